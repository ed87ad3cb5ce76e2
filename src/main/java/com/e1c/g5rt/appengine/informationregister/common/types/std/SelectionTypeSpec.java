package com.e1c.g5rt.appengine.informationregister.common.types.std;

import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterNames;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Standard base of the record sets, which load the records that their filter selects.
 */
public final class SelectionTypeSpec extends G5SimpleType {
    /**
     * The only instance; TYPE is the same object, given as a G5TypeSpec.
     */
    public static final SelectionTypeSpec INSTANCE = new SelectionTypeSpec();
    public static final G5TypeSpec TYPE = INSTANCE;

    private SelectionTypeSpec() {
        // Has no register prefix, unlike the types built per register.
        super(QNames.create(InformationRegisterNames.NAMESPACE, "Selection", "Выборка"));
    }
}
