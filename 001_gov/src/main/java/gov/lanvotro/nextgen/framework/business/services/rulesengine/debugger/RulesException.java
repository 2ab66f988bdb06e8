package gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger;

/**
 * Failure of the decision-table engine: an entity, a value or a table that cannot be had.
 */
public class RulesException extends Exception
{
	private static final long serialVersionUID = 1L;

	/** Category of the failure: 1 for an error of the user's data, 0 for any other. */
	public int iExceptionCategory;

	public RulesException(String message)
	{
		super(message);
	}

	public RulesException(String message, Throwable cause)
	{
		super(message, cause);
	}

	/** @return the message to show the user */
	public String getUserMessage()
	{
		return getMessage();
	}
}
