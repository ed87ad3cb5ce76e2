// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.List;

/** A method or constructor as the compiler sees it; a procedure returns no types. */
public interface ICompileTimeMetaMethod extends IMetaMethod {
    G5TypeSpec owner();

    List<BslMetaParameter> getParams();
}
