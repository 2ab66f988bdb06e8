package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArCvCaseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArDcAppCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArDcAppCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCommentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSecondaryRaceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSeparateReqCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.FileClearanceIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTdhBvsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArAppAidOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArAppIndvProgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArApplicationIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCvInterimConvertCaseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCvMciEdgIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCasesIndividualProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCasesOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArCvCaseCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArDcAppCaseIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCommentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSecondaryRaceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSscnCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSeparateReqCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTdhBvsCollection;
import gov.lanvotro.nextgen.common.collection.custom.IndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArAppAidOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArAppIndvProgCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArApplicationIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCvInterimConvertCaseCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCvMciEdgIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndividualsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCasesIndividualProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCasesOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.util.ArDcBusinessObjectFactory;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwDateComparisons;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Extends ArFileClearanceBO, so the log method and the connection field used by validateAssocCase
 * come from that parent rather than from this class.
 */
public class ArInterimConvertBO extends ArFileClearanceBO {
    /**
     * Shared literals. The map keys ("arDcAppCaseIndvCollection", "user", "individualCollection",
     * "request") must match what callers put in and what the factory-supplied individual business
     * objects read. strLiteralDescription names the reference-table column read by every
     * FwReferenceTableManager lookup here. strLiteralProgram is the reference table used to turn
     * program codes into descriptions. strLiteralDenied is appended to a case mode description to
     * build status text such as "<mode description>/Denied".
     */
    private static final String strLiteralDescription = "Description";
    private static final String strLiteralDenied = "/Denied";
    private static final String strLiteralArDcAppCaseindvCollection = "arDcAppCaseIndvCollection";
    private static final String strLiteralUser = "user";
    private static final String strLiteralfindByIndvid = "findByIndvId";
    private static final String strLiteralIndividualCollection = "individualCollection";
    private static final String strLiteralRequest = "request";
    private static final String strLiteralProgram = "PROGRAM";
    
    /**
     * Stays "" when the map constructor is given a map without "createSystemCd"; the default
     * constructor sets it to "TI".
     */
    private String createSystemCd = "";
    /**
     * Holds the char zero unless a constructor assigns it; the default constructor sets 'C'.
     */
    private char   conversionCd;

    /**
     * Defaults used when no settings map is supplied: create system "TI" and conversion code 'C'.
     */
    public ArInterimConvertBO() {
        this.createSystemCd = "TI";
        this.conversionCd = 'C';
    }

    /**
     * Reads the create system code and the conversion code from the given map.
     *
     * @param map values keyed by "createSystemCd" and "conversionCd"
     */    
    public ArInterimConvertBO(Map map) {
        // A null or empty map leaves createSystemCd as "" and conversionCd as the char zero. Only
        // the first character of "conversionCd" is kept, so "CX" yields 'C'; an empty string there
        // makes charAt(0) throw StringIndexOutOfBoundsException. Values must be Strings or the
        // casts throw ClassCastException.
        if (map != null && map.size() > 0) {
            if (map.get("createSystemCd") != null) {
                this.createSystemCd = (String) map.get("createSystemCd");
            }
            String conversionCode = "";
            if (map.get("conversionCd") != null) {
                conversionCode = (String) map.get("conversionCd");
                this.conversionCd = conversionCode.charAt(0);
            }
        }
    }
    
    /**
     * Searches for cases and applications associated with the provided
     * individual id, builds an ArCvCaseCargo collection and returns it.
     * 
     * @param indvId individual id
     * @param createSysCd create system code
     * @param convertInd conversion indicator
     * @return the collection of cases and applications
     */
    @SuppressWarnings("unchecked")
    public ArCvCaseCollection getIndvCases(long indvId, String createSysCd, char convertInd)
        throws ApplicationException, FrameworkException, Exception {
        // Form the individual case collection
        ArCvCaseCollection arCvCaseColl = new ArCvCaseCollection();
        // Reused for every row the three sources produce; each row gets a fresh ArCvCaseCargo
        // before it is filled and added to arCvCaseColl.
        ArCvCaseCargo arCvCaseCargo = null;

        // First source: interim conversion rows joined to cases and programs. These three locals
        // hold the finder, its raw result array and the current row.
        CvEdMciEdgIndividualCollection cvCaseColl = new CvEdMciEdgIndividualCollection();
        CvEdMciEdgIndividualCargo[] cvCaseCargos = null;
        CvEdMciEdgIndividualCargo cvCaseCargo = new CvEdMciEdgIndividualCargo();
        
        // Second source: case program rows for the individual, selected through a criteria cargo
        // that carries only the individual id.
        VDcCasesIndividualProgramCollection vDcCaseIndvProgColl = new VDcCasesIndividualProgramCollection();
        VDcCasesIndividualProgramCargo[] vDcCaseIndvProgs = null;
        VDcCasesIndividualProgramCargo vDcCaseIndvProg = new VDcCasesIndividualProgramCargo();
        
        // Third source: program rows per application. The same criteria cargo is refilled with the
        // individual id and application number for each application.
        VArAppIndvProgCollection arAppIndvProgColl = new VArAppIndvProgCollection();
        VArAppIndvProgCargo[] arAppIndvProgCargos = null;
        VArAppIndvProgCargo arAppIndvProgCargo = new VArAppIndvProgCargo();
        
        // Per-row scratch values for the second source. They are reassigned for every case program
        // row and never reset between rows.
        String deniedCaseMode = null;
        String deniedCaseModeValue = null;
        String appPendcaseAction = null;
        String appPendcaseActionValue = null;
        String caseStatusValue = null;
        long officeNum = 0;
        
        // The conversion finders receive one argument, a String array. Slot 0 carries the
        // individual id as text, slots 1 to 7 carry program codes, and the remaining slots of the
        // 14-element array stay null.
        Object param[] = new Object[1];
        String programs[] = new String[14];
        programs[0] = "" + indvId;
        programs[1] = "FS";
        programs[2] = "TF";
        programs[3] = "MA";
        programs[4] = "ME";
        programs[5] = "CC";
        programs[6] = "RE";
        programs[7] = "MO";
        param[0] = programs;
        
        Debug.println("Inside ArInterimConvertBO :: getIndvCases 1!!");
        // Picks the conversion finder. With createSysCd null, findByIndvIdCaseProg is used. With
        // "AS" and convertInd 'N', findByIndvCaseProg is used. Any other non-null system code runs
        // no query, so cvCaseCargos stays null and this source adds nothing.
        if (createSysCd != null) {
            Debug.println("Inside ArInterimConvertBO :: getIndvCases 1.1 createSysCd:"+createSysCd);
            if ("AS".equals(createSysCd) && convertInd == 'N') {
                Debug.println("Inside ArInterimConvertBO :: getIndvCases 1.1.1!!");
                cvCaseCargos = (CvEdMciEdgIndividualCargo[]) cvCaseColl
                        .select("findByIndvCaseProg", param);
                Debug.println("Inside ArInterimConvertBO :: getIndvCases 1.1.2!!");
            }
        } 
        else {
            Debug.println("Inside ArInterimConvertBO :: getIndvCases 1.2!!");
            cvCaseCargos = (CvEdMciEdgIndividualCargo[]) cvCaseColl
                        .select("findByIndvIdCaseProg", param);	
        }
        
        // Results are attached only when the finder returned an array; otherwise cvCaseColl keeps
        // its initial contents and the size check below decides whether the loop runs.
        if (cvCaseCargos != null) {
            cvCaseColl.setResults(cvCaseCargos);
        }
        
        Debug.println("Inside ArInterimConvertBO :: getIndvCases 2!!");
        if (cvCaseColl.size() > 0) {
            Debug.println("Inside ArInterimConvertBO :: getIndvCases 2.1!!");
            int cvCaseCollSize = cvCaseColl.size();
            Debug.println("Inside ArInterimConvertBO :: getIndvCases 2.2 cvCaseCollSize:"+cvCaseCollSize);
            // One ArCvCaseCargo is built per conversion row. Rows whose case has no appointment
            // office address are dropped entirely (see the length check below), so the output can
            // be shorter than cvCaseCollSize.
            for (int i = 0; i < cvCaseCollSize; i++) {
                Debug.println("Inside ArInterimConvertBO :: getIndvCases 2.3!!");
                cvCaseCargo = cvCaseColl.getResults(i);

                arCvCaseCargo = new ArCvCaseCargo();
                arCvCaseCargo.setCaseNum(cvCaseCargo.getCaseNum());
                Debug.println("Inside ArInterimConvertBO :: getIndvCases 2.3.1 cvCaseCargo.getCaseNum():"+cvCaseCargo.getCaseNum());
                AppIndividualBO appIndividualBO = new AppIndividualBO();
                // The head-of-household name is looked up per row through a new AppIndividualBO. A
                // case that appears in several rows is therefore looked up several times.
                String hohName = appIndividualBO.getHeadOfHouseHoldFC(cvCaseCargo.getCaseNum());
                arCvCaseCargo.setHohName(hohName);

                // The appointment finder takes an array of case numbers wrapped in an Object
                // array. Here it is a one-element Long array for the current row's case.
                VDcCasesOfficeAddressesCollection vDcCasesOfficeAddrColl = new VDcCasesOfficeAddressesCollection();                
                Long[] caseNumArray = new Long[1];
                Object[] findArgs = new Object[1];
                Debug.println("Inside ArInterimConvertBO :: getIndvCases 2.3.2 !!");
                caseNumArray[0] = new Long(cvCaseCargo.getCaseNum());
                Debug.println("Inside ArInterimConvertBO :: getIndvCases 2.3.3 !!");
                findArgs[0] = caseNumArray;

                VDcCasesOfficeAddressesCargo[] vDcCasesOfficeAddrArray = (VDcCasesOfficeAddressesCargo[]) vDcCasesOfficeAddrColl
                        .select("findAppointment", findArgs);
                Debug.println("Inside ArInterimConvertBO :: getIndvCases 2.3.4 !!");
                // Only conversion rows whose case has at least one appointment address reach the
                // output. The first address row supplies the office number and the county code.
                if (vDcCasesOfficeAddrArray != null && vDcCasesOfficeAddrArray.length > 0) {						
                    Debug.println("Inside ArInterimConvertBO :: getIndvCases 2.3.4.1 !!");
                    VDcCasesOfficeAddressesCargo vDcCasesOfficeAddr = vDcCasesOfficeAddrArray[0];
                    MoOfficesCollection moOfficesColl = new MoOfficesCollection();
                    Long[] officeNumArray = new Long[1];
                    findArgs = new Object[1];
                    Debug.println("Inside ArInterimConvertBO :: getIndvCases 2.3.4.2 !!");
                    // Office number of the first appointment row. It is boxed into a one-element
                    // Long array because findOffice expects an array of office numbers.
                    officeNumArray[0] = new Long(vDcCasesOfficeAddr.getT1OfficeNum());
                    Debug.println("Inside ArInterimConvertBO :: getIndvCases 2.3.4.3 !!");
                    findArgs[0] = officeNumArray;

                    MoOfficesCargo[] moOfficesArray = (MoOfficesCargo[]) moOfficesColl
                            .select("findOffice", findArgs);

                    // County code and office name are set only when the office is found. The
                    // county comes from the appointment address row, not from the office row, so a
                    // missing office leaves both unset.
                    if (moOfficesArray != null && moOfficesArray.length > 0) {
                        Debug.println("Inside ArInterimConvertBO :: getIndvCases 2.3.4.3.1 moOfficesCargoArray2.length: "+moOfficesArray.length);
                        MoOfficesCargo moOffice = moOfficesArray[0];
                        arCvCaseCargo.setAddrCountyCd(vDcCasesOfficeAddr.getAddrCountyCd());
                        arCvCaseCargo.setOfficeName(moOffice.getOfficeName());
                    }

                    Debug.println("After findOffice ???????????");

                    // EDG number, program, system and conversion indicator are copied straight
                    // from the conversion row. Status is the fixed text "Active" whatever the
                    // underlying case status is.
                    arCvCaseCargo.setEdgNum(cvCaseCargo.getEdgNum());
                    arCvCaseCargo.setProgramCd(cvCaseCargo.getProgramCd());
                    arCvCaseCargo.setSystemCd(cvCaseCargo.getSystemCd());
                    arCvCaseCargo.setConversionInd(cvCaseCargo.getConversionInd());
                    arCvCaseCargo.setStatusCd("Active");
                    arCvCaseColl.add(arCvCaseCargo);
                }
            }
        }
        Debug.println("Inside ArInterimConvertBO :: getIndvCases 3!!");
        Debug.println("cv size--" + cvCaseColl.size());
        
        // The no-argument select reads its criteria from the cargo set on the collection, so the
        // individual id must be set before setCargo and select.
        vDcCaseIndvProg.setIndvId(indvId);
        vDcCaseIndvProgColl.setCargo(vDcCaseIndvProg);
        
        Debug.println("---------");
        
        vDcCaseIndvProgs = (VDcCasesIndividualProgramCargo[]) vDcCaseIndvProgColl
        .select("findByIndvIdActiveInactive");
        
        Debug.println("############");
                                
        // A null result leaves vDcCaseIndvProgColl without results, and the size check below then
        // skips the whole second source.
        if (vDcCaseIndvProgs != null) {
            Debug.println("BRIDGES cases-"+vDcCaseIndvProgs.length);
            vDcCaseIndvProgColl.setResults(vDcCaseIndvProgs);
        }
        Debug.println("Inside ArInterimConvertBO :: getIndvCases 3.1!!");
        if (vDcCaseIndvProgColl != null && vDcCaseIndvProgColl.size() > 0) {
            int vDcCaseIndvProgCollSize = vDcCaseIndvProgColl.size();
            Debug.println("Inside ArInterimConvertBO :: getIndvCases 3.2"+vDcCaseIndvProgCollSize);
            for (int i = 0; i < vDcCaseIndvProgCollSize; i++) {
                // Each case program row becomes one output row. The same case can appear once per
                // program here; getArCvCaseIndvColl merges such rows later by case number.
                vDcCaseIndvProg = vDcCaseIndvProgColl.getResults(i);
                Debug.println("BRIDGES case indvs-"+vDcCaseIndvProg.getIndvId());
                
                arCvCaseCargo = new ArCvCaseCargo();
                arCvCaseCargo.setCaseNum(vDcCaseIndvProg.getT1CaseNum());
                
                AppIndividualBO appIndividualBO = new AppIndividualBO();
                String hohName = appIndividualBO.getHeadOfHouseHoldFC(vDcCaseIndvProg.getT1CaseNum());
                arCvCaseCargo.setHohName(hohName);
                
                // The case number is wrapped the same way as in the first source, but findArgs is
                // replaced below before any finder uses it.
                Long[] caseNumArray = new Long[1];
                Object[] findArgs = new Object[1];
                Debug.println("Inside ArInterimConvertBO :: getIndvCases 3.2.1 !!");
                caseNumArray[0] = new Long(vDcCaseIndvProg.getT1CaseNum());
                Debug.println("Inside ArInterimConvertBO :: getIndvCases 3.2.2 !!");
                findArgs[0] = caseNumArray;
                
                // The office name below is looked up for the case's own office.
                VDcCasesOfficeAddressesCargo[] vDcCasesOfficeAddrArray = new VDcCasesOfficeAddressesCargo[1];
                Debug.println("Inside ArInterimConvertBO :: getIndvCases 3.2.3 !!");
                if (vDcCasesOfficeAddrArray != null && vDcCasesOfficeAddrArray.length > 0) {						
                    Debug.println("Inside ArInterimConvertBO :: getIndvCases 3.2.3.1 vDcCasesOfficeAddressesCargoArray1.length :"+vDcCasesOfficeAddrArray.length);
                    MoOfficesCollection moOfficesColl = new MoOfficesCollection();
                    MoOfficeAddressesCollection moOffcAddrColl = new MoOfficeAddressesCollection();    
                    Long[] officeNumArray = new Long[1];
                    findArgs = new Object[1];
                    Debug.println("Inside ArInterimConvertBO :: getIndvCases 3.2.3.2 !!");
                    // Office number taken from the case program row itself, wrapped in a
                    // one-element Long array for findOffice.
                    officeNumArray[0] = new Long(vDcCaseIndvProg.getOfficeNum());
                    Debug.println("Inside ArInterimConvertBO :: getIndvCases 3.2.3.3 !!");
                    findArgs[0] = officeNumArray;

                    MoOfficesCargo[] moOfficesArray = (MoOfficesCargo[]) moOfficesColl
                            .select("findOffice", findArgs);
                    Debug.println("Inside ArInterimConvertBO :: getIndvCases 3.2.3.4 !!");
                    if (moOfficesArray != null && moOfficesArray.length > 0) {
                        Debug.println("Inside ArInterimConvertBO :: getIndvCases 3.2.3.4.1 !!");
                        MoOfficesCargo moOffice = moOfficesArray[0];
                        arCvCaseCargo.setOfficeName(moOffice.getOfficeName());
                    }
                    Object[] methodArgsOffcAddr = new Object[1];
                    methodArgsOffcAddr[0] = vDcCaseIndvProg.getT1CaseNum();
                    // The county comes from the case's county worker addresses. Only entries with
                    // address type "PA" (any case) count, and the last one wins: for rows MA, PA
                    // with county 12, PA with county 40, the county is set to 40.
                    MoOfficeAddressesCargo[] moOffcAddrArray = (MoOfficeAddressesCargo[]) moOffcAddrColl.select("findCaseCountyWorker", methodArgsOffcAddr);
                    if (moOffcAddrArray != null && moOffcAddrArray.length > 0) {
                        for (int j = 0; j < moOffcAddrArray.length; j++) {
                            if (moOffcAddrArray[j].getAddressTypeCd()!= null && "PA".equalsIgnoreCase(moOffcAddrArray[j].getAddressTypeCd())){
                                arCvCaseCargo.setAddrCountyCd(moOffcAddrArray[j].getAddrCountyCd());
                            }
                        }
                    }    
                    Debug.println("Outside findOffice@@@@@@####!!");
                    arCvCaseCargo.setProgramCd(vDcCaseIndvProg.getProgCd());
                    // Rows from this source are all labelled with system code "CHIMES", whatever
                    // the conversion row's system code was in the first source.
                    arCvCaseCargo.setSystemCd("CHIMES");
                    // The user action code, office number and case mode are read once per row and
                    // drive both the status text and the association switch below.
                    appPendcaseAction = vDcCaseIndvProg.getUserActionCd();
                    officeNum = vDcCaseIndvProg.getOfficeNum();
                    deniedCaseMode = vDcCaseIndvProg.getCaseModeCd();
            
                    // For case mode "OG" the action text is the literal "Ongoing". Any other mode
                    // uses the CASEACTION description of the user action code, which may be null
                    // when the code is absent from the table.
                    if ("OG".equals(deniedCaseMode))
                    {
                        appPendcaseActionValue = "Ongoing";
                    }
                    else
                    {
                        appPendcaseActionValue = FwReferenceTableManager.getValueByColumn(true, "CASEACTION",
                                        appPendcaseAction, strLiteralDescription);
                    }
                    
                    // Read from the DCPARAMETERS reference table for every row. Only a value that
                    // trims to exactly "Y" enables association; null or any other value leaves
                    // allowAssocForAppPend false.
                    String allowRssToAddProg = FwReferenceTableManager.getValueByColumn(true, "DCPARAMETERS",
                        "RssAddAProgram", strLiteralDescription);
                    boolean allowAssocForAppPend = ((allowRssToAddProg != null && 
                                                    "Y".equals(allowRssToAddProg.trim())) ? 
                                                        true : false);
                        
                    // A null case status leaves the row's status unset; the row is still added
                    // with its office, program and conversion indicator.
                    if (vDcCaseIndvProg.getCaseStatusCd() != null)
                    {
                        Debug.println("Inside ArInterimConvertBO :: getIndvCases 3.2.3.4.2 !!");
                        // Terminated ("TN") or denied ("DN") cases show the CASEMODE description
                        // plus "/Denied". For example, a mode whose description is "Renewal"
                        // yields "Renewal/Denied". A mode missing from the table yields
                        // "null/Denied" through string concatenation.
                        if ("TN".equals(vDcCaseIndvProg.getCaseStatusCd())
                                || "DN".equals(vDcCaseIndvProg.getCaseStatusCd())) 
                        {
                            Debug.println("Inside ArInterimConvertBO :: getIndvCases 3.2.3.4.2.1 !!");
                            Debug.println("Inside ArInterimConvertBO :: getIndvCases 3.2.3.4.2.1 : deniedCaseMode :" + deniedCaseMode);
                            deniedCaseModeValue = FwReferenceTableManager.getValueByColumn(true,
                                    "CASEMODE", deniedCaseMode, strLiteralDescription);
                            Debug.println("Inside ArInterimConvertBO :: getIndvCases 3.2.3.4.2.1 : deniedCaseModeValue :" + deniedCaseModeValue);
                            caseStatusValue = FwReferenceTableManager.getValueByColumn(true, 
                                    "DICASESTATUS", "TN", strLiteralDescription);
                            Debug.println("Inside ArInterimConvertBO :: getIndvCases 3.2.3.4.2.1 : caseStatusValue :" + caseStatusValue);
                            arCvCaseCargo.setStatusCd(deniedCaseModeValue + strLiteralDenied);
                            Debug.println("CaseMode->" + deniedCaseModeValue + strLiteralDenied);
                        } 
                        else if ("AP".equals(vDcCaseIndvProg.getCaseStatusCd())) 
                        {
                            // Association is allowed only when the DCPARAMETERS switch is on and
                            // either the action is PC, MA, AP or PR, or the case mode is OG. Only
                            // then are the association switch 'Y' and the office number stored on
                            // the row.
                            if(allowAssocForAppPend && 
                                ("PC".equals(appPendcaseAction) 
                                    || "MA".equals(appPendcaseAction)
                                    || "AP".equals(appPendcaseAction)
                                    || "OG".equals(deniedCaseMode)
                                    || "PR".equals(appPendcaseAction))) 
                            {
                                arCvCaseCargo.setIsAssocAllowedSw('Y');
                                arCvCaseCargo.setOfficeNum(officeNum); 
                            }
                            // The status joins the action text and "Approved". With mode OG it
                            // becomes "Ongoing/Approved".
                            arCvCaseCargo.setStatusCd(appPendcaseActionValue + "/Approved");
                            Debug.println("Inside ArInterimConvertBO :: getIndvCases 3.2.3.4.2.1 : vDcCaseIndvProg.getCaseStatusCd() : 'AP'");
                        }
                        else if ("PE".equals(vDcCaseIndvProg.getCaseStatusCd())) {
                            // Same association rule as for approved cases. A pending case with
                            // action "PC" and the switch on gets 'Y', the office number, and "<PC
                            // description>/Pending".
                            if(allowAssocForAppPend && 
                                ("PC".equals(appPendcaseAction) 
                                    || "MA".equals(appPendcaseAction)
                                    || "AP".equals(appPendcaseAction)
                                    || "OG".equals(deniedCaseMode)
                                    || "PR".equals(appPendcaseAction))) 
                            {
                                arCvCaseCargo.setIsAssocAllowedSw('Y');
                                arCvCaseCargo.setOfficeNum(officeNum); 
                            }
                            arCvCaseCargo.setStatusCd(appPendcaseActionValue + "/Pending");
                            Debug.println("Inside ArInterimConvertBO :: getIndvCases 3.2.3.4.2.1 : vDcCaseIndvProg.getCaseStatusCd() : 'PE'");
                        } 
                        else {
                            // Any other status code is shown raw, without a reference-table
                            // lookup.
                            arCvCaseCargo.setStatusCd(vDcCaseIndvProg.getCaseStatusCd());
                            Debug.println("Inside ArInterimConvertBO :: getIndvCases 3.2.3.4.2.1 : vDcCaseIndvProg.getCaseStatusCd() :" + vDcCaseIndvProg.getCaseStatusCd());
                        }
                    }
                    // The row is marked converted ('Y') only when the caller passed 'C'; any other
                    // value, including the char zero, yields 'N'. The indicator does not come from
                    // the data.
                    if(convertInd != 0 && convertInd == 'C'){
                        arCvCaseCargo.setConversionInd('Y');
                        Debug.println("Inside ArInterimConvertBO :: getIndvCases 3.2.3.4.2.1 : setConversionInd == 'Y'");
                    } else {
                        arCvCaseCargo.setConversionInd('N');
                        Debug.println("Inside ArInterimConvertBO :: getIndvCases 3.2.3.4.2.1 : setConversionInd == 'N'");
                    }
                    Debug.println("arCvCaseCargo is:::" + arCvCaseCargo+ ":::");
                    arCvCaseColl.add(arCvCaseCargo);
                }
            }
        }
        Debug.println("Inside ArInterimConvertBO :: getIndvCases 4!!");
        // Third source: applications the individual appears on. findByIndividualsList takes a long
        // array of individual ids wrapped in an Object array; here it holds only indvId.
        VArApplicationIndvCargo arApplicationIndvCargo = new VArApplicationIndvCargo();                 
        VArApplicationIndvCollection arApplicationIndvColl = new VArApplicationIndvCollection();
        VArApplicationIndvCargo[] arApplicationIndvCargoArray = null;	
        long[] individuals = new long[1];
        individuals[0] = indvId;
        Object[] methodArgs = new Object[1];
        methodArgs[0] = individuals;
        arApplicationIndvCargoArray =  (VArApplicationIndvCargo[]) arApplicationIndvColl.select("findByIndividualsList", methodArgs);
        Debug.println("Inside ArInterimConvertBO :: getIndvCases 4.1!!");
        if(arApplicationIndvCargoArray !=null && arApplicationIndvCargoArray.length > 0)
        {
            // The collection is cleared before results are attached, so only this query's rows are
            // iterated.
            arApplicationIndvColl.clear();
            arApplicationIndvColl.setResults(arApplicationIndvCargoArray);
            int arApplicationIndvCollSize=arApplicationIndvColl.size();
            Debug.println("Inside ArInterimConvertBO :: getIndvCases 4.2 arApplicationIndvCollSize:"+arApplicationIndvCollSize);
            for (int i = 0; i < arApplicationIndvCollSize; i++) {
                Debug.println("Inside ArInterimConvertBO :: getIndvCases 4.3 !!");
                arApplicationIndvCargo = new VArApplicationIndvCargo();
                arApplicationIndvCargo = arApplicationIndvColl.getResults(i); 
                // Applications already tied to a case (non-zero case number) are skipped here.
                // Only applications with case number 0 are listed from this source.
                if (arApplicationIndvCargo.getCaseNum() != 0) {
                    Debug.println("Inside ArInterimConvertBO :: getIndvCases 4.3.1 ignore record!!");
                    continue;
                }else
                {
                    Debug.println("Inside ArInterimConvertBO :: getIndvCases 4.3.3 :If the application type is 'Application For Assistance'");
                    // The criteria cargo is refilled for each application. After the inner loop it
                    // points at the last result row, so the setters here also write into that row
                    // object.
                    arAppIndvProgCargo.setIndvId(indvId);
                    arAppIndvProgCargo.setT1AppNum(arApplicationIndvCargo.getT1AppNum());
                    arAppIndvProgColl.setCargo(arAppIndvProgCargo);
                        
                    arAppIndvProgCargos = (VArAppIndvProgCargo[]) arAppIndvProgColl
                            .select("findByIndvIdAppNum");
                    // When the finder returns null, the collection keeps whatever results it held
                    // before, so the size check below can still see rows from an earlier
                    // application.
                    if (arAppIndvProgCargos != null) {
                        Debug.println("Inside ArInterimConvertBO :: getIndvCases 4.3.3.1 ");
                        arAppIndvProgColl.setResults(arAppIndvProgCargos);
                    }
                        
                    if (arAppIndvProgColl.size() > 0) {
                        int arAppIndvProgCollSize = arAppIndvProgColl.size();
                        Debug.println("Inside ArInterimConvertBO :: getIndvCases 4.3.3.2 :arAppIndvProgCollSize "+arAppIndvProgCollSize);
                        for (int j = 0; j < arAppIndvProgCollSize; j++) {
                            arAppIndvProgCargo = arAppIndvProgColl.getResults(j);
                            
                            arCvCaseCargo = new ArCvCaseCargo();
                            arCvCaseCargo.setAppNum(arAppIndvProgCargo.getT1AppNum());
                            
                            // Appointment offices are looked up by application number. The finder
                            // expects a String array of application numbers wrapped in an Object
                            // array.
                            VArAppAidOfficeAddressesCollection vArAppAidOfficeAddrColl = new VArAppAidOfficeAddressesCollection();
                            String[] appNumArray = new String[1];
                            Object[] appFindArgs = new Object[1];
                            Debug.println("Inside ArInterimConvertBO :: getIndvCases 4.3.3.3 ");
                            appNumArray[0] = arAppIndvProgCargo.getT1AppNum();
                            Debug.println("Inside ArInterimConvertBO :: getIndvCases 4.3.3.4 ");
                            appFindArgs[0] = appNumArray;
                            VArAppAidOfficeAddressesCargo[] vArAppAidOfficeAddrArray = (VArAppAidOfficeAddressesCargo[]) vArAppAidOfficeAddrColl
                                    .select("findAppointments", appFindArgs);
                            // As with conversion rows, an application program row without an
                            // appointment office address is dropped and never reaches the output.
                            if (vArAppAidOfficeAddrArray != null
                                    && vArAppAidOfficeAddrArray.length > 0) {
                                Debug.println("Inside ArInterimConvertBO :: getIndvCases 4.3.3.5 ");
                                VArAppAidOfficeAddressesCargo vArAppAidOfficeAddr = vArAppAidOfficeAddrArray[0];

                                MoOfficesCollection moOfficesColl = new MoOfficesCollection();
                                Long[] officeNumArray = new Long[1];
                                appFindArgs = new Object[1];
                                Debug.println("Inside ArInterimConvertBO :: getIndvCases 4.3.3.6 ");
                                officeNumArray[0] = new Long(vArAppAidOfficeAddr.getT1OfficeNum());
                                Debug.println("Inside ArInterimConvertBO :: getIndvCases 4.3.3.7 ");
                                appFindArgs[0] = officeNumArray;
                                MoOfficesCargo[] moOfficesArray = (MoOfficesCargo[]) moOfficesColl
                                        .select("findOffice", appFindArgs);
                                
                                Debug.println("Before findOffice");

                                // County comes from the application's appointment address and the
                                // office name from MoOffices; both stay unset when no office row
                                // is found.
                                if (moOfficesArray != null && moOfficesArray.length > 0) {
                                    Debug.println("Inside ArInterimConvertBO :: getIndvCases 4.3.3.7.1 ");
                                    MoOfficesCargo moOffice = moOfficesArray[0];
                                    arCvCaseCargo.setAddrCountyCd(vArAppAidOfficeAddr
                                            .getAddrCountyCd());
                                    arCvCaseCargo.setOfficeName(moOffice.getOfficeName());
                                }

                                Debug.println("After findOffice");

                                // Application rows carry the program code and system "CHIMES" but
                                // no case number, which is how the merging helpers tell them from
                                // case rows.
                                arCvCaseCargo.setProgramCd(arAppIndvProgCargo.getProgramCd());
                                arCvCaseCargo.setSystemCd("CHIMES");
                                // Application status "AP" or "AC" shows as "Pending"; every other
                                // status, including unknown codes, shows as "Denied". A null
                                // status code throws NullPointerException at equals.
                                if (!(arAppIndvProgCargo.getApplicationStatusCd().equals("AP") 
                                    || arAppIndvProgCargo.getApplicationStatusCd().equals("AC"))) {
                                    arCvCaseCargo.setStatusCd("Denied");
                                    Debug.println("Inside ArInterimConvertBO :: getIndvCases 4.3.3.9 arCvCaseCargo.setStatusCd : 'Denied'");
                                }
                                else{
                                    arCvCaseCargo.setStatusCd("Pending");
                                    Debug.println("Inside ArInterimConvertBO :: getIndvCases 4.3.3.8 arCvCaseCargo.setStatusCd : 'Pending'");
                                }
                                // Same rule as for case rows: 'Y' only when the caller passed 'C'.
                                if(convertInd != 0 && convertInd == 'C') {
                                    arCvCaseCargo.setConversionInd('Y');
                                    Debug.println("Inside ArInterimConvertBO :: getIndvCases 4.3.3.10 setConversionInd 'Y'");
                                } else {
                                    arCvCaseCargo.setConversionInd('N');
                                    Debug.println("Inside ArInterimConvertBO :: getIndvCases 4.3.3.11 setConversionInd 'N'");
                                }
                                arCvCaseColl.add(arCvCaseCargo);
                            }
                        }
                    }
                }
            }
        }
        
        // Return the updated ArCvCaseCollection after processing.
        return getArCvCaseColl(arCvCaseColl);
    }
    
