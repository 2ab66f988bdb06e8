/*
 * Ties In1095bStagingAuditCargo to IN1095B_STAGING_AUDIT through constant constructor arguments.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.In1095bStagingAuditCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN1095B_STAGING_AUDIT (history type 0, key ROWID).
 */
public class In1095bStagingAuditGenDAO extends FwTableDAO<In1095bStagingAuditCargo>
{
	public In1095bStagingAuditGenDAO()
	{
		// The key array is empty, and only the four stamp columns are listed.
		super(In1095bStagingAuditCargo.class, "IN1095B_STAGING_AUDIT", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
