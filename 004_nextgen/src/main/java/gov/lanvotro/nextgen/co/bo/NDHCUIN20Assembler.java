/*
 * Builds the notice data for template T-NDHCUIN20 from the request's manual data values. Case-note
 * rows become lines of free-form text, and a VerificationNeededFor row sets income and asset flags
 * on an IEVS verification block. If no manual values are found, the miss is logged and the notice
 * carries only metadata and empty notice data.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.IEVSVerification;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

/**
 * This class is Assembler class for Other_Nc correspondence with reftID of
 * 'T-NDHCUIN20'
 */
public class NDHCUIN20Assembler extends DCAssembler implements
		CoBaseAssembler {

	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondenceCargo) throws CoException {
		ChimesCorrespondence chimCorrespondence = new ChimesCorrespondence();

		MetaData metadata = CONoticeUtility.getMetaData(
				coCorrespondenceCargo, "T-NDHCUIN20");
		chimCorrespondence.setMetaData(metadata);
		NoticeData noticeData = new NoticeData();

		Object[] vCoManualDataValuesCargoArr = null;
		try {
			// Only this fetch is guarded. Exceptions from the notes lookup inside the loop
			// propagate to the caller.
			vCoManualDataValuesCargoArr = coDAOServices
					.getVCoManualDataValues(coCorrespondenceCargo
							.getCoReqSeq());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		}
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		TextTable textTable = new TextTable();
		IEVSVerification ievsVerification = new IEVSVerification();
		if (null != vCoManualDataValuesCargoArr
				&& vCoManualDataValuesCargoArr.length > 0) {
			// Set Manual Field Values from DB
			vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
			for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
				// Each element is cast to VCoManualDataValuesCargo, so the fetch must return only
				// that type.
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

				// The verification block is attached only when such a row exists. If the row's
				// content is null, the block is still attached, with no flags set by this code.
				if ("VerificationNeededFor"
						.equals(vCoManualDataValuesCargo
								.getFieldName())) {
					String incomeAsset = vCoManualDataValuesCargo
							.getFieldContent();
					populateIEVSFlag(ievsVerification, incomeAsset);
					noticeData.setIEVSVerification(ievsVerification);
				}

			}
		}

		chimCorrespondence.setNoticeData(noticeData);
		return chimCorrespondence;
	}

	/**
	 * Method to populate IEVS flags
	 * 
	 * @param ievsVerification
	 * @param incomeAsset
	 */
	private void populateIEVSFlag(IEVSVerification ievsVerification,
			String incomeAsset) {
		if (incomeAsset != null) {
			String incomeYN = "N";
			String assetYN = "N";
			// Values are split on commas, and tokens are not trimmed. Examples: "INC" gives income
			// Y, asset N, and "ast" gives N, Y because matching ignores case. "INC,AST", or any
			// other two-token value, gives Y, Y. An empty string, an unknown single code, "INC "
			// with a trailing space, or three or more tokens give N, N.
			String[] flags = incomeAsset.split(",");
			if (flags.length == 1) {
				if (flags[0] != null
						&& "INC".equalsIgnoreCase(flags[0])) {
					incomeYN = "Y";
				} else if (flags[0] != null
						&& "AST".equalsIgnoreCase(flags[0])) {
					assetYN = "Y";
				}
			} else if (flags.length == 2) {
				incomeYN = "Y";
				assetYN = "Y";
			}
			ievsVerification.setIncomeFlag(incomeYN);
			ievsVerification.setAssetFlag(assetYN);
		}
	}

}
