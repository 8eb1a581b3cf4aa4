package i5;

/** Stand-in for the Google Mobile Ads SDK: a built native ad loader, over its builder a. */
public class d3_2 {
    public final g0_2 a;

    public d3_2(g0_2 builder) {
        this.a = builder;
    }
}
