/*
 * Maps integration points to web-service names, and web-service names to a client name and URL,
 * reading both from one database query the first time a lookup finds its map unset. The two maps
 * are static and shared through the single instance returned by getInstance. Once a load succeeds
 * this class never refreshes them, so later database changes are not seen while the class stays
 * loaded.
 */
package gov.lanvotro.nextgen.common.util;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/*Singleton class to store Webservice URLs and clients */
public class MAWsConfigManager {

	private static Map<String, String> integrationPointWsMap = null;
	private static Map<String, Object> wsDetailsMap = null;
	private static ILog logger = FwLogger4J.getInstance();

	private MAWsConfigManager() {
	};

	private static class MAWsConfigManagerHolder {
		/**
		 * The holder class is initialized only on the first getInstance call, which creates the
		 * instance lazily without explicit locking.
		 */
		private static MAWsConfigManager manager = new MAWsConfigManager();
	}

	public static MAWsConfigManager getInstance() {
		return MAWsConfigManagerHolder.manager;
	}

	public String getWebserviceName(String integrationPoint) throws CheckedApplicationException,
			SQLException {
		
		logger.log("maint", 7,"Method : MAWsConfigManager.getWebserviceName starts");
		String wsName = null;
		// Only this map is checked; loadConfigData assigns it after wsDetailsMap, so a non-null
		// value here means both maps are filled. An unknown integration point returns null.
		if (integrationPointWsMap == null) {
			loadConfigData();
		}
		wsName = integrationPointWsMap.get(integrationPoint);
		logger.log("maint", 7,"Method : MAWsConfigManager.getWebserviceName ends");
		return wsName;
	}

	public List<String> getWebserviceDetails(String wsName) throws CheckedApplicationException,
			SQLException {
		logger.log("maint", 7,"Method : MAWsConfigManager.getWebserviceDetails starts");
		List<String> wsDetails = new ArrayList<String>();
		if (wsDetailsMap == null) {
			loadConfigData();
		}
		// Returns the list built for this name, with the client name at index 0 and the URL at
		// index 1, or null when no row had this name.
		wsDetails = (List<String>) wsDetailsMap.get(wsName);
		logger.log("maint", 7,"Method : MAWsConfigManager.getWebserviceDetails ends");
		return wsDetails;
	}

	/**
	 * Builds new maps from the mapping query row by row, then replaces both maps once they are
	 * filled.
	 */
	private void loadConfigData() throws CheckedApplicationException, SQLException {
		logger.log("maint", 7,"Method : MAWsConfigManager.loadConfigData starts");
		Map<String, String> newIntegrationPointWsMap = new HashMap<String, String>();
		Map<String, Object> newWsDetailsMap = new HashMap<String, Object>();
		List<String> wsDetails = null;

		String intPoint = null;
		String webServiceName = null;
		
		

		Properties props = FwProperty.getInstance().getProperties("MAIntegrationQueries");
		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), props
				.getProperty("MAWsConfigManager.getMappingConfig"));
		// If execute throws, neither map is assigned, so both stay null and the next lookup
		// retries the load. A null result leaves both maps empty but non-null, so later lookups
		// return null without querying again.
		Collection<Map<String, Object>> queryResults = command.execute();
		if (queryResults != null) {
			for (Map<String, Object> result : queryResults) {
				wsDetails = new ArrayList<String>();
				intPoint = (String) result.get("INT_POINT");
				webServiceName = (String) result.get("WS_NAME");
				wsDetails.add(0,(String) result.get("WS_CLIENT_NAME"));
				wsDetails.add(1,(String) result.get("WS_URL"));

				// Rows that repeat an INT_POINT or WS_NAME overwrite earlier ones, so the last row
				// returned wins.
				newIntegrationPointWsMap.put(intPoint, webServiceName);
				newWsDetailsMap.put(webServiceName, wsDetails);
			}

		}
		wsDetailsMap = newWsDetailsMap;
		integrationPointWsMap = newIntegrationPointWsMap;
		logger.log("maint", 7,"Method : MAWsConfigManager.loadConfigData ends");
	}

}
