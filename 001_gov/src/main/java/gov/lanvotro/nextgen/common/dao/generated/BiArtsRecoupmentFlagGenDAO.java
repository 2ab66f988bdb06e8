/*
 * Pairs BiArtsRecoupmentFlagCargo with BI_ARTS_RECOUPMENT_FLAG, passing the superclass an empty
 * key list and six columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiArtsRecoupmentFlagCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_ARTS_RECOUPMENT_FLAG (history type 0, key ROWID).
 */
public class BiArtsRecoupmentFlagGenDAO extends FwTableDAO<BiArtsRecoupmentFlagCargo>
{
	public BiArtsRecoupmentFlagGenDAO()
	{
		// Only EDG_NUM and RECOUPMENT_IND hold table data. The other four are the create and
		// update audit columns that each of these DAOs lists.
		super(BiArtsRecoupmentFlagCargo.class, "BI_ARTS_RECOUPMENT_FLAG", 0,
				new String[] {  },
				new String[] { "EDG_NUM", "RECOUPMENT_IND", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
