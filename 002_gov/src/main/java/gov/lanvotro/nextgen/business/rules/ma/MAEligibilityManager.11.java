package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.bo.DcDriverBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudgetCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.common.util.INConstants;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import tecs.EligibilityDate;
import tecs.ProgramEligibilityOutboundService;
import tecs.ProgramEligibilityRequest;
import tecs.ProgramEligibilityResponse;

public class MAEligibilityManager {
	private long caseNum;

	private MAEgDataReader mAEgDataReader;

	private static String isMECcheckEnabled;

	private static String isFESEnabled;
  	public void detEdEligibilityOverrideMA(EligDetail eligDetailCurrentLoop)
	{
		EDBCLogger.debug("detEdEligibilityOverrideMA START");
		if(eligDetailCurrentLoop != null && eligDetailCurrentLoop.getEdEligibilityCargo() != null
				&& eligDetailCurrentLoop.getEdEligibilityCargo().length > 0){
			for(EdEligibilityCargo edEligibilityCargoObj : eligDetailCurrentLoop.getEdEligibilityCargo()){
				if(edEligibilityCargoObj!=null && (('P'==edEligibilityCargoObj.getCurrentEligInd() || 'V'==edEligibilityCargoObj.getCurrentEligInd())
						|| 'I'==edEligibilityCargoObj.getCurrentEligInd() || 'Y'==edEligibilityCargoObj.getCurrentEligInd())){

				EdEdgOverrideDetailsCargo[] edEdgOverrideDetailsCargo = mAEgDataReader.getEdgOverrideDetailsMA(edEligibilityCargoObj);

				if(edEdgOverrideDetailsCargo != null && edEdgOverrideDetailsCargo.length > 0)
				{
					for(EdEdgOverrideDetailsCargo edEdgOverrideDetailsCargoObj : edEdgOverrideDetailsCargo)
					{
						String overrideCode = edEdgOverrideDetailsCargoObj.getOvrdCd();
						String newOverridenValue = edEdgOverrideDetailsCargoObj.getOvrdFldNewVal();
						long indvId = edEdgOverrideDetailsCargoObj.getIndvId();
					//Override is to change the application status
						if("5".equals(overrideCode))
						{
							if(edEligibilityCargoObj.getAdverseActionAllowedSw() =='Y')
							{
								edEligibilityCargoObj.setCgStatusCd(newOverridenValue);
								if(newOverridenValue.equalsIgnoreCase("AP"))
								{
									edEligibilityCargoObj.setCgEligRsltCd("PS");
									edEligibilityCargoObj.setEdbcActionCd("11");
									edEligibilityCargoObj.setBenefitStatus("IN");
								}
								if(newOverridenValue.equalsIgnoreCase("DN"))
								{
									edEligibilityCargoObj.setCgEligRsltCd("FL");
									edEligibilityCargoObj.setEdbcActionCd("13");
									edEligibilityCargoObj.setBenefitStatus("DN");
								}
								if(newOverridenValue.equalsIgnoreCase("TN"))
								{
									edEligibilityCargoObj.setCgEligRsltCd("FL");
									edEligibilityCargoObj.setEdbcActionCd("12");
									edEligibilityCargoObj.setBenefitStatus("DN");
								}
							}
							if(edEligibilityCargoObj.getAdverseActionAllowedSw() =='N')
							{
								edEligibilityCargoObj.setCgStatusCd(newOverridenValue);
								if(newOverridenValue.equalsIgnoreCase("AP")&& 
								   edEligibilityCargoObj.getBenefitStatus().equals("DE"))
								{
									edEligibilityCargoObj.setCgEligRsltCd("PS");
									edEligibilityCargoObj.setEdbcActionCd("52");
								}
								if(newOverridenValue.equalsIgnoreCase("AP")&& 
								   !edEligibilityCargoObj.getBenefitStatus().equals("DE"))
								{
									edEligibilityCargoObj.setCgEligRsltCd("PS");
									edEligibilityCargoObj.setEdbcActionCd("55");
									edEligibilityCargoObj.setBenefitStatus("IN");
								}
								if(newOverridenValue.equalsIgnoreCase("DN"))
								{
									edEligibilityCargoObj.setCgEligRsltCd("FL");
									edEligibilityCargoObj.setEdbcActionCd("13");
									edEligibilityCargoObj.setBenefitStatus("DN");
								}
								if(newOverridenValue.equalsIgnoreCase("TN"))
								{
									edEligibilityCargoObj.setCgEligRsltCd("FL");
									edEligibilityCargoObj.setEdbcActionCd("12");
									edEligibilityCargoObj.setBenefitStatus("DN");
								}
							}
							edEligibilityCargoObj.setEdgOverrideSw('Y');
						}
						else if("7".equals(overrideCode)){
							if(eligDetailCurrentLoop.getEdIndvEligibilityCargo() != null && eligDetailCurrentLoop.getEdIndvEligibilityCargo().length > 0)
							{
								for(EdIndvEligibilityCargo edIndvEligibilityCargoObj : eligDetailCurrentLoop.getEdIndvEligibilityCargo())
								{
									if(edIndvEligibilityCargoObj.getIndvId() == indvId && edIndvEligibilityCargoObj.getEdgTraceId() == edEligibilityCargoObj.getEdgTraceId())
									{
										String oldPartStatusCd = edIndvEligibilityCargoObj.getPartStatusCd().trim();
										long oldCgSize = edEligibilityCargoObj.getCgSize();
										if(oldPartStatusCd.equals("EA") || oldPartStatusCd.equals("EC")){
											if(newOverridenValue.equals("EA") || newOverridenValue.equals("EC")){
												edIndvEligibilityCargoObj.setGroupInd('C');
											}
											else if(newOverridenValue.equals("XA") || newOverridenValue.equals("XC")){
												edIndvEligibilityCargoObj.setGroupInd('X');
												edIndvEligibilityCargoObj.setEligRsltCd("FL");
												edIndvEligibilityCargoObj.setNfEligRsltCd("FL");
												edEligibilityCargoObj.setCgSize(oldCgSize - 1);
											}
											else
											{
												edIndvEligibilityCargoObj.setGroupInd('E');
												edIndvEligibilityCargoObj.setEligRsltCd("FL");
												edEligibilityCargoObj.setCgSize(oldCgSize - 1);
											}

										}
										else if(oldPartStatusCd.equals("XA") || oldPartStatusCd.equals("XC")){
											if(newOverridenValue.equals("EA") || newOverridenValue.equals("EC")){
												edIndvEligibilityCargoObj.setGroupInd('C');
												edIndvEligibilityCargoObj.setEligRsltCd("PS");
												edIndvEligibilityCargoObj.setNfEligRsltCd("PS");
												edEligibilityCargoObj.setCgSize(oldCgSize + 1);
											}
											else if(newOverridenValue.equals("XA") || newOverridenValue.equals("XC")){
												edIndvEligibilityCargoObj.setGroupInd('X');
											}
											else
											{
												edIndvEligibilityCargoObj.setGroupInd('E');
											}
										}
										else
										{
											if(newOverridenValue.equals("EA") || newOverridenValue.equals("EC")){
												edIndvEligibilityCargoObj.setGroupInd('C');
												edIndvEligibilityCargoObj.setEligRsltCd("PS");
												edIndvEligibilityCargoObj.setNfEligRsltCd("PS");
												edEligibilityCargoObj.setCgSize(oldCgSize + 1);
											}
											else if(newOverridenValue.equals("XA") || newOverridenValue.equals("XC")){
												edIndvEligibilityCargoObj.setGroupInd('X');
												edIndvEligibilityCargoObj.setEligRsltCd("FL");
												edIndvEligibilityCargoObj.setNfEligRsltCd("FL");
											}
											else
											{
												edIndvEligibilityCargoObj.setGroupInd('E');
											}
										}
										edIndvEligibilityCargoObj.setPartStatusCd(newOverridenValue);
										edEligibilityCargoObj.setEdgOverrideSw('Y');
									}
								}
							}

						}
						else if("45".equals(overrideCode))
						{
							if(eligDetailCurrentLoop.getEdEligAcaBudgetCargo() != null)
							{
								for(EdEligAcaBudgetCargo edEligAcaBudgetCargoObj : eligDetailCurrentLoop.getEdEligAcaBudgetCargo())
								{
									if(edEligAcaBudgetCargoObj != null && edEligAcaBudgetCargoObj.getEdgTraceId() == edEligibilityCargoObj.getEdgTraceId())
									{
										edEligAcaBudgetCargoObj.setFinalIncurment(Double.valueOf(newOverridenValue));
										break;
									}
								}
							}
							edEligibilityCargoObj.setSpendDownAmt(Double.valueOf(newOverridenValue));
							edEligibilityCargoObj.setEdgOverrideSw('Y');

						}
						else if("46".equals(overrideCode))
						{
							EdIndvEligibilityCargo[] edIndvEligibilityCargoArray = mAEgDataReader.getEdIndvEligibilityCargoByTraceIDTargetSwMA(edEligibilityCargoObj.getEdgTraceId(),
									edEligibilityCargoObj.getCaseNum());
							if(edIndvEligibilityCargoArray != null && edIndvEligibilityCargoArray.length > 0)
							{
								for(EdIndvMaBudgetCargo edIndvMaBudgetCargoObj : eligDetailCurrentLoop.getArrEdIndvMaBudgetCargo())
								{
									if(edIndvMaBudgetCargoObj != null && (edIndvMaBudgetCargoObj.getEdgTraceId() == edIndvEligibilityCargoArray[0].getEdgTraceId()) 
											&& (edIndvMaBudgetCargoObj.getIndvId() == edIndvEligibilityCargoArray[0].getIndvId()))
									{
										edIndvMaBudgetCargoObj.setPatInObligation(Double.valueOf(newOverridenValue));
										break;
									}
								}
							}
							edEligibilityCargoObj.setCopayAmt(Double.valueOf(newOverridenValue));
							edEligibilityCargoObj.setEdgOverrideSw('Y');
						}

					}
				}
				}

			}
		}
		EDBCLogger.debug("detEdEligibilityOverrideMA END");
	}

