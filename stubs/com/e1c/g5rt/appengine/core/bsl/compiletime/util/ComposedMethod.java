// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.bsl.compiletime.util;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.Collection;
import java.util.List;

public class ComposedMethod extends BslCtMetaFunction {
    public ComposedMethod(G5TypeSpec owner, QNames qNames, Collection<? extends IG5Type> returnTypes,
            List<BslMetaParameter> params) {
        super(owner, qNames, returnTypes, params);
    }
}
