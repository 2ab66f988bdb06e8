package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.ApplicationBO;
import gov.lanvotro.nextgen.common.bo.TaskBO;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.T1001AppRqstCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.util.Calendar;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Fields hold per-call state, so a second call on the same instance starts from whatever the
 * previous call left, including dueDate.
 */
public class TaskDueDateCalculator {

    private static final Logger logger = Logger.getLogger(TaskDueDateCalculator.class);
    private String keyword;
    private String operation;
    private int numberOfDays;
    private String calendarOrBusiness;
    private int priorOrAfter;
    /**
     * Default base date is the time of construction, kept when the task supplies no date of its
     * own.
     */
    private java.sql.Timestamp dueDate = FwCalendar.getInstance().getDate().getTimestamp();
    private final String ADD_OPERATOR = "|";
    
    /**
     * Calculates DueDate for Task
     * @param taskCargo
     * @param additionalDate
     * @throws Exception
     */
    public void calculateDueDate(TmTaskStatusCargo taskCargo, java.sql.Timestamp additionalDate) throws Exception {
        try{
         
            String dueDateKey = FwReferenceTableManager.getValueByColumn(true, "TASKCONTROL", taskCargo.getTaskId(), "DUEDATE");
            calendarOrBusiness = FwReferenceTableManager.getValueByColumn(true, "TASKCONTROL", taskCargo.getTaskId(), "CALBUS");
            // A missing or non-numeric PRIORFOLLOW value throws here; the catch below then leaves
            // the default date as the due date.
            priorOrAfter = Integer.parseInt(FwReferenceTableManager.getValueByColumn(true, "TASKCONTROL", taskCargo.getTaskId(), "PRIORFOLLOW"));
            
            // Throws when the key is empty, so an unconfigured task gets no calculated offset.
            if(!StringUtils.isNotEmpty(dueDateKey)){
                throw new GenericRunTimeException("No Due Date Logic Assigned for Task");
            }
            
            // Parses the key and picks the base date before the keyword handler runs, because each
            // handler starts from that date.
            analyzeDueDate(dueDateKey,taskCargo,additionalDate);
           
            
            if(keyword.equalsIgnoreCase("BUS")){
                dueDateByBusinessDays(taskCargo);
             
            } else if(keyword.equalsIgnoreCase("CAL")){
                dueDateByCalendarDays(taskCargo);
              
            } else if(keyword.equalsIgnoreCase("ARD")){
                dueDateByAppReceivedDate(taskCargo);
               
            } else if(keyword.equalsIgnoreCase("EOM")){
                dueDateByEndOfMonth(taskCargo);
              
            } else if(keyword.equalsIgnoreCase("VDD")){
                dueDateByVerificationDueDate(taskCargo);
              
            }else if(keyword.equalsIgnoreCase("DRD")){
                dueDateByDocumentReceivedDate(taskCargo);
               
            }else if(keyword.equalsIgnoreCase("PDD")){
                dueDateByResponseDueDate(taskCargo);
              
            }else if(keyword.equalsIgnoreCase("SPC")){
                dueDateByCustomLogic(taskCargo);              
            } else if(keyword.equalsIgnoreCase("EON")){
                dueDateByEndOfNextMonth(taskCargo);                              
            } else {
                throw new GenericRunTimeException("No Due Date Logic Assigned for Task");                
            }
            
            // Order matters: the handler sets the base date and may override the offset fields,
            // then the days are added, then the date is moved to a working day.
            addRemoveDays();
            adjustDate();        
            
        } catch (Exception e) {
            // Any failure is only logged at debug level and not rethrown.
            logger.debug("In TaskDueDateCalculator:calculateDueDate method", e);
         } finally{
            // Runs even after a failure, so the cargo always receives a date: the base date or
            // whatever was computed so far.
            taskCargo.setDueDt(dueDate);
        }
    }

    /**
     * Calculates due date based on last day of month
     * @param taskCargo
     */
    private void dueDateByEndOfMonth(TmTaskStatusCargo taskCargo) {
     
        dueDate = ALSOPUtil.getLastDayOfMonth(dueDate);
        
    }

