/*
 * Checks that SellerIdExtractor returns the seller id of the RequestExtension passed as the only
 * element of its argument list.
 */
package app.core;

import static org.junit.Assert.*;
import java.util.*;
import io.bidmachine.protobuf.RequestExtension;
import org.junit.Test;

public class SellerIdExtractorTest {
    @Test
    public void readsTheSellerIdOfTheExtension() {
        ArrayList<Object> args = new ArrayList<>(Collections.singletonList(new RequestExtension("seller-7")));
        assertEquals("seller-7", new SellerIdExtractor().invoke(args, null));
    }
}
