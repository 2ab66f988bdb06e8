package gov.lanvotro.nextgen.ws.lds;
import gov.lanvotro.nextgen.common.cargo.custom.CvExceptionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InLdsXmlPayloadCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvExceptionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.InLdsXmlPayloadCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorContextCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorContextCollection;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorLogCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorLogCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.BeanUtilsBean;
import org.apache.commons.beanutils.Converter;
import org.apache.commons.beanutils.converters.SqlTimestampConverter;
import org.apache.log4j.Logger;

import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ApplicationType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ConvertLegacyDataResponse;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramType;

/**
 * Bookkeeping for one conversion run: counters in counterMap and table tags in
 * insertUpdateFailedList build up across calls, so one instance should serve a single case.
 */
public class LDSBareMinimumDataProcessor {

	private static final Logger LOGGERJ = Logger.getLogger(LDSBareMinimumDataProcessor.class);
	
	/**
	 * Taken once at construction, so every row this instance inserts gets the same assign begin
	 * time.
	 */
	private Timestamp currtimestamp = new Timestamp(System.currentTimeMillis());
	private List<String> insertUpdateFailedList = new ArrayList<String>();
	private boolean caseAlreadyExists = false;

	private Map<String, Integer> counterMap= new HashMap<String,Integer>();
	  private int insertCount=0;
	  private int updateCount=0;
	
	private boolean checkDcIndvUpdate(int numOfIndividuals)throws Exception{	
		boolean dbInsertUpdateSuccess = false;
		// Both counters must already be in counterMap; a missing key unboxes null and throws.
		// Inserts plus updates must equal the individual count, or DCINDV is marked as failed.
		int dbInsCount= counterMap.get("DCINDIV_INSERT").intValue();
		int dbUpdCount=counterMap.get("DCINDIV_UPDATE").intValue();
		int totalCount=dbInsCount+dbUpdCount;
		if(totalCount == numOfIndividuals){
			dbInsertUpdateSuccess =true;
		}
		else{
			insertUpdateFailedList.add("DCINDV");
		}
		return dbInsertUpdateSuccess;
	}
	
	private boolean checkDcCaseUpdate(long caseNum)throws Exception{	
		boolean dcCaseStatusFlag = false;
		int numOfInsert=counterMap.put("DCCASE_INSERT",insertCount).intValue();
		int numOfUpdate=counterMap.put("DCCASE_UPDATE", updateCount).intValue();
		int total = numOfInsert+numOfUpdate;
		if(total == 1){			
			dcCaseStatusFlag =true;
		}
		else{			
			insertUpdateFailedList.add("DCCASE");
		}
		return dcCaseStatusFlag;
	}
	
	/**
	 * Returns the first client with a non-empty application list, or null if there is none.
	 */
	private ClientResponseType getPiClientResponse(final List<ClientResponseType> clientList){
		ClientResponseType piClientResponseType = null;
		for(ClientResponseType clientResponseType:clientList){
			if(clientResponseType.getApplication() != null && clientResponseType.getApplication().size()>0){
				piClientResponseType = clientResponseType;
				break;
			}
		}
		return piClientResponseType;
	}

	private List<String> getPrograms(ConvertLegacyDataResponse convertLegacyDataResponse) {  
		List<ProgramType> ProgramTypeList =convertLegacyDataResponse.getProgram();
		List<String> programList = new ArrayList<String>();
		for(ProgramType programType:ProgramTypeList){
			String programName = programType.name();
			programList.add(programName);
		}
		return programList;
	}
	
