package gov.lanvotro.nextgen.common.util;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.CoTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfFontCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfRefTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTraceIdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoTfPrintWriter implements ICoTfPrintWriter,FormatPrintString {

	private CoTfFontCargo coTfFontCargo = null;
	private CoTfTextCargo coTfTextCargo = null;
	// Private common class attributes
	private CoDAOServices coDAOServices = null;

	/**
	 * These maps are static, so they are shared by every instance; the setters replace the whole
	 * map, not its contents.
	 */
	private static Map providerNameMap = new HashMap();

	private static Map toaDescriptionMap = new HashMap();

	private static Map sundryDescriptionMap = new HashMap();

	private static Map creditAgencyMap = new HashMap();

	/**
	 * Static cache of reason descriptions keyed by reason code, kept for the life of the class and
	 * shared by all instances.
	 */
	private static Map refTableReasonsMap = new HashMap();

	private String SECTION_SIGN_PIPE = "|";

	private String DELIMIT_MAIN_PIPE = "|\r\n";

	public static Map getCreditAgencyMap() {
		return creditAgencyMap;
	}

	public static Map getProviderNameMap() {
		return providerNameMap;
	}

	public static Map getSundryDescriptionMap() {
		return sundryDescriptionMap;
	}

	public static Map getToaDescriptionMap() {
		return toaDescriptionMap;
	}

	public static void setCreditAgencyMap(Map map) {
		creditAgencyMap = map;
	}

	public static void setProviderNameMap(Map map) {
		providerNameMap = map;
	}

	public static void setSundryDescriptionMap(Map map) {
		sundryDescriptionMap = map;
	}

	public static void setToaDescriptionMap(Map map) {
		toaDescriptionMap = map;
	}

	/**
	 * Gets the Reason Code Table information
	 * @param reasonCd the reason code
	 * @throws CoException if a problem occurs
	 */
	private void getReasonsTableMap(String reasonCd) throws CoException {
		CoTfRefTableCargo coTfRefTableCargo = null;
		Map hmap = null;

		if (!refTableReasonsMap.containsKey(reasonCd)) {
			RefTableData[] rtd = null;
			try {

				rtd = ReferenceTableAccess.getRefTableData("EDREASONCD", "CODE", reasonCd);

			} catch (Exception e) {
				CoDebugger.debugWarning("IOException while accessing RT's: " + e.getMessage());
				// Any failure of the reference-table lookup surfaces as CoException code 16503;
				// the original message is only logged.
				throw new CoException("IOException while accessing RT's", 16503);
			}

			// Only codes whose first row carries additional data are cached, so other codes are
			// looked up again on every call.
			if (rtd != null && rtd[0] != null) {
				hmap = rtd[0].getRefrTableAddiData();
				if (!hmap.isEmpty()) {
					coTfRefTableCargo = new CoTfRefTableCargo();
					coTfRefTableCargo.setDescription(rtd[0].getRefrTableDesc());
					refTableReasonsMap.put(reasonCd, coTfRefTableCargo);
				}
			}

		}
	}

	/**
	 * Searches to determine if dates are a day apart
	 * @param firstMonthEndDt
	 * @param secondMonthBeginDt
	 * @return a boolean based on whether the dates differ by 1 day
	 */
	private boolean areDatesDifferBy1Day(java.sql.Timestamp firstMonthEndDt, java.sql.Timestamp secondMonthBeginDt) {

		boolean differBy1Day = false;

		// Either date being null yields false. Example: an end of 31 January and a begin of 1
		// February give true.
		if (firstMonthEndDt != null && secondMonthBeginDt != null) {
			PrintDate nextDay = new PrintDate(firstMonthEndDt);
			PrintDate nextMonthBeginDate = new PrintDate(secondMonthBeginDt);

			nextDay.addDays(1);

			if (nextDay.equals(nextMonthBeginDate)) {
				differBy1Day = true;
			}
		}

		return differBy1Day;
	}

	/**
	 * Gets the program month end date
	 * @param paymonthEndDt the month end date
	 * @return a String
	 */
	private String getPayMonthEndDt(String programCode, java.sql.Timestamp paymonthEndDt, CoTfTraceIdCargo coTfTraceIdCargo) {
		String endDt = null;
		java.sql.Timestamp estimatedEligDt = null;

		if ("TF".equals(programCode)) {
			// For approvals with no pay-month end date, the end comes from a per-program chain: TF
			// tries the eligibility end, then the estimated end; FS inserts the certification end
			// between them; MA and ME use the eligibility end only.
			if ("AP".equals(coTfTraceIdCargo.getActionType())) {
				if (paymonthEndDt == null) {
					estimatedEligDt = coTfTraceIdCargo.getEdgEligibilityEndDt();
					if (estimatedEligDt == null) {
						estimatedEligDt = coTfTraceIdCargo.getEstimatedEligEndDt();
					}
					// With no date found, the printed end is the ongoing label rather than a date.
					endDt = estimatedEligDt != null ? getDateFormatted(estimatedEligDt) : coTfTextCargo.getOngoingLabel();
					paymonthEndDt = estimatedEligDt;
				} else {
					endDt = getDateFormatted(paymonthEndDt);
				}
			} else {
				endDt = paymonthEndDt != null ? getDateFormatted(paymonthEndDt) : coTfTextCargo.getOngoingLabel();
			}
		} else if ("FS".equals(programCode)) {
			if ("AP".equals(coTfTraceIdCargo.getActionType())) {
				if (paymonthEndDt == null) {

					estimatedEligDt = coTfTraceIdCargo.getEdgEligibilityEndDt();
					if (estimatedEligDt == null) {
						estimatedEligDt = coTfTraceIdCargo.getCertEndDt();
						if (estimatedEligDt == null)
							estimatedEligDt = coTfTraceIdCargo.getEstimatedEligEndDt();
					}

					endDt = estimatedEligDt != null ? getDateFormatted(estimatedEligDt) : coTfTextCargo.getOngoingLabel();
					paymonthEndDt = estimatedEligDt;
				} else {
					endDt = getDateFormatted(paymonthEndDt);
				}
			} else {
				endDt = paymonthEndDt != null ? getDateFormatted(paymonthEndDt) : coTfTextCargo.getOngoingLabel();
			}
		} else if ("MA".equals(programCode) || "ME".equals(programCode)) {
			if ("AP".equals(coTfTraceIdCargo.getActionType())) {
				if (paymonthEndDt == null) {
					paymonthEndDt = coTfTraceIdCargo.getEdgEligibilityEndDt();
					endDt = paymonthEndDt != null ? getDateFormatted(paymonthEndDt) : coTfTextCargo.getOngoingLabel();
				} else {
					endDt = getDateFormatted(paymonthEndDt);
				}
			} else {
				endDt = paymonthEndDt != null ? getDateFormatted(paymonthEndDt) : coTfTextCargo.getOngoingLabel();
			}
		} else {
			endDt = paymonthEndDt == null ? coTfTextCargo.getOngoingLabel() : getDateFormatted(paymonthEndDt);
		}

		// The literal "Ongoing" covers the case where the ongoing label itself is null.
		return endDt != null ? endDt : "Ongoing";
	}

	/**
	 * Appends the section pipe terminator; no length is checked.
	 */
	private String checkLength(String edgNumString) {
		return edgNumString + SECTION_SIGN_PIPE;
	}

	/**
	 * @param coTfTraceIdCargo
	 * @param caseIndividualMap
	 */
	private String getChipReferralText(CoTfTraceIdCargo coTfTraceIdCargo, Map caseIndividualMap) {
		StringBuffer maBuffer = new StringBuffer();
		if ("MA".equalsIgnoreCase("TODO")) {
			maBuffer.append(coTfFontCargo.getDynamicTabular24Text() + "\r\n"
				+ coTfFontCargo.getDynamicTabular24Text()
				+ coTfTextCargo.getGrossIncomeLimitLabel()
				+ "\r\n"
				+ coTfFontCargo.getDynamicTabular24Text()
				+ "\r\n"
				+ coTfFontCargo.getDynamicTabular24Text()
				+ "\r\n");
			maBuffer.append(coTfFontCargo.getDynamicTabular24Text() + "\r\n"
				+ coTfFontCargo.getDynamicTabular24Text()
				+ coTfTextCargo.getGrossIncomeResultLabel()
				+ "\r\n"
				+ coTfFontCargo.getDynamicTabular24Text()
				+ "\r\n");
			maBuffer.append(coTfFontCargo.getDynamicTabular24Text() + "\r\n"
				+ coTfFontCargo.getDynamicTabular24Text()
				+ coTfTextCargo.getTotalCountableNetIncomeLabel()
				+ "\r\n"
				+ coTfFontCargo.getDynamicTabular24Text()
				+ "\r\n");
		}
		return maBuffer.toString();

	}

	/**
	 *@param pgmcode,lang
	 *@return nonDisText
	 */
	@Override
	public String getFSnonDisStatement(String pgmcode, String lang) {
		StringBuffer nonDisText = new StringBuffer();

		nonDisText.append(
			coTfFontCargo.getDynamicTabular98Text()
				+ "\r\n"
				+ coTfFontCargo.getDynamicTabular98Text()
				+ coTfTextCargo.getExpenseLimitLabel()
				+ "\r\n"
				+ coTfFontCargo.getDynamicTabular98Text()
				+ "\r\n"
				+ coTfFontCargo.getDynamicTabular98Text()
				+ "\r\n");

		CoDebugger.debugMessage(" <<<< getFSnonDisStatement = >>>>" + nonDisText.toString());
		return nonDisText.toString();
	}

	/**
	 * print the non-disclosure statement
	 * @param programs - program code list
	 * @param langCd - language
	 * @return a String
	 */

	@Override
	public String getNonDisclosure(String programs, String langCd) {
		StringBuffer nonDisclosure = new StringBuffer();
		CoTextCargo[] textCargoArray = null;
		String langCode = langCd;
		int textOrder = 0;

		if ("EN".equals(langCd)) {
			langCode = "ES";
		}
		try {
			textCargoArray = (CoTextCargo[]) coDAOServices.getCoTextData("NDIS01", langCode);
		} catch (CoException e) {
			// A failed text fetch is only logged, and the method then returns an empty string.
			CoDebugger.debugException("could not get Non Disclosure statement", e);
		}

		List programsArrayList = CorrespondenceServices.getCorrespondenceTokens(programs, ",");

		// Row index into the NDIS01 texts: TF with FS uses row 2, FS alone uses row 1, anything
		// else row 0. The fetched array must hold at least that many rows plus one.
		if (programsArrayList != null) {
			if (programsArrayList.contains("TF") && programsArrayList.contains("FS")) {
				textOrder = 2;
			} else if (programsArrayList.contains("FS")) {
				textOrder = 1;
			}
		}

		if (textCargoArray != null && textCargoArray.length > 0) {

			nonDisclosure.append(
				coTfFontCargo.getDynamicTabular99Text()
					+ "\r\n"
					+ coTfFontCargo.getDynamicTabular99Text()
					+ "\r\n"
					+ coTfFontCargo.getDynamicTabular99Text()
					+ textCargoArray[textOrder].getText()
					+ "\r\n");

			// When row 1 or 2 is printed, row 0 follows it; for AR the gap before it is three
			// spacer lines with FS alone and six with TF and FS.
			if (textOrder != 0) {
				if ("AR".equals(langCd)) {
					if (textOrder == 1) {
						nonDisclosure.append(
							coTfFontCargo.getDynamicTabular99Text()
								+ "\r\n"
								+ coTfFontCargo.getDynamicTabular99Text()
								+ "\r\n"
								+ coTfFontCargo.getDynamicTabular99Text()
								+ "\r\n"
								+ coTfFontCargo.getDynamicTabular99Text()
								+ textCargoArray[0].getText()
								+ "\r\n");
					} else {
						nonDisclosure.append(
							coTfFontCargo.getDynamicTabular99Text()
								+ "\r\n"
								+ coTfFontCargo.getDynamicTabular99Text()
								+ "\r\n"
								+ coTfFontCargo.getDynamicTabular99Text()
								+ "\r\n"
								+ coTfFontCargo.getDynamicTabular99Text()
								+ "\r\n"
								+ coTfFontCargo.getDynamicTabular99Text()
								+ "\r\n"
								+ coTfFontCargo.getDynamicTabular99Text()
								+ "\r\n"
								+ coTfFontCargo.getDynamicTabular99Text()
								+ textCargoArray[0].getText()
								+ "\r\n");
					}
				} else {
					nonDisclosure.append(
						coTfFontCargo.getDynamicTabular99Text()
							+ "\r\n"
							+ coTfFontCargo.getDynamicTabular99Text()
							+ "\r\n"
							+ coTfFontCargo.getDynamicTabular99Text()
							+ textCargoArray[0].getText()
							+ "\r\n");
				}
			}
		}

		return nonDisclosure.toString();
	}

	/**
	 * determine which non-disclosure statement applies to the programs
	 * @param programsList - program code list
	 * @return the statement number, 0 if none applies
	 */

	public static int getNonDisclosureStmts(String programsList) {
		// List order fixes the statement numbers 1 to 3, so reordering or inserting entries
		// renumbers every statement.
		ArrayList stdList = new ArrayList();
		stdList.add("FIP,TF,SDA,CDC,MA,ME,AMP,FAP,FS,SE,MC,CD");
		stdList.add("FS");
		stdList.add("TF,FS,SDA");

		List programsArrayList = CorrespondenceServices.getCorrespondenceTokens(programsList, ",");
		int stmtNum = 0;
		if (programsArrayList != null) {
			if (programsArrayList.size() == 1) {

				// A lone "FS", in any case, returns 2 before the list scan.
				if (programsList.compareToIgnoreCase(stdList.get(1).toString()) == 0)
					return Integer.parseInt("2");
			}

			for (int stdCnt = 0; stdCnt < stdList.size(); stdCnt++) {
				stmtNum = stdCnt + 1;
				for (int progListCnt = 0; progListCnt < programsArrayList.size(); progListCnt++) {
					if (CorrespondenceServices.inCodeList(
						stdList.get(stdCnt).toString(),
						programsArrayList.get(progListCnt).toString(),
						',')) {
						if (progListCnt == programsList.length() - 1) {
							break;
						}
						continue;
					} else {
						stmtNum = 0;
						break;
					}
				}

				// The first standard list that contains every requested program wins, and its
				// position plus one is the statement number; "TF,FS" gives 1 because the first
				// list holds both codes.
				if (stmtNum != 0 || stdCnt == stdList.size()) {
					return stmtNum;
				}
			}
		}
		return stmtNum;
	}

	/**
	 * function to print the Simplified Reporting Group Code
	 * @param coTfTraceIdCargo
	 * @param grpIndvReasonCodes
	 * @return String  - simplified reporting Group
	 */
	@Override
	public String getSimplfiedReportingGrpCd(CoTfTraceIdCargo coTfTraceIdCargo, List grpIndvReasonCodes) {
		StringBuffer simplifiedReportText = new StringBuffer();
		String grsIncLimitAmt = "";
		String grsTestRsltCd = "";
		long fsHhSize = 0;

		// Without an income budget, the household size stays 0, the limit prints as a formatted
		// 0.0, and the result code stays empty, so the household and limit lines below are
		// skipped.
		if (coTfTraceIdCargo.getEdgIncome() != null) {
			fsHhSize = ((EdEligFsBudgetCargo) coTfTraceIdCargo.getEdgIncome()).getFsHhSize();
			grsIncLimitAmt =
				FormatDocument.formatAmount(
					((EdEligFsBudgetCargo) coTfTraceIdCargo.getEdgIncome()).getFpil130IncLimitAmt());
			grsTestRsltCd = ((EdEligFsBudgetCargo) coTfTraceIdCargo.getEdgIncome()).getGrsTestRsltCd();
		} else {
			grsIncLimitAmt = FormatDocument.formatAmount(0.0);
		}

		simplifiedReportText.append(
			coTfFontCargo.getDynamicTabular46Text() + "SIMPLIFIED REPORTING" + DELIMIT_MAIN_PIPE);
		// Every line ends in a pipe and CRLF; a tab prefix followed directly by the terminator is
		// a blank spacer line.
		simplifiedReportText.append(coTfFontCargo.getDynamicTabular46Text() + DELIMIT_MAIN_PIPE);

		// EL3038 among the reason codes adds the spend-down line and a spacer.
		if (grpIndvReasonCodes != null && grpIndvReasonCodes.contains("EL3038")) {
			simplifiedReportText.append(
				coTfFontCargo.getDynamicTabular46Text() + coTfTextCargo.getSpendDownLine() + DELIMIT_MAIN_PIPE);
			simplifiedReportText.append(coTfFontCargo.getDynamicTabular46Text() + DELIMIT_MAIN_PIPE);
		}

		// "PS" is matched case-sensitively, "NA" in any case. The EL3039 time-limit line can only
		// appear inside this block.
		if ("PS".equals(grsTestRsltCd) || "NA".equalsIgnoreCase(grsTestRsltCd)) {
			if (grpIndvReasonCodes != null && grpIndvReasonCodes.contains("EL3039")) {

				simplifiedReportText.append(
					coTfFontCargo.getDynamicTabular46Text()
						+ coTfTextCargo.getTimeLimitLine1()
						+ DELIMIT_MAIN_PIPE);
				simplifiedReportText.append(coTfFontCargo.getDynamicTabular46Text() + DELIMIT_MAIN_PIPE);
			}

			simplifiedReportText.append(
				coTfFontCargo.getDynamicTabular46Text()
					+ coTfTextCargo.getTfLine1()
					+ " "
					+ fsHhSize
					+ DELIMIT_MAIN_PIPE);
			simplifiedReportText.append(
				coTfFontCargo.getDynamicTabular46Text()
					+ coTfTextCargo.getTs1224Limit()
					+ " "
					+ grsIncLimitAmt
					+ DELIMIT_MAIN_PIPE);
			simplifiedReportText.append(coTfFontCargo.getDynamicTabular46Text() + DELIMIT_MAIN_PIPE);
		}

		simplifiedReportText.append(
			coTfFontCargo.getDynamicTabular46Text() + coTfTextCargo.getTimeLimitLine2() + DELIMIT_MAIN_PIPE);
		simplifiedReportText.append(
			coTfFontCargo.getDynamicTabular46Text() + coTfTextCargo.getTimeLimitLine3() + DELIMIT_MAIN_PIPE);
		simplifiedReportText.append(coTfFontCargo.getDynamicTabular46Text() + DELIMIT_MAIN_PIPE);

		return simplifiedReportText.toString();

	}

	/** 
	* return fs details from ED_ELIG_FS_BUDGET
	* @return fsDetailsBuffer - fs details
	*/
	@Override
	public String getEdEligFsBudgetDetails(String langCd, long caseNum, long edgTraceId) {

		EdEligFsBudgetCargo[] edEligFsBudgetCargoArray = null;
		EdEligFsBudgetCargo edEligFsBudgetCargo = null;

		// A failed budget lookup is only logged; the method then returns an empty string.
		try {
			edEligFsBudgetCargoArray = (EdEligFsBudgetCargo[]) coDAOServices.getEdgFSBudget(caseNum, edgTraceId);
		} catch (Exception e) {
			CoDebugger.debugException("No Data found for ED_ELIG_FS_BUDGET", e);
		}

		StringBuffer fsDetailsBuffer = new StringBuffer();

		// Only the first budget row is printed.
		if (edEligFsBudgetCargoArray != null && edEligFsBudgetCargoArray.length > 0) {
			edEligFsBudgetCargo = edEligFsBudgetCargoArray[0];
		}

		if (edEligFsBudgetCargo != null) {
			fsDetailsBuffer.append(
				coTfFontCargo.getDynamicTabular46Text()
					+ edEligFsBudgetCargo.getFsHhSize()
					+ DELIMIT_MAIN_PIPE);
			fsDetailsBuffer.append(
				coTfFontCargo.getDynamicTabular46Text()
					+ edEligFsBudgetCargo.getGrsIncLimitAmt()
					+ DELIMIT_MAIN_PIPE);
		}

		return fsDetailsBuffer.toString();
	}

	public boolean getGrsTestRsltCd(EdEligFsBudgetCargo edEligFsBudgetCargo) {
		// A null cargo is replaced by a new one, so the method never throws on null input.
		EdEligFsBudgetCargo localFsBudgetCargo = edEligFsBudgetCargo == null ? new EdEligFsBudgetCargo() : edEligFsBudgetCargo;
		boolean grsTestRsltCd = false;
		
		String grsTestRsltCdPS = localFsBudgetCargo.getGrsTestRsltCd();
		// Here both "PS" and "NA" count only in exact upper case.
		if ("PS".equals(grsTestRsltCdPS)
			|| "NA".equals(grsTestRsltCdPS)) {
			grsTestRsltCd=true;
		}
		return grsTestRsltCd;
	}
}
