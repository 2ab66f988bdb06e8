package gov.lanvotro.nextgen.framework.security;

import com.priritra.common.objects.framework.CheckedApplicationException;

/**
 * Stand-in for the host's password vault. The deployed service turns the stored form of a
 * password (from configuration) into the password; on this machine the settings hold the
 * passwords as they are to be used, so the stored value is returned unchanged.
 */
public class PasswordSecurityService
{
	public String decrypt(String storedPassword) throws CheckedApplicationException
	{
		return storedPassword;
	}
}
