package apps.mobile.number.traker.callerId.ads.app;

import android.app.Application;

/**
 * The application, holding the ad on screen and its handler.
 */
public class MainApplicationClass extends Application {
    public AdHandler adHandler;
    public Object activeAd;

    /**
     * As an inner class, each handler is tied to the application that made it.
     */
    public class AdHandler {
        public final MainApplicationClass outer = MainApplicationClass.this;
        public Object currentAd;
    }
}
