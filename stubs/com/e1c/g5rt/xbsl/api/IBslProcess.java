// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.xbsl.api;

/** The script process a runtime call runs in. */
public interface IBslProcess {
}
