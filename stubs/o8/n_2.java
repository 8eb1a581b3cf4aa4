package o8;

/** Stand-in for the Google Mobile Ads SDK: makes a map. */
public interface n_2 {
    Object i();
}
