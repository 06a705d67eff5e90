package com.belvatro.smarthome.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;

import com.belvatro.backend.BackendServer;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.app.ServerAddress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

/**
 * The start command (README "## Start"), not a test: starts the backend stand-in, points the
 * server-address setting at it, launches the app from the manifest's launcher intent, follows each
 * activity that the app starts until it starts no other, then prints that screen and saves a
 * screenshot of it as target/start-SCREEN.png. A later run (the default) is the app's second
 * launch; -Dstart.firstRun=true shows a new install's first launch, whose guide it swipes through
 * as its user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", shadows = AppStart.ShadowAppContext.class)
public class AppStart {
    /** Robolectric ends the run with Application.onTerminate, which a device never calls; AppContext's would end the JVM first. */
    @Implements(AppContext.class)
    public static class ShadowAppContext extends ShadowApplication {
        @Implementation
        protected void onTerminate() {
        }
    }

    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
        ServerAddress.set(server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        ActivityController<?> screen = launch();
        if (!Boolean.getBoolean("start.firstRun")) {
            screen.pause().stop().destroy();
            screen = launch();
        }
        Activity activity = (Activity) screen.get();
        System.out.println("start: reached " + activity.getClass().getName() + shownFragments(activity));
        File png = new File("target/start-" + activity.getClass().getSimpleName() + ".png");
        screenshot(activity, png);
        System.out.println("start: screenshot " + png.getAbsolutePath());
    }

    /** Starts the launcher activity and each activity that the one before starts. */
    private static ActivityController<?> launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<?> screen = null;
        for (int i = 0; intent != null && i < 20; i++) {
            if (screen != null) {
                screen.pause().stop();
                if (screen.get().isFinishing()) {
                    screen.destroy();
                }
            }
            System.out.println("start: " + intent.getComponent().getClassName());
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, intent).setup();
            settle(screen.get());
            intent = shadowOf(app).getNextStartedActivity();
            for (int swipe = 0; intent == null && swipe < 8 && screen.get() instanceof android.view.GestureDetector.OnGestureListener; swipe++) {
                swipeLeft(screen.get());
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        return screen;
    }

    /** Lets the main looper and the app's own threads run for a while, the screen drawn as a display would. */
    private static void settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            TabsTestSupport.tick();
            draw(activity);
            Thread.sleep(30);
        }
    }

    private static Bitmap draw(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A user's left swipe across the screen. */
    private static void swipeLeft(Activity activity) throws InterruptedException {
        View decor = activity.getWindow().getDecorView();
        float y = decor.getHeight() / 2f, from = decor.getWidth() * 0.9f, to = decor.getWidth() * 0.1f;
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int step = 1; step <= 4; step++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * step, MotionEvent.ACTION_MOVE, from + (to - from) * step / 4, y, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, to, y, 0));
        settle(activity);
    }

    private static String shownFragments(Activity activity) {
        StringBuilder shown = new StringBuilder();
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment != null && fragment.isVisible()) {
                    shown.append(shown.length() == 0 ? " showing " : ", ").append(fragment.getClass().getSimpleName());
                }
            }
        }
        return shown.toString();
    }

    private static void screenshot(Activity activity, File png) throws Exception {
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            draw(activity).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
