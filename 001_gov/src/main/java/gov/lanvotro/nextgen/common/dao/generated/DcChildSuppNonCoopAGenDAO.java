/*
 * Gives access to DC_CHILD_SUPP_NON_COOP_A rows as DcChildSuppNonCoopCargo objects, configured
 * through FwTableDAO with constants only.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_CHILD_SUPP_NON_COOP_A (history type 0, key ROWID).
 */
public class DcChildSuppNonCoopAGenDAO extends FwTableDAO<DcChildSuppNonCoopCargo>
{
	public DcChildSuppNonCoopAGenDAO()
	{
		// Passes 0, unlike DcChildAbsntDetailsAGenDAO which passes 1, yet the 26-name list still
		// ends with HISTORY_SEQ. The list matches DcChildSuppNonCoopGenDAO's and puts the four
		// create and update audit columns first rather than last.
		super(DcChildSuppNonCoopCargo.class, "DC_CHILD_SUPP_NON_COOP_A", 0,
				new String[] { },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"ABSENT_PARENT_SEQ_NUM", "COOP_STATUS_CD", "COOP_STATUS_END_DT", "COOP_STATUS_START_DT",
						"CP_SC_SEARCHS_ID", "CSED_COOP_STATUS_CD", "CUSTODIAL_PARENT_INDV_ID",
						"DN403_FORM_RCVD_SW", "GOOD_CAUSE_DETERMINATION_DT", "GOOD_CAUSE_END_DT",
						"GOOD_CAUSE_REASON_CD", "GOOD_CAUSE_START_DT", "GOOD_CAUSE_STATUS_CD", "NON_COOP_HOLD_SW",
						"NON_COOP_REASON_CD", "NON_COOP_REFERRAL_DT", "NON_COOP_SEQ_NUM", "NON_COOP_SOURCE_IND",
						"NON_COOP_TYPES_CD", "TYPE_END_DATE", "TYPE_START_DATE", "HISTORY_SEQ" });
	}
}
