/*
 * Binds DC_TAXINFORMATION_A to DcTaxinformationCargo. FwTableDAO supplies all reads and writes
 * from the table name and columns given here.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcTaxinformationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_TAXINFORMATION_A (history type 1, key ROWID).
 */
public class DcTaxinformationAGenDAO extends FwTableDAO<DcTaxinformationCargo>
{
	public DcTaxinformationAGenDAO()
	{
		// Business columns run in alphabetical order, from DEPENDENT_WHOM to VOID_SW, before the
		// audit and history columns. The list is the same as DcTaxinformationGenDAO's and should
		// stay so.
		super(DcTaxinformationCargo.class, "DC_TAXINFORMATION_A", 1,
				new String[] { },
				new String[] { "DEPENDENT_WHOM", "EFF_BEGIN_DT", "EFF_END_DT", "INDIV_TAX_DEPENDENT_SW",
						"INDIV_TAX_FILER_SW", "INDV_ID", "MARRIED_FILE_TAX_JOINTLY_SW",
						"TAX_DEP_CLAIMED_MARRIED_SW", "TAX_DEP_OUTSIDE_HOUSEHOLD_SW", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
