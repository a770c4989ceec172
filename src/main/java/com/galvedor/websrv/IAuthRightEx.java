/*
 * Typed JAX-WS Service for the authorization web service, handing out proxies that implement
 * IAuthRightExPortType. It can be built from the fixed WSDL location held in a static field, or
 * from a caller-supplied URL and service name, which is what AuthRightClient does. Port lookup
 * uses the endpoint name IAuthRight_exHttpPort in the service namespace.
 */
package com.galvedor.websrv;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "IAuthRight_ex", 
                  wsdlLocation = "http://192.168.10.10:8080/WebServices/services/authRight?wsdl",
                  targetNamespace = "http://websrv.galvedor.com") 
public class IAuthRightEx extends Service {

    /**
     * Set by the static block and read only by the no-argument constructor.
     */
    private final static URL IAUTHRIGHTEX_WSDL_LOCATION;

    static {
        URL url = null;
        try {
            url = new URL("http://192.168.10.10:8080/WebServices/services/authRight?wsdl");
        } catch (MalformedURLException e) {
            // A parse failure is only printed, so the location stays null.
            e.printStackTrace();
        }
        IAUTHRIGHTEX_WSDL_LOCATION = url;
    }

    public IAuthRightEx(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public IAuthRightEx() {
        super(IAUTHRIGHTEX_WSDL_LOCATION, new QName("http://websrv.galvedor.com", "IAuthRight_ex"));
    }
    

    /**
     *
     * @return
     *     returns IAuthRightExPortType
     */
    @WebEndpoint(name = "IAuthRight_exHttpPort")
    public IAuthRightExPortType getIAuthRightExHttpPort() {
        // The port QName must match the port in the WSDL; every call asks the Service for a proxy
        // of the port interface.
        return super.getPort(new QName("http://websrv.galvedor.com", "IAuthRight_exHttpPort"), IAuthRightExPortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns IAuthRightExPortType
     */
    @WebEndpoint(name = "IAuthRight_exHttpPort")
    public IAuthRightExPortType getIAuthRightExHttpPort(WebServiceFeature... features) {
        // Same port, with the given features configured on the returned proxy.
        return super.getPort(new QName("http://websrv.galvedor.com", "IAuthRight_exHttpPort"), IAuthRightExPortType.class, features);
    }

}
