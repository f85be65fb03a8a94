// Stand-in for Google's native-ads "nativetemplates" TemplateView, written for this project: only the members the app calls.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.gms.ads.nativead.NativeAd;

/** Shows the native ad's headline in a plain TextView. */
public class TemplateView extends FrameLayout {
  private final TextView headline;
  private NativeAd nativeAd;

  public TemplateView(Context context) {
    this(context, null);
  }

  public TemplateView(Context context, AttributeSet attrs) {
    super(context, attrs);
    headline = new TextView(context);
    addView(headline, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  public void setNativeAd(NativeAd ad) {
    nativeAd = ad;
    // Only the headline is shown, unlike the library's TemplateView, which also fills the body,
    // icon, call to action and media.
    headline.setText(ad == null ? null : ad.getHeadline());
  }

  public void destroyNativeAd() {
    if (nativeAd != null) {
      nativeAd.destroy();
      nativeAd = null;
    }
    headline.setText(null);
  }
}
