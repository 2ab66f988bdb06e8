/*
 * Describes table IN_SOLQ_XREF to FwTableDAO so that its rows map onto InSolqXrefCargo. Only the
 * constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSolqXrefCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SOLQ_XREF (history type 0, key ROWID).
 */
public class InSolqXrefGenDAO extends FwTableDAO<InSolqXrefCargo>
{
	public InSolqXrefGenDAO()
	{
		// History type 0 and an empty key array. The XREF_ columns follow the CREATE_/UPDATE_
		// columns and the ID columns.
		super(InSolqXrefCargo.class, "IN_SOLQ_XREF", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"IN_SOLQ_SEQ_NUM", "INDV_ID", "XREF_BIC", "XREF_CODE", "XREF_ENT_NUM" });
	}
}
