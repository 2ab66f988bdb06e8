/*
 * Builds the data for a child support establishment form from case records. Static helpers read
 * case members, relationships, addresses, support orders, obligations, insurance, income and
 * appointments through CoDAOServices and the cargo collections' named select queries, and copy the
 * values into XML schema types or plain strings. Reference table lookups turn gender, race and
 * relationship codes into the text the form prints. Most order helpers run "findByIntakeId" keyed
 * by the case number, and most of those read only the first order returned. The only fields are
 * string constants, so there is no shared mutable state; getMotherDetails needs the collections
 * that getAllMembersInCase and getMemberRelationShipsInCase return.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment.AgencyDetailsType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment.DependentDetailType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment.IndvInformationType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment.MailingAddressType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment.MetaDataType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment.NonCoveredMedicalExpenseType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment.PersonalDetailsType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment.RelationshipWithChildType;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.AddressDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppRelationshipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiChildCareExpenseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiCoveredMembersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiIndvInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CsCaseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CsCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.GlSupportCalculationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.OeObligationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.OeSupportOrderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PePtrntyEstblsmntCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ThirdPartyLookupCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CiAppRelationshipCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiChildCareExpenseCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiCoveredMembersCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiIndvInsuranceCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestRecipientsCollection;
import gov.lanvotro.nextgen.common.collection.custom.CsCaseCollection;
import gov.lanvotro.nextgen.common.collection.custom.CsCaseIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.GlSupportCalculationCollection;
import gov.lanvotro.nextgen.common.collection.custom.OeObligationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.OeSupportOrderCollection;
import gov.lanvotro.nextgen.common.collection.custom.PePtrntyEstblsmntCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ThirdPartyLookupCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCiCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A holder of static helpers only; every value a method needs comes in through its parameters or
 * is queried fresh on each call.
 */
public class COEstablishmentUtility {
	
	/**
	 * motherCode is matched case-insensitively against relationship codes in
	 * getMemberAccordingToRelationship, and is also the code looked up in CSRELATIONSHIP to get
	 * the mother's relationship text.
	 */
	private static final String motherCode = "M";
	private static final String fatherCode = "F";
	private static final String childCode = "C";	
	private static final String BIRTH_CERTIFICATE_CODE = "BC" ;
	private static final String DRIVING_LICENCE = "DL" ;
	
	// Builds the meta-data for the form
	public static MetaDataType  getMetaData(COCorrespondence coCorrespondence){
		// Fills the form header from the correspondence request: the security flag, the request
		// and case numbers, the recipient, the job, the mail date and the title.
		MetaDataType metaData = new MetaDataType();
		
		CoDebugger.debugMessage("COFormsUtility, getMetaData<--SecuritySw:" + coCorrespondence.getSecuritySw());
		// Only the exact char 'Y' gives "Y". Any other value, including a blank char, gives "N".
		if(coCorrespondence.getSecuritySw() == 'Y')
			metaData.setSecurityFlag("Y");
		else{
			metaData.setSecurityFlag("N");
		}
		CoDebugger.debugMessage("COFormsUtility, getMetaData<--SecurityFlag:" + metaData.getSecurityFlag());
		// The request sequence number becomes its decimal string; for example, 1234 becomes
		// "1234".
		metaData.setCorrNum(String.valueOf(coCorrespondence.getCoReqSeq()));
		metaData.setCaseNum(coCorrespondence.getCaseAppNumber());
		metaData.setEnvelopeId("NA");
		metaData.setFormNo("(Rev. 10-12)");
		CoDebugger.debugMessage("getMetaData-->Print Mode:"+ coCorrespondence.getPrintMode());
		// Print mode 'O' takes the recipient ID from the request's recipient rows. Any other mode
		// uses the correspondence's own report sequence in the else branch.
		if('O'==coCorrespondence.getPrintMode()){
			try{
				CoRequestRecipientsCollection coReqRecColl = new CoRequestRecipientsCollection ();		
				CoRequestRecipientsCargo coReqCargo = new CoRequestRecipientsCargo();
				coReqCargo.setCoReqSeq (coCorrespondence.getCoReqSeq());
				coReqRecColl.setCargo(coReqCargo);
				// The cargo carries only the request sequence number as the key before
				// "findByAllRecipients" runs.
				CoRequestRecipientsCargo[] coReqRecArr =  (CoRequestRecipientsCargo[]) coReqRecColl.select ("findByAllRecipients");
				if(null!=coReqRecArr && coReqRecArr.length>0){
					// The first recipient row of type 'O' wins, and the break stops there, so
					// later 'O' rows are ignored. If no row has type 'O', the recipient ID stays
					// unset.
					for(int index=0;index<coReqRecArr.length;index++)
						if('O'==coReqRecArr[index].getRecipientTypeId () ){
							String stpResSeqNum = coReqRecArr[index].getRecipientData ().substring (coReqRecArr[index].getRecipientData ().lastIndexOf ("-")+1).trim ();
							// The recipient ID comes from the matched row's report sequence
							// number, written as a decimal string.
							metaData.setRecipientId (String.valueOf(coReqRecArr[index].getCoRptSeq ()));
							break;
						}
				}
			} catch (Exception ex) {
				// Any failure in the recipient lookup is logged and swallowed, so the header is
				// still returned. The recipient ID is then missing, or holds whatever was set
				// before the failure.
				CoDebugger.debugException("Error finding recipient ID for the form in online mode...case-"+coCorrespondence.getCaseAppNumber(), ex);
            }
		}else{
			metaData.setRecipientId (String.valueOf(coCorrespondence.getCoRptSeq ()));
		}
		metaData.setJobName(coCorrespondence.getJobId());
		// A non-null, non-empty as-of date is copied verbatim as the mail date. Otherwise the
		// current date from CoDateFactory is turned into a string and passed to
		// CorrespondenceServices with the "yyyy-MM-dd" pattern.
		if (coCorrespondence.getAsOfDate() != null && !"".equalsIgnoreCase(coCorrespondence.getAsOfDate())){
			metaData.setMailDate(coCorrespondence.getAsOfDate());
		}else{
			metaData.setMailDate(CorrespondenceServices.getYYYYMMDDFormattedDateStr(DateFormatter.dateToString(CoDateFactory.getSqlDate()), "yyyy-MM-dd"));
		}
		// The watermark is fixed to "N", and the form version repeats the same literal as the form
		// number.
		metaData.setWatermark("N");
		metaData.setFormVersion("(Rev. 10-12)");
		metaData.setFormTitle(coCorrespondence.getDocName());
		
		return metaData;
	}
	
