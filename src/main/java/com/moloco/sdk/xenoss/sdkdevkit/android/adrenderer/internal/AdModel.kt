package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/** A VAST ad as served: its [id], its three optional ARS data lists (JSON arrays) and its inline-install options. */
class AdModel @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val arsDataJson: String? = null,
    @JvmField val secondaryArsDataJson: String? = null,
    @JvmField val tertiaryArsDataJson: String? = null,
    @JvmField val installOption: Int? = null,
    @JvmField val installAppearance: InstallAppearance? = null,
    @JvmField val installTrigger: InstallTrigger? = null,
    @JvmField val installOverlay: InstallOverlay? = null,
)

/** How the inline install prompt looks. */
class InstallAppearance

/** What opens the inline install prompt. */
class InstallTrigger

/** What the inline install prompt lays over the ad. */
class InstallOverlay

/** The inline-install options of an ad. */
class InlineInstallInfo(
    @JvmField val option: Int?,
    @JvmField val appearance: InstallAppearance?,
    @JvmField val trigger: InstallTrigger?,
    @JvmField val overlay: InstallOverlay?,
)

/** How viewability of an ad's views is measured. */
class ViewabilityConfig
