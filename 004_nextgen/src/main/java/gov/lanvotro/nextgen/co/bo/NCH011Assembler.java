/*
 * Builds the NCH011 notice for template CO-COMM-210. Metadata comes first from CONoticeUtility.
 * The notice data then gets the most recent application received date across the case's program
 * rows and, when the request's first manual data row is named Programs, the program name looked up
 * from its code. A lookup that finds no data is only logged; that part of the notice is left unset
 * and the notice is still returned.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.VArAppIndvProgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.util.Date;

/**
 * <br> This class is used for setting the values to be displayed in NCH011 template
 */
public class NCH011Assembler extends DCAssembler implements CoBaseAssembler {

	
	private static final String NCH011_TEMPLATE_NO = "CO-COMM-210";

	/**
	 * 
	 * @param coCorrespondence
	 * @return chimesCorrespondence
	 * @throws CoException
	 */
	
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();

		// meta data
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, NCH011_TEMPLATE_NO);
		chimesCorrespondence.setMetaData(metaData);

		// notice data

		NoticeData noticeData = new NoticeData();
		// Stays null when the lookup throws NoDataFoundException, so the date search below is
		// skipped.
		Object arr[] = null;
		try {
			// A non-numeric case number makes Long.parseLong throw an unchecked
			// NumberFormatException, which is not caught here and leaves the method.
			arr = coDAOServices.getVArAppIndvProg(Long.parseLong(coCorrespondence.getCaseAppNumber()));
		} catch (NoDataFoundException noDataFoundException) {
			CoDebugger.debugException("NoDataFoundException", noDataFoundException);
		}
		Date appRecvdDate = null;
		VArAppIndvProgCargo vArAppIndvProgCargo = new VArAppIndvProgCargo();
		if (null != arr && arr.length > 0) {
			for (int i = 0; i < arr.length; i++) {
				vArAppIndvProgCargo = (VArAppIndvProgCargo) arr[i];
				// keep the latest application received date
				if(vArAppIndvProgCargo.getAppRecvdDt()!=null ) {
					// Rows without a received date are skipped. The first dated row seeds the
					// value, and a later row replaces it only when strictly later; dates 5 Jan and
					// 2 Mar, in either order, yield 2 Mar.
					if(appRecvdDate == null || vArAppIndvProgCargo.getAppRecvdDt().after(appRecvdDate))
					appRecvdDate = vArAppIndvProgCargo.getAppRecvdDt();
				}
			}
		}
		
		// With no dated program row, the application received date is left unset on the notice.
		if (appRecvdDate != null) {
			noticeData.setAppRcvdDt(String.valueOf(DateFormatter.dateToString(appRecvdDate)));
		}
		Object coMDV[] = null;
		try {
			coMDV = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());

		} catch (NoDataFoundException noDataFoundException) {
			CoDebugger.debugException("NoDataFoundException", noDataFoundException);
		}
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		if (null != coMDV && coMDV.length > 0) {
			vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
			// Only the first manual data row is examined, so a Programs row in any later position
			// is ignored.
			vCoManualDataValuesCargo = (VCoManualDataValuesCargo) coMDV[0];
			// if the field name is “Programs” then display the program name
			if ("Programs".equals(vCoManualDataValuesCargo.getFieldName())) {
				String program = coDAOServices.getProgramName(vCoManualDataValuesCargo.getFieldContent());
				noticeData.setProgram(program);

			}

		}

		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}
	


	

}
