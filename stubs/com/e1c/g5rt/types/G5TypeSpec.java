// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/** A named type with its base types. */
public abstract class G5TypeSpec implements IG5Type {
    private final QNames qNames;

    protected G5TypeSpec() {
        this(null);
    }

    protected G5TypeSpec(QNames qNames) {
        this.qNames = qNames;
    }

    public QNames getQNames() {
        return qNames;
    }

    public String getUniqueId() {
        return getQNames().namespace() + "::" + getQNames().en();
    }

    public Set<IG5Type> getBaseTypes() {
        return G5TypeSet.typeSet();
    }

    @Override
    public String toString() {
        return getQNames().en();
    }
}
