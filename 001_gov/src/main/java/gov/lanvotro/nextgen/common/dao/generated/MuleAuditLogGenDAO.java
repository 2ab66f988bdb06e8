/*
 * Binds MuleAuditLogCargo to MULE_AUDIT_LOG with history type 0. All behavior is inherited from
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MuleAuditLogCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MULE_AUDIT_LOG (history type 0, key ROWID).
 */
public class MuleAuditLogGenDAO extends FwTableDAO<MuleAuditLogCargo>
{
	public MuleAuditLogGenDAO()
	{
		// Passes an empty key array, and only the four audit columns are listed.
		super(MuleAuditLogCargo.class, "MULE_AUDIT_LOG", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
