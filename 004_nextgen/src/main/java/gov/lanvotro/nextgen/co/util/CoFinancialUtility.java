/*
 * Builds the schema objects for child-support financial forms: form metadata taken from a
 * COCorrespondence, and the personal details of one case member loaded through CoDAOServices.
 * getPersonalDetails reads the member row first, then uses that member's individual ID to fetch
 * one relationship row and one address row. getRefTableData turns codes into reference-table
 * values. Most lookup failures are caught and logged through CoDebugger rather than rethrown, so
 * callers can get partly filled objects back.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment.RelationshipWithChildType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.financial.IndvInformationType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.financial.MailingAddressType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.financial.MetaDataType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.financial.PersonalDetailsType;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.AddressDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppRelationshipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestRecipientsCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;

import java.util.Map;

public class CoFinancialUtility {
	
	/**
	 * Copies identifiers, job name and document title from the correspondence into a new
	 * MetaDataType, sets the fixed envelope, form number, version and watermark values, and picks
	 * the recipient ID and mail date by the rules below.
	 */
	public static MetaDataType getMetaData(COCorrespondence coCorrespondence){
		
		MetaDataType metaData = new MetaDataType();

		CoDebugger.debugMessage("COFormsUtility, getMetaData<--SecuritySw:"+coCorrespondence.getSecuritySw());
		
		// Only the character 'Y' gives "Y"; any other switch value, including an unset one, gives
		// "N".
		if(coCorrespondence.getSecuritySw() == 'Y'){
			metaData.setSecurityFlag("Y");
		}else{
			metaData.setSecurityFlag("N");
		}
		
		CoDebugger.debugMessage("COFormsUtility, getMetaData<--SecurityFlag:"+metaData.getSecurityFlag());

		
		metaData.setCorrNum(String.valueOf(coCorrespondence.getCoReqSeq()));

		metaData.setCaseNum(coCorrespondence.getCaseAppNumber());

		metaData.setEnvelopeId("NA");

		metaData.setFormNo("(Rev. 10-12)");
		
		CoDebugger.debugMessage("getMetaData-->Print Mode:"+coCorrespondence.getPrintMode());
		
		// In print mode 'O' the recipient ID is looked up from the request's recipient rows
		// instead of being taken from the correspondence.
		if('O'==coCorrespondence.getPrintMode()){
			try{
				CoRequestRecipientsCollection coReqRecColl = new CoRequestRecipientsCollection();

				CoRequestRecipientsCargo coReqCargo = new CoRequestRecipientsCargo();

				coReqCargo.setCoReqSeq(coCorrespondence.getCoReqSeq());

				coReqRecColl.setCargo(coReqCargo);		

				// The collection is given a cargo that carries only the request sequence before
				// select runs the findByAllRecipients query.
				CoRequestRecipientsCargo[] coReqRecArr = (CoRequestRecipientsCargo[])coReqRecColl.select("findByAllRecipients");

				if(null != coReqRecArr && coReqRecArr.length > 0){
					for(int index=0;index < coReqRecArr.length; index++){
						// The first recipient of type 'O' wins and the loop stops there; if none
						// matches, or the array is null or empty, the recipient ID stays unset.
						if('O'==coReqRecArr[index].getRecipientTypeId()){							
							@SuppressWarnings("unused")
							String temp = coReqRecArr[index].getRecipientData().substring(coReqRecArr[index].getRecipientData().lastIndexOf("-")+1).trim();

							metaData.setRecipientId(String.valueOf(coReqRecArr[index].getCoRptSeq()));

							break;
						}					
					}
				}
			}catch(Exception e){
				// A failed lookup is only logged, so the metadata is still returned, without a
				// recipient ID.
				CoDebugger.debugException("Error finding recipient ID for the form in online mode...case-"+coCorrespondence.getCaseAppNumber(),e);
			}
		}else{
			// Every other print mode takes the report sequence straight from the correspondence.
			metaData.setRecipientId(String.valueOf(coCorrespondence.getCoRptSeq()));
		}

		metaData.setJobName(coCorrespondence.getJobId());

		// A non-empty as-of date is used as given; a null or empty one falls back to the current
		// date from CoDateFactory, converted to a string and passed to CorrespondenceServices with
		// the pattern yyyy-MM-dd.
		if(coCorrespondence.getAsOfDate() != null && 
				!"".equalsIgnoreCase(coCorrespondence.getAsOfDate())){
			metaData.setMailDate(coCorrespondence.getAsOfDate());
		}else{
			metaData.setMailDate(CorrespondenceServices.getYYYYMMDDFormattedDateStr(DateFormatter.dateToString(
					CoDateFactory.getSqlDate()), "yyyy-MM-dd"));
		}

		metaData.setWatermark("N");

		metaData.setFormVersion("(Rev. 10-12)");

		metaData.setFormTitle(coCorrespondence.getDocName());

		return metaData;
	}

	/**
	 * Returns an IndvInformationType and MailingAddressType wrapped in a PersonalDetailsType for
	 * the first case member that getVciMemberDetails returns for the role.
	 */
	public static PersonalDetailsType getPersonalDetails(String caseAppNumber, char memberRole) throws CoException {

		CoDAOServices coDAOServices = new CoDAOServices();

		PersonalDetailsType personalDetailsType = new PersonalDetailsType();

		IndvInformationType indvInformationType = new IndvInformationType();

		MailingAddressType mailingAddressType = new MailingAddressType();

		// This call sits outside the try, so anything it throws leaves the method; failures after
		// it are caught below.
		VCiCaseIndvDetailsCargo[] result =  coDAOServices.getVciMemberDetails(caseAppNumber,memberRole);

		long memberId  = 0;		

		// getVciMemberRelationship takes an array, so this one-slot array is filled with the
		// member's ID once that ID is known.
		long[] memberIdArray = {memberId};

		// Stays empty when no relationship row or no CSRELATIONSHIP row is found.
		String relationship = "";
		try{       

			if(result!=null&&result.length>0) {

				// Only the first returned member is used; any further rows are ignored.
				VCiCaseIndvDetailsCargo vCiCaseIndvDetailsCargo = result[0];
				String firstName=vCiCaseIndvDetailsCargo.getFirstName();
				String lastName=vCiCaseIndvDetailsCargo.getLastName();
				if(StringUtils.isNotEmpty(firstName)) {
					indvInformationType.setFirstName(vCiCaseIndvDetailsCargo.getFirstName());
				} 
				if(StringUtils.isNotEmpty(lastName)) {
					indvInformationType.setLastName(vCiCaseIndvDetailsCargo.getLastName());
				}
				indvInformationType.setDob(vCiCaseIndvDetailsCargo.getDob()); 
				// The string form of the DobDt timestamp replaces the value set from getDob just
				// above; a null timestamp gives two spaces instead.
				if(vCiCaseIndvDetailsCargo.getDobDt()!=null&&vCiCaseIndvDetailsCargo.getDobDt().toString().length()!=0) {
					indvInformationType.setDob(vCiCaseIndvDetailsCargo.getDobDt().toString());	 
				} else {
					indvInformationType.setDob("  ");             	  
				}
				indvInformationType.setIndvId(String.valueOf(vCiCaseIndvDetailsCargo.getIndvId()));	 
				indvInformationType.setEthnicityCd(vCiCaseIndvDetailsCargo.getEthnicityCd());

				String genderCd = Character.toString(vCiCaseIndvDetailsCargo.getGenderCd());

				String genderCode = null;

				// Character.toString always yields a one-character string, so the code is trimmed
				// and looked up in CIGENDER, and its CODE column is stored; an unknown code gives
				// an empty string.
				if( genderCd!=null && !genderCd.isEmpty()) {
					genderCode = getRefTableData("CIGENDER",genderCd.trim(),"CODE");
					indvInformationType.setGenderCd(genderCode);           
				}else {
					indvInformationType.setGenderCd("");
				}	
				String raceCode = vCiCaseIndvDetailsCargo.getRaceCd();

				// A null or unknown race code gives an empty description.
				String raceDescription = getRefTableData("CIRACE",raceCode,"DESCRIPTION");

				indvInformationType.setRaceCd(raceDescription);
				long ssnCode = vCiCaseIndvDetailsCargo.getSsn();

				// An SSN of zero is treated as absent and leaves the field unset.
				if(ssnCode != 0){
					indvInformationType.setSsn(String.valueOf(ssnCode));
				}				 	
				// This ID drives both the relationship lookup and the address lookup that follow.
				memberId = vCiCaseIndvDetailsCargo.getIndvId();
				indvInformationType.setIndvId(String.valueOf(memberId));
				memberIdArray[0]=memberId;

				CiAppRelationshipCargo[] relationshipResult =  coDAOServices.getVciMemberRelationship(memberIdArray);

				if(relationshipResult!=null&&relationshipResult.length>0) {

					// Only the first relationship row is used; its code is mapped to the
					// DESCRIPTION column of CSRELATIONSHIP.
					CiAppRelationshipCargo ciAppRelationshipCargo = relationshipResult[0];
					String  relationshipCd = ciAppRelationshipCargo.getRelationshipCd();

					Map reasonCodeMap = ReferenceTableManager.getInstance().getRowForCode("CSRELATIONSHIP", relationshipCd);
					if(reasonCodeMap!=null){
						relationship= reasonCodeMap.get("DESCRIPTION").toString(); 
					}
				}      

				AddressDetailCargo[] addressResult =  coDAOServices.getVciMemberAddress(memberId);

				// Only the first address row is copied; with no rows the address fields stay
				// unset.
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
			}
			else {
				// With no member row, names, date of birth and address fields are set to empty
				// strings; ID, gender, race and SSN stay unset.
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
			RelationshipWithChildType relationshipWithChild = new RelationshipWithChildType();
			relationshipWithChild.setRelationshipTypeCd(relationship);  


		}catch(Exception e){
			// The error is only logged, and the partly filled objects are still returned.
			CoDebugger.debugException("COEstablishmentUtility | getPersonalDetails | Exception getting Personal Details in Assembler | CaseNumber = "+caseAppNumber, e);

		}           
		// Both parts are attached on every path, including after a caught exception.
		personalDetailsType.setIndvInformation(indvInformationType);

		personalDetailsType.setMailingAddress(mailingAddressType);

		return personalDetailsType;
	}

	/**
	 * Returns the desired column of the row for the given code as a string, or "" when the code is
	 * null, the row is missing or the column is null; for example getRefTableData("CIRACE", null,
	 * "DESCRIPTION") returns "".
	 */
	public static String getRefTableData(String refTableName,String columnValue,String desiredColumnName)
	{
		String value="";
		if(columnValue != null) {

			Map codeMap = ReferenceTableManager.getInstance().getRowForCode(refTableName, columnValue); 
			if(codeMap != null && codeMap.get(desiredColumnName) != null)
				value = codeMap.get(desiredColumnName).toString();
		}
		return value;
	}
}
