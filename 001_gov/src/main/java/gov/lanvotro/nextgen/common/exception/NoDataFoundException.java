/*
 * CoException subtype that prefixes messages with No Data Found:, and its message-taking
 * constructors also go through CoDebugger.debugException.
 */
package gov.lanvotro.nextgen.common.exception;

public class NoDataFoundException extends CoException
{
	public NoDataFoundException()
	{
		super();
	}


	public NoDataFoundException(String s)
	{
		super("No Data Found: " + s);
	}	

	public NoDataFoundException(String s, int i)
	{
		super("No Data Found: " + s, i);
	}
}
