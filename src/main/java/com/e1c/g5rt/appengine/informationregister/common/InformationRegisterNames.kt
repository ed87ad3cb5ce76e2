package com.e1c.g5rt.appengine.informationregister.common

/**
 * Names shared by the information register's types.
 */
object InformationRegisterNames {
    /**
     * The namespace of every information register type name.
     */
    const val NAMESPACE = "InformationRegister"
}
