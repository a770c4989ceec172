package com.galvedor.stubs;

import com.galvedor.utils.PropertyUtil;

import java.util.Properties;

import javax.xml.ws.Endpoint;

/**
 * 替身（stand-in）：在本机发布平台三个服务的替身，不是平台的真实服务。
 * 地址取自配置文件的res_url、right_url、auth_url（去掉?wsdl），
 * 数据取自系统属性stubs.data指定的文件，默认为stubs/data.json。
 */
public class StubServer {

	private static boolean started;

	public static synchronized void start() throws Exception {
		if (started) {
			return;
		}
		StubData db = new StubData(System.getProperty("stubs.data", "stubs/data.json"));
		Properties pro = PropertyUtil.loadProperty();
		publish(pro, "res_url", new BaseResourceStub(db));
		publish(pro, "right_url", new AuthRightStub(db));
		publish(pro, "auth_url", new ServiceAuthStub(db));
		started = true;
	}

	private static void publish(Properties pro, String key, Object stub) {
		String address = pro.getProperty(key).replace("?wsdl", "");
		Endpoint.publish(address, stub);
		System.out.println("替身服务已发布：" + address);
	}

	public static void main(String[] args) throws Exception {
		start();
		Thread.currentThread().join();
	}
}
