package com.e1c.g5rt.appengine.informationregister.common.types.std

import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterNames
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.utils.QNames

/**
 * Base type of every register's manager; InformationRegisters iterates the managers as this type.
 */
object InformationRegisterBaseManagerType :
    G5SimpleType(QNames.create(InformationRegisterNames.NAMESPACE, "BaseManager", "БазовыйМенеджер"))
