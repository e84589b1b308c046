/*
 * Runs, each time the launcher activity is created, the locale notice and then the first-launch
 * banner, passing both this activity as their context.
 */
package de.lanvivo.outline.nochmal;

import android.app.Activity;
import android.os.Bundle;

import app.banner.BannerHelper;
import com.selnedor.LocaleNotice;

/** The launcher activity: sets the launch notice and the first-launch banner going. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocaleNotice.showNoticeOnce(this);
        BannerHelper.showBannerOnFirstLaunch(this);
    }
}
