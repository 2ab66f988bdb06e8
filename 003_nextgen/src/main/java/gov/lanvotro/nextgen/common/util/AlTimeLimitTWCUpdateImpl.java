package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.bo.IAlTimeLimitTWCUpdate;
import gov.lanvotro.nextgen.common.bo.IMassUpdate;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChoicesGoodcauseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvTanfTierLevelCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvidualAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvTanfTlDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvTanfTlSummaryCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChoicesGoodcauseCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvNonCooperationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvTanfTierLevelCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvidualAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VRpEligDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

public class AlTimeLimitTWCUpdateImpl implements IAlTimeLimitTWCUpdate
{
	
	private long indvId;
	private String twcCaseStatusCode;
	private java.sql.Timestamp twcCaseCloseDt;
	private java.sql.Timestamp twcNotificationDt;
	private char twcNotificationCd;
	private java.sql.Timestamp twcAssessmentDt;
	private String twcLiteracyLevelCd;
	private String twcEducationLevelCd;
	private long twcWorkHist;
	private java.sql.Timestamp twcFmrGdCauseStDt;
	private java.sql.Timestamp twcFmrGdCauseEndDt;
	private java.sql.Timestamp twcRcntGdCauseStDt;
	private java.sql.Timestamp twcRcntGdCauseEndDt;	
	private boolean ignoreAssDt = false;
	private String adjReasonCd; 
	private String createUser;  
	private java.sql.Timestamp currentDt;
	private java.sql.Timestamp updateDt;
	private String dcChoicesStatusCd;
	private java.sql.Timestamp dcChoicesOpenDt;
	private java.sql.Timestamp dcChoicesCloseDt;
	private java.sql.Timestamp dcAssessmentDt;
	private String dcLiteracyLevelCd;
	private java.sql.Timestamp dcChoicesNotificationDt;
	private long dcTanfTierLevel;
	private String dcEducationLevelCd;
	private long dcWorkHistoryNumMths;
	private long calculatedTierLevel = 0;
	private DcIndvTanfTierLevelCargo currTiersData = null;
	private Map newTierLevel = new HashMap();
	private DcIndvTanfTierLevelCollection dcTierLevelColl;
	private DcIndvTanfTierLevelCollection updateDcTierLevelColl;
	private DcIndvNonCooperationCollection dcIndvNonCoopColl;
	private AlIndvTanfTlSummaryCollection tlSummaryColl;
	private AlIndvTanfTlDetailsCollection tlDetailsColl;
	private AlIndvTanfTlDetailsCollection updateDetailsColl;
	private AlIndvTanfTlSummaryCollection updateSummaryColl;
	private VDcCaseIndvidualAddressesCollection countyFinderColl;
	private VRpEligDetailsCollection rpEligColl;
	private DcChoicesGoodcauseCollection dcGoodcauseColl;
	private Map compareUpdateMap = new HashMap();
	private long penaltMonths = 0;
	private Map dcPenaltyMap = new HashMap();
	private Map dcNCMap = new HashMap();
	private Map freezeMap = new HashMap();
	private Map goodCauseMap = new HashMap();
	private Map countyMap;	
	private Connection conn = null;	
	
	private void initialize(Map aMap) throws GenericException
	{
		try
		{	
			// In Timer Update the AdjReason Cd will be "CU"
			adjReasonCd = "CU";
			// If update date is not set then take the system date
			if (updateDt == null)
			{
				// Set only while still null; resetAll does not clear it, so later calls keep the
				// first value.
				updateDt = ALSOPUtil.getSystemDateTime();			
			}
			
			if (countyMap == null)
			{
				// Get all the values for COUNTY and it's additional data CHOICESLEVEL
				countyMap = getColumnDatafromReferenceTable("COUNTY", "CHOICESLEVEL"); 
			}
			
			if (aMap.get("CREATE_USER") != null)
			{
				createUser = (String) aMap.get("CREATE_USER");
			}
			
			if (aMap.get("CURRENT_DATE") != null)
			{
				currentDt = (java.sql.Timestamp) aMap.get("CURRENT_DATE");
			}
			
			if (aMap.get("INDV_ID") != null)
			{
				indvId = ((Long) aMap.get("INDV_ID")).longValue();
			}
			
			if (aMap.get("CHOICES_STATUS_CD") != null)
			{
				twcCaseStatusCode = (String) aMap.get("CHOICES_STATUS_CD");
			}
			
			if (aMap.get("ASSESSMENT_DT") != null)
			{
				twcAssessmentDt = (java.sql.Timestamp) aMap.get("ASSESSMENT_DT");	
			}
			
			if (aMap.get("LITERACY_LEVEL_CD") != null)
			{
				twcLiteracyLevelCd = (String) aMap.get("LITERACY_LEVEL_CD");
			}
			
			if (aMap.get("CHOICES_NOTIFICATION_DT") != null)
			{
				// The NED is taken as one month after the received notification date, for example
				// a notification in March gives an April NED. The raw date stays in aMap and is
				// what cases 'C' and 'R' compare the assessment date against.
				twcNotificationDt = ALSOPUtil.addMonths((java.sql.Timestamp) aMap.get("CHOICES_NOTIFICATION_DT"), 1);
			}	
			else
			{
				// Without a notification date the TWC assessment date is later replaced by the
				// stored one.
				ignoreAssDt = true;
			}
			
			if (aMap.get("EDUCATION_LEVEL_CD") != null)
			{
				twcEducationLevelCd = (String) aMap.get("EDUCATION_LEVEL_CD");
			}
			
			if (aMap.get("WORK_HISTORY_NUM_MTHS") != null)
			{
				// The map carries the work history as a String; a non-numeric value ends
				// initialize with a GenericException.
				long num = Long.parseLong((String) aMap.get("WORK_HISTORY_NUM_MTHS"));
				twcWorkHist = num;
			}					
		
			if (aMap.get("CHOICES_STATUS_DT") !=null)
			{
				twcCaseCloseDt = (java.sql.Timestamp) aMap.get("CHOICES_STATUS_DT");								
				
			}
			
			if (aMap.get("TWC_NOTIFICATION_CD") != null)
			{
				// Only the first character of the code is used.
				twcNotificationCd = ((String) aMap.get("TWC_NOTIFICATION_CD")).charAt(0);			
			}
			else
			{
				// The notification code is optional, without one use ' '
				twcNotificationCd = ' ';
			}
						
			if (aMap.get("TWC_FMR_GD_CAUSE_ST_DT") != null)
			{
				twcFmrGdCauseStDt = (java.sql.Timestamp) aMap.get("TWC_FMR_GD_CAUSE_ST_DT");
			}
			
			if (aMap.get("TWC_FMR_GD_CAUSE_END_DT") != null)
			{
				twcFmrGdCauseEndDt = (java.sql.Timestamp) aMap.get("TWC_FMR_GD_CAUSE_END_DT");
			}
			else if (twcFmrGdCauseStDt != null)
			{
				// If the end date is null but start is available then set the current date as end date
				twcFmrGdCauseEndDt = updateDt;
			}
			
			if (aMap.get("TWC_RCN_GD_CAUSE_ST_DT") != null)
			{
				twcRcntGdCauseStDt = (java.sql.Timestamp) aMap.get("TWC_RCN_GD_CAUSE_ST_DT");
			}
			
			if (aMap.get("TWC_RCN_GD_CAUSE_END_DT") != null)
			{
				twcRcntGdCauseEndDt = (java.sql.Timestamp) aMap.get("TWC_RCN_GD_CAUSE_END_DT");
			}
			else if (twcRcntGdCauseStDt != null)
			{
				// If the end date is null but start is available then set the current date as end date
				twcRcntGdCauseEndDt = updateDt;	
			}
					
			if(aMap.get("CONNECTION")!= null) 
            {
            // The collections are built from this connection only on the first call; later
            // connections reach only alerts and mass update triggers.
            conn = (Connection)aMap.get("CONNECTION");
			}			
						
			// Populate the Timers to be set for different Tiers 
			populateNewTierLevel();
			
			// Initialize collections
			initializeCollection(conn);
		}
		catch (Exception e)
		{
			// The cause's message is not carried into this exception.
			throw new GenericException("Error in initialize");
		}
	}
	
	
	/**
	 ***************************************************************************
	 * This methods Initialize the collections that are used 
	 *
	 *@param conn the database connection used by the collections
	 ***************************************************************************
	 */
	
	private void initializeCollection(Connection conn)
	{
		// Initialize DcIndvTanfTierLevel Collection. Used for update table Dc Indv Tanf Tier Level
		if (dcTierLevelColl == null)
		{
			dcTierLevelColl = new DcIndvTanfTierLevelCollection(conn);
		}
		
		// Initialize UpdateDcIndvTierLevel Collection. Used for update table Dc Indv Tanf Tier Level
		if (updateDcTierLevelColl == null)
		{
			updateDcTierLevelColl = new DcIndvTanfTierLevelCollection(conn);
		}
		
		// Initialize Non Cooperation Collection. Used to get penlty months
		if (dcIndvNonCoopColl == null)
		{
			dcIndvNonCoopColl = new DcIndvNonCooperationCollection(conn);
		}
		
		// Initialize Time Line Summary Collection. Used to get current time line summary and for update
		if (tlSummaryColl == null)
		{
			tlSummaryColl = new AlIndvTanfTlSummaryCollection(conn);
		}
		
		// Initialize Time Line Details Collection for updates
		if (updateDetailsColl == null)
		{
			updateDetailsColl = new AlIndvTanfTlDetailsCollection(conn);
		}
		
		// Initialize Time Line Details Collection. Used to get details for months
		if (tlDetailsColl == null)
		{
			tlDetailsColl = new AlIndvTanfTlDetailsCollection(conn);
		}
		
		// Initialize Summary Time Line Collection. to update Summary Collection
		if (updateSummaryColl == null)
		{
			updateSummaryColl = new AlIndvTanfTlSummaryCollection(conn);
		}
		
		// Initialize County finder Collection. Used to get county code
		if (countyFinderColl == null)
		{
			countyFinderColl = new VDcCaseIndvidualAddressesCollection(conn);
		}
		
		// Initialize RpElig Collection. Used to get case numbers
		if (rpEligColl == null)
		{
			rpEligColl = new VRpEligDetailsCollection(conn);
		}
		
		// Initialize Goodcause Collection. Used to get goodcause details
		if (dcGoodcauseColl == null)
		{
			dcGoodcauseColl = new DcChoicesGoodcauseCollection(conn);
		}
	}
	
	/**
	 ***************************************************************************
	 * This methods populates new time limits for Tiers
	 ***************************************************************************
	 */
	
	private void populateNewTierLevel()
	{
		// The Tier Level '5' has 12 months limit to be set
		newTierLevel.put(new Long(5), new Long(12));
		// The Tier Level '6' has 24 months limit to be set
		newTierLevel.put(new Long(6), new Long(24));
		// The Tier Level '7' has 36 months limit to be set
		newTierLevel.put(new Long(7), new Long(36));
	}
	
	/**
	 ***************************************************************************
	 * This method to initialize all the Dc variables to be used in the program
	 ***************************************************************************
	 */
	
