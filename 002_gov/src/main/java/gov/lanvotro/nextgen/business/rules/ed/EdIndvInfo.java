package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdColaChangesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCostCeilingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Class for Eligibility Determination INDIVIDUAL INFO to be used for performing
 * individual logic and storing individual results
 */
public class EdIndvInfo {
	
	/**
	 * The det methods use this handler to build filtered EligDetail objects, so it must be
	 * non-null before any of them finds a match.
	 */
	public EdIndvInfo(EgDataHandler aEgDataHandler) {
		egDataHandler = aEgDataHandler;
	}
	
 // cargo for storing head of Household for individual/applicant
	private DcHeadOfHouseholdCargo[] arrDcHeadOfHouseholdCargo = null;

	private EligDetail eligDetailProcessed = null;

	private EligDetail[] arrEligDetailAllProcessed = null; // contains array of EligDetailCargo

	private EdIndvToaShortlistCargo[] arrEdIndvToaShortlistCargo = null;

	private EdIndvCostCeilingCargo[] arrEdIndvCostCeilingCargo = null;

	private EligDetail eligDetailPrevProcPrevEDM = null;

	private EdEligibilityCargo[] arr6MthPriorEdEligibilityCargo = null;

	private EdIndvEligibilityCargo[] arr6MthPriorEdIndvEligibilityCargo = null;

	private boolean bIsItIncExclTest = false;

	private Map hmEdIndvServiceDtlsTypeCd = null;

	private List alEdIndvCostCeiling = null;

	private EligDetail eligDetailClonedEdIndvCostCeilingCargos = null;

	private EligDetail eligDetailEicAP = null;

	private EligDetail eligDetailEicTN = null;

	private String sProviderMan = null;

	private EligDetail[] arrEligDetailUAProcMEMCCurrEDMEdges = null;

	private EligDetail[] arrEligDetailUnProcMEMCCurrEDMEdges = null;

	private EgDataHandler egDataHandler = null;
	
	private boolean bIsEligBegDtSetForCert = false;
	
	// contains array of EdColaChangesCargo
	private EdColaChangesCargo[] arrEdColaChangesCargo = null;
	
	private VEdEligibilityIndvCargo[] arr6MthPriorVEdEligibilityIndvCargo = null;
	
	private EligDetail eligDetailLastAuthTanfForForfietMth = null;
	
	private EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargoForTAS = null;

	/**
	 * @return DcHeadOfHouseholdCargo[] containing best information
	 */
	public DcHeadOfHouseholdCargo[] getDcHeadOfHouseholdCargo() {
		return arrDcHeadOfHouseholdCargo;
	}

	/**
	 * @param aArrDcHeadOfHouseholdCargo DcHeadOfHouseholdCargo[] containing best information
	 */
	public void setDcHeadOfHouseholdCargo(DcHeadOfHouseholdCargo[] aArrDcHeadOfHouseholdCargo) {
		// Array setters store the result of FWUtils.arrayCopy, while the Map and List setters keep
		// the caller's object as given. Getters return the stored field itself.
		arrDcHeadOfHouseholdCargo = FWUtils
				.arrayCopy(aArrDcHeadOfHouseholdCargo);
	}

	/**
	 * @return EligDetail for current EDM edge which is Processed
	 * 
	 */
	public EligDetail getEligDetailProcessed() {
		return eligDetailProcessed;
	}

	/**
	 * @param aEligDetailProcessed
	 *            EligDetail for current EDM edge which is Processed
	 * 
	 */
	public void setEligDetailProcessed(EligDetail aEligDetailProcessed) {
		eligDetailProcessed = aEligDetailProcessed;
	}

	/**
	 * @return EligDetail[] for All Processed data for the individual
	 * 
	 */
	public EligDetail[] getEligDetailAllProcessed() {
		return arrEligDetailAllProcessed;
	}

	/**
	 * @param aArrEligDetailAllProcessed
	 *            EligDetail[] for All Processed data for the individual
	 * 
	 */
	public void setEligDetailAllProcessed(EligDetail[] aArrEligDetailAllProcessed) {
		arrEligDetailAllProcessed = FWUtils
				.arrayCopy(aArrEligDetailAllProcessed);
	}

