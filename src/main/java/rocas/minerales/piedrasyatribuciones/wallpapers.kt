/*
 * Drives a three-level wallpaper screen: a category list, a grid of the chosen category, then a
 * carousel whose action button either unlocks a wallpaper behind a rewarded ad or opens a full
 * preview panel. onViewCreated creates Ref holders for the filtered list and the selection, and
 * binds categoryCallback and itemCallback to filterByCategory and onWallpaperSelected over them.
 * Unlock state lives in MainActivity float preferences under "wp"+id. backHandler, once set by
 * registerBackPress, steps back from panel to carousel to grid to categories. Saving runs through
 * Glide and SaveBitmapTarget into saveBitmapToGallery, with a permission round trip below Android
 * 10.
 */
package rocas.minerales.piedrasyatribuciones

import adapters.CarouselAdapter
import adapters.CategoryAdapter
import adapters.WallpaperGridAdapter
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.toBitmap
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import databinding.WallpapersBinding
import imaging.BlurHelper
import network.HttpRequest
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Most logic lives in the companion as functions taking the fragment as a parameter. Companion
 * state (toggles, callbacks, backHandler, pendingCategory, hasShownPrompt) is therefore shared by
 * every instance and outlives any single view.
 */
class wallpapers : Fragment() {

    companion object {
        /**
         * Internal entry point for WallpaperItemSelectListener, which sits outside this class and
         * cannot reach the private updateSaveButton.
         */
        internal fun refreshSaveButton(w: wallpapers, selected: Ref.ObjectRef<MenuFragment.Wallpaper>) =
        updateSaveButton(w, selected)

        /**
         * Muestra el botón de desbloquear o el de guardar según el estado del wallpaper
         */
        private fun updateSaveButton(w: wallpapers, selected: Ref.ObjectRef<MenuFragment.Wallpaper>) {
            val main = w.activity as MainActivity
            val status = main.getFloatPref("wp" +
                    selected.element.id)
            // -1F under "wp"+id means not unlocked. ApplyWallpaperCallback writes 1F under the
            // same key after the ad. While MainActivity.isTutorialShown is true, every wallpaper
            // is treated as unlocked.
            if (status == -1F && ! MainActivity.isTutorialShown) {
                bindingOf(w).actionText.text = w.getString(R.string.Unblock)
                bindingOf(w).actionIcon.setImageResource(R.drawable.lock)
                bindingOf(w).actionButton.setBackgroundResource(R.drawable.watch)
            } else {
                bindingOf(w).actionIcon.setImageResource(R.drawable.save2)
                bindingOf(w).actionText.text = w.getString(R.string.Save)
                bindingOf(w).actionButton.setBackgroundResource(R.drawable.share2)
            }
        }
        /**
         * Desbloquea el wallpaper con un anuncio o muestra el panel del wallpaper
         */
        private fun onUnlockClick(w: wallpapers, selected: Ref.ObjectRef<MenuFragment.Wallpaper>, view: View) {
            // Uses the same locked test as updateSaveButton, so the button's look and the path
            // taken here always agree.
            val main = w.activity as MainActivity
            val status = main.getFloatPref("wp" +
                    selected.element.id)
            if (status == -1F && ! MainActivity.isTutorialShown) {
                // Locked path: the action button is dimmed and disabled and the loading layer
                // shown. AnimationPollTask undoes all three when it stops polling.
                main.togglePlayback(true)
                bindingOf(w).loadingLayout.visibility = View.VISIBLE
                bindingOf(w).actionButton.alpha = 0.5f
                bindingOf(w).actionButton.isEnabled = false
                // The callback is registered before polling starts, so it is already in place if
                // the poll ends by showing the ad.
                main.setCallback(ApplyWallpaperCallback(w, selected))
                // esperar a que la ad esté lista (máx 10 s)
                if (! main.isAdLoaded && ! MainActivity.isTutorialShown)
                    main.loadRewardedAd()
                // Polls on the main looper so the runnable can touch views. Each click builds a
                // fresh IntRef at 0, so every attempt gets its own count of ten retries.
                val handler = Handler(Looper.getMainLooper())
                val retry = Ref.IntRef()
                val checkAdRunnable = AnimationPollTask(
                    w, handler, retry, 1000L
                )
                // post runs the first check immediately rather than after the 1000 ms interval.
                handler.post(checkAdRunnable)
            } else {
                // Unlocked path: the panel stays invisible while blurBackground prepares it on a
                // worker thread; animateWallpaperIn then makes it visible.
                bindingOf(w).wallpaperpan.visibility = View.INVISIBLE
                val logStatus = main.getFloatPref("logwallpaper" +
                        selected.element.id)
                // A value of -1F under "logwallpaper"+id means this id has not yet been reported.
                // logWallpaperView runs on its own thread because it reads the request result
                // right after building it.
                if (logStatus == -1F) {
                    try {
                        Thread {
                                logWallpaperView(selected, w)
                        }.start()
                    } catch (_: Exception) { /* silencioso */ }
                }
                isToggleFirst = true    //Los toggle de las opciones siempre inician activos
                isToggleSecond = true
                // Repaints both toggles with the active tint and border, so the views match the
                // flags just reset to true.
                var color = Color.parseColor("#BE3FF4")
                ImageViewCompat.setImageTintList(bindingOf(w).firstToggleIcon, ColorStateList.valueOf(color))
                bindingOf(w).firstToggle.setBackgroundResource(R.drawable.borderdj)
                ImageViewCompat.setImageTintList(bindingOf(w).secondToggleIcon, ColorStateList.valueOf(color))
                bindingOf(w).secondToggle.setBackgroundResource(R.drawable.borderdj)
                // Listeners are reattached each time the panel opens. setOnClickListener replaces
                // the previous listener, so they never stack.
                bindingOf(w).secondToggle.setOnClickListener {
                    onSecondToggleClick(w, it)
                }
                bindingOf(w).firstToggle.setOnClickListener {
                    onFirstToggleClick(w, it)
                }
                Thread {
                    blurBackground(w, selected)
                }.start()
            }
        }

        /**
         * Posts the selected id as the single field "id". Only a successful response with a body
         * marks it logged, so a failed request is retried the next time the panel opens.
         */
        private fun logWallpaperView(selected: Ref.ObjectRef<MenuFragment.Wallpaper>, w: wallpapers) {
            val fields = arrayOf("id")
            val data = arrayOf(selected.element.id)
            val request = HttpRequest(
                "https://wallpapers.example/wicca/wallpaperLog.php",
                "POST", fields, data
            )
            if (request.isSuccessful && request.hasBody())
                // The preference write for the id sent hops back to the UI thread, while the
                // screen is still attached.
                w.activity?.runOnUiThread {
                    markWallpaperLogged(w, data[0])
                }
        }

        /**
         * The as? cast means a detached fragment, or a host that is not MainActivity, simply skips
         * the write.
         */
        private fun markWallpaperLogged(w: wallpapers, id: String?) {
            (w.activity as? MainActivity)?.saveFloat(
                1F,
                "logwallpaper" + id
            )
        }

        /**
         * Shared across instances. onUnlockClick resets both flags to true on every panel open,
         * and onApplyClick refuses to apply when both are false.
         */
        var isToggleFirst = true
            private set
        var isToggleSecond = true
            private set
        /**
         * Flips the flag, then repaints. Active gets the tint and border drawable; inactive drops
         * the background and switches to the inactive tint.
         */
        private fun onFirstToggleClick(w: wallpapers, view: View) {
            isToggleFirst = !isToggleFirst
            if (isToggleFirst) {
                var color = Color.parseColor("#BE3FF4")
                ImageViewCompat.setImageTintList(bindingOf(w).firstToggleIcon, ColorStateList.valueOf(color))
                bindingOf(w).firstToggle.setBackgroundResource(R.drawable.borderdj)
            } else {
                bindingOf(w).firstToggle.setBackgroundDrawable(null)
                var color = Color.parseColor("#D3BFBFBF")
                ImageViewCompat.setImageTintList(bindingOf(w).firstToggleIcon, ColorStateList.valueOf(color))
            }
        }

        /**
         * Same as onFirstToggleClick, but for isToggleSecond and the second toggle views.
         */
        private fun onSecondToggleClick(w: wallpapers, view: View) {
            isToggleSecond = !isToggleSecond
            if (isToggleSecond) {
                var color = Color.parseColor("#BE3FF4")
                ImageViewCompat.setImageTintList(bindingOf(w).secondToggleIcon, ColorStateList.valueOf(color))
                bindingOf(w).secondToggle.setBackgroundResource(R.drawable.borderdj)
            } else {
                bindingOf(w).secondToggle.setBackgroundDrawable(null)
                var color = Color.parseColor("#D3BFBFBF")
                ImageViewCompat.setImageTintList(bindingOf(w).secondToggleIcon, ColorStateList.valueOf(color))
            }
        }

        /**
         * Set by registerBackPress when a category opens. handleBackPress clears it on returning
         * to the category list, or when it fails.
         */
        var backHandler: (()-> Unit)? = null

        /**
         * Called on the worker thread started by onUnlockClick. setupBlur runs there, and
         * wallpaperpan.post moves the visible work back to the UI thread.
         */
        private fun blurBackground(w: wallpapers, selected: Ref.ObjectRef<MenuFragment.Wallpaper>) {
            bindingOf(w).wallpaperpan.setupBlur(
                w.requireActivity(),
                bindingOf(w).wallpaperpan,
                MainActivity.blurRadius,
                MainActivity.blurScale
            )
            //Anima el blur y los controles del wallpaper
            bindingOf(w).wallpaperpan.post {
               animateWallpaperIn(w, selected)
            }
        }

        /**
         * Fades the panel in, slides the controls in, and loads img into both the preview and its
         * background. thumbnail(0.5f) shows a half-size pass first while the full image loads. The
         * button listeners capture the Ref rather than the wallpaper, so they act on whatever
         * selected holds at click time.
         */
        private fun animateWallpaperIn(w: wallpapers, selected: Ref.ObjectRef<MenuFragment.Wallpaper>) {
            bindingOf(w).wallpaperpan.visibility = View.VISIBLE
            bindingOf(w).wallpaperpan.startAnimation(
                AnimationUtils
                .loadAnimation(w.requireContext(),
                    R.anim.fade_in)
            )
            bindingOf(w).controlsPanel.startAnimation(
                AnimationUtils
                .loadAnimation(w.requireContext(),
                    R.anim.slide_right_to_left))
            //Carga la imagen del wallpaper en las vistas previas
            Glide.with(w.requireActivity())
                .load(selected.element.img!!)
                .centerInside()
                .thumbnail(0.5f)
                .into(bindingOf(w).previewImage)
            Glide.with(w.requireActivity())
                .load(selected.element.img!!)
                .centerInside()
                .thumbnail(0.5f)
                .into(bindingOf(w).previewBackground)
            //Anima los botones de guardar, cerrar y aplicar
            (
                    w.activity as MainActivity)
                .addAnimToBtnShare(bindingOf(w).saveButton)
            (
                    w.activity as MainActivity)
                .addAnimToBtnShare(bindingOf(w).closeButton
            )
            (
                    w.activity as MainActivity)
                .addAnimToBtnShare(bindingOf(w).applyButton
            )
            bindingOf(w).saveButton.setOnClickListener {
                saveWallpaper(w, selected, it)
            }   //Guardar
            bindingOf(w).closeButton.setOnClickListener {
                hideWallpaperPanel(w, it)
            }   //Cerrar
            bindingOf(w).applyButton.setOnClickListener {
                onApplyClick(w, selected, it)
            }   //Aplicar
        }

        /**
         * Loads the hd URL rather than img, as a Bitmap. The togglePlayback(true) set here is
         * turned back off in SaveBitmapTarget.onResourceReady.
         */
        private fun saveWallpaper(w: wallpapers, selected: Ref.ObjectRef<MenuFragment.Wallpaper>, view: View) {
            (w.activity as MainActivity)
                .togglePlayback(true)
            Glide.with(w.requireActivity())
                .asBitmap()
                .load(selected.element.hd!!)
                .into(SaveBitmapTarget(w))
        }

        private fun hideWallpaperPanel(w: wallpapers, view: View) {
            bindingOf(w).wallpaperpan.visibility = View.GONE
        }

        /**
         * At least one toggle must be on. With both off, the NoToggle message is shown and nothing
         * loads. Otherwise loadWallpaper gets the hd URL.
         */
        private fun onApplyClick(w: wallpapers, selected: Ref.ObjectRef<MenuFragment.Wallpaper>, view: View) {
            if (!isToggleFirst && !isToggleSecond)
                (w.activity as MainActivity).showMessage(
                    w.getString(R.string.NoToggle)
                )
            else
                (w.activity as MainActivity)
                    .loadWallpaper(
                        selected.element
                            .hd!!
                    )
        }

        /**
         * Rebuilds wallpaperList.element from MainActivity.wallpaperList for the tapped category
         * and shows the result in a 3-column grid. registerBackPress runs first, so back leaves
         * this grid. contains(x, false) is a case-sensitive substring test on the tags text. For
         * example, category "sabbats" accepts a wallpaper whose tags include "beltane", and any
         * other tag matches a longer tag that contains it.
         */
        private fun filterByCategory(w: wallpapers, wallpaperList: Ref.ObjectRef<Any>, category: MenuFragment.WallpaperCategory) {
            w.registerBackPress()
            (w.activity as? AppCompatActivity)?.supportActionBar?.setTitle(category.title)
            //Aplica el filtro de la categoría y guarda el resultado
            wallpaperList.element = MainActivity.wallpaperList.filter { wallpaper ->
                when (category.tag) {
                    "all" -> true
                    "sabbats" -> wallpaper.tags!!.contains("samhain", false) ||
                                    wallpaper.tags!!.contains("yule", false) ||
                                    wallpaper.tags!!.contains("imbolc", false) ||
                                    wallpaper.tags!!.contains("ostara", false) ||
                                    wallpaper.tags!!.contains("beltane", false) ||
                                    wallpaper.tags!!.contains("litha", false) ||
                                    wallpaper.tags!!.contains("lammas", false) ||
                                    wallpaper.tags!!.contains("mabon", false) ||
                                    wallpaper.tags!!.contains("sabbats", false)
                    else -> wallpaper.tags!!.contains(category.tag!!, false)
                }
            }
            // A new WallpaperGridAdapter is built on every call. The cast relies on Kotlin's
            // filter returning an ArrayList on the JVM. With no context, the grid is left without
            // an adapter.
            bindingOf(w).gridLayout.visibility = View.VISIBLE
            bindingOf(w).wallpaperGrid.setHasFixedSize(true)
            bindingOf(w).wallpaperGrid.layoutManager = GridLayoutManager(w.context, 3)
            bindingOf(w).wallpaperGrid.adapter = w.context?.let {
                WallpaperGridAdapter(
                    it,
                    (w.activity as MainActivity),
                    (wallpaperList.element as ArrayList<MenuFragment.Wallpaper>)
                )
            }
            //Actualizar el adaptador existente
            bindingOf(w).wallpaperGrid.adapter?.notifyDataSetChanged()
        }

        /**
         * Bound in onViewCreated to the current view's Refs. Invoking them runs
         * onWallpaperSelected or filterByCategory for this screen.
         */
        var itemCallback: ((MenuFragment.Wallpaper) -> Unit)? = null
            private set
        var categoryCallback: ((MenuFragment.WallpaperCategory) -> Unit)? = null
            private set
        /**
         * Category to reopen when the view is created; onDestroyView resets it to "". If set,
         * MainActivity.wallpaperCategories must hold that tag or the !! in onViewCreated throws.
         */
        private var pendingCategory: String = ""
        /**
         * Companion-level, so the loadRewardedAd call in onViewCreated happens only on the first
         * view creation while this state lives, not on each return to the screen.
         */
        private var hasShownPrompt = false

        /**
         * Switches from grid to carousel over the same filtered list, building a new
         * CarouselAdapter and selection listener each time.
         */
        @Suppress("UNCHECKED_CAST")
        private fun onWallpaperSelected(
            selected: Ref.ObjectRef<MenuFragment.Wallpaper>,
            w: wallpapers,
            wallpaperList: Ref.ObjectRef<Any>,
            x: MenuFragment.Wallpaper
        ) {
            selected.element = x  //Guarda el dato pa cuando se oprima save
            updateSaveButton(w, selected)
            //Oculta el array de los wallpaper y muestra la vista de un wallpaper
            bindingOf(w).gridLayout.visibility = View.GONE
            bindingOf(w).carouselLayout.visibility = View.VISIBLE
            // Needs an attached context. Without one, carouselAdapter is null and the !! below
            // throws.
            w.carouselAdapter = w.context?.let {
                CarouselAdapter(
                    it,
                    (w.activity as MainActivity),
                    wallpaperList.element as ArrayList<MenuFragment.Wallpaper>,
                    bindingOf(w).carouselRecyclerview
                )
            }
            //Actualizar el adaptador existente
            w.carouselAdapter!!.notifyDataSetChanged()

            bindingOf(w).carouselRecyclerview.adapter = w.carouselAdapter
            bindingOf(w).carouselRecyclerview.set3DItem(false)
            bindingOf(w).carouselRecyclerview.setInfinite(false)
            bindingOf(w).carouselRecyclerview.setAlpha(true)
            bindingOf(w).carouselRecyclerview.setFlat(false)
            bindingOf(w).carouselRecyclerview.setIntervalRatio(0.7f)
            bindingOf(w).carouselRecyclerview.setIsScrollingEnabled(true)
            // The listener shares selected and wallpaperList, so scrolling changes which wallpaper
            // the action button and panel act on.
            bindingOf(w).carouselRecyclerview.setItemSelectListener(WallpaperItemSelectListener(selected, wallpaperList, w))
            // Deferred with post until the carousel has laid out with its new adapter, so the
            // scroll lands on the tapped item.
            bindingOf(w).carouselRecyclerview.post {
                scrollToSelected(w, wallpaperList, selected)
            }
        }

        /**
         * indexOf compares with Wallpaper equality and returns -1 when selected is not in the
         * list.
         */
        private fun scrollToSelected(w: wallpapers, wallpaperList: Ref.ObjectRef<Any>, selected: Ref.ObjectRef<MenuFragment.Wallpaper>) {
            bindingOf(w).carouselRecyclerview.scrollToPosition((wallpaperList.element as ArrayList<*>)
                .indexOf(selected.element))
        }

        /**
         * Valid only between onCreateView and onDestroyView. Outside that window binding is null
         * and the !! throws, including for threaded or posted work that outlives the view.
         */
        internal fun bindingOf(w: wallpapers) = w.binding!!

        /**
         * Undoes one level per call and does nothing while the ad loading layer is visible. Trace
         * from an open panel: the first back hides the panel, leaving the carousel; the second
         * shows the grid; the third shows the categories, restores the title and clears
         * backHandler.
         */
        private fun handleBackPress(w: wallpapers) {
            try {
                if (bindingOf(w).loadingLayout.visibility != View.VISIBLE) {    //Si no muestra la carga del anuncio
                    if (bindingOf(w).wallpaperpan.visibility == View.VISIBLE) { //Si se muestra el wallpaper
                        //Oculta el panel del wallpaper
                        bindingOf(w).wallpaperpan.visibility = View.GONE
                    } else if (bindingOf(w).carouselLayout.visibility == View.VISIBLE) {
                        //Oculta el wallpaper en vista y muestra el array de todos
                        bindingOf(w).carouselLayout.visibility = View.GONE
                        bindingOf(w).gridLayout.visibility = View.VISIBLE
                    } else if (bindingOf(w).gridLayout.visibility == View.VISIBLE) { //Si esta mostrando los wallpapers de una categoría
                        //Cambia el texto del título
                        (w.activity as? AppCompatActivity)?.supportActionBar?.setTitle(w.getString(R.string.Wallpapers))
                        //muestra el menú general de categorías
                        bindingOf(w).gridLayout.visibility = View.GONE
                        backHandler = null
                    }
                }
            } catch (_: Exception) {
                // Any failure, such as a cleared binding, drops the handler and navigates from
                // this screen to the menu fragment.
                backHandler = null
                Navigation.findNavController(w.requireView())
                    .navigate(R.id.action_wallpapers_to_menuFragment)
            }
        }
    }

