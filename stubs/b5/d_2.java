package b5;

import android.content.Context;

import i5.d3_2;
import i5.g0_2;
import i5.v3_2;
import j6.wu;
import j6.xu;
import standin.AdServer;

/**
 * Stand-in for the Google Mobile Ads SDK: the native ad loader, and a_2, its builder. A filled
 * load hands a native ad to the builder's load listener; a failed one reaches its ad listener.
 */
public class d_2 {
    private final g0_2 builder;

    public d_2(Context context, d3_2 built) {
        this.builder = built.a;
    }

    public void a(e_2 request) {
        g0_2 b = builder;
        AdServer.load(b.unitId, () -> b.a.a.a(new wu(b.unitId, b.c.a)), () -> b.c.a.onAdFailedToLoad(new l_2()));
    }

    public static class a_2 {
        private final Context context;
        public final g0_2 b;

        public a_2(Context context, String unitId) {
            this.context = context;
            this.b = new g0_2(unitId);
        }

        public a_2 b(p5.b_2.c_2 listener) {
            b.a = new xu(listener);
            return this;
        }

        public a_2 c(c_2 listener) {
            b.c = new v3_2(listener);
            return this;
        }

        public d_2 a() {
            return new d_2(context, new d3_2(b));
        }
    }
}
