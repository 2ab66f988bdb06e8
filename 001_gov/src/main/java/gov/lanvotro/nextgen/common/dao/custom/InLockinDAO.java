package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.InLockinCargo;
import gov.lanvotro.nextgen.common.dao.generated.InLockinGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of IN_LOCKIN: the finders its callers select by name.
 */
public class InLockinDAO extends InLockinGenDAO
{
	public InLockinDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? AND EFF_END_DT IS NULL (values: indvId).
	 */
	public InLockinCargo[] findByIndvIdCurrRec(int maxRows, InLockinCargo cargo) throws GenericRunTimeException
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