    /**
     * Path for Android 9 and below. Writes a quality-100 JPEG straight into the public Pictures
     * directory, then asks the media scanner to index it. It needs WRITE_EXTERNAL_STORAGE, which
     * saveBitmapToGallery checks before calling here.
     */
    private fun saveToPictures(context: Context, bitmap: Bitmap, nombreArchivo: String) {
        try {
            // Obtenemos el directorio de Pictures
            val storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            )
            // FileOutputStream overwrites an existing file of the same name. Names from
            // SaveBitmapTarget carry a UUID, so they differ.
            val image = File(storageDir, nombreArchivo);

            // Crear el OutputStream para el archivo en el directorio de Pictures
            val fos = FileOutputStream(image)
            // use closes the stream even if compress throws.
            fos.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            }

            val uri = Uri.fromFile(image)

            // Notificar al media scanner para que el archivo aparezca en la galería
            context.sendBroadcast(
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
            )

            (activity as MainActivity)
                .showMessage(
                    getString(R.string.SuccessSave)
                )
        } catch (e: IOException) {
            (activity as MainActivity)
                .showMessage(
                    getString(R.string.ErrorSave)
                )
        }
    }

    /**
     * Holds the bitmap and name across the permission request, so onRequestPermissionsResult can
     * finish the save.
     */
    private var pendingBitmap: Bitmap? = null
    private var pendingFileName: String? = null

    /**
     * Set by onWallpaperSelected. ApplyWallpaperCallback calls notifyDataSetChanged on it after an
     * unlock.
     */
    var carouselAdapter: CarouselAdapter? = null
        private set

    /**
     * On Android 10 and above, inserts a MediaStore row under Pictures and streams the JPEG into
     * it, with no storage permission needed. Below that, it saves directly if
     * WRITE_EXTERNAL_STORAGE is granted; otherwise it parks the data and requests the permission.
     * Every path ends in a SuccessSave or ErrorSave message, except the request, whose outcome
     * arrives in onRequestPermissionsResult.
     */
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap, nombreArchivo: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // ------ Android 10 o superior: usar MediaStore ------
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, nombreArchivo)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }

            // insert returns null when no row can be created; the ?: after let shows ErrorSave in
            // that case.
            val uri: Uri? = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )

            uri?.let {
                try {
                    // openOutputStream may return null, handled by the ?: run. The returns inside
                    // these inline lambdas exit saveBitmapToGallery itself, skipping the scan
                    // broadcast and the success message.
                    context.contentResolver.openOutputStream(it)?.use { outputStream ->
                        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                            (activity as MainActivity)
                                .showMessage(
                                    getString(R.string.ErrorSave)
                                )
                            return
                        }
                    } ?: run {
                        (activity as MainActivity)
                            .showMessage(
                                getString(R.string.ErrorSave)
                            )
                        return
                    }
                    context.sendBroadcast(
                        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, it)
                    )
                    (activity as MainActivity)
                        .showMessage(
                            getString(R.string.SuccessSave)
                        )
                } catch (_: IOException) {
                    (activity as MainActivity)
                        .showMessage(
                            getString(R.string.ErrorSave)
                        )
                }
            } ?: (activity as MainActivity)
                .showMessage(
                    getString(R.string.ErrorSave)
                )

        } else {
            // ------ Android 9 o inferior: usar WRITE_EXTERNAL_STORAGE ------
            val hasPermission = androidx.core.content.ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED

            if (hasPermission) {
                saveToPictures(context, bitmap, nombreArchivo)
            } else {
                // Guardamos los datos para usarlos después del permiso
                pendingBitmap = bitmap
                pendingFileName = nombreArchivo

                // Solicitamos permiso
                requestPermissions(
                    arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    permissionRequestCode
                )
            }
        }
    }

    /**
     * Declared below its first use, but property initializers run during construction, so it holds
     * 1001 before any save can be requested.
     */
    private val permissionRequestCode = 1001

    /**
     * Binds backHandler to this instance. filterByCategory calls it each time a category opens.
     */
    fun registerBackPress() {
        backHandler = {
            handleBackPress(this)
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Companion helpers reach every view
     * through bindingOf.
     */
    private var binding: WallpapersBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WallpapersBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Clears the FLAG_SECURE that onViewCreated set, so later screens can be captured again, then
     * drops the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        binding = null
        pendingCategory = ""
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A granted first result finishes the save parked by saveBitmapToGallery. Anything else
        // picks a denial message by device language; for example, a locale whose language is "ja"
        // falls to the Spanish else branch.
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pendingBitmap?.let { bmp ->
                    pendingFileName?.let { name ->
                        saveToPictures(requireContext(), bmp, name)
                    }
                }
            } else {
                val lang = Locale.getDefault().language
                val message = when (lang) {
                    "de" -> "Berechtigungen zum Speichern des Bildes nicht erteilt"
                    "en" -> "Permissions to save the image not granted"
                    "fr" -> "Permissions pour enregistrer l'image non accordées"
                    "it" -> "Permessi per salvare l'immagine non concessi"
                    "pt" -> "Permissões para salvar a imagem não concedidas"
                    else -> "Permisos para guardar la imagen no otorgados"
                }
                (activity as MainActivity).showMessage(
                    message
                )
            }
        }
    }

    /**
     * Builds the category level: a blurred background from a default wallpaper, screenshot
     * blocking, the first-time ad load, and hidden grid, carousel and panel. It creates new Refs
     * for the filtered list and the selection on every call, and rebinds the companion callbacks
     * to them, so a recreated view never reuses the previous view's holders.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Busca los wallpapers con la etiqueta por defecto y usa el primero como imagen de fondo
        MainActivity.currentScreen = "wp"
        // Background is the first wallpaper tagged MainActivity.defaultText, else the first in the
        // wallpaperList. An empty wallpaperList makes wallpaperList[0] throw.
        val default = MainActivity.wallpaperList.filter { it ->
            it.tags!!.contains(MainActivity.defaultText, false)
        }
        //Extrae el link de la imagen del wallpaper
        val image =
            if (default.isNotEmpty()) {
                default[0].img!!
            } else
                MainActivity.wallpaperList[0].img!!
        //configura la imagen
        val decorView = requireView()
        // preload gives the request no view target. The image reaches backgroundImage only through
        // this listener, after being sized to 150x300 and blurred.
        Glide.with(decorView)
            .load(image)
            .apply(RequestOptions().override(150, 300))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide handle the failure as usual; the background
                    // simply stays unset.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Any failure here, such as a binding cleared before the load finished, leaves
                    // the background unchanged.
                    try {
                        val originalBmp = resource.toBitmap()
                        val blurredBmp = BlurHelper.blur(
                            activity, originalBmp, 1.0f
                        )
                        bindingOf(this@wallpapers).backgroundImage.setImageDrawable(
                            BitmapDrawable(resources, blurredBmp)
                        )
                        bindingOf(this@wallpapers).backgroundImage.startAnimation(
                            AnimationUtils.loadAnimation(
                                requireContext(),
                                R.anim.fade_in
                            )
                        )
                    } catch (_: Exception) {
                    }
                    // Returning false lets Glide also deliver the resource to its own target.
                    return false
                }
            })
            .preload()
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(getString(R.string.Wallpapers))
        //Evita que salgan capturas del wallpaper
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        //Oculta la capa de carga del anuncio
        bindingOf(this).loadingLayout.visibility = View.GONE
        if (!hasShownPrompt) {
            hasShownPrompt = true
            (activity as MainActivity).loadRewardedAd()
        }
        //Oculta la cuadrícula de wallpapers, el carrusel y el panel del wallpaper
        bindingOf(this).gridLayout.visibility = View.GONE
        bindingOf(this).carouselLayout.visibility = View.GONE
        bindingOf(this).wallpaperpan.visibility = View.GONE
        // Starts as an empty ArrayList, the type that filterByCategory, onWallpaperSelected and
        // the selection listener cast it to.
        val array = Ref.ObjectRef<Any>()
        array.element = ArrayList<MenuFragment.Wallpaper>()
        categoryCallback = { x: MenuFragment.WallpaperCategory -> filterByCategory(this, array, x) }
        // Must come after categoryCallback is bound, because reopening the remembered category
        // goes through that callback.
        if (pendingCategory != "") categoryCallback?.invoke(
            MainActivity.wallpaperCategories.find {
                    it.tag == pendingCategory
            }!!
        )
        val selected = Ref.ObjectRef<MenuFragment.Wallpaper>()
        // A blank Wallpaper fills the Ref's element, so code that reads selected.element before
        // any selection finds an object.
        selected.element = MenuFragment.Wallpaper()
        itemCallback = { x: MenuFragment.Wallpaper -> onWallpaperSelected(selected, this, array, x) }
        // One button serves both actions: onUnlockClick either starts the ad unlock or opens the
        // panel, matching the look set by updateSaveButton.
        bindingOf(this).actionButton.setOnClickListener {
            onUnlockClick(this, selected, it)
        }   //Guardar/aplicar wallpaper
        bindingOf(this).categoryList.setHasFixedSize(true)
        bindingOf(this).categoryList.layoutManager = GridLayoutManager(context, 1)
        // The adapter shows MainActivity.wallpaperCategories. With no context, the list is left
        // without an adapter and the notify below does nothing.
        bindingOf(this).categoryList.adapter = context?.let {
            CategoryAdapter(
                it,
                (activity as MainActivity),
                MainActivity.wallpaperCategories
            )
        }
        //Actualizar el adaptador existente
        bindingOf(this).categoryList.adapter?.notifyDataSetChanged()
    }
}
