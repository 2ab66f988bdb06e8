/*
 * Builds the correspondence payload for an interview scheduled or rescheduled notice, with
 * document code "T-NDHCN0052". It first picks English or Spanish from the recipient's
 * written-language preference. It then fills an InterviewScheduled section in one of two ways:
 * from the latest scheduling-module appointment when the trigger is automatic, or from stored
 * interview rows for the request when it was generated by hand. Only FS, TF and MA programs become
 * rows in the program appointment table, and each row gets language-specific text explaining why
 * the interview is needed. Manually entered field values are applied last, so they overwrite
 * anything the automatic path set.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.InterviewScheduled;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ProgramAppointmentTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoInterviewScheduledCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepAssociationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShApptProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAuthRepCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.batch.util.FwDataFormatter;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields of its own, so every call works only on objects it creates plus the data-access
 * service it reads through.
 */
public class NDHCN0052Assembler extends DCAssembler  implements CoBaseAssembler {
	

	/*
	 * (non-Javadoc)
	 * @see gov.lanvotro.nextgen.co.bo.CoBaseAssembler#getChimesCorrespondence(gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence)
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException{
		
		CoDebugger.debugInformation("NDHCN0052Assembler assembelr called for Scheduled/Rescheduled Interview Notice ");
		CoDebugger.debugInformation("NDHCN0052Assembler.getChimesCorrespondence --> Start");
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		// Metadata is built before anything else because later steps read the case number and the
		// recipient address lines from it.
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "T-NDHCN0052");
		chimesCorrespondence.setMetaData(metaData);
		
		NoticeData noticeData = new NoticeData();
		InterviewScheduled interviewScheduled = new InterviewScheduled();
		TextTable  textTable                  = new TextTable();
		// Uses a 12-hour clock with an AM/PM marker, so an appointment starting at 14:30 formats
		// as "02:30 PM".
		DateFormat timeFormater               = new SimpleDateFormat("hh:mm a");
		String interviewStatus = null;
		String caseNumber = metaData.getCaseNum();
		String prefLang =  "";
		// Defaults to English and becomes "SP" only when a matched record's preference code is
		// exactly "1".
		String setPrefLang = "EN"; 
		String recipientType = "";
		CoDateFactory.getTimestamp();
		
		 //Recipient Type
		 if(null!= coCorrespondence.getRecipientType()
				 && ("AR".equals(coCorrespondence.getRecipientType()) || "AM".equals(coCorrespondence.getRecipientType()) || "AS".equals(coCorrespondence.getRecipientType())))
		    {
		 // Recipient types AR, AM and AS take the authorized-representative branch. Any other
		 // type, including null, takes the head-of-household branch.
		 CoDebugger.debugInformation("NDHCN0052Assembler.getChimesCorrespondence --> Recipient is an Auth Rep");	
		String recipientData = coCorrespondence.getRecipientData();
		  // A null value becomes "0" so the split below cannot fail; the lookup then searches for
		  // sequence number "0".
		  if (recipientData == null) recipientData = "0";
		// Takes the text after the last dash, then the text before the first pipe. For example,
		// "123-45|X" yields "45". A value with no dash is used whole.
		String[] recip = recipientData.split("-");
		String authRepSeqNum = recip[recip.length - 1];
		String[] actualAuthRepSeq= authRepSeqNum.split("\\|");
		authRepSeqNum = actualAuthRepSeq[0];
		Object[] params = {authRepSeqNum};
		final DcAuthRepCollection authRepColl = new DcAuthRepCollection();
		DcAuthRepCargo[] authrepCargoArr = null;
	try{ 
			// A failed lookup is only logged, which leaves the array null, so the language falls
			// through to English.
			authrepCargoArr = (DcAuthRepCargo[])authRepColl.select("findByAuthRepSeqNum", params);
				}
			   catch (FrameworkException | ApplicationException e) 
	           {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger.debugInformation("NDHCN0052Assembler.getChimesCorrespondence-->Exception in getting Authrep Record from AuthRepSeqNum "+e.getMessage());

			   }
			   if((null!= authrepCargoArr)&&(authrepCargoArr.length > 0))
				{
				// Only the first matching representative record decides the language.
				prefLang = authrepCargoArr[0].getPrefWrittenCd();
				if ((null!= prefLang) && "1".equals(prefLang))
				{
					CoDebugger.debugInformation("NDHCN0052Assembler.getChimesCorrespondence --> Prefered languange Spanish");	
					setPrefLang = "SP";
				}
				else
				{
					CoDebugger.debugInformation("NDHCN0052Assembler.getChimesCorrespondence --> Prefered languange English");	
					setPrefLang = "EN";
				}
				}
				else
				{
				CoDebugger.debugInformation("NDHCN0052Assembler.getChimesCorrespondence --> Prefered languange English");	
				setPrefLang = "EN";	
				}
				}
				else
				{
				CoDebugger.debugInformation("NDHCN0052Assembler.getChimesCorrespondence --> Recipient is an HOH");
				// The case/app number is parsed as a long, so a null or non-numeric value throws
				// NumberFormatException here, and nothing in this method catches it.
				DcIndvCargo[] dccargos = coDAOServices.getAllDCIndv(Long.parseLong(coCorrespondence.getCaseAppNumber()));
				if((null!= dccargos)&&(dccargos.length > 0))
			    {
				// Only the first individual returned decides the language for the head of
				// household.
				DcIndvCargo dccargo = dccargos[0];
				prefLang = dccargo.getPrefWrittenLangCd();
				if ((null!= prefLang) && "1".equals(prefLang))
				{
					CoDebugger.debugInformation("NDHCN0052Assembler.getChimesCorrespondence --> Prefered languange Spanish");	
					setPrefLang = "SP";
				}
				else
				{
					CoDebugger.debugInformation("NDHCN0052Assembler.getChimesCorrespondence --> Prefered languange English");	
					setPrefLang = "EN";
				}
				}
				else
				{
					CoDebugger.debugInformation("NDHCN0052Assembler.getChimesCorrespondence --> Prefered languange English");	
					setPrefLang = "EN";
				}
			    }
		 //Setting language code
		 	interviewScheduled.setLanguageCode(setPrefLang);
      // When the manual flag is false, the data comes from the scheduling tables; otherwise it
      // comes from the stored interview rows.
      if(null == coCorrespondence || !coCorrespondence.getIsManualyGenerated())
      {
      // Automatic trigger: take the latest appointment from the scheduling module
      CoDebugger.debugInformation("NDHCN0052Assembler.getChimesCorrespondence --> This is an automatic trigger");
      CoDebugger.debugInformation("NDHCN0052Assembler.getChimesCorrespondence --> Setting data from scheduling module tables");
      ShAppointmentsCargo[] shAppointmentArr = null;
      ShApptProgramCargo[] shApptProgramArr = null;
      VMoEmployeeOfficeCargo[] empCargo       = null;
	  try {
		   // Only element 0 of the result is used, and the code treats it as the latest
		   // appointment.
		   shAppointmentArr = coDAOServices.getScheduledReScheduledFromShAppointment(
				                     				coCorrespondence.getCaseAppNumber()); 
		   if((null!= shAppointmentArr) && (shAppointmentArr.length > 0)){
		   	  ShAppointmentsCargo shAppointmentsCargo = shAppointmentArr[0];
		 	  CoDebugger.debugInformation("NDHCN0052Assembler.getChimesCorrespondence --> The latest appointment id is "+shAppointmentsCargo.getApptId());  
		 	  // A null start time gives an empty date. Otherwise the date is rendered by
		 	  // parseStringDate as the full weekday name, abbreviated month, two-digit day and
		 	  // four-digit year, or as null if that parse fails.
		 	  interviewScheduled.
			         setInterviewDate((null!= shAppointmentsCargo.getApptBegDatetime() ? 
			        		             		parseStringDate(FwDataFormatter.timeStampToString(
			        		             		shAppointmentsCargo.getApptBegDatetime(), "yyyy-mm-dd"), "yyyy-mm-dd") : ""));
		      
		      String timeFromAMPM = "", timeToAMPM = "", appointmentTime = "";
		      // Start and end are formatted separately so that a missing end still leaves the
		      // start time alone.
		      timeFromAMPM = ((null!= shAppointmentsCargo.getApptBegDatetime())&&(!"".equals(shAppointmentsCargo.getApptBegDatetime()))) ? timeFormater.format(new Date(shAppointmentsCargo.getApptBegDatetime().getTime())): "";
		      timeToAMPM	= ((null!= shAppointmentsCargo.getApptEndDatetime())&&!("").equals(shAppointmentsCargo.getApptEndDatetime()))? timeFormater.format(new Date(shAppointmentsCargo.getApptEndDatetime().getTime())):"";
		      appointmentTime = timeFromAMPM;
		      if((null!= timeToAMPM)&&(!"".equals(timeToAMPM)))
		      {
		    	  // With both times present the result reads like "09:00 AM to 10:00 AM".
		    	  appointmentTime +=" to "+timeToAMPM;
		      }
			  interviewScheduled.setInterviewTime(appointmentTime);
		      long apptId = shAppointmentsCargo.getApptId();
    		  String interviewStatusValue = "";
    		  // A status passed in the misc parameters takes priority over the appointment's own
    		  // status code.
    		  if(null!= coCorrespondence.getMiscParameters())
    			  interviewStatusValue = coCorrespondence.getMiscParameters();
    		  else
    			  interviewStatusValue = shAppointmentsCargo.getApptStatusCd();
    		  
    		  // SC maps to Scheduled and RS to Rescheduled, both case-insensitively. Any other
    		  // value leaves the status null.
    		  if("SC".equalsIgnoreCase(interviewStatusValue))
    		  {
    			   interviewStatus = "Scheduled";
    		  }
    		  if("RS".equalsIgnoreCase(interviewStatusValue))
    		  {
    			  interviewStatus = "Rescheduled";
    		  }
		      interviewScheduled.setInterviewStatus(interviewStatus);
		      
		      // An employee id of 0 means no worker is attached. The office address is then
		      // wrapped in an employee-shaped cargo so the same location helpers can format it.
		      if(shAppointmentsCargo.getEmpId()!= 0)
		      {
		    	  CoDebugger.debugInformation("getEmployeeInformation--> Value of Emp_ID="+shAppointmentsCargo.getEmpId());
				  empCargo = coDAOServices.getEmployeeInformation(shAppointmentsCargo.getEmpId());
		      }
		      else
		      {
		    	  empCargo = getInterviewLocationBasedOnOfficeNum(shAppointmentsCargo.getOfficeNum());
		      }
		      if(shAppointmentsCargo.getApptModeCd().equalsIgnoreCase("I"))  // Based on appointment mode code
		     	{
		     		interviewScheduled.setInterviewLocation(getInterviewLocation(empCargo));
		     	}
		     	else if(shAppointmentsCargo.getApptModeCd().equalsIgnoreCase("H"))
		     	{
		     		interviewScheduled.setInterviewLocation(getRecipientLocation(metaData));
		     	}
		     	else if(shAppointmentsCargo.getApptModeCd().equalsIgnoreCase("P"))
		     	{
		     		interviewScheduled.setInterviewLocation(getRecipientPhone(empCargo));
		     	}
		     	else
		     	{
		     		interviewScheduled.setInterviewLocation("");
		     	}
		      
		      // The name comes from the same cargo array used for the location, so for the
		      // office-based cargo it reflects whatever name fields that object holds.
		      interviewScheduled.setInterviewerName(getInterviewerName(empCargo));
		      //Adding the data to List ProgramAppointmentTable from Appointment Program table
		      shApptProgramArr = coDAOServices.getProgramForInterview(apptId);
		      
		      if((null!= shApptProgramArr)&&(shApptProgramArr.length > 0))
		      {
		    	  // Each program row is filtered to FS, TF or MA. On this path only FS sets the
		    	  // SNAP flag.
		    	  for (ShApptProgramCargo apptProgram : shApptProgramArr) {
		    		  if(null != apptProgram.getProgramCd() &&
		    				  isEligibleForSNAPorTANForMA(apptProgram.getProgramCd()))
			    	  {
		    			  if("FS".equals(apptProgram.getProgramCd()))
		    				  noticeData.setIsSNAPonCase("Y");
		    			  ProgramAppointmentTable programAppTable = new ProgramAppointmentTable();
		  	     		//Setting Program Code fields
		  	     		String 	program = "";
		  	     		String 	interviewFor = "";
		  	     		try {
		  	     			// The program code is translated through the PROGRAM reference table.
		  	     			// A lookup failure is logged and leaves the description empty.
		  	     			program = FwReferenceTableManager.getValueByColumn(true, "PROGRAM",apptProgram.getProgramCd(),"Description");
		  	     		}catch (Exception e) 
		  	     		{
		  	    			CoDebugger.debugException(e.getMessage(), e);
		  	    			CoDebugger.debugInformation("NDHCN0052Assembler.getChimesCorrespondence-->Exception in getting PROGRAM from reference table "+e.getMessage());	
		  	     		}	
		  	     		programAppTable.setProgram(program);
		  	     		//Setting Interview type fields
		  	     		try {
		  	     			// The appointment type is translated through the APPOINTMENTTYPE
		  	     			// reference table.
		  	     			interviewFor = FwReferenceTableManager.getValueByColumn(true, "APPOINTMENTTYPE",apptProgram.getAppointmentType(),"Description");	
		  	     		}catch (Exception e) 
		  	     		{
		  	     			CoDebugger.debugException(e.getMessage(), e);
		  	     			CoDebugger.debugInformation("NDHCN0052Assembler.getChimesCorrespondence-->Exception in getting APPOINTMENTTYPE from reference table "+e.getMessage());	
		  	     		}
		  	     		programAppTable.setInterviewFor(interviewFor);
		  	     		//Replace the interview type with its notice description
		  	     		programAppTable.setInterviewFor(populateInterviewForDescription(programAppTable,metaData.getCaseNum(), interviewScheduled.getLanguageCode()));
		  	     		// A row is kept only when notice text was found, so programs whose
		  	     		// interview type matches nothing are left out of the table.
		  	     		if(null!= programAppTable.getInterviewFor() && (!("".equalsIgnoreCase(programAppTable.getInterviewFor()))))
		  	     		{
		  	     			interviewScheduled.getProgramAppointmentTable().add(programAppTable);
		  	     		}
			    	  }
		    	}
		      }
		   }
		}
		  catch(GenericBatchException e)
			{
				// Data-access failures are logged and swallowed; the notice still carries whatever
				// fields were set before the failure.
				CoDebugger.debugException("GenericBatchException",e);
				CoDebugger.debugInformation("NDHCN0052Assembler.getChimesCorrespondence -->exception in getting appointment date of scheduling module data from coDAOServices");
			}
			catch(NoDataFoundException e)
			{
				CoDebugger.debugException("NoDataFoundException",e);
				CoDebugger.debugInformation("NDHCN0052Assembler.getChimesCorrespondence -->exception in getting scheduling module data from coDAOServices");
			}
      }
      else
      {
    	  // Manual trigger: take the programs from the scheduled interview data
    	  CoDebugger.debugInformation("NDHCN0052Assembler.getChimesCorrespondence --> This is a manually generated trigger");
    	  CoDebugger.debugInformation("NDHCN0052Assembler.getChimesCorrespondence --> Setting manually added fields");
    	  CoInterviewScheduledCargo[] coInterviewScheduledArr = null;
    	  // The manual path reads the stored interview rows, keyed by request sequence and
    	  // document id.
    	  coInterviewScheduledArr = coDAOServices.getScheduledInterviewDynaData(
    			  																	coCorrespondence.getCoReqSeq(),
    			  																	coCorrespondence.getDocId());
    	  if((null!= coInterviewScheduledArr) && (coInterviewScheduledArr.length > 0))
    	  {
    		  for (CoInterviewScheduledCargo coInterviewScheduled : coInterviewScheduledArr) {
    			  //Adding the data to List ProgramAppointmentTable from CoInterviewScheduledCargo
    			  if(isEligibleForSNAPorTANForMA(coInterviewScheduled.getProgram()))
    			  {
    				  // Unlike the automatic path, any of FS, TF or MA sets the SNAP flag.
    				  if("FS".equals(coInterviewScheduled.getProgram())||
    						  "TF".equals(coInterviewScheduled.getProgram())||
    						  "MA".equals(coInterviewScheduled.getProgram()))
    					  noticeData.setIsSNAPonCase("Y");
    				  ProgramAppointmentTable programAppTable = new ProgramAppointmentTable();
    		    		
    		    		//Setting Program Code fields
             		String 	program = "";
             		String 	interviewFor = "";
             		try {
             			// This path translates codes through the NOTICEPROGRAMS and INTERVIEWFOR
             			// reference tables instead of the ones the automatic path uses.
             			program = FwReferenceTableManager.getValueByColumn(true, "NOTICEPROGRAMS",coInterviewScheduled.getProgram(),"Description");
             		}catch (Exception e) 
             		{
            			CoDebugger.debugException(e.getMessage(), e);
            			CoDebugger.debugInformation("NDHCN0052Assembler.getChimesCorrespondence-->Exception in getting NOTICEPROGRAMS from reference table "+e.getMessage());	
             		}	
             		programAppTable.setProgram(program);
             		//Setting Interview type fields
             		try {
             			interviewFor = FwReferenceTableManager.getValueByColumn(true, "INTERVIEWFOR",coInterviewScheduled.getInterviewType(),"Description");	
             		}catch (Exception e) 
             		{
             			CoDebugger.debugException(e.getMessage(), e);
             			CoDebugger.debugInformation("NDHCN0052Assembler.getChimesCorrespondence-->Exception in getting INTERVIEWFOR from reference table "+e.getMessage());	
             		}
             		programAppTable.setInterviewFor(interviewFor);
             		programAppTable.setInterviewFor(populateInterviewForDescription(programAppTable,metaData.getCaseNum(), interviewScheduled.getLanguageCode()));
             		if(null!= programAppTable.getInterviewFor() && (!("".equalsIgnoreCase(programAppTable.getInterviewFor()))))
             		{
             			interviewScheduled.getProgramAppointmentTable().add(programAppTable);
             		}
    			  }
    		}
    	  }
      }
      
      //Populate notice with data from manual data fields
 	   VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
 	   VCoManualDataValuesCargo[] vCoManualDataValuesCargoArr = null;
 		try
 			{
 				 // Manual values are read for both trigger types and applied after them, so they
 				 // override any automatically filled field.
 				 vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
 			  if(null !=vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0)
 			  {
 				  vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
 				  // Rows are applied in array order, so when two rows carry the same field name
 				  // the later one wins.
 				  for(int index = 0; index < vCoManualDataValuesCargoArr.length ; index++)
 				  {
 					 vCoManualDataValuesCargo = vCoManualDataValuesCargoArr[index];
 				     // The same TextTable is passed for every row, so several CaseNotesText rows
 				     // accumulate as separate lines.
 				     populateManualData(noticeData,interviewScheduled,textTable,vCoManualDataValuesCargo);
 				     CoDebugger.debugInformation("Automatic trigger -NDHCN0052Assembler.getChimesCorrespondence --> Setting manual fields in xml");
 			  	}
 			  }
 			}
 		  catch(NoDataFoundException e)
 			{ 
 			  CoDebugger.debugException("NoDataFoundException",e);
 			  CoDebugger.debugInformation("NDHCN0052Assembler.getChimesCorrespondence -->exception in getting manual data from coDAOServices");
 			}
 		  
 		   // The section is attached even when earlier lookups failed, so the method always
 		   // returns a populated correspondence object rather than throwing for missing data.
 		   noticeData.setInterviewScheduled(interviewScheduled);
           chimesCorrespondence.setNoticeData(noticeData);
		
		return chimesCorrespondence;
	}

	/**
	 * Returns the first employee's T1 phone number, or the T2 number when T1 is missing.
	 */
	private String getRecipientPhone(VMoEmployeeOfficeCargo[] empCargo) {
		
		String recipientAddress     = "";
		VMoEmployeeOfficeCargo      employee  = null;
		
		// Only the first employee is consulted. Phone T1 is preferred, T2 is the fallback, and an
		// empty string is returned when both are null.
		if(null != empCargo && empCargo.length != 0){
			employee = empCargo[0];
			// A null first element returns an empty string instead of reaching the phone getters.
			if(employee == null)
			{
				return "";
			}
			if(null!= employee && null!= employee.getT1PhNum()){
				recipientAddress = employee.getT1PhNum();
			}else if(null!= employee.getT2PhNum()){
				recipientAddress = employee.getT2PhNum();
			}
			return recipientAddress;
		}
		else
			return "";
		
	}

