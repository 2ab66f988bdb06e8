/*
 * Binds EdSnapWorkRegCargo to ED_SNAP_WORK_REG by giving the inherited FwTableDAO its table, key
 * and columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_SNAP_WORK_REG (history type 0, key SNAP_WORK_SEQ_NUM).
 */
public class EdSnapWorkRegGenDAO extends FwTableDAO<EdSnapWorkRegCargo>
{
	public EdSnapWorkRegGenDAO()
	{
		// SNAP_WORK_SEQ_NUM is named both as the key and as the first column. CASE_NUM and the two
		// ET_FORM dates follow it.
		super(EdSnapWorkRegCargo.class, "ED_SNAP_WORK_REG", 0,
				new String[] { "SNAP_WORK_SEQ_NUM" },
				new String[] { "SNAP_WORK_SEQ_NUM", "CASE_NUM", "ET_FORM_SENT_DT", "ET_FORM_SIGNED_DT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
