/*
 * Binds IN_CHOICES_TLB_INFO to InChoicesTlbInfoCargo with history type 1 and an empty key array;
 * its columns are identical to those of IN_CHOICES_TLB_INFO_A.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InChoicesTlbInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_CHOICES_TLB_INFO (history type 1, key none).
 */
public class InChoicesTlbInfoGenDAO extends FwTableDAO<InChoicesTlbInfoCargo>
{
	public InChoicesTlbInfoGenDAO()
	{
		// No identifier column such as INDV_ID is listed; the only dates besides audit ones are
		// EFF_BEGIN_DT and the RCNT_GD_CAUSE start and end.
		super(InChoicesTlbInfoCargo.class, "IN_CHOICES_TLB_INFO", 1,
				new String[] {  },
				new String[] { "EFF_BEGIN_DT", "RCNT_GD_CAUSE_END_DT", "RCNT_GD_CAUSE_ST_DT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
