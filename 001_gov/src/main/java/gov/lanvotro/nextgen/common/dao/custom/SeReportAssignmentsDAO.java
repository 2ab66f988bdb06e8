package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.SeReportAssignmentsCargo;
import gov.lanvotro.nextgen.common.dao.generated.SeReportAssignmentsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of SE_REPORT_ASSIGNMENTS: the finders its callers select by name.
 */
public class SeReportAssignmentsDAO extends SeReportAssignmentsGenDAO
{
	public SeReportAssignmentsDAO()
	{
		super();
	}

	/**
	 * Rows where ROLE_ID = ? (values: roleId).
	 */
	public SeReportAssignmentsCargo[] findByRoleId(int maxRows, SeReportAssignmentsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("ROLE_ID = ? ORDER BY LOC_ID, RP_ID", cargo.getRoleId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where ROLE_ID = ?, LOC_ID = ? and RP_ID = ? (values: roleId, locId, rpId).
	 */
	public SeReportAssignmentsCargo[] findByRoleLocationBusFunction(int maxRows, SeReportAssignmentsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("ROLE_ID = ? AND LOC_ID = ? AND RP_ID = ?", cargo.getRoleId(), cargo.getLocId(), cargo.getRpId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByRoleLocationBusFunction (the same rule).
	 */
	public SeReportAssignmentsCargo[] findByRoleLocationReport(int maxRows, SeReportAssignmentsCargo cargo) throws GenericRunTimeException
	{
		return findByRoleLocationBusFunction(maxRows, cargo);
	}

	/**
	 * Rows where RP_ID = ? (values: rpId).
	 */
	public SeReportAssignmentsCargo[] findByRptId(int maxRows, SeReportAssignmentsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("RP_ID = ?", cargo.getRpId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
