package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.InLockinTrackCargo;
import gov.lanvotro.nextgen.common.dao.generated.InLockinTrackGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of IN_LOCKIN_TRACK: the finders its callers select by name.
 */
public class InLockinTrackDAO extends InLockinTrackGenDAO
{
	public InLockinTrackDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId), the latest EFF_BEGIN_DT first.
	 */
	public InLockinTrackCargo[] findByIndvidualIQ(int maxRows, InLockinTrackCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? ORDER BY EFF_BEGIN_DT DESC", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
