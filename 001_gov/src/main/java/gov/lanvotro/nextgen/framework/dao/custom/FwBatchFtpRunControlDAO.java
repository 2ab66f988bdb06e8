package gov.lanvotro.nextgen.framework.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchFtpRunControlCargo;

/**
 * DAO of the table FW_BATCH_FTP_RUN_CONTROL (history type 0, key FILE_ID).
 */
public class FwBatchFtpRunControlDAO extends FwTableDAO<FwBatchFtpRunControlCargo>
{
	public FwBatchFtpRunControlDAO()
	{
		super(FwBatchFtpRunControlCargo.class, "FW_BATCH_FTP_RUN_CONTROL", 0,
				new String[] { "FILE_ID" },
				new String[] { "FILE_ID", "FILE_NAME", "TARGET_FILE_NAME", "FILE_STATUS_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
		sequence("FILE_ID", "FW_BATCH_FTP_RUN_CONTROL_SEQ");
	}

	/** The transfer with the highest file id (the last one recorded). */
	public FwBatchFtpRunControlCargo[] findByFileId(int maxRows, FwBatchFtpRunControlCargo cargo) throws CheckedApplicationException
	{
		return findWhere("FILE_ID = (select max(FILE_ID) from FW_BATCH_FTP_RUN_CONTROL)");
	}
}
