package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSsaPrisonerFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcAsgnmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcTrainingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCriminalMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VPmProvPayrollCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CoFormNoService;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.FormatPrintString;
import gov.lanvotro.nextgen.common.util.PrintAddress;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;

import java.sql.Timestamp;
import java.util.Iterator;
import java.util.List;

import org.pentaho.di.core.util.StringUtil;

public class DocumentAssembler implements FormatPrintString, IAssembler  {
	
	public CoDAOServices coDAOServices = null;
	private boolean dcCaseIndividualAccessed = false;
	/**
	 * -1 marks that the head of household has not been resolved yet.
	 */
	public long hohIndvId = -1;
	private DcIndvCargo[] names = null;
	private boolean hohNameAccessed = false;
	
	/*
	 * Fetches Provider address information based on Address type code
	 * Returns default if no address found based on the input address type code
	 */
	public PrintAddress getProviderAddressByIDAddrCd(long providerId, String addrTypeCd) throws CoException {
		PmProviderAddressesCargo[] addrResults = null;
		PrintAddress addresseeAdd = new PrintAddress();
		addrResults = (PmProviderAddressesCargo[]) coDAOServices.getPmProviderAddressByTypeCode(providerId, addrTypeCd);
		if(addrResults!=null && addrResults.length>0){
			PmProviderAddressesCargo addrCargo = addrResults[0];
			if (addrCargo != null){
				addresseeAdd = CorrespondenceServices.extractAddress(addrCargo, true);
			}
			// Address lines that extractAddress left blank are filled from the raw cargo lines.
			if (StringUtil.isEmpty(addresseeAdd.getAddressLine0()))
				addresseeAdd.setAddressLine0(addrCargo.getAddrLine());
			if (StringUtil.isEmpty(addresseeAdd.getAddressLine1()))
				addresseeAdd.setAddressLine1(addrCargo.getAddrLine1());
			if (StringUtil.isEmpty(addresseeAdd.getAddressLine3()))
				addresseeAdd.setAddressLine2(addrCargo.getAddrLine3());
		}
		return addresseeAdd;
	}
	
	/*
	 * Fetches ProviderServiceSeqNum information based on CDCAssignments Custom order by query
	 * Returns providerserviceSeqnum
	 */
	public long getCDCProviderServiceSeqNum(long providerId, long indvId, long caseNum) {
		long providerserviceSeqnum = (long) 0;
		PmProviderCdcAsgnmntsCargo[] pmSrvsArr = null;
		try{

			pmSrvsArr = (PmProviderCdcAsgnmntsCargo[]) coDAOServices.getProviderSerSeqNum(providerId, indvId, caseNum);
			if (pmSrvsArr != null && pmSrvsArr.length > 0) {
				// Only the first row is used, so the ordering of the DAO query decides which
				// sequence number wins.
				providerserviceSeqnum = pmSrvsArr[0].getProviderServiceSeqNum();
			}
		}catch(CoException e){
			CoDebugger.debugException("Error getting Provider Provider_service_Seq_Num", e);			
		}
		
		return providerserviceSeqnum;
	}
	
	/*
	 * Fetches ProviderServiceSeqNum information based on Get Prvservice Seq Numfrom Warrant account Custom order by query
	 * Returns providerserviceSeqnum
	 */
	public long getPrvServiceSeqNumbyDates(long providerId, long caseNum,Timestamp startDt, Timestamp endDt){
		long providerserviceSeqnum = (long) 0;
		BiWarrantPaymentDetailCargo[] warrantCargo = null;
		try{

			warrantCargo = (BiWarrantPaymentDetailCargo[]) coDAOServices.getPrvSeqNumfromWarrants(providerId, caseNum, startDt,endDt);
			if (warrantCargo != null && warrantCargo.length > 0) {
				providerserviceSeqnum = warrantCargo[0].getProviderServiceSeqNum();
			}
		}catch(CoException e){
			CoDebugger.debugException("Error getting Provider Provider_service_Seq_Num", e);			
		}
		
		return providerserviceSeqnum;
	}
	
	
	/*
	 * Fetches ProviderServiceSeqNum information based on Get Prvservice Seq Numfrom Warrant account Custom order by query
	 * this Query is based on case number, Provider ID and year
	 * Returns providerserviceSeqnum
	 */
	public long getPrvServiceSeqNumbycase(long providerId, long caseNum,int year){
		long providerserviceSeqnum = (long) 0;
		VBiWarrantDetailCargo[] warrantCargo = null;
		try{

			warrantCargo = (VBiWarrantDetailCargo[]) coDAOServices.getPrvSeqNumbyCase(providerId, caseNum, year);
			if (warrantCargo != null && warrantCargo.length > 0) {
				providerserviceSeqnum = warrantCargo[0].getProviderServiceSeqNum();
			}
		}catch(CoException e){
			CoDebugger.debugException("Error getting Provider Provider_service_Seq_Num", e);			
		}
		
		return providerserviceSeqnum;
	}

	
	
