/*
 * Checks that TemplateSettingsExtractor returns the template settings map of the AdPayload.AdUnit
 * given as the only element of its argument list.
 */
package app.core;

import static org.junit.Assert.*;
import java.util.*;
import com.vungle.ads.internal.model.AdPayload;
import org.junit.Test;

public class TemplateSettingsExtractorTest {
    @Test
    public void readsTheTemplateSettingsOfTheAdUnit() {
        Map<String, Object> settings = Collections.singletonMap("cacheable", true);
        ArrayList<Object> args = new ArrayList<>(Collections.singletonList(new AdPayload.AdUnit(settings)));
        assertEquals(settings, new TemplateSettingsExtractor().invoke(args, null));
    }
}
