/*
 * Reads a boolean preference from the store once and caches it, so later get() calls skip the
 * store. set() writes the value through an editor whose apply() persists it in the background, and
 * updates the cache at once.
 */
package app.audio;

import android.content.SharedPreferences;

import app.checks.Checks;

public final class BooleanPreference {
   public boolean cachedValue;
   public final String key;
   public boolean loaded;
   public final boolean defaultValue;
   public final PreferenceStore prefs;

   public BooleanPreference(PreferenceStore prefs, String key, boolean defaultValue) {
      this.prefs = prefs;
      Checks.checkNotEmpty(key);
      this.key = key;
      this.defaultValue = defaultValue;
   }

   public final boolean get() {
      if (!this.loaded) {
         this.loaded = true;
         this.cachedValue = this.prefs.getPreferences().getBoolean(this.key, this.defaultValue);
      }

      return this.cachedValue;
   }

   /**
    * Leaves loaded unchanged, so if set() runs before any get(), the first get() still reads from
    * the store.
    */
   public final void set(boolean value) {
      SharedPreferences.Editor editor = this.prefs.getPreferences().edit();
      editor.putBoolean(this.key, value);
      editor.apply();
      this.cachedValue = value;
   }
}
