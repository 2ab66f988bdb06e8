/*
 * Configures the inherited FwTableDAO for VPtRecvbCollectionsCargo under the table name
 * V_PT_RECVB_COLLECTIONS, and declares nothing but this constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VPtRecvbCollectionsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_PT_RECVB_COLLECTIONS (history type 0, key ROWID).
 */
public class VPtRecvbCollectionsGenDAO extends FwTableDAO<VPtRecvbCollectionsCargo>
{
	public VPtRecvbCollectionsGenDAO()
	{
		// The key array is empty, and the only columns named are the four audit columns,
		// CREATE_USER_ID through UPDATE_DT.
		super(VPtRecvbCollectionsCargo.class, "V_PT_RECVB_COLLECTIONS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
