/*
 * Adds two case-number finders to the generated DAO. Each binds only the cargo's case number to
 * findWhere and rethrows a CheckedApplicationException as a GenericRunTimeException carrying the
 * same message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.AgCaseIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.AgCaseIndividualGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of AG_CASE_INDIVIDUAL: the finders its callers select by name.
 */
public class AgCaseIndividualDAO extends AgCaseIndividualGenDAO
{
	public AgCaseIndividualDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? (values: caseNum).
	 */
	public AgCaseIndividualCargo[] findByCaseNum(int maxRows, AgCaseIndividualCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ?", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND HEAD_OF_HOUSEHOLD_SW = 'Y' (values: caseNum).
	 */
	public AgCaseIndividualCargo[] findByHeadOfHousehold(int maxRows, AgCaseIndividualCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Only the case number is bound; the 'Y' flag is part of the SQL text itself, so
			// matching a different flag value would need a new condition string.
			return findWhere("CASE_NUM = ? AND HEAD_OF_HOUSEHOLD_SW = 'Y'", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
