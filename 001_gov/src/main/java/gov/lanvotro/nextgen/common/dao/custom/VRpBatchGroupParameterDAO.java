/*
 * Looks up rows of the V_RP_BATCH_GROUP_PARAMETER view by RP_ID through the inherited findWhere.
 * Any CheckedApplicationException is rethrown as a GenericRunTimeException that keeps the message
 * and the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VRpBatchGroupParameterCargo;
import gov.lanvotro.nextgen.common.dao.generated.VRpBatchGroupParameterGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_RP_BATCH_GROUP_PARAMETER: the finders its callers select by name.
 */
public class VRpBatchGroupParameterDAO extends VRpBatchGroupParameterGenDAO
{
	public VRpBatchGroupParameterDAO()
	{
		super();
	}

	/**
	 * Rows where RP_ID = ? (values: rpId).
	 */
	public VRpBatchGroupParameterCargo[] findByRpId(int maxRows, VRpBatchGroupParameterCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// The cargo's rpId is the only bind value, and the other cargo fields play no part in
			// the query.
			return findWhere("RP_ID = ?", cargo.getRpId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
