/*
 * Runtime counterpart of RecordTypeMetaObject. It only reports the record manager type as its
 * owner, declares no methods or properties, and keeps its handler without calling it.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

public final class RecordTypeInvoker extends MetaObjectBase implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux {
    private final RecordTypeHandler handler;
    
    /**
     * Builds no method or property lists, since RecordTypeMetaObject declares none.
     */
    public RecordTypeInvoker(RecordTypeHandler handler) {
        this.handler = handler;
    }
    
    @Override
    public G5TypeSpec owner() {
        return RecordTypeMetaObject.TYPE;
    }
}
