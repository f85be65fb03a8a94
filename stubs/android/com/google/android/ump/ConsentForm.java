// Stand-in for Google's User Messaging Platform (UMP), written for this project: only the members the app calls.
package com.google.android.ump;

import android.app.Activity;

/** Showing the form counts as the user giving consent; it is dismissed at once. */
public final class ConsentForm {
  private final ConsentInformation info;

  ConsentForm(ConsentInformation info) {
    this.info = info;
  }

  public void show(Activity activity, OnConsentFormDismissedListener listener) {
    info.recordObtained();
    if (listener != null) {
      listener.onConsentFormDismissed(null);
    }
  }

  public interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError error);
  }
}