	/**
	 * Fills the details of the first member with the given role. The member query runs outside the
	 * try, so its CoException reaches the caller. Any later error is logged and rethrown, so no
	 * half-filled details object comes back.
	 */
	public static PersonalDetailsType getPersonalDetails(String caseAppNumber, char memberRole) throws CoException{
		CoDAOServices coDAOServices = new CoDAOServices();
		PersonalDetailsType personalDetailsType = new PersonalDetailsType();
		IndvInformationType indvInformationType = new IndvInformationType();
		MailingAddressType mailingAddressType = new MailingAddressType();
		// Only result[0] is used below; other members with the same role are ignored.
		VCiCaseIndvDetailsCargo [] result = coDAOServices.getVciMemberDetails(caseAppNumber,memberRole);
		long memberId = 0;
		// getVciMemberRelationship takes an array of IDs, so a one-slot array is used; slot 0
		// holds the member's ID before the call.
		long[] memberIdArray = new long[]{memberId};
		// The relationship stays "" when there is no member, no relationship row or no reference
		// row, and that empty string is what the form receives.
		String relationship = "";
		
		try{
			if (result != null && result.length > 0)
			{
				VCiCaseIndvDetailsCargo vCiCaseIndvDetailsCargo = result[0];
				
				String firstName = vCiCaseIndvDetailsCargo.getFirstName();
				String lastName = vCiCaseIndvDetailsCargo.getLastName();
				
				// Blank names are not written, so the name fields stay unset rather than becoming
				// "".
				if (StringUtils.isNotEmpty(firstName)) {
					indvInformationType.setFirstName(vCiCaseIndvDetailsCargo.getFirstName());
				}
				if (StringUtils.isNotEmpty(lastName)) {
					indvInformationType.setLastName(vCiCaseIndvDetailsCargo.getLastName());
				}
				
				// The dob is first set from the string getter, then overwritten on both paths of
				// the if/else below. The final value is therefore getDobDt's toString form, or two
				// spaces when that value is null or prints empty.
				indvInformationType.setDob(vCiCaseIndvDetailsCargo.getDob());
				if(vCiCaseIndvDetailsCargo.getDobDt()!=null && vCiCaseIndvDetailsCargo.getDobDt().toString().length()!=0)
					indvInformationType.setDob(vCiCaseIndvDetailsCargo.getDobDt().toString());
				else 
					indvInformationType.setDob("  ");
				String idCode = vCiCaseIndvDetailsCargo.getIdCode();
				String identificationSourceCd = vCiCaseIndvDetailsCargo.getIdentificationSourceCd();
				indvInformationType.setIndvId(vCiCaseIndvDetailsCargo.getIndvId()+ "");
				indvInformationType.setEthnicityCd(vCiCaseIndvDetailsCargo.getEthnicityCd());
				// Character.toString of a char always gives a one-character string, so the lookup
				// branch is the one taken. A space char trims to "" before the CIGENDER lookup,
				// and getRefTableData returns "" when no row or CODE column is found.
				String genderCd = Character.toString(vCiCaseIndvDetailsCargo.getGenderCd());
				String genderCode = null;
				if (genderCd != null && !genderCd.isEmpty()) {
					genderCode = getRefTableData("CIGENDER", genderCd.trim(),"CODE");
					indvInformationType.setGenderCd(genderCode);
				}	else {
					indvInformationType.setGenderCd("");
				}
				
				String raceCode = vCiCaseIndvDetailsCargo.getRaceCd();
				// getRefTableData returns "" for a null race code or an unknown row, so the race
				// field gets "" rather than null.
				String raceDescription = getRefTableData("CIRACE",raceCode,"DESCRIPTION");
				indvInformationType.setRaceCd(raceDescription);
				
				// An SSN of 0 counts as absent, and the SSN field is left unset.
				long ssnCode = vCiCaseIndvDetailsCargo.getSsn();
					if(ssnCode != 0){
						indvInformationType.setSsn(ssnCode+"");
					}
				
				memberId = vCiCaseIndvDetailsCargo.getIndvId();
				
				indvInformationType.setIndvId(memberId+ "");
				memberIdArray[0] = memberId;
				
				// Only the first relationship row returned for this member is used.
				CiAppRelationshipCargo [] relationshipResult = coDAOServices.getVciMemberRelationship(memberIdArray);
				
				if(relationshipResult !=null && relationshipResult.length>0)
				{
					CiAppRelationshipCargo  ciAppRelationshipCargo = relationshipResult[0];
					
					String relationshipCd = ciAppRelationshipCargo.getRelationshipCd();
					
					// The code is translated through the CSRELATIONSHIP table's DESCRIPTION
					// column. If the row exists but lacks DESCRIPTION, calling toString on the
					// missing value throws, and the catch below wraps that error.
					Map reasonCodeMap = ReferenceTableManager.getInstance().getRowForCode("CSRELATIONSHIP", relationshipCd);
					
					if(reasonCodeMap != null)
					{
						relationship = reasonCodeMap.get("DESCRIPTION").toString();
					}					
				}
				
				AddressDetailCargo [] addressResult = coDAOServices.getVciMemberAddress(memberId);
				if(addressResult!=null && addressResult.length>0){
					AddressDetailCargo AddressDetailCargo = new AddressDetailCargo();
					AddressDetailCargo = addressResult[0];
					// Only the first address row is copied. AddressLine2 takes getAddrLine1,
					// County takes getAddrCountryCd, ZipFormatted takes getAddrZip5 and Zip takes
					// getAddrZip4.
					mailingAddressType.setAddressLine1(AddressDetailCargo.getAddrLine());
					mailingAddressType.setAddressLine2(AddressDetailCargo.getAddrLine1());
					mailingAddressType.setCity(AddressDetailCargo.getAddrCity());
					mailingAddressType.setZipFormatted(AddressDetailCargo.getAddrZip5());
					mailingAddressType.setState(AddressDetailCargo.getAddrStateCd());
					mailingAddressType.setCounty(AddressDetailCargo.getAddrCountryCd());
					mailingAddressType.setZip(AddressDetailCargo.getAddrZip4());
				}
			} else{
				// With no member, the names, the dob and every address field become "", while
				// race, gender, SSN and ID stay unset.
				indvInformationType.setLastName("");
				indvInformationType.setFirstName("");
				indvInformationType.setDob("");
				
				mailingAddressType.setAddressLine1("");
				mailingAddressType.setAddressLine2("");
				mailingAddressType.setCity("");
				mailingAddressType.setZipFormatted("");
				mailingAddressType.setState("");
				mailingAddressType.setCounty("");
				mailingAddressType.setZip("");
			}
		// This runs after both branches, so even the no-member result carries a relationship, with
		// an empty code.
		RelationshipWithChildType relationshipWithChild = new RelationshipWithChildType();
		relationshipWithChild.setRelationshipTypeCd(relationship);
		indvInformationType.setRelationshipWithChild(relationshipWithChild);
		
		personalDetailsType.setIndvInformation(indvInformationType);
		personalDetailsType.setMailingAddress(mailingAddressType);
			
		}catch(Exception exception)
		{
			CoDebugger.debugException("COEstablishmentUtility | getPersonalDetails | Exception getting Personal Details in Assembler | CaseNumber = "+caseAppNumber,exception);
			// IllegalStateException is unchecked, so callers that declare only CoException still
			// receive it, and the original error is kept as its cause.
			throw new IllegalStateException("Exception getting Personal Details | CaseNumber = "+caseAppNumber, exception);
		}	
		return personalDetailsType;
	}
	
	public static String getRefTableData(String refTableName, String columnValue, String desiredColumnName) 
	{		
		// Returns "" when columnValue is null, when the code has no row, or when the row lacks the
		// requested column. Otherwise it returns the column value's toString. For example,
		// ("CIRACE", code, "DESCRIPTION") gives that row's description.
		String value = "";
		if(columnValue!=null){
			Map codeMap = ReferenceTableManager.getInstance().getRowForCode(refTableName, columnValue);
			if(codeMap!= null && codeMap.get(desiredColumnName)!= null)
			{
				value = codeMap.get(desiredColumnName).toString();		
			}
		}		
		return value;
	}
	
	public static VCiCaseIndvDetailsCollection getAllMembersInCase(String caseAppNumber) throws CoException{
		CoDAOServices coDAOServices = new CoDAOServices();	
		VCiCaseIndvDetailsCollection vCiCaseIndvDetailsCollection = new VCiCaseIndvDetailsCollection();
		// Holds every member of the case whatever the role; this collection is what
		// getMemberRelationShipsInCase and getMotherDetails expect.
		vCiCaseIndvDetailsCollection.setResults(coDAOServices.getAllVciMemberDetailsByCaseNumber(caseAppNumber));
		return vCiCaseIndvDetailsCollection;
	}	
	public static CiAppRelationshipCollection getMemberRelationShipsInCase(VCiCaseIndvDetailsCargo [] vCiCaseIndvDetailsArr) throws CoException{
		
		// The array overload wraps the array in a collection and delegates, so both overloads run
		// the same DAO query.
		VCiCaseIndvDetailsCollection vCiCaseIndvDetailsCollectionObj = new VCiCaseIndvDetailsCollection();
		vCiCaseIndvDetailsCollectionObj.setResults(vCiCaseIndvDetailsArr);
		return getMemberRelationShipsInCase(vCiCaseIndvDetailsCollectionObj);
	}
	public static CiAppRelationshipCollection getMemberRelationShipsInCase(VCiCaseIndvDetailsCollection vCiCaseIndvDetailsColl) throws CoException{
		CoDAOServices coDAOServices = new CoDAOServices();		
		CiAppRelationshipCollection objCiAppRelationshipCollection = new CiAppRelationshipCollection();
		// CoDAOServices turns the member collection into relationship rows, and the new collection
		// holds exactly what it returns.
		objCiAppRelationshipCollection.setResults(coDAOServices.getVciCaseIndvDetailsCollection(vCiCaseIndvDetailsColl));
		return objCiAppRelationshipCollection;		
	}
	
	public static String getDateOfOrderByIntakeId(String caseNum) throws ApplicationException, FrameworkException, ParseException{
		// Returns the first support order's issue date formatted "MM/dd/yyyy", or null when the
		// case has no order or the order has no issue date.
		OeSupportOrderCargo oeSuppOrderCargo = new OeSupportOrderCargo();		
		oeSuppOrderCargo.setCaseNum(caseNum);
				
		Timestamp orderIssueDate = null;
		String orderIssueDateStr = null;		
		OeSupportOrderCollection oeSuppOrderColl = new  OeSupportOrderCollection ();
		oeSuppOrderColl.setCargo(oeSuppOrderCargo);
		
		// Get the support orders for the caseNum
		OeSupportOrderCargo [] coReqRecArr =  (OeSupportOrderCargo[]) oeSuppOrderColl.select("findByIntakeId");
		if(null!=coReqRecArr && coReqRecArr.length>0){
			// Only the first row from "findByIntakeId" is read; further orders for the case are
			// ignored.
			orderIssueDate = coReqRecArr[0].getOrderIssueDt ();
		}
		
		if(orderIssueDate != null){				
			// The Timestamp is converted from the "yyyy-MM-dd" source pattern to the "MM/dd/yyyy"
			// target pattern. A ParseException from the formatter reaches the caller.
			orderIssueDateStr = DateFormatter.getSrcToDestDtAnsi(orderIssueDate, "yyyy-MM-dd","MM/dd/yyyy");
		}
		
		return orderIssueDateStr;
	}
	
	public static PersonalDetailsType getMotherDetails (VCiCaseIndvDetailsCollection membersInCase, CiAppRelationshipCollection ciAppRelationship) throws ApplicationException, FrameworkException, Exception{
		
		// Keeps only members whose relationship row has code "M", compared ignoring case, and only
		// the first match is used below.
		VCiCaseIndvDetailsCollection vCiCaseIndvDetailsCollection = COEstablishmentUtility.getMemberAccordingToRelationship(membersInCase,ciAppRelationship,motherCode);
	
		// The cargo starts empty and is replaced only when a mother is found. With no match, the
		// result carries an IndvInformationType with no fields set.
		VCiCaseIndvDetailsCargo vCiCaseIndvDetailsCargo = new VCiCaseIndvDetailsCargo(); //This should be mother
		IndvInformationType indvInformationType = new IndvInformationType();
		PersonalDetailsType motherPersonalDetails =  new PersonalDetailsType();
		
		
		if (vCiCaseIndvDetailsCollection != null && vCiCaseIndvDetailsCollection.getResultsSize() >0)
		{
			vCiCaseIndvDetailsCargo = vCiCaseIndvDetailsCollection.getResults(0);
			// Only the middle name, first name, gender, relationship, ethnicity and race are
			// filled. The last name, dob, SSN and address are not set on this path.
			indvInformationType.setMidName(vCiCaseIndvDetailsCargo.getMidName());
			indvInformationType.setFirstName(vCiCaseIndvDetailsCargo.getFirstName());		
			// The raw gender char is written first and then replaced below by the CIGENDER CODE
			// lookup.
			indvInformationType.setGenderCd(Character.toString(vCiCaseIndvDetailsCargo.getGenderCd()));
			RelationshipWithChildType relationshipWithChild = new RelationshipWithChildType();
			// The relationship text comes from CSRELATIONSHIP for "M" itself, not from the
			// member's own relationship row.
			relationshipWithChild.setRelationshipTypeCd(getRelationShipDetails(motherCode));
			indvInformationType.setRelationshipWithChild(relationshipWithChild);
			
			//If the race and gender code is null then put blank
			indvInformationType.setEthnicityCd(vCiCaseIndvDetailsCargo.getEthnicityCd());
			String genderCd = Character.toString(vCiCaseIndvDetailsCargo.getGenderCd());
			String genderCode = null;
			if (genderCd != null && !genderCd.isEmpty()) {
				genderCode = getRefTableData("CIGENDER", genderCd.trim(),"CODE");
				indvInformationType.setGenderCd(genderCode);
			}	else {
				indvInformationType.setGenderCd("");
			}
			
			String raceCode = vCiCaseIndvDetailsCargo.getRaceCd();
			String raceDescription = getRefTableData("CIRACE",raceCode,"DESCRIPTION");
			indvInformationType.setRaceCd(raceDescription);
		}
		// No mailing address is set, so only the individual information is returned.
		motherPersonalDetails.setIndvInformation(indvInformationType);
		
		return motherPersonalDetails;
	}
	
