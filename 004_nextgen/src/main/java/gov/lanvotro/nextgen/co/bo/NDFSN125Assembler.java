/*
 * Builds the notice-of-match-results correspondence for one request. It takes the metadata from
 * CONoticeUtility and collects free-form comments from manual data rows whose field is
 * CaseNotesText. It turns each notice-of-match row into an IndvInfoProof entry holding the
 * accepted proof, the type of information and the individual's formatted name. It then sets a
 * proof submission date ten days after the next working day that follows the generate date. Match
 * rows are read with the held request sequence when one is set, while metadata and comments use
 * the request's own sequence.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.IndvInfoProof;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfMatchResults;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoNoticeOfMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

public class NDFSN125Assembler extends DCAssembler implements
		CoBaseAssembler {

	/**
	 *Constructor 
	 */
	public NDFSN125Assembler() {
		
	}
	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.co.bo.CoBaseAssembler#getChimesCorrespondence(gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence)
	 */
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		CoDebugger.debugInformation("NDFSN125Assembler called for Notice of Match Results");
		//Instance of Object
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		// The template identifier picks the metadata for this notice, and the same MetaData object
		// is attached to the correspondence unchanged.
		MetaData metaData  = CONoticeUtility.getMetaData(coCorrespondence, "T_NDFSN125");
		//Set Metadata values
		chimesCorrespondence.setMetaData(metaData);
		
		//Instance of NoticeData
		NoticeData noticeData = new NoticeData();
		long coreqSeq = coCorrespondence.getCoReqSeq();
		//When a held request sequence is present, the dyna data is read with it instead
		long dynacoreqSeq = coreqSeq ;
		// Only a strictly positive held sequence overrides, so zero or a negative value keeps the
		// request's own sequence for the match rows.
		if( coCorrespondence.getHoldCOReqSeq() > 0){
			dynacoreqSeq = coCorrespondence.getHoldCOReqSeq();
		}
		//Instances for all the required elements
		NoticeOfMatchResults noticeOfMatchResults = new NoticeOfMatchResults();
		// Adds the free-form table to noticeData only when CaseNotesText rows exist, so without
		// them the table stays unset.
		this.setAdditionalComments(coCorrespondence, noticeData);
		//Instantiate FreeFormTable Object
		TextTable freeFormTable = new TextTable();
		CoNoticeOfMatchCargo noticeOfMatchCargoRequest = new CoNoticeOfMatchCargo();
		noticeOfMatchCargoRequest.setCoReqSeqNum(coreqSeq);
		CoNoticeOfMatchCargo[] noticeOfMatchCargo = coDAOServices
				.getNoticeOfMatchDynaData(dynacoreqSeq);
		CoNoticeOfMatchCargo indvInfo = null;
		IndvInfoProof indvInfoProof = null;
		// A null or empty result still yields a notice, just with no IndvInfoProof entries.
		if (null != noticeOfMatchCargo && noticeOfMatchCargo.length > 0) {
			for (int i = 0; i < noticeOfMatchCargo.length; i++) {
				// A fresh IndvInfoProof per row keeps each added entry distinct, since the list
				// holds references.
				indvInfoProof= new IndvInfoProof() ;
				indvInfo = noticeOfMatchCargo[i];
				indvInfoProof.setProofAccepted(indvInfo.getAcceptedProof());
				// Codes are compared case-insensitively, so "dt" also maps to Death, and any code
				// other than DT or IN leaves the type of information unset.
				if("DT".equalsIgnoreCase(indvInfo.getInfoType())){
					indvInfoProof.setTypeOfInformation("Death");				
				}
				
				else if("IN".equalsIgnoreCase(indvInfo.getInfoType())){
					indvInfoProof.setTypeOfInformation("Incarceration");
				}
			
				// setName yields an empty string when the individual cannot be found or the lookup
				// fails, so the entry is still added with a blank name.
				indvInfoProof.setIndividualName(setName(indvInfo.getIndvId()));
				noticeOfMatchResults.getIndvInfoProof().add(indvInfoProof);
			}
			
		}
		// getNextWorkingDay returns null if any of its steps throws, and that string is then
		// passed to getTSfromString.
		String nextWorkingDay = getNextWorkingDay(coCorrespondence
				.getGenerateDate());
		Timestamp fromDate = ALSOPUtil.getTSfromString(nextWorkingDay);
		Timestamp proofSubdate = ALSOPUtil.addDays(fromDate, 10);
		CoDebugger.debugInformation("proofSubmissionTimestamp "+proofSubdate);
		String proofSubmissionDate = ALSOPUtil.getStringFromTS(proofSubdate);
		CoDebugger.debugInformation("proofSubmissionDate "+proofSubmissionDate);
		// The date element is left unset when the conversion back to a string gives null.
		if(null!= proofSubmissionDate)
		noticeOfMatchResults.setProofSubmissionDate(proofSubmissionDate);
		
		//Set the instance to noticeData
		noticeData.setNoticeOfMatchResults(noticeOfMatchResults);
		
		
		
		// set entire data into Chimes Correspondence interface
		chimesCorrespondence.setNoticeData(noticeData);
		// set entire data to bo interface
		return chimesCorrespondence;
	}
	
	/**
	 * Moves one day past the given timestamp, lets adjustToWorkingDay shift it with an argument of
	 * 1, and formats the result as MM/dd/yyyy. Any exception is logged and null is returned
	 * instead.
	 */
	public static String  getNextWorkingDay(Timestamp tsObj) {
		String nextWorkingDay = null;
		Timestamp nextDay = null;
		 try {
			 nextDay = ALSOPUtil.addDays(tsObj, 1);
			 nextDay = ALSOPUtil.adjustToWorkingDay(nextDay, 1);
			 CoDebugger.debugMessage("Next working day --- "+nextDay.toString());
			 SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
			 nextWorkingDay = sdf.format(nextDay);
			 CoDebugger.debugMessage("Next  workingday --- "+nextWorkingDay);
		 } catch (Exception e) {
			CoDebugger.debugException("Exception while getting" +
					" next business day", e);
		}
		return nextWorkingDay;
   }
	
	private void setAdditionalComments(COCorrespondence coCorrespondence
			, NoticeData noticeData) throws CoException
	{
		Object[] vCoManualDataValuesCargoArr = null;
		TextTable freeFormTable = new TextTable();
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		try
		{
			// A NoDataFoundException is logged and leaves the array null, which skips the loop
			// below, and other CoExceptions propagate to the caller.
			vCoManualDataValuesCargoArr  = coDAOServices.
			getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		}catch(NoDataFoundException nex)
		{
			CoDebugger.debugException("NoDataFoundException",nex);
		}
		if(null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0)
		{
			for(int j = 0; j < vCoManualDataValuesCargoArr.length ; j++)
			{
							
				vCoManualDataValuesCargo = null;
				// Each element is cast to VCoManualDataValuesCargo, so an element of any other
				// type throws ClassCastException.
				vCoManualDataValuesCargo = (VCoManualDataValuesCargo)vCoManualDataValuesCargoArr[j];
				if("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())){
					// The notes text is looked up by the row's request sequence, sequence number
					// and field order number, and is added in array order.
					String freeformExplText = coDAOServices.
					getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(),vCoManualDataValuesCargo.getSeqNum(),vCoManualDataValuesCargo.getFieldOrderNum());
					freeFormTable.getText().add(CONoticeUtility.additionalCommentsFormat(freeformExplText));
					// Setting the same table on every match leaves one table holding all comments.
					noticeData.setFreeformTable(freeFormTable);
	
				}
				
						
						
			}
		}
		
	}
	/**
	 * Only the first individual row is used to build the name. Exceptions from the lookup or from
	 * name formatting are logged and leave the result as an empty string.
	 */
	private String setName(long indvId) {
		DcIndvCargo[] dcIndvCargoArr = null;
		DcIndvCargo indvCargo;
		String name = "";
		try
		{
			dcIndvCargoArr = coDAOServices.getDcIndvByIndvID(indvId);
		}
		catch(Exception e)
		{
			CoDebugger.debugException("Exception while fetching data for DcIndvCargo",e);
		}
		if(null != dcIndvCargoArr 
		&& dcIndvCargoArr.length > 0)
		{
			indvCargo = dcIndvCargoArr[0];
			String firstName = indvCargo.getFirstName();

			String middleName = indvCargo.getMidName();

			String lastName = indvCargo.getLastName();

			String suffixName = indvCargo.getSufxName();

			try {
				name = String.valueOf(COFormsUtility.
						getFormattedName(firstName, middleName, 
								lastName, suffixName));
			} catch (CoException ex) {
				CoDebugger.debugException("Co Exceptin while getting name for indv:"+indvCargo.getIndvId(), ex);
			}
		}
		else
		{	
			CoDebugger.debugInformation("Indv Id already added to the xml:");
		}
		return name;
	}

}
