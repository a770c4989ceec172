/*
 * JAXB registry of factory methods for the request and response wrapper types of the service port.
 * There is one pair per operation, nine operations in all, matching the nine remote calls
 * AuthClient makes. Every method just returns a new, empty instance, and JAXB fills in its fields
 * when it unmarshals a message or reads them when it marshals one. The class holds no state, so
 * one instance can be shared.
 */
package com.galvedor.serviceauth;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The annotation lets the JAXB runtime find this class and call its create methods to build
 * wrapper objects.
 */
@XmlRegistry
public class ObjectFactory {
    /**
     * JAXB needs a public no-argument constructor to instantiate the registry.
     */
    public ObjectFactory() {
    }
    
    /**
     * Each operation name has a request type and a matching Response type; adding an operation
     * needs both factory methods here.
     */
    public UpdateInitpwd createUpdateInitpwd() {
        return new UpdateInitpwd();
    }

    
    public NcsUpdateTicketResponse createNcsUpdateTicketResponse() {
        return new NcsUpdateTicketResponse();
    }
    
    public NcsUpdateTicket createNcsUpdateTicket() {
        return new NcsUpdateTicket();
    }

    public UpdateInitpwdResponse createUpdateInitpwdResponse() {
        return new UpdateInitpwdResponse();
    }

    public NcsUpdatePasswd createNcsUpdatePasswd() {
        return new NcsUpdatePasswd();
    }

    public NcsParseTicketResponse createNcsParseTicketResponse() {
        return new NcsParseTicketResponse();
    }
    
    public NcsValidateTicket createNcsValidateTicket() {
        return new NcsValidateTicket();
    }
    
    public NcsUserAuthUserIdResponse createNcsUserAuthUserIdResponse() {
        return new NcsUserAuthUserIdResponse();
    }
    
    public NcsUserAuthUkey createNcsUserAuthUkey() {
        return new NcsUserAuthUkey();
    }

    public NcsValidateTicketResponse createNcsValidateTicketResponse() {
        return new NcsValidateTicketResponse();
    }

    public NcsUserAuthPasswdResponse createNcsUserAuthPasswdResponse() {
        return new NcsUserAuthPasswdResponse();
    }

    public NcsUserAuthUkeyResponse createNcsUserAuthUkeyResponse() {
        return new NcsUserAuthUkeyResponse();
    }
    
    public NcsUpdatePasswdResponse createNcsUpdatePasswdResponse() {
        return new NcsUpdatePasswdResponse();
    }
    
    public NcsUserAuthPasswd createNcsUserAuthPasswd() {
        return new NcsUserAuthPasswd();
    }
    
    public NcsCheckFirstLogin createNcsCheckFirstLogin() {
        return new NcsCheckFirstLogin();
    }
    
    public NcsCheckFirstLoginResponse createNcsCheckFirstLoginResponse() {
        return new NcsCheckFirstLoginResponse();
    }

    public NcsParseTicket createNcsParseTicket() {
        return new NcsParseTicket();
    }

    public NcsUserAuthUserId createNcsUserAuthUserId() {
        return new NcsUserAuthUserId();
    }

}
