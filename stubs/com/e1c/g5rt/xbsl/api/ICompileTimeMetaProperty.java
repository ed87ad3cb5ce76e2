// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;

public interface ICompileTimeMetaProperty extends IMetaProperty {
    G5TypeSpec owner();

    G5TypeSet getTypes();

    boolean isWritable();
}
