// Stand-in for the Play-services Clock interface (renamed).
package ma;

public interface a_2 {
    long currentTimeMillis();
}
