/*
 * Shows a fixed menu of 19 usage filters in a two-column grid. Each FilterItem pairs a localized
 * title and subtitle with an image key and a filter number from 1 to 19. The items go to
 * UsagesAdapter together with the host MainActivity. Opening the view logs the "result" event, the
 * same event name that personalRes logs. The binding is set in onCreateView and cleared in
 * onDestroyView, so views may be touched only between those two calls.
 */
package rocas.minerales.piedrasyatribuciones

import adapters.UsagesAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import databinding.UsagesBinding

class usages : Fragment() {

    private var _binding: UsagesBinding? = null
    /**
     * Throws if used before the view is created or after it is destroyed.
     */
    private val binding get() = _binding!!

    /**
     * Stays null when the fragment has no context while the view is being built.
     */
    private var adapter: UsagesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = UsagesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Every field is nullable. toString prints the label "Filter" instead of the class name, with
     * all four fields.
     */
    data class FilterItem(
        val title: String?,
        val image: String?,
        val filter: Int?,
        val subtitle: String?,
    ) {
        override fun toString(): String =
            "Filter(title=$title, image=$image, filter=$filter, subtitle=$subtitle)"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        MainActivity.logEvent("result")

        // The order in which items are added is the order they appear in the grid. In each entry
        // the image key is the filter number as text, so the "rezago" entry carries "10" and 10.
        val filters  = ArrayList<FilterItem>()
        filters.add(FilterItem(getString(R.string.filter_general), "1", 1, getString(R.string.prefil_general)))
        filters.add(FilterItem(getString(R.string.filter_salud), "2", 2, getString(R.string.prefil_salud)))
        filters.add(FilterItem(getString(R.string.filter_emociones), "3", 3, getString(R.string.prefil_emociones)))
        filters.add(FilterItem(getString(R.string.filter_espiritual), "4", 4, getString(R.string.prefil_espiritual)))
        filters.add(FilterItem(getString(R.string.filter_abundancia), "5", 5, getString(R.string.prefil_abundancia)))
        filters.add(FilterItem(getString(R.string.filter_vida), "6", 6, getString(R.string.prefil_vida)))
        filters.add(FilterItem(getString(R.string.filter_pareja), "7", 7, getString(R.string.prefil_pareja)))
        filters.add(FilterItem(getString(R.string.filter_creatividad), "8", 8, getString(R.string.prefil_creatividad)))
        filters.add(FilterItem(getString(R.string.filter_intelecto), "9", 9, getString(R.string.prefil_intelecto)))
        filters.add(FilterItem(getString(R.string.filter_rezago), "10", 10, getString(R.string.prefil_rezago)))
        filters.add(FilterItem(getString(R.string.filter_buscar), "11", 11, getString(R.string.prefil_buscar)))
        filters.add(FilterItem(getString(R.string.filter_verdad), "12", 12, getString(R.string.prefil_verdad)))
        filters.add(FilterItem(getString(R.string.filter_liderazgo), "13", 13, getString(R.string.prefil_liderazgo)))
        filters.add(FilterItem(getString(R.string.filter_atraccion), "14", 14, getString(R.string.prefil_atraccion)))
        filters.add(FilterItem(getString(R.string.filter_mistico), "15", 15, getString(R.string.prefil_mistico)))
        filters.add(FilterItem(getString(R.string.filter_conocimiento), "16", 16, getString(R.string.prefil_conocimiento)))
        filters.add(FilterItem(getString(R.string.filter_crecimiento), "17", 17, getString(R.string.prefil_crecimiento)))
        filters.add(FilterItem(getString(R.string.filter_riqueza), "18", 18, getString(R.string.prefil_riqueza)))
        filters.add(FilterItem(getString( R.string.filter_proteccion), "19", 19,
            getString(R.string.prefil_proteccion)))


        binding.recyclerList.setHasFixedSize(true)
        // With a span count of 2, item i lands in row i / 2. So 19 items fill 10 rows, and the
        // last row holds only the "proteccion" entry.
        binding.recyclerList.layoutManager = GridLayoutManager(context, 2)
        // The cast throws ClassCastException if the host activity is not MainActivity.
        adapter = context?.let { UsagesAdapter(it, activity as MainActivity, filters ) }
        binding.recyclerList.adapter = adapter
        adapter?.notifyDataSetChanged()
    }
}
