/*
 * Builds the missed-interview notice (template T-NDHCN0053) for one correspondence request, using
 * either a manual path or an automatic path. Both paths fill one MissedInterview with the
 * interview date, time and a table of program and interview-type rows. They then wrap it in a
 * NoticeData along with any free-form case notes. The manual path takes its programs from the
 * request's dynamic data and sets the SNAP-on-document flag from that data and the case's SNAP
 * eligibility; the automatic path takes the case's latest scheduling appointment and its programs,
 * and sets the flag to Y up front. Data-access failures are logged and swallowed, so a notice is
 * still returned with whatever was filled before the failure.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MissedInterview;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ProgramAppointmentTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoInterviewScheduledCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShApptProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.batch.util.FwDataFormatter;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Every database read goes through the coDAOServices field it inherits. It declares no fields of
 * its own, so all working state lives in the locals of each call.
 */
public class NDHCN0053Assembler extends DCAssembler implements CoBaseAssembler {


	/**
	 * This methods return the object of ChimesCorrespondence for the given correspondence
	 * @param CO correspondence 
	 * @throws CoException 
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		
		CoDebugger.debugInformation("NDHCN0053Assembler assembelr called for Missed Interview notice ");
		CoDebugger.debugInformation("NDHCN0053Assembler.getChimesCorrespondence --> Start");
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		// Metadata comes from the shared utility, keyed by the notice template code; only the
		// notice body differs between the two paths below.
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,"T-NDHCN0053");
		chimesCorrespondence.setMetaData(metaData);
		
		// Placeholder only; each branch below replaces it with the NoticeData its helper builds.
		NoticeData noticeData = new NoticeData();
		
		//If it is a manual trigger, then construct the notice from combination of automatic and manually added fields
		
		if(null!=coCorrespondence && coCorrespondence.getIsManualyGenerated()) {
			// A request flagged as manually generated takes the manual path; a null request, or
			// one that is not flagged, goes to the automatic path.
			CoDebugger.debugInformation("NDHCN0053Assembler.getChimesCorrespondence --> This is a manually generated trigger");
			CoDebugger.debugInformation("NDHCN0053Assembler.getChimesCorrespondence --> Setting manually added fields");
			noticeData = getMissedInterviewForManualTrigger(coCorrespondence);
		}
		
		//If it is an automatic trigger, then construct it from the DB
		else {
			CoDebugger.debugInformation("NDHCN0053Assembler.getChimesCorrespondence --> This is an automatic trigger");
			CoDebugger.debugInformation("NDHCN0053Assembler.getChimesCorrespondence --> Setting data from scheduling module tables");
			noticeData = getMissedInterviewForAutoTrigger(coCorrespondence);
		}
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}
	/**
	 * This methods return the object of missed interview based on the co_req_seq
	 * @param coCorrespondence
	 */
	private NoticeData getMissedInterviewForManualTrigger(
			COCorrespondence coCorrespondence) {
	
		CoDebugger.debugInformation("NDHCN0053Assembler.getMissedInterviewForManualTrigger --> This is an automatic trigger");
		CoDebugger.debugInformation("NDHCN0053Assembler.getMissedInterviewForManualTrigger --> Setting data from scheduling module tables");
		
		MissedInterview missedInterview = new MissedInterview();
		NoticeData noticeData = new NoticeData();
		CoInterviewScheduledCargo[] coInterviewScheduledCargos = null;
		// isSNAPonDoc becomes true when the request's dynamic data lists an FS program;
		// isSNAPonCase comes from the case's SNAP eligibility. Both must hold for the notice's
		// SNAP-on-document flag to be Y.
		boolean isSNAPonDoc = false;
		boolean isSNAPonCase = false;
		try {
			// Done before the other reads, so its result is kept even if a later read fails.
			isSNAPonCase = checkSnapOnCase(coCorrespondence);
			// Fills missedInterview's date, time and free-form notes from the manual values and
			// returns a NoticeData that already holds that missedInterview. The table rows below
			// and the flag set after the try depend on that attachment.
			noticeData = getCoManualData(missedInterview, coCorrespondence);
			//check whether fs is associated with co_req_seq 
			coInterviewScheduledCargos = coDAOServices.getMissedInterviewDynaData(coCorrespondence.getCoReqSeq(),coCorrespondence.getDocId());
			// Dynamic data is keyed by both the request sequence and the document id. Only FS
			// records add a row, one per matching record, so two FS records give two identical
			// rows.
			if(null!=coInterviewScheduledCargos && coInterviewScheduledCargos.length>0) {
				for(CoInterviewScheduledCargo coInterviewScheduledCargo:coInterviewScheduledCargos) {
					if(null!=coInterviewScheduledCargo.getProgram() && "FS".equals(coInterviewScheduledCargo.getProgram())) {
						noticeData.setIsSNAPonCase("Y");
						isSNAPonDoc = true;
						ProgramAppointmentTable programAppointmentTable = new ProgramAppointmentTable();
						String program = "";
						String interviewFor= "";
						//initialize the program and interview fro to program cd and appointment type cd from db
						program = getDescriptionFromReferenceTable("NOTICEPROGRAMS",coInterviewScheduledCargo.getProgram());
						programAppointmentTable.setProgram(program);
						// Manual-path lookups use the NOTICEPROGRAMS and INTERVIEWFOR reference
						// tables, not the PROGRAM and APPOINTMENTTYPE tables used for automatic
						// notices. A blank code yields an empty description.
						interviewFor = getDescriptionFromReferenceTable("INTERVIEWFOR", coInterviewScheduledCargo.getInterviewType());
						programAppointmentTable.setInterviewFor(interviewFor);
						// The row goes into the same missedInterview that getCoManualData
						// attached, so it appears beside the manual date and time.
						if(noticeData.getMissedInterview() != null) {
							noticeData.getMissedInterview().getProgramAppointmentTable().add(programAppointmentTable);
						}
					}
				}
			}
		} catch (NoDataFoundException e) {
			// Failures are only logged; the notice keeps whatever was filled before the exception.
			CoDebugger.debugException("NoDataFoundException", e);
			CoDebugger.debugInformation("NDHCN0053Assembler.getMissedInterviewForManualTrigger -->NoDataFoundException in getting manual data from coDAOServices");
		} catch (CoException e) {
			CoDebugger.debugException("GenericBatchException", e);
			CoDebugger.debugInformation("NDHCN0053Assembler.getMissedInterviewForManualTrigger -->CoException in getting appointment date of scheduling module data from coDAOServices");
		}
		// Runs after the try, so the flag is set even when the dynamic-data read fails. For
		// example, eligibility found but no FS record gives N.
		noticeData.getMissedInterview().setIsSnapOnDoc(getSnapOnDoc(isSNAPonDoc,isSNAPonCase));
		
		return noticeData;
	}
	/**
	 * This methods return object of missed interview data for automatic generated notices
	 * @param coCorrespondence
	 * @return
	 */
	private NoticeData getMissedInterviewForAutoTrigger(
			COCorrespondence coCorrespondence) {
		CoDebugger.debugInformation("NDHCN0053Assembler.getMissedInterviewForAutoTrigger --> This is an automatic trigger");
		CoDebugger.debugInformation("NDHCN0053Assembler.getMissedInterviewForAutoTrigger --> Setting data from scheduling module tables");
		
		// 12-hour clock with an AM/PM marker, so a 14:05 start prints as 02:05 PM.
		DateFormat formatter = new SimpleDateFormat("hh:mm a");
		ShAppointmentsCargo[] shAppointmentsCargos = null;
		MissedInterview missedInterview = new MissedInterview();
		NoticeData noticeData = new NoticeData();
		// Set before any read and never tied to eligibility on this path.
		missedInterview.setIsSnapOnDoc("Y");
		try {
			// Appointments are looked up by case number. An empty result leaves noticeData as a
			// bare NoticeData, with no MissedInterview or notes attached.
			shAppointmentsCargos = coDAOServices.getMissedInterviewFromShAppointment(coCorrespondence.getCaseAppNumber());
			if(null!=shAppointmentsCargos && shAppointmentsCargos.length>0) {
				//fetchng first one from the result because order by id desc in DB
				ShAppointmentsCargo shAppointmentsCargo = shAppointmentsCargos[0];
				CoDebugger.debugInformation("NDHCN0053Assembler.getMissedInterviewForAutoTrigger --> The latest appointment id is " + shAppointmentsCargo.getApptId());
				
				// With no start timestamp, both the date and the time become empty strings.
				missedInterview.setInterviewDate(shAppointmentsCargo.getApptBegDatetime()!=null?FwDataFormatter.timeStampToString(shAppointmentsCargo.getApptBegDatetime(),"MM/dd/yyyy"):"");
				String inverviewTime = null!=shAppointmentsCargo.getApptBegDatetime() && !("".equals(shAppointmentsCargo.getApptBegDatetime())) ? formatter.format(new Date(shAppointmentsCargo.getApptBegDatetime().getTime())) : "";
				missedInterview.setInterviewTime(inverviewTime);
				
				// The appointment id selects that appointment's program rows in getApptProgram.
				long appointmentID = shAppointmentsCargo.getApptId();
				
				// The missedInterview passed in and the SNAP flag carry forward. The NoticeData
				// built here is replaced below.
				noticeData = getApptProgram(missedInterview,appointmentID);
				String isSNAPonCase = noticeData.getIsSNAPonCase();
				
				CoDebugger.debugInformation("NDHCN0053Assembler.getMissedInterviewForAutoTrigger --> CoManual Data1111");
				// Manual values read after the appointment can overwrite the date and time taken
				// from it, and they add any free-form notes.
				noticeData = getCoManualData(missedInterview, coCorrespondence);
				// getCoManualData returns a fresh NoticeData, so the saved flag is copied back. It
				// stays unset when no FS or SN program matched.
				noticeData.setIsSNAPonCase(isSNAPonCase);
				
			}
		} catch (NoDataFoundException e) {
			// Each of the three failures is logged, and the noticeData built so far is returned.
			CoDebugger.debugException("NoDataFoundException", e);
			CoDebugger.debugInformation("NDHCN0053Assembler.getMissedInterviewForAutoTrigger -->NoDataFoundException in getting scheduling module data from coDAOServices");
		} catch (CoException e) {
			CoDebugger.debugException("GenericBatchException", e);
			CoDebugger.debugInformation("NDHCN0053Assembler.getMissedInterviewForAutoTrigger -->CoException in getting appointment date of scheduling module data from coDAOServices");
		} catch (GenericBatchException e) {
			CoDebugger.debugException("GenericBatchException", e);
			CoDebugger.debugInformation("NDHCN0053Assembler.getMissedInterviewForAutoTrigger -->GenericBatchException in getting appointment date of scheduling module data from coDAOServices");
		}
		
		return noticeData;
	}
	/**
	 * This methods returns object of missed interview with appointment details
	 * @param missedInterview
	 * @param appointmentID
	 * @return
	 */
	private NoticeData getApptProgram(MissedInterview missedInterview,
			long appointmentID) {
		CoDebugger.debugInformation("NDHCN0053Assembler.getApptProgram --> START");
		ShApptProgramCargo[] shApptProgramCargos = null;
		
		NoticeData noticeData = new NoticeData();
		try {
			// Every program row of the appointment is checked. Both FS and SN count as SNAP, and
			// each match adds one table row with descriptions from PROGRAM and APPOINTMENTTYPE.
			shApptProgramCargos = coDAOServices.getProgramForInterview(appointmentID);
			if(null!= shApptProgramCargos && shApptProgramCargos.length>0) {
				for(ShApptProgramCargo shApptProgramCargo : shApptProgramCargos) {
					if(null!=shApptProgramCargo.getProgramCd() && ("FS".equals(shApptProgramCargo.getProgramCd()) || "SN".equals(shApptProgramCargo.getProgramCd()))) {

						// The flag goes on the NoticeData returned here, not on missedInterview,
						// which is why the caller saves it before replacing this object.
						noticeData.setIsSNAPonCase("Y");
						ProgramAppointmentTable programAppointmentTable = new ProgramAppointmentTable();
						String program = "";
						String interviewFor= "";
						//initialize the program and interview fro to program cd and appointment type cd from db
						program = getDescriptionFromReferenceTable("PROGRAM",shApptProgramCargo.getProgramCd());
						programAppointmentTable.setProgram(program);
						interviewFor = getDescriptionFromReferenceTable("APPOINTMENTTYPE", shApptProgramCargo.getAppointmentType());
						programAppointmentTable.setInterviewFor(interviewFor);
						missedInterview.getProgramAppointmentTable().add(programAppointmentTable);
					}
					
				}
			}
		} catch (CoException e) {
			CoDebugger.debugException("GenericBatchException", e);
			CoDebugger.debugInformation("NDHCN0053Assembler.getApptProgram -->CoException in getting appointment date of scheduling module data from coDAOServices");
		}
		
		// Attached even after a failure, so the caller gets the interview with any rows added
		// before the exception.
		noticeData.setMissedInterview(missedInterview);
		return noticeData;
	}
	/**
	 * This method return missed interview data with the freeformtable and scheduled date
	 * @param missedInterview
	 * @param coCorrespondence
	 * @return
	 */
	private NoticeData getCoManualData(MissedInterview missedInterview, COCorrespondence coCorrespondence) {
		
		CoDebugger.debugInformation("NDHCN0053Assembler.getCoManualData --> START");
		// One text table collects every CaseNotesText entry, in the order the rows arrive.
		TextTable textTable = new TextTable();
		NoticeData noticeData = new NoticeData();
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null; 
		VCoManualDataValuesCargo[] vCoManualDataValuesCargos = null;
		try {
			// Manual values are read by request sequence and matched by field name. A later row
			// with the same name overwrites the date or time set by an earlier one.
			vCoManualDataValuesCargos = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
			if(null != vCoManualDataValuesCargos && vCoManualDataValuesCargos.length>0 ) {
				
				vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
				for(int i= 0; i<vCoManualDataValuesCargos.length; i++) {
					vCoManualDataValuesCargo = vCoManualDataValuesCargos[i];
					if("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) {
						CoDebugger.debugInformation("NDHCN0053Assembler.getCoManualData --> free form");
						// Note text is fetched separately by request sequence, sequence number and
						// field order number, then passed through the additional-comments
						// formatter before being appended.
						textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(),vCoManualDataValuesCargo.getSeqNum(),vCoManualDataValuesCargo.getFieldOrderNum())));
						// Setting the same table again for each note leaves a single freeform
						// table that holds all the notes.
						noticeData.setFreeformTable(textTable);
					}
					else
						if("InterviewScheduledDate".equals(vCoManualDataValuesCargo.getFieldName()))
						{
							// Null or empty content gives an empty date; otherwise the content
							// goes through the utility's date formatter.
							String scheduledDate = null!=vCoManualDataValuesCargo.getFieldContent() && !"".equals(vCoManualDataValuesCargo.getFieldContent()) ? CONoticeUtility.formateDatMMddyyyy(vCoManualDataValuesCargo.getFieldContent()): "";
							missedInterview.setInterviewDate(scheduledDate);
						}
					else
						if("InterviewScheduleTime".equals(vCoManualDataValuesCargo.getFieldName()))
						{
							// The time is copied as entered, without the hh:mm a formatting used
							// for appointment times.
							missedInterview.setInterviewTime(vCoManualDataValuesCargo.getFieldContent());
						}
					
				}
				
			}
		} catch (CoException e) {
			CoDebugger.debugException("GenericBatchException", e);
			CoDebugger.debugInformation("NDHCN0053Assembler.getCoManualData -->CoException in getting appointment date of scheduling module data from coDAOServices");
		}
		
		// Attached even after a failure, so callers can count on getMissedInterview returning this
		// object.
		noticeData.setMissedInterview(missedInterview);
		return noticeData;
	}
	
	/**
	 * This Methods get the Description from the reference table based on the code.
	 * @param referenceTable
	 * @param code 
	 * @return Value of Description
	 */
	private String getDescriptionFromReferenceTable(String referenceTable, String code) {
		CoDebugger.debugInformation("NDHCN0053Assembler.getDescriptionFromReferenceTable --> START");
		// An empty string is returned for a null or empty table name or code, and whenever the
		// lookup throws.
		String refTableDescription = "";
		if(null==referenceTable || "".equals(referenceTable))
			return "";
		if(null==code || "".equals(code))
			return "";
			CoDebugger.debugInformation("NDHCN0053Assembler.getDescriptionFromReferenceTable --> Ref Table:" + referenceTable );
			CoDebugger.debugInformation("NDHCN0053Assembler.getDescriptionFromReferenceTable --> code:" +code);
			try {
				refTableDescription = FwReferenceTableManager.getValueByColumn(true, referenceTable, code, "Description");
			} catch (Exception e) {
				// Any exception is caught, not only data errors, and the empty default is kept.
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger.debugInformation("NDHCN0053Assembler.getDescriptionFromReferenceTable-->Exception in getting " + referenceTable + " from reference table " + e.getMessage());
			}
		
		return refTableDescription;
	}
	/**
	 * This method helps to find out whether current case has SNAP eligibility associated to it
	 * @param coCorrespondence
	 * @return
	 */
	private boolean checkSnapOnCase(COCorrespondence coCorrespondence) {
		CoDebugger.debugInformation("NDHCN0053Assembler.chekForSNAPOnCase --> START");
		Object[] edEligibilityCargos = null;
		try {
			// The case number text must parse as a long. Any eligibility record returned for the
			// case counts as SNAP on the case, and a CoException counts as none.
			edEligibilityCargos = coDAOServices.getEdEligibilityByCaseNumForSNAP(Long.parseLong(coCorrespondence.getCaseAppNumber()));
		if(null!= edEligibilityCargos && edEligibilityCargos.length>0) {
			return true;
		}
		} catch (CoException e) {
			CoDebugger.debugException("GenericBatchException", e);
			CoDebugger.debugInformation("NDHCN0053Assembler.chekForSNAPOnCase -->CoException in getting appointment date of scheduling module data from coDAOServices");
		}
		return false;
	}
	/**
	 * This method return the the value of is snap on doc or case
	 * @param isSNAPonDoc
	 * @param isSNAPonCase
	 * @return
	 */
	private String getSnapOnDoc(boolean isSNAPonDoc,boolean isSNAPonCase) {
		
		CoDebugger.debugInformation("NDHCN0053Assembler.getSnapOnDoc --> START");
		// FS in the request's data together with eligibility on the case gives Y; either one
		// alone, or neither, gives N.
		if(isSNAPonDoc && isSNAPonCase)
			return "Y";
		return "N";
	}

}