	private void initializeDcVariables()
	{
		this.dcChoicesStatusCd = currTiersData.getChoicesStatusCd();
		this.dcChoicesOpenDt = currTiersData.getChoicesOpenDt();
		this.dcChoicesCloseDt = currTiersData.getChoicesCloseDt();
		this.dcAssessmentDt = currTiersData.getAssessmentDt();
		this.dcLiteracyLevelCd = currTiersData.getLiteracyLevelCd();
		this.dcChoicesNotificationDt = currTiersData.getChoicesNotificationDt();
		this.dcTanfTierLevel = currTiersData.getTanfTierLevel();
		this.dcEducationLevelCd = currTiersData.getEducationLevelCd();
		this.dcWorkHistoryNumMths = currTiersData.getWorkHistoryNumMths();
	}
	/**
	 ***************************************************************************
	 * This methods adjust the time line per the USING TWC interface data sent as muliple map
	 *@param A Map that contains the following  attributes  aMap An array object having, Individual ID,Choices Closer date
	 *       TWC Notification date, TWC Notification code(CD "A"), Assessment Date, Literacy level,Choices Notification date,Education level,
	 *       Work History Number Months,Choices Status Date,TWC Notification Code(CD "C")
	 *@exception 				throws  GenericException        
	 ***************************************************************************
	 */
	
	@Override
	public void adjustStateTimeLimits(Map aMap) throws GenericException
	{
		// Fields and maps persist between calls on the same instance, so they are cleared before
		// each individual. updateDt, countyMap, createUser, currentDt, conn and the collections
		// are not cleared here and keep their earlier values unless the new map overrides them.
		resetAll();
		
		// Initialize variables 
		initialize(aMap); 
		try
		{
			// Get the Current Tiers data for the individual from Dc Indv Tanf Tier Level
			currTiersData = getDcTierLevelEffectiveDates();		
			// If the data is not found for the individual that means BAD DATA 
			if (currTiersData == null)
			{
				Debug.println("Bad Data -- No record found in DC_INDV_TANF_TIER_LEVEL for the individual");
				throw new GenericException("Bad Data -- No record found in DC_INDV_TANF_TIER_LEVEL for the individual");
			}
			initializeDcVariables();
			
			// Without a notification date the stored assessment date is used
			if(ignoreAssDt)
			{
				twcAssessmentDt = dcAssessmentDt;
			} 
				
			// Must run before any tick or untick step, because checkIncludeInd and the untick
			// passes read the penalty, good cause and freeze-out maps built here.
			getDataToCompareUpdate();
			// Runs after getDataToCompareUpdate so the TWC good cause months are added to the same
			// dcNCMap, and also to goodCauseMap for the final untick step.
			addGoodCauseDates();
					
			clearCollection();
			
			// If the Case closure date is not blank then get/update the collection
			if( twcCaseCloseDt != null && ( dcChoicesCloseDt == null || 
					(dcChoicesCloseDt !=null && twcCaseCloseDt.compareTo(dcChoicesCloseDt) != 0 )) )
			{
				dcChoicesStatusCd = twcCaseStatusCode;								
				dcChoicesCloseDt =  twcCaseCloseDt;
		   		// Months from the one after closing onward are unticked, except penalty months,
		   		// which stay counted.
		   		untickAfterCloseDate(ALSOPUtil.addMonths(dcChoicesCloseDt,1));
		   		updateDcIndvTanfTierLevel();
			}
			
			// If Choices status is C then dont process
			if(twcCaseStatusCode == null || ! twcCaseStatusCode.equals("C"))
			{
				// If the status is reopened 
				if( twcCaseStatusCode != null && twcCaseStatusCode.equalsIgnoreCase("O") 
						&& ( dcChoicesStatusCd == null || dcChoicesStatusCd.equalsIgnoreCase("C")))
				{
					dcChoicesStatusCd = twcCaseStatusCode;
					dcChoicesCloseDt =null;				
				} 
			
				/*
				 Apply the TWC operation only if the literacy level received by the state is different than it's
		        	existing value in the CIS */
	   			if( twcLiteracyLevelCd != null && ! twcLiteracyLevelCd.equalsIgnoreCase(dcLiteracyLevelCd) )
	   			{
	   				calculatedTierLevel = findLitTierLevel();  
	   				
	   				/*
	   				 update CIS LBTC only if the calculated TWC Tier Level code is greater than or equal to
					        the current value of Tier Level in CIS */
	   				if(calculatedTierLevel >= currTiersData.getTanfTierLevel())
	   				{
	   					dcTanfTierLevel = calculatedTierLevel;
	   					dcLiteracyLevelCd = twcLiteracyLevelCd;	   					
	   				} 	   			
				} // if( twcLiteracyLevelCd !=  dcLiteracyLevelCd )
				
				// Get the notification status
				if( twcNotificationCd != ' ')
				{		
					  
					
					// Only A, C, D and R are accepted; ' ' means no code was sent and skips this
					// switch.
					switch(twcNotificationCd)
					{
					case 'A': 
						  /*
						   If twcNotificationDate is later than the current value of the 
						     NED as found in CIS */
						if( twcNotificationDt !=null && (dcChoicesNotificationDt == null ||
								twcNotificationDt.compareTo(dcChoicesNotificationDt) > 0) )
						{
							dcChoicesNotificationDt = twcNotificationDt;
						} // If notification date is later than in CIS
					
					  break;
					
					case 'C':
						// If the TWC Assessment Date is before the received notification date, keep the Assessment Date in CIS
						if( twcNotificationDt !=null && twcAssessmentDt !=null && 
								((twcAssessmentDt.compareTo((java.sql.Timestamp)aMap.get("CHOICES_NOTIFICATION_DT"))) < 0) )
			   			{
							twcAssessmentDt = dcAssessmentDt;	   				
			   			}					
						// Update the Notification date to CIS if twcNotificationDate is different from the NED in CIS  This includes cases where the current CIS value is blank
						if( twcNotificationDt != null && (dcChoicesNotificationDt == null ||
								 		(twcNotificationDt.compareTo(dcChoicesNotificationDt) !=0 )))
						{
							dcChoicesNotificationDt = twcNotificationDt;	   				
						} //If notification date is different from CIS												
					  break;
					
					case 'D':
						dcChoicesNotificationDt = null;
					  break;
					
					case 'R':
						// If the TWC Assessment Date is before the received notification date, keep the Assessment Date in CIS
						if( twcNotificationDt !=null && twcAssessmentDt !=null && 
								((twcAssessmentDt.compareTo((java.sql.Timestamp)aMap.get("CHOICES_NOTIFICATION_DT"))) < 0) )
			   			{
							twcAssessmentDt = dcAssessmentDt;	   				
			   			}					
						// Apply the operation only if the twcNotificationDate is different from the NED in CIS  This includes cases where the current CIS value is blank
						if( twcNotificationDt != null && (dcChoicesNotificationDt == null ||
								 		(twcNotificationDt.compareTo(dcChoicesNotificationDt) !=0 )))
						{
							dcChoicesNotificationDt = twcNotificationDt;	   				
						} // If notification date is different from CIS
						/*
						 I) If TWC Case stop code is null or blank, then
						     clear the DC status and the DC CHOICES NOTIFICATION DT
						*/
						if( twcCaseStatusCode == null || twcCaseStatusCode.equalsIgnoreCase(""))
						{
							// The status is cleared to an empty string, not null, so
							// updateDcIndvTanfTierLevel sees a value different from a stored
							// status.
							dcChoicesStatusCd = "";
							dcChoicesNotificationDt = null;
						}
					  break;							
					default:					  
				        throw new GenericException("Invalid notification code: " + twcNotificationCd);	   				
					
					}//switch
				} // If notification Cd is not ' '								
								
				/*
				 If the current CIS status is not 'O' and there is no NED,
				   the NED is set to the first day of the next month
				 */
				
				if( (currTiersData.getChoicesStatusCd() == null ||
						!currTiersData.getChoicesStatusCd().equalsIgnoreCase("O")) && dcChoicesNotificationDt == null )
				{
					
					dcChoicesNotificationDt = ALSOPUtil.getFirstDayOfMonth(ALSOPUtil.addMonths(currentDt, 1));				                						
				}  
				
				// If the Assessment date is not null then update
				if(twcAssessmentDt !=null)
				{
					if(dcAssessmentDt == null || (dcAssessmentDt != null && twcAssessmentDt.compareTo(dcAssessmentDt) != 0) )
					{
						dcAssessmentDt = twcAssessmentDt;
					} // If the assess dt is different from current assess dt	
				} // If assessment date is not null						
				// update only if TWC Assessment Date is blank and CIS Assessment Date is not blank
				else if(dcAssessmentDt !=null)
				{
					dcAssessmentDt = twcAssessmentDt;
				    dcLiteracyLevelCd = null;				    
				}   					
				/*
				 While updating the NED in CIS, the Assessment Date in CIS may change to the NED
				    only if it is the first NED for the individual and the Assessment Date is earlier than the NED */
				if ((dcChoicesNotificationDt != null) && (twcNotificationCd == 'A' || twcNotificationCd == ' ') 
					 && (currTiersData.getChoicesNotificationDt()==null
					 && dcAssessmentDt !=null && dcAssessmentDt.compareTo(dcChoicesNotificationDt)<0 ))
				{	
					dcAssessmentDt = dcChoicesNotificationDt;					
				}  
				
				// I. If CIS value for NED is blank and dateNotificationDt is not blank
				if( currTiersData.getChoicesNotificationDt() ==null && 
						dcChoicesNotificationDt != null )
				{	
					tickTimelimitsforNewNED(dcChoicesNotificationDt);				
					updateDcIndvTanfTierLevel();								
				} // If NED is not set but the is present now				
				else if ( currTiersData.getChoicesStatusCd() != null &&
					currTiersData.getChoicesStatusCd().equalsIgnoreCase("O") || dcChoicesStatusCd == null
						|| (dcChoicesStatusCd !=null && !dcChoicesStatusCd.equalsIgnoreCase("O")))
				{
					// II. the new NED is earlier than the current value in CIS and the TWC Notification code is C 
					if( dcChoicesNotificationDt !=null && currTiersData.getChoicesNotificationDt() !=null 
							&& (dcChoicesNotificationDt.compareTo(currTiersData.getChoicesNotificationDt()) < 0) && twcNotificationCd == 'C')
					{
						untickTimelimits();
						compareUpdateTimelimits(dcChoicesNotificationDt);		
						updateDcIndvTanfTierLevel();			
					}
					else if((twcNotificationCd != 'A' && twcNotificationCd != 'C' && twcNotificationCd != 'R' && twcNotificationCd != 'D'))
					{						
						// III. the NED is unchanged and the tier level moves from 5 or 6 to 7
							if ((dcChoicesNotificationDt !=null) && (currTiersData.getChoicesNotificationDt() !=null) 
								&& ((currTiersData.getChoicesNotificationDt().compareTo(dcChoicesNotificationDt)) ==0) 
								&& ((currTiersData.getTanfTierLevel() == 5) || (currTiersData.getTanfTierLevel() ==6)) && (dcTanfTierLevel == 7))
							{								
								dcChoicesNotificationDt = currTiersData.getChoicesNotificationDt();										
								untickTimelimits();
								compareUpdateTimelimits(dcChoicesNotificationDt);								
								updateDcIndvTanfTierLevel();
							}   // IV. the assessment date in CIS differs from the one set by the interface
							else
							{	
								if( ((dcAssessmentDt !=null) && (currTiersData.getAssessmentDt() == null)) || 
										((dcAssessmentDt == null) && 
												(currTiersData.getAssessmentDt() != null)) || 
											((dcAssessmentDt != null) && 
													(currTiersData.getAssessmentDt() != null)  
													&& (((currTiersData.getAssessmentDt().compareTo(dcAssessmentDt)) != 0 )))) 											
								  {  
									/*
									 For Tier Level 7 with a TWC notification date:
									    a) If the assessment date is now blank, untick from the old Assessment Date + 13 months
									    b) Otherwise tick the time limits from the NED
									*/
									if(dcTanfTierLevel == 7 && twcNotificationDt !=null)
									{								
										if(dcAssessmentDt == null )
										{    											
											untickTimelimits(ALSOPUtil.addMonths(currTiersData.getAssessmentDt(),13));											
										}
										else if(dcChoicesNotificationDt != null )
										{
											tickTimelimitsforNewNED(dcChoicesNotificationDt);
										}
									}
															
									updateDcIndvTanfTierLevel(); 
								}// If we must set the value from interface
							}// else for III																									
					}
					else
					{	
						if(twcNotificationCd == 'R')
						{
							dcChoicesNotificationDt = twcNotificationDt;
						} // need to set the currNED from TWCNED
						if(twcNotificationCd == 'C')
						{
							// Months before the stored NED stay counted; from there the timeline
							// is rebuilt against the new NED.
							untickTimelimits(currTiersData.getChoicesNotificationDt());
							compareUpdateTimelimits(dcChoicesNotificationDt);
						}
						if(twcNotificationCd == 'D')
						{
							AlIndvTanfTlDetailsCargo []  	resultCargos;                
							resultCargos = getAllDetailsDataforUpdate();
							
							if(resultCargos != null && resultCargos.length !=0)
							{									
								// The NED becomes the first benefit month, in finder order, that
								// has a penalty; with no such month it ends as null and nothing is
								// re-ticked.
								for (int i = 0; i < resultCargos.length; i++)
								{
									if(dcPenaltyMap.containsKey(resultCargos[i].getBenefitMonth()))
									{										
										dcChoicesNotificationDt = resultCargos[i].getBenefitMonth();
										break;
									}
									dcChoicesNotificationDt = null;
								}
							} // the NED becomes the first benefit month with a penalty							
							
							untickTimelimits(currTiersData.getChoicesNotificationDt());
							if(dcChoicesNotificationDt !=null)
							{
								compareUpdateTimelimits(dcChoicesNotificationDt);
							}
						
						}													
						updateDcIndvTanfTierLevel();
					}
				} // else for II ( Current NED is < new NED)
				else
				{
					tickTimelimitsforNewNED(dcChoicesNotificationDt);
					updateDcIndvTanfTierLevel();
				}
			}
			
			// Runs even for a closed case. Keys are sorted so the untick starts from the earliest
			// good cause month.
			if(!goodCauseMap.isEmpty())
			{
				TreeSet ts = new TreeSet(goodCauseMap.keySet());	
				
				untickBetweenGoodCauseDates(ts.iterator(),(java.sql.Timestamp)ts.first());													
			} 		
		
		}//try 
		
		catch(ApplicationException ae)
		{
			throw  new GenericException("Errror occured in adjustStateTimeLimits() : " + ae.getMessage());
		}
		
		catch(FrameworkException fe)
		{
			throw  new GenericException("Errror occured in adjustStateTimeLimits() : " + fe.getMessage());
		}
		 catch(Exception e)
		 {
		 	throw  new GenericException("Errror occured in adjustStateTimeLimits() : " + e.getMessage());		 			
		 }					
	}// adjustStateTimeLimits	

	
	
