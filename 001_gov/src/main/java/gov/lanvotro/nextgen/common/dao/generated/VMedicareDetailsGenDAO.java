/*
 * Binds table V_MEDICARE_DETAILS to VMedicareDetailsCargo through an FwTableDAO set up in the
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VMedicareDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_MEDICARE_DETAILS (history type 0, key MDCR_APPL_SEQ).
 */
public class VMedicareDetailsGenDAO extends FwTableDAO<VMedicareDetailsCargo>
{
	public VMedicareDetailsGenDAO()
	{
		// MDCR_APPL_SEQ is the single key, and MDCR_ID_SEQ is passed only as data, followed by the
		// detail begin and end dates and the create and update user and date fields.
		super(VMedicareDetailsCargo.class, "V_MEDICARE_DETAILS", 0,
				new String[] { "MDCR_APPL_SEQ" },
				new String[] { "MDCR_APPL_SEQ", "MDCR_ID_SEQ", "MEDICARE_DETAIL_BEGIN_DT", "MEDICARE_DETAIL_END_DT",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
