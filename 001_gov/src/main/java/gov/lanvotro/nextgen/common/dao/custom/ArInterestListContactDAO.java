package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListContactCargo;
import gov.lanvotro.nextgen.common.dao.generated.ArInterestListContactGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of AR_INTEREST_LIST_CONTACT: the finders its callers select by name.
 */
public class ArInterestListContactDAO extends ArInterestListContactGenDAO
{
	public ArInterestListContactDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public ArInterestListContactCargo[] findByIndvId(int maxRows, ArInterestListContactCargo cargo) throws GenericRunTimeException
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
