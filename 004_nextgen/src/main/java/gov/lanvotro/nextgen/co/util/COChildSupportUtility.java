/*
 * Turns case, member and reference-table data into the child-support XML schema types (meta data,
 * parent and member personal details, agency details) used to build a correspondence form. The
 * public static methods are called one at a time by a form assembler; getAllMembersInCase and
 * getMemberRelationShipsInCase supply the member and relationship collections that
 * getMotherDetails and getFatherDetails then match against each other. Code values such as gender,
 * race and relationship are turned into display values through ReferenceTableManager lookups,
 * mostly via getRefTableData. Nothing is cached between calls: each DAO-backed method creates its
 * own CoDAOServices, so the methods can be called in any order.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.AgencyDetailsType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.IndvInformationType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.MailingAddressType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.MetaDataType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.PersonalDetailsType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.RelationshipWithChildType;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.AddressDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppRelationshipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.OeSupportOrderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CiAppRelationshipCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestRecipientsCollection;
import gov.lanvotro.nextgen.common.collection.custom.OeSupportOrderCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCiCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds only static constants and static methods, so no instance state is shared between callers.
 */
public class COChildSupportUtility {

    /**
     * Relationship codes compared case-insensitively with CiAppRelationshipCargo.getRelationshipCd
     * and also used as CSRELATIONSHIP reference-table keys.
     */
    private static final String motherCode = "M";
    private static final String fatherCode = "F";
    private static final String childCode = "C";    
    
    /**
     * Identification source codes compared with a member's identification source code to decide
     * which id number field gets the member's id code.
     */
    private static final String BIRTH_CERTIFICATE_CODE = "BC";
    private static final String DRIVING_LICENCE = "DL";
    
    /**
     * Assistance type codes checked by checkIfCPOnAssistanceOrMedicaid;
     * ASSISTANCE_TYPE_CD.charAt(0) is also compared with the member role in getPersonalDetails.
     */
    public static final String ASSISTANCE_TYPE_CD = "A";
    public static final String MEDICAID_TYPE_CD = "M";

    /**
     * @param coCorrespondence
     */    
    public static MetaDataType getMetaData(COCorrespondence coCorrespondence) {
        
        MetaDataType metaData = new MetaDataType();        
        
        CoDebugger.debugMessage("COFormsUtility, getMetaData<--SecuritySw:"+coCorrespondence.getSecuritySw());
        
        // Any switch value other than 'Y', including a blank or lower-case 'y', gives the security
        // flag "N".
        if(coCorrespondence.getSecuritySw()=='Y'){
            metaData.setSecurityFlag("Y");
        }else{
            metaData.setSecurityFlag("N");
        }
        

        CoDebugger.debugMessage("COFormsUtility, getMetaData<--SecurityFlag:"+metaData.getSecurityFlag());
        metaData.setCorrNum(String.valueOf(coCorrespondence.getCoReqSeq()));
        metaData.setCaseNum(coCorrespondence.getCaseAppNumber());
        metaData.setEnvelopeId("NA");
        metaData.setFormNo("(Rev. 10-12)");
        CoDebugger.debugMessage("getMetaData-->Print Mode:" +coCorrespondence.getPrintMode() );
        // Print mode 'O' takes the recipient id from the stored recipients of this request; every
        // other mode uses the correspondence's own report sequence.
        if('O' ==  coCorrespondence.getPrintMode() ) {
        	//online mode - get the recipient ID.
        	try {
        		CoRequestRecipientsCollection coReqRecColl = new CoRequestRecipientsCollection();
        		CoRequestRecipientsCargo coReqCargo = new CoRequestRecipientsCargo();
        		coReqCargo.setCoReqSeq(coCorrespondence.getCoReqSeq());
        		coReqRecColl.setCargo(coReqCargo);
        		// The probe cargo carries only the request sequence, so the "findByAllRecipients"
        		// query returns every recipient row stored for this request.
        		CoRequestRecipientsCargo[] coReqRecArr = (CoRequestRecipientsCargo[]) coReqRecColl.select("findByAllRecipients");
        		if (null != coReqRecArr && coReqRecArr.length > 0) {
        			for (int index = 0; index < coReqRecArr.length ;index++) {
        				// Only the first recipient with type 'O' is used, and its report sequence
        				// becomes the recipient id; if none has that type, the recipient id stays
        				// unset.
        				if ( 'O' == coReqRecArr[index].getRecipientTypeId()) {
        					String indvId = coReqRecArr[index].getRecipientData().substring(coReqRecArr[index].getRecipientData().lastIndexOf("-") + 1).trim();
        					metaData.setRecipientId( String.valueOf(coReqRecArr[index].getCoRptSeq()));
        					break;
        				}
        			}
        		}
        	}
        	catch (Exception e) {
        		// A failed lookup is only logged, so the method still returns meta data, without a
        		// recipient id.
        		CoDebugger.debugException("Error finding recipient ID for the form in online mode...case-"+coCorrespondence.getCaseAppNumber(), e);
        	}
        } else {
        	// For example, a batch request with report sequence 42 gets recipient id "42".
        	metaData.setRecipientId( String.valueOf(coCorrespondence.getCoRptSeq()));
        }
        metaData.setJobName(coCorrespondence.getJobId());
        
        // A non-empty as-of date is copied as it is; only a null or empty one falls back to the
        // current date.
        if(coCorrespondence.getAsOfDate()!=null && !"".equalsIgnoreCase(coCorrespondence.getAsOfDate()))
        {
            metaData.setMailDate(coCorrespondence.getAsOfDate());
        }
        else{
            // The current date is turned into a string and passed to CorrespondenceServices
            // together with the "yyyy-MM-dd" pattern.
            metaData.setMailDate(CorrespondenceServices.getYYYYMMDDFormattedDateStr(DateFormatter.dateToString(CoDateFactory.getSqlDate()), "yyyy-MM-dd"));
        } 
        metaData.setWatermark("N");
        metaData.setFormVersion("(Rev. 10-12)");
        metaData.setFormTitle(coCorrespondence.getDocName());
        return metaData;
    }
    
    

