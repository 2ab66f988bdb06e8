package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.InLockinActivityCargo;
import gov.lanvotro.nextgen.common.dao.generated.InLockinActivityGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of IN_LOCKIN_ACTIVITY: the finders its callers select by name.
 */
public class InLockinActivityDAO extends InLockinActivityGenDAO
{
	public InLockinActivityDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? AND EFF_END_DT IS NULL (values: indvId).
	 */
	public InLockinActivityCargo[] findByIndvIdCurrRec(int maxRows, InLockinActivityCargo cargo) throws GenericRunTimeException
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

	/**
	 * Rows where INDV_ID = ? (values: indvId), the latest EFF_BEGIN_DT first.
	 */
	public InLockinActivityCargo[] findByLockInActivityIndvID(int maxRows, InLockinActivityCargo cargo) throws GenericRunTimeException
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

	/**
	 * Rows where INDV_ID = ? and PROV_ACTIVITY_TYPE = ? (values: indvId, provActivityType), the latest EFF_BEGIN_DT
	 * first.
	 */
	public InLockinActivityCargo[] findByIndividualIQ(int maxRows, InLockinActivityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND PROV_ACTIVITY_TYPE = ? ORDER BY EFF_BEGIN_DT DESC", cargo.getIndvId(), cargo.getProvActivityType());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
