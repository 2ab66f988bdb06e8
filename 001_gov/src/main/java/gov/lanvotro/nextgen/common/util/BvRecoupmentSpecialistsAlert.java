/*
 * Chooses which employee with job title code "33" a claim is given to, and raises or disposes the
 * matching alerts when a claim's indicator moves between P, R, A and N. assignTasks is the entry
 * point. It copies the value object into instance fields. Then, based on the from/to pair and on
 * whether R and A rows exist, it calls assignRecoupmentSpecialist, deleteExistingAlert and
 * triggerNewAlert in that order, and finally rereads the claim header. Specialist choice looks in
 * the claim's office first, then across every office of its region, and rotates among several
 * candidates using rows already stored in the claim header table. All queries share the connection
 * given to the constructor, and several helpers read fields that assignTasks sets, so it has to
 * run first on an instance; other public methods reassign whole cases, raise alerts by case or
 * move a claim to a new employee.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.bo.BvUtils;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimHeaderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoupmentSpecialistAlertsVO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficeCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimHeaderCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpEmpofficeCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances keep per-request state in fields, so one instance handles one claim at a time; the two
 * lists below also keep their entries from one call to the next on the same instance.
 */
public class BvRecoupmentSpecialistsAlert {

    /**
     * Handed to every collection and to the alert manager; it stays null when the no-argument
     * constructor is used.
     */
    private Connection con = null;
    private VMoEmpEmpofficeCollection employeeCollection = null;
    /**
     * Candidates found by the last assignRecoupmentSpecialist call, from the office query or,
     * failing that, the de-duplicated regional query.
     */
    private VMoEmpEmpofficeCargo[] empRSCargos = null;
    /**
     * Claim header rows read by claim id in insertIntoBvClaimHeader; only the first one is used.
     */
    private BvClaimHeaderCargo[] claimAssignment = null;
    /**
     * Header rows of the current case within the listed offices, read while choosing among several
     * candidates.
     */
    private BvClaimHeaderCargo[] existCaseCargo = null;

    /**
     * Employee picked by the last assignment step of assignTasks; zero means nobody was picked and
     * no alert is raised for that branch.
     */
    private long employeeId = 0;
    private long officeNumber = 0;
    private long empRSId = 0;
    private long caseNum = 0;
    private long edgNum = 0;
    /**
     * Passed as the employee to deleteExistingAlert; while it is zero that method takes the
     * employee from the stored claim header instead.
     */
    private long empid = 0;
    private String profile = null;
    private String claimId = null;
    private String userDetails = null;
    private String programCd = null;
    private double overpayAmt = 0;
    /**
     * Goes into alert text when not null; assignTasks resets it to null, so alerts raised from
     * there use the claim number form.
     */
    private String paymentReceiptId = "";
    
    
    /**
     * Employee ids, as strings, in the order the rotation walks them; filled by
     * assignRecoupmentSpecialist, which skips zero and repeated ids.
     */
    List employeeRS = new ArrayList();
    /**
     * Office numbers, as strings, used to build the quoted office list for the header queries;
     * each multi-candidate pass inserts the current office at the front.
     */
    List regionalOfficeNum = new ArrayList();
    ILog logger = null;
    /**
     * Compared, ignoring case, with the from and to indicators of the value object.
     */
    private static final String INDCATOR_A = "A";
    private static final String INDCATOR_P = "P";
    private static final String INDCATOR_R = "R";
    private static final String INDCATOR_N = "N";
    /**
     * Names of queries handed to the collections' select methods.
     */
    private static final String FINDBYCASENUM="findByCaseNum";
    private static final String FINDBYOFFICEJOBTITLECD="findByOfficeJobTitleCd";
    private static final String FINDBYOFFICENUM="findByOfficeNum";
    private static final String FINDBYREGIONCD="findByRegionCd";
    private static final String FINDBYREGIONJOBTITLECD="findByRegionJobTitleCd";
    private static final String FINDBYCLAIMID="findByClaimId"; 
    private static final String FINDBYALLOFFICENUM="findByAllOfficeNum";
    private static final String FINDBYCASE="findByCase";
    /**
     * Arguments to BvUtils.getValueForDescription when the program code is turned into text for
     * alert messages.
     */
    private static final String PROGRAM="PROGRAM";
    private static final String DESCRIPTION="DESCRIPTION";
    
    /**
     * With this constructor con stays null, and every collection built later receives that null
     * connection.
     */
    public BvRecoupmentSpecialistsAlert()
        
    {                      
        this.logger = FwServiceFactory.getInstance().create(ILog.class);
    }
    /**
     * The connection given here is the one used by all queries and alert calls of this instance.
     */
    public BvRecoupmentSpecialistsAlert(Connection conn) 
    {
        this.con = conn;
        this.logger = FwServiceFactory.getInstance().create(ILog.class);
    }

