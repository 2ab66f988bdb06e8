/*
 * Reads support expense calculation rows, either through the inherited getAll (with a column-value
 * map or a prepared where clause under READY_WHERE_CLAUSE) or through SQL built with bind
 * placeholders and run through getCargoArray or a SQL command. Every finder wraps failures in
 * GenericRunTimeException and returns a typed array. getSupportExpenseAmount only delegates to the
 * month finder.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportExpCalcCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSupportExpCalcGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class DcSupportExpCalcDAO extends DcSupportExpCalcGenDAO {

	/**
	 * Copies the getAll result into an array presized to the collection.
	 */
	private DcSupportExpCalcCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<DcSupportExpCalcCargo> coll = getAll(map);
		DcSupportExpCalcCargo[] colrows = new DcSupportExpCalcCargo[coll.size()];
		return coll.toArray(colrows);
	}
	
	public DcSupportExpCalcCargo[] findByIndvIdIncSeqNum(int maxRows, DcSupportExpCalcCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdIncSeqNum maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// Unlike the other finders, this one passes column names and values instead of a
			// prepared clause.
			map.put("INDV_ID", cargo.getIndvId());
			map.put("SEQUENCE_NUM", cargo.getSequenceNum());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Gets the support expense calculations of the individual and sequence number
	 * whose expense begins in the month of the given date.
	 */
	public DcSupportExpCalcCargo[] findByIndvIDSequenceNumAndMonthNotice(int maxRows, long indvId, long sequenceNum, Timestamp date) 
	throws GenericRunTimeException {		
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// With a null date, the comparison value stays a single space instead of a month and
			// year.
			String dateToConsider = " ";
			if(null != date){
				// Month and year are joined with one space so the value lines up with the 'MM
				// YYYY' pattern used by to_char below.
				dateToConsider = BiUtils.getMonth(date)+" "+BiUtils.getYear(date);
			}		
			String whereClause = " INDV_ID = " + indvId +
								" AND SEQUENCE_NUM = " + sequenceNum +
								" AND to_char(EXP_BEGIN_DT,'MM YYYY') = '" + dateToConsider +"'";			
				
			map.put("READY_WHERE_CLAUSE", whereClause);			
			 Collection<DcSupportExpCalcCargo> coll = getAll(map);
   		 	 DcSupportExpCalcCargo[] colrows = new DcSupportExpCalcCargo[coll.size()];
  		     return coll.toArray(colrows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
	
	/**
	 * Gets the support expense calculations that have a support deduction for
	 * any of the comma-separated individual ids.
	 */
	public DcSupportExpCalcCargo[] findByIndvIdAndEdmForMA(int maxRows, String indiIds, Timestamp edm) 
	throws GenericRunTimeException {		
		List params = new ArrayList();		
		try {   				
			StringBuffer sqlQuery = new StringBuffer();
			StringTokenizer token = new StringTokenizer(indiIds,",");
			
			sqlQuery.append("SELECT EXPCALC.* ");
			sqlQuery.append(" FROM DC_SUPPORT_EXP_CALC EXPCALC, DC_SUPPORT_DEDUCTIONS SUPRTDTLS");
			sqlQuery.append(" WHERE EXPCALC.INDV_ID = SUPRTDTLS.INDV_ID");
			sqlQuery.append(" AND EXPCALC.SEQUENCE_NUM = SUPRTDTLS.SEQUENCE_NUM");
			sqlQuery.append(" AND EXPCALC.INDV_ID IN ( ");			
			// one bind placeholder per id
			int size = token.countTokens();
			for(int i=0;i<size;i++){
				sqlQuery.append("?");
				params.add(token.nextToken());
				if((i+1)!= size){
					sqlQuery.append(",");				
				}
			}
			sqlQuery.append(" )");		   
		       // The finished SQL text and its parameters, in placeholder order, are passed to
		       // getCargoArray together with the cargo class.
		       return getCargoArray(sqlQuery.toString(), params, DcSupportExpCalcCargo.class);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
		
	
	public DcSupportExpCalcCargo[] findSupportExpAmountByCaseSeqNo(int maxRows, 
			String sequenceNumArray, long lCaseNum) throws GenericRunTimeException {
			
			StringBuffer sb = null;
			List<Object> parms = new ArrayList<Object>();
			try {
				sb = new StringBuffer("Select EXPCALC.* ");
				sb.append(" FROM DC_SUPPORT_EXP_CALC EXPCALC INNER JOIN DC_CASE_INDIVIDUAL CASEIND ");
				sb.append(" ON EXPCALC.INDV_ID = CASEIND.INDV_ID");
				sb.append(" Where CASEIND.CASE_NUM = ? ");
				// The case number is bound first because its placeholder comes before the
				// sequence-number list.
				parms.add(lCaseNum);
				sb.append(" AND EXPCALC.SEQUENCE_NUM IN (");
				StringTokenizer seqToken = new StringTokenizer(sequenceNumArray, ",");
				// The first flag keeps a comma from being placed before the first placeholder; for
				// "2, 3" the clause becomes "IN (?,?)" with "2" and "3" bound.
				boolean first = true;
				while (seqToken.hasMoreTokens()) {
					if (!first) {
						sb.append(",");
					}
					sb.append("?");
					parms.add(seqToken.nextToken().trim());
					first = false;
				}
				sb.append(")");
				// Only case-individual rows with HIST_NAV_IND S or P count toward the join.
				sb.append(" AND CASEIND.HIST_NAV_IND IN ('S','P')");
				SQLCommand command = getSqlCommandForUpdate(sb.toString(),parms);
				Collection<Map<String, Object>> results = command.execute();

		     	List<DcSupportExpCalcCargo> resultList = new ArrayList<DcSupportExpCalcCargo>();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				
				for (Map<String, Object> result : results) {
					DcSupportExpCalcCargo newCargo = new DcSupportExpCalcCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}
				DcSupportExpCalcCargo[] colrows = new DcSupportExpCalcCargo[resultList.size()];
					
			    return resultList.toArray(colrows);
				
			   
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
	

	/**
	 * Calculations of the individual's expense with the sequence number that begin in the month of the date (values:
	 * indvId, sequenceNum, month); as findByIndvIDSequenceNumAndMonthNotice.
	 */
	public DcSupportExpCalcCargo[] getSupportExpenseAmount(int maxRows, long indvId, long sequenceNum, Timestamp month)
			throws GenericRunTimeException {
		return findByIndvIDSequenceNumAndMonthNotice(maxRows, indvId, sequenceNum, month);
	}
}//end of DcSupportExpCalcDAO.java
