/*
 * Maps rows of IN_SIS_WIC to InSisWicCargo through one constructor that configures FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSisWicCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SIS_WIC (history type 0, key WIC_SEQ_ID).
 */
public class InSisWicGenDAO extends FwTableDAO<InSisWicCargo>
{
	public InSisWicGenDAO()
	{
		// WIC_SEQ_ID is the single key and the first of five columns. The other four are the
		// CREATE_ and UPDATE_ columns.
		super(InSisWicCargo.class, "IN_SIS_WIC", 0,
				new String[] { "WIC_SEQ_ID" },
				new String[] { "WIC_SEQ_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
