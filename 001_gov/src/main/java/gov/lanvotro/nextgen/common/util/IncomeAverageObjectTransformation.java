/*
 * Converts stored income cargo into the income-averaging Case model, and converts averaged results
 * back into monthly budget cargo. The transform...ToXOMObject methods read an employment,
 * unearned, self-employment or tax-schedule cargo, look up the individual's case programs, and
 * return a Case holding one Person with one Income. The budget methods read the monthly payment
 * list of that Income. The employment and unearned transforms never set that list, so it must be
 * filled between the two steps, and the budget methods write one budget cargo per month for the
 * program flags passed in. The LIHEAP and CCAP passes first restore the payment records from the
 * copy each transform stores on the Income. Several methods query the database through cargo
 * collections and DcCaseProgramBO. The two self-employment calculators and calculateTrustIncome
 * catch every exception and return a collection holding one empty cargo.
 */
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
import com.ixbevia.ie.incomeaverage.codeValues.PaymentFrequency;
import com.ixbevia.ie.incomeaverage.vos.MonthlyPayment;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEmpPaymentExpensesCollection;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.text.DecimalFormat;
import java.util.List;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentBudgetCollection;
import java.util.HashMap;
import java.util.Iterator;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import com.ixbevia.ie.incomeaverage.codeValues.IncomeDocType;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusRecCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusIncCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpFarmIncCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpFormCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPshipIncCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScorpIncCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcForm1040NonAcaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomAndBoardCargo;
import java.util.StringTokenizer;
import com.ixbevia.ie.incomeaverage.vos.ExpenseRecord;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleCCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleExpCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleFCargo;

// Converts unearned income cargo and its payment expense records into an income case
// object, covering pay frequency, payment records, program application dates and the
// average calculation method.
/**
 * Converts income averaging data into employment budget records.
 *
 * Turns the averaged income of a case into unearned income budget records, one cargo per budget
 * month, with amounts filled only for the selected programs.
 *
 * Converts income average data between the case model and the budget and
 * self-employment cargo objects.
 *
 * Converts income and self-employment form data into the case and budget objects
 * used by income averaging.
 *
 * Converts income-average data into self-employment budget records.
 *
 * Builds a rules-engine Case from one self-employment schedule (C or F). The Case always holds
 * exactly one Person carrying exactly one Income, and both methods fill the same fields in the
 * same way except for the schedule-specific amounts and the covered months.
 */
public class IncomeAverageObjectTransformation {

	/**
	 * Builds a Case with one Person and one Income of category UN from an unearned income cargo
	 * and its payment expense rows. Income whose lump-sum switch is Y and whose frequency code is
	 * NR takes only a total amount and a list of covered month codes. All other income gets
	 * worksheet dates and numbered payment records. Both paths then take pay rate, first payment
	 * date, reason code, sequence number and the program flags and application dates from the
	 * individual's case program rows.
	 */
	public static Case transformUnearnedObjectToXOMObject(
			DcUnearnedIncomeCargo unearnedIncomeCargo,
			DcUnearnedPayExpensesCollection unearnedPayExpenses, long caseNum)
			throws Exception {
		// Running number for the payment records that survive filtering, starting at 1. The
		// placeholder record, when one is added, takes the next number.
		int counter = 1;
		// True when the cargo carries a final pay date. It decides the worksheet end date and
		// which final-payment switch values survive for quarterly, semiannual and annual pay.
		boolean tempFlag = false;
		// Set only for the QU, SA and AN frequency codes. It turns on filtering by each expense
		// row's final payment switch.
		boolean freqFlag = false;
		if (unearnedIncomeCargo.getFinalPayDt() != null) {
			tempFlag = true;

		}
		// We will get the Unearned income first and then its corresponding
		// payment expenses records
		Case theCase = new Case();
		// Population of Person
		ArrayList<Person> personList = new ArrayList<Person>();

		// The Person takes the cargo's individual id, and the list built here becomes the Case's
		// only person list, so every consumer reads index 0.
		Person person = new Person();
		person.setPersonID(unearnedIncomeCargo.getIndvId());
		personList.add(person);

		// The Income is attached to the Person before its fields are filled. Every setter below
		// therefore works on the object that the returned Case reaches.
		Income income = new Income();
		person.setIncome(income);
		// Stamps the Income with the framework calendar's current date as a long of milliseconds,
		// not with the system clock directly.
		income.setFwCalenderDate(FwCalendar.getInstance().getDate().getTime());
		// The lump-sum branch needs switch Y and a frequency code equal to NR, compared ignoring
		// case. Any other combination, including a lump-sum Y with a different frequency, takes
		// the worksheet branch.
		if (unearnedIncomeCargo.getLumpSumSw() != ' '
				&& unearnedIncomeCargo.getLumpSumSw() == 'Y'
				&& ("NR".equalsIgnoreCase(
						unearnedIncomeCargo.getPaymentFrequencyCd()))) {
			// Collects the month codes of the recurring months in query order. It becomes the
			// Income's list of months the payment is intended to cover.
			ArrayList<String> tempMonthLst = new ArrayList<String>();
			// Enum valueOf requires the unearned type code to match an IncomeType constant
			// exactly. A null or unknown code throws, which stops the whole transform.
			income.setIncomeType(IncomeType
					.valueOf(unearnedIncomeCargo.getUnearnedIncomeTypeCd()));
			income.setIncomeCategory(IncomeCategory.UN);
			income.setIncomePayFrequency(getPayFrequency(unearnedIncomeCargo
					.getPaymentFrequencyCd()));
			income.setLumpsumSW(unearnedIncomeCargo.getLumpSumSw());
			// The recurring lump-sum amount becomes the total payment amount. This path sets no
			// payment records, so averaging for it relies on the total and the covered months.
			income.setTotalPaymentAmount(unearnedIncomeCargo
					.getRecurringLumpSumAmnt());

			DcUnearnRecurMnthsCargo[] employmentSeasMonthsResults = null;
			DcUnearnRecurMnthsCollection empSeasMonthsCollection = new DcUnearnRecurMnthsCollection();
			// The whole income cargo is passed as the single query parameter. The select result is
			// cast to the recurring-months cargo array type.
			Object[] params = { unearnedIncomeCargo };
			employmentSeasMonthsResults = (DcUnearnRecurMnthsCargo[]) empSeasMonthsCollection
					.select("findByIndvIdEmpSeqNumAndEffBeginDt", params);
			// Each recurring-month row adds its month code. An empty result leaves the covered
			// list empty, but it is still set on the Income.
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
				// The worksheet end is moved to the last day of its month, so the worksheet always
				// ends on a whole month.
				income.setWorkSheetEndDate(DateUtilities
						.getLastDayOfMonth(toDate(unearnedIncomeCargo
								.getWrksheetEndDt())));
			}
			// For quarterly, semiannual and annual codes, compared ignoring case, the filter flag
			// is raised. When a final pay date exists it also replaces the worksheet end. Example:
			// final pay on 15 March sets the worksheet end to 31 March, whatever end date was
			// stored.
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
			// An unrecognised or null code becomes PaymentFrequency.NULL instead of failing, so
			// later equals calls on the frequency do not throw.
			income.setIncomePayFrequency(getPayFrequency(unearnedIncomeCargo
					.getPaymentFrequencyCd()));
			// For the selected Unearned Income get all the Unearned Expense
			// paymentrecords and construct an ArrayList of paymentRecords
			if (null != unearnedPayExpenses && !unearnedPayExpenses.isEmpty()) {
				DcUnearnedPayExpensesCargo[] payExpensesCargo = unearnedPayExpenses
						.getResults();
				// The list is sized to the row count as an upper bound. Filtered rows leave it
				// shorter.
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
						// Rows paid after the final pay date are dropped. A row at exactly the
						// final pay instant is kept because before() is strict.
						continue;
					} else if (freqFlag && (' ' != payExpense.getFinalPaymentSw())) {
						// With a final payment date only final payments are kept,
						// without one only non-final payments are kept
						if (!((tempFlag || ('Y' != payExpense.getFinalPaymentSw()))
								&& (!tempFlag || ('N' != payExpense
										.getFinalPaymentSw())))) {
							// Example: with a final pay date, a row whose switch is N is dropped
							// here and a Y row goes on. Without a final pay date, a Y row is
							// dropped and an N row goes on. A blank switch never reaches this
							// test, and the test runs only when the filter flag is set.
							continue;
						}
					}

					// Each surviving row yields exactly one payment record of type P. No other
					// record types are created here.
					PaymentRecord payRecord = new PaymentRecord();

					// The amount and the actual/anticipated code are copied only when the code is
					// non-null and non-empty. Without a code the amount is null, and the monthly
					// sums in the LIHEAP and CCAP passes skip null amounts.
					if (null != payExpense.getActualAnticipatedCd()
							&& !"".equals(payExpense.getActualAnticipatedCd())) {
						payRecord.setPaymentAmount(payExpense
								.getPaymentExpenseAmt());
						payRecord.setActualAnticipatedCd(payExpense
								.getActualAnticipatedCd());
					} else {
						payRecord.setPaymentAmount(null);
					}

					// toDate turns a null expense date into a null payment date rather than
					// throwing.
					payRecord.setPaymentDate(toDate(payExpense
							.getPaymentExpenseDt()));
					// A non-empty exclusion code goes through getExcludeFromAverageReason, which
					// returns null for any code other than UL, UH, II and CC. A null or empty code
					// becomes ExcludeFromAverageReason.NULL. The CCAP and end-dated filters treat
					// both null and NULL as not excluded.
					if (payExpense.getExcludeFrmAvgRsnCd() != null
							&& !"".equals(payExpense.getExcludeFrmAvgRsnCd()))
						payRecord
								.setExcludeFromAverageReason(getExcludeFromAverageReason(payExpense
										.getExcludeFrmAvgRsnCd()));
					else
						payRecord
								.setExcludeFromAverageReason(ExcludeFromAverageReason.NULL);
					payRecord.setPaymentRecordType(PaymentRecordType.P);
					// Numbers follow kept rows only. Example: three rows with the middle one
					// dropped are numbered 1 and 2.
					payRecord.setPayRecNo(counter);
					counter++;
					payRecordList.add(payRecord);
				}
				// When every row was filtered out and a final pay date exists, a single
				// placeholder at the final pay date is added. With no final pay date the list
				// stays empty and is still set.
				if (0 == payRecordList.size()
						&& null != unearnedIncomeCargo.getFinalPayDt()) {
					PaymentRecord dummyPayRec = new PaymentRecord();
					Date endDate = toDate(unearnedIncomeCargo.getFinalPayDt());
					dummyPayRec = createDummyEndDatedRecord(endDate, counter);
					payRecordList.add(dummyPayRec);
				}
				// Only this branch sets the payment records. The lump-sum branch never does.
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
		// Pay rate per unit and units of pay are copied unchanged. They are not converted or
		// validated here.
		income.setPayRatePerUnit(unearnedIncomeCargo.getPayRtPerUnit());
		income.setUnitsOfWork(unearnedIncomeCargo.getUnitsPay());

		// For the OT code, compared ignoring case, the final pay amount becomes the one-time
		// monthly amount and the final pay date becomes the first payment date. getPayFrequency
		// maps OT to QT, the frequency the budget methods handle as a single one-time record.
		if (("OT".equalsIgnoreCase(
				unearnedIncomeCargo.getPaymentFrequencyCd()))) {
			income.setOneTimeMonthlyAmount(unearnedIncomeCargo
					.getFinalPayAmt());
			income.setFirstPaymentDate(unearnedIncomeCargo.getFinalPayDt());
		} else {
			income.setFirstPaymentDate(unearnedIncomeCargo
					.getFirstPaymentDt());
		}

		// A missing final pay reason is stored as an empty string, never as null.
		if (null != unearnedIncomeCargo.getFinalPayRsnCd()) {
			income.setFinalPaymentReasonCode(unearnedIncomeCargo
					.getFinalPayRsnCd());
		} else {
			income.setFinalPaymentReasonCode("");
		}

		// The unearned sequence number identifies this income. Every budget cargo built from the
		// Case copies it.
		income.setSequenceNum(unearnedIncomeCargo.getUnearnedSeqNum());

		income.setCscdStartDate(unearnedIncomeCargo.getEffBeginDt());

		// This transform always marks the income TYPE2. Only
		// transformType1UnearnedObjectToXOMObject sets TYPE1, and the budget methods branch on
		// that type for history records, lump sums and final pay handling.
		income.setUnearnedIncomeType(UnearnedIncomeType.TYPE2);

		// Case program rows are fetched by individual id alone. The case number parameter does not
		// narrow this lookup.
		DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		DcCaseProgramCollection casePrgColl = caseProgramBO
				.getDcCaseProgramSummaryData(unearnedIncomeCargo.getIndvId());

		DcCaseProgramCargo[] caseProgramCargos = casePrgColl
				.getResults();
		// The five program flags start false and each application date starts as the current time.
		// A date for an absent program is overwritten by the chain below.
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

