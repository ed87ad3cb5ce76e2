// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.bsl.compiletime.util;

import com.e1c.g5rt.types.G5TypeSpec;

/** Builds the members of one type's meta object through callbacks; M marks each member. */
public abstract class MetaObjectBuilder<T extends G5TypeSpec, M> {
    private final T ownerType;
    private final boolean hasIterator;

    protected MetaObjectBuilder(T ownerType) {
        this(ownerType, false);
    }

    protected MetaObjectBuilder(T ownerType, boolean hasIterator) {
        this.ownerType = ownerType;
        this.hasIterator = hasIterator;
    }

    public T ownerType() {
        return ownerType;
    }

    public boolean hasIterator() {
        return hasIterator;
    }

    public abstract void build(MetaCallbacks<M> callbacks);
}
