package gov.lanvotro.nextgen.common.util;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfFontCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.FwCurrencyHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CoTfPrintWriter implements ICoTfPrintWriter, FormatPrintString {

	private CoTfFontCargo coTfFontCargo = null;
	private CoTfTextCargo coTfTextCargo = null;
	private CoDAOServices coDAOServices = null;
	/**
	 * Ends every output line with a pipe followed by CRLF. A line holding only the font prefix and
	 * this delimiter prints as a blank line.
	 */
	private String DELIMIT_MAIN_PIPE = "|\r\n";

	/**
	 * Builds the supplement notice block. It has eight text lines, each prefixed with the
	 * tabular-46 font code and ended by DELIMIT_MAIN_PIPE, with blank spacer lines between
	 * sections. Sums and differences go through FwCurrencyHelper rather than plain double
	 * arithmetic.
	 */
	private String getSupplementText(double supplementAmt,
			double supplementOffsetAmt, double supplementRecoupmentAmt,
			double overPaymentAmt, long caseNum, String edgNum,
			Timestamp supplementBeginDt, Timestamp supplementEndDt) {
		StringBuffer supplementTextBuffer = new StringBuffer();
		String tempString = "";
		VBvClaimCargo bvClaimCargoArr[] = null;
		// These status codes are passed as one string of quoted, comma-separated values, not as
		// separate arguments.
		final String STATUS_CD_OFFSET = "'AP', 'CO', 'CP', 'CR', 'OP'";

		double supplementAmount = 0.00;
		double totalAmt = 0.00;// Offset + recoupment + outstanding claims balance
		double offsetAndRecoupmentAmt = 0.00;
		double netAmt = 0.00;
		double outstandingBalanceTotal = 0.00;
		double remainingAmt = 0.00;

		double finalAmt = 0.00;// Remaining amt
		try {
			supplementAmount = supplementAmt;
			offsetAndRecoupmentAmt = FwCurrencyHelper.sum(supplementOffsetAmt,
					supplementRecoupmentAmt);
			netAmt = FwCurrencyHelper.substract(supplementAmount,
					offsetAndRecoupmentAmt);

			// This catch handles only CoException. A non-numeric edgNum throws
			// NumberFormatException, which goes to the outer catch and leaves
			// outstandingBalanceTotal, remainingAmt, totalAmt and finalAmt at 0.00, while netAmt
			// keeps its computed value.
			try {
				// Get the claims of the case and EDG with an offset status
				bvClaimCargoArr = (VBvClaimCargo[]) coDAOServices
						.getBvClaimByCaseNumEdgNumstatusCd(caseNum,
								Long.parseLong(edgNum), STATUS_CD_OFFSET);
			} catch (CoException ex) {
				CoDebugger.debugException(
						"Exception getting BV Claim Details ", ex);
			}

			// Sum up the all outstanding balance
			if (bvClaimCargoArr != null && bvClaimCargoArr.length > 0) {
				// A null or empty claim result leaves the outstanding balance at 0.00.
				for ( int i = 0; i < bvClaimCargoArr.length; i++ ) {
					outstandingBalanceTotal = FwCurrencyHelper.sum(
							outstandingBalanceTotal, bvClaimCargoArr[i]
									.getOutstandingBalanceAmt());
				}
			}

			remainingAmt = netAmt;

			// total amount = offsetAndRecoupmentAmt + outstandingBalanceTotal
			totalAmt = FwCurrencyHelper.sum(offsetAndRecoupmentAmt,
					outstandingBalanceTotal);

			// Texts 6 and 7 print the same figure, netAmt, while the outstanding claims balance
			// appears only in texts 3 and 5. For example, supplement 500.00, offset 50.00,
			// recoupment 25.00 and claims of 100.00 and 200.00 give net 425.00, outstanding
			// 300.00, total 375.00, and remaining and final 425.00.
			finalAmt = remainingAmt;
		} catch (Exception ex) {
			CoDebugger.debugException(
					"Error using FwCurrencyHelper to calculate t3IssuanceAmt ",
					ex);
		}

		// Following code will build T3 issuance data
		supplementTextBuffer.append(coTfFontCargo.getDynamicTabular46Text()
				+ coTfTextCargo.getSupplementText1() + DELIMIT_MAIN_PIPE);

		// 2
		tempString = coTfTextCargo.getSupplementText2();

		tempString = CorrespondenceServices.replace(tempString, "$amount",
				FormatDocument.formatAmount(supplementAmount));
		tempString = CorrespondenceServices.replace(tempString, "date1",
				getDateFormatted(supplementBeginDt));
		// A null end date prints "Ongoing" instead of a date.
		tempString = CorrespondenceServices.replace(tempString, "date2",
				(supplementEndDt != null ? getDateFormatted(supplementEndDt): "Ongoing"));

		supplementTextBuffer.append(coTfFontCargo.getDynamicTabular46Text()
				+ tempString + DELIMIT_MAIN_PIPE);

		// 3
		supplementTextBuffer.append(coTfFontCargo.getDynamicTabular46Text()
				+ DELIMIT_MAIN_PIPE);
		supplementTextBuffer.append(coTfFontCargo.getDynamicTabular46Text()
				+ CorrespondenceServices.replace(coTfTextCargo
						.getSupplementText3(), "$amount",
						FormatDocument.formatAmount(totalAmt))
				+ DELIMIT_MAIN_PIPE);

		// 4
		tempString = coTfTextCargo.getSupplementText4();
		try {
			// This catch only logs, so if formatting fails, any placeholder not yet replaced is
			// printed as it is.
			tempString = CorrespondenceServices.replace(tempString, "$amount1",
					FormatDocument.formatAmount(offsetAndRecoupmentAmt));
			tempString = CorrespondenceServices.replace(tempString, "$amount2",
					FormatDocument.formatAmount(netAmt));
		} catch (Exception ex) {
			CoDebugger.debugException(
					"Error using FwCurrencyHelper to calculate t3IssuanceAmt ",
					ex);
		}

		supplementTextBuffer.append(coTfFontCargo.getDynamicTabular46Text()
				+ tempString + DELIMIT_MAIN_PIPE);

		// 5
		supplementTextBuffer.append(coTfFontCargo.getDynamicTabular46Text()
				+ DELIMIT_MAIN_PIPE);
		supplementTextBuffer.append(coTfFontCargo.getDynamicTabular46Text()
				+ CorrespondenceServices.replace(coTfTextCargo
						.getSupplementText5(), "$amount",
						FormatDocument.formatAmount(outstandingBalanceTotal))
				+ DELIMIT_MAIN_PIPE);

		// 6
		supplementTextBuffer.append(coTfFontCargo.getDynamicTabular46Text()
				+ DELIMIT_MAIN_PIPE);
		supplementTextBuffer.append(coTfFontCargo.getDynamicTabular46Text()
				+ CorrespondenceServices.replace(coTfTextCargo
						.getSupplementText6(), "$amount",
						FormatDocument.formatAmount(remainingAmt))
				+ DELIMIT_MAIN_PIPE);

		// 7
		tempString = coTfTextCargo.getSupplementText7();
		tempString = CorrespondenceServices.replace(tempString, "$amount",
				FormatDocument.formatAmount(finalAmt));
		// date1 in text 7 is the current time when the text is built, not a supplement date.
		tempString = CorrespondenceServices
				.replace(tempString, "date1", getDateFormatted(CoDateFactory
						.getTimestamp()));

		supplementTextBuffer.append(coTfFontCargo.getDynamicTabular46Text()
				+ tempString + DELIMIT_MAIN_PIPE);

		// 8
		supplementTextBuffer.append(coTfFontCargo.getDynamicTabular46Text()
				+ coTfTextCargo.getSupplementText8() + DELIMIT_MAIN_PIPE);

		supplementTextBuffer.append(coTfFontCargo.getDynamicTabular46Text()
				+ DELIMIT_MAIN_PIPE);
		return supplementTextBuffer.toString();
	}

	/**
	 * Uses only the first budget row. It returns 0.00 both when no row exists and when the lookup
	 * fails, so callers cannot tell the two cases apart.
	 */
	protected double getProviderToClientPayAmount(long edgTraceId, long caseNum) {
		try {
			EdEligTanfBudgetCargo[] edEligTanfBudgetCargos = null;
			edEligTanfBudgetCargos = (EdEligTanfBudgetCargo[]) coDAOServices
					.getEdgTFBudget(caseNum, edgTraceId);
			if (edEligTanfBudgetCargos != null
					&& edEligTanfBudgetCargos.length > 0) {
				return edEligTanfBudgetCargos[0].getProviderClientPayAmt();
			}
		} catch (Exception ex) {
			CoDebugger.debugException("Exception while getting client pay amount...", ex);
		}
		return 0.00;
	}

	// Last day of the month in which the individual turns 21 (252 months after birth)
	private String getLastDayOfMonthAtAge21(long indvId) {
		DcIndvCargo indvIdCargo = null;
		String paymonthEndDt = "";
		Timestamp lastDayOfMonthAtAge21 = null;
		try {
			// Only the first individual record is used. The result stays "" when there is no date
			// of birth or the lookup throws CoException.
			indvIdCargo = (DcIndvCargo) coDAOServices.getDcIndividual(indvId)[0];
			if (indvIdCargo != null && indvIdCargo.getDobDt() != null) {
				lastDayOfMonthAtAge21 = CorrespondenceServices
						.getLastDayOfNthMonths(indvIdCargo.getDobDt(), 252);
				paymonthEndDt = CorrespondenceServices
						.getStringDateWithZero(lastDayOfMonthAtAge21);
			}
		} catch (CoException e) {
			CoDebugger.debugException("No indv details found for FCTM edg - indv "+indvId+" ", e);
		}
		return paymonthEndDt;
	}

    /**
     * Map keys are individual ids as numeric strings, and values are need-reason codes joined by
     * '&'. Only the first two keys in the map's iteration order are used, so that order decides
     * which parent prints first, and any further keys are ignored. A null or empty map returns "".
     */
    @Override
    public String getCdcNeedReasonText(Map cdcParents) {
        String cdcNeedText = new String();
        StringBuffer specificCDCBuffer = new StringBuffer();
        try {
            //Dynamically Append the reasons for need for Parent 1 and Parent 2 depending on the
            //need reason code for each parent.
            //The reasons are obtained using this need reason code.
            if (cdcParents != null && cdcParents.size() > 0) {
                ArrayList parents = new ArrayList();
                String cdcNeedReasons1 = "";
                String cdcNeedReasons2 = "";
                String parent1 = "";
                String parent2 = "";
                String cdcReasonArray1[] = new String[4];
                String cdcReasonArray2[] = new String[4];
                ArrayList reasonArrayList1 = new ArrayList();
                ArrayList reasonArrayList2 = new ArrayList();
                String pspID = "";
                String sortNumber = "1";
                Set parentSet = cdcParents.keySet();
                // Copies the keys into a list so that they can be addressed by index.
                for (Iterator it = parentSet.iterator(); it.hasNext();) {
                    parents.add((String) it.next());
                }
                for (int i = 0; i < parents.size(); i++) {
                    if (i == 0) {
                        pspID = (String) parents.get(i);
                        parent1 = getChildName(Long.parseLong(pspID));
                        cdcNeedReasons1 = (String) cdcParents.get(pspID);
                        //Split several need reasons joined by '&'
                        if (cdcNeedReasons1.length() > 2) {
                            cdcReasonArray1 = cdcNeedReasons1.split("&");
                            for (int j = 0; j < cdcReasonArray1.length; j++) {
                                String reasonCd = cdcReasonArray1[j];
                                //Assign sort numbers to the reasons.
                                if (reasonCd.equalsIgnoreCase("EM")) {
                                    sortNumber = "1";
                                } else if (reasonCd.equalsIgnoreCase("FP")) {
                                    sortNumber = "2";
                                } else if (reasonCd.equalsIgnoreCase("HS")) {
                                    sortNumber = "3";
                                } else {
                                    sortNumber = "4";
                                }
                                // The digit prefix makes the sort put EM, FP and HS first in that
                                // order, with all other codes after them alphabetically. For
                                // example, "HS&AA&EM" becomes 1EM, 3HS, 4AA.
                                reasonArrayList1.add(sortNumber + cdcReasonArray1[j]);
                            }
                        } else {
                            // The prefix is whatever sortNumber currently holds, but this list has
                            // only one entry, so the prefix does not affect order.
                            reasonArrayList1.add(sortNumber + cdcNeedReasons1);
                        }
                    }
                    if (i == 1) {
                        pspID = (String) parents.get(i);
                        parent2 = getChildName(Long.parseLong(pspID));
                        cdcNeedReasons2 = (String) cdcParents.get(pspID);
                        if (cdcNeedReasons2.length() > 2) {

                            cdcReasonArray2 = cdcNeedReasons2.split("&");
                            for (int j = 0; j < cdcReasonArray2.length; j++) {
                                String reasonCd = cdcReasonArray2[j];
                                //Assign sort numbers to the reasons.
                                if (reasonCd.equalsIgnoreCase("EM")) {
                                    sortNumber = "1";
                                } else if (reasonCd.equalsIgnoreCase("FP")) {
                                    sortNumber = "2";
                                } else if (reasonCd.equalsIgnoreCase("HS")) {
                                    sortNumber = "3";
                                } else {
                                    sortNumber = "4";
                                }
                                reasonArrayList2.add(sortNumber + cdcReasonArray2[j]);
                            }
                        } else {
                            // sortNumber may still hold parent 1's last digit here, but the list
                            // has only this one entry, so the prefix does not affect order.
                            reasonArrayList2.add(sortNumber + cdcNeedReasons2);
                        }
                    }
                }
                // Each parent's list is sorted on its own, and only after it is fully built.
                Collections.sort(reasonArrayList1);
                Collections.sort(reasonArrayList2);

                specificCDCBuffer.append(
                                         coTfFontCargo.getDynamicTabular17Text() +
                                         DELIMIT_MAIN_PIPE);
                specificCDCBuffer.append(
                                         coTfFontCargo.getDynamicTabular17Text() +
                                         coTfTextCargo.getCdcNeedReasonText() +
                                         DELIMIT_MAIN_PIPE);

                specificCDCBuffer.append(
                                         coTfFontCargo.getDynamicTabular17Text() +
                                         DELIMIT_MAIN_PIPE);
                specificCDCBuffer.append(
                                         coTfFontCargo.getDynamicTabular17Text() +
                                         parent1 + DELIMIT_MAIN_PIPE);
                for (int i = 0; i < reasonArrayList1.size(); i++) {
                    // Codes are taken as exactly two characters after the digit. A longer code is
                    // cut to two, and a one-character code throws, which the outer catch logs, so
                    // the text built up to that point is returned.
                    String cdcNeedCd = (String) reasonArrayList1.get(i);
                    //Extract the actual code from the sorted string.
                    cdcNeedCd = cdcNeedCd.substring(1, 3);
                    cdcNeedText =
                            FwReferenceTableManager.getValueByColumn(true,
                                                                     "EDCDCNEEDRSN",
                                                                     cdcNeedCd,
                                                                     "DESCRIPTION");
                    specificCDCBuffer.append(
                                             coTfFontCargo.getDynamicTabular17Text() +
                                             cdcNeedText);
                    // An AA line also carries the approved-activity text on the same line.
                    if (cdcNeedCd.equalsIgnoreCase("AA")) {
                        specificCDCBuffer.append(coTfTextCargo.getApprovedActivityText());
                    }
                    specificCDCBuffer.append(DELIMIT_MAIN_PIPE);
                }
                // parent2 stays "" when the map has a single key, so the second parent's section
                // is skipped.
                if (!parent2.equalsIgnoreCase("")) {
                    specificCDCBuffer.append(
                                             coTfFontCargo.getDynamicTabular17Text() +
                                             DELIMIT_MAIN_PIPE);
                    specificCDCBuffer.append(
                                             coTfFontCargo.getDynamicTabular17Text() +
                                             parent2 + DELIMIT_MAIN_PIPE);
                    for (int i = 0; i < reasonArrayList2.size(); i++) {
                        String cdcNeedCd = (String) reasonArrayList2.get(i);
                        //Extract the actual code from the sorted string.
                        cdcNeedCd = cdcNeedCd.substring(1, 3);
                        cdcNeedText =
                                FwReferenceTableManager.getValueByColumn(true,
                                                                         "EDCDCNEEDRSN",
                                                                         cdcNeedCd,
                                                                         "DESCRIPTION");
                        specificCDCBuffer.append(
                                                 coTfFontCargo.getDynamicTabular17Text() +
                                                 cdcNeedText);
                        if (cdcNeedCd.equalsIgnoreCase("AA")) {
                            specificCDCBuffer.append(coTfTextCargo.getApprovedActivityText());
                        }
                        specificCDCBuffer.append(DELIMIT_MAIN_PIPE);
                    }
                }

            }
        } catch (Exception ex) {
            // Only the message is logged, and the partially built buffer is still returned.
            CoDebugger.debugMessage(
                                    "Error in gettting  EDCDCNEEDRSN: DESCRIPTION " +
                                    ex.getMessage());
        }
        return specificCDCBuffer.toString();
    }


/**
 * Fixed block of three labels, each with a blank line before it and a final blank line after the
 * last.
 */
@Override
public String getCdcLegislativeTrainingText() {

    StringBuffer specificCDCLegislativeTrainingBuffer = new StringBuffer();

    specificCDCLegislativeTrainingBuffer.append(
                                     coTfFontCargo.getDynamicTabular17Text() +
                                                 DELIMIT_MAIN_PIPE);
    specificCDCLegislativeTrainingBuffer.append(
                                     coTfFontCargo.getDynamicTabular17Text() +
                                     coTfTextCargo.getPeriodLabel() + DELIMIT_MAIN_PIPE);

    specificCDCLegislativeTrainingBuffer.append(
                                     coTfFontCargo.getDynamicTabular17Text() +
                                                 DELIMIT_MAIN_PIPE);
    specificCDCLegislativeTrainingBuffer.append(
                                     coTfFontCargo.getDynamicTabular17Text() +
                                     coTfTextCargo.getTerminatedLabel() + DELIMIT_MAIN_PIPE);

    specificCDCLegislativeTrainingBuffer.append(
                                     coTfFontCargo.getDynamicTabular17Text() +
                                                 DELIMIT_MAIN_PIPE);
    specificCDCLegislativeTrainingBuffer.append(
                                     coTfFontCargo.getDynamicTabular17Text() +
                                     coTfTextCargo.getQiAbbrevationText() +
                                     DELIMIT_MAIN_PIPE);
    specificCDCLegislativeTrainingBuffer.append(
                                     coTfFontCargo.getDynamicTabular17Text() +
                                                 DELIMIT_MAIN_PIPE);
    return specificCDCLegislativeTrainingBuffer.toString();
}

    /**
     * Returns the first matching row, or null when nothing matches or the lookup throws
     * CoException.
     */
    public PmProviderServicesCargo getPmProviderServicesCargo(long providerId, long providerServiceSeqNum) {
        PmProviderServicesCargo[] pmSrvsArr = null;
        PmProviderServicesCargo pmProviderServicesCargo = null;
        try {
            pmSrvsArr = (PmProviderServicesCargo[]) coDAOServices.
                                getPmProviderServicesProviderDetails(providerId, providerServiceSeqNum);
            if (pmSrvsArr != null && pmSrvsArr.length > 0) {
                pmProviderServicesCargo = pmSrvsArr[0];
            }
        } catch (CoException e) {
                CoDebugger.debugException("Error getting pmProviderServicesCargo ", e);
        }
        return pmProviderServicesCargo;
    }


/**
 * Fixed block: a blank line, the heading, then six service lines in this order.
 */
@Override
public String getPlanFirstText() {

    StringBuffer planFirstBuffer = new StringBuffer();
    try {
        planFirstBuffer.append(
                coTfFontCargo.getDynamicTabular17Text() +
                        DELIMIT_MAIN_PIPE);
        planFirstBuffer.append(
                coTfFontCargo.getDynamicTabular17Text() +
                        coTfTextCargo.getPlanFirstText() + DELIMIT_MAIN_PIPE);
        planFirstBuffer.append(
                coTfFontCargo.getDynamicTabular17Text() +
                        coTfTextCargo.getOfficeVisitText() + DELIMIT_MAIN_PIPE);
        planFirstBuffer.append(
                coTfFontCargo.getDynamicTabular17Text() +
                        coTfTextCargo.getPrescriptionText() + DELIMIT_MAIN_PIPE);
        planFirstBuffer.append(
                coTfFontCargo.getDynamicTabular17Text() +
                        coTfTextCargo.getContraceptiveText() +
                        DELIMIT_MAIN_PIPE);
        planFirstBuffer.append(
                coTfFontCargo.getDynamicTabular17Text() +
                        coTfTextCargo.getLabText() +
                        DELIMIT_MAIN_PIPE);
        planFirstBuffer.append(
                coTfFontCargo.getDynamicTabular17Text() +
                        coTfTextCargo.getTreatmentText() +
                        DELIMIT_MAIN_PIPE);
        planFirstBuffer.append(
                coTfFontCargo.getDynamicTabular17Text() +
                        coTfTextCargo.getSterilizationText() +
                        DELIMIT_MAIN_PIPE);

    } catch (Exception ex) {
        CoDebugger.debugMessage(
                "Error in gettting Plan First! text: DESCRIPTION " +
                         ex.getMessage());
    }
    return planFirstBuffer.toString();
}
}
