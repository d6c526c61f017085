// Stand-in for a renamed Play services API executor type.
package com.google.android.gms.common.api.internal;

public class g_2 {
}
