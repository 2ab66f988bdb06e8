/*
 * Reads vendoring assignment rows of PM_PROVIDER_EDG_ASGNMNTS for cases, EDG numbers and
 * providers, and returns them as arrays of PmProviderEdgAsgnmntsCargo. Most finders build either a
 * map of column values or a finished SQL condition under READY_WHERE_CLAUSE, and pass it through
 * getReturnCargo to the inherited getAll. The last three finders instead give a parameterised
 * condition to the inherited findWhere. Several finders run their own SQL through SQLCommand and
 * fill cargos from the returned row maps, either by hand or through ObjectPopulator. Values taken
 * from the cargo are concatenated into the SQL text, and quoted vendor-type codes go through
 * escapeQuotes first. Each finder rethrows the exceptions it catches as the unchecked
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmProviderEdgAsgnmntsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.priritra.common.objects.framework.CheckedApplicationException;

/**
 * Adds hand-written finders on top of the generated DAO for the same table. It declares no fields
 * of its own, so the finders here keep no state of their own between calls.
 */
public class PmProviderEdgAsgnmntsDAO extends
		PmProviderEdgAsgnmntsGenDAO {
	/**
	 * Runs the inherited getAll with the criteria map and copies the resulting collection into an
	 * array. When nothing matches, the caller gets a zero-length array, not null.
	 */
	private PmProviderEdgAsgnmntsCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
		Collection<PmProviderEdgAsgnmntsCargo> coll = getAll(map);
		PmProviderEdgAsgnmntsCargo[] colrows = new PmProviderEdgAsgnmntsCargo[coll.size()];

    	// The array is sized from coll.size() before the copy, so toArray fills it in place rather
    	// than allocating another one.
    	coll.toArray(colrows);
    	return colrows;
    } 

	/**
	 * Doubles every single quote so that a code can sit between single quotes in SQL text; for
	 * example O'X becomes O''X. Null is passed through unchanged.
	 */
	private static String escapeQuotes(String value) {
		return value == null ? null : value.replace("'", "''");
	}
    /**
     * Return a list of all database entities based on the specified criteria.
     * 
     * @param maxRows int
     * @param cargo gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo
     * @return gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo[]
     * @throws GenericRunTimeException
     */
    public PmProviderEdgAsgnmntsCargo [] findByCaseNumAnyFuelType(int maxRows, PmProviderEdgAsgnmntsCargo cargo)
        throws GenericRunTimeException {

        Debug.println("findByCaseNumAnyFuelType( maxRows= " + maxRows + " cargo=" + cargo);

        try {

            // Keeps only open assignments (no end date) that carry a fuel type, with the newest
            // begin date first. The ORDER BY travels inside the READY_WHERE_CLAUSE value, so any
            // condition added later must go before it in this string.
            String whereClause = " CASE_NUM = "+ cargo.getCaseNum() +" AND FUEL_TYPE_CD IS NOT NULL AND ASSIGN_END_DT IS NULL ORDER BY ASSIGN_BEG_DT DESC ";
            
            final Map<String, Object> map = new HashMap<String, Object>();
            // Under READY_WHERE_CLAUSE the map carries ready SQL text. Finders such as
            // findByCaseNumber instead use a column name as the key, with its value.
            map.put( "READY_WHERE_CLAUSE", whereClause );

            return getReturnCargo(map);

        } catch( Exception e ) {
            // Any failure, including one raised inside getAll, is rethrown as
            // GenericRunTimeException with the original as cause, so callers need no
            // checked-exception handling.
            throw new GenericRunTimeException( e.getMessage(), e );

        }
    }

    /**
     * Return a list of all database entities based on the specified criteria.
     * 
     * @param maxRows int
     * param cargo gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo
     * @return gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo[]
     * @throws GenericRunTimeException
     */
	public PmProviderEdgAsgnmntsCargo[] findByCaseNumber(int maxRows,
			PmProviderEdgAsgnmntsCargo cargo) throws GenericRunTimeException {

		Debug.println("findByCaseNumber( maxRows= " + maxRows + " cargo="
				+ cargo);

		try {
			final Map<String, Object> map = new HashMap<String, Object>();
			// Only CASE_NUM goes into the map, so the criteria name no end date and no EDG.
			map.put("CASE_NUM", cargo.getCaseNum());

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}
	
	/**
     * Return a list of all database entities based on the specified criteria.
     * 
     * @param maxRows int
     * param cargo gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo
     * @return gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo[]
     * @throws GenericRunTimeException
     */
    public PmProviderEdgAsgnmntsCargo[] findByActiveCaseNumber(int maxRows, PmProviderEdgAsgnmntsCargo cargo)
		throws GenericRunTimeException {

		Debug.println("findByCaseNumber( maxRows= " + maxRows + " cargo=" + cargo);

		try {

			// Open assignments of the case. ASSIGN_END_DT IS NULL is the test the finders here use
			// for an assignment that is still running.
			String whereClause = " CASE_NUM = "+ cargo.getCaseNum() +" And ASSIGN_END_DT IS NULL ";
	        
			final Map<String, Object> map = new HashMap<String, Object>();
			map.put( "READY_WHERE_CLAUSE", whereClause );

			return getReturnCargo(map);

		} catch( Exception e ) {
			throw new GenericRunTimeException( e.getMessage(), e );

		}
	}
	
	/**
     * Return a list of all database entities based on the specified criteria.
     * 
     * @param maxRows int
     * param cargo gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo
     * @return gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo[]
     * @throws GenericRunTimeException
     */
    public PmProviderEdgAsgnmntsCargo[] findByProviderId(int maxRows, PmProviderEdgAsgnmntsCargo cargo)
		throws GenericRunTimeException {

		Debug.println("findByCaseNumber( maxRows= " + maxRows + " cargo=" + cargo);

		try {

	        final Map<String, Object> map = new HashMap<String, Object>();
			// The criteria name only the provider, whatever the case, EDG or end date.
			map.put("PROVIDER_ID", cargo.getProviderId());

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}
		

	/**
     * Return a list of all database entities based on the specified criteria.
     * 
     * @param maxRows int
     * param cargo gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo
     * @return gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo[]
     * @throws GenericRunTimeException
     */
    public PmProviderEdgAsgnmntsCargo[] findByCaseNumEdgNumEndDt(int maxRows, PmProviderEdgAsgnmntsCargo cargo)
        throws GenericRunTimeException {

        try {
        	
        	// Finds assignments of one case and EDG that span the cargo's whole period: begun on
        	// or before assignBegDt, and either open or ending on or after assignEndDt. Example:
        	// with assignBegDt on the 1st and assignEndDt on the 30th of a month, an earlier
        	// assignment ending on the 15th is dropped, while one still open is kept.
        	String whereClause = " CASE_NUM = "+ cargo.getCaseNum() +
        			                                         " AND EDG_NUM = "+ cargo.getEdgNum() +
        			                                         " AND (ASSIGN_BEG_DT <= "+ DateFormatter.getDateForWhereClause(cargo.getAssignBegDt()) +") " +
        			                                         "AND (ASSIGN_END_DT IS NULL OR ASSIGN_END_DT >= "+ DateFormatter.getDateForWhereClause(cargo.getAssignEndDt()) +") ";
        	
        	final Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
            
        } catch ( Exception e ) {
            throw new GenericRunTimeException( e.getMessage(), e );

        }
    }

    /**
     * Return a list of all database entities based on the specified criteria.
     * 
     * @param maxRows int
     * @param startDate Timestamp
     * @param endDate Timestamp
     * @return gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo[]
     * @throws GenericRunTimeException
     */
    public PmProviderEdgAsgnmntsCargo[] findByPaymentPeriodCase(int maxRows, Timestamp startDate, Timestamp endDate ) throws GenericRunTimeException {

        Debug.println("findByPaymentPeriodCase( maxRows= " + maxRows + " startDate=" + startDate + " endDate=" + endDate);
        
        StringBuffer sqlClause = new StringBuffer();

        try {

        	// Builds the full query here rather than going through getAll, because it needs an
        	// EXISTS test against ED_ELIGIBILITY and returns only CASE_NUM.
        	sqlClause.append("SELECT pmedg.CASE_NUM");
        	sqlClause.append("  FROM PM_PROVIDER_EDG_ASGNMNTS pmedg");
        	sqlClause.append(" WHERE pmedg.MONEY_MISMANAGEMENT_SW = 'Y'");
        	// Keeps money-mismanagement assignments that were still running on startDate, either
        	// open or ending on or after it.
        	sqlClause.append("   AND (ASSIGN_END_DT IS NULL OR ASSIGN_END_DT >= " + DateFormatter.getDateForWhereClause(startDate) +")");
        	sqlClause.append("   AND EXISTS");
        	sqlClause.append(" (SELECT NULL");
        	sqlClause.append("          FROM ED_ELIGIBILITY ed");
        	sqlClause.append("         WHERE ed.CG_STATUS_CD = 'AP'");
        	sqlClause.append("           AND ed.CURRENT_ELIG_IND = 'A'");
        	sqlClause.append("           AND ed.PROGRAM_CD = 'TF'");
        	sqlClause.append("           AND ed.REC_END_DT IS NULL");
        	// The correlation ties each eligibility row to the assignment's own case and EDG. An
        	// assignment therefore qualifies only through eligibility of that same EDG.
        	sqlClause.append("           AND ed.CASE_NUM = pmedg.CASE_NUM");
        	sqlClause.append("           AND ed.EDG_NUM = pmedg.EDG_NUM");
        	// The payment end date must be open, or fall inside startDate..endDate with both ends
        	// included.
        	sqlClause.append("           AND (ed.PAYMENT_END_DT IS NULL OR");
        	sqlClause.append("               (ed.PAYMENT_END_DT >= " + DateFormatter.getDateForWhereClause(startDate) +" AND");
        	sqlClause.append("               ed.PAYMENT_END_DT <= " + DateFormatter.getDateForWhereClause(endDate) +"))");
        	sqlClause.append("           AND ed.DELETE_SW = 'N'");
        	// Measures the eligibility length in whole months, with an open end measured up to
        	// startDate; at least 22 are required. Example: a begin 22.5 months before startDate
        	// with no end gives MONTHS_BETWEEN 22.5, which TRUNC makes 22, so it passes; 21.9
        	// truncates to 21 and fails.
        	sqlClause.append(" AND TRUNC(MONTHS_BETWEEN(COALESCE(ed.ELIGIBILITY_END_DT, "+ DateFormatter.getDateForWhereClause(startDate) +"),");
        	// The final ) closes the EXISTS subquery opened by " (SELECT NULL".
        	sqlClause.append(" ed.ELIGIBILITY_BEG_DT)) >= 22)");
        	
        	List<PmProviderEdgAsgnmntsCargo> resultList = new ArrayList<PmProviderEdgAsgnmntsCargo>();
        	// A new SQLCommand with a new ApplicationConnectionFactory is built on every call;
        	// nothing is cached between calls.
        	SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlClause.toString());
        	// The row maps are read by column name below. The cast assumes execute hands back an
        	// ArrayList.
        	List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
        	
        	for (Map<String, Object> obj : results) {
                PmProviderEdgAsgnmntsCargo theObject = new PmProviderEdgAsgnmntsCargo();
                // Only the case number is filled, and every other cargo field keeps its default.
                // With no DISTINCT, a case with several qualifying assignment rows appears once
                // per row. The (Long) cast needs CASE_NUM to come back as a Long; any other type
                // raises ClassCastException, which is wrapped below like every other failure.
                theObject.setCaseNum(((Long)obj.get("CASE_NUM")));
                resultList.add(theObject);
            }


        	PmProviderEdgAsgnmntsCargo[] colrows = new PmProviderEdgAsgnmntsCargo[resultList.size()];
        	resultList.toArray(colrows);

            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);

        }
    }

    /**
     * Return a list of all database entities based on the specified criteria.
     * 
     * @param maxRows int
     * param cargo gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo
     * @return gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo[]
     * @throws GenericRunTimeException
     */
    public PmProviderEdgAsgnmntsCargo [] findByProviderIdBeginDtServiceSeqNum(int maxRows, PmProviderEdgAsgnmntsCargo cargo)
        throws GenericRunTimeException {

        Debug.println("findByProviderIdBeginDtServiceSeqNum( maxRows= " + maxRows + " cargo=" + cargo);

        try {

            final Map<String, Object> map = new HashMap<String, Object>();
			map.put("PROVIDER_ID", cargo.getProviderId());
			map.put("PROVIDER_SERVICE_SEQ_NUM", cargo.getProviderServiceSeqNum());
			// The begin date goes in as the text produced by DateFormatter rather than as the
			// Timestamp itself, so getAll receives a string for ASSIGN_BEG_DT.
			map.put("ASSIGN_BEG_DT", DateFormatter.getDateForWhereClause(cargo.getAssignBegDt()));

			return getReturnCargo(map);
            

        } catch ( Exception e ) {
            throw new GenericRunTimeException( e.getMessage(), e );

        }
    }


	/**
	 * Return a list of all database entities based on the specified criteria.
	 * 
	 * @param maxRows
	 *            int
	 *            param cargo
	 *            gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo
	 * @return gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo[]
	 * @throws GenericRunTimeException
	 */
	public PmProviderEdgAsgnmntsCargo[] findByActiveCaseNumberForNonBlankJudgementField(
			int maxRows, PmProviderEdgAsgnmntsCargo cargo)
			throws GenericRunTimeException {

		Debug.println("findByCaseNumber( maxRows= " + maxRows + " cargo="
				+ cargo);

		try {

			// Other EDGs of the same case (EDG_NUM <>) that carry a judgement arrearage above
			// zero. There is no end-date condition, so ended assignments count too.
			String whereClause = "  CASE_NUM = " + cargo.getCaseNum()
					+ "  And EDG_NUM<>" + cargo.getEdgNum()
					+ " And JUDGEMENT_ARREARAGE_AMT >0";

			final Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}


    /**
     * Return a list of all database entities based on the specified criteria.
     * 
     * @param maxRows int
     * param cargo gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo
     * @return gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo[]
     * @throws GenericRunTimeException
     */
	public PmProviderEdgAsgnmntsCargo[] findByActiveCaseNumberForEnergycashVendortype(
			int maxRows, PmProviderEdgAsgnmntsCargo cargo)
			throws GenericRunTimeException {

		Debug.println("findByCaseNumber( maxRows= " + maxRows + " cargo="
				+ cargo);

		try {

			// Other EDGs of the same case that have any energy cash vendor type and are still
			// open.
			String whereClause = "  CASE_NUM = " + cargo.getCaseNum()
					+ "  And EDG_NUM <> " + cargo.getEdgNum()
					+ " And ENERGY_CASH_VENDOR_TYPE_CD IS NOT NULL AND ASSIGN_END_DT IS NULL ";

			final Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}
	
	/**
     * Return a list of all database entities based on the specified criteria.
     * 
     * @param maxRows int
     * param cargo gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo
     * @return gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo[]
     * @throws GenericRunTimeException
     */
	public PmProviderEdgAsgnmntsCargo[] findByProviderIdAssignEndDt(
			int maxRows, PmProviderEdgAsgnmntsCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByCaseNumber( maxRows= " + maxRows + " cargo="
				+ cargo);

		try {

			// All open assignments of the provider, across every case.
			String whereClause = "  PROVIDER_ID = " + cargo.getProviderId()
					+ " AND ASSIGN_END_DT IS NULL";

			final Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}

	}

	/**
	 * Return a list of all database entities based on the specified criteria.
	 * 
	 * @param maxRows
	 *            int
	 *            param cargo
	 *            gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo
	 * @return gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo[]
	 * @throws GenericRunTimeException
	 */
	public PmProviderEdgAsgnmntsCargo[] findByProviderIdBeginDtServiceSeqNumber(
			int maxRows, PmProviderEdgAsgnmntsCargo cargo)
			throws GenericRunTimeException {

		Debug.println("findByProviderIdBeginDtServiceSeqNum( maxRows= "
				+ maxRows + " cargo=" + cargo);

		try {

			// Open assignments for one provider service sequence. By contrast,
			// findByProviderIdBeginDtServiceSeqNum puts the begin date in its criteria and no end
			// date.
			String whereClause = "  PROVIDER_ID = " + cargo.getProviderId()
					+ " AND PROVIDER_SERVICE_SEQ_NUM = "+ cargo.getProviderServiceSeqNum()+" AND ASSIGN_END_DT IS NULL ";

			final Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}
	
	/**
     * Return a list of all database entities based on the specified criteria.
     * 
     * @param maxRows int
     * param cargo gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo
     * @return gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo[]
     * @throws GenericRunTimeException
     */
    public PmProviderEdgAsgnmntsCargo[] findByActiveCaseNumberAndProviderId(
			int maxRows, PmProviderEdgAsgnmntsCargo cargo)
			throws GenericRunTimeException {

		Debug.println("findByCaseNumber( maxRows= " + maxRows + " cargo="
				+ cargo);

		try {
			final Map<String, Object> map = new HashMap<String, Object>();
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("EDG_NUM", cargo.getEdgNum());
			map.put("PROVIDER_ID", cargo.getProviderId());
			// Column-value criteria for case, EDG and provider, plus an ORDER_BY_CLAUSE entry so
			// rows come back by ASSIGN_END_DT descending. No end-date criterion is included.
			map.put("ORDER_BY_CLAUSE", "ORDER BY ASSIGN_END_DT DESC");
			
			return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

    /**
	 * Return a list of all database entities based on the specified criteria.
	 * 
	 * @param maxRows
	 *            int
	 *            param cargo
	 *            gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo
	 * @return gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo[]
	 * @throws GenericRunTimeException
	 */
    public PmProviderEdgAsgnmntsCargo[] findByCaseNumAndProviderIdEdgNum(
			int maxRows, PmProviderEdgAsgnmntsCargo cargo)
			throws GenericRunTimeException {

		Debug.println("findByCaseNumAndProviderIdEdgNum( maxRows= " + maxRows
				+ " cargo=" + cargo);

		try {

			// Assignments of that case, EDG and provider that are open or end on or after the
			// cargo's assignEndDt, that is, those still running on that date.
			String whereClause = "  CASE_NUM = " + cargo.getCaseNum()
					+ "  AND EDG_NUM = " + cargo.getEdgNum()
					+ " AND PROVIDER_ID = " + cargo.getProviderId()
					+ " AND (ASSIGN_END_DT >= " + DateFormatter.getDateForWhereClause(cargo.getAssignEndDt())
					+ " OR ASSIGN_END_DT IS NULL) ";

			final Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	/**
	 * Return a list of all database entities based on the specified criteria.
	 * 
	 * @param maxRows
	 *            int
	 *            param cargo
	 *            gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo
	 * @return gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo[]
	 * @throws GenericRunTimeException
	 */
	public PmProviderEdgAsgnmntsCargo[] findByCaseEdgProviderIdSeqNum(
			int maxRows, PmProviderEdgAsgnmntsCargo cargo)
			throws GenericRunTimeException {

		Debug.println("findByCaseNumAndProviderIdEdgNum( maxRows= " + maxRows
				+ " cargo=" + cargo);

		try {

			final Map<String, Object> map = new HashMap<String, Object>();
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("EDG_NUM", cargo.getEdgNum());
			map.put("PROVIDER_ID", cargo.getProviderId());
			// Exact match on the four columns case, EDG, provider and service sequence, with no
			// date criteria.
			map.put("PROVIDER_SERVICE_SEQ_NUM", cargo.getProviderServiceSeqNum());
			
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}


	/**
	 * Return a list of all provider. when provider is terminated having
	 * assignments ending between the payment begin and end dates
	 * 
	 * @param maxRows
	 *            int
	 *            param cargo
	 *            gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo
	 *            assignbegDt= Payment Begin Date assignendDt= Payment End Date
	 * @return gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo[]
	 * @throws GenericRunTimeException
	 */
	public PmProviderEdgAsgnmntsCargo[] findProviderTerminations(int maxRows,
			PmProviderEdgAsgnmntsCargo cargo) throws GenericRunTimeException {

		Debug.println("findByCaseNumAndProviderIdEdgNum( maxRows= " + maxRows
				+ " cargo=" + cargo);

		try {
			// The end date must fall inside assignBegDt..assignEndDt, both ends included; these
			// fields are read here as the payment begin and end. Open assignments never match,
			// because a comparison with NULL is not true.
			String whereClause = " PROVIDER_ID = " + cargo.getProviderId()
					+ " AND " + "ASSIGN_END_DT >= "
					+ DateFormatter.getDateForWhereClause(cargo.getAssignBegDt()) + " AND"
					+ " ASSIGN_END_DT <= " 
					+ DateFormatter.getDateForWhereClause(cargo.getAssignEndDt());

			final Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}



	/**
	 * Return a list of all database entities based on the specified criteria.
	 * @param maxRows  int
	 * @param cargo gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo
	 * @return   gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo[]
	 * @throws GenericRunTimeException
	 */
    public PmProviderEdgAsgnmntsCargo [] findByHistSeqNo(int maxRows, PmProviderEdgAsgnmntsCargo cargo)
        throws GenericRunTimeException {

        Debug.println("findByCaseNumber( maxRows= " + maxRows + " cargo=" + cargo);

        try {

            final Map<String, Object> map = new HashMap<String, Object>();
            // Looks up by HISTORY_SEQ alone.
            map.put("HISTORY_SEQ", cargo.getHistorySeq());
            
            return getReturnCargo(map);
            		
           

        } catch ( Exception e ) {
            throw new GenericRunTimeException( e.getMessage(), e );

        }
    }


    /**
	 * @param maxRows int
	 * @param cargo  gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo
	 * @return PmProviderEdgAsgnmntsCargo[]
	 * @throws GenericRunTimeException
	 */
	public PmProviderEdgAsgnmntsCargo[] findByProviderAssignments(
			int maxRows, PmProviderEdgAsgnmntsCargo cargo)
			throws GenericRunTimeException {

		Debug.println("findByCaseNumber( maxRows= " + maxRows + " cargo="
				+ cargo);
		
		// One timestamp is taken before the SQL is built, so the inner ranked query and the outer
		// filter test open-ness against the same moment: the inner one by its date part, the outer
		// one by the full timestamp.
		Timestamp now =new Timestamp(System.currentTimeMillis());
						

		try
		{
					
			StringBuffer clause=new StringBuffer();
			
			
			// The IN subquery ranks the provider's matching rows by CASE_NUM descending, then
			// ROWID descending. Since ROWID differs for each row, the ranks run 1, 2, 3 with no
			// ties. The window is computed after the WHERE filters of this inner query, so only
			// filtered rows are numbered.
			clause.append("  WHERE CASE_NUM in ( SELECT distinct(CASE_NUM) FROM ( SELECT A.* ,RANK() OVER (ORDER BY A.CASE_NUM DESC,A.ROWID DESC) DATE_RANK " +
					                            " FROM PM_PROVIDER_EDG_ASGNMNTS A where A.PROVIDER_ID = " + cargo.getProviderId());

			// A null or empty vendor type both mean no vendor-type filter.
			if (cargo.getEnergyCashVendorTypeCd() != null
					&& !"".equals(cargo.getEnergyCashVendorTypeCd())) {
				clause.append(" AND A.ENERGY_CASH_VENDOR_TYPE_CD = '" + escapeQuotes(cargo.getEnergyCashVendorTypeCd()) + "' ");
			}
			if (cargo.getAssignBegDt() != null) {

				// Timestamp.toString yields yyyy-mm-dd hh:mm:ss.fffffffff, so the first ten
				// characters are the date part handed to the ANSI formatter.
				String beginDate = String.valueOf( cargo.getAssignBegDt() );

				beginDate = beginDate.substring(0, 10);

				// This bound is applied only when the cargo gives a begin date. It filters on
				// ASSIGN_END_DT, not ASSIGN_BEG_DT, so assignments ending before that date drop
				// out.
				clause.append(" AND cast(cast(ASSIGN_END_DT as varchar(10)) as date) >= " + DateFormatter.getDateForWhereClauseAnsi(beginDate) + " ");
			}
			if (cargo.getAssignEndDt() != null) {

				String endDate = String.valueOf( cargo.getAssignEndDt() );

				endDate = endDate.substring(0, 10);

				// This branch closes the ranked subquery with its final ), and the else branch
				// closes it after its OR group. Either way, exactly one ) ends the inner FROM
				// subquery before the DATE_RANK filter is appended.
				clause.append(" AND cast(cast(ASSIGN_END_DT as varchar(10)) as date) <=" + DateFormatter.getDateForWhereClauseAnsi(endDate) + " ) ");

			} else {

               String today = null;

				today = String.valueOf( now );

				today = today.substring(0, 10);

				// With no end date given, rows ending after today, or still open, are kept.
				clause.append(" AND ( cast(cast(ASSIGN_END_DT as varchar(10)) as date) > " + DateFormatter.getDateForWhereClauseAnsi(today) + "  OR ASSIGN_END_DT IS NULL ) )");

			}

			// pages of 100 ranked rows, selected by the history sequence
			clause.append(" WHERE DATE_RANK >= " + (cargo.getHistorySeq() * 100 + 1) + " AND DATE_RANK <= " + ((cargo.getHistorySeq() + 1) * 100) + " )");
			// After a page is chosen, the outer query selects all rows of the chosen cases again
			// and reapplies provider, vendor-type and date filters. Example: historySeq 0 takes
			// ranks 1 to 100 and historySeq 2 takes ranks 201 to 300, then returns every matching
			// row of the case numbers found there. Pages count rows, not cases, so a case ranked
			// across 99 to 102 comes back on two consecutive pages.
			clause.append("  and  PROVIDER_ID=" + cargo.getProviderId());

			// The outer vendor-type test repeats the inner one, so that rows of a chosen case with
			// another vendor type are not returned.
			if (cargo.getEnergyCashVendorTypeCd() != null
					&& !"".equals(cargo.getEnergyCashVendorTypeCd())) {
				clause.append(" AND ENERGY_CASH_VENDOR_TYPE_CD = '" + escapeQuotes(cargo.getEnergyCashVendorTypeCd()) + "' ");
			}
			if (cargo.getAssignBegDt() != null) {

				// The outer date filters compare full timestamps through getDateForWhereClause,
				// rather than the date part the inner query uses.
				clause.append(" AND ASSIGN_END_DT>= "+DateFormatter.getDateForWhereClause(cargo.getAssignBegDt()));

			}
			if (cargo.getAssignEndDt() != null) {

				clause.append(" AND ASSIGN_END_DT<= "+DateFormatter.getDateForWhereClause(cargo.getAssignEndDt()));

			} else {

				clause.append(" AND ( ASSIGN_END_DT>" + DateFormatter.getDateForWhereClause(now) + "  OR ASSIGN_END_DT IS NULL ) ");

			}

			// Rows come back by case number ascending, while the ranking ran descending.
			clause.append(" ORDER BY CASE_NUM ");
					
			List<PmProviderEdgAsgnmntsCargo> resultList = new ArrayList<PmProviderEdgAsgnmntsCargo>();
			
			// Each alias is its column name without underscores; these are the keys the row maps
			// carry into ObjectPopulator. The rowid is selected as well.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
					"select  CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, "
							+ "PROVIDER_ID AS PROVIDERID, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, ASSIGN_BEG_DT AS ASSIGNBEGDT, HISTORY_SEQ AS HISTORYSEQ, "
							+ "ASSIGN_END_DT AS ASSIGNENDDT, VENDOR_AMT AS VENDORAMT, ACCOUNT_NUM AS ACCOUNTNUM, CREATE_USER_ID AS CREATEUSERID, "
							+ "CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, "
							+ "ARCHIVE_DT AS ARCHIVEDT, CAP_AMT AS CAPAMT, VOLUNTEER_TO_PROVIDE_INFO_SW AS VOLUNTEERTOPROVIDEINFOSW, "
							+ "MONEY_MISMANAGEMENT_SW AS MONEYMISMANAGEMENTSW, HOUSING_SW AS HOUSINGSW, TERMINATION_REASON_CD AS TERMINATIONREASONCD, "
							+ "FUEL_TYPE_CD AS FUELTYPECD, JUDGEMENT_ARREARAGE_AMT AS JUDGEMENTARREARAGEAMT, ENERGY_CASH_VENDOR_TYPE_CD AS ENERGYCASHVENDORTYPECD, "
							+ "SUSPEND_VENDOR_SW AS SUSPENDVENDORSW, INCREASE_VENDOR_AMOUNT_SW AS INCREASEVENDORAMOUNTSW, TRANSFER_TO_PROVIDER_ID AS TRANSFERTOPROVIDERID, "
							+ "ASGNMNT_TRANSFER_DT AS ASGNMNTTRANSFERDT, rowid from PM_PROVIDER_EDG_ASGNMNTS" + clause.toString());   


			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			// One DefaultPropertyPopulator with a CargoPropertyMapper is built once and reused for
			// every row. Each ObjectPopulator copies one row map onto one new cargo.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

			cargoPopulator.setMapper( new CargoPropertyMapper() );

			for (Map<String, Object> obj : results) {
				PmProviderEdgAsgnmntsCargo theObject = new PmProviderEdgAsgnmntsCargo();

				ObjectPopulator populator = new ObjectPopulator( obj, theObject, cargoPopulator );
				populator.execute();

				resultList.add(theObject);
			} // end for each obj

			PmProviderEdgAsgnmntsCargo[] colrows = new PmProviderEdgAsgnmntsCargo[resultList.size()];
			
			resultList.toArray(colrows);
			
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}


	}
	
	/**
	 * @param maxRows int
	 * @param cargo  gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo
	 * @return PmProviderEdgAsgnmntsCargo[]
	 * @throws GenericRunTimeException
	 */
   public PmProviderEdgAsgnmntsCargo [] findByProviderAssignmentsCount(int maxRows, PmProviderEdgAsgnmntsCargo cargo)
       throws GenericRunTimeException {

       // This same moment is used for the open-assignment test below.
       Timestamp now =new Timestamp(System.currentTimeMillis());

       try {
           StringBuffer clause=new StringBuffer();
           // Uses the same provider and date filters as the outer query of
           // findByProviderAssignments, but with no vendor type, ranking or paging. All of the
           // provider's matching rows come back in one array, in no stated order.
           clause.append(" WHERE PROVIDER_ID= ");
           clause.append(cargo.getProviderId());

           if (cargo.getAssignBegDt() != null) {
               clause.append(" AND ASSIGN_END_DT>=");
               clause.append(DateFormatter.getDateForWhereClause(cargo.getAssignBegDt()));
           }
           // With an end date the range is closed. Without one, only rows still running after now
           // are kept; a begin-date bound, if given, still applies.
           if (cargo.getAssignEndDt() != null) {
               clause.append(" AND ASSIGN_END_DT<=");
               clause.append(DateFormatter.getDateForWhereClause(cargo.getAssignEndDt()));
       } else {
           clause.append(" AND ( ASSIGN_END_DT>" + DateFormatter.getDateForWhereClause(now) + "  OR ASSIGN_END_DT IS NULL ) ");
       }

       // Rows are filled through ObjectPopulator exactly as in findByProviderAssignments, from the
       // same underscore-free aliases.
       List<PmProviderEdgAsgnmntsCargo> resultList = new ArrayList<PmProviderEdgAsgnmntsCargo>();
       SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
               "select  CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, PROVIDER_ID AS PROVIDERID, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, " +
               "ASSIGN_BEG_DT AS ASSIGNBEGDT, HISTORY_SEQ AS HISTORYSEQ, ASSIGN_END_DT AS ASSIGNENDDT, VENDOR_AMT AS VENDORAMT, " +
               "ACCOUNT_NUM AS ACCOUNTNUM, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, " +
               "UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, CAP_AMT AS CAPAMT, " +
               "VOLUNTEER_TO_PROVIDE_INFO_SW AS VOLUNTEERTOPROVIDEINFOSW, MONEY_MISMANAGEMENT_SW AS MONEYMISMANAGEMENTSW, " +
               "HOUSING_SW AS HOUSINGSW, TERMINATION_REASON_CD AS TERMINATIONREASONCD, FUEL_TYPE_CD AS FUELTYPECD, " +
               "JUDGEMENT_ARREARAGE_AMT AS JUDGEMENTARREARAGEAMT, ENERGY_CASH_VENDOR_TYPE_CD AS ENERGYCASHVENDORTYPECD, " +
               "SUSPEND_VENDOR_SW AS SUSPENDVENDORSW, INCREASE_VENDOR_AMOUNT_SW AS INCREASEVENDORAMOUNTSW, " +
               "TRANSFER_TO_PROVIDER_ID AS TRANSFERTOPROVIDERID, ASGNMNT_TRANSFER_DT AS ASGNMNTTRANSFERDT, " +
               "rowid from PM_PROVIDER_EDG_ASGNMNTS" + clause.toString());   

       List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

       DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
       cargoPopulator.setMapper( new CargoPropertyMapper() );

       for (Map<String, Object> obj : results) {
           PmProviderEdgAsgnmntsCargo theObject = new PmProviderEdgAsgnmntsCargo();
           ObjectPopulator populator = new ObjectPopulator( obj, theObject, cargoPopulator );
           populator.execute();

           resultList.add(theObject);
       } // end for each obj
       PmProviderEdgAsgnmntsCargo[] colrows = new PmProviderEdgAsgnmntsCargo[resultList.size()];

       resultList.toArray(colrows);

       return colrows;

   } catch (Exception e) {
       throw new GenericRunTimeException(e.getMessage(), e);

   }


   }



    /**
     * Return a list of all database entities based on the specified criteria.
     * 
     * @param maxRows int
     * param cargo gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo
     * @return gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo[]
     * @throws GenericRunTimeException
     */
	public PmProviderEdgAsgnmntsCargo[] fndVndrngAsgnmntFrCaseProvVndrType(
			int maxRows, PmProviderEdgAsgnmntsCargo cargo)
			throws GenericRunTimeException {

		try {
      
			final Map<String, Object> map = new HashMap<String, Object>();
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("EDG_NUM", cargo.getEdgNum());
			map.put("PROVIDER_ID", cargo.getProviderId());
			map.put("PROVIDER_SERVICE_SEQ_NUM", cargo.getProviderServiceSeqNum());
			// All five keys go into the map, even when a value such as the vendor type is null.
			map.put("ENERGY_CASH_VENDOR_TYPE_CD", cargo.getEnergyCashVendorTypeCd());
			
			return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}

	}


	/**
	 * Return a list of all database entities based on the specified criteria.
	 * 
	 * @param maxRows
	 *            int
	 *            param cargo
	 *            gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo
	 * @return gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo[]
	 * @throws GenericRunTimeException
	 */
	public PmProviderEdgAsgnmntsCargo[] findByNumber(int maxRows,
			PmProviderEdgAsgnmntsCargo cargo) throws GenericRunTimeException {
		Debug.println("findByNumber( maxRows= " + maxRows + " cargo=" + cargo);

		try {

			// Open assignments of the case, plus those ending on or after the cargo's assignEndDt.
			String whereClause = " CASE_NUM = " + cargo.getCaseNum()
					+ " And (ASSIGN_END_DT IS NULL OR ASSIGN_END_DT >= "
					+ DateFormatter.getDateForWhereClause(cargo.getAssignEndDt()) + " )";

			final Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}

	}


	/**
	 * Return a list of all database entities based on the specified criteria.
	 * 
	 * @param maxRows
	 *            int
	 * @return gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo[]
	 * @throws GenericRunTimeException
	 */
	public PmProviderEdgAsgnmntsCargo[] findByDHS171AssBegDT(int maxRows,
			long caseNum, long ProviderId, long edgNum, String energyCashVenTyCd, Timestamp payBegDt,
			Timestamp payEndDt) throws GenericRunTimeException {
		Debug.println("getDHS171AssBegDt( maxRows= " + maxRows);

		try {

			// Finds the assignment of one case, provider, EDG and vendor type that spans the whole
			// payment period: begun by payBegDt, and either ending on or after payEndDt or open.
			// The vendor type sits between single quotes, so it goes through escapeQuotes.
			String whereClause = " CASE_NUM = " + caseNum
					+ " AND PROVIDER_ID =" + ProviderId + " AND EDG_NUM  = "
					+ edgNum + " AND ENERGY_CASH_VENDOR_TYPE_CD = '" + escapeQuotes(energyCashVenTyCd)
					+ "' AND  ASSIGN_BEG_DT <= " + DateFormatter.getDateForWhereClause(payBegDt) + "  AND  (ASSIGN_END_DT >= "
					+ DateFormatter.getDateForWhereClause(payEndDt) + "   OR  ASSIGN_END_DT IS NULL)";

			final Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}
	
	/**
     * Return a list of all database entities based on the specified criteria.
     *
     * @param maxRows int
     * param cargo gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo
     * @return gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo[]
     * @throws GenericRunTimeException
     */
    public PmProviderEdgAsgnmntsCargo [] findByEDGProviderIdAssignmntDt(int maxRows, PmProviderEdgAsgnmntsCargo cargo)
                                     throws GenericRunTimeException{

        Debug.println("findByEDGProviderIdAssignmntDt maxRows= " + maxRows + " cargo=" + cargo);
        StringBuffer clause = new StringBuffer();

        try {
        	// Joins each assignment to its provider service row, to the case's head of household
        	// whose HOH_END_DT is null, and to that person's individual record.
        	clause.append("SELECT pmedg.CASE_NUM, pmedg.EDG_NUM, pmedg.PROVIDER_ID, pmedg.ACCOUNT_NUM,");
        	clause.append(" pmedg.PROVIDER_SERVICE_SEQ_NUM, pmedg.ASSIGN_BEG_DT, pmedg.ASSIGN_END_DT,");
        	// The CREATE_USER_ID column of the result carries the head of household's "last,
        	// first" name, so the cargo's createUserId holds a name here, not a user id.
        	clause.append(" dcin.LAST_NAME||', '||dcin.FIRST_NAME \"CREATE_USER_ID\",");
        	clause.append(" pmedg.ASGNMNT_TRANSFER_DT, pmedg.TRANSFER_TO_PROVIDER_ID");
        	clause.append(" FROM PM_PROVIDER_EDG_ASGNMNTS pmedg, PM_PROVIDER_SERVICES pmps,");
        	clause.append(" DC_HEAD_OF_HOUSEHOLD hoh, DC_INDV dcin");
        	clause.append(" WHERE pmedg.PROVIDER_ID=pmps.PROVIDER_ID");
        	clause.append(" AND pmedg.PROVIDER_ID = ");
        	clause.append(cargo.getProviderId());
        	clause.append(" AND pmps.SERVICE_TYPE_CD = '");
        	// trim() is called on the vendor type, so a null code throws NullPointerException,
        	// which reaches the caller as GenericRunTimeException.
        	clause.append(escapeQuotes(cargo.getEnergyCashVendorTypeCd().trim()) + "'");
        	clause.append(" AND pmedg.PROVIDER_SERVICE_SEQ_NUM = pmps.PROVIDER_SERVICE_SEQ_NUM");

        	// The BETWEEN range, inclusive at both ends, needs both dates. If either is missing,
        	// the query falls back to assignments that are open or end at or after
        	// current_timestamp, and a single given date is ignored.
        	if ((cargo.getAssignBegDt() != null) && (cargo.getAssignEndDt() != null)) {
        		clause.append(" AND pmedg.ASSIGN_END_DT BETWEEN "+ DateFormatter.getDateForWhereClause(cargo.getAssignBegDt())
	                  +" AND "+ DateFormatter.getDateForWhereClause(cargo.getAssignEndDt()));
       } else {
           clause.append(" AND (pmedg.ASSIGN_END_DT IS NULL OR pmedg.ASSIGN_END_DT >= current_timestamp)");
       }

        	clause.append(" AND hoh.CASE_NUM=pmedg.CASE_NUM");
        	// A case with more than one open head-of-household row yields one result row for each
        	// of them.
        	clause.append(" AND hoh.HOH_END_DT IS NULL");
        	clause.append(" AND hoh.INDV_ID=dcin.INDV_ID");

       	clause.append(" ORDER BY pmedg.CASE_NUM");

        	List<PmProviderEdgAsgnmntsCargo> resultList = new ArrayList<PmProviderEdgAsgnmntsCargo>();

        	SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());

        	List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

        	for (Map<String, Object> rs : results) {

        		PmProviderEdgAsgnmntsCargo row = new PmProviderEdgAsgnmntsCargo();

        		row.setCaseNum((Long) rs.get("CASE_NUM"));
        		row.setEdgNum((Long) rs.get("EDG_NUM"));
        		row.setProviderId((Long) rs.get("PROVIDER_ID"));
        		// ACCOUNT_NUM and CREATE_USER_ID go through toString(), so a null in either fails
        		// the whole call with NullPointerException, wrapped below. The other columns are
        		// only cast.
        		row.setAccountNum(rs.get("ACCOUNT_NUM").toString());
        		row.setProviderServiceSeqNum(((Long) rs.get("PROVIDER_SERVICE_SEQ_NUM")));
        		row.setAssignBegDt((Timestamp) rs.get("ASSIGN_BEG_DT"));
        		row.setAssignEndDt((Timestamp) rs.get("ASSIGN_END_DT"));
        		row.setCreateUserId(rs.get("CREATE_USER_ID").toString());
        		row.setAsgnmntTransferDt((Timestamp) rs.get("ASGNMNT_TRANSFER_DT"));
        		row.setTransferToProviderId((Long) rs.get("TRANSFER_TO_PROVIDER_ID"));

        		resultList.add(row);
        	} // end for each row

        	PmProviderEdgAsgnmntsCargo[] colrows = new PmProviderEdgAsgnmntsCargo[resultList.size()];
        	resultList.toArray(colrows);

        	return colrows;
       } catch( Exception e ) {
           throw new GenericRunTimeException( e.getMessage(), e );

       }
   }
    
    /**
     * Return a list of all database entities based on the specified criteria.
     * @param maxRows  int
     * @param cargo gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo
     * @return   gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo[]
     * @throws GenericRunTimeException
     */
    public PmProviderEdgAsgnmntsCargo [] findByProvIdServType(int maxRows, PmProviderEdgAsgnmntsCargo cargo, String isTransTrigger)
                                     throws GenericRunTimeException{

        Debug.println("findByProvIdServType maxRows= " + maxRows + " cargo=" + cargo);
        StringBuffer clause = new StringBuffer();

        try {
        	// Selects every assignment column plus ROWID, yet only the ten fields set below are
        	// copied into each cargo.
        	clause.append("SELECT pmedg.*, pmedg.ROWID");
            clause.append(" FROM PM_PROVIDER_EDG_ASGNMNTS pmedg, PM_PROVIDER_SERVICES pmps");
            clause.append(" WHERE pmedg.PROVIDER_ID=pmps.PROVIDER_ID");
            clause.append(" AND pmedg.PROVIDER_ID = ");
            clause.append(cargo.getProviderId());
            clause.append(" AND pmps.SERVICE_TYPE_CD = '");
            clause.append(escapeQuotes(cargo.getEnergyCashVendorTypeCd().trim()));
            clause.append("' AND pmedg.PROVIDER_SERVICE_SEQ_NUM = pmps.PROVIDER_SERVICE_SEQ_NUM");
            // Keeps assignments that are open or end on or after the cargo's assignEndDt, which
            // serves here as the as-of date.
            clause.append(" AND (pmedg.ASSIGN_END_DT IS NULL OR pmedg.ASSIGN_END_DT >= " + DateFormatter.getDateForWhereClause(cargo.getAssignEndDt())+")");

            // "Y" in any letter case adds the transfer condition. A null isTransTrigger throws
            // NullPointerException, which surfaces as GenericRunTimeException.
            if (isTransTrigger.equalsIgnoreCase("Y")) {
            	clause.append(" AND pmedg.TRANSFER_TO_PROVIDER_ID > 0 AND pmedg.ASGNMNT_TRANSFER_DT IS NOT NULL");
            }

            clause.append(" ORDER BY pmedg.CASE_NUM");

           List<PmProviderEdgAsgnmntsCargo> resultList = new ArrayList<PmProviderEdgAsgnmntsCargo>();
           SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());

           List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
           for (Map<String, Object> rs : results) {
               PmProviderEdgAsgnmntsCargo row = new PmProviderEdgAsgnmntsCargo();

               row.setCaseNum((Long) rs.get("CASE_NUM"));
               row.setEdgNum((Long) rs.get("EDG_NUM"));
               row.setProviderId((Long) rs.get("PROVIDER_ID"));
               // The same null rule for ACCOUNT_NUM and CREATE_USER_ID holds here; in this query
               // CREATE_USER_ID is the table's own column.
               row.setAccountNum(rs.get("ACCOUNT_NUM").toString());
               row.setProviderServiceSeqNum(((Long) rs.get("PROVIDER_SERVICE_SEQ_NUM")));
               row.setAssignBegDt((Timestamp) rs.get("ASSIGN_BEG_DT"));
               row.setAssignEndDt((Timestamp) rs.get("ASSIGN_END_DT"));
               row.setCreateUserId(rs.get("CREATE_USER_ID").toString());
               row.setAsgnmntTransferDt((Timestamp) rs.get("ASGNMNT_TRANSFER_DT"));
               row.setTransferToProviderId((Long) rs.get("TRANSFER_TO_PROVIDER_ID"));
               resultList.add(row);
           } // end for each row

           PmProviderEdgAsgnmntsCargo[] colrows = new PmProviderEdgAsgnmntsCargo[resultList.size()];
                    resultList.toArray(colrows);
                return colrows;
        } catch(Exception e) {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
    }
    /**
     * Returns provider id and account number for the case's open assignments that have a fuel type
     * and the vendor type code 'HE'. All other cargo fields stay unset.
     */
    public PmProviderEdgAsgnmntsCargo[] findByHeatVendoringForHHC(int maxRows, PmProviderEdgAsgnmntsCargo cargo)
    throws GenericRunTimeException {

        Debug.println("findByCaseNumAnyFuelType( maxRows= " + maxRows + " cargo=" + cargo);

        try {
        	
        	// The SQL is built by string concatenation, and the case number is the only value
        	// taken from the cargo.
        	String SQL = " SELECT PROVIDER_ID, ACCOUNT_NUM";
            SQL += " FROM PM_PROVIDER_EDG_ASGNMNTS  ";
            SQL += " WHERE CASE_NUM = " + cargo.getCaseNum() ;
            SQL += " AND FUEL_TYPE_CD IS NOT NULL";
            SQL += " AND ENERGY_CASH_VENDOR_TYPE_CD = 'HE'";
            SQL += " AND ASSIGN_END_DT IS NULL ";
            
        	List<PmProviderEdgAsgnmntsCargo> resultList = new ArrayList<PmProviderEdgAsgnmntsCargo>();
        	SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL);
        	List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
        	
        	for (Map<String, Object> rs : results) {

        		PmProviderEdgAsgnmntsCargo row = new PmProviderEdgAsgnmntsCargo();

        		row.setProviderId((Long) rs.get("PROVIDER_ID"));
        		// A null ACCOUNT_NUM makes toString throw, which fails the whole call.
        		row.setAccountNum(rs.get("ACCOUNT_NUM").toString());

        		resultList.add(row);
        	} // end for each row

           PmProviderEdgAsgnmntsCargo[] colrows = new PmProviderEdgAsgnmntsCargo[resultList.size()];
           resultList.toArray(colrows);
        	
        	return colrows;
           } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);

        }
    }

	/**
	 * Rows where CASE_NUM = ? (values: caseNum).
	 */
	public PmProviderEdgAsgnmntsCargo[] findByCaseNum(int maxRows, PmProviderEdgAsgnmntsCargo cargo) throws GenericRunTimeException {
		try {
			// findWhere receives the condition with a ? placeholder and the case number as its
			// value, so no value is concatenated into the SQL text here.
			return findWhere("CASE_NUM = ?", cargo.getCaseNum());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_NUM = ?, by PROVIDER_ID and ASSIGN_BEG_DT (values: caseNum, edgNum).
	 */
	public PmProviderEdgAsgnmntsCargo[] findByProviderNumCaseNum(int maxRows, PmProviderEdgAsgnmntsCargo cargo)
			throws GenericRunTimeException
	{
		try
		{
			// Rows are ordered by provider, then by assignment begin date, both ascending. The
			// values follow placeholder order: case first, then EDG.
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? ORDER BY PROVIDER_ID, ASSIGN_BEG_DT", cargo.getCaseNum(), cargo.getEdgNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Vendoring assignments of the case, the latest begin first: CASE_NUM = ? (values: caseNum).
	 */
	public PmProviderEdgAsgnmntsCargo[] getPmProviderEdgeAssignmentsResults(int maxRows, long caseNum) throws GenericRunTimeException {
		try {
			// Takes the case number directly rather than from a cargo, and lists the newest begin
			// date first.
			return findWhere("CASE_NUM = ? ORDER BY ASSIGN_BEG_DT DESC", caseNum);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
