package app.json;

import java.util.LinkedHashMap;

/** A map that keeps its keys in insertion order. */
public class OrderedMap extends LinkedHashMap {
}
