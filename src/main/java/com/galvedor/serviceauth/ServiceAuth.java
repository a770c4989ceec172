/*
 * JAX-WS Service subclass that binds the authentication service's WSDL and hands out typed proxies
 * for its HTTP port. AuthClient uses the two-argument constructor with its configured address. The
 * no-argument constructor falls back to the fixed location in the annotation. Each
 * getServiceAuthHttpPort call asks the base Service for a new ServiceAuthPortType proxy on the
 * same port name.
 */
package com.galvedor.serviceauth;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ServiceAuth", targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com", wsdlLocation = "http://localhost:8080/AuthProxy/webservice/ServiceAuth?wsdl")
public class ServiceAuth extends Service {

    private final static URL SERVICEAUTH_WSDL_LOCATION;

    static {
        // If parsing fails, the trace is printed and the fallback location stays null.
        URL url = null;
        try {
            url = new URL("http://localhost:8080/AuthProxy/webservice/ServiceAuth?wsdl");
        } catch (MalformedURLException e) {
           e.printStackTrace();
        }
        SERVICEAUTH_WSDL_LOCATION = url;
    }

    public ServiceAuth(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ServiceAuth() {
        super(SERVICEAUTH_WSDL_LOCATION, new QName("http://webservice.authproxy.dtv2.galvedor.com", "ServiceAuth"));
    }


    @WebEndpoint(name = "ServiceAuthHttpPort")
    public ServiceAuthPortType getServiceAuthHttpPort() {
        // The port QName must match a port declared in the WSDL, or getPort throws
        // WebServiceException.
        return super.getPort(new QName("http://webservice.authproxy.dtv2.galvedor.com", "ServiceAuthHttpPort"), ServiceAuthPortType.class);
    }

    @WebEndpoint(name = "ServiceAuthHttpPort")
    public ServiceAuthPortType getServiceAuthHttpPort(WebServiceFeature... features) {
       // The features, such as addressing or MTOM, are applied to the proxy returned by this call
       // only.
       return super.getPort(new QName("http://webservice.authproxy.dtv2.galvedor.com", "ServiceAuthHttpPort"), ServiceAuthPortType.class, features);
    }

}
