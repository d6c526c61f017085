// Stand-in for a renamed report API: the HTTP client and the endpoint that reports are posted to as JSON.
package audio;

import clients.CoreFactoryHandle;

import java.nio.charset.StandardCharsets;

public final class AudioRouteConfig {
    public final CoreFactoryHandle client;
    public final String endpoint;

    public AudioRouteConfig(CoreFactoryHandle client, String endpoint) {
        this.client = client;
        this.endpoint = endpoint;
    }

    /** Whether the endpoint took the report (a 2xx reply); false with no endpoint. */
    public boolean send(String json) {
        if (endpoint == null) {
            return false;
        }
        int status = client.post(endpoint, "application/json", json.getBytes(StandardCharsets.UTF_8));
        return status >= 200 && status < 300;
    }
}
