package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.InManagedCareCargo;
import gov.lanvotro.nextgen.common.dao.generated.InManagedCareGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of IN_MANAGED_CARE: the finders its callers select by name.
 */
public class InManagedCareDAO extends InManagedCareGenDAO
{
	public InManagedCareDAO()
	{
		super();
	}

	/**
	 * Rows not void where INDV_ID = ? (values: indvId), the latest BEGIN_DT first.
	 */
	public InManagedCareCargo[] findBySelectedIndividual(int maxRows, InManagedCareCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND NVL(VOID_SW, 'N') = 'N' ORDER BY BEGIN_DT DESC", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows not void where INDV_ID = ? and MC_PROG_CODE = ? (values: indvId, mcProgCode), by BEGIN_DT; null when there
	 * is none, as the merge tests.
	 */
	public InManagedCareCargo[] findByIndvIdAll(int maxRows, InManagedCareCargo cargo) throws GenericRunTimeException
	{
		try
		{
			InManagedCareCargo[] rows = findWhere("INDV_ID = ? AND MC_PROG_CODE = ? AND NVL(VOID_SW, 'N') = 'N' ORDER BY BEGIN_DT",
					cargo.getIndvId(), String.valueOf(cargo.getMcProgCode()));
			return rows.length == 0 ? null : rows;
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows not void where INDV_ID = ? (values: indvId), by MC_PROG_CODE and BEGIN_DT.
	 */
	public InManagedCareCargo[] findByIndvIdForSeparate(int maxRows, InManagedCareCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND NVL(VOID_SW, 'N') = 'N' ORDER BY MC_PROG_CODE, BEGIN_DT", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
