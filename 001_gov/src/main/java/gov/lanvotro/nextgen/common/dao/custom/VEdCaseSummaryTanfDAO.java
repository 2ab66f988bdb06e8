/*
 * Finds case summary rows for one case number. It binds the cargo's T2 case number as the only
 * value for the inherited findWhere, and rethrows a checked lookup failure as a
 * GenericRunTimeException that keeps its message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VEdCaseSummaryTanfCargo;
import gov.lanvotro.nextgen.common.dao.generated.VEdCaseSummaryTanfGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_ED_CASE_SUMMARY_TANF: the finders its callers select by name.
 */
public class VEdCaseSummaryTanfDAO extends VEdCaseSummaryTanfGenDAO
{
	public VEdCaseSummaryTanfDAO()
	{
		super();
	}

	/**
	 * Rows where T2_CASE_NUM = ? (values: t2CaseNum).
	 */
	public VEdCaseSummaryTanfCargo[] findByCaseNum(int maxRows, VEdCaseSummaryTanfCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("T2_CASE_NUM = ?", cargo.getT2CaseNum());
		}
		catch (CheckedApplicationException e)
		{
			// Wrapping the failure means callers need not declare the checked exception, and they
			// can still reach the cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
