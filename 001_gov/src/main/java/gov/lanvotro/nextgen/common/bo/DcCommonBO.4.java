package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderEdgAsgnmntsCollection;
import gov.lanvotro.nextgen.common.exception.INTriggerException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import java.sql.Connection;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import javax.ejb.EJBException;

public class DcCommonBO extends AbstractBO
{


     private static ILog logger = (ILog) FwServiceFactory.getInstance().create(ILog.class);

	private static Connection conn = null;

	
	/**
	 * Map keys are the program codes of every case program row for the individual. Any finder
	 * error is logged and rethrown.
	 */
	public static Map getIndvPrograms(long indvId) throws Exception
	{
		
		 HashMap returnMap = new HashMap();

		DcCaseProgramIndvCollection indvColl = new DcCaseProgramIndvCollection();
		DcCaseProgramIndvCargo indvCargo = new DcCaseProgramIndvCargo();
		indvCargo.setIndvId(indvId);
		indvColl.setCargo(indvCargo);
		
		try
		{
		
			DcCaseProgramIndvCargo[] cargoArray = (DcCaseProgramIndvCargo[]) (DcCaseProgramIndvCargo[])
			indvColl.select("findByIndvId");
			
			if(cargoArray.length > 	0)
			{
				for (int i = 0, cargoArrayLength = cargoArray.length; i <  cargoArrayLength; i++)
				{
					// Only the keys matter, and the value is a placeholder. A program found on
					// several rows is kept once.
					returnMap.put(cargoArray[i].getProgCd(), " ");
				}
			}
			
			return returnMap;
		}
		catch(Exception e)
		{
			if (isLoggingAvailable())
		    logger.log("DEFAULT", 7,"Exception occured in getIndvPrograms in DcCommonBO"+e.getMessage());
			throw e;
		}

		
	}
	
	public static InTriggerTableCargo populatePrograms(InTriggerTableCargo triggerCargo, Map programMap)
	{
		 // Switches are only ever set to 'Y'; codes absent from the map leave whatever the cargo
		 // already holds. Code CD maps to the Cdc switch and RE to the Rep switch.
		 if(programMap.containsKey("FS"))
			 triggerCargo.setProgFsSw('Y');
		 if(programMap.containsKey("TF"))
			 triggerCargo.setProgTfSw('Y');
		 if(programMap.containsKey("MA"))
			 triggerCargo.setProgMaSw('Y');
		 if(programMap.containsKey("ME"))
			 triggerCargo.setProgMeSw('Y');
		 if(programMap.containsKey("MC"))
			 triggerCargo.setProgMcSw('Y');
		 if(programMap.containsKey("CC"))
			 triggerCargo.setProgCcSw('Y');
		 if(programMap.containsKey("CD"))
			 triggerCargo.setProgCdcSw('Y');
		 if(programMap.containsKey("RE"))
			 triggerCargo.setProgRepSw('Y');

		return triggerCargo;
			
        
	}
	
	public static InTriggerTableCargo initialize(long caseNum, String triggerCd, long indvId, String pageId)
	{
		InTriggerTableCargo triggerCargo = new InTriggerTableCargo();

		triggerCargo.setCaseNum(caseNum);
		triggerCargo.setTriggerCd(triggerCd);
		triggerCargo.setIndvId(indvId);
		// The page id is stored as the create user id.
		triggerCargo.setCreateUserId(pageId);
	        
		return triggerCargo;	
	}
	
	public static void sendInTrigger(InTriggerTableCargo triggerCargo) throws Exception
	{
		INTriggerBO trigBO;
		if (conn != null) {
                    trigBO = new INTriggerBO(conn);
                } else {
                    trigBO = new INTriggerBO();
                }
			
		logger.log("DEFAULT", 7,"***** Inside sendInTrigger()>>> *****");
		
		// Only INTriggerException is logged here; other exceptions propagate unlogged.
		try
		{
			logger.log("DEFAULT", 7,"***** Before createTrigger()>>> *****");
			logger.log("DEFAULT", 7,"***** Input to createTrigger()>>> *****"+triggerCargo.toString());
			trigBO.createTrigger(triggerCargo);
			logger.log("DEFAULT", 7,"***** After createTrigger() in DcCommonBO*****") ;
	    }
	    catch(INTriggerException e)
	    {
		    if (isLoggingAvailable())
		    logger.log("DEFAULT", 7,"Exception occured in sendInTrigger in DcCommonBO"+e.getMessage());
		    throw e;
	    }		
		

	}

