/*
 * Builds the correspondence object for notice copy T-NDTANFN119 from a COCorrespondence request.
 * getChimesCorrespondence takes the metadata from CONoticeUtility. It then fills a NoticeData with
 * case-note comments and with the first scheduled good cause determination meeting found for the
 * individual. Finally it adds the sender worker's phone and address from the PARTICIPATIONPROGRAM
 * reference table, keyed by the request's misc parameters. The meeting step must run before the
 * worker step, because the jobs-worker flag is set only on a meeting element that is already
 * attached. Several lookups log their failures and leave fields unset rather than failing the
 * notice.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.DeterminationOfGoodCauseMeetingRequired;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcIcmInfoCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.StringTokenizer;

/**
 *	NDTANFN119Assembler class is the Assembler for generating 
 *	Copy ID - T-NDTANFN119, Notification of Request for Determination of Good Cause Scheduling 
 */
public class NDTANFN119Assembler extends DCAssembler implements CoBaseAssembler {
	
	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.co.bo.CoBaseAssembler#getChimesCorrespondence(gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence)
	 */
	@Override
	public Object getChimesCorrespondence(COCorrespondence correspondence) throws CoException {
		CoDebugger.debugMessage("NDTANFN119Assembler.getChimesCorrespondence() indiv id :"+correspondence.getIndvId());
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = CONoticeUtility.getMetaData(correspondence,"T-NDTANFN119");
		chimesCorrespondence.setMetaData(metaData);
		
		NoticeData noticeData = new NoticeData();
		//Populate Additional Comments
		populateAdditionalComments(noticeData,correspondence);
		
		WcIcmInfoCargo[] icmInfoCargo = null;
		Timestamp refTime=null;
		// Meetings are looked up relative to the request's generate date, and a request without
		// one uses the current time.
		if(null==correspondence.getGenerateDate())
		{
			refTime = CoDateFactory.getTimestamp();
		}
		else
		{
			refTime = correspondence.getGenerateDate();
		}
		
		//Scheduled good cause determination meeting retrieval
		icmInfoCargo = coDAOServices.getSchdeuledGoodCauseDeterminationMeetingsByIndivId(refTime,String.valueOf(correspondence.getIndvId()));
		
		// The lookup may return null, so the count is logged only when it is present;
		// populateGCMRequiredData copes with a null or empty array on its own.
		if (icmInfoCargo != null)
		{
			CoDebugger.debugMessage("NDTANFN119Assembler.getChimesCorrespondence() --> icm info cargos retrieved "+icmInfoCargo.length);
		}
		
		//DeterminationOfGoodCauseMeetingRequired data
		populateGCMRequiredData(correspondence, noticeData, icmInfoCargo);
		
		//Populate JobsWorker details
		populateJOBSWorkerDetails(noticeData,metaData,correspondence.getMiscParameters());
		// By this point the worker details have been written into metaData, which was attached to
		// chimesCorrespondence at the start, so only the notice data still needs attaching.
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}

	/*
	 * Method to populate jobs worker details
	 */
	private void populateJOBSWorkerDetails(NoticeData noticeData,MetaData metaData,String agencyCode) {
		CoDebugger.debugMessage("NDTANFN119Assembler.populateJOBSWorkerDetails() -->"+agencyCode);
		try
		{

			// agencyCode is the request's misc parameters string, and when it is null no sender
			// phone, address or jobs-worker flag is set.
			if(agencyCode !=null)
			{
				//Populate JOBSWorker info
				if(noticeData.getDeterminationOfGoodCauseMeetingRequired()!= null)
				{
					// A Type of "Job Service", in any letter case, makes the flag "true"; a null
					// or any other Type makes it "false".
					String participationPgm = FwReferenceTableManager.getValueByColumn(true,"PARTICIPATIONPROGRAM",agencyCode,"Type");
					if(participationPgm !=null && participationPgm.equalsIgnoreCase("Job Service"))
						noticeData.getDeterminationOfGoodCauseMeetingRequired().setIsSentByJobsWorker(Boolean.TRUE.toString());//Populate true
					else
						noticeData.getDeterminationOfGoodCauseMeetingRequired().setIsSentByJobsWorker(Boolean.FALSE.toString());//Populate false
				}
				//Get Phone num from code table
				CoDebugger.debugMessage(" phone number from code table :"+FwReferenceTableManager.getValueByColumn(true, "PARTICIPATIONPROGRAM", agencyCode, "PHONENUMBER"));
				// The phone is read from the table a second time here; the lookup in the debug
				// line above only logs it.
				metaData.setSenderWorkerPhone(FwReferenceTableManager.getValueByColumn(true, "PARTICIPATIONPROGRAM", agencyCode, "PHONENUMBER"));

				String address = FwReferenceTableManager.getValueByColumn(true, "PARTICIPATIONPROGRAM", agencyCode, "ADDRESS");

				//if address is not null
				if (address != null) {
					StringTokenizer tk = new StringTokenizer(address,"/");
					if (tk.hasMoreTokens()) 
					{
						metaData.setSenderAddLine1(tk.nextToken());
					}
					if (tk.hasMoreTokens()) 
					{
						metaData.setSenderAddLine2(tk.nextToken());
					}
					if (tk.hasMoreTokens()) {
						metaData.setSenderAddLine3(tk.nextToken());
					}
				} 
				else
				{
					CoDebugger.debugWarning("NDTANFN119Assembler.populateJOBSWorkerDetails() --> Address retrieved from code table is not in correct format");
				} }
		}				
		catch (Exception ex) {
			// Any failure here only logs, so values set before it stay; for example, the phone may
			// be set while the address lines are not.
			CoDebugger.debugException("NDTANFN119Assembler.populateJOBSWorkerDetails() --> Exception while retrieving data from code table",ex);

		}
	}
	
