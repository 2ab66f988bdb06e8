package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeSearchExtendCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoEmployeeSearchExtendGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of V_MO_EMPLOYEE_SEARCH_EXTEND: the finders its callers select by name.
 */
public class VMoEmployeeSearchExtendDAO extends VMoEmployeeSearchExtendGenDAO
{
	public VMoEmployeeSearchExtendDAO()
	{
		super();
	}

	/**
	 * Employees meeting the cargo's set values (names as case-insensitive prefixes, EMP_NUM, USER_ID, EMPLOYEE_TYPE_CD,
	 * JOB_TITLE_CD, EXP_LVL_CD, SECOND_PARTY_REVIEW_CD, T1_ACTIVE_STATUS_CD, OFFICE_NAME, T1_PRI_OFFICE_NUM, T1_UNIT_NUM,
	 * the office list in T1_PRI_OFFICE_NUM) and, when supervisor ids are given, SUP_EMP_ID IN them; the view has no
	 * program or language columns, so those lists narrow nothing.
	 */
	public VMoEmployeeSearchExtendCargo[] findBySearchCriteria(int maxRows, VMoEmployeeSearchExtendCargo cargo, long[] supIds) throws GenericRunTimeException
	{
		try
		{
			StringBuilder sql = new StringBuilder("1 = 1");
			List<Object> params = new ArrayList<Object>();
			String[][] prefixes = { { "FIRST_NAME", cargo.getFirstName() }, { "MID_NAME", cargo.getMidName() },
					{ "LAST_NAME", cargo.getLastName() }, { "PREFERRED_NAME", cargo.getPreferredName() } };
			for (String[] prefix : prefixes)
			{
				if (isSet(prefix[1]))
				{
					sql.append(" AND UPPER(").append(prefix[0]).append(") LIKE ?");
					params.add(prefix[1].trim().toUpperCase() + "%");
				}
			}
			String[][] texts = { { "EMP_NUM", cargo.getEmpNum() }, { "USER_ID", cargo.getUserId() },
					{ "EMPLOYEE_TYPE_CD", cargo.getEmployeeTypeCd() }, { "JOB_TITLE_CD", cargo.getJobTitleCd() },
					{ "EXP_LVL_CD", cargo.getExpLvlCd() }, { "SECOND_PARTY_REVIEW_CD", cargo.getSecondPartyReviewCd() },
					{ "T1_ACTIVE_STATUS_CD", cargo.getT1ActiveStatusCd() }, { "OFFICE_NAME", cargo.getOfficeName() } };
			for (String[] text : texts)
			{
				if (isSet(text[1]))
				{
					sql.append(" AND ").append(text[0]).append(" = ?");
					params.add(text[1].trim());
				}
			}
			if (cargo.getT1PriOfficeNum() != 0)
			{
				sql.append(" AND T1_PRI_OFFICE_NUM = ?");
				params.add(cargo.getT1PriOfficeNum());
			}
			if (cargo.getT1UnitNum() != 0)
			{
				sql.append(" AND T1_UNIT_NUM = ?");
				params.add(cargo.getT1UnitNum());
			}
			appendIn(sql, params, "T1_PRI_OFFICE_NUM", cargo.getVoffNum());
			if (supIds != null && supIds.length > 0)
			{
				List<Object> sups = new ArrayList<Object>();
				for (long supId : supIds)
				{
					sups.add(Long.valueOf(supId));
				}
				appendIn(sql, params, "SUP_EMP_ID", sups);
			}
			return findWhere(sql.append(" ORDER BY LAST_NAME, FIRST_NAME").toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
