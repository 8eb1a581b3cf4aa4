package j6;

/** Stand-in for the Google Mobile Ads SDK's media player: a bit reader over bytes, most significant bit first. */
public class o81 {
    private final byte[] data;
    private int position;

    public o81(byte[] data) {
        this.data = data;
    }

    /** Reads n bits. */
    public int b(int n) {
        int value = 0;
        for (int k = 0; k < n; k++) {
            value = value << 1 | (i() ? 1 : 0);
        }
        return value;
    }

    /** Reads one bit. */
    public boolean i() {
        boolean bit = (data[position >> 3] >> (7 - (position & 7)) & 1) == 1;
        position++;
        return bit;
    }

    /** Skips n bits. */
    public void g(int n) {
        position += n;
    }
}
