/*
 * Sets up a FwTableDAO for VCmbWorkerInformationCargo rows of V_CMB_WORKER_INFORMATION; it holds
 * no state and no methods beyond the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VCmbWorkerInformationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_CMB_WORKER_INFORMATION (history type 0, key ROWID).
 */
public class VCmbWorkerInformationGenDAO extends FwTableDAO<VCmbWorkerInformationCargo>
{
	public VCmbWorkerInformationGenDAO()
	{
		// Same shape as the program-information DAO: an empty key array and only the four create
		// and update columns.
		super(VCmbWorkerInformationCargo.class, "V_CMB_WORKER_INFORMATION", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
