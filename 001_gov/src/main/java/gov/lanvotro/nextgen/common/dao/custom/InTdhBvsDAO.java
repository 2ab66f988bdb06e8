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
}
