/*
 * Wraps the remote authorization web service. Each instance builds a service proxy from the URL
 * read once from the property right_url. Each query gets a port, calls the remote method and
 * parses the returned JSON with Gson. A reply is parsed twice: first as ResultInfo to read its
 * status, then as the error, group or resource shape that the status selects. Status 0 becomes an
 * AuthRightException; group replies come back as a list, and resource replies as Base64 text
 * decoded into a GBK string.
 */
package com.galvedor.websrv;

import com.google.gson.Gson;
import com.galvedor.bean.ErrorInfo;
import com.galvedor.bean.GroupInfo;
import com.galvedor.bean.ResInfo;
import com.galvedor.bean.ResultInfo;
import com.galvedor.bean.ResultInfo_err;
import com.galvedor.bean.ResultInfo_group;
import com.galvedor.bean.ResultInfo_res;
import com.galvedor.exception.AuthRightException;
import com.galvedor.utils.Base64_EX;
import com.galvedor.utils.PropertyUtil;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.namespace.QName;

/**
 * 调用提供鉴权接口的服务器，获得所需的信息
 * @Description: service的接口以及方法
 *
 */
public class AuthRightClient {
	
	/**
	 * Set once by the static block from the property right_url and shared by every instance of the
	 * class.
	 */
	private static final  String url;
	
	/**
	 * Service proxy built in the constructor; each query calls getIAuthRightExHttpPort on it
	 * before invoking the remote operation.
	 */
	IAuthRightEx authRight;
	
	static{
		//获取服务器的url
		Properties pro = PropertyUtil.loadProperty();
		url = (String) pro.get("right_url");
	}
	
	public AuthRightClient(){
		// The namespace and local name must match the service declared in the WSDL; IAuthRightEx's
		// no-argument constructor uses the same pair.
		QName qn = new QName("http://websrv.galvedor.com","IAuthRight_ex");
		try {
			URL n_url = new URL(url);
			authRight = new IAuthRightEx(n_url,qn);
		} catch (MalformedURLException e) {
			// A bad configured address stops construction with an unchecked exception that carries
			// the URL, so no instance exists without a proxy.
			throw new IllegalStateException("服务地址配置有误：" + url, e);
		}
	}
	
	/**
	 * @Title: getUserGroupInfo
	 * @Description: 从服务器获取登录用户的组信息
	 * @param: @param sysId 系统号
	 * @param: @param ticket 票据信息
	 * @param: @throws AuthRightException
	 * @return: List<GroupInfo>
	 */

	public List<GroupInfo> getUserGroupInfo(String sysId,String ticket) throws AuthRightException{
		// The raw reply is a JSON string whose content shape depends on its status field.
		String groupInfo = authRight.getIAuthRightExHttpPort().getUserGroupInfo(sysId, ticket);
		System.out.println(groupInfo);
		//将结果转化为java类
		Gson json = new Gson();
		List<GroupInfo> gList = new ArrayList<GroupInfo>();
		//首先解析出resInfo的status来判断
		ResultInfo resInfo = json.fromJson(groupInfo, ResultInfo.class);
		// Any status other than 0 goes to the group branch, not only 1.
		Integer status = resInfo.getStatus();
		//根据status来确定解析为哪类类型
		if(status==0){
			//0表示错误
			ResultInfo_err errInfo = json.fromJson(groupInfo, ResultInfo_err.class);
			//根据错误的内容抛出异常
			List<ErrorInfo> uList = errInfo.getContent();
			// Only the first error's message reaches the caller, because the loop throws on its
			// first pass; with an empty error list nothing is thrown and the empty list created
			// above is returned.
			for (ErrorInfo err : uList) {
				throw new AuthRightException(err.getMsg());
			}
		}else{
			//1表示获取组信息
			ResultInfo_group gInfo = json.fromJson(groupInfo, ResultInfo_group.class);
			gList = gInfo.getContent();
		}
		return gList;
	}