    /**
     * @param membersInCase
     * @param ciAppRelationship 
     * @return PersonalDetailsType
     * @throws Exception 
     * @throws FrameworkException 
     * @throws ApplicationException 
     */    
    public static PersonalDetailsType getMotherDetails(VCiCaseIndvDetailsCollection membersInCase, CiAppRelationshipCollection ciAppRelationship ) throws ApplicationException, FrameworkException, Exception{
        
        // Finds the case members who have a relationship row with code "M".
        VCiCaseIndvDetailsCollection vCiCaseIndvDetailsCollection = getMemberAccordingToRelationship(membersInCase, ciAppRelationship, motherCode);
        VCiCaseIndvDetailsCargo vCiCaseIndvDetailsCargo = new VCiCaseIndvDetailsCargo();
        IndvInformationType indvInformationType = new IndvInformationType();
        PersonalDetailsType motherPersonalDetails = new PersonalDetailsType();
        // When more than one member matches, only the first one is used; with no match, the
        // returned details hold an empty IndvInformationType.
        if (vCiCaseIndvDetailsCollection != null && vCiCaseIndvDetailsCollection.getResultsSize() > 0 ) {
            vCiCaseIndvDetailsCargo = vCiCaseIndvDetailsCollection.getResults(0);
            indvInformationType.setMaidenName(vCiCaseIndvDetailsCargo.getMaidenName());
            indvInformationType.setMidName(vCiCaseIndvDetailsCargo.getMidName());
            indvInformationType.setFirstName(vCiCaseIndvDetailsCargo.getFirstName());
            indvInformationType.setGenderCd(Character.toString(vCiCaseIndvDetailsCargo.getGenderCd()));
            
            RelationshipWithChildType relationshipWithChild = new RelationshipWithChildType();
            // The relationship text comes from the CSRELATIONSHIP row for "M", not from the
            // member's own relationship row.
            relationshipWithChild.setRelationshipTypeCd(getRelationShipDetails(motherCode));
            indvInformationType.setRelationshipWithChild(relationshipWithChild);
            
            
            indvInformationType.setEthnicityCd(vCiCaseIndvDetailsCargo.getEthnicityCd());
            // The reference-table lookup result replaces the raw gender character set a few lines
            // earlier; a code with no CIGENDER row gives "".
            String genderCd = Character.toString(vCiCaseIndvDetailsCargo.getGenderCd());
            String genderCode = null;
            if (genderCd != null && !genderCd.isEmpty()) {
            	genderCode = getRefTableData("CIGENDER", genderCd.trim(), "CODE");
            	indvInformationType.setGenderCd(genderCode);
            } else 
            	indvInformationType.setGenderCd("");
            // A null race code or a code with no CIRACE row gives an empty race description.
            String raceCode = vCiCaseIndvDetailsCargo.getRaceCd();
            String raceDescription = getRefTableData("CIRACE", raceCode,"DESCRIPTION");
            indvInformationType.setRaceCd(raceDescription);
        }
        motherPersonalDetails.setIndvInformation(indvInformationType);      
        return motherPersonalDetails;    
    }

