/*
 * Builds the correspondence object for notice copy T-NDTANFN120, which reports the outcome of a
 * good cause determination. getChimesCorrespondence fetches meeting results as of the generate
 * date and sanction records for the individual, logging a CoException from either as no data. It
 * fills a DeterminationOfGoodCauseResults element from the first record of each and takes a county
 * name from the metadata office name. It then adds the sender worker's phone and address from the
 * PARTICIPATIONPROGRAM reference table. The results element is always attached, so the later
 * county and jobs-worker steps can rely on it; this is why populateCounty must run after
 * populateGCMResultData.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.DeterminationOfGoodCauseResults;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcIcmInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcSanctionCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.StringTokenizer;

/**
 *	NDTANFN120Assembler class is the Assembler for generating 
 *	Copy ID - T-NDTANFN120, Notification of Determination of Good Cause  
 */
public class NDTANFN120Assembler extends DCAssembler implements CoBaseAssembler {

	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.co.bo.CoBaseAssembler#getChimesCorrespondence(gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence)
	 */
	@Override
	public Object getChimesCorrespondence(COCorrespondence correspondence)
			throws CoException {
		CoDebugger.debugMessage("NDTANFN120Assembler.getChimesCorrespondence() indiv id : "+correspondence.getIndvId());
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = CONoticeUtility.getMetaData(correspondence,"T-NDTANFN120");
		chimesCorrespondence.setMetaData(metaData);
		
		NoticeData noticeData = new NoticeData();
		//Populate Additional Comments
		populateAdditionalComments(noticeData,correspondence);
		
		WcIcmInfoCargo[] icmInfoCargo = null;
		WcSanctionCargo[] sanctionCargos = null;
		Timestamp refTime=null;
		// Meeting results are read relative to the request's generate date, falling back to the
		// current time when it is absent.
		if(null==correspondence.getGenerateDate())
		{
			refTime = CoDateFactory.getTimestamp();
		}
		else
		{
			refTime = correspondence.getGenerateDate();
		}
		
		//Fetching information from WC_ICM_INFO
		try
		{
		// A failed results lookup only logs and leaves icmInfoCargo null, so the notice is still
		// built without meeting fields.
		icmInfoCargo = coDAOServices.getGoodCauseMeetingResultByIndivId(refTime,String.valueOf(correspondence.getIndvId()));
		}
		catch(CoException ce)
		{
			CoDebugger.debugException("NDTANFN120Assembler.getChimesCorrespondence() --> CoException while querying in WC_ICM_INFO",ce);
		}
		
		//Fetching information from WC_SANCTION
		try
		{
		// Sanction records are fetched by individual id alone, with no reference time, and a
		// failure leaves them null.
		sanctionCargos = coDAOServices.getSanctionStatusByIndvId(correspondence.getIndvId());
		}
		catch(CoException ce)
		{
			CoDebugger.debugException("NDTANFN120Assembler.getChimesCorrespondence() --> CoException while querying in WC_SANCTION",ce);
		}
		if (icmInfoCargo != null)
		{
			CoDebugger.debugMessage("NDTANFN120Assembler.getChimesCorrespondence() number of records fetched from WC_ICM_INFO :"+icmInfoCargo.length);
		}
		
		if(sanctionCargos!=null)
		{
			CoDebugger.debugMessage("NDTANFN120Assembler.getChimesCorrespondence() number of records fetched from WC_SANCTION :"+sanctionCargos.length);
		}
		//DeterminationOfGoodCause data
		populateGCMResultData(correspondence, noticeData, icmInfoCargo, sanctionCargos);
		//populate County Name
		populateCounty(metaData,noticeData);
		
		//populate Jobs worker
		populateJOBSWorkerDetails(noticeData, metaData, correspondence.getMiscParameters());
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}
	
	/*
	 * method to populate GCM result data
	 */
	private void populateGCMResultData(COCorrespondence coCorrespondence,NoticeData noticeData,WcIcmInfoCargo[] icmInfoCargos,WcSanctionCargo[] sanctionCargos)
	{
		CoDebugger.debugMessage("NDTANFN120Assembler.populateGCMResultData()");
		WcIcmInfoCargo icmInfoCargo=null;
		WcSanctionCargo sanctionCargo=null;
		DeterminationOfGoodCauseResults deterOfGoodCauseResults = new DeterminationOfGoodCauseResults();	
		
		// Only the first record of each array is used, and a null first element is treated the
		// same as an empty array.
		if(icmInfoCargos != null && icmInfoCargos.length>0 && icmInfoCargos[0]!=null)
		{
			icmInfoCargo = icmInfoCargos[0];
		}
		if(sanctionCargos != null && sanctionCargos.length>0 && sanctionCargos[0]!=null)
		{
			sanctionCargo = sanctionCargos[0];
		}
		
		//If icmInfoCargo is not null
		if(icmInfoCargo!=null)
		{
			//populate icm date, day and month
			populateDateDayMonth(icmInfoCargo.getIcmDateTime(),deterOfGoodCauseResults);
			deterOfGoodCauseResults.setReasonForMeeting(icmInfoCargo.getReasonsMeetingScheduled());

		}
		
		//if sanction cargo is not null
		if(sanctionCargo!=null)
		{
			// The switch values read as notice wording: 'Y' gives "did", and any other value gives
			// "did not".
			deterOfGoodCauseResults.setMeetingAttended(sanctionCargo.getAttendMeetingSw()=='Y'?"did":"did not");
			deterOfGoodCauseResults.setClientGoodCauseReason(sanctionCargo.getExplainGoodCauseTxt());
			deterOfGoodCauseResults.setDecisionRationale(sanctionCargo.getWorkerDecisionRationale());
			// Only 'Y' recommends a sanction ("true"); every other switch value gives "false".
			deterOfGoodCauseResults.setIsSanctionRecommended(sanctionCargo.getImposeSanctionSw()=='Y'?Boolean.TRUE.toString():Boolean.FALSE.toString());
		}
		// The element is attached even when both lookups gave nothing, so later steps never see it
		// as null.
		noticeData.setDeterminationOfGoodCauseResults(deterOfGoodCauseResults);
	}

