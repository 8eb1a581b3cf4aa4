/*
 * Click handler that launches the package in a MoreApps.Apps entry's appPkgName via
 * AppLauncher.openApp, with the context given to the constructor.
 */
package app.ads.nativead;

import android.content.Context;
import android.view.View;

import apps.mobile.number.traker.callerId.ads.model.MoreApps;

import launcher.AppLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class MoreAppOpenListener implements View.OnClickListener {

    public final Context context;
    public final MoreApps.Apps moreApp;

    public MoreAppOpenListener(Context context, MoreApps.Apps moreApp) {
        this.context = context;
        this.moreApp = moreApp;
    }

    @Override
    public final void onClick(View v) {
        // Either null field makes these checks throw before AppLauncher.openApp is called.
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(moreApp, "$moreApp");
        AppLauncher.openApp(context, moreApp.appPkgName);
    }
}
