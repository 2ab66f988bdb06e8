/*
 * Builds SQL where-clause text for annuity records and passes it to the inherited getAll under the
 * "READY_WHERE_CLAUSE" map key, then copies the returned collection into a typed cargo array.
 * Every finder follows the same path: it reads filter values from a cargo, a positional List or
 * plain parameters, and formats dates with DateFormatter.getDateForWhereClause. It then puts the
 * clause in a fresh map and queries either through getReturnCargo or with its own copy loop. The
 * history finders take a void switch; when it is true, the same map is also run against the audit
 * DAO that HistoryPersisterHelper returns for the cargo's type, and those rows are appended after
 * the main rows. CheckedApplicationException from the query layer is rethrown as
 * GenericRunTimeException with the original as its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAnnuitiesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcLiquidResAnnuitiesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Extends the generated DAO and reuses its getAll; the methods here only compose the clause text
 * and convert the result.
 */
public class DcLiquidResAnnuitiesDAO extends DcLiquidResAnnuitiesGenDAO {

    /**
     * Runs getAll and copies the untyped collection into an array of the same size.
     * System.arraycopy type-checks each element, so a non-cargo element raises
     * ArrayStoreException. An empty result gives a zero-length array, and three rows give a
     * length-3 array in the collection's iteration order.
     */
    private DcLiquidResAnnuitiesCargo[] getReturnCargo( Map map ) throws CheckedApplicationException {
        DcLiquidResAnnuitiesCargo colrows[];
        Collection col = getAll( map );
        colrows = new DcLiquidResAnnuitiesCargo[col.size()];
        Object[] objArray = col.toArray();
        System.arraycopy(objArray, 0, colrows, 0, objArray.length);
        return colrows;
    }

