// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.types;

/** Any type of the language: a type spec, a type variable. */
public interface IG5Type {
    default G5TypeSet asTypeSet() {
        return G5TypeSet.typeSet(this);
    }
}
