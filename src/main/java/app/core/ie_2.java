package app.core;

/** A listener interface that the ad-quality SDK proxies. */
public interface ie_2 {
}
