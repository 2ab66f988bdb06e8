package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvFmaBudgetGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of ED_INDV_FMA_BUDGET: the finders its callers select by name.
 */
public class EdIndvFmaBudgetDAO extends EdIndvFmaBudgetGenDAO
{
	public EdIndvFmaBudgetDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? AND INDV_ID = ? (values: caseNum, indvId).
	 */
	public EdIndvFmaBudgetCargo[] findByCaseNumIndivId(int maxRows, EdIndvFmaBudgetCargo cargo) throws GenericRunTimeException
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
