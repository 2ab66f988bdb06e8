/*
 * Works out due dates for case and application rows by adding a day count to each row's
 * application date, and pushes some dates forward one working day when they land on a holiday.
 * getSopDueDatesInfo first loads the day counts from the EDTOA reference table into sopDueDaysMap
 * through intializeSOPDatesInfo. It then sorts each row into a case branch, an application branch
 * or a fallback branch, and picks the table key from the program and assistance codes. Disability
 * and pregnancy lookups can replace the day count. The two map-driven methods compute one date for
 * the FS program, and the head-of-household helpers report whether eligibility rows exist for a
 * household's head. Collections, cargos and result arrays live in fields, so calls on one instance
 * share that state.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisableDeterminationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdCaseHohIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisableDeterminationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.HashMap;
import java.util.Map;

/**
 * log is not declared in this class and comes from the AbstractBO hierarchy. Every date step
 * (adding days, testing for a holiday, moving to a working day and reading the system time) goes
 * through ALSOPUtil.
 */
public class RpSOPUtilBO extends AbstractBO {
 
	
    /**
     * Holds the application number that dcHeadofHouseHoldFAPApp sends to the findByAppHOH select.
     * It is replaced with a new cargo on each call.
     */
    private ArAppIndvCargo arAppIndvCar = null;
	private ArAppIndvCollection arAppIndvColl =  new ArAppIndvCollection();
	/**
	 * Result of findByAppHOH. It is set back to null before each query, so a failed query is not
	 * mistaken for the previous call's rows.
	 */
	private ArAppIndvCargo[]  arAppIndvRsl = null;
	private CvEdMciEdgIndividualCargo[]  cvEdMciIndvCargoArr = null;
	/**
	 * One cargo instance shared by both head-of-household methods. Each call overwrites its
	 * individual ID and eligibility end date before the findByIndvIdPgCd select.
	 */
	private CvEdMciEdgIndividualCargo  cvEdMciIndvCargo = new CvEdMciEdgIndividualCargo();
	private CvEdMciEdgIndividualCollection cvEdMciIndvColl = new CvEdMciEdgIndividualCollection();
	/**
	 * Rows from findByCaseNum in dcHeadofHouseHoldFAP. Only the first row's individual ID is used.
	 */
	private DcHeadOfHouseholdCargo[] dcHOHCargo = null;
	private DcHeadOfHouseholdCollection dcHOHColl = new DcHeadOfHouseholdCollection();
	//variables for Disability
	private DcDisableDeterminationCollection  dcDisableColl  = new DcDisableDeterminationCollection();
	/**
	 * Result of the findByMRTDefDate select. Only whether it is non-empty matters: a non-empty
	 * result switches TF/SDAC and MA/ME case rows to a fixed 120-day due date.
	 */
	private DcDisableDeterminationCargo[]      dcDisableCargoArr = null;
	/**
	 * Maps a reference code to its SOPDUEDAY string. The TP09 entry instead holds a nested HashMap
	 * of four day counts. The map is never cleared, so each load overwrites entries with the same
	 * key and keeps the rest.
	 */
	Map sopDueDaysMap =new HashMap();
	/**
	 * Shared two-element parameter array for the disability queries: the case number as a Long,
	 * then a program code. Both slots are overwritten before each select.
	 */
	private Object []obj= new Object[2];
	/**
	 * Fills sopDueDaysMap from the EDTOA rows. A null collection or an empty row array leaves the
	 * map as it was. A row with no additional data throws a NullPointerException, which
	 * getSopDueDatesInfo catches before it touches any row.
	 */
	private void intializeSOPDatesInfo()throws Exception{
		RefTableData[] refTabData;
		ReferenceTableCollection reftabColl = FwReferenceTableManager.getReferenceTableData(true, "EDTOA");
		if(reftabColl!=null){
			refTabData=reftabColl.getRefTableData();
			if (refTabData != null && refTabData.length > 0)
				         {
				          for (int j = 0; j < refTabData.length; j++)
				          {
				        	      RefTableData tempData = refTabData[j];
		        	    	  String rtValue = tempData.getRefrTableCode();
				        	      Map additionalData = tempData.getRefrTableAddiData();
				           // The code test ignores case, but the TP09 entry is always stored under
				           // the literal "TP09". Other codes are stored exactly as the table
				           // returns them, so a lookup for a non-TP09 code must match its case.
				           if(!"TP09".equalsIgnoreCase(rtValue))
				              {	            	
				            	  sopDueDaysMap.put(rtValue, additionalData.get("SOPDUEDAY"));
				              }else if("TP09".equalsIgnoreCase(rtValue))
				              {
				            	  // TP09 keeps four counts so that callers can choose one by key
				            	  // name, such as EXPSOPDUEDAY for the expedited due date.
				            	  HashMap fapMap =new HashMap();
				            	  fapMap.put("SOPDUEDAY", additionalData.get("SOPDUEDAY"));
				            	  fapMap.put("NEWSOPDUEDAY", additionalData.get("NEWSOPDUEDAY"));
				            	  fapMap.put("EXPSOPDUEDAY", additionalData.get("EXPSOPDUEDAY"));
				            	  fapMap.put("NEWEXPSOPDUEDAY", additionalData.get("NEWEXPSOPDUEDAY"));
				            	  sopDueDaysMap.put("TP09", fapMap);
				              }
				        	      
				          }
				         } 
		}		
		
	}
	/**
	 * For TP09 in any case, returns the value under FAPType from the nested map. For any other
	 * code, FAPType is ignored and the plain SOPDUEDAY string is returned. A missing code gives
	 * null, but a missing TP09 entry throws a NullPointerException, and a stored value that is not
	 * a String throws a ClassCastException.
	 */
	private String getSOPDays(String typeOfAssistanceCode,String FAPType)
	{
		String sopDueDate;
		if("TP09".equalsIgnoreCase(typeOfAssistanceCode))
		{
			HashMap fapMap=(HashMap) sopDueDaysMap.get(typeOfAssistanceCode);
			sopDueDate=(String) fapMap.get(FAPType);
		}else
		{
			sopDueDate=(String) sopDueDaysMap.get(typeOfAssistanceCode);
		}
		return sopDueDate;
		
	}
	/**
	 * Fills in the due date on each element of the given array and returns that same array. If the
	 * reference data fails to load, nothing is changed. Each row runs inside its own try, so a row
	 * that throws keeps its earlier due date and the loop moves on to the next row.
	 */
	public VEdCaseHohIndvDetailsCargo [] getSopDueDatesInfo(VEdCaseHohIndvDetailsCargo[] vEdCargos)
	{		
			String sopDueDay = null;
			java.sql.Timestamp SOPDate = null;
			String	programCd     = null;
			String toa =null;
			java.sql.Timestamp	applicationDate  = null;
			int  sopduedays = 0;			
			String addSopDueDays ="";
			long caseNum= 0;
		// Set afresh in every branch that reads it, from the three switches (EID change, expanded,
		// FS expedited).
		boolean expFAP ;
		try{
			intializeSOPDatesInfo();			
		}
		catch(Exception ex)
        {
			log(7, "Exception: "+ex.getMessage(),ex);
			return vEdCargos;
        }
		
		for(int i=0;i<vEdCargos.length;i++)   // Start of for loop
		{
		    try{
		    	
		    toa = vEdCargos[i].getTypeOfAssistanceCd();
		    // Cleared for each row so that a row matching no rule does not inherit the previous
		    // row's date.
		    SOPDate = null;
		    
		    //***CASES***
		    Debug.println("AppNum:"+vEdCargos[i].getAppNum());
		    // Case branch: no application number, a nonzero case number and an assistance code.
		    // Rows with a case number of zero or with no assistance code fall through to the last
		    // branch.
		    if((vEdCargos[i].getAppNum()==null) && (vEdCargos[i].getT1CaseNum()!=0) && (toa!=null) )		    	
		    {
		    	//get SOP due day
		    	if(!vEdCargos[i].getT4ProgramCd().equalsIgnoreCase("IAA"))
		    	{
		    		// Integer.parseInt throws a NumberFormatException on null or non-numeric text.
		    		// Here that abandons the whole row through the outer catch, before any date is
		    		// set.
		    		sopDueDay=getSOPDays(vEdCargos[i].getTypeOfAssistanceCd(),"SOPDUEDAY");
		    		sopduedays = Integer.parseInt(sopDueDay);
		    	}
		    	else
		    		sopDueDay=" ";
		    		

		    	//set SOP
		    	if(!(vEdCargos[i].getT4ProgramCd().equalsIgnoreCase("FS"))&&!(vEdCargos[i].getT4ProgramCd().equalsIgnoreCase("SE"))&&!(vEdCargos[i].getT4ProgramCd().equalsIgnoreCase("IAA")))
		    	{
		    	// Applies to programs other than FS, SE and IAA. The count is reset to zero, so if
		    	// parsing fails just below, the date is the application date plus 0 days.
		    	applicationDate = vEdCargos[i].getApplicationDt();
		    	sopduedays = 0;
		    	try{
		    		sopduedays = Integer.parseInt(sopDueDay);
		    	}catch(Exception ex)
	            {
		    		Debug.println("CaseNumber:"+vEdCargos[i].getT1CaseNum()+" TOA:"+vEdCargos[i].getTypeOfAssistanceCd());
					log(7, "Exception: "+ex.getMessage(),ex);
	            }
		    	// ADMA, ECMA and G2SM cases with a current disability record use a fixed count: 60
		    	// days for ECMA and 90 for the other two. Every other case uses the table count,
		    	// and the holiday check afterward applies to both.
		    	if( (vEdCargos[i].getTypeOfAssistanceCd().equalsIgnoreCase("ADMA")||vEdCargos[i].getTypeOfAssistanceCd().equalsIgnoreCase("ECMA")||vEdCargos[i].getTypeOfAssistanceCd().equalsIgnoreCase("G2SM"))&& isIndvAdCareDisabled(vEdCargos[i].getT1CaseNum()))    	
		    	{
		    		if(vEdCargos[i].getTypeOfAssistanceCd().equalsIgnoreCase("ECMA"))
		    		SOPDate=ALSOPUtil.addDays(applicationDate, 60);
		    		else
		    		SOPDate=ALSOPUtil.addDays(applicationDate, 90);
		    	}
		    	else	
		    	SOPDate=ALSOPUtil.addDays(applicationDate, sopduedays);
		    	//SOP should be on working day
		    	if (ALSOPUtil.isHoliday(SOPDate))     		   		     		   		   			
	    			SOPDate = ALSOPUtil.addWorkingDays(SOPDate, 1);
		    	}
		    	  // Example: SOPDUEDAY "10" on an application dated the 1st gives the 10th,
		    	  // because only nine days are added. SERP rows skip this and keep the date set
		    	  // above.
		    	  if (vEdCargos[i].getT4ProgramCd().equalsIgnoreCase("SE") && !vEdCargos[i].getTypeOfAssistanceCd().equalsIgnoreCase("SERP"))
			         {
			          
			          applicationDate = vEdCargos[i].getApplicationDt(); 			        
			    	  sopduedays = 0;
			    	  try{
			    		  sopduedays = Integer.parseInt(sopDueDay);
			    	  }catch(Exception ex)
		              {
			    		  Debug.println("CaseNumber:"+vEdCargos[i].getT1CaseNum()+" TOA:"+vEdCargos[i].getTypeOfAssistanceCd());
		  				log(7, "Exception: "+ex.getMessage(),ex);
		              }
					// SOP date is the due day minus one day
					SOPDate= ALSOPUtil.addDays(applicationDate, sopduedays-1);
			         }
		    	 
		    		// '\0' is the char default and marks a switch that was never set. Example: FS
		    		// expedited 'Y' with EID change 'N' fails all three tests, so the row is not
		    		// treated as expedited.
		    		if(vEdCargos[i].getEidChangeSw()=='Y' && vEdCargos[i].getExpandedPraSw()=='Y')
		    		{
		    			expFAP=true;
		    		}else if (vEdCargos[i].getFsExpeditedSw()=='Y' && vEdCargos[i].getEidChangeSw()=='\0' && (vEdCargos[i].getExpandedPraSw()=='\0'||vEdCargos[i].getExpandedPraSw()=='Y')){
		    			expFAP=true;
		    		}else if (vEdCargos[i].getFsExpeditedSw()=='Y' && vEdCargos[i].getEidChangeSw()=='Y' && vEdCargos[i].getExpandedPraSw()=='\0'){
		    			expFAP=true;
		    		}else{
		    			expFAP=false;
		    		}
		    	// The day count comes from the row's own assistance code. Only when that code is
		    	// TP09 does the EXPSOPDUEDAY or SOPDUEDAY key matter; for any other code both
		    	// paths read the plain SOPDUEDAY value.
		    	if(vEdCargos[i].getT4ProgramCd().equalsIgnoreCase("FS")){
		    		
		    		if(expFAP)
		    		{
		    			// The program code is changed on the caller's cargo before the count is
		    			// parsed. A parse failure just below therefore still leaves the row marked
		    			// FSE with no due date. FSE matches none of the later program tests, so no
		    			// later rule changes this date.
		    			vEdCargos[i].setT4ProgramCd("FSE");
		    			addSopDueDays=getSOPDays(vEdCargos[i].getTypeOfAssistanceCd(),"EXPSOPDUEDAY");
		    			SOPDate=ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(), Integer.parseInt(addSopDueDays));
		    			// A death date replaces the table count with a fixed 29 days (or 59 days
		    			// below for non-expedited rows), with no holiday check.
		    			if(vEdCargos[i].getDeathDt() != null)
		    				SOPDate=ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(), 29);
		    		}else{
		    			addSopDueDays=getSOPDays(vEdCargos[i].getTypeOfAssistanceCd(),"SOPDUEDAY");
		    			SOPDate=ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(), Integer.parseInt(addSopDueDays));
		    			if(vEdCargos[i].getDeathDt() != null)
		    				SOPDate=ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(), 59);
		    		}		    			
		    	}
		    	// IAA cases use a fixed 45 days with no holiday check.
		    	if (vEdCargos[i].getT4ProgramCd().equalsIgnoreCase("IAA"))
		    		SOPDate= ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(),45);
		    	//disability
		    	if (vEdCargos[i].getT4ProgramCd().equalsIgnoreCase("TF") && vEdCargos[i].getTypeOfAssistanceCd().equalsIgnoreCase("SDAC"))
		    	{
		    		// TF cases with assistance code SDAC and a disability determination row get
		    		// 120 days with no holiday check. Without such a row, the date from the
		    		// earlier steps stands.
		    		caseNum = vEdCargos[i].getT1CaseNum();
		    		obj[0] = new Long(caseNum);
		    		obj[1] = "TF";
		    		dcDisableCargoArr = (DcDisableDeterminationCargo[])dcDisableColl.select("findByMRTDefDate",obj);
		    		if(dcDisableCargoArr!=null && dcDisableCargoArr.length>0)
		    		{
		    			SOPDate= ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(),120);
		    		}
		    	}
		    	// ME cases also query with the program code "MA". A match replaces the date with
		    	// 120 days and then applies the holiday check.
		    	if (vEdCargos[i].getT4ProgramCd().equalsIgnoreCase("MA") || vEdCargos[i].getT4ProgramCd().equalsIgnoreCase("ME"))
		    	{
		    		caseNum = vEdCargos[i].getT1CaseNum();
		    		obj[0] = new Long(caseNum);
		    		obj[1] = "MA";
		    		dcDisableCargoArr = (DcDisableDeterminationCargo[])dcDisableColl.select("findByMRTDefDate",obj);
		    		if(dcDisableCargoArr!=null && dcDisableCargoArr.length>0)
		    		{
		    			SOPDate= ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(),120);
		    			if (ALSOPUtil.isHoliday(SOPDate))     		   		     		   			
		    	    		SOPDate = ALSOPUtil.addWorkingDays(SOPDate, 1);
		    		}
		    	}
		    }else if(vEdCargos[i].getAppNum()!=null){
		    	// Application branch: the day counts come from fixed table codes, not from the
		    	// row's assistance code.
		    	programCd = vEdCargos[i].getT4ProgramCd();
				applicationDate = vEdCargos[i].getApplicationDt(); 
				sopduedays = 0;
						
				// Only an expedited switch of 'Y' or 'N' yields an FS date here. Any other value,
				// including '\0', leaves SOPDate null, so the row keeps its earlier due date.
				if(programCd.equalsIgnoreCase("FS") && vEdCargos[i].getFsExpeditedSw()=='Y') 
		    	{
		    		vEdCargos[i].setT4ProgramCd("FSE");
	        			addSopDueDays=getSOPDays("TP09","EXPSOPDUEDAY");	
	    			SOPDate=ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(), Integer.parseInt(addSopDueDays));
		    	}else if(programCd.equalsIgnoreCase("FS") && vEdCargos[i].getFsExpeditedSw()=='N')
		    	{
		    			addSopDueDays=getSOPDays("TP09","SOPDUEDAY");   			
	    			SOPDate=ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(), Integer.parseInt(addSopDueDays));
		    	}else if(programCd.equalsIgnoreCase("TF"))
		     	{
		     		// TF applications use the TP01 count, moved one working day forward when the
		     		// date is a holiday.
		     		addSopDueDays=getSOPDays("TP01","SOPDUEDAY");
		     		SOPDate=ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(), Integer.parseInt(addSopDueDays));
		     		if (ALSOPUtil.isHoliday(SOPDate))     		   		     		   			
	     	    		SOPDate = ALSOPUtil.addWorkingDays(SOPDate, 1);
		     	}
		     	else if(programCd.equalsIgnoreCase("MA") || programCd.equalsIgnoreCase("MC") ) 
		        {
		        	// A pregnancy record tied to the application number, checked against the
		        	// application date, selects the TP40 count instead of TP08.
		        	if ( isAppIndvPregnant(vEdCargos[i].getAppNum(), vEdCargos[i].getApplicationDt())) 		        	
		        	{			
		        		addSopDueDays=getSOPDays("TP40","SOPDUEDAY");
			        	SOPDate=ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(), Integer.parseInt(addSopDueDays));			        	
					}
					else
					{
						addSopDueDays=getSOPDays("TP08","SOPDUEDAY");
						SOPDate=ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(), Integer.parseInt(addSopDueDays));			        	
					}
		        	if (ALSOPUtil.isHoliday(SOPDate))     		   		     		   			
	     	    		SOPDate = ALSOPUtil.addWorkingDays(SOPDate, 1);
		        }
		     	else if (programCd.equalsIgnoreCase("SE") )
	         	{
	         		
	         		// Like SE cases, SE applications add one day less than the SERS count.
	         		addSopDueDays=getSOPDays("SERS","SOPDUEDAY");
	         		SOPDate=ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(), Integer.parseInt(addSopDueDays)-1);
	         		
	         	}
		     	else if (programCd.equalsIgnoreCase("CD") )
	         	{
	         	
	         		addSopDueDays=getSOPDays("CDCS","SOPDUEDAY");
	         		SOPDate=ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(), Integer.parseInt(addSopDueDays));
	         		if (ALSOPUtil.isHoliday(SOPDate))     		   		     		   			
	     	    		SOPDate = ALSOPUtil.addWorkingDays(SOPDate, 1);
	         	}
	         	else if(programCd.equalsIgnoreCase("IO") )
	         	{
	         		
	         		// IO, PS, SS and MO applications add their table count (IOSV, PSFS, SSPC and
	         		// MIGS) with no holiday check.
	         		addSopDueDays=getSOPDays("IOSV","SOPDUEDAY");
	         		SOPDate=ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(), Integer.parseInt(addSopDueDays));		         	
	     		}
	         	else if (programCd.equalsIgnoreCase("PS") )
	         	{
	         		addSopDueDays=getSOPDays("PSFS","SOPDUEDAY");
	         		SOPDate=ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(), Integer.parseInt(addSopDueDays));
	         	}
	         	else if (programCd.equalsIgnoreCase("SS") )
	         	{
	         		addSopDueDays=getSOPDays("SSPC","SOPDUEDAY");
	         		SOPDate=ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(), Integer.parseInt(addSopDueDays));
	         	}
	         	else if(programCd.equalsIgnoreCase("MO") )
	         	{
	         		
	         		addSopDueDays=getSOPDays("MIGS","SOPDUEDAY");
	         		SOPDate=ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(), Integer.parseInt(addSopDueDays));
	         	}
		     	else if (programCd.equalsIgnoreCase("IAA"))
		     		SOPDate= ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(),45);
		    }else
		    {
		    	// Fallback for rows with no application number that fail the case test. It uses
		    	// the same fixed codes as the application branch but the three-switch expedited
		    	// rule, checks pregnancy by case number, and has no IAA rule, so IAA rows get no
		    	// date here.
		    	programCd = vEdCargos[i].getT4ProgramCd();
				applicationDate = vEdCargos[i].getApplicationDt(); 
				sopduedays = 0;
						
				if(vEdCargos[i].getEidChangeSw()=='Y' && vEdCargos[i].getExpandedPraSw()=='Y')
	    		{
	    			expFAP=true;
	    		}else if (vEdCargos[i].getFsExpeditedSw()=='Y' && vEdCargos[i].getEidChangeSw()=='\0' && (vEdCargos[i].getExpandedPraSw()=='\0'||vEdCargos[i].getExpandedPraSw()=='Y')){
	    			expFAP=true;
	    		}else if (vEdCargos[i].getFsExpeditedSw()=='Y' && vEdCargos[i].getEidChangeSw()=='Y' && vEdCargos[i].getExpandedPraSw()=='\0'){
	    			expFAP=true;
	    		}else{
	    			expFAP=false;
	    		}
				// Same FS handling as the case branch, including the 29- and 59-day overrides when
				// a death date is present.
				if(programCd.equalsIgnoreCase("FS") && expFAP) 
		    	{
		    		vEdCargos[i].setT4ProgramCd("FSE");
	        			addSopDueDays=getSOPDays("TP09","EXPSOPDUEDAY");	
	    			SOPDate=ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(), Integer.parseInt(addSopDueDays));
	    			if(vEdCargos[i].getDeathDt() != null)
	    				SOPDate=ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(), 29);
		    	}else if(programCd.equalsIgnoreCase("FS") && !expFAP)
		    	{
		    			addSopDueDays=getSOPDays("TP09","SOPDUEDAY");   			
	    			SOPDate=ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(), Integer.parseInt(addSopDueDays));
	    			if(vEdCargos[i].getDeathDt() != null)
	    				SOPDate=ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(), 59);
		    	}else if(programCd.equalsIgnoreCase("TF"))
		     	{
		     		addSopDueDays=getSOPDays("TP01","SOPDUEDAY");
		     		SOPDate=ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(), Integer.parseInt(addSopDueDays));
		     		if (ALSOPUtil.isHoliday(SOPDate))     		   		     		   			
	     	    		SOPDate = ALSOPUtil.addWorkingDays(SOPDate, 1);
		     	}
		     	else if(programCd.equalsIgnoreCase("MA") || programCd.equalsIgnoreCase("MC") ) 
		        {
		        	// The case-level pregnancy check passes the application date twice, together
		        	// with the case number.
		        	if ( isCaseIndvPregnant(vEdCargos[i].getT1CaseNum(), vEdCargos[i].getApplicationDt())) 		        	
		        	{			
		        		addSopDueDays=getSOPDays("TP40","SOPDUEDAY");
			        	SOPDate=ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(), Integer.parseInt(addSopDueDays));			        	
					}
					else
					{
						addSopDueDays=getSOPDays("TP08","SOPDUEDAY");
						SOPDate=ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(), Integer.parseInt(addSopDueDays));			        	
					}
		        	if (ALSOPUtil.isHoliday(SOPDate))     		   		     		   			
	     	    		SOPDate = ALSOPUtil.addWorkingDays(SOPDate, 1);
		        }
		     	else if (programCd.equalsIgnoreCase("SE") )
	         	{
	         		
	         		addSopDueDays=getSOPDays("SERS","SOPDUEDAY");
	         		SOPDate=ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(), Integer.parseInt(addSopDueDays)-1);
	         		
	         	}
		     	else if (programCd.equalsIgnoreCase("CD") )
	         	{
	         	
	         		addSopDueDays=getSOPDays("CDCS","SOPDUEDAY");
	         		SOPDate=ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(), Integer.parseInt(addSopDueDays));
	         		if (ALSOPUtil.isHoliday(SOPDate))     		   		     		   			
	     	    		SOPDate = ALSOPUtil.addWorkingDays(SOPDate, 1);
	         	}
	         	else if(programCd.equalsIgnoreCase("IO") )
	         	{
	         		
	         		addSopDueDays=getSOPDays("IOSV","SOPDUEDAY");
	         		SOPDate=ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(), Integer.parseInt(addSopDueDays));		         	
	     		}
	         	else if (programCd.equalsIgnoreCase("PS") )
	         	{
	         		addSopDueDays=getSOPDays("PSFS","SOPDUEDAY");
	         		SOPDate=ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(), Integer.parseInt(addSopDueDays));
	         	}
	         	else if (programCd.equalsIgnoreCase("SS") )
	         	{
	         		addSopDueDays=getSOPDays("SSPC","SOPDUEDAY");
	         		SOPDate=ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(), Integer.parseInt(addSopDueDays));
	         	}
	         	else if(programCd.equalsIgnoreCase("MO") )
	         	{
	         		
	         		addSopDueDays=getSOPDays("MIGS","SOPDUEDAY");
	         		SOPDate=ALSOPUtil.addDays(vEdCargos[i].getApplicationDt(), Integer.parseInt(addSopDueDays));
	         	}
		    	
		    }
		   
		    
		    // Only a computed date is written, so rows that match no rule keep whatever due date
		    // they already had.
		    if(SOPDate != null)
		    	vEdCargos[i].setSopDueDate(SOPDate);
		   }catch(Exception ex)
           {
			   // The due date is set only at the end, so a failing row keeps its earlier value. A
			   // program code already changed to FSE stays changed.
			   log(7, "Exception: "+ex.getMessage(),ex);
           				Debug.println("Case Exceptioned Out:"+vEdCargos[i].getT1CaseNum()+" AppNum: "+vEdCargos[i].getAppNum()+ex.getMessage());
           }
		}
		return vEdCargos;
	}   //End of getSopDueDatesInfo Method
	 
	/*********************************************************************
	 *  Method Name : getCaseProgramSOPDueDate
	 *******************************************************************/
	 public java.sql.Timestamp getCaseProgramSOPDueDate(Map aMap)
     {
       // Only PROGRAM_CD "FS" produces a date; any other program returns null. A null program code
       // or expedited switch throws inside the try, is caught, and returns null. The table is read
       // directly through ALSOPUtil.getReferenceTableData rather than through sopDueDaysMap.
       String typeOfAssisCd="";
       String progCd="";
       String expeditedSw="";
       String addSopDueDays="";
       java.sql.Timestamp applnDate=null;
       
       aMap.get("CASE_NUM");  
       progCd=(String)aMap.get("PROGRAM_CD"); 
       typeOfAssisCd=(String)aMap.get("TYPE_OF_ASSISTANCE"); 
       expeditedSw=(String)aMap.get("EXPEDITED_SW"); 
       java.sql.Timestamp SOPDate = null;
	
       applnDate=(java.sql.Timestamp)aMap.get("APPLICATION_DT"); 
       
       try
       {
	       if(progCd.equalsIgnoreCase("FS"))
	       {
	    	   if(expeditedSw.equalsIgnoreCase("Y"))
	    	   {
	    			// Expedited FS returns the EXPSOPDUEDAY count for the given assistance code,
	    			// with no holiday check.
	    			addSopDueDays=ALSOPUtil.getReferenceTableData("EDTOA", typeOfAssisCd,"EXPSOPDUEDAY");
	    			SOPDate=ALSOPUtil.addDays(applnDate, Integer.parseInt(addSopDueDays));
	    			return SOPDate;
	    	   }
	    	   else
	    	   {
	    		// Non-expedited FS uses SOPDUEDAY and moves a holiday date forward one working
	    		// day.
	    		addSopDueDays=ALSOPUtil.getReferenceTableData("EDTOA", typeOfAssisCd,"SOPDUEDAY");
	    		SOPDate=ALSOPUtil.addDays(applnDate, Integer.parseInt(addSopDueDays));
	    		if (ALSOPUtil.isHoliday(SOPDate))     		   		     		   			
	    			SOPDate = ALSOPUtil.addWorkingDays(SOPDate, 1);
	    		return SOPDate;
	    	   }         	
	       } 
	   }catch(Exception e)
	   {
		 // If the holiday check throws after the date was computed, the date is returned without
		 // the holiday shift; earlier failures return null.
		 Debug.println(e.getMessage());
	   }         
	   return SOPDate;
	}
	 /**
	  * Queries findByCaseIndv with the current system time twice and the case number, and returns
	  * true if any disability row comes back. A query error is logged and treated as no
	  * disability.
	  */
	 private  boolean isIndvAdCareDisabled(long caseNum){

    boolean isDisabled = false;

    DcDisabilityCargo []cargo = null;
    DcDisabilityCollection caseColl = new DcDisabilityCollection();
    Object [] params = {
        ALSOPUtil.getSystemDateTime(),
        ALSOPUtil.getSystemDateTime(),
        new Long(caseNum)
      };

      try{
        cargo =(DcDisabilityCargo []) caseColl.select("findByCaseIndv",params );
      }
      catch(ApplicationException e){
    	  Debug.println(e.getMessage());	
		  log(7, "Exception: "+e.getMessage(),e);
      }
      catch(FrameworkException e){
    	  Debug.println(e.getMessage());	
		  log(7, "Exception: "+e.getMessage(),e);
      }

      if(null != cargo && cargo.length > 0 ){
         isDisabled = true;
      }

      return isDisabled;
 } //  End of function isIndvAdCareDisabled
 
 /**
  * Passes the application date, then the application number, to findByAppnumIndv. Any row means
  * pregnant, and a query error counts as not pregnant.
  */
 boolean isAppIndvPregnant(String appNum,java.sql.Timestamp appReqDt){

    boolean isPregnant = false;

    DcPregnanciesCargo []cargo = null;
    DcPregnanciesCollection caseColl = new DcPregnanciesCollection();
    Object [] params = {
        appReqDt,
        appNum
      };

      try{
        cargo =(DcPregnanciesCargo []) caseColl.select("findByAppnumIndv",params );
      }
      catch(ApplicationException e){
		  log(7, "Exception: "+e.getMessage(),e);
    	  Debug.println(e.getMessage());
      }
      catch(FrameworkException e){
		  log(7, "Exception: "+e.getMessage(),e);
    	  Debug.println(e.getMessage());
      }

      if(null != cargo && cargo.length > 0 ){
         isPregnant = true;
      }

      return isPregnant;
 } //  End of function isAppIndvPregnant


 /**
  * Same test by case number: findByCaseIndv receives the request date twice, then the case number
  * as a Long. Query errors give false.
  */
 private boolean isCaseIndvPregnant(long caseNum,java.sql.Timestamp appReqDt){

    boolean isPregnant = false;

    DcPregnanciesCargo []cargo = null;
    DcPregnanciesCollection caseColl = new DcPregnanciesCollection();
    Object [] params = {
        appReqDt,
        appReqDt,
        new Long(caseNum)
      };

      try{
        cargo =(DcPregnanciesCargo []) caseColl.select("findByCaseIndv",params );
      }
      catch(ApplicationException e){
    	  Debug.println(e.getMessage());
		  log(7, "Exception: "+e.getMessage(),e);
      }
      catch(FrameworkException e){
    	  Debug.println(e.getMessage());
		  log(7, "Exception: "+e.getMessage(),e);
      }

      if(null != cargo && cargo.length > 0 ){
         isPregnant = true;
      }

      return isPregnant;
 } //  End of function isCaseIndvPregnant

