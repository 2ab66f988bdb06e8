/*
 * Reads override detail rows for a case, EDG and override id, returning them as an
 * EdEdgOverrideDetailsCargo array ordered by ELIG_OVRD_ID ascending. Each method concatenates the
 * cargo's values into a READY_WHERE_CLAUSE entry for the inherited getAll. The variants differ
 * only in PROGRAM_CD, which is left unfiltered, fixed to 'MA', or taken from the cargo.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEdgOverrideDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class EdEdgOverrideDetailsDAO extends EdEdgOverrideDetailsGenDAO{

	public gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo[] findByCaseNumEdgNumOvrdId(int maxRows, EdEdgOverrideDetailsCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumEdgNumOvrdId maxRows= "+maxRows+" cargo="+cargo);
		Map<String,Object> map = new HashMap<String,Object>();
		try{
			// The cargo values are written into the clause directly. No program condition applies,
			// so detail rows for every program under the override are returned.
			String whereClause = " CASE_NUM = " + cargo.getCaseNum() + 
							" AND EDG_NUM"+				
							" = " + cargo.getEdgNum() +
							" AND OVRD_ID"+									
							" = " + cargo.getOvrdId() +							
							" ORDER BY ELIG_OVRD_ID"+
							" ASC ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<EdEdgOverrideDetailsCargo> coll = getAll(map);
			EdEdgOverrideDetailsCargo[] colrows = new EdEdgOverrideDetailsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

/**
 * Returns program MA override details with the given case num, edg number and override id
 * @param maxRows
 * @param cargo
 * @throws GenericRunTimeException
 */

	public EdEdgOverrideDetailsCargo[] findByCaseNumEdgNumOvrdIdMA(int maxRows, EdEdgOverrideDetailsCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumEdgNumOvrdId maxRows= "+maxRows+" cargo="+cargo);
		Map<String,Object> map = new HashMap<String,Object>();
		try{
			// This matches findByCaseNumEdgNumOvrdId except for the fixed PROGRAM_CD = 'MA'
			// condition, which sits before ORDER BY so it stays inside the WHERE part.
			String whereClause = " CASE_NUM = " + cargo.getCaseNum() + 
							" AND EDG_NUM"+				
							" = " + cargo.getEdgNum() +
							" AND OVRD_ID"+									
							" = " + cargo.getOvrdId() +
							" AND " + " PROGRAM_CD = 'MA'" + 
							" ORDER BY ELIG_OVRD_ID"+
							" ASC ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<EdEdgOverrideDetailsCargo> coll = getAll(map);
			EdEdgOverrideDetailsCargo[] colrows = new EdEdgOverrideDetailsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
/**
	 * Returns override details with the given case num, edg number, override id and the cargo's program code
	 * @param maxRows
	 * @param cargo
	 * @throws GenericRunTimeException
	 */


	public EdEdgOverrideDetailsCargo[] findByCaseNumEdgNumOvrd (int maxRows, EdEdgOverrideDetailsCargo cargo) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();

	 
		// Single quotes in the program code are doubled so the value stays one SQL string literal;
		// a code such as A'B is written as 'A''B'.
		String whereClause = " CASE_NUM = " + cargo.getCaseNum() + 
							" AND EDG_NUM"+				
							" = " + cargo.getEdgNum() +
							" AND OVRD_ID"+									
							" = " + cargo.getOvrdId() +
							" AND " + "PROGRAM_CD = '" + String.valueOf(cargo.getProgramCd()).replace("'", "''") + "'" + 
							" ORDER BY ELIG_OVRD_ID"+
							" ASC ";

		map.put("READY_WHERE_CLAUSE", whereClause);
		Collection<EdEdgOverrideDetailsCargo> coll;
		// Only the getAll call is inside the try, so an exception while building the clause is not
		// wrapped. A query failure prints its stack trace and is then rethrown as
		// GenericRunTimeException.
		try {
			coll = getAll(map);
		} catch (Exception e) {
			e.printStackTrace();
			 throw new GenericRunTimeException(e.getMessage(),e);
		}

		EdEdgOverrideDetailsCargo[] colrows = new EdEdgOverrideDetailsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;


	}

}
