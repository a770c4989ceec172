/*
 * Checks AuthClient end to end against the services that StubServer publishes at the configured
 * local addresses. Logins by password, U-key data and user id each return a ticket, and most tests
 * turn that ticket back into a user id with ncs_parseTicket. All tests share one client, built in
 * @BeforeClass once the services are up. updateInitpwd and updatePasswd change one account's
 * stored password or first-login flag, and those changes persist in the shared service data. Each
 * of these tests uses an account that no other test logs in with by password, so the outcome does
 * not depend on test order. The later tests cover refusals, keystore settings, an unknown ticket
 * and an unreachable service.
 */
package com.galvedor.serviceauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvedor.ConfigClassLoader;
import com.galvedor.exception.AuthException;
import com.galvedor.stubs.ServiceAuthStub;
import com.galvedor.stubs.StubServer;
import com.galvedor.utils.MD5;
import com.galvedor.utils.Ticket;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Base64;

import javax.xml.namespace.QName;
import javax.xml.ws.Endpoint;

import org.junit.BeforeClass;
import org.junit.Test;

public class AuthClientTest {

	/**
	 * Client IP sent with every call. The parseTicket test shows that a ticket keeps the IP given
	 * at login, not the one passed when it is parsed.
	 */
	private static final String IP = "127.0.0.1";

	private static AuthClient client;

	@BeforeClass
	public static void startStubs() throws Exception {
		// StubServer.start returns at once after its first run, so this class and
		// AuthRightClientTest can both call it in one JVM without publishing the same addresses
		// twice.
		StubServer.start();
		client = new AuthClient();
	}

	private static String userOf(String ticket) throws AuthException {
		// Parses a ticket through the service and returns only its user id. Most login tests
		// compare just this value.
		return client.ncs_parseTicket(ticket, IP).getUserId();
	}

	@Test
	public void passwdLogin() throws Exception {
		// Passwords are always sent as MD5.digest of the plain text, the same form that
		// updatePasswd and ncs_UpdateInitpwd take below.
		assertEquals("1153", userOf(client.ncs_userAuth_passwd("test", MD5.digest("test1153"), IP)));
	}

	@Test
	public void ukeyLogin() throws Exception {
		// The U-key sign data is base64 of a UTF-8 XML document with an sn element; the service
		// finds the user by that sn.
		String signData = Base64.getEncoder().encodeToString(
				"<?xml version='1.0' encoding='UTF-8'?><info><sn>226e00bc00000128</sn></info>".getBytes(StandardCharsets.UTF_8));
		assertEquals("1153", userOf(client.ncs_userAuth_ukey(signData, "12312312", IP)));
	}

	@Test
	public void userIdLogin() throws Exception {
		assertEquals("598", userOf(client.ncs_userAuth_userId("598", IP)));
	}

	@Test
	public void validateTicket() throws Exception {
		assertTrue(client.ncs_validateTicket(client.ncs_userAuth_userId("794", IP), IP));
	}

