/*
 * Wraps a remote resource web service in typed Java calls, turning its JSON replies into lists of
 * units, users, groups and system records, or into XML strings. Most public methods first run the
 * caller's Base64 ticket through getTicketNode to pull a time value out of the ticket XML. Most of
 * those then sign that time, joined with an MD5 of the ticket, through sign, using a private key
 * from a PKCS12 file. Each reply is read twice: once as ResultInfo to test its status, where zero
 * means failure and the first ErrorInfo message is rethrown as ResGainException, and again as the
 * method's own result type. The service address and key-store settings are loaded once when the
 * class loads, and each instance builds its own service proxy in the constructor.
 */
package com.galvedor.baseres;

import com.google.gson.Gson;
import com.galvedor.bean.ErrorInfo;
import com.galvedor.bean.GroupInfo;
import com.galvedor.bean.ResInfo;
import com.galvedor.bean.ResultInfo;
import com.galvedor.bean.ResultInfo_err;
import com.galvedor.bean.ResultInfo_group;
import com.galvedor.bean.ResultInfo_res;
import com.galvedor.bean.ResultInfo_sys;
import com.galvedor.bean.ResultInfo_unit;
import com.galvedor.bean.ResultInfo_user;
import com.galvedor.bean.SysInfo;
import com.galvedor.bean.UnitInfo;
import com.galvedor.bean.UserInfoEx;
import com.galvedor.exception.ResGainException;
import com.galvedor.utils.Base64_EX;
import com.galvedor.utils.MD5;
import com.galvedor.utils.PropertyUtil;
import com.galvedor.utils.RSASignature;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.interfaces.RSAPrivateKey;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;


public class ObtainResClient {

	/**
	 * Path of the PKCS12 key store that sign opens on every call, taken from the p12_path
	 * property.
	 */
	private static final String p12_path;
	/**
	 * Password used both to open the key store and to recover the private key inside it, so the
	 * store and the key entry must share it.
	 */
	private static final String p12_passwd;
	/**
	 * Service endpoint address from the res_url property; each constructor call turns it into a
	 * URL for the proxy.
	 */
	private static final String url;

	/**
	 * Service object built per instance; every public call takes a port from it through
	 * getIBaseResourceHttpPort before invoking the remote operation.
	 */
	private IBaseResource bres;

	
	static{
		// Runs once per class load and fills the three final fields, so later edits to the
		// properties source are not seen until the class is loaded again.
		Properties pro =  PropertyUtil.loadProperty();

		// Properties.get returns null for an absent key, which leaves the matching field null
		// rather than failing here.
		url=(String) pro.get("res_url");		
		p12_path = (String) pro.get("p12_path");
		p12_passwd = (String) pro.get("p12_passwd");
	}

	public ObtainResClient() {

		// The namespace and local part name the service for the proxy, together with the
		// configured URL.
		QName qn = new QName("http://ex.websrv.galvedor.com", "IBaseResource");
		try {
			URL n_url = new URL(url);
			bres = new IBaseResource(n_url, qn);
		} catch (MalformedURLException e) {
			// A bad res_url surfaces as an unchecked IllegalStateException at construction,
			// carrying the configured value in its message and the original exception as its
			// cause.
			throw new IllegalStateException("服务地址配置有误：" + url, e);
		}

	}


	/**
	 * 功能：根据用户id获取用户相关权限组列表 参数：userId:用户id ticket:获取的票据
	 */

	public List<GroupInfo> getDataGroupByUserId(Long userId,String ticket) throws ResGainException {

		// Only the ticket is checked here; a null userId reaches the service as the text "null"
		// through String.valueOf(Object).
		if (ticket != null && !ticket.equals("")) {
			String ctime = "";
			try {
				// getTicketNode returns the value attribute of the ticket's second property
				// element; every parse failure, including runtime ones caught by the final
				// Exception clause, becomes the same generic ticket error.
				ctime = getTicketNode(ticket);
			} catch (ParserConfigurationException e) {
				throw new  ResGainException("票据信息有误");
			} catch (SAXException e) {
				throw new  ResGainException("票据信息有误");
			} catch (IOException e) {
				throw new  ResGainException("票据信息有误");
			}catch(Exception e){
				throw new  ResGainException("票据信息有误");
			}
			// An empty time value counts as a bad ticket, the same as a parse failure, and the
			// service is never called.
			if (ctime != null && !ctime.equals("")) {

				// Sends only the id and ticket, with no signature, unlike the signed lookups
				// further down.
				String result = bres.getIBaseResourceHttpPort().getDataGroupByUserId(String.valueOf(userId), ticket);
				System.out.println(result);

				Gson json = new Gson();
				List<GroupInfo> groupList = new ArrayList<GroupInfo>();

				// This first pass reads only the status field; the same body is parsed again below
				// with the shape that matches that status.
				ResultInfo resInfo = json.fromJson(result, ResultInfo.class);

				Integer status = resInfo.getStatus();

				// Status 0 marks a failure reply whose content is a list of ErrorInfo entries.
				if (status == 0) {
					ResultInfo_err errInfo = json.fromJson(result, ResultInfo_err.class);
					List<ErrorInfo> uList = errInfo.getContent();

					// Throws on the first error entry, so only its message reaches the caller; an
					// empty error list falls through and the empty default list is returned.
					for (Iterator iterator = uList.iterator(); iterator.hasNext();) {
						ErrorInfo err = (ErrorInfo) iterator.next();
						throw new  ResGainException(err.getMsg());
					}
				} else {

					// The success body is parsed with json-lib rather than Gson, converting each
					// element of the content array into a GroupInfo bean.
					JSONObject group = JSONObject.fromObject(result);
					JSONArray jsonArray = JSONArray.fromObject(group.get("content"));
					return JSONArray.toList(jsonArray, GroupInfo.class);
				}
				return groupList;

			} else {
				throw new  ResGainException("票据信息有误");

			}
		} else {
			throw new  ResGainException("请检查参数设置是否正确");
		}

	}

	/**
	 * 功能：根据帐号获取用户权限
	 * 参数：account：用户帐号
	 *            clientAddress:用户IP地址
	 * 异常:ResGainException 
	 */

