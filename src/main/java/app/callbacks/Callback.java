/*
 * Declares one boolean test applied to the field behind a FieldHandle.
 */
package app.callbacks;

import app.core.FieldHandle;

public interface Callback {
    boolean isWebViewClass(FieldHandle handle);
}
