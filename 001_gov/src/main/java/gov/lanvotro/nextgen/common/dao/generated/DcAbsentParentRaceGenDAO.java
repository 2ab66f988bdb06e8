/*
 * Configures FwTableDAO for DC_ABSENT_PARENT_RACE with DcAbsentParentRaceCargo, a single-column
 * key and 0 as the third argument. Only the constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentRaceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_ABSENT_PARENT_RACE (history type 0, key ABSENT_PARENT_RACE_SEQ_NUM).
 */
public class DcAbsentParentRaceGenDAO extends FwTableDAO<DcAbsentParentRaceCargo>
{
	public DcAbsentParentRaceGenDAO()
	{
		// ABSENT_PARENT_RACE_SEQ_NUM is the key and opens the column list. It is followed by
		// ABSENT_PARENT_SEQ_NUM, RACE_CD, VOID_SW and the audit names.
		super(DcAbsentParentRaceCargo.class, "DC_ABSENT_PARENT_RACE", 0,
				new String[] { "ABSENT_PARENT_RACE_SEQ_NUM" },
				new String[] { "ABSENT_PARENT_RACE_SEQ_NUM", "ABSENT_PARENT_SEQ_NUM", "RACE_CD", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
