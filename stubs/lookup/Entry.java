// Stand-in for a renamed indexed entry (type only).
package lookup;

public class Entry {
}
