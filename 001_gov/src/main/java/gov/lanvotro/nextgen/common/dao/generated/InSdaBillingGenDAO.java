/*
 * Maps rows of IN_SDA_BILLING to InSdaBillingCargo through one constructor that configures
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSdaBillingCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SDA_BILLING (history type 0, key SDA_ASSIGN_SEQ_NUM).
 */
public class InSdaBillingGenDAO extends FwTableDAO<InSdaBillingCargo>
{
	public InSdaBillingGenDAO()
	{
		// SDA_ASSIGN_SEQ_NUM is the single key and the first of eleven columns. PAY_BEGIN_DT and
		// PAY_END_DT sit between INDV_ID and PROVIDER_ID.
		super(InSdaBillingCargo.class, "IN_SDA_BILLING", 0,
				new String[] { "SDA_ASSIGN_SEQ_NUM" },
				new String[] { "SDA_ASSIGN_SEQ_NUM", "CASE_NUM", "DOCUMENT_NUM", "INDV_ID", "PAY_BEGIN_DT", "PAY_END_DT",
						"PROVIDER_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
