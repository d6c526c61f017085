/*
 * Declares one accessor for a SharedPreferences instance that the implementer supplies.
 */
package app.audio;

import android.content.SharedPreferences;

public interface PreferenceOwner {
    SharedPreferences getPreferences();
}
