/*
 * Gives IN_ND_VERIFY_SOLQ_SI a table DAO typed on InNdVerifySolqSiCargo, with an empty key array
 * and settings only.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifySolqSiCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_ND_VERIFY_SOLQ_SI (history type 0, key ROWID).
 */
public class InNdVerifySolqSiGenDAO extends FwTableDAO<InNdVerifySolqSiCargo>
{
	public InNdVerifySolqSiGenDAO()
	{
		// SEQUENCE_NUM is a plain column here. The SI_ group keeps gross, net and other amounts as
		// separate columns, followed by the audit columns.
		super(InNdVerifySolqSiCargo.class, "IN_ND_VERIFY_SOLQ_SI", 0,
				new String[] {  },
				new String[] { "SEQUENCE_NUM", "SI_ACTIVITY_DT", "SI_DESC", "SI_DESCRIPTION_IND", "SI_GROSS_AMT",
						"SI_NET_AMT", "SI_OTHER_AMT", "SI_RECORD_TYPE", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
