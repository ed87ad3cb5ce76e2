// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;

import java.util.Collection;

/** A property of a script type; its owner is the type that it is added to. */
public class BslCtMetaProperty implements ICompileTimeMetaProperty {
    private final QNames qNames;
    private final G5TypeSet types;
    private final boolean writable;

    public BslCtMetaProperty(G5TypeSpec owner, QNames qNames, Collection<? extends IG5Type> types, boolean writable) {
        this.qNames = qNames;
        this.types = G5TypeSet.copyOf(types);
        this.writable = writable;
    }

    @Override
    public QNames getQNames() {
        return qNames;
    }

    @Override
    public boolean isWritable() {
        return writable;
    }

    @Override
    public String toString() {
        return qNames.en() + ": " + types + (writable ? "" : " (read-only)");
    }
}
