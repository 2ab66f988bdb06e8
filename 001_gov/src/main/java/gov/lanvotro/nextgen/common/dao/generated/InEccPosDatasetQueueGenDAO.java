/*
 * Binds InEccPosDatasetQueueCargo to IN_ECC_POS_DATASET_QUEUE by passing fixed table metadata to
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InEccPosDatasetQueueCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_ECC_POS_DATASET_QUEUE (history type 0, key EVENT_SEQ_NUM).
 */
public class InEccPosDatasetQueueGenDAO extends FwTableDAO<InEccPosDatasetQueueCargo>
{
	public InEccPosDatasetQueueGenDAO()
	{
		// EVENT_SEQ_NUM is the single key and the first of 12 columns. ATTRIBUTE_KEY1 to
		// ATTRIBUTE_KEY5 are ordinary columns here, not part of the key array, and two code
		// columns and the four CREATE_ and UPDATE_ columns follow them.
		super(InEccPosDatasetQueueCargo.class, "IN_ECC_POS_DATASET_QUEUE", 0,
				new String[] { "EVENT_SEQ_NUM" },
				new String[] { "EVENT_SEQ_NUM", "ATTRIBUTE_KEY1", "ATTRIBUTE_KEY2", "ATTRIBUTE_KEY3", "ATTRIBUTE_KEY4",
						"ATTRIBUTE_KEY5", "DATASET_STATUS_CD", "DATASET_TYPE_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
