// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public class BslCtMetaFunction extends BslCtMetaMethod {
    public BslCtMetaFunction(G5TypeSpec owner, QNames qNames, Collection<? extends IG5Type> returnTypes,
            List<BslMetaParameter> params) {
        super(owner, qNames, PUBLIC, params, Set.of(), returnTypes);
    }
}
