package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VMoWorkAssignSearchCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoWorkAssignSearchGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of V_MO_WORK_ASSIGN_SEARCH: the finders its callers select by name.
 */
public class VMoWorkAssignSearchDAO extends VMoWorkAssignSearchGenDAO
{
	public VMoWorkAssignSearchDAO()
	{
		super();
	}

	/**
	 * The cargo's set values: ASSIGNMENT_LEVEL_CD, ASSIGNMENT_REGION_CD, ASSIGNMENT_OFFICE_NUM, ASSIGNMENT_UNIT_NUM,
	 * BUS_FUNC_CD, RESPONSIBLE_ENTITY_TYPE_CD, RESPONSIBLE_EMP_ID, RESPONSIBLE_OFFICE_NUM, RESPONSIBLE_UNIT_NUM.
	 */
	private static void appendSetValues(StringBuilder sql, List<Object> params, VMoWorkAssignSearchCargo cargo)
	{
		String[][] texts = { { "ASSIGNMENT_LEVEL_CD", cargo.getAssignmentLevelCd() }, { "ASSIGNMENT_REGION_CD", cargo.getAssignmentRegionCd() },
				{ "BUS_FUNC_CD", cargo.getBusFuncCd() }, { "RESPONSIBLE_ENTITY_TYPE_CD", cargo.getResponsibleEntityTypeCd() } };
		for (String[] text : texts)
		{
			if (isSet(text[1]))
			{
				sql.append(" AND ").append(text[0]).append(" = ?");
				params.add(text[1].trim());
			}
		}
		Object[][] numbers = { { "ASSIGNMENT_OFFICE_NUM", cargo.getAssignmentOfficeNum() }, { "ASSIGNMENT_UNIT_NUM", cargo.getAssignmentUnitNum() },
				{ "RESPONSIBLE_EMP_ID", cargo.getResponsibleEmpId() }, { "RESPONSIBLE_OFFICE_NUM", cargo.getResponsibleOfficeNum() },
				{ "RESPONSIBLE_UNIT_NUM", cargo.getResponsibleUnitNum() } };
		for (Object[] number : numbers)
		{
			if (number[1] != null && ((Number) number[1]).longValue() != 0)
			{
				sql.append(" AND ").append(number[0]).append(" = ?");
				params.add(number[1]);
			}
		}
	}

	/**
	 * Assignments overlapping the cargo's period: ASSIGN_BEGIN_DT on or before its end, ASSIGN_END_DT null or on or
	 * after its begin (each only when set).
	 */
	private static void appendPeriod(StringBuilder sql, List<Object> params, VMoWorkAssignSearchCargo cargo)
	{
		if (cargo.getAssignEndDt() != null)
		{
			sql.append(" AND TRUNC(ASSIGN_BEGIN_DT) <= TRUNC(?)");
			params.add(cargo.getAssignEndDt());
		}
		if (cargo.getAssignBeginDt() != null)
		{
			sql.append(" AND (ASSIGN_END_DT IS NULL OR TRUNC(ASSIGN_END_DT) >= TRUNC(?))");
			params.add(cargo.getAssignBeginDt());
		}
	}

	private VMoWorkAssignSearchCargo[] findSetValues(VMoWorkAssignSearchCargo cargo, boolean period) throws CheckedApplicationException
	{
		StringBuilder sql = new StringBuilder("1 = 1");
		List<Object> params = new ArrayList<Object>();
		appendSetValues(sql, params, cargo);
		if (period)
		{
			appendPeriod(sql, params, cargo);
		}
		return findWhere(sql.append(" ORDER BY ASSIGN_BEGIN_DT, T1_WORK_ASSIGNMENT_ID").toString(), params.toArray());
	}

	/**
	 * Assignments meeting the cargo's set values (level, region, office, unit, business function, responsible entity)
	 * that overlap its period (ASSIGN_BEGIN_DT to ASSIGN_END_DT).
	 */
	public VMoWorkAssignSearchCargo[] findDuplicateAssignments(int maxRows, VMoWorkAssignSearchCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findSetValues(cargo, true);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findDuplicateAssignments (the same rule).
	 */
	public VMoWorkAssignSearchCargo[] findBySearchCriteria(int maxRows, VMoWorkAssignSearchCargo cargo) throws GenericRunTimeException
	{
		return findDuplicateAssignments(maxRows, cargo);
	}

	/**
	 * The rows of findDuplicateAssignments (the same rule).
	 */
	public VMoWorkAssignSearchCargo[] findAssignmentsByLevel(int maxRows, VMoWorkAssignSearchCargo cargo) throws GenericRunTimeException
	{
		return findDuplicateAssignments(maxRows, cargo);
	}

	/**
	 * The rows of findDuplicateAssignments (the same rule).
	 */
	public VMoWorkAssignSearchCargo[] findAssignmentsByCriteria(int maxRows, VMoWorkAssignSearchCargo cargo) throws GenericRunTimeException
	{
		return findDuplicateAssignments(maxRows, cargo);
	}

	/**
	 * Assignments meeting the cargo's set values (level and region, office or unit) that begin after today.
	 */
	public VMoWorkAssignSearchCargo[] findFutureAssignments(int maxRows, VMoWorkAssignSearchCargo cargo) throws GenericRunTimeException
	{
		try
		{
			StringBuilder sql = new StringBuilder("TRUNC(ASSIGN_BEGIN_DT) > TRUNC(SYSDATE)");
			List<Object> params = new ArrayList<Object>();
			appendSetValues(sql, params, cargo);
			return findWhere(sql.append(" ORDER BY ASSIGN_BEGIN_DT, T1_WORK_ASSIGNMENT_ID").toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
