/*
 * Gathers authorized-representative data for correspondence. It looks up a case's auth rep
 * association rows for a program list and begin date, and groups them by auth rep sequence number.
 * It builds recipient and history-detail cargos and appends them to collections supplied by the
 * caller. Program lists travel as comma-separated text: getActiveProgramsForCase produces that
 * text, and getProgList turns it into a quoted list before the association query. Recipient data
 * written by getRecipientForAuthRep as "case|name -seq" is parsed back by
 * splitAuthRepRecipientData. The only state the methods share is the logger, so they need no call
 * order; most failures are logged and rethrown as CoException.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepAssociationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestRecipientsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAuthRepAssociationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAuthRepCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorContextCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorContextCollection;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorLogCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorLogCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * This Java class is used to fetch AUTHREP details by having CASE,PROGRAM and EFF_BEGIN_DT.
 * 
 */
public class CoAuthRepUtil {
    /**
     * Logger used by every method, always under the "correspondence" category at level 6; the
     * class holds no other state, so one instance can serve any sequence of calls.
     */
    ILog log = CoDebugger.getLogger();

    /**
     * This method is use to fetch AUTHREP details by having CASE,PROGRAM and EFF_BEGIN_DT
     * 
     * @param coCorrespondence
     * @param programCd
     * @param dt
     * @return Map<Long, Set<DcAuthRepAssociationCargo>>
     * @throws CoException
     */
    public Map<Long, Set<DcAuthRepAssociationCargo>> getAuthrepforCase(COCorrespondence coCorrespondence,
            String programCd, Timestamp dt) throws CoException {
        // Returns null rather than an empty map when the case number is null or the query finds no
        // rows, so callers must check for null before using the result.
        log.log("correspondence", 6,
                "CoAuthRepUtil - getAuthrepforCase - started");
        DcAuthRepAssociationCollection authRepassocCollection = new DcAuthRepAssociationCollection();
        Object objCaseParams[] = new Object[1];
        DcAuthRepAssociationCargo[] dcAuthRepassoc = null;
        String caseNum = coCorrespondence.getCaseAppNumber();
        String prgrmCode = "";
        Map<Long, Set<DcAuthRepAssociationCargo>> authRepMap = null;
        // A null or empty programCd leaves prgrmCode as "", and that empty string is set on the
        // query cargo unchanged; otherwise "FS,MA" becomes "'FS','MA'" before the select.
        if (null != programCd && !programCd.isEmpty()) {
            prgrmCode = getProgList(programCd);
        }
        if (null != coCorrespondence.getCaseAppNumber()) {
            log.log("correspondence", 6,
                    "CoAuthRepUtil - getAuthrepforCase Case Number- " + coCorrespondence.getCaseAppNumber());
            try {
                // Long.valueOf throws NumberFormatException for a non-numeric case number; because
                // it sits inside the try, it reaches the caller as a CoException that names the
                // case.
                authRepassocCollection.getCargo().setCaseNum(Long.valueOf(caseNum));
                authRepassocCollection.getCargo().setEffBeginDt(dt);
                authRepassocCollection.getCargo().setRepProgCd(prgrmCode);
                // The populated cargo itself is the select's only parameter, so case number, begin
                // date and quoted program list must all be set on it before this point.
                objCaseParams[0] = authRepassocCollection.getCargo();
                dcAuthRepassoc = (DcAuthRepAssociationCargo[]) authRepassocCollection.select("findAuthrepBycaseNum",
                        objCaseParams);
                if (null != dcAuthRepassoc && dcAuthRepassoc.length > 0) {
                    authRepMap = getAuthRepMap(dcAuthRepassoc);
                }
            } catch (Exception e) {
                CoDebugger.debugInformation(" CoAuthRepUtil - getAuthrepforCase ---> END:   ---> FAILED");
                CoDebugger.debugException(e.getMessage(), e);
                // The cause is only logged; the thrown CoException carries the case number but not
                // the original exception or its message.
                throw new CoException(
                        "getAuthrepforCase-->Exception while retrieving auth rep for case " + caseNum);
            }
        }
        return authRepMap;
    }

