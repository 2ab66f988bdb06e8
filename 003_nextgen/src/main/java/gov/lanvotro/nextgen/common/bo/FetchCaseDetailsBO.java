package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmailDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIndEnrlmtCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSecondaryRaceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EmailDetailsTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFAddresInfoTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFHouseholdTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFIndianEnrollmentTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFPersonDetailsTO;
import gov.lanvotro.nextgen.common.cargo.custom.PhoneDetailsTO;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmailDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIndEnrlmtCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSecondaryRaceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPhnDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Builds the case-detail lists for PDF output. Each row is turned into a transfer object, with
 * codes replaced by their "Description" text from the reference tables and dates formatted by
 * getMMDDYYYY.
 */
public class FetchCaseDetailsBO extends AbstractBO {
	private static Logger logger = Logger.getLogger("FetchCaseDetailsBO");

	public HashMap<Long,String> getIdNames(Long casenum){
		DcAbsentParentsCollection absCollection = new DcAbsentParentsCollection();
		DcAbsentParentsCargo[] absCargoArray = null;
		DcAbsentParentsCargo absCargo = new DcAbsentParentsCargo();		
		HashMap<Long,String> hashmap = new HashMap<Long,String>();
		
		// The case number is carried in the absent-parent sequence field of the query cargo, which
		// "findByCaseNumber" then uses.
		absCargo.setAbsentParentSeqNum(casenum);
		absCollection.setCargo(absCargo);
		try{
			absCargoArray = (DcAbsentParentsCargo[]) absCollection.select("findByCaseNumber"); 
			
			if(absCargoArray!=null && absCargoArray.length != 0){
				for(int i=0;i<absCargoArray.length; i++)
				{
					if(absCargoArray[i] != null)
						hashmap.put(absCargoArray[i].getAbsentParentSeqNum(),absCargoArray[i].getFirstName()+"\t"+absCargoArray[i].getMidName()+"\t"+absCargoArray[i].getLastName());
				}
			}
		}catch (ApplicationException | FrameworkException e) {
			e.printStackTrace();
		}
		return hashmap; 
	}
	
