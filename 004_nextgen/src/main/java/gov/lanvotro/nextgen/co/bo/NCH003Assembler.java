/*
 * Builds a correspondence with "AR-TANF-100" passed to CONoticeUtility.getMetaData and an empty
 * NoticeData, so the output carries metadata and no notice content.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.exception.CoException;

public class NCH003Assembler extends DCAssembler implements
		CoBaseAssembler {
	

	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,"AR-TANF-100");
		NoticeData noticeData = new NoticeData();
		// The notice data stays empty; no lookups fill it.
		chimesCorrespondence.setNoticeData(noticeData);
		chimesCorrespondence.setMetaData(metaData);
		return chimesCorrespondence;
	}
}