	private static String getRelationShipDetails(String relCode) throws CoException {

		// Returns "" for a null or empty code, or when the code has no row. A row without
		// DESCRIPTION throws on toString.
		String relationship ="";
		if(relCode!=null && !relCode.isEmpty()){
			Map reasonCodeMap = ReferenceTableManager.getInstance().getRowForCode("CSRELATIONSHIP", relCode);
				if(reasonCodeMap != null){
					relationship = reasonCodeMap.get("DESCRIPTION").toString();
				}
		}
		return relationship;
	}	

	private static VCiCaseIndvDetailsCollection getMemberAccordingToRelationship(VCiCaseIndvDetailsCollection membersInCase, CiAppRelationshipCollection ciAppRelationship, String relCode) {

		VCiCaseIndvDetailsCollection results = new VCiCaseIndvDetailsCollection ();
		// For each relationship row with the wanted code, every member whose ID equals that row's
		// member ID is added. Duplicate relationship rows for one member add that member twice,
		// and the result follows the order of the relationship collection.
		for (Object relationshipObj:ciAppRelationship){
			CiAppRelationshipCargo ciAppRelationshipCargo = (CiAppRelationshipCargo)relationshipObj;
			// The comparison ignores case, so "m" and "M" both match. A null relCode matches
			// nothing and gives an empty collection.
			if (relCode != null && relCode.equalsIgnoreCase(ciAppRelationshipCargo.getRelationshipCd())){
				for (Object memberObj: membersInCase){
					VCiCaseIndvDetailsCargo vCiCaseIndvDetailsCargo = (VCiCaseIndvDetailsCargo)memberObj;
					if(ciAppRelationshipCargo.getMemberId() == vCiCaseIndvDetailsCargo.getIndvId()){
						results.add(vCiCaseIndvDetailsCargo);
					}
				}
			}
		}
		return results;
	}
	public static String getNameWithOutMiddleName(String firstName, String lastName) {
		
		// Trims each part, skips null or blank parts, and puts one space after every part kept.
		// For example, (" Jo ", "Doe") gives "Jo Doe " with a trailing space, and (null, "  ")
		// gives "".
		StringBuffer name = new StringBuffer ();
		
		// The assignment inside the condition swaps in the trimmed form, so the value appended has
		// no surrounding spaces.
		if(firstName!=null && (firstName = firstName.trim ()).length ()>0){
			name.append (firstName);
			name.append (" ");
		}		
		
		if( lastName!=null && (lastName = lastName.trim ()).length ()>0){
			name.append (lastName);
			name.append (" ");
		}		
		
		return name.toString ();
		
	}
	
	public static IndvInformationType getThirdPartyDetails(String caseAppNumber, char memberRole) throws CoException{
		CoDAOServices coDAOServices = new CoDAOServices();
		long[] memberIdArray = new long[]{0};
		String[] thirdPartyName = null;
		VCiCaseIndvDetailsCargo vCiCaseIndvDetailsCargo = new VCiCaseIndvDetailsCargo();
		IndvInformationType indvInformationType = new IndvInformationType();		
		AddressDetailCargo addressDetailCargo = new AddressDetailCargo();
		ThirdPartyLookupCargo thirdPartyLookupCargo = new ThirdPartyLookupCargo();
		ThirdPartyLookupCollection thirdPartyLookupCollection = new ThirdPartyLookupCollection();
		
		// This query runs before the try, so its CoException reaches the caller. Failures after
		// this point are logged and swallowed.
		VCiCaseIndvDetailsCargo [] result = coDAOServices.getVciMemberDetails(caseAppNumber,memberRole);		
		
		try{
			if (result != null && result.length > 0)
			{
				// Only the first member with the role is used, and only that member's first
				// address.
				vCiCaseIndvDetailsCargo = result[0];
				
				long memberId = vCiCaseIndvDetailsCargo.getIndvId();
				
				memberIdArray[0] = memberId;
				
				AddressDetailCargo [] addressResult = coDAOServices.getVciMemberAddress(memberId);
				
				if(addressResult!=null && addressResult.length>0){
					
					addressDetailCargo = addressResult[0];
				
				// The address sequence number is the only key set on the lookup cargo before
				// "findbyThirdPartyTypeOrID" runs.
				long sequenceNum = addressDetailCargo.getSequenceNum();
				
				// Look up the third party (care of) name by the address sequence number
				thirdPartyLookupCargo.setSequenceNum(sequenceNum);
				thirdPartyLookupCollection.setCargo(thirdPartyLookupCargo);
				ThirdPartyLookupCargo [] tpLookup = (ThirdPartyLookupCargo[]) thirdPartyLookupCollection.select("findbyThirdPartyTypeOrID");
				if(tpLookup!=null && tpLookup.length>0){
					// The care-of text is split on single spaces. "Jo Doe" gives first name "Jo"
					// and last name "Doe", and "Jo" alone gives last name "". "Jo Van Doe" keeps
					// only "Jo" and "Van", and a leading space makes the first name "".
					thirdPartyName = tpLookup[0].getCareof().split(" ");					
					indvInformationType.setFirstName(thirdPartyName[0]);
					// split never returns null elements, so only the length check decides between
					// the second piece and "".
					if(thirdPartyName.length > 1 && thirdPartyName[1] !=null)
						indvInformationType.setLastName(thirdPartyName[1]);
					else
						indvInformationType.setLastName("");
				}
				
				}
			} else{
				// With no member, both names are "". When a member exists but has no address or no
				// care-of row, both names stay unset.
				indvInformationType.setLastName("");
				indvInformationType.setFirstName("");
			}
			
		}catch(Exception exception)
		{
			// The error is logged but not rethrown, so the caller receives whatever names were set
			// before the failure.
			CoDebugger.debugException("COEstablishmentUtility | getThirdPartyDetails | Exception getting ThirdParty Details in Assembler | CaseNumber = "+caseAppNumber,exception);
		}	
		return indvInformationType;
  }

	public static String getCseCaseNumByMemberId(String indvId) throws ApplicationException, FrameworkException {
		
		CsCaseIndvCargo csCaseIndvCargo = new CsCaseIndvCargo();
		// Long.valueOf throws NumberFormatException for a null or non-numeric ID, and nothing here
		// catches it.
		csCaseIndvCargo.setMemberId(Long.valueOf(indvId));
		String cseCaseNum = null;		
		
		CsCaseIndvCollection csCaseIndvCollection = new CsCaseIndvCollection ();
		csCaseIndvCollection.setCargo(csCaseIndvCargo);
		
		// Get the case members for the memberId
		CsCaseIndvCargo [] caseIndvArr =  (CsCaseIndvCargo[]) csCaseIndvCollection.select("findByMemberId");
		// Returns the case number of the first membership row, or "" when the member belongs to no
		// case.
		if(null!=caseIndvArr && caseIndvArr.length>0){
			cseCaseNum = caseIndvArr[0].getCaseNum();
		}else{
			cseCaseNum = "";
		}
		
		return cseCaseNum;
		
	}
	public static double getNcpUnReimbersed(String caseNum) throws ApplicationException, FrameworkException, ParseException{
		OeSupportOrderCargo oeSuppOrderCargo = new OeSupportOrderCargo();		
		oeSuppOrderCargo.setCaseNum(caseNum);
				
		// Returns the first order's NCP unreimbursed value as a double, or 0.0 when the case has
		// no order.
		double ncpUnreimbursed = 0.0;
		OeSupportOrderCollection oeSuppOrderColl = new  OeSupportOrderCollection ();
		oeSuppOrderColl.setCargo(oeSuppOrderCargo);
		
		// Get the support orders for the caseNum
		OeSupportOrderCargo [] coReqRecArr =  (OeSupportOrderCargo[]) oeSuppOrderColl.select("findByIntakeId");
		if(null!=coReqRecArr && coReqRecArr.length>0){
			ncpUnreimbursed = coReqRecArr[0].getNcpUnreimbursed ();
		}
		
		return ncpUnreimbursed;
	}
	
	public static double getCpUnReimbersed(String caseNum) throws ApplicationException, FrameworkException, ParseException{
		OeSupportOrderCargo oeSuppOrderCargo = new OeSupportOrderCargo();		
		oeSuppOrderCargo.setCaseNum(caseNum);
				
		// Same lookup as the NCP version, reading the CP unreimbursed value instead, with 0.0 when
		// there is no order.
		double cpUnreimbursed = 0.0;
		OeSupportOrderCollection oeSuppOrderColl = new  OeSupportOrderCollection ();
		oeSuppOrderColl.setCargo(oeSuppOrderCargo);
		
		// Get the support orders for the caseNum
		OeSupportOrderCargo [] coReqRecArr =  (OeSupportOrderCargo[]) oeSuppOrderColl.select("findByIntakeId");
		if(null!=coReqRecArr && coReqRecArr.length>0){
			cpUnreimbursed = coReqRecArr[0].getCpUnreimbursed ();
		}
		
		return cpUnreimbursed;
		
	}

