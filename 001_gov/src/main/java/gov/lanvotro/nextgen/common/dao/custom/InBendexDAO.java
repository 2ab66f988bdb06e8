/*
 * Runs read-only lookups against the IN_BENDEX table, plus IN_SDX in one union query, and returns
 * the matching rows as InBendexCargo arrays. Most finders write a WHERE text by hand, store it
 * under READY_WHERE_CLAUSE (one finder uses INDV_ID and ORDER_BY_CLAUSE instead) and hand the map
 * to getReturnCargo, which delegates to the inherited getAll. The remaining finders write a
 * complete SELECT, run it through an SQLCommand and copy each returned row map into a fresh cargo
 * with ObjectPopulator and a CargoPropertyMapper. Text placed inside quoted SQL literals passes
 * through replace, and the id list for the COLA check passes through toNumericIdList. Most methods
 * catch any Exception and rethrow it as GenericRunTimeException with the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InBendexCargo;
import gov.lanvotro.nextgen.common.dao.generated.InBendexGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwUtil;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written finders to the InBendexGenDAO base class, whose getAll, getSqlCommand,
 * getSqlCommandForUpdate and getCargoArray do the actual database work. The class holds no fields,
 * so the finders share no state and can be called in any order.
 */
public class InBendexDAO extends InBendexGenDAO
{
	 /**
	  * Shared tail for every map-based finder: getAll turns the criteria map into a query and
	  * returns its rows, and this method only converts that collection into a typed array. An
	  * empty result gives a zero-length array, not null.
	  */
	 private InBendexCargo[] getReturnCargo(Map map)throws Exception
	{
		// The map keys (READY_WHERE_CLAUSE, ORDER_BY_CLAUSE, INDV_ID) are read by getAll, so a key
		// spelled differently here would not filter anything.
		Collection coll = getAll(map);
		// Sizing the array to the collection lets toArray fill it in place, keeping the
		// collection's iteration order, which is the ORDER BY order when the clause has one.
		InBendexCargo[] colrows=new InBendexCargo[coll.size()];
		// If getAll returned anything other than InBendexCargo, toArray would throw
		// ArrayStoreException, which the calling finder wraps in GenericRunTimeException.
		coll.toArray(colrows);
		return colrows;
	}

 /**
  * Returns all rows of one individual, newest BENDEX_UPDATE_DT first. The ordering is by that
  * update date, not by a sequence column. Unlike the other finders, the filter is left to getAll
  * through the INDV_ID key rather than a ready-made clause.
  */
 public InBendexCargo[] findByIndvIdOrderBySeqIdDesc(int maxRows, InBendexCargo cargo)throws GenericRunTimeException {
		try{
		Map map=new HashMap();
		// The id goes in as a map value, so getAll, not this method, decides how it is compared in
		// SQL.
		map.put("INDV_ID", cargo.getIndvId());
		// The leading space keeps the ORDER BY from running into the text getAll places before it.
		map.put("ORDER_BY_CLAUSE"," ORDER BY BENDEX_UPDATE_DT DESC");
		return getReturnCargo(map);

		}catch(Exception ex){
			// The message of the caught exception is reused, and the original is kept as the cause
			// for the stack trace.
			throw new GenericRunTimeException(ex.getMessage(),ex);
		}

	}

 //Find current active record.
 public InBendexCargo[] findByIndvIdCurrRec(int maxRows,InBendexCargo cargo)throws GenericRunTimeException {
		// Returns the open rows of one individual, those with no EFF_END_DT, newest
		// BENDEX_UPDATE_DT first, so element 0 is the latest update. Error-flagged rows are not
		// excluded here, unlike findByIndvIdCurrMAExtract.
		try{

			Map map=new HashMap();
			// The id is appended as a bare number without quotes. The ORDER BY travels inside the
			// where text, so it has to stay at the end of the string.
			StringBuffer whereClause = new StringBuffer(" INDV_ID = ").append(cargo.getIndvId())
			.append(" AND EFF_END_DT IS NULL ORDER BY BENDEX_UPDATE_DT DESC ");

			map.put("READY_WHERE_CLAUSE",whereClause.toString());

		return getReturnCargo(map);
		}catch(Exception ex){
			throw new GenericRunTimeException(ex.getMessage(),ex);
		}
	}

 /**
  * Returns the rows of one individual that are free of errors and cover the whole window from the
  * cargo's effBeginDt to its effEndDt. Example: with begin at day 10 and end at day 20, a row
  * running from day 5 with no end, or to day 25, is kept. A row starting on day 12, or ending on
  * day 15, is dropped.
  */
 public InBendexCargo[] findByIndvId(int maxRows,InBendexCargo cargo)throws GenericRunTimeException {
		try{

			Map map=new HashMap();
			StringBuffer whereClause = new StringBuffer(" INDV_ID = ").append(cargo.getIndvId())
			.append(" AND EFF_BEGIN_DT <= ");
			// Both effective dates of the cargo are read, so the caller has to fill both before
			// calling; DateFormatter turns each into date text for the clause.
			whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
			whereClause.append(" AND (EFF_END_DT IS NULL OR EFF_END_DT >= ");
			// ERROR_SW IS NULL keeps only rows with no error flag; a row whose switch holds any
			// value, even 'N', is excluded.
			whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())).append(")  AND ERROR_SW IS NULL ORDER BY BENDEX_UPDATE_DT DESC ");

			map.put("READY_WHERE_CLAUSE",whereClause.toString());

