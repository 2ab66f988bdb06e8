/*
 * Reads V_MO_WL_ASSIGN_UNIT_OFFICES rows whose T2_OFFICE_NUM matches the cargo's, and rethrows the
 * helper's CheckedApplicationException as a GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VMoWlAssignUnitOfficesCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoWlAssignUnitOfficesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_MO_WL_ASSIGN_UNIT_OFFICES: the finders its callers select by name.
 */
public class VMoWlAssignUnitOfficesDAO extends VMoWlAssignUnitOfficesGenDAO
{
	public VMoWlAssignUnitOfficesDAO()
	{
		super();
	}

	/**
	 * Rows where T2_OFFICE_NUM = ? (values: t2OfficeNum).
	 */
	public VMoWlAssignUnitOfficesCargo[] findByOfficeNumber(int maxRows, VMoWlAssignUnitOfficesCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Only t2OfficeNum is read from the cargo, and no ORDER BY is given.
			return findWhere("T2_OFFICE_NUM = ?", cargo.getT2OfficeNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
