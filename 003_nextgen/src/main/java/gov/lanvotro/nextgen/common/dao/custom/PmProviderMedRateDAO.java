/*
 * Reads rate history rows of provider locations from PM_PROVIDER_MED_RATE. It can fetch rows
 * tagged S or P in HIST_NAV_IND for one location, rows beginning before or after a given effective
 * date, rows updated on a given day, and rows matching a caller-built clause. Each method builds
 * the full select text and a parameter list whose order must match its ? placeholders, then calls
 * the inherited getCargoArray to map the rows onto PmProviderMedRateCargo. findByPreviousRecord
 * and findByNextRecord take an untyped List holding the cargo, a Boolean switch and two timestamps
 * by position.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderMedRateCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmProviderMedRateGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This is custom DAO Class for class PmProviderMedRateDAO
 * @see gov.lanvotro.nextgen.common.dao.generated.PmProviderMedRateGenDAO
 */
public class PmProviderMedRateDAO extends PmProviderMedRateGenDAO {
	
	/**
	 * Shared by all instances. findByPreviousRecord and findByNextRecord write failures to it at
	 * info level before rethrowing them.
	 */
	private static Logger logger = Logger.getLogger(PmProviderMedRateDAO.class);

  /**
   * find the current and previous rates of a provider location
   * @param maxRows
   * @param cargo refer to class PmProviderMedRateCargo
   * @return  array of PmProviderMedRateCargo
   */

  public PmProviderMedRateCargo[] findByPrimaryId(int maxRows, PmProviderMedRateCargo cargo)
          throws Exception {

      Debug.println("findByPrimaryId maxRows= " + maxRows + " cargo=" + cargo);

      List<Object> parms = new ArrayList<>();
      List<Integer>  sqlTypes = new ArrayList<Integer>();

      try {
      // The filter text is attached only when the provider id is positive; with an id of 0 or less
      // the query has no WHERE and covers every row of the table. When the filter is attached, the
      // provider id binds to the first placeholder and the location id to the second, in the order
      // the parameters are added below.
      StringBuffer SQL = new StringBuffer("  ");
      if (cargo.getProviderId()>0)
          SQL.append(" WHERE PROVIDER_ID = ?") .append(" AND PROVIDER_LOC_ID = ?") .append(" AND HIST_NAV_IND IN ('S','P')");
      if (cargo.getProviderId()>0) {
          parms.add(Long.valueOf(cargo.getProviderId())); // parm #1
      }
      if (cargo.getProviderLocId()>0) {
          parms.add(Long.valueOf(cargo.getProviderLocId())); // parm #2
      }

         String query =
          "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID,"
                  + " HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT,"
                  + " EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND,"
                  + " PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, RATE_DL_AMT AS RATEDLAMT,"
                  + " ARCHIVE_DT AS ARCHIVEDT, ROWID from PM_PROVIDER_MED_RATE" + SQL.toString();

         return getCargoArray(query, parms, PmProviderMedRateCargo.class);

      } catch (CheckedApplicationException e) {
             // Only the message is carried over. The thrown Exception has no cause, so the
             // original stack trace is not attached.
             throw new Exception(e.getMessage());
      }

  }