    /**
     * Runs the alert workflow for one indicator change and returns a claim header cargo.
     * rowExistsR and rowExistsA come from the caller and say whether an R row and an A row already
     * exist. Inside each transition block the conditions are separate ifs, but the two flags make
     * them exclusive, so at most one of them runs per call.
     */
    public BvClaimHeaderCargo assignTasks(BvRecoupmentSpecialistAlertsVO bvRSAlertVo, boolean rowExistsR, boolean rowExistsA,
                                          Connection con) throws RecoveryException, FrameworkException, ApplicationException {


        // These fields are read later by assignRecoupmentSpecialist, insertIntoBvClaimHeader and
        // createAlertForRS, so they must be set before any of those run.
        claimId = bvRSAlertVo.getClaimId();
        char fromInd = bvRSAlertVo.getFromInd();
        char toInd = bvRSAlertVo.getToInd();
        profile = bvRSAlertVo.getProfile();
        officeNumber = bvRSAlertVo.getOfficeNum();
        caseNum = bvRSAlertVo.getCaseNumber();
        edgNum = bvRSAlertVo.getEdgNumber();
        userDetails = bvRSAlertVo.getUserDetails();
        User userInfo = bvRSAlertVo.getUserInfo();
        programCd = bvRSAlertVo.getProgramCd();
        overpayAmt = bvRSAlertVo.getOpAmt();
        BvClaimHeaderCargo claimHeaderCargo = new BvClaimHeaderCargo();
        // Turned into one-character strings so they can be compared with the constants by
        // equalsIgnoreCase; a lower-case 'p' matches P.
        String aFromInd = new Character(fromInd).toString();
        String aToInd = new Character(toInd).toString();
        this.logger = FwServiceFactory.getInstance().create(ILog.class);
        logger.log("recovery", 7, "ClaimId in BvRecoupmentSpecialistsAlert " + claimId);
        logger.log("recovery", 7, "FromIndicator in BvRecoupmentSpecialistsAlert " + aFromInd);
        logger.log("recovery", 7, "ToIndicator in BvRecoupmentSpecialistsAlert " + aToInd);

        // Reset on every call so each alert raised here gets the "CLAIM # : " text form.
        paymentReceiptId = null;
        try {
            
        /* Starts  P=>R indicator change for BV*/
        if(aFromInd.equalsIgnoreCase(INDCATOR_P) && aToInd.equalsIgnoreCase(INDCATOR_R)){
            // P to R: every flag combination assigns a specialist first, and only a nonzero
            // employee leads to alerts. Neither row gives alert 1048, only A gives 1051, and R
            // present, with or without A, disposes the current alert with code CR and then raises
            // 1050.
            if(!rowExistsR && !rowExistsA){
                // May throw GenericValidationException, for example ER061 when no candidate
                // exists, which ends assignTasks through the catch at the end.
                claimHeaderCargo = assignRecoupmentSpecialist();
                if(claimHeaderCargo!=null){
                    employeeId = claimHeaderCargo.getEmpId();
                    logger.log("recovery", 7, "Assigned RS in BvRecoupmentSpecialistsAlert " + employeeId);
                    // An employee of zero means insertIntoBvClaimHeader found preconditions unmet,
                    // so no alert is raised.
                    if(employeeId!=0){
                        triggerNewAlert(claimId,caseNum,edgNum, employeeId, 1048L,userDetails,paymentReceiptId,programCd,overpayAmt);
                     logger.log("recovery", 7,"triggered New alert is 1048");
                    }
                }
            }
            // Only the A row exists: the new alert is 1051 and nothing is disposed.
            if(!rowExistsR && rowExistsA){
                claimHeaderCargo = assignRecoupmentSpecialist();
                if(claimHeaderCargo!=null){
                    employeeId = claimHeaderCargo.getEmpId();
                    logger.log("recovery", 7, "Assigned RS in BvRecoupmentSpecialistsAlert " + employeeId);
                    if(employeeId!=0){
                        triggerNewAlert(claimId,caseNum,edgNum, employeeId, 1051L,userDetails,paymentReceiptId,programCd,overpayAmt);
                        logger.log("recovery", 7,"triggered New alert is 1051");
                    }
                }
            }
            // An R row exists: the old alert is disposed before the new one is raised.
            if(rowExistsR && !rowExistsA){
                claimHeaderCargo = assignRecoupmentSpecialist();
                if(claimHeaderCargo!=null){
                    employeeId = claimHeaderCargo.getEmpId();	
                    logger.log("recovery", 7, "Assigned RS in BvRecoupmentSpecialistsAlert " + employeeId);
                    if(employeeId!=0){
                        // Disposal runs before the new alert; with empid at zero,
                        // deleteExistingAlert disposes for the employee stored on the claim
                        // header.
                        deleteExistingAlert(claimId,caseNum,"CR",empid);
						logger.log("recovery", 7,"killed alert with Disposition Reason code CR" );
                        triggerNewAlert(claimId,caseNum,edgNum, employeeId, 1050L,userDetails,paymentReceiptId,programCd,overpayAmt);
                        logger.log("recovery", 7,"triggered New alert is 1050");
                    }
                }
            }
            if(rowExistsR && rowExistsA){
                claimHeaderCargo = assignRecoupmentSpecialist();
                if(claimHeaderCargo!=null){
                    employeeId = claimHeaderCargo.getEmpId();
                    logger.log("recovery", 7, "Assigned RS in BvRecoupmentSpecialistsAlert " + employeeId);
                    if(employeeId!=0){
                        deleteExistingAlert(claimId,caseNum,"CR",empid);
                        logger.log("recovery", 7,"killed alert with Disposition Reason code CR" );
                        triggerNewAlert(claimId,caseNum,edgNum, employeeId,1050L,userDetails,paymentReceiptId,programCd,overpayAmt);
                        logger.log("recovery", 7,"triggered New alert is 1050");
                    }
                }
            }
        
        }
        /*End of  P=>R indicator change for BV*/ 
        
        /* Starts  P=>A indicator change for BV*/
        if(aFromInd.equalsIgnoreCase(INDCATOR_P) && aToInd.equalsIgnoreCase(INDCATOR_A)){
									   
			// P to A with neither row: a specialist is assigned and alert 1029 raised only when
			// the profile is not "Recoupment Specialist" and the offset switch is "Y"; otherwise
			// nothing happens here and the final check rereads the header.
			if (!"Recoupment Specialist".equalsIgnoreCase(profile) && !rowExistsR && !rowExistsA && ("Y".equalsIgnoreCase(bvRSAlertVo.getOffsetSw()))) {
                claimHeaderCargo = assignRecoupmentSpecialist();
                if(claimHeaderCargo!=null){
                    employeeId = claimHeaderCargo.getEmpId();
                    logger.log("recovery", 7, "Assigned RS in BvRecoupmentSpecialistsAlert for P->A R & A not exists for OU-UI" + employeeId);     
                    if(employeeId!=0){
                        employeeId = claimHeaderCargo.getEmpId();
                        officeNumber = bvRSAlertVo.getOfficeNum();
                        triggerNewAlert(claimId,caseNum,edgNum, employeeId,1029L,userDetails,paymentReceiptId,programCd,overpayAmt);
                        logger.log("recovery", 7,"triggered New alert if not RS 1029" );
                    }
                }
            }
            // P to A with only R: the current alert is disposed with CR first. A user whose
            // profile is "Recoupment Specialist" keeps the claim with no new alert; anyone else
            // raises alert 1049 to the employee already on the claim header.
            if(rowExistsR && !rowExistsA){
                deleteExistingAlert(claimId,caseNum,"CR",empid);
                logger.log("recovery", 7,"killed alert with Disposition Reason code for P->A and R exists CR" );
                if("Recoupment Specialist".equalsIgnoreCase(profile)){
                    // The user's own employee id and primary office are taken into the fields; no
                    // alert is raised in this case.
                    employeeId = userInfo.getEmpId();
                    officeNumber = userInfo.getPrimaryOffice();
                    
                }
                else{
                    employeeId = claimHeaderCargo.getEmpId();
                    officeNumber = bvRSAlertVo.getOfficeNum();
                    // findEmployee reads the header by claim id and throws ER074 when no row
                    // exists.
                    triggerNewAlert(claimId,caseNum,edgNum, findEmployee(claimId),1049L,userDetails,paymentReceiptId,programCd,overpayAmt);
                    logger.log("recovery", 7,"triggered New alert if not RS 1049" );
                }
                // In this case the returned cargo is the stored header row, not an assignment
                // result.
                claimHeaderCargo = readClaimHeader(claimId);
            }
            // P to A with both rows: assign, dispose with CR, then raise alert 1048, the same
            // order as the P to R branches. The A-only combination has no branch for P to A.
            if(rowExistsR && rowExistsA){
                     
                    claimHeaderCargo = assignRecoupmentSpecialist();
                    if(claimHeaderCargo!=null){
                        employeeId = claimHeaderCargo.getEmpId();
                        logger.log("recovery", 7, "Assigned RS in BvRecoupmentSpecialistsAlert for P->A R & A exists" + employeeId);
                        if(employeeId!=0){
                            deleteExistingAlert(claimId,caseNum,"CR",empid);
                            logger.log("recovery", 7,"killed alert with Disposition Reason code for P->A and R exists CR" );
                            triggerNewAlert(claimId,caseNum,edgNum, employeeId, 1048L,userDetails,paymentReceiptId,programCd,overpayAmt);
                            logger.log("recovery", 7,"triggered New alert 1048" );
                        }
                }                
            }
        }
        /* End of  P=>A indicator change for BV*/
        /* Starts  R=>A indicator change for BV*/
        if(aFromInd.equalsIgnoreCase(INDCATOR_R) && aToInd.equalsIgnoreCase(INDCATOR_A)){
            
            // R to A: disposes with code CA when an R row exists, with no assignment and no new
            // alert; the header is reread whatever the flags are.
            if(rowExistsR && !rowExistsA){
    
                 deleteExistingAlert(claimId,caseNum,"CA", empid);
                logger.log("recovery", 7,"killed alert with Disposition Reason code for R->A and R exists CA" );
                           
            }
            if(rowExistsR && rowExistsA){
                
                 deleteExistingAlert(claimId,caseNum,"CA",empid);
                logger.log("recovery", 7,"killed alert with Disposition Reason code for R->A and R & A exists CA" );
                                       
            }
            // Reread for every R to A call, so the caller gets the stored row.
            claimHeaderCargo = readClaimHeader(claimId);
        }
        
        /* End of  R=>A indicator change for BV*/
        /* Starts  R=>N indicator change for BV*/
        if(aFromInd.equalsIgnoreCase(INDCATOR_R) && aToInd.equalsIgnoreCase(INDCATOR_N)){
            
            // R to N: disposes with code CD when an R row exists and rereads the header; without
            // an R row nothing happens until the final check.
            if(rowExistsR && !rowExistsA){
                
                 deleteExistingAlert(claimId,caseNum,"CD", empid);
                logger.log("recovery", 7,"killed alert with Disposition Reason code for R->N and R exists CD" );
                    claimHeaderCargo = readClaimHeader(claimId);               
            }
            if(rowExistsR && rowExistsA){
                
                 deleteExistingAlert(claimId,caseNum,"CD", empid);
                logger.log("recovery", 7,"killed alert with Disposition Reason code for R->A and R & A exists CD" );
                claimHeaderCargo = readClaimHeader(claimId);
            }
        }
        /* End of  R=>N indicator change for BV*/
        if(claimHeaderCargo.getClaimId()==null){
            // Reached when the cargo has no claim id, for instance after a transition with no
            // matching branch or an assignment whose preconditions failed; the stored row is
            // returned then.
            claimHeaderCargo = readClaimHeader(claimId);
        }
        }catch(GenericValidationException e)
        {
            // Only GenericValidationException is caught; other exceptions pass straight through.
            Debug.println("Error in BvRecoupmentSpecialistsAlert.assignTasks().", e);
            logger.log("recovery", 7, "Error occured in the assignTasks() to a RecoupmentSpecialist " );
            // Rethrown as a new exception built from the message alone.
            throw new GenericValidationException(e.getMessage());            
        }
        
        return claimHeaderCargo;
    }

