/*
 * A stateless EJB session bean with container-managed transactions that backs the pending-detail
 * screens. Each public method reads the "requestScope" map from the map it is given, changes that
 * request map in place, and returns the same outer map. handleRequest passes the request to a
 * pending-detail manager, and it marks the transaction for rollback on failure or when a preview
 * is asked for. handleTabs copies saved search criteria from the session into the request before a
 * tab switch. update writes a comment onto a request-history row and then sets the next page and a
 * message through the two private helpers.
 */
package gov.lanvotro.nextgen.ejb.business.services.co;

import gov.lanvotro.nextgen.co.bo.COViewPendingDetailManager;
import gov.lanvotro.nextgen.co.bo.COViewPendingManager;
import gov.lanvotro.nextgen.common.cargo.custom.CoMasterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoMasterCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCoRequestCollection;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class COVPDPendCODetailSessionEJBBean extends AbstractSessionBaseEjb3 {

  /**
   * Processes the pending detail request.
   * 
   * @return Map
   */

  public Map handleRequest(Map aMap) throws EJBException, Exception {

    // local variables
    Map request = (Map) aMap.get("requestScope");
    Map session = (Map) aMap.get("sessionScope");
    Map context = (Map) aMap.get("properties");
    // The current user is taken from the request, so a user must be present for any of the work
    // below to run.
    User userObj = getUserInfo(request);
    long empID = userObj.getEmpId();

    String comments = (String) request.get("COMM");

    if (comments != null) {
      // Asterisks are turned into spaces before the manager sees the comment, so "a*b" becomes "a
      // b"; a null comment is stored back as null.
      comments = comments.replace('*', ' ');
    }
    request.put("COMM", comments);
    // The employee id is stored as a Long under CO_CURR_USER for the manager call that follows.
    request.put("CO_CURR_USER", new Long(empID));

    try {
      COViewPendingDetailManager pdm = new COViewPendingDetailManager();
      pdm.processPendingDetail(request, session, context);
    } catch (GenericValidationException ve) {

      // set the flag to rollback
      SessionContext ctx = this.getSessionContext();

      // Marking the transaction rollback-only before rethrowing makes the container discard the
      // manager's writes, even for exception types that would not trigger a rollback on their own.
      ctx.setRollbackOnly();

      // rethrow the exception
      setExceptionInfo(aMap, ve);

      throw ve;

    } catch (Exception e) {

      // set the flag to rollback
      SessionContext ctx = this.getSessionContext();

      ctx.setRollbackOnly();

      // rethrow the exception
      throw e;

    }

    try {
      // This is for preview of the document, for that we need to rollback
      // the transaction,
      // value in preview will be true is document preview button is
      // clicked
      if (request.get("preview") != null) {
        String previewOption = (String) request.get("preview");

        // The match is case-sensitive: only the exact string "true" rolls the work back, so "TRUE"
        // commits. A preview therefore runs the full processing but keeps none of its changes.
        if (previewOption.equals("true")) {

          SessionContext sessionContext = this.getSessionContext();

          sessionContext.setRollbackOnly();
        }
      }
    } catch (Exception ex) {

      // set the flag to rollback
      SessionContext sessionContext = this.getSessionContext();

      sessionContext.setRollbackOnly();

      // rethrow the exception

      throw ex;

    }

    return aMap;

  } // handleRequest

  /**
   * handle the COVPDPendCODetail click from COVPCPendCO tab
   */

  public Map handleTabs(Map aMap) throws EJBException, Exception {

    // local variables
    Map request = (Map) aMap.get("requestScope");

    // This must not be null, because it is compared with equals further down.
    String requestedPageId = (String) request.get("REQUESTED_PAGE_ID");

    // context and collection manager object
    CoMasterCollection masterCol = new CoMasterCollection();
    CoMasterCargo[] masterCargos = null;
    Object[] objParams = new Object[1];

    try {

      // This session map must be present whenever PREVIOUS is absent or equals "yes", or the reads
      // below throw a NullPointerException.
      HashMap caseAppFlagAndNum = (HashMap) getSessionValue(request, "caseAppFlagAndNum");

      String caseOrApplicationNumber = "";
      String caseAppFlag = "";
      String programCode = "";
      String keyWord = "";
      long empId = 0;
      // Any casing of "yes" matches, for example "YES" or "Yes".
      if (request.get("PREVIOUS") != null && ((String) request.get("PREVIOUS")).equalsIgnoreCase("yes")) {

        Object todayTimestamp1 = getSessionValue(request, "REQDT");
        request.put("RequestedDate", todayTimestamp1);

        caseOrApplicationNumber = (String) caseAppFlagAndNum.get("caseOrApplicationNumber");

        caseAppFlag = (String) caseAppFlagAndNum.get("caseApp");

        programCode = (String) caseAppFlagAndNum.get("programCode");

        keyWord = (String) caseAppFlagAndNum.get("keyword");

        // carry the employee id over to the search
        if (null != caseAppFlagAndNum.get("empId")
                && !caseAppFlagAndNum.get("empId").toString().isEmpty()) {
          // The session value must be a Long for this cast to work; it is copied only when it is
          // non-null and its string form is not empty, otherwise empId stays 0.
          empId = (Long) caseAppFlagAndNum.get("empId");
        }

        if (caseOrApplicationNumber == null) {
          caseOrApplicationNumber = "";
        }

        if (caseAppFlag == null) {
          // A missing case/application flag defaults to "C".
          caseAppFlag = "C";
        }

        if (programCode == null) {
          programCode = "";
        }

        if (keyWord == null) {
          keyWord = "";
        }

        request.put("caseOrApplicationNumber", caseOrApplicationNumber);
        request.put("caseApp", caseAppFlag);
        request.put("programCode", programCode);
        request.put("keyword", keyWord);
        request.put("empId", empId);

        if (todayTimestamp1 != null) {
          // The request date is the first ten characters of the stored value's string form, so
          // that value must be at least ten characters long or substring throws.
          request.put("requestDate", todayTimestamp1.toString().substring(0,
                  10));
        }

        // Setting the action to Search makes the returning page run its search again with the
        // restored criteria.
        request.put("REQUESTED_ACTION", "Search");

      }

      // This runs only when PREVIOUS is absent. A PREVIOUS value other than "yes", such as "no",
      // skips both blocks.
      if (request.get("PREVIOUS") == null) {

        caseOrApplicationNumber = (String) caseAppFlagAndNum.get("caseOrApplicationNumber");

        caseAppFlag = (String) caseAppFlagAndNum.get("caseApp");

        programCode = (String) caseAppFlagAndNum.get("programCode");

        keyWord = (String) caseAppFlagAndNum.get("keyword");

        if (caseOrApplicationNumber == null) {
          caseOrApplicationNumber = "";
        }

        if (caseAppFlag == null) {
          caseAppFlag = "C";
        }

        if (programCode == null) {
          programCode = "";
        }

        if (keyWord == null) {
          keyWord = "";
        }

        request.put("caseOrApplicationNumber", caseOrApplicationNumber);
        request.put("caseApp", caseAppFlag);
        request.put("programCode", programCode);
        request.put("keyWord", keyWord);

        Object todayTimestamp1 = getSessionValue(request, "REQDT");
        request.put("RequestedDate", todayTimestamp1);

        // TABCLICKED marks the request as coming from a tab click rather than a return to a
        // previous page.
        request.put("TABCLICKED", "YES");

      }

      if (requestedPageId.equals("COVHC")) {
        // The COVHC tab loads every master row matched by findByAllRows, with the effective begin
        // date set to the current timestamp as the query parameter.
        objParams[0] = masterCol.getCargo();
        ((CoMasterCargo) objParams[0]).setEffBeginDt(CoDateFactory.getTimestamp());
        masterCargos = (CoMasterCargo[]) masterCol.select("findByAllRows",
                objParams);

        masterCol.setResults(masterCargos);
        request.put("Results_coll", masterCol);
        request.put("REQUESTED_PAGE_ID", "COVHC");

      }
    } catch (GenericValidationException ve) {

      // rethrow the exception to prevent successful completion
      setExceptionInfo(aMap, ve);
      throw ve;

    } catch (Exception e) {

      // rethrow the exception
      throw e;
    }

    return aMap;
  } // handleTabs

  /**
   * Method to Update the comments field in History.
   * 
   * @param aMap
   * @return Map
   * @throws EJBException
   * @throws Exception
   */
  public Map update(Map aMap) throws EJBException, Exception {

    // local variables
    Map request = (Map) aMap.get("requestScope");
    String comment;
    CoRequestHistoryCargo cargo = new CoRequestHistoryCargo();
    CoRequestHistoryCargo[] cargos = new CoRequestHistoryCargo[0];
    CoRequestHistoryCollection col = new CoRequestHistoryCollection();
    
    Object[] objParams = new Object[1];

    try {
      // update the comment field with '*' to 'space' in History
      String reqSeqStr = (String) request.get("REQ_SEQ");
      comment = (String) request.get("comments");
      if (comment != null) {
        comment = comment.replace('*', ' ');
      }

      // A null or non-numeric REQ_SEQ throws NumberFormatException here, which the validation
      // handler below does not catch.
      long reqSeq = Long.parseLong(reqSeqStr);

      cargo.setCoReqSeq(reqSeq);
      objParams[0] = cargo;
      cargos = (CoRequestHistoryCargo[]) col.select("findByReqSeq",
              objParams);
      // findByReqSeq must return at least one row, because only the first row is changed and
      // saved.
      cargos[0].setMiscParms(comment);
      cargos[0].setActivate("NORMAL");

      // Any action code outside 'A' to 'Z' is blanked to a space, so '0' becomes ' '.
      if (cargos[0].getActionCd() < 'A' || cargos[0].getActionCd() > 'Z') {
        // If Actuion Code is not filled POP should not happen.
        cargos[0].setActionCd(' ');
      }

      col.setResults(cargos);
      col.setCargo(cargos[0]);
      col.update();

      // Blank comments and the literal text "null" are excluded, after trimming.
      if (comment != null && !comment.trim().equals("null")
              && comment.trim().length() > 0) {
        String rptSeq = (String) request.get("RPT_SEQ");
        String coRecipientsFromSelection = (String) request.get("coRecipientSelected");
        long coRptSeq = 0;
        // RPT_SEQ is used when it is non-empty and not "0". Otherwise the selected recipient is
        // used, so RPT_SEQ "0" with a selection of " 42 " gives 42.
        if (rptSeq != null && rptSeq.length() > 0 && !rptSeq.equals("0")) {
          coRptSeq = Long.parseLong(rptSeq);
        } else if (coRecipientsFromSelection != null && coRecipientsFromSelection.trim().length() > 0) {
          coRptSeq = Long.parseLong(coRecipientsFromSelection.trim());
        }
        
      }

      // The next page is the session's parentPage when one is set, and COVPC otherwise.
      setNextPage(request);
      // set some messages
      setMessageCode(request, "134");

    } catch (GenericValidationException ve) {
      // rethrow the exception to prevent successful completion
      setExceptionInfo(aMap, ve);
      request.put("REQUESTED_PAGE_ID", "COVPC");
      setMessageCode((HashMap) request, "137");
      // The validation exception is not rethrown, so the caller gets the map back with message 137
      // and page COVPC while the history update is rolled back.
      mySessionCtx.setRollbackOnly();
    }

    return aMap;
  } // update

  /**
   * Display appropriate page.
   */
  public void displayDetailPage(Map request, Map session, Map context, String user) throws Exception {
    VCoRequestCollection col = new VCoRequestCollection();
    COViewPendingManager mgr = new COViewPendingManager();

    // BOTT is set to "Y" before the search runs, so the manager sees it.
    request.put("BOTT", "Y");

    mgr.processSearchRequest(col, request, session, context, user);

  } // displayDetailPage

  /**
   * Sets the message with the given code on the request.
   * 
   * @param request
   * @param code
   * 
   * @throws Exception
   */
  private void setMessageCode(Map request, String code) throws Exception {

    // The message list holds just the one code passed in.
    ArrayList messageCode = new ArrayList(1);
    messageCode.add(code);

    try {

      // we have the identifying code, now setup the messages
      setMessages(messageCode, (HashMap) request);
    } catch (Exception e) {

      // the transaction should rollback
      mySessionCtx.setRollbackOnly();

      // The original exception is wrapped with only its message kept, after the transaction has
      // been marked for rollback.
      throw new EJBException(e.getMessage());
    }
  } // setMessageCode

  // --------------------------------------------------------------------------------------
  /**
   * Method to set the next page being forwarded to.
   * 
   * @param request
   * 
   * @throws Exception
   */
  private void setNextPage(Map request) throws Exception {

    // set the next ppage for "go back" cases

    Object temp;
    temp = getSessionValue(request, "parentPage");
    if (temp != null) {

      // The stored parentPage must be a String, or this cast throws a ClassCastException.
      request.put("REQUESTED_PAGE_ID", (String) temp);
    } else {

      request.put("REQUESTED_PAGE_ID", "COVPC");
    }

  } // setNextPage
}
