package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvEidTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiArtsRecoupmentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiArtsRecoupmentFlagCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Map;

/**
 * This object provides a 'model' to represent financial data related to financial calculation.
 */
public class FinDataHandler  {
	/**
	 * getFinDetail does not fill this field. Its result is held here only after a caller passes it
	 * to setIndivFinInfo.
	 */
	private IndivFinInfo indivFinInfo = null;	
	//Entity cargo
	private BiArtsRecoupmentDetailCargo[] arrBiArtsRecoupmentDetailCargo = null;
	private AlIndvEidTimeLimitsCargo [] arrAlIndvEidTimeLimitsCargo=null;
	//Recoupment detail data filtered by EDG number
	private Map hmBiArtsRecoupDetEdgNumFiltered = null;	

	//Entity cargo
	private  BiArtsRecoupmentFlagCargo[] arrBiArtsRecoupmentFlagCargo = null;
	/**
	 * These two maps, and the one above, are built by getFinDetail from the arrays. The array
	 * setters do not rebuild them, so a caller that replaces an array must also set the matching
	 * map.
	 */
	private Map hmBiArtsRecoupmentFlagFiltered=null;
	private Map hmAlIndvEidTimeLimitsFiltered=null;
	/**
	 * The pre-strike switch and date are only held here and are set from outside.
	 */
	private boolean bPreStrikeModeSw = false;
	private Timestamp tsPreStrikeDt = null;
	private boolean waitlistScreeningSw = false;
	
	/**
	 * getFinDetail does not fill this array, so it stays null until
	 * setFinMedicalDeductionsAttrCargo is called.
	 */
	private FinMedicalDeductionsAttr[] finMedicalDeductionsAttrCargo = null;
	
	//Household failed eligibility for ECE financial
	private boolean houseHoldFailedECEFin = false;
	
	/**
	 * @return Returns the houseHoldFailedECEFin.
	 */
	public boolean isHouseHoldFailedECEFin() {
		return houseHoldFailedECEFin;
	}
	/**
	 * @param houseHoldFailedECEFin The houseHoldFailedECEFin to set.
	 */
	public void setHouseHoldFailedECEFin(boolean houseHoldFailedECEFin) {
		this.houseHoldFailedECEFin = houseHoldFailedECEFin;
	}
	
	public IndivFinInfo getIndivFinInfo(){
		return indivFinInfo;
	}
	
	public Timestamp getPreStrikeDt() {
		return tsPreStrikeDt;
	}//end getPreStrikeDt
	
	public void setPreStrikeDt(Timestamp aTsPreStrikeDt) {
		tsPreStrikeDt = aTsPreStrikeDt;
	}//end setPreStrikeDt
	
