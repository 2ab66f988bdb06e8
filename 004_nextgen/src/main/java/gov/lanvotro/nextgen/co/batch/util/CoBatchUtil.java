/*
 * Helpers for correspondence batch jobs. getDocIDsTobeProcessed merges a job's two reference-table
 * DOC ID rows into one quoted, comma-separated list. The two populateCoCorrespondence overloads
 * fill a COCorrespondence with fixed batch defaults, then add the employee id and primary office
 * number found through the case. Lookup failures are logged through CoDebugger rather than thrown,
 * so callers get a partly filled result instead of an exception.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoMassMailingReqCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoEligIndvAgeTypeAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;

import java.sql.Connection;

public class CoBatchUtil {
	
	public CoBatchUtil() {
		
	}

    public static void main(String args[])
    {

    }
    
    public VCoRequestCargo[] getCoRequestTriggers(Connection coConnection) {
    	
    	return null;
    }

    
    /**
     * Get list of DOC IDs configured for the job, each quoted and comma separated.
     * @param jobID the job id used as reference key
     * @return the quoted DOC ID list
     */
    public String getDocIDsTobeProcessed(String jobID) {

        String docIds = "";
        String docIdsMore = "";
        String docs = "";
        String moreDocs = "";
        try
        {

            // Both rows are read under the same job key before any parsing, so a failed lookup
            // skips all parsing and the method returns an empty string.
            docs = ReferenceTableAccess.getRefDescription(jobID,"COCPCBATCHDETAILS","DOCIDS");
            
            moreDocs = ReferenceTableAccess.getRefDescription(jobID,"COCPCBATCHDETAILS","MOREDOCIDS");
            
            // A value equal to the job id, ignoring case and surrounding spaces, counts as no
            // entry and adds nothing.
            if(docs != null && !docs.trim().equalsIgnoreCase(jobID))
            {
                // Only a comma after the first character selects the split path; a single ID, or a
                // string that starts with a comma, is quoted whole.
                if( docs.indexOf(",") >= 1)
                {
                    // Each piece is trimmed and quoted, with a comma after all but the last, so
                    // "D1, D2,D3" becomes "'D1','D2','D3'". String.split drops trailing empty
                    // pieces, so "D1,D2," gives two entries.
                    String[] arrDocs = docs.split("\\,");
                    if(arrDocs != null && arrDocs.length != 0)
                    {
                        for(int i=0; i<arrDocs.length; i++)
                        {
                            if(i == arrDocs.length-1)
                            {
                                docIds += "'" + arrDocs[i].trim()+"'";
                            }
                            else
                            {
                                docIds += "'" + arrDocs[i].trim()+"',";
                            }
                        }
                    }

                }
                else
                {
                    docIds = "'" + docs.trim()+"'";
                }
            }
            
            //Logic for More DOC Ids
            if(moreDocs != null && !moreDocs.equalsIgnoreCase(jobID) && moreDocs.trim().length()>4)
            {
                // The overflow row is used only when it differs from the job id (compared
                // untrimmed) and is longer than four characters once trimmed; it is split and
                // quoted like the first row.
                if( moreDocs.indexOf(",") >= 1)
                {
                    String[] arrDocs = moreDocs.split("\\,");
                    if(arrDocs != null && arrDocs.length != 0)
                    {
                        for(int i=0; i<arrDocs.length; i++)
                        {
                            if(i == arrDocs.length-1)
                            {
                                docIdsMore += "'" + arrDocs[i].trim()+"'";
                            }
                            else
                            {
                                docIdsMore += "'" + arrDocs[i].trim()+"',";
                            }
                        }
                    }

                }
                else
                {
                    docIdsMore = "'" + moreDocs.trim()+"'";
                }
                
                // The overflow entries are appended after a comma when the list is not empty, so both
                // rows form one list. For example, "'D1','D2'" and "'D3'" give "'D1','D2','D3'".
                docIds += docIds.length() > 0 ? "," + docIdsMore : docIdsMore;
            }
            
        }
        catch(Exception ex)
        {
            CoDebugger.debugInformation("Failed to get list of doc ids to be processed");
        }
        return docIds != null ? docIds : "' '";

    }

    /**
     * This method sets Cocorrespondence Object values from Trigger Object.
     * @param pendingTrigger the trigger to copy values from
     * @param rqtCorrespondence the correspondence to populate
     * @param coDAOServices services used to look up employee and office
     */
    public static void populateCoCorrespondence(VCoEligIndvAgeTypeAssistCargo pendingTrigger, COCorrespondence rqtCorrespondence, CoDAOServices coDAOServices)
    {

        VCoEligIndvAgeTypeAssistCargo vCoEligIndvAgeCargo = null;
        MoEmployeeCasesCargo[] moEmpCasesCargos = null;
        MoEmployeesCargo[] moEmployeesCargos = null;

        // These fixed flags and the "EN" language are set before any lookup, so they survive a
        // failed employee or office lookup.
        rqtCorrespondence.setCaseAppFlag('C');
        rqtCorrespondence.setPrintMode('B');
        rqtCorrespondence.setDraftSwitch('N');
        rqtCorrespondence.setLangCd("EN");
        rqtCorrespondence.setHistorySwitch('N');
        rqtCorrespondence.setPendingTrigSw('B');
        rqtCorrespondence.setManualCorrespondence(true);
        rqtCorrespondence.setMassGeneratedSw('N');

        // EMP_ID and office number are looked up through the case
        try
        {

            // The first employee-case row gives the employee id, which then finds the worker's
            // primary office. An empty array or lookup error lands in the catch, leaving both
            // unset, or only the employee id set.
            moEmpCasesCargos = coDAOServices.getMoEmployeeCasesFromRequest((pendingTrigger.getCaseNum()));

            rqtCorrespondence.setEmpId(moEmpCasesCargos[0].getEmpId());
            moEmployeesCargos = coDAOServices.getBridgesWorkerOffice((moEmpCasesCargos[0].getEmpId()));
            rqtCorrespondence.setOfficeNumber(moEmployeesCargos[0].getPriOfficeNum());
        }
        catch (Exception e)
        {
            CoDebugger.debugException("Error in setting EMP_ID and OFFICE_NUM for Case:"+pendingTrigger.getCaseNum(), e);
        }

        if(pendingTrigger instanceof VCoEligIndvAgeTypeAssistCargo)
        {
            vCoEligIndvAgeCargo = pendingTrigger;
            // Case number, EDG number, trace id and individual id come straight from the trigger;
            // the case number is stored as its decimal string.
            rqtCorrespondence.setCaseAppNumber(String.valueOf(vCoEligIndvAgeCargo.getCaseNum()));

            rqtCorrespondence.setEdgeNumber(vCoEligIndvAgeCargo.getEdgNum());
            rqtCorrespondence.setEdgTraceId(vCoEligIndvAgeCargo.getEdgTraceId());
            rqtCorrespondence.setIndvId(vCoEligIndvAgeCargo.getIndvId());

            // TP09 maps to FS and TP01 to TF; any other code leaves the program code untouched.
            // The type code must be non-null, since equalsIgnoreCase is called on it.
            if(vCoEligIndvAgeCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP09"))
            {
                rqtCorrespondence.setAssistanceProgramCode("FS");
            }
            else if (vCoEligIndvAgeCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01"))
            {
                rqtCorrespondence.setAssistanceProgramCode("TF");
            }
            rqtCorrespondence.setMiscParameters("");
        }

    }

    /**
     * The case number is parsed from rqtCorrespondence itself, not from coMassMailingRequest, so
     * the caller must set it first. A null or non-numeric value throws NumberFormatException,
     * which the CoException handler does not catch.
     */
    public static void populateCoCorrespondence(CoMassMailingReqCargo coMassMailingRequest, COCorrespondence rqtCorrespondence, CoDAOServices coDAOServices)
    {

        MoEmployeeCasesCargo[] moEmpCasesCargos = null;
        MoEmployeesCargo[] moEmployeesCargos = null;

        rqtCorrespondence.setCaseAppFlag('C');
        rqtCorrespondence.setPrintMode('B');
        rqtCorrespondence.setDraftSwitch('N');
        rqtCorrespondence.setLangCd("EN");
        rqtCorrespondence.setHistorySwitch('N');
        rqtCorrespondence.setPendingTrigSw('B');
        rqtCorrespondence.setManualCorrespondence(true);
        rqtCorrespondence.setMassGeneratedSw('N');

        try{
            moEmpCasesCargos = coDAOServices.getMoEmployeeCasesFromRequest(Long.parseLong(rqtCorrespondence.getCaseAppNumber()));
        } catch(CoException ce){
            CoDebugger.debugException("Exception while fetching Employee Details",ce);
        }

        // With no employee row the employee id becomes 0 and the office lookup is skipped.
        if(moEmpCasesCargos!=null && moEmpCasesCargos.length > 0)
            rqtCorrespondence.setEmpId(moEmpCasesCargos[0].getEmpId());
        else
            rqtCorrespondence.setEmpId(0L);

        try{
            if(moEmpCasesCargos!=null && moEmpCasesCargos.length > 0)
                   moEmployeesCargos = coDAOServices.getBridgesWorkerOffice(moEmpCasesCargos[0].getEmpId());
        } catch(CoException ce){
            CoDebugger.debugException("Exception while fetching Office Details",ce);
        }

        // The office number is 0 when the lookup was skipped, failed or returned no rows.
        if(moEmployeesCargos!=null && moEmployeesCargos.length > 0)
             rqtCorrespondence.setOfficeNumber(moEmployeesCargos[0].getPriOfficeNum());
           else
               rqtCorrespondence.setOfficeNumber(0L);

    }
    
    
}
