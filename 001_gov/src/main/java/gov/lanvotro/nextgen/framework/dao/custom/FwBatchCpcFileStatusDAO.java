/*
 * Binds FW_BATCH_CPC_FILE_STATUS to FwBatchCpcFileStatusCargo through FwTableDAO with FILE_NAME as
 * the key. It adds a lookup that takes a cargo and reads the status row of its file.
 */
package gov.lanvotro.nextgen.framework.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchCpcFileStatusCargo;

/**
 * DAO of the table FW_BATCH_CPC_FILE_STATUS (history type 0, key FILE_NAME).
 */
public class FwBatchCpcFileStatusDAO extends FwTableDAO<FwBatchCpcFileStatusCargo>
{
	public FwBatchCpcFileStatusDAO()
	{
		super(FwBatchCpcFileStatusCargo.class, "FW_BATCH_CPC_FILE_STATUS", 0,
				new String[] { "FILE_NAME" },
				new String[] { "FILE_NAME", "FILE_RECEIVED_DT", "FILE_PRINT_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}

	/** The status row of the file. */
	public FwBatchCpcFileStatusCargo[] findByFileNameAndStDates(int maxRows, FwBatchCpcFileStatusCargo cargo)
			throws CheckedApplicationException
	{
		// Only the cargo's file name is bound, to the single placeholder; the date fields of the
		// cargo do not take part in the filter.
		return findWhere("FILE_NAME = ?", cargo.getFileName());
	}
}
