/*
 * Binds GlMemberNetIncomeCargo to GL_MEMBER_NET_INCOME through the inherited FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.GlMemberNetIncomeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table GL_MEMBER_NET_INCOME (history type 0, key GL_SEQ_NUM).
 */
public class GlMemberNetIncomeGenDAO extends FwTableDAO<GlMemberNetIncomeCargo>
{
	public GlMemberNetIncomeGenDAO()
	{
		// GL_SEQ_NUM is the key and the first column. CASE_NUM and MEMBER_ID are the data columns.
		super(GlMemberNetIncomeCargo.class, "GL_MEMBER_NET_INCOME", 0,
				new String[] { "GL_SEQ_NUM" },
				new String[] { "GL_SEQ_NUM", "CASE_NUM", "MEMBER_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
