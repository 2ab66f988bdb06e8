package gov.lanvotro.nextgen.common.util;
import com.ixbevia.ie.incomeaverage.codeValues.PaymentFrequency;
import com.ixbevia.ie.incomeaverage.vos.DateUtilities;
import com.ixbevia.ie.incomeaverage.vos.Income;
import com.ixbevia.ie.incomeaverage.vos.MonthlyPayment;
import com.ixbevia.ie.incomeaverage.vos.PaymentRecord;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentBudgetCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class IncomeAverageObjectTransformation {
	/**
	 * Returns a new collection holding the same cargo objects, so the amounts set here also change
	 * the caller's cargos. Only budget months in the same month as the final pay date get amounts;
	 * every other month passes through unchanged.
	 */
	private static DcEmploymentBudgetCollection endDatedEarnedIncome(
			DcEmploymentBudgetCollection budgetCollection, Income income,
			boolean isCCAP, boolean isLIHEAP,boolean isMA, boolean isSNAP, boolean isTNAF){
		DcEmploymentBudgetCollection dcEmpBudCol = new DcEmploymentBudgetCollection();

		DcEmploymentBudgetCargo[] newEmploymentBudgetCargos = budgetCollection.getResults();
		// These totals are declared outside the loop, so a second budget month in the final-pay
		// month would receive the running sum, not a fresh one.
		double finalAmountWithExcluded = 0;
		double finalAmountWithOutExcluded = 0;
		for (DcEmploymentBudgetCargo dcEmploymentBudgetCargo : newEmploymentBudgetCargos) {
			boolean flag = false;
			if (DateUtilities.compareInMonthsEqualTo(dcEmploymentBudgetCargo.getBudgetBeginDt(), income.getFinalPayDate())) {
				for (PaymentRecord pr : income.getIncomePaymentRecord()) {
					// Records with no amount, or flagged as missing an amount, are skipped, so
					// they add nothing to either total.
					if (null != pr.getPaymentAmount() && !pr.isMissingPayAmount() && DateUtilities.compareInMonthsEqualTo(pr.getPaymentDate(), dcEmploymentBudgetCargo.getBudgetBeginDt())) {
						finalAmountWithExcluded += pr.getPaymentAmount();
						if(pr.getExcludeFromAverageReason() != null){
							finalAmountWithOutExcluded += pr.getPaymentAmount();
						}
					}
				}
				flag = true;
			}
			if (flag) {
				if(isCCAP)
					dcEmploymentBudgetCargo.setCcapBudgetAmt(finalAmountWithOutExcluded);
				if(isLIHEAP)
					dcEmploymentBudgetCargo.setLiBudgetAmt(finalAmountWithExcluded);
				// MA fills both the ACA and the ABD budget with the same total.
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
	 * Budget months with no old month of the same begin month keep whatever CCAP amount they
	 * already had.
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
	 * Returns the hours of the monthly payment that falls in the reference month, or 0.0 when none
	 * matches. Quarterly, semi-annual and annual incomes use the latest payment start month. Other
	 * incomes use the worksheet end date.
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

				// A start date equal to or before the current latest is skipped, so the first of
				// several equal dates is kept.
				if (null != lastPaymentDate && monthlyPayment.getStartDate().compareTo(lastPaymentDate) <= 0)
					continue;
				lastPaymentDate = monthlyPayment.getStartDate();
			}
		} else {
			// Contractual incomes that are not quarterly, semi-annual or annual report no
			// previous-month hours.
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
				// When several payments share the reference month, the last one in list order sets
				// the hours.
				if(DateUtilities.compareInMonthsEqualTo(lastPaymentDate, monthlyPayment.getStartDate())){
					prevMonthHours=  monthlyPayment.getTotalHoursWorked();
				}
			}

		}

		return prevMonthHours;
	}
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
		return false;
	}
}