	/**
	 ***************************************************************************
	 * This methods clear all the collections that are used to in update process
	 ***************************************************************************
	 */
	
	private void clearCollection()
	{
		// Clear the the collections which are used for updates
		updateDcTierLevelColl.clear();
		updateDetailsColl.clear();
		updateSummaryColl.clear();
	}
	
	/**
	 ***************************************************************************
	 * This methods untick the time limits between the Good Cause Dates
	 *@param Iterator currBenefitMonths an iterator that contains benefit months  for the good cause dates
	 *@param  java.sql.Timestamp unitckStDt
	 *@exception 				throws  ApplicationException ,FrameworkException ,GenericException        
	 ***************************************************************************
	 */
	
	private void untickBetweenGoodCauseDates(Iterator benefitmonths,java.sql.Timestamp unitckStDt) throws ApplicationException ,FrameworkException ,GenericException
	{
		AlIndvTanfTlDetailsCargo []  	resultDetailsCargos;
		AlIndvTanfTlSummaryCargo resultSummary;
		
		// Details start from the earliest good cause month; each listed month that is ticked is
		// unticked once.
		resultDetailsCargos = getDetailsData(unitckStDt);		
		resultSummary = getCurrentTLData(null);
			
		java.sql.Timestamp tempBenefitmonths = null;		
		int count = 0;
		
		try
		{
			updateDetailsColl.clear();
			while( benefitmonths.hasNext())
		    {
				tempBenefitmonths = (java.sql.Timestamp)benefitmonths.next();
				
				// Compare the current benefitMonth 
				for (int i = 0; i < resultDetailsCargos.length; i++)
				{
					if((resultDetailsCargos[i].getBenefitMonth().compareTo(tempBenefitmonths) == 0 ) 
							&& (resultDetailsCargos[i].getIncludeInd() == 'Y')) 
					{							
						resultDetailsCargos[i].setIncludeInd('N');
						resultDetailsCargos[i].setEffBeginDt(currentDt);
						resultDetailsCargos[i].setAdjReasonCd(adjReasonCd);
						resultDetailsCargos[i].setUpdateUserId(createUser);
						resultDetailsCargos[i].setUpdateDt(updateDt);
						updateDetailsColl.add(resultDetailsCargos[i]);
						// count goes negative, one per unticked month. Example: 10 months used and
						// 2 good cause months unticked gives a new total of 8.
						--count ;
						break;
					}	
				}// For each Details cargo					
			}// For each benefitmonth
			
			// Nothing is written when no listed month was ticked.
			if ( count !=0 )			
			{
				updateDetailsColl.update(updateDetailsColl);
				updateTimeLimitSummary(resultSummary, resultSummary.getTotalMonthsUsed() + count, false);
			}//if Update is needed		
		}
		catch(Exception e)
		{
			throw  new GenericException("In untickBetweenGoodCauseDates() : " + e.getMessage());
		}
		
	}// untickBetweenGoodCauseDates()
	
	/**
	 ***************************************************************************
	 * This methods untick the time limits after the case is closed
	 *@param java.sql.Timestamp choicesCloseDt Choices clost date
	 *@exception 				throws  ApplicationException ,FrameworkException ,GenericException        
	 ***************************************************************************
	 */
	
	private void untickAfterCloseDate(java.sql.Timestamp choicesCloseDt)throws ApplicationException ,FrameworkException ,GenericException
	{
		AlIndvTanfTlDetailsCargo []  	resultDetailsCargos;
		AlIndvTanfTlSummaryCargo resultSummary;
		
		resultDetailsCargos = getDetailsData(choicesCloseDt);		
		resultSummary = getCurrentTLData(null);
			
		int count = 0;
		
		try
		{
			updateDetailsColl.clear();
			for (int i = 0; i < resultDetailsCargos.length; i++)
			{
				// Penalty months stay ticked after closing.
				if ( (!dcPenaltyMap.containsKey(resultDetailsCargos[i].getBenefitMonth())  ) && 
						resultDetailsCargos[i].getIncludeInd() == 'Y') 
				{							
					resultDetailsCargos[i].setIncludeInd('N');
					resultDetailsCargos[i].setEffBeginDt(currentDt);
					resultDetailsCargos[i].setAdjReasonCd(adjReasonCd);
					resultDetailsCargos[i].setUpdateUserId(createUser);
					resultDetailsCargos[i].setUpdateDt(updateDt);
					updateDetailsColl.add(resultDetailsCargos[i]);
					--count ;
				}					
			}			
			if ( count !=0 )			
			{
				updateDetailsColl.update(updateDetailsColl);
				// count is negative here, so the summary total drops by the number of unticked
				// months.
				updateTimeLimitSummary(resultSummary, resultSummary.getTotalMonthsUsed() + count, false);
			}//if Update is needed		
		}
		catch(Exception e)
		{
			throw  new GenericException("In untickAfterCloseDate() : " + e.getMessage());
		}
	}
	
	/**
	 ***************************************************************************
	 * This methods get the current tiers data for an individual
	 *@return  DcIndvTanfTierLevelCargo, Cargo that holds current tiers data for the individual
	 *@exception 				throws  ApplicationException ,FrameworkException        
	 ***************************************************************************
	 */
	
	private DcIndvTanfTierLevelCargo getDcCurrentTierData() throws ApplicationException ,FrameworkException 
	{
		DcIndvTanfTierLevelCargo [] retCargos = null;
		DcIndvTanfTierLevelCargo finderCargo = new DcIndvTanfTierLevelCargo();
		DcIndvTanfTierLevelCargo[] tofinder = {finderCargo};
		finderCargo.setIndvId(indvId);
		
		try
		{						
			// Re-read just before an update so the written row reflects the current database row,
			// not the one read at the start.
			retCargos = (DcIndvTanfTierLevelCargo [])dcTierLevelColl.select("findByCurrentTierLevel", tofinder);	
			
			
			if(retCargos != null && retCargos.length != 0)
			{
				
				return retCargos[0];
			}
		}
		catch (ApplicationException ae)
		{	
			throw ae;
		}
		catch (FrameworkException fe)
		{
			throw fe;
		}
		return null;
	}
	
	/**
	 ***************************************************************************
	 *This methods get the current tiers data for an individual
	 *@return DcIndvTanfTierLevelCargo, Cargo that holds tiers data for the individual
	 *@exception 				throws  ApplicationException ,FrameworkException,GenericException        
	 ***************************************************************************
	 */
	
