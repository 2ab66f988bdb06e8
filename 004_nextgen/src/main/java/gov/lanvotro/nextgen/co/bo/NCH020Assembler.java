package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.exception.CoException;

/**
 * This class is used to assemble the data 
 * required for generating the CO-SNAP-100 notice,
 * which carries only meta data
 *
 */

public class NCH020Assembler extends DCAssembler implements
		CoBaseAssembler {
	/**
	 * This method will actually assemble the data required for
	 * the notice
	 */
    @Override
    public ChimesCorrespondence getChimesCorrespondence(
    		COCorrespondence coCorrespondenceCargo)
			throws CoException {
    	//set meta data details
    	ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
    	// The metadata is built for template code CO-SNAP-100. This notice needs no other data.
    	MetaData metaData = CONoticeUtility.getMetaData(coCorrespondenceCargo,"CO-SNAP-100");
    	chimesCorrespondence.setMetaData(metaData);
    	
    	//set notice information
    	NoticeData noticeData = new NoticeData();
		// The notice data stays empty. It is attached anyway so the result has the same shape as
		// the other assemblers.
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}
    
}
