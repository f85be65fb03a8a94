/*
 * Shows a detail screen for stones in one of two modes. If MenuFragment.selectedStones is
 * non-empty, it shows a carousel of those stones with a page indicator and vote buttons. Otherwise
 * it shows the single stone in FavoriteListAdapter.accessor.selectedItem. onViewCreated picks the
 * mode, builds a two-column grid of up to ten other stones, and calls showStone. showStone fills
 * in the text, image and paragraph list, and rebinds the speak button and the rating prompt. State
 * shared with other screens lives in static fields of MenuFragment, MainActivity and
 * FavoriteListAdapter, plus float preferences keyed "stlog<id>", "mrated" and
 * "hasShownRateDialog".
 */
package rocas.minerales.piedrasyatribuciones

import adapters.ExpandableTextAdapter
import adapters.FavoriteListAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import carousel.PageIndicatorAdapter
import carousel.StoneCarouselAdapter
import com.bumptech.glide.Glide
import com.jackandphantom.carouselrecyclerview.CarouselLayoutManager
import databinding.FragmentResultBinding
import model.Stone
import network.HttpRequest

class Result : Fragment() {
    private var _binding: FragmentResultBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; a read outside that span throws through
     * the !!.
     */
    private val binding get() = _binding!!

    companion object {
        // Scrolls the carousel and the page indicator to the given stone index.
        var selectListener: ((Int) -> Unit)? = null
            /**
             * Only this class assigns the listener; other code can only invoke it while a carousel
             * is showing.
             */
            private set
    }

    /**
     * Adapter for the suggestions grid, built in onViewCreated; it stays null when getContext()
     * returns null.
     */
    private var adapter: FavoriteListAdapter? = null
    // The stone this instance shows; the shared selection moves on when another stone opens.
    private var shownItem: Stone? = null

    /**
     * Rebuilds the indicator from scratch on each call with indices 0 to size-1, for example [0,
     * 1, 2] for three selected stones, with selIdx marking the current one.
     */
    private fun setupPageIndicator(selIdx:Int) {
        val stonesIndices = mutableListOf<Int>()
        for (i in 0..MenuFragment.selectedStones.size-1)
            stonesIndices.add(i)

        binding.pageIndicatorRec.setHasFixedSize(true)
        binding.pageIndicatorRec.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val adapter = requireContext().let {
            PageIndicatorAdapter(
                it,
                activity as MainActivity,
              stonesIndices, selIdx
            )
        }

        binding.pageIndicatorRec.adapter = adapter
    }

