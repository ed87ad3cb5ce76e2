/*
 * Runs the script-level Initialized method on register manager values by forwarding each call to a
 * ManagerHandler. The method list comes from ManagerMetaObject's descriptors, and its one entry
 * pairs with index 0 in callMethodN. The handler's value is returned as it is.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.Collection;
import java.util.List;

public final class ManagerInvoker extends MetaObjectBase implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux {
    private final List<IMetaMethod> methods;
    private final ManagerHandler handler;
    
    /**
     * Reads ManagerMetaObject.INSTANCE, so that singleton is built before the first invoker.
     */
    public ManagerInvoker(ManagerHandler handler) {
        this.handler = handler;
        this.methods = createMethodsList(0, ManagerMetaObject.INSTANCE.getMethods());
    }
    
    @Override
    public G5TypeSpec owner() {
        return ManagerMetaObject.TYPE;
    }
    
    public List<? extends IMetaMethod> getMethods() {
        return methods;
    }
    
    /**
     * Index 0 is Initialized. It uses neither args nor process, and its result gets no
     * null-to-Undefined mapping, unlike LoadRecordInvoker, because the declared type is Boolean
     * only. Any other index throws IllegalStateException with the index.
     */
    @Override
    public Object callMethodN(int methodIndex, Object self, Object[] args, IBslProcess process) {
        switch (methodIndex) {
        case 0:
            return handler.isInitialized(self);
        default:
            throw new IllegalStateException(Integer.toString(methodIndex));
        }
    }
    
    /**
     * Returns the constructor-built list, the same one that getMethods exposes.
     */
    @Override
    public Collection<? extends IMetaMethod> getPermanentMetaMethods() {
        return getMethods();
    }
}