	public String userAuthDymaticPWD(String account, String dymaticPWD, String clientAddress)
			throws ResGainException,UnsupportedEncodingException {

		// All three arguments must be non-empty; no ticket is involved, so neither getTicketNode
		// nor sign is used on this path.
		if (account != null && !account.equals("")) {

			if (dymaticPWD != null && !dymaticPWD.equals("")) {

				if (clientAddress != null && !clientAddress.equals("")) {

					String result = bres.getIBaseResourceHttpPort().userAuthDymaticPWD(account, dymaticPWD,
							clientAddress);
					System.out.println("===webserice result data================" + result);

					// json-lib's toBean maps the reply onto ResultInfo only to read its status.
					JSONObject fromObject = JSONObject.fromObject(result);
					ResultInfo resInfo = (ResultInfo) JSONObject.toBean(fromObject, ResultInfo.class);

					Integer status = resInfo.getStatus();

					String xml = "";
					if ( status == 0) {
						JSONObject errorJson = JSONObject.fromObject(result);
						// The class map tells json-lib to build ErrorInfo objects for the content
						// array; without it the elements would not be ErrorInfo instances and the
						// cast in the loop would fail.
						Map<String, Class> classMap = new HashMap<String, Class>();
						classMap.put("content", ErrorInfo.class);
						ResultInfo_err errorInfo = (ResultInfo_err) JSONObject.toBean(errorJson, ResultInfo_err.class,
								classMap);
						List<ErrorInfo> uList = errorInfo.getContent();

						for (Iterator iterator = uList.iterator(); iterator.hasNext();) {

							ErrorInfo err = (ErrorInfo) iterator.next();
							System.out.println("===error=======" + errorInfo);
							throw new ResGainException(err.getMsg());
						}

					} else {
						JSONObject resobject = JSONObject.fromObject(result);
						// On success the content array is read as a list of strings, and its first
						// element is returned as-is; an empty array makes get(0) throw
						// IndexOutOfBoundsException.
						List<String> content = (List<String>) resobject.get("content");

						xml = content.get(0);

					}
					System.out.println("====return back =====" + xml);
					// The empty string is returned only when a failure reply carried no error
					// entries.
					return xml;

				} else {
					throw new ResGainException("请检查参数设置是否正确");

				}

			} else {
				throw new  ResGainException("请检查参数设置是否正确");
			}

		} else {
			throw new  ResGainException("请检查参数设置是否正确");
		}

	}



	/**
	 * 功能：根据指纹验证信息获取用户权限 
	 *         参数：fingerCode：用户指纹验证信息
	 *            clientAddress:用户IP地址
	 *        异常:ResGainException
	 */

	public String userAuth_finger(String fingerCode, String clientAddress) throws ResGainException,UnsupportedEncodingException {

		// Same flow as userAuthDymaticPWD but for fingerprint data: both arguments must be
		// non-empty, there is no ticket and no signature, and the first content string is
		// returned.
		if (fingerCode != null && !fingerCode.equals("")) {

			if (clientAddress != null && !clientAddress.equals("")) {

				String result = bres.getIBaseResourceHttpPort().userAuthFinger(fingerCode, clientAddress);
				System.out.println("===webserice result data================" + result);

				JSONObject fromObject = JSONObject.fromObject(result);
				ResultInfo resInfo = (ResultInfo) JSONObject.toBean(fromObject, ResultInfo.class);

				Integer status = resInfo.getStatus();

				String xml = "";
				if ( status == 0) {
					JSONObject errorJson = JSONObject.fromObject(result);
					Map<String, Class> classMap = new HashMap<String, Class>();
					classMap.put("content", ErrorInfo.class);
					ResultInfo_err errorInfo = (ResultInfo_err) JSONObject.toBean(errorJson, ResultInfo_err.class,
							classMap);
					List<ErrorInfo> uList = errorInfo.getContent();

					for (Iterator iterator = uList.iterator(); iterator.hasNext();) {

						ErrorInfo err = (ErrorInfo) iterator.next();
						System.out.println("===error=======" + errorInfo);
						throw new ResGainException(err.getMsg());
					}

				} else {
					JSONObject resobject = JSONObject.fromObject(result);
					// Same reading of the success reply as the dynamic-password call, with the
					// same failure on an empty content array.
					List<String> content = (List<String>) resobject.get("content");

					xml = content.get(0);

				}
				System.out.println("====return back =====" + xml);
				return xml;

			} else {
				throw new  ResGainException("请检查参数设置是否正确");

			}

		} else {
			throw new ResGainException("请检查参数设置是否正确");
		}

	}



	/**
	 * 功能：根据帐号名获取相应的资源树
	 * 参数：appid：应用id
	 *            accountName：用户帐号
	 *            ticket:获取的票据
	 * 异常:ResGainException 
	 */

	public String getRrightTreeByAccountName(String accountName, String appid, String ticket)
			throws ResGainException,UnsupportedEncodingException {

		// Only the ticket is checked; accountName and appid are passed through to the service even
		// when null or empty.
		if (ticket != null && !ticket.equals("")) {
			String ctime = "";
			try {
				ctime = getTicketNode(ticket);
			} catch (ParserConfigurationException e) {
				throw new ResGainException("票据信息有误");
			} catch (SAXException e) {
				throw new ResGainException("票据信息有误");
			} catch (IOException e) {
				throw new ResGainException("票据信息有误");
			} catch(Exception e){
				throw new  ResGainException("票据信息有误");
			}
			if (ctime != null && !ctime.equals("")) {


				// Sent unsigned, like getDataGroupByUserId, so no key store is opened on this
				// path.
				String result = bres.getIBaseResourceHttpPort().getRightTreeByAccountName(accountName, appid, ticket);

				Gson json = new Gson();
				String xml = "";

				ResultInfo resInfo = json.fromJson(result, ResultInfo.class);

				Integer status = resInfo.getStatus();

				if (status == 0) {
					ResultInfo_err errInfo = json.fromJson(result, ResultInfo_err.class);
					List<ErrorInfo> uList = errInfo.getContent();

					for (Iterator iterator = uList.iterator(); iterator.hasNext();) {
						ErrorInfo err = (ErrorInfo) iterator.next();
						throw new ResGainException(err.getMsg());
					}
				} else {

					// Success content is a list of ResInfo; only the first entry is used, and an
					// empty list makes get(0) throw.
					ResultInfo_res res = json.fromJson(result, ResultInfo_res.class);

					List<ResInfo> rList = res.getContent();

					String resinfo = rList.get(0).getResInfo();

					// resInfo carries the tree as Base64 text; the decoded bytes are turned into a
					// string as GBK, so the service must encode the XML in that charset for the
					// text to read correctly.
					byte[] xml_b = Base64_EX.decode(resinfo);

					xml = new String(xml_b, "GBK");

				}
				return xml;

			} else {
				throw new ResGainException("票据信息有误");

			}
		} else {
			throw new ResGainException("请检查参数设置是否正确");
		}

	}


