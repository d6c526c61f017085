package app.nativeads

import com.google.android.gms.ads.mediation.MediationNativeAdCallback

/** A mediated native video ad: its events go to the mediation [listener]. */
class VideoAdAdapter(@JvmField val listener: MediationNativeAdCallback)
