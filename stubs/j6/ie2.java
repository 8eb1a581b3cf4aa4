package j6;

/** Stand-in for the Google Mobile Ads SDK: an entry that a consumer takes. */
public class ie2 {
}
