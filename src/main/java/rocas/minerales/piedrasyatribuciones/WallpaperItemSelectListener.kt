/*
 * Keeps the shared selected reference in step with the item the carousel settles on, by indexing
 * wallpaperList with the reported position, then refreshes the action button for that wallpaper.
 */
package rocas.minerales.piedrasyatribuciones

import com.jackandphantom.carouselrecyclerview.CarouselLayoutManager
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class WallpaperItemSelectListener(
    private val selected: Ref.ObjectRef<MenuFragment.Wallpaper>,
    private val wallpaperList: Ref.ObjectRef<Any>,
    private val fragment: wallpapers
) : CarouselLayoutManager.OnSelected {
    /**
     * Guarda el wallpaper seleccionado en el carrusel y actualiza el botón de guardar
     */
    @Suppress("UNCHECKED_CAST")
    override fun onItemSelected(position: Int) {
        // Two failures are swallowed here: an out-of-range position, or a list element that is not
        // an ArrayList. In both cases selected keeps its previous wallpaper.
        try {
            selected.element = (wallpaperList.element as ArrayList<MenuFragment.Wallpaper>)[position]
            wallpapers.refreshSaveButton(fragment, selected)
        } catch (_: Exception) {
        }
    }
}
