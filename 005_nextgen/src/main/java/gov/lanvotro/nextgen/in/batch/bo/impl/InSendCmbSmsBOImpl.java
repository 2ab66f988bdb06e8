/*
 * Sends notices to cases over two channels, each driven by a named query on
 * CpEnoticeDetailCollection with the caller's parameters. sendSMStoCases maps user ids to cell
 * numbers, sends each one a single-recipient SMS with body text from in.properties, and runs an
 * update query for numbers whose send returns false. sendEmailToCases maps case numbers to
 * de-duplicated address lists and passes each to the email sender with settings from
 * Email.properties. Both return how many rows carried a contact value, not how many sends worked.
 * An exception in either one ends its loop and becomes one exception record under IN-CMSMS-DLY.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.ssp.email.SendSSPEmail;

import gov.lanvotro.nextgen.common.cargo.custom.CpEnoticeDetailCargo;
import gov.lanvotro.nextgen.common.collection.custom.CpEnoticeDetailCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.in.batch.bo.InSendCmbSmsBO;
import gov.lanvotro.nextgen.in.bo.ShortMessageServiceBO;
import gov.lanvotro.nextgen.in.vo.SMSRequestVO;
import gov.lanvotro.nextgen.in.vo.ShortMessageServiceVO;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**
 * This class is implemented for sending SMS/email notifications to Cases.
 *
 */

public class InSendCmbSmsBOImpl implements InSendCmbSmsBO {
	
	private static ILog logger = FwLogger4J.getInstance();
	/**
	 * Static, so it is shared by every instance; sendEmailToCases sets it to -1 when it fails.
	 */
	private static int returnCode = 0;
	private static final String MESSAGE_CONTENT = "noticeSmsContent";
	private static final String LOGGING_SMS_EXCEPTION = "Exception while sending SMS";
	private static final String LOGGING_EMAIL_EXCEPTION = "Exception while sending Email";
	private static final String JOBID="IN-CMSMS-DLY";
	
	/**
	 * This method sends SMS to the Cases returned with a cell number.
	 * 
	 * @param parms, jobContext, stepContext
	 * @return int, number of records with a cell number
	 * 
	 */

	@Override
	public int sendSMStoCases(Object[] parms, JobContext jobContext,StepContext stepContext) {
		Properties properties = new Properties();
		ShortMessageServiceBO smsServiceBo = new ShortMessageServiceBO();
		CpEnoticeDetailCargo sspCmbSmsCargo = new CpEnoticeDetailCargo();
		CpEnoticeDetailCollection sspCmbSmsColl = new CpEnoticeDetailCollection();
		CpEnoticeDetailCargo[] sspCmbSmsArry = null;
		InputStream inputReader = null;
		String messageBody = "";
		String exCd = null;
		String exDesc = null;
		int noOfRecordsToSendSmscount=0;
		try {
                // The results are placed back into the collection so the loop below can iterate
                // them.
                sspCmbSmsArry = (CpEnoticeDetailCargo[])sspCmbSmsColl.select
                		("getCellNosToSendSMS",parms);
                sspCmbSmsColl.setResults(sspCmbSmsArry);

			Map<String,String> phoneUserMap = new HashMap<String,String>();
			// The map is keyed by user id, so if a user has several rows the last cell number
			// wins. The count still goes up once for each row that has a number.
			if (null != sspCmbSmsColl && (!sspCmbSmsColl.isEmpty())) {
				for(Object object:sspCmbSmsColl){
					sspCmbSmsCargo =(CpEnoticeDetailCargo) object;
					String cellNo =sspCmbSmsCargo.getCellNo();
					if (null != cellNo) {
						phoneUserMap.put(sspCmbSmsCargo.getUserId(),cellNo);
						noOfRecordsToSendSmscount++;
					}
				}
			}
			// If the resource is missing, the stream is null and load fails, and the catch handles
			// it before any SMS goes out.
			inputReader = Thread.currentThread().getContextClassLoader().getResourceAsStream("in.properties");
			properties.load(inputReader);
			messageBody = properties.getProperty(MESSAGE_CONTENT);
			Date date = new Date();
			FwDate fwd  = new FwDate();
			// The schedule time comes from FwDate, not the system clock, and every request shares
			// this single Date object.
			date.setTime(fwd.getTimeInMillis());
			for(Map.Entry<String, String> entry:phoneUserMap.entrySet()) {
				String phoneNum = entry.getValue();
				String userId = entry.getKey();

				List<SMSRequestVO> requestVOs = new ArrayList();
				SMSRequestVO requestVo = new SMSRequestVO();
				// Recipient is an inner class, so it needs an enclosing request object. It is
				// added to the list before its number is set, which works because the list holds
				// the same reference.
				ShortMessageServiceVO.Recipient recipient = requestVo.new Recipient();
				List<ShortMessageServiceVO.Recipient> reciepientList = new ArrayList<>();
				reciepientList.add(recipient);
				recipient.setPhoneNumber(phoneNum);
				requestVo.setRecipients(reciepientList);
				requestVo.setScheduledDate(date);
				requestVo.setContent(messageBody);
				requestVOs.add(requestVo);

				// Each user gets a separate request list holding one message to one number.
				boolean isSendSMSSuccess = smsServiceBo.sendSMSMessages(userId,requestVOs);
				if(!isSendSMSSuccess) {
					Object[] updateParam = {phoneNum};
					// A send that returns false does not throw; the number is passed to the update
					// query and the loop moves on to the next user.
					sspCmbSmsColl.select("updateSmsPrefInCpEnoticeTable",updateParam);
				}

			}

		}catch(Exception e) {
			try {
				// The SMS path looks up its code and description with a "-1" suffix on the job id,
				// which keeps its records apart from email failures.
				exCd=INUtility.getExceptionCode(JOBID+"-1");
				exDesc=INUtility.getExceptionDescription(JOBID+"-1");
				NGExceptionHandler.insertExceptionRecord(JOBID, FwCalendar.getInstance().getDate().getTimestamp(),
						jobContext.getExecutionId(), stepContext.getStepExecutionId(), InSendCmbSmsBOImpl.class.getSimpleName(),
						exCd, exDesc, e.getMessage(),JOBID,"BODY",0,false);
			} catch (GenericBatchException e1) {
			logger.log(LOGGING_SMS_EXCEPTION,7,e1);
                    }
			logger.log(LOGGING_SMS_EXCEPTION,7,e);
		} 
		finally
		{
			if (inputReader != null)
			{
				try
				{
					inputReader.close();
				}
				catch (IOException e)
				{
					logger.log(LOGGING_SMS_EXCEPTION,7,e);
				}
			}
		}
		// The count is returned even after an exception, and it reflects the rows counted before
		// the failure.
		return noOfRecordsToSendSmscount;
		
	}

