// Stand-in for an AppLovin ad view controller (type only).
package com.applovin.impl;

public class r2 {
}
