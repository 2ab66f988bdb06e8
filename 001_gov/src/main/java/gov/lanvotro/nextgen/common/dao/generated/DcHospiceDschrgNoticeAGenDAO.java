/*
 * Maps DcHospiceDschrgNoticeCargo to its A table; behaviour is inherited from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcHospiceDschrgNoticeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_HOSPICE_DSCHRG_NOTICE_A (history type 1, key ROWID).
 */
public class DcHospiceDschrgNoticeAGenDAO extends FwTableDAO<DcHospiceDschrgNoticeCargo>
{
	public DcHospiceDschrgNoticeAGenDAO()
	{
		// Empty key array, flag 1, and 14 columns; the list starts with EFF_BEGIN_DT, and
		// SEQUENCE_NUM is seventh.
		super(DcHospiceDschrgNoticeCargo.class, "DC_HOSPICE_DSCHRG_NOTICE_A", 1,
				new String[] { },
				new String[] { "EFF_BEGIN_DT", "EFF_END_DT", "ELECTION_BG_DT", "ELECTION_END_DT", "HIST_NAV_IND",
						"INDV_ID", "SEQUENCE_NUM", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