	/**
	 * Builds the recipient's address from the notice meta data.
	 */
	private String getRecipientLocation(MetaData metaData) {
		String recipientAddress     = "";
		String addressLine1         = "";
		String addressLine2         = "";
		
		
		// The metadata must be non-null. Line one is followed by a comma and a newline, so "1 Main
		// St" and "Apt 2" become "1 Main St,\nApt 2". A missing line one leaves just line two.
		if(null != metaData.getRecipientAddLine1())
			addressLine1	= metaData.getRecipientAddLine1()+","+"\n";
		
		if(null != metaData.getRecipientAddLine2())
			addressLine2	= metaData.getRecipientAddLine2();
		
		
		recipientAddress    = addressLine1+addressLine2;
		
		return recipientAddress;
	}

	/**
	 * Returns the first employee's full name.
	 */
	private String getInterviewerName(VMoEmployeeOfficeCargo[] empCargo) {
		
		String interviewerName     = "";
		VMoEmployeeOfficeCargo      employee  = null;
		
		if(null != empCargo && empCargo.length != 0){
			employee = empCargo[0];
			if(null != employee)
			{
				// The parts are joined with single spaces. A null first name still leaves the
				// space before the later parts, so a last name alone gives " Lee".
				if(null != employee.getFirstName())
				{
					interviewerName	= employee.getFirstName();
				}
				else
				{
					interviewerName	= "";
				}
				if(null != employee.getMidName())
				{
					interviewerName	= interviewerName + " " + employee.getMidName();
				}
				if(null != employee.getLastName())
				{
					interviewerName	= interviewerName + " " + employee.getLastName();
				}
			}
			else
			{
				return "";
			}
			return interviewerName;
		}
		else
			return "";
		
	}

