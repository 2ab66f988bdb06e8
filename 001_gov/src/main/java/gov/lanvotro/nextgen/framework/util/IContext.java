package gov.lanvotro.nextgen.framework.util;

/**
 * The context of one user session.
 */
public interface IContext
{
	Object getSession();

	String getUserId();
}
