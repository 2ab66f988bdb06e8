package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdSnapWorkRegCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Business object for SNAP work registration records: updates the form sent date and raises work
 * registration alerts, using the connection from setConnection when one is set.
 */
public class EdSnapWorkRegBO extends AbstractBO
{
	/**
	 * Sets the Connection object used by this BO.
	 * 
	 * @param Connection
	 */
	public void setConnection(Connection connection) 
	{
		this.connection = connection;
	}

	/**
	 * 
	 * This Method will be called to update the form sent date of the SNAP Work Reg record.
	 * 
	 * @param EdSnapWorkRegCargo snapWorkRegCargo
	 * @return None
	 * @throws GenericValidationException
	 */
	public void updateFormSentDt(EdSnapWorkRegCargo snapWorkRegCargo) throws GenericValidationException, GenericRunTimeException 
	{
		// A null cargo, a missing form sent date, a case number of zero or below, or a missing
		// connection makes this return quietly with no update and no error.
		if (snapWorkRegCargo != null && snapWorkRegCargo.getEtFormSentDt() != null && snapWorkRegCargo.getCaseNum() > 0)
		{
			EdSnapWorkRegCargo[] snapWorkRegCargoArray = null;
			if (connection != null) 
			{
				//Instantiate EdSnapWorkReg Collection 
				EdSnapWorkRegCollection edSnapWorkRegColl = new EdSnapWorkRegCollection(connection);
				edSnapWorkRegColl.setCargo(snapWorkRegCargo);
				try
				{
					snapWorkRegCargoArray = (EdSnapWorkRegCargo[])edSnapWorkRegColl.select("findByCaseNumber");
					if(snapWorkRegCargoArray != null && snapWorkRegCargoArray.length >0)
					{
						edSnapWorkRegColl.clear();
						// Only the first record found for the case is changed; any further records
						// for the same case keep their old date.
						EdSnapWorkRegCargo edSnapWorkRegCargo = snapWorkRegCargoArray[0];
						edSnapWorkRegCargo.setEtFormSentDt(snapWorkRegCargo.getEtFormSentDt());
						//Setting the updated cargo on the Collection
						edSnapWorkRegColl.setCargo(edSnapWorkRegCargo);
						//Updating the Collection
						edSnapWorkRegColl.update(edSnapWorkRegColl);
					}
				}
				catch (GenericRunTimeException exception)
				{
					log(4, "Exception caught in updating form sent date for SNAP Work reg - " + exception.getMessage());
					throw exception;
				}
				catch (GenericValidationException exception)
				{
					log(4, "Exception caught in updating form sent date for SNAP Work reg - " + exception.getMessage());
					throw exception;
				}
				catch (ApplicationException exception) 
				{
					log(4, "Exception caught in updating form sent date for SNAP Work reg - " + exception.getMessage());
					throw new GenericRunTimeException(exception);
				} 
				catch (FrameworkException exception)
				{
					log(4, "Exception caught in updating form sent date for SNAP Work reg - " + exception.getMessage());
					throw new GenericRunTimeException(exception);
				}
			}
		}
	}
	
