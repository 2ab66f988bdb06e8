package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.AgIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.AgIndvGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of AG_INDV: the finders its callers select by name.
 */
public class AgIndvDAO extends AgIndvGenDAO
{
	public AgIndvDAO()
	{
		super();
	}

	/**
	 * Rows of the individuals of the case: INDV_ID IN (SELECT INDV_ID FROM AG_CASE_INDIVIDUAL WHERE CASE_NUM = ?)
	 * (values: the case number, which the caller hands in as the cargo's indvId).
	 */
	public AgIndvCargo[] findByCaseNumber(int maxRows, AgIndvCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID IN (SELECT INDV_ID FROM AG_CASE_INDIVIDUAL WHERE CASE_NUM = ?) ORDER BY INDV_ID",
					cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
