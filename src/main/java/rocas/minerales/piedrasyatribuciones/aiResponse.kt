/*
 * Shows the reason and matching stones from MenuFragment.aiResult, either all at once or with the
 * reason typed out letter by letter before the list appears. The companion flag animateResult
 * chooses the mode and is cleared by setupRecycler, so only the first display after it is set
 * animates.
 */
package rocas.minerales.piedrasyatribuciones

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import adapters.StoneListAdapter
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AiResponseBinding
import model.Stone

class aiResponse : Fragment() {
    private var binding: AiResponseBinding? = null
    companion object {
        private var animateResult: Boolean = false
        fun setAnimateResult(enabled: Boolean) { animateResult = enabled }
    }
    private val mBinding get() = binding!!
    private var typingCallback: (() -> Unit)? = null
    private var matchedStones = arrayListOf<Stone>()
    private var typingDelayMs: Long = 60L
    private val typingHandler = Handler(Looper.getMainLooper())
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AiResponseBinding.inflate(inflater,container,false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping pending posts stops the typing and its final callback once the view is gone.
        typingHandler.removeCallbacksAndMessages(null)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MainActivity.currentScreen = "result"

        val ids = MenuFragment.aiResult!!.items.mapNotNull { it.stoneId }
        // Stones keep their order in MenuFragment.stones, not the order of the result items, and a
        // repeated stoneId adds its stone only once.
        matchedStones = MenuFragment.stones.filter { it.id in ids }.toCollection(arrayListOf())

        if (animateResult) {
            typingCallback = { setupRecycler() }
            typeText(mBinding.reason, MenuFragment.aiResult!!.reason!!, 0)
            return
        } else {
            setupRecycler()
            mBinding.reason.text = MenuFragment.aiResult!!.reason!!
        }
    }

    // Escribe el texto letra a letra y al terminar invoca el callback
    fun typeText(view: TextView, text: String, index: Int) {
        // Each call shows one more character and schedules the next after typingDelayMs, e.g. a
        // three-character reason shows 1, 2 and 3 characters and runs the callback on the fourth
        // call, about 180 ms after the first.
        if (index < text.length) {
            view.text = text.substring(0, index + 1)
            typingHandler.postDelayed({
                typeText(view, text, index + 1)
            }, typingDelayMs)
        } else {
            typingCallback?.invoke()
        }
    }

    fun setupRecycler() {
        try {
            binding!!.recycler.setHasFixedSize(true)
            binding!!.recycler.layoutManager = LinearLayoutManager(context)
            binding!!.recycler.adapter = context?.let { ctx ->
                StoneListAdapter(ctx, (activity as MainActivity), matchedStones, animateResult)
            }
            binding!!.recycler.adapter?.notifyDataSetChanged()
            animateResult = false
        } catch (_: Exception) { }
    }
}
