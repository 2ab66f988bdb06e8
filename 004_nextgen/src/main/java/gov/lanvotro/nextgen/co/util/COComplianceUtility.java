/*
 * Assembles the sections of a compliance form document (metadata, personal and dependent details,
 * case and support-order details, support amounts and agency contact data) from correspondence
 * records, case-member views, support-order and obligation tables and reference tables. Every
 * method is static and keeps no shared state; each call creates its own DAO and collection
 * objects. getOeSuppOrderDetails feeds both getCaseDetailsType and getSupportOrderShare.
 * getSupportOrderShare also passes the first order's id on to the obligation query. Codes are
 * turned into printable text through ReferenceTableManager or the inherited getRefTableData
 * helper, and no method depends on another having been called first.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance.AgencyDetailsType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance.CaseDetailsType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance.DependentDetailType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance.IndvInformationType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance.MailingAddressType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance.MetaDataType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance.PersonalDetailsType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance.RelationshipWithChildType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance.SupportDetails;
import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance.SupportOrderShareType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance.SupportOrderType;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.AddressDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppRelationshipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CsCaseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.OeObligationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.OeSupportOrderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestRecipientsCollection;
import gov.lanvotro.nextgen.common.collection.custom.CsCaseCollection;
import gov.lanvotro.nextgen.common.collection.custom.OeObligationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.OeSupportOrderCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** This Utility class for Compliance Form **/
public class COComplianceUtility extends COCSAbstractUtil {
	/**
	 * Identification source code passed to the inherited getCiIdSourceDetails helper so that only
	 * the birth certificate number is pulled for each member.
	 */
	private static final String BIRTH_CERTIFICATE_CODE = "BC";
	private static final String DRIVING_LICENCE ="DL";
	
	// This method will get the appropriate Meta Data values for Compliance File Header using each batch record details.
	public static MetaDataType getMetaData(COCorrespondence coCorrespondence){
		// Fills the header metadata from one correspondence record. Envelope id, watermark, form
		// number and form version are fixed text. Security flag, recipient id and mail date are
		// derived from the record below.
		MetaDataType metaData = new MetaDataType();
		CoDebugger.debugMessage("COFormsUtility, getMetaData<--SecuritySw:" + coCorrespondence.getSecuritySw());
		// The char is compared exactly, so only 'Y' gives "Y". Any other value, including 'y' or a
		// blank char, gives "N".
		if(coCorrespondence.getSecuritySw()=='Y'){
			metaData.setSecurityFlag("Y"); 
		} else {
			metaData.setSecurityFlag("N");
		}
		CoDebugger.debugMessage("COFormsUtility, getMetaData<--SecurityFlag:" + metaData.getSecurityFlag());
		
		// The request sequence becomes the correspondence number as text, e.g. 1234 becomes
		// "1234".
		metaData.setCorrNum(String.valueOf(coCorrespondence.getCoReqSeq()));
		metaData.setCaseNum(coCorrespondence.getCaseAppNumber());
		metaData.setEnvelopeId("NA");
		//Set the specific state form number here to be displayed in the form as in form design.
		metaData.setFormNo("(Rev. 10-12)");
		CoDebugger.debugMessage("getMetaData-->Print Mode:"+coCorrespondence.getPrintMode());
		//If online form, then recipient id is retrieved from the request recipients.
		if('O'==coCorrespondence.getPrintMode()) {
			try {

				CoRequestRecipientsCollection coReqRecColl = new CoRequestRecipientsCollection();
				CoRequestRecipientsCargo coReqCargo = new CoRequestRecipientsCargo();
				coReqCargo.setCoReqSeq(coCorrespondence.getCoReqSeq());
				coReqRecColl.setCargo(coReqCargo);
				// Only the request sequence is set on the cargo, so the query returns every
				// recipient row of this request.
				CoRequestRecipientsCargo[] coReqRecArr = (CoRequestRecipientsCargo[]) coReqRecColl
						.select("findByAllRecipients");
				if (null != coReqRecArr && coReqRecArr.length > 0) {
					// The first row whose recipient type is 'O' wins. With types M, O, O the row
					// at index 1 supplies its report sequence. If no row matches, the recipient id
					// stays unset.
					for (int index = 0; index < coReqRecArr.length; index++) {
						if ('O' == coReqRecArr[index].getRecipientTypeId()) {
							coReqRecArr[index].getRecipientData()
									.substring(coReqRecArr[index].getRecipientData().lastIndexOf("-") + 1).trim();
							metaData.setRecipientId(String.valueOf(coReqRecArr[index].getCoRptSeq()));
							break;
						}
					}
				}
			} catch (Exception e) {
				CoDebugger.debugException(
						"Error finding recipient ID for the form in online mode...case-" + coCorrespondence.getCaseAppNumber(), e);
			}
		} else {
			// Batch mode copies the record's own report sequence, e.g. 57 becomes "57".
			metaData.setRecipientId(String.valueOf(coCorrespondence.getCoRptSeq()));
		}
				
		metaData.setJobName(coCorrespondence.getJobId());
		// A null or empty as-of date falls back to today's date from CoDateFactory, reformatted
		// through CorrespondenceServices. Otherwise the as-of date is copied unchanged.
		if(coCorrespondence.getAsOfDate()!=null && !"".equalsIgnoreCase(coCorrespondence.getAsOfDate())) {
			metaData.setMailDate(coCorrespondence.getAsOfDate());
		} else {
			metaData.setMailDate(CorrespondenceServices.getYYYYMMDDFormattedDateStr(DateFormatter.dateToString(CoDateFactory.getSqlDate()), "yyyy-MM-dd"));
		}
		//set Watermark as "N".
		metaData.setWatermark("N");
		//set the specific state form number here to be displayed in the form as in form design.
		metaData.setFormVersion("(Rev. 10-12)");
		// The form title is the correspondence's document name.
		metaData.setFormTitle(coCorrespondence.getDocName());
		return metaData;
	}
	