	/**
	 * This Method generates Alert for Work Reg Form with Alert Ids - 30501 or 30502
	 * 
	 * @param EdSnapWorkRegCargo snapWorkRegCargo
	 * @param String userid
	 * @param long empId
	 * @throws GenericRunTimeException
	 */
	public void generateAlertForWorkReg(EdSnapWorkRegCargo snapWorkRegCargo, String userid, long empId)throws GenericRunTimeException
	{
		log(7, "EdSnapWorkRegBO : generateAlertForWorkReg : Start of Method");
		//Current Date and time stamp
		FwCalendar fwCalendar = FwCalendar.getInstance();
		FwDate fwDate = fwCalendar.getDate();
		Timestamp currentDate = fwDate.getTimestamp();
		log(7, "EdSnapWorkRegBO : generateAlertForWorkReg : SNAPWoRCRegCargo received from Correspondence - " + snapWorkRegCargo);
		// Unlike updateFormSentDt, only zero is rejected here, so a negative case number still
		// reaches the case lookup.
		if(snapWorkRegCargo!=null && snapWorkRegCargo.getCaseNum() != 0)
		{
			try
			{
				DcCasesCollection dcCasesCollection = null;
				// Without a connection the collection is built with its no-argument constructor.
				if (connection != null) 
				{
					log(7, "EdSnapWorkRegBO : generateAlertForWorkReg : Connection is not null.");
					dcCasesCollection = new DcCasesCollection(connection);
				}
				else
				{
					dcCasesCollection = new DcCasesCollection();
				}
				//Declaring Cargo objects
				DcCasesCargo dcCasesCargo = null;
				//Creating a generic array which holds the parameters passed for executing the findByCaseNum Query.
				Object[] params = {new Long(snapWorkRegCargo.getCaseNum())};
				log(7, "EdSnapWorkRegBO : generateAlertForWorkReg : Finding dc cases for caseNum - " + snapWorkRegCargo.getCaseNum());
				DcCasesCargo[] casesCargoArr = (DcCasesCargo[]) dcCasesCollection.select("findByCaseNum", params);
				// A case that cannot be found ends with an error rather than an alert.
				if(casesCargoArr == null || casesCargoArr.length <=0)
				{
					log(4, "Case not found. Alert cannot be generated . Case Number - " + snapWorkRegCargo.getCaseNum());
					throw new GenericRunTimeException("Case not found. Alert cannot be generated . Case Number - " + snapWorkRegCargo.getCaseNum());
				}
				log(7, "EdSnapWorkRegBO : generateAlertForWorkReg : Case Found - " + casesCargoArr[0]);
				dcCasesCargo = casesCargoArr[0];
				String caseModeCd = dcCasesCargo.getCaseModeCd();
				log(7, "EdSnapWorkRegBO : generateAlertForWorkReg : Case status code is - " + caseModeCd);
				// Case mode "IN" dates alert 30501 from the application received date with offset
				// 10; any other mode, including null, dates alert 30502 from the current date with
				// the same offset.
				if("IN".equals(caseModeCd))
				{
					//calculate the date for the Alert in case status is 'IN'
                    Timestamp alertDueDate = BvUtils.getDay(dcCasesCargo.getAppRecvdDt(),10);
                    log(7, "EdSnapWorkRegBO : generateAlertForWorkReg : Sending Alert 30501 . Date - " + alertDueDate);
        			triggerAlert(snapWorkRegCargo.getCaseNum(),empId,userid,30501L,"TF", alertDueDate);
				}
				else
				{
					//calculate the date for the Alert for any other case status
					Timestamp alertDueDate = BvUtils.getDay(currentDate,10);
					log(7, "EdSnapWorkRegBO : generateAlertForWorkReg : Sending Alert 30502 . Date - " + alertDueDate);
					triggerAlert(snapWorkRegCargo.getCaseNum(),empId,userid,30502L,
							"TF", alertDueDate);
				}
			}
			catch (GenericRunTimeException grte)
			{
				// The case-not-found error above passes through unchanged; every other exception
				// is wrapped, so callers only see GenericRunTimeException.
				log(7, "EdSnapWorkRegBO : generateAlertForWorkReg : Generic runtime exception caught " + grte.getMessage());
				throw grte;
			}
			catch (Exception exception)
			{
				log(7, "EdSnapWorkRegBO : generateAlertForWorkReg : Exception caught " + exception.getMessage());
				throw new GenericRunTimeException(exception);
			}
		}
		else
		{
			// Reached when the cargo is null or its case number is zero.
			throw new GenericRunTimeException("Request Parameter received from Correspondence is not valid");
		}
	}
	
	/**
	 * This Method will Generate Alert with the given parameters.
	 * 
	 * @param long caseNum,long empID
	 * @param String userId
	 * @param long alertID
	 * @param String strProgramCd
	 * @param Timestamp alertDueDate
	 * @throws GenericRunTimeException 
	 */
	private void triggerAlert(long caseNum,long empID,String userId,long alertID,String strProgramCd,Timestamp alertDueDate) throws GenericRunTimeException
	{
		//Current Date
		FwCalendar fwCalendar = FwCalendar.getInstance();
		FwDate fwDate = fwCalendar.getDate();
		// CURRENT_DATE is read again here, separate from the timestamp taken by the caller.
		Timestamp currentDate = fwDate.getTimestamp();

		//Get Alert Manager instance
		AlIAlerts iAlerts = AlAlertManager.getInstance();		
		//Building Alert parameters
		HashMap hshParams = new HashMap();
		hshParams.put("CASE_NUM",new Long(caseNum));
		hshParams.put("ALERT_ID",new Long(alertID));
		hshParams.put("CREATE_USER",userId);
		hshParams.put("EMP_ID",new Long(empID));
		hshParams.put("CURRENT_DATE",currentDate);
		//Alert Related Params
		hshParams.put("DUE_DATE",alertDueDate);

		//Additional Alert Parameters
		if ( alertDueDate  != null)
		{
			//As additional paramter for Alert is a String, need to change the date to a string 
			String alertDueDateString = FWUtils.getDate(alertDueDate, "mm/dd/yyyy");
			// ADDITIONAL_ALERT_PARA is only put when a due date exists, and then always holds
			// exactly one entry.
			ArrayList al = new ArrayList();
			al.add(alertDueDateString); 
			hshParams.put("ADDITIONAL_ALERT_PARA",al );
		}

		try
		{
			// Any failure from the alert manager, checked or unchecked, reaches the caller as
			// GenericRunTimeException.
			iAlerts.generateAlert(hshParams);
		} catch (Exception e) 
		{
			log(4, "Exception caught in generating Alert for Work reg - " + e.getMessage());
			throw new GenericRunTimeException(e);
		}
	}
}
