/*
 * Sends one alert per priority group for the business exceptions recorded against the running job.
 * process queries the exception rows for the job name, the AS_OF_DATE_TIMESTAMP property and run
 * number 0, and joins their summaries for each (impact, urgency) pair. For each pair it builds a
 * ReportableIssue and passes it to FWIssueNotifierImpl. The job ID that process stores in a field
 * is read later by initializeReportableIssue, so that helper depends on process having set it
 * first.
 */
package gov.lanvotro.nextgen.framework.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.framework.Incident.reporting.ReportableIssue;
import gov.lanvotro.nextgen.framework.Incident.reporting.notification.FWIssueNotifierImpl;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.BatchJobExecutionCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchExceptionsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchExceptionsCustomCargo;
import gov.lanvotro.nextgen.framework.collection.custom.BatchJobExecutionCollection;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchExceptionsCollection;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.sql.Timestamp;
import java.util.Date;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

import org.apache.commons.collections.MapIterator;
import org.apache.commons.collections.keyvalue.MultiKey;
import org.apache.commons.collections.map.MultiKeyMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NDBatchExceptionReportingBatchlet extends AbstractBatchStepComponent implements Batchlet {
	/**
	 * Query state set at the start of process; ajobId also feeds the short description and page ID
	 * of every issue.
	 */
	private Timestamp asOfDt;
	private String ajobId;
	private long arunNum;
	/**
	 * Logger object to log messages
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(NDBatchExceptionReportingBatchlet.class);
	
	

	/**
	 * The method gets called when the step executes. This
	 * is where the real business logic goes.
	 */
	@SuppressWarnings({ "unchecked", "unused" })
	@Override
	public String process() throws Exception {
		// Any exception is caught and logged at info level, including a null query result reaching
		// the for-each loop. The step still reports COMPLETED, and any groups not yet notified are
		// skipped.
		try{
		if (LOGGER.isDebugEnabled()) 
			LOGGER.debug("NDBatchExceptionReportingBatchlet - process()");
		//Obtain the propertycontext for accessing JobProperties of the Job\Step
		MultiKeyMap multiKeyMap=new MultiKeyMap();
		FwBatchExceptionsCollection exceptionCollection=new FwBatchExceptionsCollection();
		FwBatchExceptionsCustomCargo[] exceptionCargoArr=null;

		// The as-of timestamp also serves as the create date criterion.
		FwBatchExceptionsCargo exceptionsCargo=new FwBatchExceptionsCargo();
		FWIssueNotifierImpl impl=new FWIssueNotifierImpl();
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		Object[] parmObj=new Object[1];
		//Get the Parameters from the properties
		asOfDt=(Timestamp)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		ajobId=getJobContext().getJobName();
		arunNum=0;
		exceptionsCargo.setAsOfDt(this.asOfDt);
	    exceptionsCargo.setJobId(this.ajobId);
	    exceptionsCargo.setRunNum(this.arunNum);
	    exceptionsCargo.setCreateDt(this.asOfDt);
	    parmObj[0] = exceptionsCargo; 
		exceptionCargoArr=(FwBatchExceptionsCustomCargo[] ) exceptionCollection.select("findByRunNumJoinExceptionPriority",parmObj);
		
		// Group exception summaries by (impact, urgency)
		for(FwBatchExceptionsCustomCargo exception:exceptionCargoArr){
			if(multiKeyMap.containsKey(exception.getImpact(), exception.getUrgency())){
				String execeptiondetails=(String) multiKeyMap.get(exception.getImpact(), exception.getUrgency());
				execeptiondetails=execeptiondetails+";"+exception.getExceptionSummary();
				multiKeyMap.put(exception.getImpact(), exception.getUrgency(), execeptiondetails);
			}else{
				multiKeyMap.put(exception.getImpact(), exception.getUrgency(), exception.getExceptionSummary());
			}
			
		}
		//Invoke the alert framework
		
		MapIterator issues=multiKeyMap.mapIterator();
		while(issues.hasNext()){
			ReportableIssue issue = null;
			String reqId=null;		
			// next() must run before getKey and getValue, because those read the entry it moved
			// to.
			issues.next();
			
			MultiKey priority=(MultiKey) issues.getKey();
			 // The request ID is the current time in milliseconds, so groups handled within the
			 // same millisecond get the same ID.
			 reqId = String.valueOf(new Date().getTime());
			issue = initializeReportableIssue(reqId);
			// This runs after initializeReportableIssue so that the group's urgency replaces the
			// default High set there.
			setImpactAndExceptionTypeInReportableIssue(issue,priority.getKey(0).toString(),priority.getKey(1).toString(),(String)issues.getValue());
			LOGGER.info("Invoking email notification API : ");
			impl.notifyIssue(issue);

		}
		
		}catch(Exception e){
		
			LOGGER.info("Error occured while invoking email notification "  + e.getMessage());
		
		}
		
		return BatchStatus.COMPLETED.toString();
	}

	/**
	 * Starts from the current timestamp from CoDateFactory and replaces it with the create date of
	 * the first row matching this job execution ID. A failed lookup is logged and the starting
	 * timestamp is returned.
	 */
	private Timestamp getCreateDt(){
		
		Timestamp createDt = CoDateFactory.getTimestamp();
		
		try{
			
			BatchJobExecutionCollection batchExecColl = new BatchJobExecutionCollection();
			BatchJobExecutionCargo batchExecCargo = new BatchJobExecutionCargo();
			BatchJobExecutionCargo[] batchExecCargoArr = null;
			
			batchExecCargo.setJobExecutionId(this.getJobContext().getExecutionId());
			batchExecCargoArr = (BatchJobExecutionCargo[])batchExecColl.select("findByJobExecutionId", new Object[]{batchExecCargo});
			
			if(batchExecCargoArr != null && batchExecCargoArr.length > 0){
				batchExecCargo = batchExecCargoArr[0];
				createDt = batchExecCargo.getCreateDt();
			}
			
		}catch(Exception e){
			LOGGER.info("Error occured while invoking email notification "  + e.getMessage());
		}
		
		return createDt;
	}
	
	/**
	 * Sets the group's impact, urgency and merged summaries, and labels the issue a Business
	 * Exception.
	 */
	private void setImpactAndExceptionTypeInReportableIssue(ReportableIssue issue, String impact,
			String urgency, String exceptionSummary){
		issue.setImpact(impact);
		issue.setUrgency(urgency);
		issue.setExceptionType("Business Exception");
		issue.setDetailedDescription(exceptionSummary);
	}

	/**
	 * Uses reqId both as the constructor argument and as the request ID. The short description
	 * reads SPACES notification:Batch - <job>:Request Id: <reqId>, and the contact and assignee
	 * values come from the Application property group.
	 */
	private ReportableIssue initializeReportableIssue(String reqId){

		ReportableIssue issue = new ReportableIssue(reqId);
		issue.setRequestId(reqId);
		issue.setShortDescription(( "SPACES notification")+":Batch - "+this.ajobId+":Request Id: "+
				reqId);
		issue.setPageId(ajobId);			
		issue.setCustomerFirstName(FwPropertyLoader.getPropertyOf("Application", "CUSTOMER_FIRSTNAME"));
		issue.setCustomerLastName(FwPropertyLoader.getPropertyOf("Application", "CUSTOMER_LASTNAME"));
		issue.setUserEmailId(FwPropertyLoader.getPropertyOf("Application", "USER_EMAILID"));
		issue.setUrgency("High");
		issue.setAssignedTo(FwPropertyLoader.getPropertyOf("Application", "ASSIGNED_TO"));
		issue.setExceptionType("Business Exception");

		return issue;
	}

	/**
	 * Use this method to cleanly stop this batchlet
	 */
	@Override
	public void stop() throws Exception {
		
	}
		

}
