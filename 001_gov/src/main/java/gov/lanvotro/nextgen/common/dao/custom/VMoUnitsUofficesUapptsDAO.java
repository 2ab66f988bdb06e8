/*
 * Reads V_MO_UNITS_UOFFICES_UAPPTS rows for one office, either unordered or ordered by
 * T1_UNIT_NUM. Each finder rethrows the helper's CheckedApplicationException as a
 * GenericRunTimeException with the same message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitsUofficesUapptsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoUnitsUofficesUapptsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_MO_UNITS_UOFFICES_UAPPTS: the finders its callers select by name.
 */
public class VMoUnitsUofficesUapptsDAO extends VMoUnitsUofficesUapptsGenDAO
{
	public VMoUnitsUofficesUapptsDAO()
	{
		super();
	}

	/**
	 * Rows where OFFICE_NUM = ? (values: officeNum).
	 */
	public VMoUnitsUofficesUapptsCargo[] findByOfficeNum(int maxRows, VMoUnitsUofficesUapptsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Only the cargo's officeNum is read. No ORDER BY is given, so the row order is
			// whatever the query returns.
			return findWhere("OFFICE_NUM = ?", cargo.getOfficeNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where OFFICE_NUM = ? (values: officeNum), by unit.
	 */
	public VMoUnitsUofficesUapptsCargo[] findByOfficeNumAppAssign(int maxRows, VMoUnitsUofficesUapptsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("OFFICE_NUM = ? ORDER BY T1_UNIT_NUM", cargo.getOfficeNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByOfficeNumAppAssign (the same rule).
	 */
	public VMoUnitsUofficesUapptsCargo[] findByOfficeNumCaseAssign(int maxRows, VMoUnitsUofficesUapptsCargo cargo) throws GenericRunTimeException
	{
		// This finder delegates instead of repeating the SQL, so a change to
		// findByOfficeNumAppAssign also changes it, and the exception wrapping already happens
		// there.
		return findByOfficeNumAppAssign(maxRows, cargo);
	}
}
