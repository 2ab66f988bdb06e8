package gov.lanvotro.nextgen.framework.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.entities.FwDataElementListCargo;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the table FW_DATA_ELEMENT_LIST (history type 0, key DE_ELEMENT_ID).
 */
public class FwDataElementListDAO extends FwTableDAO<FwDataElementListCargo>
{
	public FwDataElementListDAO()
	{
		super(FwDataElementListCargo.class, "FW_DATA_ELEMENT_LIST", 0,
				new String[] { "DE_ELEMENT_ID" },
				new String[] { "DE_ELEMENT_ID", "DE_SCREEN_ELEMENT_NAME", "DE_LABEL_TEXT", "DE_WIDTH", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}

	public FwDataElementListCargo[] findByAll(int maxRows, FwDataElementListCargo cargo) throws CheckedApplicationException
	{
		return findWhere("1=1 order by DE_ELEMENT_ID");
	}


	/**
	 * Rows whose DE_ELEMENT_ID is in the comma-separated id list, by DE_ELEMENT_ID; the table has no document column, so
	 * the document id (whose manual fields gave the ids) narrows nothing (values: element ids, document id).
	 */
	public FwDataElementListCargo[] findForElementIdsForDocId(int maxRows, String deElementIds, String docId) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String ids = inList(params, deElementIds);
			return findWhere("DE_ELEMENT_ID IN (" + ids + ") ORDER BY DE_ELEMENT_ID", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
