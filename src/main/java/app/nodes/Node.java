/*
 * A node that carries its NodeConfig in a public mutable field.
 */
package app.nodes;

import app.nodeconfig.NodeConfig;

public class Node {
    public NodeConfig config;

    public Node(NodeConfig config) {
        this.config = config;
    }
}