    /**
     * Chooses a specialist for the claim in officeNumber and returns the cargo filled by
     * insertIntoBvClaimHeader. Office candidates come first, then regional ones. One candidate is
     * taken directly; with several, an employee already holding this case in the office is reused
     * if still a candidate, otherwise the rotation over stored header rows picks the next one.
     * claimId, caseNum and officeNumber are read from fields.
     */
    public BvClaimHeaderCargo assignRecoupmentSpecialist() throws RecoveryException, FrameworkException,
                                                                      ApplicationException, GenericValidationException {
        try{
            BvClaimHeaderCargo headerCargo = new BvClaimHeaderCargo();
            logger.log("recovery", 7, "Office Number in BvRecoupmentSpecialistsAlert " + officeNumber);
            // An office number of zero skips the office query; a failing office query is only
            // logged. Either way the search falls through to the region.
            if (officeNumber != 0 && "33" != null) {
                try {
                    empRSCargos = findRecoupmentSpecialist(officeNumber, "33");
                } catch (Exception e) {
                    Debug.println("Error in BvRecoupmentSpecialistsAlert.assignRecoupmentSpecialist().", e);
                    logger.log("recovery", 7, "Error in BvRecoupmentSpecialistsAlert while accessing MoEmployees. " +
                                                                                                        e.getMessage());
                }
            }

            int lengthRSCargo = 0;
            if (empRSCargos != null && empRSCargos.length > 0) {
                lengthRSCargo = empRSCargos.length;
                logger.log("recovery", 7, "Length of RS employee cargo(s) for unit number:" + officeNumber + "is/are:--" +
                                                                                                   lengthRSCargo);
            }
            // No office candidate: findRSfromRegionLevel either returns a non-empty array or
            // throws its own code.
            if (lengthRSCargo == 0) {
                logger.log("recovery", 7, "There are no Recoupment Specialist(job code 33) in the office" + officeNumber);

                VMoEmpEmpofficeCargo[] regionalRS = null;
                regionalRS = findRSfromRegionLevel(officeNumber, "33");
                if (regionalRS != null && regionalRS.length > 0) {
                    // Employees listed under several offices of the region appear once after this
                    // step.
                    empRSCargos = findDistinctRS(regionalRS);
                    lengthRSCargo = empRSCargos.length;
                } else {
                    logger.log("recovery", 7, "There are no Recoupment Specialist in the region.");
                    ArrayList messageCode1 = new ArrayList();
                    messageCode1.add("ER061");
                    ArrayList placeValues1 = new ArrayList();
                    // ER061 without place values leaves through the catch at the end of this
                    // method.
                    throw new GenericValidationException(messageCode1, placeValues1);
                }
            }

            if (lengthRSCargo > 0) {
                // A single candidate is assigned without looking at any history.
                if (lengthRSCargo == 1) {
                    logger.log("recovery", 7, "There is only one RS BvRecoupmentSpecialistsAlert " + officeNumber);
                    empRSId = empRSCargos[0].getT1EmpId();
                    headerCargo = insertIntoBvClaimHeader(empRSId, officeNumber);
                    logger.log("recovery", 7, "Assigned RS in BvRecoupmentSpecialistsAlert " + empRSId);
                } else if (lengthRSCargo > 1) {
                    logger.log("recovery", 7, "Multiple RS " + empRSCargos.length + " in BvRecoupmentSpecialistsAlert " +
                                                                                                        officeNumber);

                    // New ids are inserted from position 0 onward, ahead of any left by an earlier
                    // call: with ["9"] left over and candidates 101 and 102 the list becomes
                    // ["101","102","9"]. Zero ids and ids already present are skipped.
                    long currentEmployee = 0;
                    int count = 0;
                    // Inserted at position 0, so the current office always comes first in the
                    // list.
                    regionalOfficeNum.add(count, officeNumber + "");
                    for (int i = 0; i < empRSCargos.length; i++) {
                        currentEmployee = empRSCargos[i].getT1EmpId();
                        if (currentEmployee != 0 && !employeeRS.contains(currentEmployee + "")) {
                            employeeRS.add(count, currentEmployee + "");
                            count++;
                        }
                    }
                    logger.log("recovery", 7, "Number of RS employees :--" + employeeRS.size());
                    // Looks for header rows of this same case in the listed offices, so a case
                    // already handled there can stay with the same employee.
                    existCaseCargo = checkExistsCase(caseNum, regionalOfficeNum);
                    logger.log("recovery", 7, "Length of existing case Cargos:--" + existCaseCargo.length);
                    if (existCaseCargo.length > 0) {

                        // Takes the employee from the first existing row.
                        empRSId = existCaseCargo[0].getEmpId();
                        if (employeeRS.contains(String.valueOf(empRSId))) {
                            headerCargo = insertIntoBvClaimHeader(empRSId, officeNumber);
                            logger.log("recovery", 7, "Insertion into Claim Header with RS Emp ID of same office:" +
                                                                                                         empRSId);
                        } else {
                            // That employee is no longer a candidate, so the first entry of
                            // employeeRS is used.
                            empRSId = new Long(employeeRS.get(0).toString()).longValue();
                            headerCargo = insertIntoBvClaimHeader(empRSId, officeNumber);
                            logger.log("recovery", 7, "Insertion into Claim Header successful with RS Emp ID:" + empRSId);
                        }
                    } else if (existCaseCargo.length == 0) {
                        // No history for this case: the rotation is driven by header rows stored
                        // for the listed offices.
                        String tempRSEmpId = null;
                        long nextRSEmpId = 0;
                        int index = 0;
                        int employeeRSIndex = 0;
                        BvClaimHeaderCargo[] returnCargo = null;
                        BvClaimHeaderCargo parmCargo = new BvClaimHeaderCargo();
                        // The null check that follows cannot match because the collection was just
                        // constructed.
                        BvClaimHeaderCollection claimHeadCollect =
                            new BvClaimHeaderCollection(this.con);
                        if (claimHeadCollect == null) {
                            claimHeadCollect = new BvClaimHeaderCollection(this.con);
                        }

                        // Builds a quoted, comma-separated office list: offices 12 and 15 give
                        // '12','15'.
                        StringBuffer sbOffices = new StringBuffer();
                        for (int counter = 0; counter < regionalOfficeNum.size(); counter++) {

                            sbOffices.append("'");
                            sbOffices.append(regionalOfficeNum.get(counter));
                            if (counter < regionalOfficeNum.size() - 1)
                                sbOffices.append("',");
                            else
                                sbOffices.append("'");
                        }
                        String whereClause = sbOffices.toString();

                        // The office list travels to the findByOfficeNum query in the EmpCatCd
                        // field of the parameter cargo.
                        parmCargo.setEmpCatCd(whereClause);
                        claimHeadCollect.setCargo(parmCargo);
                        returnCargo =
                            (BvClaimHeaderCargo[])claimHeadCollect.select(FINDBYOFFICENUM);

                        logger.log("recovery", 7, "Length of Return Cargo:--" + returnCargo.length);

                        // Takes the employee of the first returned row whose new case switch is
                        // not 'N'; which row is first depends on the ordering the query gives.
                        if (returnCargo.length > 0) {
                            for (int i = 0; i < returnCargo.length; i++) {
                                if (returnCargo[i].getNewCaseSw() != 'N') {
                                    tempRSEmpId = returnCargo[i].getEmpId() + "";
                                }
                                if (tempRSEmpId != null) {
                                    break;
                                }
                            }
                            logger.log("recovery", 7, "tempRSEmpId:--" + tempRSEmpId);
                            // Rotation gives the claim to the employee after the last one,
                            // wrapping at the end. With ["101","102","103"], a last employee "103"
                            // sits at index 2, the last index, so "101" is next; "101" sits at
                            // index 0, so "102" is next.
                            if (employeeRS.contains(tempRSEmpId)) {
                                index = employeeRS.indexOf(tempRSEmpId);
                                logger.log("recovery", 7, "Index:--" + index);

                                // Last in the list: wrap round to the first candidate.
                                if (index == employeeRS.size() - 1) {
                                    employeeRSIndex = 0;
                                    logger.log("recovery", 7, "Set employeeRSIndex to 0");
                                    nextRSEmpId = new Long(employeeRS.get(employeeRSIndex).toString()).longValue();
                                    logger.log("recovery", 7, "RS Emp Id with  employeeRSIndex (0) is:" +
                                                                                                 nextRSEmpId);

                                } else if (index < employeeRS.size()) {
                                    // Any other position: move one step forward.
                                    employeeRSIndex = index + 1;
                                    logger.log("recovery", 7, "Set employeeRSIndex to next Index" + employeeRSIndex);
                                    nextRSEmpId = new Long(employeeRS.get(employeeRSIndex).toString()).longValue();
                                    logger.log("recovery", 7, "RS Emp Id with employeeRSIndex(" + employeeRSIndex +
                                                                                                        ")  is:" + nextRSEmpId);
                                }
                            } else {
                                // Also reached when no row qualified: tempRSEmpId is then null,
                                // contains is false, and index is still 0.
                                logger.log("recovery", 7,
                                           "The existing employeeId In BvClaimHeader is not a RS anymore in that office, assiging the first RS");
                                // index is still 0 here, so the first candidate is assigned.
                                nextRSEmpId = new Long(employeeRS.get(index).toString()).longValue();
                            }

                        } else {
                            logger.log("recovery", 7, "there are no records in the table for the unit");
                            // No stored rows for these offices: the first candidate is taken since
                            // index is still 0.
                            nextRSEmpId = new Long(employeeRS.get(index).toString()).longValue();
                        }
                        empRSId = nextRSEmpId;
                        // The returned cargo carries nextRSEmpId as its employee id.
                        headerCargo = insertIntoBvClaimHeader(nextRSEmpId, officeNumber);

                        logger.log("recovery", 7, "Assigned RS in BvRecoupmentSpecialistsAlert " + empRSId);
                    }
                }
            }
            return headerCargo;
        }catch(GenericValidationException e)
        {
        // Any validation failure, including ER061 and the region search codes, is logged and
        // rethrown built from its message alone.
        Debug.println("Error in BvRecoupmentSpecialistsAlert.assignRecoupmentSpecialist().", e);
        logger.log("recovery", 7, "Error occured while assigning claim to a RecoupmentSpecialist " );
        throw new GenericValidationException(e.getMessage());
        }
    }

