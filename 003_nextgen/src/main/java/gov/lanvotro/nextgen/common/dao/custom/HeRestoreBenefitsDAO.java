/*
 * Reads rows of HE_RESTORE_BENEFITS and returns them as HeRestoreBenefitsCargo arrays. Most
 * finders inline their numbers into a ready WHERE clause and hand it to the inherited getAll,
 * under the READY_WHERE_CLAUSE key, through getReturnCargo. findHistorySeq passes column-name keys
 * instead, and findByCaseNumEdgNum runs a complete statement itself and maps the rows to cargos.
 * Any exception thrown inside a finder's try block is rewrapped as a GenericRunTimeException
 * carrying the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.HeRestoreBenefitsCargo;
import gov.lanvotro.nextgen.common.dao.generated.HeRestoreBenefitsGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeRestoreBenefitsDAO extends HeRestoreBenefitsGenDAO
{
	/**
	 * The table's select names the table a: the subquery of findByPendingHearingOverride reads the
	 * row's case and EDG through a.
	 */
	@Override
	protected String getSelectColumns()
	{
		return super.getSelectColumns() + " a";
	}

	/**
	 * Copies the collection from getAll into an array sized to it, so no matching rows give a
	 * zero-length array. The map holds either a READY_WHERE_CLAUSE string or column-name keys,
	 * depending on the caller.
	 */
	private HeRestoreBenefitsCargo [] getReturnCargo(Map<String, Object> map) throws Exception
	{
        Collection<HeRestoreBenefitsCargo> coll = getAll(map);
        HeRestoreBenefitsCargo [] colrows =
                new HeRestoreBenefitsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
	}

	public HeRestoreBenefitsCargo[] findByMaxSeq(int maxRows, long caseNum, long edgNum) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// Keeps only the rows whose APPEAL_SEQ equals the subquery's highest sequence for this
			// case and EDG, and every row sharing that top number comes back. For example,
			// sequences 1, 2 and 4 give the row with 4. When the pair has no rows, the max is
			// NULL, nothing matches and the array is empty.
			StringBuilder whereClause = new StringBuilder()
			.append(" CASE_NUM = ")
			.append(caseNum)
			.append(" AND  EDG_NUM= ").append(edgNum)
			.append(" AND  APPEAL_SEQ = (select max(APPEAL_SEQ) from He_Restore_Benefits where ")
			.append("CASE_NUM =" ).append(caseNum).append(" AND EDG_NUM=").append(edgNum).append(")");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	public HeRestoreBenefitsCargo[] findHistorySeq(int maxRows, long caseNum, long edgNum, long appealSeq) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// The filters go in as column-name keys rather than a ready clause, so one case, EDG
			// and sequence combination is looked up through getAll.
			map.put("CASE_NUM", caseNum);
			map.put("EDG_NUM", edgNum);
			map.put("APPEAL_SEQ", appealSeq);
			return getReturnCargo(map);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	public HeRestoreBenefitsCargo[] findBySearchCriteria(int maxRows, HeRestoreBenefitsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// A numeric criterion is written as (COL = v OR 0 = v), so a zero turns that filter
			// off. A case number of 0 gives (CASE_NUM = 0 OR 0 = 0), which is true for every row,
			// while 42 gives (CASE_NUM = 42 OR 0 = 42), which is true only where CASE_NUM is 42.
			// Each formatted date appears both as the compared value and in an IS NULL test, so a
			// date rendered as SQL NULL matches every row.
			StringBuilder whereClause = new StringBuilder()
			.append(" (CASE_NUM = ").append(cargo.getCaseNum()).append(" OR 0 = ").append(cargo.getCaseNum()).append(")")
			.append(" AND (INDV_ID = ").append(cargo.getIndvId()).append(" OR 0 = ").append(cargo.getIndvId()).append(")")
			.append(" AND (HEAR_REQ_DT = ").append(DateFormatter.getDateForWhereClause(cargo.getHearReqDt())).append(" OR ").append(DateFormatter.getDateForWhereClause(cargo.getHearReqDt())).append(" IS NULL)")
			.append(" AND (FAIR_HEAR_NUMBER = ").append(cargo.getFairHearNumber()).append(" OR 0 = ").append(cargo.getFairHearNumber()).append(")");
			// A null or empty code writes a clause whose null IS NULL branch is always true, so
			// the outcome code does not narrow the search; a given code must equal
			// HEAR_OUTCOME_CD.
			if(cargo.getHearOutcomeCd() != null && !cargo.getHearOutcomeCd().isEmpty()){
				// quotes are doubled so the value stays inside the SQL literal
				String hearOutcomeCd = cargo.getHearOutcomeCd().replace("'", "''");
				whereClause.append(" AND (HEAR_OUTCOME_CD = '").append(hearOutcomeCd).append("' OR '").append(hearOutcomeCd).append("' IS NULL)");
			}
			else{
				whereClause.append(" AND (HEAR_OUTCOME_CD = null OR null IS NULL)");
			}
			whereClause.append(" AND (DECISION_DT = ").append(DateFormatter.getDateForWhereClause(cargo.getDecisionDt())).append(" OR ").append(DateFormatter.getDateForWhereClause(cargo.getDecisionDt())).append(" IS NULL)");
			// The program code follows the same rule as the outcome code: blank means no filter,
			// otherwise it must equal PROGRAM_CD.
			if(cargo.getProgramCd() != null && !cargo.getProgramCd().isEmpty()){
				String programCd = cargo.getProgramCd().replace("'", "''");
				whereClause.append(" AND (PROGRAM_CD = '").append(programCd).append("' OR '").append(programCd).append("' IS NULL)");
			}else{
				whereClause.append(" AND (PROGRAM_CD = null OR null IS NULL)");
			}
			
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}

	public HeRestoreBenefitsCargo[] findByPendingHearingOverride(int maxRows, long caseNum) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// The correlated subquery reads the outer row through alias a and finds the highest
			// appeal_seq of that row's EDG in the case. A row comes back only when it is that
			// latest one and also has status '1' and continue_benefit_sw 'Y'. For example, if
			// sequence 1 has status '1' but sequence 2 has another status, the max is 2, so that
			// EDG contributes nothing.
			StringBuilder whereClause = new StringBuilder()
			.append(" case_num = ")
			.append(caseNum)
			.append(" and appeal_status_cd = '1' and continue_benefit_sw = 'Y' ")
			.append(" and (edg_num, appeal_seq) in (select edg_num, max(appeal_seq) from he_restore_benefits ")
			.append(" where case_num = a.case_num and edg_num = a.edg_num group by edg_num)");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public HeRestoreBenefitsCargo[] findByLatestHearing(int maxRows, long caseNum) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// The maximum is taken over the whole case, not per EDG. So if EDG 1 tops out at
			// sequence 3 and EDG 2 at sequence 5, only the EDG 2 row at 5 is returned.
			StringBuilder whereClause = new StringBuilder()
			.append("  CASE_NUM =  ").append(caseNum)
			.append(" AND APPEAL_SEQ IN (SELECT MAX(APPEAL_SEQ) FROM HE_RESTORE_BENEFITS WHERE CASE_NUM = ")
			.append(caseNum).append(")");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	public HeRestoreBenefitsCargo[] findByPendingHearing(int maxRows, long caseNum, long edgNum)throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// Returns every status '1' row of the case and EDG, whatever its appeal sequence.
			StringBuilder whereClause = new StringBuilder()
			.append(" CASE_NUM = ").append(caseNum)
			.append(" AND EDG_NUM = ").append(edgNum)
			.append(" AND APPEAL_STATUS_CD = '1'");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public HeRestoreBenefitsCargo[] findByCaseNumEdgNum(int maxRows, long caseNum) throws GenericRunTimeException{
		try{
			// This text is a complete SELECT, so it bypasses getAll and runs through its own
			// SQLCommand. A row of the case is kept only when ED_ELIGIBILITY has a row for the
			// same case and EDG with DELETE_SW 'N', CURRENT_ELIG_IND P or A and PROGRAM_CD MA, ME
			// or CD.
			StringBuilder whereClause = new StringBuilder()
			.append(" SELECT ")
			.append(" A.*, A.ROWID")
			.append(" FROM HE_RESTORE_BENEFITS A")
			.append(" WHERE ")
			.append(" A.CASE_NUM = ").append(caseNum).append(" AND EXISTS (SELECT 1 FROM ED_ELIGIBILITY B WHERE B.DELETE_SW = 'N'")
			.append(" AND B.CURRENT_ELIG_IND IN ('P' , 'A') AND ")
			.append(" B.PROGRAM_CD IN ('MA', 'ME', 'CD') AND A.CASE_NUM = B.CASE_NUM AND A.EDG_NUM = B.EDG_NUM) ");

			SQLCommand command =
				new SQLCommand(new ApplicationConnectionFactory(),
						whereClause.toString());
			Collection<Map<String, Object>> results = command.execute();
			HeRestoreBenefitsCargo[] colrows;
			List<HeRestoreBenefitsCargo> resultList = new ArrayList<HeRestoreBenefitsCargo>();
			ObjectPopulator populator;
			// One property populator with the CargoPropertyMapper serves all rows, and each result
			// map is copied into a fresh cargo by its own ObjectPopulator, in result order.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> result : results){
				HeRestoreBenefitsCargo newCargo = new HeRestoreBenefitsCargo();
				populator = new ObjectPopulator(result, newCargo,
						cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			colrows = new HeRestoreBenefitsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public HeRestoreBenefitsCargo[] findByCaseEdgLatestHearing(int maxRows,HeRestoreBenefitsCargo heRestoreBenefitsCargo)throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// Applies the same rule as findByLatestHearing, with the case number taken from the
			// given cargo.
			StringBuilder whereClause = new StringBuilder()
			.append(" CASE_NUM = ").append(heRestoreBenefitsCargo.getCaseNum())
			.append(" AND APPEAL_SEQ IN ")
			.append("(SELECT MAX(APPEAL_SEQ) FROM HE_RESTORE_BENEFITS WHERE CASE_NUM = ")
			.append(heRestoreBenefitsCargo.getCaseNum()).append(")");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public HeRestoreBenefitsCargo [] findByAppealSequenceNumber(int maxRows,long sequenceNumber) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// Matches on the sequence alone, so rows of every case carrying that number are
			// returned.
			StringBuilder whereClause = new StringBuilder()
			.append("APPEAL_SEQ" +" = ").append(sequenceNumber);
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	
	}
	
	public HeRestoreBenefitsCargo[] findByAppealSequenceNoCaseNo(int maxRows,long caseNo, long appealSeqNo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			StringBuilder whereClause = new StringBuilder()
			.append("APPEAL_SEQ = ").append(appealSeqNo).append("  AND CASE_NUM = ").append(caseNo);
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	
	}

	/**
	 * The rows of findByAppealSequenceNoCaseNo (the same rule: APPEAL_SEQ = ? AND CASE_NUM = ?; values: case number,
	 * appeal sequence).
	 */
	public HeRestoreBenefitsCargo[] findAdminReviewDate(int maxRows, Long caseNum, Long appealSeq) throws GenericRunTimeException {
		// The two Longs are unboxed here, outside any try, so a null argument throws
		// NullPointerException unwrapped and no query runs.
		return findByAppealSequenceNoCaseNo(maxRows, caseNum.longValue(), appealSeq.longValue());
	}
}