	/**
	 * 　 功能：获取单位信息
	 * 　 参数：nodeId:节点id
	 *             ticket:获取的票据
	 * 异常:ResGainException 
	 */

	public List<UnitInfo> getUnitInfo(int nodeId, String ticket) throws ResGainException {

		if (ticket != null && !ticket.equals("")) {
			String ctime = "";
			try {
				ctime = getTicketNode(ticket);
			} catch (ParserConfigurationException e) {
				throw new  ResGainException("票据信息有误");
			} catch (SAXException e) {
				throw new  ResGainException("票据信息有误");
			} catch (IOException e) {
				throw new  ResGainException("票据信息有误");
			} catch(Exception e){
				throw new  ResGainException("票据信息有误");
			}
			if (ctime != null && !ctime.equals("")) {

				// The signed text is the ticket time, a "$", then the MD5 digest of the whole
				// ticket; for time value T and digest D it is "T$D".
				StringBuffer sbf = new StringBuffer();

				sbf.append(ctime);
				sbf.append("$");
				sbf.append(MD5.digest(ticket));

				// sign throws ResGainException when the key store cannot be loaded, so the service
				// is not called without a signature.
				String signValue = sign(sbf.toString());

				// The final "1" selects the query variant; getUnitInfo_zhpt sends "2" to the same
				// operation with otherwise identical arguments.
				String result = bres.getIBaseResourceHttpPort().getUnitInfo(String.valueOf(nodeId), ticket, signValue, "1");
				System.out.println(result);

				Gson json = new Gson();
				List<UnitInfo> unitList = new ArrayList<UnitInfo>();

				ResultInfo resInfo = json.fromJson(result, ResultInfo.class);

				Integer status = resInfo.getStatus();

				if (status == 0) {
					ResultInfo_err errInfo = json.fromJson(result, ResultInfo_err.class);
					List<ErrorInfo> uList = errInfo.getContent();

					for (Iterator iterator = uList.iterator(); iterator.hasNext();) {
						ErrorInfo err = (ErrorInfo) iterator.next();
						throw new ResGainException(err.getMsg());
					}
				} else {

					ResultInfo_unit unitInfo = json.fromJson(result, ResultInfo_unit.class);
					// The success body is parsed a second time as ResultInfo_unit, and its content
					// list becomes the return value.
					unitList = unitInfo.getContent();

				}
				return unitList;

			} else {
				throw new ResGainException("票据信息有误");

			}
		} else {
			throw new ResGainException("请检查参数设置是否正确");
		}

	}


	/**
	 * 　 功能：获取单位信息
	 * 　 参数：nodeId:节点id
	 *             ticket:获取的票据
	 * 异常:ResGainException 
	 */

	public List<UnitInfo> getUnitInfo_zhpt(int nodeId, String ticket) throws ResGainException {

		// Same as getUnitInfo except for the variant argument and that only the three checked
		// parse exceptions are wrapped; a runtime exception from getTicketNode, such as one for a
		// second property without a value attribute, propagates unchanged.
		if (ticket != null && !ticket.equals("")) {
			String ctime = "";
			try {
				ctime = getTicketNode(ticket);
			} catch (ParserConfigurationException e) {
				throw new  ResGainException("票据信息有误");
			} catch (SAXException e) {
				throw new  ResGainException("票据信息有误");
			} catch (IOException e) {
				throw new  ResGainException("票据信息有误");
			}
			if (ctime != null && !ctime.equals("")) {

				StringBuffer sbf = new StringBuffer();

				sbf.append(ctime);
				sbf.append("$");
				sbf.append(MD5.digest(ticket));

				String signValue = sign(sbf.toString());

				// "2" is the only difference in the request from getUnitInfo.
				String result = bres.getIBaseResourceHttpPort().getUnitInfo(String.valueOf(nodeId), ticket, signValue, "2");

				Gson json = new Gson();
				List<UnitInfo> unitList = new ArrayList<UnitInfo>();

				ResultInfo resInfo = json.fromJson(result, ResultInfo.class);

				Integer status = resInfo.getStatus();

				if (status == 0) {
					ResultInfo_err errInfo = json.fromJson(result, ResultInfo_err.class);
					List<ErrorInfo> uList = errInfo.getContent();

					for (Iterator iterator = uList.iterator(); iterator.hasNext();) {
						ErrorInfo err = (ErrorInfo) iterator.next();
						throw new ResGainException(err.getMsg());
					}
				} else {

					ResultInfo_unit unitInfo = json.fromJson(result, ResultInfo_unit.class);
					unitList = unitInfo.getContent();

				}
				return unitList;

			} else {
				throw new ResGainException("票据信息有误");

			}
		} else {
			throw new  ResGainException("请检查参数设置是否正确");
		}

	}


	/**
	 * 　功能：根据用户Id获取可调用的服务系统编号
	 * 　参数：userid:用户id
	 *           ticket:票据
	 *异常:ResGainException 
	 */

