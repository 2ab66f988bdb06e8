/*
 * Looks up V_MO_EMP_EMPCASES_DCCASES in three ways: distinct case numbers for a unit's employees
 * through a subquery on MO_EMPLOYEES, distinct case numbers for a comma list of employee ids, or
 * full rows for one case and EDG number. Each finder rethrows the CheckedApplicationException of
 * the inherited query helpers as a GenericRunTimeException with the same message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpcasesDccasesCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoEmpEmpcasesDccasesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of V_MO_EMP_EMPCASES_DCCASES: the finders its callers select by name.
 */
public class VMoEmpEmpcasesDccasesDAO extends VMoEmpEmpcasesDccasesGenDAO
{
	public VMoEmpEmpcasesDccasesDAO()
	{
		super();
	}

	/**
	 * Distinct cases (T1_CASE_NUM) of the employees of the unit (T2_EMP_ID of MO_EMPLOYEES with UNIT_NUM = ?) (values:
	 * unit number).
	 */
	public VMoEmpEmpcasesDccasesCargo[] findByUnitNum(int maxRows, Long unitNum) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(unitNum);
			// The unit number is bound inside the subquery, so an employee belongs to the unit
			// through MO_EMPLOYEES, not through a column of the view. DISTINCT keeps one row per
			// case when several employees of the unit share it.
			return getCargoArray("SELECT DISTINCT T1_CASE_NUM FROM V_MO_EMP_EMPCASES_DCCASES WHERE T2_EMP_ID IN"
					+ " (SELECT EMP_ID FROM MO_EMPLOYEES WHERE UNIT_NUM = ?) ORDER BY T1_CASE_NUM", params, VMoEmpEmpcasesDccasesCargo.class,
					maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Distinct cases (T1_CASE_NUM) of the employees (T2_EMP_ID IN the comma list of employee ids).
	 */
	public VMoEmpEmpcasesDccasesCargo[] findByEmployeeCases(int maxRows, String empIds) throws GenericRunTimeException
	{
		try
		{
			List<Object> ids = new ArrayList<Object>();
			if (empIds != null)
			{
				// Quotes and blanks are stripped, so "'12', 15," gives ids 12 and 15. A piece that
				// is not a number makes Long.valueOf throw NumberFormatException, which passes to
				// the caller unwrapped.
				for (String id : empIds.split(","))
				{
					String plain = id.replace("'", "").trim();
					if (plain.length() > 0)
					{
						ids.add(Long.valueOf(plain));
					}
				}
			}
			// A null or all-blank list returns an empty array at once, without building or running
			// any SQL.
			if (ids.isEmpty())
			{
				return new VMoEmpEmpcasesDccasesCargo[0];
			}
			StringBuilder sql = new StringBuilder("SELECT DISTINCT T1_CASE_NUM FROM V_MO_EMP_EMPCASES_DCCASES WHERE 1 = 1");
			List<Object> params = new ArrayList<Object>();
			appendIn(sql, params, "T2_EMP_ID", ids);
			return getCargoArray(sql.append(" ORDER BY T1_CASE_NUM").toString(), params, VMoEmpEmpcasesDccasesCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_CASE_NUM = ? and EDG_NUM = ? (values: t1CaseNum, edgNum).
	 */
	public VMoEmpEmpcasesDccasesCargo[] findByCaseNumEdgNum(int maxRows, VMoEmpEmpcasesDccasesCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Only t1CaseNum and edgNum are read from the cargo, and the rows come ordered by
			// employee.
			return findWhere("T1_CASE_NUM = ? AND EDG_NUM = ? ORDER BY T2_EMP_ID", cargo.getT1CaseNum(), cargo.getEdgNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
