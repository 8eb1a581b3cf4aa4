package j6;

/** Stand-in for the Google Mobile Ads SDK: the native ad's load listener a, wrapped for the loader. */
public class xu {
    public final p5.b_2.c_2 a;

    public xu(p5.b_2.c_2 listener) {
        this.a = listener;
    }
}