	public List<SysInfo> getSysInfoByUserId(long userid, String ticket) throws ResGainException {

		if (ticket != null && !ticket.equals("")) {
			String ctime = "";
			try {
				ctime = getTicketNode(ticket);
			} catch (ParserConfigurationException e) {
				throw new ResGainException("票据信息有误");
			} catch (SAXException e) {
				throw new ResGainException("票据信息有误");
			} catch (IOException e) {
				throw new ResGainException("票据信息有误");
			}
			if (ctime != null && !ctime.equals("")) {

				StringBuffer sbf = new StringBuffer();

				sbf.append(ctime);
				sbf.append("$");
				sbf.append(MD5.digest(ticket));

				String signValue = sign(sbf.toString());

				// The user id goes out as decimal text, followed by the ticket and the signature
				// over the ticket time.
				String result = bres.getIBaseResourceHttpPort().getSysInfoByUserid(String.valueOf(userid), ticket,
						signValue);
				System.out.println(result);

				Gson json = new Gson();
				List<SysInfo> sysList = new ArrayList<SysInfo>();

				ResultInfo resInfo = json.fromJson(result, ResultInfo.class);

				Integer status = resInfo.getStatus();

				if (status == 0) {
					ResultInfo_err errInfo = json.fromJson(result, ResultInfo_err.class);
					List<ErrorInfo> uList = errInfo.getContent();

					for (Iterator iterator = uList.iterator(); iterator.hasNext();) {
						ErrorInfo err = (ErrorInfo) iterator.next();
						throw new ResGainException(err.getMsg());
					}
				} else {

					ResultInfo_sys sysInfo = json.fromJson(result, ResultInfo_sys.class);
					// Success content is read as ResultInfo_sys, and its list of SysInfo is
					// returned directly.
					sysList = sysInfo.getContent();

				}
				return sysList;

			} else {
				throw new ResGainException("票据信息有误");

			}
		} else {
			throw new  ResGainException("请检查参数设置是否正确");
		}

	}


	/**
	 * 功能：根据用户Id获取可调用的服务系统编号 参数：userid:用户id
	 *       ticket:票据
	 *异常:ResGainException 
	 */

	public List<SysInfo> getSysExInfoByUserId(long userid, String ticket) throws ResGainException {

		if (ticket != null && !ticket.equals("")) {
			String ctime = "";
			try {
				ctime = getTicketNode(ticket);
			} catch (ParserConfigurationException e) {
				throw new  ResGainException("票据信息有误");
			} catch (SAXException e) {
				throw new  ResGainException("票据信息有误");
			} catch (IOException e) {
				throw new  ResGainException("票据信息有误");
			}
			if (ctime != null && !ctime.equals("")) {

				StringBuffer sbf = new StringBuffer();

				sbf.append(ctime);
				sbf.append("$");
				sbf.append(MD5.digest(ticket));

				String signValue = sign(sbf.toString());

				// Same request shape and reply type as getSysInfoByUserId, but sent to the
				// getSysExInfoByUserid operation.
				String result = bres.getIBaseResourceHttpPort().getSysExInfoByUserid(String.valueOf(userid), ticket,
						signValue);
				System.out.println(result);

				Gson json = new Gson();
				List<SysInfo> sysList = new ArrayList<SysInfo>();

				ResultInfo resInfo = json.fromJson(result, ResultInfo.class);

				Integer status = resInfo.getStatus();

				if (status == 0) {
					ResultInfo_err errInfo = json.fromJson(result, ResultInfo_err.class);
					List<ErrorInfo> uList = errInfo.getContent();

					for (Iterator iterator = uList.iterator(); iterator.hasNext();) {
						ErrorInfo err = (ErrorInfo) iterator.next();
						throw new ResGainException(err.getMsg());
					}
				} else {

					ResultInfo_sys sysInfo = json.fromJson(result, ResultInfo_sys.class);
					sysList = sysInfo.getContent();
				}
				return sysList;

			} else {
				throw new  ResGainException("票据信息有误");

			}
		} else {
			throw new  ResGainException("请检查参数设置是否正确");
		}

	}


	/**
	 *功能：根据用户编号获取该用户所有可调用的服务系统编号
	 *参数：nettype：网络类型
	 *          userid：用户编号
	 *          ticket:票据 
	 *异常:ResGainException 
	 */

	public List<SysInfo> getAllSysInfoByUserid(int nettype, long userid, String ticket) throws ResGainException {

		if (ticket != null && !ticket.equals("")) {
			String ctime = "";
			try {
				ctime = getTicketNode(ticket);
			} catch (ParserConfigurationException e) {
				throw new  ResGainException("票据信息有误");
			} catch (SAXException e) {
				throw new  ResGainException("票据信息有误");
			} catch (IOException e) {
				throw new  ResGainException("票据信息有误");
			}
			if (ctime != null && !ctime.equals("")) {

				StringBuffer sbf = new StringBuffer();

				sbf.append(ctime);
				sbf.append("$");
				sbf.append(MD5.digest(ticket));

				String signValue = sign(sbf.toString());

				// nettype is forwarded as an int unchanged; only the user id is converted to text
				// before the ticket and signature.
				String result = bres.getIBaseResourceHttpPort().getAllSysInfoByUserid(nettype, String.valueOf(userid),
						ticket, signValue);
			
				Gson json = new Gson();
				List<SysInfo> sysList = new ArrayList<SysInfo>();

				ResultInfo resInfo = json.fromJson(result, ResultInfo.class);

				Integer status = resInfo.getStatus();

				if (status == 0) {
					ResultInfo_err errInfo = json.fromJson(result, ResultInfo_err.class);
					List<ErrorInfo> uList = errInfo.getContent();

					for (Iterator iterator = uList.iterator(); iterator.hasNext();) {
						ErrorInfo err = (ErrorInfo) iterator.next();
						throw new ResGainException(err.getMsg());
					}
				} else {

					ResultInfo_sys sysInfo = json.fromJson(result, ResultInfo_sys.class);
					sysList = sysInfo.getContent();
				}
				return sysList;

			} else {
				throw new  ResGainException("票据信息有误");

			}
		} else {
			throw new  ResGainException("请检查参数设置是否正确");
		}

	}


