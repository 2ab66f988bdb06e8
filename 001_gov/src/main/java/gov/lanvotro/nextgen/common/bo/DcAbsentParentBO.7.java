package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentEmplDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentSupportCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsntParntMltryInfCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAltIdentifierCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentEmplDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentSupportCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsntParntMltryInfCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAltIdentifierCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.exception.INTriggerException;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.util.Date;

public class DcAbsentParentBO extends AbstractBO {
    
    
    /**
     * Stamps the given user and the current FwCalendar time on editCargo before the update. The
     * returned cargo is the same instance, now carrying those audit values. Exceptions are logged
     * and rethrown unchanged.
     */
    public DcAbsentParentEmplDtlsCargo updateEmplRecord(DcAbsentParentEmplDtlsCargo editCargo,
                                                        String user) throws Exception {
        DcAbsentParentEmplDtlsCollection apColl = null;
        Timestamp currentDt = null;
        FwCalendar calendar = null;
        try {
            log(7,
                     "********* Begin updateEmplRecord() from DcAbsentParentBO *********");
            apColl = new DcAbsentParentEmplDtlsCollection();
            editCargo.setUpdateUserId(user);
            calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            currentDt = date.getTimestamp();
            editCargo.setUpdateDt(currentDt);
            apColl.setCargo(editCargo);
            apColl.update(apColl);
            log(7,
                     "********* End updateEmplRecord() from DcAbsentParentBO *********");
        } catch (Exception te) {
            log(7,
                     "***** Exception occurred in updateEmplRecord() from DcAbsentParentBO *****");
            throw te;
        }
        return editCargo;
    }
    
    
    
