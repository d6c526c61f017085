// Stand-in for Coil's EventListener (renamed; type only).
package b5;

public class c_2 {
}
