/*
 * Checks that StaticResourcesExtractor returns the static resources set of the
 * VastScenarioResourceData given as the only argument, compared by equality rather than identity.
 */
package app.core;

import static org.junit.Assert.*;
import java.util.*;
import com.smaato.sdk.video.vast.model.VastScenarioResourceData;
import org.junit.Test;

public class StaticResourcesExtractorTest {
    @Test
    public void readsTheStaticResourcesOfTheData() {
        Set<String> resources = Collections.singleton("https://img.example/a.png");
        ArrayList<Object> args = new ArrayList<>(Collections.singletonList(new VastScenarioResourceData(resources)));
        assertEquals(resources, new StaticResourcesExtractor().invoke(args, null));
    }
}
