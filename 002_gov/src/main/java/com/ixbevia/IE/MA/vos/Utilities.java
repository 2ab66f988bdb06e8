package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Static helpers for rounding values and for grouping an expense's payment records into per-month
 * entries.
 */
public class Utilities implements Serializable{
	private static final long serialVersionUID = 6442165962490511861L;

	public static double greaterOf(final double d1,
			final double d2) {

		// If either value is NaN the comparison is false and d2 is returned.
		if (d1 > d2) {
			return d1;
		} else {
			return d2;
		}
	}

	public static double lesserOf(final double d1,
			final double d2) {

		if (d1 < d2) {
			return d1;
		} else {
			return d2;
		}
	}

	public static double roundOf(final double d1) {
		// Rounds half up toward positive infinity: 2.5 gives 3.0 and -2.5 gives -2.0.
		return Math.round(d1);
	}

	public static double scaleToTwoDecimals(final double d) {
		// DecimalFormat rounds HALF_EVEN by default, so 0.125 becomes 0.12 and 0.375 becomes 0.38.
		return new Double(new DecimalFormat("###############0.00", new DecimalFormatSymbols(Locale.ROOT)).format(d));
	}
	/* Returns the floor value of the given double, dropping the cents.
	* Example: 35.75 becomes 35.0
	*/
	public static double dropCents(final double d) {
		// For negative amounts floor moves away from zero, so -35.25 becomes -36.0.
		return Math.floor(d);
	}
	public static void GroupRecordMonthWise(final Expense expenseObj
			, final boolean flag, final Date applicationDate,  final EnumTypes.EnumPriorMedicaidCode priorMdCd){

		Map<String, MonthlyPayment> monthWisePaymentsMap = new HashMap<String, MonthlyPayment>();

		String monthAndYear = null;
		MonthlyPayment monthlyPayment = null;
		String worksheetStartMonthAndYear = DateUtilities.getMonthAndYear(expenseObj.getWorkSheetStartDate());
		String worksheetEndMonthAndYear = DateUtilities.getMonthAndYear(expenseObj.getWorkSheetEndDate());
		ArrayList<MonthlyPayment> monthlyPaymentList = new ArrayList<MonthlyPayment>(); 


		// Frequencies other than QU, SA and AN group the actual payment records by calendar month.
		// QU, SA and AN expenses instead get one entry for every worksheet month.
		if(!expenseObj.getFrequency().equals(EnumTypes.EnumFrequencyType.QU) && !expenseObj.getFrequency().equals(EnumTypes.EnumFrequencyType.SA) && !expenseObj.getFrequency().equals(EnumTypes.EnumFrequencyType.AN)){

			//Iterate through the expense payment records and group them in month wise payment records
			for (PaymentRecord pr : expenseObj.getExpensePaymentRecord()) {

				// Payments that share a month-and-year key merge into one entry, which tracks the
				// earliest and latest payment date of that month.
				monthAndYear = DateUtilities.getMonthAndYear(pr.getPaymentDate());
				if (monthWisePaymentsMap.containsKey(monthAndYear)) {
					monthlyPayment = monthWisePaymentsMap.get(monthAndYear);

					// set the earliest payment date in the monthWisePaymentsList
					if (monthlyPayment.getFirstPaymentDate().compareTo(pr.getPaymentDate()) > 0) {
						monthlyPayment.setFirstPaymentDate(pr.getPaymentDate());
					}
					// set the latest payment date in the monthWisePaymentsList
					if (monthlyPayment.getLastPaymentDate().compareTo(pr.getPaymentDate()) < 0) {
						monthlyPayment.setLastPaymentDate(pr.getPaymentDate());
					}

				} else {
					monthlyPayment = new MonthlyPayment();
					monthWisePaymentsMap.put(monthAndYear, monthlyPayment);

					monthlyPayment.setFirstPaymentDate(pr.getPaymentDate());
					monthlyPayment.setLastPaymentDate(pr.getPaymentDate());
					
					// The first and last worksheet months are clipped to the worksheet start and
					// end dates; every other month spans the whole calendar month.
					if(monthAndYear.equals(worksheetStartMonthAndYear)){
						monthlyPayment.setStartDate(expenseObj.getWorkSheetStartDate());
					}else{
					monthlyPayment.setStartDate(DateUtilities.getFirstDayOfMonth(pr.getPaymentDate()));
					}

					if(monthAndYear.equals(worksheetEndMonthAndYear)){
						monthlyPayment.setEndDate(expenseObj.getWorkSheetEndDate());
					}else{
					monthlyPayment.setEndDate(DateUtilities.getLastDayOfMonth(pr.getPaymentDate()));
					}
				}

				// set the sum of payment amount for the records for the given month and year
				if(pr.getExcludeFromAverageReason().equals(EnumTypes.EnumExcludeFromAverageReason.NULL)){
				monthlyPayment.setTotalMonthlyAmount(monthlyPayment.getTotalMonthlyAmount() + pr.getPaymentAmount());
				}
				// For IR frequency the expense total also grows here. It is not reset first, so it
				// adds to whatever the expense already holds.
				if(EnumTypes.EnumFrequencyType.IR.equals(expenseObj.getFrequency())) {
					if(pr.getExcludeFromAverageReason().equals(EnumTypes.EnumExcludeFromAverageReason.NULL)) {
					expenseObj.setTotalPaymentAmount(expenseObj.getTotalPaymentAmount() + pr.getPaymentAmount());
					}
				}

				// set the payment counter for each record for given month and year
				if(pr.getExcludeFromAverageReason().equals(EnumTypes.EnumExcludeFromAverageReason.NULL)){
				monthlyPayment.setAvailableMonthlyPayCounter(monthlyPayment.getAvailableMonthlyPayCounter() + 1);
				}

				// The ACA retro expense ignores the exclude reason. Every record not flagged for
				// retro calculation adds to it unless the prior Medicaid code is P0.
				if(!pr.isRetroCalcFlg()){
					if(!priorMdCd.equals(EnumTypes.EnumPriorMedicaidCode.P0)){
						// if the expense is not of CVR prior Mcd converage
						monthlyPayment.setACARetroMonthlyExpense((monthlyPayment.getACARetroMonthlyExpense() + pr.getPaymentAmount()));
					}
				}
			}
			// Adding all the values of Map in monthlyPaymentList
			monthlyPaymentList.addAll(monthWisePaymentsMap.values());

		}else {

			// Both end months are included, and each month entry starts with the expense's overall
			// total and counter.
			int numberOfMonths = DateUtilities.monthsBetweenInclusiveBothMonth(expenseObj.getWorkSheetStartDate(), expenseObj.getWorkSheetEndDate());

			// putting all work sheet month in map
			for(int month = 0; month<numberOfMonths; month++) {
				
				boolean flgPaymentMade = false;
				
				monthlyPayment = new MonthlyPayment();

				monthAndYear = DateUtilities.getMonthAndYear(DateUtilities.addMonthsToDate(expenseObj.getWorkSheetStartDate(), month));
				monthWisePaymentsMap.put(monthAndYear, monthlyPayment);

				monthlyPayment.setTotalMonthlyAmount(expenseObj.getTotalPaymentAmount());
				monthlyPayment.setAvailableMonthlyPayCounter(expenseObj.getAvailablePaymentCounter());
				monthlyPayment.setFirstPaymentDate(DateUtilities.addMonthsToDate(expenseObj.getWorkSheetStartDate(), month));
				monthlyPayment.setLastPaymentDate(DateUtilities.addMonthsToDate(expenseObj.getWorkSheetStartDate(), month));
				monthlyPayment.setStartDate(monthAndYear.equals(worksheetStartMonthAndYear) ? expenseObj.getWorkSheetStartDate()
						: DateUtilities.getFirstDayOfMonth(DateUtilities.addMonthsToDate(expenseObj.getWorkSheetStartDate(), month)));
				monthlyPayment.setEndDate(monthAndYear.equals(worksheetEndMonthAndYear) ? expenseObj.getWorkSheetEndDate()
						: DateUtilities.getLastDayOfMonth(DateUtilities.addMonthsToDate(expenseObj.getWorkSheetStartDate(), month)));
				
				// Check whether a payment made in or after the application month falls on or before this month
				for(PaymentRecord pr: expenseObj.getExpensePaymentRecord()) {
					// The month keeps the expense total only if some payment falls in or after the
					// application month and on or before this month's start date. Otherwise its
					// total becomes 0.
					if(DateUtilities.compareInMonthsGreaterThanEqualTo(pr.getPaymentDate(), applicationDate).equals(EnumTypes.EnumYesNo.Y) && 
							DateUtilities.compareDatesLessThanEqualTo(pr.getPaymentDate(), monthlyPayment.getFirstPaymentDate()).equals(EnumTypes.EnumYesNo.Y)) {
					
					flgPaymentMade = true;
					break;
					}
				}
				
				if(!flgPaymentMade) {
					monthlyPayment.setTotalMonthlyAmount(0);
				}
				
				monthWisePaymentsMap.put(monthAndYear, monthlyPayment);

			}

			//Iterate through the expense payment records and update the matching work sheet months
			Set<String> monthsWithPayment = new HashSet<String>();
			for (PaymentRecord pr : expenseObj.getExpensePaymentRecord()) {

				monthAndYear = DateUtilities.getMonthAndYear(pr.getPaymentDate());
				if (monthWisePaymentsMap.containsKey(monthAndYear)) {
					MonthlyPayment monPay = monthWisePaymentsMap.get(monthAndYear);
					// The month's first payment sets both dates; later ones keep the earliest and the latest.
					if (monthsWithPayment.add(monthAndYear)) {
						monPay.setFirstPaymentDate(pr.getPaymentDate());
						monPay.setLastPaymentDate(pr.getPaymentDate());
					} else {
						if (monPay.getFirstPaymentDate().compareTo(pr.getPaymentDate()) > 0) {
							monPay.setFirstPaymentDate(pr.getPaymentDate());
						}
						if (monPay.getLastPaymentDate().compareTo(pr.getPaymentDate()) < 0) {
							monPay.setLastPaymentDate(pr.getPaymentDate());
						}
					}
					
						if(!pr.isRetroCalcFlg()){
							if(!priorMdCd.equals(EnumTypes.EnumPriorMedicaidCode.P0)){
								// if the expense is not of CVR prior Mcd converage
								monPay.setACARetroMonthlyExpense((monPay.getACARetroMonthlyExpense() + pr.getPaymentAmount()));
							}		
						}
						if(DateUtilities.compareInMonthsEqualTo(monPay.getFirstPaymentDate(), pr.getPaymentDate()).equals(EnumTypes.EnumYesNo.Y)){
							if(DateUtilities.compareDatesGreaterThanEqualTo(applicationDate, pr.getPaymentDate()).equals(EnumTypes.EnumYesNo.Y)) {
								// A payment on or before the application date replaces the month
								// total with that single payment's amount.
								monPay.setTotalMonthlyAmount(pr.getPaymentAmount());
							}
						}
				}
			}
			monthlyPaymentList.addAll(monthWisePaymentsMap.values());
		}

		expenseObj.setMonthlyPaymentList(monthlyPaymentList);
	}
	