    /**
     * This method is used to create Recipient Collection for AUTHREP
     * 
     * @param coRequestRecipientsCollection
     * @param coCorrespondence
     * @param coReqSeq
     * @param coRptSeqAuthrep
     * @param jobId
     * @param authrepSeqnum
     * @param Recipienttype
     * @return coRequestRecipientsCollection
     * @throws CoException
     */
    public CoRequestRecipientsCollection getAuthRepRecipientCollection(
            CoRequestRecipientsCollection coRequestRecipientsCollection, COCorrespondence coCorrespondence,
            long coReqSeq, long coRptSeqAuthrep, String jobId, long authrepSeqnum, String Recipienttype)
                    throws CoException {
        CoRequestRecipientsCargo corequestrecipientCargo = null;
        log.log("correspondence", 6,
                "CoAuthRepUtil - getAuthRepRecipientCollection - started");
        try {
            Timestamp today = CoDateFactory.getTimestamp();
            // The recipient data is looked up before the cargo is built; it is null when no auth
            // rep row matches the case and sequence number, and that null is stored as is.
            String recipientdata = getRecipientForAuthRep(coCorrespondence.getCaseAppNumber(), authrepSeqnum);
            corequestrecipientCargo = new CoRequestRecipientsCargo();
            corequestrecipientCargo.setCoReqSeq(coReqSeq);
            corequestrecipientCargo.setCoRptSeq(coRptSeqAuthrep);
            // The program code picks the recipient type without regard to case: "fs" gives "AS",
            // "MA" gives "AM", and anything else, such as "CA", gives "AR". A null Recipienttype
            // throws NullPointerException here, and the catch turns it into CoException.
            if (Recipienttype.equalsIgnoreCase("FS")) {
                corequestrecipientCargo.setRecipientType("AS");
            } else if (Recipienttype.equalsIgnoreCase("MA")) {
                corequestrecipientCargo.setRecipientType("AM");
            } else {
                corequestrecipientCargo.setRecipientType("AR");
            }
            corequestrecipientCargo.setRecipientData(recipientdata);
            corequestrecipientCargo.setPrintType('B');
            corequestrecipientCargo.setPrintSw('N');
            corequestrecipientCargo.setCreateUserId(jobId);
            corequestrecipientCargo.setCreateDt(today);
            // Auth rep recipients get type id 'C'; the general delivery builder below uses 'O'.
            corequestrecipientCargo.setRecipientTypeId('C');
            // The caller's collection is appended to and returned, not copied, so repeated calls
            // with the same collection add one cargo per auth rep.
            coRequestRecipientsCollection.add(corequestrecipientCargo);
            log.log("correspondence", 6,
                    "CoAuthRepUtil - getAuthRepRecipientCollection - Completed");
            return coRequestRecipientsCollection;
        } catch (Exception e) {
            CoDebugger.debugInformation(" CoAuthRepUtil - getAuthRepRecipientCollection ---> END:   ---> FAILED");
            CoDebugger.debugException(e.getMessage(), e);
            throw new CoException(
                    "CoAuthRepUtil ---> Exception while getting getAuthRepRecipientCollection for CO_RPT_SEQ ---> "
                            + coRptSeqAuthrep + " AND CO_REQ_SEQ --->" + coReqSeq);
        }
    }

