/*
 * Declares a JAX-WS service interface of nine operations, each taking only String arguments and
 * returning one String. Each call is sent document/literal wrapped: the arguments fill the request
 * wrapper class named in @RequestWrapper as elements in0, in1 and so on, and the reply's out
 * element is unwrapped from the @ResponseWrapper class into the return value. Element names and
 * the namespace come from the annotations, so renaming a Java parameter leaves the wire format
 * unchanged. Changing a @WebParam name or a wrapper class breaks the match with the service.
 */
package com.galvedor.serviceauth;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com", name = "ServiceAuthPortType")
@XmlSeeAlso({ObjectFactory.class})
public interface ServiceAuthPortType {

    // Three arguments are marshalled into UpdateInitpwd as in0 to in2, and the reply comes from
    // UpdateInitpwdResponse.out; callers must keep argument positions, since each position maps to
    // a fixed element name.
    @WebMethod
    @RequestWrapper(localName = "updateInitpwd", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com", className = "com.galvedor.serviceauth.UpdateInitpwd")
    @WebResult(name = "out", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
    @ResponseWrapper(localName = "updateInitpwdResponse", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com", className = "com.galvedor.serviceauth.UpdateInitpwdResponse")
    public java.lang.String updateInitpwd(
        @WebParam(name = "in0", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in0,
        @WebParam(name = "in1", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in1,
        @WebParam(name = "in2", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in2
    );

    // This is the only single-argument operation: in0 fills NcsCheckFirstLogin.in0, whose
    // propOrder lists just that field.
    @WebMethod
    @RequestWrapper(localName = "ncsCheckFirstLogin", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com", className = "com.galvedor.serviceauth.NcsCheckFirstLogin")
    @WebResult(name = "out", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
    @ResponseWrapper(localName = "ncsCheckFirstLoginResponse", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com", className = "com.galvedor.serviceauth.NcsCheckFirstLoginResponse")
    public java.lang.String ncsCheckFirstLogin(
        @WebParam(name = "in0", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in0
    );

    // Four arguments are sent as in0 to in3 of NcsUserAuthPasswd; a null argument leaves its
    // wrapper field null, which JAXB by default omits from the message rather than sending an
    // empty element.
    @WebMethod
    @RequestWrapper(localName = "ncsUserAuthPasswd", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com", className = "com.galvedor.serviceauth.NcsUserAuthPasswd")
    @WebResult(name = "out", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
    @ResponseWrapper(localName = "ncsUserAuthPasswdResponse", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com", className = "com.galvedor.serviceauth.NcsUserAuthPasswdResponse")
    public java.lang.String ncsUserAuthPasswd(
        @WebParam(name = "in0", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in0,
        @WebParam(name = "in1", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in1,
        @WebParam(name = "in2", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in2,
        @WebParam(name = "in3", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in3
    );

    // Same four-argument shape as ncsUserAuthPasswd but with its own wrapper element,
    // ncsUserAuthUkey, and its own request and response classes.
    @WebMethod
    @RequestWrapper(localName = "ncsUserAuthUkey", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com", className = "com.galvedor.serviceauth.NcsUserAuthUkey")
    @WebResult(name = "out", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
    @ResponseWrapper(localName = "ncsUserAuthUkeyResponse", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com", className = "com.galvedor.serviceauth.NcsUserAuthUkeyResponse")
    public java.lang.String ncsUserAuthUkey(
        @WebParam(name = "in0", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in0,
        @WebParam(name = "in1", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in1,
        @WebParam(name = "in2", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in2,
        @WebParam(name = "in3", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in3
    );

    // Three arguments are wrapped in NcsUserAuthUserId; the result is returned as the raw out
    // string, so any structure inside it must be parsed by the caller.
    @WebMethod
    @RequestWrapper(localName = "ncsUserAuthUserId", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com", className = "com.galvedor.serviceauth.NcsUserAuthUserId")
    @WebResult(name = "out", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
    @ResponseWrapper(localName = "ncsUserAuthUserIdResponse", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com", className = "com.galvedor.serviceauth.NcsUserAuthUserIdResponse")
    public java.lang.String ncsUserAuthUserId(
        @WebParam(name = "in0", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in0,
        @WebParam(name = "in1", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in1,
        @WebParam(name = "in2", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in2
    );

    // Three arguments are wrapped in NcsUpdateTicket; the interface keeps no state between calls,
    // so nothing from an earlier call is added automatically to in0 to in2.
    @WebMethod
    @RequestWrapper(localName = "ncsUpdateTicket", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com", className = "com.galvedor.serviceauth.NcsUpdateTicket")
    @WebResult(name = "out", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
    @ResponseWrapper(localName = "ncsUpdateTicketResponse", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com", className = "com.galvedor.serviceauth.NcsUpdateTicketResponse")
    public java.lang.String ncsUpdateTicket(
        @WebParam(name = "in0", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in0,
        @WebParam(name = "in1", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in1,
        @WebParam(name = "in2", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in2
    );

    // Three arguments are wrapped in NcsValidateTicket, and the service's out string is returned
    // unchanged.
    @WebMethod
    @RequestWrapper(localName = "ncsValidateTicket", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com", className = "com.galvedor.serviceauth.NcsValidateTicket")
    @WebResult(name = "out", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
    @ResponseWrapper(localName = "ncsValidateTicketResponse", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com", className = "com.galvedor.serviceauth.NcsValidateTicketResponse")
    public java.lang.String ncsValidateTicket(
        @WebParam(name = "in0", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in0,
        @WebParam(name = "in1", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in1,
        @WebParam(name = "in2", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in2
    );

    // These three @WebParam names match the fields declared in NcsParseTicket, so renaming one
    // side without the other breaks the mapping between arguments and wrapper fields.
    @WebMethod
    @RequestWrapper(localName = "ncsParseTicket", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com", className = "com.galvedor.serviceauth.NcsParseTicket")
    @WebResult(name = "out", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
    @ResponseWrapper(localName = "ncsParseTicketResponse", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com", className = "com.galvedor.serviceauth.NcsParseTicketResponse")
    public java.lang.String ncsParseTicket(
        @WebParam(name = "in0", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in0,
        @WebParam(name = "in1", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in1,
        @WebParam(name = "in2", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in2
    );

    // The widest operation, with five arguments in0 to in4 wrapped in NcsUpdatePasswd; because no
    // throws clause is declared, a service or transport failure here surfaces as a runtime
    // WebServiceException, such as a SOAPFaultException, rather than as a checked exception.
    @WebMethod
    @RequestWrapper(localName = "ncsUpdatePasswd", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com", className = "com.galvedor.serviceauth.NcsUpdatePasswd")
    @WebResult(name = "out", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
    @ResponseWrapper(localName = "ncsUpdatePasswdResponse", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com", className = "com.galvedor.serviceauth.NcsUpdatePasswdResponse")
    public java.lang.String ncsUpdatePasswd(
        @WebParam(name = "in0", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in0,
        @WebParam(name = "in1", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in1,
        @WebParam(name = "in2", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in2,
        @WebParam(name = "in3", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in3,
        @WebParam(name = "in4", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com")
        java.lang.String in4
    );
}
