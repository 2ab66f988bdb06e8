/*
 * Maps DcHifaCargo to its table; all behaviour comes from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcHifaCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_HIFA (history type 0, key HF_SEQ_NUM).
 */
public class DcHifaGenDAO extends FwTableDAO<DcHifaCargo>
{
	public DcHifaGenDAO()
	{
		// Flag 0, HF_SEQ_NUM as the sole key, and 9 columns ending at UPDATE_DT.
		super(DcHifaCargo.class, "DC_HIFA", 0,
				new String[] { "HF_SEQ_NUM" },
				new String[] { "HF_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
