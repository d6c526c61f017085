/*
 * Checks what ExtendedEventJson.buildPayload adds to an input event under two flag combinations:
 * the event name with the sdk setting and the user's events, or a device object whose width
 * matches the display.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.res.Resources;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExtendedEventJsonTest {
    private final ExtendedEventJson json = new ExtendedEventJson(RuntimeEnvironment.getApplication(),
            new EventSettings(Map.of("sdk", "7")), 3, "placement", 1_000L);

    // The keys are hidden (all ""), so the last put wins.
    @Test
    public void buildsPayloadWithUserInfo() throws Exception {
        // buildPayload reads user data from the AppState instance, not from an argument, so it is
        // set here; its two-element events array is what the last assertion finds.
        AppState.getInstance().userData = new androidx.compose.ui.platform.c_2(new JSONObject("{\"userId\":\"u\",\"events\":[1,2]}"));
        JSONObject payload = json.buildPayload(new JSONObject("{\"name\":\"click\"}"), true, false, true);
        assertEquals("click7", payload.getString("name") + payload.getString("sdk"));
        assertFalse(payload.has(PayloadKeys.TIMESTAMP));
        assertEquals(2, ((JSONArray) payload.get("")).length());
    }

    @Test
    public void addsDeviceInfo() throws Exception {
        // With only the second flag set, the payload carries the device object.
        JSONObject device = json.buildPayload(new JSONObject(), false, true, false).getJSONObject("");
        assertEquals(Resources.getSystem().getDisplayMetrics().widthPixels, device.getInt("width"));
    }
}
