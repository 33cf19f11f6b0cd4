package net.peltera.spaix4mobile.dataservices.datamodel;

/**
 * Login modes supported by a service: It may just support registered users, or guest users, or both.
 */
public enum LogonMode {
    /**
     * Ordinals follow declaration order: GuestAndLogon 0, LogonOnly 1, GuestOnly 2.
     */
    GuestAndLogon, //User or guest.
    LogonOnly, //Authentication is required.
    GuestOnly, //Just guest access is supported.
}
