package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.SHSendNoticesWOApptProcessor;
import gov.lanvotro.nextgen.common.bo.ScheduleBO;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Reconfigures correspondence triggers based on the document id.
 */
public class CoReconfigureTrigger implements ICoReconfigureTrigger {


    private boolean isLocalConnection;

    private CoDAOServices coDaoServices;
    /**
     * Shared by every instance and never cleared. Keyed by type-of-assistance code, each value is
     * a quoted, comma-separated list of target codes. A code is read from the reference table at
     * most once per JVM, even when its list is empty.
     */
    private static Map transitionsToaMap = Collections.synchronizedMap(new HashMap());
    private boolean isBatch = false;

    /**
     * @see ICoReconfigureTrigger#reconfigTriggerInBatch(COCorrespondence, Connection)
     */
    @Override
    public Map reconfigTriggerInBatch(COCorrespondence coCorrespondence, Connection connection) throws CoException {

        // Once set, this makes the schedule and notice lookups reuse the DAO connection instead of
        // receiving null.
        isBatch = true;


        Map returnMap = null;

        if (coCorrespondence == null)
            throw new CoException(" CoCorrespondence object is null");


        //Instanciate CoDAO services
        coDaoServices = new CoDAOServices();

        //If no connection is supplied, open a local connection
        if (connection == null) {

            //Set IsOnline flag to false
            coDaoServices.setIsOnline(false);
            //Set the DataSource connection
            coDaoServices.setConnection();
            //set the LocalConnection object to true
            isLocalConnection = true;
        } else {

            // The caller owns a supplied connection, so isLocalConnection is cleared and the
            // connection is not closed here.
            coDaoServices.setConnection(connection);
            isLocalConnection = false;
        }


        //Now call reconfigure based on the DocId
        try {
            returnMap = reconfigureNow(coCorrespondence);
        } finally {
            // Only a connection opened by this class is closed; a caller's connection is left open.
            if (isLocalConnection)
                coDaoServices.closeConnection();
        }

        return returnMap;
    }

    /**
     *
     * @param coCorrespondence
     * @return
     * @throws CoException
     */

    private Map reconfigureNow(COCorrespondence coCorrespondence) throws CoException {


        Map returnMap = null;
        // Any docId not listed below falls through and the method returns null.
        String docId = coCorrespondence.getDocId();


        //if 1830 notice find the trigger
        if ("FXX014".equals(docId)) {
            returnMap = reconfigure1830Trigger(coCorrespondence);
        } else if ("FXX365".equals(docId)) {
            returnMap = reconfigure1296Trigger(coCorrespondence);
        } else if ("FXX403".equals(docId)) {
            // FXX403, FXX404 and FXX405 share the same reconfiguration.
            returnMap = reconfigure1200Trigger(coCorrespondence);
        } else if ("FXX404".equals(docId)) {
            returnMap = reconfigure1200Trigger(coCorrespondence);
        } else if ("FXX405".equals(docId)) {
            returnMap = reconfigure1200Trigger(coCorrespondence);
        }

        return returnMap;
    }


    /**
     *
     * @see ICoReconfigureTrigger#reconfigTriggerInOnline(COCorrespondence)
     */
    @Override
    public Map reconfigTriggerInOnline(COCorrespondence coCorrespondence) throws CoException {

        Map returnMap = null;

        if (coCorrespondence == null)
            throw new CoException(" CoCorrespondence object is null");

        //Instanciate CoDAO services
        coDaoServices = new CoDAOServices();

        //Set IsOnline flag to true
        coDaoServices.setIsOnline(true);
        //set the DataSource connection
        coDaoServices.setConnection();
        //set the LocalConnection object to true
        isLocalConnection = true;


        //Now call reconfigure based on the DocId
        try {
            returnMap = reconfigureNow(coCorrespondence);
        } finally {
            if (isLocalConnection)
                coDaoServices.closeConnection();
        }

        return returnMap;
    }

    /**
     * Get the trigger decision for the 1830 trigger
     *
     * @param coCorrespondence CoCorrespondence
     * @return Map UPDATE_TRIGGER: Yes/No, decision:CANCEL/NO_CANCEL, CoCorrespondence object
     * @throws CoException
     */


