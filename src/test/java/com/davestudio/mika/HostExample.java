package com.davestudio.mika;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.caltato.communicator.GpmCommunicatorPlugin;
import com.caltato.webviewplugin.GpmWebViewPlugin;
import com.google.gson.JsonObject;
import com.moloco.sdk.internal.error.crash.data.network.CrashNetworkConfig;
import com.moloco.sdk.internal.services.events.UserEventConfig;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityPlugin;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.unity3d.player.UnityPlayer;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * The start: plays the game's C# side under Robolectric. It starts Unity's player activity, then
 * sends each request of the file named by -Dhost.requests (default: requests.txt beside this file)
 * the way the game does, printing each sync reply; what the code sends back to Unity is printed by
 * UnityPlayer.UnitySendMessage.
 * <p>
 * Request lines: {@code webview async|sync <scheme> [<data JSON>]}, {@code ads initialize <appKey>},
 * {@code ads load <placement> <adUnit>}, {@code ads show <placement>}, {@code app background} and
 * {@code app foreground} (the system stops and restarts the player activity); lines starting with # are skipped.
 * Ad callbacks the game receives are printed by GameAdCallbacks. After each line it plays the system's part: an
 * activity of this app that the code started is created and shown (and closed at the end), and an intent for another
 * app is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() throws Exception {
        String file = System.getProperty("host.requests", "src/test/java/com/davestudio/mika/requests.txt");
        List<String> lines = Files.readAllLines(Paths.get(file));
        Application app = RuntimeEnvironment.getApplication();
        // The system's part at app start: the manifest's startup provider, then the player activity.
        Robolectric.setupContentProvider(InitializationProvider.class);
        ActivityController<UnityPlayerActivity> player = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        UnityPlayer.currentActivity = player.get();
        // The crash endpoint and app event settings point at a local server that prints each request it receives.
        HttpServer crashEndpoint = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        Semaphore appEvents = new Semaphore(0);
        crashEndpoint.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            System.out.println((path.startsWith("/events") ? "event endpoint received " + path + ": " : "crash endpoint received: ")
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            if (path.startsWith("/events")) appEvents.release();
        });
        crashEndpoint.start();
        String local = "http://" + crashEndpoint.getAddress().getHostString() + ":" + crashEndpoint.getAddress().getPort();
        System.setProperty(CrashNetworkConfig.ENDPOINT_SETTING, local + "/crash");
        System.setProperty(UserEventConfig.BACKGROUND_URL_SETTING, local + "/events/background");
        System.setProperty(UserEventConfig.FOREGROUND_URL_SETTING, local + "/events/foreground");
        List<ActivityController<? extends Activity>> shown = new ArrayList<>();
        new GpmWebViewPlugin();
        MolocoUnityPlugin ads = MolocoUnityPlugin.createInstance();
        GameAdCallbacks adCallbacks = new GameAdCallbacks();
        int callback = 0;
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            String[] parts = line.split("\\s+", 4);
            if (parts[0].equals("webview")) {
                JsonObject message = new JsonObject();
                message.addProperty("scheme", parts[2]);
                message.addProperty("callback", ++callback);
                message.addProperty("data", parts.length > 3 ? parts[3] : null);
                if (parts[1].equals("sync")) {
                    System.out.println("sync reply: " + GpmCommunicatorPlugin.requestSync("GPM_WEBVIEW", message.toString(), ""));
                } else {
                    GpmCommunicatorPlugin.requestAsync("GPM_WEBVIEW", message.toString(), "");
                }
            } else if (parts[0].equals("ads") && parts[1].equals("initialize")) {
                ads.initialize(parts[2]);
            } else if (parts[0].equals("ads") && parts[1].equals("load")) {
                ads.loadInterstitial(parts[2], parts[3], adCallbacks);
            } else if (parts[0].equals("ads") && parts[1].equals("show")) {
                ads.showInterstitial(parts[2], adCallbacks);
            } else if (line.equals("app background")) {
                player.pause().stop();
                appEvents.tryAcquire(2, TimeUnit.SECONDS);
            } else if (line.equals("app foreground")) {
                player.restart().resume();
                appEvents.tryAcquire(2, TimeUnit.SECONDS);
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The system's part: an activity of this app that the code started is created and shown; an intent for
            // another app is printed.
            for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                    shown.add(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
                } else {
                    System.out.println("started: " + intent);
                }
            }
        }
        for (ActivityController<? extends Activity> activity : shown) {
            activity.close();
        }
        shadowOf(Looper.getMainLooper()).idle();
        crashEndpoint.stop(0);
        System.clearProperty(UserEventConfig.BACKGROUND_URL_SETTING);
        System.clearProperty(UserEventConfig.FOREGROUND_URL_SETTING);
    }

    /** The game's ad callbacks (C# proxies of the plug-in's callback interfaces): print each one. */
    static final class GameAdCallbacks implements MolocoUnityLoadCallback, MolocoUnityShowCallback {
        private static void print(String callback, String... args) {
            System.out.println("ad callback " + callback + "(" + String.join(", ", args) + ")");
        }

        @Override public void onAdLoadSuccess(String placementId) { print("onAdLoadSuccess", placementId); }
        @Override public void onAdLoadFailed(String placementId, String error) { print("onAdLoadFailed", placementId, error); }
        @Override public void onAdShowSuccess(String adUnitId) { print("onAdShowSuccess", adUnitId); }
        @Override public void onAdShowFailed(String id, String error) { print("onAdShowFailed", id, error); }
        @Override public void onAdClicked(String adUnitId) { print("onAdClicked", adUnitId); }
        @Override public void onAdHidden(String adUnitId) { print("onAdHidden", adUnitId); }
    }
}
