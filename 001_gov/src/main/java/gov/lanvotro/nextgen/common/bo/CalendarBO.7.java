package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeDmDocTagCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeDmDocTagCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Builds the calendar HTML for queue appointments and queue schedules from ShAppointments finder
 * results. It also offers two employee lookups.
 */
public class CalendarBO extends AbstractBO
{	
	 public HashMap getAppScheduleListForQueue(String queueCd, Timestamp selectedDate, long officeNum)throws Exception	
		    {
		   
		        HashMap results = new HashMap();
		        ShAppointmentsCollection shAppointmentsCollection= new ShAppointmentsCollection();
		        Object[][] apptArray=new Object[18][8];                  
		        
		        for (int i=0;i<18;i++)
		            for(int j=0;j<8;j++)
		                apptArray[i][j]=".";
		        
		        Object[][] apptTypeArray=new Object[18][8];                  
		        
		        for (int m=0;m<18;m++)
		            for(int n=0;n<8;n++)
		            	apptTypeArray[m][n]=".";

		        
		        try
		        {
		            ShAppointmentsCargo cargo = new ShAppointmentsCargo();
		            cargo.setQueueCd(queueCd);
		            cargo.setOfficeNum(officeNum);
		            Timestamp timestamp=selectedDate;
		            HashMap cargoTimestamp=new HashMap();
		            cargoTimestamp.put("TimeStamp",timestamp);
		            cargoTimestamp.put("cargo", cargo);

		            Object[] params= new Object[1];
		            params[0]=cargoTimestamp;
		            
		            ShAppointmentsCollection coll=new ShAppointmentsCollection();
		            // The finder receives one parameter: a map holding the selected date under
		            // "TimeStamp" and the query cargo under "cargo".
		            ShAppointmentsCargo[]  shAppointmentsArray=(ShAppointmentsCargo[])coll.select("findByQueueAppointments", params);
		            // With no rows, the collection is returned without results set, and the HTML
		            // built from it is empty.
		            if(shAppointmentsArray.length > 0){
		            	shAppointmentsCollection.setResults(shAppointmentsArray);
		            }
		            results.put("collection", shAppointmentsCollection);
		            results.put("resultsArray", apptArray);
		            results.put("apptTypeArray", apptTypeArray);
		            
		            double widthToFitIn = 415;
		            double percentageToCover = 90;
		            
		            results.put("apptHTMLDisplay",getAppoitmentsDetails(shAppointmentsCollection, widthToFitIn, percentageToCover,true));
		            
		          
		            return results;
		        }
		        catch(Exception e)
		        {
		            // Logged at level 7 and rethrown unchanged, so callers see the original
		            // exception.
		            log(7,"Exception in CalendarBO.getAppScheduleListForQueue() "+e.getMessage());
		            throw e;
		        }
		    }
	  
	  /**
	   * Turns list into absolutely positioned DIVs, one overlapping group per pass. The caller's
	   * list is consumed by the call.
	   */
	  private String getAppoitmentsDetails(ShAppointmentsCollection list, double widthToFitIn, double percentageToCover, boolean isQueuePage)
	    {
		  	String output="";
		  	ShAppointmentsCollection newArray=null;            
		  	int counter=0;
		  	// keeps going while list still holds entries; printed entries are removed from list
		  	for (int i=0;i<=list.size();i=0, i++) {
		  		counter=0;
		  		newArray=new ShAppointmentsCollection();
		  		// Takes a snapshot of list, so printSimilarAppt can remove entries from list while
		  		// this pass iterates over the copy.
		  		for (Iterator iterRem=list.iterator();iterRem.hasNext();)
		  		{
		  				ShAppointmentsCargo element=(ShAppointmentsCargo)iterRem.next();
		  				newArray.add(element);
		  		}  
		  		for (Iterator iter=newArray.iterator();iter.hasNext();)
			  		{
			  			  ShAppointmentsCargo appoitmentCargo=(ShAppointmentsCargo)iter.next();
			  			  // Only the first snapshot entry seeds a group. The others wait for the
			  			  // next pass, by which time everything already drawn has been removed.
			  			  if (counter==0)
			  				output +=	printSimilarAppt(appoitmentCargo,newArray,list,widthToFitIn, percentageToCover, isQueuePage);
			  			  counter++; 
			  		}
		  	}
	        return output;
	    }
	  
