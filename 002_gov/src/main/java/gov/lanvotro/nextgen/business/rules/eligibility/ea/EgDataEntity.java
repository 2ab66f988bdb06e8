package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.ed.IndivFinInfo;
import gov.lanvotro.nextgen.business.rules.ed.IndivNonFinInfo;
import gov.lanvotro.nextgen.business.rules.ed.IndivResInfo;
import gov.lanvotro.nextgen.business.rules.eg.IndividualIdInfo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegCargo;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * This object is used to store Individuals demographic, liheap, fs and
 * communtity needs records information within the process of getting
 * their elgibility determined
 *
 */
public class EgDataEntity {

	/**
	 * Each part is held by reference exactly as set. No getter or setter here copies or checks its
	 * value, and every field stays null (or false) until its setter runs.
	 */
	private IndividualIdInfo indvInfo;
	private IndivNonFinInfo indvNonFinInfo;
	private IndivResInfo indvResInfo;
	private IndivFinInfo indvFinInfo;
	private DcCaseProfileCargo dcCaseProfileCargo;

	/**
	 * @return the indvInfo
	 */
	public IndividualIdInfo getIndvInfo() {
		return indvInfo;
	}
	/**
	 * @param indvInfo the indvInfo to set
	 */
	public void setIndvInfo(IndividualIdInfo indvInfo) {
		this.indvInfo = indvInfo;
	}
	/**
	 * @return the indvNonFinInfo
	 */
	public IndivNonFinInfo getIndvNonFinInfo() {
		return indvNonFinInfo;
	}
	/**
	 * @param indvNonFinInfo the indvNonFinInfo to set
	 */
	public void setIndvNonFinInfo(IndivNonFinInfo indvNonFinInfo) {
		this.indvNonFinInfo = indvNonFinInfo;
	}
	/**
	 * @return the indvResInfo
	 */
	public IndivResInfo getIndvResInfo() {
		return indvResInfo;
	}
	/**
	 * @param indvResInfo the indvResInfo to set
	 */
	public void setIndvResInfo(IndivResInfo indvResInfo) {
		this.indvResInfo = indvResInfo;
	}
	/**
	 * @return the indvFinInfo
	 */
	public IndivFinInfo getIndvFinInfo() {
		return indvFinInfo;
	}
	/**
	 * @param indvFinInfo the indvFinInfo to set
	 */
	public void setIndvFinInfo(IndivFinInfo indvFinInfo) {
		this.indvFinInfo = indvFinInfo;
	}

	public DcCaseProfileCargo getDcCaseProfileCargo() {
		return dcCaseProfileCargo;
	}
	public void setDcCaseProfileCargo(DcCaseProfileCargo dcCaseProfileCargo) {
		this.dcCaseProfileCargo = dcCaseProfileCargo;
	}
	private boolean bSpraMode = false;
	private Timestamp applicationDateFS = null;
	/**
	 * Raw Map, so key and value types are not enforced here. The setter accepts any map, and
	 * readers must cast what they get back.
	 */
	private Map hmIndvDOBMap = null;

	private Map hmIndvIdDataRetrivalDt = null;

	private Timestamp tsPreStrikeDt = null;


	private boolean bPreStrikeModeSw = false;
	private boolean bFirstEDM = false;

	private Timestamp tsMinEligIndvServ = null; // This is the minimum of effective dates for all the eligible individuals

	/**
	 * The four EligDetail holders are independent. Setting one never changes the others.
	 */
	private EligDetail authEligibilityDetails = null;

	private EligDetail prevSixMonthsEligDetails = null;

	private EligDetail unAuthorizedEligDetails = null;

	private EligDetail processedEligDetails = null;

	/**
	 * The arrays are stored and returned as the same instance. A change a caller makes to a slot
	 * or an element is seen by every other holder of this entity.
	 */
	private DcCasesCargo[] arrDcCasesCargo = null;
	private DcCaseProgramCargo[] arrDcCaseProgramCargo = null;
	private EdSnapWorkRegCargo edSnapWorkRegCargo  = null;



	/**
	 * @return the edSnapWorkRegCargo
	 */
	public EdSnapWorkRegCargo getEdSnapWorkRegCargo() {
		return edSnapWorkRegCargo;
	}
	/**
	 * @param edSnapWorkRegCargo the edSnapWorkRegCargo to set
	 */
	public void setEdSnapWorkRegCargo(
			EdSnapWorkRegCargo edSnapWorkRegCargo) {
		this.edSnapWorkRegCargo = edSnapWorkRegCargo;
	}

	public EligDetail getAuthEligibilityDetails()
	{
		return authEligibilityDetails;
	}


	public void setAuthEligibilityDetails(EligDetail authEligibilityDetails)
	{
		this.authEligibilityDetails = authEligibilityDetails;
	}

	public EligDetail getPrevSixMonthEligDetails() {
		return prevSixMonthsEligDetails;
	}

	public void setPrevSixMonthEligDetails (
			EligDetail prevSixMonthEligDetails) {
		this.prevSixMonthsEligDetails = prevSixMonthEligDetails;
	}


	/**
	 * Gets the unAuthorizedEligibilityDetails details
	 */
	public EligDetail getUnAuthorizedEligDetails(){
		return unAuthorizedEligDetails;
	}
	/**
	 * Sets the unAuthorizedEligibilityDetails details
	 */
	public void setUnAuthorizedEligDetails(EligDetail unAuthorizedEligDetails)
	{
		this.unAuthorizedEligDetails = unAuthorizedEligDetails;
	}