/**
 * Finds the household's head by application number, then reports whether any findByIndvIdPgCd rows
 * exist for that individual, using the application date as the eligibility end date. Both result
 * fields are cleared first, so a failed query on either step returns false instead of a previous
 * call's answer.
 */
protected boolean dcHeadofHouseHoldFAPApp(VEdCaseHohIndvDetailsCargo vEdHohCargo ){
		   boolean flag = false;
		   long indvID=0;
		   arAppIndvCar = new ArAppIndvCargo();
		   arAppIndvCar.setAppNum(vEdHohCargo.getAppNum());
		   arAppIndvRsl = null;
		   cvEdMciIndvCargoArr = null;
		   arAppIndvColl.setCargo(arAppIndvCar);		   
		try{
			arAppIndvRsl = (ArAppIndvCargo[])arAppIndvColl.select("findByAppHOH");
		}catch(ApplicationException e){
			log(7, "Exception: "+e.getMessage(),e);
      	  Debug.println(e.getMessage());
        }
        catch(FrameworkException e){
			log(7, "Exception: "+e.getMessage(),e);
      	  Debug.println(e.getMessage());
        }
         if(arAppIndvRsl !=null && arAppIndvRsl.length > 0){
       	  // Only the first head-of-household row is used. If there is none, the eligibility query
       	  // is skipped and the result stays null.
       	  indvID = arAppIndvRsl[0].getIndvId();
       	  cvEdMciIndvCargo.setIndvId(indvID);
       	  cvEdMciIndvCargo.setEligEffEndDt(vEdHohCargo.getApplicationDt());
       	  cvEdMciIndvColl.setCargo(cvEdMciIndvCargo);
       	  	try{
       		  cvEdMciIndvCargoArr = (CvEdMciEdgIndividualCargo[])cvEdMciIndvColl.select("findByIndvIdPgCd");
            }
            catch(ApplicationException e){
          	  Debug.println(e.getMessage());
				  log(7, "Exception: "+e.getMessage(),e);
            }
            catch(FrameworkException e){
          	  Debug.println(e.getMessage());
				  log(7, "Exception: "+e.getMessage(),e);
            }
         }
       	
       	if(cvEdMciIndvCargoArr !=null && cvEdMciIndvCargoArr.length > 0){
          	flag = true;
          }else{
          	flag = false;
          }		   
		  return flag; 
		
	}
   
   /**
    * Same check as dcHeadofHouseHoldFAPApp, but it finds the head by case number and compares
    * eligibility against reqDate.
    */
   protected boolean dcHeadofHouseHoldFAP(long caseNumber, java.sql.Timestamp reqDate){
	   
	   long indvID=0;
	   boolean flag = false;
	   // This local one-slot array hides the shared two-slot obj field, so this query does not
	   // overwrite the parameters the disability selects use.
	   Object [] obj= new Object[1];
	      obj[0] = new Long(caseNumber);
	   dcHOHCargo = null;
	   cvEdMciIndvCargoArr = null;
	   
	   try{	
		   	dcHOHCargo = (DcHeadOfHouseholdCargo[])dcHOHColl.select("findByCaseNum",obj);
        }
        catch(ApplicationException e){
			log(7, "Exception: "+e.getMessage(),e);
      	  Debug.println(e.getMessage());
        }
        catch(FrameworkException e){
			log(7, "Exception: "+e.getMessage(),e);
      	  Debug.println(e.getMessage());
        }
         if(dcHOHCargo !=null && dcHOHCargo.length > 0){
        	  indvID = dcHOHCargo[0].getIndvId();
        	  cvEdMciIndvCargo.setIndvId(indvID);
        	  cvEdMciIndvCargo.setEligEffEndDt(reqDate);
        	  cvEdMciIndvColl.setCargo(cvEdMciIndvCargo);
        	  	try{
        		  cvEdMciIndvCargoArr = (CvEdMciEdgIndividualCargo[])cvEdMciIndvColl.select("findByIndvIdPgCd");
             }catch(ApplicationException e){
				log(7, "Exception: "+e.getMessage(),e);
           	  Debug.println(e.getMessage());
             }
             catch(FrameworkException e){
				log(7, "Exception: "+e.getMessage(),e);
           	  Debug.println(e.getMessage());
             }
          }
        	
        	if(cvEdMciIndvCargoArr !=null && cvEdMciIndvCargoArr.length > 0){
           	flag = true;
           }else{
           	flag = false;
           }		   
	return flag;
   }

	/**
	 * FS due dates with fixed counts: 29 days when expedited, with no holiday check, or 59 days
	 * otherwise, moved forward one working day on a holiday. Other programs, and a null program or
	 * switch, return null.
	 */
	public java.sql.Timestamp getCaseProgramExtndSOPDueDate(Map aMap) {
		
	        String typeOfAssisCd="";
	        String progCd="";
	        String expeditedSw="";
	        java.sql.Timestamp applnDate=null;
	        
	        aMap.get("CASE_NUM");  
	        progCd=(String)aMap.get("PROGRAM_CD"); 
	        aMap.get("TYPE_OF_ASSISTANCE"); 
	        expeditedSw=(String)aMap.get("EXPEDITED_SW"); 
	        java.sql.Timestamp SOPDate = null;
	    	
	        applnDate=(java.sql.Timestamp)aMap.get("APPLICATION_DT"); 
	        
	        try
	        {
		        if(progCd.equalsIgnoreCase("FS"))
		        {
		        	if(expeditedSw.equalsIgnoreCase("Y"))
		        	{
		        			SOPDate=ALSOPUtil.addDays(applnDate, 29);		     	   		
		        	}
		        	else
		        	{
		        			SOPDate=ALSOPUtil.addDays(applnDate, 59);		        		
		        		if (ALSOPUtil.isHoliday(SOPDate))     		   		     		   			
		        			SOPDate = ALSOPUtil.addWorkingDays(SOPDate, 1);
		        	}         	
		        }
	        }catch(Exception e)
	        {
		    	  // If the holiday check throws, the unshifted 59-day date is still returned.
		    	  log(7, "Exception: "+e.getMessage(),e);
	        	  Debug.println(e.getMessage());
	        }         
			return SOPDate;
	}
	
	}//end of class