    /**
     * Calculates due date based on last day of next month
     * @param taskCargo
     */
    private void dueDateByEndOfNextMonth(TmTaskStatusCargo taskCargo) {
     
        dueDate = ALSOPUtil.getLastDayOfNextMonth(dueDate);
        
    }
    
    /**
     * Calculates due date based on number of business days
     * @param taskCargo
     */
    private void dueDateByBusinessDays(TmTaskStatusCargo taskCargo) {

        //Days are parsed in analyzeDueDate and applied in addRemoveDays
        
    }

    /**
     * Calculates due date based on number of calendar days
     * @param taskCargo
     */
    private void dueDateByCalendarDays(TmTaskStatusCargo taskCargo) {
        
        //Days are parsed in analyzeDueDate and applied in addRemoveDays
        
    }
    
    /**
     * Calculates due date based on application receive date
     * @param taskCargo
     * @throws ApplicationException
     * @throws FrameworkException
     */
    private void dueDateByAppReceivedDate(TmTaskStatusCargo taskCargo) throws ApplicationException, FrameworkException{

        //Only application numbers starting with 'T'
        if(StringUtils.isNotEmpty(taskCargo.getCaseAppNumber()) && 'T' == taskCargo.getCaseAppNumber().charAt(0)){
            
            // Only applies to numbers starting with 'T'; otherwise the base date is kept.
            java.sql.Timestamp appReceiveDate = null;
            
            //Call Application
            ApplicationBO appBO = new ApplicationBO();
            ArApplicationForAidCargo appCargo = appBO.getApplicationCargo(taskCargo.getCaseAppNumber());
            
            // The application's received date wins; the SSP request date is used only when that is
            // absent.
            if(null != appCargo && null != appCargo.getAppRecvdDt()){
                
                appReceiveDate = appCargo.getAppRecvdDt();
                
            } else {

                //Fall back to the SSP application request
                TaskBO taskBO = new TaskBO();
                T1001AppRqstCargo sspCargo = taskBO.getAppForSSP(taskCargo.getCaseAppNumber());
                
                if(null != sspCargo && null != sspCargo.getAppRcvDt()){
                    appReceiveDate = sspCargo.getAppRcvDt();
                }
            }
            
            //Calculates Due Date
            if(null != appReceiveDate){
                // When neither source has a date, the base date is kept.
                dueDate = appReceiveDate;
            }
        } 
    }

    /**
     * Calculates due date based on verification due date
     * @param taskCargo
     * @throws NumberFormatException
     * @throws ApplicationException
     * @throws FrameworkException
     */
    private void dueDateByVerificationDueDate(TmTaskStatusCargo taskCargo) throws NumberFormatException, ApplicationException, FrameworkException{
        
        // Long.parseLong below throws for a non-numeric case number.
        TaskBO taskBO = new TaskBO();
        
        //Only when the number is a case number
        if(taskCargo.isCaseSwitch()){
            
            //Get min verification due date
            java.sql.Timestamp verificationDueDate = taskBO.getMinVerficationDueDate(Long.parseLong(taskCargo.getCaseAppNumber()));
            
            if(null != verificationDueDate){
                dueDate = verificationDueDate;
            }
        }
    }

    /**
     * Calculates due date based on document received date
     * @param taskCargo
     */
    private void dueDateByDocumentReceivedDate(TmTaskStatusCargo taskCargo) {

    }

    /**
     * Calculates due date based on response due date
     * @param taskCargo
     */
    private void dueDateByResponseDueDate(TmTaskStatusCargo taskCargo) {

    }
    
