// Stand-in for Crashlytics' FileStore: its files directory (c).
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public class FileStore {
    public final File c;

    public FileStore(File filesDir) {
        this.c = filesDir;
    }
}
