/*
 * Reads calculated shelter-expense rows either for one individual's expense or across a whole
 * case. The simple lookups hand a column-value map or a ready WHERE text to the inherited getAll.
 * The case-wide lookup builds a parameterised join, runs it and maps each row into a cargo. The
 * latest-first lookup passes bound values to the inherited findWhere. Each public finder rethrows
 * its caught failure as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterExpenseCalcCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcShelterExpenseCalcGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcShelterExpenseCalcDAO extends DcShelterExpenseCalcGenDAO {
	
	 /**
	  * Shared by the map lookups: it copies the getAll collection into an array of exactly its
	  * size, so an empty result gives a zero-length array.
	  */
	 private DcShelterExpenseCalcCargo[] getReturnCargo(Map map) throws CheckedApplicationException  {
        Collection<DcShelterExpenseCalcCargo> coll = getAll(map);
        // stage the list in Cargo array
        DcShelterExpenseCalcCargo colrows[] = new DcShelterExpenseCalcCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }// end of the method

	/**
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcShelterExpenseCalcCargo[] findByIndvIdIncSeqNum(int maxRows, DcShelterExpenseCalcCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndvIdIncSeqNum maxRows= " + maxRows
				+ " cargo=" + cargo);
		try {
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("SEQUENCE_NUM", cargo.getSequenceNum());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method fetches the DcShelterExpenseCalc records for particular individual based on the month passed
	 * @param maxRows
	 * @param indvId
	 * @param sequenceNum
	 * @param date
	 * 
	 * @return array of DcShelterExpenseCalc records for particular individual based on the month passed
	 * @throws GenericRunTimeException
	 */
	public DcShelterExpenseCalcCargo[] findByIndvIDSequenceNumAndMonthNotice(int maxRows, long indvId, long sequenceNum, Timestamp date) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		try {
						
			// With a null date the compared text stays a single space, which no 'MM YYYY'
			// rendering can equal, so no rows are returned.
			String dateToConsider = " ";
			if(null != date){
				// Rows match only if this text equals to_char(EXP_BEGIN_DT,'MM YYYY'), so month 3
				// must come out as '03', then one space, then the four-digit year.
				dateToConsider = BiUtils.getMonth(date)+" "+BiUtils.getYear(date);
			}
			// Only expenses beginning in that calendar month match, whatever the day.
			String whereClause = " INDV_ID = "+indvId+" AND SEQUENCE_NUM = "+sequenceNum+" AND to_char(EXP_BEGIN_DT,'MM YYYY') = '"+dateToConsider+"'";
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			Collection<DcShelterExpenseCalcCargo> coll = getAll(map);
			
			// stage the list in Cargo array
			DcShelterExpenseCalcCargo colrows[] = new DcShelterExpenseCalcCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
    /**
     * sequenceNumArray is comma-separated text; for example "4, 7" produces two ? marks bound to 4
     * and 7.
     */
    public DcShelterExpenseCalcCargo[] findShelterExpAmountByCaseSeqNo(int maxRows,String sequenceNumArray, long lCaseNum )   throws GenericRunTimeException {
        StringBuffer sb = null;
        List<Object> parms = new ArrayList<Object>();
        try {
        	sb = new StringBuffer("Select EXPCALC.* " );
        	sb.append(" FROM DC_SHELTER_EXPENSE_CALC EXPCALC INNER JOIN DC_CASE_INDIVIDUAL CASEIND ");
        	sb.append(" ON EXPCALC.INDV_ID = CASEIND.INDV_ID");
        	sb.append(" Where CASEIND.CASE_NUM = ? ");
        	// The case number is added first because its ? precedes the IN list.
        	parms.add(Long.valueOf(lCaseNum));
        	sb.append(" AND EXPCALC.SEQUENCE_NUM IN (");
        	// Each piece is trimmed and parsed as a long. A non-numeric piece, or an empty string
        	// (which splits into one empty piece), throws NumberFormatException, and the catch
        	// below rewraps it.
        	String[] sequenceNums = sequenceNumArray.split(",");
        	for (int i = 0; i < sequenceNums.length; i++) {
        		// A comma goes before every placeholder except the first, so two pieces give IN
        		// (?,?).
        		if (i > 0) {
        			sb.append(",");
        		}
        		sb.append("?");
        		parms.add(Long.valueOf(sequenceNums[i].trim()));
        	}
        	sb.append(")");
        	// Only case-individual rows flagged S or P in HIST_NAV_IND are joined.
        	sb.append(" AND CASEIND.HIST_NAV_IND IN ('S','P')");
    		// The command comes from the inherited getSqlCommandForUpdate, and its result is read
    		// as column-name maps.
    		SQLCommand command = getSqlCommandForUpdate(sb.toString(), parms);
    		Collection<Map<String, Object>> results = command.execute();
    		List<DcShelterExpenseCalcCargo> resultList = new ArrayList<DcShelterExpenseCalcCargo>();
    		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
    		cargoPopulator.setMapper(new CargoPropertyMapper());
    		
    		// Each row map is copied into a new cargo through the shared populator configured with
    		// CargoPropertyMapper.
    		for (Map<String, Object> result : results) {
    			DcShelterExpenseCalcCargo newCargo = new DcShelterExpenseCalcCargo();
    			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
    			populator.execute();
    			resultList.add(newCargo);
    		}
    		
    		DcShelterExpenseCalcCargo colrows[] = new DcShelterExpenseCalcCargo[resultList.size()];
    		resultList.toArray(colrows);
    		return colrows;
    	} catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

	/**
	 * Calculated amounts of the individual's shelter expense (INDV_ID = ?, SEQUENCE_NUM = ?) that begin on or before the
	 * month, the latest first (values: individual id, expense sequence, month).
	 */
	public DcShelterExpenseCalcCargo[] getShelterExpenseAmount(int maxRows, Long indvId, Integer sequenceNum, Timestamp currentMonth)
			throws GenericRunTimeException
	{
		try
		{
			// The three values bind to the ? marks in order, and the Integer sequence is widened
			// to Long; a null sequenceNum throws NullPointerException, which this catch does not
			// take. DESC puts the latest begin date first.
			return findWhere("INDV_ID = ? AND SEQUENCE_NUM = ? AND EXP_BEGIN_DT <= ? ORDER BY EXP_BEGIN_DT DESC", indvId,
					Long.valueOf(sequenceNum.longValue()), currentMonth);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
