/*
 * Configures FwTableDAO for DcOthrsrcActvtyPriodCargo against DC_OTHRSRC_ACTVTY_PRIOD_A; it shares
 * the cargo type with DcOthrsrcActvtyPriodGenDAO and declares only the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcOthrsrcActvtyPriodCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_OTHRSRC_ACTVTY_PRIOD_A (history type 1, key ROWID).
 */
public class DcOthrsrcActvtyPriodAGenDAO extends FwTableDAO<DcOthrsrcActvtyPriodCargo>
{
	public DcOthrsrcActvtyPriodAGenDAO()
	{
		// Eleven columns, five data fields then the audit fields, UNIQUE_TRANS_ID and HISTORY_SEQ,
		// in the same order as the companion DAO; no key columns.
		super(DcOthrsrcActvtyPriodCargo.class, "DC_OTHRSRC_ACTVTY_PRIOD_A", 1,
				new String[] { },
				new String[] { "ACT_STATUS_CD", "END_DT", "INDV_ID", "SEQUENCE_NUM", "START_DT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