    /**
     * Stamps the user and the current time on tempCargo and persists it through the collection.
     * The same instance, now stamped, is returned.
     */
    public DcAbsentParentSupportCargo insertChildSupportRecord(DcAbsentParentSupportCargo tempCargo,
                                                               String user) throws Exception {
        DcAbsentParentSupportCollection apColl = null;
        int size = 0;
        try {
            log(7,
                     "********* Begin insertChildSupportRecord() from DcAbsentParentBO *********");
            apColl = new DcAbsentParentSupportCollection();
            tempCargo.setUpdateUserId(user);
            Timestamp currentDt = null;
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            currentDt = date.getTimestamp();
            tempCargo.setUpdateDt(currentDt);
            apColl.setCargo(tempCargo);
            apColl.update(apColl);
            log(7,
                     "********* End insertChildSupportRecord() from DcAbsentParentBO *********");
        } catch (Exception te) {
            log(7,
                     "***** Exception occurred in insertChildSupportRecord() from DcAbsentParentBO *****");
            throw te;
        }
        return tempCargo;
    }
    
   
    /**
     * Uses the same audit stamping as updateEmplRecord, for child support rows.
     */
    public DcAbsentParentSupportCargo updateChildSupportRecord(DcAbsentParentSupportCargo editCargo,
                                                               String user) throws Exception {
        DcAbsentParentSupportCollection apColl = null;
        Timestamp currentDt = null;
        FwCalendar calendar = null;
        try {
            log(7,
                     "********* Begin updateChildSupportRecord() from DcAbsentParentBO *********");
            apColl = new DcAbsentParentSupportCollection();
            editCargo.setUpdateUserId(user);
            calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            currentDt = date.getTimestamp();
            editCargo.setUpdateDt(currentDt);
            apColl.setCargo(editCargo);
            apColl.update(apColl);
            log(7,
                     "********* End updateChildSupportRecord() from DcAbsentParentBO *********");
        } catch (Exception te) {
            log(7,
                     "***** Exception occurred in updateChildSupportRecord() from DcAbsentParentBO *****");
            throw te;
        }
        return editCargo;
    }
    
    
    /**
     * Stamps the user and the current time on tempCargo before persisting it, and returns the
     * stamped instance.
     */
    public DcAbsntParntMltryInfCargo insertMilitaryInfoRecord(DcAbsntParntMltryInfCargo tempCargo,
                                                              String user) throws Exception {
        DcAbsntParntMltryInfCollection apColl = null;
        try {
            log(7,
                     "********* Begin insertMilitaryInfoRecord() from DcAbsentParentBO *********");
            apColl = new DcAbsntParntMltryInfCollection();
            tempCargo.setUpdateUserId(user);
            Timestamp currentDt = null;
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            currentDt = date.getTimestamp();
            tempCargo.setUpdateDt(currentDt);
            apColl.setCargo(tempCargo);
            apColl.update(apColl);
            log(7,
                     "********* End insertMilitaryInfoRecord() from DcAbsentParentBO *********");
        } catch (Exception te) {
            log(7,
                     "***** Exception occurred in insertMilitaryInfoRecord() from DcAbsentParentBO *****");
            throw te;
        }
        return tempCargo;
    }
    public DcAbsntParntMltryInfCargo updateMilitaryInfoRecord(DcAbsntParntMltryInfCargo editCargo,
                                                              String user) throws Exception {
        DcAbsntParntMltryInfCollection apColl = null;
        FwCalendar calendar = null;
        try {
            log(7,
                     "********* Begin updateChildSupportRecord() from DcAbsentParentBO *********");
            apColl = new DcAbsntParntMltryInfCollection();
            editCargo.setUpdateUserId(user);
            calendar = FwCalendar.getInstance();
            calendar.getDate();
            apColl.setCargo(editCargo);
            apColl.update(apColl);
            log(7,
                     "********* End updateChildSupportRecord() from DcAbsentParentBO *********");
        } catch (Exception te) {
            log(7,
                     "***** Exception occurred in updateChildSupportRecord() from DcAbsentParentBO *****");
            throw te;
        }
        return editCargo;
    }
    
    
    /**
     * Copies every address field from the employer details onto the given address cargo,
     * overwriting existing values with whatever the employer cargo holds. Fields outside this list
     * are left as they were, and the same instance is returned.
     */
    public DcCaseAddressesCargo setEmplAddr(DcCaseAddressesCargo tempDcCaseAddressesCargo,
                                            DcAbsentParentEmplDtlsCargo tempEmpDtlsCargo) throws Exception {
        tempDcCaseAddressesCargo.setAddrAptNum(tempEmpDtlsCargo.getAddrAptNum());
        tempDcCaseAddressesCargo.setAddrCareOfLine(tempEmpDtlsCargo.getAddrCareOfLine());
        tempDcCaseAddressesCargo.setAddrCity(tempEmpDtlsCargo.getAddrCity());
        tempDcCaseAddressesCargo.setAddrCountryCd(tempEmpDtlsCargo.getAddrCountryCd());
        tempDcCaseAddressesCargo.setAddrCountyCd(tempEmpDtlsCargo.getAddrCountyCd());
        tempDcCaseAddressesCargo.setAddrDrivingInst(tempEmpDtlsCargo.getAddrDrivingInst());
        tempDcCaseAddressesCargo.setAddrDwellingTypeCd(tempEmpDtlsCargo.getAddrDwellingTypeCd());
        tempDcCaseAddressesCargo.setAddressResSw(tempEmpDtlsCargo.getAddressResSw());
        tempDcCaseAddressesCargo.setAddrFormat(tempEmpDtlsCargo.getAddrFormat());
        tempDcCaseAddressesCargo.setAddrLine(tempEmpDtlsCargo.getAddrLine());
        tempDcCaseAddressesCargo.setAddrLine1(tempEmpDtlsCargo.getAddrLine1());
        tempDcCaseAddressesCargo.setAddrLine2(tempEmpDtlsCargo.getAddrLine2());
        tempDcCaseAddressesCargo.setAddrLivingRes(tempEmpDtlsCargo.getAddrLivingRes());
        tempDcCaseAddressesCargo.setAddrMilitaryPoCd(tempEmpDtlsCargo.getAddrMilitaryPoCd());
        tempDcCaseAddressesCargo.setAddrPostDirCd(tempEmpDtlsCargo.getAddrPostDirCd());
        tempDcCaseAddressesCargo.setAddrSourceType(tempEmpDtlsCargo.getAddrSourceType());
        tempDcCaseAddressesCargo.setAddrStateCd(tempEmpDtlsCargo.getAddrStateCd());
        tempDcCaseAddressesCargo.setAddrStateMilitaryCd(tempEmpDtlsCargo.getAddrStateMilitaryCd());
        tempDcCaseAddressesCargo.setAddrStDirCd(tempEmpDtlsCargo.getAddrStDirCd());
        tempDcCaseAddressesCargo.setAddrStNm(tempEmpDtlsCargo.getAddrStNm());
        tempDcCaseAddressesCargo.setAddrStNum(tempEmpDtlsCargo.getAddrStNum());
        tempDcCaseAddressesCargo.setAddrStNumFrac(tempEmpDtlsCargo.getAddrStNumFrac());
        tempDcCaseAddressesCargo.setAddrStTypeCd(tempEmpDtlsCargo.getAddrStTypeCd());
        tempDcCaseAddressesCargo.setAddrZip4(tempEmpDtlsCargo.getAddrZip4());
        tempDcCaseAddressesCargo.setAddrZip5(tempEmpDtlsCargo.getAddrZip5());
        return tempDcCaseAddressesCargo;
    }
    
   
    
    
    