	/**
	 * @return EdIndvToaShortlistCargo[] contains individual role cd, toa list and
	 *         winner toa
	 */
	public EdIndvToaShortlistCargo[] getEdIndvToaShortlistCargo() {
		return arrEdIndvToaShortlistCargo;
	}

	/**
	 * @param aArrEdIndvToaShortlistCargo
	 *            EdIndvToaShortlistCargo[] contains individual role cd, toa list
	 *            and winner toa
	 */
	public void setEdIndvToaShortlistCargo(EdIndvToaShortlistCargo[] aArrEdIndvToaShortlistCargo) {
		arrEdIndvToaShortlistCargo = FWUtils
				.arrayCopy(aArrEdIndvToaShortlistCargo);
	}

	/**
	 * @return the arrEdIndvCostCeilingCargo
	 */
	public EdIndvCostCeilingCargo[] getEdIndvCostCeilingCargo() {
		return arrEdIndvCostCeilingCargo;
	}

	/**
	 * @param aArrEdIndvCostCeilingCargo
	 *            the arrEdIndvCostCeilingCargo to set
	 */
	public void setEdIndvCostCeilingCargo(EdIndvCostCeilingCargo[] aArrEdIndvCostCeilingCargo) {
		arrEdIndvCostCeilingCargo = FWUtils
				.arrayCopy(aArrEdIndvCostCeilingCargo);
	}

	/**
	 * @return EligDetail for Prior Processing Month for same individual, Absolutely
	 *         Latest and Complete when Processed in other programs
	 */
	public EligDetail getEligDetailPrevProcPrevEDM() {
		return eligDetailPrevProcPrevEDM;
	}

	/**
	 * @param aEligDetailPrevProcPrevEDM
	 *            EligDetail for Prior Processing Month for same individual, Absolutely Latest
	 *            and Complete when Processed in other programs
	 */
	public void setEligDetailPrevProcPrevEDM(EligDetail aEligDetailPrevProcPrevEDM) {
		eligDetailPrevProcPrevEDM = aEligDetailPrevProcPrevEDM;
	}

	/**
	 * @return the arr6MthPriorEdEligibilityCargo
	 */
	public EdEligibilityCargo[] get6MthPriorEdEligibilityCargo() {
		return arr6MthPriorEdEligibilityCargo;
	}

	/**
	 * @param aArr6MthPriorEdEligibilityCargo
	 *            the arr6MthPriorEdEligibilityCargo to set
	 */
	public void set6MthPriorEdEligibilityCargo(EdEligibilityCargo[] aArr6MthPriorEdEligibilityCargo) {
		arr6MthPriorEdEligibilityCargo = FWUtils
				.arrayCopy(aArr6MthPriorEdEligibilityCargo);
	}

	/**
	 * @return the arr6MthPriorEdIndvEligibilityCargo
	 */
	public EdIndvEligibilityCargo[] get6MthPriorEdIndvEligibilityCargo() {
		return arr6MthPriorEdIndvEligibilityCargo;
	}

	/**
	 * @param aArr6MthPriorEdIndvEligibilityCargo
	 *            the arr6MthPriorEdIndvEligibilityCargo to set
	 */
	public void set6MthPriorEdIndvEligibilityCargo(
			EdIndvEligibilityCargo[] aArr6MthPriorEdIndvEligibilityCargo) {
		arr6MthPriorEdIndvEligibilityCargo = FWUtils
				.arrayCopy(aArr6MthPriorEdIndvEligibilityCargo);
	}

	/**
	 * @return the bIsItIncExclTest
	 */
	public boolean getIsItIncExclTest() {
		return bIsItIncExclTest;
	}

	/**
	 * @param aBIsItIncExclTest
	 *            the bIsItIncExclTest to set
	 */
	public void setIsItIncExclTest(boolean aBIsItIncExclTest) {
		bIsItIncExclTest = aBIsItIncExclTest;
	}

	/**
	 * @return the hmEdIndvServiceDtlsTypeCd
	 */
	public Map getEdIndvServiceDtlsTypeCd() {
		return hmEdIndvServiceDtlsTypeCd;
	}

