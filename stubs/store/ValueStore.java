// Stand-in for a renamed value store (type only).
package store;

public class ValueStore {
}
