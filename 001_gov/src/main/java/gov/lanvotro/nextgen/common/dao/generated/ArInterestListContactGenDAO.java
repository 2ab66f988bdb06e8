/*
 * Configures FwTableDAO for ArInterestListContactCargo rows under AR_INTEREST_LIST_CONTACT; only a
 * constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListContactCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AR_INTEREST_LIST_CONTACT (history type 0, key ROWID).
 */
public class ArInterestListContactGenDAO extends FwTableDAO<ArInterestListContactCargo>
{
	/**
	 * No-argument constructor.
	 */
	public ArInterestListContactGenDAO()
	{
		// Six columns, INDV_ID and VOID_SW plus the four audit columns, with an empty key array
		// and history type 0.
		super(ArInterestListContactCargo.class, "AR_INTEREST_LIST_CONTACT", 0,
				new String[] {  },
				new String[] { "INDV_ID", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
