package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeTimeIntervalsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.T1001AppRqstCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArApplicationIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoOfficeSearchCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeTimeIntervalsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.T1001AppRqstCollection;
import gov.lanvotro.nextgen.common.collection.custom.TmTaskStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArApplicationIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoOfficeSearchCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.TaskDueDateCalculator;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppSummaryBO extends ApplicationBOBase {
	private Connection conn = null;

    
    
    /**
     * This method returns data from MoOffices Table for the office number passed 
     * @param long
     * @return MoOfficesCargo
     */
    
    public MoOfficesCargo getOfficeData(long officeNum) {

        // This cargo is returned when no row is found or the query fails, so the caller gets a
        // cargo holding only officeNum, never null.
        MoOfficesCargo officeCargo = new MoOfficesCargo();

        MoOfficesCollection officeCollection = null;
        if (conn != null) {
            officeCollection = new MoOfficesCollection(conn);
        } else {
            officeCollection = new MoOfficesCollection();
        }
        MoOfficesCargo[] officeArray = null;
        officeCargo.setOfficeNum(officeNum);
        officeCollection.setCargo(officeCargo);
        try {
            officeArray = (MoOfficesCargo[]) officeCollection.select("findByOfficeNumber");
        } catch (Exception e) {
            Debug.println("Exception in findByOfficeNum method in MoOfficesDAO: " + e);
        }
        if (officeArray != null && officeArray.length > 0) {
            // Only the first matching row is used.
            officeCargo = officeArray[0];
        }
        return officeCargo;

    }
    

	 
	    /**
	     * This method calculates the appointment length based on worker's expertise level. 
	     * @param officedNum, empId, apptTypeCode
	     * @return int 
	     */
	    
	    public int getApptLength(long officedNum, long empId, String apptTypeCode) {
	        // These defaults apply when the employee lookup returns nothing or fails: code "3" and
	        // 45 minutes.
	        String employeeExpCd = "3";
	        int employeeExpLevel = 3;
	        int apptLength = 45;

	        MoEmployeesCargo employeeCargo = new MoEmployeesCargo();
	        MoEmployeesCollection empColl = null;
	          if (conn != null) {
	            empColl = new MoEmployeesCollection(conn);
	           } else {
	            empColl = new MoEmployeesCollection();
	           }
	        
	        
	        MoEmployeesCargo[] employeeArray = null;
	        employeeCargo.setEmpId(empId);
	        empColl.setCargo(employeeCargo);
	        try {
	            employeeArray = (MoEmployeesCargo[]) empColl.select("findByEmpId");
	        } catch (Exception e) {
	            Debug.println("Exception occured while calling findByEmpId in MoEmployeesDAO::" + e);
	        }
	        if (employeeArray != null && employeeArray.length > 0) {
	           // Only the first row is used. The code is trimmed before it becomes the interval
	           // lookup key below. A non-numeric code throws NumberFormatException, which is not
	           // caught here.
	           employeeExpCd = employeeArray[0].getExpLvlCd().trim();
	           employeeExpLevel = Integer.parseInt(employeeExpCd); 
	        }
	 
	        Debug.println("retrieveAvailableAppointments:: Employee Experience level retrieved: employeeExpLevel="
	                        + employeeExpLevel);
	        
	        MoOfficeTimeIntervalsCargo  officeTimeIntervalsCargo = new MoOfficeTimeIntervalsCargo();
	        MoOfficeTimeIntervalsCollection  officeTimeIntervalsColl = null;
	        if (conn != null) {
	        	officeTimeIntervalsColl = new MoOfficeTimeIntervalsCollection(conn);
	           } else {
	        	   officeTimeIntervalsColl = new MoOfficeTimeIntervalsCollection();
	           }
	        
	        MoOfficeTimeIntervalsCargo[] officeTimeIntervalsArray = null;
	        officeTimeIntervalsCargo.setOfficeNum(officedNum);
	        // The interval lookup is keyed by office, experience code and appointment type.
	        officeTimeIntervalsCargo.setEmpExpLvlCd(employeeExpCd);
	        officeTimeIntervalsCargo.setApptTypeCd(apptTypeCode);
	        officeTimeIntervalsColl.setCargo(officeTimeIntervalsCargo);
	        try {
	            officeTimeIntervalsArray = (MoOfficeTimeIntervalsCargo[]) officeTimeIntervalsColl.select("findAppointmentLength");
	        } catch (Exception e) {
	            Debug.println("Exception occured while calling findByEmpId in MoOfficeTimeIntervalsDAO::" + e);
	        }
	        if (officeTimeIntervalsArray != null &&  officeTimeIntervalsArray.length > 0) {
	           // The stored length is a number of 15-minute intervals
	           employeeExpLevel = Integer.parseInt(String.valueOf(officeTimeIntervalsArray[0].getApptLength())) ;
	           // 3 intervals give 45 minutes. employeeExpLevel is reused to hold the interval
	           // count. With no row, the 45-minute default stands whatever the experience level.
	           apptLength = employeeExpLevel * 15;
	        }
	        Debug.println("retrieveAvailableAppointments:: Appointment length retrieved : Appointment length = " + apptLength);
	        return apptLength;

	    }
	    

	   
	   /**
	    * This method returns a map of the worker's schedule records grouped by day
	    * @param  ShEmployeeScheduleCollection 
	    * @return Map unavailabeMap
	    * @throws Exception
	    */
	   
	    public Map getSchMapFromCollection(ShEmployeeScheduleCollection unavailColl) throws Exception {
	        // LinkedHashMap keeps days in the order they are first met, and each day's list keeps
	        // the collection's order. An empty collection gives an empty map.
	        HashMap unavailabeMap = new LinkedHashMap();

	        try {
	            Debug.println("Entering getSchMapFromCollection of WorkerScheduleBO");
	            int unavaLength = unavailColl.size();

	            for (int i = 0; i < unavaLength; i++) {
	                ShEmployeeScheduleCargo tempUnavaCargo = (ShEmployeeScheduleCargo) unavailColl.getResults(i);
	                Timestamp unavaDate = tempUnavaCargo.getEventBeginDatetime();
	                // Records are keyed by truncated begin time only, so an event that ends on a
	                // later day stays under the day it begins.
	                unavaDate = ALSOPUtil.truncate(unavaDate);

	                ArrayList unavaListForDay = (ArrayList) unavailabeMap.get(unavaDate);
	                if (unavaListForDay == null) {
	                    unavaListForDay = new ArrayList();
	                    unavailabeMap.put(unavaDate, unavaListForDay);
	                }
	                unavaListForDay.add(tempUnavaCargo);

	            }

	            return unavailabeMap;
	        } catch (Exception e) {
	            Debug.println("Exception in getSchMapFromCollection of WorkersScheduleBO");
	            throw e;
	        }

	    }
	    
	    
	    /**
	     * This method copies the value of available schedule which was retrieved from ShEmployeeSch Table to the 
	     *  Final Schedule collection, skipping blocks too short for an appointment and holidays.
	     * @param  List finalSchList, List availSchListForDay, int apptLength 
	     * @return List finalSchList
	     * @throws Exception
	     **/
	     
	     public List copyAvailSchToFinalSch(List  finalSchList, List availSchListForDay, int apptLength) throws Exception {
	    	 WorkerScheduleBO workerBO = new WorkerScheduleBO();

	        try {
	            

	            // A null day list adds nothing. finalSchList is appended to and returned as
	            // passed.
	            if (availSchListForDay != null) {
	                for (int i = 0; i < availSchListForDay.size(); i++) {
	                    ShEmployeeScheduleCargo tempSchCargo = (ShEmployeeScheduleCargo) availSchListForDay.get(i);
	                    // A block is kept only if it can hold one appointment of apptLength and
	                    // its begin time is not a holiday.
	                    if (!workerBO.isScheduleLengthTooSmall(tempSchCargo, apptLength) && !workerBO.isHoliday(tempSchCargo.getEventBeginDatetime())) {
	                    	  finalSchList.add(tempSchCargo);
	                    }
	                  
	                }

	            }
	          
	            return finalSchList;
	        } catch (Exception e) {
	            Debug.println("Exception in copyAvailSchToFinalSch of WorkersScheduleBO");
	            throw e;
	        }

	    }
	    
	    
	    /**
	     * This method consolidates the overlapping appointments 
	     * @param  ShAppointmentsCargo[] 
	     * @return ShAppointmentsCollection unavaApptsListForDay
	     * @throws Exception
	     */

	    private ShAppointmentsCollection consolidateUnAvalableAppointments(ShAppointmentsCargo[] unavaApptsCargoArray) throws Exception {

	        ShAppointmentsCargo tempCurrUnavaCargo = null;
	        ShAppointmentsCargo tempNextUnavaCargo = null;
	        ShAppointmentsCollection unavaApptsListForDay = new ShAppointmentsCollection(conn);
	      

	        try {
	            Debug.println("Entering consolidateUnAvalableAppointments of WorkerScheduleBO");
	            if (unavaApptsCargoArray != null) {
	            	unavaApptsListForDay.setResults(unavaApptsCargoArray);
	        	}

	        	// A null or empty array yields an empty collection, since the loop needs at least
	        	// two records. Merging compares neighbours only, so records must already be sorted
	        	// by begin time.
	        	int i = 0;
	            while (i + 1 < unavaApptsListForDay.size()) {

	                tempCurrUnavaCargo = (ShAppointmentsCargo) unavaApptsListForDay.get(i);
	                tempNextUnavaCargo = (ShAppointmentsCargo) unavaApptsListForDay.get(i + 1);

	                Timestamp currRecEndDt = tempCurrUnavaCargo.getApptEndDatetime();
	                Timestamp nextRecBeginDt = tempNextUnavaCargo.getApptBegDatetime();
	                Timestamp nextRecEndDt = tempNextUnavaCargo.getApptEndDatetime();

	                // Touching counts as overlap because the test is !before, so 9:00-10:00 and
	                // 10:00-10:30 become 9:00-10:30.
	                if (!currRecEndDt.before(nextRecBeginDt)) {

	                    // A record lying wholly inside the current one leaves its end as it is, so
	                    // 9:00-11:00 absorbs 9:30-10:00 unchanged.
	                    if (currRecEndDt.before(nextRecEndDt)) {
	                        tempCurrUnavaCargo.setApptEndDatetime(nextRecEndDt);
	                    }
	                    // i is not advanced after a merge, so the widened record is checked
	                    // against its new neighbour. 9:00-10:00, 9:30-10:15 and 10:10-11:00
	                    // collapse into one 9:00-11:00 record.
	                    unavaApptsListForDay.remove(i + 1);
	                    continue;
	                } else {
	                    i++;
	                    continue;
	                }

	            }

	           
	            return unavaApptsListForDay;
	        } catch (Exception e) {
	            Debug.println("Exception in consolidateUnAvalableAppointments of WorkerScheduleBO");
	            throw e;
	        }
	    }
	    
	    
	    /**
	     * This method Consolidates overlapping Available Schedule
	     * @param  ShEmployeeScheduleCargo[] 
	     * @return ShEmployeeScheduleCollection availSchListForDay
	     * @throws Exception
	     */
	    private ShEmployeeScheduleCollection getConsolidateAvailSch(ShEmployeeScheduleCargo[] empSchCargoArray) throws Exception {
	    
	    	ShEmployeeScheduleCargo tempCurrAvailCargo = null;
	        ShEmployeeScheduleCargo tempNextAvailCargo = null;
	    	ShEmployeeScheduleCollection availSchListForDay = new ShEmployeeScheduleCollection(conn);

	        try {
	            
	            Debug.println("Entering consolidateUnAvalableAppointments of WorkerScheduleBO");
	            if (empSchCargoArray != null) {
	            	availSchListForDay.setResults(empSchCargoArray);
	        	}

	        	// This is the same merge as for appointments, applied to available blocks. Records
	        	// must be sorted by begin time, and touching blocks merge, so 13:00-14:00 and
	        	// 14:00-15:00 become 13:00-15:00.
	        	int i = 0;
	            while (i + 1 < availSchListForDay.size()) {

	                tempCurrAvailCargo = (ShEmployeeScheduleCargo) availSchListForDay.get(i);
	                tempNextAvailCargo = (ShEmployeeScheduleCargo) availSchListForDay.get(i + 1);

	                Timestamp currRecEndDt = tempCurrAvailCargo.getEventEndDatetime();
	                Timestamp nextRecBeginDt = tempNextAvailCargo.getEventBeginDatetime();
	                Timestamp nextRecEndDt = tempNextAvailCargo.getEventEndDatetime();

	                if (!currRecEndDt.before(nextRecBeginDt)) {

	                    if (currRecEndDt.before(nextRecEndDt)) {
	                    	tempCurrAvailCargo.setEventEndDatetime(nextRecEndDt);
	                    }
	                    availSchListForDay.remove(i + 1);
	                    continue;
	                } else {
	                    i++;
	                    continue;
	                }

	            }

	           
	            return availSchListForDay;
	        } catch (Exception e) {
	            Debug.println("Exception in consolidateAvailSch of WorkerScheduleBO");
	            throw e;
	        }
	    }
	    

	    /**
	     * This method splits a schedule block into appointment slots of the given length
	     * @param    empSchCargo, returnColl, apptLength
	     * @return   ShAppointmentsCollection
	     */
	    
	    public ShAppointmentsCollection processFinalSchedule(ShEmployeeScheduleCargo  empSchCargo, ShAppointmentsCollection returnColl, int apptLength) {
	         
	  
	        try {
	           
	       // A null block adds nothing, and returnColl is returned as it was passed.
	       if (empSchCargo != null) {              
	                 Timestamp endDateTime = empSchCargo.getEventEndDatetime();
	                 Timestamp begDateTime = empSchCargo.getEventBeginDatetime(); 
	                 // Slots are cut back to back from the block's begin. The loop ends once the
	                 // next begin reaches or passes the block's end.
	                 while (endDateTime.after(begDateTime)) {
	                      // Cloning keeps the first slot's begin from being the same Timestamp
	                      // object that empSchCargo holds.
	                      Timestamp apptBeginTime = (Timestamp) begDateTime.clone();
	                      ShAppointmentsCargo tempApptCargo = new ShAppointmentsCargo();
	                        long t = begDateTime.getTime();
	                        // Minutes to milliseconds: 45 becomes 2,700,000 ms.
	                        long m = (apptLength*60*1000);
	                        begDateTime = new Timestamp(t+m);
	                          
	                         // A slot running past the block end is dropped, while one ending
	                         // exactly at the end is kept. A 9:00-10:00 block gives only 9:00-9:45
	                         // with 45-minute slots, and gives 9:00-9:30 and 9:30-10:00 with
	                         // 30-minute slots.
	                         if (begDateTime.after(endDateTime)) {
	                           
	                         } else {
	                                tempApptCargo.setApptBegDatetime(apptBeginTime);
	                                tempApptCargo.setApptEndDatetime(begDateTime);
	                                // Slots are appended to the caller's collection, so one
	                                // collection can gather the slots from several blocks.
	                                returnColl.add(tempApptCargo);
	                              
	                            }
	                        }
	                     }
	   
	             return returnColl;
	         } catch (RuntimeException e) {          
	                Debug.println("Exception in processFinalSchedule" + e.getMessage());
	              throw e;
	         }
	 
	    }
    
	    
	    /**
	     * This method gets appointment mode of TANF or SNAP 
	     * @param   String appnum
	     * @return  String mode
	     * @throws  ApplicationException, FrameworkException
	     */
	    
	    private String getApptMode(String  appNum) throws Exception{
	                        // "I" is the default. It becomes "P" only when the programs with
	                        // status "PE" include "FS" and not "TF".
	                        String apptMode = "I";
	                        boolean  fsExists = false;
	                        boolean  tfExists = false;
	                   
	                       try {
	                               ArAppProgramCargo appProgCargo = new ArAppProgramCargo();
	                               appProgCargo.setAppNum(appNum);
	                               appProgCargo.setProgStatusCd("PE");
	                   
	                              ArAppProgramCollection arProgColl = new ArAppProgramCollection();
	                              arProgColl.setCargo(appProgCargo);
	                              ArAppProgramCargo[] arAppProgArray = (ArAppProgramCargo[]) arProgColl.select("findByAppStatus");
	                              // Finding no programs keeps the default. Lookup exceptions
	                              // propagate to the caller.
	                              if (arAppProgArray != null && arAppProgArray.length > 0) {
	                                  int length = arAppProgArray.length;
	                                  
	                                  for (int i=0; i < length; i++) {
	                                      if ("FS".equals(arAppProgArray[i].getProgramCd())) {
	                                          fsExists = true;
	                                           break;
	                                      }
	                                  }
	                                  for (int i=0; i < length; i++) {
	                                          if ("TF".equals(arAppProgArray[i].getProgramCd())) {
	                                              tfExists = true;
	                                               break;
	                                          }
	                                  }
	                              }
	                               
	                              if (fsExists && !tfExists) {
	                                    apptMode = "P";
	                              }
	                        
	                          return apptMode;
	                      } catch (ApplicationException e) {
	                          throw e;
	                      } catch (FrameworkException e) {
	                          throw e;
	                      }
	                      
	  }
    

    public MoEmployeesCollection getWorkerAssignmentList(Long loggedInOffice, String appNum) throws ApplicationException,
            FrameworkException {
        // Returns the employees of every unit linked to the office. With no linked units the
        // collection is empty.
        MoUnitOfficesCargo moUnitOffCargo = new MoUnitOfficesCargo();
        MoUnitOfficesCollection moUnitOffColl = new MoUnitOfficesCollection();
        MoEmployeesCollection moEmpColl = new MoEmployeesCollection();
        MoEmployeesCollection moEmpResultsColl = new MoEmployeesCollection();

        moUnitOffCargo.setOfficeNum(loggedInOffice);
        moUnitOffColl.setCargo(moUnitOffCargo);
        MoUnitOfficesCargo[] moUnitOffCargoArr = (MoUnitOfficesCargo[]) moUnitOffColl.select("findByOfficeNum");

        Map empMap = new HashMap();
        if (moUnitOffCargoArr != null && moUnitOffCargoArr.length > 0) {
            long[] unitNum = new long[moUnitOffCargoArr.length];
            for (int i = 0; i < moUnitOffCargoArr.length; i++) {
                unitNum[i] = moUnitOffCargoArr[i].getUnitNum();
            }

            // The unit numbers go to the query together as one long[] parameter.
            Object[] obj = { unitNum };

            MoEmployeesCargo[] moEmpCargoArr = (MoEmployeesCargo[]) moEmpColl.select("findByUnitNumForWorkerAssign", obj);

            moEmpResultsColl.setResults(moEmpCargoArr);
            for (int cnt = 0; cnt < moEmpResultsColl.size(); cnt++) {
                MoEmployeesCargo cargoTemp = (MoEmployeesCargo) moEmpResultsColl.get(cnt);
                empMap.put(cargoTemp.getEmpId(), cargoTemp);
            }

        }

        return moEmpResultsColl;

    }
    

    public void setCOTrigger(String caseNum, Long indvId, Long empId, Long officeNum)
            throws ApplicationException {

    
        CoDAOServices coDAOServices = new CoDAOServices();
        
        COCorrespondence coReq = new COCorrespondence();

        // caseNum must not be null.
        coReq.setCaseAppNumber(caseNum.toString());
        coReq.setIndvId(indvId);
        coReq.setCaseAppFlag('A');
        coReq.setDocId("NCH003");
        coReq.setDocType('N');
        coReq.setOfficeNumber(officeNum); //Worker's Office
        coReq.setAssistanceProgramCode("TF");

        coReq.setEmpId(empId); //Worker ID

        try {

            coDAOServices.generateCorrespondenceRequest(coReq);

        } catch (CoException e) {

            // The request is logged before the CoException is rethrown as an ApplicationException,
            // which keeps it as the cause.
            log(4, "CoException while setting a trigger to CO." + coReq.toString());
            throw new ApplicationException(e.getMessage(), e);

        }

    }
    

    
    
    public VMoOfficeSearchCollection searchMoOfficeAddresses(VMoOfficeSearchCargo officeCargo) throws ApplicationException,
            FrameworkException, Exception {

        VMoOfficeSearchCollection officeSearchColl = null;

        if (conn != null) {
            officeSearchColl = new VMoOfficeSearchCollection(conn);
        } else {
            officeSearchColl = new VMoOfficeSearchCollection();
        }
        
        VMoOfficeSearchCargo[] officeSearchCargoArray = null;

        try {
            
            // The caller's cargo serves as the search criteria.
            officeSearchColl.setCargo(officeCargo);
            officeSearchCargoArray = (VMoOfficeSearchCargo[])officeSearchColl.select("findByOfficeNum");
            // A null result leaves the collection without results instead of failing.
            if(officeSearchCargoArray!=null){
                officeSearchColl.setResults(officeSearchCargoArray);
            }
            return officeSearchColl;
        } catch (Exception e) {
            Debug.println("Exception in searchMoOfficeAddresses() method " + e.getMessage());
            throw e;
        }
    }
    


    /**
     * Description: This method sets the processing type on each application cargo and, when a
     * processing type is given, keeps only the applications found with that type.
     * @param appIndvCargoArr Array of application individual cargos
     * @param procType processing type to filter by
     * @return the updated or filtered array
     * @throws Exception in case of any failure
     */
    public VArApplicationIndvCargo[] findProcessingType(VArApplicationIndvCargo[] appIndvCargoArr, String procType) throws Exception {

        T1001AppRqstCollection t1001Coll = null;
        T1001AppRqstCargo[] t1001CargoArr = null;

        StringBuffer sb = new StringBuffer();
        String appNumList = null;
        Map<String, VArApplicationIndvCargo> procTypeAppMap = new HashMap<String, VArApplicationIndvCargo>();

        // Builds a quoted, comma-separated list for the query. Applications 101 and 102 give
        // '101','102' once the trailing comma is cut.
        for (VArApplicationIndvCargo appIndvCargo : appIndvCargoArr) {
            sb.append("'");
            sb.append(appIndvCargo.getT1AppNum());
            sb.append("',");
        }

        try {
            // An empty input array skips the query and is returned unchanged. A null array fails
            // in the loop above.
            if (sb.length() > 0) {
                appNumList = sb.substring(0, sb.length() - 1).toString();
                t1001Coll = new T1001AppRqstCollection();
                // A null type is sent as an empty string, which is also the value that turns the
                // filter below off.
                procType = (null == procType) ? "" : procType;
                Object[] params = { appNumList, procType };
                t1001CargoArr = (T1001AppRqstCargo[]) t1001Coll.select("findByAppNumListProcessingType", params);

                if (null != t1001CargoArr && t1001CargoArr.length > 0) {
                    for (T1001AppRqstCargo t1001Cargo : t1001CargoArr) {
                        // Matching ignores case. Every cargo with a matching application number
                        // gets the type, but the map keeps only the first one, so the filtered
                        // result holds one cargo per application.
                        for (VArApplicationIndvCargo appIndvCargo : appIndvCargoArr)
                            if (t1001Cargo.getAppNum().equalsIgnoreCase(appIndvCargo.getT1AppNum())) {
                                appIndvCargo.setProcType(t1001Cargo.getProcessingType());
                                if (null == procTypeAppMap.get(t1001Cargo.getAppNum())) {
                                    procTypeAppMap.put(t1001Cargo.getAppNum(), appIndvCargo);
                                }
                            }
                    }
                }

                // Without a type, the input array is returned with types set where rows were
                // found.
                if (null != procType && !procType.isEmpty()) {
                    if (null != t1001CargoArr && t1001CargoArr.length > 0) {
                        // The filtered array follows HashMap key order, not input order.
                        appIndvCargoArr = new VArApplicationIndvCargo[procTypeAppMap.size()];
                        int count = 0;
                        for (String appNum : procTypeAppMap.keySet()) {
                            appIndvCargoArr[count++] = procTypeAppMap.get(appNum);
                        }

                    } else {
                        // With a type given and no rows found, the result is empty rather than the
                        // input.
                        appIndvCargoArr = new VArApplicationIndvCargo[0];
                    }
                }
            }
            return appIndvCargoArr;
        } catch (Exception e) {
            Debug.println("Exception in findProcessingType() method " + e.getMessage());
            throw e;
        }
    }
    
    public VArApplicationIndvCollection findByOfficeNum(VArApplicationIndvCollection appIndvColl, long officeNum) throws Exception {

        try {
            VArApplicationIndvCollection newColl = new VArApplicationIndvCollection();
            // Filters in memory by exact office number into a new collection, leaving appIndvColl
            // as it is.
            for (VArApplicationIndvCargo appIndvCargo : appIndvColl.getResults()) {
                if (appIndvCargo.getOfficeNum() == officeNum) {
                    newColl.add(appIndvCargo);
                }
            }
            return newColl;
        } catch (Exception e) {
            Debug.println(e, "Exception in findByOfficeNum in AppSummaryBO");
            throw e;
        }
    }
    
    
    /**
     * Description: This method update the worker Id in the appointment registration task
     * @param application number, worker id
     * @throws ApplicationException in case of Application Exception
     * @throws FrameworkException in case of Framework Exception
     */
    
    public void updateWorkerForAppRegTasks(String appNum, String workerId) throws ApplicationException, FrameworkException
    {
    	log("business", 6, "AppSummaryBO : updateWorkerForAppRegTasks: Start of method");
    	log("business", 7, "AppSummaryBO : updateWorkerForAppRegTasks: Application Number: " + appNum + ", Worker ID: " + workerId);
    	// A null or empty worker id leaves the method doing nothing but logging.
    	if (null != workerId && !workerId.isEmpty())
    	{
    		List<String> taskList = new ArrayList<String>();
    		taskList.add("104");
    		taskList.add("274");
    		TmTaskStatusCargo taskCargo = new TmTaskStatusCargo();
    		taskCargo.setSearchTaskIds(taskList);
    		taskCargo.setCaseAppNumber(appNum);
    		TaskBO taskBO = new TaskBO();
    		TmTaskStatusCargo[] taskCargoArr = taskBO.fetchTasksForProcess(taskCargo);
    		if (null != taskCargoArr && taskCargoArr.length > 0)
    		{
    			log("business", 6, "AppSummaryBO : updateWorkerForAppRegTasks: Number of Incomplete Tasks Found : " + taskCargoArr.length);
    			TmTaskStatusCollection taskColl = new TmTaskStatusCollection();
    			for (TmTaskStatusCargo tempTaskCargo : taskCargoArr)
    			{
    				log("business", 7, "AppSummaryBO : updateWorkerForAppRegTasks: Task ID: " + tempTaskCargo.getTaskId() + ",Task Sequence Number: " + tempTaskCargo.getTaskSeqNum());
    				// A fresh cargo carries only the task id and case number, so the due date is
    				// calculated from those and not from the fetched task.
    				TmTaskStatusCargo cargoForTask = new TmTaskStatusCargo();
    				try {
    					TaskDueDateCalculator taskCalc = new TaskDueDateCalculator();
    					
    					cargoForTask.setCaseSwitch(false);
    					cargoForTask.setTaskId(tempTaskCargo.getTaskId());
    					cargoForTask.setCaseAppNumber(tempTaskCargo.getCaseAppNumber());
    					
    					taskCalc.calculateDueDate(cargoForTask, null);
    				}
    				catch (Exception e) {
						// A failed due-date calculation is only printed. The task is still
						// reassigned and takes whatever due date cargoForTask holds.
						e.printStackTrace();
					}
    				
    				// workerId must parse as a long. Otherwise NumberFormatException stops the
    				// method before any task is written.
    				tempTaskCargo.setEmpId(Long.parseLong(workerId));
    				tempTaskCargo.setDueDt(cargoForTask.getDueDt());
    				taskColl.add(tempTaskCargo);
    			}
    			if (!taskColl.isEmpty())
    			{
    				// All tasks are written in one update after the loop.
    				taskColl.update(taskColl);
    				log("business", 6, "AppSummaryBO : updateWorkerForAppRegTasks: Tasks Updated.");
    			}
    		}
    	}
    	log("business", 6, "AppSummaryBO : updateWorkerForAppRegTasks: End of method");
    }
}