	/**
	 * This method calls the financial data reader to read the financial data of the case.
	 * It also reads the BI recoupment detail, BI recoupment flag and individual EID time limits data
	 * and builds the filtered maps for them.
	 * @param aLCaseNum
	 * @param tsMaxEDM
	 * @param tsMinEDM
	 * @param tsPreStrikeMinEDM
	 * @param aArrEdgNums
	 * @param aNfDataHandler
	 * @param aResourceDataHandler
	 * @param aConn
	 * @param bFinanceSw
	 * @param aEgDataHandler
	 * @return the financial information read
	 * @throws EDBCException
	 * @throws DataException
	 */
	public IndivFinInfo getFinDetail(long aLCaseNum,
			Timestamp tsMaxEDM, Timestamp tsMinEDM,
			Timestamp tsPreStrikeMinEDM, Long[] aArrEdgNums,
			NFDataHandler aNfDataHandler, ResourceDataHandler aResourceDataHandler,
			Connection aConn, boolean bFinanceSw, EgDataHandler aEgDataHandler) throws EDBCException, DataException {
		// The reader must be configured by setFinDataReader before readFinData runs.
		// aEgDataHandler must be non-null because its individual list is read here.
		IndivFinInfo indivFinInfoLocal = null;
		FinDataReader finDataReader = new FinDataReader();
		finDataReader.setFinDataReader(tsMinEDM, tsMaxEDM, tsPreStrikeMinEDM, aLCaseNum, aConn,aEgDataHandler.getIndvList());		
		indivFinInfoLocal = finDataReader.readFinData(aNfDataHandler, aResourceDataHandler, bFinanceSw, aEgDataHandler);
		// The reads below run after readFinData and replace this handler's arrays and maps on
		// every call, so a second call overwrites the results of the first.
		arrBiArtsRecoupmentDetailCargo=finDataReader.getBiArtsRecoupmentDetailCargo(finDataReader.conn);

		// Only the flag read is limited to aArrEdgNums. The detail read takes no EDG list and is
		// grouped by EDG in the map built next.
		arrBiArtsRecoupmentFlagCargo=finDataReader.getBiArtsRecoupmentFlagCargo(finDataReader.conn,aArrEdgNums);
		//Filter the recoupment data into maps
		hmBiArtsRecoupDetEdgNumFiltered=FinUtil.detBiArtsRecoupDetEdgNumFilteredHM(arrBiArtsRecoupmentDetailCargo);
		hmBiArtsRecoupmentFlagFiltered=FinUtil.detBiArtsRecoupmentFlagFilteredHM(arrBiArtsRecoupmentFlagCargo);

		arrAlIndvEidTimeLimitsCargo=finDataReader.getAlIndvEidTimeLimitsCargo(finDataReader.conn);
		//Filter the EID time limits data into a map
		
		hmAlIndvEidTimeLimitsFiltered=FinUtil.detAlIndvEidTimeLimitsInfoMonthlyHM(arrAlIndvEidTimeLimitsCargo);
		// The financial info is returned but not stored. getIndivFinInfo returns it only after
		// setIndivFinInfo is called with it.
		return indivFinInfoLocal;
	}//end getFinDetail
	
	public void setIndivFinInfo(IndivFinInfo aIndivFinInfo){
		indivFinInfo = aIndivFinInfo;
	}
	
	/**
	 * @return Returns the arrBiArtsRecoupmentDetailCargo.
	 */
	public BiArtsRecoupmentDetailCargo[] getBiArtsRecoupmentDetailCargo() {
		return arrBiArtsRecoupmentDetailCargo;
	}
	/**
	 * @param biArtsRecoupmentDetailCargo The arrBiArtsRecoupmentDetailCargo to set.
	 */
	public void setBiArtsRecoupmentDetailCargo(BiArtsRecoupmentDetailCargo[] biArtsRecoupmentDetailCargo) {
		// Setters pass incoming arrays through FWUtils.arrayCopy, while the getters return the
		// held reference as is.
		this.arrBiArtsRecoupmentDetailCargo = FWUtils.arrayCopy(biArtsRecoupmentDetailCargo);
	}

	/**
	 * @return Returns the hmBiArtsRecoupDetEdgNumFiltered.
	 */
	public Map getBiArtsRecoupDetEdgNumFilteredHM() {
		return hmBiArtsRecoupDetEdgNumFiltered;
	}
	/**
	 * @param hmBiArtsRecoupDetEdgNumFilteredCargo The hmBiArtsRecoupDetEdgNumFiltered to set.
	 */
	public void setBiArtsRecoupDetEdgNumFilteredHM(Map hmBiArtsRecoupDetEdgNumFilteredCargo) {
		// Map setters store the given reference directly and leave the matching array unchanged.
		hmBiArtsRecoupDetEdgNumFiltered = hmBiArtsRecoupDetEdgNumFilteredCargo;
	}

