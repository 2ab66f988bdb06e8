/*
 * Ties VAdditionalProgInfoCargo to V_ADDITIONAL_PROG_INFO by giving the FwTableDAO base class
 * fixed settings.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VAdditionalProgInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_ADDITIONAL_PROG_INFO (history type 0, key PRSN_ID_SEQ).
 */
public class VAdditionalProgInfoGenDAO extends FwTableDAO<VAdditionalProgInfoCargo>
{
	public VAdditionalProgInfoGenDAO()
	{
		// PRSN_ID_SEQ alone is the key and heads nine columns: a start and end date pair, two data
		// columns, then the create and update columns.
		super(VAdditionalProgInfoCargo.class, "V_ADDITIONAL_PROG_INFO", 0,
				new String[] { "PRSN_ID_SEQ" },
				new String[] { "PRSN_ID_SEQ", "ADDITIONAL_PROG_INFO_END_DT", "ADDITIONAL_PROG_INFO_START_DT",
						"EMPLOYER_MIN_EMPLOYEES", "PREMIUM_COST_EFFECTIVE", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
