// Stand-in for the Google Mobile Ads SDK, written for this project: only the members the app calls.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** Loads answer at once (an ad, or "No fill" after setFillForTests(false)); each ad shows once. */
public final class RewardedAd {
  private static volatile boolean fill = true;

  private FullScreenContentCallback callback;
  private boolean shown;

  private RewardedAd() {}

  public static void load(
      Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
    if (fill) {
      callback.onAdLoaded(new RewardedAd());
    } else {
      callback.onAdFailedToLoad(new LoadAdError(3, "No fill"));
    }
  }

  /** Test hook: false makes every later load fail with code 3 "No fill". */
  public static void setFillForTests(boolean value) {
    fill = value;
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.callback = callback;
  }

  public FullScreenContentCallback getFullScreenContentCallback() {
    return callback;
  }

  public void show(Activity activity, OnUserEarnedRewardListener listener) {
    FullScreenContentCallback cb = callback;
    if (shown) {
      if (cb != null) {
        cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
      }
      return;
    }
    shown = true;
    if (cb != null) {
      cb.onAdShowedFullScreenContent();
    }
    if (listener != null) {
      // A fixed 1 "reward"; the real SDK gives the amount and type configured for the ad unit.
      listener.onUserEarnedReward(new RewardItem(1, "reward"));
    }
    if (cb != null) {
      // Dismissed at once; the real SDK waits until the user closes the ad.
      cb.onAdDismissedFullScreenContent();
    }
  }
}
