/*
 * Client for a remote authentication web service. It reads the endpoint address and a PKCS12 key
 * store path and password from properties once per class load, builds a ServiceAuth handle in the
 * constructor, and offers one method per service operation. Most operations first sign one
 * argument string with the key store's private key through sign, and abort with AuthException when
 * that yields an empty string. Every reply is a JSON string parsed with Gson into a DataBean,
 * where status 1 means success and the content map holds either result fields or error texts. Any
 * exception from the remote call becomes AuthException.
 */
package com.galvedor.serviceauth;

import com.google.gson.Gson;
import com.galvedor.exception.AuthException;
import com.galvedor.utils.Base64_EX;
import com.galvedor.utils.DataBean;
import com.galvedor.utils.PropertyUtil;
import com.galvedor.utils.RSASignature;
import com.galvedor.utils.Ticket;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.interfaces.RSAPrivateKey;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.xml.namespace.QName;

public class AuthClient {
	/**
	 * Read from the auth_url property and shared by all instances.
	 */
	private static final String url;
	
	private static final String p12_path;
	
	private static final String p12_passwd;

	/**
	 * Built by the constructor. It stays null if url cannot be parsed, and then each later call
	 * fails inside its try block and surfaces as AuthException.
	 */
	private ServiceAuth auth;

	static {
		// Runs once when the class loads, so the three settings stay fixed for the life of the
		// class; a missing key yields null.
		Properties pro = PropertyUtil.loadProperty();
		p12_path = (String) pro.get("p12_path");
		p12_passwd = (String) pro.get("p12_passwd");
		url = (String) pro.get("auth_url");
	}
	
