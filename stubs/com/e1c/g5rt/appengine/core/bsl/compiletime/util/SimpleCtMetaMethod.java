// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.bsl.compiletime.util;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.List;

public class SimpleCtMetaMethod extends BslCtMetaProcedure {
    public SimpleCtMetaMethod(G5TypeSpec owner, QNames qNames, List<BslMetaParameter> params) {
        super(owner, qNames, params);
    }
}
