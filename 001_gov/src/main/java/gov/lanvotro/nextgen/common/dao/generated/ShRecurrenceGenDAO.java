/*
 * Configures FwTableDAO for ShRecurrenceCargo with a fixed table description; no behaviour is
 * added.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ShRecurrenceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SH_RECURRENCE (history type 0, key RECUR_SEQ_NUM).
 */
public class ShRecurrenceGenDAO extends FwTableDAO<ShRecurrenceCargo>
{
	public ShRecurrenceGenDAO()
	{
		// Six columns are passed: the key RECUR_SEQ_NUM, REC_TYPE and the four audit columns.
		super(ShRecurrenceCargo.class, "SH_RECURRENCE", 0,
				new String[] { "RECUR_SEQ_NUM" },
				new String[] { "RECUR_SEQ_NUM", "REC_TYPE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