	/*This method gets the PM_PROVIDER_SERVICES for the Provider id and the service type */
	public long getProviderAddrSeqNumByServiceCd(long providerId, String serviceTypeCd){
		long providerAddrSeqNum=0;
		PmProviderServicesCargo[] pmSrvsArr=null;
		// A non-positive provider id or a blank service type skips the query and returns 0.
		if(providerId >0 && serviceTypeCd !=null && serviceTypeCd.trim().length() >0){
			
			try{

				pmSrvsArr=(PmProviderServicesCargo[]) coDAOServices.getPmProviderServicesbyServiceType(providerId,serviceTypeCd);
				if(pmSrvsArr!=null && pmSrvsArr.length >0){
					// The correspondence address sequence number of the first matching service row
					// is returned.
					providerAddrSeqNum = pmSrvsArr[0].getCorrespondenceToAddrSeqNum();
				}
			}catch(CoException e){
				CoDebugger.debugException("Error getting Provider correspondence_to_Addr_seq_num", e);			
			}			
		}
		
		return providerAddrSeqNum;
	}
	
	
	/*
	 * Fetches ProviderServiceSeqNum information based on CDCAssignments Custom order by query
	 * Returns providerserviceSeqnum
	 */
	public long getCDCProviderServiceSeqNum(long providerId, long indvId, long caseNum,Timestamp printUtilBegDate, Timestamp printUtilEndDate) {
		long providerserviceSeqnum = (long) 0;
		PmProviderCdcAsgnmntsCargo[] pmSrvsArr = null;
		try{

			pmSrvsArr = (PmProviderCdcAsgnmntsCargo[]) coDAOServices.getProviderSerSeqNum(providerId, indvId, caseNum,printUtilBegDate,printUtilEndDate);
			if (pmSrvsArr != null && pmSrvsArr.length > 0) {
				providerserviceSeqnum = pmSrvsArr[0].getProviderServiceSeqNum();
			}
		}catch(CoException e){
			CoDebugger.debugException("Error getting Provider Provider_service_Seq_Num", e);			
		}
		
		return providerserviceSeqnum;
	}
	
	
	public StringBuilder getFormattedFacilityAddresseeAdd(String chipAppNum)
	{
		StringBuilder formattedAddresseeAdd = new StringBuilder();
		try
		{
			List headerList = CoFormNoService.getAddresseeAddHeaderList();
			Iterator headerIterator = headerList.iterator();
			InSsaPrisonerFacilityCargo[] inSsaPrisonerFacilityCargoArray = null;
			InSsaPrisonerFacilityCargo inSsaPrisonerFacilityCargo = null;
            inSsaPrisonerFacilityCargoArray  = (InSsaPrisonerFacilityCargo[]) coDAOServices.getSSAPrisonerFacilityDetails(Long.parseLong(chipAppNum));
			if(inSsaPrisonerFacilityCargoArray != null && inSsaPrisonerFacilityCargoArray.length > 0)
			{
				inSsaPrisonerFacilityCargo = inSsaPrisonerFacilityCargoArray[0];
				if(inSsaPrisonerFacilityCargo != null)
				{
					// The header is the first element of the header list. The row is
					// header|name|care-of||address|city|state|zip5, and the doubled "|" leaves an
					// empty field between care-of and address.
					formattedAddresseeAdd.append( "\r\n" + (String)headerIterator.next());
					formattedAddresseeAdd.append("|");
					formattedAddresseeAdd.append(CorrespondenceServices.filterNull(inSsaPrisonerFacilityCargo.getFacilityName()));
					formattedAddresseeAdd.append("|");					
					formattedAddresseeAdd.append(CorrespondenceServices.filterNull(inSsaPrisonerFacilityCargo.getFacilityCareOfAddr()));
					formattedAddresseeAdd.append("|");
					formattedAddresseeAdd.append("|");
					formattedAddresseeAdd.append(CorrespondenceServices.filterNull(inSsaPrisonerFacilityCargo.getFacilityAddr()));
					formattedAddresseeAdd.append("|");										
					// Zip5 is appended as is, without filterNull, unlike the other fields.
					formattedAddresseeAdd.append(CorrespondenceServices.filterNull(inSsaPrisonerFacilityCargo.getFacilityCity()) + "|" + CorrespondenceServices.filterNull(inSsaPrisonerFacilityCargo.getFacilityStateCd()) + "|" +inSsaPrisonerFacilityCargo.getFacilityZip5());
				}
			}			
		} catch (Exception e) {
			CoDebugger.debugException("Exception in DocumentAssembler:getFormattedFacilityAddresseeAdd()",e);			
		}	
		return formattedAddresseeAdd;
		
	}
	
