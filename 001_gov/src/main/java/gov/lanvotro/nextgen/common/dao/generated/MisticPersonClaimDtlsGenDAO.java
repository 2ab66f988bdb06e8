/*
 * Binds MisticPersonClaimDtlsCargo to the MISTIC_PERSON_CLAIM_DTLS table through one constructor
 * that passes fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MisticPersonClaimDtlsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MISTIC_PERSON_CLAIM_DTLS (history type 0, key ROWID).
 */
public class MisticPersonClaimDtlsGenDAO extends FwTableDAO<MisticPersonClaimDtlsCargo>
{
	public MisticPersonClaimDtlsGenDAO()
	{
		// The column list holds only the four create and update audit columns, and the key array
		// is empty.
		super(MisticPersonClaimDtlsCargo.class, "MISTIC_PERSON_CLAIM_DTLS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
