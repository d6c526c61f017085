/*
 * Connects a Unity message channel to a native web view shown on UnityPlayer.currentActivity.
 * Constructing the plugin registers a receiver under the "GPM_WEBVIEW" domain. Each incoming
 * message's data is decoded by Gson into a WebViewMessage, and its scheme string picks a handler.
 * Async requests open, steer or resize the view, and the view's events are sent back through
 * SendWebViewMessage, tagged with the caller's callback id. Sync requests read view state and
 * return it as a plain string. The nested classes are the JSON shapes that a request's inner data
 * string is decoded into.
 */
package com.caltato.webviewplugin;

import android.graphics.Color;

import com.caltato.communicator.GpmCommunicatorPlugin;
import com.caltato.communicator.Interface.GpmCommunicatorReceiver;
import com.caltato.communicator.vo.GpmCommunicatorMessage;
import com.caltato.webview.GpmSafeBrowsingConfiguration;
import com.caltato.webview.GpmWebView;
import com.caltato.webview.GpmWebViewCallback;
import com.caltato.webview.GpmWebViewCallbackType;
import com.caltato.webview.GpmWebViewConfiguration;
import com.caltato.webview.GpmWebViewException;
import com.caltato.webview.GpmWebViewStyle;
import com.caltato.webviewplugin.vo.WebViewMessage;
import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;
import com.unity3d.player.UnityPlayer;

import java.io.StringWriter;
import java.util.List;

public class GpmWebViewPlugin {

    /**
     * Used both as the key the receiver is registered under and as the domain of every outgoing
     * reply or event, so both directions share one channel name.
     */
    private final String DOMAIN = "GPM_WEBVIEW";

    /**
     * Registration happens here, so no message is handled until an instance is constructed.
     * Building a second instance calls addReceiver again with the same domain, and what that does
     * depends on GpmCommunicatorPlugin.
     */
    public GpmWebViewPlugin() {

        // The receiver holds no logic of its own and forwards each request to the public handlers
        // below, so those can also be called directly.
        GpmCommunicatorPlugin.addReceiver(DOMAIN, new GpmCommunicatorReceiver() {
            @Override
            public void onRequestMessageAsync(GpmCommunicatorMessage message) {
                onAsyncMessage(message);
            }

            @Override
            public GpmCommunicatorMessage onRequestMessageSync(GpmCommunicatorMessage message) {
                return onSyncMessage(message);
            }
        });

    }

    /**
     * Wraps one web-view event in a WebViewMessage and pushes it out unrequested through
     * sendResponseMessage. callbackType carries the enum ordinal, so reordering
     * GpmWebViewCallbackType changes the numbers the receiver sees. For example, the first
     * constant is sent as 0.
     */
    private void SendWebViewMessage(Integer callback, Integer callbackType, String data, GpmWebViewException error) {

        WebViewMessage webViewMessage = new WebViewMessage();
        webViewMessage.scheme = CallbackScheme.WEBVIEW_CALLBACK;
        webViewMessage.callback = callback;
        webViewMessage.callbackType = callbackType;
        webViewMessage.data = data;
        webViewMessage.extra = null;

        // When no exception is given, error stays null and is omitted from the JSON, as extra
        // always is, rather than being written as null.
        if (error != null) {
            webViewMessage.error = error.toString();
        }

        Gson gson = new Gson();
        StringWriter stringWriter = new StringWriter();
        JsonWriter jsonWriter = new JsonWriter(stringWriter);
        // With serializeNulls off, null fields are skipped entirely, so the receiving side must
        // treat a missing error or data as absent.
        jsonWriter.setSerializeNulls(false);
        gson.toJson(webViewMessage, WebViewMessage.class, jsonWriter);
        String jsonString = stringWriter.toString();
        GpmCommunicatorMessage gpmCommunicatorMessage = new GpmCommunicatorMessage(DOMAIN, jsonString, "");
        GpmCommunicatorPlugin.sendResponseMessage(gpmCommunicatorMessage);

    }

    /**
     * Sync replies carry their value as text, "true" or "false", in the data slot.
     */
    private GpmCommunicatorMessage getBooleanMessage(boolean value) {

        return new GpmCommunicatorMessage(DOMAIN, Boolean.toString(value), "");

    }

