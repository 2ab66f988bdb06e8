package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.MoWorkAssignmentsCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoWorkAssignmentsAGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

public class MoWorkAssignmentsDAO extends MoWorkAssignmentsAGenDAO {

	/** The columns of MO_WORK_ASSIGNMENTS and of its history table MO_WORK_ASSIGNMENTS_A. */
	private static final String COLUMNS = "RESPONSIBLE_EMP_ID, ASSIGN_BEGIN_DT, ASSIGN_END_DT, ASSIGNMENT_LEVEL_CD,"
			+ " ASSIGNMENT_OFFICE_NUM, ASSIGNMENT_REGION_CD, ASSIGNMENT_UNIT_NUM, RESPONSIBLE_ENTITY_TYPE_CD,"
			+ " RESPONSIBLE_OFFICE_NUM, RESPONSIBLE_UNIT_NUM, VOID_SW, WORK_ASSIGNMENT_ID, CREATE_USER_ID, CREATE_DT,"
			+ " UPDATE_USER_ID, UPDATE_DT, UNIQUE_TRANS_ID, HISTORY_SEQ";

	/** The assignments in MO_WORK_ASSIGNMENTS that are not voided (VOID_SW 'Y' marks a removed one). */
	private static final String CURRENT = "SELECT " + COLUMNS + " FROM MO_WORK_ASSIGNMENTS WHERE NVL(VOID_SW, 'N') <> 'Y'";

	/**
	 * Assignments not voided of the cargo's level (ASSIGNMENT_LEVEL_CD = ?) and that level's region, office or unit,
	 * whose ASSIGN_BEGIN_DT .. ASSIGN_END_DT (null end: open) overlaps the cargo's assignBeginDt .. assignEndDt (a
	 * null bound: open) (values: assignmentLevelCd, assignmentRegionCd, assignmentOfficeNum, assignmentUnitNum,
	 * assignEndDt, assignBeginDt).
	 */
	public MoWorkAssignmentsCargo[] findAssignmentsByCriteria(int maxRows, MoWorkAssignmentsCargo cargo) throws GenericRunTimeException
	{
		List<Object> params = new ArrayList<Object>();
		StringBuilder sql = new StringBuilder(CURRENT).append(levelCondition(cargo, params));
		if (cargo.getAssignEndDt() != null)
		{
			sql.append(" AND ASSIGN_BEGIN_DT <= ?");
			params.add(cargo.getAssignEndDt());
		}
		if (cargo.getAssignBeginDt() != null)
		{
			sql.append(" AND (ASSIGN_END_DT IS NULL OR ASSIGN_END_DT >= ?)");
			params.add(cargo.getAssignBeginDt());
		}
		return select(sql.append(" ORDER BY WORK_ASSIGNMENT_ID").toString(), params, maxRows);
	}

	/**
	 * Assignments not voided of the cargo's level (ASSIGNMENT_LEVEL_CD = ?) and that level's region, office or unit
	 * (values: assignmentLevelCd, assignmentRegionCd, assignmentOfficeNum, assignmentUnitNum).
	 */
	public MoWorkAssignmentsCargo[] findAssignments(int maxRows, MoWorkAssignmentsCargo cargo) throws GenericRunTimeException
	{
		List<Object> params = new ArrayList<Object>();
		String sql = CURRENT + levelCondition(cargo, params) + " ORDER BY WORK_ASSIGNMENT_ID";
		return select(sql, params, maxRows);
	}

