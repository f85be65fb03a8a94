/*
 * Finds a required child view and fails at once with a named message when it is absent.
 */
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The required-view lookup that the small bindings share. */
public final class ChildViewFinder {
  private ChildViewFinder() {}

  /**
   * Like ViewBindings.findChildViewById, but a missing view throws "Missing required view with ID:
   * <name>".
   */
  public static <T extends View> T requireChildViewById(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The resource name, rather than the bare int, makes the message say which view the layout
      // lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
