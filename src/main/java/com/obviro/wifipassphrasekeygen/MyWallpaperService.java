/*
 * Draws a live wallpaper that shows a fixed white message centred on a black background. The
 * engine redraws through a Handler: draw posts itself again 100 ms later while mVisible is true.
 * The visibility, surface-destroyed and destroy callbacks clear mVisible or remove the pending
 * post, which stops the loop.
 */
package com.obviro.wifipassphrasekeygen;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public class MyWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new DemoWallpaperEngine();
    }

    private class DemoWallpaperEngine extends Engine {

        /**
         * The only flag that gates the redraw loop; it starts false, so nothing is rescheduled
         * until onVisibilityChanged(true).
         */
        private boolean mVisible = false;
        private final Handler mHandler = new Handler();
        private final Runnable mUpdateDisplay = new Runnable() {
            @Override
            public void run() {
                draw();
            }
        };


        private void draw() {
            SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = null;
            try {
                canvas = holder.lockCanvas();
                if (canvas != null) {

                    Paint paint = new Paint();
                    paint.setTextSize(20);
                    paint.setAntiAlias(true);

                    String text = "THIS LIVE WALLPAPER WORK IN PROGRESS, SORRY, NOT AVAILABLE FOR NOW";

                    // The cast binds before the division, so the measured width is truncated and
                    // then halved. For example 701.6 becomes 701 and then 350, and on a canvas
                    // 1080 wide x = 540 - 350 = 190; y is the baseline, not the text's centre.
                    int width = (int) paint.measureText(text, 0, text.length()) / 2;
                    int x = canvas.getWidth() / 2 - width;
                    int y = canvas.getHeight() / 2;


                    paint.setColor(Color.BLACK);
                    canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);

                    paint.setColor(Color.WHITE);


                    canvas.drawText(text, x, y, paint);

                }
            } finally {
                // unlockCanvasAndPost runs only for a canvas that was actually locked, and it also
                // runs when drawing throws.
                if (canvas != null)
                    holder.unlockCanvasAndPost(canvas);
            }
            // Removing first keeps at most one redraw pending, even when draw is also called
            // directly from onVisibilityChanged or onSurfaceChanged.
            mHandler.removeCallbacks(mUpdateDisplay);
            if (mVisible) {
                mHandler.postDelayed(mUpdateDisplay, 100);
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            mVisible = visible;
            if (visible) {
                draw();
            } else {
                mHandler.removeCallbacks(mUpdateDisplay);
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            draw();
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            mVisible = false;
            mHandler.removeCallbacks(mUpdateDisplay);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();

            mVisible = false;
            mHandler.removeCallbacks(mUpdateDisplay);
        }
    }
}