    /**
     * Inflates without attaching to the container, as the fragment manager adds the root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        _binding = FragmentResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding and selectListener means no stored lambda can reach the destroyed
        // views; the nav bar alpha dimmed in onViewCreated is restored below.
        _binding = null
        selectListener = null
        (activity as MainActivity).resetTextToSpeech()
        (activity as MainActivity).binding.navBar.alpha = 1.0F
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back to this screen re-creates its view: show its own stone again.
        if (shownItem == null) shownItem = FavoriteListAdapter.accessor.selectedItem
        // On first creation this captures the shared selection; later it overwrites whatever
        // another screen put there, so the !! reads below see this screen's stone.
        FavoriteListAdapter.accessor.selectedItem = shownItem
        (activity as MainActivity).resetTextToSpeech()
        binding.voteLayout.visibility = View.GONE
        binding.pageIndicatorRec.visibility = View.GONE
        (activity as MainActivity).binding.navBar.alpha = 0.2F
        binding.matchLabel.visibility = View.GONE
        // The screen name is left unchanged when opened from "ai"; "filtrado" gives
        // "filtradoresult", and any other source gives "result".
        if(MainActivity.openedFrom != "ai") { MainActivity.currentScreen = if(MainActivity.openedFrom == "filtrado") "filtradoresult" else "result" }

        // An empty selection means single-stone mode, driven by
        // FavoriteListAdapter.accessor.selectedItem.
        if(MenuFragment.selectedStones.isEmpty()) {
            // Logs the viewed stone once; the flag is stored after a successful request.
            val notLogged = (activity as MainActivity).getFloatPref("stlog" + FavoriteListAdapter.accessor.selectedItem!!.id) == -1.0F
            if (notLogged) {
                try {
                    // The request runs off the main thread; its result comes back to the UI
                    // through runOnUiThread, and activity?. skips that step if the fragment has
                    // detached.
                    val t = Thread(Runnable {
                        val resp = HttpRequest(
                            "https://api.example/wicca/stoneLog.php",
                            "POST",
                            arrayOf("id"),
                            arrayOf(shownItem!!.id.toString())
                        )
                        // The flag is only stored on an OK response while this screen is still
                        // attached, so a failed request is retried the next time this stone is
                        // viewed.
                        if (resp.hasBody() && resp.isSuccessful) {
                            activity?.runOnUiThread {
                                markStoneLogged()
                            }
                        }
                    })
                    // The catch covers only creating and starting the thread, not exceptions
                    // thrown inside the runnable.
                    t.start()
                } catch (e: Exception) {

                }
            }
        }

        if (!MenuFragment.selectedStones.isEmpty()) {
            setupVoteButtons()
            // Shows the first selected stone before the carousel exists, so the labels, indicator
            // and vote target all start at index 0.
            showStone(MenuFragment.selectedStones[0])
            // If getContext() is null, the carousel gets a null adapter.
            getContext()?.let {StoneCarouselAdapter(it, activity as MainActivity, MenuFragment.selectedStones, binding.charactersRec) }.also { binding.charactersRec.adapter = it }
            binding.charactersRec.set3DItem(false)
            binding.charactersRec.setAlpha(true)
            binding.charactersRec.setFlat(false)
            binding.charactersRec.setIntervalRatio(0.8f)
            binding.charactersRec.setIsScrollingEnabled(true)

            // Each settled carousel position re-runs showStone; the empty catch drops a position
            // outside selectedStones.
            binding.charactersRec.setItemSelectListener(object : CarouselLayoutManager.OnSelected {
                override fun onItemSelected(position: Int) {
                    try {
                        showStone(MenuFragment.selectedStones[position])
                    } catch (e: Exception) {
                    }
                }
            })

            binding.stoneImage.visibility = View.GONE
            binding.charactersRec.visibility = View.VISIBLE


            // Suggestions are up to ten stones not among the selected ones.
            val completeStones = MenuFragment.selectedStones.map { it.id }.toSet()
            // Example: with stones ids 1 to 20 in order and selected ids {2, 5}, the grid gets ids
            // 1, 3, 4, 6, 7, 8, 9, 10, 11, 12.
            val otherStones = MenuFragment.stones.filterNot { it.id in completeStones }.toList().take(10)

            adapter = getContext()?.let {
                FavoriteListAdapter(
                    it, activity as MainActivity,
                    ArrayList(otherStones), R.layout.grid_item
                )
            }
        }
        else {
            binding.stoneImage.visibility = View.VISIBLE
            binding.charactersRec.visibility = View.GONE
            ((activity) as? AppCompatActivity)?.supportActionBar?.setTitle(FavoriteListAdapter.accessor.selectedItem!!.name)
            // In single mode only the shown stone is excluded by id before taking the first ten.
            val  otherStones = MenuFragment.stones.filter{it.id!=FavoriteListAdapter.accessor.selectedItem!!.id}.toList().take(10)
            adapter = getContext()?.let {
                FavoriteListAdapter(
                    it, activity as MainActivity,
                    ArrayList(otherStones), R.layout.grid_item
                )
            }
            showStone(FavoriteListAdapter.accessor.selectedItem!!)
        }

        binding.otherStonesRec.setHasFixedSize(true)
        // Suggestions are laid out two per row.
        binding.otherStonesRec.layoutManager = GridLayoutManager(context, 2)
        binding.otherStonesRec.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * One expandable row: a title, a drawable resource id for its icon, and the body text.
     */
    data class ResultParagraph(val title: String?, val icon: Int?, val text:String?)

