/*
 * Ties InAcfPrsAggregateCargo to IN_ACF_PRS_AGGREGATE with history type 1 and no key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InAcfPrsAggregateCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_ACF_PRS_AGGREGATE (history type 1, key ROWID).
 */
public class InAcfPrsAggregateGenDAO extends FwTableDAO<InAcfPrsAggregateCargo>
{
	public InAcfPrsAggregateGenDAO()
	{
		// This matches the _A DAO exactly except for the table name, since both key arrays are
		// empty; change the two column lists together.
		super(InAcfPrsAggregateCargo.class, "IN_ACF_PRS_AGGREGATE", 1,
				new String[] {  },
				new String[] { "QTR", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
