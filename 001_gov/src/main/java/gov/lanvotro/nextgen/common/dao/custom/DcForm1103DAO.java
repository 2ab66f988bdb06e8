package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcForm1103Cargo;
import gov.lanvotro.nextgen.common.dao.generated.DcForm1103GenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of DC_FORM1103: the finders its callers select by name.
 */
public class DcForm1103DAO extends DcForm1103GenDAO
{
	public DcForm1103DAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? AND HISTORY_SEQ = ? (values: indvId, historySeq).
	 */
	public DcForm1103Cargo[] findBySequenceRecords(int maxRows, DcForm1103Cargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND HISTORY_SEQ = ?", cargo.getIndvId(), cargo.getHistorySeq());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the given individuals (INDV_ID in indvId; none for an empty or null array), ordered by INDV_ID,
	 * HISTORY_SEQ.
	 */
	public DcForm1103Cargo[] findByIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String condition = "INDV_ID IN (" + inList(indvId, params) + ") ORDER BY INDV_ID, HISTORY_SEQ";
			return findWhere(condition, params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