    /**
     * Finds the records for the individual and sequence number whose begin and end dates match the cargo.
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public DcLiquidResAnnuitiesCargo[] findByIndvIdSeqNum( int maxRows, DcLiquidResAnnuitiesCargo cargo ) throws GenericRunTimeException {
        String whereClause = new String();
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            try {
                // Matches on id and sequence number. Each date test ORs column equality with an IS
                // NULL test on the formatted literal itself, so what happens for a missing cargo
                // date depends on the text that getDateForWhereClause produces. The final
                // condition keeps only rows whose HIST_NAV_IND is 'S' or 'P'.
                whereClause = "INDV_ID = " + cargo.getIndvId() + " AND SEQUENCE_NUM = " + cargo.getSequenceNum() +
                        " AND (EFF_BEGIN_DT  =" + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) + " or " + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) + " IS NULL) AND" + " (EFF_END_DT= " + DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) + " OR " + DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) + " IS NULL)" + " AND (HIST_NAV_IND='S' OR HIST_NAV_IND='P')";
             
            } catch (ParseException e) {
                Debug.println("Exception in findByIndvIdSeqNum ::" + e.getMessage());
            }

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            // A failure inside getReturnCargo reaches the caller as an unchecked
            // GenericRunTimeException that keeps the original message and cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcLiquidResAnnuitiesCargo[] findByPartialPrimaryKey( int maxRows, DcLiquidResAnnuitiesCargo key ) throws GenericRunTimeException {
        try {
            // By default the clause matches on individual id plus sequence number.
            String clause = (" INDV_ID = " + key.getIndvId() + " AND  SEQUENCE_NUM = " + key.getSequenceNum() + "");
            DcLiquidResAnnuitiesCargo cargo[];
            // A non-null rowid replaces the whole clause, so the id and sequence number are then
            // ignored and the lookup targets that single physical row.
            if (key.getRowid() != null) {
                clause = " rowid = " + key.getRowid() + "";
            }
            String whereClause = clause;
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection col = getAll(map);
            cargo = new DcLiquidResAnnuitiesCargo[col.size()];
            Object[] objArray = col.toArray();
            System.arraycopy(objArray, 0, cargo, 0, objArray.length);
            return cargo;
        } catch (Exception f) {
            throw new GenericRunTimeException(f.getMessage(), f);
        }
    }

    /**
     * Finds the previous records of the individual and sequence number that begin before the given date.
     * @param maxRows
     *            the maximum number of rows to return
     * @param args
     *            individual id, sequence number, begin date and void switch
     * @return the DcLiquidResAnnuitiesCargo[] object
     * @throws GenericRunTimeException
     *             an unchecked exception of the underlying implementation
     */
    public DcLiquidResAnnuitiesCargo[] findByPreviousRecord( int maxRows, List args ) throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows);

        // The positional arguments are index 0 Long id, 1 Long sequence, 2 Timestamp begin date
        // and 3 Boolean void switch. These reads run before the try, so a short list, a wrong type
        // or a null Boolean throws directly rather than as GenericRunTimeException.
        long indvId = ((Long)args.get( 0 ));
        long seqNum = ((Long)args.get( 1 ));
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp)args.get( 2 );
        boolean voidSw = ((Boolean)args.get( 3 )).booleanValue();
        StringBuffer clause = new StringBuffer();

        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();
        // The cutoff is the earlier of today and the begin date. A begin date later than today
        // gives today, and a begin date earlier than today gives that begin date. A null begin
        // date fails inside compareTo before the try.
        Timestamp temp = (currDate.compareTo(effBeginDate) < 0) ? currDate : effBeginDate;
        try {
        	Map<String, Object> map = new HashMap<String, Object>();
            // Strict less-than excludes a row that begins exactly on the cutoff. The ORDER BY
            // travels inside the clause text, so the main query returns rows sorted by begin date
            // and then by update date.
            clause.append( "  ( (INDV_ID = " + indvId + ")  AND " + "(SEQUENCE_NUM = " + seqNum + " )  AND " + "(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClause(temp) + " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

            map.put( "READY_WHERE_CLAUSE", clause );
          
            // When the void switch is false, only the main table is read.
            if (!voidSw) {
            	return getReturnCargo(map);
            } else {
                 // also include the matching rows of the audit table
                 Collection col = getAll( map );
                 DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType( new DcLiquidResAnnuitiesCargo().getTYPE() );
                 // The audit DAO receives the identical map, ordering included. Its rows are
                 // appended after the main rows, so the result is the main rows in order followed
                 // by the audit rows in order, with no merge sort between the two groups.
                 Collection col1 = auditDAO.getAll( map );
                 for (Iterator iter = col1.iterator(); iter.hasNext();) {
                     DomainObject dObj = (DomainObject)iter.next();
                     // Each audit row is cast to the cargo type, and a mismatch surfaces as
                     // ClassCastException, which the generic catch wraps.
                     col.add( (DcLiquidResAnnuitiesCargo)dObj );
                 }
                 DcLiquidResAnnuitiesCargo colrows[] = new DcLiquidResAnnuitiesCargo[col.size()];
                 Object[] objArray = col.toArray();
                 System.arraycopy( objArray, 0, colrows, 0, objArray.length );
                 return colrows;
             }
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
	 * Finds the records that begin before the given begin date and on or after the from date.
	 * 
	 */
	public DcLiquidResAnnuitiesCargo[] findByPreviousDate (int maxRows, List args) throws GenericRunTimeException {
		Debug.println ("findByIndvId maxRows= " + maxRows);

		// Reads the same four leading arguments as findByPreviousRecord plus a required fifth
		// Timestamp "from" date at index 4. A list of four elements throws here, before the try.
		long indvId = ((Long) args.get (0)).longValue ();
		long seqNum = ((Long) args.get (1)).longValue ();
		Timestamp effBeginDate = (Timestamp) args.get (2);
		boolean voidSw = ((Boolean) args.get (3)).booleanValue ();
		Timestamp fromDate = (Timestamp) args.get (4);
		StringBuffer clause = new StringBuffer ();

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// Selects the half-open window from fromDate, inclusive, to effBeginDate, exclusive. A
			// row that begins exactly on fromDate is returned, and one that begins exactly on
			// effBeginDate is not. There is no today cap, and rows are ordered by begin date only.
			clause.append ("  INDV_ID = " + indvId + " AND " + "SEQUENCE_NUM= " + seqNum + "  AND " + "EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClause(effBeginDate) + " AND " + "EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClause(fromDate) + " ORDER BY EFF_BEGIN_DT ");

			map.put( "READY_WHERE_CLAUSE", clause );

			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				// also include the matching rows of the audit table
				Collection col = getAll(map);
				DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcLiquidResAnnuitiesCargo().getTYPE());
                Collection col1 = auditDAO.getAll(map);
                for (Iterator iter = col1.iterator(); iter.hasNext();) {
                    DomainObject dObj = (DomainObject)iter.next();
                    col.add((DcLiquidResAnnuitiesCargo)dObj);
                }
                DcLiquidResAnnuitiesCargo colrows[] = new DcLiquidResAnnuitiesCargo[col.size()];
                Object[] objArray = col.toArray();
                System.arraycopy(objArray, 0, colrows, 0, objArray.length);

			return colrows;
        }
		} catch (CheckedApplicationException e) {
			Debug.println ("Exception in findByNextRecord in VehiclesDAO" + e);
			throw new GenericRunTimeException (e.getMessage (), e);
		} catch (Exception e) {
			throw new GenericRunTimeException (e.getMessage (), e);
    }
	}

	/**
     * Finds the next records of the individual and sequence number that begin after the given date.
     * @param maxRows
     *            the maximum number of rows to return
     * @param args
     *            individual id, sequence number, begin date and void switch
     * @return the DcLiquidResAnnuitiesCargo[] object
     * @throws GenericRunTimeException
     *             an unchecked exception of the underlying implementation
     */
    public DcLiquidResAnnuitiesCargo[] findByNextRecord( int maxRows, List args ) throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows);

        // Expects the same four positional arguments as findByPreviousRecord, read before the try.
        long indvId = ((Long)args.get( 0 ));
        long seqNum = ((Long)args.get( 1 ));
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp)args.get( 2 );
        boolean voidSw = ((Boolean)args.get( 3 )).booleanValue();
        StringBuffer clause = new StringBuffer();

        try {
        	Map<String, Object> map = new HashMap<String, Object>();
       
            // Strictly later begin dates only, with no upper bound and no comparison to today,
            // unlike the previous-record finder.
            clause.append( "  (INDV_ID = " + indvId + ")  AND " + "(SEQUENCE_NUM = " + seqNum + " )   AND  EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClause(effBeginDate) );
            // The second append adds ordering by begin date and then update date to the same
            // buffer that becomes the clause.
            clause.append( "  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");

            map.put( "READY_WHERE_CLAUSE", clause );
            if (!voidSw) {
                return getReturnCargo(map);
            } else {
                // also include the matching rows of the audit table
                Collection col = getAll(map);
                DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcLiquidResAnnuitiesCargo().getTYPE());
                Collection col1 = auditDAO.getAll(map);
                for (Iterator iter = col1.iterator(); iter.hasNext();) {
                    DomainObject dObj = (DomainObject)iter.next();
                    col.add((DcLiquidResAnnuitiesCargo)dObj);
                }
                DcLiquidResAnnuitiesCargo colrows[] = new DcLiquidResAnnuitiesCargo[col.size()];
                Object[] objArray = col.toArray();
                System.arraycopy(objArray, 0, colrows, 0, objArray.length);
                return colrows;
            }
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
	 * Finds the records that begin after the given begin date, up to the to date
	 * (or today) and still open on the from date.
	 * 
	 */
	public DcLiquidResAnnuitiesCargo[] findByNextDate (int maxRows, List args) throws GenericRunTimeException {
		Debug.println ("findByIndvId maxRows= " + maxRows);

        long indvId = ((Long) args.get (0)).longValue ();
        long seqNum = ((Long) args.get (1)).longValue ();
		Timestamp effBeginDate = (Timestamp) args.get (2);
		boolean voidSw = ((Boolean) args.get (3)).booleanValue ();
		// The fifth argument, the "from" date, is required; a list of only four elements throws
		// here.
		Timestamp fromDate = (Timestamp) args.get (4);
		Timestamp toDate = null;
		// The to date is read only when the list has exactly six elements. Five elements, or
		// seven, leave it null, and the upper bound falls back to today.
		if (args.size () == 6) {
			toDate = (Timestamp) args.get (5);
		}

		StringBuffer clause = new StringBuffer ();
		FwCalendar calendar = FwCalendar.getInstance ();
		FwDate date = calendar.getDate ();
		Timestamp currDate = date.getTimestamp ();
		// The upper bound defaults to today's timestamp and is replaced by the to date when one
		// was supplied.
		Timestamp temp = currDate;

		if (toDate != null) {
			temp = toDate;
        }

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// Begin dates must lie after effBeginDate and on or before the upper bound. For
			// example, with the begin date at day 10 and the bound at day 40, a row beginning at
			// day 10 is excluded and one beginning at day 40 is included.
			clause.append (" (INDV_ID = " + indvId + ") AND " + "(SEQUENCE_NUM = " + seqNum + " )   AND " + "(EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(temp) + " AND " + "EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClause(effBeginDate) + " )");
			// The row must also still be open on fromDate: an end date on or after it, or no end
			// date at all.
			clause.append (" AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClause(fromDate) + " OR EFF_END_DT IS NULL)");
			clause.append (" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

			map.put( "READY_WHERE_CLAUSE", clause );

			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				// also include the matching rows of the audit table
				Collection col = getAll(map);
				DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcLiquidResAnnuitiesCargo().getTYPE());
                Collection col1 = auditDAO.getAll(map);
                for (Iterator iter = col1.iterator(); iter.hasNext();) {
                    DomainObject dObj = (DomainObject)iter.next();
                    col.add((DcLiquidResAnnuitiesCargo)dObj);
                }
                DcLiquidResAnnuitiesCargo colrows[] = new DcLiquidResAnnuitiesCargo[col.size()];
                Object[] objArray = col.toArray();
                System.arraycopy(objArray, 0, colrows, 0, objArray.length);
                return colrows;
			}
		} catch (CheckedApplicationException e) {
			Debug.println ("Exception in findByNextRecord in VehiclesDAO" + e);
			throw new GenericRunTimeException (e.getMessage (), e);
		} catch (Exception e) {
			throw new GenericRunTimeException (e.getMessage (), e);
		}
	}

	public DcLiquidResAnnuitiesCargo[] findByIndvIdSeqNumber( int maxRows, long indvId, long seqNum ) throws GenericRunTimeException {
		String whereClause = new String();
		Map<String, Object> map = new HashMap<String, Object>();

		 try {

			// No date or HIST_NAV_IND filter is applied, so every stored version for the id and
			// sequence number pair is returned.
			whereClause = "INDV_ID = " + indvId + " AND " +
				"SEQUENCE_NUM = " + seqNum;

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException( e.getMessage(), e);
		}
	}

	/**
	 * Builds an overlap query against the cargo's begin/end range using single-value IN lists for
	 * id and sequence number.
	 */
	public DcLiquidResAnnuitiesCargo[] findByIndvIdSeqNumAndDate( int maxRow, DcLiquidResAnnuitiesCargo cargo ) throws GenericRunTimeException {
		try {
			StringBuffer clause = new StringBuffer();
			Timestamp tsEndDate = cargo.getEffEndDt();

			Timestamp tsBegDate = cargo.getEffBeginDt();
			clause.append( " INDV_ID IN( ");
			clause.append( cargo.getIndvId());

			try {
				// Opens a parenthesis that starts with "EFF_END_DT is null"; each of the three
				// branches below must close it.
				clause.append( " )   AND SEQUENCE_NUM IN (" + cargo.getSequenceNum()
						+ ") and (EFF_END_DT is null ");

				// With both dates set, open rows or rows ending within the range match. With only
				// a begin date, open rows or rows ending on or after it match. In any other case,
				// only open rows match.
				if ((tsEndDate != null) && (tsBegDate != null)) {
					clause.append(" or EFF_END_DT between " + DateFormatter.getDateForWhereClause(tsBegDate) + " and " + "" + DateFormatter.getDateForWhereClause(tsEndDate) + ")");
				} else if ((tsEndDate == null) && (tsBegDate != null)) {
					clause.append( "or EFF_END_DT >= " + DateFormatter.getDateForWhereClause(tsBegDate)	+ ")");
				} else {
					clause.append( ")");
                        }

                        // The end-date condition is added independently of the branch above, so a
                        // cargo with only an end date gets open rows limited by that end date.
                        if (tsEndDate != null) {
					clause.append( " and EFF_BEGIN_DT < = " + DateFormatter.getDateForWhereClause(tsEndDate));
                        }
			} catch (ParseException e) {
				Debug.println("Exception in findByIndvIdSeqNumAndDate ::" + e.getMessage());
			}

			String whereClause = clause.toString();
			Collection col = null;
			DcLiquidResAnnuitiesCargo array1[] = null;
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// Queries directly rather than through getReturnCargo, with the same
			// collection-to-array copy.
			col = getAll(map);
			array1 = new DcLiquidResAnnuitiesCargo[col.size()];
			Object[] objArray1 = col.toArray();
			System.arraycopy(objArray1, 0, array1, 0, objArray1.length);
			return array1;
		} catch (CheckedApplicationException e) {
			Debug.println("Exception in findByIndvIdSeqNumAndDate ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Retrieves the annuities received by the individual of the cargo within
	 * the cargo's begin and end dates.
	 * 
	 * @param maxRows
	 * @param dcLiquidResourcesCargo
	 * @return
	 * @throws GenericRunTimeException
	 */

	public DcLiquidResAnnuitiesCargo[] findByIndvForMA( int maxRows, DcLiquidResAnnuitiesCargo dcLiquidResourcesCargo )
			throws GenericRunTimeException {
		try {
			StringBuffer whereClause = new StringBuffer();
        	Map<String, Object> map = new HashMap<String, Object>();

			// annuity_rcvd_indv_id holds a '|' separated list of individual ids
			whereClause.append(" annuity_rcvd_indv_id = ");
			// The column holds a '|'-separated list of ids, and the four patterns match the id as
			// the whole value or as its first, middle or last item. Id 42 matches "42", "42|7",
			// "7|42|9" and "7|42", but not "142|7" or "7|420".
			whereClause.append("'" + dcLiquidResourcesCargo.getIndvId() + "'");
			whereClause.append(" OR annuity_rcvd_indv_id like '" + dcLiquidResourcesCargo.getIndvId() + "|%'");
			whereClause.append(" OR annuity_rcvd_indv_id like '%|" + dcLiquidResourcesCargo.getIndvId() + "|%'");
			whereClause.append(" OR annuity_rcvd_indv_id like '%|" + dcLiquidResourcesCargo.getIndvId() + "'");
			whereClause.append(" AND EFF_BEGIN_DT <= "
                            + DateFormatter.getDateForWhereClause(dcLiquidResourcesCargo.getEffBeginDt())
					+ "  AND (EFF_END_DT IS NULL or EFF_END_DT >= " + DateFormatter.getDateForWhereClause(dcLiquidResourcesCargo.getEffEndDt()) + ")");
			// The StringBuffer itself, not its String, is stored under the clause key.
			map.put( "READY_WHERE_CLAUSE", whereClause );
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Retrieves the records for the individual and sequence number of the cargo.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcLiquidResAnnuitiesCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcLiquidResAnnuitiesCargo[] findByIndvIdAndSeqNumForMA( int maxRows, DcLiquidResAnnuitiesCargo cargo ) throws GenericRunTimeException {

		try {
			StringBuffer whereClause = new StringBuffer();
           	Map<String, Object> map = new HashMap<String, Object>();
            
			// Same filter as findByIndvIdSeqNumber, but the id and sequence number are read from a
			// cargo.
			whereClause.append(" INDV_ID = " + cargo.getIndvId());
			whereClause.append(" AND SEQUENCE_NUM = " + cargo.getSequenceNum());

			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo( map );

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Retrieves DcLiquidResAnnuitiesCargo objects for the given list of
	 * individuals that are in a case
	 * 
	 * @param maxRows
	 * @param indvId
	 *            array of Individual Id
	 * @throws GenericRunTimeException
	 */

	public DcLiquidResAnnuitiesCargo[] findByIndividualsInCase( int maxRows, Long[] indvId )
	throws GenericRunTimeException {
		Debug.println("findByIndividualsInCase maxRows= " + maxRows);
		Map<String, Object> map = new HashMap<String, Object>();

		try {

			// Joins the ids with commas, adding no comma after the last one. For example, [5, 9,
			// 12] becomes " INDV_ID IN (5,9,12)". A null element throws NullPointerException,
			// which the CheckedApplicationException catch does not wrap.
			StringBuffer clause = new StringBuffer(" INDV_ID IN (");
			int length = indvId.length;
			for (int i = 0; i < length; i++) {
				clause.append(indvId[i].longValue());
				if (i + 1 != length) {
					clause.append(",");
				}
			}
			clause.append(")");
			// SYSDATE is evaluated by the database, so the "currently effective" test uses the
			// database clock, not the application's FwCalendar.
			clause.append(" AND EFF_BEGIN_DT <= SYSDATE AND (EFF_END_DT is null OR EFF_END_DT >= SYSDATE) ");
			// Sorting by individual id groups each person's rows together in the returned array.
			clause.append(" ORDER BY INDV_ID");

			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    /**
     * Repeats the findByPartialPrimaryKey logic: a non-null rowid overrides the id and sequence
     * number clause.
     */
    public DcLiquidResAnnuitiesCargo[] findByPartialPrimaryKeyMA( int maxRows, DcLiquidResAnnuitiesCargo dcLiquidResAnnuitiesCargo ) throws GenericRunTimeException {

        try {
            String clause = (" INDV_ID = " + dcLiquidResAnnuitiesCargo.getIndvId() + " AND  SEQUENCE_NUM = " + dcLiquidResAnnuitiesCargo.getSequenceNum() + "");
            if (dcLiquidResAnnuitiesCargo.getRowid() != null) {
                clause = " rowid = " + dcLiquidResAnnuitiesCargo.getRowid() + "";
            }

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause);

            Collection dcLiquidResAnnuitiesCargoColl = getAll( map );
            DcLiquidResAnnuitiesCargo[] colrows = new DcLiquidResAnnuitiesCargo[dcLiquidResAnnuitiesCargoColl.size()];
            Object[] objArray = dcLiquidResAnnuitiesCargoColl.toArray();
            System.arraycopy( objArray, 0, colrows, 0, objArray.length );
            return colrows;
        } catch (Exception f) {
            throw new GenericRunTimeException(f.getMessage(), f);
        }
    }// End of findByPartialPrimaryKeyMA

	public DcLiquidResAnnuitiesCargo[] findByPartialPrimaryKeyFrMA( int maxRows, String indivIds, String seqNums ) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

		StringBuffer sb = new StringBuffer();
		// The buffer is only a prefix for the log message in the catch block.
		sb.append("DcOthrsrcActvtyPriodCargo-findByPartialPrimaryKeyFrMA()");

		try {
			String whereClause = null;
			// Both comma lists go through toNumberList, so each IN list contains only parsed long
			// values.
			whereClause = "INDV_ID IN ( " + toNumberList(indivIds) + " ) AND SEQUENCE_NUM IN (" + toNumberList(seqNums) + ")";

			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException ex) {
			Debug.println(sb + " exception - " + ex.toString());
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * Splits on commas, trims each part, parses it as a long and rejoins the parts with single
	 * commas, so " 3, 17 ,5" becomes "3,17,5". A trailing comma is dropped by split, so "1,2,"
	 * gives "1,2". An empty string, an inner empty part such as "1,,2", or a non-numeric part
	 * throws NumberFormatException, and a null list throws NullPointerException. The caller
	 * catches only CheckedApplicationException, so these errors propagate unwrapped.
	 */
	private static String toNumberList(String values) {
		StringBuilder list = new StringBuilder();
		String[] parts = values.split(",");
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) {
				list.append(",");
			}
			list.append(Long.parseLong(parts[i].trim()));
		}
		return list.toString();
	}
}
