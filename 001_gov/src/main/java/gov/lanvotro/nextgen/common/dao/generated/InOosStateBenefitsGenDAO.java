/*
 * Gives IN_OOS_STATE_BENEFITS a table DAO typed on InOosStateBenefitsCargo, supplying only
 * constructor arguments to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InOosStateBenefitsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_OOS_STATE_BENEFITS (history type 0, key ROWID).
 */
public class InOosStateBenefitsGenDAO extends FwTableDAO<InOosStateBenefitsCargo>
{
	public InOosStateBenefitsGenDAO()
	{
		// The key array is empty, yet ROWID is passed in the column list between INDV_ID and SSN.
		// No other DAO here lists it as a column.
		super(InOosStateBenefitsCargo.class, "IN_OOS_STATE_BENEFITS", 0,
				new String[] {  },
				new String[] { "INDV_ID", "ROWID", "SSN", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
