package gov.lanvotro.nextgen.common.util;

import com.ixbevia.ie.incomeaverage.codeValues.AverageCalculationMethod;
import com.ixbevia.ie.incomeaverage.codeValues.ExcludeFromAverageReason;
import com.ixbevia.ie.incomeaverage.codeValues.IncomeCategory;
import com.ixbevia.ie.incomeaverage.codeValues.IncomeType;
import com.ixbevia.ie.incomeaverage.codeValues.PaymentRecordType;
import com.ixbevia.ie.incomeaverage.codeValues.Program;
import com.ixbevia.ie.incomeaverage.codeValues.UnearnedIncomeType;
import com.ixbevia.ie.incomeaverage.vos.Case;
import com.ixbevia.ie.incomeaverage.vos.DateUtilities;
import com.ixbevia.ie.incomeaverage.vos.Income;
import com.ixbevia.ie.incomeaverage.vos.PaymentRecord;
import com.ixbevia.ie.incomeaverage.vos.Person;

import gov.lanvotro.nextgen.common.bo.DcCaseProgramBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnRecurMnthsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnRecurMnthsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.util.ArrayList;
import java.util.Date;

// Converts unearned income cargo and its payment expense records into an income case
// object, covering pay frequency, payment records, program application dates and the
// average calculation method.
public class IncomeAverageObjectTransformation {

