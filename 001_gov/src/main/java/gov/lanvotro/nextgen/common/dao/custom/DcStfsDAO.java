package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcStfsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcStfsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of DC_STFS: the finders its callers select by name.
 */
public class DcStfsDAO extends DcStfsGenDAO
{
	public DcStfsDAO()
	{
		super();
	}

	/**
	 * The row of the sequence number the history list shows: args = [Long seqNum, String voidSw]; STFS_SEQ_NUM = ?
	 * (DC_STFS keeps no HISTORY_SEQ and no audit rows, so the number is its STFS_SEQ_NUM and voidSw selects nothing more).
	 */
	public DcStfsCargo[] findByHistorySeq(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			return findWhere("STFS_SEQ_NUM = ?", Long.valueOf(String.valueOf(args.get(0)).trim()));
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case's eligibility groups: args = [Timestamp from, Timestamp to, Boolean voidSw, long[] edgNums];
	 * EDG_NUM IN (edgNums), ordered by EDG_NUM, STFS_SEQ_NUM (DC_STFS has no effective dates, so from and to select nothing).
	 */
	public DcStfsCargo[] findBySummaryHistoryData(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			long[] edgNums = (long[]) args.get(3);
			if (edgNums == null || edgNums.length == 0)
			{
				return new DcStfsCargo[0];
			}
			List<Object> params = new ArrayList<Object>();
			StringBuilder where = new StringBuilder("EDG_NUM IN (");
			for (int i = 0; i < edgNums.length; i++)
			{
				where.append(i == 0 ? "?" : ", ?");
				params.add(Long.valueOf(edgNums[i]));
			}
			where.append(") ORDER BY EDG_NUM, STFS_SEQ_NUM");
			return findWhere(where.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
