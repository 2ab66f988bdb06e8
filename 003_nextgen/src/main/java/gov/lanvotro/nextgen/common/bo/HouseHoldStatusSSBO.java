/*
 * Reads current household status, living arrangement and, for living arrangement "NF", facility
 * stay from the DC tables into RMHouseHoldStatus wrappers, and records household move-in and
 * move-out changes as RM change requests. getHouseHoldStatus resolves one individual or every
 * individual on a case and calls getHHInfo per individual, turning failures into error codes on
 * the returned wrapper. The two insert methods pass a change type to insertHouseHoldStatus, which
 * validates the request, creates request, sub-request and case rows, then writes individual and
 * status rows per entry. Its helpers read the track id, change type and individual id it stores in
 * fields first.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RMHouseHoldStatus;
import gov.lanvotro.nextgen.common.cargo.custom.RMIndvHouseHoldStatus;
import gov.lanvotro.nextgen.common.cargo.custom.RMTransactionDetail;
import gov.lanvotro.nextgen.common.cargo.custom.RmIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.RMCConstants;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

public class HouseHoldStatusSSBO extends AbstractBO {

    private ILog logger = FwServiceFactory.getInstance().create(ILog.class);
    /**
     * Individual id of the entry being written. insertHouseHoldStatus updates it only when an
     * entry carries a non-empty id, so an entry without one reuses the previous entry's value, and
     * setHouseHoldCargo parses it as the status row's individual id.
     */
    private String indvNum = null;
    private String caseNum = null;
    /**
     * Track id supplied with the request; after validation it is replaced by the id returned from
     * insertRequest and stamped on every request, status and individual row written afterwards.
     */
    private long rmcTrackId = 0;
    /**
     * Set by insertHouseHoldStatus before any cargo is built; setHouseHoldCargo reads it to choose
     * the in-household switch.
     */
    private String changeType = null;
    /**
     * Never reassigned in this class, so it stays 0; the helpers copy it into their cargos and
     * insertHouseHoldStatus then overwrites the change sequence with a sub-request sequence before
     * each insert.
     */
    private long changeSeqNum = 0;

    /**
     * Office number and RMC office switch are copied from the request just before insertRqstCase;
     * 'N' is the switch until a request supplies one.
     */
    private long officeNum = 0;
    private char rmcOfficeSw = 'N';

    /**
     * Optional connection from the second constructor; when present, insertHouseHoldStatus builds
     * its utility and collections on it, otherwise they use their no-argument constructors.
     */
    private Connection connection;

    RMCBusinessUtility rmcBusUtil = new RMCBusinessUtility();
    /**
     * Replaced at the start of every insertHouseHoldStatus call; getHouseHoldStatus and getHHInfo
     * use whichever instance is current for their conversions.
     */
    RMCUtility rmcUtil = new RMCUtility();

    public HouseHoldStatusSSBO() {
    }

    /**
     * With this constructor insertHouseHoldStatus passes the given connection to its utility and
     * both RM collections.
     */
    public HouseHoldStatusSSBO(Connection connection) {
        this.connection = connection;
    }

    // RMC Update House Hold Status
    public RMHouseHoldStatus getHouseHoldStatus(String caseNum, String IndivId)
        throws GenericValidationException {
        
        // Parses the ids, rejects a missing or non-positive case number with the invalid-case
        // codes, then builds one status entry for the given individual or one per individual on
        // the case, each filled by getHHInfo. Exceptions inside the try never escape; they become
        // EXCEPTION_FOUND with the exception message, and the individual list stays unset because
        // it is assigned only after every entry succeeds.
        VDcCaseIndvDetailsCollection indvColl = null;
        VDcCaseIndvDetailsCargo indvCargo = null;
        Timestamp currentdate = new Timestamp(System.currentTimeMillis());

        DcIndvCargo indvCarg = new DcIndvCargo();
        DcIndvCargo[] indvCargArr = null;
        DcIndvCollection indvCol = new DcIndvCollection();

        long caseNumLong = 0;
        long IndivIdLong = 0;

        // A non-numeric case number is thrown as ER017 with the raw value; this runs before the
        // try below, so it reaches the caller instead of being folded into the wrapper. A null or
        // blank value leaves caseNumLong at 0, so "  " gets the invalid-case response.
        if (caseNum != null && caseNum.trim().length() > 0) {
            try {
                caseNumLong = Long.parseLong(caseNum.trim());
            } catch (Exception ex) {
                ArrayList messageCode = new ArrayList();
                messageCode.add("ER017");
                ArrayList placeValues = new ArrayList();
                placeValues.add(caseNum);
                throw new GenericValidationException(messageCode, placeValues);
            }
        }
        // Same for the individual id with ER018; a null or blank id, or one that parses to 0 or
        // less such as "-5", sends control to the whole-case branch.
        if (IndivId != null && IndivId.trim().length() > 0) {
            try {
                IndivIdLong = Long.parseLong(IndivId.trim());
            } catch (Exception ex) {
                ArrayList messageCode = new ArrayList();
                messageCode.add("ER018");
                ArrayList placeValues = new ArrayList();
                placeValues.add(IndivId);
                throw new GenericValidationException(messageCode, placeValues);
            }
        }


        RMHouseHoldStatus hhWrapper = new RMHouseHoldStatus();
        RMIndvHouseHoldStatus hhIndvWrapper = null;
        RMIndvHouseHoldStatus[] hhIndvWrapperArr = null;
        DcIndvHhStatusCargo indvHhStatusCargo = null;
        try {

            // Covers both a blank case number and a parsed value of 0 or less, e.g. "-3".
            if (caseNumLong <= 0) {
                hhWrapper.setErrorCode(RMCConstants.INVALID_CASE_NUM_CODE);
                hhWrapper.setErrorMsg(RMCConstants.INVALID_CASE_NUM_DESC);
                return hhWrapper;
            }


            // One status cargo carries the case number for every lookup; getHHInfo sets the
            // individual id on it before each query, so reusing it across the loop keeps the case
            // fixed while the individual changes.
            indvHhStatusCargo = new DcIndvHhStatusCargo();
            indvHhStatusCargo.setCaseNum(caseNumLong);
            // Single-individual path: name, birth date and gender come from the first row of
            // findByIndividualId; an empty result fails on index 0 and is reported through the
            // catch below. The entry's id is filled later by getHHInfo from the status record.
            if (IndivIdLong > 0) {
                hhIndvWrapper = new RMIndvHouseHoldStatus();
                hhIndvWrapperArr = new RMIndvHouseHoldStatus[1];

                indvHhStatusCargo.setIndvId(IndivIdLong);
                indvCarg.setIndvId(IndivIdLong);
                indvCol.setCargo(indvCarg);
                indvCargArr =
                        (DcIndvCargo[])indvCol.select("findByIndividualId");
                hhIndvWrapper.setFirstName(indvCargArr[0].getFirstName());
                hhIndvWrapper.setLastName(indvCargArr[0].getLastName());
                hhIndvWrapper.setMiddleName(indvCargArr[0].getMidName());
                hhIndvWrapper.setDob(indvCargArr[0].getDob());
                // Concatenating with an empty string converts the gender code to its text form.
                hhIndvWrapper.setGender(indvCargArr[0].getGenderCd() + "");

                hhIndvWrapperArr[0] =
                        getHHInfo(IndivIdLong, hhIndvWrapper, indvHhStatusCargo);
                hhWrapper.setIndvHHStatus(hhIndvWrapperArr);
            } else {
                // Whole-case path: one entry per individual returned for the case, in the
                // collection's order; a null or empty list throws a validation exception that the
                // catch turns into EXCEPTION_FOUND.
                indvColl = BusinessUtility.getIndvsListForCase(caseNumLong);
                if (indvColl != null && indvColl.size() > 0) {
                    hhIndvWrapperArr = new RMIndvHouseHoldStatus[indvColl.size()];
                } else {
                    throw new GenericValidationException("No Data Found : Case num " +
                                                         caseNumLong);
                }
                for (int i = 0; i < indvColl.size(); i++) {


                    hhIndvWrapper = new RMIndvHouseHoldStatus();
                    indvCargo = (VDcCaseIndvDetailsCargo)indvColl.get(i);

                    hhIndvWrapper.setFirstName(indvCargo.getFirstName());
                    hhIndvWrapper.setLastName(indvCargo.getLastName());
                    hhIndvWrapper.setMiddleName(indvCargo.getMidName());
                    hhIndvWrapper.setDob(indvCargo.getDob());
                    // This formatted id is provisional; getHHInfo overwrites it with the id from
                    // the status record and, when one exists, from the living arrangement record.
                    hhIndvWrapper.setIndvId(RMCUtility.formatNumber(indvCargo.getT1IndvId()));
                    hhIndvWrapper.setGender(indvCargo.getGenderCd() + "");

                    hhIndvWrapperArr[i] =
                            getHHInfo(indvCargo.getT1IndvId(), hhIndvWrapper, indvHhStatusCargo);
                }
                hhWrapper.setIndvHHStatus(hhIndvWrapperArr);

            }


            // Reached only when every entry was built without an exception.
            hhWrapper.setErrorCode(RMCConstants.SUCCESS_CODE);
            hhWrapper.setErrorMsg(RMCConstants.SUCCESS_DESC);

        } catch (GenericException e) {
            // Both catches give the same response, the exception message with EXCEPTION_FOUND;
            // they differ only in the logged text.
            logger.log(this, 4, "Generic Exception while executing getHouseHoldStatus() method : ", // $NON-NLS-1$
                       e);
            hhWrapper.setErrorMsg(e.getMessage());
            hhWrapper.setErrorCode(RMCConstants.EXCEPTION_FOUND);
        } catch (Exception e) {
            logger.log(this, 4, "Exception while executing getHouseHoldStatus() method : ", // $NON-NLS-1$
                       e);
            hhWrapper.setErrorMsg(e.getMessage());
            hhWrapper.setErrorCode(RMCConstants.EXCEPTION_FOUND);
        }
        return hhWrapper;
    }

    /**
     * Fills one status entry from three lookups, using only the first row of each: the open
     * household status record for the case and individual (required, else a validation exception
     * naming the case), the living arrangement in effect at the current date (optional), and, only
     * for arrangement type "NF", the facility stay in effect at that date (optional). Exceptions
     * propagate to getHouseHoldStatus.
     */
    private RMIndvHouseHoldStatus getHHInfo(long invidId, RMIndvHouseHoldStatus hhIndvWrapper,
                                            DcIndvHhStatusCargo hhStatusCargo) throws Exception {
        DcIndvHhStatusCollection indvHhStatusColl = null;
        DcIndvHhStatusCargo[] indvHhRslt = null;

        DcIndvLivingArngmntsCollection indvLivArgColl = null;
        DcIndvLivingArngmntsCargo[] indvLivArgCargoArr = null;
        Timestamp currentdate = RMCUtility.getCurrentDate();
        
        DcIndvLivingArngmntsCargo indvLivArgCargo = null;
        DcFacilityCollection facilityColl = null;
        DcFacilityCargo[] facilityCargoArr = null;
        DcFacilityCargo facilityCargo = null;

        

        try {
            indvHhStatusColl = new DcIndvHhStatusCollection();

            indvLivArgCargo = new DcIndvLivingArngmntsCargo();
            indvLivArgColl = new DcIndvLivingArngmntsCollection();

            // Mutates the caller's cargo, which keeps its case number between calls.
            hhStatusCargo.setIndvId(invidId);
            indvHhStatusColl.setCargo(hhStatusCargo);
            indvHhRslt =
                    (DcIndvHhStatusCargo[])indvHhStatusColl.select("findByCaseNumIndvIdOpenRecordEffectiveEndDate");
            if (indvHhRslt == null || indvHhRslt.length <= 0) {
                throw new GenericValidationException("No Data Found : Case num " +
                                                     hhStatusCargo.getCaseNum());
            }
            
            String hhStatSw = rmcUtil.toString(indvHhRslt[0].getInHouseholdSw());
            
            hhIndvWrapper.setHhStatus(hhStatSw + "");
            
            // The flags mirror the switch: "Y" in any case gives move-in Y and move-out N, any
            // other non-empty value gives N and Y, and an empty or null switch leaves both unset.
            if (hhStatSw != null && hhStatSw.length() > 0) {
                if (hhStatSw.equalsIgnoreCase("Y")) {
                    hhIndvWrapper.setMoveinHhStatus("Y");
                    hhIndvWrapper.setMoveoutHhStatus("N");
                } else {
                    hhIndvWrapper.setMoveinHhStatus("N");
                    hhIndvWrapper.setMoveoutHhStatus("Y");
                }
            }

            // Dates are stored as formatted text taken from the first open status row.
            hhIndvWrapper.setMoveInEffDt(rmcUtil.formatTimeStamp(indvHhRslt[0].getMovedInHouseholdEffDt()));
            hhIndvWrapper.setMoveOutEffDt(rmcUtil.formatTimeStamp(indvHhRslt[0].getMovedOutOfHouseholdEffDt()));
            hhIndvWrapper.setBeginDt(rmcUtil.formatTimeStamp(indvHhRslt[0].getEffBeginDt()));     
            hhIndvWrapper.setIndvId(indvHhRslt[0].getIndvId() + "");

            // Setting both begin and end to now asks findByIndvIdCurrRecEffEndDate for the
            // arrangement in effect today.
            indvLivArgCargo = new DcIndvLivingArngmntsCargo();
            indvLivArgCargo.setIndvId(invidId);
            indvLivArgCargo.setEffBeginDt(currentdate);
            indvLivArgCargo.setEffEndDt(currentdate);
            indvLivArgColl.setCargo(indvLivArgCargo);            
            indvLivArgCargoArr =
                    (DcIndvLivingArngmntsCargo[])indvLivArgColl.select("findByIndvIdCurrRecEffEndDate");           
            
            if (indvLivArgCargoArr != null && indvLivArgCargoArr.length > 0) {
                hhIndvWrapper.setLaTypeCd(indvLivArgCargoArr[0].getLaTypeCd());
                // Overrides the id taken from the status record.
                hhIndvWrapper.setIndvId(String.valueOf(indvLivArgCargoArr[0].getIndvId()));
            // Facility details are looked up only for arrangement type "NF", compared ignoring
            // case; other types leave the facility fields unset.
            if (indvLivArgCargoArr[0].getLaTypeCd() != null && indvLivArgCargoArr[0].getLaTypeCd().length() > 0 && indvLivArgCargoArr[0].getLaTypeCd().equalsIgnoreCase("NF")) {
                    facilityColl = new DcFacilityCollection();
                    facilityCargo = new DcFacilityCargo();                   
                    // Same current-date window as the living arrangement lookup.
                    facilityCargo.setIndvId(invidId);
                    facilityCargo.setEffBeginDt(currentdate);
                    facilityCargo.setEffEndDt(currentdate);
                    facilityColl.setCargo(facilityCargo);

                    facilityCargoArr =
                            (DcFacilityCargo[])facilityColl.select("findByIndvDates");
                        if (facilityCargoArr!=null && facilityCargoArr.length > 0) {
                        hhIndvWrapper.setFacilityEnteredDt(rmcUtil.formatTimeStamp(facilityCargoArr[0].getFacilityEnteredDt()));
                        hhIndvWrapper.setFacilityLeftDt(rmcUtil.formatTimeStamp(facilityCargoArr[0].getFacilityLeftDt() ));
                        hhIndvWrapper.setFacilityTypeCd(facilityCargoArr[0].getFacilityTypeCd());
                    }

                        }

                    }        

            return hhIndvWrapper;

        } catch (Exception e) {
            throw e;
        }
    }

    // RMC Update House Hold Status
    // Insert into the tables.
    // rm_rqst, rm_rqst_case, rm_rqst_indv, rm_indv_hh_stat,rm_indv
    public RMTransactionDetail insertMovInHouseHoldStatus(RMHouseHoldStatus rmcHHStatus) throws GenericRunTimeException,
        GenericValidationException,
        Exception {
        // Records a move into the household: with INDIVIDUAL_MOVED_INTO_HOUSE_HOLD,
        // insertHouseHoldStatus takes each entry's sequence number as the individual id and marks
        // the first RM individual row as a new individual.
        RMTransactionDetail transactionDetail = new RMTransactionDetail();
        transactionDetail =
                this.insertHouseHoldStatus(rmcHHStatus, RMCConstants.INDIVIDUAL_MOVED_INTO_HOUSE_HOLD);
        return transactionDetail;
    }


    /**
     * Records a move out of the household: with INDIVIDUAL_MOVED_OUT_HOUSE_HOLD, each entry's id
     * text is parsed as the individual id and the first rows go under the household information
     * sub-request.
     */
    public RMTransactionDetail insertMovOutHouseHoldStatus(RMHouseHoldStatus rmcHHStatus) throws GenericRunTimeException,
        GenericValidationException,
        Exception {
        RMTransactionDetail transactionDetail = new RMTransactionDetail();
        transactionDetail =
                this.insertHouseHoldStatus(rmcHHStatus, RMCConstants.INDIVIDUAL_MOVED_OUT_HOUSE_HOLD);
        return transactionDetail;
    }
    
    
    /**
     * Validates track id and case, requires at least one entry with an id, creates the request and
     * its sub-requests, inserts the case row, then per entry inserts the request individual, two
     * status rows and up to two RM individual rows. With a null or empty entry array only the
     * request check runs and the returned detail carries no codes. Validation and runtime
     * exceptions pass through unchanged; any other exception becomes a GenericRunTimeException
     * whose message joins the class, cause and message.
     */
    public RMTransactionDetail insertHouseHoldStatus(RMHouseHoldStatus rmcHHStatus,
                                                     String chngTyp) throws GenericRunTimeException,
                                                                            GenericValidationException,
                                                                            Exception {


        RMTransactionDetail transactionDetail = new RMTransactionDetail();
        RmIndvHhStatusCargo rmIndvStatusCargo = null;
        RmIndvCargo rmIndvCargo = null;
        RmIndvHhStatusCargo[] rmHHStatusResults = null;
        RmIndvCargo[] rmIndvResults = null;
        RmIndvHhStatusCollection rmIndvStatusColl = null;
        RmIndvCollection rmIndvCollection = null;
        RMIndvHouseHoldStatus[] rmIndvHHStatusArray = rmcHHStatus.getIndvHHStatus();
        RMIndvHouseHoldStatus rmIndvHHStatus = null;
        // Stored before anything else because setHouseHoldCargo reads it for the in-household
        // switch.
        this.changeType = chngTyp;
        long indvHouseHoldChngSeqNum = 0;
        long indvLivingArngChngSeqNum = 0;
        long indvMoveInHouseHoldSeqNum = 0;
        long changeSeNum = 0;
        long indvId = 0;
        try {
            // The caller's track id and case number go into fields that the helpers and the error
            // placeholders read.
            this.rmcTrackId = rmcHHStatus.getRmcTrackId();
            this.caseNum = rmcHHStatus.getCaseNum();
            
            // Use the supplied connection when one is available
            if(connection != null){
                this.rmcUtil = new RMCUtility(connection);
                rmIndvStatusColl = new RmIndvHhStatusCollection(connection);
                rmIndvCollection = new RmIndvCollection(connection);
            }
            else{
                this.rmcUtil = new RMCUtility();
                rmIndvStatusColl = new RmIndvHhStatusCollection();
                rmIndvCollection = new RmIndvCollection();
            }
            
            
            /* Check if this is valid request or not */
            if (rmcUtil.isRequestInvalid(this.rmcTrackId,
                                    this.caseNum)) {

                // Thrown before any row is inserted.
                throw new GenericValidationException("Invalid RMC Track Id or Case Number or both : track id " +
                                                     this.rmcTrackId + "  case num " +
                                                     this.caseNum);
            }

            if (rmIndvHHStatusArray != null && rmIndvHHStatusArray.length > 0) {
                // checkIndvIdExists returns true only when no entry has a non-empty id, so ER019,
                // with no placeholder values, is raised only if every entry lacks an id; one entry
                // with an id is enough to continue.
                if (checkIndvIdExists(rmIndvHHStatusArray)) {
                     ArrayList messageCode = new ArrayList();
                     messageCode.add("ER019");
                     ArrayList placeValues = new ArrayList();
                     throw new GenericValidationException(messageCode, placeValues);
                }
                // The track id returned here replaces the caller's and keys every row below.
                this.rmcTrackId = rmcUtil.insertRequest(rmcTrackId);
                // Every request gets a living arrangement sub-request; its sequence number tags
                // the second status row and the second individual row of each entry.
                indvLivingArngChngSeqNum =
                        rmcUtil.insertSubRequest(this.rmcTrackId, RMCConstants.INDIVIDUAL_LIVING_ARRANGEMENT_INFORMATION);
                // A move-out gets a household information sub-request; any other change type, not
                // only move-in, gets a moved-into sub-request.
                if (chngTyp.equalsIgnoreCase(RMCConstants.INDIVIDUAL_MOVED_OUT_HOUSE_HOLD)) {
                    indvHouseHoldChngSeqNum =
                            rmcUtil.insertSubRequest(this.rmcTrackId, RMCConstants.INDIVIDUAL_HOUSE_HOLD_INFORMATION);
                } else {
                    indvMoveInHouseHoldSeqNum =
                            rmcUtil.insertSubRequest(this.rmcTrackId, RMCConstants.INDIVIDUAL_MOVED_INTO_HOUSE_HOLD);
                }


                //officenumber and rmcOfficeSW for rm_rqst_case population
                officeNum = rmcHHStatus.getOfficeNumber();
                rmcOfficeSw = rmcHHStatus.getSsRmcSW();

                // One case row per request, carrying the office number, the RMC office switch and
                // the self-service RMC office number.
                rmcUtil.insertRqstCase(this.rmcTrackId,
                                       this.caseNum,
                                       officeNum,
                                       rmcOfficeSw,
                                       rmcHHStatus.getSsRmcOfficeNumber());

                for (int i = 0; i < rmIndvHHStatusArray.length; i++) {
                    rmIndvHHStatus = rmIndvHHStatusArray[i];

                    rmIndvStatusCargo = new RmIndvHhStatusCargo();
                    
                    // An entry without an id keeps indvNum from the previous entry;
                    // setHouseHoldCargo parses indvNum, so it must hold a number by now.
                    if (rmIndvHHStatus.getIndvId() != null &&
                        rmIndvHHStatus.getIndvId().length() > 0) {
                        this.indvNum = rmIndvHHStatus.getIndvId();
                    }
                    // The returned detail carries the new track id, not the one the caller sent.
                    transactionDetail.setRmcTrackId(this.rmcTrackId);
                    transactionDetail.setCaseNum(this.caseNum);
                    // The cargo's track id comes from the field, so it matches the request created
                    // above.
                    this.setHouseHoldCargo(rmIndvHHStatus, rmIndvStatusCargo);

                    // Move-out takes the individual id from the parsed entry id; any other type
                    // uses the entry's sequence number, e.g. an entry with sequence 2 is written
                    // as individual 2 under the moved-into sub-request.
                    if (chngTyp != null &&
                        chngTyp.equalsIgnoreCase(RMCConstants.INDIVIDUAL_MOVED_OUT_HOUSE_HOLD)) {
                        indvId = Long.parseLong(this.indvNum);
                        changeSeNum = indvHouseHoldChngSeqNum;
                    }else {
                        indvId = rmIndvHHStatus.getIndvSeqNum(); // New applicant cannot have indv ID.
                        changeSeNum = indvMoveInHouseHoldSeqNum;
                    }
                    // One request-individual row per entry, with the chosen individual id as text.
                    rmcUtil.insertRqstIndividual(this.rmcTrackId, indvId+"");

                    // First status row is keyed by track id, the change-type sequence and the
                    // individual; an existing row with that key throws ER005 naming track id, case
                    // and individual, so later entries are not written.
                    rmIndvStatusCargo.setRmcChangeSeqNum(changeSeNum);
                    rmIndvStatusCargo.setIndvId(indvId);
                    rmIndvStatusColl.setCargo(rmIndvStatusCargo);
                    Object[] methodArgsIndv = new Object[3];

                    methodArgsIndv[0] = new Long(this.rmcTrackId);
                    methodArgsIndv[1] = new Long(changeSeNum);
                    methodArgsIndv[2] = new Long(indvId);
                    rmHHStatusResults =
                            (RmIndvHhStatusCargo[])rmIndvStatusColl.select("findByTrackIdAndSeqNum",
                                                                                                  methodArgsIndv);
                    if (rmHHStatusResults != null && rmHHStatusResults.length != 0) {
                        ArrayList messageCode = new ArrayList();
                        messageCode.add("ER005");
                        ArrayList placeValues = new ArrayList();
                        String trackIdStr = Long.toString(this.rmcTrackId);
                        placeValues.add(trackIdStr);
                        placeValues.add(caseNum);
                        placeValues.add(indvNum);
                        throw new GenericValidationException(messageCode, placeValues);
                    }
                    rmIndvStatusColl.insert(rmIndvStatusColl);
                    
                    //Populate living arrangement information in RM_INDV_HH_STAT table.
                    rmIndvStatusCargo.setRmcChangeSeqNum(indvLivingArngChngSeqNum);
                    // The same cargo is reused, so the living arrangement row repeats every field
                    // of the first row except the change sequence number.
                    rmIndvStatusCargo.setIndvId(indvId);
                    rmIndvStatusColl.setCargo(rmIndvStatusCargo);
                    Object[] methodArgsLivingArng = new Object[3];

                    methodArgsLivingArng[0] = new Long(this.rmcTrackId);
                    methodArgsLivingArng[1] = new Long(indvLivingArngChngSeqNum);
                    methodArgsLivingArng[2] = new Long(indvId);
                    rmHHStatusResults =
                            (RmIndvHhStatusCargo[])rmIndvStatusColl.select("findByTrackIdAndSeqNum",
                                                                                                  methodArgsLivingArng);
                    if (rmHHStatusResults != null && rmHHStatusResults.length != 0) {
                        ArrayList messageCode = new ArrayList();
                        messageCode.add("ER005");
                        ArrayList placeValues = new ArrayList();
                        String trackIdStr = Long.toString(this.rmcTrackId);
                        placeValues.add(trackIdStr);
                        placeValues.add(caseNum);
                        placeValues.add(indvNum);
                        throw new GenericValidationException(messageCode, placeValues);
                    }
                    rmIndvStatusColl.insert(rmIndvStatusColl);
                    // RM individual rows use the same key but are inserted only when findRecord
                    // finds none; an existing row is kept without error, unlike the ER005 check on
                    // status rows.
                    Object[] methodArgs = new Object[3];

                    methodArgs[0] = new Long(this.rmcTrackId);
                    methodArgs[1] = new Long(changeSeNum);
                    methodArgs[2] = new Long(indvId);

                    rmIndvCargo = new RmIndvCargo();

                    this.setRMIndvCargo(rmIndvHHStatus, rmIndvCargo);

                    rmIndvCargo.setRmcTrackId(rmcTrackId);
                    rmIndvCargo.setRmcChangeSeqNum(changeSeNum);
                    rmIndvCargo.setIndvId(indvId);
                    // Only the moved-into change type marks the first individual row as new and
                    // sets its sequence number to the individual id; the living arrangement
                    // individual row below never gets these.
                    if (chngTyp != null &&
                        chngTyp.equalsIgnoreCase(RMCConstants.INDIVIDUAL_MOVED_INTO_HOUSE_HOLD)) {
                        rmIndvCargo.setIndvSeqNum(indvId);
                         rmIndvCargo.setAddNewIndvSw('Y');
                    }
                    rmIndvCollection.setCargo(rmIndvCargo);

                    rmIndvResults =
                            (RmIndvCargo[])rmIndvCollection.select("findRecord",
                                                                                  methodArgs);
                    if (rmIndvResults == null || rmIndvResults.length == 0) {
                        rmIndvCollection.insert(rmIndvCollection);
                    }

                    // The argument array is reused with the living arrangement sequence for the
                    // second lookup.
                    methodArgs[0] = new Long(this.rmcTrackId);
                    methodArgs[1] = new Long(indvLivingArngChngSeqNum);
                    methodArgs[2] = new Long(indvId);

                    rmIndvCargo = new RmIndvCargo();

                    this.setRMIndvCargo(rmIndvHHStatus, rmIndvCargo);

                    rmIndvCargo.setRmcTrackId(rmcTrackId);
                    rmIndvCargo.setRmcChangeSeqNum( indvLivingArngChngSeqNum);                  
                    rmIndvCargo.setIndvId(indvId);
                    
                    
                    rmIndvCollection.setCargo(rmIndvCargo);

                    rmIndvResults =
                            (RmIndvCargo[])rmIndvCollection.select("findRecord",
                                                                                  methodArgs);
                    if (rmIndvResults == null || rmIndvResults.length == 0) {
                        rmIndvCollection.insert(rmIndvCollection);
                    }
                    // Set on the caller's request object after each completed entry; a failure in
                    // a later entry does not reset it.
                    rmcHHStatus.setErrorCode(RMCConstants.SUCCESS_CODE);
                    rmcHHStatus.setErrorMsg(RMCConstants.SUCCESS_DESC);
                }
                // Transaction success is recorded only after every entry was written.
                transactionDetail.setTransactionCode(RMCConstants.TRANSACTION_SUCCESS_CODE);
                transactionDetail.setTransactionMsg(RMCConstants.TRANSACTION_SUCCESS_MSG);
            }
        } catch (GenericValidationException val) {
            throw val;
        } catch (GenericRunTimeException rt) {
            throw rt;
        } catch (Exception ex) {

            transactionDetail.setTransactionCode(RMCConstants.TRANSACTION_FAILURE_CODE);
            transactionDetail.setTransactionMsg(RMCConstants.EXCEPTION_FOUND);

            transactionDetail.setErrorCode("ERROR insertHouseHoldStatus()");
            transactionDetail.setErrorMsg("ERROR insertHouseHoldStatus() :" + ex.getMessage());
            throw new GenericRunTimeException("Exception Occured" + ex.getClass() + " Caused by " +
                                              ex.getCause() + " Message: " + ex.getMessage());
        }
        return transactionDetail;
    }


    
    /**
     * Copies an entry's person data into an RM individual cargo; the caller then overwrites track
     * id, change sequence and individual id. Self-service change type "RN", "RM" or "RE", in any
     * case, becomes action code 'N', 'M' or 'E'; any other value leaves the action code untouched.
     * A non-numeric SSN throws NumberFormatException, which insertHouseHoldStatus rethrows as a
     * runtime exception.
     */
    private void setRMIndvCargo(RMIndvHouseHoldStatus rmIndvHHStatus,
                                RmIndvCargo rmIndvCargo) throws Exception {

        rmIndvCargo.setFirstName(rmIndvHHStatus.getFirstName());
        rmIndvCargo.setLastName(rmIndvHHStatus.getLastName());
        // This local instance shadows the field and is used here only for character and date
        // conversions.
        RMCUtility rmcUtil = new RMCUtility();


        //action code

        if ("RN".equalsIgnoreCase(rmIndvHHStatus.getSelfServiceChangeType())){
            rmIndvCargo.setActionCd('N');
        } else if ("RM".equalsIgnoreCase(rmIndvHHStatus.getSelfServiceChangeType())){
            rmIndvCargo.setActionCd('M');
        } else if ("RE".equalsIgnoreCase(rmIndvHHStatus.getSelfServiceChangeType())){
            rmIndvCargo.setActionCd('E');
        }

        rmIndvCargo.setRmcTrackId(this.rmcTrackId);
        rmIndvCargo.setRmcChangeSeqNum(this.changeSeqNum);

        //middle name
        rmIndvCargo.setMidName(rmIndvHHStatus.getMiddleName());

        rmIndvCargo.setGenderCd(rmcUtil.toChar(rmIndvHHStatus.getGender()));
        // Dates are converted only when non-blank, so a blank birth or death date leaves the
        // cargo's date untouched.
        if (rmIndvHHStatus.getDob() != null &&
            rmIndvHHStatus.getDob().trim().length() > 0) {
            rmIndvCargo.setDobDt(rmcUtil.formatStringToTimestamp(rmIndvHHStatus.getDob()));
        }
        if (rmIndvHHStatus.getSsn() != null &&
            rmIndvHHStatus.getSsn().length() > 0) {
            rmIndvCargo.setSsn(Long.parseLong(rmIndvHHStatus.getSsn()));
        }

        //ethnicity code
        rmIndvCargo.setEthnicityCd(rmIndvHHStatus.getEthnicityCd());

        //claimed ssn
        rmIndvCargo.setClaimedSsn(rmIndvHHStatus.getClaimedSsn());

        //death date
        if (rmIndvHHStatus.getDeathDt() != null && rmIndvHHStatus.getDeathDt().trim().length() > 0) {
            rmIndvCargo.setDeathDt(rmcUtil.formatStringToTimestamp(rmIndvHHStatus.getDeathDt()));
        }

        //inactive individual
        rmIndvCargo.setInactiveInd(rmcUtil.toChar(rmIndvHHStatus.getInactiveInd()));

        //indian tribe cd
        rmIndvCargo.setIndianTribeCd(rmIndvHHStatus.getIndianTribeCd());

        //prefix name
        rmIndvCargo.setPrefixName(rmIndvHHStatus.getPrefixName());

        //race cd
        if (rmIndvHHStatus.getRaceCd() != null && rmIndvHHStatus.getRaceCd().equalsIgnoreCase("I")) {
            rmIndvCargo.setRaceCd("A");
        } else {
            rmIndvCargo.setRaceCd(rmIndvHHStatus.getRaceCd());
        }

        //refugee minor sw
        rmIndvCargo.setRefugeeMinorSw(rmcUtil.toChar(rmIndvHHStatus.getRefugeeMinorSw()));

        //safe delivery baby sw
        rmIndvCargo.setSafeDeliveryBabySw(rmcUtil.toChar(rmIndvHHStatus.getSafeDeliveryBabySw()));

        //ssa validation sw
        rmIndvCargo.setSsaValidationSw(rmcUtil.toChar(rmIndvHHStatus.getSsaValidationSw()));

        //ssa verification cd
        if (rmIndvHHStatus.getSsaVrfCd() != null &&
            rmIndvHHStatus.getSsaVrfCd().trim().length() != 0) {
            // A null or blank SSA verification code is stored as "0" instead.
            rmIndvCargo.setSsaVrfCd(rmIndvHHStatus.getSsaVrfCd());

        } else {
            rmIndvCargo.setSsaVrfCd("0");
        }

        //suffix name
        rmIndvCargo.setSufxName(rmIndvHHStatus.getSufxName());

        // Every RM individual row starts with completion status 'N'.
        rmIndvCargo.setCompletionStatusCd('N');

    }

    /**
     * Builds the household status cargo for one entry from the entry and from fields set by
     * insertHouseHoldStatus: track id, change type and indvNum. Optional values are copied only
     * when non-blank, so blank strings leave the cargo's defaults.
     */
    private void setHouseHoldCargo(RMIndvHouseHoldStatus rmIndvHHStatus,
                                   RmIndvHhStatusCargo rmIndvStatusCargo) throws Exception {

        try {
            rmIndvStatusCargo.setRmcTrackId(this.rmcTrackId);
            rmIndvStatusCargo.setRmcChangeSeqNum(this.changeSeqNum);
            // Parses indvNum, not the entry's own id, so a null or non-numeric value fails here
            // and aborts the whole insert.
            rmIndvStatusCargo.setIndvId(Long.parseLong(this.indvNum));
            
            //action code
            
            if ("RN".equalsIgnoreCase(rmIndvHHStatus.getSelfServiceChangeType())){
            rmIndvStatusCargo.setActionCd('N');
            } else if ("RM".equalsIgnoreCase(rmIndvHHStatus.getSelfServiceChangeType())){
                rmIndvStatusCargo.setActionCd('M');
            } else if ("RE".equalsIgnoreCase(rmIndvHHStatus.getSelfServiceChangeType())){
                rmIndvStatusCargo.setActionCd('E');
            }
            
            if (rmIndvHHStatus.getSsn() != null &&
                rmIndvHHStatus.getSsn().trim().length() > 0) {
                rmIndvStatusCargo.setSsn(Long.parseLong(rmIndvHHStatus.getSsn()));
            }

            if (rmIndvHHStatus.getDob() != null &&
                rmIndvHHStatus.getDob().trim().length() > 0) {
                rmIndvStatusCargo.setDobDt(rmcUtil.formatStringToTimestamp(rmIndvHHStatus.getDob()));
            }

            // The switch depends only on the stored change type: "HI" in any case gives 'Y',
            // anything else 'N'.
            if (this.changeType.equalsIgnoreCase("HI")) {
                rmIndvStatusCargo.setInHouseholdSw(rmcUtil.toChar("Y"));
            } else {
                rmIndvStatusCargo.setInHouseholdSw(rmcUtil.toChar("N"));
            }

            if (rmIndvHHStatus.getMoveInEffDt() != null &&
                rmIndvHHStatus.getMoveInEffDt().trim().length() > 0) {
                rmIndvStatusCargo.setMovedInHouseholdEffDt(rmcUtil.formatStringToTimestamp(rmIndvHHStatus.getMoveInEffDt()));
            }
            if (rmIndvHHStatus.getMoveOutEffDt() != null &&
                rmIndvHHStatus.getMoveOutEffDt().trim().length() > 0) {
                rmIndvStatusCargo.setMovedOutOfHouseholdEffDt(rmcUtil.formatStringToTimestamp(rmIndvHHStatus.getMoveOutEffDt()));

            }
            
            if (rmIndvHHStatus.getLivingArrType() != null &&
                rmIndvHHStatus.getLivingArrType().trim().length() > 0) {
                rmIndvStatusCargo.setLaTypeCd(rmIndvHHStatus.getLivingArrType());
            }

            if (rmIndvHHStatus.getBeginDt() != null && rmIndvHHStatus.getBeginDt().trim().length() > 0) {
                rmIndvStatusCargo.setBeginDt(rmcUtil.formatStringToTimestamp(rmIndvHHStatus.getBeginDt()));
            }
            // When both the living arrangement type and the LA type code are filled, this later
            // assignment wins; e.g. type "X" with code "NF" stores "NF".
            if (rmIndvHHStatus.getLaTypeCd() != null &&
                rmIndvHHStatus.getLaTypeCd().trim().length() > 0) {
                rmIndvStatusCargo.setLaTypeCd(rmIndvHHStatus.getLaTypeCd());
            }
            
            // The report date is the time of the insert, not a value from the entry.
            rmIndvStatusCargo.setReportDt(RMCUtility.getTimestampNow());

            //intends to return switch
            if (rmIndvHHStatus.getIntendsToReturnSW() != null &&
                rmIndvHHStatus.getIntendsToReturnSW().trim().length() > 0) {
                rmIndvStatusCargo.setIntendsToReturnSw(rmcUtil.toChar(rmIndvHHStatus.getIntendsToReturnSW()));

            }

            //days with caretaker num
            if (rmIndvHHStatus.getDaysWithCareTakerNum() != null &&
                rmIndvHHStatus.getDaysWithCareTakerNum().trim().length() > 0) {
                // A non-numeric days-with-caretaker value throws NumberFormatException and aborts
                // the insert.
                rmIndvStatusCargo.setDaysWithCaretakerNum(Integer.parseInt(rmIndvHHStatus.getDaysWithCareTakerNum()));

            }

            //is location known switch
            if (rmIndvHHStatus.getIsLocationKnownSW() != null &&
                rmIndvHHStatus.getIsLocationKnownSW().trim().length() > 0) {

                rmIndvStatusCargo.setIsLocationKnownSw(rmcUtil.toChar(rmIndvHHStatus.getIsLocationKnownSW()));
            }

            //resides caretaker 30 days switch
            if (rmIndvHHStatus.getResidesCaretaker30DaysSW() != null &&
                rmIndvHHStatus.getResidesCaretaker30DaysSW().trim().length() > 0) {

                rmIndvStatusCargo.setResidesCaretaker30DaysSw(rmcUtil.toChar(rmIndvHHStatus.getResidesCaretaker30DaysSW()));
            }

            //facility entered date
            if (rmIndvHHStatus.getFacilityEnteredDt() != null &&
                rmIndvHHStatus.getFacilityEnteredDt().trim().length() > 0) {

                rmIndvStatusCargo.setFacilityEnteredDt(rmcUtil.formatStringToTimestamp(rmIndvHHStatus.getFacilityEnteredDt()));

            }

            //facility left date
            if (rmIndvHHStatus.getFacilityLeftDt() != null &&
                rmIndvHHStatus.getFacilityLeftDt().trim().length() > 0) {

                rmIndvStatusCargo.setFacilityLeftDt(rmcUtil.formatStringToTimestamp(rmIndvHHStatus.getFacilityLeftDt()));

            }

            //facility type code
            if (rmIndvHHStatus.getFacilityTypeCd() != null &&
                rmIndvHHStatus.getFacilityTypeCd().trim().length() > 0) {

                rmIndvStatusCargo.setFacilityTypeCd(rmIndvHHStatus.getFacilityTypeCd());

            }

            //completion status code
            rmIndvStatusCargo.setCompletionStatusCd('N');

        } catch (Exception e) {
            throw e;
        }

    }


    // Returns true when no entry carries an individual id
    private boolean checkIndvIdExists(RMIndvHouseHoldStatus[] rmIndvHHStatusArray) {
        // Starts true and flips to false at the first entry with a non-empty id; the next pass
        // then breaks. E.g. ids [null, "", "42"] give false at index 2, while [null, ""] stay
        // true, which makes the caller raise ER019.
        boolean indvIdExists = true;

        for (int i = 0; i < rmIndvHHStatusArray.length;) {
            if (i < rmIndvHHStatusArray.length) {
                if (!indvIdExists) {
                    break;
                }
                if (rmIndvHHStatusArray[i].getIndvId() != null &&
                    rmIndvHHStatusArray[i].getIndvId().length() > 0) {
                    indvIdExists = false;
                }
            }
            i++;
        }

        return indvIdExists;
    }
}
