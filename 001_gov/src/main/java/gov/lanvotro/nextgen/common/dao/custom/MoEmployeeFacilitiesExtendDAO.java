package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesExtendCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoEmployeeFacilitiesExtendGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of MO_EMPLOYEE_FACILITIES_EXTEND: the finders its callers select by name.
 */
public class MoEmployeeFacilitiesExtendDAO extends MoEmployeeFacilitiesExtendGenDAO
{
	public MoEmployeeFacilitiesExtendDAO()
	{
		super();
	}

	/**
	 * Rows where EMP_ID = ? (values: empId).
	 */
	public MoEmployeeFacilitiesExtendCargo[] findByEmpId(int maxRows, MoEmployeeFacilitiesExtendCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("EMP_ID = ?", cargo.getEmpId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
