// Stand-in for a Play-services HSDP service callback (renamed).
package gb;

import android.os.Bundle;

public interface a_2 {
    void onDismissed(Bundle bundle);

    void onError(Bundle bundle);

    void onShown(Bundle bundle);
}
