/*
 * Checks that clicking a span hands its owner the position and the span id.
 */
package accessibility

import org.junit.Assert.assertEquals
import org.junit.Test

/** A clicked ClickableAccessibilitySpan tells its owner which span and position. */
class SpanClickTest {
    @Test
    fun clickDeliversPositionAndSpanIdToOwner() {
        val got = ArrayList<Pair<Int, Int>>()
        // The span id arrives in the extras bundle under this key.
        val owner = SpanOwner { position, extras -> got.add(position to extras.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID")) }
        ClickableAccessibilitySpan(7, owner, 3).onClick(null) // the clicked view is not used
        // The first constructor argument comes back as the span id and the third as the position.
        assertEquals(listOf(3 to 7), got)
    }
}