	/**
	 * 功能：根据单位编号查用户
	 * 参数：unitId：单位id
	 *            ticket:获取的票据 
	 * 异常:ResGainException 
	 */
	public List<UserInfoEx> getUserInfoByUnitId(long unitId, String ticket) throws ResGainException {

		if (ticket != null && !ticket.equals("")) {
			String ctime = "";
			try {
				ctime = getTicketNode(ticket);
			} catch (ParserConfigurationException e) {
				throw new  ResGainException("票据信息有误");
			} catch (SAXException e) {
				throw new ResGainException("票据信息有误");
			} catch (IOException e) {
				throw new ResGainException("票据信息有误");
			}
			if (ctime != null && !ctime.equals("")) {

				StringBuffer sbf = new StringBuffer();

				sbf.append(ctime);
				sbf.append("$");
				sbf.append(MD5.digest(ticket));

				String signValue = sign(sbf.toString());

				// The trailing "1" chooses the query variant, in the same way as the unit lookups;
				// the _zhpt version sends "2".
				String result = bres.getIBaseResourceHttpPort().getUserInfoByUnitId(String.valueOf(unitId), ticket,
						signValue, "1");
				System.out.println(result);

				Gson json = new Gson();
				List<UserInfoEx> userList = new ArrayList<UserInfoEx>();

				ResultInfo resInfo = json.fromJson(result, ResultInfo.class);

				Integer status = resInfo.getStatus();

				if (status == 0) {
					ResultInfo_err errInfo = json.fromJson(result, ResultInfo_err.class);
					List<ErrorInfo> uList = errInfo.getContent();

					for (Iterator iterator = uList.iterator(); iterator.hasNext();) {
						ErrorInfo err = (ErrorInfo) iterator.next();
						throw new ResGainException(err.getMsg());
					}
				} else {

					ResultInfo_user userInfo = json.fromJson(result, ResultInfo_user.class);
					userList = userInfo.getContent();

				}
				return userList;

			} else {
				throw new ResGainException("票据信息有误");

			}
		} else {
			throw new  ResGainException("请检查参数设置是否正确");
		}

	}


	/**
	 * 功能：根据单位编号查用户
	 * 参数：unitId：单位id
	 *           ticket:获取的票据 
	 * 异常:ResGainException 
	 */
	public List<UserInfoEx> getUserInfoByUnitId_zhpt(long unitId, String ticket) throws ResGainException {

		if (ticket != null && !ticket.equals("")) {
			String ctime = "";
			try {
				ctime = getTicketNode(ticket);
			} catch (ParserConfigurationException e) {
				throw new ResGainException("票据信息有误");
			} catch (SAXException e) {
				throw new ResGainException("票据信息有误");
			} catch (IOException e) {
				throw new ResGainException("票据信息有误");
			}
			if (ctime != null && !ctime.equals("")) {

				StringBuffer sbf = new StringBuffer();

				sbf.append(ctime);
				sbf.append("$");
				sbf.append(MD5.digest(ticket));

				String signValue = sign(sbf.toString());

				// Identical request to getUserInfoByUnitId apart from the "2" variant argument,
				// and the raw reply is not printed here.
				String result = bres.getIBaseResourceHttpPort().getUserInfoByUnitId(String.valueOf(unitId), ticket,
						signValue, "2");

				Gson json = new Gson();
				List<UserInfoEx> userList = new ArrayList<UserInfoEx>();

				ResultInfo resInfo = json.fromJson(result, ResultInfo.class);

				Integer status = resInfo.getStatus();

				if (status == 0) {
					ResultInfo_err errInfo = json.fromJson(result, ResultInfo_err.class);
					List<ErrorInfo> uList = errInfo.getContent();

					for (Iterator iterator = uList.iterator(); iterator.hasNext();) {
						ErrorInfo err = (ErrorInfo) iterator.next();
						throw new ResGainException(err.getMsg());
					}
				} else {

					ResultInfo_user userInfo = json.fromJson(result, ResultInfo_user.class);
					userList = userInfo.getContent();

				}
				return userList;

			} else {
				throw new ResGainException("票据信息有误");

			}
		} else {
			throw new  ResGainException("请检查参数设置是否正确");
		}

	}


	/**
	 * 功能：根据用户帐号查用户
	 * 参数：accountName：用户帐号
	 *           ticket:获取的票据
	 * 异常:ResGainException 
	 */

	public UserInfoEx getUserByAccount(String accountName, String ticket) throws ResGainException {

		// Both the account name and the ticket must be non-empty; among the ticket methods this is
		// the only one that also checks another argument.
		if (accountName != null && !accountName.equals("") && ticket != null && !ticket.equals("")) {

			String ctime = "";
			try {
				ctime = getTicketNode(ticket);
			} catch (ParserConfigurationException e) {
				throw new ResGainException("票据信息有误");
			} catch (SAXException e) {
				throw new ResGainException("票据信息有误");
			} catch (IOException e) {
				throw new ResGainException("票据信息有误");
			}
			if (ctime != null && !ctime.equals("")) {


				StringBuffer sbf = new StringBuffer();

				sbf.append(ctime);
				sbf.append("$");
				sbf.append(MD5.digest(ticket));

				String signValue = sign(sbf.toString());

				String result = bres.getIBaseResourceHttpPort().getUserInfoByAccount(accountName, ticket, signValue);
				System.out.println(result);

				Gson json = new Gson();
				List<UserInfoEx> userList = new ArrayList<UserInfoEx>();

				ResultInfo resInfo = json.fromJson(result, ResultInfo.class);

				Integer status = resInfo.getStatus();

				if (status == 0) {
					ResultInfo_err errInfo = json.fromJson(result, ResultInfo_err.class);
					List<ErrorInfo> uList = errInfo.getContent();

					for (Iterator iterator = uList.iterator(); iterator.hasNext();) {
						ErrorInfo err = (ErrorInfo) iterator.next();
						throw new ResGainException(err.getMsg());
					}
				} else {

					ResultInfo_user userInfo = json.fromJson(result, ResultInfo_user.class);
					userList = userInfo.getContent();

				}
				// An empty list, from a success reply with no users or a failure reply with no
				// error entries, becomes a "user not found" error instead of a null return.
				if (userList.isEmpty()) {
					throw new ResGainException("用户不存在");
				}
				// Only the first user is returned, even when the reply lists several.
				return userList.get(0);

			} else {
				throw new  ResGainException("票据信息有误");

			}
		} else {
			throw new  ResGainException("请检查参数设置是否正确");
		}

	}


	/**
	 * 功能：根据用户id获取单位信息
	 * 参数：id：用户id
	 *            ticket: 票据信息
	 *            client  ：  客户端标识
	 *异常:ResGainException 
	 */

