/*
 * Reads and writes the FW_PARAMETERS name and value rows, keyed by PARM_NAME, through the
 * FwTableDAO base.
 */
package gov.lanvotro.nextgen.framework.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.entities.FwParametersCargo;

/**
 * DAO of the table FW_PARAMETERS (history type 0, key PARM_NAME).
 */
public class FwParametersDAO extends FwTableDAO<FwParametersCargo>
{
	public FwParametersDAO()
	{
		super(FwParametersCargo.class, "FW_PARAMETERS", 0,
				new String[] { "PARM_NAME" },
				new String[] { "PARM_NAME", "PARM_VALUE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}

	public FwParametersCargo[] findByParmName(int maxRows, FwParametersCargo cargo) throws CheckedApplicationException
	{
		// Binds only the cargo's parmName. A name with no row gives an empty array, and a null
		// name matches nothing because = never equals NULL.
		return findWhere("PARM_NAME = ?", cargo.getParmName());
	}
}
