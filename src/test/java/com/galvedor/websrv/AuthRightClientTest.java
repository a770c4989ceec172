/*
 * Checks AuthRightClient against the locally published services. A ticket for user 794 is obtained
 * once from AuthClient in @BeforeClass and passed to every call, so group and resource answers
 * depend on that user.
 */
package com.galvedor.websrv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvedor.ConfigClassLoader;
import com.galvedor.bean.GroupInfo;
import com.galvedor.exception.AuthRightException;
import com.galvedor.serviceauth.AuthClient;
import com.galvedor.stubs.StubServer;

import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

public class AuthRightClientTest {

	private static AuthRightClient client;

	private static String ticket;

	@BeforeClass
	public static void startStubs() throws Exception {
		StubServer.start();
		client = new AuthRightClient();
		ticket = new AuthClient().ncs_userAuth_userId("794", "127.0.0.1");
	}

	@Test
	public void userGroupInfo() throws Exception {
		// The group codes are joined and compared as one string, so both their set and their order
		// are checked.
		assertEquals("0000914043,0000914025", client.getUserGroupInfo("914", ticket).stream()
				.map(GroupInfo::getGroupcode).collect(Collectors.joining(",")));
	}

	@Test
	public void resourceInfoOfTwoGroups() throws Exception {
		String xml = client.getResourceInfo("104", "0000104001,0000104002", ticket);
		// The returned XML doubles as the assertion message, so a failure shows it. Resources of
		// both requested groups must appear and no others.
		assertTrue(xml, xml.contains("name=\"首页\"") && xml.contains("name=\"系统管理\"") && !xml.contains("审批"));
	}

	@Test
	public void serviceRefusalBecomesAuthRightException() throws Exception {
		try {
			client.getUserGroupInfo("999", ticket);
			fail();
		} catch (AuthRightException e) {
			assertEquals("系统不存在", e.getMessage());
		}
	}

	@Test
	public void malformedAddressFailsAtConstruction() throws Exception {
		try {
			// The address has no scheme. An IllegalStateException is the expected outcome, so the
			// empty catch below is the passing path.
			new ConfigClassLoader("right_url", "localhost:8080/WebServices/services/authRight?wsdl").call(AuthRightClient.class, "getUserGroupInfo", "914", ticket);
			fail();
		} catch (IllegalStateException e) {
		}
	}
}