	public static long getCaseNumber(long indvId) throws Exception
	{
		DcCaseIndividualCargo caseCargo = new DcCaseIndividualCargo();
		DcCaseIndividualCollection caseColl = new DcCaseIndividualCollection();
		caseCargo.setIndvId(indvId);
		caseColl.setCargo(caseCargo);

		try{

			DcCaseIndividualCargo[] cargoArray = (DcCaseIndividualCargo[]) (DcCaseIndividualCargo[])
			caseColl.select("findByIndvId");

			if(cargoArray.length > 	0)
			{
				// An individual on several cases gets the first row the finder returns. 0 means no
				// case was found.
				return cargoArray[0].getCaseNum();
			}
			else
			{
				return 0;
			}
		}
		catch(Exception e)
		{
			if (isLoggingAvailable())
		        logger.log("DEFAULT", 7,"Exception occured in getCaseNumber in DcCommonBO"+e.getMessage());
			throw e;
		}
	}
	
	/**
	 * Returns the case mode of the case the individual belongs to. When indvId
	 * is 0 or no case is found for it, the given caseNumber is used instead.
	 * Returns null if no case mode can be found or an error occurs.
	 * @param indvId
	 * @param caseNumber
	 * @return
	 */
	public static String getCaseMode(long indvId,long caseNumber)
	{
            
		String caseMode = null;
		
		try
		{
			//Get case Number by indvId and, if found,
			//assign it to caseNumber.
			if(indvId != 0){
				
				DcCaseIndividualCargo caseCargo = new DcCaseIndividualCargo();
		
				DcCaseIndividualCollection caseColl;
				if(conn!=null)
				{
					caseColl = new DcCaseIndividualCollection(conn);
				}
				else
				{
					caseColl = new DcCaseIndividualCollection();			
				}
				
			
				
				caseCargo.setIndvId(indvId);
				caseColl.setCargo(caseCargo);
		
				DcCaseIndividualCargo[] cargoArray = (DcCaseIndividualCargo[]) (DcCaseIndividualCargo[])
					caseColl.select("findByIndvId");
					
			
					
				if(cargoArray != null && cargoArray.length > 	0)
				{
						
					 caseNumber = 	cargoArray[0].getCaseNum();
				}
			
			} 
			
			if(caseNumber != 0)
			{
				DcCasesCargo dcCasesCargo=new DcCasesCargo();
				
				DcCasesCollection dcCasesCollection;
				
				if(conn!=null)
					dcCasesCollection=new DcCasesCollection(conn);
				else
					dcCasesCollection=new DcCasesCollection();
				
					dcCasesCargo.setCaseNum(caseNumber);
					dcCasesCollection.setCargo(dcCasesCargo);
					
					DcCasesCargo dcCasesCargoArray[] =  (DcCasesCargo[])(DcCasesCargo[]) 
									dcCasesCollection.select("findByCaseNum");
					
					
				if(dcCasesCargoArray != null && dcCasesCargoArray.length > 0)
					{
						caseMode=dcCasesCargoArray[0].getCaseModeCd();
						if(isLoggingAvailable())
							logger.log("DEFAULT", 7,"Mode in getCaseMode() method: "+caseMode);
						 
					}
			}
		}
		catch(Exception e)
		{
			// Errors are logged and swallowed, so callers see null, the same as for a missing
			// case.
			if(isLoggingAvailable())
			logger.log("DEFAULT", 7,"Exception occured in getCaseMode() method");
			
		}		
		    return caseMode;
	}
		
