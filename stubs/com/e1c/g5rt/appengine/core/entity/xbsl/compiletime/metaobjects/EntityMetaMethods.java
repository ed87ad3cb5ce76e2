// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;

import java.util.List;

public final class EntityMetaMethods {
    private EntityMetaMethods() {
    }

    /** DataLoadActive(): whether the entity is being written by a data load. */
    public static ICompileTimeMetaMethod createDataLoadActiveMethod(G5TypeSpec owner) {
        return new BslCtMetaFunction(owner, QNames.inStd("DataLoadActive", "ЗагрузкаДанныхАктивна"),
                BooleanG5Type.INSTANCE.asTypeSet(), List.of());
    }
}
