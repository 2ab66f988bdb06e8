/*
 * Maps AG_CASE to AgCaseCargo. Besides the key CASE_NUM, the column list holds only the four
 * create/update audit columns, and no finder is added.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AgCaseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AG_CASE (history type 0, key CASE_NUM).
 */
public class AgCaseGenDAO extends FwTableDAO<AgCaseCargo>
{
	public AgCaseGenDAO()
	{
		super(AgCaseCargo.class, "AG_CASE", 0,
				new String[] { "CASE_NUM" },
				new String[] { "CASE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
