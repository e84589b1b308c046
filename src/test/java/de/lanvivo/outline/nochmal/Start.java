/*
 * Launches MainActivity once under Robolectric, runs six seconds of main-looper time and prints
 * the component name and the number of views in the content view. Robolectric gives each test
 * fresh preferences, so this run counts as a first launch. Six seconds covers the banner's
 * one-second delay and its fade. It asserts nothing and only reports what happened.
 */
package de.lanvivo.outline.nochmal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app under Robolectric as Android launches it: `mvn test -Dtest=Start`. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Started " + activity.getComponentName().flattenToShortString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        ViewGroup content = activity.findViewById(android.R.id.content);
        System.out.println("Banner views added: " + content.getChildCount());
    }
}