	/**
	 * An insert failure is logged, not rethrown, so callers continue after a failed exception
	 * write.
	 */
	public void writeCVException(long caseNum,String exception){
		CvExceptionsCargo cvExceptionsCargo = new CvExceptionsCargo();
		StringBuffer messageBuffer = new StringBuffer("\nMessage: " + exception);	    
		String execpDetails = messageBuffer.length() >= 1990 ? messageBuffer.substring(0, 1990) : messageBuffer.toString();
		cvExceptionsCargo.setLdsSequence(getLDSSequenceNumber(caseNum));
		cvExceptionsCargo.setCaseNum(caseNum);
		cvExceptionsCargo.setExceptionDetails(exception);
		cvExceptionsCargo.setDataLoadIdentifier("B");
		cvExceptionsCargo.setCreateUserId("conversion");
		CvExceptionsCollection cvExceptionsCollection = new CvExceptionsCollection();
		cvExceptionsCollection.setCargo(cvExceptionsCargo);
		try {
			cvExceptionsCollection.insert();
		} catch (Exception e) {
			LOGGERJ.error("Exception while writting exceptions in CvExceptions table : "+e.getMessage(),e);
		}
		
	}
	/**
	 * Only the first payload row's sequence is used; 0 is returned when there are no rows or the
	 * lookup throws.
	 */
	private long getLDSSequenceNumber(long caseNum)
	{
		 long ldsSequence=0l;		
		try {
			InLdsXmlPayloadCargo ldsPayloadCargo=new InLdsXmlPayloadCargo();
			ldsPayloadCargo.setCaseNum(caseNum);
			InLdsXmlPayloadCollection ldsPayloadCol=new InLdsXmlPayloadCollection();
			ldsPayloadCol.setCargo(ldsPayloadCargo);
			InLdsXmlPayloadCargo[] ldsPayloadresults = (InLdsXmlPayloadCargo[]) ldsPayloadCol.
					select("findByCaseNum");
			if(null!=ldsPayloadresults && ldsPayloadresults.length>0){
				for(int i=0;i<ldsPayloadresults.length;i++){
					ldsSequence=ldsPayloadresults[i].getLdsSequence();
					break;
				}					
			}
		}
		catch (Exception e) {
			LOGGERJ.error("Exception while getting LDSSequenceNumber from LDSPayload : "+e.getMessage(),e);
		}
		return ldsSequence;
	}
	
	/**
	 * Joins with commas and no trailing comma; an empty list gives "".
	 */
	private String getExceptionsAsString(List<String> insertUpdateFailedList) {
		StringBuffer strBuf = new StringBuffer();
		for(int j=0;j<insertUpdateFailedList.size();j++){
			strBuf.append(insertUpdateFailedList.get(j));
			if(j < insertUpdateFailedList.size() - 1){
				strBuf.append(",");
			}
		}
		return strBuf.toString();
	}

	/**
	 * Matching ignores case; any other value, including null, maps to null.
	 */
	public String statusCdMap(String statusCode) {
		String statusCd = null;
		if("Open".equalsIgnoreCase(statusCode)){
			statusCd ="AP";
		}
		else if("Closed".equalsIgnoreCase(statusCode)){
			statusCd ="TN";
		}
		else if("Denied".equalsIgnoreCase(statusCode)){
			statusCd ="DN";
		}
		return statusCd;
	}
	
	/**
	 * Outcome rules: a new case passes only with exactly one head-of-household insert. An existing
	 * case fails if anything was inserted. Otherwise, when a minimum application date exists,
	 * exactly one update is required. When no such date exists, any update is a failure.
	 */
	private boolean checkDcHeadOfHouseholdUpdate(long caseNum,ConvertLegacyDataResponse convertLegacyDataResponse)throws Exception{	
		boolean dbInsertUpdateSuccess = false;
		int dcHohInsertCount= counterMap.get("DCHEADHOUSEHOLD_INSERT").intValue();
		int dcHohUpdateCount=counterMap.get("DCHEADHOUSEHOLD_UPDATE").intValue();
		List<ClientResponseType> clientTypeList = convertLegacyDataResponse.getClient();
		ClientResponseType piClient =getPiClientResponse(clientTypeList);//To check min app dt -3
		if(!caseAlreadyExists && dcHohInsertCount==1){
			dbInsertUpdateSuccess=true;
		}
		else if(caseAlreadyExists && dcHohInsertCount==1){		
			insertUpdateFailedList.add("DCHEADOFHOUSEHOLD_INS");
		}
		else{
			// piClient is null when no client has an application, so this branch depends on at
			// least one such client.
			Calendar minAppDateMinusThree = checkMinAppDateMinusThree(piClient.getApplication(), caseNum);
			if(minAppDateMinusThree != null){
				if(dcHohUpdateCount != 1){	
					insertUpdateFailedList.add("DCHEADOFHOUSEHOLD_UPD");
				}
				else{
					dbInsertUpdateSuccess = true;
				}
			}
			else if(dcHohUpdateCount==1){
				insertUpdateFailedList.add("DCHEADOFHOUSEHOLD_UPD");
			}
			else{
				dbInsertUpdateSuccess=true;
			}

		}
		return dbInsertUpdateSuccess;
	}

