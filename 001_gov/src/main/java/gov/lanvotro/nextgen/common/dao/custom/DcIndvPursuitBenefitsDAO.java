/*
 * Reads DC_INDV_PURSUIT_BENEFITS rows as cargo arrays for one individual, a list of individuals,
 * or a whole case. The single-individual finders put column-to-value pairs in a map, pass it to
 * the inherited getAll, and copy the returned collection into an array. The id-list finder instead
 * builds an "INDV_ID IN (...)" text and passes it under READY_WHERE_CLAUSE. findByCaseIndv and
 * findForYesHistoricalRecs run their own SQL through SQLCommand. Every method catches any
 * Exception and rethrows it as GenericRunTimeException with the original message and cause, and no
 * state is kept between calls.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvPursuitBenefitsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvPursuitBenefitsGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcIndvPursuitBenefitsDAO extends DcIndvPursuitBenefitsGenDAO {
    /**
     * Returns the records of the given individuals, ordered by INDV_ID.
     * 
     * @param maxRows
     * @param indvId
     * @return
     * @throws GenericRunTimeException
     */
    
    public DcIndvPursuitBenefitsCargo[] findIndividualsInCase(
            int maxRows, long[] indvId) throws GenericRunTimeException {
        Debug.println("findAll maxRows= " + maxRows);
        try {
            StringBuffer clause = new StringBuffer();
            clause.append( " INDV_ID IN (" );
            // Commas go between ids and not after the last, so the ids {101, 102, 103} give "
            // INDV_ID IN (101,102,103)".
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if((i+1) != indvId.length)
                    clause.append(",");
            }
            clause.append(")");

            // The ordering is appended to the same string because the whole text is handed over as
            // one ready-made where clause under READY_WHERE_CLAUSE, not as column filters.
            String whereClause = clause.toString() + " ORDER BY INDV_ID";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
           
            Collection<DcIndvPursuitBenefitsCargo> coll = getAll(map);
            // The array is sized to the collection so toArray fills it in place; an empty result
            // gives a zero-length array rather than null.
            DcIndvPursuitBenefitsCargo[] colrows = new DcIndvPursuitBenefitsCargo[coll
                    .size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            Debug.println(e);
            // Any failure, checked or unchecked, is rethrown unchecked with its message and cause
            // kept.
            throw new GenericRunTimeException(e
                    .getMessage(), e);
        }
    }
    
   /**
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcIndvPursuitBenefitsCargo[] findByIndvId(int maxRows,
			DcIndvPursuitBenefitsCargo cargo) throws GenericRunTimeException{
		Debug.println("findByIndvId maxRows= " + maxRows+" cargo="+ cargo);
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// The filter is a single column-to-value pair, so only rows whose INDV_ID equals the
			// cargo's id come back; a null cargo fails inside the try and surfaces wrapped.
			map.put("INDV_ID", cargo.getIndvId());
			Collection<DcIndvPursuitBenefitsCargo> coll = getAll(map);
			DcIndvPursuitBenefitsCargo[] colrows = new DcIndvPursuitBenefitsCargo[coll
			.size()];
			coll.toArray(colrows);
			return colrows;
		}  catch (Exception e) {
			throw new GenericRunTimeException(e	.getMessage(), e);
		}
	}
	
	/**
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcIndvPursuitBenefitsCargo[] findByIndvIdPursuitSeqNum(int maxRows,
			DcIndvPursuitBenefitsCargo cargo) throws GenericRunTimeException{
		Debug.println("findByIndvId maxRows= " + maxRows+" cargo="+ cargo);
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("INDV_ID", cargo.getIndvId());
			// Both keys go into one map, so a row must match the individual and the pursuit
			// sequence number together.
			map.put("PURSUIT_SEQ_NUM", cargo.getPursuitSeqNum());
			
			Collection<DcIndvPursuitBenefitsCargo> coll = getAll(map);
			DcIndvPursuitBenefitsCargo[] colrows = new DcIndvPursuitBenefitsCargo[coll
			.size()];
			coll.toArray(colrows);
			return colrows;
		}  catch (Exception e) {
			throw new GenericRunTimeException(e	.getMessage(), e);
		}
	}
	
	/**
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericException
	 */
	public DcIndvPursuitBenefitsCargo[] findByIndvIdBenTypeCd(int maxRows,
			DcIndvPursuitBenefitsCargo cargo) throws GenericException{
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("INDV_ID", cargo.getIndvId());
			// A row must match both the individual and the benefit type code.
			map.put("BENEFIT_TYPE_CD", cargo.getBenefitTypeCd());
			Collection<DcIndvPursuitBenefitsCargo> coll = getAll(map);
			DcIndvPursuitBenefitsCargo[] colrows = new DcIndvPursuitBenefitsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
			
		}  catch (Exception e) {
			throw new GenericRunTimeException(e	.getMessage(), e);
		}
	}
	
	/**
	 * @function DcIndvPursuitBenefitsCargo findByCaseIndv
	 * 
	 * @param int maxRows
	 * @param long bdCaseNum
	 * @return DcIndvPursuitBenefitsCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcIndvPursuitBenefitsCargo[] findByCaseIndv(int maxRows, long bdCaseNum)
			throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<DcIndvPursuitBenefitsCargo> resultList = new ArrayList<DcIndvPursuitBenefitsCargo>();
		try {
			StringBuffer sqlQuery = new StringBuffer();
			// A.rowid is selected besides A's columns; table B only supplies the join on INDV_ID
			// and the case filter.
			sqlQuery.append("Select A.*, A.rowid from DC_INDV_PURSUIT_BENEFITS A, DC_CASE_INDIVIDUAL B ");
			// The case number is bound as a parameter and B is limited to HIST_NAV_IND S or P. An
			// individual with both an S and a P row in the case therefore gets each of its pursuit
			// rows twice.
			sqlQuery.append("Where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID  AND B.HIST_NAV_IND IN ('S','P')");
			params.add(bdCaseNum);
			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), sqlQuery.toString(),
					params);
			Collection<Map<String, Object>> results = command.execute();

			// One property populator with the CargoPropertyMapper is reused for every row, while a
			// fresh cargo and ObjectPopulator are made for each result map.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcIndvPursuitBenefitsCargo newCargo = new DcIndvPursuitBenefitsCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			DcIndvPursuitBenefitsCargo[] colrows = new DcIndvPursuitBenefitsCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns a marker row when the individuals have pursuit records and all of
	 * them are in status DN, AP or AD; otherwise an empty array.
	 */
	public DcIndvPursuitBenefitsCargo[] findForYesHistoricalRecs(
			int maxRows, long[] indvId) throws GenericRunTimeException {
		Debug.println("findAll maxRows= " + maxRows);
		try {
			List<DcIndvPursuitBenefitsCargo> v = new ArrayList<DcIndvPursuitBenefitsCargo>();
			// The comma-joined id list is built once and inserted into both subqueries.
			StringBuffer indvIdsStr = new StringBuffer();
			for (int i = 0; i < indvId.length; i++) {
				indvIdsStr.append(indvId[i]);
				if((i+1) != indvId.length)
					indvIdsStr.append(",");
			}

			StringBuffer clause = new StringBuffer();
			// The SELECT 1 returns a row only when no pursuit row of these individuals has a
			// status outside DN, AP and AD, and at least one has a status inside that set. For
			// example, statuses {DN, AP} give a row, while {DN, PE} or no pursuit rows at all give
			// none. A null status satisfies neither test.
			clause.append(" SELECT 1 "+ DAOSqlHelper.getANSIDual()
					+" WHERE NOT EXISTS (" +
							"SELECT 1 FROM DC_INDV_PURSUIT_BENEFITS WHERE INDV_ID IN ("); 
			clause.append( indvIdsStr );
			clause.append(")");
			clause.append(" AND APPLICATION_STATUS_CD  NOT IN ( 'DN' ,'AP','AD') ) " +
					"AND EXISTS (SELECT 1 FROM DC_INDV_PURSUIT_BENEFITS WHERE INDV_ID IN (");
			clause.append( indvIdsStr );
			clause.append(") AND APPLICATION_STATUS_CD IN ( 'DN' ,'AP','AD') ) ");
			
			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), clause.toString());

			// The result is cast to ArrayList; any other collection type would fail here and be
			// wrapped like other errors.
			ArrayList<Map<String, Object>> result = (ArrayList) command
			.execute();
			int listSize = result.size();
			int cnt = 0;
			for (int i = 0; i < listSize; i++) {
				// Each result row becomes a marker cargo whose INDV_ID is set to 1, up to maxRows
				// of them. With maxRows 0 the array stays empty even when the condition holds.
				if(cnt++ < maxRows){
					DcIndvPursuitBenefitsCargo row = new DcIndvPursuitBenefitsCargo();	
					row.setIndvId(1L);
					v.add(row);
				}else{
					break;
				}

			}

			DcIndvPursuitBenefitsCargo[] colrows = new DcIndvPursuitBenefitsCargo[v
					.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println(e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
