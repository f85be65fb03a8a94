/*
 * Shows the stones picked for the user's month or sign. It sets the header icon and title by
 * MenuFragment.selectedMode. It then keeps only the MenuFragment.stones whose id is in
 * MainActivity.resultStoneIds and stores that list in MenuFragment.selectedStones. The same list
 * is handed to PersonalStonesAdapter in a vertical list. The binding exists only between
 * onCreateView and onDestroyView.
 */
package rocas.minerales.piedrasyatribuciones

import adapters.PersonalStonesAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SnowfallBinding
import model.Stone
import java.text.DateFormatSymbols

class personalRes : Fragment() {
    private  var _binding: SnowfallBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SnowfallBinding.inflate(inflater, container, false)
        return binding.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no reference to views that were destroyed.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val monthNames = DateFormatSymbols().months
        if(MenuFragment.selectedMode == "mes") {
            binding.bottonMapIcon.setImageResource(R.drawable.s0)
            binding.itsMeHome.visibility = View.GONE
            // selectedMonth is treated as 1 to 12 while the months array is zero-based, so month 3
            // reads index 2. The month name replaces the "xzod" placeholder in the title.
            binding.expandDescriptionCase.text = getString(R.string.signo_title).replace("xzod", monthNames.get( MenuFragment.selectedMonth - 1), false)
        } else {
            binding.bottonMapIcon.setImageResource(R.drawable.s21)
            // In any mode other than "mes", selectedMonth is a sign number. For 3, the text comes
            // from the string named "sign3" and the icon from the drawable named "s3".
            binding.expandDescriptionCase.text = getString(R.string.signo_title).replace("xzod", (activity as MainActivity).getStringByName("sign" + MenuFragment.selectedMonth), false)
            binding.itsMeHome.setImageDrawable((activity as MainActivity).loadDrawableByName("s" + MenuFragment.selectedMonth))

        }
        MainActivity.logEvent("result")
        var stones = MenuFragment.stones

        // keep only the stones whose name is among the active filter keys
        stones = stones.filterTo(ArrayList<Stone>()) { MainActivity.resultStoneIds.contains(it.id) }
        // Kept in shared state so other code can read the current result. The adapter below gets
        // this same list.
        MenuFragment.selectedStones = stones
        binding.dayCalendarRRView.setHasFixedSize(true)
        binding.dayCalendarRRView.layoutManager = LinearLayoutManager(context)
        // With no context, the adapter stays null.
        binding.dayCalendarRRView.adapter = context?.let {
            PersonalStonesAdapter(it, activity as MainActivity, MenuFragment.selectedStones)
        }
        binding.dayCalendarRRView.adapter?.notifyDataSetChanged()
    }

}