    /**
     * @param membersInCase
     * @param ciAppRelationship 
     * @return PersonalDetailsType
     * @throws Exception 
     * @throws FrameworkException 
     * @throws ApplicationException 
     */     
    public static PersonalDetailsType getFatherDetails(VCiCaseIndvDetailsCollection membersInCase, CiAppRelationshipCollection ciAppRelationship ) throws ApplicationException, FrameworkException, Exception{
        // Builds the same fields as getMotherDetails, but for members whose relationship code is
        // "F".
        VCiCaseIndvDetailsCollection vCiCaseIndvDetailsCollection = getMemberAccordingToRelationship(membersInCase, ciAppRelationship, fatherCode);
        VCiCaseIndvDetailsCargo vCiCaseIndvDetailsCargo = new VCiCaseIndvDetailsCargo();
        IndvInformationType indvInformationType = new IndvInformationType();
        PersonalDetailsType fatherPersonalDetails = new PersonalDetailsType();
        if (vCiCaseIndvDetailsCollection != null && vCiCaseIndvDetailsCollection.getResultsSize() > 0 ) {
            vCiCaseIndvDetailsCargo = vCiCaseIndvDetailsCollection.getResults(0);
            indvInformationType.setMaidenName(vCiCaseIndvDetailsCargo.getMaidenName());
            indvInformationType.setMidName(vCiCaseIndvDetailsCargo.getMidName());
            indvInformationType.setFirstName(vCiCaseIndvDetailsCargo.getFirstName());
            indvInformationType.setGenderCd(Character.toString(vCiCaseIndvDetailsCargo.getGenderCd()));
            
            RelationshipWithChildType relationshipWithChild = new RelationshipWithChildType();
            relationshipWithChild.setRelationshipTypeCd(getRelationShipDetails(fatherCode));
            indvInformationType.setRelationshipWithChild(relationshipWithChild);
            indvInformationType.setEthnicityCd(vCiCaseIndvDetailsCargo.getEthnicityCd());
            String genderCd = Character.toString(vCiCaseIndvDetailsCargo.getGenderCd());
            String genderCode = null;
            if (genderCd != null && !genderCd.isEmpty()) {
            	 genderCode = getRefTableData("CIGENDER", genderCd.trim(), "CODE");
            	indvInformationType.setGenderCd(genderCode);
            } else 
            	indvInformationType.setGenderCd("");
            String raceCode = vCiCaseIndvDetailsCargo.getRaceCd();
            String raceDescription = getRefTableData("CIRACE", raceCode,"DESCRIPTION");
            indvInformationType.setRaceCd(raceDescription);
        }
        fatherPersonalDetails.setIndvInformation(indvInformationType);   
        return fatherPersonalDetails;    
    }
    
