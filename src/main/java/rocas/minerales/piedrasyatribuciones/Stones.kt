/*
 * Shows the stone catalogue as a two-column grid that can be searched by name or narrowed to the
 * stones saved as amulets. The search field's watcher rebuilds the adapter from
 * MenuFragment.stones on every text change, and loadSelectedStones builds it from the activity's
 * saved items when MainActivity.showSavedOnly is set. Shared flags carry state between visits:
 * MenuFragment.currentIndex holds the scroll position restored on the next creation, and
 * showSavedOnly and focusSearch are read at view creation and cleared when the view is destroyed.
 */
package rocas.minerales.piedrasyatribuciones

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.FavoriteListAdapter
import com.airbnb.lottie.LottieDrawable
import app.binding.StonesBinding
import model.Stone
import utils.Accents

class Stones : Fragment() {
    private var binding: StonesBinding? = null
    private val mBinding get() = binding!!
    private var adapter: FavoriteListAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StonesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Clearing both flags here means the next time this screen is created it opens on the full
        // list without forcing the keyboard up.
        MainActivity.showSavedOnly = false
        MainActivity.focusSearch = false
    }

    override fun onResume() {
        super.onResume()
        MenuFragment.contentReady = true
    }

    /**
     * Stores the first visible grid position so setupViews can scroll back to it later; nothing is
     * stored in saved-only mode, whose positions would not match indices in the full list.
     */
    class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            if(!MainActivity.showSavedOnly) {
                MenuFragment.currentIndex = layoutManager.findFirstVisibleItemPosition()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.emptyView.visibility = View.GONE
        MainActivity.currentScreen = "list"
        binding!!.suggestionButton.setOnClickListener { openSuggestion(it) }
        setupViews()
        // Runs after setupViews, so the saved-only adapter replaces the full list that the search
        // watcher just built.
        if(MainActivity.showSavedOnly) {
            loadSelectedStones()
        }
        if(MainActivity.focusSearch) {
            binding!!.searchField.requestFocus()
            val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(binding!!.searchField, InputMethodManager.SHOW_IMPLICIT)
        }
    }
    private fun setupViews() {
      try {
          (activity as MainActivity).clearSelectedStones()
          mBinding.recycler.setHasFixedSize(true)
          mBinding.recycler.layoutManager = GridLayoutManager(context, 2)
          val anim: Animation = AnimationUtils.loadAnimation(
              context,
              R.anim.recycler_animation
          )
          anim.setDuration(1000)
          anim.fillAfter = true
          binding!!.filterIcon.setOnClickListener { toggleFilter(it) }
          // Posted so the scroll runs once the recycler is attached and laid out; the listener is
          // added in the same block, right after the restore scroll is requested.
          binding!!.recycler.post {
              (binding!!.recycler.layoutManager as LinearLayoutManager).scrollToPosition(
                  MenuFragment.currentIndex
              )
              binding!!.recycler.addOnScrollListener(ScrollListener())
          }

          mBinding.emptyView.visibility = View.INVISIBLE

          mBinding.searchField.addTextChangedListener(object : TextWatcher {
              override fun beforeTextChanged(
                  s: CharSequence?,
                  start: Int,
                  count: Int,
                  after: Int
              ) {
              }

              override fun onTextChanged(
                  s: CharSequence?,
                  start: Int,
                  before: Int,
                  count: Int
              ) {
                  // Filtrar la lista completa por nombre, sin tener en cuenta acentos
                  val filtered = ArrayList<Stone>()
                  var res = 0
                  // Both the stone name and the query go through Accents.stripAccents and the
                  // comparison ignores case, so typing cuar keeps a stone named Cuarzo; res counts
                  // the matches and drives the empty view below.
                  for (stone in MenuFragment.stones) {
                      if (Accents.stripAccents(stone.name!!)
                              .contains(Accents.stripAccents(mBinding.searchField.text.toString()), true)
                      ) {
                          res += 1
                          filtered.add(stone)
                      }
                  }

                  // Mostrar/ocultar botón de limpiar según el texto del campo
                  if (!s.isNullOrEmpty()) {
                      // The click listener is reattached on each keystroke that leaves text in the
                      // field; clearSearch empties the field, which runs this watcher again.
                      binding!!.clearButton.visibility = View.VISIBLE
                      binding!!.clearButton.setOnClickListener { clearSearch(it) }
                  } else binding!!.clearButton.visibility = View.INVISIBLE

                  // Manejo de la vista vacía
                  if (res == 0) {
                      // With no matches the empty view fades in with the looping Lottie animation
                      // and the no-results string; otherwise it is hidden and the text animation
                      // cleared.
                      val anim: Animation = AnimationUtils.loadAnimation(
                          context,
                          R.anim.recycler_animation
                      )
                      anim.setDuration(1000)
                      binding!!.emptyText.text =
                          getString(R.string.sin_resultados)
                      binding!!.emptyText.startAnimation(anim)
                      val emptyAnim = binding!!.emptyAnimation
                      emptyAnim.setAnimation(R.raw.p_404)
                      emptyAnim.repeatCount = LottieDrawable.INFINITE
                      emptyAnim.playAnimation()
                      mBinding.emptyView.startAnimation(anim)
                      mBinding.emptyView.visibility = View.VISIBLE
                      binding!!.emptyText.visibility = View.VISIBLE
                  } else {
                      binding!!.emptyText.clearAnimation()
                      mBinding.emptyView.visibility = View.INVISIBLE
                  }

                  // A fresh adapter over the filtered list is installed on each change; if the
                  // fragment has no context the adapter becomes null and the grid is left without
                  // one.
                  adapter = context?.let {
                      FavoriteListAdapter(
                          it,
                          activity as MainActivity,
                          filtered,
                          R.layout.list_card
                      )
                  }
                  mBinding.recycler.adapter = adapter

                  adapter?.notifyDataSetChanged()
              }

              override fun afterTextChanged(s: Editable?) {
              }
          })

          // Setting the text fires onTextChanged once, so the grid, empty view and clear button
          // are populated before the user types.
          binding!!.searchField.setText("")
      } catch (e: Exception) {
          // no-op
      }
    }

    // FILTRA LAS PIEDRAS GUARDADAS COMO AMULETO
    private fun loadSelectedStones() {
        val anim: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_down_bouncy)
        anim.setDuration(700)
        mBinding.filterIcon.startAnimation(anim)
        (activity as MainActivity).hideKeyboard()
        // Clearing the search first matters: setText fires the watcher, which installs the full
        // list, and the adapter built below then replaces it.
        mBinding.searchField.setText("")
        val selectedStones = ArrayList<Stone>()

        mBinding.clearButton.visibility = View.GONE

        // When the flag is off only the star icon changes; the full list comes from the watcher
        // triggered by the setText above.
        if (MainActivity.showSavedOnly) {
            try {
                mBinding.filterIcon.setImageResource(R.drawable.full_star)
                val items = (activity as MainActivity).getSavedItems("amuleto_new")!!
                var result = 0
                if (items.isNotEmpty()) {
                    // Saved entries keep their order and each is matched against stone plus id,
                    // e.g. entries stone3 then stone7 add the stones with ids 3 and 7 in that
                    // order; an entry with no matching stone is skipped and a repeated entry adds
                    // its stone again.
                    for (item in items) {
                        for (i in MenuFragment.stones.indices) {
                            if ("stone${MenuFragment.stones[i].id}" == item) {
                                MenuFragment.stones[i].isFavorite = (activity as MainActivity).isSavedItem(
                                    "stone${MenuFragment.stones[i].id}"
                            )
                                result += 1
                                selectedStones.add(MenuFragment.stones[i])
                                break
                            }
                        }
                    }
                }
                // No matched entries shows the empty view with the R.string.nada text and looping
                // animation, while the adapter below is still installed with the empty list.
                if (result == 0) {
                    val anim: Animation = AnimationUtils.loadAnimation(
                        context,
                        R.anim.recycler_animation
                    )
                    anim.setDuration(1000)
                    binding!!.emptyText.text =
                        getString(R.string.nada)
                    val emptyAnim = binding!!.emptyAnimation
                    emptyAnim.setAnimation(R.raw.p_404)
                    emptyAnim.repeatCount = LottieDrawable.INFINITE
                    emptyAnim.playAnimation()
                    mBinding.emptyView.startAnimation(anim)
                    mBinding.emptyView.visibility = View.VISIBLE
                }
                adapter = context?.let {
                    FavoriteListAdapter(
                        it,
                        activity as MainActivity,
                        selectedStones,
                        R.layout.list_card
                    )
                }
                binding!!.recycler.adapter = adapter
                adapter?.notifyDataSetChanged()
            } catch (e: Exception) {

            }
        } else {
            mBinding.filterIcon.setImageResource(R.drawable.cute_star)
        }
    }



    // muestra u oculta la lista de amuletos marcados (con todos)
    private fun toggleFilter(it: View) {
        // Flips the saved-only flag and lets loadSelectedStones apply the new state in either
        // direction, switching the icon and the list.
        MainActivity.showSavedOnly = !MainActivity.showSavedOnly
        if(MainActivity.showSavedOnly) {
            loadSelectedStones()
        } else {
            loadSelectedStones()


        }
    }

    private fun clearSearch(it: View) {
        binding!!.clearButton.visibility = View.INVISIBLE
        binding!!.searchField.setText("")
    }

    private fun openSuggestion(it: View) {
        (activity as MainActivity).showSuggestionPanel("", "suggestion")
    }


}
