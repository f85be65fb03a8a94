/*
 * Runs the app's home screen. It loads the server content (stones, articles, wallpapers, AI limits
 * and ad frequencies) on a worker thread, parses it on the UI thread into companion and
 * MainActivity static state, and then builds the horizontal rows and wallpaper previews. It also
 * drives three overlay flows: a free-text AI query that may be gated by a rewarded ad, and two
 * date-picker flows (birth month and zodiac sign) that fill MainActivity.resultStoneIds and
 * navigate to the result screen. The companion functions take the fragment as a parameter and
 * reach views through requireBinding, which only works between onCreateView and onDestroyView.
 * typeText reveals a message one character at a time and then runs typeCallback, and each flow
 * uses that callback to chain its next step.
 */
package rocas.minerales.piedrasyatribuciones

import adapters.FavoriteListAdapter
import adapters.IconListAdapter
import adapters.StonesAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.HomeScreenBinding
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import model.Stone
import network.HttpRequest
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import apps.AppItem

/**
 * Fragmento principal del menú.
 */
class MenuFragment : Fragment() {

    /**
     * Companion state belongs to the class, not to one fragment instance. It survives fragment
     * recreation for the life of the process, so loaded data and flags carry over between visits
     * to the menu.
     */
    companion object {
        private var toastShown = false
        private var helpFreqStone = 1
        /**
         * True until the AI panel has been opened once. The first opening types the phrase
         * character by character, and later openings set the text at once.
         */
        private var firstAiPhrase = true
        var contentReady = false

        // Rate/Share
        var closePanelCallback: (() -> Unit)? = null
            /**
             * Only the month and zodiac openers assign this, with a lambda that hides the picker
             * overlay. It is reset to null when the overlay is dismissed or a date is confirmed.
             * Code outside this fragment can invoke it to close the overlay.
             */
            private set
        /**
         * onScanClick invokes this. It is assigned outside this file, and while it is null a scan
         * tap only shows the optional beta message.
         */
        var openCameraCallback: (() -> Unit)? = null

        //IA Data
        var aiResult: AiResponse? = null
            /**
             * handleAiResponse writes this just before it navigates to the AI response
             * destination, so that screen can read the parsed reply from here.
             */
            private set
        var visionLimit = 0
            /**
             * visionLimit, aiLimit and hourInterval come from parseContent. aiLimit and
             * hourInterval are substituted into the limit message when the server answers "limit".
             */
            private set
        var aiLimit = 0
            private set
        var hourInterval = 0
            private set

        //Ads
        var interstitialFreq = 1
            /**
             * The four ad frequencies default to 1 until parseContent overwrites them with the
             * server's "intersfreq", "visionfreq", "visionfirstDelay" and "helpfreq" values.
             */
            private set
        var visionFreq = 1
            private set
        var visionFirstDelay = 1
            private set
        var helpFreq = 1
            private set

        // Collections
        var stones = ArrayList<Stone>()
            /**
             * parseContent clears and refills this list on each load. loadStonesFromJson appends
             * to it when the server sent no stones. setupLists filters it for the trending row.
             */
            private set
        /**
         * onResume replaces this with a new empty list, so a selection never survives a return to
         * the menu.
         */
        var selectedStones = ArrayList<Stone>()

        // State variables
        var selectedMonth = -1
            /**
             * In the month flow this holds the chosen month, 1 to 12. In the zodiac flow it holds
             * the number returned by getZodiacSign. It stays -1 until a date has been confirmed.
             */
            private set
        var selectedMode = ""
            /**
             * Set to "mes" by the month flow's result button and to "hor" when a zodiac date is
             * confirmed. It records which flow produced resultStoneIds.
             */
            private set
        var currentIndex = 0

        /**
         * Holds the raw app-list reply after loadApps has accepted it. An empty value makes
         * fetchApps request the list again on the next view creation.
         */
        private var appJson = ""

        /**
         * Opens the AI query panel. It resets the input, hides the ask and close controls, and
         * restores the input layout. contentScrollViewCase is set to INVISIBLE rather than GONE so
         * it keeps its size while the blur is computed. A rewarded ad starts preloading here if
         * none is loaded yet, so one may be ready by the time the user asks.
         */
        private fun resetSearchAndBlur(fragment: MenuFragment, v: android.view.View) {
            val main = fragment.activity as MainActivity
            if(!main.isAdLoaded) main.loadRewardedAd()

            fragment.requireBinding().clientTestAttemptMenu.setText("")
            fragment.requireBinding().clientTestAttemptMenu.visibility = GONE
            fragment.requireBinding().historyTextNoteImageView.visibility = GONE
            fragment.requireBinding().contentScrollViewCase.visibility = INVISIBLE
            fragment.requireBinding().historyTextWakeLayout.visibility = GONE
            fragment.requireBinding().historyClientLayout.visibility = VISIBLE

            // The blur setup runs on a new thread. blurSurveyBackground hands control back to the
            // UI thread through post before anything is shown.
            Thread { blurSurveyBackground(fragment) }.start()
            fragment.requireBinding().homeAnimatedBackgroundCase.onStart()
        }

        /**
         * Prepares the blurred backdrop of contentScrollViewCase using MainActivity's radius and
         * scale, then queues showSurveyText on the view's message queue.
         */
        private fun blurSurveyBackground(fragment: MenuFragment) {
            fragment.requireBinding().contentScrollViewCase.setupBlur(
                fragment.requireActivity(),
                fragment.requireBinding().contentScrollViewCase,
                MainActivity.blurRadius,
                MainActivity.blurScale
            )
            fragment.requireBinding().contentScrollViewCase.post { showSurveyText(fragment) }
        }

        /**
         * Reveals the panel with a slide-up fade and shows one of five "aifrase" strings chosen at
         * random. onSurveyShown only runs after the phrase is fully displayed, so the input and
         * close icon appear once the text is complete.
         */
        private fun showSurveyText(fragment: MenuFragment) {
            fragment.requireBinding().contentScrollViewCase.visibility = VISIBLE

            val anim = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.slide_up_fade_in)
            fragment.requireBinding().contentScrollViewCase.startAnimation(anim)

            // This must be assigned before typeText starts, because typeText invokes typeCallback
            // when it reaches the end of the text.
            fragment.typeCallback = { onSurveyShown(fragment) }
            if (firstAiPhrase) {
                // (1..5).random() picks 1 to 5 inclusive. For example, 4 gives the resource name
                // "aifrase4", which getStringByName resolves.
                val aiPhrase = "aifrase${(1..5).random()}"
                val main = fragment.activity as MainActivity
                fragment.typeText(
                    fragment.requireBinding().historyTextDuration,
                    main.getStringByName(aiPhrase),
                    0
                )
                firstAiPhrase = false
            } else {
                val main = fragment.activity as MainActivity
                fragment.requireBinding().historyTextDuration.text = main.getStringByName("aifrase${(1..5).random()}")
                // On later openings the text is set at once, so the callback is invoked directly
                // to show the input without waiting.
                fragment.typeCallback?.invoke()
            }
            fragment.requireBinding().historyTextNoteImageView.setOnClickListener { v ->
                hideSurveyBlur(fragment, v)
            }
        }

