package app.core;

/** The ad-quality SDK object a main-thread listener is registered for. */
public class je {
}
