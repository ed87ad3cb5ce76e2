// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.bsl.compiletime.spi;

import com.e1c.g5rt.appengine.core.mdd.common.types.MdType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;

import java.util.List;

/** Gives the handler methods that a script module of a metadata type may declare, or null. */
public interface BslCompileTimeSpi2 {
    Result resolveMethods(MdType type, IRtMetadataProvider mdProvider);

    /** The handler methods; exclusive: no other provider adds to them. */
    record Result(List<? extends ICompileTimeMetaMethod> methods, boolean exclusive) {
    }
}
