package gov.lanvotro.nextgen.framework.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.entities.FwPageDataElementListCargo;

/**
 * DAO of the table FW_PAGE_DATA_ELEMENT_LIST (history type 0, key PAGE_ID, DE_ELEMENT_ID).
 */
public class FwPageDataElementListDAO extends FwTableDAO<FwPageDataElementListCargo>
{
	public FwPageDataElementListDAO()
	{
		super(FwPageDataElementListCargo.class, "FW_PAGE_DATA_ELEMENT_LIST", 0,
				new String[] { "PAGE_ID", "DE_ELEMENT_ID" },
				new String[] { "PAGE_ID", "DE_ELEMENT_ID", "FIELD_HELP", "HELP_REQUIRED_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}

	public FwPageDataElementListCargo[] findByPageId(int maxRows, FwPageDataElementListCargo cargo) throws CheckedApplicationException
	{
		return findWhere("PAGE_ID = ? order by DE_ELEMENT_ID", cargo.getPageId());
	}

	/** The data elements of the pages that need help: HELP_REQUIRED_SW = 'Y' (the table has no orphan switch), by page. */
	public FwPageDataElementListCargo[] findByHelpRequiredSwAndOrphanSw(int maxRows) throws CheckedApplicationException
	{
		return findWhere("HELP_REQUIRED_SW = 'Y' order by PAGE_ID, DE_ELEMENT_ID");
	}
}