    /**
     * @param membersInCase
     * @param ciAppRelationship 
     * @param relCode
     * @return VCiCaseIndvDetailsCollection
     */        
    private static VCiCaseIndvDetailsCollection getMemberAccordingToRelationship (VCiCaseIndvDetailsCollection membersInCase, CiAppRelationshipCollection ciAppRelationship, String relCode) {
        // Collects, for each relationship row whose code matches relCode (ignoring case), every
        // case member whose individual id equals that row's member id.
        VCiCaseIndvDetailsCollection results = new VCiCaseIndvDetailsCollection();
        
        // The outer loop runs over relationship rows, so the results follow relationship-row
        // order, and a member named by two matching rows is added twice.
        for (Object relationshipObj : ciAppRelationship) {
            CiAppRelationshipCargo ciAppRelationshipCargo = (CiAppRelationshipCargo) relationshipObj;   
            if (relCode != null && relCode.equalsIgnoreCase(ciAppRelationshipCargo.getRelationshipCd())) {
                for ( Object memberObj : membersInCase) {
                    VCiCaseIndvDetailsCargo vCiCaseIndvDetailsCargo = (VCiCaseIndvDetailsCargo) memberObj;  
                    // Ids are compared with ==; a null relCode matches no row and gives an empty
                    // collection.
                    if (ciAppRelationshipCargo.getMemberId() == vCiCaseIndvDetailsCargo.getIndvId()) {
                        results.add(vCiCaseIndvDetailsCargo);
                    }
                }
            }
        }
    return results;
    }
       
