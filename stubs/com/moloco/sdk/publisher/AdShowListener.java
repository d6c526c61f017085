// Stand-in for the Moloco SDK's public ad-show listener (type only).
package com.moloco.sdk.publisher;

public interface AdShowListener {
}
