/*
 * Ties CoMasterCargo to CO_MASTER with constant metadata handed to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CoMasterCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CO_MASTER (history type 0, key DOC_ID).
 */
public class CoMasterGenDAO extends FwTableDAO<CoMasterCargo>
{
	public CoMasterGenDAO()
	{
		// DOC_ID is the key here, while CoMasterTemplateGenDAO and CoManualFieldsGenDAO list
		// DOC_ID as an ordinary column.
		super(CoMasterCargo.class, "CO_MASTER", 0,
				new String[] { "DOC_ID" },
				new String[] { "DOC_ID", "DOC_NAME", "DOC_TYPE_CD", "EFF_BEGIN_DT", "EFF_END_DT", "PRINT_MODE_CD",
						"REQUEST_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
