package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VHeAppealProgramCargo;
import gov.lanvotro.nextgen.common.dao.generated.VHeAppealProgramGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_HE_APPEAL_PROGRAM: the finders its callers select by name.
 */
public class VHeAppealProgramDAO extends VHeAppealProgramGenDAO
{
	public VHeAppealProgramDAO()
	{
		super();
	}

	/**
	 * Rows where APPEAL_ID = ? (values: appealId).
	 */
	public VHeAppealProgramCargo[] findByAppealId(int maxRows, VHeAppealProgramCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("APPEAL_ID = ?", cargo.getAppealId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
