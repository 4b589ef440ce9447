package qa

/** A class descriptor. */
interface f_2