	/**
	 * Builds the office name and address of the first employee.
	 */
	private String getInterviewLocation(VMoEmployeeOfficeCargo[] empCargo) {
		
		String 		intervieweLocation 		= "";
		String 		officeName				= "";
		String 		addressLine1			= "";
		String 		addressLine2			= ""; 		
		String 		zipCode				= "";
		VMoEmployeeOfficeCargo	employee  = null;
		
		if(null != empCargo && empCargo.length != 0){
			employee = empCargo[0];
			
			if(null != employee){
				if(null != employee.getOfficeName())
				{
					officeName	= employee.getOfficeName();
				}
				// Each present street line is followed by a comma, so two lines give "1 Main
				// St,Suite 4,".
				if(null != employee.getT3AddrLine1())
				{
					addressLine1	=  employee.getT3AddrLine1()+",";
				}
				if(null != employee.getT3AddrLine2())
				{
					addressLine1	= addressLine1 + employee.getT3AddrLine2()+",";
				}
				if(null != employee.getT3AddrLine3())	
				{
					addressLine1	= addressLine1 + employee.getT3AddrLine3()+",";
				}
				if(null != employee.getAddrCity())
				{
					addressLine2	=  employee.getAddrCity();
				}
				if(null != employee.getAddrStateCd())
				{
					addressLine2	= addressLine2+" "+employee.getAddrStateCd();
				}
				if(null != employee.getAddrZip5())
				{
					zipCode	=  employee.getAddrZip5();
				}
				// A ZIP+4 is appended after a dash even when the five-digit ZIP is null, which
				// gives "-6789".
				if(null != employee.getAddrZip4())
				{
					zipCode	= zipCode+"-"+employee.getAddrZip4();
				}
				// The space and ZIP are always appended, so addressLine2 is never empty and the
				// check further down always adds it.
				addressLine2	= addressLine2+" "+zipCode;
				// Example: office "North", line "1 Main St", city "Town", state "XX" and ZIP
				// "12345"/"6789" give "North\n1 Main St,\nTown XX 12345-6789".
				if (!"".equals(officeName))
				{
					intervieweLocation = officeName + "\n";
				}
				if (!"".equals(addressLine1))
				{
					intervieweLocation = intervieweLocation + addressLine1 + "\n";
				}
				if (!"".equals(addressLine2))
				{
					intervieweLocation = intervieweLocation + addressLine2;
				}
			}
			else
			{
				return ""; 
			}
			return intervieweLocation;
		}
		else
			return "";
		
	}