	   /**
	    * Draws the seed and every entry that either check matches side by side, removes them from
	    * orgList, and returns the DIV markup.
	    */
	   private String printSimilarAppt(ShAppointmentsCargo appoitmentCargo, ShAppointmentsCollection list, ShAppointmentsCollection orgList, double widthToFitIn, double percentageToCover, boolean isQueuePage)
	    {
	        String returnValue="\n";
	        int numberOfSimilarAppt=0;
	        double left=0;
	        double width=100;
	        double top=0;
	        double height=0;
	      
	        for (Iterator iterator=list.iterator();iterator.hasNext();)
	        {
	            ShAppointmentsCargo element=(ShAppointmentsCargo)iterator.next();

	            if (checkForSimilarAppt(appoitmentCargo, element))
	                numberOfSimilarAppt++;
	            else if(checkForApptBeforeEndDate(appoitmentCargo, element))
	                numberOfSimilarAppt++;
	            
	            // The seed counts itself here, so the count is at least 1 and the zero guard below
	            // only ever keeps the default width.
	            if(appoitmentCargo.getApptId()==element.getApptId())
	                numberOfSimilarAppt++;
	            
	        }            
	        
	        if (numberOfSimilarAppt!=0) {
	            // Example with three entries in the group: left = 90/3 = 30 and width = 415/3 ≈
	            // 138.3. The first match then lands at 30 + 138.3 ≈ 168.3 px, while the seed
	            // itself is drawn at 0.
	            left = percentageToCover/numberOfSimilarAppt;
	            width = widthToFitIn/numberOfSimilarAppt;
	        }
	        
	         returnValue= returnValue+ printApptDetails(appoitmentCargo, 0, width, top, height, isQueuePage);
             
	        for (Iterator iterator=list.iterator();iterator.hasNext();)
	        {
	            ShAppointmentsCargo element=(ShAppointmentsCargo)iterator.next();
	            if (checkForSimilarAppt(appoitmentCargo, element))
	            {                                
	                left+=width;
	               
	                returnValue=returnValue+printApptDetails(element, left, width, top, height, isQueuePage);
	                orgList.remove(element);
	            }
	            else if (checkForApptBeforeEndDate(appoitmentCargo, element))
	            {
	                left+=width;
	                returnValue=returnValue+printApptDetails(element, left, width, top, height, isQueuePage);
	                orgList.remove(element);
	            }
	            // Entries with the seed's id are removed here without a DIV of their own.
	            // Resetting left to 0 means matches found after the seed in list restart at left =
	            // width.
	            if(appoitmentCargo.getApptId()==element.getApptId())
	            {
	                left=0;
	                orgList.remove(element);
	            }
	            
	        }   
	        left=0;
	        width=100;
	        
	        return returnValue; 
	        
	        
	    }
	    