    /**
     * Cleared and refilled by every showStone call; the speak handler reads it at click time.
     */
    private val paragraphs = ArrayList<ResultParagraph>()
    /**
     * Filled by setupRatingButtons; highlightRating indexes into it, so stars must be wired before
     * they are tapped.
     */
    private var imageButtons: ArrayList<ImageButton>? = null
    /**
     * Last star count chosen, 1 to 5; read when the rate button is pressed, so the latest tap
     * decides.
     */
    private var level:Int = 0
    /**
     * In carousel mode this re-registers selectListener and rebuilds the indicator at this stone's
     * index. Index 0 shows the match label with the carrier text; other indices change only its
     * text and background, keeping its current visibility.
     */
    fun showStone(selStone: Stone) {
        if(MenuFragment.selectedStones.isNotEmpty()) {
            binding.pageIndicatorRec.visibility = View.VISIBLE
            selectListener = { idx ->
                binding.charactersRec.smoothScrollToPosition(idx)
                setupPageIndicator(idx)
            }
            setupPageIndicator(MenuFragment.selectedStones.indexOf(selStone))
            if(MenuFragment.selectedStones.indexOf(selStone) == 0) {
                binding.matchLabel.visibility = View.VISIBLE
                binding.matchLabel.setBackgroundResource(R.drawable.botonnb)
                binding.matchLabel.text = getString(R.string.carrier)
            }
            else {
                binding.matchLabel.text = getString(R.string.oreider)
                binding.matchLabel.setBackgroundResource(R.drawable.botonb)
            }
        }
        // Local to this call, so showing another stone resets the speak toggle; the click lambda
        // captures and flips it.
        var speaking = false
        (activity as MainActivity).addAnimToBtn(binding.speakButton)
        binding.speakButton.setOnClickListener { view: View ->
            if(!speaking) {
                binding.speakerIcon.setImageResource(R.drawable.speakerfilled)
                var joinedText = ""

                for(i in 0..paragraphs.size-1) {
                    // Example: a paragraph titled "Hardness" with text "7" adds "Hardness. 7. ".
                    joinedText+=paragraphs[i].title + ". " + paragraphs[i].text + ". "
                }
                (activity as MainActivity).speak(selStone.name!! + ". " + selStone.subtitle + ". " + android.text.Html.fromHtml(selStone.description + joinedText))
            }
            else {
                binding.speakerIcon.setImageResource(R.drawable.speakeroutline)
                (activity as MainActivity).resetTextToSpeech()
            }
            speaking = !speaking;
        }
        binding.stoneNameText.text = selStone.name!!

        binding.descriptionText.text = android.text.Html.fromHtml(selStone.description)

        paragraphs.clear()

        // Blank fields are skipped, so the list holds zero to three rows in the order hardness,
        // properties, uses.
        if(selStone.hardness.isNotBlank())
            paragraphs.add(ResultParagraph(getString(R.string.hardness), R.drawable.hardness, selStone.hardness))
        if(selStone.properties.isNotBlank())
            paragraphs.add(ResultParagraph(getString(R.string.properties), R.drawable.magic, selStone.properties))
        if(selStone.uses.isNotBlank())
            paragraphs.add(ResultParagraph(getString(R.string.uses), R.drawable.uses, selStone.uses))

        // A new layout manager and adapter are set on every call, replacing the previous stone's
        // rows.
        binding.paragraphsRec.layoutManager = LinearLayoutManager(getContext())
        val adapter = getContext()?.let { ExpandableTextAdapter(it, activity as MainActivity, paragraphs) }

        binding.paragraphsRec.adapter = adapter
        adapter?.notifyDataSetChanged()

        // Only an exactly empty subtitle hides the view; any other value is shown.
        if(selStone.subtitle != "") {
            binding.subtitleText.text = selStone.subtitle
            binding.subtitleText.visibility = View.VISIBLE
        } else
            binding.subtitleText.visibility = View.GONE
        // The garnet drawable is shown until the stone's image has loaded.
        Glide.with(requireContext()).load(selStone.img).fitCenter().placeholder(R.drawable.garnet).into(binding.stoneImage)

        setupRatingButtons()
    }

    /**
     * Writes the same "stlog" plus id key that onViewCreated checks, so the stone is not logged
     * again; as? makes it a no-op once detached.
     */
    private fun markStoneLogged() {
        ((activity) as? MainActivity)?.saveFloat(1.0F, "stlog" + shownItem!!.id)
    }

