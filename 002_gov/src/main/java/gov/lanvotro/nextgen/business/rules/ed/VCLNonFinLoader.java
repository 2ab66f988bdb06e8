/*
 * Builds, for one individual, a list of NonFinData records describing non-financial facts, and
 * fills matching fields on a Person, reading the per-month maps behind aEgDH.getEdDcUtil() and
 * some arrays from nfDH. The two-argument-plus-cargo constructor stores the handler, the program
 * code and two dates from the eligibility cargo, plus a far-future high date. Records with no
 * source row of their own draw their dates from these fields. populateNonFin is the entry point
 * for the list: it calls the private populate steps in a fixed order, and each step appends its
 * records to the caller's list and wraps any failure in an EDBCException. Each record gets a
 * lowercased detail reference from createNFDetailRef and a lowercase data type string. Several
 * public methods read the same maps to set values on a Person and return it, while
 * checkVclWithinDueDt and validRecord are shared checks against the checklist cargo and the
 * payment begin date.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.NonFinData;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.sv.DSSDataHandler;
import gov.lanvotro.nextgen.business.rules.sv.SerDataHandler;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisableDeterminationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcImmunizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAbawdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvEmpServExemptionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcManagementCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * 
 *  Loader that populates the NonFin data used to generate VCLs from the data
 *  held by the data handlers.
 * 
 */
public class VCLNonFinLoader {
    
    /** The edbc run dt. */
    private Timestamp edbcRunDt = null;   
    
    /** The s program cd. */
    private String sProgramCd = null;
    
    /** The high date. */
    private Timestamp highDate = null;
    
    /** The a eg d h. */
    private EgDataHandler aEgDH = null;
    
    /** The program req dt. */
    private Timestamp programReqDt = null;
    
    /**
     * Instantiates a new vCL non fin loader.
     */
    public VCLNonFinLoader () {}
    
