// Stand-in for a renamed ktor engine block run on an open connection.
package kf;

import java.net.HttpURLConnection;

public interface b_2 {
    Object invoke(HttpURLConnection connection) throws Exception;
}