    /**
     * Returns the office of a case from the cases query, which must match exactly one row. A
     * failing query throws ER062 with the error text; more than one row throws ER064, and no row
     * throws ER063, both with the case number as place value.
     */
    public long getOfficeNumber(long caseNum) throws ApplicationException,GenericValidationException  {

        long OfficeNumber = 0;
        DcCasesCargo[] returnCaseCargos = null;
        DcCasesCollection caseCollection = new DcCasesCollection(this.con);
        Object[] objParams = { new Long(caseNum) };
        try
        {
         returnCaseCargos = (DcCasesCargo[])caseCollection.select(FINDBYCASENUM, objParams);
        }
          catch(Exception e)
          {
              Debug.println("Error in BvRecoupmentSpecialistsAlert.getOfficeNumber().", e);
              logger.log("recovery", 7, "Error in BvRecoupmentSpecialistsAlert while accessing DcCases. "+ e.getMessage() );
              ArrayList messageCode2 = new ArrayList();
              messageCode2.add("ER062");
              ArrayList placeValues2 = new ArrayList();
              placeValues2.add(e.getMessage());
              throw new GenericValidationException(messageCode2, placeValues2);
          }
        
        // A null or empty result falls to ER063 below.
        if (returnCaseCargos != null && returnCaseCargos.length != 0) {
            if (returnCaseCargos.length > 1) {
                logger.log("recovery", 7, "More than one records matches the case information : " + caseNum);
                ArrayList messageCode4 = new ArrayList();
                messageCode4.add("ER064");
                ArrayList placeValues4 = new ArrayList();
                String str4 = Long.toString(caseNum);
                placeValues4.add(str4);
                throw new GenericValidationException(messageCode4, placeValues4);
            } 
            OfficeNumber = returnCaseCargos[0].getOfficeNum();
            return OfficeNumber;
        } 
          logger.log("recovery", 7, "No Office Information found for Case: " + caseNum);
          ArrayList messageCode3 = new ArrayList();
          messageCode3.add("ER063");
          ArrayList placeValues3 = new ArrayList();
          String str3 = Long.toString(caseNum);
          placeValues3.add(str3);
          throw new GenericValidationException(messageCode3, placeValues3);
        
    }

    /**
     * Lists employees in office unitNum whose job title is "33", using findByOfficeJobTitleCd. The
     * result may be empty, and a query failure becomes ER065 with the error text.
     */
    public VMoEmpEmpofficeCargo[] findRecoupmentSpecialist(long unitNum,
                                                          String jobCd) throws RecoveryException,GenericValidationException  {
        VMoEmpEmpofficeCargo[] returnEmpCargos = null;
        VMoEmpEmpofficeCargo paramEmpCargos = new VMoEmpEmpofficeCargo();
        VMoEmpEmpofficeCollection vEmpCollection = null;
        if (vEmpCollection == null) {
            vEmpCollection = new VMoEmpEmpofficeCollection(this.con);
        }
        paramEmpCargos.setJobTitleCd("33");
        // The current system date is passed in the office end date field of the parameter cargo.
        paramEmpCargos.setOfficeEndDt(BvUtils.getSystemDate());
        paramEmpCargos.setOfficeNum(unitNum);
        vEmpCollection.setCargo(paramEmpCargos);
        try {
            returnEmpCargos =
                (VMoEmpEmpofficeCargo[])vEmpCollection.select(FINDBYOFFICEJOBTITLECD);
        } catch (Exception e) {
            Debug.println("Error in BvRecoupmentSpecialistsAlert.findRecoupmentSpecialist().", e);
            logger.log("recovery", 7, "Error in BvRecoupmentSpecialistsAlert while finding a RS in the office "+e.getMessage());
            ArrayList messageCode5 = new ArrayList();
            messageCode5.add("ER065");
            ArrayList placeValues5 = new ArrayList();
            placeValues5.add(e.getMessage());
            throw new GenericValidationException(messageCode5, placeValues5);
        }

        return returnEmpCargos;
    }

