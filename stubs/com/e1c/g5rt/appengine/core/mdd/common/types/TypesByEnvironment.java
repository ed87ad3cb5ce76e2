// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.List;

public interface TypesByEnvironment {
    List<G5TypeSpec> types(Class<?> environment);
}