	/**
	 * Prefers the LEGACY date over SPACES and moves it back three months to the first of the
	 * month, e.g. 15 May becomes 1 February. Returns null when neither date is present or when
	 * lookup fails; the failure is only logged at info.
	 */
	private Calendar checkMinAppDateMinusThree(List applicationTypLst,long caseNum) {
		Calendar minappDateMinusThree = null;
		try{
			Map minAppDateMap = new HashMap();
			Date minAppRequestDt = null;
			fetchAppDatesList(caseNum, applicationTypLst, minAppDateMap);
			if(minAppDateMap != null){
				if(minAppDateMap.get("LEGACY")!= null){
					minAppRequestDt =(Date) minAppDateMap.get("LEGACY");
				}
				else if(minAppDateMap.get("SPACES") != null){
					minAppRequestDt =(Date) minAppDateMap.get("SPACES");
				}
				if(minAppRequestDt != null){
					minappDateMinusThree= Calendar.getInstance();
					minappDateMinusThree.setTime(minAppRequestDt);
					minappDateMinusThree.add(Calendar.MONTH, -3);
					minappDateMinusThree.set(Calendar.DATE, 1);
				}
			}
		}
		catch (Exception e) {
			LOGGERJ.info(" Exception occured while checking Min App. date minus three or not in checkMinAppDateMinusThree()" + " Method"+"ERROR_MESSAGE : "+e+" "+e.getMessage());
		}
		return minappDateMinusThree;
	}

	public boolean checkifAlreadyExistEdEdgNumAllotment(long caseNumber, String progCd, String typeOfAssistance) throws FrameworkException, ApplicationException {
		EdEdgNumAllotmentCargo edgNumAllotmentCargo = new EdEdgNumAllotmentCargo();
		EdEdgNumAllotmentCollection edEdgAllotmentCollection = new EdEdgNumAllotmentCollection();

		edgNumAllotmentCargo.setCaseNum(caseNumber);
		edgNumAllotmentCargo.setProgramCd(programCodeMap(progCd));
		edgNumAllotmentCargo.setTypeOfAssistanceCd(typeOfAssistance);
		edgNumAllotmentCargo.setCreateUserId("conversion");
		// Only rows created by "conversion" for this case, mapped program and assistance type
		// count as existing.
		Object[] paramList = new Object[1];
		paramList[0] = edgNumAllotmentCargo;
		EdEdgNumAllotmentCargo[] edEdgNumAllotmentCargoArray = (EdEdgNumAllotmentCargo[]) edEdgAllotmentCollection.select(
				"findByCaseProgramTOACreateUser", paramList);		
		if (edEdgNumAllotmentCargoArray != null && edEdgNumAllotmentCargoArray.length > 0) {
			return true;
		} 
		return false;
	}
	
