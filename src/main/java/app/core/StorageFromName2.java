/*
 * A second concrete AdStorage that likewise stores its name as the key.
 */
package app.core;

public final class StorageFromName2 extends AdStorage {
    public StorageFromName2(String name) {
        super(name);
    }
}
