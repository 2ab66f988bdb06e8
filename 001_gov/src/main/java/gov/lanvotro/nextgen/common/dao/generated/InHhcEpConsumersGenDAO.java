/*
 * Binds InHhcEpConsumersCargo to IN_HHC_EP_CONSUMERS through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InHhcEpConsumersCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_HHC_EP_CONSUMERS (history type 0, key ROWID).
 */
public class InHhcEpConsumersGenDAO extends FwTableDAO<InHhcEpConsumersCargo>
{
	public InHhcEpConsumersGenDAO()
	{
		// The key array is empty. The seven columns are INDV_ID, SSN, YEAR_DT and the four CREATE_
		// and UPDATE_ columns.
		super(InHhcEpConsumersCargo.class, "IN_HHC_EP_CONSUMERS", 0,
				new String[] {  },
				new String[] { "INDV_ID", "SSN", "YEAR_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
