// Stand-in for a renamed service client (type only).
package service;

public class ServiceClient {
}
