/*
 * Mutable holder that gives a node its NodeSettings.
 */
package app.nodeconfig;

public class NodeConfig {
    public NodeSettings settings;

    public NodeConfig(NodeSettings settings) {
        this.settings = settings;
    }
}
