package com.galvedor.stubs;

import com.galvedor.utils.PropertyUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * 替身（stand-in）：平台三个服务的替身共用的数据与工具，不是平台的真实服务。
 * 读入stubs/data.json（可用系统属性stubs.data指定），签发与解析票据，
 * 用配置文件p12_path证书中的公钥校验客户端的签名。
 * 编码与摘要用JDK自己的实现，不用客户端的工具类，以便查出它们的错误。
 */
public class StubData {

	private final JsonObject data;

	private final PublicKey clientKey;

	public StubData(String path) throws Exception {
		try (Reader in = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
			data = JsonParser.parseReader(in).getAsJsonObject();
		}
		Properties pro = PropertyUtil.loadProperty();
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (InputStream fs = new FileInputStream(pro.getProperty("p12_path"))) {
			store.load(fs, pro.getProperty("p12_passwd").toCharArray());
		}
		clientKey = store.getCertificate(store.aliases().nextElement()).getPublicKey();
	}

	/** 某张表的全部记录 */
	public Stream<JsonObject> all(String table) {
		return StreamSupport.stream(data.getAsJsonArray(table).spliterator(), false).map(JsonElement::getAsJsonObject);
	}

	/** 某张表中字段key等于value的第一条记录，没有时为null */
	public JsonObject find(String table, String key, String value) {
		return all(table).filter(o -> s(o, key).equals(value)).findFirst().orElse(null);
	}

	public static String s(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null ? "" : e.getAsString();
	}

	/** 记录的数组字段key中是否有value */
	public static boolean has(JsonObject o, String key, String value) {
		return o.getAsJsonArray(key).contains(new JsonPrimitive(value));
	}

	/** 只取记录中客户端Bean所有的字段 */
	public static JsonObject pick(JsonObject o, String... keys) {
		JsonObject r = new JsonObject();
		for (String k : keys) {
			r.add(k, o.get(k));
		}
		return r;
	}

	/** 用户所在的权限组 */
	public Stream<JsonObject> groupsOf(String userId) {
		return all("groups").filter(g -> has(g, "members", userId));
	}

	/** 为用户签发票据：USERID在前，CREATETIME第二，与平台票据一致 */
	public String issueTicket(JsonObject user, String clientIp) {
		JsonObject unit = find("units", "unitId", user.getAsJsonArray("units").get(0).getAsString());
		String[][] props = { { "USERID", s(user, "userId") },
				{ "CREATETIME", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) },
				{ "REALNAME", s(user, "realName") }, { "UID", s(user, "account") }, { "CLIENTIP", clientIp },
				{ "DEPARTMENT", s(unit, "unitName") } };
		StringBuffer sb = new StringBuffer("<?xml version=\"1.0\" encoding=\"utf-8\" ?><ticket><content>");
		for (String[] p : props) {
			sb.append("<property  name=\"TICKET_INFO_").append(p[0]).append("\"  value=\"").append(p[1]).append("\"  />");
		}
		sb.append("</content></ticket>");
		return Base64.getEncoder().encodeToString(sb.toString().getBytes(StandardCharsets.UTF_8));
	}

	/** 解析base64编码的XML（票据、U盾签名数据），禁止DOCTYPE */
	public static Document xml(String base64) throws Exception {
		DocumentBuilderFactory bdf = DocumentBuilderFactory.newInstance();
		bdf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		return bdf.newDocumentBuilder().parse(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
	}

	/** 解析票据中的属性（去掉TICKET_INFO_前缀），不是票据时为null */
	public Map<String, String> parseTicket(String ticket) {
		try {
			NodeList list = xml(ticket).getElementsByTagName("property");
			Map<String, String> map = new HashMap<String, String>();
			for (int i = 0; i < list.getLength(); i++) {
				Element e = (Element) list.item(i);
				map.put(e.getAttribute("name").replace("TICKET_INFO_", ""), e.getAttribute("value"));
			}
			return map;
		} catch (Exception e) {
			return null;
		}
	}

	/** 票据中的用户，票据无效或用户不存在时为null */
	public JsonObject ticketUser(String ticket) {
		Map<String, String> t = ticket == null ? null : parseTicket(ticket);
		return t == null ? null : find("users", "userId", t.getOrDefault("USERID", ""));
	}

	/** 用客户端证书的公钥校验SHA1withRSA签名 */
	public boolean verify(String content, String signValue) {
		try {
			Signature sig = Signature.getInstance("SHA1withRSA");
			sig.initVerify(clientKey);
			sig.update(content.getBytes(StandardCharsets.UTF_8));
			return sig.verify(Base64.getDecoder().decode(signValue));
		} catch (Exception e) {
			return false;
		}
	}

	/** 十六进制的MD5摘要 */
	public static String md5(String str) {
		try {
			StringBuffer sb = new StringBuffer();
			for (byte b : MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8))) {
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/** 三个服务共同的应答：{"status":..,"content":..} */
	public static String reply(int status, JsonElement content) {
		JsonObject r = new JsonObject();
		r.addProperty("status", status);
		r.add("content", content);
		return r.toString();
	}

	/** 资源服务与鉴权服务的成功应答 */
	public static String ok(JsonElement content) {
		return reply(1, content);
	}

	/** 资源服务与鉴权服务的失败应答，content[0].msg为原因 */
	public static String fail(String msg) {
		JsonObject err = new JsonObject();
		err.addProperty("msg", msg);
		return reply(0, array(Stream.of(err)));
	}

	/** 资源列表的应答：content[0].resInfo为GBK编码的资源XML的base64 */
	public static String resources(Stream<JsonObject> res, String sysId) {
		Charset gbk = Charset.forName("GBK");
		StringBuffer sb = new StringBuffer("<?xml version=\"1.0\" encoding=\"GBK\"?><resources sysId=\"" + sysId + "\">");
		res.forEach(r -> sb.append("<resource id=\"").append(s(r, "resId")).append("\" name=\"").append(s(r, "resName"))
				.append("\"/>"));
		sb.append("</resources>");
		JsonObject info = new JsonObject();
		info.addProperty("resInfo", Base64.getEncoder().encodeToString(sb.toString().getBytes(gbk)));
		return ok(array(Stream.of(info)));
	}

	/** 记录流转为JSON数组 */
	public static JsonArray array(Stream<? extends JsonElement> s) {
		JsonArray a = new JsonArray();
		s.forEach(a::add);
		return a;
	}
}
