/*
 * Adds an image url to the id and required flag that e_2 keeps in a and c.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

/** A native-ad image asset. */
public final class b_2 extends e_2 {
    public final String url;

    public b_2(int id, String url, boolean required) {
        super(id, required);
        this.url = url;
    }
}
