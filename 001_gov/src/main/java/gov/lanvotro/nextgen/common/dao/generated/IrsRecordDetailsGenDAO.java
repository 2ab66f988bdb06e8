/*
 * Binds IrsRecordDetailsCargo to the IRS_RECORD_DETAILS table through one constructor that passes
 * fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.IrsRecordDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IRS_RECORD_DETAILS (history type 0, key ROWID).
 */
public class IrsRecordDetailsGenDAO extends FwTableDAO<IrsRecordDetailsCargo>
{
	public IrsRecordDetailsGenDAO()
	{
		// The column list holds only the four create and update audit columns, and the key array
		// is empty.
		super(IrsRecordDetailsCargo.class, "IRS_RECORD_DETAILS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
