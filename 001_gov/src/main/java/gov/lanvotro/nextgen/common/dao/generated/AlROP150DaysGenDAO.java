/*
 * Configures FwTableDAO for AlROP150DaysCargo rows under AL_ROP150_DAYS; only the constructor is
 * declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AlROP150DaysCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AL_ROP150_DAYS (history type 0, key ROWID).
 */
public class AlROP150DaysGenDAO extends FwTableDAO<AlROP150DaysCargo>
{
	/**
	 * No-argument constructor.
	 */
	public AlROP150DaysGenDAO()
	{
		// ROWID is passed as an ordinary column, fifth of nine, while the key array stays empty;
		// the list matches AlROP90DaysGenDAO apart from table name and cargo.
		super(AlROP150DaysCargo.class, "AL_ROP150_DAYS", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "DUE_DT", "EMP_ID", "INDV_ID", "ROWID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