	public static String getApproxDobDt(String caseAppNumber, char memberRole) throws CoException {
		CoDAOServices coDAOServices = new CoDAOServices();
		// Uses only the first member with the role. The approximate dob comes back in
		// Timestamp.toString form, "yyyy-mm-dd hh:mm:ss" plus fractional seconds, or as "" when it
		// is absent.
		VCiCaseIndvDetailsCargo [] result = coDAOServices.getVciMemberDetails(caseAppNumber,memberRole);
		Timestamp appdob=null;
		if (result != null && result.length > 0){
			VCiCaseIndvDetailsCargo vCiCaseIndvDetailsCargo = result[0];
			appdob = vCiCaseIndvDetailsCargo.getApproxDobDt();
		}
		if(appdob != null){
			return appdob.toString();
		}else{
			return "";
		}
	}
	public static String getOrderIdByIntakeId(String caseNum) throws ApplicationException, FrameworkException{
			
		OeSupportOrderCargo oeSuppOrderCargo = new OeSupportOrderCargo();		
		oeSuppOrderCargo.setCaseNum(caseNum);
				
		// Stays null when the case has no order; otherwise it holds the first order's ID.
		String orderID = null;		
		OeSupportOrderCollection oeSuppOrderColl = new  OeSupportOrderCollection ();
		oeSuppOrderColl.setCargo(oeSuppOrderCargo);
		
		// Get the OrderID for the caseNum
		OeSupportOrderCargo [] coSuppArr =  (OeSupportOrderCargo[]) oeSuppOrderColl.select("findByIntakeId");
		if(null!=coSuppArr && coSuppArr.length>0){
			orderID = coSuppArr[0].getOrderId ();
		}
		
		return orderID;
		
	}
	
	public static NonCoveredMedicalExpenseType getMedicalExpenseDetailsByIntakeIdAndOrderID(String caseNum,String orderId) throws ApplicationException, FrameworkException, ParseException{
		OeSupportOrderCargo oeSuppOrderCargo = new OeSupportOrderCargo();
		NonCoveredMedicalExpenseType nonCoveredMedicalExpense= new NonCoveredMedicalExpenseType();
		oeSuppOrderCargo.setCaseNum(caseNum);
		// Both the case number and the order ID are set, and this is the only order lookup here
		// that uses "findByCaseIdOrderIdCourtOrderType".
		oeSuppOrderCargo.setOrderId(orderId);
		
		OeSupportOrderCollection oeSuppOrderColl = new  OeSupportOrderCollection ();
		oeSuppOrderColl.setCargo(oeSuppOrderCargo);
		
		// Get the support orders for the caseNum and orderId
		OeSupportOrderCargo [] coMedExpArr =  (OeSupportOrderCargo[]) oeSuppOrderColl.select("findByCaseIdOrderIdCourtOrderType");
		if(null!=coMedExpArr && coMedExpArr.length>0){
			Double ncpUnreimbursed = coMedExpArr[0].getNcpUnreimbursed();
			// The respondent percentage takes the NCP figure and the petitioner percentage the CP
			// figure, each as a decimal string such as "50.0".
			nonCoveredMedicalExpense.setRespondentPer(ncpUnreimbursed.toString());
			Double cpUnreimbersed = coMedExpArr[0].getCpUnreimbursed();
			nonCoveredMedicalExpense.setPetitionPer(cpUnreimbersed.toString());
			// Past-due support is element 1 of getArrearAmount, the retro arrears it returns. That
			// method runs its own order and obligation queries for the case.
			String pastDueSupport = getArrearAmount(caseNum)[1];
			nonCoveredMedicalExpense.setPastDueSupport(pastDueSupport);
		}else{
			// With no matching order, all three fields become "" rather than zero.
			nonCoveredMedicalExpense.setRespondentPer("");
			nonCoveredMedicalExpense.setPetitionPer("");
			nonCoveredMedicalExpense.setPastDueSupport("");
		}
		return nonCoveredMedicalExpense;
		
	}
	public static String getOrderEndDate(String caseNum) throws ApplicationException, FrameworkException, ParseException{
		OeSupportOrderCargo oeSuppOrderCargo = new OeSupportOrderCargo();		
		oeSuppOrderCargo.setCaseNum(caseNum);
				
		Timestamp orderEndDate = null;
		// Same lookup and formatting as getDateOfOrderByIntakeId, but it reads the order end date;
		// the result is null when there is no order or no end date.
		String orderEndDateStr = null;		
		OeSupportOrderCollection oeSuppOrderColl = new  OeSupportOrderCollection ();
		oeSuppOrderColl.setCargo(oeSuppOrderCargo);
		
		// Get the support orders for the caseNum
		OeSupportOrderCargo [] coReqRecArr =  (OeSupportOrderCargo[]) oeSuppOrderColl.select("findByIntakeId");
		if(null!=coReqRecArr && coReqRecArr.length>0){
			orderEndDate = coReqRecArr[0].getOrderEndDt ();
		}
		
		if(orderEndDate != null){				
			orderEndDateStr = DateFormatter.getSrcToDestDtAnsi(orderEndDate, "yyyy-MM-dd","MM/dd/yyyy");
		}
		
		return orderEndDateStr;
	}
	
	public static String getNcpUnreimbursed(String caseNum) throws ApplicationException, FrameworkException, ParseException{
		OeSupportOrderCargo oeSuppOrderCargo = new OeSupportOrderCargo();		
		oeSuppOrderCargo.setCaseNum(caseNum);
				
		// Returns String.valueOf of the first order's NCP unreimbursed value, or null when there
		// is no order, unlike getNcpUnReimbersed, which returns 0.0.
		String ncpUnreimbursed = null;		
		OeSupportOrderCollection oeSuppOrderColl = new  OeSupportOrderCollection ();
		oeSuppOrderColl.setCargo(oeSuppOrderCargo);
		
		// Get the support orders for the caseNum
		OeSupportOrderCargo [] coReqRecArr =  (OeSupportOrderCargo[]) oeSuppOrderColl.select("findByIntakeId");
		if(null!=coReqRecArr && coReqRecArr.length>0){
			ncpUnreimbursed = String.valueOf(coReqRecArr[0].getNcpUnreimbursed ());
		}
		
		return ncpUnreimbursed;
		
	}
	
	
	public static String getOrderDate(String caseNum) throws ApplicationException, FrameworkException, ParseException{
		OeSupportOrderCargo oeSuppOrderCargo = new OeSupportOrderCargo();
		oeSuppOrderCargo.setCaseNum(caseNum);
				
		Timestamp orderIssueDate = null;
		// Reads getOrderEffDt, the effective date, and formats it "MM/dd/yyyy"; the result is null
		// when there is no order or no date.
		String orderIssueDateStr = null;		
		OeSupportOrderCollection oeSuppOrderColl = new  OeSupportOrderCollection ();
		oeSuppOrderColl.setCargo(oeSuppOrderCargo);
		
		// Get the support orders for the caseNum
		OeSupportOrderCargo [] coReqRecArr =  (OeSupportOrderCargo[]) oeSuppOrderColl.select("findByIntakeId");
		if(null!=coReqRecArr && coReqRecArr.length>0){
			orderIssueDate = coReqRecArr[0].getOrderEffDt ();
		}
		
		if(orderIssueDate != null){				
			orderIssueDateStr = DateFormatter.getSrcToDestDtAnsi(orderIssueDate, "yyyy-MM-dd","MM/dd/yyyy");
		}
		
		return orderIssueDateStr;
	}
	public static String getCpUnreimbursed(String caseNum, String orderId) throws ApplicationException, FrameworkException, ParseException{
		Double OrderEndDate = null;
		String orderEndDateStr = null;
		OeSupportOrderCargo oeSuppOrderCargo = new OeSupportOrderCargo();		
		oeSuppOrderCargo.setCaseNum(caseNum);
		// Both the case number and the order ID are set on the cargo before "findByIntakeId" runs.
		oeSuppOrderCargo.setOrderId(orderId);
		String orderID = null;		
		OeSupportOrderCollection oeSuppOrderColl = new  OeSupportOrderCollection ();
		oeSuppOrderColl.setCargo(oeSuppOrderCargo);
		
		// Get the support orders for the caseNum
		OeSupportOrderCargo [] coSuppArr =  (OeSupportOrderCargo[]) oeSuppOrderColl.select("findByIntakeId");
		if(null!=coSuppArr && coSuppArr.length>0){
			// Returns the first row's CP unreimbursed amount as a string such as "25.0", or null
			// when there is no row or no value.
			OrderEndDate = coSuppArr[0].getCpUnreimbursed ();
		}
		
		if(OrderEndDate != null){				
			orderEndDateStr = String.valueOf(OrderEndDate);
		}
		
		return orderEndDateStr;
		
	}
	public static  String getNcpUnreimbursed(String caseNum, String orderId) throws ApplicationException, FrameworkException, ParseException{
		Double OrderEndDate = null;
		String orderEndDateStr = null;
		OeSupportOrderCargo oeSuppOrderCargo = new OeSupportOrderCargo();		
		oeSuppOrderCargo.setCaseNum(caseNum);
		// Mirrors the CP version above and returns the first row's NCP unreimbursed amount as a
		// string, or null.
		oeSuppOrderCargo.setOrderId(orderId);
		String orderID = null;		
		OeSupportOrderCollection oeSuppOrderColl = new  OeSupportOrderCollection ();
		oeSuppOrderColl.setCargo(oeSuppOrderCargo);
		
		// Get the support orders for the caseNum
		OeSupportOrderCargo [] coSuppArr =  (OeSupportOrderCargo[]) oeSuppOrderColl.select("findByIntakeId");
		if(null!=coSuppArr && coSuppArr.length>0){
			OrderEndDate = coSuppArr[0].getNcpUnreimbursed ();
		}
		
		if(OrderEndDate != null){				
			orderEndDateStr = String.valueOf(OrderEndDate);
		}
		
		return orderEndDateStr;
	}
	