	/**
	 * @param aHmEdIndvServiceDtlsTypeCd
	 *            the hmEdIndvServiceDtlsTypeCd to set
	 */
	public void setEdIndvServiceDtlsTypeCd(Map aHmEdIndvServiceDtlsTypeCd) {
		hmEdIndvServiceDtlsTypeCd = aHmEdIndvServiceDtlsTypeCd;
	}

	/**
	 * @return eligDetailClonedEdIndvCostCeilingCargos EligDetail
	 *         containing cloned EdIndvCostCeilingCargos for the particular
	 *         individual
	 */
	public EligDetail getEligDetailClonedEdIndvCostCeilingCargos() {
		return eligDetailClonedEdIndvCostCeilingCargos;
	}

	/**
	 * @param aEligDetailClonedEdIndvCostCeilingCargos
	 *            EligDetail containing cloned EdIndvCostCeilingCargos for the
	 *            particular individual
	 */
	public void setEligDetailClonedEdIndvCostCeilingCargos(
			EligDetail aEligDetailClonedEdIndvCostCeilingCargos) {
		eligDetailClonedEdIndvCostCeilingCargos = aEligDetailClonedEdIndvCostCeilingCargos;
	}

	/**
	 * @return alEdIndvCostCeiling List containing all cost ceiling and cost ceiling
	 *         included individual cargo for an individual
	 */
	public List getAlEdIndvCostCeiling() {
		return alEdIndvCostCeiling;
	}

	/**
	 * @param aAlEdIndvCostCeiling List containing all cost ceiling and cost ceiling
	 *         included individual cargo for an individual
	 */
	public void setAlEdIndvCostCeiling(List aAlEdIndvCostCeiling) {
		alEdIndvCostCeiling = aAlEdIndvCostCeiling;
	}

	/**
	 * @return eligDetailEicAP EligDetail containing Earned Income Credit
	 *         DccEligibilityCargo which is AP
	 */
	public EligDetail getEligDetailEicAP() {
		return eligDetailEicAP;
	}

	/**
	 * @param aEligDetailEicAP
	 *            EligDetail containing Earned Income Credit DccEligbilityCargo which
	 *            is AP
	 */
	public void setEligDetailEicAP(EligDetail aEligDetailEicAP) {
		eligDetailEicAP = aEligDetailEicAP;
	}

	/**
	 * @return eligDetailEicTN EligDetail containing Earned Income Credit
	 *         DccEligibilityCargo which is TN
	 */
	public EligDetail getEligDetailEicTN() {
		return eligDetailEicTN;
	}

	/**
	 * @param aEligDetailEicTN
	 *            EligDetail containing Earned Income Credit DccEligbilityCargo which
	 *            is TN
	 */
	public void setEligDetailEicTN(EligDetail aEligDetailEicTN) {
		eligDetailEicTN = aEligDetailEicTN;
	}

	/**
	 * @return sProviderMan String holding DC middleman of provider
	 */
	public String getProviderMan() {
		return sProviderMan;
	}

	/**
	 * @param aSProviderMan
	 *            String holding DC middleman of provider
	 */
	public void setProviderMan(String aSProviderMan) {
		sProviderMan = aSProviderMan;
	}

	/**
	 * @return arrEligDetailUAProcMEMCCurrEDMEdges EligDetail array containing
	 *         processed MC/ME edges whose effective date range hits that
	 *         of current EDM effective date range
	 */
	public EligDetail[] getEligDetailUAProcMEMCCurrEDMEdges() {
		return arrEligDetailUAProcMEMCCurrEDMEdges;
	}

	/**
	 * @param aArrEligDetailUAProcMEMCCurrEDMEdges
	 *            EligDetail array containing processed MC/ME edges whose effective date range
	 *            hits that of current EDM effective date range
	 */
	public void setEligDetailUAProcMEMCCurrEDMEdges(
			EligDetail[] aArrEligDetailUAProcMEMCCurrEDMEdges) {
		arrEligDetailUAProcMEMCCurrEDMEdges = FWUtils
				.arrayCopy(aArrEligDetailUAProcMEMCCurrEDMEdges);
	}

