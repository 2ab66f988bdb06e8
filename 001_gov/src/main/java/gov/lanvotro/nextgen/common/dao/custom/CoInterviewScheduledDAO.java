package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CoInterviewScheduledCargo;
import gov.lanvotro.nextgen.common.dao.generated.CoInterviewScheduledGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Title: DAO Description: Data Access Logic for the Object CoInterviewScheduled
 * using SQL.<br>
 */
public class CoInterviewScheduledDAO extends CoInterviewScheduledGenDAO {

	public CoInterviewScheduledCargo[] findByDocIdAndSeqNum(int maxRows, CoInterviewScheduledCargo cargo) throws GenericRunTimeException {
	
		try {
		ArrayList<Object> params = new ArrayList<Object>();
		StringBuffer sqlString = new StringBuffer("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, CO_REQ_SEQ AS COREQSEQ, CASE_NUM AS CASENUM, PROGRAM AS PROGRAM, ARCHIVE_DT AS ARCHIVEDT, INTERVIEW_TYPE AS INTERVIEWTYPE, DOC_ID AS DOCID, ROWID from CO_INTERVIEW_SCHEDULED WHERE CO_REQ_SEQ = ? AND DOC_ID = ?");
		params.add(cargo.getCoReqSeq());
		params.add(cargo.getDocId());
		CoInterviewScheduledCargo[] cargoArray = getCargoArray(sqlString.toString(), params,
				CoInterviewScheduledCargo.class);
		return cargoArray;
		} catch (CheckedApplicationException ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
		
	}
	/**
	 * <p>This method will create the cargo object for CO_INTERVIEW_SCHEDULED based on the paramteres provided
	 * </p>
	 * 
	 * @param maxRows
	 *            Max rows to be controlled by the Stream // can be ignored
	 * @param cargo
	 *          : CoInterviewScheduledCargo with coreqseq and DocId
	 *          
	 * @return matching CoInterviewScheduledCargo array
	 * @throws GenericRunTimeException
	 */
	public CoInterviewScheduledCargo[] findByDocIdAndCoSeqNum(int maxRows, final CoInterviewScheduledCargo cargo) throws GenericRunTimeException {
		StringBuffer sqlBuff = new StringBuffer();
		List<CoInterviewScheduledCargo> resultList = null;
		
		try{
			sqlBuff.append("SELECT CREATE_USER_ID ,CREATE_DT ,UNIQUE_TRANS_ID ,UPDATE_USER_ID ,UPDATE_DT ,CO_REQ_SEQ ,CASE_NUM ,PROGRAM ,ARCHIVE_DT ,INTERVIEW_TYPE ,DOC_ID ,rowid FROM CO_INTERVIEW_SCHEDULED ");
			// single quotes are doubled so the values stay inside the SQL literals
			if(cargo.getCoReqSeq() != null && !cargo.getCoReqSeq().isEmpty()) {
				sqlBuff.append("  WHERE CO_REQ_SEQ = '" + cargo.getCoReqSeq().replace("'", "''") + "'");
			}
			if(cargo.getDocId() != null && !cargo.getDocId().isEmpty()) {
				sqlBuff.append((cargo.getCoReqSeq() != null && !cargo.getCoReqSeq().isEmpty() ? "  AND" : "  WHERE") + " DOC_ID = '" + cargo.getDocId().replace("'", "''") + "'");
			}
			
	
			SQLCommand command = getSqlCommand(sqlBuff.toString());
			Collection<Map<String, Object>> results = command.execute();
			resultList = new ArrayList<CoInterviewScheduledCargo>();
			
			for (Map<String, Object> result : results) {
				CoInterviewScheduledCargo newInterviewScheduledCargo = new CoInterviewScheduledCargo();
				newInterviewScheduledCargo.setCaseNum((String) result.get("CASE_NUM"));
				newInterviewScheduledCargo.setCoReqSeq((String) result.get("CO_REQ_SEQ"));
				newInterviewScheduledCargo.setDocId((String) result.get("DOC_ID"));
				newInterviewScheduledCargo.setInterviewType((String) result.get("INTERVIEW_TYPE"));
				newInterviewScheduledCargo.setProgram((String) result.get("PROGRAM"));
				
				newInterviewScheduledCargo.setRowid((String) result.get("rowid"));
				resultList.add(newInterviewScheduledCargo);
			}
			// return the array list
			CoInterviewScheduledCargo[] colrows = new CoInterviewScheduledCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;
	
		} catch (CheckedApplicationException ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
		

	
	}
	

	/**
	 * The missed-interview rows of the original request and document, as findByDocIdAndSeqNum: CO_REQ_SEQ = ? AND
	 * DOC_ID = ? (values: original request sequence, document id).
	 */
	public CoInterviewScheduledCargo[] getMissedInterviewDynaData(int maxRows, Long origReqSeq, String docId) throws GenericRunTimeException {
		CoInterviewScheduledCargo cargo = new CoInterviewScheduledCargo();
		cargo.setCoReqSeq(String.valueOf(origReqSeq));
		cargo.setDocId(docId);
		return findByDocIdAndSeqNum(maxRows, cargo);
	}

	/**
	 * The scheduled-interview rows of the request and document, as findByDocIdAndSeqNum: CO_REQ_SEQ = ? AND DOC_ID = ?
	 * (values: request sequence, document id).
	 */
	public CoInterviewScheduledCargo[] getScheduledInterviewDynaData(int maxRows, Long coReqSeq, String docId) throws GenericRunTimeException {
		CoInterviewScheduledCargo cargo = new CoInterviewScheduledCargo();
		cargo.setCoReqSeq(String.valueOf(coReqSeq));
		cargo.setDocId(docId);
		return findByDocIdAndSeqNum(maxRows, cargo);
	}
}
