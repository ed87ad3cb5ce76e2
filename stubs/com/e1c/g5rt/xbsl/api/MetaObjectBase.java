// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Base of the runtime dispatchers: the host calls a method or property by its number, the
 * position in the dispatcher's list; a dispatcher overrides what its type has.
 */
public abstract class MetaObjectBase {
    public abstract G5TypeSpec owner();

    /** The numbers below offset belong to a base's methods; these follow from offset on. */
    protected List<IMetaMethod> createMethodsList(int offset, List<? extends IMetaMethod> methods) {
        List<IMetaMethod> list = new ArrayList<>(Collections.nCopies(offset, (IMetaMethod) null));
        list.addAll(methods);
        return Collections.unmodifiableList(list);
    }

    protected List<IMetaProperty> createPropertiesList(ICompileTimeMetaObject metaObject) {
        return List.copyOf(metaObject.getPermanentMetaProperties());
    }

    public Object callMethodN(int n, Object self, Object[] args, IBslProcess process) {
        throw new IllegalStateException(Integer.toString(n));
    }

    public Object getPropertyN(int n, Object self, IBslProcess process) {
        throw new IllegalStateException(Integer.toString(n));
    }

    public void setPropertyN(int n, Object self, Object value, IBslProcess process) {
        throw new IllegalStateException(Integer.toString(n));
    }

    public Collection<? extends IMetaMethod> getPermanentMetaMethods() {
        return List.of();
    }

    public Collection<? extends IMetaProperty> getPermanentMetaProperties() {
        return List.of();
    }
}
