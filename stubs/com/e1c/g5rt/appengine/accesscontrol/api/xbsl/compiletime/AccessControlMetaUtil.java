// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.accesscontrol.api.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.entity.common.EntityType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.List;

public final class AccessControlMetaUtil {
    private AccessControlMetaUtil() {
    }

    /** RecomputeAccessPermissionsForObjects(Objects): recomputes the permissions of the given objects. */
    public static ICompileTimeMetaMethod recomputeForObjectsMethod(G5TypeSpec owner, EntityType objectType) {
        return new BslCtMetaProcedure(owner,
                QNames.inStd("RecomputeAccessPermissionsForObjects", "ПересчитатьРазрешенияДоступаДляОбъектов"),
                List.of(BslMetaParameter.param(Term.term("Objects", "Объекты"), objectType)));
    }
}
