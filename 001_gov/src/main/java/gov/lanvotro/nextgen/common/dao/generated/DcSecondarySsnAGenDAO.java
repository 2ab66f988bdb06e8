/*
 * Configures FwTableDAO for DcSecondarySsnCargo on the _A table, with the same five columns as
 * DcSecondarySsnGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcSecondarySsnCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_SECONDARY_SSN_A (history type 0, key ROWID).
 */
public class DcSecondarySsnAGenDAO extends FwTableDAO<DcSecondarySsnCargo>
{
	/**
	 * Takes no arguments, so the settings are fixed.
	 */
	public DcSecondarySsnAGenDAO()
	{
		// The integer 0 and the empty key array match the base DAO, so only the table name
		// differs.
		super(DcSecondarySsnCargo.class, "DC_SECONDARY_SSN_A", 0,
				new String[] { },
				new String[] { "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
