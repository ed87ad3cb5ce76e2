// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

import java.util.Collection;
import java.util.Set;

/** Describes a standard type's property; the description and annotations are not kept here. */
public final class CompileTimeMetaProperty {
    private CompileTimeMetaProperty() {
    }

    public static ICompileTimeMetaProperty prop(G5TypeSpec owner, Term term, String description,
            Collection<? extends IG5Type> types, boolean writable, Set<?> annotations) {
        return new BslCtMetaProperty(owner, new QNames(QNames.STD, term), types, writable);
    }
}
