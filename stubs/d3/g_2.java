package d3;

/**
 * Stand-in for an internal part of the Google Mobile Ads SDK: A0 prints bytes as lower-case hex.
 */
public final class g_2 {

    public static String A0(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return builder.toString();
    }
}