    /**
     * Widens the search to the region. It reads the office row to get its region code, lists every
     * office in that region, and then queries employees with job title jobCd in any of those
     * offices. It never returns an empty array: each failing or empty step throws its own code,
     * ER066 and ER067 for the office, ER068 and ER069 for the region, ER070 and ER071 for the
     * employees.
     */
    public VMoEmpEmpofficeCargo[] findRSfromRegionLevel(long unitNum,
                                                       String jobCd) throws RecoveryException
                                                                                                    ,GenericValidationException {

        MoOfficesCargo[] returnCargo = null;
        MoOfficesCollection officeCollection = null;
        String regionCd = null;
        if (officeCollection == null) {
            officeCollection = new MoOfficesCollection(this.con);
        }
        Object[] objParams = { new Long(unitNum) };
        try {
            returnCargo = (MoOfficesCargo[])officeCollection.select(FINDBYOFFICENUM, objParams);
        } catch (Exception e) {
            Debug.println("Error in BvRecoupmentSpecialistsAlert.findRSfromRegionLevel().", e);
            logger.log("recovery", 7,
                       "Error in BvRecoupmentSpecialistsAlert. There is no data for office number "+unitNum +".Message is :" + e.getMessage());
            ArrayList messageCode6 = new ArrayList();
            messageCode6.add("ER066");
            ArrayList placeValues6 = new ArrayList();
            placeValues6.add(e.getMessage());
            throw new GenericValidationException(messageCode6, placeValues6);
        }
        // Only the first office row supplies the region code.
        if (returnCargo.length > 0) {
            regionCd = returnCargo[0].getRegionCd();
            logger.log("recovery", 7,
                       "RegionCode in BvRecoupmentSpecialistsAlert for office number " +unitNum + "  is :" + regionCd);

            MoOfficesCargo[] returnRegionCargo = null;
            MoOfficesCargo paramRegionCargo = new MoOfficesCargo();
            MoOfficesCollection regionCollection = null;
            ArrayList regionalOffices = new ArrayList();

            if (regionCollection == null) {
                regionCollection = new MoOfficesCollection(this.con);
            }

            paramRegionCargo.setRegionCd(regionCd);
            regionCollection.setCargo(paramRegionCargo);
            try {
                returnRegionCargo = (MoOfficesCargo[])regionCollection.select(FINDBYREGIONCD);
            } catch (Exception e) {
                Debug.println("Error in BvRecoupmentSpecialistsAlert.findRSfromRegionLevel().", e);
                logger.log("recovery", 7,
                           "Error in BvRecoupmentSpecialistsAlert. There is no office under the region code  :" +regionCd +".Message is :" + e.getMessage());
                ArrayList messageCode8 = new ArrayList();
                messageCode8.add("ER068");
                ArrayList placeValues8 = new ArrayList();
                placeValues8.add(regionCd + e.getMessage());
                throw new GenericValidationException(messageCode8, placeValues8);
            }
            if (returnRegionCargo.length > 0) {
                for (int counter = 0; counter < returnRegionCargo.length; counter++) {

                    // Office numbers are stored as strings for the quoted list below.
                    regionalOffices.add(counter, returnRegionCargo[counter].getOfficeNum() + "");
                }

                VMoEmpEmpofficeCargo[] returnEmpCargos = null;
                VMoEmpEmpofficeCargo parmsEmpCargo = new VMoEmpEmpofficeCargo();
                this.employeeCollection = new VMoEmpEmpofficeCollection(this.con);
                // Same quoted list form as in the header queries: offices 3, 4 and 7 give
                // '3','4','7'.
                StringBuffer sbOffices = new StringBuffer();
                for (int i = 0; i < regionalOffices.size(); i++) {
                    sbOffices.append("'");
                    sbOffices.append(regionalOffices.get(i));
                    if (i < regionalOffices.size() - 1)
                        sbOffices.append("',");
                    else
                        sbOffices.append("'");
                }
                String whereClause = sbOffices.toString();
                parmsEmpCargo.setJobTitleCd(jobCd);
                // Here the office list travels in the EmployeeTypeCd field of the parameter cargo.
                parmsEmpCargo.setEmployeeTypeCd(whereClause);
                parmsEmpCargo.setOfficeEndDt(BvUtils.getSystemDate());
                this.employeeCollection.setCargo(parmsEmpCargo);
                try {
                    returnEmpCargos =
                        (VMoEmpEmpofficeCargo[])employeeCollection.select(FINDBYREGIONJOBTITLECD);
                } catch (Exception e) {
                    Debug.println("Error in BvRecoupmentSpecialistsAlert.findRSfromRegionLevel().", e);
                    logger.log("recovery", 7,
                               "Error in BvRecoupmentSpecialistsAlert while finding a RS in Region . " + e.getMessage());
                    ArrayList messageCode10 = new ArrayList();
                    messageCode10.add("ER070");
                    ArrayList placeValues10 = new ArrayList();
                    placeValues10.add(e.getMessage());
                    throw new GenericValidationException(messageCode10, placeValues10);
                }
                if (returnEmpCargos.length > 0) {
                    return returnEmpCargos;
                }  ArrayList messageCode11 = new ArrayList();
                messageCode11.add("ER071");
                ArrayList placeValues11 = new ArrayList();
                throw new GenericValidationException(messageCode11, placeValues11);
            }
            // Reached when the region code lists no offices; the region code becomes the place
            // value.
            ArrayList messageCode9 = new ArrayList();
            messageCode9.add("ER069");
            ArrayList placeValues9 = new ArrayList();
            placeValues9.add(regionCd);
            throw new GenericValidationException(messageCode9, placeValues9);
        }
        // Reached when the office number matches no office row.
        ArrayList messageCode7 = new ArrayList();
        messageCode7.add("ER067");
        ArrayList placeValues7 = new ArrayList();
        throw new GenericValidationException(messageCode7, placeValues7);
        
    }

    /**
     * Keeps the first cargo for each nonzero employee id, in input order, and drops zero ids and
     * repeats: ids 101, 0, 101, 102 yield the cargos for 101 and 102. Ids are compared as strings
     * held in a helper list.
     */
    public VMoEmpEmpofficeCargo[] findDistinctRS(VMoEmpEmpofficeCargo[] regionCargo) throws GenericValidationException 
    {
        ArrayList returnRSList = new ArrayList();
        ArrayList distinctArrayList = new ArrayList();
        VMoEmpEmpofficeCargo[] distinctCargos = null;
        long currentEmployee = 0;
        int counter = 0;
        for (int i = 0; i < regionCargo.length; i++) {
            currentEmployee = regionCargo[i].getT1EmpId();
            if (currentEmployee != 0 && !returnRSList.contains(currentEmployee + "")) {
                returnRSList.add(counter, currentEmployee + "");
                distinctArrayList.add(regionCargo[i]);
                counter++;
            }
        }
        // The array is sized from the kept cargos, so an input with only zero ids yields an empty
        // array.
        distinctCargos = new VMoEmpEmpofficeCargo[distinctArrayList.size()];
        distinctArrayList.toArray(distinctCargos);
        return distinctCargos;
    }
    
    /**
     * Reads the claim's header row by claimId and returns it with the employee, the office, assign
     * type "SY" and the new case switch set. No insert or update is issued here, so the changes
     * exist only on the returned cargo.
     */
    public BvClaimHeaderCargo insertIntoBvClaimHeader(long empId,
                                                     long officeNum) throws RecoveryException,GenericValidationException, ApplicationException   {

        BvClaimHeaderCargo claimRecord = new BvClaimHeaderCargo();
        ArrayList office = new ArrayList();
        // If claimId is null or any of caseNum, empId and officeNum is zero, nothing is read and a
        // new cargo comes back without a claim id being set.
        if (claimId != null && caseNum != 0 && empId != 0 && officeNum != 0) {
            BvClaimHeaderCargo param = new BvClaimHeaderCargo();
            BvClaimHeaderCollection collect = null;
            if (collect == null) {
                collect = new BvClaimHeaderCollection(this.con);
            }
            param.setClaimId(claimId);
            collect.setCargo(param);

            try {
                claimAssignment =
                    (BvClaimHeaderCargo[])collect.select(FINDBYCLAIMID);
            } catch (Exception e) {
                Debug.println("Error in BvRecoupmentSpecialistsAlert.insertIntoBvClaimHeader().", e);
                logger.log("recovery", 7,
                           "Error in BvRecoupmentSpecialistsAlert while accessing BvClaimHeader. " +e.getMessage());
                ArrayList messageCode12 = new ArrayList();
                messageCode12.add("ER057");
                ArrayList placeValues12 = new ArrayList();
                placeValues12.add(e.getMessage());
                throw new GenericValidationException(messageCode12, placeValues12);
            }
            
            // No row for the claim gives ER072 without place values.
            if(claimAssignment.length==0){
                logger.log("recovery", 7,
                           "Error in obtaining the existing data " );
                ArrayList messageCode13 = new ArrayList();
                messageCode13.add("ER072");
                ArrayList placeValues13 = new ArrayList();
                throw new GenericValidationException(messageCode13, placeValues13);
            }

            if (claimAssignment != null) {
                try {
                    claimRecord = claimAssignment[0];
                    office.add(new Long(officeNum));
                    // The new case switch is 'N' when header rows for this case already exist in
                    // this office and 'Y' when none do; the rotation in assignRecoupmentSpecialist
                    // and getRecoupmentSpecialist reads this switch.
                    BvClaimHeaderCargo[] existCase = checkExistsCase(caseNum, office);
                    if (existCase.length > 0) {
                        claimRecord.setNewCaseSw('N');
                    } else {
                        claimRecord.setNewCaseSw('Y');
                    }
                    // Assign type "SY" marks rows set here; updateBvClaimHeader sets "MN" instead.
                    claimRecord.setAssignTypeCd("SY");
                    claimRecord.setEmpId(empId);
                    claimRecord.setOfficeNum(officeNum);
                } catch (Exception e) {
                    Debug.println("Error in BvRecoupmentSpecialistsAlert.insertIntoBvClaimHeader().", e);
                    logger.log("recovery", 7,
                               "Error in BvRecoupmentSpecialistsAlert while updating data in BvClaimHeader. " + e.getMessage());
                    ArrayList messageCode14 = new ArrayList();
                    messageCode14.add("ER057");
                    ArrayList placeValues14 = new ArrayList();
                    placeValues14.add(e.getMessage());
                    throw new GenericValidationException(messageCode14, placeValues14);
                }
            }
        }
        return claimRecord;
    }
    
