// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.types.struct.layout;

import com.e1c.g5rt.types.struct.IG5StructuralType;

public interface IStructureLayoutProvider {
    IStructureLayout getLayout(IG5StructuralType type);
}
