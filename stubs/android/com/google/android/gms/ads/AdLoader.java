// Stand-in for the Google Mobile Ads SDK, written for this project: only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;

/** Loads native ads; every load answers at once with an ad. */
public final class AdLoader {
  private final NativeAd.OnNativeAdLoadedListener listener;

  private AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
    this.listener = listener;
  }

  public void loadAd(AdRequest request) {
    if (listener != null) {
      // Answers at once with a fixed ad and never fails; the SDK loads over the network and calls
      // back later, possibly with an error.
      listener.onNativeAdLoaded(new NativeAd("Ad"));
    }
  }

  public static final class Builder {
    private NativeAd.OnNativeAdLoadedListener listener;

    public Builder(Context context, String adUnitId) {}

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
      this.listener = listener;
      return this;
    }

    public AdLoader build() {
      return new AdLoader(listener);
    }
  }
}
