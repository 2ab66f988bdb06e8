package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcExpScreenRespCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PDFAuthRepTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFEducationTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFPersonAliasNamesTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFPrgRequestExpTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFPrgRequestTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFPriIndvTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFRelationTO;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAuthRepCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEducationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcExpScreenRespCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvProgramCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Builds the transfer objects for a case's PDF by reading data through cargo collections. Coded
 * values are replaced by the Description column of their reference tables.
 */
public class FetchCaseDetailsBO extends AbstractBO {

    private static Logger logger = Logger.getLogger("FetchCaseDetailsBO");

    /**
     * Returns a single-entry list. Suffix and gender codes are shown through the Description
     * column of their reference tables.
     */
    public List<PDFPersonAliasNamesTO> getPersonAliasDetails(Long casenum) throws Exception {

        logger.info("FetchCaseDetailsBO:getPersonAliasDetails::ENtry");
        // create list
        List<PDFPersonAliasNamesTO> personAliaslist = new ArrayList<PDFPersonAliasNamesTO>();

        PDFPersonAliasNamesTO pdfPersonAliasNamesTO = new PDFPersonAliasNamesTO();

        DcIndvCollection dcCollectoion = new DcIndvCollection();
        DcIndvCargo[] dcCargoArray = null;

        try {
            Object[] objOff = {casenum};
            dcCargoArray = (DcIndvCargo[]) dcCollectoion.select("findByCaseIndv", objOff);

            if (dcCargoArray != null && dcCargoArray.length > 0)
                for (int i = 0; i < dcCargoArray.length; i++) {                    
                    pdfPersonAliasNamesTO.setFirstName(dcCargoArray[i].getFirstName());
                    pdfPersonAliasNamesTO.setMiddleName(dcCargoArray[i].getMidName());
                    pdfPersonAliasNamesTO.setLastName(dcCargoArray[i].getLastName());
                    pdfPersonAliasNamesTO.setSuffix(FwReferenceTableManager.getValueByColumn(true, "NAMESUFFIX", dcCargoArray[i].getSufxName(), "Description"));
                    pdfPersonAliasNamesTO.setGender(FwReferenceTableManager.getValueByColumn(true, "GENDER", String.valueOf(dcCargoArray[i].getGenderCd()), "Description"));
                    pdfPersonAliasNamesTO.setDateOfBirth(getMMDDYYYY(dcCargoArray[i].getDobDt()));
                    pdfPersonAliasNamesTO.setSSN(String.valueOf(dcCargoArray[i].getSsn()));
                }
            // Added once, outside the loop, so the list holds exactly one entry whether zero or
            // many rows were found.
            personAliaslist.add(pdfPersonAliasNamesTO);
        }
        catch (Exception e) {
            // Logged at level 4 and rethrown unchanged, so callers get the original exception and
            // no partial list.
            log(4, "FetchCaseDetailsBO.getPersonAliasDetails:Exception = " + e);
            throw e;
        }

        logger.info("FetchCaseDetailsBO:getPersonAliasDetails::Exit");
        return personAliaslist;
    }

