/*
 * Extends FwTableDAO for InMmisSendRepCargo and table IN_MMIS_SEND_REP, keyed on REQUEST_ID, as
 * are InMmisSendGenDAO and InMmisSendMemberGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InMmisSendRepCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_MMIS_SEND_REP (history type 0, key REQUEST_ID).
 */
public class InMmisSendRepGenDAO extends FwTableDAO<InMmisSendRepCargo>
{
	public InMmisSendRepGenDAO()
	{
		// There are twenty-five columns, with REQUEST_ID first. INDV_ID and the REP_EFF_BEGIN_DT
		// and REP_EFF_END_DT pair are plain columns outside the key.
		super(InMmisSendRepCargo.class, "IN_MMIS_SEND_REP", 0,
				new String[] { "REQUEST_ID" },
				new String[] { "REQUEST_ID", "ADDR_CITY", "ADDR_LINE1", "ADDR_LINE2", "ADDR_STATE_CD", "ADDR_TYPE_CD",
						"ADDR_ZIP4", "ADDR_ZIP5", "DOB_DT", "FIRST_NAME", "GENDER_CD", "INDV_ID", "LAST_NAME",
						"MID_NAME", "PHN_NUM", "PHN_TYPE_CD", "REP_EFF_BEGIN_DT", "REP_EFF_END_DT", "REP_TYPE_CD",
						"SSN", "SUFX_NAME", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
