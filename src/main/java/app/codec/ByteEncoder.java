package app.codec;

/**
 * Encodes bytes as plain lower-case hex.
 */
public final class ByteEncoder {
    public static String encode(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            // Two unsigned digits per byte: -1 gives ff and 10 gives 0a. An empty array gives "".
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }
}
