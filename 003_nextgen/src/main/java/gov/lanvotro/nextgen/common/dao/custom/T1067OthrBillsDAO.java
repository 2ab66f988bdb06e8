/*
 * Reads T1067_OTHR_BILLS rows for an application, and most finders keep only bill types ADC, CC
 * and CCE. Most finders put bind values, and where needed a prebuilt clause under
 * READY_WHERE_CLAUSE, into a map. getReturnCargo hands that map to the inherited getAll and copies
 * the result into an array. findByAppNumForLooping instead runs its own SQL through SQLCommand and
 * fills cargo rows by hand. Every failure is rethrown as GenericRunTimeException with the original
 * message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.T1067OthrBillsCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1067OthrBillsGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1067OthrBillsDAO extends T1067OthrBillsGenDAO
{
	
	
	/**
	 * Copies whatever getAll returns for the map into an array of exactly its size, so an empty
	 * result gives a zero-length array rather than null.
	 */
	private T1067OthrBillsCargo[] getReturnCargo(Map<String,Object> map) throws Exception
	{
	  Collection<T1067OthrBillsCargo> coll = getAll(map);
	  T1067OthrBillsCargo[]    colrows = new T1067OthrBillsCargo[coll.size()];
	  coll.toArray(colrows);
	  return colrows;
	}
	
	
	public T1067OthrBillsCargo[] findByAppNum(int maxRows, List columnList, String appNum) throws GenericRunTimeException {
	StringBuilder whereClause;
	Map<String,Object> map;
	try {
		whereClause = new StringBuilder();
		map = new HashMap();
		whereClause.append(" APP_NUM = ?");
		map.put("APP_NUM", appNum);
		whereClause.append(" AND OTH_BILL_TYP IN ('ADC','CC','CCE')");
		map.put("READY_WHERE_CLAUSE",whereClause.toString());		
       return getReturnCargo(map);
}catch (Exception e) {
	throw new GenericRunTimeException(e.getMessage(), e);
}
}

public T1067OthrBillsCargo[] findByAppNumAndIndvId(int maxRows, T1067OthrBillsCargo cargo) throws GenericRunTimeException {
Map<String,Object> map;

 try { 
	map = new HashMap();
	 StringBuilder whereBuff = new StringBuilder();
	 whereBuff.append(" APP_NUM = ?");
	 map.put("APP_NUM", cargo.getAppNum());
	 
     whereBuff.append(" AND INDV_SEQ_NUM = ?");
     map.put("INDV_SEQ_NUM", cargo.getIndvSeqNum());
	
	whereBuff.append(" AND OTH_BILL_TYP IN ('ADC','CC','CCE')");
	
	map.put("READY_WHERE_CLAUSE",whereBuff.toString());
	
    return getReturnCargo(map);
}catch (Exception e) {
	throw new GenericRunTimeException(e.getMessage(), e);
}
}

public T1067OthrBillsCargo[] findByAppNumForLooping(int maxRows,T1067OthrBillsCargo cargo) throws GenericRunTimeException {
T1067OthrBillsCargo[]    colrows = null;
 
 try
 {
	         
    // Doubles each single quote so the app number can sit inside a quoted SQL literal, e.g. O'B
    // becomes O''B.
    String appNumLiteral = String.valueOf(cargo.getAppNum()).replace("'", "''");
    // IS_MAPPED is null is tested separately because in SQL a null column never satisfies != 'Y',
    // so rows with no flag would otherwise drop out.
    String selectSQL = "select INDV_SEQ_NUM , SEQ_NUM from T1067_OTHR_BILLS where APP_NUM ='" + appNumLiteral +"'  and (IS_MAPPED !='Y' OR IS_MAPPED is null) AND OTH_BILL_TYP IN ('ADC','CC','CCE')";
	ArrayList<T1067OthrBillsCargo> v = new ArrayList<T1067OthrBillsCargo>();
	
		SQLCommand                    command = new SQLCommand(new ApplicationConnectionFactory(), selectSQL);
		ArrayList results = (ArrayList)command.execute();
		
		if(!results.isEmpty())
		{
			
			for(Object res:results)
			{
				Map hmresult = (Map)res;
				// Both numeric columns are read as BigDecimal and turned into long through their
				// string form; only the individual and record sequence numbers are set on each
				// cargo.
				BigDecimal rs = (BigDecimal)(hmresult.get("INDV_SEQ_NUM"));
				BigDecimal rs1 = (BigDecimal)(hmresult.get("SEQ_NUM"));
				T1067OthrBillsCargo row = new T1067OthrBillsCargo();
				{
					row.setIndvSeqNum(Long.parseLong(rs.toString()));
					row.setSeqNum(Long.parseLong(rs1.toString()));
					v.add(row);
				}
			}
		
		// The array is built only when the query returned rows; with no rows colrows stays null,
		// so callers get null rather than an empty array.
		colrows = new T1067OthrBillsCargo[v.size()];
		v.toArray(colrows);
		}
	
	
	
    return colrows;
 }
 catch (Exception e)
 {
	
        throw new GenericRunTimeException(e.getMessage(), e);
 }
}

public T1067OthrBillsCargo[] findByAdhocParam(int maxRows,T1067OthrBillsCargo cargo) throws GenericRunTimeException
{
Map<String,Object> map;
StringBuilder whereClause = new StringBuilder();
// Seeding with 1=1 lets each optional filter below start with AND whether or not earlier ones were
// added; with no filters the clause matches every row.
whereClause.append(" 1=1 ");
map = new HashMap();

 try {
   if(cargo.getAppNum()!=null) {
	   whereClause.append(" AND APP_NUM LIKE ? ");
	   map.put("APP_NUM", cargo.getAppNum());
   }
   
  // Zero or negative sequence numbers skip their filter, while positive ones go straight into the
  // text, e.g. app A1, individual 2, record 0 gives " 1=1  AND APP_NUM LIKE ?  AND INDV_SEQ_NUM =2
  // ".
  if (cargo.getIndvSeqNum()>0)
	   whereClause.append(" AND INDV_SEQ_NUM =").append(cargo.getIndvSeqNum()).append(" ");
   
   if (cargo.getSeqNum()>0)
	   whereClause.append(" AND SEQ_NUM =").append(cargo.getSeqNum()).append(" ");
   
   map.put("READY_WHERE_CLAUSE",whereClause.toString());
   
   return getReturnCargo(map);
   
 }catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
 }

}

public T1067OthrBillsCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList, String appNum, long indvSeqNum, long SeqNum) throws GenericRunTimeException {

	Map<String,Object> map;
	
	 try {
		  map = new HashMap();
		  // No READY_WHERE_CLAUSE is set, so the lookup rests only on these three column keys,
		  // with no bill-type restriction.
		  map.put("APP_NUM", appNum);
		  map.put("INDV_SEQ_NUM", indvSeqNum);
		  map.put("SEQ_NUM", SeqNum);
			
		return  getReturnCargo(map);
		  
	}catch (Exception e) {
		    throw new GenericRunTimeException(e.getMessage(), e);
	}
}
}