	   private String printApptDetails(ShAppointmentsCargo appoitmentCargo, double left, double width, double top, double height, boolean isQueuePage)
	    {	       

	        // getMinutes and getHours read the timestamp in the JVM's default time zone.
	        int startMinutes =appoitmentCargo.getApptBegDatetime().getMinutes();
	        int endMinutes =appoitmentCargo.getApptEndDatetime().getMinutes();

	         // Quarter hours become hundredths of an hour (15 → 25, 30 → 50, 45 → 75) so the time
	         // can be written as a decimal hour. Any other minute value is used unchanged as
	         // hundredths.
	         if (startMinutes==15)
	             startMinutes=25;
	         else if (startMinutes==30)
	             startMinutes=50;
	         else if (startMinutes==45)
	             startMinutes=75;

	         if (endMinutes==15)
	             endMinutes=25;
	         else if (endMinutes==30)
	             endMinutes=50;
	         else if (endMinutes==45)
	             endMinutes=75;
	         // for 'top' property of div
	         double valueForTop=appoitmentCargo.getApptBegDatetime().getHours()+startMinutes/100.0;
	         double valueForHeightEndTime=appoitmentCargo.getApptEndDatetime().getHours()+endMinutes/100.0;
	         double valueForHeightStartTime=appoitmentCargo.getApptBegDatetime().getHours()+startMinutes/100.0;
	         // Each quarter hour is 13 px, measured from midnight. For 9:30 to 10:15 the decimal
	         // hours are 9.50 and 10.25, so top = 38 × 13 = 494 px and height = 3 × 13 = 39 px.
	         top = Math.round(valueForTop * 4) * 13;
	         height = Math.round((valueForHeightEndTime - valueForHeightStartTime) * 4) * 13;
	        return printDivElements(appoitmentCargo.getApptId(), top, left, width, height, appoitmentCargo.getApptTypeCd(), String.valueOf(appoitmentCargo.getIsGrpApptSw()), isQueuePage);
	    }
	    
