package app.core;

import java.util.ArrayList;

import app.support.MultiHolder;

/** A function the hook engine binds by name: reads or sets a value on the SDK object in args. */
public interface ResultFunction {
    Object invoke(ArrayList args, MultiHolder context);
}