	// Joins, comma-separated, the names in hmap whose ids match the children's ids
	private String populateChildNames(HashMap<Long,String> hmap,DcChildAbsntDetailsCargo[] childArr) {
		 		
 		Long indivId; 
 		Iterator indvItr;
 		String childName = "";
		try
		{
		// A null or empty child array, or a null or empty map, returns "".
		if(childArr != null && childArr.length>0) {
				for(int i=0; i<childArr.length; i++) {
				if(hmap!=null && hmap.size()>0) {
					indvItr=hmap.keySet().iterator();
					while(indvItr.hasNext()) {
						indivId= (Long)indvItr.next();
						// Only the first matching key is used for each child. A child with no
						// match adds nothing to the result.
						if(childArr[i].getChildIndvId() == indivId.longValue()) {
							childName = childName+ hmap.get(indivId);
							
							// A comma follows every matched name except when the child is last in
							// the array. For example, children A, B and C with all three matched
							// give "A,B,C".
							if(i != childArr.length-1)
								childName = childName+",";	
							break;
						}
				}
				}
				}
		}
		
		return childName;
		}catch(Exception e){
			// Logged at level 4 and rethrown unchanged.
			log(4, "FetchCaseDetailsBO.populateChildNames():Exception = " + e);	
			throw e;
		}
	}
	
/**
 * Always returns a one-element list on success. That one household object holds the address, email
 * and phone lists, and each list may be empty.
 */
public List<PDFHouseholdTO> getHouseholdInfo(Long casenum) throws Exception {
	logger.info("FetchCaseDetailsBO:getHouseholdInfo::ENtry");
	PDFHouseholdTO pdfHouseholdTO1 = new PDFHouseholdTO();
	List<PDFAddresInfoTO> addressInfo = new ArrayList<PDFAddresInfoTO>();
	List<PDFHouseholdTO> houseList = new ArrayList<PDFHouseholdTO>();
	DcCaseAddressesCollection dcCollectoion = new DcCaseAddressesCollection();
	DcCaseAddressesCargo[] dcCargoArray = null;
	DcPhnDetailsCollection dcphcolection = new DcPhnDetailsCollection();
	DcPhnDetailsCargo[] dcphCargoArray = null;
	DcEmailDetailsCollection dceCollection = new DcEmailDetailsCollection();
	DcEmailDetailsCargo[] dcecargoArray = null;
	DcCaseAddressesCargo dcadcargo = new DcCaseAddressesCargo();
	try {
		dcadcargo.setCaseNum(casenum);
	    dcCollectoion.setCargo(dcadcargo);
		// The case number is passed as a parameter array to the email and phone queries. The
		// address query reads it from the cargo set above.
		Object objOff[] = {casenum};
		dcCargoArray = (DcCaseAddressesCargo[]) dcCollectoion.select("findCaseAddressByCaseNum");
		if (dcCargoArray != null && dcCargoArray.length > 0) {
			for (int i = 0; i < dcCargoArray.length; i++) {
				PDFAddresInfoTO pdfaddressInfo = new PDFAddresInfoTO();
				pdfaddressInfo.setStartDate(getMMDDYYYY(dcCargoArray[i].getEffBeginDt()));
				pdfaddressInfo.setEndDate(getMMDDYYYY(dcCargoArray[i].getEffEndDt()));
				pdfaddressInfo.setReportedOn(getMMDDYYYY(dcCargoArray[i].getReportDt()));
				pdfaddressInfo.setChangeDate(getMMDDYYYY(dcCargoArray[i].getUpdateDt()));
				pdfaddressInfo.setVerificationReceivedOn(getMMDDYYYY(dcCargoArray[i].getVerfReceivedDt()));
				pdfaddressInfo.setAddressType(FwReferenceTableManager.getValueByColumn(true,"ADDRESSTYPE",dcCargoArray[i].getAddrTypeCd(),"Description"));
				pdfaddressInfo.setResidenceAddress(FwReferenceTableManager.getValueByColumn(true,"YESNO",String.valueOf(dcCargoArray[i].getAddressResSw()),"Description"));
				pdfaddressInfo.setLostContact(FwReferenceTableManager.getValueByColumn(true,"YESNO",String.valueOf(dcCargoArray[i].getLostContactSw()),"Description"));
				// handleNullValue is applied to the code before the lookup. The YESNO lookups
				// above pass String.valueOf of the switch instead.
				pdfaddressInfo.setAddressFormat(FwReferenceTableManager.getValueByColumn(true,"ADDRESSFORMATTYPES",handleNullValue(dcCargoArray[i].getAddrFormat()),"Description"));
				pdfaddressInfo.setCareOf(handleNullValue(dcCargoArray[i].getAddrCareOfLine()));
				pdfaddressInfo.setAddressLine1(handleNullValue(dcCargoArray[i].getAddrLine1()));
				pdfaddressInfo.setAddressLine2(handleNullValue(dcCargoArray[i].getAddrLine2()));
				pdfaddressInfo.setCity(handleNullValue(dcCargoArray[i].getAddrCity()));
				pdfaddressInfo.setState(FwReferenceTableManager.getValueByColumn(true,"STATE",handleNullValue(dcCargoArray[i].getAddrStateCd()),"Description"));
				pdfaddressInfo.setZipCode(handleNullValue(dcCargoArray[i].getAddrZip5()));
				pdfaddressInfo.setResidencyCounty(FwReferenceTableManager.getValueByColumn(true,"COUNTY",handleNullValue(dcCargoArray[i].getAddrCountyCd()),"Description"));
				pdfaddressInfo.setCountry(FwReferenceTableManager.getValueByColumn(true,"COUNTRY",handleNullValue(dcCargoArray[i].getAddrCountryCd()),"Description"));
				pdfaddressInfo.setDirectionToHome(handleNullValue(dcCargoArray[i].getDirectionToHome()));
				
				addressInfo.add(pdfaddressInfo);
			}
		}
		dcecargoArray = (DcEmailDetailsCargo[]) dceCollection.select("findByCaseNum", objOff);
		List<EmailDetailsTO> eList = new ArrayList<EmailDetailsTO>();
		if (dcecargoArray != null && dcecargoArray.length > 0) {
			for (int i = 0; i < dcecargoArray.length; i++) {
				EmailDetailsTO emailDetailsTO = new EmailDetailsTO();
				emailDetailsTO.setEmailType(FwReferenceTableManager.getValueByColumn(true,"EMAILTYPES",handleNullValue(dcecargoArray[i].getEmailTypeCd()),"Description"));
				emailDetailsTO.setEmail(handleNullValue(dcecargoArray[i].getEmail()));
				emailDetailsTO.setEmailComments(handleNullValue(dcecargoArray[i].getEmailComments()));
				eList.add(emailDetailsTO);
			}
		}
		dcphCargoArray = (DcPhnDetailsCargo[]) dcphcolection.select("findByCaseNum",objOff);
		List<PhoneDetailsTO> phList = new ArrayList<PhoneDetailsTO>();
		if (dcphCargoArray != null && dcphCargoArray.length > 0) {
			for (int i = 0; i < dcphCargoArray.length; i++) {
				PhoneDetailsTO phoneDetailsTO = new PhoneDetailsTO();
				phoneDetailsTO.setPhoneType(FwReferenceTableManager.getValueByColumn(true,"PHONETYPES",handleNullValue(dcphCargoArray[i].getPhnTypeCd()),"Description"));
				phoneDetailsTO.setPhoneNumber(handleNullValue(dcphCargoArray[i].getPhnNum()));
				phoneDetailsTO.setPhoneExt(handleNullValue(dcphCargoArray[i].getPhnExt()));
				phoneDetailsTO.setPhoneComments(handleNullValue(dcphCargoArray[i].getPhnComments()));
				phList.add(phoneDetailsTO);
			}
		}
		// All three lists are set even when their queries return nothing, so the household object
		// never receives null lists from here.
		pdfHouseholdTO1.setAddressInfo(addressInfo);
		pdfHouseholdTO1.setEmailDetails(eList);
		pdfHouseholdTO1.setPhoneDetails(phList);
		houseList.add(pdfHouseholdTO1);
	} catch (Exception e) {
		// Any failure from a query or a lookup is logged and rethrown. No partial household is
		// returned.
		log(4, "FetchCaseDetailsBO.getHouseholdInfo():Exception = " + e);	
		throw e;
	}
	logger.info("FetchCaseDetailsBO:getHouseholdInfo::Exit");
	return houseList;
}

public List<PDFPersonDetailsTO> getPersonDetails(Long casenum) throws Exception {
	logger.info("FetchCaseDetailsBO:getPersonDetails::ENtry");
	List<PDFPersonDetailsTO> personlist = new ArrayList<PDFPersonDetailsTO>();
	DcIndvSecondaryRaceCargo dcsecCargo = new DcIndvSecondaryRaceCargo();
	DcIndvSecondaryRaceCollection dcSecCollectoion = new DcIndvSecondaryRaceCollection();
	DcIndvSecondaryRaceCargo[] dcSecCargoArray = null;
	DcIndvProfileCargo dcindvCargo = new DcIndvProfileCargo();
	DcIndvProfileCollection dcIndvCollectoion = new DcIndvProfileCollection();
	DcIndvProfileCargo[] dcindvCargoArray = null;
	DcIndvIndEnrlmtCargo dcenrlCargo = new DcIndvIndEnrlmtCargo();
	DcIndvIndEnrlmtCollection dcIndvEnrlCollectoion = new DcIndvIndEnrlmtCollection();
	DcIndvIndEnrlmtCargo[] dcindvEnrlCargoArray = null;
	DcIndvHhStatusCargo dchhcargo = new DcIndvHhStatusCargo();
	DcIndvHhStatusCollection dcIndvhhCollectoion = new DcIndvHhStatusCollection();
	DcIndvHhStatusCargo[] dcindvhhCargoArray = null;
	DcIndvCollection dcCollectoion = new DcIndvCollection();
	DcIndvCargo[] dcCargoArray = null;
	try {
		Object objOff[] = {casenum};
		dcCargoArray = (DcIndvCargo[]) dcCollectoion.select("findByCaseIndv", objOff);
		// Only the first element is checked for null. An empty or null result gives an empty list,
		// not an exception.
		if (dcCargoArray != null && dcCargoArray.length > 0 && dcCargoArray[0] != null) {
			for (int i = 0; i < dcCargoArray.length; i++) {
				PDFPersonDetailsTO pDFPersonDetailsTO = new PDFPersonDetailsTO();
				pDFPersonDetailsTO.setName(handleNullValue(dcCargoArray[i].getFirstName()) + " "+ handleNullValue(dcCargoArray[i].getLastName()));
				pDFPersonDetailsTO.setGender(FwReferenceTableManager.getValueByColumn(true,"GENDER",String.valueOf(dcCargoArray[i].getGenderCd()),"Description"));
				pDFPersonDetailsTO.setDateOfbirth(getMMDDYYYY(dcCargoArray[i].getDobDt()));
				pDFPersonDetailsTO.setDateOfBirthVerification(FwReferenceTableManager.getValueByColumn(true,"DOBVRF",dcCargoArray[i].getDobVrfCd(),"Description"));
				// An SSN of 0 is printed as a single space rather than "0". Reported SSN below
				// follows the same rule.
				pDFPersonDetailsTO.setSSN(String.valueOf(dcCargoArray[i].getSsn()).equals("0") ? " "	: String.valueOf(dcCargoArray[i].getSsn()));
				pDFPersonDetailsTO.setEstimated(FwReferenceTableManager.getValueByColumn(true,"YESNO",String.valueOf(dcCargoArray[i].getEstimatedDobSw()),"Description"));
				pDFPersonDetailsTO.setVerificationSource(FwReferenceTableManager.getValueByColumn(true,"SSNVRF",dcCargoArray[i].getSsnVrfCd(),"Description"));
				pDFPersonDetailsTO.setReportedSSN(String.valueOf(dcCargoArray[i].getClaimedSsn()).equals("0") ? " "	: String.valueOf(dcCargoArray[i].getClaimedSsn()));
				pDFPersonDetailsTO.setRace(FwReferenceTableManager.getValueByColumn(true,"RACE",dcCargoArray[i].getRaceCd(),"Description"));
				// A null or single-space value prints as "None". Ethnicity "other" below follows
				// the same rule.
				pDFPersonDetailsTO.setOther(dcCargoArray[i].getRaceOth() != null && !" ".equals(dcCargoArray[i].getRaceOth()) ? dcCargoArray[i].getRaceOth(): "None");
				pDFPersonDetailsTO.setEthinicity(FwReferenceTableManager.getValueByColumn(true,"ETHNICITY",dcCargoArray[i].getEthnicityCd(),"Description"));
				pDFPersonDetailsTO.setOther2(dcCargoArray[i].getEthinicityOth() != null && !" ".equals(dcCargoArray[i].getEthinicityOth()) ? dcCargoArray[i].getEthinicityOth() : "None");
				pDFPersonDetailsTO.setDateOfDeath(getMMDDYYYY(dcCargoArray[i].getDeathDt()));
				pDFPersonDetailsTO.setDeceasedVerification(FwReferenceTableManager.getValueByColumn(true,"DEATHVRF",dcCargoArray[i].getDeceasedDtVrfCd(),"Description"));
				pDFPersonDetailsTO.setOtherInfo1(FwReferenceTableManager.getValueByColumn(true,"YESNO",String.valueOf(dcCargoArray[i].getAuthRepSw()),"Description"));                                   
				pDFPersonDetailsTO.setOtherInfo2(FwReferenceTableManager.getValueByColumn(true, "YESNO",String.valueOf(dcCargoArray[i].getPowerOfAttSw()),"Description"));
				pDFPersonDetailsTO.setOtherInfo3(FwReferenceTableManager.getValueByColumn(true,"YESNO",String.valueOf(dcCargoArray[i].getLegalGuardianSw()),"Description"));
				// The query cargos are created once and reused for each person. Only the
				// individual id is overwritten before each select, so every query must set all the
				// fields it relies on.
				dcsecCargo.setIndvId(dcCargoArray[i].getIndvId());
				Object objOff1[] = {dcsecCargo};
				dcSecCargoArray = (DcIndvSecondaryRaceCargo[]) dcSecCollectoion	.select("findByIndvId", objOff1);
				if (dcSecCargoArray != null && dcSecCargoArray.length > 0) {
					String secrace = null;
					for (int j = 0; j < dcSecCargoArray.length; j++) {
						if (j == 0){
							secrace = FwReferenceTableManager.getValueByColumn(true,"RACEDISPLAY",dcSecCargoArray[j].getSecondaryRaceCd(),"Description");
						}
						else
							secrace = secrace + ","+ dcSecCargoArray[j].getSecondaryRaceCd();
					}
					// Set only when secondary race rows exist. Otherwise the transfer object keeps
					// whatever default it has.
					pDFPersonDetailsTO.setSecondaryRace(secrace);
				}
				dcindvCargo.setIndvId(dcCargoArray[i].getIndvId());
				Object objOff2[] = {dcindvCargo};
				dcindvCargoArray = (DcIndvProfileCargo[]) dcIndvCollectoion.select("findBySelectedIndividual",	objOff2);
				// Only the first profile row is used, even if the query returns more.
				if (dcindvCargoArray != null && dcindvCargoArray.length > 0 && dcindvCargoArray[0] != null) {
					pDFPersonDetailsTO.setAliasInfo1(FwReferenceTableManager.getValueByColumn(true,"YESNO",String.valueOf(dcindvCargoArray[0].getAutoAliasSw()), "Description"));
					pDFPersonDetailsTO.setAliasInfo2(FwReferenceTableManager.getValueByColumn(true,"YESNO",String.valueOf(dcindvCargoArray[0].getAliasSw()),"Description"));
				}
				dcenrlCargo.setIndivId(dcCargoArray[i].getIndvId());
				Object objOff3[] = {dcenrlCargo};
				dcindvEnrlCargoArray = (DcIndvIndEnrlmtCargo[]) dcIndvEnrlCollectoion.select("findByIndvId",objOff3);
				List<PDFIndianEnrollmentTO> indrnrlList = new ArrayList<PDFIndianEnrollmentTO>();
				String tba="";
				if (dcindvEnrlCargoArray != null && dcindvEnrlCargoArray.length > 0) {
					for (int z = 0; z < dcindvEnrlCargoArray.length; z++) {
						PDFIndianEnrollmentTO indiaenroll = new PDFIndianEnrollmentTO();
						tba = dcindvEnrlCargoArray[z].getTribalAffiliation();
						dcindvEnrlCargoArray[z].setTribalAffiliation(tba);
						indiaenroll.setEnrollmentNum(dcindvEnrlCargoArray[z].getEnrollmentNum());
						indiaenroll.setTribalAffiliation(FwReferenceTableManager.getValueByColumn(true,"TRIBALCODES",dcindvEnrlCargoArray[z].getTribalAffiliation(),"Description"));
						indiaenroll.setEffStartDt(getMMDDYYYY(dcindvEnrlCargoArray[z].getEffStartDt()));
						indiaenroll.setEffEndDt(getMMDDYYYY(dcindvEnrlCargoArray[z].getEffEndDt()));
						indrnrlList.add(indiaenroll);
					}
	            }	
				// Always set, even when there are no enrollment rows. In that case the list is
				// empty rather than null.
				pDFPersonDetailsTO.setIndianEnroll(indrnrlList);
				dchhcargo.setIndvId(dcCargoArray[i].getIndvId());
				Object objOff4[] = {dchhcargo};
				dcindvhhCargoArray = (DcIndvHhStatusCargo[]) dcIndvhhCollectoion.select("findByIndvId",	objOff4);
				// Only the first household-status row is used, so which status is shown depends on
				// the order the query returns.
				if (dcindvhhCargoArray != null && dcindvhhCargoArray.length > 0) {
					pDFPersonDetailsTO.setChangeDate(getMMDDYYYY(dcindvhhCargoArray[0].getEffBeginDt()));
					pDFPersonDetailsTO.setPersonEndDate(getMMDDYYYY(dcindvhhCargoArray[0].getEffEndDt()));
					pDFPersonDetailsTO.setPersonReportedOn(getMMDDYYYY(dcindvhhCargoArray[0].getReportDt()));
					pDFPersonDetailsTO.setDateClientAware(getMMDDYYYY(dcindvhhCargoArray[0].getDiscoveryDt()));
					pDFPersonDetailsTO.setVerificationReceivedOn(getMMDDYYYY(dcindvhhCargoArray[0].getVerfReceivedDt()));
					pDFPersonDetailsTO.setHouseholdStatus(FwReferenceTableManager.getValueByColumn(true,"DCHHSTATUS",String.valueOf(dcindvhhCargoArray[0].getInHouseholdSw()),"Description"));
					pDFPersonDetailsTO.setHouseholdVerification(FwReferenceTableManager.getValueByColumn(true,"HOUSEHOLDVRF",dcindvhhCargoArray[0].getHouseholdVrfCd(),"Description"));
					pDFPersonDetailsTO.setAbsenceReason(FwReferenceTableManager.getValueByColumn(true,"ABSENTREASON",dcindvhhCargoArray[0].getAbsentReasonCd(),"Description"));
					pDFPersonDetailsTO.setAbsenceVerification(FwReferenceTableManager.getValueByColumn(true,"ABSENTVRF", dcindvhhCargoArray[0].getTempAbsentVrfCd(),"Description"));
					pDFPersonDetailsTO.setIntendToReturn(FwReferenceTableManager.getValueByColumn(true,"YESNO",String.valueOf(dcindvhhCargoArray[0].getIntendsToReturnSw()),"Description"));
					pDFPersonDetailsTO.setDateOfReturn(getMMDDYYYY(dcindvhhCargoArray[0].getEstimatedAbsentReturnDt()));	
				}
				// People are added in the order "findByCaseIndv" returns them.
				personlist.add(pDFPersonDetailsTO);
			}
		}
	} catch (Exception e) {
		// Logged at level 4 and rethrown, so the exit log line is skipped on failure.
		log(4, "FetchCaseDetailsBO.getPersonDetails:Exception = " + e);	
		throw e;
	}
	logger.info("FetchCaseDetailsBO:getPersonDetails::Exit");
	return personlist;
}

}
