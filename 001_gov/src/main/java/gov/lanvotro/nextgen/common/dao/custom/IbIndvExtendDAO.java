package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.IbIndvExtendCargo;
import gov.lanvotro.nextgen.common.dao.generated.IbIndvExtendGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of IB_INDV_EXTEND: the finders its callers select by name.
 */
public class IbIndvExtendDAO extends IbIndvExtendGenDAO
{
	public IbIndvExtendDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public IbIndvExtendCargo[] findByIndvIdIB(int maxRows, IbIndvExtendCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? ORDER BY CASE_NUM", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = ?, and CASE_NUM = ? when the cargo's caseNum is set (not 0) (values: indvId, caseNum).
	 */
	public IbIndvExtendCargo[] findByIndvIdCase(int maxRows, IbIndvExtendCargo cargo) throws GenericRunTimeException
	{
		try
		{
			if (cargo.getCaseNum() == 0)
			{
				return findWhere("INDV_ID = ? ORDER BY CASE_NUM", cargo.getIndvId());
			}
			return findWhere("INDV_ID = ? AND CASE_NUM = ?", cargo.getIndvId(), cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