    private Map reconfigure1830Trigger(COCorrespondence coCorrespondence) throws CoException {


        String decision;
        Map returnMap = new HashMap();

        // Flag 'A' returns at once with no database access: no update and no cancel.
        if (coCorrespondence.getCaseAppFlag() == 'A') {
            returnMap.put("UPDATE_TRIGGER", "No");
            returnMap.put("decision", "NO_CANCEL");
            returnMap.put("CO_CORRESPONDENCE_OBJ", coCorrespondence);
            return returnMap;

        }


        String edgNum = String.valueOf(coCorrespondence.getEdgeNumber());
        //Other Edgs numbers will be CSV values
        String otherEdgs = coCorrespondence.getMiscParameters();

        //Hold the entire EDGs
        List filteredEdgNumList = null;
        List list = new ArrayList();


        if (otherEdgs != null) {
            otherEdgs = otherEdgs.trim();

            // Tokens that are not whole numbers are dropped, so blank or malformed entries never
            // reach the query.
            StringTokenizer st = new StringTokenizer(otherEdgs, ",");

            String data = "";
            while (st.hasMoreTokens()) {
                data = toEdgNumber(st.nextToken());
                if (data != null)
                    list.add(data);
            }

        }

        //Add the Primary Edg to the list
        list.add(edgNum);

        //Prepare a new StringBuffer and send the values to DAO
        StringBuffer queryEdgs = new StringBuffer();

        int lenght = 0;
        if (list != null)
            lenght = list.size();

        int lastIndex = lenght - 1;
        for (int i = 0; i < lenght; i++) {
            // Builds a quoted list, e.g. numbers 12, 7 and 30 give "'12','7','30'". Every entry
            // comes from a long, so none holds a quote.
            queryEdgs = queryEdgs.append("'").append(list.get(i)).append("'");

            if (i != lastIndex)
                queryEdgs = queryEdgs.append(",");
        }



        EdCaseRecertDatesCargo[] edCaseRecertDatesCargoArray =
                coDaoServices.filter1830Edgs(coCorrespondence.getCaseAppNumber(), queryEdgs.toString());

        //Array List as we donot know the size of the result
        ArrayList arrayList = new ArrayList();


        // No matching row means the notice is cancelled and the trigger is left as it is.
        if (edCaseRecertDatesCargoArray.length == 0) {
            decision = "CANCEL";

            returnMap.put("UPDATE_TRIGGER", "No");

        } else {
            decision = "NO_CANCEL";

            //Loop through the returned edgs and collect them
            lenght = edCaseRecertDatesCargoArray.length;
            EdCaseRecertDatesCargo cargo = null;

            //buffer to hold the other edges
            queryEdgs = new StringBuffer();
            long filteredEdgNum = 0;

            for (int i = 0; i < lenght; i++) {

                cargo = edCaseRecertDatesCargoArray[i];

                filteredEdgNum = cargo.getEdgNum();

                //If This is the first iteration, this is the PrimaryEdg else
                //accumulate the Edgs for MiscParameters
                if (i == 0) {
                    // The first returned row becomes the primary edge, so the order of the DAO
                    // result decides which edge that is.
                    coCorrespondence.setEdgeNumber(filteredEdgNum);
                } else if (i == 1) {
                    // Rows 12, 7 and 30 give edge number 12 and "7,30" for the remaining edges. No
                    // comma comes before the first of them.
                    queryEdgs.append(String.valueOf(filteredEdgNum));
                } else {
                    queryEdgs.append(",").append(filteredEdgNum);
                }


                //add the edgs for Reconfiguring ReasonCdList
                arrayList.add(new Long(filteredEdgNum));
            }


            //Set the other Edges for RC rule
            if (lenght == 1) {

                // With a single row, the other edges are cleared to "" rather than left with their
                // old value.
                coCorrespondence.setMiscParameters("");
            } else {
                coCorrespondence.setMiscParameters(queryEdgs.toString());

            }

            returnMap.put("UPDATE_TRIGGER", "Yes");
        }


        returnMap.put("decision", decision);

        //Reconfigure ReasonCodeList from the filtered edgs
        filteredEdgNumList = arrayList;
        // This runs on CANCEL too, then with an empty edge list.
        reconfigureReasonCdListFor1830(coCorrespondence, filteredEdgNumList);

        returnMap.put("CO_CORRESPONDENCE_OBJ", coCorrespondence);

        return returnMap;
    }

