package j6;

/** Stand-in for the Google Mobile Ads SDK's media player: what a frame header tells. */
public final class do2 {
    public final int sampleRate;
    public final int frameSize;
    public final int sampleCount;

    public do2(int sampleRate, int frameSize, int sampleCount) {
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
        this.sampleCount = sampleCount;
    }
}
