package com.galvedor.stubs;

import static com.galvedor.stubs.StubData.array;
import static com.galvedor.stubs.StubData.fail;
import static com.galvedor.stubs.StubData.has;
import static com.galvedor.stubs.StubData.ok;
import static com.galvedor.stubs.StubData.pick;
import static com.galvedor.stubs.StubData.s;

import com.galvedor.baseres.IBaseResourcePortType;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.jws.WebService;

/**
 * 替身（stand-in）：平台资源服务IBaseResource的替身，不是平台的真实服务。
 * 从stubs/data.json中按请求的参数查出用户、单位、系统、权限组和资源，
 * 带签名的请求先用客户端证书校验 ctime + "$" + MD5(ticket) 的签名。
 */
@WebService(endpointInterface = "com.galvedor.baseres.IBaseResourcePortType", targetNamespace = "http://ex.websrv.galvedor.com",
		serviceName = "IBaseResource", portName = "IBaseResourceHttpPort")
public class BaseResourceStub implements IBaseResourcePortType {

	private static final String[] SYS_FIELDS = { "sysName", "showname", "ename", "entro", "logoutUrl", "sortApp",
			"bigLogo_base64" };

	private final StubData db;

	public BaseResourceStub(StubData db) {
		this.db = db;
	}

	/** 票据或签名有误、或要查的记录found不存在时的失败应答，否则为null */
	private String refusal(String ticket, String signValue, JsonObject found, String notFound) {
		Map<String, String> t = db.parseTicket(ticket);
		if (t == null) {
			return fail("票据无效");
		}
		if (!db.verify(t.get("CREATETIME") + "$" + StubData.md5(ticket), signValue)) {
			return fail("签名验证失败");
		}
		return found == null ? fail(notFound) : null;
	}

	private static JsonObject userInfo(JsonObject u) {
		JsonObject r = pick(u, "userId", "realName");
		r.add("unitId", u.getAsJsonArray("units").get(0));
		return r;
	}

	private String users(Stream<JsonObject> users) {
		return ok(array(users.map(BaseResourceStub::userInfo)));
	}

	private static String units(Stream<JsonObject> units) {
		return ok(array(units.map(u -> pick(u, "unitId", "unitName", "parentId"))));
	}

	private static String groups(Stream<JsonObject> groups) {
		return ok(array(groups.map(g -> pick(g, "groupName", "groupcode"))));
	}

	/** 用户某平台上的单位 */
	private String unitsOf(String userId, String ticket, String signValue, String platform) {
		JsonObject u = db.find("users", "userId", userId);
		String bad = refusal(ticket, signValue, u, "用户不存在");
		if (bad != null) {
			return bad;
		}
		return units(db.all("units").filter(n -> has(u, "units", s(n, "unitId")) && s(n, "platform").equals(platform)));
	}

	/** 用户所在权限组的系统，加上条件filter */
	private String sysOf(String userId, String ticket, String signValue, Predicate<JsonObject> filter) {
		String bad = refusal(ticket, signValue, db.find("users", "userId", userId), "用户不存在");
		if (bad != null) {
			return bad;
		}
		Set<String> ids = db.groupsOf(userId).map(g -> s(g, "sysId")).collect(Collectors.toSet());
		return ok(array(db.all("systems").filter(y -> ids.contains(s(y, "sysId")) && filter.test(y))
				.map(y -> pick(y, SYS_FIELDS))));
	}

	/** 登录成功的应答：content[0]为新票据 */
	private String login(JsonObject u, String clientIp, String msg) {
		return u == null ? fail(msg) : ok(array(Stream.of(new JsonPrimitive(db.issueTicket(u, clientIp)))));
	}

	@Override
	public String getAllSysInfoByUserid(Integer in0, String in1, String in2, String in3) {
		return sysOf(in1, in2, in3, y -> s(y, "netType").equals(String.valueOf(in0)));
	}

	@Override
	public String userAuthDymaticPWD(String in0, String in1, String in2) {
		JsonObject u = db.find("users", "account", in0);
		boolean ok = u != null && !s(u, "dymaticPWD").isEmpty() && s(u, "dymaticPWD").equals(in1);
		return login(ok ? u : null, in2, "动态口令验证失败");
	}

