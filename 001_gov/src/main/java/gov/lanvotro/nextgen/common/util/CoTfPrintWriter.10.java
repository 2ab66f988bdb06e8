package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.BiPayeeInfoBO;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfFontCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfPaymonthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTraceIdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CoTfPrintWriter implements ICoTfPrintWriter, FormatPrintString {

	private CoTfFontCargo coTfFontCargo = null;
	private CoTfTextCargo coTfTextCargo = null;
	private CoDAOServices coDAOServices = null;
	/**
	 * Every printed line ends with a pipe followed by CRLF.
	 */
	private String DELIMIT_MAIN_PIPE = "|\r\n";
	/**
	 * These three flags are instance fields and are never set back to true, so once a block is
	 * printed it is skipped on every later call made on this writer.
	 */
	private boolean fsSRText = true;
	private boolean fsEBTText = true;
	private boolean budgetSummaryText = true;

	@Override
	public String getProgramSpecificTextForEdg(String edgNumString, String programCode, String toaCode, Map coTfPaymonthMap, String languageCd, Map caseIndividualMap, CoTfProgramCargo coTfProgramCargo, long caseNum) {
		StringBuffer specificTextBuffer = new StringBuffer("");

		Iterator iterator = coTfPaymonthMap.keySet().iterator();
		String paymonth = null;
		CoTfPaymonthCargo coTfPaymonthCargo = null;
		Map coTfTraceIdCargoMap = null;
		String latestTraceIdString = null;
		java.sql.Timestamp paymonthBeginDt = null;
		java.sql.Timestamp paymonthEndDt = null;
		CoTfTraceIdCargo coTfTraceIdCargo = null;
		List grpIndvReasonCodes = new ArrayList();
		double fapSupplementAmt = 0;
		double fapSupplementOffsetAmt = 0;
		double fapSupplementRecoupmentAmt = 0;
		double fapOverPaymentAmt = 0;
		double fipSupplementAmt = 0;
		double fipSupplementOffsetAmt = 0;
		double fipSupplementRecoupmentAmt = 0;
		double fipOverPaymentAmt = 0;
		boolean fapSupplementText = false;
		boolean fipSupplementText = false;
		java.sql.Timestamp fapSupplementBeginDt = null;
		java.sql.Timestamp fapSupplementEndDt = null;
		java.sql.Timestamp fipSupplementBeginDt = null;
		java.sql.Timestamp fipSupplementEndDt = null;
		String fipEdgNum = "";
		String fapEdgNum = "";
		boolean fapSupplementBeginDtFlag = true;
		boolean fipSupplementBeginDtFlag = true;

		// Iteration order is whatever the paymonth map's key set gives. After the loop,
		// coTfTraceIdCargo holds the cargo of the last month visited. Supplement begin dates come
		// from the first qualifying month and end dates from the last.
		while (iterator.hasNext()) {
			paymonth = (String) iterator.next();
			coTfPaymonthCargo = (CoTfPaymonthCargo) coTfPaymonthMap.get(paymonth);
			latestTraceIdString = coTfPaymonthCargo.getLatestTraceIdString();
			coTfTraceIdCargoMap = coTfPaymonthCargo.getTraceIdCargoMap();
			// Each paymonth must have a cargo for its latest trace id; a missing entry fails with
			// a NullPointerException on the next use.
			coTfTraceIdCargo = (CoTfTraceIdCargo) coTfTraceIdCargoMap.get(latestTraceIdString);
			if ("FS".equals(programCode)) {
				List groupReasons = coTfTraceIdCargo.getGroupReasonsList();
				// Combine group and individual reasons into one list
				Map indvCargoMap = coTfTraceIdCargo.getCoTfIndividualCargoMap();

				// Get individual reason codes first then get grp reason codes
				String indvIdString = "";
				List indvTraceIdReasons = null;
				if (indvCargoMap != null) {
					Iterator indvIterator = indvCargoMap.keySet().iterator();
					CoTfIndividualCargo coTfIndividualCargo = null;
					while (indvIterator.hasNext()) {
						indvIdString = (String) indvIterator.next();
						coTfIndividualCargo = (CoTfIndividualCargo) indvCargoMap.get(indvIdString);

						if (coTfIndividualCargo == null) {
							continue;
						}

						indvTraceIdReasons = coTfIndividualCargo.getIndividualReasonsList();

						// Add the individual reasons to the combined list
						if (indvTraceIdReasons != null) {
							grpIndvReasonCodes.addAll(indvTraceIdReasons);
						}
					}
				}
				if (groupReasons != null) {
					grpIndvReasonCodes.addAll(groupReasons);
				}
			}

			// Only a positive supplement amount adds to the totals. A month with zero or a
			// negative amount adds no offset or recoupment either.
			if (coTfTraceIdCargo.getSupplementAmt() > 0) {
				if ("FS".equals(programCode)) {
					fapSupplementAmt = fapSupplementAmt + coTfTraceIdCargo.getSupplementAmt();
					fapSupplementOffsetAmt = fapSupplementOffsetAmt + coTfTraceIdCargo.getSupplementOffsetAmt();
					fapSupplementRecoupmentAmt = fapSupplementRecoupmentAmt + coTfTraceIdCargo.getSupplementRecoupmentAmt();
					if (fapSupplementBeginDtFlag) {
						fapSupplementBeginDt = coTfTraceIdCargo.getPaymentBeginDt();
						fapSupplementBeginDtFlag = false;
					}
					fapSupplementEndDt = coTfTraceIdCargo.getPaymentEndDt();
					// For FS only, a missing payment end date falls back to the EDG eligibility
					// end date, then to the estimated eligibility end date. TF keeps the null.
					if (coTfTraceIdCargo.getPaymentEndDt() == null) {
						java.sql.Timestamp estimatedEndDt = null;
						estimatedEndDt = coTfTraceIdCargo.getEdgEligibilityEndDt();
						if (estimatedEndDt == null) {
							estimatedEndDt = coTfTraceIdCargo.getEstimatedEligEndDt();
						}
						fapSupplementEndDt = estimatedEndDt;
					}
					
					fapEdgNum = coTfTraceIdCargo.getEdgNumString();
					fapSupplementText = true;
				}

				if ("TF".equals(programCode)) {
					fipSupplementAmt = fipSupplementAmt + coTfTraceIdCargo.getSupplementAmt();
					fipSupplementOffsetAmt = fipSupplementOffsetAmt + coTfTraceIdCargo.getSupplementOffsetAmt();
					fipSupplementRecoupmentAmt = fipSupplementRecoupmentAmt + coTfTraceIdCargo.getSupplementRecoupmentAmt();
					if (fipSupplementBeginDtFlag) {
						fipSupplementBeginDt = coTfTraceIdCargo.getPaymentBeginDt();
						fipSupplementBeginDtFlag = false;
					}
					fipSupplementEndDt = coTfTraceIdCargo.getPaymentEndDt();
					fipEdgNum = coTfTraceIdCargo.getEdgNumString();
					fipSupplementText = true;
				}
			}

		} // End of while loop

		// An empty paymonth map leaves coTfTraceIdCargo null, so no program text is added. The
		// supplement flags also stay false, which keeps the later checks from dereferencing the
		// null cargo.
		if (coTfTraceIdCargo != null) {
			// paymonthBeginDt is never assigned before this point, so this branch always runs.
			if (paymonthBeginDt == null) {
				paymonthBeginDt = coTfTraceIdCargo.getPaymentBeginDt();
				if ("FS".equals(programCode) && coTfTraceIdCargo.getPaymentEndDt() == null) {
					java.sql.Timestamp estimatedEndDt = null;
					estimatedEndDt = coTfTraceIdCargo.getEdgEligibilityEndDt();
					if (estimatedEndDt == null) {
						estimatedEndDt = coTfTraceIdCargo.getEstimatedEligEndDt();
					}

					// if paymonthBeginDate is before estimatedEndDate after that(paymonthEndDt) set to estimated end date
					if (estimatedEndDt != null && paymonthBeginDt.before(estimatedEndDt)) {
						paymonthEndDt = coTfTraceIdCargo.getEstimatedEligEndDt();
					}

					// else paymentEndDate is set to null
				} else {
					paymonthEndDt = coTfTraceIdCargo.getPaymentEndDt();
				}
			}

			// Get program specific text based on the programCode (FS or TF)
			specificTextBuffer.append(getProgramSpecificText(programCode, coTfTraceIdCargo, getDateFormatted(paymonthBeginDt), getPayMonthEndDt(programCode, paymonthEndDt, coTfTraceIdCargo), caseIndividualMap, coTfProgramCargo, caseNum, languageCd,grpIndvReasonCodes));

		}
		// Retrieve supplement Text Once
		if (fapSupplementText && coTfTraceIdCargo.getEdgOverrideSw()!='Y') {
			specificTextBuffer.append(getSupplementText(fapSupplementAmt, fapSupplementOffsetAmt, fapSupplementRecoupmentAmt, fapOverPaymentAmt, caseNum, fapEdgNum, fapSupplementBeginDt, fapSupplementEndDt));
		}
		if (fipSupplementText && coTfTraceIdCargo.getEdgOverrideSw()!='Y') {
			specificTextBuffer.append(getSupplementText(fipSupplementAmt, fipSupplementOffsetAmt, fipSupplementRecoupmentAmt, fipOverPaymentAmt, caseNum, fipEdgNum, fipSupplementBeginDt, fipSupplementEndDt));
		}

		return specificTextBuffer.toString();

	}

	private String getProgramSpecificText(String programCd, CoTfTraceIdCargo coTfTraceIdCargo, String paymonthBeginDt, String paymonthEndDt, Map caseIndividualMap, CoTfProgramCargo coTfProgramCargo, long caseNum, String languageCd, List grpIndvReasonCodes) {
		return getProgramSpecificText(programCd, coTfTraceIdCargo, paymonthBeginDt, paymonthEndDt, caseIndividualMap, coTfProgramCargo, false, caseNum, languageCd, grpIndvReasonCodes);
	}

	private String getProgramSpecificText(String programCd, CoTfTraceIdCargo coTfTraceIdCargo, String paymonthBeginDt, String paymonthEndDt, Map caseIndividualMap, CoTfProgramCargo coTfProgramCargo, boolean isForProvider, long caseNum, String languageCd, List grpIndvReasonCodes) {
		StringBuffer printString = new StringBuffer();

		String actionType = coTfTraceIdCargo.getActionType();
		String activityType = coTfTraceIdCargo.getActivityType();

		// Edg eligibility end date : For AP action type messages
		// Override paymonthEndDt if it's 'AP'
		if("AP".equals(actionType)
		 		&& coTfTraceIdCargo.getEdgEligibilityEndDt() != null){
			paymonthEndDt=getDateFormatted(coTfTraceIdCargo.getEdgEligibilityEndDt());
		}

		if ("FS".equals(programCd) && "AP".equals(actionType)) {

			if (budgetSummaryText && coTfTraceIdCargo.getEdgOverrideSw()!='Y') {
				printString.append(getBudgetSummary(coTfTraceIdCargo));
				budgetSummaryText = false;
			}

			if (coTfTraceIdCargo.isSimplifiedReportingSw() && coTfTraceIdCargo.getEdgOverrideSw()!='Y') {
				boolean hasDHS1045SentAlready = false;
				// Check whether DHS1045 was already sent for SimplifiedReporting
				if ("SP".equals(languageCd)) {
					// The form lookup matches on the case number followed by a form id. The id
					// depends on the language code: "SP" uses one id and every other code uses the
					// other.
					hasDHS1045SentAlready = coDAOServices.hasFormAlreadySentForCase(String.valueOf(caseNum) + "%" + "FXX177" + "%", caseNum, "TF0001");
				} else {
					hasDHS1045SentAlready = coDAOServices.hasFormAlreadySentForCase(String.valueOf(caseNum) + "%" + "FXX176" + "%", caseNum, "TF0001");
				}
				// Simplified reporting text needs three things: no earlier form for the case, a
				// passing gross test result, and no earlier printing by this writer.
				if (!hasDHS1045SentAlready && getGrsTestRsltCd((EdEligFsBudgetCargo) coTfTraceIdCargo.getEdgIncome()) && fsSRText) {
					printString.append(getSimplfiedReportingGrpCd(coTfTraceIdCargo,grpIndvReasonCodes));
					fsSRText = false;
				}
			}

			// The FS EBT block is printed once per writer. TF has no such flag and repeats the
			// block on every qualifying call.
			if (fsEBTText && "IN".equals(activityType)) {
				printString.append(getSpecificTextEBTForFSAndTF(programCd, coTfTraceIdCargo, paymonthBeginDt, paymonthEndDt, caseIndividualMap, caseNum));
				fsEBTText = false;
			}
		}

		if ("TF".equals(programCd) && "AP".equals(actionType)) {

			// For a TF approval, EBT text is printed only for an IN activity whose TOA is not
			// TP71. Every other case gets a single blank tabular line.
			if ("IN".equals(activityType) && !"TP71".equals(coTfTraceIdCargo.getToaCd())) {
				printString.append(getSpecificTextEBTForFSAndTF(programCd, coTfTraceIdCargo, paymonthBeginDt, paymonthEndDt, caseIndividualMap, caseNum));
			} else {
				printString.append(coTfFontCargo.getDynamicTabular12Text() + DELIMIT_MAIN_PIPE);
			}
		}

		return printString.toString();
	}

	// Format EBT text and return the string
	private String getSpecificTextEBTForFSAndTF(String programCd, CoTfTraceIdCargo coTfTraceIdCargo, String paymonthBeginDt, String paymonthEndDt, Map caseIndividualMap, long caseNum) {
		StringBuffer specificEBTBuffer = new StringBuffer();

		String day = "";
		int dayPlus10 = 0;
		long indvId = 0L;
		char indvIdLastChar = ' ';
		BiPayeeInfoBO biPayeeInfoBO = null;
		// When a connection already exists, the payee lookup reuses it instead of using the
		// no-argument constructor.
		if(coDAOServices.getConnection() != null){
	           biPayeeInfoBO = new BiPayeeInfoBO(coDAOServices.getConnection());
		}else{
		   biPayeeInfoBO = new BiPayeeInfoBO();
		}
		String indvIdStr = "";

		// Any failure here is logged and swallowed, and the labels are still printed with default
		// values. A failed edg number parse leaves indvIdStr as "" and the last digit as ' '. A
		// null payee gives "0" and '0'. A failed day lookup leaves day as "" and dayPlus10 as 0.
		try {
			BiPayeeInfoCargo payeeCargo = biPayeeInfoBO.getPayeeDetail(caseNum, Long.parseLong(coTfTraceIdCargo.getEdgNumString()));
			if (payeeCargo != null) {
				indvId = payeeCargo.getIndvId();
			}

			indvIdStr = new Long(indvId).toString();
			int indvIdLength = indvIdStr.length();
			// The last digit of the individual id picks the availability day. For example, an id
			// of 1234567 looks up key "7".
			indvIdLastChar = indvIdStr.charAt(indvIdLength - 1);

			String indvIdLastLong = String.valueOf(indvIdLastChar);

			if ("FS".equals(programCd)) {
				day = FwReferenceTableManager.getValueByColumn(true, "ACCESSIBILITYDATE", indvIdLastLong, "FSACCESSIBILITYDAY");
			} else {
				day = FwReferenceTableManager.getValueByColumn(true, "ACCESSIBILITYDATE", indvIdLastLong, "TANFACCESSIBILITYDAY");
			}
			// Surrounding spaces are trimmed so the parse does not fail on them. For example, a
			// day of "5" gives a dayPlus10 of 15.
			dayPlus10 = Integer.parseInt(day.trim());
			dayPlus10 = 10 + dayPlus10;

		} catch (Exception ex) {
			CoDebugger.debugMessage("Error in gettting REF_TABLE_MONTHLY_ACCESSIBILITY_DATE : ACCESSIBILITY_DATE_KEY_NAME " + ex.getMessage());
		}

		specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + DELIMIT_MAIN_PIPE);

		if ("FS".equals(programCd)) {
			specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + CorrespondenceServices.replace(coTfTextCargo.getFapBenefitDepositLabel(), "GRANTEEID", indvIdStr) + DELIMIT_MAIN_PIPE);
			specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + DELIMIT_MAIN_PIPE);
			specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + coTfTextCargo.getFapEBTDepositLabel() + DELIMIT_MAIN_PIPE);
			specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + coTfTextCargo.getFapLastDigitLabel() + " " + String.valueOf(indvIdLastChar) + DELIMIT_MAIN_PIPE);
			specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + coTfTextCargo.getFapBenefitAvailableLabel() + " " + day + DELIMIT_MAIN_PIPE);
			specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + DELIMIT_MAIN_PIPE);
			specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + coTfTextCargo.getFapPleaseNoteLabel() + DELIMIT_MAIN_PIPE);
		} else {
			specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + CorrespondenceServices.replace(coTfTextCargo.getCashBenefitDepositLabel(), "GRANTEEID", indvIdStr) + DELIMIT_MAIN_PIPE);
			specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + DELIMIT_MAIN_PIPE);
			specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + coTfTextCargo.getCashEBTDepositLabel() + DELIMIT_MAIN_PIPE);
			specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + coTfTextCargo.getCashLastDigitLabel() + " " + String.valueOf(indvIdLastChar) + DELIMIT_MAIN_PIPE);
			// Cash text shows two availability days, the looked-up day and that day plus 10. FAP
			// text shows only the single day.
			specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + coTfTextCargo.getCashBenefitAvailableLabel() + " " + day + "," + " " + dayPlus10 + DELIMIT_MAIN_PIPE);
			specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + DELIMIT_MAIN_PIPE);
			specificEBTBuffer.append(coTfFontCargo.getDynamicTabular12Text() + coTfTextCargo.getCashPleaseNoteLabel() + DELIMIT_MAIN_PIPE);
		}

		return specificEBTBuffer.toString();
	}

	// We don't print anything for FIP
	private String getSpecificTextForTF(String programCd, CoTfTraceIdCargo coTfTraceIdCargo, String paymonthBeginDt, String paymonthEndDt, Map caseIndividualMap, long caseNum) {
		StringBuffer specificTFBuffer = new StringBuffer();

		return specificTFBuffer.toString();

	}

	private String getSpecificTextForMA(String programCd, CoTfTraceIdCargo coTfTraceIdCargo, String paymonthBeginDt, String paymonthEndDt, Map caseIndividualMap, long caseNum) {
		StringBuffer specificMABuffer = new StringBuffer();

		String benefitStatus = coTfTraceIdCargo.getBenefitStatus();
		String activityType = coTfTraceIdCargo.getActivityType();

		String tempString = "";
		// Only benefit statuses SU, IN, DE and CE produce MA text; any other status returns an
		// empty string.
		if ("SU".equals(benefitStatus) || "IN".equals(benefitStatus) || "DE".equals(benefitStatus) || "CE".equals(benefitStatus)) {
			if ("IN".equals(activityType)) {
				specificMABuffer.append(CorrespondenceServices.replace(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getToaIssuedText(), "FIRST DAY OF ELIGIBILITY PERIOD DATE", getDateFormatted(coTfTraceIdCargo.getPaymentBeginDt())) + DELIMIT_MAIN_PIPE);
			} else if ("SU".equals(benefitStatus) || "IN".equals(benefitStatus) || "DE".equals(benefitStatus)) {
				specificMABuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getIhfspReceiptsText() + DELIMIT_MAIN_PIPE);
			} else if ("CE".equals(benefitStatus)) {
				// For CE, the receipts text is reworded by deleting or replacing fixed words. It
				// only changes if the text contains those exact strings.
				tempString = coTfTextCargo.getIhfspReceiptsText();
				tempString = CorrespondenceServices.replace(tempString, "current", "");
				tempString = CorrespondenceServices.replace(tempString, "can continue", "is approved");
				tempString = CorrespondenceServices.replace(tempString, "still", "");
				specificMABuffer.append(coTfFontCargo.getDynamicTabular16Text() + tempString + DELIMIT_MAIN_PIPE);
			}
			specificMABuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getOtherLabel() + DELIMIT_MAIN_PIPE);
			specificMABuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
			specificMABuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getMineralRightsLabel() + DELIMIT_MAIN_PIPE);
			specificMABuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);

			// The copay text must split on '|' into at least five tokens, or the get calls below
			// throw IndexOutOfBoundsException. Tokens 2 to 4 print as "a, b c" on one line.
			List addrList = CorrespondenceServices.getCorrespondenceTokens(coTfTextCargo.getCopayIndividualText(), String.valueOf('|'));
			specificMABuffer.append(coTfFontCargo.getDynamicTabular16Text() + addrList.get(0) + DELIMIT_MAIN_PIPE);
			specificMABuffer.append(coTfFontCargo.getDynamicTabular16Text() + addrList.get(1) + DELIMIT_MAIN_PIPE);
			specificMABuffer.append(coTfFontCargo.getDynamicTabular16Text() + addrList.get(2) + "," + " " + addrList.get(3) + " " + addrList.get(4) + DELIMIT_MAIN_PIPE);
			specificMABuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
		}
		return specificMABuffer.toString();
	}

	@Override
	public String preSummaryTextForSEREdg(String edgNumString, String languageCd, String programCode, String toaLongDescription) {

		StringBuffer formattedText = new StringBuffer();

		// Only the CD program gets a pre-summary line; every other code returns an empty string.
		if ("CD".equals(programCode)) {
			formattedText.append(coTfFontCargo.getDynamicTabular08Text() + coTfTextCargo.getEligbilityGroupNumberLabel() + " " + checkLength(edgNumString) + "\r\n");
		}

		return formattedText.toString();
	}

}
