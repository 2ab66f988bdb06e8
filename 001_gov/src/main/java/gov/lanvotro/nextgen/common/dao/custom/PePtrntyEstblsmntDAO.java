package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PePtrntyEstblsmntCargo;
import gov.lanvotro.nextgen.common.dao.generated.PePtrntyEstblsmntGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class PePtrntyEstblsmntDAO extends PePtrntyEstblsmntGenDAO {
	
	
	/**
	 * Method accepts map as parameter and returns array of PePtrntyEstblsmntCargo objects after querying the PE_PTRNTY_ESTBLSMNT table.
	 * @param map - Contains parameters for where clause
	 * @return array of matching cargos
	 * @throws com.priritra.common.objects.framework.CheckedApplicationException
	 */
	private PePtrntyEstblsmntCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException{
		
		Collection<PePtrntyEstblsmntCargo> coll = getAll(map);
		PePtrntyEstblsmntCargo[] cargos = new PePtrntyEstblsmntCargo[coll.size()];
		coll.toArray(cargos);
		return cargos;
	}

	/**
	 * Calls method getReturnCargo(Map<String, Object> map) after creating where clause with childId and fatherId in cargo.
	 * @param maxRows
	 * @param cargo
	 * @return array of matching cargos
	 * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	 */
	public PePtrntyEstblsmntCargo[] findByChildIdFatherId(final int maxRows,
			PePtrntyEstblsmntCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuilder whereClause = new StringBuilder();
			whereClause.append("CHILD_ID").append("=").append(cargo.getChildId()).append(" AND ");
			whereClause.append("FATHER_ID").append("=").append(cargo.getFatherId()).append(" ");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Calls method getReturnCargo(Map<String, Object> map) after creating where clause with childId and caseNum in cargo.
	 * @param maxRows
	 * @param cargo
	 * @return array of matching cargos
	 * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	 */
	public PePtrntyEstblsmntCargo[] findByChildId(final int maxRows,
			PePtrntyEstblsmntCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuilder whereClause = new StringBuilder();
			whereClause.append("CHILD_ID").append("=").append(cargo.getChildId()).append(" ");
			if(cargo.getCaseNum() != null){
				whereClause.append("AND CASE_NUM").append("='").append(escapeSqlLiteral(cargo.getCaseNum())).append("' ");
			}
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Doubles single quotes so a value can be placed inside a quoted SQL literal.
	 */
	private static String escapeSqlLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}
}
