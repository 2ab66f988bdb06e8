/*
 * Extends the generated DAO with two case-number finders that build the identical condition and
 * bind the same cargo value, so they return the same rows. Both convert a
 * CheckedApplicationException into a GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.AgMmisEligDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.AgMmisEligDetailGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of AG_MMIS_ELIG_DETAIL: the finders its callers select by name.
 */
public class AgMmisEligDetailDAO extends AgMmisEligDetailGenDAO
{
	public AgMmisEligDetailDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? (values: caseNum).
	 */
	public AgMmisEligDetailCargo[] findByCaseNum(int maxRows, AgMmisEligDetailCargo cargo) throws GenericRunTimeException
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
	 * Rows where CASE_NUM = ? (values: caseNum).
	 */
	public AgMmisEligDetailCargo[] findByCaseNumber(int maxRows, AgMmisEligDetailCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Same query as findByCaseNum: only the cargo's case number is read, and every other
			// field of the cargo is ignored.
			return findWhere("CASE_NUM = ?", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
