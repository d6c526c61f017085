// Stand-in for ktor's ConnectTimeoutException (renamed).
package lf;

import java.io.IOException;

public class a_2 extends IOException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
