/*
 * Supplies findAllReports for SE_REPORTS. It asks the generated DAO's findWhere for every row,
 * sorted by RPT_NAME, and rethrows a checked failure as a GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.SeReportsCargo;
import gov.lanvotro.nextgen.common.dao.generated.SeReportsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of SE_REPORTS: the finders its callers select by name.
 */
public class SeReportsDAO extends SeReportsGenDAO
{
	public SeReportsDAO()
	{
		super();
	}

	/**
	 * All rows, by RPT_NAME.
	 */
	public SeReportsCargo[] findAllReports(int maxRows, SeReportsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// The always-true 1 = 1 fills the condition, so the rest of the text can be just the
			// ORDER BY.
			return findWhere("1 = 1 ORDER BY RPT_NAME");
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