	/*
	 * Fetches Office address information based on input Office Number and
	 * Office Address Type code, falling back to the "PA" address.
	 * Returns the Office Name, Office Lines, City, State, Zip5, Zip4.
	 */
	protected PrintAddress getOfficeDetailsByTypeCode(long officeNum, String type) throws CoException {

		MoOfficesCargo[] result = null;
		MoOfficeAddressesCargo[] addresses = null;
		
		String caseAppNum = getCoCorrespondence().getCaseAppNumber();
		char caseAppFlag = ' ';
		if(caseAppNum != null){
			caseAppFlag = caseAppNum.charAt(0);
		}

		result = (MoOfficesCargo[]) coDAOServices.getOfficeInfo(officeNum);
		addresses = (MoOfficeAddressesCargo[]) coDAOServices.getOfficeAddress(officeNum);
		MoOfficesCargo officeInfo = result[0];
		MoOfficeAddressesCargo addressCargo = null;

		// The requested type is searched only when the office has more than one address. With a
		// single address, the lookup goes straight to the "PA" fallback below.
		if (addresses != null && addresses.length > 1) {

			for (int i = 0; i < addresses.length; i++) {

				if (addresses[i].getAddressTypeCd().equals(type)) {
					addressCargo = addresses[i];					
					break;
				}
			}
		}
		
		// Falls back to the "PA" address when no row matches the requested type. If neither is
		// found, null is passed to extractAddress.
		if (addressCargo == null) {

			for (int i = 0; i < addresses.length; i++) {

				if (addresses[i].getAddressTypeCd().equals(
						"PA")) {
					addressCargo = addresses[i];
					break;
				}
			}
		}
		
		PrintAddress primaryOfficeAddress = CorrespondenceServices.extractAddress(addressCargo);
				
		// The office name is copied only when present, so a null name keeps whatever
		// extractAddress set.
		if (officeInfo.getOfficeName() != null) {
			primaryOfficeAddress.setOfficeName(officeInfo.getOfficeName());
		}
		
		return primaryOfficeAddress;
	}
	
	public VPmProvPayrollCargo getProviderInfo(long providerId, long providerServiceSeqNum) { 
		VPmProvPayrollCargo pmProviderServicesObj = null;
		VPmProvPayrollCargo[] pmProviderServicesCargoArr = null;
		try { 
			pmProviderServicesCargoArr = (VPmProvPayrollCargo[]) coDAOServices.getPmProviderServicesDet(providerId, providerServiceSeqNum); 
		} catch (CoException e) {
			
			CoDebugger.debugException("Exception getting Provider Details ", e);			
		}
		// Returns null when the query fails or finds no row. Otherwise returns the first row.
		if (pmProviderServicesCargoArr != null && pmProviderServicesCargoArr.length != 0) {
			pmProviderServicesObj = pmProviderServicesCargoArr[0]; 
		}	
		return pmProviderServicesObj; 
	}
	
