package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMbsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvMbsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of DC_INDV_MBS: the finders its callers select by name.
 */
public class DcIndvMbsDAO extends DcIndvMbsGenDAO
{
	public DcIndvMbsDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public DcIndvMbsCargo[] findByIndvId(int maxRows, DcIndvMbsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ?", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
