/*
 * Runs ObtainResClient against stub services started once per test class, with a ticket obtained
 * from AuthClient for user 1153 at the loopback address. Each test checks, in order, the ids or
 * names the stubs return, or the exact message of the ResGainException raised. Configuration
 * variants, such as a wrong keystore password, a keystore ending in a certificate-only entry, or a
 * service address without a scheme, run through ConfigClassLoader, so the shared client keeps the
 * default settings.
 */
package com.galvedor.baseres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvedor.ConfigClassLoader;
import com.galvedor.bean.GroupInfo;
import com.galvedor.bean.SysInfo;
import com.galvedor.bean.UnitInfo;
import com.galvedor.bean.UserInfoEx;
import com.galvedor.exception.ResGainException;
import com.galvedor.serviceauth.AuthClient;
import com.galvedor.stubs.StubServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

public class ObtainResClientTest {

	private static final String IP = "127.0.0.1";

	/**
	 * Shared by all tests; both clients are created only after the stubs are running.
	 */
	private static AuthClient auth;

	private static ObtainResClient client;

	/**
	 * Issued once in startStubs and reused by most tests, so it must stay valid for the whole
	 * class.
	 */
	private static String ticket;

	@BeforeClass
	public static void startStubs() throws Exception {
		StubServer.start();
		auth = new AuthClient();
		client = new ObtainResClient();
		ticket = auth.ncs_userAuth_userId("1153", IP);
	}

	/**
	 * Keeps element order, so assertEquals compares sequences and a reordered reply fails.
	 */
	private static <T> List<String> map(List<T> list, Function<T, String> f) {
		return list.stream().map(f).collect(Collectors.toList());
	}

	/**
	 * Passes only on a ResGainException with exactly this message; any other exception propagates,
	 * and the AssertionError from fail is not caught here.
	 */
	private static void assertRefused(String msg, Callable<?> call) throws Exception {
		try {
			call.call();
			fail("未抛出ResGainException");
		} catch (ResGainException e) {
			assertEquals(msg, e.getMessage());
		}
	}

	@Test
	public void dataGroupByUserId() throws Exception {
		List<GroupInfo> groups = client.getDataGroupByUserId(1153L, ticket);
		assertEquals(Arrays.asList("0000104001", "0000104002", "0000914025"), map(groups, GroupInfo::getGroupcode));
		assertEquals(Arrays.asList("门户用户组", "门户管理员组", "审批复核组"), map(groups, GroupInfo::getGroupName));
	}

	@Test
	public void dymaticPwdLogin() throws Exception {
		// Round trip: the ticket from the dynamic-password login, parsed back by the auth client,
		// names user 1153.
		assertEquals("1153", auth.ncs_parseTicket(client.userAuthDymaticPWD("test", "385912", IP), IP).getUserId());
	}

	@Test
	public void fingerLogin() throws Exception {
		assertEquals("1153", auth.ncs_parseTicket(client.userAuth_finger("FP1153A7", IP), IP).getUserId());
	}

	@Test
	public void rightTreeByAccountName() throws Exception {
		String xml = client.getRrightTreeByAccountName("test", "914", ticket);
		// The XML is also the assertion message, so a failure prints the whole tree; the third
		// check makes sure entries outside this account's rights are absent.
		assertTrue(xml, xml.contains("name=\"审批复核\"") && xml.contains("name=\"审批查询\"") && !xml.contains("待办审批"));
	}

	@Test
	public void unitInfoOnEachPlatform() throws Exception {
		// Platform 1 and platform 2 return different unit sets, which shows that each method
		// reaches its own service.
		assertEquals(Arrays.asList("11", "12"), map(client.getUnitInfo(1, ticket), UnitInfo::getUnitId));
		assertEquals(Arrays.asList("21", "22"), map(client.getUnitInfo_zhpt(2, ticket), UnitInfo::getUnitId));
	}

	@Test
	public void sysInfoByUserId() throws Exception {
		assertEquals(Arrays.asList("门户系统", "审批系统", "办公系统"), map(client.getSysInfoByUserId(598L, ticket), SysInfo::getSysName));
	}

	@Test
	public void sysExInfoByUserId() throws Exception {
		assertEquals(Arrays.asList("审批系统"), map(client.getSysExInfoByUserId(598L, ticket), SysInfo::getSysName));
	}

	@Test
	public void allSysInfoByNetType() throws Exception {
		// The leading 2 selects one category of systems: user 598 has three systems in total but
		// only one here.
		List<SysInfo> sys = client.getAllSysInfoByUserid(2, 598L, ticket);
		assertEquals(Arrays.asList("办公系统"), map(sys, SysInfo::getSysName));
		assertEquals("office", sys.get(0).getEname());
	}

