/*
 * Configures FwTableDAO for RP_EXT_HEADER_INFO_A, sharing RpExtHeaderInfoCargo with the
 * RP_EXT_HEADER_INFO DAO; behaviour is inherited entirely from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtHeaderInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table RP_EXT_HEADER_INFO_A (history type 1, key ROWID).
 */
public class RpExtHeaderInfoAGenDAO extends FwTableDAO<RpExtHeaderInfoCargo>
{
	public RpExtHeaderInfoAGenDAO()
	{
		// No key column is named here, unlike the base DAO; the twelve columns add four extract
		// and reporting-period fields after RP_EXT_SEQ_NUM.
		super(RpExtHeaderInfoCargo.class, "RP_EXT_HEADER_INFO_A", 1,
				new String[] { },
				new String[] { "RP_EXT_SEQ_NUM", "EXTRACT_DT", "FREQUENCY_CD", "REPORT_BEGIN_DT", "REPORT_END_DT",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ",
						"ARCHIVE_DT" });
	}
}
