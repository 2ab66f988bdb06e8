package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.InManagedCareCargo;
import gov.lanvotro.nextgen.common.dao.generated.InManagedCareGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.ArrayList;
import java.util.List;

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

	/**
	 * Rows not void where INDV_ID = ?, and BEGIN_DT = ? and MC_PROG_CODE = ? where the cargo sets them (values: indvId,
	 * beginDt, mcProgCode), the latest BEGIN_DT first.
	 */
	public InManagedCareCargo[] findBySelectedIndividualIQ(int maxRows, InManagedCareCargo cargo) throws GenericRunTimeException
	{
		try
		{
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND NVL(VOID_SW, 'N') = 'N'");
			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getIndvId());
			if (cargo.getBeginDt() != null)
			{
				condition.append(" AND BEGIN_DT = ?");
				params.add(cargo.getBeginDt());
			}
			if (cargo.getMcProgCode() != '\0')
			{
				condition.append(" AND MC_PROG_CODE = ?");
				params.add(String.valueOf(cargo.getMcProgCode()));
			}
			condition.append(" ORDER BY BEGIN_DT DESC");
			return findWhere(condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows not void of the cargo's individual and program (INDV_ID = ?, MC_PROG_CODE = ?) whose range meets the cargo's
	 * BEGIN_DT .. END_DT (BEGIN_DT <= its end date when it has one, END_DT >= its begin date or open), other than the
	 * cargo's own row (HISTORY_SEQ <> its historySeq when set), by BEGIN_DT.
	 */
	public InManagedCareCargo[] findByOverlappingRecord(int maxRows, InManagedCareCargo cargo) throws GenericRunTimeException
	{
		try
		{
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND MC_PROG_CODE = ? AND NVL(VOID_SW, 'N') = 'N'");
			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getIndvId());
			params.add(String.valueOf(cargo.getMcProgCode()));
			if (cargo.getEndDt() != null)
			{
				condition.append(" AND BEGIN_DT <= ?");
				params.add(cargo.getEndDt());
			}
			condition.append(" AND (END_DT >= ? OR END_DT IS NULL)");
			params.add(cargo.getBeginDt());
			if (cargo.getHistorySeq() != 0)
			{
				condition.append(" AND HISTORY_SEQ <> ?");
				params.add(Long.valueOf(cargo.getHistorySeq()));
			}
			condition.append(" ORDER BY BEGIN_DT");
			return findWhere(condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
