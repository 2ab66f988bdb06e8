package gov.lanvotro.nextgen.common.util;
import com.ixbevia.ie.incomeaverage.codeValues.ExcludeFromAverageReason;
import com.ixbevia.ie.incomeaverage.codeValues.IncomeCategory;
import com.ixbevia.ie.incomeaverage.codeValues.IncomeType;
import com.ixbevia.ie.incomeaverage.codeValues.PaymentFrequency;
import com.ixbevia.ie.incomeaverage.codeValues.PaymentRecordType;
import com.ixbevia.ie.incomeaverage.codeValues.Program;
import com.ixbevia.ie.incomeaverage.codeValues.UnearnedIncomeType;
import com.ixbevia.ie.incomeaverage.vos.Case;
import com.ixbevia.ie.incomeaverage.vos.DateUtilities;
import com.ixbevia.ie.incomeaverage.vos.Income;
import com.ixbevia.ie.incomeaverage.vos.MonthlyPayment;
import com.ixbevia.ie.incomeaverage.vos.PaymentRecord;
import com.ixbevia.ie.incomeaverage.vos.Person;

import gov.lanvotro.nextgen.common.bo.DcCaseProgramBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmpPaymentExpensesCollection;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class IncomeAverageObjectTransformation
{
	public static Case transformEmploymentObjectToXOMObject(
			DcEmploymentCargo employmentCargo,
			DcEmpPaymentExpensesCollection employeePayExpenses, long caseNum)
			throws Exception
	{
		int counter = 1;
		boolean tempFlag = false;
		boolean freqFlag = false;
		if (employmentCargo.getFinalPayDt() != null)
		{
			tempFlag = true;
		}

		/** Creating the input Objects for Income Average run **/
		Case theCase = new Case();
		ArrayList personList = new ArrayList();

		Person person = new Person();
		person.setPersonID(employmentCargo.getIndvId());
		personList.add(person);

		Income income = new Income();
		person.setIncome(income);

		/** This section sets all input data required to run the all earned income average cases **/
		//set FWCalendar date
		income.setFwCalenderDate(FwCalendar.getInstance().getDate().getTime());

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

			income.setContrctAmnt(employmentCargo.getContractualIncomeAmt());
			income.setContrctWrkngHrs(employmentCargo.getTotalWorkHours());
		}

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
			DcEmpPaymentExpensesCargo empPayExpensesCargotemp[] = employeePayExpenses
					.getResults();

			for (DcEmpPaymentExpensesCargo payExpense : empPayExpensesCargotemp)
			{
				if (null != employmentCargo.getFinalPayDt())
				{
					java.sql.Timestamp dt = employmentCargo.getFinalPayDt();
					java.sql.Timestamp payDt = payExpense
							.getPaymentExpenseDt();

					GregorianCalendar gregorianCalendar = new GregorianCalendar();
					gregorianCalendar.setTime(dt);
					int monthoftheFinalPayDt = gregorianCalendar.get(Calendar.MONTH);

					GregorianCalendar gregorianCalendar1 = new GregorianCalendar();
					gregorianCalendar1.setTime(payDt);
					int monthofthePayDt = gregorianCalendar1.get(Calendar.MONTH);

					// Only the MONTH field is compared, so a payment in the same calendar month of
					// any year matches the final pay month.
					if (monthoftheFinalPayDt == monthofthePayDt)
					{
						// Payment Amount is avoided from counting
						if (null == payExpense.getPaymentExpenseAmt())
						{
							// The first matching payment with no amount marks the income partial
							// and ends the scan; a payment with an amount never sets the flag.
							boolean partialIncome = true;
							income.setPartialIncome(partialIncome);
							break;

						}
					}
				}

			}
		}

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
			income.setIncomeType(IncomeType
					.valueOf(employmentCargo.getEarnedIncomeTypeCd()));
		}

		//Set PaymentFrequency

		income.setIncomePayFrequency(getPayFrequency(employmentCargo
				.getPaymentFrequencyCd()));

		// For non-seasonal quarterly, semi-annual or annual pay with a final pay date, this moves
		// the worksheet end to the end of the final pay month, replacing any end set above.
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
					PaymentRecord payRecord = new PaymentRecord();

					//Net final for considration

					if (payExpense.getActualAnticipatedCd() == null || "".equals(payExpense.getActualAnticipatedCd())) {
					payRecord.setPaymentAmount(null);

					}else{
						if (null != payExpense.getPaymentExpenseAmt())
						{
							if (null != payExpense.getPayrollDeductionAmt())
							{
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
                        payRecord.setActualAnticipatedCd(payExpense.getActualAnticipatedCd());

					}


					payRecord.setPaymentDate(toDate(payExpense
							.getPaymentExpenseDt()));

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




					if (null != payExpense.getHrsWorked())
					{
						payRecord.setHoursWorked(payExpense.getHrsWorked());
					}
					else
					{
						// Missing hours count as 0.0 rather than null.
						payRecord.setHoursWorked(0.0);
					}


					payRecord.setPaymentRecordType(PaymentRecordType.P);
					// Record numbers run from 1 over kept records only, so a dummy record added
					// when none are kept gets number 1.
					payRecord.setPayRecNo(counter);
					counter++;
					payRecordList.add(payRecord);
				}
			}

			// no payment record kept: add an end-dated dummy record for the final pay date
			if (0 == payRecordList.size())
			{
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


			income.setIncomePaymentRecord(payRecordList);
		}
		ArrayList<Program> lstProgram = null;

		// below code is added for populating program details

		DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(employmentCargo.getIndvId());
		DcCaseProgramCargo caseProgramCargos[] = casePrgColl.getResults();
		lstProgram = new ArrayList<Program>();
		boolean isTANF = false;
		boolean isSNAP = false;
		boolean isMA = false;
		boolean isLIHEAP = false;
		boolean isCCAP = false;
		// Each application date defaults to now and keeps that value unless a matching program row
		// is found. When several rows share a program code, the last row wins.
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
			
			EDBCLogger.debug("Trace:Here in Incoem Average"); 
			if ("CD".equals(dcCaseProgramCargo.getProgCd()))
			{
				appCCAP = toDate(dcCaseProgramCargo.getApplicationDt());
				isCCAP = true;				
			}
			
			
			EDBCLogger.debug("Trace:Here in Incoem Average isTANF:"+isTANF+"..............isSNAP : "+isSNAP); 
		}
		// tempDate carries the latest set application date in the order SNAP, TANF, LIHEAP, CCAP.
		// A missing program takes the date of an earlier present one, or now. Example: SNAP
		// applied on the 1st and CCAP on the 10th gives TANF and LIHEAP the 1st, and MA the 10th.
		Date tempDate = new Date();
		if (isSNAP)
		{

			// Only SNAP, TF and MA go into the program list. LIHEAP and CCAP are recorded through
			// flags and dates only.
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


		income.setProgramType(lstProgram);

		//Set AverageCalculationMethod
		income.setAverageCalculationMethod(getAverageCalculationMethod(employmentCargo
				.getAvgcalculationCd()));

		income.setPayRatePerUnit(employmentCargo.getPayRtPerUnit());
		income.setUnitsOfWork(employmentCargo.getUnitsPay());

		if ('Y' != employmentCargo.getIncomeSeasonalSw())
		{
			income.setFirstPaymentDate(employmentCargo.getFirstPaymentDt());
		}

		if (employmentCargo.getFinalPayRsnCd() != null)
		{
			income.setFinalPaymentReasonCode(employmentCargo
					.getFinalPayRsnCd());
			// The final pay date is passed on only when a final pay reason code exists.
			income.setFinalPayDate(employmentCargo.getFinalPayDt());
		}
		else
		{
			income.setFinalPaymentReasonCode("");
		}

		income.setSequenceNum(employmentCargo.getEmpSeqNum());
		
        income.setCscdStartDate(employmentCargo.getEffBeginDt());
        
        income.setUnearnedIncomeType(UnearnedIncomeType.TYPE2);

		if ('Y' == employmentCargo.getIncomeSeasonalSw())
		{
			income.setContractual(true);
		}
		else
		{
			income.setContractual(false);
		}

		if (employmentCargo.getEarnedIncomeTypeCd().equals("TI"))
		{
			income.setIncomeType(IncomeType
					.valueOf(employmentCargo.getEarnedIncomeTypeCd()));
		}

		// The untouched copy lets calculateLIHEAPEarnedIncome restore the original records before
		// each run.
		income.setCopyIncomePaymentRecord(cloneIncomePaymentRecord(income
				.getIncomePaymentRecord()));

		EDBCLogger.debug("Trace:Here in Incoem Average isTANF:"+income.getApplicationDtMA()+"..............isSNAP : "+isSNAP); 
		
		theCase.setPersonList(personList);
		return theCase;
	}

	/**
	 * Fills the LIHEAP monthly amount of every monthly payment for each person, based on the pay
	 * frequency.
	 */
	public static Case calculateLIHEAPEarnedIncome(Case theCase)
			throws Exception
	{

		ArrayList personList = theCase.getPersonList();
		for (int i = 0; i < personList.size(); i++)
		{
			Person person = (Person) personList.get(i);
			Income incomeObj = person.getIncome();

			// Restoring from the copy discards any changes an earlier calculation made to the
			// payment records.
			incomeObj.setIncomePaymentRecord(cloneIncomePaymentRecord(incomeObj.getCopyIncomePaymentRecord()));
			ArrayList<MonthlyPayment> monthlyPaymentList = incomeObj.getMonthlyPaymentList();
			if (incomeObj.isContractual())
			{
				for (MonthlyPayment monthlyPaymentContract : monthlyPaymentList)
				{
					// Contractual income uses the TANF monthly amount unchanged.
					monthlyPaymentContract.setLIHEAPMonthlyAmount(monthlyPaymentContract.getTANFMonthlyAmount());
				}
			}
			else if (incomeObj.getIncomePaymentRecord() != null && (incomeObj.getIncomePayFrequency().equals(PaymentFrequency.QU) 
					|| incomeObj.getIncomePayFrequency().equals(PaymentFrequency.SA) || incomeObj.getIncomePayFrequency().equals(PaymentFrequency.AN)))
				{

					// Both lists are sorted by date so lastMonthIncome carries forward from the
					// preceding month.
					incomeObj.sortAllPaymentRecordsOnPaymentDate(true);
					incomeObj.sortAllMonthlyRecordsOnStartDate(true);
					double lastMonthIncome = 0;
					for (MonthlyPayment monthlyPaymentQuat : monthlyPaymentList)
					{
						for (PaymentRecord pr : incomeObj.getIncomePaymentRecord())
						{
							// A payment in this month, or an earlier one no more than
							// conversion-factor months back, is spread evenly. Example: 900 with a
							// factor of 3 gives 300 per month.
							if (pr.getPaymentAmount() != null
									&& DateUtilities.getMonthAndYear(
											pr.getPaymentDate()).equals(
											DateUtilities
													.getMonthAndYear(monthlyPaymentQuat
															.getStartDate())))
							{
								if (!pr.isMissingPayAmount())
								{
									monthlyPaymentQuat.setLIHEAPMonthlyAmount(pr
											.getPaymentAmount()
											/ incomeObj
													.getConversionFactor());
								}
								// When the pay amount is flagged missing, the month keeps whatever
								// LIHEAP amount it already had, and that value is carried forward.
								lastMonthIncome = monthlyPaymentQuat.getLIHEAPMonthlyAmount();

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
								// This runs for every non-matching record before a match is found.
								// A month with no qualifying payment ends with the last carried
								// amount.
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

					incomeObj.sortAllPaymentRecordsOnPaymentDate(true);
					incomeObj.sortAllMonthlyRecordsOnStartDate(true);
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

							// Payments are summed per calendar month and year, skipping null or
							// missing amounts.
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
								lastPayRec = pr.getPaymentAmount();

							}

						}
							if (notNullPaYRec)
							{
								monthlyPayment
										.setLIHEAPMonthlyAmount(monthlyAmount);
								lastMonthIncome = monthlyAmount;
								// A fifth weekly or third biweekly payment in a month is treated
								// as extra. The amount without the last payment is stored as well.
								// Example: five weekly payments of 200 give 1000, or 800 without
								// the extra pay.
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
							monthlyPayment.setLIHEAPMonthlyAmount(lastMonthIncome);
					}

				}

			}
		}
		return theCase;
	}

	
}