	/**
	 * Ends every active provider assignment of the case with termination reason "02" and sends
	 * correspondence 4327 for each.
	 */
	public void endDateVendors(long caseNum,
							   String user, 
							   Timestamp edDate) throws Exception
	{
		
		PmProviderEdgAsgnmntsCargo pmProviderEdgAssnmentCargo=new PmProviderEdgAsgnmntsCargo();
		PmProviderEdgAsgnmntsCollection pmProviderEdgAssnmentColl = null;

		if (conn != null) 
		   pmProviderEdgAssnmentColl = new PmProviderEdgAsgnmntsCollection(conn);
		else
			pmProviderEdgAssnmentColl = new PmProviderEdgAsgnmntsCollection();


		Debug.println("Before calling finder findByActiveCaseNumber");
					
		pmProviderEdgAssnmentCargo.setCaseNum(caseNum);
		pmProviderEdgAssnmentColl.setCargo(pmProviderEdgAssnmentCargo);

		PmProviderEdgAsgnmntsCargo[] retCargoArr = (PmProviderEdgAsgnmntsCargo[])	 (PmProviderEdgAsgnmntsCargo[])
								pmProviderEdgAssnmentColl.select("findByActiveCaseNumber");

		Debug.println("after calling finder findByActiveCaseNumber" );
		int size=0;
		
		if(retCargoArr != null){
			size=retCargoArr.length;
			
		}
		if(size > 0 )
		{
			DcAddressBO dcAddressBo=null;
			Timestamp currenDate=ALSOPUtil.getSystemDateTime();
			Timestamp lastDayOfMonth=null;
			Timestamp assignBeginDate=null;
			// With an end date given, assignments end the day before it; otherwise they end on the
			// last day of the current month.
			if(edDate != null)
			{
				 lastDayOfMonth=ALSOPUtil.addDays(edDate,-1);
			}
			else	
				lastDayOfMonth=ALSOPUtil.getLastDayOfMonth(currenDate);
			if(currenDate != null)
				Debug.println("after calling ALSOPUtil currenDate"+currenDate.toString());
			if(lastDayOfMonth != null)
				Debug.println("after calling ALSOPUtil lastDayOfMonth"+lastDayOfMonth.toString());
				
			if(conn!= null)
				dcAddressBo=new DcAddressBO(conn);
			else	
				dcAddressBo=new DcAddressBO();
				double arrearAgeAmount = 0 ;
			// Each assignment is updated before its correspondence is generated. An exception from
			// either stops the loop, so later assignments are left unprocessed and earlier ones
			// stay updated.
			for(int i=0;i<size;i++)
			{
				if(retCargoArr[i] != null)
					Debug.println("After calling finder findByActiveCaseNumber"+retCargoArr[i].toString());
				pmProviderEdgAssnmentCargo=retCargoArr[i];
				assignBeginDate=pmProviderEdgAssnmentCargo.getAssignBegDt();
				arrearAgeAmount = retCargoArr[i].getJudgementArrearageAmt();
				// An assignment starting on or after the computed end date is ended on its own
				// begin date, so the end date never precedes the begin date.
				if(assignBeginDate.before(lastDayOfMonth)){
				
					pmProviderEdgAssnmentCargo.setAssignEndDt(lastDayOfMonth);
				}
				else
				{
					pmProviderEdgAssnmentCargo.setAssignEndDt(pmProviderEdgAssnmentCargo.getAssignBegDt());
				}	
				pmProviderEdgAssnmentCargo.setTerminationReasonCd("02");
				// update() below writes whichever cargo is set here, so this must precede both
				// update calls.
				pmProviderEdgAssnmentColl.setCargo(pmProviderEdgAssnmentCargo);
				/**
				 * Trigger 4327 ONLY if the judgement arrearage amount is below 6.
				 */
				if(arrearAgeAmount < 6.00 ){
					
					if(pmProviderEdgAssnmentCargo != null )
						Debug.println("Before "+" calling Update "+" pmProviderEdgAssnmentColl"+pmProviderEdgAssnmentCargo.toString());
				
					pmProviderEdgAssnmentColl.update(pmProviderEdgAssnmentColl);

					Debug.println("Before calling generateCorrespondence4327" + " #######");
					dcAddressBo.generateCorrespondence4327(caseNum,user,pmProviderEdgAssnmentCargo);
					Debug.println("After ******** calling generateCorrespondence4327**********" + " ");
					
			 		Debug.println("Vendor Records end-dated & trigger 4327 sent");
			 		
				}
				else{
					/**
					 * Update it 
					 */
					pmProviderEdgAssnmentColl.update(pmProviderEdgAssnmentColl);
					/**
					 * Trigger both 4327-HH and 4327-EE
					 */
					generate4327HHEEtrigger(caseNum, pmProviderEdgAssnmentCargo, user);
					
				}
			}
	 	}
	 	else
	 	{
	 	 	Debug.println("No Vendors found to endate.");
	 	}
	}
	/**
	 * Sends the HH correspondence, then the EE one, for the same assignment.
	 */
	public void generate4327HHEEtrigger(long caseNum,
										PmProviderEdgAsgnmntsCargo pmCargo , 
										String user) throws Exception
	{
	
		Long caseNumber=new Long(caseNum);

		boolean corrTrigger4327HHStatus;
		// trigger4327 throws instead of returning false on failure, so a failed HH trigger
		// propagates and the EE trigger below is not sent.
		corrTrigger4327HHStatus=trigger4327(caseNumber,user,pmCargo,"HH");
		
		/**Trigger for HH */
		if(!corrTrigger4327HHStatus)
		{
			Debug.println("Exception in Correspondence Trigger for 4327 - HH");
			Debug.println("Trigger failed for 4327 -HH");
		}
		else
		{
			Debug.println("Correspondence Trigger generated for 4327-HH");
			Debug.println("CO trigger generated for 4327-HH");
		}	
	
		/**Trigger For EE Case */
		boolean corrTrigger4327EEStatus;
		corrTrigger4327EEStatus=trigger4327(caseNumber,user,pmCargo,"EE");		
		
		if(!corrTrigger4327EEStatus)
		{
		
			Debug.println("Exception in Correspondence Trigger for 4327 - EE");
			Debug.println("Trigger failed for 4327 -EE");
		}
		else
		{
			Debug.println("Correspondence Trigger generated for 4327-EE");
			Debug.println("CO trigger generated for 4327-EE");
		}
	
	}
	
