/*
 * Callback through which a clicked span reports its position and extras.
 */
package accessibility;

import android.os.Bundle;

/** Receives clicks from ClickableAccessibilitySpan. */
public interface SpanOwner {
  void onSpanClick(int position, Bundle extras);
}