	/*
	 * method for populating DeterminationOfGoodCauseMeetingRequired element Data
	 */
	private void populateGCMRequiredData(COCorrespondence coCorrespondence,NoticeData noticeData,WcIcmInfoCargo[] icmInfoCargos)
	{
		CoDebugger.debugMessage("NDTANFN119Assembler.populateGCMRequiredData() -->");
		WcIcmInfoCargo icmInfoCargo=null;
		DeterminationOfGoodCauseMeetingRequired deterMinOfGCMRequired = new DeterminationOfGoodCauseMeetingRequired();	
		
		// Only the first meeting in the array is used, and a null or empty array means the meeting
		// element is never attached to the notice.
		if(icmInfoCargos != null && icmInfoCargos.length>0)
		{
			icmInfoCargo = icmInfoCargos[0];
		}
		//If icmInfoCargo is not null
		if(icmInfoCargo!=null)
		{
			//populate date, day and month
			populateDateDayMonth(icmInfoCargo.getIcmDateTime(),deterMinOfGCMRequired);
			//populate meeting location
			deterMinOfGCMRequired.setMeetingAddress(icmInfoCargo.getLocation());
			//populate reason the meeting was scheduled
			deterMinOfGCMRequired.setReasonMeetingScheduled(icmInfoCargo.getReasonsMeetingScheduled());
			// The element is attached only inside this branch, so a notice with no scheduled
			// meeting has no DeterminationOfGoodCauseMeetingRequired and no jobs-worker flag.
			noticeData.setDeterminationOfGoodCauseMeetingRequired(deterMinOfGCMRequired);	
		}		
	}

	/*
	 * method to populate the date, day of week and month
	 */
	private void populateDateDayMonth(Timestamp date,DeterminationOfGoodCauseMeetingRequired deterMinOfGCMRequired)
	{
		CoDebugger.debugMessage("NDTANFN119Assembler.populateDateDayMonth() -->");
		try
		{
			if(date!=null)
			{
				// A meeting at 14:30 on the fifth gives date "05" and time "02:30 PM", because hh
				// is 12-hour; the weekday and month names follow the default locale.
				deterMinOfGCMRequired.setDate(new SimpleDateFormat("dd").format(date));
				deterMinOfGCMRequired.setDayOfWeek(new SimpleDateFormat("EEEE").format(date));
				deterMinOfGCMRequired.setMonth(new SimpleDateFormat("MMMM").format(date));
				deterMinOfGCMRequired.setTime(new SimpleDateFormat("hh:mm aaa").format(date));
			}
		}
		catch(Exception ex)
		{
			CoDebugger.debugException("NDTANFN119Assembler.populateDateDayMonth() --> Exception while populating Date, month, time", ex);
		}
	}
	
	/*
	 * Method to populate AdditionComments
	 */
	private void populateAdditionalComments(NoticeData noticeData, COCorrespondence coCorrespondence) {
		VCoManualDataValuesCargo[] manualDataValuesCargo = null;
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		TextTable textTable = new TextTable();
		try {
			// Manual data is keyed by the request sequence, and a missing or failed fetch leaves
			// the free-form comments table off the notice.
			manualDataValuesCargo = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} 
		catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException while fetching additional comments",e);
		} 
		catch (CoException e) {
			CoDebugger.debugException("CoException while fetching additional comments", e);
		}
		if (null != manualDataValuesCargo && manualDataValuesCargo.length > 0) {
			for (int i = 0; i < manualDataValuesCargo.length; i++) {
				vCoManualDataValuesCargo = null;
				vCoManualDataValuesCargo = manualDataValuesCargo[i];
				// Only CaseNotesText entries become comments, each adding one formatted line to
				// the same TextTable. The table is attached only when at least one entry matches.
				if(null != vCoManualDataValuesCargo.getFieldName() && vCoManualDataValuesCargo.getFieldName().equals("CaseNotesText"))
				{
					textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(), vCoManualDataValuesCargo.getSeqNum(), vCoManualDataValuesCargo.getFieldOrderNum())));
					noticeData.setFreeformTable(textTable);
				}
			}
		}
	}

}
