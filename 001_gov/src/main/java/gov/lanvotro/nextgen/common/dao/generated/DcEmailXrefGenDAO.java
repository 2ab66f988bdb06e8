/*
 * Maps DcEmailXrefCargo to DC_EMAIL_XREF; the constructor is the only member.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmailXrefCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_EMAIL_XREF (history type 0, key EMAIL_SEQ_NUM).
 */
public class DcEmailXrefGenDAO extends FwTableDAO<DcEmailXrefCargo>
{
	public DcEmailXrefGenDAO()
	{
		// Keyed by EMAIL_SEQ_NUM, the same key DcEmailDetailsGenDAO uses, plus two source columns
		// and four audit columns.
		super(DcEmailXrefCargo.class, "DC_EMAIL_XREF", 0,
				new String[] { "EMAIL_SEQ_NUM" },
				new String[] { "EMAIL_SEQ_NUM", "EMAIL_SRC_ID", "EMAIL_SRC_TYPE_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
