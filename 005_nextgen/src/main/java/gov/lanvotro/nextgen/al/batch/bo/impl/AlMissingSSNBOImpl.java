/*
 * Produces the parameter maps for alert id 35 from rows returned by the
 * findMissingSSNIndividualBatch and findAlMissingSSNReader queries. Row ids for a run come from
 * one query bounded by two month starts derived from the as-of date. Detail rows are then read one
 * page at a time by id range and start-after value, and employee records under business function
 * 550024 are looked up for a set of employee ids. Each input becomes an alert-parameter map, left
 * empty when the input is flagged as an HMK user, and the maps of a chunk go to the batch alert
 * manager together. The class keeps no state beyond its logger.
 */
package gov.lanvotro.nextgen.al.batch.bo.impl;

import gov.lanvotro.nextgen.al.batch.bo.AlMissingSSNBO;
import gov.lanvotro.nextgen.al.batch.vo.AlMissingSSNInput;
import gov.lanvotro.nextgen.al.batch.vo.AlMissingSSNOutput;
import gov.lanvotro.nextgen.common.bo.BvUtils;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcPregnancyDueCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcPregnancyDueCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchAlertManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
public class AlMissingSSNBOImpl implements AlMissingSSNBO
{
	
	private static final Logger LOGGER = LoggerFactory.getLogger(AlMissingSSNBOImpl.class);
	
	
	/**
	 * Returns the row id of every record the batch query yields, in query order, with duplicates
	 * kept. Parameter 0 is getFirstDayOfMonth of asOfDate moved back one month, and parameter 1 is
	 * the same moved back three months. For an as-of date in month M, the query therefore receives
	 * the starts of months M-1 and M-3.
	 */
	@Override
	public List<String> getItems(Timestamp asOfDate) throws Exception {
		 if (LOGGER.isDebugEnabled()) {
			 LOGGER.debug("Inside getListOfItems of AlMissingSSNBOImpl");
		 }
		 VDcPregnancyDueCollection vDcPregnancyDueCollection = new VDcPregnancyDueCollection();
		 VDcPregnancyDueCargo[] findMissingSSNIndividualBatchList = null;
		 List<String> findMissingSSNIndividualList = new ArrayList();
		 VDcPregnancyDueCargo vDcPregnancyDueCargo = new VDcPregnancyDueCargo();
			
		 Object[]vDcPregnancyDueCollectionParameters =new Object[2];
		 vDcPregnancyDueCollectionParameters[0] = BvUtils.getFirstDayOfMonth(BvUtils.addMonths(asOfDate, -1));
		 vDcPregnancyDueCollectionParameters[1] = BvUtils.getFirstDayOfMonth(BvUtils.addMonths(asOfDate, -3));
		
		 findMissingSSNIndividualBatchList=(VDcPregnancyDueCargo[])vDcPregnancyDueCollection.select("findMissingSSNIndividualBatch",vDcPregnancyDueCollectionParameters);
		 for (VDcPregnancyDueCargo similar : findMissingSSNIndividualBatchList) 
			 findMissingSSNIndividualList.add(similar.getRowid());
		 return findMissingSSNIndividualList;
    }
	
	/**
	 * Reads one page through findAlMissingSSNReader with six positional parameters: appender,
	 * as-of date, lower id, upper id, page size and start-after value. A null or empty result
	 * returns a new empty ArrayList. A non-empty result is wrapped by Arrays.asList, which is
	 * fixed-size, so callers cannot add to or remove from it.
	 */
	@Override
	public List<VDcPregnancyDueCargo> getCargoList(String appender , Timestamp asOfDate , String queryFromID, String queryToId , int pageSize , String startAfterValue) throws Exception{
		 if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Inside getListOfItems of VDcPregnancyDueCargo");
		 }
		 VDcPregnancyDueCollection vDcPregnancyDueCollection = new VDcPregnancyDueCollection();
		 VDcPregnancyDueCargo[] vDcPregnancyDueCargoList = null;
		 List<VDcPregnancyDueCargo> vDcPregnancyDueList = new ArrayList<>();		
	     VDcPregnancyDueCargo vDcPregnancyDueCargo = new VDcPregnancyDueCargo();
			
