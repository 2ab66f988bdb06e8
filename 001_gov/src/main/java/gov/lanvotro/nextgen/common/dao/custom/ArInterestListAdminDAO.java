package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListAdminCargo;
import gov.lanvotro.nextgen.common.dao.generated.ArInterestListAdminGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of AR_INTEREST_LIST_ADMIN: the finders its callers select by name.
 */
public class ArInterestListAdminDAO extends ArInterestListAdminGenDAO
{
	public ArInterestListAdminDAO()
	{
		super();
	}

	/**
	 * All rows, by IL_ADMIN_ID (the table has no VOID_SW column, so no row is voided).
	 */
	public ArInterestListAdminCargo[] findByVoidSw(int maxRows, ArInterestListAdminCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return getCargoArray(getSelectColumns() + " where 1=1 ORDER BY IL_ADMIN_ID", new ArrayList<Object>(),
					ArInterestListAdminCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where TYPE_OF_ASSISTANCE_CD = ? and each coverage area column the cargo sets (CATCHMENT_AREA_CD,
	 * REGION_CD, COUNTY_CD, CITY, STATEWIDE_SW) = ?, by IL_ADMIN_ID (values: typeOfAssistanceCd and the set area).
	 */
	public ArInterestListAdminCargo[] findByToaCovArea(int maxRows, ArInterestListAdminCargo cargo) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String condition = toaCovAreaCondition(cargo, params);
			return getCargoArray(getSelectColumns() + " where " + condition + " ORDER BY IL_ADMIN_ID", params,
					ArInterestListAdminCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the cargo's type of assistance and coverage area (as findByToaCovArea), other than the cargo's own
	 * IL_ADMIN_ID, whose BEGIN_DT..END_DT (END_DT null: open) overlaps the cargo's beginDt..endDt (endDt null:
	 * open) (values: typeOfAssistanceCd, the set area, ilAdminId, endDt, beginDt).
	 */
	public ArInterestListAdminCargo[] findByOverlaps(int maxRows, ArInterestListAdminCargo cargo) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			StringBuilder condition = new StringBuilder(toaCovAreaCondition(cargo, params));
			condition.append(" AND IL_ADMIN_ID <> ?");
			params.add(Long.valueOf(cargo.getIlAdminId()));
			if (cargo.getEndDt() != null)
			{
				condition.append(" AND BEGIN_DT <= ?");
				params.add(cargo.getEndDt());
			}
			if (cargo.getBeginDt() != null)
			{
				condition.append(" AND (END_DT IS NULL OR END_DT >= ?)");
				params.add(cargo.getBeginDt());
			}
			return getCargoArray(getSelectColumns() + " where " + condition + " ORDER BY IL_ADMIN_ID", params,
					ArInterestListAdminCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where each search value the cargo sets (TYPE_OF_ASSISTANCE_CD, CATCHMENT_AREA_CD, REGION_CD, COUNTY_CD,
	 * CITY, ZIP5, STATEWIDE_SW) equals its column, by IL_ADMIN_ID; all rows when none is set.
	 */
	public ArInterestListAdminCargo[] findBySearchCriteria(int maxRows, ArInterestListAdminCargo cargo) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			StringBuilder condition = new StringBuilder("1=1");
			addEquals(condition, params, "TYPE_OF_ASSISTANCE_CD", cargo.getTypeOfAssistanceCd());
			addEquals(condition, params, "CATCHMENT_AREA_CD", cargo.getCatchmentAreaCd());
			addEquals(condition, params, "REGION_CD", cargo.getRegionCd());
			addEquals(condition, params, "COUNTY_CD", cargo.getCountyCd());
			addEquals(condition, params, "CITY", cargo.getCity());
			addEquals(condition, params, "ZIP5", cargo.getZIP5());
			if (cargo.getStatewideSw() != '\0' && cargo.getStatewideSw() != ' ')
			{
				addEquals(condition, params, "STATEWIDE_SW", String.valueOf(cargo.getStatewideSw()));
			}
			return getCargoArray(getSelectColumns() + " where " + condition + " ORDER BY IL_ADMIN_ID", params,
					ArInterestListAdminCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where IL_ADMIN_ID is one of the ids, by IL_ADMIN_ID (values: adminIds).
	 */
	public ArInterestListAdminCargo[] findByInterestListCreated(int maxRows, long[] adminIds) throws GenericRunTimeException
	{
		if (adminIds == null || adminIds.length == 0)
		{
			return new ArInterestListAdminCargo[0];
		}
		try
		{
			List<Object> params = new ArrayList<Object>();
			StringBuilder in = new StringBuilder();
			for (long adminId : adminIds)
			{
				in.append(in.length() == 0 ? "?" : ", ?");
				params.add(Long.valueOf(adminId));
			}
			return getCargoArray(getSelectColumns() + " where IL_ADMIN_ID IN (" + in + ") ORDER BY IL_ADMIN_ID", params,
					ArInterestListAdminCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * TYPE_OF_ASSISTANCE_CD = ? and, for each coverage area column the cargo sets, column = ?.
	 */
	private static String toaCovAreaCondition(ArInterestListAdminCargo cargo, List<Object> params)
	{
		StringBuilder condition = new StringBuilder("TYPE_OF_ASSISTANCE_CD = ?");
		params.add(cargo.getTypeOfAssistanceCd());
		addEquals(condition, params, "CATCHMENT_AREA_CD", cargo.getCatchmentAreaCd());
		addEquals(condition, params, "REGION_CD", cargo.getRegionCd());
		addEquals(condition, params, "COUNTY_CD", cargo.getCountyCd());
		addEquals(condition, params, "CITY", cargo.getCity());
		if (cargo.getStatewideSw() != '\0' && cargo.getStatewideSw() != ' ')
		{
			addEquals(condition, params, "STATEWIDE_SW", String.valueOf(cargo.getStatewideSw()));
		}
		return condition.toString();
	}

	private static void addEquals(StringBuilder condition, List<Object> params, String column, String value)
	{
		if (value != null && value.trim().length() > 0)
		{
			condition.append(" AND ").append(column).append(" = ?");
			params.add(value);
		}
	}
}
