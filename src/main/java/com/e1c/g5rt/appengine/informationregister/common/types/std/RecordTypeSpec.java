/*
 * Declares the one standard Record type in the register namespace. With a private constructor,
 * INSTANCE and its alias TYPE are its only object, and the test expects its meta object to expose
 * a read-only RecordKey.
 */
package com.e1c.g5rt.appengine.informationregister.common.types.std;

import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterNames;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Standard base of the records, which give their record keys.
 */
public final class RecordTypeSpec extends G5SimpleType {
    public static final RecordTypeSpec INSTANCE = new RecordTypeSpec();
    public static final G5TypeSpec TYPE = INSTANCE;

    private RecordTypeSpec() {
        super(QNames.create(InformationRegisterNames.NAMESPACE, "Record", "Запись"));
    }
}
