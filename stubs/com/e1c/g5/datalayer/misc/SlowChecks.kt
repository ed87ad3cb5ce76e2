// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5.datalayer.misc

/** Slow consistency checks are on, as in a development host. */
const val DO_SLOW_CHECK = true
