package j6;

/** Stand-in for the Google Mobile Ads SDK's media player: a player. */
public interface lo2 {
}
