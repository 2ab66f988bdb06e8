package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.DriverPageCargo;

import java.util.List;
import java.util.Map;

/**
 * Page-flow navigation for a case mode. The url lookups assume initialize has already run with the
 * current request, session and page list.
 */
public interface DcINavigator {

    public List getNextPageUrl(String caseMode, String actionId, boolean visitedModified) throws Exception;

    public String getNextActionUrl(String actionId) throws Exception;

    public String getNextActionPageId(String actionId) throws Exception;

    public String getPreviousActionUrl(String actionId) throws Exception;

    public String getAddActionUrl(String actionId) throws Exception;

    /**
     * pageId comes first here, but getBackwardInLoopActionUrl takes actionId first. Both are
     * Strings, so a swap still compiles.
     */
    public String getBackwardInLUWActionUrl(String pageId, String actionId) throws Exception;
    
    public String getForwardInLUWActionUrl(String pageId, String actionId, boolean visitedModified) throws Exception; 

    public String getBackwardInLoopActionUrl(String actionId, String pageId) throws Exception;
    /**
     * must be called to initialize navigator
     * @param requestMap
     * @param sessionMap
     * @param applicationMap
     * @param pageList
     * @param isStatutoryWorker
     * @param isUserView
     * @param caseModeCd
     * @param actionCd
     * @param rule
     * @param cargoTC
     * @param pageIndex
     * @param loopIndex
     * @param loopProdObject
     * @param driverPageCargo
     */
    void initialize(Map requestMap, Map sessionMap, Map applicationMap, List pageList, boolean isStatutoryWorker, boolean isUserView, String caseModeCd, String actionCd, String rule, String cargoTC, int pageIndex, int loopIndex, Object loopProdObject, DriverPageCargo driverPageCargo);

}
