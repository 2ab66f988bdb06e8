/*
 * Declares a page navigator contract: an initialize call that receives the request, session and
 * application maps with scroll indexes, page ids, mode and action, and lookups that turn a page id
 * into action URLs, a next page id or a list for the next page.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.DriverPageCargo;

import java.util.List;
import java.util.Map;

public interface CiINavigator {
  /**
   * Returns a raw List, so element types go unchecked; every method but initialize declares throws
   * Exception, which callers must catch or rethrow.
   */
  public List getNextPageUrl(String pageId, String action, boolean isInterim) throws Exception;
  public String getNextActionUrl(String pageId) throws Exception;
  public String getPreviousActionUrl(String pageId) throws Exception;
  public String getAddActionUrl(String pageId) throws Exception;
  public String getBackwardInLUWActionUrl(String pageId, String caseMode) throws Exception;
  public String getForwardInLUWActionUrl(String pageId, String caseMode, boolean isInterim)
      throws Exception;

  public String getBackwardInLoopActionUrl(String pageId, String caseMode) throws Exception;

  public void initialize(Map requestMap, Map sessionMap, Map applicationMap, List navParamerters,
      boolean isBackwardInLUW, boolean isForwardInLUW, String currentPageId, String logicalPageId,
      String caseMode, String action, int lbpScrollIndex, int rbpScrollIndex, Object body,
      DriverPageCargo pageCargo);
  public String getNextActionPageId(String pageId)throws Exception ;


}
