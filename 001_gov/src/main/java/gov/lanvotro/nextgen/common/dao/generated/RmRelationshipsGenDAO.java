package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmRelationshipsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_RELATIONSHIPS (history type 0, key ROWID).
 */
public class RmRelationshipsGenDAO extends FwTableDAO<RmRelationshipsCargo>
{
	public RmRelationshipsGenDAO()
	{
		super(RmRelationshipsCargo.class, "RM_RELATIONSHIPS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
