package gov.lanvotro.nextgen.common.util;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.CoTfUtilityHelper;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfFontCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTraceIdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.exception.CoException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Builds pipe-delimited correspondence text where every line starts with a font prefix from
 * coTfFontCargo. The three boolean fields carry state across calls, so the CDC approval and denial
 * blocks are each written at most once per instance.
 */
public class CoTfPrintWriter implements ICoTfPrintWriter, FormatPrintString {

	private CoTfFontCargo coTfFontCargo;
	private CoTfTextCargo coTfTextCargo;
	private CoDAOServices coDAOServices;
	/**
	 * Separates columns within a row. DELIMIT_MAIN_PIPE closes a row with a final pipe and CRLF.
	 */
	private String SECTION_SIGN_PIPE = "|";
	private String DELIMIT_MAIN_PIPE = "|\r\n";
	private boolean cdcSpecificSummaryAppText = true;
	private boolean cdcSpecificSummaryDenText = true;
	private boolean budgetSummaryText = true;

	/**
	 * @see gov.lanvotro.nextgen.common.util.ICoTfPrintWriter#getSpecificTextForCDC(EdIndvCdcServiceAuthCargo, java.lang.String, java.lang.String, EdEligibilityCargo)
	 */
	@Override
	public String getSpecificTextForCDC(EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo, String languageCd, String programCode, EdEligibilityCargo edEligibilityCargo) {

		StringBuffer specificCDCBuffer = new StringBuffer();

		String serviceRsltCd = edIndvCdcServiceAuthCargo.getServiceRsltCd();
		String indvId = "";

		// After the first "PS" result writes this block, the flag is cleared at line 92. Later
		// calls on the same instance then add no approval text.
		if (cdcSpecificSummaryAppText) {
			if ("PS".equals(serviceRsltCd)) {

				if ("IN".equals(edEligibilityCargo.getActivityType())|| 
						"PR".equals(edEligibilityCargo.getActivityType())) {					
					// For "PR", one date line is written per recert row that has a received date.
					// If no row has one, no date line appears. A failed lookup is only logged, and
					// the text after it is still built.
					if(edEligibilityCargo.getActivityType().equals("PR"))
					{
						EdCaseRecertDatesCargo[] result = null;
						EdCaseRecertDatesCargo edCaseRecertDatesCargo = null;
						try {
							result = (EdCaseRecertDatesCargo[])coDAOServices.getReviewDate(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgNum());
							
							if (result != null && result.length > 0) {
								for (int i = 0; i < result.length; i++) {
									edCaseRecertDatesCargo = result[i];
									if (edCaseRecertDatesCargo.getReviewPacketReceivedDt() != null) {
										// This template's placeholder is "date". The denial
										// template at line 121 uses "<<DATE>>" instead.
										specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text() + CorrespondenceServices.replace(coTfTextCargo.getSr3Text(), "date",CorrespondenceServices.getDateToPrint(2, new PrintDate(edCaseRecertDatesCargo.getReviewPacketReceivedDt())))+DELIMIT_MAIN_PIPE);
									}
								}
							}
						}
						catch(Exception e)
						{
							CoDebugger.debugException("ed_case_recert_dates - REVIEW_PACKET_RECEIVED_DT",e);
						}
					}
					else
					{
					specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text()+ CorrespondenceServices.replace(
														coTfTextCargo.getSr3Text(), 
														"date",
														CorrespondenceServices.getDateToPrint(2,new PrintDate(edEligibilityCargo.getRequestDt())))+DELIMIT_MAIN_PIPE);
					}
				}

				// The activity type must not be null here, because equals is called on it
				// directly.
				if((edEligibilityCargo.getActivityType().equals("IR") && !"CE".equals(edEligibilityCargo.getBenefitStatus())) || edEligibilityCargo.getActivityType().equals("PR"))
				{
					specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text()+DELIMIT_MAIN_PIPE);
					specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text()+coTfTextCargo.getIndividualStartLine()+DELIMIT_MAIN_PIPE);
					specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text()+DELIMIT_MAIN_PIPE);
					specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text()+coTfTextCargo.getQdwiIndividualText()+DELIMIT_MAIN_PIPE);
					
					if("IN".equals(edEligibilityCargo.getBenefitStatus()))
					{
						specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text()+DELIMIT_MAIN_PIPE);
						specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text()+coTfTextCargo.getSlmbIndividualText()+DELIMIT_MAIN_PIPE);
					}
				}

				specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text()+DELIMIT_MAIN_PIPE);
				cdcSpecificSummaryAppText = false;
				specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text()+coTfTextCargo.getCdcClientContactText()+DELIMIT_MAIN_PIPE);

				// left-pad the parent id with zeros to ten digits
				if (edIndvCdcServiceAuthCargo.getPspId() != 0) {
					// Pads on the left and keeps the last ten characters. For example, 4521
					// becomes "0000004521". An id of more than ten digits loses its leading
					// digits. When the id is 0, the parent-id line is printed with the label only.
					indvId = "0000000000" + String.valueOf(edIndvCdcServiceAuthCargo.getPspId());
					indvId = indvId.substring(indvId.length() - 10);
				}

				specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text()+DELIMIT_MAIN_PIPE);
				specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text()+coTfTextCargo.getCdcParentIdText() + indvId + DELIMIT_MAIN_PIPE);
			}
		}

		// Cleared at line 142, so the denial block is written once per instance, just like the
		// approval block.
		if (cdcSpecificSummaryDenText) {

			if ("FL".equals(serviceRsltCd)) {

				if(edEligibilityCargo.getActivityType().equals("PR"))
				{
					EdCaseRecertDatesCargo[] result = null;
					EdCaseRecertDatesCargo edCaseRecertDatesCargo = null;
					try {
						result = (EdCaseRecertDatesCargo[])coDAOServices.getReviewDate(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgNum());
						
						if (result != null && result.length > 0) {
							for (int i = 0; i < result.length; i++) {
								edCaseRecertDatesCargo = result[i];
								if (edCaseRecertDatesCargo.getReviewPacketReceivedDt() != null) {
									specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text()+CorrespondenceServices.replace(
																				coTfTextCargo.getIndividualReasonStartLine(), 
																				"<<DATE>>",
																				CorrespondenceServices.getDateToPrint(2,new PrintDate(edCaseRecertDatesCargo.getReviewPacketReceivedDt())))+DELIMIT_MAIN_PIPE);
								}
							}
						}
					}
					catch(Exception e)
					{
						CoDebugger.debugException("ed_case_recert_dates - REVIEW_PACKET_RECEIVED_DT",e);
					}
				}
				else if( "IN".equals(edEligibilityCargo.getActivityType()))
				{
					specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text()+CorrespondenceServices.replace(
																				coTfTextCargo.getIndividualReasonStartLine(), 
																				"<<DATE>>",
																				CorrespondenceServices.getDateToPrint(2,new PrintDate(edEligibilityCargo.getRequestDt())))+DELIMIT_MAIN_PIPE);
				}
				specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text()+DELIMIT_MAIN_PIPE);
				cdcSpecificSummaryDenText = false;
				specificCDCBuffer.append(coTfFontCargo.getDynamicTabular09Text() + coTfTextCargo.getCdcClientContactText()+DELIMIT_MAIN_PIPE);
			}
		}
		return specificCDCBuffer.toString();
	}

	/**
	 * This method provides the name of the individual with the given identifier.
	 *
	 * @param indvId individual identifier
	 * @exception CoException unexpected exception
	 * @return String child name
	 */
	private String getChildName(long indvId) throws CoException {

		String name = "";
		DcIndvCargo dcIndvObj;
		// Uses only the first returned row. The lookup must return at least one row, or indexing
		// fails.
		dcIndvObj = ((DcIndvCargo[]) coDAOServices.getDcIndividual(indvId))[0];
		
		name = CorrespondenceServices.getName(dcIndvObj.getFirstName(),dcIndvObj.getMidName(),dcIndvObj.getLastName(),dcIndvObj.getSufxName());

		return name;
	}

	/**
	 * This method provides the budget summary for the given trace id cargo.
	 *
	 * @param coTfTraceIdCargo trace id cargo
	 * @return String budget summary
	 */
	public String getBudgetSummary(CoTfTraceIdCargo coTfTraceIdCargo) {

		StringBuffer budgetSummary = new StringBuffer();
		ArrayList fsBudgetSummaryDetails = new ArrayList();

		// Without income data the method returns an empty string, including no trailing blank
		// line.
		if (coTfTraceIdCargo.getEdgIncome() != null) {

			budgetSummary.append(coTfFontCargo.getDynamicTabular45Text() + "BUDGET SUMMARY" + DELIMIT_MAIN_PIPE);

			EdEligFsBudgetCargo edEligFsBudgetCargo = (EdEligFsBudgetCargo) coTfTraceIdCargo.getEdgIncome();

			// Amounts sit at fixed positions 0 to 15. The label tokens from the template are
			// matched to them by position, so the token order must follow this list. A template
			// with more than 16 tokens fails at get(i).
			fsBudgetSummaryDetails.add(0, (FormatDocument.formatAmountNoSign(edEligFsBudgetCargo.getNetErnIncAmt())));
			fsBudgetSummaryDetails.add(1, (FormatDocument.formatAmountNoSign(edEligFsBudgetCargo.getNetSeIncAmt())));
			fsBudgetSummaryDetails.add(2, (FormatDocument.formatAmountNoSign(edEligFsBudgetCargo.getGrsUnIncAmt())));
			fsBudgetSummaryDetails.add(3, (FormatDocument.formatAmountNoSign(edEligFsBudgetCargo.getStdDedAmt())));
			fsBudgetSummaryDetails.add(4, (FormatDocument.formatAmountNoSign(edEligFsBudgetCargo.getMedExpAmt())));
			fsBudgetSummaryDetails.add(5, (FormatDocument.formatAmountNoSign(edEligFsBudgetCargo.getDepCareExpAmt())));
			fsBudgetSummaryDetails.add(6, (FormatDocument.formatAmountNoSign(edEligFsBudgetCargo.getChldSupExpAmt())));
			fsBudgetSummaryDetails.add(7, (FormatDocument.formatAmountNoSign(edEligFsBudgetCargo.getHousingExpAmt())));
			fsBudgetSummaryDetails.add(8, (FormatDocument.formatAmountNoSign(edEligFsBudgetCargo.getStdUtlAllowAmt())));
			// Slot 9 is always filled with 0.0, so the check at line 216 suppresses that row.
			fsBudgetSummaryDetails.add(9, (FormatDocument.formatAmountNoSign(0.0)));
			fsBudgetSummaryDetails.add(10, (FormatDocument.formatAmountNoSign(edEligFsBudgetCargo.getStdNonHeatElectAllowAmt())));
			fsBudgetSummaryDetails.add(11, (FormatDocument.formatAmountNoSign(edEligFsBudgetCargo.getStdWaterSewerAllowAmt())));
			fsBudgetSummaryDetails.add(12, (FormatDocument.formatAmountNoSign(edEligFsBudgetCargo.getTelStdAllowAmt())));
			fsBudgetSummaryDetails.add(13, (FormatDocument.formatAmountNoSign(edEligFsBudgetCargo.getStdCookFuelAllowAmt())));
			fsBudgetSummaryDetails.add(14, (FormatDocument.formatAmountNoSign(edEligFsBudgetCargo.getStdTrashGarbAllowAmt())));
			fsBudgetSummaryDetails.add(15, (FormatDocument.formatAmountNoSign(coTfTraceIdCargo.getRecoupmentAmount())));

			String budgetSummaryText = coTfTextCargo.getCbaMedicaidText();

			List budgetSummaryTextArrayList = CorrespondenceServices.getCorrespondenceTokens(budgetSummaryText, String.valueOf('|'));

			if (budgetSummaryTextArrayList != null) {

				int budgetSummaryTextArrayListSize = budgetSummaryTextArrayList.size();

				for (int i = 0; i < budgetSummaryTextArrayListSize; i++) {

					Double val1 = Double.valueOf(String.valueOf(fsBudgetSummaryDetails.get(i)).trim());

					// Fractions are dropped before the check, so an amount of 0.75 counts as 0 and
					// would not print at index 9.
					long val = val1.longValue();

					// line 9 is printed only when it carries an amount
					if (val > 0 || i != 9) {
						budgetSummary.append(coTfFontCargo.getDynamicTabular45Text() + String.valueOf(budgetSummaryTextArrayList.get(i)) + "|" + fsBudgetSummaryDetails.get(i)+DELIMIT_MAIN_PIPE);
					}
				}
			}

			budgetSummary.append("\r\n");
		}

		return budgetSummary.toString();
	}

	/**
	 * This method provides the summary text for other type.
	 *
	 * @param programCd program code
	 * @param coTfTraceIdCargo trace id cargo
	 * @param paymonthBeginDt payment month begin date
	 * @param paymonthEndDt payment month end date
	 * @param caseIndividualMap the individual map for the case
	 * @param activityType activity type
	 * @return String summary text
	 */
	private String getSummaryTextForOther(String programCd, CoTfTraceIdCargo coTfTraceIdCargo, String paymonthBeginDt, String paymonthEndDt, Map caseIndividualMap, String activityType) {
		StringBuffer summaryBuffer = new StringBuffer();

		List indivIdList = null;
		String actionType = "";

		actionType = coTfTraceIdCargo.getActionType();
		// Only approval actions list individuals. Any other action type goes to the single-row
		// branch with an empty name column.
		if ("AP".equals(actionType)) {
			indivIdList = coTfTraceIdCargo.getApprovedIndividualsList();
		}

		if (indivIdList != null) {
			// Sorts the list in place. The ids are Strings, so the order is lexical: "10" comes
			// before "9".
			Collections.sort(indivIdList);
		}

		int size = 0;
		String name = "";
		String indvIdString = null;

		// A non-null but empty list writes no row at all, while a null list still writes the
		// summary row.
		if (indivIdList != null) {
			size = indivIdList.size();

			for (int i = 0; i < size; i++) {
				indvIdString = (String) indivIdList.get(i);

				name = (String) caseIndividualMap.get(indvIdString);

				// The first row carries the period, action and amount. Later rows leave three
				// empty columns so that each name lines up under the name column.
				if (i == 0) {
					// A missing end date prints as " - Ongoing".
					summaryBuffer.append(coTfFontCargo.getDynamicTabular41Text() + paymonthBeginDt + ((paymonthEndDt != null) ? (" - " + paymonthEndDt) : " - Ongoing") + SECTION_SIGN_PIPE + getAction(coTfTraceIdCargo.getActionType(), coTfTraceIdCargo.getBenefitStatus(), programCd, activityType) +
										 SECTION_SIGN_PIPE + getAmountPerMonth(coTfTraceIdCargo.getBenefitAmount()) + SECTION_SIGN_PIPE + name +DELIMIT_MAIN_PIPE);
				} else {
					summaryBuffer.append(coTfFontCargo.getDynamicTabular41Text() + SECTION_SIGN_PIPE + SECTION_SIGN_PIPE + SECTION_SIGN_PIPE + name+DELIMIT_MAIN_PIPE);
				}
			}

		} else {
			summaryBuffer.append(coTfFontCargo.getDynamicTabular41Text() + paymonthBeginDt + ((paymonthEndDt != null) ? (" - " + paymonthEndDt) : " - Ongoing") + SECTION_SIGN_PIPE + getAction(coTfTraceIdCargo.getActionType(), coTfTraceIdCargo.getBenefitStatus(), programCd, activityType) + SECTION_SIGN_PIPE +
								 getAmountPerMonth(coTfTraceIdCargo.getBenefitAmount()) + SECTION_SIGN_PIPE + SECTION_SIGN_PIPE +DELIMIT_MAIN_PIPE);
		}

		return summaryBuffer.toString();
	}

	/**
	 * This method provides the deductible amt as per the toacd for MA.
	 *
	 * @param coTfTraceIdCargo trace id cargo
	 * @param toacd type of assistance code
	 * @param coTfUtilityHelper utility helper
	 * @param caseIndividualMap the individual map for the case
	 * @return String deductible amt text
	 */
	private String getDeductibleAmtTextForMA(CoTfTraceIdCargo coTfTraceIdCargo, String toacd, CoTfUtilityHelper coTfUtilityHelper, Map caseIndividualMap) {

		StringBuffer maBuffer = new StringBuffer("");

		// Deductible text is written only for these four assistance codes and only when a
		// spend-down date exists.
		if (("G2PM".equals(toacd) || "G2UM".equals(toacd) || "G2CM".equals(toacd) || "G2SM".equals(toacd)) && coTfTraceIdCargo.getSpendDownDate() != null) {
			
			if("IN".equals(coTfTraceIdCargo.getBenefitStatus()))
			{
				maBuffer.append(coTfFontCargo.getDynamicTabular16Text()+coTfTextCargo.getProviderNameLabel()+DELIMIT_MAIN_PIPE);
				maBuffer.append(coTfFontCargo.getDynamicTabular16Text()+DELIMIT_MAIN_PIPE);
			}
			
			String deductibleProviderInfo = coTfUtilityHelper.getProviderInfoForAllBills(coTfFontCargo, coTfTextCargo, coTfTraceIdCargo, coDAOServices, caseIndividualMap);
			// The deductible-met line and the provider details are added only when the helper
			// returns text.
			if (deductibleProviderInfo.length() > 0) {
				maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + CorrespondenceServices.replace(coTfTextCargo.getLifeInsuranceLabel(),"DATE DEDUCTIBLE MET", getDateFormatted(coTfTraceIdCargo.getSpendDownDate())) + "."+DELIMIT_MAIN_PIPE);
				maBuffer.append(coTfFontCargo.getDynamicTabular16Text()+DELIMIT_MAIN_PIPE);
				maBuffer.append(deductibleProviderInfo);
			}
			List groupReasonCdList = coTfTraceIdCargo.getGroupReasonsList();

			// A null reason list skips the address label, as does a list that contains "EL9027".
			if (groupReasonCdList != null && !groupReasonCdList.contains("EL9027")) {
				maBuffer.append(coTfFontCargo.getDynamicTabular16Text()+coTfTextCargo.getProviderAddressLabel()+DELIMIT_MAIN_PIPE);
				maBuffer.append(coTfFontCargo.getDynamicTabular16Text()+DELIMIT_MAIN_PIPE);
			}
		}

		// The provider-number label needs both amounts to be positive, with the spend-down amount
		// strictly below the benefit amount.
		if (coTfTraceIdCargo.getSpendDownAmount() > 0 && coTfTraceIdCargo.getBenefitAmount() > 0 && coTfTraceIdCargo.getSpendDownAmount() < coTfTraceIdCargo.getBenefitAmount()) {
			maBuffer.append(coTfFontCargo.getDynamicTabular16Text()+coTfTextCargo.getProviderNumberLabel()+DELIMIT_MAIN_PIPE);
			maBuffer.append(coTfFontCargo.getDynamicTabular16Text()+DELIMIT_MAIN_PIPE);
		}

		return maBuffer.toString();
	}

	/**
	 * This method provides the FIP/FAP text.
	 *
	 * @return String FIP/FAP text
	 */
	@Override
	public String getFIPFAPText() {

		StringBuffer fipfapBuffer = new StringBuffer();

		// Lines holding text end with a plain CRLF. The separator lines end with "|\r\n".
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular95Text()+coTfTextCargo.getGenericTextLabel()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+DELIMIT_MAIN_PIPE);
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getSelfServLabel()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getSelfServText()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+DELIMIT_MAIN_PIPE);
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getUnearnedIncomeLabel()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getGrossBenefitAmountLabel()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getProgramLabel()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+DELIMIT_MAIN_PIPE);
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getNewMeBeginningProjectedIncomeRandRText()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getOldMeAMonthCurrentIncomeRandRText()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+DELIMIT_MAIN_PIPE);
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getCdcLabel()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getLegalOfficeLabel()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+DELIMIT_MAIN_PIPE);
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getFapLabel()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getDahsIndividualText()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+DELIMIT_MAIN_PIPE);
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getWicLabel()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getFpilIncomeLimitLabel()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+DELIMIT_MAIN_PIPE);
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getNewMeAMonthProjectedIncomeRandRText()+"\r\n");
		fipfapBuffer.append(coTfFontCargo.getDynamicTabular96Text()+coTfTextCargo.getOtgpResultLabel()+"\r\n");

		return fipfapBuffer.toString();
	}
	
	/**
	 * "DN" is matched without regard to case, while "DE" and "TN" must match exactly. A null cargo
	 * counts as no denial.
	 */
	private boolean getDenialActionForBenefitStatus(CoTfTraceIdCargo coTfTraceIDCargo) {
		if (coTfTraceIDCargo != null) {
			if ("DN".equalsIgnoreCase(coTfTraceIDCargo.getBenefitStatus())) {
				return true;
			} else if ("DE".equals(coTfTraceIDCargo.getBenefitStatus())) {
				return true;
			} else if ("TN".equals(coTfTraceIDCargo.getBenefitStatus())) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	

}
