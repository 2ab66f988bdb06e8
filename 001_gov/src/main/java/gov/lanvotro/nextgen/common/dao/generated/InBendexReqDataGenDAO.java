/*
 * Binds IN_BENDEX_REQ_DATA to InBendexReqDataCargo with history type 0, keyed on BENDEX_SEQ_NUM,
 * listing an individual's name, birth date, gender, SSN and agency codes.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InBendexReqDataCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_BENDEX_REQ_DATA (history type 0, key BENDEX_SEQ_NUM).
 */
public class InBendexReqDataGenDAO extends FwTableDAO<InBendexReqDataCargo>
{
	public InBendexReqDataGenDAO()
	{
		// Unlike InBuyinSendGenDAO, this constructor ties no sequence to its key column
		// BENDEX_SEQ_NUM.
		super(InBendexReqDataCargo.class, "IN_BENDEX_REQ_DATA", 0,
				new String[] { "BENDEX_SEQ_NUM" },
				new String[] { "BENDEX_SEQ_NUM", "AGENCY_CD", "DOB_DT", "FIRST_NAME", "GENDER_CD", "INDV_ID", "LAST_NAME",
						"MID_NAME", "SSN", "STATE_COMM_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
