package apps.mobile.number.traker.callerId.ads.model;

import java.util.List;

/** The promoted apps of the settings document; each shows one of its icons, titles and descriptions. */
public final class MoreApps {
    public List<Apps> apps;

    public static final class Apps {
        /**
         * appAssetUrl is a prefix, and each appIcon entry is appended to it to form a URL.
         */
        public String appPkgName;
        public String appAssetUrl;
        public List<String> appIcon;
        public List<String> appTitle;
        public List<String> appDes;
    }
}
