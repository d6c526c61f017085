// Stand-in for the BidMachine request extension message.
package io.bidmachine.protobuf;

public class RequestExtension {
    private final String sellerId;

    public RequestExtension(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerId() {
        return sellerId;
    }
}