	/**
	 * Builds a case holding one person with one unearned income from the cargo and its payment
	 * expense records; the case number argument is not read here.
	 */
	public static Case transformUnearnedObjectToXOMObject(
			DcUnearnedIncomeCargo unearnedIncomeCargo,
			DcUnearnedPayExpensesCollection unearnedPayExpenses, long caseNum)
			throws Exception {
		int counter = 1;
		boolean tempFlag = false;
		boolean freqFlag = false;
		if (unearnedIncomeCargo.getFinalPayDt() != null) {
			tempFlag = true;

		}
		// We will get the Unearned income first and then its corresponding
		// payment expenses records
		Case theCase = new Case();
		// Population of Person
		ArrayList<Person> personList = new ArrayList<Person>();

		Person person = new Person();
		person.setPersonID(unearnedIncomeCargo.getIndvId());
		personList.add(person);

		Income income = new Income();
		person.setIncome(income);
		income.setFwCalenderDate(FwCalendar.getInstance().getDate().getTime());
		// Only a lump sum paid at frequency NR takes this branch; it fills the covered months and
		// total amount but never sets payment records or worksheet dates.
		if (unearnedIncomeCargo.getLumpSumSw() != ' '
				&& unearnedIncomeCargo.getLumpSumSw() == 'Y'
				&& ("NR".equalsIgnoreCase(
						unearnedIncomeCargo.getPaymentFrequencyCd()))) {
			ArrayList<String> tempMonthLst = new ArrayList<String>();
			// valueOf needs the type code to match an IncomeType constant name exactly, or it
			// throws.
			income.setIncomeType(IncomeType
					.valueOf(unearnedIncomeCargo.getUnearnedIncomeTypeCd()));
			income.setIncomeCategory(IncomeCategory.UN);
			income.setIncomePayFrequency(getPayFrequency(unearnedIncomeCargo
					.getPaymentFrequencyCd()));
			income.setLumpsumSW(unearnedIncomeCargo.getLumpSumSw());
			income.setTotalPaymentAmount(unearnedIncomeCargo
					.getRecurringLumpSumAmnt());

			DcUnearnRecurMnthsCargo[] employmentSeasMonthsResults = null;
			DcUnearnRecurMnthsCollection empSeasMonthsCollection = new DcUnearnRecurMnthsCollection();
			Object[] params = { unearnedIncomeCargo };
			employmentSeasMonthsResults = (DcUnearnRecurMnthsCargo[]) empSeasMonthsCollection
					.select("findByIndvIdEmpSeqNumAndEffBeginDt", params);
			// Month codes are kept in the order the query returns them.
			for (int i = 0; i < employmentSeasMonthsResults.length; i++) {
				
					tempMonthLst.add(employmentSeasMonthsResults[i].getMonthCd());
			}
		
			income.setMonthsIntendToCoverList(tempMonthLst);
		} else {
			// Population of work sheet start date
			income.setWorkSheetStartDate(toDate(unearnedIncomeCargo
					.getWrksheetStartDt()));
			// Population of work sheet end date
			if (unearnedIncomeCargo.getWrksheetEndDt() != null) {
				income.setWorkSheetEndDate(DateUtilities
						.getLastDayOfMonth(toDate(unearnedIncomeCargo
								.getWrksheetEndDt())));
			}
			// For quarterly, semiannual and annual pay with a final pay date, the worksheet end
			// date becomes the last day of the final pay month, replacing the end date set just
			// above.
			if (("QU".equalsIgnoreCase(
					unearnedIncomeCargo.getPaymentFrequencyCd()))
					|| ("SA".equalsIgnoreCase(
							unearnedIncomeCargo.getPaymentFrequencyCd()))
					|| ("AN".equalsIgnoreCase(
							unearnedIncomeCargo.getPaymentFrequencyCd()))
					) {
				freqFlag = true;
				if (tempFlag) {
					income.setWorkSheetEndDate(DateUtilities
							.getLastDayOfMonth(toDate(unearnedIncomeCargo
									.getFinalPayDt())));
				}
			}
			
			
			// Population of Income Category and pay frequency
			income.setIncomeCategory(IncomeCategory.UN);
			income.setIncomePayFrequency(getPayFrequency(unearnedIncomeCargo
					.getPaymentFrequencyCd()));
			// For the selected Unearned Income get all the Unearned Expense
			// paymentrecords and construct an ArrayList of paymentRecords
			if (null != unearnedPayExpenses && !unearnedPayExpenses.isEmpty()) {
				DcUnearnedPayExpensesCargo[] payExpensesCargo = unearnedPayExpenses
						.getResults();
				ArrayList<PaymentRecord> payRecordList = new ArrayList<PaymentRecord>(
						payExpensesCargo.length);
				// Iterating through each unearned Expense Record for the
				// unearned income
				for (DcUnearnedPayExpensesCargo payExpense : payExpensesCargo) {
					// If Final Payment Date is not null and payment date of
					// expense record is after final payment date, then
					// discard the record
					if (unearnedIncomeCargo.getFinalPayDt() != null
							&& (unearnedIncomeCargo.getFinalPayDt()
									.before(payExpense.getPaymentExpenseDt()))) {
						continue;
					} else if (freqFlag && (' ' != payExpense.getFinalPaymentSw())) {
						// With a final payment date only final payments are kept,
						// without one only non-final payments are kept
						if (!((tempFlag || ('Y' != payExpense.getFinalPaymentSw()))
								&& (!tempFlag || ('N' != payExpense
										.getFinalPaymentSw())))) {
							continue;
						}
					}

					PaymentRecord payRecord = new PaymentRecord();

					// A record with no actual/anticipated code is still kept and numbered, but
					// with a null amount.
					if (null != payExpense.getActualAnticipatedCd()
							&& !"".equals(payExpense.getActualAnticipatedCd())) {
						payRecord.setPaymentAmount(payExpense
								.getPaymentExpenseAmt());
						payRecord.setActualAnticipatedCd(payExpense
								.getActualAnticipatedCd());
					} else {
						payRecord.setPaymentAmount(null);
					}

					payRecord.setPaymentDate(toDate(payExpense
							.getPaymentExpenseDt()));
					if (payExpense.getExcludeFrmAvgRsnCd() != null
							&& !"".equals(payExpense.getExcludeFrmAvgRsnCd()))
						payRecord
								.setExcludeFromAverageReason(getExcludeFromAverageReason(payExpense
										.getExcludeFrmAvgRsnCd()));
					else
						payRecord
								.setExcludeFromAverageReason(ExcludeFromAverageReason.NULL);
					payRecord.setPaymentRecordType(PaymentRecordType.P);
					// Record numbers run 1, 2, 3… over kept records only, so skipped records leave
					// no gaps.
					payRecord.setPayRecNo(counter);
					counter++;
					payRecordList.add(payRecord);
				}
				// When expense records were supplied but all were filtered out, an end-dated
				// record at the final pay date takes their place, numbered 1. With no expense
				// records at all, no payment record list is set.
				if (0 == payRecordList.size()
						&& null != unearnedIncomeCargo.getFinalPayDt()) {
					PaymentRecord dummyPayRec = new PaymentRecord();
					Date endDate = toDate(unearnedIncomeCargo.getFinalPayDt());
					dummyPayRec = createDummyEndDatedRecord(endDate, counter);
					payRecordList.add(dummyPayRec);
				}
				income.setIncomePaymentRecord(payRecordList);
			}
		}
		// The average calculation method ends up as CAP
		income.setAverageCalculationMethod(getAverageCalculationMethod(unearnedIncomeCargo.getAvgcalculationCd()));
		income.setAverageCalculationMethod(AverageCalculationMethod.CAP);
		if (unearnedIncomeCargo.getResourceTypeCd() != null) {
			income.setAverageCalculationMethod(AverageCalculationMethod.CAP);
		}
		theCase.setPersonList(personList);
		income.setPayRatePerUnit(unearnedIncomeCargo.getPayRtPerUnit());
		income.setUnitsOfWork(unearnedIncomeCargo.getUnitsPay());

		// For one-time pay, the final pay amount and date stand in as the one-time amount and
		// first payment date.
		if (("OT".equalsIgnoreCase(
				unearnedIncomeCargo.getPaymentFrequencyCd()))) {
			income.setOneTimeMonthlyAmount(unearnedIncomeCargo
					.getFinalPayAmt());
			income.setFirstPaymentDate(unearnedIncomeCargo.getFinalPayDt());
		} else {
			income.setFirstPaymentDate(unearnedIncomeCargo
					.getFirstPaymentDt());
		}

		if (null != unearnedIncomeCargo.getFinalPayRsnCd()) {
			income.setFinalPaymentReasonCode(unearnedIncomeCargo
					.getFinalPayRsnCd());
		} else {
			// A missing final payment reason is passed on as an empty string, never null.
			income.setFinalPaymentReasonCode("");
		}

		income.setSequenceNum(unearnedIncomeCargo.getUnearnedSeqNum());

		income.setCscdStartDate(unearnedIncomeCargo.getEffBeginDt());

		income.setUnearnedIncomeType(UnearnedIncomeType.TYPE2);

		DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		// Programs are looked up by individual ID.
		DcCaseProgramCollection casePrgColl = caseProgramBO
				.getDcCaseProgramSummaryData(unearnedIncomeCargo.getIndvId());

		DcCaseProgramCargo[] caseProgramCargos = casePrgColl
				.getResults();
		boolean isTANF = false;
		boolean isSNAP = false;
		boolean isMA = false;
		boolean isLIHEAP = false;
		boolean isCCAP = false;
		Date appSNAP = new Date();
		Date appTANF = new Date();
		Date appMA = new Date();
		Date appLIHEAP = new Date();
		Date appCCAP = new Date();

		// If a program code appears on several rows, the last row's application date wins.
		for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {

			if ("TF".equals(dcCaseProgramCargo.getProgCd())) {
				isTANF = true;
				appTANF = toDate(dcCaseProgramCargo.getApplicationDt());
			}
			if ("FS".equals(dcCaseProgramCargo.getProgCd())) {
				appSNAP = toDate(dcCaseProgramCargo.getApplicationDt());
				isSNAP = true;
			}
			if ("MA".equals(dcCaseProgramCargo.getProgCd())) {
				isMA = true;
				appMA = toDate(dcCaseProgramCargo.getApplicationDt());
			}
			if ("CD".equals(dcCaseProgramCargo.getProgCd())) {
				appCCAP = toDate(dcCaseProgramCargo.getApplicationDt());
				isCCAP = true;
			}
			if ("LI".equals(dcCaseProgramCargo.getProgCd())) {
				appLIHEAP = toDate(dcCaseProgramCargo.getApplicationDt());
				isLIHEAP = true;
			}

		}
		// Only SNAP, TANF and MA go into the program list; LIHEAP and CCAP set only their flags
		// and dates.
		ArrayList<Program> lstProgram = new ArrayList<Program>();

		// A program not on the case takes the application date of the nearest program before it in
		// the order SNAP, TANF, LIHEAP, CCAP, else the current date. With only TANF, applied on
		// date X: SNAP gets the current date, and TANF, LIHEAP, CCAP and MA all get X. MA's date
		// never feeds later programs.
		Date tempDate = new Date();
		if (isSNAP) {
			lstProgram.add(Program.SNAP);
			income.setApplicationDtSNAP(appSNAP);
			income.setFSTF(true);
			tempDate = appSNAP;

		} else {
			income.setApplicationDtSNAP(tempDate);
		}
		if (isTANF) {
			lstProgram.add(Program.TF);
			income.setApplicationDtTANF(appTANF);
			income.setTANF(true);
			tempDate = appTANF;

		} else {
			income.setApplicationDtTANF(tempDate);
		}
		if (isLIHEAP) {
			income.setApplicationDtLIHEAP(appLIHEAP);
			income.setLIHEAP(true);
			tempDate = appLIHEAP;
		} else {
			income.setApplicationDtLIHEAP(tempDate);
		}
		if (isCCAP) {
			income.setApplicationDtCCAP(appCCAP);
			income.setCCAP(true);
			tempDate = appCCAP;
		} else {
			income.setApplicationDtCCAP(tempDate);
		}
		if (isMA) {
			lstProgram.add(Program.MA);
			income.setApplicationDtMA(appMA);
			income.setMA(true);
		} else {
			income.setApplicationDtMA(tempDate);
		}
		income.setCopyIncomePaymentRecord(cloneIncomePaymentRecord(income
				.getIncomePaymentRecord()));

		income.setProgramType(lstProgram);

		return theCase;
	}

}
