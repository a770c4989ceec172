/*
 * Connects to the SOAP service through JAX-WS. A static initializer parses the WSDL address once,
 * at class load. The no-argument constructor passes that URL and a fixed service QName to
 * javax.xml.ws.Service. The port getters then ask Service for a dynamic proxy implementing
 * IBaseResourcePortType, and calls on that proxy become SOAP requests.
 */
package com.galvedor.baseres;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "IBaseResource", 
                  wsdlLocation = "http://localhost:8080/WebServices/services/baseResInfo?wsdl",
                  targetNamespace = "http://ex.websrv.galvedor.com") 
public class IBaseResource extends Service {

    private static final URL IBASERESOURCE_WSDL_LOCATION;

    static {
        URL url = null;
        try {
            url = new URL("http://localhost:8080/WebServices/services/baseResInfo?wsdl");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // Assigned after the try/catch so the static final field is definitely assigned exactly
        // once; if parsing fails, it stays null.
        IBASERESOURCE_WSDL_LOCATION = url;
    }

    public IBaseResource(URL wsdlLocation, QName serviceName) {
        // Lets callers supply their own WSDL location and service name instead of the built-in
        // ones.
        super(wsdlLocation, serviceName);
    }

    public IBaseResource() {
        super(IBASERESOURCE_WSDL_LOCATION, new QName("http://ex.websrv.galvedor.com", "IBaseResource"));
    }
    

    /**
     *
     * @return
     *     returns IBaseResourcePortType
     */
    @WebEndpoint(name = "IBaseResourceHttpPort")
    public IBaseResourcePortType getIBaseResourceHttpPort() {
        return super.getPort(new QName("http://ex.websrv.galvedor.com", "IBaseResourceHttpPort"), IBaseResourcePortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns IBaseResourcePortType
     */
    @WebEndpoint(name = "IBaseResourceHttpPort")
    public IBaseResourcePortType getIBaseResourceHttpPort(WebServiceFeature... features) {
        // Same port as above, with WebServiceFeature options applied to the proxy.
        return super.getPort(new QName("http://ex.websrv.galvedor.com", "IBaseResourceHttpPort"), IBaseResourcePortType.class, features);
    }

}