    /**
     * Returns the individuals for the given case, EDG or application number.
     * 
     * @param id case, EDG or application number
     * @param type one of "CaseEdg", "Edg", "Case" or "App"
     * @return the individuals found
     */     
    @SuppressWarnings("unchecked")
    public DcIndvCollection getCaseIndvs(long id, String type)
        throws ApplicationException, FrameworkException, Exception 
    {
        // includedIndlList is built by treating id as a case number, whatever type says. It is
        // read only in the "App" branch, where it limits the output to heads of household and
        // their spouses.
        DcIndvCollection dcIndvColl = new DcIndvCollection();
        DcIndvCargo dcIndvCargo = null;
        List<Long> includedIndlList = getHohOrSpouseIds(id);
        
        VCvMciEdgIndvCollection vCvCaseIndvColl = new VCvMciEdgIndvCollection();
        VCvMciEdgIndvCargo[] vCvCaseIndvCargos = null;
        VCvMciEdgIndvCargo vCvCaseIndvCargo = new VCvMciEdgIndvCargo();
        
        VDcCaseIndividualsCollection vDcCaseIndvColl = new VDcCaseIndividualsCollection();
        VDcCaseIndividualsCargo[] vDcCaseIndvCargos = null;
        VDcCaseIndividualsCargo vDcCaseIndvCargo = new VDcCaseIndividualsCargo();
        
        VArApplicationIndvCollection vArAppIndvColl = new VArApplicationIndvCollection();
        VArApplicationIndvCargo[] vArAppIndvCargos = null;
        VArApplicationIndvCargo vArAppIndvCargo = new VArApplicationIndvCargo();
        
        // type picks the source and must be non-null, since equals is called on it. An
        // unrecognised type returns an empty collection.
        if (type.equals("CaseEdg")) {
            // "CaseEdg" and "Edg" read the same conversion view, by case number or by EDG number.
            // Both copy the individual id from getT1IndvId.
            vCvCaseIndvCargo.setCaseNum(id);
            vCvCaseIndvColl.setCargo(vCvCaseIndvCargo);
        
            vCvCaseIndvCargos = (VCvMciEdgIndvCargo[]) vCvCaseIndvColl
                    .select("findByCaseNum");
            
            if (vCvCaseIndvCargos != null) {
                vCvCaseIndvColl.setResults(vCvCaseIndvCargos);
                
                int vCvCaseIndvCollSize = vCvCaseIndvColl.size();
                for (int i = 0; i < vCvCaseIndvCollSize; i++) {
                    
                    vCvCaseIndvCargo = vCvCaseIndvColl.getResults(i);
        
                    // Only name parts, SSN, birth date, gender and id are copied; every other
                    // DcIndvCargo field keeps its default.
                    dcIndvCargo = new DcIndvCargo();
                    dcIndvCargo.setSufxName(vCvCaseIndvCargo.getSufxName());
                    dcIndvCargo.setFirstName(vCvCaseIndvCargo.getFirstName());
                    dcIndvCargo.setMidName(vCvCaseIndvCargo.getMidName());
                    dcIndvCargo.setLastName(vCvCaseIndvCargo.getLastName());
                    dcIndvCargo.setSsn(vCvCaseIndvCargo.getSsn());
                    dcIndvCargo.setDobDt(vCvCaseIndvCargo.getDobDt());
                    dcIndvCargo.setGenderCd(vCvCaseIndvCargo.getGenderCd());
                    dcIndvCargo.setIndvId(vCvCaseIndvCargo.getT1IndvId());
                    dcIndvColl.add(dcIndvCargo);
                }
            }
        } else if (type.equals("Edg")) {
            vCvCaseIndvCargo.setEdgNum(id);
            vCvCaseIndvColl.setCargo(vCvCaseIndvCargo);
        
            vCvCaseIndvCargos = (VCvMciEdgIndvCargo[]) vCvCaseIndvColl
                    .select("findByEdgNum");
            
            if (vCvCaseIndvCargos != null) {
                vCvCaseIndvColl.setResults(vCvCaseIndvCargos);
        
                int vCvCaseIndvCollSize = vCvCaseIndvColl.size();
                for (int i = 0; i < vCvCaseIndvCollSize; i++) {
                    
                    vCvCaseIndvCargo = vCvCaseIndvColl.getResults(i);
                    
                    dcIndvCargo = new DcIndvCargo();
                    dcIndvCargo.setSufxName(vCvCaseIndvCargo.getSufxName());
                    dcIndvCargo.setFirstName(vCvCaseIndvCargo.getFirstName());
                    dcIndvCargo.setMidName(vCvCaseIndvCargo.getMidName());
                    dcIndvCargo.setLastName(vCvCaseIndvCargo.getLastName());
                    dcIndvCargo.setSsn(vCvCaseIndvCargo.getSsn());
                    dcIndvCargo.setDobDt(vCvCaseIndvCargo.getDobDt());
                    dcIndvCargo.setGenderCd(vCvCaseIndvCargo.getGenderCd());
                    dcIndvCargo.setIndvId(vCvCaseIndvCargo.getT1IndvId());
                    dcIndvColl.add(dcIndvCargo);
                }
            }
        
        } else if (type.equals("Case")) {
            // "Case" reads the case individuals view and takes the id from getT2IndvId; no
            // head-of-household filter is applied.
            vDcCaseIndvCargo.setT1CaseNum(id);
            vDcCaseIndvColl.setCargo(vDcCaseIndvCargo);
        
            vDcCaseIndvCargos = (VDcCaseIndividualsCargo[]) vDcCaseIndvColl
                    .select("findIndivsInCase");
            
            if (vDcCaseIndvCargos != null) {
                vDcCaseIndvColl.setResults(vDcCaseIndvCargos);
                int vDcCaseIndvCollSize = vDcCaseIndvColl.size();
                for (int i = 0; i < vDcCaseIndvCollSize; i++) {
                    vDcCaseIndvCargo = vDcCaseIndvColl.getResults(i);
                    
                    dcIndvCargo = new DcIndvCargo();
                    dcIndvCargo.setSufxName(vDcCaseIndvCargo.getSufxName());
                    dcIndvCargo.setFirstName(vDcCaseIndvCargo.getFirstName());
                    dcIndvCargo.setMidName(vDcCaseIndvCargo.getMidName());
                    dcIndvCargo.setLastName(vDcCaseIndvCargo.getLastName());
                    dcIndvCargo.setSsn(vDcCaseIndvCargo.getSsn());
                    dcIndvCargo.setDobDt(vDcCaseIndvCargo.getDobDt());
                    dcIndvCargo.setGenderCd(vDcCaseIndvCargo.getGenderCd());
                    dcIndvCargo.setIndvId(vDcCaseIndvCargo.getT2IndvId());
                    dcIndvColl.add(dcIndvCargo);
                }
            }
        } else if (type.equals("App")) {
            // Application numbers are the id prefixed with "T", so id 4567 queries application
            // "T4567".
            vArAppIndvCargo.setT1AppNum("T" + String.valueOf(id));
            vArAppIndvColl.setCargo(vArAppIndvCargo);
        
            vArAppIndvCargos = (VArApplicationIndvCargo[]) vArAppIndvColl
                    .select("findByAppNum");
            
            if (vArAppIndvCargos != null) {
                vArAppIndvColl.setResults(vArAppIndvCargos);

                int vArAppIndvCollSize = vArAppIndvColl.size();
                for (int i = 0; i < vArAppIndvCollSize; i++) {
                    
                    // getT2IndvId is boxed to Long for contains, so matching against
                    // includedIndlList is by value. Rows whose individual is not in that list are
                    // skipped.
                    vArAppIndvCargo = vArAppIndvColl.getResults(i);
                    // Only the head of household and spouses are included
                    if(includedIndlList.contains(vArAppIndvCargo.getT2IndvId())){
                        dcIndvCargo = new DcIndvCargo();
                        dcIndvCargo.setSufxName(vArAppIndvCargo.getSufxName());
                        dcIndvCargo.setFirstName(vArAppIndvCargo.getFirstName());
                        dcIndvCargo.setMidName(vArAppIndvCargo.getMidName());
                        dcIndvCargo.setLastName(vArAppIndvCargo.getLastName());
                        dcIndvCargo.setSsn(vArAppIndvCargo.getSsn());
                        dcIndvCargo.setDobDt(vArAppIndvCargo.getDobDt());
                        dcIndvCargo.setGenderCd(vArAppIndvCargo.getGenderCd());
                        dcIndvCargo.setIndvId(vArAppIndvCargo.getT2IndvId());
                        dcIndvColl.add(dcIndvCargo);
                    }
                }
            }
        }
    
        return dcIndvColl;
    }
    