	public List<UnitInfo> getUnitsByUserId(long id, String ticket, String client) throws ResGainException {

		if (ticket != null && !ticket.equals("")) {
			String ctime = "";
			try {
				ctime = getTicketNode(ticket);
			} catch (ParserConfigurationException e) {
				throw new ResGainException("票据信息有误");
			} catch (SAXException e) {
				throw new ResGainException("票据信息有误");
			} catch (IOException e) {
				throw new ResGainException("票据信息有误");
			}
			if (ctime != null && !ctime.equals("")) {

				StringBuffer sbf = new StringBuffer();

				sbf.append(ctime);
				sbf.append("$");
				sbf.append(MD5.digest(ticket));

				String signValue = sign(sbf.toString());

				// client is forwarded unchecked to the getUnitInfoByUser operation as its last
				// argument.
				String result = bres.getIBaseResourceHttpPort().getUnitInfoByUser(String.valueOf(id), ticket, signValue,
						client);
				System.out.println(result);

				Gson json = new Gson();
				List<UnitInfo> unitList = new ArrayList<UnitInfo>();

				ResultInfo resInfo = json.fromJson(result, ResultInfo.class);

				Integer status = resInfo.getStatus();

				if (status == 0) {
					ResultInfo_err errInfo = json.fromJson(result, ResultInfo_err.class);
					List<ErrorInfo> uList = errInfo.getContent();

					for (Iterator iterator = uList.iterator(); iterator.hasNext();) {
						ErrorInfo err = (ErrorInfo) iterator.next();
						throw new ResGainException(err.getMsg());
					}
				} else {
					ResultInfo_unit unitInfo = json.fromJson(result, ResultInfo_unit.class);
					unitList = unitInfo.getContent();

				}
				return unitList;

			} else {
				throw new  ResGainException("票据信息有误");

			}
		} else {
			throw new  ResGainException("请检查参数设置是否正确");
		}

	}


	/**
	 * 功能：根据用户id获取单位信息
	 * 参数：id：用户id
	 *            ticket: 票据信息
	 * 异常:ResGainException 
	 */

	public List<UnitInfo> getUnitsByUserId_zhpt(long id, String ticket) throws ResGainException {

		if (ticket != null && !ticket.equals("")) {
			String ctime = "";
			try {
				ctime = getTicketNode(ticket);
			} catch (ParserConfigurationException e) {
				throw new  ResGainException("票据信息有误");
			} catch (SAXException e) {
				throw new ResGainException("票据信息有误");
			} catch (IOException e) {
				throw new ResGainException("票据信息有误");
			}
			if (ctime != null && !ctime.equals("")) {

				StringBuffer sbf = new StringBuffer();

				sbf.append(ctime);
				sbf.append("$");
				sbf.append(MD5.digest(ticket));

				String signValue = sign(sbf.toString());

				// Calls a different operation, getUnitInfoByUserId, which takes no client
				// argument.
				String result = bres.getIBaseResourceHttpPort()
						.getUnitInfoByUserId(String.valueOf(id), ticket, signValue);
				System.out.println(result);

				Gson json = new Gson();
				List<UnitInfo> unitList = new ArrayList<UnitInfo>();

				ResultInfo resInfo = json.fromJson(result, ResultInfo.class);

				Integer status = resInfo.getStatus();

				if ( status == 0) {
					ResultInfo_err errInfo = json.fromJson(result, ResultInfo_err.class);
					List<ErrorInfo> uList = errInfo.getContent();

					for (Iterator iterator = uList.iterator(); iterator.hasNext();) {
						ErrorInfo err = (ErrorInfo) iterator.next();
						throw new ResGainException(err.getMsg());
					}
				} else {

					ResultInfo_unit unitInfo = json.fromJson(result, ResultInfo_unit.class);
					unitList = unitInfo.getContent();
				}
				return unitList;

			} else {
				throw new ResGainException("票据信息有误");

			}
		} else {
			throw new ResGainException("请检查参数设置是否正确");
		}

	}


	/**
	 * 功能：根据系统ID获取业务组信息 参数：sysId：系统id ticket:获取的票据
	 * 异常:ResGainException 
	 */

	public List<GroupInfo> getBusiGroupsBySysId(long sysId, String ticket) throws ResGainException {

		if (ticket != null && !ticket.equals("")) {
			String ctime = "";
			try {
				ctime = getTicketNode(ticket);
			} catch (ParserConfigurationException e) {
				throw new ResGainException("票据信息有误");
			} catch (SAXException e) {
				throw new ResGainException("票据信息有误");
			} catch (IOException e) {
				throw new ResGainException("票据信息有误");
			}
			if (ctime != null && !ctime.equals("")) {

				StringBuffer sbf = new StringBuffer();

				sbf.append(ctime);
				sbf.append("$");
				sbf.append(MD5.digest(ticket));

				String signValue = sign(sbf.toString());

				// sysId travels as the app id argument of getGroupInfoByAppId, ahead of the ticket
				// and signature.
				String result = bres.getIBaseResourceHttpPort().getGroupInfoByAppId(String.valueOf(sysId), ticket,
						signValue);
				System.out.println(result);

				Gson json = new Gson();
				List<GroupInfo> gtList = new ArrayList<GroupInfo>();

				ResultInfo resInfo = json.fromJson(result, ResultInfo.class);

				Integer status = resInfo.getStatus();

				if (status == 0) {
					ResultInfo_err errInfo = json.fromJson(result, ResultInfo_err.class);
					List<ErrorInfo> uList = errInfo.getContent();

					for (Iterator iterator = uList.iterator(); iterator.hasNext();) {
						ErrorInfo err = (ErrorInfo) iterator.next();
						throw new ResGainException(err.getMsg());
					}
				} else {

					ResultInfo_group gInfo = json.fromJson(result, ResultInfo_group.class);
					gtList = gInfo.getContent();

				}
				return gtList;

			} else {
				throw new  ResGainException("票据信息有误");

			}
		} else {
			throw new  ResGainException("请检查参数设置是否正确");
		}

	}


	/**
	 * 功能：根据用户Id和系统ID获取业务组信息 参数：id：用户id，
	 *            sysId：系统id ticket:获取的票据
	 * 异常:ResGainException 
	 */

