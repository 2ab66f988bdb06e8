package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvIspSummaryGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;

/**
 * DAO of ED_INDV_ISP_SUMMARY: the finders its callers select by name.
 */
public class EdIndvIspSummaryDAO extends EdIndvIspSummaryGenDAO
{
	public EdIndvIspSummaryDAO()
	{
		super();
	}

	/**
	 * Rows where ISP_END_DT = ? (values: ispEndDt).
	 */
	public EdIndvIspSummaryCargo[] findByISPEndDt(int maxRows, EdIndvIspSummaryCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("ISP_END_DT = ?", cargo.getIspEndDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_NUM = ? AND INDV_ID = ? (values: caseNum, edgNum, indvId).
	 */
	public EdIndvIspSummaryCargo[] findByCaseNumEdgNumIndvId(int maxRows, EdIndvIspSummaryCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND INDV_ID = ?", cargo.getCaseNum(), cargo.getEdgNum(), cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The next ISP trace id: one row whose ISP_TRACE_ID is NVL(MAX(ISP_TRACE_ID), 0) + 1 over the table.
	 */
	public EdIndvIspSummaryCargo[] getIspTraceId(int maxRows) throws GenericRunTimeException
	{
		try
		{
			return getCargoArray("SELECT NVL(MAX(ISP_TRACE_ID), 0) + 1 AS ISP_TRACE_ID FROM ED_INDV_ISP_SUMMARY",
					new ArrayList<Object>(), EdIndvIspSummaryCargo.class, 1);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case that may be voided: CASE_NUM = ? and CURRENT_ELIG_IND IN ('P', 'S') (values: caseNum).
	 */
	public EdIndvIspSummaryCargo[] findByRecToVoid(int maxRows, EdIndvIspSummaryCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CURRENT_ELIG_IND IN ('P', 'S')", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case that may be voided for the process: CASE_NUM = ?, CURRENT_ELIG_IND IN ('P', 'S') and
	 * UPPER(PROCESS_ID) = ? (values: case number, process id in upper case).
	 */
	public EdIndvIspSummaryCargo[] findByRecToVoidForAProcessID(int maxRows, Long caseNum, String processId)
			throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CURRENT_ELIG_IND IN ('P', 'S') AND UPPER(PROCESS_ID) = ?", caseNum,
					processId == null ? null : processId.toUpperCase());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case whose ISP period overlaps min..max: CASE_NUM = ?, ISP_BEGIN_DT <= max and ISP_END_DT empty or
	 * >= min (values: case number, max date, min date).
	 */
	public EdIndvIspSummaryCargo[] findByIndvInCase(int maxRows, Long caseNum, Timestamp maxDt, Timestamp minDt)
			throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND ISP_BEGIN_DT <= ? AND (ISP_END_DT IS NULL OR ISP_END_DT >= ?)"
					+ " ORDER BY INDV_ID, ISP_BEGIN_DT", caseNum, maxDt, minDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ?, EDG_NUM = ?, ISP_ID = ?, INDV_ID = ? and the ISP period overlaps the cargo's
	 * ispBeginDt..ispEndDt (an empty date bounds nothing) (values: caseNum, edgNum, ispId, indvId, ispEndDt,
	 * ispBeginDt).
	 */
	public EdIndvIspSummaryCargo[] findByForIspResults(int maxRows, EdIndvIspSummaryCargo cargo) throws GenericRunTimeException
	{
		try
		{
			StringBuilder where = new StringBuilder("CASE_NUM = ? AND EDG_NUM = ? AND ISP_ID = ? AND INDV_ID = ?");
			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getCaseNum());
			params.add(cargo.getEdgNum());
			params.add(cargo.getIspId());
			params.add(cargo.getIndvId());
			if (cargo.getIspEndDt() != null)
			{
				where.append(" AND ISP_BEGIN_DT <= ?");
				params.add(cargo.getIspEndDt());
			}
			if (cargo.getIspBeginDt() != null)
			{
				where.append(" AND (ISP_END_DT IS NULL OR ISP_END_DT >= ?)");
				params.add(cargo.getIspBeginDt());
			}
			return findWhere(where.append(" ORDER BY ISP_BEGIN_DT").toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? and EDG_NUM, ISP_ID and INDV_ID are in the given lists (values: case number, comma
	 * separated EDG numbers, ISP ids, individual ids).
	 */
	public EdIndvIspSummaryCargo[] findByCaseEdgIndvIspIdList(int maxRows, Long caseNum, String edgList, String ispIdList,
			String indvList) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			String edgs = inList(params, edgList);
			String isps = inList(params, ispIdList);
			String indvs = inList(params, indvList);
			return findWhere("CASE_NUM = ? AND EDG_NUM IN (" + edgs + ") AND ISP_ID IN (" + isps + ") AND INDV_ID IN (" + indvs
					+ ") ORDER BY EDG_NUM, INDV_ID, ISP_BEGIN_DT", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? and CURRENT_ELIG_IND = ? (values: caseNum, currentEligInd, 'P' at the caller).
	 */
	public EdIndvIspSummaryCargo[] findByPendingIsp(int maxRows, EdIndvIspSummaryCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CURRENT_ELIG_IND = ?", cargo.getCaseNum(), String.valueOf(cargo.getCurrentEligInd()));
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized ISP rows (CURRENT_ELIG_IND = 'A') of the case for the (EDG_NUM, ISP_ID) pairs of the caller's clause
	 * " ( EDG_NUM = 5 AND ISP_ID = 9 ) OR ...", each pair read out of it and bound (values: case number, clause).
	 */
	public EdIndvIspSummaryCargo[] getIspData(int maxRows, Long caseNum, String partWhereClause) throws GenericRunTimeException
	{
		try
		{
			java.util.regex.Matcher pairs = java.util.regex.Pattern.compile("(?i)EDG_NUM\\s*=\\s*'?(\\d+)'?\\s+AND\\s+ISP_ID\\s*=\\s*'?(\\d+)'?")
					.matcher(partWhereClause == null ? "" : partWhereClause);
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			StringBuilder or = new StringBuilder();
			while (pairs.find())
			{
				or.append(or.length() == 0 ? "" : " OR ").append("(EDG_NUM = ? AND ISP_ID = ?)");
				params.add(Long.valueOf(pairs.group(1)));
				params.add(Long.valueOf(pairs.group(2)));
			}
			if (or.length() == 0)
			{
				return new EdIndvIspSummaryCargo[0];
			}
			return findWhere("CASE_NUM = ? AND CURRENT_ELIG_IND = 'A' AND (" + or + ") ORDER BY EDG_NUM, INDV_ID, ISP_BEGIN_DT",
					params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized ISP rows (CURRENT_ELIG_IND = 'A') where CASE_NUM = ?, EDG_NUM = ?, INDV_ID = ? and ISP_ID = ?, the
	 * latest first (values: the eligibility row's t1CaseNum, edgNum, indvId, ispId).
	 */
	public EdIndvIspSummaryCargo[] getIspSummaryDtls(int maxRows, VRpEligDetailsCargo elig) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND INDV_ID = ? AND ISP_ID = ? AND CURRENT_ELIG_IND = 'A'"
					+ " ORDER BY ISP_BEGIN_DT DESC, ISP_TRACE_ID DESC", elig.getT1CaseNum(), elig.getEdgNum(), elig.getIndvId(),
					Long.valueOf(elig.getIspId()));
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
