// Stand-in for the Google Mobile Ads SDK, written for this project: only the members the app calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import java.util.concurrent.atomic.AtomicInteger;

/** Every load answers at once with an ad; each ad can be shown once. */
public final class InterstitialAd {
  private static final AtomicInteger shows = new AtomicInteger();

  private FullScreenContentCallback callback;
  private boolean shown;

  private InterstitialAd() {}

  public static void load(
      Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
    callback.onAdLoaded(new InterstitialAd());
  }

  /** Test hook: how many interstitials were shown since the process started. */
  public static int getShowCount() {
    return shows.get();
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.callback = callback;
  }

  public FullScreenContentCallback getFullScreenContentCallback() {
    return callback;
  }

  public void show(Activity activity) {
    FullScreenContentCallback cb = callback;
    if (shown) {
      if (cb != null) {
        cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
      }
      return;
    }
    shown = true;
    shows.incrementAndGet();
    if (cb != null) {
      cb.onAdShowedFullScreenContent();
      // Dismissal follows at once on the caller's thread and onAdImpression never fires; the real
      // SDK reports dismissal only when the user closes the ad.
      cb.onAdDismissedFullScreenContent();
    }
  }
}