    /**
     * Instantiates a new vCL non fin loader.
     * 
     * @param aEgDH the a eg d h
     * @param sProgramCd the s program cd
     * @param edElig the ed elig
     * 
     * @throws EDBCException the eDBC exception
     */
    public VCLNonFinLoader (EgDataHandler aEgDH, String sProgramCd, EdEligibilityCargo edElig) throws EDBCException {
        // The constructor keeps the handler and program code and copies two dates out of edElig;
        // the no-argument constructor leaves all five fields null, so any method that reads aEgDH
        // or sProgramCd needs an instance built here. A null edElig makes a getter call fail
        // inside the try, and the catch turns that into a MAJOR EDBCException, so a caller never
        // receives a partly built loader.
        try {
            this.aEgDH = aEgDH;
            this.sProgramCd = sProgramCd;
            // highDate is a fixed far-future timestamp parsed once per loader. Records that are
            // not backed by a source row with its own end date, namely age, ssn, death, slam,
            // intervieweenotpocid and snapet, use it as their effective end date, which leaves
            // them open-ended.
            this.highDate = DateComparisons.getTimestamp("12/31/9999");
            // edbcRunDt becomes the report date and verification-received date of those generated
            // records, and programReqDt their effective begin date and usually their discovery
            // date; either may be null, and each use below tests for null before setting the
            // value, so a null date simply leaves that field unset.
            edbcRunDt = edElig.getEdbcRunDt();
            programReqDt = edElig.getRequestDt();
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "VCLNonFinLoader", "contructor" , e);
        }
    }
    
    /**
     * This Method gets all NonFinInput Object From NonFinData Handler To generate all Possible VCL's *This include All Data contained in Datahandler
     * for the month in consideration*.
     * 
     * @param individual the individual
     * @param nonFinDatas the non fin datas
     * @param nfDH the nf dh
     * @param edElig the ed elig
     * @param edIndvElig the ed indv elig
     * @param bdIndvId the bd indv id
     * @param entload the entload
     * 
     * @throws EDBCException the eDBC exception
     * @throws RulesException the rules exception
     */
    public void populateNonFin (Person individual, List<NonFinData> nonFinDatas, NFDataHandler nfDH,
                                         EdEligibilityCargo edElig, EdIndvEligibilityCargo[] edIndvElig, long bdIndvId,
                                         VCLEntityLoader entload) throws EDBCException, RulesException {
        // Steps run in this fixed order, each appending to the end of nonFinDatas, so the list
        // comes out grouped by source in this order. The steps share only the list, the Person and
        // entload; if one throws, the remaining steps are skipped and the records already appended
        // stay in the caller's list, so callers that catch the exception see a partial list.
        populateDcIndv(nonFinDatas, nfDH, bdIndvId);
        populateDcMgmt(nonFinDatas, nfDH,edIndvElig, bdIndvId);
        populateDcDisability(individual, nonFinDatas, nfDH,bdIndvId);
        populateDcIndividualAlien(nonFinDatas, nfDH,bdIndvId);
        populateDcRelationShips(nonFinDatas, nfDH, bdIndvId);
        populateDcThirdParty(nonFinDatas, nfDH, bdIndvId);
        populateDcNewBorn(nonFinDatas, nfDH, bdIndvId);
        // Besides appending its record, populateImmunization writes the immunization indicator
        // onto individual, and populateDcDemographics below may set the special-need and
        // supervision flags on it.
        populateImmunization(nonFinDatas, nfDH, edElig, bdIndvId, individual);
        populateDcEmployment(nonFinDatas, nfDH, edElig, bdIndvId);
        populateDcEducation(nonFinDatas, nfDH,bdIndvId);
        populateDcPregnancy(nonFinDatas, nfDH,bdIndvId);
        populateDcDemographics(nonFinDatas,nfDH, edIndvElig, bdIndvId,individual);
        populateDcIndvHHStatus(nonFinDatas, nfDH, edElig, bdIndvId);
        populateDcLivingArrangements(nonFinDatas, nfDH, edElig, bdIndvId);
        populateDcIndvEmpServiceExemption(nonFinDatas, nfDH, bdIndvId);
        // populateDcNonCoop also sets entload.NonCoCopEvaluatedSw whenever the individual has a
        // non-empty array of non-cooperation rows.
        populateDcNonCoop(individual,nonFinDatas, nfDH, bdIndvId, entload);
        // populateDcInterviewee takes no individual id: when interviewee cargo exists with an id
        // of zero or below, it adds a record keyed to the single head of household on every call.
        populateDcInterviewee(nonFinDatas);
        populateDcIndvAbawd(nonFinDatas, nfDH, bdIndvId);
        populateDcOtherStateBenefits(individual, nonFinDatas, nfDH, bdIndvId);
        // populateDcIndvHHMovedStatus can set the adequate switch on individual for the FS
        // program, and populateDcCaseProgramIndv adds no records at all; it only copies request
        // date and form data onto individual.
        populateDcIndvHHMovedStatus(individual, nonFinDatas, nfDH, edElig, bdIndvId);
        populateDcRelationShipUnknown(nonFinDatas, nfDH, bdIndvId);
        populateDcCaseProgramIndv(individual,bdIndvId,edElig);
        populateDcChildSuppNonComp(nonFinDatas, nfDH, bdIndvId);
        // The SNAPET record is appended for every individual on every call, regardless of program
        // or data, using only the constructor's dates.
        populateSnapETRegCheck(nonFinDatas, nfDH, bdIndvId);
    }
    
    /**
     * Populate dc indv.
     * 
     * @param nonFinDatas the non fin datas
     * @param nfDH the nf dh
     * @param indvId the indv id
     * 
     * @throws EDBCException the eDBC exception
     */
    private void populateDcIndv (List<NonFinData> nonFinDatas, NFDataHandler nfDH, long indvId) throws EDBCException {
        
        Map indvHm = null;
        // Each monthly map is keyed by a Long individual id; for this map the value is a single
        // DcIndvCargo rather than an array. A null map and a missing key both leave dcIndv null.
        indvHm = aEgDH.getEdDcUtil().getDcIndvInfoMonthlyHM();
        DcIndvCargo dcIndv = null;
        if (indvHm != null) {
            dcIndv = (DcIndvCargo) indvHm.get(new Long(indvId));
        }
        
        // Without an individual row none of the age, ssn or death records is produced, and the
        // later steps in populateNonFin still run as usual.
        if (dcIndv == null) {
            return;
        }
        
        try {
            NonFinData nonFinData;
            
            nonFinData = new NonFinData();
            nonFinData.setNonFinIndvId(dcIndv.getIndvId());
                                   
            String nonFinDetailRef = null;                
                
            // The detail reference has the form NF;type;id and is then lowercased: type AGE for
            // individual 42 gives nf;age;42. The age, ssn and death records of one individual
            // differ only in the middle segment.
            nonFinDetailRef = this.createNFDetailRef("AGE", dcIndv.getIndvId());                 
                
            nonFinDetailRef = nonFinDetailRef.toLowerCase(Locale.getDefault()).trim();                
                
            if (nonFinDetailRef != null) {
                nonFinData.setNonFinDetailRef(nonFinDetailRef);
            }
                
            // The age record takes programReqDt as both effective begin and discovery date,
            // whereas the ssn record below takes edbcRunDt as its discovery date, so rules keyed
            // on discovery date see different values for the two.
            if (programReqDt != null) {
                nonFinData.setEffectiveBeginDt(programReqDt);
                nonFinData.setNonFinDiscoveryDt(programReqDt);
            }
                
            if (highDate != null) {
                nonFinData.setEffectiveEndDt(highDate);
            }
                
            if (edbcRunDt != null) {
                nonFinData.setNonFinReportDt(edbcRunDt);
            }
                
            if (edbcRunDt != null) {
                nonFinData.setNonFinVerfReceivedDt(edbcRunDt);
            }
                
            // The verification code is the date-of-birth code; when it is null the record keeps
            // whatever value NonFinData starts with.
            if (dcIndv.getDobVrfCd() != null) {
                nonFinData.setNonFinVrfCd(dcIndv.getDobVrfCd());
            }
                
            nonFinData.setNonFinDataType("age");
                
            nonFinDatas.add(nonFinData);
            
            //Check if SSN Record within due date
            NonFinData ssn;
            
            // The ssn record repeats the age pattern with the SSN verification code and an extra
            // due-date flag.
            ssn = new NonFinData();           
            ssn.setNonFinIndvId(dcIndv.getIndvId());
                
            String nonFinDetailRefSSN = null;                
                
            nonFinDetailRefSSN = this.createNFDetailRef("SSN", dcIndv.getIndvId());                 
                
            nonFinDetailRefSSN = nonFinDetailRefSSN.toLowerCase(Locale.getDefault()).trim();                
                
            if (nonFinDetailRefSSN != null) {
                ssn.setNonFinDetailRef(nonFinDetailRefSSN);
            }
                
            if (programReqDt != null) {
                ssn.setEffectiveBeginDt(programReqDt);                
            }
                
            if (highDate != null) {
                ssn.setEffectiveEndDt(highDate);
            }
                
            if (edbcRunDt != null) {
                ssn.setNonFinReportDt(edbcRunDt);                
            }
                
            if (edbcRunDt != null) {
                ssn.setNonFinVerfReceivedDt(edbcRunDt);                
            }
                
            // Unlike the age and death records, discovery date here is the EDBC run date rather
            // than the request date.
            if (edbcRunDt != null) {
                ssn.setNonFinDiscoveryDt(edbcRunDt);                
            }
                
            if (dcIndv.getSsnVrfCd() != null) {
                ssn.setNonFinVrfCd(dcIndv.getSsnVrfCd());
            }
                
            ssn.setNonFinDataType("ssn".toLowerCase(Locale.getDefault()).trim());
            
            // V108 is the checklist type looked up for this individual and program: the result is
            // true when no pending, unreceived checklist row of that type exists, or when the
            // first such row found has a due date later than the current date.
            boolean ssnWithindueDt = this.checkVclWithinDueDt(indvId, "V108");
            
            // Only true is written; when the check returns false the record keeps the starting
            // value of its ssnWithinDueDt flag.
            if (ssnWithindueDt) {
                ssn.setSsnWithinDueDt(true);  
            }
            
            nonFinDatas.add(ssn);
            
            NonFinData death;
            
            // The death record uses the same generated dates as the age record, including the
            // request date as discovery date, with the deceased-date verification code.
            death = new NonFinData();
            death.setNonFinIndvId(dcIndv.getIndvId());
            String nonFinDetailRefDeath = null;
            nonFinDetailRefDeath = this.createNFDetailRef("DEATH", dcIndv.getIndvId());
            nonFinDetailRefDeath = nonFinDetailRefDeath.toLowerCase(Locale.getDefault()).trim();
            
            if (nonFinDetailRefDeath != null) {
                death.setNonFinDetailRef(nonFinDetailRefDeath);
            }
            
            if (programReqDt != null) {
                death.setEffectiveBeginDt(programReqDt);
                death.setNonFinDiscoveryDt(programReqDt);
            }
            
            if (highDate != null) {
                death.setEffectiveEndDt(highDate);
            }
            
            if (edbcRunDt != null) {
                death.setNonFinReportDt(edbcRunDt);
            }
            
            if (edbcRunDt != null) {
                death.setNonFinVerfReceivedDt(edbcRunDt);
            }
            
            if (dcIndv.getDeceasedDtVrfCd() != null) {
                death.setNonFinVrfCd(dcIndv.getDeceasedDtVrfCd());
            }
            
            death.setNonFinDataType("death".toLowerCase(Locale.getDefault()).trim());
            
            nonFinDatas.add(death);
            
        } catch (Exception e) {
            // Any failure here, such as a null list, is reported as MINOR, while several other
            // steps report MAJOR; callers that branch on severity see the difference.
            throw new EDBCException(EDBCException.MINOR, 
                                    "VCLNonFinLoader",
                                    "populateDcIndv",
                                    e);
        }
    }
    
    /**
     * Populate dc management.
     * 
     * @param nonFinDatas the non fin datas
     * @param nfDH the nf dh
     * @param edIndvElig the ed indv elig
     * @param indvId the indv id
     * 
     * @throws EDBCException the eDBC exception
     */
    private void populateDcMgmt (List<NonFinData> nonFinDatas, NFDataHandler nfDH,
                                 EdIndvEligibilityCargo[] edIndvElig, long indvId) throws EDBCException {
      //Get DC management Cargo
        DcManagementCargo[] mgtCargoResults = nfDH.getIndivNonFinInfo().getDcManagementCargo();
        
        // Management data comes from nfDH rather than the monthly maps. With no management rows no
        // slam record is produced, even for members coded SE.
        if (mgtCargoResults == null || mgtCargoResults.length == 0) {
            return;
        }
        
        try {
            // edIndvElig must be non-null; a null array, or a row whose relationship code is null,
            // fails inside the try and becomes a MINOR EDBCException with no slam record added
            // from that row on.
            int edIndvEligLength = edIndvElig.length;
            NonFinData nonFinData = null;
            for (int i=0; i < edIndvEligLength; i++) {
                // One slam record is added per eligibility row whose relationship-to-applicant
                // code equals SE ignoring case, so two such rows give two records; each record
                // uses that row's individual id rather than indvId.
                if (edIndvElig[i].getIndvRelToApplicantCd().equalsIgnoreCase("SE") ) {
                    nonFinData = new NonFinData();
                    nonFinData.setNonFinIndvId(edIndvElig[i].getIndvId());
                    String nonFinDetailRef =null;
                    
                    nonFinDetailRef = this.createNFDetailRef("SLAM", edIndvElig[i].getIndvId());
                    
                    nonFinDetailRef = nonFinDetailRef.toLowerCase(Locale.getDefault()).trim();
                    
                    if (nonFinDetailRef != null) {
                        nonFinData.setNonFinDetailRef(nonFinDetailRef);
                    }
                    
                    if (programReqDt != null) {
                        nonFinData.setEffectiveBeginDt(programReqDt);
                        nonFinData.setNonFinDiscoveryDt(programReqDt);                
                    }
                    
                    if (highDate != null) {
                        nonFinData.setEffectiveEndDt(highDate);
                    }
                    
                    if (edbcRunDt != null) {
                        nonFinData.setNonFinReportDt(edbcRunDt);
                    }
                    
                    if (edbcRunDt != null) {
                        nonFinData.setNonFinVerfReceivedDt(edbcRunDt);
                    }
                    
                    // Every slam record takes the verification code of mgtCargoResults[0],
                    // whatever other management rows exist.
                    if (mgtCargoResults[0].getManagementVrfCd() != null) {
                        nonFinData.setNonFinVrfCd(mgtCargoResults[0].getManagementVrfCd());
                    }
                    
                    nonFinData.setNonFinDataType("slam".toLowerCase(Locale.getDefault()).trim());
                    
                    nonFinDatas.add(nonFinData);
                }
            }
        }
        catch (Exception e) {
            throw new EDBCException(
                                    EDBCException.MINOR,
                                    "VCLNonFinLoader",
                                    "populateDcIndv",
                                    e);
        }
    }
    
    /**
     * Populate dc indv hh status.
     * 
     * @param nonFinDatas the non fin datas
     * @param nfDH the nf dh
     * @param edElig the ed elig
     * @param indvId the indv id
     * 
     * @throws EDBCException the eDBC exception
     */
    private void populateDcIndvHHStatus (List<NonFinData> nonFinDatas, NFDataHandler nfDH, EdEligibilityCargo edElig, 
                                         long indvId)
            throws EDBCException {                
        
        // Here the map value is an array of status rows for the individual; a missing key returns
        // early and an empty array yields no records.
        Map indvHHStatusHm = aEgDH.getEdDcUtil().getDcIndvHhStatusInfoMonthlyHM(); 
        
        DcIndvHhStatusCargo[] indvHhStatusArr = null;
        DcIndvHhStatusCargo indvHhStatusCargo = null;
        
        if (indvHHStatusHm != null) {
            indvHhStatusArr = (DcIndvHhStatusCargo[]) indvHHStatusHm.get(new Long(indvId));            
        }
        
        if (indvHhStatusArr == null) {
            return;
        }
        
        try {
            int i = 0;            
            
            int indvHhStatusArrSize = indvHhStatusArr.length;  
            
            for (i = 0; i < indvHhStatusArrSize; i++) {
                indvHhStatusCargo = indvHhStatusArr[i];
                // A row yields a tempabsence record only when all hold: in-household 'N',
                // intends-to-return 'Y', a begin date passing dateLTEQDateInTimestamp against
                // edElig's payment begin date, and an estimated return date that is null or passes
                // dateGTDateInTimestamp against that same date. Example: switches N and Y, no
                // return date and a begin date passing the first test give a record; the same row
                // with intends-to-return unset gives none.
                if (  (indvHhStatusCargo.getInHouseholdSw() == 'N') &&                  
                        (indvHhStatusCargo.getIntendsToReturnSw()!= Character.MIN_VALUE) &&                              
                         (indvHhStatusCargo.getIntendsToReturnSw() == 'Y') &&                               
                           (DateComparisons.dateLTEQDateInTimestamp(indvHhStatusCargo.getEffBeginDt(), edElig.getPaymentBegDt())) &&
                            (indvHhStatusCargo.getEstimatedAbsentReturnDt()== null ||  DateComparisons.dateGTDateInTimestamp(indvHhStatusCargo.getEstimatedAbsentReturnDt(),edElig.getPaymentBegDt())) )
                {
                    // Each qualifying row adds its own record, all sharing the detail reference
                    // nf;tempabsent;<id>; dates and verification code come from that row, not from
                    // the constructor fields.
                    NonFinData tempAbsence = new NonFinData();
                    tempAbsence.setNonFinIndvId(indvHhStatusCargo.getIndvId());
                    
                    String nonFinDetailRefTA = null;                    
                    
                    nonFinDetailRefTA = createNFDetailRef("TEMPABSENT", indvHhStatusCargo.getIndvId());
                    nonFinDetailRefTA = nonFinDetailRefTA.toLowerCase(Locale.getDefault()).trim();
                    
                    if (nonFinDetailRefTA != null) {
                        tempAbsence.setNonFinDetailRef(nonFinDetailRefTA);
                    }
                    
                    if (indvHhStatusCargo.getEffBeginDt() != null) {
                        tempAbsence.setEffectiveBeginDt(indvHhStatusCargo.getEffBeginDt());
                    }

                    if (indvHhStatusCargo.getEffEndDt() != null) {
                        tempAbsence.setEffectiveEndDt(indvHhStatusCargo.getEffEndDt());
                    }
                    
                    if (indvHhStatusCargo.getReportDt() != null) {
                        tempAbsence.setNonFinReportDt(indvHhStatusCargo.getReportDt());
                    }
                    
                    if (indvHhStatusCargo.getVerfReceivedDt() != null) {
                        tempAbsence.setNonFinVerfReceivedDt(indvHhStatusCargo.getVerfReceivedDt());
                    }
                    
                    if (indvHhStatusCargo.getDiscoveryDt() != null) {
                        tempAbsence.setNonFinDiscoveryDt(indvHhStatusCargo.getDiscoveryDt());
                    }
                    
                    if (indvHhStatusCargo.getTempAbsentVrfCd() != null) {
                        tempAbsence.setNonFinVrfCd(indvHhStatusCargo.getTempAbsentVrfCd());
                    }
                    // The timely flag is converted from the row's switch by
                    // EdConvertUtil.setCodeToBoolean, as for most source-backed records in this
                    // class.
                    tempAbsence.setTimelySw(EdConvertUtil.setCodeToBoolean(indvHhStatusCargo.getTimelySw()));
                    tempAbsence.setNonFinDataType("tempAbsence".toLowerCase(Locale.getDefault()).trim());
                    nonFinDatas.add(tempAbsence);
                }
            }
        }
        catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR,
                                          "VCLNonFinLoader",
                                          "populateDcIndvHHStatus",
                                          e);
        }
    }
    
    /**
     * Populate dc disability.
     * 
     * @param individual the individual
     * @param nonFinDatas the non fin datas
     * @param nfDH the nf dh
     * @param indvId the indv id
     * 
     * @throws EDBCException the eDBC exception
     */
    private void populateDcDisability (Person individual, List<NonFinData> nonFinDatas, NFDataHandler nfDH, 
                                       long indvId) throws EDBCException {
        
        Map disabilityHm = null;
        
        // The disability map holds one row per individual; without it neither the disability nor
        // the disabilitystandard record is produced.
        disabilityHm = aEgDH.getEdDcUtil().getDcDisabilityInfoMonthlyHM();
        
        DcDisabilityCargo disability = null;
        
        if (disabilityHm != null) {
            disability = (DcDisabilityCargo)disabilityHm.get(new Long(indvId));
        }
        
        if (disability == null) {
            return;
        }
        
        try {
            NonFinData nonFinData;
            
            nonFinData = new NonFinData();
            nonFinData.setNonFinIndvId(disability.getIndvId());
            
           String nonFinDetailRefDis = null;            
            
            nonFinDetailRefDis = createNFDetailRef("DISABILITY", disability.getIndvId());
            
            nonFinDetailRefDis = nonFinDetailRefDis.toLowerCase(Locale.getDefault()).trim();
            
            if (nonFinDetailRefDis != null) {
                nonFinData.setNonFinDetailRef(nonFinDetailRefDis);
            }
            
            if (disability.getEffBeginDt()!= null) {
                nonFinData.setEffectiveBeginDt(disability.getEffBeginDt());
            }
            
            if (disability.getEffEndDt() != null) {
                nonFinData.setEffectiveEndDt(disability.getEffEndDt());
            }
            
            if (disability.getReportDt() != null) {
                nonFinData.setNonFinReportDt(disability.getReportDt());                
            }
            
            if (disability.getDiscoveryDt()!= null) {
                nonFinData.setNonFinDiscoveryDt(disability.getDiscoveryDt());
            }
            
            if (disability.getVerfReceivedDt() != null) {
                nonFinData.setNonFinVerfReceivedDt(disability.getVerfReceivedDt());
            }
            
            if (disability.getVerificationCd() != null) {
                nonFinData.setNonFinVrfCd(disability.getVerificationCd());
            }
            
            nonFinData.setNonFinDataType("disability".toLowerCase(Locale.getDefault()).trim());
            
            nonFinData.setTimelySw(EdConvertUtil.setCodeToBoolean(disability.getTimelySw()));
            
            nonFinDatas.add(nonFinData);
            
            // disability standard
            
            NonFinData nonFinDataDisStd;
            
            // The disabilitystandard record copies the same dates, verification code and timely
            // flag as the disability record; only its detail reference nf;disabilitystandard;<id>
            // and its data type differ.
            nonFinDataDisStd = new NonFinData();
            nonFinDataDisStd.setNonFinIndvId(disability.getIndvId());
            
            String nonFinDetailRefDisStd = null;            
            
            nonFinDetailRefDisStd = createNFDetailRef("DISABILITYSTANDARD",disability.getIndvId());
            
            nonFinDetailRefDisStd = nonFinDetailRefDisStd.toLowerCase(Locale.getDefault()).trim();
            
            if(nonFinDetailRefDisStd != null) {
                nonFinDataDisStd.setNonFinDetailRef(nonFinDetailRefDisStd);
            }
            
            if(disability.getEffBeginDt()!= null) {
                nonFinDataDisStd.setEffectiveBeginDt(disability.getEffBeginDt());
            }
            
            if (disability.getEffEndDt() != null) {
                nonFinDataDisStd.setEffectiveEndDt(disability.getEffEndDt());
            }
            
            if(disability.getDiscoveryDt()!= null) {
                nonFinDataDisStd.setNonFinDiscoveryDt(disability.getDiscoveryDt());
            }
            
            if (disability.getReportDt() != null) {
                nonFinDataDisStd.setNonFinReportDt(disability.getReportDt());
            }
            
            if (disability.getVerfReceivedDt() != null) {
                nonFinDataDisStd.setNonFinVerfReceivedDt(disability.getVerfReceivedDt());
            }
            
            if (disability.getVerificationCd() != null) {
                nonFinDataDisStd.setNonFinVrfCd(disability.getVerificationCd());
            }
            
            nonFinDataDisStd.setNonFinDataType("disabilitystandard".toLowerCase(Locale.getDefault()).trim());
            
            nonFinDataDisStd.setTimelySw(EdConvertUtil.setCodeToBoolean(disability.getTimelySw()));
            
            nonFinDatas.add(nonFinDataDisStd);
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR,
                                    "VCLNonFinLoader",
                                    "populateDcDisability",
                                    e);
        }
    }
    
    /**
     * Populate dc individual alien.
     * 
     * @param nonFinDatas the non fin datas
     * @param nfDH the nf dh
     * @param indvId the indv id
     * 
     * @throws EDBCException the eDBC exception
     */
    private void populateDcIndividualAlien (List<NonFinData> nonFinDatas, NFDataHandler nfDH, long indvId) throws EDBCException {
        
        Map indvAlienHm = null;
        
        // Alien data yields between two and five records: alien and 40qtrs always, residencebegdt
        // and continuousresidence together when the residence test below passes, and aliensponsor
        // when the sponsor switch is 'Y'.
        indvAlienHm = aEgDH.getEdDcUtil().getDcIndividualAlienInfoMonthlyHM();
        
        DcIndividualAlienCargo dcIndividualAlien = null;
        
        if (indvAlienHm != null) {
            dcIndividualAlien = (DcIndividualAlienCargo) indvAlienHm.get(new Long(indvId));
        }

        if (dcIndividualAlien == null) {
            return;
        }
                
        try {
            NonFinData alien = new NonFinData();
            alien.setNonFinIndvId(dcIndividualAlien.getIndvId());
            
            String nonFinDetailRefAlien = null;            
            
            nonFinDetailRefAlien = createNFDetailRef("ALIEN", dcIndividualAlien.getIndvId());
            
            nonFinDetailRefAlien = nonFinDetailRefAlien.toLowerCase(Locale.getDefault()).trim();
            
            if (nonFinDetailRefAlien != null) {
                alien.setNonFinDetailRef(nonFinDetailRefAlien);
            }
            
            if (dcIndividualAlien.getEffBeginDt()!= null) {
                alien.setEffectiveBeginDt(dcIndividualAlien.getEffBeginDt());
            }
            
            if (dcIndividualAlien.getEffEndDt()!= null) {
                alien.setEffectiveEndDt(dcIndividualAlien.getEffEndDt());
            }
            
            if (dcIndividualAlien.getReportDt() != null) {
                alien.setNonFinReportDt(dcIndividualAlien.getReportDt());                
            }
            
            if (dcIndividualAlien.getVerfReceivedDt() != null) {
                alien.setNonFinVerfReceivedDt(dcIndividualAlien.getVerfReceivedDt());
            }
            
            if (dcIndividualAlien.getDiscoveryDt() != null) {
                alien.setNonFinDiscoveryDt(dcIndividualAlien.getDiscoveryDt());
            }
            
            if (dcIndividualAlien.getImmigrationStatusVrfCd() != null) {
                alien.setNonFinVrfCd(dcIndividualAlien.getImmigrationStatusVrfCd());
            }
            
            alien.setNonFinDataType("alien".toLowerCase(Locale.getDefault()).trim());
            
            alien.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndividualAlien.getTimelySw()));
            
            nonFinDatas.add(alien);
            
            // The 40qtrs record sets no verification code, so it keeps the NonFinData starting
            // value for it; its dates and timely flag match the alien record.
            NonFinData qtrs40 = new NonFinData();
            qtrs40.setNonFinIndvId(dcIndividualAlien.getIndvId());
            
            String nonFinDetailRef40 = null;            
            
            nonFinDetailRef40 = createNFDetailRef("40QTRS", dcIndividualAlien.getIndvId());
            
            nonFinDetailRef40 = nonFinDetailRef40.toLowerCase(Locale.getDefault()).trim();
            
            if (nonFinDetailRef40 != null) {
                qtrs40.setNonFinDetailRef(nonFinDetailRef40);
            }
            
            if(dcIndividualAlien.getEffBeginDt()!= null) {
                qtrs40.setEffectiveBeginDt(dcIndividualAlien.getEffBeginDt());
            }
            
            if (dcIndividualAlien.getEffEndDt()!= null) {
                qtrs40.setEffectiveEndDt(dcIndividualAlien.getEffEndDt());
            }
            
            if (dcIndividualAlien.getReportDt() != null) {
                qtrs40.setNonFinReportDt(dcIndividualAlien.getReportDt());                
            }
            
            if (dcIndividualAlien.getVerfReceivedDt() != null) {
                qtrs40.setNonFinVerfReceivedDt(dcIndividualAlien.getVerfReceivedDt());
            }
            
            if (dcIndividualAlien.getDiscoveryDt() != null) {
                qtrs40.setNonFinDiscoveryDt(dcIndividualAlien.getDiscoveryDt());
            }
            
            qtrs40.setNonFinDataType("40Qtrs".toLowerCase(Locale.getDefault()).trim());
            
            qtrs40.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndividualAlien.getTimelySw()));
            
            nonFinDatas.add(qtrs40);                        
                     
            // The two residence records are added only when the continuous residence date is
            // present and passes dateLTDateInTimestamp against a fixed cutoff timestamp parsed on
            // each call; a null date skips both.
            if (dcIndividualAlien.getContinuousResDt()!= null && 
                    DateComparisons.dateLTDateInTimestamp(
                            dcIndividualAlien.getContinuousResDt(),
                            DateComparisons.getTimestamp("08/22/1996"))) {
                NonFinData residenceBegDt = new NonFinData();
                residenceBegDt.setNonFinIndvId(dcIndividualAlien.getIndvId());
                
                String nonFinDetailRefRes = null;                
                
                nonFinDetailRefRes = createNFDetailRef("residencebegdt", dcIndividualAlien.getIndvId());
                
                nonFinDetailRefRes = nonFinDetailRefRes.toLowerCase(Locale.getDefault()).trim();
                
                if (nonFinDetailRefRes != null) {
                    residenceBegDt.setNonFinDetailRef(nonFinDetailRefRes);
                }
                
                if(dcIndividualAlien.getEffBeginDt()!= null) {
                    residenceBegDt.setEffectiveBeginDt(dcIndividualAlien.getEffBeginDt());
                }
                
                if(dcIndividualAlien.getEffEndDt() != null) {
                    residenceBegDt.setEffectiveEndDt(dcIndividualAlien.getEffEndDt());
                }
                
                if (dcIndividualAlien.getReportDt() != null) {
                    residenceBegDt.setNonFinReportDt(dcIndividualAlien.getReportDt());                    
                }
                
                if (dcIndividualAlien.getVerfReceivedDt() != null) {
                    residenceBegDt.setNonFinVerfReceivedDt(dcIndividualAlien.getVerfReceivedDt());
                }
                
                if (dcIndividualAlien.getDiscoveryDt() != null) {
                    residenceBegDt.setNonFinDiscoveryDt(dcIndividualAlien.getDiscoveryDt());
                }
                
                if (dcIndividualAlien.getResVrfCd() != null) {
                    residenceBegDt.setNonFinVrfCd(dcIndividualAlien.getResVrfCd());
                }
                
                residenceBegDt.setNonFinDataType("residencebegdt".toLowerCase(Locale.getDefault()).trim());                
                                
                nonFinDatas.add(residenceBegDt);
                
                // continuousResidence copies dates and the timely flag but no verification code,
                // while residencebegdt above carries the residence verification code and no timely
                // flag.
                NonFinData continuousResidence = new NonFinData();
                continuousResidence.setNonFinIndvId(dcIndividualAlien.getIndvId());
                
                String nonFinDetailRefConRes = null;                
         
                nonFinDetailRefConRes = createNFDetailRef("continuousResidence", dcIndividualAlien.getIndvId());
                nonFinDetailRefConRes = nonFinDetailRefConRes.toLowerCase(Locale.getDefault()).trim();
                
                if (nonFinDetailRefConRes != null) {
                    continuousResidence.setNonFinDetailRef(nonFinDetailRefConRes);
                }
                
                if (dcIndividualAlien.getEffBeginDt() != null) {
                    continuousResidence.setEffectiveBeginDt(dcIndividualAlien.getEffBeginDt());
                }
                
                if (dcIndividualAlien.getEffEndDt() != null) {
                    continuousResidence.setEffectiveEndDt(dcIndividualAlien.getEffEndDt());
                }
                
                if (dcIndividualAlien.getReportDt()!= null) {
                    continuousResidence.setNonFinReportDt(dcIndividualAlien.getReportDt());                    
                }
                
                if (dcIndividualAlien.getVerfReceivedDt() != null) {
                    continuousResidence.setNonFinVerfReceivedDt(dcIndividualAlien.getVerfReceivedDt());
                }
                
                if (dcIndividualAlien.getDiscoveryDt() != null) {
                    continuousResidence.setNonFinDiscoveryDt(dcIndividualAlien.getDiscoveryDt());
                }
                
                continuousResidence.setNonFinDataType(
                        "continuousResidence".toLowerCase(Locale.getDefault()).trim());
                
                continuousResidence.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndividualAlien.getTimelySw()));
                
                nonFinDatas.add(continuousResidence);
            }                                    

            // The sponsor record is built with the ALIEN type code, so its detail reference equals
            // the alien record's, for example nf;alien;42; only its data type aliensponsor and the
            // sponsor verification code tell the two apart.
            if (dcIndividualAlien.getHasSponsorSw() == 'Y') {
                NonFinData aliensponsor = new NonFinData();
                aliensponsor.setNonFinIndvId(dcIndividualAlien.getIndvId());
                
                String nonFinDetailRefAliSp = null;                
                
                nonFinDetailRefAliSp = createNFDetailRef("ALIEN", dcIndividualAlien.getIndvId());
                
                nonFinDetailRefAliSp = nonFinDetailRefAliSp.toLowerCase(Locale.getDefault()).trim();
                
                if (nonFinDetailRefAliSp != null) {
                    aliensponsor.setNonFinDetailRef(nonFinDetailRefAliSp);
                }
                
                if (dcIndividualAlien.getEffBeginDt() != null) {
                    aliensponsor.setEffectiveBeginDt(dcIndividualAlien.getEffBeginDt());
                }
                
                if (dcIndividualAlien.getEffEndDt() != null) {
                    aliensponsor.setEffectiveEndDt(dcIndividualAlien.getEffEndDt());
                }
                
                if (dcIndividualAlien.getReportDt() != null) {
                    aliensponsor.setNonFinReportDt(dcIndividualAlien.getReportDt());
                }
                
                if (dcIndividualAlien.getVerfReceivedDt() != null) {
                    aliensponsor.setNonFinVerfReceivedDt(dcIndividualAlien.getVerfReceivedDt());
                }
                
                if (dcIndividualAlien.getDiscoveryDt() != null) {
                    aliensponsor.setNonFinDiscoveryDt(dcIndividualAlien.getDiscoveryDt());
                }
                
                if (dcIndividualAlien.getSponsorVrfCd() != null) {
                    aliensponsor.setNonFinVrfCd(dcIndividualAlien.getSponsorVrfCd());
                }
                
                aliensponsor.setNonFinDataType("aliensponsor".toLowerCase(Locale.getDefault()).trim());
                aliensponsor.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndividualAlien.getTimelySw()));
                
                nonFinDatas.add(aliensponsor);                
            }  
            
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR,
                                    "VCLNonFinLoader",
                                    "populateDcIndividualAlien",e);
        }
    }
    
    /**
     * Populate dc relation ships.
     * 
     * @param nonFinDatas the non fin datas
     * @param nfDH the nf dh
     * @param indvId the indv id
     * 
     * @throws EDBCException the eDBC exception
     */
    private void populateDcRelationShips (List<NonFinData> nonFinDatas, NFDataHandler nfDH, long indvId)
                                          throws EDBCException {

        DcRelationshipsCargo[] arrRelationshipsCargo = null;
        Map relationshipsHm = null;
        
        // Relationship rows form an array per individual, one row per related person, and each row
        // produces one relation record.
        relationshipsHm = aEgDH.getEdDcUtil().getDcRelationshipsInfoMonthlyHM();
                                
        if (relationshipsHm != null) {
            arrRelationshipsCargo = (DcRelationshipsCargo[]) relationshipsHm.get(new Long(indvId));
        }
        
        if (arrRelationshipsCargo == null || arrRelationshipsCargo.length <= 0) {
            return;
        }
        else {
            try {
                int relationshipsLength = arrRelationshipsCargo.length;                
                
                NonFinData nonFinData = null;                
                
                StringBuffer sDetailRef = null;
                
                DcRelationshipsCargo relationships = null;
                
                int j = 0, inverseRelLen = 0;
                
                for (int i = 0; i < relationshipsLength; i++) {
                    
                    nonFinData = new NonFinData();
                
                    relationships = arrRelationshipsCargo[i];
                    
                    nonFinData.setNonFinIndvId(relationships.getIndvId());
                    
                    // The type segment embeds the related person's id, so createNFDetailRef gives
                    // NF;REL;77;42 for individual 42 related to 77, lowercased to nf;rel;77;42;
                    // the reference is unique per pair unless rows repeat a related person.
                    sDetailRef = new StringBuffer();
                    sDetailRef.append("REL");
                    sDetailRef.append(";");
                    sDetailRef.append(relationships.getRefIndvId());
                    
                    String nonFinDetailRefRel = null;                    
                    
                    nonFinDetailRefRel = createNFDetailRef(sDetailRef.toString(), relationships.getIndvId());
                    nonFinDetailRefRel = nonFinDetailRefRel.toLowerCase(Locale.getDefault()).trim();
                    if (nonFinDetailRefRel != null) {
                        nonFinData.setNonFinDetailRef(nonFinDetailRefRel);
                    }
                    
                    if (relationships.getEffBeginDt()!= null) {
                        nonFinData.setEffectiveBeginDt(relationships.getEffBeginDt());
                    }
                    if (relationships.getEffEndDt()!= null) {
                        nonFinData.setEffectiveEndDt(relationships.getEffEndDt());
                    }
                    
                    if (relationships.getReportDt() != null) {
                        nonFinData.setNonFinReportDt(relationships.getReportDt());
                    }
                    
                    if (relationships.getVerfReceivedDt()!= null) {
                        nonFinData.setNonFinVerfReceivedDt(relationships.getVerfReceivedDt());
                    }
                    if (relationships.getDiscoveryDt() != null) {
                        nonFinData.setNonFinDiscoveryDt(relationships.getDiscoveryDt());
                    }
                    
                    // The row's own verification code is set first; the inverse lookup below may
                    // overwrite it with the related person's code.
                    if (relationships.getRelationshipVrfCd()!= null) {
                        nonFinData.setNonFinVrfCd(relationships.getRelationshipVrfCd());
                    }
                    
                    //Check for Inverse Relationships for current Relationship                    
                    if (relationshipsHm != null) {
                        // When the related person has rows of their own, the record takes its
                        // type, refIndvId and verification code from that person's row pointing
                        // back here. Example: 42's row names 77; 77's array holds a row with
                        // indvId 77 and refIndvId 42; that row's type and verification codes are
                        // used and refIndvId becomes 77. If several rows point back the last wins;
                        // if none does, the type stays unset.
                        if (relationshipsHm.get(new Long(relationships.getRefIndvId())) != null) {                    
                            DcRelationshipsCargo[] inverseRel = null;
                            Long refIndvID = new Long(relationships.getRefIndvId());
                            inverseRel = (DcRelationshipsCargo[]) relationshipsHm.get(refIndvID);
                            if (inverseRel != null) {
                                inverseRelLen = inverseRel.length;                                
                                if (inverseRelLen > 0) {
                                    for (j = 0; j < inverseRelLen; j++) {                                    
                                        if (inverseRel[j].getRefIndvId() == relationships.getIndvId() && inverseRel[j].getIndvId() == relationships.getRefIndvId()) {
                                            if (inverseRel[j].getRelationshipTypeCd() != null) {
                                                // valueOf throws IllegalArgumentException for a code
                                                // that is not an EnumRelationshipType constant,
                                                // which ends the whole method through the MAJOR
                                                // catch and drops the records not yet added.
                                                nonFinData.setRelationshipTypeCd(
                                                        EnumTypes.EnumRelationshipType.valueOf(
                                                                inverseRel[j].getRelationshipTypeCd()));
                                            }
                                            if (inverseRel[j].getIndvId()> 0) {
                                                nonFinData.setRefIndvId(inverseRel[j].getIndvId());
                                            }
                                            if(inverseRel[j].getRelationshipVrfCd()!= null) {
                                                nonFinData.setNonFinVrfCd(inverseRel[j].getRelationshipVrfCd());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        else {                        
                            // When the related person has no rows, the record falls back to this
                            // row's own type and verification code.
                            if (relationships.getRelationshipVrfCd() != null) {                            
                                nonFinData.setNonFinVrfCd(relationships.getRelationshipVrfCd());                            
                            }
                            if (relationships.getRelationshipTypeCd() != null) {                       
                                nonFinData.setRelationshipTypeCd(EnumTypes.EnumRelationshipType.valueOf(relationships.getRelationshipTypeCd()));
                            }
                        }                    
                    }

                    // All relationship records share data type relation and are told apart by
                    // detail reference.
                    nonFinData.setNonFinDataType("relation".toLowerCase(Locale.getDefault()).trim());
                    nonFinData.setTimelySw(EdConvertUtil.setCodeToBoolean(relationships.getTimelySw()));
                    nonFinDatas.add(nonFinData);
                }
            } catch (Exception e) {
                throw new EDBCException(EDBCException.MAJOR,
                                        "VCLNonFinLoader",
                                        "populateDcRelationShips",
                                        e);
            }
        } 
    }
    
    /**
     * Populate dc third party.
     * 
     * @param nonFinDatas the non fin datas
     * @param nfDH the nf dh
     * @param indvId the indv id
     * 
     * @throws EDBCException the eDBC exception
     */
    private void populateDcThirdParty (List<NonFinData> nonFinDatas, NFDataHandler nfDH, long indvId)
                                        throws EDBCException {

         Dc3RdPartyResCargo[] arrDc3RdPartyRes = null;
         Map dc3RdPartyResHm = null;
        
         // Third-party resource rows yield one tpr record each, all sharing the detail reference
         // nf;tpr;<id>, so the reference alone does not identify the row; each record carries that
         // row's dates and verification code.
         dc3RdPartyResHm = aEgDH.getEdDcUtil().getDc3rdPartyResInfoMonthlyHM();
                                
         if (dc3RdPartyResHm != null) {
             arrDc3RdPartyRes = (Dc3RdPartyResCargo[]) dc3RdPartyResHm.get(new Long(indvId));
         }
         
         if (arrDc3RdPartyRes == null || arrDc3RdPartyRes.length <= 0) {
             return;
         }
         else {
           try {
                int dc3RdPartyResLength = arrDc3RdPartyRes.length;
                int i = 0;
                NonFinData nonFinData = null;
                
                for (i = 0; i < dc3RdPartyResLength; i++) {
                    nonFinData = new NonFinData();
                    nonFinData.setNonFinIndvId(arrDc3RdPartyRes[i].getIndvId());
                    
                    String nonFinDetailRef3Rd = null;                    
                    
                    nonFinDetailRef3Rd = createNFDetailRef("TPR", arrDc3RdPartyRes[i].getIndvId());
                    
                    nonFinDetailRef3Rd = nonFinDetailRef3Rd.toLowerCase(Locale.getDefault()).trim();
                    
                    if (nonFinDetailRef3Rd != null) {
                        nonFinData.setNonFinDetailRef(nonFinDetailRef3Rd);
                    }
                    
                    if (arrDc3RdPartyRes[i].getEffBeginDt() != null) {
                        nonFinData.setEffectiveBeginDt(arrDc3RdPartyRes[i].getEffBeginDt());
                    }
                    
                    if (arrDc3RdPartyRes[i].getEffEndDt() != null) {
                        nonFinData.setEffectiveEndDt(arrDc3RdPartyRes[i].getEffEndDt());
                    }
                    
                    if (arrDc3RdPartyRes[i].getReportDt() != null) {
                        nonFinData.setNonFinReportDt(arrDc3RdPartyRes[i].getReportDt());
                    }
                    
                    if (arrDc3RdPartyRes[i].getVerfReceivedDt() != null) {
                        nonFinData.setNonFinVerfReceivedDt(arrDc3RdPartyRes[i].getVerfReceivedDt());
                    }
                    
                    if (arrDc3RdPartyRes[i].getDiscoveryDt() != null) {
                        nonFinData.setNonFinDiscoveryDt(arrDc3RdPartyRes[i].getDiscoveryDt());
                    }
                    
                    if (arrDc3RdPartyRes[i].getThirdPartyResVrfCd() != null) {
                        nonFinData.setNonFinVrfCd(arrDc3RdPartyRes[i].getThirdPartyResVrfCd());
                    }
                    
                    nonFinData.setNonFinDataType("tpr".toLowerCase(Locale.getDefault()).trim());
                    nonFinData.setTimelySw(EdConvertUtil.setCodeToBoolean(arrDc3RdPartyRes[i].getTimelySw()));
                    nonFinDatas.add(nonFinData);
                }
           } catch (Exception e) {
               throw new EDBCException(EDBCException.MAJOR,
                                       "VCLNonFinLoader",
                                       "populateDcThirdParty",
                                       e);
           }
         }  
    }
    
    /**
     * Populate dc new born.
     * 
     * @param nonFinDatas the non fin datas
     * @param nfDH the nf dh
     * @param indvId the indv id
     * 
     * @throws EDBCException the eDBC exception
     */
    private void populateDcNewBorn (List<NonFinData> nonFinDatas, NFDataHandler nfDH, long indvId)
                                    throws EDBCException {
              
        Map newBornHm = null;
        
        // A single newborn row yields one newborn record whose verification code is the mother's
        // MA eligibility verification code; no timely flag is set on it.
        newBornHm = aEgDH.getEdDcUtil().getDcNewBornInfoMonthlyHM();
        
        DcNewBornCargo newBorn = null;
        
        if (newBornHm != null) {
            newBorn = (DcNewBornCargo) newBornHm.get(new Long(indvId));
        }
        
        if (newBorn == null) {
            return;
        }
        
        try {
            NonFinData nonFinData = new NonFinData();
            nonFinData.setNonFinIndvId(newBorn.getIndvId());
            
            String nonFinDetailRefNB = null;            
            
            nonFinDetailRefNB = createNFDetailRef("NEWBORN", newBorn.getIndvId());
            
            nonFinDetailRefNB = nonFinDetailRefNB.toLowerCase(Locale.getDefault()).trim();
            
            if (nonFinDetailRefNB != null) {
                nonFinData.setNonFinDetailRef(nonFinDetailRefNB);
            }
            
            if (newBorn.getEffBeginDt()!= null) {
                nonFinData.setEffectiveBeginDt(newBorn.getEffBeginDt());
            }
            
            if (newBorn.getEffEndDt()!= null) {
                nonFinData.setEffectiveEndDt(newBorn.getEffEndDt());
            }
            
            if (newBorn.getReportDt()!= null) {
                nonFinData.setNonFinReportDt(newBorn.getReportDt());
            }
            
            if (newBorn.getVerfReceivedDt()!= null) {
                nonFinData.setNonFinVerfReceivedDt(newBorn.getVerfReceivedDt());
            }
            
            if (newBorn.getDiscoveryDt()!= null) {
                nonFinData.setNonFinDiscoveryDt(newBorn.getDiscoveryDt());
            }

            if (newBorn.getMotherMaEligibVrfCd()!= null) {
                nonFinData.setNonFinVrfCd(newBorn.getMotherMaEligibVrfCd());
            }
         
            nonFinData.setNonFinDataType("newborn".toLowerCase(Locale.getDefault()).trim());
            nonFinDatas.add(nonFinData);
        } catch (Exception e) { 
            throw new EDBCException(
                    EDBCException.MAJOR,
                    "VCLNonFinLoader",
                    "populateDcNewBorn",
                    e);
        }
    }
        
    /**
     * Populate immunization.
     * 
     * @param nonFinDatas the non fin datas
     * @param nfDH the nf dh
     * @param edElig the ed elig
     * @param indvId the indv id
     * @param person the person
     * 
     * @throws EDBCException the eDBC exception
     */
    private void populateImmunization (List<NonFinData> nonFinDatas, NFDataHandler nfDH, EdEligibilityCargo edElig, long indvId, Person person)
                                       throws EDBCException {
        
        Map immunizationHm = null;                
        immunizationHm = aEgDH.getEdDcUtil().getDcImmunizationsInfoMonthlyHM();                
        DcImmunizationsCargo immunization = null;
        try {
            // The NonFinData is created before the lookup, so when there is no immunization row it
            // is discarded and the Person's immunization indicator is left as it was.
            NonFinData nonFinData = new NonFinData();
            if(immunizationHm!=null) {
                immunization  = (DcImmunizationsCargo) immunizationHm.get(new Long(indvId));
            }
            if (immunization == null) {
                return;
            }
            
            // Character.MIN_VALUE is the unset value of a char switch. A set switch becomes an
            // EnumImmunization constant by name through valueOf, which throws for a character with
            // no matching constant; an unset switch maps to EnumImmunization.NULL.
            if (immunization.getImmunizationRecCurrentSw()!= Character.MIN_VALUE) {
                person.setImmunizationRecCurrentInd(
                        EnumTypes.EnumImmunization.valueOf(String.valueOf(immunization.getImmunizationRecCurrentSw())));
            }
            else {
                person.setImmunizationRecCurrentInd(EnumTypes.EnumImmunization.NULL);
            }
            // This record uses the indvId parameter directly, while most other records take the id
            // from their source row.
            nonFinData.setNonFinIndvId(indvId);
            nonFinData.setNonFinDetailRef((this.createNFDetailRef(
                    "IMMUNIZATION", indvId)).toLowerCase(Locale.getDefault()).trim());
            
            // Effective begin falls back to the program request date only when the row has none;
            // there is no fallback for the end date, and no discovery date is set on this record.
            if (immunization.getEffBeginDt()!= null) {
                nonFinData.setEffectiveBeginDt(immunization.getEffBeginDt());                
            }
            else if (programReqDt != null) {
                     nonFinData.setEffectiveBeginDt(programReqDt);
            }
            
            if (immunization.getEffEndDt() != null) {
                nonFinData.setEffectiveEndDt(immunization.getEffEndDt());
            }
            if (immunization.getReportDt() != null) {
                nonFinData.setNonFinReportDt(immunization.getReportDt());
            }
            
            if (immunization.getVerfReceivedDt() != null) {
                nonFinData.setNonFinVerfReceivedDt(immunization.getVerfReceivedDt());
            }
            
            // The verification code depends on the switch: 'Y' uses the current-record
            // verification code, 'R' the exemption verification code, and any other value leaves
            // the code unset.
            if (immunization.getImmunizationRecCurrentSw() != Character.MIN_VALUE && immunization.getImmunizationRecCurrentSw() == 'Y') {
                if(immunization.getImmunizationRecCurVrfCd() != null) {
                    nonFinData.setNonFinVrfCd(immunization.getImmunizationRecCurVrfCd());
                }
            }
            else if (immunization.getImmunizationRecCurrentSw() != Character.MIN_VALUE && immunization.getImmunizationRecCurrentSw() == 'R') {
                    if(immunization.getImmunizationExmpVrfCd() != null) {
                        nonFinData.setNonFinVrfCd(immunization.getImmunizationExmpVrfCd());
                    }
            }
   
            nonFinData.setNonFinDataType("immunization".toLowerCase().trim());
            
            // The timely flag is compared to 'Y' directly here; any other value, including unset,
            // gives false.
            if(immunization.getTimelySw() == 'Y') {
                nonFinData.setTimelySw(true);
            }
            else {
                nonFinData.setTimelySw(false);
            }
            nonFinDatas.add(nonFinData);
        } catch (Exception e) { 
            throw new EDBCException(
                    EDBCException.MAJOR,
                    "VCLNonFinLoader",
                    "populateDcNewBorn",
                    e);
        }
    }
    
    /**
     * Populate dc employment.
     * 
     * @param nonFinDatas the non fin datas
     * @param nfDH the nf dh
     * @param edElig the ed elig
     * @param indvId the indv id
     * 
     * @throws EDBCException the eDBC exception
     */
    
    private void populateDcEmployment (List<NonFinData> nonFinDatas, NFDataHandler nfDH, EdEligibilityCargo edElig,
                                       long indvId)
                                       throws EDBCException {
        
        Map empHm = null;
        // This step reads the EOM variant of the employment map, whereas
        // populateNonFinIndividualEntity reads getDcEmploymentInfoMonthlyHM; the two are separate
        // lookups.
        empHm = aEgDH.getEdDcUtil().getDcEmploymentInfoMonthlyHMEOM();
        
        DcEmploymentCargo[] emp = null;
        
        if (empHm != null) {
           emp = (DcEmploymentCargo[]) empHm.get(new Long(indvId));                
        }
        
        if (emp == null || emp.length <= 0) {
            return;
        }
        
        try {
           int empLength = emp.length;            
           NonFinData emplHistory = null;
            
           StringBuffer sDetailRef = null;
           
           int i = 0;
           
           for (i = 0; i < empLength; i++) {
               // The first row in array order with a termination date produces the emplHistory
               // record; open employments, with a null termination date, are skipped.
               if (emp[i].getTerminationDt() == null) {
                   continue;
               }
               else {
                     emplHistory = new NonFinData();
                     emplHistory.setNonFinIndvId(emp[i].getIndvId());
               
                     sDetailRef = new StringBuffer();
               
                     // Example: employment sequence 3 for individual 42 gives EMPHIS;3, then
                     // nf;emphis;3;42 after createNFDetailRef and lowercasing.
                     sDetailRef.append("EMPHIS");
               
                     sDetailRef.append(";");
                     sDetailRef.append(emp[i].getEmpSeqNum());
               
                     String nonFinDetailRefEmp = null;                     
               
                     nonFinDetailRefEmp = createNFDetailRef(sDetailRef.toString(), emp[i].getIndvId());
                     
                     nonFinDetailRefEmp = nonFinDetailRefEmp.toLowerCase(Locale.getDefault()).trim();
               
                     if(nonFinDetailRefEmp != null) {
                           emplHistory.setNonFinDetailRef(nonFinDetailRefEmp);
                     } 
               
                     if(emp[i].getEffBeginDt()!= null) {
                           emplHistory.setEffectiveBeginDt(emp[i].getEffBeginDt());
                     }
                     
                     if(emp[i].getEffEndDt()!= null) {
                           emplHistory.setEffectiveEndDt(emp[i].getEffEndDt());
                     }
                     
                     if(emp[i].getReportDt()!= null) {
                           emplHistory.setNonFinReportDt(emp[i].getReportDt());
                     }
               
                     if(emp[i].getVerfReceivedDt() != null) {
                            emplHistory.setNonFinVerfReceivedDt(emp[i].getVerfReceivedDt());
                     }
               
                     if(emp[i].getDiscoveryDt() != null) {
                           emplHistory.setNonFinDiscoveryDt(emp[i].getDiscoveryDt());
                     }
               
                     // emplHistory gets no verification code; the loss-of-employment code goes
                     // only on the lossofemp record.
                     emplHistory.setNonFinDataType("emplHistory".toLowerCase(Locale.getDefault()).trim());
                     
                     emplHistory.setTimelySw(EdConvertUtil.setCodeToBoolean(emp[i].getTimelySw()));
               
                     nonFinDatas.add(emplHistory);
                     
                     //Only the first terminated employment is reported
                     break;
               }               
           }           
            
           //LOSSOFEMP 
           int i1 = 0;
           NonFinData lossOfEmp = null;
                       
           // This second scan stops at the same row as the first, so both records describe one
           // employment. Example: rows [open, terminated seq 2, terminated seq 5] give emplHistory
           // and lossofemp for seq 2 only; with no terminated row neither record is added.
           for (i1 = 0; i1 < empLength; i1++) {
                if (emp[i1].getTerminationDt() == null) {
                    continue;
                }
                else {
                      lossOfEmp = new NonFinData();
                      lossOfEmp.setNonFinIndvId(emp[i1].getIndvId());
                
                      sDetailRef = new StringBuffer();
               
                      sDetailRef.append("lossofemp");
               
                      sDetailRef.append(";");
                      sDetailRef.append(emp[i1].getEmpSeqNum());
               
                      String nonFinDetailRefLoss =null;                      
               
                      nonFinDetailRefLoss = createNFDetailRef(sDetailRef.toString(), emp[i1].getIndvId());
                      
                      nonFinDetailRefLoss = nonFinDetailRefLoss.toLowerCase(Locale.getDefault()).trim();
               
                      if(nonFinDetailRefLoss != null) {
                          lossOfEmp.setNonFinDetailRef(nonFinDetailRefLoss);
                      }
               
                      if(emp[i1].getEffBeginDt()!= null) {
                          lossOfEmp.setEffectiveBeginDt(emp[i1].getEffBeginDt());
                      }
                      
                      if(emp[i1].getEffEndDt() != null) {
                          lossOfEmp.setEffectiveEndDt(emp[i1].getEffEndDt());
                      }

                      if(emp[i1].getReportDt()!= null) {
                          lossOfEmp.setNonFinReportDt(emp[i1].getReportDt());
                      }
               
                      if(emp[i1].getVerfReceivedDt()!= null) {
                          lossOfEmp.setNonFinVerfReceivedDt(emp[i1].getVerfReceivedDt());
                      }
               
                      if(emp[i1].getDiscoveryDt() != null) {
                          lossOfEmp.setNonFinDiscoveryDt(emp[i1].getDiscoveryDt());
                      }
               
                      if(emp[i1].getLossOfEmploymentVrfCd()!= null) {
                          lossOfEmp.setNonFinVrfCd(emp[i1].getLossOfEmploymentVrfCd());
                      }
               
                      lossOfEmp.setNonFinDataType("lossofemp".toLowerCase(Locale.getDefault()).trim());
                      
                      lossOfEmp.setTimelySw(EdConvertUtil.setCodeToBoolean(emp[i1].getTimelySw()));
               
                      nonFinDatas.add(lossOfEmp);
                      break;
                }
           }
        } catch (Exception e) { 
            throw new EDBCException(
                    EDBCException.MAJOR,
                    "VCLNonFinLoader",
                    "populateDcEmployment",
                    e);
        }
    }
    
    /**
     * Populate dc education.
     * 
     * @param nonFinDatas the non fin datas
     * @param nfDH the nf dh
     * @param indvId the indv id
     * 
     * @throws EDBCException the eDBC exception
     */
    private void populateDcEducation (List<NonFinData> nonFinDatas, NFDataHandler nfDH, long indvId)
                                      throws EDBCException {
        Map educationHm = null;
        // One school attendance record comes from the single education row, carrying its dates,
        // attendance verification code and timely flag.
        educationHm = aEgDH.getEdDcUtil().getDcEducationInfoMonthlyHM();
        DcEducationCargo education = null;
        
        if (educationHm != null) {
            education = (DcEducationCargo)educationHm.get(new Long(indvId));
        }
        
        if (education == null) {
            return;
        }
        
        try {
            NonFinData nonFinData = new NonFinData();
            nonFinData.setNonFinIndvId(education.getIndvId());
            
            String nonFinDetailRefEdu = null;            
            
            nonFinDetailRefEdu = createNFDetailRef("SCHOOLATT", education.getIndvId());
            
            nonFinDetailRefEdu = nonFinDetailRefEdu.toLowerCase(Locale.getDefault()).trim();
            
            if (nonFinDetailRefEdu != null) {
                nonFinData.setNonFinDetailRef(nonFinDetailRefEdu);
            }
            
            if (education.getEffBeginDt() != null) {
                nonFinData.setEffectiveBeginDt(education.getEffBeginDt());
            }
            
            if (education.getEffEndDt() != null) {
                nonFinData.setEffectiveEndDt(education.getEffEndDt());
            }
            
            if (education.getReportDt()!= null) {
                nonFinData.setNonFinReportDt(education.getReportDt());
            }
            
            if (education.getVerfReceivedDt() != null) {
                nonFinData.setNonFinVerfReceivedDt(education.getVerfReceivedDt());
            }
            
            if (education.getDiscoveryDt() != null) {
                nonFinData.setNonFinDiscoveryDt(education.getDiscoveryDt());
            }
            
            if (education.getAttendVrfCd() != null) {
                nonFinData.setNonFinVrfCd(education.getAttendVrfCd());
            }
            nonFinData.setTimelySw(EdConvertUtil.setCodeToBoolean(education.getTimelySw()));
            
            // The data type string, after lowercasing, is schoolattendence spelled as written
            // here; rule code matching on it must use the same spelling.
            nonFinData.setNonFinDataType(
                   "schoolAttendence".toLowerCase(Locale.getDefault()).trim());
            nonFinDatas.add(nonFinData);
        } catch (Exception e) { 
            throw new EDBCException(
                    EDBCException.MAJOR,
                    "VCLNonFinLoader",
                    "populateDcEducation",
                    e);
        }
    }
    
    /**
     * Populate dc pregnancy.
     * 
     * @param nonFinDatas the non fin datas
     * @param nfDH the nf dh
     * @param indvId the indv id
     * 
     * @throws EDBCException the eDBC exception
     */
    private void populateDcPregnancy (List<NonFinData> nonFinDatas, NFDataHandler nfDH, long indvId) throws EDBCException {
        Map pregnancyHm = null;
        // One pregnancy record comes from the single pregnancy row; populateDcDemographics reads
        // the same map again to decide on the pregnantwomanid record.
        pregnancyHm = aEgDH.getEdDcUtil().getDcPregnanciesInfoMonthlyHM();
        DcPregnanciesCargo pregnancy = null;        
        
        if (pregnancyHm != null) {
            pregnancy = (DcPregnanciesCargo) pregnancyHm.get(new Long (indvId));
        }
        
        if (pregnancy == null) {
            return;
        }
        
        try {
            NonFinData nonFinData = new NonFinData();
            nonFinData.setNonFinIndvId(pregnancy.getIndvId());
            
            String nonFinDetailRefPreg = null;            
            
            nonFinDetailRefPreg = createNFDetailRef("PREGNANCY", pregnancy.getIndvId());
            
            nonFinDetailRefPreg = nonFinDetailRefPreg.toLowerCase(Locale.getDefault()).trim();
            
            if (nonFinDetailRefPreg != null) {
                nonFinData.setNonFinDetailRef(nonFinDetailRefPreg);
            }
            
            if(pregnancy.getEffBeginDt()!= null) {
                nonFinData.setEffectiveBeginDt(pregnancy.getEffBeginDt());}
            
            if(pregnancy.getEffEndDt()!= null) {
                nonFinData.setEffectiveEndDt(pregnancy.getEffEndDt());}
            
            if(pregnancy.getReportDt()!= null) {
                nonFinData.setNonFinReportDt(pregnancy.getReportDt());}
            
            if(pregnancy.getVerfReceivedDt()!= null) {
                nonFinData.setNonFinVerfReceivedDt(pregnancy.getVerfReceivedDt());}
            
            if (pregnancy.getDiscoveryDt() != null) {
                nonFinData.setNonFinDiscoveryDt(pregnancy.getDiscoveryDt());}
            
            if (pregnancy.getPregnancyVrfCd() != null) {
                nonFinData.setNonFinVrfCd(pregnancy.getPregnancyVrfCd());}
            
            nonFinData.setTimelySw(EdConvertUtil.setCodeToBoolean(pregnancy.getTimelySw()));
            
            nonFinData.setNonFinDataType("pregnancy".toLowerCase(Locale.getDefault()).trim());
            nonFinDatas.add(nonFinData);
        } catch (Exception e) { 
            throw new EDBCException(
                    EDBCException.MAJOR,
                    "VCLNonFinLoader",
                    "populateDcPregnancy",
                    e);
        }
    }
    
    /**
     * Populate dc demographics.
     * 
     * @param nonFinDatas the non fin datas
     * @param nfDH the nf dh
     * @param edIndvElig the ed indv elig
     * @param indvId the indv id
     * @param person the person
     * 
     * @throws EDBCException the eDBC exception
     */
    private void populateDcDemographics (List<NonFinData> nonFinDatas, NFDataHandler nfDH, 
                                         EdIndvEligibilityCargo[] edIndvElig, long indvId, Person person)
                                         throws EDBCException {
        Map demographicsHm = null;
        // Both the demographics row and the individual row are looked up; only the demographics
        // row is required, and the individual row serves only for the date-of-birth threshold on
        // the citizen record.
        demographicsHm = aEgDH.getEdDcUtil().getDcDemographicsInfoMonthlyHM();
        DcDemographicsCargo dcDemographics = null;
        
        if (demographicsHm != null) {
            dcDemographics = (DcDemographicsCargo)demographicsHm.get(new Long(indvId));
        }
        
        DcIndvCargo dcIndv = null;
        
        Map indvHm = null;        
        indvHm = aEgDH.getEdDcUtil().getDcIndvInfoMonthlyHM();
        
        if(indvHm != null) {
            dcIndv = (DcIndvCargo) indvHm.get(new Long(indvId));
        }
        
        // Without demographics nothing is produced here: no citizen, splneed, courtorder,
        // ssnapplied, identification, hohid, pregnantwomanid, military or residence record, even
        // if other data exists.
        if (dcDemographics == null) {
            return;
        }
        
        try {
            // The citizen, splneed and courtorder records are built only when the row's own id
            // matches indvId; the sections after this block run either way.
            if(dcDemographics.getIndvId() == indvId) {
                NonFinData citizen =  new NonFinData();
                NonFinData splNeed = new NonFinData();
                NonFinData courtOrder =  new NonFinData();
                
	          citizen.setNonFinIndvId(dcDemographics.getIndvId());
	          splNeed.setNonFinIndvId(dcDemographics.getIndvId());
	          courtOrder.setNonFinIndvId(dcDemographics.getIndvId());                
                
              String nonFinDetailRefCitizen = null;                
                
              nonFinDetailRefCitizen = createNFDetailRef("CITIZEN", dcDemographics.getIndvId());	  
               
              nonFinDetailRefCitizen = nonFinDetailRefCitizen.toLowerCase(Locale.getDefault()).trim();   
                
              if(nonFinDetailRefCitizen != null) {
                  citizen.setNonFinDetailRef(nonFinDetailRefCitizen);
    	      }
                
            splNeed.setNonFinDetailRef(
                    (this.createNFDetailRef("SPLNEED", dcDemographics.getIndvId())).toLowerCase(Locale.getDefault()).trim());
            courtOrder.setNonFinDetailRef(
                    (this.createNFDetailRef("COURTORDER", dcDemographics.getIndvId())).toLowerCase(Locale.getDefault()).trim());                
            // The special-need and supervision flags on person are only ever set to true here,
            // never to false.
            if (dcDemographics.getSpecialNeedsDetailsCd() != null && dcDemographics.getSpecialNeedsDetailsCd().equals('Y')) {
                      person.setSpecialNeed(true);                        
                    }               
            
	    if (dcDemographics.getCourtOrderedSupervisionSw() != Character.MIN_VALUE && dcDemographics.getCourtOrderedSupervisionSw() == 'Y') {
	      person.setSupervisionOrdered(true);
	    }
                
	    // The three records share the demographics row's effective, report, received and discovery
	    // dates.
	    if(dcDemographics.getEffBeginDt()!= null) {
              citizen.setEffectiveBeginDt(dcDemographics.getEffBeginDt());
              splNeed.setEffectiveBeginDt(dcDemographics.getEffBeginDt());
              courtOrder.setEffectiveBeginDt(dcDemographics.getEffBeginDt());
            }
          
	    if (dcDemographics.getEffEndDt() != null) {
	      citizen.setEffectiveEndDt(dcDemographics.getEffEndDt());
	      splNeed.setEffectiveEndDt(dcDemographics.getEffEndDt());
	      courtOrder.setEffectiveEndDt(dcDemographics.getEffEndDt());
	    }
          
	    if (dcDemographics.getReportDt()!= null) {
	      citizen.setNonFinReportDt(dcDemographics.getReportDt());
	      splNeed.setNonFinReportDt(dcDemographics.getReportDt());
	      courtOrder.setNonFinReportDt(dcDemographics.getReportDt());
            }
          
            if (dcDemographics.getVerfReceivedDt()!= null) {
                citizen.setNonFinVerfReceivedDt(dcDemographics.getVerfReceivedDt());
                splNeed.setNonFinVerfReceivedDt(dcDemographics.getVerfReceivedDt());
                courtOrder.setNonFinVerfReceivedDt(dcDemographics.getVerfReceivedDt());
            }
          
            if (dcDemographics.getDiscoveryDt()!= null) {
                citizen.setNonFinDiscoveryDt(dcDemographics.getDiscoveryDt());
                splNeed.setNonFinDiscoveryDt(dcDemographics.getDiscoveryDt());
                courtOrder.setNonFinDiscoveryDt(dcDemographics.getDiscoveryDt());
            }
            
            // The special-needs and court-order verification codes are copied only when the
            // citizenship verification code is non-null; with a null citizenship code all three
            // records stay without a code.
            if (dcDemographics.getCitizenStsDeclaredVrfCd() != null) {
                citizen.setNonFinVrfCd(dcDemographics.getCitizenStsDeclaredVrfCd());
                splNeed.setNonFinVrfCd(dcDemographics.getSpecialNeedsVrfCd());
                courtOrder.setNonFinVrfCd(dcDemographics.getCourtOrderVrfCd());
            }
            
            // V003 is the checklist type tested for citizenship; checkVclWithinDueDt decides the
            // flag from pending rows and their due dates.
            boolean ctzWithindueDt = this.checkVclWithinDueDt(indvId, "V003");
            if (ctzWithindueDt) {
                citizen.setCtzWithindueDt(true);
            } else {
                citizen.setCtzWithindueDt(false);
            }
            
            // The age threshold flag is set only when the individual row exists: true when its
            // date of birth passes dateGTEQDateInTimestamp against a fixed cutoff timestamp, false
            // otherwise; without the row the flag is left as it was.
            if (dcIndv != null && dcDemographics.getIndvId() == dcIndv.getIndvId()) {
                if (DateComparisons.dateGTEQDateInTimestamp(dcIndv.getDobDt(), DateComparisons.getTimestamp("07/01/2006"))) {
                    citizen.setIndvAgeAfterThreshold(true);
                } else {
                    citizen.setIndvAgeAfterThreshold(false);
                    }
                }
                
              citizen.setNonFinDataType("citizen".toLowerCase(Locale.getDefault()).trim());
              splNeed.setNonFinDataType("splneed".toLowerCase(Locale.getDefault()).trim());
              courtOrder.setNonFinDataType("courtorder".toLowerCase(Locale.getDefault()).trim());
              
              // The records are appended in the order citizen, splneed, courtorder.
              nonFinDatas.add(citizen);
              nonFinDatas.add(splNeed);
              nonFinDatas.add(courtOrder);
              
            }
           	
            //SSNApplied VCL
            int edIndvEligLen = edIndvElig.length;        
            
            NonFinData ssnapplied = null;
            
            // edIndvElig must be non-null here as well. Each eligibility row for this individual
            // with SSN request status AF adds one ssnapplied record, so repeated rows give
            // repeated records; dates come from the demographics row and the code from its SSN
            // application verification code.
            for(int i = 0; i < edIndvEligLen; i++) {
                   if (edIndvElig[i].getIndvId() == indvId && edIndvElig[i].getSsnReqStatusCd() != null) {
                       if (edIndvElig[i].getSsnReqStatusCd().equals("AF")) {                                                
                           ssnapplied = new NonFinData();
                           ssnapplied.setNonFinIndvId(dcDemographics.getIndvId());
                           String nonFinDetailRefSsnApp = null;
                           nonFinDetailRefSsnApp = createNFDetailRef("SSNApplied", dcDemographics.getIndvId());                           
                           nonFinDetailRefSsnApp = nonFinDetailRefSsnApp.toLowerCase(Locale.getDefault()).trim();
                           if (nonFinDetailRefSsnApp != null) {
                               ssnapplied.setNonFinDetailRef(nonFinDetailRefSsnApp);
                           }
                           if (dcDemographics.getEffBeginDt()!= null) {
                               ssnapplied.setEffectiveBeginDt(dcDemographics.getEffBeginDt());}
            
                           if (dcDemographics.getEffEndDt()!= null) {
                               ssnapplied.setEffectiveEndDt(dcDemographics.getEffEndDt());}
        
                           if (dcDemographics.getReportDt()!= null) {
                               ssnapplied.setNonFinReportDt(dcDemographics.getReportDt());}
        
                           if (dcDemographics.getVerfReceivedDt()!= null) {
                               ssnapplied.setNonFinVerfReceivedDt(dcDemographics.getVerfReceivedDt());}
        
                           if (dcDemographics.getDiscoveryDt()!= null) {
                               ssnapplied.setNonFinDiscoveryDt(dcDemographics.getDiscoveryDt());}
        
                           if (dcDemographics.getSsnApplicationVrfCd()!= null) {
                               ssnapplied.setNonFinVrfCd(dcDemographics.getSsnApplicationVrfCd());}
        
                           ssnapplied.setNonFinDataType("ssnapplied".toLowerCase(Locale.getDefault()).trim());
                           nonFinDatas.add(ssnapplied);   
                       }
                   }    
            }
            
            //INTERVIEWEE ID               
		
            DcIntervieweeCargo dcInterviewee = this.aEgDH.getDcIntervieweeCargo();
            // Identification depends on the interviewee cargo: when it names this individual the
            // detail reference is intervieweepocid; otherwise the individual gets an idpocid
            // reference. Both variants carry data type intervieweepocid, the V010 due-date flag
            // and the identification verification code. Without interviewee cargo neither is added
            // here.
            NonFinData identification = null;
		
            if (dcInterviewee != null) {
                if (dcInterviewee.getIndvId() == indvId) {                
	           identification = new NonFinData();
                   identification.setNonFinIndvId(dcDemographics.getIndvId());

                   String nonFinDetailRefId = null;                
	           nonFinDetailRefId = createNFDetailRef("intervieweepocid",dcDemographics.getIndvId());	                
                   nonFinDetailRefId = nonFinDetailRefId.toLowerCase(Locale.getDefault()).trim();
                
                   if (nonFinDetailRefId != null) {
                       identification.setNonFinDetailRef(nonFinDetailRefId);                       
                   }
			
                   if (dcDemographics.getEffBeginDt() != null) {
                       identification.setEffectiveBeginDt(dcDemographics.getEffBeginDt());}					
					
                   if (dcDemographics.getEffEndDt() != null) {
                       identification.setEffectiveEndDt(dcDemographics.getEffEndDt());                       
	           }
					
                   if(dcDemographics.getReportDt()!= null) {
                       identification.setNonFinReportDt(dcDemographics.getReportDt());                       
                   }
				
                   if (dcDemographics.getVerfReceivedDt() != null) {
                       identification.setNonFinVerfReceivedDt(dcDemographics.getVerfReceivedDt());                       
                   }
					
                   if (dcDemographics.getDiscoveryDt() != null) {
                       identification.setNonFinDiscoveryDt(dcDemographics.getDiscoveryDt());
                   }
					
                   if (dcDemographics.getIdentificationVrfCd() != null) {
                       identification.setNonFinVrfCd(dcDemographics.getIdentificationVrfCd());                       
                   }
	        
                   identification.setNonFinDataType("intervieweepocid".toLowerCase(Locale.getDefault()).trim());
                
                   boolean identityWithindueDt = this.checkVclWithinDueDt(indvId, "V010");
				
                   if(identityWithindueDt){
                       identification.setIdentityWithindueDt(true);
                   }
                   else {
                       identification.setIdentityWithindueDt(false);
                   }
			
                   identification.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographics.getTimelySw()));
                   nonFinDatas.add(identification);
		}
                else if ( dcDemographics.getIndvId() == indvId) {
                        // Reached for every individual other than the interviewee, including when
                        // the interviewee id is 0, provided the demographics row's id equals
                        // indvId.
                        boolean identityWithindueDt = this.checkVclWithinDueDt(indvId, "V010");
		              
                        identification = new NonFinData();
			identification.setNonFinIndvId(dcDemographics.getIndvId());
                        
                        String nonFinDetailRefIdp = null;                        
			nonFinDetailRefIdp = createNFDetailRef("idpocid", dcDemographics.getIndvId());			
                        nonFinDetailRefIdp = nonFinDetailRefIdp.toLowerCase(Locale.getDefault()).trim();
                        
                        if(nonFinDetailRefIdp != null) {
                            identification.setNonFinDetailRef(nonFinDetailRefIdp);
                        }
			
                        if (dcDemographics.getEffBeginDt() != null) {
                            identification.setEffectiveBeginDt(dcDemographics.getEffBeginDt());}					
					
                        if (dcDemographics.getEffEndDt() != null) {
                            identification.setEffectiveEndDt(dcDemographics.getEffEndDt());                        
                        }
					
                        if(dcDemographics.getReportDt()!= null) {
                            identification.setNonFinReportDt(dcDemographics.getReportDt());}
					
                        if (dcDemographics.getVerfReceivedDt() != null) {
                            identification.setNonFinVerfReceivedDt(dcDemographics.getVerfReceivedDt());}
					
                        if (dcDemographics.getDiscoveryDt() != null) {
                            identification.setNonFinDiscoveryDt(dcDemographics.getDiscoveryDt());
                        }
					
                        if (dcDemographics.getIdentificationVrfCd() != null) {
                            identification.setNonFinVrfCd(dcDemographics.getIdentificationVrfCd());
                        }
			
                        identification.setNonFinDataType("intervieweepocid".toLowerCase(Locale.getDefault()).trim());
                        
                        if(identityWithindueDt){
                            identification.setIdentityWithindueDt(true);
                        }
                        else {
                            identification.setIdentityWithindueDt(false);
                        }
			
                        identification.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographics.getTimelySw()));
                        nonFinDatas.add(identification);
		}
            }
            
		// HOH VCL               
            DcHeadOfHouseholdCargo[] dcHeadOHCargo = null;
            Map dcHeadOfHm = null;
            
            // The head-of-household map is the EOM variant and takes aEgDH as an argument; its
            // value for this individual is an array of which only element 0 is used.
            dcHeadOfHm = this.aEgDH.getEdDcUtil().detDcHeadOfHouseholdInfoMonthlyHMEOM(this.aEgDH);
                
            if (dcHeadOfHm != null) {
                dcHeadOHCargo = (DcHeadOfHouseholdCargo[])dcHeadOfHm.get(new Long(indvId));					            
            }
            
            if (dcHeadOHCargo != null) {  
                // hohid is added only when no interviewee identifies a person, that is with no
                // cargo or an id of 0; in the id-0 case the idpocid record above is also present
                // for this individual.
                if ( (dcInterviewee == null) || (dcInterviewee != null && dcInterviewee.getIndvId() == 0) ) {
    			NonFinData hohhId = new NonFinData();
    			// Effective dates come from the head-of-household row's HOH begin and end dates,
    			// while report, received and discovery dates, verification code and timely flag
    			// come from demographics; an empty array fails on element 0 and is reported as
    			// MINOR.
    			hohhId.setNonFinIndvId(dcHeadOHCargo[0].getIndvId());
                    
                    String nonFinDetailRefIHoH = null;                    
    			nonFinDetailRefIHoH = createNFDetailRef("hohid", dcDemographics.getIndvId());    			
                    nonFinDetailRefIHoH = nonFinDetailRefIHoH.toLowerCase(Locale.getDefault()).trim();
                        
                    if(nonFinDetailRefIHoH != null) {
                        hohhId.setNonFinDetailRef(nonFinDetailRefIHoH);
                    }
			
                    if (dcHeadOHCargo[0].getHohBeginDt()!= null) {
                        hohhId.setEffectiveBeginDt(dcHeadOHCargo[0].getHohBeginDt());}					
					
                    if (dcHeadOHCargo[0].getHohEndDt()!= null) {
                        hohhId.setEffectiveEndDt(dcHeadOHCargo[0].getHohEndDt());                        
                    }
					
                    if (dcDemographics.getReportDt()!= null) {
                        hohhId.setNonFinReportDt(dcDemographics.getReportDt());}
					
                    if (dcDemographics.getVerfReceivedDt()!= null) {
                        hohhId.setNonFinVerfReceivedDt(dcDemographics.getVerfReceivedDt());}
					
                    if (dcDemographics.getDiscoveryDt()!= null) {
                        hohhId.setNonFinDiscoveryDt(dcDemographics.getDiscoveryDt());}
					
                    if (dcDemographics.getIdentificationVrfCd() != null) {
                        hohhId.setNonFinVrfCd(dcDemographics.getIdentificationVrfCd());}
					
                    hohhId.setNonFinDataType("hohid".toLowerCase(Locale.getDefault()).trim());
                    
                    // The hohid record reuses the V010 checklist type used for identification
                    // above.
                    boolean hohhIdWithindueDt = this.checkVclWithinDueDt(indvId, "V010");
                    if (hohhIdWithindueDt) {
                        hohhId.setIdentityWithindueDt(true);
                    } else {
                        hohhId.setIdentityWithindueDt(false);
                    }
                    
                    hohhId.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographics.getTimelySw()));
                    nonFinDatas.add(hohhId);
                }
            }
            
		// PREGNANCY ID VCL 
            Map pregnancyHm = aEgDH.getEdDcUtil().getDcPregnanciesInfoMonthlyHM();
            DcPregnanciesCargo pregnancy = null;
            
            if (pregnancyHm != null) {
                pregnancy = (DcPregnanciesCargo) pregnancyHm.get(new Long (indvId));
            }
            
            // pregnantwomanid is added whenever a pregnancy row exists; apart from that existence
            // test it takes everything, including the identification verification code, from
            // demographics.
            if (pregnancy != null) {
                NonFinData pregnantWomanId = new NonFinData();
                pregnantWomanId.setNonFinIndvId(dcDemographics.getIndvId());
                
                String nonFinDetailRefPregWomanId = null;                
                nonFinDetailRefPregWomanId = createNFDetailRef("pregnantwomanid",
                                                               dcDemographics.getIndvId()); 
                nonFinDetailRefPregWomanId = nonFinDetailRefPregWomanId.toLowerCase(Locale.getDefault()).trim();
                
                if (nonFinDetailRefPregWomanId != null) {
                    pregnantWomanId.setNonFinDetailRef(nonFinDetailRefPregWomanId);
                }
                
                if (dcDemographics.getEffBeginDt()!= null) {
                    pregnantWomanId.setEffectiveBeginDt(dcDemographics.getEffBeginDt());}
                
                if (dcDemographics.getEffEndDt()!= null) {
                    pregnantWomanId.setEffectiveEndDt(dcDemographics.getEffEndDt());}
                
                if (dcDemographics.getReportDt()!= null) {
                    pregnantWomanId.setNonFinReportDt(dcDemographics.getReportDt());}
                
                if (dcDemographics.getVerfReceivedDt()!= null) {
                    pregnantWomanId.setNonFinVerfReceivedDt(dcDemographics.getVerfReceivedDt());}
                
                if (dcDemographics.getDiscoveryDt()!= null) {
                    pregnantWomanId.setNonFinDiscoveryDt(dcDemographics.getDiscoveryDt());}
                
                if (dcDemographics.getIdentificationVrfCd() != null) {
                    pregnantWomanId.setNonFinVrfCd(dcDemographics.getIdentificationVrfCd());}
                
                pregnantWomanId.setNonFinDataType(
                        "pregnantwomanid".toLowerCase(Locale.getDefault()).trim());

                pregnantWomanId.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographics.getTimelySw()));
                                
                nonFinDatas.add(pregnantWomanId);
            }
            
		// MILITARY VCL        
            NonFinData military = new NonFinData();
            // Military and residence records are added for every individual with demographics,
            // with no condition on the row's content.
            military.setNonFinIndvId(dcDemographics.getIndvId());
            
            String nonFinDetailRefMilitary = null;            
            
            // The type code is spelled MILTARY, so the detail reference reads nf;miltary;<id>
            // while the data type reads military.
            nonFinDetailRefMilitary = createNFDetailRef("MILTARY", dcDemographics.getIndvId());
            
            nonFinDetailRefMilitary = nonFinDetailRefMilitary.toLowerCase(Locale.getDefault()).trim();
            
            if (nonFinDetailRefMilitary != null) {
                military.setNonFinDetailRef(nonFinDetailRefMilitary);
            }
         
            if (dcDemographics.getEffBeginDt() != null) {
                military.setEffectiveBeginDt(dcDemographics.getEffBeginDt());                
            }
            
            if (dcDemographics.getEffEndDt() != null) {
                military.setEffectiveEndDt(dcDemographics.getEffEndDt());                
            }
         
            if (dcDemographics.getReportDt() != null) {
                military.setNonFinReportDt(dcDemographics.getReportDt());                
            }
            
            if (dcDemographics.getVerfReceivedDt() != null) {
                military.setNonFinVerfReceivedDt(dcDemographics.getVerfReceivedDt());                
            }
            
            if (dcDemographics.getDiscoveryDt() != null) {
                military.setNonFinDiscoveryDt(dcDemographics.getDiscoveryDt());                
            }
            
            if (dcDemographics.getArmedServiceVrfCd() != null) {
                military.setNonFinVrfCd(dcDemographics.getArmedServiceVrfCd());                
            }
            
            military.setNonFinDataType("military".toLowerCase(Locale.getDefault()).trim());
            
            military.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographics.getTimelySw()));
            
            nonFinDatas.add(military);
            
		// Residence VCL                        
            NonFinData residence = new NonFinData();
            residence.setNonFinIndvId(dcDemographics.getIndvId());                
            
            String nonFinDetailRefResidence = null;
            
            nonFinDetailRefResidence = createNFDetailRef("RESIDENCE", dcDemographics.getIndvId());
            
            nonFinDetailRefResidence = nonFinDetailRefResidence.toLowerCase(Locale.getDefault()).trim();
            
            if (nonFinDetailRefResidence != null) {
                residence.setNonFinDetailRef(nonFinDetailRefResidence);                
            }
             
            if (dcDemographics.getEffBeginDt() != null) {
               residence.setEffectiveBeginDt(dcDemographics.getEffBeginDt());                
            }
             
            if (dcDemographics.getEffEndDt() != null) {
               residence.setEffectiveEndDt(dcDemographics.getEffEndDt());                
            }
             
            if (dcDemographics.getReportDt() != null) {
               residence.setNonFinReportDt(dcDemographics.getReportDt());                
            }
             
            if (dcDemographics.getVerfReceivedDt()!= null) {
               residence.setNonFinVerfReceivedDt(dcDemographics.getVerfReceivedDt());                
            }
             
            if (dcDemographics.getDiscoveryDt() != null) {
               residence.setNonFinDiscoveryDt(dcDemographics.getDiscoveryDt());                
            }
             
            // The residence record carries the location verification code.
            if (dcDemographics.getLocationVrfCd() != null) {
                  residence.setNonFinVrfCd(dcDemographics.getLocationVrfCd());                   
            }                                 
             
            residence.setNonFinDataType("residence".toLowerCase(Locale.getDefault()).trim());
            
            residence.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDemographics.getTimelySw()));
            nonFinDatas.add(residence);

        } catch (Exception e) {
              throw new EDBCException (
                            EDBCException.MINOR, 
                            "VCLNonFinLoader", 
                            "populateDcDemographics", 
                            e);
        }        
    }
    
    /**
     * Populate dc living arrangements.
     * 
     * @param nonFinDatas the non fin datas
     * @param nfDH the nf dh
     * @param edElig the ed elig
     * @param indvId the indv id
     * 
     * @throws EDBCException the eDBC exception
     */
    private void populateDcLivingArrangements (List<NonFinData> nonFinDatas, NFDataHandler nfDH, 
                                               EdEligibilityCargo edElig, long indvId)
                                               throws EDBCException {
        Map dcIndvLivArgHm = null;

        // A single living-arrangement row yields domicile and livingarrangement records, plus
        // institstatus when its type code is NF; all take the minor-parent TANF verification code
        // and the row's dates and timely flag.
        dcIndvLivArgHm = aEgDH.getEdDcUtil().getDcIndvLivingArngmntsInfoMonthlyHM();
        DcIndvLivingArngmntsCargo dcIndvLivArg = null;
        
        if (dcIndvLivArgHm != null) {
            dcIndvLivArg = (DcIndvLivingArngmntsCargo) dcIndvLivArgHm.get(new Long(indvId));
        }
        
        if (dcIndvLivArg == null) {
            return;
        }
                
        try {
            NonFinData domicile = new NonFinData();
            domicile.setNonFinIndvId(dcIndvLivArg.getIndvId());
            
            String nonFinDetailRefDomicile =  null;
            nonFinDetailRefDomicile = createNFDetailRef("DOMICILE", dcIndvLivArg.getIndvId());
            nonFinDetailRefDomicile = nonFinDetailRefDomicile.toLowerCase(Locale.getDefault()).trim();
            
            if (nonFinDetailRefDomicile != null) {
                domicile.setNonFinDetailRef(nonFinDetailRefDomicile);
            }
            
            if (dcIndvLivArg.getEffBeginDt()!= null) {
                domicile.setEffectiveBeginDt(dcIndvLivArg.getEffBeginDt());}
            
            if (dcIndvLivArg.getEffEndDt()!= null) {
                domicile.setEffectiveEndDt(dcIndvLivArg.getEffEndDt());}
            
            if (dcIndvLivArg.getReportDt()!= null) {
                domicile.setNonFinReportDt(dcIndvLivArg.getReportDt());}
            
            if (dcIndvLivArg.getVerfReceivedDt()!= null) {
                domicile.setNonFinVerfReceivedDt(dcIndvLivArg.getVerfReceivedDt());}
            
            if (dcIndvLivArg.getDiscoveryDt()!= null) {
                domicile.setNonFinDiscoveryDt(dcIndvLivArg.getDiscoveryDt());}
            
            if (dcIndvLivArg.getMinorParentTanfVrfCd()!= null) {
                domicile.setNonFinVrfCd(dcIndvLivArg.getMinorParentTanfVrfCd());}
            
            domicile.setNonFinDataType("domicile".toLowerCase(Locale.getDefault()).trim());
            domicile.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndvLivArg.getTimelySw()));
            nonFinDatas.add(domicile);
            
            NonFinData la = new NonFinData();
            la.setNonFinIndvId(dcIndvLivArg.getIndvId());
            
            String nonFinDetailRefLA = null;
            nonFinDetailRefLA  = createNFDetailRef("LA", dcIndvLivArg.getIndvId());
            nonFinDetailRefLA  = nonFinDetailRefLA.toLowerCase(Locale.getDefault()).trim();
            
            if (nonFinDetailRefLA  != null) {
                la.setNonFinDetailRef(nonFinDetailRefLA);
            }
            
            if (dcIndvLivArg.getEffBeginDt()!= null) {
                la.setEffectiveBeginDt(dcIndvLivArg.getEffBeginDt());}
            
            if (dcIndvLivArg.getEffEndDt()!= null) {
                la.setEffectiveEndDt(dcIndvLivArg.getEffEndDt());}
            
            if (dcIndvLivArg.getReportDt()!= null) {
                la.setNonFinReportDt(dcIndvLivArg.getReportDt());}
            
            if (dcIndvLivArg.getVerfReceivedDt()!= null) {
                la.setNonFinVerfReceivedDt(dcIndvLivArg.getVerfReceivedDt());}
            
            if (dcIndvLivArg.getDiscoveryDt()!= null) {
                la.setNonFinDiscoveryDt(dcIndvLivArg.getDiscoveryDt());}
            
            if (dcIndvLivArg.getMinorParentTanfVrfCd()!= null) {
                la.setNonFinVrfCd(dcIndvLivArg.getMinorParentTanfVrfCd());}
            
            la.setNonFinDataType("livingarrangement".toLowerCase(Locale.getDefault()).trim());
            la.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndvLivArg.getTimelySw()));
            nonFinDatas.add(la);
            
            // The LA type code is trimmed and compared ignoring case; a null code throws here
            // after domicile and livingarrangement were already added, and the method ends with a
            // MAJOR EDBCException.
            if (dcIndvLivArg.getLaTypeCd().trim().equalsIgnoreCase("NF")) {
                NonFinData inststatus = new NonFinData();
                inststatus.setNonFinIndvId(dcIndvLivArg.getIndvId());
                
                String nonFinDetailRefInstStatus =null;                
                nonFinDetailRefInstStatus  = createNFDetailRef("INSTITSTATUS", dcIndvLivArg.getIndvId());
                nonFinDetailRefInstStatus  = nonFinDetailRefInstStatus.toLowerCase(Locale.getDefault()).trim();    
                
                if (nonFinDetailRefInstStatus != null) {
                    inststatus.setNonFinDetailRef(nonFinDetailRefInstStatus);
                }
                if (dcIndvLivArg.getEffBeginDt()!= null) {
                    inststatus.setEffectiveBeginDt(dcIndvLivArg.getEffBeginDt());
                }
                if (dcIndvLivArg.getEffEndDt()!= null) {
                    inststatus.setEffectiveEndDt(dcIndvLivArg.getEffEndDt());
                }
                if (dcIndvLivArg.getReportDt()!= null) {
                    inststatus.setNonFinReportDt(dcIndvLivArg.getReportDt());
                }
                if (dcIndvLivArg.getVerfReceivedDt()!= null) {
                    inststatus.setNonFinVerfReceivedDt(dcIndvLivArg.getVerfReceivedDt());
                }
                if (dcIndvLivArg.getDiscoveryDt()!= null) {
                    inststatus.setNonFinDiscoveryDt(dcIndvLivArg.getDiscoveryDt());
                }
                if (dcIndvLivArg.getMinorParentTanfVrfCd()!= null) {
                    inststatus.setNonFinVrfCd(dcIndvLivArg.getMinorParentTanfVrfCd());
                }
                inststatus.setNonFinDataType("institstatus".toLowerCase(Locale.getDefault()).trim());
                inststatus.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndvLivArg.getTimelySw()));
                nonFinDatas.add(inststatus);
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR,
                                         "VCLNonFinLoader",
                                         "populateDcLivingArrangement",
                                         e);
        }
    }
    
    /**
     * Populate dc indv emp serv exemption.
     * 
     * @param nonFinDatas the non fin datas
     * @param nfDH the nf dh
     * @param indvId the indv id
     * 
     * @throws EDBCException the eDBC exception
     */
    private void populateDcIndvEmpServiceExemption (List<NonFinData>nonFinDatas, NFDataHandler nfDH,
                                                    long indvId)
                                                    throws EDBCException {
        Map dcDcIndvEmpServExempHm = null;
        
        dcDcIndvEmpServExempHm = aEgDH.getEdDcUtil().getDcIndvEmpServExemptionInfoMonthlyHM();
                
        DcIndvEmpServExemptionCargo dcIndvEmpServExemp = null;
        
        if (dcDcIndvEmpServExempHm != null) {
            dcIndvEmpServExemp = (DcIndvEmpServExemptionCargo) dcDcIndvEmpServExempHm.get(new Long(indvId));                    
        }
        
        if (dcIndvEmpServExemp == null) {
            return;
        }
        
        try {
            // Only a choices-exempt-request switch of 'Y' produces a record, with detail reference
            // nf;choicesexemption;<id> and the exemption reason verification code; any other value
            // adds nothing.
            if(dcIndvEmpServExemp.getChoicesExemptReqSw() == 'Y'){
                NonFinData choicesExemption = new NonFinData();
                choicesExemption.setNonFinIndvId(dcIndvEmpServExemp.getIndvId());
                
                String nonFinDetailRefChoicesExemp = null;                
                nonFinDetailRefChoicesExemp = createNFDetailRef("ChoicesExemption", dcIndvEmpServExemp.getIndvId());
                nonFinDetailRefChoicesExemp = nonFinDetailRefChoicesExemp.toLowerCase(Locale.getDefault()).trim();
                
                if (nonFinDetailRefChoicesExemp != null) {
                    choicesExemption.setNonFinDetailRef(nonFinDetailRefChoicesExemp);
                }
                
                if (dcIndvEmpServExemp.getEffBeginDt()!= null) {
                    choicesExemption.setEffectiveBeginDt(dcIndvEmpServExemp.getEffBeginDt());}
                
                if (dcIndvEmpServExemp.getEffEndDt()!= null) {
                    choicesExemption.setEffectiveEndDt(dcIndvEmpServExemp.getEffEndDt());}
                
                if (dcIndvEmpServExemp.getReportDt()!= null) {
                    choicesExemption.setNonFinReportDt(dcIndvEmpServExemp.getReportDt());}
                
                if (dcIndvEmpServExemp.getVerfReceivedDt()!= null) {
                    choicesExemption.setNonFinVerfReceivedDt(dcIndvEmpServExemp.getVerfReceivedDt());}
                
                if (dcIndvEmpServExemp.getDiscoveryDt()!= null) {
                    choicesExemption.setNonFinDiscoveryDt(dcIndvEmpServExemp.getDiscoveryDt());}
                
                if (dcIndvEmpServExemp.getChoicesExempReasonVrfCd()!= null) {
                    choicesExemption.setNonFinVrfCd(dcIndvEmpServExemp.getChoicesExempReasonVrfCd());}
                
                choicesExemption.setNonFinDataType("institstatus".toLowerCase(Locale.getDefault()).trim());
                choicesExemption.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndvEmpServExemp.getTimelySw()));
                nonFinDatas.add(choicesExemption);                
            }            
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR,
                                          "VCLNonFinLoader",
                                         "populateDcIndvEmpServiceExemption",
                                          e);
        }
    }
    
    /**
     * Populate dc non coop.
     * 
     * @param individual the individual
     * @param nonFinDatas the non fin datas
     * @param nfDH the nf dh
     * @param indvId the indv id
     * @param entload the entload
     * 
     * @throws EDBCException the eDBC exception
     */
    private void populateDcNonCoop (Person individual, List<NonFinData> nonFinDatas,
                                    NFDataHandler nfDH, long indvId, VCLEntityLoader entload)
                                    throws EDBCException {
        Map dcIndvNonCoopHm = null;
        // Non-cooperation rows form an array per individual; the same array is scanned twice, once
        // for the CHOICES record and once for the CHILDSUPPORT record, and each scan adds at most
        // one record.
        dcIndvNonCoopHm = aEgDH.getEdDcUtil().getDcIndvNonCooperationInfoMonthlyHM();
        
        DcIndvNonCooperationCargo[] arrDcIndvNonCoop = null;
        
        NonFinData childSupport = null;
             
        if (dcIndvNonCoopHm != null) {
            arrDcIndvNonCoop = (DcIndvNonCooperationCargo[]) dcIndvNonCoopHm.get(new Long(indvId));            
        }
        
        //CHOICES
        try {             
                                
            NonFinData choices = null;
            
            StringBuffer sDetailRef = null;
            
            DcIndvNonCooperationCargo dcIndvNonCoopChoices = null;
            int arrDcIndvNonCoopLen = 0;
            int i = 0;
            
            DcIndvNonCooperationCargo dcIndvNonCoopCS = null;
            
            if (arrDcIndvNonCoop != null && arrDcIndvNonCoop.length > 0) {
                arrDcIndvNonCoopLen = arrDcIndvNonCoop.length;                
                
                for (i = 0; i < arrDcIndvNonCoopLen; i++) {
                    
                    // The evaluated switch on entload is set on the first pass through the loop,
                    // before the type test, so any non-empty array sets it even when no row has a
                    // matching type; a missing or empty array leaves it untouched.
                    entload.NonCoCopEvaluatedSw = true;
                    
                    dcIndvNonCoopChoices = arrDcIndvNonCoop[i];
                  
                    // Matching is case-insensitive on CHO, TWC or ET, and the first matching row
                    // in array order is used; a null type code throws and ends the method with a
                    // MAJOR EDBCException.
                    if (!(dcIndvNonCoopChoices.getNonCoopTypeCd().equalsIgnoreCase("CHO")) &&
					!(dcIndvNonCoopChoices.getNonCoopTypeCd().equalsIgnoreCase("TWC")) &&
                    !(dcIndvNonCoopChoices.getNonCoopTypeCd().equalsIgnoreCase("ET") ) ) {
                        continue;
                    }
                    
                    choices = new NonFinData();
                    
                    choices.setNonFinIndvId(dcIndvNonCoopChoices.getIndvId());
                    
                    sDetailRef = new StringBuffer();
                    
                    sDetailRef.append("CHOICES");
                
                    sDetailRef.append(";");
                    // The row's type code is part of the detail reference: for CHO and individual
                    // 42 the result is nf;choices;cho;42.
                    sDetailRef.append(dcIndvNonCoopChoices.getNonCoopTypeCd());
                    
                    String nonFinDetailRefChoices = null;
                    nonFinDetailRefChoices = createNFDetailRef(sDetailRef.toString(), dcIndvNonCoopChoices.getIndvId());
                    nonFinDetailRefChoices = nonFinDetailRefChoices.toLowerCase(Locale.getDefault()).trim();
                    
                    if (nonFinDetailRefChoices != null) {
                        choices.setNonFinDetailRef(nonFinDetailRefChoices);
                    }
                
                    // Choices records take the non-cooperation begin and end dates as effective
                    // dates and the compliance verification received date; report and discovery
                    // dates are not set.
                    if (dcIndvNonCoopChoices.getNonCoopBeginDt()!= null) {
                        choices.setEffectiveBeginDt(dcIndvNonCoopChoices.getNonCoopBeginDt());
                    }
                    if (dcIndvNonCoopChoices.getNonCoopEndDt() !=null) {
                        choices.setEffectiveEndDt(dcIndvNonCoopChoices.getNonCoopEndDt());
                    }
                    if (dcIndvNonCoopChoices.getComplianceVrfRcvdDt()!= null) {
                        choices.setNonFinVerfReceivedDt(dcIndvNonCoopChoices.getComplianceVrfRcvdDt());
                    }
                    if (dcIndvNonCoopChoices.getComplyVrfCd()!= null) {
                        choices.setNonFinVrfCd(dcIndvNonCoopChoices.getComplyVrfCd());
                    }
                    choices.setNonFinDataType(
                            "choices".toLowerCase(Locale.getDefault()).trim());
                    nonFinDatas.add(choices);
                    
                    //Once Record added to nonFinDatas Object no need to process further records
                    break;
                }                                           
            }
            
            //CHILDSUPPORT
            if (arrDcIndvNonCoop != null && arrDcIndvNonCoop.length > 0) {
                arrDcIndvNonCoopLen = arrDcIndvNonCoop.length;
              
                for (i = 0; i < arrDcIndvNonCoopLen; i++) {
                    
                    dcIndvNonCoopCS = arrDcIndvNonCoop[i];
                  
                    // Only an OAG row, matched ignoring case, yields the childsupport record; its
                    // detail reference embeds the row's own type code, for example
                    // nf;childsupport;oag;42.
                    if (!(dcIndvNonCoopCS.getNonCoopTypeCd().equalsIgnoreCase("OAG"))) {
                        continue;
                    }
                    else {
                        childSupport = new NonFinData();
                    
                        childSupport.setNonFinIndvId(dcIndvNonCoopCS.getIndvId());
                    
                        sDetailRef = new StringBuffer();
                    
                        sDetailRef.append("CHILDSUPPORT");
                    
                        sDetailRef.append(";");
                        sDetailRef.append(dcIndvNonCoopCS.getNonCoopTypeCd());
                    
                        String nonFinDetailRefCS = null;                    
                        nonFinDetailRefCS = createNFDetailRef(sDetailRef.toString(), dcIndvNonCoopCS.getIndvId());
                        nonFinDetailRefCS = nonFinDetailRefCS.toLowerCase(Locale.getDefault()).trim();
                    
                        if (nonFinDetailRefCS!= null) {
                            childSupport.setNonFinDetailRef(nonFinDetailRefCS);
                        }
                        
                        // dcIndvNonCoopChoices was assigned by the CHOICES loop, which runs under
                        // the same non-empty test, so it holds a row whenever this code is reached
                        // and the dates are copied.
                        if (dcIndvNonCoopChoices != null) { // if it is null, do not process
                          if (dcIndvNonCoopCS.getNonCoopBeginDt()!= null) {
                              childSupport.setEffectiveBeginDt(dcIndvNonCoopCS.getNonCoopBeginDt());
                          }
                          if (dcIndvNonCoopCS.getNonCoopEndDt()!= null) {
                              childSupport.setEffectiveEndDt(dcIndvNonCoopCS.getNonCoopEndDt());
                          }
                          if (dcIndvNonCoopCS.getComplianceVrfRcvdDt()!= null) {
                              childSupport.setNonFinVerfReceivedDt(dcIndvNonCoopCS.getComplianceVrfRcvdDt());
                          }
                          if (dcIndvNonCoopCS.getComplyVrfCd()!= null) {
                              childSupport.setNonFinVrfCd(dcIndvNonCoopCS.getComplyVrfCd());
                          }
                        }
                        childSupport.setNonFinDataType("childsupport".toLowerCase(Locale.getDefault()).trim());
                        nonFinDatas.add(childSupport);
                        break;
                    }
                }
            }
        } catch (Exception e) {
              throw new EDBCException(EDBCException.MAJOR,
                                            "VCLNonFinLoader",
                                            "populateDcNonCoop",
                                            e);
        }
                
    }
    
    /**
     * Populate dc interviewee.
     * 
     * @param nonFinDatas the non fin datas
     * 
     * @throws EDBCException the eDBC exception
     */
    private void populateDcInterviewee (List<NonFinData> nonFinDatas)
                                        throws EDBCException {
        try {
            // Acts only when interviewee cargo exists with an id of zero or below; a null cargo
            // adds nothing.
            DcIntervieweeCargo dcInterviewee = this.aEgDH.getDcIntervieweeCargo();
            
            if (dcInterviewee != null) {
                if (dcInterviewee.getIndvId() > 0) {
                    //Condition is already satisfied at populateDcDemographics
                    return;
                }
                else {
                    NonFinData intervieweeIdentification = new NonFinData();                    
                    Long hohIndv;
                    long caseIndvId = 0;
                    Map dcHeadOfHm = null;     
                    
                    dcHeadOfHm = this.aEgDH.getEdDcUtil().detDcHeadOfHouseholdInfoMonthlyHMEOM(this.aEgDH);
                    
                    // The head-of-household map must hold exactly one entry; a null, empty or
                    // larger map throws the MINOR not-found error, which the catch below wraps
                    // once more.
                    if (dcHeadOfHm != null && !dcHeadOfHm.isEmpty() && dcHeadOfHm.size() <= 1) {
                        Set se = dcHeadOfHm.keySet();
                        Iterator it = se.iterator();        					        
                        hohIndv = null;

                        // The loop leaves hohIndv at the last key, which with one entry is the
                        // only key; a null key leaves caseIndvId at 0, so the record would carry
                        // id 0.
                        while (it.hasNext()) {
	                    hohIndv = (Long) it.next();
                        }
					       
                        if (hohIndv != null) {
		            caseIndvId = hohIndv.longValue();
                        }
                        
                        // The record is keyed to the head of household, not to the individual
                        // being loaded, so each call of populateNonFin adds one such record
                        // whatever bdIndvId it was given.
                        intervieweeIdentification.setNonFinIndvId(caseIndvId);
                        
                        String nonFinDetailRefInterview = null;                        
                        nonFinDetailRefInterview = createNFDetailRef("intervieweenotpocid", caseIndvId);
                        nonFinDetailRefInterview = nonFinDetailRefInterview.toLowerCase(Locale.getDefault()).trim();
                        
                        if (nonFinDetailRefInterview != null) {
                            intervieweeIdentification.setNonFinDetailRef(nonFinDetailRefInterview);
                        }
                        
                        // Dates are the generated ones from the constructor fields, and the timely
                        // flag is forced true below.
                        if (programReqDt != null) {
                            intervieweeIdentification.setEffectiveBeginDt(programReqDt);
                            intervieweeIdentification.setNonFinDiscoveryDt(programReqDt);                
                        }
                    
                        if (highDate != null) {
                            intervieweeIdentification.setEffectiveEndDt(highDate);
                        }
                    
                        if (edbcRunDt != null) {
                            intervieweeIdentification.setNonFinReportDt(edbcRunDt);
                        }
                    
                        if (edbcRunDt != null) {
                            intervieweeIdentification.setNonFinVerfReceivedDt(edbcRunDt);
                        }
                                     
                        intervieweeIdentification.setNonFinDataType(
                          "intervieweenotpocid".toLowerCase(Locale.getDefault()).trim());
                        intervieweeIdentification.setTimelySw(true);            
                        nonFinDatas.add(intervieweeIdentification);  
                    }
                    else {
                        throw new EDBCException(EDBCException.MINOR,
                                                "VCLNonFinLoader - populateDcInterviewee",
                                                "populateHOH",
                                                "Head of HouseHold not found");
                    } 		                                
                }
            }
        }
        catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR,
                                    "VCLNonFinLoader",
                                    "populateDcInterviewee",
                                    e);
        }
    }
    
    /**
     * Populate dc indv abawd.
     * 
     * @param nonFinDatas the non fin datas
     * @param nfDH the nf dh
     * @param indvId the indv id
     * 
     * @throws EDBCException the eDBC exception
     */
    private void populateDcIndvAbawd (List<NonFinData> nonFinDatas, NFDataHandler nfDH, long indvId)
                                      throws EDBCException {
        Map dcDcIndvAbawdHm = null;
        dcDcIndvAbawdHm = aEgDH.getEdDcUtil().getDcIndvAbawdInfoMonthlyHM();
        DcIndvAbawdCargo dcDcIndvAbawd = null;
        
        if (dcDcIndvAbawdHm != null) {
            dcDcIndvAbawd = (DcIndvAbawdCargo) dcDcIndvAbawdHm.get(new Long(indvId));
        }
        
        if (dcDcIndvAbawd == null) {
            return;
        }
    }
    
    /**
     * Populate dc other state benefits.
     * 
     * @param individual the individual
     * @param nonFinDatas the non fin datas
     * @param nfDH the nf dh
     * @param indvId the indv id
     * 
     * @throws EDBCException the eDBC exception
     */
    private void populateDcOtherStateBenefits (Person individual, List<NonFinData> nonFinDatas, NFDataHandler nfDH, long indvId)
                                               throws EDBCException {
        
        Map dcOtherStateBenefitsHm = null;
        // One record comes from the other-state benefits row; its effective dates are the benefit
        // begin and end dates.
        dcOtherStateBenefitsHm = aEgDH.getEdDcUtil().getDcOtherStateBenefitsInfoMonthlyHM();        
        DcOtherStateBenefitsCargo dcOtherStateBenefitsCargo = null;
        
        if (dcOtherStateBenefitsHm != null) {
            dcOtherStateBenefitsCargo = (DcOtherStateBenefitsCargo) dcOtherStateBenefitsHm.get(new Long(indvId));
        }
        
        if (dcOtherStateBenefitsCargo == null) {
            return;
        }
        
        try {
            NonFinData dcOtherStateBenefits = new NonFinData();
            dcOtherStateBenefits.setNonFinIndvId(dcOtherStateBenefitsCargo.getIndvId());
            
            String nonFinDetailRefOthrSt = null;            
            
            nonFinDetailRefOthrSt = createNFDetailRef("otherStateBenefits", dcOtherStateBenefitsCargo.getIndvId());
            nonFinDetailRefOthrSt = nonFinDetailRefOthrSt.toLowerCase(Locale.getDefault()).trim();
            
            if (nonFinDetailRefOthrSt != null) {
                dcOtherStateBenefits.setNonFinDetailRef(nonFinDetailRefOthrSt);
            }
            
            if (dcOtherStateBenefitsCargo.getBenefitBeginDt()!= null) {
                dcOtherStateBenefits.setEffectiveBeginDt(dcOtherStateBenefitsCargo.getBenefitBeginDt());}
            
            if (dcOtherStateBenefitsCargo.getBenefitEndDt()!= null) {
                dcOtherStateBenefits.setEffectiveEndDt(dcOtherStateBenefitsCargo.getBenefitEndDt());}
            
            if (dcOtherStateBenefitsCargo.getReportDt()!= null) {
                dcOtherStateBenefits.setNonFinReportDt(dcOtherStateBenefitsCargo.getReportDt());}
            
            if (dcOtherStateBenefitsCargo.getVerfReceivedDt()!= null) {
                dcOtherStateBenefits.setNonFinVerfReceivedDt(dcOtherStateBenefitsCargo.getVerfReceivedDt());}
            
            if (dcOtherStateBenefitsCargo.getDiscoveryDt()!= null) {
                dcOtherStateBenefits.setNonFinDiscoveryDt(dcOtherStateBenefitsCargo.getDiscoveryDt());}
            
            if (dcOtherStateBenefitsCargo.getVerificationCd()!= null) {
                dcOtherStateBenefits.setNonFinVrfCd(dcOtherStateBenefitsCargo.getVerificationCd());}
            
            dcOtherStateBenefits.setNonFinDataType("otherStateBenefits".toLowerCase(Locale.getDefault()).trim());
            dcOtherStateBenefits.setTimelySw(EdConvertUtil.setCodeToBoolean(dcOtherStateBenefitsCargo.getTimelySw()));
            nonFinDatas.add(dcOtherStateBenefits);
        } catch (Exception e) {
            throw new EDBCException(
                    EDBCException.MAJOR,
                    "VCLNonFinLoader",
                    "populatedcOtherStateBenefitsevel",
                    e);            
        }
    }
    
    /**
     * Population block for Enumerations and attributes of Supervising Entity with the
     * Loader *POPULATES: NONFIN INDIVIDUAL OBJECT
     * 
     * @param individual the individual
     * @param nfDH the nf dh
     * @param edElig the ed elig
     * @param edIndvElig the ed indv elig
     * @param indvId the indv id
     * @param aEgDH the a eg d h
     * @param entload the entload
     * 
     * @return the person
     * 
     * @throws EDBCException the eDBC exception
     */
    public Person populateNonFinIndividualEntity(
                                                 Person individual, 
                                                 NFDataHandler nfDH,
                                                 EdEligibilityCargo edElig, 
                                                 EdIndvEligibilityCargo[] edIndvElig,
                                                 long indvId, 
                                                 EgDataHandler aEgDH, 
                                                 VCLEntityLoader entload
                                                 ) throws EDBCException {
               
        // The alien status defaults to NA before the try, so it is in place even if a later
        // section throws; it is set to NA again before the alien section.
        individual.setAlienstatuscd("NA"); //default
               
        // Fills individual from several monthly maps in sequence; each section writes fields only
        // when its row exists, but a failure in any section skips all later ones and surfaces as a
        // MINOR EDBCException.
        try {
            Map dcDemoHm = null;            
            dcDemoHm = aEgDH.getEdDcUtil().getDcDemographicsInfoMonthlyHM();        
            DcDemographicsCargo dcDemo = null;
            
            if (dcDemoHm != null) {
                dcDemo = (DcDemographicsCargo) dcDemoHm.get(new Long(indvId));
            }
            
            // Marital status and citizenship go through enum valueOf on the raw code, which throws
            // for an unknown code; the veteran switch maps 'Y' to Y and anything else, including
            // unset, to N.
            if(dcDemo != null) {
                if (dcDemo.getMaritalStatusCd() != null) {
                   individual.setMaritalStatus(
                                              EnumTypes.EnumMaritalStatus.valueOf(dcDemo.getMaritalStatusCd()));
                }
              
                individual.setSpouseOfDeceasedVetSw(EdConvertUtil.setCodeToBoolean(dcDemo.getSpouseOfDeceasedVetSw()));
              
                individual.setChildOfDeceasedVetSw(EdConvertUtil.setCodeToBoolean(dcDemo.getChildOfDeceasedVetSw()));
            
                individual.setOnActiveDutySw(EdConvertUtil.setCodeToBoolean(dcDemo.getOnActiveDutySw()));            
            
                if (dcDemo.getVeteranSw() == 'Y') {
                    individual.setVeteran(EnumTypes.EnumYesNo.Y);
                } 
                else {
                    individual.setVeteran(EnumTypes.EnumYesNo.N);
                } 
                           
                individual.setHonorablyDischargedSw(
                                                    EdConvertUtil.setCodeToBoolean(dcDemo.getHonorablyDischargedSw()));
                
                if (dcDemo.getCitizenshipCd() != null) {
                    individual.setCitizen(EnumTypes.EnumCitizenship.valueOf(dcDemo.getCitizenshipCd()));                                    
                }                
                
            }
            
            Map dcEmpHm = null;
            dcEmpHm = aEgDH.getEdDcUtil().getDcEmploymentInfoMonthlyHM();
            
            DcEmploymentCargo[] arrDcEmp = null;
            
            DcEmploymentCargo dceMP = null;
            
            int i = 0;
            
            int arrDcEmpLen = 0;            
            
            if (dcEmpHm != null) {
                arrDcEmp = (DcEmploymentCargo[]) dcEmpHm.get(new Long(indvId));                
            }
            
            // Every terminated employment overwrites the termination date, so the last terminated
            // row in array order wins; this differs from populateDcEmployment, which uses the
            // first terminated row of the EOM map.
            if (arrDcEmp != null && arrDcEmp.length > 0) {
                arrDcEmpLen = arrDcEmp.length;                
                for (i = 0; i < arrDcEmpLen; i++) {
                    dceMP = arrDcEmp[i];
                    if (dceMP.getTerminationDt() != null) {
                        individual.setEmploymentTerminationDate(dceMP.getTerminationDt());
                    }
                }
            }
                        
            DcIntervieweeCargo dcInterviewee = aEgDH.getDcIntervieweeCargo();
            
            // interviewedPerson is only set to true, when the interviewee cargo names this
            // individual.
            if (dcInterviewee != null && dcInterviewee.getIndvId() == indvId) {
                individual.setInterviewedPerson(true);
            }
            
            Map educationHm = null;
            educationHm = aEgDH.getEdDcUtil().getDcEducationInfoMonthlyHM();
            DcEducationCargo education = null;
            
            if (educationHm != null) {
               education = (DcEducationCargo)educationHm.get(new Long(indvId));
            }
            
            if (education != null) {
                // setEnrolledInSchoolSw is driven by getEnrolledInWorkStudySw, and
                // setEnrolledInWorkStudy by getEnrolledInTrngPrgSw converted through
                // EnumYesNo.valueOf, which throws for a character with no matching constant.
                if (education.getEnrolledInWorkStudySw() == 'Y') {
                    individual.setEnrolledInSchoolSw(true);
                }
                if (education.getEnrolledInTrngPrgSw()!= Character.MIN_VALUE) {
                    individual.setEnrolledInWorkStudy(EnumTypes.EnumYesNo.valueOf(String.valueOf(education.getEnrolledInTrngPrgSw())));
                }
            }
            
            Map dcCaseIndvHm = aEgDH.getEdDcUtil().getDcCaseIndividualInfoMonthlyHM();
            
            DcCaseIndividualCargo dcCaseIndv = null;
            
            if(dcCaseIndvHm != null) {
                dcCaseIndv =  (DcCaseIndividualCargo) dcCaseIndvHm.get(new Long(indvId));                    
            }
            
            DcHeadOfHouseholdCargo[] dcHeadOHCargo = null;
            
            Map dcHeadOfHm = null;            
                
            dcHeadOfHm = this.aEgDH.getEdDcUtil().detDcHeadOfHouseholdInfoMonthlyHMEOM(this.aEgDH);
                
            if (dcHeadOfHm != null) {
	        dcHeadOHCargo = (DcHeadOfHouseholdCargo[])dcHeadOfHm.get(new Long(indvId));		       
            }

            if (dcHeadOHCargo != null) {
                // Head-of-household becomes true if any element of this individual's array has
                // this individual's id; it is never reset to false here.
                for (int j = 0; j < dcHeadOHCargo.length; j++) {
                    if (dcHeadOHCargo[j].getIndvId() == indvId) {
               	        individual.setHeadOfHouseholdSw(true);
                    }
                }
            }
            
            Map pregnancyHm = aEgDH.getEdDcUtil().getDcPregnanciesInfoMonthlyHM();
            HashMap dcPregFetusesCargoList = (HashMap)aEgDH.getEdDcUtil().getDcPregFetusesInfoMonthlyHM();
            DcPregnanciesCargo pregnancy = null;
            
            if (pregnancyHm != null) {
                pregnancy = (DcPregnanciesCargo) pregnancyHm.get(new Long (indvId));
            }
            
            if (pregnancy != null) {
                // Due date and expected births come straight from the pregnancy row; the count
                // passed on is the size of the whole fetuses map, not filtered by individual, and
                // 0 when that map is null. The cast requires that map to be a HashMap.
                individual.setExpectedDeliveryDate(pregnancy.getDueDt());
                individual.setNoOfFetuses(pregnancy.getNbrOfBirthsExpected());
                individual.setSizeOfPregTerminateAndDeliveryDates(
                        dcPregFetusesCargoList == null?
                                   0L: dcPregFetusesCargoList.size());
            }
            
            if (dcHeadOHCargo != null) {
                // A second route to head-of-household: the case individual row's id equals the id
                // of the first element of the HOH array. An empty array fails on element 0.
                if (null != dcHeadOHCargo[0] && null != dcCaseIndv) {
                    if (dcCaseIndv.getIndvId() == dcHeadOHCargo[0].getIndvId()) {
                        individual.setHeadOfHouseholdSw(true);
                    }
                }
            }
            
            Map dcIndvHhStatusHm = aEgDH.getEdDcUtil().getDcIndvHhStatusInfoMonthlyHM();
            DcIndvHhStatusCargo[] dcIndvHhStatusArr = null;
            
            if (dcIndvHhStatusHm != null) {
                dcIndvHhStatusArr = (DcIndvHhStatusCargo[]) dcIndvHhStatusHm.get(new Long(indvId));                    
            }
            
            int indvHhStatusArrSize = 0;
            
            if (dcIndvHhStatusArr != null) {
                
                // Temporary absence is true when the first status row has an end date and
                // in-household 'N', or when any row has intends-to-return 'Y'. Example: an open
                // first row plus a later row with intends-to-return Y still sets it through the
                // loop.
                if (dcIndvHhStatusArr[0].getEffEndDt() != null 
                        && dcIndvHhStatusArr[0].getInHouseholdSw() == 'N') {
                    individual.setTemporaryAbsent(true);
                }   
                indvHhStatusArrSize = dcIndvHhStatusArr.length;             		
				
                for(i = 0; i < indvHhStatusArrSize ; i++) {
                    if (dcIndvHhStatusArr[i].getIntendsToReturnSw() != Character.MIN_VALUE && dcIndvHhStatusArr[i].getIntendsToReturnSw() == 'Y'){
                       individual.setTemporaryAbsent(true);
                    }
                    
                    // The household report date comes from open rows, with no end date, that are
                    // in household; when several qualify the last in array order wins.
                    if (dcIndvHhStatusArr[i].getEffEndDt() == null 
                            && dcIndvHhStatusArr[i].getInHouseholdSw() == 'Y') {
                        individual.setHouseholdEffReportDt(dcIndvHhStatusArr[i].getReportDt());
                    }                   
                }
            }
            
            Map dcIndvAlienHm = aEgDH.getEdDcUtil().getDcIndividualAlienInfoMonthlyHM();            
            DcIndividualAlienCargo dcIndvAlien = null;
            
            if (dcIndvAlienHm != null) {
                dcIndvAlien = (DcIndividualAlienCargo) dcIndvAlienHm.get(new Long(indvId));                    
            }
            
            individual.setAlienstatuscd("NA");                              
            if (dcIndvAlien != null) {
                // The 40-quarters flag is left alone when the code is null or blank; CS or UN set
                // it false, and any other non-blank code sets it true.
                if (dcIndvAlien.getQuarters40VrfCd() == null ||
                    (dcIndvAlien.getQuarters40VrfCd().trim().length() <= 0)) {                    
                }
                else {
                    if ("CS".equals(dcIndvAlien.getQuarters40VrfCd()) ||
                        "UN".equals(dcIndvAlien.getQuarters40VrfCd())) {
                        individual.setMeet40WorkQuarters(false); 
                    }
                    else {
                        individual.setMeet40WorkQuarters(true);
                    }                    
                }

                if (dcIndvAlien.getImmigrationStatusCd() != null) {
                    // The immigration status code is uppercased and trimmed before valueOf, so
                    // case and surrounding spaces do not matter, but an unknown code throws.
                    individual.setImmigrationStatus(EnumTypes.EnumAlienStatus.valueOf(dcIndvAlien.getImmigrationStatusCd().toUpperCase().trim()));                    
                }
                
                // HasSponsor is written only for 'Y'; other values leave the Person's current
                // value.
                if ( dcIndvAlien.getHasSponsorSw() == 'Y') {
                     individual.setHasSponsor(EnumTypes.EnumYesNo.Y);
                }
            }
            
            Map dcIndvLivArgHm = aEgDH.getEdDcUtil().getDcIndvLivingArngmntsInfoMonthlyHM();
            DcIndvLivingArngmntsCargo dcIndvLivArg = null;
            
            if (dcIndvLivArgHm != null) {
                dcIndvLivArg = (DcIndvLivingArngmntsCargo) dcIndvLivArgHm.get(new Long(indvId));                    
            }
            
            if (dcIndvLivArg != null) {
                // The living-arrangement type code is trimmed before valueOf and must name an
                // EnumLivingArrangement constant.
                if (dcIndvLivArg.getLaTypeCd() != null) {
                    individual.setLaTypeCd(
                    EnumTypes.EnumLivingArrangement.valueOf(dcIndvLivArg.getLaTypeCd().trim()));
                }
            }
            
            Map dcIndvIPVSanctionHm = aEgDH.getEdDcUtil().getDcIndvIpvSanctionsInfoMonthlyHM();
            DcIndvIpvSanctionsCargo[] dcIndvIpvSanctionResults = null;
            
            if (dcIndvIPVSanctionHm != null) {
                dcIndvIpvSanctionResults = (DcIndvIpvSanctionsCargo[]) dcIndvIPVSanctionHm.get(new Long(indvId));     
                if (dcIndvIpvSanctionResults != null) {
                    // An IPV penalty is flagged when any sanction row has the eligibility's
                    // program code, compared ignoring case, and passes validRecord against the
                    // payment begin date; a null program code on a row throws.
                    for (i = 0; i < dcIndvIpvSanctionResults.length; i++) {
                        if (dcIndvIpvSanctionResults[i].getProgramCd().equalsIgnoreCase(edElig.getProgramCd()) 
                             && validRecord(dcIndvIpvSanctionResults[i].getSanctionStartDt(),
                                dcIndvIpvSanctionResults[i].getSanctionEndDt(), edElig)) {
                            individual.setIPVPenaltyExist(true);
                        }
                    }
                }
            }            
            
            EdDcIndvDisqPenaltiesCargo[] edDcIndvPen = null;
            Map edDcIndvPenHm;            
            
            // Disqualification penalties come from NFUtil for this loader's program; the returned
            // map must be non-null, and a row counts when it passes validRecord and its group code
            // is IPV ignoring case.
            edDcIndvPenHm = NFUtil.detEdDcIndvDisqPenaltiesInfoMonthlyHM(this.aEgDH, nfDH, this.sProgramCd); 
            
            edDcIndvPen = (EdDcIndvDisqPenaltiesCargo[]) edDcIndvPenHm.get(new Long(indvId));
            
            if (edDcIndvPen != null && edDcIndvPen.length > 0) {                
                for (i = 0; i < edDcIndvPen.length; i++) {
                    if (this.validRecord(
                            edDcIndvPen[i].getPenDisBeginDt(),
                            edDcIndvPen[i].getPenDisEndDt(),
                            edElig) && edDcIndvPen[i].getPenDisGroupCd().equalsIgnoreCase("IPV")) {
                        individual.setIPVPenaltyExist(true);
                    }
                }
            }            
            
            Map indvHm = null;
            indvHm = aEgDH.getEdDcUtil().getDcIndvInfoMonthlyHM();
            DcIndvCargo dcIndv = null;
            
            if (indvHm != null) {
                dcIndv = (DcIndvCargo) indvHm.get(new Long(indvId));
            }
            
            if (dcIndv != null) {
                individual.setPersonID(dcIndv.getIndvId());
                // The SSA validation switch is three-way: 'N' leaves the Person unchanged, 'Y'
                // sets true, and any other value, including unset, sets false.
                if (dcIndv.getSsaValidationSw() != 'N') {
                    if (dcIndv.getSsaValidationSw() == 'Y') {
                      individual.setSsaValidationSw(true);
                    }
                    else {
                        individual.setSsaValidationSw(false);
                    }
                }
                // Identity request state is true when demographics exist with an identification
                // verification code and false otherwise, but it is written only when the
                // individual row exists.
                if (null != dcDemo && dcDemo.getIdentificationVrfCd()!= null) {
                    individual.setIdentityRequestState(true);
                }
                else {
                    individual.setIdentityRequestState(false);
                }
            }
            
            aEgDH.getEdDcUtil().getDcImmunizationsInfoMonthlyHM();
            
            Map indivHm = null;
            indivHm = aEgDH.getEdDcUtil().getDcIndvInfoMonthlyHM();           
            DcIndvCargo dcIndiv = null;
            
            if (indvHm != null) {
                dcIndiv = (DcIndvCargo) indivHm.get(new Long(indvId));
            }
            
            if (dcIndiv != null) {
                if (dcIndiv.getDeathDt() != null) {
                    individual.setDateOfDeath(dcIndiv.getDeathDt());
                }
                // The date of birth is copied into a new java.util.Date from its millisecond
                // value; the death date is set only when present.
                if (dcIndiv.getDobDt() != null) {
                    individual.setDOB(new Date(dcIndiv.getDobDt().getTime()));
                }
            }
            
            aEgDH.getEdDcUtil().getDcIndvAbawdInfoMonthlyHM();
            
            Map dcDcEmpServHm = aEgDH.getEdDcUtil().getDcIndvEmpServExemptionInfoMonthlyHM();
            DcIndvEmpServExemptionCargo dcDcEmpServ = null; 

            if (dcDcEmpServHm != null) {
                dcDcEmpServ = (DcIndvEmpServExemptionCargo) dcDcEmpServHm.get(new Long(indvId));                    
            }
            
            
            EdIndvCdcServiceAuthCargo[] validCdcPspCargoList = null;
            DcIndvAbawdCargo dcIndvAbawdCargo = null;            
            Map dcIndvAbawd = aEgDH.getEdDcUtil().detDcIndvAbawdInfoMonthlyHM(aEgDH);
            if (dcIndvAbawd != null) {
                dcIndvAbawdCargo = (DcIndvAbawdCargo) dcIndvAbawd.get(new Long(indvId));
            }
            if (dcIndvAbawdCargo != null) {
                // Each regain flag is written only when its source switch is set; an unset switch
                // leaves the Person's current value.
                if (dcIndvAbawdCargo.getRegainedMeetingEligSw() != Character.MIN_VALUE) {
                    individual.setWorked20HoursPerWeekForRegainElig(EdConvertUtil.setCodeToBoolean(
                            dcIndvAbawdCargo.getRegainedMeetingEligSw()));
                }
                if (dcIndvAbawdCargo.getRegainedEligSw() != Character.MIN_VALUE) {
                    individual.setWorked80HoursForRegainElig(EdConvertUtil.setCodeToBoolean(
                            dcIndvAbawdCargo.getRegainedEligSw()));
                }

                if (dcIndvAbawdCargo.getRegainedWorkEligSw() != Character.MIN_VALUE) {
                    individual.setWorked80HrsCombinationOfWorkForRegainElig(EdConvertUtil.setCodeToBoolean(
                            dcIndvAbawdCargo.getRegainedWorkEligSw()));
                }
                if (dcIndvAbawdCargo.getRegainedEligSw() != Character.MIN_VALUE) {
                    individual.setVolunteer80HrsForRegainElig(EdConvertUtil.setCodeToBoolean(
                            dcIndvAbawdCargo.getRegainedEligSw()));
                }
            }

        }catch (Exception e) {
           // The exception message is logged before wrapping, so the cause appears both in the log
           // and inside the MINOR EDBCException.
           EDBCLogger.log("edbc", 7, e.getMessage());
           throw new EDBCException( 
                         EDBCException.MINOR, 
                         "VCLNonFinLoader", 
                         "populateNonFinIndividualEntity", 
                         e);           
        }
        // Returns the same Person passed in and never null, unlike
        // populateSupervisionOrderedDetails and populateMRTApproveDetails.
        return individual;       
    }
    /**
     * Population block for Enumerations and attributes
     * for Individual Notification Block
     * *POPULATES: NONFIN INDIVIDUAL OBJECT
     * 
     * @param individual the individual
     * @param aEligDetail the a elig detail
     * @param indvId the indv id
     * 
     * @return the person
     * 
     * @throws EDBCException the eDBC exception
     */
         
    public Person populateIndvNoticeReasons(Person individual,
                    EligDetail aEligDetail,
                    long indvId ) throws EDBCException{
      try{
                
           aEligDetail.getEdIndvNoticeReasonsCargo();
            
      }catch(Exception e){
          throw new EDBCException (
                  EDBCException.MINOR,
                  "VCLNonFinLoader",
                  "populateIndvNoticeReasons",
                  e);

      }
          return individual;
  }
    
    /**
     * Valid record.
     * 
     * @param aBeginDt the a begin dt
     * @param aEndDt the a end dt
     * @param edElig the ed elig
     * 
     * @return true, if successful
     * 
     * @throws EDBCException the eDBC exception
     */
    private boolean validRecord(Timestamp aBeginDt, Timestamp aEndDt, EdEligibilityCargo edElig) 
                              throws EDBCException {
          // A record counts for the month when it has a begin date passing dateLTEQDateInTimestamp
          // against edElig's payment begin date, and either no end date or an end date passing
          // dateGTEQDateInTimestamp against it. A null begin date always gives false; a null end
          // date means open-ended.
          boolean retVal = false;        
          if(aBeginDt != null && (DateComparisons.dateLTEQDateInTimestamp(aBeginDt, edElig.getPaymentBegDt()))
                    && (aEndDt == null || ((DateComparisons.dateGTEQDateInTimestamp(aEndDt,edElig.getPaymentBegDt())))) ) {
                retVal =  true;
          }        
          return retVal;        
    }
        
    
    /**
     * Creates the nF detail ref.
     * 
     * @param sTypeCd the s type cd
     * @param indvId the indv id
     * 
     * @return the string
     */
    private String createNFDetailRef(String sTypeCd, long indvId) {
        // Builds source;type;id with source NF and ';' separators, so ('AGE', 42) gives NF;AGE;42.
        // Callers lowercase and trim the result, and some pass a type that already contains ';',
        // such as REL;77, producing a four-part reference. A null type is appended as the text
        // null.
        String sDelimiter = ";";
        String sDataSource = "NF";
        StringBuffer sbNFDetailRef = new StringBuffer();
        sbNFDetailRef.append(sDataSource);
        sbNFDetailRef.append(sDelimiter);
        sbNFDetailRef.append(sTypeCd);
        sbNFDetailRef.append(sDelimiter);
        sbNFDetailRef.append(indvId);
        return sbNFDetailRef.toString();         
    }
    
    /**
     * Population block for Enumerations and attributes of Supervision Ordered with the
     * Loader *POPULATES: NONFIN INDIVIDUAL OBJECT.
     * 
     * @param individual the individual
     * @param nfDH the nf dh
     * @param indvId the indv id
     * 
     * @return the person
     * 
     * @throws EDBCException the eDBC exception
     */
    public Person populateSupervisionOrderedDetails (Person individual, NFDataHandler nfDH, long indvId)
                                                     throws EDBCException {
        Map demographicsHm = null;
        // Returns null when there is no demographics row for the individual and otherwise the same
        // Person unchanged, so the result works as an existence test.
        demographicsHm = aEgDH.getEdDcUtil().getDcDemographicsInfoMonthlyHM();
        DcDemographicsCargo dcDemographics = null;
        
        if (demographicsHm != null) {
            dcDemographics = (DcDemographicsCargo)demographicsHm.get(new Long(indvId));
        }
        
        if (dcDemographics == null) {
            return null;
        }
        return individual;
    }
    
    /**
     * Population block for Enumerations and attributes of SSI DC Data with the
     * Loader *POPULATES: NONFIN INDIVIDUAL OBJECT.
     * 
     * @param individual the individual
     * @param nfDH the nf dh
     * @param indvId the indv id
     * 
     * @return the person
     * 
     * @throws EDBCException the eDBC exception
     */
    public Person populateDcSsi (Person individual, NFDataHandler nfDH, long indvId)
                                 throws EDBCException {
        
        Map ssiHm = null;
        ssiHm = aEgDH.getEdDcUtil().getDcSsiInfoMonthlyHM();        
        DcSsiCargo[] ssiCargo = null;
        
        if (ssiHm != null) {
            ssiCargo = (DcSsiCargo[])ssiHm.get(new Long(indvId));
        }
    
        try {             
            // When rows exist, each one overwrites the SSI flag, so the last row in array order
            // decides: status AP gives true, anything else false; an AP row followed by any other
            // status ends false. With no rows the flag is untouched, and the method never returns
            // null.
            if(ssiCargo!= null) {
                for(int i = 0; i < ssiCargo.length; i++) {
                    if(ssiCargo[i].getStatusCd() != null && ssiCargo[i].getStatusCd().equals("AP")) {
                        individual.setReceivesSSIorRSD(true);
                    }
                    else {
                        individual.setReceivesSSIorRSD(false);
                    }
                }
            }
            return individual;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR,
                                          "VCLNonFinLoader",
                                          "populateDcSsi",
                                          e);
        }
    }
    
    /**
     * Populate dc cdc needs psp details.
     * 
     * @param nonFinDatas the non fin datas
     * @param nfDH the nf dh
     * @param indvId the indv id
     * 
     * @throws EDBCException the eDBC exception
     */
    public void populateDcCdcNeedsPspDetails (IRList nonFinDatas, NFDataHandler nfDH, long indvId)
                                              throws EDBCException {
     
    }
    
    /**
     * Populate d cs er service request.
     * 
     * @param nonFinDatas the non fin datas
     * @param nfDH the nf dh
     * @param indvId the indv id
     * @param serDataHandler the ser data handler
     * 
     * @throws EDBCException the eDBC exception
     */
    public void populateDcSERserviceRequest (IRList nonFinDatas, NFDataHandler nfDH, long indvId, 
			SerDataHandler serDataHandler) throws EDBCException  {
        
     
    }
    
    /**
     * Populate d cs s service request.
     * 
     * @param nonFinDatas the non fin datas
     * @param nfDH the nf dh
     * @param indvId the indv id
     * @param dssDataHandler the dss data handler
     * 
     * @throws EDBCException the eDBC exception
     */
    public void populateDcDSSserviceRequest (IRList nonFinDatas, NFDataHandler nfDH, long indvId, 
			DSSDataHandler dssDataHandler) throws EDBCException  {
        
     
    }
    
    /**
     * Population block for Enumerations and attributes of MRT SDA DC Data with the
     * Loader *POPULATES: NONFIN INDIVIDUAL OBJECT.
     * 
     * @param individual the individual
     * @param nfDH the nf dh
     * @param indvId the indv id
     * 
     * @return the person
     * 
     * @throws EDBCException the eDBC exception
     */
    public Person populateMRTApproveDetails (Person individual, NFDataHandler nfDH, 
                                             long indvId) throws EDBCException {
        
        Map mrtHm = null;
        // Returns null when the individual has no determination rows; otherwise only element 0 is
        // read, where 'Y' in the SDA criteria switch sets approval true and any other value false.
        // An empty array fails on element 0 and becomes a MINOR EDBCException.
        mrtHm = aEgDH.getEdDcUtil().getDcDisableDeterminationInfoMonthlyHM();         
        DcDisableDeterminationCargo[] dcMrt = null;
        
        if (mrtHm != null) {            
            dcMrt = (DcDisableDeterminationCargo[]) mrtHm.get(new Long(indvId));            
        }
        
        if (dcMrt == null) {
            return null;
        }
        
        try {             
            if(dcMrt[0].getSdaCriteriaSw() != Character.MIN_VALUE && dcMrt[0].getSdaCriteriaSw() == 'Y') {
                individual.setMrtsdaApproved(true);
            }
            else {
                individual.setMrtsdaApproved(false);
            }
            return individual;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR,
                                          "VCLNonFinLoader",
                                          "populateDcCdcNeedsPspDetails",
                                          e);
        }
    }
    
    /**
     * Populate dc indv hh moved status.
     * 
     * @param individual the individual
     * @param nonFinDatas the non fin datas
     * @param nfDH the nf dh
     * @param edElig the ed elig
     * @param indvId the indv id
     * 
     * @throws EDBCException the eDBC exception
     */
    private void populateDcIndvHHMovedStatus (Person individual, List<NonFinData> nonFinDatas, NFDataHandler nfDH, EdEligibilityCargo edElig, 
            long indvId) throws EDBCException {        
        
        // Two sources are combined: the monthly status map only tells whether the individual has
        // any status row this month, recorded in prevIncluded, while the full status array from
        // nfDH supplies the row actually used.
        boolean prevIncluded = false;
        DcIndvHhStatusCargo indvHhStatusCargo = null;
        DcIndvHhStatusCargo[] indvHhStatusArr = nfDH.getIndivNonFinInfo().getDcIndvHhStatusCargo();
        
        if (indvHhStatusArr ==null) {
            return;
        }
        
        Map indvHHStatusHm = aEgDH.getEdDcUtil().getDcIndvHhStatusInfoMonthlyHM();        
        DcIndvHhStatusCargo[] indvHhStatusArrs = null;
        
        if (indvHHStatusHm != null) {
            indvHhStatusArrs = (DcIndvHhStatusCargo[]) indvHHStatusHm.get(new Long(indvId));            
        }
        
        if(indvHhStatusArrs != null && indvHhStatusArrs.length >0)
        {
            prevIncluded = true;
        }
        
        try
        {
            int i = 0;            
            
            int indvHhStatusArrSize = indvHhStatusArr.length;            		
			
            // Scanning backwards picks the last row in array order for this individual and this
            // case whose history indicator is S or P; rows for other cases or indicators are
            // ignored.
            for(i = indvHhStatusArrSize-1; i >= 0; i--) {				
				if(indvHhStatusArr[i].getIndvId() == indvId && 
						(indvHhStatusArr[i].getHistNavInd()== 'S' || indvHhStatusArr[i].getHistNavInd()== 'P')
					&& indvHhStatusArr[i].getCaseNum() == edElig.getCaseNum()){

                    indvHhStatusCargo = indvHhStatusArr[i];
                    break;					
				}
            }
			

            // The hhmovedout record needs both a row in the monthly map and the chosen row having
            // in-household 'N'; it takes the chosen row's dates and timely flag but no
            // verification code.
            if (prevIncluded &&
                    indvHhStatusCargo != null  &&
                     indvHhStatusCargo.getInHouseholdSw() == 'N') 
            {
                NonFinData tempAbsence = new NonFinData();
                tempAbsence.setNonFinIndvId(indvHhStatusCargo.getIndvId());				
				
                String nonFinDetailRefOthrSt = null;                
				
                nonFinDetailRefOthrSt = createNFDetailRef("HHMOVEDOUT", indvHhStatusCargo.getIndvId());
                nonFinDetailRefOthrSt = nonFinDetailRefOthrSt.toLowerCase(Locale.getDefault()).trim();				
				
                if (nonFinDetailRefOthrSt != null){
                    tempAbsence.setNonFinDetailRef(nonFinDetailRefOthrSt);
                }
				
                if (indvHhStatusCargo.getEffBeginDt()!= null){
                    tempAbsence.setEffectiveBeginDt(indvHhStatusCargo.getEffBeginDt());
                }

                if (indvHhStatusCargo.getEffEndDt()!= null){
                    tempAbsence.setEffectiveEndDt(indvHhStatusCargo.getEffEndDt());
                }

				if (indvHhStatusCargo.getReportDt()!= null){
					tempAbsence.setNonFinReportDt(indvHhStatusCargo.getReportDt());
				}
				
				if (indvHhStatusCargo.getVerfReceivedDt()!= null){
					tempAbsence.setNonFinVerfReceivedDt(indvHhStatusCargo.getVerfReceivedDt());
				}
				
				if (indvHhStatusCargo.getDiscoveryDt()!= null){
					tempAbsence.setNonFinDiscoveryDt(indvHhStatusCargo.getDiscoveryDt());
				}
				
				tempAbsence.setNonFinDataType("hhMovedOut".toLowerCase(Locale.getDefault()).trim());
                tempAbsence.setTimelySw(EdConvertUtil.setCodeToBoolean(indvHhStatusCargo.getTimelySw()));
				nonFinDatas.add(tempAbsence);
				
				long caseNum = edElig.getCaseNum();
				
				// For FS only, the adequate switch is set when another FS case or application has
				// a request date in the same year and month as the chosen row's begin date; it is
				// never set false here.
				if(this.sProgramCd.equalsIgnoreCase("FS")) {					
					//Verify Case exists in DC_CASE_PROGRAM_INDV
                    DcCaseProgramIndvCargo[] prgIndividualCargos = this.aEgDH.getprogramIndvAllCases();
					if(prgIndividualCargos !=null && prgIndividualCargos.length > 0)
					{						
						int caseIndLength = prgIndividualCargos.length;
						
						for(int j= 0; j<caseIndLength;j++)
						{
							// Rows of this eligibility's own case number are excluded, and the
							// month comparison uses the year-month strings from
							// DateComparisons.getStringYYYYMM.
							if(prgIndividualCargos[j].getCaseNum() != caseNum &&
									prgIndividualCargos[j].getProgCd().equals("FS") &&
									indvHhStatusCargo.getEffBeginDt()!= null)
							{
								if(DateComparisons.getStringYYYYMM(indvHhStatusCargo.getEffBeginDt()).equals(
									DateComparisons.getStringYYYYMM(prgIndividualCargos[j].getRequestDt())))
								{
									individual.setAdequateSw(true);
								}								
							}
						}						
					}
					
				    //Verify Case is being applied in DC_AR_APP_PROGRAM_INDV
                    ArAppProgramIndvCargo[] prgIndividualAppCargos = this.aEgDH.getprogramIndvAllApps();
					if(prgIndividualAppCargos != null && prgIndividualAppCargos.length > 0)
					{
						String appNum;
						int caseIndLength = prgIndividualAppCargos.length;
						
						for(int j= 0; j< caseIndLength; j++)
						{							
							appNum = prgIndividualAppCargos[j].getAppNum();
							
							StringBuffer strBufAppNum = new StringBuffer(appNum);
							
							// Application numbers are compared with case numbers after replacing
							// their first character with '1' and parsing, so 2004567 becomes
							// 1004567. A null or non-numeric app number throws and is reported
							// through the MINOR catch.
							strBufAppNum.setCharAt(0, '1');							
							long tempCaseNum = Long.parseLong(strBufAppNum.toString());
							
							if(tempCaseNum != caseNum &&
									prgIndividualAppCargos[j].getProgramCd().equals("FS") &&
									indvHhStatusCargo.getEffBeginDt()!= null)
							{
								if(DateComparisons.getStringYYYYMM(indvHhStatusCargo.getEffBeginDt()).equals(
									DateComparisons.getStringYYYYMM(prgIndividualAppCargos[j].getRequestDt())))
								{
									individual.setAdequateSw(true);
								}								
							}
						}
					}
				}				
            }			
        }
        catch (Exception e)
        {
            throw new EDBCException(EDBCException.MINOR,
                                          "VCLNonFinLoader",
                                          "populateDcIndvHHStatus",
                                          e);
        }        
    }
	
    
    /**
     * Populate dc relation ship unknown.
     * 
     * @param nonFinDatas the non fin datas
     * @param nfDH the nf dh
     * @param indvId the indv id
     * 
     * @throws EDBCException the eDBC exception
     */
	private void populateDcRelationShipUnknown (List<NonFinData> nonFinDatas, NFDataHandler nfDH, long indvId)
        throws EDBCException {

		// Rows come from nfDH rather than the monthly map and are not filtered by indvId here; a
		// record needs relationship type UK, a verification code other than CV, and a related
		// person present among the case individuals.
		DcRelationshipsCargo[] arrRelationshipsCargo = nfDH.getIndivNonFinInfo().getDcRelationshipsCargo();		
		DcCaseIndividualCargo[] caseIndividuals = nfDH.getIndivNonFinInfo().getDcCaseIndividualCargo();
		
		if (arrRelationshipsCargo == null || arrRelationshipsCargo.length <= 0) {
			return;
		}				
		
		if (caseIndividuals == null || caseIndividuals.length <= 0) {
			return;
		}				
		
		try {
			int relationshipsLength = arrRelationshipsCargo.length;
			NonFinData nonFinData = null;
			StringBuffer sDetailRef = null;
			DcRelationshipsCargo relationships = null;
			int j = 0, inverseRelLen = 0;				
			for (int i = 0; i < relationshipsLength; i++) {

				relationships = arrRelationshipsCargo[i];				
				if(relationships.getRelationshipTypeCd() != null &&
						relationships.getRelationshipTypeCd().equals("UK")) {
					// A null verification code on a UK row throws here and ends the method with a
					// MAJOR EDBCException; a CV code skips the row.
					if(relationships.getRelationshipVrfCd().equals("CV")) {
						continue;
					}					
                            // One record is added per case individual whose id equals the related
                            // person's id, so a repeated case individual repeats the record.
                            for (int k = 0; k < caseIndividuals.length; k++) {
                                if (arrRelationshipsCargo[i].getRefIndvId() == caseIndividuals[k].getIndvId()) {                                    						                                    
							nonFinData = new NonFinData();
                                    nonFinData.setNonFinIndvId(
                                            relationships.getIndvId());

                                    sDetailRef = new StringBuffer();

                                    sDetailRef.append("REL");

                                    sDetailRef.append(";");
                                    sDetailRef.append(relationships.getRefIndvId());

                                    String nonFinDetailRefRel = null;
                                    nonFinDetailRefRel = createNFDetailRef(sDetailRef.toString(),
                                            relationships.getIndvId());
                                    nonFinDetailRefRel = nonFinDetailRefRel.toLowerCase(
                                            Locale.getDefault()).trim();
					if (nonFinDetailRefRel != null) {
						nonFinData.setNonFinDetailRef(nonFinDetailRefRel);
					}
					if (relationships.getEffBeginDt() != null) {
						nonFinData.setEffectiveBeginDt(relationships.getEffBeginDt());
					}
					if (relationships.getEffEndDt() != null) {
						nonFinData.setEffectiveEndDt(relationships.getEffEndDt());
					}

					if (relationships.getReportDt() != null) {
						nonFinData.setNonFinReportDt(relationships.getReportDt());
					}

					if (relationships.getVerfReceivedDt() != null) {
						nonFinData.setNonFinVerfReceivedDt(relationships.getVerfReceivedDt());
					}
					if (relationships.getDiscoveryDt() != null) {
						nonFinData.setNonFinDiscoveryDt(relationships.getDiscoveryDt());
					}

					if (relationships.getRelationshipVrfCd() != null) {
						nonFinData.setNonFinVrfCd(relationships.getRelationshipVrfCd());
					}

					// Here the inverse lookup runs whenever the map exists, without first testing
					// that the related person has an entry; a missing entry leaves the row's own
					// verification code and no type. The fallback branch runs only when the map
					// itself is null.
					Map relationshipsHm = null;
					relationshipsHm = aEgDH.getEdDcUtil().getDcRelationshipsInfoMonthlyHM();
					if(relationshipsHm != null) {

						DcRelationshipsCargo[] inverseRel = null;
						Long refIndvID = new Long(relationships.getRefIndvId());
						inverseRel = (DcRelationshipsCargo[]) relationshipsHm
								.get(refIndvID);

						if (inverseRel != null) {
							inverseRelLen = inverseRel.length;

							if (inverseRelLen > 0) {
								for (j = 0; j < inverseRelLen; j++) {

									if (inverseRel[j].getRefIndvId() == relationships
											.getIndvId()
											&& inverseRel[j].getIndvId() == relationships
													.getRefIndvId()) {
										if (inverseRel[j].getRelationshipTypeCd() != null) {
											nonFinData
													.setRelationshipTypeCd(EnumTypes.EnumRelationshipType
															.valueOf(inverseRel[j]
																	.getRelationshipTypeCd()));
										}
										if (inverseRel[j].getIndvId() > 0) {
											nonFinData.setRefIndvId(inverseRel[j]
																		.getIndvId());
										}
										if (inverseRel[j].getRelationshipVrfCd() != null) {
											nonFinData.setNonFinVrfCd(inverseRel[j]
																				.getRelationshipVrfCd());
										}
									}
								}
							}
						}
					} else {
					        if (relationships.getRelationshipVrfCd() != null) {
							nonFinData.setNonFinVrfCd(relationships.getRelationshipVrfCd());
						}
						if (relationships.getRelationshipTypeCd() != null) {
							nonFinData
								.setRelationshipTypeCd(EnumTypes.EnumRelationshipType
									.valueOf(relationships
										.getRelationshipTypeCd()));
						}
					}

					// The data type is relationunknown while the detail reference has the same
					// nf;rel;<ref>;<id> form as the relation record, so both can carry the same
					// reference for one pair.
					nonFinData.setNonFinDataType("relationunknown".toLowerCase(
							Locale.getDefault()).trim());
					nonFinData.setTimelySw(EdConvertUtil
							.setCodeToBoolean(relationships.getTimelySw()));
					nonFinDatas.add(nonFinData);
				}
			}
		}
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "VCLNonFinLoader",
					"populateDcRelationShips", e);
	}		
	}
	
    /**
     * Reads the map from the edh argument, not the aEgDH field. It throws unless the map holds
     * exactly one entry, then reports whether that single key equals indivId through Long.equals,
     * so a null indivId gives false. Example: a map keyed only by 42 gives true for 42 and false
     * for 43.
     */
    public boolean getHOH (EgDataHandler edh, Long indivId)
            throws EDBCException, RulesException, GenericValidationException {
            
            Map hohMap = edh.getEdDcUtil().detDcHeadOfHouseholdInfoMonthlyHMEOM(edh);
            if (hohMap== null || hohMap.isEmpty() || hohMap.size() > 1) {
                throw new EDBCException(EDBCException.MINOR,
                                              "VCLNonFinLoader", 
                                              "getHOH",
                                              "Error getting Head of HouseHold");
            }
            
            Set se = hohMap.keySet();
            Iterator it = se.iterator();            
            Long hohIndv = null;        
            while(it.hasNext()){
                    hohIndv = (Long) it.next();
            }
            
            if ((null != hohIndv) && hohIndv.equals(indivId)) {
               return true;
            }else
               return false;            
    }
    
    /**
     * The case-program map must be non-null; otherwise the lookup throws and is reported as MAJOR
     * under this class's name. The individual request date is overwritten for each row whose
     * program matches and has a request date, so the last such row wins; an MA form code of MC
     * sets MiCAP true, never false.
     */
    public void populateDcCaseProgramIndv(Person individual,long indvId,EdEligibilityCargo edElig)throws EDBCException{
                
        try{
            DcCaseProgramIndvCargo[] dcCaseProgramIndvCargo;
            dcCaseProgramIndvCargo = (DcCaseProgramIndvCargo[])this.aEgDH.getEdDcUtil().getDcCaseProgramIndvInfoMonthlyHM().get(new Long(indvId));
            
            if (dcCaseProgramIndvCargo != null){
             int iArrayLength = dcCaseProgramIndvCargo.length;         
             for(int i = 0; i < iArrayLength; i++){
              // Without braces this condition guards only the request-date assignment; the MA form
              // check below runs for every row.
              if(edElig.getProgramCd() != null && dcCaseProgramIndvCargo[i].getProgCd() != null 
                    && edElig.getProgramCd().equals(dcCaseProgramIndvCargo[i].getProgCd()) && dcCaseProgramIndvCargo[i].getRequestDt() != null)
               individual.setIndvPgmReqDt(new Date(dcCaseProgramIndvCargo[i].getRequestDt().getTime()));
              if(dcCaseProgramIndvCargo[i].getMaFormCd() != null)
              {
              if (dcCaseProgramIndvCargo[i].getMaFormCd().equalsIgnoreCase("MC")){
                 individual.setMiCAPIndv(true);
              }
              }
            }
          }

        }catch(Exception e){
            throw new EDBCException(EDBCException.MAJOR , getClass().getName(), "populateDcCaseProgramIndv", e);
        }
    }
  
     private boolean checkVclWithinDueDt (long aLongIndv, String vclTypeCd) throws EDBCException {
             
        boolean withinDueDt = false;
        boolean vclFound = false;
        
        // The current date comes from FwCalendar at call time, so the result depends on when the
        // run happens rather than on edbcRunDt.
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();             
             
        try {
            EdVerificationChecklistCargo[] vclCargos = this.aEgDH.getEdVerificationChecklistCargo();
            
            if (vclCargos != null && vclCargos.length > 0) {
            
                // A row is considered only for this individual and loader program, pending
                // indicator P, no valid source received date and the requested type. The first
                // such row with a due date after now gives true and one before now gives false; a
                // due date equal to now keeps scanning. Example: one pending row due tomorrow
                // gives true, due yesterday false. A null type or due date on such a row throws
                // and becomes MINOR.
                for (int k = 0; k < vclCargos.length; k++) {
                    if (vclCargos[k].getIndvId() == aLongIndv && vclCargos[k].getProgramCd() != null &&
                            vclCargos[k].getProgramCd().equals(this.sProgramCd)) {
                    
                        // Verify Pending Flag
                        if (vclCargos[k].getDeleteBySupervisorInd() == 'P') {                    
                            if ((vclCargos[k].getValidSourceRcvDt() == null) 
                                && 
                            vclCargos[k].getVclTypeCd().equals(vclTypeCd)) {                            
                                vclFound = true;
                                // Check if the due date is still within current business date
                                if (vclCargos[k].getVclDueDt().after(currDate)) {
                                    withinDueDt = true;
                                    break;
                                } 
                                else if (vclCargos[k].getVclDueDt().before(currDate)) {
                                    withinDueDt = false;
                                    break;
                                }
                            } // End of Rcvd Date null check
                        } // End of pending flag check
                    }
                } // end of for loop
            }
            
            // When no checklist record is a pending, unanswered record of this type for this
            // individual and program (or there is none), the item is treated as within due date.
            if (vclFound == false) {
                    withinDueDt = true;
            }
            
            return withinDueDt;
            
        } catch (Exception e) {
            throw new EDBCException (EDBCException.MINOR, "VCLNonFinLoader", "checkVclWithinDueDt", e);
        }
             
    }
    
     /**
      * Valid psp need details.
      * 
      * @param edIndvCdcServiceAuthCargo the ed indv cdc service auth cargo
      * @param edIndvCdcServiceUnAuthCargo the ed indv cdc service un auth cargo
      * @param cdcServiceAuthCargo the cdc service auth cargo
      * @param isAuthcargo the is authcargo
      * 
      * @return the ed indv cdc service auth cargo
      * 
      * @throws Exception the exception
      */
     public EdIndvCdcServiceAuthCargo validPspNeedDetails (EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuthCargo,
             EdIndvCdcServiceAuthCargo[] edIndvCdcServiceUnAuthCargo,
            EdIndvCdcServiceAuthCargo cdcServiceAuthCargo,
            boolean isAuthcargo)
     throws Exception
     {
     // In unauthorized mode the method first returns the first unauthorized row with positive
     // hours that matches the given cargo on trace id, service id, need block and child id.
     if (isAuthcargo == false)
     {
     if (edIndvCdcServiceUnAuthCargo != null && edIndvCdcServiceUnAuthCargo.length > 0)
     {
     for(int i=0; i<edIndvCdcServiceUnAuthCargo.length; i++)
     {
     if(edIndvCdcServiceUnAuthCargo[i].getAuthHours() > 0 &&
             edIndvCdcServiceUnAuthCargo[i].getEdgTraceId() == cdcServiceAuthCargo.getEdgTraceId() &&
             edIndvCdcServiceUnAuthCargo[i].getServiceId() == cdcServiceAuthCargo.getServiceId() &&
             edIndvCdcServiceUnAuthCargo[i].getNeedBlock() == cdcServiceAuthCargo.getNeedBlock() &&
             edIndvCdcServiceUnAuthCargo[i].getChildIndvId() == cdcServiceAuthCargo.getChildIndvId())
     {
     return edIndvCdcServiceUnAuthCargo[i];
     }
     }
     // Next, when authorized rows exist, an unauthorized row matching the given cargo is paired
     // with an authorized row for the same service, need block and child. If the authorized row
     // has positive hours and the pay-period test passes, the given cargo is returned when the PSP
     // ids match, otherwise the unauthorized row.
     if (edIndvCdcServiceAuthCargo != null && edIndvCdcServiceAuthCargo.length > 0)
     {
     for(int i=0; i<edIndvCdcServiceUnAuthCargo.length; i++)
     {
     for(int j=0; j<edIndvCdcServiceAuthCargo.length; j++)
     {
     if(edIndvCdcServiceUnAuthCargo[i].getEdgTraceId() == cdcServiceAuthCargo.getEdgTraceId() &&
                                     edIndvCdcServiceUnAuthCargo[i].getServiceId() == cdcServiceAuthCargo.getServiceId() &&
                                     edIndvCdcServiceUnAuthCargo[i].getNeedBlock() == cdcServiceAuthCargo.getNeedBlock() &&
                                     edIndvCdcServiceUnAuthCargo[i].getChildIndvId() == cdcServiceAuthCargo.getChildIndvId() &&
                                     edIndvCdcServiceAuthCargo[j].getServiceId() == edIndvCdcServiceUnAuthCargo[i].getServiceId() &&
                                     edIndvCdcServiceAuthCargo[j].getNeedBlock() == edIndvCdcServiceUnAuthCargo[i].getNeedBlock() &&
                                     edIndvCdcServiceAuthCargo[j].getChildIndvId() == edIndvCdcServiceUnAuthCargo[i].getChildIndvId())
     {
                                 if(edIndvCdcServiceAuthCargo[j].getAuthHours() > 0 &&
     //Condition inside this if to verify if payment begin and end dates lies in between the authorization period.
                                         (DateComparisons.dateGTEQDateInTimestamp(edIndvCdcServiceUnAuthCargo[i].getPayPeriodBegDt(),
                                         edIndvCdcServiceAuthCargo[j].getPayPeriodBegDt()) &&
                                          (edIndvCdcServiceAuthCargo[j].getPayPeriodEndDt() == null ||
                                           (edIndvCdcServiceUnAuthCargo[i].getPayPeriodEndDt() != null &&
                                            edIndvCdcServiceAuthCargo[j].getPayPeriodEndDt() != null &&
                                            DateComparisons.dateLTEQDateInTimestamp(edIndvCdcServiceUnAuthCargo[i].getPayPeriodEndDt(),
                                             edIndvCdcServiceAuthCargo[j].getPayPeriodEndDt())))))
                                 {
                                     if(edIndvCdcServiceUnAuthCargo[i].getPspId() == cdcServiceAuthCargo.getPspId())
                                     {
                                         return cdcServiceAuthCargo;
                                     }
                                     else
                                     {
                                         return edIndvCdcServiceUnAuthCargo[i];
                                     }
                                 }
     }
     }
     }
     }
     }
     // When nothing matches, or there are no unauthorized rows, the given cargo is returned
     // unchanged.
     return cdcServiceAuthCargo;
     }
     else
     {
                     // In authorized mode the first matching row with positive hours is returned;
                     // a match with zero or fewer hours is remembered and the last such match is
                     // returned when no positive one exists, or null when nothing matches.
                     // Example: [match 0h, match 5h] returns the second row. A null authorized
                     // array throws, and since the method declares Exception it is not wrapped.
                     EdIndvCdcServiceAuthCargo tempCargo = null;
     for(int j=0; j<edIndvCdcServiceAuthCargo.length; j++)
     {
                 // A null end on the authorized row means open-ended; otherwise the given cargo
                 // must have an end date passing dateLTEQDateInTimestamp against it, so a given
                 // cargo without an end date matches only open-ended rows.
                 if (edIndvCdcServiceAuthCargo[j].getServiceId() == cdcServiceAuthCargo.getServiceId() &&
                                     edIndvCdcServiceAuthCargo[j].getNeedBlock() == cdcServiceAuthCargo.getNeedBlock() &&
                                     edIndvCdcServiceAuthCargo[j].getChildIndvId() == cdcServiceAuthCargo.getChildIndvId() &&
                                     (DateComparisons.dateGTEQDateInTimestamp(cdcServiceAuthCargo.getPayPeriodBegDt(), edIndvCdcServiceAuthCargo[j].getPayPeriodBegDt())) &&
                                     (edIndvCdcServiceAuthCargo[j].getPayPeriodEndDt() == null ||
     (cdcServiceAuthCargo.getPayPeriodEndDt() != null &&
                                      edIndvCdcServiceAuthCargo[j].getPayPeriodEndDt() != null &&
                                      DateComparisons.dateLTEQDateInTimestamp(cdcServiceAuthCargo.getPayPeriodEndDt(), edIndvCdcServiceAuthCargo[j].getPayPeriodEndDt()))))
         {
     if (edIndvCdcServiceAuthCargo[j].getAuthHours() > 0)
     {
     return edIndvCdcServiceAuthCargo[j];
                         } else{
                             tempCargo = edIndvCdcServiceAuthCargo[j];
                         }
     }
     }
                     return tempCargo;
     }
     }

   private void populateDcChildSuppNonComp(List<NonFinData> nonFinDatas, NFDataHandler nfDH, long indvId)
			throws EDBCException {

		try {
			DcChildSuppNonCoopCargo[] childSuppNonCoop = nfDH.getIndivNonFinInfo().getDcChildSuppNonCoopCargo();

			if (childSuppNonCoop != null && childSuppNonCoop.length > 0) {				
				int csNonCoopLen = childSuppNonCoop.length;
				for (int i = 0; i < csNonCoopLen; i++) {
				}
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "VCLNonFinLoader",
					"populateDcChildSuppNonComp", e);
		}
	}
   
   /**
 * Populate snap et reg check.
 * 
 * @param nonFinDatas the non fin datas
 * @param nfDH the nf dh
 * @param bdIndvId the bd indv id
 * 
 * @throws EDBCException the eDBC exception
 */