    /**
     * This method is used to create History Detail Collection for roll up reprint
     * 
     * @param coRequestHistoryDetailCollection
     * @param coCorrespondence
     * @param coReqSeq
     * @param coRptSeqAuthrep
     * @param coDetSeqAuthRep
     * @param nextWorkingDay
     * @param jobId
     * @return coRequestHistoryDetailCollection
     * @throws CoException
     */
    public CoRequestHistoryDetailCollection getAuthRepHistoryCollection(
            CoRequestHistoryDetailCollection coRequestHistoryDetailCollection,
            COCorrespondence coCorrespondence, long coReqSeq, long coRptSeqAuthrep, long coDetSeqAuthRep,
            Timestamp nextWorkingDay, String jobId) throws CoException {
        CoRequestHistoryDetailCargo coRequestHistoryDetailRepCargo = null;
        log.log("correspondence", 6,
                "CoAuthRepUtil - getAuthRepHistoryCollection - started");
        try {
            coRequestHistoryDetailRepCargo = new CoRequestHistoryDetailCargo();
            Timestamp today = CoDateFactory.getTimestamp();
            // The three sequence numbers come straight from the caller; nothing here checks them
            // against an existing request or recipient row.
            coRequestHistoryDetailRepCargo.setCoDetSeq(coDetSeqAuthRep);
            coRequestHistoryDetailRepCargo.setCoReqSeq(coReqSeq);
            coRequestHistoryDetailRepCargo.setCoRptSeq(coRptSeqAuthrep);
            coRequestHistoryDetailRepCargo.setPrintMode('B');
            coRequestHistoryDetailRepCargo.setReprintSw('O');
            coRequestHistoryDetailRepCargo.setCreateUserId(jobId);
            // CreateDt is the current time while ReqDt is the caller's nextWorkingDay, so the
            // request date can be later than the creation date.
            coRequestHistoryDetailRepCargo.setCreateDt(today);
            coRequestHistoryDetailRepCargo.setReqDt(nextWorkingDay);
            // As with the recipient builder, the caller's collection is changed in place and the
            // same instance is returned.
            coRequestHistoryDetailCollection.add(coRequestHistoryDetailRepCargo);
            log.log("correspondence", 6,
                    "CoAuthRepUtil - getAuthRepHistoryCollection - Completed");
            return coRequestHistoryDetailCollection;
        } catch (Exception E) {
            CoDebugger
                    .debugInformation("CoAuthRepUtil - getAuthRepHistoryCollection ---> END:   ---> FAILED");
            CoDebugger.debugException(E.getMessage(), E);
            throw new CoException(
                    "CoAuthRepUtil ---> Exception while getting getAuthRepHistoryCollection for CO_RPT_SEQ ---> "
                            + coRptSeqAuthrep + " AND CO_REQ_SEQ --->" + coReqSeq + " AND CO_DET_SEQ --->"
                            + coDetSeqAuthRep);
        }
    }

    /**
     * This method is used to create RecipientData for AUTHREP
     * 
     * @param caseNumber
     * @param authrepseqNum
     * @return recipientData
     * @throws CoException
     */
    public String getRecipientForAuthRep(String caseNumber, long authrepseqNum) throws CoException {
        DcAuthRepCollection repcoll = new DcAuthRepCollection();
        Object[] params = new Object[2];
        // The parameters are positional: the case number as a String, then the sequence number
        // boxed to Long, in the order the named query expects.
        params[0] = caseNumber;
        params[1] = authrepseqNum;
        String recipientData = null;
        log.log("correspondence", 6,
                "CoAuthRepUtil - getRecipientForAuthRep - started");
        try {
            DcAuthRepCargo[] authrepCargo = (DcAuthRepCargo[]) repcoll.select("findByAuthrepReqSeqNo", params);
            // Only the first row is used, and with no rows the method returns null.
            if (null != authrepCargo && authrepCargo.length > 0) {
                // The organization name wins over the person's name. Example: case "1001",
                // organization "Acme", sequence 7 gives "1001|Acme -7"; with no organization,
                // first "Ann" and last "Lee" give "1001|Ann Lee -7". splitAuthRepRecipientData
                // depends on this "|" and the last "-" to recover the sequence number.
                if (null != authrepCargo[0].getAuthrepOrgName()) {
                    recipientData = caseNumber + "|" + authrepCargo[0].getAuthrepOrgName() + " -"
                            + String.valueOf(authrepseqNum);
                } else {
                    recipientData = caseNumber + "|" + authrepCargo[0].getAuthrepFirstName() + " "
                            + authrepCargo[0].getAuthrepLastName() + " -" + String.valueOf(authrepseqNum);
                }
            }
        } catch (FrameworkException | ApplicationException e) {
            CoDebugger.debugInformation(
                    "CoAuthRepUtil - getRecipientForAuthRep ---> END:   ---> FAILED");
            CoDebugger.debugException(e.getMessage(), e);
            throw new CoException(
                    "CoAuthRepUtil ---> FrameworkException occured while getting getRecipientForAuthRep for Authrep_seq_num ---> "
                            + authrepseqNum + " AND case_num --->" + caseNumber + " with exception description - "
                            + e.getMessage());
        }
        log.log("correspondence", 6,
                "CoAuthRepUtil - getRecipientForAuthRep - Ended" + recipientData);
        return recipientData;
    }