    /**
     * Adds the selected individuals to the application or case.
     * 
     * @param indvMap the selected individuals and request data
     */     
    public void addSelectedIndividuals(Map indvMap)
        throws ApplicationException, FrameworkException, Exception 
    {
        // Expected map entries: the app/case individual collection, "dcIndvColl" with the selected
        // individuals, "ARDCMODE", "appNum", "indvId" as a Long, and a User under "user". A
        // missing user or dcIndvColl throws NullPointerException.
        ArDcAppCaseIndvCollection appIndvColl = (ArDcAppCaseIndvCollection) indvMap.get(strLiteralArDcAppCaseindvCollection);
        DcIndvCollection dcIndvColl = (DcIndvCollection) indvMap.get("dcIndvColl");
        String arDcMode = (String) indvMap.get("ARDCMODE");      
        String appNum = (String) indvMap.get("appNum");
        
        Long sIndvId = (Long) indvMap.get("indvId");
        User userInfo = (User) indvMap.get(strLiteralUser);
        String user = userInfo.getUserId();
        IndividualCargo indvCargoNew = new IndividualCargo();
        IndividualCargo indvCargoExist = new IndividualCargo();
        IndividualCollection indvCollNew = new IndividualCollection();
        IndividualCollection indvCollExist = new IndividualCollection();
        ArDcAppCaseIndvCollection appIndvCollNew = new ArDcAppCaseIndvCollection();
        ArDcAppCaseIndvCollection appIndvCollExist = new ArDcAppCaseIndvCollection();
        
        // Working cargos and collections for the two outcomes of each selected individual: already
        // stored (updated and linked immediately) or not stored (collected and added in one call
        // at the end).
        DcIndvCargo dcIndvCargoNew = null;
        DcIndvCargo dcIndvCargo = new DcIndvCargo();
        
        ArDcAppCaseIndvCargo appIndvCargoNew = null;
        ArDcAppCaseIndvCargo appIndvCargoExist = null;
        DcIndvCollection dcIndvIdColl = new DcIndvCollection();
        
        DcIndvCargo[] dcIndvIdCargos = null;
        int indvSize = dcIndvColl.size();
        Object[] indvIdVal = new Object[1];
        int indvAddSize = -1;
        boolean addNewFlag = false;
        HashMap appIndvExistMap = new HashMap();
        long caseNum = 0;
        // The case number comes from the collection's current cargo when that number is non-zero.
        // Otherwise 0 is passed to the business object as "CASE_NUMBER".
        if (appIndvColl != null && appIndvColl.size() > 0) {
            if (appIndvColl.getCargo().getCaseNum() != 0)
                caseNum = appIndvColl.getCargo().getCaseNum();
        }
        // The factory chooses the individual business object by mode. The same instance receives
        // every addAppIndvs call and the final addIndividuals call.
        IAppIndividualBO appIndvBO = ArDcBusinessObjectFactory
                .getAppIndividualBO(arDcMode);
        if (indvSize > 0) {
            int i;
            for (i = 0; i < indvSize; i++) {
                dcIndvCargo = dcIndvColl.getResults(i);
                
                dcIndvIdCargos = null;
                // Each selected individual is looked up by id. The finder result decides between
                // updating an existing record and creating a new one.
                indvIdVal[0] =  new Long(dcIndvCargo.getIndvId());
                dcIndvIdCargos = (DcIndvCargo[]) dcIndvIdColl.select(strLiteralfindByIndvid, indvIdVal);
            
                indvAddSize = dcIndvIdCargos.length;
                if (dcIndvIdCargos != null && indvAddSize > 0) {
                    // An individual whose id equals the request's "indvId" is skipped with only a
                    // log message; no record or link is written for it.
                    if (sIndvId != null && dcIndvIdCargos[0].getIndvId() == sIndvId.longValue()) {
                        Debug.println("Individual already exits " + sIndvId.longValue());
                    }
                    else {	
                        // The stored record is overwritten with the selected individual's details
                        // and stamped with file clearance 'Y', dob verification "CV" and the
                        // current user.
                        dcIndvCargoNew = getIndvAddCargo(dcIndvCargo, dcIndvIdCargos[0]);
                        dcIndvCargoNew.setCreateUserId(user);
                        indvCargoExist.setDcIndvCargo(dcIndvCargoNew);
                        indvCargoExist.setDirty();
                        indvCollExist.add(indvCargoNew);
                        Debug
                                .println("Individual already exits in BRIDGES database");
                        // The link row for an existing individual is sent at once. The collection
                        // and map are then replaced so that the next existing individual does not
                        // resend this row.
                        appIndvCargoExist = getArDcAppCaseIndvCargo(arDcMode);
                        appIndvCargoExist.setHeadOfHouseholdSw('N');
                        appIndvCargoExist.setEmployeeSw('N');
                        appIndvCargoExist.setCreateDt(FwCalendar
                                .getInstance().getDate().getTimestamp());
                        appIndvCargoExist.setCreateUserId(user);
                        appIndvCargoExist.setIndvId(dcIndvCargo.getIndvId());
                        appIndvCargoExist.setDirty();
                        appIndvCollExist.add(appIndvCargoExist);
                        appIndvExistMap.put(strLiteralArDcAppCaseindvCollection, appIndvCollExist);
                        appIndvExistMap.put("arAppNum", appNum);
                        appIndvExistMap.put("CASE_NUMBER", new Long(caseNum));
                        appIndvBO.addAppIndvs(appIndvExistMap);
                        appIndvCollExist = new ArDcAppCaseIndvCollection();
                        appIndvExistMap = new HashMap();
                    }
                } else {
                    // A selected individual with no stored record is built as a new record
                    // carrying the selected id, and queued in indvCollNew.
                    dcIndvCargoNew = getIndvAddCargo(dcIndvCargo,null);
                    dcIndvCargoNew.setCreateUserId(user);
                    indvCargoNew = new IndividualCargo();
                    indvCargoNew.setDcIndvCargo(dcIndvCargoNew);
                    indvCargoNew.setDirty();
                    indvCollNew.add(indvCargoNew);
                    Debug.println("Individual not exists in BRIDGES database");

                    addNewFlag = true;
                    // The matching link row is queued in appIndvCollNew. Its individual id is not
                    // set here, so the business object's addIndividuals receives it without one.
                    appIndvCargoNew = getArDcAppCaseIndvCargo(arDcMode);
                    appIndvCargoNew.setHeadOfHouseholdSw('N');
                    appIndvCargoNew.setEmployeeSw('N');
                    appIndvCargoNew.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
                    appIndvCargoNew.setCreateUserId(user);
                    appIndvCargoNew.setDirty();
                    appIndvCollNew.add(appIndvCargoNew);
                }
            }

        }
        
        // New individuals are added in a single addIndividuals call, and only when at least one
        // selected individual was not found. "mciFlag" is passed as the String "false".
        HashMap appIndvMap = new HashMap();
        appIndvMap.put(strLiteralIndividualCollection, indvCollNew);
        appIndvMap.put(strLiteralArDcAppCaseindvCollection, appIndvCollNew);
        appIndvMap.put("arAppNum", appNum);
        appIndvMap.put("CASE_NUMBER", new Long(caseNum));
        if (addNewFlag) {
            Debug.println("No Individual match & addNewFlag is True");
            appIndvMap.put("mciFlag", "false");
            appIndvBO.addIndividuals(appIndvMap);
        }
    }
    
    /**
     * When an existing cargo is given it is modified in place and returned; otherwise a new cargo
     * takes the selected id. Both paths copy names, SSN, birth date and gender, set file clearance
     * 'Y', dob verification "CV", and set the create date to the FwCalendar date.
     */
    private DcIndvCargo getIndvAddCargo(DcIndvCargo aCargo, DcIndvCargo dcIndvC) {
        DcIndvCargo indvCargo = null;

        if (dcIndvC != null) {
            indvCargo = dcIndvC;
        } else {
            indvCargo = new DcIndvCargo();
            indvCargo.setIndvId(aCargo.getIndvId());
        }
        
        indvCargo.setDobDt(aCargo.getDobDt());
        indvCargo.setFirstName(aCargo.getFirstName());
        indvCargo.setMidName(aCargo.getMidName());
        indvCargo.setLastName(aCargo.getLastName());
        indvCargo.setSufxName(aCargo.getSufxName());
        indvCargo.setSsn(aCargo.getSsn());
        indvCargo.setGenderCd(aCargo.getGenderCd());
        indvCargo.setFileClearanceSw('Y');
        indvCargo.setDobVrfCd("CV");
        indvCargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
        return indvCargo;
    }

    /**
     * "DC" mode links individuals to cases through DcCaseIndividualCargo. Every other mode,
     * including null, uses ArAppIndvCargo. Both are stored as ArDcAppCaseIndvCargo so callers can
     * fill them the same way.
     */
    private static ArDcAppCaseIndvCargo getArDcAppCaseIndvCargo(String arDcMode) {
        ArDcAppCaseIndvCargo appIndvCargo;
        if ("DC".equals(arDcMode)){
            appIndvCargo = new DcCaseIndividualCargo();
        }
        else{
            appIndvCargo = new ArAppIndvCargo();
        }
        return appIndvCargo;
    }

