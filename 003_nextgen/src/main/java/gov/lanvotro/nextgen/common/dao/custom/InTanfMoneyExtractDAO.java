/*
 * Looks up money-extract rows by building a criteria map and passing it to getReturnCargo, which
 * runs the inherited getAll and copies the result into a typed array. Some finders key the map by
 * column name, with values taken from the given cargo. The archive and purge finders instead put a
 * complete SQL condition under READY_WHERE_CLAUSE, with dates rendered by DateFormatter. Every
 * finder reads from the cargo, so it must be non-null, and every failure is rethrown as
 * GenericRunTimeException with its message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InTanfMoneyExtractCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTanfMoneyExtractGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InTanfMoneyExtractDAO extends InTanfMoneyExtractGenDAO  {

	/**
	 * Sizes the array to the collection so toArray fills it in place; an empty result gives a
	 * zero-length array, not null.
	 */
	private InTanfMoneyExtractCargo[] getReturnCargo(Map map) throws Exception {
		
		Collection<InTanfMoneyExtractCargo> coll = getAll(map);
		InTanfMoneyExtractCargo[] colrows = new InTanfMoneyExtractCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	/**
	 * Only EDG_NUM goes into the map, so money code and process date play no part in this lookup.
	 */
	public InTanfMoneyExtractCargo[] findByMonyEdgSeqNum(int maxRows, InTanfMoneyExtractCargo cargo) throws GenericRunTimeException {
		Debug.println("findByMonyEdgSeqNum maxRows= "+maxRows+" cargo="+cargo);
		
			try {	
			
				Map<String,Object> map = new HashMap<String, Object>();
				map.put("EDG_NUM",cargo.getEdgNum());
				return getReturnCargo(map);
				
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	
	}
	
		/**
		 * Narrows by EDG number, money code and process date, all copied from the cargo as given.
		 */
		public InTanfMoneyExtractCargo[] findByMoneyCd(int maxRows, InTanfMoneyExtractCargo cargo) throws GenericRunTimeException {
			
			try {
				Map<String,Object> map = new HashMap<String, Object>();
				
				map.put("EDG_NUM",cargo.getEdgNum());
				map.put("MONEY_CD",cargo.getMoneyCd());
				map.put("PROCESS_DT",cargo.getProcessDt());
				
				return getReturnCargo(map);

			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
			
		}
	
	public InTanfMoneyExtractCargo[] findByArchiveData(int maxRows, InTanfMoneyExtractCargo cargo) throws GenericRunTimeException {
		Debug.println("findByArchiveData maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Picks rows not yet archived whose last change falls before the cutoff in
			// cargo.getUpdateDt(): UPDATE_DT when it is set, otherwise CREATE_DT. For example,
			// with a cutoff in March, a row created in January and never updated matches, while a
			// row created in January but updated in April does not.
			String whereClause = "((UPDATE_DT IS NOT NULL AND UPDATE_DT < "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt())
					+ " ) OR (UPDATE_DT IS NULL  AND CREATE_DT < "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt())
					+ ")) AND ARCHIVE_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	public InTanfMoneyExtractCargo[] findByPurgeData(int maxRows, InTanfMoneyExtractCargo cargo) throws GenericRunTimeException {
		Debug.println("findByPurgeData  maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// A null ARCHIVE_DT never satisfies the SQL <= comparison, so only rows archived on or
			// before cargo.getArchiveDt() come back.
			String whereClause = "ARCHIVE_DT <="
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt())+ "";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public InTanfMoneyExtractCargo[] findByMonyEdgSeqNumProDtMoneyCd(int maxRows, InTanfMoneyExtractCargo cargo) throws GenericRunTimeException {
		Debug.println("findByMonyEdgSeqNumProDtMoneyCd maxRows= "+maxRows+" cargo="+cargo);
		
			try {	
			
				Map<String,Object> map = new HashMap<String, Object>();
				map.put("EDG_NUM",cargo.getEdgNum());
				// MONEY_CD is fixed at 2 here rather than read from the cargo; the other three
				// values come from the cargo.
				map.put("MONEY_CD", Integer.valueOf(2));
				map.put("PROCESS_DT",cargo.getProcessDt());
				map.put("TYPE_PROGRAM_CD",cargo.getTypeProgramCd());

				return getReturnCargo(map);
				
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	
	}

public InTanfMoneyExtractCargo[] findByEdgNumProdtTypeprogcd(int maxRows, InTanfMoneyExtractCargo cargo) throws GenericRunTimeException {
		
		try {
			
			Map<String,Object> map = new HashMap<String, Object>();
			
			map.put("EDG_NUM",cargo.getEdgNum());
			map.put("PROCESS_DT",cargo.getProcessDt());
			map.put("TYPE_PROGRAM_CD",cargo.getTypeProgramCd());
			
			return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
}	

	/**
	 * Differs from findByMonyEdgSeqNumProDtMoneyCd only in taking MONEY_CD from the cargo instead
	 * of fixing it at 2.
	 */
	public InTanfMoneyExtractCargo[] findByEdgProcDtTPMoneyCd(int maxRows, InTanfMoneyExtractCargo cargo) throws GenericRunTimeException {
		
		Debug.println("findByEdgProcDtMoneyTP maxRows= " + maxRows + " cargo=" + cargo);
		
		try {
			
			Map<String,Object> map = new HashMap<String, Object>();
			
			map.put("EDG_NUM",cargo.getEdgNum());
			map.put("PROCESS_DT",cargo.getProcessDt());
			map.put("TYPE_PROGRAM_CD",cargo.getTypeProgramCd());
			map.put("MONEY_CD",cargo.getMoneyCd());
			
			return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
}
