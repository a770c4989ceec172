package com.galvedor.websrv;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry for the request and response wrapper classes named in the port type annotations.
 * Each method returns a new, empty wrapper.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link com.galvedor.websrv.GetResource }
     * 
     */
    public GetResource createGetResource() {
        return new GetResource();
    }

    /**
     * Create an instance of {@link com.galvedor.websrv.GetResourceResponse }
     * 
     */
    public GetResourceResponse createGetResourceResponse() {
        return new GetResourceResponse();
    }

    /**
     * Create an instance of {@link com.galvedor.websrv.GetUserGroupInfo }
     * 
     */
    public GetUserGroupInfo createGetUserGroupInfo() {
        return new GetUserGroupInfo();
    }

    /**
     * Create an instance of {@link com.galvedor.websrv.GetUserGroupInfoResponse }
     * 
     */
    public GetUserGroupInfoResponse createGetUserGroupInfoResponse() {
        return new GetUserGroupInfoResponse();
    }

}