  /**
   * find the rates that begin before the given effective begin date, newest first
   * @param maxRows
   * @param args cargo, void switch, effective begin from date, effective begin to date
   * @return  array of PmProviderMedRateCargo
   */
  public PmProviderMedRateCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {

      // The list is read by position: 0 is the cargo, 1 the Boolean switch, 2 the from timestamp
      // and 3 the to timestamp. These casts run before the try, so a short list or a wrong element
      // type throws IndexOutOfBoundsException or ClassCastException unwrapped.
      PmProviderMedRateCargo cargo = (PmProviderMedRateCargo)args.get(0);
      Timestamp effBeginFromDate = (Timestamp)args.get(2);
      Timestamp effBeginToDate = (Timestamp)args.get(3);
      Boolean voidSw = (Boolean)args.get(1);

      List<Object> parms = new ArrayList<>();

      try {

          String clause = "";

              // The extra bounds depend on which dates are present. With from F and to T the
              // filter ends EFF_BEGIN_DT < ? AND EFF_BEGIN_DT <= ? AND EFF_END_DT <= ?, bound to
              // F, F and T after the two ids. With only F it ends EFF_BEGIN_DT < ? AND
              // EFF_BEGIN_DT <= ?, bound to F twice. With neither date, only EFF_BEGIN_DT < ?
              // remains.
              if (effBeginToDate!=null)
		          clause += " AND EFF_BEGIN_DT <= ? AND EFF_END_DT <= ?";
              else if (effBeginFromDate!=null)
		          clause += " AND EFF_BEGIN_DT <= ?";

              // Unboxing the switch throws NullPointerException if the list holds null at position
              // 1. That happens inside the try, so it is rethrown as GenericRunTimeException.
              if(!voidSw)
              {
                  if (cargo.getProviderId()>0)
                      parms.add(Long.valueOf(cargo.getProviderId())); // parm #1
                  if (cargo.getProviderLocId()>0)
                      parms.add(Long.valueOf(cargo.getProviderLocId())); // parm #2

                  // The from date always fills the base EFF_BEGIN_DT < ? placeholder, even when it
                  // is null.
                  parms.add(effBeginFromDate); // parm #3
                  if (effBeginToDate!=null) {
                      parms.add(effBeginFromDate); // parm #4
                      parms.add(effBeginToDate); // parm #5
                  } else if (effBeginFromDate!=null) {
                          parms.add(effBeginFromDate); // parm #4
                      }

                  // Descending EFF_BEGIN_DT puts the rate that began closest before the from date
                  // first.
                  String query =
                         "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID,"
                                 + " HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT,"
                                 + " EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND,"
                                 + " PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, RATE_DL_AMT AS RATEDLAMT,"
                                 + " ARCHIVE_DT AS ARCHIVEDT, ROWID from PM_PROVIDER_MED_RATE WHERE PROVIDER_ID = ? AND PROVIDER_LOC_ID = ? AND EFF_BEGIN_DT < ? "
                                 + clause
                                 + " ORDER BY EFF_BEGIN_DT DESC";

                   return getCargoArray(query, parms, PmProviderMedRateCargo.class);
              }
              else
              {
                   if (cargo.getProviderId()>0)
                              parms.add(Long.valueOf(cargo.getProviderId())); // parm #1
                   if (cargo.getProviderLocId()>0)
                              parms.add(Long.valueOf(cargo.getProviderLocId())); // parm #2
                   parms.add(effBeginFromDate); // parm #3
                   if (effBeginToDate!=null) {
                       parms.add(effBeginFromDate); // parm #4
                       parms.add(effBeginToDate); // parm #5
                   } else if (effBeginFromDate!=null) {
                           parms.add(effBeginFromDate); // parm #4
                       }
                   String query =
                          "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID,"
                                  + " HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT,"
                                  + " EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND,"
                                  + " PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, RATE_DL_AMT AS RATEDLAMT,"
                                  + " ARCHIVE_DT AS ARCHIVEDT, ROWID from PM_PROVIDER_MED_RATE WHERE PROVIDER_ID = ? AND PROVIDER_LOC_ID = ? AND EFF_BEGIN_DT < ? "
                                  + clause
                                  + " ORDER BY EFF_BEGIN_DT DESC";

                   return getCargoArray(query, parms, PmProviderMedRateCargo.class);
              }
      } catch (Exception e) {
    	      // Logs the exception and its message at info level, then wraps it with the original
    	      // as cause. The catch takes any Exception, including runtime ones raised inside the
    	      // try.
    	      logger.info(e);
      	      logger.info("logger:  start" + e.getMessage());
             throw new GenericRunTimeException(e.getMessage(),e);
      }
    
  }

