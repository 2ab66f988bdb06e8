/*
 * Ties CmMemberWelfareStatusCargo to CM_MEMBER_WELFARE_STATUS with constant metadata handed to
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CmMemberWelfareStatusCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CM_MEMBER_WELFARE_STATUS (history type 0, key MEMBER_ID).
 */
public class CmMemberWelfareStatusGenDAO extends FwTableDAO<CmMemberWelfareStatusCargo>
{
	public CmMemberWelfareStatusGenDAO()
	{
		// MEMBER_ID alone forms the key; ASST_TYPE_CD and EFF_BEGIN_DT are the only other
		// non-audit columns.
		super(CmMemberWelfareStatusCargo.class, "CM_MEMBER_WELFARE_STATUS", 0,
				new String[] { "MEMBER_ID" },
				new String[] { "MEMBER_ID", "ASST_TYPE_CD", "EFF_BEGIN_DT", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
