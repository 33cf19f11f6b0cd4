/*
 * Holds the application setup: a logon mode and a registration URL, with the serializable base
 * fields inherited from VSXDataModelBase.
 */
package net.peltera.spaix4mobile.dataservices.datamodel;

public class VSXAppSetup extends VSXDataModelBase {

    private LogonMode _logonMode;
    private String _registerUrl;

    public LogonMode getLogonMode() {
        return _logonMode;
    }

    public void setLogonMode(LogonMode logonMode) {
        _logonMode = logonMode;
    }

    public String getRegisterUrl() {
        return _registerUrl;
    }

    public void setRegisterUrl(String registerUrl) {
        _registerUrl = registerUrl;
    }

}
