package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.CCICusParticipatingSysCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CCICustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcExpScreenRespCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.CCICustomCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcExpScreenRespCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.FwException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class DcCaseProgramBO implements Serializable {

	private boolean reactingFlag = false;
	
	/**
	 * For each program individual, looks up the individual and sends the details to CCI when the
	 * switch is "Y". Any exception inside, including the 8001 validation error, is caught by the
	 * outer handler and only logged, so callers never receive it.
	 */
	public void fileUpdateIndividual(DcCaseProgramIndvCollection[] dcCaseProgramIndvCollArr) throws ApplicationException, FrameworkException, GenericValidationException,FwException,Exception{
		DcIndvCollection indvCollection = new DcIndvCollection();
		CCICustomCargo[] cciCustomCargoArr=null;
		try {
			DcCaseProgramIndvCollection dcCaseProgramIndvCollection = getProgramIndividualsForProcess(dcCaseProgramIndvCollArr, true);
			DcCaseProgramIndvCargo dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
			// Find CCI SW value from properties file
			String cciSw = FwPropertyLoader.getPropertyOf("Application", "CCI_SW");
			// The property value is overridden here, which disables the CCI update below
			 cciSw="N";
			if(cciSw!=null){
				if("Y".equals(cciSw)){
					CCICustomCargo cciCustomCargo =  new CCICustomCargo();
					// One list and one cargo are reused for every individual, so each call carries
					// all participating systems gathered so far. For example, the second
					// aid-requesting individual is sent with two entries.
					List<CCICusParticipatingSysCargo> cciPartiSys = new ArrayList<CCICusParticipatingSysCargo>();
					int arApProgIndvSize = dcCaseProgramIndvCollection.size();
					for(int Results_i = 0; Results_i < arApProgIndvSize; Results_i++) {
						dcCaseProgramIndvCargo = dcCaseProgramIndvCollection.getResults(Results_i);
						DcIndvCargo dcIndvCargo = new DcIndvCargo();
						dcIndvCargo.setIndvId(dcCaseProgramIndvCargo.getIndvId());
						indvCollection.setCargo(dcIndvCargo);
						DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) indvCollection.select("findByIndividualId");
						// If no row is found, the cargo holds only the id and every other field
						// keeps its default.
						if(dcIndvCargoArray!=null&&dcIndvCargoArray.length>0){
							dcIndvCargo=dcIndvCargoArray[0];
						}
						cciCustomCargo.setSsn(String.valueOf(dcIndvCargo.getSsn()));
						cciCustomCargo.setPersonID(String.valueOf(dcIndvCargo.getIndvId()));
						cciCustomCargo.setFirstName(dcIndvCargo.getFirstName());
						cciCustomCargo.setLastName(dcIndvCargo.getLastName());
						cciCustomCargo.setMiddleName(dcIndvCargo.getMidName());
						cciCustomCargo.setSuffix(dcIndvCargo.getSufxName());
						cciCustomCargo.setGender(String.valueOf(dcIndvCargo.getGenderCd()));
						// If the factory cannot be created, date of birth is left unset and the
						// update still goes out.
						DatatypeFactory dtf = null;
						try {
							dtf = DatatypeFactory.newInstance();
						} catch (DatatypeConfigurationException e1) {
							Debug.println("Exception in  DatatypeFactory..........");
						}
						if(dtf!=null){
							XMLGregorianCalendar xgc = dtf.newXMLGregorianCalendar();
							// Date getters are legacy: getMonth() is zero-based and getYear()
							// counts from 1900. For example, 7 March 1985 gives getMonth()=2 and
							// getYear()=85, which become 3 and 1985.
							xgc.setDay(dcIndvCargo.getDobDt().getDate());
							xgc.setMonth(dcIndvCargo.getDobDt().getMonth()+1);
							xgc.setYear(dcIndvCargo.getDobDt().getYear()+1900);
							xgc.setTime(dcIndvCargo.getDobDt().getHours(),dcIndvCargo.getDobDt().getMinutes(),dcIndvCargo.getDobDt().getSeconds());
							cciCustomCargo.setDateofBirth(xgc);
						}
						/* get the ref code for participating CCI system */
						try{
							String participatingSys = FwReferenceTableManager.getValueByColumn(true, "PROGRAM",dcCaseProgramIndvCargo.getProgCd(),"CCICODE");
							// Only programs with aid requested 'Y' and a CCICODE in the PROGRAM
							// table are sent.
							if(dcCaseProgramIndvCargo.getProgCd()!=null && (dcCaseProgramIndvCargo.getAidRequestSw() == 'Y')
									&& participatingSys!=null){
								CCICusParticipatingSysCargo cciPS = new CCICusParticipatingSysCargo();
								cciPS.setParticipatingProgramID(participatingSys);
								cciPartiSys.add(cciPS);
								cciCustomCargo.setParticipatingSystem(cciPartiSys);
								CCICustomCollection cciCustomColl = new CCICustomCollection();
								cciCustomColl.add(cciCustomCargo);
								try {
									List cciList = (List)cciCustomColl.execute("WS", "updateIndividualInfo");
									cciCustomCargoArr = (CCICustomCargo[]) cciList.get(0);
								} catch (Exception e) {
									// Framework errors are turned into validation errors carrying
									// the same message. Anything else is rethrown unchanged.
									if(e instanceof FwException){
										String errorMsg = ((FwException)e).getMessage();
										throw new GenericValidationException(errorMsg);
									}else{
										throw e;
									}
								}
								// Only the first returned cargo is checked. This exact text is
								// mapped to error 8001.
								if("An unexpected error has occurred.".equals(cciCustomCargoArr[0].getRegisteredPersonIndicator())){
									ArrayList errorList = new ArrayList<String>();
									ArrayList places = new ArrayList();
									errorList.add("8001");
									GenericValidationException exception = new GenericValidationException(errorList, places);
									throw exception; 
								}
							}
						}catch(Exception e){
							Debug.println("Exception while trying to send Program codes to CCI..........");
							throw e;
						}
					}
				}
			}
		} catch (Exception e1) {
			Debug.println("Exception while trying to create collection for CCI..........");
		}
	}
	public void validateMaFormCd(String progCd, String maFormCd,
			String medicaidTypeCd,String priorMonthCd) throws GenericValidationException {

		/*
		 * Checks the MA form code against the program code, medicaid type and prior month code:
		 * HK needs program MA with a blank medicaid type; MA or FA need program MA and prior month P0;
		 * PF needs program MA and medicaid type PF; RA needs program MA, a prior month other than P0
		 * and a blank medicaid type; SR is not allowed for MA; SE only allows AA or SR.
		 */

		if (maFormCd != null) {

			// A null form code skips every check. progCd must be non-null once a form code is
			// given. "HK" and "PF" match only in upper case, while the other form codes ignore
			// case.
			if (maFormCd.equals("HK")) {
				if (!progCd.equals("MA")) {
					// ERROR - Invalid MA form code entry for Program code selected. 
					ArrayList error = new ArrayList();
					ArrayList places = new ArrayList();
					error.add("21753");
					GenericValidationException errorA = new GenericValidationException(
							error, places);
					throw errorA;
				} else if (progCd.equalsIgnoreCase("MA")) {
					if ((medicaidTypeCd != null)
							&& (medicaidTypeCd.trim().length() > 0)) {
						// ERROR - Invalid MA form code entry for Program code selected. 
						ArrayList error = new ArrayList();
						ArrayList places = new ArrayList();
						error.add("21753");
						GenericValidationException errorA = new GenericValidationException(
								error, places);
						throw errorA;
					}
				}
			}
			
			// priorMonthCd is read only when progCd is "MA", so it may be null for other programs.
			if ((maFormCd.equalsIgnoreCase("MA") || maFormCd.equalsIgnoreCase("FA"))
					&& (!progCd.equals("MA") || !priorMonthCd.equals("P0"))) {
				// ERROR - Invalid MA form code entry for Program code selected. 
				ArrayList error = new ArrayList();
				ArrayList places = new ArrayList();
				error.add("21754");
				GenericValidationException errorA = new GenericValidationException(
						error, places);
				throw errorA;

			}

			if (maFormCd.equals("PF") && (!progCd.equalsIgnoreCase("MA") || 
					medicaidTypeCd == null || !medicaidTypeCd.equalsIgnoreCase("PF"))) {
				// ERROR - Invalid MA form code entry for Program code selected. 
				ArrayList error = new ArrayList();
				ArrayList places = new ArrayList();
				error.add("21755");
				GenericValidationException errorA = new GenericValidationException(
						error, places);
				throw errorA;

			}

			// && binds tighter than ||, so the last clause means a non-null, non-blank medicaid
			// type. priorMonthCd must be non-null when progCd is "MA".
			if (maFormCd.equalsIgnoreCase("RA") && (!progCd.equalsIgnoreCase("MA") || 
					priorMonthCd.equalsIgnoreCase("P0") || !(medicaidTypeCd == null) && 
					medicaidTypeCd.trim().length() != 0)) {
				// ERROR - Invalid MA form code entry for Program code selected. 
				ArrayList error = new ArrayList();
				ArrayList places = new ArrayList();
				error.add("21756");
				GenericValidationException errorA = new GenericValidationException(
						error, places);
				throw errorA;

			}

			if (maFormCd.equalsIgnoreCase("SR")
					&& progCd.equalsIgnoreCase("MA")) {
				// ERROR - Invalid MA form code entry for Program code selected. 
				ArrayList error = new ArrayList();
				ArrayList places = new ArrayList();

				error.add("21757");
				GenericValidationException errorA = new GenericValidationException(
						error, places);
				throw errorA;
			}

			// Checks run in order and the first failure throws, so each call reports at most one
			// error code.
			if (!maFormCd.equalsIgnoreCase("AA")
					&& !maFormCd.equalsIgnoreCase("SR")
					&& progCd.equalsIgnoreCase("SE")) {
				// ERROR - Invalid MA form code entry for Program code selected. 
				ArrayList error = new ArrayList();
				ArrayList places = new ArrayList();
				error.add("21758");
				GenericValidationException errorA = new GenericValidationException(
						error, places);
				throw errorA;

			}
		}
	}

	/**
	 * Returns false for a null or empty collection. Stops at the first 'Y'.
	 */
	private boolean isAtleastOneAidRequested(DcCaseProgramIndvCollection progIndvColls) throws Exception{
		boolean atleastOneAidAvailable = false;
		try{
			if(progIndvColls != null && progIndvColls.size()>0){
				int progIndvCollsSize = progIndvColls.size();
				for(int j=0; j<progIndvCollsSize;j++){	
					if(progIndvColls.getResults(j).getAidRequestSw() == 'Y'){
						atleastOneAidAvailable = true;
						break;
					}
				}
			}
		}catch(Exception e){
			Debug.println("Exception in DcCaseProgramBO.isAtleastOneAidRequested()"+e.getMessage());
			throw e;
		}
		Debug.println("AT LEAST ONE AID REQUESTED AVAILABLE==>"+atleastOneAidAvailable);
		return atleastOneAidAvailable;
	}
	
	/**
	 * Picks the effective begin date. With no application date, or status "AP", it is
	 * caseDateChanged. If reactingFlag is set, it is the status date. Otherwise it is the first
	 * day of the month after the application date.
	 */
	private Timestamp changeEffBeginDate(DcCaseProgramCargo cargo, Timestamp caseDateChanged){

		Timestamp newDate = getCurrentDtWOTP();
		
		if(cargo.getApplicationDt() != null)
		{
			// The status code must be non-null whenever an application date is present.
			if(cargo.getProgStatusCd().equalsIgnoreCase("AP")){
				
				newDate = caseDateChanged;
			}
			else if(reactingFlag)
			{
				// the flag is used once and then reset
				reactingFlag = false;
				newDate = cargo.getProgStatusDt();
				
			}else{
				newDate = cargo.getApplicationDt();
				// Date arithmetic is lenient. For example, 31 January set to February rolls into
				// early March, and setDate(1) then gives 1 March. December rolls into January of
				// the next year.
				newDate.setMonth(newDate.getMonth() +1);
				newDate.setDate(1);
			}
		} 
		else
		{
			newDate = caseDateChanged;
		}
		

		return newDate;
	}
	
	/**
	 * Current FwCalendar date at midnight, with nanos cleared so that equal days compare equal.
	 */
	private Timestamp getCurrentDtWOTP(){
		Timestamp currentDt = null;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		currentDt=date.getTimestamp();
		currentDt.setHours(0);
		currentDt.setMinutes(0);
		currentDt.setSeconds(0);
		currentDt.setNanos(0);
		return currentDt;
	}
	
	/**
	 * True when there are no eligibility rows or every row has indicator 'T'. A null or
	 * non-numeric priorMaSeqNum throws NumberFormatException.
	 */
	public boolean isProgramDeletable( long caseNum, String progCd, 
			 String priorMaCd, String priorMaSeqNum) throws Exception{
		
		EdEligibilityCargo cargo = new EdEligibilityCargo();
		EdEligibilityCollection collect = new EdEligibilityCollection();
		boolean returnValue = false;
		
		cargo.setCaseNum(caseNum);
		cargo.setProgramCd(progCd);
		cargo.setPriorMedicalCd(priorMaCd);
		cargo.setPriorMaSeqNum(Long.parseLong(priorMaSeqNum));
		
		Debug.println("cargo = " + cargo);
		
		collect.setCargo(cargo);
		
		try
		{
			EdEligibilityCargo[] cargoArray = (EdEligibilityCargo[]) collect.select("findByTempEdgs");
			int size = cargoArray.length;
			
			// if the eligibility SW = 'T' then we can delete the ProgId
			// if size = 0 there is no eligibility data in the database
			
			if(size == 0){
				returnValue = true;
			}
			
			if(size > 0){
				
				for(int i=0; i<size; i++){
					
					if(cargoArray[i].getCurrentEligInd() != 'T'){
						
						returnValue = false;
						break;
					}
					else{
						
						returnValue=true;
					}
				}
			}			

			Debug.println("return value = " + returnValue);

			return returnValue;
		}
		catch(Exception e){
			
			throw e;
		}
		
	}
	
    /**
     * Deletes the case program rows for the key, then the program individual rows for the case and
     * program. For "FS", it also deletes every screen response row for the case. Each row is
     * stamped with the user, the date and process "DC" before deletion. The method always returns
     * null.
     */
    public DcCaseProgramCargo deleteProgram(long caseNum, String progCd, String priorMACd,
            long priorMASeq, long histSeq, String user) throws Exception {
    	
		DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();
		DcCaseProgramIndvCargo caseProgIndvCargo = new DcCaseProgramIndvCargo();
		DcCaseProgramIndvCollection caseProgIndvColl = new DcCaseProgramIndvCollection();
		DcExpScreenRespCollection expRespCollection = new DcExpScreenRespCollection();
		DcExpScreenRespCargo expRespCargo = new DcExpScreenRespCargo();
		
		DcCaseProgramCargo[] caseProgArrayAfterDelete = null;

		boolean deleteFlag = false;
		try{
			
			caseProgCargo.setCaseNum(caseNum);
			caseProgCargo.setProgCd(progCd);
			caseProgCargo.setPriorMedicaidCd(priorMACd);
			caseProgCargo.setPriorMaSeqNum(priorMASeq);
			caseProgCargo.setHistorySeq(histSeq);
						
			caseProgColl.setCargo(caseProgCargo);
			
			caseProgIndvCargo.setCaseNum(caseNum);
			caseProgIndvCargo.setProgCd(progCd);
			caseProgIndvCargo.setPriorMedicaidCd(priorMACd);
			caseProgIndvCargo.setPriorMaSeqNum(priorMASeq);
			
			caseProgIndvColl.setCargo(caseProgIndvCargo);
			
			expRespCargo.setCaseNum(caseNum);
			
			expRespCollection.setCargo(expRespCargo);
			
			
			DcCaseProgramCargo[] caseProgArray = (DcCaseProgramCargo[]) caseProgColl.select("findByPrimaryKey");
			int caseSize = caseProgArray.length;
			
			for(int i=0; i<caseSize; i++){
				
				caseProgArray[i].setUpdateUserId(user);
				caseProgArray[i].setUpdateDt(getCurrentDate());
				caseProgArray[i].setProcessId("DC");
				
				// The collection is reused, and its cargo is replaced by each row before that row
				// is deleted.
				caseProgColl.setCargo(caseProgArray[i]);
				
				caseProgColl.delete(caseProgColl);
				deleteFlag = true;
				
				// After the loop this holds the last deleted row, which keys the "MA" lookup
				// below.
				caseProgCargo = caseProgArray[i];
			}

			DcCaseProgramIndvCargo[] caseProgIndvArray = (DcCaseProgramIndvCargo[]) caseProgIndvColl.select("findByCaseProgramOnly");
			// Screen responses are read for every program but deleted only for "FS".
			DcExpScreenRespCargo[] expScreenRespArray = (DcExpScreenRespCargo[]) expRespCollection.select("findByCaseNum");
			
			int indvSize = caseProgIndvArray.length;
						
			for(int j=0; j<indvSize; j++){
				
				caseProgIndvArray[j].setUpdateUserId(user);
				caseProgIndvArray[j].setUpdateDt(getCurrentDate());
				caseProgIndvArray[j].setProcessId("DC");
				
				caseProgIndvColl.setCargo(caseProgIndvArray[j]);
				
				caseProgIndvColl.delete(caseProgIndvColl);
			}
			
			if(progCd.equals("FS")){
				
				int screenSize = expScreenRespArray.length;
				
				for(int j=0; j<screenSize; j++){
					
					expScreenRespArray[j].setUpdateUserId(user);
					expScreenRespArray[j].setUpdateDt(getCurrentDate());
					
					expRespCollection.setCargo(expScreenRespArray[j]);
					
					expRespCollection.delete(expRespCollection);
				}
			}
			
			if(progCd.equals("MA")){
				
				// A fresh collection is used so the lookup does not reuse the collection that
				// carried the deletes.
				caseProgColl = new DcCaseProgramCollection();
				Debug.println("CaseNum:"+caseProgCargo.getCaseNum());
				Debug.println("Program:"+caseProgCargo.getProgCd());
				caseProgColl.setCargo(caseProgCargo);
				caseProgArrayAfterDelete =  (DcCaseProgramCargo[]) caseProgColl.select("findByCasePgmCurrRec");
				
				if(caseProgArrayAfterDelete != null && caseProgArrayAfterDelete.length > 0) 
					deleteFlag = false;
			}	

			return null;
		}
		catch(Exception e){
			
			throw e;
		}
	}
}
