package app.audio;

import android.content.Context;
import android.content.SharedPreferences;

/** The preferences file behind the cached boolean, long and string settings. */
public class k1_2 implements PreferenceStore, PreferenceOwner {
    private final SharedPreferences preferences;

    public k1_2(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public SharedPreferences P() {
        return preferences;
    }

    @Override
    public SharedPreferences getPreferences() {
        return preferences;
    }
}
