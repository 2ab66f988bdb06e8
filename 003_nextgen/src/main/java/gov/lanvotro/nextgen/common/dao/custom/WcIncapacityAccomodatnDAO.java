/*
 * Looks up work comp incapacity and accommodation rows for an individual, and finds open rows
 * whose review date falls 30 days after a given date. The four finders build a where-clause string
 * and put it under READY_WHERE_CLAUSE. They pass it through getReturnCargo to the inherited
 * getAll, which turns the matching rows into a sized cargo array. The two review-date methods skip
 * getAll. They run a full SELECT through getSqlCommandForUpdate and copy each row map into a new
 * cargo with ObjectPopulator and CargoPropertyMapper. Each method wraps checked and other failures
 * in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.WcIncapacityAccomodatnCargo;
import gov.lanvotro.nextgen.common.dao.generated.WcIncapacityAccomodatnGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WcIncapacityAccomodatnDAO extends WcIncapacityAccomodatnGenDAO {


	/**
	 * Column names spliced into the where clauses; COL_INDV_ID is used by all four finders, while
	 * COL_SEQ_NUM, COL_BEGIN_DT and COL_UPDATE_DT appear only in the history navigation pair.
	 */
	private static final String COL_INDV_ID = "INDV_ID";

	private static final String COL_SEQ_NUM = "INCAPACITY_ACCOMODATE_SEQ_NUM";

	private static final String COL_BEGIN_DT = "EFF_BEGIN_DT";

	private static final String COL_UPDATE_DT = "UPDATE_DT";

	
	/**
	 * This method used to return list of WcIncapacityAccomodation by individual
	 * identifier.
	 * 
	 * @param indvId
	 * @param maxRow
	 * @return list of WcIncapacityAccomodation
	 */

	public WcIncapacityAccomodatnCargo[] findIncapacityByIndvId(  int maxRow,long indvId)
	    throws GenericRunTimeException {

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuilder whereClauseSb = new StringBuilder();

			// The id is written as a quoted literal, so indvId 1234 yields INDV_ID = '1234' AND
			// HIST_NAV_IND IN ('S', 'P'); rows with any other history indicator are not returned.
			whereClauseSb.append(COL_INDV_ID);
			whereClauseSb.append(" = '");
			whereClauseSb.append(indvId);
			whereClauseSb.append("' AND HIST_NAV_IND IN ('S', 'P')");

			// The finished text is stored under READY_WHERE_CLAUSE and handed unchanged to getAll
			// through getReturnCargo.
			map.put("READY_WHERE_CLAUSE", whereClauseSb.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method used to return list of WcIncapacityAccomodation by individual
	 * identifier.
	 * 
	 * @param indvId
	 * @param worcRefSeqNum
	 * @param maxRow
	 * @return list of WcIncapacityAccomodation
	 */

	public WcIncapacityAccomodatnCargo[] findIncapacityByIndvIdWorcRefSeqNum(  int maxRow,
	    long indvId, long worcRefSeqNum) throws GenericRunTimeException {

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuilder whereClauseSb = new StringBuilder();

			// Both keys must match, so indvId 1234 and worcRefSeqNum 7 yield INDV_ID = '1234' AND
			// WORC_REFERRAL_SEQ_NUM = '7' AND HIST_NAV_IND IN ('S', 'P').
			whereClauseSb.append(COL_INDV_ID);
			whereClauseSb.append(" = '");
			whereClauseSb.append(indvId);
			whereClauseSb.append("' AND WORC_REFERRAL_SEQ_NUM");
			whereClauseSb.append(" = '");
			whereClauseSb.append(worcRefSeqNum);
			whereClauseSb.append("' AND HIST_NAV_IND IN ('S', 'P')");

			map.put("READY_WHERE_CLAUSE", whereClauseSb.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
		/**
		 * This method used to retrieve the next historical records after the selected
		 * records.
		 * 
		 * @param maxRows
		 * @param seqNum
		 * @param indvId
		 * @param effBegDt
		 * @return WcIncapacityAccomodatnCargo[]
		 */
		public WcIncapacityAccomodatnCargo[] findHistNextRecords(
			    int maxRows, long seqNum, long indvId, Timestamp effBegDt) throws GenericRunTimeException {

			try {
				Map<String, Object> map = new HashMap<String, Object>();
				StringBuilder whereClauseSb = new StringBuilder();

				// Keeps rows with the same sequence number and individual whose EFF_BEGIN_DT is
				// strictly later than effBegDt; a row starting exactly at effBegDt is excluded.
				whereClauseSb.append(COL_SEQ_NUM);
				whereClauseSb.append(" = '");
				whereClauseSb.append(seqNum);

				whereClauseSb.append("'  AND ");
				whereClauseSb.append(COL_INDV_ID);
				whereClauseSb.append(" = '");
				whereClauseSb.append(indvId);

				whereClauseSb.append("'  AND ");
				whereClauseSb.append(COL_BEGIN_DT);
				whereClauseSb.append(" > ");
				
				whereClauseSb.append(DateFormatter
					    .getDateForWhereClauseAnsi(effBegDt));
				
				// The ORDER BY is appended to the where text itself, ascending on begin date then
				// update date, so the first array element is the nearest later record.
				whereClauseSb.append(" ORDER BY ");
				whereClauseSb.append(COL_BEGIN_DT);
				whereClauseSb.append(" , ");
				whereClauseSb.append(COL_UPDATE_DT);

				map.put("READY_WHERE_CLAUSE", whereClauseSb.toString());

			return getReturnCargo(map);
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			} catch (Exception e) {
				// Any other exception, such as one raised while formatting the date, is wrapped
				// the same way.
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		/**
		 * This method used to retrieve previous historical records before the
		 * selected records.
		 * 
		 * @param maxRows
		 * @param seqNum
		 * @param indvId
		 * @param effBegDt
		 * @return WcIncapacityAccomodatnCargo[]
		 */
		public WcIncapacityAccomodatnCargo[] findHistPrevRecords(
			    int maxRows, long seqNum, long indvId, Timestamp effBegDt) throws GenericRunTimeException {

			try {
				Map<String, Object> map = new HashMap<String, Object>();
				StringBuilder whereClauseSb = new StringBuilder();

				whereClauseSb.append(COL_SEQ_NUM);
				whereClauseSb.append(" = '");
				whereClauseSb.append(seqNum);

				whereClauseSb.append("'  AND ");
				whereClauseSb.append(COL_INDV_ID);
				whereClauseSb.append(" = '");
				whereClauseSb.append(indvId);

				whereClauseSb.append("'  AND ");
				whereClauseSb.append(COL_BEGIN_DT);
				// Mirror of the next-records lookup: only rows with a begin date strictly earlier
				// than effBegDt qualify.
				whereClauseSb.append(" < ");
			
				whereClauseSb.append(DateFormatter
						    .getDateForWhereClauseAnsi(effBegDt));
				
				whereClauseSb.append(" ORDER BY ");
				whereClauseSb.append(COL_BEGIN_DT);
				// Begin date sorts descending so the first element is the nearest earlier record,
				// while UPDATE_DT stays ascending among rows sharing a begin date.
				whereClauseSb.append(" DESC  , ");
				whereClauseSb.append(COL_UPDATE_DT);
				

				map.put("READY_WHERE_CLAUSE", whereClauseSb.toString());

			return getReturnCargo(map);
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
	/**
	 * This method returns the cargo object.
	 * 
	 * @param map
	 * @return array of WcIncapacityAccomodation
	 * @throws CheckedApplicationException
	 */

	private WcIncapacityAccomodatnCargo[] getReturnCargo(Map<String, Object> map)
	    throws CheckedApplicationException {
		// Copies the collection into an array of exactly its size; no matching rows gives a
		// zero-length array, not null.
		Collection<WcIncapacityAccomodatnCargo> coll = getAll(map);
		WcIncapacityAccomodatnCargo[] colrows = new WcIncapacityAccomodatnCargo[coll
		    .size()];
		coll.toArray(colrows);
		return colrows;
	}
	  // This method used to return list all Work Comp Incapacity Accommodation Recs
	   //  which have incapacity review date due 30 days after the given date
	    
	    public WcIncapacityAccomodatnCargo[]getIndvByIncapacityReviewDt(int maxRows,Timestamp asOfDate)
	      throws GenericRunTimeException{

	      try{
	    // Selects open rows (eff_end_dt IS NULL) that carry an incapacity review date. The date is
	    // asOfDate plus 30 days. Both sides are cast to VARCHAR(10) before comparing, so the match
	    // is on their text forms rather than on full timestamp values.
	    String sqlString ="select *\n"+
	      "  from WC_INCAPACITY_ACCOMODATN\n"+
	     " where incapacity_review_dt IS NOT NULL\n"+
	     "   and eff_end_dt IS NULL\n"+
	     "   and cast((" + DateFormatter.getDateForWhereClauseAnsi(asOfDate) +" + INTERVAL '30' DAY) AS VARCHAR(10)) =\n"+
	     "       cast(incapacity_review_dt as varchar(10))";

	      // The list stays empty because the date is formatted straight into the SQL text.
	      List<Object> parms=new ArrayList<Object>();
	       
	       SQLCommand command=getSqlCommandForUpdate(sqlString, parms);
	      
	        // Each result is a map of column name to value, one per row.
	        Collection<Map<String, Object>> results = command.execute();
	        List<WcIncapacityAccomodatnCargo> resultList = new ArrayList<WcIncapacityAccomodatnCargo>();

	        // One populator with CargoPropertyMapper is shared across rows; each row map is copied
	        // into a fresh cargo, so the returned objects share no state.
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());

	        for (Map<String, Object> result : results) {
	            WcIncapacityAccomodatnCargo newCargo = new  WcIncapacityAccomodatnCargo();
	            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	            populator.execute();
	            resultList.add(newCargo);
	        }

	        WcIncapacityAccomodatnCargo[] colrows = new  WcIncapacityAccomodatnCargo[resultList
	            .size()];
	        resultList.toArray(colrows);
	        return colrows;

	    }catch(Exception e){

	    // Any failure, from the SQL or from populating a cargo, is rethrown as
	    // GenericRunTimeException with the cause kept.
	    throw new GenericRunTimeException(e.getMessage(),e);

	    }
	    }
	    // This method used to return list all Work Comp Incapacity Accommodation Recs
	   	   //  which have accomodation review date due 30 days after the given date
 
	    public WcIncapacityAccomodatnCargo[]getIndvByAccomodationReviewDt(int maxRows,Timestamp asOfDate)
	      throws GenericRunTimeException{

	      try{
	    // Same shape as the incapacity query, but keyed on ACCOMMODATION_REVIEW_DT, again limited
	    // to open rows that have that date set.
	    String sqlString ="select *\n"+
	    "  from WC_INCAPACITY_ACCOMODATN\n"+
	    " where ACCOMMODATION_REVIEW_DT IS NOT NULL\n"+
	    "   and eff_end_dt IS NULL\n"+
	    "   and cast((" + DateFormatter.getDateForWhereClauseAnsi(asOfDate) +" + INTERVAL '30' DAY) AS VARCHAR(10)) =\n"+
	    "       CAST(ACCOMMODATION_REVIEW_DT AS VARCHAR(10))";

	      List<Object> parms=new ArrayList<Object>();
	       
	       SQLCommand command=getSqlCommandForUpdate(sqlString, parms);
	      
	        Collection<Map<String, Object>> results = command.execute();
	        List<WcIncapacityAccomodatnCargo> resultList = new ArrayList<WcIncapacityAccomodatnCargo>();

	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());

	        for (Map<String, Object> result : results) {
	            WcIncapacityAccomodatnCargo newCargo = new  WcIncapacityAccomodatnCargo();
	            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	            populator.execute();
	            resultList.add(newCargo);
	        }

	        WcIncapacityAccomodatnCargo[] colrows = new  WcIncapacityAccomodatnCargo[resultList
	            .size()];
	        resultList.toArray(colrows);
	        return colrows;

	    }catch(Exception e){

	    throw new GenericRunTimeException(e.getMessage(),e);

	    }
	    }    
      
}