    /**
     * Builds the alert text and asks the alert manager to generate the alert from a parameter map;
     * any error becomes ER057. For alerts 1048, 1050 and 1051 the text adds the program
     * description and the overpayment: claim 123, description D and amount 50.0 give "CLAIM # :
     * 123 , D , Overpay Amount: 50.0". Other ids carry only the claim or receipt part.
     */
    public void triggerNewAlert(String claimId,long caseNum,long edgNum,long empId, long alertId, String userid, String paymentReceiptId, String programCd, double overpayAmt) throws ApplicationException {

        String additionalAlertText = null;
        if(alertId == 1048L || alertId == 1051L || alertId == 1050L) 
        { 
            // Turns the program code into its description for the text.
            String prgmCd = BvUtils.getValueForDescription(PROGRAM, programCd, DESCRIPTION); 

            // A non-null receipt id replaces the claim number in the text.
            if(paymentReceiptId == null){ 
                additionalAlertText = "CLAIM # : "+claimId + " , " + prgmCd + " , Overpay Amount: "+overpayAmt;
            }else{
                additionalAlertText = "RECEIPT_ID : "+paymentReceiptId + " , " + prgmCd + " , Overpay Amount: "+overpayAmt;
            }
        }else{
            if(paymentReceiptId == null){
                additionalAlertText = "CLAIM # : "+claimId;
            }else{
                additionalAlertText = "RECEIPT_ID : "+paymentReceiptId;
            }
        }
    
		// The alert manager instance comes from AlAlertManager.getInstance.
		AlIAlerts alertObject=AlAlertManager.getInstance();
		
		// The map keys are what generateAlert reads; the connection is passed in the map so the
		// alert manager gets the same connection as the queries here.
		HashMap params = new HashMap();
		params.put("CASE_NUM",new Long(caseNum));
		params.put("EDG_NUMBER", new Long(edgNum));
        params.put("ALERT_ID", new Long(alertId));
        params.put("EMP_ID", new Long(empId));
        params.put("CREATE_USER", userid);
        // CURRENT_DATE is the current system date from BvUtils.
        params.put("CURRENT_DATE", BvUtils.getSystemDate());
        params.put("CONNECTION", this.con);
        params.put("ADDITIONAL_ALERT_TEXT", additionalAlertText);
        try
        {
          alertObject.generateAlert(params);
        }catch(Exception e)
        {
            Debug.println("Error in BvRecoupmentSpecialistsAlert.triggerNewAlert().", e);
            logger.log("recovery", 7, "Error in BvRecoupmentSpecialistsAlert while triggering an alert. "+ e.getMessage());
            ArrayList messageCode15 = new ArrayList();
            messageCode15.add("ER057");
            ArrayList placeValues15 = new ArrayList();
            placeValues15.add(e.getMessage());
            throw new GenericValidationException(messageCode15, placeValues15);
        }
        
    }

    /**
     * Disposes the alert for a claim with the given disposition code. Claim ids starting with 'R'
     * or 'Z' are only logged as converted claims. Any other id must parse as a long, because it is
     * passed as the claim number; a non-numeric id throws NumberFormatException before the try
     * block, and an empty id fails at charAt.
     */
    public void deleteExistingAlert(String claimId,long caseNum, 
                                    String disposeCode, long employee) throws ApplicationException,
                                                                                            RecoveryException {
        if ((claimId.charAt(0) != 'R') &&
            (claimId.charAt(0) != 'Z')) {
            long claimNum = 0;
            long empId = 0;
            BvClaimHeaderCargo claimHeadCargo = null;
            // Disposals are recorded with update user "BV" and the current system time as both
            // update and processed date.
            String updateUserId = "BV";
            java.sql.Timestamp updateDt = BvUtils.getSystemDate();
            java.sql.Timestamp processedDt = BvUtils.getSystemDate();
            claimNum = (new Long(claimId)).longValue();
            // An employee of zero is replaced by the one on the stored claim header, read with
            // readClaimHeader.
            if (employee == 0) {
                claimHeadCargo = readClaimHeader(claimId);
                empId = claimHeadCargo.getEmpId();
            } else {
                empId = employee;
            }
           
            // A new AlAlertManager is constructed here, while triggerNewAlert uses getInstance.
            AlAlertManager alertObject=new AlAlertManager();
            try
            {
              alertObject.disposeAlert(disposeCode,caseNum,empId,claimNum,updateUserId,
                                             updateDt,processedDt,this.con);
            }catch(Exception e)
            {
                Debug.println("Error in BvRecoupmentSpecialistsAlert.deleteExistingAlert().", e);
                logger.log("recovery", 7, "Error in BvRecoupmentSpecialistsAlert while disposing an alert. "+ e.getMessage());
                ArrayList messageCode16 = new ArrayList();
                messageCode16.add("ER073");
                ArrayList placeValues16 = new ArrayList();
                placeValues16.add(e.getMessage());
                // Disposal failures become ER073 with the error text.
                throw new GenericValidationException(messageCode16, placeValues16);
            }
            
        } else {
            logger.log("recovery", 7,
                       "Cannot delete an alert for converted claim: " + claimId);
        }
    }

    /**
     * Returns header rows of a case whose office is in the given list, using findByAllOfficeNum.
     * List elements may be strings or Longs because they are appended as text, and an empty list
     * gives an empty string. Failures become ER057.
     */
    public BvClaimHeaderCargo[] checkExistsCase(long aCaseNumber,
                                               List aOfficeNumber) throws RecoveryException, ApplicationException {
        BvClaimHeaderCargo[] returnCargo = null;
        BvClaimHeaderCargo paramCargo = new BvClaimHeaderCargo();
        BvClaimHeaderCollection headerCollect =
            new BvClaimHeaderCollection(this.con);
        StringBuffer sbOffices = new StringBuffer();
        for (int i = 0; i < aOfficeNumber.size(); i++) {
            sbOffices.append("'");
            sbOffices.append(aOfficeNumber.get(i));
            if (i < aOfficeNumber.size() - 1)
                sbOffices.append("',");
            else
                sbOffices.append("'");
        }
        String whereClause = sbOffices.toString();
        paramCargo.setCaseNum(aCaseNumber);
        // The quoted office list travels in the EmpCatCd field, as in the rotation query.
        paramCargo.setEmpCatCd(whereClause);
        headerCollect.setCargo(paramCargo);
        try {
            returnCargo =
                (BvClaimHeaderCargo[])headerCollect.select(FINDBYALLOFFICENUM);
            return returnCargo;
        } catch (Exception e) {
            Debug.println("Error in BvRecoupmentSpecialistsAlert.checkExistsCase().", e);
            logger.log("recovery", 7,
                       "Error in BvRecoupmentSpecialistsAlert while accessing data in BvClaimHeader. " + e.getMessage());
            ArrayList messageCode17 = new ArrayList();
            messageCode17.add("ER057");
            ArrayList placeValues17 = new ArrayList();
            placeValues17.add(e.getMessage());
            throw new GenericValidationException(messageCode17, placeValues17);
        }
    }

    /**
     * Returns the employee on the first header row of the claim. No row throws ER074, and a
     * failing query throws a GenericValidationException with a plain message.
     */
    public long findEmployee(String claimId) throws GenericValidationException 
    {
        long empRS = 0;
        BvClaimHeaderCargo[] returnCargos = null;
        BvClaimHeaderCargo parmsCargo = new BvClaimHeaderCargo();
        BvClaimHeaderCollection BvHeaderColl =
            new BvClaimHeaderCollection(this.con);
        parmsCargo.setClaimId(claimId);
        BvHeaderColl.setCargo(parmsCargo);
        try {
            returnCargos =
                (BvClaimHeaderCargo[])BvHeaderColl.select(FINDBYCLAIMID);
        } catch (Exception ae) {
            Debug.println("Error in BvRecoupmentSpecialistsAlert.findEmployee().",ae);
            throw new GenericValidationException("Error in getting data from moemployees:" + ae.getMessage());
        }
        if (returnCargos.length != 0) {
            empRS = returnCargos[0].getEmpId();
            return empRS;
        }  ArrayList messageCode18 = new ArrayList();
        messageCode18.add("ER074");
        ArrayList placeValues18 = new ArrayList();
        throw new GenericValidationException(messageCode18, placeValues18);
    }

