package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.InTdhBvsCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTdhBvsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of IN_TDH_BVS: the finders its callers select by name.
 */
public class InTdhBvsDAO extends InTdhBvsGenDAO
{
	public InTdhBvsDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? AND EFF_END_DT IS NULL (values: indvId).
	 */
	public InTdhBvsCargo[] findByIndvIdCurRow(int maxRows, InTdhBvsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND EFF_END_DT IS NULL", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the individual: INDV_ID = ? (values: indvId; the table has no case number column), the current row
	 * (EFF_END_DT empty) first, then the latest EFF_BEGIN_DT.
	 */
	public InTdhBvsCargo[] findByCaseNumber(int maxRows, InTdhBvsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? ORDER BY CASE WHEN EFF_END_DT IS NULL THEN 0 ELSE 1 END, EFF_BEGIN_DT DESC", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
