package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.InEbtControlNumberCargo;
import gov.lanvotro.nextgen.common.dao.generated.InEbtControlNumberGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of IN_EBT_CONTROL_NUMBER: the finders its callers select by name.
 */
public class InEbtControlNumberDAO extends InEbtControlNumberGenDAO
{
	public InEbtControlNumberDAO()
	{
		super();
	}

	/**
	 * Rows where CONTROL_NUMBER = ? and CREATE_USER_ID = ? (values: control number, the job's user id).
	 */
	public InEbtControlNumberCargo[] isControlExist(int maxRows, Number controlNumber, String createUserId) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CONTROL_NUMBER = ? AND CREATE_USER_ID = ?", controlNumber == null ? null : Long.valueOf(controlNumber.longValue()),
					createUserId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CREATE_USER_ID = ? (values: the job's user id), the last recorded control number first.
	 */
	public InEbtControlNumberCargo[] isControlSequential(int maxRows, String createUserId) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CREATE_USER_ID = ? ORDER BY CREATE_DT DESC, CONTROL_NUMBER DESC", createUserId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