    /**
     * Replaces the individual on the application or case with the
     * file-cleared individual.
     * 
     * @param individuals the file clearance data and request data
     */    
    public void copyIndv(Map individuals) 
                                    throws ApplicationException, FrameworkException,Exception {
        
        // Inputs: the file-clearance individual under "cvDcMciIndvCargo", the old individual and
        // its link collection, the User, and "ARDCMODE". Only index 0 of each collection is
        // processed, so the old individual must be first.
        FileClearanceIndvCargo fileClearanceCargo = (FileClearanceIndvCargo) individuals.get("cvDcMciIndvCargo");
        
        IndividualCollection coll = (IndividualCollection) individuals.get(strLiteralIndividualCollection);
        ArDcAppCaseIndvCollection appIndvColl = (ArDcAppCaseIndvCollection) individuals.get(strLiteralArDcAppCaseindvCollection);
        User userInfo = (User) individuals.get(strLiteralUser);
        String arDcMode = (String) individuals.get("ARDCMODE");
        String user = userInfo.getUserId();
        // State shared by the steps below. addFlag stays true only when the file-cleared id has no
        // stored record; the "Void" objects hold the old individual and link row that are deleted.
        IndividualCargo indvCargoNew = null;
        IndividualCollection indvCollNew = new IndividualCollection();
        ArDcAppCaseIndvCollection appIndvCollNew = new ArDcAppCaseIndvCollection();
        ArAppIndvCollection arAppIndvCollection = null;
        ArAppIndvCollection arAppIndvCollectionNew = null;
        boolean addFlag = true;
        
        DcIndvCollection dcIndvIdColl = new DcIndvCollection();
        DcCaseIndvBO caseIndvBO = new DcCaseIndvBO();
        DcIndvCargo[] dcIndvIdCargos = null;
        DcIndvCargo dcIndvCargoNew = null;
        long indvId = 0;
        int index = 0;
        String appNum = null;
        long caseNum = 0;
        Object[] indvIdVal = new Object[1];
        
        IndividualCargo indvCargoVoid = null;
        IndividualCollection indvCollVoid = new IndividualCollection();
        ArDcAppCaseIndvCargo arAppIndvCargoVoid = null;
        ArDcAppCaseIndvCollection arAppIndvCollVoid = new ArDcAppCaseIndvCollection();
        ArAppProgramIndvCollection arAppProgramIndvCollectionOld=new ArAppProgramIndvCollection();
        ArAppProgramIndvCollection arAppProgramIndvCollectionnew=new ArAppProgramIndvCollection();

        // The old individual, whose child records are copied onto the new one and which is then
        // deleted.
        indvCargoVoid = coll.getResults(index);

        // A null create system code is treated as "TI" by writing "TI" into the caller's cargo, so
        // the "TI" branch runs and the branch after it does not.
        if (fileClearanceCargo.getCreateSystemCd()==null){
            fileClearanceCargo.setCreateSystemCd("TI");
        }
        
        // Exactly one of the two branches runs, since the second tests the negation of this
        // condition. Both build the new individual record, copy the old child records and prepare
        // the old link row for deletion.
        if ("TI".equals(fileClearanceCargo.getCreateSystemCd())) {
            Debug.println("Before findByIndvId query");
            indvIdVal[0] = new Long(fileClearanceCargo.getIndvId());
            // The file-cleared id is looked up. A stored record means the individual is updated,
            // not inserted, and addFlag becomes false.
            dcIndvIdCargos = (DcIndvCargo[]) dcIndvIdColl.select("findByIndvId", indvIdVal);           
            int indvSize = dcIndvIdCargos.length;
            if (dcIndvIdCargos != null && indvSize > 0) {
                addFlag = false;
                for(int s = 0;s < indvSize;s++)
                {
                    Debug.println("DcIndvCargo from Finder" + dcIndvIdCargos[s]);
                }
                dcIndvIdColl = new DcIndvCollection();
                // The stored record is refreshed with the file-clearance names, SSN, birth date
                // and gender, then stamped with user, date, file clearance 'Y' and ES100 'Y'.
                dcIndvCargoNew = getIndvCargo(fileClearanceCargo,dcIndvIdCargos[0]);
                dcIndvCargoNew.setCreateUserId(user);
                dcIndvCargoNew.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
                dcIndvCargoNew.setFileClearanceSw('Y');
                dcIndvCargoNew.setEs100Sw('Y');
                Debug.println("Individual already exits in TIERS database");
            } else {

                // No stored record: a new one is built under the file-clearance id and marked
                // active with inactive indicator 'N'.
                dcIndvCargoNew = getIndvCargo(fileClearanceCargo,null);
                dcIndvCargoNew.setCreateUserId(user);
                dcIndvCargoNew.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
                dcIndvCargoNew.setFileClearanceSw('Y');
                dcIndvCargoNew.setInactiveInd('N');
                dcIndvCargoNew.setEs100Sw('Y');
                Debug.println("Individual not exists in TIERS database");
            }
            indvId = dcIndvCargoNew.getIndvId();

            // Alias, SSCN, secondary race, pregnancy and disability data of the old individual are
            // cloned onto the new IndividualCargo with keys cleared.
            indvCargoNew = getNewIndvCargo(indvCargoVoid,indvId);
            indvCargoNew.setDcIndvCargo(dcIndvCargoNew);

            indvCargoNew.setDirty();
            indvCollNew.setCargo(indvCargoNew);

            indvCollVoid.setCargo(indvCargoVoid);
            
            // The old link row gets update user and time and goes into the delete collection. Its
            // application and case numbers are the ones the new link and every later lookup use.
            arAppIndvCargoVoid = appIndvColl.getResults(index);
            
            arAppIndvCargoVoid.setUpdateUserId(user);
            arAppIndvCargoVoid.setUpdateDt(new Timestamp(new Date().getTime()));
            arAppIndvCollVoid.setCargo(arAppIndvCargoVoid);
            appNum = arAppIndvCargoVoid.getAppNum();
            caseNum = arAppIndvCargoVoid.getCaseNum();
            // The new link row keeps the old row's head-of-household switch. In this branch its
            // individual id comes from the file-clearance cargo.
            ArDcAppCaseIndvCargo appIndvCargoNew = getArDcAppCaseIndvCargo(arDcMode);
            appIndvCargoNew.setHeadOfHouseholdSw(arAppIndvCargoVoid.getHeadOfHouseholdSw());
            appIndvCargoNew.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
            appIndvCargoNew.setCreateUserId(user);
            appIndvCargoNew.setIndvId(fileClearanceCargo.getIndvId());
            appIndvCargoNew.setEmployeeSw('N');
            appIndvCargoNew.setDirty();
            appIndvCollNew.add(appIndvCargoNew);
        }

        if (!"TI".equals(fileClearanceCargo.getCreateSystemCd())) {
            Debug.println("Before findByIndvId query");
            indvIdVal[0] = new Long(fileClearanceCargo.getIndvId());
            dcIndvIdCargos = (DcIndvCargo[]) dcIndvIdColl.select("findByIndvId", indvIdVal);
            int indvCargoSize = dcIndvIdCargos.length;		
            Debug.println("After findByIndvId query");	
            if (dcIndvIdCargos != null && indvCargoSize > 0) {
                addFlag = false;
                Debug.println("DcIndvCargo from Finder"+dcIndvIdCargos[0]);
                dcIndvIdColl = new DcIndvCollection();
                dcIndvCargoNew= getIndvCargo(fileClearanceCargo,dcIndvIdCargos[0]);
                dcIndvCargoNew.setCreateUserId(user);
                dcIndvCargoNew.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
                dcIndvCargoNew.setFileClearanceSw('Y');
                dcIndvCargoNew.setEs100Sw('Y');
                Debug.println("Individual already exits in SAVERR database");
            } else {				
                dcIndvCargoNew= getIndvCargo(fileClearanceCargo,null);
                dcIndvCargoNew.setCreateUserId(user);
                dcIndvCargoNew.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
                dcIndvCargoNew.setFileClearanceSw('Y');
                dcIndvCargoNew.setInactiveInd('N');
                dcIndvCargoNew.setEs100Sw('Y');
                Debug.println("Copying ASSIST data in to BRIDGES");
            }
            indvId = dcIndvCargoNew.getIndvId();
            
            indvCargoNew= getNewIndvCargo(indvCargoVoid,indvId);
            // Unlike the "TI" branch, profile flags and stored aliases are merged in here;
            // setSaverrProfileInfo also attaches dcIndvCargoNew.
            setSaverrProfileInfo(indvCargoNew, dcIndvCargoNew, indvId, user);
            indvCargoNew.setDirty();
            indvCollNew.setCargo(indvCargoNew);

            indvCollVoid.setCargo(indvCargoVoid);
            arAppIndvCargoVoid = appIndvColl.getResults(index);
            
            arAppIndvCargoVoid.setUpdateUserId(user);
            arAppIndvCargoVoid.setUpdateDt(new Timestamp(new Date().getTime()));
            arAppIndvCollVoid.setCargo(arAppIndvCargoVoid);
            appNum = arAppIndvCargoVoid.getAppNum();
            caseNum = arAppIndvCargoVoid.getCaseNum();
            ArDcAppCaseIndvCargo appIndvCargoNew = getArDcAppCaseIndvCargo(arDcMode);
            // In this branch the link row takes the id of the built record rather than the
            // file-clearance cargo's id.
            appIndvCargoNew.setIndvId(indvId);
            appIndvCargoNew.setHeadOfHouseholdSw(arAppIndvCargoVoid.getHeadOfHouseholdSw());
            appIndvCargoNew.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
            appIndvCargoNew.setCreateUserId(user);
            appIndvCargoNew.setEmployeeSw('N');
            appIndvCargoNew.setDirty();
            appIndvCollNew.add(appIndvCargoNew);
        }
        
        // Update the household status collection
        Object[] parms = new Object[2];
        // Household status rows are read for the old individual in the old case. The finder takes
        // an array of individual ids and the case number.
        long[] individualsInCase = new long[1];

        individualsInCase[0] = arAppIndvCargoVoid.getIndvId();

        parms[0] = individualsInCase;
        parms[1] = new Long(arAppIndvCargoVoid.getCaseNum());

        DcIndvHhStatusCargo hhsCargoForclone=null;
        DcIndvHhStatusCollection hhsCollection = new DcIndvHhStatusCollection();
        DcIndvHhStatusCollection hhsCollectionForAdd  = new DcIndvHhStatusCollection();
        DcIndvHhStatusCargo[] hhsCargos = null;
        DcIndvHhStatusCargo[] hhsCargosNew = null;
        DcIndvHhStatusCollection hhsCollectionUpdate = new DcIndvHhStatusCollection();
        if (individualsInCase != null) {
            if (individualsInCase.length > 0) {
                // The collection is cleared and refilled with the found rows. hhsCollection is
                // later passed under "deletehhStatusCollDelete", so these old rows are the ones
                // deleted.
                hhsCargos = (DcIndvHhStatusCargo[]) hhsCollection.select("findByIndvCaseNum",parms);
                hhsCollection.clear();
                if (hhsCargos != null &&
                    hhsCargos.length > 0) {
                    hhsCollection.setResults(hhsCargos);
                    int collSize = hhsCollection.size();
                    for (int k = 0;(k < collSize);
                             k++) {
                        // A row that already belongs to the new individual ends the scan, and rows
                        // after it are not examined.
                        if (dcIndvCargoNew != null && dcIndvCargoNew.getIndvId() == (hhsCollection.getResults(k).getIndvId()))
                        {
                            break;
                        }
                        
                        // Only the old individual's open rows (no end date) are carried over. A
                        // later row with an end date is ignored.
                        if (arAppIndvCargoVoid != null &&
                                arAppIndvCargoVoid.getIndvId() == hhsCollection.getResults(k).getIndvId() &&
                                hhsCollection.getResults(k).getEffEndDt() == null) {
                            // The same parameter array is reused with the new individual's id. If
                            // dcIndvCargoNew were null the id would be 0.
                            individualsInCase[0] = (dcIndvCargoNew!=null)?dcIndvCargoNew.getIndvId():0;
                            parms[0] = individualsInCase;
                            hhsCargosNew = (DcIndvHhStatusCargo[]) hhsCollection.select("findByIndvCaseNum",parms);
                            if (hhsCargosNew != null &&
                                    hhsCargosNew.length > 0) {

                                for (int m = 0;
                                         m < hhsCargosNew.length;
                                         m++) {
                                    // Open rows of the new individual are reopened in the
                                    // household with today as begin, discovery and report date.
                                    // setMoveInMoveOutDts then adjusts them, and they are queued
                                    // for update.
                                    if (hhsCargosNew[m].getEffEndDt() == null) {
                                        hhsCargosNew[m].
                                                setInHouseholdSw('Y');
                                        hhsCargosNew[m].setEffBeginDt(new Timestamp(new Date().getTime()));
                                        hhsCargosNew[m].setDiscoveryDt(new Timestamp(new Date().getTime()));
                                        hhsCargosNew[m].setReportDt(new Timestamp(new Date().getTime()));
                                        hhsCargosNew[m].setUpdateUserId(user);
                                        hhsCargosNew[m].setUpdateDt(
                                                new Timestamp(new Date().getTime()));
                                        hhsCargosNew[m] = caseIndvBO.setMoveInMoveOutDts(hhsCargosNew[m]);
                                        hhsCollectionUpdate.add(hhsCargosNew[m]);
                                    }
                                }
                            } else {
                                // When the new individual has no rows, the old open row is copied
                                // field by field under the new id. Only the last such copy in
                                // hhsCargoForclone is passed on below.
                                hhsCargoForclone = new DcIndvHhStatusCargo();
                                hhsCargoForclone.setCaseNum(hhsCollection.getResults(k).getCaseNum());
                                hhsCargoForclone.setIndvId(dcIndvCargoNew.getIndvId());
                                hhsCargoForclone.setDiscoveryDt(hhsCollection.getResults(k).getDiscoveryDt());
                                hhsCargoForclone.setReportDt(hhsCollection.getResults(k).getReportDt());
                                hhsCargoForclone.setTimelySw(hhsCollection.getResults(k).getTimelySw());
                                hhsCargoForclone.setEffBeginDt(hhsCollection.getResults(k).getEffBeginDt());
                                hhsCargoForclone.setEffEndDt(hhsCollection.getResults(k).getEffEndDt());
                                hhsCargoForclone.setInHouseholdSw(hhsCollection.getResults(k).getInHouseholdSw());
                                hhsCargoForclone.setIntendsToReturnSw(hhsCollection.getResults(k).getIntendsToReturnSw());
                                hhsCargoForclone.setAbsentReasonCd(hhsCollection.getResults(k).getAbsentReasonCd());
                                hhsCargoForclone.setEstimatedAbsentReturnDt(hhsCollection.getResults(k).getEstimatedAbsentReturnDt());
                                hhsCargoForclone.setMovedInHouseholdEffDt(hhsCollection.getResults(k).getMovedInHouseholdEffDt());
                                hhsCargoForclone.setMovedOutOfHouseholdEffDt(hhsCollection.getResults(k).getMovedOutOfHouseholdEffDt());
                                hhsCargoForclone.setTempAbsentVrfCd(hhsCollection.getResults(k).getTempAbsentVrfCd());
                                hhsCargoForclone.setVerfReceivedDt(hhsCollection.getResults(k).getVerfReceivedDt());
                                hhsCargoForclone.setDaysWithCaretakerNum(hhsCollection.getResults(k).getDaysWithCaretakerNum());
                                hhsCollectionForAdd.add(hhsCargoForclone);
                            }
                        }
                    }
                }
            }
        }
        
        DcHeadOfHouseholdCargo hHouseHoldCargo = new DcHeadOfHouseholdCargo();
        DcHeadOfHouseholdCargo hHouseHoldCargoForClone = null;
        DcHeadOfHouseholdCollection hHouseHoldCollection = new DcHeadOfHouseholdCollection();
        DcHeadOfHouseholdCollection hHouseHoldCollectionNew = new DcHeadOfHouseholdCollection();
        DcHeadOfHouseholdCargo[] hHouseHoldCargos = null;
        // Head-of-household rows of the old individual. Open ones (no end date) are cloned under
        // the new id, and the found rows are later deleted through "deletehHouseHoldCollDelete".
        hHouseHoldCargo.setIndvId(arAppIndvCargoVoid.getIndvId());
        hHouseHoldCollection.setCargo(hHouseHoldCargo);
        hHouseHoldCargos = (DcHeadOfHouseholdCargo[]) hHouseHoldCollection.select("findByIndvId");
        hHouseHoldCollection.clear();
        if (hHouseHoldCargos != null &&  hHouseHoldCargos.length > 0) {
            hHouseHoldCollection.setResults(hHouseHoldCargos);
            int headHouseholdColl = hHouseHoldCollection.size();
            for (int k = 0; k < headHouseholdColl; k++) {
                if (arAppIndvCargoVoid.getIndvId() == hHouseHoldCollection.getResults(k).getIndvId() && hHouseHoldCollection.getResults(k).getHohEndDt() == null) {
                    hHouseHoldCargoForClone = new DcHeadOfHouseholdCargo();
                    hHouseHoldCargoForClone.setCaseNum(hHouseHoldCollection.getResults(k).getCaseNum());
                    if (dcIndvCargoNew!=null) 
                    hHouseHoldCargoForClone.setIndvId(dcIndvCargoNew.getIndvId());
                    hHouseHoldCargoForClone.setHohBeginDt(hHouseHoldCollection.getResults(k).getHohBeginDt());
                    hHouseHoldCargoForClone.setHohEndDt(hHouseHoldCollection.getResults(k).getHohEndDt());
                    hHouseHoldCollectionNew.add(hHouseHoldCargoForClone);
                }
            }
        }
        
        // Everything deleteAppIndividuals removes: the old individual, its link row, and the
        // household status and head-of-household rows found above. The caller's request and
        // details collection are passed through.
        HashMap dMap = new HashMap();
        dMap.put("deleteArIndividuals", indvCollVoid);
        dMap.put("deleteArDcAppCaseIndvColl", arAppIndvCollVoid);
        dMap.put("addArDcAppCaseIndvColl",arAppIndvCollectionNew);
        dMap.put("vDcCaseIndvDetailsColl",(VDcCaseIndvDetailsCollection)individuals.get("vDcCaseIndvDetailsColl"));
        dMap.put(strLiteralRequest,individuals.get(strLiteralRequest));
        dMap.put(strLiteralUser,userInfo);
        dMap.put("deletehhStatusCollDelete",hhsCollection);
        dMap.put("deletehHouseHoldCollDelete",hHouseHoldCollection);
        if ("DC".equals(arDcMode)){
           ArAppIndvCargo[] arAppIndvCargoArray1 = null;
           // The AR application number is built from the case number by dropping its first digit
           // and prefixing "T": case 512345 becomes "T12345". A case number with a single digit
           // gives "T".
           String appNum1 = "T"+(String.valueOf(caseNum).substring(1,String.valueOf(caseNum).length()));
           long indvId1 = appIndvColl.getResults(index).getIndvId();
           arAppIndvCargoArray1 =   findArIndv(appNum1,  indvId1);      
           if (arAppIndvCargoArray1 != null && arAppIndvCargoArray1.length>0){
               Debug.println("arAppIndvCargoArray1 retireve "+arAppIndvCargoArray1[0]);
               // Array clone copies references only, so the saved array holds the same cargo
               // object that is voided here. The re-insert step further down reads it back, points
               // it at the new individual and sets void to 'N' again.
               dMap.put("arAppIndvCargoArray1Old",arAppIndvCargoArray1.clone());
               arAppIndvCargoArray1[0].setUpdateUserId(user);
               arAppIndvCargoArray1[0].setVoidSw('Y');
               arAppIndvCargoArray1[0].setUpdateDt(new Timestamp(new Date().getTime()));
               arAppIndvCollection = new ArAppIndvCollection();
               arAppIndvCollectionNew = new ArAppIndvCollection();
               arAppIndvCollection.setCargo(arAppIndvCargoArray1[0]);   
               Debug.println("before  updating AR APP INDV  tables in DC mode ");
               // The AR application row of the old individual is written with void 'Y' before
               // deleteAppIndividuals runs.
               arAppIndvCollection.update(arAppIndvCollection);
               Debug.println("after updating AR APP INDV  tables in DC mode ");
            }
        }

        // The AR program rows of the old individual on the derived application number are saved
        // (shallow clone again) and each is voided with its own update call.
        if ("DC".equals(arDcMode)){

            ArAppProgramIndvCollection arAppProgramIndvCollection = new ArAppProgramIndvCollection();
            ArAppProgramIndvCargo arAppProgramIndvCargo = new ArAppProgramIndvCargo();
            String appNum21 = "T"+(String.valueOf(caseNum).substring(1,String.valueOf(caseNum).length()));
            long indvId2 = appIndvColl.getResults(index).getIndvId();
            arAppProgramIndvCargo.setAppNum(appNum21);
            arAppProgramIndvCargo.setIndvId(indvId2);
            arAppProgramIndvCollection.setCargo(arAppProgramIndvCargo);    	   	 
            Debug.println("***** arAppProgramIndvCargo  "+arAppProgramIndvCargo);
            ArAppProgramIndvCargo[] arAppProgramIndvCargoArray = null;
            arAppProgramIndvCargoArray =   (ArAppProgramIndvCargo[]) arAppProgramIndvCollection.select("findByIndvId");    	   
            if (arAppProgramIndvCargoArray != null && arAppProgramIndvCargoArray.length>0){

                dMap.put("arAppProgramIndvCargoArrayOld",arAppProgramIndvCargoArray.clone());
                for(int i=0;i<arAppProgramIndvCargoArray.length;i++){
                    Debug.println("arAppProgramIndvCargo retireve "+arAppProgramIndvCargoArray[i]);
                    arAppProgramIndvCargoArray[i].setUpdateUserId(user);
                    arAppProgramIndvCargoArray[i].setVoidSw('Y');
                    arAppProgramIndvCargoArray[i].setUpdateDt(new Timestamp(new Date().getTime()));
                    arAppProgramIndvCollectionOld.setCargo(arAppProgramIndvCargoArray[i]);
                    Debug.println("before  updating AR program indv tables in DC mode ");
                    arAppProgramIndvCollectionOld.update(arAppProgramIndvCollectionOld);
                    Debug.println("after updating AR program indv tables in DC mode ");
                }
            }
        }
        // Deletion runs after the AR voids and before the new links are added. The same
        // factory-chosen object also receives the add call below.
        IAppIndividualBO appIndvBO = ArDcBusinessObjectFactory.getAppIndividualBO(arDcMode);
        appIndvBO.deleteAppIndividuals(dMap);
        Debug.println("Deleting the new Individual");	

        HashMap appIndvMap = new HashMap();
        DcCaseIndividualCargo caseIndvCargo = new DcCaseIndividualCargo();
        DcIndvHhStatusCargo newIndvHhCargo = new DcIndvHhStatusCargo();
        // Optional pre-built case individual and household status cargos from the caller. Empty
        // defaults are passed on when absent.
        if(individuals.get("newCaseIndvCargo") != null){
            caseIndvCargo = (DcCaseIndividualCargo) individuals.get("newCaseIndvCargo");
        }
        if(individuals.get("newIndvHhCargo") != null){
            newIndvHhCargo = (DcIndvHhStatusCargo) individuals.get("newIndvHhCargo");
        }

        appIndvMap.put(strLiteralIndividualCollection, indvCollNew);
        appIndvMap.put(strLiteralArDcAppCaseindvCollection, appIndvCollNew);
        appIndvMap.put("arAppNum", appNum);
        appIndvMap.put("CASE_NUMBER", new Long(caseNum));
        appIndvMap.put(strLiteralRequest,individuals.get(strLiteralRequest));

        // Copy the comments of the old individual to the new individual
        if ("DC".equals(arDcMode)){
            DcIndvCommentsCollection commentsCollection = new DcIndvCommentsCollection();
            DcIndvCommentsCargo[] commentsArray;
            String[] parentPageIds = {"DCDIL", "DCFIC"};
            Object[] params = { parentPageIds, new Long(arAppIndvCollVoid.getResults(0).getIndvId())};
            commentsArray =
                    (DcIndvCommentsCargo[]) commentsCollection.select("findByKeyTypeAndKeyOne",params);
            if (commentsArray != null && commentsArray.length>0){
                for (int i=0; i<commentsArray.length;i++){
                    DcIndvCommentsBO.insertComments(commentsArray[i].getCommentsTxt(), user,commentsArray[i].getKeyType(), indvId, 0L);
                }
            }
        }

        Debug.println("Before calling addIndividuals() method");
        // addFlag is true when the file-cleared id had no stored record, so the individual itself
        // must be inserted. False means only links and related rows are added.
        if(addFlag) {
            appIndvMap.put(strLiteralUser,userInfo);
            // The household status copy is passed only when one was built with a positive
            // individual id.
            if (hhsCargoForclone != null && hhsCargoForclone.getIndvId() > 0){
                appIndvMap.put("HEADOFHOUSEHOLDSTATUS_CARGO",hhsCargoForclone);
            }
            if (hhsCollectionUpdate != null && hhsCollectionUpdate.size() > 0){
                appIndvMap.put("HOUSEHOLDSTATUS_COLLFORUPDATE",hhsCollectionUpdate);
            }
            Debug.println("No Individual matches found AddFlag is True");
            appIndvMap.put("matchFound","YES");
            appIndvMap.put("mciFlag","false");

            appIndvMap.put("caseIndvCargo", caseIndvCargo);
            // Only "AR" and "AM" modes call addIndividuals. In "DC" mode with addFlag true, this
            // block adds no individual and only moves the head of household when open HOH rows
            // were cloned.
            if ("AR".equals(arDcMode) || "AM".equals(arDcMode)){
                appIndvBO.addIndividuals(appIndvMap);
            }
            if ("DC".equals(arDcMode) && hHouseHoldCollectionNew !=null && hHouseHoldCollectionNew.size()>0){
                updateHeadofHousehold(appIndvCollNew,appIndvColl,user,hHouseHoldCollectionNew);
            }

        } else {
            // Existing-individual path. The "user" key here holds the user id String, not the User
            // object used in the other branch, so readers of this map get different types per
            // path.
            if (hhsCargoForclone != null && hhsCargoForclone.getIndvId() > 0){
                appIndvMap.put("HEADOFHOUSEHOLDSTATUS_CARGO",hhsCargoForclone);
            }
            if (hhsCollectionUpdate != null && hhsCollectionUpdate.size() > 0){
                appIndvMap.put("HOUSEHOLDSTATUS_COLLFORUPDATE",hhsCollectionUpdate);
            }
            appIndvMap.put("user",user);				
            Debug.println("Found Individual match & AddFlag is False");
            appIndvMap.put("matchFound","YES");	
            // In "DC" mode the old links and the cloned head-of-household rows are handed to
            // addAppIndvs instead of updateHeadofHousehold.
            if ("DC".equals(arDcMode) && hHouseHoldCollectionNew !=null && hHouseHoldCollectionNew.size()>0){
                appIndvMap.put("arDcAppCaseIndvCollectionOld",appIndvColl);
                appIndvMap.put("hHouseHoldCollectionNew",hHouseHoldCollectionNew);
            }
            appIndvMap.put("newCaseIndvCargo", caseIndvCargo);
            appIndvMap.put("newIndvHhCargo", newIndvHhCargo);
            appIndvBO.addAppIndvs(appIndvMap );
        }
        // In "DC" mode, after the links are added, the old individual's separate-request record is
        // replaced and all its case program individual rows are voided.
        if ("DC".equals(arDcMode)){
            updateSeparateReq(arAppIndvCargoVoid, dcIndvCargoNew,user);
            updateCaseProgramIndv(appIndvCollNew,appIndvColl,user);
        }
        Debug.println("Before calling updateProgIndv() method");

        appIndvMap.put("inactiveIndvId",new Long(indvCargoVoid.getDcIndvCargo().getIndvId()));
        appIndvMap.put("activeIndvId",new Long(indvId));
        appIndvMap.put("userId",user);
        Debug.println("Leaving copyIndv method After updateProgIndv() method");	

        ArAppIndvCargo[] arAppIndvCargoArray1 = null;
        Debug.println("ARDC Mode Before HOH"+arDcMode);
        if ("DC".equals(arDcMode)){
            // The AR application row saved before voiding is read back. It is the same object
            // voided earlier, now pointed at the new individual.
            arAppIndvCargoArray1 =  (ArAppIndvCargo[])  dMap.get("arAppIndvCargoArray1Old");

            if (arAppIndvCargoArray1 != null && arAppIndvCargoArray1.length>0){

                arAppIndvCollectionNew = new ArAppIndvCollection();
                // Row id, history sequence and transaction id are cleared and the audit fields
                // reset before update, and void is set back to 'N' so the row becomes the active
                // link for the new individual.
                arAppIndvCargoArray1[0].setIndvId(indvId);
                arAppIndvCargoArray1[0].setCreateUserId(user);
                arAppIndvCargoArray1[0].setHistorySeq(0);
                arAppIndvCargoArray1[0].setRowid(null);
                arAppIndvCargoArray1[0].setUniqueTransId(0);
                arAppIndvCargoArray1[0].setVoidSw('N');
                arAppIndvCargoArray1[0].setCreateDt(FwCalendar
                        .getInstance().getDate().getTimestamp());
                arAppIndvCargoArray1[0].setUpdateDt(null);
                arAppIndvCargoArray1[0].setUpdateUserId(null);

                Debug.println("new arAppIndvCargoArray1  "+arAppIndvCargoArray1[0]);
                arAppIndvCollectionNew.setCargo(arAppIndvCargoArray1[0]);
                Debug.println("before inserting  AR APP INDV tables in DC mode ");
                arAppIndvCollectionNew.update(arAppIndvCollectionNew);
                Debug.println("after inserting AR APP INDV  tables in DC mode ");
            }
        }
        if ("DC".equals(arDcMode)){

            ArAppProgramIndvCollection arAppProgramIndvCollection = new ArAppProgramIndvCollection();
            ArAppProgramIndvCargo arAppProgramIndvCargo = new ArAppProgramIndvCargo();
            String appNum21 = "T"+(String.valueOf(caseNum).substring(1,String.valueOf(caseNum).length()));
            long indvId2 = appIndvColl.getResults(index).getIndvId();
            arAppProgramIndvCargo.setAppNum(appNum21);
            arAppProgramIndvCargo.setIndvId(indvId2);
            arAppProgramIndvCollection.setCargo(arAppProgramIndvCargo);
            
            Debug.println("***** arAppProgramIndvCargo  "+arAppProgramIndvCargo);
            ArAppProgramIndvCargo[] arAppProgramIndvCargoArray = null;
            // The saved AR program rows (the same objects voided above) are re-issued one by one
            // for the new individual, with the same identity and audit reset as the application
            // row.
            arAppProgramIndvCargoArray =   (ArAppProgramIndvCargo[]) dMap.get("arAppProgramIndvCargoArrayOld");
           
            if (arAppProgramIndvCargoArray != null && arAppProgramIndvCargoArray.length>0){
                for(int i=0;i<arAppProgramIndvCargoArray.length;i++){
                    arAppProgramIndvCollectionnew = new ArAppProgramIndvCollection();
                    arAppProgramIndvCargoArray[i].setIndvId(indvId);
                    arAppProgramIndvCargoArray[i].setCreateUserId(user);
                    arAppProgramIndvCargoArray[i].setHistorySeq(0);
                    arAppProgramIndvCargoArray[i].setRowid(null);
                    arAppProgramIndvCargoArray[i].setUniqueTransId(0);
                    arAppProgramIndvCargoArray[i].setVoidSw('N');
                    arAppProgramIndvCargoArray[i].setCreateDt(FwCalendar
                               .getInstance().getDate().getTimestamp());
                    arAppProgramIndvCargoArray[i].setUpdateDt(null);
                    arAppProgramIndvCargoArray[i].setUpdateUserId(null);
                    Debug.println("new arAppProgramIndvCargo  "+arAppProgramIndvCargoArray[i]);
                    arAppProgramIndvCollectionnew.setCargo(arAppProgramIndvCargoArray[i]);
                    Debug.println("before inserting program indv AR tables in DC mode ");
                    arAppProgramIndvCollectionnew.update(arAppProgramIndvCollectionnew);
                    Debug.println("after inserting AR program indv tables in DC mode ");
                }
            }
        }
        // The caller's map receives the new individual and link collections under the original
        // keys, replacing the old individual's collections.
        individuals.put(strLiteralIndividualCollection, appIndvMap.get(strLiteralIndividualCollection));        
        individuals.put(strLiteralArDcAppCaseindvCollection, appIndvMap.get(strLiteralArDcAppCaseindvCollection));
        
    }
 