    /**
     * Calculates due date based on custom logic 
     * @param taskCargo
     * @throws NumberFormatException
     * @throws ApplicationException
     * @throws FrameworkException
     */
    private void dueDateByCustomLogic(TmTaskStatusCargo taskCargo) throws NumberFormatException, ApplicationException, FrameworkException{

        java.sql.Timestamp referenceDueDate = null;
        
        TaskBO taskBO = new TaskBO();
        
        // For these tasks the date moves 5 days later, e.g. the 10th becomes the 15th. If that
        // crosses into the next month (the 28th becomes the 2nd), the minimum review due date is
        // used instead, or the base date if there is none.
        if("37".equalsIgnoreCase(taskCargo.getTaskId()) || "63".equalsIgnoreCase(taskCargo.getTaskId())
           || "123".equalsIgnoreCase(taskCargo.getTaskId())) { 
            
            // If the date five days later is in a different month than the original, then change
            // the due date to the min review due date.
            int month =  ALSOPUtil.getMM(dueDate);                    
            referenceDueDate = ALSOPUtil.addDays(dueDate, 5);            
            int recalculatedMonth = ALSOPUtil.getMM(referenceDueDate);
            
            if (month != recalculatedMonth){

                //Get min review due date
                referenceDueDate = taskBO.getMinReviewDueDate(Long.parseLong(taskCargo.getCaseAppNumber()));
            }
            
            if(null != referenceDueDate){
                dueDate = referenceDueDate;
            }                        
        } 
        
        // Starts from the application received date and takes the day count from the programs.
        // Tasks 205 and 206 then snap to the prior working day instead of the following one.
        if("104".equalsIgnoreCase(taskCargo.getTaskId()) || "205".equalsIgnoreCase(taskCargo.getTaskId()) 
           || "206".equalsIgnoreCase(taskCargo.getTaskId()) || "274".equalsIgnoreCase(taskCargo.getTaskId())) {
            
            // Get the App Rcv Date
            dueDateByAppReceivedDate(taskCargo);
            
            List<String> programCds = taskBO.fetchProgramsInCaseApp(taskCargo.getCaseAppNumber(), taskCargo.isCaseSwitch());
            
            initializeDueDateByPrograms(programCds);          
                            
            if("205".equalsIgnoreCase(taskCargo.getTaskId()) || "206".equalsIgnoreCase(taskCargo.getTaskId())){
                priorOrAfter = -1;
            }   
        }
        
        //Number of business days based on review result findings
        if(("193".equalsIgnoreCase(taskCargo.getTaskId()) || "277".equalsIgnoreCase(taskCargo.getTaskId()))
        &&  StringUtils.isNotEmpty(taskCargo.getAdditionalParam())){
            
            // Overrides the key: findings "E" give 5 business days and any other non-empty value
            // gives 10. Empty findings keep the key's values.
            String reviewFindings = taskBO.getReviewResultFindings(Long.parseLong(taskCargo.getAdditionalParam()));
            
            if(StringUtils.isNotEmpty(reviewFindings)){
                
                operation = ADD_OPERATOR;
                calendarOrBusiness = "B";
                priorOrAfter = 1;
                
                if("E".equalsIgnoreCase(reviewFindings)){
                    numberOfDays = 5;
                } else {
                    numberOfDays = 10;
                }
            }
        }
        
        //Due on the 10th, moved to next month after the 10th
        if("375".equalsIgnoreCase(taskCargo.getTaskId())){

            // Lands on the 10th, e.g. the 15th moves to the 10th of the next month and the 8th
            // moves to the 10th of the same month. Clearing the offset fields stops later steps
            // from shifting it.
            int dayOfMonth =  ALSOPUtil.getDD(dueDate);  
            
            if(dayOfMonth > 10){
                dueDate = ALSOPUtil.getFirstDayOfNextMonth(dueDate);
            }
            
            // Uses the JVM default time zone.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(dueDate.getTime());
            calendar.set(Calendar.DAY_OF_MONTH, 10);
            
            dueDate = new java.sql.Timestamp(calendar.getTimeInMillis());
            
            operation = null;
            numberOfDays = 0;
            priorOrAfter = 0;
        }
        
        // Runs last, so for DOM tasks on a case it overrides the task-id rules above.
        if("DOM".equalsIgnoreCase(taskCargo.getTaskTypeCd()) && taskCargo.isCaseSwitch()){
            
            referenceDueDate = taskBO.getMinVerficationDueDate(Long.parseLong(taskCargo.getCaseAppNumber()));
            
            if(null == referenceDueDate){
                referenceDueDate = taskBO.getMinReviewDueDate(Long.parseLong(taskCargo.getCaseAppNumber()));
            }
            
            // A found date is used exactly. Otherwise 9 calendar days are added and the result
            // snaps to the prior working day.
            if(null != referenceDueDate){
                dueDate = referenceDueDate;
                operation = null;
                numberOfDays = 0;
                priorOrAfter = 0;
            } else {
                operation = ADD_OPERATOR;
                calendarOrBusiness = "C";
                numberOfDays = 9;
                priorOrAfter = -1;
            }
        }
    }
    
