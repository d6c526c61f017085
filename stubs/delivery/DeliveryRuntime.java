// Stand-in for datatransport's TransportRuntime: its uploader keeps each upload request.
package delivery;

import java.util.ArrayList;
import java.util.List;

public class DeliveryRuntime {
    private static final DeliveryRuntime INSTANCE = new DeliveryRuntime();
    public final Uploader uploader = new Uploader();

    public static DeliveryRuntime getInstance() { return INSTANCE; }

    public static class Uploader {
        public final List<DeliveryContext> uploads = new ArrayList<>();

        /**
         * Only records the context; nothing is sent, attempt ignored.
         */
        public void upload(DeliveryContext context, int attempt) { uploads.add(context); }
    }
}
