// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;
import java.util.Set;

/** A constructor: New(...) giving a value of its owner type. */
public class BslCtMetaConstructor extends BslCtMetaMethod {
    public BslCtMetaConstructor(G5TypeSpec owner, BslMetaParameter... params) {
        this(owner, List.of(params));
    }

    public BslCtMetaConstructor(G5TypeSpec owner, List<BslMetaParameter> params) {
        super(owner, QNames.inStd("New", "Новый"), PUBLIC, params, Set.of(), owner.asTypeSet());
    }
}