	/*
	 * Builds the reconciliation return address record from the
	 * CORECONCILIATIONADDR reference table.
	 */
	public static String getRetAddrFromCoreconciliationaddrRT() throws NoDataFoundException {
		StringBuilder formattedReconciliationAddress;
		StringBuilder source;
		
		formattedReconciliationAddress= new StringBuilder("");
		source= new StringBuilder("");
		String tempAddr=""; 
		String reconcilaitionAddrRecordID="700001";
		String TWO="2";
		
		// Field order is record id, address lines 1 to 4 each followed by "|", then line 5 with no
		// trailing separator.
		if (formattedReconciliationAddress.toString().length() == 0) {
			source.append("\r\n"+(reconcilaitionAddrRecordID)+"|");
			
			tempAddr = ReferenceTableAccess.getRefDescription(TWO,
					"CORECONCILIATIONADDR", "ADDRESSLINE1");
			// A lookup result equal to the code "2" is treated as no description, and only an
			// empty field is written.
			source.append(TWO.equals(tempAddr) ? 
							"|"
							: tempAddr.toUpperCase()+"|");
			
			tempAddr = ReferenceTableAccess.getRefDescription(TWO,
					"CORECONCILIATIONADDR", "ADDRESSLINE2");
			source.append(TWO.equals(tempAddr) ? 
							"|"
							: tempAddr.toUpperCase()+"|");
			
			tempAddr = ReferenceTableAccess.getRefDescription(TWO,
					"CORECONCILIATIONADDR", "ADDRESSLINE3");
			source.append(TWO.equals(tempAddr) ? 
							"|"
							: tempAddr.toUpperCase()+"|");
			
			tempAddr = ReferenceTableAccess.getRefDescription(TWO,
					"CORECONCILIATIONADDR", "ADDRESSLINE4");
			source.append(TWO.equals(tempAddr) ? 
							"|"
							: tempAddr.toUpperCase()+"|");
			
			tempAddr = ReferenceTableAccess.getRefDescription(TWO,
					"CORECONCILIATIONADDR", "ADDRESSLINE5");
			// Only the first comma of the last line is dropped. For example, "SPRINGFIELD, ST
			// 12345" becomes "SPRINGFIELD ST 12345".
			source.append(TWO.equals(tempAddr) ? 
							""
							: tempAddr.toUpperCase().replaceFirst(",", ""));

		}
		return source.toString().toUpperCase();
	}
	
	public String getProviderServiceType(long providerId, long providerServiceSeqNum) { 
		String providerServiceType = ""; 
		VPmProvPayrollCargo pmProviderServicesObj = getProviderInfo(providerId, providerServiceSeqNum); 
		// Returns an empty string when the provider, its service type or its description is
		// missing, or when the lookup fails.
		if (pmProviderServicesObj != null && pmProviderServicesObj.getServiceTypeCd() != null) { 
			try {
				String desc = ReferenceTableAccess.getRefDescription(
						pmProviderServicesObj.getServiceTypeCd(),
						"providerservices", "DESCRIPTION");
				if (desc != null) { 
					providerServiceType = String.valueOf(desc); 
				}
			} catch (Exception e) {
				CoDebugger.debugException("Exception in DocumentAssembler:getProviderServiceType",e);	
			}
		} 
		return providerServiceType; 
	}
	
	public PmProviderCriminalMatchCargo getProviderCriminalMatchInfo(int providerId) { 
		PmProviderCriminalMatchCargo pmProviderServicesObj = null;
		PmProviderCriminalMatchCargo[] pmProviderCriminalServicesCargoArr = null;
		try { 
			pmProviderCriminalServicesCargoArr = (PmProviderCriminalMatchCargo[]) coDAOServices.getPmProviderCriminalMatchDetails(providerId);  
		} catch (CoException e) {
			
			CoDebugger.debugException("Exception getting Provider Details ", e);			
		}
		// Returns null when the query fails or finds no row. Otherwise returns the first row.
		if (pmProviderCriminalServicesCargoArr != null && pmProviderCriminalServicesCargoArr.length != 0) {
			pmProviderServicesObj = pmProviderCriminalServicesCargoArr[0]; 
		}	
		return pmProviderServicesObj; 
	}

