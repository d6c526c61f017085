/*
 * Returns the seller id of the RequestExtension passed as the first argument.
 */
package app.core;

import io.bidmachine.protobuf.RequestExtension;

import java.util.ArrayList;

import app.support.MultiHolder;

public final class SellerIdExtractor implements ResultFunction {
    @Override
    public final Object invoke(ArrayList args, MultiHolder context) {
        return ((RequestExtension) args.get(0)).getSellerId();
    }
}
