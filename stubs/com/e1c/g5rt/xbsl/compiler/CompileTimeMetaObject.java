// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.xbsl.compiler;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;

/** The meta object of a structural type, built with the type's layout. */
public class CompileTimeMetaObject extends BslCtMetaObject {
    protected final IStructureLayout layout;

    public CompileTimeMetaObject(G5TypeSpec type, IStructureLayout layout) {
        super(type);
        this.layout = layout;
    }
}