		return getReturnCargo(map);
		}catch(Exception ex){
			throw new GenericRunTimeException(ex.getMessage(),ex);
		}
	}


 /**
  * Uses the same coverage window as findByIndvId, but error-flagged rows come back as well when
  * their CLAIM_NUM equals the cargo's claim number. Results are newest BENDEX_UPDATE_DT first.
  */
 public InBendexCargo[] findByIndvIdWithClmNo(int maxRows,InBendexCargo cargo)throws GenericRunTimeException {
		try{

			Map map=new HashMap();
			StringBuffer whereClause = new StringBuffer(" INDV_ID = ").append(cargo.getIndvId())
			.append(" AND EFF_BEGIN_DT <= ");
			whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
			whereClause.append(" AND (EFF_END_DT IS NULL OR EFF_END_DT >= ");
			whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())).append(")");
            // replace doubles any single quote so the claim number stays inside its literal. A
            // null claim number comes back from replace as null, and StringBuffer appends it as
            // the four letters null.
            whereClause.append(" AND ( ERROR_SW IS NULL OR CLAIM_NUM = '").append(replace(cargo.getClaimNum())).append("' ) ORDER BY BENDEX_UPDATE_DT DESC ");

			map.put("READY_WHERE_CLAUSE",whereClause.toString());

		return getReturnCargo(map);
		}catch(Exception ex){
			throw new GenericRunTimeException(ex.getMessage(),ex);
		}
	}
 /**
  * Picks rows that began on or before the cutoff in the cargo's effBeginDt and whose INDV_ID and
  * CLAIM_NUM pair also appears on some unarchived row. That other row must be either open and
  * begun by the cutoff, or ended by the cutoff with HIST_NAV_IND 'P'. The same cutoff date is
  * written into all three comparisons.
  */
 public InBendexCargo[] findByArchiveData(int maxRows,InBendexCargo cargo)throws GenericRunTimeException
 {
	 // Debug output uses the cargo's toString, so what gets logged depends on that method.
	 Debug.println("findByArchiveData maxRows= "+ maxRows + " cargo="+cargo);
	 try
	 {
		 Map map=new HashMap();
		 StringBuffer whereClause = new StringBuffer(" EFF_BEGIN_DT <= ");
		 whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
		 // The pair is matched by joining INDV_ID and CLAIM_NUM into one string on both sides of
		 // the IN, so the subquery returns that joined text rather than two columns.
		 whereClause.append(" AND INDV_ID||CLAIM_NUM  IN  ");
		 whereClause.append("(SELECT INDV_ID||CLAIM_NUM  FROM IN_BENDEX ");
		 whereClause.append("  WHERE ((EFF_BEGIN_DT <= ");
		 whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
		 whereClause.append(" AND EFF_END_DT IS NULL) OR (EFF_END_DT <= ");
		 // ARCHIVE_DT IS NULL applies only inside the subquery, so the outer rows are not
		 // themselves filtered on ARCHIVE_DT.
		 whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())).append(" AND HIST_NAV_IND='P')) AND ARCHIVE_DT IS NULL)");
		 map.put("READY_WHERE_CLAUSE",whereClause.toString());

		 return getReturnCargo(map);
	 }
	 catch(Exception e)
	 {throw new GenericRunTimeException(e.getMessage(),e);}
 }

 /**
  * Returns rows archived on or before the cargo's archiveDt. Rows with a null ARCHIVE_DT never
  * satisfy the <= comparison in SQL, so unarchived rows are not returned.
  */
 public InBendexCargo[] findByPurgeData(int maxRows,InBendexCargo cargo)throws GenericRunTimeException
 {
	 Debug.println("findByPurgeData  maxRows= "+ maxRows + " cargo="+cargo);
	 try
	 {
		 Map map=new HashMap();
		 StringBuffer whereClause = new StringBuffer(" ARCHIVE_DT <= ");
		 whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt()));
		 map.put("READY_WHERE_CLAUSE",whereClause.toString());
		 return getReturnCargo(map);
	 }
	 catch(Exception e)
	 {throw new GenericRunTimeException(e.getMessage(),e);}
 }

 /**
  * Scans all individuals for error-free rows with ROW_TYPE_CD 'C' that cover the cargo's effective
  * window. Results are ordered by INDV_ID, so the rows of one individual come back next to each
  * other.
  */
 public InBendexCargo[] findByAllIndvsByRowCd(int maxRows,InBendexCargo cargo)throws GenericRunTimeException {
		try{

			Map map=new HashMap();
			StringBuffer whereClause = new StringBuffer("  EFF_BEGIN_DT <= ");
			whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
			whereClause.append(" AND (EFF_END_DT IS NULL OR EFF_END_DT >= ");
			// The window test matches findByIndvId: the row begins on or before effBeginDt and is
			// open or ends on or after effEndDt.
			whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())).append(") AND ERROR_SW IS NULL ");
			whereClause.append("  AND ROW_TYPE_CD = 'C' ORDER BY INDV_ID ");

			map.put("READY_WHERE_CLAUSE",whereClause.toString());

		return getReturnCargo(map);
		}catch(Exception ex){
			throw new GenericRunTimeException(ex.getMessage(),ex);
		}
	}
 /**
  * Returns the open, error-free rows for one individual and one claim number. No ORDER BY is
  * given, so the row order is whatever the database returns.
  */
 public InBendexCargo[] findByIndvIdSeqIdMAExtract(int maxRows,InBendexCargo cargo)throws GenericRunTimeException {
		try{

			Map map=new HashMap();
			StringBuffer whereClause = new StringBuffer(" INDV_ID = ").append(cargo.getIndvId())
			.append(" AND CLAIM_NUM = '").append(replace(cargo.getClaimNum())).append( "'  AND EFF_END_DT IS NULL AND ERROR_SW IS NULL ");

			map.put("READY_WHERE_CLAUSE",whereClause.toString());

		return getReturnCargo(map);
		}catch(Exception ex){
			throw new GenericRunTimeException(ex.getMessage(),ex);
		}
	}

 //Find current active record.
 public InBendexCargo[] findByIndvIdCurrMAExtract(int maxRows,InBendexCargo cargo)throws GenericRunTimeException {
		// Returns the open, error-free rows of one individual, newest BENDEX_UPDATE_DT first. It
		// differs from findByIndvIdCurrRec only by the ERROR_SW IS NULL test.
		try{

			Map map=new HashMap();
			StringBuffer whereClause = new StringBuffer(" INDV_ID = ").append(cargo.getIndvId())
			.append(" AND EFF_END_DT IS NULL AND ERROR_SW IS NULL ORDER BY BENDEX_UPDATE_DT DESC");

			map.put("READY_WHERE_CLAUSE",whereClause.toString());

		return getReturnCargo(map);
		}catch(Exception ex){
			throw new GenericRunTimeException(ex.getMessage(),ex);
		}
	}



 /**
  * Uses the same coverage window as findByIndvId, but keeps rows whose ERROR_SW equals the cargo's
  * errorSw instead of rows with no error flag. Results are newest update first.
  */
 public InBendexCargo[] findByIndvIdErrSw_N(int maxRows, InBendexCargo cargo) throws GenericRunTimeException {
        try {
            Map map = new HashMap();
            // Plain String concatenation builds the same kind of clause the other finders build
            // with StringBuffer; the switch value is written between single quotes.
            String whereClause = " INDV_ID = " +cargo.getIndvId() + " and EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " and (EFF_END_DT IS NULL or EFF_END_DT >= "
                                 +DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + ") and ERROR_SW = '"+cargo.getErrorSw()+"'"+" ORDER BY BENDEX_UPDATE_DT DESC";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }catch(Exception ex) {
           throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }


 /**
  * Builds the same filter and ordering as findByIndvId, namely individual, coverage window, no
  * error flag, newest update first. A change to one of these copies does not carry over to the
  * others.
  */
 public InBendexCargo[] findByIndvIdDirectReads(int maxRows, InBendexCargo cargo) throws GenericRunTimeException {
       try {

           Map map = new HashMap();
           StringBuffer whereClause = new StringBuffer(" INDV_ID = ").append(cargo.getIndvId())
           .append(" AND EFF_BEGIN_DT <= ");
           whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
           whereClause.append(" AND (EFF_END_DT IS NULL OR EFF_END_DT >= ");
           whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())).append(")  AND ERROR_SW IS NULL ORDER BY BENDEX_UPDATE_DT DESC");

           map.put("READY_WHERE_CLAUSE",whereClause.toString());

           return getReturnCargo(map);

       }catch (Exception ex) {
           throw new GenericRunTimeException(ex.getMessage(), ex);
       }
   }


     /**
      * Another copy of the findByIndvId filter: one individual, rows covering the cargo's
      * effective window, no error flag, newest BENDEX_UPDATE_DT first.
      */
     public InBendexCargo[] findByIndvIdTANFExtract(int maxRows,InBendexCargo cargo)throws GenericRunTimeException {
         try{

  			Map map=new HashMap();
  			StringBuffer whereClause = new StringBuffer(" INDV_ID = ").append(cargo.getIndvId())
  			.append(" AND EFF_BEGIN_DT <= ");
  			whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
  			whereClause.append(" AND (EFF_END_DT IS NULL OR EFF_END_DT >= ");
  			whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())).append(")  AND ERROR_SW IS NULL ORDER BY BENDEX_UPDATE_DT DESC");

  			map.put("READY_WHERE_CLAUSE",whereClause.toString());

  		return getReturnCargo(map);
  		}catch(Exception ex){
  			throw new GenericRunTimeException(ex.getMessage(),ex);
  		}
  	}

	 /**
	  * Filters on INDV_ID alone, so every row of the individual comes back, error-flagged and
	  * closed rows included. They are ordered by latest EFF_BEGIN_DT first.
	  */
	 public InBendexCargo[] findByIndvIdErrSwVoidSw(int maxRows, InBendexCargo cargo)
	      	throws GenericRunTimeException {
	      	Debug.println("findByIndvIdErrSwVoidSw maxRows= "+ maxRows + " cargo="+cargo);

	      	try {

	           Map map = new HashMap();
	           StringBuffer whereClause = new StringBuffer("  (INDV_ID = ")
	                                    .append(cargo.getIndvId())
	                                    .append(") ORDER BY EFF_BEGIN_DT DESC ");

	           map.put("READY_WHERE_CLAUSE",whereClause.toString());

	           return getReturnCargo(map);

	      	} catch (Exception ex) {
	         throw new GenericRunTimeException(ex.getMessage(), ex);
	      	}
	    }



     /**
      * Returns error-free rows of one individual and SSN whose EFF_BEGIN_DT is later than the
      * cargo's effBeginDt, or is null, ordered by latest begin date first. A row beginning exactly
      * on the given date is excluded because the test is strict.
      */
     public InBendexCargo[] findByPreviousDate(int maxRows,InBendexCargo cargo)throws GenericRunTimeException
     {
    	 Debug.println("findByPreviousDate maxRows= "+ maxRows + " cargo="+cargo);
    	 try
    	 {
    		 Map map=new HashMap();
    		 StringBuffer whereClause=new StringBuffer(" INDV_ID = ").append(cargo.getIndvId())
    		 .append(" and (EFF_BEGIN_DT>");
    		 whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
    		 // SSN is appended as a bare number, so both INDV_ID and SSN have to match the same
    		 // row.
    		 whereClause.append(" or EFF_BEGIN_DT is null) and SSN = ").append(cargo.getSsn())
    		 .append(" and ERROR_SW is null ORDER BY EFF_BEGIN_DT DESC ");
    		 map.put("READY_WHERE_CLAUSE",whereClause.toString());

    		 return getReturnCargo(map);
    	 }
    	 catch(Exception e)
    	 {throw new GenericRunTimeException(e.getMessage(),e);}
     }

     /**
      * Mirror of findByPreviousDate: keeps rows whose EFF_BEGIN_DT is earlier than the cargo's
      * date, or null, for the same individual and SSN, still ordered by latest begin date first.
      */
     public InBendexCargo[] findByNextDate(int maxRows,InBendexCargo cargo)throws GenericRunTimeException
     {
    	 Debug.println("findByNextDate maxRows= "+ maxRows + " cargo="+cargo);
    	 try
    	 {
    		 Map map=new HashMap();
    		 StringBuffer whereClause=new StringBuffer(" INDV_ID = ").append(cargo.getIndvId())
    		 .append(" and (EFF_BEGIN_DT<");
    		 whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
    		 whereClause.append("or EFF_BEGIN_DT is null) ").append(" and SSN = ").append(cargo.getSsn())
    		 .append(" and ERROR_SW is null ORDER BY EFF_BEGIN_DT DESC ");
    		 map.put("READY_WHERE_CLAUSE",whereClause.toString());

    		 return getReturnCargo(map);
    	 }
    	 catch(Exception e)
    	 {throw new GenericRunTimeException(e.getMessage(),e);}
     }

     /**
      * Returns every error-free row of one individual and SSN with no date filter, latest
      * EFF_BEGIN_DT first, so element 0 holds the latest begin date.
      */
     public InBendexCargo[]  findByPreviousDateFirstRecord(int maxRows,InBendexCargo cargo)throws GenericRunTimeException
     {
    	 Debug.println("findByPreviousDateFirstRecord maxRows= "+ maxRows + " cargo="+cargo);

    	 try
    	 {
    		 Map map=new HashMap();
    		 StringBuffer whereClause=new StringBuffer(" INDV_ID = ").append(cargo.getIndvId())
    		 .append(" and SSN = ").append(cargo.getSsn()).append(" and ERROR_SW is null ORDER BY EFF_BEGIN_DT DESC ");
    		 map.put("READY_WHERE_CLAUSE",whereClause.toString());

    		 return getReturnCargo(map);
    	 }
    	 catch(Exception e)
    	 {throw new GenericRunTimeException(e.getMessage(),e);}
     }

     	/**
     	 * Same filter as findByPreviousDateFirstRecord but sorted ascending, so element 0 holds
     	 * the earliest EFF_BEGIN_DT.
     	 */
     	public InBendexCargo[]  findByNextDateLastRecord(int maxRows,InBendexCargo cargo)throws GenericRunTimeException
     {
    	 Debug.println("findByNextDateLastRecord maxRows= "+ maxRows + " cargo="+cargo);
    	 try
    	 {
    		 Map map=new HashMap();
    		 StringBuffer whereClause=new StringBuffer(" INDV_ID = ").append(cargo.getIndvId())
    		 .append(" and SSN = ").append(cargo.getSsn())
    		 .append(" and ERROR_SW is null ORDER BY EFF_BEGIN_DT ASC ");
    		 map.put("READY_WHERE_CLAUSE",whereClause.toString());

    		 return getReturnCargo(map);
    	 }
    	 catch(Exception e)
    	 {throw new GenericRunTimeException(e.getMessage(),e);}
     }
     /**
      * Scans all individuals for error-free rows that cover the cargo's effective window, have
      * PAYMENT_STATUS_CD 'CP' or 'E', and have SMI_PREM_PAYER 'SELF'. Ordering by INDV_ID and then
      * newest BENDEX_UPDATE_DT puts each individual's latest update first within that individual's
      * group.
      */
     public InBendexCargo[] findBySelfPremPayer(int maxRows,InBendexCargo cargo)
     throws GenericRunTimeException
     {
    	 Debug.println("findBySelfPremPayer maxRows= "+ maxRows + " cargo="+cargo);

    	 try
    	 {
    		 Map map=new HashMap();
    		 StringBuffer whereClause=new StringBuffer(" EFF_BEGIN_DT <= ");
    		 whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
    		 whereClause.append(" AND (EFF_END_DT IS NULL OR EFF_END_DT >= ");
    		 whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())).append(") AND ERROR_SW IS NULL  AND PAYMENT_STATUS_CD in ('CP','E') ");
    		 whereClause.append("AND SMI_PREM_PAYER = 'SELF' ORDER BY INDV_ID, BENDEX_UPDATE_DT DESC");
    		 map.put("READY_WHERE_CLAUSE",whereClause.toString());

    		 return getReturnCargo(map);
    	 }

    	 catch(Exception e)
    	 {throw new GenericRunTimeException(e.getMessage(),e);}


     }

  /**
   * Runs a fixed query for one individual's open, error-free rows and fills only the five selected
   * date columns. All other cargo fields keep their defaults. The caller's list supplies the value
   * for the single ? placeholder, the individual id.
   */
  public InBendexCargo[] findByNHICBendexOccurs(int maxRows, List aList) throws GenericRunTimeException
    {
        try
        {
             final String MY_SQL =  "SELECT SMI_ENTITLEMENT_DT, PART_A_MEDICARE_TERM_DT, PART_A_MEDICARE_ELIG_DT, SMI_TP_TERM_DT,INDV_MEDICARE_THRU_DT FROM IN_BENDEX";
             String WHERE_SQL = " WHERE INDV_ID = ? "
                             +" AND EFF_END_DT IS NULL AND ERROR_SW IS NULL ORDER BY EFF_BEGIN_DT DESC";

            SQLCommand command = getSqlCommandForUpdate(MY_SQL + WHERE_SQL, aList);

            // execute returns one Map per row; each map is read below as the column-to-value data
            // for one cargo.
            Collection results =command.execute();
            List resultList = new ArrayList();

            // One populator and mapper serve all rows, while each row gets its own new cargo so
            // rows do not overwrite one another.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            Iterator iter = results.iterator();
            while (iter.hasNext())
            {
                Map rowData = (Map) iter.next();
                InBendexCargo newCargo = new InBendexCargo();
                // ObjectPopulator copies the row map's values into the new cargo through the
                // CargoPropertyMapper; the copy happens when execute is called on the next line.
                ObjectPopulator populator = new ObjectPopulator(rowData, newCargo,cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            // The list is copied into an array of its own size, so no rows gives a zero-length
            // array.
            InBendexCargo[] colrows=new InBendexCargo[resultList.size()];
		    resultList.toArray(colrows);
		    return colrows;

        }
        catch (Exception exc)
        {
            throw new GenericRunTimeException(exc.getMessage(), exc);
        }
    }


    /**
     * Returns rows of one individual and claim number that cover the cargo's effective window.
     * There is no ERROR_SW test, so error-flagged rows are included, and there is no ORDER BY.
     */
    public InBendexCargo[] findByIndvIdErrSwSscn(int maxRows, InBendexCargo cargo) throws GenericRunTimeException{

       try {
           Map map = new HashMap();
           StringBuffer whereClause = new StringBuffer(" INDV_ID = ");
           whereClause.append(cargo.getIndvId())
           .append("   AND EFF_BEGIN_DT <= ");
           whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
           whereClause.append(" AND (EFF_END_DT IS NULL OR EFF_END_DT >= ");
           whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())).append(")");
           // The claim number goes through replace so that a quote inside it is doubled rather
           // than closing the literal.
           whereClause.append(" AND CLAIM_NUM =  '").append(replace(cargo.getClaimNum())).append("'");

            map.put("READY_WHERE_CLAUSE", whereClause.toString());

        return getReturnCargo(map);
        }catch(Exception ex) {
              throw new GenericRunTimeException(ex.getMessage(), ex);
        }
   }
    /**
     * Same query shape as findByNHICBendexOccurs, but it builds the bind list itself from the
     * cargo's individual id and selects four date columns, leaving out INDV_MEDICARE_THRU_DT.
     */
    public InBendexCargo[] findByIndvBendexInfo(int maxRows, InBendexCargo cargo) throws GenericRunTimeException
    {
        try
        {
            final String MY_SQL = "SELECT SMI_ENTITLEMENT_DT, PART_A_MEDICARE_TERM_DT, PART_A_MEDICARE_ELIG_DT, SMI_TP_TERM_DT FROM IN_BENDEX";
            String WHERE_SQL = " WHERE INDV_ID = ? "
                    + " AND EFF_END_DT IS NULL AND ERROR_SW IS NULL ORDER BY EFF_BEGIN_DT DESC";
            String sqlString = MY_SQL + WHERE_SQL;
            List<Object> parms = new ArrayList<Object>();
            // The id is boxed as a Long, so the single placeholder is bound with a long value.
            parms.add(Long.valueOf(cargo.getIndvId()));

            SQLCommand command = getSqlCommandForUpdate(sqlString,parms);

            Collection<Map<String,Object>> results = command.execute();
            List resultList = new ArrayList();


            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            Iterator iter = results.iterator();
            while (iter.hasNext())
            {
                Map rowData = (Map) iter.next();
                InBendexCargo newCargo = new InBendexCargo();
                ObjectPopulator populator = new ObjectPopulator(rowData, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            InBendexCargo[] colrows = new InBendexCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        }
        catch (Exception exc)
        {
            throw new GenericRunTimeException(exc.getMessage(), exc);
        }

    }

    /**
     * Returns the open rows, those with no EFF_END_DT, for one individual and claim number.
     * Error-flagged rows are included and no order is set.
     */
    public InBendexCargo[] findByBendexIndvIdSscn(int maxRows, InBendexCargo cargo) throws GenericRunTimeException
    {
        try
        {
            Map map = new HashMap();
            StringBuffer whereClause = new StringBuffer(" INDV_ID = ");
            whereClause.append(cargo.getIndvId())
            .append("   AND EFF_END_DT IS NULL  AND CLAIM_NUM =  '").append(replace(cargo.getClaimNum())).append("'");

            map.put("READY_WHERE_CLAUSE", whereClause.toString());

            return getReturnCargo(map);
        }catch(Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    /**
     * Matches rows of one individual whose first citizenship slot is marked proof 'Y', country
     * 'US', has a begin date and no end date. The columns carry an IB. prefix, so the query getAll
     * builds has to name the table IB for this clause to resolve.
     */
    public InBendexCargo[] findByIndvIdCitizenProofCounty(int maxRows, InBendexCargo cargo) throws GenericRunTimeException 
    {
        try {

            Map map = new HashMap();
            StringBuffer whereClause = new StringBuffer("  IB.CITIZEN_US_PROOF_1_IND = 'Y' ")
            .append("    AND IB.INDV_ID =  ").append(cargo.getIndvId())
        		.append("    AND IB.CITIZEN_COUNTRY_1 = 'US' ")
        		.append("    AND IB.CITIZEN_END_1_DT IS NULL ")
        		.append("    AND IB.CITIZEN_BEGIN_1_DT IS NOT NULL ");
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Fetches rows by BENDEX_SEQ_NUM with a bound parameter and an explicit column list. Each
     * column is aliased to its name with the underscores removed, and those aliases are the keys
     * the populator maps onto the cargo. ROWID is selected as well.
     */
    public InBendexCargo[] findByBendexSeqNum(int maxRows, InBendexCargo bendexCargo)throws GenericRunTimeException
	{
		// Both SQL strings are final locals assigned exactly once inside the try.
		final String FINAL_SQL;
		final String WHERE_SQL;
		InBendexCargo [] rows=null;
		 try
		 {

			WHERE_SQL    = "  where BENDEX_SEQ_NUM = ?  ";
			FINAL_SQL    =  "select  INDV_ID AS INDVID, CLAIM_NUM AS CLAIMNUM, HISTORY_SEQ AS HISTORYSEQ, EARN_REQUEST_IND AS EARNREQUESTIND, CATEGORY_OF_ASSISTANCE_CD AS CATEGORYOFASSISTANCECD, SSN AS SSN, BIC_CD AS BICCD, SOURCE_OF_REQUEST_CD AS SOURCEOFREQUESTCD, DIRECT_WIRE_INPUT_CD AS DIRECTWIREINPUTCD, GROSS_AMT_PAY_EFFECTIVE_DT AS GROSSAMTPAYEFFECTIVEDT, OLD_BIC_CD AS OLDBICCD, PAYMENT_STATUS_CD AS PAYMENTSTATUSCD, MONTHLY_BEN_AMT_PAYABLE_AMT AS MONTHLYBENAMTPAYABLEAMT, INITIAL_ENTITLEMENT_DT AS INITIALENTITLEMENTDT, CURR_ENTITLEMENT_DT AS CURRENTITLEMENTDT, MONTHLY_BENEFT_AMT AS MONTHLYBENEFTAMT, BLK_LNG_ID_CD AS BLKLNGIDCD, BLK_LNG_TERM_DT AS BLKLNGTERMDT, BLK_LNG_ENTIT_STATUS_CD AS BLKLNGENTITSTATUSCD, BLK_LNG_PMT_AMT AS BLKLNGPMTAMT, SSI_ENTIT_TERM_DT AS SSIENTITTERMDT, SSI_STATUS_CD AS SSISTATUSCD, RR_CLAIM_NO AS RRCLAIMNO, RRB_STATUS_CD AS RRBSTATUSCD, MONTHLY_OVERPAY_DEDUCTION_AMT AS MONTHLYOVERPAYDEDUCTIONAMT, A_TP_PREM_PAYER_INDICATOR AS ATPPREMPAYERINDICATOR, OVERPAY_DEDUCTION_END_DT AS OVERPAYDEDUCTIONENDDT, SMI_OPTION_CD AS SMIOPTIONCD, FIRST_SMI_ENTITLEMENT_DT AS FIRSTSMIENTITLEMENTDT, SMI_COLLECTIBLE_AMT AS SMICOLLECTIBLEAMT, SMI_PREM_PAYER AS SMIPREMPAYER, FIRST_SMI_TERM_DT AS FIRSTSMITERMDT, HOSP_INS_OPTION_CD AS HOSPINSOPTIONCD, FIRST_HI_ENTITLEMENT_DT AS FIRSTHIENTITLEMENTDT, HI_PREM_COLLECTIBLE_AMT AS HIPREMCOLLECTIBLEAMT, FIRST_HI_TERM_DT AS FIRSTHITERMDT, SMI_TP_ENTITLEMENT_DT AS SMITPENTITLEMENTDT, SMI_TP_TERM_DT AS SMITPTERMDT, STATE_CNTY_CD AS STATECNTYCD, VALID_BOSSN AS VALIDBOSSN, DUAL_ENTIT_SSN AS DUALENTITSSN, DUAL_ENTIT_BIC_CD AS DUALENTITBICCD, ENTIT_IND AS ENTITIND, TRPL_ENTIT_SSN AS TRPLENTITSSN, TRPL_ENTIT_BIC_CD AS TRPLENTITBICCD, DISABILITY_DT AS DISABILITYDT, XREF_SSN AS XREFSSN, DIRECT_DEPOSIT_IND AS DIRECTDEPOSITIND, PROCESS_DT AS PROCESSDT, A_TP_TERM_DT AS ATPTERMDT, PAYMENT_CYCLE_IND AS PAYMENTCYCLEIND, RETRO_PAYMENT_AMT AS RETROPAYMENTAMT, A_TP_ENTITLEMENT_DT AS ATPENTITLEMENTDT, GARNISHMENT_AMT_WITHHELD_AMT AS GARNISHMENTAMTWITHHELDAMT, DAAC_CD AS DAACCD, DAA_BEN_DATA AS DAABENDATA, DAA_CURR_PMT_INSTALLMENT AS DAACURRPMTINSTALLMENT, DAA_UNDERPAY_AMT AS DAAUNDERPAYAMT, DAA_SPEC_NEEDS_AMT AS DAASPECNEEDSAMT, INDIVIDUAL_STATUS_CD AS INDIVIDUALSTATUSCD, REQUEST_SENT_DT AS REQUESTSENTDT, REQUEST_STATUS_CD AS REQUESTSTATUSCD, RESPONSE_RECEIVED_DT AS RESPONSERECEIVEDDT, ERROR_SW AS ERRORSW, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, INDV_MEDICARE_THRU_DT AS INDVMEDICARETHRUDT, SMIB_BUY_IN_CD AS SMIBBUYINCD, SMIB_UPDATE_DT AS SMIBUPDATEDT, BUY_IN_SOURCE_CD AS BUYINSOURCECD, SMIB_BUY_IN_OPEN_DT AS SMIBBUYINOPENDT, SMIB_BUY_IN_CLOSE_DT AS SMIBBUYINCLOSEDT, PART_A_MEDICARE_ELIG_DT AS PARTAMEDICAREELIGDT, PART_A_MEDICARE_TERM_DT AS PARTAMEDICARETERMDT, BENDEX_UPDATE_DT AS BENDEXUPDATEDT, BENDEX_RSDI_AMT AS BENDEXRSDIAMT, BENDEX_EFF_DT AS BENDEXEFFDT, BENDEX_SMIB_BUY_IN_PREMIUM_AMT AS BENDEXSMIBBUYINPREMIUMAMT, CREATE_REQ_SW AS CREATEREQSW, DECEASED_DT AS DECEASEDDT, STATE_COMMUNICATION_CD AS STATECOMMUNICATIONCD, TRIGGER_CD AS TRIGGERCD, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, BENDEX_COMMUNICATION_CD AS BENDEXCOMMUNICATIONCD, EFF_BEGIN_DT AS EFFBEGINDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, GENDER AS GENDER, DOB_DT_IND AS DOBDTIND, AGENCY_CD AS AGENCYCD, DOB_DT AS DOBDT, GROSS_PAYABLE_AMT AS GROSSPAYABLEAMT, BLK_LNG_ACCOUNT_CD AS BLKLNGACCOUNTCD, QMB_IND AS QMBIND, XREF_BIC_CD AS XREFBICCD, SMIB_BUY_IN_DT AS SMIBBUYINDT, SSN_MISMATCH_SW AS SSNMISMATCHSW, SSCN_MISMATCH_SW AS SSCNMISMATCHSW, NO_MATCH_SW AS NOMATCHSW, ERROR_CD AS ERRORCD, ROW_TYPE_CD AS ROWTYPECD, SSN_MISMATCH_IND AS SSNMISMATCHIND, SSCN_MISMATCH_IND AS SSCNMISMATCHIND, INDV_NO_MATCH_IND AS INDVNOMATCHIND, RG25_ERROR_NUM AS RG25ERRORNUM, RG25_ERROR_MESSAGE AS RG25ERRORMESSAGE, RG25_PRINT_SW AS RG25PRINTSW, RG26_ERROR_SW AS RG26ERRORSW, RG26_PRINTED_SW AS RG26PRINTEDSW, CASE_NUM AS CASENUM, TRANS_TYPE AS TRANSTYPE, FIRST_HI_BASIS_IND AS FIRSTHIBASISIND, SECOND_HI_BASIS_IND AS SECONDHIBASISIND, THIRD_HI_BASIS_IND AS THIRDHIBASISIND, HI_CONTINUOUS_PERIOD_DT AS HICONTINUOUSPERIODDT, FIRST_HI_NON_COVERED_IND AS FIRSTHINONCOVEREDIND, SECOND_HI_NON_COVERED_IND AS SECONDHINONCOVEREDIND, THIRD_HI_NON_COVERED_IND AS THIRDHINONCOVEREDIND, HI_PERIOD_IND AS HIPERIODIND, HI_THIRD_PARTY_PAYER_CODE AS HITHIRDPARTYPAYERCODE, HI_TYPE_IND AS HITYPEIND, IEVS_AGENCY_SUB_CODE AS IEVSAGENCYSUBCODE, PAYEE_NM_ADDR_LINE1 AS PAYEENMADDRLINE1, PAYEE_NM_ADDR_LINE2 AS PAYEENMADDRLINE2, PAYEE_NM_ADDR_LINE3 AS PAYEENMADDRLINE3, PAYEE_NM_ADDR_LINE5 AS PAYEENMADDRLINE5, PAYEE_NM_ADDR_LINE4 AS PAYEENMADDRLINE4, PAYEE_NM_ADDR_LINE6 AS PAYEENMADDRLINE6, PROOF_OF_BIRTH_IND AS PROOFOFBIRTHIND, PROOF_OF_DEATH_IND AS PROOFOFDEATHIND, RRB_JURISDICTION_START_DT AS RRBJURISDICTIONSTARTDT, RRB_JURISDICTION_STOP_DT AS RRBJURISDICTIONSTOPDT, SECOND_HI_TERM_DT AS SECONDHITERMDT, SECOND_HI_ENTITLEMENT_DT AS SECONDHIENTITLEMENTDT, SECOND_SMI_ENTITLEMENT_DT AS SECONDSMIENTITLEMENTDT, SECOND_SMI_TERM_DT AS SECONDSMITERMDT, SMI_THIRD_PARTY_CATEGORY_IND AS SMITHIRDPARTYCATEGORYIND, FIRST_SMI_BASIS_IND AS FIRSTSMIBASISIND, SECOND_SMI_BASIS_IND AS SECONDSMIBASISIND, THIRD_SMI_BASIS_IND AS THIRDSMIBASISIND, SMI_CONTINUOUS_PERIOD_DT AS SMICONTINUOUSPERIODDT, FIRST_SMI_NON_COVERED_IND AS FIRSTSMINONCOVEREDIND, SECOND_SMI_NON_COVERED_IND AS SECONDSMINONCOVEREDIND, THIRD_SMI_NON_COVERED_IND AS THIRDSMINONCOVEREDIND, SMI_PERIOD_IND AS SMIPERIODIND, SSI_ENTITLEMENT_TERM_DT AS SSIENTITLEMENTTERMDT, SSI_OVERPAY_WITHHELD_AMT AS SSIOVERPAYWITHHELDAMT, MEDICARE_STATUS_IND AS MEDICARESTATUSIND, BENDATA_SSN AS BENDATASSN, STATE_CONTROL_DATA AS STATECONTROLDATA, THIRD_HI_ENTITLEMENT_DT AS THIRDHIENTITLEMENTDT, THIRD_HI_TERM_DT AS THIRDHITERMDT, THIRD_SMI_ENTITLEMENT_DT AS THIRDSMIENTITLEMENTDT, THIRD_SMI_TERM_DT AS THIRDSMITERMDT, VARIABLE_SMI_PREMIUM_AMT AS VARIABLESMIPREMIUMAMT, VARIABLE_SMI_START_DT AS VARIABLESMISTARTDT, VARIABLE_SMI_TERM_DT AS VARIABLESMITERMDT, CITIZEN_COUNTRY_2 AS CITIZENCOUNTRY2, CITIZEN_US_PROOF_2_IND AS CITIZENUSPROOF2IND, CITIZEN_US_PROOF_1_IND AS CITIZENUSPROOF1IND, CITIZEN_END_3_DT AS CITIZENEND3DT, CITIZEN_END_2_DT AS CITIZENEND2DT, CITIZEN_END_1_DT AS CITIZENEND1DT, CITIZEN_BEGIN_3_DT AS CITIZENBEGIN3DT, CITIZEN_BEGIN_2_DT AS CITIZENBEGIN2DT, CITIZEN_BEGIN_1_DT AS CITIZENBEGIN1DT, CITIZEN_COUNTRY_3 AS CITIZENCOUNTRY3, CITIZEN_US_PROOF_3_IND AS CITIZENUSPROOF3IND, CITIZEN_COUNTRY_1 AS CITIZENCOUNTRY1, SUFX_NAME AS SUFXNAME, PROCESSED_SW AS PROCESSEDSW, BENDEX_SEQ_NUM AS BENDEXSEQNUM, VERIFIED_BOAN AS VERIFIEDBOAN, HI_TP_CATEGORY_IND AS HITPCATEGORYIND, SMI_ENTITLEMENT_DT AS SMIENTITLEMENTDT, SMI_TERM_DT AS SMITERMDT, SMI_BASIS_IND AS SMIBASISIND, SMI_NON_COVERED_REASON_IND AS SMINONCOVEREDREASONIND, ADDR_ZIP5 AS ADDRZIP5, HI_OCCURRENCES_NUM AS HIOCCURRENCESNUM, SMI_OCCURRENCES_NUM AS SMIOCCURRENCESNUM, IEVS_AGENCY_SUBCODE AS IEVSAGENCYSUBCODE, DEATH_DT AS DEATHDT, PROOF_DEATH_DT_IND AS PROOFDEATHDTIND, RRB_JURIDICTION_START_DT AS RRBJURIDICTIONSTARTDT, RRB_JURIDICTION_STOP_DT AS RRBJURIDICTIONSTOPDT, PROC_DC_INCOME AS PROCDCINCOME, PAYEE_ZIP_CODE AS PAYEEZIPCODE, HI_THIRD_PARTY AS HITHIRDPARTY, RSDI_OVER_PAYMENT_AMT AS RSDIOVERPAYMENTAMT, MONTHLY_OP_DED_AMOUNT AS MONTHLYOPDEDAMOUNT, GARNISHMENT_AMOUNT_WITHHELD AS GARNISHMENTAMOUNTWITHHELD, SMI_PREMIUM_AMOUNT AS SMIPREMIUMAMOUNT, STATE_COUNTY_CD AS STATECOUNTYCD, ROWID from IN_BENDEX" +WHERE_SQL;

			List<Object> parms = new ArrayList<Object>();

			// The sequence number is bound as a Long to the one placeholder in WHERE_SQL.
			parms.add(Long.valueOf(bendexCargo.getBendexSeqNum()));
			SQLCommand command = getSqlCommandForUpdate(FINAL_SQL,parms);

			// The cast needs execute to return an ArrayList; any other collection type raises
			// ClassCastException, which the generic catch wraps.
			List<Map<String,Object>> results =(ArrayList<Map<String,Object>>) command.execute();
			List resultList = new ArrayList();
 			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			Iterator<Map<String,Object>> iter = results.iterator();
			while (iter.hasNext())
			{
				Map rowData = (Map) iter.next();
				InBendexCargo newCargo = new InBendexCargo();
				ObjectPopulator populator = new ObjectPopulator(rowData, newCargo,cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			rows=new InBendexCargo[resultList.size()];
			resultList.toArray(rows);

			return rows;

        }catch(CheckedApplicationException e)
		 {
			throw new GenericRunTimeException(e.getMessage(),e);
		 }
        catch(Exception ex)
		 {
			throw new GenericRunTimeException(ex.getMessage(),ex);
		 }

	}


	/**
	 * Serves a criteria search: each criterion that is filled adds an AND condition after a base
	 * where 1=1, and values are written into the SQL text rather than bound. ssaBeginDate and
	 * ssaEndDate are dereferenced, so they must be non-null; a null causes a NullPointerException
	 * that the catch wraps. An empty string skips that date bound.
	 */
	public InBendexCargo[] findByBENDEXSearchCriteria(int maxrows,InBendexCargo bendexCargoCriteria, String searchUnresolvedPersonCB, String ssaBeginDate,String ssaEndDate,String countyCd) throws SQLException,GenericRunTimeException
        {
            Debug.println("DAO  findByBENDEXSearchCriteria  called");

            StringBuffer whereClause = new StringBuffer("");
            String selectSql = null;
            InBendexCargo [] rows=null;
            try{
                String beginDateStr = null;

                if(! ssaBeginDate.equalsIgnoreCase("")){
                    // The date string is turned into a Timestamp, and Timestamp.toString yields a
                    // yyyy-mm-dd hh:mm:ss.f form, so the first ten characters keep only the date
                    // part before it is formatted for the clause.
                    beginDateStr= INUtility.strDateToTimestamp(ssaBeginDate, "yyyy-mm-dd").toString().substring(0,10);
                    beginDateStr= DateFormatter.getDateForWhereClauseAnsi(beginDateStr);
                }
                 String endDateStr = null;
                if(! ssaEndDate.equalsIgnoreCase("")){
                    endDateStr = INUtility.strDateToTimestamp(ssaEndDate, "yyyy-mm-dd").toString().substring(0,10);
                    endDateStr = DateFormatter.getDateForWhereClauseAnsi(endDateStr);
                }

                // Both bounds are inclusive, so begin and end on the same day return that day's
                // processed rows.
                whereClause.append(beginDateStr!=null  &&  !beginDateStr.equals("")  ? " AND IN_BENDEX.PROCESS_DT >= " + beginDateStr + " " : "");
                whereClause.append(endDateStr!=null  &&  !endDateStr.equals("")  ? " AND IN_BENDEX.PROCESS_DT <= " + endDateStr + " " : "");
                // Names match case-insensitively as prefixes because of upper on both sides and
                // the trailing %: a first name of Smi matches SMITH and Smithers. Quotes in the
                // name are doubled by replace first.
                whereClause.append(bendexCargoCriteria.getFirstName()!=null  &&  !bendexCargoCriteria.getFirstName().equals("")  ? " AND upper(IN_BENDEX.FIRST_NAME) like upper('"+replace(bendexCargoCriteria.getFirstName())+"%') " : "");
                whereClause.append(bendexCargoCriteria.getLastName()!=null  &&  !bendexCargoCriteria.getLastName().equals("")  ? " AND upper(IN_BENDEX.LAST_NAME) like upper('"+replace(bendexCargoCriteria.getLastName())+"%') " : "");
                whereClause.append(bendexCargoCriteria.getMidName()!=null  &&  !bendexCargoCriteria.getMidName().equals("") ? " AND upper(IN_BENDEX.MID_NAME) like upper('"+replace(bendexCargoCriteria.getMidName())+"%') " : "");
                // An SSN of 0 means no SSN was given and adds no condition.
                whereClause.append(bendexCargoCriteria.getSsn() == 0 ? "" :  " AND IN_BENDEX.SSN =" + bendexCargoCriteria.getSsn() + " ");


                String dateOfBirth = null;
                if (bendexCargoCriteria.getDobDt() != null)
                {
                    // The birth date is formatted as yyyy-MM-dd text and compared with the stored
                    // DOB_DT after that column is cast to a ten-character string and back to a
                    // date.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    dateOfBirth = formatter.format(bendexCargoCriteria.getDobDt());
                }
                whereClause.append(dateOfBirth!=null  &&  !dateOfBirth.equals("")  ? " AND cast(cast(IN_BENDEX.DOB_DT as varchar(10)) as date) = " + DateFormatter.getDateForWhereClauseAnsi(dateOfBirth) + " " : "");
                
                // Claim number is an exact match, unlike the prefix matches used for names.
                whereClause.append(bendexCargoCriteria.getClaimNum()!=null  &&  !bendexCargoCriteria.getClaimNum().equals("")  ? " AND IN_BENDEX.CLAIM_NUM ='" + replace(bendexCargoCriteria.getClaimNum()) + "' " : "");
                // A gender of 'U', 'u', NUL or space adds no gender condition; any other character
                // must equal GENDER exactly.
                whereClause.append(bendexCargoCriteria.getGender() != 'U' && bendexCargoCriteria.getGender() !='u' && bendexCargoCriteria.getGender() != '\0'  && bendexCargoCriteria.getGender() != ' ' && bendexCargoCriteria.getGender() != ((char)0)  ? " AND IN_BENDEX.GENDER ='" + bendexCargoCriteria.getGender() + "' " : "");

                // A processedSw of 'N' selects rows whose processed_sw is 'N' or null; a checkbox
                // value of Y also limits the search to rows with no individual, where indv_id is
                // null or 0. In this branch the checkbox string is dereferenced, so it must not be
                // null when processedSw is 'N'.
                if (bendexCargoCriteria.getProcessedSw() == 'N' && searchUnresolvedPersonCB.equalsIgnoreCase("Y")){

                    whereClause.append(" AND (IN_BENDEX.processed_sw ='N' OR IN_BENDEX.processed_sw is null) AND (IN_BENDEX.indv_id is null OR IN_BENDEX.indv_id = 0) ");

                }
              else{
                  whereClause.append(bendexCargoCriteria.getProcessedSw() == 'N' ?  " AND (IN_BENDEX.processed_sw ='N' OR IN_BENDEX.processed_sw is null) " : "");
                  // The checkbox adds the no-individual condition only when it equals Y in any
                  // case; null, empty, N or any other value adds nothing.
                  whereClause.append(searchUnresolvedPersonCB  !=null  &&  !searchUnresolvedPersonCB.equals("")  &&  !searchUnresolvedPersonCB.equalsIgnoreCase("N") ? (searchUnresolvedPersonCB.equalsIgnoreCase("Y")  ? " AND (IN_BENDEX.indv_id is null OR IN_BENDEX.indv_id = 0) " : "" ) : "");
              }
                
                // results are capped at 400 rows
                selectSql = "select * from (select bendex_seq_num,ssn,Claim_Num,"+
                            "First_Name,Mid_Name,Last_Name,Dob_Dt,Gender,Process_Dt,indv_id,processed_sw, row_number() over (order by bendex_seq_num) as rn  from In_BENDEX where 1=1 " +
                            whereClause.toString() + "  " +
                            "ORDER BY PROCESS_DT DESC ) where rn <= 400";

                // row_number numbers the matching rows by bendex_seq_num, and the outer rn <= 400
                // test keeps the 400 rows with the lowest sequence numbers. It does not keep the
                // 400 latest process dates. The outer select has no ORDER BY of its own.
                Debug.println(selectSql);

              // All values are already inside the SQL text, so the command is built without a
              // parameter list.
              SQLCommand command = getSqlCommand(selectSql);
              // Only eleven columns, plus rn, are selected, so the other cargo fields stay at
              // their defaults.
              List<Map<String,Object>> results =(ArrayList<Map<String,Object>>) command.execute();

              List resultList = new ArrayList();
  			  DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
  			  cargoPopulator.setMapper(new CargoPropertyMapper());

  			  Iterator<Map<String,Object>> iter = results.iterator();
  			  while (iter.hasNext())
  			  {
  				Map rowData = (Map) iter.next();
  				InBendexCargo newCargo = new InBendexCargo();
  				ObjectPopulator populator = new ObjectPopulator(rowData, newCargo,cargoPopulator);
  				populator.execute();
  				resultList.add(newCargo);
  			  }
  			  rows=new InBendexCargo[resultList.size()];
  			  resultList.toArray(rows);

                return rows;
            }catch(CheckedApplicationException e)
        	{
    			throw new GenericRunTimeException(e.getMessage(),e);
    	    }
            catch(Exception ex)
            {
                throw new GenericRunTimeException(ex.getMessage(),ex);
            }
      }

	 // Doubles single quotes so the value can be embedded in an SQL string literal.
	 public String replace(String name)
     {
            // A null name is returned unchanged, so callers that append it get the text null.
            if (name == null) return name;
        	StringBuffer strBuffer = new StringBuffer(name);
        	// The loop bound is read again on every pass because each replacement makes the buffer
        	// one character longer.
        	for(int i=0; i<strBuffer.length(); i++)
        	{
          		if(strBuffer.charAt(i)=='\'')
          		{
            		// One quote is swapped for two, then i++ steps past the added quote so it is
            		// not doubled again. Example: O'Neil has length 6 and becomes O''Neil with
            		// length 7. An input of a''b becomes a''''b.
            		strBuffer = strBuffer.replace(i,(i+1), "''");
            		i++;
          		}
        	}

     	String s=strBuffer.toString();
        return s;
    }

     
     /**
      * Looks up open rows that match SSN, last name, birth date and gender exactly. Unlike the
      * other finders, it stores the StringBuffer itself, not its String, under READY_WHERE_CLAUSE.
      */
     public InBendexCargo[] findByIndividualInfo(int maxRows, InBendexCargo cargo) throws GenericRunTimeException{
    	   
    	 // The map is created before the try; nothing in its creation is expected to throw.
    	 Map map = new HashMap();
         try {
             StringBuffer query = new StringBuffer();
             query.append("SSN =  " + cargo.getSsn());
             query.append(" AND LAST_NAME = '" + replace(cargo.getLastName()) + "'");
             query.append(" AND DOB_DT =  " + DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt()));
             // Gender is written as the character between quotes, so a blank or NUL gender only
             // matches rows holding that same value.
             query.append(" AND GENDER = '" + cargo.getGender() + "' ");
             query.append(" AND EFF_END_DT IS NULL ");
             map.put("READY_WHERE_CLAUSE",query);
             return getReturnCargo(map);
         } catch (CheckedApplicationException e) {
             throw new GenericRunTimeException(e.getMessage(), e);
         } catch (Exception e) {
             throw new GenericRunTimeException(e.getMessage(), e);
         }
     }
     
   
     public InBendexCargo[] findByCreatedRecordDate(int maxRows, InBendexCargo bendexCargo) throws GenericRunTimeException {
         
         final String FINAL_SQL;
         final String WHERE_SQL;
         InBendexCargo[] rows = null;
         
         // Only responses received in the current and the previous month are considered.
         String asOfDtString="";
         // The as-of date is the cargo's responseReceivedDt; it anchors the two date windows
         // computed below.
         Timestamp asOfDt =  bendexCargo.getResponseReceivedDt();
         // With no date on the cargo, the current time from INUtility is used, so the windows
         // follow the day the method runs.
         if (asOfDt == null)
         {
             asOfDt = INUtility.getTimestampNow();
         }
         try {
             // If formatting fails, the literal CURRENT_TIMESTAMP takes its place, so the
             // database's own clock becomes the as-of date.
             asOfDtString = DateFormatter.getDateForWhereClauseAnsi(asOfDt);  
         } catch (Exception e1) {
             asOfDtString = "CURRENT_TIMESTAMP";
         }
         // Starts the earlier window. The as-of date minus one month is cast to ten characters,
         // pieces from positions 4 (three characters) and 8 (two characters) are taken through
         // DAOSqlHelper.getANSISubstring, and they are joined after a literal 15 with slashes and
         // cast to a date. The result therefore depends on the database's default date text and
         // date-input formats.
         String previousMonth_start_date = "cast (15||'/'|| "+DAOSqlHelper.getANSISubstring("CAST(("+asOfDtString+" - INTERVAL '1' MONTH) as VARCHAR(10))", 4, 3) + "  ||'/'||"+ DAOSqlHelper.getANSISubstring("CAST(("+asOfDtString+" - INTERVAL '1' MONTH) as VARCHAR(10))", 8, 2)+" as date)";
         // Truncating the as-of date minus one month to 'MM' gives day 1 of the previous month;
         // adding a month and taking away a day gives the last day of the previous month. For an
         // as-of date in any month M, the result is the last day of month M minus one.
         String previousMonth_end_date = "TRUNC(("+asOfDtString+" - INTERVAL '1' MONTH),'MM')+INTERVAL '1' MONTH - INTERVAL '1' DAY";
         
         // Same substring scheme as the previous-month start, but applied to the as-of date itself
         // with a literal 1, giving the first day of the current window.
         String CurrentMonth_start_date = "cast (1||'/'||"+DAOSqlHelper.getANSISubstring("cast("+asOfDtString+" as varchar(10))", 4, 3) + "||'/'||"+ DAOSqlHelper.getANSISubstring("cast("+asOfDtString+" as varchar(10))", 8, 2)+" as date)";
         // The current window ends on the 15th, so responses later in the current month fall
         // outside both windows.
         String CurrentMonth_end_date = "cast (15||'/'||"+DAOSqlHelper.getANSISubstring("cast("+asOfDtString+" as varchar(10))", 4, 3) + "||'/'||"+ DAOSqlHelper.getANSISubstring("cast("+asOfDtString+" as varchar(10))", 8, 2)+" as date)";
         
         
         try {
             // trunc removes the time of day so BETWEEN compares whole days, with both ends
             // inclusive. Only unprocessed rows with a received date qualify.
             WHERE_SQL = " WHERE RESPONSE_RECEIVED_DT IS NOT NULL "
                     + "AND PROCESSED_SW ='N' "
                     + "AND ((trunc(RESPONSE_RECEIVED_DT) BETWEEN "+previousMonth_start_date+" AND "+previousMonth_end_date+") or (trunc(RESPONSE_RECEIVED_DT) BETWEEN "+CurrentMonth_start_date+" AND "+CurrentMonth_end_date+"))";

             FINAL_SQL = "select  INDV_ID AS INDVID, CLAIM_NUM AS CLAIMNUM, HISTORY_SEQ AS HISTORYSEQ, EARN_REQUEST_IND AS EARNREQUESTIND, CATEGORY_OF_ASSISTANCE_CD AS CATEGORYOFASSISTANCECD, SSN AS SSN, BIC_CD AS BICCD, SOURCE_OF_REQUEST_CD AS SOURCEOFREQUESTCD, DIRECT_WIRE_INPUT_CD AS DIRECTWIREINPUTCD, GROSS_AMT_PAY_EFFECTIVE_DT AS GROSSAMTPAYEFFECTIVEDT, OLD_BIC_CD AS OLDBICCD, PAYMENT_STATUS_CD AS PAYMENTSTATUSCD, MONTHLY_BEN_AMT_PAYABLE_AMT AS MONTHLYBENAMTPAYABLEAMT, INITIAL_ENTITLEMENT_DT AS INITIALENTITLEMENTDT, CURR_ENTITLEMENT_DT AS CURRENTITLEMENTDT, MONTHLY_BENEFT_AMT AS MONTHLYBENEFTAMT, BLK_LNG_ID_CD AS BLKLNGIDCD, BLK_LNG_TERM_DT AS BLKLNGTERMDT, BLK_LNG_ENTIT_STATUS_CD AS BLKLNGENTITSTATUSCD, BLK_LNG_PMT_AMT AS BLKLNGPMTAMT, SSI_ENTIT_TERM_DT AS SSIENTITTERMDT, SSI_STATUS_CD AS SSISTATUSCD, RR_CLAIM_NO AS RRCLAIMNO, RRB_STATUS_CD AS RRBSTATUSCD, MONTHLY_OVERPAY_DEDUCTION_AMT AS MONTHLYOVERPAYDEDUCTIONAMT, A_TP_PREM_PAYER_INDICATOR AS ATPPREMPAYERINDICATOR, OVERPAY_DEDUCTION_END_DT AS OVERPAYDEDUCTIONENDDT, SMI_OPTION_CD AS SMIOPTIONCD, FIRST_SMI_ENTITLEMENT_DT AS FIRSTSMIENTITLEMENTDT, SMI_COLLECTIBLE_AMT AS SMICOLLECTIBLEAMT, SMI_PREM_PAYER AS SMIPREMPAYER, FIRST_SMI_TERM_DT AS FIRSTSMITERMDT, HOSP_INS_OPTION_CD AS HOSPINSOPTIONCD, FIRST_HI_ENTITLEMENT_DT AS FIRSTHIENTITLEMENTDT, HI_PREM_COLLECTIBLE_AMT AS HIPREMCOLLECTIBLEAMT, FIRST_HI_TERM_DT AS FIRSTHITERMDT, SMI_TP_ENTITLEMENT_DT AS SMITPENTITLEMENTDT, SMI_TP_TERM_DT AS SMITPTERMDT, STATE_CNTY_CD AS STATECNTYCD, VALID_BOSSN AS VALIDBOSSN, DUAL_ENTIT_SSN AS DUALENTITSSN, DUAL_ENTIT_BIC_CD AS DUALENTITBICCD, ENTIT_IND AS ENTITIND, TRPL_ENTIT_SSN AS TRPLENTITSSN, TRPL_ENTIT_BIC_CD AS TRPLENTITBICCD, DISABILITY_DT AS DISABILITYDT, XREF_SSN AS XREFSSN, DIRECT_DEPOSIT_IND AS DIRECTDEPOSITIND, PROCESS_DT AS PROCESSDT, A_TP_TERM_DT AS ATPTERMDT, PAYMENT_CYCLE_IND AS PAYMENTCYCLEIND, RETRO_PAYMENT_AMT AS RETROPAYMENTAMT, A_TP_ENTITLEMENT_DT AS ATPENTITLEMENTDT, GARNISHMENT_AMT_WITHHELD_AMT AS GARNISHMENTAMTWITHHELDAMT, DAAC_CD AS DAACCD, DAA_BEN_DATA AS DAABENDATA, DAA_CURR_PMT_INSTALLMENT AS DAACURRPMTINSTALLMENT, DAA_UNDERPAY_AMT AS DAAUNDERPAYAMT, DAA_SPEC_NEEDS_AMT AS DAASPECNEEDSAMT, INDIVIDUAL_STATUS_CD AS INDIVIDUALSTATUSCD, REQUEST_SENT_DT AS REQUESTSENTDT, REQUEST_STATUS_CD AS REQUESTSTATUSCD, RESPONSE_RECEIVED_DT AS RESPONSERECEIVEDDT, ERROR_SW AS ERRORSW, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, INDV_MEDICARE_THRU_DT AS INDVMEDICARETHRUDT, SMIB_BUY_IN_CD AS SMIBBUYINCD, SMIB_UPDATE_DT AS SMIBUPDATEDT, BUY_IN_SOURCE_CD AS BUYINSOURCECD, SMIB_BUY_IN_OPEN_DT AS SMIBBUYINOPENDT, SMIB_BUY_IN_CLOSE_DT AS SMIBBUYINCLOSEDT, PART_A_MEDICARE_ELIG_DT AS PARTAMEDICAREELIGDT, PART_A_MEDICARE_TERM_DT AS PARTAMEDICARETERMDT, BENDEX_UPDATE_DT AS BENDEXUPDATEDT, BENDEX_RSDI_AMT AS BENDEXRSDIAMT, BENDEX_EFF_DT AS BENDEXEFFDT, BENDEX_SMIB_BUY_IN_PREMIUM_AMT AS BENDEXSMIBBUYINPREMIUMAMT, CREATE_REQ_SW AS CREATEREQSW, DECEASED_DT AS DECEASEDDT, STATE_COMMUNICATION_CD AS STATECOMMUNICATIONCD, TRIGGER_CD AS TRIGGERCD, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, BENDEX_COMMUNICATION_CD AS BENDEXCOMMUNICATIONCD, EFF_BEGIN_DT AS EFFBEGINDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, GENDER AS GENDER, DOB_DT_IND AS DOBDTIND, AGENCY_CD AS AGENCYCD, DOB_DT AS DOBDT, GROSS_PAYABLE_AMT AS GROSSPAYABLEAMT, BLK_LNG_ACCOUNT_CD AS BLKLNGACCOUNTCD, QMB_IND AS QMBIND, XREF_BIC_CD AS XREFBICCD, SMIB_BUY_IN_DT AS SMIBBUYINDT, SSN_MISMATCH_SW AS SSNMISMATCHSW, SSCN_MISMATCH_SW AS SSCNMISMATCHSW, NO_MATCH_SW AS NOMATCHSW, ERROR_CD AS ERRORCD, ROW_TYPE_CD AS ROWTYPECD, SSN_MISMATCH_IND AS SSNMISMATCHIND, SSCN_MISMATCH_IND AS SSCNMISMATCHIND, INDV_NO_MATCH_IND AS INDVNOMATCHIND, RG25_ERROR_NUM AS RG25ERRORNUM, RG25_ERROR_MESSAGE AS RG25ERRORMESSAGE, RG25_PRINT_SW AS RG25PRINTSW, RG26_ERROR_SW AS RG26ERRORSW, RG26_PRINTED_SW AS RG26PRINTEDSW, CASE_NUM AS CASENUM, TRANS_TYPE AS TRANSTYPE, FIRST_HI_BASIS_IND AS FIRSTHIBASISIND, SECOND_HI_BASIS_IND AS SECONDHIBASISIND, THIRD_HI_BASIS_IND AS THIRDHIBASISIND, HI_CONTINUOUS_PERIOD_DT AS HICONTINUOUSPERIODDT, FIRST_HI_NON_COVERED_IND AS FIRSTHINONCOVEREDIND, SECOND_HI_NON_COVERED_IND AS SECONDHINONCOVEREDIND, THIRD_HI_NON_COVERED_IND AS THIRDHINONCOVEREDIND, HI_PERIOD_IND AS HIPERIODIND, HI_THIRD_PARTY_PAYER_CODE AS HITHIRDPARTYPAYERCODE, HI_TYPE_IND AS HITYPEIND, IEVS_AGENCY_SUB_CODE AS IEVSAGENCYSUBCODE, PAYEE_NM_ADDR_LINE1 AS PAYEENMADDRLINE1, PAYEE_NM_ADDR_LINE2 AS PAYEENMADDRLINE2, PAYEE_NM_ADDR_LINE3 AS PAYEENMADDRLINE3, PAYEE_NM_ADDR_LINE5 AS PAYEENMADDRLINE5, PAYEE_NM_ADDR_LINE4 AS PAYEENMADDRLINE4, PAYEE_NM_ADDR_LINE6 AS PAYEENMADDRLINE6, PROOF_OF_BIRTH_IND AS PROOFOFBIRTHIND, PROOF_OF_DEATH_IND AS PROOFOFDEATHIND, RRB_JURISDICTION_START_DT AS RRBJURISDICTIONSTARTDT, RRB_JURISDICTION_STOP_DT AS RRBJURISDICTIONSTOPDT, SECOND_HI_TERM_DT AS SECONDHITERMDT, SECOND_HI_ENTITLEMENT_DT AS SECONDHIENTITLEMENTDT, SECOND_SMI_ENTITLEMENT_DT AS SECONDSMIENTITLEMENTDT, SECOND_SMI_TERM_DT AS SECONDSMITERMDT, SMI_THIRD_PARTY_CATEGORY_IND AS SMITHIRDPARTYCATEGORYIND, FIRST_SMI_BASIS_IND AS FIRSTSMIBASISIND, SECOND_SMI_BASIS_IND AS SECONDSMIBASISIND, THIRD_SMI_BASIS_IND AS THIRDSMIBASISIND, SMI_CONTINUOUS_PERIOD_DT AS SMICONTINUOUSPERIODDT, FIRST_SMI_NON_COVERED_IND AS FIRSTSMINONCOVEREDIND, SECOND_SMI_NON_COVERED_IND AS SECONDSMINONCOVEREDIND, THIRD_SMI_NON_COVERED_IND AS THIRDSMINONCOVEREDIND, SMI_PERIOD_IND AS SMIPERIODIND, SSI_ENTITLEMENT_TERM_DT AS SSIENTITLEMENTTERMDT, SSI_OVERPAY_WITHHELD_AMT AS SSIOVERPAYWITHHELDAMT, MEDICARE_STATUS_IND AS MEDICARESTATUSIND, BENDATA_SSN AS BENDATASSN, STATE_CONTROL_DATA AS STATECONTROLDATA, THIRD_HI_ENTITLEMENT_DT AS THIRDHIENTITLEMENTDT, THIRD_HI_TERM_DT AS THIRDHITERMDT, THIRD_SMI_ENTITLEMENT_DT AS THIRDSMIENTITLEMENTDT, THIRD_SMI_TERM_DT AS THIRDSMITERMDT, VARIABLE_SMI_PREMIUM_AMT AS VARIABLESMIPREMIUMAMT, VARIABLE_SMI_START_DT AS VARIABLESMISTARTDT, VARIABLE_SMI_TERM_DT AS VARIABLESMITERMDT, CITIZEN_COUNTRY_2 AS CITIZENCOUNTRY2, CITIZEN_US_PROOF_2_IND AS CITIZENUSPROOF2IND, CITIZEN_US_PROOF_1_IND AS CITIZENUSPROOF1IND, CITIZEN_END_3_DT AS CITIZENEND3DT, CITIZEN_END_2_DT AS CITIZENEND2DT, CITIZEN_END_1_DT AS CITIZENEND1DT, CITIZEN_BEGIN_3_DT AS CITIZENBEGIN3DT, CITIZEN_BEGIN_2_DT AS CITIZENBEGIN2DT, CITIZEN_BEGIN_1_DT AS CITIZENBEGIN1DT, CITIZEN_COUNTRY_3 AS CITIZENCOUNTRY3, CITIZEN_US_PROOF_3_IND AS CITIZENUSPROOF3IND, CITIZEN_COUNTRY_1 AS CITIZENCOUNTRY1, SUFX_NAME AS SUFXNAME, PROCESSED_SW AS PROCESSEDSW, BENDEX_SEQ_NUM AS BENDEXSEQNUM, VERIFIED_BOAN AS VERIFIEDBOAN, HI_TP_CATEGORY_IND AS HITPCATEGORYIND, SMI_ENTITLEMENT_DT AS SMIENTITLEMENTDT, SMI_TERM_DT AS SMITERMDT, SMI_BASIS_IND AS SMIBASISIND, SMI_NON_COVERED_REASON_IND AS SMINONCOVEREDREASONIND, ADDR_ZIP5 AS ADDRZIP5, HI_OCCURRENCES_NUM AS HIOCCURRENCESNUM, SMI_OCCURRENCES_NUM AS SMIOCCURRENCESNUM, IEVS_AGENCY_SUBCODE AS IEVSAGENCYSUBCODE, DEATH_DT AS DEATHDT, PROOF_DEATH_DT_IND AS PROOFDEATHDTIND, RRB_JURIDICTION_START_DT AS RRBJURIDICTIONSTARTDT, RRB_JURIDICTION_STOP_DT AS RRBJURIDICTIONSTOPDT, PROC_DC_INCOME AS PROCDCINCOME, PAYEE_ZIP_CODE AS PAYEEZIPCODE, HI_THIRD_PARTY AS HITHIRDPARTY, RSDI_OVER_PAYMENT_AMT AS RSDIOVERPAYMENTAMT, MONTHLY_OP_DED_AMOUNT AS MONTHLYOPDEDAMOUNT, GARNISHMENT_AMOUNT_WITHHELD AS GARNISHMENTAMOUNTWITHHELD, SMI_PREMIUM_AMOUNT AS SMIPREMIUMAMOUNT, STATE_COUNTY_CD AS STATECOUNTYCD, ROWID from IN_BENDEX" + WHERE_SQL;
             // The statement has no placeholders, so an empty parameter list is passed.
             List<Object> parms = new ArrayList<Object>();
             SQLCommand command = getSqlCommandForUpdate(FINAL_SQL, parms);
             List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
             List resultList = new ArrayList();
             DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
             cargoPopulator.setMapper(new CargoPropertyMapper());

             Iterator<Map<String, Object>> iter = results.iterator();
             while (iter.hasNext())
             {
                 Map rowData = (Map) iter.next();
                 InBendexCargo newCargo = new InBendexCargo();
                 ObjectPopulator populator = new ObjectPopulator(rowData, newCargo, cargoPopulator);
                 populator.execute();
                 resultList.add(newCargo);
             }
             rows = new InBendexCargo[resultList.size()];
             resultList.toArray(rows);

             return rows;

         } catch (CheckedApplicationException e) {
             throw new GenericRunTimeException(e.getMessage(), e);
         } catch (Exception ex) {
             throw new GenericRunTimeException(ex.getMessage(), ex);
         }

     }     
     /**
      * Builds a parameterised search in which each filled criterion adds an AND with a ?
      * placeholder. The params list has to gain its value in exactly the same order as its
      * placeholder is appended. requestSentDt serves as the lower bound on RESPONSE_RECEIVED_DT
      * and responseReceivedDt as the upper bound. Only CheckedApplicationException is wrapped;
      * other exceptions reach the caller unchanged.
      */
     public InBendexCargo[] findforSummary(int maxRows, InBendexCargo bendexCargo) throws GenericRunTimeException, ParseException {
         
         List<Object> params = new ArrayList<Object>();
         StringBuilder query = new StringBuilder("select  INDV_ID AS INDVID, CLAIM_NUM AS CLAIMNUM, HISTORY_SEQ AS HISTORYSEQ, EARN_REQUEST_IND AS EARNREQUESTIND, CATEGORY_OF_ASSISTANCE_CD AS CATEGORYOFASSISTANCECD, SSN AS SSN, BIC_CD AS BICCD, SOURCE_OF_REQUEST_CD AS SOURCEOFREQUESTCD, DIRECT_WIRE_INPUT_CD AS DIRECTWIREINPUTCD, GROSS_AMT_PAY_EFFECTIVE_DT AS GROSSAMTPAYEFFECTIVEDT, OLD_BIC_CD AS OLDBICCD, PAYMENT_STATUS_CD AS PAYMENTSTATUSCD, MONTHLY_BEN_AMT_PAYABLE_AMT AS MONTHLYBENAMTPAYABLEAMT, INITIAL_ENTITLEMENT_DT AS INITIALENTITLEMENTDT, CURR_ENTITLEMENT_DT AS CURRENTITLEMENTDT, MONTHLY_BENEFT_AMT AS MONTHLYBENEFTAMT, BLK_LNG_ID_CD AS BLKLNGIDCD, BLK_LNG_TERM_DT AS BLKLNGTERMDT, BLK_LNG_ENTIT_STATUS_CD AS BLKLNGENTITSTATUSCD, BLK_LNG_PMT_AMT AS BLKLNGPMTAMT, SSI_ENTIT_TERM_DT AS SSIENTITTERMDT, SSI_STATUS_CD AS SSISTATUSCD, RR_CLAIM_NO AS RRCLAIMNO, RRB_STATUS_CD AS RRBSTATUSCD, MONTHLY_OVERPAY_DEDUCTION_AMT AS MONTHLYOVERPAYDEDUCTIONAMT, A_TP_PREM_PAYER_INDICATOR AS ATPPREMPAYERINDICATOR, OVERPAY_DEDUCTION_END_DT AS OVERPAYDEDUCTIONENDDT, SMI_OPTION_CD AS SMIOPTIONCD, FIRST_SMI_ENTITLEMENT_DT AS FIRSTSMIENTITLEMENTDT, SMI_COLLECTIBLE_AMT AS SMICOLLECTIBLEAMT, SMI_PREM_PAYER AS SMIPREMPAYER, FIRST_SMI_TERM_DT AS FIRSTSMITERMDT, HOSP_INS_OPTION_CD AS HOSPINSOPTIONCD, FIRST_HI_ENTITLEMENT_DT AS FIRSTHIENTITLEMENTDT, HI_PREM_COLLECTIBLE_AMT AS HIPREMCOLLECTIBLEAMT, FIRST_HI_TERM_DT AS FIRSTHITERMDT, SMI_TP_ENTITLEMENT_DT AS SMITPENTITLEMENTDT, SMI_TP_TERM_DT AS SMITPTERMDT, STATE_CNTY_CD AS STATECNTYCD, VALID_BOSSN AS VALIDBOSSN, DUAL_ENTIT_SSN AS DUALENTITSSN, DUAL_ENTIT_BIC_CD AS DUALENTITBICCD, ENTIT_IND AS ENTITIND, TRPL_ENTIT_SSN AS TRPLENTITSSN, TRPL_ENTIT_BIC_CD AS TRPLENTITBICCD, DISABILITY_DT AS DISABILITYDT, XREF_SSN AS XREFSSN, DIRECT_DEPOSIT_IND AS DIRECTDEPOSITIND, PROCESS_DT AS PROCESSDT, A_TP_TERM_DT AS ATPTERMDT, PAYMENT_CYCLE_IND AS PAYMENTCYCLEIND, RETRO_PAYMENT_AMT AS RETROPAYMENTAMT, A_TP_ENTITLEMENT_DT AS ATPENTITLEMENTDT, GARNISHMENT_AMT_WITHHELD_AMT AS GARNISHMENTAMTWITHHELDAMT, DAAC_CD AS DAACCD, DAA_BEN_DATA AS DAABENDATA, DAA_CURR_PMT_INSTALLMENT AS DAACURRPMTINSTALLMENT, DAA_UNDERPAY_AMT AS DAAUNDERPAYAMT, DAA_SPEC_NEEDS_AMT AS DAASPECNEEDSAMT, INDIVIDUAL_STATUS_CD AS INDIVIDUALSTATUSCD, REQUEST_SENT_DT AS REQUESTSENTDT, REQUEST_STATUS_CD AS REQUESTSTATUSCD, RESPONSE_RECEIVED_DT AS RESPONSERECEIVEDDT, ERROR_SW AS ERRORSW, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, INDV_MEDICARE_THRU_DT AS INDVMEDICARETHRUDT, SMIB_BUY_IN_CD AS SMIBBUYINCD, SMIB_UPDATE_DT AS SMIBUPDATEDT, BUY_IN_SOURCE_CD AS BUYINSOURCECD, SMIB_BUY_IN_OPEN_DT AS SMIBBUYINOPENDT, SMIB_BUY_IN_CLOSE_DT AS SMIBBUYINCLOSEDT, PART_A_MEDICARE_ELIG_DT AS PARTAMEDICAREELIGDT, PART_A_MEDICARE_TERM_DT AS PARTAMEDICARETERMDT, BENDEX_UPDATE_DT AS BENDEXUPDATEDT, BENDEX_RSDI_AMT AS BENDEXRSDIAMT, BENDEX_EFF_DT AS BENDEXEFFDT, BENDEX_SMIB_BUY_IN_PREMIUM_AMT AS BENDEXSMIBBUYINPREMIUMAMT, CREATE_REQ_SW AS CREATEREQSW, DECEASED_DT AS DECEASEDDT, STATE_COMMUNICATION_CD AS STATECOMMUNICATIONCD, TRIGGER_CD AS TRIGGERCD, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, BENDEX_COMMUNICATION_CD AS BENDEXCOMMUNICATIONCD, EFF_BEGIN_DT AS EFFBEGINDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, GENDER AS GENDER, DOB_DT_IND AS DOBDTIND, AGENCY_CD AS AGENCYCD, DOB_DT AS DOBDT, GROSS_PAYABLE_AMT AS GROSSPAYABLEAMT, BLK_LNG_ACCOUNT_CD AS BLKLNGACCOUNTCD, QMB_IND AS QMBIND, XREF_BIC_CD AS XREFBICCD, SMIB_BUY_IN_DT AS SMIBBUYINDT, SSN_MISMATCH_SW AS SSNMISMATCHSW, SSCN_MISMATCH_SW AS SSCNMISMATCHSW, NO_MATCH_SW AS NOMATCHSW, ERROR_CD AS ERRORCD, ROW_TYPE_CD AS ROWTYPECD, SSN_MISMATCH_IND AS SSNMISMATCHIND, SSCN_MISMATCH_IND AS SSCNMISMATCHIND, INDV_NO_MATCH_IND AS INDVNOMATCHIND, RG25_ERROR_NUM AS RG25ERRORNUM, RG25_ERROR_MESSAGE AS RG25ERRORMESSAGE, RG25_PRINT_SW AS RG25PRINTSW, RG26_ERROR_SW AS RG26ERRORSW, RG26_PRINTED_SW AS RG26PRINTEDSW, CASE_NUM AS CASENUM, TRANS_TYPE AS TRANSTYPE, FIRST_HI_BASIS_IND AS FIRSTHIBASISIND, SECOND_HI_BASIS_IND AS SECONDHIBASISIND, THIRD_HI_BASIS_IND AS THIRDHIBASISIND, HI_CONTINUOUS_PERIOD_DT AS HICONTINUOUSPERIODDT, FIRST_HI_NON_COVERED_IND AS FIRSTHINONCOVEREDIND, SECOND_HI_NON_COVERED_IND AS SECONDHINONCOVEREDIND, THIRD_HI_NON_COVERED_IND AS THIRDHINONCOVEREDIND, HI_PERIOD_IND AS HIPERIODIND, HI_THIRD_PARTY_PAYER_CODE AS HITHIRDPARTYPAYERCODE, HI_TYPE_IND AS HITYPEIND, IEVS_AGENCY_SUB_CODE AS IEVSAGENCYSUBCODE, PAYEE_NM_ADDR_LINE1 AS PAYEENMADDRLINE1, PAYEE_NM_ADDR_LINE2 AS PAYEENMADDRLINE2, PAYEE_NM_ADDR_LINE3 AS PAYEENMADDRLINE3, PAYEE_NM_ADDR_LINE5 AS PAYEENMADDRLINE5, PAYEE_NM_ADDR_LINE4 AS PAYEENMADDRLINE4, PAYEE_NM_ADDR_LINE6 AS PAYEENMADDRLINE6, PROOF_OF_BIRTH_IND AS PROOFOFBIRTHIND, PROOF_OF_DEATH_IND AS PROOFOFDEATHIND, RRB_JURISDICTION_START_DT AS RRBJURISDICTIONSTARTDT, RRB_JURISDICTION_STOP_DT AS RRBJURISDICTIONSTOPDT, SECOND_HI_TERM_DT AS SECONDHITERMDT, SECOND_HI_ENTITLEMENT_DT AS SECONDHIENTITLEMENTDT, SECOND_SMI_ENTITLEMENT_DT AS SECONDSMIENTITLEMENTDT, SECOND_SMI_TERM_DT AS SECONDSMITERMDT, SMI_THIRD_PARTY_CATEGORY_IND AS SMITHIRDPARTYCATEGORYIND, FIRST_SMI_BASIS_IND AS FIRSTSMIBASISIND, SECOND_SMI_BASIS_IND AS SECONDSMIBASISIND, THIRD_SMI_BASIS_IND AS THIRDSMIBASISIND, SMI_CONTINUOUS_PERIOD_DT AS SMICONTINUOUSPERIODDT, FIRST_SMI_NON_COVERED_IND AS FIRSTSMINONCOVEREDIND, SECOND_SMI_NON_COVERED_IND AS SECONDSMINONCOVEREDIND, THIRD_SMI_NON_COVERED_IND AS THIRDSMINONCOVEREDIND, SMI_PERIOD_IND AS SMIPERIODIND, SSI_ENTITLEMENT_TERM_DT AS SSIENTITLEMENTTERMDT, SSI_OVERPAY_WITHHELD_AMT AS SSIOVERPAYWITHHELDAMT, MEDICARE_STATUS_IND AS MEDICARESTATUSIND, BENDATA_SSN AS BENDATASSN, STATE_CONTROL_DATA AS STATECONTROLDATA, THIRD_HI_ENTITLEMENT_DT AS THIRDHIENTITLEMENTDT, THIRD_HI_TERM_DT AS THIRDHITERMDT, THIRD_SMI_ENTITLEMENT_DT AS THIRDSMIENTITLEMENTDT, THIRD_SMI_TERM_DT AS THIRDSMITERMDT, VARIABLE_SMI_PREMIUM_AMT AS VARIABLESMIPREMIUMAMT, VARIABLE_SMI_START_DT AS VARIABLESMISTARTDT, VARIABLE_SMI_TERM_DT AS VARIABLESMITERMDT, CITIZEN_COUNTRY_2 AS CITIZENCOUNTRY2, CITIZEN_US_PROOF_2_IND AS CITIZENUSPROOF2IND, CITIZEN_US_PROOF_1_IND AS CITIZENUSPROOF1IND, CITIZEN_END_3_DT AS CITIZENEND3DT, CITIZEN_END_2_DT AS CITIZENEND2DT, CITIZEN_END_1_DT AS CITIZENEND1DT, CITIZEN_BEGIN_3_DT AS CITIZENBEGIN3DT, CITIZEN_BEGIN_2_DT AS CITIZENBEGIN2DT, CITIZEN_BEGIN_1_DT AS CITIZENBEGIN1DT, CITIZEN_COUNTRY_3 AS CITIZENCOUNTRY3, CITIZEN_US_PROOF_3_IND AS CITIZENUSPROOF3IND, CITIZEN_COUNTRY_1 AS CITIZENCOUNTRY1, SUFX_NAME AS SUFXNAME, PROCESSED_SW AS PROCESSEDSW, BENDEX_SEQ_NUM AS BENDEXSEQNUM, VERIFIED_BOAN AS VERIFIEDBOAN, HI_TP_CATEGORY_IND AS HITPCATEGORYIND, SMI_ENTITLEMENT_DT AS SMIENTITLEMENTDT, SMI_TERM_DT AS SMITERMDT, SMI_BASIS_IND AS SMIBASISIND, SMI_NON_COVERED_REASON_IND AS SMINONCOVEREDREASONIND, ADDR_ZIP5 AS ADDRZIP5, HI_OCCURRENCES_NUM AS HIOCCURRENCESNUM, SMI_OCCURRENCES_NUM AS SMIOCCURRENCESNUM, IEVS_AGENCY_SUBCODE AS IEVSAGENCYSUBCODE, DEATH_DT AS DEATHDT, PROOF_DEATH_DT_IND AS PROOFDEATHDTIND, RRB_JURIDICTION_START_DT AS RRBJURIDICTIONSTARTDT, RRB_JURIDICTION_STOP_DT AS RRBJURIDICTIONSTOPDT, PROC_DC_INCOME AS PROCDCINCOME, PAYEE_ZIP_CODE AS PAYEEZIPCODE, HI_THIRD_PARTY AS HITHIRDPARTY, RSDI_OVER_PAYMENT_AMT AS RSDIOVERPAYMENTAMT, MONTHLY_OP_DED_AMOUNT AS MONTHLYOPDEDAMOUNT, GARNISHMENT_AMOUNT_WITHHELD AS GARNISHMENTAMOUNTWITHHELD, SMI_PREMIUM_AMOUNT AS SMIPREMIUMAMOUNT, STATE_COUNTY_CD AS STATECOUNTYCD, ROWID from IN_BENDEX").append(" WHERE 1 = 1 ");
   
        try { 
        	// An SSN or individual id of 0 or less counts as not given.
        	if(bendexCargo.getSsn()>0)
        		{
        		query.append(" AND SSN = ? ");
        		params.add(bendexCargo.getSsn());
        		}
        	
        	// First and last names are uppercased on both sides, making them exact
        	// case-insensitive matches, unlike the prefix matching in findByBENDEXSearchCriteria.
        	if(!FwUtil.isNothing(bendexCargo.getFirstName()))
        		{
        		query.append(" AND UPPER(FIRST_NAME) = ? ");
        		params.add(bendexCargo.getFirstName().toUpperCase());
        		}
        	
        	if(!FwUtil.isNothing(bendexCargo.getLastName()))
        		{
        		query.append(" AND UPPER(LAST_NAME) = ? ");
        		params.add(bendexCargo.getLastName().toUpperCase());
        		}
            
        	if(bendexCargo.getIndvId()>0)
            	{
        		query.append(" AND INDV_ID = ? ");
        		params.add(bendexCargo.getIndvId());
            	}
        	
            if(bendexCargo.getDobDt()!=null )
            	{
            	// The birth date is sent as text from getDateForWhereNoCast and turned into a date
            	// by the SQL CAST, so the bound value must be in a form the database can cast.
            	query.append(" AND DOB_DT = CAST(? AS DATE) ");
        		params.add(DateFormatter.getDateForWhereNoCast(bendexCargo.getDobDt()));
            	}
            
            
            if(bendexCargo.getRequestSentDt()!=null )
        	{
            	query.append(" AND RESPONSE_RECEIVED_DT >= CAST(? AS DATE)");
            	params.add(DateFormatter.getDateForWhereNoCast(bendexCargo.getRequestSentDt()));
        	}
            
            if(bendexCargo.getResponseReceivedDt()!=null )
        	{	
            	query.append("AND RESPONSE_RECEIVED_DT <= CAST(? AS DATE)");
            	params.add(DateFormatter.getDateForWhereNoCast(bendexCargo.getResponseReceivedDt()));
        	}
        	// getCargoArray runs the query with the ordered parameters and builds InBendexCargo
        	// objects from the rows.
        	return getCargoArray(query.toString(),params,InBendexCargo.class);
        }catch(CheckedApplicationException exc){
         	throw new GenericRunTimeException(exc.getMessage(), exc);
         }
	    }

     /**
      * Returns distinct individual ids from the given list that have IN_BENDEX rows created by
      * IN-RCOLA-YLY, or IN_SDX rows created by IN-RSSDX-YLY, after runMonth. UNION merges the two
      * sets without duplicates, and the rows are ordered by INDV_ID. Only INDV_ID is selected, so
      * the returned cargos carry nothing else.
      */
     public InBendexCargo[] CheckIndvClosureCOLA(int maxRows, String runMonth, String indvIds) throws GenericRunTimeException
     {
         Debug.println("CheckIndvClosureCOLA" + maxRows + "Run_Month" + runMonth);
         Map map = new HashMap();

         try {
             // The comma-separated ids are parsed as numbers first; a value that is not a number
             // stops the method before any SQL runs.
             String idList = toNumericIdList(indvIds);
             StringBuilder clause = new StringBuilder();
             clause.append("SELECT distinct INDV_ID ");
             clause.append("FROM IN_BENDEX ");
             // create_dt is compared with runMonth written as a quoted literal, with the quotes
             // doubled by replace. The test is strict, so rows created at exactly that value are
             // excluded.
             clause.append("WHERE create_dt     > '").append(replace(runMonth) + "'");
             clause.append(" AND INDV_ID IN (" + idList + ")");
             clause.append(" AND CREATE_USER_ID IN ('IN-RCOLA-YLY') ");
             clause.append("UNION ");
             clause.append("SELECT distinct INDV_ID ");
             clause.append("FROM IN_SDX ");
             clause.append("WHERE create_dt     > '").append(replace(runMonth) + "'");
             clause.append(" AND INDV_ID IN (" + idList + ")");
             clause.append(" AND CREATE_USER_ID IN ('IN-RSSDX-YLY') ");
             // The ORDER BY after the UNION sorts the combined result, not only the second select.
             clause.append("ORDER BY  INDV_ID ");

             // The command is built with its own ApplicationConnectionFactory and the finished SQL
             // text rather than through the inherited command helpers.
             SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
             Collection<Map<String, Object>> results = command.execute();
             List resultList = new ArrayList();

             DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
             cargoPopulator.setMapper(new CargoPropertyMapper());
             Iterator iter = results.iterator();
             while (iter.hasNext()) {
                 Map rowData = (Map) iter.next();
                 InBendexCargo newCargo = new InBendexCargo();
                 ObjectPopulator populator = new ObjectPopulator(rowData, newCargo, cargoPopulator);
                 populator.execute();
                 resultList.add(newCargo);
             }

             InBendexCargo[] colrows = new InBendexCargo[resultList.size()];
             resultList.toArray(colrows);
             return colrows;

         } catch (Exception ex) {
             throw new GenericRunTimeException(ex.getMessage(), ex);
         }
     }

     /**
      * Rebuilds a comma-separated id list by parsing each trimmed piece as a long, so only numbers
      * reach the IN list. Example: a 7 , 08 input becomes 7,8. Trailing commas are dropped by
      * split, so 1,2, gives 1,2. An empty string throws NumberFormatException, and a null string
      * throws NullPointerException.
      */
     private static String toNumericIdList(String ids)
     {
         StringBuilder list = new StringBuilder();
         String[] parts = ids.split(",");
         for (int i = 0; i < parts.length; i++) {
             // The separator goes before every piece but the first, so the list has no leading or
             // trailing comma.
             if (i > 0) {
                 list.append(",");
             }
             // Long.parseLong rejects blanks and non-digits and drops leading zeros.
             list.append(Long.parseLong(parts[i].trim()));
         }
         return list.toString();
     }

 } // end of class
