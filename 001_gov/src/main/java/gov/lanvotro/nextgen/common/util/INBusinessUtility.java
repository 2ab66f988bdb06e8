package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.IMassUpdate;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEpcEnrollmentDataCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseDataChangeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildSuppNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.InEpcEnrollmentDataCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwUtil;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**
 * Business lookups and rules shared by the interfaces (IN) area: child support referral rules,
 * EPC enrollment lookups, case triggers and the conversions of case data to the SAVERR formats.
 */
public class INBusinessUtility
{
	private static final INUtility IN_UTILITY = new INUtility();
	private static final int SAVERR_LINE_LENGTH = 28;
	private static final int CARD_CUTOFF_DAY = 20;

	public INBusinessUtility()
	{
	}

	private static void log(String message, Exception e)
	{
		FwLogger4J.getInstance().log("exception", 4, "INBusinessUtility: " + message, e);
	}

	// ------------------------------------------------------------------ child support referral

	/** The first eligibility row of the program (case ignored), or null. */
	public CvEdMciEdgIndividualCargo checkEligForProgram(CvEdMciEdgIndividualCargo[] cargos, String programCd)
	{
		if (cargos != null) {
			for (CvEdMciEdgIndividualCargo cargo : cargos) {
				if (!FwUtil.isNothing(cargo.getProgramCd()) && programCd.equalsIgnoreCase(cargo.getProgramCd())) {
					return cargo;
				}
			}
		}
		return null;
	}

	/** The absent parent details of the child in the case; an empty list when none or on failure. */
	public List<DcChildAbsntDetailsCargo> fetchDcChildAbsntDetailsCargo(long caseNum, long childIndvId)
	{
		List<DcChildAbsntDetailsCargo> result = new ArrayList<DcChildAbsntDetailsCargo>();
		try {
			DcChildAbsntDetailsCargo[] cargos = (DcChildAbsntDetailsCargo[]) new DcChildAbsntDetailsCollection()
					.select("findByChildWithAbsentParent", new Object[] {caseNum, childIndvId});
			if (cargos != null) {
				result.addAll(Arrays.asList(cargos));
			}
		} catch (FrameworkException | ApplicationException e) {
			log("absent parent details of case " + caseNum, e);
		}
		return result;
	}

	/** The individual's eligibility rows in the case that are in force on the as-of date; null on failure. */
	public CvEdMciEdgIndividualCargo[] fetchEligForindv(long indvId, long caseNum, Timestamp asOfDate)
	{
		CvEdMciEdgIndividualCargo cargo = new CvEdMciEdgIndividualCargo();
		cargo.setIndvId(indvId);
		cargo.setCaseNum(caseNum);
		try {
			return (CvEdMciEdgIndividualCargo[]) new CvEdMciEdgIndividualCollection()
					.select("findByIndvIdCaseNumEligibilityEndDt", new Object[] {asOfDate, cargo});
		} catch (FrameworkException | ApplicationException e) {
			log("eligibility of individual " + indvId, e);
			return null;
		}
	}

	/** The current eligibility of the EDG of the first row; null when there is no row or on failure. */
	public EdEligibilityCargo[] fetchEligForindvFromEdEligibility(long caseNum, CvEdMciEdgIndividualCargo[] indvCargos)
	{
		if (indvCargos == null || indvCargos.length == 0) {
			return null;
		}
		EdEligibilityCargo cargo = new EdEligibilityCargo();
		cargo.setCaseNum(caseNum);
		cargo.setEdgNum(indvCargos[0].getEdgNum());
		try {
			return (EdEligibilityCargo[]) new EdEligibilityCollection()
					.select("findByCaseNumEdgNumCgstatusCodeCurrenteligIndDeletSw", new Object[] {cargo});
		} catch (FrameworkException | ApplicationException e) {
			log("EDG eligibility of case " + caseNum, e);
			return null;
		}
	}

	/** The individual eligibility rows of the individual in the case; null on failure. */
	public EdIndvEligibilityCargo[] fetchEligForindvFromEdIndvEligibility(long indvId, long caseNum)
	{
		EdIndvEligibilityCargo cargo = new EdIndvEligibilityCargo();
		cargo.setCaseNum(caseNum);
		cargo.setIndvId(indvId);
		try {
			return (EdIndvEligibilityCargo[]) new EdIndvEligibilityCollection().select("findByIndvIdCaseNum",
					new Object[] {cargo});
		} catch (FrameworkException | ApplicationException e) {
			log("individual eligibility of individual " + indvId, e);
			return null;
		}
	}