    /**
     * Returns the employee on the first header row for the case and office, or 0 when no row
     * matches. Exceptions from the query are not caught here.
     */
    public long getExistingRS(long caseNumber,
                              long unitNumber) throws RecoveryException, FrameworkException,
                                                      ApplicationException {
        long empID = 0;
        ILog logger = null;
        logger = FwServiceFactory.getInstance().create(ILog.class);


        BvClaimHeaderCargo[] returnCargo = null;
        BvClaimHeaderCargo paramCargo = new BvClaimHeaderCargo();
        BvClaimHeaderCollection headerCollection = null;

        paramCargo.setCaseNum(caseNumber);
        paramCargo.setOfficeNum(unitNumber);
        if (headerCollection == null)
            headerCollection = new BvClaimHeaderCollection(this.con);

        headerCollection.setCargo(paramCargo);
        // The case and office both travel in the parameter cargo for findByCaseNum.
        returnCargo =(BvClaimHeaderCargo[])headerCollection.select(FINDBYCASENUM);
        if (returnCargo != null && returnCargo.length != 0) {
        
        if (returnCargo.length != 0)
            empID = returnCargo[0].getEmpId();
        
        return empID;
                  
        } else {
            logger.log("recovery", 7,
                       "No data found for the case and office in BvRecoupmentSpecialistsAlert " + caseNumber + " , " +
                                     unitNumber);
            return empID;
        }
    }

    /**
     * Reassigns a whole case to a specialist in unitNumber and returns that employee, or 0. Only
     * the office is searched, and no candidate throws ApplicationException. With one candidate,
     * the case's rows are updated only if the case has rows. With several, the rotation starts
     * from the first stored row of the office whose new case switch is not 'N'.
     */
    public long getRecoupmentSpecialist(long caseNumber,
                                        long unitNumber) throws RecoveryException, FrameworkException,
                                                                                ApplicationException {

        VMoEmpEmpofficeCargo[] empRecoupSpl = null;
        BvClaimHeaderCargo[] existCase = null;
        long RSempID = 0;
        ILog logger = null;
        logger = FwServiceFactory.getInstance().create(ILog.class);

        ArrayList empRS = new ArrayList();
        logger.log("recovery", 7, "CaseNumber passed from FO in BvRecoupmentSpecialist " + caseNumber);
        logger.log("recovery", 7, "new Office number passed from FO in BvRecoupmentSpecialist " +unitNumber);

        // A unitNumber of 0 skips the search, which then throws below because no candidate was
        // found.
        if (unitNumber != 0 && "33" != null) {

            try {
                // Search failures are rethrown as ApplicationException with the error text.
                empRecoupSpl = findRecoupmentSpecialist(unitNumber, "33");
            } catch (Exception e) {
                Debug.println("Error in BvRecoupmentSpecialistsAlert.getRecoupmentSpecialist().",e);
                logger.log("recovery", 7, "Error in BvRecoupmentSpecialistsAlert while finding a RS. "+e.getMessage());
                throw new ApplicationException("Error occured in the process "+e.getMessage());
            }
        }

        int returnCargoLength = 0;
        if (empRecoupSpl != null && empRecoupSpl.length > 0)
            returnCargoLength = empRecoupSpl.length;


        if (returnCargoLength == 0) {
            logger.log("recovery", 7,"There is no Recoupment Specialist in the office " + unitNumber);
            throw new ApplicationException("There is no Recoupment Specialist in the office : " + unitNumber);

        } else if (returnCargoLength > 0) {

            if (returnCargoLength == 1) {
                RSempID = empRecoupSpl[0].getT1EmpId();
                logger.log("recovery", 7,
                           "There is only one Recoupment Specialist  in the office " + RSempID + " , " + unitNumber);

                existCase = checkCase(caseNumber);
                if (existCase.length > 0) {
                    // Only existing rows are updated; a case with no rows returns 0.
                    updateBvClaimHeader(caseNumber, RSempID, unitNumber);
                } else
                    RSempID = 0;

            } else if (returnCargoLength > 1) {

                // Unlike assignRecoupmentSpecialist, this list keeps zero and repeated ids and is
                // rebuilt on every call.
                for (int i = 0; i < empRecoupSpl.length; i++) {
                    empRS.add(i, empRecoupSpl[i].getT1EmpId() + "");
                }

                String tempRSEmpId = null;
                long nextRSEmpId = 0;
                int i = 0;
                BvClaimHeaderCargo[] returnCargo = null;
                BvClaimHeaderCargo parmCargo = new BvClaimHeaderCargo();
                BvClaimHeaderCollection claimHeaderCollect = null;
                if (claimHeaderCollect == null)
                    claimHeaderCollect = new BvClaimHeaderCollection(this.con);

                // The office goes in the OfficeNum field here, not as a quoted list.
                parmCargo.setOfficeNum(unitNumber);
                claimHeaderCollect.setCargo(parmCargo);
                try {
                    returnCargo = (BvClaimHeaderCargo[])claimHeaderCollect.select(FINDBYOFFICENUM);

                } catch (Exception e) {
                    Debug.println("Error in BvRecoupmentSpecialistsAlert.getRecoupmentSpecialist().", e);
                    logger.log("recovery", 7,
                               "Error in BvRecoupmentSpecialistsAlert while accessing data from BvClaimHeader. "+ e.getMessage());
                    throw new ApplicationException("Error occured in the process "+e.getMessage());
                }

                int len = returnCargo.length;
                if (len > 0) {

                    for (int j = 0; j < returnCargo.length; j++) {

                        if (returnCargo[j].getNewCaseSw() != 'N')
                            tempRSEmpId = returnCargo[j].getEmpId() + "";

                        if (tempRSEmpId != null)
                            break;
                    }

                    // Same wrap-around rule: with ["201","202"], a last employee "202" at index 1
                    // leads to "201", and "201" leads to "202". If no row qualifies or its
                    // employee is not a candidate, nextRSEmpId stays 0, updateBvClaimHeader skips
                    // the update and 0 is returned.
                    if (tempRSEmpId != null) {
                        if (empRS.contains(tempRSEmpId)) {

                            i = empRS.indexOf(tempRSEmpId);

                            if (i == empRS.size() - 1) {
                                i = 0;
                                nextRSEmpId =  new Long(empRS.get(i).toString()).longValue();
                            } else if (i < empRS.size()) {
                                i++;
                                nextRSEmpId =  new Long(empRS.get(i).toString()).longValue();
                            }
                        }
                    }
                } else {
                    // No stored rows for the office: the candidate at index 1, the second in query
                    // order, is taken; this branch always has at least two candidates.
                    nextRSEmpId =  new Long(empRS.get(1).toString()).longValue();
                }

                RSempID = nextRSEmpId;
                updateBvClaimHeader(caseNumber, RSempID, unitNumber);
                logger.log("recovery", 7, "Assigned Recoupment Specialist  in the office " + RSempID);

            }
        }
        return RSempID;
    }

     /**
      * Sets every header row of the case to employee empId, office unitNum and assign type "MN",
      * calling update once per row. Any zero argument makes it do nothing, and a case with no rows
      * throws ApplicationException. A failure on one row stops the loop after update has already
      * run for the rows before it.
      */
     public void updateBvClaimHeader(long caseNum, 
                                    long empId,long unitNum) throws RecoveryException, ApplicationException   {

        BvClaimHeaderCargo[] claimHeader = null;

        if (caseNum != 0 && empId != 0 && unitNum != 0) {
            BvClaimHeaderCargo param = new BvClaimHeaderCargo();
            BvClaimHeaderCollection headCollect = null;
            BvClaimHeaderCollection coll = null;
            if (coll == null) {

                coll = new BvClaimHeaderCollection(this.con);
            }
            param.setCaseNum(caseNum);
            coll.setCargo(param);
            try {
                claimHeader =
                    (BvClaimHeaderCargo[])coll.select(FINDBYCASE);
            } catch (Exception e) {
                Debug.println("Error in BvRecoupmentSpecialistsAlert.updateBvClaimHeader().", e);
                logger.log("recovery", 7, "Error in BvRecoupmentSpecialistsAlert " + e.getMessage());
                throw new ApplicationException("Error occured in the process " +e.getMessage());
            }

            if (claimHeader.length == 0) {
                logger.log("recovery", 7,
                           "Error in BvRecoupmentSpecialistsAlert while obtaining the existing data  " );
                throw new ApplicationException("Error occured in the process ");
            }
            if (headCollect == null) {
                headCollect = new BvClaimHeaderCollection(this.con);
            }

            if (claimHeader.length > 0) {
                try {
                    for (int i = 0; i < claimHeader.length; i++) {
                        claimHeader[i].setAssignTypeCd("MN");
                        claimHeader[i].setEmpId(empId);
                        claimHeader[i].setOfficeNum(unitNum);
                        headCollect.setCargo(claimHeader[i]);
                        // The collection is passed to its own update after each row is set as its
                        // cargo.
                        headCollect.update(headCollect);
                    }
                } catch (Exception e) {
                    Debug.println("Error in BvRecoupmentSpecialistsAlert.updateBvClaimHeader().", e);
                    logger.log("recovery", 7,
                               "Error in BvRecoupmentSpecialistsAlert while updating data in BvClaimHeader. "+ e.getMessage());
                    throw new ApplicationException("Error occured in the process " +e.getMessage());
                }
            }
        }
    }

