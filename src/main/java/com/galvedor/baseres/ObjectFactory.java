package com.galvedor.baseres;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.galvedor.baseres package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    /**
     * Create a new UserAuthDymaticPWD object.
     * @return the new UserAuthDymaticPWD instance
     */
    public UserAuthDymaticPWD createUserAuthDymaticPWD() {
        // The class name drops the underscore that the wire element userAuth_DymaticPWD keeps, so
        // search by class name, not operation name.
        return new UserAuthDymaticPWD();
    }

    /**
     * Create a new GetSysInfoByUseridResponse object.
     * @return the new GetSysInfoByUseridResponse instance
     */
    public GetSysInfoByUseridResponse createGetSysInfoByUseridResponse() {
        return new GetSysInfoByUseridResponse();
    }

    /**
     * Create a new GetUnitInfoByUserId object.
     * @return the new GetUnitInfoByUserId instance
     */
    public GetUnitInfoByUserId createGetUnitInfoByUserId() {
        return new GetUnitInfoByUserId();
    }

    /**
     * Create a new GetGroupsByUserIdAndAppId object.
     * @return the new GetGroupsByUserIdAndAppId instance
     */
    public GetGroupsByUserIdAndAppId createGetGroupsByUserIdAndAppId() {
        return new GetGroupsByUserIdAndAppId();
    }

    /**
     * Create a new GetUserInfoByAccount object.
     * @return the new GetUserInfoByAccount instance
     */
    public GetUserInfoByAccount createGetUserInfoByAccount() {
        return new GetUserInfoByAccount();
    }

    /**
     * Create a new GetSysInfoByUserid object.
     * @return the new GetSysInfoByUserid instance
     */
    public GetSysInfoByUserid createGetSysInfoByUserid() {
        return new GetSysInfoByUserid();
    }

    /**
     * Create a new GetUserInfoByUnitId object.
     * @return the new GetUserInfoByUnitId instance
     */
    public GetUserInfoByUnitId createGetUserInfoByUnitId() {
        return new GetUserInfoByUnitId();
    }

    /**
     * Create a new GetUnitInfoByUserResponse object.
     * @return the new GetUnitInfoByUserResponse instance
     */
    public GetUnitInfoByUserResponse createGetUnitInfoByUserResponse() {
        return new GetUnitInfoByUserResponse();
    }

    /**
     * Create a new UserAuthFingerResponse object.
     * @return the new UserAuthFingerResponse instance
     */
    public UserAuthFingerResponse createUserAuthFingerResponse() {
        return new UserAuthFingerResponse();
    }

    /**
     * Create a new GetRightTreeByAccountName object.
     * @return the new GetRightTreeByAccountName instance
     */
    public GetRightTreeByAccountName createGetRightTreeByAccountName() {
        return new GetRightTreeByAccountName();
    }

    /**
     * Create a new UserAuthFinger object.
     * @return the new UserAuthFinger instance
     */
    public UserAuthFinger createUserAuthFinger() {
        return new UserAuthFinger();
    }

    /**
     * Create a new GetUsersByBusiGroupIdResponse object.
     * @return the new GetUsersByBusiGroupIdResponse instance
     */
    public GetUsersByBusiGroupIdResponse createGetUsersByBusiGroupIdResponse() {
        return new GetUsersByBusiGroupIdResponse();
    }

    /**
     * Create a new GetSysExInfoByUseridResponse object.
     * @return the new GetSysExInfoByUseridResponse instance
     */
    public GetSysExInfoByUseridResponse createGetSysExInfoByUseridResponse() {
        return new GetSysExInfoByUseridResponse();
    }

    /**
     * Create a new UserAuthDymaticPWDResponse object.
     * @return the new UserAuthDymaticPWDResponse instance
     */
    public UserAuthDymaticPWDResponse createUserAuthDymaticPWDResponse() {
        return new UserAuthDymaticPWDResponse();
    }

    /**
     * Create a new GetUsersByBusiGroupId object.
     * @return the new GetUsersByBusiGroupId instance
     */
    public GetUsersByBusiGroupId createGetUsersByBusiGroupId() {
        return new GetUsersByBusiGroupId();
    }

    /**
     * Create a new GetUserInfoByUnitIdResponse object.
     * @return the new GetUserInfoByUnitIdResponse instance
     */
    public GetUserInfoByUnitIdResponse createGetUserInfoByUnitIdResponse() {
        return new GetUserInfoByUnitIdResponse();
    }

    /**
     * Request wrapper for getGroupInfoByAppId. Like every method here, it builds a fresh instance
     * on each call. Removing this method, or its response counterpart below, takes the class out
     * of this registry while the port type still names it.
     */
    public GetGroupInfoByAppId createGetGroupInfoByAppId() {
        return new GetGroupInfoByAppId();
    }

    /**
     * Create a new GetGroupInfoByAppIdResponse object.
     * @return the new GetGroupInfoByAppIdResponse instance
     */
    public GetGroupInfoByAppIdResponse createGetGroupInfoByAppIdResponse() {
        return new GetGroupInfoByAppIdResponse();
    }

    /**
     * Create a new GetAllSysInfoByUserid object.
     * @return the new GetAllSysInfoByUserid instance
     */
    public GetAllSysInfoByUserid createGetAllSysInfoByUserid() {
        return new GetAllSysInfoByUserid();
    }

    /**
     * Create a new GetPostRightTreeResponse object.
     * @return the new GetPostRightTreeResponse instance
     */
    public GetPostRightTreeResponse createGetPostRightTreeResponse() {
        return new GetPostRightTreeResponse();
    }

    /**
     * Create a new GetAllSysInfoByUseridResponse object.
     * @return the new GetAllSysInfoByUseridResponse instance
     */
    public GetAllSysInfoByUseridResponse createGetAllSysInfoByUseridResponse() {
        return new GetAllSysInfoByUseridResponse();
    }

    /**
     * Create a new GetRightTreeByAccountNameResponse object.
     * @return the new GetRightTreeByAccountNameResponse instance
     */
    public GetRightTreeByAccountNameResponse createGetRightTreeByAccountNameResponse() {
        return new GetRightTreeByAccountNameResponse();
    }

    /**
     * Create a new GetGroupsByUserIdAndAppIdResponse object.
     * @return the new GetGroupsByUserIdAndAppIdResponse instance
     */
    public GetGroupsByUserIdAndAppIdResponse createGetGroupsByUserIdAndAppIdResponse() {
        return new GetGroupsByUserIdAndAppIdResponse();
    }

    /**
     * Create a new GetUnitInfoByUser object.
     * @return the new GetUnitInfoByUser instance
     */
    public GetUnitInfoByUser createGetUnitInfoByUser() {
        return new GetUnitInfoByUser();
    }

    /**
     * Create a new GetDataGroupByUserIdResponse object.
     * @return the new GetDataGroupByUserIdResponse instance
     */
    public GetDataGroupByUserIdResponse createGetDataGroupByUserIdResponse() {
        return new GetDataGroupByUserIdResponse();
    }

    /**
     * Response wrapper named by getUnitInfoByUserId in the port type; it pairs with
     * createGetUnitInfoByUserId above. It follows the same rule as the others: one new object per
     * call.
     */
    public GetUnitInfoByUserIdResponse createGetUnitInfoByUserIdResponse() {
        return new GetUnitInfoByUserIdResponse();
    }

    /**
     * Create a new GetDataGroupByUserId object.
     * @return the new GetDataGroupByUserId instance
     */
    public GetDataGroupByUserId createGetDataGroupByUserId() {
        return new GetDataGroupByUserId();
    }

    /**
     * Create a new GetUnitInfoResponse object.
     * @return the new GetUnitInfoResponse instance
     */
    public GetUnitInfoResponse createGetUnitInfoResponse() {
        return new GetUnitInfoResponse();
    }

    /**
     * Create a new GetPostRightTree object.
     * @return the new GetPostRightTree instance
     */
    public GetPostRightTree createGetPostRightTree() {
        return new GetPostRightTree();
    }

    /**
     * Create a new GetUserInfoByAccountResponse object.
     * @return the new GetUserInfoByAccountResponse instance
     */
    public GetUserInfoByAccountResponse createGetUserInfoByAccountResponse() {
        return new GetUserInfoByAccountResponse();
    }

    /**
     * Create a new GetSysExInfoByUserid object.
     * @return the new GetSysExInfoByUserid instance
     */
    public GetSysExInfoByUserid createGetSysExInfoByUserid() {
        return new GetSysExInfoByUserid();
    }

    /**
     * Create a new GetUnitInfo object.
     * @return the new GetUnitInfo instance
     */
    public GetUnitInfo createGetUnitInfo() {
        return new GetUnitInfo();
    }

}
