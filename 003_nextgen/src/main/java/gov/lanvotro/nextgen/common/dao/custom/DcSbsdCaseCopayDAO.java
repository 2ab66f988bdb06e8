/*
 * Reads rows of DC_SBSD_CASE_COPAY for one case number, and in some finders also of
 * DC_SBSD_CASE_COPAY_A, and returns them as DcSbsdCaseCopayCargo arrays. Each finder builds a
 * SELECT over the same column list and runs it through an inherited helper, getSqlCommand or
 * getCargoArray. It then copies the rows into a freshly sized array, and several finders cap that
 * copy at maxRows. The previous/next-record finders take an untyped ArrayList whose positions
 * carry the cargo, a Boolean switch and two optional timestamps, and they bind parameters in the
 * order their placeholders appear. Any exception is rethrown as GenericRunTimeException with the
 * original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.DcSbsdCaseCopayCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSbsdCaseCopayGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

public class DcSbsdCaseCopayDAO extends DcSbsdCaseCopayGenDAO {

	/**
	 * Set once per instance when the DAO is constructed: the current date, with dateStr holding it
	 * formatted as MM/dd/yyyy, so the value reflects object creation time rather than the time a
	 * finder runs.
	 */
	Calendar calendar = new GregorianCalendar();
	Date date = calendar.getTime();
	SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
	String dateStr = sdf.format(date);
	
	
  /**
   * Returns the rows for the cargo's case number whose HIST_NAV_IND is S or P. Each result row
   * arrives as a column-name map and is copied onto a new cargo by ObjectPopulator; no match
   * yields an empty array.
   */
  public DcSbsdCaseCopayCargo[] findBySearchCriteria(int maxRows, DcSbsdCaseCopayCargo cargo)
      throws GenericRunTimeException
  {
    Debug.println("findBySearchCriteria maxRows= " + maxRows + " cargo=" + cargo);

    ArrayList v = new ArrayList();
    ResultSet rs = null;
    PreparedStatement statement = null;
    DcSbsdCaseCopayCargo[] colrows = null;

    try
    {
      StringBuffer clause = new StringBuffer();
      clause.append("SELECT CREATE_USER_ID ,EFF_END_DT ,HISTORY_SEQ ,CREATE_DT ,UPDATE_USER_ID ,UNIQUE_TRANS_ID ,ARCHIVE_DT ,EFF_BEGIN_DT ,rowid ,CASE_NUM ,EDG_TRACE_ID ,UPDATE_DT ,CASE_COPAY_AMT ,HIST_NAV_IND ,REASON_OVRD_CD  FROM DC_SBSD_CASE_COPAY");
      clause.append(" WHERE CASE_NUM = ");
      // The case number is written into the SQL text itself, so the statement carries no bind
      // parameters and goes through getSqlCommand without a parameter list.
      clause.append(cargo.getCaseNum());
      clause.append(" AND HIST_NAV_IND IN ('S','P')");
      
      Debug.println(clause.toString());
      SQLCommand command = getSqlCommand(clause.toString());
      Collection<Map<String, Object>> results = command.execute();
      List<DcSbsdCaseCopayCargo> resultList = new ArrayList<DcSbsdCaseCopayCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      // The mapper is set once here and the same populator configuration is reused for every row's
      // ObjectPopulator.
      cargoPopulator.setMapper(new CargoPropertyMapper());

      for (Map<String, Object> result : results)
      {
        DcSbsdCaseCopayCargo newCargo = new DcSbsdCaseCopayCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      colrows = new DcSbsdCaseCopayCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;

      } catch (Exception e) {

      throw new GenericRunTimeException(e.getMessage(), e);

    }
  }

  
  /**
   * Same query as findBySearchCriteria, but run through getCargoArray and keeping at most maxRows
   * rows in the order the database returns them.
   */
  public DcSbsdCaseCopayCargo[] findCaseCopayByCaseNum(int maxRows, DcSbsdCaseCopayCargo cargo)
      throws GenericRunTimeException
  {
    Debug.println("findCaseCopayByCaseNum maxRows= " + maxRows + " cargo=" + cargo);

    ArrayList v = new ArrayList();
    DcSbsdCaseCopayCargo[] colrows = null;

    try
    {
      StringBuffer clause = new StringBuffer();
      clause.append("SELECT CREATE_USER_ID ,EFF_END_DT ,HISTORY_SEQ ,CREATE_DT ,UPDATE_USER_ID ,UNIQUE_TRANS_ID ,ARCHIVE_DT ,EFF_BEGIN_DT ,rowid ,CASE_NUM ,EDG_TRACE_ID ,UPDATE_DT ,CASE_COPAY_AMT ,HIST_NAV_IND ,REASON_OVRD_CD  FROM DC_SBSD_CASE_COPAY");
      clause.append(" WHERE CASE_NUM = ");
      clause.append(cargo.getCaseNum());
      clause.append(" AND HIST_NAV_IND IN ('S','P') ");
      
      Debug.println(clause.toString());

      DcSbsdCaseCopayCargo[] row = getCargoArray(clause.toString(), DcSbsdCaseCopayCargo.class);

      int cnt = 0;

      // cnt is incremented after the comparison, so row[cnt - 1] starts at index 0. Example:
      // maxRows 2, three rows: 0<2 sets cnt 1 and adds row[0]; 1<2 adds row[1]; 2<2 stops. The
      // array is rebuilt on each pass, so colrows stays null when no row is added (no rows, or
      // maxRows <= 0).
      while (cnt++ < maxRows && cnt <= row.length)
      {
        v.add(row[cnt - 1]);

        colrows = new DcSbsdCaseCopayCargo[v.size()];

        v.toArray(colrows);
      }

      return colrows;

    }
    catch (Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * Returns the case's rows whose effective period strictly contains the cargo's begin date,
   * newest EFF_BEGIN_DT first. An empty EFF_END_DT counts as still in effect.
   */
  public DcSbsdCaseCopayCargo[] findByCaseNumEffDates(int maxRows, DcSbsdCaseCopayCargo cargo)
      throws GenericRunTimeException
  {
    Debug.println("findByCaseNumEffDates maxRows= " + maxRows + " cargo=" + cargo);

    ArrayList v = new ArrayList();
    DcSbsdCaseCopayCargo[] row = null;
    List parms = new ArrayList();;
    DcSbsdCaseCopayCargo[] colrows = null;

    try
    {
      StringBuffer clause = new StringBuffer();
      clause.append("SELECT CREATE_USER_ID ,EFF_END_DT ,HISTORY_SEQ ,CREATE_DT ,UPDATE_USER_ID ,UNIQUE_TRANS_ID ,ARCHIVE_DT ,EFF_BEGIN_DT ,rowid ,CASE_NUM ,EDG_TRACE_ID ,UPDATE_DT ,CASE_COPAY_AMT ,HIST_NAV_IND ,REASON_OVRD_CD  FROM DC_SBSD_CASE_COPAY");
      clause.append(" WHERE CASE_NUM = ");
      clause.append(cargo.getCaseNum());
      clause.append(" AND EFF_BEGIN_DT < ? AND (EFF_END_DT > ? OR EFF_END_DT IS NULL) order by EFF_BEGIN_DT desc");
      
      Debug.println(clause.toString());

      // The same begin date fills both placeholders: first the EFF_BEGIN_DT < ? bound, then
      // EFF_END_DT > ?. Both comparisons are strict, so a row that begins or ends exactly on that
      // date is excluded.
      if (cargo.getEffBeginDt() != null)
      {
    	  parms.add(cargo.getEffBeginDt());
    	  parms.add(cargo.getEffBeginDt());
      }
      row = getCargoArray(clause.toString(),parms, DcSbsdCaseCopayCargo.class);

      int cnt = 0;

      // The null check lets an absent result produce an empty array instead of failing.
      while (row != null && cnt < row.length)
      {
        v.add(row[cnt]);
        cnt++;
      }

      colrows = new DcSbsdCaseCopayCargo[v.size()];

      v.toArray(colrows);

      return colrows;

    }
    catch (Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * The positions in args are: 0 the cargo, 1 the Boolean switch, 2 a from-timestamp, 3 a
   * to-timestamp, and both timestamps may be null. Returns rows that begin strictly before the
   * cargo's EFF_BEGIN_DT, oldest first.
   */
  public DcSbsdCaseCopayCargo[] findByPreviousRecord(int maxRows, ArrayList args) throws GenericRunTimeException
  {
    Debug.println("findByPreviousRecord maxRows= " + maxRows);
    DcSbsdCaseCopayCargo cargo = (DcSbsdCaseCopayCargo) args.get(0);
    Timestamp effBeginFromDate  = (Timestamp)args.get(2);
    Timestamp effBeginToDate = (Timestamp)args.get(3);
    Boolean voidSw = (Boolean)args.get(1);
    ArrayList v = new ArrayList();
    List parms = new ArrayList();;
    DcSbsdCaseCopayCargo[] row = null;
    DcSbsdCaseCopayCargo[] colrows = null;

    try
    {
      String sql = null;
      String clause = new String();

      // The extra filter depends on which timestamps are present. With a to-date, rows must begin
      // between from and to inclusive; with only a from-date, on or before it; with neither, no
      // extra filter. The to-date is checked first, so a from-date alone never produces BETWEEN.
      if(effBeginToDate != null)
      {
        clause+=" AND EFF_BEGIN_DT BETWEEN  ? AND ?";
      }
      else if (effBeginFromDate != null )
      {
        clause+=" AND EFF_BEGIN_DT <= ?";
      }

     // A null switch fails on unboxing here and surfaces as GenericRunTimeException. False queries
     // only the main table.
     if(!voidSw)
     {
          sql =   "SELECT CREATE_USER_ID ,EFF_END_DT ,HISTORY_SEQ ,CREATE_DT ,UPDATE_USER_ID ,UNIQUE_TRANS_ID ,ARCHIVE_DT ,EFF_BEGIN_DT ,rowid ,CASE_NUM ,EDG_TRACE_ID ,UPDATE_DT ,CASE_COPAY_AMT ,HIST_NAV_IND ,REASON_OVRD_CD  FROM DC_SBSD_CASE_COPAY WHERE CASE_NUM = ? AND EFF_BEGIN_DT < ? "+clause+" ORDER BY EFF_BEGIN_DT ASC";
          // Bind order must match placeholder order: case number, cargo begin date, then the
          // clause's one or two timestamps. With a to-date present, the from-date is bound
          // whatever its value.
          parms.add(Long.valueOf(cargo.getCaseNum()));
          parms.add(cargo.getEffBeginDt());

          if(effBeginToDate != null)
          { 
            parms.add(effBeginFromDate);
            parms.add(effBeginToDate);
          }
          else if (effBeginFromDate != null )
          {
            parms.add(effBeginFromDate);
          }


        row = getCargoArray(sql,parms, DcSbsdCaseCopayCargo.class);
        int cnt = 0;
        // Same post-increment cap as in findCaseCopayByCaseNum: at most maxRows rows, taken from
        // the start of the ascending result.
        while ( cnt++ < maxRows && cnt <= row.length)
        {
         v.add(row[cnt - 1]);
        }
        colrows = new DcSbsdCaseCopayCargo[v.size()];
        v.toArray(colrows);
     }
     else
     {
          // When the switch is true, the main-table rows come first and are then followed by rows
          // from DC_SBSD_CASE_COPAY_A under the same filters.
          sql =   "SELECT CREATE_USER_ID ,EFF_END_DT ,HISTORY_SEQ ,CREATE_DT ,UPDATE_USER_ID ,UNIQUE_TRANS_ID ,ARCHIVE_DT ,EFF_BEGIN_DT ,rowid ,CASE_NUM ,EDG_TRACE_ID ,UPDATE_DT ,CASE_COPAY_AMT ,HIST_NAV_IND ,REASON_OVRD_CD  FROM DC_SBSD_CASE_COPAY WHERE CASE_NUM = ? AND EFF_BEGIN_DT < ? "+clause+" ORDER BY EFF_BEGIN_DT ASC";
          parms.add(Long.valueOf(cargo.getCaseNum()));
          parms.add(cargo.getEffBeginDt());
          if(effBeginToDate != null)
          {
            parms.add(effBeginFromDate);
            parms.add(effBeginToDate);
          }
          else if (effBeginFromDate != null )
          {
            parms.add(effBeginFromDate);
          }

        row = getCargoArray(sql,parms, DcSbsdCaseCopayCargo.class);
        int cnt = 0;
        while ( cnt++ < maxRows && cnt <= row.length)
        {
         v.add(row[cnt - 1]);
        }
        // Cleared so that the audit query's parameters start again at the case number. Without
        // this, the first query's values would sit ahead of the new ones and shift every binding.
        parms.clear();

          // Also collect matching rows from the audit table
          sql = "SELECT UNIQUE_TRANS_ID ,EFF_BEGIN_DT ,UPDATE_DT ,HIST_NAV_IND ,AUDIT_USER_ID ,EDG_TRACE_ID ,REASON_OVRD_CD ,CREATE_USER_ID ,ARCHIVE_DT ,EFF_END_DT ,CREATE_DT ,AUDIT_DT ,HISTORY_SEQ ,rowid ,CASE_COPAY_AMT ,CASE_NUM ,UPDATE_USER_ID  FROM DC_SBSD_CASE_COPAY_A WHERE CASE_NUM = ? AND EFF_BEGIN_DT < ? "+clause+" ORDER BY EFF_BEGIN_DT ASC";
          parms.add(Long.valueOf(cargo.getCaseNum()));
          parms.add(cargo.getEffBeginDt());
          if(effBeginToDate != null)
          {
            parms.add(effBeginFromDate);
            parms.add(effBeginToDate);
          }
          else if (effBeginFromDate != null )
          {
            parms.add(effBeginFromDate);
          }

        row = getCargoArray(sql,parms, DcSbsdCaseCopayCargo.class);
        cnt = 0;
        // The cap applies to each table separately, so up to twice maxRows rows can come back,
        // each group in ascending begin-date order. Example: maxRows 3, with 2 main rows and 5
        // audit rows, returns 2 + 3 = 5 rows.
        while ( cnt++ < maxRows && cnt <= row.length)
        {
         v.add(row[cnt - 1]);
        }
     }

      // Built from v after either branch, so it includes the audit rows whenever that branch ran.
      colrows = new DcSbsdCaseCopayCargo[v.size()];
      v.toArray(colrows);
      return colrows;
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Mirrors findByPreviousRecord, with the same args layout, clause rules, per-table cap and
   * audit-table branch. It selects rows that begin strictly after the cargo's EFF_BEGIN_DT,
   * nearest later row first.
   */
  public DcSbsdCaseCopayCargo[] findByNextRecord(int maxRows, ArrayList args) throws GenericRunTimeException

  {
    Debug.println("findByNextRecord maxRows= " + maxRows);

    DcSbsdCaseCopayCargo cargo = (DcSbsdCaseCopayCargo) args.get(0);
    Timestamp effBeginFromDate = (Timestamp)args.get(2);
    Timestamp effBeginToDate = (Timestamp)args.get(3);
    Boolean voidSw = (Boolean)args.get(1);

    ArrayList v = new ArrayList();

    DcSbsdCaseCopayCargo[] row = null;
    List parms = new ArrayList();;
    DcSbsdCaseCopayCargo[] colrows = null;

    try
    {
          String sql = null;
          String clause = new String();

      if(effBeginToDate != null)
      {
        clause+=" AND EFF_BEGIN_DT BETWEEN  ? AND ?";
      }
      else if ( effBeginFromDate != null )
      {
        clause+=" AND EFF_BEGIN_DT <= ?";
      }

     if(!voidSw)
     {
          sql =   "SELECT CREATE_USER_ID ,EFF_END_DT ,HISTORY_SEQ ,CREATE_DT ,UPDATE_USER_ID ,UNIQUE_TRANS_ID ,ARCHIVE_DT ,EFF_BEGIN_DT ,rowid ,CASE_NUM ,EDG_TRACE_ID ,UPDATE_DT ,CASE_COPAY_AMT ,HIST_NAV_IND ,REASON_OVRD_CD  FROM DC_SBSD_CASE_COPAY WHERE CASE_NUM = ? AND EFF_BEGIN_DT > ? "+clause+" ORDER BY EFF_BEGIN_DT ASC ";
          parms.add(Long.valueOf(cargo.getCaseNum()));
          parms.add(cargo.getEffBeginDt());

          if(effBeginToDate != null)
          { 
            parms.add(effBeginFromDate);
            parms.add(effBeginToDate);
          }
          else if (effBeginFromDate != null )
          {
            parms.add(effBeginFromDate);
          }


        row = getCargoArray(sql,parms, DcSbsdCaseCopayCargo.class);
        int cnt = 0;
        while ( cnt++ < maxRows && cnt <= row.length)
        {
         v.add(row[cnt - 1]);
        }
        colrows = new DcSbsdCaseCopayCargo[v.size()];
        v.toArray(colrows);
     }
     else
     {
          sql =   "SELECT CREATE_USER_ID ,EFF_END_DT ,HISTORY_SEQ ,CREATE_DT ,UPDATE_USER_ID ,UNIQUE_TRANS_ID ,ARCHIVE_DT ,EFF_BEGIN_DT ,rowid ,CASE_NUM ,EDG_TRACE_ID ,UPDATE_DT ,CASE_COPAY_AMT ,HIST_NAV_IND ,REASON_OVRD_CD  FROM DC_SBSD_CASE_COPAY WHERE CASE_NUM = ? AND EFF_BEGIN_DT > ? "+clause+" ORDER BY EFF_BEGIN_DT ASC ";

             parms.add(Long.valueOf(cargo.getCaseNum()));
             parms.add(cargo.getEffBeginDt());
             if(effBeginToDate != null)
             {
               parms.add(effBeginFromDate);
               parms.add(effBeginToDate);
             }
             else if (effBeginFromDate != null )
             {
               parms.add(effBeginFromDate);
             }
        row = getCargoArray(sql,parms, DcSbsdCaseCopayCargo.class);
        int cnt = 0;
        while (cnt++ < maxRows && cnt <= row.length)
        {
         v.add(row[cnt - 1]);
        }

        // Reset so that the audit query binds from its first placeholder with the same case
        // number, begin date and clause timestamps.
        parms.clear();
          // Also collect matching rows from the audit table
          sql = "SELECT UNIQUE_TRANS_ID ,EFF_BEGIN_DT ,UPDATE_DT ,HIST_NAV_IND ,AUDIT_USER_ID ,EDG_TRACE_ID ,REASON_OVRD_CD ,CREATE_USER_ID ,ARCHIVE_DT ,EFF_END_DT ,CREATE_DT ,AUDIT_DT ,HISTORY_SEQ ,rowid ,CASE_COPAY_AMT ,CASE_NUM ,UPDATE_USER_ID  FROM DC_SBSD_CASE_COPAY_A WHERE CASE_NUM = ? AND EFF_BEGIN_DT > ? "+clause+" ORDER BY EFF_BEGIN_DT ASC ";

             parms.add(Long.valueOf(cargo.getCaseNum()));
             parms.add(cargo.getEffBeginDt());
             if(effBeginToDate != null)
             {
               parms.add(effBeginFromDate);
               parms.add(effBeginToDate);
             }
             else if (effBeginFromDate != null )
             {
               parms.add(effBeginFromDate);
             }
        row = getCargoArray(sql,parms, DcSbsdCaseCopayCargo.class);
        cnt = 0;
        while (cnt++ < maxRows && cnt <= row.length)
        {
         v.add(row[cnt - 1]);
        }
     }

      colrows = new DcSbsdCaseCopayCargo[v.size()];
      v.toArray(colrows);
      return colrows;
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Returns rows in effect on the cargo's EFF_BEGIN_DT, with both bounds inclusive and a null end
   * date treated as open, unlike the strict bounds of findByCaseNumEffDates. There is no ORDER BY,
   * so the order of rows, and which ones survive the maxRows cap, follows the database.
   */
  public DcSbsdCaseCopayCargo[] findByEligibilityBeginDate(int maxRows, DcSbsdCaseCopayCargo cargo)
		  throws GenericRunTimeException
		  {
		    ArrayList v = new ArrayList();
		    DcSbsdCaseCopayCargo[] colrows = null;
		    List parms = new ArrayList();;
			try
			    {
				StringBuffer clause = new StringBuffer();
				clause.append("SELECT CREATE_USER_ID ,EFF_END_DT ,HISTORY_SEQ ,CREATE_DT ,UPDATE_USER_ID ,UNIQUE_TRANS_ID ,ARCHIVE_DT ,EFF_BEGIN_DT ,rowid ,CASE_NUM ,EDG_TRACE_ID ,UPDATE_DT ,CASE_COPAY_AMT ,HIST_NAV_IND ,REASON_OVRD_CD  FROM DC_SBSD_CASE_COPAY");
				clause.append(" WHERE CASE_NUM = ?");
				clause.append(" AND EFF_BEGIN_DT <= ?");
				clause.append(" AND (EFF_END_DT  IS NULL OR EFF_END_DT >= ?)");

			   
			    parms.add(Long.valueOf(cargo.getCaseNum()));
			    // The case number is bound first, then the same date fills both date placeholders.
			    parms.add(cargo.getEffBeginDt());
				parms.add(cargo.getEffBeginDt());
			    
			    DcSbsdCaseCopayCargo[] row = getCargoArray(clause.toString(),parms, DcSbsdCaseCopayCargo.class);

			    // Starts at -1 because of the pre-increment. Example: maxRows 1 with three rows
			    // adds row[0] at cnt 0 and stops at cnt 1. No match returns an empty array, not
			    // null.
			    int cnt = -1;

			    while (++cnt < maxRows && cnt < row.length)

			    {

			      v.add(row[cnt]);

			    }

			      colrows = new DcSbsdCaseCopayCargo[v.size()];

			      v.toArray(colrows);

			    return colrows;
			    }

			    catch (Exception e)

			    {

			      throw new GenericRunTimeException(e.getMessage(), e);

			    }

		  }
  
}