	   private String printDivElements(long id,double top, double left, double width, double height,String typeCD, String isGroup, boolean isQueuePage)
		{
	        String calendarElements=""; 
	        String bgColor="#FFFFFF";
	        String colDisplay="";
	        boolean isUnitAppt=false;
	        
	        // These six checks are independent ifs, and the chain from "A" onward is a separate
	        // if-else. A code that matches none keeps a white background and an empty label. A
	        // null typeCD throws here.
	        if (typeCD.equalsIgnoreCase("S")) 
            {	            
                bgColor="#4682B4";                 
                colDisplay="NMW assess";
            }   
	        if (typeCD.equalsIgnoreCase("I"))
            {	            
                bgColor="#CB99C9";                
                colDisplay="NMW Indv";
            }
	        if (typeCD.equalsIgnoreCase("G"))
            {	            
                bgColor="#BD33A4";                
                colDisplay="Agency";
            }

	        if (typeCD.equalsIgnoreCase("N"))
            {	            
                bgColor="#006B3C";                
                colDisplay="Pre-Hearing";
            }
            if (typeCD.equalsIgnoreCase("D"))
            {	            
                bgColor="#800020";                
                colDisplay="Admin Disq";
            }
            if (typeCD.equalsIgnoreCase("W"))
            {	            
                bgColor="#F5A9F2";                
                colDisplay="WoRC";
            }

	        if (typeCD.equalsIgnoreCase("A"))
	        	{	        		

					bgColor="#A6E2FF";					
					colDisplay="App";
				}
	        else if (typeCD.equalsIgnoreCase("C"))
	        	{	        		
					bgColor="#71719F";					
					colDisplay="Change";	        		
				}
	        else if (typeCD.equalsIgnoreCase("R"))
            {	            
                bgColor="#FFD99F";                
                colDisplay="Re-Deter";
            }
	        else if (typeCD.equalsIgnoreCase("H"))
            {	            
                bgColor="#FFFF7F";                
                colDisplay="Hearing";
            }
	        else if (typeCD.equalsIgnoreCase("O"))
            {	            
                bgColor="#FF00FF";                
                colDisplay="NMW Other";
            }	        
	        else if (typeCD.equalsIgnoreCase("P"))
	        {	            
	            bgColor="#FFFF7F";                
	            colDisplay="Personal";
	        }	        
	        else if (typeCD.equalsIgnoreCase("SM"))
	        	{						
					bgColor="lightsteelblue";			
					colDisplay="Staff";
				}
	        else if (typeCD.equalsIgnoreCase("OT"))
	        	{						
					bgColor="lightsteelblue";			
					colDisplay="Others";
				}
	        else if (typeCD.equalsIgnoreCase("CO"))
	        	{						
					bgColor="lightsteelblue";			
					colDisplay="Conf.";
				}
	         
	        // Any switch value other than Y or N marks a unit appointment. A unit appointment gets
	        // only the view icon, with no edit or delete.
	        if(isGroup.equalsIgnoreCase("Y") || isGroup.equalsIgnoreCase("N"))
	        	isUnitAppt=false;
	        else
	        	isUnitAppt=true;
	        
	        String commonProperties="border: 1px solid #999999;"+
				 					"font-size: 9px;"+
				 					"font-family: verdana,tahoma,sans-serif;";
	        
	        String divStartContents="<input type=\"image\" src=\"/images/editImage.gif\" alt=\"Click to edit the Appointment\" align=\"middle\" ";
	        String editOnClick="";
	        
	        editOnClick=" onclick=\"javascript: maintainAppoitments('"+id+"','"+isGroup+"','"+colDisplay+"');\"";
	        
	        String divEndContentsStart=" >";
	        String deleteContents="";
	        
	        // The queue page posts a different delete action. getAppScheduleListForQueue always
	        // passes true.
	        if(isQueuePage) {
	        deleteContents="&nbsp;<input type=\"image\" src=\"/images/deleteImage.gif\"  alt=\"Click to delete the Appointment\" align=\"middle\" onClick=\"javascript:document.form1.appIds.value='"+id+"'; " +
			"setActionFieldAndSubmit(document.form1,'deleteApptForQueue','N');return false;\">";
	        }
	        else {
	        deleteContents="&nbsp;<input type=\"image\" src=\"/images/deleteImage.gif\"  alt=\"Click to delete the Appointment\" align=\"middle\" onClick=\"javascript:document.form1.appIds.value='"+id+"'; " +
				"setActionFieldAndSubmit(document.form1,'deleteAppt','N');return false;\">";
	        }
	        
	        String viewContents="&nbsp;<img style=\"cursor:pointer\" src=\"/HHSNextGen/images/srchIcon.png\" alt=\"Click to view Appointment Details\" align=\"middle\" onClick=\"javascript: viewAppoitments('"+id+"');\" class='showImage' style='display:inline;'"+	        	        
	        	        	">";
	        
	        // The style attribute is closed with a quote right after height, before the label
	        // text.
	        calendarElements="<DIV id='"+id+"' "
	                    +"style='position: absolute;"+commonProperties	    
	                    +"background-color:"+bgColor+";"	                    
	                    +"left:"+left+"px;"
	                    +"width:"+width+"px;"
	                    +"top:"+top+"px;"
	                    +"height:"+height+"px;'"   
	                    +"  >"+colDisplay+" ";
			if(isUnitAppt)
				calendarElements = calendarElements+viewContents;
			else
				calendarElements = calendarElements+divStartContents+editOnClick+divEndContentsStart+deleteContents+viewContents;
	                    
			calendarElements = calendarElements + "</DIV>" + "\n";
			return calendarElements;
		}
	   
	   
	   public HashMap getQueueScheduleList(String queueCode, Timestamp selectedDate, long officeNum)throws Exception
	    {
		   String description=null;
	       HashMap empSchMap=new HashMap();
		   String[] queueSchArray=new String[36];
		   String[] recurSeqArray=new String[36];
		  		       
	        // There are 36 slots, each starting as "Empty/Empty" and "0/0". Both arrays are put in
	        // the map whether or not the finder returns rows.
	        for(int i=0;i<queueSchArray.length;i++) {
		           queueSchArray[i]="Empty/Empty";
		           recurSeqArray[i]="0/0";
		   }
		       
	        long  recurSeqNum=0;
	        try
	        {	         	        	
	            	            
	            ShAppointmentsCargo  cargo =new ShAppointmentsCargo();
		        cargo.setQueueCd(queueCode);
		        cargo.setOfficeNum(officeNum);
		        cargo.setApptBegDatetime(selectedDate);
		       	        
	            Debug.println("QueueCode in getAppScheduleList of CalendarBO"+queueCode);
	            ShAppointmentsCargo[] shAppointmentsCargoArray=null;
	            
	            ShAppointmentsCollection coll=new ShAppointmentsCollection();
	            Timestamp timestamp=selectedDate;
	            HashMap cargoTimestamp=new HashMap();
	            cargoTimestamp.put("TimeStamp",timestamp);
	            cargoTimestamp.put("cargo", cargo);                    
	            ShAppointmentsCargo finderCargo=new ShAppointmentsCargo();
		        coll.setCargo(finderCargo);		 
		        shAppointmentsCargoArray=(ShAppointmentsCargo[])coll.select("findByQueueSchedule");		        
	            if(shAppointmentsCargoArray!=null && shAppointmentsCargoArray.length >0)
	            {
	                
                for (int i=0;i<shAppointmentsCargoArray.length;i++)
		            {
                	Timestamp sTime=null;
                	// Clones are passed, so whatever arrayPopulateSch does to the times cannot
                	// reach the cargo's own timestamps.
                	sTime=(Timestamp)shAppointmentsCargoArray[i].getApptBegDatetime().clone();
                	Timestamp eTime=null;
                	eTime=(Timestamp)shAppointmentsCargoArray[i].getApptEndDatetime().clone();
                    queueSchArray=arrayPopulateSch(sTime,eTime,description,queueSchArray);
                    recurSeqNum=shAppointmentsCargoArray[i].getRecurSeqNum();
                    recurSeqArray=arrayPopulateSch(sTime,eTime,recurSeqNum,recurSeqArray);
		            }
                
                empSchMap.put("queueSchArray",queueSchArray);
                empSchMap.put("recurSeqArray",recurSeqArray);
	            }
	            else
	            {
	                empSchMap.put("queueSchArray",queueSchArray);
	                empSchMap.put("recurSeqArray",recurSeqArray);
	            }
	          

	            ShAppointmentsCollection shQueuecoll=new ShAppointmentsCollection();
	            shQueuecoll.setResults(shAppointmentsCargoArray);
	            
	            double widthToFitIn = 40;
	            double percentageToCover = 100;
	  
	            empSchMap.put("schedHTMLDisplay",getQueueScheduleDetails(shQueuecoll, widthToFitIn, percentageToCover));         	            
	            
	        return empSchMap;
	        }
	        catch(Exception e)
	        {
	            log(7,"Exception in CalendarBO.getEmployeeScheduleList() "+e.getMessage());
	            throw e;
	        }
	    }

   
private String getQueueScheduleDetails(ShAppointmentsCollection list, double widthToFitIn, double percentageToCover)
    {
	  	String output="";
	  	ShAppointmentsCollection newArray=null;            
	  	int counter=0;
	  	// keeps going while list still holds entries; printed entries are removed from list
	  	for (int i=0;i<=list.size();i=0, i++) {
	  		counter=0;
	  		newArray=new ShAppointmentsCollection();
	  		for (Iterator iterRem=list.iterator();iterRem.hasNext();)
	  		{
	  				ShAppointmentsCargo element=(ShAppointmentsCargo)iterRem.next();
	  				newArray.add(element);
	  		}  
	  		for (Iterator iter=newArray.iterator();iter.hasNext();)
		  		{
		  			  ShAppointmentsCargo scheduleCargo=(ShAppointmentsCargo)iter.next();
		  			  if (counter==0)
		  				output += printSimilarScheduleForQueue(scheduleCargo,newArray,list,widthToFitIn, percentageToCover);
		  			  counter++; 
		  		}
	  	}
        return output;
    }

private String printSimilarScheduleForQueue(ShAppointmentsCargo scheduleCargo, ShAppointmentsCollection list ,ShAppointmentsCollection orgList, double widthToFitIn, double percentageToCover)
    {
        String returnValue="\n";
        int numberOfSimilarSched=0;
        double left=0;
        double width=30;
        double top=0;
        double height=0;
      
        for (Iterator iterator=list.iterator();iterator.hasNext();)
        {
            ShAppointmentsCargo element=(ShAppointmentsCargo)iterator.next();
            
            if (checkForSimilarSchedForQueue(scheduleCargo, element))
                numberOfSimilarSched++;
            else if(checkForSchedBeforeEndDateForQueue(scheduleCargo, element))
                numberOfSimilarSched++;
           
            if(scheduleCargo.getRecurSeqNum() == element.getRecurSeqNum())
                numberOfSimilarSched++;
            
        }            
        
        if (numberOfSimilarSched != 0) {
        	// A lone schedule is still treated as a pair, so it takes at most half the space:
        	// width 40/2 = 20 px and left 100/2 = 50.
        	if(numberOfSimilarSched < 2)
        		numberOfSimilarSched = 2;
            left = percentageToCover/numberOfSimilarSched;
            width = widthToFitIn/numberOfSimilarSched;
        }
        
         returnValue = returnValue + printSchedDetailsForQueue(scheduleCargo ,0, width, top, height);
             
        for (Iterator iterator=list.iterator();iterator.hasNext();)
        {
            ShAppointmentsCargo element=(ShAppointmentsCargo)iterator.next();
            if (checkForSimilarSchedForQueue(scheduleCargo, element))
            {                                
                left+=width;
                
                returnValue=returnValue+printSchedDetailsForQueue(element,left, width, top, height);
                orgList.remove(element);
            }
            else if (checkForSchedBeforeEndDateForQueue(scheduleCargo, element))
            {
                left+=width;
                returnValue=returnValue+printSchedDetailsForQueue(element,left, width, top, height);
                orgList.remove(element);
            }
            // Any entry sharing the seed's recurSeqNum, not only the seed, is dropped from list
            // and gets no DIV. The two checks above never match such entries, because both require
            // a different recurSeqNum.
            if(scheduleCargo.getRecurSeqNum()==element.getRecurSeqNum())
            {
                left=0;
                orgList.remove(element);
            }
            
        }   
        left=0;
        width=30;
        
        return returnValue; 

	}


private boolean checkForSimilarSchedForQueue(ShAppointmentsCargo scheduleCargo, ShAppointmentsCargo element)
    {
        boolean returnVal=false;
        // True only for a different recurrence with exactly the same begin and end.
        returnVal= ((scheduleCargo.getRecurSeqNum()!=(element.getRecurSeqNum()))
                   && (scheduleCargo.getApptBegDatetime().equals(element.getApptBegDatetime()))
                    && (scheduleCargo.getApptEndDatetime().equals(element.getApptEndDatetime())));
        
        return returnVal;
    }