	// This method will find the personal details of the given member (using CoDAOServices).
	public static PersonalDetailsType getPersonalDetails(String caseAppNumber, char memberRole)throws CoException 
		{
		     // Builds personal details for the first case member found with the given role. This
		     // includes the name, birth data, identifiers, translated gender and race, the
		     // relationship description and the first mailing address.
		     CoDAOServices coDAOServices = new CoDAOServices();
		
		    PersonalDetailsType personalDetailsType = new PersonalDetailsType();
		
		    IndvInformationType indvInformationType = new IndvInformationType();
		    MailingAddressType  mailingAddressType = new MailingAddressType();
		
		    // This lookup sits outside the try block, so its CoException reaches the caller
		    // unwrapped. Failures after it are wrapped below.
		    VCiCaseIndvDetailsCargo[] result = coDAOServices.getVciMemberDetails(caseAppNumber, memberRole);
		    long memberId = 0;
		    // The relationship DAO takes an array, so a one-element array is used and its slot is
		    // filled once the member id is known.
		    long[] memberIdArray = {0};
		
		    String relationship = "";
	    try
	    {
	        if(result != null &&  result.length>0)
	        {
			    // Only the first row is used, even when several members share the role.
			    // getDependentDetails is the method that walks all of them.
			    VCiCaseIndvDetailsCargo vCiCaseIndvDetailsCargo = result[0];
			    indvInformationType.setLastName(vCiCaseIndvDetailsCargo.getLastName());  
			    indvInformationType.setFirstName(vCiCaseIndvDetailsCargo.getFirstName());
			    
			    indvInformationType.setDob(vCiCaseIndvDetailsCargo.getDob());
			    indvInformationType.setBirthPlace(vCiCaseIndvDetailsCargo.getBirthCity());  
			    String idCode = vCiCaseIndvDetailsCargo.getIdCode();
			    String idSrcCode = vCiCaseIndvDetailsCargo.getIdentificationSourceCd();
			    String birthCertificateNbr = getCiIdSourceDetails(idCode,idSrcCode,BIRTH_CERTIFICATE_CODE);
			    indvInformationType.setBirthCertificateNum(birthCertificateNbr);
			    indvInformationType.setIndvId(String.valueOf(vCiCaseIndvDetailsCargo.getIndvId()));
			    indvInformationType.setEthnicityCd(vCiCaseIndvDetailsCargo.getEthnicityCd());
	
			    // The gender char becomes a one-character string. Its CODE column in the CIGENDER
			    // table is stored, not the raw char.
			    String genderCd = Character.toString(vCiCaseIndvDetailsCargo.getGenderCd());
			    String genderCode = null;
			    
			    if(genderCd != null && !genderCd.isEmpty())
			    {
				    genderCode = getRefTableData("CIGENDER", genderCd.trim(),"CODE");
				    indvInformationType.setGenderCd(genderCode);
			    }
			    else
			    	indvInformationType.setGenderCd("");
			    
			    String raceCode =  vCiCaseIndvDetailsCargo.getRaceCd(); 
			    // The race code is translated into its CIRACE description, and that description is
			    // what goes into the race field.
			    String raceDescription = getRefTableData("CIRACE", raceCode,"DESCRIPTION");
			    indvInformationType.setRaceCd(raceDescription);
		   
			    long ssnCode = vCiCaseIndvDetailsCargo.getSsn();
			    // An SSN of zero is treated as absent, so the field is left unset rather than
			    // written as "0".
			    if(ssnCode != 0)
			        indvInformationType.setSsn(String.valueOf(ssnCode));
			
			    memberId = vCiCaseIndvDetailsCargo.getIndvId();
			
			    memberIdArray[0] = memberId; 
			
			    // Only the first relationship row is used. If its code has a CSRELATIONSHIP row
			    // without a DESCRIPTION value, toString throws and the catch below rethrows it as
			    // IllegalStateException.
			    CiAppRelationshipCargo[] relationshipResult = coDAOServices.getVciMemberRelationship(memberIdArray);
		         
			    if(relationshipResult != null && relationshipResult.length> 0)
			    {
			        CiAppRelationshipCargo ciAppRelationshipCargo = relationshipResult[0];
			        String relationshipCd = ciAppRelationshipCargo.getRelationshipCd(); 
			        Map reasonCodeMap = ReferenceTableManager.getInstance().getRowForCode("CSRELATIONSHIP",
			        		relationshipCd);
			        if(reasonCodeMap  != null)
			        {
				        relationship = reasonCodeMap.get("DESCRIPTION").toString();
			        }
			    }
			    // Only the first address row is copied. With no address row, the mailing address
			    // object stays empty instead of holding blank strings.
			    AddressDetailCargo[] addressResult = coDAOServices.getVciMemberAddress(memberId);
			
			    if(addressResult != null && addressResult.length> 0)
			    {
			    	AddressDetailCargo addressDetailCargo = new AddressDetailCargo();
			    	
			    	addressDetailCargo = addressResult[0];
			    	
				    mailingAddressType.setAddressLine1(addressDetailCargo.getAddrLine());
				    mailingAddressType.setAddressLine2(addressDetailCargo.getAddrLine1());
				    mailingAddressType.setCity(addressDetailCargo.getAddrCity());
				    mailingAddressType.setZipFormatted(addressDetailCargo.getAddrZip5());
				    mailingAddressType.setState(addressDetailCargo.getAddrStateCd());
				    mailingAddressType.setCounty(addressDetailCargo.getAddrCountryCd());
			        mailingAddressType.setZip(addressDetailCargo.getAddrZip4());
			        mailingAddressType.setWebAddress("WWW.PORTAL.EXAMPLE");
			    }
	        } else 
	        {
	            // No member found: fill in blank data
	            indvInformationType.setLastName("");  
			    indvInformationType.setFirstName("");
			    indvInformationType.setDob("");
                
                // Only name, birth date and address are blanked here. Birthplace, gender, race,
                // SSN and ids stay unset for a missing member.
                mailingAddressType.setAddressLine1("");
			    mailingAddressType.setAddressLine2("");
			    mailingAddressType.setCity("");
			    mailingAddressType.setZipFormatted("");
			    mailingAddressType.setState("");
			    mailingAddressType.setCounty("");
		        mailingAddressType.setZip("");
		        mailingAddressType.setWebAddress("");
	        }
		    // The relationship is still "" when no member, relationship row or description was
		    // found, so the form gets an empty relationship in those cases.
		    RelationshipWithChildType relationshipWithChild = new RelationshipWithChildType();
		    relationshipWithChild.setRelationshipTypeCd(relationship);
		    indvInformationType.setRelationshipWithChild(relationshipWithChild); 
		
		    personalDetailsType.setIndvInformation(indvInformationType);
		    personalDetailsType.setMailingAddress(mailingAddressType);
	    }
	    catch(Exception e) 
	    {
		    // Any failure in the block is logged with the case number and rethrown unchecked.
		    // Callers that handle only CoException will not catch it.
		    CoDebugger.debugException("COChildSupportUtility | getPersonalDetails | Exception getting Personal Details in Assembler | CaseNumber = "+caseAppNumber, e);
		    throw new IllegalStateException("Exception getting Personal Details | CaseNumber = "+caseAppNumber, e);
	    }
		    return personalDetailsType;
		}
	
