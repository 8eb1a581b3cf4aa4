package i5;

/** Stand-in for the Google Mobile Ads SDK: the empty builder of a loader that could not be built. */
public class e3_2 extends g0_2 {
    public e3_2() {
        super("");
    }
}
