/*
 * Configures FwTableDAO for DcOthrsrcActvtyPriodCargo against DC_OTHRSRC_ACTVTY_PRIOD; every
 * operation is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcOthrsrcActvtyPriodCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_OTHRSRC_ACTVTY_PRIOD (history type 1, key ROWID).
 */
public class DcOthrsrcActvtyPriodGenDAO extends FwTableDAO<DcOthrsrcActvtyPriodCargo>
{
	public DcOthrsrcActvtyPriodGenDAO()
	{
		// Passes an empty key array although SEQUENCE_NUM is listed; the eleven columns match
		// DcOthrsrcActvtyPriodAGenDAO exactly.
		super(DcOthrsrcActvtyPriodCargo.class, "DC_OTHRSRC_ACTVTY_PRIOD", 1,
				new String[] {  },
				new String[] { "ACT_STATUS_CD", "END_DT", "INDV_ID", "SEQUENCE_NUM", "START_DT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
