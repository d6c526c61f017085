// Stand-in for Compose runtime's MonotonicFrameClock (renamed).
package h0;

public class u0_2 {}
