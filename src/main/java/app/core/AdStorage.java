package app.core;

/** Storage of one SDK: the key it is stored under, and class lookup through this app's loader. */
public abstract class AdStorage {
    public final String key;

    protected AdStorage(String key) {
        this.key = key;
    }

    public String getStoredKey() {
        return key;
    }

    public Class findClass(String name, boolean initialize) {
        try {
            return Class.forName(name, initialize, AdStorage.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
