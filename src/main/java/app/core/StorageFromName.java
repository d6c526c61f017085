/*
 * Concrete AdStorage whose only input, the name, becomes its stored key.
 */
package app.core;

public final class StorageFromName extends AdStorage {
    public StorageFromName(String name) {
        super(name);
    }
}