	/**
	 * Only FS, TF and MA programs are shown on the notice.
	 */
	private boolean isEligibleForSNAPorTANForMA(String program) {
		
		// The match is exact and case-sensitive, and null or empty codes are rejected.
		if(null != program && !("").equals(program))
		{
			if("FS".equals(program))
				return true;
			else if("TF".equals(program))
				return true;
			else if("MA".equals(program))
				return true;
			else 
				return false;
		}
		else
			return false;
	}

	/**
	 * Returns the notice text for the interview type in the given language.
	 */
	private String populateInterviewForDescription(
			ProgramAppointmentTable programAppTable, String caseNum, String langCd) {
		
		String recDate = "";
		String interviewForDesc     = "";
		String interviewFor			= programAppTable.getInterviewFor();
		String program 				= programAppTable.getProgram();
		Object[] arAppForAidCargoArr   = null;
		// Starts from an empty cargo so the received date can still be read when no application
		// row is found.
		ArApplicationForAidCargo    arApplicationForAidCargo = new ArApplicationForAidCargo();
		try 
		{
			// The case number is parsed with Long.valueOf. A non-numeric value throws
			// NumberFormatException, which is not caught, since only CoException is handled.
			arAppForAidCargoArr = coDAOServices.getArApplication(Long.valueOf(caseNum));   
			
		} 
		catch (CoException e)  
		{
			CoDebugger.debugException("NDHCN0052Assembler: Exception while fetching data from ArApplicationForAid", e);
		}
		if(null!= arAppForAidCargoArr && arAppForAidCargoArr.length > 0)
		{
			arApplicationForAidCargo = (ArApplicationForAidCargo)arAppForAidCargoArr[0];	
		}
		
		// The received date is used only in the application text.
		recDate = DateFormatter.dateToString(arApplicationForAidCargo.getAppRecvdDt());

		CoDebugger.debugInformation("NDHCN0052Assembler: =>program="+program);
		
		// "SP" in any case selects the Spanish texts. Every other value, including null, falls to
		// English.
		if("SP".equalsIgnoreCase(langCd))
		{
			CoDebugger.debugInformation("NDHCN0052Assembler: =>langCd="+langCd);
			// The branch order matters. The TANF review test comes before the general review test,
			// so TANF reviews get the shorter text without the interview sentence. A review type
			// requires a non-null program, because equalsIgnoreCase is called on it.
			if((null!= interviewFor)
		    		&&("APPLICATION".equalsIgnoreCase(interviewFor)
		    		|| "APP".equalsIgnoreCase(interviewFor)) )
			interviewForDesc = "Su solicitud fue recibida el "+recDate
	    				+ ". Para calificar, tambi\u00ea\u00ae\u00a0debe completar una entrevista.";
			else if((null!= interviewFor)
					&&("REV".equalsIgnoreCase(interviewFor)
	    			|| "REVIEW".equalsIgnoreCase(interviewFor) )
	    			&& (program.equalsIgnoreCase("TANF")))
	    	{
	    		interviewForDesc = "Sus beneficios deben ser revisados.";
	    		CoDebugger.debugInformation("NDHCN0052Assembler: program="+program);
	    	}
		    	else if((null!= interviewFor)
			    		&&("REV".equalsIgnoreCase(interviewFor)
					|| "REVIEW".equalsIgnoreCase(interviewFor)) )
		    	interviewForDesc = "Sus beneficios deben ser revisados. Para calificar, debes completar una entrevista.";
		    	
			   else if((null!= interviewFor)
			    		&&("OTH".equalsIgnoreCase(interviewFor)
						|| "OTHER".equalsIgnoreCase(interviewFor)) )
			    	interviewForDesc = "Necesitamos reunirnos con usted con respecto a sus beneficios / cobertura.";
   
			}
		else
	   	 {
			CoDebugger.debugInformation("NDHCN0052Assembler: =>langCd="+langCd);	
   		  // Only the English branch passes "Expedited" through unchanged; the Spanish branch has
   		  // no such case and returns empty for it.
   		  if((null!= interviewFor)
			    		&&("APPLICATION".equalsIgnoreCase(interviewFor)
	    		|| "APP".equalsIgnoreCase(interviewFor)) )
   		  interviewForDesc = "Your application was received on "+recDate
				+ ". To qualify, you must also complete an interview.";
   		  else if((null!= interviewFor)
					&&("REV".equalsIgnoreCase(interviewFor)
						|| "REVIEW".equalsIgnoreCase(interviewFor)) 
						&& (program.equalsIgnoreCase("TANF")))
   		  		{
   			  		interviewForDesc = "Your benefits are due for review.";
   			  		CoDebugger.debugInformation("NDHCN0052Assembler: program="+program);
   		  		}
   		  else if((null!= interviewFor)
			    		&&("REV".equalsIgnoreCase(interviewFor)
						|| "REVIEW".equalsIgnoreCase(interviewFor)) )
   			  			interviewForDesc = "Your benefits are due for review. To qualify, you must complete an interview.";
   		  else if((null!= interviewFor)
			    		&&("OTH".equalsIgnoreCase(interviewFor)
						|| "OTHER".equalsIgnoreCase(interviewFor)) )
   		  			interviewForDesc = "We need to meet with you regarding your benefits.";
   		  else if((null!= interviewFor)&&("Expedited".equalsIgnoreCase(interviewFor)))
   		  			interviewForDesc = "Expedited";

  		}
		// An empty result makes the caller drop the program row.
		return interviewForDesc;
	}
	