    /**
     * Fills the details of the FileClearanceIndvCargo into the given or a new DcIndvCargo.
     * 
     * @param aCargo FileClearanceIndvCargo.
     * 
     * @param dcIndvC existing DcIndvCargo, or null to create a new one.
     * 
     * @return indvCargo DcIndvCargo.
     */   
    public DcIndvCargo getIndvCargo(FileClearanceIndvCargo aCargo,DcIndvCargo dcIndvC) {
        // Same field copy as getIndvAddCargo but from file-clearance data and without flags or
        // dates; copyIndv sets those after the call. An existing cargo is modified in place.
        DcIndvCargo indvCargo = null;
        if (dcIndvC !=null) {
            indvCargo = dcIndvC;
        } else {
            indvCargo = new DcIndvCargo();
            indvCargo.setIndvId(aCargo.getIndvId());
        }
        
        indvCargo.setDobDt(aCargo.getDobDt());
        indvCargo.setFirstName(aCargo.getFirstName());
        indvCargo.setMidName(aCargo.getMidName());
        indvCargo.setLastName(aCargo.getLastName());
        indvCargo.setSufxName(aCargo.getSufxName());
        indvCargo.setSsn(aCargo.getSsn());
        indvCargo.setGenderCd(aCargo.getGenderCd());
        return indvCargo;
    }

    /**
     * Copies the alias, SSCN, secondary race, pregnancy and disability details
     * of the given IndividualCargo into a new IndividualCargo.
     * 
     * @param aCargo IndividualCargo.
     * 
     * @param indvId individual id used to look up existing secondary races.
     * 
     * @return indvCargoNew IndividualCargo.
     */   
    public IndividualCargo getNewIndvCargo(
            IndividualCargo aCargo, long indvId) throws FrameworkException,
            ApplicationException {
        // Every child record is cloned and its individual id, sequence, history, transaction id
        // and row id are reset, so the copies carry no link to the old individual's stored rows.
        DcAliasCollection aliasColl = aCargo.getDcAliasCollection();
        DcAliasCargo aliasCargoNew = null;
        DcAliasCollection aliasCollNew= new DcAliasCollection();
        IndividualCargo indvCargoNew = new IndividualCargo();
        int size = 0;
        try {
            if (aliasColl != null) {
                size = aliasColl.size();
                for (int i = 0; i < size; i++) {
                    aliasCargoNew = (DcAliasCargo) aliasColl.getResults(i)
                            .clone();
                    aliasCargoNew.setIndvId(0);
                    aliasCargoNew.setAliasIndSeqNum(0);
                    aliasCargoNew.setHistorySeq(0);
                    aliasCargoNew.setUniqueTransId(0);
                    aliasCargoNew.setRowid(null);
                    aliasCollNew.add(aliasCargoNew);
                }
            }

            DcIndvSscnCollection sscnColl = aCargo.getDcIndvSscnCollection();
            DcIndvSscnCargo sscnCargoNew = null;
            DcIndvSscnCollection sscnCollNew = new DcIndvSscnCollection();
            if (sscnColl != null) {
                size = sscnColl.size();
                for (int i = 0; i < size; i++) {
                    sscnCargoNew = (DcIndvSscnCargo) sscnColl.getResults(i)
                            .clone();
                    sscnCargoNew.setIndvId(0);
                    sscnCargoNew.setSscnSeqNum(0);
                    sscnCargoNew.setHistorySeq(0);
                    sscnCargoNew.setUniqueTransId(0);
                    sscnCargoNew.setRowid(null);
                    sscnCollNew.add(sscnCargoNew);
                }
            }

            DcIndvSecondaryRaceCollection dcIndvSecColl = aCargo
                    .getDcIndvSecondaryRaceColl();
            DcIndvSecondaryRaceCargo dcIndvSecCargoNew = null;
            DcIndvSecondaryRaceCollection dcIndvSecCollNew = new DcIndvSecondaryRaceCollection();
            DcIndvSecondaryRaceCargo dcIndvSecCargoOld = new DcIndvSecondaryRaceCargo();
            DcIndvSecondaryRaceCargo[] secCargos = null;
            DcIndvSecondaryRaceCollection dcIndvSecCollCollOld = new DcIndvSecondaryRaceCollection();
            // Secondary races already stored for indvId take priority. They are used as fetched,
            // keys kept. Clones of the old individual's races are made only when none are stored.
            dcIndvSecCargoOld.setIndvId(indvId);
            dcIndvSecCollCollOld.setCargo(dcIndvSecCargoOld);
            secCargos = (DcIndvSecondaryRaceCargo[]) dcIndvSecCollCollOld
                    .select("findByIndvId");
            if (secCargos != null && secCargos.length > 0) {
                dcIndvSecCollNew.setResults(secCargos);
                Debug.println("Secondary Race exists");
            } else if (dcIndvSecColl != null) {
                size = dcIndvSecColl.size();
                for (int i = 0; i < size; i++) {
                    dcIndvSecCargoNew = (DcIndvSecondaryRaceCargo) dcIndvSecColl
                            .getResults(i).clone();
                    dcIndvSecCargoNew.setIndvId(0);
                    dcIndvSecCargoNew.setHistorySeq(0);
                    dcIndvSecCargoNew.setUniqueTransId(0);
                    dcIndvSecCargoNew.setRowid(null);
                    dcIndvSecCollNew.add(dcIndvSecCargoNew);
                }
            }

            // Pregnancy is a single cargo, not a collection; it is cloned only when present.
            DcPregnanciesCargo pregCargoNew = null;
            DcPregnanciesCargo pregCargo = aCargo.getDcPregnanciesCargo();
            if (pregCargo != null) {
                pregCargoNew = (DcPregnanciesCargo) pregCargo.clone();
                pregCargoNew.setIndvId(0);
                pregCargoNew.setHistorySeq(0);
                pregCargoNew.setUniqueTransId(0);
                pregCargoNew.setRowid(null);
            }

            DcDisabilityCollection disabColl = aCargo
                    .getDcDisabilityCollection();
            DcDisabilityCargo disabCargoNew = null;
            DcDisabilityCollection disabCollNew = new DcDisabilityCollection();
            if (disabColl != null) {
                size = disabColl.size();
                for (int i = 0; i < size; i++) {
                    disabCargoNew = (DcDisabilityCargo) disabColl.getResults(i)
                            .clone();
                    disabCargoNew.setIndvId(0);
                    disabCargoNew.setHistorySeq(0);
                    disabCargoNew.setUniqueTransId(0);
                    disabCargoNew.setRowid(null);
                    disabCollNew.add(disabCargoNew);
                }
            }

            // Each part is attached only when non-empty, so an empty source collection leaves that
            // field unset on the new cargo; setSaverrProfileInfo relies on this in its null
            // checks.
            if (aliasCollNew.size() > 0) {
                indvCargoNew.setDcAliasCollection(aliasCollNew);
            }

            if (sscnCollNew.size() > 0) {
                indvCargoNew.setDcIndvSscnCollection(sscnCollNew);
            }

            if (pregCargoNew != null) {
                indvCargoNew.setDcPregnanciesCargo(pregCargoNew);
            }

            if (disabCollNew.size() > 0) {
                indvCargoNew.setDcDisabilityCollection(disabCollNew);
            }

            if (dcIndvSecCollNew.size() > 0) {
                indvCargoNew.setDcIndvSecondaryRaceColl(dcIndvSecCollNew);
            }

            return indvCargoNew;

        } catch (CloneNotSupportedException ce) {
            Debug.println("ArFileClearanceBO:getNewIndvCargo" + ce);
            throw new GenericRunTimeException(ce.getMessage());
        }
    }

    /**
     * Fills the profile and alias details into the given IndividualCargo.
     * 
     * @param indvCargoNew IndividualCargo.
     * 
     * @param dcIndvCargoNew DcIndvCargo.
     * 
     * @param indvId long single IndvId.
     * 
     * @param user String.
     */   
    private void setSaverrProfileInfo(IndividualCargo indvCargoNew, DcIndvCargo dcIndvCargoNew, long indvId, String user)
                                                                                                            throws ApplicationException, FrameworkException, Exception {
        
        // Profile switches default to 'N'. An existing profile for indvId replaces these defaults,
        // so only switches turned on below change a stored profile.
        DcIndvProfileCargo dcIndvProfileCargo = new DcIndvProfileCargo();
        Debug.println("Inside the method setSaverrProfileInfo in ArInterimConvertBO!!!!!!!");
        dcIndvProfileCargo.setPregnantSw('N');
        dcIndvProfileCargo.setDisabledSw('N');
        dcIndvProfileCargo.setAliasSw('N');
        dcIndvProfileCargo.setCreateUserId(user);
        dcIndvProfileCargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
        DcIndvProfileCargo cvProfileCargo = new DcIndvProfileCargo();
        DcIndvProfileCollection cvProfileColl = new DcIndvProfileCollection();
        
        cvProfileCargo.setIndvId(indvId);
        cvProfileColl.setCargo(cvProfileCargo);
        
        DcIndvProfileCargo[] cvProfileCargos = (DcIndvProfileCargo[]) cvProfileColl.select("findBySelectedIndividual");
        
        if (cvProfileCargos != null && cvProfileCargos.length > 0) {
            dcIndvProfileCargo = cvProfileCargos[0];
            dcIndvProfileCargo.setUpdateUserId(user);
            Debug.println("Profile cargo already exits with indvid"+indvId);
        } 
        // A non-null collection or cargo turns its switch to 'Y'. A switch already 'Y' on a stored
        // profile is never turned back to 'N' here.
        if (indvCargoNew.getDcAliasCollection() != null) {
            dcIndvProfileCargo.setAliasSw('Y');
        }	
        if (indvCargoNew.getDcPregnanciesCargo() != null) {
            dcIndvProfileCargo.setPregnantSw('Y');
        }

        if (indvCargoNew.getDcDisabilityCollection() != null) {
            dcIndvProfileCargo.setDisabledSw('Y');
        }    
        
        // Aliases stored for indvId are copied as new cargos carrying only the four name parts and
        // audit fields, and their presence turns the alias switch to 'Y'.
        DcAliasCargo cvAliasCargo = new DcAliasCargo();
        DcAliasCollection cvAliasColl = new DcAliasCollection();
        cvAliasCargo.setIndvId(indvId);
        cvAliasColl.setCargo(cvAliasCargo);
        DcAliasCargo[] cvAliasCargos = (DcAliasCargo[]) cvAliasColl.select("findByIndvId");
        
        if (cvAliasCargos != null && cvAliasCargos.length > 0) {
            dcIndvProfileCargo.setAliasSw('Y');
            int aliasCvLen = cvAliasCargos.length;
            DcAliasCargo dcAliasCargo = null;
            DcAliasCollection dcAliasColl = new DcAliasCollection();
            for(int s = 0;s<aliasCvLen;s++)
            {
                dcAliasCargo = new DcAliasCargo();
                dcAliasCargo.setFirstName(cvAliasCargos[s].getFirstName());
                dcAliasCargo.setMidName(cvAliasCargos[s].getMidName());
                dcAliasCargo.setLastName(cvAliasCargos[s].getLastName());
                dcAliasCargo.setSufxName(cvAliasCargos[s].getSufxName());
                dcAliasCargo.setCreateUserId(user);
                dcAliasCargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
                
                dcAliasColl.add(dcAliasCargo);
            }
            
            // When the new individual already has cloned aliases, stored aliases are appended only
            // if no existing alias matches all four name parts. Cloned aliases A, B plus stored B,
            // C give A, B, C.
            if (indvCargoNew.getDcAliasCollection() != null && dcAliasColl != null ) {
                
                int indvCargoNewSize = indvCargoNew.getDcAliasCollection().size();
                Debug.println(" DcAlias - indvCargoNewSize" +indvCargoNewSize);
                boolean bReturn = false;
                DcAliasCollection dcAliasCollTemp =	 indvCargoNew.getDcAliasCollection();
                DcAliasCollection dcAliasCollTemp1 = new DcAliasCollection();
                DcAliasCargo dcAliasCargoNew = null;
                DcAliasCargo dcAliasCargoCv = null;
                for(int i =0;i<dcAliasColl.size();i++) 
                {
                    Debug.println(" DcAlias - dcAliasColl  index "+i);
                    dcAliasCargoCv = dcAliasColl.getResults(i);
                    bReturn = false;
                    for(int j=0;j<indvCargoNewSize;j++) 
                    {
                        Debug.println(" DcAlias - indvCargoNew  index "+j);
                        dcAliasCargoNew =	dcAliasCollTemp.getResults(j);
                        // Objects.equals makes the comparison null-safe, so two aliases with no
                        // middle name still match.
                        if (Objects.equals(dcAliasCargoNew.getFirstName(), dcAliasCargoCv.getFirstName())
                                && Objects.equals(dcAliasCargoNew.getMidName(), dcAliasCargoCv.getMidName())
                                && Objects.equals(dcAliasCargoNew.getLastName(), dcAliasCargoCv.getLastName())
                                && Objects.equals(dcAliasCargoNew.getSufxName(), dcAliasCargoCv.getSufxName())) {
                            bReturn = true;
                        }
                    }
                    Debug.println(" dcAliasCollTemp size before check "+dcAliasCollTemp1.size());
                    if(!bReturn) 
                    {
                        dcAliasCollTemp1.add(dcAliasCargoCv);
                        Debug.println(" dcAliasCollTemp size if ture  check "
                                + dcAliasCollTemp1.size());
                    }
                }
                Debug.println(" indvCargoNew.getDcAliasCollection   size Before Add All  ="
                        + indvCargoNew.getDcAliasCollection().size());
                // addAll writes into the collection held by indvCargoNew. The list is then rebuilt
                // below as fresh cargos with names and audit fields only, so every other alias
                // field is dropped.
                indvCargoNew.getDcAliasCollection().addAll(dcAliasCollTemp1);     
                Debug.println(" (indvCargoNew.getDcAliasCollection())  size  after loop "
                        + indvCargoNew.getDcAliasCollection().size());
                DcAliasCollection dcAliasCollReplaceIndvId=  indvCargoNew.getDcAliasCollection();
                Debug.println("Going to call  dcAlias  Loop Index for Indv Id replace..");
                DcAliasCollection dcAliasCollReturn = new DcAliasCollection();
                DcAliasCargo dcAliasCargoReturn = null;
                for(int g =0;g < dcAliasCollReplaceIndvId.size();g++)
                {
                    Debug.println(" dcAlias Loop Index for Indv Id replace="+g);
                    dcAliasCargoReturn = new DcAliasCargo();
                    dcAliasCargoReturn.setSufxName(dcAliasCollReplaceIndvId.getResults(g).getSufxName());
                    dcAliasCargoReturn.setFirstName(dcAliasCollReplaceIndvId.getResults(g).getFirstName());
                    dcAliasCargoReturn.setMidName(dcAliasCollReplaceIndvId.getResults(g).getMidName());
                    dcAliasCargoReturn.setLastName(dcAliasCollReplaceIndvId.getResults(g).getLastName());
                    
                    dcAliasCargoReturn.setCreateUserId(user);
                    dcAliasCargoReturn.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
                    dcAliasCollReturn.add(dcAliasCargoReturn);
                }
                indvCargoNew.setDcAliasCollection(dcAliasCollReturn);
                
            } else {
                // Without cloned aliases, the stored aliases become the new individual's aliases
                // directly.
                indvCargoNew.setDcAliasCollection(dcAliasColl);
                Debug.println(" ELSE (indvCargoNew.getDcAliasCollection())  size  "
                        + indvCargoNew.getDcAliasCollection().size());
            }
        }
    
        // The profile and individual record are attached last, so the flags set above are
        // included.
        indvCargoNew.setDcIndvCargo(dcIndvCargoNew);
        indvCargoNew.setDcIndvProfileCargo(dcIndvProfileCargo);
    }
    
    public void copyIndvToMCI(IndividualCargo cargo, Map request)	
                                throws ApplicationException, FrameworkException,Exception {
       
        DcIndvCargo indvCargo = null;
        DcIndvSscnCargo sscnCargo = null;
        DcAliasCargo aliasCargo = null;
        DcAliasCollection aliasColl = null;
        DcIndvSscnCollection sscnColl = null;
        
        DcIndvCollection cvMciIndvColl = new DcIndvCollection();
        DcAliasCollection cvMciAliasColl = new DcAliasCollection();
        boolean mciIns = true;
        // In "fromAssocCase" mode an individual that is already stored is skipped. In any other
        // mode the steps run unconditionally.
        String assocMode = (String) request.get("assocMode");
        if("fromAssocCase".equals(assocMode)){
            DcIndvCargo cvMciCargo = new DcIndvCargo();
            DcIndvCollection cvMciColl = new DcIndvCollection();
            cvMciCargo.setIndvId(cargo.getDcIndvCargo().getIndvId());
            cvMciColl.setCargo(cvMciCargo);
            DcIndvCargo[] cvCargos = (DcIndvCargo[])cvMciColl.select("findByIndvId");
            if (cvCargos.length > 0 && cvCargos[0] != null) {
                mciIns = false;
            }
        }
        if(mciIns){
            // The individual id stays 0 when the cargo has no record or its id is 0.
            indvCargo = cargo.getDcIndvCargo();
            long indvId = 0;
            if (indvCargo != null && indvCargo.getIndvId() != 0)
                indvId = indvCargo.getIndvId();

            if (indvCargo != null) {
                cvMciIndvColl.setCargo(indvCargo);
            }
            if (cargo.getDcAliasCollection() != null) {
                aliasColl = cargo.getDcAliasCollection();
                if (aliasColl.size() > 0) {
                    int aliasCollSize = aliasColl.size();
                    for (int i = 0; i < aliasCollSize; i++) {
                        aliasCargo = aliasColl.getResults(i);
                        // Alias and SSCN rows without an individual id get the record's id. This
                        // writes into the caller's cargos; rows already carrying an id are left
                        // unchanged.
                        if (aliasCargo.getIndvId() == 0)
                            aliasCargo.setIndvId(indvId);
                        cvMciAliasColl.setCargo(aliasCargo);
                    }
                }
            }
            if (cargo.getDcIndvSscnCollection() != null) {
                sscnColl = cargo.getDcIndvSscnCollection();
                if (sscnColl.size() > 0) {
                    int sscnCollSize = sscnColl.size();
                    for (int i = 0; i < sscnCollSize; i++) {
                        sscnCargo = sscnColl.getResults(i);
                        if (sscnCargo.getIndvId() == 0)
                            sscnCargo.setIndvId(indvId);
                    }
                }
            }
        }
    }

