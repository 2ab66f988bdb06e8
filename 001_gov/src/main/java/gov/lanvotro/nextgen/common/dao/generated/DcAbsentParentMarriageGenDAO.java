/*
 * Binds DcAbsentParentMarriageCargo to DC_ABSENT_PARENT_MARRIAGE through FwTableDAO with 1 as the
 * third argument. DcAbsentParentMarriageAGenDAO uses the same cargo for the _A table.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentMarriageCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_ABSENT_PARENT_MARRIAGE (history type 1, key ABSENT_PARENT_SEQ_NUM).
 */
public class DcAbsentParentMarriageGenDAO extends FwTableDAO<DcAbsentParentMarriageCargo>
{
	public DcAbsentParentMarriageGenDAO()
	{
		// ABSENT_PARENT_SEQ_NUM is the key and the first column. This column list is identical to
		// DcAbsentParentMarriageAGenDAO's and ends with UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(DcAbsentParentMarriageCargo.class, "DC_ABSENT_PARENT_MARRIAGE", 1,
				new String[] { "ABSENT_PARENT_SEQ_NUM" },
				new String[] { "ABSENT_PARENT_SEQ_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