	public void insertToMoEmployeeCases(List<ApplicationType>applicatioTypLst, long caseNum,Map sessionMap) throws Exception {
		 MoEmployeeCasesCollection moEmployeesCasesCollection = new MoEmployeeCasesCollection();
		 MoEmployeeCasesCollection moEmployeesCasesCollectionSel = new MoEmployeeCasesCollection();
		 MoEmployeeCasesCargo moEmployeeCasesCargoSel = new MoEmployeeCasesCargo();
		 Object[] paramList = new Object[1];
		 paramList[0] = caseNum;
		 int dummyUpdateCount=0;
		 long empid =0l;
		 // insertCount is a shared field, reset here so this call's count starts at zero.
		 insertCount=0;
		 User user = (User) sessionMap.get("fwUserInfo");
		 try{
			 MoEmployeesCargo moEmployeesCargo=new MoEmployeesCargo();
			 List<MoEmployeesCargo> moEmployeesCargoLst=new ArrayList<MoEmployeesCargo>();
			 MoEmployeesCollection moEmployeesCollection =new MoEmployeesCollection();
			 moEmployeesCargo.setUserId(user.getUserId());
			 moEmployeesCollection.setCargo(moEmployeesCargo);
			 MoEmployeesCargo[] moEmployeesCargoArray=(MoEmployeesCargo[])moEmployeesCollection.select("findByUserIdForLDS");
			 long officeNum = 0l;
			 DcCasesCargo dcCasesCargo = new DcCasesCargo();
			 dcCasesCargo.setCaseNum(caseNum);
			 DcCasesCollection dcCaseCollection = new DcCasesCollection();
			 dcCaseCollection.setCargo(dcCasesCargo);
			 DcCasesCargo[] dcCasesCargoArr = (DcCasesCargo[])dcCaseCollection.select("findByCaseNum");
			 if(dcCasesCargoArr!= null && dcCasesCargoArr.length > 0){
				 officeNum = dcCasesCargoArr[0].getOfficeNum();				 
			 }
			 // empid stays 0 when the user has no employee row. The employee's primary office is
			 // used only when the case gave no office or office 0.
			 if(moEmployeesCargoArray!= null && moEmployeesCargoArray.length > 0){
				 moEmployeesCargoLst =Arrays.asList(moEmployeesCargoArray);
				 empid = moEmployeesCargoLst.get(0).getEmpId();
				 if(0l == officeNum){
					officeNum = moEmployeesCargoLst.get(0).getPriOfficeNum();
				 }
			 }
			 // The counters are rewritten on every pass, so after the loop they hold the totals.
			 // An empty application list leaves them unset.
			 for(ApplicationType applicationTyp : applicatioTypLst){
					   moEmployeeCasesCargoSel.setCaseNum(caseNum);
					   moEmployeeCasesCargoSel.setProgramCd(programCodeMap(applicationTyp.getProgram().value()));
		               moEmployeesCasesCollectionSel.setCargo(moEmployeeCasesCargoSel);
		               MoEmployeeCasesCargo[] moEmployeeCasesCargoArray = (MoEmployeeCasesCargo[])moEmployeesCasesCollectionSel.
		               select("findByCaseProgramAssignEndDt");
		    // A row is inserted only when the lookup returns an empty array; a null result is
		    // counted as already assigned.
		    if(moEmployeeCasesCargoArray!= null && moEmployeeCasesCargoArray.length==0){
		    	  MoEmployeeCasesCargo moEmployeeCasesCargo=new MoEmployeeCasesCargo();
					 moEmployeeCasesCargo.setCreateUserId("conversion");
					 moEmployeeCasesCargo.setCaseNum(caseNum);
					 moEmployeeCasesCargo.setProgramCd(programCodeMap(applicationTyp.getProgram().value()));
					 moEmployeeCasesCargo.setAssignBeginDt(currtimestamp);
					 moEmployeeCasesCargo.setEmpId(empid);
					 moEmployeeCasesCargo.setOfficeNum(officeNum);
					 moEmployeesCasesCollection.setCargo(moEmployeeCasesCargo);
					 moEmployeesCasesCollection.insert();	
					 insertCount++;
				}
			else{
				dummyUpdateCount++;
			}
			 counterMap.put("MOEMPLOYEECASES_INSERT",insertCount);
			 counterMap.put("MOEMPLOYEECASES_UPDATE",dummyUpdateCount);
			}

		 }
		 catch (Exception e) {
			LOGGERJ.info(" Failed to insert MO_EMPLOYEE_CASES in insertToMoEmployeeCases()" + " MethodERROR_MESSAGE : "+e+" "+e.getMessage());
			// Only the first failing method is recorded, so a failure noted earlier in the session
			// is not overwritten before rethrowing.
			String methodName=(String)sessionMap.get("BARE_MIN_FAILED_METHOD");
			if(null==methodName || methodName.isEmpty())
			{
				sessionMap.put("BARE_MIN_FAILED_METHOD","insertToMoEmployeeCases");
			}
			throw e;
		}
		finally
		{
			if (moEmployeesCasesCollection != null) {
				moEmployeesCasesCollection.clear();//cleaning the collection
				moEmployeesCasesCollection=null;
			}
		}		 
	}

