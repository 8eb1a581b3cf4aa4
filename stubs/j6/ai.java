package j6;

/** Stand-in for the Google Mobile Ads SDK: a flag, with its default value. */
public final class ai {
    /** Whether reports carry the request URL and post body; off unless set. */
    public static final ai K7 = new ai(Boolean.FALSE);

    public final Object defaultValue;

    private ai(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
