package j6;

import java.util.concurrent.Semaphore;

/** Stand-in for the Google Mobile Ads SDK: a lock of n permits. */
public class w90 extends Semaphore {
    public w90(int permits) {
        super(permits);
    }
}
