package j6;

/** Stand-in for the Google Mobile Ads SDK's media player: a seek point, time and position. */
public final class r_2 implements s_2 {
    public final long timeUs;
    public final long position;

    public r_2(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
