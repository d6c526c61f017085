// Stand-in for the media player's renamed SequenceableLoader.
package loader;

public interface SequenceLoader {
    boolean isLoading();

    boolean continueLoading(long positionUs);

    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    void reevaluateBuffer(long positionUs);
}