    /**
     * Merges the EDG cases of the collection so that each EDG appears once
     * with all its program descriptions.
     * 
     * @param arCvCaseColl ArCvCaseCollection.
     * 
     * @return ArCvCaseCollection.
     */ 
    private ArCvCaseCollection getArCvCaseColl(
            ArCvCaseCollection arCvCaseColl) throws ApplicationException,
            FrameworkException, Exception {
        // The path is chosen by the current cargo of the collection. A non-zero EDG number merges
        // by EDG and then adds denied status; otherwise the decision passes to
        // getArCvCaseIndvColl, which in turn may pass to getCvCaseColl.
        Debug.println("Inside ArInterimConvertBO :: getArCvCaseColl 1 !!");
        if (arCvCaseColl != null && arCvCaseColl.size() > 0
                && arCvCaseColl.getCargo().getEdgNum() != 0) {
            int collSize = arCvCaseColl.size();
            Debug.println("Inside ArInterimConvertBO :: getArCvCaseColl 1.2:collSize:!!" + collSize);
            // Maps each EDG number, as text, to the comma-joined PROGRAM descriptions of its rows.
            // Rows with EDG 0 are ignored here and kept unchanged in the result.
            HashMap indvProgCd = new HashMap(collSize);
            String progCd = null;
            ArCvCaseCargo cvCaseCargo = null;
            for (int i = 0; i < collSize; i++) {
                cvCaseCargo = arCvCaseColl.getResults(i);
                if(cvCaseCargo!=null && cvCaseCargo.getEdgNum()!=0){
                    Debug.println("Inside ArInterimConvertBO :: getArCvCaseColl 1.3!!");
                    if (indvProgCd.containsKey(new String(String
                    .valueOf(cvCaseCargo.getEdgNum())))) {
                        Debug.println("Inside ArInterimConvertBO :: getArCvCaseColl 1.4!!");
                        progCd = FwReferenceTableManager
                        .getValueByColumn(true,
                                strLiteralProgram, cvCaseCargo
                                .getProgramCd(),
                                strLiteralDescription);
                        Debug.println("Inside ArInterimConvertBO :: getArCvCaseColl 1.4.1 : progCd: "+progCd);
                        String str = (String) indvProgCd.get(new String(String.valueOf(cvCaseCargo.getEdgNum())));
                        Debug.println("Inside ArInterimConvertBO :: getArCvCaseColl 1.4.2 : str: "+str);
                        // Containment is a substring test on the joined text, so a description
                        // already present, or contained in one already present, is not added
                        // again. EDG 501 with FS then MA maps to "<FS description>,<MA
                        // description>". A null description throws NullPointerException here.
                        int index = str.indexOf(progCd);
                        Debug.println("After indexOf str!!!!");
                        if (index == -1) {
                            Debug.println("Inside ArInterimConvertBO :: getArCvCaseColl 1.4.2.1 : ");
                            // A stored empty string is replaced rather than extended, so the text
                            // never starts with a comma.
                            if ("".equals((String) indvProgCd.get(String
                            .valueOf(cvCaseCargo.getEdgNum())))) {
                                Debug.println("Inside ArInterimConvertBO :: getArCvCaseColl 1.4.2.2  ");
                                indvProgCd.put(new String(String
                                    .valueOf(cvCaseCargo.getEdgNum())), progCd);
                            }else{
                                Debug.println("Inside ArInterimConvertBO :: getArCvCaseColl 1.4.2.3 ");
                                indvProgCd.put(new String(String
                                         .valueOf(cvCaseCargo.getEdgNum())),
                                    ((String) indvProgCd.get(new String(
                                         String.valueOf(cvCaseCargo.getEdgNum()))) + "," + progCd));
                            }
                        }
                    } else {
                        Debug.println("Inside ArInterimConvertBO :: getArCvCaseColl 1.5!!");
                        progCd = FwReferenceTableManager
                        .getValueByColumn(true,
                                strLiteralProgram, cvCaseCargo
                                .getProgramCd(),
                                strLiteralDescription);
                        Debug.println("Inside ArInterimConvertBO :: getArCvCaseColl 1.5.1 progCd :"+progCd);
                        indvProgCd.put(new String(String.valueOf(cvCaseCargo
                        .getEdgNum())), progCd);
                    }
                }
                Debug.println("Edge CvCaseCargo-->" + cvCaseCargo + "");
            }
            Debug.println("Inside ArInterimConvertBO :: getArCvCaseColl 1.6");
            boolean flag = false;
            // For each EDG the first row in collection order gets the joined text. Every later row
            // with that EDG is marked deleted, whatever rows lie between.
            Iterator iterator = indvProgCd.keySet().iterator();
            String appNum = null;
            while (iterator.hasNext()) {
                flag = false;
                appNum = (String) iterator.next();
                // The first row for each key gets the merged list. Following rows with the same
                // key are marked deleted.
                for (int k = 0; k < collSize; k++) {
                    Debug.println("Inside ArInterimConvertBO :: getArCvCaseColl 1.6.2 when k :"+k);
                    cvCaseCargo = (ArCvCaseCargo) arCvCaseColl.get(k);

                    if (cvCaseCargo != null && cvCaseCargo.getEdgNum() != 0) {
                        Debug.println("Before condition check!!!!");
                        if (!flag
                                && appNum.equals(String.valueOf(cvCaseCargo
                                        .getEdgNum()))) {
                            Debug.println("Inside ArInterimConvertBO :: getArCvCaseColl 1.6.2.1 when k :"+k);
                            // Keep only one entry per EDG
                            cvCaseCargo.setProgramCd((String) indvProgCd.get(new String(String.valueOf(cvCaseCargo.getEdgNum()))));
                            flag = true;
                            Debug.println("Inside ArInterimConvertBO :: getArCvCaseColl 1.6.2.2 when k :"+k);
                        } else if (appNum.equals(String.valueOf(cvCaseCargo
                                .getEdgNum()))
                                    && flag) {
                            Debug.println("Inside ArInterimConvertBO :: getArCvCaseColl 1.6.3 when k :"+k);
                            cvCaseCargo.setDeleted();
                            Debug.println("Inside ArInterimConvertBO :: getArCvCaseColl after 1.6.3 when k :"+k);
                        } else {
                            Debug.println("Inside ArInterimConvertBO :: getArCvCaseColl 1.6.4 when k :"+k);
                        }
                    }
                }
            }
            // Only rows not marked deleted are copied, in their original order. For EDG 501 (FS,
            // MA) and EDG 502 (FS) the result has two rows.
            ArCvCaseCollection arCvCaseCollResult = new ArCvCaseCollection();
            Debug.println("Inside ArInterimConvertBO :: getArCvCaseColl 1.7 !!");
            for (int k = 0; k < collSize; k++) {
                cvCaseCargo = (ArCvCaseCargo) arCvCaseColl.get(k);
                Debug.println("Inside ArInterimConvertBO :: getArCvCaseColl 1.7.1 when k :"+k);
                if (cvCaseCargo != null && !cvCaseCargo.isDeleted()) {
                    arCvCaseCollResult.add(cvCaseCargo);
                    Debug.println("Edge NewCvCaseCargo-->" + cvCaseCargo + "");				
                }
            }
            // After merging, rows tied to a terminated or denied case get a denied status text.
            return getCvCaseStatusColl(arCvCaseCollResult);
        }else{
            return getArCvCaseIndvColl(arCvCaseColl);
        }
    }

    /**
     * Merges the cases and applications of the collection so that each case
     * or application appears once with all its program descriptions.
     * 
     * @param arCvCaseColl ArCvCaseCollection.
     * 
     * @return ArCvCaseCollection.
     */ 
    private ArCvCaseCollection getArCvCaseIndvColl(
            ArCvCaseCollection arCvCaseColl) throws ApplicationException,
            FrameworkException, Exception {
        Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1 !!");
        // Runs when the current cargo has a case number. Case rows merge by case number; rows
        // without one but with an application number merge by application number. Both kinds share
        // the same key map, as strings.
        if (arCvCaseColl != null && arCvCaseColl.size() > 0
                && arCvCaseColl.getCargo().getCaseNum() != 0) {
            Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.2 !!");
            int collSize = arCvCaseColl.size();
            Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.3 !!");
            HashMap indvProgCd = new HashMap(collSize);
            String progCd = null;
            ArCvCaseCargo cvCaseCargo = null;
            for (int i = 0; i < collSize; i++) {
                Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.3.1 !!");
                cvCaseCargo = arCvCaseColl.getResults(i);
                if(cvCaseCargo!=null && cvCaseCargo.getCaseNum()!=0){
                    Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.3.2 !!");
                    if (indvProgCd.containsKey(new String(String.valueOf(cvCaseCargo.getCaseNum())))) {
                        progCd = FwReferenceTableManager.getValueByColumn(
                        true, strLiteralProgram, cvCaseCargo.
                        getProgramCd(),
                                strLiteralDescription);
                        Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.3.3 : progCd: "+progCd);
                        String str = (String) indvProgCd.get(new String(String.valueOf
                                (cvCaseCargo.getCaseNum())));
                        Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.3.4 : str: "+str);
                        int index = str.indexOf(progCd);
                        Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.3.5 : index: "+index);
                        if (index == -1) {
                            Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.3.6 !! ");
                            if ("".equals((String) indvProgCd.get(String
                            .valueOf(cvCaseCargo.getCaseNum())))) {
                                Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.3.6.1 !! ");
                                indvProgCd.put(new String(String
                                .valueOf(cvCaseCargo.getCaseNum())), progCd);
                            } else {
                                Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.3.6.2 !! ");
                                indvProgCd.put(new String(String
                                .valueOf(cvCaseCargo.getCaseNum())),
                                ((String) indvProgCd
                                .get(new String(String.valueOf
                                (cvCaseCargo.getCaseNum()))) + "," + progCd));
                            }
                        }
                    } else {
                        Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.3.2.1 !!");
                        // Unlike application rows below, a case row whose program description is
                        // missing stores null, and a later row of the same case then fails at
                        // indexOf.
                        progCd = FwReferenceTableManager
                        .getValueByColumn(true,
                                strLiteralProgram, cvCaseCargo
                                .getProgramCd(),
                                strLiteralDescription);
                        Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.3.2.1 !! progCd: "+progCd);
                        indvProgCd.put(new String(String.valueOf(cvCaseCargo.getCaseNum())), progCd);
                    }
                } else if(cvCaseCargo!=null && cvCaseCargo.getAppNum()!=null){
                    // Application records without a case number
                    Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.4 !!");
                    if (indvProgCd.containsKey(new String(cvCaseCargo.getAppNum()))) {
                        Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.4.1 !!");
                        progCd = FwReferenceTableManager.getValueByColumn(true, strLiteralProgram, cvCaseCargo
                        .getProgramCd(), strLiteralDescription);
                        Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.4.2 !! progCd: "+progCd);
                        
                        String str = (String) indvProgCd.get(new String(cvCaseCargo.getAppNum()));
                        Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.4.3 !! str: "+str);
                        
                        int index = str.indexOf(progCd);
                        Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.4.4 !! index: "+index);
                        
                        if (index == -1) {
                            Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.4.5 !!");
                            if ("".equals((String) indvProgCd.get(cvCaseCargo.getAppNum()))) {
                                Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.4.5.1 !!");
                                indvProgCd.put(new String(cvCaseCargo.getAppNum()), progCd);
                                Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl after 1.4.5.1 !!");
                            } else {
                                Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.4.5.2 !!");
                                indvProgCd.put(new String(cvCaseCargo.getAppNum()),
                                (String) indvProgCd.get(new String(cvCaseCargo.getAppNum())) + "," + progCd);
                                Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl after 1.4.5.2 !!");
                            }
                        }
                    } else {
                        Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.5 !!");
                        progCd = FwReferenceTableManager.getValueByColumn(true, strLiteralProgram, cvCaseCargo
                        .getProgramCd(), strLiteralDescription);
                        Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.5.1 !! progCd: "+progCd);
                        // For a new application key, a null, empty or single-space description
                        // falls back to the raw program code, so the list text is never null for
                        // applications.
                        if (progCd != null && !progCd.equals("") && !progCd.equals(" ")) {
                            indvProgCd.put(new String(cvCaseCargo.getAppNum()), progCd);
                            Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.5.3 !! ");
                        } else {
                            indvProgCd.put(new String(cvCaseCargo.getAppNum()), cvCaseCargo.getProgramCd());
                            Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.5.2 !! ");
                        }
                    }
                }
            }
            Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.6 !! ");
            boolean flag = false;
            Iterator iterator = indvProgCd.keySet().iterator();
            String caseNum = null;
            // The first row of each key gets the merged text. A row with a different key clears
            // the flag, so only rows directly after the kept row are deleted; a later, separated
            // row with the same key is kept and also gets the merged text.
            while (iterator.hasNext()) {
                flag = false;
                caseNum = (String) iterator.next();

                for (int k = 0; k < collSize; k++) {
                    cvCaseCargo = (ArCvCaseCargo) arCvCaseColl.get(k);
                    Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.6.1 !! when k: "+k);
                    if (cvCaseCargo != null && cvCaseCargo.getCaseNum() != 0) {
                        Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.6.1.2 !! when k: "+k);
                        if (!flag && caseNum.equals(String.valueOf(cvCaseCargo
                                .getCaseNum()))) {
                            cvCaseCargo.setProgramCd((String) indvProgCd.get(new String(String
                                    .valueOf(cvCaseCargo.getCaseNum()))));
                            flag = true;
                            Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.6.1.2.1 !! when k: "+k);
                        } else if (caseNum.equals(String.valueOf(cvCaseCargo
                                .getCaseNum())) && flag) {
                            cvCaseCargo.setDeleted();
                            Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.6.1.2.2 !! when k: "+k);
                        } else {
                            flag = false;
                            Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.6.1.2.3 !! when k: "+k);
                        }
                    } else if(cvCaseCargo!=null && cvCaseCargo.getAppNum()!=null){
                        Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.6.1.3 !! when k: "+k);
                        if (!flag && caseNum.equals(cvCaseCargo.getAppNum())) {
                            Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.6.1.3.1 !! when k: "+k);
                            cvCaseCargo.setProgramCd((String) indvProgCd.get(new String(cvCaseCargo.getAppNum())));
                            flag = true;
                            Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl after 1.6.1.3.1 !! when k: "+k);
                        } else if (caseNum.equals(cvCaseCargo.getAppNum()) && flag) {
                            Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.6.1.3.2 !! when k: "+k);
                            cvCaseCargo.setDeleted();
                            Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl after 1.6.1.3.2 !! when k: "+k);
                        } else {
                            flag = false;
                            Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.6.1.3.3 !! when k: "+k);
                        }
                    }
                }
            }
            Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.7 !! ");
            ArCvCaseCollection arCvCaseCollResult = new ArCvCaseCollection();
            for (int k = 0; k < collSize; k++) {
                Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.7.1 !! ");
                cvCaseCargo = (ArCvCaseCargo) arCvCaseColl.get(k);
                if (cvCaseCargo != null && !cvCaseCargo.isDeleted()) {
                    Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.7.2 !! when k: "+k);
                    arCvCaseCollResult.add(cvCaseCargo);
                    Debug.println("cvCaseCargo is:::$$$$$$$$" + cvCaseCargo + ":::");
                }
            }
            Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.8 !! ");
            return arCvCaseCollResult;
        }
        Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.9 !! ");
        // Reached when the current cargo has case number 0, or when the collection is null or
        // empty.
        return getCvCaseColl(arCvCaseColl);
    }

    /**
     * Merges the applications of the collection so that each application
     * appears once with all its program descriptions.
     * 
     * @param arCvCaseColl ArCvCaseCollection.
     * 
     * @return ArCvCaseCollection.
     */ 
    private ArCvCaseCollection getCvCaseColl(ArCvCaseCollection arCvCaseColl)
            throws ApplicationException, FrameworkException, Exception {

        Debug.println("Inside ArInterimConvertBO :: getCvCaseColl 1 !! ");
        // Merges rows by application number only; rows without one are left unchanged. With the
        // current cargo having a case number, or an empty collection, the input is returned as is.
        if (arCvCaseColl != null && arCvCaseColl.size() > 0
                && arCvCaseColl.getCargo().getCaseNum() == 0) {
            Debug.println("Inside ArInterimConvertBO :: getCvCaseColl 1.2 !! ");
            int collSize = arCvCaseColl.size();
            Debug.println("Inside ArInterimConvertBO :: getCvCaseColl 1.3 !! collSize :"+collSize);
            HashMap indvProgCd = new HashMap(collSize);

            String progCd = null;
            ArCvCaseCargo cvCaseCargo = null;
            for (int i = 0; i < collSize; i++) {
                Debug.println("Inside ArInterimConvertBO :: getCvCaseColl 1.4 !!");
                cvCaseCargo = arCvCaseColl.getResults(i);
                if (cvCaseCargo != null && cvCaseCargo.getAppNum() != null) {
                    Debug.println("Inside ArInterimConvertBO :: getCvCaseColl 1.4.1 !!");
                    if (indvProgCd.containsKey(new String(cvCaseCargo.getAppNum()))) {
                        Debug.println("Inside ArInterimConvertBO :: getCvCaseColl 1.4.1.2 !!");
                        progCd = FwReferenceTableManager.getValueByColumn(true, strLiteralProgram, cvCaseCargo
                        .getProgramCd(), strLiteralDescription);
                        Debug.println("Inside ArInterimConvertBO :: getCvCaseColl 1.4.1.3 !! progCd: "+progCd);

                        String str = (String) indvProgCd.get(new String(cvCaseCargo.getAppNum()));
                        Debug.println("Inside ArInterimConvertBO :: getCvCaseColl 1.4.1.4 !! str: "+str);
                        
                        int index = str.indexOf(progCd);
                        Debug.println("Inside ArInterimConvertBO :: getCvCaseColl 1.4.1.5 !! index: "+index);
                        
                        if (index == -1) {
                            Debug.println("Inside ArInterimConvertBO :: getCvCaseColl 1.4.1.6 !!");
                            if ("".equals((String) indvProgCd.get(cvCaseCargo.getAppNum()))) {
                                Debug.println("Inside ArInterimConvertBO :: getCvCaseColl 1.4.1.7 !!");
                                indvProgCd.put(new String(cvCaseCargo.getAppNum()), progCd);
                                Debug.println("Inside ArInterimConvertBO :: getCvCaseColl after 1.4.1.7 !!");
                            } else {
                                Debug.println("Inside ArInterimConvertBO :: getCvCaseColl 1.4.1.8 !!");
                                indvProgCd.put(new String(cvCaseCargo.getAppNum()),
                                (String) indvProgCd.get(new String(cvCaseCargo.getAppNum())) + "," + progCd);
                                Debug.println("Inside ArInterimConvertBO :: getCvCaseColl after 1.4.1.8 !!");
                            }
                        }
                    } else {
                        Debug.println("Inside ArInterimConvertBO :: getCvCaseColl 1.4.1.9 !!");
                        progCd = FwReferenceTableManager.getValueByColumn(true, strLiteralProgram, cvCaseCargo
                        .getProgramCd(), strLiteralDescription);
                        Debug.println("Inside ArInterimConvertBO :: getCvCaseColl 1.4.1.10 !! progCd: "+progCd);
                        // Same fallback as in getArCvCaseIndvColl: a blank description stores the
                        // raw program code instead.
                        if (progCd != null && !progCd.equals("") && !progCd.equals(" ")) {
                            Debug.println("Inside ArInterimConvertBO :: getCvCaseColl 1.4.1.12");
                            indvProgCd.put(new String(cvCaseCargo.getAppNum()), progCd);
                            Debug.println("Inside ArInterimConvertBO :: getCvCaseColl 1.4.1.12");
                        } else {
                            Debug.println("Inside ArInterimConvertBO :: getCvCaseColl 1.4.1.11");
                            indvProgCd.put(new String(cvCaseCargo.getAppNum()), cvCaseCargo.getProgramCd());
                            Debug.println("Inside ArInterimConvertBO :: getCvCaseColl after 1.4.1.11");
                        }
                    }
                }
            }
            boolean flag = false;
            Iterator iterator = indvProgCd.keySet().iterator();
            String appNum = null;
            while (iterator.hasNext()) {
                flag = false;
                appNum = (String) iterator.next();
                // As in getArCvCaseIndvColl, a row with another application number clears the
                // flag, so only directly following duplicates are deleted.
                for (int k = 0; k < collSize; k++) {
                    Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.5 !! when k: "+k);
                    cvCaseCargo = (ArCvCaseCargo) arCvCaseColl.get(k);
                    if (cvCaseCargo != null && cvCaseCargo.getAppNum() != null) {
                        Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.5.1 !! when k: "+k);
                        if (!flag && appNum.equals(cvCaseCargo.getAppNum())) {
                            cvCaseCargo.setProgramCd((String) indvProgCd.get(new String(cvCaseCargo.getAppNum())));
                            flag = true;
                            Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.5.2 !! when k: "+k);
                        } else if (appNum.equals(cvCaseCargo.getAppNum()) && flag) {
                            Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.5.3 !! when k: "+k);
                            cvCaseCargo.setDeleted();
                        } else {
                            Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.5.4 !! when k: "+k);
                            flag = false;
                        }
                    }
                }
            }
            Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.6 !! ");

            ArCvCaseCollection arCvCaseCollResult = new ArCvCaseCollection();
            for (int k = 0; k < collSize; k++) {
                Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.6.1 !! ");
                cvCaseCargo = (ArCvCaseCargo) arCvCaseColl.get(k);
                if (cvCaseCargo != null && !cvCaseCargo.isDeleted()) {
                    Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.6.2 !! ");
                    arCvCaseCollResult.add(cvCaseCargo);
                    Debug.println("cvCaseCargo is:::@@@@@@@" + cvCaseCargo + ":::");
                }
            }
            
            Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.7 !! ");
            return arCvCaseCollResult;
        }
        Debug.println("Inside ArInterimConvertBO :: getArCvCaseIndvColl 1.8 !! ");
        return arCvCaseColl;
    }
        