    /**
     * This method is used to split program into format which is suitable to append in query 'IN' clause
     * 
     * @param programCd
     * @return progCd
     * @throws CoException
     */
    public String getProgList(String programCd) throws CoException {
        StringBuffer progCd = new StringBuffer();
        log.log("correspondence", 6,
                "CoAuthRepUtil - getProgList - started");
        try {
            // split does not trim, so "FS, MA" gives "'FS',' MA'". Trailing empty pieces are
            // dropped, so "FS,MA," gives the same result as "FS,MA", and "," gives no pieces at
            // all.
            List<String> programArray = Arrays.asList(programCd.split(","));
            for (String value : programArray) {
                // Each value is wrapped in single quotes and followed by a comma; the comma after
                // the last value is removed after the loop.
                progCd.append("'");
                progCd.append(value);
                progCd.append("'");
                progCd.append(",");
            }
        } catch (Exception e) {
            CoDebugger.debugInformation("CoAuthRepUtil - getProgList ---> END:   ---> FAILED");
            CoDebugger.debugException(e.getMessage(), e);
            throw new CoException(
                    "CoAuthRepUtil ---> Exception occured while getting getProgList " + e.getMessage());
        }
        String finalResult = progCd.toString();
        // The endsWith check also covers the case where nothing was appended, for example input
        // ",", which returns "" unchanged.
        if (finalResult.endsWith(",")) {
            finalResult = finalResult.substring(0, finalResult.length() - 1);
        }
        log.log("correspondence", 6,
                "CoAuthRepUtil - getProgList - Ended-- >" + finalResult);
        return finalResult;
    }

    /**
     * This method is used to set the AUTHREP collection using the authrep_seq_num as key
     * 
     * @param dcAuthRepassoc
     * @return authRepMap
     * @throws CoException
     */
    private Map<Long, Set<DcAuthRepAssociationCargo>> getAuthRepMap(DcAuthRepAssociationCargo[] dcAuthRepassoc)
            throws CoException {
        DcAuthRepAssociationCargo cargo = null;
        Map<Long, Set<DcAuthRepAssociationCargo>> authRepMap = new HashMap<>();
        Set<DcAuthRepAssociationCargo> authRepSet = null;
        log.log("correspondence", 6,
                "CoAuthRepUtil - getAuthRepMap - started");
        try {
            if (null != dcAuthRepassoc && dcAuthRepassoc.length > 0) {
                for (int i = 0; i < dcAuthRepassoc.length; i++) {
                    cargo = dcAuthRepassoc[i];
                    // The first cargo with a given auth rep sequence number starts a new set, and
                    // later cargos with that number join it. One entry therefore holds every
                    // association row of one auth rep. Example: rows (seq 7, assoc 1), (seq 7,
                    // assoc 2), (seq 9, assoc 3) give {7: [assoc 1, assoc 2], 9: [assoc 3]}.
                    if (!authRepMap.containsKey(cargo.getAuthrepSeqNum())) {
                        authRepSet = new HashSet<>();
                        authRepSet.add(cargo);
                        authRepMap.put(cargo.getAuthrepSeqNum(), authRepSet);
                    } else {
                        authRepSet = authRepMap.get(cargo.getAuthrepSeqNum());
                        if (!authRepSet.contains(cargo.getAuthRepAssocSeqNum())) {
                            // The set is a HashSet, so a cargo equal to one already held is not
                            // stored twice.
                            authRepSet.add(cargo);
                        }
                        authRepMap.put(cargo.getAuthrepSeqNum(), authRepSet);
                    }
                }
                log.log("correspondence", 6,
                        "CoAuthRepUtil - getAuthRepMap  End " + authRepMap.size());
            }
        } catch (Exception e) {
            CoDebugger.debugInformation("CoAuthRepUtil - getAuthRepMap ---> END:   ---> FAILED");
            CoDebugger.debugException(e.getMessage(), e);
            throw new CoException(
                    "CoAuthRepUtil ---> Exception occured while getting getAuthRepMap " + e.getMessage());
        }
        // An empty map comes back for empty input, but getAuthrepforCase only calls this with at
        // least one row.
        return authRepMap;
    }

