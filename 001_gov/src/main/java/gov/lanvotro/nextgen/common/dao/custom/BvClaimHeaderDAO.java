/*
 * Reads BV_CLAIM_HEADER rows, plus a claim sequence value and overpayment amounts, and returns
 * each result as an array of BvClaimHeaderCargo. Most finders either give the inherited getAll a
 * map from column name to value, or put a hand-built SQL condition under the READY_WHERE_CLAUSE
 * key. Those conditions are built from numericLiteral and quotedListBody. getClaimID and
 * findIssuanceAmount run their own SQL through getSqlCommand and fill the cargos by hand.
 * getProviderClaimIds uses the inherited findWhere with a bound parameter. Caught exceptions are
 * rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimHeaderCargo;
import gov.lanvotro.nextgen.common.dao.generated.BvClaimHeaderGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.priritra.common.objects.framework.CheckedApplicationException;

public class BvClaimHeaderDAO extends BvClaimHeaderGenDAO {

    /**
     * Turns a value into the text of a SQL number for splicing into a condition; a null value
     * becomes the keyword NULL.
     */
    private static String numericLiteral(Object value) {
        if (value == null) {
            return "NULL";
        }
        // The value goes through BigDecimal after trimming, so text that is not a number throws
        // NumberFormatException, which the calling finder's catch wraps. toPlainString keeps
        // exponent form out of the SQL: " 1.5E+2 " becomes 150.
        return new BigDecimal(value.toString().trim()).toPlainString();
    }

    /**
     * Builds the inside of a quoted IN list; the caller supplies the outer (' and '). For example,
     * 01', '02 yields 01','02, which becomes ('01','02').
     */
    private static String quotedListBody(String values) {
        // Splits on quote-comma-quote with any spaces around the comma. The -1 limit keeps
        // trailing empty pieces. A null input becomes the text null through String.valueOf.
        String[] parts = String.valueOf(values).split("'\\s*,\\s*'", -1);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                sb.append("','");
            }
            // Any single quote left inside a piece is doubled, so O'B is emitted as O''B and stays
            // within its literal.
            sb.append(parts[i].replace("'", "''"));
        }
        return sb.toString();
    }

    /**
     * Matches on CLAIM_ID by passing a column-to-value map to getAll, not a prebuilt clause.
     */
    public BvClaimHeaderCargo[] findByClaimId(int maxRows, BvClaimHeaderCargo params) throws GenericRunTimeException {
    	try {
                Map map = new HashMap();
                map.put("CLAIM_ID", params.getClaimId());
                Collection<BvClaimHeaderCargo> coll = getAll(map);
                BvClaimHeaderCargo[] colrows = new BvClaimHeaderCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
    		}
    		catch (Exception e) {
    			throw new GenericRunTimeException(e.getMessage(), e);
    		}
    }

  		public BvClaimHeaderCargo[] findByCaseNum(int maxRows,
  				BvClaimHeaderCargo params) throws GenericRunTimeException {
  			try {
  				// Restricts to open assignments: a begin date is set, there is no end date, and
  				// EMP_ID is non-zero.
  				String whereClause = " CASE_NUM = "
  						+ numericLiteral(params.getCaseNum()) + " AND OFFICE_NUM = "
  						+ numericLiteral(params.getOfficeNum())
  						+ " AND ASSIGN_BEGIN_DT IS NOT NULL AND ASSIGN_END_DT IS NULL AND EMP_ID <> 0" ;
  				Map map = new HashMap();
  				map.put("READY_WHERE_CLAUSE", whereClause);
  				Collection<BvClaimHeaderCargo> coll = getAll(map);
  				BvClaimHeaderCargo[] colrows = new BvClaimHeaderCargo[coll.size()];
  				coll.toArray(colrows);
  				return colrows;
  			} catch (Exception e) {
  				throw new GenericRunTimeException(e.getMessage(), e);
  			}
  		}
  		
  		public BvClaimHeaderCargo[] findByOfficeNum(int maxRows,
  				BvClaimHeaderCargo params) throws GenericRunTimeException {
  			// The office list comes from quotedListBody, so a single code X yields OFFICE_NUM IN
  			// ('X'). The ORDER BY is carried inside the clause text and sorts by HISTORY_SEQ
  			// descending. Only open assignments with ASSIGN_TYPE_CD SY qualify.
  			try {
  				// the office numbers to match are carried in the employee category code
  				String whereClause = " OFFICE_NUM IN ('"
  						+ quotedListBody(params.getEmpCatCd())
  						+ "') AND ASSIGN_BEGIN_DT IS NOT NULL AND ASSIGN_END_DT IS NULL AND ASSIGN_TYPE_CD = 'SY' ORDER BY HISTORY_SEQ DESC " ;
  				Map map = new HashMap();
  				map.put("READY_WHERE_CLAUSE", whereClause);
  				Collection<BvClaimHeaderCargo> coll = getAll(map);
  				BvClaimHeaderCargo[] colrows = new BvClaimHeaderCargo[coll.size()];
  				coll.toArray(colrows);
  				return colrows;
  			} catch (Exception e) {
  				throw new GenericRunTimeException(e.getMessage(), e);
  			}
  		}

  		public BvClaimHeaderCargo[] findByCase(int maxRows,
  				BvClaimHeaderCargo params) throws GenericRunTimeException {
  			try {
  				// Same open-assignment filter as findByCaseNum, but across every office for the
  				// case.
  				String whereClause = " CASE_NUM = "
  						+ numericLiteral(params.getCaseNum())
  						+ " AND ASSIGN_BEGIN_DT IS NOT NULL AND ASSIGN_END_DT IS NULL AND EMP_ID <> 0 " ;
  				Map map = new HashMap();
  				map.put("READY_WHERE_CLAUSE", whereClause);
  				Collection<BvClaimHeaderCargo> coll = getAll(map);
  				BvClaimHeaderCargo[] colrows = new BvClaimHeaderCargo[coll.size()];
  				coll.toArray(colrows);
  				return colrows;
  			} catch (Exception e) {
  				throw new GenericRunTimeException(e.getMessage(), e);
  			}
  		}

  		public BvClaimHeaderCargo[] findByAllOfficeNum(int maxRows,
  				BvClaimHeaderCargo params) throws GenericRunTimeException {
  			try {
  				// Combines the case-number match with the quoted office list taken from the
  				// employee category code.
  				String whereClause = " CASE_NUM = "
  						+ numericLiteral(params.getCaseNum()) + " AND OFFICE_NUM IN ('"
  						+ quotedListBody(params.getEmpCatCd())
  						+ "') AND ASSIGN_BEGIN_DT IS NOT NULL AND ASSIGN_END_DT IS NULL AND EMP_ID <> 0 " ;
  				Map map = new HashMap();
  				map.put("READY_WHERE_CLAUSE", whereClause);
  				Collection<BvClaimHeaderCargo> coll = getAll(map);
  				BvClaimHeaderCargo[] colrows = new BvClaimHeaderCargo[coll.size()];
  				coll.toArray(colrows);
  				return colrows;
  			} catch (Exception e) {
  				throw new GenericRunTimeException(e.getMessage(), e);
  			}
  		}

  		public BvClaimHeaderCargo[] getClaimID(int maxRows,
  				BvClaimHeaderCargo params) throws GenericRunTimeException {
  			List<BvClaimHeaderCargo> resultList = new ArrayList<BvClaimHeaderCargo>();
  			// Selects the next value of the BV_CLAIM_HEADER_1SQ sequence, aliased CLAIM_NUM, using
  			// the dual-table suffix from DAOSqlHelper. The result is one row holding a new claim
  			// number.
  			String sql = "SELECT " + (new DAOSqlHelper()).getSequenceNextValAsString("BV_CLAIM_HEADER_1SQ") + " CLAIM_NUM " + DAOSqlHelper.getANSIDual();
  			try {
  				SQLCommand command = getSqlCommand(sql);
  				Collection<Map<String, Object>> results = command.execute();
  				/**
  				 * process resultSet and build records for the ArrayList,
  				 * resultList
  				 */
  				for (Map<String, Object> result : results) {
  					BvClaimHeaderCargo newCargo = new BvClaimHeaderCargo();
  					// The sequence value is read as a BigDecimal and stored as text in claimId.
  					// The returned cargo carries no other field.
  					BigDecimal nextval = (BigDecimal) result.get("CLAIM_NUM");

  					newCargo.setClaimId(nextval.toString());
  					resultList.add(newCargo);
  				}
  				/**
  				 * create new BvClaimHeaderCargo array with the size of
  				 * the resultList and fill it
  				 */
  				BvClaimHeaderCargo[] colrows = new BvClaimHeaderCargo[resultList.size()];
  				resultList.toArray(colrows);
  				return colrows;
  			}

  			/** catch any exception and rethrow as a run time exception */
  			catch (Exception e) {
  				throw new GenericRunTimeException(e.getMessage(), e);
  			}
  		}

  		public BvClaimHeaderCargo[] findIssuanceAmount(int maxRows, BvClaimHeaderCargo params)
  				throws GenericRunTimeException {
  			List<BvClaimHeaderCargo> resultList = new ArrayList<BvClaimHeaderCargo>();
  			
  			try {
  				
  				StringBuffer sqlQuery = new StringBuffer();
  		    	
  		    	// Joins each claim to its header on claim_id, so a case with several claims yields
  		    	// one row per claim.
  		    	sqlQuery.append(" SELECT A.OVERPAY_AMT From BV_CLAIM A INNER JOIN BV_CLAIM_HEADER B  ON A.claim_id = B.claim_id");
  		    	sqlQuery.append("  WHERE B.CASE_NUM = " + numericLiteral(params.getCaseNum()));
  				SQLCommand command = getSqlCommand(sqlQuery.toString());
  				Collection<Map<String, Object>> results = command.execute();


  				for (Map<String, Object> result : results) {
  					BvClaimHeaderCargo newCargo = new BvClaimHeaderCargo();
  					// Each cargo carries only overIssuanceAmt, read from OVERPAY_AMT as a Double.
  					newCargo.setOverIssuanceAmt((Double)result.get("OVERPAY_AMT"));
  					resultList.add(newCargo);
  				}

  				/**
  				 * create new BvClaimHeaderCargo array with the size of
  				 * the resultList and fill it
  				 */
  				BvClaimHeaderCargo[] colrows = new BvClaimHeaderCargo[resultList.size()];
  				resultList.toArray(colrows);
  				return colrows;
  			} catch (Exception e) {
  				// Only the caught exception's message is carried over, prefixed with the method
  				// name.
  				throw new GenericRunTimeException(
  						"Exception in findIssuanceAmount() " + e.getMessage());
  			}
  			
  		}
  		
  		
  		public BvClaimHeaderCargo[] findByAllClaimIds(int maxRows, BvClaimHeaderCargo params)
  				throws GenericRunTimeException {
  			try {
  				// Matches CLAIM_ID through a numeric READY_WHERE_CLAUSE rather than the column map
  				// that findByClaimId uses.
  				String whereClause = " CLAIM_ID =" + numericLiteral(params.getClaimId());
  				Map map = new HashMap();
  				map.put("READY_WHERE_CLAUSE", whereClause);

  				Collection<BvClaimHeaderCargo> coll = getAll(map);
  				BvClaimHeaderCargo[] colrows = new BvClaimHeaderCargo[coll.size()];
  				coll.toArray(colrows);
  				return colrows;
  			} catch (Exception e) {
  				throw new GenericRunTimeException(e.getMessage(), e);
  			}
  		}

  		public BvClaimHeaderCargo[] findByProviderId(int maxRows,
  				BvClaimHeaderCargo cargo) throws GenericRunTimeException {
  			try {
  				// A null provider id puts the keyword NULL into the condition.
  				String whereClause = " PROVIDER_ID ="
  						+ numericLiteral(cargo.getProviderId());

  				Map map = new HashMap();
  				map.put("READY_WHERE_CLAUSE", whereClause);

  				Collection<BvClaimHeaderCargo> coll = getAll(map);
  				BvClaimHeaderCargo[] colrows = new BvClaimHeaderCargo[coll.size()];
  				coll.toArray(colrows);
  				return colrows;
  			} catch (Exception e) {
  				throw new GenericRunTimeException(e.getMessage(), e);
  			}
  		}
    

  		/**
  		 * Rows where PROVIDER_ID = ? (values: provider id).
  		 */
  		public BvClaimHeaderCargo[] getProviderClaimIds(int maxRows, Long providerId) throws GenericRunTimeException {
  			try {
  				// The ? is bound to providerId, and rows come back ordered by CLAIM_ID. Only
  				// CheckedApplicationException is caught and wrapped; other exceptions pass through
  				// unchanged.
  				return findWhere("PROVIDER_ID = ? ORDER BY CLAIM_ID", providerId);
  			} catch (CheckedApplicationException e) {
  				throw new GenericRunTimeException(e.getMessage(), e);
  			}
  		}
}