	/**
	 * Copies one manually entered field into the notice.
	 */
	private void populateManualData(NoticeData noticeData, InterviewScheduled interviewScheduled,
			TextTable textTable,
			VCoManualDataValuesCargo vCoManualDataValuesCargo) {
		CoDebugger.debugInformation("NDHCN0052Assembler.getChimesCorrespondence -->inside  Setting manual fields in xml");
		 // The field name selects which notice field is set; names not listed here are ignored.
		 if("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName()))
 		 {	
  		   // The notes text is fetched by request sequence, sequence number and field order,
  		   // formatted, and appended as one more line.
  		   textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(),
 					vCoManualDataValuesCargo.getSeqNum(),vCoManualDataValuesCargo.getFieldOrderNum())));
 		   // The same table object is set again on each notes row, so the notice ends up with a
 		   // single freeform table.
 		   noticeData.setFreeformTable(textTable);
 		 }
		 else if("InterviewersName".equals(vCoManualDataValuesCargo.getFieldName()))
		 {
			 interviewScheduled.setInterviewerName(vCoManualDataValuesCargo.getFieldContent());
			
		 }
		 else if("InterviewScheduledLocation".equals(vCoManualDataValuesCargo.getFieldName()))
		 {
			 interviewScheduled.setInterviewLocation(vCoManualDataValuesCargo.getFieldContent());
		 }
		 else if("CoInterviewStatus".equals(vCoManualDataValuesCargo.getFieldName()))
		 {
			 // SCH and RESCH map to the display statuses. Any other content leaves the status that
			 // was set earlier.
			 if("SCH".equals(vCoManualDataValuesCargo.getFieldContent()))
			 {
				 interviewScheduled.setInterviewStatus("Scheduled");
			 }
			 else if("RESCH".equals(vCoManualDataValuesCargo.getFieldContent()))
			 {
				 interviewScheduled.setInterviewStatus("Rescheduled");
			 }
        }
		 else if("InterviewScheduledDate".equals(vCoManualDataValuesCargo.getFieldName()))
		 {
			 // Manual dates must be in yyyy-MM-dd form; an unparseable value makes parseStringDate
			 // return null.
			 String scheduledDate = (null!= vCoManualDataValuesCargo.getFieldContent())&&(!"".equals(vCoManualDataValuesCargo.getFieldContent()))?parseStringDate(vCoManualDataValuesCargo.getFieldContent(), "yyyy-mm-dd"):"";
			 interviewScheduled.setInterviewDate(scheduledDate);
		 }
		 else if("InterviewScheduleTime".equals(vCoManualDataValuesCargo.getFieldName()))
		 {
			 // The time text is used exactly as entered, with no reformatting.
			 interviewScheduled.setInterviewTime(vCoManualDataValuesCargo.getFieldContent());
		 }
	}
	
	
	/**
	 * private static method used to check whether Notice codeCd is C,O or Y
	 * 
	 * @param
	 * authRepAssocCargo-DcAuthRepAssociationCargo Authorised Represenative Association Cargo Object
	 * 
	 * @return    true or false
	 */
	private static boolean compareMaNoticeCdSwitch(DcAuthRepAssociationCargo authrepasscargo)
	{
		// Returns true only for the notice codes C, O or Y; a null code gives false.
		if(null != authrepasscargo.getMaNoticeCd())
    	{
			return ("C".equals(authrepasscargo.getMaNoticeCd())
					||"O".equals(authrepasscargo.getMaNoticeCd())
					||"Y".equals(authrepasscargo.getMaNoticeCd()));
    	}
		return false;
	}


