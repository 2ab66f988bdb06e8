/*
 * Ties T1069TaxClaimsInfoCargo to table T1069_TAX_CLAIMS_INFO by handing the FwTableDAO base class
 * fixed table settings from a no-argument constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1069TaxClaimsInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1069_TAX_CLAIMS_INFO (history type 0, key INDV_SEQ_NUM).
 */
public class T1069TaxClaimsInfoGenDAO extends FwTableDAO<T1069TaxClaimsInfoCargo>
{
	public T1069TaxClaimsInfoGenDAO()
	{
		// INDV_SEQ_NUM is the only key column and also heads the seven listed columns, before
		// APP_NUM, SEQ_NUM and the create and update columns.
		super(T1069TaxClaimsInfoCargo.class, "T1069_TAX_CLAIMS_INFO", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
