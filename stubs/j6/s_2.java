package j6;

/** Stand-in for the Google Mobile Ads SDK's media player: seek points. */
public interface s_2 {
}