	/**
	 * @return arrEligDetailUnProcMEMCCurrEDMEdges EligDetail array containing
	 *         unprocessed MC/ME edges whose effective date range hits that
	 *         of current EDM effective date range
	 */
	public EligDetail[] getEligDetailUnProcMEMCCurrEDMEdges() {
		return arrEligDetailUnProcMEMCCurrEDMEdges;
	}

	/**
	 * @param aArrEligDetailUnProcMEMCCurrEDMEdges
	 *            EligDetail array containing unprocessed MC/ME edges whose effective date range
	 *            hits that of current EDM effective date range
	 */
	public void setEligDetailUnProcMEMCCurrEDMEdges(
			EligDetail[] aArrEligDetailUnProcMEMCCurrEDMEdges) {
		arrEligDetailUnProcMEMCCurrEDMEdges = FWUtils
				.arrayCopy(aArrEligDetailUnProcMEMCCurrEDMEdges);
	}

	/**
	 * @return bIsEligBegDtSetForCert boolean set to true in case the eligibilty
	 *         begin date is set for certified application
	 */
	public boolean getIsEligBegDtSetForCert() {
		return bIsEligBegDtSetForCert;
	}

	/**
	 * @param aBIsEligBegDtSetForCert
	 *            boolean set to true in case the eligibilty begin date is set for
	 *            certified application
	 */
	public void setIsEligBegDtSetForCert(boolean aBIsEligBegDtSetForCert) {
		bIsEligBegDtSetForCert = aBIsEligBegDtSetForCert;
	}

	/**
	 * @return arrEdColaChangesCargo EdColaChangesCargo[] containing all cola ranges
	 *         for all cola codes for the program in the appropriate begin end date
	 */
	public EdColaChangesCargo[] getEdColaChangesCargo() {
		return arrEdColaChangesCargo;
	}

	/**
	 * @param arrEdColaChangesCargo
	 *            EdColaChangesCargo[] to set
	 */
	public void setEdColaChangesCargo(EdColaChangesCargo[] arrEdColaChangesCargo) {
		this.arrEdColaChangesCargo = FWUtils
				.arrayCopy(arrEdColaChangesCargo);
	}
	
	

	/**
	 * Determines EligDetail information for Prior Processing Month for same individual, Absolutely Latest and Complete when Processed in other programs.
	 * If there are multiple contenders then the first matching one is picked up.
	 * @param aArrEligDetailAllPrevProcessedParam
	 *            Previous month complete
	 * @param aEdEligibilityCargoCurrentEDM
	 *            current EDM edge
	 * @throws EDBCException
	 * 
	 */
	public void detEligDetailPrevProcPrevEDM(EligDetail[] aArrEligDetailAllPrevProcessedParam,
			EdEligibilityCargo aEdEligibilityCargoCurrentEDM) throws EDBCException {

		// Works on the result of FWUtils.arrayCopy. A null parameter leaves iLength at 0, so the
		// field ends up null.
		EligDetail[] aArrEligDetailAllPrevProcessed = FWUtils.arrayCopy(aArrEligDetailAllPrevProcessedParam);

		Timestamp tsLastMthEffectiveBegDt = null;

		// This is the lower bound for the end date test, one month before the current EDM begin
		// date. An edge that ended on or after that point still counts as covering the prior
		// month.
		tsLastMthEffectiveBegDt = DateComparisons.subMonths(
				aEdEligibilityCargoCurrentEDM.getRecBeginDt(), 1);

		int iLength = 0;

		if (aArrEligDetailAllPrevProcessed != null) {
			iLength = aArrEligDetailAllPrevProcessed.length;
		}

		boolean bResetSw = true;

		// Loop through All Prev Processed edges and hit against current EDM edges
		for (int j = 0; j < iLength; j++) {

			// check for all conditions
			if ((aArrEligDetailAllPrevProcessed[j] != null)
					&& (aArrEligDetailAllPrevProcessed[j].getEdEligibilityCargo()[0].getEdgNum() == aEdEligibilityCargoCurrentEDM
							.getEdgNum())
					&& (aArrEligDetailAllPrevProcessed[j].getEdEligibilityCargo()[0].getRecBeginDt()
							.before(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))
					&& ((aArrEligDetailAllPrevProcessed[j].getEdEligibilityCargo()[0].getRecEndDt() == null)
							|| (aArrEligDetailAllPrevProcessed[j].getEdEligibilityCargo()[0].getRecEndDt()
									.after(tsLastMthEffectiveBegDt)) || (aArrEligDetailAllPrevProcessed[j]
							.getEdEligibilityCargo()[0].getRecEndDt().equals(tsLastMthEffectiveBegDt)))
					&& !aArrEligDetailAllPrevProcessed[j].getEdEligibilityCargo()[0].getPriorMedicalCd().equals(
							"P1")
					&& !aArrEligDetailAllPrevProcessed[j].getEdEligibilityCargo()[0].getPriorMedicalCd().equals(
							"P2")
					&& !aArrEligDetailAllPrevProcessed[j].getEdEligibilityCargo()[0].getPriorMedicalCd().equals(
							"P3")) {
				// Only element [0] of each EligDetail's cargo array is tested, and its prior
				// medical code must be non-null. It matches on the same EDG number, a begin
				// strictly before the current EDM begin, an open end or an end on or after the
				// lower bound, and a prior medical code other than P1, P2 or P3.
				eligDetailPrevProcPrevEDM = aArrEligDetailAllPrevProcessed[j];
				bResetSw = false;
				// The first match wins, so a later contender in the array is ignored even if it
				// would also match.
				break;
			}
		}

		// Clears any value from an earlier call so that a miss never leaves a stale edge.
		if (bResetSw) {
			eligDetailPrevProcPrevEDM = null;
		}
	}

