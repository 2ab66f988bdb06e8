package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcChoicesGoodcauseCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcChoicesGoodcauseGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of DC_CHOICES_GOODCAUSE: the finders its callers select by name.
 */
public class DcChoicesGoodcauseDAO extends DcChoicesGoodcauseGenDAO
{
	public DcChoicesGoodcauseDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public DcChoicesGoodcauseCargo[] findByIndvId(int maxRows, DcChoicesGoodcauseCargo cargo) throws GenericRunTimeException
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