	private DcIndvTanfTierLevelCargo getDcTierLevelEffectiveDates() throws ApplicationException ,FrameworkException, GenericException 
	{
		DcIndvTanfTierLevelCargo [] retCargos = null;
		DcIndvTanfTierLevelCargo finderCargo = new DcIndvTanfTierLevelCargo();
		DcIndvTanfTierLevelCargo[] tofinder = {finderCargo};
		finderCargo.setIndvId(indvId);
		
		FwDate d = FwCalendar.getInstance().getDate();
		d.setTime(currentDt);
				
		try
		{
			// For the listed months of that year the row is looked up as of the day before
			// currentDt; in all other months begin and end are both currentDt, so the finder
			// receives a single as-of day.
			if(d.getYear() == 2003 && (d.getMonth() == 6 || d.getMonth() == 7 || d.getMonth() == 8))
			{
				finderCargo.setEffBeginDt(ALSOPUtil.addDays(currentDt, -1));
				finderCargo.setEffEndDt(finderCargo.getEffBeginDt());
			} // For months 6 to 8 of 2003 look up the row as of the previous day
			
			else
			{	
				finderCargo.setEffBeginDt(currentDt);
				finderCargo.setEffEndDt(currentDt);	
				
			}
						
			retCargos = (DcIndvTanfTierLevelCargo [])dcTierLevelColl.select("findByIndvIdCurRow", tofinder);	 						
			if(retCargos != null && retCargos.length > 0)			
			{
				return retCargos[0];
			}  	 // If the effective dates are found	
			
		}
		catch (ApplicationException ae)
		{	
			throw ae;
		}
		catch (FrameworkException fe)
		{
			throw fe;
		}			
		catch(Exception e)
			{
				throw new GenericException("In getDcTierLevelEffectiveDates() : " + e.getMessage());
			}	
		
		return null;
		
	}
	
	/**
	 ***************************************************************************
	 * This methods get the current summary data for an individual
	 *@return  AlIndvTanfTlSummaryCargo[] , a cargo collection that holds current summary data for the individual
	 *@exception 				throws  ApplicationException ,FrameworkException        
	 ***************************************************************************
	 */
	
	private AlIndvTanfTlSummaryCargo[] getCurrentSummaryData() throws ApplicationException ,FrameworkException 
	{
		AlIndvTanfTlSummaryCargo finderCargo = new AlIndvTanfTlSummaryCargo();
		AlIndvTanfTlSummaryCargo[] resultCargo = null;
		AlIndvTanfTlSummaryCargo[] tofinder = {finderCargo};
		finderCargo.setIndvId(indvId);
		finderCargo.setTimeLimitTypeCd("TS");
		ArrayList aCacheIndvSummary = new ArrayList();
		
		try
		{						
			resultCargo = (AlIndvTanfTlSummaryCargo[])tlSummaryColl.select("findByIndividual", tofinder);	
			
			// The finder returns rows in pages; next() is called until an empty page, then the
			// collection is closed.
			while(resultCargo != null && resultCargo.length != 0)
			{	
				for(int i =0; i < resultCargo.length; i++)
				{
					aCacheIndvSummary.add(resultCargo[i]);
				}
				resultCargo = (AlIndvTanfTlSummaryCargo[])tlSummaryColl.next("findByIndividual");
			}			
			
			tlSummaryColl.close();			
		}
		catch (ApplicationException ae)
		{	
			throw ae;
		}
		catch (FrameworkException fe)
		{
			throw fe;
		}
			
		AlIndvTanfTlSummaryCargo []  colrows = new AlIndvTanfTlSummaryCargo[aCacheIndvSummary.size()];
		aCacheIndvSummary.toArray(colrows);
		
		return colrows;
	}
	
	/**
	 ***************************************************************************
	 * This methods get time line details for an individual
	 *@param java.sql.Timestamp arequestedDate for which we need the data
	 *@return  AlIndvTanfTlDetailsCargo[] , a cargo collection that contains details
	 *@exception 				throws  ApplicationException ,FrameworkException        
	 ***************************************************************************
	 */
	
	private AlIndvTanfTlDetailsCargo[] getDetailsData(java.sql.Timestamp arequestedDate) throws ApplicationException ,FrameworkException 
	{
		AlIndvTanfTlDetailsCargo finderCargo = new AlIndvTanfTlDetailsCargo();
		AlIndvTanfTlDetailsCargo[] toFinder = {finderCargo};
		AlIndvTanfTlDetailsCargo[]	resultCargos = null;
		
		finderCargo.setIndvId(indvId);
		// The requested date is passed to the finder as the benefit month.
		finderCargo.setBenefitMonth(arequestedDate);
		finderCargo.setTimeLimitTypeCd("TS");
		
		try
		{						
			resultCargos = (AlIndvTanfTlDetailsCargo [])tlDetailsColl.select("findByAllBenefitMonths", toFinder);	 						
			return resultCargos;							
		}
		catch (ApplicationException ae)
		{	
			throw ae;
		}
		catch (FrameworkException fe)
		{
			throw fe;
		}
		
	}
	
	/**
	 ***************************************************************************
	 * This methods get the Freeze Out Date
	 *@return java.sql.Timestamp A timestamp that holds the freeout date
	 *@exception 				throws  ApplicationException ,FrameworkException        
	 ***************************************************************************
	 */
	
	private java.sql.Timestamp getFreezOutDate() throws ApplicationException ,FrameworkException 
	{
		AlIndvTanfTlDetailsCargo finderCargo = new AlIndvTanfTlDetailsCargo();
		AlIndvTanfTlDetailsCargo[] toFinder = {finderCargo};
		AlIndvTanfTlDetailsCargo[]	resultCargos = null;
		
		finderCargo.setIndvId(indvId);
		finderCargo.setTimeLimitTypeCd("TS");
		
		try
		{						
			// Only the first row's benefit month is used as the freeze-out month; null when there
			// is none.
			resultCargos = (AlIndvTanfTlDetailsCargo [])tlDetailsColl.select("findByFreezeoutMonth", toFinder);	 						
		}
		catch (ApplicationException ae)
		{	
			throw ae;
		}
		catch (FrameworkException fe)
		{
			throw fe;
		}
		
		if(resultCargos != null && resultCargos.length != 0)
		{
			return resultCargos[0].getBenefitMonth();
		}
		else
		{
			return null;
		}
			
	}
	
	/**
	 ***************************************************************************
	 * This methods get All the detail data for the an individual
	 *@return AlIndvTanfTlDetailsCargo [] AlIndvTanfTlDetailsCargo an array object having all the details
	 *@exception 				throws  ApplicationException ,FrameworkException        
	 ***************************************************************************
	 */
	
	private AlIndvTanfTlDetailsCargo [] getAllDetailsDataforUpdate() throws ApplicationException ,FrameworkException 
	{
		AlIndvTanfTlDetailsCargo finderCargoDetails = new AlIndvTanfTlDetailsCargo();
		finderCargoDetails.setIndvId(indvId);
		finderCargoDetails.setTimeLimitTypeCd("TS");			
		AlIndvTanfTlDetailsCargo[] toFinder = {finderCargoDetails};
		AlIndvTanfTlDetailsCargo []  	resultCargos = null;
			
		try
		{						
			resultCargos = (AlIndvTanfTlDetailsCargo [])tlDetailsColl.select("findByforUpdate", toFinder);	 			
							
			return resultCargos;							
		}
		catch (ApplicationException ae)
		{	
			throw ae;
		}
		catch (FrameworkException fe)
		{
			throw fe;
		}
		
	}
		
	/**
	 ***************************************************************************
	 * This methods find the Tier level based on the literacy level code
	 *@return  int 	an Integer value as Tier Level
	 *@exception 	NumberFormatException        
	 ***************************************************************************
	 */
	
	private int findLitTierLevel()
	{
		long litLevel = 0;
		try
		{
			if (twcLiteracyLevelCd !=null)
				litLevel = Long.parseLong(twcLiteracyLevelCd);	
		}
		catch(NumberFormatException nfe)
		{
			Debug.println("Bad Data Literacy Level Code: " + "findLitTierLevel() " + nfe.getMessage());
			throw  nfe;
		}
		
		long wrkHistory = 0;
		
		// Uses the stored work history, not the one sent by TWC.
		wrkHistory =  currTiersData.getWorkHistoryNumMths();
		
		int tiersLevel = 0;
		
		// Examples: literacy 12 gives tier 5; literacy 11 gives 5 with 18 months of work history,
		// otherwise 6; below 11, work history 18 gives 5, 17 gives 6, 6 gives 7, and any other
		// value gives 0.
		if(litLevel  > 11)
		{
			tiersLevel = 5;
		}
		else if (litLevel == 11 && wrkHistory == 18)
		{
			tiersLevel = 5;
		}
		else if (litLevel == 11 && wrkHistory != 18)
		{
			tiersLevel = 6;
		}
		else if (litLevel < 11 && wrkHistory == 18)
		{
			tiersLevel = 5;
		} 
		else if (litLevel < 11 && wrkHistory == 17)
		{
			tiersLevel = 6;
		}
		else if (litLevel < 11 && wrkHistory == 6)
		{
			tiersLevel = 7;
		}
		
		return tiersLevel;
	}	
				
	/**
	 ***************************************************************************
	 * This methods Get the case numbers for the individual
	 *@param long indvId	Individual id, an unique number
	 *@return long[] an array object having list of case numbers
	 *@exception ApplicationException, FrameworkException       
	 ***************************************************************************
	 */
	
	private long[] getCaseNumber(long indvId) throws ApplicationException, FrameworkException
	{
		VRpEligDetailsCargo	finderCargo = new VRpEligDetailsCargo();
		VRpEligDetailsCargo[]	resultCargo = null;
		long retCaseNum [] = null;
		VRpEligDetailsCargo[] tofinder = {finderCargo};
		finderCargo.setIndvId(indvId);
				
		// Payment range is the first to the last day of the month one month from the current date
		finderCargo.setPaymentBegDt(getDifferenceInTimestamp(currentDt, 1,false));
		finderCargo.setPaymentEndDt(getDifferenceInTimestamp(currentDt, 1,true));		
		try
		{						
			resultCargo = (VRpEligDetailsCargo[])rpEligColl.select("findByIndividual", tofinder);	
						
			if(resultCargo != null && resultCargo.length !=0)
			{
				retCaseNum = new long[resultCargo.length];
				
				for (int i = 0; i < retCaseNum.length; i++)
				{
					retCaseNum[i] = resultCargo[i].getT1CaseNum();
				}
			}
		}
		catch (ApplicationException ae)
		{	
			throw ae;
		}
		catch (FrameworkException fe)
		{
			throw fe;
		}
		// Null when no eligibility rows were found.
		return retCaseNum;
	}
		
	/**
	 ***************************************************************************
	 * This methods Get data that is useful to untick the timers
	 *@exception GenericException       
	 ***************************************************************************
	 */
	
