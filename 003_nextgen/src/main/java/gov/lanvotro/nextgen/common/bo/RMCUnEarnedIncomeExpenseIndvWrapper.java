/*
 * Groups one individual's id with an array of that individual's unearned income expense entries,
 * each an RMCUnEarnedIncomeExpensesWrapper, on top of RMBaseVO.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.RMBaseVO;
import gov.lanvotro.nextgen.framework.util.FWUtils;

public class RMCUnEarnedIncomeExpenseIndvWrapper extends RMBaseVO {
    String indvId;

    RMCUnEarnedIncomeExpensesWrapper[] unEarnedIncomeExpenses;

    public String getIndvId() {
        return indvId;
    }

    public void setIndvId(String indvId) {
        this.indvId = indvId;
    }

    public RMCUnEarnedIncomeExpensesWrapper[] getUnEarnedIncomeExpenses() {
        return unEarnedIncomeExpenses;
    }

    public void setUnEarnedIncomeExpenses(RMCUnEarnedIncomeExpensesWrapper[] unEarnedIncomeExpenses) {
        // Stores whatever FWUtils.arrayCopy returns for the given array, while the getter hands
        // back the stored field as it is.
        this.unEarnedIncomeExpenses = FWUtils.arrayCopy(unEarnedIncomeExpenses);
    }

}