    /**
     * Builds one IN trigger row for the absent parent record and creates it through INTriggerBO.
     */
    public void insertInTrigger(long absentParentSeqNumber, long caseNum, long searchsId,
                                long indvId, long edgNum, boolean setProcessFlag, String interfaceCd,
                                String userId, Date csedDate) throws GenericRunTimeException {
        try {
            INTriggerBO inTriggerBO = new INTriggerBO();
            InTriggerTableCargo inCargo = new InTriggerTableCargo();
            inCargo.setKeySeqNum(absentParentSeqNumber);
            inCargo.setRefIndvId(searchsId);
            inCargo.setIndvId(indvId);
            inCargo.setEdgNum(edgNum);
            inCargo.setCaseNum(caseNum);
            inCargo.setTriggerCd(interfaceCd);
            // The old sequence number is always 1 and the interface name is always "CSED".
            // interfaceCd only becomes the trigger code, and searchsId is stored as the reference
            // individual id.
            inCargo.setOldSeqNum(1l);
            // When setProcessFlag is false the process flag is not touched, so the cargo keeps
            // whatever default it was built with.
            if (setProcessFlag) {
                inCargo.setProcessFlag('N');
            }
            inCargo.setInterfaceNameCd("CSED");
            inCargo.setCreateUserId(userId);
            inTriggerBO.createTrigger(inCargo);
        } catch (INTriggerException e) {
            // INTriggerException is wrapped in the unchecked GenericRunTimeException, so callers
            // are not forced to catch it.
            throw new GenericRunTimeException(e);
        }
        
    }
    
    
    /**
     * True when the case has exactly one distinct program and it is SNAP ("FS").
     */
    public boolean isSNAPOnlyCase(long caseNumber) throws RecoveryException {
        boolean result = false;
        DcCaseProgramCargo param = new DcCaseProgramCargo();
        DcCaseProgramCollection coll = new DcCaseProgramCollection();
        DcCaseProgramCargo[] distinctPrograms = null;
        try {
            param.setCaseNum(caseNumber);
            coll.setCargo(param);
            distinctPrograms = (DcCaseProgramCargo[])coll.select("findByDistinctPrograms");
            // A null or empty result, or more than one distinct program, gives false. The constant
            // is compared first, so a null program code gives false instead of throwing.
            if (distinctPrograms != null && distinctPrograms.length == 1
                    && "FS".equalsIgnoreCase(distinctPrograms[0].getProgCd())) {
                result = true;
            }
        } catch (Exception e) {
            log(7, "Exception: " + e.getMessage(), e);
            // Only the cause's message reaches the RecoveryException, appended right after the
            // closing asterisks. The full stack trace appears only in the level 7 log.
            throw new RecoveryException("***** Exception occurred " +
                    "while retrieving DcCaseProgram record *****" +
                    e.getMessage());
        }
        return result;
    }
    
