package gov.lanvotro.nextgen.framework.exception;

/**
 * Checked application exception raised when an input (for example a file path) breaks a security rule.
 */
public class GenericSecurityException extends ApplicationException
{
	private static final long serialVersionUID = 1L;

	public GenericSecurityException(String message)
	{
		super(message);
	}
}
