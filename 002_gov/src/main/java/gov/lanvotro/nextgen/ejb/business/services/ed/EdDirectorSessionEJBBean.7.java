package gov.lanvotro.nextgen.ejb.business.services.ed;

import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.business.rules.di.DiJspDataRetriever;
import gov.lanvotro.nextgen.business.rules.pe.PreEdgConstants;
import gov.lanvotro.nextgen.business.rules.pe.PreEdgManager;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvToaShortlistCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EligibilityDeterminationResultsCustomCollection;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Stateless local bean with container-managed transactions. Request and session data travel
 * through the requestScope map.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EdDirectorSessionEJBBean extends AbstractSessionBaseEjb3 {

    /**
     * Prepares the eligibility-determination page for a case. It validates the case and its active
     * individuals, loads reference and display data, and sets the next page. It returns the same
     * aMap after filling its requestScope map.
     */
    public Map runPreEDGProcess(Map aMap) throws EJBException, Exception {

        Map request = (Map) aMap.get("requestScope");
        String pageId = (String) request.get("PAGE_ID");
        //Setting the PageId into request and sessionScope
        putSessionValue(request, "pageIdFromDCForShortListNext", pageId);
        request.put("pageIdFromDCForShortListNext", pageId);
        try {
            //Get the caseNumber, userInfo and individuals details for this caseNumber
            String tempCaseNum = null;
            // Pages whose id starts with "DC" carry the case number as a Long under CASE_NUMBER.
            // All other pages carry it as a String under caseNumber.
            if (pageId.startsWith("DC")) {
                Long caseNN = (Long) request.get("CASE_NUMBER");
                tempCaseNum = String.valueOf(caseNN.longValue());
            } else {
                tempCaseNum = (String) request.get("caseNumber");
            }
            // The case number is stored back as a String under caseNumber, so later steps read a
            // single key and type.
            request.put("caseNumber", tempCaseNum);

            User userInfo = getUserInfo(request);
            String sUserId = userInfo.getUserId();
            putSessionValue(request, "USER_ID", sUserId);
            request.put("USER_ID", sUserId);
            request.put("USERINFO", userInfo);

            String edIndvToaDataExists = "NO";
            // Long.parseLong throws NumberFormatException if the case number is not numeric.
            long caseNum = Long.parseLong(tempCaseNum);

            DiFindByBO diFindByBO = new DiFindByBO();

            //Making sure that there are case and indv details for this case.

            ArrayList alError = new ArrayList();
            ArrayList alPlaces = new ArrayList();

            DcCasesCargo[] dcCasesCargo = diFindByBO.getDcCasesData(caseNum);
            // Error 3002 is raised when the case has no case rows. The same code is used for no
            // individuals and for no active individuals.
            if (dcCasesCargo == null || dcCasesCargo.length == 0) {
                alError.add("3002");
                throw new GenericValidationException(alError, alPlaces);
            }
            DcCaseIndividualCargo dcCaseIndvCargo[] = diFindByBO.getDcCaseIndividualCargo(caseNum);
            if (dcCaseIndvCargo == null || dcCaseIndvCargo.length == 0) {
                alError.add("3002");
                throw new GenericValidationException(alError, alPlaces);
            }

            ArrayList errorMsg = new ArrayList();
            Map hm = new DiJspDataRetriever().getHeaderValues(caseNum, errorMsg);
            if (!errorMsg.isEmpty()) {
                // Only the first header message is reported.
                throwErrorMessage(aMap, (String) errorMsg.get(0), pageId, alPlaces);
            }

            Map edIndvOtherToa = getEdIndvOtherData();
            request.put("edIndvOtherData", edIndvOtherToa);
            putSessionValue(request, "edIndvOtherData", edIndvOtherToa);

            Map withdrawReasonList = getwithdrawReasonListFromRefTable();

            request.put("withdrawReasonList", withdrawReasonList);
            putSessionValue(request, "withdrawReasonList", withdrawReasonList);



            int dcpLength = dcCaseIndvCargo.length;
            ArrayList temDcp = new ArrayList();
            for (int i = 0; i < dcpLength; i++) {
                // Only individuals with no effective end date and an active switch of 'Y' count.
                // If none qualify, error 3002 is raised below.
                if (dcCaseIndvCargo[i].getEffEndDt() == null && dcCaseIndvCargo[i].getActiveInCaseSw() == 'Y') {
                    temDcp.add(dcCaseIndvCargo[i]);
                }
            }

            DcCaseIndividualCargo[] dcCaseIndividualFinal = null;

            if (temDcp.isEmpty()) {
                alError.add("3002");
                throw new GenericValidationException(alError, alPlaces);
            }

            dcCaseIndividualFinal = new DcCaseIndividualCargo[temDcp.size()];
            temDcp.toArray(dcCaseIndividualFinal);

            // Builds a comma-separated id list with no trailing comma. For example, ids 101 and
            // 205 give "101,205". The whole list is passed as the single parameter of
            // findByIndvId.
            StringBuffer sbIndvList = new StringBuffer();
            int temp = dcCaseIndividualFinal.length;
            for (int i = 0; i < temp; i++) {
                sbIndvList.append(String.valueOf(dcCaseIndividualFinal[i].getIndvId()));
                if (i < (temp - 1)) {
                    sbIndvList.append(",");
                }
            }

            putSessionValue(request, "IndvListForDriver", sbIndvList);

            Object[] objList = new Object[]{sbIndvList.toString()};

            DcIndvCollection dcIndvCollection = new DcIndvCollection();
            DcIndvCargo[] dcIndvCargoRecords = (DcIndvCargo[]) dcIndvCollection.select("findByIndvId", objList);

            if (dcIndvCargoRecords == null || dcIndvCargoRecords.length == 0) {
                alError.add("999");
                throw new GenericValidationException(alError, alPlaces);
            }

            int dcIndvLength = dcIndvCargoRecords.length;
            String indvIdString = null;
            String indvIdNameString = null;
            StringBuffer tempBuffer = new StringBuffer();
            HashMap dcIndvData = new HashMap();

            for (int j = 0; j < dcIndvLength; j++) {
                
                // One buffer is reused, so it is cleared before each name. Each entry maps the id
                // string to "Last, First". If an id repeats, the later record overwrites the
                // earlier one.
                if (tempBuffer.length() > 0) {
                    tempBuffer.delete(0, tempBuffer.length());
                }
                tempBuffer.append(dcIndvCargoRecords[j].getLastName());
                tempBuffer.append(", ");
                tempBuffer.append(dcIndvCargoRecords[j].getFirstName());
                indvIdNameString = tempBuffer.toString();
                indvIdString = String.valueOf(dcIndvCargoRecords[j].getIndvId());
                dcIndvData.put(indvIdString, indvIdNameString);

            }

            //Populate Ongoing Cargo for display TOA

            Object[] objList1 = new Object[]{sbIndvList.toString(), new Long(caseNum)};

            EdIndvToaShortlistCollection edIndvToaShortlistCollection = new EdIndvToaShortlistCollection();
            EdIndvToaShortlistCargo[] edIndvToaShortlistCargo = (EdIndvToaShortlistCargo[]) edIndvToaShortlistCollection.select("findByOngoingTOAAllIndvIds", objList1);

            // The edit keys are set to the same fixed value on every run, before the branch, in
            // both the request and the session.
            request.put("indvIdForEdit", "Something");
            putSessionValue(request, "indvIdForEdit", "Something");
            request.put("typeOfAsstForEdit", "Something");
            putSessionValue(request, "typeOfAsstForEdit", "Something");
            // If ongoing type-of-assistance rows exist, the shortlist data is stored and the flow
            // goes to EDLSS. Otherwise the pre-EDG rules run, and they route to EDSSD.
            if (edIndvToaShortlistCargo != null && edIndvToaShortlistCargo.length > 0) {
                edIndvToaDataExists = "YES";
                request.put("edIndvToaDataExists", edIndvToaDataExists);
                putSessionValue(request, "edIndvToaDataExists", edIndvToaDataExists);
                request.put("edIndvToa", edIndvToaShortlistCargo);
                putSessionValue(request, "edIndvToa", edIndvToaShortlistCargo);
                request.put("dcIndvCargoToa", dcIndvCargoRecords);
                putSessionValue(request, "dcIndvCargoToa", dcIndvCargoRecords);
                request.put("dcIndvData", dcIndvData);
                putSessionValue(request, "dcIndvData", dcIndvData);
                putSessionValue(request, "ToaIndvList", sbIndvList);
                request.put("REQUESTED_PAGE_ID", "EDLSS");
            } else {
                runPreEDGRules(request, tempCaseNum);
            }

            request.put("hm", hm);
            putSessionValue(request, "caseNumber", tempCaseNum);
            putSessionValue(request, "hm", hm);

            ArrayList typeOfAsstSystemSelected = new ArrayList();
            request.put("typeOfAsstSystemSelected", typeOfAsstSystemSelected);
            putSessionValue(request, "typeOfAsstSystemSelected", typeOfAsstSystemSelected);

            // These inputs are read from the request only after the branch above. When there is no
            // ongoing type of assistance, runPreEDGRules has already run against this same request
            // map.
            EdEligibilityCargo[] edCargoBig = (EdEligibilityCargo[]) request.get("edCargoBig");
            EdVerificationChecklistCargo[] edVerificationChecklistCargo = (EdVerificationChecklistCargo[]) request.get("edVerificationChecklistCargo");
            HashMap authStatusMap = (HashMap) request.get("authStatusMap");
            HashMap edbcActionCdMap = (HashMap) request.get("edbcActionCdMap");
            EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = (EdEligNoticeReasonsCargo[]) request.get("edEligNoticeReasonsCargo");
            String moduleSwitch = (String) request.get("moduleSwitch");



            EligibilityResults elgResultsBO = new EligibilityResults();
            EdEligibilityCargo[] sortedEdCargoBig = elgResultsBO.getSortedMAEligibleCargoArray(edCargoBig);

            // The sorted elements are copied back into edCargoBig in place, so the array held
            // under "edCargoBig" in the request ends up in sorted order as well.
            System.arraycopy(sortedEdCargoBig, 0, edCargoBig, 0, sortedEdCargoBig.length);

            EligibilityDeterminationResultsCustomCollection edEligCollec = new EligibilityDeterminationResultsCustomCollection();

            edEligCollec = populateDynaTableSummary(authStatusMap, moduleSwitch, edbcActionCdMap, edEligNoticeReasonsCargoArr, edCargoBig, edVerificationChecklistCargo);

            populateEdrDynaTablesData(aMap, authStatusMap, edbcActionCdMap, moduleSwitch, edEligNoticeReasonsCargoArr, sortedEdCargoBig, edVerificationChecklistCargo);

            // Selects the common dynamic table EDBCS for the response.
            request.put("COMMON_DYNA_TABLE", "EDBCS");
            return aMap;

        } catch (FrameworkException e) {
            // A framework failure marks the container transaction for rollback before it is
            // rethrown. A validation failure does not roll back. Instead it sends the user back to
            // the incoming page and records the exception details on aMap.
            getSessionContext().setRollbackOnly();
            throw e;
        } catch (GenericValidationException ve) {
            request.put("REQUESTED_PAGE_ID", pageId);
            setExceptionInfo(aMap, ve);
            throw ve;
        }

    }

    /**
     * Runs pre-EDG for a case that has no ongoing type of assistance. It stores the CC
     * individuals, their names and their ongoing rows in both the request and the session, then
     * routes to EDSSD.
     */
    private void runPreEDGRules(Map request, String tempCaseNum) throws EJBException, FrameworkException, GenericValidationException, Exception {
        String edIndvToaDataExists = "NO";
        long caseNum = Long.parseLong(tempCaseNum);

        // Pre-EDG must run first, because the date range used below is read from the request after
        // this call.
        PreEdgManager.getInstance().execute(request);         //Calling pre-EDG.

        Timestamp minDate = (Timestamp) request.get("minDateforPreEDG");
        Timestamp maxDate = (Timestamp) request.get("maxDateforPreEDG");

        DIUtil dIUtil = new DIUtil();
        
        ArrayList alError = new ArrayList();
        ArrayList alPlaces = new ArrayList();
        

        // maxDate is passed before minDate. Both values are read from the request after
        // PreEdgManager has executed.
        DcCaseProgramIndvCargo dcCaseProgramIndv[] = dIUtil.getDcCaseProgramIndv(caseNum, maxDate, minDate);
        if (dcCaseProgramIndv == null || dcCaseProgramIndv.length == 0) {
            alError.add("999");
            throw new GenericValidationException(alError, alPlaces);

        }

        int dcpLength = dcCaseProgramIndv.length;
        ArrayList temDcp = new ArrayList();

        for (int i = 0; i < dcpLength; i++) {
            // Only program rows with code CC and aid request switch 'Y' are kept. If no row
            // qualifies, error 4001 is raised.
            if (dcCaseProgramIndv[i].getProgCd().equals("CC") && dcCaseProgramIndv[i].getAidRequestSw() == 'Y') {
                temDcp.add(dcCaseProgramIndv[i]);
            }
        }

        DcCaseProgramIndvCargo[] dcCaseProgramIndvFinal = null;

        if (temDcp.isEmpty()) {
            alError.add("4001");
            throw new GenericValidationException(alError, alPlaces);
        }

        dcCaseProgramIndvFinal = new DcCaseProgramIndvCargo[temDcp.size()];
        temDcp.toArray(dcCaseProgramIndvFinal);



        StringBuffer sbIndvList = new StringBuffer();
        int temp = dcCaseProgramIndvFinal.length;
        for (int i = 0; i < temp; i++) {
            sbIndvList.append(String.valueOf(dcCaseProgramIndvFinal[i].getIndvId()));
            if (i < (temp - 1)) {
                sbIndvList.append(",");
            }
        }

        putSessionValue(request, "IndvListForDriver", sbIndvList);
        request.put("ToaIndvList", sbIndvList);
        putSessionValue(request, "IndvListForDriver", sbIndvList);
        putSessionValue(request, "ToaIndvList", sbIndvList);

        Object[] objList = new Object[]{sbIndvList.toString()};


        //Populate the List of Individuals for pre-EDG start Program with label

        DcIndvCollection dcIndvCollection = new DcIndvCollection();
        DcIndvCargo[] dcIndvCargoRecords = (DcIndvCargo[]) dcIndvCollection.select("findByIndvId", objList);
        if (dcIndvCargoRecords == null || dcIndvCargoRecords.length == 0) {
            alError.add("999");
            throw new GenericValidationException(alError, alPlaces);
        }

        int dcIndvLength = dcIndvCargoRecords.length;


        String indvIdString = null;
        String indvIdNameString = null;

        HashMap dcIndvData = new HashMap();
        StringBuffer tempBuffer = new StringBuffer();

        for (int j = 0; j < dcIndvLength; j++) {
            if (tempBuffer.length() > 0) {
                tempBuffer.delete(0, tempBuffer.length());
            }
            tempBuffer.append(dcIndvCargoRecords[j].getLastName());
            tempBuffer.append(", ");
            tempBuffer.append(dcIndvCargoRecords[j].getFirstName());
            indvIdNameString = tempBuffer.toString();
            indvIdString = String.valueOf(dcIndvCargoRecords[j].getIndvId());
            dcIndvData.put(indvIdString, indvIdNameString);

        }
        request.put("dcIndvData", dcIndvData);
        putSessionValue(request, "dcIndvData", dcIndvData);


        //Populate Ongoing Cargo for display TOA



        Object[] objList1 = new Object[]{sbIndvList.toString(), new Long(caseNum)};

        EdIndvToaShortlistCollection edIndvToaShortlistCollection = new EdIndvToaShortlistCollection();
        EdIndvToaShortlistCargo[] edIndvToaShortlistCargo = (EdIndvToaShortlistCargo[]) edIndvToaShortlistCollection.select("findByOngoingTOAAllIndvIds", objList1);
        // The flag is "YES" only when at least one ongoing row was found. The row array is stored
        // even when it is null or empty.
        if (edIndvToaShortlistCargo != null && edIndvToaShortlistCargo.length > 0) {
            edIndvToaDataExists = "YES";

        }

        request.put("edIndvToaDataExists", edIndvToaDataExists);
        putSessionValue(request, "edIndvToaDataExists", edIndvToaDataExists);
        request.put("edIndvToa", edIndvToaShortlistCargo);
        putSessionValue(request, "edIndvToa", edIndvToaShortlistCargo);
        request.put("dcIndvCargoToa", dcIndvCargoRecords);
        putSessionValue(request, "dcIndvCargoToa", dcIndvCargoRecords);
        request.put("REQUESTED_PAGE_ID", "EDSSD");
    }

    /**
     * Builds a code-to-description map from DCWITHDRAWREASONCD. If a code repeats, the later row
     * overwrites the earlier one. If the table is unavailable, an empty map is returned.
     */
    private Map getwithdrawReasonListFromRefTable() throws Exception {
        Map withdrawReasonsFromRefTable = new HashMap();

        ReferenceTableCollection reftablecollection;
        reftablecollection = ReferenceTableManager.getReferenceTableData(true, "DCWITHDRAWREASONCD");

        if (reftablecollection != null) {
            RefTableData[] refTableData = (RefTableData[]) reftablecollection.getRefTableData();
            int noOfRecords = refTableData.length;

            for (int i = 0; i < noOfRecords; i++) {
                withdrawReasonsFromRefTable.put(refTableData[i].getRefrTableCode(), refTableData[i].getRefrTableDesc());
            }
        }

        return withdrawReasonsFromRefTable;
    }

    /**
     * Maps each code listed in CC_TYPE_OF_ASST to its EDTOA description. Codes missing from the
     * table are left out. For a given code, the first matching row wins because of the break. If
     * the table cannot be read, an empty map is returned.
     */
    private Map getEdIndvOtherData() throws Exception {
        Map edIndvToaDataForJsp = new HashMap();
        ReferenceTableCollection reftablecollection = null;
        RefTableData refTableData[] = null;
        String[] edInvdToaCD = PreEdgConstants.CC_TYPE_OF_ASST;
        int edInvdShort = edInvdToaCD.length;
        reftablecollection = ReferenceTableManager.getReferenceTableData(true, "EDTOA");
        if (reftablecollection != null) {
            refTableData = (RefTableData[]) reftablecollection.getRefTableData();
            int noOfRecords = reftablecollection.getRefTableData().length;

            for (int i = 0; i < edInvdShort; i++) {
                for (int j = 0; j < noOfRecords; j++) {
                    String reTableCode = refTableData[j].getRefrTableCode();
                    String reTableDesc = refTableData[j].getRefrTableDesc();
                    if (reTableCode.equals(edInvdToaCD[i])) {
                        edIndvToaDataForJsp.put(reTableCode, reTableDesc);
                        break;
                    }
                }
            }
        }
        return edIndvToaDataForJsp;
    }

}
