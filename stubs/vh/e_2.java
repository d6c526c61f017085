// Stand-in for kotlinx.serialization.Serializable (renamed).
package vh;

public @interface e_2 {
}
