/*
 * Binds InEbtAdmnTmTransCargo to IN_EBT_ADMN_TM_TRANS by passing fixed table metadata to
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InEbtAdmnTmTransCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_EBT_ADMN_TM_TRANS (history type 0, key SOC_SEQ_NUM).
 */
public class InEbtAdmnTmTransGenDAO extends FwTableDAO<InEbtAdmnTmTransCargo>
{
	public InEbtAdmnTmTransGenDAO()
	{
		// SOC_SEQ_NUM is the single key and leads the 23 columns. Eighteen data columns follow it,
		// and the four CREATE_ and UPDATE_ columns end the list.
		super(InEbtAdmnTmTransCargo.class, "IN_EBT_ADMN_TM_TRANS", 0,
				new String[] { "SOC_SEQ_NUM" },
				new String[] { "SOC_SEQ_NUM", "ACC_BAL", "AMT_COMPL", "AMT_REQ", "BENEFIT_END_DT", "CASE_NUM",
						"COUNTY_CD", "EFUNDS_USER_ID", "FIRST_NAME", "GRANT_ID", "LAST_NAME", "MID_INITIAL",
						"PROCESS_SW", "PROGRAM_CD", "REASON_CD", "REC_TYPE", "TRANS_DATE", "TRANS_TIME",
						"TRANS_TYPE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
