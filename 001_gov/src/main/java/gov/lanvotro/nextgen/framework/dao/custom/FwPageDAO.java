package gov.lanvotro.nextgen.framework.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwPageCargo;

/**
 * DAO of the table FW_PAGE (history type 0, key PAGE_ID).
 */
public class FwPageDAO extends FwTableDAO<FwPageCargo>
{
	public FwPageDAO()
	{
		super(FwPageCargo.class, "FW_PAGE", 0,
				new String[] { "PAGE_ID" },
				new String[] { "PAGE_ID", "PAGE_TITLE", "PAGE_LONG_TITLE", "HELP_TXT", "HELP_CREATE_USER_ID", "HELP_CREATE_DT", "HELP_UPDATE_USER_ID", "HELP_UPDATE_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}

	public FwPageCargo[] findByAll(int maxRows, FwPageCargo cargo) throws CheckedApplicationException
	{
		return findWhere("1=1 order by PAGE_ID");
	}
}
