/*
 * Gives IN_PARIS_INSTATE_OUTPUT a table DAO typed on InParisInstateOutputCargo, keyed on
 * PARIS_INSTATE_SEQ_NUM, with behaviour inherited from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InParisInstateOutputCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_PARIS_INSTATE_OUTPUT (history type 0, key PARIS_INSTATE_SEQ_NUM).
 */
public class InParisInstateOutputGenDAO extends FwTableDAO<InParisInstateOutputCargo>
{
	public InParisInstateOutputGenDAO()
	{
		// The key leads the column list. CLIENT_SSN and INDV_ID are plain columns ahead of the
		// audit columns.
		super(InParisInstateOutputCargo.class, "IN_PARIS_INSTATE_OUTPUT", 0,
				new String[] { "PARIS_INSTATE_SEQ_NUM" },
				new String[] { "PARIS_INSTATE_SEQ_NUM", "CLIENT_SSN", "INDV_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
