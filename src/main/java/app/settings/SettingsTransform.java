/*
 * Turns a JSONObject, with a CompositeHelper, into CrashSettings.
 */
package app.settings;

import app.audio.CompositeHelper;

import org.json.JSONObject;

public interface SettingsTransform {
    CrashSettings fromJson(CompositeHelper helper, JSONObject object);
}
