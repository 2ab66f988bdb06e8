/*
 * Supplies FwTableDAO with the fixed description of DC_INSTITUTION_STAYS for
 * DcInstitutionStaysCargo rows, and the class declares nothing else.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcInstitutionStaysCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_INSTITUTION_STAYS (history type 0, key INSS_SEQ_NUM).
 */
public class DcInstitutionStaysGenDAO extends FwTableDAO<DcInstitutionStaysCargo>
{
	public DcInstitutionStaysGenDAO()
	{
		// Passes history type 0, and unlike the type 1 DAOs here the column list has no
		// UNIQUE_TRANS_ID or HISTORY_SEQ; INSS_SEQ_NUM is the one key.
		super(DcInstitutionStaysCargo.class, "DC_INSTITUTION_STAYS", 0,
				new String[] { "INSS_SEQ_NUM" },
				new String[] { "INSS_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
