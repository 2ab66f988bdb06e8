/*
 * Registers RP_EXT_WARRANT_AUDIT_A with FwTableDAO so that its rows map onto
 * RpExtWarrantAuditCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtWarrantAuditCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table RP_EXT_WARRANT_AUDIT_A (history type 1, key ROWID).
 */
public class RpExtWarrantAuditAGenDAO extends FwTableDAO<RpExtWarrantAuditCargo>
{
	public RpExtWarrantAuditAGenDAO()
	{
		// Passes history type 1 with an empty key array. The columns are identical to those in
		// RpExtWarrantAuditGenDAO, so an edit to one list belongs in both.
		super(RpExtWarrantAuditCargo.class, "RP_EXT_WARRANT_AUDIT_A", 1,
				new String[] { },
				new String[] { "RP_EXT_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
