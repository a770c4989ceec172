/*
 * Service endpoint interface for the authorization web service. JAX-WS turns each method call into
 * a wrapped request element in the service namespace, built through the named request wrapper
 * class. It returns the out element of the matching response wrapper as a String. AuthRightClient
 * passes system, group and ticket to getResource as in0 to in2, and system and ticket to
 * getUserGroupInfo as in0 and in1. Both replies are JSON text that AuthRightClient parses by its
 * status field.
 */
package com.galvedor.websrv;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * XmlSeeAlso on ObjectFactory lets JAXB know the wrapper classes named in the annotations below.
 */
@WebService(targetNamespace = "http://websrv.galvedor.com", name = "IAuthRight_exPortType")
@XmlSeeAlso({ObjectFactory.class})
public interface IAuthRightExPortType {

	/**
		 * @param in0
		 * @param in2
		 * @param in1
		 * @return returns java.lang.String
		 */
    @WebMethod
    @WebResult(name = "out", targetNamespace = "http://websrv.galvedor.com")
    @RequestWrapper(localName = "getResource", targetNamespace = "http://websrv.galvedor.com", className = "com.galvedor.websrv.GetResource")
    @ResponseWrapper(localName = "getResourceResponse", targetNamespace = "http://websrv.galvedor.com", className = "com.galvedor.websrv.GetResourceResponse")
    public java.lang.String getResource(
        @WebParam(name = "in0", targetNamespace = "http://websrv.galvedor.com")
        java.lang.String in0,
        @WebParam(name = "in1", targetNamespace = "http://websrv.galvedor.com")
        java.lang.String in1,
        @WebParam(name = "in2", targetNamespace = "http://websrv.galvedor.com")
        java.lang.String in2
    );

	/**
		 * @param in0
		 * @param in1
		 * @return returns java.lang.String
		 */
    @WebMethod
    @WebResult(name = "out", targetNamespace = "http://websrv.galvedor.com")
    @RequestWrapper(localName = "getUserGroupInfo", targetNamespace = "http://websrv.galvedor.com", className = "com.galvedor.websrv.GetUserGroupInfo")
    @ResponseWrapper(localName = "getUserGroupInfoResponse", targetNamespace = "http://websrv.galvedor.com", className = "com.galvedor.websrv.GetUserGroupInfoResponse")
    public java.lang.String getUserGroupInfo(
        @WebParam(name = "in0", targetNamespace = "http://websrv.galvedor.com")
        java.lang.String in0,
        @WebParam(name = "in1", targetNamespace = "http://websrv.galvedor.com")
        java.lang.String in1
    );
}