	@Override
	public String getUnitInfoByUserId(String in0, String in1, String in2) {
		return unitsOf(in0, in1, in2, "2");
	}

	@Override
	public String getUserInfoByAccount(String in0, String in1, String in2) {
		JsonObject u = db.find("users", "account", in0);
		String bad = refusal(in1, in2, u, "用户不存在");
		return bad != null ? bad : users(Stream.of(u));
	}

	@Override
	public String getGroupInfoByAppId(String in0, String in1, String in2) {
		String bad = refusal(in1, in2, db.find("systems", "sysId", in0), "系统不存在");
		if (bad != null) {
			return bad;
		}
		return groups(db.all("groups").filter(g -> s(g, "sysId").equals(in0)));
	}

	@Override
	public String getSysExInfoByUserid(String in0, String in1, String in2) {
		return sysOf(in0, in1, in2, y -> s(y, "ex").equals("1"));
	}

	@Override
	public String getSysInfoByUserid(String in0, String in1, String in2) {
		return sysOf(in0, in1, in2, y -> true);
	}

	@Override
	public String getDataGroupByUserId(String in0, String in1) {
		return db.find("users", "userId", in0) == null ? fail("用户不存在") : groups(db.groupsOf(in0));
	}

	@Override
	public String getUserInfoByUnitId(String in0, String in1, String in2, String in3) {
		JsonObject n = db.find("units", "unitId", in0);
		String bad = refusal(in1, in2, n != null && s(n, "platform").equals(in3) ? n : null, "单位不存在");
		if (bad != null) {
			return bad;
		}
		return users(db.all("users").filter(u -> has(u, "units", in0)));
	}

	@Override
	public String getUsersByBusiGroupId(String in0, String in1, String in2, String in3) {
		// 业务组id是去掉前导0的组编码
		JsonObject g = db.all("groups").filter(x -> s(x, "sysId").equals(in1)
				&& s(x, "groupcode").replaceFirst("^0+", "").equals(in0.replaceFirst("^0+", ""))).findFirst().orElse(null);
		String bad = refusal(in2, in3, g, "业务组不存在");
		if (bad != null) {
			return bad;
		}
		return users(db.all("users").filter(u -> has(g, "members", s(u, "userId"))));
	}

	@Override
	public String getRightTreeByAccountName(String in0, String in1, String in2) {
		JsonObject u = db.find("users", "account", in0);
		if (u == null || db.find("systems", "sysId", in1) == null) {
			return fail(u == null ? "用户不存在" : "系统不存在");
		}
		Set<String> codes = db.groupsOf(s(u, "userId")).map(g -> s(g, "groupcode")).collect(Collectors.toSet());
		return StubData.resources(db.all("resources").filter(r -> s(r, "sysId").equals(in1)
				&& codes.stream().anyMatch(c -> has(r, "groups", c))), in1);
	}

	@Override
	public String userAuthFinger(String in0, String in1) {
		JsonObject u = in0.isEmpty() ? null : db.find("users", "finger", in0);
		return login(u, in1, "指纹验证失败");
	}

	@Override
	public String getPostRightTree(String in0, String in1, String in2, String in3) {
		String bad = refusal(in2, in3, db.find("posts", "postId", in0), "岗位不存在");
		if (bad != null) {
			return bad;
		}
		return StubData.resources(db.all("resources").filter(r -> s(r, "sysId").equals(in1) && has(r, "posts", in0)), in1);
	}

	@Override
	public String getUnitInfo(String in0, String in1, String in2, String in3) {
		String bad = refusal(in1, in2, db.find("units", "unitId", in0), "单位不存在");
		if (bad != null) {
			return bad;
		}
		return units(db.all("units").filter(n -> s(n, "parentId").equals(in0) && s(n, "platform").equals(in3)));
	}

	@Override
	public String getUnitInfoByUser(String in0, String in1, String in2, String in3) {
		return unitsOf(in0, in1, in2, "1");
	}

	@Override
	public String getGroupsByUserIdAndAppId(String in0, String in1, String in2, String in3) {
		String bad = refusal(in2, in3, db.find("users", "userId", in0), "用户不存在");
		if (bad != null) {
			return bad;
		}
		return groups(db.groupsOf(in0).filter(g -> s(g, "sysId").equals(in1)));
	}
}