	/**
	 * Builds and initiates correspondence for one assignment, with triggerMode choosing the doc
	 * id. With a null pmpCargo, no case number, amount or assignment details are set.
	 */
	public boolean trigger4327(Long caseNum,String user,PmProviderEdgAsgnmntsCargo pmpCargo, String triggerMode) throws EJBException,Exception
	{
		
		COCorrespondence coCorresp  = new COCorrespondence();
		ICoOnline cd = (ICoOnline)CoServiceFactory.getInstance().create(ICoOnline.class);
	   	ICoBatch coDriver = (ICoBatch)CoServiceFactory.getInstance().create (ICoBatch.class);
	    boolean coTriggerStatus=false;

		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		FwDate genDate = calendar.getDate();
		date.set(date.getYear(), date.getMonth() + 1, 1);
		Timestamp today=date.getTimestamp();
		
		SimpleDateFormat sdf1 = new SimpleDateFormat("MM/yyyy");
	    /**
		 * if the assignment end date is before the computed first-of-month date, use that date for the end-date
		 */
		if(pmpCargo != null && pmpCargo.getAssignEndDt()!= null)	
		{
			// Raises the caller's assignment end date in place. When generate4327HHEEtrigger calls
			// this for HH and then EE, the EE call sees the already raised value. The row update
			// in endDateVendors has already been issued by then.
			if(pmpCargo.getAssignEndDt().before(today))
				pmpCargo.setAssignEndDt(today);
		}
		/**
		* Fetch the benefit amount from the
		* eligibility table for the current Edg.
		*/
 	    double amt = 0.00;
		Debug.println("Entering the EdEligibilityCargo");
		EdEligibilityCargo edgcargo=new EdEligibilityCargo();
		Debug.println("After entering the EdEligibilityCargo"+edgcargo);
		EdEligibilityCollection edgcoll=null;
		
		if(conn!=null)
			edgcoll = new EdEligibilityCollection(conn);
		else
			edgcoll = new EdEligibilityCollection();
	
			FwCalendar fwCalendars = FwCalendar.getInstance();
			FwDate dates = fwCalendars.getDate();
			Timestamp sysDate1 = dates.getTimestamp();
			// Day is set to 1 before the month is advanced, so a day such as 31 cannot overflow
			// past next month, and setMonth(12) rolls over into January of the following year. The
			// result, the first of next month, is the payment begin date used to look up the
			// benefit amount.
			sysDate1.setDate(1);
			int nextMonth  = sysDate1.getMonth() + 1;
			sysDate1.setMonth(nextMonth);
			Debug.println("Value of CaseNum::"+caseNum);
			edgcargo.setCaseNum(caseNum);
			if(pmpCargo != null)
			{
				Debug.println("Value of edgNum1::"+pmpCargo.getEdgNum());
				edgcargo.setEdgNum(pmpCargo.getEdgNum());
			}
			
			Debug.println("Value of sysDate1::"+sysDate1);
			edgcargo.setPaymentBegDt(sysDate1);
			edgcoll.setCargo(edgcargo);
			Debug.println("Before entering finder");
			EdEligibilityCargo edCaseResults[] = (EdEligibilityCargo[])(EdEligibilityCargo[]) 
											edgcoll.select("findByCaseNumberForBenefitAmt");
			Debug.println("After entering finder");
			Debug.println("Value of edCaseResults::"+edCaseResults);
			if (edCaseResults != null && edCaseResults.length > 0)
			{
				
				Debug.println("Before amt::"+amt);
				amt = edCaseResults[0].getBenefitAmt();
				Debug.println("After amt::"+amt);
			}
	
	    if(pmpCargo != null)
	    {
	 	String miscParam = "";
	  	Long cnum=caseNum;
	    String caseNumber=String.valueOf(cnum);
		coCorresp.setCaseAppNumber(caseNumber);
		coCorresp.setCaseAppFlag('C');
	
 	 	if(pmpCargo.getAccountNum() != null)
 	 	{
 	 		// Misc parameters are pipe-separated: the end month as MM/yyyy, the formatted amount,
 	 		// then the account number. A single space stands in when the account number is null.
 	 		miscParam = sdf1.format(pmpCargo.getAssignEndDt())+"|"+
		 	formatAmount(calculateJudgementArrAmountFor4327HH(amt))+"|"+
			pmpCargo.getAccountNum();
 	 	}
 	 	else
 	 	{
 	 		miscParam = sdf1.format(pmpCargo.getAssignEndDt())+"|"+
		 	formatAmount(calculateJudgementArrAmountFor4327HH(amt))+"|"+
			" ";
 	 	}
		coCorresp.setMiscParameters(miscParam);
	 	// Any mode other than EE or HH leaves the doc id unset.
	 	if(triggerMode.equals("EE"))
		{
			coCorresp.setDocId("FXX308");
		}
		else if(triggerMode.equals("HH"))
		{
			coCorresp.setDocId("FXX359");
		}		
		pmpCargo.setTerminationReasonCd("02");
		coCorresp.setEdgeNumber(pmpCargo.getEdgNum());
	    coCorresp.setReasonCdList(String.valueOf(pmpCargo.getProviderServiceSeqNum()));
		coCorresp.setProviderId(pmpCargo.getProviderId());
	    }
	    coCorresp.setLangCd("EN");
	    DcHeadOfHouseholdCargo hohCargo=getIndvId(caseNum);
		coCorresp.setIndvId(hohCargo.getIndvId());
	    coCorresp.setGenerateDate(genDate);
		coCorresp.setPrintMode('B');
		coCorresp.setRequestUserId(user);
	    int ret;
	   	// With the shared connection the batch driver runs on it; otherwise the online
	   	// correspondence service is used.
	   	if (conn != null) 
		{
			Debug.println("******conn*********" + conn.toString());    
			ret = coDriver.initiateCorrespondence(coCorresp, conn);
		}
		else
		{
			ret = cd.initiateCorrespondence(coCorresp);
			Debug.println("******cd.initiateCorrespondence(coCorresp)*********"+ ret);
		}
		// Zero means initiated. Any other code throws GenericValidationException("313"), so this
		// method never returns false.
		if(ret == 0)
		{
			Debug.println("CorrespondenceObject 4327 Initiated");
			coTriggerStatus=true;
			return coTriggerStatus;
		}
		else{
			Debug.println("in throw Validation Exception");
			ArrayList errorList = new  ArrayList();
			errorList.add("313");			
			Debug.println("Co trigger failed");
			throw new GenericValidationException("313");
	    }
		}
	/**
	 * Formats as "$ " plus the amount cut to two decimals, not rounded: 12.345 gives "$ 12.34". It
	 * relies on the decimal point in the String.valueOf(double) text.
	 */
	public  static String formatAmount(double amount)
	{
		StringBuffer sBuff = new StringBuffer("$");
		sBuff.append(" ");
		String aStringAmount=String.valueOf(amount);
        int index=aStringAmount.indexOf('.');
        sBuff.append(aStringAmount.substring(0,index+2));
        int length=aStringAmount.length();
        // Fewer than two digits after the point, as in "12.5", get a trailing zero, giving "$
        // 12.50".
        if(length-index < 3)
			sBuff.append("0");
        else
			sBuff.append(aStringAmount.charAt(index+2));		
		return sBuff.toString();
	}
	
