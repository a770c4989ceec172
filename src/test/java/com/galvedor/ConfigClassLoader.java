/*
 * Builds a class loader whose search path starts with a temporary directory holding a rewritten
 * config.properties, followed by the code source of PropertyUtil. Classes directly in the baseres,
 * serviceauth, websrv and utils packages are defined again by this loader, and its own URLs are
 * searched for resources before the parent's, so those classes find the rewritten file first;
 * every other class comes from the test's loader. call instantiates a class through this loader
 * and invokes a method on it by name, and the static helpers prepare keystore files and count open
 * file handles.
 */
package com.galvedor;

import com.galvedor.utils.PropertyUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.util.Properties;
import java.util.stream.Stream;

/**
 * 测试用：按改过几项的config.properties重新加载三个客户端及utils，
 * 其余的类（bean、异常、替身服务）仍与测试共用
 */
public class ConfigClassLoader extends URLClassLoader {

	public ConfigClassLoader(String... settings) throws IOException {
		super(new URL[] { configDir(settings), PropertyUtil.class.getProtectionDomain().getCodeSource().getLocation() },
				ConfigClassLoader.class.getClassLoader());
	}

	/**
	 * Starts from the loaded properties and treats settings as key/value pairs, e.g.
	 * ("p12_passwd", "wrong") overrides one key; an odd count throws
	 * ArrayIndexOutOfBoundsException on the missing value.
	 */
	private static URL configDir(String[] settings) throws IOException {
		Properties pro = PropertyUtil.loadProperty();
		for (int i = 0; i < settings.length; i += 2) {
			pro.setProperty(settings[i], settings[i + 1]);
		}
		Path dir = Files.createTempDirectory("config");
		try (OutputStream out = Files.newOutputStream(dir.resolve("config.properties"))) {
			pro.store(out, null);
		}
		return dir.toUri().toURL();
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		// Only classes directly inside the four packages match, e.g.
		// com.galvedor.utils.PropertyUtil but not com.galvedor.bean.GroupInfo; those, like every
		// nested package, are delegated to the parent as usual.
		if (!name.matches("com\\.galvedor\\.(baseres|serviceauth|websrv|utils)\\.[^.]+")) {
			return super.loadClass(name, resolve);
		}
		// Child-first loading under the per-name lock: checking findLoadedClass first keeps a
		// second request from defining the class twice, which would raise LinkageError.
		synchronized (getClassLoadingLock(name)) {
			Class<?> c = findLoadedClass(name);
			return c != null ? c : findClass(name);
		}
	}

	@Override
	public URL getResource(String name) {
		// Reverses the usual parent-first lookup so the temporary config.properties shadows the
		// one the parent would find.
		URL url = findResource(name);
		return url != null ? url : super.getResource(name);
	}

	/** 按这份配置创建客户端，再调用它的方法 */
	public Object call(Class<?> client, String method, Object... args) throws Exception {
		try {
			// The client class is reloaded through this loader, then the first public method with
			// a matching name is invoked; overloads are not told apart by argument types.
			Object c = loadClass(client.getName()).getConstructor().newInstance();
			for (Method m : c.getClass().getMethods()) {
				if (m.getName().equals(method)) {
					return m.invoke(c, args);
				}
			}
			throw new NoSuchMethodException(method);
		} catch (InvocationTargetException e) {
			// Unwraps the reflective wrapper so callers see the client's own exception, e.g. a
			// ResGainException.
			throw (Exception) e.getCause();
		}
	}

	/** 复制stubs/client.p12，口令不变 */
	public static Path copyOfKeystore() throws IOException {
		return Files.copy(Paths.get("stubs/client.p12"), Files.createTempFile("client", ".p12"), StandardCopyOption.REPLACE_EXISTING);
	}

	/** stubs/client.p12的私钥条目之后再加一个只有证书的条目 */
	public static Path keystoreEndingInCertificate() throws Exception {
		// The password comes from the unmodified configuration, so the rewritten keystore keeps
		// the original password.
		char[] passwd = PropertyUtil.loadProperty().getProperty("p12_passwd").toCharArray();
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (InputStream in = Files.newInputStream(Paths.get("stubs/client.p12"))) {
			store.load(in, passwd);
		}
		// Copies the certificate of the first alias into an extra trusted-certificate entry named
		// ca, so the store ends with an entry that holds no private key.
		store.setCertificateEntry("ca", store.getCertificate(store.aliases().nextElement()));
		Path p12 = Files.createTempFile("client", ".p12");
		try (OutputStream out = Files.newOutputStream(p12)) {
			store.store(out, passwd);
		}
		return p12;
	}

	/** 本进程里打开着该文件的句柄数（Linux的/proc/self/fd） */
	public static long openHandles(Path file) throws IOException {
		// Each entry under /proc/self/fd is a symbolic link to what that descriptor has open;
		// links that cannot be read, such as descriptors closed during the scan, count as no
		// match.
		try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
			return fds.filter(fd -> {
				try {
					return Files.readSymbolicLink(fd).equals(file.toAbsolutePath());
				} catch (IOException e) {
					return false;
				}
			}).count();
		}
	}
}
