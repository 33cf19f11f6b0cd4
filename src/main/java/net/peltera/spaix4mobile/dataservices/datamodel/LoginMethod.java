package net.peltera.spaix4mobile.dataservices.datamodel;

public enum LoginMethod {
    /**
     * This is the only login method, so a switch over this enum has a single case.
     */
    LoginMethodBasicAuthentication //HTTP Auth basic: Login using username, password, company name and a flag for use of global server manager.
}
