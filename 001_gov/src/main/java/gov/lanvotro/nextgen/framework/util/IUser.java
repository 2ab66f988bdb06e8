/*
 * User service contract: the business functions of a user's roles at a location, updates to a
 * user's attributes, and a JDBC connection handed in.
 */
package gov.lanvotro.nextgen.framework.util;

import gov.lanvotro.nextgen.framework.exception.ApplicationException;

import java.sql.Connection;
import java.util.List;
import java.util.Map;

/**
 * User service.
 */
public interface IUser
{
	List getBusFunsforRoles(String userId, long locationId) throws ApplicationException;

	void updateUser(Map attributes) throws ApplicationException;

	void setConnection(Connection connection);
}