	public List<GroupInfo> getGroupsByUserIdAndAppId(long id, long sysId, String ticket) throws ResGainException {

		if (ticket != null && !ticket.equals("")) {
			String ctime = "";
			try {
				ctime = getTicketNode(ticket);
			} catch (ParserConfigurationException e) {
				throw new ResGainException("票据信息有误");
			} catch (SAXException e) {
				throw new ResGainException("票据信息有误");
			} catch (IOException e) {
				throw new ResGainException("票据信息有误");
			}
			if (ctime != null && !ctime.equals("")) {

				StringBuffer sbf = new StringBuffer();

				sbf.append(ctime);
				sbf.append("$");
				sbf.append(MD5.digest(ticket));

				String signValue = sign(sbf.toString());

				// Argument order is user id, then system id, then ticket and signature; both ids
				// are sent as decimal text.
				String result = bres.getIBaseResourceHttpPort().getGroupsByUserIdAndAppId(String.valueOf(id),
						String.valueOf(sysId), ticket, signValue);
				System.out.println(result);

				Gson json = new Gson();
				List<GroupInfo> gtList = new ArrayList<GroupInfo>();

				ResultInfo resInfo = json.fromJson(result, ResultInfo.class);

				Integer status = resInfo.getStatus();

				if (status == 0) {
					ResultInfo_err errInfo = json.fromJson(result, ResultInfo_err.class);
					List<ErrorInfo> uList = errInfo.getContent();

					for (Iterator iterator = uList.iterator(); iterator.hasNext();) {
						ErrorInfo err = (ErrorInfo) iterator.next();
						throw new ResGainException(err.getMsg());
					}
				} else {

					ResultInfo_group gInfo = json.fromJson(result, ResultInfo_group.class);
					gtList = gInfo.getContent();

				}
				return gtList;

			} else {
				throw new  ResGainException("票据信息有误");

			}
		} else {
			throw new  ResGainException("请检查参数设置是否正确");
		}

	}


	/**
	 * 功能：根据业务组id获取用户信息
	 * 参数：gid：业务组id
	 *           ticket:获取的票据
	 * 异常:ResGainException 
	 */
	public List<UserInfoEx> getUsersByBusiGroupId(long gid, long sysId, String ticket) throws ResGainException {

		if (ticket != null && !ticket.equals("")) {
			String ctime = "";
			try {
				ctime = getTicketNode(ticket);
			} catch (ParserConfigurationException e) {
				throw new ResGainException("票据信息有误");
			} catch (SAXException e) {
				throw new  ResGainException("票据信息有误");
			} catch (IOException e) {
				throw new  ResGainException("票据信息有误");
			}
			if (ctime != null && !ctime.equals("")) {

				StringBuffer sbf = new StringBuffer();

				sbf.append(ctime);
				sbf.append("$");
				sbf.append(MD5.digest(ticket));

				String signValue = sign(sbf.toString());

				// Both the group id and sysId are sent, in that order, ahead of the ticket and
				// signature.
				String result = bres.getIBaseResourceHttpPort().getUsersByBusiGroupId(String.valueOf(gid),
						String.valueOf(sysId), ticket, signValue);
				System.out.println(result);

				Gson json = new Gson();
				List<UserInfoEx> userList = new ArrayList<UserInfoEx>();

				ResultInfo resInfo = json.fromJson(result, ResultInfo.class);

				Integer status = resInfo.getStatus();

				if (status == 0) {
					ResultInfo_err errInfo = json.fromJson(result, ResultInfo_err.class);
					List<ErrorInfo> uList = errInfo.getContent();

					for (Iterator iterator = uList.iterator(); iterator.hasNext();) {
						ErrorInfo err = (ErrorInfo) iterator.next();
						throw new ResGainException(err.getMsg());
					}
				} else {

					ResultInfo_user userInfo = json.fromJson(result, ResultInfo_user.class);
					userList = userInfo.getContent();

				}
				return userList;

			} else {
				throw new  ResGainException("票据信息有误");

			}
		} else {
			throw new  ResGainException("请检查参数设置是否正确");
		}

	}


	/**
	 * 功能：根据岗位id获取资源
	 * 参数：postId  获取资源的岗位标识
	 *            sysId：    系统id
	 *异常:ResGainException 
	 */

