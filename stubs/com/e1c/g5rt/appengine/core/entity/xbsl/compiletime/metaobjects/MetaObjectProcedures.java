// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

public final class MetaObjectProcedures {
    private MetaObjectProcedures() {
    }

    /** The model's procedure under the given owner, each parameter required. */
    public static ICompileTimeMetaMethod procedureFromModel(G5TypeSpec owner, ProcedureModel model) {
        return new BslCtMetaProcedure(owner, model.qNames(), model.parameters().stream()
                .map(p -> BslMetaParameter.param(p.term(), null, p.types()))
                .toList());
    }
}