    /**
     * Reconfigure the ReasonCode List
     *
     * @param coCorrespondence
     * @param filteredEdgNumList
     * @throws CoException
     */

    private void reconfigureReasonCdListFor1830(COCorrespondence coCorrespondence, List filteredEdgNumList) throws CoException {


        //It fetches the ReasonCodes based on the Edg ReasonCodes
        ScheduleBO shBo = new ScheduleBO();

        try {
            String reasonCdList = null;
            String programs = null;
            //pass the Connection object if its a batch execution else pass null
            Map returnMap = shBo.getReasonCdList(isBatch ? coDaoServices.getConnection() : null, filteredEdgNumList);


            if (returnMap != null) {
                programs = (String) returnMap.get("PROGRAMS");
                reasonCdList = (String) returnMap.get("REASON_CD_LIST");
            }


            if (reasonCdList == null)
                throw new CoException("Updated ReasonCd from SH is null", 0);


            //Set the RC List
            coCorrespondence.setReasonCdList(reasonCdList);
            coCorrespondence.setAssistanceProgramCode(programs);


        } catch (Exception e) {

            // Every failure, including the null reason list above, leaves here as this same
            // generic message; the original exception is not attached.
            throw new CoException("Error reconfiguring trigger", 0);

        }

    }


    /**
     * to Update the 1200 Trigger
     *
     * @param coCorrespondence
     * @return
     * @throws CoException
     */

    private Map reconfigure1200Trigger(COCorrespondence coCorrespondence) throws CoException {


        String decision;
        Map returnMap = new HashMap();

        if (coCorrespondence.getCaseAppFlag() == 'A') {
            returnMap.put("UPDATE_TRIGGER", "No");
            returnMap.put("decision", "NO_CANCEL");
            returnMap.put("CO_CORRESPONDENCE_OBJ", coCorrespondence);
            return returnMap;

        }


        // Only MiscParameters exactly "R1" goes on to reconfiguration; anything else is returned
        // untouched with NO_CANCEL.
        if (!coCorrespondence.getMiscParameters().equals("R1")) {
            returnMap.put("UPDATE_TRIGGER", "No");
            returnMap.put("decision", "NO_CANCEL");
            returnMap.put("CO_CORRESPONDENCE_OBJ", coCorrespondence);
            return returnMap;

        }


        String edgNum = String.valueOf(coCorrespondence.getEdgeNumber());
        //Other Edgs numbers will be CSV values
        String otherEdgs = coCorrespondence.getReasonCdList();


        List filteredEdgNumList = null;
        List list = new ArrayList();


        if (otherEdgs != null) {
            otherEdgs = otherEdgs.trim();

            StringTokenizer st = new StringTokenizer(otherEdgs, ",");

            String data = "";
            while (st.hasMoreTokens()) {
                data = toEdgNumber(st.nextToken());
                if (data != null)
                    list.add(data);
            }

        }

        //Add the Primary Edg to the list
        list.add(edgNum);

        //Prepare a new StringBuffer and send the values to DAO
        StringBuffer queryEdgs = new StringBuffer();

        int lenght = 0;
        if (list != null)
            lenght = list.size();

        int lastIndex = lenght - 1;
        for (int i = 0; i < lenght; i++) {
            queryEdgs = queryEdgs.append("'").append(list.get(i)).append("'");

            if (i != lastIndex)
                queryEdgs = queryEdgs.append(",");
        }



        // Uses the same edge filter as the FXX014 path.
        EdCaseRecertDatesCargo[] edCaseRecertDatesCargoArray =
                coDaoServices.filter1830Edgs(coCorrespondence.getCaseAppNumber(), queryEdgs.toString());

        //Array List as we donot know the size of the result
        List arrayList = new ArrayList();


        if (edCaseRecertDatesCargoArray.length == 0) {
            decision = "CANCEL";

            returnMap.put("UPDATE_TRIGGER", "No");

        } else {
            decision = "NO_CANCEL";

            //Loop through the returned edgs and collect them
            lenght = edCaseRecertDatesCargoArray.length;
            EdCaseRecertDatesCargo cargo = null;

            //buffer to hold the other edges
            queryEdgs = new StringBuffer();
            long filteredEdgNum = 0;

            for (int i = 0; i < lenght; i++) {

                cargo = edCaseRecertDatesCargoArray[i];

                filteredEdgNum = cargo.getEdgNum();

                //If This is the first iteration, this is the PrimaryEdg else
                //accumulate the Edgs for ReasonCdList
                if (i == 0) {
                    coCorrespondence.setEdgeNumber(filteredEdgNum);
                } else if (i == 1) {
                    queryEdgs.append(String.valueOf(filteredEdgNum));
                } else {
                    queryEdgs.append(",").append(filteredEdgNum);
                }


                //add the edgs for Reconfiguring ReasonCdList
                arrayList.add(new Long(filteredEdgNum));
            }


            //Set the other Edges for RC rule
            if (lenght == 1) {

                coCorrespondence.setReasonCdList("");

            } else {
                coCorrespondence.setReasonCdList(queryEdgs.toString());

            }

            returnMap.put("UPDATE_TRIGGER", "Yes");
        }


        returnMap.put("decision", decision);

        //Reconfigure DOCID and EdgeNumber and Secondary Edges from the filtered edgs
        filteredEdgNumList = arrayList;
        // The helper writes DocId, edge number and ReasonCdList straight onto coCorrespondence.
        Map return1200Map = reconfigureReasonCdListFor1200(coCorrespondence, filteredEdgNumList);
	// the below if will by pass the null pointer to rc failed record.
        if (return1200Map != null) {
	    coCorrespondence.setDocId(return1200Map.get("DOC_ID").toString());
	    coCorrespondence.setEdgeNumber(Long.parseLong(return1200Map.get("PRIMARY_EDG").toString()));
	    coCorrespondence.setReasonCdList(return1200Map.get("SECONDARY_EDGS").toString());
        }
	returnMap.put("CO_CORRESPONDENCE_OBJ", coCorrespondence);

        return returnMap;
    }

