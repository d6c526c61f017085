/*
 * Returns the server data of the AdData object passed as the first argument.
 */
package app.core;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;

import java.util.ArrayList;

import app.support.MultiHolder;

public final class ServerDataExtractor implements ResultFunction {
    @Override
    public final Object invoke(ArrayList args, MultiHolder context) {
        return ((AdData) args.get(0)).getServerData();
    }
}
