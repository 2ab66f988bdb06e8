package gov.lanvotro.nextgen.common.util;

import com.ixbevia.ie.incomeaverage.codeValues.AverageCalculationMethod;
import com.ixbevia.ie.incomeaverage.codeValues.ExcludeFromAverageReason;
import com.ixbevia.ie.incomeaverage.codeValues.IncomeType;
import com.ixbevia.ie.incomeaverage.codeValues.PaymentFrequency;
import com.ixbevia.ie.incomeaverage.codeValues.PaymentRecordType;
import com.ixbevia.ie.incomeaverage.vos.Case;
import com.ixbevia.ie.incomeaverage.vos.DateUtilities;
import com.ixbevia.ie.incomeaverage.vos.Income;
import com.ixbevia.ie.incomeaverage.vos.MonthlyPayment;
import com.ixbevia.ie.incomeaverage.vos.PaymentRecord;
import com.ixbevia.ie.incomeaverage.vos.Person;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class IncomeAverageObjectTransformation {
	/**
	 * Sets the CCAP monthly amount on each person's monthly payments in place and returns the same
	 * case. Every income must have a non-null pay frequency.
	 */
	public static Case calculateCCAPEarnedIncome(Case thisCase) throws Exception {
		int _PersonIndex;
		Person _PersonObj;
		Income incomeObj;
		MonthlyPayment monthlyPaymentQuat;

		ArrayList personList = thisCase.getPersonList();
		for (_PersonIndex = 0; _PersonIndex < personList.size(); _PersonIndex++) {
			// The carried amount restarts at zero for each person, so one person's income never
			// fills another's months.
			double _lastMonthIncome = 0.00;
			_PersonObj = (Person) personList.get(_PersonIndex);
			incomeObj = _PersonObj.getIncome();
			// The working records are rebuilt from the copy list on every run. If the copy is null
			// the working list becomes null, and both averaging branches are skipped.
			incomeObj.setIncomePaymentRecord(cloneIncomePaymentRecord(incomeObj.getCopyIncomePaymentRecord()));
			ArrayList<MonthlyPayment> monthlyPaymentList = incomeObj.getMonthlyPaymentList();
			// Contractual income reuses the TANF monthly amount for every month.
			if (incomeObj.isContractual()) {
				for (MonthlyPayment monthlyPaymentContract : monthlyPaymentList) {
					monthlyPaymentContract.setCCAPMonthlyAmount(monthlyPaymentContract.getTANFMonthlyAmount());
				}
			} else if ((incomeObj.getIncomePaymentRecord() != null)
					&& (incomeObj.getIncomePayFrequency().equals(PaymentFrequency.QU) || incomeObj
							.getIncomePayFrequency().equals(PaymentFrequency.SA) || incomeObj.getIncomePayFrequency()
							.equals(PaymentFrequency.AN))) {
				incomeObj.sortAllPaymentRecordsOnPaymentDate(true);
				incomeObj.sortAllMonthlyRecordsOnStartDate(true);
				// Spread each payment over the months it covers; months without a covering payment
				// carry the last amount seen on or after the CCAP application date.
				for (int monthlycnt1 = 0; monthlycnt1 < monthlyPaymentList.size(); monthlycnt1++) {
					monthlyPaymentQuat = (MonthlyPayment) monthlyPaymentList.get(monthlycnt1);
					for (PaymentRecord pr : incomeObj.getIncomePaymentRecord()) {
						if (((pr.getExcludeFromAverageReason() == null) || pr.getExcludeFromAverageReason().equals(
								ExcludeFromAverageReason.NULL)) && (pr.getPaymentAmount() != null)
								&& DateUtilities.compareInMonthsLessThanEqualTo(pr.getPaymentDate(),
										monthlyPaymentQuat.getStartDate())) {
							// A payment covers this month while the month lies within the
							// conversion factor of the payment date. Its amount is split evenly,
							// so 900 with a factor of 3 gives 300 a month.
							if (DateUtilities.monthsBetweenInclusiveBothMonth(pr.getPaymentDate(),
									monthlyPaymentQuat.getStartDate()) <= incomeObj.getConversionFactor()) {
								if (!pr.isMissingPayAmount()) {
									monthlyPaymentQuat.setCCAPMonthlyAmount(pr.getPaymentAmount()
											/ incomeObj.getConversionFactor());
								}
								// Only months on or after the CCAP application date update the
								// carried amount, so earlier months never feed later gaps.
								if (DateUtilities.compareInMonthsGreaterThanEqualTo(
										monthlyPaymentQuat.getStartDate(), incomeObj.getApplicationDtCCAP()))
								{
									_lastMonthIncome = monthlyPaymentQuat.getCCAPMonthlyAmount();
								}
								// Records are sorted by date, so the earliest payment that still
								// covers the month sets it and later records are not checked. A
								// record with a missing amount still ends the search, and the
								// month keeps its earlier CCAP amount.
								break;
							} else {
								// This is set for each record checked before the break, so a month
								// that no payment covers ends with the carried amount.
								monthlyPaymentQuat.setCCAPMonthlyAmount(_lastMonthIncome);
							}
						} else {
							monthlyPaymentQuat.setCCAPMonthlyAmount(_lastMonthIncome);
						}
					}
				}
			} else if ((incomeObj.getIncomePaymentRecord() != null)
					&& !incomeObj.getIncomePayFrequency().equals(PaymentFrequency.QT)
					&& ((incomeObj.getLumpsumSW() != 'Y') || !incomeObj.getIncomePayFrequency().equals(
							PaymentFrequency.NR)))
			{
				incomeObj.sortAllPaymentRecordsOnPaymentDate(true);
				incomeObj.sortAllMonthlyRecordsOnStartDate(true);
				double totalPayRecAmount = 0.0, avgAmount = 0.0;
				int totalPayRecCount = 0;
				for (PaymentRecord pr : incomeObj.getIncomePaymentRecord()) {
					System.out.println("#########pr.getExcludeFromAverageReason: "
							+ pr.getExcludeFromAverageReason() + " : " + pr.getPaymentDate() + " : "
							+ pr.getPaymentAmount());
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
				// With no qualifying records the total is 0, so the average is 0 and no division
				// by zero occurs.
				if (totalPayRecCount == 0)
					totalPayRecCount = 1;
				// The per-payment mean is scaled to a month. For example, payments of 400 and 600
				// with a factor of 2 give 500 * 2 = 1000.
				avgAmount = ((totalPayRecAmount / totalPayRecCount) * incomeObj.getConversionFactor());
				for (MonthlyPayment monthlyPayment : monthlyPaymentList) {
					// Months before the CCAP application date get 0; every later month gets the
					// same average.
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

	public static double prevMonthTotalIncomeCCAP(Income thisIncome) {
		Date lastPaymentDate = null;
		double prevMonthTotalIncome = 0.0;
		DecimalFormat decimalFormat = new DecimalFormat("######.##");
		decimalFormat.setMaximumFractionDigits(2);
		List<MonthlyPayment> monthlyPaymentList = thisIncome.getMonthlyPaymentList();
		// QU, SA and AN use the latest monthly start date. Other frequencies use the contract end
		// date or the worksheet end date.
		if (thisIncome.getIncomePayFrequency().equals(PaymentFrequency.QU)
				|| thisIncome.getIncomePayFrequency().equals(PaymentFrequency.SA)
				|| thisIncome.getIncomePayFrequency().equals(PaymentFrequency.AN)) {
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

		for (MonthlyPayment monthlyPayment : monthlyPaymentList) {
			if (DateUtilities.compareInMonthsEqualTo(lastPaymentDate, monthlyPayment.getStartDate())) {
				// TI income paid other than WK or BI counts as 0 for the previous month.
				if (thisIncome.getIncomeType() != null
						&& thisIncome.getIncomeType().equals(IncomeType.TI)
						&& !(thisIncome.getIncomePayFrequency().equals(PaymentFrequency.WK) || thisIncome
								.getIncomePayFrequency().equals(PaymentFrequency.BI))) {
					prevMonthTotalIncome = 0.0;
					return prevMonthTotalIncome;
				} else {
					// If several months match, the last one in the list wins.
					prevMonthTotalIncome = monthlyPayment.getCCAPMonthlyAmount();
				}
			}
		}
		return prevMonthTotalIncome;
	}

	/**
	 * Uses the same date choice as the CCAP version, but applies no TI rule.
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

		for (MonthlyPayment monthlyPayment : monthlyPaymentList) {
			if (DateUtilities.compareInMonthsEqualTo(lastPaymentDate, monthlyPayment.getStartDate())) {
				prevMonthTotalIncome = monthlyPayment.getLIHEAPMonthlyAmount();
			}
		}
		return prevMonthTotalIncome;
	}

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
	 * The null amount keeps this record out of both averaging branches, which skip null amounts.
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
	 * Null or unknown codes map to NULL.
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
	 * Unknown codes give null rather than NULL, and the CCAP averaging treats both the same.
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
	 * Null or unknown codes map to NULL.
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

}
