package gov.lanvotro.nextgen.common.util;

import java.util.Map;

/**
 * Interface to read in the config file and load a map with the Service names
 * and their servicers.
 */
public interface ICoConfigurator {
	// stores services in a map
	void loadServices();

	// returns a Map of Services
	Map getServices();
	// returns a servicer registered for a particular adapter interface
	String getServicer(Class serviceName);
}
