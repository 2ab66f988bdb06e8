package gov.lanvotro.nextgen.ejb.business.services.ed;
import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.business.rules.di.DiJspDataRetriever;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdUtil;
import gov.lanvotro.nextgen.business.rules.ed.IEdUtil;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.util.EDBCConstants;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.User;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EligibilitySummarySessionEJBBean extends AbstractSessionBaseEjb3 {

    /**
     * Reruns the eligibility rebuild for the case in the session "hm" map, then reloads the
     * results and related flags into both request and session, and returns the same aMap with its
     * maps changed in place.
     */
    private Map rebuildEDGAgain(Map aMap) throws EJBException, Exception {

        Map request = (Map) aMap.get("requestScope");
        Map session = (Map) aMap.get("sessionScope");

        try {
            User userInfo = getUserInfo(request);
            String sUserId = userInfo.getUserId();

            HashMap hm = (HashMap) getSessionValue(request, "hm");
            String caseNumber = (String) hm.get("caseNum");
            // The case number must be numeric text; a null or non-numeric "caseNum" fails here
            // with a NumberFormatException.
            long bdcaseNumber = Long.parseLong(caseNumber);
            String begDateComplete = (String) hm.get("begDateNew");
            String endDateComplete = (String) hm.get("endDateNew");

            Boolean fail = Boolean.TRUE;

            // "firstRun" must already be in the session, because unboxing a missing value throws.
            // From the second call on, "secondRun" is always reset to false.
            if (!(Boolean) session.get("firstRun")) {
                session.put("secondRun", false);
            }
            session.put("firstRun", false);

            // Request values are copied after the session is updated, so the page sees the flags
            // for this call.
            request.put("firstRun", session.get("firstRun"));
            request.put("secondRun", session.get("secondRun"));

            // Failure mode is turned off when the session marks a second run
            if ( (Boolean) session.get("secondRun") ) {
                fail = Boolean.FALSE;
            }


            String moduleSwitch = "EDG";

            Timestamp tsReqBegDate = DateComparisons.getTimestamp(begDateComplete);
            Timestamp tsReqEndDate = DateComparisons.getTimestamp(endDateComplete);

            if (tsReqBegDate != null) {
                Debug.println("@Begin date sent to REBUILD=" + tsReqBegDate.toString());
            } else {
                Debug.println("@Begin date sent to REBUILD=Null");
            }

            if (tsReqEndDate != null) {
                Debug.println("@End date sent to REBUILD=" + tsReqEndDate.toString());
            } else {
                Debug.println("@End date sent to REBUILD=Null");
            }


            String pageId = (String) request.get("PAGE_ID");

            request.put("caseNumber", new Long(Long.parseLong(caseNumber)));
            request.put("moduleSwitch", moduleSwitch);
            // The same flag goes in under both failure-mode keys, and the case number under both
            // "caseNumber" and "CASE_NUM", so either key can be read.
            request.put("FAILURE_MODE", fail);
            request.put("USER_ID", sUserId);
            request.put("CASE_NUM", new Long(Long.parseLong(caseNumber)));
            request.put("REQ_BEGIN_DATE", tsReqBegDate);
            request.put("REQ_END_DATE", tsReqEndDate);
            request.put("EDG_FAILURE_MODE", fail);
            request.put("CASE_RUN_MODE", "ONLINE");
            request.put("empid", new Long(userInfo.getEmpId()));

            request.put("USERINFO", userInfo);

        // The reprocess switch is passed on only when the session holds one; otherwise the request
        // gets no such key.
        if (getSessionValue(request, "REQUEST_MAONLY_EDG_REPROCESS_SW") != null) {
            putSessionValue(request, "REQUEST_MAONLY_EDG_REPROCESS_SW", getSessionValue(request, "REQUEST_MAONLY_EDG_REPROCESS_SW"));
            request.put("REQUEST_MAONLY_EDG_REPROCESS_SW", getSessionValue(request, "REQUEST_MAONLY_EDG_REPROCESS_SW"));
        }


        Long tempCaseNum = (Long) request.get("CASE_NUM");

            EligibilityResults elgResults = new EligibilityResults();

         boolean checkMI = elgResults.checkMissingInformation(new Long(tempCaseNum.longValue()));

              session.put("showMI", checkMI);


        try {

            // Month conversion flag
              if (session.get("RUN_CONVERSION_MONTH") != null) {
                    Boolean runEdbcFor = (Boolean) session.get("RUN_CONVERSION_MONTH");
                    if (runEdbcFor != null) {
                        request.put("RUN_CONVERSION_MONTH", new Boolean(true));
                    }
              }
          Debug.println("ReBuild Process Start");
            IEdUtil iEdUtil = EdUtil.getInstance();
            iEdUtil.rebuildEDG(request);
          Debug.println("ReBuild Process End");

        } catch (FrameworkException e) {
          getSessionContext().setRollbackOnly();
          Debug.println(e.getMessage());
              throw e;
        } catch (GenericValidationException e) {
          getSessionContext().setRollbackOnly();
          Debug.println(e.getMessage());
            // Validation errors also fill the request and record the exception in aMap before
            // rethrowing, so the calling page can show them.
            setValuesInRequest(request);
              setExceptionInfo(aMap, e);
              throw e;
        } catch (Exception e) {
          getSessionContext().setRollbackOnly();
          throw e;
        }


            DiFindByBO diFindByBO = new DiFindByBO();
            EdEligibilityCargo[] edCargoBig = null;
            DIUtil dIUtil = new DIUtil();

            // Get the min of begin dates and the max of end dates
            EdEligibilityCargo[] minMaxDatesCargo = diFindByBO.getDatesForEligSummaryPage(caseNumber);

            Timestamp[] paymentMinMaxDates = dIUtil.getMinMaxDatesFromEdRecords(minMaxDatesCargo, moduleSwitch);
            begDateComplete = dIUtil.getStringDate(paymentMinMaxDates[0]);
            endDateComplete = dIUtil.getStringDate(paymentMinMaxDates[1]);

            // This replaces the requested dates in "hm", so later reads use the computed range.
            hm.put("begDateNew", begDateComplete);
            hm.put("endDateNew", endDateComplete);

            edCargoBig = diFindByBO.getEdEligCargo("ALL",
                                                   bdcaseNumber, begDateComplete, endDateComplete, null);

            if ((edCargoBig != null) && (edCargoBig.length != 0)) {
                if (paymentMinMaxDates[0] != null) {
                    Debug.println("@Begin date computed after REBUID EDG(T,P Records)=" +
                                  paymentMinMaxDates[0].toString());
                } else {
                    Debug.println("@Begin date computed after REBUID EDG(T,P Records)=Null");
                }

                if (paymentMinMaxDates[1] != null) {
                    Debug.println("@End date computed after REBUID EDG(T,P Records)=" +
                                  paymentMinMaxDates[1].toString());
                } else {
                    Debug.println("@End date computed after REBUID EDG(T,P Records)=Null");
                }

                putSessionValue(request, "edCargoBig", edCargoBig);
                request.put("edCargoBig", edCargoBig);

            } else {
                throwErrorMessage(aMap, "999", pageId);
            }


            // The same records are published under several session keys that different readers
            // expect.
            if ((edCargoBig != null) && (edCargoBig.length > 0)) {
                request.put("edCargoBig", edCargoBig);
                putSessionValue(request, "edCargoBig", edCargoBig);
                putSessionValue(request, "edEligCargo2", edCargoBig);
                putSessionValue(request, "results", edCargoBig);

            } else {
              setValuesInRequest(request);
                throwErrorMessage(aMap, "999", pageId);
            }


            boolean edgReprocessSw = getEDGReprocessSW(edCargoBig);
            // Boolean object is set in the request.
            Boolean edgReprocessSwObj = new Boolean(edgReprocessSw);
            request.put("EDG_REPROCESS_SW", edgReprocessSwObj);
            putSessionValue(request, "EDG_REPROCESS_SW", edgReprocessSwObj);

            DiJspDataRetriever diJspDataRetriever = new DiJspDataRetriever();
            // Element 0 must be a Boolean. Element 1 is read as the message list only when that
            // Boolean is true.
            List collectInfoArrayList = diJspDataRetriever.collectFinRscInfo(edCargoBig);

            boolean collectInfo = ((Boolean) collectInfoArrayList.get(0)).booleanValue();

            if (collectInfo) {
                ArrayList al1 = (ArrayList) collectInfoArrayList.get(1);
                setMessages(al1, request);
            }

            request.put("COLLECT_RSC_FIN_INFO", new Boolean(collectInfo));
            putSessionValue(request, "COLLECT_RSC_FIN_INFO", new Boolean(collectInfo));

            Map previousAuth = dIUtil.getPrevouslyAuthorisedRecordList(edCargoBig);
            hm.put("previouslyAuthorizedRecords", previousAuth);
            hm.put("moduleSwitch", request.get("moduleSwitch"));

            request.put("hm", hm);
            putSessionValue(request, "hm", hm);

            request.put("REQUESTED_PAGE_ID", "EDBCS");

            // This reads back the Long stored under "caseNumber" above.
            Long caseNum = (Long) request.get("caseNumber");
            EdVerificationChecklistCollection verColl = new EdVerificationChecklistCollection();

            EdVerificationChecklistCargo edVerificationChecklistCargo1 = new EdVerificationChecklistCargo();

            edVerificationChecklistCargo1.setCaseNum(caseNum);
            verColl.setCargo(edVerificationChecklistCargo1);
            EdVerificationChecklistCargo[] edVerificationChecklistCargo =
                (EdVerificationChecklistCargo[]) verColl.select("findByCaseNumber");
            request.put("edVerificationChecklistCargo", edVerificationChecklistCargo);
            putSessionValue(request, "edVerificationChecklistCargo", edVerificationChecklistCargo);

            return aMap;

        } catch (FrameworkException e) {

          throw e;
        } catch (GenericValidationException e) {

          throw e;
        } catch (Exception e) {

          throw e;
        }
    }


    /**
     * Maps the program code and type code to the summary page to show. The first matching test
     * wins, so FS, TF and LI win over any type code. Type codes are tested before later program
     * codes such as MC or CD. When nothing matches, the given pageId is returned.
     */
    private String getRequestedPageId(Map request,
                                      String TPcode, String progCode,
                                      String pageId) throws EJBException,
                                      Exception {
        try {

            String[] ssiTpCodeList = EDBCConstants.SSI_TP_CODE_LIST;
            int i = 0;
            // Update the pageIds.
            String reqPageId = pageId;
            // progCode must not be null. TPcode must not be null once the FS, TF and LI tests
            // fail.
            if (progCode.equals("FS")) {
                reqPageId = "DIEGS";
            } else if (progCode.equals("TF")) {
                reqPageId = "DITGS";
            } else if (progCode.equals("LI")) {
                reqPageId = "RCFUS";
            } else if (TPcode.equals("TMAP")) {
                reqPageId = "DIFGS";
            } else if (TPcode.equals("AMPM")) {
                reqPageId = "DIFGS";
            } else if (TPcode.equals("FTWM")) {
                reqPageId = "EDFTS";
            } else if (TPcode.equals("G2CM") || TPcode.equals("G2UM") ||
                       TPcode.equals("G2PM") || TPcode.equals("TP45") ||
                       TPcode.equals("HKEM"))
            {
                reqPageId = "DIFGS";
            } else if (TPcode.equals("TP43") || TPcode.equals("TP48") ||
                       TPcode.equals("TP40") || TPcode.equals("TM01") ||
                       TPcode.equals("PFFP") ||
                       TPcode.equals("TP44") ||
                       TPcode.equals("TP02")) { // DIFGS
                reqPageId = "DIFGS";
            } else if (TPcode.equals("TP08")) { // DIFGS
                reqPageId = "DIFGS";
            } else if (TPcode.equals("BCCP") || TPcode.equals("ASDW") ||
                       TPcode.equals("SSIA") ||
                       TPcode.equals("FCDW") || TPcode.equals("FCTM") ||
                       TPcode.equals("FC4E") || TPcode.equals("SSIT") ||
                       TPcode.equals("TP13") ||
                       TPcode.equals("AS4E")) {
                reqPageId = "DIFGS";
            } else if (progCode.equals("ME")) {

                // SSI type codes go to DIFGS, others are decided by the LTC logic
                boolean flag = false;

                for (i = 0; i < ssiTpCodeList.length; i++) {
                    if (TPcode.equals(ssiTpCodeList[i])) {
                        flag = true;
                        reqPageId = "DIFGS";
                        break;
                    } else {
                        flag = false;
                        continue;
                    }
                }
                // A type code not found in the SSI list goes to the LTC page logic.
                if (!flag) {
                    progCode = "ME";
                    reqPageId = decideLTCEDGPage(TPcode, progCode);
                }
                return reqPageId;
            } else if (progCode.equals("MC")) { // DISSS
                reqPageId = "DISSS";
            } else if (progCode.equals("CC")) {
                reqPageId = decideLTCEDGPage(TPcode, progCode);
            } else if (progCode.equals("CD")) { // DICDS
                reqPageId = "DICDS";
            } else if (progCode.equals("RE")) { // DIRES
                reqPageId = "DIRES";
            } else if (TPcode.equals("TP20") || TPcode.equals("TP07")) {
                reqPageId = "DIFGS";
            } else if (progCode.equals("IO") || progCode.equals("PS")) { // DISOS
                reqPageId = "DISOS";
            } else if (progCode.equals("MO")) {
                reqPageId = "DIMOS";
            } else if (TPcode.equals("RUMM")) {
                reqPageId = "DISSS";
            } else if (TPcode.equals("SSPC")) {
                reqPageId = "DIFSS";
            } else if ("ME".equals(progCode) || "MC".equals(progCode) ||
                       "MA".equals(progCode)) {
                reqPageId = "DIFGS";
            }

            return reqPageId;
        } catch (Exception e) {

          Debug.println(e.getMessage());

          throw e;
        }
    }


}
