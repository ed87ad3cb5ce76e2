/*
 * Runs the two access-permission recompute methods on register access values by forwarding each to
 * a RecomputeAccessPermissionsHandler. Runtime methods are built from
 * RecomputeAccessPermissionsMetaObject's descriptors, so the order of that list decides whether
 * index 0 or 1 reaches each handler method. Neither method gives the script a value.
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

public final class RecomputeAccessPermissionsInvoker extends MetaObjectBase implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux {
    private final List<IMetaMethod> methods;
    private final RecomputeAccessPermissionsHandler handler;
    
    /**
     * Reads RecomputeAccessPermissionsMetaObject.INSTANCE, so that singleton is built before any
     * invoker.
     */
    public RecomputeAccessPermissionsInvoker(RecomputeAccessPermissionsHandler handler) {
        this.handler = handler;
        this.methods = createMethodsList(0, RecomputeAccessPermissionsMetaObject.INSTANCE.getMethods());
    }
    
    @Override
    public G5TypeSpec owner() {
        return RecomputeAccessPermissionsMetaObject.TYPE;
    }
    
    public List<? extends IMetaMethod> getMethods() {
        return methods;
    }
    
    // Method indices follow the declaration order in RecomputeAccessPermissionsMetaObject.
    @Override
    public Object callMethodN(int methodIndex, Object self, Object[] args, IBslProcess process) {
        switch (methodIndex) {
        // Both cases ignore args and return null after the handler runs, because the handler
        // methods give back nothing.
        case 0:
                handler.recomputeAccessPermissions(self, process);
                return null;
        // Swapping the two add calls in RecomputeAccessPermissionsMetaObject.buildMethods, without
        // swapping these cases as well, would make each script name run the other handler method.
        case 1:
                handler.recomputeAccessPermissionsForObjects(self, process);
                return null;
        // Any index beyond 1, for example 2, throws IllegalStateException with that index.
        default:
            throw new IllegalStateException(Integer.toString(methodIndex));
        }
    }
    
    @Override
    public Collection<? extends IMetaMethod> getPermanentMetaMethods() {
        return getMethods();
    }
}
