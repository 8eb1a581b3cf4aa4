package i5;

/** Stand-in for the Google Mobile Ads SDK: the video options, wrapped for the loader. */
public class t3_2 {
    public t3_2(b5.t_2 options) {
    }
}
