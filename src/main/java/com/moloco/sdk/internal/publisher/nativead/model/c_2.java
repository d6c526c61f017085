/*
 * Adds title text to the id and required flag that e_2 keeps in a and c.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

/** A native-ad title asset. */
public final class c_2 extends e_2 {
    public final String text;

    public c_2(int id, String text, boolean required) {
        super(id, required);
        this.text = text;
    }
}
