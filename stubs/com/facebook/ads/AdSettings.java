// Stand-in for the Meta Audience Network AdSettings class (only its class literal is used).
package com.facebook.ads;

public class AdSettings {
}
