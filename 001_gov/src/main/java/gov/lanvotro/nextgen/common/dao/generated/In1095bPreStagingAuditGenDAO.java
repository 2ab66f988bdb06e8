/*
 * Ties In1095bPreStagingAuditCargo to IN1095B_PRE_STAGING_AUDIT through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.In1095bPreStagingAuditCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN1095B_PRE_STAGING_AUDIT (history type 0, key ROWID).
 */
public class In1095bPreStagingAuditGenDAO extends FwTableDAO<In1095bPreStagingAuditCargo>
{
	public In1095bPreStagingAuditGenDAO()
	{
		// The key array is empty, and the four stamp columns are the whole column list.
		super(In1095bPreStagingAuditCargo.class, "IN1095B_PRE_STAGING_AUDIT", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
