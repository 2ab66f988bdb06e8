package gov.lanvotro.nextgen.co.cargo.custom;

import gov.lanvotro.nextgen.co.bo.CoNoDUtilityAssembler;
import gov.lanvotro.nextgen.co.util.INoticeOfDecision;
import gov.lanvotro.nextgen.common.cargo.custom.CoNoDCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoProgramSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.FormatPrintString;
import gov.lanvotro.nextgen.common.util.PrintDate;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CoNoticeOfDecisions extends CoNoDUtilityAssembler implements INoticeOfDecision, FormatPrintString {
	// ======Individual id to display name, filled by setCaseIndividualsDetails()====================
	private Map caseIndividualsMap = null;

	// ================================================
	// Appends the eligibility group number and head name for the
	// given edg of the given program. Returns formattedText
	// unchanged if the program has no ProgramSummaryCargo or the
	// edg is not found in it.
	// ================================================
	protected StringBuffer getProgramEdgSummaryText(StringBuffer formattedText, String programCd, Long edgLong,
			String cgStatusCd) {
		CoProgramSummaryCargo localProgramSummaryCargo = (CoProgramSummaryCargo) getProgramSummaryMap().get(programCd);
		if (localProgramSummaryCargo == null) {
			return formattedText;
		}
		ArrayList localEdgOneTraceIdList = localProgramSummaryCargo.getEdgOneTraceIdList();
		ArrayList localEdgList = null;
		// cgStatusCd must not be null. "AP" selects the approved edg list, and any other code
		// selects the NA list.
		if (cgStatusCd.equals("AP")) {
			localEdgList = localProgramSummaryCargo.getEdgList();
		} else {
			localEdgList = localProgramSummaryCargo.getNaEdgList();
		}
		int size = localEdgList.size();
		Long localEdgLong = null;
		Long localTraceIdLong = null;
		CoNoDCargo localCoNoDCargo = null;

		for (int i = 0; i < size; i++) {
			localEdgLong = (Long) localEdgList.get(i);
			// The trace id list is read at the same index as the edg list, so it must be at least
			// as long as whichever edg list was picked. Only the first entry matching edgLong is
			// written, because of the break below.
			localTraceIdLong = (Long) localEdgOneTraceIdList.get(i);
			if (!localEdgLong.equals(edgLong)) {
				continue;
			}
			localCoNoDCargo = (CoNoDCargo) getCoNoDCargoMap().get(localTraceIdLong);

			formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
			formattedText.append(getDynamicTextnormalLocal() + getEligbilityGroupNumberLabel() + localEdgLong.longValue()
					+ "\u00a4");
			formattedText.append(getDynamicTextnormalLocal() + getEligbilityGroupHeadNameLabel()
					+ localCoNoDCargo.getEdgName() + "\u00a4");
			break;
		}// for i<size;i++
		return formattedText;
	}// method

	public Map getCaseIndividualsMap() {
		return caseIndividualsMap;
	}

	public void setCaseIndividualsMap(Map caseIndividualsMap) {
		this.caseIndividualsMap = caseIndividualsMap;
	}

	/**
	 * Builds the map from individual id to display name and the comma-separated id string for the
	 * case. It must run before the income and resource text is built, because those methods look
	 * names up in this map.
	 */
	protected void setCaseIndividualsDetails() throws CoException {
		DcCaseIndividualCargo[] result = null;
		result = (DcCaseIndividualCargo[]) coDAOServices.getAllDcCaseIndividuals(getCaseNum());
		HashMap indvIdNameMap = null;
		StringBuffer temp = null;
		int size = result.length;
		indvIdNameMap = new HashMap(size);
		StringBuffer indvIdBuffer = new StringBuffer();
		DcIndvCargo indvIdCargo = null;
		for (int i = 0; i < size; i++) {
			// An individual listed twice in the case is named and added to the id string only
			// once.
			if (!indvIdNameMap.containsKey(new Long(result[i].getIndvId()))) {
				indvIdBuffer.append(result[i].getIndvId());
				if (i < (size - 1)) {
					indvIdBuffer.append(",");
				}
				// Only the first record returned for the individual is used for the name.
				indvIdCargo = (DcIndvCargo) coDAOServices.getDcIndividual(result[i].getIndvId())[0];
				// Each present name part is followed by a space, and the suffix is replaced by its
				// NAMESUFFIX description. For example, first "Ann", no middle, last "Lee" and no
				// suffix gives "Ann Lee " with a trailing space.
				temp = new StringBuffer();
				if (indvIdCargo.getFirstName() != null) {
					temp.append(indvIdCargo.getFirstName());
					temp.append(" ");
				}
				if (indvIdCargo.getMidName() != null) {
					temp.append(indvIdCargo.getMidName());
					temp.append(" ");
				}
				if (indvIdCargo.getLastName() != null) {
					temp.append(indvIdCargo.getLastName());
					temp.append(" ");
				}
				if (indvIdCargo.getSufxName() != null) {
					temp.append(ReferenceTableAccess.getRefDescription(indvIdCargo.getSufxName(), "NAMESUFFIX"));
				}
				indvIdNameMap.put(new Long(result[i].getIndvId()), temp.toString());
				temp = null;
			}
		}
		// If the case has no individuals, the id string is empty and the map is empty.
		setAllIndvIdString(indvIdBuffer.toString());
		setCaseIndividualsMap(indvIdNameMap);
		CoDebugger.debugInformation("setCaseIndividualsDetails() sets --- " + "all individuals in the case = " + getCaseNum()
				+ " have been put in the method");
	}// method

	// /=====Releases the dynamic text cargo array===================/////
	protected void revokeMemory() {
		setDynamicTextCargoArray(null);
	}

	// =============Builds the income, resource or combined section for each
	// trace id of the given edg==========/
	protected StringBuffer getSection(StringBuffer formattedText, String program, String incomeOrResourceSection,
			Long edgLong, String cgStatusCd) {
		// === Initializing Variables
		CoProgramSummaryCargo localProgramSummaryCargo = null;
		// There is no null check here: the program must have a summary, and the edg must have a
		// trace id list for the chosen status.
		localProgramSummaryCargo = (CoProgramSummaryCargo) getProgramSummaryMap().get(program);
		CoNoDCargo localCoNoDCargo = null;
		Long localTraceIdLong = null;
		String paymentBeginDate = null;
		String paymentEndDate = getOngoingLabel();
		HashMap localEdgTraceIdListMap = null;
		ArrayList localEdgTraceIdList = null;
		if (cgStatusCd.equals("AP")) {
			localEdgTraceIdListMap = localProgramSummaryCargo.getEdgTraceIdListMap();
		} else {
			localEdgTraceIdListMap = localProgramSummaryCargo.getNaEdgTraceIdListMap();
		}
		localEdgTraceIdList = (ArrayList) localEdgTraceIdListMap.get(edgLong);

		int noOfTraceIds = localEdgTraceIdList.size();
		// Trace ids are walked from last to first, so the periods print in reverse list order.
		for (int i = noOfTraceIds - 1; i >= 0; i--) {
			localTraceIdLong = (Long) localEdgTraceIdList.get(i);
			localCoNoDCargo = (CoNoDCargo) getCoNoDCargoMap().get(localTraceIdLong);
			if (localCoNoDCargo.getPaymentBeginDate() != null) {
				paymentBeginDate = CorrespondenceServices.getDateToPrint(2, new PrintDate(localCoNoDCargo.getPaymentBeginDate()));
			} else {
				// A missing begin date prints as a single space, and a missing end date prints as
				// the ongoing label.
				paymentBeginDate = " ";
			}

			if (localCoNoDCargo.getPaymentEndDate() != null) {
				paymentEndDate = CorrespondenceServices
						.getDateToPrint(2, new PrintDate(localCoNoDCargo.getPaymentEndDate()));
			} else {
				paymentEndDate = getOngoingLabel();
			}
			// Only "INCOME", "RESOURCE" and "INCOME_AND_RESOURCE_SECTION" produce output. Any
			// other value appends nothing.
			if (incomeOrResourceSection.equals("INCOME")) {

				if (localCoNoDCargo.getIsAnyIndividualIncomePresent()) {
					formattedText.append(getDynamicTextBoldLocal() + paymentBeginDate + " " + "-" + " " + paymentEndDate
							+ "\u00a4");
					formattedText.append(getDynamicTextnormalLocal() + getNormalStraightLine() + "\u00a4");
					formattedText.append(getDynamicTabular33Text() + getIncomeStartLineText() + "\u00a4");
					formattedText.append(getDynamicTextnormalLocal() + getNormalStraightLine() + "\u00a4");
					// ===get individual's income
					formattedText.append(getAllIndvIncomeText(new StringBuffer(), localCoNoDCargo));
					formattedText.append(getDynamicTextnormalLocal() + getNormalStraightLine() + "\u00a4");
					formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");

				}

			} else if (incomeOrResourceSection.equals("RESOURCE")) {
				if (localCoNoDCargo.getIsAnyIndividualResourcePresent()) {
					formattedText.append(getDynamicTextBoldLocal() + paymentBeginDate + " " + "-" + " " + paymentEndDate
							+ "\u00a4");
					formattedText.append(getDynamicTextnormalLocal() + getNormalStraightLine() + "\u00a4");
					formattedText.append(getDynamicTabular36Text() + getIndividualResourceStartLine() + "\u00a4");
					formattedText.append(getDynamicTextnormalLocal() + getNormalStraightLine() + "\u00a4");
					formattedText.append(getAllIndvResourceText(new StringBuffer(), localCoNoDCargo));
					formattedText.append(getDynamicTextnormalLocal() + getNormalStraightLine() + "\u00a4");
					formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
				}// if
			} else if (incomeOrResourceSection.equals("INCOME_AND_RESOURCE_SECTION")) {
				// For FS, MA and TF the period header and both blocks are always written, even
				// when the presence flags are false. Other programs write them only when a flag is
				// set, with resources before income.
				if (program.equals("FS") || program.equals("MA") || program.equals("TF")) {
					formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
					formattedText.append(getDynamicTextBoldLocal() + paymentBeginDate + " " + "-" + " " + paymentEndDate
							+ "\u00a4");
					formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
					formattedText.append(getEdgResourceText(new StringBuffer(), localCoNoDCargo));
					formattedText.append(getEdgIncomeText(new StringBuffer(), localCoNoDCargo));
				} else {
					if ((localCoNoDCargo.getIsEdgIncomePresent()) || (localCoNoDCargo.getIsEdgResourcesPresent())) {
						formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
						formattedText.append(getDynamicTextBoldLocal() + paymentBeginDate + " " + "-" + " " + paymentEndDate
								+ "\u00a4");
						formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
						if (localCoNoDCargo.getIsEdgResourcesPresent()) {
							formattedText.append(getEdgResourceText(new StringBuffer(), localCoNoDCargo));
						}
						if (localCoNoDCargo.getIsEdgIncomePresent()) {
							formattedText.append(getEdgIncomeText(new StringBuffer(), localCoNoDCargo));
						}
					}
				}

			}// if INCOME_AND_RESOURCE_SECTION
		}// for i

		return formattedText;
	}// method

	// /==========================this method retrieves all individual
	// income from the CoNoDCargo=============////
	private StringBuffer getAllIndvIncomeText(StringBuffer formattedText, CoNoDCargo localCoNoDCargo) {
		HashMap localNodIndividualCargoMap = localCoNoDCargo.getIndividualCargoMap();
		CoNodIndividualCargo localCoNodIndividualCargo = null;
		Object indvIncomeCargo = null;
		Long localIndvIdLong = null;
		String individualName = null;
		Iterator iterator = null;
		// Keys come from a HashMap, so individuals print in no fixed order.
		iterator = localNodIndividualCargoMap.keySet().iterator();
		Map individualsMap = getCaseIndividualsMap();

		while (iterator.hasNext()) {
			localIndvIdLong = (Long) iterator.next();
			// The name is null when the individual is not in the case map built by
			// setCaseIndividualsDetails().
			individualName = (String) individualsMap.get(localIndvIdLong);
			localCoNodIndividualCargo = (CoNodIndividualCargo) localNodIndividualCargoMap.get(localIndvIdLong);
			indvIncomeCargo = localCoNodIndividualCargo.getIncomeBudgetCargo();
			formattedText.append(getIndvIncome(new StringBuffer(), indvIncomeCargo, localCoNoDCargo, individualName));
		}// while

		// /=====adding the TANF EXCLUSION TEXT HERE================
		if (localCoNoDCargo.getTanfIncomeExcludedIndvIdWithExclusionEndDateMap() != null) {
			String exclusionText = null;
			HashMap exclusionIndsWithEndDateMap = localCoNoDCargo.getTanfIncomeExcludedIndvIdWithExclusionEndDateMap();
			Iterator iterator1 = exclusionIndsWithEndDateMap.keySet().iterator();
			Long indvIdLong = null;
			String payMonthYear = localCoNoDCargo.getPayMonthDescription();
			String exclusionEndDate = null;
			while (iterator1.hasNext()) {
				indvIdLong = (Long) iterator1.next();
				individualName = (String) individualsMap.get(indvIdLong);
				exclusionEndDate = (String) exclusionIndsWithEndDateMap.get(indvIdLong);
				exclusionText = getTanfExclusionText();
				exclusionText = CorrespondenceServices.replace(exclusionText, "&&INDIVIDUAL", individualName);
				exclusionText = CorrespondenceServices.replace(exclusionText, "&&PAYMONTHYEAR", payMonthYear);
				exclusionText = CorrespondenceServices.replace(exclusionText, "&&EXCLUSION_END_DT", exclusionEndDate);
				formattedText.append(getDynamicTextnormalLocal() + exclusionText + "\u00a4");
			}
		}
		return formattedText;
	}// method getAllIndvIncomeText

	/**
	 * Writes one resource block per individual in the cargo's individual map. The order and the
	 * name lookup follow the same rules as getAllIndvIncomeText.
	 */
	private StringBuffer getAllIndvResourceText(StringBuffer formattedText, CoNoDCargo localCoNoDCargo) {
		HashMap localNodIndividualCargoMap = localCoNoDCargo.getIndividualCargoMap();
		CoNodIndividualCargo localCoNodIndividualCargo = null;
		EdIndvRscBudgetCargo edIndvRscBudgetCargo = null;

		Long localIndvIdLong = null;
		String individualName = null;
		Iterator iterator = null;
		iterator = localNodIndividualCargoMap.keySet().iterator();
		Map individualsMap = getCaseIndividualsMap();

		while (iterator.hasNext()) {
			localIndvIdLong = (Long) iterator.next();
			individualName = (String) individualsMap.get(localIndvIdLong);
			localCoNodIndividualCargo = (CoNodIndividualCargo) localNodIndividualCargoMap.get(localIndvIdLong);
			edIndvRscBudgetCargo = localCoNodIndividualCargo.getResourceBudgetCargo();
			formattedText.append(getIndvResource(new StringBuffer(), edIndvRscBudgetCargo, individualName));
		}// while

		return formattedText;
	}// method getAllIndvResourceText

	private StringBuffer getEdgFsIncome(StringBuffer formattedText, EdEligFsBudgetCargo edEligFsBudgetCargo,
			CoNoDCargo localCoNoDCargo) {
		// A null budget is replaced by a new empty cargo, so the lines are still written, with
		// that cargo's default amounts and codes.
		EdEligFsBudgetCargo localFsBudgetCargo = edEligFsBudgetCargo == null ? new EdEligFsBudgetCargo()
				: edEligFsBudgetCargo;// empty budget when none is given
		double cntblGrossIncomeAmount = localFsBudgetCargo.getCntblGrsIncAmt();
		double cntblNetIncomeAmount = localFsBudgetCargo.getNetIncAmt();
		double netIncomeLimitAmount = localFsBudgetCargo.getNetIncLimitAmt();
		double grossIncomeLimitAmount = localFsBudgetCargo.getGrsIncLimitAmt();
		String grossIncomeResult = localFsBudgetCargo.getGrsTestRsltCd();
		String netIncomeResult = localFsBudgetCargo.getNetTestRsltCd();
		String cntblGrossIncome = CoNoDUtilityAssembler.formatAmount(cntblGrossIncomeAmount).trim();
		String cntblNetIncome = CoNoDUtilityAssembler.formatAmount(cntblNetIncomeAmount).trim();
		String netIncomeLimit = CoNoDUtilityAssembler.formatAmount(netIncomeLimitAmount).trim();
		String grossIncomeLimit = CoNoDUtilityAssembler.formatAmount(grossIncomeLimitAmount).trim();

		try {
			// Result codes are turned into descriptions from the EDRESULT table. Any language
			// other than "EN" uses the language-specific description.
			if (!getLanguageCd().equals("EN")) {
				grossIncomeResult = ReferenceTableAccess.getLangDescription(getLanguageCd(), grossIncomeResult, "EDRESULT");
			} else {
				grossIncomeResult = ReferenceTableAccess.getRefDescription(grossIncomeResult, "EDRESULT");
			}

		} catch (NoDataFoundException e) {
			CoDebugger.debugException("No Data found for grossIncomeResult = " + grossIncomeResult + " for traceId = "
					+ localCoNoDCargo.getEdgTraceId(), e);
		}
		try {
			if (!getLanguageCd().equals("EN")) {
				netIncomeResult = ReferenceTableAccess.getLangDescription(getLanguageCd(), netIncomeResult, "EDRESULT");
			} else {
				netIncomeResult = ReferenceTableAccess.getRefDescription(netIncomeResult, "EDRESULT");
			}

		} catch (NoDataFoundException e) {
			CoDebugger.debugException("No Data found for netIncomeResult = " + netIncomeResult + " for traceId = "
					+ localCoNoDCargo.getEdgTraceId(), e);
		}
		// Amount lines use Tabular2 and result lines use Tabular22. The order is gross amount,
		// limit, result, then net amount, limit, result.
		formattedText.append(getDynamicTabular2Text() + getTotalCountableGrossIncomeLabel() + "\u00a7"
				+ cntblGrossIncome + "\u00a4");
		formattedText.append(
				getDynamicTabular2Text() + getGrossIncomeLimitLabel() + "\u00a7" + grossIncomeLimit + "\u00a4");
		formattedText.append(
				getDynamicTabular22Text() + getGrossIncomeResultLabel() + "\u00a7" + grossIncomeResult + "\u00a4");
		formattedText.append(
				getDynamicTabular2Text() + getTotalCountableNetIncomeLabel() + "\u00a7" + cntblNetIncome + "\u00a4");
		formattedText.append(
				getDynamicTabular2Text() + getNetIncomeLimitLabel() + "\u00a7" + netIncomeLimit + "\u00a4");
		formattedText.append(
				getDynamicTabular22Text() + getNetIncomeResultLabel() + "\u00a7" + netIncomeResult + "\u00a4");
		formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
		return formattedText;
	}// method

	/**
	 * Writes only the net income test lines for an MA budget, with the same null budget and code
	 * lookup handling as getEdgFsIncome.
	 */
	private StringBuffer getEdgMaIncome(StringBuffer formattedText, EdEligFmaBudgetCargo edEligFmaBudgetCargo,
			CoNoDCargo localCoNoDCargo) {
		EdEligFmaBudgetCargo localFmaBudgetCargo = edEligFmaBudgetCargo == null ? new EdEligFmaBudgetCargo()
				: edEligFmaBudgetCargo;// empty budget when none is given

		double cntblNetIncomeAmount = localFmaBudgetCargo.getNetCntblIncAmt();
		double netIncomeLimitAmount = localFmaBudgetCargo.getFmaIncLimitAmt();
		String netIncomeResult = localFmaBudgetCargo.getFmaIncRsltCd();
		String cntblNetIncome = CoNoDUtilityAssembler.formatAmount(cntblNetIncomeAmount).trim();
		String netIncomeLimit = CoNoDUtilityAssembler.formatAmount(netIncomeLimitAmount).trim();

		try {
			if (!getLanguageCd().equals("EN")) {
				netIncomeResult = ReferenceTableAccess.getLangDescription(getLanguageCd(), netIncomeResult, "EDRESULT");
			} else {
				netIncomeResult = ReferenceTableAccess.getRefDescription(netIncomeResult, "EDRESULT");
			}

		} catch (NoDataFoundException e) {
			CoDebugger.debugException("No Data found for netIncomeResult = " + netIncomeResult + " for traceId = "
					+ localCoNoDCargo.getEdgTraceId(), e);
		}
		formattedText.append(
				getDynamicTabular2Text() + getTotalCountableNetIncomeLabel() + "\u00a7" + cntblNetIncome + "\u00a4");
		formattedText.append(
				getDynamicTabular2Text() + getNetIncomeLimitLabel() + "\u00a7" + netIncomeLimit + "\u00a4");
		formattedText.append(
				getDynamicTabular22Text() + getNetIncomeResultLabel() + "\u00a7" + netIncomeResult + "\u00a4");
		formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
		return formattedText;
	}// method

}
