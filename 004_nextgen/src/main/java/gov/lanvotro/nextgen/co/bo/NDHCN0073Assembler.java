/*
 * Builds notice NDHCN0073, a jobs good cause determination, for one correspondence request. Each
 * non-compliant individual read for the request becomes a detail entry with a formatted name and
 * an optional reason. CaseNotesText rows from the screen-entered manual data become additional
 * comments in a free-form table.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.IndvNonComplaintDetails;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.JobsGoodCauseDetermination;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoJobsGoodCauseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

/*
 * This class is called from BO tier.
 * Notice no: NDHCN0073
 */
public class NDHCN0073Assembler extends DCAssembler implements
		CoBaseAssembler {
	/**
	 * @param coCorrespondence
	 * @return ChimesCorrespondence
	 * @throws CoException
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,
				"T-NDHCN0073");
		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();
		Object[] vCoManualDataValuesCargoArr = null;
		String firstName = null;
		String middleName = null;
		String lastName = null;
		String nonComReason = null;
		String caseNumber = coCorrespondence.getCaseAppNumber();
		long coreqSeq = coCorrespondence.getCoReqSeq();
		JobsGoodCauseDetermination jobsGoodCauseDetermination = new JobsGoodCauseDetermination();
		TextTable textTable = new TextTable();
		CoJobsGoodCauseCargo[] jobsGoodCauseCargos = null;
		// Any exception while fetching or converting the individuals is logged and swallowed.
		// Entries added before the failure stay, and the determination, possibly empty, is still
		// attached to the notice below.
		try {
			jobsGoodCauseCargos = coDAOServices
					.getNonComplaintIndvs(coreqSeq);
			
			if (null != jobsGoodCauseCargos && jobsGoodCauseCargos.length > 0) {
				for (CoJobsGoodCauseCargo jobsGoodCauseCargo : jobsGoodCauseCargos) {
					IndvNonComplaintDetails indvdetails = new IndvNonComplaintDetails();
					firstName = jobsGoodCauseCargo.getFirstName();
					middleName = jobsGoodCauseCargo.getMidName();
					lastName = jobsGoodCauseCargo.getLastName();
					nonComReason = jobsGoodCauseCargo.getReason();
					String name = String.valueOf(COFormsUtility
							.getFormattedName(firstName, middleName, lastName));
					indvdetails.setPersonName(name);
					setIndvNonCompReason(nonComReason, indvdetails);
					jobsGoodCauseDetermination.getIndvNonComplaintDetails()
							.add(indvdetails);

				}
			}
		} catch (Exception ex) {
			CoDebugger
					.debugException(
							"Error in fetching data from "
									+ " table for co_jobs_good_cause for caseNumber = "
									+ caseNumber + ex.getMessage(), ex);
		}
		// Only NoDataFoundException is tolerated here; any other exception from this lookup
		// propagates to the caller and no notice is returned.
		try {
			vCoManualDataValuesCargoArr = coDAOServices
					.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException(
					"NoDataFoundException in co_manual_data", e);
		}

		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		if (null != vCoManualDataValuesCargoArr
				&& vCoManualDataValuesCargoArr.length > 0) {
			vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
			int index = 0;
			// One TextTable is shared across the loop, so each CaseNotesText row appends its
			// comment in row order; for example, two rows give a table with two entries. Setting
			// the same table again on each match changes nothing further.
			while (index < vCoManualDataValuesCargoArr.length) {
				// Elements arrive typed as Object and are cast to the manual data cargo type.
				vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
				if ("CaseNotesText".equals(
						vCoManualDataValuesCargo.getFieldName())) {
					textTable
							.getText()
							.add(CONoticeUtility
									.additionalCommentsFormat(coDAOServices
											.getNotesTextFromCoManualData(
													vCoManualDataValuesCargo
															.getCoReqSeq(),
													vCoManualDataValuesCargo
															.getSeqNum(),
													vCoManualDataValuesCargo
															.getFieldOrderNum())));
					noticeData.setFreeformTable(textTable);
				}
				index++;
			}
		}

		// The determination is attached even when no individuals were found, while the free-form
		// table is attached only when a CaseNotesText row exists.
		noticeData.setJobsGoodCauseDetermination(jobsGoodCauseDetermination);
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;

	}

	private void setIndvNonCompReason(String nonComReason,
			IndvNonComplaintDetails indvdetails) {
		// A null reason leaves the detail's reason unset rather than writing null into it.
		if (null != nonComReason) {
			indvdetails.setPersonComplaintReason(nonComReason);
		}
	}
}