  /**
   * find the rates that begin after the given effective begin date, oldest first
   * @param maxRows
   * @param args cargo, void switch, effective begin from date, effective begin to date
   * @return  array of PmProviderMedRateCargo
   */
  public PmProviderMedRateCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {

      PmProviderMedRateCargo cargo = (PmProviderMedRateCargo)args.get(0);
      Timestamp effBeginFromDate = (Timestamp)args.get(2);
      Timestamp effBeginToDate = (Timestamp)args.get(3);
      Boolean voidSw = (Boolean)args.get(1);

      List<Object> parms = new ArrayList<>();

      try {

          String clause = "";

              // Only one optional bound exists here. When the from date F is given, the filter
              // becomes PROVIDER_ID = ? AND PROVIDER_LOC_ID = ? AND EFF_BEGIN_DT > ?, bound to the
              // two ids and F, so a row beginning exactly at F is excluded. Without F, no date
              // bound is applied.
              if (effBeginFromDate!=null)
		          clause += " AND EFF_BEGIN_DT > ?";

              if(!voidSw)
              {
                  if (cargo.getProviderId()>0)
                      parms.add(Long.valueOf(cargo.getProviderId())); // parm #1
                  if (cargo.getProviderLocId()>0)
                      parms.add(Long.valueOf(cargo.getProviderLocId())); // parm #2

                  if (effBeginFromDate!=null) {
                      parms.add(effBeginFromDate); // parm #3
                  }

                  // Ascending EFF_BEGIN_DT puts the rate that begins soonest after the from date
                  // first.
                  String query =
                         "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID,"
                                 + " HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT,"
                                 + " EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND,"
                                 + " PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, RATE_DL_AMT AS RATEDLAMT,"
                                 + " ARCHIVE_DT AS ARCHIVEDT, ROWID from PM_PROVIDER_MED_RATE WHERE PROVIDER_ID = ? AND PROVIDER_LOC_ID = ?"
                                 + clause
                                 + " ORDER BY EFF_BEGIN_DT ASC";

                   return getCargoArray(query, parms, PmProviderMedRateCargo.class);
              }
              else
              {
                   if (cargo.getProviderId()>0)
                              parms.add(Long.valueOf(cargo.getProviderId())); // parm #1
                   if (cargo.getProviderLocId()>0)
                              parms.add(Long.valueOf(cargo.getProviderLocId())); // parm #2
                   if (effBeginFromDate!=null) {
                       parms.add(effBeginFromDate); // parm #3
                   }
                   String query =
                          "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID,"
                                  + " HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT,"
                                  + " EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND,"
                                  + " PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, RATE_DL_AMT AS RATEDLAMT,"
                                  + " ARCHIVE_DT AS ARCHIVEDT, ROWID from PM_PROVIDER_MED_RATE WHERE PROVIDER_ID = ? AND PROVIDER_LOC_ID = ? "
                                  + clause
                                  + " ORDER BY EFF_BEGIN_DT ASC";

                   return getCargoArray(query, parms, PmProviderMedRateCargo.class);
              }
      } catch (Exception e) {
    	      logger.info(e);
      	      logger.info("logger:  start" + e.getMessage());
             throw new GenericRunTimeException(e.getMessage(),e);
      }
    
  }
  

  /**
   * find the current and previous rates updated on the day of the cargo's update date
   */
  public PmProviderMedRateCargo[] findByasofDate(int maxRows,
          PmProviderMedRateCargo cargo) throws GenericRunTimeException {
      
      // The update date comes from the cargo alone. Provider and location ids are not used, so
      // rows of any provider updated that day can match.
      Timestamp date = cargo.getUpdateDt();

	      List<Object> parms = new ArrayList<>();
	      List<Integer>  sqlTypes = new ArrayList<Integer>();

	      try {
    	  
	          // Binds the date only when it is non-null.
	          if (date !=null) {
	                     parms.add(date); // parm #1
	          }
       
             // TRUNC on both sides drops the time of day, so any update on the same calendar day
             // matches. For example, an update at 14:30 matches a cargo time of 09:00 that day.
             // Only rows with HIST_NAV_IND P or S are kept.
             String query = "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID," +
             " HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT," +
             " EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND," +
             " PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, RATE_DL_AMT AS RATEDLAMT," +
             " ARCHIVE_DT AS ARCHIVEDT, ROWID from PM_PROVIDER_MED_RATE" +
             " WHERE TRUNC(UPDATE_DT)=TRUNC(?) and hist_nav_ind in ('P','S')";

             return getCargoArray(query, parms, PmProviderMedRateCargo.class);

          } catch (CheckedApplicationException e) {
                 // Prefixes the message with the exception's class name, and does not pass the
                 // original as cause.
                 throw new GenericRunTimeException(e.getClass().getName()+ " " + e.getMessage());
          }
  }
  
  /**
   * find rates using the given clause, appended as-is after the table name
   */
  public PmProviderMedRateCargo[] findByWhereClause(int maxRows,
          String whereClause) throws GenericRunTimeException {

          try {
    	  
             // The clause is appended right after the table name with no space or keyword, so it
             // must begin with a space and carry its own WHERE, for example " WHERE PROVIDER_ID =
             // 7". An empty string returns every row.
             String query = "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID," +
             " HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT," +
             " EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND," +
             " PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, RATE_DL_AMT AS RATEDLAMT," +
             " ARCHIVE_DT AS ARCHIVEDT, ROWID from PM_PROVIDER_MED_RATE" +
             whereClause;

             // This getCargoArray overload takes no parameter list, so any values must already be
             // written into the clause text.
             return getCargoArray(query, PmProviderMedRateCargo.class);

          } catch (CheckedApplicationException e) {
                 throw new GenericRunTimeException(e.getMessage(),e);
          }
  }
}
