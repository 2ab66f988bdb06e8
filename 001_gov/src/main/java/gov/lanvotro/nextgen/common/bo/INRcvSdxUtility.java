/*
 * Applies one SDX record to stored case data during a batch run. It matches the record to an
 * individual by SSN and finds that individual's case number, taking an MA program case first and
 * otherwise any case. It then rewrites the case's primary payee row and, when a representative
 * payee address is present, updates the current DC_PAYEE row or inserts a new one. Address text is
 * split by INAddressValidation into parts that are copied only when they fit, then passed to IQ8
 * validation when ZIP+4 is missing. A changed or new payee address creates two interface triggers.
 * Other methods answer MA eligibility questions and update demographics and alerts, all sharing
 * one connection, batch controller, as-of timestamp and a single-slot parameter array, so calls on
 * one instance must not overlap.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArApplicationIndvCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.INSDXBatchUtility;
import gov.lanvotro.nextgen.common.util.INSdxAddressValidation;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class INRcvSdxUtility {
	/**
	 * Shared connection handed to every collection and BO created by this class.
	 */
	private Connection con = null;
	/**
	 * Outcome of the last checkClearance call: true when the SSN lookup returned at least one row.
	 */
	private boolean indvCleared = false;
	/**
	 * Built by createCollection and read by getCaseInfoDB; it stays null under the one-argument
	 * and no-argument constructors.
	 */
	private DcCaseProgramIndvCollection caseProgramIndvCollection = null;
	/**
	 * One-element parameter array shared by checkClearance and getCaseInfoDB; each call overwrites
	 * slot 0 before its select. Only createCollection allocates it.
	 */
	private Object[] obj=null;
	/**
	 * Batch controller that supplies the job id for alert parameters and receives the Info
	 * exception records written by getValidatedAddress.
	 */
	private GenericBatchController tbc=null;
	/**
	 * As-of timestamp used as the eligibility end-date key in the MCI/EDG lookups, as the trigger
	 * begin date and as the alert dates. Only the three-argument constructor sets it; under the
	 * other constructors it stays null.
	 */
	private Timestamp asOfDt = null;
	/**
	 * MCI individual collection reused by checkClearance for every SSN lookup.
	 */
	private CvDcMciIndvCollection dcMciColl = null;
	/**
	 * Type-of-payee codes for which a new DC_PAYEE row may be inserted. It is filled only by
	 * createCollection, so under the one-argument and no-argument constructors it is empty and no
	 * insert passes the check.
	 */
	private Set  typeOfPayeeCdSet = new HashSet();
	/**
	 * Set by checkRepAddressChange when the first differing address part is found. It is reset
	 * to false at the start of each payee update.
	 */
	private boolean isPayeeAddrChanged = false;
	
	/**
	 * Builds the shared collections and the payee code set, but leaves asOfDt null.
	 */
	public INRcvSdxUtility(Connection con, GenericBatchController  argBatchController) throws Exception{
		this.con = con;
		tbc = argBatchController;
		createCollection();
	}
	
	
	/**
	 * Leaves every field at its default.
	 */
	public INRcvSdxUtility() 
	{	
	}
	/**
	 * Sets only the connection; createCollection is not run, so obj and both collections stay null
	 * and the payee code set stays empty.
	 */
	public INRcvSdxUtility(Connection con) 
	{
		this.con = con;
	}
	
	/**
	 * @param con
	 * @param argTs
	 * @param argBatchController
	 */
	public INRcvSdxUtility(Connection con, Timestamp argTs, GenericBatchController  argBatchController) throws Exception{
		this.con = con;
		this.asOfDt = argTs;
		tbc = argBatchController;
		createCollection();
	}
	
	/**
	 * Creates the two reusable collections, the shared parameter array and the code set. The codes
	 * are matched exactly, case and all, against InSdxCargo.getTypeOfPayeeCd.
	 */
	private void createCollection() throws Exception{
		caseProgramIndvCollection = new DcCaseProgramIndvCollection(con);
		dcMciColl = new CvDcMciIndvCollection(con);
		
		obj=new Object[1];	
        
        typeOfPayeeCdSet.add("AGY");
        typeOfPayeeCdSet.add("CHD");
        typeOfPayeeCdSet.add("ESP");
        typeOfPayeeCdSet.add("FDM");
        typeOfPayeeCdSet.add("FDO");
        typeOfPayeeCdSet.add("FIN");
        typeOfPayeeCdSet.add("FTH");
        typeOfPayeeCdSet.add("GPR");
        typeOfPayeeCdSet.add("INP");
        typeOfPayeeCdSet.add("MTH");
        typeOfPayeeCdSet.add("NPM");
        typeOfPayeeCdSet.add("NPO");
        typeOfPayeeCdSet.add("OTH");
        typeOfPayeeCdSet.add("OFF");
        typeOfPayeeCdSet.add("PRM");
        typeOfPayeeCdSet.add("PRO");
        typeOfPayeeCdSet.add("PYE");
	}///End of createCollection
	
	
	/**
	* Method to select the individual matching the SSN of the SDX record.
	* 
	* @return long - individual id of the cleared individual, 0 otherwise
	*/
	public long checkClearance(InSdxCargo sdxCargo) throws Exception
	{
	
		//Variable declaration
		long clrSSN = sdxCargo.getSsn();
		CvDcMciIndvCargo[] mciCargoAry = null;
		CvDcMciIndvCargo mciIndvCargo = new CvDcMciIndvCargo();
		mciIndvCargo.setSsn(clrSSN);
		// The cargo carries only the SSN as the finder key; slot 0 of the shared array is
		// replaced, so any earlier parameter there is lost.
		obj[0]=mciIndvCargo;
			
		//select
			mciCargoAry = (CvDcMciIndvCargo[])dcMciColl.select("findBySsnForSdx",obj);
		
		// if no cargo selected then return 0
		if(mciCargoAry != null && mciCargoAry.length > 0)
		{
			indvCleared = true;
		}
		else
		{
			indvCleared = false;
		}
		
		// When several individuals share the SSN, the first row returned is the match. A result of
		// 0 means no match, and indvCleared keeps that outcome on the instance.
		if(indvCleared == false)
			return 0;
		return mciCargoAry[0].getIndvId();
		
	}
	
	/**
	* Method to select Case Number for the individual.
	* 
	* @return long - case number of the MA case, else of any case of the individual, 0 otherwise
	*/
	public long getCaseInfoDB(long Indvid) throws Exception
	{
		//Variable declaration
		DcCaseProgramIndvCargo caseProgramIndvCargo = new DcCaseProgramIndvCargo();
		DcCaseProgramIndvCargo[] caseProgramIndvCargoAry = null;
		
		caseProgramIndvCargo.setIndvId(Indvid);
		// The first pass is restricted to program code MA; when it finds rows, the first row's
		// case number is returned at once.
		caseProgramIndvCargo.setProgCd("MA");
		obj[0]=caseProgramIndvCargo;
		
		caseProgramIndvCargoAry = (DcCaseProgramIndvCargo[])caseProgramIndvCollection.select("findByJustIndvProgramCd",obj);	
		
		if(caseProgramIndvCargoAry != null && caseProgramIndvCargoAry.length!=0){
			return caseProgramIndvCargoAry[0].getCaseNum();
		}
			
		// The fallback takes the first case of any kind for the individual. It returns 0 when
		// there is none, so callers must treat 0 as "no case".
		caseProgramIndvCargoAry = null;
		caseProgramIndvCargo.setIndvId(Indvid);		
		obj[0]=caseProgramIndvCargo;
		caseProgramIndvCargoAry = (DcCaseProgramIndvCargo[])caseProgramIndvCollection.select("findByIndvId",obj);
		
		if(caseProgramIndvCargoAry != null && caseProgramIndvCargoAry.length >= 1)
			return caseProgramIndvCargoAry[0].getCaseNum();
		return 0;
		
	}
	
	/**
	 * Reads the individual's eligibility rows through findByNonMARetroSDX, keyed by individual id
	 * and asOfDt as end date. It returns the first row, or null when the finder returns nothing.
	 */
	public CvEdMciEdgIndividualCargo  getMABeginDtForNonMAClients(long indvId) 
	throws Exception
	{		
		CvEdMciEdgIndividualCargo results = null;
		CvEdMciEdgIndividualCargo mciCargo = new CvEdMciEdgIndividualCargo();
		CvEdMciEdgIndividualCollection mciEdgColl = new CvEdMciEdgIndividualCollection(con);
		
		mciCargo.setIndvId(indvId);
		mciCargo.setEligEffEndDt(asOfDt);
		Object[] params = new Object[]{mciCargo};
		try{
			CvEdMciEdgIndividualCargo[] results1 = (CvEdMciEdgIndividualCargo[])mciEdgColl.select("findByNonMARetroSDX",params);
			if(results1 == null || results1.length <= 0)
				return null;
			results = results1[0];
		}finally{
			mciEdgColl = null;
			params = null;
		}
		return results;
	}
	
	/**
	 * Returns the latest of four dates: the pilot date, the SSI approval date, the individual's CV
	 * date and the MA request date. Null arguments are skipped, so the result is never null and
	 * never earlier than the pilot date. For example, with approval two months after the pilot
	 * date and the request one month after it, the approval date is returned.
	 */
	public Timestamp getCorrectMARequestDt(Timestamp ssiApprovalDt,Timestamp maReqDt,Timestamp indvCvDt) 
	throws Exception
	{	
		Timestamp maxDt = null;
		Timestamp compareDt = null;
		Timestamp pilotDt = ALSOPUtil.getTSfromString("08/19/2008");
		ArrayList datesList = new ArrayList();
		// Index 0 seeds maxDt, so the loop starts at index 1. Because after() is strict, a later
		// entry equal to the current maximum does not replace it.
		datesList.add(0,pilotDt);
		datesList.add(1,ssiApprovalDt);
		datesList.add(2,indvCvDt);
		datesList.add(3,maReqDt);
		maxDt = pilotDt;
		for(int i=1;i<datesList.size();i++){
			compareDt = (Timestamp)datesList.get(i);
			if(compareDt != null && compareDt.after(maxDt)){
				maxDt = compareDt;
			}
		}		
		return maxDt;
	}
	
	/**
	 * Returns the latest non-null Timestamp in the list, or null when the list itself is null. An
	 * empty list makes get(0) throw IndexOutOfBoundsException.
	 */
	public Timestamp getMaxDtFromDates(List datesList) 
	throws Exception
	{	
		if(datesList == null){
			return null;
		}
		Timestamp maxDt = null;
		Timestamp compareDt = null;				
		maxDt = (Timestamp)datesList.get(0);
		// A null first entry is replaced by a fixed early floor date so that after() always has a
		// non-null base. If every entry is null, that floor date is what comes back.
		if(maxDt == null){
			maxDt = ALSOPUtil.getTSfromString("01/01/1900");
		}
		for(int i=1;i<datesList.size();i++){
			compareDt = (Timestamp)datesList.get(i);
			if(compareDt != null && compareDt.after(maxDt)){
				maxDt = compareDt;
			}
		}
		return maxDt;
	}
	
	/**
	 * A representative payee counts as present only when the rep address is non-blank after
	 * trimming. That decides whether the primary payee keeps the recipient's own mailing address
	 * or is blanked and backed by a DC_PAYEE row.
	 */
	public void insertPayeeInformation(boolean caseAddrChanged, long caseNum, long edgNum, InSdxCargo sdxCargo,String toa,Timestamp medicalBeginDt) throws Exception{

			boolean repPayeeExists = false;
			
			if(sdxCargo.getRepPayeeAddress() != null && sdxCargo.getRepPayeeAddress().trim().length() >0 ){
				repPayeeExists = true;
			}
			
			updateDcPrimaryPayeeAndPayee(caseAddrChanged, caseNum, edgNum, sdxCargo, repPayeeExists, toa, medicalBeginDt);
	}///End of insertPayeeInformation()

	/**
	 * Writes the DC_PAYEE primary row first and then, only in the alternate payee case, the
	 * DC_PAYEE row, before raising triggers. Both steps share one INAddressValidation, whose
	 * parsed parts change with each isValidAddress call.
	 */
	private void updateDcPrimaryPayeeAndPayee(boolean caseAddrChanged, long caseNum, long edgNum, InSdxCargo sdxCargo, boolean repPayeeExists, String toa,Timestamp medicalBeginDt) throws Exception {

		DcPrimaryPayeeCollection 	dcPrimaryPayeeCollection	=	new DcPrimaryPayeeCollection(con);
		INSDXBatchUtility				sdxUtil						=	new INSDXBatchUtility();
		DcPrimaryPayeeCargo			dcPrimaryPayeeCargo			=	new DcPrimaryPayeeCargo();
		INAddressValidation			addrValidation				=	new INAddressValidation();	
		DcPrimaryPayeeCargo[]		priResults					=	null;
		
		dcPrimaryPayeeCargo.setCaseNum(caseNum);
		dcPrimaryPayeeCargo.setEdgNum(edgNum);	
		dcPrimaryPayeeCargo.setIndvId(sdxCargo.getIndvId());		
		Object[] params = new Object[]{dcPrimaryPayeeCargo};
		// Parsing the recipient mailing lines here also loads the parts that
		// setPrimaryPayeeAddress later reads from addrValidation. The rep address parse further
		// down overwrites them.
		boolean isValid = addrValidation.isValidAddress(sdxCargo.getRecMailingAddrLine1(), sdxCargo.getRecMailingAddrLine2());
		
		try{
			priResults = (DcPrimaryPayeeCargo[])dcPrimaryPayeeCollection.select("findByCaseNumberAndEdgNumber",params);
			params = null;
		}finally{
			
			params = null;
		}
		
		// An existing row for the case, EDG and individual keys is changed in place. Otherwise the
		// fresh cargo gets the type of assistance and begin date, and the same update call below
		// writes either one.
		if(priResults != null && priResults.length > 0){
			dcPrimaryPayeeCargo = priResults[0];
		}else{
			dcPrimaryPayeeCargo.setTypeOfAssistanceCd(toa);
			dcPrimaryPayeeCargo.setPayeeBeginDt(medicalBeginDt);
		}
		
		if(repPayeeExists)
		{
			// The address now lives on the DC_PAYEE row, so every address part of the primary row
			// is cleared.
			dcPrimaryPayeeCargo.setAltPayeeExistsSw('Y');

			//Set the DC_PRIMARY_PAYEE Fields to null
			dcPrimaryPayeeCargo = resetPrimaryPayeeCargoyee(dcPrimaryPayeeCargo);

		}
		else
		{

			dcPrimaryPayeeCargo.setAltPayeeExistsSw('N');

			// When the mailing lines parse, the parsed parts plus city, state and ZIP from the
			// record are used. When they do not, the raw lines go into the street name and address
			// line unsplit.
			if(isValid){
				dcPrimaryPayeeCargo = setPrimaryPayeeAddress(addrValidation,dcPrimaryPayeeCargo,sdxCargo);
			}else{
				dcPrimaryPayeeCargo.setAddrStNm(sdxCargo.getRecMailingAddrLine1());
				dcPrimaryPayeeCargo.setAddrLine(sdxCargo.getRecMailingAddrLine2());
				dcPrimaryPayeeCargo.setAddrCity(sdxCargo.getRecMailingCity());
				dcPrimaryPayeeCargo.setAddrStateCd(sdxCargo.getRecMailingStCd());
				dcPrimaryPayeeCargo.setAddrZip5(sdxCargo.getRecZip5());
				dcPrimaryPayeeCargo.setAddrZip4(sdxCargo.getRecZip4());	
			}
		}//End of if else	

		// IQ8 validation runs before the issuance method is forced to ET and the row is written.
		dcPrimaryPayeeCargo = (DcPrimaryPayeeCargo)getValidatedAddress(dcPrimaryPayeeCargo);
		dcPrimaryPayeeCargo.setIssuanceMethodCd("ET");
		
		// The collection is cleared before setCargo so that update sees only this one cargo.
		dcPrimaryPayeeCollection.clear();
		dcPrimaryPayeeCollection.setCargo(dcPrimaryPayeeCargo);
		dcPrimaryPayeeCollection.update(dcPrimaryPayeeCollection);
		
		DcPayeeCargo  		payeeCargo 	=	null;
		boolean	validAddrFlag	=	false;
		// The flag is reset per call so that an earlier payee's result cannot raise triggers for
		// this one.
		isPayeeAddrChanged	=	false;
		
		
		// This is true only when repPayeeExists was true, because the switch was set to Y just
		// above.
		if(dcPrimaryPayeeCargo.getAltPayeeExistsSw() == 'Y'){		
			payeeCargo = new DcPayeeCargo();
			payeeCargo.setCaseNum(caseNum);
			payeeCargo.setEdgNum(edgNum);
			Object[] payeePrs = new Object[] {payeeCargo};
			DcPayeeCargo[] payeeCargoAry = null;
			DcPayeeCollection payColl = new DcPayeeCollection(con);			
			// Looks up the current DC_PAYEE row for the case and EDG. A found row is updated in
			// place; no row leads to the insert path.
			payeeCargoAry = (DcPayeeCargo[])payColl.select("findByCaseEdgCurrRec", payeePrs);
			if(payeeCargoAry != null && payeeCargoAry.length != 0)
			{	//update DC_PAYEE
				// The agency-name and no-agency branches do the same work and differ only in where
				// payee type RP is set.
				if(sdxCargo.getRepPayeeAgencyName() != null && !sdxCargo.getRepPayeeAgencyName().trim().equals("")){
					
					// The rep address has no second line. From here on, addrValidation holds the
					// rep address parts, not the recipient's.
					validAddrFlag = addrValidation.isValidAddress(sdxCargo.getRepPayeeAddress(),null);	
					payeeCargo =  payeeCargoAry[0];			
					payeeCargo.setPayeeTypeCd("RP");
					// This compare runs before the parts below are cleared, so it reads the stored
					// address.
					checkRepAddressChange(validAddrFlag, addrValidation, payeeCargo, sdxCargo);
					// The compare has already read the stored parts. They are cleared now so that
					// a part missing from the new parse does not keep its old value.
					// Post-direction is not cleared and changes only when the new parse supplies
					// one.
					payeeCargo.setAddrAptNum(null);
					payeeCargo.setAddrDwellingTypeCd(null);			
					payeeCargo.setAddrStDirCd(null);
					payeeCargo.setAddrStNm(null);
					payeeCargo.setAddrStNum(null);
					payeeCargo.setAddrStNumFrac(null);
					payeeCargo.setAddrStTypeCd(null);
					payeeCargo.setAddrLine(null);
					
					
					if(validAddrFlag){				
						if(addrValidation.getAptNo() != null && addrValidation.getAptNo().length() <= 8)  payeeCargo.setAddrAptNum(addrValidation.getAptNo());	
						if(addrValidation.getDwellingType() != null && addrValidation.getDwellingType().length() <= 4)  payeeCargo.setAddrDwellingTypeCd(addrValidation.getDwellingType());
						if(addrValidation.getLine2() != null && addrValidation.getLine2().length() <= 50)  payeeCargo.setAddrLine(addrValidation.getLine2());
						
						if(addrValidation.getStDir() != null && addrValidation.getStDir().length() <= 2)   payeeCargo.setAddrStDirCd(addrValidation.getStDir());
						
						// Street name wins over PO box, which wins over rural route box. Only the
						// street name has a 30-character cap here.
						if(addrValidation.getStName() != null && !addrValidation.getStName().equals("") && addrValidation.getStName().trim().length()<= 30)  {
							payeeCargo.setAddrStNm(addrValidation.getStName());
						}else if(addrValidation.getPoBox() != null && !addrValidation.getPoBox().equals("") && addrValidation.getPoBox().trim().length() >0){   
							payeeCargo.setAddrStNm(addrValidation.getPoBox());
						}else if((addrValidation.getRtBox()) != null && !addrValidation.getRtBox().equals("") && addrValidation.getRtBox().trim().length()>0){   
							payeeCargo.setAddrStNm(addrValidation.getRtBox());
						}
						
						if(addrValidation.getStNum() != null && addrValidation.getStNum().length() <= 6)   payeeCargo.setAddrStNum(addrValidation.getStNum());
						if(addrValidation.getStFrac() != null && addrValidation.getStFrac().length() <= 3)   payeeCargo.setAddrStNumFrac(addrValidation.getStFrac());
						if(addrValidation.getStSufx() != null && addrValidation.getStSufx().length() <= 2)   payeeCargo.setAddrStTypeCd(addrValidation.getStSufx());
						if(addrValidation.getPostDir() != null && addrValidation.getPostDir().length() <= 2)  payeeCargo.setAddrPostDirCd(addrValidation.getPostDir());
					
					}else{
						// When the address does not parse, the trimmed raw text, cut to 30
						// characters, goes into the address line.
						payeeCargo = setAddrStNm(sdxCargo,payeeCargo);
					}
							
					payeeCargo.setLastName(sdxUtil.getTIERSNameFormat(sdxCargo.getRepLastName())); 
					payeeCargo.setFirstName(sdxUtil.getTIERSNameFormat(sdxCargo.getRepFirstName()));
					payeeCargo.setMidName(sdxUtil.getTIERSNameFormat(sdxCargo.getRepMidName()));
					payeeCargo.setAddrCity(sdxCargo.getRepPayeeCity());
					// The ZIP values become strings by concatenation. A ZIP4 of 0 becomes "0",
					// which getValidatedAddress treats as missing, so the address is sent to IQ8.
					payeeCargo.setAddrZip4(sdxCargo.getRepPayeeZip4() + "");
					payeeCargo.setAddrZip5(sdxCargo.getRepPayeeZip5() + "");
					payeeCargo.setAddrStateCd(sdxCargo.getRepPayeeStCd());
					payeeCargo = (DcPayeeCargo)getValidatedAddress(payeeCargo);
					payColl.setCargo(payeeCargo);
					payColl.update(payColl);
					
				}else{
					
					// Same parse, compare and clear sequence as the agency branch; payee type RP
					// is set after the names instead.
					validAddrFlag = addrValidation.isValidAddress(sdxCargo.getRepPayeeAddress(),null);	
					payeeCargo =  payeeCargoAry[0];			
					checkRepAddressChange(validAddrFlag, addrValidation, payeeCargo, sdxCargo);
					payeeCargo.setAddrAptNum(null);
					payeeCargo.setAddrDwellingTypeCd(null);			
					payeeCargo.setAddrStDirCd(null);
					payeeCargo.setAddrStNm(null);
					payeeCargo.setAddrStNum(null);
					payeeCargo.setAddrStNumFrac(null);
					payeeCargo.setAddrStTypeCd(null);
					payeeCargo.setAddrLine(null);
					
					if(validAddrFlag){				
						if(addrValidation.getAptNo() != null && addrValidation.getAptNo().length() <= 8)  payeeCargo.setAddrAptNum(addrValidation.getAptNo());	
						if(addrValidation.getDwellingType() != null && addrValidation.getDwellingType().length() <= 4)  payeeCargo.setAddrDwellingTypeCd(addrValidation.getDwellingType());
						if(addrValidation.getLine2() != null && addrValidation.getLine2().length() <= 50)  payeeCargo.setAddrLine(addrValidation.getLine2());
						
						if(addrValidation.getStDir() != null && addrValidation.getStDir().length() <= 2)   payeeCargo.setAddrStDirCd(addrValidation.getStDir());
						
						if(addrValidation.getStName() != null && !addrValidation.getStName().equals("") && addrValidation.getStName().trim().length()<= 30)  {
							payeeCargo.setAddrStNm(addrValidation.getStName());
						}else if(addrValidation.getPoBox() != null && !addrValidation.getPoBox().equals("") && addrValidation.getPoBox().trim().length() >0){   
							payeeCargo.setAddrStNm(addrValidation.getPoBox());
						}else if((addrValidation.getRtBox()) != null && !addrValidation.getRtBox().equals("") && addrValidation.getRtBox().trim().length()>0){   
							payeeCargo.setAddrStNm(addrValidation.getRtBox());
						}
						
						if(addrValidation.getStNum() != null && addrValidation.getStNum().length() <= 6)   payeeCargo.setAddrStNum(addrValidation.getStNum());
						if(addrValidation.getStFrac() != null && addrValidation.getStFrac().length() <= 3)   payeeCargo.setAddrStNumFrac(addrValidation.getStFrac());
						if(addrValidation.getStSufx() != null && addrValidation.getStSufx().length() <= 2)   payeeCargo.setAddrStTypeCd(addrValidation.getStSufx());
						if(addrValidation.getPostDir() != null && addrValidation.getPostDir().length() <= 2)  payeeCargo.setAddrPostDirCd(addrValidation.getPostDir());
					
					}else{
						payeeCargo = setAddrStNm(sdxCargo,payeeCargo);
					}
								
					payeeCargo.setLastName(sdxUtil.getTIERSNameFormat(sdxCargo.getRepLastName())); 
					payeeCargo.setFirstName(sdxUtil.getTIERSNameFormat(sdxCargo.getRepFirstName()));
					payeeCargo.setMidName(sdxUtil.getTIERSNameFormat(sdxCargo.getRepMidName()));
					payeeCargo.setPayeeTypeCd("RP");
					payeeCargo.setAddrCity(sdxCargo.getRepPayeeCity());
					payeeCargo.setAddrZip4(sdxCargo.getRepPayeeZip4() + "");
					payeeCargo.setAddrZip5(sdxCargo.getRepPayeeZip5() + "");					
					payeeCargo.setAddrStateCd(sdxCargo.getRepPayeeStCd());					
					payeeCargo = (DcPayeeCargo)getValidatedAddress(payeeCargo);
					payColl.setCargo(payeeCargo);
					payColl.update(payColl);
				}
			}else{
				// Insert into DC_PAYEE
				isPayeeAddrChanged = true;
				// With an agency name, IQ8 validation runs before the payee code check. In the
				// branch below, validation runs only when the code passes.
				if(sdxCargo.getRepPayeeAgencyName() != null && !sdxCargo.getRepPayeeAgencyName().trim().equals("")){
					payeeCargo.setPayeeTypeCd("RP");
										
					validAddrFlag = addrValidation.isValidAddress(sdxCargo.getRepPayeeAddress(),null);					

					if(validAddrFlag){				
						if(addrValidation.getAptNo() != null && addrValidation.getAptNo().length() <= 8)  payeeCargo.setAddrAptNum(addrValidation.getAptNo());	
						if(addrValidation.getDwellingType() != null && addrValidation.getDwellingType().length() <= 4)  payeeCargo.setAddrDwellingTypeCd(addrValidation.getDwellingType());
						if(addrValidation.getLine2() != null && addrValidation.getLine2().length() <= 50)  payeeCargo.setAddrLine(addrValidation.getLine2());
						
						if(addrValidation.getStDir() != null && addrValidation.getStDir().length() <= 2)   payeeCargo.setAddrStDirCd(addrValidation.getStDir());
						
						if(addrValidation.getStName() != null && !addrValidation.getStName().equals("") && addrValidation.getStName().trim().length()<= 30)  {
							payeeCargo.setAddrStNm(addrValidation.getStName());
						}else if(addrValidation.getPoBox() != null && !addrValidation.getPoBox().equals("") && addrValidation.getPoBox().trim().length() >0){   
							payeeCargo.setAddrStNm(addrValidation.getPoBox());
						}else if((addrValidation.getRtBox()) != null && !addrValidation.getRtBox().equals("") && addrValidation.getRtBox().trim().length()>0){   
							payeeCargo.setAddrStNm(addrValidation.getRtBox());
						}
						
						if(addrValidation.getStNum() != null && addrValidation.getStNum().length() <= 6)   payeeCargo.setAddrStNum(addrValidation.getStNum());
						if(addrValidation.getStFrac() != null && addrValidation.getStFrac().length() <= 3)   payeeCargo.setAddrStNumFrac(addrValidation.getStFrac());
						if(addrValidation.getStSufx() != null && addrValidation.getStSufx().length() <= 2)   payeeCargo.setAddrStTypeCd(addrValidation.getStSufx());
						if(addrValidation.getPostDir() != null && addrValidation.getPostDir().length() <= 2)  payeeCargo.setAddrPostDirCd(addrValidation.getPostDir());
					
					}else{
						payeeCargo = setAddrStNm(sdxCargo,payeeCargo);
					}
								
					payeeCargo.setLastName(sdxUtil.getTIERSNameFormat(sdxCargo.getRepLastName())); 
					payeeCargo.setFirstName(sdxUtil.getTIERSNameFormat(sdxCargo.getRepFirstName()));
					payeeCargo.setMidName(sdxUtil.getTIERSNameFormat(sdxCargo.getRepMidName()));
					payeeCargo.setAddrCity(sdxCargo.getRepPayeeCity());
					payeeCargo.setAddrZip4(sdxCargo.getRepPayeeZip4() + "");
					payeeCargo.setAddrZip5(sdxCargo.getRepPayeeZip5() + "");					
					payeeCargo.setAddrStateCd(sdxCargo.getRepPayeeStCd());	
					payeeCargo = (DcPayeeCargo)getValidatedAddress(payeeCargo);					
					payColl.setCargo(payeeCargo);
					// The row is inserted only for codes in typeOfPayeeCdSet. Otherwise nothing is
					// written, but the change flag is already true, so the triggers are still
					// created.
					if(typeOfPayeeCdSet.contains(sdxCargo.getTypeOfPayeeCd()))
					{
						payColl.insert(payColl);
					}
				}else{
					validAddrFlag = addrValidation.isValidAddress(sdxCargo.getRepPayeeAddress(),null);				
					if(validAddrFlag){				
						if(addrValidation.getAptNo() != null && addrValidation.getAptNo().length() <= 8)  payeeCargo.setAddrAptNum(addrValidation.getAptNo());	
						if(addrValidation.getDwellingType() != null && addrValidation.getDwellingType().length() <= 4)  payeeCargo.setAddrDwellingTypeCd(addrValidation.getDwellingType());
						if(addrValidation.getLine2() != null && addrValidation.getLine2().length() <= 50)  payeeCargo.setAddrLine(addrValidation.getLine2());
						
						if(addrValidation.getStDir() != null && addrValidation.getStDir().length() <= 2)   payeeCargo.setAddrStDirCd(addrValidation.getStDir());
						
						if(addrValidation.getStName() != null && !addrValidation.getStName().equals("") && addrValidation.getStName().trim().length()<= 30)  {
							payeeCargo.setAddrStNm(addrValidation.getStName());
						}else if(addrValidation.getPoBox() != null && !addrValidation.getPoBox().equals("") && addrValidation.getPoBox().trim().length() >0){   
							payeeCargo.setAddrStNm(addrValidation.getPoBox());
						}else if((addrValidation.getRtBox()) != null && !addrValidation.getRtBox().equals("") && addrValidation.getRtBox().trim().length()>0){   
							payeeCargo.setAddrStNm(addrValidation.getRtBox());
						}
						
						if(addrValidation.getStNum() != null && addrValidation.getStNum().length() <= 6)   payeeCargo.setAddrStNum(addrValidation.getStNum());
						if(addrValidation.getStFrac() != null && addrValidation.getStFrac().length() <= 3)   payeeCargo.setAddrStNumFrac(addrValidation.getStFrac());
						if(addrValidation.getStSufx() != null && addrValidation.getStSufx().length() <= 2)   payeeCargo.setAddrStTypeCd(addrValidation.getStSufx());
						if(addrValidation.getPostDir() != null && addrValidation.getPostDir().length() <= 2)  payeeCargo.setAddrPostDirCd(addrValidation.getPostDir());
					
					}else{
						payeeCargo = setAddrStNm(sdxCargo,payeeCargo);
					}
								
					payeeCargo.setLastName(sdxUtil.getTIERSNameFormat(sdxCargo.getRepLastName())); 
					payeeCargo.setFirstName(sdxUtil.getTIERSNameFormat(sdxCargo.getRepFirstName()));
					payeeCargo.setMidName(sdxUtil.getTIERSNameFormat(sdxCargo.getRepMidName()));
					payeeCargo.setPayeeTypeCd("RP");
					payeeCargo.setAddrCity(sdxCargo.getRepPayeeCity());
					payeeCargo.setAddrZip4(sdxCargo.getRepPayeeZip4() + "");
					payeeCargo.setAddrZip5(sdxCargo.getRepPayeeZip5() + "");					
					payeeCargo.setAddrStateCd(sdxCargo.getRepPayeeStCd());					
					if(typeOfPayeeCdSet.contains(sdxCargo.getTypeOfPayeeCd()))
					{
						payeeCargo = (DcPayeeCargo)getValidatedAddress(payeeCargo);
						payColl.setCargo(payeeCargo);
						payColl.insert(payColl);
					}
				}
			}
			
			// Create the ATE10/ATE20 interface triggers for the payee
			if(isPayeeAddrChanged){
				// ATE10 is created before ATE20; both rows carry the same case, individual, EDG
				// and payee type keys.
				triggerInterfacePayee("ATE10", caseNum, sdxCargo.getIndvId(), edgNum, payeeCargo.getPayeeTypeCd());
				triggerInterfacePayee("ATE20", caseNum, sdxCargo.getIndvId(), edgNum, payeeCargo.getPayeeTypeCd());
			}
		}
		
	}///End of updateDcPrimaryPayeeAndPayee()
	
	/**
	 * Sends the address to IQ8 only when ZIP5 is non-blank and ZIP4 is null, blank or "0";
	 * otherwise the cargo comes back untouched. Any cargo that is not a DcPayeeCargo is cast to
	 * DcPrimaryPayeeCargo, so other types throw ClassCastException. Validation failures are
	 * recorded through tbc as Info records and swallowed, so the caller still writes the
	 * unvalidated address. The same object passed in is returned.
	 */
	public AbstractType1Cargo getValidatedAddress(AbstractType1Cargo inCargo) throws Exception{
		DcPayeeCargo payeeCargo = null;
		INSdxAddressValidation sdxAddrVal = null;
		DcPrimaryPayeeCargo primaryPayeeCargo=null;
		DcAddressBO	addressBO = new DcAddressBO();

		sdxAddrVal = new INSdxAddressValidation();
		long caseNum = 0;
		// The IQ8 properties are fetched again on every call.
		Map  propsMap = addressBO.getPropertiesforIQ8();
		if(inCargo instanceof DcPayeeCargo){			
			payeeCargo = (DcPayeeCargo)inCargo;
			caseNum = payeeCargo.getCaseNum();
			if (	(payeeCargo.getAddrZip5() != null) && (payeeCargo.getAddrZip5().trim().length() > 0) )
			{
				// ZIP4 is trimmed before the "0" compare here. The primary payee branch below
				// compares it untrimmed.
				if( (payeeCargo.getAddrZip4() == null) || (payeeCargo.getAddrZip4().trim().length() < 1) || (("0").equalsIgnoreCase(payeeCargo.getAddrZip4().trim()))  ) 
				{
						try{
							sdxAddrVal.validateAddressIq8(payeeCargo, propsMap);
						}catch(Exception e){
							try {
								// A failure to write the record is only printed through Debug, so
								// one bad address never stops the batch.
								tbc.writeExceptionRecord("Info","payee Addr not validated for Case Number- " + payeeCargo.getCaseNum(), e.getMessage(),"BODY", false);
							}
							catch (GenericBatchException ex) {
								Debug.println("Exception while writing exception - " + ex.getMessage());
							}///End of try_catch
						}       				       		 			  
				}
			}
		}else{
			primaryPayeeCargo= (DcPrimaryPayeeCargo)inCargo;
			caseNum = primaryPayeeCargo.getCaseNum();
			if (	(primaryPayeeCargo.getAddrZip5() != null) && (primaryPayeeCargo.getAddrZip5().trim().length() > 0) )
			{
				if( (primaryPayeeCargo.getAddrZip4() == null) || (primaryPayeeCargo.getAddrZip4().trim().length() < 1) || (("0").equalsIgnoreCase(primaryPayeeCargo.getAddrZip4()))  ) 
				{
						try 
						{
							sdxAddrVal.validateAddressIq8(primaryPayeeCargo, propsMap);
						
						}
						catch (Exception e) 
						{
							try 
							{
									tbc.writeExceptionRecord("Info",
									"payee Addr not validated for Case Number - " + primaryPayeeCargo.getCaseNum(), 
									e.getMessage(),
									"BODY", false);
							}
							catch (GenericBatchException ex) 
							{
									Debug.println("Exception while writing exception - " + ex.getMessage());
					
							}///End of try_catch
						}///End of catch       				       		 			  
				}
			}
		}///End of if else

		return inCargo;

	}///End of getValidatedAddress()
	
	/**
	 * Fallback for a rep address that does not parse. The trimmed raw string goes into the address
	 * line field, not the street name. For example, a 35-character address keeps its first 30
	 * characters. A null address leaves the cargo unchanged.
	 */
	private DcPayeeCargo setAddrStNm(InSdxCargo sdxCargo, DcPayeeCargo payeeCargo){
		String payeeAddrStr = sdxCargo.getRepPayeeAddress();
		if(payeeAddrStr != null){
			payeeAddrStr = payeeAddrStr.trim();
			if(payeeAddrStr.length() > 30){
				payeeCargo.setAddrLine(payeeAddrStr.substring(0, 30));
			}else{
				payeeCargo.setAddrLine(payeeAddrStr);
			}
		}

		return payeeCargo;
	}///End of setAddrStNm()

	/**
	 * Clears the parsed parts and the city, state and ZIP fields of the primary payee;
	 * post-direction is left as it is.
	 */
	private DcPrimaryPayeeCargo resetPrimaryPayeeCargoyee(DcPrimaryPayeeCargo aCargo){
		aCargo.setAddrAptNum(null);
		aCargo.setAddrDwellingTypeCd(null);
		aCargo.setAddrLine(null);
		aCargo.setAddrStDirCd(null);
		aCargo.setAddrStNm(null);
		aCargo.setAddrStNm(null);
		aCargo.setAddrStNm(null);
		aCargo.setAddrStNum(null);
		aCargo.setAddrStNumFrac(null);
		aCargo.setAddrStTypeCd(null);
		aCargo.setAddrCity(null);
		aCargo.setAddrZip4(null);
		aCargo.setAddrZip5(null);
		aCargo.setAddrStateCd(null);
		return aCargo;
	}
	
	/**
	 * Every part is trimmed before its length check and copy. The street name, PO box and rural
	 * route box each have a 30-character cap, the suffix allows 4, and post-direction is not
	 * copied. City, state and ZIPs always come from the record's recipient mailing fields.
	 */
	private DcPrimaryPayeeCargo setPrimaryPayeeAddress(INAddressValidation cvValidation,DcPrimaryPayeeCargo dcPrimaryPayeeCargo,InSdxCargo sdxCargo){
		if (cvValidation.getAptNo() != null && cvValidation.getAptNo().trim().length() <= 8)
		{
			dcPrimaryPayeeCargo.setAddrAptNum(cvValidation.getAptNo().trim());
		}
		  
		if (cvValidation.getDwellingType() != null && cvValidation.getDwellingType().trim().length() <= 4)
		{
			dcPrimaryPayeeCargo.setAddrDwellingTypeCd(cvValidation.getDwellingType().trim());
		}

		if (cvValidation.getLine2() != null && cvValidation.getLine2().trim().length() <= 50)
		{
			dcPrimaryPayeeCargo.setAddrLine(cvValidation.getLine2().trim());
		}
   
		if (cvValidation.getStDir() != null && cvValidation.getStDir().trim().length() <= 2)
		{
			dcPrimaryPayeeCargo.setAddrStDirCd(cvValidation.getStDir().trim());
		}
		if(cvValidation.getStName() != null && ! cvValidation.getStName().trim().equals("") && cvValidation.getStName().trim().length()<= 30){
			dcPrimaryPayeeCargo.setAddrStNm(cvValidation.getStName().trim());    
		}else if(cvValidation.getPoBox() != null && !cvValidation.getPoBox().trim().equals("") && cvValidation.getPoBox().trim().length()<=30){    
			dcPrimaryPayeeCargo.setAddrStNm(cvValidation.getPoBox().trim());
		}else if((cvValidation.getRtBox()) != null && !cvValidation.getRtBox().trim().equals("") && (cvValidation.getRtBox()).trim().length()<=30){    
			dcPrimaryPayeeCargo.setAddrStNm((cvValidation.getRtBox()).trim());
		}
   
		if (cvValidation.getStNum() != null && cvValidation.getStNum().trim().length() <= 6)
		{
			dcPrimaryPayeeCargo.setAddrStNum(cvValidation.getStNum().trim());
		}
   
		if (cvValidation.getStFrac() != null && cvValidation.getStFrac().trim().length() <= 3)
		{
			dcPrimaryPayeeCargo.setAddrStNumFrac(cvValidation.getStFrac().trim());
		}
   
		if (cvValidation.getStSufx() != null && cvValidation.getStSufx().trim().length() <= 4)
		{
			dcPrimaryPayeeCargo.setAddrStTypeCd(cvValidation.getStSufx().trim());
		}   

		dcPrimaryPayeeCargo.setAddrCity(sdxCargo.getRecMailingCity());
		dcPrimaryPayeeCargo.setAddrZip4(sdxCargo.getRecZip4() + "");
		dcPrimaryPayeeCargo.setAddrZip5(sdxCargo.getRecZip5() + "");
    
		dcPrimaryPayeeCargo.setAddrStateCd(sdxCargo.getRecMailingStCd());

		return dcPrimaryPayeeCargo;
	}///End of setPrimaryPayeeAddress()
	
	/**
	 * Compares the parsed rep address parts with the stored DC_PAYEE row and sets
	 * isPayeeAddrChanged at the first difference, then returns. A parsed part counts only when it
	 * is non-blank and within its length limit; such a part against a stored null is a change.
	 * Street name, PO box and rural route box form one chain, so only the first present one is
	 * compared, always against the stored street name.
	 */
	private void checkRepAddressChange(boolean avalidAddrFlag, INAddressValidation aAddrValidation,DcPayeeCargo aPayeeCargo, InSdxCargo sdxCargo){
		if (aAddrValidation.getAptNo() != null && !aAddrValidation.getAptNo().trim().equals("") && aAddrValidation.getAptNo().trim().length() <= 8 && 
			( aPayeeCargo.getAddrAptNum() == null || (aPayeeCargo.getAddrAptNum() != null && !aPayeeCargo.getAddrAptNum().trim().equals(aAddrValidation.getAptNo().trim())) ) )
		{
			isPayeeAddrChanged = true;
			return;
		}
		else
		if (aAddrValidation.getDwellingType() != null && !aAddrValidation.getDwellingType().trim().equals("") && aAddrValidation.getDwellingType().trim().length() <= 4 && 
			(aPayeeCargo.getAddrDwellingTypeCd() == null || (aPayeeCargo.getAddrDwellingTypeCd() != null && !aPayeeCargo.getAddrDwellingTypeCd().trim().equals(aAddrValidation.getDwellingType().trim())) ) )
		{
			isPayeeAddrChanged = true;
			return;
		}	
		else
		if (aAddrValidation.getStDir() != null && !aAddrValidation.getStDir().trim().equals("") && aAddrValidation.getStDir().trim().length() <= 2 && 
			(aPayeeCargo.getAddrStDirCd() == null || (aPayeeCargo.getAddrStDirCd() != null && !aPayeeCargo.getAddrStDirCd().trim().equals(aAddrValidation.getStDir().trim())) ) )
		{
			isPayeeAddrChanged = true;
			return;
		}
		else
		if (aAddrValidation.getStName() != null && !aAddrValidation.getStName().trim().equals("") && aAddrValidation.getStName().trim().length()<= 30)
		{
			// When the street name is present and equal, control skips the PO box and rural route
			// checks and falls through to the street number checks.
			if (aPayeeCargo.getAddrStNm() == null || (aPayeeCargo.getAddrStNm() != null && !aPayeeCargo.getAddrStNm().trim().equals(aAddrValidation.getStName().trim())))
			{
				isPayeeAddrChanged = true;
				return;
			}
		}
		else
		if (aAddrValidation.getPoBox() != null && !aAddrValidation.getPoBox().trim().equals("") && aAddrValidation.getPoBox().trim().length() <= 30)
		{
			// The PO box is compared untrimmed, unlike the other parts.
			if (aPayeeCargo.getAddrStNm() == null || (aPayeeCargo.getAddrStNm() != null && !aPayeeCargo.getAddrStNm().equals(aAddrValidation.getPoBox())))
			{
				isPayeeAddrChanged = true;
				return;
			}
		}
		else
		if (aAddrValidation.getRtBox() != null && !aAddrValidation.getRtBox().trim().equals("") && aAddrValidation.getRtBox().trim().length() <= 30 && 
			(aPayeeCargo.getAddrStNm() == null || (aPayeeCargo.getAddrStNm() != null && !aPayeeCargo.getAddrStNm().trim().equals(aAddrValidation.getRtBox().trim()))) )
		{
			isPayeeAddrChanged = true;
			return;
		}

		if (aAddrValidation.getStNum() != null && !aAddrValidation.getStNum().trim().equals("") && aAddrValidation.getStNum().trim().length() <= 6 && 
			(aPayeeCargo.getAddrStNum() == null || (aPayeeCargo.getAddrStNum() != null && !aPayeeCargo.getAddrStNum().trim().equals(aAddrValidation.getStNum().trim()))))
		{
			isPayeeAddrChanged = true;
			return;
		}
		else
		if (aAddrValidation.getStFrac() != null && !aAddrValidation.getStFrac().trim().equals("") && aAddrValidation.getStFrac().trim().length() <= 3 && 
			(aPayeeCargo.getAddrStNumFrac() == null ||(aPayeeCargo.getAddrStNumFrac() != null && !aPayeeCargo.getAddrStNumFrac().trim().equals(aAddrValidation.getStFrac().trim())) ) )
		{
			isPayeeAddrChanged = true;
			return;
		}    				
		else
		if (aAddrValidation.getStSufx() != null && !aAddrValidation.getStSufx().trim().equals("") && aAddrValidation.getStSufx().trim().length() <= 2 && 
			(aPayeeCargo.getAddrStTypeCd() == null || (aPayeeCargo.getAddrStTypeCd() != null && !aPayeeCargo.getAddrStTypeCd().trim().equals(aAddrValidation.getStSufx().trim())) ) )
		{
			isPayeeAddrChanged = true;
			return;
		}    				
		else
		if (aAddrValidation.getLine2() != null && !aAddrValidation.getLine2().trim().equals("") && aAddrValidation.getLine2().trim().length() <= 50 && 
			(aPayeeCargo.getAddrLine() == null ||(aPayeeCargo.getAddrLine() != null && !aPayeeCargo.getAddrLine().trim().equals(aAddrValidation.getLine2().trim())) ) )
		{
			isPayeeAddrChanged = true;
			return;
		}
		else
		if (aPayeeCargo.getAddrCity() != null && (aPayeeCargo.getAddrCity() == null || aPayeeCargo.getAddrCity() != null && sdxCargo.getRepPayeeCity() != null && aPayeeCargo.getAddrCity().trim().equals(sdxCargo.getRepPayeeCity().trim())))
		{
			if (aPayeeCargo.getAddrStateCd() != null && (aPayeeCargo.getAddrStateCd() == null || sdxCargo.getRepPayeeStCd() != null && aPayeeCargo.getAddrStateCd().trim().equals(sdxCargo.getRepPayeeStCd().trim())))
			{
				if (aPayeeCargo.getAddrZip4() != null && (aPayeeCargo.getAddrZip4() == null || aPayeeCargo.getAddrZip4().equals(sdxCargo.getRepPayeeZip4() + "")))
				{
					if (aPayeeCargo.getAddrZip5() != null && (aPayeeCargo.getAddrZip5() == null || aPayeeCargo.getAddrZip5().equals(sdxCargo.getRepPayeeZip5()+ "")))
					{
						// Every part matched, so the flag keeps its reset value.
						return;
					}
					else
					{
						isPayeeAddrChanged = true;
						return;
					}//end of if 
				}
				else
				{
					isPayeeAddrChanged = true;
					return;
				}//end of if 
            }
            else
            {
            	isPayeeAddrChanged = true;
				return;
			}//end of if 
		}
		else
		{
			isPayeeAddrChanged = true;
			return;
		}//end of if
	}//end of checkRepAddressChange
	/**
	 * Creates one unprocessed trigger row ('N') with both program switches set to Y and asOfDt as
	 * the begin date, through an INTriggerBO on the shared connection.
	 */
	private void triggerInterfacePayee(String triggerCd, long caseNum, long indvId, long edgNum, String payeeTypeCd) throws Exception{
		InTriggerTableCargo  inCargo = new InTriggerTableCargo();
		INTriggerBO bo = new INTriggerBO(con);
		inCargo.setCaseNum(caseNum);
		inCargo.setEdgNum(edgNum);
		inCargo.setTriggerCd(triggerCd);
		inCargo.setPayeeTypeCd(payeeTypeCd);
		inCargo.setIndvId(indvId);	
		inCargo.setProgMeSw('Y');
		inCargo.setProgMaSw('Y');
		inCargo.setProcessFlag('N');
		inCargo.setBeginDt(asOfDt);

		bo.createTrigger(inCargo);
	}
	
	/**
	 * Returns true when findBySSIT returns any row for the individual, with asOfDt as the end-date
	 * key.
	 */
	public boolean onGoingSSITExists(long indvId) throws ApplicationException, FrameworkException
	{
		CvEdMciEdgIndividualCargo cargo = new CvEdMciEdgIndividualCargo();
		CvEdMciEdgIndividualCollection coll = new CvEdMciEdgIndividualCollection(con);
		
		cargo.setIndvId(indvId);
		cargo.setEligEffEndDt(asOfDt);
		Object[] params = new Object[]{cargo};
		try{
			CvEdMciEdgIndividualCargo[] results = (CvEdMciEdgIndividualCargo[])coll.select("findBySSIT",params);
			if(results == null || results.length <= 0)
				return false;
			return true;
		}finally{
			coll = null;
			params = null;
		}
	}
	
	/**
	 * This method checks if individual has approved MA assistance group or WIP MA program assistance group
	 * @return boolean
	 */
	public boolean hasPendingApprovedMAAssistance(long individualId) throws Exception {
		Long indvId = new Long(individualId);
		/** Check if individual has already approved MA assistance group	 */
		CvEdMciEdgIndividualCollection caseProgramsCollection = new CvEdMciEdgIndividualCollection(con);
		ArrayList approvedMAcases = new ArrayList();
		caseProgramsCollection.select("findByIndividualId", new Object[] { indvId, approvedMAcases });
		if(approvedMAcases.size() >0){
			return true;
		}
		/** Check if individual has already pending MA assistance group - Application Registration*/
		VArApplicationIndvCollection appnRegCollection = new VArApplicationIndvCollection(con);
		ArrayList pendingMAappCases = new ArrayList();
		indvId = new Long(individualId);	
		appnRegCollection.select("findByIndividualId", new Object[] { indvId, pendingMAappCases });
		if(pendingMAappCases.size() >0){
			return true;
		}
		/** Check if individual has already WIP MA program assistance group*/
		pendingMAappCases.clear();
		DcCaseProgramIndvCollection caseIndvPgmCollection = new DcCaseProgramIndvCollection(con);	
		caseIndvPgmCollection.select("findByIndividualId", new Object[] { indvId, pendingMAappCases });
		if(pendingMAappCases.size() >0){
			return true;
		}
		/** Check if individual was newly added to a WIP MA program assistance group*/
		pendingMAappCases.clear();
		caseIndvPgmCollection.clear();
		caseIndvPgmCollection.select("findByIndvIdNewlyAdded", new Object[] { indvId, pendingMAappCases });
		if(pendingMAappCases.size() >0){
			return true;
		}
		/** Check if individual is approved on a case program.*/
		DcCaseProgramIndvCargo indvParam = new DcCaseProgramIndvCargo();
		indvParam.setIndvId(individualId);
		DcCaseProgramIndvCollection collection = new DcCaseProgramIndvCollection(con);
		collection.setCargo(indvParam);
		DcCaseProgramIndvCargo  indvCargos[] = (DcCaseProgramIndvCargo [])collection.select("findByApprovedIndvs");
		if(indvCargos != null && indvCargos.length > 0){
			return true;
		}
		return false;
	}

	/**
	 * Only an exact "Y", in either case, marks a citizen; a padded " Y" does not. When SSA has
	 * verified the individual and an MA group exists or is pending, the current demographics row
	 * is rewritten and any active alert for the individual is disposed.
	 */
	public void validateIndvCitizenship(boolean ssaVrf, long indvId,String citiSw)throws GenericBatchException		
	{
		boolean hasPendAppMAFlag = false;
		boolean usCitizen = false;
		if(citiSw != null && citiSw.trim().length() > 0 && citiSw.equalsIgnoreCase("Y")){
			usCitizen = true;
		}
		if(ssaVrf){
			try{
				// Every failure is wrapped in GenericBatchException so that the batch controller
				// receives one exception type.
				hasPendAppMAFlag = hasPendingApprovedMAAssistance(indvId);
			}catch(Exception e){
				throw new GenericBatchException("Exceptioned in hasPendingApprovedMAAssistance(indvID)- " + e.getMessage(), e);
			}
			if(hasPendAppMAFlag){
				DcDemographicsCargo dcDemographicsCargo = new DcDemographicsCargo();
				DcDemographicsCollection dcDemographicsColl = new DcDemographicsCollection(con);
				DcDemographicsCargo[] dcDemographicsRslts = null;				
				dcDemographicsCargo.setIndvId(indvId);
				dcDemographicsColl.setCargo(dcDemographicsCargo);				
				try{
					dcDemographicsRslts = (DcDemographicsCargo[])dcDemographicsColl.select("findByIndvIdEffEndDt");
				}catch(Exception ex){
					throw new GenericBatchException("Exception while getting info for indv id - " + indvId, ex);
				}
				// The row is written back with no field changed in this method, and only when a
				// current row was found.
				if(dcDemographicsRslts != null && dcDemographicsRslts.length > 0){					
					dcDemographicsColl.setCargo(dcDemographicsRslts[0]);
					try{
						dcDemographicsColl.update(dcDemographicsColl);
					}catch(Exception ex){
						throw new GenericBatchException("Exception while updating DC_DEMOGRAPHICS for indv id - " + indvId, ex);
					}			
					//Dispose alert 2109, if exists
					disposeActiveAlerts(indvId);
				}
			}
		}
		// For a non-citizen the current demographics row is read; a read failure is raised as
		// GenericBatchException.
		if(!usCitizen){
			DcDemographicsCargo dcDemographicsCargo = new DcDemographicsCargo();
			DcDemographicsCollection dcDemographicsColl = new DcDemographicsCollection(con);
			DcDemographicsCargo[] dcDemographicsRslts = null;				
			dcDemographicsCargo.setIndvId(indvId);
			dcDemographicsColl.setCargo(dcDemographicsCargo);				
			try{
				dcDemographicsRslts = (DcDemographicsCargo[])dcDemographicsColl.select("findByIndvIdEffEndDt");
			}catch(Exception ex){
				throw new GenericBatchException("Exception while getting info for indv id - " + indvId, ex);
			}
		}
	}//End of validateIndvCitizenship()		
	
	/**
	 * Deletes the alert with id 2109 for this individual. The case number is 0, the calling
	 * program is the job id with hyphens removed, and the individual id is matched as additional
	 * text. Any failure is wrapped in GenericBatchException.
	 */
	public void disposeActiveAlerts(long indvId) throws GenericBatchException {
		try {
			AlIAlerts alertObject = AlAlertManager.getInstance();
			HashMap hDeleteParams = new HashMap();
			hDeleteParams.put("CASE_NUM", new Long(0));
			hDeleteParams.put("CALLING_PROG_ID", (tbc.getJobId()).replaceAll("-", ""));
			hDeleteParams.put("CONNECTION", con);
			hDeleteParams.put("PROCESSED_DATE", asOfDt);
			hDeleteParams.put("ALERT_ID", new Long(2109));	
			hDeleteParams.put("ADDITIONAL_ALERT_TEXT", String.valueOf(indvId));
			alertObject.deleteAlert(hDeleteParams);
							
		} catch (Exception e) {
			throw new GenericBatchException("Error while disposing alert. Exception is - " + e.getMessage(), e);

		}
	}

	/**
	 * Creates one alert for each active or pending MA case of the individual, with the id as
	 * additional text. The first failure stops the loop, and alerts already created stay.
	 */
	public void generateAlertForActiveOrPendMACases(long indvId, long alertId)throws GenericBatchException {
		String addnlAlertText = null;
		DcCasesCollection dcCasesColl = new DcCasesCollection(con);
		DcCasesCargo[] dcCasesRslts = null;	
		Object[] objParam = new Object[1];
		objParam[0] = new Long(indvId);
		try{
			dcCasesRslts = (DcCasesCargo[])dcCasesColl.select("findByIndvActivePendingMACases", objParam);				
		}catch(Exception ex){
			throw new GenericBatchException("Exception while processing finder findByIndvIdActiveMA");
		}
		if(dcCasesRslts != null && dcCasesRslts.length > 0) {
			long caseNum = 0;
			for (int i = 0; i < dcCasesRslts.length; i++) {
				caseNum = dcCasesRslts[i].getCaseNum();
				try {
					addnlAlertText = "Individual Id is " + indvId;
					createAlert(caseNum, alertId, addnlAlertText);
				} catch (Exception e) {
					throw new GenericBatchException("Error while generating alert. Exception is - " + e.getMessage(),e);
				}
			}
		}
	}///End of generateAlertForActiveOrPendMACases()
	
	/**
	 * Creates one alert through the alert manager. The calling program id is a fixed constant, the
	 * create user is the job id with hyphens removed, and additional text is sent only when it is
	 * non-null.
	 */
	public void createAlert(long aCaseNum, long aAlertId, String addnlText) throws GenericBatchException {
		AlIAlerts alertObject = AlAlertManager.getInstance();
		HashMap params = new HashMap();
		params.put("CASE_NUM", new Long(aCaseNum));
		params.put("ALERT_ID", new Long(aAlertId));
		params.put("CALLING_PROG_ID", "InRcvSemiMlyBENDEXFromSSA");
		params.put("CREATE_USER", (tbc.getJobId()).replaceAll("-", ""));
		params.put("CURRENT_DATE", asOfDt);
		params.put("CONNECTION", con);
		if (addnlText != null)
			params.put("ADDITIONAL_ALERT_TEXT", addnlText);
		try {
			alertObject.generateAlert(params);
			return;
		} catch (Exception e) {
			throw new GenericBatchException(e.getMessage(), e);

		}
	}///End of createAlert()
}
