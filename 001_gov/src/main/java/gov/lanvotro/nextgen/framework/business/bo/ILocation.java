/*
 * Adds and updates locations, each given as an untyped map of attributes.
 */
package gov.lanvotro.nextgen.framework.business.bo;

import java.util.Map;

/**
 * Location (office) service.
 */
public interface ILocation
{
	void addLocation(Map attributes) throws Exception;

	void updateLocation(Map attributes) throws Exception;
}
