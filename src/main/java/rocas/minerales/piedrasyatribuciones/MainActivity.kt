/*
 * Hosts the app's only screen. onCreate inflates the layout, wires navigation, back handling and
 * the layer buttons, then starts billing and the consent request; every outcome of that request
 * ends in updatePremiumViews, which sets up or hides ads. Fragments and helper listeners call back
 * into the public methods and read the companion's process-wide fields. Network calls run on plain
 * threads or a coroutine and post results back to the UI thread. The camera scan cycles through
 * openCamera, takePhoto, analyzeImage, revealAnalysis and a countdown that calls recapture, while
 * saved lists and flags live in the "stones" preferences.
 */
package rocas.minerales.piedrasyatribuciones

import Z2.BillingConnector
import adapters.FavoriteListAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.text.Html
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.binding.ScreenBinding
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.Stone
import network.HttpRequest
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLDecoder
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * The single activity: hosts the navigation graph and the activity-wide layers (paywall, ad wait,
 * camera scan and its result sheet, article reader, suggestion panel), and holds the state and
 * services the fragments, adapters and listeners reach through it.
 */
class MainActivity : AppCompatActivity() {

    /**
     * onDone is the hook run once a rewarded ad or a revealed answer is over; onReward runs when
     * the rewarded ad grants its reward.
     */
    interface Callback { fun onDone() }
    interface RewardCallback { fun onReward() }

    /** A server article: its view count, its decoded HTML content and the link of its voice. */
    class TarotCard(val id: String, val description: String, val title: String?, val image: String) {
        /**
         * Set after construction, since the constructor takes only the listing fields.
         */
        var views: Int = 0
        var content: String? = null
        var voiceLink: String? = null
    }

    companion object {
        /**
         * Base of every API call; HttpRequest.resolve swaps its host when stones.server is set.
         */
        private const val API = "https://stones-api.example/wicca/"
        /**
         * Ad unit ids for the banner, interstitial, rewarded and native loaders below.
         */
        private const val BANNER_ID = "ca-app-pub-3940256099942544/6300978111"
        private const val INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712"
        private const val REWARDED_ID = "ca-app-pub-3940256099942544/5224354917"
        private const val NATIVE_ID = "ca-app-pub-3940256099942544/2247696110"
        /**
         * Index 0 is the monthly product and index 1 the lifetime one, as the buy buttons and
         * paywall prices use them.
         */
        val PRODUCT_IDS = listOf("premium_monthly", "premium_lifetime")

        /**
         * Process-wide lists held in the companion, so fragments and adapters reach them without
         * an activity and they outlive a recreated activity.
         */
        val resultStoneIds = ArrayList<Int>()
        val trendingStoneIds = ArrayList<Int>()
        val articles = ArrayList<TarotCard>()
        val wallpaperCategories = ArrayList<MenuFragment.WallpaperCategory>()
        val wallpaperList = ArrayList<MenuFragment.Wallpaper>()

        /** Tag of the screen showing now; openItem hands it to Result as openedFrom. */
        var currentScreen = ""
        /** Device language: its wallpaper category moves to second place and its wallpapers are preferred. */
        var deviceLanguage = ""
        var openedFrom = ""
        var defaultText = ""
        var isTutorialShown = false
        // Blur radius and downscale factor of the blurred panels.
        var blurRadius = 12f
        /**
         * Read by BlurView as a divisor when above 1, so 6 draws the window at a sixth of its size
         * before blurring.
         */
        var blurScale = 6f
        var isScanBeta = false
        var isScanVisible = false
        var maxImageSize = 0
        var isLoaded = false
        var focusSearch = false
        var showSavedOnly = false
        var isPremium = false

        /**
         * Every logged event also becomes currentScreen, which openItem copies into openedFrom.
         */
        fun logEvent(name: String) {
            android.util.Log.d("event", name)
            currentScreen = name
        }

        /** Side of the square image sent for analysis: the server's maxImgSize. */
        fun imageSize(): Int = if (maxImageSize > 0) maxImageSize else 224

        fun setResultText(activity: MainActivity, text: String) {
            activity.binding.resultText.text = text
        }

        fun setConsentForm(activity: MainActivity, form: ConsentForm) {
            activity.consentForm = form
        }

        /**
         * Tears the ad area down fully: the banner is destroyed and removed from its container,
         * and the native ad is released. updatePremiumViews must then create a new AdView to show
         * a banner again.
         */
        fun dismissAdSection(activity: MainActivity) {
            activity.binding.adSection.visibility = GONE
            activity.adView?.destroy()
            activity.binding.bannerContainer.removeAllViews()
            activity.adView = null
            activity.binding.nativeAdView.destroyNativeAd()
        }

        /**
         * Also drops the interstitial, so maybeShowAd has nothing to show until retryAds loads
         * another.
         */
        fun hideAds(activity: MainActivity) {
            dismissAdSection(activity)
            activity.interstitialAd = null
        }
    }

