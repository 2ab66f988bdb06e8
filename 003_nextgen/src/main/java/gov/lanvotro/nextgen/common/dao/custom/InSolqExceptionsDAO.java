/*
 * Custom SQL for the IN_SOLQ_EXCEPTIONS table, built on the generated DAO it extends. Two methods
 * run a DELETE: one removes every row created up to the database's current time, the other removes
 * every row for one IN_SOLQ_SEQ_NUM. Each stores the RESULTS value of the first returned map in
 * the cargo's rowid and returns that same cargo. A third method selects rows whose error message
 * starts with "T5 :" and copies three columns of each row into new cargos. Any exception is
 * rethrown as GenericRunTimeException with the same message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.InSolqCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSolqExceptionsCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSolqExceptionsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InSolqExceptionsDAO extends InSolqExceptionsGenDAO {

	public InSolqExceptionsCargo findByPurgeAllRecords(int maxRows, InSolqExceptionsCargo cargo) throws GenericRunTimeException {


		try {
			// Rows whose CREATE_DT is null or later than the database clock fail this comparison
			// and are kept.
			String PURGE_SQL =" DELETE FROM IN_SOLQ_EXCEPTIONS "
					+ "WHERE CREATE_DT <= CURRENT_TIMESTAMP "; 
			SQLCommand command = getSqlCommandForUpdate(PURGE_SQL, new ArrayList<>());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			// Only the first map is read, and its RESULTS value must be a BigDecimal; an empty
			// list or a value of another type throws, and the catch below wraps it.
			BigDecimal rows = (BigDecimal) results.get(0).get("RESULTS");		
			cargo.setRowid(rows.toString());;

			return cargo;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public InSolqExceptionsCargo findByPurgeAllRecordsbyUser(int maxRows,
			InSolqExceptionsCargo cargo) throws GenericRunTimeException {
		try {
			String PURGE_SQL =" DELETE FROM IN_SOLQ_EXCEPTIONS "
					+ "WHERE IN_SOLQ_SEQ_NUM = " + cargo.getInSolqSeqNum();
			SQLCommand command = getSqlCommandForUpdate(PURGE_SQL, new ArrayList<>());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			Integer rows = (Integer) results.get(0).get("RESULTS");		
			cargo.setRowid(rows.toString());;

			return cargo;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}



	public InSolqExceptionsCargo[] findExceptionsforseqNum(int maxRows, InSolqCargo solqCargo, List abc)
			throws GenericRunTimeException {

		String errorCd = "T5 :";
		try{

			String SELECT_SQL_CUSTOM = "SELECT * FROM IN_SOLQ_EXCEPTIONS WHERE 1=1 ";
			StringBuffer sbuffer = new StringBuffer();

			// A sequence number of zero or less adds no key filter, so the query returns every "T5
			// :" row in the table. WHERE 1=1 lets each filter begin with AND. For sequence number
			// 42 the query ends with "WHERE 1=1  AND IN_SOLQ_SEQ_NUM =42 AND ERROR_MSG LIKE 'T5
			// :%'".
			if(solqCargo.getSeqNum() > 0){
				sbuffer.append(" AND IN_SOLQ_SEQ_NUM =" + solqCargo.getSeqNum());
			}
			sbuffer.append(" AND ERROR_MSG LIKE '"+ errorCd + "%'");

			List<InSolqExceptionsCargo> v = new ArrayList<InSolqExceptionsCargo>();
			SQLCommand command = getSqlCommand(SELECT_SQL_CUSTOM + sbuffer.toString());
			
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();

			for(Map<String, Object> rs : results){					
				InSolqExceptionsCargo row = new InSolqExceptionsCargo();					
				// INDV_ID and IN_SOLQ_SEQ_NUM must arrive as non-null BigDecimal values, or the
				// cast or longValue call throws; other columns are not copied.
				row.setIndvId(((BigDecimal)rs.get("INDV_ID")).longValue());
				row.setInSolqSeqNum(((BigDecimal)rs.get("IN_SOLQ_SEQ_NUM")).longValue());
				row.setErrorMsg( (String) rs.get("ERROR_MSG"));
				v.add(row);
			}

			InSolqExceptionsCargo[] colrows = new InSolqExceptionsCargo[v.size()];
			v.toArray(colrows);

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
}