	/** The absent parent rows of the sequence number; null on failure. */
	public DcAbsentParentsCargo[] findAbsentParentBySeqNum(long seqNum)
	{
		DcAbsentParentsCargo cargo = new DcAbsentParentsCargo();
		cargo.setAbsentParentSeqNum(seqNum);
		try {
			return (DcAbsentParentsCargo[]) new DcAbsentParentsCollection().select("findBySeqNumber", new Object[] {cargo});
		} catch (FrameworkException | ApplicationException e) {
			log("absent parent " + seqNum, e);
			return null;
		}
	}

	/** True when the individual's living arrangement on the date has a foster care type. */
	public boolean isOnFosterCase(long indvId, Timestamp asOfDate)
	{
		DcIndvLivingArngmntsCargo cargo = new DcIndvLivingArngmntsCargo();
		cargo.setIndvId(indvId);
		cargo.setEffBeginDt(asOfDate);
		cargo.setEffEndDt(asOfDate);
		try {
			DcIndvLivingArngmntsCargo[] cargos = (DcIndvLivingArngmntsCargo[]) new DcIndvLivingArngmntsCollection()
					.select("findByIndvIdCurrRec", new Object[] {cargo});
			return cargos != null && cargos.length > 0 && !FwUtil.isNothing(cargos[0].getFosterCareType());
		} catch (FrameworkException | ApplicationException e) {
			log("living arrangement of individual " + indvId, e);
			return false;
		}
	}

