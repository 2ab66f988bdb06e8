/*
 * Provides two single-key lookups on the individual view, one by case number and one by EDG
 * number. Each reads just one cargo field and rethrows checked failures as runtime exceptions that
 * keep the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VCvMciEdgIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.VCvMciEdgIndvGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_CV_MCI_EDG_INDV: the finders its callers select by name.
 */
public class VCvMciEdgIndvDAO extends VCvMciEdgIndvGenDAO
{
	public VCvMciEdgIndvDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? (values: caseNum).
	 */
	public VCvMciEdgIndvCargo[] findByCaseNum(int maxRows, VCvMciEdgIndvCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Only caseNum is bound, so the rows can cover several EDGs within that case.
			return findWhere("CASE_NUM = ?", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where EDG_NUM = ? (values: edgNum).
	 */
	public VCvMciEdgIndvCargo[] findByEdgNum(int maxRows, VCvMciEdgIndvCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Only edgNum is bound; the case number in the cargo plays no part here.
			return findWhere("EDG_NUM = ?", cargo.getEdgNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
