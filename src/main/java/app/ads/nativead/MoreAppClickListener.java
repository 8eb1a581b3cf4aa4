/*
 * Click handler that opens the app named by a MoreApps.Apps entry's appPkgName through
 * AppLauncher.openApp, using the context captured at construction.
 */
package app.ads.nativead;

import android.content.Context;
import android.view.View;

import apps.mobile.number.traker.callerId.ads.model.MoreApps;

import launcher.AppLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class MoreAppClickListener implements View.OnClickListener {

    public final Context context;
    public final MoreApps.Apps moreApp;

    public MoreAppClickListener(Context context, MoreApps.Apps moreApp) {
        this.context = context;
        this.moreApp = moreApp;
    }

    @Override
    public final void onClick(View v) {
        // These checks throw if either captured field is null, so openApp is never reached with a
        // null argument.
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(moreApp, "$moreApp");
        AppLauncher.openApp(context, moreApp.appPkgName);
    }
}
