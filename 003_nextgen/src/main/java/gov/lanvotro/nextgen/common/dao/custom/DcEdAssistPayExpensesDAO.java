/*
 * Reads education assistance payment expense rows, filtered by individuals, assistance sequence
 * number and payment type, or by case over a date window. Four finders build an SQL condition
 * string, hand it to the inherited getAll under the READY_WHERE_CLAUSE key, and turn the returned
 * collection into an array. One of these also appends matching audit-table rows. The case finder
 * instead runs its own parameterized join through SQLCommand and copies each row map onto a new
 * cargo. Failures surface as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistPayExpensesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcEdAssistPayExpensesGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcEdAssistPayExpensesDAO extends DcEdAssistPayExpensesGenDAO {

	/**
	 * Copies the getAll result into an exactly sized array, so an empty result yields a
	 * zero-length array rather than null.
	 */
	private DcEdAssistPayExpensesCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		Collection<DcEdAssistPayExpensesCargo> coll = getAll(map);
		DcEdAssistPayExpensesCargo[] colrows = new DcEdAssistPayExpensesCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public DcEdAssistPayExpensesCargo[] findByIndividualsInCase(int maxRows,
			long[] indvId) throws GenericRunTimeException {
		Debug.println("findByIndividualsInCase maxRows= " + maxRows);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// An empty id array returns an empty result at once. Without this check the clause
			// would read "INDV_ID IN ()".
			if (indvId.length == 0) {
				return new DcEdAssistPayExpensesCargo[0];
			}
			StringBuffer clause = new StringBuffer("INDV_ID IN (");
			// A comma is appended only when another id follows, so {7, 9, 12} builds "INDV_ID IN
			// (7,9,12) ORDER BY INDV_ID".
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if (i + 1 != indvId.length) {
					clause.append(",");
				}
			}
			clause.append(") ORDER BY INDV_ID");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcEdAssistPayExpensesCargo[] findByIndvIdAndSeqNum(int maxRows,
			DcEdAssistPayExpensesCargo cb) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Both values are numeric and are inlined unquoted. The ORDER BY travels inside the
			// condition string itself.
			String clause = "INDV_ID =" + cb.getIndvId()
					+ " AND ED_ASSISTANCE_SEQ_NUM = "
					+ cb.getEdAssistanceSeqNum() + "   ORDER BY INDV_ID ";

			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcEdAssistPayExpensesCargo[] findByIndvIdPaymentTypeAndSeqNum(
			int maxRows, DcEdAssistPayExpensesCargo cb)
			throws GenericRunTimeException {
		Debug.println("findAll maxRows= " + maxRows);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The type code is wrapped in single quotes with each embedded quote doubled, so O'K
			// becomes 'O''K' and stays one SQL literal. String.valueOf turns a null code into the
			// text null.
			String clause = "INDV_ID =" + cb.getIndvId() + " AND TYPE_CD = '"
					+ String.valueOf(cb.getTypeCd()).replace("'", "''") + "' AND ED_ASSISTANCE_SEQ_NUM ="
					+ cb.getEdAssistanceSeqNum() + "  ORDER BY INDV_ID ";
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcEdAssistPayExpensesCargo[] findallByIndvIdPaymentTypeAndSeqNum(
			int maxRows, DcEdAssistPayExpensesCargo cb)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "INDV_ID =" + cb.getIndvId()
					+ " AND TYPE_CD = '" + String.valueOf(cb.getTypeCd()).replace("'", "''")
					+ "' AND ED_ASSISTANCE_SEQ_NUM ="
					+ cb.getEdAssistanceSeqNum() + " ORDER BY INDV_ID";
			map.put("READY_WHERE_CLAUSE", whereClause);
			// Uses the same condition as the finder above, but the live-table rows come first and
			// the audit rows are appended after them. Each half is therefore ordered by INDV_ID on
			// its own, not the merged array as a whole.
			Collection<DcEdAssistPayExpensesCargo> coll = getAll(map);

			// add the matching rows from the audit table as well
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
					.getAuditDAOForType(cb.getTYPE());
			// The same map is reused, so the audit table is queried with the same column names.
			// Each audit row is cast to the cargo type, and a failed cast is wrapped like any
			// other exception.
			Collection<DomainObject> coll1 = auditDAO.getAll(map);

			for (DomainObject dObj : coll1) {
				coll.add((DcEdAssistPayExpensesCargo) dObj);
			}
			DcEdAssistPayExpensesCargo[] colrows = new DcEdAssistPayExpensesCargo[coll
					.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     * Joins expenses to the case's individuals and to their income records through the shared
     * assistance sequence number. It keeps income records that begin no later than tsBegDate and
     * end no earlier than tsEndDate or have no end, and only case-individual rows flagged S or P.
     */
    public DcEdAssistPayExpensesCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum)
			throws GenericRunTimeException {
        	
     try {
    	 
         String sqlString = "Select A.*, A.rowid from DC_ED_ASSIST_PAY_EXPENSES A, DC_CASE_INDIVIDUAL B, DC_ED_ASSISTANCE_INCOME C " +
     	"Where B.CASE_NUM = ? AND C.INDV_ID = B.INDV_ID AND C.EFF_BEGIN_DT  <=  ? AND (C.EFF_END_DT >=  ? OR C.EFF_END_DT is Null ) AND A.INDV_ID = B.INDV_ID  AND A.ED_ASSISTANCE_SEQ_NUM = C.ED_ASSISTANCE_SEQ_NUM AND B.HIST_NAV_IND IN ('S','P') ";
     	
     	// Parameters are added in placeholder order: case number, begin date, end date. Reordering
     	// them would bind the dates to the wrong comparisons.
     	List<Object> parms = new ArrayList<Object>();
     	parms.add(Long.valueOf(lCaseNum));
     	
     	parms.add(tsBegDate);
     	
     	parms.add(tsEndDate);
     	
     	SQLCommand  command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);
     	
     	Collection<Map<String, Object>> results = command.execute();
     	
     	List<DcEdAssistPayExpensesCargo>	resultList = new ArrayList<DcEdAssistPayExpensesCargo>();
     	
     	// One populator using CargoPropertyMapper serves every row. Each column-keyed result map
     	// is copied onto a freshly created cargo, so no two rows share an instance.
     	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
     	cargoPopulator.setMapper(new CargoPropertyMapper());
     	

     	for(Map<String, Object> result : results)
     	{
     		DcEdAssistPayExpensesCargo newCargo = new DcEdAssistPayExpensesCargo();
     		
     		ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
     		populator.execute();
     		resultList.add(newCargo);
     	}

     	 DcEdAssistPayExpensesCargo[] colrows = new DcEdAssistPayExpensesCargo[resultList.size()];
     	 resultList.toArray(colrows);
     	 
     	 return colrows;
     	
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

}
}
