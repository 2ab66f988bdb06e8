/*
 * Extends FwTableDAO for InMmisSendMemberCargo and table IN_MMIS_SEND_MEMBER, keyed on REQUEST_ID
 * like InMmisSendGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InMmisSendMemberCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_MMIS_SEND_MEMBER (history type 0, key REQUEST_ID).
 */
public class InMmisSendMemberGenDAO extends FwTableDAO<InMmisSendMemberCargo>
{
	public InMmisSendMemberGenDAO()
	{
		// REQUEST_ID alone is the key, so INDV_ID, although listed, is not part of it. There are
		// twenty columns in all.
		super(InMmisSendMemberCargo.class, "IN_MMIS_SEND_MEMBER", 0,
				new String[] { "REQUEST_ID" },
				new String[] { "REQUEST_ID", "CITIZENSHIP_CD", "DEATH_DT", "DOB_DT", "ETHNICITY_CD", "FIRST_NAME",
						"GENDER_CD", "GOOD_CAUSE_IND", "INDV_ID", "LAST_NAME", "MARITAL_STATUS_CD",
						"MEMBER_TYPE_CD", "MID_NAME", "RACE_CD", "SSN", "SUFX_NAME", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