        /**
         * Shows the input and close icon, attaches a fresh text watcher that toggles the ask
         * button, and wires the ask button to onAskAiClick.
         */
        private fun onSurveyShown(fragment: MenuFragment) {
            fragment.requireBinding().historyTextNoteImageView.visibility = VISIBLE
            fragment.requireBinding().clientTestAttemptMenu.visibility = VISIBLE

            // The previous opening's watcher is replaced, so watchers do not pile up.
            fragment.surveyWatcher?.let { fragment.requireBinding().clientTestAttemptMenu.removeTextChangedListener(it) }
            fragment.surveyWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    // El botón de consulta solo se muestra con al menos 3 caracteres escritos
                    if (fragment.requireBinding().clientTestAttemptMenu.text.toString().trim().length >= 3) {
                        fragment.requireBinding().internalStorageClientPanel.visibility = VISIBLE
                    } else {
                        fragment.requireBinding().internalStorageClientPanel.visibility = GONE
                    }
                }
                override fun afterTextChanged(s: Editable?) {}
            }
            fragment.requireBinding().clientTestAttemptMenu.addTextChangedListener(fragment.surveyWatcher)
            // casesColumnHeader is hidden while MainActivity.isTutorialShown is true and shown
            // otherwise.
            val vis = if (MainActivity.isTutorialShown) GONE else VISIBLE
            fragment.requireBinding().casesColumnHeader.visibility = vis

            val main = fragment.activity as MainActivity
            fragment.requireBinding().internalStorageClientPanel.setOnClickListener { v ->
                onAskAiClick(main, fragment, v)
            }

            // The callback is cleared once it has run, so a later typeText that finishes without
            // setting its own callback does not run onSurveyShown again.
            fragment.typeCallback = null
        }

        /**
         * Decides whether the AI request needs a rewarded ad first. When the tutorial is shown or
         * shouldShowAd is false, the request starts at once. Otherwise a loading view appears, the
         * reward callback is armed, and the ad is polled until it loads or the retries run out.
         */
        private fun onAskAiClick(main: MainActivity, fragment: MenuFragment, v: android.view.View) {
            // Check ads
            if(MainActivity.isTutorialShown || !main.shouldShowAd) {
                startAiLoading(fragment, main)
                return
            }

            fragment.requireBinding().contentScrollView.visibility = VISIBLE
            fragment.requireBinding().historyTextNoteLoading.start()
            // The request only starts from onReward. Closing the ad without earning the reward
            // leaves the panel as it is.
            main.callback = object : MainActivity.RewardCallback {
                override fun onReward() {
                    startAiLoading(fragment, main)
                }
            }
            if(!main.isAdLoaded) main.loadRewardedAd()

            // The first check runs immediately and each miss reschedules itself 1000 ms later. If
            // the ad never loads, retryCount climbs from 0 to 10 over about ten seconds, and the
            // eleventh run takes the error branch.
            val handler = Handler(Looper.getMainLooper())
            var retryCount = 0
            val checkRunnable = object : Runnable {
                override fun run() {
                    if (main.isAdLoaded) {
                        main.showRewardedAd()
                        main.togglePlayback(false)
                        fragment.requireBinding().contentScrollView.visibility = GONE
                        fragment.requireBinding().historyTextNoteLoading.stop()
                        // removeCallbacks ends the polling loop. No further postDelayed is queued
                        // from this branch.
                        handler.removeCallbacks(this)
                    } else if (retryCount >= 10) {
                        // After giving up, a fresh ad load is started so that a later tap has a
                        // chance to find one ready, and the retry error message is shown.
                        main.loadRewardedAd()
                        main.togglePlayback(false)
                        fragment.requireBinding().contentScrollView.visibility = GONE
                        fragment.requireBinding().historyTextNoteLoading.stop()
                        main.showMessage(fragment.getString(R.string.txtError_replay))
                        handler.removeCallbacks(this)
                    } else {
                        retryCount++
                        handler.postDelayed(this, 1000)
                    }
                }
            }
            handler.post(checkRunnable)
            return
        }

        /**
         * Puts the panel into its waiting state. The ask button is disabled and dimmed to 0.5
         * alpha so a second tap cannot start a parallel request. The looping AI animation plays
         * under a rotate animation, and historyTextWakeLayout replaces the input layout. The
         * network call then runs on a new thread.
         */
        private fun startAiLoading(fragment: MenuFragment, main: MainActivity) {
            fragment.requireBinding().internalStorageClientPanel.isEnabled = false
            fragment.requireBinding().internalStorageClientPanel.alpha = 0.5f
            val animationView = fragment.requireBinding().historyTextNoteAnimView
            animationView.setAnimation(R.raw.ai)
            animationView.repeatCount = LottieDrawable.INFINITE
            animationView.playAnimation()

            val rotate = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.rotate)
            fragment.requireBinding().historyTextNoteAnimView.startAnimation(rotate)

            fragment.requireBinding().historyTextWakeLayout.visibility = VISIBLE
            fragment.requireBinding().historyClientLayout.visibility = GONE
            fragment.requireBinding().historyTextNoteImageView.visibility = GONE
            main.hideKeyboard()

            Thread { requestAiResponse(fragment, main) }.start()
        }

        /**
         * Runs on a worker thread, and results go back through runOnUiThread while the fragment is
         * attached. A failed request or one without a body reaches handleAiResponse's catch, which
         * restores the box.
         */
        private fun requestAiResponse(fragment: MenuFragment, main: MainActivity) {
            // Field names and values pair up by position. The query is the typed text, the context
            // is an empty string, the device id comes from getAndroidId, and the language is
            // Locale.displayLanguage. That is the language's display name, such as "English", not
            // a code such as "en".
            val request = HttpRequest(
                "https://stones-api.example/wicca/getAIStone.php",
                "POST",
                arrayOf(
                    "query",
                    "context",
                    "deviceid",
                    "lang"
                ),
                arrayOf(
                    fragment.requireBinding().clientTestAttemptMenu.text.toString(),
                    "",
                    main.getAndroidId(fragment.requireContext()),
                    Locale.getDefault().displayLanguage
                )
            )
            fragment.activity?.runOnUiThread {
                handleAiResponse(main, request, fragment)
            }
        }

        /**
         * Turns the reply into one of three outcomes: the exact text "limit", the exact text "No
         * res", or a JSON object. The first two and any exception restore the input state and show
         * a message. Only a valid JSON reply navigates away.
         */
        private fun handleAiResponse(main: MainActivity, request: HttpRequest, fragment: MenuFragment) {
            try {
                var response = if (request.isSuccessful && request.hasBody()) request.result else null
                response = main.decodeUrl(response)!!
                // Markdown code fences are removed so that a reply wrapped as ```json{...}```
                // parses as the bare object {...}.
                response = response.replace("```json", "")
                response = response.replace("```", "")

                // The sentinel comparisons are exact and case-sensitive and happen after fence
                // removal. A reply such as " limit" with a leading space falls through to JSON
                // parsing and ends in the catch block.
                if (response == "limit") {
                    fragment.requireBinding().historyTextWakeLayout.visibility = GONE
                    fragment.requireBinding().historyClientLayout.visibility = VISIBLE
                    fragment.requireBinding().historyTextNoteImageView.visibility = VISIBLE
                    fragment.requireBinding().internalStorageClientPanel.isEnabled = true
                    fragment.requireBinding().internalStorageClientPanel.alpha = 1.0f

                    // The literal "3" and "10" in the resource text are replaced with server
                    // values in one pass. For example, aiLimit 5 and hourInterval 24 turn "3 ...
                    // 10" into "5 ... 24".
                    var txt = fragment.getString(R.string.ai_limit)
                    txt = txt.replace(Regex("3|10")) {
                        if (it.value == "3") aiLimit.toString() else hourInterval.toString() }

                    main.showMessage(txt)
                } else if (response == "No res") {
                    fragment.requireBinding().historyTextWakeLayout.visibility = GONE
                    fragment.requireBinding().historyClientLayout.visibility = VISIBLE
                    fragment.requireBinding().historyTextNoteImageView.visibility = VISIBLE
                    fragment.requireBinding().internalStorageClientPanel.isEnabled = true
                    fragment.requireBinding().internalStorageClientPanel.alpha = 1.0f

                    val msg = fragment.getString(R.string.ai_noresult)
                    main.showMessage(msg)
                } else {
                    // The expected shape is {"response": text, "items": [{"id": int, "reason":
                    // text}, ...]}. A missing key or a wrong type throws JSONException, which
                    // lands in the catch block below.
                    val jsonResponse = JSONObject(response)
                    val reason = jsonResponse.getString("response")
                    val itemsList = ArrayList<AiItem>()
                    val itemsArray = jsonResponse.getJSONArray("items")
                    var itemCount = itemsArray.length()

                    for (i in 0 until itemCount) {
                        val itemObj = itemsArray.getJSONObject(i)
                        val stoneId = itemObj.getInt("id")
                        val respStr = itemObj.getString("reason")
                        itemsList.add(AiItem(stoneId, respStr))
                    }
                    // aiResult is stored before navigating because the destination reads it from
                    // this companion.
                    aiResult = AiResponse(reason, itemsList)
                    aiResponse.setAnimateResult(true)
                    main.findNavController(R.id.nav_host_fragment).navigate(R.id.aiResponse)
                    main.hideKeyboard()
                }
            } catch (exc: Exception) {
                fragment.requireBinding().historyTextWakeLayout.visibility = GONE
                fragment.requireBinding().historyClientLayout.visibility = VISIBLE
                fragment.requireBinding().historyTextNoteImageView.visibility = VISIBLE
                fragment.requireBinding().internalStorageClientPanel.isEnabled = true
                fragment.requireBinding().internalStorageClientPanel.alpha = 1.0f
                val msg = fragment.getString(R.string.txtError2)
                main.showMessage(msg)
            }
        }

        /**
         * Hides only the blurred panel. The watcher and typed text remain, and resetSearchAndBlur
         * clears them on the next opening.
         */
        private fun hideSurveyBlur(fragment: MenuFragment, v: android.view.View) {
            fragment.requireBinding().contentScrollViewCase.visibility = GONE
        }

        /**
         * Close-button handler for the month overlay. It hides the overlay and drops
         * closePanelCallback, the same as hideMonthPanel but without the try block.
         */
        private fun dismissMonthPanel(fragment: MenuFragment, v: android.view.View) {
            fragment.requireBinding().exportPickerPreview.visibility = GONE
            closePanelCallback = null
        }

        /**
         * Starts the birth-month flow. It sets the overlay title to stones_name and passes
         * bg_hand01, which onDateSelected later applies as the result background.
         */
        private fun onBirthMonthClick(fragment: MenuFragment, v: android.view.View) {
            val msg = fragment.getString(R.string.stones_name)

            // Whoever invokes closePanelCallback closes this overlay. It is cleared on dismiss or
            // once a date is chosen.
            closePanelCallback = { hideMonthPanel(fragment) }
            val main = fragment.activity as MainActivity
            main.addAnimToBtnShare(fragment.requireBinding().crossPhotoBtn)
            fragment.requireBinding().crossPhotoBtn.setOnClickListener { vv ->
                dismissMonthPanel(
                    fragment,
                    vv
                )
            }

            // INVISIBLE keeps the overlay laid out while the blur is prepared off the UI thread.
            // showMonthDialog later makes it VISIBLE.
            fragment.requireBinding().exportPickerPreview.visibility = INVISIBLE
            Thread { blurMonthBackground(fragment, msg, R.drawable.bg_hand01) }.start()
        }

        /**
         * Can be invoked from outside after the view is gone. binding!! then throws, and the empty
         * catch block turns that into a no-op.
         */
        private fun hideMonthPanel(fragment: MenuFragment) {
            try {
                fragment.requireBinding().exportPickerPreview.visibility = GONE
                closePanelCallback = null
            } catch (_: Exception) {
            }
        }

        /**
         * Runs on the worker thread started by onBirthMonthClick. The blur is prepared first, then
         * showMonthDialog is queued on the overlay's UI message queue.
         */
        private fun blurMonthBackground(fragment: MenuFragment, msg: String, resId: Int) {
            fragment.requireBinding().exportPickerPreview.setupBlur(
                fragment.requireActivity(),
                fragment.requireBinding().exportPickerPreview,
                MainActivity.blurRadius,
                MainActivity.blurScale
            )
            fragment.requireBinding().exportPickerPreview.post {
                showMonthDialog(fragment, msg, resId)
            }
            fragment.requireBinding().homeAnimatedBackground.onStart()
        }

        /**
         * Resets the overlay to its input state each time it opens. The form is shown and the
         * result panel hidden, the name field is cleared, and the result button and itsMe hint are
         * hidden. The confirm listener captures resId for the result background.
         */
        private fun showMonthDialog(fragment: MenuFragment, msg: String, resId: Int) {
            fragment.requireBinding().exportPickerPreview.visibility = VISIBLE

            val anim = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.slide_up_fade_in)
            fragment.requireBinding().exportPickerPreview.startAnimation(anim)

            fragment.requireBinding().descriptionPanel.visibility = GONE
            fragment.requireBinding().formGroupLayout.visibility = VISIBLE
            fragment.requireBinding().createClientPanel.visibility = VISIBLE
            fragment.requireBinding().createEditClientForm.visibility = VISIBLE

            // The picker starts on today's month and day sixteen years back. If the current year
            // is Y, the initial date is Y-16 with the same month and day.
            val cal = Calendar.getInstance()
            fragment.requireBinding().exportDatePicker.updateDate(
                cal.get(Calendar.YEAR) - 16,
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
            )

            fragment.requireBinding().modalSync.visibility = GONE
            fragment.requireBinding().itsMe.clearAnimation()
            fragment.requireBinding().itsMe.visibility = GONE
            fragment.requireBinding().modalSyncContentInput.setText("")
            fragment.requireBinding().exportPickerText.text = msg
            fragment.requireBinding().createEditClientForm.setOnClickListener { vv ->
                onDateSelected(
                    fragment,
                    resId,
                    vv
                )
            }
        }

        /**
         * DatePicker.month is zero-based, so 1 is added to store a 1 to 12 month.
         * DateFormatSymbols().months is zero-based again, so 1 is subtracted to read the name. For
         * example, picker month 0 gives selectedMonth 1 and months[0], January in an English
         * default locale.
         */
        private fun onDateSelected(fragment: MenuFragment, resId: Int, v: android.view.View) {
            selectedMonth = fragment.requireBinding().exportDatePicker.month + 1
            val monthName = DateFormatSymbols().months[selectedMonth - 1]
            // "xuser" is replaced with the typed name and "xzod" with the month name. When the
            // name field is empty, month_msg_default is used instead, and only its "xzod" is
            // replaced.
            val msg =
                fragment.getString(R.string.month_msg).replace("xuser", fragment.requireBinding().modalSyncContentInput.text.toString())
            val result = msg.replace("xzod", monthName)
            val resultName = fragment.getString(R.string.month_msg_default).replace("xzod", monthName)
            // The close callback is cleared here, but the overlay stays open to show the typed
            // result message and the button that follows.
            closePanelCallback = null
            fragment.requireBinding().exportPicker.setBackgroundResource(resId)

            val main = fragment.activity as MainActivity
            main.hideKeyboard()
            fragment.requireBinding().createClientPanel.startAnimation(
                AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.slide_out_down)
            )
            fragment.requireBinding().createEditClientForm.startAnimation(
                AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.slide_out_down)
            )
            fragment.requireBinding().createClientPanel.visibility = GONE
            fragment.requireBinding().createEditClientForm.visibility = GONE
            val finalMsg = if (fragment.requireBinding().modalSyncContentInput.text.isEmpty()) resultName else result
            // For non-empty text, typeText shows the first character and posts the rest. Setting
            // typeCallback on the next line therefore still takes effect before typing ends.
            fragment.typeText(fragment.requireBinding().exportPickerPreviewText, finalMsg, 0)
            fragment.requireBinding().descriptionPanel.visibility = VISIBLE
            fragment.requireBinding().formGroupLayout.visibility = GONE

            fragment.typeCallback = { scheduleNextStep(fragment) }
        }

        /**
         * Waits 500 ms after the message finishes typing before showing the result button. The
         * callback runs from the main looper, so this Handler posts to the UI thread.
         */
        private fun scheduleNextStep(fragment: MenuFragment) {
            Handler().postDelayed({ showDelayedHint(fragment) }, 500)
        }

        /**
         * Slides in the modalSync button, wires it to selectMonthStones, and schedules
         * checkPathHint for 3000 ms later.
         */
        private fun showDelayedHint(fragment: MenuFragment) {
            val slideUp = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.slide_up_fade_in)
            fragment.requireBinding().modalSync.startAnimation(slideUp)
            fragment.requireBinding().modalSync.visibility = VISIBLE

            Handler().postDelayed({ checkPathHint(fragment) }, 3000)
            fragment.requireBinding().modalSync.setOnClickListener { vv ->
                selectMonthStones(fragment, vv)
            }
        }

        /**
         * The itsMe hint appears only while the float preference "path" equals -1f, and otherwise
         * stays hidden. The try block absorbs the case where the view or activity is gone by the
         * time the delayed call runs.
         */
        private fun checkPathHint(fragment: MenuFragment) {
            try {
                val main = fragment.activity as MainActivity
                if (main.getFloatPref("path") == -1f) {
                    fragment.requireBinding().itsMe.visibility = VISIBLE
                    val start = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.slide_up)
                    fragment.requireBinding().itsMe.startAnimation(start)
                } else {
                    fragment.requireBinding().itsMe.visibility = GONE
                }
            } catch (_: Exception) {
            }
        }

        /**
         * Navigates with the fragment's own controller using the menu-to-wallpapers action, unlike
         * the other entries, which use the activity's nav_host_fragment controller.
         */
        private fun onWallpapersClick(fragment: MenuFragment, v: android.view.View) {
            fragment.findNavController()
                .navigate(R.id.action_menuFragment_to_wallpapersFragment)
        }

        /**
         * selectedMonth 1 to 12 picks the stone ids for that month. Any other value leaves
         * resultStoneIds empty before navigating.
         */
        private fun selectMonthStones(fragment: MenuFragment, v: android.view.View) {
            // "mes" marks results that come from the month flow.
            selectedMode = "mes"
            // resultStoneIds is cleared first so ids from an earlier pick never mix with the new
            // ones.
            MainActivity.resultStoneIds.clear()
            // Months 8, 10 and 11 map to two ids each, month 12 to three, and the other months to
            // one.
            when (selectedMonth) {
                1 -> MainActivity.resultStoneIds.addAll(listOf(50))
                2 -> MainActivity.resultStoneIds.addAll(listOf(5))
                3 -> MainActivity.resultStoneIds.addAll(listOf(3))
                4 -> MainActivity.resultStoneIds.addAll(listOf(40))
                5 -> MainActivity.resultStoneIds.addAll(listOf(45))
                6 -> MainActivity.resultStoneIds.addAll(listOf(76))
                7 -> MainActivity.resultStoneIds.addAll(listOf(85))
                8 -> MainActivity.resultStoneIds.addAll(listOf(75, 115,))
                9 -> MainActivity.resultStoneIds.addAll(listOf(98))
                10 -> MainActivity.resultStoneIds.addAll(listOf(92, 72,))
                11 -> MainActivity.resultStoneIds.addAll(listOf(91, 30,))
                12 -> MainActivity.resultStoneIds.addAll(listOf(128,99,94,))
            }

            (fragment.activity as MainActivity).maybeShowAd()
            (fragment.activity as MainActivity).findNavController(R.id.nav_host_fragment)
                .navigate(R.id.resultFragment)
        }

        private fun onScanClick(fragment: MenuFragment, v: android.view.View) {
            // toastShown is companion state, so the beta message shows at most once per process,
            // and only while isScanBeta is set.
            if (!toastShown && MainActivity.isScanBeta) {
                toastShown = true
                (fragment.activity as MainActivity).showMessage(MainActivity.defaultText)
            }
            // The camera itself opens through openCameraCallback. If that callback is null, only
            // the message step above can have any effect.
            openCameraCallback?.invoke()
        }

        /**
         * Navigates to helpFragment through the activity's nav host controller.
         */
        private fun onUsagesClick(fragment: MenuFragment, v: android.view.View) {
            val main = fragment.activity as MainActivity
            main.findNavController(R.id.nav_host_fragment).navigate(R.id.helpFragment)
        }

        /**
         * Navigates to the same stonesFragment as the search and saved entries, but sets neither
         * focusSearch nor showSavedOnly.
         */
        private fun onCatalogueClick(fragment: MenuFragment, v: android.view.View) {
            val main = fragment.activity as MainActivity
            main.findNavController(R.id.nav_host_fragment).navigate(R.id.stonesFragment)
        }

        private fun onSearchClick(fragment: MenuFragment, v: android.view.View) {
            // focusSearch is a MainActivity static set just before navigating, which is the only
            // way this entry differs from the plain catalogue entry.
            MainActivity.focusSearch = true
            val main = fragment.activity as MainActivity
            main.findNavController(R.id.nav_host_fragment).navigate(R.id.stonesFragment)
        }

        private fun onSavedStonesClick(fragment: MenuFragment, v: android.view.View) {
            // showSavedOnly is set on MainActivity before navigating to the shared stonesFragment
            // destination.
            MainActivity.showSavedOnly = true
            val main = fragment.activity as MainActivity
            main.findNavController(R.id.nav_host_fragment).navigate(R.id.stonesFragment)
        }

        /**
         * Starts the zodiac flow, which mirrors the month flow. It uses the menu_btn_signs title
         * and the bg_hand02 background, and its confirm button leads to onZodiacSelected.
         */
        private fun onZodiacClick(fragment: MenuFragment, v: android.view.View) {
            val msg = fragment.getString(R.string.menu_btn_signs)

            closePanelCallback = { hideZodiacBlur(fragment) }
            val main = fragment.activity as MainActivity
            main.addAnimToBtnShare(fragment.requireBinding().crossPhotoBtn)
            fragment.requireBinding().crossPhotoBtn.setOnClickListener { vv ->
                dismissZodiacBlur(
                    fragment,
                    vv
                )
            }

            fragment.requireBinding().exportPickerPreview.visibility = INVISIBLE
            Thread { blurZodiacBackground(fragment, msg, R.drawable.bg_hand02) }.start()
        }

        /**
         * Same role as hideMonthPanel: a closer invoked from outside, with the try block absorbing
         * a destroyed view.
         */
        private fun hideZodiacBlur(fragment: MenuFragment) {
            try {
                fragment.requireBinding().exportPickerPreview.visibility = GONE
                closePanelCallback = null
            } catch (_: Exception) {
            }
        }

        /**
         * Close-button handler for the zodiac overlay. It hides the overlay and clears
         * closePanelCallback.
         */
        private fun dismissZodiacBlur(fragment: MenuFragment, v: android.view.View) {
            fragment.requireBinding().exportPickerPreview.visibility = GONE
            closePanelCallback = null
        }

        /**
         * Worker-thread half of the zodiac opener. It prepares the blur and then queues
         * showZodiacDialog on the UI thread.
         */
        private fun blurZodiacBackground(fragment: MenuFragment, msg: String, resId: Int) {
            fragment.requireBinding().exportPickerPreview.setupBlur(
                fragment.requireActivity(),
                fragment.requireBinding().exportPickerPreview,
                MainActivity.blurRadius,
                MainActivity.blurScale
            )
            fragment.requireBinding().exportPickerPreview.post {
                showZodiacDialog(fragment, msg, resId)
            }
            fragment.requireBinding().homeAnimatedBackground.onStart()
        }

        /**
         * Resets the shared overlay to its input state, exactly as showMonthDialog does, but wires
         * confirm to onZodiacSelected.
         */
        private fun showZodiacDialog(fragment: MenuFragment, msg: String, resId: Int) {
            fragment.requireBinding().exportPickerPreview.visibility = VISIBLE

            val anim = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.slide_up_fade_in)
            fragment.requireBinding().exportPickerPreview.startAnimation(anim)

            fragment.requireBinding().descriptionPanel.visibility = GONE
            fragment.requireBinding().formGroupLayout.visibility = VISIBLE
            fragment.requireBinding().createClientPanel.visibility = VISIBLE
            fragment.requireBinding().createEditClientForm.visibility = VISIBLE

            val cal = Calendar.getInstance()
            fragment.requireBinding().exportDatePicker.updateDate(
                cal.get(Calendar.YEAR) - 16,
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
            )

            fragment.requireBinding().modalSync.visibility = GONE
            fragment.requireBinding().itsMe.clearAnimation()
            fragment.requireBinding().itsMe.visibility = GONE
            fragment.requireBinding().modalSyncContentInput.setText("")
            fragment.requireBinding().exportPickerText.text = msg
            fragment.requireBinding().createEditClientForm.setOnClickListener { vv ->
                onZodiacSelected(
                    fragment,
                    resId,
                    vv
                )
            }
        }

        /**
         * Converts the picked day and month into a sign number with getZodiacSign, passing the
         * month as 1 to 12, and stores it in selectedMonth. The sign's name comes from the string
         * resource "sign" plus that number. For example, a result of 3 looks up "sign3".
         */
        private fun onZodiacSelected(fragment: MenuFragment, resId: Int, v: android.view.View) {
            val main = fragment.activity as MainActivity
            selectedMonth = main.getZodiacSign(
                fragment.requireBinding().exportDatePicker.dayOfMonth,
                fragment.requireBinding().exportDatePicker.month + 1
            )
            val monthName = main.getStringByName("sign$selectedMonth")
            // Same substitution as the month flow, using month_msg_zobiac2 when a name was typed
            // and menu_horo_msg_default when the field is empty.
            val msg = fragment.getString(R.string.month_msg_zobiac2).replace(
                "xuser",
                fragment.requireBinding().modalSyncContentInput.text.toString()
            )
            val result = msg.replace("xzod", monthName)
            val resultName = fragment.getString(R.string.menu_horo_msg_default).replace("xzod", monthName)
            // Unlike the month flow, the mode is set here on confirm, not when the result button
            // is pressed.
            selectedMode = "hor"
            closePanelCallback = null
            fragment.requireBinding().exportPicker.setBackgroundResource(resId)

            main.hideKeyboard()
            fragment.requireBinding().createClientPanel.startAnimation(
                AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.slide_out_down)
            )
            fragment.requireBinding().createEditClientForm.startAnimation(
                AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.slide_out_down)
            )
            fragment.requireBinding().createClientPanel.visibility = GONE
            fragment.requireBinding().createEditClientForm.visibility = GONE
            val finalMsg = if (fragment.requireBinding().modalSyncContentInput.text.isEmpty()) resultName else result
            fragment.typeText(fragment.requireBinding().exportPickerPreviewText, finalMsg, 0)
            fragment.requireBinding().descriptionPanel.visibility = VISIBLE
            fragment.requireBinding().formGroupLayout.visibility = GONE

            // After typing, scheduleZodiacStep waits 500 ms and then shows the result button.
            fragment.typeCallback = { scheduleZodiacStep(fragment) }
        }

        /**
         * 500 ms pause on the UI thread's looper before the zodiac result button appears.
         */
        private fun scheduleZodiacStep(fragment: MenuFragment) {
            Handler().postDelayed({ showZodiacHint(fragment) }, 500)
        }

        /**
         * Shows the result button, wires it to selectStonesForSign, and checks the path hint after
         * 3000 ms.
         */
        private fun showZodiacHint(fragment: MenuFragment) {
            val slideUp = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.slide_up_fade_in)
            fragment.requireBinding().modalSync.startAnimation(slideUp)
            fragment.requireBinding().modalSync.visibility = VISIBLE

            Handler().postDelayed({ checkZodiacPath(fragment) }, 3000)
            fragment.requireBinding().modalSync.setOnClickListener { vv ->
                selectStonesForSign(fragment, vv)
            }
        }

        /**
         * Same check as checkPathHint. itsMe shows only while "path" equals -1f, and a destroyed
         * view is ignored through the catch block.
         */
        private fun checkZodiacPath(fragment: MenuFragment) {
            try {
                val main = fragment.activity as MainActivity
                if (main.getFloatPref("path") == -1f) {
                    fragment.requireBinding().itsMe.visibility = VISIBLE
                    val start = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.slide_up)
                    fragment.requireBinding().itsMe.startAnimation(start)
                } else {
                    fragment.requireBinding().itsMe.visibility = GONE
                }
            } catch (_: Exception) {
            }
        }

        /**
         * Maps by sign number, and values outside 1 to 12 leave resultStoneIds empty.
         */
        private fun selectStonesForSign(fragment: MenuFragment, v: android.view.View) {
            // Sign 1 maps to six ids, signs 2, 5, 11 and 12 to four, and the rest to five. Unlike
            // selectMonthStones, this does not change selectedMode.
            MainActivity.resultStoneIds.clear()
            when (selectedMonth) {
                1 -> MainActivity.resultStoneIds.addAll(listOf(5, 51, 56, 70, 37, 85))
                2 -> MainActivity.resultStoneIds.addAll(listOf(2, 37, 112, 16))
                3 -> MainActivity.resultStoneIds.addAll(listOf(70, 21, 137, 3, 7))
                4 -> MainActivity.resultStoneIds.addAll(listOf(37, 83, 16, 77, 59))
                5 -> MainActivity.resultStoneIds.addAll(listOf(137, 70, 7, 30))
                6 -> MainActivity.resultStoneIds.addAll(listOf(7, 70, 5, 89, 86))
                7 -> MainActivity.resultStoneIds.addAll(listOf(37, 55, 60, 112, 63))
                8 -> MainActivity.resultStoneIds.addAll(listOf(2, 66, 63, 56, 47))
                9 -> MainActivity.resultStoneIds.addAll(listOf(63, 5, 89, 60, 18))
                10 -> MainActivity.resultStoneIds.addAll(listOf(137, 71, 66, 114, 56))
                11 -> MainActivity.resultStoneIds.addAll(listOf(112, 47, 94, 77))
                12 -> MainActivity.resultStoneIds.addAll(listOf(2, 5, 51, 94))
            }

            (fragment.activity as MainActivity).maybeShowAd()
            (fragment.activity as MainActivity).findNavController(R.id.nav_host_fragment)
                .navigate(R.id.resultFragment)
        }

        /**
         * Runs on the worker thread from fetchApps. It sends the locale's language code and this
         * app's own package name. A failed or empty reply does nothing, so appJson stays empty and
         * the next fetchApps asks again.
         */
        private fun requestAppList(fragment: MenuFragment) {
            val request = HttpRequest(
                "https://stones-api.example/wicca/getApps.php",
                "POST",
                arrayOf("lang", "appid"),
                arrayOf(Locale.getDefault().language, "rocas.minerales.piedrasyatribuciones")
            )
            if (request.isSuccessful && request.hasBody()) {
                fragment.activity?.runOnUiThread {
                    onAppListReceived(request, fragment)
                }
            }
        }

        /**
         * The reply is cached in appJson after loadApps returns. A null result throws on !! and
         * resets the cache to empty.
         */
        private fun onAppListReceived(request: HttpRequest, fragment: MenuFragment) {
            val response = request.result
            try {
                fragment.loadApps(response!!)
                appJson = response
            } catch (_: Exception) {
                appJson = ""
            }
        }

        /**
         * Sends the language, the stored version as an integer string (3.0 becomes "3"), and the
         * action "get". A failed request shows the retry dialog. A reply that comes after the
         * fragment left its activity is dropped.
         */
        private fun requestContent(fragment: MenuFragment) {
            // The cast runs on the worker thread. main is then captured by the failure branch to
            // show the retry dialog.
            val main = fragment.activity as MainActivity
            val request = HttpRequest(
                "https://stones-api.example/wicca/getStonesContent.php",
                "POST",
                arrayOf("lang", "version", "action"),
                arrayOf(
                    Locale.getDefault().language,
                    main.getFloatPref("stonesVersion").toInt().toString(),
                    "get"
                )
            )
            if (request.isSuccessful && request.hasBody()) {
                fragment.activity?.runOnUiThread { parseContent(request, fragment) }
            } else {
                // The retry dialog receives getServerContent, so a retry repeats the whole load
                // path, including the isLoaded check.
                fragment.activity?.runOnUiThread { main.showRetryDialog(fragment::getServerContent) }
            }
        }

        /**
         * Parses the content reply in a fixed order: wallpapers (in their own try block),
         * articles, AI limits, scan flags, ad frequencies, stones, and trends (also in their own
         * try block). Then it builds the lists. A failure outside the two inner try blocks skips
         * setupLists and hideLoadingView and shows the retry dialog instead. The wallpaper block
         * parses a decodeUrl copy of the reply, while everything else reads the raw text.
         */
        private fun parseContent(request: HttpRequest, fragment: MenuFragment) {
            try {
                val response = request.result
                val json = JSONObject(response)
                try {
                    // Categories and wallpapers load only while wallpaperCategories is empty, so a
                    // later successful load does not add them twice.
                    if(MainActivity.wallpaperCategories.isEmpty()) {
                        val main = (fragment.activity as MainActivity)
                        val decodedResponse = main.decodeUrl(request.result)
                        val json = JSONObject(decodedResponse)

                        val categoriesVector = json.getJSONArray("wallpapers_categ")
                        for (i in 0 until categoriesVector.length()) {
                            val categoryObj = categoriesVector.getJSONObject(i)
                            val item = WallpaperCategory(
                                id = categoryObj.getString("id"),
                                tag = categoryObj.getString("tag"),
                                title = categoryObj.getString("title"),
                            )
                            MainActivity.wallpaperCategories.add(item)
                        }

                        // Parse Wallpapers
                        val wallpapersVector = json.getJSONArray("wallpapers")
                        for (i in 0 until wallpapersVector.length()) {
                            val wallpaperObj = wallpapersVector.getJSONObject(i)
                            val item = Wallpaper(
                                id = wallpaperObj.getString("id"),
                                tags = wallpaperObj.getString("tags"),
                                img = wallpaperObj.getString("img"),
                                hd = wallpaperObj.getString("hd")
                            )
                            MainActivity.wallpaperList.add(item)
                        }
                        // The category whose tag equals deviceLanguage moves to index 1. For
                        // example, if it is found at index 4, it is removed and reinserted at 1,
                        // shifting the old entries 1 to 3 to 2 to 4. If it is at -1 or already at
                        // 1, the order is kept.
                        val lastIndex = MainActivity.wallpaperCategories.indexOfFirst { it.tag == MainActivity.deviceLanguage }
                        if (lastIndex != -1 && lastIndex != 1) {
                            val item = MainActivity.wallpaperCategories.removeAt(lastIndex)
                            MainActivity.wallpaperCategories.add(1, item)  // mover a la posición 1
                        }
                    }
                } catch (_: Exception) {
                }

                // Articles are cleared and rebuilt on each load. Titles and content pass through
                // decodeUrl, while id, image and voice link are read as they arrive.
                val articles = json.getJSONArray("articles")
                MainActivity.articles.clear()
                for (i in 0 until articles.length()) {
                    val article = articles.getJSONObject(i)
                    val articleId = article.getString("id")
                    val articleImg = article.getString("img")
                    val articleTitle = (fragment.activity as MainActivity).decodeUrl(article.getString("title"))
                    val articleViews = article.getInt("views")
                    val articleContentFull =
                        (fragment.activity as MainActivity).decodeUrl(article.getString("content"))
                    val articleVoiceLink = article.getString("voice")

                    // The card is built with an empty description, and views, content and
                    // voiceLink are set after construction.
                    val item = MainActivity.TarotCard(
                        id = articleId,
                        description = "",
                        title = articleTitle,
                        image = articleImg
                    )
                    item.views = articleViews
                    item.content = articleContentFull
                    item.voiceLink = articleVoiceLink
                    MainActivity.articles.add(item)
                }

                // Parse IA counts
                visionLimit = json.getInt("visionlimit")
                aiLimit = json.getInt("ailimit")
                hourInterval = json.getInt("hourinterval")

                MainActivity.maxImageSize = json.getInt("maxImgSize")
                // The flags are true only for the integer 1, so 0 and 2 both give false.
                MainActivity.isScanBeta = json.getInt("isScanBeta") == 1
                MainActivity.isScanVisible = json.getInt("isScanVisible") == 1
                MainActivity.defaultText =
                    (fragment.activity as MainActivity).decodeUrl(json.getString("betamsg"))

                interstitialFreq = json.getInt("intersfreq")
                visionFreq = json.getInt("visionfreq")
                visionFirstDelay = json.getInt("visionfirstDelay")
                helpFreq = json.getInt("helpfreq")
                helpFreqStone = json.getInt("helpfreqstone")

                // Each stone's "uses" is a comma list with spaces removed before the split, so "
                // 1, 4,7" becomes [1, 4, 7]. An empty string or a non-number throws
                // NumberFormatException, which the outer catch turns into the retry dialog.
                val stonesVector = json.getJSONArray("stones")
                stones.clear()
                for (i in 0 until stonesVector.length()) {
                    val stoneId = stonesVector.getJSONObject(i).getInt("id")
                    val stoneTitle =
                        (fragment.activity as MainActivity).decodeUrl(stonesVector.getJSONObject(i).getString("title"))
                    val stoneImg = stonesVector.getJSONObject(i).getString("img")
                    val isStoneSaved =
                        (fragment.activity as MainActivity).isSavedItem("stone$stoneId")

                    val usesString = stonesVector.getJSONObject(i).getString("uses")
                    val usesArray = usesString.replace(" ", "").split(",").map { it.toInt() }
                    val stoneUses: ArrayList<Int> = ArrayList(usesArray)

                    val s = Stone(
                        id = stoneId,
                        description = stoneTitle,
                        likes = 0,
                        img = stoneImg,
                        isFavorite = isStoneSaved,
                        usages = stoneUses
                    )
                    (fragment.activity as MainActivity).saveFloat(1f, "usages_update")
                    stones.add(s)
                }

                // stones is companion state, refilled on each load. When it is non-empty, this
                // reply's raw "stones" array is cached as "stonesJson". When it is empty, the last
                // cached copy is parsed instead.
                if (stones.isNotEmpty()) {
                    (fragment.activity as MainActivity).saveString(
                        "stonesJson",
                        json.getString("stones")
                    )
                } else {
                    fragment.loadStonesFromJson()
                }

                try {
                    // "trends" is a comma list of stone ids. A missing key or a bad number throws
                    // before addAll, leaving trendingStoneIds unchanged.
                    MainActivity.trendingStoneIds.addAll(json.getString("trends").split(",").map { it.trim().toInt() })
                } catch (_: Exception) {
                }
                // The lists are built only after every required field has been read, so a partial
                // reply never reaches the adapters.
                fragment.setupLists()
                (fragment.activity as MainActivity).hideLoadingView()
            } catch (_: Exception) {
                (fragment.activity as MainActivity).showRetryDialog(fragment::getServerContent)
            }
        }
    }

    /**
     * Milliseconds between characters in typeText. A 100-character message takes about 3 seconds
     * to appear.
     */
    private var typingDelay = 30L
    /**
     * A single slot that typeText invokes once it reaches the end of the text. Each flow assigns
     * its own next step here before or during typing.
     */
    private var typeCallback: (() -> Unit)? = null
    /**
     * The survey input's current watcher is kept so that onSurveyShown can remove it before adding
     * a new one.
     */
    private var surveyWatcher: TextWatcher? = null

    /**
     * binding is non-null only between onCreateView and onDestroyView. requireBinding throws a
     * NullPointerException outside that window, which some delayed callbacks catch.
     */
    private var binding: HomeScreenBinding? = null
    private fun requireBinding(): HomeScreenBinding = binding!!

    private var visible = false
    /**
     * Kept in a field so loadApps can call notifyDataSetChanged after attaching it to the grid.
     */
    private var appsAdapter: IconListAdapter? = null

    /**
     * Filled from the "wallpapers_categ" array. tag is compared with MainActivity.deviceLanguage
     * to move a matching category to index 1.
     */
    class WallpaperCategory(
        var id: String? = "",
        var title: String? = "",
        var tag: String? = ""
    )

    /**
     * Filled from the "wallpapers" array. setupWallpapers checks whether tags contains the device
     * language and loads img into the previews.
     */
    class Wallpaper(
        var id: String? = "",
        var img: String? = "",
        var hd: String? = "",
        var tags: String? = ""
    )

    /**
     * Value equality over reason and items. The items list compares element by element using
     * AiItem.equals.
     */
    class AiResponse(var reason: String?, var items: ArrayList<AiItem>) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AiResponse) return false
            if (reason != other.reason) return false
            if (items != other.items) return false
            return true
        }

        /**
         * Combines the two fields with the usual 31 multiplier. A null reason contributes 0.
         */
        override fun hashCode(): Int {
            var result = reason?.hashCode() ?: 0
            result = 31 * result + items.hashCode()
            return result
        }

        override fun toString(): String {
            return "AIResponse(reason=$reason, items=$items)"
        }
    }

    /**
     * One suggested stone from the AI reply: the stone id and the text reason given for it.
     */
    class AiItem(var stoneId: Int?, var response: String?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AiItem) return false
            if (stoneId != other.stoneId) return false
            if (response != other.response) return false
            return true
        }

        /**
         * Null fields hash as 0, so two items with null id and null response are equal and hash
         * alike.
         */
        override fun hashCode(): Int {
            var result = stoneId?.hashCode() ?: 0
            result = 31 * result + (response?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "AIItem(stoneid=$stoneId, response=$response)"
        }
    }

    /**
     * When MainActivity.isLoaded is true, the companion data from an earlier load is reused and
     * only the lists are rebuilt. Otherwise it shows the loading animation and fetches from the
     * server.
     */
    private fun getServerContent() {
        if (MainActivity.isLoaded) {
            requireBinding().historyProfileTextLayout.visibility = GONE
            setupLists()
        } else {
            requireBinding().infoSeparators.visibility = GONE
            requireBinding().crossSeparators.visibility = GONE

            requireBinding().historyProfileTextLayout.visibility = VISIBLE
            requireBinding().historyAnimView.playAnimation()
            val main = activity as MainActivity
            val lang = Locale.getDefault().language
            // A change of device language forces a full reload. For example, a stored "stonesLang"
            // of "es" on a device now set to "en" writes -1f, which requestContent sends as the
            // version "-1".
            if (main.getPreferenceString("stonesLang") != lang) {
                main.saveFloat(-1f, "stonesVersion")
            }
            // The request runs on a new thread, and parseContent or the retry dialog comes back on
            // the UI thread.
            Thread { requestContent(this) }.start()
        }
    }

    /**
     * Does nothing until parseContent has filled wallpaperList. It loads two preview images and
     * wires the wallpapers entry.
     */
    private fun setupWallpapers() {
        if (MainActivity.wallpaperList.isEmpty()) {
            return
        }
        // Prefers wallpapers whose tags contain deviceLanguage and falls back to the whole
        // wallpaperList when fewer than two match. The two previews read entries 0 and 1; with a single
        // wallpaper the second preview stays empty.
        val inDeviceLanguage = MainActivity.wallpaperList.filter {wallpaper ->  wallpaper.tags!!.contains(MainActivity.deviceLanguage)}
            .toMutableList() // ArrayList<Wallpaper>

        var wallpapers = if (inDeviceLanguage.size < 2) {
            MainActivity.wallpaperList
        } else {
            inDeviceLanguage
        }
        // Glide decodes at 200 by 400 pixels and shows a half-size thumbnail first while the full
        // image loads.
        Glide.with(requireContext())
            .load(wallpapers[0].img)
            .apply(RequestOptions().override(200, 400))
            .thumbnail(0.5f)
            .into(requireBinding().debugImage)

        Glide.with(requireContext())
            .load(wallpapers.getOrNull(1)?.img)
            .apply(RequestOptions().override(200, 400))
            .thumbnail(0.5f)
            .into(requireBinding().debugImageHeader)

        val fragment = this
        requireBinding().itemRRViewLayout.setOnClickListener { vv ->
            onWallpapersClick(fragment, vv)
        }
    }

    /**
     * Shows the first index+1 characters and schedules the next index after typingDelay on the
     * main looper. Once index equals the length, it invokes typeCallback. For example, "Hi" shows
     * "H", then "Hi", then runs the callback, with two delays of 30 ms.
     */
    fun typeText(textView: TextView, text: String, index: Int) {
        if (index < text.length) {
            textView.text = text.substring(0, index + 1)
            val fragment = this
            Handler(Looper.getMainLooper()).postDelayed(
                { typeNext(fragment, textView, text, index) },
                typingDelay
            )
        } else {
            typeCallback?.invoke()
        }
    }

    /**
     * Trampoline used by the posted lambda to continue typing at the next index.
     */
    private fun typeNext(fragment: MenuFragment, textView: TextView, text: String, index: Int) {
        fragment.typeText(textView, text, index + 1)
    }

    /**
     * Applies the loaded state to the screen. It sets the scan button label and visibility from
     * the server flags, sets up the wallpaper previews, shows the separators, and marks
     * MainActivity.isLoaded. Then it binds the articles row and the trending stones row.
     */
    private fun setupLists() {
        // The beta suffix is added only while isScanBeta is set.
        if (MainActivity.isScanBeta) {
            requireBinding().createTestAttemptButton.text =
                "${getString(R.string.btn_fiftythree).uppercase()} (beta)"
        }
        setupWallpapers()
        if (!MainActivity.isScanVisible) {
            requireBinding().informationViewPictureBtn.visibility = GONE
        }
        requireBinding().historyProfileTextLayout.visibility = GONE
        requireBinding().infoSeparators.visibility = VISIBLE
        requireBinding().crossSeparators.visibility = VISIBLE
        // With isLoaded set, later getServerContent calls skip the network and rebuild from
        // companion data.
        MainActivity.isLoaded = true

        requireBinding().itemRRViewList.setHasFixedSize(true)
        requireBinding().itemRRViewList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // context?.let yields a null adapter when the fragment is detached, and the row is then
        // left without an adapter.
        val articlesAdapter = context?.let {
            StonesAdapter(
                it,
                (activity as MainActivity),
                MainActivity.articles,
                R.layout.savedcard
            )
        }
        requireBinding().itemRRViewList.adapter = articlesAdapter
        articlesAdapter?.notifyDataSetChanged()

        requireBinding().historyRRView.setHasFixedSize(true)
        requireBinding().historyRRView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // The trending row shows only stones whose id is in MainActivity.trendingStoneIds.
        val trendingAdapter = context?.let {
            // For example, stones with ids 3, 5 and 7 and trendingStoneIds [5] produce a one-item
            // row.
            FavoriteListAdapter(
                it,
                (activity as MainActivity),
                ArrayList(stones.filter { stone -> MainActivity.trendingStoneIds.contains(stone.id) }), R.layout.stone_image
            )
        }
        requireBinding().historyRRView.adapter = trendingAdapter
        articlesAdapter?.notifyDataSetChanged()
    }

    /**
     * Builds the app grid from a JSON array. The entry whose appId equals this app's own package
     * name is left out, and "imglink" is optional and defaults to an empty string. Any other
     * missing key throws inside the loop, and the outer catch leaves the grid as it was.
     */
    private fun loadApps(response: String) {
        try {
            val appsVector = ArrayList<AppItem>()
            val json = JSONArray(response)
            for (i in 0 until json.length()) {
                val item = AppItem()
                val appTitle = json.getJSONObject(i).getString("title")
                val appImg = json.getJSONObject(i).getString("image")
                val appBitly = json.getJSONObject(i).getString("BitlyLink")
                val appAppId = json.getJSONObject(i).getString("appId")
                var appImgLink = ""
                try {
                    appImgLink = json.getJSONObject(i).getString("imglink")
                } catch (_: Exception) {
                }
                item.title = appTitle
                item.image = appImg
                item.bitlyLink = appBitly
                item.appId = appAppId
                item.imgLink = appImgLink
                if (appAppId != "rocas.minerales.piedrasyatribuciones") {
                    appsVector.add(item)
                }
            }
            requireBinding().clientTestAttemptsList.setHasFixedSize(true)
            // Three columns per row.
            requireBinding().clientTestAttemptsList.layoutManager =
                GridLayoutManager(context, 3)
            appsAdapter = context?.let {
                IconListAdapter(
                    it,
                    (activity as MainActivity),
                    appsVector
                )
            }
            requireBinding().clientTestAttemptsList.adapter = appsAdapter
            appsAdapter!!.notifyDataSetChanged()
        } catch (_: Exception) {
        }
    }

    /**
     * Reuses the cached reply when there is one. Otherwise it fetches on a new thread, so
     * returning to the menu does not repeat the request.
     */
    private fun fetchApps() {
        if (appJson == "") {
            Thread { requestAppList(this) }.start()
        } else {
            loadApps(appJson)
        }
    }

    /**
     * Rebuilds stones from the cached "stonesJson" array. Unlike the server path, it also reads
     * "filter" into filter. A parse error propagates to the caller, which is parseContent's outer
     * catch.
     */
    @Throws(JSONException::class)
    private fun loadStonesFromJson() {
        // Does not clear stones. parseContent only calls this after its own loop left the list
        // empty.
        val main = activity as MainActivity
        val jsonString = main.getPreferenceString("stonesJson")
        val json = JSONArray(jsonString)

        for (i in 0 until json.length()) {
            val stoneId = json.getJSONObject(i).getInt("id")
            val stoneFilter = json.getJSONObject(i).getString("filter").trim()
            val mainActivity = activity as MainActivity
            val stoneTitle = mainActivity.decodeUrl(json.getJSONObject(i).getString("title"))
            val stoneImg = json.getJSONObject(i).getString("img")
            val isStoneSaved = (activity as MainActivity).isSavedItem("stone${stoneId}")

            val usesString = json.getJSONObject(i).getString("uses")
            // Same "uses" parsing as the server path. A blank or non-numeric entry throws and
            // reaches the caller.
            val usesArray = usesString.replace(" ", "").split(",").map { it.toInt() }
            val stoneUses: ArrayList<Int> = ArrayList(usesArray)


            val s = Stone(
                id = stoneId,
                filter = stoneFilter,
                description = stoneTitle,
                likes = 0,
                img = stoneImg,
                isFavorite = isStoneSaved,
                usages = stoneUses
            )
            stones.add(s)
        }
    }

    /**
     * Drops the binding, so later work queued by the companion functions that reaches
     * requireBinding throws instead of touching stale views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as MainActivity).hideBanner()

        binding = null
        visible = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the layout and returns its root. Every later binding access goes through
        // requireBinding.
        binding = HomeScreenBinding.inflate(inflater, container, false)
        return requireBinding().rootLayout
    }

    /**
     * Each time the menu comes to the front, the stone selection is reset, the current screen is
     * recorded as "menu", and contentReady is set to false.
     */
    override fun onResume() {
        super.onResume();
        selectedStones = ArrayList()
        MainActivity.currentScreen = "menu"
        contentReady = false
        visible = true
    }

    /**
     * Wires every menu entry to its companion handler and hides the AI and picker overlays. It
     * then starts the app list and, last, the content load, so the views it touches already exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().historyContentScrollView.visibility = VISIBLE

        val fragment = this
        requireBinding().informationViewPictureBtn.setOnClickListener { v -> onScanClick(fragment, v) }
        requireBinding().nightTimeDrawerLi.setOnClickListener { v -> onUsagesClick(fragment, v) }
        requireBinding().homeViewCasesBtn.setOnClickListener { v -> onCatalogueClick(fragment, v) }
        requireBinding().fixInformationBtn.setOnClickListener { v -> onSearchClick(fragment, v) }
        requireBinding().imageBuildProfile.setOnClickListener { v -> onSavedStonesClick(fragment, v) }
        requireBinding().contentScrollViewCase.visibility = GONE
        requireBinding().clientTestAttemptMenu.visibility = GONE
        requireBinding().internalStorageClientPanel.visibility = GONE
        // historySleepLayout is the entry point to the AI query panel.
        requireBinding().historySleepLayout.setOnClickListener { v -> resetSearchAndBlur(fragment, v) }

        fetchApps()

        requireBinding().exportPickerPreview.visibility = GONE
        requireBinding().keyboardClientPanel.setOnClickListener { v -> onBirthMonthClick(fragment, v) }
        requireBinding().drawerAppPanel.setOnClickListener { v -> onZodiacClick(fragment, v) }

        getServerContent()
    }
}