	@Test
	public void userInfoByUnitIdOnEachPlatform() throws Exception {
		assertEquals(Arrays.asList("827", "598"), map(client.getUserInfoByUnitId(11L, ticket), UserInfoEx::getUserId));
		assertEquals(Arrays.asList("1153", "598"), map(client.getUserInfoByUnitId_zhpt(21L, ticket), UserInfoEx::getUserId));
	}

	@Test
	public void userByAccount() throws Exception {
		assertEquals("827", client.getUserByAccount("zhangsan", ticket).getUserId());
	}

	@Test
	public void unitsByUserIdOnEachPlatform() throws Exception {
		assertEquals(Arrays.asList("11"), map(client.getUnitsByUserId(827L, ticket, IP), UnitInfo::getUnitId));
		assertEquals(Arrays.asList("22"), map(client.getUnitsByUserId_zhpt(827L, ticket), UnitInfo::getUnitId));
	}

	@Test
	public void busiGroupsBySysId() throws Exception {
		assertEquals(Arrays.asList("0000914043", "0000914025"), map(client.getBusiGroupsBySysId(914L, ticket), GroupInfo::getGroupcode));
	}

	@Test
	public void groupsByUserIdAndAppId() throws Exception {
		assertEquals(Arrays.asList("0000104001", "0000104002"),
				map(client.getGroupsByUserIdAndAppId(1153L, 104L, ticket), GroupInfo::getGroupcode));
	}

	@Test
	public void usersByBusiGroupId() throws Exception {
		assertEquals(Arrays.asList("598", "794"), map(client.getUsersByBusiGroupId(914043L, 914L, ticket), UserInfoEx::getUserId));
	}

	@Test
	public void postResource() throws Exception {
		String xml = client.getPostResource(31L, 914L, ticket);
		assertTrue(xml, xml.contains("name=\"待办审批\"") && xml.contains("name=\"审批查询\"") && !xml.contains("审批复核"));
	}

	@Test
	public void parameterAndTicketChecks() throws Exception {
		// notXml is valid Base64 that decodes to plain text, so it fails after decoding, while
		// noCreateTime is well-formed ticket XML holding only TICKET_INFO_USERID.
		String notXml = Base64.getEncoder().encodeToString("not a ticket".getBytes(StandardCharsets.UTF_8));
		String noCreateTime = Base64.getEncoder().encodeToString(
				"<ticket><content><property name=\"TICKET_INFO_USERID\" value=\"1153\"/></content></ticket>".getBytes(StandardCharsets.UTF_8));
		// An empty ticket or account is reported as a parameter error, not as a ticket error.
		assertRefused("请检查参数设置是否正确", () -> client.getDataGroupByUserId(1153L, ""));
		assertRefused("请检查参数设置是否正确", () -> client.getUserByAccount("", ticket));
		assertRefused("票据信息有误", () -> client.getDataGroupByUserId(1153L, notXml));
		assertRefused("票据信息有误", () -> client.getUnitInfo_zhpt(2, notXml));
		assertRefused("票据信息有误", () -> client.getUserByAccount("zhangsan", noCreateTime));
	}

	@Test
	public void keystoreAndAddressSettings() throws Exception {
		// A private copy means only this test opens the file, so an open-handle count of zero
		// after the failed signing shows that the keystore stream was closed.
		Path p12 = ConfigClassLoader.copyOfKeystore();
		ConfigClassLoader wrongPasswd = new ConfigClassLoader("p12_path", p12.toString(), "p12_passwd", "wrong");
		assertRefused("数据签名失败，请检查配置信息", () -> wrongPasswd.call(ObtainResClient.class, "getUserByAccount", "zhangsan", ticket));
		assertEquals(0, ConfigClassLoader.openHandles(p12));
		// A keystore whose last entry is certificate-only must still sign requests, and the lookup
		// must return user 827.
		ConfigClassLoader certificateLast = new ConfigClassLoader("p12_path", ConfigClassLoader.keystoreEndingInCertificate().toString());
		assertEquals("827", ((UserInfoEx) certificateLast.call(ObtainResClient.class, "getUserByAccount", "zhangsan", ticket)).getUserId());
		// A res_url without a scheme must raise IllegalStateException; the empty catch is the
		// passing path.
		try {
			new ConfigClassLoader("res_url", "localhost:8080/WebServices/services/baseResInfo?wsdl")
					.call(ObtainResClient.class, "getUserByAccount", "zhangsan", ticket);
			fail();
		} catch (IllegalStateException e) {
		}
	}

	@Test
	public void serviceRefusalsBecomeResGainException() throws Exception {
		// Refusals the stubs report come back as ResGainException carrying the service's message.
		assertRefused("用户不存在", () -> client.getSysInfoByUserId(9999L, ticket));
		assertRefused("动态口令验证失败", () -> client.userAuthDymaticPWD("test", "000000", IP));
	}
}
