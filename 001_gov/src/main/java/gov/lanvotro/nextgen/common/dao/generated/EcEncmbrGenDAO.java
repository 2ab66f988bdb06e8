/*
 * Maps EcEncmbrCargo onto EC_ENCMBR through FwTableDAO, with no key columns and the flag 0.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EcEncmbrCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table EC_ENCMBR (history type 0, key ROWID).
 */
public class EcEncmbrGenDAO extends FwTableDAO<EcEncmbrCargo>
{
	/**
	 * No arguments, so every instance is configured identically.
	 */
	public EcEncmbrGenDAO()
	{
		// The audit columns come first here rather than last. ENCMBR_ID is listed but not passed
		// as a key, so this table has no declared key column.
		super(EcEncmbrCargo.class, "EC_ENCMBR", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"ACTIVE_SW", "AUDIT_DT", "AUDIT_USER_ID", "DAY_TYPE1_RATE", "DAY_TYPE1_UNITS",
						"DAY_TYPE2_RATE", "DAY_TYPE2_UNITS", "ENCMBR_ID", "FUNDS_REC_DIFF_AMT", "SRVC_DT",
						"STATUS_CD", "TOTAL_ENCMBR_AMT" });
	}
}
