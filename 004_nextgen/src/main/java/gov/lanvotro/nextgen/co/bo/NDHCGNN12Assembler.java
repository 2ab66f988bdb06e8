/*
 * Builds the notice data for the T-NDHCGNN12 letter: sender metadata, the receiving office's
 * county name, phone and address, case program flags, and any case-note free text.
 * getChimesCorrespondence drives the whole build. It picks the sending and receiving offices
 * either from case audit history (manually generated requests) or from the request's own office
 * and county code. It then calls helpers that each write into the shared MetaData or
 * TransferCaseFile. A NoDataFoundException in its office or address lookups is logged and ends
 * only that block, so the notice is still returned with whatever fields were filled.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TransferCaseFile;
import gov.lanvotro.nextgen.common.bo.SupportFunctionsBO;
import gov.lanvotro.nextgen.common.bo.TaskBO;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeCountiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.HashMap;
import java.util.Map;

/**
 * Every database lookup goes through coDAOServices, which is inherited, not declared here. The
 * class keeps no fields of its own, so each call builds a fresh notice.
 */
public class NDHCGNN12Assembler extends DCAssembler implements
		CoBaseAssembler {

	/**
	 * A NoDataFoundException in the office or address lookups does not stop the build. Other
	 * CoExceptions declared by the calls made here, such as from populateProgramFlags, propagate
	 * to the caller.
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondenceCargo) throws CoException {
		
		ChimesCorrespondence chimesCorrespObj = new ChimesCorrespondence();
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondenceCargo, "T-NDHCGNN12");

		TransferCaseFile transferCaseFile = new TransferCaseFile();
		
		chimesCorrespObj.setMetaData(metaData);

		NoticeData noticeData = new NoticeData();
		Object[] vCoManualDataCargoObj = null;
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		TextTable textTable = new TextTable();


		// Starts as the request's benefit number, used as a county code. The manual branch may
		// replace it with the county of the case's current office.
		String county = coCorrespondenceCargo.getBenefitNumber();
		
		String countyDesc ="";

		Long transferOfficeNo = null;
		
		MoOfficesCargo moOfficesCargoObj = new MoOfficesCargo();
		MoOfficeCountiesCargo moOfficeCountiesCargo=new MoOfficeCountiesCargo();
		
		// The case/application number must be a numeric string. Otherwise Long.valueOf throws
		// NumberFormatException before any lookup runs.
		Long caseNum = Long.valueOf(coCorrespondenceCargo.getCaseAppNumber());
		Long fromOff;

		try{
			if(coCorrespondenceCargo.getIsManualyGenerated()) {
				
				Object[] dcCasesAuditCargo = coDAOServices.getDcCasesCargoFromAudit(caseNum);
				DcCasesCargo dcCasesAuditCargoObj = new DcCasesCargo();
				// The first audit row with a non-null audit date gives the office the case came
				// from. If no row qualifies, fromOff is read from an empty cargo.
				if(null != dcCasesAuditCargo && dcCasesAuditCargo.length > 0)
				{
					for (Object dcCasesTemp : dcCasesAuditCargo) {
						if(null != ((DcCasesCargo)dcCasesTemp).getAuditDt())
						{
							dcCasesAuditCargoObj =  (DcCasesCargo) dcCasesTemp;
							break;
						}
					}
				}
				
				fromOff = dcCasesAuditCargoObj.getOfficeNum();
				
				// The current case row gives the receiving office, and its office number drives
				// the office, phone and county lookups below.
				Object[] dcCasesCargo = coDAOServices.getDcCasesCargo(caseNum);
				DcCasesCargo dcCasesCargoObj = new DcCasesCargo();
				if(null != dcCasesCargo &&  dcCasesCargo.length !=0)
					dcCasesCargoObj = (DcCasesCargo) dcCasesCargo[0];

				Object[] moOfficesCargo = coDAOServices.getOfficeInfo(dcCasesCargoObj.getOfficeNum());

				if(null != moOfficesCargo &&  moOfficesCargo.length !=0)
				{
					moOfficesCargoObj = (MoOfficesCargo) moOfficesCargo[0];
					transferOfficeNo = moOfficesCargoObj.getOfficeNum();
				}
				// The county of the current office overrides the benefit-number county, so
				// countyDesc names the receiving office's county.
				Object[] moOfficeCountyCargo = coDAOServices.getCountyCdFromOfficeNum(dcCasesCargoObj.getOfficeNum());
				
				if(null!=moOfficeCountyCargo && moOfficeCountyCargo.length != 0){
					moOfficeCountiesCargo = (MoOfficeCountiesCargo) moOfficeCountyCargo[0];
					county=moOfficeCountiesCargo.getCountyCd();
				}
				 
				if(null != county){					
					countyDesc = ReferenceTableAccess.getRefDescription(county,
							"COUNTY");

				}
				
				
			}			
			else{
				
				// In this path the request's own office number is the sender, and the receiving
				// office is the first office found for the county code.
				fromOff = coCorrespondenceCargo.getOfficeNumber();
				
				if(null != county) {
					countyDesc=ReferenceTableAccess.getRefDescription(county, "COUNTY");
				}
				
				Object[] moOfficesCargo = null;
				// Any exception here is only logged. moOfficesCargo then stays null, so
				// transferOfficeNo stays null and the address block below is skipped.
				try{
				moOfficesCargo = coDAOServices.getMoOfficesFromCountyCd(county);
				}catch(Exception e){
					CoDebugger.debugException("Error while fetching data from Mo_offices",e);
				}
				if(null != moOfficesCargo &&  moOfficesCargo.length !=0)	{
					moOfficesCargoObj = (MoOfficesCargo) moOfficesCargo[0];
					transferOfficeNo = moOfficesCargoObj.getOfficeNum();
					CoDebugger.debugInformation("NDHCGNN12Assembler.transferOfficeNo = "+transferOfficeNo);
				}			 	 	
				
			}
			// Runs only if the branch above finished without NoDataFoundException. It fills sender
			// name, office details and sender address in metaData.
			updateSenderDetails(metaData,fromOff, caseNum);
			// The object is never null here, since it starts as an empty cargo. This step
			// therefore runs even when no office row was found.
			if(null != moOfficesCargoObj)
				populateCountyPhone(transferCaseFile, countyDesc, moOfficesCargoObj);
		}
		catch(NoDataFoundException e){
			CoDebugger.debugException("No Data for Office name", e);
		}
		
		try{
			Object[] moOfficesAddressCargo = null;
			// The address lookup needs a receiving office number. Without one the array stays null
			// and no county address fields are set.
			if(null != transferOfficeNo)
			{
				moOfficesAddressCargo = coDAOServices.getOfficeAddress(transferOfficeNo);
			}
			MoOfficeAddressesCargo moOfficeAddressesCargo =  new MoOfficeAddressesCargo();
						
			if(null != moOfficesAddressCargo && moOfficesAddressCargo.length > 0)
			{
				moOfficeAddressesCargo = (MoOfficeAddressesCargo) moOfficesAddressCargo[0];

				String addrline2 = moOfficeAddressesCargo.getAddrLine();
				String addrline1 = moOfficeAddressesCargo.getAddrLine1();
				String city = moOfficeAddressesCargo.getAddrCity();
				String state = moOfficeAddressesCargo.getAddrStateCd();
				StringBuilder zipCode = new StringBuilder();
				String zipCode1 = moOfficeAddressesCargo.getAddrZip4();
				String zipCode2 = moOfficeAddressesCargo.getAddrZip5();
				
				if(null != addrline1 && addrline1.length()>0)
					transferCaseFile.setCountyAddressLine1(addrline1);
				
				if(null != addrline2 && addrline2.length()>0)
					transferCaseFile.setCountyAddressLine2(addrline2);
				
				// The first argument goes first, then a space and the second. For example, zip5
				// "12345" and zip4 "6789" give "12345 6789".
				appendZip(zipCode, zipCode2, zipCode1);

				StringBuilder displayAddress = new StringBuilder();
				populateDisplayAddress(transferCaseFile, city, state, zipCode, displayAddress);				
			}
		}
		catch(NoDataFoundException e){
			CoDebugger.debugException("No Fetch for Office Address", e);
		}
		
		// Runs whether or not the office and address lookups above succeeded.
		populateProgramFlags(coCorrespondenceCargo, transferCaseFile);
		
		// If no manual data exists, the exception is logged and the array stays null, so no free
		// text is added.
		try{
			vCoManualDataCargoObj = coDAOServices.getVCoManualDataValues(coCorrespondenceCargo.getCoReqSeq());
		}
		catch(NoDataFoundException e){
			CoDebugger.debugException("NoDataFoundException",e);
		}
		
		if(null!=vCoManualDataCargoObj && vCoManualDataCargoObj.length>0){
			vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
			for(int index=0; index<vCoManualDataCargoObj.length;index++){
				vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataCargoObj[index];
				// Each CaseNotesText row adds one formatted text entry, fetched by request
				// sequence, row sequence and field order. The same TextTable is set on each match,
				// so the freeform table is present only when at least one such row exists.
				if("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())){
					textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(
							vCoManualDataValuesCargo.getCoReqSeq(), vCoManualDataValuesCargo.getSeqNum(), vCoManualDataValuesCargo.getFieldOrderNum())));
					noticeData.setFreeformTable(textTable);
				}
			}
		}

		noticeData.setTransferCaseFile(transferCaseFile);

		chimesCorrespObj.setNoticeData(noticeData);

		return chimesCorrespObj;

	}

	/**
	 * Appending the first parameter of type of StringBuilder with two paramters
	 *  which are of String types.
	 * @param zipCode
	 * @param s1
	 * @param s2
	 */
	private void appendZip(StringBuilder zipCode, String s1, String s2) {
		// s1 is appended when non-null. A non-null s2 always gets a space before it, so null and
		// "6789" give " 6789".
		if (null != s1 && !" ".equals(s1.trim()))
			zipCode.append(s1);
		if (null != s2 && !" ".equals(s2.trim())) {
			zipCode.append(" ");
			zipCode.append(s2);
		}
	}

	/**
	 * Populating the Final Address to be placed in the notice.
	 * @param transferCaseFile
	 * @param city
	 * @param state
	 * @param zipCode
	 * @param displayAddress
	 */
	private void populateDisplayAddress(TransferCaseFile transferCaseFile,
			String city, String state, StringBuilder zipCode,
			StringBuilder displayAddress) {
		// City and state are joined with a space, then the zip. For example, "Dover", "DE" and
		// "12345 6789" give "Dover DE 12345 6789".
		appendZip(displayAddress, city, state);
		if(null != zipCode && !" ".equals(zipCode.toString().trim()))
		{
		displayAddress.append(" ");
		displayAddress.append(zipCode);
		}
		
		// countyZip receives the whole city, state and zip line, not only the zip.
		if (null != displayAddress && !" ".equals(displayAddress.toString().trim()))
			transferCaseFile.setCountyZip(String.valueOf(displayAddress));
	}

	/**
	 * Populating County Name and Phone into the XML.
	 * @param transferCaseFile
	 * @param countyDesc
	 * @param moOfficesCargoObj
	 */
	private void populateCountyPhone(TransferCaseFile transferCaseFile,
			String countyDesc, MoOfficesCargo moOfficesCargoObj) {
		// County name and phone are each set only when the value is non-null. The phone is
		// reformatted by COFormsUtility.formatPhoneNo before it goes into the XML.
		if(null!= countyDesc && !" ".equals(countyDesc.trim()))
			transferCaseFile.setCountyName(countyDesc);
		if(null != moOfficesCargoObj.getPhNum() && !" ".equals(moOfficesCargoObj.getPhNum().trim()))
			transferCaseFile.setCountyPhone(COFormsUtility.formatPhoneNo(moOfficesCargoObj.getPhNum()));
	}

	/**
	 * Populating the program indicator flags.
	 * @param coCorrespondenceCargo
	 * @param transferCaseFile
	 * @throws CoException
	 */
	private void populateProgramFlags(COCorrespondence coCorrespondenceCargo,
			TransferCaseFile transferCaseFile) throws CoException {
		// NoDataFoundException from the program lookup is logged and leaves every flag unset.
		if(coCorrespondenceCargo.getCaseAppNumber() != null){
			try{
				Object[] dcCaseProgramCargo = coDAOServices.getCasePrograms(Long.parseLong(coCorrespondenceCargo.getCaseAppNumber()));
	
				if(null!=dcCaseProgramCargo && dcCaseProgramCargo.length>0){
					DcCaseProgramCargo dcCaseProgCargo = null;
					// Flags are only ever set to "Y", and a program missing from the case leaves
					// its flag as it was. Duplicate rows just set the same flag again. Each row
					// needs a non-null program code, because equals is called on it.
					for (int i = 0; i < dcCaseProgramCargo.length; i++) {
						dcCaseProgCargo = (DcCaseProgramCargo)dcCaseProgramCargo[i];
						if (dcCaseProgCargo.getProgCd().equals("FS")) {
							transferCaseFile.setIsSNAP("Y");
						}
						if (dcCaseProgCargo.getProgCd().equals("TF")) {
							transferCaseFile.setIsTANF("Y");
						}
						if (dcCaseProgCargo.getProgCd().equals("MA")) {
							transferCaseFile.setIsMedicad("Y");
						}
						if (dcCaseProgCargo.getProgCd().equals("LIHEAP")) {
							transferCaseFile.setIsOnlyLHEAP("Y");
						}
					}
				}
			}
			catch(NoDataFoundException e){
				CoDebugger.debugException("No Data found in CaseProgram for case: "+coCorrespondenceCargo.getCaseAppNumber(), e);
					
			}
		}
		
	}
	/**
	 * Populating the sender name and the sender office details, based on the office the case was previously assigned to.
	 * @param metaData
	 * @param prevOffice
	 * @param caseNum
	 */
	private void updateSenderDetails(MetaData metaData,Long prevOffice,Long caseNum){

		Object[] moEmployeeCasesCargoObj = null;
		Object[] moEmployeesCargoObj  = null;
		MoEmployeeCasesCargo moEmpCasesCargo = new MoEmployeeCasesCargo();
		MoEmployeesCargo moEmployeesCrgObj =  new MoEmployeesCargo();
		TaskBO taskBo  = new TaskBO();
		SupportFunctionsBO supportFuncBO = new SupportFunctionsBO();
		// Stays 0 if getPreviousAssignedOfficeNum throws. The office and address lookups below
		// then run with office number 0.
		long prevOfficeNum = 0L;
		
		try{
			prevOfficeNum = supportFuncBO.getPreviousAssignedOfficeNum(caseNum);
			// Offices that are not case-managed get an empty sender name. Case-managed offices get
			// the name of the worker who previously held the case.
			if(!taskBo.isOfficeCaseManaged(prevOfficeNum)) {
				CoDebugger.debugMessage("updateSenderDetails() ->Office is Task Based officeNum:" + prevOfficeNum);
				metaData.setSenderName("");
			}else {
				// The first employee-case row supplies the employee id. Without a row, getEmpId is
				// read from an empty cargo, and the name is built from an empty employee cargo if
				// that lookup finds nothing.
				moEmployeeCasesCargoObj = coDAOServices.getMoEmployeeForPrevWorkerDetails(caseNum);
				if(null != moEmployeeCasesCargoObj && moEmployeeCasesCargoObj.length > 0)
					moEmpCasesCargo = (MoEmployeeCasesCargo)moEmployeeCasesCargoObj[0];
				
				moEmployeesCargoObj = coDAOServices.getMoEmployeeByEmpId(moEmpCasesCargo.getEmpId());
				if(null != moEmployeesCargoObj && moEmployeesCargoObj.length > 0)
					moEmployeesCrgObj = (MoEmployeesCargo)moEmployeesCargoObj[0];
			
				metaData.setSenderName(String.valueOf(COFormsUtility.getFormattedNameForCaseWorker(moEmployeesCrgObj.getPreferredName(),
						moEmployeesCrgObj.getFirstName(),moEmployeesCrgObj.getMidName(),moEmployeesCrgObj.getLastName())));
			}
		}
		catch(CoException | GenericRunTimeException e){
			// Failures in the name lookup are only logged, and the office details below are still
			// filled.
			CoDebugger.debugException("No Data for Office name", e);
		}

		Object[] moOffices = null;

		moOffices = CONoticeUtility.getOfficeInfoDetails(coDAOServices, prevOfficeNum, moOffices);
		MoOfficesCargo  mainMoOffice = new MoOfficesCargo();

		if ( null != moOffices &&  moOffices.length > 0 && null != moOffices[0])
			mainMoOffice = (MoOfficesCargo) moOffices[0] ;
		else
			CoDebugger.debugMessage("getSenderDetail-->Failed to fetch State Office Info from database" );
		
		// Office name, fax and phone are copied only when present. A missing value leaves
		// metaData's existing value in place.
		if(mainMoOffice.getOfficeName() != null)
		{
			metaData.setOfficeName(mainMoOffice.getOfficeName());
		}
		if(mainMoOffice.getFaxNum() != null)
		{
			metaData.setOfficeFaxNo(CONoticeUtility.formatPhoneNo(mainMoOffice.getFaxNum()));
		}
		if(mainMoOffice.getPhNum() != null)
		{
			metaData.setOfficePhoneNo(CONoticeUtility.formatPhoneNo(mainMoOffice.getPhNum()));
		}

		// The sender address uses the same previous-office number as the office details above.
		updateSenderAddress(metaData, prevOfficeNum);
	}
	
	/**
	 * Populating the sender address lines from the address of the given office.
	 * @param metaData
	 * @param prevOffice
	 */
	private void updateSenderAddress(MetaData metaData, Long prevOffice)
	{
		MoOfficeAddressesCargo[] moOfficeAddr = null;
		// Only the first address row is used. When none is found, the sender address lines are
		// left as they were.
		moOfficeAddr = CONoticeUtility.getOfficeAddrByCodeMAPA(coDAOServices, prevOffice, moOfficeAddr);
		Map<String,String> senderDetail = new  HashMap<>();
		if ( null != moOfficeAddr &&  moOfficeAddr.length > 0 && null != moOfficeAddr[0])
		{
			metaData.setSenderAddLine1("");
			metaData.setSenderAddLine2("");
			metaData.setSenderAddLine3("");

			MoOfficeAddressesCargo  moOfficesAddressesCargo = moOfficeAddr[0];

			if(null != moOfficesAddressesCargo.getAddrLine1())
			{
				senderDetail.put("AdressLine1",moOfficesAddressesCargo.getAddrLine1());
				metaData.setSenderAddLine1(senderDetail.get("AdressLine1"));
			}
			if(moOfficesAddressesCargo.getAddrCity() != null)
			{
				StringBuilder adresLine2 = new StringBuilder("");
				String addrCity = moOfficesAddressesCargo.getAddrCity();
				String addrStateCd =moOfficesAddressesCargo.getAddrStateCd();
				String addrZip5 =moOfficesAddressesCargo.getAddrZip5();
				if(addrCity != null && addrStateCd != null && addrZip5 != null)
				{
					adresLine2.append(addrCity+", "+addrStateCd+" "+addrZip5);
				}
				if(moOfficesAddressesCargo.getAddrZip4() != null)
				{
					adresLine2.append("-"+moOfficesAddressesCargo.getAddrZip4());
				}
				// The map only carries values through to metaData and is discarded when the method
				// returns.
				senderDetail.put("AdressLine2",adresLine2.toString());
				metaData.setSenderAddLine2(senderDetail.get("AdressLine2"));

				CoDebugger.debugMessage("**sender AddressLine1: "+moOfficesAddressesCargo.getAddrLine1() +" address2"+adresLine2.toString());
			}

		}
		else
		{
			CoDebugger.debugMessage("getSenderDetail-->Failed to fetch Office Address Info from database" );
		}
	
	}
		
}
