/*
 * Reads rows of SE_ANNOUNCEMENTS, joined where needed to its office link table
 * SE_ANNOUNCEMENTS_OFFICE, and returns them as arrays of SeAnnouncementsCargo. Each finder builds
 * SQL text, collects bind values in a list whose order must match the ? placeholders, runs it
 * through a new SQLCommand on a new ApplicationConnectionFactory, and copies each column map into
 * a fresh cargo. findByTypePriorDate applies optional search criteria and folds the
 * one-row-per-office join output into one cargo per announcement. The other finders return
 * announcements current as of today, by type, by type and office unit type, or for an office
 * number. Checked exceptions are rethrown wrapped in GenericRunTimeException, and no state is kept
 * between calls.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.bo.OfficeBO;
import gov.lanvotro.nextgen.common.cargo.custom.SeAnnouncementsCargo;
import gov.lanvotro.nextgen.common.dao.generated.SeAnnouncementsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.Logger;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeAnnouncementsDAO extends SeAnnouncementsGenDAO {
	
	 /**
	  * This method is used to get both Active as well as Expired record based on office no. And Start date and sort based on start date then frequency
	  * @param maxRows
	  * @param cargo
	  * @return SeAnnouncementsCargo[]
	  * @throws GenericRunTimeException
	  */
	public SeAnnouncementsCargo[] findByTypePriorDate(int maxRows, SeAnnouncementsCargo cargo) throws GenericRunTimeException {

		SeAnnouncementsCargo rows[] = null;

		// Collects one cargo per distinct announcement, in the order each id first appears in the
		// sorted result.
		List<SeAnnouncementsCargo> v = new ArrayList<>();
		try {
			int officesLength=0;
			// Bind values in the same order as the ? placeholders appended to whereClause below.
			List<Object> params = new ArrayList<>();

            StringBuffer whereClause = new StringBuffer();
            StringBuffer selectQuery = new StringBuffer();

	     		String sqlString = "";
	        	// NUM ranks frequency codes DA=1, WK=2, BW=3, MN=4 and any other code 5, so the
	        	// ORDER BY START_DT, NUM at the end sorts announcements that share a start date by
	        	// this rank. The LEFT JOIN keeps announcements with no office rows, and for those
	        	// OFFICE_NUM comes back null. WHERE 1=1 lets every optional filter start with AND.
	        	selectQuery.append("select * from (select A.ANNOUNCE_ID, A.ANNOUNCE_TYPE_CD, A.FREQUENCY_TYPE_CD, A.EXPIRY_DT, A.START_DT, A.MESSAGE, A.OFFICE_UNIT_TYPE_CD, A.ALL_OFFICES, "
	        	+ "CASE WHEN A.FREQUENCY_TYPE_CD = 'DA' THEN 1 WHEN A.FREQUENCY_TYPE_CD = 'WK' THEN 2 WHEN A.FREQUENCY_TYPE_CD = 'BW' THEN 3 WHEN A.FREQUENCY_TYPE_CD = 'MN' THEN 4 ELSE 5 END NUM," +
	        	"AO.OFFICE_NUM, A.CREATE_USER_ID from SE_ANNOUNCEMENTS A LEFT JOIN SE_ANNOUNCEMENTS_OFFICE AO "+
	        	"ON AO.ANNOUNCE_ID = A.ANNOUNCE_ID WHERE 1=1 ");

	            //set the values of the various fields of cargo into the WHERE CLAUSE
	                   if(cargo.getStartDt() != null) {
	                   // Inclusive lower bound on the start date; the date is inlined as a literal
	                   // built by DateFormatter, not bound as a parameter.
	                   whereClause.append(" AND (CAST(CAST(A.START_DT as VARCHAR2(10)) as date)) >= ");
	                   whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getStartDt()));
	                   }
	                   if(cargo.getExpiryDt() != null) {
	                   // Inclusive upper bound on the expiry date, also inlined as a literal.
	                   whereClause.append(" AND (CAST(CAST(A.EXPIRY_DT as VARCHAR2(10)) as date)) <= ");
	                   whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getExpiryDt()));
	                   }
	                   // The office filter is added only for a non-empty list, so the
	                   // officesLength > 0 test inside always passes.
	                   if(cargo.getOfficeList() != null && cargo.getOfficeList().size() > 0) {
	                   officesLength = cargo.getOfficeList().size();
	                   if (officesLength > 0) {
	              			whereClause.append(" AND ( ");
	              		}

	              		// Example: offices 10 and 20 yield " AND ( AO.OFFICE_NUM = ? OR
	              		// AO.OFFICE_NUM = ?  or A.ALL_OFFICES = 'Y')" with params 10, 20. The
	              		// enclosing parentheses keep the OR terms from escaping the other AND
	              		// filters.
	              		for (int i = 0; i < officesLength; i++) {
	              			if (i != 0) {
	              				whereClause.append(" OR ");
	              			}
	              		whereClause.append("AO.OFFICE_NUM = ?");
	              		params.add(cargo.getOfficeList().get(i));
	              		}
	                   //include those which have all office as y
	                   whereClause.append("  or A.ALL_OFFICES = 'Y')");
	                   }

	                   // An empty frequency code is treated the same as null, meaning no frequency
	                   // filter.
	                   if(cargo.getFrequencyTypeCd() != null && !cargo.getFrequencyTypeCd().isEmpty()) {
	                	   whereClause.append(" AND A.FREQUENCY_TYPE_CD = ?");
	                	   params.add(cargo.getFrequencyTypeCd());
	                   }
	                   
	                   if(cargo.getCreateUserId()!=null) {
	                   whereClause.append(" AND A.CREATE_USER_ID like ?");
	                   // The % wildcards are added in Java around the bound value, so this is a
	                   // substring match; an empty id matches every non-null CREATE_USER_ID.
	                   params.add("%" + cargo.getCreateUserId() + "%");
	                   }
	                   whereClause.append("  ORDER BY A.START_DT, NUM ");
	                   // Closes the derived table opened by "select * from (" in selectQuery.
	                   whereClause.append(")");

	                   sqlString = selectQuery.toString() + " " + whereClause.toString();

	                   SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, params);
			           // officeMap is keyed by announcement id text; announcementList records
			           // first-seen order, since the HashMap keeps none.
			           Map<String,SeAnnouncementsCargo> officeMap=new HashMap<>();
			           List<String> announcementList=new ArrayList<>();
			           String office="";
	                   // Turns office numbers into display names; one lookup is made for each
	                   // result row that has an office.
	                   OfficeBO officeBO = new OfficeBO();
			           ArrayList<Map<String, Object>> results = (ArrayList)command.execute();
			           for(Map<String, Object> result : results ){
			        	   SeAnnouncementsCargo row = new SeAnnouncementsCargo();
			        	   BigDecimal bg=(BigDecimal)result.get("ANNOUNCE_ID");
			        	   String tempAnnId=bg.toString();
			        	   // The first row for an id builds the cargo; later rows for the same id
			        	   // only add an office name. Example: announcement 5 linked to offices 10
			        	   // and 20 gives two rows, so OfficeUnitTypeCd becomes the name of 10,
			        	   // then that name plus "," and the name of 20.
			        	   if(!officeMap.containsKey(tempAnnId)) { 
			        		  if(null != result.get("OFFICE_NUM")) {
				        		  office = officeBO.getOfficeName(((BigDecimal)result.get("OFFICE_NUM")).longValue());
				        		  row.setOfficeUnitTypeCd(office);
					        	}else {
					        		// A null OFFICE_NUM comes from the LEFT JOIN finding no office
					        		// rows; OfficeUnitTypeCd carries office display text here, not
					        		// a code.
					        		row.setOfficeUnitTypeCd("All Offices");
					        	}
			        		  if (result.get("ANNOUNCE_ID") != null) {
			        			  row.setAnnounceId(((BigDecimal)result.get("ANNOUNCE_ID")).longValue());
			        		  }
			        		  if (result.get("ANNOUNCE_TYPE_CD") != null) {
			        			  // Only the first character of the type code is kept.
			        			  row.setAnnounceTypeCd(((String)result.get("ANNOUNCE_TYPE_CD")).charAt(0));
			        		  }
			        		  if (result.get("FREQUENCY_TYPE_CD") != null) {
					        	  row.setFrequencyTypeCd((String)result.get("FREQUENCY_TYPE_CD"));
			        		  }
			        		  if (result.get("EXPIRY_DT") != null) {
			        			  row.setExpiryDt((Timestamp)result.get("EXPIRY_DT"));
			        		  }
			        		  if (result.get("START_DT")!= null) {
			        			  row.setStartDt((Timestamp)result.get("START_DT"));
			        		  }
			        		  if (result.get("MESSAGE")!= null) {
			        			  row.setMessage((String)result.get("MESSAGE"));
			        		  }
			        		  if (result.get("CREATE_USER_ID")!= null) {
			        			  row.setCreateUserId((String)result.get("CREATE_USER_ID"));
			        		  }
			        		  officeMap.put(tempAnnId,row);
			        		  announcementList.add(tempAnnId);
			        	   }else {
			        		  //Append all the offices in comma delimited form
			        		  if(null != result.get("OFFICE_NUM")) {
				        		  SeAnnouncementsCargo temp=officeMap.get(tempAnnId);
				        		  String concatLang=temp.getOfficeUnitTypeCd();
				        		  concatLang +=","+officeBO.getOfficeName(Long.valueOf(result.get("OFFICE_NUM").toString()));
				        		  temp.setOfficeUnitTypeCd(concatLang);
				        		  officeMap.put(tempAnnId,temp);
					        	}
			        	   }

			           }
			           // Rebuilds the list in first-seen order, which preserves the SQL sort.
			           if(announcementList.size()>0) {
				           for(String announcementId:announcementList) {
	                		 v.add(officeMap.get(announcementId));
	                	   }
			           }
				// The array is sized to the exact count, so an empty result returns a zero-length
				// array, not null.
				rows = new SeAnnouncementsCargo[v.size()];
				v.toArray(rows);
				return rows;
			} catch (Exception e) {
				// Any exception, checked or not, is wrapped with its message.
				throw new GenericRunTimeException(e.getMessage(),e);
			}

	}

	/**
	 * Returns announcements current today whose type is the cargo's type or 'B', latest start
	 * first. Only id, message, start date and type are copied. ANNOUNCE_ID and ANNOUNCE_TYPE_CD
	 * are read without null checks, so both must be present in every row.
	 */
	public SeAnnouncementsCargo[] findByType(int maxRows, SeAnnouncementsCargo cargo) throws GenericRunTimeException {
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String dateStr;
		// Today's date in the JVM's default time zone, as yyyy-MM-dd, inlined as a literal on both
		// sides of start_dt <= today <= EXPIRY_DT, with both ends inclusive.
		dateStr = sdf.format(date);
	    ArrayList v = new ArrayList();
	    SeAnnouncementsCargo rows[] = null;

	    try {
			StringBuffer annTypeWhereClause = new StringBuffer();
			annTypeWhereClause.append(" SELECT ANNOUNCE_ID, MESSAGE, START_DT, " +
				      "ANNOUNCE_TYPE_CD ,EXPIRY_DT, CURRENT_TIMESTAMP FROM SE_ANNOUNCEMENTS WHERE " +
				      "start_dt <=" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + " AND " + DateFormatter.getDateForWhereClauseAnsi(dateStr) + 
				      " <= EXPIRY_DT ");
			List<Object> params = new ArrayList<>();
			annTypeWhereClause.append(" AND ANNOUNCE_TYPE_CD IN " +
				      "(?,'B') ORDER BY START_DT DESC");
			// The type char becomes a one-character string for the single placeholder; 'B' is
			// always matched as well.
			params.add(String.valueOf(cargo.getAnnounceTypeCd()));
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), annTypeWhereClause.toString(), params);
	        ArrayList<Map<String, Object>> results = (ArrayList)command.execute();
	        for(Map<String, Object> result : results ){
	        	SeAnnouncementsCargo row = new SeAnnouncementsCargo();
	        	row.setAnnounceId(((BigDecimal)(result.get("ANNOUNCE_ID"))).longValue());
	        	row.setMessage((String)result.get("MESSAGE"));
	        	row.setStartDt((Timestamp)result.get("START_DT"));
	        	row.setAnnounceTypeCd(((String)(result.get("ANNOUNCE_TYPE_CD"))).charAt(0));
	        	v.add(row);
			}
	        rows = new SeAnnouncementsCargo[v.size()];
		    v.toArray(rows);
		    
		    return rows;
		    
	    }catch (CheckedApplicationException e) {
	    	throw new GenericRunTimeException(e.getMessage(),e);
	    }catch (ParseException e) {
	    	throw new GenericRunTimeException(e.getMessage(),e);
	    }
	}
	
	
	/**
	  * This method returns current announcements based on the announcement type and office unit type
	  * @param maxRows
	  * @param cargo
	  * @return SeAnnouncementsCargo[]
	  * @throws GenericRunTimeException
	  */
	public SeAnnouncementsCargo[] findByTypeWithFrequency(int maxRows, SeAnnouncementsCargo cargo) throws GenericRunTimeException {
		// Returns announcements of the cargo's type or 'B', for the cargo's office unit type,
		// current today, latest start first.
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String dateStr;
		dateStr = sdf.format(date);
	    ArrayList v = new ArrayList();
	    SeAnnouncementsCargo rows[] = null;

	    try {
			StringBuffer annTypeWhereClause = new StringBuffer();
			// trunc strips the time of day, so an announcement counts as current on its start and
			// expiry days whatever their times. SYSDTE is the database's current date.
			annTypeWhereClause.append(" SELECT ANNOUNCE_ID, MESSAGE, trunc(START_DT) START_DT, " +
				      "ANNOUNCE_TYPE_CD ,trunc(EXPIRY_DT) EXPIRY_DT, trunc(CURRENT_TIMESTAMP) SYSDTE, FREQUENCY_TYPE_CD " +
				      "FROM SE_ANNOUNCEMENTS WHERE " +
				      "trunc(start_dt) <=" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + " AND  " + 
				      DateFormatter.getDateForWhereClauseAnsi(dateStr) + "<= trunc(EXPIRY_DT)");
			List<Object> params = new ArrayList<>();
			annTypeWhereClause.append(" AND ANNOUNCE_TYPE_CD IN " +
				      "(?,'B') AND office_unit_type_cd " +
					      "= ? ORDER BY START_DT DESC");
			params.add(String.valueOf(cargo.getAnnounceTypeCd()));
			// Second placeholder: office_unit_type_cd must equal this text exactly.
			params.add(String.valueOf(cargo.getOfficeUnitTypeCd()));
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), annTypeWhereClause.toString(), params);
	        ArrayList<Map<String, Object>> results = (ArrayList)command.execute();
	        for(Map<String, Object> result : results ){
	        	SeAnnouncementsCargo row = new SeAnnouncementsCargo();
	        	row.setAnnounceId(((BigDecimal)(result.get("ANNOUNCE_ID"))).longValue());
	        	row.setMessage((String)result.get("MESSAGE"));
	        	row.setExpiryDt((Timestamp)result.get("EXPIRY_DT"));
	        	row.setStartDt((Timestamp)result.get("START_DT"));
	        	// UpdateDt receives the database's current date, not a record update time.
	        	row.setUpdateDt((Timestamp)result.get("SYSDTE"));
	        	row.setFrequencyTypeCd((String)result.get("FREQUENCY_TYPE_CD"));
	        	row.setAnnounceTypeCd(((String)(result.get("ANNOUNCE_TYPE_CD"))).charAt(0));
	        	v.add(row);
			}
	        rows = new SeAnnouncementsCargo[v.size()];
		    v.toArray(rows);

		    return rows;

	    }catch (CheckedApplicationException e) {
	    	throw new GenericRunTimeException(e.getMessage(),e);
	    }catch (ParseException e) {
	    	throw new GenericRunTimeException(e.getMessage(),e);
	    }
	}
            
  /**
   * Returns announcements current today for one office: those flagged for all offices plus those
   * linked to officeNum, newest created first. No announcement type filter is applied.
   */
  public SeAnnouncementsCargo[] findByTypeAndOfficeWithFrequency(int maxRows, long officeNum) throws GenericRunTimeException {
	  Timestamp currentTimestamp = FwCalendar.getInstance().getDate().getTimestamp();
	  List<Object> params=new ArrayList<>();

      List v = new ArrayList();
  	SeAnnouncementsCargo rows[] = null;

  	try {
		  StringBuffer annTypeWhereClause = new StringBuffer();
		  // UNION removes duplicate rows, so an announcement that is flagged for all offices and
		  // also linked to this office appears once. Both branches select only SEA columns, which
		  // makes such rows identical.
		  annTypeWhereClause.append("SELECT * FROM (SELECT SEA.CREATE_DT,SEA.ANNOUNCE_ID, SEA.MESSAGE, trunc(SEA.START_DT) START_DT, " +
	                "SEA.ANNOUNCE_TYPE_CD ,trunc(SEA.EXPIRY_DT) EXPIRY_DT, trunc(CURRENT_TIMESTAMP) SYSDTE,"+
	                " SEA.FREQUENCY_TYPE_CD,SEA.ALL_OFFICES FROM SE_ANNOUNCEMENTS SEA WHERE " +
	                " SEA.ALL_OFFICES = 'Y' UNION "+
	                "SELECT SEA.CREATE_DT,SEA.ANNOUNCE_ID, SEA.MESSAGE, trunc(SEA.START_DT) START_DT," +
	                " SEA.ANNOUNCE_TYPE_CD ,trunc(SEA.EXPIRY_DT) EXPIRY_DT, trunc(CURRENT_TIMESTAMP) SYSDTE, "+
	                "SEA.FREQUENCY_TYPE_CD,SEA.ALL_OFFICES FROM SE_ANNOUNCEMENTS SEA,SE_ANNOUNCEMENTS_OFFICE SEAO " +
	                " WHERE SEAO.ANNOUNCE_ID = SEA.ANNOUNCE_ID ");
		  // This office test belongs only to the second UNION branch, and officeNum is the first
		  // bind value.
		  annTypeWhereClause.append(" AND OFFICE_NUM = ? ) ");
          params.add(officeNum);
		  // The date filter is on the outer query, so it applies to both branches; the current
		  // timestamp is bound twice, giving params in the order officeNum, date, date.
		  annTypeWhereClause.append(" WHERE trunc(START_DT) <= ? ");
          params.add(DateFormatter.getDateForWhereNoCast(currentTimestamp));
		  annTypeWhereClause.append(" AND  ");
          params.add(DateFormatter.getDateForWhereNoCast(currentTimestamp));
		  annTypeWhereClause.append("  ? <= trunc(EXPIRY_DT)");
		  // Sorts by creation time, unlike the other finders, which sort by start date.
		  annTypeWhereClause.append(" ORDER BY CREATE_DT DESC");
		  SQLCommand command =  new SQLCommand(new ApplicationConnectionFactory(), annTypeWhereClause.toString(), params);
        ArrayList<Map<String, Object>> results = (ArrayList)command.execute();
        for(Map<String, Object> result : results ){
        	SeAnnouncementsCargo row = new SeAnnouncementsCargo();
        	row.setAnnounceId(((BigDecimal)(result.get("ANNOUNCE_ID"))).longValue());
        	row.setMessage((String)result.get("MESSAGE"));
        	row.setExpiryDt((Timestamp)result.get("EXPIRY_DT"));
        	row.setStartDt((Timestamp)result.get("START_DT"));
        	row.setUpdateDt((Timestamp)result.get("SYSDTE"));
        	// The frequency and type columns are null-checked here, unlike in the other
        	// date-window finders.
        	if(null != result.get("FREQUENCY_TYPE_CD")) {
        	row.setFrequencyTypeCd((String)result.get("FREQUENCY_TYPE_CD"));
        	}
        	if(null != result.get("ANNOUNCE_TYPE_CD")) {
        	row.setAnnounceTypeCd(((String)(result.get("ANNOUNCE_TYPE_CD"))).charAt(0));
        	}
        	v.add(row);
		}
        rows = new SeAnnouncementsCargo[v.size()];
  	    v.toArray(rows);

  	    return rows;

  	}catch (CheckedApplicationException| ParseException e) {
		  // Logs at debug level before wrapping.
		  Logger.getInstance().Debug("Inside SeAnnouncementsDAO : findByTypeAndOfficeWithFrequency", e);
  		throw new GenericRunTimeException(e.getMessage(),e);
  	}
  }
}