	public String getName(long indvId) throws Exception{
		
		log(7, "Start of method getName DcCommonBo");
		log(7, "Indv Id = "+ indvId);
		String name = "";
		DcIndvCargo indvCargo = new DcIndvCargo();
		DcIndvCollection coll = new DcIndvCollection();
		indvCargo.setIndvId(indvId);
		coll.setCargo(indvCargo);
		// Only the first matching row is used; no row gives an empty name.
		DcIndvCargo [] cargos = (DcIndvCargo[])(DcIndvCargo[])coll.select("findByValidIndvIdForMESE");
		if ( cargos!= null && cargos.length > 0 )
		{
			indvCargo = cargos[0];
			
				String lastName = indvCargo.getLastName();
		    	String firstName =  indvCargo.getFirstName();
			    String midName =  indvCargo.getMidName();
			    String suffix = indvCargo.getSufxName();
				String suffixVal = "";

			if(firstName != null){
				name = name + firstName.trim();
			}else{
				name = name + "";
			}
	        
			// Separator spaces are added even when a name part is null, so missing parts leave
			// double spaces.
			name = name +" ";
			if(midName != null && midName.length() > 1){
				name = name + midName.trim();
			}else if(midName != null){
				name = name + midName.trim();
			}else{
	           	name = name + "";
			}
	        
			name = name +" ";
			if(lastName != null){
				name = name + lastName.trim();
			}else{
				name = name + "";
			}	
			name = name +" ";
			if(suffix != null){
				 
				// The suffix code is replaced by its Description from the NAMESUFFIX reference
				// table. The code itself is never added, and a null description adds nothing.
				suffixVal =	FwReferenceTableManager.getValueByColumn(true,
		                "NAMESUFFIX", String.valueOf(suffix.trim()),"Description");
				
				if(suffixVal != null){
				 name = name + suffixVal.trim();
				}	
 
			}else{
				name = name + "";
			} 
			name = name + " ";
			// Age and gender code are joined with no space, so "34" and "F" give "34F". A missing
			// date of birth leaves only the gender code.
			name = name + getAge(indvCargo);
			name = name + indvCargo.getGenderCd();
		}
		return name;

	}

