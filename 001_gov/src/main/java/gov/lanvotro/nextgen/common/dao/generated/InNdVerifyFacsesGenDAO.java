/*
 * Gives IN_ND_VERIFY_FACSES a table DAO typed on InNdVerifyFacsesCargo, with AUDIT_ID as its
 * single key column and all other behaviour inherited from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacsesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_ND_VERIFY_FACSES (history type 0, key AUDIT_ID).
 */
public class InNdVerifyFacsesGenDAO extends FwTableDAO<InNdVerifyFacsesCargo>
{
	public InNdVerifyFacsesGenDAO()
	{
		// AUDIT_ID appears both in the key array and at the head of the column list, so the key is
		// itself a mapped column. SE_SEQUENCE_NUM and SEQUENCE_NUM are separate plain columns.
		super(InNdVerifyFacsesCargo.class, "IN_ND_VERIFY_FACSES", 0,
				new String[] { "AUDIT_ID" },
				new String[] { "AUDIT_ID", "CASE_CUSTODIAL_NAME", "CASE_NON_CUSTODIAL_NAME", "CASE_NUMBER", "CHILDREN",
						"EFFECTIVE_END_DT", "EFFECTIVE_START_DT", "ORDER_CUSTODIAL_NAME", "ORDER_DATE",
						"ORDER_NON_CUSTODIAL_NAME", "ORDER_NUMBER", "PARENTS_LIVE_TOGETHER", "PATERNITY",
						"SE_SEQUENCE_NUM", "SEQUENCE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
