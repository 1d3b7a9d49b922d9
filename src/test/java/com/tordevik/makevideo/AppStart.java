/*
 * Runs the launch path under Robolectric. On a first start it taps the consent dialog's OK. A
 * second start on the same app state is expected to go straight through. Both starts must lead the
 * splash to start MainActivity. Each screen reached is printed as a tree of visible views and
 * saved as a PNG. reachMain is the shared step: it lets the splash run, checks its next intent and
 * opens the main screen.
 */
package com.tordevik.makevideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordevik.makevideo.adActivity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start: runs the launcher under Robolectric as a user's first and second start would, prints
 * each screen's views with their texts and saves PNGs of them under target/.
 * Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h780dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("== First start: the splash asks for the privacy consent");
        // setup() drives create, start and resume, so the splash's consent dialog is already
        // showing.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog consent = ShadowDialog.getLatestDialog();
        show("consent", consent.getWindow().getDecorView());
        // The consent is answered by tapping tv_ok before the splash is expected to move on.
        consent.findViewById(R.id.tv_ok).performClick();
        MainActivity main = reachMain(splash);

        System.out.println("== Second start on the same data: straight through the splash");
        // This is a fresh splash over the same Robolectric app state. reachMain asserts that it
        // again starts MainActivity.
        reachMain(Robolectric.buildActivity(SplashActivity.class).setup());
        // The tab is switched on the first start's MainActivity, which is still alive.
        main.findViewById(R.id.tab_my).performClick();
        ShadowLooper.idleMainLooper();
        show("mine", main.getWindow().getDecorView());
    }

    private MainActivity reachMain(ActivityController<SplashActivity> splash) throws Exception {
        // Advances the main looper by five seconds of clock time, so the splash's delayed messages
        // run.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        // The test fails unless the splash started MainActivity. When nothing was started, next is
        // null and this line throws.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the splash's own intent, so its extras carry over.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        show("main", main.getWindow().getDecorView());
        return main;
    }

    private static void show(String name, View root) throws Exception {
        print(root, "");
        // The bitmap takes the root's laid-out size. The w400dp-h780dp-xhdpi config makes it about
        // 800 by 1560 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory and is overwritten on each call. Both
        // reachMain calls write target/screen-main.png, so the second start's screen is the one
        // kept.
        File png = new File("target/screen-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + png);
    }

    private static void print(View view, String indent) {
        // Views that are not visible are skipped along with their whole subtree, so the hidden tab
        // does not print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id print no "#" part. The others print their resource entry name, e.g.
        // " #tab_my".
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        // TextViews, buttons included since they extend TextView, add their text in quotes.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