	public static void createPaymentRecordForAnIncome(final Expense expenseObj) {
		Date workSheetEndDate = expenseObj.getWorkSheetEndDate();
		
		// Add one month to the end date of current work sheet
		Date nextMonthWorkSheetEndDate = DateUtilities.addMonthsToDate(workSheetEndDate, 1);
		
		// set the months of added date in the expenseObj
		String month = DateUtilities.getAlphaMonthOfTheDate(nextMonthWorkSheetEndDate);
		expenseObj.setOnGoingMonth(month);
		
		expenseObj.setOnGoingMonthStartDate(DateUtilities.getFirstDayOfMonth(nextMonthWorkSheetEndDate));
		expenseObj.setOngoingMonthRecord(true);
		expenseObj.setOngoingMonthAmount(expenseObj.getProspectedMonthlyIncome());
		expenseObj.setOnGoingABDExpenseAmount(expenseObj.getProspectedMonthlyABDExpense());
	}
	
	/**
	 * Utility method that logs a string value
	 * @param aString
	 */
	public static void logString(final String aString)
	{
		System.out.println(aString);
	}
	
	/**
	 * Utility method that logs a double value
	 * @param aDouble
	 */
	public static void logDouble(final double aDouble)
	{
		System.out.println(aDouble);
	}
	
	/**
	 * Utility method that logs a Date value
	 * @param aDate
	 */
	public static void logDate(final Date aDate)
	{
		System.out.println(aDate);
	}
	
	/**
	 * Utility method that logs a long value
	 * @param aLong
	 */
	public static void logLong(final long aLong)
	{
		System.out.println(aLong);
	}
	
	/**
	 * Utility method that logs an object
	 * @param obj
	 */
	public static void logObject(final Object obj)
	{
		System.out.println(obj);
	}

	public static int sizeMethod(final Set set1) {
		int i = 0;
		// A null set counts as size 0.
		if(null != set1){
			i = set1.size();
		}
		return i;
	}
}
