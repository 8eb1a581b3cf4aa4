package i5;

/** Stand-in for the Google Mobile Ads SDK: the ad listener a, wrapped for the loader. */
public class v3_2 {
    public final b5.c_2 a;

    public v3_2(b5.c_2 listener) {
        this.a = listener;
    }
}
