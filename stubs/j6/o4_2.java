package j6;

/** Stand-in for the Google Mobile Ads SDK's media player: a seek map. */
public interface o4_2 {
    s_2 b();

    void e(long position);

    long a(lo2 player);
}
