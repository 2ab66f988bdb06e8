/*
 * Finds AR_PRIORITY_SCREENING rows by application number alone, or by application number and
 * individual id. The values are read from the caller's cargo and passed to the generated DAO's
 * findWhere in placeholder order.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.ArPriorityScreeningCargo;
import gov.lanvotro.nextgen.common.dao.generated.ArPriorityScreeningGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of AR_PRIORITY_SCREENING: the finders its callers select by name.
 */
public class ArPriorityScreeningDAO extends ArPriorityScreeningGenDAO
{
	public ArPriorityScreeningDAO()
	{
		super();
	}

	/**
	 * Rows where APP_NUM = ? (values: appNum).
	 */
	public ArPriorityScreeningCargo[] findByAppNum(int maxRows, ArPriorityScreeningCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("APP_NUM = ?", cargo.getAppNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where APP_NUM = ? AND INDV_ID = ? (values: appNum, indvId).
	 */
	public ArPriorityScreeningCargo[] findByAppNumIndvId(int maxRows, ArPriorityScreeningCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Values bind in placeholder order: APP_NUM first, then INDV_ID.
			return findWhere("APP_NUM = ? AND INDV_ID = ?", cargo.getAppNum(), cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			// The checked exception is rethrown unchecked, keeping its message and cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
