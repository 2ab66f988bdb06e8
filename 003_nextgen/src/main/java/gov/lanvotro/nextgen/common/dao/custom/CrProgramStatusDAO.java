package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CrProgramStatusCargo;
import gov.lanvotro.nextgen.common.dao.generated.CrProgramStatusGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This object contains the implementation of data access methods that called
 * from DAO factory.
 */
public class CrProgramStatusDAO extends CrProgramStatusGenDAO {


	public CrProgramStatusDAO() {

	}

	/**
	 * Find Program Status using Criteria Id
	 * 
	 * @param maxRows
	 * @param cargo : CrProgramStatusCargo
	 * @return CrProgramStatusCargo[]
	 * @throws GenericRunTimeException
	 */
	public CrProgramStatusCargo[] findbyCriteriaId(int maxRows, CrProgramStatusCargo cargo) throws GenericRunTimeException{
		// maxRows is only logged; it does not limit the rows returned. An empty result gives a
		// zero-length array, never null.
		Debug.println("findbyCriteriaId maxRows= " + maxRows);
		CrProgramStatusCargo[] colrows = null;

		try {
			Map map = new HashMap();
			// The criteria id is the only filter. The ORDER_BY_CLAUSE entry asks for rows sorted
			// by program code.
			map.put("CRITERIA_ID", cargo.getCriteriaId());
			map.put("ORDER_BY_CLAUSE", " ORDER BY PROGRAM_CD ");

			Collection coll = getAll(map);

			colrows = new CrProgramStatusCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			// Any failure, including a null cargo, is rethrown wrapped with its message and cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Find Program Status using Criteria Id and Program Code
	 * 
	 * @param maxRows
	 * @param cargo : CrProgramStatusCargo
	 * @return CrProgramStatusCargo[]
	 * @throws GenericRunTimeException
	 */
	public CrProgramStatusCargo[]  findbyCriteriaIdProgramCd(int maxRows, CrProgramStatusCargo cargo) throws GenericRunTimeException{
		Debug.println("findbyCriteriaIdProgramCd maxRows= " + maxRows);
		CrProgramStatusCargo[] colrows = null;

		try {
			Map map = new HashMap();
			// Both keys must match, so this narrows findbyCriteriaId to one program. No ordering
			// is requested.
			map.put("CRITERIA_ID", cargo.getCriteriaId());
			map.put("PROGRAM_CD", cargo.getProgramCd());

			Collection coll = getAll(map);

			colrows = new CrProgramStatusCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}




	/**
	 * Find Program Status using Criteria Id, Program Code and Type of Assistance
	 * 
	 * @param maxRows
	 * @param cargo : CrProgramStatusCargo
	 * @return CrProgramStatusCargo[]
	 * @throws GenericRunTimeException
	 */
	public CrProgramStatusCargo[]  findbyCriteriaIdProgramCdPrgStatus(int maxRows, CrProgramStatusCargo cargo) throws GenericRunTimeException{
		Debug.println("findbyCriteriaIdProgramCdPrgStatus maxRows= " + maxRows);
		CrProgramStatusCargo[] colrows = null;

		try {
			Map map = new HashMap();
			// Adds the type of assistance as a third filter on top of criteria id and program
			// code.
			map.put("CRITERIA_ID", cargo.getCriteriaId());
			map.put("PROGRAM_CD", cargo.getProgramCd());
			map.put("TYPE_OF_ASSISTANCE_CD", cargo.getTypeOfAssistanceCd());

			Collection coll = getAll(map);

			colrows = new CrProgramStatusCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    

}
