/*
 * Shows the stones that carry the usage picked in UsagesAdapter.accessor.selectedUsage, with that
 * usage's image, title and subtitle above a two-column grid. Each read of selectedUsage uses !!,
 * so it must be set before the view is created.
 */
package rocas.minerales.piedrasyatribuciones

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapters.FavoriteListAdapter
import adapters.UsagesAdapter
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.FiltradoBinding
import com.bumptech.glide.Glide
import model.Stone

class filtrado : Fragment() {
    private var binding: FiltradoBinding? = null
    private val mBinding get() = binding!!

    private var adapter: FavoriteListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FiltradoBinding.inflate(inflater, container, false)
        return binding!!.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The report names the filter of the current usage, prefixed with filter, and opens the
        // suggestion panel in error mode.
        mBinding.reportButton.setOnClickListener {
            (activity as MainActivity).showSuggestionPanel("filter${UsagesAdapter.accessor.selectedUsage!!.filter}","error")
        }

        // The header image is fetched by the usage's image name, with the loading drawable shown
        // until it arrives.
        Glide.with(requireActivity())
            .load("https://images.example/wicca/static/stones/${UsagesAdapter.accessor.selectedUsage!!.image}.jpg")
            .placeholder(R.drawable.loading)
            .centerInside()
            .into(mBinding.image)

        // The as? cast yields null, leaving the title untouched, when the host is not an
        // AppCompatActivity or has no support action bar.
        val actionbar: ActionBar? = (activity as? AppCompatActivity)?.supportActionBar
        if (actionbar != null) {
            actionbar.setTitle(UsagesAdapter.accessor.selectedUsage!!.title)
        }

        mBinding.title.text = UsagesAdapter.accessor.selectedUsage!!.title
        mBinding.subtitle.text = UsagesAdapter.accessor.selectedUsage!!.subtitle
        MainActivity.currentScreen = "filtrado"

        mBinding.recycler.setHasFixedSize(true)
        mBinding.recycler.layoutManager = GridLayoutManager(context, 2)
        val selectedStones = ArrayList<Stone>()

        // Keeps the stones whose usages contain the selected filter. Any exception, such as a
        // stone with null usages, leaves the list empty.
        try {
            selectedStones.addAll(
                MenuFragment.stones.filter { it.usages!!.contains(UsagesAdapter.accessor.selectedUsage!!.filter) })
        } catch (e: Exception) {

        }

        // Without a context the adapter stays null and the grid shows nothing; otherwise it is
        // built over the filtered list, which may be empty.
        adapter = context?.let { FavoriteListAdapter(it, activity as MainActivity, selectedStones, R.layout.list_card) }

        mBinding.recycler.adapter = adapter
        adapter?.notifyDataSetChanged()
    }
}
