package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.FIMAllowance;
import com.ixbevia.IE.MA.vos.Income;
import com.ixbevia.IE.MA.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIndEnrlmtCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMagiIncomeDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleExpCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.common.util.StringUtils;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class MAEligibilityLoader {

	MAEgDataReader maEgDataReader = new MAEgDataReader();
	MAEgDataBO maEgDataBO = new MAEgDataBO();
	Case caseObject = new Case();
	MAEgDataFilter maEgDataFilter = new MAEgDataFilter();

	/**
	 * Loads employment, unearned, self-employment, MAGI and enrollment income
	 * for each non-FFM person of the case and reports whether any income exists.
	 */
	private boolean loadIncomeData(Timestamp edm, DcCaseProfileCargo dcCaseProfileCargo, TreeSet<String> livingSitCodes,
			DcMagiIncomeDetailsCargo[] arrMagiIncomeDetCargoAll, String allIndvIds,
			Map<Long, List<String>> personNameMap) throws Exception {
		EDBCMAPERFORMANCELogger
				.debug("Entering MAEligibilityLoader#loadIncomeData for Case No :" + caseObject.getCaseNumber()
						+ " and EDM : " + edm);
		EDBCLogger.debug("Entering MAEligibilityLoader#loadIncomeData for Case No :" + caseObject.getCaseNumber()
				+ " and EDM : " + edm);
		boolean incomeExists = false;
		// Replaced with a fresh list for each person inside the loop, so entries never carry over
		// between people.
		ArrayList<Income> incomeList = null;
		List<String> personNameLst = null;

		DcEmploymentCargo dcEmploymentCargoArrAll[] = null;
		DcEmploymentBudgetCargo dcEmpBudCargoArrAll[] = null;
		DcEmpPaymentExpensesCargo dcEmpPayExpAll[] = null;

		DcUnearnedIncomeCargo dcUnearnedIncomeCargoAll[] = null;
		DcUnearnedIncomeBudgetCargo dcUnearnedIncomeBudgetCargoAll[] = null;
		DcUnearnedPayExpensesCargo dcUnearnedPayExpensesCargoAll[] = null;

		DcSelfEmpIncomeCargo arrSEIncCargoAll[] = null;
		DcSelfEmpIncomeBudgetCargo dcSelfEmpIncBudgetCargosAll[] = null;
		DcSelfEmpPayExpensesCargo dcSelfEmpExpCargoAll[] = null;
		DcIndvIndEnrlmtCargo dcIndvEnrlCargosAll[] = null;
		DcSelfEmpScheduleExpCargo dcSelfEmpScheduleExpCargos[] = null;
		DcEmploymentBudgetCargo dcEmpBudCargoForWorkingHours[] = null;
		DcSelfEmpIncomeBudgetCargo dcSelfEmpIncomeBudgetCargoForWorkingHours[] = null;

		long caseNum = (long) caseObject.getCaseNumber();

		// Enrollment records are fetched whenever there are individual IDs, with no profile switch
		// involved. Presumptive income can therefore load even when every income switch is off.
		if (StringUtils.isNotEmpty(allIndvIds))
			dcIndvEnrlCargosAll = maEgDataReader.getDcIndvIndEnrlmtCargo(allIndvIds.toString());

		// Each income type is fetched only when its case profile switch has records and the ID
		// list is non-empty. Budgets, working hours and expenses are fetched only when the base
		// employment query returned rows.
		if (isRecordsPresent(dcCaseProfileCargo.getEmployedSw()) && StringUtils.isNotEmpty(allIndvIds)) {

			dcEmploymentCargoArrAll = maEgDataBO.fetchDcEmploymentDetails(allIndvIds, edm);

			if (dcEmploymentCargoArrAll != null && dcEmploymentCargoArrAll.length > 0) {
				dcEmpBudCargoArrAll = maEgDataBO.fetchDcEmploymentBudgetDetails(allIndvIds, edm);
				// The working-hours fetch covers one month either side of the EDM. For an EDM in
				// month M, budgets from M-1 through M+1 are read.
				Date afterEdm = DateComparisons.addMonths(edm, 1);
				Date beforeEdm = DateComparisons.subMonths(edm, 1);
				dcEmpBudCargoForWorkingHours = maEgDataBO.fetchDcEmploymentBugetforWorkingHours(allIndvIds,
						DateComparisons.getTimestamp(beforeEdm), DateComparisons.getTimestamp(afterEdm));
				dcEmpPayExpAll = maEgDataBO.fetchDcEmpPaymentExpensesDetails(caseNum, allIndvIds);
			}
		}

		if (isRecordsPresent(dcCaseProfileCargo.getUnearnedIncSw()) && StringUtils.isNotEmpty(allIndvIds)) {
			dcUnearnedIncomeCargoAll = maEgDataBO.fetchDcUnearnedIncomeDetails(allIndvIds, edm);

			if (dcUnearnedIncomeCargoAll != null && dcUnearnedIncomeCargoAll.length > 0) {
				dcUnearnedIncomeBudgetCargoAll = maEgDataBO.fetchDcUnearnedIncomeBudgetDetails(allIndvIds, edm);

				dcUnearnedPayExpensesCargoAll = maEgDataBO.fetchDcUnearnedPayExpensesDetails(dcUnearnedIncomeCargoAll,
						allIndvIds, caseNum);
			}
		}

		if (isRecordsPresent(dcCaseProfileCargo.getSelfEmployedSw()) && StringUtils.isNotEmpty(allIndvIds)) {

			arrSEIncCargoAll = maEgDataBO.fetchDcSelfEmpIncomeDetails(allIndvIds, edm);

			if (arrSEIncCargoAll != null && arrSEIncCargoAll.length > 0) {
				// Budget, expense and schedule data are keyed by the self-employment sequence
				// numbers. An empty sequence string skips all three fetches.
				String allSelfSeqNum = maEgDataBO.getSelfEmploymentIncomeSeqNum(arrSEIncCargoAll);

				if (allSelfSeqNum != null && allSelfSeqNum.length() > 0) {
					dcSelfEmpIncBudgetCargosAll = maEgDataBO.fetchDcSelfEmpIncomeBudgetDetails(allIndvIds, edm,
							allSelfSeqNum);

					dcSelfEmpExpCargoAll = maEgDataBO.fetchDcSelfEmpPayExpensesDetails(allIndvIds, allSelfSeqNum,
							caseNum, edm);

					dcSelfEmpScheduleExpCargos = maEgDataBO.getDcSelfEmpScheduleExpCargo(allIndvIds);

				}
			}

		}

		boolean tanfIndvFound = false;
		for (Person person : caseObject.getPersonList()) {

			// FFM applicants get no income loaded and never affect the income flag.
			if (person.isFfmApplicant())
				continue;

			personNameLst = personNameMap.get(person.getPersonID());
			String priorMaCd = null;

			// The prior Medicaid code stays null when the person's code is the NULL enum value.
			if (EnumTypes.EnumPriorMedicaidCode.NULL != person.getPriorMedicaidCode())
				priorMaCd = person.getPriorMedicaidCode().toString();

			long indvId = person.getPersonID();

			boolean isImaDisregardsDataExists = false;

			// Reset to three zeros for every processed person, so a person with no employment or
			// self-employment still carries hours of zero, not the previous value.
			person.setHrsWorkedPerWeekForMonths(new double[] { 0.0, 0.0, 0.0 });

			List<DcMagiIncomeDetailsCargo> dcMagiIncomeDetailsCargoLstForIndv = null;
			List<DcEmploymentBudgetCargo> dcEmploymentBudgetCargoLstForIndv = null;
			List<DcEmploymentCargo> dcEmploymentCargoLstForIndv = null;
			List<DcEmpPaymentExpensesCargo> dcEmpPaymentExpensesCargoLstForIndv = null;
			List<DcUnearnedIncomeCargo> dcUnearnedIncomeCargoLstForIndv = null;
			List<DcUnearnedIncomeBudgetCargo> dcUnearnedIncomeBudgetCargoLstForIndv = null;
			List<DcUnearnedPayExpensesCargo> dcUnearnedPayExpensesCargoLstForIndv = null;
			List<DcSelfEmpIncomeCargo> dcSelfEmpIncomeCargoLstForIndv = null;
			List<DcSelfEmpIncomeBudgetCargo> dcSelfEmpIncomeBudgetCargoLstForIndv = null;
			List<DcSelfEmpIncomeBudgetCargo> dcJointOwnerSelfEmpIncomeBudgetCargoLstForIndv = null;
			List<DcSelfEmpPayExpensesCargo> dcSelfEmpPayExpensesCargoLstForIndv = null;
			// Unlike the other per-person lists, this one starts empty rather than null. The
			// self-employment loader therefore gets an empty list when no schedule expenses were
			// fetched.
			List<DcSelfEmpScheduleExpCargo> dcSelfEmpScheduleExpCargosLstForIndv = new ArrayList<DcSelfEmpScheduleExpCargo>();
			List<DcIndvIndEnrlmtCargo> dcIndvIndEnrlmtCargoLstForIndv = null;
			List<DcEmploymentBudgetCargo> dcEmpBudCargoForWorkingHoursForIndv = null;
			List<DcSelfEmpIncomeBudgetCargo> dcSelfEmpBudCargoForWorkingHoursForIndv = null;

			if (arrMagiIncomeDetCargoAll != null) {
				dcMagiIncomeDetailsCargoLstForIndv = maEgDataFilter
						.filterMAGIIncomeDetailsForIndv(arrMagiIncomeDetCargoAll, indvId);
			}

			// The case-level arrays remain null when their fetch was skipped. Per-person budgets
			// and expenses are filtered only when the person has base income records of that type.
			if (dcEmploymentCargoArrAll != null) {
				dcEmploymentCargoLstForIndv = maEgDataFilter.filterEmploymentIncomeDetailsForIndv(
						dcEmploymentCargoArrAll, indvId);

				if (dcEmploymentCargoLstForIndv != null && dcEmploymentCargoLstForIndv.size() > 0) {
					if (dcEmpBudCargoArrAll != null) {
						dcEmploymentBudgetCargoLstForIndv = maEgDataFilter.filterEmploymentBudgetDetailsForIndv(
								dcEmpBudCargoArrAll, indvId);

						if (dcEmpBudCargoForWorkingHours != null) {
							dcEmpBudCargoForWorkingHoursForIndv = maEgDataFilter
									.filterEmploymentBudgetDetailsForIndv(dcEmpBudCargoForWorkingHours, indvId);
						}

					}

					if (dcEmpPayExpAll != null) {
						dcEmpPaymentExpensesCargoLstForIndv = maEgDataFilter
								.filterEmploymentPayExpenseDataForIndv(dcEmpPayExpAll, indvId);
					}
				}
			}

			if (dcUnearnedIncomeCargoAll != null && dcUnearnedIncomeCargoAll.length > 0) {
				dcUnearnedIncomeCargoLstForIndv = maEgDataFilter.fetchUnEarnedIncomeDetailsForIndv(
						dcUnearnedIncomeCargoAll, indvId);

				if (dcUnearnedIncomeCargoLstForIndv != null && dcUnearnedIncomeCargoLstForIndv.size() > 0) {
					if (dcUnearnedIncomeBudgetCargoAll != null && dcUnearnedIncomeBudgetCargoAll.length > 0) {
						dcUnearnedIncomeBudgetCargoLstForIndv = maEgDataFilter
								.filterUnearnedBudgetDetailsForIndv(dcUnearnedIncomeBudgetCargoAll, indvId);
					}

					if (dcUnearnedPayExpensesCargoAll != null && dcUnearnedPayExpensesCargoAll.length > 0) {
						dcUnearnedPayExpensesCargoLstForIndv = maEgDataFilter
								.filterUnearnedPayExpenseDetailsForIndv(dcUnearnedPayExpensesCargoAll, indvId);
					}
				}
			}

			List<String> incapacityLst = new ArrayList<String>();

			if (arrSEIncCargoAll != null) {
				dcSelfEmpIncomeCargoLstForIndv = maEgDataFilter.filterSelfEmpIncomeDetailsForIndv(arrSEIncCargoAll,
						indvId);
				if (dcSelfEmpIncomeCargoLstForIndv != null && dcSelfEmpIncomeCargoLstForIndv.size() > 0) {
					if (dcSelfEmpIncBudgetCargosAll != null) {
						dcSelfEmpIncomeBudgetCargoLstForIndv = maEgDataFilter
								.filterSelfEmpIncomeBudgetForIndv(dcSelfEmpIncBudgetCargosAll, indvId);
					}

					if (dcSelfEmpExpCargoAll != null) {
						dcSelfEmpPayExpensesCargoLstForIndv = maEgDataFilter
								.filterSelfEmpPayExpensesForIndv(dcSelfEmpExpCargoAll, indvId);
					}

					if (dcSelfEmpScheduleExpCargos != null) {
						dcSelfEmpScheduleExpCargosLstForIndv = maEgDataFilter
								.filterSelfEmpScheduleExpForIndv(dcSelfEmpScheduleExpCargos, indvId);
					}

				}
			}

			if (dcIndvEnrlCargosAll != null && dcIndvEnrlCargosAll.length > 0) {
				dcIndvIndEnrlmtCargoLstForIndv = maEgDataFilter.filterPresumtiveIncDetailsForIndv(dcIndvEnrlCargosAll,
						indvId);
			}

			// Initialize income list for this person
			incomeList = new ArrayList<Income>();

			// Person data is loaded before any income loader runs. The dependent switch is then
			// forced to N for every processed person.
			maEgDataBO.loadPersonDataForIncome(person, edm, caseNum, livingSitCodes, isImaDisregardsDataExists,
					dcIndvIndEnrlmtCargoLstForIndv);

			person.setDependentSw(EnumTypes.EnumYesNo.N);

			if (dcUnearnedIncomeCargoLstForIndv != null && dcUnearnedIncomeCargoLstForIndv.size() > 0)
				maEgDataBO.loadUnearnedIncome(incomeList, edm, person, priorMaCd, dcUnearnedIncomeCargoLstForIndv,
						dcUnearnedIncomeBudgetCargoLstForIndv, dcUnearnedPayExpensesCargoLstForIndv,
						caseObject.getPersonList(), personNameMap, (long) caseObject.getCaseNumber(), caseObject);

			// Weekly working hours are loaded only for a person with employment records. The
			// window list passed here may be null when no working-hours budgets were fetched.
			if (dcEmploymentCargoLstForIndv != null && dcEmploymentCargoLstForIndv.size() > 0) {
				maEgDataBO.loadEarnedIncome(incomeList, edm, caseNum, indvId, priorMaCd, dcEmploymentCargoLstForIndv,
						dcEmploymentBudgetCargoLstForIndv, dcEmpPaymentExpensesCargoLstForIndv, personNameLst,
						caseObject);

				maEgDataBO.loadWklyWorkingHrsforPerson(dcEmpBudCargoForWorkingHoursForIndv, person, edm);
			}

			if (dcSelfEmpIncomeCargoLstForIndv != null && dcSelfEmpIncomeCargoLstForIndv.size() > 0) {

				maEgDataBO.loadSelfEmploymentIncome(edm, caseNum, indvId, priorMaCd, caseObject.getPersonList(),
						dcSelfEmpIncomeCargoLstForIndv, dcSelfEmpIncomeBudgetCargoLstForIndv,
						dcSelfEmpPayExpensesCargoLstForIndv, personNameMap, dcSelfEmpScheduleExpCargosLstForIndv,
						caseObject);

				maEgDataBO.loadWklyWorkingHrsforPersoninSelfEmp(person, edm);
			}

			// Load the person's weekly working hours as a self-employment joint owner
			maEgDataBO.loadJointOwnerWklyWorkingHrsforPersoninSelfEmp(person, edm);

			if (dcMagiIncomeDetailsCargoLstForIndv != null && dcMagiIncomeDetailsCargoLstForIndv.size() > 0)
				maEgDataBO.loadMAGIIncome(incomeList, edm, caseNum, indvId, dcMagiIncomeDetailsCargoLstForIndv,
						personNameLst);

			// An income list already on the person is kept and this pass's entries are appended to
			// it, not swapped in.
			if (person.getIncomeList() == null) {
				person.setIncomeList(incomeList);
			} else {
				person.getIncomeList().addAll(incomeList);
			}

			// Because && binds tighter than ||, a positive PE income amount sets the flag even
			// when the income list is empty. Once true, the flag never returns to false, so one
			// person with income is enough for the whole case.
			if (!incomeExists && person.getIncomeList() != null && person.getIncomeList().size() > 0
					|| person.getPeIncomeAmount() > 0.0) {
				incomeExists = true;
			}

			EDBCLogger.debug("incomeExists : " + incomeExists + " for Person id : " + indvId);
			EDBCLogger.debug("case no : " + caseNum);
			EDBCLogger.debug("person.isDependentOnApplicantFIMA() " + person.isDependentOnApplicantFIMA());
			if (person.getFimaList() != null) {
				for (FIMAllowance allowance : person.getFimaList()) {
					EDBCLogger.debug("allowance.getPersonID() " + allowance.getPersonID());
					EDBCLogger.debug("allowance.getSpanStartDt() " + allowance.getSpanStartDt());
					EDBCLogger.debug("allowance.getSpanEndDt() " + allowance.getSpanEndDt());
				}
			}

		}

		// Runs once after the loop, over the whole case and the full ID list, including FFM
		// applicants.
		maEgDataBO.setIncomeDetailsForFamilyTransition(caseObject, allIndvIds);
		EDBCLogger.debug("Exiting MAEligibilityLoader#loadIncomeData for Case No :" + caseObject.getCaseNumber()
				+ " and EDM : " + edm + " Income Exists : " + incomeExists);
		EDBCMAPERFORMANCELogger.debug("Exiting MAEligibilityLoader#loadIncomeData for Case No :"
				+ caseObject.getCaseNumber() + " and EDM : " + edm + " Income Exists : " + incomeExists);
		return incomeExists;
	}

}
