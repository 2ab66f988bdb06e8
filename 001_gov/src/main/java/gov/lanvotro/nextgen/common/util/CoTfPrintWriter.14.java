package gov.lanvotro.nextgen.common.util;
import gov.lanvotro.nextgen.common.bo.CoTfUtilityHelper;
import gov.lanvotro.nextgen.common.cargo.custom.CoBenefitSummaryMap;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfFontCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfPaymonthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTraceIdCargo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds the period-by-period text for a determination group. Per-call state lives in instance
 * fields that each call resets, so one instance must not serve two calls at the same time.
 */
public class CoTfPrintWriter implements ICoTfPrintWriter,FormatPrintString
{
	private CoTfFontCargo coTfFontCargo = null;
	private CoTfTextCargo coTfTextCargo  = null;
	private String DELIMIT_MAIN_PIPE = "|\r\n";
	boolean excessAssetDenial = false;
	boolean divestmentFlag = false;
	private Map reasonCodePeriods = new TreeMap();
	private Map excludedIndividualsMap = new TreeMap();
	private CoBenefitSummaryMap coBenefitSummaryMap = null;
	public static final List tpCodesForSpendDownList;

	@Override
	public String getProgramTextForMaMeEdg(String edgNumString, String programCode, String toaCode, Map coTfPaymonthMap, String languageCd,
			Map caseIndividualMap, long caseNum, boolean efipFlag, boolean spendDownFlag, boolean patientPayFlag,
			java.sql.Timestamp negativeActionDt, Map indvBaselineDtMap, boolean finalApprovedMedicadEdgFlag) {
		// These instance maps are cleared so an earlier call's periods do not carry into this one.
		reasonCodePeriods.clear();
		excludedIndividualsMap.clear();
		List grpReasonCodesPerEdg = new ArrayList();
		CoTfUtilityHelper coTfUtilityHelper = new CoTfUtilityHelper();
		Map excludedIndividualsMapLocal = new TreeMap();
		Object[] reasonCodeArray = null;
		StringBuffer summaryBuffer = new StringBuffer("");
		StringBuffer detailBuffer = new StringBuffer("");
		// Merging only looks at neighbouring entries, so the key order of this map decides which
		// periods can join.
		Iterator iterator = coTfPaymonthMap.keySet().iterator();
		String paymonth = null;
		CoTfPaymonthCargo coTfPaymonthCargo = null;
		Map coTfTraceIdCargoMap = null;
		List maUniqueExludedIndvsForPeriod = new ArrayList();
		String latestTraceIdString = null;
		java.sql.Timestamp paymonthBeginDt = null;
		java.sql.Timestamp paymonthEndDt = null;
		java.sql.Timestamp tempPaymonth = null;
		java.sql.Timestamp eligBeginDt = null;
		java.sql.Timestamp eligEndDt = null;
		CoTfTraceIdCargo coTfTraceIdCargo = null;
		CoTfTraceIdCargo coTfTraceIdCargo1 = null;
		CoTfTraceIdCargo coTfTraceIdCargo2 = null;
		boolean identical = false;
		boolean excludedMemberFound = false;
		String activityType = "";
		boolean maDeductibleMet = false;
		boolean maTableHeaderAdded = true;
		StringBuilder contactSpecialistText = new StringBuilder("");
		StringBuilder esoCoveragesMembers = new StringBuilder("");
		List uniqueEsoCoverageIndvIds = new ArrayList();
		excessAssetDenial = false;

		StringBuffer overrideBuffer=new StringBuffer();
		boolean overrideFlag=true;

		// Created on the first call and kept by this writer for later calls.
		if(coBenefitSummaryMap == null){
			coBenefitSummaryMap = new CoBenefitSummaryMap(coTfFontCargo, coTfTextCargo);
		}
		divestmentFlag=false;

		while (iterator.hasNext()) {
			paymonth = (String) iterator.next();
			coTfPaymonthCargo = (CoTfPaymonthCargo) coTfPaymonthMap.get(paymonth);
			latestTraceIdString = coTfPaymonthCargo.getLatestTraceIdString();
			coTfTraceIdCargoMap = coTfPaymonthCargo.getTraceIdCargoMap();
			coTfTraceIdCargo = (CoTfTraceIdCargo) coTfTraceIdCargoMap.get(latestTraceIdString);
			// A paymonth with no cargo for its latest trace id is skipped and neither opens nor
			// closes a run.
			if (coTfTraceIdCargo != null) {
				// The override note is built once but appended after every summary written from
				// then on.
				if(overrideFlag && (coTfTraceIdCargo.getEdgOverrideSw()=='Y' || coTfTraceIdCargo.getHearingOverrideSw()=='Y' )){
					overrideBuffer.append(coTfFontCargo.getDynamicTabular291Text()+coTfTextCargo.getBeginDateLabel()+ DELIMIT_MAIN_PIPE);
					overrideFlag=false;
				}


				List groupReasonCodeList = coTfTraceIdCargo.getGroupReasonsList();
				if(groupReasonCodeList != null && groupReasonCodeList.contains("EL2002")){
					divestmentFlag = true;
				}
				// Excluded-member and ESO data are read from the open period before the slots
				// shift.
				if(coTfTraceIdCargo1 != null){
					if (coTfTraceIdCargo1.getExcludedIndividualsList() != null) {
						excludedMemberFound = true;
						if (maUniqueExludedIndvsForPeriod == null) {
							maUniqueExludedIndvsForPeriod = new ArrayList();
						}
						if (coTfTraceIdCargo1.getCoTfIndividualCargoMap() != null) {
							excludedIndividualsMapLocal = coTfUtilityHelper.createExcludedIndividualsReasonList(coTfTraceIdCargo1
									.getCoTfIndividualCargoMap(), excludedIndividualsMapLocal, coTfTraceIdCargo1.getExcludedIndividualsList());
						}
						grpReasonCodesPerEdg = coTfUtilityHelper.getGrpReasonCodesForPrograms(coTfTraceIdCargo1, grpReasonCodesPerEdg,
								maUniqueExludedIndvsForPeriod);
						reasonCodeArray = new Object[] { grpReasonCodesPerEdg, excludedIndividualsMapLocal, maUniqueExludedIndvsForPeriod };
					}
					if(coTfTraceIdCargo1.getEsoIndvIdList() != null){
						coTfUtilityHelper.adjustESOMembers(coTfFontCargo, esoCoveragesMembers, caseIndividualMap, coTfTraceIdCargo1.getEsoIndvIdList(), uniqueEsoCoverageIndvIds);
					}
				}
				// Only "IN" is kept, and once set it stays for the rest of the call.
				if ("IN".equals(coTfTraceIdCargo.getActivityType())) {
					activityType = coTfTraceIdCargo.getActivityType();
				}
				if (coTfTraceIdCargo2 == null && coTfTraceIdCargo1 == null) {
					coTfTraceIdCargo1 = coTfTraceIdCargo;
				} else if(coTfTraceIdCargo2 == null){
					coTfTraceIdCargo2 = coTfTraceIdCargo;
				}

				// Once any period's reasons include EL2001, the flag stays true until the next
				// call.
				if(!excessAssetDenial){
					excessAssetDenial = coTfUtilityHelper.isAssetDnRsnCdFound(coTfTraceIdCargo.getGroupReasonsList(), "EL2001");
				}

				// Runs are merged with two slots. Slot 1 holds the period still open and slot 2
				// the one after it. A period is written only when the next one cannot be joined to
				// it, so the last open period is always left for the block after the loop.
				if(null != coTfTraceIdCargo1 && null != coTfTraceIdCargo2){
					// Two periods join only when they touch, for example one ending on the last
					// day of a month and the next starting the first of the following month, and
					// their cargos compare equal for this program and TOA.
					if(areDatesDifferBy1Day(coTfTraceIdCargo1.getPaymentEndDt(), coTfTraceIdCargo2.getPaymentBeginDt() )){
						identical = isTraceIdCargosAreEqual(coTfTraceIdCargo1, coTfTraceIdCargo2, programCode, toaCode);
					}
					else{
						identical = false;
					}
					if(identical){
						// The start of a merged run is taken from its first cargo only. Each later
						// merge pushes the end date out.
						if (paymonthBeginDt == null){
							paymonthBeginDt = coTfTraceIdCargo1.getPaymentBeginDt();
							eligBeginDt = coTfTraceIdCargo1.getEligibilityBeginDt();
						}
						paymonthEndDt = coTfTraceIdCargo2.getPaymentEndDt();
						eligEndDt = coTfTraceIdCargo2.getEdgEligibilityEndDt();
						// The current cargo is also the one in slot 2, so the run carries on from
						// the latest period.
						coTfTraceIdCargo1 = coTfTraceIdCargo;
						coTfTraceIdCargo2 = null;
						continue;
					}else{
						tempPaymonth = coTfTraceIdCargo1.getPaymentBeginDt();
					}
				}else{
					// The first cargo seen waits here until a second one arrives to compare
					// against.
					continue;
				}
				if (paymonthBeginDt == null){
					paymonthBeginDt = tempPaymonth;
				}
				if (eligBeginDt == null){
					eligBeginDt = coTfTraceIdCargo1.getEligibilityBeginDt();
				}
				eligEndDt = coTfTraceIdCargo2.getEdgEligibilityEndDt();
				paymonthEndDt = coTfTraceIdCargo1.getPaymentEndDt();
				// Once cleared, this flag is never set back, so every later table header leaves
				// out patient pay.
				if (coTfTraceIdCargo1.getCoPayAmount() <= 0){
					patientPayFlag = false;
				}
				// When the deductible is met, the row shows eligibility dates instead of payment
				// dates.
				if (coTfTraceIdCargo1.getSpendDownAmount() == 0 && tpCodesForSpendDownList.contains(coTfTraceIdCargo1.getToaCd())
						&& "AP".equals(coTfTraceIdCargo1.getActionType()) && coTfTraceIdCargo1.getCoPayAmount() <= 0){
					maDeductibleMet = true;
					paymonthBeginDt = eligBeginDt;
					paymonthEndDt = eligEndDt;
				} else{
					maDeductibleMet = false;
				}

				// A header goes before the first row, before any deductible-met row, and after any
				// row whose detail text was not empty.
				if (maTableHeaderAdded) {
					summaryBuffer.append(coTfUtilityHelper.getMaMeTableHeader(languageCd, patientPayFlag, coTfTextCargo, coTfFontCargo));
					maTableHeaderAdded = false;
				} else if (maDeductibleMet) {
					summaryBuffer.append(coTfUtilityHelper.getMaMeTableHeader(languageCd, patientPayFlag, coTfTextCargo, coTfFontCargo));
					maTableHeaderAdded = false;
				} else  if (detailBuffer.length() != 0) {
					summaryBuffer.append(coTfUtilityHelper.getMaMeTableHeader(languageCd, patientPayFlag, coTfTextCargo, coTfFontCargo));
					maTableHeaderAdded = false;
				}
				summaryBuffer.append(getSummaryText(programCode, coTfTraceIdCargo1, getDateFormatted(paymonthBeginDt),
						getPayMonthEndDt(programCode, paymonthEndDt, coTfTraceIdCargo1), caseIndividualMap, caseNum, activityType, toaCode));
				summaryBuffer.append(overrideBuffer.toString());
				updateBenefitSummaryForMedicaid(toaCode, maDeductibleMet, coTfTraceIdCargo1, caseIndividualMap, activityType, paymonthBeginDt, paymonthEndDt);

				if (excludedMemberFound) {
					StringBuffer excludedMemBuf = new StringBuffer("");
					excludedMemBuf.append(getDateFormatted(paymonthBeginDt));
					excludedMemBuf.append(" - ");
					excludedMemBuf.append(getPayMonthEndDt(programCode, paymonthEndDt, coTfTraceIdCargo1));
					// The key is the displayed "begin - end" range. Two periods with the same text
					// range overwrite each other in this TreeMap.
					excludedIndividualsMap.put(excludedMemBuf.toString(), reasonCodeArray);
					excludedMemberFound = false;
					grpReasonCodesPerEdg = null;
					// Set to null so the next excluded period starts a new list at the null check
					// above.
					maUniqueExludedIndvsForPeriod = null;
				}
				detailBuffer = getDetailTextForProgramsMaMe(coTfTraceIdCargo1, coTfUtilityHelper,
						esoCoveragesMembers, programCode, languageCd, toaCode, caseNum,
						paymonthBeginDt, paymonthEndDt, negativeActionDt, caseIndividualMap,
						contactSpecialistText, indvBaselineDtMap, finalApprovedMedicadEdgFlag);

				summaryBuffer.append(detailBuffer.toString());

				// Setting traceIdCargo no2 as traceIdCargo no1 and resetting all the other variables if dates are not identical...
				tempPaymonth = null;
				paymonthBeginDt = null;
				paymonthEndDt = null;
				coTfTraceIdCargo1 = coTfTraceIdCargo;
				coTfTraceIdCargo2 = null;
				eligBeginDt = null;
				eligEndDt = null;
			}
		}

		// Writes out the period still held in slot 1, which the loop never emits.
		if(coTfTraceIdCargo1 != null){
			// A null start means the last cargo was not merged, so its own payment dates are used.
			if (paymonthBeginDt == null) {
				paymonthBeginDt = coTfTraceIdCargo1.getPaymentBeginDt();
				paymonthEndDt = coTfTraceIdCargo1.getPaymentEndDt();
			}
			if (coTfTraceIdCargo1.getCoPayAmount() <= 0) {
				patientPayFlag = false;
			}
			if (coTfTraceIdCargo1.getSpendDownAmount() == 0 && tpCodesForSpendDownList.contains(coTfTraceIdCargo1.getToaCd())
					&& "AP".equals(coTfTraceIdCargo1.getActionType()) && coTfTraceIdCargo1.getCoPayAmount() <= 0){
				maDeductibleMet = true;
				// eligBeginDt is set only when the last cargo ended a merged run.
				if(eligBeginDt == null){
					paymonthBeginDt = coTfTraceIdCargo1.getEligibilityBeginDt();
					paymonthEndDt = coTfTraceIdCargo1.getEdgEligibilityEndDt();
				} else{
					paymonthBeginDt = eligBeginDt;
					paymonthEndDt = eligEndDt;
				}
			} else{
				maDeductibleMet = false;
			}
			if (maTableHeaderAdded) {
				summaryBuffer.append(coTfUtilityHelper.getMaMeTableHeader(languageCd, patientPayFlag, coTfTextCargo, coTfFontCargo));
				maTableHeaderAdded = false;
			} else if (maDeductibleMet) {
				summaryBuffer.append(coTfUtilityHelper.getMaMeTableHeader(languageCd, patientPayFlag, coTfTextCargo, coTfFontCargo));
				maTableHeaderAdded = false;
			}else if (detailBuffer.length() != 0) {
				summaryBuffer.append(coTfUtilityHelper.getMaMeTableHeader(languageCd, patientPayFlag, coTfTextCargo, coTfFontCargo));
				maTableHeaderAdded = false;
			}
			summaryBuffer.append(getSummaryText(programCode, coTfTraceIdCargo1, getDateFormatted(paymonthBeginDt),
					getPayMonthEndDt(programCode, paymonthEndDt, coTfTraceIdCargo1), caseIndividualMap, caseNum, activityType, toaCode));
			updateBenefitSummaryForMedicaid(toaCode, maDeductibleMet, coTfTraceIdCargo1, caseIndividualMap, activityType, paymonthBeginDt, paymonthEndDt);

			if(overrideFlag && (coTfTraceIdCargo1.getEdgOverrideSw()=='Y' || coTfTraceIdCargo1.getHearingOverrideSw()=='Y' ) ){
				overrideBuffer.append(coTfFontCargo.getDynamicTabular291Text()+coTfTextCargo.getBeginDateLabel()+ DELIMIT_MAIN_PIPE);
				overrideFlag=false;
			}
			summaryBuffer.append(overrideBuffer.toString());
			if (coTfTraceIdCargo1 != null && coTfTraceIdCargo1.getExcludedIndividualsList() != null) {
				if (coTfTraceIdCargo1.getCoTfIndividualCargoMap() != null) {
					excludedIndividualsMapLocal = coTfUtilityHelper.createExcludedIndividualsReasonList(coTfTraceIdCargo1
							.getCoTfIndividualCargoMap(), excludedIndividualsMapLocal, coTfTraceIdCargo1.getExcludedIndividualsList());
					if (maUniqueExludedIndvsForPeriod == null) {
						maUniqueExludedIndvsForPeriod = new ArrayList();
					}
					grpReasonCodesPerEdg = coTfUtilityHelper.getGrpReasonCodesForPrograms(coTfTraceIdCargo1, grpReasonCodesPerEdg,
							maUniqueExludedIndvsForPeriod);
					reasonCodeArray = new Object[] { grpReasonCodesPerEdg, excludedIndividualsMapLocal, maUniqueExludedIndvsForPeriod };
				}
				StringBuffer excludedMemBuf = new StringBuffer("");
				excludedMemBuf.append(getDateFormatted(paymonthBeginDt));
				excludedMemBuf.append(" - ");
				excludedMemBuf.append(getPayMonthEndDt(programCode, paymonthEndDt, coTfTraceIdCargo1));
				excludedIndividualsMap.put(excludedMemBuf.toString(), reasonCodeArray);
				grpReasonCodesPerEdg = null;
				maUniqueExludedIndvsForPeriod = null;
			}

			if(coTfTraceIdCargo1.getEsoIndvIdList() != null){
				coTfUtilityHelper.adjustESOMembers(coTfFontCargo, esoCoveragesMembers, caseIndividualMap, coTfTraceIdCargo1.getEsoIndvIdList(), uniqueEsoCoverageIndvIds);
			}
			detailBuffer = getDetailTextForProgramsMaMe(coTfTraceIdCargo1, coTfUtilityHelper,
					esoCoveragesMembers, programCode, languageCd, toaCode, caseNum,
					paymonthBeginDt, paymonthEndDt, negativeActionDt, caseIndividualMap,
					contactSpecialistText, indvBaselineDtMap, finalApprovedMedicadEdgFlag);

			summaryBuffer.append(detailBuffer.toString());
		}

		// Extra lines are added only for a final approved group whose last period has status "CE".
		if(finalApprovedMedicadEdgFlag && coTfTraceIdCargo1 != null && "CE".equals(coTfTraceIdCargo1.getBenefitStatus())){
			summaryBuffer.append(coTfFontCargo.getDynamicTabular98Text()+coTfTextCargo.getNewMeBeginningCurrentIncomeRandRText()+"\r\n");
			summaryBuffer.append(coTfFontCargo.getDynamicTabular98Text()+coTfTextCargo.getMaLine2()+"\r\n");
			summaryBuffer.append(coTfFontCargo.getDynamicTabular98Text()+DELIMIT_MAIN_PIPE);
			summaryBuffer.append(coTfFontCargo.getDynamicTabular98Text()+coTfTextCargo.getNewMeAMonthCurrentIncomeRandRText()+"\r\n");
			summaryBuffer.append(coTfFontCargo.getDynamicTabular98Text()+DELIMIT_MAIN_PIPE);
			finalApprovedMedicadEdgFlag = false;
		}

		//combined benefit summary for all type of medicaid programs
		return summaryBuffer.append("BENEFITSUMMARYSTARTS").append(coBenefitSummaryMap.getAllTypeOfMedicaidSummary()).toString();
	}
}
