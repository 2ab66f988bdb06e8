/*
 * Reads medical expense calculation rows as arrays of DcMedicalExpCalcCargo, selected by
 * individual and sequence number, by expense begin month, or by case and a list of sequence
 * numbers. Some finders pass a key map to the inherited getAll. Others build SQL text with one
 * bind placeholder per comma-separated token and hand it to inherited query helpers.
 * findAmountByCaseSeqNo runs its own command and fills a new cargo from each result row.
 * Exceptions are rethrown as GenericRunTimeException with the same message, and
 * getMedicalExpenseAmount unboxes its arguments and delegates to the month finder.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalExpCalcCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcMedicalExpCalcGenDAO;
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

public class DcMedicalExpCalcDAO extends DcMedicalExpCalcGenDAO {

	/**
	 * this method takes in a Map.
	 *
	 * @return DcMedicalExpCalcCargo[], the array of Cargo
	 */
	private DcMedicalExpCalcCargo[] getReturnCargo(Map map) throws CheckedApplicationException {

		// The collection from getAll is copied into an array of exactly its size, so an empty
		// result gives a zero-length array rather than null.
		Collection<DcMedicalExpCalcCargo> coll = getAll(map);
		DcMedicalExpCalcCargo[] colrows = new DcMedicalExpCalcCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
	}

	/**
	 * Method findByIndvIdIncSeqNum.
	 *
	 * @param maxRows
	 * @param pCargo
	 * @return DcMedicalExpCalcCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcMedicalExpCalcCargo[] findByIndvIdIncSeqNum(int maxRows,
			DcMedicalExpCalcCargo pCargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdIncSeqNum maxRows= " + maxRows + " cargo=" + pCargo);
		try {
			Map<String, Object> map = new HashMap<String, Object>();

			// Both values are keyed by column name, and the rows are whatever getAll selects for
			// these two entries.
			map.put("INDV_ID", pCargo.getIndvId());
			map.put("SEQUENCE_NUM", pCargo.getSequenceNum());

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Method findByIndvIDSequenceNumAndMonthNotice.
	 *
	 * @param maxRows
	 * @param pIndvId
	 * @param pSequenceNum
	 * @param pExpBeginDt
	 * @return DcMedicalExpCalcCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcMedicalExpCalcCargo[] findByIndvIDSequenceNumAndMonthNotice(int maxRows,
			long pIndvId, long pSequenceNum, Timestamp pExpBeginDt) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// If pExpBeginDt is null, the compared value stays a single space, which cannot equal
			// a two-part 'MM YYYY' string, so no rows match on the month.
			String dateToConsider = " ";
			if (null != pExpBeginDt){
				// Month and year are joined by one space to line up with the 'MM YYYY' pattern
				// below; a match depends on BiUtils giving the same digits and padding as to_char.
				dateToConsider = BiUtils.getMonth(pExpBeginDt) + " " + BiUtils.getYear(pExpBeginDt);
			}
			String whereClause = " INDV_ID = " + pIndvId + " AND SEQUENCE_NUM = " + pSequenceNum
			+ " AND to_char(EXP_BEGIN_DT,'MM YYYY') = '" + dateToConsider + "'"; 
			// The whole condition travels under READY_WHERE_CLAUSE instead of as separate column
			// values.
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<DcMedicalExpCalcCargo> coll = getAll(map);
			DcMedicalExpCalcCargo[] colrows = new DcMedicalExpCalcCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Method findByIndvIdAndEdmForMA.
	 *
	 * @param maxRows
	 * @param pIndiIds
	 * @param pEdm
	 * @return DcMedicalExpCalcCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcMedicalExpCalcCargo[] findByIndvIdAndEdmForMA(int maxRows,
			String pIndiIds, Timestamp pEdm) throws GenericRunTimeException {
		List params = new ArrayList();
		try {

			StringBuffer sqlQuery = new StringBuffer();
			StringTokenizer token = new StringTokenizer(pIndiIds, ",");

			sqlQuery.append("SELECT EXPCALC.* ");

			sqlQuery.append(" FROM DC_MEDICAL_EXP_CALC EXPCALC, DC_MEDICAL_DEDUCTIONS MEDTLS");

			sqlQuery.append(" WHERE EXPCALC.INDV_ID = MEDTLS.INDV_ID");
			sqlQuery.append(" AND EXPCALC.SEQUENCE_NUM = MEDTLS.SEQUENCE_NUM");
			
			sqlQuery.append(" AND EXPCALC.INDV_ID IN ( ");

			// The count is taken once before the loop because each nextToken lowers countTokens;
			// for example, "11,22,33" yields "?,?,?" with params 11, 22 and 33. Tokens are bound
			// untrimmed, so "11, 22" binds " 22".
			int size = token.countTokens();
			for (int i = 0; i < size; i++) {
				sqlQuery.append("?");
				params.add(token.nextToken());

				if (i + 1 != size) {
					sqlQuery.append(",");
				}
			}
			sqlQuery.append(" )");

			return getCargoArray(sqlQuery.toString(),params,
					DcMedicalExpCalcCargo.class);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcMedicalExpCalcCargo[] findAmountByCaseSeqNo(int maxRows,
			String pSequenceNumArray, long pCaseNum) throws GenericRunTimeException {

		StringBuffer sb = null;
		List<Object> parms = new ArrayList<Object>();
		try {
			
			sb = new StringBuffer(
					"Select EXPCALC.* ");
				sb.append(" FROM DC_MEDICAL_EXP_CALC EXPCALC INNER JOIN DC_CASE_INDIVIDUAL CASEIND ");
				sb.append(" ON EXPCALC.INDV_ID = CASEIND.INDV_ID");
				// The case number is added to parms first so that its position matches the first
				// placeholder.
				sb.append(" Where CASEIND.CASE_NUM = ? ");
				parms.add(pCaseNum);
				// each comma-separated sequence number is bound as its own parameter
				sb.append(" AND EXPCALC.SEQUENCE_NUM IN (");
				if (pSequenceNumArray == null) {
					// A null list produces IN (NULL), which matches no row under SQL null
					// comparison.
					sb.append("NULL");
				} else {
					StringTokenizer seqTokens = new StringTokenizer(pSequenceNumArray, ",");
					while (seqTokens.hasMoreTokens()) {
						sb.append("?");
						parms.add(seqTokens.nextToken().trim());
						// Commas go only between placeholders; for example, "5, 7" gives "?,?"
						// bound to "5" and "7" after trimming.
						if (seqTokens.hasMoreTokens()) {
							sb.append(",");
						}
					}
				}
				sb.append(")");
				// Only case-individual rows whose HIST_NAV_IND is S or P take part in the join.
				sb.append(" AND CASEIND.HIST_NAV_IND IN ('S','P') ");

				SQLCommand command = getSqlCommandForUpdate(sb.toString(), parms);
				Collection<Map<String, Object>> results = command.execute();

				List<DcMedicalExpCalcCargo> resultList = new ArrayList<DcMedicalExpCalcCargo>();
				// One populator, set up with CargoPropertyMapper, is reused for every result row.
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				
				// Each result map fills a fresh cargo, and rows keep the order in which the
				// command returned them.
				for (Iterator<Map<String, Object>> iterator = results.iterator(); iterator.hasNext();) {
					Map<String, Object> result = iterator.next();
					DcMedicalExpCalcCargo newCargo = new DcMedicalExpCalcCargo();
					ObjectPopulator populator = new ObjectPopulator(result,newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}
				DcMedicalExpCalcCargo[] colrows =  new DcMedicalExpCalcCargo[resultList.size()];
				
				resultList.toArray(colrows);
				return colrows;
					} catch (Exception e) {
						throw new GenericRunTimeException(e.getMessage(), e);
					}
	}

	/**
	 * Calculations of the individual's medical expense with the sequence number that begin in the month of the date, as
	 * findByIndvIDSequenceNumAndMonthNotice (values: individual id, sequence number, month).
	 */
	public DcMedicalExpCalcCargo[] getMedicalExpenseAmount(int maxRows, Long indvId, Long sequenceNum, Timestamp month)
			throws GenericRunTimeException {
		// A null indvId or sequenceNum throws NullPointerException here, before any query runs and
		// outside the wrapping into GenericRunTimeException.
		return findByIndvIDSequenceNumAndMonthNotice(maxRows, indvId.longValue(), sequenceNum.longValue(), month);
	}
}
