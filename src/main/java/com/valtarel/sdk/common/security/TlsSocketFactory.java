/*
 * Wraps the socket factory of an SSLContext built from the given trust managers and random source.
 * Each createSocket overload delegates to that factory and then passes the new socket through
 * enableTls. enableTls narrows the enabled protocols to whichever of TLSv1.2 and TLSv1.3 the
 * socket supports. Cipher suite lists are passed straight through.
 */
package com.valtarel.sdk.common.security;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * HTTPS sockets for the SDK's requests with TLS 1.2 (and 1.3 where the platform has it) turned on.
 */
public class TlsSocketFactory extends SSLSocketFactory {
	/**
	 * Created once in the constructor and never replaced; every socket and cipher list comes from
	 * it.
	 */
	private final SSLSocketFactory delegate;

	public TlsSocketFactory(TrustManager[] trustManagers, SecureRandom random) throws KeyManagementException, NoSuchAlgorithmException {
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(null, trustManagers, random);
		delegate = context.getSocketFactory();
	}

	/**
	 * Example: a socket supporting TLSv1, TLSv1.1 and TLSv1.2 ends with only TLSv1.2 enabled.
	 * Non-SSL sockets keep their existing protocol settings, and so do SSL sockets that support
	 * neither version.
	 */
	private Socket enableTls(Socket socket) {
		if (socket instanceof SSLSocket) {
			SSLSocket ssl = (SSLSocket) socket;
			java.util.List<String> wanted = new java.util.ArrayList<>();
			for (String p : ssl.getSupportedProtocols()) {
				if ("TLSv1.2".equals(p) || "TLSv1.3".equals(p)) wanted.add(p);
			}
			if (!wanted.isEmpty()) ssl.setEnabledProtocols(wanted.toArray(new String[0]));
		}
		return socket;
	}

	@Override
	public String[] getDefaultCipherSuites() {
		return delegate.getDefaultCipherSuites();
	}

	@Override
	public String[] getSupportedCipherSuites() {
		return delegate.getSupportedCipherSuites();
	}

	@Override
	public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
		// Layers TLS over the already connected socket s; autoClose sets whether closing the TLS
		// socket also closes s.
		return enableTls(delegate.createSocket(s, host, port, autoClose));
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException {
		return enableTls(delegate.createSocket(host, port));
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
		return enableTls(delegate.createSocket(host, port, localHost, localPort));
	}

	@Override
	public Socket createSocket(InetAddress host, int port) throws IOException {
		return enableTls(delegate.createSocket(host, port));
	}

	@Override
	public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
		return enableTls(delegate.createSocket(address, port, localAddress, localPort));
	}
}
