package com.galvedor.stubs;

import static com.galvedor.stubs.StubData.s;

import com.galvedor.serviceauth.ServiceAuthPortType;
import com.google.gson.JsonObject;

import java.util.Map;

import javax.jws.WebService;

/**
 * 替身（stand-in）：平台认证服务ServiceAuth的替身，不是平台的真实服务。
 * 按stubs/data.json核对账号、密码、U盾序列号与用户id，签发票据；
 * 不设会话、锁定或过期。带签名的请求先用客户端证书校验签名。
 */
@WebService(endpointInterface = "com.galvedor.serviceauth.ServiceAuthPortType",
		targetNamespace = "http://webservice.authproxy.dtv2.galvedor.com", serviceName = "ServiceAuth",
		portName = "ServiceAuthHttpPort")
public class ServiceAuthStub implements ServiceAuthPortType {

	private final StubData db;

	public ServiceAuthStub(StubData db) {
		this.db = db;
	}

	/** 认证服务的应答：{"status":..,"content":{key:value,...}} */
	private static String reply(int status, String... kv) {
		JsonObject content = new JsonObject();
		for (int i = 0; i < kv.length; i += 2) {
			content.addProperty(kv[i], kv[i + 1]);
		}
		return StubData.reply(status, content);
	}

	private static String fail(String msg) {
		return reply(0, "error", msg);
	}

	private String ticket(JsonObject u, String clientIp, String msg) {
		return u == null ? fail(msg) : reply(1, "ticket", db.issueTicket(u, clientIp));
	}

	@Override
	public String updateInitpwd(String in0, String in1, String in2) {
		JsonObject u = db.find("users", "account", in0);
		if (u == null) {
			return fail("用户不存在");
		}
		u.addProperty("password", in1);
		u.addProperty("firstLogin", "0");
		return reply(1, "result", "success");
	}

	@Override
	public String ncsCheckFirstLogin(String in0) {
		JsonObject u = db.find("users", "account", in0);
		return u == null ? fail("用户不存在") : reply(1, "result", s(u, "firstLogin"));
	}

	@Override
	public String ncsUserAuthPasswd(String in0, String in1, String in2, String in3) {
		if (!db.verify(in1, in3)) {
			return fail("签名验证失败");
		}
		JsonObject u = db.find("users", "account", in0);
		return ticket(u != null && s(u, "password").equals(in1) ? u : null, in2, "用户名或密码错误");
	}

	@Override
	public String ncsUserAuthUkey(String in0, String in1, String in2, String in3) {
		if (!db.verify(in1, in2)) {
			return fail("签名验证失败");
		}
		String sn;
		try {
			sn = StubData.xml(in0).getElementsByTagName("sn").item(0).getTextContent();
		} catch (Exception e) {
			return fail("签名数据有误");
		}
		return ticket(sn.isEmpty() ? null : db.find("users", "ukey", sn), in3, "U盾未绑定用户");
	}

	@Override
	public String ncsUserAuthUserId(String in0, String in1, String in2) {
		return db.verify(in0, in2) ? ticket(db.find("users", "userId", in0), in1, "用户不存在") : fail("签名验证失败");
	}

	@Override
	public String ncsUpdateTicket(String in0, String in1, String in2) {
		return db.verify(in0, in1) ? ticket(db.ticketUser(in0), in2, "票据无效") : fail("签名验证失败");
	}

	@Override
	public String ncsValidateTicket(String in0, String in1, String in2) {
		if (!db.verify(in0, in1)) {
			return fail("签名验证失败");
		}
		return db.ticketUser(in0) == null ? fail("票据无效") : reply(1, "result", "true");
	}

	@Override
	public String ncsParseTicket(String in0, String in1, String in2) {
		if (!db.verify(in0, in1)) {
			return fail("签名验证失败");
		}
		Map<String, String> t = db.parseTicket(in0);
		if (t == null || db.find("users", "userId", t.getOrDefault("USERID", "")) == null) {
			return fail("票据无效");
		}
		return reply(1, "userId", t.get("USERID"), "clientIp", t.get("CLIENTIP"), "userAccount", t.get("UID"),
				"createTime", t.get("CREATETIME"), "orgName", t.get("DEPARTMENT"), "realName", t.get("REALNAME"));
	}

	@Override
	public String ncsUpdatePasswd(String in0, String in1, String in2, String in3, String in4) {
		if (!db.verify(in0 + in1 + in2, in3)) {
			return fail("签名验证失败");
		}
		JsonObject u = db.ticketUser(in0);
		if (u == null || !s(u, "password").equals(in1)) {
			return fail(u == null ? "票据无效" : "原密码错误");
		}
		u.addProperty("password", in2);
		return reply(1, "result", "success");
	}
}