	/**
	 * Medicaid referral: a child aged 1 to 17 whose custodial parent has an assistance category
	 * other than MA79, MA80, MA20, MA83 and FM75 and who has one other than MA83, a custodial parent
	 * who cooperates (status set, not AR, and not GC with good cause AP or PE), and an absent
	 * parent whose absence reason is blank or none of AS, LW, MC, MS, PRT, WO and IN, or a child
	 * served by the Indian Health Service. A THMP prior Medicaid code (P1, P2, P3) of the child or
	 * a minor parent referral of the child's eligibility vetoes the referral.
	 */
	public boolean isReferrableForMedicaid(DcChildAbsntDetailsCargo absntDetailsCargo,
			DcAbsentParentsCargo[] absentParentsCargos, CvEdMciEdgIndividualCargo[] cpCvEdMciEdgIndividualCargos,
			CvEdMciEdgIndividualCargo[] childCvEdMciEdgIndividualCargos, EdIndvEligibilityCargo[] childEdIndvEligibility,
			Timestamp asOfDate)
	{
		DcIndvCargo childIndv = findDcIndvCargoByIndvId(absntDetailsCargo.getChildIndvId());
		DcIndvCargo cpIndv = findDcIndvCargoByIndvId(absntDetailsCargo.getCustodialParentIndvId());
		int childAge = childIndv == null ? 0 : IN_UTILITY.getAge(childIndv.getDobDt(), asOfDate);
		if (cpIndv == null || childAge <= 0 || childAge >= 18) {
			return false;
		}
		CvEdMciEdgIndividualCargo cpCargo = null;
		if (cpCvEdMciEdgIndividualCargos != null) {
			for (CvEdMciEdgIndividualCargo cargo : cpCvEdMciEdgIndividualCargos) {
				if (!FwUtil.isNothing(cargo.getTypeOfAssistanceCd())
						&& !isOneOf(cargo.getTypeOfAssistanceCd(), "MA79", "MA80", "MA20", "MA83", "FM75")) {
					cpCargo = cargo;
					break;
				}
			}
		}
		CvEdMciEdgIndividualCargo childCargo = null;
		if (cpCargo != null && childCvEdMciEdgIndividualCargos != null) {
			for (CvEdMciEdgIndividualCargo cargo : childCvEdMciEdgIndividualCargos) {
				if (!FwUtil.isNothing(cargo.getTypeOfAssistanceCd()) && !"MA83".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())) {
					childCargo = cargo;
					break;
				}
			}
		}
		DcChildSuppNonCoopCargo nonCoop = fetchDcChildSuppNonCoopCargoForAPCP(absntDetailsCargo.getCustodialParentIndvId(),
				absntDetailsCargo.getAbsentParentSeqNum());
		if (childCargo == null || !isCooperating(nonCoop) || absentParentsCargos == null) {
			return false;
		}
		DcDemographicsCargo childDemographics = getDcDemographicsCargoByIndvId(absntDetailsCargo.getChildIndvId(), asOfDate);
		boolean referrable = false;
		for (DcAbsentParentsCargo cargo : absentParentsCargos) {
			if (FwUtil.isNothing(cargo.getAbsenceReason())
					|| !isOneOf(cargo.getAbsenceReason(), "AS", "LW", "MC", "MS", "PRT", "WO", "IN")
					|| (childDemographics != null && childDemographics.getIndianHealthServiceSw() == 'Y')) {
				referrable = true;
				break;
			}
		}
		if (referrable && checkForTHMP(absntDetailsCargo.getCaseNum(), absntDetailsCargo.getChildIndvId())) {
			referrable = false;
		}
		if (referrable && childEdIndvEligibility != null) {
			for (EdIndvEligibilityCargo cargo : childEdIndvEligibility) {
				if (cargo.getMinorParentReferralSw() == 'Y') {
					referrable = false;
					break;
				}
			}
		}
		return referrable;
	}

	/**
	 * Medicaid referral of a child in foster care: not exempt (both exemption reasons set and not
	 * NON), under 18, a cooperating custodial parent and an absent parent whose absence reason is
	 * blank or other than PRT.
	 */
	public boolean isReferrableForMedicaidFoster(DcChildAbsntDetailsCargo absntDetailsCargo,
			DcAbsentParentsCargo[] absentParentsCargos, Timestamp asOfDate)
	{
		String exemp1 = absntDetailsCargo.getExemptionRsn1();
		String exemp2 = absntDetailsCargo.getExemptionRsn2();
		boolean exempt = exemp1 != null && !"NON".equals(exemp1) && exemp2 != null && !"NON".equals(exemp2);
		DcIndvCargo childIndv = findDcIndvCargoByIndvId(absntDetailsCargo.getChildIndvId());
		int childAge = childIndv == null ? 0 : IN_UTILITY.getAge(childIndv.getDobDt(), asOfDate);
		if (exempt || childAge >= 18) {
			return false;
		}
		DcChildSuppNonCoopCargo nonCoop = fetchDcChildSuppNonCoopCargoForAPCP(absntDetailsCargo.getCustodialParentIndvId(),
				absntDetailsCargo.getAbsentParentSeqNum());
		if (!isCooperating(nonCoop) || absentParentsCargos == null) {
			return false;
		}
		for (DcAbsentParentsCargo cargo : absentParentsCargos) {
			if (FwUtil.isNothing(cargo.getAbsenceReason()) || !"PRT".equalsIgnoreCase(cargo.getAbsenceReason())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * TANF referral: a cooperating custodial parent and an absent parent whose absence reason is
	 * blank or none of AS, LW, MC, MS, PRT, WO and IN; a DV coverage group of the child's
	 * eligibility, or a potential grantee or PSP switch of 'Y', vetoes the referral.
	 */
	public boolean isReferrableForTANF(DcChildAbsntDetailsCargo absntDetailsCargo, DcAbsentParentsCargo[] absentParentsCargos,
			EdEligibilityCargo[] edEligibilityCargosOfChild, EdIndvEligibilityCargo[] edIndvEligibilityCargos)
	{
		DcChildSuppNonCoopCargo nonCoop = fetchDcChildSuppNonCoopCargoForAPCP(absntDetailsCargo.getCustodialParentIndvId(),
				absntDetailsCargo.getAbsentParentSeqNum());
		if (!isCooperating(nonCoop) || absentParentsCargos == null) {
			return false;
		}
		boolean referrable = false;
		for (DcAbsentParentsCargo cargo : absentParentsCargos) {
			if (FwUtil.isNothing(cargo.getAbsenceReason())
					|| !isOneOf(cargo.getAbsenceReason(), "AS", "LW", "MC", "MS", "PRT", "WO", "IN")) {
				referrable = true;
				break;
			}
		}
		if (referrable && edEligibilityCargosOfChild != null) {
			for (EdEligibilityCargo cargo : edEligibilityCargosOfChild) {
				if ("DV".equalsIgnoreCase(cargo.getCoverageGroup())) {
					return false;
				}
			}
		}
		if (referrable && edIndvEligibilityCargos != null) {
			for (EdIndvEligibilityCargo cargo : edIndvEligibilityCargos) {
				if (cargo.getPotentialGranteeSw() == 'Y' || cargo.getPspSw() == 'Y') {
					return false;
				}
			}
		}
		return referrable;
	}

	private static boolean isOneOf(String value, String... codes)
	{
		for (String code : codes) {
			if (code.equalsIgnoreCase(value)) {
				return true;
			}
		}
		return false;
	}

	/** Cooperation status set, not AR, and not GC with good cause AP or PE. */
	private static boolean isCooperating(DcChildSuppNonCoopCargo nonCoop)
	{
		return nonCoop != null && !FwUtil.isNothing(nonCoop.getCoopStatusCd())
				&& !"AR".equalsIgnoreCase(nonCoop.getCoopStatusCd())
				&& !("GC".equalsIgnoreCase(nonCoop.getCoopStatusCd())
						&& ("AP".equalsIgnoreCase(nonCoop.getGoodCauseStatusCd()) || "PE".equalsIgnoreCase(nonCoop.getGoodCauseStatusCd())));
	}

	private DcChildSuppNonCoopCargo fetchDcChildSuppNonCoopCargoForAPCP(long cpIndvId, long apSeqNum)
	{
		DcChildSuppNonCoopCargo cargo = new DcChildSuppNonCoopCargo();
		cargo.setCustodialParentIndvId(cpIndvId);
		cargo.setAbsentParentSeqNum(apSeqNum);
		try {
			DcChildSuppNonCoopCargo[] cargos = (DcChildSuppNonCoopCargo[]) new DcChildSuppNonCoopCollection()
					.select("findByApSeqNumCustoIndvId", new Object[] {cargo});
			return cargos != null && cargos.length > 0 ? cargos[0] : null;
		} catch (FrameworkException | ApplicationException e) {
			log("cooperation of custodial parent " + cpIndvId, e);
			return null;
		}
	}

	private boolean checkForTHMP(long caseNum, long indvId)
	{
		DcCaseProgramIndvCargo cargo = new DcCaseProgramIndvCargo();
		cargo.setIndvId(indvId);
		cargo.setCaseNum(caseNum);
		try {
			DcCaseProgramIndvCargo[] cargos = (DcCaseProgramIndvCargo[]) new DcCaseProgramIndvCollection()
					.select("findByCaseIndvCurrRec", new Object[] {cargo});
			if (cargos != null) {
				for (DcCaseProgramIndvCargo row : cargos) {
					if (Arrays.asList("P1", "P2", "P3").contains(row.getPriorMedicaidCd())) {
						return true;
					}
				}
			}
		} catch (FrameworkException | ApplicationException e) {
			log("case programs of individual " + indvId, e);
		}
		return false;
	}

	private DcIndvCargo findDcIndvCargoByIndvId(long indvId)
	{
		try {
			DcIndvCargo[] cargos = (DcIndvCargo[]) new DcIndvCollection().select("findByIndvId", new Object[] {indvId});
			return cargos != null && cargos.length > 0 ? cargos[0] : null;
		} catch (FrameworkException | ApplicationException e) {
			log("individual " + indvId, e);
			return null;
		}
	}

	private DcDemographicsCargo getDcDemographicsCargoByIndvId(long indvId, Timestamp asOfDate)
	{
		DcDemographicsCargo cargo = new DcDemographicsCargo();
		cargo.setIndvId(indvId);
		cargo.setEffBeginDt(asOfDate);
		try {
			DcDemographicsCargo[] cargos = (DcDemographicsCargo[]) new DcDemographicsCollection()
					.select("findByIndvIdCurRow", new Object[] {cargo});
			return cargos != null && cargos.length > 0 ? cargos[0] : null;
		} catch (FrameworkException | ApplicationException e) {
			log("demographics of individual " + indvId, e);
			return null;
		}
	}

	// ------------------------------------------------------------------ EPC enrollment

	/** The EPC enrollment rows of the individual ('I') or provider ('P'). */
	public InEpcEnrollmentDataCargo[] checkInEpcEnrollmentDataForIndvOrProviderId(long id, char flag,
			JobContext jobContext, StepContext stepContext) throws FrameworkException, ApplicationException
	{
		InEpcEnrollmentDataCargo cargo = new InEpcEnrollmentDataCargo();
		cargo.setIndvProviderId(id);
		cargo.setIndvProviderFlag(flag);
		return (InEpcEnrollmentDataCargo[]) new InEpcEnrollmentDataCollection().select("findByIndvOrProviderId",
				new Object[] {cargo});
	}

	/** The EPC enrollment rows filed under the EPC account number. */
	public InEpcEnrollmentDataCargo[] checkInEpcEnrollmentDataForEPCAccountNumber(String epcAccountNum,
			JobContext jobContext, StepContext stepContext) throws FrameworkException, ApplicationException
	{
		InEpcEnrollmentDataCargo cargo = new InEpcEnrollmentDataCargo();
		cargo.setEpcAccountNum(epcAccountNum);
		return (InEpcEnrollmentDataCargo[]) new InEpcEnrollmentDataCollection().select("findByEpcAccountNumber",
				new Object[] {cargo});
	}

	// ------------------------------------------------------------------ case triggers

	/** Queues an eligibility (EDBC) run of the case through the mass update trigger. */
	public void generateEDBCTrigger(long aCaseNumber, String aTriggerCd, String aUserId, Timestamp aRunDate, Connection con)
			throws Exception
	{
		IMassUpdate imu = MUFactory.getinstance();
		Map<String, Object> hm = new HashMap<String, Object>();
		hm.put("TRIGGER_CD", aTriggerCd);
		hm.put("SCHD_RUN_DT", aRunDate);
		hm.put("REQUEST_USER_ID", aUserId);
		hm.put("CASE_NUM", Long.valueOf(aCaseNumber));
		hm.put("CONNECTION", con);
		imu.addTrigger(hm);
	}

	/** Records the change of the page for the case, then queues an eligibility run. */
	public void generateEDBCTrigger(long aCaseNumber, String aTriggerCd, String aUserId, Timestamp aRunDate, Connection con,
			String pageId) throws Exception
	{
		insertDcCaseDataChange(aCaseNumber, aRunDate, con, pageId);
		generateEDBCTrigger(aCaseNumber, aTriggerCd, aUserId, aRunDate, con);
	}

	/**
	 * Records in DC_CASE_DATA_CHANGE that the page's data of the case changed from the run date: a
	 * new row, or the earlier change date kept on the existing row.
	 */
	public void insertDcCaseDataChange(long aCaseNumber, Timestamp aRunDate, Connection con, String pageId) throws Exception
	{
		DcCaseDataChangeCollection coll = con == null ? new DcCaseDataChangeCollection() : new DcCaseDataChangeCollection(con);
		DcCaseDataChangeCargo cargo = new DcCaseDataChangeCargo();
		cargo.setCaseNum(aCaseNumber);
		cargo.setPageId(pageId);
		coll.setCargo(cargo);
		DcCaseDataChangeCargo[] cargos = (DcCaseDataChangeCargo[]) coll.select("findByCaseNumber");
		Timestamp now = INUtility.getTimestampNow();
		coll.clear();
		if (cargos == null || cargos.length == 0) {
			cargo.setChangeFromDt(now);
			cargo.setCsDataChgFromDt(aRunDate);
			cargo.setCsDataChgTriggerCd("IN");
			cargo.setCreateDt(now);
			cargo.setCreateUserId("INTERFACE");
			coll.setCargo(cargo);
			coll.insert();
		} else {
			cargo = cargos[0];
			cargo.setChangeFromDt(now);
			cargo.setUpdateDt(now);
			cargo.setUpdateUserId("INTERFACE");
			if (cargo.getCsDataChgFromDt() == null || cargo.getCsDataChgFromDt().after(aRunDate)) {
				cargo.setCsDataChgFromDt(aRunDate);
			}
			coll.setCargo(cargo);
			coll.update();
		}
	}

	// ------------------------------------------------------------------ case data lookups

	/** The individual who is the current primary payee of the case's EDG, 0 when there is none. */
	public long getPrimaryPayeeIndvId(long caseNum, long edgNum, Connection con) throws FrameworkException, ApplicationException
	{
		DcPrimaryPayeeCargo cargo = new DcPrimaryPayeeCargo();
		cargo.setCaseNum(caseNum);
		cargo.setEdgNum(edgNum);
		DcPrimaryPayeeCollection coll = new DcPrimaryPayeeCollection();
		if (con != null) {
			coll.setConnection(con);
		}
		DcPrimaryPayeeCargo[] cargos = (DcPrimaryPayeeCargo[]) coll.select("findByCaseNumEdgNumCurRow", new Object[] {cargo});
		return cargos != null && cargos.length > 0 ? cargos[0].getIndvId() : 0L;
	}

	/** The phone number of the case, "" when there is none. */
	public String getPhNumFromDcCases(long caseNum, Connection con) throws FrameworkException, ApplicationException
	{
		DcCasesCollection coll = new DcCasesCollection();
		if (con != null) {
			coll.setConnection(con);
		}
		DcCasesCargo[] cargos = (DcCasesCargo[]) coll.select("findByCaseNum", new Object[] {Long.valueOf(caseNum)});
		return cargos != null && cargos.length > 0 ? IN_UTILITY.checkForNull(cargos[0].getPhNum()).trim() : "";
	}

	/**
	 * SAVERR significance code of the individual in the EDG: "P" when the individual is its
	 * primary payee over the period, "M" (member) otherwise.
	 */
	public String getSigCode(long edgNum, long indvId, Timestamp beginDt, Timestamp endDt, Connection con)
			throws FrameworkException, ApplicationException
	{
		DcPrimaryPayeeCargo cargo = new DcPrimaryPayeeCargo();
		cargo.setEdgNum(edgNum);
		cargo.setIndvId(indvId);
		DcPrimaryPayeeCollection coll = new DcPrimaryPayeeCollection();
		if (con != null) {
			coll.setConnection(con);
		}
		DcPrimaryPayeeCargo[] cargos = (DcPrimaryPayeeCargo[]) coll.select("findByEdgNumIndvId", new Object[] {cargo});
		if (cargos != null) {
			for (DcPrimaryPayeeCargo payee : cargos) {
				boolean begun = payee.getPayeeBeginDt() == null || !payee.getPayeeBeginDt().after(endDt);
				boolean notEnded = payee.getPayeeEndDt() == null || !payee.getPayeeEndDt().before(beginDt);
				if (begun && notEnded) {
					return "P";
				}
			}
		}
		return "M";
	}

	/** The reference table as a map of one column's value to another's (CODE and DESCRIPTION name the row's code and text). */
	public Map<String, Object> getRefTblAsMap(String table, String keyColumn, String valueColumn)
	{
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		ReferenceTableCollection rows = FwReferenceTableManager.getReferenceTableData(true, table);
		if (rows != null && rows.getRefTableData() != null) {
			for (RefTableData row : rows.getRefTableData()) {
				Object key = column(row, keyColumn);
				if (key != null) {
					map.put(String.valueOf(key), column(row, valueColumn));
				}
			}
		}
		return map;
	}

	private static Object column(RefTableData row, String column)
	{
		if ("CODE".equalsIgnoreCase(column)) {
			return row.getRefrTableCode();
		}
		if ("DESCRIPTION".equalsIgnoreCase(column)) {
			return row.getRefrTableDesc();
		}
		return row.getRefrTableAddiData().get(column.toUpperCase());
	}

	/**
	 * MMIS card cut-off date of the month of the report date (the 20th, midnight). Changes
	 * reported on or after it reach the cards of the month after next.
	 */
	public Timestamp getCardCutOffDate(Timestamp reportDt)
	{
		Calendar cal = new GregorianCalendar();
		cal.setTime(IN_UTILITY.getFirstDayOfMonth(reportDt));
		cal.set(Calendar.DATE, CARD_CUTOFF_DAY);
		return new Timestamp(cal.getTimeInMillis());
	}

	/**
	 * Date by which the next Health Steps screening is due: from the last screening (else the
	 * begin date) two months for a child under one, six months under three, and a year from then
	 * on; null without a birth date or from age 21.
	 */
	public Object getOverdueDateForMedicalCheckup(Timestamp dob, Timestamp effBeginDt, Timestamp medicalScreenDt, long indvId,
			long caseNum)
	{
		Timestamp from = medicalScreenDt != null ? medicalScreenDt : effBeginDt;
		if (dob == null || from == null || from.before(dob)) {
			return null;
		}
		int ageInMonths = IN_UTILITY.getNumberOfMonthsBetween(dob, from);
		if (ageInMonths >= 21 * 12) {
			return null;
		}
		int interval = ageInMonths < 12 ? 2 : ageInMonths < 36 ? 6 : 12;
		return IN_UTILITY.addMonths(from, interval);
	}

	// ------------------------------------------------------------------ SAVERR formats

	/**
	 * The address parts packed into two SAVERR lines of at most 28 characters: street number,
	 * fraction, direction, name, type, dwelling type and apartment fill the first line, and what
	 * does not fit plus the address line go to the second. Missing lines are null.
	 */
	public String[] getTiersToSaverrAddr(String stNum, String stNumFrac, String stDirCd, String stNm, String stTypeCd,
			String dwellingTypeCd, String aptNum, String addrLine)
	{
		return getTiersToSaverrAddr(stNum, stNumFrac, stDirCd, stNm, stTypeCd, dwellingTypeCd, aptNum, addrLine,
				SAVERR_LINE_LENGTH);
	}

	/** The address parts packed into two lines of at most the given length; see the 8-argument form. */
	public String[] getTiersToSaverrAddr(String stNum, String stNumFrac, String stDirCd, String stNm, String stTypeCd,
			String dwellingTypeCd, String aptNum, String addrLine, int lineLength)
	{
		String[] lines = new String[2];
		StringBuilder first = new StringBuilder();
		StringBuilder second = new StringBuilder();
		for (String part : new String[] {stNum, stNumFrac, stDirCd, stNm, stTypeCd, dwellingTypeCd, aptNum}) {
			if (FwUtil.isNothing(part)) {
				continue;
			}
			String p = part.trim();
			if (second.length() == 0 && first.length() + (first.length() > 0 ? 1 : 0) + p.length() <= lineLength) {
				append(first, p);
			} else {
				append(second, p);
			}
		}
		if (!FwUtil.isNothing(addrLine)) {
			append(second, addrLine.trim());
		}
		lines[0] = first.length() > 0 ? cut(first.toString(), lineLength) : null;
		lines[1] = second.length() > 0 ? cut(second.toString(), lineLength) : null;
		if (lines[0] == null) {
			lines[0] = lines[1];
			lines[1] = null;
		}
		return lines;
	}

	private static void append(StringBuilder sb, String part)
	{
		if (sb.length() > 0) {
			sb.append(' ');
		}
		sb.append(part);
	}

	private static String cut(String s, int length)
	{
		return s.length() > length ? s.substring(0, length) : s;
	}

	/** The name as SAVERR keeps it: LAST,FIRST M SUFFIX in capitals. */
	public String getNameInSaverrFormat(String lastName, String firstName, String middleName, String suffixName)
	{
		StringBuilder sb = new StringBuilder(IN_UTILITY.checkNull(lastName).trim()).append(',')
				.append(IN_UTILITY.checkNull(firstName).trim());
		if (!FwUtil.isNothing(middleName)) {
			sb.append(' ').append(middleName.trim().charAt(0));
		}
		if (!FwUtil.isNothing(suffixName)) {
			sb.append(' ').append(suffixName.trim());
		}
		return sb.toString().toUpperCase();
	}

	/** SAVERR SSN verification: " " without an SSN, "V" when validated by SSA, "U" otherwise. */
	public String getSaverrFormatSsnVerCd(long ssn, String ssnVrfCd, char ssaValidationSw)
	{
		if (ssn <= 0) {
			return " ";
		}
		return ssaValidationSw == 'Y' ? "V" : "U";
	}

	/** SAVERR case status of a coverage group status: AP active "A", PE pending "P", DN denied "D", TN/CL closed "C". */
	public String getSaverrFormatCGStatusCd(String cgStatusCd)
	{
		if (FwUtil.isNothing(cgStatusCd)) {
			return " ";
		}
		String cd = cgStatusCd.trim().toUpperCase();
		if ("AP".equals(cd)) {
			return "A";
		}
		if ("PE".equals(cd)) {
			return "P";
		}
		if ("DN".equals(cd)) {
			return "D";
		}
		if ("TN".equals(cd) || "CL".equals(cd)) {
			return "C";
		}
		return cd.substring(0, 1);
	}

	/** SAVERR category of the type of assistance (EDTOA column SAVERRCATCD), else the program code. */
	public String getCategory(String programCd, String typeOfAssistanceCd)
	{
		String category = null;
		try {
			category = FwReferenceTableManager.getValueByColumn(false, "EDTOA", typeOfAssistanceCd, "SAVERRCATCD");
		} catch (Exception e) {
			log("category of " + typeOfAssistanceCd, e);
		}
		return FwUtil.isNothing(category) ? programCd : category;
	}

	/** True when the trimmed text is a number. */
	public boolean validateNum(String value)
	{
		return IN_UTILITY.isNumber(value);
	}
}
