// Stand-in for the SnowfallView library (com.jetradarmobile.snowfall), written for this project: only what the app uses.
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import java.util.Random;

/** White dots falling slowly; redraws itself on the next frame while shown. */
public class SnowfallView extends View {
  /**
   * Fixed count and seeded pattern; the real library takes its snowflake count and look from XML
   * attributes, which this stub ignores.
   */
  private static final int COUNT = 40;
  private final float[] xs = new float[COUNT]; // 0..1 of the width
  private final float[] ys = new float[COUNT]; // 0..1 of the height, at time 0
  private final float[] speeds = new float[COUNT]; // heights per second
  private final float[] sizes = new float[COUNT];
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public SnowfallView(Context context) {
    this(context, null);
  }

  public SnowfallView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setColor(Color.WHITE);
    paint.setAlpha(200);
    float density = context.getResources().getDisplayMetrics().density;
    Random random = new Random(7);
    for (int i = 0; i < COUNT; i++) {
      xs[i] = random.nextFloat();
      ys[i] = random.nextFloat();
      speeds[i] = 0.03f + random.nextFloat() * 0.05f;
      sizes[i] = (1f + random.nextFloat() * 2f) * density;
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int w = getWidth();
    int h = getHeight();
    if (w == 0 || h == 0) return;
    double t = (SystemClock.uptimeMillis() % 100_000_000L) / 1000.0;
    for (int i = 0; i < COUNT; i++) {
      float y = (float) ((ys[i] + speeds[i] * t) % 1.0);
      canvas.drawCircle(xs[i] * w, y * h, sizes[i], paint);
    }
    if (isAttachedToWindow() && isShown()) postInvalidateOnAnimation();
  }
}
