package j6;

/** Stand-in for the Google Mobile Ads SDK: a consumer. */
public interface gr {
    void c(Object value);
}
