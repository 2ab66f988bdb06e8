/*
 * Holds the sign-on values a file transfer connects with; user, host, password and port are fixed
 * once the object is built, while secureFlag is the only value that can change afterwards.
 */
package gov.lanvotro.nextgen.framework.management.ftp;

import java.io.Serializable;

/**
 * Sign-on of a file transfer: user, host, password, port, and whether the transfer is secure
 * (SFTP).
 */
public class FwUserInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String user;
	private final String host;
	private final String password;
	private final int port;
	/**
	 * The constructor does not set this field, so it reads false until setSecureFlag(true) is
	 * called.
	 */
	private boolean secureFlag;

	public FwUserInfo(String user, String host, String password, int port)
	{
		this.user = user;
		this.host = host;
		this.password = password;
		this.port = port;
	}

	public String getUser()
	{
		return user;
	}

	public String getHost()
	{
		return host;
	}

	public String getPassword()
	{
		return password;
	}

	public int getPort()
	{
		return port;
	}

	public boolean isSecureFlag()
	{
		return secureFlag;
	}

	public void setSecureFlag(boolean secureFlag)
	{
		this.secureFlag = secureFlag;
	}
}
