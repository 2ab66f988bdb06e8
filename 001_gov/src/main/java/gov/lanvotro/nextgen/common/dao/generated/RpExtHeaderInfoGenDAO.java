/*
 * Configures FwTableDAO for RP_EXT_HEADER_INFO with RpExtHeaderInfoCargo; it is the only pair here
 * whose column list goes beyond eight names.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtHeaderInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RP_EXT_HEADER_INFO (history type 1, key RP_EXT_SEQ_NUM).
 */
public class RpExtHeaderInfoGenDAO extends FwTableDAO<RpExtHeaderInfoCargo>
{
	public RpExtHeaderInfoGenDAO()
	{
		// Twelve columns are listed: RP_EXT_SEQ_NUM, then EXTRACT_DT, FREQUENCY_CD and the report
		// begin and end dates, then the eight-table common tail.
		super(RpExtHeaderInfoCargo.class, "RP_EXT_HEADER_INFO", 1,
				new String[] { "RP_EXT_SEQ_NUM" },
				new String[] { "RP_EXT_SEQ_NUM", "EXTRACT_DT", "FREQUENCY_CD", "REPORT_BEGIN_DT", "REPORT_END_DT",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ",
						"ARCHIVE_DT" });
	}
}
