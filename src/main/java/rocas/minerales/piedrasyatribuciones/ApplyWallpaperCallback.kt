/*
 * Runs once the rewarded ad is done. It stores 1F under "wp"+id, the same key updateSaveButton
 * reads, switches the action button to its save look, and refreshes the carousel adapter so items
 * redraw with the new state.
 */
package rocas.minerales.piedrasyatribuciones

import kotlin.jvm.internal.Ref

// Marca el wallpaper como desbloqueado tras el anuncio
class ApplyWallpaperCallback(
    private val fragment: wallpapers,
    private val selected: Ref.ObjectRef<MenuFragment.Wallpaper>
) : MainActivity.Callback {
    override fun onDone() {
        val main = fragment.activity as MainActivity
        main.saveFloat(1f,
            "wp" + selected.element.id)
        wallpapers.bindingOf(fragment).actionIcon.setImageResource(R.drawable.save2)
        wallpapers.bindingOf(fragment).actionText.text = fragment.getString(R.string.Save)
        wallpapers.bindingOf(fragment).actionButton.setBackgroundResource(R.drawable.share2)
        (fragment.carouselAdapter)!!.notifyDataSetChanged()
    }
}
