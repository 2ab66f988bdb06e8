/*
 * Gives IN_PARIS_FED_OUTPUT a table DAO typed on InParisFedOutputCargo, keyed on
 * PARIS_FED_SEQ_NUM, inheriting all behaviour from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InParisFedOutputCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_PARIS_FED_OUTPUT (history type 0, key PARIS_FED_SEQ_NUM).
 */
public class InParisFedOutputGenDAO extends FwTableDAO<InParisFedOutputCargo>
{
	public InParisFedOutputGenDAO()
	{
		// The key is also the first column. SSN is its only data column before the audit columns.
		super(InParisFedOutputCargo.class, "IN_PARIS_FED_OUTPUT", 0,
				new String[] { "PARIS_FED_SEQ_NUM" },
				new String[] { "PARIS_FED_SEQ_NUM", "SSN", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
