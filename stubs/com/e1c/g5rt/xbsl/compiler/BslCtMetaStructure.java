// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.xbsl.compiler;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

/** A structure: one writable property for each field of its layout. */
public class BslCtMetaStructure extends CompileTimeMetaObject {
    public BslCtMetaStructure(G5TypeSpec type, IStructureLayout layout) {
        super(type, layout);
        for (IStructureLayout.Field field : layout.getFields()) {
            addProperty(new BslCtMetaProperty(type, field.qNames(), field.types(), true));
        }
    }
}
