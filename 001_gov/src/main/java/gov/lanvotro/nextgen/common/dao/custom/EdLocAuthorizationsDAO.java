package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdLocAuthorizationsCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdLocAuthorizationsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * DAO of ED_LOC_AUTHORIZATIONS: the finders its callers select by name.
 */
public class EdLocAuthorizationsDAO extends EdLocAuthorizationsGenDAO
{
	public EdLocAuthorizationsDAO()
	{
		super();
	}

	/**
	 * Rows of the case: CASE_NUM = ? (values: case number). The cargo carries no date column, so the max and min
	 * EDM dates given first bound nothing.
	 */
	public EdLocAuthorizationsCargo[] findByLocCaseIndv(int maxRows, Timestamp maxEdmDt, Timestamp minEdmDt, Long caseNum)
			throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ?", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The next unique transaction id: one row whose UNIQUE_TRANS_ID is NVL(MAX(UNIQUE_TRANS_ID), 0) + 1 over the table.
	 */
	public EdLocAuthorizationsCargo[] findByNextLocUniqueTransId(int maxRows) throws GenericRunTimeException
	{
		try
		{
			return getCargoArray("SELECT NVL(MAX(UNIQUE_TRANS_ID), 0) + 1 AS UNIQUE_TRANS_ID FROM ED_LOC_AUTHORIZATIONS",
					new ArrayList<Object>(), EdLocAuthorizationsCargo.class, 1);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The next sequence number the caller reads from historySeq: one row whose HISTORY_SEQ is
	 * NVL(MAX(HISTORY_SEQ), 0) + 1 over the table.
	 */
	public EdLocAuthorizationsCargo[] findByNextDILocSeqNum(int maxRows) throws GenericRunTimeException
	{
		try
		{
			return getCargoArray("SELECT NVL(MAX(HISTORY_SEQ), 0) + 1 AS HISTORY_SEQ FROM ED_LOC_AUTHORIZATIONS",
					new ArrayList<Object>(), EdLocAuthorizationsCargo.class, 1);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND INDV_ID = ? (values: case number, individual id).
	 */
	public EdLocAuthorizationsCargo[] findByAuthIndv(int maxRows, Long caseNum, Long indvId) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND INDV_ID = ?", caseNum, indvId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
