package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.InLisMippaCargo;
import gov.lanvotro.nextgen.common.dao.generated.InLisMippaGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of IN_LIS_MIPPA: the finders its callers select by name.
 */
public class InLisMippaDAO extends InLisMippaGenDAO
{
	public InLisMippaDAO()
	{
		super();
	}

	/**
	 * Rows where PROCESS_SW = ? (values: processSw).
	 */
	public InLisMippaCargo[] findByProcessSw(int maxRows, InLisMippaCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("PROCESS_SW = ?", cargo.getProcessSw());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