		// The loop tests every row against all five codes. If several rows carry the same code,
		// the last row's application date wins.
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
			// Code CD raises the CCAP flag and code LI raises the LIHEAP flag. Codes TF, FS and MA
			// raise TANF, SNAP and MA.
			if ("CD".equals(dcCaseProgramCargo.getProgCd())) {
				appCCAP = toDate(dcCaseProgramCargo.getApplicationDt());
				isCCAP = true;
			}
			if ("LI".equals(dcCaseProgramCargo.getProgCd())) {
				appLIHEAP = toDate(dcCaseProgramCargo.getApplicationDt());
				isLIHEAP = true;
			}

		}
		// Only SNAP, TF and MA are put in the program list. LIHEAP and CCAP are known to the
		// Income only through their own flags and application dates.
		ArrayList<Program> lstProgram = new ArrayList<Program>();

		// The temporary date carries the application date of the last present program in the order
		// SNAP, TANF, LIHEAP, CCAP. Each absent program takes that date, or the current time if
		// none before it was present. Example: only TANF present with date D gives SNAP the
		// current time, and LIHEAP, CCAP and MA the date D.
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
		// Stores a separate copy of the payment records exactly as filtered here.
		// calculateLIHEAPEarnedIncome and calculateCCAPEarnedIncome restore the working list from
		// this copy. A null list gives a null copy.
		income.setCopyIncomePaymentRecord(cloneIncomePaymentRecord(income
				.getIncomePaymentRecord()));

		income.setProgramType(lstProgram);

		return theCase;
	}
	/**
	 * Builds the Case for one employment income. Seasonal income, switch Y, is treated as
	 * contractual and uses contract dates, amount and hours. Other income uses worksheet dates and
	 * payment records whose amounts are gross pay minus payroll deductions. Program flags and
	 * application dates are filled as in the unearned transform, and a copy of the payment records
	 * is stored for the LIHEAP and CCAP passes.
	 */
	public static Case transformEmploymentObjectToXOMObject(
			DcEmploymentCargo employmentCargo,
			DcEmpPaymentExpensesCollection employeePayExpenses, long caseNum)
			throws Exception
	{
		// Counter and flags have the same roles as in the unearned transform: record numbering, a
		// final pay date being present, and a quarterly, semiannual or annual frequency.
		int counter = 1;
		boolean tempFlag = false;
		boolean freqFlag = false;
		if (employmentCargo.getFinalPayDt() != null)
		{
			tempFlag = true;
		}

		/** Creating the input Objects for Income Average run **/
		Case theCase = new Case();
		// The person list is raw here but holds only the one Person built below.
		ArrayList personList = new ArrayList();

		Person person = new Person();
		person.setPersonID(employmentCargo.getIndvId());
		personList.add(person);

		Income income = new Income();
		person.setIncome(income);

		/** This section sets all input data required to run the all earned income average cases **/
		//set FWCalendar date
		income.setFwCalenderDate(FwCalendar.getInstance().getDate().getTime());

		// Seasonal income gets contract dates widened to whole months. Example: a contract from 10
		// February to 20 June becomes 1 February to 30 June. A missing contract date leaves that
		// side unset.
		if ('Y' == employmentCargo.getIncomeSeasonalSw())
		{
			if (employmentCargo.getCntrctStartDt() != null)
			{
				income.setContrctStartDt(DateUtilities
						.getFirstDayOfMonth(employmentCargo
								.getCntrctStartDt()));
			}
			if (employmentCargo.getCntrctEndDt() != null)
			{
				income.setContrctEndDt(DateUtilities
						.getLastDayOfMonth(employmentCargo
								.getCntrctEndDt()));
			}

			// Contract amount and total work hours are copied unconverted. The averaging step
			// works from these for contractual income.
			income.setContrctAmnt(employmentCargo.getContractualIncomeAmt());
			income.setContrctWrkngHrs(employmentCargo.getTotalWorkHours());
		}

		// Only non-seasonal income gets a worksheet start date. Seasonal income relies on the
		// contract start.
		if ('Y' != employmentCargo.getIncomeSeasonalSw())
		{
			income.setWorkSheetStartDate(toDate(employmentCargo
					.getWrksheetStartDt()));
		}

		//checks if any payment amount or deduction amount for wrksht month of finalpaydt
		//if yes then it should not be counted.
		//Here the income is made a partial income and handled accourdingly.

		if (employeePayExpenses != null && !employeePayExpenses.isEmpty())
		{
			// This pass only decides whether the income is partial. It looks for a row whose
			// payment month equals the final pay date's month and whose payment amount is null.
			DcEmpPaymentExpensesCargo empPayExpensesCargotemp[] = employeePayExpenses
					.getResults();

			for (DcEmpPaymentExpensesCargo payExpense : empPayExpensesCargotemp)
			{
				if (null != employmentCargo.getFinalPayDt())
				{
					// Both dates are read into default-time-zone calendars. Calendar.MONTH is
					// zero-based, which does not matter because only equality is tested.
					java.sql.Timestamp dt = employmentCargo.getFinalPayDt();
					java.sql.Timestamp payDt = payExpense
							.getPaymentExpenseDt();

					GregorianCalendar gregorianCalendar = new GregorianCalendar();
					gregorianCalendar.setTime(dt);
					int monthoftheFinalPayDt = gregorianCalendar.get(Calendar.MONTH);

					GregorianCalendar gregorianCalendar1 = new GregorianCalendar();
					gregorianCalendar1.setTime(payDt);
					int monthofthePayDt = gregorianCalendar1.get(Calendar.MONTH);

					if (monthoftheFinalPayDt == monthofthePayDt)
					{
						// Payment Amount is avoided from counting
						if (null == payExpense.getPaymentExpenseAmt())
						{
							// The first such row marks the income partial and ends the scan.
							// Nothing in this method sets the flag back to false.
							boolean partialIncome = true;
							income.setPartialIncome(partialIncome);
							break;

						}
					}
				}

			}
		}

		// The worksheet end is applied for seasonal and non-seasonal income alike, as the last day
		// of the stored end month.
		if (employmentCargo.getWrksheetEndDt() != null)
		{
			income.setWorkSheetEndDate(DateUtilities
					.getLastDayOfMonth(toDate(employmentCargo
							.getWrksheetEndDt())));
		}


		//Set IncomeCategory
		income.setIncomeCategory(IncomeCategory.EM);

		//Set IncomeType
		if (IncomeType.BO.toString().equals(employmentCargo.getEarnedIncomeTypeCd()))
		{
			// Only the BO type code is set here. The TI code is set near the end, and any other
			// code leaves the income type unset. valueOf cannot fail at this point because the
			// code equals an IncomeType name.
			income.setIncomeType(IncomeType
					.valueOf(employmentCargo.getEarnedIncomeTypeCd()));
		}

		//Set PaymentFrequency

		income.setIncomePayFrequency(getPayFrequency(employmentCargo
				.getPaymentFrequencyCd()));

		// The test uses the mapped enum, not the raw code, and excludes seasonal income. With a
		// final pay date the worksheet end becomes the last day of the final pay month.
		if ('Y' != employmentCargo.getIncomeSeasonalSw() && (income.getIncomePayFrequency().equals(PaymentFrequency.QU) || income.getIncomePayFrequency().equals(PaymentFrequency.SA) || income.getIncomePayFrequency().equals(PaymentFrequency.AN)))
		{
			freqFlag = true;
			if (tempFlag)
			{
				income.setWorkSheetEndDate(DateUtilities.getLastDayOfMonth(toDate(employmentCargo.getFinalPayDt())));
			}
		}

		//set Paymentrecordslist

		if ('Y' != employmentCargo.getIncomeSeasonalSw() && (employeePayExpenses != null && !employeePayExpenses.isEmpty()))
		{

			// Payment records are built only for non-seasonal income that has expense rows.
			// Seasonal income never gets payment records here.
			DcEmpPaymentExpensesCargo empPayExpensesCargo[] = employeePayExpenses
					.getResults();

			ArrayList payRecordList = new ArrayList(
					empPayExpensesCargo.length);

			for (DcEmpPaymentExpensesCargo payExpense : empPayExpensesCargo)
			{
				/// don't add payments past last paydate
				// for quarterly, semi-annual and annual pay the final payment switch decides which records are kept
				if ((employmentCargo.getFinalPayDt() == null || !employmentCargo.getFinalPayDt().before(payExpense.getPaymentExpenseDt()))
						&& (!freqFlag || ' ' == payExpense.getFinalPaymentSw()
						|| (tempFlag || 'Y' != payExpense.getFinalPaymentSw())
						&& (!tempFlag || 'N' != payExpense.getFinalPaymentSw())))
				{
					// Each kept row becomes one P record. The keep rule matches the unearned
					// transform: nothing after the final pay date, and for the flagged frequencies
					// a non-blank final payment switch must fit the final-pay state.
					PaymentRecord payRecord = new PaymentRecord();

					//Net final for considration

					if (payExpense.getActualAnticipatedCd() == null || "".equals(payExpense.getActualAnticipatedCd())) {
					// Without an actual/anticipated code the amount is null and no code is stored,
					// so later sums skip the record.
					payRecord.setPaymentAmount(null);

					}else{
						// With a code but no payment amount, no amount is set, and the code is
						// still copied below.
						if (null != payExpense.getPaymentExpenseAmt())
						{
							if (null != payExpense.getPayrollDeductionAmt())
							{
								// Net pay is gross minus deduction. Example: 500.00 gross and
								// 45.00 deductions give 455.00. A deduction larger than the gross
								// gives a negative amount.
								payRecord.setPaymentAmount(payExpense
										.getPaymentExpenseAmt()
										- payExpense
												.getPayrollDeductionAmt());
							}
							else
							{
								payRecord.setPaymentAmount(payExpense
										.getPaymentExpenseAmt());
							}
						}
                        // The code is stored whenever it is present, even if the amount was
                        // missing.
                        payRecord.setActualAnticipatedCd(payExpense.getActualAnticipatedCd());

					}


					payRecord.setPaymentDate(toDate(payExpense
							.getPaymentExpenseDt()));

					// Null or empty exclusion codes become ExcludeFromAverageReason.NULL. Others
					// map through getExcludeFromAverageReason, where unknown codes give null.
					if (payExpense.getExcludeFrmAvgRsnCd() == null || "".equals(payExpense.getExcludeFrmAvgRsnCd()) )
					{
						payRecord.setExcludeFromAverageReason(ExcludeFromAverageReason.NULL);
					}
					else
					{

						payRecord
								.setExcludeFromAverageReason(getExcludeFromAverageReason(payExpense
										.getExcludeFrmAvgRsnCd()));
					}




					// Missing hours are stored as 0.0, so hour totals downstream never meet a
					// null.
					if (null != payExpense.getHrsWorked())
					{
						payRecord.setHoursWorked(payExpense.getHrsWorked());
					}
					else
					{
						payRecord.setHoursWorked(0.0);
					}


					payRecord.setPaymentRecordType(PaymentRecordType.P);
					// Record numbers count kept rows only, starting at 1.
					payRecord.setPayRecNo(counter);
					counter++;
					payRecordList.add(payRecord);
				}
			}

			// no payment record kept: add an end-dated dummy record for the final pay date
			if (0 == payRecordList.size())
			{
				// A final pay date with no kept rows yields a single placeholder with a null
				// amount dated at the final pay date.
				if (null != employmentCargo.getFinalPayDt())
				{
					PaymentRecord dummyPayRec = new PaymentRecord();

					Date endDate = toDate(employmentCargo
							.getFinalPayDt());

					dummyPayRec = createDummyEndDatedRecord(endDate,
							counter);
					payRecordList.add(dummyPayRec);
				}

			}


			// This is the only place the method sets payment records, so seasonal income leaves
			// the list as constructed.
			income.setIncomePaymentRecord(payRecordList);
		}
		ArrayList<Program> lstProgram = null;

		// below code is added for populating program details

		DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		// Program rows are looked up by individual id. The flag and date handling that follows is
		// the same as in the unearned transform.
		DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(employmentCargo.getIndvId());
		DcCaseProgramCargo caseProgramCargos[] = casePrgColl.getResults();
		lstProgram = new ArrayList<Program>();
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
		// Rows are checked against TF, LI, FS, MA and CD. Later rows with the same code overwrite
		// the earlier application date.
		for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos)
		{
			if ("TF".equals(dcCaseProgramCargo.getProgCd()))
			{
				appTANF = toDate(dcCaseProgramCargo.getApplicationDt());
				isTANF = true;
				
			}
			if ("LI".equals(dcCaseProgramCargo.getProgCd()))
			{
				appLIHEAP = toDate(dcCaseProgramCargo.getApplicationDt());
				isLIHEAP = true;
				
			}

			if ("FS".equals(dcCaseProgramCargo.getProgCd()))
			{
				isSNAP = true;
				appSNAP = toDate(dcCaseProgramCargo.getApplicationDt());
			}

			if ("MA".equals(dcCaseProgramCargo.getProgCd()))
			{
				appMA = toDate(dcCaseProgramCargo.getApplicationDt());
				isMA = true;				
			}
			
			// The debug trace lines run once per program row.
			EDBCLogger.debug("Trace:Here in Incoem Average"); 
			if ("CD".equals(dcCaseProgramCargo.getProgCd()))
			{
				appCCAP = toDate(dcCaseProgramCargo.getApplicationDt());
				isCCAP = true;				
			}
			
			
			EDBCLogger.debug("Trace:Here in Incoem Average isTANF:"+isTANF+"..............isSNAP : "+isSNAP); 
		}
		// An absent program takes the application date of the last present program in the order
		// SNAP, TANF, LIHEAP, CCAP. If none is present before it, it takes the current time.
		Date tempDate = new Date();
		if (isSNAP)
		{

			lstProgram.add(Program.SNAP);
			income.setApplicationDtSNAP(appSNAP);
			income.setFSTF(true);
			tempDate = appSNAP;
			
		}else{
			income.setApplicationDtSNAP(tempDate);
		}
		if (isTANF)
		{
			lstProgram.add(Program.TF);
			income.setApplicationDtTANF(appTANF);
			income.setTANF(true);
			tempDate = appTANF;
		}else{
			income.setApplicationDtTANF(tempDate);
		}
		
		if (isLIHEAP)
		{
			income.setApplicationDtLIHEAP(appLIHEAP);
			income.setLIHEAP(true);
			tempDate = appLIHEAP;
		}else{
			income.setApplicationDtLIHEAP(tempDate);
		}
		
		if (isCCAP)
		{							
			income.setApplicationDtCCAP(appCCAP);
			income.setCCAP(true);
			tempDate = appCCAP;
		}else{
			income.setApplicationDtCCAP(tempDate);
		}
		
		

		if (isMA)
		{
			lstProgram.add(Program.MA);
			income.setApplicationDtMA(appMA);
			income.setMA(true);
		}else{
			income.setApplicationDtMA(tempDate);
		}


		// The program list holds only SNAP, TF and MA, in that order, for whichever are present.
		income.setProgramType(lstProgram);

		//Set AverageCalculationMethod
		income.setAverageCalculationMethod(getAverageCalculationMethod(employmentCargo
				.getAvgcalculationCd()));

		// Pay rate and units are copied as stored.
		income.setPayRatePerUnit(employmentCargo.getPayRtPerUnit());
		income.setUnitsOfWork(employmentCargo.getUnitsPay());

		// Seasonal income gets no first payment date.
		if ('Y' != employmentCargo.getIncomeSeasonalSw())
		{
			income.setFirstPaymentDate(employmentCargo.getFirstPaymentDt());
		}

		// The final pay date is copied only when a reason code exists. The CCAP average, the CCAP
		// month rebuild and endDatedEarnedIncome all read getFinalPayDate, so a final pay date
		// without a reason is invisible to them.
		if (employmentCargo.getFinalPayRsnCd() != null)
		{
			income.setFinalPaymentReasonCode(employmentCargo
					.getFinalPayRsnCd());
			income.setFinalPayDate(employmentCargo.getFinalPayDt());
		}
		else
		{
			income.setFinalPaymentReasonCode("");
		}

		// The employment sequence number becomes the Income's sequence number. The budget cargos
		// copy it as their employment sequence.
		income.setSequenceNum(employmentCargo.getEmpSeqNum());
		
        income.setCscdStartDate(employmentCargo.getEffBeginDt());
        
        income.setUnearnedIncomeType(UnearnedIncomeType.TYPE2);

		// The contractual flag mirrors the seasonal switch. Both LIHEAP and CCAP passes test it
		// before anything else.
		if ('Y' == employmentCargo.getIncomeSeasonalSw())
		{
			income.setContractual(true);
		}
		else
		{
			income.setContractual(false);
		}

		// The earned income type code must be non-null here because equals is called on it. TI is
		// the second type code stored on the Income.
		if (employmentCargo.getEarnedIncomeTypeCd().equals("TI"))
		{
			income.setIncomeType(IncomeType
					.valueOf(employmentCargo.getEarnedIncomeTypeCd()));
		}

		// Stores a separate copy of the payment records as built here, for the LIHEAP and CCAP
		// passes to restore from. No records gives a null copy.
		income.setCopyIncomePaymentRecord(cloneIncomePaymentRecord(income
				.getIncomePaymentRecord()));

		EDBCLogger.debug("Trace:Here in Incoem Average isTANF:"+income.getApplicationDtMA()+"..............isSNAP : "+isSNAP); 
		
		// The person list is attached last, after all Income fields are set.
		theCase.setPersonList(personList);
		return theCase;
	}

	/**
	 * Fills the LIHEAP amount of every monthly payment, working from payment records restored from
	 * the stored copy. Contractual income copies each month's TANF amount. Quarterly, semiannual
	 * and annual pay spreads each payment over the months it covers. Other frequencies, except QT
	 * and lump-sum NR, sum the month's payments, and months without any take the previous month's
	 * total unless the pay is irregular. Excluded payments are not filtered out in any branch.
	 */
	public static Case calculateLIHEAPEarnedIncome(Case theCase)
			throws Exception
	{

		ArrayList personList = theCase.getPersonList();
		for (int i = 0; i < personList.size(); i++)
		{
			Person person = (Person) personList.get(i);
			Income incomeObj = person.getIncome();

			// The working payment list is replaced by a fresh copy of the transform-time records,
			// so LIHEAP sees them as they were before averaging.
			incomeObj.setIncomePaymentRecord(cloneIncomePaymentRecord(incomeObj.getCopyIncomePaymentRecord()));
			ArrayList<MonthlyPayment> monthlyPaymentList = incomeObj.getMonthlyPaymentList();
			// Contractual income is checked first, so its payment records are never read here.
			if (incomeObj.isContractual())
			{
				for (MonthlyPayment monthlyPaymentContract : monthlyPaymentList)
				{
					monthlyPaymentContract.setLIHEAPMonthlyAmount(monthlyPaymentContract.getTANFMonthlyAmount());
				}
			}
			else if (incomeObj.getIncomePaymentRecord() != null && (incomeObj.getIncomePayFrequency().equals(PaymentFrequency.QU) 
					|| incomeObj.getIncomePayFrequency().equals(PaymentFrequency.SA) || incomeObj.getIncomePayFrequency().equals(PaymentFrequency.AN)))
				{

					// Records and months are sorted ascending. The first record that matches a
					// month in the inner loop is therefore the earliest one.
					incomeObj.sortAllPaymentRecordsOnPaymentDate(true);
					incomeObj.sortAllMonthlyRecordsOnStartDate(true);
					// Holds the latest LIHEAP amount set. It is written to the month for every
					// record that does not match, so an uncovered month ends with the carried
					// amount.
					double lastMonthIncome = 0;
					for (MonthlyPayment monthlyPaymentQuat : monthlyPaymentList)
					{
						for (PaymentRecord pr : incomeObj.getIncomePaymentRecord())
						{
							if (pr.getPaymentAmount() != null
									&& DateUtilities.getMonthAndYear(
											pr.getPaymentDate()).equals(
											DateUtilities
													.getMonthAndYear(monthlyPaymentQuat
															.getStartDate())))
							{
								if (!pr.isMissingPayAmount())
								{
									// The payment is divided by the conversion factor. Example:
									// with a factor of 3, a 900.00 payment gives 300.00 for the
									// month. A record flagged as missing pay leaves the month's
									// amount as it was, and that value is then carried.
									monthlyPaymentQuat.setLIHEAPMonthlyAmount(pr
											.getPaymentAmount()
											/ incomeObj
													.getConversionFactor());
								}
								lastMonthIncome = monthlyPaymentQuat.getLIHEAPMonthlyAmount();

								// Stops at the first matching record, so a later payment cannot
								// overwrite the month.
								break;
							}
							else if (pr.getPaymentAmount() != null
									&& DateUtilities
											.compareInMonthsLessThanEqualTo(
													pr.getPaymentDate(),
													monthlyPaymentQuat
															.getStartDate())
									&& DateUtilities
											.monthsBetweenInclusiveBothMonth(
													pr.getPaymentDate(),
													monthlyPaymentQuat
															.getStartDate()) <= incomeObj
											.getConversionFactor())
							{
								// A payment from an earlier month also covers this month while the
								// inclusive month span from the payment to this month is no more
								// than the conversion factor.
								if (!pr.isMissingPayAmount())
								{
									monthlyPaymentQuat.setLIHEAPMonthlyAmount(pr
											.getPaymentAmount()
											/ incomeObj
													.getConversionFactor());
								}
								lastMonthIncome = monthlyPaymentQuat.getLIHEAPMonthlyAmount();
								break;
							}
							else
							{
								// A non-matching record writes the carried amount. The next
								// matching record in the same month still overwrites it before the
								// loop breaks.
								monthlyPaymentQuat.setLIHEAPMonthlyAmount(lastMonthIncome);
							}
						}
					}
				}
			
			else if (incomeObj.getIncomePaymentRecord() != null && 
					!incomeObj.getIncomePayFrequency().equals(PaymentFrequency.QT) 
                    && (incomeObj.getLumpsumSW() != 'Y' 
							|| !(incomeObj.getIncomePayFrequency().equals(PaymentFrequency.NR))))
					
				{

					// The general path applies to every frequency except QT and lump-sum NR, and
					// only when the payment list is non-null.
					incomeObj.sortAllPaymentRecordsOnPaymentDate(true);
					incomeObj.sortAllMonthlyRecordsOnStartDate(true);
					// The sum, the found flag and the count are reset for each month. The last
					// month's total and the last payment amount carry across months.
					double monthlyAmount = 0;
					boolean notNullPaYRec = false;
					double lastMonthIncome = 0;
					int count = 0;
					double lastPayRec = 0;

					for (MonthlyPayment monthlyPayment : monthlyPaymentList)
					{
						monthlyAmount = 0;
						notNullPaYRec = false;
						count = 0;
						for (PaymentRecord pr : incomeObj
								.getIncomePaymentRecord())
						{

							// A payment counts when it falls in the month's calendar month and
							// year, is not flagged missing and has an amount. Exclusion reasons
							// are not checked, so excluded payments are included.
							if (DateUtilities.getMonthAndYear(
									pr.getPaymentDate()).equals(
									DateUtilities
											.getMonthAndYear(monthlyPayment
													.getStartDate()))
									&& !pr.isMissingPayAmount() && (pr.getPaymentAmount() != null))
							{
								monthlyAmount = monthlyAmount
										+ pr.getPaymentAmount();
								notNullPaYRec = true;
								count++;
								// Because records are sorted, this ends as the month's latest
								// payment amount.
								lastPayRec = pr.getPaymentAmount();

							}

						}
							// A month with at least one counted payment takes their sum and
							// becomes the new carried total.
							if (notNullPaYRec)
							{
								monthlyPayment
										.setLIHEAPMonthlyAmount(monthlyAmount);
								lastMonthIncome = monthlyAmount;
								// Example: five weekly payments of 200.00 give 1000.00 for the
								// month, with 800.00 recorded as the income without the extra pay
								// and the switch set to Y. Three biweekly payments are handled the
								// same way.
								if (incomeObj.getIncomePayFrequency().equals(PaymentFrequency.WK)) { // for weekly if 5 pay idwicator than substract that amount (lower value)
									if (count == 5) { 
									monthlyPayment.setIncomeWOExtraPay(monthlyAmount - lastPayRec);
									monthlyPayment.setIncomeWOExtraPaySW('Y');
									}
								} else if (incomeObj.getIncomePayFrequency().equals(PaymentFrequency.BI)) {
									if (count == 3) {
							    	    monthlyPayment.setIncomeWOExtraPay(monthlyAmount - lastPayRec);
							    	    monthlyPayment.setIncomeWOExtraPaySW('Y');
							          }
									}
							}
							else if (!(incomeObj.getIncomePayFrequency()
									.equals(PaymentFrequency.IR)))
						{
							// A month without payments takes the previous month's total. For
							// irregular pay the month keeps whatever LIHEAP amount it had.
							monthlyPayment.setLIHEAPMonthlyAmount(lastMonthIncome);
					}

				}

			}
		}
		// Returns the same Case object with its monthly payments updated in place.
		return theCase;
	}
	/**
	 * Fills the CCAP amount of every monthly payment. It differs from the LIHEAP pass in three
	 * ways: excluded payments are ignored, quarterly-type carry-over only takes amounts from
	 * months on or after the CCAP application month, and other frequencies use one average for all
	 * months. That average is the mean of the usable payments up to the final pay month times the
	 * conversion factor, and months before the CCAP application month get 0.
	 */
	public static Case calculateCCAPEarnedIncome(Case thisCase) throws Exception {
		int _PersonIndex;
		Person _PersonObj;
		Income incomeObj;
		MonthlyPayment monthlyPaymentQuat;

		ArrayList personList = thisCase.getPersonList();
		for (_PersonIndex = 0; _PersonIndex < personList.size(); _PersonIndex++) {
			// The carried amount restarts at 0.00 for each person.
			double _lastMonthIncome = 0.00;
			_PersonObj = (Person) personList.get(_PersonIndex);
			incomeObj = _PersonObj.getIncome();
			// The working payment list is restored from the stored copy before any CCAP
			// calculation.
			incomeObj.setIncomePaymentRecord(cloneIncomePaymentRecord(incomeObj.getCopyIncomePaymentRecord()));
			ArrayList<MonthlyPayment> monthlyPaymentList = incomeObj.getMonthlyPaymentList();
			// Contractual income copies each month's TANF amount unchanged.
			if (incomeObj.isContractual()) {
				for (MonthlyPayment monthlyPaymentContract : monthlyPaymentList) {
					monthlyPaymentContract.setCCAPMonthlyAmount(monthlyPaymentContract.getTANFMonthlyAmount());
				}
			} else if ((incomeObj.getIncomePaymentRecord() != null)
					&& (incomeObj.getIncomePayFrequency().equals(PaymentFrequency.QU) || incomeObj
							.getIncomePayFrequency().equals(PaymentFrequency.SA) || incomeObj.getIncomePayFrequency()
							.equals(PaymentFrequency.AN))) {
				// Records and months are sorted ascending, so each month takes the earliest usable
				// payment that covers it.
				incomeObj.sortAllPaymentRecordsOnPaymentDate(true);
				incomeObj.sortAllMonthlyRecordsOnStartDate(true);
				// Spread each payment over the months it covers; months without a covering payment
				// carry the last amount seen on or after the CCAP application date.
				for (int monthlycnt1 = 0; monthlycnt1 < monthlyPaymentList.size(); monthlycnt1++) {
					monthlyPaymentQuat = monthlyPaymentList.get(monthlycnt1);
					for (PaymentRecord pr : incomeObj.getIncomePaymentRecord()) {
						// A record is usable only when it is not excluded, has an amount and falls
						// in a month no later than the month being filled.
						if (((pr.getExcludeFromAverageReason() == null) || pr.getExcludeFromAverageReason().equals(
								ExcludeFromAverageReason.NULL)) && (pr.getPaymentAmount() != null)
								&& DateUtilities.compareInMonthsLessThanEqualTo(pr.getPaymentDate(),
										monthlyPaymentQuat.getStartDate())) {
							// Within the conversion factor's span the month takes payment divided
							// by factor. A record flagged as missing pay leaves the month's amount
							// as it was.
							if (DateUtilities.monthsBetweenInclusiveBothMonth(pr.getPaymentDate(),
									monthlyPaymentQuat.getStartDate()) <= incomeObj.getConversionFactor()) {
								if (!pr.isMissingPayAmount()) {
									monthlyPaymentQuat.setCCAPMonthlyAmount(pr.getPaymentAmount()
											/ incomeObj.getConversionFactor());
								}
								// Only months on or after the CCAP application month update the
								// carry. Amounts set for earlier months therefore never fill later
								// uncovered months.
								if (DateUtilities.compareInMonthsGreaterThanEqualTo(
										monthlyPaymentQuat.getStartDate(), incomeObj.getApplicationDtCCAP()))
								{
									_lastMonthIncome = monthlyPaymentQuat.getCCAPMonthlyAmount();
								}
								// Ends the record scan at the first covering payment.
								break;
							} else {
								// A usable payment too old to cover the month writes the carried
								// amount, and the scan continues to later payments.
								monthlyPaymentQuat.setCCAPMonthlyAmount(_lastMonthIncome);
							}
						} else {
							// An unusable or later-dated record also writes the carried amount.
							// The month ends with it unless a covering payment follows.
							monthlyPaymentQuat.setCCAPMonthlyAmount(_lastMonthIncome);
						}
					}
				}
			} else if ((incomeObj.getIncomePaymentRecord() != null)
					&& !incomeObj.getIncomePayFrequency().equals(PaymentFrequency.QT)
					&& ((incomeObj.getLumpsumSW() != 'Y') || !incomeObj.getIncomePayFrequency().equals(
							PaymentFrequency.NR)))
			{
				// The averaged path covers all frequencies except QT and lump-sum NR, and needs a
				// payment list.
				incomeObj.sortAllPaymentRecordsOnPaymentDate(true);
				incomeObj.sortAllMonthlyRecordsOnStartDate(true);
				double totalPayRecAmount = 0.0, avgAmount = 0.0;
				int totalPayRecCount = 0;
				for (PaymentRecord pr : incomeObj.getIncomePaymentRecord()) {
					System.out.println("#########pr.getExcludeFromAverageReason: "
							+ pr.getExcludeFromAverageReason() + " : " + pr.getPaymentDate() + " : "
							+ pr.getPaymentAmount());
					// A payment is counted when it is not excluded, not flagged missing, has an
					// amount, and its month is no later than the final pay month when a final pay
					// date is stored.
					if (((pr.getExcludeFromAverageReason() == null) || pr.getExcludeFromAverageReason().equals(
							ExcludeFromAverageReason.NULL))
							&& (pr.isMissingPayAmount() == false)
							&& (pr.getPaymentAmount() != null)
							&& (incomeObj.getFinalPayDate() == null || (incomeObj.getFinalPayDate() != null && DateUtilities
									.compareInMonthsLessThanEqualTo(pr.getPaymentDate(), incomeObj.getFinalPayDate())))) {
						totalPayRecAmount += pr.getPaymentAmount();
						totalPayRecCount++;
					}
				}
				// With no usable payments the count becomes 1, so the average is 0 instead of a
				// division by zero.
				if (totalPayRecCount == 0)
					totalPayRecCount = 1;
				// Example: payments of 400.00, 420.00 and 380.00 average 400.00. If
				// getConversionFactor returned 2.0, every month from the application month on
				// would get 800.00.
				avgAmount = ((totalPayRecAmount / totalPayRecCount) * incomeObj.getConversionFactor());
				// Months before the CCAP application month get 0.0. All others get the same
				// averaged amount.
				for (MonthlyPayment monthlyPayment : monthlyPaymentList) {
					if (DateUtilities.compareInMonthsGreaterThanEqualTo(monthlyPayment.getStartDate(),
							incomeObj.getApplicationDtCCAP()))
						monthlyPayment.setCCAPMonthlyAmount(avgAmount);
					else
						monthlyPayment.setCCAPMonthlyAmount(0.0);
				}
			}
		}
		return thisCase;
	}

	/**
	 * Returns the CCAP amount of the income's last month. For quarterly, semiannual and annual pay
	 * that is the latest monthly start date; otherwise it is the contract end month for
	 * contractual income and the worksheet end month for the rest. Income of type TI paid neither
	 * weekly nor biweekly returns 0 once that month is found. An empty or null monthly list
	 * returns 0.
	 */
	public static double prevMonthTotalIncomeCCAP(Income thisIncome) {
		Date lastPaymentDate = null;
		double prevMonthTotalIncome = 0.0;
		DecimalFormat decimalFormat = new DecimalFormat("######.##");
		decimalFormat.setMaximumFractionDigits(2);
		List<MonthlyPayment> monthlyPaymentList = thisIncome.getMonthlyPaymentList();
		if (thisIncome.getIncomePayFrequency().equals(PaymentFrequency.QU)
				|| thisIncome.getIncomePayFrequency().equals(PaymentFrequency.SA)
				|| thisIncome.getIncomePayFrequency().equals(PaymentFrequency.AN)) {
			for (MonthlyPayment monthlyPayment : monthlyPaymentList) {
				// Keeps the latest start date seen. For these frequencies the list is read before
				// the null check further down, so it must be non-null.
				if (null == lastPaymentDate || monthlyPayment.getStartDate().compareTo(lastPaymentDate) > 0)
					lastPaymentDate = monthlyPayment.getStartDate();
			}
		} else {
			// Outside the quarterly-type frequencies the reference month comes from the contract
			// end or the worksheet end, not from the monthly list.
			if (thisIncome.isContractual()) {
				if (null == lastPaymentDate)
					lastPaymentDate = thisIncome.getContrctEndDt();
			} else {
				if (null == lastPaymentDate)
					lastPaymentDate = thisIncome.getWorkSheetEndDate();
			}
		}

		if (null == monthlyPaymentList || monthlyPaymentList.isEmpty())
			return prevMonthTotalIncome;

		for (MonthlyPayment monthlyPayment : monthlyPaymentList) {
			// Months are compared by calendar month. If several entries fall in the reference
			// month, the last one in list order gives the result.
			if (DateUtilities.compareInMonthsEqualTo(lastPaymentDate, monthlyPayment.getStartDate())) {
				// Type TI with a frequency other than weekly or biweekly returns 0 as soon as the
				// reference month is found.
				if (thisIncome.getIncomeType() != null
						&& thisIncome.getIncomeType().equals(IncomeType.TI)
						&& !(thisIncome.getIncomePayFrequency().equals(PaymentFrequency.WK) || thisIncome
								.getIncomePayFrequency().equals(PaymentFrequency.BI))) {
					prevMonthTotalIncome = 0.0;
					return prevMonthTotalIncome;
				} else {
					prevMonthTotalIncome = monthlyPayment.getCCAPMonthlyAmount();
				}
			}
		}
		return prevMonthTotalIncome;
	}

	/**
	 * Returns the LIHEAP amount of the income's last month. The reference month is chosen the same
	 * way as for CCAP: latest monthly start for quarterly-type pay, otherwise contract end or
	 * worksheet end. There is no TI rule. An empty or null monthly list gives 0.
	 */
	public static double prevMonthTotalIncomeLIHEAP(Income thisIncome) {
		Date lastPaymentDate = null;
		double prevMonthTotalIncome = 0.0;
		DecimalFormat decimalFormat = new DecimalFormat("######.##");
		decimalFormat.setMaximumFractionDigits(2);
		List<MonthlyPayment> monthlyPaymentList = thisIncome.getMonthlyPaymentList();
		if (thisIncome.getIncomePayFrequency().equals(PaymentFrequency.QU)
				|| thisIncome.getIncomePayFrequency().equals(PaymentFrequency.SA)
				|| thisIncome.getIncomePayFrequency().equals(PaymentFrequency.AN)) {
			// For quarterly, semiannual and annual pay the latest start date wins. The list must
			// be non-null here because it is iterated before the emptiness check.
			for (MonthlyPayment monthlyPayment : monthlyPaymentList) {
				if (null == lastPaymentDate || monthlyPayment.getStartDate().compareTo(lastPaymentDate) > 0)
					lastPaymentDate = monthlyPayment.getStartDate();
			}
		} else {
			if (thisIncome.isContractual()) {
				if (null == lastPaymentDate)
					lastPaymentDate = thisIncome.getContrctEndDt();
			} else {
				if (null == lastPaymentDate)
					lastPaymentDate = thisIncome.getWorkSheetEndDate();
			}
		}

		if (null == monthlyPaymentList || monthlyPaymentList.isEmpty())
			return prevMonthTotalIncome;

		// The last monthly entry in the reference month supplies the amount. No match leaves 0.0.
		for (MonthlyPayment monthlyPayment : monthlyPaymentList) {
			if (DateUtilities.compareInMonthsEqualTo(lastPaymentDate, monthlyPayment.getStartDate())) {
				prevMonthTotalIncome = monthlyPayment.getLIHEAPMonthlyAmount();
			}
		}
		return prevMonthTotalIncome;
	}

	/**
	 * Copies each record field by field into a new PaymentRecord, so later changes to one list's
	 * records do not reach the other. Fourteen fields are copied, and any other PaymentRecord
	 * field stays at its default. A null list gives null and an empty list gives an empty list.
	 */
	private static ArrayList<PaymentRecord> cloneIncomePaymentRecord(ArrayList<PaymentRecord> incomePaymentRecord) {
		ArrayList<PaymentRecord> payRecList = null;
		if (incomePaymentRecord != null) {
			payRecList = new ArrayList<PaymentRecord>();
			for (PaymentRecord pr : incomePaymentRecord) {
				PaymentRecord payRec = new PaymentRecord();
				payRec.setActualAnticipatedCd(pr.getActualAnticipatedCd());
				payRec.setBudgetMonthBeginDate(pr.getBudgetMonthBeginDate());
				payRec.setBudgetMonthEndDate(pr.getBudgetMonthEndDate());
				payRec.setExcludeFromAverageReason(pr.getExcludeFromAverageReason());
				payRec.setHoursWorked(pr.getHoursWorked());
				payRec.setMissingPayAmount(pr.isMissingPayAmount());
				payRec.setMissingPayPeriod(pr.isMissingPayPeriod());
				payRec.setPartPaySw(pr.isPartPaySw());
				payRec.setPaymentAmount(pr.getPaymentAmount());
				payRec.setPaymentDate(pr.getPaymentDate());
				payRec.setPaymentRecordType(pr.getPaymentRecordType());
				payRec.setPayRecNo(pr.getPayRecNo());
				payRec.setRetroCalcFlg(pr.isRetroCalcFlg());
				payRec.setTHMPFlag(pr.isTHMPFlag());
				payRecList.add(payRec);
			}
		}
		return payRecList;
	}

	/**
	 * Builds a placeholder record for income whose payments were all filtered out. It is dated at
	 * the final pay date, has a null amount so the monthly sums skip it, zero hours, code AC, no
	 * exclusion reason, type P, and the next record number.
	 */
	private static PaymentRecord createDummyEndDatedRecord(Date endDate, int counter) {
		PaymentRecord payRec = new PaymentRecord();
		payRec.setPaymentAmount(null);
		payRec.setHoursWorked(0.0);
		payRec.setActualAnticipatedCd("AC");
		payRec.setPaymentDate(endDate);
		payRec.setExcludeFromAverageReason(ExcludeFromAverageReason.NULL);
		payRec.setPaymentRecordType(PaymentRecordType.P);
		payRec.setPayRecNo(counter);
		return payRec;
	}

	/**
	 * Exact, case-sensitive match of CAP, CAR and NO. Any other value, including null and the
	 * empty string several callers pass, gives AverageCalculationMethod.NULL.
	 */
	private static AverageCalculationMethod getAverageCalculationMethod(String averageCalculationMethod) {
		AverageCalculationMethod avgCalcMethod = null;
		if ("CAP".equals(averageCalculationMethod))
			avgCalcMethod = AverageCalculationMethod.CAP;
		else if ("CAR".equals(averageCalculationMethod))
			avgCalcMethod = AverageCalculationMethod.CAR;
		else if ("NO".equals(averageCalculationMethod))
			avgCalcMethod = AverageCalculationMethod.NO;
		else
			avgCalcMethod = AverageCalculationMethod.NULL;

		return avgCalcMethod;
	}

	/**
	 * Maps UL, UH, II and CC exactly. Any other code returns null, not
	 * ExcludeFromAverageReason.NULL. Filters downstream treat both as not excluded.
	 */
	private static ExcludeFromAverageReason getExcludeFromAverageReason(String excludeFrmAvgRsnCd) {
		ExcludeFromAverageReason returnExclAvgReason = null;
		if ("UL".equals(excludeFrmAvgRsnCd))
			returnExclAvgReason = ExcludeFromAverageReason.UL;
		else if ("UH".equals(excludeFrmAvgRsnCd))
			returnExclAvgReason = ExcludeFromAverageReason.UH;
		else if ("II".equals(excludeFrmAvgRsnCd))
			returnExclAvgReason = ExcludeFromAverageReason.II;
		else if ("CC".equals(excludeFrmAvgRsnCd))
			returnExclAvgReason = ExcludeFromAverageReason.CC;
		return returnExclAvgReason;
	}

	/**
	 * Case-sensitive mapping of frequency codes. OT maps to PaymentFrequency.QT, the value the
	 * budget methods treat as a one-time payment. Null or unknown codes give
	 * PaymentFrequency.NULL, so this never returns null.
	 */
	private static PaymentFrequency getPayFrequency(String frequencyCode) {
		PaymentFrequency returnFreq = null;
		if ("AN".equals(frequencyCode))
			returnFreq = PaymentFrequency.AN;
		else if ("BI".equals(frequencyCode))
			returnFreq = PaymentFrequency.BI;
		else if ("DA".equals(frequencyCode))
			returnFreq = PaymentFrequency.DA;
		else if ("IR".equals(frequencyCode))
			returnFreq = PaymentFrequency.IR;
		else if ("WK".equals(frequencyCode))
			returnFreq = PaymentFrequency.WK;
		else if ("OT".equals(frequencyCode))
			returnFreq = PaymentFrequency.QT;
		else if ("QU".equals(frequencyCode))
			returnFreq = PaymentFrequency.QU;
		else if ("SA".equals(frequencyCode))
			returnFreq = PaymentFrequency.SA;
		else if ("TM".equals(frequencyCode))
			returnFreq = PaymentFrequency.TM;
		else if ("MO".equals(frequencyCode))
			returnFreq = PaymentFrequency.MO;
		else if ("NR".equals(frequencyCode))
			returnFreq = PaymentFrequency.NR;
		else
			returnFreq = PaymentFrequency.NULL;
		return returnFreq;
	}

    /**
     * Transforms the averaged income of the case into employment budget
     * records for the selected programs.
     */

    public static DcEmploymentBudgetCollection transformXOMObjectToEmploymentBudgetObject(
      boolean isSNAP, boolean isTNAF, boolean isMA, boolean isLIHEAP, boolean isCCAP, Case theCase, 
      long caseNum, DcEmploymentCargo employmentCargo, DcEmpPaymentExpensesCollection employeePayExpenses,
      DcEmploymentBudgetCargo[] oldEmploymentBudgetCargos, Date maxDate) throws Exception {

      // True when any MA program row of the individual on this case has aid request switch N.
      // Every MA amount written below is then forced to zero.
      boolean notReqForMA = isMAReq4Indv4EarnedIncome (caseNum, employmentCargo);

      DcEmploymentBudgetCargo empBudgetCargo = null;
      DcEmploymentBudgetCollection budgetCollection = new DcEmploymentBudgetCollection();
      // Only the first person is read. The Case must hold at least one person, and that person's
      // Income must have an average calculation method, which the NO check dereferences.
      Person person = theCase.getPersonList().get(0);

      Income income = person.getIncome();
      // if Average calculation method is NO then budget amount is zero
      if (income.getAverageCalculationMethod().equals(AverageCalculationMethod.NO)) {

         // With method NO a single record is written for the worksheet start month. It has a begin
         // date but no end date, and zero amounts for the selected programs only.
         empBudgetCargo = new DcEmploymentBudgetCargo();

         //set the person id, sequence num, begin date to the respective budget fields
         empBudgetCargo.setIndvId(person.getPersonID());
         empBudgetCargo.setEmpSeqNum(income.getSequenceNum());
         // The worksheet start date must be set for this record. Its month's first day becomes the
         // budget begin.
         empBudgetCargo.setBudgetBeginDt(new java.sql.Timestamp(DateUtilities.getFirstDayOfMonth(income.getWorkSheetStartDate()).getTime()));

         if (isSNAP) empBudgetCargo.setSnapBudgetAmt(0.0);
         if (isTNAF) empBudgetCargo.setCashBudgetAmt(0.0);
         if (isMA) {
            empBudgetCargo.setAcaBudgetAmt(0.0);
            empBudgetCargo.setAbdBudgetAmt(0.0);
            empBudgetCargo.setRetroBudgetAmt(0.0);
         }
         if (isLIHEAP) empBudgetCargo.setLiBudgetAmt(0.0);
         if (isCCAP) empBudgetCargo.setCcapBudgetAmt(0.0);

         budgetCollection.add(empBudgetCargo);
      } else
         if (PaymentFrequency.QT.equals(income.getIncomePayFrequency())) {

            // For a one-time payment with complete information, one record covers the month of the
            // first payment date. With missing information nothing is written for this income.
            if (!income.isMissingInformation()) {

               empBudgetCargo = new DcEmploymentBudgetCargo();

               //set the person id, sequence num, begin end date to the respective budget fields
               empBudgetCargo.setIndvId(person.getPersonID());
               empBudgetCargo.setEmpSeqNum(income.getSequenceNum());
               empBudgetCargo.setBudgetBeginDt(new java.sql.Timestamp(DateUtilities.getFirstDayOfMonth(income.getFirstPaymentDate()).getTime()));
               empBudgetCargo.setBudgetEndDt(new java.sql.Timestamp(DateUtilities.getLastDayOfMonth(income.getFirstPaymentDate()).getTime()));

               // Weekly hours are truncated to a long, so 37.8 becomes 37. Monthly hours are
               // weekly hours times 4.3, so 40 weekly hours give 172.0.
               empBudgetCargo.setAvgWeeklyHrs(new Double(income.getTotalWeeklyHrs()).longValue());//set average weekly hrs
               empBudgetCargo.setMonthlyWorkingHrs(new Double(income.getTotalWeeklyHrs() * 4.3));//set monthly working hrs

               if (isSNAP) empBudgetCargo.setSnapBudgetAmt(income.getOneTimeMonthlyAmount());
               if (isTNAF) empBudgetCargo.setCashBudgetAmt(income.getOneTimeMonthlyAmount());
               if (isMA) {
                  // MA rows of the individual on this case decide whether the one-time month is a
                  // retro month.
                  DcCaseProgramIndvCargo dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
                  dcCaseProgramIndvCargo.setCaseNum(caseNum);
                  dcCaseProgramIndvCargo.setIndvId(employmentCargo.getIndvId());

                  DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
                  dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);
                  DcCaseProgramIndvCargo[] dcCaseProgramIndvCargos = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollection.select("findByIndvId");
                  boolean retroFlag = false;
                  for (DcCaseProgramIndvCargo dcCaseProgramIndvCargo1 : dcCaseProgramIndvCargos) {
                     // A month is retro when an MA row whose prior Medicaid code is not P0 has an
                     // effective begin in the same month as this budget record.
                     if ("MA".equals(dcCaseProgramIndvCargo1.getProgCd())) {
                        if ("P0".equalsIgnoreCase(dcCaseProgramIndvCargo1.getPriorMedicaidCd())) {
                        } else {
                           Date date1 = dcCaseProgramIndvCargo1.getEffBeginDt();
                           if (DateUtilities.compareInMonthsEqualTo(empBudgetCargo.getBudgetBeginDt(), date1)) {
                              retroFlag = true;
                           }
                        }
                     }
                  }
                  // MA amounts follow three cases. MA not requested zeroes all three; a retro
                  // month sends the amount to retro and ABD; otherwise it goes to ACA and ABD with
                  // retro 0.
                  if (notReqForMA) {
                     empBudgetCargo.setRetroBudgetAmt(0.00);
                     empBudgetCargo.setAcaBudgetAmt(0.00);
                     empBudgetCargo.setAbdBudgetAmt(0.00);
                  } else if (retroFlag) {
                     empBudgetCargo.setRetroBudgetAmt(income.getOneTimeMonthlyAmount());
                     empBudgetCargo.setAcaBudgetAmt(0.00);
                     empBudgetCargo.setAbdBudgetAmt(income.getOneTimeMonthlyAmount());
                  } else {
                     empBudgetCargo.setAcaBudgetAmt(income.getOneTimeMonthlyAmount());
                     empBudgetCargo.setAbdBudgetAmt(income.getOneTimeMonthlyAmount());
                     empBudgetCargo.setRetroBudgetAmt(0.00);
                  }
               }
               // LIHEAP and CCAP take the one-time amount without any month or retro test.
               if (isLIHEAP) empBudgetCargo.setLiBudgetAmt(income.getOneTimeMonthlyAmount());
               if (isCCAP) empBudgetCargo.setCcapBudgetAmt(income.getOneTimeMonthlyAmount());
               budgetCollection.add(empBudgetCargo);
            }
         } else {
            // General path: one budget record per monthly payment, plus an ongoing-month record
            // when the Income asks for one. It runs only when information is not missing.
            if (!income.isMissingInformation()) {

               // Set only by the irregular SNAP base-month step below. It stays 0.0 otherwise and
               // is reused for the ongoing month's SNAP amount.
               double baseMonthAmount = 0.0;

               // The per-month records need a non-empty monthly list. The ongoing-month record is
               // handled separately and can still be written.
               if (income.getMonthlyPaymentList() != null && income.getMonthlyPaymentList().size() > 0) {
                  // Irregular, non-contractual income gets a zero-amount monthly entry for every
                  // worksheet month that has none, so no month in the worksheet is missing from
                  // the budget.
                  if (PaymentFrequency.IR.equals(income.getIncomePayFrequency()) && !income.isContractual()) {

                     income.sortAllMonthlyRecordsOnStartDate(true);
                     Date monthDate = income.getWorkSheetStartDate();
                     ArrayList monthlyPayList = new ArrayList();
                     // Counts worksheet months from start to end, both included. The worksheet
                     // start and end dates must be set.
                     int noOfMonths = DateUtilities.monthsBetweenInclusiveBothMonth(income.getWorkSheetStartDate(), income.getWorkSheetEndDate());

                     // create map
                     HashMap monthlyMap = new HashMap();
                     // Keyed by month-and-year of each start date. Entries that share a month keep
                     // the last one, which only affects the gap test.
                     for (MonthlyPayment mp : income.getMonthlyPaymentList()) {
                        monthlyMap.put(DateUtilities.getMonthAndYear(mp.getStartDate()), mp);
                     }

                     // loop through the months
                     for (int month = 0; month < noOfMonths; month++) {

                        // The month index is added to the worksheet start date, so the loop visits
                        // each worksheet month once.
                        monthDate = DateUtilities.addMonthsToDate(income.getWorkSheetStartDate(), month);

                        // if there are  no payment records in that month
                        if (!monthlyMap.containsKey(DateUtilities.getMonthAndYear(monthDate))) {
                           //create this monthly payment object
                           MonthlyPayment monPay = new MonthlyPayment();
                           // Gap months span the whole calendar month, with zero hours and zero
                           // amounts for every program.
                           monPay.setStartDate(DateUtilities.getFirstDayOfMonth(monthDate));
                           monPay.setEndDate(DateUtilities.getLastDayOfMonth(monthDate));
                           monPay.setAverageWeeklyHours(0.00);

                           // add the amount
                           monPay.setSNAPMonthlyAmount(0.00);
                           monPay.setTANFMonthlyAmount(0.00);
                           monPay.setLIHEAPMonthlyAmount(0.00);
                           monPay.setCCAPMonthlyAmount(0.00);
                           monPay.setACAMonthlyIncome(0.00);
                           monPay.setABDMonthlyIncome(0.00);
                           monthlyPayList.add(monPay);

                        } // no payments

                     }//end of the month
                     // Gap months are appended at the end of the list. The sorts below put them
                     // back in date order.
                     income.getMonthlyPaymentList().addAll(monthlyPayList);

                     /*
                      * If SNAP is selected and no change is anticipated, every month from the
                      * base month (the effective begin date) on takes the base month's SNAP amount.
                      */
                     if (isSNAP && 'N' == employmentCargo.getAnticipateChgSw()) {
                        // The base month is the employment's effective begin month.
                        Date baseMonthDate = employmentCargo.getEffBeginDt();
                        boolean baseMonthSet = false;
                        income.sortAllMonthlyRecordsOnStartDate(true);
                        for (MonthlyPayment monthPay : income.getMonthlyPaymentList()) {
                           if (!baseMonthSet) {
                              if (DateUtilities.compareInMonthsEqualTo(baseMonthDate, monthPay.getStartDate())) {
                                 baseMonthAmount = monthPay.getSNAPMonthlyAmount();
                                 baseMonthSet = true;
                              }
                           }
                           // Once the base month is found, it and every later month take its SNAP
                           // amount; earlier months keep theirs. Example: months Jan–Apr with SNAP
                           // 100, 150, 80 and 0 and a February base give 100, 150, 150 and 150.
                           if (baseMonthSet) {
                              monthPay.setSNAPMonthlyAmount(baseMonthAmount);
                           }
                        }
                        income.sortAllMonthlyRecordsOnStartDate(true);
                        // no month matched the base month: every month takes the base amount
                        if (!baseMonthSet) {
                           // When no month matches the base month, the base amount is still 0.0,
                           // so every month's SNAP amount becomes 0.
                           for (MonthlyPayment monthPay : income.getMonthlyPaymentList()) {
                              monthPay.setSNAPMonthlyAmount(baseMonthAmount);
                           }
                        }
                     }

                     // if the final pay code and date are set
                     // then remove the months which are greater than the final pay date
                     if (employmentCargo.getFinalPayRsnCd() != null && !employmentCargo.getFinalPayRsnCd().equals("") && employmentCargo.getFinalPayDt() != null) {
                        // With both a final pay reason and a final pay date, only months up to and
                        // including the final pay month are kept. Later months are dropped before
                        // any budget record is built.
                        monthlyPayList = new ArrayList();
                        for (MonthlyPayment monPay : income.getMonthlyPaymentList()) {
                           if (DateUtilities.compareInMonthsGreaterThanEqualTo(employmentCargo.getFinalPayDt(), monPay.getStartDate())) {
                              monthlyPayList.add(monPay);
                           }
                        }
                        income.setMonthlyPaymentList(monthlyPayList);

                     }
                     income.sortAllMonthlyRecordsOnStartDate(true);

                  } // end if of monthly income

                  // collect the MA retro months of the individual
                  DcCaseProgramIndvCargo dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
                  // Collects retro months: the effective begin date of every MA row of the
                  // individual on this case whose prior Medicaid code is not P0.
                  dcCaseProgramIndvCargo.setCaseNum(caseNum);
                  dcCaseProgramIndvCargo.setIndvId(employmentCargo.getIndvId());

                  DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
                  dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);
                  DcCaseProgramIndvCargo[] dcCaseProgramIndvCargos = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollection.select("findByIndvId");
                  List<Date> retroMonthList = new ArrayList<Date>();
                  for (DcCaseProgramIndvCargo dcCaseProgramIndvCargo1 : dcCaseProgramIndvCargos) {
                     if ("MA".equals(dcCaseProgramIndvCargo1.getProgCd())) {
                        if ("P0".equalsIgnoreCase(dcCaseProgramIndvCargo1.getPriorMedicaidCd())) {
                        } else {
                           Date date1 = dcCaseProgramIndvCargo1.getEffBeginDt();
                           retroMonthList.add(date1);
                        }
                     }
                  }

                  // flag the monthly payments that fall in a retro month
                  if (!retroMonthList.isEmpty()) {
                     // Every monthly payment in a retro month is flagged. The MA step below reads
                     // the flag.
                     for (Date retroDate : retroMonthList) {
                        for (MonthlyPayment monthlyPayment : income.getMonthlyPaymentList()) {
                           if (DateUtilities.compareInMonthsEqualTo(monthlyPayment.getStartDate(), retroDate)) {
                              monthlyPayment.setTHMPFlag(true);
                           }
                        }
                     }
                  }

                  // One budget record per remaining monthly payment, in list order.
                  Iterator monthlyIterator = income.getMonthlyPaymentList().iterator();
                  while (monthlyIterator.hasNext()) {
                     MonthlyPayment monthlyPayment = (MonthlyPayment) monthlyIterator.next();
                     // For CCAP cases this decides whether the month's CCAP amount is rebuilt from
                     // its payment records. That happens for non-seasonal income when the type is
                     // TI and the pay is neither weekly nor biweekly, when the month is before the
                     // CCAP application month, or when the pay is irregular.
                     boolean CCAPRetroFlag = false;
                     if (income.isCCAP()) {
                        if (((income.getIncomeType() != null && income.getIncomeType().equals(IncomeType.TI) && (!income.getIncomePayFrequency().equals(PaymentFrequency.WK) && !income.getIncomePayFrequency().equals(PaymentFrequency.BI)))
                                || DateUtilities.compareInMonthsGreaterThan(income.getApplicationDtCCAP(), monthlyPayment.getStartDate()))
                                || income.getIncomePayFrequency().equals(PaymentFrequency.IR)) {

                           if ('Y' != employmentCargo.getIncomeSeasonalSw()) {
                              CCAPRetroFlag = true;
                           }
                        }
                     }
                     // for seasonal income the final pay month takes the final pay amount and later months are skipped
                     if ('Y' == employmentCargo.getIncomeSeasonalSw() && null != employmentCargo.getFinalPayDt()) {
                        // Seasonal income with a final pay date gets the final pay amount written
                        // into the final pay month for each selected program. Months after it are
                        // skipped and get no budget record.
                        if (DateUtilities.compareInMonthsEqualTo(monthlyPayment.getStartDate(), employmentCargo.getFinalPayDt())) {

                           if (isMA) {
                              if (notReqForMA) {
                                 monthlyPayment.setACAMonthlyIncome(0.00);
                                 monthlyPayment.setABDMonthlyIncome(0.00);

                              } else {
                                 monthlyPayment.setACAMonthlyIncome(employmentCargo.getFinalPayAmt());
                                 monthlyPayment.setABDMonthlyIncome(employmentCargo.getFinalPayAmt());
                              }
                           }
                           if (isSNAP) {
                              monthlyPayment.setSNAPMonthlyAmount(employmentCargo.getFinalPayAmt());
                           }
                           if (isTNAF) {
                              monthlyPayment.setTANFMonthlyAmount(employmentCargo.getFinalPayAmt());
                           }
                           if (isLIHEAP) {
                              monthlyPayment.setLIHEAPMonthlyAmount(employmentCargo.getFinalPayAmt());
                           }
                           if (isCCAP) {
                              monthlyPayment.setCCAPMonthlyAmount(employmentCargo.getFinalPayAmt());
                           }
                        } else if (DateUtilities.compareInMonthsGreaterThan(monthlyPayment.getStartDate(), employmentCargo.getFinalPayDt())) {
                           continue;
                        }
                     }

                     // From here each surviving month gets its own cargo. Program amounts are
                     // copied from the monthly payment unless a rule below replaces them.
                     empBudgetCargo = new DcEmploymentBudgetCargo();

                     //set the begin end date to the respective budget fields
                     empBudgetCargo.setBudgetBeginDt(new java.sql.Timestamp(monthlyPayment.getStartDate().getTime()));
                     empBudgetCargo.setBudgetEndDt(new java.sql.Timestamp(monthlyPayment.getEndDate().getTime()));

                     if (isSNAP) empBudgetCargo.setSnapBudgetAmt(monthlyPayment.getSNAPMonthlyAmount());
                     // TANF and LIHEAP both copy the extra-pay amount and switch from the same
                     // monthly payment, so the cargo gets the same values whichever runs.
                     if (isTNAF) {
                        empBudgetCargo.setCashBudgetAmt(monthlyPayment.getTANFMonthlyAmount());
                        empBudgetCargo.setIncomeWoExtraPaySw(monthlyPayment.getIncomeWOExtraPaySW());
                        empBudgetCargo.setIncomeWoExtraPay(monthlyPayment.getIncomeWOExtraPay());
                     }

                     if (isLIHEAP) {
                        empBudgetCargo.setLiBudgetAmt(monthlyPayment.getLIHEAPMonthlyAmount());
                        empBudgetCargo.setIncomeWoExtraPaySw(monthlyPayment.getIncomeWOExtraPaySW());
                        empBudgetCargo.setIncomeWoExtraPay(monthlyPayment.getIncomeWOExtraPay());
                     }

                     if (isCCAP) {
                        double monthlyAmount = 0.00;
                        double monthlyAmountwithExPayRec = 0.00;
                        // In a rebuild month two sums are made from the month's payment records:
                        // one including excluded payments and one without them. Both skip missing
                        // amounts and payments after the final pay month.
                        if (CCAPRetroFlag) {
                           Iterator incomePaymentIterator = income.getIncomePaymentRecord().iterator();
                           while (incomePaymentIterator.hasNext()) {
                              PaymentRecord pr = (PaymentRecord) incomePaymentIterator.next();
                              if (DateUtilities.getMonthAndYear(pr.getPaymentDate()).equals(DateUtilities.getMonthAndYear(monthlyPayment.getStartDate()))) {
                                 if (!pr.isMissingPayAmount() && pr.getPaymentAmount() != null) {
                                    if (income.getFinalPayDate() == null || (income.getFinalPayDate() != null &&
                                            DateUtilities.compareInMonthsLessThanEqualTo(pr.getPaymentDate(), income.getFinalPayDate()))) {
                                       monthlyAmountwithExPayRec += pr.getPaymentAmount();
                                    }

                                    if ((pr.getExcludeFromAverageReason() == null || pr.getExcludeFromAverageReason().equals(ExcludeFromAverageReason.NULL))
                                            && !pr.isMissingPayAmount() && pr.getPaymentAmount() != null &&
                                            (income.getFinalPayDate() == null || (income.getFinalPayDate() != null &&
                                                    DateUtilities.compareInMonthsLessThanEqualTo(pr.getPaymentDate(), income.getFinalPayDate())))) {
                                       monthlyAmount += pr.getPaymentAmount();
                                    }
                                 }
                              }
                           }

                           // Before the CCAP application month the sum including excluded payments
                           // is used, otherwise the sum without them. Example: a month with 300.00
                           // and an excluded 50.00 gets 350.00 before application and 300.00
                           // after.
                           if (DateUtilities.compareInMonthsGreaterThan(income.getApplicationDtCCAP(), monthlyPayment.getStartDate())) {
                              empBudgetCargo.setCcapBudgetAmt(monthlyAmountwithExPayRec);
                           } else {
                              empBudgetCargo.setCcapBudgetAmt(monthlyAmount);
                           }
                           // The rebuilt amount is written back to the monthly payment.
                           // prevMonthTotalIncomeCCAP reads it for the ongoing month.
                           monthlyPayment.setCCAPMonthlyAmount(empBudgetCargo.getCcapBudgetAmt());
                        } else {
                           empBudgetCargo.setCcapBudgetAmt(monthlyPayment.getCCAPMonthlyAmount());
                        }
                     }
                     // With MA not requested all three MA amounts are zero. Otherwise ACA comes
                     // from the month, retro starts at 0 and ABD is set last.
                     if (isMA) {
                        if (notReqForMA) {
                           empBudgetCargo.setAcaBudgetAmt(0.00);
                           empBudgetCargo.setRetroBudgetAmt(0.00);
                           empBudgetCargo.setAbdBudgetAmt(0.00);
                        } else {
                           empBudgetCargo.setAcaBudgetAmt(monthlyPayment.getACAMonthlyIncome());
                           // retro months before the MA application take the retro amount instead of the ACA amount
                           empBudgetCargo.setRetroBudgetAmt(0.00);
                           // A flagged retro month before the MA application month moves the
                           // amount to retro and zeroes ACA. Seasonal income uses the month's ACA
                           // income; other income uses the ACA retro income.
                           if (DateUtilities.compareInMonthsGreaterThan(income.getApplicationDtMA(), monthlyPayment.getStartDate())) {
                              if (monthlyPayment.isTHMPFlag()) {
                                 if ('Y' == employmentCargo.getIncomeSeasonalSw()) {
                                    empBudgetCargo.setRetroBudgetAmt(monthlyPayment.getACAMonthlyIncome());
                                 } else {
                                    empBudgetCargo.setRetroBudgetAmt(monthlyPayment.getACARetroMonthlyIncome());
                                 }
                                 empBudgetCargo.setAcaBudgetAmt(0.00);
                              }
                           }
                           empBudgetCargo.setAbdBudgetAmt(monthlyPayment.getABDMonthlyIncome());
                        }
                     }
                     //set person id
                     empBudgetCargo.setIndvId(person.getPersonID());

                     //set employment sequence number
                     empBudgetCargo.setEmpSeqNum(income.getSequenceNum());

                     // Method CAR uses the ongoing weekly hours for every month; other methods use
                     // the month's average weekly hours. Both are truncated to whole hours.
                     if (income.getAverageCalculationMethod().equals(AverageCalculationMethod.CAR)) {
                        //set average weekly hrs
                        empBudgetCargo.setAvgWeeklyHrs(new Double((income.getOnGoingWeeklyHrs())).longValue());
                     } else {
                        //set average weekly hrs
                        empBudgetCargo.setAvgWeeklyHrs(new Double(monthlyPayment.getAverageWeeklyHours()).longValue());
                     }

                     //set monthly working hrs
                     if (income.getAverageCalculationMethod().equals(AverageCalculationMethod.CAR)) {
                        // Seasonal income records the weekly figure itself as monthly hours.
                        // Non-seasonal income multiplies by 4.3.
                        if ('Y' == employmentCargo.getIncomeSeasonalSw()) {
                           empBudgetCargo.setMonthlyWorkingHrs(new Double((income.getOnGoingWeeklyHrs())));
                        } else {
                           empBudgetCargo.setMonthlyWorkingHrs(new Double(income.getOnGoingWeeklyHrs() * 4.3));
                        }
                     } else {
                        if ('Y' == employmentCargo.getIncomeSeasonalSw()) {
                           empBudgetCargo.setMonthlyWorkingHrs(new Double(monthlyPayment.getAverageWeeklyHours()));
                        } else {
                           empBudgetCargo.setMonthlyWorkingHrs(new Double(monthlyPayment.getAverageWeeklyHours() * 4.3));
                        }
                     }
                     // the total hours worked in the month replace the value set above
                     empBudgetCargo.setMonthlyWorkingHrs(new Double((monthlyPayment).getTotalHoursWorked()));
                     budgetCollection.add(empBudgetCargo);
                  }
               }
            //if on going month is required then create a budget record for that month
            if (income.isOngoingMonthRecord()) {
               // The ongoing-month record has a begin date but no end date.
               empBudgetCargo = new DcEmploymentBudgetCargo();
               // set the indv id
               empBudgetCargo.setIndvId(person.getPersonID());
               // set the employ seq
               empBudgetCargo.setEmpSeqNum(income.getSequenceNum());
               //set the begin date
               empBudgetCargo.setBudgetBeginDt(new java.sql.Timestamp(income.getOnGoingMonthStartDate().getTime()));


               if (isSNAP) {
                  empBudgetCargo.setSnapBudgetAmt(income.getOngoingSNAPMonthAmount());
                  // irregular income with no anticipated change keeps the base month SNAP amount
                  if (PaymentFrequency.IR.equals(income.getIncomePayFrequency()) && !income.isContractual() && 'N' == employmentCargo.getAnticipateChgSw()) {
                     // Irregular non-contractual income with no anticipated change takes the base
                     // month's SNAP amount. That amount is 0.0 if the monthly list was empty or no
                     // base month was found.
                     empBudgetCargo.setSnapBudgetAmt(baseMonthAmount);
                  }
               }
               // Irregular pay whose ongoing month is the month after the TANF application month
               // uses the last worksheet month's payments. Otherwise the ongoing TANF amount from
               // the Income is used.
               if (isTNAF) {
                  // irregular income whose ongoing month follows the TANF application month
                  // uses the income recorded for the last worksheet month
                  if (income.getIncomePayFrequency().equals(PaymentFrequency.IR)
                          && DateUtilities.compareInMonthsEqualTo(DateUtilities.addMonthsToDate(income.getApplicationDtTANF(), 1), income.getOnGoingMonthStartDate())) {

                     // find any total income reported for the last month

                     double prevMonthTotalIncome = 0.00;
                     // Counts the usable payments dated in the last worksheet month. Example:
                     // 200.00 and 220.00 average 210.00, and times 4 give 840.00 for the ongoing
                     // month.
                     int count = 0;
                     List<MonthlyPayment> monthlyPaymentList = income.getMonthlyPaymentList();
                     Date lastPaymentDate = income.getWorkSheetEndDate();
                     if (null != monthlyPaymentList && !monthlyPaymentList.isEmpty()) {
                        for (MonthlyPayment monthlyPayment : monthlyPaymentList) {
                           if (DateUtilities.compareInMonthsEqualTo(lastPaymentDate, monthlyPayment.getStartDate())) {
                              Iterator incomePaymentIterator = income.getIncomePaymentRecord().iterator();
                              while (incomePaymentIterator.hasNext()) {
                                 PaymentRecord pr = (PaymentRecord) incomePaymentIterator.next();
                                 if (DateUtilities.compareInMonthsEqualTo(pr.getPaymentDate(), monthlyPayment.getStartDate())) {
                                    if (pr.getPaymentAmount() != null && !pr.isMissingPayAmount()) {
                                       prevMonthTotalIncome += pr.getPaymentAmount();
                                       count++;
                                    }
                                 }
                              }
                           }
                        }
                     }
                     // No payments in that month leaves a sum of 0, and the count of 1 avoids
                     // dividing by zero.
                     if (count == 0) count = 1;
                     empBudgetCargo.setCashBudgetAmt((prevMonthTotalIncome / count) * 4);
                  } else {
                     empBudgetCargo.setCashBudgetAmt(income.getOngoingTANFMonthAmount());
                  }

               }
               // LIHEAP and CCAP take the amount of the income's last month from the helper
               // methods, not an ongoing figure.
               if (isLIHEAP) empBudgetCargo.setLiBudgetAmt(prevMonthTotalIncomeLIHEAP(income));
               if (isCCAP) empBudgetCargo.setCcapBudgetAmt(prevMonthTotalIncomeCCAP(income));
               // MA not requested zeroes all three MA amounts. Otherwise ACA and ABD take the
               // ongoing amounts and retro is 0.
               if (isMA) {
                  if (notReqForMA) {
                     empBudgetCargo.setAcaBudgetAmt(0.00);
                     empBudgetCargo.setAbdBudgetAmt(0.00);
                     empBudgetCargo.setRetroBudgetAmt(0.00);
                  } else {
                     empBudgetCargo.setAcaBudgetAmt(income.getOngoingMonthAmount());
                     empBudgetCargo.setAbdBudgetAmt(income.getOnGoingABDAmount());
                     empBudgetCargo.setRetroBudgetAmt(0.00);
                  }
               }
               // Average weekly hours are truncated. Monthly hours are the weekly figure for
               // seasonal income and 4.3 times it for other income.
               empBudgetCargo.setAvgWeeklyHrs(new Double(income.getOnGoingWeeklyHrs()).longValue());
               if ('Y' == employmentCargo.getIncomeSeasonalSw()) {
                  empBudgetCargo.setMonthlyWorkingHrs(new Double((income.getOnGoingWeeklyHrs())));
               } else {
                  empBudgetCargo.setMonthlyWorkingHrs(new Double(income.getOnGoingWeeklyHrs() * 4.3));
               }
               // for quarterly, semi annual and annual income take the hours of the previous month
               if (income.getIncomePayFrequency().equals(PaymentFrequency.QU) || income.getIncomePayFrequency().equals(PaymentFrequency.SA)
                       || income.getIncomePayFrequency().equals(PaymentFrequency.AN)) {
                  // Quarterly, semiannual and annual pay replaces monthly hours: type TI gets 0,
                  // other types take the total hours of the last month from prevMonthHours.
                  if (income.getIncomeType() != null && income.getIncomeType().equals(IncomeType.TI)) {
                     empBudgetCargo.setMonthlyWorkingHrs(0.00);
                  } else {
                     empBudgetCargo.setMonthlyWorkingHrs(prevMonthHours(income));
                  }
               }
               budgetCollection.add(empBudgetCargo);
            }
            }
         }
     
      // Unless the employment's history indicator is P or S, months before the max date keep the
      // CCAP amount stored in the old budget records.
      if (isCCAP) {
         if(employmentCargo.getHistNavInd() != 'P' && employmentCargo.getHistNavInd() != 'S'){
            budgetCollection = useAsItIsOldMonthsForCCAP(employmentCargo, budgetCollection, oldEmploymentBudgetCargos, maxDate);
         }
      }
      //check if end dated is to be considered or not
      if('Y' != employmentCargo.getIncomeSeasonalSw() && null != income.getFinalPaymentReasonCode() &&
         !"".equalsIgnoreCase(income.getFinalPaymentReasonCode())) {
           
         // Non-seasonal income with a final pay reason has its final pay month recomputed from
         // that month's actual payments. This result replaces the collection built so far.
         DcEmploymentBudgetCollection dcEmpBudCol = null;
         dcEmpBudCol = endDatedEarnedIncome (budgetCollection, income, isCCAP, isLIHEAP, isMA, isSNAP, isTNAF);
         return dcEmpBudCol;
         
      }

      return budgetCollection;
   }
	/**
	 * Returns a new collection holding the same cargos in the same order. Any cargo in the month
	 * of the Income's final pay date has its amounts for the selected programs replaced by sums of
	 * that month's payments. CCAP uses payments without exclusion reasons; LIHEAP, MA, SNAP and
	 * TANF include excluded payments.
	 */
	private static DcEmploymentBudgetCollection endDatedEarnedIncome(
			DcEmploymentBudgetCollection budgetCollection, Income income,
			boolean isCCAP, boolean isLIHEAP,boolean isMA, boolean isSNAP, boolean isTNAF){
		DcEmploymentBudgetCollection dcEmpBudCol = new DcEmploymentBudgetCollection();

		DcEmploymentBudgetCargo[] newEmploymentBudgetCargos = budgetCollection.getResults();
		// The two totals are declared once, outside the cargo loop.
		double finalAmountWithExcluded = 0;
		double finalAmountWithOutExcluded = 0;
		for (DcEmploymentBudgetCargo dcEmploymentBudgetCargo : newEmploymentBudgetCargos) {
			boolean flag = false;
			// A cargo is in the final pay month when its begin date falls in the same calendar
			// month as the Income's final pay date.
			if (DateUtilities.compareInMonthsEqualTo(dcEmploymentBudgetCargo.getBudgetBeginDt(), income.getFinalPayDate())) {
				for (PaymentRecord pr : income.getIncomePaymentRecord()) {
					// A payment counts when it has an amount, is not flagged missing and falls in
					// the cargo's month.
					if (null != pr.getPaymentAmount() && !pr.isMissingPayAmount() && DateUtilities.compareInMonthsEqualTo(pr.getPaymentDate(), dcEmploymentBudgetCargo.getBudgetBeginDt())) {
						finalAmountWithExcluded += pr.getPaymentAmount();
						if(pr.getExcludeFromAverageReason() == null || pr.getExcludeFromAverageReason().equals(ExcludeFromAverageReason.NULL)){
							finalAmountWithOutExcluded += pr.getPaymentAmount();
						}
					}
				}
				flag = true;
			}
			if (flag) {
				// Only the selected programs are overwritten. Amounts of the other programs stay
				// as built.
				if(isCCAP)
					dcEmploymentBudgetCargo.setCcapBudgetAmt(finalAmountWithOutExcluded);
				if(isLIHEAP)
					dcEmploymentBudgetCargo.setLiBudgetAmt(finalAmountWithExcluded);
				if(isMA){
					dcEmploymentBudgetCargo.setAcaBudgetAmt(finalAmountWithExcluded);
					dcEmploymentBudgetCargo.setAbdBudgetAmt(finalAmountWithExcluded);
				}
				if(isSNAP)
					dcEmploymentBudgetCargo.setSnapBudgetAmt(finalAmountWithExcluded);
				if(isTNAF)
					dcEmploymentBudgetCargo.setCashBudgetAmt(finalAmountWithExcluded);
				dcEmpBudCol.add(dcEmploymentBudgetCargo);
			} else dcEmpBudCol.add(dcEmploymentBudgetCargo);
		}
		return dcEmpBudCol;

	}
	/**
	 * Merges in CCAP amounts from a previous budget. Each new cargo whose month is before
	 * maxDate's month takes the CCAP amount of the old cargo for the same month. Cargos with no
	 * matching old month, and cargos in or after maxDate's month, pass through unchanged. The old
	 * array must be non-null when any new month precedes maxDate.
	 */
	private static DcEmploymentBudgetCollection useAsItIsOldMonthsForCCAP(DcEmploymentCargo employmentCargo,
			DcEmploymentBudgetCollection budgetCollection, DcEmploymentBudgetCargo[] oldEmploymentBudgetCargos, Date maxDate) throws ApplicationException, FrameworkException {
		DcEmploymentBudgetCargo[] newEmploymentBudgetCargos = budgetCollection.getResults();
		DcEmploymentBudgetCollection finalBudgetCollection = new DcEmploymentBudgetCollection();
		for (DcEmploymentBudgetCargo employmentBudgetCargo : newEmploymentBudgetCargos) {
			// months before maxDate keep the CCAP amount of the matching old budget month
			if(DateUtilities.compareInMonthsGreaterThan(maxDate, employmentBudgetCargo.getBudgetBeginDt())){
				boolean flag = false;
				for (int i=0; i<oldEmploymentBudgetCargos.length; i++) {
					if (DateUtilities.compareInMonthsEqualTo(oldEmploymentBudgetCargos[i].getBudgetBeginDt(), employmentBudgetCargo.getBudgetBeginDt())) {
						// Only the CCAP amount is taken from the old cargo. Every other field of
						// the new cargo stays as built.
						employmentBudgetCargo.setCcapBudgetAmt(oldEmploymentBudgetCargos[i].getCcapBudgetAmt());
						flag=true;
						finalBudgetCollection.add(employmentBudgetCargo);
					}
				}
				if(!flag){
					finalBudgetCollection.add(employmentBudgetCargo);
				}
			}
			else{
				finalBudgetCollection.add(employmentBudgetCargo);
			}
		}
		
		return finalBudgetCollection;

	}
	/**
	 * Returns the total hours worked in the income's last month. For quarterly, semiannual and
	 * annual pay that is the latest monthly start; for other pay it is the worksheet end month,
	 * and contractual income returns 0. No matching month, or an empty or null list, gives 0.
	 */
	private static double prevMonthHours(Income thisIncome) {

		double prevMonthHours = 0.0;
		DecimalFormat decimalFormat = new DecimalFormat("######.##");
		decimalFormat.setMaximumFractionDigits(2);

		List<MonthlyPayment> monthlyPaymentList = thisIncome.getMonthlyPaymentList();
		Date lastPaymentDate = null;
		if (thisIncome.getIncomePayFrequency().equals(PaymentFrequency.QU) ||
				thisIncome.getIncomePayFrequency().equals(PaymentFrequency.SA) ||
				thisIncome.getIncomePayFrequency().equals(PaymentFrequency.AN)) {

			// latest monthly payment start date
			for (Iterator<MonthlyPayment> ite = monthlyPaymentList.iterator(); ite.hasNext();) {

				MonthlyPayment monthlyPayment = ite.next();

				if (null != lastPaymentDate && monthlyPayment.getStartDate().compareTo(lastPaymentDate) <= 0)
					continue;
				lastPaymentDate = monthlyPayment.getStartDate();
			}
		} else {
			if(thisIncome.isContractual()){
				return 0.0;
			}
			if (null == lastPaymentDate) {
				lastPaymentDate = thisIncome.getWorkSheetEndDate();
			}
		}


		if (null != monthlyPaymentList && !monthlyPaymentList.isEmpty()) {
			for (Iterator<MonthlyPayment> ite = monthlyPaymentList.iterator(); ite.hasNext();) {

				MonthlyPayment monthlyPayment = ite.next();
				// The last monthly entry in the reference month supplies the hours.
				if(DateUtilities.compareInMonthsEqualTo(lastPaymentDate, monthlyPayment.getStartDate())){
					prevMonthHours=  monthlyPayment.getTotalHoursWorked();
				}
			}

		}

		return prevMonthHours;
	}
	/**
	 * Returns true when any MA program row of the individual on this case has aid request switch
	 * N. No MA rows, or none with N, gives false.
	 */
	private static boolean isMAReq4Indv4EarnedIncome(long caseNum, DcEmploymentCargo employmentCargo) throws ApplicationException, FrameworkException{
		boolean notReqForMA = false;
		DcCaseProgramIndvCargo dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
		dcCaseProgramIndvCargo.setCaseNum(caseNum);
		dcCaseProgramIndvCargo.setIndvId(employmentCargo.getIndvId());

		DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
		dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);
		DcCaseProgramIndvCargo[] dcCaseProgramIndvCargos = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollection.select("findByIndvId");
		for (DcCaseProgramIndvCargo dcCaseProgramIndvCargo1 : dcCaseProgramIndvCargos) {
			if ("MA".equals(dcCaseProgramIndvCargo1.getProgCd()) && 'N' == dcCaseProgramIndvCargo1.getAidRequestSw()) notReqForMA = true;
		}
		return notReqForMA;
	}

	/**
		 * Builds the unearned income budget records, per selected program, from the averaged
		 * income of the first person in the case.
		 * 
		 * @param theCase
		 * @return DcUnearnedIncomeBudgetCollection
		 * @throws Exception
		 */
		public static DcUnearnedIncomeBudgetCollection transformXOMObjectToUnearnedIncomeBudgetObject(boolean isSNAP,boolean isTNAF, boolean isMA, boolean isLIHEAP, boolean isCCAP, Case theCase, long caseNum, DcUnearnedIncomeCargo unearnedIncomeCargo)throws Exception {
		 // True when an MA row of the individual on this case has aid request switch N. All MA
		 // amounts below are then zero.
		 boolean notReqForMA = isMAReq4Indv4UnearnedIncome(caseNum, unearnedIncomeCargo);
	     DcUnearnedIncomeBudgetCollection budgetCollection = new DcUnearnedIncomeBudgetCollection();
	     // Only the first person's Income is read. The Case must hold at least one person whose
	     // Income has an average calculation method.
	     Person person = theCase.getPersonList().get(0);
	     Income income = person.getIncome();
	     // Method NO writes one record for the worksheet start month, with no end date and zero
	     // amounts for the selected programs.
	     if(income.getAverageCalculationMethod().equals(AverageCalculationMethod.NO)){
	   	  DcUnearnedIncomeBudgetCargo unearnedBudgetCargo = new DcUnearnedIncomeBudgetCargo();
	         unearnedBudgetCargo.setIndvId(person.getPersonID());
	         unearnedBudgetCargo.setUnearnedSeqNum(income.getSequenceNum());
	         unearnedBudgetCargo.setBudgetBeginDt(new java.sql.Timestamp(DateUtilities.getFirstDayOfMonth(income.getWorkSheetStartDate()).getTime()));  
	   	  if(isSNAP)
	          unearnedBudgetCargo.setSnapBudgetAmt(0.0);
	   	  if(isTNAF)
	          unearnedBudgetCargo.setCashBudgetAmt(0.0);
	   	  if(isLIHEAP)
	          unearnedBudgetCargo.setLiBudgetAmt(0.0);
	   	  if(isCCAP)
	          unearnedBudgetCargo.setCcapBudgetAmt(0.0);
	   	  if(isMA){
	          unearnedBudgetCargo.setAcaBudgetAmt(0.0);
	          unearnedBudgetCargo.setAbdBudgetAmt(0.0);
	          unearnedBudgetCargo.setRetroBudgetAmt(0.0);
	   	  }
	   	  budgetCollection.add(unearnedBudgetCargo);
	     }
	     else if(PaymentFrequency.QT.equals(income.getIncomePayFrequency())){
			// A one-time payment with complete information gives one record for the first payment
			// month, using the one-time amount. With missing information nothing is written for
			// it.
			if(!income.isMissingInformation()){
	    		 DcUnearnedIncomeBudgetCargo unearnedBudgetCargo = new DcUnearnedIncomeBudgetCargo();
	    		 unearnedBudgetCargo.setIndvId(person.getPersonID());
	             unearnedBudgetCargo.setUnearnedSeqNum(income.getSequenceNum());
	             unearnedBudgetCargo.setBudgetBeginDt(new java.sql.Timestamp(DateUtilities.getFirstDayOfMonth(income.getFirstPaymentDate()).getTime()));  
	             unearnedBudgetCargo.setBudgetEndDt(new java.sql.Timestamp(DateUtilities.getLastDayOfMonth(income.getFirstPaymentDate()).getTime()));
	    		 if(isSNAP)
	                unearnedBudgetCargo.setSnapBudgetAmt(income.getOneTimeMonthlyAmount());
	    		 if(isTNAF)
	                unearnedBudgetCargo.setCashBudgetAmt(income.getOneTimeMonthlyAmount());
	    		 if(isMA)
	    		 {
    		        DcCaseProgramIndvCargo dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
	    		 	dcCaseProgramIndvCargo.setCaseNum(caseNum);
	    		 	dcCaseProgramIndvCargo.setIndvId(unearnedIncomeCargo.getIndvId());
	    		 	DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
	    		 	dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);
	    		 	DcCaseProgramIndvCargo[] dcCaseProgramIndvCargos = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollection.select("findByIndvId");
	    		 	boolean retroFlag = false;
	    		 	for(DcCaseProgramIndvCargo dcCaseProgramIndvCargo1 : dcCaseProgramIndvCargos)
	    		 	{
	    		 		// The one-time month is retro when an MA row of the individual whose prior
	    		 		// Medicaid code is not P0 begins in that month.
	    		 		if("MA".equals(dcCaseProgramIndvCargo1.getProgCd()) && !"P0".equalsIgnoreCase(dcCaseProgramIndvCargo1.getPriorMedicaidCd()))
	    		 		{
	    		 			Date  date1 = dcCaseProgramIndvCargo1.getEffBeginDt();	    	 		
	    		 			if(DateUtilities.compareInMonthsEqualTo(unearnedBudgetCargo.getBudgetBeginDt(),date1))
	    		 				retroFlag = true;	
	    		 		}
	    		 	}
	    		 	// Retro months put the amount in retro and zero ACA; other months put it in
	    		 	// ACA and zero retro. ABD gets the amount in both cases unless MA was not
	    		 	// requested.
	    		 	if (notReqForMA){
		    		 	unearnedBudgetCargo.setAcaBudgetAmt(0.0);
		    		 	unearnedBudgetCargo.setRetroBudgetAmt(0.0);
			 			unearnedBudgetCargo.setAbdBudgetAmt(0.0);
	    		 	} else {
		    		 	if(retroFlag)
		    		 	{
		    	 			unearnedBudgetCargo.setAcaBudgetAmt(0.0);
		    	 			unearnedBudgetCargo.setRetroBudgetAmt(income.getOneTimeMonthlyAmount());
		    	 		}
		    		 	else
		    		 	{
		    		 		unearnedBudgetCargo.setAcaBudgetAmt(income.getOneTimeMonthlyAmount());
		    		 		unearnedBudgetCargo.setRetroBudgetAmt(0.0);
		    		 	}
		    		 	unearnedBudgetCargo.setAbdBudgetAmt(income.getOneTimeMonthlyAmount());
	    		 	}
	    		}
	    		 if(isLIHEAP)
	    			 unearnedBudgetCargo.setLiBudgetAmt(income.getOneTimeMonthlyAmount());
	    		 if(isCCAP)
	            	 unearnedBudgetCargo.setCcapBudgetAmt(income.getOneTimeMonthlyAmount());
	    		 budgetCollection.add(unearnedBudgetCargo);
	    	}
	     }
	     else{
		     // General path: per-month records from the monthly list, then an ongoing-month or
		     // final-pay run. It runs only when information is not missing.
		     if(!income.isMissingInformation()){
		    	 double baseMonthAmount = 0.0;
		    	 if(person.getIncome().getMonthlyPaymentList() != null){	
		    		 // Irregular pay gets zero gap months for every worksheet month with no entry.
		    		 // Unlike the employment version, contractual income is not excluded here.
		    		 if(PaymentFrequency.IR.equals(income.getIncomePayFrequency())){
		    			 income.sortAllMonthlyRecordsOnStartDate(true);
		    			 Date monthDate = income.getWorkSheetStartDate();
		    			 ArrayList monthlyPayList = new ArrayList();
		    			 int noOfMonths = DateUtilities.monthsBetweenInclusiveBothMonth(income.getWorkSheetStartDate(),income.getWorkSheetEndDate());
		    			 HashMap monthlyMap = new HashMap();
		    			 for(MonthlyPayment mp : income.getMonthlyPaymentList()){
		    				 monthlyMap.put(DateUtilities.getMonthAndYear(mp.getStartDate()), mp);
		    			 }
		    			 // add empty records for worksheet months that have no payment
		    			 for(int month=0;month<noOfMonths;month++){
		    				 // Each worksheet month is tested by month and year against the
		    				 // existing entries.
		    				 monthDate = DateUtilities.addMonthsToDate(income.getWorkSheetStartDate(), month);
		    				 if(!monthlyMap.containsKey(DateUtilities.getMonthAndYear(monthDate))){
		    					 MonthlyPayment monPay = new MonthlyPayment();
		    					 monPay.setStartDate(DateUtilities.getFirstDayOfMonth(monthDate));
		    					 monPay.setEndDate(DateUtilities.getLastDayOfMonth(monthDate));
		    					 monPay.setAverageWeeklyHours(0.0);
		    					 monPay.setSNAPMonthlyAmount(0.0);
								 monPay.setTANFMonthlyAmount(0.0);
								 monPay.setLIHEAPMonthlyAmount(0.0);
								 monPay.setCCAPMonthlyAmount(0.0);
								 monPay.setACAMonthlyIncome(0.0);
								 monPay.setABDMonthlyIncome(0.0);						 
		    					 monthlyPayList.add(monPay);
		    				 }
		    			 }
		    			 income.getMonthlyPaymentList().addAll(monthlyPayList);
		    			 income.sortAllMonthlyRecordsOnStartDate(true);
		    			 // With SNAP and no anticipated change, the base month, the unearned
		    			 // effective begin month, and every later month take the base month's SNAP
		    			 // amount. If no month matches, every month gets 0.
		    			 if(isSNAP)
		    				 if('N'==unearnedIncomeCargo.getAnticipateChgSw()){
		    					 Date baseMonthDate = unearnedIncomeCargo.getEffBeginDt();
		    					 boolean baseMonthSet = false;
		    					 income.sortAllMonthlyRecordsOnStartDate(true);
		    					 for(MonthlyPayment monthPay : income.getMonthlyPaymentList() ){
		    						 if(!baseMonthSet){
		    							 if(DateUtilities.compareInMonthsEqualTo(baseMonthDate,monthPay.getStartDate())){
		    								 baseMonthAmount = monthPay.getSNAPMonthlyAmount();
		    								 baseMonthSet = true;
		    							 }
		    						 }
		    						 if(baseMonthSet)
		    							 monthPay.setSNAPMonthlyAmount(baseMonthAmount);
		    					 }
		    					 income.sortAllMonthlyRecordsOnStartDate(true);
		    					 if(!baseMonthSet){
		    						 for(MonthlyPayment monthPay : income.getMonthlyPaymentList() ){
		    							 monthPay.setSNAPMonthlyAmount(baseMonthAmount);
		    						 } 
		    					 }
		    				 }
		    			 // With a final pay reason and date, months after the final pay month are
		    			 // dropped.
		    			 if(unearnedIncomeCargo.getFinalPayRsnCd() != null && !unearnedIncomeCargo.getFinalPayRsnCd().equals("") && unearnedIncomeCargo.getFinalPayDt() != null){
		    				 monthlyPayList = new ArrayList();
		    				 for(MonthlyPayment monPay : income.getMonthlyPaymentList()){
		    					 if(DateUtilities.compareInMonthsGreaterThanEqualTo(unearnedIncomeCargo.getFinalPayDt(),monPay.getStartDate()))
		    						 monthlyPayList.add(monPay);
		    				 }
		    				 income.setMonthlyPaymentList(monthlyPayList);
		    			 }
		    			 income.sortAllMonthlyRecordsOnStartDate(true);
		    		 }
		    		 // Per-month records are built only when the monthly list is non-empty.
		    		 if(person.getIncome().getMonthlyPaymentList().size() > 0){	
		    			 DcCaseProgramIndvCargo dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
		    			 dcCaseProgramIndvCargo.setCaseNum(caseNum);
		    			 dcCaseProgramIndvCargo.setIndvId(unearnedIncomeCargo.getIndvId());
		    			 DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
		    			 dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);
		    			 DcCaseProgramIndvCargo[] dcCaseProgramIndvCargos = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollection.select("findByIndvId");
		    			 List<Date> retroMonthList = new ArrayList<Date>();
		    			 // Retro months come from MA rows of the individual whose prior Medicaid
		    			 // code is not P0.
		    			 for(DcCaseProgramIndvCargo dcCaseProgramIndvCargo1 : dcCaseProgramIndvCargos){
		    				 if("MA".equals(dcCaseProgramIndvCargo1.getProgCd()) && !"P0".equalsIgnoreCase(dcCaseProgramIndvCargo1.getPriorMedicaidCd())){
		    					 Date  date1 = dcCaseProgramIndvCargo1.getEffBeginDt();
		    					 retroMonthList.add(date1);
		    				 }
		    			 }
		    			 if(!retroMonthList.isEmpty()){
							  for(Date retroDate : retroMonthList){
								  for(MonthlyPayment monthlyPayment : income.getMonthlyPaymentList()){
					    				 if(DateUtilities.compareInMonthsEqualTo(monthlyPayment.getStartDate(),retroDate))
					    					 monthlyPayment.setTHMPFlag(true);
					    		 }
							  }
						 }	
		    		 // One budget record per monthly payment, in list order.
		    		 for(MonthlyPayment monthlyPayment : person.getIncome().getMonthlyPaymentList()){		    			 
		    			 boolean CCAPRetroFlag = false;
		    			 // The CCAP amount is rebuilt from payment records when the month is
		    			 // before the CCAP application month or the pay is irregular. Lump-sum NR
		    			 // income and TYPE1 income are never rebuilt.
		    			 if(income.isCCAP() && (DateUtilities.compareInMonthsGreaterThan(income.getApplicationDtCCAP(), monthlyPayment.getStartDate()) || income.getIncomePayFrequency().equals(PaymentFrequency.IR))
		    					 && (income.getLumpsumSW() != 'Y' || !income.getIncomePayFrequency().equals(PaymentFrequency.NR)) && !UnearnedIncomeType.TYPE1.equals(income.getUnearnedIncomeType())){
		    				 CCAPRetroFlag = true;
		    			 }
		    			 // For TYPE1 or lump-sum NR income with a final pay date, the final pay
		    			 // month takes the final pay amount for the selected programs, and later
		    			 // months get no record.
		    			 if(null != unearnedIncomeCargo.getFinalPayDt() && 
		    					 (UnearnedIncomeType.TYPE1.equals(income.getUnearnedIncomeType()) || 
		    							 (income.getLumpsumSW() == 'Y' && income.getIncomePayFrequency().equals(PaymentFrequency.NR)))){
			    				if(DateUtilities.compareInMonthsEqualTo(monthlyPayment.getStartDate(),unearnedIncomeCargo.getFinalPayDt())){
			    					if(isMA){
				    					 if (notReqForMA){
				    						 monthlyPayment.setACAMonthlyIncome(0.0);
				    						 monthlyPayment.setABDMonthlyIncome(0.0);
				    					 }
				    					 else {
				    						monthlyPayment.setACAMonthlyIncome(unearnedIncomeCargo.getFinalPayAmt());
				    						monthlyPayment.setABDMonthlyIncome(unearnedIncomeCargo.getFinalPayAmt());
				    					 }
			    					}
				    		    	 if(isSNAP)
				    		    		 monthlyPayment.setSNAPMonthlyAmount(unearnedIncomeCargo.getFinalPayAmt());
				    		    	 if(isTNAF)
				    		    		 monthlyPayment.setTANFMonthlyAmount(unearnedIncomeCargo.getFinalPayAmt());
				    		    	 if(isLIHEAP)
				    		    		 monthlyPayment.setLIHEAPMonthlyAmount(unearnedIncomeCargo.getFinalPayAmt());
				    		    	 if(isCCAP)
				    		    		 monthlyPayment.setCCAPMonthlyAmount(unearnedIncomeCargo.getFinalPayAmt());
				    		    	  monthlyPayment.setACAMonthlyIncome(unearnedIncomeCargo.getFinalPayAmt()); 
			    					}
			    				else if(DateUtilities.compareInMonthsGreaterThan(monthlyPayment.getStartDate(),unearnedIncomeCargo.getFinalPayDt()))
			    						continue;
		    					}
		    			 // Each month's cargo spans the monthly payment's start and end dates,
		    			 // both of which must be set.
		    			 DcUnearnedIncomeBudgetCargo unearnedBudgetCargo = new DcUnearnedIncomeBudgetCargo();
		    			 unearnedBudgetCargo.setBudgetBeginDt(new java.sql.Timestamp(monthlyPayment.getStartDate().getTime()));
		    			 unearnedBudgetCargo.setBudgetEndDt(new java.sql.Timestamp((monthlyPayment.getEndDate().getTime())));
		    			 if(isSNAP)
		    				 unearnedBudgetCargo.setSnapBudgetAmt(monthlyPayment.getSNAPMonthlyAmount());
		    			 if(isTNAF){
		    				 unearnedBudgetCargo.setCashBudgetAmt(monthlyPayment.getTANFMonthlyAmount());
		    				 unearnedBudgetCargo.setIncomeWoExtraPaySw(monthlyPayment.getIncomeWOExtraPaySW());
		    				 unearnedBudgetCargo.setIncomeWoExtraPay(monthlyPayment.getIncomeWOExtraPay());
		    			 }
		    			 if(isLIHEAP){
		    				 unearnedBudgetCargo.setLiBudgetAmt(monthlyPayment.getLIHEAPMonthlyAmount());
		    				 unearnedBudgetCargo.setIncomeWoExtraPaySw(monthlyPayment.getIncomeWOExtraPaySW());
		    				 unearnedBudgetCargo.setIncomeWoExtraPay(monthlyPayment.getIncomeWOExtraPay());
		    			 }
		    			 if(isCCAP)
                        {		                 	
		                	double monthlyAmount = 0.0;	
		    				double monthlyAmountwithExPayRec = 0.0;
		    				
    		                if(CCAPRetroFlag)
    		                {
    		                	// The rebuild walks every payment in the month. The with-excluded
    		                	// sum takes every usable amount up to the final pay month; the
    		                	// other sum then skips excluded, missing and post-final-pay
    		                	// records.
    		                	for(PaymentRecord pr : income.getIncomePaymentRecord()){
        		    				if(DateUtilities.getMonthAndYear(pr.getPaymentDate()).equals(
        		    						DateUtilities.getMonthAndYear(monthlyPayment.getStartDate())))
        		                	{
        		    					 if(!pr.isMissingPayAmount() && pr.getPaymentAmount() != null)
        		    					 {
        		    						 if((income.getFinalPayDate() == null) || (income.getFinalPayDate() != null
       		    								  && DateUtilities.compareInMonthsLessThanEqualTo(pr.getPaymentDate(), 
       		    										  income.getFinalPayDate())))
     		    								 monthlyAmountwithExPayRec += pr.getPaymentAmount();
        		    					 }
        		                		if(pr.getExcludeFromAverageReason() != null && !pr.getExcludeFromAverageReason().
        		                				equals(ExcludeFromAverageReason.NULL))
        		                		{
        		                			continue;
        		                		}
        		                		if(pr.isMissingPayAmount() || pr.getPaymentAmount() == null)
        		                		{
        		                			continue;
        		                		}
        		    					// When the Income holds a final pay date, payments in
        		    					// months after it are left out of the sum without
        		    					// exclusions.
        		    					if(income.getFinalPayDate() != null && (income.getFinalPayDate() == null || 
        		    							!DateUtilities.compareInMonthsLessThanEqualTo(pr.getPaymentDate(), 
        		    									income.getFinalPayDate())))
        		    						continue;
        		    					 monthlyAmount += pr.getPaymentAmount(); 
        		                	}                  	             		            
    		                	}
    		                	// Before the CCAP application month the sum including excluded
    		                	// payments is used; from that month on the sum without them is
    		                	// used.
    		                	if(DateUtilities.compareInMonthsGreaterThan(income.getApplicationDtCCAP(),
    		                			monthlyPayment.getStartDate()))
    		                		unearnedBudgetCargo.setCcapBudgetAmt(monthlyAmountwithExPayRec);
    		                	else
    		                		unearnedBudgetCargo.setCcapBudgetAmt(monthlyAmount);
    		                	// The rebuilt amount is written back so that
    		                	// prevMonthTotalIncomeCCAP reads it for the ongoing month.
    		                	monthlyPayment.setCCAPMonthlyAmount(unearnedBudgetCargo.getCcapBudgetAmt());            	
    		                }
    		                else
    		                {
    		                	unearnedBudgetCargo.setCcapBudgetAmt(monthlyPayment.getCCAPMonthlyAmount());  
    		                }
                        }
		    			 if(isMA){
		    				 if (notReqForMA){
		    					 unearnedBudgetCargo.setAcaBudgetAmt(0.0);
		    					 unearnedBudgetCargo.setAbdBudgetAmt(0.0);
		    					 unearnedBudgetCargo.setRetroBudgetAmt(0.0);
		    				 } else {
			    				 unearnedBudgetCargo.setAcaBudgetAmt(monthlyPayment.getACAMonthlyIncome());
			    				 unearnedBudgetCargo.setAbdBudgetAmt(monthlyPayment.getABDMonthlyIncome());
			    				 unearnedBudgetCargo.setRetroBudgetAmt(0.0);
			    				 // A flagged retro month before the MA application month moves the
			    				 // ACA retro income into retro and zeroes ACA. ABD keeps the
			    				 // month's ABD income.
			    				 if(DateUtilities.compareInMonthsGreaterThan(income.getApplicationDtMA(),
			    						 monthlyPayment.getStartDate()) && monthlyPayment.isTHMPFlag()){
			    					 unearnedBudgetCargo.setRetroBudgetAmt(monthlyPayment.getACARetroMonthlyIncome());
			    					 unearnedBudgetCargo.setAcaBudgetAmt(0.0);
			    				 }
		    				 }
	    				 }
	    				 unearnedBudgetCargo.setIndvId(person.getPersonID());
	    				 unearnedBudgetCargo.setUnearnedSeqNum(income.getSequenceNum());
	    				 budgetCollection.add(unearnedBudgetCargo);
		    		 	}
		    		 }
		    	 }
		     // The ongoing-month record is added only when the cargo has no final pay date and the
		     // Income asks for one.
		     if(null == unearnedIncomeCargo.getFinalPayDt() && income.isOngoingMonthRecord())
		     {
    		   	 DcUnearnedIncomeBudgetCargo unearnedBudgetCargo = new DcUnearnedIncomeBudgetCargo();
	    		 unearnedBudgetCargo.setIndvId(person.getPersonID());
	             unearnedBudgetCargo.setUnearnedSeqNum(income.getSequenceNum());
	     		 unearnedBudgetCargo.setBudgetBeginDt(new java.sql.Timestamp(income.getOnGoingMonthStartDate().getTime()));
	     		 if(isSNAP){
	     			unearnedBudgetCargo.setSnapBudgetAmt(income.getOngoingSNAPMonthAmount());
	     			// Irregular non-contractual income with no anticipated change uses the base
	     			// month SNAP amount. That is 0.0 when the monthly list was null or empty.
	     			if(PaymentFrequency.IR.equals(income.getIncomePayFrequency()) && !income.isContractual())
	     				if('N'==unearnedIncomeCargo.getAnticipateChgSw())
	     					unearnedBudgetCargo.setSnapBudgetAmt(baseMonthAmount);
	     		 }
	     		 if(isTNAF){
	     		 	// Irregular income whose ongoing month follows the TANF application month
	     		 	// averages the payments of the last worksheet month.
	     		 	if(income.getIncomePayFrequency().equals(PaymentFrequency.IR) && 
    						DateUtilities.compareInMonthsEqualTo(DateUtilities.addMonthsToDate(
   							income.getApplicationDtTANF(), 1), income.getOnGoingMonthStartDate()))
    		 			
    		 	 	{
	     			// average of the payments in the last worksheet month, scaled to four payments
	     			double prevMonthTotalIncome = 0.0;
	     			int count=0;
	     			List<MonthlyPayment> monthlyPaymentList = income.getMonthlyPaymentList();
	     			Date lastPaymentDate = income.getWorkSheetEndDate();
	     			if(null != monthlyPaymentList && !monthlyPaymentList.isEmpty()){
		     			for(MonthlyPayment monthlyPayment : monthlyPaymentList){
		     				if(DateUtilities.compareInMonthsEqualTo(lastPaymentDate, monthlyPayment.getStartDate())){
		     					for(PaymentRecord pr : income.getIncomePaymentRecord()){
		    	    				if(DateUtilities.compareInMonthsEqualTo(pr.getPaymentDate(),
							                 	monthlyPayment.getStartDate())){
		    	                	 if(pr.getPaymentAmount() != null && !pr.isMissingPayAmount()){
		    	    	            	 prevMonthTotalIncome += pr.getPaymentAmount();
		    	           				 count++;
		    	                	 }
		    	    			}
		     					}
		     				}
		     				
		     			}
	     			}
     				if(count == 0)
 	    				count = 1;
  	           		// Example: payments of 150.00 and 170.00 in the last worksheet month give (320
  	           		// / 2) × 4 = 640.00. No payments give 0.
  	           		unearnedBudgetCargo.setCashBudgetAmt((prevMonthTotalIncome /count) * 4);
  	     	 	}
		     	else
			     	 unearnedBudgetCargo.setCashBudgetAmt(income.getOngoingTANFMonthAmount());
	     		 }
	     		 // TYPE1 and lump-sum NR income take the ongoing LIHEAP amount; other income takes
	     		 // the last month's LIHEAP amount. The unearned type must be non-null because
	     		 // equals is called on it.
	     		 if(isLIHEAP){
	     			if(income.getUnearnedIncomeType().equals(UnearnedIncomeType.TYPE1) || 
				      		 (income.getLumpsumSW() == 'Y' && income.getIncomePayFrequency().equals(PaymentFrequency.NR))){
					       unearnedBudgetCargo.setLiBudgetAmt(income.getOngoingLIHEAPMonthAmount());
				      	}
	     			else
				      	unearnedBudgetCargo.setLiBudgetAmt(prevMonthTotalIncomeLIHEAP(income));
	     		 }
	     		 // CCAP follows the same split: the ongoing CCAP amount for TYPE1 and lump-sum NR
	     		 // income, the last month's CCAP amount for the rest.
	     		 if(isCCAP){
	     			if(income.getUnearnedIncomeType().equals(UnearnedIncomeType.TYPE1) || 
				      		 (income.getLumpsumSW() == 'Y' && income.getIncomePayFrequency().equals(PaymentFrequency.NR))){
					       unearnedBudgetCargo.setCcapBudgetAmt(income.getOngoingCCAPMonthAmount());
				      	}
	     			else
		    	     unearnedBudgetCargo.setCcapBudgetAmt(prevMonthTotalIncomeCCAP(income));

	     		 }
	     		 // With MA requested, ACA and ABD take the ongoing amounts and retro is 0.0 for
	     		 // every income type.
	     		 if(isMA){
	     			 if (notReqForMA){
	     				 unearnedBudgetCargo.setAcaBudgetAmt(0.0);
	     				 unearnedBudgetCargo.setAbdBudgetAmt(0.0);
	     				 unearnedBudgetCargo.setRetroBudgetAmt(0.0);
	     			 } else {
		     			unearnedBudgetCargo.setAcaBudgetAmt(income.getOngoingMonthAmount());
		     			unearnedBudgetCargo.setAbdBudgetAmt(income.getOnGoingABDAmount());
		     			if(income.getUnearnedIncomeType().equals(UnearnedIncomeType.TYPE1))
		     				unearnedBudgetCargo.setRetroBudgetAmt(0.0);
		     			else
		     				unearnedBudgetCargo.setRetroBudgetAmt(0.0);
	     			 }
	     		 }
	     		 budgetCollection.add(unearnedBudgetCargo);
    		   }
             else if(null != unearnedIncomeCargo.getFinalPayDt() && 
    			  (UnearnedIncomeType.TYPE1.equals(income.getUnearnedIncomeType()) || 
     		(income.getLumpsumSW() == 'Y' && income.getIncomePayFrequency().equals(PaymentFrequency.NR))) &&
     	                 DateUtilities.compareInMonthsGreaterThanEqualTo(unearnedIncomeCargo.getFinalPayDt(), income.getOnGoingMonthStartDate()))
             {
            	 // one record per month from the ongoing month through the final pay month
            	 int noOfMonthsNeeded = DateUtilities.monthsBetweenInclusiveBothMonth(income.getOnGoingMonthStartDate(),unearnedIncomeCargo.getFinalPayDt());
            	 // For TYPE1 or lump-sum NR income whose final pay month is on or after the
            	 // ongoing month, one record is written per month from the ongoing month through
            	 // the final pay month, counted inclusively. In the final pay month ACA and ABD
            	 // take the final pay amount.
            	 for(int i=0;i<noOfMonthsNeeded;i++){
            		 DcUnearnedIncomeBudgetCargo unearnedBudgetCargo = new DcUnearnedIncomeBudgetCargo();
                     unearnedBudgetCargo.setBudgetBeginDt(new java.sql.Timestamp(DateUtilities.getFirstDayOfMonth(DateUtilities.addMonthsToDate(income.getOnGoingMonthStartDate(),i)).getTime()));
                     unearnedBudgetCargo.setBudgetEndDt(new java.sql.Timestamp(DateUtilities.getLastDayOfMonth(DateUtilities.addMonthsToDate(income.getOnGoingMonthStartDate(),i)).getTime()));
            		 if(isMA){
            			 if (notReqForMA){
            				unearnedBudgetCargo.setAcaBudgetAmt(0.0);
            				unearnedBudgetCargo.setAbdBudgetAmt(0.0);
            				unearnedBudgetCargo.setRetroBudgetAmt(0.0);
            			 } else {
            				unearnedBudgetCargo.setAcaBudgetAmt(income.getOngoingMonthAmount());
            				unearnedBudgetCargo.setAbdBudgetAmt(income.getOnGoingABDAmount());
            				unearnedBudgetCargo.setRetroBudgetAmt(0.0);
            				// Only the final pay month replaces ACA and ABD with the final pay
            				// amount. Earlier months in the run keep the ongoing amounts.
            				if(DateUtilities.compareInMonthsEqualTo(DateUtilities.getFirstDayOfMonth(DateUtilities.addMonthsToDate(income.getOnGoingMonthStartDate(),i)),unearnedIncomeCargo.getFinalPayDt())){
            					unearnedBudgetCargo.setAcaBudgetAmt(unearnedIncomeCargo.getFinalPayAmt());
            					unearnedBudgetCargo.setAbdBudgetAmt(unearnedIncomeCargo.getFinalPayAmt());
            				}
            			 }
            		 }
            		 // SNAP and TANF take the ongoing amounts in every month of the run, the final
            		 // pay month included.
            		 if(isSNAP)
          	    		unearnedBudgetCargo.setSnapBudgetAmt(income.getOngoingSNAPMonthAmount());
            		 if(isTNAF){
	            			unearnedBudgetCargo.setCashBudgetAmt(income.getOngoingTANFMonthAmount());
	            	 }
            		 // LIHEAP and CCAP repeat the ongoing-month rule for each month of the run.
            		 if(isLIHEAP){
             			if(income.getUnearnedIncomeType().equals(UnearnedIncomeType.TYPE1) || 
          				      		 (income.getLumpsumSW() == 'Y' && income.getIncomePayFrequency().equals(PaymentFrequency.NR))){
          					       unearnedBudgetCargo.setLiBudgetAmt(income.getOngoingLIHEAPMonthAmount());
          				      	}
             			else
          				      	unearnedBudgetCargo.setLiBudgetAmt(prevMonthTotalIncomeLIHEAP(income));
             		 }
             		 if(isCCAP){
             			if(income.getUnearnedIncomeType().equals(UnearnedIncomeType.TYPE1) || 
          				      		 (income.getLumpsumSW() == 'Y' && income.getIncomePayFrequency().equals(PaymentFrequency.NR))){
          					       unearnedBudgetCargo.setCcapBudgetAmt(income.getOngoingCCAPMonthAmount());
          				      	}
             			else
          	    	        unearnedBudgetCargo.setCcapBudgetAmt(prevMonthTotalIncomeCCAP(income));
             		 }
             		unearnedBudgetCargo.setIndvId(person.getPersonID());
                    unearnedBudgetCargo.setUnearnedSeqNum(income.getSequenceNum());
                    budgetCollection.add(unearnedBudgetCargo);
            	 }
             }
		     }
     }
     
     // Non-empty budgets for TYPE1 unearned income get extra monthly records for that income's
     // history rows, appended to the same collection.
     if(budgetCollection.size() > 0 && income.getIncomeCategory() != null && income.getIncomeCategory().equals(IncomeCategory.UN)
    		 && income.getUnearnedIncomeType() != null && income.getUnearnedIncomeType().equals(UnearnedIncomeType.TYPE1)){
         budgetCollection = addCargosForType1HistoryRecord(budgetCollection,income,person,isMA,isSNAP,isTNAF,isLIHEAP,isCCAP,notReqForMA,caseNum);
	}
     
	// TYPE2 income that is not lump-sum NR and has a cargo final pay date has its final pay month
	// recomputed from actual payments.
	if(null != unearnedIncomeCargo.getFinalPayDt() && 
			!UnearnedIncomeType.TYPE1.equals(income.getUnearnedIncomeType()) && 
			(income.getLumpsumSW() != 'Y' || !income.getIncomePayFrequency().equals(PaymentFrequency.NR))){
         budgetCollection = endDatedUnearnedIncome(budgetCollection,income, isCCAP ,isLIHEAP,isMA,isSNAP,isTNAF);
		return budgetCollection;
	}
     else
     {
	     return budgetCollection;
     }
  }

  /**
   * Returns a new collection with the same cargos in order. Any cargo in the month of the Income's
   * final pay date has its selected program amounts replaced by sums of that month's payments.
   * CCAP and MA ACA use payments without exclusion reasons; LIHEAP, MA ABD, SNAP and TANF include
   * excluded payments.
   */
  private static DcUnearnedIncomeBudgetCollection endDatedUnearnedIncome(DcUnearnedIncomeBudgetCollection budgetCollection, Income income,
                                                                        boolean isCCAP, boolean isLIHEAP, boolean isMA,
                                                                        boolean isSNAP, boolean isTNAF) {
      DcUnearnedIncomeBudgetCollection dcUnearnedBudCol = new DcUnearnedIncomeBudgetCollection();
    
      DcUnearnedIncomeBudgetCargo[] newUnearnedIncBudgetCargos = budgetCollection.getResults();
      double finalAmountWithExcluded = 0d;
      double finalAmountWithOutExcluded = 0d;
      for (DcUnearnedIncomeBudgetCargo dcUnearnedIncomeBudgetCargo : newUnearnedIncBudgetCargos) {
        boolean flag = false;
        // Cargos are matched to the final pay date by calendar month of their begin date.
        if (DateUtilities.compareInMonthsEqualTo(dcUnearnedIncomeBudgetCargo.getBudgetBeginDt(), income.getFinalPayDate())) {
          for (PaymentRecord pr : income.getIncomePaymentRecord()) {
            if (null != pr.getPaymentAmount() && !pr.isMissingPayAmount() &&  
                  DateUtilities.compareInMonthsEqualTo(pr.getPaymentDate(), dcUnearnedIncomeBudgetCargo.getBudgetBeginDt())) {
              //considers excluded amounts
              finalAmountWithExcluded += pr.getPaymentAmount();
              if (pr.getExcludeFromAverageReason() == null || pr.getExcludeFromAverageReason().equals(ExcludeFromAverageReason.NULL)) {
                finalAmountWithOutExcluded += pr.getPaymentAmount();
              }
            }
          }
          flag = true;
        }
        if (flag) {
          if (isCCAP) { dcUnearnedIncomeBudgetCargo.setCcapBudgetAmt(finalAmountWithOutExcluded); }
          if (isLIHEAP) { dcUnearnedIncomeBudgetCargo.setLiBudgetAmt(finalAmountWithExcluded); }      
          if (isMA) { 
            dcUnearnedIncomeBudgetCargo.setAcaBudgetAmt(finalAmountWithOutExcluded);
            dcUnearnedIncomeBudgetCargo.setAbdBudgetAmt(finalAmountWithExcluded);
          }
          if (isSNAP) { dcUnearnedIncomeBudgetCargo.setSnapBudgetAmt(finalAmountWithExcluded); }
          if (isTNAF) { dcUnearnedIncomeBudgetCargo.setCashBudgetAmt(finalAmountWithExcluded);  }
          dcUnearnedBudCol.add(dcUnearnedIncomeBudgetCargo);
        } else {
          //just add it one row at a time
          dcUnearnedBudCol.add(dcUnearnedIncomeBudgetCargo);
        }
      }
      return dcUnearnedBudCol;
  }

  /**
   * Returns true when any MA program row of the individual on this case has aid request switch N,
   * and false otherwise, including when there are no rows.
   */
  private static boolean isMAReq4Indv4UnearnedIncome(long caseNum, DcUnearnedIncomeCargo unearnedIncomeCargo)
                    throws ApplicationException, FrameworkException {
    boolean notReqForMA = false;

    DcCaseProgramIndvCargo dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();

    dcCaseProgramIndvCargo.setCaseNum(caseNum);
    dcCaseProgramIndvCargo.setIndvId(unearnedIncomeCargo.getIndvId());

    DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();

    dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);

    DcCaseProgramIndvCargo[] dcCaseProgramIndvCargos =
      (DcCaseProgramIndvCargo[])dcCaseProgramIndvCollection.select("findByIndvId");

    for (DcCaseProgramIndvCargo dcCaseProgramIndvCargo1 : dcCaseProgramIndvCargos) {
      
      if ("MA".equals(dcCaseProgramIndvCargo1.getProgCd()) && 'N' == dcCaseProgramIndvCargo1.getAidRequestSw()) {
        notReqForMA = true;
      }
    }

    return notReqForMA;
  }

  /**
   * This method's responsibility is to add the necessary Unearned_Income_Budget Cargos for the given History Narrative records for Type1 income.
   * @param budgetCollection budgetCollection
   * @param income income
   * @param person person
   * @param isMA boolean
   * @param isSNAP boolean
   * @param isTNAF boolean
   * @param isLIHEAP boolean
   * @param isCCAP boolean
   * @param notReqForMA boolean
   * @param caseNum caseNum
   * @throws ApplicationException ApplicationException
   * @throws FrameworkException FrameworkException
   * @throws EDBCException EDBCException
   * @return DcUnearnedIncomeBudgetCollection 
   */
  private static DcUnearnedIncomeBudgetCollection addCargosForType1HistoryRecord(DcUnearnedIncomeBudgetCollection budgetCollection,
                                        Income income, Person person, boolean isMA, boolean isSNAP, boolean isTNAF, boolean isLIHEAP,
                                        boolean isCCAP, boolean notReqForMA, long caseNum) throws ApplicationException, FrameworkException, EDBCException{
    // A query cargo with the individual id and unearned sequence number selects every stored row
    // of this income through findAllRecordsForIndv.
    DcUnearnedIncomeCargo tempCargo = new DcUnearnedIncomeCargo();
    DcUnearnedIncomeCollection unearnedCollection = new DcUnearnedIncomeCollection();

    tempCargo.setIndvId(person.getPersonID());
    tempCargo.setUnearnedSeqNum(income.getSequenceNum());
    unearnedCollection.setCargo(tempCargo);

    DcUnearnedIncomeCargo[] allCargos =
      (DcUnearnedIncomeCargo[]) unearnedCollection.select("findAllRecordsForIndv");

    Timestamp historyStartDate = null;
    Timestamp historyEndDate = null;
    Double incomeAmount = 0.0;

    // A null result adds nothing and returns the collection unchanged.
    if (allCargos != null) {
      for (int i = 0; i < allCargos.length; i++) {
        DcUnearnedIncomeCargo dcUnearnedIncomeCargo = allCargos[i];

        // Only rows whose history indicator is F or M produce monthly records.
        if (('F' == dcUnearnedIncomeCargo.getHistNavInd()) || ('M' == dcUnearnedIncomeCargo.getHistNavInd())) {
          // Each qualifying row spreads its unearned amount, unchanged, over every month from its
          // effective begin month to its effective end.
          historyStartDate = 
              DateComparisons.getFirstDayOfDate(dcUnearnedIncomeCargo.getEffBeginDt());
          historyEndDate = dcUnearnedIncomeCargo.getEffEndDt();
          incomeAmount = dcUnearnedIncomeCargo.getUnearnedAmt();
          int numberOfMonths = 0;

          // An end date on the last day of its month counts months with getMonthsIncludedBetween;
          // any other end date uses getMonthsBetween.
          if (DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getLastDayOfDate(historyEndDate), 
                                                        historyEndDate)) {
            numberOfMonths = 
                DateComparisons.getMonthsIncludedBetween(historyStartDate, historyEndDate);
          } else {
            numberOfMonths = 
                DateComparisons.getMonthsBetween(historyStartDate, historyEndDate);
          }

          // Each month gets a cargo from the month's first day to the last day of that month.
          for (int j=0; j < numberOfMonths; j++) {
            DcUnearnedIncomeBudgetCargo unearnedBudgetCargo = new DcUnearnedIncomeBudgetCargo();
            unearnedBudgetCargo.setBudgetBeginDt(DateComparisons.addMonths(historyStartDate, j));
            unearnedBudgetCargo.setBudgetEndDt(DateComparisons.getLastDayOfDate(unearnedBudgetCargo.getBudgetBeginDt()));

            // MA not requested zeroes ABD, ACA and retro. Otherwise ABD always takes the amount
            // and the retro test decides between ACA and retro.
            if (isMA) {
              if (notReqForMA) {
                unearnedBudgetCargo.setAbdBudgetAmt(0.0);
                unearnedBudgetCargo.setAcaBudgetAmt(0.0);
                unearnedBudgetCargo.setRetroBudgetAmt(0.0);
              } else {
                unearnedBudgetCargo.setAbdBudgetAmt(incomeAmount);

                DcCaseProgramIndvCargo dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();

                dcCaseProgramIndvCargo.setCaseNum(caseNum);
                dcCaseProgramIndvCargo.setIndvId(dcUnearnedIncomeCargo.getIndvId());

                DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();

                dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);

                DcCaseProgramIndvCargo[] dcCaseProgramIndvCargos =
                  (DcCaseProgramIndvCargo[])dcCaseProgramIndvCollection.select("findByIndvId");
                boolean retroFlag = false;

                // Every program row of the individual whose prior Medicaid code is not P0 is
                // tested here, whatever its program code.
                for (DcCaseProgramIndvCargo dcCaseProgramIndvCargo1 : dcCaseProgramIndvCargos) {
                  if (!("P0".equalsIgnoreCase(dcCaseProgramIndvCargo1.getPriorMedicaidCd()))) {
                    Date date1 = dcCaseProgramIndvCargo1.getEffBeginDt();
                    if (DateUtilities.compareInMonthsEqualTo(unearnedBudgetCargo.getBudgetBeginDt(), date1)) {
                      retroFlag = true;
                    }
                  }
                }

                if (retroFlag) {
                  unearnedBudgetCargo.setAcaBudgetAmt(0.0);
                  unearnedBudgetCargo.setRetroBudgetAmt(incomeAmount);
                } else {
                  unearnedBudgetCargo.setAcaBudgetAmt(incomeAmount);
                  unearnedBudgetCargo.setRetroBudgetAmt(0.0);
                }
              }

            }

            // SNAP, TANF, LIHEAP and CCAP take the same flat amount for every history month.
            if (isSNAP) {
              unearnedBudgetCargo.setSnapBudgetAmt(incomeAmount);
            }

            if (isTNAF) {
              unearnedBudgetCargo.setCashBudgetAmt(incomeAmount);
            }

            if (isLIHEAP) {
              unearnedBudgetCargo.setLiBudgetAmt(incomeAmount);
            }

            if (isCCAP) {
              unearnedBudgetCargo.setCcapBudgetAmt(incomeAmount);
            }

            unearnedBudgetCargo.setIndvId(person.getPersonID());
            unearnedBudgetCargo.setUnearnedSeqNum(income.getSequenceNum());
            // Cargos are appended to the caller's collection, which is also returned.
            budgetCollection.add(unearnedBudgetCargo);
          }
        }
      }
    }
    return budgetCollection;
  }

  /**
   * Gets the java.util.Date for data base date timestamps.
   *
   * @param  timestamp  the <code>java.sql.Timestamp</code> date to
   *               be converted into a <code>java.util.Date</code>
   *
   * @return  a <code>java.util.Date</code> representing the point in time
   *          as the input <code>java.sql.Timestamp</code>
   */
  public static Date toDate(Timestamp timestamp) {

    if (timestamp != null) {
      // The millisecond value carries over. Precision finer than a millisecond in the Timestamp is
      // dropped.
      long milliseconds = timestamp.getTime();

      return new Date(milliseconds);
    } else {
      return null;
    }
  }

  /**
   * Builds the Case for TYPE1 unearned income. It has no worksheet and no payment records, carries
   * the unearned amount, and uses average method NULL. Program flags and application dates are
   * filled as in the other transforms. No copy of payment records is stored.
   */
  public static Case transformType1UnearnedObjectToXOMObject(DcUnearnedIncomeCargo unearnedIncomeCargo,
                                                               long caseNum) throws Exception {
    Case theCase = new Case();
    ArrayList personList = new ArrayList();
    Person person = new Person();
    
    person.setPersonID(unearnedIncomeCargo.getIndvId());
    
    personList.add(person);
    
    Income income = new Income();

    person.setIncome(income);
    income.setFwCalenderDate(FwCalendar.getInstance().getDate().getTime());
    income.setIncomeCategory(IncomeCategory.UN);
    income.setIncomePayFrequency(getPayFrequency(unearnedIncomeCargo.getPaymentFrequencyCd()));
    // An empty payment record list lets later loops over the records run without a null check.
    income.setIncomePaymentRecord(new ArrayList(0));
    theCase.setPersonList(personList);
    income.setFirstPaymentDate(unearnedIncomeCargo.getFirstPaymentDt());
    income.setSequenceNum(unearnedIncomeCargo.getUnearnedSeqNum());

    income.setCscdStartDate(unearnedIncomeCargo.getEffBeginDt());
    income.setUnearnedAmount(unearnedIncomeCargo.getUnearnedAmt());
    income.setUnearnedIncomeType(UnearnedIncomeType.TYPE1);
    income.setUnitsOfWork(unearnedIncomeCargo.getUnitsPay());

    // An empty code maps to AverageCalculationMethod.NULL, so the NO branch of the budget methods
    // never applies.
    income.setAverageCalculationMethod(getAverageCalculationMethod(""));

    if (unearnedIncomeCargo.getFinalPayRsnCd() != null) {
      income.setFinalPaymentReasonCode(unearnedIncomeCargo.getFinalPayRsnCd());
    } else {
      income.setFinalPaymentReasonCode("");
    }
    DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
    DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(unearnedIncomeCargo.getIndvId());
     DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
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
    // Program codes map as in the other transforms. Repeated codes keep the last application date.
    for(DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos){
      if("TF".equals(dcCaseProgramCargo.getProgCd())){
        isTANF = true;
        appTANF  = toDate(dcCaseProgramCargo.getApplicationDt());
      }
      if("FS".equals(dcCaseProgramCargo.getProgCd())){
        isSNAP = true;
        appSNAP  = toDate(dcCaseProgramCargo.getApplicationDt());
      }
      if("MA".equals(dcCaseProgramCargo.getProgCd())){
        isMA = true;
        appMA  = toDate(dcCaseProgramCargo.getApplicationDt());
      }
      if("CD".equals(dcCaseProgramCargo.getProgCd())){
       appCCAP  = toDate(dcCaseProgramCargo.getApplicationDt());
        isCCAP = true;
      }
      if("LI".equals(dcCaseProgramCargo.getProgCd())){
        isLIHEAP = true;
        appLIHEAP = toDate(dcCaseProgramCargo.getApplicationDt());
      }
        
    }
      // Absent programs take the application date of the last present program in the order SNAP,
      // TANF, LIHEAP, CCAP, or the current time.
      ArrayList lstProgram = new ArrayList();
      Date tempDate = new Date();
      if(isSNAP){
        lstProgram.add(Program.SNAP);
        income.setApplicationDtSNAP(appSNAP);
        income.setFSTF(true);
        tempDate = appSNAP;
      } else {
        income.setApplicationDtSNAP(tempDate);
      }
      
      if(isTANF){
        lstProgram.add(Program.TF);
        income.setApplicationDtTANF(appTANF);
        income.setTANF(true);
        tempDate = appTANF;
      } else {
        income.setApplicationDtTANF(tempDate);
      }
      
      if(isLIHEAP){
        income.setApplicationDtLIHEAP(appLIHEAP);
        income.setLIHEAP(true);
        tempDate = appLIHEAP;
      } else {
        income.setApplicationDtLIHEAP(tempDate);
      }
      
      if(isCCAP){
        income.setApplicationDtCCAP(appCCAP);
        income.setCCAP(true);
        tempDate = appCCAP;
      } else {
        income.setApplicationDtCCAP(tempDate);
      }
      
      if(isMA){
        lstProgram.add(Program.MA);
        income.setApplicationDtMA(appMA);
        income.setMA(true);
      } else {
        income.setApplicationDtMA(tempDate);
      }
     income.setProgramType(lstProgram);

      return theCase;
  }

  /**
   * Builds the Case for a single received unearned payment. It holds one payment record with the
   * unearned amount at the payment received date. Only TANF, SNAP and MA are derived from the
   * program rows: a CD row sets both TANF and SNAP, and LI rows are ignored.
   */
  public static Case transformUnearnedCSLSObjectToXOMObject(DcUnearnedIncomeCargo unearnedIncomeCargo, long caseNum) throws Exception {
    Case theCase = new Case();
    ArrayList personList = new ArrayList();
    Person person = new Person();
    
    person.setPersonID(unearnedIncomeCargo.getIndvId());
    
    personList.add(person);
    
    Income income = new Income();

    person.setIncome(income); 
    income.setFwCalenderDate(FwCalendar.getInstance().getDate().getTime());
    income.setWorkSheetStartDate(toDate(unearnedIncomeCargo.getWrksheetStartDt()));
    // A worksheet end is moved to the last day of its month. A null end is left unset.
    if (unearnedIncomeCargo.getWrksheetEndDt() != null) income.setWorkSheetEndDate(DateUtilities.getLastDayOfMonth(toDate(unearnedIncomeCargo.getWrksheetEndDt())));
    income.setIncomeCategory(IncomeCategory.UN);
    income.setIncomePayFrequency(getPayFrequency(unearnedIncomeCargo.getPaymentFrequencyCd()));

    // The OT code sets the one-time amount from the final pay amount. Every other code first takes
    // the received date as the first payment date.
    if ("OT".equalsIgnoreCase(unearnedIncomeCargo.getPaymentFrequencyCd())) {
      income.setOneTimeMonthlyAmount(unearnedIncomeCargo.getFinalPayAmt());
      income.setFirstPaymentDate(unearnedIncomeCargo.getFinalPayDt());
    } else {
      income.setFirstPaymentDate(toDate(unearnedIncomeCargo.getPaymentReceivedDt()));
    }
    // The single record has no record number and no actual/anticipated code. Its exclusion reason
    // is NULL, so every filter counts it.
    ArrayList payRecordList = new ArrayList(1);
    PaymentRecord payRecord = new PaymentRecord();
    
    payRecord.setPaymentAmount(unearnedIncomeCargo.getUnearnedAmt());
    payRecord.setPaymentDate(toDate(unearnedIncomeCargo.getPaymentReceivedDt()));
    payRecord.setExcludeFromAverageReason(ExcludeFromAverageReason.NULL);
    payRecord.setPaymentRecordType(PaymentRecordType.P);
    payRecordList.add(payRecord);
    income.setIncomePaymentRecord(payRecordList);
    income.setAverageCalculationMethod(getAverageCalculationMethod(""));
     
    theCase.setPersonList(personList);
    // The first payment date ends as the payment received date for every frequency, replacing the
    // final pay date set for OT above.
    income.setFirstPaymentDate(toDate(unearnedIncomeCargo.getPaymentReceivedDt()));
    // The reason code is copied as-is, so it can be null here, unlike the other transforms.
    income.setFinalPaymentReasonCode(unearnedIncomeCargo.getFinalPayRsnCd());
    income.setSequenceNum(unearnedIncomeCargo.getUnearnedSeqNum());
    income.setCscdStartDate(unearnedIncomeCargo.getEffBeginDt());
    income.setUnearnedIncomeType(UnearnedIncomeType.TYPE2);
    DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
    DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(unearnedIncomeCargo.getIndvId());
    DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
    boolean isTANF = false;
    boolean isSNAP = false;
    boolean isMA = false;
    Date appSNAP = new Date();
    Date appTANF = new Date();
    Date appMA = new Date();
    for(DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos){
      if("TF".equals(dcCaseProgramCargo.getProgCd())){
        isTANF = true; 
       appTANF  = toDate(dcCaseProgramCargo.getApplicationDt());
      }
      
      if("FS".equals(dcCaseProgramCargo.getProgCd())){        
        isSNAP = true;     
        appSNAP  = toDate(dcCaseProgramCargo.getApplicationDt());   
      }
      
      if("MA".equals(dcCaseProgramCargo.getProgCd())){
        isMA = true;        
        appMA  = toDate(dcCaseProgramCargo.getApplicationDt());          
      }

      // A CD row sets the TANF and SNAP flags and puts its application date into both, replacing
      // dates from TF or FS rows seen earlier.
      if ("CD".equals(dcCaseProgramCargo.getProgCd())) {
        appTANF  = toDate(dcCaseProgramCargo.getApplicationDt());
        isTANF = true; 
        appSNAP  = toDate(dcCaseProgramCargo.getApplicationDt()); 
        isSNAP = true; 
      }
    }
    
    ArrayList lstProgram = new ArrayList();
    // The MA application date ends as the MA date when MA is present, else the TANF date, else the
    // SNAP date. It stays unset when none is present.
    if(isSNAP){
      lstProgram.add(Program.SNAP);
      income.setApplicationDtSNAP(appSNAP); 
      income.setApplicationDtMA(appSNAP);
    }
    if (isTANF) {
      lstProgram.add(Program.TF);
      income.setApplicationDtTANF(appTANF);
      income.setApplicationDtMA(appTANF);
    }
    if (isMA) {
      lstProgram.add(Program.MA);
      income.setApplicationDtMA(appMA);
    }
    income.setProgramType(lstProgram);
    // Stores a copy of the one-record payment list.
    income.setCopyIncomePaymentRecord(cloneIncomePaymentRecord(income.getIncomePaymentRecord()));
    return theCase;
  }

  /**
   * Writes one budget record for the month of the first payment date, using the one-time amount
   * for SNAP, TANF and MA. The retro decision reads the case's program request dates by case
   * number.
   */
  public static DcUnearnedIncomeBudgetCollection transformXOMObjectToUnearnedIncomeCSLSBudgetObject(boolean isSNAP,
      boolean isTNAF, boolean isMA, Case theCase, long caseNum) throws Exception
  {
    DcUnearnedIncomeBudgetCollection budgetCollection = new DcUnearnedIncomeBudgetCollection();
    Person person = theCase.getPersonList().get(0);
    Income income = person.getIncome();

    // Cargo for unearned income budget

    DcUnearnedIncomeBudgetCargo unearnedBudgetCargo = new DcUnearnedIncomeBudgetCargo();
    unearnedBudgetCargo.setIndvId(person.getPersonID());
    unearnedBudgetCargo.setUnearnedSeqNum(income.getSequenceNum());
    unearnedBudgetCargo.setBudgetBeginDt(new Timestamp(DateUtilities.getFirstDayOfMonth(income.getFirstPaymentDate())
        .getTime()));
    unearnedBudgetCargo.setBudgetEndDt(new Timestamp(DateUtilities.getLastDayOfMonth(income.getFirstPaymentDate())
        .getTime()));

    if (isSNAP)
    {
      unearnedBudgetCargo.setSnapBudgetAmt(income.getOneTimeMonthlyAmount());
    }
    if (isTNAF)
    {
      unearnedBudgetCargo.setCashBudgetAmt(income.getOneTimeMonthlyAmount());
    }

    if (isMA)
    {
      DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
      // Program request rows are fetched by case number, not by individual.
      DcCaseProgramCollection casePrgColl = caseProgramBO.getProgRequestDates(caseNum);
      DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
      ArrayList<String> applicationDtList = new ArrayList<String>();
      boolean retroFlag = false;
      for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos)
      {
        // Any row whose prior Medicaid code is not P0 and whose effective begin falls in the
        // budget month makes the month retro. The program code is not checked.
        if ("P0".equalsIgnoreCase(dcCaseProgramCargo.getPriorMedicaidCd()) == false)
        {
          Date date1 = dcCaseProgramCargo.getEffBeginDt();
          if (DateUtilities.compareInMonthsEqualTo(unearnedBudgetCargo.getBudgetBeginDt(), date1))
          {
            retroFlag = true;
          }
        }

      }

      if (retroFlag)
      {
        unearnedBudgetCargo.setAcaBudgetAmt(0.0);
        unearnedBudgetCargo.setRetroBudgetAmt(income.getOneTimeMonthlyAmount());

      }
      else
      {
        unearnedBudgetCargo.setAcaBudgetAmt(income.getOneTimeMonthlyAmount());
        unearnedBudgetCargo.setRetroBudgetAmt(0.0);
      }
      // ABD gets the one-time amount in both the retro and non-retro cases.
      unearnedBudgetCargo.setAbdBudgetAmt(income.getOneTimeMonthlyAmount());
    }
    budgetCollection.add(unearnedBudgetCargo);
    return budgetCollection;

  }

  /**
   * Builds a self-employment Case from a business record. It sums the record's income and expense
   * rows inside its date window and divides the net amounts by the months-represented count.
   * populateSelfEmpMonthPaymentList then turns those averages into monthly payments, setting an
   * amount only for the selected programs.
   */
  public static Case transformBusinessRecordsToXOMObject(DcSelfEmpIncomeCargo selfIncomeCargo,
      DcSelfEmpBusRecCargo selfEmpBusRecCargo, DcSelfEmpPayExpensesCargo[] empPayExpensesArray, long caseNum)
          throws Exception
  {
    // Starting Object for Case
    Case theCase = new Case();
    ArrayList<Person> personList = new ArrayList<Person>();
    Person person = new Person();
    person.setPersonID(selfEmpBusRecCargo.getIndvId());
    personList.add(person);
    theCase.setPersonList(personList);

    // Creating Income
    Income income = new Income();
    person.setIncome(income);
    income.setFwCalenderDate(FwCalendar.getInstance().getDate().getTime());
    income.setIncomeCategory(IncomeCategory.SE);
    income.setIncomeDocType(IncomeDocType.BR);
    ArrayList<MonthlyPayment> mntPaymentList = new ArrayList<MonthlyPayment>();
    Date startDate = selfEmpBusRecCargo.getEffBeginDt();
    Date endDate = selfIncomeCargo.getFinalPayDt();
    // The months code must be a numeric string. A null or non-numeric code throws
    // NumberFormatException before anything else is built.
    long numberOfmonthsIntendTocover = Long.parseLong(selfEmpBusRecCargo.getMonthsIncomeRepCd());
    String finalPayRsnCd = selfIncomeCargo.getFinalPayRsnCd();
    Date finalPayDt = selfIncomeCargo.getFinalPayDt();
    double avgIncomePayment = 0.00;
    Date paymentDt = null;
    double ACAAmount = 0.0;
    double ABDAmount = 0.0;
    double otherAmount = 0.0;
    double grossBusinessProfit = 0.0;
    double expenseAmt = 0.0;
    double calcACAAmount = 0.0;
    double calcABDAmount = 0.0;
    double calcotherAmount = 0.0;
    double calcgrossBusinessProfit = 0.0;

    // A null or empty expense array leaves every sum at 0, so every average is 0.
    if (empPayExpensesArray != null && empPayExpensesArray.length > 0)
    {

      for (int count = 0; count < empPayExpensesArray.length; count++)
      {
        DcSelfEmpPayExpensesCargo empPayExpensesCargo = empPayExpensesArray[count];
        // Void rows are skipped before the history indicator test.
        if (empPayExpensesCargo.getVoidSw() != 'Y')
        {
          // history records are bounded by the begin date only
          if (selfEmpBusRecCargo.getHistNavInd() == 'S' || selfEmpBusRecCargo.getHistNavInd() == 'P')
          {
            // checking for payment and exp date
            if (empPayExpensesCargo.getPaymentExpenseDt()
                .compareTo(DateComparisons.getFirstDayOfDate(selfEmpBusRecCargo.getEffBeginDt())) >= 0
                )
            {
              // Income rows add four separate amounts: payment amount to ACA, non-ACA amount to
              // ABD, all-programs amount to the other sum, and gross business profit. Every other
              // row counts as expense.
              if (empPayExpensesCargo.getIncomeExpenseSw() == 'I')
              {

                ACAAmount = ACAAmount + empPayExpensesCargo.getPaymentExpenseAmt();
                ABDAmount = ABDAmount + empPayExpensesCargo.getPaymentNonAcaAmt();
                otherAmount = otherAmount + empPayExpensesCargo.getAllProgAmt();
                grossBusinessProfit = grossBusinessProfit + empPayExpensesCargo.getGrossBusProfit();
              }
              else
              {
                /**
                 * condition for the sum of expenses
                 */
                expenseAmt = expenseAmt + empPayExpensesCargo.getPaymentExpenseAmt();
              }
            }
          }
          else
          {
            // payment must fall between the record's begin and end months
            if (empPayExpensesCargo.getPaymentExpenseDt()
                .compareTo(DateComparisons.getFirstDayOfDate(selfEmpBusRecCargo.getEffBeginDt())) >= 0
                && empPayExpensesCargo.getPaymentExpenseDt()
                .compareTo(DateComparisons.getLastDayOfDate(selfEmpBusRecCargo.getEffEndDt())) <= 0
                )
            {
              // Current records accept only rows dated from the first day of the begin month
              // through the last day of the end month.
              if (empPayExpensesCargo.getIncomeExpenseSw() == 'I')
              {
                /**
                 * condition for sum of income 
                 */
                ACAAmount = ACAAmount + empPayExpensesCargo.getPaymentExpenseAmt();
                ABDAmount = ABDAmount + empPayExpensesCargo.getPaymentNonAcaAmt();
                otherAmount = otherAmount + empPayExpensesCargo.getAllProgAmt();
                grossBusinessProfit = grossBusinessProfit + empPayExpensesCargo.getGrossBusProfit();
              }
              else
              {
                /**
                 * condition for the sum of expenses 
                 */
                expenseAmt = expenseAmt + empPayExpensesCargo.getPaymentExpenseAmt();
              }
            }
          }
        }
        
      }
    }
    // The same expense total is subtracted from each income sum before dividing. Example: ACA
    // income 6000.00, expenses 1200.00 and a months code of 6 give 800.00 a month. Expenses above
    // income give a negative average, which later becomes an expense amount.
    calcACAAmount = (ACAAmount - expenseAmt) / numberOfmonthsIntendTocover;
    calcABDAmount = (ABDAmount - expenseAmt) / numberOfmonthsIntendTocover;
    calcotherAmount = (otherAmount - expenseAmt) / numberOfmonthsIntendTocover;
    calcgrossBusinessProfit = (grossBusinessProfit - expenseAmt) / numberOfmonthsIntendTocover;

    DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
    DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(selfIncomeCargo.getIndvId());
    DcUnearnedIncomeBudgetCollection budgetCollection = new DcUnearnedIncomeBudgetCollection();
    DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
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


    for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos)
    {
      if ("TF".equals(dcCaseProgramCargo.getProgCd()))
      {
        appTANF = toDate(dcCaseProgramCargo.getApplicationDt());
        isTANF = true;
      }

      if ("FS".equals(dcCaseProgramCargo.getProgCd()))
      {
        appSNAP = toDate(dcCaseProgramCargo.getApplicationDt());
        isSNAP = true;
      }

      if ("MA".equals(dcCaseProgramCargo.getProgCd()))
      {
        appMA = toDate(dcCaseProgramCargo.getApplicationDt());
        isMA = true;
      }

      if ("CD".equals(dcCaseProgramCargo.getProgCd()))
      {
        appCCAP = toDate(dcCaseProgramCargo.getApplicationDt());
        isCCAP = true;
      }

      if ("LI".equals(dcCaseProgramCargo.getProgCd()))
      {
        appLIHEAP = toDate(dcCaseProgramCargo.getApplicationDt());
        isLIHEAP = true;
      }
    }

    // The monthly list is built from the record's effective begin date and the income's final pay
    // date.
    populateSelfEmpMonthPaymentList(mntPaymentList, startDate, endDate, numberOfmonthsIntendTocover, calcACAAmount,
        calcABDAmount, calcotherAmount, isMA, isSNAP, isTANF, isLIHEAP, isCCAP);

    income.setMonthlyPaymentList(mntPaymentList);

    ArrayList<Program> lstProgram = new ArrayList<Program>();
    Date tempDate = new Date();
    if (isSNAP)
    {
      lstProgram.add(Program.SNAP);
      income.setApplicationDtSNAP(appSNAP);
      income.setFSTF(true);
      tempDate = appSNAP;
    }
    else
    {
      income.setApplicationDtSNAP(tempDate);
    }


    if (isTANF)
    {
      lstProgram.add(Program.TF);
      income.setApplicationDtTANF(appTANF);
      income.setTANF(true);
      tempDate = appTANF;
    }
    else
    {
      income.setApplicationDtTANF(tempDate);
    }

    if (isLIHEAP)
    {
      income.setApplicationDtLIHEAP(appLIHEAP);
      income.setLIHEAP(true);
      tempDate = appLIHEAP;
    }
    else
    {
      income.setApplicationDtLIHEAP(tempDate);
    }

    if (isCCAP)
    {
      income.setApplicationDtCCAP(appCCAP);
      income.setCCAP(true);
      tempDate = appCCAP;
    }
    else
    {
      income.setApplicationDtCCAP(tempDate);
    }

    if (isMA)
    {
      lstProgram.add(Program.MA);
      income.setApplicationDtMA(appMA);
      income.setMA(true);
    }
    else
    {
      income.setApplicationDtMA(tempDate);
    }

    income.setProgramType(lstProgram);

    income.setSequenceNum(selfEmpBusRecCargo.getSelfEmpSeqNum());
    // Frequency NULL and average method NULL keep the earned and unearned branches from applying.
    income.setIncomePayFrequency(PaymentFrequency.NULL);
    income.setAverageCalculationMethod(getAverageCalculationMethod(""));
    income.setUnearnedIncomeType(UnearnedIncomeType.NULL);
    if (selfIncomeCargo.getFinalPayRsnCd() != null)
    {
      income.setFinalPaymentReasonCode(selfIncomeCargo.getFinalPayRsnCd());
    }
    else
    {
      income.setFinalPaymentReasonCode("");
    }
    if (selfIncomeCargo.getFinalPayDt() != null)
    {
      income.setFinalPayDate(selfIncomeCargo.getFinalPayDt());
    }

    income.setCscdStartDate(selfEmpBusRecCargo.getEffBeginDt());
    income.setCscdEndDate(selfEmpBusRecCargo.getEffEndDt());
    // Both the months-operating and months-represented counts take the same months code.
    if (selfEmpBusRecCargo.getMonthsIncomeRepCd() != null)
    {
      income.setNumberOfMonthsBusinessOperates(Long.parseLong(selfEmpBusRecCargo.getMonthsIncomeRepCd()));
      income.setNumberOfMonthsRepresented(Long.parseLong(selfEmpBusRecCargo.getMonthsIncomeRepCd()));
    }
    return theCase;
  }

  private static void populateSelfEmpMonthPaymentList(ArrayList<MonthlyPayment> mntPaymentList, Date startDate,
      Date endDate, long numberOfmonthsIntendTocover, double calcACAAmount, double calcABDAmount, double calcotherAmount,
      boolean isMA, boolean isSNAP, boolean isTANF, boolean isLIHEAP, boolean isCCAP)
  {
    MonthlyPayment mntPayment;

    if (endDate != null)
    {
      numberOfmonthsIntendTocover = DateUtilities.monthsBetweenInclusiveBothMonth(startDate, endDate);
    }

    for (int counter = 0; counter < numberOfmonthsIntendTocover; counter++)
    {
      mntPayment = new MonthlyPayment();
      mntPayment.setStartDate(
          DateUtilities.getFirstDayOfMonth(DateUtilities.addMonthsToDate(startDate, counter)));
      mntPayment.setEndDate(DateUtilities.getLastDayOfMonth(DateUtilities.addMonthsToDate(startDate, counter)));
      if (isMA)
      {
        if (calcACAAmount >= 0)
        {
          mntPayment.setAverageSelfEmploymentIncomeMA(calcACAAmount);
        }
        else
        {
          mntPayment.setAverageSelfEmploymentExpenseMA(Math.abs(calcACAAmount));
        }

        if (calcABDAmount >= 0)
        {
          mntPayment.setAverageSelfEmploymentIncomeABD(calcABDAmount);
        }
        else
        {
          mntPayment.setAverageSelfEmploymentExpenseABD(Math.abs(calcABDAmount));
        }
      }
      if (calcotherAmount >= 0)
      {
        if (isSNAP)
        {
          mntPayment.setAverageSelfEmploymentIncomeSNAP(calcotherAmount);
        }
        if (isTANF)
        {
          mntPayment.setAverageSelfEmploymentIncomeCASH(calcotherAmount);
        }
        if (isLIHEAP)
        {
          mntPayment.setAverageSelfEmploymentIncomeLIHEAP(calcotherAmount);
        }
        if (isCCAP)
        {
          mntPayment.setAverageSelfEmploymentIncomeCCAP(calcotherAmount);
        }
      }
      else
      {
        if (isSNAP)
        {
          mntPayment.setAverageSelfEmploymentExpenseSNAP(Math.abs(calcotherAmount));
        }
        if (isTANF)
        {
          mntPayment.setAverageSelfEmploymentExpenseCASH(Math.abs(calcotherAmount));
        }
        if (isLIHEAP)
        {
          mntPayment.setAverageSelfEmploymentExpenseLIHEAP(Math.abs(calcotherAmount));
        }
        if (isCCAP)
        {
          mntPayment.setAverageSelfEmploymentExpenseCCAP(Math.abs(calcotherAmount));
        }
      }
      // retro monthly income is always zero for business records
      mntPayment.setACARetroMonthlyIncome(0.0);
      mntPaymentList.add(mntPayment);
    }

    // open-ended income gets one more payment starting after the covered months
    if (endDate == null)
    {
      MonthlyPayment mntPaymentOngoing;

      mntPaymentOngoing = new MonthlyPayment();
      mntPaymentOngoing.setStartDate(
          DateUtilities.getFirstDayOfMonth(DateUtilities.addMonthsToDate(startDate, (int) numberOfmonthsIntendTocover)));
      if (isMA)
      {
        if (calcACAAmount >= 0)
        {
          mntPaymentOngoing.setAverageSelfEmploymentIncomeMA(calcACAAmount);
        }
        else
        {
          mntPaymentOngoing.setAverageSelfEmploymentExpenseMA(Math.abs(calcACAAmount));
        }
        if (calcABDAmount >= 0)
        {
          mntPaymentOngoing.setAverageSelfEmploymentIncomeABD(calcABDAmount);
        }
        else
        {
          mntPaymentOngoing.setAverageSelfEmploymentExpenseABD(Math.abs(calcABDAmount));
        }
      }
      if (calcotherAmount >= 0)
      {
        if (isSNAP)
        {
          mntPaymentOngoing.setAverageSelfEmploymentIncomeSNAP(calcotherAmount);
        }
        if (isTANF)
        {
          mntPaymentOngoing.setAverageSelfEmploymentIncomeCASH(calcotherAmount);
        }
        if (isLIHEAP)
        {
          mntPaymentOngoing.setAverageSelfEmploymentIncomeLIHEAP(calcotherAmount);
        }
        if (isCCAP)
        {
          mntPaymentOngoing.setAverageSelfEmploymentIncomeCCAP(calcotherAmount);
        }
      }
      else
      {
        if (isSNAP)
        {
          mntPaymentOngoing.setAverageSelfEmploymentExpenseSNAP(Math.abs(calcotherAmount));
        }
        if (isTANF)
        {
          mntPaymentOngoing.setAverageSelfEmploymentExpenseCASH(Math.abs(calcotherAmount));
        }
        if (isLIHEAP)
        {
          mntPaymentOngoing.setAverageSelfEmploymentExpenseLIHEAP(Math.abs(calcotherAmount));
        }
        if (isCCAP)
        {
          mntPaymentOngoing.setAverageSelfEmploymentExpenseCCAP(Math.abs(calcotherAmount));
        }
      }

      mntPaymentOngoing.setACARetroMonthlyIncome(0.0);
      mntPaymentList.add(mntPaymentOngoing);
    }

  }

    /**
     * Builds a self-employment Case from one 1040 form line. It picks the line's gain amount when
     * positive, otherwise its loss amount, as the total payment amount. Only SNAP, TANF and MA are
     * derived from the program rows: CD sets both TANF and SNAP, and LI rows are ignored.
     */
    public static Case transform1040FormToXOMObject(
            DcSelfEmpIncomeCargo selfIncomeCargo,
            DcSelfEmpFormCargo self1040FormCargo, long caseNum)
            throws Exception {
        Case theCase = new Case();

        ArrayList personList = new ArrayList();
        Person person = new Person();
        person.setPersonID(self1040FormCargo.getIndvId());
        personList.add(person);
        theCase.setPersonList(personList);

        Income income = new Income();
        person.setIncome(income);
        income.setFwCalenderDate(FwCalendar.getInstance().getDate().getTime());
        income.setIncomeCategory(IncomeCategory.SE);
        income.setIncomeDocType(IncomeDocType.FR);


        // Program rows are fetched by individual id.
        DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
        DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(selfIncomeCargo.getIndvId());
        new DcUnearnedIncomeBudgetCollection();

        DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
        boolean isTANF=false;
        boolean isSNAP=false;
        boolean isMA=false;
        Date appSNAP=new Date();
        Date appTANF=new Date();
        Date appMA=new Date();
        for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
            if ("TF".equals(dcCaseProgramCargo.getProgCd())) {
                appTANF=toDate(dcCaseProgramCargo.getApplicationDt());
                isTANF=true;
            }
            if ("FS".equals(dcCaseProgramCargo.getProgCd())) {
                appSNAP=toDate(dcCaseProgramCargo.getApplicationDt());
                isSNAP=true;
            }
            if ("MA".equals(dcCaseProgramCargo.getProgCd())) {
                appMA=toDate(dcCaseProgramCargo.getApplicationDt());
                isMA=true;
            }
            if ("CD".equals(dcCaseProgramCargo.getProgCd())) {
                appTANF=toDate(dcCaseProgramCargo.getApplicationDt());
                isTANF=true;
                appSNAP=toDate(dcCaseProgramCargo.getApplicationDt());
                isSNAP=true;
            }
        }
        // composition of  program selection
        ArrayList lstProgram = new ArrayList();
        // The MA application date ends as the MA date if present, else the TANF date, else the
        // SNAP date.
        if(isSNAP){
            lstProgram.add(Program.SNAP);
            income.setApplicationDtSNAP(appSNAP);
            income.setApplicationDtMA(appSNAP);
        }
        if(isTANF){
            lstProgram.add(Program.TF);
            income.setApplicationDtTANF(appTANF);
            income.setApplicationDtMA(appTANF);
        }
        if(isMA){
            lstProgram.add(Program.MA);
            income.setApplicationDtMA(appMA);
        }
        income.setProgramType(lstProgram);

        income.setSequenceNum(self1040FormCargo.getSelfEmpSeqNum());
        income.setIncomePayFrequency(PaymentFrequency.NULL);
        income.setAverageCalculationMethod(getAverageCalculationMethod(""));
        income.setUnearnedIncomeType(UnearnedIncomeType.NULL);
        if(selfIncomeCargo.getFinalPayRsnCd()!= null)income.setFinalPaymentReasonCode(selfIncomeCargo.getFinalPayRsnCd());
        else
            income.setFinalPaymentReasonCode("");
        if(selfIncomeCargo.getFinalPayDt()!= null)income.setFinalPayDate(selfIncomeCargo.getFinalPayDt());
        income.setCscdStartDate(self1040FormCargo.getEffBeginDt());
        // Months of business operation fill both the months-operated and months-represented
        // counts.
        income.setNumberOfMonthsBusinessOperates(self1040FormCargo.getMonthsOfBuss());
        income.setNumberOfMonthsRepresented(self1040FormCargo.getMonthsOfBuss());



        // pick the gain or the loss amount of the reported line item
        double amount=0;
        // Line items are matched ignoring case. An unknown item leaves the amount at 0. The loss
        // getter's value is stored as returned, with no sign change.
        if("BU".equalsIgnoreCase(self1040FormCargo.getLineItem())) {
            if(self1040FormCargo.getBussIncomeAmt()>0)amount=self1040FormCargo.getBussIncomeAmt();
            else
                amount=self1040FormCargo.getBussLossAmt();
        } else if("CA".equalsIgnoreCase(self1040FormCargo.getLineItem())){
            if(self1040FormCargo.getCapGainAmt()>0)amount=self1040FormCargo.getCapGainAmt();
            else
                amount=self1040FormCargo.getCapLossAmt();
        }else if("FA".equalsIgnoreCase(self1040FormCargo.getLineItem())){
            if(self1040FormCargo.getFarmIncAmt()>0)amount=self1040FormCargo.getFarmIncAmt();
            else
                amount=self1040FormCargo.getFarmLossAmt();
        }else if("OT".equalsIgnoreCase(self1040FormCargo.getLineItem())){
            if(self1040FormCargo.getOthrGainAmt()>0)amount=self1040FormCargo.getOthrGainAmt();
            else
                amount=self1040FormCargo.getOthrLossAmt();
        }else if("OI".equalsIgnoreCase(self1040FormCargo.getLineItem())){
            if(self1040FormCargo.getOthrIncGain()>0)amount=self1040FormCargo.getOthrIncGain();
            else
                amount=self1040FormCargo.getOthrIncLoss();
        }else if("RE".equalsIgnoreCase(self1040FormCargo.getLineItem())){
            if(self1040FormCargo.getRealEstateAmt()>0)amount=self1040FormCargo.getRealEstateAmt();
            else
                amount=self1040FormCargo.getRealEstateLoss();
        }
        income.setTotalPaymentAmount(amount);

        // No payment records are set in this transform, so the stored copy clones whatever the
        // Income starts with.
        income.setCopyIncomePaymentRecord(cloneIncomePaymentRecord(income.getIncomePaymentRecord()));

        return theCase;
    }



    /**
     * Computes self-employment budget records straight from the schedule cargo named by the
     * documentation sub code (FI, BI, PI or SCI). For each selected program except MA it sets a
     * business amount, an unearned amount and an expense amount, and repeats them unchanged in
     * every month. Any exception, including a null cargo or sub code, returns a collection holding
     * one empty cargo.
     */
    public static DcSelfEmpIncomeBudgetCollection calculateSelfEmploymentIncome(DcSelfEmpIncomeCargo selfIncomeCargo,DcSelfEmpFarmIncCargo dcSelfEmpFarmIncCargo,DcSelfEmpBusIncCargo dcSelfEmpBusIncCargo,DcSelfEmpPshipIncCargo dcSelfEmpPshipIncCargo,DcSelfEmpScorpIncCargo dcSelfEmpScorpIncCargo, long caseNum) {
        DcSelfEmpIncomeBudgetCollection budgetCollection = new DcSelfEmpIncomeBudgetCollection();
        try{
        DcSelfEmpIncomeBudgetCargo selfEmpBudgetCargo;
        // Budget, unearned and expense accumulators for SNAP, TANF, LIHEAP and CCAP, each starting
        // at 0.
        double SNAPBudgetAmount=0,SNAPUnearnedAmount=0,SNAPExpenseAmount=0,TANFBudgetAmount=0,TANFUnearnedAmount=0,TANFExpenseAmount=0,LIHEAPBudgetAmount=0,LIHEAPUnearnedAmount=0,LIHEAPExpenseAmount=0,CCAPBudgetAmount=0,CCAPUnearnedAmount=0,CCAPExpenseAmount=0;


        DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
        DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(selfIncomeCargo.getIndvId());


        DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
        boolean isTANF=false;
        boolean isSNAP=false;
        boolean isMA=false;
            boolean isLIHEAP=false;
            boolean isCCAP=false;
        // Only the program flags are read here; application dates are not used.
        for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
            if ("TF".equals(dcCaseProgramCargo.getProgCd())) {
               isTANF=true;
            }
            if ("FS".equals(dcCaseProgramCargo.getProgCd())) {
                isSNAP=true;
            }
            if ("MA".equals(dcCaseProgramCargo.getProgCd())) {
                isMA=true;
            }
            if ("CD".equals(dcCaseProgramCargo.getProgCd())) {

                isCCAP=true;
            }
            if ("LI".equals(dcCaseProgramCargo.getProgCd())) {
                isLIHEAP=true;
            }
        }
        // The sub code is upper-cased before comparing, so lower-case codes match.
        if(selfIncomeCargo.getIncomeDocumentationSubCd().toUpperCase().equals("FI")){
            if(isSNAP){
                // a positive amount counts as income, a negative one as expense

                if(dcSelfEmpFarmIncCargo.getTotalMonthlyFarmIncloss()>0)SNAPBudgetAmount=SNAPBudgetAmount+dcSelfEmpFarmIncCargo.getTotalMonthlyFarmIncloss();
                else
                    SNAPExpenseAmount=SNAPExpenseAmount+Math.abs(dcSelfEmpFarmIncCargo.getTotalMonthlyFarmIncloss());


                // Positive farm rent goes to unearned income and a non-positive value goes to
                // expense as its absolute value. Royalty and estate amounts are added to unearned
                // income whatever their sign.
                if(dcSelfEmpFarmIncCargo.getTotMonFarmRntInc()>0)SNAPUnearnedAmount=SNAPUnearnedAmount+dcSelfEmpFarmIncCargo.getTotMonFarmRntInc();
                else
                    SNAPExpenseAmount=SNAPExpenseAmount+Math.abs(dcSelfEmpFarmIncCargo.getTotMonFarmRntInc());
                SNAPUnearnedAmount=SNAPUnearnedAmount+dcSelfEmpFarmIncCargo.getTotMonthlyRoyalityInc()+dcSelfEmpFarmIncCargo.getTotMonthlyEstatesInc();
            }
            if(isTANF){

                // TANF, LIHEAP and CCAP repeat the SNAP farm rules on their own accumulators.
                if(dcSelfEmpFarmIncCargo.getTotalMonthlyFarmIncloss()>0)TANFBudgetAmount=TANFBudgetAmount+dcSelfEmpFarmIncCargo.getTotalMonthlyFarmIncloss();
                else
                    TANFExpenseAmount=TANFExpenseAmount+Math.abs(dcSelfEmpFarmIncCargo.getTotalMonthlyFarmIncloss());


                if(dcSelfEmpFarmIncCargo.getTotMonFarmRntInc()>0)TANFUnearnedAmount=TANFUnearnedAmount+dcSelfEmpFarmIncCargo.getTotMonFarmRntInc();
                else
                    TANFExpenseAmount=TANFExpenseAmount+Math.abs(dcSelfEmpFarmIncCargo.getTotMonFarmRntInc());
                TANFUnearnedAmount=TANFUnearnedAmount+dcSelfEmpFarmIncCargo.getTotMonthlyRoyalityInc()+dcSelfEmpFarmIncCargo.getTotMonthlyEstatesInc();
            }
            if(isLIHEAP){

                if(dcSelfEmpFarmIncCargo.getTotalMonthlyFarmIncloss()>0)LIHEAPBudgetAmount=LIHEAPBudgetAmount+dcSelfEmpFarmIncCargo.getTotalMonthlyFarmIncloss();
                else
                    LIHEAPExpenseAmount=LIHEAPExpenseAmount+Math.abs(dcSelfEmpFarmIncCargo.getTotalMonthlyFarmIncloss());


                if(dcSelfEmpFarmIncCargo.getTotMonFarmRntInc()>0)LIHEAPUnearnedAmount=LIHEAPUnearnedAmount+dcSelfEmpFarmIncCargo.getTotMonFarmRntInc();
                else
                    LIHEAPExpenseAmount=LIHEAPExpenseAmount+Math.abs(dcSelfEmpFarmIncCargo.getTotMonFarmRntInc());
                LIHEAPUnearnedAmount=LIHEAPUnearnedAmount+dcSelfEmpFarmIncCargo.getTotMonthlyRoyalityInc()+dcSelfEmpFarmIncCargo.getTotMonthlyEstatesInc();
            }
            if(isCCAP){

                if(dcSelfEmpFarmIncCargo.getTotalMonthlyFarmIncloss()>0)CCAPBudgetAmount=CCAPBudgetAmount+dcSelfEmpFarmIncCargo.getTotalMonthlyFarmIncloss();
                else
                    CCAPExpenseAmount=CCAPExpenseAmount+Math.abs(dcSelfEmpFarmIncCargo.getTotalMonthlyFarmIncloss());


                if(dcSelfEmpFarmIncCargo.getTotMonFarmRntInc()>0)CCAPUnearnedAmount=CCAPUnearnedAmount+dcSelfEmpFarmIncCargo.getTotMonFarmRntInc();
                else
                    CCAPExpenseAmount=CCAPExpenseAmount+Math.abs(dcSelfEmpFarmIncCargo.getTotMonFarmRntInc());
                CCAPUnearnedAmount=CCAPUnearnedAmount+dcSelfEmpFarmIncCargo.getTotMonthlyRoyalityInc()+dcSelfEmpFarmIncCargo.getTotMonthlyEstatesInc();
            }
        }else if(selfIncomeCargo.getIncomeDocumentationSubCd().toUpperCase().equals("BI")){
            if(isSNAP){
                // Business amounts are added as stored, so a negative business result lowers the
                // budget amount rather than counting as expense.
                SNAPBudgetAmount=SNAPBudgetAmount+dcSelfEmpBusIncCargo.getTotMonBusIncloss();
                SNAPUnearnedAmount=SNAPUnearnedAmount+dcSelfEmpBusIncCargo.getTotMonRntInclossRenE()+dcSelfEmpBusIncCargo.getTotMonthlyRoyalityInc()+dcSelfEmpBusIncCargo.getTotMonthlyEstatesInc();
            }
            if(isTANF){
                TANFBudgetAmount=TANFBudgetAmount+dcSelfEmpBusIncCargo.getTotMonBusIncloss();
                TANFUnearnedAmount=TANFUnearnedAmount+dcSelfEmpBusIncCargo.getTotMonRntInclossRenE()+dcSelfEmpBusIncCargo.getTotMonthlyRoyalityInc()+dcSelfEmpBusIncCargo.getTotMonthlyEstatesInc();
            }
            if(isLIHEAP){
                LIHEAPBudgetAmount=LIHEAPBudgetAmount+dcSelfEmpBusIncCargo.getTotMonBusIncloss();
                LIHEAPUnearnedAmount=LIHEAPUnearnedAmount+dcSelfEmpBusIncCargo.getTotMonRntInclossRenE()+dcSelfEmpBusIncCargo.getTotMonthlyRoyalityInc()+dcSelfEmpBusIncCargo.getTotMonthlyEstatesInc();
            }
            if(isCCAP){
                CCAPBudgetAmount=CCAPBudgetAmount+dcSelfEmpBusIncCargo.getTotMonBusIncloss();
                CCAPUnearnedAmount=CCAPUnearnedAmount+dcSelfEmpBusIncCargo.getTotMonRntInclossRenE()+dcSelfEmpBusIncCargo.getTotMonthlyRoyalityInc()+dcSelfEmpBusIncCargo.getTotMonthlyEstatesInc();
            }
        }else if(selfIncomeCargo.getIncomeDocumentationSubCd().toUpperCase().equals("PI")){
            if(isSNAP){
                // Partnership income uses the EK total as the budget amount, and the UK total plus
                // estates as unearned income.
                SNAPBudgetAmount=SNAPBudgetAmount+dcSelfEmpPshipIncCargo.getTotMonPshipInclossEk();
                SNAPUnearnedAmount=SNAPUnearnedAmount+dcSelfEmpPshipIncCargo.getTotMonPshipInclossUk()+dcSelfEmpPshipIncCargo.getTotMonthlyEstatesInc();
            }
            if(isTANF){
                TANFBudgetAmount=TANFBudgetAmount+dcSelfEmpPshipIncCargo.getTotMonPshipInclossEk();
                TANFUnearnedAmount=TANFUnearnedAmount+dcSelfEmpPshipIncCargo.getTotMonPshipInclossUk()+dcSelfEmpPshipIncCargo.getTotMonthlyEstatesInc();
            }
            if(isLIHEAP){
                LIHEAPBudgetAmount=LIHEAPBudgetAmount+dcSelfEmpPshipIncCargo.getTotMonPshipInclossEk();
                LIHEAPUnearnedAmount=LIHEAPUnearnedAmount+dcSelfEmpPshipIncCargo.getTotMonPshipInclossUk()+dcSelfEmpPshipIncCargo.getTotMonthlyEstatesInc();
            }
            if(isCCAP){
                CCAPBudgetAmount=CCAPBudgetAmount+dcSelfEmpPshipIncCargo.getTotMonPshipInclossEk();
                CCAPUnearnedAmount=CCAPUnearnedAmount+dcSelfEmpPshipIncCargo.getTotMonPshipInclossUk()+dcSelfEmpPshipIncCargo.getTotMonthlyEstatesInc();
            }
        }else if(selfIncomeCargo.getIncomeDocumentationSubCd().toUpperCase().equals("SCI")){
            if(isSNAP){
                // S-corporation income adds only to the unearned amounts.
                SNAPUnearnedAmount=SNAPUnearnedAmount+dcSelfEmpScorpIncCargo.getTotMonPshipInclossScorp()+dcSelfEmpScorpIncCargo.getTotMonthlyEstatesInc();
            }
            if(isTANF){
                TANFUnearnedAmount=TANFUnearnedAmount+dcSelfEmpScorpIncCargo.getTotMonPshipInclossScorp()+dcSelfEmpScorpIncCargo.getTotMonthlyEstatesInc();
            }
            if(isLIHEAP){
                LIHEAPUnearnedAmount=LIHEAPUnearnedAmount+dcSelfEmpScorpIncCargo.getTotMonPshipInclossScorp()+dcSelfEmpScorpIncCargo.getTotMonthlyEstatesInc();
            }
            if(isCCAP){
                CCAPUnearnedAmount=CCAPUnearnedAmount+dcSelfEmpScorpIncCargo.getTotMonPshipInclossScorp()+dcSelfEmpScorpIncCargo.getTotMonthlyEstatesInc();
            }
        }



        // one budget month per month from the begin date up to the final pay date,
        // or the begin month plus an open-ended next month when there is no final pay date
        ArrayList<MonthlyPayment> monPayList = new ArrayList<MonthlyPayment>();
        // The first month starts on the exact effective begin date, not the first of its month,
        // and ends on the last day of that month.
        MonthlyPayment monpay = new MonthlyPayment();
        monpay.setStartDate(selfIncomeCargo.getEffBeginDt());
        monpay.setEndDate( DateUtilities.getLastDayOfMonth(selfIncomeCargo.getEffBeginDt()));
        monPayList.add(monpay);
        // Without a final pay date one more open month follows, starting one month after the begin
        // date and with no end date.
        if(selfIncomeCargo.getFinalPayDt()==null){
            monpay = new MonthlyPayment();
            monpay.setStartDate( DateUtilities.addMonthsToDate(selfIncomeCargo.getEffBeginDt(), 1));
            monPayList.add(monpay);
        }
        else{
            // With a final pay date every later month through the final pay month is added. The
            // loop starts at 1 because the first month already exists.
            int noOfMonth=DateUtilities.monthsBetweenInclusiveBothMonth(selfIncomeCargo.getEffBeginDt(),selfIncomeCargo.getFinalPayDt());
            for(int i=1;i<noOfMonth;i++){
                MonthlyPayment monpaym = new MonthlyPayment();
                monpaym.setStartDate( DateUtilities.addMonthsToDate(selfIncomeCargo.getEffBeginDt(), i));
                monpaym.setEndDate( DateUtilities.getLastDayOfMonth(DateUtilities.addMonthsToDate(selfIncomeCargo.getEffBeginDt(), i)));
                monPayList.add(monpaym);
            }
        }
        Iterator monPayIterator = monPayList.iterator();
        while (monPayIterator.hasNext()) {
            MonthlyPayment monthlyPayment = (MonthlyPayment) monPayIterator.next();
            selfEmpBudgetCargo = new DcSelfEmpIncomeBudgetCargo();
            selfEmpBudgetCargo.setBudgetBeginDt(new java.sql.Timestamp(monthlyPayment.getStartDate().getTime()));
            // The open month has no end date, so its cargo has none.
            if(monthlyPayment.getEndDate()!=null)
                selfEmpBudgetCargo.setBudgetEndDt(new java.sql.Timestamp(monthlyPayment.getEndDate().getTime()));
            selfEmpBudgetCargo.setIndvId(selfIncomeCargo.getIndvId());
            selfEmpBudgetCargo.setSelfEmpSeqNum(selfIncomeCargo.getSelfEmpSeqNum());
            if (isSNAP) {
                selfEmpBudgetCargo.setSnapBudgetAmt(SNAPBudgetAmount);
                selfEmpBudgetCargo.setSnapUnearnedBudAmt(SNAPUnearnedAmount);
                selfEmpBudgetCargo.setSnapIncomeExpenses(SNAPExpenseAmount);
            }

            if (isTANF) {
                selfEmpBudgetCargo.setCashBudgetAmt(TANFBudgetAmount);
                selfEmpBudgetCargo.setCashUnearnedBudAmt(TANFUnearnedAmount);
                selfEmpBudgetCargo.setCashIncomeExpenses(TANFExpenseAmount);
            }

                if (isLIHEAP) {
                    selfEmpBudgetCargo.setLiheapBudgetAmt(LIHEAPBudgetAmount);
                    selfEmpBudgetCargo.setLiheapUnearnedBudAmt(LIHEAPUnearnedAmount);
                    selfEmpBudgetCargo.setLiheapIncomeExpenses(LIHEAPExpenseAmount);
                }

                if (isCCAP) {
                    selfEmpBudgetCargo.setCcapBudgetAmt(CCAPBudgetAmount);
                    selfEmpBudgetCargo.setCcapUnearnedBudAmt(CCAPUnearnedAmount);
                    selfEmpBudgetCargo.setCcapIncomeExpenses(CCAPExpenseAmount);
                }

            budgetCollection.add(selfEmpBudgetCargo);
        }
        return budgetCollection;
        } catch (Exception e) {
            // On any exception the partial results are discarded and one empty cargo is returned.
            budgetCollection.clear();
            budgetCollection.add(new DcSelfEmpIncomeBudgetCargo());
            return budgetCollection;
    }

    }

	/**
	 * @param selfIncomeCargo
	 * @param dcForm1040NonAcaCargo
	 * @param dcRoomAndBoardCargo
	 * @return DcSelfEmpIncomeBudgetCollection
	 */
	@SuppressWarnings("boxing")
	public static DcSelfEmpIncomeBudgetCollection calculateSelfEmploymentNonACAIncome(
			DcSelfEmpIncomeCargo selfIncomeCargo, DcForm1040NonAcaCargo dcForm1040NonAcaCargo,
			DcRoomAndBoardCargo dcRoomAndBoardCargo, long caseNum) {
		// Computes ABD-only budget records for non-ACA self-employment. The annual net income of
		// the documented source, divided by months of operation, becomes the monthly budget
		// amount; a non-positive net becomes a monthly expense. Any exception returns a collection
		// holding one empty cargo.
		boolean notReqForMA = false;

		DcSelfEmpIncomeBudgetCollection budgetCollection = new DcSelfEmpIncomeBudgetCollection();
		try {
			notReqForMA = isMAReq4Indv4SEIncome(caseNum, selfIncomeCargo);
			double nonACABudgetAmount = 0;
			double nonACAIncomeRelatedExpenses = 0;
			// Zero months of operation are treated as 1, which avoids dividing by zero and puts
			// the whole annual amount into one month.
			int monthsOfOperation = dcForm1040NonAcaCargo.getMonthsOfOperation();
			if (monthsOfOperation == 0) {
				monthsOfOperation = 1;
			}

			// Farm income splits on sign. Example: annual net 2400.00 over 12 months gives 200.00
			// of income; −2400.00 gives 200.00 of expense.
			if ("FI"
					.equals(selfIncomeCargo.getIncomeDocumentationSubCd().toUpperCase())) {
				if (dcForm1040NonAcaCargo.getAnnualNetincFi() > 0) {
					nonACABudgetAmount = nonACABudgetAmount
							+ (dcForm1040NonAcaCargo.getAnnualNetincFi() / (monthsOfOperation));
				} else {
					nonACAIncomeRelatedExpenses = nonACAIncomeRelatedExpenses
							+ Math.abs((dcForm1040NonAcaCargo.getAnnualNetincFi()) / (monthsOfOperation));
				}

			} else if ("BI"
					.equals(selfIncomeCargo.getIncomeDocumentationSubCd().toUpperCase())) {
				// Business income picks the annual net by subtype NPG, POG, SBR or RAB. RAB reads
				// the room-and-board cargo. Non-positive amounts are added signed and made
				// positive below.
				if ("NPG"
						.equals(dcForm1040NonAcaCargo.getBusincSubTyp().toUpperCase())) {
					if (dcForm1040NonAcaCargo.getAnnualNetincBid() > 0) {
						nonACABudgetAmount = nonACABudgetAmount
								+ (dcForm1040NonAcaCargo.getAnnualNetincBid() / (monthsOfOperation));
					} else {
						nonACAIncomeRelatedExpenses = nonACAIncomeRelatedExpenses
								+ ((dcForm1040NonAcaCargo.getAnnualNetincBid()) / (monthsOfOperation));
					}
				} else if ("POG"
						.equals(dcForm1040NonAcaCargo.getBusincSubTyp().toUpperCase())) {
					if (dcForm1040NonAcaCargo.getAnnualNetincBir() > 0) {
						nonACABudgetAmount = nonACABudgetAmount
								+ (dcForm1040NonAcaCargo.getAnnualNetincBir() / (monthsOfOperation));
					} else {
						nonACAIncomeRelatedExpenses = nonACAIncomeRelatedExpenses
								+ ((dcForm1040NonAcaCargo.getAnnualNetincBir()) / (monthsOfOperation));
					}

				} else if ("SBR"
						.equals(dcForm1040NonAcaCargo.getBusincSubTyp().toUpperCase())) {
					if (dcForm1040NonAcaCargo.getAnnualNetincS() > 0) {
						nonACABudgetAmount = nonACABudgetAmount
								+ (dcForm1040NonAcaCargo.getAnnualNetincS() / (monthsOfOperation));
					} else {
						nonACAIncomeRelatedExpenses = nonACAIncomeRelatedExpenses
								+ ((dcForm1040NonAcaCargo.getAnnualNetincS()) / (monthsOfOperation));
					}

				} else if ("RAB"
						.equals(dcForm1040NonAcaCargo.getBusincSubTyp().toUpperCase())) {
					if (dcRoomAndBoardCargo.getAnnualNetincRb() > 0) {
						nonACABudgetAmount = nonACABudgetAmount
								+ (dcRoomAndBoardCargo.getAnnualNetincRb() / (monthsOfOperation));
					} else {
						nonACAIncomeRelatedExpenses = nonACAIncomeRelatedExpenses
								+ ((dcRoomAndBoardCargo.getAnnualNetincRb()) / (monthsOfOperation));
					}
				}
			}
			// Expenses are stored as a positive figure whatever sign they were summed with.
			nonACAIncomeRelatedExpenses = Math.abs(nonACAIncomeRelatedExpenses);
			ArrayList<MonthlyPayment> monPayList = new ArrayList<MonthlyPayment>();
			int month = 0;
			MonthlyPayment firstMonpay = null;
			// One month per month of operation, each from the first to the last day of its month,
			// counted from the effective begin date.
			for (month = 0; month < monthsOfOperation; month++) {
				firstMonpay = new MonthlyPayment();
				firstMonpay.setStartDate(DateUtilities.getFirstDayOfMonth(
						DateUtilities.addMonthsToDate(selfIncomeCargo.getEffBeginDt(),
								month)));
				firstMonpay.setEndDate(DateUtilities.getLastDayOfMonth(DateUtilities.addMonthsToDate(
						selfIncomeCargo.getEffBeginDt(), month)));
				monPayList.add(firstMonpay);
			}

			// Without a final pay date an open month starting right after the months of operation
			// is added. With one, the list is replaced by one month per calendar month from the
			// begin date through the final pay month.
			if (selfIncomeCargo.getFinalPayDt() == null) {
				// Open-ended budget month following the months of operation
				firstMonpay = new MonthlyPayment();
				firstMonpay.setStartDate(
						DateUtilities.addMonthsToDate(selfIncomeCargo.getEffBeginDt(),
								monthsOfOperation));
				monPayList.add(firstMonpay);
			} else {
				monPayList = new ArrayList<MonthlyPayment>();
				int noOfMonth = DateUtilities.monthsBetweenInclusiveBothMonth(
						selfIncomeCargo.getEffBeginDt(), selfIncomeCargo.getFinalPayDt());
				MonthlyPayment monpaym = null;
				// One budget month per calendar month from the begin date through the final pay date.
				for (int i = 0;i < noOfMonth;i++) {
					monpaym = new MonthlyPayment();
					monpaym.setStartDate(
							DateUtilities.addMonthsToDate(selfIncomeCargo.getEffBeginDt(),
									i));
					monpaym.setEndDate(DateUtilities.getLastDayOfMonth(
							DateUtilities.addMonthsToDate(selfIncomeCargo.getEffBeginDt(),
									i)));
					monPayList.add(monpaym);
				}
			}
			Iterator<MonthlyPayment> monthlyPaymentIterator = monPayList.iterator();
			MonthlyPayment monthlyPayment = null;
			while (monthlyPaymentIterator.hasNext()) {
				monthlyPayment = monthlyPaymentIterator.next();
				DcSelfEmpIncomeBudgetCargo selfEmpBudgetCargo = new DcSelfEmpIncomeBudgetCargo();
				selfEmpBudgetCargo
						.setBudgetBeginDt(new java.sql.Timestamp(monthlyPayment.getStartDate().getTime()));
				if (monthlyPayment.getEndDate() != null) {
					selfEmpBudgetCargo
							.setBudgetEndDt(new java.sql.Timestamp(monthlyPayment.getEndDate().getTime()));
				}
				selfEmpBudgetCargo.setIndvId(selfIncomeCargo.getIndvId());
				selfEmpBudgetCargo.setSelfEmpSeqNum(selfIncomeCargo.getSelfEmpSeqNum());
				// MA not requested zeroes the ABD amount and expense. Otherwise every month gets
				// the same figures.
				if (notReqForMA) {
					selfEmpBudgetCargo.setAbdBudgetAmt(0.0);
					selfEmpBudgetCargo.setAbdIncomeExpenses(0.0);
				} else {
					selfEmpBudgetCargo.setAbdBudgetAmt(nonACABudgetAmount);
					selfEmpBudgetCargo.setAbdIncomeExpenses(nonACAIncomeRelatedExpenses);
				}

				budgetCollection.add(selfEmpBudgetCargo);
			}
		} catch (Exception e) {
			// On any exception the partial results are discarded and one empty cargo is returned.
			budgetCollection.clear();
			budgetCollection.add(new DcSelfEmpIncomeBudgetCargo());

		}
		return budgetCollection;
	}

	/**
	 * @param caseNum
	 * @param selfIncomeCargo
	 * @return boolean
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private static boolean isMAReq4Indv4SEIncome(long caseNum, DcSelfEmpIncomeCargo selfIncomeCargo)
			throws ApplicationException, FrameworkException {
		// Returns true when any MA program row of the individual on this case has aid request
		// switch N.
		boolean notReqForMA = false;
		DcCaseProgramIndvCargo dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
		dcCaseProgramIndvCargo.setCaseNum(caseNum);
		dcCaseProgramIndvCargo.setIndvId(selfIncomeCargo.getIndvId());
		DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
		dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);
		DcCaseProgramIndvCargo[] dcCaseProgramIndvCargos = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollection
				.select("findByIndvId");
		for (DcCaseProgramIndvCargo dcCaseProgramIndvCargo1 : dcCaseProgramIndvCargos) {
			if ("MA".equals(dcCaseProgramIndvCargo1.getProgCd())) {
				if ('N' == dcCaseProgramIndvCargo1.getAidRequestSw()) {
					notReqForMA = true;
				}
			}
		}
		return notReqForMA;
	}

	private static ArrayList<String> converMonthsIncomeCoverCode(String monthsIncomeCoverCd) {
		// Splits on "|" and skips empty tokens, so "1||3" gives ["1","3"]. A null code throws
		// NullPointerException.
		StringTokenizer tokens = new StringTokenizer(monthsIncomeCoverCd, "|");
		ArrayList returnList = new ArrayList(tokens.countTokens());
		while (tokens.hasMoreTokens()) {
			returnList.add(tokens.nextToken());
		}
		return returnList;
	}

	/*****************************************************************************
	 * This method will transform the XOM MonthlyPayment object to
	 * DcSelfEmpIncomeBudgetCollection
	 * @param theCase
	 * @param selfIncomeCargo
	 * @return DcSelfEmpIncomeBudgetCollection
	 */
	public static DcSelfEmpIncomeBudgetCollection transformXOMObjectToSelfEmpIncomeBudgetObject(
			Case theCase, long caseNum, DcSelfEmpIncomeCargo selfIncomeCargo) throws Exception {
		DcEmploymentBudgetCargo dcEmploymentBudgetCargo = new DcEmploymentBudgetCargo();
		DcSelfEmpIncomeBudgetCollection budgetCollection = new DcSelfEmpIncomeBudgetCollection();
		boolean notReqForMA = false;
		Person person = theCase.getPersonList().get(0);
		Income income = person.getIncome();
		// A null or empty monthly list gives an empty collection.
		if (person.getIncome().getMonthlyPaymentList() != null) {
			if (person.getIncome().getMonthlyPaymentList().size() > 0) {
				DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
				DcCaseProgramCollection casePrgColl = caseProgramBO.getProgRequestDates(caseNum);
				casePrgColl.getResults();
				MonthlyPayment monthlyPayment = null;
				java.util.Date date1;
				List<java.util.Date> retroMonthList = new ArrayList<java.util.Date>();
				// MA not requested zeroes every MA, retro and ABD field at the end of each month.
				notReqForMA = isMAReq4Indv4SEIncome(caseNum, selfIncomeCargo);

				DcCaseProgramIndvCargo dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
				dcCaseProgramIndvCargo.setCaseNum(caseNum);
				dcCaseProgramIndvCargo.setIndvId(selfIncomeCargo.getIndvId());
				DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
				dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);
				DcCaseProgramIndvCargo[] dcCaseProgramIndvCargos = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollection
						.select("findByIndvId");
				// Retro months come from MA rows of the individual whose prior Medicaid code is
				// not P0. Matching monthly payments are flagged.
				for (DcCaseProgramIndvCargo dcCaseProgramIndvCargo1 : dcCaseProgramIndvCargos) {
					if ("MA".equals(dcCaseProgramIndvCargo1.getProgCd()) && !"P0".equalsIgnoreCase(dcCaseProgramIndvCargo1.getPriorMedicaidCd())) {
						date1 = dcCaseProgramIndvCargo1.getEffBeginDt();
						retroMonthList.add(date1);
					}
				}
				if (!retroMonthList.isEmpty()) {
					for (java.util.Date retroDate : retroMonthList) {
						for (Iterator<MonthlyPayment> paymentIterator = income.getMonthlyPaymentList()
								.iterator();paymentIterator.hasNext();) {
							monthlyPayment = paymentIterator.next();
							if (DateUtilities.compareInMonthsEqualTo(monthlyPayment.getStartDate(),
									retroDate)) {
								monthlyPayment.setTHMPFlag(true);
							}
						}
					}
				}

				Iterator<MonthlyPayment> monthlyPaymentIterator = person.getIncome()
						.getMonthlyPaymentList().iterator();
				DcSelfEmpIncomeBudgetCargo selfEmpBudgetCargo = null;
				while (monthlyPaymentIterator.hasNext()) {
					monthlyPayment = monthlyPaymentIterator.next();
					selfEmpBudgetCargo = new DcSelfEmpIncomeBudgetCargo();
					selfEmpBudgetCargo
							.setBudgetBeginDt(new java.sql.Timestamp(monthlyPayment.getStartDate().getTime()));
					if (monthlyPayment.getEndDate() != null) {
						selfEmpBudgetCargo
								.setBudgetEndDt(new java.sql.Timestamp(monthlyPayment.getEndDate().getTime()));
					}
					selfEmpBudgetCargo.setIndvId(person.getPersonID());
					selfEmpBudgetCargo.setSelfEmpSeqNum(income.getSequenceNum());
					// All program fields are copied whatever programs the case has.
					// populateSelfEmpMonthPaymentList only filled the ones that were selected.
					selfEmpBudgetCargo.setAbdIncomeExpenses(0.0);
					selfEmpBudgetCargo.setSnapBudgetAmt(monthlyPayment.getAverageSelfEmploymentIncomeSNAP());
					selfEmpBudgetCargo
							.setSnapIncomeExpenses(monthlyPayment.getAverageSelfEmploymentExpenseSNAP());
					selfEmpBudgetCargo.setCashBudgetAmt(monthlyPayment.getAverageSelfEmploymentIncomeCASH());
					selfEmpBudgetCargo
							.setCashIncomeExpenses(monthlyPayment.getAverageSelfEmploymentExpenseCASH());
					selfEmpBudgetCargo
							.setAbdIncomeExpenses(monthlyPayment.getAverageSelfEmploymentExpenseABD());
					selfEmpBudgetCargo.setLiheapBudgetAmt(monthlyPayment.getAverageSelfEmploymentIncomeLIHEAP());
					selfEmpBudgetCargo
							.setLiheapIncomeExpenses(monthlyPayment.getAverageSelfEmploymentExpenseLIHEAP());
					selfEmpBudgetCargo.setCcapBudgetAmt(monthlyPayment.getAverageSelfEmploymentIncomeCCAP());
					selfEmpBudgetCargo.setCcapIncomeExpenses(monthlyPayment.getAverageSelfEmploymentExpenseCCAP());
					selfEmpBudgetCargo.setAbdBudgetAmt(monthlyPayment.getAverageSelfEmploymentIncomeABD());
					selfEmpBudgetCargo.setRetroExpenseBudgetAmt(0.0);
					selfEmpBudgetCargo.setRetroBudgetAmt(0.0);
					selfEmpBudgetCargo
							.setAcaIncomeExpenses(monthlyPayment.getAverageSelfEmploymentExpenseMA());
					selfEmpBudgetCargo.setAcaBudgetAmt(monthlyPayment.getAverageSelfEmploymentIncomeMA());
					// Retro months move the MA income and expense into the retro fields and zero
					// ACA. ABD stays at the month's ABD income.
					if (monthlyPayment.isTHMPFlag()) {
						selfEmpBudgetCargo
								.setRetroBudgetAmt(monthlyPayment.getAverageSelfEmploymentIncomeMA());
						selfEmpBudgetCargo
								.setRetroExpenseBudgetAmt(monthlyPayment.getAverageSelfEmploymentExpenseMA());
						selfEmpBudgetCargo.setAcaIncomeExpenses(0.0);
						selfEmpBudgetCargo.setAcaBudgetAmt(0.0);
						selfEmpBudgetCargo.setAbdBudgetAmt(monthlyPayment.getAverageSelfEmploymentIncomeABD());
					}
					/**
					 * When MA was not requested, the retro, MA and ABD amounts
					 * are sent as 0.
					 */
					if (notReqForMA) {
						selfEmpBudgetCargo.setRetroBudgetAmt(0.0);
						selfEmpBudgetCargo.setRetroExpenseBudgetAmt(0.0);
						selfEmpBudgetCargo.setAcaIncomeExpenses(0.0);
						selfEmpBudgetCargo.setAcaBudgetAmt(0.0);
						selfEmpBudgetCargo.setAbdBudgetAmt(0.0);
						selfEmpBudgetCargo.setAbdIncomeExpenses(0.0);
					}
					budgetCollection.add(selfEmpBudgetCargo);
				}
			}
		}
		return budgetCollection;
	}

    /**
     * Builds a self-employment Case from a Schedule C. It copies the net profit, depreciation,
     * meals and utility amounts, collects the non-void other-expense rows that fall in the
     * schedule's date window and tax year, and takes programs from the boolean arguments rather
     * than a lookup. Covered months come from the schedule's pipe-separated code, which must be
     * non-null.
     */
    public static Case transformScheduleCRecordsToXOMObject(DcSelfEmpIncomeCargo selfIncomeCargo,
            DcSelfEmpScheduleCCargo selfInfoScheduleCCargo, DcSelfEmpScheduleExpCargo[] otherExpCargoArray,
            boolean programSnap, boolean programTanf, boolean programMA) {

        Case xomCase = new Case();
        ArrayList<Person> lstPerson = new ArrayList<Person>();

        Person xomPerson = new Person();
        xomPerson.setPersonID(selfInfoScheduleCCargo.getIndvId());

        lstPerson.add(xomPerson);

        xomCase.setPersonList(lstPerson);

        Income xomIncome = new Income();
        xomPerson.setIncome(xomIncome);
        xomIncome.setFwCalenderDate(FwCalendar.getInstance().getDate().getTime());
        xomIncome.setIncomeCategory(IncomeCategory.SE);
        xomIncome.setIncomeDocType(IncomeDocType.SC);
        // Each schedule line amount goes to its own Income field unchanged.
        xomIncome.setNetProfitAmount(selfInfoScheduleCCargo.getExp31Amt());
        xomIncome.setDepreciationAmount(selfInfoScheduleCCargo.getExp13Amt());
        xomIncome.setMealsEntertainmentAmount(selfInfoScheduleCCargo.getExp24bAmt());
        xomIncome.setUtilityAmount(selfInfoScheduleCCargo.getExp25Amt());

        if (selfInfoScheduleCCargo.getConnectedToHomeSw() == 'Y') {
            xomIncome.setBusinessConnectedToHome(true);
        } else {
            xomIncome.setBusinessConnectedToHome(false);
        }

        ArrayList<ExpenseRecord> lstExpenseRecord = new ArrayList<ExpenseRecord>(1);

        if (otherExpCargoArray != null && otherExpCargoArray.length > 0) {
            for (int i = 0; i < otherExpCargoArray.length; i++) {
                DcSelfEmpScheduleExpCargo otherExpCargo = otherExpCargoArray[i];

                if (otherExpCargo.getVoidSw() != 'Y') {
                    // A current schedule (indicator not S or P) accepts a history expense row that
                    // begins inside its begin–end window, and a current expense row that begins at
                    // or after its begin and ends by its end. A history schedule accepts any row
                    // beginning at or after its begin. The tax years must always match.
                    if (selfInfoScheduleCCargo.getHistNavInd() != 'S' && selfInfoScheduleCCargo.getHistNavInd() != 'P') {
                        if (otherExpCargo.getHistNavInd() == 'S' || otherExpCargo.getHistNavInd() == 'P') {
                            if (otherExpCargo.getEffBeginDt().compareTo(selfInfoScheduleCCargo.getEffBeginDt()) >= 0
                                    && otherExpCargo.getEffBeginDt().compareTo(selfInfoScheduleCCargo.getEffEndDt()) <= 0
                                    && otherExpCargo.getTaxYear() == selfInfoScheduleCCargo.getTaxYear()) {
                                ExpenseRecord xomExpenseRecord = new ExpenseRecord();
                                xomExpenseRecord.setExpenseAmount(otherExpCargo.getOtherExpAmt());

                                // Y on the cash or SNAP switch allows the expense for that
                                // program. Any other value disallows it.
                                if (otherExpCargo.getOtherExpCashFmaSw() == 'Y') {
                                    xomExpenseRecord.setCashAllowed(true);
                                } else {
                                    xomExpenseRecord.setCashAllowed(false);
                                }

                                if (otherExpCargo.getOtherExpSnapSw() == 'Y') {
                                    xomExpenseRecord.setSNAPAllowed(true);
                                } else {
                                    xomExpenseRecord.setSNAPAllowed(false);
                                }

                                lstExpenseRecord.add(xomExpenseRecord);
                            }
                        } else {
                            if (otherExpCargo.getEffBeginDt().compareTo(selfInfoScheduleCCargo.getEffBeginDt()) >= 0
                                    && otherExpCargo.getEffEndDt().compareTo(selfInfoScheduleCCargo.getEffEndDt()) <= 0
                                    && otherExpCargo.getTaxYear() == selfInfoScheduleCCargo.getTaxYear()) {
                                ExpenseRecord xomExpenseRecord = new ExpenseRecord();
                                xomExpenseRecord.setExpenseAmount(otherExpCargo.getOtherExpAmt());

                                if (otherExpCargo.getOtherExpCashFmaSw() == 'Y') {
                                    xomExpenseRecord.setCashAllowed(true);
                                } else {
                                    xomExpenseRecord.setCashAllowed(false);
                                }

                                if (otherExpCargo.getOtherExpSnapSw() == 'Y') {
                                    xomExpenseRecord.setSNAPAllowed(true);
                                } else {
                                    xomExpenseRecord.setSNAPAllowed(false);
                                }

                                lstExpenseRecord.add(xomExpenseRecord);
                            }
                        }
                    } else {
                        if (otherExpCargo.getHistNavInd() == 'S' || otherExpCargo.getHistNavInd() == 'P') {
                            if (otherExpCargo.getEffBeginDt().compareTo(selfInfoScheduleCCargo.getEffBeginDt()) >= 0
                                    && otherExpCargo.getTaxYear() == selfInfoScheduleCCargo.getTaxYear()) {
                                ExpenseRecord xomExpenseRecord = new ExpenseRecord();
                                xomExpenseRecord.setExpenseAmount(otherExpCargo.getOtherExpAmt());

                                if (otherExpCargo.getOtherExpCashFmaSw() == 'Y') {
                                    xomExpenseRecord.setCashAllowed(true);
                                } else {
                                    xomExpenseRecord.setCashAllowed(false);
                                }

                                if (otherExpCargo.getOtherExpSnapSw() == 'Y') {
                                    xomExpenseRecord.setSNAPAllowed(true);
                                } else {
                                    xomExpenseRecord.setSNAPAllowed(false);
                                }

                                lstExpenseRecord.add(xomExpenseRecord);
                            }
                        } else {
                            if (otherExpCargo.getEffBeginDt().compareTo(selfInfoScheduleCCargo.getEffBeginDt()) >= 0
                                    && otherExpCargo.getTaxYear() == selfInfoScheduleCCargo.getTaxYear()) {
                                ExpenseRecord xomExpenseRecord = new ExpenseRecord();
                                xomExpenseRecord.setExpenseAmount(otherExpCargo.getOtherExpAmt());

                                if (otherExpCargo.getOtherExpCashFmaSw() == 'Y') {
                                    xomExpenseRecord.setCashAllowed(true);
                                } else {
                                    xomExpenseRecord.setCashAllowed(false);
                                }

                                if (otherExpCargo.getOtherExpSnapSw() == 'Y') {
                                    xomExpenseRecord.setSNAPAllowed(true);
                                } else {
                                    xomExpenseRecord.setSNAPAllowed(false);
                                }

                                lstExpenseRecord.add(xomExpenseRecord);
                            }
                        }
                    }
                }
            }
        }

        // An empty payment record list means the copy stored below is empty too.
        xomIncome.setIncomePaymentRecord(new ArrayList<>(0));
        xomIncome.setExpenseRecordList(lstExpenseRecord);

        ArrayList<Program> lstProgram = new ArrayList<Program>();

        if (programSnap) {
            lstProgram.add(Program.SNAP);
        }

        if (programTanf) {
            lstProgram.add(Program.TF);
        }

        if (programMA) {
            lstProgram.add(Program.MA);
        }

        xomIncome.setProgramType(lstProgram);

        xomIncome.setSequenceNum(selfInfoScheduleCCargo.getSelfEmpSeqNum());
        xomIncome.setIncomePayFrequency(PaymentFrequency.NULL);
        xomIncome.setAverageCalculationMethod(getAverageCalculationMethod(""));
        xomIncome.setUnearnedIncomeType(UnearnedIncomeType.NULL);

        if (selfIncomeCargo.getFinalPayRsnCd() != null) {
            xomIncome.setFinalPaymentReasonCode(selfIncomeCargo.getFinalPayRsnCd());
        } else {
            xomIncome.setFinalPaymentReasonCode("");
        }

        if (selfIncomeCargo.getFinalPayDt() != null) {
            xomIncome.setFinalPayDate(selfIncomeCargo.getFinalPayDt());
        }

        xomIncome.setCscdStartDate(selfInfoScheduleCCargo.getEffBeginDt());
        // Covered months are stored as strings from the schedule code.
        xomIncome.setMonthsIntendToCoverList(converMonthsIncomeCoverCode(selfInfoScheduleCCargo
                .getMonthsIntendedToCover()));

        if (selfInfoScheduleCCargo.getMonthsBusOperationCd() != null) {
            // A non-null months code must be numeric, or Long.parseLong throws.
            xomIncome.setNumberOfMonthsBusinessOperates(Long.parseLong(selfInfoScheduleCCargo.getMonthsBusOperationCd()));
        }

        if (selfInfoScheduleCCargo.getMonthsIncomeRepCd() != null) {
            xomIncome.setNumberOfMonthsRepresented(Long.parseLong(selfInfoScheduleCCargo.getMonthsIncomeRepCd()));
        }

        // Clone the income payment record list for reference.
        xomIncome.setCopyIncomePaymentRecord(cloneIncomePaymentRecord(xomIncome.getIncomePaymentRecord()));

        return xomCase;
    }

    /**
     * Builds a self-employment Case from a Schedule F. It copies the net farm profit, depreciation
     * and utility amounts and filters other-expense rows exactly as the Schedule C transform does.
     * Covered months are always the integers 1 to 12, with programs taken from the boolean
     * arguments.
     */
    public static Case transformScheduleFRecordsToXOMObject(DcSelfEmpIncomeCargo selfIncomeCargo,
            DcSelfEmpScheduleFCargo selfInfoScheduleFCargo, DcSelfEmpScheduleExpCargo[] otherExpCargoArray,
            boolean programSnap, boolean programTanf, boolean programMA) {

        Case xomCase = new Case();
        ArrayList<Person> lstPerson = new ArrayList<Person>();

        Person xomPerson = new Person();
        xomPerson.setPersonID(selfInfoScheduleFCargo.getIndvId());

        lstPerson.add(xomPerson);

        xomCase.setPersonList(lstPerson);

        Income xomIncome = new Income();
        xomPerson.setIncome(xomIncome);
        xomIncome.setFwCalenderDate(FwCalendar.getInstance().getDate().getTime());
        xomIncome.setIncomeCategory(IncomeCategory.SE);
        xomIncome.setIncomeDocType(IncomeDocType.SF);
        // The Schedule F depreciation goes to its own field, separate from the Schedule C one.
        xomIncome.setNetFarmProfitAmount(selfInfoScheduleFCargo.getExp36Amt());
        xomIncome.setDepreciationAmountScheduleF(selfInfoScheduleFCargo.getExp16Amt());
        xomIncome.setUtilityAmount(selfInfoScheduleFCargo.getExp32Amt());

        if (selfInfoScheduleFCargo.getConnectedToHomeSw() == 'Y') {
            xomIncome.setBusinessConnectedToHome(true);
        } else {
            xomIncome.setBusinessConnectedToHome(false);
        }

        ArrayList<ExpenseRecord> lstExpenseRecord = new ArrayList<ExpenseRecord>(1);

        if (otherExpCargoArray != null && otherExpCargoArray.length > 0) {
            for (int i = 0; i < otherExpCargoArray.length; i++) {
                DcSelfEmpScheduleExpCargo otherExpCargo = otherExpCargoArray[i];

                if (otherExpCargo.getVoidSw() != 'Y') {
                    // The same four date-window and tax-year filters as the Schedule C transform,
                    // applied against the Schedule F dates.
                    if (selfInfoScheduleFCargo.getHistNavInd() != 'S' && selfInfoScheduleFCargo.getHistNavInd() != 'P') {
                        if (otherExpCargo.getHistNavInd() == 'S' || otherExpCargo.getHistNavInd() == 'P') {
                            if (otherExpCargo.getEffBeginDt().compareTo(selfInfoScheduleFCargo.getEffBeginDt()) >= 0
                                    && otherExpCargo.getEffBeginDt().compareTo(selfInfoScheduleFCargo.getEffEndDt()) <= 0
                                    && otherExpCargo.getTaxYear() == selfInfoScheduleFCargo.getTaxYear()) {
                                ExpenseRecord xomExpenseRecord = new ExpenseRecord();
                                xomExpenseRecord.setExpenseAmount(otherExpCargo.getOtherExpAmt());

                                if (otherExpCargo.getOtherExpCashFmaSw() == 'Y') {
                                    xomExpenseRecord.setCashAllowed(true);
                                } else {
                                    xomExpenseRecord.setCashAllowed(false);
                                }

                                if (otherExpCargo.getOtherExpSnapSw() == 'Y') {
                                    xomExpenseRecord.setSNAPAllowed(true);
                                } else {
                                    xomExpenseRecord.setSNAPAllowed(false);
                                }

                                lstExpenseRecord.add(xomExpenseRecord);
                            }
                        } else {
                            if (otherExpCargo.getEffBeginDt().compareTo(selfInfoScheduleFCargo.getEffBeginDt()) >= 0
                                    && otherExpCargo.getEffEndDt().compareTo(selfInfoScheduleFCargo.getEffEndDt()) <= 0
                                    && otherExpCargo.getTaxYear() == selfInfoScheduleFCargo.getTaxYear()) {
                                ExpenseRecord xomExpenseRecord = new ExpenseRecord();
                                xomExpenseRecord.setExpenseAmount(otherExpCargo.getOtherExpAmt());

                                if (otherExpCargo.getOtherExpCashFmaSw() == 'Y') {
                                    xomExpenseRecord.setCashAllowed(true);
                                } else {
                                    xomExpenseRecord.setCashAllowed(false);
                                }

                                if (otherExpCargo.getOtherExpSnapSw() == 'Y') {
                                    xomExpenseRecord.setSNAPAllowed(true);
                                } else {
                                    xomExpenseRecord.setSNAPAllowed(false);
                                }

                                lstExpenseRecord.add(xomExpenseRecord);
                            }
                        }
                    } else {
                        if (otherExpCargo.getHistNavInd() == 'S' || otherExpCargo.getHistNavInd() == 'P') {
                            if (otherExpCargo.getEffBeginDt().compareTo(selfInfoScheduleFCargo.getEffBeginDt()) >= 0
                                    && otherExpCargo.getTaxYear() == selfInfoScheduleFCargo.getTaxYear()) {
                                ExpenseRecord xomExpenseRecord = new ExpenseRecord();
                                xomExpenseRecord.setExpenseAmount(otherExpCargo.getOtherExpAmt());

                                if (otherExpCargo.getOtherExpCashFmaSw() == 'Y') {
                                    xomExpenseRecord.setCashAllowed(true);
                                } else {
                                    xomExpenseRecord.setCashAllowed(false);
                                }

                                if (otherExpCargo.getOtherExpSnapSw() == 'Y') {
                                    xomExpenseRecord.setSNAPAllowed(true);
                                } else {
                                    xomExpenseRecord.setSNAPAllowed(false);
                                }

                                lstExpenseRecord.add(xomExpenseRecord);
                            }
                        } else {
                            if (otherExpCargo.getEffBeginDt().compareTo(selfInfoScheduleFCargo.getEffBeginDt()) >= 0
                                    && otherExpCargo.getTaxYear() == selfInfoScheduleFCargo.getTaxYear()) {
                                ExpenseRecord xomExpenseRecord = new ExpenseRecord();
                                xomExpenseRecord.setExpenseAmount(otherExpCargo.getOtherExpAmt());

                                if (otherExpCargo.getOtherExpCashFmaSw() == 'Y') {
                                    xomExpenseRecord.setCashAllowed(true);
                                } else {
                                    xomExpenseRecord.setCashAllowed(false);
                                }

                                if (otherExpCargo.getOtherExpSnapSw() == 'Y') {
                                    xomExpenseRecord.setSNAPAllowed(true);
                                } else {
                                    xomExpenseRecord.setSNAPAllowed(false);
                                }

                                lstExpenseRecord.add(xomExpenseRecord);
                            }
                        }
                    }
                }
            }
        }

        xomIncome.setIncomePaymentRecord(new ArrayList<>(0));
        xomIncome.setExpenseRecordList(lstExpenseRecord);

        ArrayList<Program> lstProgram = new ArrayList<Program>();

        if (programSnap) {
            lstProgram.add(Program.SNAP);
        }

        if (programTanf) {
            lstProgram.add(Program.TF);
        }

        if (programMA) {
            lstProgram.add(Program.MA);
        }

        xomIncome.setProgramType(lstProgram);

        xomIncome.setSequenceNum(selfInfoScheduleFCargo.getSelfEmpSeqNum());
        xomIncome.setIncomePayFrequency(PaymentFrequency.NULL);
        xomIncome.setAverageCalculationMethod(getAverageCalculationMethod(""));
        xomIncome.setUnearnedIncomeType(UnearnedIncomeType.NULL);

        if (selfIncomeCargo.getFinalPayRsnCd() != null) {
            xomIncome.setFinalPaymentReasonCode(selfIncomeCargo.getFinalPayRsnCd());
        } else {
            xomIncome.setFinalPaymentReasonCode("");
        }

        if (selfIncomeCargo.getFinalPayDt() != null) {
            xomIncome.setFinalPayDate(selfIncomeCargo.getFinalPayDt());
        }

        xomIncome.setCscdStartDate(selfInfoScheduleFCargo.getEffBeginDt());

        ArrayList lstMonthsIncomeCover = new ArrayList<>();

        // Fills the integers 1 through 12, while the Schedule C transform stores its covered
        // months as strings.
        for (int i = 1; i < 13; i++) {
            lstMonthsIncomeCover.add(Integer.valueOf(i));
        }

        // All twelve months, as integers, are taken as covered.
        xomIncome.setMonthsIntendToCoverList(lstMonthsIncomeCover);

        if (selfInfoScheduleFCargo.getMonthsIncomeRepCd() != null) {
            // Both counts parse numeric month codes when present. Absent codes leave the counts
            // unset.
            xomIncome.setNumberOfMonthsRepresented(Long.parseLong(selfInfoScheduleFCargo.getMonthsIncomeRepCd()));
        }

        if (selfInfoScheduleFCargo.getMonthsBusOperationCd() != null) {
            xomIncome.setNumberOfMonthsBusinessOperates(Long.parseLong(selfInfoScheduleFCargo.getMonthsBusOperationCd()));
        }

        // Clone the income payment record list for reference.
        xomIncome.setCopyIncomePaymentRecord(cloneIncomePaymentRecord(xomIncome.getIncomePaymentRecord()));

        return xomCase;
    }

    /**
     *  Builds the unearned income budget collection for an individual, setting
     *  the countable amounts of each program the individual is enrolled in for
     *  the months covered by the income.
     * @param unearnedIncomeCargo
     * @param caseNum
     * @return the budget collection, or a collection holding one empty cargo on error
     */
    public static DcUnearnedIncomeBudgetCollection calculateTrustIncome(DcUnearnedIncomeCargo unearnedIncomeCargo, long caseNum) {
        // The collection is created outside the try so that the catch can clear it and return one
        // empty cargo.
        DcUnearnedIncomeBudgetCollection budgetCollection = new DcUnearnedIncomeBudgetCollection();
        boolean notReqForMA = false;

        try {
            double SNAPBudgetAmount = 0;
            double TANFBudgetAmount = 0;
            double nonACABudgetAmount = 0;
            double ACABudgetAmount = 0;
            double LIHEAPBudgetAmount = 0;
            double CCAPBudgetAmount = 0;
            // Program flags come from the individual's case program rows. Application dates are
            // not read.
            DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
            DcCaseProgramCollection casePrgColl = caseProgramBO
                    .getDcCaseProgramSummaryData(unearnedIncomeCargo.getIndvId());
            DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
            boolean isTANF = false;
            boolean isSNAP = false;
            boolean isMA = false;
            boolean isLIHEAP = false;
            boolean isCCAP = false;
            for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
                if ("TF".equals(dcCaseProgramCargo.getProgCd())) {
                    isTANF = true;
                }
                if ("FS".equals(dcCaseProgramCargo.getProgCd())) {
                    isSNAP = true;
                }
                if ("MA".equals(dcCaseProgramCargo.getProgCd())) {
                    isMA = true;
                }
                if ("CD".equals(dcCaseProgramCargo.getProgCd())) {
                    isCCAP = true;
                }
                if ("LI".equals(dcCaseProgramCargo.getProgCd())) {
                    isLIHEAP = true;
                }
            }
            // Set the budget amount for SNAP, TANF, CCAP, LIHEAP, MA

            if (isSNAP) {
                // Each selected program takes its own countable amount from the cargo.
                SNAPBudgetAmount = unearnedIncomeCargo.getSnapCountableAmt();
            }
            if (isTANF) {
                TANFBudgetAmount = unearnedIncomeCargo.getTanfCountableAmt();
            }
            if (isMA) {
                nonACABudgetAmount = unearnedIncomeCargo.getMedicaidCountableAmt();
                // ACA and ABD both take the Medicaid countable amount.
                ACABudgetAmount = unearnedIncomeCargo.getMedicaidCountableAmt();
            }
            if (isLIHEAP) {
                LIHEAPBudgetAmount = unearnedIncomeCargo.getLiheapCountableAmt();
            }
            if (isCCAP) {
                CCAPBudgetAmount = unearnedIncomeCargo.getCcapCountableAmt();
            }
            ArrayList<MonthlyPayment> monthPayList = new ArrayList<MonthlyPayment>();
            // The first month starts on the exact effective begin date and ends on the last day of
            // that month.
            MonthlyPayment monpays = new MonthlyPayment();
            monpays.setStartDate(unearnedIncomeCargo.getEffBeginDt());
            monpays.setEndDate(DateUtilities.getLastDayOfMonth(unearnedIncomeCargo.getEffBeginDt()));
            monthPayList.add(monpays);

            /*
             * If there is no last payment date, add the following month
             * with no budget end date
             */
            
            if(unearnedIncomeCargo.getFinalPayDt() == null){
                 // Without a final pay date an open month one month later is added, with no end
                 // date. With a final pay date only the first month exists.
                 monpays = new MonthlyPayment();
                 monpays.setStartDate(DateUtilities.addMonthsToDate(unearnedIncomeCargo.getEffBeginDt(), 1));           
                 monthPayList.add(monpays);
            }

            
            // The MA not-requested flag is looked up by case number and individual.
            notReqForMA = isMAReq4Indv4UnearnedIncome(caseNum, unearnedIncomeCargo);
            Iterator monthIterator = monthPayList.iterator();
            while (monthIterator.hasNext()) {
                DcUnearnedIncomeBudgetCargo unerndIncBudgetCargo = null;
                MonthlyPayment monthlyPayment = (MonthlyPayment) monthIterator.next();
                unerndIncBudgetCargo = new DcUnearnedIncomeBudgetCargo();
                unerndIncBudgetCargo.setBudgetBeginDt(new java.sql.Timestamp(monthlyPayment.getStartDate().getTime()));
                if (monthlyPayment.getEndDate() != null) {
                    unerndIncBudgetCargo.setBudgetEndDt(new java.sql.Timestamp(monthlyPayment.getEndDate().getTime()));
                }
                unerndIncBudgetCargo.setIndvId(unearnedIncomeCargo.getIndvId());
                unerndIncBudgetCargo.setUnearnedSeqNum(unearnedIncomeCargo.getUnearnedSeqNum());
                if (isCCAP) {
                    unerndIncBudgetCargo.setCcapBudgetAmt(CCAPBudgetAmount);  
                    // With a final pay date the single month takes the final pay amount in place
                    // of the countable amount, for CCAP here and likewise for LIHEAP, SNAP, TANF
                    // and MA.
                    if(unearnedIncomeCargo.getFinalPayDt() != null){
                        unerndIncBudgetCargo.setCcapBudgetAmt(unearnedIncomeCargo.getFinalPayAmt());    
                    }
                }
                if (isLIHEAP) {
                    unerndIncBudgetCargo.setLiBudgetAmt(LIHEAPBudgetAmount);
                    if(unearnedIncomeCargo.getFinalPayDt() != null){
                        unerndIncBudgetCargo.setLiBudgetAmt(unearnedIncomeCargo.getFinalPayAmt());    
                    }
                }
                if (isSNAP) {
                    unerndIncBudgetCargo.setSnapBudgetAmt(SNAPBudgetAmount);
                    if(unearnedIncomeCargo.getFinalPayDt() != null){
                        unerndIncBudgetCargo.setSnapBudgetAmt(unearnedIncomeCargo.getFinalPayAmt());    
                    }
                    
                }
                if (isTANF) {
                    unerndIncBudgetCargo.setCashBudgetAmt(TANFBudgetAmount);
                    if(unearnedIncomeCargo.getFinalPayDt() != null){
                        unerndIncBudgetCargo.setCashBudgetAmt(unearnedIncomeCargo.getFinalPayAmt());    
                    }
                }
                if (isMA) {
                    // MA amounts are zero when the income is not required for MA
                    if (notReqForMA) {
                        // MA not requested zeroes ACA and ABD. Retro is never set in this method.
                        unerndIncBudgetCargo.setAcaBudgetAmt(0.0);
                        unerndIncBudgetCargo.setAbdBudgetAmt(0.0);
                    } else {
                        unerndIncBudgetCargo.setAcaBudgetAmt(ACABudgetAmount);
                        unerndIncBudgetCargo.setAbdBudgetAmt(nonACABudgetAmount);
                        if(unearnedIncomeCargo.getFinalPayDt() != null){
                        unerndIncBudgetCargo.setAcaBudgetAmt(unearnedIncomeCargo.getFinalPayAmt());
                        unerndIncBudgetCargo.setAbdBudgetAmt(unearnedIncomeCargo.getFinalPayAmt());
                        }
                    }
                    
                }
                budgetCollection.add(unerndIncBudgetCargo);
            }
        } catch (Exception e) {
            // On any exception the partial results are discarded and one empty cargo is returned.
            budgetCollection.clear();
            budgetCollection.add(new DcUnearnedIncomeBudgetCargo());
        }
        return budgetCollection;
    }

}
