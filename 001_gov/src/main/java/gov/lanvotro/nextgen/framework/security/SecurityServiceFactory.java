/*
 * Every call to getPasswordSecurityService returns the same PasswordSecurityService, created once
 * when the class loads; the private constructor keeps this factory from being instantiated.
 */
package gov.lanvotro.nextgen.framework.security;

/**
 * Hands out the framework's security services.
 */
public final class SecurityServiceFactory
{
	private static final PasswordSecurityService PASSWORD_SERVICE = new PasswordSecurityService();

	private SecurityServiceFactory()
	{
	}

	public static PasswordSecurityService getPasswordSecurityService()
	{
		return PASSWORD_SERVICE;
	}
}
