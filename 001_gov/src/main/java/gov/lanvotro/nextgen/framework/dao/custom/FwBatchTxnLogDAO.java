/*
 * Reads and writes FW_BATCH_TXN_LOG rows through the FwTableDAO base. No key columns are declared,
 * so the base uses ROWID as the key for update and delete.
 */
package gov.lanvotro.nextgen.framework.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchTxnLogCargo;

import java.util.Collection;

/**
 * DAO of the table FW_BATCH_TXN_LOG (history type 0).
 */
public class FwBatchTxnLogDAO extends FwTableDAO<FwBatchTxnLogCargo>
{
	public FwBatchTxnLogDAO()
	{
		super(FwBatchTxnLogCargo.class, "FW_BATCH_TXN_LOG", 0,
				new String[] {  },
				new String[] { "JOB_ID", "AS_OF_DT", "RUN_NUM", "EVENT_CD", "PAGE_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}

	/** The rows whose columns equal the cargo's set values. */
	public FwBatchTxnLogCargo[] findByParameters(int maxRows, FwBatchTxnLogCargo cargo) throws CheckedApplicationException
	{
		// Each column whose cargo value is non-null and non-zero becomes an equality condition. A
		// cargo with nothing set selects every row.
		Collection<FwBatchTxnLogCargo> rows = getAll(cargo);
		return rows.toArray(new FwBatchTxnLogCargo[rows.size()]);
	}
}
