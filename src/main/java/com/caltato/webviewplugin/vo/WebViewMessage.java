package com.caltato.webviewplugin.vo;

/**
 * One message of the web-view domain, mapped to and from JSON by field name.
 */
public class WebViewMessage {

    public String scheme;
    public Integer callback;
    public Integer callbackType;
    public String data;
    public String extra;
    public String error;

}
