/*
 * Maps FW_ERROR_CONTEXT rows onto FwErrorContextCargo, keyed by REFERENCE_ID.
 */
package gov.lanvotro.nextgen.framework.dao.custom;

import gov.lanvotro.nextgen.framework.business.entities.FwErrorContextCargo;

/**
 * DAO of the table FW_ERROR_CONTEXT (history type 0, key REFERENCE_ID).
 */
public class FwErrorContextDAO extends FwTableDAO<FwErrorContextCargo>
{
	public FwErrorContextDAO()
	{
		super(FwErrorContextCargo.class, "FW_ERROR_CONTEXT", 0,
				new String[] { "REFERENCE_ID" },
				new String[] { "REFERENCE_ID", "ENVIRONMENT_TYPE_IND", "METHOD_NAME", "REFERENCE_TEXT", "SERVER_NAME", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
		// On insert, a REFERENCE_ID left 0 or null is drawn from FW_ERROR_CONTEXT_SEQ and written
		// back to the cargo.
		sequence("REFERENCE_ID", "FW_ERROR_CONTEXT_SEQ");
	}
}
