/*
 * Configures FwTableDAO for RP_EXT_FAIR_HEARING with RpExtFairHearingCargo; the class adds no
 * fields or methods of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtFairHearingCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RP_EXT_FAIR_HEARING (history type 1, key RP_EXT_SEQ_NUM).
 */
public class RpExtFairHearingGenDAO extends FwTableDAO<RpExtFairHearingCargo>
{
	public RpExtFairHearingGenDAO()
	{
		// RP_EXT_SEQ_NUM serves as both the only key and the first of eight listed columns.
		super(RpExtFairHearingCargo.class, "RP_EXT_FAIR_HEARING", 1,
				new String[] { "RP_EXT_SEQ_NUM" },
				new String[] { "RP_EXT_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