	public String getPostResource(long postId, long sysId, String ticket) throws ResGainException,UnsupportedEncodingException {
		if (ticket != null && !ticket.equals("")) {
			String ctime = "";
			try {
				ctime = getTicketNode(ticket);
			} catch (ParserConfigurationException e) {
				throw new  ResGainException("票据信息有误");
			} catch (SAXException e) {
				throw new  ResGainException("票据信息有误");
			} catch (IOException e) {
				throw new  ResGainException("票据信息有误");
			}
			if (ctime != null && !ctime.equals("")) {

				StringBuffer sbf = new StringBuffer();

				sbf.append(ctime);
				sbf.append("$");
				sbf.append(MD5.digest(ticket));

				String signValue = sign(sbf.toString());

				// Signed, unlike getRrightTreeByAccountName, but the reply is handled the same
				// way: the first ResInfo's Base64 payload is decoded and read as GBK XML.
				String result = bres.getIBaseResourceHttpPort().getPostRightTree(String.valueOf(postId),
						String.valueOf(sysId), ticket, signValue);

				Gson json = new Gson();
				String xml = "";

				ResultInfo resInfo = json.fromJson(result, ResultInfo.class);

				Integer status = resInfo.getStatus();

				if (status == 0) {
					ResultInfo_err errInfo = json.fromJson(result, ResultInfo_err.class);
					List<ErrorInfo> uList = errInfo.getContent();

					for (Iterator iterator = uList.iterator(); iterator.hasNext();) {
						ErrorInfo err = (ErrorInfo) iterator.next();
						throw new  ResGainException(err.getMsg());
					}
				} else {

					ResultInfo_res res = json.fromJson(result, ResultInfo_res.class);

					List<ResInfo> rList = res.getContent();

					String resinfo = rList.get(0).getResInfo();

					byte[] xml_b = Base64_EX.decode(resinfo);

					xml = new String(xml_b, "GBK");

				}
				return xml;

			} else {
				throw new ResGainException("票据信息有误");

			}
		} else {
			throw new ResGainException("请检查参数设置是否正确");
		}

	}

	
	/**
	 * Runs offline against a fixed sample reply, with no service call, to exercise json-lib
	 * parsing of a content array of strings.
	 */
	public static void main(String[] args) {
		String result = "{\"status\":1,\"content\":[\"PD94bWwgdmVyc2lvbj0iMS4wIiBlbmNvZGluZz0idXRmLTgiID8+PHRpY2tldD48Y29udGVudD48cHJvcGVydHkgIG5hbWU9IlRJQ0tFVF9JTkZPX0NMSUVOVElQIiAgdmFsdWU9IjE5Mi4xNjguMTAuMTAiICAvPjxwcm9wZXJ0eSAgbmFtZT0iVElDS0VUX0lORk9fQ1JFQVRFVElNRSIgIHZhbHVlPSIyMDE2LTExLTE0IDE3OjE4OjIwIiAgLz48cHJvcGVydHkgIG5hbWU9IlRJQ0tFVF9JTkZPX1VTRVJJRCIgIHZhbHVlPSIxMzc3IiAgLz48L2NvbnRlbnQ+PHNpZ25hdHVyZXM+PHNpZ25hdHVyZSBhbGc9IjEuMi44NDAuMTEzNTQ5LjEuMS41IiBlbmNvZGluZz0iYmFzZTY0IiBzaWduYnk9IjE3MDUwMDAwMDAwMDAwM2UiID5HcUJwV2lSREF6YkZCZjgxYkVKNlVjNFVxWExBZjArdjZ4V2RkenRabkFZbVMvQmtuN1NKU0ppekpINHVVL1RQQ2tVZnZ1dVhiRm5xS2w4ZnZabUJkem9kU0VtRjJ3bDRxVVczRDVYcDFyczg5OWJobkU5Q3JpN0NHNVhTQVVwWTk1em8xVmNteVQyQWllc0pWWkQxbEdidnc5bDZaaVh4Zy8vT2RWVy9laDg9PC9zaWduYXR1cmU+PC9zaWduYXR1cmVzPjwvdGlja2V0Pg==\"]}";
		
		
		JSONObject resobject = JSONObject.fromObject(result);
		// json-lib returns the array as a JSONArray, which implements List, so the unchecked cast
		// works for the loop below.
		List<String> content = (List<String>) resobject.get("content");

		
		for (String string : content) {
		System.out.println(string);
			
		}
		
		
		// The class map asks toBean to convert content elements to ResInfo before the first one's
		// resInfo field is printed.
		Map<String, Class> classMap = new HashMap();
		classMap.put("content",  ResInfo.class);

		ResultInfo_res res = (ResultInfo_res) JSONObject.toBean(resobject, ResultInfo_res.class,classMap);
		List<ResInfo> rList = res.getContent();

		ResInfo resInfo = rList.get(0);
		String xml= resInfo.getResInfo();
		
		
		System.out.println(xml);

		
	}

	/**
	 *  解析票据,并读出时间戳
	 * @param ticket
	 * @return
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 * @throws IOException
	 */

	private String getTicketNode(String ticket) throws ParserConfigurationException, SAXException, IOException {
		// Base64_EX turns the ticket into raw XML bytes, which are parsed fully in memory.
		byte[] xml_t = Base64_EX.decode(ticket);
		DocumentBuilderFactory bdf = DocumentBuilderFactory.newInstance();
		// 票据来自外部，禁止DOCTYPE以防XML外部实体注入
		bdf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		bdf.setExpandEntityReferences(false);

		DocumentBuilder dparse = bdf.newDocumentBuilder();
		ByteArrayInputStream bis = new ByteArrayInputStream(xml_t);
		Document doc = dparse.parse(bis);

		// Collects property elements from anywhere in the document, in document order.
		NodeList list = doc.getElementsByTagName("property");
		// Fewer than two property elements means there is no creation time; callers turn this
		// SAXException into the generic ticket error.
		if (list.getLength() < 2) {
			throw new SAXException("票据中没有创建时间");
		}

		// The time is picked by position, the second property element, not by its name attribute,
		// so a ticket with properties in another order yields a different value.
		NamedNodeMap map = list.item(1).getAttributes();

		// If the element has no value attribute, getNamedItem returns null and this line throws
		// NullPointerException.
		return map.getNamedItem("value").getNodeValue();
	}

	/**
	 *  对传入的数据进行签名
	 * @param str
	 * @return
	 */

	private String sign(String str) throws ResGainException {
		String result = "";
		try {
			// A new KeyStore is read from disk on every call, so replacing the file takes effect
			// on the next signature without a restart.
			KeyStore store = KeyStore.getInstance("PKCS12");
			char[] npasswd = p12_passwd.toCharArray();

			// try-with-resources closes the file stream even when load fails on a wrong password
			// or a damaged file.
			try (FileInputStream fs = new FileInputStream(p12_path)) {
				store.load(fs, npasswd);
			}

			Enumeration<?> alias = store.aliases();

			// 取最后一个私钥条目的别名
			String alia = null;
			// Walks every alias and keeps the last one that holds a key, skipping certificate-only
			// entries; with several key entries the one listed last wins.
			while (alias.hasMoreElements()) {
				String next = (String) alias.nextElement();
				if (store.isKeyEntry(next)) {
					alia = next;
				}
			}

			// The key is recovered with the store password, and the cast assumes an RSA key.
			RSAPrivateKey privateKey = (RSAPrivateKey) store.getKey(alia, npasswd);

			// The key's encoded bytes are Base64-encoded because RSASignature.sign takes the key
			// as text.
			String pkey = Base64_EX.encode(privateKey.getEncoded());

			 result = RSASignature.sign(str, pkey);
			 return result;
		} catch (KeyStoreException e) {
			// Each checked failure is printed and then falls through to the single
			// ResGainException below, so callers see one message for every key-store problem.
			e.printStackTrace();
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (CertificateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (UnrecoverableKeyException e) {
			e.printStackTrace();
		}
		
		
		// Reached only after a caught exception, since the success path returns from inside the
		// try.
		throw new ResGainException("数据签名失败，请检查配置信息");

	}

}
