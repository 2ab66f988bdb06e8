package gov.lanvotro.nextgen.ejb.business.services.ed;

import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.OverrideSummaryCustomCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ISecurityFunctions;
import gov.lanvotro.nextgen.framework.util.User;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

@Stateless()
@TransactionManagement(TransactionManagementType.CONTAINER)
@LocalBean
public class EligibilitySummarySessionEJBBean extends AbstractSessionBaseEjb3
{
    private void showExceptionResults(Map aMap) throws EJBException,Exception
    {
        Map request = (Map)aMap.get("requestScope");
        try {
            populateUsers(aMap);
            putSessionValue(request, "edgtraceidFromEdit", "SOMETHING");
            EdEligibilityCargo [] edEligibilityBig =
                    (EdEligibilityCargo [] ) getSessionValue(request, "edCargoBig");
            gov.lanvotro.nextgen.business.rules.di.DIUtil dIUtil =
                new DIUtil();
            EdEligibilityCargo[]  edEligibilityFilteredCargo =
                dIUtil.getFilteredCargoBasedOnCurrentElig(edEligibilityBig);
            EdEligibilityCargo[]  edEligibilityEdgs = edEligibilityFilteredCargo;
            // Stays null when the filter returns nothing. In that case null is stored under
            // edCargoEdgsOverrideOriginal in both request and session.
            EdEligibilityCargo[]  edEligibilityEdgsOrg = null;
            if (edEligibilityEdgs != null && edEligibilityEdgs.length > 0) {
                EdEligibilityCargo edTemp = null;
                ArrayList edCargoArray = new ArrayList();
                int edLL = edEligibilityEdgs.length;
                for (int i = 0; i < edLL; i++) {
                    edTemp = new EdEligibilityCargo();
                    // Each element is cloned into its own array. The pair stored as
                    // edCargoEdgsOverride and edCargoEdgsOverrideOriginal therefore never holds
                    // the same element references.
                    edTemp = (EdEligibilityCargo)edEligibilityEdgs[i].clone();
                    edCargoArray.add(edTemp);
                }
                edEligibilityEdgsOrg = new EdEligibilityCargo[edCargoArray.size()];
                edCargoArray.toArray(edEligibilityEdgsOrg);
                
            }
            
            // Precondition: edCargoBig in session must be non-null and non-empty. The case number
            // is read from its first element before any filtering, so a missing or empty array
            // throws here, even when the filtered array is used elsewhere.
            long caseNumber = edEligibilityBig[0].getCaseNum();
            EdEdgOverrideCargo edEdgOverrideCargo = new EdEdgOverrideCargo();
            edEdgOverrideCargo.setCaseNum(caseNumber);
            EdEdgOverrideCollection edEdgOverrideCollection =
                new EdEdgOverrideCollection();
            edEdgOverrideCollection.setCargo(edEdgOverrideCargo);
            EdEdgOverrideCargo[] edEdgOverrideCargos =
                (EdEdgOverrideCargo[])
                edEdgOverrideCollection.select("findByCaseNum");
            
            EdEdgOverrideCollection resultEdEdgOverrideColl =
            new EdEdgOverrideCollection();
            EdEdgNumAllotmentCollection resultEdEdgNumAllotmentColl =
            new EdEdgNumAllotmentCollection();
            
            // Allotments are looked up only when the case has overrides. Without overrides, both
            // result collections stay empty but are still handed to the dyna table builder, and
            // Results_coll and edEdgNumAllotmentCollection are not put in the request.
            if (edEdgOverrideCargos != null &&  edEdgOverrideCargos.length > 0 ) {
                resultEdEdgOverrideColl.setResults(edEdgOverrideCargos);
                request.put("Results_coll", resultEdEdgOverrideColl);
                
                EdEdgNumAllotmentCollection edEdgNumAllotmentCollection =
                    new EdEdgNumAllotmentCollection();
                EdEdgNumAllotmentCargo[] edEdgNumAllotmentCargos = null;
                Object[] params = new Object[1];
                params[0] = new Long(caseNumber);
                edEdgNumAllotmentCargos = (EdEdgNumAllotmentCargo[])
                                          edEdgNumAllotmentCollection.select("findByCase",params);
                
                if (edEdgNumAllotmentCargos != null &&  edEdgNumAllotmentCargos.length > 0 ) {
                    resultEdEdgNumAllotmentColl.setResults(edEdgNumAllotmentCargos);
                    request.put("edEdgNumAllotmentCollection", resultEdEdgNumAllotmentColl);
                }
            }
            
            // The filtered array goes to both request and session under the same key. Later
            // requests can then read it without filtering again.
            request.put("edCargoEdgsOverride", edEligibilityEdgs);
            request.put("edCargoEdgsOverrideOriginal", edEligibilityEdgsOrg);
            putSessionValue(request, "edCargoEdgsOverride", edEligibilityEdgs);
            putSessionValue(request, "edCargoEdgsOverrideOriginal", edEligibilityEdgsOrg);
            OverrideSummaryCustomCollection overrideCustCollec =
                new OverrideSummaryCustomCollection();
            overrideCustCollec = populateOverrideSummaryDynaTable(
                resultEdEdgOverrideColl,resultEdEdgNumAllotmentColl
            );
            DynaTableResultsProcessor resultsProcessor =
                new DynaTableResultsProcessor("EDEES", aMap, 1);
            // The override summary is put in request and session only after the dyna table
            // processor has been given it.
            resultsProcessor.setDataForDynaTable(overrideCustCollec);
            request.put("OVERRIDE_SUMMARY_COLLECTION", overrideCustCollec);
            putSessionValue(request, "OVERRIDE_SUMMARY_COLLECTION", overrideCustCollec);
            request.put("hm", getSessionValue(request, "hm"));
        } catch (FrameworkException e) {
            throw e;
        } catch (GenericValidationException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }
    
    private void populateUsers(Map aMap) throws Exception
    {
        Map request = (Map)aMap.get("requestScope");
        User userInfo = getUserInfo(request);
        boolean isCentralOfficeUser = false;
        boolean isSupervisor = false;
        
        ISecurityFunctions securityBO = (ISecurityFunctions) FwServiceFactory.getInstance().create(ISecurityFunctions.class);
        // Security Check for Policy Exception User
        boolean isPolicyExceptionsUser = securityBO.isUserAuthorized(new Long(4111), userInfo);
        
        // Security Check for Supervisor Functionality
        boolean isPolicyExceptionsLocalOfficeAppUser = securityBO.isUserAuthorized(new Long(4161), userInfo);
        
        if (isPolicyExceptionsUser) {
            isCentralOfficeUser = true;
        }
        if (isPolicyExceptionsLocalOfficeAppUser) {
            isSupervisor = true;
        }
        // Central office access wins over supervisor access. IS_SUPERVISOR is only set for
        // non-central users, so for a central office user that key is absent from the request
        // rather than "N".
        if(isCentralOfficeUser) {
            request.put("IS_CENTRAL_OFFICE_USER", "Y");
        } else {
            request.put("IS_CENTRAL_OFFICE_USER", "N");
            if(isSupervisor) {
                request.put("IS_SUPERVISOR", "Y");
            } else {
                request.put("IS_SUPERVISOR", "N");
            }
        }
    }
    
    private void showServiceDetails(Map aMap) throws EJBException,Exception
    {
        Map request = (Map)aMap.get("requestScope");
        try {
            HashMap hm = (HashMap) getSessionValue(request, "hm");
            request.put("hm", hm);
            String tempCaseNum = (String) hm.get("caseNum");
            // hm and its caseNum entry must be present and numeric. A missing hm or caseNum fails
            // with a NullPointerException or NumberFormatException, and an unparseable value also
            // fails with a NumberFormatException, before any lookup.
            long caseNum = Long.parseLong(tempCaseNum);
            DiFindByBO diFindByBO = new DiFindByBO();
            DcCaseIndividualCargo[] dcCaseIndvCargo =
                diFindByBO.getDcCaseIndivCargoAllActive(caseNum);
            // Each empty lookup in this method follows the same steps. It fills the request
            // through setValuesInRequest, records the validation error on aMap, and throws, so the
            // page can render with the error.
            if (dcCaseIndvCargo == null || dcCaseIndvCargo.length <= 0) {
                // set values to request
                setValuesInRequest(request);
                //put error
                ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();
                alError.add("999");
                GenericValidationException ve =
                    new GenericValidationException(alError, alPlaces);
                setExceptionInfo(aMap, ve);
                throw ve;
            }
            
            // Builds a comma-separated id list with no trailing comma. For ids 101, 202 and 303
            // the result is "101,202,303".
            StringBuffer sbIndvList = new StringBuffer();
            int temp = dcCaseIndvCargo.length -1;
            int dcCaseIndvCargoLen = dcCaseIndvCargo.length;
            for(int i=0; i < dcCaseIndvCargoLen; i++) {
                sbIndvList.append(String.valueOf(dcCaseIndvCargo[i].getIndvId()));
                if (i < temp) {
                    sbIndvList.append(",");
                }
            }
            
            Object[] objList = new Object[1];
            objList[0] = sbIndvList.toString();
            DcIndvCollection dcIndvCollection = new DcIndvCollection();
            DcIndvCargo[] dcIndvCargoRecords =
                (DcIndvCargo[]) dcIndvCollection.select("findByIndvId", objList);
            if(dcIndvCargoRecords == null || dcIndvCargoRecords.length <= 0){
                // set values to request
                setValuesInRequest(request);
                //put error
                ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();
                alError.add("999");
                GenericValidationException ve =
                    new GenericValidationException(alError, alPlaces);
                setExceptionInfo(aMap, ve);
                throw ve;
            }
            // The first row returned becomes the selected individual. Which one that is depends on
            // the row order of findByIndvId.
            long selectedIndvId = dcIndvCargoRecords[0].getIndvId();
            
            EdEligibilityCargo[] edEligibilityBig =
                (EdEligibilityCargo[]) getSessionValue(request, "edCargoBig");
            DIUtil dIUtil = new DIUtil();
            EdEligibilityCargo[] edEligibilityFilteredCargo =
                dIUtil.getFilteredCargoBasedOnCurrentElig(edEligibilityBig);
            if(edEligibilityFilteredCargo == null ||
               edEligibilityFilteredCargo.length <= 0) {
                // set values to request
                setValuesInRequest(request);
                //put error
                ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();
                alError.add("999");
                GenericValidationException ve =
                    new GenericValidationException(alError, alPlaces);
                setExceptionInfo(aMap, ve);
                throw ve;
            }
            // The service query is bounded by the current local date. Results depend on when the
            // request runs.
            Timestamp tsRunDate = DateComparisons.getLocalesDate();
            int edLength = edEligibilityFilteredCargo.length;
            StringBuffer sbEdgList = new StringBuffer();
            int temp1 = edEligibilityFilteredCargo.length -1;
            // Same joining as the individual list. EDG numbers 7 and 9 give "7,9".
            for(int i=0; i < edLength; i++) {
                sbEdgList.append(String.valueOf(edEligibilityFilteredCargo[i].getEdgNum()));
                if (i < temp1) {
                    sbEdgList.append(",");
                }
            }
            
            Object[] obj = new Object[3];
            obj[0] = Long.valueOf(tempCaseNum);
            obj[1] = tsRunDate;
            obj[2] = sbEdgList.toString();
            
            EdIndvServiceDtlsCollection edIndvServiceDtlsCollection =
                new EdIndvServiceDtlsCollection();
            EdIndvServiceDtlsCargo[] edIndvService =
                (EdIndvServiceDtlsCargo[])
                edIndvServiceDtlsCollection.select("findByAuthorizableRecords", obj);
            if(edIndvService == null || edIndvService.length <= 0) {
                //put error
                // set values to request
                setValuesInRequest(request);
                ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();
                alError.add("999");
                GenericValidationException ve =
                    new GenericValidationException(alError, alPlaces);
                setExceptionInfo(aMap, ve);
                throw ve;
            }
            // The same query with the same parameters is run a second time. Its result is kept as
            // the original set beside the working set in session.
            EdIndvServiceDtlsCargo[] edIndvServiceOrg =
                (EdIndvServiceDtlsCargo[])
                edIndvServiceDtlsCollection.select("findByAuthorizableRecords", obj);
            putSessionValue(request, "edIndvAllServices", edIndvService);
            putSessionValue(request, "edIndvAllOrgServices", edIndvServiceOrg);
            
            DIUtil diUtil = new DIUtil();
            EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargo =
                (EdIndvServiceDtlsCargo[])
                diUtil.getServicesIndvResults(new Long(selectedIndvId).longValue(),edIndvService);
            
            // The error is also raised when services exist for the case but none belong to the
            // selected individual.
            if(edIndvServiceDtlsCargo == null || edIndvServiceDtlsCargo.length <= 0) {
                //put error
                // set values to request
                setValuesInRequest(request);
                ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();
                alError.add("999");
                GenericValidationException ve =
                    new GenericValidationException(alError, alPlaces);
                setExceptionInfo(aMap, ve);
                throw ve;
            }
            
            request.put("edIndvServices", edIndvServiceDtlsCargo);
            putSessionValue(request, "edIndvServices", edIndvServiceDtlsCargo);
            request.put("selectedIndvID", "" + selectedIndvId);
            putSessionValue(request, "selectedIndvID", "" + selectedIndvId);
            request.put("hm", getSessionValue(request, "hm"));
            request.put("dcIndvCargoToa", dcIndvCargoRecords);
            putSessionValue(request, "dcIndvCargoToa", dcIndvCargoRecords);
            request.put("REQUESTED_PAGE_ID", "EDOSS");
        } catch (FrameworkException e) {
            throw e;
        } catch (GenericValidationException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
        return;
    }
    
    private void setBeginEndDates(Map request) throws Exception
    {
        try {
            // The end year is always one past the current year. The begin date is a fixed 01/01 of
            // the constant begin year.
            String endDateString = "" + (1 + DateComparisons.getYYYY(DateComparisons.getLocalesDate()));
            request.put("beginDate","01/01");
            request.put("beginYear","2001");
            request.put("endDate", "12/31");
            request.put("endYear", endDateString);
        } catch (Exception e) {
            throw e;
        }
    }
    
    /**
     * Returns null, not an empty array, when no element has the requested EDG number. Callers must
     * check for null. A null input array throws.
     */
    private EdEligibilityCargo[] filterEdCargoForEdgNumSearch(
        EdEligibilityCargo[] edCargoBig,long edgNumRequest) throws Exception
    {
        try {
            ArrayList temp = new ArrayList();
            int edLen = edCargoBig.length;
            for(int i = 0; i < edLen; i++) {
                if (edCargoBig[i].getEdgNum()== edgNumRequest) {
                    temp.add(edCargoBig[i]);
                }
            }
            EdEligibilityCargo[]  edCargoBigEdgNumber = null;
            if(!temp.isEmpty()) {
                edCargoBigEdgNumber = new EdEligibilityCargo[temp.size()];
                temp.toArray(edCargoBigEdgNumber);
            }
            return edCargoBigEdgNumber;
        } catch (Exception e) {
            throw e;
        }
    }
    
    /**
     * The result always has exactly two entries: the recert review due date first, then the
     * scheduled interview date. Both are null when no row matches the EDG number.
     */
    private ArrayList<Timestamp> getRecertDate(long aCaseNumber, long aEdgNumber) throws DataException
    {
        ArrayList<Timestamp> recertInterviewList = new ArrayList<Timestamp>();
        Object[] objLst = new Object[1];
        objLst[0] = new Long(aCaseNumber);
        EdCaseRecertDatesCollection coll = null;
        EdCaseRecertDatesCargo[] cargos = null;
        try {
            coll = new EdCaseRecertDatesCollection();
            cargos =
                (EdCaseRecertDatesCargo[]) coll.select("findByCaseNum",objLst);
        } catch (Exception e) {
            // Any read failure is rethrown as a DataException carrying the cause's message.
            throw new DataException(3,
                "EgDataReader", "getAuthEdCaseRecertDatesCargo : Error reading EdCaseRecertDatesCargo",
                e.getMessage());
        }
        Timestamp recertDueDt = null;
        Timestamp interviewDueDt = null;
        if (cargos != null && cargos.length > 0) {
            int recertLen = cargos.length;
            for (int i = 0; i < recertLen; i++) {
                // Only the first row with the matching EDG number is used. Later rows for the same
                // EDG are ignored.
                if (cargos[i].getEdgNum() == aEdgNumber) {
                    recertDueDt =
                        cargos[i].getRecertReviewDueDt();
                    interviewDueDt =
                        cargos[i].getSchInterviewDt();
                    break;
                }
            }
        }
        recertInterviewList.add(recertDueDt);
        recertInterviewList.add(interviewDueDt);
        return recertInterviewList;
    }
    
    private List getEdgTraceIdPreviouslyOverridden(
        EdEligibilityCargo[] edEligibilityEdgsOrg,
        EdEligOverrideCargo[] edEligOverrideCargo) throws DataException
    {
        // A null original array throws here. A null override array yields an empty list.
        int edLenEdgs = edEligibilityEdgsOrg.length;
        long edgTraceEdgs = 0;
        int overLen = 0;
        if (edEligOverrideCargo != null) {
            overLen = edEligOverrideCargo.length;
        }
        long edgTraceOver = 0;
        ArrayList edgTraceIdPreviouselyOverridden = new ArrayList();
        for (int i = 0; i < edLenEdgs; i++) {
            edgTraceEdgs = edEligibilityEdgsOrg[i].getEdgTraceId();
            for (int j = 0; j < overLen; j++) {
                edgTraceOver = edEligOverrideCargo[j].getEdgTraceId();
                // Every matching pair adds an entry. A trace id that appears twice among the
                // overrides is therefore listed twice. Entries are strings, not longs.
                if (edgTraceEdgs  == edgTraceOver ) {
                    edgTraceIdPreviouselyOverridden.add(String.valueOf(edgTraceEdgs));
                }
            }
        }
        return edgTraceIdPreviouselyOverridden;
    }
    
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map showDSSSummaryDetails(Map aMap) throws EJBException, Exception {
        Map request = (Map)aMap.get("requestScope");
        // Records DIDSS as both the previous page and the EDG page visited, for use by later
        // requests in the same session.
        putSessionValue(request, "previousPageVisited", "DIDSS");
        putSessionValue(request,"edgPageVisited", "DIDSS");
        HashMap hm = (HashMap) getSessionValue(request, "hm");
        request.put("hm", hm);
        String reqPageId = (String)request.get("REQUESTED_PAGE_ID");
        request.put("REQUESTED_PAGE_ID", reqPageId);
        return aMap;
    }
    
    //show missing information for the case
    private Map showMissingInformation(Map aMap) throws EJBException, Exception {
        Map request = (Map)aMap.get("requestScope");
        Map session = (Map)aMap.get("sessionScope");
        // CASE_NUMBER must be present in session scope as a Long. A missing value fails on
        // unboxing with a NullPointerException, and another numeric type fails with a
        // ClassCastException.
        long caseNum = (Long) session.get("CASE_NUMBER");
        EligibilityResults elgResults = new EligibilityResults();
        Map missingInfoDetails = elgResults.getMissingInformation(caseNum);
        request.put("missingInfoDetails", missingInfoDetails);
        // Session values are copied into request scope so the page can read them. A value absent
        // from session is put as whatever getSessionValue returns for it.
        request.put("hm", getSessionValue(request,"hm"));
        request.put("EDG_REPROCESS_SW", getSessionValue(request,"EDG_REPROCESS_SW"));
        request.put("edCargoBig", getSessionValue(request,"edCargoBig"));
        request.put("COLLECT_RSC_FIN_INFO", getSessionValue(request,"COLLECT_RSC_FIN_INFO"));
        request.put("authStatusMap", getSessionValue(request,"authStatusMap"));
        request.put("edbcActionCdMap", getSessionValue(request,"edbcActionCdMap"));
        
        request.put("edIndvLtcPendingReasonCargo", getSessionValue(request,"edIndvLtcPendingReasonCargo"));
        return aMap;
    }
    
    
    // Formats the date as MM&&&DD&&&YYYY; null when no timestamp is given.
    private static String getModifiedStringDate(Timestamp   tsTimestamp1)
    {
        StringBuffer sbDate = new StringBuffer();
        String sDate = null;
        // Uses the default time zone. The same instant can yield a different day in another zone.
        Calendar calendar = new GregorianCalendar();
        if (tsTimestamp1 != null) {
            calendar.setTime(tsTimestamp1);
            int iYear = calendar.get(Calendar.YEAR);
            int iMonth = calendar.get(Calendar.MONTH);
            int iDate = calendar.get(Calendar.DAY_OF_MONTH);
            // Calendar.MONTH is zero-based, so March comes back as 2 and becomes 3 here.
            iMonth = iMonth + 1;
            StringBuffer sbMonth = new StringBuffer();
            if (iMonth < 10) {
                sbMonth.append("0");
                sbMonth.append(iMonth);
            } else {
                sbMonth.append(iMonth);
            }
            StringBuffer sbDay = new StringBuffer();
            if (iDate < 10) {
                sbDay.append("0");
                sbDay.append(iDate);
            } else {
                sbDay.append(iDate);
            }
            // Month 3, day 5 gives "03&&&05&&&" followed by the four-digit year.
            sbDate.append(sbMonth);
            sbDate.append("&&&");
            sbDate.append(sbDay);
            sbDate.append("&&&");
            sbDate.append(iYear);
            sDate = sbDate.toString();
        }
        return sDate;
    }
}
