/*
 * Extends the generated ED_INDV_MBS DAO with one finder that selects rows by the case number taken
 * from the given cargo, rethrowing the framework's checked failure as an unchecked
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMbsCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvMbsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of ED_INDV_MBS: the finders its callers select by name.
 */
public class EdIndvMbsDAO extends EdIndvMbsGenDAO
{
	public EdIndvMbsDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? (values: caseNum).
	 */
	public EdIndvMbsCargo[] findByCaseNum(int maxRows, EdIndvMbsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ?", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			// The wrapper keeps the message and the cause, so callers need no checked throws
			// clause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
