// Stand-in for the AnimatedStarsView library (com.sofakingforever.stars), written for this project: only what the app uses.
package com.sofakingforever.stars;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import java.util.Random;

/** Twinkling stars between onStart() and onStop(); both may be called from any thread. */
public class AnimatedStarsView extends View {
  /**
   * Fixed star count, size and colour; the library reads its star settings from XML attributes,
   * which this stub ignores.
   */
  private static final int COUNT = 50;
  private static final long TICK_MS = 100;
  private final float[] xs = new float[COUNT];
  private final float[] ys = new float[COUNT];
  private final float[] phases = new float[COUNT];
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final float radius;
  private boolean running; // touched on the main thread only

  private final Runnable tick =
      new Runnable() {
        @Override
        public void run() {
          if (!running) return;
          invalidate();
          handler.postDelayed(this, TICK_MS);
        }
      };

  public AnimatedStarsView(Context context) {
    this(context, null);
  }

  public AnimatedStarsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setColor(Color.WHITE);
    radius = 1.5f * context.getResources().getDisplayMetrics().density;
    Random random = new Random(11);
    for (int i = 0; i < COUNT; i++) {
      xs[i] = random.nextFloat();
      ys[i] = random.nextFloat();
      phases[i] = random.nextFloat() * 6.283f;
    }
  }

  public void onStart() {
    handler.post(
        () -> {
          if (running) return;
          running = true;
          handler.post(tick);
        });
  }

  public void onStop() {
    handler.post(
        () -> {
          running = false;
          handler.removeCallbacks(tick);
        });
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    running = false;
    handler.removeCallbacks(tick);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int w = getWidth();
    int h = getHeight();
    double t = (SystemClock.uptimeMillis() % 100_000_000L) / 1000.0;
    for (int i = 0; i < COUNT; i++) {
      int alpha = (int) (127.5 + 127.5 * Math.sin(t * 2 + phases[i]));
      paint.setAlpha(alpha);
      canvas.drawCircle(xs[i] * w, ys[i] * h, radius, paint);
    }
  }
}
