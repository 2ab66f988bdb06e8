/*
 * Builds the T-NDHCFSF83 correspondence from its metadata alone: getChimesCorrespondence sets no
 * notice data, so the result carries only what CONoticeUtility.getMetaData derives from the
 * request under that template code.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.exception.CoException;

/**
 * This class has implementation for T-NDHCFSF83
 * 
 */
public class NDHCFSF83Assembler extends DCAssembler implements CoBaseAssembler {

	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,"T-NDHCFSF83");
		chimesCorrespondence.setMetaData(metaData);		
		return chimesCorrespondence;
	}

	
}
