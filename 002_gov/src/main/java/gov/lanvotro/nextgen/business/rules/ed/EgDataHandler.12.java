package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvAbawdTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EgDataHandler {

	//ed data handler variables

	private EligDetail[] eligDetail = null;
	private DcCaseProgramCargo[] arrDcCaseProgramCargo = null;
	private DcCaseProfileCargo[] arrDcCaseProfileCargo = null;
	private EligDetail eligDetailUnAuthCurrEDM = null;
	private EligDetail[] arrEligDetailUnProcTfCurrEDMEdges = null;
	private EligDetail[] arrEligDetailUnProcTfCurrEDM1931Edges = null;
	private EdEligibilityCargo[] arrEdEligibilityCargoProcessed = null;
	private EdEligibilityCargo[] arrEdEligibilityCargoVrecords = null;
	private long lEdgTraceId = 0;
	private DcCaseIndividualCargo[] arrDcCaseIndividualCargo = null;
	private String sIndvList = null;
	private DcServicePlanCargo[] arrDcServicePlanCargo = null;
	private EdIndvInfo edIndvInfo = null;
	private EligDetail[] arrEligDetailUnProcMEMACurrEDMEdges = null;
	private boolean bForMMProcess = false;
	private EligDetail[] arrEligDetailUnProcFSCurrEDMEdges = null;
	private EligDetail[] arrEligDetailUAProcFSCurrEDMEdges = null;

	private Map hmIndvIdDataRetrivalDt = null;

	private EdDcUtil edDcUtil = null;
	private EligDetail eligDetailFiltered = null;
	private Timestamp tsPreStrikeDt= null;
	private boolean bPreStrikeModeSw = false;

	private Map hmprevAlIndvAbawdTimeLimitsCargo= null;
	private Map hmprevTANFTimeClockLimitsCargo = null;

	/*
	 * Reads the eligibility data of the case and fills the handler's cargo arrays,
	 * the processed details and the comma separated list of case individuals.
	 */
	public void loadEligDetailForOPS(long aLCaseNum, Connection aConn) throws EDBCException, gov.lanvotro.nextgen.common.exception.DataException {
		Timestamp tsEdbcRunDt = null;
		eligDetail = new EligDetail[4];

		tsEdbcRunDt = DateComparisons.getRunDate();

		EDDataReader edRead = new EDDataReader();
		edRead.setEgDataHandler(this);
		edRead.setEDDataReader(aLCaseNum, tsEdbcRunDt, aConn);
		eligDetail = edRead.readEligData();

		arrEdEligibilityCargoProcessed = edRead.getEdEligibilityCargoProcessed();
		arrEdEligibilityCargoVrecords = edRead.getEdEligibilityCargoVrecords();
		List alEligDetailProcessed = new ArrayList();
		int iLengthEligDetailProcessed = 0;
		// edIndvInfo must already be set here, because this class never assigns it.
		if (edIndvInfo.getEligDetailProcessed() != null && edIndvInfo.getEligDetailProcessed().getEdEligibilityCargo() != null) {
			iLengthEligDetailProcessed = edIndvInfo.getEligDetailProcessed().getEdEligibilityCargo().length;
	    }

		for (int p = 0; p < iLengthEligDetailProcessed; p++) {
            alEligDetailProcessed.add(detEligDetailFiltered(edIndvInfo.getEligDetailProcessed().getEdEligibilityCargo()[p], edIndvInfo.getEligDetailProcessed(), null, false, null));
		}
		edIndvInfo.setEligDetailAllProcessed((EligDetail[])alEligDetailProcessed.toArray(new EligDetail[alEligDetailProcessed.size()]));

		arrDcCaseProgramCargo = edRead.getDcCaseProgramCargo();
		arrDcCaseProfileCargo = edRead.getDcCaseProfileCargo();

		// Case individuals and the head of household are read only when the first detail has at
		// least one record. Otherwise arrDcCaseIndividualCargo keeps its previous value.
		if (eligDetail != null && eligDetail[0].getEdEligibilityCargo() != null && eligDetail[0].getEdEligibilityCargo().length > 0) {
			arrDcCaseIndividualCargo = edRead.getCaseIndividualCargo();
			edIndvInfo.setDcHeadOfHouseholdCargo(edRead.getDcHeadOfHouseholdCargo());
		}
		int iLengthCaseIndv = 0;
		if (arrDcCaseIndividualCargo != null) {
			iLengthCaseIndv = arrDcCaseIndividualCargo.length;
		}
		// Builds the individual ids with no trailing comma. For example, ids 101 and 102 give
		// "101,102", and no individuals give an empty string.
		StringBuffer sb = new StringBuffer();
		for (int j = 0; j < iLengthCaseIndv; j++) {
			sb.append(String.valueOf(arrDcCaseIndividualCargo[j].getIndvId()));

			if (j < iLengthCaseIndv - 1) {
				sb.append(",");
			}
		}
		sIndvList = sb.toString();

		if (eligDetail != null && eligDetail[0].getEdEligibilityCargo() != null && eligDetail[0].getEdEligibilityCargo().length > 0) {
			arrDcServicePlanCargo = edRead.getDcServicePlanCargo();
			detMinMaxForDcServicePlanDetail(edRead.getMinEDM(), edRead.getMaxEDM());
		}

	}

	/**
	 * Finds all MA and ME eligDetail records that begin on or before the month end
	 * of the current EDM begin date and whose recEndDt is null or
	 * the recEndDt > input eligdetail.EdEligibilityCargo.recBeginDt or
	 * the recEndDt = input eligdetail.EdEligibilityCargo.recBeginDt,
	 * and stores the filtered eligdetail objects in an array.
	 * 
	 * @param aEligDetail
	 * @param aEdEligibilityCargoCurrentEDM
	 * @throws EDBCException
	 */

	public void detEligDetailUnProcMEMACurrEDMEdges(EligDetail aEligDetail, EdEligibilityCargo aEdEligibilityCargoCurrentEDM) throws EDBCException {

        boolean bLastAuthFlag = true;
		int j = 0;
		List alTemp = new ArrayList();
        int iLength = aEligDetail.getEdEligibilityCargo().length;
		Timestamp tsMonthEndEffectiveBegDt = null;

        tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());
		// The window keeps records that begin on or before the month end of the current EDM begin
		// date and that end on or after that begin date. With a current begin on the 15th, a
		// record beginning on the last day of that month is kept and one beginning on the 1st of
		// the next month is not. A record ending on the 14th is dropped and one ending on the 15th
		// is kept.
		boolean bResetSw = true;//if there is no record found, then make the array as null
		for (j = 0; j < iLength; j++) {
			if ((aEligDetail.getEdEligibilityCargo()[j].getProgramCd().equals("MA") || aEligDetail.getEdEligibilityCargo()[j].getProgramCd().equals("ME"))
					&& (aEligDetail.getEdEligibilityCargo()[j].getRecBeginDt().before(tsMonthEndEffectiveBegDt) || aEligDetail.getEdEligibilityCargo()[j].getRecBeginDt().equals(tsMonthEndEffectiveBegDt))
					&& (aEligDetail.getEdEligibilityCargo()[j].getRecEndDt() == null || aEligDetail.getEdEligibilityCargo()[j].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt())
							|| aEligDetail.getEdEligibilityCargo()[j].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))) {

				alTemp.add(detEligDetailFiltered(aEligDetail.getEdEligibilityCargo()[j], aEligDetail, null, bLastAuthFlag, null));
				bResetSw = false;
			}
		}
		// When nothing matches, the field is left null rather than an empty array, so callers test
		// for null to mean no edges.
		arrEligDetailUnProcMEMACurrEDMEdges = (EligDetail[])alTemp.toArray(new EligDetail[alTemp.size()]);
		if (bResetSw) {
			arrEligDetailUnProcMEMACurrEDMEdges = null;
		}

	}

	/**
	 * Writes the first eligibility record of each given detail. When food stamp
	 * overrides are on, only details whose trace id is among the overrides are written.
	 */

	public void writeEdEligDetailVoidRec(String sModuleSw, EligDetail[] arrEligDetail, EgDataHandler aEgDataHandler, String sUserId, Connection aConn) throws EDBCException,
			gov.lanvotro.nextgen.common.exception.DataException {

		long lCaseNum = 0;

		// The writer's case number comes from the first record of the first detail, so the array
		// must be non-empty and each detail must hold at least one record.
		EDDataWriter edDataWriter = new EDDataWriter(arrEligDetail[0].getEdEligibilityCargo()[0].getCaseNum(), aConn);

		// LTC pending reasons are voided only for the OPS module, before any eligibility record is
		// written.
		if (sModuleSw.equals("OPS")) {
			edDataWriter.voidAllLTCPendingReasonCargos(sModuleSw, sUserId);
		}

		//Following code handles Food Stamp Overrides
		String sFSOverrideSw = null;
		boolean bFSOverrideAndTanf = true;
		for (int i = 0; i < arrEligDetail.length; i++) {
			bFSOverrideAndTanf = true;
			// The insert flag is set for every detail, including those later skipped by the
			// override check.
			edDataWriter.setRecordInsertFlag(arrEligDetail[i].getRecordInsertFlag());

			sFSOverrideSw = aEgDataHandler.getFSOverrideSw();
			if (sFSOverrideSw != null && sFSOverrideSw.equals("FS_OVERRIDES")) {

				// Override keys must be Long trace ids, or no detail will match.
				if (!aEgDataHandler.getEdgTraceIdForOverrides().containsKey(new Long(arrEligDetail[i].getEdEligibilityCargo()[0].getEdgTraceId()))) {
					bFSOverrideAndTanf = false;
				}
			}
			if (bFSOverrideAndTanf) {
				lCaseNum = arrEligDetail[i].getEdEligibilityCargo()[0].getCaseNum();
				// After the loop, the handler's trace id holds that of the last detail written.
				lEdgTraceId = arrEligDetail[i].getEdEligibilityCargo()[0].getEdgTraceId();

				// Stamps the user and the current time on the caller's cargo object before writing
				// it.
				arrEligDetail[i].getEdEligibilityCargo()[0].setUpdateUserId(sUserId);
				arrEligDetail[i].getEdEligibilityCargo()[0].setUpdateDt(DateComparisons.getTimestamp(new Date()));
				edDataWriter.writeEdEligibility(arrEligDetail[i].getEdEligibilityCargo()[0]);
			}



		}

	}

	public boolean getForMMProcessFlag() {
		return bForMMProcess;
	}

	public void setForMMProcessFlag(boolean bForMMProcess) {
		this.bForMMProcess = bForMMProcess;
	}

	/**
	 * @param aEligDetail
	 * @param aEdEligibilityCargoCurrentEDM
	 * @param hMap
	 * @throws EDBCException
	 */

	public void detEligDetailUnProcCurrEDMEdgesForTOA(EligDetail aEligDetail, EdEligibilityCargo aEdEligibilityCargoCurrentEDM, Map hMap) throws EDBCException {
		boolean bLastAuthFlag = true;
		int j = 0;
		List alTemp1 = new ArrayList();

        int iLength = aEligDetail.getEdEligibilityCargo().length;

		Timestamp tsMonthEndEffectiveBegDt = null;

        // Unlike the MA/ME filter, the month end comes from the payment begin date, while the
        // end-date test still uses the record begin date.
        tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getPaymentBegDt());

		for (j = 0; j < iLength; j++) {
			if (hMap.containsKey(aEligDetail.getEdEligibilityCargo()[j].getTypeOfAssistanceCd())
					&& (aEligDetail.getEdEligibilityCargo()[j].getRecBeginDt().before(tsMonthEndEffectiveBegDt) || aEligDetail.getEdEligibilityCargo()[j].getRecBeginDt()
							.equals(tsMonthEndEffectiveBegDt))
					&& (aEligDetail.getEdEligibilityCargo()[j].getRecEndDt() == null || aEligDetail.getEdEligibilityCargo()[j].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) || aEligDetail
							.getEdEligibilityCargo()[j].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))) {

				alTemp1.add(detEligDetailFiltered(aEligDetail.getEdEligibilityCargo()[j], aEligDetail, null, bLastAuthFlag, null));
			}
		}

		// Only the first key found is acted on, checked in the order FS, TF, TP08. A map holding
		// more than one of them updates only one field.
		if (hMap.containsKey("FS")) {
			// A previous result is dropped only when its first record falls in a different month
			// and year than the current EDM. An empty match within the same month keeps the
			// earlier edges.
			if (arrEligDetailUnProcFSCurrEDMEdges != null && !DateComparisons.getStringMMYYYY(arrEligDetailUnProcFSCurrEDMEdges[0].getEdEligibilityCargo()[0].getRecBeginDt()).equals(
					DateComparisons.getStringMMYYYY(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))) {
				arrEligDetailUnProcFSCurrEDMEdges = null;
			}
			if (alTemp1.size() != 0) {
				arrEligDetailUnProcFSCurrEDMEdges = (EligDetail[])alTemp1.toArray(new EligDetail[alTemp1.size()]);
			}
		} else if (hMap.containsKey("TF")) {
			if (arrEligDetailUnProcTfCurrEDMEdges != null && !DateComparisons.getStringMMYYYY(arrEligDetailUnProcTfCurrEDMEdges[0].getEdEligibilityCargo()[0].getRecBeginDt()).equals(
					DateComparisons.getStringMMYYYY(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))) {
				arrEligDetailUnProcTfCurrEDMEdges = null;
			}
			if (alTemp1.size() != 0) {
				arrEligDetailUnProcTfCurrEDMEdges = (EligDetail[])alTemp1.toArray(new EligDetail[alTemp1.size()]);
			}
	     } else if (hMap.containsKey("TP08")) {
			if (arrEligDetailUnProcTfCurrEDM1931Edges != null && !DateComparisons.getStringMMYYYY(arrEligDetailUnProcTfCurrEDM1931Edges[0].getEdEligibilityCargo()[0].getRecBeginDt()).equals(
					DateComparisons.getStringMMYYYY(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))) {
				arrEligDetailUnProcTfCurrEDM1931Edges = null;
			}
			if (alTemp1.size() != 0) {
				arrEligDetailUnProcTfCurrEDM1931Edges = (EligDetail[])alTemp1.toArray(new EligDetail[alTemp1.size()]);
			}
		}


	}

	/**
	 * @param aArrEligDetail
	 * @param aEdEligibilityCargoCurrentEDM
	 * @param hMap
	 * @throws EDBCException
	 */

	public void detEligDetailUAProcCurrEDMEdgesForPgmCD(EligDetail[] aArrEligDetail, EdEligibilityCargo aEdEligibilityCargoCurrentEDM, Map hMap) throws EDBCException {
		int j = 0;
		List alTemp = new ArrayList();

		int iLength = 0;
		// Reads the processed details that loadEligDetailForOPS stores. Before that they may be
		// absent and the loop does not run.
		if (edIndvInfo.getEligDetailAllProcessed() != null) {
			iLength = edIndvInfo.getEligDetailAllProcessed().length;
		}
		Timestamp tsMonthEndEffectiveBegDt = null;
		tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());
		boolean bResetSw = true;//if there is no record found, then make the array as null
		for (j = 0; j < iLength; j++) {
			// Only the first cargo of each processed detail is tested, null details are skipped,
			// and nothing matches unless the current EDM's program is itself in the map.
			if (hMap.containsKey(aEdEligibilityCargoCurrentEDM.getProgramCd()) && edIndvInfo.getEligDetailAllProcessed()[j] != null
					&& hMap.containsKey(edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getProgramCd())
					&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().before(tsMonthEndEffectiveBegDt) || edIndvInfo
							.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().equals(tsMonthEndEffectiveBegDt))
					&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt() == null
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) || edIndvInfo
							.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))) {
				alTemp.add(edIndvInfo.getEligDetailAllProcessed()[j]);
				bResetSw = false;
			}

		}
		// The result is kept only when the map holds FS. For any other map the filtered list is
		// discarded.
		if (hMap.containsKey("FS")) {
			arrEligDetailUAProcFSCurrEDMEdges = (EligDetail[])alTemp.toArray(new EligDetail[alTemp.size()]);
			if (bResetSw) {
				arrEligDetailUAProcFSCurrEDMEdges = null;
			}
		}

	}

	/**
	 * @return Returns the hMap.
	 */
	public static Map getFSTOAHMap() {
		// Keys equal their values, so each map serves as a set of program or type-of-assistance
		// codes.
		Map hMap = new HashMap(3);
		hMap.put("FS", "FS");
		hMap.put("TP06", "TP06");
		hMap.put("TP09", "TP09");
		return hMap;
	}

	/**
	 * @return Returns the hMap.
	 */
	public static Map getTFTOAHMap() {
		Map hMap = new HashMap(5);
		hMap.put("TF", "TF");
		hMap.put("TP01", "TP01");
		hMap.put("TP61", "TP61");
		hMap.put("TP71", "TP71");
		hMap.put("TP72", "TP72");
				return hMap;
	}
