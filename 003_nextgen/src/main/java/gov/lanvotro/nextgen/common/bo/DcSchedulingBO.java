/*
 * Reads and saves scheduling appointments for cases and applications, together with the programs
 * attached to each appointment. getSummaryOfProgbycase and getProgbycase share one path. They look
 * up the applications of a case and fetch the appointments matching the case number or those
 * application numbers. For each appointment they then read its program rows and write a
 * comma-separated list of PROGRAM descriptions into its comments. recordsininclude renders one
 * appointment's programs with their eligibility group and type-of-assistance code, and
 * processInsert saves a prepared appointment. addAppointment reads a request map, validates
 * employees, and either updates an existing appointment or inserts a new one followed by its
 * program rows.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DcSchedulingBO extends AbstractBO {
    private ILog logger = FwServiceFactory.getInstance().create(ILog.class);
/**
 * Begin --> Desc: Variable declarations
 */
    private FwCalendar calendar   = FwCalendar.getInstance();
    /**
     * The date is captured once, when the instance is created; currentDate, timeStamp and the
     * later date.getTimestamp() calls in addAppointment all read this same FwDate rather than
     * asking the calendar again.
     */
    private FwDate date           = calendar.getDate();
    /**
     * processInsert stamps this value as the update date, so every insert made through one
     * instance carries the instance's creation-time stamp, not the time of the call.
     */
    private Timestamp currentDate = date.getTimestamp();
    /**
     * Package-visible; addAppointment uses it as the create date of both the appointment and each
     * program row it inserts.
     */
    Timestamp timeStamp           = date.getTimestamp();
    /**
     * End --> Desc: Variable declarations
     */
