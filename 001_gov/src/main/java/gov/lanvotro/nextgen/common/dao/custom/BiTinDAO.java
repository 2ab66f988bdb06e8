package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiTinCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiTinGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * DAO for the TIN table. Each finder builds a filter for getAll and returns the matching rows as
 * an array, never null. Every failure, including a null cargo, is rethrown as
 * GenericRunTimeException with the original cause kept.
 */
public class BiTinDAO extends BiTinGenDAO {

	/**
	 * Find by SSN
	 * @param maxRows
	 * @param cargo
	 * @return
	 */
	public BiTinCargo[] findBySsn(int maxRows, BiTinCargo cargo) throws GenericRunTimeException {
		Debug.println("findBySsn maxRows= " + maxRows + " cargo=" + cargo);
		@SuppressWarnings("unused")
		BiTinCargo[] colrows = null;
		String whereClause = null;
		try {
			// SSN is numeric, so it goes in unquoted. The ORDER BY rides inside the where-clause
			// text and has to stay at the end of it. Rows come back highest MAIL_CODE first.
			whereClause = "SSN = " + cargo.getSsn()+"  order by MAIL_CODE desc";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			@SuppressWarnings("unchecked")
			Collection<BiTinCargo> coll = getAll( map );
			// toArray fills this exactly sized array in place, so an empty result gives a
			// zero-length array.
			colrows = new BiTinCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Find by EDG Number
	 * @param maxRows
	 * @param cargo
	 * @return
	 */
	public BiTinCargo[] findByEdgNum(int maxRows, BiTinCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEdgNum  maxRows= " + maxRows + " cargo=" + cargo);
		@SuppressWarnings("unused")
		BiTinCargo[] colrows = null;
		String whereClause = null;
		try {
			whereClause = " EDG_NUM = " + cargo.getEdgNum();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			@SuppressWarnings("unchecked")
			Collection<BiTinCargo> coll = getAll( map );
			colrows = new BiTinCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	
	/**
	 * Find by Tin number
	 * @param maxRows
	 * @param cargo
	 * @return
	 */
	public BiTinCargo[] findByTinNum(int maxRows, BiTinCargo cargo) throws GenericRunTimeException {
		Debug.println("findByTinNum  maxRows= " + maxRows + " cargo=" + cargo);
		@SuppressWarnings("unused")
		BiTinCargo[] colrows = null;
		String whereClause = null; 
		try {
			// Single quotes in the TIN are doubled so the value stays one SQL string literal, e.g.
			// O'1 becomes 'O''1'. A null TIN becomes the text 'null' through String.valueOf.
			whereClause = " TIN_NUM_SENT = '" + String.valueOf(cargo.getTinNumSent()).replace("'", "''") + "' order by MAIL_CODE desc";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			@SuppressWarnings("unchecked")
			Collection<BiTinCargo> coll = getAll( map );
			colrows = new BiTinCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Find by SSN, ordered by mail code
	 * @param maxRows
	 * @param cargo
	 * @return
	 */
	public BiTinCargo[] findByMailCode(int maxRows, BiTinCargo cargo) throws GenericRunTimeException {
		Debug.println("findByMailCode  maxRows= " + maxRows + " cargo=" + cargo);
		try {
			@SuppressWarnings("unused")
			BiTinCargo[] colrows = null;
			String whereClause = null;
			// Same condition and ordering as findBySsn.
			whereClause = " SSN = "+cargo.getSsn()+" ORDER BY MAIL_CODE desc";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			@SuppressWarnings("unchecked")
			Collection<BiTinCargo> coll = getAll( map );
			colrows = new BiTinCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * find by tin_send_date is at least 30 days prior to current date and TIN # is not present
	 * @param maxRows
	 * @param cargo
	 * @return
	 */
	public BiTinCargo[] findByThirtyDaysPending(int maxRows, BiTinCargo cargo) throws GenericRunTimeException {
		Debug.println("findByThirtyDaysPending  maxRows= " + maxRows + " cargo=" + cargo);
		@SuppressWarnings("unused")
		BiTinCargo[] colrows = null;
		String whereClause = null;
		try {
			// The cutoff comes from the cargo, so the caller supplies the date 30 days back and no
			// date arithmetic happens here. Because of <=, rows sent on the cutoff day itself also
			// match.
			whereClause = " TIN_SEND_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getTinSendDt()) 
                                 + " AND TIN_NUM_RECEIVED IS NULL ";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			@SuppressWarnings("unchecked")
			Collection<BiTinCargo> coll = getAll( map );
			colrows = new BiTinCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * This Method finds all the TINs Based on Ssn, Edg Num, TinNumSent, INDV_ID
	 * @param maxRows
	 * @param cargo
	 * @return BitinCargo[]
	 * @throws GenericRunTimeException
*/
	
	public BiTinCargo[] findBySsnEdgTinIndvId(int maxRows, BiTinCargo cargo) throws GenericRunTimeException {
		Debug.println("findBySsnEdgTinIndvId  maxRows= " + maxRows + " cargo=" + cargo);
		
		@SuppressWarnings("unused")
		BiTinCargo[] colrows = null;
		String whereClause = (cargo.getEdgNum() == 0) ? null :String.valueOf(cargo.getEdgNum()); 
		try {
			// A zero id becomes SQL NULL, so COALESCE falls back to the column itself and that
			// test turns into column = column, which matches every row where the column is not
			// null. For example, edgNum 0 gives "EDG_NUM = COALESCE(null, EDG_NUM)". The TIN is
			// sent as a quoted literal, and a null TIN becomes SQL NULL in the same way.
			whereClause = " TIN_NUM_SENT = COALESCE(" + (cargo.getTinNumSent() == null ? null : "'" + String.valueOf(cargo.getTinNumSent()).replace("'", "''") + "'") + ", TIN_NUM_SENT)"
							+ " AND EDG_NUM = COALESCE("+ (cargo.getEdgNum() == 0 ? null : String.valueOf(cargo.getEdgNum())) +", EDG_NUM)"
							+ " AND SSN = COALESCE("+ (cargo.getSsn() == 0 ? null : String.valueOf(cargo.getSsn())) +", SSN)"
							+ " AND INDV_ID = COALESCE("+ (cargo.getIndvId() == 0 ? null : String.valueOf(cargo.getIndvId())) +", INDV_ID)"
							+ " ORDER BY TIN_NUM_SENT";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			@SuppressWarnings("unchecked")
			Collection<BiTinCargo> coll = getAll( map );
			colrows = new BiTinCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * find all tins for a given edg number for others
	 * @param maxRows
	 * @param cargo
	 * @return
	 */
	public BiTinCargo[] findByEdgNumAllTin(int maxRows, BiTinCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEdgNumAllTin  maxRows= " + maxRows + " cargo=" + cargo);
		@SuppressWarnings("unused")
		BiTinCargo[] colrows = null;
		String whereClause = null;
		try {
			// Only rows with an event date are returned, highest MAIL_CODE first.
			whereClause = " EDG_NUM = " + cargo.getEdgNum() 
                                     + " AND EVENT_DT IS NOT NULL "
                                     + " ORDER BY MAIL_CODE desc";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			@SuppressWarnings("unchecked")
			Collection<BiTinCargo> coll = getAll( map );
			colrows = new BiTinCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Find By caseNum
	 * @param maxRows
	 * @param cargo
	 * @return
	 */
	public BiTinCargo[] findByCaseNum(int maxRows, BiTinCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNum  maxRows= " + maxRows + " cargo=" + cargo);
		@SuppressWarnings("unused")
		BiTinCargo[] colrows = null;
		try {
			Map map = new HashMap();
			map.put("CASE_NUM",cargo.getCaseNum());
			@SuppressWarnings("unchecked")
			Collection<BiTinCargo> coll = getAll( map );
			colrows = new BiTinCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Find all valid TINs by EDG NUM
	 * @param maxRows
	 * @param cargo
	 * @return
	 */
	public BiTinCargo[] findByValidTinNum(int maxRows, BiTinCargo cargo) throws GenericRunTimeException {
		Debug.println("findByValidTinNum  maxRows= " + maxRows + " cargo=" + cargo);
		@SuppressWarnings("unused")
		BiTinCargo[] colrows = null;
		String whereClause = null;
		try {
			// Here "valid" means a TIN has been received for the row.
			whereClause = " EDG_NUM = " + cargo.getEdgNum() + " AND TIN_NUM_RECEIVED IS NOT NULL ";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			@SuppressWarnings("unchecked")
			Collection<BiTinCargo> coll = getAll( map );
			colrows = new BiTinCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}	
	/**
	 * Find by caseNum, typeOfAssistanceCd, TinNumberRecieved is Null
	 * @param maxRows
	 * @param cargo
	 * @return
	 */
	public BiTinCargo[] findByCaseforForm4108(int maxRows, BiTinCargo cargo) throws GenericRunTimeException{
		Debug.println("findByCaseforForm4108 maxRows= " + maxRows + " cargo=" + cargo);
		@SuppressWarnings("unused")
		BiTinCargo[] colrows = null;
		String whereClause = null;
		try {
			
			
			// Case number goes in unquoted. The assistance code is quoted, with its single quotes
			// doubled.
			whereClause = " CASE_NUM = " + cargo.getCaseNum()
								+ " AND TYPE_OF_ASSISTANCE_CD = '" + String.valueOf(cargo.getTypeOfAssistanceCd()).replace("'", "''")+ "'"
								+ " AND TIN_NUM_RECEIVED IS NULL ";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			@SuppressWarnings("unchecked")
			Collection<BiTinCargo> coll = getAll( map );
			colrows = new BiTinCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Find By caseNum, Type Of Assistance, TIN Num, EdgNum
	 * @param maxRows
	 * @param cargo
	 * @return
	 */
	public BiTinCargo[] findByCaseforForm4109(int maxRows, BiTinCargo cargo) throws GenericRunTimeException{
		Debug.println("findByCaseforForm4109 maxRows= " + maxRows + " cargo=" + cargo);
		@SuppressWarnings("unused")
		BiTinCargo[] colrows = null;
		try {
			
			Map map = new HashMap();
			// All four entries are put whatever their values, including zero or null.
			map.put("CASE_NUM",cargo.getCaseNum());
			map.put("TYPE_OF_ASSISTANCE_CD",cargo.getTypeOfAssistanceCd());
			map.put("TIN_NUM_SENT",cargo.getTinNumSent());
			map.put("EDG_NUM", cargo.getEdgNum());
			@SuppressWarnings("unchecked")
			Collection<BiTinCargo> coll = getAll( map );
			colrows = new BiTinCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * find by Address Change SW
	 * @param maxRows
	 * @param cargo
	 * @return
	 */
	public BiTinCargo[] findByAddressChangeSw(int maxRows, BiTinCargo cargo) throws GenericRunTimeException{
		Debug.println("findByAddressChangeSw maxRows= " + maxRows + " cargo=" + cargo);
		@SuppressWarnings("unused")
		BiTinCargo[] colrows = null;
		try {
			
			Map map = new HashMap();
			// The switch value is fixed and no cargo field is read. This finder and
			// findBy4110Trigger differ only in 'Y' versus 'B'.
			map.put("ADDR_CHANGE_SW", "Y");
			@SuppressWarnings("unchecked")
			Collection<BiTinCargo> coll = getAll( map );
			colrows = new BiTinCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * find by 4110 Trigger
	 * @param maxRows
	 * @param cargo
	 * @return
	 */
	public BiTinCargo[] findBy4110Trigger(int maxRows, BiTinCargo cargo) throws GenericRunTimeException{
		Debug.println("findBy4110Trigger maxRows= " + maxRows + " cargo=" + cargo);
		@SuppressWarnings("unused")
		BiTinCargo[] colrows = null;
		try {
			
			Map map = new HashMap();
			map.put("ADDR_CHANGE_SW", "B");
			@SuppressWarnings("unchecked")
			Collection<BiTinCargo> coll = getAll( map );
			colrows = new BiTinCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}	


}