    public void getCaseIndvConversionFlag(Map cvMap)
                    throws ApplicationException, FrameworkException, Exception {
    }

    /**
     * Returns false if the individual's case already has an interim conversion request.
     */
    public boolean isIndvCaseConverted(long indvId)
                throws ApplicationException, FrameworkException, Exception {
        // Returns true when no interim conversion request exists for the individual's case and
        // false when one or more are found.
        VCvInterimConvertCaseCargo interimConvertIndv = new VCvInterimConvertCaseCargo();
        interimConvertIndv.setT1IndvId(indvId);
        VCvInterimConvertCaseCollection cvInterimColl = new VCvInterimConvertCaseCollection();
        cvInterimColl.setCargo(interimConvertIndv);
        VCvInterimConvertCaseCargo[] interimConvertIndvs = (VCvInterimConvertCaseCargo[]) cvInterimColl
                    .select("findByInterimConvertIndv");
        if (interimConvertIndvs != null && interimConvertIndvs.length > 0) {
            Debug.println("The Case associated with individual is already interim requested");
            return false;
        }
        return true;
    }
        
    public boolean getHohInterimCaseFlag(ArDcAppCasesCargo arDcAppCaseCargo)
                                                throws ApplicationException, FrameworkException, Exception {
        return false;
    }
    
    /**
     * Validates whether the given case can be associated.
     *  
     * @param caseNum long.
     * 
     * @throws GenericValidationException if the case cannot be associated.
     */  
    public void validateAssocCase(long caseNum) throws ApplicationException,
            FrameworkException, GenericValidationException, Exception {

        ArApplicationForAidCargo[] appRetCargo = null;

        ArrayList errorList = new ArrayList();
        ArrayList places = new ArrayList();
        ArApplicationForAidCollection appColl = new ArApplicationForAidCollection();
        // Applications in status "AC" or "AP" on the case are fetched first. They matter only for
        // the last check, and the array must be non-null because its length is read at once.
        String[] appStatus = new String[2];
        appStatus[0] = "AC";
        appStatus[1] = "AP";
        
        Long caseNumber = new Long(caseNum);
        String statusCode = null;

        Object[] args = new Object[2];
        args[0] = caseNumber;
        args[1] = appStatus;

        appRetCargo = (ArApplicationForAidCargo[]) appColl.select("findByCaseAndStatus", args);
        Debug.println("lengh of app-"+appRetCargo.length);
        DcCasesCollection dcCasesCollection = new DcCasesCollection();
        Object[] dcCaseParams = new Object[1];
        DcCasesCargo[] dcCasesCargoArray;
        DcCasesCargo dcCasesCargo;

        dcCaseParams[0] = (caseNumber == null) ? 0L : caseNumber.longValue();
        dcCasesCargoArray = ((DcCasesCargo[]) dcCasesCollection
                                  .select("findByCaseNum", dcCaseParams));
        // Only the first case row is used; a missing case skips the status checks and goes
        // straight to the denied and form-type checks.
        dcCasesCargo = (dcCasesCargoArray != null && dcCasesCargoArray.length > 0) ? dcCasesCargoArray[0] : null;
        if (dcCasesCargo != null) {
            String caseStatusCd = dcCasesCargo.getCaseStatusCd();
            // Only the first two characters of the status count, so a code shorter than two
            // characters throws StringIndexOutOfBoundsException. A pending case fails at once with
            // error key "13009".
            String finalCaseStatusCd = caseStatusCd.substring(0, 2);
            if ("PE".equals(finalCaseStatusCd.trim())) {
                errorList.add("13009");
                places.add(String.valueOf(caseNumber));
                throw new GenericValidationException(errorList, places);
            } else if(dcCasesCargo.getCaseClosedDt() != null
                &&   ("DN".equals(finalCaseStatusCd.trim())
                || "TN".equals(finalCaseStatusCd.trim()))){
                Timestamp caseClosedDt = dcCasesCargo.getCaseClosedDt();
                Timestamp today = FwCalendar.getInstance().getDate().getTimestamp();
                
                Calendar calToday   = new GregorianCalendar();
                calToday.setTime(today);
                Calendar calClosed	= new GregorianCalendar();
                calClosed.setTime(caseClosedDt);
                
                if ("DN".equals(finalCaseStatusCd.trim())) {
                    // A denied case is blocked with "13005" while dateLTDateInTimestamp(today,
                    // closure date plus one business day) holds, that is, until the next business
                    // day after closure.
                    Timestamp nextBussinessDay = FwCalendar.getTimestampAfterNBusinessDays(caseClosedDt,1);
                    if(FwDateComparisons.dateLTDateInTimestamp(today, nextBussinessDay)) {
                        errorList.add("13005");
                        places.add(caseNumber+"|"+caseNumber);
                        throw new GenericValidationException(errorList, places);
                    }
                }
                
                else if("TN".equals(finalCaseStatusCd.trim())) {
                    
                    // For a terminated case, check whether a recert review was due within 90 days of closure
                    boolean flag = false;
                    // The case number is autoboxed to Long as the only finder argument.
                    Object[] list = new Object[1];
                    list[0] = caseNum;
                    EdEligibilityCargo[] edElig = null;
                    try {
                        // Both collections use the inherited connection. Only EDGs returned by the
                        // "isReasonCodeED0075NoReview" finder are checked for a recert review
                        // date.
                        EdEligibilityCollection edColl = new EdEligibilityCollection(connection);
                        edElig = (EdEligibilityCargo[] )edColl.select("isReasonCodeED0075NoReview", list);
                        if (null != edElig && edElig.length > 0) {
                            EdCaseRecertDatesCollection recertsCol = new EdCaseRecertDatesCollection(connection);
                            
                            for(int i=0;i<edElig.length;i++){
                                EdEligibilityCargo eligtemp = new EdEligibilityCargo();
                                eligtemp = edElig[i];
                                Object[] list1= new Object[2];
                                list1[0]= new Long(eligtemp.getCaseNum());
                                list1[1]= new Long(eligtemp.getEdgNum());
                                EdCaseRecertDatesCargo recertDates = new EdCaseRecertDatesCargo();
                                try {
                                    EdCaseRecertDatesCargo[] arrRecertDates =(EdCaseRecertDatesCargo[])recertsCol.select("findByEdgNum",list1);
                                    if (arrRecertDates != null && arrRecertDates.length != 0)
                                    {
                                        recertDates = arrRecertDates[0];
                                        // flag is set when the days between closure and the first
                                        // recert review due date are at most 90, for any EDG. Any
                                        // exception in a lookup is caught and ignored, leaving
                                        // flag as it was.
                                        if(FwDateComparisons.getDaysBetween(caseClosedDt,recertDates.getRecertReviewDueDt())<= 90){
                                            flag = true;
                                        }
                                    }
                                } catch (Exception e1) {}
                            }
                        }
                      
                    } catch (Exception e) {}

                    // With no recert review near closure, none of the program checks below run and
                    // a terminated case proceeds to the later checks.
                    if(flag){
                        DcInitiateInterviewBO bo = new DcInitiateInterviewBO();                			                
                        VEdEligibilityRecertDatesCargo[] cargoArray = bo.getcaseReviewForTerminatedEdgs(caseNum);
                        DcCaseProgramCargo[] caseProgCargoArr = getClosedCaseProgramsForCase(caseNum);
                        String msg = "";
                        boolean programFlag = false;
                        boolean conditionMet = false;
                        boolean acaType = false;
                        boolean nonAcaType = false;
                        ArrayList programsInRecertCargo = new ArrayList();
                        // acaType ends holding the result for the last recert row only, while
                        // nonAcaType becomes true if any row is not ACA. Both steer the two
                        // Medicaid rules below.
                        for (VEdEligibilityRecertDatesCargo recertCargo : cargoArray) {
                            acaType = isMedicaidACAType(recertCargo);
                            if(!acaType){
                                nonAcaType = true;
                            }
                        }
                        for (DcCaseProgramCargo caseProgramCargo : caseProgCargoArr) {
                            if("MA".equalsIgnoreCase(caseProgramCargo.getProgCd()) && (nonAcaType)){
                                // Non-ACA Medicaid blocks when closure was at most 3 days before
                                // today. SNAP, TANF and CCAP block while their helper returns
                                // false. ACA Medicaid blocks within 90 days. Any program past its
                                // window sets conditionMet.
                                if(FwDateComparisons.getDaysBetween(caseClosedDt,today)<=3){
                                    programsInRecertCargo.add(caseProgramCargo.getProgCd());
                                    programFlag = true;
                                } else {
                                    conditionMet = true;
                                }
                            }
                            else if("FS".equalsIgnoreCase(caseProgramCargo.getProgCd())){
                                if(!canAllowAssocicationForSNAP(getRecordForProgFromCaseProgArray("FS", caseProgCargoArr))){
                                    programsInRecertCargo.add(caseProgramCargo.getProgCd());
                                    programFlag = true;
                                } else {
                                    conditionMet = true;
                                }
                            } else if("TF".equalsIgnoreCase(caseProgramCargo.getProgCd())){
                                if(!canAllowAssocicationForTANF(getRecordForProgFromCaseProgArray("TF", caseProgCargoArr))){
                                    programsInRecertCargo.add(caseProgramCargo.getProgCd());
                                    programFlag = true;
                                } else {
                                    conditionMet = true;
                                }
                            } else if("CD".equalsIgnoreCase(caseProgramCargo.getProgCd())){
                                if(!canAllowAssocicationForCCAP(getRecordForProgFromCaseProgArray("CD", caseProgCargoArr))){
                                    programsInRecertCargo.add(caseProgramCargo.getProgCd());
                                    programFlag = true;
                                } else {
                                    conditionMet = true;
                                }
                            } else if("MA".equalsIgnoreCase(caseProgramCargo.getProgCd()) && (acaType)){
                                if(FwDateComparisons.getDaysBetween(caseClosedDt,today)<=90){
                                    programsInRecertCargo.add(caseProgramCargo.getProgCd());
                                    programFlag = true;
                                } else {
                                    conditionMet = true;
                                }
                            }
                        }
                        // Errors are checked in a fixed order (ACA Medicaid, CCAP or TANF, SNAP,
                        // non-ACA Medicaid), and all of them are suppressed when any program set
                        // conditionMet. Each error carries the case number twice plus a window
                        // text.
                        if(programsInRecertCargo.contains("MA") && (acaType) && programFlag && !conditionMet){
                            errorList.add("12901");
                            msg = " in last 90 days before closure";
                            places.add(caseNumber+"|"+caseNumber+"|"+msg);
                            throw new GenericValidationException(errorList, places);
                        }
                        if((programsInRecertCargo.contains("CD") || programsInRecertCargo.contains("TF")) && programFlag && !conditionMet){
                            errorList.add("12901");
                            msg = " till end of next month after closure";
                            places.add(caseNumber+"|"+caseNumber+"|"+msg);
                            throw new GenericValidationException(errorList, places);
                        }
                        if(programsInRecertCargo.contains("FS") && programFlag && !conditionMet){
                            errorList.add("12901");
                            msg = " within 1 month of closure";
                            places.add(caseNumber+"|"+caseNumber+"|"+msg);
                            throw new GenericValidationException(errorList, places);
                        }
                        if(programsInRecertCargo.contains("MA") && !(acaType) && programFlag && !conditionMet){
                            errorList.add("12901");
                            msg = " in last 3 days before closure";
                            places.add(caseNumber+"|"+caseNumber+"|"+msg);
                            throw new GenericValidationException(errorList, places);
                        }
                    }
                }
            }
        }

        // A denied case that the "findByCaseNumCaseModeDeniedRE" finder returns fails with
        // "12023", regardless of the earlier checks.
        DcCasesCargo[] dcCasesCargos = (DcCasesCargo[]) dcCasesCollection
                                  .select("findByCaseNumCaseModeDeniedRE", dcCaseParams);

        if (dcCasesCargos != null && dcCasesCargos.length > 0) {
            errorList.add("12023");
            places.add(caseNumber+"|Denied");
            throw new GenericValidationException(errorList, places);
        }

        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp today = date.getTimestamp();
        // Case program individual rows active today with form type "OPAP" block association with
        // "12028". This error has no place values.
        Object[] params = new Object[4];
        params[0] = today;
        params[1] = today;
        params[2] = "OPAP";
        params[3] = caseNumber;
        DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
        DcCaseProgramIndvCargo[] dcCaseProgramIndvCargos = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollection.select("findByCaseNumMAFormType",params);
        if (null !=dcCaseProgramIndvCargos && dcCaseProgramIndvCargos.length > 0) {
            errorList.add("12028");
            throw new GenericValidationException(errorList, places);
        }

        // "12027" is raised only when active or approved applications exist and the case number is
        // 0.
        if (appRetCargo.length > 0) {
            System.out.println("caseNumber: " + caseNumber);
            if (caseNumber.equals(new Long(0))) {
                errorList.add("12027");
                throw new GenericValidationException(errorList, places);
            }
        }
    }
    
    /**
     * Finds the AR application individuals for the given application number and individual id.
     * 
     * @param appNum String.
     * 
     * @param indvId long.
     * 
     * @return arAppIndvCargoArray ArAppIndvCargo[].  
     */    
    private ArAppIndvCargo[] findArIndv(String appNum, long indvId) throws ApplicationException,
            FrameworkException, GenericValidationException {
        // Finder criteria come from the cargo: application number plus individual id. The result
        // may be null or empty.
        ArAppIndvCollection arAppIndvCollection = new ArAppIndvCollection();
        ArAppIndvCargo arAppIndvCargo = new ArAppIndvCargo();
        arAppIndvCargo.setAppNum(appNum);
        arAppIndvCargo.setIndvId(indvId);
        arAppIndvCollection.setCargo(arAppIndvCargo);	
        Debug.println("***** arAppIndvCargo  " + arAppIndvCargo);
        ArAppIndvCargo[] arAppIndvCargoArray = null;
        arAppIndvCargoArray = (ArAppIndvCargo[]) arAppIndvCollection
                                  .select("findByAppNumIndvId");
        return arAppIndvCargoArray;
    }

    /**
     * Sets the denied status on the EDG cases whose case is terminated or denied.
     * 
     * @param arCvCaseColl ArCvCaseColl.
     * 
     * @return ArCvCaseCollection.  
     */     
    private ArCvCaseCollection getCvCaseStatusColl(ArCvCaseCollection arCvCaseColl) throws ApplicationException,
            FrameworkException, Exception {
        Debug.println("Inside ArInterimConvertBO :: getCvCaseStatusColl 1 !! ");
        // Rows with both a case and an EDG number are checked against the stored case. A
        // terminated or denied case replaces "Active" with "<CASEMODE description>/Denied"; all
        // other rows are returned unchanged.
        int collSize = arCvCaseColl.size();
        Debug.println("Inside ArInterimConvertBO :: getCvCaseStatusColl 2 !! collSize: " + collSize);
        ArCvCaseCargo arCvCaseCargo = null;
        // One criteria cargo is reused for every row, its case number overwritten before each
        // select.
        DcCasesCargo dcCasesCargo = new DcCasesCargo();
        DcCasesCargo[] dcCasesCargos = null;
        DcCasesCollection dcCasesColl = new DcCasesCollection();
        String deniedCaseModeValue = null;
        if (arCvCaseColl.size() > 0){
            Debug.println("Inside ArInterimConvertBO :: getCvCaseStatusColl 2.1 !! ");
            for(int i =0; i < collSize; i++){
                Debug.println("Inside ArInterimConvertBO :: getCvCaseStatusColl 2.2 !! ");
                arCvCaseCargo = arCvCaseColl.getResults(i);
                if((arCvCaseCargo.getCaseNum() != 0 ) && (arCvCaseCargo.getEdgNum() != 0))
                {
                    Debug.println("Inside ArInterimConvertBO :: getCvCaseStatusColl 2.2.1 !! ");
                    dcCasesCargo.setCaseNum(arCvCaseCargo.getCaseNum());
                    dcCasesColl.setCargo(dcCasesCargo);
                    dcCasesCargos = (DcCasesCargo[]) dcCasesColl
                                              .select("findByCaseNum");
                    if ((dcCasesCargos != null) && (dcCasesCargos.length > 0) &&
                            ((dcCasesCargos[0].getCaseStatusCd() != null)))
                    {
                        Debug.println("Inside ArInterimConvertBO :: getCvCaseStatusColl 2.2.2 !! ");
                        if ("TN".equals(dcCasesCargos[0].getCaseStatusCd()) ||
                                    "DN".equals(dcCasesCargos[0].getCaseStatusCd())) {
                            Debug.println("Inside ArInterimConvertBO :: getCvCaseStatusColl 2.2.3 !! ");
                            deniedCaseModeValue = FwReferenceTableManager.getValueByColumn(true,
                                                                    "CASEMODE", dcCasesCargos[0]
                                                                    .getCaseModeCd(), strLiteralDescription);
                            Debug.println("Inside ArInterimConvertBO :: getCvCaseStatusColl 2.2.4 !! deniedCaseModeValue: "+deniedCaseModeValue);
                            arCvCaseCargo.setStatusCd(deniedCaseModeValue + strLiteralDenied);
                            Debug.println("CaseMode->" + deniedCaseModeValue + strLiteralDenied);
                        }
                    }
                }
            }    
            return arCvCaseColl;
        }    
        Debug.println("Inside ArInterimConvertBO :: getCvCaseStatusColl 3 !! ");
        return arCvCaseColl;
    }	
    
