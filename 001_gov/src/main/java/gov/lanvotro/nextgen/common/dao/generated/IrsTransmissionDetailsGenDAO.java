/*
 * Binds IrsTransmissionDetailsCargo to the IRS_TRANSMISSION_DETAILS table through one constructor
 * that passes fixed metadata to FwTableDAO, so all other behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.IrsTransmissionDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IRS_TRANSMISSION_DETAILS (history type 0, key ROWID).
 */
public class IrsTransmissionDetailsGenDAO extends FwTableDAO<IrsTransmissionDetailsCargo>
{
	public IrsTransmissionDetailsGenDAO()
	{
		// The column list holds only the four audit columns, and the key array is empty.
		super(IrsTransmissionDetailsCargo.class, "IRS_TRANSMISSION_DETAILS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
