/*
 * Binds InFfmSequencesCargo to IN_FFM_SEQUENCES through FwTableDAO, using constants only.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InFfmSequencesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_FFM_SEQUENCES (history type 0, key ROWID).
 */
public class InFfmSequencesGenDAO extends FwTableDAO<InFfmSequencesCargo>
{
	public InFfmSequencesGenDAO()
	{
		// The key array is empty, and only the four CREATE_ and UPDATE_ columns are listed.
		super(InFfmSequencesCargo.class, "IN_FFM_SEQUENCES", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
