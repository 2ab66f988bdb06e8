/*
 * Manages stand-by list entries for an office and books walk-in appointments from them. select
 * reads display rows, and update changes an entry's priority, carry-over switch or dates. The two
 * insertSBL overloads add entries after duplicate checks and report the outcome as status codes.
 * scheduleSBL turns an entry into an appointment using office time intervals, a conflict check
 * through AppointmentsBO and a new appointment id read from the database. The timestamp fields are
 * taken once when the BO is constructed, so every write made through one instance carries that
 * same moment rather than the time of each call.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeTimeIntervalsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShStandByListCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShStandByListDisplayCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeTimeIntervalsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShStandByListCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShStandByListDisplayCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandByListBO extends AbstractBO {

	FwCalendar 	calendar 	= FwCalendar.getInstance();
	FwDate     	date 		= calendar.getDate();
	/**
	 * update and scheduleSBL use this as the stand-by, action, create and update date.
	 */
	Timestamp timeStamp 	= date.getTimestamp();
	
	 public VShStandByListDisplayCargo[] select(String sRequestPage, VShStandByListDisplayCargo  sblCargo)
     throws ApplicationException, FrameworkException
	 {
		 VShStandByListDisplayCargo[] cargos = null;  
		 Object[] objParams = new Object[1]; 
		 List lstOrderBy = new ArrayList(); 
		 List listConditions = new ArrayList();
		 boolean            error = false;
		 VShStandByListDisplayCollection  collection = new VShStandByListDisplayCollection();
		 collection.setCargo(sblCargo);
	     
		 log(7, "Select Search Method:Business Logic");
		 try
		    {
			 objParams[0] = collection.getCargo(); 
			// The SHSBR page runs the query for all of today's rows; any other page runs the
			// search by date, name and application or case number, with sblCargo's fields as
			// parameters.
			if(sRequestPage.equalsIgnoreCase("SHSBR"))
			{
				cargos = (VShStandByListDisplayCargo[]) collection 
				.select("findByAllRowsTodaySBL", objParams);
			}else
				try{
					cargos = (VShStandByListDisplayCargo[]) collection 
					.select("findBySearchCriteriaDateNameAppCaseNum", objParams);
				}catch(ApplicationException e){
					log(7, "Caught Exception "+ e);
					throw e;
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
		  catch (Exception e)
		  {
			  // Exceptions other than the two framework types are logged and swallowed, so the
			  // method then returns null rather than an array.
			  Debug.println(e);
			  log(7, "ERROR IN StandbyBO");
			    log(7, e.getMessage());
		  }

		 return cargos;
	 }
	 
	 public boolean update(long officeNum, int SeqNo, String fromSBL, String delete) throws ApplicationException, FrameworkException
	 {
		 ShStandByListCargo[] cargos = null;  
		 ShStandByListCargo   cargo  = null; 
		 Object[] objParams = new Object[1]; 
		 ShStandByListCollection  collection    = new ShStandByListCollection();
		 ShStandByListCargo       shCargo= new ShStandByListCargo();
		 // Office number and stand-by sequence together select the entry to change.
		 shCargo.setOfficeNum(officeNum);
		 shCargo.setStandbySeqNum(SeqNo);
	     
		 collection.setCargo(shCargo);
		   
		 try
		 {
			 objParams[0] 	= collection.getCargo();
			 
			 cargos = (ShStandByListCargo[]) collection.select("findByStandbySeqNum", objParams);
			 log(7, "cargos  111" + cargos);
			 
			 // With no matching entry nothing is written and false is returned; true is returned
			 // whenever an entry was found and written.
			 if(cargos.length == 0){
				 return false;
			 }
			 cargo = cargos[0];
			 		 
			 log(7, "cargo  getAppNum" + cargo.getAppNum());
			 log(7, "cargo  getCaseNum" + cargo.getCaseNum());
			 log(7, "cargo  getCreateDt" + cargo.getCreateDt());
			 log(7, "cargo  getStandbySeqNum" + cargo.getStandbySeqNum());
			 
		     if(cargo!=null){
		    	// The flags are strings compared to "true" and "false". fromSBL wins, and delete
		    	// is consulted only when fromSBL is neither value.
		    	if(fromSBL.equals("true")){
		    		log(7, "fromSBL true");
		    		String priorityCode=cargo.getStandbyPriorityCd() != null ? cargo.getStandbyPriorityCd().toString() : null;
		    		if(priorityCode!=null){
		    			
		    			// Priority 1 is lowered to 2 and the entry is marked as carried over;
		    			// other priorities are left unchanged.
		    			if(priorityCode.equals("1")){
		    				cargo.setStandbyPriorityCd("2");
		    				
		    			 
		    			}
		    		}
		    		cargo.setCarryoverSw('Y');
		    	}else if(fromSBL.equals("false")){
		    		
		    		log(7, "fromSBL false");
		    		// When an entry is restored, priority 2 goes back to 1, carry-over is cleared
		    		// and the stand-by date is set to the instance timestamp.
		    		cargo.setStandByDt(timeStamp);
		    		if(cargo.getStandbyPriorityCd()!=null){
		    		if(cargo.getStandbyPriorityCd().equals("2")){
		    			cargo.setStandbyPriorityCd("1");
		    	}
		    		}
		    		cargo.setCarryoverSw('N');
		    		cargo.setStandByDt(timeStamp);
		    	}else if(delete.equals("true")){
		    		log(7, "delete true");
		    		// Deletion is recorded as dates only; the row is updated, not removed.
		    		cargo.setStandByDt(timeStamp);
		    		cargo.setActionDate(timeStamp);
		    	}   
		        // The found cargo, with its changes, replaces the criteria cargo before the
		        // update.
		        collection.setCargo(cargo);
				collection.update();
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
		 return true;
	 }

	 
    /**
     * Works on epoch milliseconds: whole minutes are kept, seconds and milliseconds are dropped,
     * and the minutes within the hour are replaced by a quarter-hour value picked from the
     * branches below.
     */
    public static long roundDownTo15Min(long inputTime) 
    {
    // Integer division truncates, so 3,661,500 ms gives 61 minutes, 1 hour and 1 extra minute.
    long timeInMinutes=     (inputTime/1000/60);
    long timeInHours=       (timeInMinutes/60);
    int extraMinutes=       ((int)timeInMinutes%60);
    int roundedMinutes=		0;
    
    long newTime;
    if(extraMinutes >= 0 && extraMinutes < 15){
        roundedMinutes = 15;
    }else if(extraMinutes >= 15 && extraMinutes < 30){
        roundedMinutes = 30;
    }else if(extraMinutes >= 30 && extraMinutes < 45){
        roundedMinutes = 30;
    }else if(extraMinutes >= 45 && extraMinutes < 60){
        roundedMinutes = 45;
    }

    // The hour is rebuilt in minutes, the chosen quarter value is added, and the total is
    // converted back to milliseconds.
    newTime =   (timeInHours * 60) + roundedMinutes;
    newTime =   newTime * 60 * 1000;
    return newTime;
	}

	 /**
	  * Returns a status code: 1 when inserted, 2 when an entry already exists, 3 for a null cargo
	  * or a failed insert, and 4 when the application is already scheduled.
	  */
	 public int insertSBL(ShStandByListCargo  shCargo) throws ApplicationException, FrameworkException, Exception
	 {
		 ShStandByListCargo[]    cargos = null;
		 Object[] objParams = new Object[1]; 
		 
		 try{
			 if(shCargo == null){
				 return 3;
			 }
	    	
	    	ShStandByListCollection  shCollection = new ShStandByListCollection();
	    	shCollection.setCargo(shCargo);
	    	
			objParams[0] = shCollection.getCargo();
			
			String appNum = shCargo.getAppNum();
			long caseNum  = shCargo.getCaseNum();
			String ScheduleSw = "N";
			// The scheduled check applies only to entries without a case number. The application
			// is read by appNum, and its scheduled switch decides; the switch stays "N" when no
			// row is found.
			if(caseNum == 0){
				ArApplicationForAidCargo     arApplicationForAidCargo = new ArApplicationForAidCargo();	
				
				arApplicationForAidCargo.setAppNum(appNum);
				
				ArApplicationForAidCollection arApplicationForAidCollection = new ArApplicationForAidCollection();
				arApplicationForAidCollection.setCargo(arApplicationForAidCargo);
				ArApplicationForAidCargo arApplicationForAidCargoArr[] = (ArApplicationForAidCargo[]) arApplicationForAidCollection.select("findByAppNum");
				if(arApplicationForAidCargoArr.length> 0){
					arApplicationForAidCargo = arApplicationForAidCargoArr[0];
					// Concatenating with "" turns the switch character into a string for the
					// comparison below.
					ScheduleSw = ""+arApplicationForAidCargo.getScheduledSw();
				}
				
			}
			
			if(ScheduleSw.equalsIgnoreCase("Y"))
				return 4;
			
			// The duplicate check uses the same cargo as criteria, and any hit stops the insert.
			cargos = (ShStandByListCargo[]) shCollection.select("findByStandByEntryExsist", objParams);
			
			log(7, "\tinsertSBL SELECT Cargo length "+ cargos.length);
			if (cargos.length > 0){
				
				return 2;
			}
			
			final boolean bReturn = shCollection.insert();
	  	 
			if (!bReturn){
				return 3;	
			}else{
				return 1;
			}
		 }
		 catch (ApplicationException ae)
		 {
			 log(7, "Exception in insertSBL: " + ae);
		  	throw ae;
		 }
		 catch (FrameworkException fe)
		 {
		  	log(7, "Exception in insertSBL: " + fe);
		  	throw fe;
		 }
		 catch (Exception e)
		 {
		  	log(7, "Exception in insertSBL: " + e);
		  	throw e;
		 }
   }
	 
	 /**
	  * Checks every cargo in the supplied collection for an existing row by case or application
	  * number, and inserts the whole collection only if none has one. sReturn[1] holds 1 for
	  * inserted, 2 for a duplicate or 3 for a failed insert. sReturn[0] names the first duplicate
	  * by appNum, or by caseNum when appNum is null, and is left null otherwise.
	  */
	 public String[] insertSBL(Map param) throws ApplicationException, FrameworkException, Exception{
		 
		 String[] sReturn = new String[2];
		 ShStandByListCargo[]    cargos = null;
		 ShStandByListCargo      shCargo = null;
		 Object[] objParams = new Object[1]; 
		 ShStandByListCollection  shCollection = (ShStandByListCollection) param.get("shCollection");
		 int regSize=shCollection.getResultsSize();
			//initialize collection size
			int collSize=0;
			if(shCollection != null)
				collSize = shCollection.getResultsSize(); 
		 
		 try{
			//loop through the collection
			for(int i =0; i< collSize; i++){
				shCargo = shCollection.getResults(i);
				if(shCargo != null){
					final ShStandByListCollection shTCollection = new ShStandByListCollection();
					shTCollection.setCargo(shCargo);
					
					objParams[0] = shTCollection.getCargo();
					
					cargos = (ShStandByListCargo[]) shTCollection.select("findByAllRowsByCaseAppNum", objParams);
					
					if (cargos.length > 0)
					{
						if(shCargo.getAppNum() != null){
							sReturn[0] = "" + shCargo.getAppNum();
						}else{
							sReturn[0] = "" + shCargo.getCaseNum();
						}
						sReturn[1] = "2";
						return sReturn;
					}
				}
						
			}
			
			// One call inserts all cargos in the collection.
			final boolean bReturn = shCollection.insert();
	  	 
			if (!bReturn){
				sReturn[1] = "3";
				return sReturn;	
			}else{
				sReturn[1] = "1";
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
		return sReturn;
  }
	 
	 /**
	  * Reads its inputs from param as strings (AppNum, caseNum, OfficeNum, sExpLevel, sEmpId,
	  * sUnitNum, sAppStatusCD, userId, SBLApptId), plus two objects passed through to the conflict
	  * check. It returns 2 when the slot conflicts and otherwise the id of the inserted
	  * appointment.
	  */
	 public long scheduleSBL(Map param) throws ApplicationException, FrameworkException ,Exception
	 {
		 boolean bReturn = false;
		 long newApptId = 0;
		 try{
			ShAppointmentsCargo     shApptSCargo       = new ShAppointmentsCargo();
			String appNum = (String) param.get("AppNum");
			String caseNum = (String) param.get("caseNum");
			String officeNum = (String) param.get("OfficeNum");
			String sExpLevel = (String) param.get("sExpLevel");
			Object appCaseobj= param.get("appCaseobj");
			Object sEmpIdObj= param.get("sEmpIdObj");
			String sEmpId=(String) param.get("sEmpId");
			String sUnitNum = (String) param.get("sUnitNum");
			String sAppStatusCD = (String) param.get("sAppStatusCD");
			// sAppStatusCD is trimmed before it is matched against interval types and stored as
			// the appointment type; a missing value throws NullPointerException here.
			sAppStatusCD = sAppStatusCD.trim();
			String userId = (String) param.get("userId");
			
			String SBLApptId = (String) param.get("SBLApptId");
			AppointmentsBO AppBO= new AppointmentsBO();
			MoOfficeTimeIntervalsCollection moOffTimeIntColl = AppBO.getTimeIntervalsByOffice(new Long(officeNum));
			int index = -1;
			int moSize = 0; 
			if(moOffTimeIntColl != null)
			{
				moSize=moOffTimeIntColl.size();
			}
			log(7,"moSize: "+ moSize);
			log(7,"sExpLevel : "+ sExpLevel);
			log(7,"sAppStatusCD : "+ sAppStatusCD);
			MoOfficeTimeIntervalsCargo moOfficeTntCargo;
			// The interval row is chosen by matching experience level and appointment type
			// case-insensitively, and the first match wins. A row with no experience level sets
			// the index to 0, not to its own position, and a later match still overrides it. With
			// neither, index stays -1.
			for(int i=0;i<moSize;i++)
			{
				 moOfficeTntCargo = moOffTimeIntColl.getResults(i);
				if(moOfficeTntCargo.getEmpExpLvlCd() == null)
				{
					index = 0;
				}else
				{
					log(7,"In ELSE "+ moOfficeTntCargo.getApptTypeCd() + " " + moOfficeTntCargo.getEmpExpLvlCd());
					if(moOfficeTntCargo.getEmpExpLvlCd().equalsIgnoreCase(sExpLevel) && moOfficeTntCargo.getApptTypeCd().equalsIgnoreCase(sAppStatusCD))
					{
						index = i;
						break;
					}
				}
			}
			long apptDurarionInMillis = 0;
			log(7,"index of moOfficeTntCargo "+ index);
			if(index != -1)
			{
				moOfficeTntCargo  =	moOffTimeIntColl.getResults(index);
				// Appointment length counts 15-minute units: a length of 2 gives 2 × 60 × 1000 ×
				// 15 = 1,800,000 ms, which is 30 minutes.
				apptDurarionInMillis = moOfficeTntCargo.getApptLength() * 60 * 1000 * 15;    // converted to the milliseconds 
				log(7," apptDurarionInMillis : "+ apptDurarionInMillis);
				log(7,"App Length "+ moOfficeTntCargo.getApptLength());
			}else
			{
				log(7,"App Length B'cos of Not Valid  Time Interval  == 1");
				// Without a usable interval the appointment lasts 900,000 ms, one 15-minute unit.
				apptDurarionInMillis = 900000;
			}
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate     date = calendar.getDate();
			// The start is the current time passed through roundDownTo15Min, and the end adds the
			// chosen duration.
			long begApptTime = StandByListBO.roundDownTo15Min(date.getTimeInMillis());
			Timestamp beginTimestamp = new Timestamp(begApptTime);
			Timestamp endTimestamp	= new Timestamp(begApptTime+apptDurarionInMillis);
			log(7,"BGTime"+beginTimestamp);
			log(7,"EDTime"+endTimestamp);
			boolean AppExists = false;
			// checkConflict receives the keys stime, etime, caseAppNumber, employees and
			// TCONFLICT_DETECTED. A true result means the slot is taken and nothing is inserted.
			HashMap hasInfo = new HashMap();
			hasInfo.put("stime", beginTimestamp);
			hasInfo.put("etime", endTimestamp);
			hasInfo.put("caseAppNumber", appCaseobj);
			hasInfo.put("employees", sEmpIdObj);
			hasInfo.put("TCONFLICT_DETECTED", "false");
			
			AppExists=AppBO.checkConflict(hasInfo);
			if(AppExists)
			{
				return 2;
			}else
			{
				ShAppointmentsCollection shApptsColl = new ShAppointmentsCollection();
				ShAppointmentsCargo shApptSerialIDCargo = null;
				long shApptSerialID=0;
				Object[] ShApptObj = null;
				// For a stand-by entry tied to an existing appointment, that appointment is read
				// by primary key so the new one joins its series; SBLApptId "0" means there is
				// none. An id with no stored row fails on the [0] index with
				// ArrayIndexOutOfBoundsException.
				if(!SBLApptId.equals("0"))
				{
					shApptsColl  = new ShAppointmentsCollection();
					shApptSerialIDCargo = new ShAppointmentsCargo();
					shApptSerialIDCargo.setApptId(new Long((String) param.get("SBLApptId")));
					ShApptObj = new Object[1]; 
					ShApptObj[0] = shApptSerialIDCargo;
					ShAppointmentsCargo[] ShApptsSeriesCargo = (ShAppointmentsCargo[])shApptsColl.select("findByPrimaryKey", ShApptObj);
					shApptSerialID=ShApptsSeriesCargo[0].getApptSeriesId();
					log(7, "shApptSerialID ="+ shApptSerialID);
				}
				shApptsColl.clear();
				// appNum takes precedence; caseNum is used only when appNum is null, and must then
				// be numeric.
				if(appNum != null){
					shApptSCargo.setAppNum(appNum);
				}else
					shApptSCargo.setCaseNum(new Long(caseNum));
				shApptSCargo.setApptBegDatetime(beginTimestamp);
				shApptSCargo.setApptEndDatetime(endTimestamp);
				shApptSCargo.setApptTypeCd(sAppStatusCD);
				shApptSCargo.setEmpId(new Long(sEmpId));
				shApptSCargo.setUnitNum(new Long(sUnitNum));
				shApptSCargo.setIsGrpApptSw('N');
				shApptSCargo.setApptModeCd("I");
				shApptSCargo.setApptStatusCd("SH");
				shApptSCargo.setOfficeNum(new Long(officeNum));
				if(!"0".equals((String) param.get("SBLApptId")))
				{
					shApptSCargo.setApptSeriesId(shApptSerialID);
				}
					
				shApptSCargo.setCreateUserId(userId);
				shApptSCargo.setCreateDt(timeStamp);
				shApptSCargo.setUpdateDt(timeStamp);
				shApptSCargo.setUpdateUserId(userId);
				
				ShApptObj = new Object[1];
				ShApptObj[0] = shApptSCargo;
				// The next appointment id is fetched by a select before the insert. The row is
				// inserted with that id, and the same id is the method's return value.
				ShAppointmentsCargo[] shNewApptCargo = (ShAppointmentsCargo[]) shApptsColl.select("findNewApptId", ShApptObj);
				if(shNewApptCargo != null)
					log(7, "findNewApptId "+ shNewApptCargo[0].getApptId());
				newApptId = shNewApptCargo[0].getApptId();
				shApptSCargo.setApptId(newApptId);
				shApptsColl.setCargo(shApptSCargo);
				shApptsColl.insert(shApptsColl);
				bReturn  = true ;
				
			}
		 } catch (ApplicationException ae){
			 throw ae;
		 } catch (FrameworkException fe){
			 throw fe;
		 }catch (Exception e){
			 throw e;
		 }
		 if(bReturn ){
			 return newApptId;
		 }else{
			 return 3;
		 }
	 }
}
