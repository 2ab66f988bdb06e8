package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.CoExpenseOwnerCargo;
import gov.lanvotro.nextgen.common.dao.generated.CoExpenseOwnerGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of CO_EXPENSE_OWNER: the finders its callers select by name.
 */
public class CoExpenseOwnerDAO extends CoExpenseOwnerGenDAO
{
	public CoExpenseOwnerDAO()
	{
		super();
	}

	/**
	 * Members of the case: the current DC_CASE_INDIVIDUAL rows (EFF_END_DT null) of the case number.
	 */
	private static final String CASE_MEMBERS = "SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = ? AND EFF_END_DT IS NULL";

	/**
	 * Current support (DC_SUPPORT_DEDUCTIONS, type described by RT_SUPPORTEXPENSETYPE_MV) and dependent care
	 * (DC_DEPEND_CARE_DEDUCTIONS, type described by RT_DEPENDENTCARETYPE_MV, paid for PAID_FOR_NAME / PAID_FOR_INDV_ID)
	 * expenses of the case's members (EFF_END_DT null), by owner (values: caseNum).
	 */
	public CoExpenseOwnerCargo[] findChildSupDependCareOwners(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			params.add(caseNum);
			return getCargoArray("SELECT A.INDV_ID AS EXPENSE_OWNER_INDV_ID, B.DESCRIPTION AS EXPENSE_TYPE,"
					+ " NULL AS EXPENSE_PAID_FOR_INDIVIDUAL, NULL AS EXPENSE_PAID_FOR_INDV_ID"
					+ " FROM DC_SUPPORT_DEDUCTIONS A, RT_SUPPORTEXPENSETYPE_MV B WHERE A.INDV_ID IN (" + CASE_MEMBERS + ")"
					+ " AND A.SUPPORT_TYPE_CD = B.CODE AND A.EFF_END_DT IS NULL AND B.EFF_END_DT IS NULL"
					+ " UNION ALL SELECT A.INDV_ID AS EXPENSE_OWNER_INDV_ID, B.DESCRIPTION AS EXPENSE_TYPE,"
					+ " A.PAID_FOR_NAME AS EXPENSE_PAID_FOR_INDIVIDUAL, A.PAID_FOR_INDV_ID AS EXPENSE_PAID_FOR_INDV_ID"
					+ " FROM DC_DEPEND_CARE_DEDUCTIONS A, RT_DEPENDENTCARETYPE_MV B WHERE A.INDV_ID IN (" + CASE_MEMBERS + ")"
					+ " AND A.DEPENDENT_CARE_TYPE_CD = B.CODE AND A.EFF_END_DT IS NULL AND B.EFF_END_DT IS NULL"
					+ " ORDER BY EXPENSE_OWNER_INDV_ID", params, CoExpenseOwnerCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Current shelter (DC_SHELTER_DEDUCTIONS, type described by RT_SHELTEREXPENSETYPE_MV) and utility
	 * (DC_UTILITY_DEDUCTIONS, type described by RT_UTILITYEXPENSETYPE_MV) expenses of the case's members
	 * (EFF_END_DT null), by owner (values: caseNum).
	 */
	public CoExpenseOwnerCargo[] findShelterUtilExpOwners(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			params.add(caseNum);
			return getCargoArray("SELECT A.INDV_ID AS EXPENSE_OWNER_INDV_ID, B.DESCRIPTION AS EXPENSE_TYPE"
					+ " FROM DC_SHELTER_DEDUCTIONS A, RT_SHELTEREXPENSETYPE_MV B WHERE A.INDV_ID IN (" + CASE_MEMBERS + ")"
					+ " AND A.EXPENSE_TYPE_CD = B.CODE AND A.EFF_END_DT IS NULL AND B.EFF_END_DT IS NULL"
					+ " UNION ALL SELECT A.INDV_ID AS EXPENSE_OWNER_INDV_ID, B.DESCRIPTION AS EXPENSE_TYPE"
					+ " FROM DC_UTILITY_DEDUCTIONS A, RT_UTILITYEXPENSETYPE_MV B WHERE A.INDV_ID IN (" + CASE_MEMBERS + ")"
					+ " AND A.EXPENSE_TYPE_CD = B.CODE AND A.EFF_END_DT IS NULL AND B.EFF_END_DT IS NULL"
					+ " ORDER BY EXPENSE_OWNER_INDV_ID", params, CoExpenseOwnerCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