	/**
	* This method returns boolean to decide whether current application is FFM application or not.
	* 
	* @param caseNumber
	* @return boolean
	*/
	public boolean isCurrentApplicationIsFFMApplicationMA(long caseNumber){
		EDBCLogger.debug ("isCurrentApplicationIsFFMApplicationMA START");
		DcDriverBO dcDriverBO = DcDriverBO.getInstance();
		if(dcDriverBO.isFMApp(String.valueOf(caseNumber))){
			return true;
		}

		EDBCLogger.debug ("isCurrentApplicationIsFFMApplicationMA END");
		return false;
	}
	/* This method is used to check the Dc Case Program Cargo and return boolean to decide whether other programs
	 * are in open status or not
	 * @return boolean
	 */
	public boolean isOtherProgramsInCaseNotClosed() throws GenericValidationException {

		EDBCLogger.debug("isOtherProgramsInCaseNotClosed START");
		
		DcCaseProgramCargo[] dcCaseProgramCargoArray;
		if (mAEgDataReader == null) {
			 mAEgDataReader = new MAEgDataReader();
		}
		dcCaseProgramCargoArray = mAEgDataReader.getEligibleProgramsNotMA(caseNum);
		if (dcCaseProgramCargoArray != null && dcCaseProgramCargoArray.length > 0) {
			EDBCLogger.debug("isOtherProgramsInCaseNotClosed END");
			return true;
		}

		EDBCLogger.debug("isOtherProgramsInCaseNotClosed END");
		return false;
	}
	/**
	 * Checks the legacy system for benefits previously received by the active individuals of the case.
	 * 
	 * @param pgmMinMth
	 * @param pgmMaxMth
	 * 
	 * */
	public Map<String,List<EligibilityDate>> checkBenefitsInLegacyCases(Timestamp pgmMinMth,Timestamp pgmMaxMth) throws EDBCException{

		EDBCMAPERFORMANCELogger.debug(" MAEligibility#MECCheck checkBenefitsInLegacyCases START");
		EDBCLogger.debug(" MAEligibility#  checkBenefitsInLegacyCases START");
		ProgramEligibilityRequest request = null;
		ProgramEligibilityResponse response = null;
		List<Person> personList = null;
		personList= getPersonList( caseNum);		
		ProgramEligibilityOutboundService wrapper = new ProgramEligibilityOutboundService();
		Map<String,List<EligibilityDate>> indvPreviousBenefitsMap = new HashMap<String,List<EligibilityDate>>();
		try{
			if(null!=personList){
				for(Person person:personList){
					request=createRequest( person, pgmMinMth, pgmMaxMth);
					response = wrapper.checkStateProgramEligibility(request);
					if(null!=response){
						EDBCLogger.debug(" EAEligibility#  checkBenefitsInLegacyCases for case " + caseNum + " person: "+ person.getPersonID()+",Minmonth: "
								+pgmMinMth+" ,MAxmonth: "+pgmMaxMth);
						EDBCLogger.debug(" EAEligibility#  checkBenefitsInLegacyCases for isValidForOtherProgram : "+ response.isValidForOtherProgram());
						if("0000".equalsIgnoreCase(response.getResponseCode())){
							EDBCLogger.debug ("MEC print dates list: " + response.getDates());
							EDBCLogger.debug ("MEC program map: " + response.getProgramMap());
							List<EligibilityDate> dates = response.getDates();
							indvPreviousBenefitsMap.put(String.valueOf(person.getPersonID()),dates);
						}else if(!"8888".equalsIgnoreCase(response.getResponseCode())
								&& !"7313".equalsIgnoreCase(response.getResponseCode())){
							// response codes 8888 and 7313 are tolerated; any other code fails the check
							EDBCLogger.log("edbc", 4, response.getResponseCode() + " :: "+ response.getResponseDescription());
							throw new EDBCException(3, this.getClass().getName(), "checkBenefitsInLegacyCases", "Exception while checking benefits in legacy system.  Response Code : " + response.getResponseCode() + " Response Description : "+ response.getResponseDescription()+ ". ");
						}
					}else{
						EDBCLogger.log("edbc", 4, "Error while MEC check");
						throw new EDBCException(3, this.getClass().getName(), "checkBenefitsInLegacyCases", "Exception while checking benefits in legacy system. ");
					}
				}
			}
		}
		catch(Exception e) {
			EDBCLogger.log("edbc", 4, e.getMessage());
			EDBCLogger.writeExceptionStackTrace("edbc",4,e);
			String errorDesc=null;
			if(e.getMessage()!=null &&e.getMessage().contains("Exception while checking benefits in legacy system. ")){
				errorDesc=e.getMessage();
			}else{
				errorDesc="Exception while checking benefits in legacy system. ";
			}
			EDBCException ex = new EDBCException(3, this.getClass().getName(), "checkBenefitsInLegacyCases", errorDesc);
			ex.setStackTrace(e.getStackTrace());
			throw ex;
		}

		EDBCLogger.debug(" MAEligibility# checkBenefitsInLegacyCases END");
		EDBCMAPERFORMANCELogger.debug(" MAEligibility#MECCheck  checkBenefitsInLegacyCases END");
		return indvPreviousBenefitsMap;
	}
	/**
	 * Creates the legacy eligibility request for the MEC check
	 * */
	private ProgramEligibilityRequest createRequest(Person person,Timestamp pgmMinMth,Timestamp pgmMaxMth){
		ProgramEligibilityRequest request = new ProgramEligibilityRequest();
		request.setClientId(String.valueOf(person.getPersonID()));
		request.setDob(person.getDOB());
		if(0!=person.getSsn()){
			long ssn=person.getSsn();
			 String paddedSsn = String.format("%09d", ssn);
			request.setSsn(paddedSsn);
		}
		request.setFirstName(person.getFirstName());
		request.setLastName(person.getLastName());
		request.setSuffix(person.getSuffix());
		request.setStartDt(DateComparisons.getDate(pgmMinMth));
		request.setEndDt( DateComparisons.getLastDayOfDate(pgmMaxMth));		
		request.setCaseId((int)caseNum);
		return request;
	}
	/*
	 * Getting  the list of active individuals
	 * */
	private List<Person> getPersonList(long casenum) {
		List<Person>personList=null;
		DcIndvCargo[] dcIndvCargoArr = mAEgDataReader.getAllDcCaseIndvCargos(caseNum);
		
		if (dcIndvCargoArr != null) {
			
			personList = new ArrayList<Person>();
			
			for (DcIndvCargo dcIndvCargo : dcIndvCargoArr) {
				if ('Y' != dcIndvCargo.getInactiveInd()) {
					Person person = new Person();
					person.setDOB(DateComparisons.getDate(dcIndvCargo.getDobDt()));
					person.setPersonID(dcIndvCargo.getIndvId());
					if(dcIndvCargo.getGenderCd()=='\u0000')
					person.setGender(EnumTypes.EnumGender.U);
					else
				    person.setGender(EnumTypes.EnumGender.valueOf(String.valueOf(dcIndvCargo.getGenderCd())));
					person.setFirstName(FwSecurityUtil.patternCheckApostrophe(dcIndvCargo.getFirstName()));
					person.setSsn(dcIndvCargo.getSsn());
					person.setSuffix(dcIndvCargo.getSufxName());
					person.setLastName(FwSecurityUtil.patternCheckApostrophe(dcIndvCargo.getLastName()));

					personList.add(person);

				}		
			}
		}
		return personList;
	}
	
