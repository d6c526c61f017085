// Stand-in for a renamed transport priority.
package priority

enum class PriorityLevel { DEFAULT, VERY_LOW, HIGHEST }
