// Stand-in for the media player's analytics collector (renamed): d is its period queue tracker,
// g the player.
package u7;

public class e_2 {
    public final com.google.android.gms.internal.consent_sdk.x_2 d;
    public final t7.r1_2 g;

    public e_2(com.google.android.gms.internal.consent_sdk.x_2 d, t7.r1_2 g) {
        this.d = d;
        this.g = g;
    }
}