	public static String[] getOrderAppointmentDetails(String caseNum) throws ApplicationException, FrameworkException, ParseException{
		ShAppointmentsCargo shAppointmentsCargo = new ShAppointmentsCargo();
		ShAppointmentsCollection shAppointmentsCollection=new ShAppointmentsCollection();
		// Long.valueOf needs a numeric case number; any other value throws NumberFormatException.
		shAppointmentsCargo.setCaseNum(Long.valueOf(caseNum));
		shAppointmentsCollection.setCargo(shAppointmentsCargo);	
		// The default is a one-element array holding a single space, so callers reading index 1
		// need to check the length first.
		String [] dateTimeArray = {" "};
		ShAppointmentsCargo [] appointmentsCollections=(ShAppointmentsCargo [])shAppointmentsCollection.select("findByCaseNumber");	
		if(null!=appointmentsCollections && appointmentsCollections.length>0) {
			ShAppointmentsCargo appcargo=appointmentsCollections[0];
				if(appcargo.getApptBegDatetime()!=null){
					String dateTime=appcargo.getApptBegDatetime().toString();
					 // Timestamp.toString puts a space between the date and the time, so splitting
					 // gives the date at [0] and the time with fractional seconds at [1].
					 dateTimeArray = dateTime.split(" ");
				}
		}	
		return dateTimeArray;
		
	}
	
	public static CsCaseCargo[] getCsCargoByCaseNum(String caseNum) throws ApplicationException, FrameworkException{
				
		CsCaseCargo csCaseCargo = new CsCaseCargo();
		CsCaseCollection csCaseColl = new CsCaseCollection();	
		csCaseCargo.setCaseNum(caseNum);
		csCaseColl.setCargo(csCaseCargo);
		
		// The raw select result is returned as is, which may be null or empty; callers must check
		// it.
		CsCaseCargo[] csCaseCargoArr= (CsCaseCargo[]) csCaseColl.select("findByCaseNum");
		
		return csCaseCargoArr;
		
	}
	public static String getMonthlyChildCareCost(String caseNum) throws ApplicationException, FrameworkException, ParseException, CoException {
			// Both ID arrays have a fixed size of ten. Unused slots stay 0 and go to the query as
			// they are, and more than ten CP/NCP rows or children would throw
			// ArrayIndexOutOfBoundsException.
			long[] childIndvIdArray = new long[10];
			long[] memberIdArray = new long[10];
			CoDAOServices coDAOServices = new CoDAOServices();
		    double monthlyCCost = 0.0;
		    char cRole = 'C';
		  //get cp and ncp member Ids against the case number
		    CsCaseIndvCargo csCaseIndvCargo=new CsCaseIndvCargo ();
			csCaseIndvCargo.setCaseNum (caseNum);
			CsCaseIndvCollection csCaseIndvCollection=new CsCaseIndvCollection ();
			csCaseIndvCollection.setCargo (csCaseIndvCargo);
			// CP and NCP member IDs for the case come from "findByCaseNumberCpAndNcp"; children
			// come from the role 'C' query below.
			CsCaseIndvCargo [] collections=(CsCaseIndvCargo[])csCaseIndvCollection.select ("findByCaseNumberCpAndNcp");
			if(null!=collections && collections.length>0){
			for(int i=0;i<collections.length;i++){
			memberIdArray[i]=collections[i].getMemberId();
			}
			   }
			
		    //get child Id's against case number
			VCiCaseIndvDetailsCargo [] result = coDAOServices.getVciMemberDetails(caseNum,cRole);
			if(result != null && result.length > 0){
			for(int i=0;i<result.length;i++){
				childIndvIdArray[i]= result[i].getIndvId(); 
			    }
		      }
			CiChildCareExpenseCollection careExpenseCollection = new CiChildCareExpenseCollection();
	       
			Object[] methodArgsNew = new Object[2];
			methodArgsNew[0] = memberIdArray;
			methodArgsNew[1] = childIndvIdArray;
			// The adult and child ID arrays are passed as the two query arguments. The amounts of
			// all returned expenses are summed; for example, 300.0 and 150.5 give "450.5".
			CiChildCareExpenseCargo [] careExpenseCargos = (CiChildCareExpenseCargo []) careExpenseCollection.select("findByMembersInCase", methodArgsNew); 
			if(careExpenseCargos != null && careExpenseCargos.length > 0){
				for(int i=0;i<careExpenseCargos.length;i++){
					monthlyCCost += careExpenseCargos[i].getAmount();
			    }
		      }
			return String.valueOf(monthlyCCost);
	}
	public static String getMonthlyHealthInsurance(String caseNum) throws ApplicationException, FrameworkException, ParseException, CoException{
		long[] childIndvIdArray = new long[10];
		long[] memberIdArray = new long[10];
		CoDAOServices coDAOServices = new CoDAOServices();
	    double monthlyCCost = 0.0;
	    char cRole = 'C';
	  //get cp and ncp member Ids against the case number
	    CsCaseIndvCargo csCaseIndvCargo=new CsCaseIndvCargo ();
		csCaseIndvCargo.setCaseNum (caseNum);
		CsCaseIndvCollection csCaseIndvCollection=new CsCaseIndvCollection ();
		csCaseIndvCollection.setCargo (csCaseIndvCargo);
		CsCaseIndvCargo [] collections=(CsCaseIndvCargo[])csCaseIndvCollection.select ("findByCaseNumberCpAndNcp");
		if(null!=collections && collections.length>0){
			// Here the arrays are resized to the row counts, so there is no limit of ten. When a
			// query returns no rows, the default array of ten zeros goes to the query instead.
			memberIdArray = new long[collections.length];
			for(int i=0;i<collections.length;i++){
			memberIdArray[i]=collections[i].getMemberId();
			}
		   }
	   //get child Id's against case number
		VCiCaseIndvDetailsCargo [] result = coDAOServices.getVciMemberDetails(caseNum,cRole);
		if(result != null && result.length > 0){
			childIndvIdArray = new long[result.length];
			for(int i=0;i<result.length;i++){
				childIndvIdArray[i]= result[i].getIndvId(); 
			}
		}
		CiIndvInsuranceCollection careInsuranceCollection = new CiIndvInsuranceCollection();
       
		Object[] methodArgsNew = new Object[2];
		methodArgsNew[0] = memberIdArray;
		methodArgsNew[1] = childIndvIdArray;
		// Sums getMonthlyAmount over the returned insurance rows and returns the total as
		// String.valueOf of the double, "0.0" when none match.
		CiIndvInsuranceCargo [] careExpenseCargos = (CiIndvInsuranceCargo []) careInsuranceCollection.select("findByMembersAndInsuranceCarrierId", methodArgsNew); 
		if(careExpenseCargos != null && careExpenseCargos.length > 0){
			for(int i=0;i<careExpenseCargos.length;i++){
				monthlyCCost += careExpenseCargos[i].getMonthlyAmount();
			}
		}
		return String.valueOf(monthlyCCost);
	}

	public static String[] getNetIncome(String caseNum) throws ApplicationException,
			FrameworkException, ParseException, CoException {
		String []  incomeArray = {"0.0","0","0.0","0"};//respondent income, responent income percentage, petitioner income, petitioner income percentage
		 CoDAOServices coDAOServices = new CoDAOServices();
	    char nRole = 'N';
	    char CPRole = 'P';
	    double respIncome = 0L;
	    double petIncome = 0L;
	    double petPercentage = 0L; 
	    double respPercentage = 0L;
	    // Respondent income sums getMonthAmt over the rows that each "findByindvId" select
	    // returns, across all members with role 'N'.
	    VCiCaseIndvDetailsCargo [] result = coDAOServices.getVciMemberDetails(caseNum,nRole);
		if(result != null && result.length > 0){
			long[] memberIdArray = new long[result.length]; 
			for(int i=0;i<result.length;i++){
				memberIdArray[i]= result[i].getIndvId(); 
				DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
				DcUnearnedIncomeCollection dcUnearnedIncomeCollection = new DcUnearnedIncomeCollection();
				dcUnearnedIncomeCargo.setIndvId(memberIdArray[i]);
				DcUnearnedIncomeCargo [] cargos = (DcUnearnedIncomeCargo [])dcUnearnedIncomeCollection.select("findByindvId");
				if(cargos != null && cargos.length > 0){
					for(int j=0;j<cargos.length;j++){
						respIncome += cargos[j].getMonthAmt();
					}
				}
			}
		 // The CP ('P') lookup sits inside the NCP block. Petitioner income is therefore gathered
		 // only when at least one NCP member exists; with none, it stays 0.0.
		 VCiCaseIndvDetailsCargo [] resultCP = coDAOServices.getVciMemberDetails(caseNum,CPRole);
		 if(resultCP != null && resultCP.length > 0){
				long[] memberIdArrayCP = new long[resultCP.length];
				for(int i=0;i<resultCP.length;i++){
					memberIdArrayCP[i]= resultCP[i].getIndvId(); 
					DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
					DcUnearnedIncomeCollection dcUnearnedIncomeCollection = new DcUnearnedIncomeCollection();
					dcUnearnedIncomeCargo.setIndvId(memberIdArrayCP[i]);
					DcUnearnedIncomeCargo [] cargos = (DcUnearnedIncomeCargo [])dcUnearnedIncomeCollection.select("findByindvId");
					if(cargos != null && cargos.length > 0){
						for(int j=0;j<cargos.length;j++){
							petIncome += cargos[j].getMonthAmt();
					}
				}
			}
		}
	}
		// Percentages need both incomes to be nonzero. For example, petitioner 3000.0 and
		// respondent 1000.0 give 75.0 and 25.0. If either income is zero, both percentages stay
		// 0.0.
		if(petIncome !=0 && respIncome !=0){
		 petPercentage = (petIncome/(petIncome+respIncome))*100;
		 respPercentage = 100 - petPercentage;
		}
		 // All four slots are overwritten, so the "0" literals in the default array never reach
		 // the caller, and zero values come back as "0.0".
		 incomeArray[0] = String.valueOf(respIncome);
		 incomeArray[1] = String.valueOf(respPercentage);
		 incomeArray[2] = String.valueOf(petIncome);
		 incomeArray[3] = String.valueOf(petPercentage);
	 
		return  incomeArray;
	}
	public static String getChildSupportAmt(String caseNum) throws ApplicationException, FrameworkException, ParseException{
		
		OeSupportOrderCargo oeSuppOrderCargo = new OeSupportOrderCargo();		
		oeSuppOrderCargo.setCaseNum(caseNum);
				
		// Stays "0.0" when the case has no order; otherwise it holds String.valueOf of the first
		// order's support amount.
		String childSupportAmt = "0.0";		
		OeSupportOrderCollection oeSuppOrderColl = new  OeSupportOrderCollection ();
		oeSuppOrderColl.setCargo(oeSuppOrderCargo);
		
		// Get the support orders for the caseNum
		OeSupportOrderCargo [] coReqRecArr =  (OeSupportOrderCargo[]) oeSuppOrderColl.select("findByIntakeId");
		if(null!=coReqRecArr && coReqRecArr.length>0){
			childSupportAmt  = String.valueOf(coReqRecArr[0].getSupportOrderAmt ());
		}
		return childSupportAmt;
	}
	
