/*
 * Finds the provider assignments of the children in a case, joined with each child's name and each
 * provider's details, and returns them as VPmProviderPaymentCargo arrays.
 * findByCaseNumServiceMonth builds its own SQL, runs it through the inherited getSqlCommand and
 * copies each result row onto a new cargo through a CargoPropertyMapper. The other two finders put
 * column keys in a map and hand it to the inherited getAll through getReturnCargo. Each finder
 * rethrows CheckedApplicationException as GenericRunTimeException, keeping the message and the
 * cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmCcapPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VPmProviderPaymentCargo;
import gov.lanvotro.nextgen.common.dao.generated.VPmProviderPaymentGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The warnings are suppressed for the raw ArrayList cast of the command result in
 * findByCaseNumServiceMonth.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class VPmProviderPaymentDAO extends VPmProviderPaymentGenDAO {
	
	// Copies whatever getAll returns for the criteria map into an array sized to that collection,
	// so no matches give an empty array rather than null.
	private VPmProviderPaymentCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<VPmProviderPaymentCargo> coll = getAll(map);
		VPmProviderPaymentCargo[] colrows = new VPmProviderPaymentCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	// Doubles single quotes so the value stays inside its SQL string literal
	private static String escapeSqlLiteral(String value) {
		// Null comes back as null, and O'Neil becomes O''Neil.
		return value == null ? null : value.replace("'", "''");
	}
	
	// Keeps only children who are active in the case, not marked inactive or deleted, and
	// file-cleared, whose association status is AS and whose rows in all three history tables are
	// S or P.
	public VPmProviderPaymentCargo[] findByCaseNumServiceMonth(int maxRows, long caseNum, String serviceMonth, String lastDayMonth) throws GenericRunTimeException {
		try {
			// caseNum is a long, so only its digits, plus a sign if it is negative, go into the
			// SQL text.
			String SQL = "SELECT d.first_name as t1_first_name, d.mid_name as t1_mid_name,d.last_name as t1_last_name, d.sufx_name as t1_sufx_name, p.provider_id as t2_provider_id, " +
					"p.child_indv_id as t2_child_indv_id, " +
					"p.payment_to_caretaker_sw as t2_payment_to_caretaker_sw, " +
					"p.ASSIGN_BEG_DT as t2_ASSIGN_BEG_DT, p.ASSIGN_END_DT as t2_ASSIGN_END_DT, " +
					"c.first_name as t3_first_name, c.mid_name as t3_mid_name, c.last_name as t3_last_name, " +
					"c.last_name as t3_last_name, c.sufx_name as t3_sufx_name, c.business_name as t3_business_name, c.license_num as t3_license_num " +
					"FROM  dc_indv d, pm_provider_child_assoc p, pm_ccap_providers c, dc_case_individual i WHERE " +
					"d.indv_id= p.child_indv_id and  " +
					" i.indv_id=p.child_indv_id and  " +
					" p.PROVIDER_ID= c.provider_id and  " +
					" i.ACTIVE_IN_CASE_SW not in ('N') and  " +
					" d.INACTIVE_IND  in ('N') and  " +
					" d.FILE_CLEARANCE_SW   in ('Y') and  " +
					" d.delete_sw in ('N')  and  " +
					" c.hist_nav_ind in ('S','P')  and  " +
					" p.hist_nav_ind in ('S','P')  and  " +
					" i.hist_nav_ind in ('S','P')  and  " +
					" p.case_num = " +caseNum+ " and  " +
					" p.association_status = 'AS' ";
			// The date window is added only for a non-empty serviceMonth, and lastDayMonth is used
			// without a check of its own. An assignment that starts on or before lastDayMonth and
			// is open-ended, or ends on or after serviceMonth, overlaps the month and is kept. One
			// that ended the day before serviceMonth is dropped.
			if (null!= serviceMonth && !serviceMonth.equalsIgnoreCase("")) {
				SQL += " and   p.ASSIGN_BEG_DT <= CAST('"+ escapeSqlLiteral(lastDayMonth)
					+"' AS DATE) "
					+" and (p.ASSIGN_END_DT is null or p.ASSIGN_END_DT>=CAST('"+ escapeSqlLiteral(serviceMonth)
					+"' AS DATE))";
			}
			
			List<VPmProviderPaymentCargo> resultList = new ArrayList<VPmProviderPaymentCargo>();
			SQLCommand command = getSqlCommand(SQL.toString());
			// Each row comes back as a map keyed by the column aliases, and the cast assumes the
			// command returns an ArrayList.
			List<Map<String, Object>> results = (ArrayList) command.execute();
			// Turn the list of maps into list of cargo objects
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			// The t1_, t2_ and t3_ alias prefixes match the cargo's property names, as
			// getT2ProviderId in findByProviderIdChildId shows.
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				VPmProviderPaymentCargo theObject = new VPmProviderPaymentCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			
			// The query has no ORDER BY, so the array keeps whatever row order the database
			// returned.
			VPmProviderPaymentCargo[] colrows = new VPmProviderPaymentCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	// Matches on CASE_NUM and CHILD_INDV_ID, both taken from the payment cargo.
	public VPmProviderPaymentCargo[] findByCaseNumChildId(int maxRows, PmCcapPaymentCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("CHILD_INDV_ID", cargo.getChildIndvId());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	
	// The keys carry the T2_ prefix because here the criteria name the joined provider-association
	// columns.
	public VPmProviderPaymentCargo[] findByProviderIdChildId(int maxRows, VPmProviderPaymentCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			map.put("T2_PROVIDER_ID", cargo.getT2ProviderId());
			map.put("T2_CHILD_INDV_ID", cargo.getT2ChildIndvId());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
