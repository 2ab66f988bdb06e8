/*
 * Loads the CO_REQUEST_POSO rows for one request sequence. getPOSORecord logs its inputs and
 * builds a select whose column aliases match cargo property names. It binds the sequence as the
 * only parameter and lets the inherited getCargoArray turn the rows into cargo objects. Any
 * exception comes back as GenericRunTimeException with the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CoRequestPosoCargo;
import gov.lanvotro.nextgen.common.dao.generated.CoRequestPosoGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.List;

/**
 * Business DAO class for entity CoRequestPoso.java
 * 
 */

public class CoRequestPosoDAO extends CoRequestPosoGenDAO {
	
	/**
	 * @Des get POSO record by coreqseq
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 *             Context: Find by COREQSEQ Context Type: CodeContext
	 */

	public CoRequestPosoCargo[] getPOSORecord(int maxRows,
			CoRequestPosoCargo cargo) throws GenericRunTimeException {

		Debug.println("getPOSORecord maxRows= " + maxRows + " cargo="
				+ cargo);
		CoRequestPosoCargo[] colrows = null;
		try {
			StringBuffer clause = new StringBuffer("select ");

			clause
					.append(" CO_REQ_SEQ AS COREQSEQ, ARCHIVE_DT AS ARCHIVEDT, "
							+ "CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, "
							+ "UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, "
							+ "CREATE_DT AS CREATEDT, ENRLMNT_EFF_BEGIN_DT AS ENRLMNTEFFBEGINDT, "
							+ "ENRLMNT_ID AS ENRLMNTID, INCLUDE_ALL_CASES AS INCLUDEALLCASES, "
							+ "ROWID from CO_REQUEST_POSO");
			// The placeholder is filled from the list built next, so the sequence value never
			// enters the SQL text.
			clause.append(" WHERE CO_REQ_SEQ = ?");
			List<Object> list = new ArrayList<Object>();
			list.add(Long.valueOf(cargo.getCoReqSeq()));

			colrows = getCargoArray(clause.toString(),
					list, CoRequestPosoCargo.class);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		// An exception always rethrows before this point, so the caller gets exactly what
		// getCargoArray produced.
		return colrows;
	}

}
