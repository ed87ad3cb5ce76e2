// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.bsl.compiletime.util;

import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;

/** Takes what a builder adds, each member with its builder's marker, into the meta object. */
public final class MetaCallbacks<M> {
    private final BslCtMetaObject target;

    MetaCallbacks(BslCtMetaObject target) {
        this.target = target;
    }

    public void addConstructor(ICompileTimeMetaMethod constructor, M marker) {
        target.addConstructor(constructor);
    }

    public void addMethod(ICompileTimeMetaMethod method, M marker) {
        target.addMethod(method);
    }

    public void addProperty(ICompileTimeMetaProperty property, M marker) {
        target.addProperty(property);
    }
}
