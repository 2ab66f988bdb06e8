/*
 * Reads V_TM_TASK_STATUS rows on top of VTmTaskStatusGenDAO. Each finder takes one value from the
 * given cargo, passes it with a one-placeholder WHERE clause to the inherited findWhere, and
 * rethrows a CheckedApplicationException as a GenericRunTimeException, so callers need not catch a
 * checked type.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VTmTaskStatusCargo;
import gov.lanvotro.nextgen.common.dao.generated.VTmTaskStatusGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_TM_TASK_STATUS: the finders its callers select by name.
 */
public class VTmTaskStatusDAO extends VTmTaskStatusGenDAO
{
	public VTmTaskStatusDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_APP_NUMBER = ? (values: caseAppNumber).
	 */
	public VTmTaskStatusCargo[] findByCaseAppNumberWithHistNav(int maxRows, VTmTaskStatusCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Only the cargo's case/app number is read; no other field of the cargo narrows the
			// match.
			return findWhere("CASE_APP_NUMBER = ?", cargo.getCaseAppNumber());
		}
		catch (CheckedApplicationException e)
		{
			// Both message and cause are kept, so the database error still shows in the stack
			// trace.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where EMP_ID = ? (values: empId).
	 */
	public VTmTaskStatusCargo[] findAllTasksForEmpId(int maxRows, VTmTaskStatusCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Every task row of the employee comes back, with no status, date or order condition
			// added.
			return findWhere("EMP_ID = ?", cargo.getEmpId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
