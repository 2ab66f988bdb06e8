/*
 * Looks up DC_SELF_EMP_FORM rows for an individual and a sequence number, adding its finders to
 * the generated DAO it extends. Most finders build a SQL where clause as text and put it in a map
 * under READY_WHERE_CLAUSE. That map goes to the inherited getAll for the live table, to the audit
 * DAO that HistoryPersisterHelper returns for the cargo's type, or to both. When a void switch is
 * set, both results are joined. The last finder writes a full SELECT with bind parameters and runs
 * it through getCargoArray. Failures raised inside each try block reach callers as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpFormCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSelfEmpFormGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each public finder returns an array of cargo and never a collection, so callers index rows in
 * the order the query or the merge produced them.
 */
public class DcSelfEmpFormDAO
   extends DcSelfEmpFormGenDAO
{
    private static final String strLiteralMaxrows = " maxRows= ";
    /**
     * Where-clause pieces carry leading and trailing spaces so they can be joined straight onto
     * the text around them without extra separators.
     */
    private static final String strLiteralAnd = " AND ";
    private static final String strLiteralAndeffbegindt = " AND EFF_BEGIN_DT >=";
    private static final String strLiteralAndSelfempSeqnum = " AND SELF_EMP_SEQ_NUM = ";

    /**
     * Ascending by effective begin date, so a previous or next lookup lists the closest-earliest
     * match first.
     */
    private static final String strLiteralOrderbyEffBeginDt = " ORDER BY EFF_BEGIN_DT ASC";

    /**
     * Runs the map's clause against the live table through the inherited getAll and copies the
     * result into an array sized to the collection, so an empty result gives a zero-length array,
     * not null.
     */
    private DcSelfEmpFormCargo[] getReturnCargo(Map map)
		throws CheckedApplicationException
	{
        Collection<DcSelfEmpFormCargo> coll = getAll(map);

    	DcSelfEmpFormCargo[] colrows = new DcSelfEmpFormCargo[ coll.size() ];

    	coll.toArray( colrows );
        return colrows;
	}

    /**
     * maxRows is only written to the debug log; the row count comes from the where clause alone.
     */
    public DcSelfEmpFormCargo[] findByIndvIdSeqNum(int maxRows, DcSelfEmpFormCargo cargo)
        throws GenericRunTimeException
    {
    	Debug.println( "findByIndvIdSeqNum maxRows= "+maxRows );
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            // Matches the cargo's sequence number and individual, and keeps rows whose end date is
            // on or after the cargo's end date or has no end date, so open-ended rows always
            // qualify. For a cargo end date of 31 March, rows ending 31 March, 1 April or never
            // are returned, and rows ending 30 March are not.
            String whereClause = "SELF_EMP_SEQ_NUM = "+cargo.getSelfEmpSeqNum()+
                    strLiteralAnd + "INDV_ID = "+cargo.getIndvId()+
                    " AND (EFF_END_DT >= "+DateFormatter.getDateForWhereClause(cargo.getEffEndDt())+
                    " OR "+
                    " EFF_END_DT is Null ) ORDER BY EFF_BEGIN_DT ";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo( map );
        }
    	catch ( CheckedApplicationException e ) {
    		throw new GenericRunTimeException(e.getMessage(), e);
        }
        catch ( Exception e ) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Runs the same filter as findByIndvIdSeqNum, but only against the audit history store, not
     * the live table.
     */
    public DcSelfEmpFormCargo[] findByIndvIdSeqNumVoid(int maxRows, DcSelfEmpFormCargo cargo)
	    throws GenericRunTimeException
	{
		Debug.println( "findByIndvIdSeqNumVoid maxRows= "+maxRows );
		try
		{
		    Map<String, Object> map = new HashMap<String, Object>();
		    String whereClause = "SELF_EMP_SEQ_NUM = "+cargo.getSelfEmpSeqNum()+
                    strLiteralAnd + "INDV_ID = "+cargo.getIndvId()+
                    " AND (EFF_END_DT >= "+DateFormatter.getDateForWhereClause(cargo.getEffEndDt())+
                    " OR "+
                    " EFF_END_DT is Null ) ORDER BY EFF_BEGIN_DT ";
            
		    map.put("READY_WHERE_CLAUSE", whereClause);

	        // The audit DAO is looked up by the type of a fresh cargo, so it always matches
	        // DC_SELF_EMP_FORM whatever the passed cargo holds.
	        DataAccessObject<DomainObject> auditDAO =
	            HistoryPersisterHelper.getAuditDAOForType(  new DcSelfEmpFormCargo().getTYPE() );

	        Collection<DomainObject> coll = auditDAO.getAll( map );
		    // The array has the cargo's runtime type, so an audit object of another class would
		    // make toArray throw ArrayStoreException, which the catch below wraps.
		    DcSelfEmpFormCargo[] colrows = new DcSelfEmpFormCargo[coll.size()];
		    coll.toArray( colrows );

			return colrows;
		}
		catch ( CheckedApplicationException e ) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch ( Exception e ) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     * args is positional: index 0 is the cargo, 1 and 2 the optional begin-date window bounds, and
     * 3 the void switch. These casts run before the try, so a short list or a wrong type escapes
     * as an unwrapped runtime exception.
     */
    public DcSelfEmpFormCargo[] findByPreviousRecord(int maxRows, List args)
	    throws GenericRunTimeException
	{
    	Debug.println( "findByPreviousRecord maxRows= "+maxRows );
		DcSelfEmpFormCargo cargo = (DcSelfEmpFormCargo)args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
        Timestamp effBeginToDate = (Timestamp) args.get(2);
        // A null switch is only unboxed inside the try at the if below, so it surfaces as a
        // wrapped NullPointerException.
        Boolean voidSw = (Boolean)args.get(3);

		try
		{
            StringBuffer clause = new StringBuffer();
            // The upper bound picks the case. With an upper bound, the window is BETWEEN from and
            // to, both inclusive. With only a lower bound, it is begin date >= from. With neither,
            // nothing is added. So a from date is ignored only when both bounds are null.
            if ( effBeginToDate != null ) {
                clause.append( strLiteralAnd + "EFF_BEGIN_DT BETWEEN  " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "" );
            }
            else if ( effBeginFromDate != null ) {
                clause.append( strLiteralAndeffbegindt + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + "" );
            }
	        // Strictly earlier begin dates than the cargo's, so the cargo's own row is left out.
	        // The window clause, if any, narrows the result further.
	        String whereClause = "INDV_ID = "+cargo.getIndvId()+
	                strLiteralAndSelfempSeqnum + cargo.getSelfEmpSeqNum()+
	                " AND EFF_BEGIN_DT < "+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+
	                " "+ clause.toString()+
	                strLiteralOrderbyEffBeginDt;

	        Map<String, Object> map = new HashMap<String, Object>();
	        map.put("READY_WHERE_CLAUSE", whereClause);

	        // fetch the records from the database if no void switch.
	        if ( !voidSw ) {
	            return getReturnCargo( map );
	        }
                
	        // Fetch records from audit history query with void recs.
	        // fetch records from database.
	        Collection<DcSelfEmpFormCargo> coll = getAll( map );

	        // fetch records from audit.                
	        DataAccessObject<DomainObject> auditDAO =
	            HistoryPersisterHelper.getAuditDAOForType(  new DcSelfEmpFormCargo().getTYPE() );
	                                	           
	        // The same where clause is run against the audit store, so both sources are filtered
	        // identically.
	        Collection<DomainObject> coll1 = auditDAO.getAll( map );
	        
	        // Add records
	        for ( DomainObject dObj : coll1 ) {
	            // Audit rows are appended after the live rows and not re-sorted or de-duplicated.
	            // The result is therefore live rows in date order followed by audit rows in date
	            // order, and a row present in both appears twice.
	            coll.add( (DcSelfEmpFormCargo) dObj );
	        }
	        
	        // put up in an array.
        	DcSelfEmpFormCargo[] colrows = new DcSelfEmpFormCargo[ coll.size() ];
            coll.toArray( colrows );
            return colrows;
		}
		catch ( Exception e ) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Mirror of findByPreviousRecord with the same positional args and window rules, but it
	 * selects begin dates strictly later than the cargo's.
	 */
	public DcSelfEmpFormCargo[] findByNextRecord(int maxRows, List args)
	    throws GenericRunTimeException
	{
	    Debug.println( "findByNextRecord maxRows= "+maxRows );
		DcSelfEmpFormCargo cargo = (DcSelfEmpFormCargo)args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		Boolean voidSw = (Boolean)args.get(3);

		try
		{
		    StringBuffer clause = new StringBuffer();
            if ( effBeginToDate != null ) {
                clause.append( strLiteralAnd + "EFF_BEGIN_DT BETWEEN  " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "" );
            }
            else if ( effBeginFromDate != null ) {
                clause.append( strLiteralAndeffbegindt + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + "" );
            }
            String whereClause = "INDV_ID = "+cargo.getIndvId()+
	                strLiteralAndSelfempSeqnum + cargo.getSelfEmpSeqNum()+
	                " AND EFF_BEGIN_DT > "+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+
	                " "+ clause.toString() +
	                strLiteralOrderbyEffBeginDt;

		    Map<String, Object> map = new HashMap<String, Object>();
	        map.put("READY_WHERE_CLAUSE", whereClause);

	        // fetch the records from the database if no void switch.
	        if ( !voidSw ) {
	            return getReturnCargo( map );
	        }
                
	        // Fetch records from audit history query with void recs.
	        // fetch records from database.
	        Collection<DcSelfEmpFormCargo> coll = getAll( map );

	        // fetch records from audit.                
	        DataAccessObject<DomainObject> auditDAO =
	            HistoryPersisterHelper.getAuditDAOForType(  new DcSelfEmpFormCargo().getTYPE() );
	                                	           
	        Collection<DomainObject> coll1 = auditDAO.getAll( map );
	        
	        // Add records
	        for ( DomainObject dObj : coll1 ) {
	            // With the void switch on, live rows come first and audit rows are appended
	            // unsorted, as in findByPreviousRecord.
	            coll.add( (DcSelfEmpFormCargo) dObj );
	        }
	        
	        // put up in an array.
        	DcSelfEmpFormCargo[] colrows = new DcSelfEmpFormCargo[ coll.size() ];
            coll.toArray( colrows );
            return colrows;

		}
		catch ( Exception e ) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     * Like findByPreviousRecord, but it steps by HISTORY_SEQ instead of effective begin date. The
     * begin-date window still applies on top.
     */
    public DcSelfEmpFormCargo[] findByPreviousVoidRecord(int maxRows, List args)
        throws GenericRunTimeException
    {
    	Debug.println( "findByPreviousVoidRecord maxRows= "+maxRows );
        DcSelfEmpFormCargo cargo = (DcSelfEmpFormCargo)args.get(0);
        Timestamp effBeginFromDate = (Timestamp) args.get(1);
        Timestamp effBeginToDate = (Timestamp) args.get(2);
        Boolean voidSw = (Boolean)args.get(3);
        
        try
        {
            StringBuffer clause = new StringBuffer();
            if ( effBeginToDate != null ) {
                clause.append( strLiteralAnd + "EFF_BEGIN_DT BETWEEN  " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "" );
            }
            else if ( effBeginFromDate != null ) {
                clause.append( strLiteralAndeffbegindt + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + "" );
            }
            // History sequence numbers strictly below the cargo's, in ascending sequence order.
            // The extra spaces inside the literals do not change the SQL.
            String whereClause = "INDV_ID =  "+cargo.getIndvId()+
            strLiteralAndSelfempSeqnum + cargo.getSelfEmpSeqNum()+
            "  AND HISTORY_SEQ < "+cargo.getHistorySeq()+
            " "+ clause.toString() +
            " ORDER BY HISTORY_SEQ ASC" ;
        
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

	        // fetch the records from the database if no void switch.
	        if ( !voidSw ) {
	            return getReturnCargo( map );
	        }
        
	        // Fetch records from audit history query with void recs.
            // fetch records from database.
            Collection<DcSelfEmpFormCargo> coll = getAll( map );
            
            // fetch records from audit.                
            DataAccessObject<DomainObject> auditDAO =
                HistoryPersisterHelper.getAuditDAOForType(  new DcSelfEmpFormCargo().getTYPE() );
        	           
            Collection<DomainObject> coll1 = auditDAO.getAll( map );
            
            // Add records
            for ( DomainObject dObj : coll1 ) {
                // The merge puts live rows first, then audit rows, each in HISTORY_SEQ order, with
                // no combined sort.
                coll.add( (DcSelfEmpFormCargo) dObj );
            }
            
            // put up in an array.
            DcSelfEmpFormCargo[] colrows = new DcSelfEmpFormCargo[ coll.size() ];
            coll.toArray( colrows );
            return colrows;
        }
        catch ( Exception e ) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Counterpart of findByPreviousVoidRecord that selects history sequence numbers strictly above
     * the cargo's.
     */
    public DcSelfEmpFormCargo[] findByNextVoidRecord(int maxRows, List args)
        throws GenericRunTimeException
    {
    	Debug.println( "findByNextVoidRecord maxRows= "+maxRows );
        DcSelfEmpFormCargo cargo = (DcSelfEmpFormCargo)args.get(0);
        Timestamp effBeginFromDate = (Timestamp) args.get(1);
        Timestamp effBeginToDate = (Timestamp) args.get(2);
        Boolean voidSw = (Boolean)args.get(3);
        
        try
        {
            StringBuffer clause = new StringBuffer();
            if ( effBeginToDate != null ) {
                clause.append( strLiteralAnd + "EFF_BEGIN_DT BETWEEN  " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "" );
            }
            else if ( effBeginFromDate != null ) {
                clause.append( strLiteralAndeffbegindt + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + "" );
            }
            String whereClause = " INDV_ID =  "+cargo.getIndvId()+
            strLiteralAndSelfempSeqnum + cargo.getSelfEmpSeqNum()+
            "  AND HISTORY_SEQ > "+cargo.getHistorySeq()+
            " "+ clause.toString() +
            " ORDER BY HISTORY_SEQ ASC";
        
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

	        // fetch the records from the database if no void switch.
	        if ( !voidSw ) {
	            return getReturnCargo( map );
	        }
        
	        // Fetch records from audit history query with void recs.
            // fetch records from database.
            Collection<DcSelfEmpFormCargo> coll = getAll( map );
            
            // fetch records from audit.                
            DataAccessObject<DomainObject> auditDAO =
                HistoryPersisterHelper.getAuditDAOForType(  new DcSelfEmpFormCargo().getTYPE() );
        	           
            Collection<DomainObject> coll1 = auditDAO.getAll( map );
            
            // Add records
            for ( DomainObject dObj : coll1 ) {
                // Audit rows are appended after the live rows, as in the other void-aware finders.
                coll.add( (DcSelfEmpFormCargo) dObj );
            }
            
            // put up in an array.
            DcSelfEmpFormCargo[] colrows = new DcSelfEmpFormCargo[ coll.size() ];
            coll.toArray( colrows );
            return colrows;
        }
        catch ( Exception e ) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
        

    /**
     * Unlike the other finders, this one does not use READY_WHERE_CLAUSE. It writes a complete
     * query whose sequence numbers are bind parameters, while the two dates are inlined as
     * literals.
     */
    public DcSelfEmpFormCargo[] findIncomeForBendexBeerBySelfEmpSeqNum( int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, List<Long> selfEmpSeqNum )
        throws GenericRunTimeException {
       
        Map<String, Object> map = new HashMap<String, Object>();
        List params = new ArrayList();
        
        try{
            
            StringBuffer sqlQuery = new StringBuffer();
            // Each column is aliased to its name without underscores, and ROWID is selected as
            // well. These aliases are the names getCargoArray receives when it fills
            // DcSelfEmpFormCargo.
            sqlQuery.append( "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, INDV_ID AS INDVID, SELF_EMP_SEQ_NUM AS SELFEMPSEQNUM, DISCOVERY_DT AS DISCOVERYDT, REPORT_DT AS REPORTDT, BUSS_INCOME_AMT AS BUSSINCOMEAMT, BUSS_LOSS_AMT AS BUSSLOSSAMT, CAP_GAIN_AMT AS CAPGAINAMT, CAP_LOSS_AMT AS CAPLOSSAMT, FARM_INC_AMT AS FARMINCAMT, FARM_LOSS_AMT AS FARMLOSSAMT, OTHR_GAIN_AMT AS OTHRGAINAMT, OTHR_LOSS_AMT AS OTHRLOSSAMT, OTHR_INC_GAIN AS OTHRINCGAIN, OTHR_INC_LOSS AS OTHRINCLOSS, REAL_ESTATE_AMT AS REALESTATEAMT, OTHR_INC_TYP AS OTHRINCTYP, ARCHIVE_DT AS ARCHIVEDT, LINE_ITEM AS LINEITEM, REAL_ESTATE_LOSS AS REALESTATELOSS, MONTHS_OF_BUSS AS MONTHSOFBUSS, PARENT_HIST_CHANGE_DT AS PARENTHISTCHANGEDT, ROWID from DC_SELF_EMP_FORM WHERE SELF_EMP_SEQ_NUM IN(");
            // One placeholder is written per list entry, and params gets the values in the same
            // order, so placeholder i binds entry i. Three numbers give "IN(?,?,?" before the
            // closing parenthesis. The single-entry branch yields the same text as the loop would.
            if( selfEmpSeqNum.size() == 1 ) {
                sqlQuery.append( "?" );
                params.add( selfEmpSeqNum.get( 0 ) );
            }else{
                for( int j = 0; j < selfEmpSeqNum.size(); j++ ) {
                    // Only the last entry gets a placeholder without a trailing comma.
                    if( j == selfEmpSeqNum.size() - 1 ) {
                        params.add(selfEmpSeqNum.get(j));
                        sqlQuery.append( "?" );
                    } else {
                        params.add(selfEmpSeqNum.get(j));
                        sqlQuery.append( "?," );
                    }
                }
            }
            // Both date bounds are inclusive, and they use the non-ANSI date formatter, unlike the
            // ANSI one used by the previous and next finders.
            sqlQuery.append(" ) AND EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClause(tsBegDate) );
            sqlQuery.append(" AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClause(tsEndDate) );

       // getCargoArray runs the built text with params bound in order and maps each row onto a new
       // DcSelfEmpFormCargo.
       DcSelfEmpFormCargo[] retCargoArray = this.getCargoArray(sqlQuery.toString(), params,
		DcSelfEmpFormCargo.class);
        return retCargoArray;
       }
       catch ( CheckedApplicationException e ) {
          throw new GenericRunTimeException(e.getMessage(), e);
       }
       catch ( Exception ex ) {
          throw new GenericRunTimeException(ex.getMessage(), ex);
       }
       
   }

}