    /**
     * Reconfigure the DocId, Primary Edg and Secondary Edgs
     *
     * @param coCorrespondence
     * @param filteredEdgNumList
     * @throws CoException
     */

    private Map reconfigureReasonCdListFor1200(COCorrespondence coCorrespondence, List filteredEdgNumList) throws CoException {


        //It fetches the Doc details based on the Edgs
        SHSendNoticesWOApptProcessor shProcessor = new SHSendNoticesWOApptProcessor();


        Map returnMap = null;
	try {

	    //pass the Connection object if its a batch execution else pass null
	    Map localMap = shProcessor.getDocDetails((ArrayList) filteredEdgNumList, isBatch ? coDaoServices.getConnection() : null);


	    if (localMap != null) {
		String docId = (String) localMap.get("DOC_ID");
		String primaryEdg = (String) localMap.get("PRIMARY_EDG");
		String secondaryEdgs = (String) localMap.get("SECONDARY_EDGS");
		

		// A returned DOC_ID replaces the document. Without one, the primary edge is set here and
		// then set again below.
		if (docId != null) {
		    //Set the new Doc to correspondence
		    coCorrespondence.setDocId(docId);


		} else {

		    try {
			//Set the Primary Edg to be the one with DOCid null
			coCorrespondence.setEdgeNumber(Long.parseLong(primaryEdg));


		    } catch (NumberFormatException ns) {
		
			CoDebugger.debugInformation("Case Num = "
						    + coCorrespondence.getCaseAppNumber() + "DOC_ID is NULL for Primary Edg Number --- primaryEdg from SH is = " + primaryEdg );
		
			// This exception is caught by the outer catch and replaced by the generic one. The
			// case detail reaches only the debug log.
			throw new CoException("Case Num = "
					      + coCorrespondence.getCaseAppNumber() + "DOC_ID is NULL for Primary Edg Number --- primaryEdg from SH is = " + primaryEdg );

		    }
		}
		    
		// A primary edge is required whether or not a DOC_ID came back.
		if (primaryEdg == null) {
		
		    CoDebugger.debugInformation("Case Num = "
						+ coCorrespondence.getCaseAppNumber() + "Primary Edg Number is NULL --- primaryEdg from SH is = " + primaryEdg );
		
		    throw new CoException("Case Num = "
					  + coCorrespondence.getCaseAppNumber() + "Primary Edg Number is NULL --- primaryEdg from SH is = " + primaryEdg ); 
		} else {
		
		    try {

			//Set the Primary Edg to be the one with with RC-Code
			coCorrespondence.setEdgeNumber(Long.parseLong(primaryEdg));


		    } catch (NumberFormatException ns) {
		
			CoDebugger.debugInformation("Case Num = "
						    + coCorrespondence.getCaseAppNumber() + "Primary Edg Num NOT NULL but Isssues with Edg Number --- primaryEdg from SH is = " + primaryEdg );
		
			throw new CoException("Case Num = "
					      + coCorrespondence.getCaseAppNumber() + "Primary Edg Num NOT NULL but Isssues with Edg Number --- primaryEdg from SH is = " + primaryEdg );
		   
		    }
		
		
		}
		
	
		if (secondaryEdgs != null) {
		
		    //Set the Secondary Edgs as the ReasonCdList
		    coCorrespondence.setReasonCdList(secondaryEdgs);
		
		} else {
		
		    // A missing list of other edges clears ReasonCdList instead of keeping the earlier
		    // value.
		    coCorrespondence.setReasonCdList("");
		}
		
		
		
	    } 
	} catch (Exception e) {

            // The detailed CoExceptions thrown above also end up here as this generic message.
            throw new CoException("Error reconfiguring trigger", 0);

	    }

	    return returnMap;
	
    }



/**
     * Method for 1296 trigger check.
     *
     * @param coCorrespondence
     * @return
     * @throws CoException
     */
    private Map reconfigure1296Trigger(COCorrespondence coCorrespondence) throws CoException {

        Map returnMap = new HashMap();

        if (coCorrespondence.getCaseAppFlag() == 'A') {
            returnMap.put("UPDATE_TRIGGER", "No");
            returnMap.put("decision", "NO_CANCEL");
            returnMap.put("CO_CORRESPONDENCE_OBJ", coCorrespondence);
            return returnMap;
        }


        String decision = "";

        // Get the TypeOfAssistance from the correspondence
        String fromToa = coCorrespondence.getTypeOfAssistanceList();
        //Load the toTOA List
        loadSSITransitionList(fromToa);

        String toTOAList = null;
        if (transitionsToaMap.containsKey(fromToa)) {
            toTOAList = (String) transitionsToaMap.get(fromToa);

            // Check for previous month and current month of the date in MiscParameters
            String previousYYYYMM = getPreviousMonthYYYYMM(coCorrespondence.getMiscParameters());

            // Current YYYYMM
            String currentYYYYMM = getCurrentMonthYYYYMM(coCorrespondence.getMiscParameters());

            Object[] objectArray = coDaoServices.getSSISuppressionValidation(coCorrespondence.getCaseAppNumber(),
                                                                             coCorrespondence.getEdgeNumber(),
                                                                             coCorrespondence.getEdgTraceId(),
                                                                             previousYYYYMM, currentYYYYMM,
                                                                             toTOAList);
            // Any returned row cancels. The trigger is never updated in either branch.
            if (objectArray.length != 0) {

                decision = "CANCEL";
                returnMap.put("UPDATE_TRIGGER", "No");

            } else {

                decision = "NO_CANCEL";
                returnMap.put("UPDATE_TRIGGER", "No");

            }

            returnMap.put("decision", decision);
            returnMap.put("CO_CORRESPONDENCE_OBJ", coCorrespondence);

            return returnMap;

        } else {
            // TypeOfAssistance not found in the transitions
            returnMap.put("UPDATE_TRIGGER", "No");
            returnMap.put("decision", "NO_CANCEL");
            returnMap.put("CO_CORRESPONDENCE_OBJ", coCorrespondence);
            return returnMap;


        }

    }

