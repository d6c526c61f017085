// Stand-in for ktor's OutgoingContent (renamed): a body that gives its bytes.
package wf;

public abstract class c_2 {
    public abstract byte[] bytes();
}