	public AuthClient() {
		// The namespace and local name must match the service entry in the WSDL at url, or the
		// Service constructor cannot locate it.
		QName qn = new QName("http://webservice.authproxy.dtv2.galvedor.com",
				"ServiceAuth");

		URL n_url;
		try {
			n_url = new URL(url);
			auth = new ServiceAuth(n_url, qn);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

	}
	
	
	/**
	 * 修改初始化密码
	 * @param account 用户账号
	 * @param initpwd 初始密码
	 * @param clientIp 请求IP
	 * @return 成功返回结果信息，失败返回异常信息
	 * @throws AuthException 连接服务器异常
	 */
	public  String ncs_UpdateInitpwd(String account,String initpwd,String clientIp) throws AuthException {
		String result = "";
		try {
			// This operation sends no signature, so no key store access happens here.
			result = auth.getServiceAuthHttpPort().updateInitpwd(account, initpwd, clientIp);
		} catch (Exception e) {
			throw new AuthException("连接服务器异常");
		}

		Gson json = new Gson();
		DataBean bean = json.fromJson(result, DataBean.class);
		int status = bean.getStatus();

		Map<String, String> res = bean.getContent();
		if(status==1){
			String checkResult = res.get("result");
			return checkResult;
		}
		
		// On any status other than 1, each content value is appended with a trailing ';' and the
		// joined text is returned rather than thrown. Two error entries give "a;b;" in map
		// iteration order, so callers must tell result text from error text themselves.
		Set<String> keys = res.keySet();
		StringBuffer sb = new StringBuffer();
		for (String key : keys) {
			String str = res.get(key);
			sb.append(str);
			sb.append(";");
		}
		return sb.toString();
		
	}
	
	
	
	/**
	 * 检查是否首次登录服务
	 * 
	 * @param account
	 *            用户账号
	 * @return 是否首次登录的字符串
	 * @throws AuthException 
	 */
	public  String ncs_checkFirstLogin(String account) throws AuthException {
		String result = "";
		try {
			// Unsigned like ncs_UpdateInitpwd, but a failure status is thrown instead of returned.
			result = auth.getServiceAuthHttpPort().ncsCheckFirstLogin(account);
		} catch (Exception e) {
			throw new AuthException("连接服务器异常");
		}

		Gson json = new Gson();
		DataBean bean = json.fromJson(result, DataBean.class);
		int  status = bean.getStatus();
		
		Map<String, String> res = bean.getContent();
		if(status==1){
			String checkResult = res.get("result");
			return checkResult;
		}
		Set<String> keys = res.keySet();
		StringBuffer sb = new StringBuffer();
		for (String key : keys) {
			String str = res.get(key);
			sb.append(str);
			sb.append(";");
		}
		throw new AuthException("认证失败，异常信息为："+sb.toString());
	}

	/**
	 * 用户名密码登陆验证获取票据
	 * 
	 * @param account
	 *            用户登陆账号
	 * @param md5passwd
	 *            用户登陆的密码
	 * @param clientIp
	 *            客户端IP地址
	 * @return 票据信息，失败抛出异常，异常信息不为空
	 */
	public  String ncs_userAuth_passwd(String account, String md5passwd,
			String clientIp) throws AuthException {
		// Only the password value is signed; account and clientIp are sent unsigned.
		String signValue = sign(md5passwd);
		// sign reports every caught failure as an empty string, so this check runs before any
		// network call.
		if(signValue.equals("")){	
			throw new AuthException("数据签名失败，请检查配置信息");
		}
		String result = "";
		try {
			// Here the signature is the last argument; other operations place it before clientIp.
			result = auth.getServiceAuthHttpPort().ncsUserAuthPasswd(account,md5passwd,clientIp,signValue);
		} catch (Exception e) {
			throw new AuthException("连接服务器异常");
		}

		Gson json = new Gson();
		DataBean bean = json.fromJson(result, DataBean.class);
		int status = bean.getStatus();

		Map<String, String> res = bean.getContent();
		if(status==1){
			String ticket = res.get("ticket");
			return ticket;
		}

		Set<String> keys = res.keySet();
		StringBuffer sb = new StringBuffer();
		for (String key : keys) {
			String str = res.get(key);
			sb.append(str);
			sb.append(";");
		}
		throw new AuthException("认证失败，异常信息为："+sb.toString());
	}

	/**
	 * U盾方式登陆验证
	 * 
	 * @param signData
	 *            签名数据
	 * @param encryValue
	 *            加密后数值
	 * @param clientIp
	 *            客服端IP地址
	 * @return 票据信息，失败抛出异常，异常信息不为空
	 */
	public  String ncs_userAuth_ukey(String signData,
			String encryValue, String clientIp) throws AuthException {
		// Only encryValue is signed; signData is passed through as given.
		String signValue = sign(encryValue);
		if(signValue.equals("")){	
			throw new AuthException("数据签名失败，请检查配置信息");
		}
		String result = null;
		try {
			// The signature comes before clientIp in this argument list, unlike ncsUserAuthPasswd.
			result = auth.getServiceAuthHttpPort().ncsUserAuthUkey(signData,encryValue,signValue,clientIp);
		} catch (Exception e) {
			throw new AuthException("连接服务器异常");
		}

		Gson json = new Gson();
		DataBean bean = json.fromJson(result, DataBean.class);

		int status = bean.getStatus();

		Map<String, String> res = bean.getContent();
		if(status==1){
			String ticket = res.get("ticket");
			return ticket;
		}

		Set<String> keys = res.keySet();
		StringBuffer sb = new StringBuffer();
		for (String key : keys) {
			String str = res.get(key);
			sb.append(str);
			sb.append(";");
		}
		throw new AuthException("认证失败，异常信息为："+sb.toString());
	}

	/**
	 * 根据用户ID获取票据
	 * 
	 * @param userid
	 *            用户ID
	 * @param clientIp
	 *            客户端IP
	 * @return 票据字符串，失败抛出异常
	 */
	public  String ncs_userAuth_userId(String userid, String clientIp)
			throws AuthException {
		// The user ID alone is signed.
		String signValue = sign(userid);
		if(signValue.equals("")){	
			throw new AuthException("数据签名失败，请检查配置信息");
		}
		String result = "";
		try {
			System.out.println("获取用户ID:"+userid);
			result = auth.getServiceAuthHttpPort().ncsUserAuthUserId(userid,clientIp,signValue);
		} catch (Exception e) {
			throw new AuthException("连接服务器异常");
		}

		System.out.println("成功获取票据信息");
		Gson json = new Gson();
		DataBean bean = json.fromJson(result, DataBean.class);
		int status = bean.getStatus();

		Map<String, String> res = bean.getContent();
		if(status==1){
			String ticket = res.get("ticket");
			return ticket;
		}

		Set<String> keys = res.keySet();
		StringBuffer sb = new StringBuffer();
		for (String key : keys) {
			String str = res.get(key);
			sb.append(str);
			sb.append(";");
		}
		throw new AuthException("认证失败，异常信息为："+sb.toString());
	}

	/**
	 * 票据更新
	 * 
	 * @param oticket
	 *            原票据
	 * @return 新票据，失败抛出异常
	 * @throws AuthException 
	 */
	public  String ncs_updateTicket(String oticket,String clientIp)
			throws AuthException {
		// The old ticket alone is signed, and the new ticket is read from the "ticket" content key
		// on success.
		String signValue = sign(oticket);
		if(signValue.equals("")){	
			throw new AuthException("数据签名失败，请检查配置信息");
		}
		String result = "";
		try {
			result = auth.getServiceAuthHttpPort().ncsUpdateTicket(oticket, signValue, clientIp);
		} catch (Exception e) {
			throw new AuthException("连接服务器异常");
		}
		Gson json = new Gson();
		DataBean bean = json.fromJson(result, DataBean.class);
		int status = bean.getStatus();
		Map<String, String> res = bean.getContent();
		if(status==1){
			String ticket = res.get("ticket");
			return ticket;
		}

		Set<String> keys = res.keySet();
		StringBuffer sb = new StringBuffer();
		for (String key : keys) {
			String str = res.get(key);
			sb.append(str);
			sb.append(";");
		}
		throw new AuthException("更新票据失败，异常信息为："+sb.toString());
	}

	/**
	 * 票据校验
	 * 
	 * @param ticket
	 *            票据字符串
	 * @param clientIp
	 *            客户端IP地址
	 * @return 票据是否通过
	 * @throws AuthException 
	 */
	public  boolean ncs_validateTicket(String ticket, String clientIp)
			throws AuthException {
		
		// The ticket alone is signed.
		String signValue = sign(ticket);
		if(signValue.equals("")){	
			throw new AuthException("数据签名失败，请检查配置信息");
		}
		String result = "";
		try {
			result = auth.getServiceAuthHttpPort().ncsValidateTicket(ticket,signValue,clientIp);
		} catch (Exception e) {
			throw new AuthException("连接服务器异常");
		}
		Gson json = new Gson();
		DataBean bean = json.fromJson(result, DataBean.class);
		int status = bean.getStatus();
		// Only status is read and content is ignored: any status other than 1 gives false, while
		// signing and transport failures still throw.
		if(status==1){
			return true;
		}
		return false;
		
	}

	/**
	 * 根据票据解析票据中信息
	 * 
	 * @param ticket
	 *            票据
	 * @param clientIp
	 *            客户端IP 地址
	 * @return 返回票据的Object，解析失败抛出异常
	 * @throws AuthException 
	 */
	public  Ticket ncs_parseTicket(String ticket, String clientIp)
			throws AuthException {
		
		String signValue = sign(ticket);
		if(signValue.equals("")){	
			throw new AuthException("数据签名失败，请检查配置信息");
		}
		String result = "";
		try {
		   result = auth.getServiceAuthHttpPort().ncsParseTicket(ticket,signValue,clientIp);
		} catch (Exception e) {
			throw new AuthException("连接服务器异常");
		}
		Gson json = new Gson();
		DataBean bean = json.fromJson(result, DataBean.class);
		int status = bean.getStatus();
		Map<String, String> res = bean.getContent();
		if(status==1){
			// Copies six named content fields into a new Ticket; a key absent from the content
			// passes null to its setter.
			Ticket t = new Ticket();
			t.setUserId(res.get("userId"));
			t.setClientIp(res.get("clientIp"));
			t.setUserAccount(res.get("userAccount"));
			t.setCreateTime(res.get("createTime"));
			t.setOrgName(res.get("orgName"));
			t.setRealName(res.get("realName"));
			return t;
		}

		
		StringBuffer sb = new StringBuffer();
		Set<String> keys = res.keySet();
		for (String key : keys) {
			String str = res.get(key);
			sb.append(str);
			sb.append(";");
		}
		throw new AuthException("解析票据失败，异常信息为："+sb.toString());
		
		

	}

	/**
	 * 修改用户登陆密码操作
	 * 
	 * @param oldPaswd
	 *            用户原登陆密码密文
	 * @param newPasswd
	 *            用户新登陆密码密文
	 * @param ticket
	 *            票据
	 * @param clientIp
	 *            客户端IP
	 * @return 成功返回"success"，失败返回错误信息
	 * @throws AuthException 
	 */
	public  String ncs_updatePasswd(String oldPaswd,
			String newPasswd, String ticket, String clientIp)
			throws AuthException {
		// Preset so the success branch returns "success". A failure status replaces it with the
		// joined error values, which are returned rather than thrown.
		String result = "success";
		// The signed text is the three strings joined in ticket, old, new order. For example "T1",
		// "a", "b" sign "T1ab", so reordering them changes the signature even though the port
		// receives them separately.
		String signValue = sign(ticket+oldPaswd+newPasswd);
		if(signValue.equals("")){	
			throw new AuthException("数据签名失败，请检查配置信息");
		}
		String wsdata = "";
		try {
			wsdata = auth.getServiceAuthHttpPort().ncsUpdatePasswd(
					ticket, oldPaswd, newPasswd, signValue, clientIp);
		} catch (Exception e) {
			throw new AuthException("连接服务器异常");
		}
		Gson json = new Gson();
		DataBean bean = json.fromJson(wsdata, DataBean.class);
		int status = bean.getStatus();

		Map<String, String> res = bean.getContent();
		if(status!=1){
			StringBuffer sb = new StringBuffer();
			Set<String> keys = res.keySet();
			for (String key : keys) {
				String str = res.get(key);
				sb.append(str);
				sb.append(";");
			}
			result = sb.toString();
		}else{
			System.out.println("修改密码成功！");
			return result;
		}
		return result;
	}
	
	
	/**
	 * 用PKCS12证书中的私钥对传入数据进行签名，失败返回空字符串
	 */
	private String sign(String str){
		// Stays empty when any caught key store, file or I/O exception occurs; callers treat empty
		// as signing failure.
		String result = "";
		 KeyStore store;
		try {
			store = KeyStore.getInstance("PKCS12");
		    char[] npasswd = p12_passwd.toCharArray();
			// The key store file is opened and loaded on every call, and try-with-resources closes
			// the stream even when load throws.
			try (FileInputStream fs = new FileInputStream(p12_path)) {
				store.load(fs, npasswd);
			}
		    // Scans every alias and keeps the last one holding a key entry, so with several keys
		    // in the store the last one listed is used.
		    Enumeration<?> alias = store.aliases();
			 String alia = null;
	    	   while(alias.hasMoreElements())
	    	    {
	    	    	String next = (String) alias.nextElement();
	    	    	if (store.isKeyEntry(next)) {
	    	    		alia = next;
	    	    	}
	    	    }
	    	   
	    	   // The store password also serves as the key password, and the recovered key must be
	    	   // RSA or the cast throws.
	    	   RSAPrivateKey privateKey = (RSAPrivateKey) store.getKey(alia, npasswd);
	    	   // RSASignature.sign takes the key as a string, so the encoded key bytes are
	    	   // converted with Base64_EX first.
	    	   String pkey=Base64_EX.encode(privateKey.getEncoded());
	    	   result = RSASignature.sign(str, pkey);
		         
		} catch (KeyStoreException e1) {
			e1.printStackTrace();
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
	         
		return result;
	}
	
	
	/**
	 * Manual check that calls ncs_userAuth_ukey with fixed sample arguments and prints the
	 * returned ticket or the stack trace.
	 */
	public  static void main(String[] args) throws AuthException{
		AuthClient client = new AuthClient();
		
		// Fixed sample value passed unchanged as signData.
		String signData = "PD94bWwgdmVyc2lvbj0nMS4wJyBlbmNvZGluZz0nVVRGLTgnPz48aW5mbz48cmFu" +
				"ZG9tPk1XU01qSmZtSHRGcnl0dEZBSlhQcHp5WmlpcHM2M0tqPC9yYW5kb20+" +
				"PHNpZ25WYWw+ZmpkWHlUb3JBWFlKTjlJQ0x4MVp6a2JOVFJwditNSTlWSGVZ" +
				"YStWY0xKNEFJUUlNNHdkMDdSNlFBM0lQQ2RRUXJKRG1iWjYraW4rVUx3Z2N4" +
				"TFRKZWdGeVN3QWhBa1l3PC9zaWduVmFsPjxjZXJ0SW5mbz5NSUlDVHpDQ0Fm" +
				"S2dBd0lCQWdJSUltNEF2QUFBQVNnd0RBWUlLb0VjejFVQmczVUZBREJoTVFz" +
				"d0NRWURWUVFHRXdKRFRqRVFNQTRHQTFVRUNBd0hRa1ZKU2tsT1J6RVFNQTRH" +
				"QTFVRUJ3d0hRa1ZKU2tsT1J6RU5NQXNHQTFVRUNnd0VTMDlCVERFUE1BMEdB" +
				"MVVFQ3d3R1MwOUJURUpLTVE0d0RBWURWUVFEREFWVFRUSkRRVEFlRncweE5q" +
				"QTBNRGd3TXpVeU1qZGFGdzB4T0RBME1EZ3dNelV5TWpkYU1HSXhDekFKQmdO" +
				"VkJBWVRBa05PTVJnd0ZnWURWUVFLREEvbG03M2xycmJudlpIa3Y2SGxpcDR4" +
				"RWpBUUJnTlZCQXNNQ2VhS2dPYWNyK21EcURFbE1DTUdBMVVFQXd3YzVadTk1" +
				"YTYyNTcyUjVMK2g1WXFlNXJXTDZLK1Y2SytCNUxtbU1UQlpNQk1HQnlxR1NN" +
				"NDlBZ0VHQ0NxQkhNOVZBWUl0QTBJQUJPYTlQM2FKbFBDZXJHcFZEN2pXbGcy" +
				"OVNvMnk4V3NjcDdCcEJuVlZnWFlvaklUdXZiQURHTUFSbnpiZGROSEs1VDha" +
				"R1doeXlEN3lrM2RIcTV6VVArdWpnWkF3Z1kwd0RBWURWUjBUQkFVd0F3RUJB" +
				"REFMQmdOVkhROEVCQU1DQU1Bd0VRWUpZSVpJQVliNFFnRUJCQVFEQWdDQU1C" +
				"MEdBMVVkSlFRV01CUUdDQ3NHQVFVRkJ3TUNCZ2dyQmdFRkJRY0RCREFmQmdO" +
				"VkhTTUVHREFXZ0JUNFB2dGRSRUY3QThZNDloZW84aE9Rb1dIYXRqQWRCZ05W" +
				"SFE0RUZnUVVPaEMySjgza0FTdk5IZm5uS2hDTW1zYXMrTzB3REFZSUtvRWN6" +
				"MVVCZzNVRkFBTkpBREJHQWlFQWp5b2Zkb1crL1VvczUvRjkvTUVhanlBYVRX" +
				"dEdzVnIvZ2xVMVJGS2ZRdzhDSVFEcTJwSVg4Y1hoOWlzZThwdlNTbW8xdklW" +
				"Y3dhVWNia281OFNGTktNRGlBUT09PC9jZXJ0SW5mbz48c24+MjI2ZTAwYmMw" +
				"MDAwMDEyODwvc24+PGNsaWVudEluZm8+UEQ5NGJXd2dkbVZ5YzJsdmJqMGlN" +
				"UzR3SWlCbGJtTnZaR2x1WnowaVoySnJJaUEvUGdvOFkyeHBaVzUwVFhOblBn" +
				"b0pQSEJoY21GdElHdGxlVDBpYldGaklpQjJZV3gxWlQwaU1EQXRNakV0T1Rj" +
				"dE0wVXRRemd0UXpraUx6NEtDVHh3WVhKaGJTQnJaWGs5SW1sd0lpQjJZV3gx" +
				"WlQwaU1Ua3lMakUyT0M0eE1DNHhNQ0l2UGdvSlBIQmhjbUZ0SUd0bGVUMGlk" +
				"MmNpSUhaaGJIVmxQU0l4T1RJdU1UWTRMakV3TGpJMU5DSXZQZ29KUEhCaGNt" +
				"RnRJR3RsZVQwaWNISnZlSGxKYm1adklpQjJZV3gxWlQwaUlpOCtDZ2s4Y0dG" +
				"eVlXMGdhMlY1UFNKamNIVkpibVp2SWlCMllXeDFaVDBpWW1abFltWmlabVl3" +
				"TURBeE1EWTNZU0l2UGdvSlBIQmhjbUZ0SUd0bGVUMGljM2x6Vm1WeWMybHZi" +
				"aUlnZG1Gc2RXVTlJbGRwYm1SdmQzTWdOeUJUWlhKMmFXTmxJRkJoWTJzZ01T" +
				"SXZQZ29KUEhCaGNtRnRJR3RsZVQwaWFHOXpkRzVoYldVaUlIWmhiSFZsUFNK" +
				"c1kyY3RVRU1pTHo0S1BDOWpiR2xsYm5STmMyYytDZz09PC9jbGllbnRJbmZv" +
				"PjwvaW5mbz4=";
		// Only this value gets signed inside ncs_userAuth_ukey.
		String encryValue = "12312312";
		try {
			String result = client.ncs_userAuth_ukey(signData, encryValue, "192.168.10.10");
			System.out.println(result);
		} catch (AuthException e) {
			e.printStackTrace();
		}
		
	}
}
