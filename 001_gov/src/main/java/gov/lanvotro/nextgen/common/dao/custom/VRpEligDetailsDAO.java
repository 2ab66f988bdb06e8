package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VRpEligDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import java.util.Map;

/**
 * DAO of V_RP_ELIG_DETAILS: the finders its callers select by name.
 */
public class VRpEligDetailsDAO extends VRpEligDetailsGenDAO
{
	public VRpEligDetailsDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public VRpEligDetailsCargo[] findByIndividual(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ?", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/** Active (CURRENT_ELIG_IND = 'A') approved (CG_STATUS_CD = 'AP') rows. */
	private static final String ACTIVE_APPROVED = "CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP'";

	/**
	 * The period given crossed, as RpDataManagerBO passes it: T1_ELIGIBILITY_BEG_DT on or before the cargo's
	 * eligibility begin date (the period's end) and T1_ELIGIBILITY_END_DT null or on or after the cargo's
	 * eligibility end date (the period's begin).
	 */
	private static final String T1_OVERLAP = "TRUNC(T1_ELIGIBILITY_BEG_DT) <= TRUNC(?) AND (T1_ELIGIBILITY_END_DT IS NULL OR TRUNC(T1_ELIGIBILITY_END_DT) >= TRUNC(?))";

	/** Payment period covering the dates: PAYMENT_BEG_DT on or before the first, PAYMENT_END_DT null or on or after the second. */
	private static final String PAYMENT_COVERS = "TRUNC(PAYMENT_BEG_DT) <= TRUNC(?) AND (PAYMENT_END_DT IS NULL OR TRUNC(PAYMENT_END_DT) >= TRUNC(?))";

	/** Record period covering the dates: REC_BEGIN_DT on or before the first, REC_END_DT null or on or after the second. */
	private static final String REC_COVERS = "TRUNC(REC_BEGIN_DT) <= TRUNC(?) AND (REC_END_DT IS NULL OR TRUNC(REC_END_DT) >= TRUNC(?))";

	/**
	 * Approved rows (CG_STATUS_CD = 'AP') where EDG_NUM = ? whose payment period covers the given dates (values: edgNum,
	 * paymentBegDt, paymentEndDt).
	 */
	public VRpEligDetailsCargo[] findByEdgNumEligRsltCd(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("EDG_NUM = ? AND CG_STATUS_CD = 'AP' AND " + PAYMENT_COVERS + " ORDER BY INDV_ID", cargo.getEdgNum(),
					cargo.getPaymentBegDt(), cargo.getPaymentEndDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_CASE_NUM = ?, EDG_NUM = ? and INCLUSION_RSN_CD = ? (values: t1CaseNum, edgNum, inclusionRsnCd).
	 */
	public VRpEligDetailsCargo[] findByCsnEdgInclRsnCd(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_CASE_NUM = ? AND EDG_NUM = ? AND INCLUSION_RSN_CD = ? ORDER BY INDV_ID", cargo.getT1CaseNum(),
					cargo.getEdgNum(), cargo.getInclusionRsnCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Active approved rows where INDV_ID = ? (values: indvId), latest payment begin first.
	 */
	public VRpEligDetailsCargo[] findByIndvPama(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND " + ACTIVE_APPROVED + " ORDER BY PAYMENT_BEG_DT DESC", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByIndvPama (the same rule).
	 */
	public VRpEligDetailsCargo[] findByIndvGA(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException
	{
		return findByIndvPama(maxRows, cargo);
	}

	/**
	 * Active approved rows where T1_CASE_NUM = ?, EDG_NUM = ? and INDV_ID = ? (values: t1CaseNum, edgNum, indvId).
	 */
	public VRpEligDetailsCargo[] findByCaseIndvElig(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_CASE_NUM = ? AND EDG_NUM = ? AND INDV_ID = ? AND " + ACTIVE_APPROVED, cargo.getT1CaseNum(),
					cargo.getEdgNum(), cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Active approved rows where INDV_ID = ? of a type of assistance other than the given one whose payment
	 * period covers the payment begin date (values: indvId, typeOfAssistanceCd, paymentBegDt), latest first.
	 */
	public VRpEligDetailsCargo[] findByIndvIdCurrentTypCd(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND " + ACTIVE_APPROVED + " AND TYPE_OF_ASSISTANCE_CD <> ? AND " + PAYMENT_COVERS
					+ " ORDER BY PAYMENT_BEG_DT DESC", cargo.getIndvId(), cargo.getTypeOfAssistanceCd(), cargo.getPaymentBegDt(),
					cargo.getPaymentBegDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_CASE_NUM = ?, PROGRAM_CD = ?, CURRENT_ELIG_IND = ?, CG_STATUS_CD = ? and GROUP_IND = ? whose payment
	 * period overlaps the given one (values: caseNum, programCd, currentEligInd, cgStatusCd, begin, end, groupInd).
	 */
	public VRpEligDetailsCargo[] findByTANFEligDetails(int maxRows,
			Long caseNum, String programCd, Character currentEligInd, String cgStatusCd, Timestamp beginDate, Timestamp endDate,
			Character groupInd) throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_CASE_NUM = ? AND PROGRAM_CD = ? AND CURRENT_ELIG_IND = ? AND CG_STATUS_CD = ? AND " + PAYMENT_COVERS
					+ " AND GROUP_IND = ? ORDER BY INDV_ID", caseNum, programCd, String.valueOf(currentEligInd), cgStatusCd, endDate,
					beginDate, String.valueOf(groupInd));
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the previous payment period: T1_CASE_NUM = ?, EDG_NUM = ?, CG_STATUS_CD = ? and PAYMENT_BEG_DT the
	 * latest one before the given begin date (values: caseNum, edgNum, eligBeginDate, cgStatusCd).
	 */
	public VRpEligDetailsCargo[] findByPrevEligDetails(int maxRows, Long caseNum, Long edgNum, Timestamp eligBeginDate,
			String cgStatusCd) throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_CASE_NUM = ? AND EDG_NUM = ? AND CG_STATUS_CD = ? AND PAYMENT_BEG_DT = (SELECT MAX(PAYMENT_BEG_DT)"
					+ " FROM V_RP_ELIG_DETAILS WHERE T1_CASE_NUM = ? AND EDG_NUM = ? AND CG_STATUS_CD = ? AND PAYMENT_BEG_DT < ?)"
					+ " ORDER BY INDV_ID", caseNum, edgNum, cgStatusCd, caseNum, edgNum, cgStatusCd, eligBeginDate);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_CASE_NUM = ? and T1_EDG_TRACE_ID = ? (values: caseNum, edgTraceId).
	 */
	public VRpEligDetailsCargo[] findByCaseEDGTraceId(int maxRows, Long caseNum, Long edgTraceId) throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_CASE_NUM = ? AND T1_EDG_TRACE_ID = ? ORDER BY INDV_ID", caseNum, edgTraceId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Approved Medicaid rows (PROGRAM_CD IN ('MA', 'ME', 'MC'), as ALSOPPendInfoBo reads MA) where INDV_ID = ? whose
	 * eligibility period overlaps the given one (values: indvId, crossed period in t1EligibilityBegDt/EndDt).
	 */
	public VRpEligDetailsCargo[] findByIndvMedicaid(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND CG_STATUS_CD = 'AP' AND PROGRAM_CD IN ('MA', 'ME', 'MC') AND " + T1_OVERLAP,
					cargo.getIndvId(), cargo.getT1EligibilityBegDt(), cargo.getT1EligibilityEndDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Approved rows where INDV_ID = ? of FS or TF or of type of assistance TP73 whose eligibility period overlaps
	 * the given one (values: indvId, crossed period in t1EligibilityBegDt/EndDt).
	 */
	public VRpEligDetailsCargo[] findByIndvFsTfTP73(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND CG_STATUS_CD = 'AP' AND (PROGRAM_CD IN ('FS', 'TF') OR TYPE_OF_ASSISTANCE_CD = 'TP73') AND "
					+ T1_OVERLAP, cargo.getIndvId(), cargo.getT1EligibilityBegDt(), cargo.getT1EligibilityEndDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where EDG_NUM = ? and INDV_ID = ? whose T1_ELIGIBILITY_BEG_DT is before the given one, latest first
	 * (values: edgNum, indvId, t1EligibilityBegDt).
	 */
	public VRpEligDetailsCargo[] findByPrevEligDescDt(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("EDG_NUM = ? AND INDV_ID = ? AND T1_ELIGIBILITY_BEG_DT < ? ORDER BY T1_ELIGIBILITY_BEG_DT DESC",
					cargo.getEdgNum(), cargo.getIndvId(), cargo.getT1EligibilityBegDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = ? whose record period overlaps the given one, given crossed (REC_BEGIN_DT on or before
	 * recBeginDt, REC_END_DT null or on or after recEndDt) (values: indvId, recBeginDt, recEndDt).
	 */
	public VRpEligDetailsCargo[] findByIndvIdEffDt(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND " + REC_COVERS, cargo.getIndvId(), cargo.getRecBeginDt(), cargo.getRecEndDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = ? whose payment period covers the payment begin date (values: indvId, paymentBegDt).
	 */
	public VRpEligDetailsCargo[] findByIndvIdPaymentBegDt(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND " + PAYMENT_COVERS, cargo.getIndvId(), cargo.getPaymentBegDt(), cargo.getPaymentBegDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of type of assistance TP17 where INDV_ID = ? whose eligibility period overlaps the given one (values:
	 * indvId, crossed period in t1EligibilityBegDt/EndDt).
	 */
	public VRpEligDetailsCargo[] findByTP17EDG(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND TYPE_OF_ASSISTANCE_CD = 'TP17' AND " + T1_OVERLAP, cargo.getIndvId(),
					cargo.getT1EligibilityBegDt(), cargo.getT1EligibilityEndDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_CASE_NUM = ? (values: caseNum), by EDG and individual.
	 */
	public VRpEligDetailsCargo[] findBySERCaseNum(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_CASE_NUM = ? ORDER BY EDG_NUM, INDV_ID", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_CASE_NUM = ?, EDG_NUM = ? and PROGRAM_CD = ? whose record period overlaps the month
	 * recBeginDt..recEndDt (values: t1CaseNum, edgNum, programCd, recBeginDt, recEndDt).
	 */
	public VRpEligDetailsCargo[] findByCaseNumEdgNumBeginDtProgTyp(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_CASE_NUM = ? AND EDG_NUM = ? AND PROGRAM_CD = ? AND " + REC_COVERS + " ORDER BY T1_EDG_TRACE_ID DESC",
					cargo.getT1CaseNum(), cargo.getEdgNum(), cargo.getProgramCd(), cargo.getRecEndDt(), cargo.getRecBeginDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = ?, CURRENT_ELIG_IND = ? (when set), PROGRAM_CD IN (the codes; any when none) whose record
	 * period covers recBeginDt..recEndDt (values: indvId, currentEligInd, program codes, recBeginDt, recEndDt).
	 */
	public VRpEligDetailsCargo[] findByIndvPrgCds(int maxRows, VRpEligDetailsCargo cargo, String[] programCds) throws GenericRunTimeException
	{
		try
		{
			StringBuilder sql = new StringBuilder("INDV_ID = ? AND " + REC_COVERS);
			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getIndvId());
			params.add(cargo.getRecBeginDt());
			params.add(cargo.getRecEndDt());
			if (cargo.getCurrentEligInd() != '\0')
			{
				sql.append(" AND CURRENT_ELIG_IND = ?");
				params.add(String.valueOf(cargo.getCurrentEligInd()));
			}
			if (programCds != null && programCds.length > 0)
			{
				sql.append(" AND PROGRAM_CD IN (");
				for (int i = 0; i < programCds.length; i++)
				{
					sql.append(i == 0 ? "?" : ", ?");
					params.add(programCds[i]);
				}
				sql.append(')');
			}
			return findWhere(sql.append(" ORDER BY PAYMENT_BEG_DT DESC").toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_CASE_NUM = ?, PROGRAM_CD IN (the codes, given as a quoted comma list such as 'MA','ME') and, when
	 * set, EDBC_RUN_DT on or after the cargo's (values: t1CaseNum, program codes, edbcRunDt).
	 */
	public VRpEligDetailsCargo[] findByCaseNumPrgCd(int maxRows, VRpEligDetailsCargo cargo, String programCodes) throws GenericRunTimeException
	{
		try
		{
			StringBuilder sql = new StringBuilder("T1_CASE_NUM = ?");
			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getT1CaseNum());
			List<String> codes = new ArrayList<String>();
			if (programCodes != null)
			{
				for (String code : programCodes.split(","))
				{
					String plain = code.replace("'", "").trim();
					if (plain.length() > 0)
					{
						codes.add(plain);
					}
				}
			}
			if (!codes.isEmpty())
			{
				sql.append(" AND PROGRAM_CD IN (");
				for (int i = 0; i < codes.size(); i++)
				{
					sql.append(i == 0 ? "?" : ", ?");
					params.add(codes.get(i));
				}
				sql.append(')');
			}
			if (cargo.getEdbcRunDt() != null)
			{
				sql.append(" AND TRUNC(EDBC_RUN_DT) >= TRUNC(?)");
				params.add(cargo.getEdbcRunDt());
			}
			return findWhere(sql.append(" ORDER BY EDG_NUM, INDV_ID, PAYMENT_BEG_DT DESC").toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Approved rows (CG_STATUS_CD = 'AP') where T1_CASE_NUM = ? and EDG_NUM = ? whose payment period covers the
	 * given dates (values: t1CaseNum, edgNum, paymentBegDt, paymentEndDt).
	 */
	public VRpEligDetailsCargo[] findEligibleByCaseNumEdgNumBeginDt(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_CASE_NUM = ? AND EDG_NUM = ? AND CG_STATUS_CD = 'AP' AND " + PAYMENT_COVERS + " ORDER BY INDV_ID",
					cargo.getT1CaseNum(), cargo.getEdgNum(), cargo.getPaymentBegDt(), cargo.getPaymentEndDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The eligibility view rows of the EDGs of the correspondence's notice of decision: T1_CASE_NUM = ? and T1_EDG_TRACE_ID
	 * among the CO_NOD_REQUEST_DETAIL rows of CO_REQ_SEQ = ?, by EDG_NUM, trace id and INDV_ID (values: case number,
	 * correspondence request sequence).
	 */
	public VRpEligDetailsCargo[] findByCaseNumCoReqSeq(int maxRows, Long caseNum, Long coReqSeq) throws GenericRunTimeException
	{
		try
		{
			return findWhere(OF_NOD_REQUEST + " ORDER BY EDG_NUM, T1_EDG_TRACE_ID, INDV_ID", caseNum, coReqSeq);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The denied (CG_STATUS_CD = 'DN') eligibility view rows of the EDGs of the correspondence's notice of decision, as
	 * findByCaseNumCoReqSeq (values: the correspondence's case number and request sequence; the disposition map narrows
	 * nothing).
	 */
	public VRpEligDetailsCargo[] getEligiblityDenialView(int maxRows, COCorrespondence co, Map<?, ?> dispositionMap) throws GenericRunTimeException
	{
		try
		{
			return findWhere(OF_NOD_REQUEST + " AND CG_STATUS_CD = 'DN' ORDER BY EDG_NUM, T1_EDG_TRACE_ID, INDV_ID",
					toLong(co.getCaseAppNumber()), Long.valueOf(co.getCoReqSeq()));
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	private static final String OF_NOD_REQUEST = "T1_CASE_NUM = ? AND T1_EDG_TRACE_ID IN (SELECT D.EDG_TRACE_ID FROM CO_NOD_REQUEST_DETAIL D"
			+ " WHERE D.CO_REQ_SEQ = ?)";

	/**
	 * The listed individuals' authorized (CURRENT_ELIG_IND = 'A') rows of the programs in effect on the date:
	 * T1_CASE_NUM = ?, PROGRAM_CD and INDV_ID in the lists, PAYMENT_BEG_DT <= date and PAYMENT_END_DT empty or >= date,
	 * by INDV_ID (values: case number, quoted program code list, quoted individual id list, date).
	 */
	public VRpEligDetailsCargo[] getActiveMedicaidIndividuals(int maxRows, Long caseNum, String programCds, String indvIds, Timestamp asOf)
			throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			String programs = inList(params, programCds);
			String indvs = inList(params, indvIds);
			params.add(asOf);
			params.add(asOf);
			return findWhere("T1_CASE_NUM = ? AND PROGRAM_CD IN (" + programs + ") AND INDV_ID IN (" + indvs + ")"
					+ " AND CURRENT_ELIG_IND = 'A' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >= ?)"
					+ " ORDER BY INDV_ID, PAYMENT_BEG_DT DESC", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The listed individuals' rows of the EDG and program from the runs before the given EDBC run, latest run first (the
	 * caller keeps the rows of the first run date): T1_CASE_NUM = ?, EDG_NUM = ?, PROGRAM_CD = ?, INDV_ID in the list,
	 * EDBC_RUN_DT < ? (values: case number, EDG number, program code, quoted individual id list, EDBC run date).
	 */
	public VRpEligDetailsCargo[] getLastRunRecordsForIndvs(int maxRows, Long caseNum, String edgNum, String programCd, String indvIds,
			Timestamp edbcRunDate) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			params.add(toLong(edgNum));
			params.add(programCd);
			String indvs = inList(params, indvIds);
			params.add(edbcRunDate);
			return findWhere("T1_CASE_NUM = ? AND EDG_NUM = ? AND PROGRAM_CD = ? AND INDV_ID IN (" + indvs + ") AND EDBC_RUN_DT < ?"
					+ " ORDER BY EDBC_RUN_DT DESC, INDV_ID", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * The listed individuals' authorized (CURRENT_ELIG_IND = 'A') rows of the case's EDG whose payment period ended on the
	 * date: T1_CASE_NUM = ?, EDG_NUM = ?, INDV_ID in the list, PAYMENT_END_DT on that day, by INDV_ID and latest EDBC run
	 * first (values: case number, EDG number, individual id list, payment end date).
	 */
	public VRpEligDetailsCargo[] getPreviouslyEdgActiveIndv(int maxRows, Long caseNum, Long edgNum, String indvIds, Timestamp paymentEndDt)
			throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			params.add(edgNum);
			String indvs = inList(params, indvIds);
			params.add(paymentEndDt);
			return findWhere("T1_CASE_NUM = ? AND EDG_NUM = ? AND INDV_ID IN (" + indvs + ") AND CURRENT_ELIG_IND = 'A'"
					+ " AND TRUNC(PAYMENT_END_DT) = TRUNC(?) ORDER BY INDV_ID, EDBC_RUN_DT DESC", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