    /**
     * Method returns the Previous Month YYYYMM for the dateYYYY_MM_DD.
     *
     * @param dateYYYY_MM_DD (Format is YYYY_MM_DD)
     * @return Previous Month (YYYYMM)
     */
    private String getPreviousMonthYYYYMM(String dateYYYY_MM_DD) {
        // The month is read from characters 5 and 6. The character at index 4 is never read.
        int previousMonth = Integer.parseInt(dateYYYY_MM_DD.substring(5, 7)) - 1;
        String temp = dateYYYY_MM_DD.substring(0, 4) + previousMonth;

        if (previousMonth == 0) {
            // Month 01 rolls back to December of the year before, giving the year minus one
            // followed by "12".
            temp = Integer.parseInt(dateYYYY_MM_DD.substring(0, 4)) - 1 + "12";
        }

        // A previous month of 1 to 9 makes 5 characters, e.g. month 03 gives the year plus "2".
        // The zero is put back to give the year plus "02".
        if (temp.length() < 6) {
            temp = temp.substring(0, 4) + "0" + temp.substring(4);
        }

        return temp;

    }

    /**
     * Method returns the Current Month YYYYMM for the dateYYYY_MM_DD.
     *
     * @param dateYYYY_MM_DD (Format is YYYY_MM_DD)
     * @return Current Month (YYYYMM)
     */
    private String getCurrentMonthYYYYMM(String dateYYYY_MM_DD) {
        // Drops the separator, e.g. month 03 gives the year followed by "03".
        String temp = dateYYYY_MM_DD.substring(0, 4) + dateYYYY_MM_DD.substring(5, 7);

        return temp;
    }

