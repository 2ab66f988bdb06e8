/*
 * Describes IN_ACF_PRS_NO_RECEIVING_A with history type 1, sharing InAcfPrsNoReceivingCargo and
 * its columns with InAcfPrsNoReceivingGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InAcfPrsNoReceivingCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_ACF_PRS_NO_RECEIVING_A (history type 1, key ROWID).
 */
public class InAcfPrsNoReceivingAGenDAO extends FwTableDAO<InAcfPrsNoReceivingCargo>
{
	public InAcfPrsNoReceivingAGenDAO()
	{
		// There are 11 columns: EDG_NUM, REPORTING_MONTH, SSN and STRATUM, the four stamps, and
		// the three history columns. The key array is empty.
		super(InAcfPrsNoReceivingCargo.class, "IN_ACF_PRS_NO_RECEIVING_A", 1,
				new String[] { },
				new String[] { "EDG_NUM", "REPORTING_MONTH", "SSN", "STRATUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
