// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

import java.util.Collection;

/** Copies a member under a new owner with new types. */
public final class BslMetaHelpers {
    private BslMetaHelpers() {
    }

    public static ICompileTimeMetaMethod override(G5TypeSpec owner, ICompileTimeMetaMethod method,
            Collection<? extends IG5Type> returnTypes) {
        return new BslCtMetaFunction(owner, method.getQNames(), returnTypes, method.getParams());
    }

    public static ICompileTimeMetaProperty override(G5TypeSpec owner, ICompileTimeMetaProperty property,
            Collection<? extends IG5Type> types) {
        return override(owner, property, types, property.isWritable());
    }

    public static ICompileTimeMetaProperty override(G5TypeSpec owner, ICompileTimeMetaProperty property,
            Collection<? extends IG5Type> types, boolean writable) {
        return new BslCtMetaProperty(owner, property.getQNames(), types, writable);
    }
}
