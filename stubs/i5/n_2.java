package i5;

/** Stand-in for the Google Mobile Ads SDK: the ad client. */
public class n_2 {
}