	@Test
	public void parseTicket() throws Exception {
		Ticket t = client.ncs_parseTicket(client.ncs_userAuth_userId("794", "10.1.2.3"), IP);
		assertEquals("794", t.getUserId());
		assertEquals("10.1.2.3", t.getClientIp());
		assertEquals("testljn01", t.getUserAccount());
		assertEquals("test李敬南01", t.getRealName());
		assertEquals("地方网信办", t.getOrgName());
		// The creation time is the moment of issue, so only its yyyy-MM-dd HH:mm:ss shape can be
		// checked.
		assertTrue(t.getCreateTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
	}

	@Test
	public void updateTicket() throws Exception {
		String old = client.ncs_userAuth_userId("827", IP);
		// Renewal keeps the ticket's user but takes the new client IP, as the two assertions below
		// check.
		String renewed = client.ncs_updateTicket(old, "10.9.9.9");
		assertEquals("827", userOf(renewed));
		assertEquals("10.9.9.9", client.ncs_parseTicket(renewed, IP).getClientIp());
	}

	@Test
	public void checkFirstLogin() throws Exception {
		// The flag is returned as a string. After ncs_UpdateInitpwd it reads "0", as updateInitpwd
		// checks for wangwu.
		assertEquals("1", client.ncs_checkFirstLogin("zhangsan"));
		assertEquals("0", client.ncs_checkFirstLogin("test"));
	}

	@Test
	public void updateInitpwd() throws Exception {
		// After the initial password is set, the new digest must log in and the first-login flag
		// must be cleared.
		assertEquals("success", client.ncs_UpdateInitpwd("wangwu", MD5.digest("new1001"), IP));
		assertEquals("1001", userOf(client.ncs_userAuth_passwd("wangwu", MD5.digest("new1001"), IP)));
		assertEquals("0", client.ncs_checkFirstLogin("wangwu"));
	}

	@Test
	public void updatePasswd() throws Exception {
		// A password change needs a live ticket plus the old and new digests. Success is proved by
		// logging in again with the new digest.
		String ticket = client.ncs_userAuth_passwd("lisi", MD5.digest("lisi598"), IP);
		assertEquals("success", client.ncs_updatePasswd(MD5.digest("lisi598"), MD5.digest("new598"), ticket, IP));
		assertEquals("598", userOf(client.ncs_userAuth_passwd("lisi", MD5.digest("new598"), IP)));
	}

	@Test
	public void refusalsCarryTheServiceReasons() throws Exception {
		try {
			client.ncs_userAuth_passwd("test", MD5.digest("wrong"), IP);
			fail();
		} catch (AuthException e) {
			// The exception message carries the service's error reason inside a fixed prefix and
			// ending with ";".
			assertEquals("认证失败，异常信息为：用户名或密码错误;", e.getMessage());
		}
		try {
			client.ncs_userAuth_userId("9999", IP);
			fail();
		} catch (AuthException e) {
			assertEquals("认证失败，异常信息为：用户不存在;", e.getMessage());
		}
		String ticket = client.ncs_userAuth_userId("794", IP);
		// Unlike the login calls, ncs_updatePasswd does not throw on a wrong old password: it
		// returns the reason text.
		assertEquals("原密码错误;", client.ncs_updatePasswd(MD5.digest("wrong"), MD5.digest("x"), ticket, IP));
	}

	@Test
	public void keystoreSettings() throws Exception {
		// With a wrong p12_passwd the call must fail with the signing error. Afterwards
		// openHandles must report no handle left open on the keystore copy.
		Path p12 = ConfigClassLoader.copyOfKeystore();
		try {
			new ConfigClassLoader("p12_path", p12.toString(), "p12_passwd", "wrong").call(AuthClient.class, "ncs_userAuth_userId", "598", IP);
			fail();
		} catch (AuthException e) {
			assertEquals("数据签名失败，请检查配置信息", e.getMessage());
		}
		assertEquals(0, ConfigClassLoader.openHandles(p12));
		// This configuration overrides only p12_path; signing must still work and yield a ticket
		// for user 598.
		ConfigClassLoader certificateLast = new ConfigClassLoader("p12_path", ConfigClassLoader.keystoreEndingInCertificate().toString());
		assertEquals("598", userOf((String) certificateLast.call(AuthClient.class, "ncs_userAuth_userId", "598", IP)));
	}

	@Test
	public void unknownTicketIsNotValid() throws Exception {
		// The ticket XML is well formed, but its user id 9999 is one the login test above expects
		// to be unknown. Validation must therefore answer false rather than throw.
		String xml = "<ticket><content><property name=\"TICKET_INFO_USERID\" value=\"9999\"/>"
				+ "<property name=\"TICKET_INFO_CREATETIME\" value=\"2026-01-01 00:00:00\"/></content></ticket>";
		assertFalse(client.ncs_validateTicket(Base64.getEncoder().encodeToString(xml.getBytes(StandardCharsets.UTF_8)), IP));
	}

	@Test
	public void unreachableServiceIsAnAuthException() throws Exception {
		int port;
		// Port 0 makes the OS pick a free port. The socket is closed at once so the endpoint below
		// can bind that port.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		String address = "http://localhost:" + port + "/AuthProxy/webservice/ServiceAuth";
		// The endpoint lives only long enough for the ServiceAuth constructor to read its WSDL.
		// The null data source is enough because no operation runs before stop.
		Endpoint gone = Endpoint.publish(address, new ServiceAuthStub(null));
		AuthClient offline = new AuthClient();
		// Reflection replaces the private auth field, so this client talks to the address that is
		// about to be stopped.
		Field auth = AuthClient.class.getDeclaredField("auth");
		auth.setAccessible(true);
		auth.set(offline, new ServiceAuth(new URL(address + "?wsdl"),
				new QName("http://webservice.authproxy.dtv2.galvedor.com", "ServiceAuth")));
		// After stop, every call reaches a closed port. Both a result-returning call and the
		// first-login check must surface as AuthException with the connection message.
		gone.stop();
		try {
			offline.ncs_UpdateInitpwd("wangwu", MD5.digest("new1001"), IP);
			fail();
		} catch (AuthException e) {
			assertEquals("连接服务器异常", e.getMessage());
		}
		try {
			offline.ncs_checkFirstLogin("zhangsan");
			fail();
		} catch (AuthException e) {
			assertEquals("连接服务器异常", e.getMessage());
		}
	}
}
