package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.ArInterestListDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of AR_INTEREST_LIST_DETAILS: the finders its callers select by name.
 */
public class ArInterestListDetailsDAO extends ArInterestListDetailsGenDAO
{
	public ArInterestListDetailsDAO()
	{
		super();
	}

	/**
	 * All rows, by IL_ADMIN_ID and INDV_ID (the table has no VOID_SW column, so no row is voided).
	 */
	public ArInterestListDetailsCargo[] findByVoidSw(int maxRows) throws GenericRunTimeException
	{
		try
		{
			return getCargoArray(getSelectColumns() + " where 1=1 ORDER BY IL_ADMIN_ID, INDV_ID", new ArrayList<Object>(),
					ArInterestListDetailsCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID is one of the ids, by INDV_ID and IL_ADMIN_ID (values: indvIds).
	 */
	public ArInterestListDetailsCargo[] findByIndividualsInApplication(int maxRows, long[] indvIds) throws GenericRunTimeException
	{
		if (indvIds == null || indvIds.length == 0)
		{
			return new ArInterestListDetailsCargo[0];
		}
		try
		{
			List<Object> params = new ArrayList<Object>();
			StringBuilder in = new StringBuilder();
			for (long indvId : indvIds)
			{
				in.append(in.length() == 0 ? "?" : ", ?");
				params.add(Long.valueOf(indvId));
			}
			return getCargoArray(getSelectColumns() + " where INDV_ID IN (" + in + ") ORDER BY INDV_ID, IL_ADMIN_ID", params,
					ArInterestListDetailsCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows not released (STATUS_CD null or not 'RL') of the individuals and interest lists: INDV_ID = ? AND
	 * IL_ADMIN_ID = ? for each pair indvIds[i], adminIds[i]; when the admin ids are missing or do not pair up,
	 * INDV_ID among the individuals (and IL_ADMIN_ID among the admin ids given) (values: indvIds, adminIds).
	 */
	public ArInterestListDetailsCargo[] findByNotReleasedIndvAdminList(int maxRows, String[] indvIds, String[] adminIds)
			throws GenericRunTimeException
	{
		if (indvIds == null || indvIds.length == 0)
		{
			return new ArInterestListDetailsCargo[0];
		}
		try
		{
			List<Object> params = new ArrayList<Object>();
			StringBuilder condition = new StringBuilder();
			if (adminIds != null && adminIds.length == indvIds.length)
			{
				condition.append('(');
				for (int i = 0; i < indvIds.length; i++)
				{
					condition.append(i == 0 ? "" : " OR ").append("(INDV_ID = ? AND IL_ADMIN_ID = ?)");
					params.add(trimmed(indvIds[i]));
					params.add(trimmed(adminIds[i]));
				}
				condition.append(')');
			}
			else
			{
				condition.append("INDV_ID IN (").append(marks(indvIds, params)).append(')');
				if (adminIds != null && adminIds.length > 0)
				{
					condition.append(" AND IL_ADMIN_ID IN (").append(marks(adminIds, params)).append(')');
				}
			}
			condition.append(" AND (STATUS_CD IS NULL OR STATUS_CD <> 'RL')");
			return getCargoArray(getSelectColumns() + " where " + condition, params, ArInterestListDetailsCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Open rows of the individual: INDV_ID = ? and STATUS_CD neither released ('RL') nor removed ('RM'), the
	 * latest REQUEST_DT first (values: indvId).
	 */
	public ArInterestListDetailsCargo[] findOpenILByIndvId(int maxRows, ArInterestListDetailsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND (STATUS_CD IS NULL OR STATUS_CD NOT IN ('RL', 'RM')) ORDER BY REQUEST_DT DESC",
					Long.valueOf(cargo.getIndvId()));
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	private static String marks(String[] values, List<Object> params)
	{
		StringBuilder marks = new StringBuilder();
		for (String value : values)
		{
			marks.append(marks.length() == 0 ? "?" : ", ?");
			params.add(trimmed(value));
		}
		return marks.toString();
	}

	private static String trimmed(String value)
	{
		return value == null ? null : value.trim();
	}
}