    /**
     * This method is used to write the error details to FW_ERROR_CONTEXT and FW_ERROR_LOG tables
     * 
     * @param detail
     * @throws CoException
     */
    public void writeException(String detail) throws CoException {
        log.log("correspondence", 6,
                "CoAuthRepUtil - writeException - Started");
        try {
            FwErrorLogCargo errorCargo = new FwErrorLogCargo();
            FwErrorLogCollection errorColl = new FwErrorLogCollection();
            FwErrorContextCargo errorContextCargo = new FwErrorContextCargo();
            FwErrorContextCollection errorContextCollection = new FwErrorContextCollection();
            // The method name, environment indicator and server name are fixed; only the reference
            // text varies with the detail passed in.
            errorContextCargo.setMethodName(" Exception occured in AuthrepNotice");
            errorContextCargo.setEnvironmentTypeInd('O');
            errorContextCargo.setServerName("ND");
            errorContextCargo.setReferenceText(detail);
            errorContextCollection.setCargo(errorContextCargo);
            errorContextCollection.insert();
            // The log row copies its reference id from the context cargo only after the context
            // insert has run. Keep the context insert first so the id is read after that insert.
            errorCargo.setReferenceId(errorContextCargo.getReferenceId());
            CoDebugger
                    .debugInformation("Reference ID for Error ---> " + errorContextCargo.getReferenceId());
            errorCargo.setExceptionNum(0L);
            // The same detail string fills both the summary and the detail of the log row.
            errorCargo.setExceptionSummary(detail);
            errorCargo.setExceptionDetail(detail);
            errorColl.setCargo(errorCargo);
            errorColl.insert();
            log.log("correspondence", 6,
                    "CoAuthRepUtil - writeException - Ended");
        } catch (Exception e) {
            CoDebugger.debugException("exception in writeException  of Authrep Notice:" + e.getMessage(), e);
            // A failure in either insert, or in building the cargos, becomes a CoException whose
            // message has the cause's message appended.
            throw new CoException(
                    "exception occured in logging the actual excetion in FW_ERROR_LOG" + e.getMessage());
        }
    }

    /**
     * This method is used to check the PI for homeless
     * 
     * @param caseNumber
     * @return isHomeless
     * @throws CoException
     */
    public boolean isPiHomelessCheck(String caseNumber) throws CoException {
        log.log("correspondence", 6,
                "CoAuthRepUtil - isPiHomelessCheck - started");
        boolean isHomeless = false;
        DcCaseAddressesCollection dcCaseAddressesCollection = new DcCaseAddressesCollection();
        DcCaseAddressesCargo[] cargoArr = null;
        // parseLong runs outside the try, so a null or non-numeric caseNumber throws
        // NumberFormatException directly rather than CoException.
        Long caseNum = Long.parseLong(caseNumber);
        Object objCaseParams[] = new Object[1];
        try {
            dcCaseAddressesCollection.getCargo().setCaseNum(caseNum);
            objCaseParams[0] = dcCaseAddressesCollection.getCargo();
            cargoArr = (DcCaseAddressesCargo[]) dcCaseAddressesCollection.select("findByCaseNumValidMaildAdd",
                    objCaseParams);
            // The result is true when the named query returns at least one address row for the
            // case and false when it returns none; the contents of the rows are not examined.
            if (null != cargoArr && cargoArr.length > 0) {
                log.log("correspondence", 6,
                        "CoAuthRepUtil - PI is homeless for case number --> " + caseNumber + "--> true");
                isHomeless = true;
            }
        } catch (Exception e) {
            CoDebugger.debugInformation(" CoAuthRepUtil - isPiHomelessCheck ---> END:   ---> FAILED");
            CoDebugger.debugException(e.getMessage(), e);
            throw new CoException(
                    "isPiHomelessCheck-->Exception while retrieving the Homless switch for case number from  "
                            + caseNumber);
        }
        log.log("correspondence", 6,
                "CoAuthRepUtil - isPiHomelessCheck - ended");
        return isHomeless;
    }