	/**
	 * @return Returns the arrBiArtsRecoupmentFlagCargo.
	 */
	public BiArtsRecoupmentFlagCargo[] getBiArtsRecoupmentFlagCargo() {
		return arrBiArtsRecoupmentFlagCargo;
	}
	/**
	 * @param biArtsRecoupmentFlagCargo The arrBiArtsRecoupmentFlagCargo to set.
	 */
	public void setBiArtsRecoupmentFlagCargo(
			BiArtsRecoupmentFlagCargo[] biArtsRecoupmentFlagCargo) {
		this.arrBiArtsRecoupmentFlagCargo = FWUtils.arrayCopy(biArtsRecoupmentFlagCargo);
	}
	
	 /**
	 * @return Returns the hmBiArtsRecoupmentFlagFiltered.
	 */
	public Map getBiArtsRecoupmentFlagFilteredHM() {
		return hmBiArtsRecoupmentFlagFiltered;
	}
	/**
	 * @param hmBiArtsRecoupmentFlagFilteredCargo The hmBiArtsRecoupmentFlagFiltered to set.
	 */
	public void setBiArtsRecoupmentFlagFilteredHM(Map hmBiArtsRecoupmentFlagFilteredCargo) {
		this.hmBiArtsRecoupmentFlagFiltered = hmBiArtsRecoupmentFlagFilteredCargo;
	}
	
	/**
	 * @return Returns the hmAlIndvEidTimeLimitsFiltered.
	 */
	public Map getHmAlIndvEidTimeLimitsFiltered() {
		return hmAlIndvEidTimeLimitsFiltered;
	}
	/**
	 * @param hmAlIndvEidTimeLimitsFiltered The hmAlIndvEidTimeLimitsFiltered to set.
	 */
	public void setHmAlIndvEidTimeLimitsFiltered(Map hmAlIndvEidTimeLimitsFiltered) {
		this.hmAlIndvEidTimeLimitsFiltered = hmAlIndvEidTimeLimitsFiltered;
	}
	
	public AlIndvEidTimeLimitsCargo[] getAlIndvEidTimeLimitsCargo() {
		return arrAlIndvEidTimeLimitsCargo;
	}
	/**
	 * @param arrAlIndvEidTimeLimitsCargo The arrAlIndvEidTimeLimitsCargo to set.
	 */
	public void setAlIndvEidTimeLimitsCargo(
			AlIndvEidTimeLimitsCargo[] arrAlIndvEidTimeLimitsCargo) {
		this.arrAlIndvEidTimeLimitsCargo = FWUtils.arrayCopy(arrAlIndvEidTimeLimitsCargo);
	}


	 /**
	 * @return Returns the bPreStrikeModeSw.
	 */
	public boolean getPreStrikeModeSw() {
		return bPreStrikeModeSw;
	}
	/**
	 * @param aBPreStrikeModeSw The bPreStrikeModeSw to set.
	 */
	public void setPreStrikeModeSw(boolean aBPreStrikeModeSw) {
		bPreStrikeModeSw = aBPreStrikeModeSw;
	}
	
	/**
	 * @param aBWaitlistScreening The waitlistScreeningSw to set.
	 */
	public void setWaitlistScreeningSw(boolean aBWaitlistScreening) {
		this.waitlistScreeningSw = aBWaitlistScreening;
	}
	
	/**
	 * @return Returns value of waitlistScreeningSw.
	 */
	public boolean isWaitlistScreeningSw() {
		return waitlistScreeningSw;
	}
	
	public FinMedicalDeductionsAttr[] getFinMedicalDeductionsAttrCargo() {
		return finMedicalDeductionsAttrCargo;
	}
	/**
	 * @param finMedicalDeductionsAttrCargo The finMedicalDeductionsAttrCargo to set.
	 */
	public void setFinMedicalDeductionsAttrCargo(
			FinMedicalDeductionsAttr[] finMedicalDeductionsAttrCargo) {
		this.finMedicalDeductionsAttrCargo = FWUtils.arrayCopy(finMedicalDeductionsAttrCargo);
	}

}//end FinDataHandler