	public static AgencyDetailsType getChildSuppAgencyOfficeDetails(String reftable,	String code) throws Exception {		
		
		MailingAddressType mailingAddr = new MailingAddressType();
		AgencyDetailsType agencyDetailsType = new AgencyDetailsType();
		// Loads the whole named reference table, passing true to FwReferenceTableManager, and
		// scans every row for one whose code equals the given code.
		ReferenceTableCollection referenceTableCollectionTemp = FwReferenceTableManager.getReferenceTableData(true, reftable);
		RefTableData refTableData[] = referenceTableCollectionTemp.getRefTableData();
		for(RefTableData refTableEntry : refTableData){
			// A null code matches nothing, which gives an AgencyDetailsType with no name,
			// representative or address. Because mailingAddr is shared, the last matching row's
			// values remain when several rows share the code.
			if( code!=null && code.equals(refTableEntry.getRefrTableCode())){
				// Each additional-data key is read through its toString, or becomes null when
				// absent, so missing entries leave null fields rather than "".
				String addrLine1 = refTableEntry.getRefrTableAddiData().get("ADDRESSLINE1")!=null?refTableEntry.getRefrTableAddiData().get("ADDRESSLINE1").toString():null;
						
				String city = refTableEntry.getRefrTableAddiData().get("CITY")!=null?refTableEntry.getRefrTableAddiData().get("CITY").toString():null;
								
				String state = refTableEntry.getRefrTableAddiData().get("STATE")!=null?refTableEntry.getRefrTableAddiData().get("STATE").toString():null;
				
				String phone = refTableEntry.getRefrTableAddiData().get("PHONE")!=null?refTableEntry.getRefrTableAddiData().get("PHONE").toString():null;
				
				String zipCode = refTableEntry.getRefrTableAddiData().get("ZIPCODE")!=null?refTableEntry.getRefrTableAddiData().get("ZIPCODE").toString():null;
				
				String agencyName = refTableEntry.getRefrTableAddiData().get("NAME")!=null?refTableEntry.getRefrTableAddiData().get("NAME").toString():null;
				String authRep = refTableEntry.getRefrTableAddiData().get("AUTHORIZEDREP")!=null?refTableEntry.getRefrTableAddiData().get("AUTHORIZEDREP").toString():null;
				mailingAddr.setAddressLine1(addrLine1);
				mailingAddr.setCity(city);
				mailingAddr.setState(state);
				mailingAddr.setPhoneFormatted(phone);
				// The same zip string fills both the formatted zip and the plain zip.
				mailingAddr.setZipFormatted(zipCode);
				mailingAddr.setZip(zipCode);
				agencyDetailsType.setAgencyName(agencyName);
				agencyDetailsType.setAuthorizedRep(authRep);
				agencyDetailsType.setMailingAddress(mailingAddr);
			}
		}
		
		return agencyDetailsType;
		
	}
    public static String[] getArrearAmount(String caseNum) throws ApplicationException, FrameworkException, ParseException{
    	OeSupportOrderCargo oeSuppOrderCargo = new OeSupportOrderCargo();		
		oeSuppOrderCargo.setCaseNum(caseNum);
				
		double arrearAmount = 0.0;	
		double retroArrear = 0.0;
		double orderedArrearAmt = 0.0;
		String frequencyCd = "WK";
		// Result order: [0] arrears, [1] retro arrears, [2] amount ordered on arrears, [3]
		// frequency code. The defaults are "0.0" three times, then "WK".
		String[] arrearAmountArray = {"0.0","0.0","0.0",frequencyCd};
				
		OeSupportOrderCollection oeSuppOrderColl = new  OeSupportOrderCollection ();
		oeSuppOrderColl.setCargo(oeSuppOrderCargo);
		
		// Get the support orders for the caseNum
		OeSupportOrderCargo [] coReqRecArr =  (OeSupportOrderCargo[]) oeSuppOrderColl.select("findByIntakeId");
		if(null!=coReqRecArr && coReqRecArr.length>0){
			// Every order for the case is scanned, and each order's obligations are read with
			// "findByOrderId".
			for(int i=0;i<coReqRecArr.length;i++){
				String orderId = String.valueOf(coReqRecArr[i].getOrderId());
				OeObligationsCargo obligationsCargo = new OeObligationsCargo();
				obligationsCargo.setOrderId(orderId);
				OeObligationsCollection oeObligationsCollection = new OeObligationsCollection();
				oeObligationsCollection.setCargo(obligationsCargo);
				OeObligationsCargo [] cargos = (OeObligationsCargo [])oeObligationsCollection.select("findByOrderId");
				if(cargos != null && cargos.length > 0){
					for(int j=0;j<cargos.length;j++){
						// Arrears and retro arrears are overwritten on every row, so the values
						// returned come from the last obligation of the last order that has
						// obligations, not a total. For example, obligations with arrears 100.0
						// then 40.0 return "40.0".
						retroArrear = cargos[j].getRetroArrears();
						arrearAmount = cargos[j].getArrears ();
						// The ordered amount and the frequency change only on rows with a nonzero
						// amount ordered on arrears. The last such row wins, and "WK" stays when
						// no row has one.
						if(cargos[j].getOrderedOnArrears()!=0){
							orderedArrearAmt = cargos[j].getOrderedOnArrears();
							frequencyCd = cargos[j].getObligationFrequencyCd();
						}
						
					}
				}
			}
			
		}
		 arrearAmountArray[0] = String.valueOf(arrearAmount);
		 arrearAmountArray[1] = String.valueOf(retroArrear);
		 arrearAmountArray[2] = String.valueOf(orderedArrearAmt);
		 arrearAmountArray[3] = frequencyCd;
		 return arrearAmountArray;
    }
    public static String[] getHealthInsuranceDetails(String caseNum) throws ApplicationException, FrameworkException, ParseException, CoException{
    	String[] healthInsuranceArray ={"is not", "is not", "is not", "is not"};//NCP insurance available, NCP covers child, CP insurance available, CP covers child
    	// "is" replaces the default "is not" in each slot whose test passes, so every slot reads
    	// either "is" or "is not".
    	String  healthInsuranceAvailable = "is";
    	char cRole = 'C';
    	// Child, NCP and CP IDs come from getMemberIdArray, which returns ten zeros when a role
    	// has no member; those zero IDs are then queried like real ones.
    	long[] childmemberId = getMemberIdArray(caseNum, cRole);
    	//for NCP
		char nRole = 'N';
		long[] ncpMemberId = getMemberIdArray(caseNum, nRole);
		// Slot 0 is true when an insurance on the children's first coverage row has a carrier ID
		// equal to an NCP member ID; see healthInsuranceAvailable.
		if(healthInsuranceAvailable(ncpMemberId,childmemberId)){
			 healthInsuranceArray[0] = healthInsuranceAvailable;
		}
			// Slot 1 becomes "is" when any coverage row found for an NCP member lists any child as
			// the covered member. The break leaves only the innermost loop, which does not change
			// the result because the value written is the same.
			for(long nl :ncpMemberId){
				CiCoveredMembersCollection ciCollection  = new CiCoveredMembersCollection();
				Object[] methodArgsNew = new Object[1];
				methodArgsNew[0] = nl;
				CiCoveredMembersCargo[] cargos = (CiCoveredMembersCargo[]) ciCollection.select("findByMemberId", methodArgsNew);
				if(cargos != null && cargos.length > 0){
					for (long cl :childmemberId){
						for(CiCoveredMembersCargo ciCoveredMembersCargo2 : cargos){
							if(cl == ciCoveredMembersCargo2.getCoveredMemberId()){
								healthInsuranceArray[1] = healthInsuranceAvailable;
								break;
							}
						}
					}
				}
				
			}
		//for CP
		char pRole = 'P';
		// The CP side repeats the same two tests and writes slots 2 and 3.
		long[] cpMemberId = getMemberIdArray(caseNum, pRole);
		if(healthInsuranceAvailable(cpMemberId,childmemberId)){
			 healthInsuranceArray[2] = healthInsuranceAvailable;
		}
			for(long nl :cpMemberId){
				CiCoveredMembersCollection ciCollection  = new CiCoveredMembersCollection();
				Object[] methodArgsNew = new Object[1];
				methodArgsNew[0] = nl;
				CiCoveredMembersCargo[] cargos = (CiCoveredMembersCargo[]) ciCollection.select("findByMemberId", methodArgsNew);
				if(cargos != null && cargos.length > 0){
					for (long cl :childmemberId){
						for(CiCoveredMembersCargo ciCoveredMembersCargo2 : cargos){
							if(cl == ciCoveredMembersCargo2.getCoveredMemberId()){
								healthInsuranceArray[3] = healthInsuranceAvailable;
								break;
							}
						}
					}
				}
				
			}
		return healthInsuranceArray;
    }

