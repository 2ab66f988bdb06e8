/*
 * Describes IN_ACF_PRS_AGGREGATE_A with history type 1, using the same cargo and columns as
 * InAcfPrsAggregateGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InAcfPrsAggregateCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_ACF_PRS_AGGREGATE_A (history type 1, key ROWID).
 */
public class InAcfPrsAggregateAGenDAO extends FwTableDAO<InAcfPrsAggregateCargo>
{
	public InAcfPrsAggregateAGenDAO()
	{
		// Eight columns: QTR, the four stamp columns, then UNIQUE_TRANS_ID, HISTORY_SEQ and
		// ARCHIVE_DT. No key column is named.
		super(InAcfPrsAggregateCargo.class, "IN_ACF_PRS_AGGREGATE_A", 1,
				new String[] { },
				new String[] { "QTR", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
