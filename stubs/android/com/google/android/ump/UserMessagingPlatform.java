// Stand-in for Google's User Messaging Platform (UMP), written for this project: only the members the app calls.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
  private static final ConsentInformation INFO = new ConsentInformation();

  private UserMessagingPlatform() {}

  public static ConsentInformation getConsentInformation(Context context) {
    return INFO;
  }

  /** Answers at once with a form. */
  public static void loadConsentForm(
      Context context,
      OnConsentFormLoadSuccessListener onSuccess,
      OnConsentFormLoadFailureListener onFailure) {
    // onFailure is never called; the real SDK loads the form asynchronously and can fail.
    if (onSuccess != null) {
      onSuccess.onConsentFormLoadSuccess(new ConsentForm(INFO));
    }
  }

  public interface OnConsentFormLoadSuccessListener {
    void onConsentFormLoadSuccess(ConsentForm form);
  }

  public interface OnConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(FormError error);
  }
}
