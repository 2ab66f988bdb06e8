package gov.lanvotro.nextgen.framework.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwTipOfDayCargo;

/**
 * DAO of the table FW_TIP_OF_DAY (history type 0, key TIP_ID).
 */
public class FwTipOfDayDAO extends FwTableDAO<FwTipOfDayCargo>
{
	public FwTipOfDayDAO()
	{
		super(FwTipOfDayCargo.class, "FW_TIP_OF_DAY", 0,
				new String[] { "TIP_ID" },
				new String[] { "TIP_ID", "TIP_DATE", "TIP_HEADER", "TIP_DESCRIPTION", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "HISTORY_SEQ" });
	}

	public FwTipOfDayCargo[] findbyTipID(int maxRows, FwTipOfDayCargo cargo) throws CheckedApplicationException
	{
		return findWhere("TIP_ID = ?", cargo.getTipId());
	}

	public FwTipOfDayCargo[] findbyTipDate(int maxRows, FwTipOfDayCargo cargo) throws CheckedApplicationException
	{
		return findWhere("TIP_DATE = ?", cargo.getTipDate());
	}
}
