// Stand-in for Play services' ApiException (renamed): a failed Status.
package ha;

import com.google.android.gms.common.api.Status;

public class c_2 extends Exception {
    public final Status a;

    public c_2(Status status) {
        super(status.a + ": ");
        this.a = status;
    }
}
