// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.types.struct;

import com.e1c.g5rt.types.IG5Type;

/** A type laid out as a structure of fields. */
public interface IG5StructuralType extends IG5Type {
}
