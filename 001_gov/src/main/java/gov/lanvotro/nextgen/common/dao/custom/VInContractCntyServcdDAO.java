package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VInContractCntyServcdCargo;
import gov.lanvotro.nextgen.common.dao.generated.VInContractCntyServcdGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of V_IN_CONTRACT_CNTY_SERVCD: the finders its callers select by name.
 */
public class VInContractCntyServcdDAO extends VInContractCntyServcdGenDAO
{
	public VInContractCntyServcdDAO()
	{
		super();
	}

	/**
	 * " AND column = ?" for one code, or " AND column IN (?, ...)" for a comma list of codes (quotes dropped), as the
	 * callers pass service and service group codes.
	 */
	private static void appendCodes(StringBuilder sql, List<Object> params, String column, String codes)
	{
		List<String> list = new ArrayList<String>();
		for (String code : codes.split(","))
		{
			String plain = code.replace("'", "").trim();
			if (plain.length() > 0)
			{
				list.add(plain);
			}
		}
		if (list.isEmpty())
		{
			return;
		}
		sql.append(" AND ").append(column).append(list.size() == 1 ? " = ?" : " IN (");
		for (int i = 0; i < list.size(); i++)
		{
			if (list.size() > 1)
			{
				sql.append(i == 0 ? "?" : ", ?");
			}
			params.add(list.get(i));
		}
		if (list.size() > 1)
		{
			sql.append(')');
		}
	}

	/**
	 * Service and county periods covering the dates: begin on or before the begin date, end null or on or after the end
	 * date (each only when given).
	 */
	private static void appendPeriod(StringBuilder sql, List<Object> params, Object beginDate, Object endDate)
	{
		if (beginDate != null)
		{
			sql.append(" AND TRUNC(NESRV_BEG_DT) <= TRUNC(?) AND TRUNC(NECNY_BEG_DT) <= TRUNC(?)");
			params.add(beginDate);
			params.add(beginDate);
		}
		if (endDate != null)
		{
			sql.append(" AND (NESRV_END_DT IS NULL OR TRUNC(NESRV_END_DT) >= TRUNC(?)) AND (NECNY_END_DT IS NULL OR TRUNC(NECNY_END_DT) >= TRUNC(?))");
			params.add(endDate);
			params.add(endDate);
		}
	}

	/**
	 * Rows meeting the cargo's set values: NECNY_COUNTY, NECNY_CONTRACT_NUM, NECON_CONTRACT_NUM, NESRV_SERVICE_CD and
	 * NEAGN_SERVICE_GROUP_CD (one code or a comma list), with service and county periods covering the begin and end
	 * dates.
	 */
	public VInContractCntyServcdCargo[] findBySearchCriteria(int maxRows, VInContractCntyServcdCargo cargo) throws GenericRunTimeException
	{
		try
		{
			StringBuilder sql = new StringBuilder("1 = 1");
			List<Object> params = new ArrayList<Object>();
			if (isSet(cargo.getNecnyCounty()))
			{
				sql.append(" AND NECNY_COUNTY = ?");
				params.add(cargo.getNecnyCounty().trim());
			}
			if (cargo.getNecnyContractNum() != 0)
			{
				sql.append(" AND NECNY_CONTRACT_NUM = ?");
				params.add(cargo.getNecnyContractNum());
			}
			if (cargo.getNeconContractNum() != 0)
			{
				sql.append(" AND NECON_CONTRACT_NUM = ?");
				params.add(cargo.getNeconContractNum());
			}
			if (isSet(cargo.getNesrvServiceCd()))
			{
				appendCodes(sql, params, "NESRV_SERVICE_CD", cargo.getNesrvServiceCd());
			}
			if (isSet(cargo.getNeagnServiceGroupCd()))
			{
				appendCodes(sql, params, "NEAGN_SERVICE_GROUP_CD", cargo.getNeagnServiceGroupCd());
			}
			appendPeriod(sql, params, cargo.getNesrvBegDt() != null ? cargo.getNesrvBegDt() : cargo.getNecnyBegDt(),
					cargo.getNesrvEndDt() != null ? cargo.getNesrvEndDt() : cargo.getNecnyEndDt());
			return findWhere(sql.append(" ORDER BY NECON_DBA_NAME, NECON_CONTRACT_NUM").toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where NECNY_COUNTY = ? and NESRV_SERVICE_CD = ? with service and county periods covering the dates (values:
	 * county, service code, begin date, end date; the list's elements in that order).
	 */
	public VInContractCntyServcdCargo[] findByServiceAndCounty(int maxRows, List<?> values) throws GenericRunTimeException
	{
		try
		{
			StringBuilder sql = new StringBuilder("NECNY_COUNTY = ? AND NESRV_SERVICE_CD = ?");
			List<Object> params = new ArrayList<Object>();
			params.add(values.get(0));
			params.add(values.get(1));
			appendPeriod(sql, params, values.size() > 2 ? values.get(2) : null, values.size() > 3 ? values.get(3) : null);
			return findWhere(sql.append(" ORDER BY NECON_DBA_NAME, NECON_CONTRACT_NUM").toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where NECNY_COUNTY = ?, NECNY_CONTRACT_NUM = ?, NECON_CONTRACT_NUM = ? and NESRV_SERVICE_CD = ? (values:
	 * necnyCounty, necnyContractNum, neconContractNum, nesrvServiceCd).
	 */
	public VInContractCntyServcdCargo[] findByProviderAndService(int maxRows, VInContractCntyServcdCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("NECNY_COUNTY = ? AND NECNY_CONTRACT_NUM = ? AND NECON_CONTRACT_NUM = ? AND NESRV_SERVICE_CD = ?",
					cargo.getNecnyCounty(), cargo.getNecnyContractNum(), cargo.getNeconContractNum(), cargo.getNesrvServiceCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