private void populateSnapETRegCheck(List<NonFinData> nonFinDatas, NFDataHandler nfDH, long bdIndvId)
           throws EDBCException {

	// Built unconditionally from the generated dates, like the age record, with detail reference
	// nf;snapet;<id>; it gets no verification code or timely flag, and its data type is written
	// already in lowercase.
	NonFinData nonFinData = new NonFinData();
	nonFinData.setNonFinIndvId(bdIndvId);
	String nonFinDetailRef = null;
	nonFinDetailRef = this.createNFDetailRef("SNAPET", bdIndvId);
	nonFinDetailRef = nonFinDetailRef.toLowerCase(Locale.getDefault()).trim();
	if (nonFinDetailRef != null) {
		nonFinData.setNonFinDetailRef(nonFinDetailRef);
	}
	if (programReqDt != null) {
		nonFinData.setEffectiveBeginDt(programReqDt);
		nonFinData.setNonFinDiscoveryDt(programReqDt);
	}
	if (highDate != null) {
		nonFinData.setEffectiveEndDt(highDate);
	}
	if (edbcRunDt != null) {
		nonFinData.setNonFinReportDt(edbcRunDt);
	}
	if (edbcRunDt != null) {
		nonFinData.setNonFinVerfReceivedDt(edbcRunDt);
	}

	nonFinData.setNonFinDataType("snapet");
	nonFinDatas.add(nonFinData);
}

   
}