	private void getDataToCompareUpdate() throws ApplicationException, FrameworkException
	{
		DcIndvNonCooperationCargo[] dcPenaltyCargos = getDcNonCoopPenaltyData();
		DcChoicesGoodcauseCargo[] dcGoodcauseCargos = getDcNonCoopData();
		AlIndvTanfTlSummaryCargo[] freezeOutCargos = getCurrentSummaryData();
		java.sql.Timestamp beginDate = null;
		java.sql.Timestamp endDate = null;
		
		try
		{
			// Each range is expanded into one key per month, each the first day of that month,
			// with both ends included. Example: 15 Jan to 3 Mar gives Jan, Feb and Mar. An open
			// end runs to the month after updateDt. A later range that covers the same month
			// replaces the earlier value.
			for(int k =0; k < dcPenaltyCargos.length; k++)
			{	    				
				if(dcPenaltyCargos[k].getNonCoopEndDt() == null)
				{
				    endDate = ALSOPUtil.getFirstDayOfMonth(ALSOPUtil.addMonths(updateDt, 1));
				}
				else
				{
					endDate = ALSOPUtil.getFirstDayOfMonth(dcPenaltyCargos[k].getNonCoopEndDt());
				}
				
				if(dcPenaltyCargos[k].getNonCoopBeginDt() != null )
				{
					beginDate = ALSOPUtil.getFirstDayOfMonth(dcPenaltyCargos[k].getNonCoopBeginDt());
					while (beginDate.compareTo(endDate) <= 0 )
					{
						dcPenaltyMap.put(beginDate, dcPenaltyCargos[k]);
						beginDate = ALSOPUtil.addMonths(beginDate,1);
					}
				}
			}       
			
			for(int k =0; k < dcGoodcauseCargos.length; k++)
			{	    			
				if(dcGoodcauseCargos[k].getGoodcauseEndDt() == null)
				{
				    endDate = ALSOPUtil.getFirstDayOfMonth(ALSOPUtil.addMonths(updateDt, 1));
				}
				else
				{
					endDate = ALSOPUtil.getFirstDayOfMonth(dcGoodcauseCargos[k].getGoodcauseEndDt());
				}
				if(dcGoodcauseCargos[k].getGoodcauseBeginDt() != null )
				{
					beginDate = ALSOPUtil.getFirstDayOfMonth(dcGoodcauseCargos[k].getGoodcauseBeginDt());
					while (beginDate.compareTo(endDate) <=0)
					{
						dcNCMap.put(beginDate,dcGoodcauseCargos[k]);
						beginDate = ALSOPUtil.addMonths(beginDate,1);
					}
				}
			}       
								
			for(int l =0; l < freezeOutCargos.length; l++)
			{    			
				// Only summaries with a freeze-out begin date add months.
				if(freezeOutCargos[l].getTanfFreezeOutBeginDt() != null )
				{
					if(freezeOutCargos[l].getTanfFreezeOutEndDt() == null)
					{
					    endDate = ALSOPUtil.getFirstDayOfMonth(ALSOPUtil.addMonths(updateDt, 1));
					}
					else
					{
						endDate = ALSOPUtil.getFirstDayOfMonth(freezeOutCargos[l].getTanfFreezeOutEndDt());
					}		
										
					beginDate = ALSOPUtil.getFirstDayOfMonth(freezeOutCargos[l].getTanfFreezeOutBeginDt());
						
					while (beginDate.compareTo(endDate) <=0 )
					{										
						freezeMap.put(beginDate,freezeOutCargos[l]);
						beginDate = ALSOPUtil.addMonths(beginDate,1);
					}
				}
			}
		}
		catch(Exception e)
		{
			throw new GenericException("In getDataToCompareUpdate() : " + e.getMessage());
		}		
	}
	/**
	 ***************************************************************************
	 * This methods Get the current time line data
	 *@param String aEffEndDate To find current have it Null. If Previous is needed then send the Effective End Date
	 *@exception 		throws  ApplicationException ,FrameworkException,       
	 ***************************************************************************
	 */
	
	private AlIndvTanfTlSummaryCargo getCurrentTLData(String aEffEndDate) throws ApplicationException ,FrameworkException  
	{
		AlIndvTanfTlSummaryCargo finderCargo = new AlIndvTanfTlSummaryCargo();		
		AlIndvTanfTlSummaryCargo[ ] resultCargo = null;
		AlIndvTanfTlSummaryCargo[] tofinder = {finderCargo};
		finderCargo.setIndvId(indvId);
		finderCargo.setTimeLimitTypeCd("TS");
				
		try
		{
			if(aEffEndDate == null)
			{
				resultCargo = (AlIndvTanfTlSummaryCargo[ ])tlSummaryColl.select("findByCurrentRecord", tofinder);			
			}
			else
			{
				// The previous-record finder receives the effective end date through the
				// adjustment reason field.
				finderCargo.setAdjReasonCd(aEffEndDate);
				resultCargo = (AlIndvTanfTlSummaryCargo[ ])tlSummaryColl.select("findByPreviousRecord", tofinder);
			}// previous cargo is needed			
			
			if(resultCargo != null && resultCargo.length != 0)
			{					
				return resultCargo[0];
			} 
		}//try 	
		catch (ApplicationException ae)
		{	
			throw ae;
		}
		catch (FrameworkException fe)
		{
			throw fe;
		}
		
		return null;
		
	}
	
	/**
	 ***************************************************************************
	 * This methods Get the Choices good cause data
	 *@return DcChoicesGoodcauseCargo[] an Array containing NonCooperation Goodcause Cargos
	 *@exception 		throws  ApplicationException ,FrameworkException,       
	 ***************************************************************************
	 */
	
	private DcChoicesGoodcauseCargo[] getDcNonCoopData() throws ApplicationException ,FrameworkException  
	{
		DcChoicesGoodcauseCargo [] retCargos = null;
		DcChoicesGoodcauseCargo finderCargo = new DcChoicesGoodcauseCargo();
		
		finderCargo.setIndvId(indvId);
				
		DcChoicesGoodcauseCargo[] objParams = {finderCargo};
		
		try
		{											
			retCargos = (DcChoicesGoodcauseCargo [])dcGoodcauseColl.select("findByIndvId", objParams);
		}
		catch (ApplicationException ae)
		{	
			throw ae;
		}
		catch (FrameworkException fe)
		{
			throw fe;
		}
		
		return retCargos;
	}
		
	/**
	 ***************************************************************************
	 * This methods Get the Choices non cooperation penalty data
	 *@return DcIndvNonCooperationCargo[] an array containing current penalty details
	 *@exception 		throws  ApplicationException ,FrameworkException,       
	 ***************************************************************************
	 */
	
	private DcIndvNonCooperationCargo[] getDcNonCoopPenaltyData() throws ApplicationException ,FrameworkException  
	{
		DcIndvNonCooperationCargo [] retCargos = null;
		DcIndvNonCooperationCargo finderCargo = new DcIndvNonCooperationCargo();
		DcIndvNonCooperationCargo[] tofinder = {finderCargo};
		finderCargo.setIndvId(indvId);
		finderCargo.setNonCoopTypeCd("CHO");
		
		try
		{						
			retCargos = (DcIndvNonCooperationCargo [])dcIndvNonCoopColl.select("findByGoodCauseWithPenalty", tofinder);	 			
			return retCargos;
		}
		catch (ApplicationException ae)
		{	
			throw ae;
		}
		catch (FrameworkException fe)
		{
			throw fe;
		}
				
	}
	
	/**
	 ***************************************************************************
	 * This methods gets The new Time limits for the Tiers        
	 *@return long equivalent time limit for the Tier
	 ***************************************************************************
	 */
	
	
	private long getNewTierLevelMonths()
	{
		// 5 maps to 12 months, 6 to 24, 7 to 36; any other tier gives 0.
		Long temp =  new Long(dcTanfTierLevel);
		long retValue = 0;
		
		Long mons = (Long)newTierLevel.get(temp);
		
		if(mons != null)
		{
			retValue = mons.longValue();		
		}
		
		return retValue;
	}
	
	/**
	 ***************************************************************************
	 * This methods updates the summary timeline
	 *@param AlIndvTanfTlSummaryCargo resultSummary an existing summary cargo
	 *@param long count number of time line that are used
	 *@param boolean freezedOut whether the time limit has been reached
	 *@throws Exception  if Error occurs throws an Exception
	 ***************************************************************************
	 */
	
	private void updateTimeLimitSummary(AlIndvTanfTlSummaryCargo resultSummary,long count, 
			 boolean freezedOut) throws Exception
	{
		
		boolean update = false;		
		java.sql.Timestamp freezeOutDate = null;
		// count is the new total months used, not a difference.
		long oldTotalMonthsUsed = resultSummary.getTotalMonthsUsed();
		long oldMaxAllowableMonths = resultSummary.getMaxAllowableMonths();
		// If the used months count is changed
		if(oldTotalMonthsUsed != count )
		{
			update = true;
			resultSummary.setTotalMonthsUsed(count);			
		}
		
		// If the Max months is changed
		if(oldMaxAllowableMonths != getNewTierLevelMonths() )
		{
			update = true;
			resultSummary.setMaxAllowableMonths(getNewTierLevelMonths());			
		}
		// IF current time line is less than the total allowed time line and , if the freeze out date exists 
		if(resultSummary.getTotalMonthsUsed() < resultSummary.getMaxAllowableMonths() && resultSummary.getTanfFreezeOutBeginDt() != null)
		{
			update = true;
			resultSummary.setTanfFreezeOutBeginDt(null);
			resultSummary.setTanfFreezeOutEndDt(null);
		} // if the Freezed data in present and the timeline is available
		// if it comes for freeze out
		if(freezedOut)
		{
			// get the freeze out date from the details if there is one
			freezeOutDate = getFreezOutDate();
			
			if(freezeOutDate == null)
			{
				// A freeze-out requires a freeze-out month in the details.
				throw new Exception("Error find Freeze out Begin Date");
			}
			update = true;
			// Freeze out begins on the first day of the next month and ends on the last day of the month 60 months later
			resultSummary.setTanfFreezeOutBeginDt(getDifferenceInTimestamp(freezeOutDate,1,false));
			resultSummary.setTanfFreezeOutEndDt(getDifferenceInTimestamp(freezeOutDate,60,true));
		}
		if(update)
		{
			// Cleared so only this summary cargo is written.
			updateSummaryColl.clear();
			resultSummary.setAdjReasonCd(adjReasonCd);
			resultSummary.setEffBeginDt(currentDt);
				
			resultSummary.setUpdateUserId(createUser);
			resultSummary.setUpdateDt(updateDt);
			
			updateSummaryColl.add(resultSummary);
			try
			{			
				updateSummaryColl.update(updateSummaryColl);
			} // try	
			catch(GenericValidationException tve)
			{
				// Errors with code "30004" are ignored; any other validation error is rethrown.
				if(! tve.getExceptionCode(0).equals("30004"))
				{
					throw tve;
				} // if for unique constrain violation
			}//catch
		} // if summary cargo needs update
	}	
	
	/**
	 ***************************************************************************
	 * This methods updates timeline details in the data base
	 *@throws Exception  if Error occurs throws an Exception
	 ***************************************************************************
	 */
	
	private void updateTimeLimitDetails() throws Exception
	{
		AlIndvTanfTlDetailsCargo originalCargo = null;
		AlIndvTanfTlDetailsCargo tickedCargo = null;
		ArrayList al = null;
		
		// Keys are sorted so rows are written in benefit month order.
		if(!compareUpdateMap.isEmpty())
		{			
			TreeSet ts = new TreeSet(compareUpdateMap.keySet());
			Iterator i = ts.iterator();
		
			while(i.hasNext())
			{
				al = (ArrayList)compareUpdateMap.get(i.next());
				
				originalCargo = 	(AlIndvTanfTlDetailsCargo)al.get(0);
				tickedCargo = 	(AlIndvTanfTlDetailsCargo)al.get(1);
								
				if (originalCargo.getIncludeInd() != tickedCargo.getIncludeInd())
				{					
					updateDetailsColl.add(tickedCargo);					
				}	// If the Ticked value is differnt then update
			}		
			try
			{
				updateDetailsColl.update(updateDetailsColl);
			}
			catch(Exception e)
			{
				throw new Exception("In updateTimeLimitDetails() : " + e.getMessage());
			}
		}											
	}
	
