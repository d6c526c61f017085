/*
 * Drives the web-view plugin under Robolectric through the communicator's string interface, the
 * way the game does. Requests are JSON messages carrying a scheme, callback id 7 and a data
 * string, sent either async (after which the paused main looper is drained) or sync for a reply
 * string. What the plugin sends to Unity appears on System.out, which setUp redirects into a
 * buffer; lastEvent parses the JSON on the last printed line. The WebView is found by walking the
 * activity's decor view, and ShadowWebView records its loads, navigation and evaluated scripts.
 * tearDown sends close, so each test starts with no web view open.
 */
package com.caltato.webviewplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.caltato.communicator.GpmCommunicatorPlugin;
import com.caltato.webview.internal.SafeBrowsingActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class GpmWebViewPluginTest {

    /**
     * Static, so only the first setUp constructs the plugin; later tests reuse that instance and
     * whatever it set up when built.
     */
    private static GpmWebViewPlugin plugin;
    /**
     * Collects everything printed during a test, including the messages sent to Unity.
     */
    private final ByteArrayOutputStream unity = new ByteArrayOutputStream();
    private PrintStream out;
    private Activity activity;

    @Before
    public void setUp() {
        if (plugin == null) {
            plugin = new GpmWebViewPlugin();
        }
        // A fresh UnityPlayerActivity per test hosts the web view, and webView() searches this
        // activity's window.
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        out = System.out;
        // Autoflush is on, so each println reaches the buffer before lastEvent reads it.
        System.setOut(new PrintStream(unity, true));
    }

    @After
    public void tearDown() {
        // Closing before System.out is restored puts the close event in this test's buffer and
        // leaves no web view open. Without it, the next show would meet an open view, which
        // invalidUrlAndSecondOpenAreReportedAsErrors expects to be reported as an error.
        send("gpmwebview://close", null);
        System.setOut(out);
    }

    /**
     * extra is spliced in before the closing brace, so it must start with a comma. A key repeated
     * there, such as orientation, appears twice in the text, and the popup test expects the later
     * value to take effect.
     */
    private static String config(String extra) {
        return "{\"style\":1,\"orientation\":-1,\"backgroundColor\":\"#FFFFFF\",\"navigationBarColor\":\"#4B96E6\","
                + "\"isNavigationBarVisible\":true,\"title\":\"t\",\"isCloseButtonVisible\":true" + extra + "}";
    }

    /**
     * The show payload holds the parsed configuration object, the URL, file path or HTML as data,
     * and an optional schemeList parsed from JSON text.
     */
    private static String show(String data, String extra, String schemes) {
        JsonObject show = new JsonObject();
        show.add("configuration", JsonParser.parseString(config(extra)));
        show.addProperty("data", data);
        if (schemes != null) {
            show.add("schemeList", JsonParser.parseString(schemes));
        }
        return show.toString();
    }

    /**
     * callback is fixed at 7, which the open test checks comes back in the event. data is added as
     * a string, so JSON data travels as text inside the message.
     */
    private static String message(String scheme, String data) {
        JsonObject message = new JsonObject();
        message.addProperty("scheme", scheme);
        message.addProperty("callback", 7);
        message.addProperty("data", data);
        return message.toString();
    }

    private void send(String scheme, String data) {
        GpmCommunicatorPlugin.requestAsync("GPM_WEBVIEW", message(scheme, data), "");
        // Idling the paused main looper runs whatever the request posted there, so the UI work is
        // done before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String query(String scheme) {
        // A sync request returns its reply directly as a string; every query here passes null
        // data.
        return GpmCommunicatorPlugin.requestSync("GPM_WEBVIEW", message(scheme, null), "");
    }

    /** The JSON of the last web-view event Unity received. */
    private JsonObject lastEvent() {
        // Takes the last printed line and parses from its first '{', skipping any prefix printed
        // before the JSON. With nothing printed, indexOf returns -1 and substring throws.
        String[] lines = unity.toString().trim().split("\n");
        String line = lines[lines.length - 1];
        return JsonParser.parseString(line.substring(line.indexOf('{'))).getAsJsonObject();
    }

    private WebView webView() {
        // Returns null once the web view has been removed, which the close test relies on.
        return find(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null if there is none.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showUrlOpensTheWebViewAndReportsOpen() {
        send("gpmwebview://showUrl", show("https://example.com/a", "", null));

        // A successful show is expected to report callbackType 0 with the request's callback id
        // and no error field.
        assertEquals("https://example.com/a", shadowOf(webView()).getLastLoadedUrl());
        JsonObject event = lastEvent();
        assertEquals("gpmwebview://webViewCallback", event.get("scheme").getAsString());
        assertEquals(7, event.get("callback").getAsInt());
        assertEquals(0, event.get("callbackType").getAsInt());
        assertTrue(!event.has("error"));
        assertEquals("true", query("gpmwebview://isActive"));
    }

    @Test
    public void showHtmlFileAndHtmlStringLoadTheirContent() {
        send("gpmwebview://showHtmlFile", show("file:///android_asset/index.html", "", null));
        assertEquals("file:///android_asset/index.html", shadowOf(webView()).getLastLoadedUrl());
        send("gpmwebview://close", null);

        send("gpmwebview://showHtmlString", show("<p>hi</p>", "", null));
        // An HTML string is loaded through loadDataWithBaseURL rather than loadUrl, so the shadow
        // records it apart from the last loaded URL.
        ShadowWebView.LoadDataWithBaseURL data = shadowOf(webView()).getLastLoadDataWithBaseURL();
        assertEquals("<p>hi</p>", data.data);
    }

    @Test
    public void closeReportsCloseAndClearsTheState() {
        send("gpmwebview://showUrl", show("https://example.com", "", null));
        send("gpmwebview://close", null);

        // callbackType 1 marks the close event; afterwards the view is gone, isActive is false and
        // getWidth reports 0.
        assertEquals(1, lastEvent().get("callbackType").getAsInt());
        assertNull(webView());
        assertEquals("false", query("gpmwebview://isActive"));
        assertEquals("0", query("gpmwebview://getWidth"));
    }

    @Test
    public void layoutRequestsMoveAndResizeTheWebViewInPercent() {
        send("gpmwebview://showUrl", show("https://example.com", "", null));
        // The web view's grandparent is the view whose size the percentages below are taken from.
        View root = (View) webView().getParent().getParent();
        int width = root.getWidth();
        int height = root.getHeight();

        // With integer division, a 1080 x 1920 root would give x 108, y 384, width 540 and height
        // 480.
        send("gpmwebview://setSize", "{\"width\":50,\"height\":25}");
        send("gpmwebview://setPosition", "{\"x\":10,\"y\":20}");
        assertEquals(String.valueOf(width * 10 / 100), query("gpmwebview://getX"));
        assertEquals(String.valueOf(height * 20 / 100), query("gpmwebview://getY"));
        assertEquals(String.valueOf(width / 2), query("gpmwebview://getWidth"));
        assertEquals(String.valueOf(height / 4), query("gpmwebview://getHeight"));

        send("gpmwebview://setMargins", "{\"left\":10,\"top\":0,\"right\":0,\"bottom\":0}");
        // A 10% left margin is expected to add to the 10% position already set, doubling x: on a
        // 1080-wide root, 108 becomes 216.
        assertEquals(String.valueOf(width * 10 / 100 * 2), query("gpmwebview://getX"));
    }

    @Test
    public void popupConfigurationAndOrientationApply() {
        // Margins of 10% on each side leave the width minus twice a tenth of it, so a 1080-wide
        // root gives 1080 - 2 * 108 = 864. The orientation key here follows the base -1 in the
        // text, and the activity is expected to end up portrait.
        send("gpmwebview://showUrl", show("https://example.com",
                ",\"hasMargins\":true,\"marginsLeft\":10,\"marginsTop\":10,\"marginsRight\":10,\"marginsBottom\":10,"
                        + "\"orientation\":" + ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, null));
        View root = (View) webView().getParent().getParent();

        assertEquals(String.valueOf(root.getWidth() - 2 * (root.getWidth() / 10)), query("gpmwebview://getWidth"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void navigationAndJavaScriptReachTheWebView() {
        send("gpmwebview://showUrl", show("https://example.com", "", null));
        ShadowWebView web = shadowOf(webView());
        web.pushEntryToHistory("https://example.com/1");
        web.pushEntryToHistory("https://example.com/2");
        // onPageFinished is invoked by hand, so the plugin's page-finished handling runs before
        // canGoBack is queried.
        web.getWebViewClient().onPageFinished(webView(), "https://example.com/2");
        assertEquals("true", query("gpmwebview://canGoBack"));

        send("gpmwebview://goBack", null);
        send("gpmwebview://goForward", null);
        send("gpmwebview://executeJavaScript", "{\"script\":\"run()\"}");

        // Each navigation request is expected to reach the WebView exactly once, and the script is
        // expected to be evaluated exactly as given.
        assertEquals(1, web.getGoBackInvocations());
        assertEquals(1, web.getGoForwardInvocations());
        assertEquals("run()", web.getLastEvaluatedJavascript());
        assertEquals("false", query("gpmwebview://canGoForward"));
    }

    @Test
    public void customSchemeRaisesSchemeEventAndRunsItsCommands() {
        send("gpmwebview://showUrl", show("https://example.com",
                ",\"schemeCommandList\":[\"game://|executeJavascript|done()\",\"game://|loadUrl|https://example.com/next\"]",
                "[\"game://\"]"));
        WebView view = webView();

        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "GAME://reward?id=1"));
        shadowOf(Looper.getMainLooper()).idle();

        JsonObject event = lastEvent();
        assertEquals(2, event.get("callbackType").getAsInt());
        assertEquals("GAME://reward?id=1", event.get("data").getAsString());
        assertEquals("done()", shadowOf(view).getLastEvaluatedJavascript());
        assertEquals("https://example.com/next", shadowOf(view).getLastLoadedUrl());
        // A URL outside the scheme list returns false, leaving the WebView to load it normally.
        assertTrue(!shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://example.com/x"));
    }

    @Test
    public void schemeCloseCommandClosesTheWebView() {
        send("gpmwebview://showUrl", show("https://example.com", ",\"schemeCommandList\":[\"game://|close\"]", "[\"game://\"]"));
        WebView view = webView();

        // The close command is expected to produce the same close event and inactive state as a
        // close request.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "game://quit");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, lastEvent().get("callbackType").getAsInt());
        assertEquals("false", query("gpmwebview://isActive"));
    }

    @Test
    public void invalidUrlAndSecondOpenAreReportedAsErrors() {
        send("gpmwebview://showUrl", show("ftp://example.com", "", null));
        // The error field is itself a JSON string; ftp is rejected with code 1 and the message
        // 'Invalid URL.'.
        JsonObject error = JsonParser.parseString(lastEvent().get("error").getAsString()).getAsJsonObject();
        assertEquals(1, error.get("code").getAsInt());
        assertEquals("Invalid URL.", error.get("message").getAsString());

        send("gpmwebview://showUrl", show("https://example.com", "", null));
        // Showing while a web view is already open is expected to fail with code 2 from domain
        // WebViewManager.
        send("gpmwebview://showUrl", show("https://example.com/2", "", null));
        error = JsonParser.parseString(lastEvent().get("error").getAsString()).getAsJsonObject();
        assertEquals(2, error.get("code").getAsInt());
        assertEquals("WebViewManager", error.get("domain").getAsString());
    }

    @Test
    public void safeBrowsingAndExternalBrowserStartActivities() {
        // Safe browsing starts SafeBrowsingActivity instead of embedding a WebView. Building that
        // activity from the captured intent and destroying it is expected to produce the close
        // event.
        send("gpmwebview://showSafeBrowsing", "{\"url\":\"https://example.com/safe\",\"configuration\":{\"navigationBarColor\":\"#000000\"}}");
        Intent safe = shadowOf(activity).getNextStartedActivity();
        assertEquals(SafeBrowsingActivity.class.getName(), safe.getComponent().getClassName());
        Robolectric.buildActivity(SafeBrowsingActivity.class, safe).setup().destroy();
        assertEquals(1, lastEvent().get("callbackType").getAsInt());

        send("gpmwebview://showWebBrowser", "{\"url\":\"https://example.com/ext\"}");
        Intent browser = shadowOf(activity).getNextStartedActivity();
        // The external browser is launched with an ACTION_VIEW intent whose data is the URL.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/ext", browser.getDataString());
    }
}