    /**
     * Maps the decoded Configuration field by field onto the builder. style is an index into
     * GpmWebViewStyle.values(), so style 1 selects the second constant, and an index outside the
     * array throws ArrayIndexOutOfBoundsException. Both colors go through Color.parseColor, which
     * accepts forms such as "#FF0000" and throws IllegalArgumentException on unrecognised text. A
     * null configuration throws before anything is shown.
     */
    private GpmWebViewConfiguration getConfiguration(final ShowWebView showWebView) {

        return new GpmWebViewConfiguration.Builder()
                .style(GpmWebViewStyle.values()[showWebView.configuration.style])
                .orientation(showWebView.configuration.orientation)
                .isClearCookie(showWebView.configuration.isClearCookie)
                .isClearCache(showWebView.configuration.isClearCache)
                .backgroundColor(Color.parseColor(showWebView.configuration.backgroundColor))
                .isNavigationBarVisible(showWebView.configuration.isNavigationBarVisible)
                .navigationBarColor(Color.parseColor(showWebView.configuration.navigationBarColor))
                .title(showWebView.configuration.title)
                .isBackButtonVisible(showWebView.configuration.isBackButtonVisible)
                .isForwardButtonVisible(showWebView.configuration.isForwardButtonVisible)
                .isCloseButtonVisible(showWebView.configuration.isCloseButtonVisible)
                .supportMultipleWindows(showWebView.configuration.supportMultipleWindows)
                .userAgentString(showWebView.configuration.userAgentString)
                .addJavascript(showWebView.configuration.addJavascript)
                .hasPosition(showWebView.configuration.hasPosition)
                .positionX(showWebView.configuration.positionX)
                .positionY(showWebView.configuration.positionY)
                .hasSize(showWebView.configuration.hasSize)
                .sizeWidth(showWebView.configuration.sizeWidth)
                .sizeHeight(showWebView.configuration.sizeHeight)
                .hasMargins(showWebView.configuration.hasMargins)
                .marginsLeft(showWebView.configuration.marginsLeft)
                .marginsTop(showWebView.configuration.marginsTop)
                .marginsRight(showWebView.configuration.marginsRight)
                .marginsBottom(showWebView.configuration.marginsBottom)
                .isBackButtonCloseCallbackUsed(showWebView.configuration.isBackButtonCloseCallbackUsed)
                .schemeCommandList(showWebView.configuration.schemeCommandList)
                .build();

    }

    /**
     * An integer reply is the decimal text of the value, so a width of 720 is sent as "720".
     */
    private GpmCommunicatorMessage getIntegerMessage(int value) {

        return new GpmCommunicatorMessage(DOMAIN, Integer.toString(value), "");

    }

    public void close() {

        // Every call that needs an Activity is handed UnityPlayer.currentActivity at the moment of
        // the call, and the plugin keeps no reference of its own.
        GpmWebView.close(UnityPlayer.currentActivity);

    }

    public void executeJavaScript(final WebViewMessage webViewMessage) {

        Gson gson = new Gson();
        // The payload is parsed twice. The outer message was already decoded, and here its data
        // field, itself a JSON string, is decoded into the request shape.
        ExecuteJavaScript executeJavaScript = gson.fromJson(webViewMessage.data, ExecuteJavaScript.class);

        GpmWebView.executeJavaScript(UnityPlayer.currentActivity, executeJavaScript.script);

    }

    public void goBack() {

        GpmWebView.goBack(UnityPlayer.currentActivity);

    }

    public void goForward() {

        GpmWebView.goForward(UnityPlayer.currentActivity);

    }