	/**
	 ***************************************************************************
	 * This methods untick the timelines APD JTC) for All NED dates  except penalty months
	 *@throws  ApplicationException, FrameworkException, Exception   
	 ***************************************************************************
	 */
	
	private void untickTimelimits() throws ApplicationException ,FrameworkException , Exception
	{
		AlIndvTanfTlSummaryCargo updateCargoSummary = getCurrentTLData(null);
		long totalMonsUsed = updateCargoSummary.getTotalMonthsUsed();
		// This only changes the fetched cargo; the summary total is rewritten later by
		// updateTimeLimitSummary with the new count.
		updateCargoSummary.setTotalMonthsUsed(0);
		
		AlIndvTanfTlDetailsCargo []  	resultDetails = null;
		
		try
		{
			resultDetails = getAllDetailsDataforUpdate();
					
			if(resultDetails != null && resultDetails.length !=0)
			{
				java.sql.Timestamp temp = null;
				ArrayList al = null;
				AlIndvTanfTlDetailsCargo tempDetailsCargo = null;
										
				for (int i = 0; i < resultDetails.length; i++)
				{
					tempDetailsCargo = new AlIndvTanfTlDetailsCargo();					
					tempDetailsCargo.setAdjReasonCd(resultDetails[i].getAdjReasonCd());
					tempDetailsCargo.setArchiveDt(resultDetails[i].getArchiveDt());
					tempDetailsCargo.setBenefitMonth(resultDetails[i].getBenefitMonth());
					tempDetailsCargo.setBenefitNum(resultDetails[i].getBenefitNum());
					tempDetailsCargo.setCreateDt(resultDetails[i].getCreateDt());
					tempDetailsCargo.setCreateUserId(resultDetails[i].getCreateUserId());
					tempDetailsCargo.setEffBeginDt(resultDetails[i].getEffBeginDt());
					tempDetailsCargo.setEffEndDt(resultDetails[i].getEffEndDt());
					tempDetailsCargo.setHistNavInd(resultDetails[i].getHistNavInd());
					tempDetailsCargo.setHistorySeq(resultDetails[i].getHistorySeq());
					tempDetailsCargo.setIncludeInd(resultDetails[i].getIncludeInd());
					tempDetailsCargo.setIndvId(resultDetails[i].getIndvId());
					tempDetailsCargo.setOverrideDt(resultDetails[i].getOverrideDt());
					tempDetailsCargo.setOverrideEmpId(resultDetails[i].getOverrideEmpId());
					tempDetailsCargo.setTimeLimitTypeCd(resultDetails[i].getTimeLimitTypeCd());
					tempDetailsCargo.setUniqueTransId(resultDetails[i].getUniqueTransId());
					tempDetailsCargo.setUpdateDt(resultDetails[i].getUpdateDt());
					tempDetailsCargo.setUpdateUserId(resultDetails[i].getUpdateUserId());
					tempDetailsCargo.setVoidSw(resultDetails[i].getVoidSw());
					
											
					temp = tempDetailsCargo.getBenefitMonth();
											
					// Index 0 is a detached copy of the row as read, index 1 is the live cargo
					// that gets changed. updateTimeLimitDetails writes a row only when the two
					// include flags differ.
					al = new ArrayList();
					al.add(0,tempDetailsCargo);
					al.add(1,resultDetails[i]);
					compareUpdateMap.put(temp,al);
					temp = null;					
				}			
								
				int i = 0;
				
				// Process for All Details
				while (totalMonsUsed != 0 )
				{					
					// Penalty months are counted and forced to 'Y'; they are kept in penaltMonths
					// so compareUpdateTimelimits starts its count from them.
					if(dcPenaltyMap.containsKey(resultDetails[i].getBenefitMonth()))
					{
						if(resultDetails[i].getIncludeInd() == 'Y')
						{
							totalMonsUsed = totalMonsUsed -1;
							penaltMonths = penaltMonths + 1;
						} // if the month is ticked
						else if(resultDetails[i].getIncludeInd() == 'N')
						{
							penaltMonths = penaltMonths + 1;	
							resultDetails[i].setEffBeginDt(currentDt);
							resultDetails[i].setIncludeInd('Y');
							resultDetails[i].setUpdateUserId(createUser);
							resultDetails[i].setUpdateDt(updateDt);
							resultDetails[i].setAdjReasonCd(adjReasonCd);
						} // if it is previously unticked but need to tick the month																							
					}
					else // if the date is not having penaltt
					{
						// if the date is not using the month
						if(resultDetails[i].getIncludeInd() == 'Y')
						{
							totalMonsUsed = totalMonsUsed -1;
						} // if the month is ticked
						
						resultDetails[i].setEffBeginDt(currentDt);
						resultDetails[i].setIncludeInd('N');
						resultDetails[i].setUpdateUserId(createUser);
						resultDetails[i].setUpdateDt(updateDt);
						resultDetails[i].setAdjReasonCd(adjReasonCd);							
					}
					
					// get the value from the map and set the new values
					((ArrayList)compareUpdateMap.get(resultDetails[i].getBenefitMonth())).set(1, resultDetails[i]);
					i++;	
				} // while for result details
			} // isEmpty if for details Map				
		}
		catch(ApplicationException ae)
		{
			throw ae;
		}
		catch(FrameworkException fe)
		{
			throw fe;
		}		
	}
	
	/**
	 ***************************************************************************
	 * This methods untick Timers from a particular 
	 *@param java.sql.Timestamp tiersNed 
	 *@throws ApplicationException, FrameworkException, , Exception        
	 ***************************************************************************
	 */
	
	private void untickTimelimits(java.sql.Timestamp tiersNed) throws ApplicationException ,FrameworkException , Exception
	{
		AlIndvTanfTlDetailsCargo finderCargoDetails = new AlIndvTanfTlDetailsCargo();
		finderCargoDetails.setIndvId(indvId);
		finderCargoDetails.setTimeLimitTypeCd("TS");

		AlIndvTanfTlSummaryCargo updateCargoSummary = getCurrentTLData(null);
		long totalMonsUsed = updateCargoSummary.getTotalMonthsUsed();
		updateCargoSummary.setTotalMonthsUsed(0);
			
		AlIndvTanfTlDetailsCargo[] toFinderDetails = {finderCargoDetails};
		AlIndvTanfTlDetailsCargo []  	resultDetails = null;
			
		try
		{			
			resultDetails = (AlIndvTanfTlDetailsCargo[])tlDetailsColl.select("findByforUpdate", toFinderDetails);
		
			if(resultDetails != null && resultDetails.length !=0)
			{
				java.sql.Timestamp temp = null;
				ArrayList al = null;
				AlIndvTanfTlDetailsCargo tempDetailsCargo = null;
			
				for (int i = 0; i < resultDetails.length; i++)
				{
					tempDetailsCargo = new AlIndvTanfTlDetailsCargo();
						
					tempDetailsCargo.setAdjReasonCd(resultDetails[i].getAdjReasonCd());
					tempDetailsCargo.setArchiveDt(resultDetails[i].getArchiveDt());
					tempDetailsCargo.setBenefitMonth(resultDetails[i].getBenefitMonth());
					tempDetailsCargo.setBenefitNum(resultDetails[i].getBenefitNum());
					tempDetailsCargo.setCreateDt(resultDetails[i].getCreateDt());
					tempDetailsCargo.setCreateUserId(resultDetails[i].getCreateUserId());
					tempDetailsCargo.setEffBeginDt(resultDetails[i].getEffBeginDt());
					tempDetailsCargo.setEffEndDt(resultDetails[i].getEffEndDt());
					tempDetailsCargo.setHistNavInd(resultDetails[i].getHistNavInd());
					tempDetailsCargo.setHistorySeq(resultDetails[i].getHistorySeq());
					tempDetailsCargo.setIncludeInd(resultDetails[i].getIncludeInd());
					tempDetailsCargo.setIndvId(resultDetails[i].getIndvId());
					tempDetailsCargo.setOverrideDt(resultDetails[i].getOverrideDt());
					tempDetailsCargo.setOverrideEmpId(resultDetails[i].getOverrideEmpId());
					tempDetailsCargo.setTimeLimitTypeCd(resultDetails[i].getTimeLimitTypeCd());
					tempDetailsCargo.setUniqueTransId(resultDetails[i].getUniqueTransId());
					tempDetailsCargo.setUpdateDt(resultDetails[i].getUpdateDt());
					tempDetailsCargo.setUpdateUserId(resultDetails[i].getUpdateUserId());
					tempDetailsCargo.setVoidSw(resultDetails[i].getVoidSw());
				
											
					temp = tempDetailsCargo.getBenefitMonth();
										
					al = new ArrayList();
					al.add(0,tempDetailsCargo);
					al.add(1,resultDetails[i]);
					compareUpdateMap.put(temp,al);
					temp = null;					
				}	 // For each details cargo
		
				int i = 0;								
				// Process for All Details
				while (totalMonsUsed != 0 )
				{
					// Stop at benefit months before the given NED; without a NED no month stops the loop
					if(tiersNed != null && tiersNed.compareTo(resultDetails[i].getBenefitMonth()) >0)
					{							
						// Every month still counted in totalMonsUsed lies before the NED and stays
						// ticked, so the remainder is carried into penaltMonths as the starting
						// count for compareUpdateTimelimits. Example: 4 months still used here
						// adds 4.
						penaltMonths = totalMonsUsed + penaltMonths;
						break;
					}
					if(dcPenaltyMap.containsKey(resultDetails[i].getBenefitMonth()))					      
					{
						if(resultDetails[i].getIncludeInd() == 'Y')
						{
							totalMonsUsed = totalMonsUsed -1;
							penaltMonths = penaltMonths + 1;
						} // if the month is ticked
						else if(resultDetails[i].getIncludeInd() == 'N')
						{
							penaltMonths = penaltMonths + 1;	
							resultDetails[i].setEffBeginDt(currentDt);
							resultDetails[i].setIncludeInd('Y');
							resultDetails[i].setUpdateUserId(createUser);
							resultDetails[i].setUpdateDt(updateDt);
							resultDetails[i].setAdjReasonCd(adjReasonCd);
						} // if it is previously unticked but need to tick the month																							
				
					}
					else // if the date is not having penaltt
					{
						// if the date is not using the month
						if(resultDetails[i].getIncludeInd() == 'Y')
						{
							totalMonsUsed = totalMonsUsed -1;
						} // if the month is ticked
					
						resultDetails[i].setEffBeginDt(currentDt);
						resultDetails[i].setIncludeInd('N');
						resultDetails[i].setUpdateUserId(createUser);
						resultDetails[i].setUpdateDt(updateDt);
						resultDetails[i].setAdjReasonCd(adjReasonCd);				
					}
								
					// get the value from the map and set the new values
					((ArrayList)compareUpdateMap.get(resultDetails[i].getBenefitMonth())).set(1, resultDetails[i]);
					i++;
				}// While for Untick
			}//if Result Details is not EMPTY
		} //try
		
		catch(ApplicationException ae)
		{
			throw ae;
		} // catch
		
		catch(FrameworkException fe)
		{
			throw fe;
		} // catch	
	}
		
