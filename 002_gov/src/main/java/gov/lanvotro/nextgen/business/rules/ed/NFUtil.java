package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvAbawdTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Helpers of the non-financial rules: the case's non-financial records (NFDataHandler) in force
 * for the month being processed (EgDataHandler), keyed by individual id. The record filters are
 * those of EdDcUtil, run on the handler's non-financial data.
 */
public class NFUtil
{
	private static final int NOTICE_REASON_LENGTH = 6;

	private static EdDcUtil dcUtil(NFDataHandler nfdh)
	{
		EdDcUtil edDcUtil = new EdDcUtil();
		edDcUtil.setIndivNonFinInfo(nfdh.getIndivNonFinInfo());
		return edDcUtil;
	}

	/**
	 * Notice reasons are kept as one string of six-character codes. Removes the codes that
	 * repeat, keeping the first of each in order: AAAAAABBBBBBAAAAAA gives AAAAAABBBBBB.
	 * 
	 * @param noticeRsn the codes, one after the other
	 * @return the codes without repeats; null for null
	 */
	public static String elimDupNoticeRsn(String noticeRsn)
	{
		if (noticeRsn == null)
		{
			return null;
		}
		String noticeReason = noticeRsn.trim();
		Set<String> codes = new LinkedHashSet<String>();
		for (int i = 0; i < noticeReason.length(); i += NOTICE_REASON_LENGTH)
		{
			codes.add(noticeReason.substring(i, Math.min(i + NOTICE_REASON_LENGTH, noticeReason.length())));
		}
		StringBuilder notice = new StringBuilder();
		for (String code : codes)
		{
			notice.append(code);
		}
		return notice.toString();
	}

	/** @return true when the code is one of the valid codes (case ignored) */
	public static boolean isValidTpCd(String sTpCode, String[] sValidTpCodes)
	{
		return new EdDcUtil().isValidTpCd(sTpCode, sValidTpCodes);
	}

	/** @return true when the two date ranges share a day; a null end date is open-ended */
	public static boolean isOverLap(Timestamp baseEdgBeginDt, Timestamp baseEdgEndDt, Timestamp otherEdgBeginDt,
			Timestamp otherEdgEndDt) throws EDBCException
	{
		return new EdDcUtil().isOverLap(baseEdgBeginDt, baseEdgEndDt, otherEdgBeginDt, otherEdgEndDt);
	}

	/** @return the first individual eligibility record of each individual */
	public static Map getEdIndvEligibilityCargoInfoMonthlyHM(AbstractCargo[] arrCargo) throws EDBCException
	{
		return FinUtil.getEdIndvEligibilityCargoInfoMonthlyHM(arrCargo);
	}

