package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.ChangeReportInboxSearchCriteria;
import gov.lanvotro.nextgen.common.cargo.custom.RmSubRqstExtendCargo;
import gov.lanvotro.nextgen.common.dao.generated.RmSubRqstExtendGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of RM_SUB_RQST_EXTEND, the sub-requests (RM_SUB_RQST) of a case's change report tracks (RM_RQST_CASE,
 * RM_RQST): the finders its callers select by name. Each row is one sub-request: its RMC_TRACK_ID,
 * RMC_CHANGE_TYPE_CD and STATUS_CD, by track id.
 */
public class RmSubRqstExtendDAO extends RmSubRqstExtendGenDAO
{
	private static final String SELECT = "SELECT S.RMC_TRACK_ID, S.CHANGE_TYPE_CD AS RMC_CHANGE_TYPE_CD, S.STATUS_CD"
			+ " FROM RM_SUB_RQST S, RM_RQST_CASE C, RM_RQST R"
			+ " WHERE C.RMC_TRACK_ID = S.RMC_TRACK_ID AND R.RMC_TRACK_ID = S.RMC_TRACK_ID";
	private static final String ORDER_BY = " ORDER BY S.RMC_TRACK_ID, S.RMC_CHANGE_SEQ_NUM";

	public RmSubRqstExtendDAO()
	{
		super();
	}

	/**
	 * Sub-requests of the case's open tracks (RM_RQST.STATUS_CD IN ('N', 'S')) not disposed (STATUS_CD IN ('N', 'S',
	 * 'P', 'I')) whose change type is one of the quoted list ('HI','IE') (values: caseNum, changeTypes).
	 */
	public RmSubRqstExtendCargo[] findByCaseNumAndChangeTypeCode(int maxRows, Long caseNum, String changeTypes)
			throws GenericRunTimeException
	{
		List<Object> params = new ArrayList<Object>();
		params.add(caseNum);
		StringBuilder in = new StringBuilder();
		if (changeTypes != null)
		{
			for (String type : changeTypes.split(","))
			{
				String value = type.trim();
				if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'"))
				{
					value = value.substring(1, value.length() - 1).replace("''", "'");
				}
				if (value.length() > 0)
				{
					in.append(in.length() == 0 ? "?" : ", ?");
					params.add(value);
				}
			}
		}
		if (in.length() == 0)
		{
			return new RmSubRqstExtendCargo[0];
		}
		return select(SELECT + " AND C.CASE_NUM = ? AND R.STATUS_CD IN ('N', 'S') AND S.STATUS_CD IN ('N', 'S', 'P', 'I')"
				+ " AND S.CHANGE_TYPE_CD IN (" + in + ")" + ORDER_BY, params, maxRows);
	}

	/**
	 * Sub-requests of the case's open tracks (RM_RQST.STATUS_CD IN ('N', 'S')) (values: caseNum).
	 */
	public RmSubRqstExtendCargo[] findByCaseNum(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		List<Object> params = new ArrayList<Object>();
		params.add(caseNum);
		return select(SELECT + " AND C.CASE_NUM = ? AND R.STATUS_CD IN ('N', 'S')" + ORDER_BY, params, maxRows);
	}

	/**
	 * Sub-requests of the case's open tracks (RM_RQST.STATUS_CD IN ('N', 'S')) (values: caseNum).
	 */
	public RmSubRqstExtendCargo[] findByChangeReportsCaseNumber(int maxRows, String caseNum) throws GenericRunTimeException
	{
		List<Object> params = new ArrayList<Object>();
		params.add(caseNum == null ? null : caseNum.trim());
		return select(SELECT + " AND C.CASE_NUM = ? AND R.STATUS_CD IN ('N', 'S')" + ORDER_BY, params, maxRows);
	}

	/**
	 * Sub-requests of the case's tracks whose STATUS_CD = ? (values: caseNum, statusCd); without a status code, as
	 * findByChangeReportsCaseNumber(caseNum).
	 */
	public RmSubRqstExtendCargo[] findByChangeReportsCaseNumber(int maxRows, String caseNum, String statusCd)
			throws GenericRunTimeException
	{
		if (statusCd == null || statusCd.trim().length() == 0)
		{
			return findByChangeReportsCaseNumber(maxRows, caseNum);
		}
		List<Object> params = new ArrayList<Object>();
		params.add(caseNum == null ? null : caseNum.trim());
		params.add(statusCd);
		return select(SELECT + " AND C.CASE_NUM = ? AND S.STATUS_CD = ?" + ORDER_BY, params, maxRows);
	}

	/**
	 * Sub-requests of the open tracks (RM_RQST.STATUS_CD IN ('N', 'S')) whose RM_RQST_CASE matches each criterion
	 * set: CASE_NUM = ?, OFFICE_NUM = ? (when above 0), ASSIGNED_TO = ? (values: caseNum, officeNum, workerUserId).
	 */
	public RmSubRqstExtendCargo[] findByReportReqSearchCriteria(int maxRows, ChangeReportInboxSearchCriteria criteria)
			throws GenericRunTimeException
	{
		List<Object> params = new ArrayList<Object>();
		StringBuilder sql = new StringBuilder(SELECT).append(" AND R.STATUS_CD IN ('N', 'S')");
		if (criteria != null)
		{
			if (criteria.getCaseNum() != null && criteria.getCaseNum().trim().length() > 0)
			{
				sql.append(" AND C.CASE_NUM = ?");
				params.add(criteria.getCaseNum().trim());
			}
			if (criteria.getOfficeNum() > 0)
			{
				sql.append(" AND C.OFFICE_NUM = ?");
				params.add(Integer.valueOf(criteria.getOfficeNum()));
			}
			if (criteria.getWorkerUserId() != null && criteria.getWorkerUserId().trim().length() > 0)
			{
				sql.append(" AND C.ASSIGNED_TO = ?");
				params.add(criteria.getWorkerUserId().trim());
			}
		}
		return select(sql.append(ORDER_BY).toString(), params, maxRows);
	}

	/**
	 * Sub-requests of the open tracks (RM_RQST.STATUS_CD IN ('N', 'S')) of the criteria's case (RM_RQST_CASE.CASE_NUM
	 * = ?), also OFFICE_NUM = ? (when above 0) and ASSIGNED_TO = ? when set (values: caseNum, officeNum,
	 * workerUserId); no rows without a case number.
	 */
	public RmSubRqstExtendCargo[] findByReportReqCaseSearchCriteria(int maxRows, ChangeReportInboxSearchCriteria criteria)
			throws GenericRunTimeException
	{
		if (criteria == null || criteria.getCaseNum() == null || criteria.getCaseNum().trim().length() == 0)
		{
			return new RmSubRqstExtendCargo[0];
		}
		return findByReportReqSearchCriteria(maxRows, criteria);
	}

	private RmSubRqstExtendCargo[] select(String sql, List<Object> params, int maxRows) throws GenericRunTimeException
	{
		try
		{
			return getCargoArray(sql, params, RmSubRqstExtendCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
