/*
 * Looks up household members for a case and sets selected individuals' case-individual rows to
 * inactive, then carries their 'Y' answers into the case profile. updateRecords handles each
 * individual id string in turn. For each one it reads the case-individual row, writes it back with
 * the active-in-case switch set to 'N' and the begin date set to now, and records a case data
 * change through DcCommonBO. After the loop it calls flipCaseProfileQuestions once for all ids,
 * then queues message 21703 with the joined ids when the caller asks. The request map carries the
 * change flags, the changed cargo and the messages between these steps.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvProfileCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Extends AbstractSessionBase, which supplies the log and setMessages calls used below.
 */
public class DcAddBackHouseholdMembersBO extends AbstractSessionBase implements
		Serializable {

	/*
	 * Does a search and returns members who were removed from a household
	 */
	public DcIndvCollection getAddBackHouseholdMembers(long caseNum)
			throws Exception {

		DcIndvCollection indvColl = null;

		try {
			indvColl = new DcIndvCollection();
			DcIndvCargo cargo = new DcIndvCargo();
			// The case number goes into the cargo's individual-id field, and that cargo is the
			// only input the named query findByHouseholdMember receives.
			cargo.setIndvId(caseNum);

			indvColl.setCargo(cargo);
			DcIndvCargo[] dcIndvResult = (DcIndvCargo[]) indvColl
					.select("findByHouseholdMember");
			indvColl.setResults(dcIndvResult);
		} catch (Exception e) {
			// Failures are logged at level 7 and rethrown unchanged, so callers see the original
			// exception.
			log(7,
					"exception occured in getAddBackHouseholdMembers method of DcAddBackHouseholdMembersBO "
							+ e.getMessage());
			throw e;
		}
		return indvColl;

	}

	/**
	 *  Updates a collection to deActivate record
     */
    public boolean updateRecords(List indvId, long caseNum, String user,Map request, boolean flag)
            throws Exception {
        try {
            DcCaseIndividualCollection dcCaseIndvColl = new DcCaseIndividualCollection();        
            // cargoUpdate and cargo are single objects reused on every loop pass, so any field a
            // pass does not set keeps the value an earlier pass left in it.
            DcCaseIndividualCargo cargoUpdate = new DcCaseIndividualCargo();
            DcCaseIndividualCargo cargo = new DcCaseIndividualCargo();
            DcCaseIndividualCargo cargoArr[]=null;
            DcCaseIndividualCollection collUpdate = new DcCaseIndividualCollection();
            ArrayList messArr = new ArrayList();
            ArrayList placeValues = new ArrayList();
            String id=null;
            
            // Every id passed in is appended as "id,", whether or not a row is found for it, and
            // later fills the message placeholder.
            StringBuffer indvIds = new StringBuffer();            
            for (int i = 0; i < indvId.size(); i++) {    
            	id=(String)indvId.get(i);
            	indvIds.append(id+",");
                // A non-numeric id makes Long.parseLong throw NumberFormatException, which is
                // logged and rethrown by the outer catch; any row already updated stays updated.
                cargo.setIndvId(Long.parseLong(id));
                cargo.setCaseNum(caseNum);
                dcCaseIndvColl.setCargo(cargo);
                cargoArr = (DcCaseIndividualCargo[]) dcCaseIndvColl
                        .select("findByIndvIdForABHHM");
                // Only the first matching row is used; an id with no row is skipped here but still
                // appears in the message.
                if((cargoArr!=null)&&(cargoArr.length>0))
                {	
                FwCalendar calendar = FwCalendar.getInstance();
                FwDate date = calendar.getDate();
                Timestamp timeStamp = date.getTimestamp();
                
                // The copy keeps the row's key fields (case number, individual id, history
                // sequence, rowid), so the update targets the existing row; only the begin date
                // and the active switch differ from what was read.
                cargoUpdate.setCaseNum(cargoArr[0].getCaseNum());
				cargoUpdate.setIndvId(cargoArr[0].getIndvId());
				cargoUpdate.setHistorySeq(cargoArr[0].getHistorySeq());
				cargoUpdate.setUniqueTransId(cargoArr[0].getUniqueTransId());
				cargoUpdate.setEmployeeSw(cargoArr[0].getEmployeeSw());
				cargoUpdate.setHistNavInd(cargoArr[0].getHistNavInd());
				cargoUpdate.setRowid(cargoArr[0].getRowid());
				cargoUpdate.setCreateDt(cargoArr[0].getCreateDt());
				cargoUpdate.setArchiveDt(cargoArr[0].getArchiveDt());
				cargoUpdate.setHeadOfHouseholdSw(cargoArr[0]
						.getHeadOfHouseholdSw());
				cargoUpdate.setCreateUserId(cargoArr[0].getCreateUserId());
				cargoUpdate.setUpdateUserId(cargoArr[0].getUpdateUserId());
				cargoUpdate.setEffEndDt(cargoArr[0].getEffEndDt());
                
                
                // The begin date becomes the framework's current time, while the end date is
                // carried over from the row as read.
                cargoUpdate.setEffBeginDt(timeStamp);
                cargoUpdate.setActiveInCaseSw('N');
                collUpdate.setCargo(cargoUpdate);
                collUpdate.update(collUpdate);

                // The data-change call receives the original row and its original begin, end and
                // report dates from cargoArr[0], not the modified copy.
                request.put("CASE_DATA_CHANGE_ERR_VALID", new Boolean(true));
                request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",cargoArr[0]);                
                DcCommonBO.updateCaseDataChange(request, cargoArr[0].getEffBeginDt(), cargoArr[0].getEffEndDt(),
                        cargoArr[0].getReportDt(), user);
                }
            }               
            try {
                // Runs once after all rows are processed, with the full id list, including ids
                // that had no case-individual row.
                flipCaseProfileQuestions(caseNum, indvId, user, request);
            } catch (Exception e) {
                throw e;
            }
                    
            if(indvIds.length()>0){
                // Drops the trailing comma: ids "101" and "102" give "101,102,", which is cut to
                // "101,102"; an empty list adds an empty string so the placeholder list always has
                // one entry.
                placeValues.add(indvIds.substring(0,indvIds.lastIndexOf(",")-0));
            }
            else
                placeValues.add("");                
            // Only the message depends on flag; the row updates and profile changes above happen
            // either way.
            if(flag){            
                messArr.add("21703");
                setMessages(messArr, placeValues,request);                    
            }
 
        } catch (Exception e) {
            log(7,
                    "exception occured in updateRecords method of DcAddBackHouseholdMembersBO "
                            + e.getMessage());
            throw e;
        }
        // Returns true whenever no exception escapes; failures reach the caller as exceptions,
        // never as false.
        return true;    
    }
    
    /**
     * Copies 'Y' answers from each listed individual's profile into the case profile and saves it.
     * Switches are matched by getter name through reflection: each public getter on the individual
     * profile that returns char is read. When it gives 'Y', the same-named getter on the case
     * profile is called, and if that gives 'N' or '\0', the matching setter is called with 'Y'.
     * Case switches are only ever raised to 'Y' here, never lowered.
     */
    private void flipCaseProfileQuestions(long caseNum, List indvIds,String user,Map request) throws Exception {
        long indvsSize = 0L;
        long indvId = 0L;
        // '\0' marks a switch that has no value; it is treated like 'N' when deciding whether to
        // set the case switch.
        char nullChar = '\0';
        DcIndvProfileCargo indvProfile = null;
        DcIndvProfileCollection indvProfileColl = null;
        DcIndvProfileCargo[] indvProfileResults = null;
        DcCaseProfileCargo caseProfile = null;
        DcCaseProfileCollection caseProfileColl = null;
        DcCaseProfileCargo[] caseProfileResults = null;
        Class indvProfileClass = null;
        Method[] indvProfileMethods = null;
        Class caseProfileClass = null;
        Method caseProfileSetMethod = null;
        Method caseProfileGetMethod = null;
        char swVal = nullChar;
        String setMethodName = null;
        String methodName = null;
        char caseSwVal = nullChar;
        Object retType = null;

        try {
        
                // A null list gives zero ids, so no individual profile is read, but the case
                // profile is still written at the end.
                if (indvIds != null) {
                    indvsSize = indvIds.size();
                }

                caseProfile = new DcCaseProfileCargo();
                caseProfile.setCaseNum(caseNum);

                caseProfileColl = new DcCaseProfileCollection();
                caseProfileColl.setCargo(caseProfile);
                caseProfileResults = (DcCaseProfileCargo[]) caseProfileColl
                        .select("findByCaseNumber");

                // Only the first case profile row for the case is used.
                if (caseProfileResults != null && caseProfileResults.length > 0) {
                    caseProfile = caseProfileResults[0];
                    indvProfile = new DcIndvProfileCargo();
                    indvProfileColl = new DcIndvProfileCollection();

                    for (int i = 0; i < indvsSize; i++) {

                        // From the second id on, the search cargo is the row fetched in the
                        // previous pass, with only its individual id replaced.
                        indvId = Long.parseLong((String)indvIds.get(i));
                        indvProfile.setIndvId(indvId);

                        // Clearing the individual profile collection
                        indvProfileColl.clear();
                        indvProfileColl.setCargo(indvProfile);
                        indvProfileResults = (DcIndvProfileCargo[]) indvProfileColl
                                .select("findBySelectedIndividual");

                        if (indvProfileResults != null
                                && indvProfileResults.length > 0) {

                            // Only the first individual profile row is used.
                            indvProfile = indvProfileResults[0];

                            // Getting the classes
                            indvProfileClass = indvProfile.getClass();
                            // getMethods returns public methods including inherited ones; those
                            // whose return type is not char, such as getClass, are filtered out
                            // below.
                            indvProfileMethods = indvProfileClass.getMethods();
                            caseProfileClass = caseProfile.getClass();

                            // Reseting the swVal to the null value
                            swVal = nullChar;
                            int methodI;

                            // Walking through the methods of individual profile
                            // to set the appropriate switches on the case
                            // profile.
                            for (methodI = 0; methodI < indvProfileMethods.length; methodI++) {

                                try {
                                    // Retrieving the method name
                                    methodName = indvProfileMethods[methodI]
                                            .getName();

                                    if (methodName.startsWith("get")) {

                                        retType = indvProfileMethods[methodI]
                                                .getReturnType();

                                        if (retType.equals(char.class)) {

                                            // Forming the corresponding setter
                                            // method name.
                                            setMethodName = "set"
                                                    + methodName.substring(3);

                                            // Retrieving the value from
                                            // individual profile.
                                            swVal = ((Character) indvProfileMethods[methodI]
                                                    .invoke(indvProfile, null))
                                                    .charValue();

                                            // Retrieving the value from case
                                            // profile.
                                            if (swVal == 'Y') {
                                                Class[] params = new Class[1];
                                                params[0] = char.class;

                                                // The getter is found with getMethod, which sees
                                                // inherited public methods, but the setter below
                                                // uses getDeclaredMethod, which sees only methods
                                                // declared on the case profile's own class; either
                                                // lookup failing raises NoSuchMethodException, which
                                                // is logged below.
                                                caseProfileGetMethod = caseProfileClass
                                                        .getMethod(methodName,
                                                                null);
                                                caseSwVal = ((Character) caseProfileGetMethod
                                                        .invoke(caseProfile,
                                                                null))
                                                        .charValue();

                                                // Setting the value to case
                                                // profile
                                                if (caseSwVal == 'N'
                                                        || caseSwVal == nullChar) {

                                                    // Reached only when the case value is 'N' or unset;
                                                    // any other case value, including 'Y', is left as it
                                                    // is.
                                                    Character yChar = new Character(
                                                            'Y');
                                                    Object[] setParams = new Object[1];
                                                    setParams[0] = yChar;

                                                    caseProfileSetMethod = caseProfileClass
                                                            .getDeclaredMethod(
                                                                    setMethodName,
                                                                    params);
                                                    caseProfileSetMethod
                                                            .invoke(
                                                                    caseProfile,
                                                                    setParams);

                                                }
                                            }

                                        }

                                    }
                                }

                                catch (NoSuchMethodException nsme) {
                                    // A failure on one method is logged at level 4 and the loop
                                    // moves on, so one mismatched switch does not stop the others
                                    // from being copied.
                                    log(
                                            4,
                                            "DcAddBackHouseholdMembersBO.flipCaseProfileQuestions Method not found in case profile cargo "
                                                    + methodName);
                                } catch (Exception e) {
                                    log(
                                            4,
                                            "DcAddBackHouseholdMembersBO.flipCaseProfileQuestions Error while setting Swithces to case profile "
                                                    + methodName);
                                }

                            }
                        }
                    }
                }
                // This write runs whether or not a case profile row was found; if none was, the
                // saved cargo is the new one holding only the case number.
                caseProfileColl.clear();
                caseProfileColl.add(caseProfile);
                caseProfileColl.update();
        } catch (Exception e) {
            // Failures in the queries or the final update are logged at level 4 and rethrown, so
            // updateRecords fails and queues no message.
            log(4,
                    "Error in DcAddBackHouseholdMembersBO.flipCaseProfileQuestions method "
                            + e.getMessage());
            throw e;
        }
    }
}