    /**
     * True when a non-SNAP program is approved or pending, or terminated with a rescind code.
     */
    public boolean isAllowedForOtherPrograms(long caseNumber) throws RecoveryException {
        boolean result = false;
        DcCaseProgramCargo param = new DcCaseProgramCargo();
        DcCaseProgramCollection coll = new DcCaseProgramCollection();
        DcCaseProgramCargo[] results = null;
        try {
            param.setCaseNum(caseNumber);
            coll.setCargo(param);
            results = (DcCaseProgramCargo[])coll.select("findNonSNAPRecords");
            if (results != null && results.length > 0) {
                for (int i = 0; i < results.length; i++) {
                    // A row with a null status code throws NullPointerException here, and the
                    // catch below turns it into RecoveryException. The first qualifying row ends
                    // the scan, and rows are checked in the order the query returns them.
                    if (results[i].getProgStatusCd().equalsIgnoreCase("AP")
                            || results[i].getProgStatusCd().equalsIgnoreCase("PE")) {
                        result = true;
                        return result;
                    }
                    // Any non-null rescind code qualifies a terminated program; the value of the
                    // code is not checked.
                    if (results[i].getProgStatusCd().equalsIgnoreCase("TN")
                            && results[i].getProgRescindCd() != null) {
                        result = true;
                        return result;
                    }
                }
            }
        } catch (Exception e) {
            log(7, "Exception: " + e.getMessage(), e);
            throw new RecoveryException("***** Exception occurred " +
                    "while retrieving DcCaseProgram record *****" +
                    e.getMessage());
        }
        return result;
    }
    
    /**
     * True when a TANF program is approved or pending, or terminated with a rescind code.
     */
    public boolean isAllowedForTANF(long caseNumber) throws RecoveryException {
        boolean result = false;
        DcCaseProgramCargo param = new DcCaseProgramCargo();
        DcCaseProgramCollection coll = new DcCaseProgramCollection();
        DcCaseProgramCargo[] results = null;
        try {
            param.setCaseNum(caseNumber);
            coll.setCargo(param);
            results = (DcCaseProgramCargo[])coll.select("findByOTTANF");
            if (results != null && results.length > 0) {
                for (int i = 0; i < results.length; i++) {
                    // This is the same rule as isAllowedForOtherPrograms, applied to the rows from
                    // findByOTTANF, including the null status code case.
                    if (results[i].getProgStatusCd().equalsIgnoreCase("AP")
                            || results[i].getProgStatusCd().equalsIgnoreCase("PE")) {
                        result = true;
                        return result;
                    }
                    if (results[i].getProgStatusCd().equalsIgnoreCase("TN")
                            && results[i].getProgRescindCd() != null) {
                        result = true;
                        return result;
                    }
                }
            }
        } catch (Exception e) {
            log(7, "Exception: " + e.getMessage(), e);
            throw new RecoveryException("***** Exception occurred " +
                    "while retrieving DcCaseProgram record *****" +
                    e.getMessage());
        }
        return result;
    }
    
    /**
     * Returns the comma-separated individual ids of the NCP's eligible children on the case.
     */
    public StringBuffer getNCPEligibleChildIndvIds(String indvId,
                                                   long caseNum) throws Exception {
        DcRelationshipsCargo[] results = null;
        DcRelationshipsCollection coll = new DcRelationshipsCollection();
        StringBuffer returnIndvIds = new StringBuffer();
        // A null or empty indvId skips the query and returns an empty buffer.
        if (indvId != null && !indvId.equalsIgnoreCase("")) {
            Object[] methodArgs = new Object[2];
            methodArgs[0] = indvId;
            methodArgs[1] = caseNum;
            try {
                results = (DcRelationshipsCargo[])coll.select("findByNCPEligibleChilds", methodArgs);
            } catch (Exception e) {
                log(7, "Exception: " + e.getMessage(), e);
                throw new RecoveryException("***** Exception occurred " +
                        "while retrieving DcRelationships record *****" +
                        e.getMessage());
            }
            if (results.length > 0) {
                for (int i = 0; i < results.length; i++) {
                    // The comma goes only between ids, so ids 101 and 205 give "101,205" and a
                    // single id has no separator.
                    if (i > 0) {
                        returnIndvIds.append(",");
                    }
                    returnIndvIds.append(results[i].getIndvId());
                }
            }
        }
        return returnIndvIds;
    }
    
