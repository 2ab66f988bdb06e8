/*
 * Serves self-service disability requests in two directions. The lookup path reads determination
 * and disability records, for a whole case or for one individual, and packs them into an
 * RMDisability whose error code and message report the outcome. The insert path validates an
 * incoming RMDisability before it writes anything. It then records a request, a disability
 * sub-request and the case, and for each listed individual writes a disability-info row and an
 * individual row, skipping any row whose key already exists. Only the insert path uses the
 * connection given to the constructor; the lookup path goes through rmcBusUtil and collections
 * built with no connection.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisableDeterminationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RMDisability;
import gov.lanvotro.nextgen.common.cargo.custom.RMIndvDisability;
import gov.lanvotro.nextgen.common.cargo.custom.RMTransactionDetail;
import gov.lanvotro.nextgen.common.cargo.custom.RmDisablityInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisableDeterminationCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmDisablityInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.RMCConstants;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwStringUtils;

import java.sql.Connection;
import java.util.ArrayList;

public class RMCDisabilityServiceBO {

    /**
     * Stays null under the no-argument constructor; insertDisabilityInfo then builds its utility
     * and collections without a connection.
     */
    private Connection connection = null;

    /**
     * Supplies the case member list and the single-individual lookup used by
     * getMemberDisabilityDetails.
     */
    RMCBusinessUtility rmcBusUtil = new RMCBusinessUtility();

    RMCUtility rmcUtil = new RMCUtility();

    public RMCDisabilityServiceBO() {
    }

    /**
     * Lets insertDisabilityInfo run its request and collection writes on the caller's connection.
     */
    public RMCDisabilityServiceBO(Connection connection) {
        this.connection = connection;
    }

    /**
     * Returns the first determination row that the named finder yields for one individual, or null
     * when the finder returns null or an empty array.
     */
    public DcDisableDeterminationCargo getDisabilityInfo(long indvId) throws Exception {
        DcDisableDeterminationCargo[] cargoArray = null;
        DcDisableDeterminationCollection collection = new DcDisableDeterminationCollection();
        DcDisableDeterminationCargo result = null;

        try {
            // Set Method Arguments
            Long[] indivArray = new Long[1];
            // The finder takes an array of individual ids as its single argument, so the one id is
            // wrapped in a one-element array.
            indivArray[0] = new Long(indvId);

            Object[] methodArgs = new Object[1];
            methodArgs[0] = indivArray;

            cargoArray = (DcDisableDeterminationCargo[]) collection.select("findByIndividualsInCaseEffEndDate", methodArgs);
            if (cargoArray != null && cargoArray.length > 0) {
                result = cargoArray[0];
            }

            return result;
        } catch (Exception e) {
            // Rethrows the exception unchanged, so callers see the finder's own exception.
            throw e;
        }
    }

    /**
     * Fills the given wrapper in place and returns that same object; callers here ignore the
     * return value. Dates come out as MM/dd/yyyy text, and the disabled switch is always "Y"
     * because this is only called when a determination row exists.
     */
    private RMIndvDisability setDisabilityInfo(DcDisableDeterminationCargo cargo, RMIndvDisability wrapper) throws Exception {
        RMCUtility rmcUtil = new RMCUtility();
        wrapper.setDisabilityBegDt(rmcUtil.formatTimeStamp(cargo.getDisabilityOnsetDt(), "MM/dd/yyyy"));
        wrapper.setDisabilityEndDt(rmcUtil.formatTimeStamp(cargo.getEndDt(), "MM/dd/yyyy"));
        wrapper.setDisabledSw("Y");
        // The SSA code and the SSA switch both come from the same SSA approval switch.
        wrapper.setSsaVrfCd(rmcUtil.toString(cargo.getSsaDduApproveSw()));
        wrapper.setSsaVrfSw(rmcUtil.toString(cargo.getSsaDduApproveSw()));
        wrapper.setSsiVrfSw(rmcUtil.toString(cargo.getSsiDduApproveSw()));

        DcDisabilityCargo disCargo = new DcDisabilityCargo();
        Object[] methodArgs = new Object[1];
        disCargo.setIndvId(cargo.getIndvId());
        methodArgs[0] = disCargo;
        DcDisabilityCollection disableCollection = new DcDisabilityCollection();
        // This second lookup passes a cargo carrying the individual id, not an id array. When no
        // row comes back, the type and sequence number keep whatever the wrapper already held.
        DcDisabilityCargo[] cargoArray = (DcDisabilityCargo[]) disableCollection.select("findByIndvEffEndDate", methodArgs);
        if (cargoArray != null && cargoArray.length > 0) {
            wrapper.setDisabilityType(cargoArray[0].getTypeCd());
            wrapper.setDisabilitySeqNum(cargoArray[0].getHistorySeq());
        }
        return wrapper;
    }

    /**
     * Parses the two id strings, then takes one of two lookup branches. It reports no data with
     * code "1" and success with code "0". Parse failures and lookup failures are thrown as
     * GenericValidationException, not returned.
     */
    public RMDisability getMemberDisabilityDetails(String aCaseNum, String aIndvId) throws Exception {
        RMDisability rmcResult = new RMDisability();
        RMIndvDisability[] rmcIndv = null;

        long caseNum = 0;
        long indvId = 0;
        DcDisableDeterminationCargo cargo = null;
        DcIndvCargo indvCargo = null;


        Debug.println("*************************Initiating SelfService getMemberDisabilityDetails *************************");
        // Flags the call when each id is null or blank. The error is returned at once, with no
        // lookup.
        if (FwStringUtils.isEmpty(aCaseNum)
                && FwStringUtils.isEmpty(aIndvId)) {
            rmcResult.setErrorMsg("Invalid Indv ID and Case Number");
            rmcResult.setErrorCode("2");
            return rmcResult;
        }

        // A blank case number leaves caseNum at 0, which later steers the call into the individual
        // branch.
        if (aCaseNum != null && aCaseNum.trim().length() > 0) {

            try {
                caseNum = Long.parseLong(aCaseNum.trim());
            } catch (Exception ex) {

                rmcResult.setErrorMsg("Invalid Case Number");
                rmcResult.setErrorCode("2");
                ArrayList messageCode = new ArrayList();
                messageCode.add("ER017");
                ArrayList placeValues = new ArrayList();
                placeValues.add(aCaseNum);
                // The error fields set just above stay on a result that is never returned. The
                // caller sees only the ER017 exception, which carries the untrimmed case number
                // text.
                throw new GenericValidationException(messageCode, placeValues);
            }
        }

        if (aIndvId != null && aIndvId.trim().length() > 0) {
            try {
                // A blank individual id leaves indvId at 0, which is what selects the case branch
                // below.
                indvId = Long.parseLong(aIndvId.trim());
            } catch (Exception ex) {

                rmcResult.setErrorMsg("Invalid Individual ID");
                rmcResult.setErrorCode("2");
                ArrayList messageCode = new ArrayList();
                messageCode.add("ER021");
                ArrayList placeValues = new ArrayList();
                placeValues.add(aIndvId);
                throw new GenericValidationException(messageCode, placeValues );
            }
        }

        try {
            // The case branch runs only for a positive case number with no individual id. For
            // example, case "123" with individual "" lists the case members. Case "123" with
            // individual "45" looks up individual 45 alone and ignores the case. Case "-5" with no
            // individual falls into the individual branch with id 0.
            if (caseNum > 0 && indvId == 0) {
                VDcCaseIndvDetailsCollection vDcColl = rmcBusUtil.getIndvsListForCase(caseNum);
                VDcCaseIndvDetailsCargo vDcCargo = null;

                if (vDcColl != null && vDcColl.size() > 0) {
                    // One entry per case member, in the order the member list returns them.
                    rmcIndv = new RMIndvDisability[vDcColl.size()];
                    for (int i = 0; i < vDcColl.size(); i++) {
                        vDcCargo = (VDcCaseIndvDetailsCargo) vDcColl.get(i);
                        rmcIndv[i] = new RMIndvDisability();
                        rmcIndv[i].setIndvId(RMCUtility.formatNumber(vDcCargo.getT1IndvId()));
                        cargo = getDisabilityInfo(vDcCargo.getT1IndvId());
                        if (cargo != null) {
                            setDisabilityInfo(cargo, rmcIndv[i]);
                        } else {
                            // Members with no determination row are still listed, marked not
                            // disabled.
                            rmcIndv[i].setDisabledSw("N");
                        }
                    }
                    rmcResult.setCaseNum(aCaseNum);
                    rmcResult.setIndvDisability(rmcIndv);
                } else {
                    // An empty or null member list returns early with code "1", before the success
                    // code is set.
                    rmcResult.setErrorCode("1");
                    rmcResult.setErrorMsg("NO DATA FOUND");
                    return rmcResult;
                }
            } else {
                // The result's case number is not set on this branch.
                indvCargo = rmcBusUtil.getIndvData(indvId);
                if (indvCargo != null) {
                    rmcIndv = new RMIndvDisability[1];
                    rmcIndv[0] = new RMIndvDisability();
                    rmcIndv[0].setIndvId(RMCUtility.formatNumber(indvCargo.getIndvId()));
                    cargo = getDisabilityInfo(indvCargo.getIndvId());

                    if (cargo != null) {
                        setDisabilityInfo(cargo, rmcIndv[0]);
                    } else {
                        rmcIndv[0].setDisabledSw("N");
                    }
                    // When no individual is found, the result carries no disability array but
                    // still reaches the success code below.
                    rmcResult.setIndvDisability(rmcIndv);
                }
            }
        } catch (Exception ex) {

            // Any failure in either branch, including a finder error, becomes ER006 with the
            // exception message and the raw individual id as placeholders.
            rmcResult.setErrorCode("0");
            rmcResult.setErrorMsg("ERROR:" + ex.getMessage());
            ArrayList messageCode = new ArrayList();
            messageCode.add("ER006");
            ArrayList placeValues = new ArrayList();
            placeValues.add(ex.getMessage());
            placeValues.add(aIndvId);
            throw new GenericValidationException(messageCode, placeValues);
        }
        // Code "0" marks success here and is also set in the catch above before its throw.
        rmcResult.setErrorCode("0");
        rmcResult.setErrorMsg("SUCESS");
        return rmcResult;
    }

    /**
     * Runs three validations and only then writes anything. It records the request, then the
     * disability sub-request, then the case, then per-individual rows. It returns a transaction
     * detail holding the case number, the new track id and the success code, or throws
     * GenericValidationException or GenericRunTimeException.
     */
    public RMTransactionDetail insertDisabilityInfo(RMDisability rmDisability) throws
            GenericRunTimeException, GenericValidationException, Exception {

        RMTransactionDetail transactionDetail = null;
        RmDisablityInfoCargo rmDisabilityInfoCargo = null;
        RmDisablityInfoCollection rmDisabilityColl = null;


        RMCUtility rmcUtil = new RMCUtility();
        RmIndvCargo rmIndvCargo = null;
        RmIndvCollection rmIndvCollection = null;
        RmIndvCargo[] rmIndvResults = null;


        long rmcChangeSeqNum = 0;
        long rmcTrackId = rmDisability.getRmcTrackId();

        String rmcCaseNum = rmDisability.getCaseNum();
        String indvId = null;
        long officeNum = 0;
        char rmcOfficeSw = 'N';

        RMIndvDisability[] rmIndvDisabilityArray = rmDisability.getIndvDisability();
        RMIndvDisability rmIndvDisability = null;

        try {
            // With a connection, the utility and both collections are built on it; without one,
            // each uses its no-argument constructor.
            if (connection != null) {
                rmcUtil = new RMCUtility(connection);
                rmDisabilityColl = new RmDisablityInfoCollection(connection);
                rmIndvCollection = new RmIndvCollection(connection);
            } else {
                rmcUtil = new RMCUtility();
                rmDisabilityColl = new RmDisablityInfoCollection();
                rmIndvCollection = new RmIndvCollection();
            }


            transactionDetail = new RMTransactionDetail();
            // Validation order is ER007 for a rejected track id and case pair, then ER022 for a
            // null or empty individual list, then ER019 for any individual id of "0". The first
            // failure stops the call.
            if (rmcUtil.isRequestInvalid(rmcTrackId, rmcCaseNum)) {
                ArrayList messageCode = new ArrayList();
                messageCode.add("ER007");
                ArrayList placeValues = new ArrayList();
                String str = Long.toString(rmcTrackId);
                placeValues.add(str);
                placeValues.add(rmcCaseNum);
                throw new GenericValidationException(messageCode, placeValues);
            }
            //Validation of Individual ID.
            if (rmIndvDisabilityArray == null || rmIndvDisabilityArray.length <= 0) {
                ArrayList messageCode = new ArrayList();
                messageCode.add("ER022");
                ArrayList placeValues = new ArrayList();
                throw new GenericValidationException(messageCode, placeValues);
            }
            // Runs after the empty check, so checkIndvIdExists always gets a non-empty array.
            if ( !checkIndvIdExists(rmIndvDisabilityArray)) {
                ArrayList messageCode = new ArrayList();
                messageCode.add("ER019");
                ArrayList placeValues = new ArrayList();
                throw new GenericValidationException(messageCode, placeValues);

            }

            // The track id returned by insertRequest replaces the incoming one and keys every
            // later write and the returned detail.
            rmcTrackId = rmcUtil.insertRequest(rmcTrackId);
            // The disability sub-request yields the change sequence number shared by every row
            // written in the loop below.
            rmcChangeSeqNum = rmcUtil.insertSubRequest(rmcTrackId, gov.lanvotro.nextgen.common.util.RMCConstants.DISABILITY);
            officeNum = rmDisability.getOfficeNumber();
            rmcOfficeSw = rmDisability.getSsRmcSW();
            rmcUtil.insertRqstCase(rmcTrackId, rmcCaseNum, officeNum, rmcOfficeSw, rmDisability.getSsRmcOfficeNumber());

            transactionDetail.setCaseNum(rmcCaseNum);
            transactionDetail.setRmcTrackId(rmcTrackId);

            // Each individual is handled fully, request individual, then disability info, then
            // individual row, before the next one.
            for (int i = 0; i < rmIndvDisabilityArray.length; i++) {

                rmIndvDisability = rmIndvDisabilityArray[i];

                indvId = rmIndvDisability.getIndvId();

                //here insert individual id in indv table.

                rmcUtil.insertRqstIndividual(rmcTrackId, indvId);

                rmDisabilityInfoCargo = new RmDisablityInfoCargo();
                // A null or empty id leaves the cargo's id unset here. The lookup keys built below
                // still parse the same string, so such an id, or any non-numeric one, fails with
                // NumberFormatException and surfaces as GenericRunTimeException.
                if (indvId != null && indvId.length() > 0) {
                    rmDisabilityInfoCargo.setIndvId(Long.parseLong(indvId));
                }

                setRmDisabilityInfoCargo(rmIndvDisability, rmDisabilityInfoCargo);

                rmDisabilityInfoCargo.setRmcTrackId(rmcTrackId);
                rmDisabilityInfoCargo.setRmcChangeSeqNum(rmcChangeSeqNum);

                // Check if the same indvId, tracking id, change seq number and disability type combination already exists
                Object[] methodArgs = new Object[4];
                // The duplicate key is track id, change sequence, individual id and disability
                // type. The same individual with two different types gets two rows.
                methodArgs[0] = new Long(rmcTrackId);
                methodArgs[1] = new Long(rmcChangeSeqNum);
                methodArgs[2] = new Long(indvId);
                methodArgs[3] = rmIndvDisability.getDisabilityType();
                // The cargo is placed on the collection before the lookup and before the insert
                // call, which is passed the collection itself.
                rmDisabilityColl.setCargo(rmDisabilityInfoCargo);
                RmDisablityInfoCargo[] rmDisabilityCargoRslt = (RmDisablityInfoCargo[]) rmDisabilityColl.
                        select("findRecord", methodArgs);
                if (rmDisabilityCargoRslt == null || rmDisabilityCargoRslt.length == 0) {
                    // if no records exists , then insert else do nothing
                    rmDisabilityColl.insert(rmDisabilityColl);
                }

                // The individual row's key has no disability type. An individual listed twice in
                // one request therefore gets only one individual row.
                Object[] indvMethodArgs = new Object[3];
                indvMethodArgs[0] = new Long(rmcTrackId);
                indvMethodArgs[1] = new Long(rmcChangeSeqNum);
                indvMethodArgs[2] = new Long(indvId);

                rmIndvCargo = new RmIndvCargo();
                setRMIndvCargo(rmIndvDisability, rmIndvCargo);
                rmIndvCargo.setRmcTrackId(rmcTrackId);
                rmIndvCargo.setRmcChangeSeqNum(rmcChangeSeqNum);

                // Unlike the disability cargo above, the id is trimmed before parsing here.
                if (indvId != null && indvId.trim().length() > 0) {
                    rmIndvCargo.setIndvId(Long.parseLong(indvId.trim()));
                }

                rmIndvCollection.setCargo(rmIndvCargo);

                // find if the particular indv is linked to corresponding requestid and change seq number
                rmIndvResults = (RmIndvCargo[]) rmIndvCollection.select("findRecord", indvMethodArgs);
                if (rmIndvResults == null || rmIndvResults.length == 0) {
                    // if there are no records exists,then insert
                    rmIndvCollection.insert(rmIndvCollection);
                }
            } // end of for loop of array of indvDisabilityInfo

            // Reached only when every individual has been processed without an exception.
            transactionDetail.setTransactionCode(RMCConstants.TRANSACTION_SUCCESS_CODE);
            transactionDetail.setTransactionMsg(RMCConstants.TRANSACTION_SUCCESS_MSG);
            return transactionDetail;

        } catch (GenericValidationException tierValEx) {
           // Marks the local detail as failed and rethrows the validation exception unchanged.
           transactionDetail.setErrorMsg(tierValEx.getMessage());

           transactionDetail.setTransactionCode(RMCConstants.TRANSACTION_FAILURE_CODE);
           transactionDetail.setTransactionMsg(RMCConstants.TRANSACTION_FAILURE_MSG);
           throw(tierValEx);
        } catch (GenericRunTimeException rt) {
            // Runtime exceptions of the framework type pass through without being wrapped again.
            throw rt;
        } catch (Exception ex) {
            transactionDetail.setErrorMsg(ex.getMessage());
            transactionDetail.setTransactionCode(RMCConstants.TRANSACTION_FAILURE_CODE);
            transactionDetail.setTransactionMsg(RMCConstants.TRANSACTION_FAILURE_MSG);
            // Any other exception is wrapped, keeping its class, cause and message in the text.
            throw new GenericRunTimeException("Exception Occured" + ex.getClass() + " Caused by " +
                    ex.getCause() + " Message: " + ex.getMessage());

        }

    }

    /**
     * Maps change type RN, RM and RE, in any letter case, to action codes N, M and E. Any other
     * value, null included, leaves the action code unset. The completion status always starts as
     * 'N'.
     */
    private void setRMIndvCargo(RMIndvDisability rmIndvDisability, RmIndvCargo rmIndvCargo) {

        rmIndvCargo.setFirstName(rmIndvDisability.getFirstName());
        rmIndvCargo.setLastName(rmIndvDisability.getLastName());
        if ("RN".equalsIgnoreCase(rmIndvDisability.getSelfServiceChangeType())) {
            rmIndvCargo.setActionCd('N');
        } else if ("RM".equalsIgnoreCase(rmIndvDisability.getSelfServiceChangeType())) {
            rmIndvCargo.setActionCd('M');
        } else if ("RE".equalsIgnoreCase(rmIndvDisability.getSelfServiceChangeType())) {
            rmIndvCargo.setActionCd('E');
        }

        rmIndvCargo.setCompletionStatusCd('N');
    }

    /**
     * Returns false as soon as one id equals "0", ignoring case; the flag in the loop condition
     * stops the scan there. For example, ids "12", "0", "7" give false after the second element.
     * "00" does not match, and a null id throws NullPointerException.
     */
    private boolean checkIndvIdExists(RMIndvDisability[] rmIndvDisabilityArray) {
        boolean indvIdExists = true;
        for (int i = 0; i < rmIndvDisabilityArray.length && indvIdExists; i++) {
            if (rmIndvDisabilityArray[i].getIndvId().equalsIgnoreCase("0")) {
                indvIdExists = false;
            }
        }

        return indvIdExists;
    }

    /**
     * Copies the SSA and SSI switches, the action code, dates, sequence number and type onto the
     * disability-info cargo. The completion status always starts as 'N'.
     */
    private void setRmDisabilityInfoCargo(RMIndvDisability rmIndvDisability,
                                          RmDisablityInfoCargo rmDisabilityInfoCargo)
            throws Exception {
        RMCUtility rmcUtil = new RMCUtility();
        rmDisabilityInfoCargo.setConfToSsaSw(rmcUtil.toChar(rmIndvDisability.getSsaVrfSw()));
        rmDisabilityInfoCargo.setConfToSsiSw(rmcUtil.toChar(rmIndvDisability.getSsiVrfSw()));
        String disabilityBegDt = rmIndvDisability.getDisabilityBegDt();
        if ("RN".equalsIgnoreCase(rmIndvDisability.getSelfServiceChangeType())) {
            rmDisabilityInfoCargo.setActionCd('N');
        } else if ("RM".equalsIgnoreCase(rmIndvDisability.getSelfServiceChangeType())) {
            rmDisabilityInfoCargo.setActionCd('M');
        } else if ("RE".equalsIgnoreCase(rmIndvDisability.getSelfServiceChangeType())) {
            rmDisabilityInfoCargo.setActionCd('E');
        } else {
            // Unlike setRMIndvCargo, an unrecognised change type here falls back to the constant
            // action code instead of leaving it unset.
            rmDisabilityInfoCargo.setActionCd(RMCConstants.ACTION_CD);

        }
        // Blank or null date strings leave the cargo's date unset instead of being parsed.
        if (disabilityBegDt != null && disabilityBegDt.trim().length() > 0) {
            rmDisabilityInfoCargo.setDisabilityBeginDt(rmcUtil.formatStringToTimestamp(disabilityBegDt));
        }
        String disabilityEndDt = rmIndvDisability.getDisabilityEndDt();
        if (disabilityEndDt != null && disabilityEndDt.trim().length() > 0) {
            rmDisabilityInfoCargo.setDisabilityEndDt(rmcUtil.formatStringToTimestamp(disabilityEndDt));
        }
        // For change type RN, sequence number 3 is stored as -3. Every other type, null included,
        // keeps the value as given.
        if (rmIndvDisability.getSelfServiceChangeType() != null && rmIndvDisability.getSelfServiceChangeType().
            equalsIgnoreCase("RN")) {
            // if the transaction is new , then change DisabilitySeqNum to negative
            rmDisabilityInfoCargo.setDisabilitySeqNum(-rmIndvDisability.getDisabilitySeqNum());
        } else {
            rmDisabilityInfoCargo.setDisabilitySeqNum(rmIndvDisability.getDisabilitySeqNum());
        }
        rmDisabilityInfoCargo.setDisabilityTypeCd(rmIndvDisability.getDisabilityType());

        rmDisabilityInfoCargo.setCompletionStatusCd('N');
    }
}