	private boolean checkForSchedBeforeEndDateForQueue(ShAppointmentsCargo scheduleCargo,ShAppointmentsCargo element)
	    {
	        boolean returnVal=false;
	        // True for any other recurrence that begins before the seed ends, including one that
	        // ends before the seed begins.
	        returnVal= ((scheduleCargo.getRecurSeqNum()!=(element.getRecurSeqNum()))
	                   && (element.getApptBegDatetime().before(scheduleCargo.getApptEndDatetime())));
	        return returnVal;
	    }
	
	private String printSchedDetailsForQueue(ShAppointmentsCargo scheduleCargo,double left, double width, double top, double height)
    {
        int startMinutes =scheduleCargo.getApptBegDatetime().getMinutes();
        int endMinutes =scheduleCargo.getApptEndDatetime().getMinutes();
         if (startMinutes==15)
             startMinutes=25;
         else if (startMinutes==30)
             startMinutes=50;
         else if (startMinutes==45)
             startMinutes=75;

         if (endMinutes==15)
             endMinutes=25;
         else if (endMinutes==30)
             endMinutes=50;
         else if (endMinutes==45)
             endMinutes=75;
         // for 'top' property of div
         double valueForTop=scheduleCargo.getApptBegDatetime().getHours()+startMinutes/100.0;
         double valueForHeightEndTime=scheduleCargo.getApptEndDatetime().getHours()+endMinutes/100.0;
         double valueForHeightStartTime=scheduleCargo.getApptBegDatetime().getHours()+startMinutes/100.0;
         // Same 13 px per quarter hour scale as printApptDetails, so schedules and appointments
         // line up on one grid.
         top = Math.round(valueForTop * 4) * 13;
         height = Math.round((valueForHeightEndTime - valueForHeightStartTime) * 4) * 13;
         return printDivElementsForSchedQueue(scheduleCargo.getRecurSeqNum(), top, left, width, height);
    }
	
private String printDivElementsForSchedQueue(long id,double top, double left, double width, double height)
	{
        String calendarElements="";
        String bgColor="#FFFFFF";        
        
        String commonProperties="border: 1px solid #999999;"+
			 					"font-size: 9px;"+
			 					"font-family: verdana,tahoma,sans-serif;";	        
        
        // This lone quote closes the style attribute that the DIV below leaves open after height,
        // so onclick becomes its own attribute.
        String divStartContents="'";
        String editOnClick="";
        
        editOnClick=" onclick=\"javascript:maintainSchedule('"+id+"');\"";
        
        String divEndContentsStart=" >";
        String deleteContents="";
        String viewContents="";
                        
        // The DIV id is the recurrence sequence number, and the DIV holds no text.
        calendarElements="<DIV id='"+id+"' "
                    +"style='position: absolute;"+commonProperties	                    
                    +"background-color:"+bgColor+";"
                    +"left:"+left+"px;"
                    +"width:"+width+"px;"
                    +"top:"+top+"px;"
                    +"height:"+height+"px;"                             
                    +" ";
             
        calendarElements = calendarElements+divStartContents+editOnClick+divEndContentsStart+deleteContents+viewContents;
        
        calendarElements = calendarElements + "</DIV>" + "\n";

                
        return calendarElements;
	}
	    