	 public String checkCoe(String coe)throws Exception{
		 List<String> coeList=new ArrayList<String>();
		 coeList.add("7FCI");coeList.add("7FCO");coeList.add("7NSA");coeList.add("7SAI");coeList.add("7SAO");coeList.add("7TFC");
		 
		 // Listed codes get a leading zero, e.g. "7FCI" becomes "07FCI"; others, including null,
		 // are returned unchanged.
		 if(coeList.contains(coe))
		 {
			 String zero="0";
			 coe=zero.concat(coe);
		 }
		 return coe;
	 }
	 
	 public ConvertLegacyDataResponse convertXmlStringReaderToObj(String xmlString) throws JAXBException{	

			StringReader stringReader = new StringReader(xmlString);
			JAXBContext jc = JAXBContext.newInstance(ConvertLegacyDataResponse.class);		 

			Unmarshaller unmarshaller = jc.createUnmarshaller();

			// DTDs and external entities are disabled while reading the payload
			XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
			xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
			xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			XMLStreamReader xmlSource;
			try {
				xmlSource = xmlInputFactory.createXMLStreamReader(stringReader);
			} catch (XMLStreamException e) {
				// Wrapped so callers deal with a single exception type for both parsing stages.
				throw new JAXBException(e);
			}
			// Unmarshalling against the declared type does not require a registered root element
			// name.
			JAXBElement<ConvertLegacyDataResponse> jaxbElement = unmarshaller.unmarshal(xmlSource, ConvertLegacyDataResponse.class);
			ConvertLegacyDataResponse convertLegacyDataResponse = jaxbElement.getValue();
			stringReader.close();
			return convertLegacyDataResponse;

		}
	 
	public void writeException(Exception message, String methodName, String msg, String caseNum){

		try {

			FwErrorLogCargo errorCargo = new FwErrorLogCargo();
			FwErrorLogCollection errorColl = new FwErrorLogCollection();

			LOGGERJ.debug("LDS : Start of writeException () Method");

			StringBuffer messageBuffer = new StringBuffer("\nMessage: " + message.getMessage());	    
			// Caps detail at 1990 characters, counting the "\nMessage: " prefix.
			String execpDetails = messageBuffer.length() >= 1990 ? messageBuffer.substring(0, 1990) : messageBuffer.toString();

			FwErrorContextCargo errorContextCargo = new FwErrorContextCargo();
			FwErrorContextCollection errorContextCollection =new FwErrorContextCollection();

			errorContextCargo.setMethodName(methodName);
			errorContextCargo.setEnvironmentTypeInd('O');
			errorContextCargo.setServerName("ND");
			errorContextCargo.setReferenceText(caseNum);

			errorContextCollection.setCargo(errorContextCargo);
			errorContextCollection.insert();		


			// The context row is inserted first because the log row reads its reference id from
			// that cargo afterwards.
			errorCargo.setReferenceId(errorContextCargo.getReferenceId());
			errorCargo.setExceptionNum(0L);
			errorCargo.setExceptionDt(new Timestamp(new java.util.Date().getTime()));
			errorCargo.setExceptionDetail(execpDetails);
			errorCargo.setExceptionSummary(msg);

			errorColl.setCargo(errorCargo);
			errorColl.insert();

			LOGGERJ.debug("LDS : End of writeException () Method");
		} catch (Exception e) {


			LOGGERJ.error("LDS : Failed to insert FW_ERROR_LOG (or) FW_ERROR_CONTEXT tables"+"ERROR_MESSAGE : "+e+" "+e.getMessage());

		}
	}	 

	 
	 /**
	  * Converter registration changes the shared BeanUtilsBean instance, so later BeanUtils
	  * conversions in the same context also turn an unconvertible timestamp into null instead of
	  * throwing. BeanUtils takes the destination first, which is why the arguments are swapped
	  * below.
	  */
	 public static void copyProperties(Object src,Object dest) throws IllegalAccessException, InvocationTargetException {
		  final Timestamp defaultValue = null;
		  final Converter converter = new SqlTimestampConverter(defaultValue);
		  final BeanUtilsBean beanUtilsBean = BeanUtilsBean.getInstance();
		  beanUtilsBean.getConvertUtils().register(converter, Timestamp.class);
		  BeanUtils.copyProperties(dest, src);
		}	 

}
