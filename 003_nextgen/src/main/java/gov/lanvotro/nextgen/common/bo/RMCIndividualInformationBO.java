/*
 * Looks up household members and records death reports for individuals. getHouseHoldMemberDetails
 * parses the case and individual strings, then loads every individual on the case through
 * rmcBusUtil, or a single individual when no positive case number is given, and maps each row into
 * a display wrapper. insertIndividualDeathInfo checks the request and the individual ids. It then
 * writes a request, one sub-request, a case row and, for each individual, a request-individual row
 * and an RmIndvCargo. The connection field is read only by insertIndividualDeathInfo. The two
 * finder methods return the first RmIndvCargo that a named query matches, or null.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RMCIndividual;
import gov.lanvotro.nextgen.common.cargo.custom.RMTransactionDetail;
import gov.lanvotro.nextgen.common.cargo.custom.RmIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.RmIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.RMCConstants;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwStringUtils;

import java.sql.Connection;
import java.util.ArrayList;

public class RMCIndividualInformationBO extends AbstractBO {
    /**
     * When null, insertIndividualDeathInfo builds RMCUtility and RmIndvCollection with their
     * no-argument constructors instead of passing this connection.
     */
    private Connection connection;
    /**
     * Only getHouseHoldMemberDetails uses this helper, so passing a connection to the constructor
     * does not affect those lookups.
     */
    RMCBusinessUtility rmcBusUtil = new RMCBusinessUtility();

    public RMCIndividualInformationBO() {
        connection = null;
    }

    public RMCIndividualInformationBO(Connection connection) {
        this.connection = null;
        this.connection = connection;
    }

    /**
     * A positive case number takes precedence and the individual id is then ignored. For example,
     * ("  123 ", "45") lists every individual on case 123, while ("", "45") loads only individual
     * 45. Result codes are "0" for success, "1" when a case has no individuals and "2" when both
     * inputs are empty; parse and lookup failures throw instead of returning.
     */
    public RMCHouseHoldSummaryWrapper getHouseHoldMemberDetails(String aCaseNum, String aIndvId) throws Exception {
        RMCUtility rmcUtil = new RMCUtility();
        RMCHouseHoldSummaryWrapper rmcResult = new RMCHouseHoldSummaryWrapper();
        RMCIndividualInformationWrapper rmcIndv[] = null;
        long caseNum = 0L;
        long indvId = 0L;
        Debug.println("*************************Initiating SelfService getHouseHoldMemberDetails *************************");
        // Returns early only when both inputs are empty; one empty input is allowed and keeps its
        // numeric value at 0.
        if(FwStringUtils.isEmpty(aCaseNum) && FwStringUtils.isEmpty(aIndvId)) {
            rmcResult.setErrorCode("2");
            rmcResult.setErrorMsg("Invalid Indv ID and Case Number");
            return rmcResult;
        }
        // A blank or null case number leaves caseNum at 0, which selects the single-individual
        // path. A parseable non-positive value such as "-5" also takes that path. Text such as
        // "12a" throws ER020 with the raw input as its placeholder.
        if(aCaseNum != null && aCaseNum.trim().length() > 0)
            try {
                caseNum = Long.parseLong(aCaseNum.trim());
            }
            catch(Exception ex) {
                rmcResult.setErrorMsg("Invalid Case Number");
                ArrayList messageCode1 = new ArrayList();
                messageCode1.add("ER020");
                ArrayList placeValues1 = new ArrayList();
                placeValues1.add(aCaseNum);
                throw new GenericValidationException(messageCode1, placeValues1);
            }
        // Same rule as for the case number, using ER021. A case number of "0" with a blank
        // individual id leaves indvId at 0, and that 0 is queried below.
        if(aIndvId != null && aIndvId.trim().length() > 0)
            try {
                indvId = Long.parseLong(aIndvId.trim());
            }
            catch(Exception ex) {
                rmcResult.setErrorMsg("Invalid Individual ID");
                ArrayList messageCode2 = new ArrayList();
                messageCode2.add("ER021");
                ArrayList placeValues2 = new ArrayList();
                placeValues2.add(aIndvId);
                throw new GenericValidationException(messageCode2, placeValues2);
            }
        try
        {
            if(caseNum > 0L)
            {
                VDcCaseIndvDetailsCollection vDcColl = rmcBusUtil.getIndvsListForCase(caseNum);
                VDcCaseIndvDetailsCargo vDcCargo = null;
                if(vDcColl != null && vDcColl.size() > 0)
                {
                    // One wrapper per collection row, in collection order, so result index i
                    // matches row i.
                    rmcIndv = new RMCIndividualInformationWrapper[vDcColl.size()];
                    for(int i = 0; i < vDcColl.size(); i++)
                    {
                        vDcCargo = (VDcCaseIndvDetailsCargo)vDcColl.get(i);
                        rmcIndv[i] = new RMCIndividualInformationWrapper();
                        rmcIndv[i].setIndvId(RMCUtility.formatNumber(vDcCargo.getT1IndvId()));
                        // Age comes from RMCUtility.getAge applied to the date of birth, then
                        // passes through formatNumber; both dates are rendered as MM/dd/yyyy.
                        rmcIndv[i].setAge(RMCUtility.formatNumber(rmcUtil.getAge(vDcCargo.getDobDt())));
                        rmcIndv[i].setDeathDt(rmcUtil.formatTimeStamp(vDcCargo.getDeathDt(), "MM/dd/yyyy"));
                        rmcIndv[i].setDob(rmcUtil.formatTimeStamp(vDcCargo.getDobDt(), "MM/dd/yyyy"));
                        // Appending to an empty string turns the gender code into its string form
                        // whatever its type.
                        rmcIndv[i].setGender((new StringBuilder()).append("").append(vDcCargo.getGenderCd()).toString());
                        rmcIndv[i].setFirstName(vDcCargo.getFirstName());
                        rmcIndv[i].setLastName(vDcCargo.getLastName());
                        rmcIndv[i].setMidName(vDcCargo.getMidName());
                    }

                    rmcResult.setRMCIndividualInformation(rmcIndv);
                } else
                {
                    // Only the case path reports "no data"; it returns here so the success code
                    // below is never applied.
                    rmcResult.setErrorCode("1");
                    rmcResult.setErrorMsg("NO DATA FOUND");
                    return rmcResult;
                }
            } else
            if(caseNum <= 0L)
            {
                DcIndvCargo indvCargo = rmcBusUtil.getIndvData(indvId);
                // A null cargo sets no individual information, yet the method still continues to
                // the "0"/"SUCCESS" result below.
                if(indvCargo != null)
                {
                    rmcIndv = new RMCIndividualInformationWrapper[1];
                    rmcIndv[0] = new RMCIndividualInformationWrapper();
                    rmcIndv[0].setIndvId(RMCUtility.formatNumber(indvCargo.getIndvId()));
                    rmcIndv[0].setAge(RMCUtility.formatNumber(rmcUtil.getAge(indvCargo.getDobDt())));
                    rmcIndv[0].setDeathDt(rmcUtil.formatTimeStamp(indvCargo.getDeathDt(), "MM/dd/yyyy"));
                    rmcIndv[0].setDob(rmcUtil.formatTimeStamp(indvCargo.getDobDt(), "MM/dd/yyyy"));
                    rmcIndv[0].setGender((new StringBuilder()).append("").append(indvCargo.getGenderCd()).toString());
                    rmcIndv[0].setFirstName(indvCargo.getFirstName());
                    rmcIndv[0].setLastName(indvCargo.getLastName());
                    rmcResult.setRMCIndividualInformation(rmcIndv);
                }
            } else
            {
                rmcResult.setErrorCode("2");
                rmcResult.setErrorMsg("ERROR: INVALID INPUT");
            }
        }
        catch(Exception ex)
        {
            // Any failure in the lookup or mapping is rethrown as ER006, with the exception
            // message and the raw individual id as placeholders, so callers get an exception
            // rather than this result.
            rmcResult.setErrorCode("2");
            rmcResult.setErrorMsg((new StringBuilder()).append("ERROR:").append(ex.getMessage()).toString());
            ArrayList messageCode3 = new ArrayList();
            messageCode3.add("ER006");
            ArrayList placeValues3 = new ArrayList();
            placeValues3.add(ex.getMessage());
            placeValues3.add(aIndvId);
            throw new GenericValidationException(messageCode3, placeValues3);
        }
        // A call that passes the checks above ends with code "0" and "SUCCESS".
        rmcResult.setErrorCode("0");
        rmcResult.setErrorMsg("SUCCESS");
        return rmcResult;
    }

    /**
     * Steps run in a fixed order: validate the track id and case, reject any zero individual id,
     * create the request and its deceased sub-request, write the case row, then handle each
     * individual. A null or empty individual array passes validation but writes nothing, and the
     * returned detail then has no transaction code.
     */
    public RMTransactionDetail insertIndividualDeathInfo(RMCIndividualWrapper rmcIndividualWrapper)
                throws GenericRunTimeException, GenericValidationException, Exception {
            RMTransactionDetail transactionDetail = null;
            RmIndvCargo rmIndvCargo = null;
            RmIndvCollection rmIndvColl = null;
            RMCUtility rmcUtil = new RMCUtility();
            long rmcChangeSeqNum = 0L;
            // Only the starting value; insertRequest below replaces it, and every later row uses
            // the returned id.
            long rmcTrackId = rmcIndividualWrapper.getRmcTrackId();
            String rmcCaseNum = rmcIndividualWrapper.getCaseNum();
            String indvId = null;
            long officeNum = 0L;
            char rmcOfficeSw = 'N';
            RMCIndividual rmcIndividualArray[] = rmcIndividualWrapper.getRmcIndividual();
            RMCIndividual rmcIndividual = null;

            try {
                if (connection != null) {
                    rmcUtil = new RMCUtility(connection);
                    rmIndvColl = new RmIndvCollection(connection);
                } else {
                    rmcUtil = new RMCUtility();
                    rmIndvColl = new RmIndvCollection();
                }
                transactionDetail = new RMTransactionDetail();

                // Fails with ER007, placing the track id as text and the case number into the
                // message.
                if (rmcUtil.isRequestInvalid(rmcTrackId, rmcCaseNum)) {
                    ArrayList messageCode = new ArrayList();
                    messageCode.add("ER007");
                    ArrayList placeValues = new ArrayList();
                    String str = Long.toString(rmcTrackId);
                    placeValues.add(str);
                    placeValues.add(rmcCaseNum);
                    throw new GenericValidationException(messageCode, placeValues);
                }
                if (rmcIndividualArray != null && rmcIndividualArray.length > 0) {

                    // One zero id rejects the whole batch with ER019 before anything is inserted.
                    if (!checkIndvIdExists(rmcIndividualArray)) {
                        ArrayList messageCode = new ArrayList();
                        messageCode.add("ER019");
                        ArrayList placeValues = new ArrayList();
                        throw new GenericValidationException(messageCode, placeValues);

                    }

                    // All individuals in this batch share this one track id and this one change
                    // sequence number.
                    rmcTrackId = rmcUtil.insertRequest(rmcTrackId);
                    rmcChangeSeqNum = rmcUtil.insertSubRequest(rmcTrackId, RMCConstants.INDIVIDUAL_DECEASED_OR_DEATH);

                    officeNum = rmcIndividualWrapper.getOfficeNumber();
                    rmcOfficeSw = rmcIndividualWrapper.getSsRmcSW();
                    // The case row takes the office number, the self-service switch and the
                    // self-service office number from the wrapper.
                    rmcUtil.insertRqstCase(rmcTrackId, rmcCaseNum, officeNum, rmcOfficeSw, rmcIndividualWrapper.getSsRmcOfficeNumber());

                    for (int i = 0; i < rmcIndividualArray.length; i++) {
                        rmcIndividual = rmcIndividualArray[i];
                        // The numeric id as text, e.g. 4567 becomes "4567"; it is used both for
                        // the request row and the ER008 placeholder.
                        indvId = (new StringBuilder()).append(rmcIndividual.getIndvId() + "").toString();
                        // This runs before the duplicate check below. When ER008 is thrown, this
                        // row and the rows written for earlier individuals have already been sent
                        // through rmcUtil.
                        rmcUtil.insertRqstIndividual(rmcTrackId, indvId);

                        transactionDetail.setCaseNum(rmcCaseNum);
                        transactionDetail.setRmcTrackId(rmcTrackId);

                        rmIndvCargo = new RmIndvCargo();

                        if (indvId != null && indvId.length() > 0)
                            rmIndvCargo.setIndvId(Long.parseLong(indvId));
                        setRmIndividualCargo(rmcIndividual, rmIndvCargo);

                        // Links the cargo to this request and to the shared change sequence;
                        // setRmIndividualCargo does not set either field.
                        rmIndvCargo.setRmcTrackId(rmcTrackId);
                        rmIndvCargo.setRmcChangeSeqNum(rmcChangeSeqNum);
                        rmIndvColl.setCargo(rmIndvCargo);

                        // findRecord is keyed by track id, change sequence number and individual
                        // id in that order. Any match means the individual is already recorded for
                        // this change, which raises ER008 with the case number and individual id.
                        Object methodArgs[] = new Object[3];
                        methodArgs[0] = new Long(rmcTrackId);
                        methodArgs[1] = new Long(rmcChangeSeqNum);
                        methodArgs[2] = new Long(rmcIndividual.getIndvId());

                        RmIndvCargo rmIndvCargoRslt[] =
                          (RmIndvCargo[])rmIndvColl.select("findRecord",methodArgs);

                        if (rmIndvCargoRslt != null && rmIndvCargoRslt.length != 0) {
                            ArrayList messageCode = new ArrayList();
                            messageCode.add("ER008");
                            ArrayList placeValues = new ArrayList();

                            placeValues.add(rmcCaseNum);
                            placeValues.add(indvId);
                            throw new GenericValidationException(messageCode, placeValues);
                        }

                        rmIndvColl.insert(rmIndvColl);
                        // Set again after each insert, so success is reported only if the loop
                        // finishes without throwing.
                        transactionDetail.setTransactionCode(RMCConstants.TRANSACTION_SUCCESS_CODE);
                        transactionDetail.setTransactionMsg(RMCConstants.TRANSACTION_SUCCESS_MSG);

                    }
                }

            } catch (GenericValidationException tierValEx) {
                // Marks the detail as failed but rethrows, so the caller receives the exception
                // and not this detail.
                transactionDetail.setErrorMsg(tierValEx.getMessage());
                transactionDetail.setTransactionCode(RMCConstants.TRANSACTION_FAILURE_CODE);
                transactionDetail.setTransactionMsg(RMCConstants.TRANSACTION_FAILURE_MSG);
                throw tierValEx;
            }

            catch (GenericRunTimeException rt) {
                // Passed through unchanged, without marking the detail as failed.
                throw rt;
            }

            catch (Exception ex) {
                // Any other failure, such as a date parse error from setRmIndividualCargo, becomes
                // a GenericRunTimeException whose text holds the class, cause and message.
                transactionDetail.setErrorMsg(ex.getMessage());
                transactionDetail.setTransactionCode(RMCConstants.TRANSACTION_FAILURE_CODE);
                transactionDetail.setTransactionMsg(RMCConstants.TRANSACTION_FAILURE_MSG);

                throw new GenericRunTimeException((new StringBuilder()).append("Exception Occured").append(ex.getClass()).
                        append(" Caused by ").append(ex.getCause()).
                        append(" Message: ").append(ex.getMessage()).toString());
            }

            return transactionDetail;

        }

    /**
     * Stops at the first zero id: [12, 0, 34] returns false after the second element. An empty
     * array returns true.
     */
    private boolean checkIndvIdExists(RMCIndividual rmcIndividualArray[]) {
        boolean indvIdExists = true;
        for (int i = 0; i < rmcIndividualArray.length && indvIdExists; i++) {
            if (rmcIndividualArray[i].getIndvId() == 0L) {
                indvIdExists = false;
            }
        }
        return indvIdExists;
    }

    /**
     * Copies the submitted individual into the stored cargo and sets the two fields that are
     * derived rather than copied: the action code and the completion status.
     */
    private void setRmIndividualCargo(RMCIndividual rmcIndividual, RmIndvCargo rmIndvCargo) throws Exception {
        RMCUtility rmcUtil = new RMCUtility();

        // RN, RM and RE, in any case, map to N, M and E. Any other value, including null, falls
        // back to RMCConstants.ACTION_CD.
        if ("RN".equalsIgnoreCase(rmcIndividual.getSelfServiceChangeType()))
            rmIndvCargo.setActionCd('N');
        else if ("RM".equalsIgnoreCase(rmcIndividual.getSelfServiceChangeType()))
            rmIndvCargo.setActionCd('M');
        else if ("RE".equalsIgnoreCase(rmcIndividual.getSelfServiceChangeType()))
            rmIndvCargo.setActionCd('E');
        else
            rmIndvCargo.setActionCd(RMCConstants.ACTION_CD);

        rmIndvCargo.setClaimedSsn(rmcIndividual.getClaimedSsn());
        try {
            // A death or birth date that fails to convert propagates out of this method unchanged.
            rmIndvCargo.setDeathDt(rmcUtil.formatStringToTimestamp(rmcIndividual.getDeathDt()));
            rmIndvCargo.setDobDt(rmcUtil.formatStringToTimestamp(rmcIndividual.getDobDt()));

        } catch (Exception ex) {
            throw ex;
        }
        rmIndvCargo.setEthnicityCd(rmcIndividual.getEthnicityCd());
        rmIndvCargo.setFirstName(rmcIndividual.getFirstName());
        rmIndvCargo.setGenderCd(rmcUtil.toChar(rmcIndividual.getGenderCd()));
        rmIndvCargo.setInactiveInd(rmcUtil.toChar(rmcIndividual.getInactiveInd()));
        rmIndvCargo.setIndianTribeCd(rmcIndividual.getIndianTribeCd());
        rmIndvCargo.setIndvId(rmcIndividual.getIndvId());
        rmIndvCargo.setLastName(rmcIndividual.getLastName());
        rmIndvCargo.setMidName(rmcIndividual.getMidName());
        rmIndvCargo.setPrefixName(rmcIndividual.getPrefixName());
        // A race code of "I" in either case is stored as "A"; null and every other value are
        // stored as given.
        if(rmcIndividual.getRaceCd() != null && rmcIndividual.getRaceCd().equalsIgnoreCase("I"))
            rmIndvCargo.setRaceCd("A");
        else
            rmIndvCargo.setRaceCd(rmcIndividual.getRaceCd());
        rmIndvCargo.setRefugeeMinorSw(rmcUtil.toChar(rmcIndividual.getRefugeeMinorSw()));
        rmIndvCargo.setSafeDeliveryBabySw(rmcUtil.toChar(rmcIndividual.getSafeDeliveryBabySw()));
        rmIndvCargo.setSsaValidationSw(rmcUtil.toChar(rmcIndividual.getSsaValidationSw()));
        rmIndvCargo.setSsaVrfCd(rmcIndividual.getSsaVrfCd());
        rmIndvCargo.setSufxName(rmcIndividual.getSufxName());
        rmIndvCargo.setZeroToleranceSw(rmcUtil.toChar(rmcIndividual.getZeroToleranceSw()));
        // Every cargo built here starts with completion status 'N'.
        rmIndvCargo.setCompletionStatusCd('N');

    }

    /**
     * Runs the findByCaseIndv query and returns its first row, or null when nothing matches. This
     * method always uses a new no-argument RmIndvCollection and ignores the connection field. A
     * failure is rethrown as a plain Exception that carries only the original message text.
     */
    public RmIndvCargo getRmcIndvFromCaseIndv(long caseNum, long bridgesIndvId) throws Exception {

        RmIndvCollection indvColl = null;
        RmIndvCargo resultIndvs[] = null;
        RmIndvCargo returnIndv = null;

        log(7, (new StringBuilder()).append("Entered in to RMCHouseHoldSummaryWrapper.getRmcIndvFromCaseIndv method, case num:").
            append(caseNum).toString());
        try
        {
            Object params[] = new Object[2];
            // Parameter order is individual id first, then case number.
            params[0] = new Long(bridgesIndvId);
            params[1] = new Long(caseNum);

            indvColl = new RmIndvCollection();

            resultIndvs =(RmIndvCargo[])indvColl.select("findByCaseIndv",params);
            if(resultIndvs != null && resultIndvs.length > 0)
                returnIndv = resultIndvs[0];
        }
        catch(Exception e) {
            log(4, (new StringBuilder()).append("Exception in RMCHouseHoldSummaryWrapper.getNewIndvFromRMIndv method, method, case num:").
                append(caseNum).
                append("Exception: ").
                append(e.getMessage()).toString());
            throw new Exception((new StringBuilder()).append("Exception in RMCHouseHoldSummaryWrapper.getNewIndvFromRMIndv method, method, case num:").
                append(caseNum).
                append("Exception: ").
                append(e.getMessage()).toString());
        }
        log(7, (new StringBuilder()).append("Exiting from RMCHouseHoldSummaryWrapper.getNewIndvFromRMIndv method, indv Seq Num:").
            append(returnIndv).toString());
        return returnIndv;
    }

    /**
     * Runs findByCaseNumForIndvLoop for the case and returns its first row, or null when the query
     * returns nothing. Failures are logged at level 4 and rethrown with the case number in the
     * message.
     */
    public RmIndvCargo getNewIndvFromRMIndv(long caseNum) throws Exception {
        RmIndvCollection indvColl = null;
        RmIndvCargo resultIndvs[] = null;
        RmIndvCargo returnIndv = null;
        log(7, (new StringBuilder()).append("Entered in to RMCHouseHoldSummaryWrapper.getNewIndvFromRMIndv method, case num:").
            append(caseNum).toString());
        try
        {
            Object params[] = new Object[1];
            params[0] = new Long(caseNum);
            indvColl = new RmIndvCollection();
            resultIndvs = (RmIndvCargo[])indvColl.select("findByCaseNumForIndvLoop",params);
            if(resultIndvs != null && resultIndvs.length > 0)
                returnIndv = resultIndvs[0];
        }
        catch(Exception e)
        {
            log(4, (new StringBuilder()).append("Exception in RMCHouseHoldSummaryWrapper.getNewIndvFromRMIndv method, method, case num:").
                append(caseNum).
                append("Exception: ").
                append(e.getMessage()).toString());
            throw new Exception((new StringBuilder()).append("Exception in RMCHouseHoldSummaryWrapper.getNewIndvFromRMIndv method, method, case num:").
                append(caseNum).
                append("Exception: ").
                append(e.getMessage()).toString());
        }
        // Logs the returned cargo's string form, or "null" when no row was found.
        log(7, (new StringBuilder()).append("Exiting from RMCHouseHoldSummaryWrapper.getNewIndvFromRMIndv method, indv Seq Num:").
            append(returnIndv).toString());
        return returnIndv;
    }

}
