/*
 * Declares a single callback, handleSpan, which takes a view and a SpanAction, plus empty abstract
 * SpanAction subclasses. The subclasses carry no fields or methods, so they only tag which kind of
 * gesture an action is.
 */
package accessibility;

import android.view.View;

public interface SpanActionHandler {
  boolean handleSpan(View view, SpanAction spanAction);

  /** Base type of the arguments passed to {@link #handleSpan}. */
  abstract class SpanAction {}

  abstract class ClickSpanAction extends SpanAction {}

  abstract class LongPressSpanAction extends SpanAction {}

  abstract class SwipeSpanAction extends SpanAction {}

  abstract class DragSpanAction extends SpanAction {}

  abstract class HoverSpanAction extends SpanAction {}

  abstract class ScrollSpanAction extends SpanAction {}

  abstract class FocusSpanAction extends SpanAction {}
}