		 Object[]vDcPregnancyDueCollectionParameters =new Object[6];
		 vDcPregnancyDueCollectionParameters[0] = appender ;
		 vDcPregnancyDueCollectionParameters[1] = asOfDate;
		 vDcPregnancyDueCollectionParameters[2] = queryFromID; 
		 vDcPregnancyDueCollectionParameters[3] = queryToId; 
		 vDcPregnancyDueCollectionParameters[4] = pageSize; 
		 vDcPregnancyDueCollectionParameters[5] = startAfterValue; 
		
		 vDcPregnancyDueCargoList=(VDcPregnancyDueCargo[])vDcPregnancyDueCollection.select("findAlMissingSSNReader",vDcPregnancyDueCollectionParameters);
		 if(vDcPregnancyDueCargoList != null && vDcPregnancyDueCargoList.length > 0) { 
			 vDcPregnancyDueList = Arrays.asList(vDcPregnancyDueCargoList); 
		 }
		 return vDcPregnancyDueList;
	}
	
	/**
	 * Passes the whole employee id set as one parameter, next to the fixed business function id,
	 * and returns the same empty-or-fixed-size list shapes as getCargoList.
	 */
	@Override
	public List<MoEmployeesCargo> getMoEmployeeCargoList(LinkedHashSet<Long> empIdSet) throws Exception 
	{
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Inside getMoEmployeeCargoList of AlMissingSSNBOImpl");
		}
		MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
		MoEmployeesCargo[] moEmployeesCargo;
		new MoEmployeesCargo();
		List<MoEmployeesCargo> moEmployeesCargoList = new ArrayList<>();
		long busFuncId = 550024;
		Object[] moEmpCollectionParameters = new Object[2];
		moEmpCollectionParameters[0] = busFuncId;
		moEmpCollectionParameters[1] = empIdSet;
		moEmployeesCargo = (MoEmployeesCargo[]) moEmployeesCollection.select("findByBusFuncIDBatch", moEmpCollectionParameters);
		if (moEmployeesCargo != null && moEmployeesCargo.length > 0)
			moEmployeesCargoList = Arrays.asList(moEmployeesCargo);
		return moEmployeesCargoList;
	}
	
	@Override
	public AlMissingSSNOutput createOutput(Timestamp asOfDate, AlMissingSSNInput input) throws FrameworkException, ApplicationException
	{
		int alertsNum = 0;
		VDcPregnancyDueCargo iCargo = input.getVDcPregnancyDueCargo();
		long alertId = 35;
		HashMap hshParams = new HashMap();
		// An input flagged as HMK user gets no keys, yet its empty map is still wrapped in an
		// output that writeItems later passes on.
		if (!input.getIsHMKUser()) {
			hshParams.put("CASE_NUM", iCargo.getCaseNum());
			hshParams.put("INDV_ID", iCargo.getIndvId());
			hshParams.put("ALERT_ID", alertId);
			hshParams.put("CREATE_USER", "System");
			hshParams.put("EMP_ID", iCargo.getEmpId());
			hshParams.put("CALLING_PG_ID", "AL-PRGAL-DLY");
			hshParams.put("CURRENT_DATE", asOfDate);
			hshParams.put("CREATE_DT", asOfDate);
			ArrayList placeValue = new ArrayList();
			// The individual id, converted with Long.valueOf, is the only element of the
			// ADDITIONAL_ALERT_PARA list.
			placeValue.add(Long.valueOf(iCargo.getIndvId()));
			hshParams.put("ADDITIONAL_ALERT_PARA", placeValue);
		}
		AlMissingSSNOutput output = new AlMissingSSNOutput();
		output.setHshParams(hshParams);
		return output;
	}
	
	@Override
	public void writeItems(List<AlMissingSSNOutput> outputRecords) throws Exception
	{
		// Collects each output's map in list order and issues a single generateMultipleAlerts call
		// for the whole list. An empty list yields a zero-length array.
		AlIAlerts _alert = NGBatchAlertManager.getInstance();
		List<HashMap> hMapList = new ArrayList();
		for(AlMissingSSNOutput outputObj : outputRecords)
		{
			HashMap temp = outputObj.getHshParams();
			hMapList.add(temp);
		}
		Map[] arrayOfAllAlertsProps = hMapList.toArray(new Map[0]);
		_alert.generateMultipleAlerts(arrayOfAllAlertsProps);
	}
	
}
