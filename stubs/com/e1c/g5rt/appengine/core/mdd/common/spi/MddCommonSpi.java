// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.mdd.common.spi;

import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironment;

/** Gives the global types that a module adds, by environment. */
public interface MddCommonSpi {
    TypesByEnvironment typesByEnvironment();
}
