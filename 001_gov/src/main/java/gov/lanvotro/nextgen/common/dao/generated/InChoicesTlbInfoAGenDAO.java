/*
 * Binds IN_CHOICES_TLB_INFO_A to InChoicesTlbInfoCargo, shared with InChoicesTlbInfoGenDAO, with
 * history type 1, no key columns and the same list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InChoicesTlbInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_CHOICES_TLB_INFO_A (history type 1, key ROWID).
 */
public class InChoicesTlbInfoAGenDAO extends FwTableDAO<InChoicesTlbInfoCargo>
{
	public InChoicesTlbInfoAGenDAO()
	{
		// The list carries an effective begin date and a start and end date pair plus audit and
		// history columns, and no individual or case identifier.
		super(InChoicesTlbInfoCargo.class, "IN_CHOICES_TLB_INFO_A", 1,
				new String[] { },
				new String[] { "EFF_BEGIN_DT", "RCNT_GD_CAUSE_END_DT", "RCNT_GD_CAUSE_ST_DT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