	/**
	 * Collects processed MC and ME edges that overlap the current EDM month. It reads the array
	 * stored by setEligDetailAllProcessed, so that setter must run first.
	 */
	public void detEligDetailUAProcMEMCCurrEDMEdges(
			EligDetail[] aArrEligDetailAllPrevProc,
			EdEligibilityCargo aEdEligibilityCargoCurrentEDM) throws EDBCException {
		// arrEligDetailUAProcMEMCCurrEDMEdges
		ArrayList alTemp = new ArrayList();

		//get length for All Processed 
		int iLength = 0;
		if (getEligDetailAllProcessed() != null) {
			iLength = getEligDetailAllProcessed().length;
		}

		Timestamp tsMonthEndEffectivetBegDt = null;
		// An edge counts when it begins on or before this date and its end is open or on or after
		// the current EDM begin, so the two ranges overlap. For example, an edge that ends on the
		// day the current EDM begins is still included.
		tsMonthEndEffectivetBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());
		boolean bResetSw = true;

		//looping through once
		for (int j = 0; j < iLength; j++) {
			
			//for MC or ME/Auth Eff Beg dt <= Month end/Auth End Dt is null  or >= Current EDm edge begin dt
			if ((getEligDetailAllProcessed()[j] != null)
					&& (getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getProgramCd().equals("MC") || getEligDetailAllProcessed()[j]
							.getEdEligibilityCargo()[0].getProgramCd().equals("ME"))
					&& (getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().before(tsMonthEndEffectivetBegDt) 
							|| getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().equals(tsMonthEndEffectivetBegDt))
					&& (getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt() == null || getEligDetailAllProcessed()[j]
							.getEdEligibilityCargo()[0].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) || getEligDetailAllProcessed()[j]
							.getEdEligibilityCargo()[0].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))) {

				// Only element [0] of each detail's cargo is tested, null entries are skipped, and
				// input order is kept.
				alTemp.add(getEligDetailAllProcessed()[j]);
				bResetSw = false;
			}
		}

		arrEligDetailUAProcMEMCCurrEDMEdges = (EligDetail[]) alTemp.toArray(new EligDetail[alTemp.size()]);

		// Callers get null, never an empty array, when nothing overlaps.
		if (bResetSw) {
			arrEligDetailUAProcMEMCCurrEDMEdges = null;
		}
	}

	/**
	 * Unlike the processed variant, every cargo in aEligDetail is tested, and each match becomes
	 * its own EligDetail through egDataHandler.detEligDetailFiltered. aEligDetail and its cargo
	 * array must be non-null.
	 */
	public void detEligDetailUnProcMEMCCurrEDMEdges(EligDetail aEligDetail,
			EdEligibilityCargo aEdEligibilityCargoCurrentEDM) throws EDBCException {

		boolean bLastAuthFlag = true;

		ArrayList alTemp = new ArrayList();

		int iLength = aEligDetail.getEdEligibilityCargo().length;

		Timestamp tsMonthEndEffectiveBegDt = null;
		tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());

		boolean bResetSw = true;

		for (int j = 0; j < iLength; j++) {
			// for MC or ME Begin date <= Current EDM Month end and End date null or >= Current EDM begin date
			if ((aEligDetail.getEdEligibilityCargo()[j].getProgramCd().equals("MC") || aEligDetail.getEdEligibilityCargo()[j].getProgramCd()
					.equals("ME")) && (aEligDetail.getEdEligibilityCargo()[j].getRecBeginDt().before(tsMonthEndEffectiveBegDt) 
							|| aEligDetail.getEdEligibilityCargo()[j].getRecBeginDt().equals(tsMonthEndEffectiveBegDt))
							&& (aEligDetail.getEdEligibilityCargo()[j].getRecEndDt() == null 
							|| aEligDetail.getEdEligibilityCargo()[j].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) 
							|| aEligDetail.getEdEligibilityCargo()[j].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))) {

				alTemp.add(egDataHandler.detEligDetailFiltered(aEligDetail.getEdEligibilityCargo()[j],
						aEligDetail, null, bLastAuthFlag, null));
				bResetSw = false;
			}
		}

		arrEligDetailUnProcMEMCCurrEDMEdges = (EligDetail[]) alTemp
				.toArray(new EligDetail[alTemp.size()]);

		// As with the processed edges, no match yields null rather than an empty array.
		if (bResetSw) {
			arrEligDetailUnProcMEMCCurrEDMEdges = null;
		}
	}

	public VEdEligibilityIndvCargo[] get6MthPriorVEdEligibilityIndvCargo() {
		return arr6MthPriorVEdEligibilityIndvCargo;
	}

	public void set6MthPriorVEdEligibilityIndvCargo(
			VEdEligibilityIndvCargo[] aarr6MthPriorVEdEligibilityIndvCargo) {
		arr6MthPriorVEdEligibilityIndvCargo = FWUtils
				.arrayCopy(aarr6MthPriorVEdEligibilityIndvCargo);
	}

	
	