	public String getAge(DcIndvCargo indvCargo){

		int age = 0;
		String month = null;
		String day = null;
		String year = null;               
		
		FwCalendar calendar = FwCalendar.getInstance();
	    FwDate date = calendar.getDate();
	    Timestamp today = date.getTimestamp();

	    String dob = getDob(indvCargo);
		// dob arrives from getDob as MM/dd/yyyy. Timestamp.toString() starts with yyyy-mm-dd,
		// hence the substrings 0-4, 5-7 and 8-10 of today.
		if(dob != null){
			StringTokenizer stkr = new StringTokenizer(dob , "/");
			if(stkr.countTokens()==3){
				month = stkr.nextToken();
				day = stkr.nextToken();
				year = stkr.nextToken();
			}
			//Subtract one year from the year difference, then add it back if the birthday has been reached this year.
			age =   Integer.parseInt(today.toString().substring(0,4))
			     -  Integer.parseInt(year)
			     -  1 ;
			// Example: born in month 5, day 20, with a year difference of 30. Today in month 5,
			// day 20 gives 29 + 1 = 30. On day 19 the birthday is not reached and the age stays
			// 29.
			if(Integer.parseInt(today.toString().substring(5,7)) > Integer.parseInt(month))
				age ++;
			else if(Integer.parseInt(today.toString().substring(5,7)) == Integer.parseInt(month) &&
					Integer.parseInt(today.toString().substring(8,10)) >= Integer.parseInt(day))
			    age ++;

			return(Integer.valueOf(age).toString());
		}
		else
			return("");
	}
	
	public String getDob(DcIndvCargo indvCargo){
		
		String dob = null;
		String dobMonth = null;
		String dobDay = null;
		String dobYear = null;
		if(indvCargo.getDobDt() != null){
			dob = indvCargo.getDobDt().toString();
			if ( dob != null )
		    {
			    // Expects the value's text to begin yyyy-mm-dd and reorders it to MM/dd/yyyy, the
			    // form getAge splits on "/".
			    dobMonth = dob.substring ( 5 , 7 ) ;
		        dobDay   = dob.substring ( 8 , 10 ) ;
		        dobYear  = dob.substring ( 0 , 4 ) ;
		        dob = dobMonth + "/" + dobDay + "/" + dobYear ;
		    }
			
			return dob;
		}
		else
			return null;
	}
	
}
