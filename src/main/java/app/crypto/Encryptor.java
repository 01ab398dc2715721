package app.crypto;

/**
 * Marker that AppUtils holds once the app has started.
 */
public class Encryptor {
}
