/*
 * Ties TcClockDetailsCargo to table TC_CLOCK_DETAILS through FwTableDAO. The constructor passes
 * the table settings to the base class first, as Java requires of super, and then names a sequence
 * for the key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table TC_CLOCK_DETAILS (history type 0, key TC_CLOCK_SEQ_NUM).
 */
public class TcClockDetailsGenDAO extends FwTableDAO<TcClockDetailsCargo>
{
	public TcClockDetailsGenDAO()
	{
		// TC_CLOCK_SEQ_NUM is the only key column and leads thirteen columns: nine data columns,
		// then the create and update columns.
		super(TcClockDetailsCargo.class, "TC_CLOCK_DETAILS", 0,
				new String[] { "TC_CLOCK_SEQ_NUM" },
				new String[] { "TC_CLOCK_SEQ_NUM", "FEDERRAL_CLOCK_CNTR", "IN_STATE_COUNT", "INDV_ID", "OUT_STATE_COUNT",
						"SPACES_MNTH", "STATE_CLOCK_CNTR", "TECS_MNTH", "VISION_MNTH", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
		// Pairs the key column TC_CLOCK_SEQ_NUM with the sequence name TC_CLOCK_DETAILS_1SQ; the
		// column name matches the key passed to super above.
		sequence("TC_CLOCK_SEQ_NUM", "TC_CLOCK_DETAILS_1SQ");
	}
}
