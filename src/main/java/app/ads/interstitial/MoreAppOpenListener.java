/*
 * On each click of its view, hands the held MoreApps.Apps entry's package name and the stored
 * context to AppLauncher.launch.
 */
package app.ads.interstitial;

import android.content.Context;
import android.view.View;

import apps.mobile.number.traker.callerId.ads.model.MoreApps;
import launcher.AppLauncher;

public final class MoreAppOpenListener implements View.OnClickListener {

    public final Context context;
    public final MoreApps.Apps moreApp;

    public MoreAppOpenListener(Context context, MoreApps.Apps moreApp) {
        this.context = context;
        this.moreApp = moreApp;
    }

    @Override
    public void onClick(View v) {
        // The package name is taken from moreApp at click time, so later changes to that entry are
        // picked up.
        AppLauncher.launch(context, moreApp.appPkgName);
    }
}
