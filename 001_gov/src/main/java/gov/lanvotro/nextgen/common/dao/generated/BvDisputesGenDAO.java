/*
 * Registers BV_DISPUTES with FwTableDAO for BvDisputesCargo, adding only a constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BvDisputesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BV_DISPUTES (history type 0, key COLLECTION_SEQ_NUM).
 */
public class BvDisputesGenDAO extends FwTableDAO<BvDisputesCargo>
{
	public BvDisputesGenDAO()
	{
		// Six columns: the key COLLECTION_SEQ_NUM, DISPUTE_ID and the four audit columns.
		super(BvDisputesCargo.class, "BV_DISPUTES", 0,
				new String[] { "COLLECTION_SEQ_NUM" },
				new String[] { "COLLECTION_SEQ_NUM", "DISPUTE_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
