/*
 * Contract for producing a container object through createContainer.
 */
package app.json;

public interface ObjectFactory {
    Object createContainer();
}