    /**
     * Returns the Edg number in the token, or null if the token is not a number.
     */
    private static String toEdgNumber(String token) {
        try {
            // Normalises the token: " 0042 " gives "42", "-5" gives "-5", and "abc" gives null.
            return String.valueOf(Long.parseLong(token.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }


    /**
     * Load the Transitions Toas
     */
    private void loadSSITransitionList(String toaCd) throws CoException {

        // Map Does not have the given ToA the load from Reference Table
        if (!transitionsToaMap.containsKey(toaCd)) {

            RefTableData[] referenceTableData = null;
            int rtdLength = 0;
            try {
                referenceTableData = ReferenceTableAccess.getRefTableData("COTRANSITIONS", "CODE", toaCd);
                // A null result fails here and is reported as the same CoException as a lookup
                // error.
                rtdLength = referenceTableData.length;
            } catch (Exception nfe) {
                CoDebugger.debugException(nfe.getMessage(), nfe);
                throw new CoException("Transitions Toas cannot be loaded", 0);
            }

            Map hmap = null;

            Iterator iterator = null;


            String toToa = null;
            String toToaSw = null;

            StringBuffer commaSeparatedToList = null;
            //Loop through referenceTableData to get Additinal date.
            if (referenceTableData != null) {
                rtdLength = referenceTableData.length;

                if (commaSeparatedToList == null) {
                    commaSeparatedToList = new StringBuffer();
                }
            }


            final int minus1 = rtdLength - 1;
            for (int i = 0; i < rtdLength; i++) {

                //retrieve the additional data, collect the keys (ToTOA)
                hmap = referenceTableData[i].getRefrTableAddiData();
                if (hmap != null && !hmap.isEmpty()) {
                    iterator = hmap.keySet().iterator();

                    //Check if the toToa sw for that key is true
                    while (iterator.hasNext()) {
                        toToa = (String) iterator.next();
                        toToaSw = (String) hmap.get(toToa);

                        // Only keys of the additional data marked "Y" become target codes.
                        if ("Y".equals(toToaSw)) {
                            // Single quotes are doubled so each code stays one quoted literal in
                            // the list.
                            if (commaSeparatedToList.length() > 0)
                                commaSeparatedToList.append(",");

                            commaSeparatedToList.append("'").append(toToa.replace("'", "''")).append("'");

                        }
                    }
                }
            }


            // The result is cached even when empty, so a code with no targets is not looked up
            // again.
            if (commaSeparatedToList != null)
                transitionsToaMap.put(toaCd, commaSeparatedToList.toString());


        }

    }


}
