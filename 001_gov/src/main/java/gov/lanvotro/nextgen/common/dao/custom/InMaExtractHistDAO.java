package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.InMaExtractHistCargo;
import gov.lanvotro.nextgen.common.dao.generated.InMaExtractHistGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of IN_MA_EXTRACT_HIST: the finders its callers select by name.
 */
public class InMaExtractHistDAO extends InMaExtractHistGenDAO
{
	public InMaExtractHistDAO()
	{
		super();
	}

	/**
	 * Rows not deleted where INDV_ID = ? and RECORD_TYPE = ? (values: indvId, recordType); null when there is none,
	 * as the merge tests.
	 */
	public InMaExtractHistCargo[] findByIndvIdAll(int maxRows, InMaExtractHistCargo cargo) throws GenericRunTimeException
	{
		try
		{
			InMaExtractHistCargo[] rows = findWhere("INDV_ID = ? AND RECORD_TYPE = ? AND NVL(DELETE_SW, 'N') = 'N' ORDER BY EDG_NUM",
					cargo.getIndvId(), String.valueOf(cargo.getRecordType()));
			return rows.length == 0 ? null : rows;
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows not deleted that a merge moved to the individual: INDV_ID = ? and MERGE_SEPERATE_SW = 'Y' (values: indvId).
	 */
	public InMaExtractHistCargo[] findByIndvIdForSeparate(int maxRows, InMaExtractHistCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND MERGE_SEPERATE_SW = 'Y' AND NVL(DELETE_SW, 'N') = 'N' ORDER BY RECORD_TYPE, EDG_NUM",
					cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows not deleted where INDV_ID = ? (values: indvId), by RECORD_TYPE and EDG_NUM.
	 */
	public InMaExtractHistCargo[] findByIndvIdForIQ(int maxRows, InMaExtractHistCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND NVL(DELETE_SW, 'N') = 'N' ORDER BY RECORD_TYPE, EDG_NUM", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