	public static CaseDetailsType getCaseDetails() {
		return null;
		
	}
	// This method will find the CS case details of the given case (using case num).
	public static CaseDetailsType getCaseDetailsType(String caseNum) throws ApplicationException, FrameworkException, ParseException
	{
		// Builds the case section. The case number is copied as given, the activity number comes
		// from the first CS case row's docket number, and exactly one support order entry comes
		// from the first OE support order row.
		CaseDetailsType caseDetailsType = new CaseDetailsType();
		caseDetailsType.setCaseNumber(caseNum);
		
		CsCaseCargo csCaseCargo = new CsCaseCargo();
		CsCaseCollection csCaseColl = new CsCaseCollection();
		
		csCaseCargo.setCaseNum(caseNum);
		csCaseColl.setCargo(csCaseCargo);
		// If no case row is found, the activity number stays unset while the case number is still
		// filled.
		CsCaseCargo[] csCaseCargoArr = (CsCaseCargo[]) csCaseColl.select("findByCaseNum");
		if (null != csCaseCargoArr && csCaseCargoArr.length > 0 && csCaseCargoArr[0] != null )
		{
			 caseDetailsType.setActivityNumber(csCaseCargoArr[0].getDocketNum());	
		}
		
		SupportOrderType suppOrderType = new SupportOrderType();
		List<SupportOrderType>  suppOrderList = caseDetailsType.getSupportOrder();
		
		
		Timestamp orderIssueDate = null; 
		String orderIssueDateStr = null;
		
		// Only element 0 of the order rows is read. A null or empty result leaves the support
		// order entry blank.
		OeSupportOrderCargo[] oeSuppOrderCargoArr = getOeSuppOrderDetails(caseNum);

		if (null != oeSuppOrderCargoArr && oeSuppOrderCargoArr.length > 0 && oeSuppOrderCargoArr[0] != null )
		{
			orderIssueDate = oeSuppOrderCargoArr[0].getOrderEffDt();//Order Issue Date
			
			String orderIssuingState = oeSuppOrderCargoArr[0].getStateIssuingOrderCd();//Order Issuing State
	   		// The issuing state code is translated through the CSISSUINGJURY reference table into
	   		// its description.
	   		String orderIssuingStateDesc = getRefTableData("CSISSUINGJURY", orderIssuingState,"DESCRIPTION");

			// The order's effective date, not its issue date, is shown as the issue date. It is
			// passed with yyyy-MM-dd as the source pattern and MM/dd/yyyy as the target pattern.
			orderIssueDateStr =  DateFormatter.getSrcToDestDtAnsi(orderIssueDate, "yyyy-MM-dd", "MM/dd/yyyy");
	   		suppOrderType.setOrderIssueDateNormal(orderIssueDateStr);
	   		suppOrderType.setIssuingCntyOrOffOrState(orderIssuingStateDesc);	
		}
			// One support order entry is always appended, even an empty one when no order row
			// exists.
			suppOrderList.add(suppOrderType);
		
		return caseDetailsType;
	}
	// This is a reusability code to get the Support Order details list from OeSuppOrder table.
	public static OeSupportOrderCargo[]  getOeSuppOrderDetails(String caseNum) throws ApplicationException, FrameworkException, ParseException
	{
		// Runs the findByIntakeId query with only the case number set on the cargo. It returns the
		// raw array, which may be null or empty, and both callers check for that before reading
		// element 0.
		OeSupportOrderCargo oeSuppOrderCargo = new OeSupportOrderCargo();
		oeSuppOrderCargo.setCaseNum(caseNum);
				
		OeSupportOrderCollection oeSuppOrderColl = new OeSupportOrderCollection();
	  	oeSuppOrderColl.setCargo(oeSuppOrderCargo);
	  	OeSupportOrderCargo[] coReqRecArr = (OeSupportOrderCargo[]) oeSuppOrderColl.select("findByIntakeId");
	    return coReqRecArr;
	}
	// This method reads the agency name, address, phone and website from the agency details reference table.
	public static AgencyDetailsType getAgencyDetails(String caseNum) 
	{
		MailingAddressType mailingAddress;
	
		// Reads every row of the CSAGENCYDETAILS reference table and copies name, phone, website,
		// state, city and zip fields into the agency details.
		AgencyDetailsType agencyDetails = new AgencyDetailsType();
		try 
		{
			Map tranAgencyALLMap =  ReferenceTableManager.getInstance().getReferenceTableData("CSAGENCYDETAILS");//getting all agency details from ref table
			// The sorted data is cast to TreeMap, so rows are visited in ascending key order.
			Map tranAgencySortedMap = (TreeMap)tranAgencyALLMap.get("sorteddata");
			Iterator it = tranAgencySortedMap.keySet().iterator();
			
			// Each row overwrites the agency name and replaces the mailing address. The returned
			// values therefore come from the last key in sort order; with keys A and B, B's values
			// remain.
			while (it.hasNext())
			{
			    Object obj = it.next();
			    Map tranStatusMap = (Map)tranAgencySortedMap.get(obj);
			    agencyDetails.setAgencyName((String)tranStatusMap.get("NAME"));
			    
			    mailingAddress = new MailingAddressType();
			    mailingAddress.setPhoneFormatted((String)tranStatusMap.get("PHONE"));
			    mailingAddress.setWebAddress((String)tranStatusMap.get("WEBSITE"));
			    mailingAddress.setState((String)tranStatusMap.get("STATE"));	
			    mailingAddress.setCity((String)tranStatusMap.get("CITY"));	
			    mailingAddress.setZipFormatted((String)tranStatusMap.get("ZIPCODE"));	
			    mailingAddress.setAddressLine1((String)tranStatusMap.get("ZIPCODE"));
			    agencyDetails.setMailingAddress(mailingAddress);
			    
			}
		}   
		catch (Exception e) 
		{
			
			// Errors are logged and swallowed, so callers get whatever was set before the failure,
			// possibly an empty object. The case number is used only in this log text.
			CoDebugger.debugException("COChildSupportUtility | getAgencyDetails | Exception getting Agency's Details in Assembler | CaseNumber = "+caseNum, e);
		
		}
		return agencyDetails;
	
	}
	
