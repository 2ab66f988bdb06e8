/*
 * Declares navigation lookups that return action URLs as strings, or an ArrayList for the next
 * page. Each lookup is keyed by a page key, and some also take a LUW or page name and an error
 * flag. The initialize method takes request, session and header maps, the page list, the current
 * page state and a driver page cargo. Every lookup may throw Exception.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.DriverPageCargo;

import java.util.ArrayList;
import java.util.HashMap;

public interface INavigator {
    
    ArrayList getNextPageUrl(String currentPage, String pageKey,
            boolean hasValidErrors) throws Exception;

    String getNextActionUrl(String pageKey) throws Exception;

    String getPreviousActionUrl(String pageKey) throws Exception;

    String getAddActionUrl(String pageKey) throws Exception;

    String getBackwardInLUWActionUrl(String pageKey, String luwName)
            throws Exception;

    String getForwardInLUWActionUrl(String pageKey, String luwName,
            boolean hasValidErrors) throws Exception;

    String getBackwardInLoopActionUrl(String pageKey, String pageName)
            throws Exception;

    void initialize(HashMap requestParams, HashMap sessionParams,HashMap headerParams, ArrayList pageList, 
            boolean picVisible, boolean picEnabled, String actionName, String navOnReprocess, 
            String nextActionUrl, String pageKey, int rowNo, int flowNo, Object currentPage, DriverPageCargo driverPageCargo);
   
}
