package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdaBillingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderSdaAsgnmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProvidersCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSdaBillingCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderSdaAsgnmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProvidersCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;
import java.sql.Connection;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Shared case-level lookups for household status, SDA billing, programs, providers, offices and
 * case individuals. Most methods rethrow after logging, but a few return a default instead.
 */
public class DcCommonBO extends AbstractBO {

    private static ILog logger = (ILog) FwServiceFactory.getInstance().create(ILog.class);

    /**
     * When non-null, the static trigger helper and getNonIAACasesForIndvId build their BO and
     * collections on this connection instead of the default one.
     */
    private static Connection conn = null;

    public boolean chkOldIndvsHHStatus(DcIndvHhStatusCargo dcIndvHhStatusCargo, Map request) throws Exception {
        boolean retVal = false;
        try {
            // An unset switch (char 0) is treated as 'N', which skips all processing.
            char inHouseholdSw = 'N';
            if (dcIndvHhStatusCargo.getInHouseholdSw() != 0) {
                inHouseholdSw = dcIndvHhStatusCargo.getInHouseholdSw();
            }
            Timestamp searchMonth = dcIndvHhStatusCargo.getEffBeginDt();
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp today = date.getTimestamp();
            // Truncating to midnight makes a begin date of today count as not past. Only earlier
            // dates reach the add-back logic.
            today.setHours(0);
            today.setMinutes(0);
            today.setSeconds(0);
            today.setNanos(0);
            // Only a past-dated begin date with the in-household switch 'Y' is processed. Every
            // other input returns false without querying.
            if (searchMonth != null && searchMonth.compareTo(today) < 0 && inHouseholdSw == 'Y') {
                DcIndvHhStatusCollection hhstatusCollection = new DcIndvHhStatusCollection();
                DcIndvHhStatusCargo statusCargos = new DcIndvHhStatusCargo();
                statusCargos.setIndvId(dcIndvHhStatusCargo.getIndvId());
                hhstatusCollection.setCargo(statusCargos);
                DcIndvHhStatusCargo[] hhstatusCargos = (DcIndvHhStatusCargo[]) (DcIndvHhStatusCargo[]) hhstatusCollection.select("findByIndvId");
                // Nothing to add back when the latest status record already starts on the same date
                if (hhstatusCargos != null && hhstatusCargos.length >= 1 && (hhstatusCargos == null || hhstatusCargos.length <= 0 || hhstatusCargos[0].getEffBeginDt() == null || hhstatusCargos[0].getEffBeginDt().compareTo(dcIndvHhStatusCargo.getEffBeginDt()) == 0)) {
                    return retVal;
                }
                Long caseNum = (Long) request.get("CASE_NUMBER");
                DcCaseIndividualCollection caseIndvCollection = new DcCaseIndividualCollection();
                Object[] parms = new Object[3];
                parms[0] = searchMonth;
                parms[1] = searchMonth;
                parms[2] = caseNum;
                DcCaseIndividualCargo[] caseIndvs = (DcCaseIndividualCargo[]) (DcCaseIndividualCargo[]) caseIndvCollection.select("findByCaseNum", parms);
                int size = caseIndvs.length;
                long[] indvIds = new long[size];
                for (int i = 0; i < size; i++) {
                    // The subject's own slot is left at 0 rather than removed, so the array always
                    // keeps one entry per case individual.
                    if (dcIndvHhStatusCargo.getIndvId() != caseIndvs[i].getIndvId()) {
                        indvIds[i] = caseIndvs[i].getIndvId();
                    }
                }
                DcIndvHhStatusCollection hhsCollection = new DcIndvHhStatusCollection();
                DcIndvHhStatusCargo[] hhsCargos = null;
                int hhsCargosLen = 0;
                ArrayList<String> addBackIndvIdList = new ArrayList<String>();
                if (indvIds != null && indvIds.length > 0) {
                    parms = new Object[2];
                    parms[0] = indvIds;
                    parms[1] = caseNum;
                    hhsCollection.clear();
                    hhsCargos = null;
                    hhsCargos = (DcIndvHhStatusCargo[]) (DcIndvHhStatusCargo[]) hhsCollection.select("findByIndvCaseNum", parms);
                    if (hhsCargos != null) {
                        hhsCargosLen = hhsCargos.length;
                        String indvId = "";
                        for (int i = 0; i < hhsCargosLen; i++) {
                            // Collects individuals on the case whose status switch is 'N' as
                            // add-back candidates, stored as strings to match the list used below.
                            if (hhsCargos[i].getInHouseholdSw() == 'N') {
                                indvId = String.valueOf(hhsCargos[i].getIndvId());
                                addBackIndvIdList.add(indvId);
                            }
                        }
                    }
                    if (addBackIndvIdList != null && addBackIndvIdList.size() > 0) {
                        DcRelationshipsCollection relColl = new DcRelationshipsCollection();
                        parms = new Object[3];
                        parms[0] = searchMonth;
                        parms[1] = searchMonth;
                        parms[2] = caseNum;
                        DcRelationshipsCargo[] relationCargos = (DcRelationshipsCargo[]) (DcRelationshipsCargo[]) relColl.select("findByCaseIndv", parms);
                        if (relationCargos != null) {
                            int relCargosLen = relationCargos.length;
                            for (int i = 0; i < relCargosLen; i++) {
                                // Candidates with a relationship row from the subject individual
                                // in the search month are dropped. Only the rest are added back.
                                if (relationCargos[i].getIndvId() == dcIndvHhStatusCargo.getIndvId()) {
                                    if (addBackIndvIdList.contains(String.valueOf(relationCargos[i].getRefIndvId()))) {
                                        addBackIndvIdList.remove(String.valueOf(relationCargos[i].getRefIndvId()));
                                    }
                                }
                            }
                        }
                        // Returns true only when the add-back update actually ran for at least one
                        // individual.
                        if (addBackIndvIdList != null && addBackIndvIdList.size() > 0) {
                            DcAddBackHouseholdMembersBO householdBO = new DcAddBackHouseholdMembersBO();
                            User userInfo = new User();
                            String user = userInfo.getUserId();
                            householdBO.updateRecords(addBackIndvIdList, caseNum, user, request, false);
                            retVal = true;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Debug.println("***** Exception occurred in updateInitiateInterviewRecs() from DCCommonBo *****", ex);
            throw ex;
        }
        return retVal;
    }

    public boolean chkSdaBillingPeriod(PmProviderSdaAsgnmntsCollection collection) throws GenericValidationException, Exception {
        // On the first violation the method throws rather than returning. Callers see either true
        // or a GenericValidationException.
        boolean retVal = true;
        try {
            int collSize = 0;
            // A null collection counts as empty, so the result is true.
            if (collection != null) {
                collSize = collection.size();
            }
            for (int i = 0; i < collSize; i++) {
                PmProviderSdaAsgnmntsCargo cargo = collection.getResults(i);
                Timestamp authBegDt = cargo.getAssignBegDt();
                Timestamp authEndDt = cargo.getAssignEndDt();
                // Issues one billing query per assignment.
                InSdaBillingCargo[] inSdaBillingCargoArray = getInSdaBillingPayRecords(cargo);
                if (inSdaBillingCargoArray != null) {
                    int inSdaCargoArrayLen = inSdaBillingCargoArray.length;
                    for (int j = 0; j < inSdaCargoArrayLen; j++) {
                        Timestamp payBegDt = inSdaBillingCargoArray[j].getPayBeginDt();
                        Timestamp payEndDt = inSdaBillingCargoArray[j].getPayEndDt();
                        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
                        ArrayList errorCodes = new ArrayList();
                        ArrayList placeValues = new ArrayList();
                        if (payBegDt != null && authBegDt != null) {
                            // A pay period that starts before the assignment begins fails with
                            // code 21831. The pay begin date, formatted MM/dd/yyyy, fills the
                            // message placeholder.
                            if (payBegDt.compareTo(authBegDt) < 0) {
                                retVal = false;
                                errorCodes.add("21831");
                                placeValues.add(sdf.format(payBegDt));
                                throw new GenericValidationException(errorCodes, placeValues);
                            }
                        }
                        if (payBegDt != null && authEndDt != null && payEndDt != null) {
                            if (authEndDt.compareTo(payEndDt) < 0) {
                                // Rejects a pay period that starts on or before the assignment end
                                // but runs past it. For example, an assignment ending on the 15th
                                // with pay from the 10th to the 20th fails, while pay starting on
                                // the 16th passes because it lies wholly after the assignment.
                                if (authEndDt.compareTo(payBegDt) >= 0) {
                                    retVal = false;
                                    errorCodes.add("21831");
                                    placeValues.add(sdf.format(payBegDt));
                                    throw new GenericValidationException(errorCodes, placeValues);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Debug.println("***** Exception occurred in chkSdaBillingPeriod() from DCCommonBo *****", ex);
            throw ex;
        }
        return retVal;
    }

    public InSdaBillingCargo[] getInSdaBillingPayRecords(PmProviderSdaAsgnmntsCargo cargo) throws Exception {
        InSdaBillingCargo[] inSdaBillingCargoResults = null;
        try {
            // Billing rows are matched on case, individual, assignment sequence number and
            // provider from the assignment.
            InSdaBillingCargo inSdaBillingCargo = new InSdaBillingCargo();
            inSdaBillingCargo.setCaseNum(cargo.getCaseNum());
            inSdaBillingCargo.setIndvId(cargo.getIndvId());
            inSdaBillingCargo.setSdaAssignSeqNum(cargo.getSdaAssignSeqNum());
            inSdaBillingCargo.setProviderId(cargo.getProviderId());
            InSdaBillingCollection collection = new InSdaBillingCollection();
            collection.setCargo(inSdaBillingCargo);
            inSdaBillingCargoResults = (InSdaBillingCargo[]) (InSdaBillingCargo[]) collection.select("findByCaseNumIndvIdSdaAssignSeqNum");
        } catch (Exception ex) {
            Debug.println("***** Exception occurred in getInSdaBillingPayRecords() from DCCommonBo *****", ex);
            throw ex;
        }
        return inSdaBillingCargoResults;
    }

    public void isProgIOExists(Map request) throws Exception {
        Debug.println("Begin of method isProgIOExists() from DCCommonBo *****");
        boolean isIOExists = false;
        boolean isOtherProgsExists = false;
        DcCaseProgramCargo cargo = null;
        DcCaseProgramCollection dcCaseProgColl = null;
        DcCaseProgramCargo[] dcCaseProgramCargoArray = null;
        try {
            Debug.println("beginning of method --isProgIOExists--DcCommonBO");
            cargo = new DcCaseProgramCargo();
            // Unboxing a missing CASE_NUMBER throws NullPointerException.
            long caseNum = (Long) request.get("CASE_NUMBER");
            cargo.setCaseNum(caseNum);
            dcCaseProgColl = new DcCaseProgramCollection();
            dcCaseProgColl.setCargo(cargo);
            Debug.println("before calling findByCaseNumber--DcCommonBO");
            dcCaseProgramCargoArray = (DcCaseProgramCargo[]) (DcCaseProgramCargo[]) dcCaseProgColl.select("findByCaseNumber");
            if (dcCaseProgramCargoArray != null) {
                Debug.println("after calling findByCaseNumber--DcCommonBO");
                int cargoLen = dcCaseProgramCargoArray.length;
                // The loop stops at the first IO program. isOtherProgsExists is therefore true
                // only when a non-IO program comes before the first IO row in the returned order.
                for (int i = 0; i < cargoLen; i++) {
                    if (dcCaseProgramCargoArray[i].getProgCd().equals("IO")) {
                        Debug.println("IO found--DcCommonBO");
                        isIOExists = true;
                        break;
                    } else {
                        Debug.println("IO not yet found--DcCommonBO");
                        isOtherProgsExists = true;
                    }
                }
            }
            // Both flags are stored as the strings "true" or "false", not as Boolean objects.
            request.put("isIOExists", String.valueOf(isIOExists));
            request.put("isOtherProgsExists", String.valueOf(isOtherProgsExists));
            Debug.println("End of method isProgIOExists() from DCCommonBo *****");
        } catch (Exception ex) {
            Debug.println("***** Exception occurred in isProgIOExists() from DCCommonBo *****", ex);
            throw ex;
        } finally {
            Debug.println("*****Finally in isProgIOExists() from DCCommonBo *****");
            cargo = null;
            dcCaseProgColl = null;
            dcCaseProgramCargoArray = null;
        }
    }

    /**
     * Sends one trigger per non-SA case of the individual. A case is skipped when initialize
     * returns null or the individual has no programs.
     */
    public static void sendDemographicsTrigger(long indvId, String pageId, String triggerCd) throws Exception {
        DcCommonBO dcCommonBO = null;
        List caseNumberList = null;
        try {
            Debug.println("Before calling NonIAACasesForIndvId for the indvId" + indvId + "--sendDemographicsTrigger -- DcCommonBO");
            if (conn != null) {
                dcCommonBO = new DcCommonBO(conn);
            } else {
                dcCommonBO = new DcCommonBO();
            }
            caseNumberList = dcCommonBO.getNonIAACasesForIndvId(indvId);
            Debug.println("After calling NonIAACasesForIndvId--sendDemographicsTrigger -- DcCommonBO");
            int casesLen = 0;
            if (caseNumberList != null) {
                casesLen = caseNumberList.size();
            }
            if (casesLen > 0) {
                Debug.println("Non IAA cases found for the given indvId--sendDemographicsTrigger -- DcCommonBO");
                for (int i = 0; i < casesLen; i++) {
                    // Case numbers come back as strings from getNonIAACasesForIndvId, so they are
                    // parsed back here.
                    long caseNum = Long.valueOf((String) caseNumberList.get(i)).longValue();
                    InTriggerTableCargo inTrig = initialize(caseNum, triggerCd, indvId, pageId);
                    // The program map is looked up again for each case, even though indvId does
                    // not change.
                    Map programMap = getIndvPrograms(indvId);
                    if (inTrig != null && programMap != null) {
                        if (programMap.size() > 0) {
                            inTrig = populatePrograms(inTrig, programMap);
                            Debug.println("Before calling sendInTrigger for the caseNum" + caseNum + "--sendDemographicsTrigger -- DcCommonBO");
                            sendInTrigger(inTrig);
                        }
                    }
                }
            }
        } catch (Exception e) {
            if (isLoggingAvailable()) {
                logger.log("DEFAULT", 7, "Exception occured in sendDemographicsTrigger in DcCommonBO" + e.getMessage());
            }
            throw e;
        } finally {
            dcCommonBO = null;
            caseNumberList = null;
        }
    }

    /**
     * Returns null when indvId is 0, when no case rows are found, or when an exception occurs.
     * Exceptions are logged only if logging is available and are not rethrown.
     */
    public List getNonIAACasesForIndvId(long indvId) throws Exception {
        ArrayList caseNumberList = null;
        DcCaseIndividualCargo caseIndvCargo = null;
        DcCaseIndividualCollection caseIndvColl = null;
        DcCaseIndividualCargo[] cargoArray = null;
        DcCasesCollection dcCasesColl = null;
        DcCasesCargo[] dcCasesCargoArray = null;
        try {
            if (indvId != 0) {
                caseIndvCargo = new DcCaseIndividualCargo();
                if (conn != null) {
                    caseIndvColl = new DcCaseIndividualCollection(conn);
                } else {
                    caseIndvColl = new DcCaseIndividualCollection();
                }
                caseIndvCargo.setIndvId(indvId);
                caseIndvColl.setCargo(caseIndvCargo);
                Debug.println("Before calling findByIndvId--getNonIAACasesForIndvId -- DcCommonBO");
                cargoArray = (DcCaseIndividualCargo[]) (DcCaseIndividualCargo[]) caseIndvColl.select("findByIndvId");
                if (cargoArray != null) {
                    Debug.println("After calling findByIndvId--getNonIAACasesForIndvId -- DcCommonBO");
                    int cargoLen = cargoArray.length;
                    long[] caseNumList = new long[cargoLen];
                    Object[] parms = null;
                    for (int i = 0; i < cargoLen; i++) {
                        caseNumList[i] = cargoArray[i].getCaseNum();
                    }
                    // The length check skips the case lookup when the individual is on no cases.
                    if (caseNumList != null && caseNumList.length > 0) {
                        Debug.println("After creating array for case Numbers--getNonIAACasesForIndvId -- DcCommonBO");
                        parms = new Object[2];
                        parms[0] = caseNumList;
                        parms[1] = "";
                        if (conn != null) {
                            dcCasesColl = new DcCasesCollection(conn);
                        } else {
                            dcCasesColl = new DcCasesCollection();
                        }
                        Debug.println("Before calling findByCaseNumsAndMode--getNonIAACasesForIndvId -- DcCommonBO");
                        dcCasesCargoArray = (DcCasesCargo[]) (DcCasesCargo[]) dcCasesColl.select("findByCaseNumsAndMode", parms);
                        if (dcCasesCargoArray != null) {
                            Debug.println("After calling findByCaseNumsAndMode--getNonIAACasesForIndvId -- DcCommonBO");
                            caseNumberList = new ArrayList();
                            int casesCargoLen = dcCasesCargoArray.length;
                            long tmpCaseNum = 0;
                            String tmpCaseModeCd = "";
                            for (int j = 0; j < casesCargoLen; j++) {
                                tmpCaseNum = dcCasesCargoArray[j].getCaseNum();
                                tmpCaseModeCd = dcCasesCargoArray[j].getCaseModeCd();
                                // Cases with a null mode or mode "SA" are excluded.
                                if (tmpCaseModeCd != null && !tmpCaseModeCd.equals("SA")) {
                                    // Stored as strings, for example 1234 becomes "1234".
                                    caseNumberList.add("" + tmpCaseNum);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            if (isLoggingAvailable()) {
                logger.log("DEFAULT", 7, "Exception occured in getNonIAACasesForIndvId() method -- DcCommonBO");
            }
        }
        return caseNumberList;
    }

    /**
     * Returns a list with at most one name, taken from the first matching provider row. The list
     * is empty when the provider is not found.
     */
    public List getProviderDetails(long providerId) throws Exception {
        ArrayList providerDetailsArray = new ArrayList();
        try {
            Debug.println(" In DcCommonBO :: getProviderDetails ::  ");
            String providerName = "";
            PmProvidersCargo pmCargo = new PmProvidersCargo();
            PmProvidersCollection pmProvidersColl = new PmProvidersCollection();
            pmCargo.setProviderId(providerId);
            pmProvidersColl.setCargo(pmCargo);
            PmProvidersCargo[] pmResults = (PmProvidersCargo[]) (PmProvidersCargo[]) pmProvidersColl.select("findByProviderId");
            Debug.println(" In DcCommonBO :: getProviderDetails :: After finder call -findByProviderId ");
            if (pmResults != null && pmResults.length > 0) {
                Debug.println(" In DcCommonBO :: getProviderDetails :: Found records for this provider");
                boolean providerOrgFound = false;
                if (pmResults[0].getOrgName() != null) {
                    Debug.println(" In DcCommonBO :: getProviderDetails :: Found OrgName ");
                    providerName = pmResults[0].getOrgName();
                    // An empty org name falls back to "last first" individual name order.
                    if (!providerName.equals("")) {
                        providerOrgFound = true;
                    }
                }
                if (!providerOrgFound) {
                    Debug.println(" In DcCommonBO :: getProviderDetails :: No OrgName ");
                    providerName = pmResults[0].getIndvLastName() + " " + pmResults[0].getIndvFirstName();
                }
                providerDetailsArray.add(providerName);
            }
        } catch (Exception ex) {
            Debug.println(" Exception in DcCommonBO :: getProviderDetails ::  " + ex);
            throw ex;
        }
        return providerDetailsArray;
    }

    /**
     * Returns true if any of the user's offices has type "CO". It returns false on any exception,
     * which is logged but not rethrown.
     */
    public boolean isCentralOfficeUser(User userInfo) throws Exception {
        boolean isCentralUser = false;
        try {
            Map officesMap = userInfo.getOffices();
            StringBuffer officeNums = new StringBuffer();
            String key;
            int i = 0;
            if (officesMap != null) {
                // Builds a comma-separated key list, for example keys "12" and "34" give "12,34".
                // With no offices the buffer stays empty.
                for (Iterator k = officesMap.keySet().iterator(); k.hasNext();) {
                    key = (String) k.next();
                    if (i > 0) {
                        officeNums.append(",");
                    }
                    officeNums.append(key);
                    i++;
                }
            }
            MoOfficesCollection moOfficesCol = new MoOfficesCollection();
            String officeTypeCd = "";
            Object[] methodArgs = new Object[1];
            // The StringBuffer itself is passed to the finder, not its String value.
            methodArgs[0] = officeNums;
            MoOfficesCargo[] resultsCargo = (MoOfficesCargo[]) (MoOfficesCargo[]) moOfficesCol.select("findByOfficeIn", methodArgs);
            if (resultsCargo != null) {
                for (int j = 0; j < resultsCargo.length; j++) {
                    officeTypeCd = resultsCargo[j].getOfficeTypeCd();
                    if ("CO".equals(officeTypeCd)) {
                        isCentralUser = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            if (isLoggingAvailable()) {
                logger.log("DEFAULT", 7, "Exception occured in getNonIAACasesForIndvId() method -- DcCommonBO");
            }
        }
        return isCentralUser;
    }

    /**
     * Stores in ACTIVE_INDV_HM the ids from Individual_List that also appear in the case's
     * individual rows, kept in Individual_List order. The list is always stored, possibly empty.
     */
    public void preProcessIndvCheckIncomeSummary(Map request) throws Exception {
        ArrayList validIndvList = new ArrayList();
        DcCaseIndividualCargo[] caseIndvCargos = null;
        int len = 0;
        ArrayList activeIndvHM = new ArrayList();
        DcCaseIndividualCargo indvCargo = new DcCaseIndividualCargo();
        DcCaseIndividualCollection coll = new DcCaseIndividualCollection();
        VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
        Long caseNumber = (Long) request.get("CASE_NUMBER");
        // A missing CASE_NUMBER throws NullPointerException here, before anything is stored in the
        // request.
        indvCargo.setCaseNum(caseNumber.longValue());
        coll.setCargo(indvCargo);
        caseIndvCargos = (DcCaseIndividualCargo[]) (DcCaseIndividualCargo[]) coll.select("findByCaseNumForIndvIds");
        if (caseIndvCargos != null) {
            len = caseIndvCargos.length;
            for (int i = 0; i < len; i++) {
                validIndvList.add(String.valueOf(caseIndvCargos[i].getIndvId()));
            }
        }
        int size = caseIndvColl != null ? caseIndvColl.size() : 0;
        if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
            for (int i = 0; i < size; i++) {
                // Ids are compared as strings on both sides, so the list built above must keep
                // String.valueOf form.
                if (validIndvList.contains(String.valueOf(caseIndvColl.getResults(i).getT1IndvId()))) {
                    activeIndvHM.add(String.valueOf(caseIndvColl.getResults(i).getT1IndvId()));
                }
            }
        }
        // The logged size is the case individual count, not the number of matches.
        log(7, "preProcessIndvCheckIncomeSummary Income Summary  method  - size of resultset - DcCaseIndividualCargo" + validIndvList.size());
        request.put("ACTIVE_INDV_HM", activeIndvHM);
    }
}
