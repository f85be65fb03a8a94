package views;

import android.view.View;
import android.view.ViewGroup;

/** Like androidx ViewBindings.findChildViewById: searches the root's children, never the root. */
public final class ChildViewFinder {
  private ChildViewFinder() {}

  public static View findChildViewById(View rootView, int id) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) rootView;
    for (int i = 0; i < group.getChildCount(); i++) {
      View found = group.getChildAt(i).findViewById(id);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /** Like findChildViewById, but a missing view throws "Missing required view with ID: <name>". */
  @SuppressWarnings("unchecked")
  public static <T extends View> T requireChildViewById(View rootView, int id) {
    View view = findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return (T) view;
  }
}
