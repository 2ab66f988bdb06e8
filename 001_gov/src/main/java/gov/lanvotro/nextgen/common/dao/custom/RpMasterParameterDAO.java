/*
 * Supplies the named finder of RP_MASTER_PARAMETER on top of the generated DAO.
 * findByParameterName binds the name as the only query value, passes the select and maxRows to
 * getCargoArray, and turns the framework's checked failure into a GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.RpMasterParameterCargo;
import gov.lanvotro.nextgen.common.dao.generated.RpMasterParameterGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of RP_MASTER_PARAMETER: the finders its callers select by name.
 */
public class RpMasterParameterDAO extends RpMasterParameterGenDAO
{
	public RpMasterParameterDAO()
	{
		super();
	}

	/**
	 * The PARAMETER_ID of the rows where PARAMETER_NAME = ?, by PARAMETER_ID (values: parameterName).
	 */
	public RpMasterParameterCargo[] findByParameterName(int maxRows, String parameterName) throws GenericRunTimeException
	{
		try
		{
			// The list's order must follow the placeholders; the name binds the single ? of
			// PARAMETER_NAME.
			List<Object> params = new ArrayList<Object>();
			params.add(parameterName);
			return getCargoArray("SELECT PARAMETER_ID FROM RP_MASTER_PARAMETER WHERE PARAMETER_NAME = ? ORDER BY PARAMETER_ID", params,
					RpMasterParameterCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			// The checked exception is rethrown with its message and cause, so callers need no
			// throws clause for it.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