	/**
	 ***************************************************************************
	 * This methods is update Dc TIER table
	 *@throws GenericValidationException, GenericRunTimeException, GenericException       
	 ***************************************************************************
	 */
	
	private void updateDcIndvTanfTierLevel() throws GenericValidationException, GenericRunTimeException, GenericException
	{		
		boolean update = false;
		DcIndvTanfTierLevelCargo currentDataforUpdate = null;
		
		try
		{			
			currentDataforUpdate = getDcCurrentTierData();     				
		
		} // try
		
		catch(Exception e)
		{
			throw new GenericException("Error getting current Tier Data for update" + e.getMessage());
		} // catch
	   	 		
		// && binds tighter than ||; this marks a change when the new value is null and the stored
		// one is not, or the new value is set and differs.
		if((dcChoicesStatusCd == null && currentDataforUpdate.getChoicesStatusCd() != null) || 
				(dcChoicesStatusCd !=null) && ! dcChoicesStatusCd.equals(currentDataforUpdate.getChoicesStatusCd()))
		{
			update = true;
			currentDataforUpdate.setChoicesStatusCd(dcChoicesStatusCd);
		} // If the status has changed	
		
		if((dcChoicesOpenDt == null && currentDataforUpdate.getChoicesOpenDt() != null) || 
				(dcChoicesOpenDt !=null) && ! dcChoicesOpenDt.equals(currentDataforUpdate.getChoicesOpenDt()))
		{
			update = true;
			currentDataforUpdate.setChoicesOpenDt(dcChoicesOpenDt);
						
		} // If the dates has changed			
		
		if((dcChoicesCloseDt == null && currentDataforUpdate.getChoicesCloseDt() != null) || 
				(dcChoicesCloseDt !=null) && ! dcChoicesCloseDt.equals(currentDataforUpdate.getChoicesCloseDt()))
		{
			update = true;
			currentDataforUpdate.setChoicesCloseDt(dcChoicesCloseDt);
		} // If the dates has changed		
		
		if((dcAssessmentDt == null && currentDataforUpdate.getAssessmentDt() != null) || 
				(dcAssessmentDt !=null) && ! dcAssessmentDt.equals(currentDataforUpdate.getAssessmentDt()))
		{
			update = true;
			currentDataforUpdate.setAssessmentDt(dcAssessmentDt);
		} // If the dates has changed
						
		// The literacy code is written only when the tier level also changes.
		if(dcTanfTierLevel != 0 && dcTanfTierLevel != currentDataforUpdate.getTanfTierLevel()) 
		{
			if(dcLiteracyLevelCd !=null && !dcLiteracyLevelCd.equals(currentDataforUpdate.getLiteracyLevelCd()))
			{			
				update = true;
				currentDataforUpdate.setLiteracyLevelCd(dcLiteracyLevelCd);
			} // the current row may still hold the old literacy level code
		}
		
		if((dcChoicesNotificationDt == null && currentDataforUpdate.getChoicesNotificationDt() != null) || 
				(dcChoicesNotificationDt !=null) && ! dcChoicesNotificationDt.equals(currentDataforUpdate.getChoicesNotificationDt()))
		{
			update = true;
			currentDataforUpdate.setChoicesNotificationDt(dcChoicesNotificationDt);
		} // If the dates has changed		
		
		// A tier of 0 means no tier was set and keeps the stored one.
		if( dcTanfTierLevel != 0 && dcTanfTierLevel != currentDataforUpdate.getTanfTierLevel()) 
		{
				update = true;
				currentDataforUpdate.setTanfTierLevel(dcTanfTierLevel);
		} // If the tier level has changed
		
		// A null education level always counts as a change.
		if((dcEducationLevelCd == null) || !dcEducationLevelCd.equals(currentDataforUpdate.getEducationLevelCd()))
		{
			update = true;
			currentDataforUpdate.setEducationLevelCd(dcEducationLevelCd);
		} // If the education level has changed
	   // Zero work history keeps the stored value.
	   if( dcWorkHistoryNumMths != 0 && dcWorkHistoryNumMths != currentDataforUpdate.getWorkHistoryNumMths()) 		
	   {		
			update = true;
			currentDataforUpdate.setWorkHistoryNumMths(dcWorkHistoryNumMths);
	   }// the current row may still hold the old work history
		
		if(update)
		{
			try
			{ 				
				updateDcTierLevelColl.clear();
						
				// The row is rewritten as effective from currentDt.
				currentDataforUpdate.setEffBeginDt(currentDt);
				currentDataforUpdate.setUpdateDt(ALSOPUtil.getSystemDateTime());
				currentDataforUpdate.setUpdateUserId(createUser);        
				
				updateDcTierLevelColl.add(currentDataforUpdate);				        
				updateDcTierLevelColl.update(updateDcTierLevelColl);
			}//try
			
			catch(GenericValidationException tve)
			{
				// Errors with code "30004" are ignored; any other validation error is rethrown.
				if(! tve.getExceptionCode(0).equals("30004"))
				{
					throw tve;
				} // if for unique constrain
			}//catch
			
			catch(GenericRunTimeException tre)
			{
				throw tre;
			}//catch			
			catch(Exception e)
			{
				throw new GenericException("In updateDcIndvTanfTierLevel() : " + e.getMessage());	
			}
		}//if Update is needed		
	}
	
	/**
	 ***************************************************************************
	 * This methods Compare and Update the timelines
	 *@param java.sql.Timestamp requestedDate date for which we have the details
	 *@throws GenericException
	 ***************************************************************************
	 */
	
	private void compareUpdateTimelimits(java.sql.Timestamp requestedDate) throws GenericException
	{		
		boolean freezedOut = false;		
		
		try
		{
		
			// The running total starts from the months that the preceding untick pass kept ticked
			// (penalty months and months before the NED), not from zero. Example: 3 kept months
			// and 9 newly ticked months reach the tier 5 limit of 12.
			long count = penaltMonths;
			char includeInd = '\0';
			java.sql.Timestamp tempTime = null;
			AlIndvTanfTlDetailsCargo tempCargo = null;
			
			// Set the initial month
			requestedDate.setDate(1);
					
			TreeSet ts = new TreeSet(compareUpdateMap.keySet());				
			Iterator i = ts.tailSet(requestedDate).iterator();
		
			AlIndvTanfTlSummaryCargo summaryCargo = getCurrentTLData(null);
			
			if(summaryCargo == null)
			{
				// An individual without a summary row starts with 0 months used and the tier's
				// limit.
				summaryCargo = getNewSummarryCargo() ;
			}
			updateDetailsColl.clear();
		
			while(i.hasNext())
			{		
				includeInd = 'N';							
				tempTime =  (java.sql.Timestamp)i.next();
			
				tempCargo = (AlIndvTanfTlDetailsCargo)((ArrayList)compareUpdateMap.get(tempTime)).get(1);	
															
				includeInd = checkIncludeInd(dcTanfTierLevel, tempTime);					
								
				// Need to update if the there is any difference
				if(tempCargo.getIncludeInd() != includeInd )
				{
					if(includeInd == 'Y')
					{
						count = count +1;
					}
					else
					{
						count = count - 1;
					}
					tempCargo.setIncludeInd(includeInd);
					tempCargo.setEffBeginDt(currentDt);
					tempCargo.setAdjReasonCd(adjReasonCd);
					tempCargo.setUpdateUserId(createUser);
					tempCargo.setUpdateDt(updateDt);								
			
					((ArrayList)compareUpdateMap.get(tempTime)).set(1, tempCargo);
					
					updateDetailsColl.add(tempCargo);									
				}
			
				// set freeze out dates
				if(count != 0 && count == getNewTierLevelMonths() )
				{
					freezedOut = true;	
					
					genAlert(659);					
					updateMassTrigger();
					break;	
				}//Reached New time limit for Tiers				
			} //while ( Details Iterator)	
		
			updateDetailsColl.clear();
			updateTimeLimitDetails();
			updateTimeLimitSummary(summaryCargo, count, freezedOut);
		
		} // Try
		
		catch(Exception e)
		{
			throw new GenericException("In compareUpdateTimelimits() : " + e.getMessage());			
		}
		
	}
	
	/**
	 ***************************************************************************
	 *This methods ticks the timelines from the new NED
	 *@param java.sql.Timestamp newNed New NED received from TWC interface
	 *@throws ApplicationException, FrameworkException, GenericException
	 ***************************************************************************
	 */
	
	private void tickTimelimitsforNewNED(java.sql.Timestamp newNed) throws ApplicationException ,FrameworkException , GenericException
	{		
		AlIndvTanfTlDetailsCargo [] resultDetailsCargos = getDetailsData(newNed);
		AlIndvTanfTlSummaryCargo resultSummary = getCurrentTLData(null);
		
		if(resultSummary == null)
		{
			resultSummary = getNewSummarryCargo() ;
		}
		
		boolean freezedOut = false;		
		long count = resultSummary.getTotalMonthsUsed();
		char includeInd = 'N';
		
		try
		{
			updateDetailsColl.clear();
		
			for (int i = 0; i < resultDetailsCargos.length; i++)
			{
				includeInd = checkIncludeInd(dcTanfTierLevel, resultDetailsCargos[i].getBenefitMonth());				
				// The limit is checked before the current row is looked at, so the loop stops on
				// the row after the one that reached the limit. A count of 0 never triggers the
				// freeze.
				if(count != 0 && count == getNewTierLevelMonths() )
				{
					freezedOut = true;	
					
					genAlert(659);					
					updateMassTrigger();
					break;	
				}//Reached New time limit for Tiers
				
				// Need to update if the there is any difference
				if(includeInd == 'Y' && resultDetailsCargos[i].getIncludeInd() != includeInd)
				{
					resultDetailsCargos[i].setIncludeInd('Y');
					resultDetailsCargos[i].setEffBeginDt(currentDt);
					resultDetailsCargos[i].setAdjReasonCd(adjReasonCd);
					resultDetailsCargos[i].setUpdateUserId(createUser);
					resultDetailsCargos[i].setUpdateDt(updateDt);
					
					updateDetailsColl.add(resultDetailsCargos[i]);
					
					count = count + 1;
				}//updateIND is 'Y'			
			}// FOR EVEY DETAILS CARGO		
			
			if(!freezedOut && resultDetailsCargos.length != 0 && count != 0 && count == getNewTierLevelMonths() )
			{
				freezedOut = true;	
				
				genAlert(659);					
				updateMassTrigger();
			}//Reached New time limit for Tiers on the last row
									
			// Nothing is written when the total is still 0, which includes a summary created by
			// getNewSummarryCargo with no month ticked.
			if(count != 0 )	
			{
				updateDetailsColl.update(updateDetailsColl);
				updateTimeLimitSummary(resultSummary, count, freezedOut);
			}	 //if Update is needed			
		} // try
		catch(Exception e)
		{
			throw new GenericException("In tickTimelimitsforNewNED() : " + e.getMessage());
		}			
					
	}
	
