/*
 * Looks up appeal address rows for an appeal group by building a filter, putting it in a map,
 * handing that map to the inherited getAll, and copying the returned collection into an array.
 * Three finders put a hand-built SQL condition under the READY_WHERE_CLAUSE key.
 * findByArchivalData instead puts the raw group id under APPEAL_GROUP_ID. Every finder wraps any
 * exception, including one from a null cargo or null date, in GenericRunTimeException with the
 * original exception as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.HeAppealAddressCargo;
import gov.lanvotro.nextgen.common.dao.generated.HeAppealAddressGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Date;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public  class HeAppealAddressDAO extends HeAppealAddressGenDAO {

	/**
	 * Sizes the array from the collection so toArray fills it in place; an empty collection gives
	 * a zero-length array.
	 */
	private HeAppealAddressCargo[] getReturnCargo(Map<String , Object> map) throws Exception{
		Collection<HeAppealAddressCargo> coll;

			
			 coll = getAll(map);
	    
	    HeAppealAddressCargo[] colrows = new HeAppealAddressCargo[coll.size()];
	    coll.toArray(colrows);
	    return colrows;
	}

	/**
	 * Turns a type code into a quoted SQL string literal. Null becomes the bare word NULL. Input
	 * already wrapped in single quotes is unwrapped and its doubled quotes are undone, so it is
	 * not quoted twice. Every remaining quote is then doubled. For example, AB gives 'AB', and
	 * both O'K and 'O''K' give 'O''K'.
	 */
	private static String toCodeLiteral(Object value) {
		if (value == null) {
			return "NULL";
		}
		String code = String.valueOf(value).trim();
		if (code.length() >= 2 && code.startsWith("'") && code.endsWith("'")) {
			code = code.substring(1, code.length() - 1).replace("''", "'");
		}
		return "'" + code.replace("'", "''") + "'";
	}
  public HeAppealAddressCargo[] findByAppealIdAndType(int maxRows,HeAppealAddressCargo cargo) throws GenericRunTimeException {
		Map<String , Object> map = new HashMap<String , Object>();
		try
		    {
			  // Only rows still in effect, meaning no end date, match for this group and type. A
			  // null type code renders as ADDR_TYPE_CD = NULL, which SQL never counts as true, so
			  // no rows come back.
			  String sqlString = "  (APPEAL_GROUP_ID = "+cargo.getAppealGroupId()+" AND ADDR_TYPE_CD = "+toCodeLiteral(cargo.getAddrTypeCd()) +" AND EFF_END_DT IS NULL  )";
			  map.put("READY_WHERE_CLAUSE", sqlString);
			  return getReturnCargo(map);
		    }
		    catch(Exception e)
		    {
		    	throw new GenericRunTimeException(e.getMessage(), e);    	
		    }
	    
	}

   public HeAppealAddressCargo[] findByAppealIdAndSeqNum(int maxRows,HeAppealAddressCargo cargo) throws GenericRunTimeException{
		Map<String , Object> map = new HashMap<String , Object>();
		try
		    {
			  // Same open-row filter as above, but keyed on the address sequence number, whose
			  // value is concatenated as is, without quotes.
			  String sqlString =  " (APPEAL_GROUP_ID = "+cargo.getAppealGroupId()+" AND ADDR_SEQ_NUM = "+cargo.getAddrSeqNum()+" AND EFF_END_DT IS NULL  )";
			  map.put("READY_WHERE_CLAUSE", sqlString);
			  return getReturnCargo(map);
		    }
		    catch(Exception e)
		    {
		    	throw new GenericRunTimeException(e.getMessage(), e);    	
		    }
	    
	}

  public HeAppealAddressCargo[] findByAppealIDandDate(int maxRows, HeAppealAddressCargo cargo) throws GenericRunTimeException{
		Map<String , Object> map = new HashMap<String , Object>();
		try
		    {  
			   // Converts to java.sql.Date because its toString gives the yyyy-mm-dd form that the
			   // TO_DATE masks below expect; a null begin date throws here and is wrapped below.
			   java.sql.Date sqlDate = new java.sql.Date(cargo.getEffBeginDt().getTime());
			   // Matches RR addresses whose period covers that day. The to_char/to_date round trip
			   // drops the time of day from both stored dates, so a row that begins later on the
			   // same day still counts. A null end date counts as open-ended.
			   String sqlString = new StringBuilder().append(" ( appeal_group_id = ")
					   					.append(cargo.getAppealGroupId())
					   					.append(" and ADDR_TYPE_CD= 'RR' and to_date(to_char(eff_begin_dt,'yyyy-mm-dd')")
					   					.append(",'yyyy-mm-dd') <= TO_DATE('")
					   					.append(String.valueOf(sqlDate)).append("','yyyy-mm-dd') ")
					   					.append(" and (to_date(to_char(eff_end_dt,'yyyy-mm-dd'),'yyyy-mm-dd') >= TO_DATE('")
					   					.append(String.valueOf(sqlDate))
					   					.append("','yyyy-mm-dd') ")
					   					.append(" or eff_end_dt is null))").toString();
			   map.put("READY_WHERE_CLAUSE", sqlString);
			   return getReturnCargo(map);
		    }
		    catch(Exception e)
		    {
		    	throw new GenericRunTimeException(e.getMessage(), e);    	
		    }
	   
	}  
  
  public HeAppealAddressCargo[] findByArchivalData(int maxRows,HeAppealAddressCargo cargo) throws GenericRunTimeException{
		Map<String , Object> map = new HashMap<String , Object>();
		try
		    {
			// Passes the group id as a plain column key rather than a prebuilt clause, so no
			// end-date condition is added here.
			map.put("APPEAL_GROUP_ID", cargo.getAppealGroupId());
			return getReturnCargo(map);
		    }
		    catch(Exception e)
		    {
		    	throw new GenericRunTimeException(e.getMessage(), e);    	
		    }
	    
	}

}
