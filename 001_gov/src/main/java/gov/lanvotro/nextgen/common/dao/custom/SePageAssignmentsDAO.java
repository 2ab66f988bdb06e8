package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.SePageAssignmentsCargo;
import gov.lanvotro.nextgen.common.dao.generated.SePageAssignmentsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of SE_PAGE_ASSIGNMENTS: the finders its callers select by name.
 */
public class SePageAssignmentsDAO extends SePageAssignmentsGenDAO
{
	public SePageAssignmentsDAO()
	{
		super();
	}

	/**
	 * Rows not void (VOID_SW null or not 'Y'), by BUS_FN_ID and PAGE_ID.
	 */
	public SePageAssignmentsCargo[] findAllActivePageAssignments(int maxRows, SePageAssignmentsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("(VOID_SW IS NULL OR VOID_SW <> 'Y') ORDER BY BUS_FN_ID, PAGE_ID");
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where BUS_FN_ID = ? (values: busFnId), by PAGE_ID.
	 */
	public SePageAssignmentsCargo[] findByBusinessFunctionId(int maxRows, SePageAssignmentsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("BUS_FN_ID = ? ORDER BY PAGE_ID", cargo.getBusFnId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
