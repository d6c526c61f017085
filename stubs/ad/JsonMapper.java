// Stand-in for the renamed Gson mapper the plug-in calls: hands on to Gson.
package ad;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonMapper {

    private final Gson gson = new Gson();

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public Object a(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public void toJson(Object value, Type type, hd.JsonWriter writer) {
        gson.toJson(value, type, writer);
    }
}
