/*
 * Describes table IN_SVES_XREF to FwTableDAO so that its rows map onto InSvesXrefCargo. Only the
 * constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSvesXrefCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SVES_XREF (history type 0, key ROWID).
 */
public class InSvesXrefGenDAO extends FwTableDAO<InSvesXrefCargo>
{
	public InSvesXrefGenDAO()
	{
		// History type 0 and an empty key array. INDV_ID, SEQ_NUM and the XREF_ columns come
		// first.
		super(InSvesXrefCargo.class, "IN_SVES_XREF", 0,
				new String[] {  },
				new String[] { "INDV_ID", "SEQ_NUM", "XREF_BIC", "XREF_CD", "XREF_ENT_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
