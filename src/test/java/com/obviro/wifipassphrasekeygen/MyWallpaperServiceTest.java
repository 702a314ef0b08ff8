/*
 * Checks the live wallpaper. The manifest must list MyWallpaperService as the wallpaper service
 * with its xml, and its engine must draw a frame while visible and stop redrawing once hidden or
 * destroyed. engine() builds an engine that is allowed to draw, and canvas() reaches the canvas
 * its surface draws on, whose history of drawn rectangles and texts the tests read.
 */
package com.obviro.wifipassphrasekeygen;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MyWallpaperServiceTest {

    /** An engine whose holder hands out canvases, as once the system has attached it to a window. */
    private static WallpaperService.Engine engine() {
        WallpaperService.Engine engine = Robolectric.setupService(MyWallpaperService.class).onCreateEngine();
        // The field is private, so it is set by reflection; its name must match the framework's
        // field, or setField throws.
        ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
        return engine;
    }

    /** The canvas that the engine's surface hands out, which keeps every frame drawn on it. */
    private static ShadowLegacyCanvas canvas(WallpaperService.Engine engine) {
        // Two shadow lookups: the surface's shadow keeps its canvas in a private field named
        // canvas, and that canvas's shadow is the legacy one that records draws.
        return Shadow.extract(ReflectionHelpers.getField(Shadow.extract(engine.getSurfaceHolder().getSurface()), "canvas"));
    }

    @Test
    public void listedWallpaperDrawsItsMessageEveryHundredMillisecondsWhileVisible() {
        ServiceInfo listed = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA)
                .get(0).serviceInfo;
        assertEquals(MyWallpaperService.class.getName(), listed.name);
        assertEquals(R.xml.wallpaper, listed.metaData.getInt(WallpaperService.SERVICE_META_DATA));

        WallpaperService.Engine engine = engine();
        // Becoming visible draws one frame at once: the black background rectangle first, then the
        // white text.
        engine.onVisibilityChanged(true);
        ShadowLegacyCanvas canvas = canvas(engine);
        assertEquals(Color.BLACK, canvas.getDrawnRect(0).paint.getColor());
        ShadowCanvas.TextHistoryEvent text = canvas.getDrawnTextEvent(0);
        assertEquals(Color.WHITE, text.paint.getColor());
        // The frame here is 0 by 0, so the centred text starts half its width left of 0.
        assertEquals(-((int) text.paint.measureText(text.text) / 2), text.x, 0);

        // After 100 ms exactly one more frame has been drawn.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(2, canvas.getTextHistoryCount());

        // Once hidden, a whole second passes with no new text drawn.
        engine.onVisibilityChanged(false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, canvas.getTextHistoryCount());
    }

    @Test
    public void destroyedSurfaceOrEngineStopsTheRedraws() {
        for (boolean wholeEngine : new boolean[] {false, true}) {
            WallpaperService.Engine engine = engine();
            engine.onVisibilityChanged(true);
            if (wholeEngine) {
                engine.onDestroy();
            } else {
                engine.onSurfaceDestroyed(engine.getSurfaceHolder());
            }
            // Frames drawn up to the destroy call are counted first, so the check rules out only
            // frames drawn afterwards.
            int frames = canvas(engine).getTextHistoryCount();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(frames, canvas(engine).getTextHistoryCount());
        }
    }
}
