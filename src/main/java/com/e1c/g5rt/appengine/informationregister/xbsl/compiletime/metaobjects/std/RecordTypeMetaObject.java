/*
 * Compile-time descriptor that names the record manager type as its owner and adds no members; it
 * shares TYPE with LoadRecordMetaObject.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.informationregister.common.types.std.RecordManagerTypeSpec;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;

public final class RecordTypeMetaObject extends CompileMetaObjectBase {
    public static final G5TypeSpec TYPE = RecordManagerTypeSpec.TYPE;
    public static final RecordTypeMetaObject INSTANCE = new RecordTypeMetaObject();
    
    private RecordTypeMetaObject() {
    }
    
    @Override
    public G5TypeSpec owner() {
        return TYPE;
    }
}
