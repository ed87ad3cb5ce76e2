/*
 * Declares the one standard RegisterAccess type in the register namespace. The constructor is
 * private, so INSTANCE, also exposed as TYPE, is its only object, and its meta object is expected
 * to list both recompute methods.
 */
package com.e1c.g5rt.appengine.informationregister.common.types.std;

import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterNames;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Standard type through which access permissions of a register are recomputed.
 */
public final class RegisterAccessTypeSpec extends G5SimpleType {
    public static final RegisterAccessTypeSpec INSTANCE = new RegisterAccessTypeSpec();
    public static final G5TypeSpec TYPE = INSTANCE;

    private RegisterAccessTypeSpec() {
        super(QNames.create(InformationRegisterNames.NAMESPACE, "RegisterAccess", "ДоступКРегистру"));
    }
}
