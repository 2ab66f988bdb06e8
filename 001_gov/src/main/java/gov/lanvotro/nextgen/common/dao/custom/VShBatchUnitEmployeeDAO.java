package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VShBatchUnitEmployeeCargo;
import gov.lanvotro.nextgen.common.dao.generated.VShBatchUnitEmployeeGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * DAO of V_SH_BATCH_UNIT_EMPLOYEE: the finders its callers select by name.
 */
public class VShBatchUnitEmployeeDAO extends VShBatchUnitEmployeeGenDAO
{
	public VShBatchUnitEmployeeDAO()
	{
		super();
	}

	/**
	 * Unit schedule rows of the employee at the office on the day of the date: EMP_ID = ? AND OFFICE_NUM = ? AND
	 * TRUNC(EVENT_BEGIN_DATETIME) = TRUNC(?) (values: empid, officeNum, date).
	 */
	public VShBatchUnitEmployeeCargo[] findByEmpIdOfficeAndDate(int maxRows, String empid, Timestamp date, String officeNum)
			throws GenericRunTimeException
	{
		try
		{
			return findWhere("EMP_ID = ? AND OFFICE_NUM = ? AND TRUNC(EVENT_BEGIN_DATETIME) = TRUNC(?) ORDER BY EVENT_BEGIN_DATETIME",
					toLong(empid), toLong(officeNum), date);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Unit schedule rows of the employee beginning between the two dates: EMP_ID = ? AND TRUNC(EVENT_BEGIN_DATETIME)
	 * BETWEEN ? AND ?, in time order (values: empId, begin date, end date).
	 */
	public VShBatchUnitEmployeeCargo[] findByEmpIdSchdBegDt(int maxRows, Date beginDt, Date endDt, String empId)
			throws GenericRunTimeException
	{
		try
		{
			return findWhere("EMP_ID = ? AND TRUNC(EVENT_BEGIN_DATETIME) BETWEEN ? AND ? ORDER BY EVENT_BEGIN_DATETIME",
					toLong(empId), beginDt, endDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