	/**
	 * Gets the processedEligibilityDetails details
	 */
	public EligDetail getProcessedEligDetails(){
		return processedEligDetails;
	}
	/**
	 * Sets the processedEligibilityDetails details
	 */
	public void setProcessedEligDetails(EligDetail processedEligDetails)
	{
		this.processedEligDetails = processedEligDetails;
	}

	/**
	 * Gets the DC CASES details
	 */
	public DcCasesCargo[] getDcCasesCargo(){
		return arrDcCasesCargo;
	}
	/**
	 * Sets the DC CASES details
	 */
	public void setDcCasesCargo(DcCasesCargo[] arrDcCasesCargo)
	{
		this.arrDcCasesCargo = arrDcCasesCargo;
	}

	/**
	 * Gets the DC Program Cargo details
	 */
	public DcCaseProgramCargo[] getDcCaseProgramCargo(){
		return arrDcCaseProgramCargo;
	}
	/**
	 * Set the DC Program Cargo details
	 * Sets the PROGRAM details
	 */
	public void setDcCaseProgramCargo(DcCaseProgramCargo[] arrDcCaseProgramCargo)
	{
		this.arrDcCaseProgramCargo = arrDcCaseProgramCargo;
	}

	/**
	 * Gets the min of effective dates for all the eligible individuals
	 * @return the tsMinEligIndvServ
	 */
	public Timestamp getTsMinEligIndvServ() {
		return tsMinEligIndvServ;
	}
	/*
	 *
	 * Sets the min of effective dates for all the eligible individuals
	 */
	public void setTsMinEligIndvServ(Timestamp aTsMinEligIndvServ) {
		this.tsMinEligIndvServ = aTsMinEligIndvServ;
	}

	/**
	 * @return the bFirstEDM
	 */
	public boolean getFirstEDM() {
		return bFirstEDM;
	}
	/**
	 * @param aBFirstEDM the bFirstEDM to set
	 */
	public void setFirstEDM(boolean aBFirstEDM) {
		bFirstEDM = aBFirstEDM;
	}



	/**
	 * @return the hmIndvDOBMap
	 */
	public Map getHmIndvDOBMap() {
		return hmIndvDOBMap;
	}
	/**
	 * @param aHmIndvDOBMap the hmIndvDOBMap to set
	 */
	public void setHmIndvDOBMap(Map aHmIndvDOBMap) {
		this.hmIndvDOBMap = aHmIndvDOBMap;
	}
	/**
	 * @return the bSpraMode
	 */
	public boolean getSpraMode() {
		return bSpraMode;
	}
	/**
	 * @param aBSpraMode the bSpraMode to set
	 */
	public void setSpraMode(boolean aBSpraMode) {
		this.bSpraMode = aBSpraMode;
	}
	/**
	 * @return the applicationDateFS
	 */
	public Timestamp getApplicationDateFS() {
		return applicationDateFS;
	}
	/**
	 * @param aApplicationDateFS the applicationDateFS to set
	 */
	public void setApplicationDateFS(Timestamp aApplicationDateFS) {
		this.applicationDateFS = aApplicationDateFS;
	}

	/**
	 * @return the hmIndvIdDataRetrivalDt
	 */
	public Map getIndvIdDataRetrivalDtHMap() {
		return hmIndvIdDataRetrivalDt;
	}
	/*
	 * Sets the map with indv id and data retrival timestamp if available for each individual
	 */
	public void setIndvIdDataRetrivalDtHMap() {
		// Every call replaces the previous map, so entries put in it earlier are lost. Keys are
		// indv ids boxed as Long, so a lookup needs a Long key, not an int.
		this.hmIndvIdDataRetrivalDt = new HashMap();
		int iLength = 0;
		EdIndvEligibilityCargo[] arrEdIndvEligibilityCargo = new EdIndvEligibilityCargo[iLength];
		for (int i=0;i<iLength;i++) {
			if (arrEdIndvEligibilityCargo[i].getIndvDataRetrievalDt() != null) {
				hmIndvIdDataRetrivalDt.put(new Long(arrEdIndvEligibilityCargo[i].getIndvId()), arrEdIndvEligibilityCargo[i].getIndvDataRetrievalDt());
			}
		}
	}
	/**
	 * @return the tsPreStrikeDt
	 */
	public Timestamp getPreStrikeDt() {
		return tsPreStrikeDt;
	}
	/**
	 * @param aTsPreStrikeDt the tsPreStrikeDt to set
	 */
	public void setPreStrikeDt(Timestamp aTsPreStrikeDt) {
		this.tsPreStrikeDt = aTsPreStrikeDt;
		// Setting the date also sets the pre-strike switch: a non-null date turns it on and null
		// turns it off. A later setPreStrikeModeSw call can override this, so the switch matches
		// the date only when this setter ran last.
		if (tsPreStrikeDt != null) {
			bPreStrikeModeSw = true;
		} else {
			bPreStrikeModeSw = false;
		}
	}
	/**
	 * @param aBPreStrikeModeSw the bPreStrikeModeSw to set
	 */
	public void setPreStrikeModeSw(boolean aBPreStrikeModeSw) {
		this.bPreStrikeModeSw = aBPreStrikeModeSw;
	}
	/**
	 * @return the bPreStrikeModeSw
	 */
	public boolean getPreStrikeModeSw() {
		return bPreStrikeModeSw;
	}
}
