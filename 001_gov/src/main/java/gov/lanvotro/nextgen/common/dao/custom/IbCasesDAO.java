package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.IbCasesCargo;
import gov.lanvotro.nextgen.common.dao.generated.IbCasesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;

/**
 * DAO of IB_CASES: the finders its callers select by name.
 */
public class IbCasesDAO extends IbCasesGenDAO
{
	public IbCasesDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? (values: caseNum).
	 */
	public IbCasesCargo[] findByCaseNum(int maxRows, IbCasesCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ?", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * A new case number: one row whose CASE_NUM is NVL(MAX(CASE_NUM), 0) + 1 over IB_CASES.
	 */
	public IbCasesCargo[] findGenIbCaseNumFromDual(int maxRows) throws GenericRunTimeException
	{
		try
		{
			return getCargoArray("SELECT NVL(MAX(CASE_NUM), 0) + 1 AS CASE_NUM FROM IB_CASES", new ArrayList<Object>(), IbCasesCargo.class, 1);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