    /**
     * Moves the head of household record from the old individual to the new one,
     * or inserts the given records when the case has no head of household.
     * 
     * @param appIndvMap ArDcAppCaseIndvCollection with the new individual.
     * 
     * @param appIndvColl ArDcAppCaseIndvCollection with the old individual. 
     * 
     * @param user String.
     * 
     * @param headHouseCollNew DcHeadOfHouseholdCollection.
     */         
    public void updateHeadofHousehold(ArDcAppCaseIndvCollection appIndvMap, ArDcAppCaseIndvCollection appIndvColl, String user,DcHeadOfHouseholdCollection headHouseCollNew ) 
              throws Exception{            
        
        Debug.println("Inside HOH Method");
        DcHeadOfHouseholdCollection hohColl = new DcHeadOfHouseholdCollection();
        DcHeadOfHouseholdCargo hohCargo = new DcHeadOfHouseholdCargo();	
        DcHeadOfHouseholdCargo hohCargos[]=null;
    
        Debug.println("Inside Coll Size"+appIndvMap.size());
        ArDcAppCaseIndvCargo appIndvCargoNew  = appIndvMap.getResults(0);
        ArDcAppCaseIndvCargo appIndvCargoOld  = appIndvColl.getResults(0);
        Debug.println("Inside DcAppCargoNew"+appIndvCargoNew);
        Debug.println("Inside DcAppCargoOld"+appIndvCargoOld);	                
        Debug.println("Inside HOH Switch"+appIndvCargoOld.getHeadOfHouseholdSw());
        Debug.println("Inside HOH IndvId Old"+appIndvCargoOld.getIndvId());
        Debug.println("Inside HOH IndvId New"+appIndvCargoNew.getIndvId());
        Debug.println("Case Number is "+appIndvCargoOld.getCaseNum());
        
        // The first head-of-household row of the old individual is moved to the new id by update.
        // removeAll on itself empties the collection first, so only that row is written.
        hohCargo.setIndvId(appIndvCargoOld.getIndvId());
        hohColl.setCargo(hohCargo);
        hohCargos = (DcHeadOfHouseholdCargo[])hohColl.select("findByIndvId");
        Debug.println("HOHCargos"+hohCargos);
        if (hohCargos!=null && hohCargos.length>0) 
        {			
            hohCargos[0].setIndvId(appIndvCargoNew.getIndvId());
            hohCargos[0].setUpdateUserId(user);		
            hohColl.removeAll(hohColl);
            Debug.println("Before Update HOH");
            hohColl.setCargo(hohCargos[0]);
            hohColl.update(hohColl);
            Debug.println("After Update HOH");
        }
        else {
            // Without such a row, the given clones are inserted only when the case has no head of
            // household at all. An existing head of household leaves the case unchanged.
            hohCargo.setCaseNum(appIndvCargoOld.getCaseNum());
            hohColl.setCargo(hohCargo);
            hohCargos = (DcHeadOfHouseholdCargo[])hohColl.select("findByHoH");
            int len = 0;
            if (hohCargos != null) {
                len = hohCargos.length;
            }
            if (len == 0) {
                if (headHouseCollNew != null) {
                    headHouseCollNew.insert(headHouseCollNew);
                }
            }
        }
    }

    /**
     * Voids the case program individual records of the old individual.
     */
    public void updateCaseProgramIndv(ArDcAppCaseIndvCollection appIndvMap, ArDcAppCaseIndvCollection appIndvColl, String user) 
              throws Exception{            
        
        Debug.println("Inside updateCaseProgramIndv Method");
        Debug.println("Inside Coll Size"+appIndvMap.size());
        ArDcAppCaseIndvCargo appIndvCargoNew  = appIndvMap.getResults(0);
        ArDcAppCaseIndvCargo appIndvCargoOld  = appIndvColl.getResults(0);
        Debug.println("Inside DcAppCargoNew"+appIndvCargoNew);
        Debug.println("Inside DcAppCargoOld"+appIndvCargoOld);	                

        Debug.println("Case Number is "+appIndvCargoOld.getCaseNum());
        
        DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
        DcCaseProgramIndvCargo dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
        // Every case program individual row of the old individual in its case is voided with user
        // and time, each through its own collection. Rows are voided, not deleted.
        dcCaseProgramIndvCargo.setCaseNum(appIndvCargoOld.getCaseNum());       
        dcCaseProgramIndvCargo.setIndvId(appIndvCargoOld.getIndvId());  
        dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);    	   	 
        Debug.println("***** dcCaseProgramIndvCargo  "+dcCaseProgramIndvCargo);
        DcCaseProgramIndvCargo[] dcCaseProgramIndvCargoArray = null;
        dcCaseProgramIndvCargoArray =   (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollection.select("findByIndvId");    	   
        if (dcCaseProgramIndvCargoArray != null && dcCaseProgramIndvCargoArray.length>0){
            for(int i=0;i<dcCaseProgramIndvCargoArray.length;i++){
                DcCaseProgramIndvCollection dcCaseProgramIndvCollectionOld = new DcCaseProgramIndvCollection();
                Debug.println("dcCaseProgramIndvCargo retireve "+dcCaseProgramIndvCargoArray[i]);
                dcCaseProgramIndvCargoArray[i].setUpdateUserId(user);
                dcCaseProgramIndvCargoArray[i].setVoidSw('Y');
                dcCaseProgramIndvCargoArray[i].setUpdateDt(new Timestamp(new Date().getTime())); 
                dcCaseProgramIndvCollectionOld.setCargo(dcCaseProgramIndvCargoArray[i]);
                Debug.println("before  updating DC program indv tables in DC mode ");
                dcCaseProgramIndvCollectionOld.update(dcCaseProgramIndvCollectionOld);                      
                Debug.println("after updating DC program indv tables in DC mode ");
            }
        }
    }

    /**
     * Replaces the separate request record of the old individual with a new copy.
     */
    public void updateSeparateReq(ArDcAppCaseIndvCargo oldCargo, DcIndvCargo newCargo, String user) 
              throws Exception{            
        
        Debug.println("Inside updateSeparateReq Method");
        DcSeparateReqCollection separateColl = new DcSeparateReqCollection();
        DcSeparateReqCollection separateCollClone = new DcSeparateReqCollection();
        
        DcSeparateReqCargo separateCargo = new DcSeparateReqCargo();	
        DcSeparateReqCargo separateCargoClone = new DcSeparateReqCargo();	
        DcSeparateReqCargo  separateCargos[]=null;
    
        Debug.println("Inside Cargo"+oldCargo);
        DcIndvCargo appIndvCargoNew  =  newCargo;
        ArDcAppCaseIndvCargo appIndvCargoOld  = oldCargo;
        Debug.println("Inside DcAppCargoNew"+appIndvCargoNew);
        Debug.println("Inside DcAppCargoOld"+appIndvCargoOld);	                
    
        Debug.println("Inside HOH IndvId Old"+appIndvCargoOld.getIndvId());
        Debug.println("Inside HOH IndvId New"+appIndvCargoNew.getIndvId());
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp createDt = date.getTimestamp();
        
        // Only the first separate-request row of the old individual is replaced. The copy keeps
        // that row's individual id, status and count with new audit fields; the old row is deleted
        // before the copy is inserted.
        separateCargo.setIndvId(appIndvCargoOld.getIndvId());
        separateColl.setCargo(separateCargo);
        separateCargos = (DcSeparateReqCargo[])separateColl.select("findByIndvId");
        Debug.println("separateCargos"+separateCargos);
        if (separateCargos!=null && separateCargos.length>0) 
        {			
            separateCargos[0].setUpdateUserId(user);
            separateCargos[0].setUpdateDt(createDt);
            separateCargoClone.setIndvId(separateCargos[0].getIndvId());
            separateCargoClone.setSeparateStatusCd(separateCargos[0].getSeparateStatusCd());
            separateCargoClone.setNoOfSeparates(separateCargos[0].getNoOfSeparates());
            separateCargoClone.setCreateUserId(user);
            separateCargoClone.setCreateDt(createDt);
            separateCollClone.add(separateCargoClone);
            separateColl.removeAll(separateColl);
            Debug.println("Before Update separateReq");
            separateColl.setCargo(separateCargos[0]);
            separateColl.delete(separateColl);
            Debug.println("After Update separateReq");
            Debug.println("Before inserting new separate Req cargo");
            separateCollClone.insert(separateCollClone);
            Debug.println("After inserting new separate Req Cargo");
        }
    }

    /**
     * Deletes the InTdhBvs record of the given individual.
     */
    public void DeleteInTdhBvsRecords(ArDcAppCaseIndvCargo oldCargo,String user)
                                                                       throws Exception {
        log(7,"Start of Method DeleteInTdhBvs Records");
    
        InTdhBvsCargo inTdhBvsCargo = new InTdhBvsCargo();
        InTdhBvsCollection inTdhBvsCollection = new InTdhBvsCollection();
        InTdhBvsCargo[] inTdhBvsCargos = null;
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp createDt = date.getTimestamp();
        // The finder "findByCaseNumber" is driven by a cargo carrying only the individual id. At
        // most the first row it returns is stamped and deleted.
        inTdhBvsCargo.setIndvId(oldCargo.getIndvId());
        inTdhBvsCollection.setCargo(inTdhBvsCargo);
        log(7,"Before calling Finder on InTdhBvs");
        inTdhBvsCargos = (InTdhBvsCargo[]) inTdhBvsCollection.select("findByCaseNumber");
            
        if (inTdhBvsCargos != null && inTdhBvsCargos.length > 0) {
            inTdhBvsCargos[0].setUpdateUserId(user);
            inTdhBvsCargos[0].setUpdateDt(createDt);
            inTdhBvsCollection.clear();		
            inTdhBvsCollection.add(inTdhBvsCargos[0]);
            log(7,"Before deleting InTdhBvs records");
            inTdhBvsCollection.delete(inTdhBvsCollection);
            log(7,"After deleting InTdhBvs records");
        }
    }

    /**
     * Initiates a correspondence for the change from the old to the new individual.
     */
    public void updateCorrespondence(ArDcAppCaseIndvCollection appIndvMap, ArDcAppCaseIndvCollection appIndvColl, String user)
                                                  throws Exception {
        try {
            ArDcAppCaseIndvCargo newAppIndvCargo  = appIndvMap.getResults(0);
            ArDcAppCaseIndvCargo oldAppIndvCargo  = appIndvColl.getResults(0);
            COCorrespondence co = new COCorrespondence();
            // The correspondence names the old individual, passes the new individual's id as text
            // in the miscellaneous parameters, and uses action 'I'. Failures are logged and
            // rethrown.
            co.setIndvId(oldAppIndvCargo.getIndvId());
            co.setMiscParameters(String.valueOf(newAppIndvCargo.getIndvId()));		
            co.setActionCode('I');
            co.setRequestUserId(user);
            
            ICoOnline coOnline = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
            if (coOnline!=null)		
            {				
                coOnline.initiateCorrespondence(co);
            }
        }catch(Exception e) {
            Debug.println("Exception in updateCorrespondence during file clear"+ e.getMessage());
            throw e;
        } 
    }
     
    public Map getDcCaseIndividualCargo(long caseNum) throws ApplicationException, FrameworkException, Exception{
        Map dcCaseIndividuals = new HashMap();
        VDcCaseIndividualsCargo vDcCaseIndvCargo = new VDcCaseIndividualsCargo();
        VDcCaseIndividualsCollection vDcCaseIndvColl = new VDcCaseIndividualsCollection();
        try {
            vDcCaseIndvCargo.setT1CaseNum(caseNum);
            vDcCaseIndvColl.setCargo(vDcCaseIndvCargo);
            VDcCaseIndividualsCargo[] vDcCaseIndvCargos = (VDcCaseIndividualsCargo[]) vDcCaseIndvColl
                    .select("findIndivsInCase");
            if (vDcCaseIndvCargos != null) {
                vDcCaseIndvColl.setResults(vDcCaseIndvCargos);
                int vDcCaseIndvCollSize = vDcCaseIndvColl.size();
                for (int i = 0; i < vDcCaseIndvCollSize; i++) {
                    vDcCaseIndvCargo = vDcCaseIndvColl.getResults(i);
                    // Keyed by individual id as text. An individual listed twice in the case keeps
                    // only its last row.
                    String indvStr = String.valueOf(vDcCaseIndvCargo.getT2IndvId());
                    dcCaseIndividuals.put(indvStr, vDcCaseIndvCargo);
                }
            }
            return dcCaseIndividuals;
        }catch(Exception ex) {
            log(7,"Exception occured in method getDcCaseIndividualCargo in ArInterimConvertBO");
            throw ex; 
        }
    } 

    /**
     * Returns the ids of the heads of household of the case and their spouses.
     * 
     * @param caseNum long.
     * 
     * @return List<Long> .
     * 
     * @throws Exception
     */ 
    public List<Long> getHohOrSpouseIds(long caseNum) throws Exception {
        List<Long> includedIndlList = new ArrayList<Long>();
        DcRelationshipsBO dcRelationshipBo = new DcRelationshipsBO();
        DcHeadofHouseholdBO dcHeadOfHouseholdBo = new DcHeadofHouseholdBO();
        // Each head of household id is added, then the related ids of its "SPS" relationships.
        // Relationship rows whose own individual id is 0 are skipped. Duplicate ids are not
        // removed.
        DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargos = dcHeadOfHouseholdBo
                .getHeadOfHouseholdArray(caseNum);

        for (DcHeadOfHouseholdCargo dcHeadOfHouseholdCargo : dcHeadOfHouseholdCargos) {
            includedIndlList.add(dcHeadOfHouseholdCargo.getIndvId());
            try {
                DcRelationshipsCargo[] cargoArray = dcRelationshipBo
                        .findRelationsForIndv(
                                dcHeadOfHouseholdCargo.getIndvId(), "SPS");
 
                for (DcRelationshipsCargo relationCargo : cargoArray) {
                    if (relationCargo.getIndvId() != 0) {
                        includedIndlList.add(relationCargo.getRefIndvId());
                    }
                }

            } catch (FrameworkException | ApplicationException ex) {
                log(7,"Exception occured in method getHohSpouseCollection in ArInterimConvertBO");
                throw ex;
            }
        }
        return includedIndlList;
    }

    /**
     * Copies the non-empty details of the file clearance individual to the given individual.
     * 
     * @param dcIndvCargo .
     * 
     * @param fileClearCargo.
     * 
     * @throws Exception
     */ 
    public void copyDetailsFromMCIToWP(DcIndvCargo dcIndvCargo,	FileClearanceIndvCargo fileClearCargo ) throws Exception {
        if(dcIndvCargo !=null && fileClearCargo !=null){
            // Only non-empty names, genders 'M', 'F' or 'U', a non-zero SSN and a non-null birth
            // date are copied. Anything else keeps the target's value. Null cargos make the call a
            // no-op.
            if(StringUtils.isNotEmpty(fileClearCargo.getFirstName())){ 
                dcIndvCargo.setFirstName(fileClearCargo.getFirstName());
            }
            if(StringUtils.isNotEmpty(fileClearCargo.getLastName())){ 
                dcIndvCargo.setLastName(fileClearCargo.getLastName());
            }
            if(StringUtils.isNotEmpty(fileClearCargo.getMidName())){ 
                dcIndvCargo.setMidName(fileClearCargo.getMidName());
            }
            if(StringUtils.isNotEmpty(fileClearCargo.getSufxName())){ 
                dcIndvCargo.setSufxName(fileClearCargo.getSufxName());
            }
            if(fileClearCargo.getGenderCd()=='M' || fileClearCargo.getGenderCd()=='F'||fileClearCargo.getGenderCd()=='U'){ 
                dcIndvCargo.setGenderCd(fileClearCargo.getGenderCd());
            }
            if(fileClearCargo.getSsn()!=0){ 
                dcIndvCargo.setSsn(fileClearCargo.getSsn());
            }
            if(fileClearCargo.getDobDt()!=null){ 
                dcIndvCargo.setDobDt(fileClearCargo.getDobDt());
            }
        }	
    }

    public boolean isMedicaidACAType(VEdEligibilityRecertDatesCargo recertCargo) throws Exception{
        boolean isACAType = false;
        EdEligibilityCollection edEligColl = new EdEligibilityCollection();
        EdEligibilityCargo edEligCargo = new EdEligibilityCargo();
        // Medicaid eligibility rows of the EDG are searched. The group counts as ACA when any
        // current row (indicator 'A', no payment end date) has a type of assistance whose EDTOA
        // additional data "TOATYPE" is "ACA", in any case.
        edEligCargo.setEdgNum(recertCargo.getT1EdgNum());
        edEligCargo.setProgramCd("MA");
        edEligColl.setCargo(edEligCargo);
        EdEligibilityCargo[] edEligCargoArr = (EdEligibilityCargo[]) edEligColl.select("findByEdgNumberPgm");
        if(null != edEligCargoArr && edEligCargoArr.length>0){
            for(EdEligibilityCargo eligCargo : edEligCargoArr){
                if(eligCargo.getCurrentEligInd() == 'A' && eligCargo.getPaymentEndDt() == null){
                    String toaCd = eligCargo.getTypeOfAssistanceCd();
                    if(null != toaCd){
                        String toaType = (String) (FwReferenceTableManager.getValuesForCode(true,
                                "EDTOA", toaCd)).getRefrTableAddiData().get("TOATYPE");
                        if ("ACA".equalsIgnoreCase(toaType)){
                            isACAType = true;
                        }
                    }
                }
            }
        }
        
        return isACAType;
    }

    public DcCaseProgramCargo getRecordForProgFromCaseProgArray(String progCd,
            DcCaseProgramCargo[] caseProgCargoArr){
        DcCaseProgramCargo result = null;
        // Returns the first row whose program code matches, ignoring case, or null when there is
        // none or progCd is null. The array itself must not be null.
        if(null != progCd){
            for(DcCaseProgramCargo caseProgCargo :  caseProgCargoArr){
                if(progCd.equalsIgnoreCase(caseProgCargo.getProgCd())){
                    result = caseProgCargo;
                    break;
                } else {
                    continue;
                }
            }
        }
        return result;
    }
  
    public boolean canAllowAssocicationForSNAP(DcCaseProgramCargo caseProgCargo) throws EDBCException{
        boolean result = true;
        // Returns false while dateGTEQDateInTimestamp(program status date plus one month, today)
        // holds. A program closed on the 10th blocks association until the 10th of the following
        // month. A null cargo throws NullPointerException.
        if( ( FwDateComparisons.dateGTEQDateInTimestamp(FwDateComparisons.addMonths(caseProgCargo.getProgStatusDt(), 1),
                FwCalendar.getInstance().getDate().getTimestamp())) ){
            result = false;
        }
        return result;
    }
  
    public boolean canAllowAssocicationForTANF(DcCaseProgramCargo caseProgCargo) throws EDBCException{
        boolean result = true;
        // TANF blocks while the last day of the month after the program status date is, per
        // dateGTEQDateInTimestamp, on or after today. A closure any day in one month blocks
        // through the end of the next.
        if( ( FwDateComparisons.dateGTEQDateInTimestamp(DateComparisons.getLastDayOfNextMonth(caseProgCargo.getProgStatusDt()),
                FwCalendar.getInstance().getDate().getTimestamp())) ){
            result = false;
        }
        return result;
    }
  
    public boolean canAllowAssocicationForCCAP(DcCaseProgramCargo caseProgCargo) throws EDBCException{
        boolean result = true;
        // Same rule as TANF: blocked through the last day of the month after the program status
        // date.
        if( ( FwDateComparisons.dateGTEQDateInTimestamp(DateComparisons.getLastDayOfNextMonth(caseProgCargo.getProgStatusDt()),
                FwCalendar.getInstance().getDate().getTimestamp())) ) {
            result = false;
        }
        return result;
    }
  
    /**
     * Retrieves the closed programs for the case.
     * 
     * @param caseNum long.
     * 
     * @return DcCaseProgramCargo[] the closed programs, or an empty array.
     * 
     * @throws ApplicationException, FrameworkException.
     */ 
    public DcCaseProgramCargo[] getClosedCaseProgramsForCase(long caseNum) throws ApplicationException, FrameworkException{
        DcCaseProgramCargo[] resultsArr = null;

        DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();
        DcCaseProgramCargo  caseProgCargo = new DcCaseProgramCargo();
        caseProgCargo.setCaseNum(caseNum);
        caseProgColl.setCargo(caseProgCargo);
        DcCaseProgramCargo[] caseProgCargoArr = (DcCaseProgramCargo[]) caseProgColl.select("findByCaseTerminatedLatestForAssociation");
        // Never returns null; an absent or empty result becomes a zero-length array, so
        // validateAssocCase can loop over it directly.
        if(null != caseProgCargoArr  && caseProgCargoArr.length > 0){
            resultsArr = caseProgCargoArr;
        } else {
            resultsArr = new DcCaseProgramCargo[0];
        }
        return resultsArr;
    }
}
