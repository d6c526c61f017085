// Stand-in for a renamed class with two roles: transport-stream elementary-stream info, and Coil's hardware-bitmap config check.
package media;

import android.graphics.Bitmap;
import java.util.List;

public class StreamDescriptor {
    public final String language;
    public final List<?> dvbSubtitles;
    public final byte[] descriptorBytes;

    public StreamDescriptor(String language, List<?> dvbSubtitles, byte[] descriptorBytes) {
        this.language = language;
        this.dvbSubtitles = dvbSubtitles;
        this.descriptorBytes = descriptorBytes;
    }

    public static boolean isConfigValid(request.LoadRequest request, Bitmap.Config config) {
        return config != Bitmap.Config.HARDWARE || request.allowHardware;
    }
}
