/*
 * Gives access to the services a scope carries, including its Context and Registry.
 */
package app.audio;

import android.content.Context;

import app.core.ConfigFlagProvider;

public interface ServiceScope {
    ConfigFlagProvider getFlagProvider();

    EventLog first();

    Registry getRegistry();

    Context getContext();

    ma.a_2 getClock();
}
