/*
 * Configures the FwTableDAO base for the V_AL_INDV_ELIGIBILITY table with VAlIndvEligibilityCargo
 * as its row type. The class adds no fields or methods of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VAlIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_AL_INDV_ELIGIBILITY (history type 0, key ROWID).
 */
public class VAlIndvEligibilityGenDAO extends FwTableDAO<VAlIndvEligibilityCargo>
{
	public VAlIndvEligibilityGenDAO()
	{
		// Passes history type 0, an empty key-column array, and a column list that holds only the
		// four audit columns.
		super(VAlIndvEligibilityCargo.class, "V_AL_INDV_ELIGIBILITY", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
