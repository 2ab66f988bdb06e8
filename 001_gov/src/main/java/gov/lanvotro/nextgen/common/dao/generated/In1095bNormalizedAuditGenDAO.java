/*
 * Ties In1095bNormalizedAuditCargo to IN1095B_NORMALIZED_AUDIT, keyed on NORMALIZED_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.In1095bNormalizedAuditCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN1095B_NORMALIZED_AUDIT (history type 0, key NORMALIZED_ID).
 */
public class In1095bNormalizedAuditGenDAO extends FwTableDAO<In1095bNormalizedAuditCargo>
{
	public In1095bNormalizedAuditGenDAO()
	{
		// Five columns: the key NORMALIZED_ID followed by the four stamp columns.
		super(In1095bNormalizedAuditCargo.class, "IN1095B_NORMALIZED_AUDIT", 0,
				new String[] { "NORMALIZED_ID" },
				new String[] { "NORMALIZED_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