	/**
	 * @Title: getResourceInfo
	 * @Description: 将所有的资源信息以xml的形式获得
	 * @param: @param sysId 系统号
	 * @param: @param groupId 相关组信息
	 * @param: @param ticket 票据信息
	 * @param: @throws AuthRightException 权限的自定义异常
	 * @param: @throws UnsupportedEncodingException
	 * @return: String 返回的资源信息，xml形式
	 */
	public String getResourceInfo(String sysId,String groupId,String ticket) throws AuthRightException, UnsupportedEncodingException{
		// Arguments map to the remote in0, in1 and in2 in the order system, group, ticket; main
		// passes two comma-separated group ids in one string.
		String result = authRight.getIAuthRightExHttpPort().getResource(sysId, groupId, ticket);
		//将结果转化为java类
		Gson json = new Gson();
		String xml = "";
		//首先解析出resInfo的status来判断
		ResultInfo resInfo = json.fromJson(result, ResultInfo.class);
		Integer status = resInfo.getStatus();
		//根据status来确定解析为哪类类型
		if(status==0){
			//0表示错误
			ResultInfo_err errInfo = json.fromJson(result, ResultInfo_err.class);
			//根据错误的内容抛出异常
			List<ErrorInfo> uList = errInfo.getContent();
			// As in getUserGroupInfo, the first error is thrown, and an empty error list falls
			// through to return the empty string.
			for (ErrorInfo err : uList) {
				throw new AuthRightException(err.getMsg());
			}
		}else{
			// 1表示资源信息，xml形式的base64的编码
			ResultInfo_res resInfos = json.fromJson(result, ResultInfo_res.class);
			List<ResInfo> rList = resInfos.getContent();
			// Only the first content entry is read; an empty content list makes get(0) throw
			// IndexOutOfBoundsException.
			String resinfo = rList.get(0).getResInfo();
			//解码xml编码
			//根据编码方式解码
			byte[] xml_b = Base64_EX.decode(resinfo);
			//在转化为字符串
			xml = new String(xml_b, "GBK");
		}
		return xml;
	}
	
	/**
	 * Manual run: fetches resources for system 914 and two groups with a fixed ticket, prints the
	 * decoded text, and prints the stack trace on either failure.
	 */
	public static void main(String[] args) {
		String ticket = "PD94bWwgdmVyc2lvbj0iMS4wIiBlbmNvZGluZz0idXRmLTgiID8+PHRpY2tldD48Y29udGVudD48cHJvcGVydHkgIG5hbWU9IlRJQ0tFVF9JTkZPX1VTRVJJRCIgIHZhbHVlPSI3OTQiICAvPjxwcm9wZXJ0eSAgbmFtZT0iVElDS0VUX0lORk9fQ1JFQVRFVElNRSIgIHZhbHVlPSIyMDE2LTA5LTIyIDE5OjAzOjQwIiAgLz48cHJvcGVydHkgIG5hbWU9IlRJQ0tFVF9JTkZPX1JFQUxOQU1FIiAgdmFsdWU9InRlc3TmnY7mlazljZcwMSIgIC8+PHByb3BlcnR5ICBuYW1lPSJUSUNLRVRfSU5GT19ERUZJTkVfVVNFUlNOIiAgdmFsdWU9IjAwMDAwMDA3OTUiICAvPjxwcm9wZXJ0eSAgbmFtZT0iVElDS0VUX0lORk9fREVGSU5FX1VTRVJQUk9WSU5DRUlEIiAgdmFsdWU9IjAwIiAgLz48cHJvcGVydHkgIG5hbWU9IlRJQ0tFVF9JTkZPX1VJRCIgIHZhbHVlPSJ0ZXN0bGpuMDEiICAvPjxwcm9wZXJ0eSAgbmFtZT0iVElDS0VUX0lORk9fU0VTU0lPTklEIiAgdmFsdWU9Ik1UUTNORFUwTWpJeU1EUXpOQT09IiAgLz48cHJvcGVydHkgIG5hbWU9IlRJQ0tFVF9JTkZPX0NMSUVOVElQIiAgdmFsdWU9IjE5Mi4xNjguMTAuMTAiICAvPjxwcm9wZXJ0eSAgbmFtZT0iVElDS0VUX0lORk9fREVQQVJUTUVOVCIgIHZhbHVlPSIxMTExMSIgIC8+PC9jb250ZW50PjxzaWduYXR1cmVzPjxzaWduYXR1cmUgYWxnPSIxLjIuODQwLjExMzU0OS4xLjEuNSIgZW5jb2Rpbmc9ImJhc2U2NCIgc2lnbmJ5PSIxNzA1MDAwMDAwMDAwMDNlIiA+akNrL3RLTnVLT25kcWpqc2lNbWhjRHN4Qkk2dkduRmovWG9GWnp5dy93ckl1ZjYxaHJrRFZrdUx0Mmw4MitSNmpFM2pmRHdBU1ZGUXdGVnJKNTdsTzBHSzdJaGhIdnB2alhXUkJaNHMrQjZucTFsb0tHZjFoZVZBLytYL1VoanNjTUxaVUtZNWIrRHJPTGRNcUR4c1NWNWF2WVExL1lJOEdtV2pXRVdFcG9zPTwvc2lnbmF0dXJlPjwvc2lnbmF0dXJlcz48L3RpY2tldD4=";
		AuthRightClient client = new AuthRightClient();
		try {
			String result = client.getResourceInfo("914","0000914043,0000914025" , ticket);
			System.out.println(result);
		} catch (AuthRightException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
	}
	

}
