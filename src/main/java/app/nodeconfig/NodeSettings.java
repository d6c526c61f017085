/*
 * Holds a boxed, nullable order value for a node.
 */
package app.nodeconfig;

public class NodeSettings {
    public Integer order;

    public NodeSettings(Integer order) {
        this.order = order;
    }
}
