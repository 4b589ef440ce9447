package qa

/** A class descriptor. */
interface ClassDescriptor
