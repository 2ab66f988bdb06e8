package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcEduExpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEduExpDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationExpenseCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEduExpBudgetCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;

import java.sql.Timestamp;

/**
 * Budgets the education expenses of an individual (DC_EDU_EXP_BUDGET): the included expense
 * amounts are spread evenly over the months of the expense period.
 */
public class DcEdExpensesBudgetBO extends AbstractBO
{
	private static final int OPEN_PERIOD_MONTHS = 12;
	private final INUtility inUtility = new INUtility();

	public DcEdExpensesBudgetBO()
	{
	}

	/**
	 * Replaces the budget of the education expense: the expense rows that are not void and not
	 * excluded (include switch N) are totalled and the total is divided by the months from the
	 * period's begin month to its end month (twelve when the period is open). With no such rows the
	 * budget is only removed.
	 */
	public void evaluateEdExpBudgeting(DcEducationExpenseCargo expenseCargo, DcEduExpDeductionsCargo[] expenses,
			long caseNum, String user, String typeCd) throws Exception
	{
		if (expenseCargo == null) {
			return;
		}
		DcEduExpBudgetCargo key = new DcEduExpBudgetCargo();
		key.setIndvId(expenseCargo.getIndvId());
		key.setEdExpenseSeqNum(expenseCargo.getEdExpenseSeqNum());
		DcEduExpBudgetCollection budgetColl = new DcEduExpBudgetCollection();
		DcEduExpBudgetCargo[] existing = (DcEduExpBudgetCargo[]) budgetColl.select("findByIndvIdEdExpSeq", new Object[] {key});
		if (existing != null) {
			for (DcEduExpBudgetCargo row : existing) {
				budgetColl.clear();
				budgetColl.setCargo(row);
				budgetColl.delete();
			}
		}
		double total = 0;
		boolean any = false;
		if (expenses != null) {
			for (DcEduExpDeductionsCargo expense : expenses) {
				if (expense == null || expense.getVoidSw() == 'Y' || "N".equalsIgnoreCase(expense.getIncludeSw())
						|| inUtility.isEmpty(expense.getExpenseAmt())) {
					continue;
				}
				total += Double.parseDouble(expense.getExpenseAmt().trim());
				any = true;
			}
		}
		if (!any) {
			log(7, "DcEdExpensesBudgetBO: no expense to budget for expense " + expenseCargo.getEdExpenseSeqNum());
			return;
		}
		Timestamp begin = inUtility.getFirstDayOfMonth(expenseCargo.getEffBeginDt() != null ? expenseCargo.getEffBeginDt()
				: INUtility.getTimestampNow());
		Timestamp end = expenseCargo.getEffEndDt();
		int months = end == null ? OPEN_PERIOD_MONTHS
				: (INUtility.getYYYY(end) - INUtility.getYYYY(begin)) * 12 + INUtility.getMM(end) - INUtility.getMM(begin) + 1;
		DcEduExpBudgetCargo budget = new DcEduExpBudgetCargo();
		budget.setIndvId(expenseCargo.getIndvId());
		budget.setEdExpenseSeqNum(expenseCargo.getEdExpenseSeqNum());
		budget.setBudgetBeginDt(begin);
		budget.setBudgetEndDt(end);
		budget.setBudgetedAmt(inUtility.roundDouble(total / Math.max(months, 1) * 100) / 100.0);
		budget.setCreateUserId(user);
		budget.setCreateDt(INUtility.getTimestampNow());
		budgetColl.clear();
		budgetColl.setCargo(budget);
		budgetColl.insert();
	}
}
