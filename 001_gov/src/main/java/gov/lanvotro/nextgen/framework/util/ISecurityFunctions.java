package gov.lanvotro.nextgen.framework.util;

/**
 * Security functions: whether a user may use a business function.
 */
public interface ISecurityFunctions
{
	boolean isUserAuthorized(long businessFunction, User user) throws Exception;
}
