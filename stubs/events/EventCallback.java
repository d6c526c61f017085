// Stand-in for a renamed HSDP event callback.
package events;

import android.os.Bundle;

public interface EventCallback {
    void onDismissed(Bundle bundle);

    void onError(Bundle bundle);

    void onShown(Bundle bundle);
}
