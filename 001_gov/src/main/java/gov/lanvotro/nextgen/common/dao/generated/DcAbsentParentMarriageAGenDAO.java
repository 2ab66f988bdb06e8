/*
 * Configures FwTableDAO for DC_ABSENT_PARENT_MARRIAGE_A with DcAbsentParentMarriageCargo and
 * passes 1. DcAbsentParentMarriageGenDAO maps the base table to the same cargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentMarriageCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_ABSENT_PARENT_MARRIAGE_A (history type 1, key ABSENT_PARENT_SEQ_NUM).
 */
public class DcAbsentParentMarriageAGenDAO extends FwTableDAO<DcAbsentParentMarriageCargo>
{
	public DcAbsentParentMarriageAGenDAO()
	{
		// The key is ABSENT_PARENT_SEQ_NUM, and SEQ_NUM is listed only as a column. The arguments
		// match DcAbsentParentMarriageGenDAO apart from the table name.
		super(DcAbsentParentMarriageCargo.class, "DC_ABSENT_PARENT_MARRIAGE_A", 1,
				new String[] { "ABSENT_PARENT_SEQ_NUM" },
				new String[] { "ABSENT_PARENT_SEQ_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
