package com.galvedor.stubs;

import static com.galvedor.stubs.StubData.array;
import static com.galvedor.stubs.StubData.fail;
import static com.galvedor.stubs.StubData.has;
import static com.galvedor.stubs.StubData.ok;
import static com.galvedor.stubs.StubData.pick;
import static com.galvedor.stubs.StubData.s;

import com.galvedor.websrv.IAuthRightExPortType;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import javax.jws.WebService;

/**
 * 替身（stand-in）：平台鉴权服务IAuthRight_ex的替身，不是平台的真实服务。
 * 按票据中的用户和stubs/data.json答出权限组与资源。
 */
@WebService(endpointInterface = "com.galvedor.websrv.IAuthRightExPortType", targetNamespace = "http://websrv.galvedor.com",
		serviceName = "IAuthRight_ex", portName = "IAuthRight_exHttpPort")
public class AuthRightStub implements IAuthRightExPortType {

	private final StubData db;

	public AuthRightStub(StubData db) {
		this.db = db;
	}

	/** 票据中的用户user不存在或系统有误时的失败应答，否则为null */
	private String check(String sysId, JsonObject user) {
		if (user == null) {
			return fail("票据无效");
		}
		return db.find("systems", "sysId", sysId) == null ? fail("系统不存在") : null;
	}

	@Override
	public String getResource(String in0, String in1, String in2) {
		String bad = check(in0, db.ticketUser(in2));
		if (bad != null) {
			return bad;
		}
		List<String> codes = Arrays.asList(in1.split(","));
		for (String c : codes) {
			JsonObject g = db.find("groups", "groupcode", c);
			if (g == null || !s(g, "sysId").equals(in0)) {
				return fail("业务组不存在：" + c);
			}
		}
		return StubData.resources(db.all("resources")
				.filter(r -> s(r, "sysId").equals(in0) && codes.stream().anyMatch(c -> has(r, "groups", c))), in0);
	}

	@Override
	public String getUserGroupInfo(String in0, String in1) {
		JsonObject u = db.ticketUser(in1);
		String bad = check(in0, u);
		if (bad != null) {
			return bad;
		}
		return ok(array(db.groupsOf(s(u, "userId")).filter(g -> s(g, "sysId").equals(in0))
				.map(g -> pick(g, "groupName", "groupcode"))));
	}
}
