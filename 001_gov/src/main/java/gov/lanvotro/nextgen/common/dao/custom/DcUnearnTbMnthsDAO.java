/*
 * Fetches DcUnearnTbMnthsCargo rows that belong to one unearned income record, matching the
 * income's individual id and unearned sequence number. Both finders build a WHERE clause string,
 * store it under READY_WHERE_CLAUSE and let a DAO resolved by cargo type through
 * HistoryPersisterHelper run it. They then return the rows as a typed array. One finder wants
 * EFF_BEGIN_DT equal to the income's begin date, and the other wants it on or after that date.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnTbMnthsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcUnearnTbMnthsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcUnearnTbMnthsDAO extends DcUnearnTbMnthsGenDAO {
	
	/**
	Returns all the DcUnearnTbMnthsCargo associated with a DcUnearnedIncomeCargo whose effective begin date
	equals the income's effective begin date.
	@param maxRows
	@param cargo DcUnearnedIncomeCargo
	@exception GenericRunTimeException
	@return DcUnearnTbMnthsCargo[]
	*/
	public DcUnearnTbMnthsCargo[] findByIndvIdEmpSeqNumAndEffBeginDt(int maxRows,DcUnearnedIncomeCargo  cargo) throws GenericRunTimeException {
		try {
		 	Map<String, Object> map = new HashMap<>();
			Collection<DomainObject> coll;
			DcUnearnTbMnthsCargo[] colrows;
			
			try {
			
				StringBuffer clause = new StringBuffer();
				// Both ids are quoted as string literals, and the date text comes from
				// DateFormatter, so the clause is complete before it reaches the DAO.
				clause.append(" INDV_ID = '" + cargo.getIndvId() + "' AND UI_SEQ_NUM = '" + cargo.getUnearnedSeqNum() + "' AND EFF_BEGIN_DT = " + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
										  										  			
				String whereClause = clause.toString();
   			    map.put("READY_WHERE_CLAUSE",whereClause);
				// The empty cargo exists only to supply its type, which decides the DAO that
				// executes the clause.
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getDAOForType(new DcUnearnTbMnthsCargo().getTYPE());
				coll = auditDAO.getAll(map);
				
				// toArray fills this exactly sized array, so no rows gives a zero-length array.
				colrows = new DcUnearnTbMnthsCargo[coll.size()];
	 			coll.toArray(colrows);
			} catch(Exception e) {
				// Errors from building the clause or from the query reach callers as
				// GenericRunTimeException with the cause attached.
				throw new GenericRunTimeException(e.getMessage(),e);
			}
			return colrows ;
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		}
	/**
	Returns all the DcUnearnTbMnthsCargo associated with a DcUnearnedIncomeCargo whose effective begin date is on or after
	the income's effective begin date.
	@return DcUnearnTbMnthsCargo[] 
	@param cargo DcUnearnedIncomeCargo
	@param maxRows 
	@throws GenericRunTimeException 
	 */
	
	public DcUnearnTbMnthsCargo[] findByIndvIdEmpSeqNumAndDateGreaterThanEffBeginDt(int maxRows, DcUnearnedIncomeCargo cargo) throws GenericRunTimeException {

		try {
		 	Map<String, Object> map = new HashMap<>();
			Collection<DomainObject> coll;
			DcUnearnTbMnthsCargo[] colrows;
			
			try {
			
				StringBuffer clause = new StringBuffer();
				// The >= includes the income's own begin date, so rows beginning on that date and
				// rows beginning later are both returned.
				clause.append(" INDV_ID = '" + cargo.getIndvId() + "' AND UI_SEQ_NUM = '" + cargo.getUnearnedSeqNum() + "' AND EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
										  										  			
				String whereClause = clause.toString();
   			    map.put("READY_WHERE_CLAUSE",whereClause);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getDAOForType(new DcUnearnTbMnthsCargo().getTYPE());
				coll = auditDAO.getAll(map);
				
				colrows = new DcUnearnTbMnthsCargo[coll.size()];
	 			coll.toArray(colrows);
			} catch(Exception e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			}
			return colrows;
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
}
