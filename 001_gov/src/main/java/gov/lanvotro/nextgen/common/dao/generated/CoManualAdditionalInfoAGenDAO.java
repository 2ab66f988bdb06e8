/*
 * Ties CoManualAdditionalInfoCargo to CO_MANUAL_ADDITIONAL_INFO_A with constant metadata passed to
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CoManualAdditionalInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table CO_MANUAL_ADDITIONAL_INFO_A (history type 1, key ROWID).
 */
public class CoManualAdditionalInfoAGenDAO extends FwTableDAO<CoManualAdditionalInfoCargo>
{
	public CoManualAdditionalInfoAGenDAO()
	{
		// Empty key array; the twelve columns, VCL_CD and VCL_PROOF included, are the same as in
		// CoManualAdditionalInfoGenDAO.
		super(CoManualAdditionalInfoCargo.class, "CO_MANUAL_ADDITIONAL_INFO_A", 1,
				new String[] { },
				new String[] { "CO_REQ_SEQ", "DUE_DT", "INDV_ID", "PROGRAM_CD", "VCL_CD", "VCL_PROOF", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
