/*
 * Drives MainActivity under Robolectric and checks the banner's timing, look and fade, its link
 * for each language, and the launch notice. Each test launches with launch() and moves the main
 * looper's clock with idle(). The banner tests pause the Choreographer, so each idle call runs at
 * most one frame and the animation advances only when a test calls idle. Any change to the default
 * locale is undone after every test.
 */
package de.lanvivo.outline.nochmal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * Captured when the test instance is built, before any test body changes the locale, so
     * restoreLocale can put it back.
     */
    private final Locale startLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(startLocale);
    }

    private static Activity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void firstLaunchShowsFadingRoundedBannerOnce() {
        // Taken before launch so that the banner's delay is measured from when the activity
        // started.
        long start = SystemClock.uptimeMillis();
        Activity activity = launch();
        assertEquals("de.lanvivo.outline.nochmal", activity.getPackageName());
        ShadowChoreographer.setPaused(true); // from here each idle runs one frame
        // Brings the clock to 999 ms after start, one millisecond before the banner is due, so the
        // content view must still be empty.
        idle(start + 999 - SystemClock.uptimeMillis());
        assertEquals(0, content(activity).getChildCount());

        // At 1000 ms the banner appears as an ImageView holding the rounded bitmap: (0,0) is a
        // cleared corner and (32,16) lies inside the kept area.
        idle(1);
        ImageView banner = (ImageView) content(activity).getChildAt(0);
        Bitmap image = ((BitmapDrawable) banner.getDrawable()).getBitmap();
        assertEquals(0, Color.alpha(image.getPixel(0, 0)));
        assertEquals(0xFF3366CC, image.getPixel(32, 16));
        Display display = activity.getDisplay();
        // Padding is a twentieth of the display size; for a 320-pixel-wide display, for example,
        // it would be 16.
        assertEquals(display.getWidth() / 20, banner.getPaddingLeft());
        assertEquals(display.getHeight() / 20, banner.getPaddingBottom());
        assertEquals(0f, banner.getAlpha(), 0f);
        // The flag is already stored as false when the banner appears, which is what keeps the
        // second launch from showing it.
        assertFalse(activity.getSharedPreferences("test_key", Context.MODE_PRIVATE).getBoolean("first", true));

        idle(200); // the first frame starts the fade-in
        idle(500);
        // Together these checks bound the timing: the fade-in ends within 1000 ms, full alpha
        // holds at least 2400 ms longer, and the fade-out ends within 1200 ms, leaving the view
        // GONE.
        assertTrue(banner.getAlpha() > 0f && banner.getAlpha() < 1f);
        idle(500);
        assertEquals(1f, banner.getAlpha(), 0f);
        idle(2400);
        assertEquals(1f, banner.getAlpha(), 0f);
        idle(600);
        assertTrue(banner.getAlpha() > 0f && banner.getAlpha() < 1f);
        assertEquals(View.VISIBLE, banner.getVisibility());
        idle(600);
        assertEquals(View.GONE, banner.getVisibility());

        // Frames run normally again, so the second launch is not held up by the pause.
        ShadowChoreographer.setPaused(false);
        Activity second = launch();
        idle(5000);
        assertEquals(0, content(second).getChildCount());
    }

    @Test
    public void tappingBannerOpensPageForDeviceLanguage() {
        Activity activity = launch();
        ShadowChoreographer.setPaused(true); // keeps the banner from fading out before the taps
        idle(1000);
        View banner = content(activity).getChildAt(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Any language other than ru or zh gets the default page; the locale changes between
        // clicks without a relaunch, so the page is chosen at click time.
        String[][] cases = {{"ru", "https://site-ru.example/"}, {"zh", "https://site-cn.example/"}, {"de", "https://site.example/"}};
        for (String[] c : cases) {
            Locale.setDefault(new Locale(c[0]));
            banner.performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(c[1], started.getDataString());
        }
    }

    @Test
    public void noticeShowsFromThirdLaunchByLocale() {
        // The first two launches show no toast and the third shows one; a fourth under Russian
        // shows different text, so the text follows the locale at that launch.
        Locale.setDefault(Locale.ENGLISH);
        launch();
        launch();
        assertNull(ShadowToast.getLatestToast());
        launch();
        String english = ShadowToast.getTextOfLatestToast();

        Locale.setDefault(new Locale("ru"));
        launch();
        String russian = ShadowToast.getTextOfLatestToast();
        assertFalse(english.isEmpty());
        assertFalse(russian.isEmpty());
        assertNotEquals(english, russian);
    }
}
