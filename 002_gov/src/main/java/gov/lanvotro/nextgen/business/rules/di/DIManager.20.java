package gov.lanvotro.nextgen.business.rules.di;

import com.priritra.common.objects.domain.TextDocument;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.INTriggerBO;
import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseNotesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseNotesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class DIManager {

    /**
     * The methods read these fields rather than taking them as arguments. They must be populated
     * before createPrisonerVerfTrigger, checkPriorAuthRecords or delete2301Alert run.
     */
    private EdEligibilityCargo[]      authEDMCargo     = null;
    private EdIndvEligibilityCargo[]  authEdIndvCargo  = null;
    /**
     * The case whose alert 2301 is checked and deleted.
     */
    private Long lCaseNum = null;
    private User userInfo = null;
    private EdEligibilityCargo[] edEligPrevAuthList = null;

    /**
     * This method checks whether (case#matched and <begin_dt should be matched> )
     * child_indv_id and key_seq_num in trigger table
     *
     * @param caseNumber
     * @param abParentSeqNum
     * @param childIndvId
     * @param beginDate
     * @return boolean
     * @throws Exception
     */
    public boolean checkNKIDTrigger(long caseNumber, long abParentSeqNum, long childIndvId, Timestamp beginDate) throws Exception {
        EDBCLogger.debug("checkNKIDTrigger -- start");
        InTriggerTableCargo inTrgTblCargo = new InTriggerTableCargo();
        InTriggerTableCollection inTrgTblColl = new InTriggerTableCollection();
        InTriggerTableCargo[] inTrgTblCargoArr = null;

        inTrgTblCargo.setCaseNum(caseNumber);
        inTrgTblCargo.setKeySeqNum(abParentSeqNum);
        inTrgTblCargo.setProcessFlag('N');
        inTrgTblCargo.setBeginDt(beginDate);
        inTrgTblCargo.setChildIndvId(childIndvId);
        inTrgTblColl.setCargo(inTrgTblCargo);
        // True when at least one unprocessed ('N') trigger matches the case, key sequence number,
        // begin date and child.
        inTrgTblCargoArr = (InTriggerTableCargo[])inTrgTblColl.select("findByCaseKeySeqNKIDProcessed");
        if (inTrgTblCargoArr != null && inTrgTblCargoArr.length > 0) {
            return true;
        }
        return false;
    }

    /**
     * This method inserts a record in trigger table with interface name CSED.
     *
     * @param absentParentSeqNumber
     * @param caseNum
     * @param custParentIndvId
     * @param edgNum
     * @param beginDate
     * @param searchsID
     * @param childIndvId
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public void insertNKIDTrigger(long absentParentSeqNumber, long caseNum, long custParentIndvId, long edgNum, Date beginDate, long searchsID,
            long childIndvId) throws ApplicationException, FrameworkException {
        EDBCLogger.debug("insertNKIDTrigger -- start");
        new INTriggerBO();
        InTriggerTableCargo inCargo = new InTriggerTableCargo();
        InTriggerTableCollection inColl = new InTriggerTableCollection();

        inCargo.setKeySeqNum(absentParentSeqNumber);
        inCargo.setIndvId(custParentIndvId);
        inCargo.setEdgNum(edgNum);
        inCargo.setCaseNum(caseNum);
        inCargo.setTriggerCd("NKID");
        inCargo.setInterfaceNameCd("CSED");
        // 'N' marks the row unprocessed; checkNKIDTrigger looks for exactly such rows.
        inCargo.setProcessFlag('N');
        inCargo.setRefIndvId(searchsID);
        inCargo.setCreateDt(ALSOPUtil.getSystemDateTime());
        inCargo.setChildIndvId(childIndvId);
        // A null begin date leaves the column unset rather than failing.
        if (beginDate != null) {
            inCargo.setBeginDt(new Timestamp(beginDate.getTime()));
        }
        inColl.setCargo(inCargo);
        inColl.insert();
        EDBCLogger.debug("insertNKIDTrigger -- end");
    }

    /**
     * This method determines if PRNRQ trigger needs to be created for an individual of current filing unit(s).
     * @throws Exception
     */
    public void createPrisonerVerfTrigger() throws Exception {

        EDBCLogger.debug("Inside the method prisoner verf -- ");
        ArrayList<EdEligibilityCargo> cargoArrayList = new ArrayList<>();
        if (authEDMCargo != null && authEDMCargo.length > 0) {
            EDBCLogger.debug("The auth EDM list is not null --");
            for (int w = 0; w < authEDMCargo.length; w++) {
                // Only FS filing units with status AP and current indicator 'A' are candidates.
                if (authEDMCargo[w].getProgramCd().equals("FS") && authEDMCargo[w].getCgStatusCd().equals("AP")
                        && (authEDMCargo[w].getCurrentEligInd() == 'A')) {
                    EDBCLogger.debug("Added the filing unit month record in cargo arrayList -- ");
                    cargoArrayList.add(authEDMCargo[w]);

                }
            }

        }
        // Only one active filing unit month.
        if ((cargoArrayList != null && cargoArrayList.size() > 0) && checkPriorAuthRecords()) {
            if (cargoArrayList.size() == 1) {
                EdIndvEligibilityCargo[] edIndvArr = getEdIndvEligRecord(cargoArrayList.get(0).getEdgTraceId(), cargoArrayList.get(0).getCaseNum());
                if (edIndvArr != null && edIndvArr.length > 0) {
                    for (int k = 0; k < edIndvArr.length; k++) {
                        if ((!edIndvArr[k].getPartStatusCd().equals("XA") && !edIndvArr[k].getPartStatusCd().equals("XC"))
                                && (edIndvArr[k].getAgeInMonths() >= 216)) {
                            insertPRNRQTrigger(cargoArrayList.get(0).getCaseNum(), edIndvArr[k].getIndvId());
                        }
                    }
                }

            } else if (cargoArrayList.size() > 1) {
                // More than one active month: processed only
                // for the filing unit with maximum cgSize.
                EdEligibilityCargo tempFum = new EdEligibilityCargo();
                long maxCgSize = cargoArrayList.get(0).getCgSize();
                tempFum = cargoArrayList.get(0);
                // Strict greater-than keeps the earliest unit on ties. For sizes 3, 5, 5 the unit
                // at index 1 is chosen.
                for (int i = 1; i < cargoArrayList.size(); i++) {
                    if (cargoArrayList.get(i).getCgSize() > maxCgSize) {
                        maxCgSize = cargoArrayList.get(i).getCgSize();
                        tempFum = cargoArrayList.get(i);
                    }
                }

                // Need to check all individuals of the case with max cg_size
                EdIndvEligibilityCargo[] edIndvArr = getEdIndvEligRecord(tempFum.getEdgTraceId(), tempFum.getCaseNum());
                if (edIndvArr != null && edIndvArr.length > 0) {
                    for (int k = 0; k < edIndvArr.length; k++) {
                        if ((!edIndvArr[k].getPartStatusCd().equals("XA") && !edIndvArr[k].getPartStatusCd().equals("XC"))
                                && (edIndvArr[k].getAgeInMonths() >= 216)) {
                            insertPRNRQTrigger(tempFum.getCaseNum(), edIndvArr[k].getIndvId());
                        }
                    }
                }
            }

        }
    }

    /**
     * This method gets the list of all individuals of a case.
     *
     * @param edgTraceId
     * @param caseNumber
     * @return
     * @throws Exception
     */
    public EdIndvEligibilityCargo[] getEdIndvEligRecord(long edgTraceId, long caseNumber) throws Exception {
        EDBCLogger.debug("getEdIndvEligRecord - start");
        EdIndvEligibilityCargo edIndvCargo = new EdIndvEligibilityCargo();
        EdIndvEligibilityCollection edIndvColl = new EdIndvEligibilityCollection();
        EdIndvEligibilityCargo[] edIndvArr = null;
        edIndvCargo.setCaseNum(caseNumber);
        edIndvCargo.setEdgTraceId(edgTraceId);
        edIndvColl.setCargo(edIndvCargo);
        // Checked failures are rethrown unchecked. Callers treat a null or empty result as no
        // individuals.
        try {
            edIndvArr = (EdIndvEligibilityCargo[])edIndvColl.select("findByCaseNumber");
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return edIndvArr;
    }

    /**
     * This method inserts a record in table in_trigger_table with interface name
     * SVES and trigger code as PRNRQ.
     *
     * @param caseNum
     * @param indvId
     * @throws ApplicationException
     * @throws FrameworkException
     */

    public void insertPRNRQTrigger(long caseNum, long indvId) throws ApplicationException, FrameworkException {
        EDBCLogger.debug("insertPRNRQTrigger -- start");
        new INTriggerBO();
        InTriggerTableCargo inCargo = new InTriggerTableCargo();
        InTriggerTableCollection inColl = new InTriggerTableCollection();
        inCargo.setIndvId(indvId);
        inCargo.setCaseNum(caseNum);
        inCargo.setTriggerCd("PRNRQ");
        inCargo.setInterfaceNameCd("SVES");
        inCargo.setProcessFlag('N');
        // Begin and create dates both take the current system time, read by two separate calls.
        inCargo.setBeginDt(ALSOPUtil.getSystemDateTime());
        inCargo.setCreateDt(ALSOPUtil.getSystemDateTime());
        inCargo.setCreateUserId("DI");
        inColl.setCargo(inCargo);
        inColl.insert();
        EDBCLogger.debug("insertPRNRQTrigger -- end");
    }

    /**
     * This method check whether the current run authorizes the filing unit for the first
     * time or not.
     *
     * @return boolean
     * @throws EDBCException
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public boolean checkPriorAuthRecords() throws EDBCException, ApplicationException, FrameworkException {
        EDBCLogger.debug("The authorized list returned -- " + edEligPrevAuthList);
        // With no previous authorized records the run is treated as a first authorization.
        if (edEligPrevAuthList == null || edEligPrevAuthList.length == 0) {
            EDBCLogger.debug("returning true 1 --");
            return true;
        }
        if (edEligPrevAuthList != null && edEligPrevAuthList.length > 0) {
            Timestamp priorAppDate = null;
            Timestamp currentAppDate = null;
            // Only the first active FS record with no payment end date supplies the prior date;
            // later matches are ignored.
            for (int i = 0; i < edEligPrevAuthList.length; i++) {
                if (edEligPrevAuthList[i].getProgramCd().equals("FS") && edEligPrevAuthList[i].getCurrentEligInd() == 'A'
                        && (edEligPrevAuthList[i].getPaymentEndDt() == null)) {
                    priorAppDate = edEligPrevAuthList[i].getApplicationDt();
                    break;
                }
            }

            if (authEDMCargo != null && authEDMCargo.length > 0) {
                // As above, the first active open-ended FS record in the current authorization
                // supplies the current application date.
                for (int j = 0; j < authEDMCargo.length; j++) {
                    if (authEDMCargo[j].getProgramCd().equals("FS") && (authEDMCargo[j].getCurrentEligInd() == 'A')
                            && (authEDMCargo[j].getPaymentEndDt() == null)) {
                        currentAppDate = authEDMCargo[j].getApplicationDt();
                        break;
                    }
                }
            }

            // If either date is missing, no open-ended active FS record was found on that side.
            // Neither branch then runs and the method returns false, so no PRNRQ trigger is
            // created.
            if (priorAppDate != null && currentAppDate != null) {
                // Application dates are compared by calendar date only. A different date means a
                // new application, which counts as a first authorization.
                if (!DateComparisons.dateEqualsDateInTimestamp(priorAppDate, currentAppDate)) {
                    EDBCLogger.debug("returning true 2 --");
                    return true;
                } else if (DateComparisons.dateEqualsDateInTimestamp(priorAppDate, currentAppDate)) {
                    // Same application date: the filing unit counts as already authorized if any
                    // previous FS record is active with status AP, whatever its payment end date.
                    for (int k = 0; k < edEligPrevAuthList.length; k++) {
                        if (edEligPrevAuthList[k].getProgramCd().equals("FS") && edEligPrevAuthList[k].getCurrentEligInd() == 'A'
                                && edEligPrevAuthList[k].getCgStatusCd().equals("AP")) {
                            EDBCLogger.debug("returning false 1--");
                            return false;
                        }
                    }
                    EDBCLogger.debug("returning true 3--");
                    return true;
                }

            }
        }
        EDBCLogger.debug("returning false 2--");
        return false;
    }

    /**
     * Deletes alert 2301 for the case when an FS, TF or MA program is authorized
     * and no pending SNAP/TANF records remain.
     *
     */

    private void delete2301Alert() throws Exception {
        EDBCLogger.debug("Inside DIManager -- delete2301Alert -- Start");
        boolean isFSAuth = false;
        boolean isTFAuth = false;
        boolean isMAAuth = false;
        EdEligibilityCargo edCargo = new EdEligibilityCargo();
        EdEligibilityCollection edColl = new EdEligibilityCollection();
        EdEligibilityCargo[] edCargos = null;

        if (authEDMCargo != null && authEDMCargo.length > 0) {
            EDBCLogger.debug("Inside DIManager -- delete2301Alert -- authEDMCargo is not null");
            for (int q = 0; q < authEDMCargo.length; q++) {
                // FS counts as authorized only while open-ended (no payment end date). TF and MA
                // count regardless of the payment end date.
                if (authEDMCargo[q].getPaymentEndDt() == null) {

                    if (authEDMCargo[q].getProgramCd().equals("FS")) {
                        isFSAuth = true;
                    }

                }
                if (authEDMCargo[q].getProgramCd().equals("TF")) {
                    isTFAuth = true;
                }
                if (authEDMCargo[q].getProgramCd().equals("MA")) {
                    isMAAuth = true;
                }

            }
        }
        EDBCLogger.debug("Inside DIManager -- delete2301Alert -- isFSAuth = " + isFSAuth + " isTFAuth =" + isTFAuth);
        if (isFSAuth || isTFAuth || isMAAuth) {

            edCargo.setCaseNum(this.lCaseNum);
            edColl.setCargo(edCargo);
            edCargos = (EdEligibilityCargo[])edColl.select("findPendingSNAPTANFRecords");
            // The alert is kept while any pending SNAP or TANF record remains for the case.
            if (edCargos == null || edCargos.length <= 0) {

                // Call deleteCaseAlert method to delete ALERT 2301
                deleteCaseAlert(this.lCaseNum, 2301L);
            }
        }
    }

    /**
     * Deletes the Case Alert.
     *
     * @param caseNumber
     * @param alertID
     * @throws FrameworkException
     * @throws EDBCException
     * @throws Exception
     */
    private void deleteCaseAlert(long caseNumber, long alertID) throws EDBCException, FrameworkException, ApplicationException, Exception {

        EDBCLogger.debug("Inside DIManager -- deleteCaseAlert -- Start");
        try {
            AlEmployeeAlertCollection alEmployeeAlertCollection = new AlEmployeeAlertCollection();

            Object[] params = new Object[2];
            params[0] = caseNumber;
            params[1] = alertID;

            // Parameter order is case number, then alert ID.
            AlEmployeeAlertCargo[] alEmployeeAlertCargos = (AlEmployeeAlertCargo[])alEmployeeAlertCollection.select("findAlertsCaseNumAlertId",
                    params);

            if ((alEmployeeAlertCargos != null) && (alEmployeeAlertCargos.length > 0)) {
                alEmployeeAlertCollection.removeAll(alEmployeeAlertCollection);
                alEmployeeAlertCollection.setResults(alEmployeeAlertCargos);
                alEmployeeAlertCollection.delete(alEmployeeAlertCollection);
            }
        } catch (Exception e) {
            EDBCLogger.debug("Inside DIManager -- deleteCaseAlert -- Error " + e.getStackTrace());
            // Every failure, including a failed select, is rethrown as an EDBCException that names
            // the alert ID.
            throw new EDBCException(3, "DIManager", "deleteCaseAlert: error while deleting Alert " + alertID, e.getMessage(),
                    e);
        }
        EDBCLogger.debug("Inside DIManager -- deleteCaseAlert -- Start --End");
    }

    /**
     * Issues ACA closure alerts and case notes for the targeted individuals of
     * terminated MA filing units.
     *
     * @param hDataHashMap
     * @param authEdIndvCargo
     * @param authEDMCargo
     */
    private void sendCaseNotesandAlerts(HashMap hDataHashMap, EdIndvEligibilityCargo[] authEdIndvCargo, EdEligibilityCargo[] authEDMCargo) {
        Trigger iss = new Trigger();
        int authLen;
        String dateofClosure = "";
        String lastDayofMonth = "";
        // Nothing is sent unless both arrays are present.
        if (authEDMCargo != null && authEdIndvCargo != null) {
            try {
                authLen = authEDMCargo.length;

                Date currDate = null;
                Timestamp date = null;

                for (int i = 0; i < authLen; i++) {
                    if (authEDMCargo[i].getTypeOfAssistanceCd() != null) {
                        String toa = authEDMCargo[i].getTypeOfAssistanceCd();
                        // Only terminated (TN) current ('A') filing units with one of these MA
                        // types of assistance qualify. Codes are compared ignoring case.
                        if ((toa.equalsIgnoreCase("MA10") || toa.equalsIgnoreCase("MA20") || toa.equalsIgnoreCase("MA30")
                                || toa.equalsIgnoreCase("MA40") || toa.equalsIgnoreCase("MA50") || toa.equalsIgnoreCase("MA60")
                                || toa.equalsIgnoreCase("MA70") || toa.equalsIgnoreCase("MA71") || toa.equalsIgnoreCase("MA72")
                                || toa.equalsIgnoreCase("MA73") || toa.equalsIgnoreCase("MA74") || toa.equalsIgnoreCase("MA75")
                                || toa.equalsIgnoreCase("MA35") || toa.equalsIgnoreCase("MA76") || toa.equalsIgnoreCase("MA01")
                                || toa.equalsIgnoreCase("MA02"))
                                && (authEDMCargo[i].getCgStatusCd().equalsIgnoreCase("TN")
                                        && (authEDMCargo[i].getCurrentEligInd() == 'A'))) {

                            long edgTraceId = authEDMCargo[i].getEdgTraceId();
                            if (authEDMCargo[i].getEdbcRunDt() != null) {
                                currDate = authEDMCargo[i].getEdbcRunDt();
                                date = new Timestamp(currDate.getTime());
                            }
                            // The closure date comes from the payment begin date. Both it and the
                            // last day of month below are passed on as strings.
                            if (authEDMCargo[i].getPaymentBegDt() != null) {
                                Timestamp tmp = authEDMCargo[i].getPaymentBegDt();

                                dateofClosure = DatefromTimestamp(tmp);
                            }
                            // The last day of month is derived from the RUNDATE entry; without
                            // that entry it stays as previously set.
                            if (((HashMap)hDataHashMap).get("RUNDATE") != null) {
                                Timestamp lastDayMonth = (Timestamp)hDataHashMap.get("RUNDATE");
                                Timestamp tmp = getLastDayOfMonth(lastDayMonth, 0);
                                lastDayofMonth = DatefromTimestamp(tmp);
                            }

                            // An edg trace ID of 0 skips the unit's individuals entirely.
                            if (edgTraceId != 0) {
                                int authIndvLen = authEdIndvCargo.length;
                                for (int j = 0; j < authIndvLen; j++) {
                                    // Only targeted individuals (target switch Y) belonging to
                                    // this filing unit are processed.
                                    if (authEdIndvCargo[j].getEdgTraceId() == edgTraceId && authEdIndvCargo[j].getTargetSw() == 'Y') {
                                        try {
                                            long indvId = authEdIndvCargo[j].getIndvId();
                                            long case_num = authEdIndvCargo[j].getCaseNum();
                                            String user = "";

                                            //Retrieve userinfo from HashMap
                                            userInfo = (User)hDataHashMap.get("USERINFO");

                                            // Without USERINFO in the map, the user is taken from
                                            // the employee lookup for the case.
                                            if (userInfo == null) {
                                                MoEmployeesCargo moEmployeesCargo = getEmpIdForBatch(case_num);
                                                user = moEmployeesCargo.getUserId();
                                            } else {
                                                user = userInfo.getUserId();
                                            }
                                            //Retrieve Connection from HashMap;
                                            Connection con = (Connection)hDataHashMap.get("CONNECTION");

                                            if (case_num != 0 && indvId != 0 && (String)hDataHashMap.get("TRIGGER_CODES") != null) {
                                                String triggerCod = (String)hDataHashMap.get("TRIGGER_CODES");
                                                if (triggerCod != null && !triggerCod.isEmpty()) {
                                                    // TRIGGER_CODES is a comma-separated list. Each code
                                                    // that fits the type of assistance and maps to a
                                                    // nonzero alert ID yields exactly one alert and one
                                                    // case note.
                                                    String[] trigg = triggerCod.split(",");
                                                    ReferenceTableManager refMngr = ReferenceTableManager.getInstance();
                                                    int triglength = trigg.length;
                                                    for (int h = 0; h < triglength; h++) {
                                                        if (checkTriggerTypeofAssitance(toa, trigg[h])) {
                                                            long alertId = getAlertID(trigg[h]);
                                                            // An alert ID of 0 means neither the alert nor the
                                                            // case note is produced for that code.
                                                            if (alertId != 0) {
                                                                iss.issueACAClosureAlert(case_num, toa, alertId, user, date, con, dateofClosure,
                                                                        lastDayofMonth, indvId);
                                                                // The alert is issued before the note. If reading
                                                                // the individual's name fails, the exception reaches
                                                                // the catch below and the remaining trigger codes
                                                                // for this individual are skipped, while the alert
                                                                // already issued stays.
                                                                generateCaseNoteforACAClosure(case_num, indvId, trigg[h], dateofClosure, toa);

                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            // A failure for one individual is logged and the loop
                                            // moves on to the next, so one bad record does not
                                            // stop the others.
                                            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
                                            continue;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            } catch (Exception e) {

                // Errors outside the per-individual handling are logged and swallowed; this method
                // never throws.
                EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            }
        }

    }

    /**
     * @param caseNum
     * @param indvId
     * @param triggerCode
     * @param closureDt
     * @param programName
     * @throws Exception
     */
    private void generateCaseNoteforACAClosure(long caseNum, long indvId, String triggerCode, String closureDt, String programName) throws Exception {
        DcCaseNotesCargo caseNotesCargo = null;
        DcCaseNotesCollection caseNotesCollection = new DcCaseNotesCollection();

        DcIndvCollection dcIndvColl = new DcIndvCollection();
        DcIndvCargo dcIndvCargo = new DcIndvCargo();
        dcIndvCargo.setIndvId(indvId);
        DcIndvCargo[] results = null;
        dcIndvColl.setCargo(dcIndvCargo);

        results = (DcIndvCargo[])dcIndvColl.select("findByIndividualId");
        String personName = "";

        // The name comes from the first matching record only. Missing parts are skipped and
        // present parts are joined with spaces.
        if (results != null) {
            int length = results.length;
            if (length > 0) {
                if (results[0] != null && results[0].getFirstName() != null) {
                    personName = personName + results[0].getFirstName();
                }
                if (results[0] != null && results[0].getMidName() != null) {
                    if (personName != null && !personName.isEmpty()) {
                        personName = personName + " " + results[0].getMidName() + " ";
                    } else {
                        personName = personName + results[0].getMidName();
                    }

                }

                if (results[0] != null && results[0].getLastName() != null) {
                    if (personName != null && !personName.isEmpty()) {
                        personName = personName + " " + results[0].getLastName();
                    } else {
                        personName = personName + results[0].getLastName();
                    }
                }
                if (results[0] != null && results[0].getSufxName() != null) {
                    if (personName != null && !personName.isEmpty()) {
                        personName = personName + " " + results[0].getSufxName();
                    } else {
                        personName = personName + results[0].getSufxName();
                    }

                }
            }
        }

        // Insert failures are logged and swallowed, unlike the select above, whose errors reach
        // the caller.
        try {
            if (triggerCode != null) {
                String newNote = getNotebyTrigger(triggerCode, closureDt, personName, String.valueOf(indvId), programName);
                caseNotesCargo = new DcCaseNotesCargo();
                caseNotesCargo.setCaseNum(caseNum);
                caseNotesCargo.setNotesTxt(new TextDocument(newNote));
                // Notes are stored as not HIPAA protected and tagged with the trigger code as
                // their description.
                caseNotesCargo.setHippaProtectedSw('N');
                caseNotesCargo.setDescriptionCd(triggerCode);
                caseNotesCollection.clear();
                caseNotesCollection.setCargo(caseNotesCargo);
                caseNotesCollection.insert();
            }

        } catch (Exception ex) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
        }
    }
}
