package app.core;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;

import java.util.ArrayList;

import app.support.MultiHolder;

public final class ServerDataExtractor implements ResultFunction {
    @Override
    public final Object invoke(ArrayList list, MultiHolder multiHolder) {
        return ((AdData) list.get(0)).getServerData();
    }
}
