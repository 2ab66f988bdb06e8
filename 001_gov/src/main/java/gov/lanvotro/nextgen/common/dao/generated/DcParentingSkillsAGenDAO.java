/*
 * Configures FwTableDAO for DcParentingSkillsCargo against DC_PARENTING_SKILLS_A; it shares the
 * cargo type with DcParentingSkillsGenDAO and declares only the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcParentingSkillsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_PARENTING_SKILLS_A (history type 1, key ROWID).
 */
public class DcParentingSkillsAGenDAO extends FwTableDAO<DcParentingSkillsCargo>
{
	public DcParentingSkillsAGenDAO()
	{
		// Fourteen columns, identical in name and order to DcParentingSkillsGenDAO, ending in
		// audit fields, UNIQUE_TRANS_ID and HISTORY_SEQ; no key columns.
		super(DcParentingSkillsCargo.class, "DC_PARENTING_SKILLS_A", 1,
				new String[] { },
				new String[] { "ATTEND_PARENTING_CLASS_SW", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID",
						"REFERRED_TO_PARENT_SKILLS_SW", "REPORT_DT", "TIMELY_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
