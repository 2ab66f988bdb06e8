package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvToaShortlistGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of ED_INDV_TOA_SHORTLIST: the finders its callers select by name.
 */
public class EdIndvToaShortlistDAO extends EdIndvToaShortlistGenDAO
{
	public EdIndvToaShortlistDAO()
	{
		super();
	}

	/**
	 * Rows where APP_DUE_DT = ? (values: appDueDt).
	 */
	public EdIndvToaShortlistCargo[] findByAppDueDate(int maxRows, EdIndvToaShortlistCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("APP_DUE_DT = ?", cargo.getAppDueDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
