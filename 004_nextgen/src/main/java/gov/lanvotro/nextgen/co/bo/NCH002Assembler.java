/*
 * Builds an other-notices correspondence, with "AR-COMM-100" passed to
 * CONoticeUtility.getMetaData. It reads the application-for-aid rows and the program rows for the
 * correspondence's case or application number. When both lookups return rows, it adds one table
 * row holding the comma-joined program names and the first application's received date.
 * NoDataFoundException is logged and leaves the table empty, while other CoExceptions propagate to
 * the caller.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ProgramAppRcvd;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ProgramAppRcvdTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.util.List;

public class NCH002Assembler extends DCAssembler implements
		CoBaseAssembler {
	
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence)
		throws CoException {
		
		
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		CoDAOServices coDaoServices = new CoDAOServices();
		NoticeData noticeData = new NoticeData();
		
		/* Setting values for Meta Data */
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "AR-COMM-100");
		chimesCorrespondence.setMetaData(metaData);

		/* Setting values for Application Received Date Table */
		ProgramAppRcvdTable programAppRcvdTable = noticeData.getApplicationWithdrawalTable();
		// The table read from noticeData is replaced with a new one, and that new table is set
		// back on noticeData at the end.
		programAppRcvdTable = new ProgramAppRcvdTable();
		List<ProgramAppRcvd> programAppRcvdDate = programAppRcvdTable.getProgramAppRcvd();
		ProgramAppRcvd programAppRcvd = new ProgramAppRcvd();
		
		try {
			
			Object[] arApplicationForAidCargoArr = coDaoServices.getArApplForAid(coCorrespondence.getCaseAppNumber());
			ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
			Object[] arAppProgramCargoArr = coDaoServices.getProgCdFromAppNum(coCorrespondence.getCaseAppNumber());
			
			ArAppProgramCargo arAppProgramCargo = new ArAppProgramCargo();			

			// A row is added only when both lookups return rows; otherwise the table stays empty.
			if ((null != arApplicationForAidCargoArr) && (arApplicationForAidCargoArr.length > 0) && (null != arAppProgramCargoArr) && (arAppProgramCargoArr.length > 0)) {
				
				arApplicationForAidCargo =	(ArApplicationForAidCargo) arApplicationForAidCargoArr[0];

				StringBuffer sb = new StringBuffer();
				
				for (int j = 0; j < arAppProgramCargoArr.length; j++) {
					
					arAppProgramCargo =	(ArAppProgramCargo) arAppProgramCargoArr[j];
					sb.append(coDaoServices.getProgramName(arAppProgramCargo.getProgramCd()));					
					// The separator is skipped after the last program, so three programs A, B and
					// C give "A, B, C".
					if(j!=arAppProgramCargoArr.length-1){
						sb.append(", ");	
					}
				}
			
				programAppRcvd.setProgram(sb.toString());
				// Only the first application record supplies the received date.
				programAppRcvd.setAppReceivedDate(String.valueOf(DateFormatter.dateToString(arApplicationForAidCargo.getAppRecvdDt())));
				// The row is added to the list returned by getProgramAppRcvd, which puts it in
				// programAppRcvdTable.
				programAppRcvdDate.add(programAppRcvd);
			}		
			
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("Error while fetching Program Details", e);
		}
		
		noticeData.setApplicationWithdrawalTable(programAppRcvdTable);
		chimesCorrespondence.setNoticeData(noticeData);
		
		return chimesCorrespondence;
	}
	
}
