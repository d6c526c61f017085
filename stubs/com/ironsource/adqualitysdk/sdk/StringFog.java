// Stand-in for the string-hiding helper of an ad SDK: returns its first argument unchanged
// (no decoding).
package com.ironsource.adqualitysdk.sdk;

public class StringFog {

    public static String decrypt(String data, String key) {
        return data;
    }
}
