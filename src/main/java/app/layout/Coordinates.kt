package app.layout

/** Layout coordinates of a node hit by a pointer. */
interface Coordinates
