/*
 * Reads additional-expense calculation rows in three ways. One path is a column map passed to the
 * inherited getAll. Another is hand-built SQL joined with DC_ADDITIONAL_EXPENSE_DTLS, with
 * individual ids bound as parameters and mapped by getCargoArray. The third joins
 * DC_CASE_INDIVIDUAL, runs the query through SQLCommand and copies each row into cargo with
 * ObjectPopulator and CargoPropertyMapper. Every path returns a typed array and rethrows failures
 * as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpCalcCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcAdditionalExpCalcGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class DcAdditionalExpCalcDAO extends DcAdditionalExpCalcGenDAO {

	private DcAdditionalExpCalcCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection coll = getAll(map);
		DcAdditionalExpCalcCargo[] colrows = null;
		colrows = new DcAdditionalExpCalcCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	/**
	 * Splits indivIds on commas and binds each token as a String parameter in the IN list; calc
	 * rows are joined to detail rows on individual id and sequence number. For example, "101,102"
	 * yields IN ( ?,? ) with params [101, 102]. StringTokenizer skips empty tokens, so "101,,102"
	 * also gives two, and an empty string leaves the IN list with no placeholders.
	 */
	public DcAdditionalExpCalcCargo[] findByIndvIdAndEdmForMA(int maxRows,String indivIds , Timestamp expRemovedDate) throws GenericRunTimeException
	{
		List params = new ArrayList();
	    try{
	      StringBuffer sqlQuery = new StringBuffer();
	      StringTokenizer token = new StringTokenizer(indivIds,",");
	      sqlQuery.append("SELECT EXPCALC.* ");
	      sqlQuery.append(" FROM DC_ADDITIONAL_EXP_CALC EXPCALC, DC_ADDITIONAL_EXPENSE_DTLS ADDDTLS");
	      sqlQuery.append(" WHERE EXPCALC.INDV_ID = ADDDTLS.INDV_ID");
	      sqlQuery.append(" AND EXPCALC.SEQUENCE_NUM = ADDDTLS.SEQUENCE_NUMBER");
	      sqlQuery.append(" AND EXPCALC.INDV_ID IN ( ");
	      // Counted before the loop because nextToken consumes tokens, and size decides where
	      // separators go.
	      int size = token.countTokens();
	      
	      for(int i=0;i<size;i++){
	    	  sqlQuery.append("?");
	    	  params.add(token.nextToken()); // each id is bound as a parameter
	    	  
	    	  // A comma follows every placeholder except the last.
	    	  if(i+1!=size)
	    		  sqlQuery.append(",");
	      }
	      
	      sqlQuery.append(" )");
	    
     
	      return getCargoArray(sqlQuery.toString(),params,DcAdditionalExpCalcCargo.class);

	    }
	    catch(Exception ex){
	      throw new GenericRunTimeException(ex.getMessage(), ex);
	    }
	}
	
	 /**
	  * Both INDV_ID and SEQUENCE_NUM from the cargo go into the map, so rows must match on both.
	  */
	 public DcAdditionalExpCalcCargo[] findByIndvIdIncSeqNum(int maxRows, DcAdditionalExpCalcCargo aDcAdditionalExpCalcCargo) throws GenericRunTimeException{

		    Debug.println("findByIndvIdIncSeqNum maxRows= " + maxRows + " cargo=" + aDcAdditionalExpCalcCargo);

		    try {

		    	Map map = new HashMap();

		    	map.put("INDV_ID",aDcAdditionalExpCalcCargo.getIndvId());
		    	map.put("SEQUENCE_NUM",aDcAdditionalExpCalcCargo.getSequenceNum());

		        return getReturnCargo(map);	
			  }
			 catch (CheckedApplicationException cae) {
			  throw new GenericRunTimeException(cae.getMessage(), cae);
			} // end catch
		 }
	
	/**
	 * Returns calc rows for individuals on the case whose HIST_NAV_IND is S or P. sequenceNumArray
	 * is written verbatim into the IN list, and only the case number is bound as a parameter.
	 */
	public DcAdditionalExpCalcCargo[] findAdditionalExpAmountByCaseSeqNo(int maxRows, String sequenceNumArray, long lCaseNum) throws GenericRunTimeException{
		StringBuffer sb = null;
		List<Object> parms = new ArrayList<Object>();
		try{
			sb = new StringBuffer("Select EXPCALC.* ");
			sb.append(" FROM DC_ADDITIONAL_EXP_CALC EXPCALC INNER JOIN DC_CASE_INDIVIDUAL CASEIND ");
			sb.append(" ON EXPCALC.INDV_ID = CASEIND.INDV_ID");
			sb.append(" Where CASEIND.CASE_NUM = ? ");
			sb.append(" AND EXPCALC.SEQUENCE_NUM IN ("+sequenceNumArray+")");
			sb.append(" AND CASEIND.HIST_NAV_IND IN ('S','P')");
			parms.add(Long.valueOf(lCaseNum));
			
			// The command comes from the base class; each element of its result is cast to a Map
			// of column values below.
			SQLCommand command = getSqlCommandForUpdate(sb.toString(),parms);
			Collection results = command.execute();
			List<DcAdditionalExpCalcCargo> resultList = new ArrayList<DcAdditionalExpCalcCargo>();
		    Iterator rowSetIterator = results.iterator();
		    // One DefaultPropertyPopulator with its CargoPropertyMapper is shared by the
		    // ObjectPopulator built for every row.
		    DefaultPropertyPopulator cargoPopulator=new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
		    
		    // Populate a cargo object from each retrieved row
		    while (rowSetIterator.hasNext())
		    {
		      Map resultsRow;
		      resultsRow =  (Map) rowSetIterator.next();
                       
		      // A fresh cargo per row keeps rows from overwriting one another in resultList.
		      DcAdditionalExpCalcCargo newCargo = new DcAdditionalExpCalcCargo();
		      ObjectPopulator populator = new ObjectPopulator(resultsRow, newCargo, cargoPopulator);
		      populator.execute();
		      resultList.add(newCargo);
		      
		    }
		    // Sized to resultList so toArray fills it in place; no matching rows give a
		    // zero-length array.
		    DcAdditionalExpCalcCargo[] colrows = null;
		      colrows = new DcAdditionalExpCalcCargo[resultList.size()];
		      resultList.toArray(colrows);	    
		      return colrows;

		}
		catch(Exception ex){
		   throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
}