	// This method will find the current or due Support details of the given case (using case num).
	public static SupportOrderShareType  getSupportOrderShare(String caseNum) throws ApplicationException, FrameworkException, ParseException
	{
		
		// Builds the current support share. The due date comes from the first support order, while
		// frequency, amount and obligation type come from the first obligation of that order.
		SupportOrderShareType suppOrderShareType = new SupportOrderShareType();
		OeSupportOrderCargo oeSupportOrderCargo = new OeSupportOrderCargo();
		OeObligationsCargo oeObligationCargo = new OeObligationsCargo();
		String orderId = null;
		SupportDetails currentSupport = new SupportDetails();
		Timestamp orderIssueDate = null;
		String orderIssueDateStr = null;
		
		OeSupportOrderCargo[] oeSuppOrderCargoArr = getOeSuppOrderDetails(caseNum);
		
		if (null != oeSuppOrderCargoArr && oeSuppOrderCargoArr.length > 0 && oeSuppOrderCargoArr[0] != null )
		{
			oeSupportOrderCargo = oeSuppOrderCargoArr[0];
				// The due date is the order's issue date, unlike getCaseDetailsType, which shows
				// the effective date. It uses the same date pattern arguments.
				orderIssueDate = oeSupportOrderCargo.getOrderIssueDt();
				orderIssueDateStr =  DateFormatter.getSrcToDestDtAnsi(orderIssueDate, "yyyy-MM-dd", "MM/dd/yyyy");
				currentSupport.setDueDate(orderIssueDateStr);

				// Without an order row, orderId stays null and the obligation query below still
				// runs with that null id.
				orderId = oeSupportOrderCargo.getOrderId();
		}
		
		
		// The retroactive credit and owed amounts are always written as empty strings.
		suppOrderShareType.setRetroCredit("");
		suppOrderShareType.setRetroOwed("");
		
		OeObligationsCargo[] oeObligationCargoArr = getOeObligationDetails(orderId);
		
		if (null != oeObligationCargoArr && oeObligationCargoArr.length > 0 && oeObligationCargoArr[0] != null )
		{
			oeObligationCargo = oeObligationCargoArr[0];
			String freqCd = oeObligationCargo.getObligationFrequencyCd();
	   		// The frequency and debt type codes are shown as their CSFREQUENCY and CSDEBTTYPE
	   		// descriptions. The periodic amount is converted with String.valueOf.
	   		String freqDesc = getRefTableData("CSFREQUENCY", freqCd,"DESCRIPTION"); 
			currentSupport.setFrequency(freqDesc);
			currentSupport.setAmount(String.valueOf(oeObligationCargo.getPeriodicAmount()));
			String debtTypeCode = oeObligationCargo.getDebtTypeCd();
			String debtTypeDesc = getRefTableData("CSDEBTTYPE", debtTypeCode,"DESCRIPTION");
			currentSupport.setObligationType(debtTypeDesc);
		}
		// currentSupport is attached even when no order or obligation was found, so the section
		// exists with unset fields.
		suppOrderShareType.setCurrentSupport(currentSupport);
		
		return suppOrderShareType;
	
	}
	// This is a reusability code to get the Obligation details list from OeObligations table.
	private static OeObligationsCargo[] getOeObligationDetails(String orderId) throws ApplicationException, FrameworkException
	{
		// Runs the findByOrderId query with only the order id set and returns the array as is,
		// which may be null or empty.
		OeObligationsCargo oeSuppOrderCargo = new OeObligationsCargo();
		oeSuppOrderCargo.setOrderId(orderId);
		
		OeObligationsCollection oeObligationsColl = new OeObligationsCollection();
		oeObligationsColl.setCargo(oeSuppOrderCargo);
	  	OeObligationsCargo[] oeObligationCargoArr = (OeObligationsCargo[]) oeObligationsColl.select("findByOrderId");
	    return oeObligationCargoArr;
	}
	