/**
 * Desc       : obtaining the appointments of a case with the descriptions of their programs
 */
  public ShAppointmentsCargo[] getSummaryOfProgbycase(long caseNum)
	throws Exception
	{
          ArApplicationForAidCollection arApplicationForAidColl = new ArApplicationForAidCollection();
	  ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
          
          try
          {
              arApplicationForAidCargo.setCaseNum(caseNum);
              arApplicationForAidColl.setCargo(arApplicationForAidCargo);
              // findByCaseNum selects application rows using the case number set on the cargo;
              // each row supplies one application number.
              ArApplicationForAidCargo[] arAppCargoArray = (ArApplicationForAidCargo[])arApplicationForAidColl.select("findByCaseNum");
              int arraylength = arAppCargoArray.length;
              String []appsnum = new String[ arraylength ];
              ShAppointmentsCargo shappntCargo = new ShAppointmentsCargo();
             
              // Copies every application number into appsnum in the order the rows came back;
              // shappntCargo ends up holding only the last one.
              for(int i =0;i<arraylength;i++)
              {
            	  appsnum[i] = arAppCargoArray[i].getAppNum();
               	  shappntCargo.setAppNum( appsnum[i] );
              }

              ShAppointmentsCargo [] caseCargos = null;
              ShAppointmentsCollection appcasecoll = new ShAppointmentsCollection();
              
             
              
              ShAppointmentProgramsCargo caseProgCargo = new ShAppointmentProgramsCargo();
              ShAppointmentProgramsCargo [] caseProgCargos = null;
              ShAppointmentProgramsCollection appcaseProgcoll = new ShAppointmentProgramsCollection();
    

              // findByAppNumsh takes a two-element parameter array, the case number as a Long and
              // the whole array of application numbers; a case with applications A1 and A2 gives
              // {caseNum, {"A1","A2"}}, and a case with none gives an empty array.
              Object []obj = new Object[2];
  	      obj[0] = new Long(caseNum);
  	      obj[1]=appsnum;
              caseCargos = (ShAppointmentsCargo[])appcasecoll.select("findByAppNumsh", obj);
             
              for(int i=0;i<caseCargos.length;i++)
              {
            	  // One program cargo and one collection are reused for every appointment; only
            	  // the appointment id changes before each findByAppointmentId query.
            	  caseProgCargo.setApptId(caseCargos[i].getApptId());
            	  
            	  appcaseProgcoll.setCargo( caseProgCargo );
            	  caseProgCargos = (ShAppointmentProgramsCargo[])appcaseProgcoll.select("findByAppointmentId");
              
	          int arLen = caseProgCargos.length;
				
				String pgCodes[] = new String[arLen];
				 String pgCodes2[] = new String[arLen];
				
				if (caseProgCargos != null) {
					for (int k = 0; k < arLen; k++) {
						pgCodes[k] = caseProgCargos[k].getProgramCd();
						// Each program code is translated through the Description column of the
						// PROGRAM reference table, so the comments hold descriptions rather than
						// codes.
						pgCodes2[k] = FwReferenceTableManager.getValueByColumn(true,
								"PROGRAM", pgCodes[k],
								"Description");
					
					}
				}
            	  // String.join places ", " between descriptions, so two programs described as
            	  // Food and Cash give "Food, Cash", and an appointment with no program rows gets
            	  // an empty string.
            	  caseCargos[i].setComments(String.join(", ", pgCodes2));
              }
			// Returns the same array findByAppNumsh produced, with each element's comments
			// overwritten by the program list.
			return caseCargos;
        }
        catch(Exception e)
        {
            // The failure is logged at level 7 and the original exception is rethrown, so the
            // caller still sees it.
            log(7, "Exception in findByAppCaseno" + e.getMessage());
            throw e;
        }
	}
  public ShAppointmentsCargo[] getProgbycase(long caseNum)
	throws Exception
	{
         ArApplicationForAidCollection arApplicationForAidColl = new ArApplicationForAidCollection();
	  ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
         
         try
         {
             arApplicationForAidCargo.setCaseNum(caseNum);
             arApplicationForAidColl.setCargo(arApplicationForAidCargo);
             ArApplicationForAidCargo[] arAppCargoArray = (ArApplicationForAidCargo[])arApplicationForAidColl.select("findByCaseNum");
             int arraylength = arAppCargoArray.length;
             String []appsnum = new String[ arraylength ];
             ShAppointmentsCargo shappntCargo = new ShAppointmentsCargo();
            
             for(int i =0;i<arraylength;i++)
             {
           	  appsnum[i] = arAppCargoArray[i].getAppNum();
              	  shappntCargo.setAppNum( appsnum[i] );
             }

             ShAppointmentsCargo [] caseCargos = null;
             ShAppointmentsCollection appcasecoll = new ShAppointmentsCollection();
             
            
             
             ShAppointmentProgramsCargo caseProgCargo = new ShAppointmentProgramsCargo();
             ShAppointmentProgramsCargo [] caseProgCargos = null;
             ShAppointmentProgramsCargo [] caseProgCargos2 = null;
             ShAppointmentProgramsCollection appcaseProgcoll = new ShAppointmentProgramsCollection();
   

             Object []obj = new Object[2];
 	      obj[0] = new Long(caseNum);
 	      obj[1]=appsnum;
             caseCargos = (ShAppointmentsCargo[])appcasecoll.select("findByAppNumsh", obj);
             
           
             for(int i=0;i<caseCargos.length;i++)
             {
              	  // A new buffer per appointment keeps one appointment's descriptions out of the
              	  // next one's comments.
              	  StringBuffer sb = new StringBuffer("");

            	  caseProgCargo.setApptId(caseCargos[i].getApptId());
            	  appcaseProgcoll.setCargo( caseProgCargo );
            	  caseProgCargos = (ShAppointmentProgramsCargo[])appcaseProgcoll.select("findByAppointmentId");
             
		  int arLen = caseProgCargos.length;
			
				String pgCodes[] = new String[arLen];
				String pgCodes2[] = new String[arLen];
				
				if (caseProgCargos != null) {
					for (int k = 0; k < arLen; k++) {
						pgCodes[k] = caseProgCargos[k].getProgramCd();
						sb.append(FwReferenceTableManager.getValueByColumn(true,
								"PROGRAM", pgCodes[k],
								"Description"));
						// The separator goes after every entry but the last, giving the same
						// "Food, Cash" form that getSummaryOfProgbycase builds with String.join.
						if((k+1)!=arLen) sb.append(", ");
					
					}
				}
           	  caseCargos[i].setComments(sb.toString());
             }
             return caseCargos;
       }
       catch(Exception e)
       {
           log(7, "Exception in findByAppCaseno" + e.getMessage());
           throw e;
       }
	}
	public void processUpdate(ShAppointmentsCargo Cargo, String user) throws Exception{

		}
