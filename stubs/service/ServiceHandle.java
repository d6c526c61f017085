// Stand-in for a renamed service handle: the client it wraps.
package service;

public class ServiceHandle {
    public final ServiceClient client;

    public ServiceHandle(ServiceClient client) {
        this.client = client;
    }
}