	public static boolean healthInsuranceAvailable(long[] memberIdArray,long[] childIdArray) throws FrameworkException,
			ApplicationException {
		boolean healthInsurance = false;
		CiCoveredMembersCollection ciCollection  = new CiCoveredMembersCollection();
		Object[] methodArgsNew = new Object[1];
		methodArgsNew[0] = childIdArray;
		// One query fetches coverage rows for all children at once, and only the first row's
		// insurance sequence number is used afterwards.
		CiCoveredMembersCargo[] cargos = (CiCoveredMembersCargo[]) ciCollection.select("findByCoveredMember", methodArgsNew);
		// With no coverage row for any child, the result is false.
		if(cargos != null && cargos.length > 0){
		   CiIndvInsuranceCargo ciIndvInsuranceCargo = new CiIndvInsuranceCargo();
		   CiIndvInsuranceCollection ciInsuranceCollection = new CiIndvInsuranceCollection();
			ciIndvInsuranceCargo.setSequenceNum(cargos[0].getInsuranceSeqNum());
			ciInsuranceCollection.setCargo(ciIndvInsuranceCargo);
			CiIndvInsuranceCargo[] ciIndvInsuranceCargos = (CiIndvInsuranceCargo[]) ciInsuranceCollection.select("findBySequenceNumber");
			if(ciIndvInsuranceCargos != null && ciIndvInsuranceCargos.length > 0){
				for(CiIndvInsuranceCargo ciIndvInsuranceCargo2 : ciIndvInsuranceCargos){
					for(long nl : memberIdArray){
						// Returns true when any insurance row with that sequence number has a
						// carrier ID equal to one of the given member IDs. The break exits only
						// the inner loop, but the flag cannot return to false.
						if(ciIndvInsuranceCargo2.getInsuranceCarrierId() == nl ){
							healthInsurance = true;
							break;
						}
					}
				}
			}
		}
		return healthInsurance;
	}

	public static long[] getMemberIdArray(String caseNum, char membRole) throws CoException {
		// With no member, the method returns ten zeros, not an empty array. Otherwise it returns
		// one ID per member in query order, so callers that test for length > 0 always pass that
		// test.
		long[] memberId = new long[10];
		CoDAOServices coDAOServices = new CoDAOServices();
		VCiCaseIndvDetailsCargo [] result = coDAOServices.getVciMemberDetails(caseNum,membRole);
		if(result != null && result.length > 0){
			memberId = new long[result.length]; 
			for(int i=0;i<result.length;i++){
				memberId[i] = result[i].getIndvId();
			}
		}
		return memberId;
	}

	/**
	 * Appends one dependent per member with the given role to the caller's list and returns that
	 * same list. With no member, a single placeholder dependent with blank name, dob, relationship
	 * and address is appended. An error is logged and rethrown.
	 */
	public static ArrayList<DependentDetailType> getDependentDetails(String caseAppNumber, char memberRole, ArrayList<DependentDetailType> aList) throws CoException{
		
		CoDAOServices coDAOServices = new CoDAOServices();
		VCiCaseIndvDetailsCargo [] result = coDAOServices.getVciMemberDetails(caseAppNumber,memberRole);
		PersonalDetailsType[] personalDetailsArrayType = new PersonalDetailsType[result == null ? 0 : result.length];
		// These shared objects serve only the no-member branch; each member in the loop gets fresh
		// objects.
		IndvInformationType indvInformationType = new IndvInformationType();
		MailingAddressType mailingAddressType = new MailingAddressType();
		long memberId = 0;
		long[] memberIdArray = new long[]{memberId};
		String relationship = "";
		
		try{
			if (result != null && result.length > 0)
			{
				for(int i=0; i < result.length; i++)
				{
					// Create new DependentDetail Object for each member
					DependentDetailType dependentDetailType = new DependentDetailType();

					// Create new PersonalDetails for each dependentDetailType
					IndvInformationType indvInfoType = new IndvInformationType();
					MailingAddressType mailingAddType = new MailingAddressType();
					VCiCaseIndvDetailsCargo vCiCaseIndvDetailsCargo = result[i];
					// The relationship is reset for each member, so a member with no relationship
					// row gets "" rather than the previous member's text.
					relationship = "";
					indvInfoType.setLastName(vCiCaseIndvDetailsCargo.getLastName());
					indvInfoType.setFirstName(vCiCaseIndvDetailsCargo.getFirstName());
					indvInfoType.setIndvId(String.valueOf(vCiCaseIndvDetailsCargo.getIndvId()));
				
					// A missing dob becomes two spaces here, while the no-member placeholder below
					// uses "".
					if(vCiCaseIndvDetailsCargo.getDobDt()!=null && vCiCaseIndvDetailsCargo.getDobDt().toString().length()!=0)
						indvInfoType.setDob(vCiCaseIndvDetailsCargo.getDobDt().toString());
					else
						indvInfoType.setDob("  ");
					//Adding IndvId, Race and Ethnicity Cd
					indvInfoType.setIndvId(String.valueOf(vCiCaseIndvDetailsCargo.getIndvId()));
					indvInfoType.setEthnicityCd(vCiCaseIndvDetailsCargo.getEthnicityCd());
					String genderCd = Character.toString(vCiCaseIndvDetailsCargo.getGenderCd());
					String genderCode = null;
					if (genderCd != null && !genderCd.isEmpty()) {
						// The same gender and race translation as getPersonalDetails: the CIGENDER
						// CODE column and the CIRACE DESCRIPTION column, each "" when not found.
						genderCode = getRefTableData("CIGENDER", genderCd.trim(),"CODE");
						indvInfoType.setGenderCd(genderCode);
					}	else {
						indvInfoType.setGenderCd("");
					}
					
					String raceCode = vCiCaseIndvDetailsCargo.getRaceCd();
					String raceDescription = getRefTableData("CIRACE",raceCode,"DESCRIPTION");
					indvInfoType.setRaceCd(raceDescription);
					
					long ssnCode = vCiCaseIndvDetailsCargo.getSsn();
					// An SSN of 0 counts as absent, and the SSN field is left unset.
					if(ssnCode != 0){
						indvInfoType.setSsn(ssnCode + "");
					}

					memberId = vCiCaseIndvDetailsCargo.getIndvId();
					// Slot 0 is overwritten before each relationship query, so each query carries
					// only the current member's ID.
					memberIdArray[0] = memberId;

					CiAppRelationshipCargo [] relationshipResult = coDAOServices.getVciMemberRelationship(memberIdArray);

					if(relationshipResult !=null && relationshipResult.length>0)
					{
						CiAppRelationshipCargo  ciAppRelationshipCargo = relationshipResult[0];

						String relationshipCd = ciAppRelationshipCargo.getRelationshipCd();
						// Only the first relationship row is translated. A row without DESCRIPTION
						// throws, and the catch below wraps that error.
						Map reasonCodeMap = ReferenceTableManager.getInstance().getRowForCode("CSRELATIONSHIP", relationshipCd);
						
						if(reasonCodeMap != null)
						{
							relationship = reasonCodeMap.get("DESCRIPTION").toString();
						}					
					}
					RelationshipWithChildType relationshipWithChild = new RelationshipWithChildType();
					relationshipWithChild.setRelationshipTypeCd(relationship);
					indvInfoType.setRelationshipWithChild(relationshipWithChild);
					AddressDetailCargo [] addressResult = coDAOServices.getVciMemberAddress(memberId);
					// With no address row, the dependent keeps a MailingAddressType with no fields
					// set, unlike the placeholder branch, which sets every field to "".
					if(addressResult!=null && addressResult.length>0){
						AddressDetailCargo AddressDetailCargo = new AddressDetailCargo();
						AddressDetailCargo = addressResult[0];
						mailingAddType.setAddressLine1(AddressDetailCargo.getAddrLine());
						mailingAddType.setAddressLine2(AddressDetailCargo.getAddrLine1());
						mailingAddType.setCity(AddressDetailCargo.getAddrCity());
						mailingAddType.setZipFormatted(AddressDetailCargo.getAddrZip5());
						mailingAddType.setState(AddressDetailCargo.getAddrStateCd());
						mailingAddType.setCounty(AddressDetailCargo.getAddrCountryCd());
						mailingAddType.setZip(AddressDetailCargo.getAddrZip4());
					}
					PersonalDetailsType personalDetailsType = new PersonalDetailsType();
					personalDetailsType.setIndvInformation(indvInfoType);
					personalDetailsType.setMailingAddress(mailingAddType);

					dependentDetailType.setPersonalDetails(personalDetailsType);
					// Entries are appended to the caller's list in query order, after anything the
					// list already holds.
					aList.add(dependentDetailType);
				}
			} else{
				// The placeholder gets an empty relationship code, and its gender, race, ID and
				// SSN stay unset.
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
				
				PersonalDetailsType personalDetailsType = new PersonalDetailsType();
				personalDetailsType.setIndvInformation(indvInformationType);
				personalDetailsType.setMailingAddress(mailingAddressType);
				
				dependentDetailType.setPersonalDetails(personalDetailsType);
				aList.add(dependentDetailType);
			}
			
		}catch(Exception exception)
		{
			// The log text names COChildSupportUtility and getPersonalDetails, so search for those
			// strings when tracing failures in this method.
			CoDebugger.debugException("COChildSupportUtility | getPersonalDetails | Exception getting Personal Details in Assembler | CaseNumber = "+caseAppNumber,exception);
			throw new IllegalStateException("Exception getting Dependent Details | CaseNumber = "+caseAppNumber, exception);
		}	
		return aList;
	}

	
	public static String getMonthlySupportGuideLine(String caseNum) throws ApplicationException, FrameworkException, ParseException {
		double childSupport = 0.0;
		OeSupportOrderCargo oeSupportOrderCargo = new OeSupportOrderCargo();
		OeSupportOrderCollection oesCollection = new OeSupportOrderCollection();
		oeSupportOrderCargo.setCaseNum(caseNum);
		oesCollection.setCargo(oeSupportOrderCargo);
		String seqNum = null;
		// The first order's guideline sequence number, together with the case number, keys the
		// "findByCaseSeqNum" calculation query.
		OeSupportOrderCargo [] orderCargos = (OeSupportOrderCargo []) oesCollection.select("findByIntakeId");
		if(orderCargos != null && orderCargos.length > 0){
			seqNum = orderCargos[0].getGuidelineSeqNum();
			GlSupportCalculationCargo glSupportCalculationCargo = new GlSupportCalculationCargo();
			GlSupportCalculationCollection glsupCollection = new GlSupportCalculationCollection();
			glSupportCalculationCargo.setCaseNum(caseNum);
			glSupportCalculationCargo.setSeqNum(seqNum);
			glsupCollection.setCargo(glSupportCalculationCargo);
			GlSupportCalculationCargo [] calculationCargos = (GlSupportCalculationCargo []) glsupCollection.select("findByCaseSeqNum");
			if(calculationCargos != null && calculationCargos.length > 0){
				childSupport = calculationCargos[0].getMonthlySupport();
			}
		}
		
		// Returns the first calculation's monthly support as a string, or "0.0" when there is no
		// order or no calculation row.
		return String.valueOf(childSupport);
	}
	