    /**
     * Returns every header row of the case through findByCase; errors become ApplicationException
     * with the error text.
     */
    public BvClaimHeaderCargo[] checkCase(long aCaseNumber) throws RecoveryException,
                                                                  ApplicationException {
        BvClaimHeaderCargo[] returnCargo = null;
        BvClaimHeaderCargo paramCargo = new BvClaimHeaderCargo();
        BvClaimHeaderCollection headerCollection = null;
        if (headerCollection == null)
            headerCollection = new BvClaimHeaderCollection(this.con);

        paramCargo.setCaseNum(aCaseNumber);

        headerCollection.setCargo(paramCargo);
        try {
            returnCargo =
                (BvClaimHeaderCargo[])headerCollection.select(FINDBYCASE);
            return returnCargo;
            
        } catch (Exception e) {
            Debug.println("Error in BvRecoupmentSpecialistsAlert.checkCase().", e);
            logger.log("recovery", 7, "Error in BvRecoupmentSpecialistsAlert "+e.getMessage());
            throw new ApplicationException("Error occured in the process " +e.getMessage());
        }
    }

  /**
   * Returns the first header row for the claim id, and query failures become ER075. At least one
   * row must exist: with none, the array access throws ArrayIndexOutOfBoundsException, which is
   * not turned into a coded error.
   */
  public BvClaimHeaderCargo readClaimHeader(String claimId) throws RecoveryException 
                                                 ,ApplicationException,GenericValidationException {

      BvClaimHeaderCargo[] returnCargo = null;
      BvClaimHeaderCargo paramCargo = new BvClaimHeaderCargo();
      BvClaimHeaderCollection headerCollection = null;
      if (headerCollection == null)
          headerCollection = new BvClaimHeaderCollection(this.con);
      
      paramCargo.setClaimId(claimId);
      headerCollection.setCargo(paramCargo);
      try {
         returnCargo = (BvClaimHeaderCargo[])headerCollection.select(FINDBYCLAIMID);
      } catch (Exception e) {
          Debug.println("Error in BvRecoupmentSpecialistsAlert.readClaimHeader().", e);
          logger.log("recovery", 7,
                     "Error in BvRecoupmentSpecialistsAlert while accessing claim information " + e.getMessage());
          ArrayList messageCode19 = new ArrayList();
          messageCode19.add("ER075");
          ArrayList placeValues19 = new ArrayList();
          placeValues19.add(e.getMessage());
          throw new GenericValidationException(messageCode19, placeValues19);
      }
      return returnCargo[0];
  }

    /**
     * Finds an employee for the case with assignRS and raises alert alertId for them; nothing is
     * raised when that yields 0. programCd and overpayAmt come from the fields, so they hold
     * values only after assignTasks ran on this instance, and are otherwise null and 0.
     */
    public void createAlertForRS(long caseNum,long edgNum, String claimId, String paymentReceiptId, long alertId, String userid) throws RecoveryException, FrameworkException,
                                                                                                         ApplicationException   {
                                                                                                        
        long empIdRS = 0; 
        this.logger = FwServiceFactory.getInstance().create(ILog.class);        
        empIdRS = assignRS(caseNum);        
        if (empIdRS != 0) {
            this.triggerNewAlert(claimId,caseNum,edgNum,
                        empIdRS, alertId,userid,paymentReceiptId,programCd,overpayAmt);
        }
    }

    /**
     * Picks an employee for a case without touching the header table: the case's office first,
     * then the region. Errors from the office search are logged and lead to the region search, and
     * no regional candidate makes findRSfromRegionLevel throw. The local officeNumber hides the
     * field, which stays unchanged.
     */
    public long assignRS(long caseNum) throws RecoveryException, FrameworkException,
                                            GenericValidationException ,ApplicationException {
        long employee = 0;
        long officeNumber = 0;
        VMoEmpEmpofficeCargo[] empCargos = null;
        ArrayList empArray = new ArrayList();
        if (caseNum != 0) {
            // A caseNum of 0 leaves officeNumber at 0, which skips the office search.
            officeNumber = this.getOfficeNumber(caseNum);
        }
   
        this.logger.log("recovery", 7, "Office Number in BvRSAlert " + officeNumber);
        if (officeNumber != 0 && "33" != null) {
            try {
                empCargos = this.findRecoupmentSpecialist(officeNumber, "33");
            } catch (Exception e) {
                Debug.println("Error in BvRecoupmentSpecialistsAlert.assignRS().",e);
              this.logger.log("recovery", 7,"Error in BvRecoupmentSpecialistsAlert while accessing MoEmployees. "+e.getMessage());
            }
        }
        int cargoLength = 0;
        if (empCargos != null && empCargos.length > 0)
            cargoLength = empCargos.length;
        
        if (cargoLength == 0)
           { 
             this.logger.log("recovery", 7,"There are no Recoupment Specialist(job code 33) in the office" +officeNumber);
            VMoEmpEmpofficeCargo[] regionalRS = null;
             // Unlike assignRecoupmentSpecialist, regional results are used as returned, without
             // removing repeated employees.
             regionalRS = findRSfromRegionLevel(officeNumber,"33");         
              if (regionalRS.length>0) {
                  empCargos = regionalRS;
                  cargoLength = empCargos.length;
              }
              else {
                      logger.log("recovery", 7,"There are no Recoupment Specialist in the region.");
                      throw new ApplicationException("There are no Recoupment Specialist in the region.");
              }
        }

       if (cargoLength > 0)
       {
              if (cargoLength == 1) 
              {
                  this.logger.log("recovery", 7,"There is only one RS BvRecoupmentSpecialistsAlert " +officeNumber);
                  employee = empCargos[0].getT1EmpId();
                  this.logger.log("recovery", 7,"Assigned RS in BvRecoupmentSpecialistsAlert " + employee);
              } 
               else if (cargoLength > 1) 
              {
                  this.logger.log("recovery", 7,
                                  "Multiple RS " + empCargos.length + " in BvRecoupmentSpecialistsAlert "+officeNumber);

                  for (int i = 0; i < empCargos.length; i++) {
                      empArray.add(i, empCargos[i].getT1EmpId() + "");
                  }
                     // With several candidates the first one in query order is returned; no
                     // rotation is applied here.
                     employee = empCargos[0].getT1EmpId();
              }
      }
        return employee;
    }

    /**
     * Moves a claim from empId to newEmpId when an alert is transferred, and does nothing when
     * alertText is null. Any error becomes ER076, including alert text shorter than 22 characters.
     */
    public void updateTransferedAlertEmployeeId(long caseNo,
                                                String alertText, long empId, long newEmpId,Map alertMap) throws RecoveryException, ApplicationException, GenericValidationException {
        try{
        if (alertText != null) {
            // Characters 10 to 21 follow the 10-character "CLAIM # : " prefix that triggerNewAlert
            // writes, so a 12-character claim id is read in full.
            String claimNum = alertText.substring(10, 22);
            BvClaimHeaderCargo headerCargo = null;
            BvClaimHeaderCollection headCollection =
                null;
          headerCargo = readClaimHeader(claimNum);
        // The row changes only when its case equals caseNo and its current employee equals empId,
        // so a claim already moved or belonging to another case is left alone.
        if (headerCargo!=null && headerCargo.getCaseNum()==caseNo && headerCargo.getEmpId()==empId)
         {
        headCollection = new BvClaimHeaderCollection(this.con);
        headerCargo.setEmpId(newEmpId);
        headCollection.setCargo(headerCargo);
        // Only the employee id changes; the office and assign type on the row stay as they were.
        headCollection.update(headCollection);
        }
      }
        }catch(Exception e)
        {
            Debug.println("Error in BvRecoupmentSpecialistsAlert.updateTransferedAlertEmployeeId().", e);
            logger.log("recovery", 7,
                       "Error in BvRecoupmentSpecialistsAlert while updating BvClaimHeader for new Emp ID " + e.getMessage());
            ArrayList messageCode20 = new ArrayList();
            messageCode20.add("ER076");
            ArrayList placeValues20 = new ArrayList();
            placeValues20.add(e.getMessage());
            throw new GenericValidationException(messageCode20, placeValues20);
        }
    }

}
