package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvCdcBudgetGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of ED_INDV_CDC_BUDGET: the finders its callers select by name.
 */
public class EdIndvCdcBudgetDAO extends EdIndvCdcBudgetGenDAO
{
	public EdIndvCdcBudgetDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? AND INDV_ID = ? (values: caseNum, indvId).
	 */
	public EdIndvCdcBudgetCargo[] findByCaseNumIndivId(int maxRows, EdIndvCdcBudgetCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND INDV_ID = ?", cargo.getCaseNum(), cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
