package j6;

/** Stand-in for the Google Mobile Ads SDK: the mediation adapter creator. */
public class as {
}