	/**
	 * This method sends Email to the Cases returned with an email address.
	 * 
	 * @param parms, jobContext, stepContext
	 * @return int, number of records with an email address
	 *
	 */

	@Override
	public int sendEmailToCases(Object[] parms, JobContext jobContext,StepContext stepContext) {
		Properties properties = new Properties();
		Map<String, String> caseEmailMap = new HashMap<String, String>();
		InputStream inputReader = null;
		String exCd = null;
		String exDesc = null;
		int noOfRecordsToSendEmailcount=0;

		try {
			CpEnoticeDetailCargo sspCmbCargo = new CpEnoticeDetailCargo();
			CpEnoticeDetailCollection sspCmbNotifColl = new CpEnoticeDetailCollection();
			CpEnoticeDetailCargo[] sspCmbNotifArry = null;
                    sspCmbNotifArry = (CpEnoticeDetailCargo[])sspCmbNotifColl.select
                    		("getCaseNumEmailId",parms);
                    sspCmbNotifColl.setResults(sspCmbNotifArry);
                    
			// The email settings load before the rows are looped over, so a load failure means no
			// email is sent.
			inputReader = Thread.currentThread().getContextClassLoader().getResourceAsStream("Email.properties");
			properties.load(inputReader);
			if(sspCmbNotifColl!= null && sspCmbNotifColl.size() > 0) {
			for(Object tempPgm:sspCmbNotifColl) {
			   sspCmbCargo =  (CpEnoticeDetailCargo)tempPgm;
			   String caseNum = sspCmbCargo.getCaseNum();
			   String emailAddresses = sspCmbCargo.getEmailAddr();
			   if (null != emailAddresses){
				   // The map is keyed by case number, so a later row for the same case replaces
				   // the earlier address list.
				   caseEmailMap.put(caseNum,getDistinctEmailIDs(emailAddresses.trim()));
				   noOfRecordsToSendEmailcount++;
			   	}
			   
			}
			}
	
			for(Map.Entry<String, String> entry:caseEmailMap.entrySet())
			{
				// The case number and the comma-joined address list go to the sender together with
				// the loaded email settings.
				SendSSPEmail.sendEmail(entry.getKey(), entry.getValue(), properties);
			}
		}
		catch (Exception e)
		{
			returnCode = -1;
			try {
				// Unlike the SMS path, the code and description here use the bare job id.
				exCd=INUtility.getExceptionCode(JOBID);
				exDesc=INUtility.getExceptionDescription(JOBID);
				NGExceptionHandler.insertExceptionRecord(JOBID, FwCalendar.getInstance().getDate().getTimestamp(),
						jobContext.getExecutionId(), stepContext.getStepExecutionId(), InSendCmbSmsBOImpl.class.getSimpleName(),
						exCd, exDesc, e.getMessage(),JOBID,"BODY",0,false);
			} catch (GenericBatchException e1) {
				e1.printStackTrace();
			}
			logger.log(LOGGING_EMAIL_EXCEPTION,7,e);
		}
		finally
		{
			if (inputReader != null)
			{
				try
				{
					inputReader.close();
				}
				catch (IOException e)
				{
					logger.log("ffmAutoProcess",7,e);
				}
			}
		}
		return noOfRecordsToSendEmailcount;
	}
	/***
	 * To Remove duplicate recipients from the email list
	 */
	public static String getDistinctEmailIDs(String emailIds)
	{
		// Splits on commas and trims each entry, so 'p, p' keeps one. The result ends with
		// a comma and follows set order, e.g. 'p,q,p' gives 'p,q,' or 'q,p,'.
		String[] emails = emailIds.trim().split("\\s*,\\s*");
		// create a Set from the Array
		//Using a set the emails would be stored in the set without duplication		
		Set<String> emailSet = new HashSet<String>(Arrays.asList(emails));
		// Duplicates are found by exact string match, so addresses that differ only in letter case
		// are both kept.
		StringBuilder emailIdBuilder=new StringBuilder();
		for(String email:emailSet) {
			emailIdBuilder.append(email);
			emailIdBuilder.append(",");
		}
		return emailIdBuilder.toString();
	}
	
 
}