    /**
     * @param caseAppNumber
     * @param memberRole 
     * @return PersonalDetailsType
     * @throws CoException 
     */   
    public static PersonalDetailsType getPersonalDetails(String caseAppNumber, char memberRole) throws CoException{
        
        CoDAOServices coDAOServices = new CoDAOServices();
        PersonalDetailsType personalDetailsType = new PersonalDetailsType();
        IndvInformationType indvInformationType = new IndvInformationType();
        MailingAddressType mailingAddressType = new MailingAddressType();
        // The DAO returns the members of the case that have the given role; a null or empty result
        // makes the method return null instead of an empty type.
        VCiCaseIndvDetailsCargo[] result = coDAOServices.getVciMemberDetails(caseAppNumber, memberRole);
            if (result != null && result.length != 0) {
                long memberId =0;
                StringBuilder name =new StringBuilder();
                long[] memberIdArray = {0L};
                String relationship = "";
               
                try {
                    if (result!=null && result.length > 0){
                        // several members with role 'A' are joined into one comma separated name
                        for ( VCiCaseIndvDetailsCargo vciCaseIndvDetailsCargo : result ) {
                            // For role 'A' with several members, all names are joined with commas,
                            // for example two members give "name1,name2"; every other case keeps
                            // only the first member's name.
                            if (result.length > 1 && memberRole ==  ASSISTANCE_TYPE_CD.charAt(0) ) {
                            	
                                if (name.length()!= 0) { 
                                    name.append(",");
                                }
                                name.append(COFormsUtility.getFormattedName(vciCaseIndvDetailsCargo.getFirstName(), null, vciCaseIndvDetailsCargo.getLastName()));
                            } else {
                                // The break stops the loop after the first member, so a single
                                // result, or any role other than 'A', yields one name.
                                name.append(COFormsUtility.getFormattedName(vciCaseIndvDetailsCargo.getFirstName(), null, vciCaseIndvDetailsCargo.getLastName()));
                                break;
                            }
                   
                        }
                        // Every field apart from the joined name comes from the first member only.
                        VCiCaseIndvDetailsCargo vCiCaseIndvDetailsCargo = result[0];
                        // The whole joined name is stored as the last name and the first name is
                        // left empty.
                        indvInformationType.setLastName(name.toString());
                        indvInformationType.setFirstName("");
                        indvInformationType.setDob(vCiCaseIndvDetailsCargo.getDob());
                        indvInformationType.setBirthPlace(vCiCaseIndvDetailsCargo.getBirthCity());
                        // A member has one id code and one source code, so at most one of birth
                        // certificate number and driving licence gets the id code; for example,
                        // source "BC" fills the birth certificate number and leaves the driving
                        // licence "".
                        String idCode = vCiCaseIndvDetailsCargo.getIdCode();
                        String idSrcCode = vCiCaseIndvDetailsCargo.getIdentificationSourceCd();                        
                        String birthCertificateNbr = getCiIdSourceDetails(idCode,idSrcCode,BIRTH_CERTIFICATE_CODE);
                        indvInformationType.setBirthCertificateNum(birthCertificateNbr);
                        indvInformationType.setIndvId(String.valueOf(vCiCaseIndvDetailsCargo.getIndvId()));
                        indvInformationType.setEthnicityCd(vCiCaseIndvDetailsCargo.getEthnicityCd());
                        String genderCd = Character.toString(vCiCaseIndvDetailsCargo.getGenderCd());
                        String genderCode = null;
                        if (genderCd != null && !genderCd.isEmpty()) {
                        	genderCode = getRefTableData("CIGENDER", genderCd.trim(), "CODE");
                        	indvInformationType.setGenderCd(genderCode);
                        } else 
                        indvInformationType.setGenderCd("");
                        String raceCode = vCiCaseIndvDetailsCargo.getRaceCd();
                        String raceDescription = getRefTableData("CIRACE", raceCode,"DESCRIPTION");
                        indvInformationType.setRaceCd(raceDescription);    
                        long ssnCode = vCiCaseIndvDetailsCargo.getSsn();
                        // An SSN of 0 is treated as missing and leaves the SSN unset.
                        if (ssnCode != 0) {
                            indvInformationType.setSsn(String.valueOf(ssnCode));
                        }
                        memberId = vCiCaseIndvDetailsCargo.getIndvId();
                        String drivingLicence = getCiIdSourceDetails(idCode,idSrcCode,DRIVING_LICENCE);
                        personalDetailsType.setDrivingLicense(drivingLicence);
                        personalDetailsType.setIssuingState(vCiCaseIndvDetailsCargo.getIssuingStateCd());
         
                        // The relationship DAO takes an array of member ids, so the single id is
                        // wrapped in a one-element array.
                        memberIdArray[0] = memberId;        
                        CiAppRelationshipCargo[] relationshipResult = coDAOServices.getVciMemberRelationship(memberIdArray);
                        if ( relationshipResult != null && relationshipResult.length > 0  ) {
                            CiAppRelationshipCargo ciAppRelationshipCargo = relationshipResult[0];
                            String relationshipCd = ciAppRelationshipCargo.getRelationshipCd();
                            // Only the first relationship row is used; without a CSRELATIONSHIP
                            // row for its code the relationship stays "".
                            Map reasonCodeMap = ReferenceTableManager.getInstance().getRowForCode("CSRELATIONSHIP", relationshipCd);
			    if(reasonCodeMap != null){
                            relationship = reasonCodeMap.get("DESCRIPTION").toString();
		   	    }
                        }                        
                
                        // Only the first address row is used; with none, the mailing address keeps
                        // only default values.
                        AddressDetailCargo[] addressResult = coDAOServices.getVciMemberAddress(memberId);
                        if (addressResult != null && addressResult.length > 0) {
                            AddressDetailCargo addressDetailCargo = new AddressDetailCargo();
                            addressDetailCargo = addressResult[0];
                            mailingAddressType.setAddressLine1(addressDetailCargo.getAddrLine());
                            mailingAddressType.setAddressLine2(addressDetailCargo.getAddrLine1());
                            mailingAddressType.setCity(addressDetailCargo.getAddrCity()); 
                            // The five-digit zip goes to the formatted zip field and the
                            // four-digit extension goes to the zip field.
                            mailingAddressType.setZipFormatted(addressDetailCargo.getAddrZip5());
                            mailingAddressType.setState(addressDetailCargo.getAddrStateCd());
                            mailingAddressType.setCounty(addressDetailCargo.getAddrCountryCd());
                            mailingAddressType.setZip(addressDetailCargo.getAddrZip4());
                        }
                    } else {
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
                    
                    // The relationship holds a description text, or "" when no relationship row or
                    // reference row was found.
                    RelationshipWithChildType relationshipWithChild = new RelationshipWithChildType();
                    
                    relationshipWithChild.setRelationshipTypeCd(relationship); 
                    indvInformationType.setRelationshipWithChild(relationshipWithChild);
                    personalDetailsType.setIndvInformation(indvInformationType);
                    personalDetailsType.setMailingAddress(mailingAddressType);
                
                } catch(Exception e) {
                    // Any exception in the block is logged and rethrown as an unchecked
                    // IllegalStateException carrying the case number, so callers get no partial
                    // result.
                    CoDebugger.debugException("COChildSupportUtility | getPersonalDetails | Exception getting Personal Details in Assembler | CaseNumber = "+caseAppNumber,e);
                    throw new IllegalStateException("Unable to build personal details for case " + caseAppNumber, e);
                }
                return personalDetailsType;
            } else {
                return null;
            }
    }
    
    /**
     * Returns idCode only when the source code equals the required code, and "" otherwise,
     * including when either code is null.
     */
    private static String getCiIdSourceDetails(String idCode, String idSourceCode, String requiredIdSourceCode) {
        if (   (requiredIdSourceCode != null)
            && (requiredIdSourceCode.equals(idSourceCode))) {
            return idCode;
        }
        return "";
    }
    
    /**
     * @param caseNum
     * @return AgencyDetailsType
     */
    public static AgencyDetailsType getAgencyDetails(String caseNum){
        
        AgencyDetailsType agencyDetails = new AgencyDetailsType();
        try {
        	// Reads every CSAGENCYDETAILS row from the "sorteddata" entry, which is cast to a
        	// TreeMap, so the rows come in key order.
        	Map tranAgencyALLMap = ReferenceTableManager.getInstance().getReferenceTableData("CSAGENCYDETAILS");
        	Map tranAgencySortedMap = (TreeMap)tranAgencyALLMap.get("sorteddata");
        	Map tranStatusMap = null;
        	Iterator itAgency = tranAgencySortedMap.keySet().iterator();
        	// Each row overwrites the agency fields set by the row before, so only the last row in
        	// key order is kept in the result.
        	while (itAgency.hasNext())
        	{
        		Object obj = itAgency.next(); 
        		tranStatusMap = (Map)tranAgencySortedMap.get(obj);
        		agencyDetails.setAgencyName((String)tranStatusMap.get("NAME"));
        		agencyDetails.setDepartmentName("Department Name");
        		agencyDetails.setAgencyState("AgencyState");            
                MailingAddressType mailingAddress = new MailingAddressType();
        		mailingAddress.setPhone((String)tranStatusMap.get("PHONE"));
        		mailingAddress.setWebAddress((String)tranStatusMap.get("WEBSITE"));
        		
        		mailingAddress.setState((String)tranStatusMap.get("STATE"));
        		mailingAddress.setCity((String)tranStatusMap.get("CITY"));
        		mailingAddress.setZipFormatted((String)tranStatusMap.get("ZIPCODE"));
        		              
                agencyDetails.setMailingAddress(mailingAddress);
        	}
            
        } catch(Exception e) {
            CoDebugger.debugException("COChildSupportUtility | getAgencyDetails | Exception getting Agency's Details in Assembler | CaseNumber = "+caseNum,e);
        }
        return agencyDetails;
    }
    
    /**
     * @param refTableName
     * @param columnValue
     * @param desiredColumnName
     * @return String
     */    
    public static String getRefTableData(String refTableName, String columnValue, String desiredColumnName) {
        // Returns "" when the code is null, when no row has that code, or when the row has no
        // value in the asked column; otherwise the column value as a string.
        String value = "";
        if(null!=columnValue){
        Map codeMap = ReferenceTableManager.getInstance().getRowForCode(refTableName, columnValue);
        if(codeMap != null && codeMap.get(desiredColumnName) != null){
            value = codeMap.get(desiredColumnName).toString();
        }
        }
        return value;
    }
    /**
     * @param caseAppNumber 
     * @return VCiCaseIndvDetailsCollection
     * @throws CoException 
     */   
    public static VCiCaseIndvDetailsCollection getAllMembersInCase (String caseAppNumber) throws CoException{
        CoDAOServices coDAOServices = new CoDAOServices();
        VCiCaseIndvDetailsCollection vCiCaseIndvDetailsCollection = new VCiCaseIndvDetailsCollection();
        // Wraps every member of the case returned by the DAO in a collection, the form that
        // getMotherDetails and getFatherDetails expect.
        vCiCaseIndvDetailsCollection.setResults(coDAOServices.getAllVciMemberDetailsByCaseNumber(caseAppNumber));
        
        return vCiCaseIndvDetailsCollection;
    }
    
    public static CiAppRelationshipCollection getMemberRelationShipsInCase (VCiCaseIndvDetailsCargo[] vCiCaseIndvDetailsArr) throws CoException{
        VCiCaseIndvDetailsCollection vCiCaseIndvDetailsCollectionObj = new VCiCaseIndvDetailsCollection();
        // Wraps the array in a collection and passes it on to the collection overload, so both
        // forms run the same DAO query.
        vCiCaseIndvDetailsCollectionObj.setResults(vCiCaseIndvDetailsArr);
        return getMemberRelationShipsInCase(vCiCaseIndvDetailsCollectionObj);
    }    
    
    /**
     * @param vCiCaseIndvDetailsColl 
     * @return CiAppRelationshipCollection
     * @throws CoException 
     */       
    public static CiAppRelationshipCollection getMemberRelationShipsInCase (VCiCaseIndvDetailsCollection vCiCaseIndvDetailsColl) throws CoException{
        CoDAOServices coDAOServices = new CoDAOServices();
        CiAppRelationshipCollection objCiAppRelationshipCollection = new CiAppRelationshipCollection();
               
        // The DAO builds the relationship rows from the given members, and the result becomes the
        // relationship collection used for parent matching.
        objCiAppRelationshipCollection.setResults(coDAOServices.getVciCaseIndvDetailsCollection(vCiCaseIndvDetailsColl));
        return objCiAppRelationshipCollection;
    }    
    
    /**
     * @param relCode
     * @return String
     * @throws CoException 
     */        
    private static String getRelationShipDetails(String relCode) throws CoException {
        // Returns the CSRELATIONSHIP description for the code, or "" when the code is null, empty
        // or has no reference row.
        String relationship = "";
        if(null != relCode && !relCode.isEmpty()){
        Map reasonCodeMap = ReferenceTableManager.getInstance().getRowForCode("CSRELATIONSHIP", relCode);
		if(reasonCodeMap != null){
        	relationship = reasonCodeMap.get("DESCRIPTION").toString();
		}
        }            
        return relationship;
    }
    
    /**
     * @param caseNum
     * @return String
     * @throws ApplicationException 
     * @throws FrameworkException 
     * @throws ParseException 
     */      
    public static String getDateOfOrderByIntakeId(String caseNum) throws ApplicationException, FrameworkException, ParseException {
        OeSupportOrderCargo oeSuppOrderCargo = new OeSupportOrderCargo();
        oeSuppOrderCargo.setCaseNum(caseNum);
        Timestamp orderIssueDate = null;
        String orderIssueDateStr = null;
        OeSupportOrderCollection oeSuppOrderColl = new OeSupportOrderCollection();
        oeSuppOrderColl.setCargo(oeSuppOrderCargo);
        // The probe cargo carries only the case number; when the "findByIntakeId" query returns
        // several orders, only the first order's issue date is used.
        OeSupportOrderCargo[] coReqRecArr = (OeSupportOrderCargo[]) oeSuppOrderColl.select("findByIntakeId");
        if (null != coReqRecArr && coReqRecArr.length > 0) {
            orderIssueDate = coReqRecArr[0].getOrderIssueDt();
        }
        if (orderIssueDate != null) {
            // The timestamp and both date patterns are passed to DateFormatter; null is returned
            // when there is no order or no issue date.
            orderIssueDateStr = DateFormatter.getSrcToDestDtAnsi(orderIssueDate, "yyyy-MM-dd", "MM/dd/yyyy");
        }
        return orderIssueDateStr;
    }

    /**
     * Method to fetch VcicaseIndividualDetailsCollection object with all the member details present
     * @param caseNum case number, memberRole character
     * @return VcicaseIndividualDetailsCollection object
     * @throws CoException CoException object created for handling DAO exception
     */
    public static VCiCaseIndvDetailsCollection getMemberDetailsByMemberRole (String caseNum, char memberRole) throws CoException{
        CoDAOServices coDAOServices = new CoDAOServices();
        VCiCaseIndvDetailsCollection vCiCaseIndvDetailsColl = new VCiCaseIndvDetailsCollection();
        // Unlike getPersonalDetails, this returns the DAO's member rows as they are, wrapped in a
        // collection.
        VCiCaseIndvDetailsCargo[] result = coDAOServices.getVciMemberDetails(caseNum, memberRole);
        vCiCaseIndvDetailsColl.setResults(result);
        return vCiCaseIndvDetailsColl;
    }
    
    /**
     * Method for checking whether any member has the assistance type ASSISTANCE_TYPE_CD or MEDICAID_TYPE_CD
     * @param vCiCaseIndvDetailsCollection
     * @return boolean
     */
    public static boolean checkIfCPOnAssistanceOrMedicaid(VCiCaseIndvDetailsCollection vCiCaseIndvDetailsCollection){
    	VCiCaseIndvDetailsCargo vCiCaseIndvDetailsCargo = new VCiCaseIndvDetailsCargo();
    	// Returns true on the first member whose assistance type is "A" or "M"; null entries are
    	// skipped, and an empty collection returns false.
    	for (int Results_i = 0; Results_i < vCiCaseIndvDetailsCollection.getResultsSize(); Results_i++) {
    		vCiCaseIndvDetailsCargo = vCiCaseIndvDetailsCollection.getResults(Results_i);
			if (vCiCaseIndvDetailsCargo != null && ( ASSISTANCE_TYPE_CD.equals(vCiCaseIndvDetailsCargo.getAsstTypeCd()) || MEDICAID_TYPE_CD.equals(vCiCaseIndvDetailsCargo.getAsstTypeCd()) ) ) {
    			return true;
    		}
    	}
    	return false;
    }
    
    /**
     * @param reftable
     * @param code
     * @return AgencyDetailsType
     * @throws Exception 
     */
    public static AgencyDetailsType getChildSuppAgencyOfficeDetails(String reftable,String code) throws Exception {

		MailingAddressType mailingAddr = new MailingAddressType();
		AgencyDetailsType agencyDetailsType = new AgencyDetailsType();
		// Loads every row of the named reference table through the framework manager.
		ReferenceTableCollection referenceTableCollectionTemp = FwReferenceTableManager.getReferenceTableData(true,reftable);
		RefTableData[] refTableData = referenceTableCollectionTemp.getRefTableData();
		for (RefTableData refTableEntry : refTableData) {
			// A null code matches no row and returns an AgencyDetailsType with no name and no
			// mailing address; if several rows match, the last one wins.
			if (null != code && code.equals(refTableEntry.getRefrTableCode()) ) {
				// Each extra-data key that is missing gives a null field instead of an exception.
				String addrLine1 = refTableEntry.getRefrTableAddiData().get("ADDRESSLINE1") != null ? refTableEntry.getRefrTableAddiData()
						.get("ADDRESSLINE1").toString() : null;
				String city = refTableEntry.getRefrTableAddiData().get("CITY") != null ? refTableEntry.getRefrTableAddiData().get("CITY")
						.toString() : null;
				String state = refTableEntry.getRefrTableAddiData().get("STATE") != null ? refTableEntry.getRefrTableAddiData().get(
						"STATE").toString() : null;
				String phone  = refTableEntry.getRefrTableAddiData().get("PHONE") != null ? refTableEntry.getRefrTableAddiData().get("PHONE")
						.toString() : null;
				String zipCode = refTableEntry.getRefrTableAddiData().get("ZIPCODE") != null ? refTableEntry.getRefrTableAddiData().get(
						"ZIPCODE").toString() : null;
				String agencyName = refTableEntry.getRefrTableAddiData().get("NAME") != null ? refTableEntry.getRefrTableAddiData().get("NAME")
						.toString() : null;
				String authRep = refTableEntry.getRefrTableAddiData().get("AUTHORIZEDREP") != null ? refTableEntry.getRefrTableAddiData().get("AUTHORIZEDREP")
						.toString() : null;
			
				mailingAddr.setAddressLine1(addrLine1);
				mailingAddr.setCity(city);
				mailingAddr.setState(state);
				// The phone value goes to the formatted phone field, unlike getAgencyDetails,
				// which sets the plain phone field.
				mailingAddr.setPhoneFormatted(phone);
				
				mailingAddr.setZipFormatted(zipCode);				
				agencyDetailsType.setAgencyName(agencyName);
				agencyDetailsType.setMailingAddress(mailingAddr);
			}
		}
		return agencyDetailsType;
	}
}
