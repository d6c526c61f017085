// Stand-in for a renamed view-geometry helper: a view's rectangle as JSON.
package geometry;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewGeometry {
    public static JSONObject toJson(int x, int y, int width, int height) {
        try {
            return new JSONObject().put("x", x).put("y", y).put("width", width).put("height", height);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
