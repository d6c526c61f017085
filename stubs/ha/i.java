// Stand-in for Play services' ResolvableApiException (renamed): a failed Status that has a resolution.
package ha;

import com.google.android.gms.common.api.Status;

public class i extends c_2 {
    public i(Status status) {
        super(status);
    }
}
