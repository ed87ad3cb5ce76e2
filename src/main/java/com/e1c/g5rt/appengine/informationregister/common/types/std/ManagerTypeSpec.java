package com.e1c.g5rt.appengine.informationregister.common.types.std;

import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterNames;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Standard base of the record set filters, which tell whether they are initialized.
 */
public final class ManagerTypeSpec extends G5SimpleType {
    /**
     * The only instance; TYPE is the same object.
     */
    public static final ManagerTypeSpec INSTANCE = new ManagerTypeSpec();
    public static final G5TypeSpec TYPE = INSTANCE;

    private ManagerTypeSpec() {
        // Unlike a register's own manager, named Prices.Manager for register Prices, this name has
        // no register prefix.
        super(QNames.create(InformationRegisterNames.NAMESPACE, "Manager", "Менеджер"));
    }
}
