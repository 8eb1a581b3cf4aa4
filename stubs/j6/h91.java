package j6;

/** Stand-in for the Google Mobile Ads SDK's media player: a byte buffer, a. */
public class h91 {
    public byte[] a = new byte[0];

    /** Makes a hold at least n bytes. */
    public void b(int n) {
        if (a.length < n) {
            a = new byte[n];
        }
    }
}