	/**
	 * @return the case's programs without prior Medicaid, and those with prior Medicaid (P1, P2,
	 *         P3) whose status date lies in the month being processed
	 */
	public static DcCaseProgramCargo[] getCaseProgramCargoForRules(EgDataHandler edh, NFDataHandler nfdh)
			throws EDBCException
	{
		List<DcCaseProgramCargo> programs = new ArrayList<DcCaseProgramCargo>();
		DcCaseProgramCargo[] arrDcCaseProgram = nfdh.getIndivNonFinInfo().getDcCaseProgramCargo();
		try
		{
			for (int i = 0; i < arrDcCaseProgram.length; i++)
			{
				String priorMedicaidCd = arrDcCaseProgram[i].getPriorMedicaidCd();
				if (!"P1".equals(priorMedicaidCd) && !"P2".equals(priorMedicaidCd) && !"P3".equals(priorMedicaidCd)
						|| DateComparisons.getStringMMYYYY(arrDcCaseProgram[i].getProgStatusDt()).equals(
								DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed())))
				{
					programs.add(arrDcCaseProgram[i]);
				}
			}
		}
		catch (Exception e)
		{
			throw new EDBCException(EDBCException.MINOR, "NFUtil", "getCaseProgramCargoForRules", e);
		}
		return programs.toArray(new DcCaseProgramCargo[programs.size()]);
	}

	public static Map detDcIndvInfoMonthlyHM(EgDataHandler edh, NFDataHandler nfdh) throws EDBCException
	{
		return dcUtil(nfdh).detDcIndvInfoMonthlyHM(edh);
	}

	public static Map detDcIndividualAlienInfoMonthlyHM(EgDataHandler edh, NFDataHandler nfdh) throws EDBCException
	{
		return dcUtil(nfdh).detDcIndividualAlienInfoMonthlyHM(edh);
	}

	public static Map detDcPregnanciesInfoMonthlyHM(EgDataHandler edh, NFDataHandler nfdh) throws EDBCException
	{
		return dcUtil(nfdh).detDcPregnanciesInfoMonthlyHM(edh);
	}

	/** Its callers include rule loaders that report no EDBCException: a failure is unchecked. */
	public static Map detEdDcIndvDisqPenaltiesInfoMonthlyHM(EgDataHandler edh, NFDataHandler nfdh, String sProgramCd)
	{
		try
		{
			return dcUtil(nfdh).detEdDcIndvDisqPenaltiesInfoMonthlyHM(edh, sProgramCd);
		}
		catch (EDBCException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public static Map detEdDcIndvCountersInfoMonthlyHM(EgDataHandler edh, NFDataHandler nfdh, String sProgramCd)
			throws EDBCException
	{
		return dcUtil(nfdh).detEdDcIndvCountersInfoMonthlyHM(edh, sProgramCd);
	}

	public static Map getDcServicePlanDetailInfoMonthlyHM(EgDataHandler edh, NFDataHandler nfdh) throws EDBCException
	{
		return dcUtil(nfdh).getDcServicePlanDetailInfoMonthlyHM(edh);
	}

	public static Map getDcHealthConcernDetailInfoMonthlyHM(EgDataHandler edh, NFDataHandler nfdh) throws EDBCException
	{
		return dcUtil(nfdh).getDcHealthConcernDetailInfoMonthlyHM(edh);
	}

	public static Map getDcFunAssessmentServiceInfoMonthlyHM(EgDataHandler edh, NFDataHandler nfdh) throws EDBCException
	{
		return dcUtil(nfdh).getDcFunAssessmentServiceInfoMonthlyHM(edh);
	}

	public static Map getDcEmploymentBudgetInfoMonthlyHM(EgDataHandler edh, NFDataHandler nfdh) throws EDBCException
	{
		return dcUtil(nfdh).getDcEmploymentBudgetInfoMonthlyHM(edh);
	}

	public static Map getDcTermEmploymentBudgetInfoMonthlyHM(EgDataHandler edh, NFDataHandler nfdh) throws EDBCException
	{
		return dcUtil(nfdh).getDcTermEmploymentBudgetInfoMonthlyHM(edh);
	}

	public static Map getDcSelfEmpIncomeBudgetInfoMonthlyHM(EgDataHandler edh, NFDataHandler nfdh) throws EDBCException
	{
		return dcUtil(nfdh).getDcSelfEmpIncomeBudgetInfoMonthlyHM(edh);
	}

	/** @return the TANF time-limit summaries of each individual */
	public static Map detAlIndvTanfTlSummaryInfoMonthlyHM(EgDataHandler edh, NFDataHandler nfdh)
	{
		Map<Long, AlIndvTanfTlSummaryCargo[]> result = new HashMap<Long, AlIndvTanfTlSummaryCargo[]>();
		AlIndvTanfTlSummaryCargo[] arrCargo = nfdh.getIndivNonFinInfo().getAlIndvTanfTlSummaryCargo();
		for (int i = 0; arrCargo != null && i < arrCargo.length; i++)
		{
			Long indvId = Long.valueOf(arrCargo[i].getIndvId());
			AlIndvTanfTlSummaryCargo[] held = result.get(indvId);
			AlIndvTanfTlSummaryCargo[] rows = new AlIndvTanfTlSummaryCargo[held == null ? 1 : held.length + 1];
			if (held != null)
			{
				System.arraycopy(held, 0, rows, 0, held.length);
			}
			rows[rows.length - 1] = arrCargo[i];
			result.put(indvId, rows);
		}
		return result;
	}

	/** @return the ABAWD time limits of each individual */
	public static Map detAlIndvAbawdTimeLimitsInfoMonthlyHM(EgDataHandler edh, NFDataHandler nfdh)
	{
		Map<Long, AlIndvAbawdTimeLimitsCargo[]> result = new HashMap<Long, AlIndvAbawdTimeLimitsCargo[]>();
		AlIndvAbawdTimeLimitsCargo[] arrCargo = nfdh.getIndivNonFinInfo().getAlIndvAbawdTimeLimitsCargo();
		for (int i = 0; arrCargo != null && i < arrCargo.length; i++)
		{
			Long indvId = Long.valueOf(arrCargo[i].getIndvId());
			AlIndvAbawdTimeLimitsCargo[] held = result.get(indvId);
			AlIndvAbawdTimeLimitsCargo[] rows = new AlIndvAbawdTimeLimitsCargo[held == null ? 1 : held.length + 1];
			if (held != null)
			{
				System.arraycopy(held, 0, rows, 0, held.length);
			}
			rows[rows.length - 1] = arrCargo[i];
			result.put(indvId, rows);
		}
		return result;
	}

	/** @return the case's appointment programs as read for the non-financial rules */
	public static VShAppointmentProgramsCargo[] detVShAppointmentProgramsInfoMonthlyHM(EgDataHandler edh,
			NFDataHandler nfdh)
	{
		return nfdh.getIndivNonFinInfo().getVShAppointmentProgramsCargo();
	}
}