	/**
	 * Builds one details entry per member with the given role, in query order, or an empty list
	 * when there are none. Errors are logged and rethrown.
	 */
	public static List<PersonalDetailsType> getPersonalDetailsArr(String caseAppNumber, char memberRole) throws CoException{
		CoDAOServices coDAOServices = new CoDAOServices();
		List<PersonalDetailsType> personalDetailsList = new ArrayList<PersonalDetailsType>();
		long[] memberIdArray = new long[]{0};
		// This query runs before the try, so its CoException reaches the caller unwrapped.
		VCiCaseIndvDetailsCargo [] result = coDAOServices.getVciMemberDetails(caseAppNumber,memberRole);
		long memberId = 0;
		String relationship = "";
		
		try{
			if (result != null && result.length > 0){
				for(VCiCaseIndvDetailsCargo vCiCaseIndvDetailsCargo : result)
				{ 
					PersonalDetailsType personalDetailsType = new PersonalDetailsType();
					IndvInformationType indvInformationType = new IndvInformationType();
					MailingAddressType mailingAddressType = new MailingAddressType();
					// The relationship is reset for each member, so a member with no relationship
					// row gets "" rather than the previous member's text.
					relationship = "";
					
					indvInformationType.setLastName(vCiCaseIndvDetailsCargo.getLastName());
					indvInformationType.setFirstName(vCiCaseIndvDetailsCargo.getFirstName());				
					// Unlike getPersonalDetails, the dob here comes from the string getter as is,
					// with no getDobDt fallback or blank default, and names are copied even when
					// empty.
					indvInformationType.setDob(vCiCaseIndvDetailsCargo.getDob());
					String idCode = vCiCaseIndvDetailsCargo.getIdCode();
					String identificationSourceCd = vCiCaseIndvDetailsCargo.getIdentificationSourceCd();
					
					indvInformationType.setIndvId(vCiCaseIndvDetailsCargo.getIndvId()+ "");
					indvInformationType.setEthnicityCd(vCiCaseIndvDetailsCargo.getEthnicityCd());
					String genderCd = Character.toString(vCiCaseIndvDetailsCargo.getGenderCd());
					String genderCode = null;
					if (genderCd != null && !genderCd.isEmpty()) {
						genderCode = getRefTableData("CIGENDER", genderCd.trim(),"CODE");
						indvInformationType.setGenderCd(genderCode);
					}	else {
						indvInformationType.setGenderCd("");
					}
					
					String raceCode = vCiCaseIndvDetailsCargo.getRaceCd();
					String raceDescription = getRefTableData("CIRACE",raceCode,"DESCRIPTION");
					indvInformationType.setRaceCd(raceDescription);
					
					long ssnCode = vCiCaseIndvDetailsCargo.getSsn();
						// An SSN of 0 counts as absent, and the SSN field is left unset.
						if(ssnCode != 0){
							indvInformationType.setSsn(ssnCode+"");
						}
						
					memberId = vCiCaseIndvDetailsCargo.getIndvId();
					indvInformationType.setIndvId(memberId+ "");
					// Slot 0 is overwritten before each relationship query, so each query carries
					// only the current member's ID.
					memberIdArray[0] = memberId;
					
					CiAppRelationshipCargo [] relationshipResult = coDAOServices.getVciMemberRelationship(memberIdArray);
					
					if(relationshipResult !=null && relationshipResult.length>0)
					{
						CiAppRelationshipCargo  ciAppRelationshipCargo = relationshipResult[0];
						
						String relationshipCd = ciAppRelationshipCargo.getRelationshipCd();						
						Map reasonCodeMap = ReferenceTableManager.getInstance().getRowForCode("CSRELATIONSHIP", relationshipCd);
						
						if(reasonCodeMap != null)
						{
							relationship = reasonCodeMap.get("DESCRIPTION").toString();
						}					
					}
					
					AddressDetailCargo [] addressResult = coDAOServices.getVciMemberAddress(memberId);
					// Only the first address row is copied; with none, the member's mailing
					// address has no fields set.
					if(addressResult!=null && addressResult.length>0){
						AddressDetailCargo addressDetailCargo = new AddressDetailCargo();
						addressDetailCargo = addressResult[0];
						mailingAddressType.setAddressLine1(addressDetailCargo.getAddrLine());
						mailingAddressType.setAddressLine2(addressDetailCargo.getAddrLine1());
						mailingAddressType.setCity(addressDetailCargo.getAddrCity());
						mailingAddressType.setZipFormatted(addressDetailCargo.getAddrZip5());
						mailingAddressType.setState(addressDetailCargo.getAddrStateCd());
						mailingAddressType.setCounty(addressDetailCargo.getAddrCountryCd());
						mailingAddressType.setZip(addressDetailCargo.getAddrZip4());
					}
					
					RelationshipWithChildType relationshipWithChild = new RelationshipWithChildType();
					relationshipWithChild.setRelationshipTypeCd(relationship);
					indvInformationType.setRelationshipWithChild(relationshipWithChild);
					
					personalDetailsType.setIndvInformation(indvInformationType);
					personalDetailsType.setMailingAddress(mailingAddressType);
					personalDetailsList.add(personalDetailsType);
				}				
			}						
		}catch(Exception exception)
		{
			// The log and exception text match getPersonalDetails, so the case number is what
			// tells the two apart in logs.
			CoDebugger.debugException("COEstablishmentUtility | getPersonalDetails | Exception getting Personal Details in Assembler | CaseNumber = "+caseAppNumber,exception);
			throw new IllegalStateException("Exception getting Personal Details | CaseNumber = "+caseAppNumber, exception);
		}	
		return personalDetailsList;
	}
	
	public static String getPaternityEstablishmentCode(String caseNum) throws  CoException, ApplicationException, FrameworkException{
		String paternityEstCd = "";  
		
		PePtrntyEstblsmntCargo pePtrntyEstblsmntCargo = new PePtrntyEstblsmntCargo();
		PePtrntyEstblsmntCollection pePtrntyEstblsmntCollection = new PePtrntyEstblsmntCollection();
		char membRole = 'C';
		// getPersonalDetails with role 'C' supplies the first child's name only, and its
		// IllegalStateException propagates to the caller.
		PersonalDetailsType persoType = getPersonalDetails(caseNum,membRole);
		// The name ends with a space from getNameWithOutMiddleName, so phrases starting with a
		// space give a double space, for example "for Jo Doe  by affidavit or voluntary
		// acknowledgment ".
		String childName = COEstablishmentUtility.getNameWithOutMiddleName(persoType.getIndvInformation().getFirstName(), persoType.getIndvInformation().getLastName());
		
		String paternityDesc = "Paternity has been legally established for "+childName;
		String affidavitAcknowledgement = " by affidavit or voluntary acknowledgment ";
		String conference   = " during a conference ";
		String geneticTesting = " based on a positive genetic test ";
		String attachedGeneticResults = " based on the attached genetic test results that equal or exceed a 99 percent probability of paternity ";
		String defaultOrder = " by default through an administrative order ";
		String adminOrder = " by an administrative order based on a positive genetic test ";
		String courtTribunal = " by a court or tribunal of another state ";
		String presumedPaternity = " Paternity is presumed for ";
		String fatherPaternity = " because the Respondent was married to the mother when the child was born or conceived ";
		String motherPaternity = " because the Respondent is the adoptive father of the child ";
		
        long[] childIdArray =  getMemberIdArray(caseNum,membRole);
		
		// getMemberIdArray always returns a non-empty array, so this test passes even with no
		// child; in that case child ID 0 is queried.
		if (childIdArray!=null && childIdArray.length > 0 )
			{
				pePtrntyEstblsmntCargo.setChildId(childIdArray[0]);
				pePtrntyEstblsmntCollection.setCargo(pePtrntyEstblsmntCargo);
				PePtrntyEstblsmntCargo[] peCargo = (PePtrntyEstblsmntCargo[]) pePtrntyEstblsmntCollection.select("findByChildId");
				
				// Every row with peResSw 'Y' overwrites the code, so the last such row decides.
				// With no 'Y' row, the code stays "".
				for(PePtrntyEstblsmntCargo pePtrntyEstblsmntCargo2 : peCargo){
					
					if (pePtrntyEstblsmntCargo2.getPeResSw()=='Y'){
						paternityEstCd = pePtrntyEstblsmntCargo2.getPeResEvid();
					}
					
				}
			}
		
		
			// Each code appends its phrase to the base sentence; for example, "A2" gives base plus
			// affidavit plus conference. An empty or unlisted code leaves just the base sentence
			// naming the child.
			if("A1".equals(paternityEstCd) || "A4".equals(paternityEstCd))
			{
				paternityDesc = paternityDesc+affidavitAcknowledgement;
			}	
			else if("A2".equals(paternityEstCd))
			{
				paternityDesc = paternityDesc+affidavitAcknowledgement+conference;
			}
			else if("A3".equals(paternityEstCd))
			{
				paternityDesc = paternityDesc+affidavitAcknowledgement+geneticTesting;
			}
			else if("P5".equals(paternityEstCd))
			{
				paternityDesc = paternityDesc+attachedGeneticResults;
			}
			else if("P6".equals(paternityEstCd))
			{
				paternityDesc = paternityDesc+defaultOrder;
			}
			else if("P7".equals(paternityEstCd))
			{
				paternityDesc = paternityDesc+adminOrder;
			}
			else if("P8".equals(paternityEstCd))
			{
				paternityDesc = paternityDesc+courtTribunal;
			}
			else if("NQ".equals(paternityEstCd))
			{
				// "NQ" replaces the whole sentence with the presumed wording, which starts with a
				// space, for example " Paternity is presumed for Jo Doe  because the Respondent
				// was married to the mother when the child was born or conceived ".
				paternityDesc = presumedPaternity+childName+fatherPaternity;
			}
			
		
		return paternityDesc;
	}

}