    /**
     * Decodes the envelope and dispatches on scheme by exact string match. A scheme that matches
     * no case falls through and is silently ignored. A null scheme throws NullPointerException,
     * because switching on a null String does so.
     */
    public void onAsyncMessage(GpmCommunicatorMessage gpmCommunicatorMessage) {

        Gson gson = new Gson();
        final WebViewMessage webViewMessage = gson.fromJson(gpmCommunicatorMessage.data, WebViewMessage.class);

        switch (webViewMessage.scheme) {

            case ApiScheme.CLOSE:
                close();
                break;
            case ApiScheme.EXECUTE_JAVASCRIPT:
                executeJavaScript(webViewMessage);
                break;
            case ApiScheme.GO_BACK:
                goBack();
                break;
            case ApiScheme.GO_FORWARD:
                goForward();
                break;
            case ApiScheme.SET_FILE_DOWNLOAD_PATH:
                setFileDownloadPath();
                break;
            case ApiScheme.SET_MARGINS:
                setMargins(webViewMessage);
                break;
            case ApiScheme.SET_POSITION:
                setPosition(webViewMessage);
                break;
            case ApiScheme.SET_SIZE:
                setSize(webViewMessage);
                break;
            case ApiScheme.SHOW_HTML_FILE:
                showHtmlFile(webViewMessage);
                break;
            case ApiScheme.SHOW_HTML_STRING:
                showHtmlString(webViewMessage);
                break;
            case ApiScheme.SHOW_SAFE_BROWSING:
                showSafeBrowsing(webViewMessage);
                break;
            case ApiScheme.SHOW_URL:
                showUrl(webViewMessage);
                break;
            case ApiScheme.SHOW_WEB_BROWSER:
                showWebBrowser(webViewMessage);
                break;

        }

    }

    /**
     * Handles state queries that must answer synchronously. None of them needs the Activity,
     * because GpmWebView is queried through static getters.
     */
    public GpmCommunicatorMessage onSyncMessage(GpmCommunicatorMessage gpmCommunicatorMessage) {

        Gson gson = new Gson();
        final WebViewMessage webViewMessage = gson.fromJson(gpmCommunicatorMessage.data, WebViewMessage.class);

        switch (webViewMessage.scheme) {

            case ApiScheme.CAN_GO_BACK:
                return getBooleanMessage(GpmWebView.canGoBack());
            case ApiScheme.CAN_GO_FORWARD:
                return getBooleanMessage(GpmWebView.canGoForward());
            case ApiScheme.GET_HEIGHT:
                return getIntegerMessage(GpmWebView.getHeight());
            case ApiScheme.GET_WIDTH:
                return getIntegerMessage(GpmWebView.getWidth());
            case ApiScheme.GET_X:
                return getIntegerMessage(GpmWebView.getX());
            case ApiScheme.GET_Y:
                return getIntegerMessage(GpmWebView.getY());
            case ApiScheme.IS_ACTIVE:
                return getBooleanMessage(GpmWebView.isActive());

        }

        // Reached for any scheme not listed above, including async-only schemes such as CLOSE. The
        // caller receives null instead of a message.
        return null;

    }

    public void setFileDownloadPath() {

    }

    /**
     * Any field missing from the JSON is left at the int default of 0, so {"left":10} sets margins
     * of 10, 0, 0, 0.
     */
    public void setMargins(final WebViewMessage webViewMessage) {

        Gson gson = new Gson();
        Margins margins = gson.fromJson(webViewMessage.data, Margins.class);

        GpmWebView.setMargins(UnityPlayer.currentActivity, margins.left, margins.top, margins.right, margins.bottom);

    }

    public void setPosition(final WebViewMessage webViewMessage) {

        Gson gson = new Gson();
        // Missing x or y likewise decode as 0 and move the view to that edge.
        Position position = gson.fromJson(webViewMessage.data, Position.class);

        GpmWebView.setPosition(UnityPlayer.currentActivity, position.x, position.y);

    }

    public void setSize(final WebViewMessage webViewMessage) {

        Gson gson = new Gson();
        // A missing width or height decodes as 0 and is passed through unchanged.
        Size size = gson.fromJson(webViewMessage.data, Size.class);

        GpmWebView.setSize(UnityPlayer.currentActivity, size.width, size.height);

    }

