package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdTmaDatesCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdTmaDatesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of ED_TMA_DATES: the finders its callers select by name.
 */
public class EdTmaDatesDAO extends EdTmaDatesGenDAO
{
	public EdTmaDatesDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? (values: caseNum).
	 */
	public EdTmaDatesCargo[] findByCase(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ?", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