    /**
     * Returns one entry per non-null current authorized representative. The address, when found,
     * is the first row matching the representative's address sequence number.
     */
    public List<PDFAuthRepTO> getAuthRepDetails(Long casenum) throws Exception {

        logger.info("FetchCaseDetailsBO:getAuthRepDetails::ENtry");
        // create list
        List<PDFAuthRepTO> authRepList = new ArrayList<PDFAuthRepTO>();
        DcCaseAddressesCollection dcCollectoion = new DcCaseAddressesCollection();
        DcCaseAddressesCargo[] dcCargoArray = null;
        DcCaseAddressesCargo dcadcargo = new DcCaseAddressesCargo();
        DcAuthRepCargo dcAuthCargo = new DcAuthRepCargo();
        DcAuthRepCollection dcauthCollection = new DcAuthRepCollection();
        DcAuthRepCargo[] dcauthAray = null;

        try {
            //  get data from DcAuthRep
            dcAuthCargo.setCaseNum(casenum);
            dcauthCollection.setCargo(dcAuthCargo);
            dcauthAray = (DcAuthRepCargo[]) dcauthCollection.select("findByCaseNumCurrent");
            if (dcauthAray != null && dcauthAray.length > 0)
                for (int j = 0; j < dcauthAray.length; j++) {
                    PDFAuthRepTO pdfAuthRepTO = new PDFAuthRepTO();

                    if (dcauthAray != null && dcauthAray[j] != null) {
                        // Name parts are joined with single spaces after handleNullValue, so a
                        // missing middle name still leaves both separators in place.
                        pdfAuthRepTO.setName(handleNullValue(dcauthAray[j].getAuthrepFirstName()) + " " + handleNullValue(dcauthAray[j].getAuthrepMidName()) + " " + handleNullValue(dcauthAray[j].getAuthrepLastName()));
                        pdfAuthRepTO.setType(FwReferenceTableManager.getValueByColumn(true, "REPRESENTATIVETYPE", dcauthAray[j].getTypeCd(), "Description"));
                        pdfAuthRepTO.setOrganization(handleNullValue(dcauthAray[j].getAuthrepOrgName()));
                        pdfAuthRepTO.setChangeDate(getMMDDYYYY(dcauthAray[j].getEffBeginDt()));
                        pdfAuthRepTO.setEndDate(getMMDDYYYY(dcauthAray[j].getEffEndDt()));
                    }
                    //Get data from DcCaseAddresses
                    if (dcauthAray[j] != null) {
                        if (dcauthAray[j].getCaseAddrSeqNum() != null)
                            dcadcargo.setCaseAddrSeqNum(dcauthAray[j].getCaseAddrSeqNum());
                        dcCollectoion.setCargo(dcadcargo);
                        Object[] objOff = {dcadcargo};
                        // The cargo itself is passed as the query argument, so the lookup runs on
                        // whatever sequence number it holds at this point.
                        dcCargoArray = (DcCaseAddressesCargo[]) dcCollectoion.select("findByCaseAddrSeqNum", objOff);
                        if (dcCargoArray != null && dcCargoArray.length > 0)
                            pdfAuthRepTO.setAddress(handleNullValue(dcCargoArray[0].getAddrLine1()) + " " + handleNullValue(dcCargoArray[0].getAddrLine2()) + " " + handleNullValue(dcCargoArray[0].getAddrCity()) + " " + handleNullValue(dcCargoArray[0].getAddrCountryCd()) + " " + handleNullValue(dcCargoArray[0].getAddrZip5()));
                        // Rows that are null are skipped entirely, so this list can be shorter
                        // than the query result.
                        authRepList.add(pdfAuthRepTO);
                    }
                }
        }
        catch (Exception e) {
            log(4, "FetchCaseDetailsBO.getAuthRepDetails:Exception = " + e);
            throw e;
        }

        logger.info("FetchCaseDetailsBO:getAuthRepDetails::Exit");
        return authRepList;
    }

    /**
     * Returns a single-entry list. Identity fields come from the first case-individual row and the
     * begin and end months from the first head-of-household row. Either part is left unset when
     * its query returns nothing.
     */
    public List<PDFPriIndvTO> getPriIndvDetails(Long casenum) throws Exception {
        logger.info("FetchCaseDetailsBO:getPriIndvDetails::ENtry");
        List<PDFPriIndvTO> priIndvList = new ArrayList<PDFPriIndvTO>();
        PDFPriIndvTO pdfPriIndvTO = new PDFPriIndvTO();
        VDcCaseIndvDetailsCargo vdcCargo = new VDcCaseIndvDetailsCargo();
        VDcCaseIndvDetailsCollection vdcCollection = new VDcCaseIndvDetailsCollection();
        VDcCaseIndvDetailsCargo[] vdcCargoArray = null;

        try {
            //Get data from VDcCaseIndvDetails
            vdcCargo.setCaseNum(casenum);
            vdcCollection.setCargo(vdcCargo);
            vdcCargoArray = (VDcCaseIndvDetailsCargo[]) vdcCollection.select("findBycaseNumber");
            if (vdcCargoArray != null && vdcCargoArray.length > 0) {
                pdfPriIndvTO.setName(vdcCargoArray[0].getName());
                pdfPriIndvTO.setClientID(String.valueOf(vdcCargoArray[0].getT1IndvId()));
                pdfPriIndvTO.setSSN(String.valueOf(vdcCargoArray[0].getSsn()));
                pdfPriIndvTO.setDateOfBirth(getMMDDYYYY(vdcCargoArray[0].getDobDt()));
                pdfPriIndvTO.setGender(FwReferenceTableManager.getValueByColumn(true, "GENDER", String.valueOf(vdcCargoArray[0].getGenderCd()), "Description"));
            }

            //Get data from DcHeadOfHousehold
            DcHeadOfHouseholdCollection dcheadCollection = new DcHeadOfHouseholdCollection();
            DcHeadOfHouseholdCargo[] dcheadArray = null;

            Object[] objOff1 = {casenum};
            dcheadArray = (DcHeadOfHouseholdCargo[]) dcheadCollection.select("findByCaseNum", objOff1);
            if (dcheadArray != null && dcheadArray.length > 0) {
                pdfPriIndvTO.setBeginMonth(getMMDDYYYY(dcheadArray[0].getHohBeginDt()));
                pdfPriIndvTO.setEndMonth(getMMDDYYYY(dcheadArray[0].getHohEndDt()));
            }
            priIndvList.add(pdfPriIndvTO);
        }
        catch (Exception e) {
            log(4, "FetchCaseDetailsBO.getPriIndvDetails:Exception = " + e);
            throw e;
        }

        logger.info("FetchCaseDetailsBO:getPriIndvDetails::Exit");
        return priIndvList;

    }

