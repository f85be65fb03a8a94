// Stand-in for the Google Mobile Ads SDK, written for this project: only the members the app calls.
package com.google.android.gms.ads;

/** Base of the load callbacks; T is the kind of ad loaded. */
public abstract class AdLoadCallback<T> {
  public void onAdLoaded(T ad) {}

  public void onAdFailedToLoad(LoadAdError error) {}
}
