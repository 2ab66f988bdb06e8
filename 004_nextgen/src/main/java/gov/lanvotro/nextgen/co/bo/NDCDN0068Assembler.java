/*
 * Builds the provider copy of notice T-NDCDN0068, using provider metadata with a fixed program
 * office sender block. When the correspondence names a provider with a positive id, a
 * pending-approval lookup sets the CCAP flag. It is Y, with any case notes attached as a free-form
 * table, when a pending approval exists, and a single space otherwise. With no provider id the
 * flag is left unset. Only NoDataFoundException from the notes lookup is absorbed; other
 * CoExceptions reach the caller.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ApprovedRelativePendingInformation;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

public class NDCDN0068Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * XSD GEneration for NDCDN0068
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		CoDebugger.debugInformation("start :  Assembler called for NDCDN0068");
		NoticeData noticeData = new NoticeData();
		ApprovedRelativePendingInformation approvedRelativePendingInformation = new ApprovedRelativePendingInformation();
		MetaData metaData = CONoticeUtility.getMetaDataForProviderCopies(coCorrespondence,
				"T-NDCDN0068");
		// Runs after getMetaDataForProviderCopies so these fixed sender values override the ones
		// it filled in.
		setSenderDetailsForProvider(metaData);
		chimesCorrespondence.setMetaData(metaData);
		if(coCorrespondence != null && coCorrespondence.getProviderId() > 0l){
			CoDebugger.debugInformation("------------>ProviderId"+coCorrespondence.getProviderId());
			PmProviderStatusCargo[] pmProviderStatusCargos = coDAOServices.getPendingApprovalProvDetails
					(
							coCorrespondence.getProviderId());
			// The first row only confirms that a pending approval exists; none of its fields are
			// read.
			if(null != pmProviderStatusCargos && pmProviderStatusCargos.length > 0 && null != pmProviderStatusCargos[0]){
				approvedRelativePendingInformation.setIsCCAP("Y");
				CoDebugger.debugInformation("------------->pmProviderStatusCargos"+pmProviderStatusCargos.length);
				Object[] vCoManualDataValuesCargoArr = null;
				
				TextTable textTable = new TextTable();
				try {
					vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
				} catch (NoDataFoundException e) {
					// Missing manual data for the request just means the notice carries no notes
					// table.
					CoDebugger.debugException("NoDataFoundException",e);
				}
				if (null != vCoManualDataValuesCargoArr
						&& vCoManualDataValuesCargoArr.length > 0) {
					for (int i = 0; i < vCoManualDataValuesCargoArr.length; i++) {
						VCoManualDataValuesCargo vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
						vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[i];
						vCoManualDataValuesCargo.getFieldName();
						// The free-form table is attached only after a CaseNotesText row is found,
						// so without one the notice has no notes table; later matches add to the
						// same table.
						if ("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) {
							textTable.getText()
									.add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(
											vCoManualDataValuesCargo.getCoReqSeq(),
											vCoManualDataValuesCargo.getSeqNum(),
											vCoManualDataValuesCargo.getFieldOrderNum())));
							noticeData.setFreeformTable(textTable);
						}
					}
				}
			}else{
				// A single space, not N, marks a provider with no pending approval.
				approvedRelativePendingInformation.setIsCCAP(" ");
			}
		}
		
		noticeData.setApprovedRelativePendingInformation(approvedRelativePendingInformation);
		chimesCorrespondence.setNoticeData(noticeData);
		CoDebugger.debugInformation("------------>NoticeData set");
		return chimesCorrespondence;
	}
	
	/**
	 * Replaces the sender block with fixed office values and blanks the sender name and third
	 * address line.
	 */
	private void setSenderDetailsForProvider(MetaData metaData){
		metaData.setSenderName("");
		metaData.setOfficeName("Child Care Assistance Program");
		metaData.setSenderAddLine1("100 Sample Street, Suite 1");
		metaData.setSenderAddLine2("Sampletown XX 00000-0000");
		metaData.setSenderAddLine3("");
		metaData.setOfficePhoneNo("(555) 010-0100");
		metaData.setOfficeFaxNo("(555) 010-0101");
	}

}
