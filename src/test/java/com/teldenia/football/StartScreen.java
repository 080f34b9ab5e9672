/*
 * Builds the launcher activity from the package's launch intent, then follows the intent it starts
 * into a visible MainActivity. It lets two seconds of main-looper time pass and writes a PNG of
 * the window. The output path comes from the screenshot system property, or start.png in the
 * working directory. The bitmap takes the decor view's size, so the qualifiers fix it: 411 by 891
 * dp at xxhdpi gives 1233 by 2673 px.
 */
package com.teldenia.football;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.teldenia.football.ui.main.MainActivity;
import com.teldenia.football.ui.main.SplashActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test: starts the app as a device does (launcher activity, then the activity it opens) and
 * saves a picture of the screen it shows. Run: mvn -q test -Dtest=StartScreen -Dscreenshot=start.png
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartScreen {

    @Test
    public void startAndSaveScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The intent the splash passed to startActivity, so MainActivity starts with what the
        // device would hand it.
        Intent next = org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        // Twenty 100 ms steps give two seconds of looper time for start-up work and animations
        // before the picture.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        View root = main.getWindow().getDecorView();
        // ARGB_8888 so the copy keeps full colour and alpha.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Robolectric renders the window through its hardware renderer, which draws Compose's graphics layers.
        System.setProperty("robolectric.pixelCopyRenderMode", "hardware");
        // The result callback is ignored. Idling the main looper afterwards lets the copy land in
        // the bitmap before it is compressed.
        PixelCopy.request(main.getWindow(), bitmap, result -> { }, new Handler(Looper.getMainLooper()));
        ShadowLooper.idleMainLooper();
        String out = System.getProperty("screenshot", "start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // For PNG the quality argument has no effect, since the format is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Saved " + out + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
