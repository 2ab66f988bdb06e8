/*
 * Pairs BiArtsRecoupmentDetailCargo with BI_ARTS_RECOUPMENT_DETAIL through the superclass
 * constructor, giving it no key columns and eleven columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiArtsRecoupmentDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_ARTS_RECOUPMENT_DETAIL (history type 0, key ROWID).
 */
public class BiArtsRecoupmentDetailGenDAO extends FwTableDAO<BiArtsRecoupmentDetailCargo>
{
	public BiArtsRecoupmentDetailGenDAO()
	{
		// The seven business columns, from CLAIM_BEGIN_DT to RECUP_PERCENTAGE, come first and the
		// four create and update audit columns come last. The empty key array names no column as
		// key.
		super(BiArtsRecoupmentDetailCargo.class, "BI_ARTS_RECOUPMENT_DETAIL", 0,
				new String[] {  },
				new String[] { "CLAIM_BEGIN_DT", "CLAIM_NUM", "CLAIM_TYPE_IND", "EDG_NUM", "PAYMENT_MTHD",
						"RECUP_BALANCE", "RECUP_PERCENTAGE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
