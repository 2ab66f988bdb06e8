/*
 * Binds EdRiskScoreCargo to ED_RISK_SCORE and relies entirely on inherited FwTableDAO behaviour.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdRiskScoreCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_RISK_SCORE (history type 0, key ROWID).
 */
public class EdRiskScoreGenDAO extends FwTableDAO<EdRiskScoreCargo>
{
	public EdRiskScoreGenDAO()
	{
		// No key column is passed. CASE_NUM, EDG_NUM and PROGRAM_CD come before the audit columns.
		super(EdRiskScoreCargo.class, "ED_RISK_SCORE", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "EDG_NUM", "PROGRAM_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