    lateinit var binding: ScreenBinding
    val previewView get() = binding.cameraPreview
    var interstitialAd: InterstitialAd? = null
    var consentInformation: ConsentInformation? = null
    var consentForm: ConsentForm? = null
    /**
     * Maps a product id to a pair whose first item is the price text shown on the paywall buttons.
     */
    val itemCache: MutableMap<String, Pair<String, Double>> = HashMap()
    var callback: RewardCallback? = null
        set(value) {
            field = value
            doneCallback = null
        }
    private var doneCallback: Callback? = null
    private var rewardedAd: RewardedAd? = null
    private var adView: AdView? = null
    private var nativeAd: NativeAd? = null
    private lateinit var prefs: SharedPreferences
    private lateinit var billing: BillingConnector
    private val uiHandler = Handler(Looper.getMainLooper())
    /**
     * Counters for interstitial pacing, AI questions and scans; they start again from 0 with each
     * new activity instance.
     */
    private var openings = 0
    private var aiAsks = 0
    private var scans = 0
    private var tts: TextToSpeech? = null
    private var player: MediaPlayer? = null
    private var pausedByToggle = false
    private var camera: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var imageCapture: ImageCapture? = null
    /**
     * Mirrors the torch state, so the button can flip it and closing the camera can turn it off.
     */
    private var torchOn = false
    private var countdown: CountdownTicker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefs = getSharedPreferences("stones", MODE_PRIVATE)
        // prefs must be assigned first. An unset flag reads -1, so only a stored 1 means premium.
        isPremium = getFloatPref("isPremium") == 1f
        deviceLanguage = Locale.getDefault().language

        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        navController.addOnDestinationChangedListener { _, destination, _ ->
            supportActionBar?.setDisplayHomeAsUpEnabled(destination.id != R.id.menuFragment)
            if (destination.id != R.id.stoneFragment) supportActionBar?.setTitle(R.string.app_name)
            // Leaving the wallpapers screen drops its back handler, so onBack stops routing to a
            // screen that is gone.
            if (destination.id != R.id.wallpapersFragment) wallpapers.backHandler = null
            // The banner comes back on the menu only while an AdView exists; after
            // dismissAdSection it stays hidden.
            if (destination.id == R.id.menuFragment && adView != null) binding.bannerContainer.visibility = VISIBLE
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBack(this)
        })
        MenuFragment.openCameraCallback = { openCamera() }
        bindActivityViews()

        billing = BillingConnector(this, PRODUCT_IDS)
        // The listener starts from the stored premium state, held in a mutable BooleanRef.
        billing.setBillingListener(PurchaseListener(PRODUCT_IDS, this, Ref.BooleanRef().apply { element = isPremium }))
        requestConsent()
    }

    private fun bindActivityViews() {
        binding.premiumButton.setOnClickListener { showPaywall() }
        binding.paywallCloseButton.setOnClickListener { binding.paywall.visibility = GONE }
        binding.buyMonthlyButton.setOnClickListener { billing.purchase(this, PRODUCT_IDS[0]) }
        binding.buyLifetimeButton.setOnClickListener { billing.purchase(this, PRODUCT_IDS[1]) }
        binding.restoreButton.setOnClickListener { billing.restore() }
        binding.cameraCloseButton.setOnClickListener { closeCamera() }
        binding.captureButton.setOnClickListener { takePhoto() }
        binding.torchButton.setOnClickListener {
            torchOn = !torchOn
            // torchOn always flips, but the torch itself changes only while a camera is bound.
            camera?.cameraControl?.enableTorch(torchOn)
        }
        binding.articleCloseButton.setOnClickListener { closeArticle() }
        binding.suggestionCancelButton.setOnClickListener { hideSuggestionPanel() }
        binding.rateThanksPanel.setOnClickListener { setRateThanksVisible(false) }
    }

    override fun onSupportNavigateUp(): Boolean =
        findNavController(R.id.nav_host_fragment).navigateUp() || super.onSupportNavigateUp()

    /** Back closes the top activity layer first, then lets the screens' own handlers step back. */
    private fun onBack(backCallback: OnBackPressedCallback) {
        when {
            binding.suggestionPanel.visibility == VISIBLE -> hideSuggestionPanel()
            binding.articleReader.visibility == VISIBLE -> closeArticle()
            binding.cameraLayer.visibility == VISIBLE -> closeCamera()
            binding.paywall.visibility == VISIBLE -> binding.paywall.visibility = GONE
            binding.rateThanksPanel.visibility == VISIBLE -> setRateThanksVisible(false)
            wallpapers.backHandler != null -> wallpapers.backHandler?.invoke()
            MenuFragment.closePanelCallback != null -> MenuFragment.closePanelCallback?.invoke()
            else -> {
                // Disabling this callback for one dispatch lets the next handler or the default
                // back action run. Re-enabling it keeps later presses coming here first.
                backCallback.isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                backCallback.isEnabled = true
            }
        }
    }

    override fun onDestroy() {
        // Drops pending countdown ticks, ad polling and delayed captures, so none of them run
        // against a destroyed activity.
        uiHandler.removeCallbacksAndMessages(null)
        tts?.shutdown()
        player?.release()
        adView?.destroy()
        super.onDestroy()
    }

    // ---- Consent and ads ----

    private fun requestConsent() {
        val info = UserMessagingPlatform.getConsentInformation(this)
        consentInformation = info
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(getFloatPref("underage") == 1f).build()
        // A consent update with no form available and a failed update both go straight to
        // updatePremiumViews, so the ad decision is still made.
        info.requestConsentInfoUpdate(this, params, {
            if (info.isConsentFormAvailable) {
                UserMessagingPlatform.loadConsentForm(
                    this, ConsentRequestListener(this, Locale.getDefault().language, null), ConsentFormFailureListener(this)
                )
            } else updatePremiumViews()
        }) { updatePremiumViews() }
    }

    /** Ends the consent flow on every path: premium hides the ad entry points, otherwise ads start. */
    fun updatePremiumViews() {
        // Premium hides the ad views and the premium button and never initialises ads.
        if (isPremium) {
            hideAds(this)
            binding.premiumButton.visibility = GONE
            return
        }
        // Initialised on each call. The interstitial is requested even for underage users, who
        // lose only the banner and the native ad.
        MobileAds.initialize(this)
        retryAds()
        if (getFloatPref("underage") == 1f) {
            dismissAdSection(this)
            return
        }
        // The AdView is created once and reused; each call only issues a new banner request.
        if (adView == null) {
            adView = AdView(this).apply {
                setAdSize(AdSize.BANNER)
                setAdUnitId(BANNER_ID)
            }
            binding.bannerContainer.addView(adView)
        }
        adView?.loadAd(AdRequest.Builder().build())
        binding.bannerContainer.visibility = VISIBLE
        // Each native ad that arrives replaces the one shown, and the previous ad is destroyed
        // first.
        AdLoader.Builder(this, NATIVE_ID).forNativeAd { ad ->
            nativeAd?.destroy()
            nativeAd = ad
            binding.nativeAdView.setNativeAd(ad)
            binding.nativeAdView.visibility = VISIBLE
        }.build().loadAd(AdRequest.Builder().build())
    }

    /** Requests the next interstitial. */
    fun retryAds() {
        if (isPremium) return
        InterstitialAd.load(this, INTERSTITIAL_ID, AdRequest.Builder().build(), InterstitialLoadHandler(this))
    }

    /** Shows an interstitial on every interstitialFreq-th stone opening. */
    fun maybeShowAd() {
        if (isPremium || isTutorialShown) return
        // Counted only for non-premium, non-tutorial openings. With interstitialFreq 3 the 3rd,
        // 6th and 9th openings show an ad; a frequency of 0 or less shows one every time.
        openings++
        if (openings % maxOf(1, MenuFragment.interstitialFreq) != 0) return
        // Nothing shows if no interstitial has loaded yet, but the opening still counts.
        interstitialAd?.let {
            it.fullScreenContentCallback = FullScreenEventHandler(this)
            it.show(this)
        }
    }

    /** An AI question needs a rewarded ad every helpFreq-th time. */
    val shouldShowAd: Boolean
        get() = !isPremium && ++aiAsks % maxOf(1, MenuFragment.helpFreq) == 0

    val isAdLoaded: Boolean get() = rewardedAd != null

    fun loadRewardedAd() {
        RewardedAd.load(this, REWARDED_ID, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                rewardedAd = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                rewardedAd = null
            }
        })
    }

    /** Shows the loaded rewarded ad; the reward runs the waiting hook. */
    fun showRewardedAd() {
        val ad = rewardedAd ?: return
        // Cleared before showing so the same ad can't be shown twice. Dismissal loads the next
        // one, ready for the next waiting hook.
        rewardedAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = loadRewardedAd()
        }
        ad.show(this) {
            // Both hooks are read before callback is cleared, since that setter also wipes
            // doneCallback.
            val reward = callback
            val done = doneCallback
            callback = null
            reward?.onReward()
            done?.onDone()
        }
    }

    fun setCallback(cb: Callback?) {
        // Order matters: assigning callback clears doneCallback, so doneCallback must be set after
        // it.
        callback = null
        doneCallback = cb
    }

    fun hideBanner() {
        binding.bannerContainer.visibility = GONE
    }

    // ---- Premium ----

    private fun showPaywall() {
        binding.paywall.visibility = VISIBLE
        binding.paywallScroll.visibility = VISIBLE
        binding.purchaseThanksPanel.visibility = GONE
        // A product not yet in itemCache gets an empty price on its button.
        binding.buyMonthlyButton.text = getString(R.string.premium_monthly, itemCache[PRODUCT_IDS[0]]?.first ?: "")
        binding.buyLifetimeButton.text = getString(R.string.premium_lifetime, itemCache[PRODUCT_IDS[1]]?.first ?: "")
    }

    fun resetCaptureButton() {
        binding.captureButton.isEnabled = true
    }

    // ---- Messages, keyboard, buttons ----

    fun showMessage(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    fun hideKeyboard() {
        val view = currentFocus ?: window.decorView
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun addAnimToBtn(v: View) = pressAnimation(v, 0.95f)

    fun addAnimToBtnShare(v: View) = pressAnimation(v, 0.9f)

    @SuppressLint("ClickableViewAccessibility")
    private fun pressAnimation(v: View, scale: Float) {
        v.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> view.animate().scaleX(scale).scaleY(scale).setDuration(80).start()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.animate().scaleX(1f).scaleY(1f).setDuration(80).start()
            }
            // Returning false leaves the event unconsumed, so the view's click listener still
            // fires.
            false
        }
    }

    /** The thank-you panel shown when a good rating sends the user to the store. */
    fun setRateThanksVisible(visible: Boolean) {
        binding.rateThanksPanel.visibility = if (visible) VISIBLE else GONE
        if (visible) {
            binding.rateThanksStarsBack.onStart()
            binding.rateThanksStarsFront.onStart()
        }
    }

    fun showRetryDialog(retry: () -> Unit) {
        AlertDialog.Builder(this)
            .setTitle(R.string.retry_title)
            .setMessage(R.string.retry_message)
            .setPositiveButton(R.string.retry) { dialog, _ ->
                dialog.dismiss()
                retry()
            }
            .setCancelable(false)
            .show()
    }

    fun hideLoadingView() {
        binding.loadingLayer.visibility = GONE
        binding.loadingIndicator.stop()
    }

    /**
     * Null once the activity is finishing or destroyed, so callers can skip posting work.
     */
    fun getUiHandler(): Handler? = if (isDestroyed || isFinishing) null else uiHandler

    // ---- Text and resources ----

    fun decodeUrl(s: String?): String = try {
        // A null or malformed input makes decode throw. The catch then returns the input, or ""
        // for null.
        URLDecoder.decode(s, "UTF-8")
    } catch (e: Exception) {
        s ?: ""
    }

    fun getStringByName(name: String): String {
        val id = resources.getIdentifier(name, "string", packageName)
        // An unknown name falls back to the name itself, so a missing string shows its key.
        return if (id == 0) name else getString(id)
    }

    fun loadDrawableByName(name: String): Drawable? {
        val id = resources.getIdentifier(name, "drawable", packageName)
        return if (id == 0) null else ContextCompat.getDrawable(this, id)
    }

    /** Sign number 1..12 from Aries (Mar 21) to Pisces, the order of sign1..sign12 and s1..s12. */
    fun getZodiacSign(day: Int, month: Int): Int {
        // Day of each month, January first, from which the next sign applies.
        val changeDay = intArrayOf(20, 19, 21, 20, 21, 21, 23, 23, 23, 23, 22, 22)
        // Sign in force on the 1st of each month: January starts in Capricorn, number 10.
        val signAtMonthStart = intArrayOf(10, 11, 12, 1, 2, 3, 4, 5, 6, 7, 8, 9)
        val sign = signAtMonthStart[month - 1]
        // Worked: March 25 gives sign 12 and change day 21, so 25 >= 21 yields 12 % 12 + 1 = 1,
        // Aries. A month outside 1..12 throws.
        return if (day < changeDay[month - 1]) sign else sign % 12 + 1
    }

    @SuppressLint("HardwareIds")
    fun getAndroidId(c: Context): String =
        Settings.Secure.getString(c.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    // ---- Preferences and saved lists ----

    fun getFloatPref(key: String): Float = prefs.getFloat(key, -1f)

    fun saveFloat(value: Float, key: String) = prefs.edit().putFloat(key, value).apply()

    fun saveString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun getPreferenceString(key: String): String = prefs.getString(key, "") ?: ""

    fun getSavedItems(listKey: String): ArrayList<String>? {
        // Each list is stored as a JSON array string under its key; an absent key reads as an
        // empty list.
        val json = JSONArray(prefs.getString(listKey, "[]"))
        return ArrayList((0 until json.length()).map { json.getString(it) })
    }

    /**
     * Favourites live in the "amuleto_new" list under keys such as "stone<id>", the form openItem
     * checks.
     */
    fun isSavedItem(key: String): Boolean = getSavedItems("amuleto_new")!!.contains(key)

    fun addToList(item: String, listKey: String) {
        val items = getSavedItems(listKey)!!
        // Adding is idempotent: an item already in the list is not stored twice.
        if (!items.contains(item)) items.add(item)
        prefs.edit().putString(listKey, JSONArray(items).toString()).apply()
    }

    /**
     * Removes the first match only; an absent item changes nothing, but the list is still
     * rewritten.
     */
    fun removeSavedItem(item: String, listKey: String) {
        val items = getSavedItems(listKey)!!
        items.remove(item)
        prefs.edit().putString(listKey, JSONArray(items).toString()).apply()
    }

    /** Drops the carousel selection, so a stone opened from the catalogue opens on its own. */
    fun clearSelectedStones() {
        MenuFragment.selectedStones.clear()
    }

    fun animateHeart(animation: LottieAnimationView, icon: ImageView, on: Boolean) {
        // Clearing old listeners first keeps an earlier AnimationEndListener from firing on a
        // later toggle.
        animation.removeAllAnimatorListeners()
        if (on) {
            animation.visibility = VISIBLE
            animation.addAnimatorListener(AnimationEndListener(animation, icon))
            // Progress 0 replays the animation from the start, even if it was halfway.
            animation.progress = 0f
            animation.playAnimation()
        } else {
            animation.cancelAnimation()
            animation.visibility = GONE
            icon.setImageResource(R.drawable.heart_outline)
        }
    }

    // ---- Stones, votes, suggestions ----

    /** Opens Result: the carousel of the selected stones, or this stone with its details from the API. */
    fun openItem(id: Int) {
        openedFrom = currentScreen
        val nav = findNavController(R.id.nav_host_fragment)
        // With a carousel selection, the stone screen opens at once without fetching this id.
        if (MenuFragment.selectedStones.isNotEmpty()) {
            nav.navigate(R.id.stoneFragment)
            return
        }
        // The request blocks, so it runs on a plain thread; parsing and navigation go back to the
        // UI thread.
        Thread {
            val request = HttpRequest(API + "getStone.php", "POST", arrayOf("id", "lang"),
                arrayOf(id.toString(), Locale.getDefault().language))
            runOnUiThread {
                try {
                    // A failed request leaves result null, so !! throws. That, or any missing JSON
                    // key, ends in the error message.
                    val json = JSONObject(request.result!!)
                    // isFavorite is looked up with the requested id, and selectedItem is set
                    // before navigate is called.
                    FavoriteListAdapter.accessor.selectedItem = Stone(
                        id = json.getInt("id"), name = json.getString("name"),
                        description = json.getString("description"), subtitle = json.getString("subtitle"),
                        img = json.getString("img"), isFavorite = isSavedItem("stone$id"),
                        hardness = json.getString("hardness"), properties = json.getString("properties"),
                        uses = json.getString("uses"), voteId = json.getInt("voteid")
                    )
                    nav.navigate(R.id.stoneFragment)
                } catch (e: Exception) {
                    showMessage(getString(R.string.txtError2))
                }
            }
        }.start()
    }

    fun sendVote(vote: String, voteId: String) {
        val deviceId = getAndroidId(this)
        Thread {
            // Fire-and-forget: the reply and any failure are ignored.
            HttpRequest(API + "sendVote.php", "POST", arrayOf("vote", "voteid", "deviceid"), arrayOf(vote, voteId, deviceId))
        }.start()
    }

    /** The suggestion / error-report panel; what is typed goes to the API tagged with id and kind. */
    fun showSuggestionPanel(id: String, kind: String) {
        binding.suggestionPanel.visibility = VISIBLE
        binding.suggestionTitle.setText(if (kind == "error") R.string.report_title else R.string.suggestion_title)
        binding.suggestionInput.setText("")
        // The listener is replaced on every opening, so it sends the id and kind of the latest
        // one. The thanks message shows without waiting for the reply.
        binding.suggestionSendButton.setOnClickListener {
            val text = binding.suggestionInput.text.toString()
            val deviceId = getAndroidId(this)
            Thread {
                HttpRequest(API + "sendSuggestion.php", "POST", arrayOf("id", "type", "text", "deviceid"),
                    arrayOf(id, kind, text, deviceId))
            }.start()
            hideSuggestionPanel()
            showMessage(getString(R.string.thanks_sent))
        }
    }

    private fun hideSuggestionPanel() {
        hideKeyboard()
        binding.suggestionPanel.visibility = GONE
    }

    fun openApp(pkg: String?, link: String?) {
        // An installed package is launched directly; otherwise the link opens in a viewer. Any
        // failure to start shows the error message.
        val launch = pkg?.let { packageManager.getLaunchIntentForPackage(it) }
        try {
            startActivity(launch ?: Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: Exception) {
            showMessage(getString(R.string.txtError2))
        }
    }

    // ---- Speech ----

    /** The first call binds the engine and speaks once it is ready (speak fails before init). */
    fun speak(text: String) {
        // QUEUE_FLUSH cuts off whatever is still being spoken.
        tts?.let { it.speak(text, TextToSpeech.QUEUE_FLUSH, null, "stone"); return }
        // The first text is spoken from the init listener once the engine reports SUCCESS; later
        // calls take the direct path above.
        tts = TextToSpeech(this) { if (it == TextToSpeech.SUCCESS) tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "stone") }
    }

    fun resetTextToSpeech() {
        tts?.stop()
    }

    // ---- Wallpapers ----

    /** Sets the image as wallpaper on the screens the panel's toggles chose. */
    fun loadWallpaper(url: String) {
        // Computed when called: with both toggles on the flags are FLAG_SYSTEM or FLAG_LOCK, and
        // with one toggle on only that screen changes.
        val which = (if (wallpapers.isToggleFirst) WallpaperManager.FLAG_SYSTEM else 0) or
            (if (wallpapers.isToggleSecond) WallpaperManager.FLAG_LOCK else 0)
        // An http(s) url here goes through ServerGlideModule, so the stones.server rewrite
        // applies.
        Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                try {
                    WallpaperManager.getInstance(this@MainActivity).setBitmap(resource, null, true, which)
                    showMessage(getString(R.string.wallpaper_applied))
                } catch (e: Exception) {
                    showMessage(getString(R.string.ErrorSave))
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) = showMessage(getString(R.string.ErrorSave))

            // Nothing to release: the bitmap is used only inside onResourceReady.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    // ---- Articles and their audio ----

    fun openArticle(card: TarotCard) {
        binding.articleReader.visibility = VISIBLE
        binding.articleTitle.text = card.title
        binding.articleText.text = Html.fromHtml(card.content ?: "")
        Glide.with(this).load(card.image).into(binding.articleImage)
        val link = card.voiceLink ?: ""
        // The voice is cached as filesDir/musica/<last path segment>; a link without a last
        // segment plays nothing.
        val fileName = link.substringAfterLast('/')
        if (fileName.isBlank()) return
        val file = File(filesDir, "musica/$fileName")
        // A voice already downloaded plays at once, with no network call.
        if (file.exists()) {
            playVoice(file)
            return
        }
        binding.audioLoadingIndicator.visibility = VISIBLE
        binding.audioLoadingIndicator.start()
        lifecycleScope.launch(Dispatchers.IO) {
            // downloadMusic gets the server-rewritten link and reports through the three lambdas
            // below: progress text, completion and failure.
            downloadMusic(HttpRequest.resolve(link), this@MainActivity, fileName,
                { binding.audioStatus.text = getString(R.string.audio_progress, it) },
                {
                    binding.audioLoadingIndicator.stop()
                    // a download that ends after the reader closed does not start playing
                    if (binding.articleReader.visibility == VISIBLE) playVoice(file)
                },
                {
                    // Removing the file makes the next opening download it again rather than find
                    // it in the cache.
                    file.delete()
                    binding.audioLoadingIndicator.stop()
                    binding.audioStatus.text = getString(R.string.audio_error)
                })
        }
    }

    private fun playVoice(file: File) {
        // Only one player exists at a time; the old one is released before a new file plays.
        player?.release()
        pausedByToggle = false
        player = try {
            MediaPlayer().apply {
                setDataSource(file.path)
                // prepare runs synchronously on the local file. Any failure leaves player null and
                // shows the error text.
                prepare()
                start()
            }
        } catch (e: Exception) {
            binding.audioStatus.text = getString(R.string.audio_error)
            null
        }
        if (player != null) binding.audioStatus.text = getString(R.string.audio_playing)
    }

    private fun closeArticle() {
        // Releasing stops the voice together with the reader, and togglePlayback then finds no
        // player.
        player?.release()
        player = null
        binding.articleReader.visibility = GONE
    }

    /** true pauses what plays; false resumes what was paused this way. */
    fun togglePlayback(paused: Boolean) {
        val p = player ?: return
        // Resuming only undoes a pause made here, so a voice that was not playing is never started
        // by this call.
        if (paused) {
            if (p.isPlaying) {
                p.pause()
                pausedByToggle = true
            }
        } else if (pausedByToggle) {
            p.start()
            pausedByToggle = false
        }
    }

    // ---- Camera scan ----

    private fun openCamera() {
        // Each opening resets the layer to the capture state: no result sheet or cropped image,
        // and the overlay shown.
        binding.cameraLayer.visibility = VISIBLE
        binding.resultSheet.visibility = GONE
        binding.croppedImage.visibility = GONE
        binding.captureOverlay.visibility = VISIBLE
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), cameraRequestCode)
        }
    }

    /** Matched in onRequestPermissionsResult to recognise the camera request. */
    private val cameraRequestCode = 1002

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != cameraRequestCode) return
        // An empty result, as when the request is cancelled, counts as denied.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            showMessage(getString(R.string.camera_error))
        }
    }

    private fun startCamera() {
        try {
            try {
                // Configuring the provider a second time throws IllegalStateException. Ignoring it
                // lets startCamera run again, as recapture does.
                ProcessCameraProvider.configureInstance(Camera2Config.defaultConfig())
            } catch (_: IllegalStateException) {
            }
            val future = ProcessCameraProvider.getInstance(this)
            // The listener runs on the main executor, so binding and error messages happen on the
            // UI thread.
            future.addListener({
                try {
                    val provider = future.get()
                    cameraProvider = provider
                    val preview = Preview.Builder().build()
                    preview.setSurfaceProvider(previewView.surfaceProvider)
                    imageCapture = ImageCapture.Builder().build()
                    // Unbinding first keeps repeated starts from binding a second set of use
                    // cases.
                    provider.unbindAll()
                    camera = provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
                } catch (e: Exception) {
                    showMessage(getString(R.string.camera_error))
                }
            }, ContextCompat.getMainExecutor(this))
        } catch (e: Exception) {
            showMessage(getString(R.string.camera_error))
        }
    }

    private fun takePhoto() {
        // A manual capture cancels the countdown, so the countdown can't trigger a second photo.
        stopCountdown()
        val capture = imageCapture ?: return
        // Every capture overwrites the same cache file, which PhotoCaptureHandler receives.
        val photoFile = File(cacheDir, "scan.jpg")
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(photoFile).build(),
            ContextCompat.getMainExecutor(this),
            PhotoCaptureHandler(photoFile, this)
        )
    }

    private fun closeCamera() {
        // The countdown, torch and camera all stop before the layer hides, so nothing keeps
        // capturing behind it.
        stopCountdown()
        turnOffTorch()
        stopCamera()
        binding.cameraLayer.visibility = GONE
    }

    /** Turns the photo upright. */
    fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        // filter true smooths the rotated pixels. The result is sized to hold the turned image, so
        // 90 degrees swaps width and height.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap, width, height, true)

    fun convertBitmap(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        // JPEG at quality 90, then Base64 without line breaks, so it fits one form field.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    fun showCroppedImage(bitmap: Bitmap) {
        binding.croppedImage.setImageBitmap(bitmap)
        binding.croppedImage.visibility = VISIBLE
    }

    fun turnOffTorch() {
        torchOn = false
        camera?.cameraControl?.enableTorch(false)
    }

    fun stopCamera() {
        // unbindAll releases the preview and capture use cases. Clearing camera makes the torch
        // button do nothing until the next bind.
        cameraProvider?.unbindAll()
        camera = null
    }

    /** Sends the cropped image for analysis; the result sheet shows the answer. */
    fun analyzeImage(image: String) {
        binding.resultSheet.visibility = VISIBLE
        binding.analyzingLayout.visibility = VISIBLE
        binding.resultLockIcon.visibility = VISIBLE
        binding.resultAnimation.visibility = GONE
        binding.resultText.visibility = GONE
        binding.countdownText.visibility = GONE
        // The image is posted with the device id and language. The thread waits for the reply and
        // hands its text to the UI thread.
        val deviceId = getAndroidId(this)
        Thread {
            val request = HttpRequest(API + "analyzeImage.php", "POST", arrayOf("image", "deviceid", "lang"),
                arrayOf(image, deviceId, Locale.getDefault().language))
            // A failed request or an empty body shows the generic error text instead of an answer.
            val text = if (request.isSuccessful && request.hasBody()) request.result!! else getString(R.string.txtError2)
            runOnUiThread { revealAnalysis(text) }
        }.start()
    }

    /**
     * The answer shows at once, or after the rewarded ad on every visionFreq-th scan past the
     * first visionFirstDelay free ones; the countdown to the next capture starts once it shows.
     */
    private fun revealAnalysis(text: String) {
        // SetupCompleteCallback gets the answer text, and done wraps it so the countdown starts
        // only after the answer shows.
        val reveal = SetupCompleteCallback(this, text)
        val done = object : Callback {
            override fun onDone() {
                reveal.onDone()
                startCountdown()
            }
        }
        // Worked, with visionFirstDelay 2 and visionFreq 3: scans 1 and 2 are free, scan 3 gives
        // paid 1 and is free, and scan 5 gives paid 3 and waits for an ad. Scans count even for
        // premium users.
        scans++
        val paid = scans - MenuFragment.visionFirstDelay
        if (isPremium || isTutorialShown || paid <= 0 || paid % maxOf(1, MenuFragment.visionFreq) != 0) {
            done.onDone()
            return
        }
        // While waiting, the ad-wait layer shows, an ad is loaded if none is ready, and
        // TimeoutPollingTask is posted on uiHandler.
        binding.adWaitLayer.visibility = VISIBLE
        binding.adWaitIndicator.start()
        // The rewarded ad's reward runs done through doneCallback, which reveals the text and
        // starts the countdown.
        setCallback(done)
        if (!isAdLoaded) loadRewardedAd()
        uiHandler.post(TimeoutPollingTask(this, uiHandler, Ref.IntRef(), 1000L))
    }

    private fun stopCountdown() {
        // removeCallbacks cancels the ticker's pending posts.
        countdown?.let { uiHandler.removeCallbacks(it) }
        countdown = null
    }

    private fun startCountdown() {
        // Stopping first keeps only one ticker posted on uiHandler.
        stopCountdown()
        val seconds = Ref.IntRef().apply { element = 5 }
        // The count starts at 5 in a mutable IntRef shared with the ticker.
        val text = Ref.ObjectRef<TextView?>().apply { element = binding.countdownText }
        countdown = CountdownTicker(seconds, this, text, { recapture() }, 5000L, 3000L)
        uiHandler.post(countdown!!)
    }

    /** A new capture: the camera comes back and takes the next photo. */
    private fun recapture() {
        // The countdown can fire after the camera was closed; in that case nothing happens.
        if (binding.cameraLayer.visibility != VISIBLE) return
        binding.resultSheet.visibility = GONE
        binding.croppedImage.visibility = GONE
        binding.captureOverlay.visibility = VISIBLE
        startCamera()
        // startCamera binds asynchronously, so the capture is posted a second later instead of run
        // now. takePhoto returns early while imageCapture is null.
        uiHandler.postDelayed({ takePhoto() }, 1000L)
    }
}
