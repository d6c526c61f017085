/*
 * A separate SharedPreferences getter; k1_2 implements it and PreferenceOwner with one instance.
 */
package app.audio;

import android.content.SharedPreferences;

public interface PreferenceStore {
    SharedPreferences getPreferences();
}
