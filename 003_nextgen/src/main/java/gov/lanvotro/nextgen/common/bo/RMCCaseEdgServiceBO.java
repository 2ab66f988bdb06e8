/*
 * Builds a summary of a case's "FS" program from a case number and an individual id, both given as
 * strings. The single method parses both ids, then reads the case's "FS" program row. When that
 * row's status is "AP", it loads the eligibility row for the current date and then the budget row
 * linked by that eligibility's trace id, copying formatted values into an RMCaseEdgSummary. A "PE"
 * status yields zeroed amounts; missing records and unusable case numbers are reported through the
 * summary's error code and message. Unparseable numeric input throws GenericValidationException
 * instead.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RMCaseEdgSummary;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.util.RMCConstants;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

public class RMCCaseEdgServiceBO implements Serializable {
    public RMCCaseEdgServiceBO() {
        super();
    }

    /**
     * Every lookup is keyed by the case number alone; the individual id is parsed so a malformed
     * value is rejected, but it does not change the queries.
     */
    public RMCaseEdgSummary getCaseEdgSummary(String aCaseNum, String aIndvId) throws Exception {
        RMCUtility rmcUtil = new RMCUtility();
        RMCaseEdgSummary rmcResult = new RMCaseEdgSummary();
        // Zero means "not supplied": a blank case number, or one that parses to zero or a negative
        // value, leaves caseNum at or below 0 and ends in the invalid-case branch at the bottom.
        long caseNum = 0;
        long indvId = 0;

        Debug.println("*************************Initiating SelfService getCaseEdgSummary *************************");

        DcCaseProgramCargo dcCaseProgramCargo = new DcCaseProgramCargo();
        DcCaseProgramCargo[] dcCaseProgramRslts = null;
        DcCaseProgramCollection dcCaseProgramColl = new DcCaseProgramCollection();

        // Sets error code "2" when both ids are null or both are blank, but does not return. With
        // no case number, caseNum stays 0, so the final else overwrites this message with the
        // invalid-case constants. A mixed pair such as (null, "  ") skips this check and reaches
        // the same branch.
        if ((aCaseNum == null && aIndvId == null) || ((aCaseNum != null && aCaseNum.trim().equalsIgnoreCase("")) && (aIndvId != null && aIndvId.trim().equalsIgnoreCase("")))) {
            rmcResult.setErrorMsg("Invalid Indv ID and Case Number");
            rmcResult.setErrorCode("2");
        }

        // Input is trimmed before parsing, so " 123 " becomes 123; blank input is skipped rather
        // than treated as a parse error.
        if (aCaseNum != null && aCaseNum.trim().length() > 0) {
            try {
                caseNum = Long.parseLong(aCaseNum.trim());
            } catch (Exception ex) {
                rmcResult.setErrorMsg("Invalid Case Number");
                rmcResult.setErrorCode("2");
                ArrayList messageCode = new ArrayList();
                messageCode.add("ER020");
                ArrayList placeValues = new ArrayList();
                placeValues.add(aCaseNum);
                throw new GenericValidationException(messageCode, placeValues);
            }
        }

        if (aIndvId != null && aIndvId.trim().length() > 0) {
            try {
                indvId = Long.parseLong(aIndvId.trim());
            } catch (Exception ex) {
                rmcResult.setErrorMsg("Invalid Individual ID");
                rmcResult.setErrorCode("2");
                ArrayList messageCode = new ArrayList();
                messageCode.add("ER021");
                ArrayList placeValues = new ArrayList();
                placeValues.add(aIndvId);
                throw new GenericValidationException(messageCode, placeValues);
            }
        }

        // Only a positive case number triggers the lookups; the summary's case number is the value
        // formatted by RMCUtility.formatNumber with width argument 10.
        if (caseNum > 0) {
            dcCaseProgramCargo.setCaseNum(caseNum);
            rmcResult.setCaseNum(rmcUtil.formatNumber(caseNum, 10));
            dcCaseProgramCargo.setProgCd("FS");
            dcCaseProgramColl.setCargo(dcCaseProgramCargo);

            // The cargo carries the case number and program code "FS" as query criteria; only the
            // first returned row is used.
            dcCaseProgramRslts = (DcCaseProgramCargo[])dcCaseProgramColl.select("findByCasePgmCurrRecEffEndDate");

            if (dcCaseProgramRslts != null && dcCaseProgramRslts.length > 0) {

                rmcResult.setFsProgStatus(dcCaseProgramRslts[0].getProgStatusCd());

                // The comparison ignores case. A null status matches neither "AP" nor "PE", so it
                // falls through to the no-records error.
                if ("AP".equalsIgnoreCase(dcCaseProgramRslts[0].getProgStatusCd())) {
                    Timestamp currDate = RMCUtility.getCurrentDate();

                    EdEligibilityCargo edEligCargo = new EdEligibilityCargo();
                    EdEligibilityCargo[] edEligRstls = null;
                    EdEligibilityCollection edEligColl = new EdEligibilityCollection();
                    edEligCargo.setCaseNum(caseNum);
                    // Both payment bounds hold the same current timestamp, so the criteria are
                    // pinned to a single instant.
                    edEligCargo.setPaymentBegDt(currDate);
                    edEligCargo.setPaymentEndDt(currDate);
                    edEligCargo.setProgramCd("FS");
                    edEligColl.setCargo(edEligCargo);

                    edEligRstls = (EdEligibilityCargo[])edEligColl.select("findByCaseNumProgCd");
                    if (edEligRstls != null && edEligRstls.length > 0) {
                        edEligRstls[0].getCgSize();

                        // The reporting type is "SR" when the first eligibility row has a
                        // simplified reporting group code, and "CR" otherwise.
                        if (edEligRstls[0].getSimplifiedReportingGrpCd() != null) {
                            rmcResult.setReportingType("SR");
                        } else {
                            rmcResult.setReportingType("CR");
                        }

                        // Appending "" turns the indicator into a String.
                        rmcResult.setCurEligInd(edEligRstls[0].getCurrentEligInd() + "");
                        rmcResult.setPayBeginDt(rmcUtil.formatTimeStamp(edEligRstls[0].getPaymentBegDt(), "MM/dd/yyyy"));
                        rmcResult.setPayEndDt(rmcUtil.formatTimeStamp(edEligRstls[0].getPaymentEndDt(), "MM/dd/yyyy"));
                        rmcResult.setProgramCd(edEligRstls[0].getProgramCd());


                        EdEligFsBudgetCargo fsBudgetCargo = new EdEligFsBudgetCargo();
                        fsBudgetCargo.setCaseNum(caseNum);
                        // The budget row is matched to this eligibility through its trace id, so
                        // it belongs to the same eligibility record.
                        fsBudgetCargo.setEdgTraceId(edEligRstls[0].getEdgTraceId());
                        EdEligFsBudgetCollection fsBudgetColl = new EdEligFsBudgetCollection();
                        fsBudgetColl.setCargo(fsBudgetCargo);

                        EdEligFsBudgetCargo[] rslts = null;
                        rslts =
                                (EdEligFsBudgetCargo[])fsBudgetColl.select("findByCaseNumAndEDGTraceID");

                        if (rslts != null && rslts.length > 0) {
                            // Each amount is formatted by formatCurrencyDecimalPoint with
                            // arguments 4 and 2. If no budget row is found, the amount fields stay
                            // unset while the eligibility fields above are still filled.
                            rmcResult.setFsBudgetIncomeAmt(rmcUtil.formatCurrencyDecimalPoint(rslts[0].getFpil130IncLimitAmt(),
                                                                                              4, 2));
                            rmcResult.setFpil130IncLimitAmt(rmcUtil.formatCurrencyDecimalPoint(rslts[0].getFpil130IncLimitAmt(),
                                                                                               4, 2));
                            rmcResult.setFpil165IncLimitAmt(rmcUtil.formatCurrencyDecimalPoint(rslts[0].getFpil165IncLimitAmt(),
                                                                                               4, 2));
                            rmcResult.setCntblGrs165IncAmt(rmcUtil.formatCurrencyDecimalPoint(rslts[0].getCntblGrs165IncAmt(),
                                                                                              4, 2));
                            rmcResult.setGrs165IncLimitAmt(rmcUtil.formatCurrencyDecimalPoint(rslts[0].getGrs165IncLimitAmt(),
                                                                                              4, 2));
                            rmcResult.setCntblGrsIncAmt(rmcUtil.formatCurrencyDecimalPoint(rslts[0].getCntblGrsIncAmt(),
                                                                                           4, 2));
                        }
                    }
                }
                //Check if program in Pending
                else if ("PE".equalsIgnoreCase(dcCaseProgramRslts[0].getProgStatusCd())) {
                    // A pending program gets fixed values, indicator "P" and "0.00" for every
                    // amount, without reading eligibility or budget data.
                    rmcResult.setProgramCd("FS");
                    rmcResult.setCurEligInd("P");
                    rmcResult.setFsBudgetIncomeAmt("0.00");
                    rmcResult.setFpil130IncLimitAmt("0.00");
                    rmcResult.setFpil165IncLimitAmt("0.00");
                    rmcResult.setCntblGrs165IncAmt("0.00");
                    rmcResult.setGrs165IncLimitAmt("0.00");
                    rmcResult.setCntblGrsIncAmt("0.00");
                } else {
                    // Any other status, including null, is reported as no records found.
                    rmcResult.setErrorCode(RMCConstants.NO_RECORDS_FOUND_CODE);
                    rmcResult.setErrorMsg(RMCConstants.NO_RECORDS_FOUND_MSG);
                }

                // Once a program row exists, the summary is returned here whatever its status.
                return rmcResult;
            } else {
                // The query found no program row for this case number.
                rmcResult.setErrorCode(RMCConstants.INVALID_CASE_NUM_CODE);
                rmcResult.setErrorMsg(RMCConstants.INVALID_CASE_NUM_DESC);
            }
        } else {
            // Reached when the case number was blank, missing, zero or negative.
            rmcResult.setErrorCode(RMCConstants.INVALID_CASE_NUM_CODE);
            rmcResult.setErrorMsg(RMCConstants.INVALID_CASE_NUM_DESC);
        }

        return rmcResult;
    }

}