	/**
	 * Unit level assignments (ASSIGNMENT_LEVEL_CD = 'UN') not voided whose ASSIGNMENT_UNIT_NUM is one of the units
	 * (values: unitNums).
	 */
	public MoWorkAssignmentsCargo[] findAssignmentsByUnits(int maxRows, List<?> unitNums) throws GenericRunTimeException
	{
		if (unitNums == null || unitNums.isEmpty())
		{
			return new MoWorkAssignmentsCargo[0];
		}
		List<Object> params = new ArrayList<Object>();
		StringBuilder in = new StringBuilder();
		for (Object unitNum : unitNums)
		{
			in.append(in.length() == 0 ? "?" : ", ?");
			params.add(unitNum);
		}
		return select(CURRENT + " AND ASSIGNMENT_LEVEL_CD = 'UN' AND ASSIGNMENT_UNIT_NUM IN (" + in + ") ORDER BY WORK_ASSIGNMENT_ID",
				params, maxRows);
	}

	/**
	 * The rows of the work assignment (WORK_ASSIGNMENT_ID = ?): its row in MO_WORK_ASSIGNMENTS first, then its
	 * history rows in MO_WORK_ASSIGNMENTS_A, the latest HISTORY_SEQ first (values: workAssignmentId).
	 */
	public MoWorkAssignmentsCargo[] findHistoryByWorkAssignId(int maxRows, MoWorkAssignmentsCargo cargo) throws GenericRunTimeException
	{
		List<Object> params = new ArrayList<Object>();
		params.add(Long.valueOf(cargo.getWorkAssignmentId()));
		params.add(Long.valueOf(cargo.getWorkAssignmentId()));
		String sql = "SELECT " + COLUMNS + " FROM (SELECT " + COLUMNS + ", 0 AS HIST_ORDER FROM MO_WORK_ASSIGNMENTS WHERE WORK_ASSIGNMENT_ID = ?"
				+ " UNION ALL SELECT " + COLUMNS + ", 1 AS HIST_ORDER FROM MO_WORK_ASSIGNMENTS_A WHERE WORK_ASSIGNMENT_ID = ?) H"
				+ " ORDER BY HIST_ORDER, HISTORY_SEQ DESC";
		return select(sql, params, maxRows);
	}

	/**
	 * AND ASSIGNMENT_LEVEL_CD = ? and the column of that level (as WorkAssignmentBO sets them): ASSIGNMENT_REGION_CD
	 * for 'RE', ASSIGNMENT_OFFICE_NUM for 'OF', ASSIGNMENT_UNIT_NUM for 'UN'; for another level, each of the three
	 * the cargo sets.
	 */
	private static String levelCondition(MoWorkAssignmentsCargo cargo, List<Object> params)
	{
		StringBuilder condition = new StringBuilder(" AND ASSIGNMENT_LEVEL_CD = ?");
		String level = cargo.getAssignmentLevelCd() == null ? "" : cargo.getAssignmentLevelCd().trim();
		params.add(cargo.getAssignmentLevelCd());
		boolean other = !"RE".equalsIgnoreCase(level) && !"OF".equalsIgnoreCase(level) && !"UN".equalsIgnoreCase(level);
		if (("RE".equalsIgnoreCase(level) || other) && cargo.getAssignmentRegionCd() != null
				&& cargo.getAssignmentRegionCd().trim().length() > 0)
		{
			condition.append(" AND ASSIGNMENT_REGION_CD = ?");
			params.add(cargo.getAssignmentRegionCd());
		}
		if (("OF".equalsIgnoreCase(level) || other) && cargo.getAssignmentOfficeNum() != 0)
		{
			condition.append(" AND ASSIGNMENT_OFFICE_NUM = ?");
			params.add(Long.valueOf(cargo.getAssignmentOfficeNum()));
		}
		if (("UN".equalsIgnoreCase(level) || other) && cargo.getAssignmentUnitNum() != 0)
		{
			condition.append(" AND ASSIGNMENT_UNIT_NUM = ?");
			params.add(Long.valueOf(cargo.getAssignmentUnitNum()));
		}
		return condition.toString();
	}

	private MoWorkAssignmentsCargo[] select(String sql, List<Object> params, int maxRows) throws GenericRunTimeException
	{
		try
		{
			return getCargoArray(sql, params, MoWorkAssignmentsCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