	/**
	 * This will fetch details about the CDC Provider Training 
	 */
	public PmProviderCdcTrainingCargo getPmProviderServicesCargoTraining(long providerId){
		
		PmProviderCdcTrainingCargo[] pmSrvsArr =null;
		PmProviderCdcTrainingCargo provCdcTrainCargo=null;
			try{

				pmSrvsArr = (PmProviderCdcTrainingCargo[]) coDAOServices.getPmProviderCdcTraining(providerId);
				// Only the first training row is returned. Returns null when there is none or the
				// query fails.
				if (pmSrvsArr != null && pmSrvsArr.length > 0) {
					provCdcTrainCargo = pmSrvsArr[0];
				}	
				
			}catch(CoException ex){
				CoDebugger.debugException("Error getting PmProviderCdcTrainingCargo ", ex);	
			}
		
		return provCdcTrainCargo;
	}
	
	/**
	 * 	Fetch the details regarding the Program Code based on the Case Number.
	 *  the query returns the current case program code 
	 */
	public DcCaseProgramCargo getDcCaseProgCurRec(long caseNum){
		
		DcCaseProgramCargo dcCaseProgramCargo = null;
		DcCaseProgramCargo[] dcCaseProgramCargoArr =null;
		
		try{

			dcCaseProgramCargoArr = (DcCaseProgramCargo[]) coDAOServices.getCasePrograms(caseNum);
			if(dcCaseProgramCargoArr !=null && dcCaseProgramCargoArr.length >0){
				int length = dcCaseProgramCargoArr.length;
				for(int i=0;i<length;i++){
					// Only the "CD" program with no end date counts as current. Returns null when
					// there is none or the query fails.
					if("CD".equals(dcCaseProgramCargoArr[i].getProgCd()) && dcCaseProgramCargoArr[i].getEffEndDt() ==null){
							dcCaseProgramCargo = dcCaseProgramCargoArr[i];
							break;
					}
				}
			}
		}catch(CoException e){
			CoDebugger.debugException("Error getting DcCaseProgramCargo ", e);
		}
		return dcCaseProgramCargo;
	}
	
	/*
	 * Fetches Office address information based on input Office Number and
	 * Office Address Type code.
	 */
	public PrintAddress getOfficeAddressByIDAddrCd(long officeNo, String addrTypeCd) throws CoException {
		MoOfficeAddressesCargo[] addrResults = null;
		// An empty PrintAddress is returned when no address of that type exists.
		PrintAddress addresseeAdd = new PrintAddress();
		addrResults = (MoOfficeAddressesCargo[]) coDAOServices.getOfficeAddressByTypeCode(officeNo, addrTypeCd);

		if(addrResults!=null && addrResults.length>0){
			MoOfficeAddressesCargo addrCargo = addrResults[0];
			if (addrCargo != null){
				addresseeAdd = CorrespondenceServices.extractAddress(addrCargo, true);
			}
		}
		
		return addresseeAdd;
	}

	
	/*
	 * Function to check whether the mailing address exist or not for the case
	 */
	public  boolean checkMailingAddress(String caseNum) throws CoException {
		DcCaseAddressesCargo[] addrResults = null;
		boolean mailingAddressExists = false;
		// Only the "MA" address type is checked, and any returned row counts as an existing
		// mailing address.
		addrResults = (DcCaseAddressesCargo[]) coDAOServices.getCaseAddressByCaseNoType(caseNum, "MA");
		if(addrResults!=null && addrResults.length>0) {
			mailingAddressExists = true;
		}
		return  mailingAddressExists;
	}
	
	/*
	 * Fetches Case address information based on Address type code
	 * Returns default if no address found based on the input address type code
	 */
	public PrintAddress getDcCaseAddressByIDAddrCd(String caseNum, String addrTypeCd) throws CoException { 
		DcCaseAddressesCargo[] addrResults = null;
		PrintAddress addresseeAdd = new PrintAddress();
		addrResults = (DcCaseAddressesCargo[]) coDAOServices.getCaseAddressByCaseNoType(caseNum, addrTypeCd);

		if(addrResults!=null && addrResults.length>0){
			DcCaseAddressesCargo addrCargo = addrResults[0];
			
			if (addrCargo != null){
				addresseeAdd = CorrespondenceServices.extractAddress(addrCargo, true);
			}
			// Address lines that extractAddress left blank are filled from the raw cargo lines 0
			// to 2.
			if (StringUtil.isEmpty(addresseeAdd.getAddressLine0()))
				addresseeAdd.setAddressLine0(addrCargo.getAddrLine());
			if (StringUtil.isEmpty(addresseeAdd.getAddressLine1()))
				addresseeAdd.setAddressLine1(addrCargo.getAddrLine1());
			if (StringUtil.isEmpty(addresseeAdd.getAddressLine2()))
				addresseeAdd.setAddressLine2(addrCargo.getAddrLine2());
			
		}
		return addresseeAdd;
	}
	