/** Desc : Method to insert an appointment with the given user as creator and updater */
  public void processInsert(ShAppointmentsCargo Insertcargo, String user) throws Exception
	{
		ShAppointmentsCollection insertCollection = new ShAppointmentsCollection();
		try
		{
			 log(7, "beginning of method processInsert() in dc scheduling BO");
			 log(7,"*****<<<<<<<<<< INSIDE Insert >>>>>>>>>>>> *****");
			 // The update date set here is currentDate, fixed when this BO was created; no create
			 // date is set, so the cargo keeps whatever the caller put there.
			 Insertcargo.setUpdateUserId(user);
			 Insertcargo.setUpdateDt(currentDate);

			 Insertcargo.setCreateUserId(user);

			insertCollection.setCargo(Insertcargo);
			// The collection is passed to its own insert after setCargo, so the row written is
			// Insertcargo with the user fields just set.
			insertCollection.insert(insertCollection);
			log(7,"*****<<<<<<<<<< SUCCESS Insert >>>>>>>>>>>> *****");
         }
         catch(Exception e)
         {
                // Logged and rethrown, so the caller decides how to handle a failed insert.
                log(7,"Error in processInsert() in Dc Scheduling BO"+e);
                throw e;
         }
     }


// Returns the programs of an appointment as "program,toa,edg" entries separated by "-"
public StringBuffer recordsininclude(long casenum, long apptid)
					throws Exception
				{

				    ShAppointmentProgramsCargo caseProgCargo = new ShAppointmentProgramsCargo();
		            ShAppointmentProgramsCargo [] caseProgCargos = null;
		            ShAppointmentProgramsCollection appcaseProgcoll = new ShAppointmentProgramsCollection();
		            EdEligibilityCargo[] toaCargos = null;
                    EdEligibilityCollection toaColl = new EdEligibilityCollection();


				        try
				        {

				        	// Program rows are read only by appointment id; casenum is used just
				        	// for the eligibility lookups below.
				        	caseProgCargo.setApptId(apptid);
              	  			appcaseProgcoll.setCargo( caseProgCargo );
				            
              	  			caseProgCargos = (ShAppointmentProgramsCargo[])appcaseProgcoll.select("findByAppointmentId");

				            
				            int arLen = caseProgCargos.length;

							String pgCodes[] = new String[arLen];
								
							StringBuffer sb = new StringBuffer("");
							if (caseProgCargos != null)
							{
								// obj[0] holds the case number for every eligibility lookup; only
								// obj[1] changes from one program to the next.
								Object []obj = new Object[2];
					  	      	obj[0] = new Long(casenum);
					  	      	String toaass  ="";
								long edgnos[] = new long[arLen];
								for (int k = 0; k < arLen; k++) 
								{
									pgCodes[k] = caseProgCargos[k].getProgramCd();
									// Reset for each program, so a program with no positive group
									// number is written with an empty type-of-assistance field.
									toaass = "";

									long t = caseProgCargos[k].getEdgNum();
									
									edgnos[k] = t;
									
									// Only a positive group number triggers findByedgprogcd, which
									// receives it as a one-element long array.
									if(edgnos[k] > 0)
									{
					                      obj[1]= new long[]{edgnos[k]};
					                      toaCargos = (EdEligibilityCargo[])toaColl.select("findByedgprogcd", obj);
					                      
					                      // The first returned row's code is used, trimmed; when
					                      // no row matches, a single space is written, so "no
					                      // match" differs from "no group" in the output.
					                      if(toaCargos.length != 0)
					                      {
					                    	  toaass = toaCargos[0].getTypeOfAssistanceCd().trim();
					                      }
					                      else
					                    	toaass =" ";
									}
									
									
									// Programs FS with group 12 and code X, then MA with no group,
									// produce "FS,X,12-MA,,0".
									sb.append(pgCodes[k]);
		                    		sb.append(",");
		                    		sb.append(toaass);
		                    		sb.append(",");
									sb.append(edgnos[k]);
									if((k+1) != arLen)  sb.append("-");
								}
							}	
							return sb;
				        }
				        catch(Exception e)
				        {
				        	 log(7, "Exception in findByAppCaseno" + e.getMessage());
				             throw e;
				        }
					}

