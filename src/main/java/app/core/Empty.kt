package app.core

/** The value of a call that answers nothing. */
enum class Empty { VALUE }
