/*
 * Wraps the generated DAO of DC_PRIMARY_WAGE_EARNER with two finders that bind the cargo's case
 * number, and for one of them its individual id, into the inherited findWhere, and rethrow its
 * checked failure as a GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryWageEarnerCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcPrimaryWageEarnerGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of DC_PRIMARY_WAGE_EARNER: the finders its callers select by name.
 */
public class DcPrimaryWageEarnerDAO extends DcPrimaryWageEarnerGenDAO
{
	public DcPrimaryWageEarnerDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? AND INDV_ID = ? (values: caseNum, indvId).
	 */
	public DcPrimaryWageEarnerCargo[] findByCaseNumberIndvId(int maxRows, DcPrimaryWageEarnerCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// The cargo must not be null; both values go in as bound parameters, never into the
			// SQL text.
			return findWhere("CASE_NUM = ? AND INDV_ID = ?", cargo.getCaseNum(), cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? (values: caseNum).
	 */
	public DcPrimaryWageEarnerCargo[] findByCaseNumber(int maxRows, DcPrimaryWageEarnerCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// With no ORDER BY, the rows of every individual on the case come back in whatever
			// order the database gives.
			return findWhere("CASE_NUM = ?", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