	   public MoEmployeeDmDocTagCargo[] findPrimaryContentTagCdOfEmployee(long loggedInOffice , long empId)throws FrameworkException, ApplicationException
		{
		   
		   // The finder gets the office number first, then the employee id.
		   Object[] otherParam= new Object[2];
		   otherParam[0] = new Long(loggedInOffice);
		   otherParam[1] = new Long(empId);
		   MoEmployeeDmDocTagCollection coll = new MoEmployeeDmDocTagCollection();
		   MoEmployeeDmDocTagCargo[] moEmpCargos1 = (MoEmployeeDmDocTagCargo[])coll.select("findByEmpPrimaryTags",otherParam);
		   return moEmpCargos1;
		}
	   
	   public Long[] getAllAppointmentForEmployee(long empId, long officeNum){
		  Long[] apptDateArray = null;
		  ShAppointmentsCargo shApptCargo = new ShAppointmentsCargo();
		  ShAppointmentsCollection shApptCollection = new ShAppointmentsCollection();
		  
		  try {
		    	shApptCargo.setEmpId(empId);
		    	shApptCargo.setOfficeNum(officeNum);

		    	Object[] params = {shApptCargo};
			
		    	ShAppointmentsCargo[] shApptArray = (ShAppointmentsCargo[])shApptCollection.select("findByEmpOfficeForCalendarWidgetWithGroupAppt",params);
			
		    	// The array is allocated before the loop, so a failure partway through returns it
		    	// with trailing null entries. A failure in the finder returns null. Either way the
		    	// exception is only logged.
		    	apptDateArray = new Long[shApptArray.length];
			
		    	for(int i=0; i<shApptArray.length;i++)
		    	{
		    		final ShAppointmentsCargo shAppointmentsCargo = shApptArray[i];
		    		// Stores the epoch milliseconds of each begin time, in finder order.
		    		apptDateArray[i] = shAppointmentsCargo.getApptBegDatetime().getTime();
		    	}
		  	} catch (Exception e) {
				Debug.println("Inside CalendarBO class getAllAppointmentForEmployee method while finding all appt for empId",e);
		  	}  
			  
		  return apptDateArray;
	   }
    
}
