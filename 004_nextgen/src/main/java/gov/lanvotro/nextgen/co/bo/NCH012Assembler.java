/*
 * Builds the NCH012 claim payment confirmation notice for template CO-COMM-300. Metadata is set
 * first. A ClaimPymtConfrm section is then filled from the request's manual data rows, each one
 * matched by its field name. That section is attached to the notice data even when no rows are
 * found.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ClaimPymtConfrm;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.StringUtils;

import java.text.ParseException;

/**
 * <br> This class is used for setting the values to be displayed in NCH012 template
 */

public class NCH012Assembler extends DCAssembler implements CoBaseAssembler {
	private static final String NCH012_TEMPLATE_NO = "CO-COMM-300";

	/**
	 * <p> Depending upon the correspondence object passed the data from database
	 * would be retrieved.
	 * @param coCorrespondence
	 * @return chimesCorrespondence
	 *   </p>
	 * @throws CoException
	 */
	
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		CoDAOServices coDAOServices = new CoDAOServices();

		// meta data
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, NCH012_TEMPLATE_NO);
		chimesCorrespondence.setMetaData(metaData);

		// notice data
		NoticeData noticeData = new NoticeData();
		ClaimPymtConfrm claimPymtConfrm = new ClaimPymtConfrm();

		// Remains null when the request has no manual data; the exception is only logged and the
		// payment section is still attached, just empty.
		Object coMDV[] = null;
		try {
			coMDV = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException noDataFoundException) {
			CoDebugger.debugException("NoDataFoundException", noDataFoundException);
		}
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;

		if (null != coMDV && coMDV.length > 0) {
			vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
			// Each row is tested against every known field name independently. A repeated name
			// overwrites the earlier value, and rows with other names are ignored.
			for (int i = 0; i < coMDV.length; i++) {
				vCoManualDataValuesCargo = (VCoManualDataValuesCargo) coMDV[i];
				if ("EdAmountPaid".equals(vCoManualDataValuesCargo.getFieldName())) {
					claimPymtConfrm.setAmountPaid(vCoManualDataValuesCargo.getFieldContent());
				}
				if ("Programs".equals(vCoManualDataValuesCargo.getFieldName())) {
					// The row content is a program code, which the DAO turns into the program name
					// shown on the notice.
					String program = coDAOServices.getProgramName(vCoManualDataValuesCargo.getFieldContent());
					claimPymtConfrm.setProgram(program);
				}
				if ("RequestDate1".equals(vCoManualDataValuesCargo.getFieldName())) {
					try {
						// The stored date string is parsed and re-formatted for display. A
						// ParseException is logged and leaves the request date unset without
						// stopping the remaining rows.
						claimPymtConfrm.setRequestDate(DateFormatter.dateToString(DateFormatter.getDateFromString((vCoManualDataValuesCargo.getFieldContent()))));

					} catch (ParseException e) {
						CoDebugger.debugException("NCH012Assembler.getChimesCorrespondence() -->ParseException while parsing date", e);
					}
				}
				if ("BalanceAmount".equals(vCoManualDataValuesCargo.getFieldName())) {
					// Empty content, as judged by StringUtils.isEmpty, selects the fully paid
					// text. Any other content selects the remaining-balance text and displays that
					// content as the balance.
					if (StringUtils.isEmpty(vCoManualDataValuesCargo.getFieldContent())) {
						claimPymtConfrm.setDisplayFullyPaidTxt(true);
					} else {
						claimPymtConfrm.setDisplayRemngBalTxt(true);
						claimPymtConfrm.setBalanceAmount(vCoManualDataValuesCargo.getFieldContent());
					}
				}
			}
		}
		// Set unconditionally, so with no manual data the notice carries an empty ClaimPymtConfrm.
		noticeData.setClaimPymtConfrm(claimPymtConfrm);
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}

}
