// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.bsl.compiletime.util;

import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;

/** The meta object that a builder fills: it runs the builder's callbacks and keeps what they add. */
public class MetaObjectWrapper extends BslCtMetaObject {
    private final boolean hasIterator;

    public MetaObjectWrapper(MetaObjectBuilder<?, ?> builder) {
        super(builder.ownerType());
        this.hasIterator = builder.hasIterator();
        build(builder);
    }

    private <M> void build(MetaObjectBuilder<?, M> builder) {
        builder.build(new MetaCallbacks<>(this));
    }

    @Override
    public boolean hasIterator() {
        return hasIterator;
    }
}
