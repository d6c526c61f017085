/*
 * Gathers a crash report's app, device and process details in one immutable object. The from
 * factory reads them in one pass from the Context, PackageManager, display metrics, PowerManager,
 * Build and a system property. proguardUuid, idfa and idfv are always null when built this way.
 */
package com.moloco.sdk.internal.error.crash.model

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.PowerManager
import android.os.Process
import java.util.Locale

/** What a crash report tells about the app, device and process; the one-letter names are the same values. */
class CrashReportMetadata(
    @JvmField val proguardUuid: String?,
    @JvmField val bundleId: String,
    @JvmField val appName: String,
    @JvmField val appVersion: String,
    @JvmField val appBuild: String?,
    @JvmField val appBuildType: String?,
    @JvmField val manufacturer: String?,
    @JvmField val brand: String?,
    @JvmField val model: String?,
    @JvmField val modelId: String?,
    @JvmField val screenHeight: Int,
    @JvmField val screenWidth: Int,
    @JvmField val isSimulator: Boolean,
    @JvmField val osVersion: String?,
    @JvmField val osApiLevel: Int,
    @JvmField val runtimeVersion: String?,
    @JvmField val idfa: String?,
    @JvmField val idfv: String?,
    @JvmField val regionFormat: String,
    @JvmField val lowPowerModeEnabled: String,
    @JvmField val pid: String,
) {
    val a get() = proguardUuid
    val b get() = bundleId
    val c get() = appName
    val d get() = appVersion
    val e get() = appBuild
    val f get() = appBuildType
    val g get() = manufacturer
    val h get() = brand
    val i get() = model
    val j get() = modelId
    val k get() = screenHeight
    val l get() = screenWidth
    val m get() = isSimulator
    val n get() = osVersion
    val o get() = osApiLevel
    val p get() = runtimeVersion
    val q get() = idfa
    val r get() = idfv
    val s get() = regionFormat
    val t get() = lowPowerModeEnabled
    val u get() = pid

    companion object {
        /** This app, device and process, as [context] and the platform tell them. */
        @JvmStatic
        fun from(context: Context): CrashReportMetadata {
            val pm = context.packageManager
            // Flags 0 asks for no extra sections of the package info; only versionName and
            // versionCode are read from it.
            val pkg = pm.getPackageInfo(context.packageName, 0)
            // These are the current resource display metrics, so height and width are in pixels
            // and follow the orientation at the moment of the call.
            val display = context.resources.displayMetrics
            // The service lookup may give null, hence the nullable cast; a null PowerManager makes
            // lowPowerModeEnabled the string "false" instead of failing.
            val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
            val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            // versionCode is deprecated in favour of longVersionCode, which is what the
            // suppression covers. A null versionName becomes "". FLAG_DEBUGGABLE picks "debug" or
            // "release". isSimulator is true only when Build.FINGERPRINT contains "generic".
            // modelId takes Build.DEVICE. runtimeVersion may be null if the property is unset.
            // regionFormat is the default Locale's toString, such as "en_US".
            @Suppress("DEPRECATION")
            return CrashReportMetadata(
                null, context.packageName, context.applicationInfo.loadLabel(pm).toString(), pkg.versionName ?: "",
                pkg.versionCode.toString(), if (debuggable) "debug" else "release",
                Build.MANUFACTURER, Build.BRAND, Build.MODEL, Build.DEVICE, display.heightPixels, display.widthPixels,
                Build.FINGERPRINT.contains("generic"), Build.VERSION.RELEASE, Build.VERSION.SDK_INT,
                System.getProperty("java.vm.version"), null, null, Locale.getDefault().toString(),
                (power?.isPowerSaveMode == true).toString(), Process.myPid().toString(),
            )
        }
    }
}
