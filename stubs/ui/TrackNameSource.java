// Stand-in for a renamed media UI's track-name provider.
package ui;

public interface TrackNameSource {
    String getTrackName(formats.TrackFormat format);
}