/**
 * private static method used to check whether Form Switch codeCd is C,O or Y
 * 
 * @param
 * authRepAssocCargo-DcAuthRepAssociationCargo Authorised Represenative Association Cargo Object
 * 
 * @return    true or false
 */
private static boolean compareMaFormSw(DcAuthRepAssociationCargo authrepasscargo) 
{
	// The char default '\0' is treated as unset and gives false; otherwise the check is true only
	// for C, O or Y.
	if('\0' !=  authrepasscargo.getMaFormsSw())
	{
		return ('C' == authrepasscargo.getMaFormsSw()
				||'O' == authrepasscargo.getMaFormsSw()
				||'Y' == authrepasscargo.getMaFormsSw());
	}	  
	return false;
}        

  /**
   * Reformats a yyyy-MM-dd date for display; returns null when it cannot be parsed.
   */
  public String parseStringDate(String asOfDate,String format)
  {
	  // Five or more E letters produce the full weekday name, and MMM produces the abbreviated
	  // month, both in the default locale.
	  SimpleDateFormat formatter = new SimpleDateFormat("EEEEE, MMM dd, yyyy");
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
      Date date = new Date();
      String dt = null;
      try {
          // The input must start with a yyyy-MM-dd date. Because SimpleDateFormat is lenient by
          // default, an out-of-range month or day rolls over instead of failing.
          date = sdf.parse(asOfDate);
          dt = formatter.format(date);
      } catch (Exception e) {
    	  CoDebugger.debugException("Not able to parse date", e);
      }
      // A failed parse is logged, and null is returned.
      return dt ;
   }  
  
  /**
	 * Builds an employee cargo holding the office name and address of the given office.
	 */
	private VMoEmployeeOfficeCargo[] getInterviewLocationBasedOnOfficeNum(long officeNum) 
	{
		  CoDebugger.debugInformation("getInterviewLocationBasedOnOfficeNum--> Value of Emp_ID= 0");
		  
    	  MoOfficeAddressesCargo[] moOfficeAddrCargoArr = null;
		  // Always returns a one-element array, never null or empty, so callers can read element 0
		  // in every case.
		  VMoEmployeeOfficeCargo empCargoArr[] = new VMoEmployeeOfficeCargo[1];
		  VMoEmployeeOfficeCargo empCargo = new VMoEmployeeOfficeCargo();
		  try 
		  {
			  // The address is copied only when the first returned row is non-null; otherwise the
			  // street and city fields stay as the new cargo holds them.
			  moOfficeAddrCargoArr = CONoticeUtility.getOfficeAddrByCodeMAPA(coDAOServices,officeNum, moOfficeAddrCargoArr);
		
			  if(null != moOfficeAddrCargoArr && moOfficeAddrCargoArr.length > 0 && null!= moOfficeAddrCargoArr[0])
			  {
				  empCargo.setT3AddrLine1(moOfficeAddrCargoArr[0].getAddrLine1());
				  empCargo.setT3AddrLine2(moOfficeAddrCargoArr[0].getAddrLine2());
				  empCargo.setT3AddrLine3(moOfficeAddrCargoArr[0].getAddrLine3());
				  empCargo.setAddrCity(moOfficeAddrCargoArr[0].getAddrCity());
				  empCargo.setAddrStateCd(moOfficeAddrCargoArr[0].getAddrStateCd());
				  empCargo.setAddrZip5(moOfficeAddrCargoArr[0].getAddrZip5());
				  empCargo.setAddrZip4(moOfficeAddrCargoArr[0].getAddrZip4());
				  
			  }
			  //Fetch the office name from Mo_OFFICES
			  Object[] moOfficesCargoArr = null;
			  moOfficesCargoArr = CONoticeUtility.getOfficeInfoDetails(coDAOServices, officeNum, moOfficesCargoArr);
			  // Starts from an empty cargo so an office name can be read even when the office
			  // lookup finds nothing.
			  MoOfficesCargo moOfficesCargo = new MoOfficesCargo();
			  if(null != moOfficesCargoArr && moOfficesCargoArr.length > 0 && null!= moOfficesCargoArr[0])
			  {
				  moOfficesCargo = (MoOfficesCargo)moOfficesCargoArr[0];
			  }
			  else
			  {
				  CoDebugger.debugMessage("getSenderDetail-->Failed to fetch Office Info from database");
			  } 	  
			  empCargo.setOfficeName(moOfficesCargo.getOfficeName());
			  CoDebugger.debugMessage("OfficeName->"+empCargo.getOfficeName());  
		   }
		   catch (Exception e)
		   {
			   // Any failure is only logged, and the partly filled cargo is still returned.
			   CoDebugger.debugException(e.getMessage(), e);
		   }	 
		  empCargoArr[0] = empCargo;
		  return empCargoArr;
	}

}
