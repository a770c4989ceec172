/*
 * Declares the endpoint interface from which JAX-WS builds the client proxy returned by
 * IBaseResource.getIBaseResourceHttpPort. Each method is one SOAP operation in the shared target
 * namespace. Its arguments are packed into the request wrapper bean named in @RequestWrapper as
 * elements in0 to in3, taken in parameter order. The response wrapper's "out" element is unwrapped
 * and returned as a plain String. The interface holds no state, so calls are independent and can
 * come in any order; it treats every reply as an opaque string and leaves any parsing to the
 * caller.
 */
package com.galvedor.baseres;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://ex.websrv.galvedor.com", name = "IBaseResourcePortType")
@XmlSeeAlso({ObjectFactory.class})
public interface IBaseResourcePortType {

    // The only operation whose first argument is an Integer rather than a String, so in0 is
    // serialized as a numeric value. Callers holding a textual id must convert it first.
    // Parameters map to elements by position, not by Java name: renaming in1 is harmless, but
    // reordering the parameters changes which element carries which value. Changing the localName
    // or className also requires a matching wrapper class and server operation.
    @WebMethod
    @RequestWrapper(localName = "getAllSysInfoByUserid", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.GetAllSysInfoByUserid")
    @WebResult(name = "out", targetNamespace = "http://ex.websrv.galvedor.com")
    @ResponseWrapper(localName = "getAllSysInfoByUseridResponse", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.GetAllSysInfoByUseridResponse")
    public String getAllSysInfoByUserid(
        @WebParam(name = "in0", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.Integer in0,
        @WebParam(name = "in1", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in1,
        @WebParam(name = "in2", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in2,
        @WebParam(name = "in3", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in3
    );

    /**
     * 
     * @param in2
     * @param in1
     * @param in0
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "userAuth_DymaticPWD")
    @RequestWrapper(localName = "userAuth_DymaticPWD", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.UserAuthDymaticPWD")
    @WebResult(name = "out", targetNamespace = "http://ex.websrv.galvedor.com")
    @ResponseWrapper(localName = "userAuth_DymaticPWDResponse", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.UserAuthDymaticPWDResponse")
    public java.lang.String userAuthDymaticPWD(
        @WebParam(name = "in0", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in0,
        @WebParam(name = "in1", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in1,
        @WebParam(name = "in2", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in2
    );

    /**
     * 
     * @param in2
     * @param in1
     * @param in0
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @RequestWrapper(localName = "getUnitInfoByUserId", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.GetUnitInfoByUserId")
    @WebResult(name = "out", targetNamespace = "http://ex.websrv.galvedor.com")
    @ResponseWrapper(localName = "getUnitInfoByUserIdResponse", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.GetUnitInfoByUserIdResponse")
    public java.lang.String getUnitInfoByUserId(
        @WebParam(name = "in0", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in0,
        @WebParam(name = "in1", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in1,
        @WebParam(name = "in2", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in2
    );

    /**
     * 
     * @param in2
     * @param in1
     * @param in0
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @RequestWrapper(localName = "getUserInfoByAccount", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.GetUserInfoByAccount")
    @WebResult(name = "out", targetNamespace = "http://ex.websrv.galvedor.com")
    @ResponseWrapper(localName = "getUserInfoByAccountResponse", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.GetUserInfoByAccountResponse")
    public java.lang.String getUserInfoByAccount(
        @WebParam(name = "in0", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in0,
        @WebParam(name = "in1", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in1,
        @WebParam(name = "in2", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in2
    );

    /**
     * 
     * @param in2
     * @param in1
     * @param in0
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @RequestWrapper(localName = "getGroupInfoByAppId", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.GetGroupInfoByAppId")
    @WebResult(name = "out", targetNamespace = "http://ex.websrv.galvedor.com")
    @ResponseWrapper(localName = "getGroupInfoByAppIdResponse", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.GetGroupInfoByAppIdResponse")
    public java.lang.String getGroupInfoByAppId(
        @WebParam(name = "in0", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in0,
        @WebParam(name = "in1", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in1,
        @WebParam(name = "in2", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in2
    );

    // Takes three String arguments sent as in0, in1 and in2. The return type is written as String
    // rather than java.lang.String, but the two are the same type and the proxy unwraps the "out"
    // element just as in the other operations.
    @WebMethod
    @RequestWrapper(localName = "getSysExInfoByUserid", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.GetSysExInfoByUserid")
    @WebResult(name = "out", targetNamespace = "http://ex.websrv.galvedor.com")
    @ResponseWrapper(localName = "getSysExInfoByUseridResponse", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.GetSysExInfoByUseridResponse")
    public String getSysExInfoByUserid(
        @WebParam(name = "in0", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in0,
        @WebParam(name = "in1", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in1,
        @WebParam(name = "in2", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in2
    );

    // Same three-String shape as getSysExInfoByUserid but a separate operation with its own
    // wrapper classes. Here the id in in0 is a String, whereas getAllSysInfoByUserid sends it as
    // an Integer, so the same user id must be passed in a different form depending on which
    // operation is called.
    @WebMethod
    @RequestWrapper(localName = "getSysInfoByUserid", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.GetSysInfoByUserid")
    @WebResult(name = "out", targetNamespace = "http://ex.websrv.galvedor.com")
    @ResponseWrapper(localName = "getSysInfoByUseridResponse", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.GetSysInfoByUseridResponse")
    public String getSysInfoByUserid(
        @WebParam(name = "in0", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in0,
        @WebParam(name = "in1", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in1,
        @WebParam(name = "in2", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in2
    );

    /**
     * 
     * @param in1
     * @param in0
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @RequestWrapper(localName = "getDataGroupByUserId", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.GetDataGroupByUserId")
    @WebResult(name = "out", targetNamespace = "http://ex.websrv.galvedor.com")
    @ResponseWrapper(localName = "getDataGroupByUserIdResponse", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.GetDataGroupByUserIdResponse")
    public java.lang.String getDataGroupByUserId(
        @WebParam(name = "in0", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in0,
        @WebParam(name = "in1", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in1
    );

    /**
     * 
     * @param in3
     * @param in2
     * @param in1
     * @param in0
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @RequestWrapper(localName = "getUserInfoByUnitId", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.GetUserInfoByUnitId")
    @WebResult(name = "out", targetNamespace = "http://ex.websrv.galvedor.com")
    @ResponseWrapper(localName = "getUserInfoByUnitIdResponse", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.GetUserInfoByUnitIdResponse")
    public java.lang.String getUserInfoByUnitId(
        @WebParam(name = "in0", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in0,
        @WebParam(name = "in1", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in1,
        @WebParam(name = "in2", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in2,
        @WebParam(name = "in3", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in3
    );

    /**
     * 
     * @param in3
     * @param in2
     * @param in1
     * @param in0
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @RequestWrapper(localName = "getUsersByBusiGroupId", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.GetUsersByBusiGroupId")
    @WebResult(name = "out", targetNamespace = "http://ex.websrv.galvedor.com")
    @ResponseWrapper(localName = "getUsersByBusiGroupIdResponse", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.GetUsersByBusiGroupIdResponse")
    public java.lang.String getUsersByBusiGroupId(
        @WebParam(name = "in0", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in0,
        @WebParam(name = "in1", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in1,
        @WebParam(name = "in2", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in2,
        @WebParam(name = "in3", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in3
    );

    /**
     * 
     * @param in2
     * @param in1
     * @param in0
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @RequestWrapper(localName = "getRightTreeByAccountName", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.GetRightTreeByAccountName")
    @WebResult(name = "out", targetNamespace = "http://ex.websrv.galvedor.com")
    @ResponseWrapper(localName = "getRightTreeByAccountNameResponse", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.GetRightTreeByAccountNameResponse")
    public java.lang.String getRightTreeByAccountName(
        @WebParam(name = "in0", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in0,
        @WebParam(name = "in1", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in1,
        @WebParam(name = "in2", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in2
    );

    /**
     * 
     * @param in1
     * @param in0
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "userAuth_finger")
    @RequestWrapper(localName = "userAuth_finger", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.UserAuthFinger")
    @WebResult(name = "out", targetNamespace = "http://ex.websrv.galvedor.com")
    @ResponseWrapper(localName = "userAuth_fingerResponse", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.UserAuthFingerResponse")
    public java.lang.String userAuthFinger(
        @WebParam(name = "in0", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in0,
        @WebParam(name = "in1", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in1
    );

    /**
     * 
     * @param in3
     * @param in2
     * @param in1
     * @param in0
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @RequestWrapper(localName = "getPostRightTree", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.GetPostRightTree")
    @WebResult(name = "out", targetNamespace = "http://ex.websrv.galvedor.com")
    @ResponseWrapper(localName = "getPostRightTreeResponse", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.GetPostRightTreeResponse")
    public java.lang.String getPostRightTree(
        @WebParam(name = "in0", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in0,
        @WebParam(name = "in1", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in1,
        @WebParam(name = "in2", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in2,
        @WebParam(name = "in3", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in3
    );

    /**
     * 
     * @param in3
     * @param in2
     * @param in1
     * @param in0
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @RequestWrapper(localName = "getUnitInfo", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.GetUnitInfo")
    @WebResult(name = "out", targetNamespace = "http://ex.websrv.galvedor.com")
    @ResponseWrapper(localName = "getUnitInfoResponse", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.GetUnitInfoResponse")
    public java.lang.String getUnitInfo(
        @WebParam(name = "in0", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in0,
        @WebParam(name = "in1", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in1,
        @WebParam(name = "in2", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in2,
        @WebParam(name = "in3", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in3
    );

    /**
     * 
     * @param in3
     * @param in2
     * @param in1
     * @param in0
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @RequestWrapper(localName = "getUnitInfoByUser", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.GetUnitInfoByUser")
    @WebResult(name = "out", targetNamespace = "http://ex.websrv.galvedor.com")
    @ResponseWrapper(localName = "getUnitInfoByUserResponse", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.GetUnitInfoByUserResponse")
    public java.lang.String getUnitInfoByUser(
        @WebParam(name = "in0", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in0,
        @WebParam(name = "in1", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in1,
        @WebParam(name = "in2", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in2,
        @WebParam(name = "in3", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in3
    );

    /**
     * 
     * @param in3
     * @param in2
     * @param in1
     * @param in0
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @RequestWrapper(localName = "getGroupsByUserIdAndAppId", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.GetGroupsByUserIdAndAppId")
    @WebResult(name = "out", targetNamespace = "http://ex.websrv.galvedor.com")
    @ResponseWrapper(localName = "getGroupsByUserIdAndAppIdResponse", targetNamespace = "http://ex.websrv.galvedor.com", className = "com.galvedor.baseres.GetGroupsByUserIdAndAppIdResponse")
    public java.lang.String getGroupsByUserIdAndAppId(
        @WebParam(name = "in0", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in0,
        @WebParam(name = "in1", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in1,
        @WebParam(name = "in2", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in2,
        @WebParam(name = "in3", targetNamespace = "http://ex.websrv.galvedor.com")
        java.lang.String in3
    );
}