    /**
     * Runs on every showStone call. Once "mrated" equals 5.0F, which any submitted rating stores,
     * the prompt stays hidden. Otherwise the stars are wired and the prompt is revealed after a
     * delay.
     */
    fun setupRatingButtons() {
        val mrated = (activity as MainActivity).getFloatPref("mrated")
        if(mrated == 5.0F) {
            binding.ratingLayout.visibility = View.GONE
            return
        }
        binding.star1.setOnClickListener {
            highlightRating(1)
        }
        binding.star2.setOnClickListener {
            highlightRating(2)
        }
        binding.star3.setOnClickListener {
            highlightRating(3)
        }
        binding.star4.setOnClickListener {
            highlightRating(4)
        }
        binding.star5.setOnClickListener {
            highlightRating(5)
        }
        imageButtons = arrayListOf(binding.star1, binding.star2, binding.star3, binding.star4, binding.star5)
        binding.ratingLayout.visibility = View.INVISIBLE
        // The prompt becomes visible with its expand animation one second later; the layout holds
        // its space as INVISIBLE until then.
        Handler().postDelayed({
            animateRatingPrompt()
        }, 1000L)
        binding.ratingFooter.visibility = View.GONE
        binding.rateButton.visibility = View.GONE
    }

    private fun animateRatingPrompt() {
        // If the view is destroyed within that second, the binding read throws and the empty catch
        // absorbs it.
        try {
            binding.ratingLayout.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.expand))
            binding.ratingLayout.visibility = View.VISIBLE
        }
        catch(e: Exception) {

        }
    }


    /**
     * Resets all five stars to the empty background, then fills the chosen number and shows the
     * rate button.
     */
    private fun highlightRating(rating : Int) {
        binding.rateButton.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.fadeinbut))
        binding.star1.setBackgroundResource(R.drawable.stars)
        binding.star2.setBackgroundResource(R.drawable.stars)
        binding.star3.setBackgroundResource(R.drawable.stars)
        binding.star4.setBackgroundResource(R.drawable.stars)
        binding.star5.setBackgroundResource(R.drawable.stars)

        // Fill every star up to the selected one.
        for(i in rating-1 downTo 0) {
            imageButtons!![i].setBackgroundResource(R.drawable.stars2)
        }
        binding.ratingFooter.visibility = View.VISIBLE
        binding.rateButton.visibility = View.VISIBLE
        level = rating
        binding.rateButton.alpha = 1.0F
        // The listener is replaced on each tap; ratings below 4 only collapse the prompt and show
        // the thanks text.
        binding.rateButton.setOnClickListener {
            // Good ratings are sent on to the store page.
            if(level >= 4) {
                    (activity as MainActivity).setRateThanksVisible(true)

                     binding.starsLayout.visibility = View.GONE
                     binding.rateButton.visibility = View.GONE
                     binding.ratingFooter.visibility = View.GONE
                     binding.ratingTitle.text = getString(R.string.ratethx)

                    startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + requireContext().packageName)
                    )
                    )
            }
            else {
                binding.starsLayout.visibility = View.GONE
                binding.rateButton.visibility = View.GONE
                binding.ratingFooter.visibility = View.GONE
                binding.ratingTitle.text = getString(R.string.ratethx)
            }
            (activity as MainActivity).saveFloat(5.0F, "mrated");
            (activity as MainActivity).saveFloat(1.0F, "hasShownRateDialog")
        }
    }


    /**
     * Both buttons vote on the first selected stone's voteId, whatever the carousel position; yes
     * sends "0" and no sends "1".
     */
    private fun setupVoteButtons() {
        binding.voteLayout.visibility = View.VISIBLE
        (activity as MainActivity).addAnimToBtnShare(binding.voteYesButton)
        (activity as MainActivity).addAnimToBtnShare(binding.voteNoButton)

        binding.voteYesButton.setOnClickListener {
            disableVoteButtons()
            binding.voteYesButton.alpha = 1.0F
            binding.voteNoButton.alpha = 0.4F
            (activity as MainActivity).sendVote("0", MenuFragment.selectedStones[0].voteId.toString())
        }
        binding.voteNoButton.setOnClickListener {
            disableVoteButtons()
            binding.voteYesButton.alpha = 0.4F
            binding.voteNoButton.alpha = 1.0F
            (activity as MainActivity).sendVote("1", MenuFragment.selectedStones[0].voteId.toString())
        }

    }

    /**
     * Disabling both buttons allows one vote per view creation; the alpha values mark which answer
     * was chosen.
     */
    private fun disableVoteButtons() {
        binding.voteYesButton.isEnabled = false
        binding.voteNoButton.isEnabled = false
    }
}
