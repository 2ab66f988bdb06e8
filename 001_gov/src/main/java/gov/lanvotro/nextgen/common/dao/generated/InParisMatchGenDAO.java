/*
 * Maps rows of IN_PARIS_MATCH to InParisMatchCargo by giving FwTableDAO the table name, one key
 * column and eleven column names, then naming a sequence for that key.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InParisMatchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_PARIS_MATCH (history type 0, key PARIS_SEQ_NUM).
 */
public class InParisMatchGenDAO extends FwTableDAO<InParisMatchCargo>
{
	public InParisMatchGenDAO()
	{
		super(InParisMatchCargo.class, "IN_PARIS_MATCH", 0,
				new String[] { "PARIS_SEQ_NUM" },
				new String[] { "PARIS_SEQ_NUM", "CASE_NUM", "DOB_DT", "FIRST_NAME", "INDV_ID", "LAST_NAME", "SSN",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
		// This runs after super() because Java requires the superclass constructor first. It ties
		// the key column PARIS_SEQ_NUM to IN_PARIS_MATCH_SEQ, and it is the only sequence() call
		// among these DAOs.
		sequence("PARIS_SEQ_NUM", "IN_PARIS_MATCH_SEQ");
	}
}
