// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Describes a standard type's method: no return types make a procedure; a parameter with a null
 * default value is required. The description and annotations are not kept here.
 */
public final class CompileTimeMetaMethods {
    private CompileTimeMetaMethods() {
    }

    public static ICompileTimeMetaMethod meth(G5TypeSpec owner, Term term, String description, Set<?> annotations) {
        return meth(owner, term, description, null, annotations);
    }

    public static ICompileTimeMetaMethod meth(G5TypeSpec owner, Term term, String description,
            Collection<? extends IG5Type> returnTypes, Set<?> annotations) {
        return meth(owner, term, description, returnTypes, new Collection[0], new String[0][], new Object[0],
                new Set[0], annotations);
    }

    @SuppressWarnings("unchecked")
    public static ICompileTimeMetaMethod meth(G5TypeSpec owner, Term term, String description,
            Collection<? extends IG5Type> returnTypes, Collection[] paramTypes, String[][] paramNames,
            Object[] defaultValues, Set[] paramAnnotations, Set<?> annotations) {
        List<BslMetaParameter> params = new ArrayList<>();
        for (int i = 0; i < paramTypes.length; i++) {
            Object value = defaultValues[i];
            params.add(BslMetaParameter.param(paramNames[i][0], paramNames[i][1],
                    value == null ? null : () -> value, paramTypes[i]));
        }
        QNames qNames = new QNames(QNames.STD, term);
        return returnTypes == null
                ? new BslCtMetaProcedure(owner, qNames, params)
                : new BslCtMetaFunction(owner, qNames, returnTypes, params);
    }
}
