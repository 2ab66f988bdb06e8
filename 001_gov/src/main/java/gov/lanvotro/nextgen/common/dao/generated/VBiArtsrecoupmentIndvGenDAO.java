/*
 * Configures the FwTableDAO base for V_BI_ARTSRECOUPMENT_INDV rows in VBiArtsrecoupmentIndvCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VBiArtsrecoupmentIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_BI_ARTSRECOUPMENT_INDV (history type 0, key ROWID).
 */
public class VBiArtsrecoupmentIndvGenDAO extends FwTableDAO<VBiArtsrecoupmentIndvCargo>
{
	public VBiArtsrecoupmentIndvGenDAO()
	{
		// No key column is passed; CLAIM_NUM, CLM_SSN and EDG_NUM are plain columns ahead of the
		// four audit columns, seven names in all.
		super(VBiArtsrecoupmentIndvCargo.class, "V_BI_ARTSRECOUPMENT_INDV", 0,
				new String[] {  },
				new String[] { "CLAIM_NUM", "CLM_SSN", "EDG_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
