/*
 * Binds MisticClmRedtnPymntDtlCargo to the MISTIC_CLM_REDTN_PYMNT_DTL table through one
 * constructor that passes fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MisticClmRedtnPymntDtlCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MISTIC_CLM_REDTN_PYMNT_DTL (history type 0, key ROWID).
 */
public class MisticClmRedtnPymntDtlGenDAO extends FwTableDAO<MisticClmRedtnPymntDtlCargo>
{
	public MisticClmRedtnPymntDtlGenDAO()
	{
		// The column list holds only the four create and update audit columns, and the key array
		// is empty.
		super(MisticClmRedtnPymntDtlCargo.class, "MISTIC_CLM_REDTN_PYMNT_DTL", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