	/*
	 * method to populate date, day of week and month
	 */
	private void populateDateDayMonth(Timestamp date,DeterminationOfGoodCauseResults deterOfGoodCauseResults)
	{
		CoDebugger.debugMessage("NDTANFN120Assembler.populateDateDayMonth()");
		try
		{
			if(date!=null)
			{
				// A meeting at 14:30 on the fifth yields "05" and "02:30 PM", with weekday and
				// month names in the default locale.
				deterOfGoodCauseResults.setDate(new SimpleDateFormat("dd").format(date));
				deterOfGoodCauseResults.setDayOfWeek(new SimpleDateFormat("EEEE").format(date));
				deterOfGoodCauseResults.setMonth(new SimpleDateFormat("MMMM").format(date));
				deterOfGoodCauseResults.setTime(new SimpleDateFormat("hh:mm aaa").format(date));
			}
		}
		catch(Exception ex)
		{
			CoDebugger.debugException("NDTANFN120Assembler.populateDateDayMonth() --> Exception while populating Date, month, time", ex);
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

				// Calling equals on the constant tolerates a null field name, and each matching
				// note adds one line to the shared table.
				if("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName()))
				{
					textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(), vCoManualDataValuesCargo.getSeqNum(), vCoManualDataValuesCargo.getFieldOrderNum())));
					// The free-form table is attached only once some CaseNotesText entry exists,
					// and re-setting the same object on each match changes nothing.
					noticeData.setFreeformTable(textTable);
				}
			}
		}
	}

	/*
	 * method to populate jobservice details
	 */
	private void populateJOBSWorkerDetails(NoticeData noticeData,MetaData metaData,String agencyCode) {
		CoDebugger.debugMessage("NDTANFN120Assembler.populateJOBSWorkerDetails()");
		try
		{
			// agencyCode comes from the request's misc parameters, and when it is null the sender
			// phone, address and jobs-worker flag stay unset.
			if(agencyCode !=null)
			{
				//Populate JOBSWorker info
				if(noticeData.getDeterminationOfGoodCauseResults()!= null)
				{
					String participationPgm = FwReferenceTableManager.getValueByColumn(true,"PARTICIPATIONPROGRAM",agencyCode,"Type");
					// A "Job Service" Type, in any letter case, marks the notice as sent by a jobs
					// worker; a null or any other Type gives "false".
					if(participationPgm !=null && participationPgm.equalsIgnoreCase("Job Service"))
					{
						noticeData.getDeterminationOfGoodCauseResults().setIsSentByJobsWorker(Boolean.TRUE.toString());//Populate true
					}
					else
					{
						noticeData.getDeterminationOfGoodCauseResults().setIsSentByJobsWorker(Boolean.FALSE.toString());//Populate False
					}
				}
				//Get Phone num from code table
				CoDebugger.debugMessage(" phone number from code table :"+FwReferenceTableManager.getValueByColumn(true, "PARTICIPATIONPROGRAM", agencyCode, "PHONENUMBER"));
				metaData.setSenderWorkerPhone(FwReferenceTableManager.getValueByColumn(true, "PARTICIPATIONPROGRAM", agencyCode, "PHONENUMBER"));

				String address = FwReferenceTableManager.getValueByColumn(true, "PARTICIPATIONPROGRAM", agencyCode, "ADDRESS");

				//if address is not null
				if (address != null) {
					// Slash-separated parts fill up to three address lines in order: empty tokens
					// are skipped, missing lines stay unset, and extra parts are dropped.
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
				}

			}
		}
		catch (Exception ex) {
			// Any exception ends the method with only a log entry, keeping whatever phone or
			// address values were already set.
			CoDebugger.debugException("NDTANFN119Assembler.populateJOBSWorkerDetails() --> Exception while retrieving data from code table",ex);

		}
	}
	
	/*
	 * method to populate county name
	 */
	private void populateCounty(MetaData metaData, NoticeData noticeData) {
		// The county is the first space-separated word of the office name, so "Adams County
		// Office" gives "Adams". This step expects a non-null office name, and an empty or
		// all-space name leaves the county null.
		String officeName = metaData.getOfficeName();
		String countyName = null;
		StringTokenizer tokenizer = new StringTokenizer(officeName, " ");
		if(tokenizer.hasMoreTokens())
		{
			countyName = tokenizer.nextToken();
		}
		CoDebugger.debugMessage("NDTANFN119Assembler.populateCounty() --> county name : " + countyName);
		// This relies on populateGCMResultData having always attached the results element.
		noticeData.getDeterminationOfGoodCauseResults().setCounty(countyName);				
	}

}
