/*
 * Gives access to DC_CSIM_ALLOWANCE rows as DcCsimAllowanceCargo objects through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcCsimAllowanceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_CSIM_ALLOWANCE (history type 0, key ROWID).
 */
public class DcCsimAllowanceGenDAO extends FwTableDAO<DcCsimAllowanceCargo>
{
	public DcCsimAllowanceGenDAO()
	{
		// The first array is empty. The 14 columns hold three individual ids (INDV_ID,
		// INDV_ID_COMM_SPOUSE, INDV_ID_FAM_MEMBER), the effective and refusal date ranges, and the
		// audit fields.
		super(DcCsimAllowanceCargo.class, "DC_CSIM_ALLOWANCE", 0,
				new String[] {  },
				new String[] { "EFF_BEGIN_DT", "EFF_END_DT", "IMA_AMT", "INDV_ID", "INDV_ID_COMM_SPOUSE",
						"INDV_ID_FAM_MEMBER", "REFUSAL_BEGIN_DT_FAMILY", "REFUSAL_END_DT_FAMILY", "SEQ_NUM",
						"VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