    /**
     * Parses the keyword and number of days provided on DB
     * @param dueDateKey
     * @param taskCargo
     * @param additionalDate
     */
    private void analyzeDueDate(String dueDateKey, TmTaskStatusCargo taskCargo, java.sql.Timestamp additionalDate){

        // Key format is a 3-character keyword, a 1-character operator, then a day count. "BUS|5"
        // gives BUS and +5; "CAL-3" gives CAL and -3. Keys of 1 or 2 characters leave keyword
        // unset.
        int length = dueDateKey.length();
        
        if(length == 3){        
            keyword = dueDateKey;
            operation = null;
            numberOfDays = 0;
        } else if(length > 3){
        
            keyword = dueDateKey.substring(0,3);
            
            operation = dueDateKey.substring(3,4);
            
            numberOfDays = Integer.parseInt(dueDateKey.substring(4));
            
            // Any operator other than "-" adds days.
            if(operation.equalsIgnoreCase("-")){
                numberOfDays = numberOfDays*-1;
            }
        }
        
        // Base date precedence: additionalDate, then the effective begin date, then the cargo's
        // current due date, else the construction-time default.
        if(null != additionalDate){
            dueDate = additionalDate;
        } else if(null != taskCargo.getEffBeginDt()){
            dueDate = taskCargo.getEffBeginDt();
        } else if(null != taskCargo.getDueDt()){
            dueDate = taskCargo.getDueDt();
        }               
    }
    
    /**
     * Add or remove number of days from passed date
     */
    private void addRemoveDays(){

        // Days are applied only when an operator is set and the type is "C" or "B"; any other
        // CALBUS value adds nothing.
        if(StringUtils.isNotEmpty(operation) && StringUtils.isNotEmpty(calendarOrBusiness)){
        
            if("C".equalsIgnoreCase(calendarOrBusiness)){
                
                dueDate = ALSOPUtil.addDays(dueDate, numberOfDays);
            
            } else if("B".equalsIgnoreCase(calendarOrBusiness)){
            
                dueDate = ALSOPUtil.addWorkingDays(dueDate, numberOfDays);
            
            }
        }
    }
    
    /**
     * Adjust date to prior or after to working day
     */
    private void adjustDate(){
        
        // Zero skips the adjustment; any non-zero value is passed through unchanged.
        if(priorOrAfter != 0){
            dueDate = ALSOPUtil.adjustToWorkingDay(dueDate, priorOrAfter);
        }
    }
    
    /**
     * Initializes number of days based on program 
     * @param programCds
     */
    private void initializeDueDateByPrograms(List<String> programCds){

        // Checked in order, so a case with FS and LI gets 30. With none of these programs, the day
        // count from the key stays.
        if(programCds.contains("TF") || programCds.contains("CD") ||
           programCds.contains("FS")){
          
            numberOfDays = 30;
                  
        } else if(programCds.contains("LI")){
            
            numberOfDays = 45;
            
        } else if(programCds.contains("MA")){
                    
            numberOfDays = 44;
        } 
        
        // These always replace the CALBUS, PRIORFOLLOW and operator values from the key.
        calendarOrBusiness = "C";
        priorOrAfter = 1;
        operation = ADD_OPERATOR;
    }
}
