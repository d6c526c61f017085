/*
 * Checks that CompanionClickThroughExtractor reads the click-through URL from the companion
 * scenario passed as the first argument.
 */
package app.core;

import static org.junit.Assert.*;
import java.util.*;
import com.smaato.sdk.video.vast.model.VastCompanionScenario;
import org.junit.Test;

public class CompanionClickThroughExtractorTest {
    @Test
    public void readsTheClickThroughOfTheCompanion() {
        ArrayList<Object> args = new ArrayList<>(Collections.singletonList(new VastCompanionScenario("https://c.example")));
        assertEquals("https://c.example", new CompanionClickThroughExtractor().invoke(args, null));
    }
}
