package app.core;

/** Describes a hookable SDK class: its name, type, tag and the storage made for it. */
public abstract class PlacementSpecBase {
    public abstract String getName();

    public abstract Class getType();

    public abstract String getTag();

    public abstract AdStorage createStorage();
}