    /**
     * Without a parent id (0) only the child's siblings are checked.
     */
    public boolean isChildParentSiblingRequestingCash(long caseNum,
                                                      long childIndvId,
                                                      long parentIndvId) throws Exception {
        DcCaseProgramIndvCargo[] results = null;
        DcCaseProgramIndvCollection coll = new DcCaseProgramIndvCollection();
        // A parent id of 0 means no parent, so the sibling-only query runs with two arguments. Any
        // other value adds the parent to a three-argument query.
        if (parentIndvId != 0) {
            Object[] methodArgs = new Object[3];
            methodArgs[0] = caseNum;
            methodArgs[1] = childIndvId;
            methodArgs[2] = parentIndvId;
            try {
                results =
                        (DcCaseProgramIndvCargo[])coll.select("findByChildParentSiblingRequestingCash",
                                                              methodArgs);
            } catch (Exception e) {
                log(7, "Exception: " + e.getMessage(), e);
                throw new RecoveryException("***** Exception occurred " +
                        "while retrieving DcCaseProgramIndv record *****" +
                        e.getMessage());
            }
            // Any returned row counts; a null or empty result gives false.
            if (results != null && results.length > 0) {

                return true;

            } else
                return false;
        } else {
            Object[] methodArgs = new Object[2];
            methodArgs[0] = caseNum;
            methodArgs[1] = childIndvId;
            try {
                results =
                        (DcCaseProgramIndvCargo[])coll.select("findByChildSiblingRequestingCash",
                                                              methodArgs);
            } catch (Exception e) {
                log(7, "Exception: " + e.getMessage(), e);
                throw new RecoveryException("***** Exception occurred " +
                        "while retrieving DcCaseProgramIndv record *****" +
                        e.getMessage());
            }
            if (results != null && results.length > 0) {

                return true;

            } else
                return false;


        }
    }
    
    /**
     * Returns the searchs id of the first row found, or 0 when the individual has no row.
     */
    private long getChildSearchsIdforIndividual(long childIndvId) throws Exception {
        long childSearchsId = 0;
        DcAltIdentifierCargo altIdCargo = new DcAltIdentifierCargo();
        DcAltIdentifierCollection altIdColl =
            new DcAltIdentifierCollection();
        DcAltIdentifierCargo[] altIdResults = null;
        altIdCargo.setIndvId(childIndvId);
        altIdColl.setCargo(altIdCargo);
        try {
            altIdResults =
                    (DcAltIdentifierCargo[])altIdColl.select("findByIndvIdWithSearchsId");
            if(altIdResults != null && altIdResults.length > 0){
                childSearchsId = altIdResults[0].getSearchsId();
            }

        } catch (Exception e) {
                        log(7, "Exception: " + e.getMessage(), e);
                        throw new RecoveryException("***** Exception occurred " +
                                "while retrieving DcAltIdentifier record for getChildSearchsIdforIndividual()*****" +
                                e.getMessage());
                    }
                    return childSearchsId;
    }
    
    

    
    public boolean isChildrenLinkAlreadyExists(DcChildrenLinkCargo cargo) throws RecoveryException {
        boolean result = false;
        DcChildrenLinkCargo param = new DcChildrenLinkCargo();
        DcChildrenLinkCollection coll = new DcChildrenLinkCollection();
        DcChildrenLinkCargo[] childLinks = null;
        // Only the absent parent sequence number, child and custodial parent are copied into a
        // fresh cargo. Other fields set on the caller's cargo therefore do not narrow the
        // findByTrios lookup.
        param.setAbsentParentSeqNum(cargo.getAbsentParentSeqNum());
        param.setChildIndvId(cargo.getChildIndvId());
        param.setCustodialParentIndvId(cargo.getCustodialParentIndvId());
        coll.setCargo(param);
        try {
            childLinks = (DcChildrenLinkCargo[])coll.select("findByTrios");
        } catch (Exception e) {
                        log(7, "Exception: " + e.getMessage(), e);
                        throw new RecoveryException("***** Exception occurred " +
                                "while retrieving DcChildrenLink record for isChildrenLinkAlreadyExists()*****" +
                                e.getMessage());
                    }
        // Any matching row means the link exists; a null or empty result means it does not.
        if(childLinks != null && childLinks.length > 0){
            result = true;
        } else {
            result = false;
        }
        return result;
    }
    
    
    
}
