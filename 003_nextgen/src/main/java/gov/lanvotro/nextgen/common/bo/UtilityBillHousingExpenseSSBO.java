/*
 * Reads a case's current housing and utility deduction data into a wrapper, and records
 * self-service change requests for shelter and utility expenses. The read path starts at
 * getUtilityExpenses, which lists the case's individuals, loads the standard allowance for the
 * case, and runs two per-individual selects through getShelterDeductions and getUtilDeductions.
 * The write path is insertHousingUtilityExpenses. It validates the request, registers the request
 * and case through RMCUtility, and then, for each individual, opens one sub-request per kind of
 * deduction. Under each sub-request it inserts the expense rows and an RmIndv row when none
 * exists. The optional connection field is the only shared state, and only the write path consults
 * it.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcStandardAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RMIndvUtilityShelterInformation;
import gov.lanvotro.nextgen.common.cargo.custom.RMShelterDeduction;
import gov.lanvotro.nextgen.common.cargo.custom.RMStandardAllowance;
import gov.lanvotro.nextgen.common.cargo.custom.RMTransactionDetail;
import gov.lanvotro.nextgen.common.cargo.custom.RMUtilityDeduction;
import gov.lanvotro.nextgen.common.cargo.custom.RmHousingUtilityExpCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmUtilityExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcShelterDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcStandardAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUtilityDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmHousingUtilityExpCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmUtilityExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.RMCConstants;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.util.ArrayList;

public class UtilityBillHousingExpenseSSBO {

    /**
     * Stays null when the no-argument constructor is used; the read methods build their
     * collections with default constructors regardless of this value.
     */
    private Connection connection = null;

    public UtilityBillHousingExpenseSSBO() {

    }

    public UtilityBillHousingExpenseSSBO(Connection connection) {
        this.connection = connection;
    }

    /**
     * Returns a wrapper on every path inside the try. Failures there are reported through the
     * wrapper's error code and description rather than thrown. The parse above the try is the
     * exception: a null or non-numeric caseNum throws NumberFormatException to the caller.
     */
    public RMUtilityExpenseWrapper getUtilityExpenses(String caseNum) {


        VDcCaseIndvDetailsCollection indvIdColl = null;
        VDcCaseIndvDetailsCargo indvIdCargo = null;
        RMStandardAllowance stdAllowance = null;
        RMCBusinessUtility rmcBusUtil = null;
        RMShelterDeduction[] shelterDeductionArr = null;
        RMUtilityDeduction[] utilDeductionArr = null;
        RMUtilityExpenseWrapper utilExpWrapper = null;
        RMIndvUtilityShelterInformation[] indvUtility = null;

        long caseNumLong = Long.parseLong(caseNum);

        try {
            utilExpWrapper = new RMUtilityExpenseWrapper();
            utilExpWrapper.setCaseNum(caseNum);
            rmcBusUtil = new RMCBusinessUtility();
            indvIdColl = rmcBusUtil.getIndvsListForCase(caseNumLong);
            // Fetched before the individuals are checked, so the allowance is attached even when
            // the case has no individuals.
            stdAllowance = getStandardAllowance(caseNumLong);

            if (indvIdColl != null && indvIdColl.size() > 0) {
                indvUtility = new RMIndvUtilityShelterInformation[indvIdColl.size()];
                for (int i = 0; i < indvIdColl.size(); i++) {
                    indvUtility[i] = new RMIndvUtilityShelterInformation();
                    indvIdCargo = new VDcCaseIndvDetailsCargo();
                    indvIdCargo = (VDcCaseIndvDetailsCargo) indvIdColl.get(i);
                    // Each individual costs two selects; a null result leaves that array unset on
                    // the individual's record.
                    shelterDeductionArr = getShelterDeductions(indvIdCargo.getT1IndvId());
                    utilDeductionArr = getUtilDeductions(indvIdCargo.getT1IndvId());
                    if (shelterDeductionArr != null) {
                        indvUtility[i].setShelterDeduction(shelterDeductionArr);
                    }
                    if (utilDeductionArr != null) {
                        indvUtility[i].setUtilDeduction(utilDeductionArr);
                    }

                    indvUtility[i].setIndvId(indvIdCargo.getT1IndvId());
                }
                // The individuals array is attached only after the loop finishes, so a failure
                // partway through leaves the wrapper without any individual data.
                utilExpWrapper.setIndvUtilShelter(indvUtility);
                utilExpWrapper.setErrorDesc(RMCConstants.SUCCESS_DESC);
                utilExpWrapper.setErrorCode(RMCConstants.SUCCESS_CODE);
            } else {
                // The case number is appended to the description, for example the constant's text
                // followed by "1234".
                utilExpWrapper.setErrorDesc(RMCConstants.NO_INDV_RECORDS_FOUND_DESC + caseNum);
                utilExpWrapper.setErrorCode(RMCConstants.NO_INDV_RECORDS_FOUND_CODE);
            }
            if (stdAllowance != null) {
                utilExpWrapper.setStdAllowance(stdAllowance);
            }

        } catch (Exception e) {
            // Replaces any success code already set. If the failure came before the allowance step
            // completed, the wrapper carries no allowance either.
            utilExpWrapper.setErrorDesc(e.getMessage());
            utilExpWrapper.setErrorCode(RMCConstants.EXCEPTION_FOUND);
        }
        return utilExpWrapper;
    }

    /**
     * When the select succeeds, returns a non-null object. If there are no rows, its fields are
     * left unset, so the caller's null check only matters on an exception path, which throws here
     * instead.
     */
    public RMStandardAllowance getStandardAllowance(long caseNum) throws Exception {

        DcStandardAllowanceCargo standardAllowCargo = null;
        DcStandardAllowanceCargo[] standardAllowCargoArr = null;
        DcStandardAllowanceCollection standardAllowColl = null;
        RMStandardAllowance stdAllowance = null;
        RMCUtility rmcUtil = new RMCUtility();
        try {
            standardAllowCargo = new DcStandardAllowanceCargo();
            standardAllowColl = new DcStandardAllowanceCollection();
            standardAllowCargo.setCaseNum(caseNum);
            standardAllowColl.setCargo(standardAllowCargo);
            stdAllowance = new RMStandardAllowance();
            // A named query keyed by the case number placed on the cargo; only the first returned
            // row is used, whatever the row count.
            standardAllowCargoArr = (DcStandardAllowanceCargo[]) standardAllowColl.select("findByCaseNumberEffEndDate");

            if (standardAllowCargoArr != null && standardAllowCargoArr.length > 0) {
                // Each switch is converted through rmcUtil.toString before being copied into the
                // result.
                stdAllowance.setCookingFuelSw(rmcUtil.toString(standardAllowCargoArr[0].getCookingFuelSw()));
                stdAllowance.setRespForNonHeatElecSw(rmcUtil.toString(standardAllowCargoArr[0].getRespForNonHeatElecSw()));
                stdAllowance.setWaterSw(rmcUtil.toString(standardAllowCargoArr[0].getWaterSw()));
                stdAllowance.setRespForCoolingExpSw(rmcUtil.toString(standardAllowCargoArr[0].getRespForCoolingExpSw()));
                stdAllowance.setPhoneSw(rmcUtil.toString(standardAllowCargoArr[0].getPhoneSw()));
                stdAllowance.setTrashRemovalSw(rmcUtil.toString(standardAllowCargoArr[0].getTrashRemovalSw()));
                stdAllowance.setSeparateFromRentSw(rmcUtil.toString(standardAllowCargoArr[0].getSeparateFromRentSw()));
            }

        } catch (Exception e) {
            throw e;
        }
        return stdAllowance;
    }

    /**
     * Returns null rather than an empty array when no rows are found. Each row becomes one
     * RMShelterDeduction carrying the individual id, expense type, frequency and sequence number;
     * amounts and shelter type are not copied.
     */
    public RMShelterDeduction[] getShelterDeductions(long indvId) throws Exception {
        RMShelterDeduction[] shelterDed = null;
        DcShelterDeductionsCargo shelterDedCargo = null;
        DcShelterDeductionsCollection shelterDedColl = null;
        DcShelterDeductionsCargo[] shelterDedCargoArr = null;

        try {
            shelterDedCargo = new DcShelterDeductionsCargo();
            shelterDedColl = new DcShelterDeductionsCollection();
            shelterDedCargo.setIndvId(indvId);
            shelterDedColl.setCargo(shelterDedCargo);
            shelterDedCargoArr = (DcShelterDeductionsCargo[]) shelterDedColl.select("findByIndvIdEffEndDate");

            if (shelterDedCargoArr != null && shelterDedCargoArr.length > 0) {
                shelterDed = new RMShelterDeduction[shelterDedCargoArr.length];
                for (int i = 0; i < shelterDedCargoArr.length; i++) {
                    shelterDed[i] = new RMShelterDeduction();
                    // Turns the long into its decimal text, for example 1234 becomes "1234". This
                    // is the form the insert path compares against indvId + "".
                    shelterDed[i].setIndvId(shelterDedCargoArr[i].getIndvId() + "");
                    shelterDed[i].setExpenseTypecd(shelterDedCargoArr[i].getExpenseTypeCd());
                    shelterDed[i].setFrequencyCd(shelterDedCargoArr[i].getFrequencyCd());
                    shelterDed[i].setSequenceNum(shelterDedCargoArr[i].getSequenceNum());
                }

            }


        } catch (ApplicationException e) {
            // Each catch rethrows the same exception, so callers see exactly what the select
            // threw.
            throw e;
        } catch (FrameworkException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
        return shelterDed;

    }


    /**
     * Same contract as getShelterDeductions: null when there are no rows, and only the individual
     * id and sequence number are copied from each row.
     */
    public RMUtilityDeduction[] getUtilDeductions(long indvId) throws Exception {
        RMUtilityDeduction[] utilDed = null;
        DcUtilityDeductionsCollection utilDedColl = null;
        DcUtilityDeductionsCargo utilDedCargo = null;
        DcUtilityDeductionsCargo[] utilDedCargoArr = null;

        try {
            utilDedCargo = new DcUtilityDeductionsCargo();
            utilDedColl = new DcUtilityDeductionsCollection();
            utilDedCargo.setIndvId(indvId);
            utilDedColl.setCargo(utilDedCargo);
            utilDedCargoArr = (DcUtilityDeductionsCargo[]) utilDedColl.select("findByIndvIdEffEndDate");

            if (utilDedCargoArr != null && utilDedCargoArr.length > 0) {
                utilDed = new RMUtilityDeduction[utilDedCargoArr.length];
                for (int i = 0; i < utilDedCargoArr.length; i++) {
                    utilDed[i] = new RMUtilityDeduction();
                    utilDed[i].setIndvId(utilDedCargoArr[i].getIndvId() + "");
                    utilDed[i].setSequenceNum(utilDedCargoArr[i].getSequenceNum());
                }
            }
        } catch (ApplicationException e) {
            throw e;
        } catch (FrameworkException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
        return utilDed;

    }

    /**
     * Writes one change request for a case. It checks the track id and case number, rejects any
     * individual id of 0, and creates the request and case rows. Then, for each individual, it
     * creates shelter and utility sub-requests with their expense rows. Validation failures are
     * rethrown as is, and other checked failures are wrapped in GenericRunTimeException.
     */
    public RMTransactionDetail insertHousingUtilityExpenses(RMUtilityExpenseWrapper rmUtiltityWrapper)
            throws GenericRunTimeException, GenericValidationException, Exception {
        RMTransactionDetail transactionDetail = null;
        RmHousingUtilityExpCargo rmHousingUtilityExpCargo = null;
        RmHousingUtilityExpCollection rmHousingUtilityExpColl = null;

        RmUtilityExpensesCargo rmUtilityExpCargo = null;
        RmUtilityExpensesCollection rmUtilityExpColl = null;

        RmIndvCargo rmIndvCargo = null;
        RmIndvCollection rmIndvCollection = null;
        RmIndvCargo[] rmIndvResults = null;


        // This is the caller's track id, used only for the validity check; insertRequest later
        // supplies the id that every inserted row receives.
        long rmcTrackId = rmUtiltityWrapper.getRmcTrackId();
        // Starts at 0 and is not reset per individual. The first cargo of a later individual is
        // therefore stamped with the previous sub-request's number until its own sub-request
        // replaces it.
        long rmcChangeSeqNum = 0;
        String rmcCaseNum = rmUtiltityWrapper.getCaseNum();
        String indvIdStr = null;
        String expenseAmt = null;
        String avgExpenseAmt = null;
        long officeNum = 0;
        char rmcOfficeSw = 'N';

        RMIndvUtilityShelterInformation[] rmIndvUtilityShelterInfo = rmUtiltityWrapper.getIndvUtilShelter();
        RMCUtility rmcUtil = new RMCUtility();

        try {
            // With a connection, every DAO and utility runs on it; otherwise each is built with
            // its default constructor.
            if (connection != null) {
                rmcUtil = new RMCUtility(connection);
                rmHousingUtilityExpColl = new RmHousingUtilityExpCollection(connection);
                rmUtilityExpColl = new RmUtilityExpensesCollection(connection);
                rmIndvCollection = new RmIndvCollection(connection);
            } else {
                rmcUtil = new RMCUtility();
                rmHousingUtilityExpColl = new RmHousingUtilityExpCollection();
                rmUtilityExpColl = new RmUtilityExpensesCollection();
                rmIndvCollection = new RmIndvCollection();
            }

            // Created before validation so that the catch blocks below always have an object to
            // fill.
            transactionDetail = new RMTransactionDetail();

            // ER007 is raised with two placeholder values in this order: the track id as text,
            // then the case number.
            if (rmcUtil.isRequestInvalid(rmcTrackId, rmcCaseNum)) {
                ArrayList messageCode1 = new ArrayList();
                messageCode1.add("ER007");
                ArrayList placeValues1 = new ArrayList();
                String str1 = Long.toString(rmcTrackId);
                placeValues1.add(str1);
                placeValues1.add(rmcCaseNum);
                throw new GenericValidationException(messageCode1, placeValues1);
            }

            // A null or empty individuals array skips all inserts. The detail is then returned
            // with no case number, track id or transaction code set.
            if (rmIndvUtilityShelterInfo != null && rmIndvUtilityShelterInfo.length > 0) {
                // ER019 is raised with an empty placeholder list when any individual id is 0.
                if (!checkIndvIdExists(rmIndvUtilityShelterInfo)) {
                    ArrayList messageCode2 = new ArrayList();
                    messageCode2.add("ER019");
                    ArrayList placeValues2 = new ArrayList();
                    throw new GenericValidationException(messageCode2, placeValues2);
                }
                rmcTrackId = rmcUtil.insertRequest(rmcTrackId);

                officeNum = rmUtiltityWrapper.getOfficeNumber();
                rmcOfficeSw = rmUtiltityWrapper.getSsRmcSW();
                // Records the case under the new track id, along with the office number, the
                // switch and the self-service office number taken from the wrapper.
                rmcUtil.insertRqstCase(rmcTrackId, rmcCaseNum, officeNum, rmcOfficeSw, rmUtiltityWrapper.getSsRmcOfficeNumber());

                transactionDetail.setCaseNum(rmcCaseNum);
                transactionDetail.setRmcTrackId(rmcTrackId);

                for (int i = 0; i < rmIndvUtilityShelterInfo.length; i++) {
                    long indvId = rmIndvUtilityShelterInfo[i].getIndvId();

                    // A fresh cargo is made per individual but reused for all of that individual's
                    // matching shelter deductions. A field skipped for a later deduction keeps the
                    // earlier value: if the first row's amount is "100.50" and the second's is
                    // blank, both rows insert 100.5.
                    rmHousingUtilityExpCargo = new RmHousingUtilityExpCargo();
                    // Only the housing collection is cleared per individual; the utility and
                    // individual collections are reused, with setCargo replacing their cargo.
                    rmHousingUtilityExpColl.clear();
                    rmUtilityExpCargo = new RmUtilityExpensesCargo();


                    RMShelterDeduction[] rmShelterDeduction = rmIndvUtilityShelterInfo[i].getShelterDeduction();
                    RMUtilityDeduction[] rmUtiltiyDeduction = rmIndvUtilityShelterInfo[i].getUtilDeduction();

                    rmHousingUtilityExpCargo.setCompletionStatusCd('N');
                    rmHousingUtilityExpCargo.setRmcChangeSeqNum(rmcChangeSeqNum);

                    rmHousingUtilityExpCargo.setRmcTrackId(rmcTrackId);
                    rmHousingUtilityExpCargo.setIndvId(indvId);

                    // RN maps to N, RM to M and RE to E. Any other value, including null, leaves
                    // the action code unset. Each matching deduction overrides this value with its
                    // own change type.
                    if ("RN".equalsIgnoreCase(rmIndvUtilityShelterInfo[i].getSelfServiceChangeType())) {
                        rmHousingUtilityExpCargo.setActionCd('N');
                        rmUtilityExpCargo.setActionCd('N');
                    } else if ("RM".equalsIgnoreCase(rmIndvUtilityShelterInfo[i].getSelfServiceChangeType())) {
                        rmHousingUtilityExpCargo.setActionCd('M');
                        rmUtilityExpCargo.setActionCd('M');
                    } else if ("RE".equalsIgnoreCase(rmIndvUtilityShelterInfo[i].getSelfServiceChangeType())) {
                        rmHousingUtilityExpCargo.setActionCd('E');
                        rmUtilityExpCargo.setActionCd('E');
                    }

                    /*setting the rmcChangeSeqNum for inserting shelter expense details*/
                    if (rmShelterDeduction != null && rmShelterDeduction.length > 0) {
                        // One shelter sub-request is opened per individual that has any shelter
                        // deductions, even if none of them match the individual. Its returned
                        // number is stamped on every shelter row and on the RmIndv row.
                        rmcChangeSeqNum = rmcUtil.insertSubRequest(rmcTrackId, RMCConstants.SHELTER_HOUSING_EXPENSE_BILL);
                        for (int j = 0; j < rmShelterDeduction.length; j++) {
                            // Matches on the id text, so individual 1234 matches "1234" but not
                            // "01234". A deduction with a null id throws NullPointerException,
                            // which ends up wrapped as a GenericRunTimeException.
                            if (rmShelterDeduction[j].getIndvId().equalsIgnoreCase(indvId + "")) {
                                indvIdStr = rmShelterDeduction[j].getIndvId();
                                // Called once per matching deduction, so an individual with two
                                // shelter rows is registered twice.
                                rmcUtil.insertRqstIndividual(rmcTrackId, indvIdStr);

                                rmHousingUtilityExpCargo.setShelterTypeCd(rmShelterDeduction[j].getShelterTypecd());
                                rmHousingUtilityExpCargo.setExpenseTypeCd(rmShelterDeduction[j].getExpenseTypecd());
                                expenseAmt = rmShelterDeduction[j].getExpenseAmt();
                                avgExpenseAmt = rmShelterDeduction[j].getAverageExpenseAmt();
                                rmHousingUtilityExpCargo.setFrequencyCd(rmShelterDeduction[j].getFrequencyCd());
                                if ("RN".equalsIgnoreCase(rmShelterDeduction[j].getSelfServiceChangeType())) {
                                    rmHousingUtilityExpCargo.setActionCd('N');
                                } else if ("RM".equalsIgnoreCase(rmShelterDeduction[j].getSelfServiceChangeType())) {
                                    rmHousingUtilityExpCargo.setActionCd('M');
                                } else if ("RE".equalsIgnoreCase(rmShelterDeduction[j].getSelfServiceChangeType())) {
                                    rmHousingUtilityExpCargo.setActionCd('E');
                                }


                                if (expenseAmt != null && expenseAmt.trim().length() > 0) {
                                    // A non-numeric amount throws NumberFormatException out of the
                                    // method as a GenericRunTimeException. The utility branch
                                    // below swallows the same kind of error.
                                    rmHousingUtilityExpCargo.setExpenseAmt(Double.parseDouble(expenseAmt));
                                }
                                if (avgExpenseAmt != null && avgExpenseAmt.trim().length() > 0) {
                                    rmHousingUtilityExpCargo.setAverageExpenseAmt(Double.parseDouble(avgExpenseAmt));
                                }

                                // A null change type is taken as not RN.
                                if ("RN".equalsIgnoreCase(rmShelterDeduction[j].getSelfServiceChangeType())) {
                                    // New rows store the negated sequence number, for example 3
                                    // becomes -3; modified and ended rows keep 3.
                                    rmHousingUtilityExpCargo.setUtilitySeqNum(-1 * (rmShelterDeduction[j].getSequenceNum()));
                                } else {
                                    rmHousingUtilityExpCargo.setUtilitySeqNum(rmShelterDeduction[j].getSequenceNum());
                                }
                                //call to inserting the data into housing utility expense table
                                rmHousingUtilityExpCargo.setCompletionStatusCd('N');
                                rmHousingUtilityExpCargo.setRmcChangeSeqNum(rmcChangeSeqNum);
                                rmHousingUtilityExpColl.setCargo(rmHousingUtilityExpCargo);
                                // The collection is passed to its own insert, which stores the
                                // cargo set just before.
                                rmHousingUtilityExpColl.insert(rmHousingUtilityExpColl);// housing utility expenses dao call
                            }
                        }

                        // The argument order for findRecord is track id, change sequence number,
                        // then individual id, matching the values set on the cargo below.
                        Object[] indvMethodArgs = new Object[3];
                        indvMethodArgs[0] = new Long(rmcTrackId);
                        indvMethodArgs[1] = new Long(rmcChangeSeqNum);
                        indvMethodArgs[2] = new Long(indvId);

                        rmIndvCargo = new RmIndvCargo();
                        setRMIndvCargo(rmIndvUtilityShelterInfo[i], rmIndvCargo);
                        rmIndvCargo.setRmcTrackId(rmcTrackId);
                        rmIndvCargo.setRmcChangeSeqNum(rmcChangeSeqNum);
                        rmIndvCargo.setIndvId(indvId);
                        rmIndvCollection.setCargo(rmIndvCargo);
                        rmIndvResults = (RmIndvCargo[]) rmIndvCollection.select("findRecord", indvMethodArgs);// rmindv dao call
                        // The RmIndv row is inserted only when none exists for that triple.
                        // Shelter and utility sub-requests get different change sequence numbers,
                        // so one individual can receive two rows.
                        if (rmIndvResults == null || rmIndvResults.length == 0) {
                            rmIndvCollection.insert(rmIndvCollection);// rmindv dao insert call
                        }
                    }

                    /*setting the rmcChangeSeqNum for inserting utility expense details*/
                    if (rmUtiltiyDeduction != null && rmUtiltiyDeduction.length > 0) {
                        // Replaces the shelter sub-request number, so the utility rows and the
                        // second RmIndv row carry this newer value.
                        rmcChangeSeqNum = rmcUtil.insertSubRequest(rmcTrackId, RMCConstants.UTILITY_EXPENSE_BILL);
                        for (int k = 0; k < rmUtiltiyDeduction.length; k++) {
                            if (rmUtiltiyDeduction[k].getIndvId().equalsIgnoreCase(indvId + "")) {
                                indvIdStr = rmUtiltiyDeduction[k].getIndvId();
                                rmcUtil.insertRqstIndividual(rmcTrackId, indvIdStr);

                                rmUtilityExpCargo.setRmcTrackId(rmcTrackId);
                                rmUtilityExpCargo.setIndvId(indvId);
                                // The utility type is taken from the deduction's shelter type
                                // field.
                                rmUtilityExpCargo.setUtilityTypeCd(rmUtiltiyDeduction[k].getShelterTypecd());

                                String avgAmt = rmUtiltiyDeduction[k].getAverageExpenseAmt();
                                // Unlike the shelter branch, this check does not trim. A parse
                                // failure is ignored, leaving any average amount from an earlier
                                // deduction on the reused cargo.
                                if (avgAmt != null && avgAmt.length() > 0) {
                                    try {
                                        rmUtilityExpCargo.setAverageExpenseAmt(Double.parseDouble(avgAmt));
                                    } catch (Exception ex) {

                                    }
                                }
                                rmUtilityExpCargo.setExpenseTypeCd(rmUtiltiyDeduction[k].getExpenseTypecd());
                                // Gives the same value as indvId, because the text matched
                                // indvId's decimal form.
                                rmUtilityExpCargo.setIndvId(Long.parseLong(rmUtiltiyDeduction[k].getIndvId()));

                                if ("RN".equalsIgnoreCase(rmUtiltiyDeduction[k].getSelfServiceChangeType())) {
                                    rmUtilityExpCargo.setActionCd('N');
                                } else if ("RM".equalsIgnoreCase(rmUtiltiyDeduction[k].getSelfServiceChangeType())) {
                                    rmUtilityExpCargo.setActionCd('M');
                                } else if ("RE".equalsIgnoreCase(rmUtiltiyDeduction[k].getSelfServiceChangeType())) {
                                    rmUtilityExpCargo.setActionCd('E');
                                }


                                if ("RN".equalsIgnoreCase(rmUtiltiyDeduction[k].getSelfServiceChangeType())) {
                                    // Same sign rule as for shelter rows: RN stores the negated
                                    // sequence number, so 3 becomes -3.
                                    rmUtilityExpCargo.setUtilitySeqNum(-1 * (rmUtiltiyDeduction[k].getSequenceNum()));
                                } else {
                                    rmUtilityExpCargo.setUtilitySeqNum(rmUtiltiyDeduction[k].getSequenceNum());
                                }
                                //call to inserting the data into utility expense sub request.
                                rmUtilityExpCargo.setCompletionStatusCd('N');
                                rmUtilityExpCargo.setRmcChangeSeqNum(rmcChangeSeqNum);
                                rmUtilityExpCargo.setCompletionStatusCd('N');
                                rmUtilityExpColl.setCargo(rmUtilityExpCargo);
                                rmUtilityExpColl.insert(rmUtilityExpColl);//dao insert call-UtilityExpCollection

                            }
                        }


                        // Same lookup-then-insert as for the shelter sub-request, now keyed by the
                        // utility sub-request number.
                        Object[] indvMethodArgs = new Object[3];
                        indvMethodArgs[0] = new Long(rmcTrackId);
                        indvMethodArgs[1] = new Long(rmcChangeSeqNum);
                        indvMethodArgs[2] = new Long(indvId);

                        rmIndvCargo = new RmIndvCargo();
                        setRMIndvCargo(rmIndvUtilityShelterInfo[i], rmIndvCargo);
                        rmIndvCargo.setRmcTrackId(rmcTrackId);
                        rmIndvCargo.setRmcChangeSeqNum(rmcChangeSeqNum);
                        rmIndvCargo.setIndvId(indvId);
                        rmIndvCollection.setCargo(rmIndvCargo);
                        rmIndvResults = (RmIndvCargo[]) rmIndvCollection.select("findRecord", indvMethodArgs);// rmindv dao call
                        if (rmIndvResults == null || rmIndvResults.length == 0) {
                            rmIndvCollection.insert(rmIndvCollection);// rmindv dao insert call
                        }
                    }

                }
                // The success code and message are set only after every individual is processed;
                // rows inserted before a later failure are not undone by this method.
                transactionDetail.setTransactionCode(RMCConstants.TRANSACTION_SUCCESS_CODE);
                transactionDetail.setTransactionMsg(RMCConstants.TRANSACTION_SUCCESS_MSG);
            }
        } catch (GenericValidationException tierValEx) {
            // Fills the failure fields and then rethrows the original validation exception, so the
            // caller receives no return value.
            transactionDetail.setErrorMsg(tierValEx.getMessage());
            transactionDetail.setTransactionCode(RMCConstants.TRANSACTION_FAILURE_CODE);
            transactionDetail.setTransactionMsg(RMCConstants.TRANSACTION_FAILURE_MSG);
            throw tierValEx;
        } catch (GenericRunTimeException rt) {
            // Runtime failures pass through unchanged, without filling the detail.
            throw rt;
        } catch (Exception ex) {
            // Any other exception is recorded and replaced by a GenericRunTimeException. Its
            // message joins the class, the cause and the message, for example "Exception
            // Occuredclass java.lang.NumberFormatException Caused by null Message: ...".
            transactionDetail.setErrorMsg(ex.getMessage());
            transactionDetail.setTransactionCode(RMCConstants.TRANSACTION_FAILURE_CODE);
            transactionDetail.setTransactionMsg(RMCConstants.TRANSACTION_FAILURE_MSG);
            throw new GenericRunTimeException("Exception Occured" + ex.getClass() + " Caused by " + ex.getCause() + " Message: " + ex.getMessage());
        }
        return transactionDetail;

    }


    /**
     * Copies the names, maps the change type (RN to N, RM to M, RE to E, otherwise unset) and
     * marks the record incomplete. The caller then sets the track id, sequence number and
     * individual id.
     */
    private void setRMIndvCargo(RMIndvUtilityShelterInformation information,
                                RmIndvCargo rmIndvCargo) {
        rmIndvCargo.setFirstName(information.getFirstName());
        rmIndvCargo.setLastName(information.getLastName());

        if ("RN".equalsIgnoreCase(information.getSelfServiceChangeType())) {
            rmIndvCargo.setActionCd('N');
        } else if ("RM".equalsIgnoreCase(information.getSelfServiceChangeType())) {
            rmIndvCargo.setActionCd('M');
        } else if ("RE".equalsIgnoreCase(information.getSelfServiceChangeType())) {
            rmIndvCargo.setActionCd('E');
        }
        rmIndvCargo.setCompletionStatusCd('N');
    }

    /**
     * Returns false as soon as any individual id is 0, and the loop condition stops the scan
     * there. For example, ids 5, 0, 7 stop at index 1. An empty array returns true, but the caller
     * only passes non-empty arrays.
     */
    private boolean checkIndvIdExists(RMIndvUtilityShelterInformation[] rmIndvUtilityShelterInfo) {
        boolean indvIdExists = true;
        for (int i = 0; i < rmIndvUtilityShelterInfo.length && indvIdExists; i++) {
            if (rmIndvUtilityShelterInfo[i].getIndvId() == 0) {
                indvIdExists = false;
            }
        }
        return indvIdExists;
    }
}
