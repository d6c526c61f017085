package app.core;

/** One hooked ad SDK entry. */
public class AdEntry {
    public AdStorage storage;
    public Object task;
    public Object ref;
    public Timer state;
    public Object data;
}
