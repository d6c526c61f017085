package app.core;

/** The context a reference is resolved in. */
public interface RequestContext {
}
