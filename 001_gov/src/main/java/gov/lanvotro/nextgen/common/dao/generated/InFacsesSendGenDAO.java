/*
 * Binds InFacsesSendCargo to IN_FACSES_SEND by passing fixed table metadata, including a
 * three-column composite key, to the FwTableDAO constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InFacsesSendCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_FACSES_SEND (history type 0, key CASE_NUM, AP_SEQ_NUM, CHILD_INDV_ID).
 */
public class InFacsesSendGenDAO extends FwTableDAO<InFacsesSendCargo>
{
	public InFacsesSendGenDAO()
	{
		// The key is CASE_NUM, AP_SEQ_NUM and CHILD_INDV_ID, in that order, and the same three
		// names open the 42-column list. Thirty-five data columns follow; the AP_ADDR_, CP_M_ADDR_
		// and CP_P_ADDR_ groups each hold city, two line, state, ZIP4 and ZIP5 columns. The four
		// CREATE_ and UPDATE_ columns close the list.
		super(InFacsesSendCargo.class, "IN_FACSES_SEND", 0,
				new String[] { "CASE_NUM", "AP_SEQ_NUM", "CHILD_INDV_ID" },
				new String[] { "CASE_NUM", "AP_SEQ_NUM", "CHILD_INDV_ID", "AP_ADDR_CITY", "AP_ADDR_LINE1", "AP_ADDR_LINE2",
						"AP_ADDR_STATE_CD", "AP_ADDR_ZIP4", "AP_ADDR_ZIP5", "AP_DOB_DT", "AP_FIRST_NAME", "AP_GENDER_CD",
						"AP_LAST_NAME", "AP_SSN", "C_AP_RELATIONSHIP_TYPE", "C_CP_RELATIONSHIP_TYPE_CD",
						"C_PATERNITY_ESTABLISHED_CD", "CHILD_FIRST_NAME", "CHILD_LAST_NAME", "COURT_ORDER_DT",
						"COURT_ORDERED_SW", "CP_FIRST_NAME", "CP_INDV_ID", "CP_LAST_NAME", "CP_M_ADDR_CITY",
						"CP_M_ADDR_LINE1", "CP_M_ADDR_LINE2", "CP_M_ADDR_STATE_CD", "CP_M_ADDR_ZIP4", "CP_M_ADDR_ZIP5",
						"CP_P_ADDR_CITY", "CP_P_ADDR_LINE1", "CP_P_ADDR_LINE2", "CP_P_ADDR_STATE_CD", "CP_P_ADDR_ZIP4",
						"CP_P_ADDR_ZIP5", "ND_ORDER_SW", "ORDER_LOCATION", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
