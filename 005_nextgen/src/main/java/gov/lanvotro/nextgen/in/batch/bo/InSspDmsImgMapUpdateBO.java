package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CpDmsImgMapCargo;

import java.sql.Timestamp;
import java.util.List;

/**
 * processRecord builds one cargo from a case's fields, and write takes a list of such cargos. Both
 * declare Exception, so callers must catch it.
 */
public interface InSspDmsImgMapUpdateBO {

	
	/**
	 * @param caseNumber
	 * @param appRcvdDate
	 * @param fsDocId
	 * @param applicationId
	 * @param userId
	 * @param legacySystem
	 * @return
	 * @throws Exception
	 */
	public CpDmsImgMapCargo processRecord(String caseNumber, Timestamp appRcvdDate, String fsDocId, String applicationId,
			String userId, String legacySystem) throws Exception;
	
	/**
	 * @param dmsImgMaplist
	 * @throws Exception
	 */
	public void write(List<CpDmsImgMapCargo> dmsImgMaplist) throws Exception;
	
}