/**
 * Sets the last authorized TANF AP detail for the forfeit month, retrying one month earlier, and
 * leaves null when none is found. aAllLastAuth must be non-null, but a null cargo array is treated
 * as empty.
 */
public void detEligDetailLastAuthTanfForForfietMth(EligDetail aAllLastAuth, EdEligibilityCargo aCurrEDM)
		throws EDBCException {

	boolean bLastAuthFlag = true;
	
	Timestamp tsMonEndEffBegDt = null;
	tsMonEndEffBegDt = DateComparisons.getLastDayOfDate(aCurrEDM.getRecBeginDt());

	int iLength = 0;
	if (aAllLastAuth.getEdEligibilityCargo() != null) {
		iLength = aAllLastAuth.getEdEligibilityCargo().length;
	}

	// Cleared up front so that a call which finds nothing never keeps the result of an earlier
	// call.
	eligDetailLastAuthTanfForForfietMth = null;

	EligDetail aEligDetailForfieted = null;
	Timestamp tsForfietMth = null;
	 EdEligibilityCargo edAllLastAuth = null;
	for (int j = 0; j < iLength; j++) {
		
		edAllLastAuth = aAllLastAuth.getEdEligibilityCargo()[j];
		/*
		 * TANF type of assistance whose date range hits the current EDM month
		 * and which is TN
		 */
		if ((edAllLastAuth.getTypeOfAssistanceCd().equals("TP01")
				|| edAllLastAuth.getTypeOfAssistanceCd().equals("TP61"))
				&& (edAllLastAuth.getRecBeginDt().before(tsMonEndEffBegDt) 
						|| edAllLastAuth.getRecBeginDt().equals(tsMonEndEffBegDt))
				&& (edAllLastAuth.getRecEndDt() == null || edAllLastAuth.getRecEndDt().after(aCurrEDM.getRecBeginDt()) 
				|| edAllLastAuth.getRecEndDt().equals(aCurrEDM.getRecBeginDt()))
				&& edAllLastAuth
						.getCgStatusCd().equals("TN")) {
			
			// Each TN record of type TP01 or TP61 whose range overlaps the current EDM month is
			// filtered here. The filtered detail must carry at least one notice reasons cargo,
			// since element [0] is read next.
			aEligDetailForfieted = egDataHandler
					.detEligDetailFiltered(edAllLastAuth, 
							aAllLastAuth, null, bLastAuthFlag, null);

			 if (aEligDetailForfieted.getEdEligNoticeReasonsCargo()[0].getFailureReasonCode() != null
					&& aEligDetailForfieted.getEdEligNoticeReasonsCargo()[0]
							.getFailureReasonCode().indexOf("EL1205") == -1) {
			}
		
	}
}
	// Find the last auth TANF AP record for the forfeit month
	edAllLastAuth=detEligDetailLastAuthTanfApprForfietNotNullForForfietMth(aAllLastAuth, aCurrEDM, tsForfietMth);
	
	//If nothing found, try the month before
	if (edAllLastAuth == null && tsForfietMth != null) {
		// The one-month-back retry runs only when a forfeit month is known and the first lookup
		// found nothing.
		Timestamp tsPrevForfietMth = DateComparisons.subMonths(tsForfietMth, 1);
		edAllLastAuth=detEligDetailLastAuthTanfApprForfietNotNullForForfietMth(aAllLastAuth, aCurrEDM, tsPrevForfietMth);
	} 

	 if(edAllLastAuth==null)
	{
		 eligDetailLastAuthTanfForForfietMth=null;
	}
else {
	// The matched AP record goes through the same filter as the TN records, with bLastAuthFlag
	// true.
	eligDetailLastAuthTanfForForfietMth= egDataHandler.detEligDetailFiltered(edAllLastAuth, aAllLastAuth, null, bLastAuthFlag, null);
}
	
	
}
/**
 * This has no access modifier, so only classes in this package can read the result.
 */