    /**
     * Returns one entry per program on the case, in query order. hmap maps individual ids to
     * display names. If no individual row matches a program, that entry's individuals field stays
     * unset.
     */
    public List<PDFPrgRequestTO> getPrgReqDetails(Long casenum, HashMap<Long, String> hmap) throws Exception {
        logger.info("FetchCaseDetailsBO:getPrgReqDetails::ENtry");
        List<PDFPrgRequestTO> progReqList = new ArrayList<PDFPrgRequestTO>();
        VDcCaseIndvProgramCargo vCargo = new VDcCaseIndvProgramCargo();
        VDcCaseIndvProgramCollection vColl = new VDcCaseIndvProgramCollection();
        VDcCaseIndvProgramCargo[] vCArgoArr = null;
        DcCaseProgramCargo dcprgCargo = new DcCaseProgramCargo();
        DcCaseProgramCollection dcPrgCollection = new DcCaseProgramCollection();
        DcCaseProgramCargo[] dcPrgArray = null;

        try {
            dcprgCargo.setCaseNum(casenum);
            dcPrgCollection.setCargo(dcprgCargo);
            dcPrgArray = (DcCaseProgramCargo[]) dcPrgCollection.select("findByCaseNumber");
            if (dcPrgArray != null && dcPrgArray.length > 0) {
                for (int i = 0; i < dcPrgArray.length; i++) {
                    // The same criteria cargo is reused for each program. Both fields are set
                    // again every pass, so nothing carries over from the previous program.
                    vCargo.setT1CaseNum(casenum);
                    vCargo.setProgCd(dcPrgArray[i].getProgCd());
                    vColl.setCargo(vCargo);
                    vCArgoArr = (VDcCaseIndvProgramCargo[]) vColl.select("findByCaseNumberAndProgCd");

                    PDFPrgRequestTO pdfPrgRequestTO = new PDFPrgRequestTO();
                    pdfPrgRequestTO.setProgram(FwReferenceTableManager.getValueByColumn(true, "PROGRAM", dcPrgArray[i].getProgCd(), "Description"));
                    // Type of assistance is always a dash, whatever the program.
                    pdfPrgRequestTO.setTypeOfAssistance("-");
                    pdfPrgRequestTO.setAppStartDate(getMMDDYYYY(dcPrgArray[i].getApplicationDt()));
                    pdfPrgRequestTO.setCovgRequestedDate(getMMDDYYYY(dcPrgArray[i].getProgStatusDt()));
                    pdfPrgRequestTO.setProgramStatus(FwReferenceTableManager.getValueByColumn(true, "DICASESTATUS", dcPrgArray[i].getProgStatusCd(), "Description"));
                    pdfPrgRequestTO.setExpedited(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcPrgArray[i].getExpeditedSw()), "Description"));
                    if (vCArgoArr != null && vCArgoArr.length > 0) {
                        // Only the first matching individual is named, even when several are
                        // enrolled in the program.
                        pdfPrgRequestTO.setIndividuals(hmap.get(vCArgoArr[0].getT1IndvId()));
                    }
                    progReqList.add(pdfPrgRequestTO);
                }
            }
        }
        catch (Exception e) {
            log(4, "FetchCaseDetailsBO.getPrgReqDetails:Exception = " + e);
            throw e;
        }

        logger.info("FetchCaseDetailsBO:getPrgReqDetails::Exit");
        return progReqList;
    }

    /**
     * Returns a single-entry list. Field 1 comes from the first program row on the case, and
     * fields 2 to 4 from the first expedited screening response. A part whose query returns
     * nothing leaves its fields unset.
     */
    public List<PDFPrgRequestExpTO> getPrgReqExpDetails(Long casenum) throws Exception {

        logger.info("FetchCaseDetailsBO:getPrgReqExpDetails::ENtry");
        List<PDFPrgRequestExpTO> progReqExpList = new ArrayList<PDFPrgRequestExpTO>();
        PDFPrgRequestExpTO pdfPrgRequestExpTO = new PDFPrgRequestExpTO();
        DcCaseProgramCargo dcprgCargo = new DcCaseProgramCargo();
        DcCaseProgramCollection dcPrgCollection = new DcCaseProgramCollection();
        DcCaseProgramCargo[] dcPrgArray = null;

        DcExpScreenRespCargo dcExCargo = new DcExpScreenRespCargo();
        DcExpScreenRespCollection dcExCollection = new DcExpScreenRespCollection();
        DcExpScreenRespCargo[] dcExCargoArray = null;

        try {

            dcprgCargo.setCaseNum(casenum);
            dcPrgCollection.setCargo(dcprgCargo);
            dcPrgArray = (DcCaseProgramCargo[]) dcPrgCollection.select("findByCaseNumber");
            if (dcPrgArray != null && dcPrgArray.length > 0) {
                pdfPrgRequestExpTO.setPrgRequestExp1(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcPrgArray[0].getLatestExpScreenResultSw()), "Description"));
            }
            dcExCargo.setCaseNum(casenum);
            dcExCollection.setCargo(dcExCargo);
            dcExCargoArray = (DcExpScreenRespCargo[]) dcExCollection.select("findByCaseNum");
            if (dcExCargoArray != null && dcExCargoArray.length > 0) {
                pdfPrgRequestExpTO.setPrgRequestExp2(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcExCargoArray[0].getWorkChangeExpStatusSw()), "Description"));
                pdfPrgRequestExpTO.setPrgRequestExp3(FwReferenceTableManager.getValueByColumn(true, "WORKDETEXPSTATUS ", dcExCargoArray[0].getWorkDetExpStatusCd(), "Description"));
                // The reason code is stored as is, without a reference table lookup, unlike the
                // other three fields.
                pdfPrgRequestExpTO.setPrgRequestExp4(dcExCargoArray[0].getRsnChangeCd());
            }
            progReqExpList.add(pdfPrgRequestExpTO);
        }
        catch (Exception e) {
            log(4, "FetchCaseDetailsBO.getPrgReqExpDetails:Exception = " + e);
            throw e;
        }

        logger.info("FetchCaseDetailsBO:getPrgReqExpDetails::Exit");
        return progReqExpList;
    }

    /**
     * Every key of hmap is unboxed into indvIds, so hmap must not hold a null key. The array order
     * follows HashMap iteration and is unspecified.
     */
    public List<PDFRelationTO> getRelationshipDetails(Long casenum, HashMap<Long, String> hmap) throws Exception {
        logger.info("FetchCaseDetailsBO:getRelationshipDetails::ENtry");
        List<PDFRelationTO> relationList = new ArrayList<PDFRelationTO>();

        try {
            long[] indvIds = new long[hmap.size()];
            int k = 0;
            for (Long key : hmap.keySet()) {
                indvIds[k] = key;
                k++;
            }
            //Get Data DcRelationships
            DcRelationshipsCollection dcrelColection = new DcRelationshipsCollection();
            DcRelationshipsCargo[] dcrelArray = null;
            Object[] params = new Object[1];
            params[0] = indvIds;
            dcrelArray = (DcRelationshipsCargo[]) dcrelColection.select("findByIndvIdList", params);
            if (dcrelArray != null && dcrelArray.length > 0)
                for (int i = 0; i < dcrelArray.length; i++) {
                    PDFRelationTO pdfRelationTO2 = new PDFRelationTO();

                    if (dcrelArray[i] != null) {
                        // Names on both sides come from hmap, so an individual id that is not a
                        // key there gives a null name rather than an error.
                        pdfRelationTO2.setName(hmap.get(dcrelArray[i].getIndvId()));
                        pdfRelationTO2.setRelationship(FwReferenceTableManager.getValueByColumn(true, "RELATIONTYPE", dcrelArray[i].getRelationshipTypeCd(), "Description"));

                        pdfRelationTO2.setRelationshipName(hmap.get(dcrelArray[i].getRefIndvId()));

                        pdfRelationTO2.setChangeDate(getMMDDYYYY(dcrelArray[i].getEffBeginDt()));
                        pdfRelationTO2.setRelationshipVerification(FwReferenceTableManager.getValueByColumn(true, "RELVRF", dcrelArray[i].getRelationshipVrfCd(), "Description"));
                        pdfRelationTO2.setCareTaker(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcrelArray[i].getCaretakerSw()), "Description"));
                        pdfRelationTO2.setSnap(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcrelArray[i].getPreparesAndPurchasesSw()), "Description"));
                    }
                    // Added outside the null check, so a null relationship row still yields an
                    // entry with every field unset.
                    relationList.add(pdfRelationTO2);
                }

        }
        catch (Exception e) {
            log(4, "FetchCaseDetailsBO.getRelationshipDetails:Exception = " + e);
            throw e;
        }

        logger.info("FetchCaseDetailsBO:getRelationshipDetails::Exit");
        return relationList;
    }

    /**
     * hmap maps individual ids to display names. Its keys are the ids queried, and its values fill
     * each entry's name. The list gets one entry per education row returned.
     */
    public List<PDFEducationTO> getEducationDetails(Long casenum, HashMap<Long, String> hmap) throws Exception {
        logger.info("FetchCaseDetailsBO:getEducationDetails::ENtry");
        // create list
        List<PDFEducationTO> educationList = new ArrayList<PDFEducationTO>();

        try {
            long[] indvIds = new long[hmap.size()];
            int k = 0;
            for (Long key : hmap.keySet()) {
                indvIds[k] = key;
                k++;
            }

            // get data from DcEducation
            DcEducationCollection dcEduCollection = new DcEducationCollection();
            DcEducationCargo[] dcEduArray = null;
            Object[] params = new Object[1];
            params[0] = indvIds;
            // Only the array reference is logged, not the ids it holds.
            logger.info("FetchCaseDetailsBO:getEducationDetails=[" + params[0] + "]");
            dcEduArray = (DcEducationCargo[]) dcEduCollection.select("findByIndividualsInCase", params);
            if (dcEduArray != null && dcEduArray.length > 0)
                for (int i = 0; i < dcEduArray.length; i++) {
                    PDFEducationTO pdfEducationTO = new PDFEducationTO();

                    if (dcEduArray[0] != null) {
                        pdfEducationTO.setName(hmap.get(dcEduArray[i].getIndvId()));
                        // The description is shown with the HTML apostrophe entity turned back
                        // into a plain apostrophe.
                        pdfEducationTO.setEducationLevel(FwReferenceTableManager.getValueByColumn(true, "HIGHESTLEVELEDU", dcEduArray[i].getEducationLevelCd(), "Description").replaceAll("&#39;", "'"));
                        pdfEducationTO.setStudentStatus(FwReferenceTableManager.getValueByColumn(true, "STUDENTSTATUSMA", dcEduArray[i].getMedicaidStsCd(), "Description"));
                        pdfEducationTO.setEnrollmentStatus(FwReferenceTableManager.getValueByColumn(true, "SCHOOLENROLLMENT", dcEduArray[i].getEnrollmentStsCd(), "Description"));
                        pdfEducationTO.setUpdatedOn(getMMDDYYYY(dcEduArray[i].getUpdateDt()));
                    }
                    // Logs each mapped row, including fields left null.
                    logger.info(pdfEducationTO.getName() + "," + pdfEducationTO.getEducationLevel() + "," + pdfEducationTO.getStudentStatus() + "," + pdfEducationTO.getEnrollmentStatus() + "," + pdfEducationTO.getUpdatedOn());

                    educationList.add(pdfEducationTO);

                }
        }
        catch (Exception e) {
            log(4, "FetchCaseDetailsBO.getEducationDetails:Exception = " + e);
            throw e;
        }

        logger.info("FetchCaseDetailsBO:getEducationDetails::Exit");
        return educationList;
    }
}
