package i2;

/**
 * Stand-in for an internal part of the Google Mobile Ads SDK: an ad session.
 */
public interface h0_2 {
}
