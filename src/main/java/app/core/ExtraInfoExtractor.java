/*
 * Returns the extra info of the LiteAbstractAD passed as the first argument.
 */
package app.core;

import com.qq.e.ads.LiteAbstractAD;

import java.util.ArrayList;

import app.support.MultiHolder;

public final class ExtraInfoExtractor implements ResultFunction {
    @Override
    public final Object invoke(ArrayList args, MultiHolder context) {
        return ((LiteAbstractAD) args.get(0)).getExtraInfo();
    }
}
