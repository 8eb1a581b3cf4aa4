package i1;

/** Stand-in for AndroidX Room: the delegate of an open helper, which OpenHelper never sets. */
public class a_2 {
}
