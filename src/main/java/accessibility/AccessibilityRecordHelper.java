/*
 * Static helpers that forward their arguments unchanged to an AccessibilityRecord: one sets its
 * source view and virtual descendant id, the others set its maximum horizontal and vertical scroll
 * offsets.
 */
package accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public abstract class AccessibilityRecordHelper {
  public static void setRecordSource(AccessibilityRecord record, View view, int virtualDescendantId) {
    record.setSource(view, virtualDescendantId);
  }

  public static void setRecordMaxScrollX(AccessibilityRecord record, int maxScrollX) {
    record.setMaxScrollX(maxScrollX);
  }

  public static void setRecordMaxScrollY(AccessibilityRecord record, int maxScrollY) {
    record.setMaxScrollY(maxScrollY);
  }
}
