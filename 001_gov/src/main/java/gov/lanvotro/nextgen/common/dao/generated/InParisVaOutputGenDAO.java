/*
 * Maps rows of IN_PARIS_VA_OUTPUT to InParisVaOutputCargo through one constructor that configures
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InParisVaOutputCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_PARIS_VA_OUTPUT (history type 0, key PARIS_VA_SEQ_NUM).
 */
public class InParisVaOutputGenDAO extends FwTableDAO<InParisVaOutputCargo>
{
	public InParisVaOutputGenDAO()
	{
		// The key column PARIS_VA_SEQ_NUM comes first among the six columns. Unlike the
		// IN_PARIS_MATCH DAO, no sequence() call names a source for it.
		super(InParisVaOutputCargo.class, "IN_PARIS_VA_OUTPUT", 0,
				new String[] { "PARIS_VA_SEQ_NUM" },
				new String[] { "PARIS_VA_SEQ_NUM", "CLIENT_SSN", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
