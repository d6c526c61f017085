/*
 * Round-trips a ViewPagerSavedState through a Parcel and checks that the position, the adapter's
 * bundle and the class loader come back, and that toString ends with the position.
 */
package androidx.viewpager.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.Parcel;
import android.view.AbsSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerSavedStateTest {
    @Test
    public void positionAndAdapterStateSurviveParcel() {
        ViewPagerSavedState state = new ViewPagerSavedState(AbsSavedState.EMPTY_STATE);
        state.position = 4;
        Bundle adapterState = new Bundle();
        adapterState.putString("page", "p4");
        state.adapterState = adapterState;
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Writing left the parcel positioned at its end, so it must be rewound before reading.
        parcel.setDataPosition(0);
        ViewPagerSavedState restored = ViewPagerSavedState.CREATOR.createFromParcel(parcel);
        assertEquals(4, restored.position);
        assertEquals("p4", ((Bundle) restored.adapterState).getString("page"));
        assertSame(ViewPagerSavedState.class.getClassLoader(), restored.loader);
        // The regex drops everything up to " position", leaving only the tail of toString to
        // compare.
        assertEquals("position=4}", restored.toString().replaceAll(".* position", "position"));
    }
}