	/*
	 * Fetches Application address information based on Address type code
	 * Returns Application Address information
	 */
	public PrintAddress getArAppAddressByIDAddrCd(String caseAppNum, String addrTypeCd) throws CoException { 
		ArAppAddrCargo[] addrResults = null;
		// An empty PrintAddress is returned when no address of that type exists. Unlike the case
		// and provider versions, blank lines are not filled from the raw cargo.
		PrintAddress addresseeAdd = new PrintAddress();
		addrResults = (ArAppAddrCargo[]) coDAOServices.getAppAddressByAppNoType(caseAppNum, addrTypeCd);

		if(addrResults!=null && addrResults.length>0){
			ArAppAddrCargo addrCargo = addrResults[0];
			if (addrCargo != null){
				addresseeAdd = CorrespondenceServices.extractAddress(addrCargo, true);
			}
		}
		return addresseeAdd;
	}
	
	

	/*
	 * Fetches HOH first name and last name based on application number
	 */
	public DcIndvCargo[] getCaseHOHNameAndFirstName(String caseAppNumber) throws CoException {
		long indivID = -1;
		// The head-of-household id is resolved once per instance and then reused by both
		// overloads, so after one overload succeeds the other returns the same person without a
		// query. -1 means not yet resolved.
		if (hohIndvId == -1 && !dcCaseIndividualAccessed) {
			ArAppIndvCargo[] arAppIndvCargoArray = (ArAppIndvCargo[]) coDAOServices
					.getHoHIndividual(caseAppNumber);
			// Only a single head-of-household row is accepted. Zero or several rows leave the id
			// at -1, and the exception below is thrown.
			if (arAppIndvCargoArray != null && arAppIndvCargoArray.length == 1) {
				hohIndvId = arAppIndvCargoArray[0].getIndvId();
				indivID = hohIndvId;
			}
		} else {
			indivID = hohIndvId;
		}
		// The code 16796 goes with this exception in both overloads.
		if (indivID == -1) // no data found on AR_HEAD_OF_HOUSEHOLD
		{
			throw new NoDataFoundException("No data in AR_HEAD_OF_HOUSEHOLD",
					16796);
		}
		// Names are fetched once and kept in the instance. A null result is not cached, so the
		// next call queries again.
		if (names == null && !hohNameAccessed) {
			names = (DcIndvCargo[]) coDAOServices.getDcIndividual(indivID);
		}
		return names;
	}


/*
 * Fetches HOH first name and last name based on case number
 * Returns the first name and last name.
 */
	public DcIndvCargo[] getCaseHOHNameAndFirstName(long caseNumber) throws CoException {
		long indivID = -1;
		// Shares the cached id with the application-number overload, so the first overload to
		// succeed decides the person for every later call.
		if (hohIndvId == -1 && !dcCaseIndividualAccessed) {
			
			DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargoArray = (DcHeadOfHouseholdCargo[]) coDAOServices.getHoHIndividual(caseNumber);
			if (dcHeadOfHouseholdCargoArray != null
					&& dcHeadOfHouseholdCargoArray.length == 1) {
				hohIndvId = dcHeadOfHouseholdCargoArray[0].getIndvId();
				indivID = hohIndvId;
			}
		} else {
			indivID = hohIndvId;
		}
		if (indivID == -1) // no data found on DC_HEAD_OF_HOUSEHOLD
		{
			throw new NoDataFoundException(
					"No data in DC_HEAD_OF_HOUSEHOLD", 16796);
		}
		if (names == null && !hohNameAccessed) {
			names=(DcIndvCargo[]) coDAOServices.getDcIndividual(indivID);
		}
		return names;
	}
}
