package com.blinkt.openvpn.core;

/**
 * Plain stand-in for the VPN core's native library, which cannot be had here: encryptData returns
 * a copy of the bytes it gets.
 */
public class NativeUtils {
    public static byte[] encryptData(byte[] data) {
        return data.clone();
    }
}
