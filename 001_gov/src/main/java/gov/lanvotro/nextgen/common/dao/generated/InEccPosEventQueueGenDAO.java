/*
 * Binds InEccPosEventQueueCargo to IN_ECC_POS_EVENT_QUEUE through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InEccPosEventQueueCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_ECC_POS_EVENT_QUEUE (history type 0, key EVENT_SEQ_NUM).
 */
public class InEccPosEventQueueGenDAO extends FwTableDAO<InEccPosEventQueueCargo>
{
	public InEccPosEventQueueGenDAO()
	{
		// EVENT_SEQ_NUM, also the key of InEccPosDatasetQueueGenDAO, is the single key here. It is
		// the first of seven columns, followed by two code columns and the four CREATE_ and
		// UPDATE_ columns.
		super(InEccPosEventQueueCargo.class, "IN_ECC_POS_EVENT_QUEUE", 0,
				new String[] { "EVENT_SEQ_NUM" },
				new String[] { "EVENT_SEQ_NUM", "EVENT_STATUS_CD", "EVENT_TYPE_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
