package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EcEncmbrCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table EC_ENCMBR (history type 1, key SRVC_DT, ENCMBR_ID).
 */
public class EcEncmbrGenDAO extends FwTableDAO<EcEncmbrCargo>
{
	public EcEncmbrGenDAO()
	{
		super(EcEncmbrCargo.class, "EC_ENCMBR", 1,
				new String[] { "SRVC_DT", "ENCMBR_ID" },
				new String[] { "SRVC_DT", "ENCMBR_ID", "ACTIVE_SW", "AUDIT_DT", "AUDIT_USER_ID", "DAY_TYPE1_RATE",
						"DAY_TYPE1_UNITS", "DAY_TYPE2_RATE", "DAY_TYPE2_UNITS", "FUNDS_REC_DIFF_AMT", "STATUS_CD",
						"TOTAL_ENCMBR_AMT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
