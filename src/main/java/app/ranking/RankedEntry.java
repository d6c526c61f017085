/*
 * A mutable entry carrying an integer rank.
 */
package app.ranking;

public class RankedEntry {
    public int rank;

    public RankedEntry(int rank) {
        this.rank = rank;
    }
}