EligDetail getEligDetailLastAuthTanfForForfietMth(){
	return eligDetailLastAuthTanfForForfietMth;
}


/**
 * Returns the first TP01 or TP61 record with status AP whose payment begin month matches
 * tsForfietMth, or null.
 */
public EdEligibilityCargo detEligDetailLastAuthTanfApprForfietNotNullForForfietMth(EligDetail aAllLastAuth,
		EdEligibilityCargo aCurrEDM, Timestamp tsForfietMth) throws EDBCException {
	EdEligibilityCargo edEligLastAuth = null;
	// iLength is never set, so no record is ever matched and null is returned
	int iLength = 0;
	for (int i = 0; i < iLength; i++) {
		edEligLastAuth=aAllLastAuth.getEdEligibilityCargo()[i];
		// Payment begin and forfeit month are compared as DateComparisons.getStringMMYYYY strings,
		// not as timestamps.
		if ((edEligLastAuth.getTypeOfAssistanceCd().equals("TP01")
				|| edEligLastAuth.getTypeOfAssistanceCd().equals("TP61"))
				&& edEligLastAuth.getCgStatusCd().equals("AP")
				&& DateComparisons.getStringMMYYYY(edEligLastAuth.getPaymentBegDt()).equals(
						DateComparisons.getStringMMYYYY(tsForfietMth))) {
			
			return edEligLastAuth;
		}
	}
	
	return null;

}


public EdIndvServiceDtlsCargo[] getEdIndvServiceDtlsCargosForTAS() {
	return edIndvServiceDtlsCargoForTAS;
}

public void setEdIndvServiceDtlsCargosForTAS(EdIndvServiceDtlsCargo[] edIndvServiceDtlCargos) {
	edIndvServiceDtlsCargoForTAS = FWUtils
			.arrayCopy(edIndvServiceDtlCargos);
}

}