    /**
     * showHtmlFile, showHtmlString and showUrl share one shape. Each decodes ShowWebView, builds
     * the configuration, wraps a callback, and differs only in the GpmWebView entry point that
     * receives showWebView.data.
     */
    public void showHtmlFile(final WebViewMessage webViewMessage) {

        Gson gson = new Gson();
        final ShowWebView showWebView = gson.fromJson(webViewMessage.data, ShowWebView.class);

        GpmWebViewConfiguration configuration = getConfiguration(showWebView);

        // The callback captures the envelope's callback id, webViewMessage.callback, not the
        // callback field inside ShowWebView. Every event from this view therefore reports the id
        // of the request that opened it.
        GpmWebViewCallback callback = new GpmWebViewCallback() {
            @Override
            public void onEvent(GpmWebViewCallbackType callbackType, String data, GpmWebViewException error) {
                SendWebViewMessage(webViewMessage.callback, callbackType.ordinal(), data, error);
            }
        };

        // schemeList is passed separately from configuration.schemeCommandList, so the two lists
        // travel by different arguments.
        GpmWebView.showHtmlFile(UnityPlayer.currentActivity, showWebView.data, configuration, showWebView.schemeList, callback);

    }

    public void showHtmlString(final WebViewMessage webViewMessage) {

        Gson gson = new Gson();
        final ShowWebView showWebView = gson.fromJson(webViewMessage.data, ShowWebView.class);

        GpmWebViewConfiguration configuration = getConfiguration(showWebView);

        GpmWebViewCallback callback = new GpmWebViewCallback() {
            @Override
            public void onEvent(GpmWebViewCallbackType callbackType, String data, GpmWebViewException error) {
                SendWebViewMessage(webViewMessage.callback, callbackType.ordinal(), data, error);
            }
        };

        GpmWebView.showHtmlString(UnityPlayer.currentActivity, showWebView.data, configuration, showWebView.schemeList, callback);

    }

    public void showSafeBrowsing(final WebViewMessage webViewMessage) {

        Gson gson = new Gson();
        final ShowSafeBrowsing showSafeBrowsing = gson.fromJson(webViewMessage.data, ShowSafeBrowsing.class);

        // The callback is built before the configuration, but nothing reaches the caller until
        // GpmWebView fires an event after the show call.
        GpmWebViewCallback callback = new GpmWebViewCallback() {
            @Override
            public void onEvent(GpmWebViewCallbackType callbackType, String data, GpmWebViewException error) {
                SendWebViewMessage(webViewMessage.callback, callbackType.ordinal(), data, error);
            }
        };

        // Only navigationBarColor feeds the safe-browsing builder. An unparseable color throws
        // here, before showSafeBrowsing is called, so no callback fires.
        GpmSafeBrowsingConfiguration configuration = new GpmSafeBrowsingConfiguration.Builder()
                .navigationBarColor(Color.parseColor(showSafeBrowsing.configuration.navigationBarColor))
                .build();

        GpmWebView.showSafeBrowsing(UnityPlayer.currentActivity, showSafeBrowsing.url, configuration, callback);

    }

    public void showUrl(final WebViewMessage webViewMessage) {

        Gson gson = new Gson();
        final ShowWebView showWebView = gson.fromJson(webViewMessage.data, ShowWebView.class);

        GpmWebViewConfiguration configuration = getConfiguration(showWebView);

        GpmWebViewCallback callback = new GpmWebViewCallback() {
            @Override
            public void onEvent(GpmWebViewCallbackType callbackType, String data, GpmWebViewException error) {
                SendWebViewMessage(webViewMessage.callback, callbackType.ordinal(), data, error);
            }
        };

        GpmWebView.showUrl(UnityPlayer.currentActivity, showWebView.data, configuration, showWebView.schemeList, callback);

    }

    public void showWebBrowser(final WebViewMessage webViewMessage) {

        Gson gson = new Gson();
        // No callback is passed, so opening an external browser produces no event back to the
        // caller.
        ShowWebBrowser showWebBrowser = gson.fromJson(webViewMessage.data, ShowWebBrowser.class);

        GpmWebView.openWebBrowser(UnityPlayer.currentActivity, showWebBrowser.url);

    }

    /**
     * Each request scheme is matched exactly by onAsyncMessage or onSyncMessage, each by only one
     * of them. A scheme sent on the wrong path is ignored asynchronously or answered with null
     * synchronously.
     */
    public class ApiScheme {

