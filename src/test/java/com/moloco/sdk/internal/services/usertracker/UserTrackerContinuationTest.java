/*
 * Resumes the user tracker continuation by hand, with suspendLabel 1 set as if it had suspended
 * once, and checks that the user id it is resumed with reaches the Completion unchanged.
 */
package com.moloco.sdk.internal.services.usertracker;

import static org.junit.Assert.assertEquals;

import com.moloco.sdk.internal.services.Completion;
import com.moloco.sdk.internal.services.SdkPreferencesHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserTrackerContinuationTest {
    @Test
    public void resumingGivesTheUserId() {
        UserTrackerHandle tracker = new UserTrackerHandle(new SdkPreferencesHandle(RuntimeEnvironment.getApplication()));
        Completion done = new Completion();
        UserTrackerContinuation frame = new UserTrackerContinuation(tracker, done);
        frame.suspendLabel = 1;
        frame.resumeWith("user-7");
        assertEquals("user-7", done.result);
    }
}
