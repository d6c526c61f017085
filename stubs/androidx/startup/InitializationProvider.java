// Stand-in for AndroidX Startup's InitializationProvider: the system creates it at app start, before any activity,
// and it sets the process lifecycle (g0_2) following the app's activities. It serves no data.
package androidx.startup;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.g0_2;

public final class InitializationProvider extends ContentProvider {
    @Override public boolean onCreate() {
        g0_2.init(getContext());
        return true;
    }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) { return null; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
