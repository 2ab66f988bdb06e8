/*
 * Configures FwTableDAO for DC_MA_BLOCK_SCREEN_XREF with DcMaBlockScreenXrefCargo and history type
 * 0, and only the constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcMaBlockScreenXrefCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_MA_BLOCK_SCREEN_XREF (history type 0, key ROWID).
 */
public class DcMaBlockScreenXrefGenDAO extends FwTableDAO<DcMaBlockScreenXrefCargo>
{
	public DcMaBlockScreenXrefGenDAO()
	{
		// No key columns are passed; SCIC_CD is the one non-audit name.
		super(DcMaBlockScreenXrefCargo.class, "DC_MA_BLOCK_SCREEN_XREF", 0,
				new String[] {  },
				new String[] { "SCIC_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
