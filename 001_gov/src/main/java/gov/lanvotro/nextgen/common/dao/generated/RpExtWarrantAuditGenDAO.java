/*
 * Gives FwTableDAO the table name, key and column names for RP_EXT_WARRANT_AUDIT, with
 * RpExtWarrantAuditCargo as the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtWarrantAuditCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RP_EXT_WARRANT_AUDIT (history type 1, key RP_EXT_SEQ_NUM).
 */
public class RpExtWarrantAuditGenDAO extends FwTableDAO<RpExtWarrantAuditCargo>
{
	public RpExtWarrantAuditGenDAO()
	{
		// The single key RP_EXT_SEQ_NUM leads the column list. The other seven names are audit and
		// history columns that match the _A DAO, RpExtWarrantAuditAGenDAO.
		super(RpExtWarrantAuditCargo.class, "RP_EXT_WARRANT_AUDIT", 1,
				new String[] { "RP_EXT_SEQ_NUM" },
				new String[] { "RP_EXT_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
