/*
 * Supplies a case-number lookup on top of the generated DAO, cutting the result to a caller-given
 * row cap and turning the framework's checked exception into a runtime one.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.AgCaseAddressCargo;
import gov.lanvotro.nextgen.common.dao.generated.AgCaseAddressGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.Arrays;

/**
 * DAO of AG_CASE_ADDRESS: the finders its callers select by name.
 */
public class AgCaseAddressDAO extends AgCaseAddressGenDAO
{
	public AgCaseAddressDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? (values: caseNum).
	 */
	public AgCaseAddressCargo[] findByCaseNumber(int maxRows, AgCaseAddressCargo cargo) throws GenericRunTimeException
	{
		try
		{
			AgCaseAddressCargo[] rows = findWhere("CASE_NUM = ?", cargo.getCaseNum());
			// A maxRows of zero or less means no cap; with 5 rows found and maxRows 3,
			// Arrays.copyOf keeps the first 3.
			if (maxRows > 0 && rows != null && rows.length > maxRows)
			{
				rows = Arrays.copyOf(rows, maxRows);
			}
			return rows;
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
