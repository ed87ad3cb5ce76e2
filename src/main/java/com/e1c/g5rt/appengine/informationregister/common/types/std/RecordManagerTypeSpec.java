/*
 * Declares the one standard RecordManager type in the register namespace. The constructor is
 * private, so INSTANCE, also exposed as TYPE, is its only object, and the test expects its meta
 * object to offer LoadRecord.
 */
package com.e1c.g5rt.appengine.informationregister.common.types.std;

import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterNames;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Standard base of the record keys, which load their records.
 */
public final class RecordManagerTypeSpec extends G5SimpleType {
    public static final RecordManagerTypeSpec INSTANCE = new RecordManagerTypeSpec();
    public static final G5TypeSpec TYPE = INSTANCE;

    private RecordManagerTypeSpec() {
        super(QNames.create(InformationRegisterNames.NAMESPACE, "RecordManager", "МенеджерЗаписи"));
    }
}