	// Adds the personal details of every member with the given role to the list; a blank entry if none is found.
	public static List<DependentDetailType>  getDependentDetails(String caseAppNumber, char memberRole, List  <DependentDetailType> aList)throws CoException 
		{
		     // Unlike getPersonalDetails, this walks every member row for the role and appends one
		     // dependent entry per member to the caller's list.
		     CoDAOServices coDAOServices = new CoDAOServices();
		 
		     VCiCaseIndvDetailsCargo[] result = coDAOServices.getVciMemberDetails(caseAppNumber, memberRole);
		    		 
            PersonalDetailsType[] personalDetailsArrayType = new PersonalDetailsType[result == null ? 0 : result.length];
		    	
               // These two objects are used only by the branch that adds a blank entry when no
               // member is found.
               IndvInformationType indvInformationType = new IndvInformationType();
               MailingAddressType  mailingAddressType = new MailingAddressType();
             
              long memberId = 0;
		      long[] memberIdArray = {0};
		
		      String relationship = "";
	    try
	    {
	        if(result != null &&  result.length>0)
	        {
        		for (int i=0; i<result.length; i++ )
        		{
        			DependentDetailType dependentDetailType = new DependentDetailType();
        			IndvInformationType indvInfoType = new IndvInformationType();
			        MailingAddressType mailingAddType = new MailingAddressType();
        			
				    VCiCaseIndvDetailsCargo vCiCaseIndvDetailsCargo = result[i];
				    // The relationship is reset for each member so that one member's description
				    // is not carried over to the next when a lookup finds nothing.
				    relationship = "";
				    
				    indvInfoType.setLastName(vCiCaseIndvDetailsCargo.getLastName());  
				    indvInfoType.setFirstName(vCiCaseIndvDetailsCargo.getFirstName());
				    // The birth date comes from the date field's toString. A null or zero-length
				    // value gives the " Date Not entered " text instead.
				    if (vCiCaseIndvDetailsCargo.getDobDt() != null 
				    		&&vCiCaseIndvDetailsCargo.getDobDt().toString().length() != 0) {
				    	indvInfoType.setDob(vCiCaseIndvDetailsCargo.getDobDt().toString());
				    } else{
				       indvInfoType.setDob(" Date Not entered ");
				    }
				    indvInfoType.setBirthPlace(vCiCaseIndvDetailsCargo.getBirthCity());  
				    String idCode = vCiCaseIndvDetailsCargo.getIdCode();
				    String idSrcCode = vCiCaseIndvDetailsCargo.getIdentificationSourceCd();
				    String birthCertificateNbr = getCiIdSourceDetails(idCode,idSrcCode,BIRTH_CERTIFICATE_CODE);
				    indvInfoType.setBirthCertificateNum(birthCertificateNbr);
				    indvInfoType.setIndvId(String.valueOf(vCiCaseIndvDetailsCargo.getIndvId()));
				    indvInfoType.setEthnicityCd(vCiCaseIndvDetailsCargo.getEthnicityCd());
		
				    String genderCd = Character.toString(vCiCaseIndvDetailsCargo.getGenderCd());
				    String genderCode = null;
				    
				    if(genderCd != null && !genderCd.isEmpty())
				    {
					    // This is the same CIGENDER CODE lookup as in getPersonalDetails, so both
					    // sections show the same gender code.
					    genderCode = getRefTableData("CIGENDER", genderCd.trim(),"CODE");
					    indvInfoType.setGenderCd(genderCode);
				    }
				    else
				    	indvInfoType.setGenderCd("");
				    
				    String raceCode =  vCiCaseIndvDetailsCargo.getRaceCd(); 
				    String raceDescription = getRefTableData("CIRACE", raceCode,"DESCRIPTION");
				    indvInfoType.setRaceCd(raceDescription);
			   
				    long ssnCode = vCiCaseIndvDetailsCargo.getSsn();
				    if(ssnCode != 0)
				        indvInfoType.setSsn(String.valueOf(ssnCode));
				
				    memberId = vCiCaseIndvDetailsCargo.getIndvId();
				
				    // The single-slot array is overwritten on each pass, so each relationship
				    // query sees only the current member's id.
				    memberIdArray[0] = memberId; 
				
				    CiAppRelationshipCargo[] relationshipResult = coDAOServices.getVciMemberRelationship(memberIdArray);
			         
				    if(relationshipResult != null && relationshipResult.length> 0)
				    {
				        CiAppRelationshipCargo ciAppRelationshipCargo = relationshipResult[0];
				        String relationshipCd = ciAppRelationshipCargo.getRelationshipCd(); 
				        Map reasonCodeMap = ReferenceTableManager.getInstance().getRowForCode("CSRELATIONSHIP",
				        		relationshipCd);
				        if(reasonCodeMap  != null)
				        {
					        relationship = reasonCodeMap.get("DESCRIPTION").toString();
				        }
				    }
			    
				    RelationshipWithChildType relationshipWithChild = new RelationshipWithChildType();
				    relationshipWithChild.setRelationshipTypeCd(relationship);
				    indvInfoType.setRelationshipWithChild(relationshipWithChild); 
	
				    // Only the member's first address row is copied. Without one, the dependent's
				    // mailing address stays an empty object.
				    AddressDetailCargo[] addressResult = coDAOServices.getVciMemberAddress(memberId);
					
				    if(addressResult != null && addressResult.length> 0)
				    {
				    	AddressDetailCargo addressDetailCargo = new AddressDetailCargo();
				    	
				    	addressDetailCargo = addressResult[0];
				    	
					    mailingAddType.setAddressLine1(addressDetailCargo.getAddrLine());
					    mailingAddType.setAddressLine2(addressDetailCargo.getAddrLine1());
					    mailingAddType.setCity(addressDetailCargo.getAddrCity());
					    mailingAddType.setZipFormatted(addressDetailCargo.getAddrZip5());
					    mailingAddType.setState(addressDetailCargo.getAddrStateCd());
					    mailingAddType.setCounty(addressDetailCargo.getAddrCountryCd());
				        mailingAddType.setZip(addressDetailCargo.getAddrZip4());
				        mailingAddType.setWebAddress("WWW.PORTAL.EXAMPLE");
				    }
				   
				    PersonalDetailsType personalDetailsType = new PersonalDetailsType();
		    	    personalDetailsType.setIndvInformation(indvInfoType);
		    	    personalDetailsType.setMailingAddress(mailingAddType);
			    
		    	    dependentDetailType.setPersonalDetails(personalDetailsType);
		    	    
		    	    // Entries are appended in query order. If a later member throws, the entries
		    	    // already added stay in the caller's list.
		    	    aList.add(dependentDetailType);
        			
        		}
			    
		        
	        } else 
	        {
	        	 
	        	// When no member has the role, exactly one blank entry is added, with empty name,
	        	// birth date, relationship and address.
	        	DependentDetailType dependentDetailType = new DependentDetailType();
	        	
	            indvInformationType.setLastName("");  
			    indvInformationType.setFirstName("");
			    indvInformationType.setDob("");
			    
			    RelationshipWithChildType relationshipWithChild1 = new RelationshipWithChildType();
			    relationshipWithChild1.setRelationshipTypeCd(relationship);
			    indvInformationType.setRelationshipWithChild(relationshipWithChild1); 
                
                mailingAddressType.setAddressLine1("");
			    mailingAddressType.setAddressLine2("");
			    mailingAddressType.setCity("");
			    mailingAddressType.setZipFormatted("");
			    mailingAddressType.setState("");
			    mailingAddressType.setCounty("");
		        mailingAddressType.setZip("");
		        mailingAddressType.setWebAddress("");
		        
                PersonalDetailsType personalDetailsType = new PersonalDetailsType();
		        personalDetailsType.setIndvInformation(indvInformationType);
		        personalDetailsType.setMailingAddress(mailingAddressType);
		        
		        dependentDetailType.setPersonalDetails(personalDetailsType);
		        aList.add(dependentDetailType);   
		        
		    }
		   
	    }
	    catch(Exception e) 
	    {
		    // Failures are logged and rethrown as an unchecked IllegalStateException that carries
		    // the case number.
		    CoDebugger.debugException("COChildSupportUtility | getPersonalDetails | Exception getting Personal Details in Assembler | CaseNumber = "+caseAppNumber, e);
		    throw new IllegalStateException("Exception getting Dependent Details | CaseNumber = "+caseAppNumber, e);
	    }
		    // Returns the same list object that was passed in, now holding the added entries.
		    return aList;
		    
    }
}
