package b5;

/** Stand-in for the Google Mobile Ads SDK: the video options of a native ad, and a_2, their builder. */
public class t_2 {
    public t_2(a_2 builder) {
    }

    public static class a_2 {
        public boolean a;
    }
}