public static Map getTP_08HMap() {
	Map hMap = new HashMap(1);
	hMap.put("TP08", "TP08");
	return hMap;
}
	/**
	 * @return Returns the hMap.
	 */
	public static Map getFSPgmCDHMap() {
		Map hMap = new HashMap(1);
		hMap.put("FS", "FS");
		return hMap;
	}

	/**
	 * @return Returns the arrEligDetailUnProcFSCurrEDMEdges.
	 */
	public EligDetail[] getEligDetailUnProcFSCurrEDMEdges() {
		return arrEligDetailUnProcFSCurrEDMEdges;
	}

	/**
	 * @return Returns the hmIndvIdDataRetrivalDt.
	 */
	public Map getIndvIdDataRetrivalDtHMap() {
		return hmIndvIdDataRetrivalDt;
	}

	/**
	 * Populates HashMap of Indv id and corresponding Data Retrieval Date
	 */
	public void setIndvIdDataRetrivalDtHMap() {
		hmIndvIdDataRetrivalDt = new HashMap();
		int iLength = 0;
		EdIndvEligibilityCargo[] arrEdIndvEligibilityCargo = null;
		if (eligDetailUnAuthCurrEDM != null && eligDetailUnAuthCurrEDM.getEdIndvEligibilityCargo() != null) {
			arrEdIndvEligibilityCargo = eligDetailUnAuthCurrEDM.getEdIndvEligibilityCargo();
			iLength = arrEdIndvEligibilityCargo.length;
		}

		for (int i = 0; i < iLength; i++) {

			// Null entries and those without a retrieval date are skipped. The map is rebuilt on
			// each call, and a repeated individual id keeps the last date.
			if (null != arrEdIndvEligibilityCargo[i]) {
				if (arrEdIndvEligibilityCargo[i].getIndvDataRetrievalDt() != null) {
					hmIndvIdDataRetrivalDt.put(new Long(arrEdIndvEligibilityCargo[i].getIndvId()), arrEdIndvEligibilityCargo[i].getIndvDataRetrievalDt());
				}
			}
		}
	}

	/**
	 * @param edDcUtil
	 *            The edDcUtil to set.
	 */
	public void setEdDcUtil(EdDcUtil edDcUtil) {
		this.edDcUtil = edDcUtil;
	}

	/**
	 * @return Returns the edDcUtil.
	 */
	public EdDcUtil getEdDcUtil() {
		return edDcUtil;
	}

	/**
	 * @return Returns the eligDetailFiltered.
	 */
	public EligDetail getEligDetailFiltered() {
		return eligDetailFiltered;
	}

	/**
	 * @param aEligDetail
	 *            The eligDetailFiltered to set.
	 */
	public void setEligDetailFiltered(EligDetail aEligDetail) {
		this.eligDetailFiltered = aEligDetail;
	}
	public Timestamp getPreStrikeDt() {
		return tsPreStrikeDt;
	}
	/**
	 * The mode switch follows the date: it is on when a date is given and off when the date is
	 * null. setPreStrikeModeSw can still override it afterwards.
	 */
	public void setPreStrikeDt(Timestamp aTsPreStrikeDt) {
		this.tsPreStrikeDt = aTsPreStrikeDt;
		if(tsPreStrikeDt!=null){
			this.bPreStrikeModeSw = true;
		}else{
			this.bPreStrikeModeSw = false;
		}
	}
	
	public void setPreStrikeModeSw(boolean aBPreStrikeModeSw) {
		this.bPreStrikeModeSw = aBPreStrikeModeSw;
	}
	public boolean getPreStrikeModeSw() {
		return bPreStrikeModeSw;
	}

	/**
	 * @return Returns the prevAlIndvAbawdTimeLimitsCargo.
	 */
	public Map getPrevAlIndvAbawdTimeLimitsCargo(long lIndvId) {
		// Returns null both when nothing has been loaded and when the individual has no entry.
		// Keys are Long individual ids.
		if(hmprevAlIndvAbawdTimeLimitsCargo==null) return null; 
		return (HashMap)hmprevAlIndvAbawdTimeLimitsCargo.get(new Long(lIndvId));
	}

	public List getPrevTANFTimeClockLimitsCargo(long lIndvId) {
		if(hmprevTANFTimeClockLimitsCargo==null) return null; 
		return (ArrayList)hmprevTANFTimeClockLimitsCargo.get(new Long(lIndvId));
	}

	/**
	 * @param arrAlIndvAbawdTimeLimitsCargo
	 *            The prevAlIndvAbawdTimeLimitsCargo to set.
	 */
	public void setPrevAlIndvAbawdTimeLimitsCargo(AlIndvAbawdTimeLimitsCargo[] arrAlIndvAbawdTimeLimitsCargo) {
		// The map is created even for empty input and is never cleared, so entries from earlier
		// calls remain and a repeated individual id overwrites the earlier one.
		if(hmprevAlIndvAbawdTimeLimitsCargo==null) hmprevAlIndvAbawdTimeLimitsCargo = new HashMap();
		if(arrAlIndvAbawdTimeLimitsCargo==null||arrAlIndvAbawdTimeLimitsCargo.length==0) return;
		for(int i=0; i<arrAlIndvAbawdTimeLimitsCargo.length; i++){
			hmprevAlIndvAbawdTimeLimitsCargo.put(new Long(arrAlIndvAbawdTimeLimitsCargo[i].getIndvId()),arrAlIndvAbawdTimeLimitsCargo[i]);
		}
	}

	public void setPrevAlIndvAbawdTimeLimitsCargo(List arrAlIndvAbawdTimeLimitsCargo) {
		if(hmprevAlIndvAbawdTimeLimitsCargo==null) hmprevAlIndvAbawdTimeLimitsCargo = new HashMap();
		if(arrAlIndvAbawdTimeLimitsCargo==null||arrAlIndvAbawdTimeLimitsCargo.size()==0) return;
		Iterator itr = arrAlIndvAbawdTimeLimitsCargo.iterator();
		while (itr.hasNext()) {
            Map arrAlIndvAbawdTimeLimitsMap = (HashMap)itr.next();
			// The key is whatever the "IndvId" entry holds. It must be a Long for a lookup by
			// individual id to find it.
			hmprevAlIndvAbawdTimeLimitsCargo.put(arrAlIndvAbawdTimeLimitsMap.get("IndvId"),arrAlIndvAbawdTimeLimitsMap);
		}
	}
}