        public static final String CAN_GO_BACK = "gpmwebview://canGoBack";
        public static final String CAN_GO_FORWARD = "gpmwebview://canGoForward";
        public static final String CLOSE = "gpmwebview://close";
        public static final String EXECUTE_JAVASCRIPT = "gpmwebview://executeJavaScript";
        public static final String GET_HEIGHT = "gpmwebview://getHeight";
        public static final String GET_WIDTH = "gpmwebview://getWidth";
        public static final String GET_X = "gpmwebview://getX";
        public static final String GET_Y = "gpmwebview://getY";
        public static final String GO_BACK = "gpmwebview://goBack";
        public static final String GO_FORWARD = "gpmwebview://goForward";
        public static final String IS_ACTIVE = "gpmwebview://isActive";
        public static final String SET_FILE_DOWNLOAD_PATH = "gpmwebview://setFileDownloadPath";
        public static final String SET_MARGINS = "gpmwebview://setMargins";
        public static final String SET_POSITION = "gpmwebview://setPosition";
        public static final String SET_SIZE = "gpmwebview://setSize";
        public static final String SHOW_HTML_FILE = "gpmwebview://showHtmlFile";
        public static final String SHOW_HTML_STRING = "gpmwebview://showHtmlString";
        public static final String SHOW_SAFE_BROWSING = "gpmwebview://showSafeBrowsing";
        public static final String SHOW_URL = "gpmwebview://showUrl";
        public static final String SHOW_WEB_BROWSER = "gpmwebview://showWebBrowser";

        private ApiScheme() {}

    }

    /**
     * This is the scheme stamped on every outgoing event, letting the receiver tell events apart
     * from request schemes.
     */
    public class CallbackScheme {

        public static final String WEBVIEW_CALLBACK = "gpmwebview://webViewCallback";

        private CallbackScheme() {}

    }

    /**
     * These fields mirror the JSON keys and are copied one to one in getConfiguration.
     * backgroundColor and navigationBarColor are color text for Color.parseColor. style is a
     * position in GpmWebViewStyle.values(). The has flags are passed alongside their position,
     * size and margin values.
     */
    public class Configuration {

        public String addJavascript;
        public String backgroundColor;
        public boolean hasMargins;
        public boolean hasPosition;
        public boolean hasSize;
        public boolean isBackButtonCloseCallbackUsed;
        public boolean isBackButtonVisible;
        public boolean isClearCache;
        public boolean isClearCookie;
        public boolean isCloseButtonVisible;
        public boolean isForwardButtonVisible;
        public boolean isNavigationBarVisible;
        public int marginsBottom;
        public int marginsLeft;
        public int marginsRight;
        public int marginsTop;
        public String navigationBarColor;
        public int orientation;
        public int positionX;
        public int positionY;
        public List<String> schemeCommandList;
        public int sizeHeight;
        public int sizeWidth;
        public int style;
        public boolean supportMultipleWindows;
        public String title;
        public String userAgentString;

        private Configuration() {}

    }

    /**
     * This is decoded as the configuration of ShowSafeBrowsing, and only navigationBarColor is
     * read by showSafeBrowsing.
     */
    public class ConfigurationSafeBrowsing {

        public String navigationBarColor;
        public String navigationTextColor;

        private ConfigurationSafeBrowsing() {}

    }

    /**
     * The script text is passed to GpmWebView.executeJavaScript as is, and no result is returned
     * to the caller.
     */
    public class ExecuteJavaScript {

        public String script;

        private ExecuteJavaScript() {}

    }

    public class Margins {

        public int bottom;
        public int left;
        public int right;
        public int top;

        private Margins() {}

    }

    public class Position {

        public int x;
        public int y;

        private Position() {}

    }

    /**
     * url and configuration are read directly, so a payload without configuration throws when
     * showSafeBrowsing dereferences it.
     */
    public class ShowSafeBrowsing {

        public ConfigurationSafeBrowsing configuration;
        public String url;

        private ShowSafeBrowsing() {}

    }

    public class ShowWebBrowser {

        public String url;

        private ShowWebBrowser() {}

    }

    /**
     * This is the shared payload of the three show schemes. data holds the URL, file reference or
     * markup, depending on which scheme chose the handler.
     */
    public class ShowWebView {

        public int callback = -1;
        public Configuration configuration;
        public String data;
        public List<String> schemeList;

        private ShowWebView() {}

    }

    /**
     * The width and height are forwarded to GpmWebView.setSize in that order, although they are
     * declared height first.
     */
    public class Size {

        public int height;
        public int width;

        private Size() {}

    }

}