    /**
     * This method is used to create Recipient Collection for GENERALDELIVERY
     * 
     * @param coRequestRecipientsCollection
     * @param coCorrespondence
     * @param coReqSeq
     * @param coRptSeqAuthrep
     * @param jobId
     * @param recipientdata
     * @return coRequestRecipientsCollection
     * @throws CoException
     */
    public CoRequestRecipientsCollection getGeneraldeliveryRecipientCollection(
            CoRequestRecipientsCollection coRequestRecipientsCollection,
            COCorrespondence coCorrespondence, long coReqSeq, long coRptSeqAuthrep, String jobId,
            String recipientdata) throws CoException {
        CoRequestRecipientsCargo corequestrecipientCargo = null;
        log.log("correspondence", 6,
                "CoAuthRepUtil - getGeneraldeliveryRecipientCollection - started");
        try {
            Timestamp today = CoDateFactory.getTimestamp();
            corequestrecipientCargo = new CoRequestRecipientsCargo();
            corequestrecipientCargo.setCoReqSeq(coReqSeq);
            corequestrecipientCargo.setCoRptSeq(coRptSeqAuthrep);
            // General delivery recipients get type "GD" and type id 'O'. Unlike the auth rep
            // builder, the recipient data is passed in by the caller rather than looked up.
            corequestrecipientCargo.setRecipientType("GD");
            corequestrecipientCargo.setRecipientData(recipientdata);
            corequestrecipientCargo.setPrintType('B');
            corequestrecipientCargo.setPrintSw('N');
            corequestrecipientCargo.setCreateUserId(jobId);
            corequestrecipientCargo.setCreateDt(today);
            corequestrecipientCargo.setRecipientTypeId('O');
            // The caller's collection is appended to in place and returned.
            coRequestRecipientsCollection.add(corequestrecipientCargo);
            log.log("correspondence", 6,
                    "CoAuthRepUtil - getGeneraldeliveryRecipientCollection - Completed");
            return coRequestRecipientsCollection;
        } catch (Exception e) {
            CoDebugger.debugInformation(
                    " CoAuthRepUtil - getGeneraldeliveryRecipientCollection ---> END:   ---> FAILED");
            CoDebugger.debugException(e.getMessage(), e);
            throw new CoException(
                    "CoAuthRepUtil ---> Exception while getting getCountyServiceRecipientCollection for CO_RPT_SEQ ---> "
                            + coRptSeqAuthrep + " AND CO_REQ_SEQ --->" + coReqSeq);
        }
    }

    /**
     * This method is used to return the number of comma separated programs
     * 
     * @param Program
     * @return proglength
     */
    public int getprogramLength(String Program) {
        log.log("correspondence", 6,
                "CoAuthRepUtil - getprogramLength - Started");
        int proglength = 0;
        // The count is the number of pieces after the split: "FS,MA" gives 2, "" gives 1, and
        // "FS,MA," also gives 2 because trailing empty pieces are dropped. A null Program throws
        // NullPointerException, which is not caught here.
        List<String> programList = Arrays.asList(Program.split(","));
        proglength = programList.size();
        log.log("correspondence", 6,
                "CoAuthRepUtil - getprogramLength - End : Length" + proglength);
        return proglength;
    }

