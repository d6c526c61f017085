/*
 * Checks that ServerDataExtractor returns the server data string of the AdData passed as the only
 * element of its argument list.
 */
package app.core;

import static org.junit.Assert.*;
import java.util.*;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import org.junit.Test;

public class ServerDataExtractorTest {
    @Test
    public void readsTheServerDataOfTheAd() {
        ArrayList<Object> args = new ArrayList<>(Collections.singletonList(new AdData("{\"bid\":1}")));
        assertEquals("{\"bid\":1}", new ServerDataExtractor().invoke(args, null));
    }
}
