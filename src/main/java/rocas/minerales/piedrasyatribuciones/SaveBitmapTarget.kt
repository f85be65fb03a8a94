/*
 * Glide target for the HD bitmap requested by saveWallpaper. When the bitmap arrives, it turns off
 * the togglePlayback state that saveWallpaper switched on, then hands the image to
 * saveBitmapToGallery under a random UUID name, so repeated saves never share a file name.
 */
package rocas.minerales.piedrasyatribuciones

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.util.UUID

/**Un CustomTarget de Glide que guarda en la galería el bitmap cargado*/
class SaveBitmapTarget(private val fragment: wallpapers) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        (fragment.activity as MainActivity)
            .togglePlayback(false)
        fragment.saveBitmapToGallery(
            fragment.requireContext(),
            resource,
            "wallpaper${ UUID.randomUUID() }.jpg"
        )
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
