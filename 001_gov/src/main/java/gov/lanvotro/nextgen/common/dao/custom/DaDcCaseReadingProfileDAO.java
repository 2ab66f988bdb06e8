/*
 * Finds DA_DC_CASE_READING_PROFILE rows whose EMP_ID equals the cargo's employee id, through the
 * generated DAO's findWhere.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DaDcCaseReadingProfileCargo;
import gov.lanvotro.nextgen.common.dao.generated.DaDcCaseReadingProfileGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of DA_DC_CASE_READING_PROFILE: the finders its callers select by name.
 */
public class DaDcCaseReadingProfileDAO extends DaDcCaseReadingProfileGenDAO
{
	public DaDcCaseReadingProfileDAO()
	{
		super();
	}

	/**
	 * Rows where EMP_ID = ? (values: empId).
	 */
	public DaDcCaseReadingProfileCargo[] findByEmpId(int maxRows, DaDcCaseReadingProfileCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Only the cargo's employee id is read; its other fields don't narrow the search.
			return findWhere("EMP_ID = ?", cargo.getEmpId());
		}
		catch (CheckedApplicationException e)
		{
			// A checked query failure becomes a GenericRunTimeException with the same message and
			// cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
