package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.RmSubRqstCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmSubRqstExtendCargo;
import gov.lanvotro.nextgen.common.dao.generated.RmSubRqstGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of RM_SUB_RQST: the finders its callers select by name.
 */
public class RmSubRqstDAO extends RmSubRqstGenDAO
{
	public RmSubRqstDAO()
	{
		super();
	}

	/**
	 * Rows where STATUS_CD = ?, by track and change sequence (values: statusCd).
	 */
	public RmSubRqstCargo[] findBySubRQSTStatusCds(int maxRows, String statusCd) throws GenericRunTimeException
	{
		try
		{
			return findWhere("STATUS_CD = ? ORDER BY RMC_TRACK_ID, RMC_CHANGE_SEQ_NUM", statusCd);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where RMC_TRACK_ID = ?, by change sequence (values: trackId; the caller's second value, whose meaning it
	 * does not give, is not read).
	 */
	public RmSubRqstCargo[] findByTrackId(int maxRows, Long trackId, String second) throws GenericRunTimeException
	{
		try
		{
			return findWhere("RMC_TRACK_ID = ? ORDER BY RMC_CHANGE_SEQ_NUM", trackId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the comma-separated track ids and change sequence numbers: RMC_TRACK_ID = ? AND
	 * RMC_CHANGE_SEQ_NUM = ? for each pair at the same position; when the lists differ in length, RMC_TRACK_ID
	 * among the track ids and RMC_CHANGE_SEQ_NUM among the sequence numbers (values: trackIds, changeSeqNums).
	 */
	public RmSubRqstCargo[] findByTrackIds(int maxRows, String trackIds, String changeSeqNums) throws GenericRunTimeException
	{
		List<String> tracks = split(trackIds);
		List<String> seqs = split(changeSeqNums);
		if (tracks.isEmpty())
		{
			return new RmSubRqstCargo[0];
		}
		try
		{
			List<Object> params = new ArrayList<Object>();
			StringBuilder condition = new StringBuilder();
			if (tracks.size() == seqs.size())
			{
				for (int i = 0; i < tracks.size(); i++)
				{
					condition.append(i == 0 ? "(" : " OR ").append("(RMC_TRACK_ID = ? AND RMC_CHANGE_SEQ_NUM = ?)");
					params.add(tracks.get(i));
					params.add(seqs.get(i));
				}
				condition.append(')');
			}
			else
			{
				condition.append("RMC_TRACK_ID IN (").append(marks(tracks, params)).append(')');
				if (!seqs.isEmpty())
				{
					condition.append(" AND RMC_CHANGE_SEQ_NUM IN (").append(marks(seqs, params)).append(')');
				}
			}
			return getCargoArray(getSelectColumns() + " where " + condition + " ORDER BY RMC_TRACK_ID, RMC_CHANGE_SEQ_NUM",
					params, RmSubRqstCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * One row per open track of the case (RM_RQST_CASE.CASE_NUM = ?, RM_RQST.STATUS_CD IN ('N', 'S')), with flags 'Y'
	 * (else null) from its sub-requests' STATUS_CD: NEW_STARTED_FLAG for any 'N' or 'S', PROCESSED_FLAG for any 'P',
	 * IGNORED_FLAG for any 'I', DUPLICATE_FLAG for any disposed 'D' (values: caseNum).
	 */
	public RmSubRqstExtendCargo[] findTrackStatusByCaseNum(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			String sql = "SELECT S.RMC_TRACK_ID,"
					+ " MAX(CASE WHEN S.STATUS_CD IN ('N', 'S') THEN 'Y' END) AS NEW_STARTED_FLAG,"
					+ " MAX(CASE WHEN S.STATUS_CD = 'P' THEN 'Y' END) AS PROCESSED_FLAG,"
					+ " MAX(CASE WHEN S.STATUS_CD = 'I' THEN 'Y' END) AS IGNORED_FLAG,"
					+ " MAX(CASE WHEN S.STATUS_CD = 'D' THEN 'Y' END) AS DUPLICATE_FLAG"
					+ " FROM RM_SUB_RQST S, RM_RQST_CASE C, RM_RQST R"
					+ " WHERE C.CASE_NUM = ? AND C.RMC_TRACK_ID = S.RMC_TRACK_ID AND R.RMC_TRACK_ID = S.RMC_TRACK_ID"
					+ " AND R.STATUS_CD IN ('N', 'S')"
					+ " GROUP BY S.RMC_TRACK_ID ORDER BY S.RMC_TRACK_ID";
			return getCargoArray(sql, params, RmSubRqstExtendCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	private static List<String> split(String csv)
	{
		List<String> values = new ArrayList<String>();
		if (csv != null)
		{
			for (String value : csv.split(","))
			{
				if (value.trim().length() > 0)
				{
					values.add(value.trim());
				}
			}
		}
		return values;
	}

	private static String marks(List<String> values, List<Object> params)
	{
		StringBuilder marks = new StringBuilder();
		for (String value : values)
		{
			marks.append(marks.length() == 0 ? "?" : ", ?");
			params.add(value);
		}
		return marks.toString();
	}
}
