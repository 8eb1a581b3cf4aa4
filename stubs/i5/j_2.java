package i5;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK: makes the native ad loader's builder for a unit id. */
public class j_2 {
    private final String unitId;

    public j_2(n_2 client, Context context, String unitId, j6.as adapterCreator) {
        this.unitId = unitId;
    }

    public g0_2 d(Context context, boolean local) {
        return new g0_2(unitId);
    }
}
