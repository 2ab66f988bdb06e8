/*
 * Builds positional parameter arrays from request-map values and runs named finder queries on
 * alert and employee collections. Each method then passes the alert rows to MyAlertsBo, which adds
 * client names and gives back the map this class returns. Most searches resolve an employee id
 * from a user id first. They turn empty strings into null and split a case-or-application value by
 * a leading 'T' into slots 3 and 4. The methods share no fields; state moves only through the
 * request map and, in two methods, through session values from AbstractSessionBase. Failures are
 * wrapped in GenericRunTimeException, except in viewAlertsByCase, which only logs them.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Timestamp;
import java.util.Map;

/**
 * Extends AbstractSessionBase for putSessionValue and getSessionValue, which viewMyTasksReminders
 * and viewMyWorkerAlerts use to carry dates and selected users in the session.
 */
public class SearchViewAlertsBo extends AbstractSessionBase

{

    /**
     * Runs the outstanding-alerts finder for the tasks and reminders view and stores the results
     * in the request as "Results_coll", with "alData" set to Y or N. On an init call it also looks
     * up the employee through the caller's cargo and stores both dates in the session.
     */
    public Map viewMyTasksReminders(MoEmployeesCargo moEmpCargo, Map request)
        throws GenericRunTimeException
    {
				long employId = 0;
        AlEmployeeAlertCargo[] valOutstandingCargo = null;
        MoEmployeesCargo[] moEmployeeCargos = null;
        MoEmployeesCollection moEmployeeCollection = new MoEmployeesCollection();
        AlEmployeeAlertCollection valOutstandingColl = new AlEmployeeAlertCollection();
        // A select size of 2000 is set before each search here, except in viewPostUpdateAlerts,
        // which sets none.
        valOutstandingColl.setSelectSize(2000);

        String createUser = (String) request.get("employeeUserId");
        String alertType = (String) request.get("alertType");
        // The finder reads these twelve slots by position. Any slot left unassigned stays null.
        String outstandingAlParams[] = new String[12];
        try
        {
						boolean init = false;
						// A missing "init" key counts as false. A value that is not a Boolean
						// throws ClassCastException, which the catch below wraps.
						if ((Boolean) request.get("init") != null)
                init = ((Boolean) request.get("init")).booleanValue();
						if(init)
            {
                Object objMoParams[] = new Object[1];
                // Sets the userId on the cargo the caller passed in, so the caller sees the change
                // after this returns.
                moEmpCargo.setUserId((String) request.get("userId"));
                objMoParams[0] = moEmpCargo;
                moEmployeeCargos = (MoEmployeesCargo[]) moEmployeeCollection.
                    select("findBySearchCriteria", objMoParams);
                // Only the first match's id is used. With no match employId stays 0, and the
                // userName fallback below is taken.
                if (moEmployeeCargos.length > 0)
                    employId = moEmployeeCargos[0].getEmpId();
            }
						// An id of 0 means the lookup was skipped or found nothing. Otherwise the
						// id replaces "userName" in the request, so the map handed on and returned
						// carries the id under that key.
						if (employId == 0)
                outstandingAlParams[0] = (String) request.get("userName");
            else
            {
                outstandingAlParams[0] = String.valueOf(employId);
                request.put("userName", String.valueOf(employId));
            }

            // Turns an empty string into null and keeps other values: "" becomes null, "42" stays
            // "42", and null stays null.
            outstandingAlParams[0] = outstandingAlParams[0] != null ? outstandingAlParams[0]
                .length() != 0 ? outstandingAlParams[0] : null : null;
	   
						// A non-init call passes both dates as given. An init call stores both
						// dates in the session first. It then sends an empty begin date and the
						// end date reformatted with the "yyyyMMdd" pattern.
						if(!init)
						{
            	outstandingAlParams[1] = (String) request.get("beginDate1");
            	outstandingAlParams[2] = (String) request.get("endDateTR");
            }
            else
            {
								String endDate = (String)request.get("endDateTR");
								String finalEndDate = FWUtils.getDate(ALSOPUtil.getTSfromString(endDate), "yyyyMMdd");
                putSessionValue(request, "beginDate1", (String) request.get("beginDate1"));
                putSessionValue(request, "endDateTR", finalEndDate);
                outstandingAlParams[1] = "";
                outstandingAlParams[2] = finalEndDate;
            }

						String caseOrAppNumber = (String)request.get("caseAppNum");
						// The assignment inside the condition keeps the trimmed text. A leading
						// 'T' marks an application number: " T123 " gives slot 3 null and slot 4
						// "T123", while "4567" gives slot 3 "4567" and slot 4 null. Blank or
						// missing input leaves both slots null.
						if(caseOrAppNumber != null && (caseOrAppNumber = caseOrAppNumber.trim()).length() > 0)
            {
                boolean isApp = (caseOrAppNumber.charAt(0) == 'T');
                outstandingAlParams[3] = (isApp ? null : caseOrAppNumber);
                outstandingAlParams[4] = (isApp ? caseOrAppNumber : null);
            }
            outstandingAlParams[5] = alertType;
            // Only alert type "UG" sends the requesting user id in slot 6. Every other type,
            // including null, sends an empty string.
            if(alertType != null && "UG".equals(alertType))
                outstandingAlParams[6] = createUser;
            else
                outstandingAlParams[6] = "";

						outstandingAlParams[7] = outstandingAlParams[7] != null ? outstandingAlParams[7].length() == 0? null : outstandingAlParams[7] : null;
            outstandingAlParams[8] = (String) request.get("categoryVal");
            outstandingAlParams[9] = (String) request.get("officeNmVal");
            outstandingAlParams[10] = (String) request.get("dateOption");
            outstandingAlParams[11] = (String) request.get("searchDeleteAlert");  
            Object objParams[] = new Object[1];
            objParams[0] = outstandingAlParams;
            valOutstandingCargo = (AlEmployeeAlertCargo[]) valOutstandingColl.
                select("findByOutstandingAlerts", objParams);
            // The collection is cleared and then given this query's array, so the "Results_coll"
            // entry holds exactly these rows.
            valOutstandingColl.clear();
            valOutstandingColl.setResults(valOutstandingCargo);
            // Both branches store the collection. "alData" is "N" when the finder returns null or
            // an empty array.
            if(valOutstandingCargo != null && valOutstandingCargo.length > 0)
            {
                request.put("Results_coll", valOutstandingColl);
                request.put("alData", "Y");
            } else
            {
                request.put("alData", "N");
                request.put("Results_coll", valOutstandingColl);
            }
						MyAlertsBo myAlertsBo = new MyAlertsBo();
            // The request passed on already holds "Results_coll" and "alData", set just above.
            return myAlertsBo.getClientNamesOutAl(request, valOutstandingCargo);
        }
        catch(Exception e)
        {
            // Any failure, including a ClassCastException from a request value of the wrong type,
            // is rethrown wrapped with its message.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Searches processed alerts using ten slots. The employee id is taken straight from the
     * request, and the escalating user is resolved to an id in slot 7. Names are added through
     * getClientNames rather than getClientNamesOutAl.
     */
    public Map viewProcessedAlerts(Map request)
        throws GenericRunTimeException
    {
				long escalateEmployId = 0;
        AlEmployeeAlertCargo[] valProcessedCargo = null;
        AlEmployeeAlertCollection valProcessedColl = new AlEmployeeAlertCollection();
        MoEmployeesCargo[] moEmployeeCargos = null;
        MoEmployeesCollection moEmployeeCollection = new MoEmployeesCollection();
        valProcessedColl.setSelectSize(2000);
        String processedAlParams[] = new String[10];
        try
        {
            processedAlParams[0] = (String) request.get("employeeId");
            // An empty employeeId becomes null, as in the other searches.
            processedAlParams[0] = processedAlParams[0] != null ? processedAlParams[0]
                .length() != 0 ? processedAlParams[0] : null : null;
            processedAlParams[1] = (String) request.get("beginDate1");
            processedAlParams[2] = (String) request.get("endDateTR");
						String caseOrAppNumber = (String)request.get("caseAppNum");
            if(caseOrAppNumber != null && (caseOrAppNumber = caseOrAppNumber.trim()).length() > 0)
            {
                boolean isApp = (caseOrAppNumber.charAt(0) == 'T');
                processedAlParams[3] = (isApp ? null : caseOrAppNumber);
                processedAlParams[4] = (isApp ? caseOrAppNumber : null);
            }
						processedAlParams[5] = (String) request.get("alertType");
            processedAlParams[6] = (String) request.get("dispType");
            Object objMoEscEmpParams[] = new Object[1];
            String escalatedFromUser = (String) request.get("escalatedFromUser");
            objMoEscEmpParams[0] = escalatedFromUser;
            // The escalatedFromUser value is passed as given, even when it is null. A null or
            // empty result keeps escalateEmployId at 0.
            moEmployeeCargos = (MoEmployeesCargo[]) moEmployeeCollection.
                select("findByEscalatedUserId", objMoEscEmpParams);
            if(moEmployeeCargos != null && moEmployeeCargos.length > 0)
                escalateEmployId = moEmployeeCargos[0].getEmpId();
						// Slot 7 is filled only for a nonzero id, so it holds either the id string
						// or null.
						if(escalateEmployId != 0)
                processedAlParams[7] = String.valueOf(escalateEmployId);
            processedAlParams[7] = processedAlParams[7] != null ? processedAlParams[7]
                .length() != 0 ? processedAlParams[7] : null : null;
            processedAlParams[8] = (String) request.get("categoryVal");
            processedAlParams[9] = (String) request.get("dateOption");
            Object objParams[] = new Object[1];
            objParams[0] = processedAlParams;
            valProcessedCargo = (AlEmployeeAlertCargo[]) valProcessedColl.
                select("findByProcessedAlerts", objParams);
            MyAlertsBo myAlertsBo = new MyAlertsBo();
            return myAlertsBo.getClientNames(request, valProcessedCargo);
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Searches outstanding alerts with eleven slots. The employee id comes from "employeeUserId"
     * when that user resolves, and from "employeeId" otherwise. Here dateOption sits in slot 10,
     * whereas viewMyTasksReminders places it in slot 10 of a twelve-slot array with
     * searchDeleteAlert in slot 11.
     */
    public Map viewOutstandingAlerts(Map request)
        throws GenericRunTimeException
    {
        long employId = 0;
				long escalateEmployId = 0;
        String userId = null;
				MoEmployeesCargo[] moEmployeeCargos = null;
        MoEmployeesCollection moEmployeeCollection = new MoEmployeesCollection();
        AlEmployeeAlertCargo[] valOutstandingCargo = null;
				MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
        MoEmployeesCollection moEmplColl = new MoEmployeesCollection();
        AlEmployeeAlertCollection valOutstandingColl = new AlEmployeeAlertCollection();
        valOutstandingColl.setSelectSize(2000);

        String outstandingAlParams[] = new String[11];
        try
        {
            if(request.get("employeeUserId") != null)
            {
                userId = (String) request.get("employeeUserId");
                moEmployeesCargo.setUserId(userId);
                Object empParams[] = new Object[2];
                empParams[0] = userId;
                // The finder receives the time of this call as its second argument, next to the
                // user id.
                empParams[1] = new Timestamp(System.currentTimeMillis());
								MoEmployeesCargo moEmpId[] = (MoEmployeesCargo[])moEmplColl.select("findByUserId", empParams);
                int empIdRetrieved = moEmpId.length;
                // The first match's id is used. With no match, or with no "employeeUserId" key,
                // employId stays 0.
                if(empIdRetrieved > 0)
                    employId = moEmpId[0].getEmpId();
            }
            // For example, user "jdoe" resolving to id 88 sends "88", while an unresolved user
            // sends the request's "employeeId" value, or null if that value is empty.
            if(employId == 0)
                outstandingAlParams[0] = (String) request.get("employeeId");
            else
                outstandingAlParams[0] = String.valueOf(employId);
						outstandingAlParams[0] = outstandingAlParams[0] != null ? outstandingAlParams[0]
                .length() != 0 ? outstandingAlParams[0] : null : null;
            outstandingAlParams[1] = (String) request.get("beginDate1");
            outstandingAlParams[2] = (String) request.get("endDateTR");
            String caseOrAppNumber = (String)request.get("caseAppNum");
            if(caseOrAppNumber != null && (caseOrAppNumber = caseOrAppNumber.trim()).length() > 0)
            {
                boolean isApp = (caseOrAppNumber.charAt(0) == 'T');
                outstandingAlParams[3] = (isApp ? null : caseOrAppNumber);
                outstandingAlParams[4] = (isApp ? caseOrAppNumber : null);
            }
            outstandingAlParams[5] = (String) request.get("alertType");
            outstandingAlParams[6] = (String) request.get("dispType");
            Object objMoEscEmpParams[] = new Object[1];
            String escalatedFromUser = (String) request.get("escalatedFromUser");
            objMoEscEmpParams[0] = escalatedFromUser;
            moEmployeeCargos = (MoEmployeesCargo[]) moEmployeeCollection.
                select("findByEscalatedUserId", objMoEscEmpParams);
            if(moEmployeeCargos != null && moEmployeeCargos.length > 0)
                escalateEmployId = moEmployeeCargos[0].getEmpId();
						// Slot 7 holds the escalating employee's id string, or null when the
						// lookup finds nobody.
						if(escalateEmployId != 0)
                outstandingAlParams[7] = String.valueOf(escalateEmployId);
						outstandingAlParams[7] = outstandingAlParams[7] != null ? outstandingAlParams[7]
                .length() != 0 ? outstandingAlParams[7] : null : null;
            outstandingAlParams[8] = (String) request.get("categoryVal");
            outstandingAlParams[9] = (String) request.get("officeNmVal");
            outstandingAlParams[10] = (String) request.get("dateOption");
            Object objParams[] = new Object[1];
            objParams[0] = outstandingAlParams;
						valOutstandingCargo = (AlEmployeeAlertCargo[]) valOutstandingColl.
                select("findByOutstandingAlerts", objParams);
            MyAlertsBo myAlertsBo = new MyAlertsBo();
            return myAlertsBo.getClientNamesOutAl(request, valOutstandingCargo);
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

		/**
		 * Searches alerts for selected workers. It turns one user id or an array of user ids into
		 * a Long[] of employee ids in slot 0. It then passes the ten-element Object array itself
		 * as the finder's parameters, using empty strings where the other searches use null.
		 */
		public Map viewMyWorkerAlerts(Map request)
        throws GenericRunTimeException
    {
        long employId = 0;
				long escalateEmployId = 0;
        Object objParams[] = null;
        String strUserId = null;
        String strArrUserId[] = null;
        AlEmployeeAlertCargo[] valOutstandingCargo = null;
				MoEmployeesCollection moEmplColl = new MoEmployeesCollection();
        AlEmployeeAlertCollection valOutstandingColl = new AlEmployeeAlertCollection();
        valOutstandingColl.setSelectSize(2000);

        MoEmployeesCargo[] moEmployeeCargos = null;
        MoEmployeesCollection moEmployeeCollection = new MoEmployeesCollection();
        try
        {
            // When the request lacks "selectedUsers", the session copy is placed into the request,
            // and that copy may also be null.
            if(request.get("selectedUsers") == null)
                request.put("selectedUsers", getSessionValue(request, "selectedUsers"));

						objParams = new Object[10];
						if(request.get("selectedUsers") != null)
            {
                Object selectedUser = request.get("selectedUsers");
                // A single user id is wrapped in a one-element array for the same finder the
                // multi-user branch uses.
                if(selectedUser instanceof String)
                {
                    strArrUserId = new String[1];
                    strUserId = (String) request.get("selectedUsers");
                    strArrUserId[0] = strUserId;
                    Object empParams[] = new Object[2];
                    empParams[0] = strArrUserId;
                    empParams[1] = new Timestamp(System.currentTimeMillis());
										MoEmployeesCargo moEmpId[] = (MoEmployeesCargo[])moEmplColl.select("findByUserIdforWorker", empParams);
                    int empIdRetrieved = moEmpId.length;
                    if(empIdRetrieved > 0)
                        employId = moEmpId[0].getEmpId();

										Long empIds[] = new Long[1];
                    // Both branches store a one-element array: a user that is not found gives [0],
                    // and one that resolves to id 55 gives [55].
                    if(employId == 0)
                    {
                        empIds[0] = new Long(0);
												objParams[0] = empIds;
                    }
                    else
                    {
                        empIds[0] = new Long(employId);
												objParams[0] = empIds;
                    }
                }
                else if(selectedUser instanceof String[])
                {
                    strArrUserId = (String[]) request.get("selectedUsers");
                    Object empParams[] = new Object[2];
                    empParams[0] = strArrUserId;
                    empParams[1] = new Timestamp(System.currentTimeMillis());
										MoEmployeesCargo moEmpId[] = (MoEmployeesCargo[])moEmplColl.select("findByUserIdforWorker", empParams);
                    int empIdRetrieved = moEmpId.length;
                    // Holds one Long per returned employee, in the order the finder returned them.
                    // For example, three ids that resolve to two employees give two entries.
                    Long empIds[] = new Long[empIdRetrieved];
                    for(int x = 0; x < empIdRetrieved; x++)
                        empIds[x] = new Long(moEmpId[x].getEmpId());
                    // When no employee resolves, the array [1] is sent instead of an empty array.
                    // When "selectedUsers" is null or of another type, slot 0 stays null.
                    if(empIds.length > 0)
                        objParams[0] = empIds;
											  else
												{
															Long empId[] = new Long[1];
															empId[0] = Long.valueOf("1");
															objParams[0] = empId; 		
												}			
                }
            }
					  objParams[1] = (String) request.get("beginDate1");
            objParams[2] = (String) request.get("endDateTR");
						String caseOrAppNumber = (String)request.get("caseAppNum");
            // The split works as in the other searches, but absent or blank input sends empty
            // strings: "T9" gives slot 3 "" and slot 4 "T9".
            if(caseOrAppNumber != null && (caseOrAppNumber = caseOrAppNumber.trim()).length() > 0)
            {
                boolean isApp = (caseOrAppNumber.charAt(0) == 'T');
                objParams[3] = (isApp ? "" : caseOrAppNumber);
                objParams[4] = (isApp ? caseOrAppNumber : "");
            }
						else
						{
								objParams[3] = "";
                objParams[4] = "";
						}
						objParams[5] = (String) request.get("alertType");
            objParams[6] = (String) request.get("dispType");
            Object objMoEscEmpParams[] = new Object[1];
            String escalatedFromUser = (String) request.get("escalatedFromUser");
            objMoEscEmpParams[0] = escalatedFromUser;
            moEmployeeCargos = (MoEmployeesCargo[]) moEmployeeCollection.
                select("findByEscalatedUserId", objMoEscEmpParams);
            if(moEmployeeCargos != null && moEmployeeCargos.length > 0)
                escalateEmployId = moEmployeeCargos[0].getEmpId();
						if(escalateEmployId != 0)
                objParams[7] = String.valueOf(escalateEmployId);
						// With no escalating employee, slot 7 is an empty string rather than null.
						objParams[7] = objParams[7] != null ? objParams[7] : "";
						objParams[8] = (String) request.get("categoryVal");
            objParams[9] = (String) request.get("dateOption");
            // The Object array goes to the finder directly, not wrapped in a one-element array as
            // in the other methods.
            valOutstandingCargo = (AlEmployeeAlertCargo[]) valOutstandingColl.
                select("findByMyWorkerAlerts", objParams);
            MyAlertsBo myAlertsBo = new MyAlertsBo();
            return myAlertsBo.getClientNamesOutAl(request, valOutstandingCargo);
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

		/**
		 * Searches alerts by case or application number with twelve slots. A failure is only
		 * logged, and the request map is returned without an exception.
		 */
		public Map viewAlertsByCase(Map request)
        throws GenericRunTimeException
    {
        AlEmployeeAlertCargo[] valCaseCargo = null;
				AlEmployeeAlertCollection valCaseColl = new AlEmployeeAlertCollection();
        valCaseColl.setSelectSize(2000);

        String alertsByCaseAlParams[] = new String[12];

        try
        {
            alertsByCaseAlParams[0] = (String) request.get("employeeId");
            alertsByCaseAlParams[0] = alertsByCaseAlParams[0] != null ? alertsByCaseAlParams[0]
                .length() != 0 ? alertsByCaseAlParams[0] : null : null;
            alertsByCaseAlParams[1] = (String) request.get("beginDate1");
            alertsByCaseAlParams[2] = (String) request.get("endDateTR");
            String caseOrAppNumber = (String)request.get("caseAppNum");
            if(caseOrAppNumber != null && (caseOrAppNumber = caseOrAppNumber.trim()).length() > 0)
            {
                boolean isApp = (caseOrAppNumber.charAt(0) == 'T');
                alertsByCaseAlParams[3] = (isApp ? null : caseOrAppNumber);
                alertsByCaseAlParams[4] = (isApp ? caseOrAppNumber : null);
            }
						String alertType = (String) request.get("alertType");
            alertsByCaseAlParams[5] = alertType;
            // "UG" sends the request's "employeeUserId" in slot 6; any other type sends an empty
            // string.
            if("UG".equals(alertType))
                alertsByCaseAlParams[6] = (String) request.get("employeeUserId");
            else
                alertsByCaseAlParams[6] = "";

						// Slot 7 has no earlier value in this method, so it is always sent as an
						// empty string.
						alertsByCaseAlParams[7] = alertsByCaseAlParams[7] != null ? alertsByCaseAlParams[7] : "";
            alertsByCaseAlParams[8] = (String) request.get("categoryVal");
            alertsByCaseAlParams[9] = (String) request.get("categoryVal");
            alertsByCaseAlParams[10] = (String) request.get("dateOption");
            alertsByCaseAlParams[11] = (String) request.get("searchDeleteAlert");

						Object objParams[] = new Object[1];
            objParams[0] = alertsByCaseAlParams;
            valCaseCargo = (AlEmployeeAlertCargo[]) valCaseColl.
                select("findByCaseNumberAlerts", objParams);
            MyAlertsBo myAlertsBo = new MyAlertsBo();
            return myAlertsBo.getClientNamesOutAl(request, valCaseCargo);
        }
        catch(Exception e)
        {
            // The exception is logged, not rethrown. Control then falls through to return the
            // request map as it stands.
            Debug.println(e.getMessage(),e);
        }
        return request;
    }

		/**
		 * Works like viewAlertsByCase but reads the identifier from "personId" and runs
		 * findByPersonAlerts. A failure is both logged and rethrown wrapped.
		 */
		public Map viewAlertsByPerson(Map request)
        throws GenericRunTimeException
    {
				AlEmployeeAlertCargo[] valPersonCargo = null;
				AlEmployeeAlertCollection valPersonColl = new AlEmployeeAlertCollection();
				MoEmployeesCargo[] moEmployeeCargos = null;
				valPersonColl.setSelectSize(2000);

        String alertsByPersonAlParams[] = new String[12];
        try
        {
            alertsByPersonAlParams[0] = (String) request.get("employeeId");
            alertsByPersonAlParams[0] = alertsByPersonAlParams[0] != null ? alertsByPersonAlParams[0]
                .length() != 0 ? alertsByPersonAlParams[0] : null : null;
            alertsByPersonAlParams[1] = (String) request.get("beginDate1");
            alertsByPersonAlParams[2] = (String) request.get("endDateTR");
            String caseOrAppNumber = (String)request.get("personId");
            // The person value goes through the same leading-'T' split, so "T77" goes to slot 4
            // and "1200" to slot 3.
            if(caseOrAppNumber != null && (caseOrAppNumber = caseOrAppNumber.trim()).length() > 0)
            {
                boolean isApp = (caseOrAppNumber.charAt(0) == 'T');
                alertsByPersonAlParams[3] = (isApp ? null : caseOrAppNumber);
                alertsByPersonAlParams[4] = (isApp ? caseOrAppNumber : null);
            }
						String alertType = (String) request.get("alertType");
            alertsByPersonAlParams[5] = alertType;
            if("UG".equals(alertType))
                alertsByPersonAlParams[6] = (String) request.get("employeeUserId");
            else
                alertsByPersonAlParams[6] = "";
						// Slot 7 has no earlier value in this method, so it is always sent as an
						// empty string.
						alertsByPersonAlParams[7] = alertsByPersonAlParams[7] != null ? alertsByPersonAlParams[7] : "";
            alertsByPersonAlParams[8] = (String) request.get("categoryVal");
            alertsByPersonAlParams[9] = (String) request.get("categoryVal");
            alertsByPersonAlParams[10] = (String) request.get("dateOption");
            alertsByPersonAlParams[11] = (String) request.get("searchDeleteAlert");

						Object objParams[] = new Object[1];
            objParams[0] = alertsByPersonAlParams;
            valPersonCargo = (AlEmployeeAlertCargo[]) valPersonColl.
                select("findByPersonAlerts", objParams);
            MyAlertsBo myAlertsBo = new MyAlertsBo();
            return myAlertsBo.getClientNamesOutAl(request, valPersonCargo);
        }
        catch(Exception e)
        {
            Debug.println(e.getMessage(),e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

  /**
   * Re-runs the outstanding-alerts finder from a String array stored under "alParams". That array
   * holds the employee in 0, the case or application number in 1, and the begin and end dates in 2
   * and 3. These are moved into a seven-slot array, and names are added through getClientNames.
   */
  public Map viewPostUpdateAlerts(Map request)
        throws GenericRunTimeException
    {
        AlEmployeeAlertCargo[] valOutstandingCargo = null;
				AlEmployeeAlertCollection valOutstandingColl = new AlEmployeeAlertCollection();
				String outstandingAlParams[] = new String[7];
				// This cast runs before the try. A value of another type throws ClassCastException
				// unwrapped, while a missing array fails inside the try and is wrapped.
				String[] alParams = (String[])request.get("alParams");
        try
        {
            outstandingAlParams[0] = alParams[0];
            outstandingAlParams[0] = outstandingAlParams[0] != null ? outstandingAlParams[0]
                .length() != 0 ? outstandingAlParams[0] : null : null;
            outstandingAlParams[1] = alParams[2];
            outstandingAlParams[2] = alParams[3];

            // The trimmed value is written back into the array stored in the request, so the
            // request's "alParams" sees the trim.
            if(alParams[1] != null && (alParams[1] = alParams[1].trim()).length() > 0)
            {
                boolean isApp = (alParams[1].charAt(0) == 'T');
                outstandingAlParams[3] = (isApp ? null : alParams[1]);
                outstandingAlParams[4] = (isApp ? alParams[1] : null);
            }

            outstandingAlParams[5] = (String) request.get("alertType");
            // Only slots 0 to 6 are sent; no category, office or date option reaches this finder
            // call.
            outstandingAlParams[6] = (String) request.get("dispType");
            Object objParams[] = new Object[1];
            objParams[0] = outstandingAlParams;

            valOutstandingCargo = (AlEmployeeAlertCargo[]) valOutstandingColl.
                select("findByOutstandingAlerts", objParams);
            MyAlertsBo myAlertsBo = new MyAlertsBo();
            return myAlertsBo.getClientNames(request, valOutstandingCargo);
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
