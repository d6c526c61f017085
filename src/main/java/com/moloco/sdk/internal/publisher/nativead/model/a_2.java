/*
 * Adds a string value to the id and required flag that e_2 keeps in a and c.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

/** A native-ad data asset. */
public final class a_2 extends e_2 {
    public final String value;

    public a_2(int id, String value, boolean required) {
        super(id, required);
        this.value = value;
    }
}
