// Stand-in for the Google Mobile Ads SDK, written for this project: only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

/** Nothing to set up: the stand-in never goes to the network. */
public final class MobileAds {
  private MobileAds() {}

  public static void initialize(Context context) {}
}
