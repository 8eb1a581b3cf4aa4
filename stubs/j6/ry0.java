package j6;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/** Stand-in for the Google Mobile Ads SDK: makes a crypto engine for an algorithm. */
public interface ry0 {
    Object d(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
