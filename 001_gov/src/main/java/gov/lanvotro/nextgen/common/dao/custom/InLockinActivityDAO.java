package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.InLockinActivityCargo;
import gov.lanvotro.nextgen.common.dao.generated.InLockinActivityGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of IN_LOCKIN_ACTIVITY: the finders its callers select by name.
 */
public class InLockinActivityDAO extends InLockinActivityGenDAO
{
	public InLockinActivityDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? AND EFF_END_DT IS NULL (values: indvId).
	 */
	public InLockinActivityCargo[] findByIndvIdCurrRec(int maxRows, InLockinActivityCargo cargo) throws GenericRunTimeException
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