    /**
     * Maps the AUTHREP sequence number found at the end of the recipient data ("case|name -seq") to the
     * recipient's location path.
     */
    public Map<String, String> splitAuthRepRecipientData(CoRequestRecipientsCargo cargo,
            Map<String, String> reprintARRecipientMap) {
        log.log("correspondence", 6,
                "CoAuthRepUtil - splitAuthRepRecipientData - Started ");
        String recipientData = null;
        String[] recipientName = null;
        String authRepAssocNum = null;
        try {
            if (null != cargo.getRecipientData() && !cargo.getRecipientData().isEmpty()) {
                log.log("correspondence", 6,
                        "Data recipient data  " + cargo.getRecipientData());
                // "[|]" is a regex character class, so the pipe is matched literally; a bare "|"
                // would split between every character.
                String[] dataArr = cargo.getRecipientData().split("[|]");
                log.log("correspondence", 6,
                        "Data Arr --> " + dataArr);
                if (null != dataArr && dataArr.length > 1) {
                    // Only the text after the first "|" is used; the case number before it is
                    // ignored.
                    recipientData = dataArr[1];
                    // The last "-" piece is taken, so hyphens inside a name don't matter:
                    // "1001|Ann Lee-Ray -7" splits into "Ann Lee", "Ray " and "7", and the key is
                    // "7". Text with no "-" after the pipe adds nothing to the map.
                    recipientName = recipientData.split("-");
                    log.log("correspondence", 6,
                            "recipientName --> " + recipientName);
                    if (null != recipientName && recipientName.length > 1) {
                        authRepAssocNum = recipientName[recipientName.length - 1];
                        log.log("correspondence", 6,
                                "authRepAssocNum --> " + authRepAssocNum);
                        // A later cargo with the same sequence number replaces the location path
                        // stored by an earlier one.
                        reprintARRecipientMap.put(authRepAssocNum, cargo.getLocationPath());
                    }
                }
            }
        } catch (Exception e) {
            CoDebugger.debugInformation(
                    " CoAuthRepUtil - splitAuthRepRecipientData ---> END:   ---> FAILED");
            CoDebugger.debugException(e.getMessage(), e);
        }
        // The caller's map is changed in place and the same instance is returned.
        return reprintARRecipientMap;
    }

    /**
     * This method is use to fetch the active programs by having case number and Eff date
     * 
     * @param caseNum
     * @param date
     * @return comma separated program codes
     * @throws CoException
     */
    public String getActiveProgramsForCase(String caseNum, Timestamp date)
            throws CoException {
        log.log("correspondence", 6,
                "CoAuthRepUtil - getActiveProgramsForCase - started");
        DcCaseProgramCollection dcCasepgmCollection = new DcCaseProgramCollection();
        Object objCaseParams[] = new Object[1];
        DcCaseProgramCargo[] dccaseprogram = null;
        String prgrmCode = "";
        // A null caseNum skips the query and returns "".
        if (null != caseNum) {
            log.log("correspondence", 6,
                    "CoAuthRepUtil - getActiveProgramsForCase " + caseNum);
            try {
                dcCasepgmCollection.getCargo().setCaseNum(Long.valueOf(caseNum));
                dcCasepgmCollection.getCargo().setEffBeginDt(date);
                objCaseParams[0] = dcCasepgmCollection.getCargo();
                dccaseprogram = (DcCaseProgramCargo[]) dcCasepgmCollection.select("findProgramBycaseNum",
                        objCaseParams);
                // The HashSet drops repeated program codes, so the order of the joined string is
                // not defined; for example, rows FS, MA, FS can give "FS,MA" or "MA,FS".
                Set<String> programset = new HashSet<>();
                if (null != dccaseprogram && dccaseprogram.length > 0) {
                    for (int i = 0; i < dccaseprogram.length; i++) {
                        programset.add(dccaseprogram[i].getProgCd());
                    }
                    // The codes are joined without quotes, which is the same comma-separated form
                    // that getAuthrepforCase accepts as programCd and that getprogramLength
                    // counts.
                    prgrmCode = StringUtils.join(programset, ',');
                }
            } catch (Exception e) {
                CoDebugger.debugInformation(
                        " CoAuthRepUtil - getActiveProgramsForCase ---> END:   ---> FAILED");
                CoDebugger.debugException(e.getMessage(), e);
                throw new CoException(
                        "getActiveProgramsForCase-->Exception while retrieving program for case " + caseNum);
            }
        }
        log.log("correspondence", 6,
                "CoAuthRepUtil - getActiveProgramsForCase --> program list -- " + caseNum + " --> "
                        + prgrmCode);
        return prgrmCode;
    }
}
