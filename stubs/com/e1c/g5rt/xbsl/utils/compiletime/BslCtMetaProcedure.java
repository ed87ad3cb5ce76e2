// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;
import java.util.Set;

public class BslCtMetaProcedure extends BslCtMetaMethod {
    public BslCtMetaProcedure(G5TypeSpec owner, QNames qNames, List<BslMetaParameter> params) {
        this(owner, qNames, PUBLIC, params, Set.of());
    }

    public BslCtMetaProcedure(G5TypeSpec owner, QNames qNames, String visibilityScope,
            List<BslMetaParameter> params, Set<String> annotations) {
        super(owner, qNames, visibilityScope, params, annotations, Set.of());
    }
}
