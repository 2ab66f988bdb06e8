/*
 * Reads V_MO_WORKLOADASSIGN_UNITS rows for the cargo's office number, and rethrows the helper's
 * CheckedApplicationException as a GenericRunTimeException with its message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VMoWorkloadassignUnitsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoWorkloadassignUnitsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_MO_WORKLOADASSIGN_UNITS: the finders its callers select by name.
 */
public class VMoWorkloadassignUnitsDAO extends VMoWorkloadassignUnitsGenDAO
{
	public VMoWorkloadassignUnitsDAO()
	{
		super();
	}

	/**
	 * Rows where OFFICE_NUM = ? (values: officeNum).
	 */
	public VMoWorkloadassignUnitsCargo[] findByOfficeNum(int maxRows, VMoWorkloadassignUnitsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Only officeNum is read from the cargo, and no ORDER BY is given.
			return findWhere("OFFICE_NUM = ?", cargo.getOfficeNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