	private char checkIncludeInd(long tierLevel, java.sql.Timestamp benefitmonth) throws Exception
	{
		char includeInd = 'N';	
		// This runs a county lookup on every call, that is once per benefit month checked.
		boolean minchoicesCounty = getMinChoicesCounty();
		
		// Tiers 5 and 6 count every month that has a penalty, lies in a minimal choices county, or
		// is an open-status month without good cause or freeze-out. Tier 7 with an assessment date
		// counts like that only after the assessment date plus 12 months; before the assessment
		// date only penalty or county months count, and the months in between are never counted.
		// Tier 7 without an assessment date, or any other tier, returns 'N'.
		if(! (tierLevel == 5 || tierLevel == 6))
		{					
			if(tierLevel == 7 && dcAssessmentDt != null)
			{
				if(benefitmonth.compareTo(dcAssessmentDt) < 0)
				{
					// set Ind value as Y if it has a penalty or Minimul choices county
					if((dcPenaltyMap.containsKey(benefitmonth)) || minchoicesCounty)
					{
						includeInd = 'Y';
					}
				}
				// IF the date is > assessment date +12
				if(benefitmonth. compareTo(ALSOPUtil.addMonths(dcAssessmentDt,12)) > 0)
				{
					if(dcPenaltyMap.containsKey(benefitmonth) || minchoicesCounty )
					{		
						includeInd = 'Y';
					}//If it is does not need include Indicator just check whwther it is not part of good cause
					else if(!dcNCMap.containsKey(benefitmonth) && ! freezeMap.containsKey(benefitmonth) 
							&& (dcChoicesStatusCd !=null && dcChoicesStatusCd.equals("O")) )
					{
						includeInd = 'Y';	
					}
					
				}				
			}// for Tier level 7 ONLY				
		}// Tier levels other than 5 and 6
		else if(dcPenaltyMap.containsKey(benefitmonth) || minchoicesCounty  )
		{		
			includeInd = 'Y';	
		}
		else if(!dcNCMap.containsKey(benefitmonth) && ! freezeMap.containsKey(benefitmonth) 
		&& (dcChoicesStatusCd !=null && dcChoicesStatusCd.equals("O")) )
		{
			includeInd = 'Y';	
		}
		
		return includeInd;
	}

	/**
	 ***************************************************************************
	 * This methods finds whether the current county is Minimum choices county
	 *@return true if it is minimum choices else false
	 *@throws ApplicationException,FrameworkException      
	 ***************************************************************************
	 */
	
	private boolean getMinChoicesCounty()throws ApplicationException,FrameworkException 
	{
		boolean returnData = false;
		
		VDcCaseIndvidualAddressesCargo finderCargo = new VDcCaseIndvidualAddressesCargo();
		VDcCaseIndvidualAddressesCargo [] retCargos = null;
		VDcCaseIndvidualAddressesCargo [] tofinder = {finderCargo};
		finderCargo.setIndvId(indvId);               
		finderCargo.setAddrTypeCd("PA");
		
		try
		{
			retCargos = (VDcCaseIndvidualAddressesCargo [])countyFinderColl.select("findByIndividualAddrType", tofinder);
		}
		catch (ApplicationException ae)
		{	
			throw ae;
		}
		catch (FrameworkException fe)
		{
			throw fe;
		}
		
		// Uses the first address row of type "PA"; the county counts as minimal choices when its
		// CHOICESLEVEL is "L" in any case.
		if((retCargos != null && retCargos.length != 0) && 
				 ((String)countyMap.get(retCargos[0].getAddrCountyCd())).equalsIgnoreCase("L"))
		{
			returnData = true;
		} // if the county's choices level is 'L'	
		return returnData;
	}
	
	
	/**
	 ***************************************************************************
	 * This methods add good clause dates to map object
	 ***************************************************************************
	 */
	
	private void addGoodCauseDates() throws Exception
	{
		if(twcFmrGdCauseStDt != null)
		{
			// These loops advance the fields themselves, stepping one month from the start date
			// until after the end date. The keys are set to the first day of each month, as in
			// getDataToCompareUpdate.
			twcFmrGdCauseStDt = ALSOPUtil.getFirstDayOfMonth(twcFmrGdCauseStDt);
			while(twcFmrGdCauseStDt.compareTo(twcFmrGdCauseEndDt) <=0 )
			{
				dcNCMap.put(twcFmrGdCauseStDt,"Dummy Data"); 
				goodCauseMap.put(twcFmrGdCauseStDt,"Dummy Data"); 
				twcFmrGdCauseStDt = ALSOPUtil.addMonths(twcFmrGdCauseStDt,1);
			}
		} // set fmr good cause			
		if(twcRcntGdCauseStDt != null)
		{
			twcRcntGdCauseStDt = ALSOPUtil.getFirstDayOfMonth(twcRcntGdCauseStDt);
			while(twcRcntGdCauseStDt.compareTo(twcRcntGdCauseEndDt) <=0)
			{
				dcNCMap.put(twcRcntGdCauseStDt,"DummyData"); 
				goodCauseMap.put(twcRcntGdCauseStDt,"DummyData");
				twcRcntGdCauseStDt = ALSOPUtil.addMonths(twcRcntGdCauseStDt,1);
			}
		} // Set Rcnt Good Cause
	}
	
	/**
	 ***************************************************************************
	 * This methods returns a AlIndvTanfTlSummaryCargo with default values
	 *@return AlIndvTanfTlSummaryCargo A AlIndvTanfTlSummaryCargo Object
	 ***************************************************************************
	 */
	
	private AlIndvTanfTlSummaryCargo getNewSummarryCargo()
	{
		AlIndvTanfTlSummaryCargo returnSummay = new AlIndvTanfTlSummaryCargo();
		returnSummay.setAdjReasonCd(this.adjReasonCd);
		returnSummay.setCreateDt(currentDt);
		returnSummay.setCreateUserId(createUser);
		returnSummay.setEffBeginDt(currentDt);
		returnSummay.setIndvId(indvId);
		returnSummay.setMaxAllowableMonths(getNewTierLevelMonths());
		returnSummay.setTimeLimitTypeCd("TS");
		returnSummay.setTotalMonthsUsed(0);
		returnSummay.setVoidSw('N');
		return returnSummay;
	}
	
	/**
	 ***************************************************************************
	 * This methods generates Update An Alert Program (AL012) for the case
	 ***************************************************************************
	 */
		
	private void updateMassTrigger() throws Exception
	{		
		// Triggers are scheduled for the day after updateDt, one per case found; with no case
		// nothing is added.
		java.sql.Timestamp scheduleDate = ALSOPUtil.addDays(updateDt, 1);
		IMassUpdate massUpdate = MUFactory.getinstance();
		long[] caseNums = getCaseNumber(indvId);		
		Map aMap = null;
		
		if(caseNums != null)
		{
			for (int i = 0; i < caseNums.length; i++)
			{
				aMap = new HashMap();
				aMap.put("SCHD_RUN_DT", scheduleDate);
				aMap.put("REQUEST_USER_ID", createUser);
				aMap.put("CASE_NUM", new Long(caseNums[i]));
				aMap.put("CONNECTION",conn);
				aMap.put("TRIGGER_CD","AL012");
				
				try
				{
					massUpdate.addTrigger(aMap);	
				}
				catch(Exception e)
				{
					throw e;
				}
			}
		}
	}
		
	
	private void resetAll()
	{
		indvId = 0;
		ignoreAssDt = false;
		twcCaseStatusCode = null;		
		twcCaseCloseDt = null;
		twcNotificationDt = null;
		twcNotificationCd = ' ';
		twcAssessmentDt = null;
		twcLiteracyLevelCd = null;
		twcEducationLevelCd = null;
		twcWorkHist = 0;
		twcFmrGdCauseStDt = null;
		twcFmrGdCauseEndDt = null;
		twcRcntGdCauseStDt = null;
		twcRcntGdCauseEndDt = null;			
		dcChoicesStatusCd = null;
		dcChoicesOpenDt = null;
		dcChoicesCloseDt = null;
		dcAssessmentDt = null;
		dcLiteracyLevelCd = null;
		dcChoicesNotificationDt = null;
		dcTanfTierLevel = 0;
		dcEducationLevelCd = null;
		dcWorkHistoryNumMths = 0;
		calculatedTierLevel = 0;
		currTiersData = null;
		compareUpdateMap.clear();
		penaltMonths = 0;	
		dcPenaltyMap.clear();
		dcNCMap.clear();	
		freezeMap.clear();
		goodCauseMap.clear();		
	}
	
	
	private Map getColumnDatafromReferenceTable(String aRefTable, String aColumnName) throws Exception
	{		
			String name = null;			
			Map hm = new HashMap();
			RefTableData rtd = null;				
			Map m = FwReferenceTableManager.getReferenceTableRow(true, aRefTable);
			Iterator keys = m.keySet().iterator();
			while(keys.hasNext())
		    {
		    name = (String) keys.next();
		    rtd = (RefTableData)m.get(name);
		    // Maps each reference code to the value of the named additional column.
		    hm.put(rtd.getRefrTableCode(), rtd.refrTableAddiData.get(aColumnName));
		    }		
		 return hm;
		
	}
	
	/**
	 ***************************************************************************
	 * This methods gets difference fomr give date +/- 
	 * @param asOfDate  A java.sql.Timestamp object for which the difference days is needed 
	 * @param monthdifference An integer value to find the difference in month 
	 * @param maxOrMin  If we are trying to get the max dat for the month then pass true value to retnr the last day  of the month
	 * @return A Timestamp object 
	 ***************************************************************************
	 */
	
	
	
	private java.sql.Timestamp getDifferenceInTimestamp(java.sql.Timestamp asOfDate,int monthdifference, boolean maxOrMin)
	{			
		// Example: 10 June with a difference of 1 gives 1 July for false and the last day of July
		// for true.
		java.sql.Timestamp t = ALSOPUtil.addMonths(asOfDate, monthdifference);
		
		return (maxOrMin) ? ALSOPUtil.getLastDayOfMonth(t) : ALSOPUtil.getFirstDayOfMonth(t); 
	}
			
			/**
			 ***************************************************************************
			 * This methods generates alert
			 * @param  alertId the id of the alert to generate
			 * @throws GenericException
			 ***************************************************************************
			 */
			private void genAlert(long alertId) throws GenericException
			{
				try
				{
					long caseNums[] = getCaseNumber(indvId);					
					
					AlIAlerts alGen =  AlAlertManager.getInstance();		
					HashMap params = new HashMap();										
										
					// The alert goes to the first case only; if no case was found the lookup
					// returns null and this fails with a GenericException.
					params.put("CASE_NUM",new Long(caseNums[0]));
					params.put("ALERT_ID",new Long(alertId));
					params.put("CALLINGPG_ID","AlTimeLimitTWCUpdate");
					params.put("CURRENT_DATE",currentDt);
					params.put("CREATE_DT",currentDt);
					params.put("CREATE_USER",createUser);	
					params.put("CONNECTION",conn);
					
					alGen.generateAlert(params);				
				}
				catch(Exception e)
				{
					throw new GenericException("genAlert() failed in AlTimeLimitTWCUpdateImpl: " + e.getMessage());
				}
			}	
}