/**
 * Reads USERINFO, REQUEST and SHSESSION from inputs. It saves one appointment and returns the
 * request, the session (possibly replaced by the time-frame check), empty PLACEVALUES and
 * MESSAGECODES lists, and INS_APP_ID after an insert. An exception is logged at level 4 instead of
 * thrown, and the map then holds only what was put before the failure.
 */
public Map addAppointment(Map inputs)
throws Exception
{
String[] caseAppNums = null;
String[] empIds   = null;
ArrayList messageCode = new ArrayList();
ArrayList placeValues = new ArrayList();
Timestamp tFrom = null;
String[] errCaseApp   = null;
String[] progExists   = null;
String[] expdApps     = null;
Map outputs = new HashMap();
AppointmentsBO apptBO = new AppointmentsBO();
Map tfrOP = new HashMap();
String[] errEmps = null;
int tfrFlag = 0;
try
  {
    User userInfo = (User)inputs.get("USERINFO");
	String user = userInfo.getUserId();
    Map oReq      = (Map)inputs.get("REQUEST");
    HashMap oSess = (HashMap)inputs.get("SHSESSION");
    Object obj        = oReq.get("caseAppNum");
    // Each required request value is cast to String and trimmed, so a missing key stops the method
    // before anything is saved.
    String  progvalues  = ((String)oReq.get("programvalues")).trim();
    Object eobj       = oReq.get("employeesList");
    String officeNum  = ((String)oReq.get("associatedOffices")).trim();
    String hoursFrom  = ((String)oReq.get("beginTime")).trim();
    String hoursTo    = ((String)oReq.get("endTime")).trim();
    String apptType   = ((String)oReq.get("appointmentType")).trim();
    String apptMode   = ((String)oReq.get("appointmentModeH")).trim();
    String apptStatus = null;
    if(oReq.get("appointmentStatus") !=null){
    apptStatus = ((String)oReq.get("appointmentStatus")).trim();
    }
    String updSW      = (String)oSess.get("UPDATEFLAG");
    FwCalendar aCalendar   = FwCalendar.getInstance();
    FwDate aDate           = null;
    long timeInMillis      = 0;
    if (aCalendar == null){
		throw new Exception("SingleAppointmentBO:addSingleAppointment():Unable to get FWCalendar for system Time");
	}
	aDate = aCalendar.getDate();
    if (aDate == null){
		throw new Exception("SingleAppointmentBO:addSingleAppointment():Unable to get FwDate for system Time");
	}
	timeInMillis = aDate.getTimestamp().getTime();
    Timestamp systemTime = new Timestamp(timeInMillis);
	if(updSW == null)
	{
		updSW = "DCSAA";
	}
	else
	{
		updSW = updSW.trim();
	}
	// beginTime and endTime must be in the form Timestamp.valueOf accepts (yyyy-[m]m-[d]d
	// hh:mm:ss[.f...]); any other text raises IllegalArgumentException.
	tFrom = Timestamp.valueOf(hoursFrom);
	
	aCalendar = FwCalendar.getInstance();
    aDate = null;
    timeInMillis = 0;
    if (aCalendar == null) {
      throw new Exception("SingleAppointmentBO:addSingleAppointment():Unable to get FWCalendar for system Time");
    }
    aDate = aCalendar.getDate();
    if (aDate == null) {
      throw new Exception("SingleAppointmentBO:addSingleAppointment():Unable to get FwDate for system Time");
    }
    timeInMillis = aDate.getTimestamp().getTime();
    systemTime = new Timestamp(timeInMillis);
	// A begin time already in the past only produces a log entry; the appointment is still saved.
	if(systemTime.after(tFrom)){
	    log(7, "System time is less than entered time tFrom is" + tFrom);
	}



    // getArrays turns each request value into an array, but only the first case/application number
    // and the first employee id are stored on the appointment.
    caseAppNums = apptBO.getArrays(obj);
	// The switch is compared to "A" and "C" below: "C" stores the value as a case number, and any
	// other result stores it as an application number.
	String caseAppSW = apptBO.isCaseOrAppNum(caseAppNums[0]);
	empIds = apptBO.getArrays(eobj);

    // Any employee that validateEmployees reports for the begin time aborts the save.
    errEmps = apptBO.validateEmployees(eobj,Timestamp.valueOf(hoursFrom));
    if(errEmps != null && errEmps.length > 0){
		throw new Exception("SingleAppointmentBO:addSingleAppointment():Employee validation failed");
	}

// Begin -> Desc: Function checks for the TIME FRAME alert of applications.


    if(caseAppSW.equalsIgnoreCase("A")) {
    	// The time-frame alert check runs only for applications with appointment type E or A; the
    	// session it returns replaces oSess and is what goes back in outputs.
    	if(apptType.equalsIgnoreCase("E") ||apptType.equalsIgnoreCase("A")){
      tfrOP = apptBO.checkTimeFrameAlert(obj,Timestamp.valueOf(hoursFrom),apptType.charAt(0),oSess);
      // TFRFLAG must be a numeric string, or Integer.parseInt throws NumberFormatException.
      tfrFlag = Integer.parseInt((String)tfrOP.get("TFRFLAG"));
      oSess = (HashMap)tfrOP.get("SHSESSIONINFO");
      ((String)tfrOP.get("TFRALERT")).charAt(0);
    }
 	}
  	  ShAppointmentsCargo shApptsCargo = new ShAppointmentsCargo();
	  if ( apptStatus != null )
        shApptsCargo.setApptStatusCd(apptStatus);
      shApptsCargo.setApptTypeCd(apptType);
      shApptsCargo.setCreateUserId(userInfo.getUserId());
      shApptsCargo.setCreateDt(timeStamp);
      // Every appointment built here is saved as a single, non-group appointment.
      shApptsCargo.setIsGrpApptSw('N');
      shApptsCargo.setApptModeCd(apptMode);
      shApptsCargo.setApptEndDatetime(Timestamp.valueOf(hoursTo));
      // The first employee id is parsed as a Long for EmpId, and the same id, trimmed, is passed
      // to getUnitNum to fill UnitNum.
      shApptsCargo.setEmpId(Long.valueOf(empIds[0]));
      if(caseAppSW.equalsIgnoreCase("C"))
    	  shApptsCargo.setCaseNum(Long.valueOf(caseAppNums[0]));
      else
    	  shApptsCargo.setAppNum(caseAppNums[0]);
      shApptsCargo.setUnitNum(apptBO.getUnitNum(empIds[0].trim()));

      shApptsCargo.setApptBegDatetime(Timestamp.valueOf(hoursFrom));
      shApptsCargo.setOfficeNum(Long.valueOf(officeNum));

      	  // EDIT_FLAG must be a Boolean when present; when it is absent the appointment is
      	  // inserted.
      	  boolean edit=false;
		  if(oReq.get("EDIT_FLAG") != null )
			edit = ((Boolean)oReq.get("EDIT_FLAG")).booleanValue();

		  if(edit)
	  		{
		  			ShAppointmentsCollection shappcoll = new ShAppointmentsCollection();
		  			String apptstr  = ((String)oReq.get("apptid")).trim();
		  			long apptid = Long.valueOf(apptstr).longValue();
		  			
		  			// On edit, the apptid and histseq request values are both required; together
		  			// they identify the row that update writes.
		  			shApptsCargo.setApptId(apptid);
		  			
		  			shApptsCargo.setUpdateUserId(user);
		  			Timestamp todayDate = date.getTimestamp();
		  			
		  			shApptsCargo.setUpdateDt(todayDate);
		  			// ArchiveDt gets a fixed far-future date parsed from the hyphenated literal.
		  			shApptsCargo.setArchiveDt(new Timestamp(DateFormatter.stringHyphenToDate("2999-12-31").getTime()));
		  			String histno  = ((String)oReq.get("histseq")).trim();
		  			long histseqno = Long.valueOf(histno).longValue();
		  			shApptsCargo.setHistorySeq(histseqno);
		  			shappcoll.setCargo(shApptsCargo);
		  			shappcoll.update(shappcoll);
	  		}
	  	  	else
	  	  	{
	  	  			ShAppointmentsCollection shappcoll = new ShAppointmentsCollection();
	  	  			shappcoll.setCargo(shApptsCargo);
	  	  			shappcoll.insert(shappcoll);
	  	  			
	  	  			//Retrieving the inserted Appid
	  	  			
	  	  			ShAppointmentsCargo[] cargo = (ShAppointmentsCargo[])shappcoll.select("findInsertedEmpId");
	  	  			// The new appointment id is taken from the first row findInsertedEmpId returns
	  	  			// after the insert; it is sent back as INS_APP_ID and links every program row
	  	  			// inserted below.
	  	  			long App_id = cargo[0].getApptId();
	  	  			
	  	  			outputs.put("INS_APP_ID", String.valueOf(App_id));
	  	  			
	  	  			// programvalues holds "program~...~edgNum" entries separated by ","
	  	  			int proglength = progvalues.length();
	  	  			if(proglength > 0)
	  	  			{
	  	  				String[] progval = null;
	  	  				// With "FS~x~12,MA~y~0", two rows are inserted: FS with EdgNum 12, and MA
	  	  				// with no EdgNum because 0 is skipped; the middle field is never read, and
	  	  				// an entry with fewer than three parts throws
	  	  				// ArrayIndexOutOfBoundsException.
	  	  				progval = progvalues.split(",");
	  	  				for(int i=0;i<progval.length;i++)
	  	  				{
	  	  					String[] eachval = new String[3];
	  	  					eachval = progval[i].split("~");
	  	  					StringBuffer sb = new StringBuffer("");
	  	  					sb.append(eachval[0]);
	  	  					long edgnum = Long.valueOf(eachval[2]);
	  	  					ShAppointmentProgramsCargo shappprogcargo = new ShAppointmentProgramsCargo();
	  	  					String sbprog = sb.toString();
	  	  					shappprogcargo.setProgramCd(sbprog);
	  	  					if(edgnum != 0)
	  	  						shappprogcargo.setEdgNum(edgnum);
	  	  					shappprogcargo.setCreateUserId(userInfo.getUserId());
	  	  					shappprogcargo.setCreateDt(timeStamp);
	  	  					shappprogcargo.setUpdateUserId(user);
	  	  					// Each program row is marked as existing and stamped with the request
	  	  					// user and the instance's stored date.
	  	  					shappprogcargo.setExistsSw('Y');
	  	  					Timestamp todayDate = date.getTimestamp();
	  	  					shappprogcargo.setUpdateDt(todayDate);
	  	  					shappprogcargo.setApptId(App_id);
	  	  					ShAppointmentProgramsCollection shappcollection = new ShAppointmentProgramsCollection();
	  	  					shappcollection.setCargo(shappprogcargo);
	  	  					shappcollection.insert(shappcollection);
	  	  				}
	  	  			}
	  		}
    outputs.put("REQUEST", oReq);
    outputs.put("SHSESSION",oSess);
    outputs.put("PLACEVALUES",placeValues);
    outputs.put("MESSAGECODES",messageCode);
  }
  catch (Exception e)
  {
      logger.log(this, 4, "Exception while executing addAppointment() method : ", e);

  }
  return outputs;
}

}
