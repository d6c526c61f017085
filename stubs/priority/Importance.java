// Stand-in for the transport's event priority.
package priority;

public enum Importance { DEFAULT, VERY_LOW, HIGHEST }
