/*
 * A text span that reacts to a click by packing its span id into a Bundle under a fixed key and
 * passing that Bundle to its SpanOwner, along with the position given at construction.
 */
package accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/** A ClickableSpan that hands its span id to its owner when clicked. */
public final class ClickableAccessibilitySpan extends ClickableSpan {
  private final int spanId;
  private final SpanOwner owner;
  private final int position;

  public ClickableAccessibilitySpan(int spanId, SpanOwner owner, int position) {
    this.spanId = spanId;
    this.owner = owner;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    Bundle extras = new Bundle();
    extras.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
    // The position sent is the one stored at construction, not one worked out from the clicked
    // view.
    owner.onSpanClick(position, extras);
  }
}
