/*
 * Binds InFedServiceAuditLogCargo to IN_FED_SERVICE_AUDIT_LOG through FwTableDAO, using constants
 * only.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InFedServiceAuditLogCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_FED_SERVICE_AUDIT_LOG (history type 0, key ROWID).
 */
public class InFedServiceAuditLogGenDAO extends FwTableDAO<InFedServiceAuditLogCargo>
{
	public InFedServiceAuditLogGenDAO()
	{
		// Passes an empty key array and only the four CREATE_ and UPDATE_ columns.
		super(InFedServiceAuditLogCargo.class, "IN_FED_SERVICE_AUDIT_LOG", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