	/**
	  * Reads the MEC check flag from the property file once and caches it
	  * @return boolean
	  * @throws IOException
	  */	
	public boolean isMECcheckEnabled() throws IOException{		
		EDBCLogger.debug("Entering MAEgDataBO#isMECcheckEnabled");		
		InputStream inputReader = null;
		try{
			if(null==MAEligibilityManager.isMECcheckEnabled){
				Properties newp = new Properties();	
				inputReader = INConstants.class.getClassLoader().getResourceAsStream("Application.properties");						
				newp.load(inputReader);
				MAEligibilityManager.isMECcheckEnabled = newp.getProperty("IS_MEC_CHECK_ENABLED");
			}
		}finally {
			if(inputReader != null){
				inputReader.close();
			}
		}
		EDBCLogger.debug("Exiting MAEgDataBO#isMECcheckEnabled"+MAEligibilityManager.isMECcheckEnabled);
		return Boolean.parseBoolean(MAEligibilityManager.isMECcheckEnabled);
	}
	
	public boolean isFESEnabled() throws IOException{		
		EDBCLogger.debug("Entering MAEgDataBO#isFESEnabled");		
		InputStream inputReader = null;
		try{
			if(null==MAEligibilityManager.isFESEnabled){
				Properties newp = new Properties();	
				inputReader = INConstants.class.getClassLoader().getResourceAsStream("Application.properties");						
				newp.load(inputReader);
				MAEligibilityManager.isFESEnabled = newp.getProperty("IS_FES_ENABLED");
			}
		}finally {
			if(inputReader != null){
				inputReader.close();
			}
		}
		EDBCLogger.debug("Exiting MAEgDataBO#isFESEnabled"+MAEligibilityManager.isFESEnabled);
		return Boolean.parseBoolean(MAEligibilityManager.isFESEnabled);
	}

}
