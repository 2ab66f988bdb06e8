/*
 * Reads staged other-insurance rows through the inherited getAll by passing a ready-made INDV_ID
 * where clause. Values are placed inside quoted SQL literals after each single quote is doubled.
 * One finder takes a single individual from a cargo; the other takes several ids joined by the
 * three characters ','. Results come back as typed arrays, and every exception is rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InOtherInsuranceStgCargo;
import gov.lanvotro.nextgen.common.dao.generated.InOtherInsuranceStgGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InOtherInsuranceStgDAO extends InOtherInsuranceStgGenDAO{
	
	/**
	 * Copies getAll's collection into an array of exactly its size; an empty result gives an empty
	 * array.
	 */
	private InOtherInsuranceStgCargo[] getReturnCargo(Map<String,Object> map) throws CheckedApplicationException{
	     
	      Collection<InOtherInsuranceStgCargo> coll = getAll(map);
	      InOtherInsuranceStgCargo[] colrows = new InOtherInsuranceStgCargo[coll.size()];
	      coll.toArray(colrows);
	      
	      return colrows;
	}
	
	/**
	 * Doubles each single quote so the text can sit inside a quoted literal, for example O'Neil
	 * becomes O''Neil; String.valueOf turns null into the text "null".
	 */
	private static String escapeSql(Object value) {
		  return String.valueOf(value).replace("'", "''");
	}
	
	/**
	 * Splits on the ',' separator, doubles quotes in each piece and rejoins with the same
	 * separator, so the separators stay as quote boundaries; "10','20" comes back unchanged, while
	 * "10,20" is one piece and ends up as the single literal '10,20'.
	 */
	private static String escapeLiteralList(String values) {
		  if (values == null) {
			  return escapeSql(values);
		  }
		  // A limit of -1 keeps trailing empty pieces, so the number of separators in the output
		  // matches the input.
		  String[] parts = values.split("','", -1);
		  StringBuffer sb = new StringBuffer();
		  for (int i = 0; i < parts.length; i++) {
			  if (i > 0) {
				  sb.append("','");
			  }
			  sb.append(escapeSql(parts[i]));
		  }
		  return sb.toString();
	}
	
		
	/**
	 * Retrieves the staged other insurance rows for the individual of the given cargo.
	 */
	public InOtherInsuranceStgCargo[] findForPDFReport(int maxRows, InOtherInsuranceStgCargo cargo) throws GenericRunTimeException{
		  Map<String,Object> map = new HashMap<String,Object>();

		  try{
			   StringBuffer whereClause = new StringBuffer();			  
		  		  // The id is compared as quoted text, for example INDV_ID = '7'.
		  		  whereClause.append( " INDV_ID = '" + escapeSql(cargo.getIndvId()) + "'");
			  
			  
			  map.put("READY_WHERE_CLAUSE", whereClause.toString());
			  
			  return getReturnCargo(map);
		 }catch (CheckedApplicationException e1) {
			throw new GenericRunTimeException(e1.getMessage(), e1);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	  
	  
	}
	
	// indvs holds values separated by ',' and is placed inside IN ('...')
	public InOtherInsuranceStgCargo[] findByIndvIdFFM(int maxRows, String indvs) throws GenericRunTimeException{
		  Map<String,Object> map = new HashMap<String,Object>();

		  try{
			   StringBuffer whereClause = new StringBuffer();			  
		  		// For indvs "10','20" this becomes INDV_ID IN ('10','20').
		  		whereClause.append( " INDV_ID IN ('" + escapeLiteralList(indvs) + "')");
			  
			  
			  map.put("READY_WHERE_CLAUSE", whereClause.toString());
			  
			  return getReturnCargo(map);
		 }catch (CheckedApplicationException e1) {
			throw new GenericRunTimeException(e1.getMessage(), e1);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
