/*
 * Ties T1074AppInRaceCargo to table T1074_APP_IN_RACE by giving the FwTableDAO base class fixed
 * settings.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1074AppInRaceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1074_APP_IN_RACE (history type 0, key INDV_SEQ_NUM).
 */
public class T1074AppInRaceGenDAO extends FwTableDAO<T1074AppInRaceCargo>
{
	public T1074AppInRaceGenDAO()
	{
		// INDV_SEQ_NUM is the single key column and heads seven columns: APP_NUM and SEQ_NUM
		// follow, then the create and update columns.
		super(T1074AppInRaceCargo.class, "T1074_APP_IN_RACE", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
