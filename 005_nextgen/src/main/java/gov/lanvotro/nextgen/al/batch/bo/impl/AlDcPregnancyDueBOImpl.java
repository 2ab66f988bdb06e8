/*
 * Supplies the steps of a pregnancy-due alert batch. getItems lists row IDs as of a date.
 * getCargoList reads one page of view rows between ID bounds after a start-after key.
 * getMoEmployeeCargoList finds which of a set of employees are linked to business function 550024.
 * createOutput turns one input into an alert-parameter map for alert 35, and writeItems hands a
 * whole chunk of maps to the alert manager in one call. The HMK flag that createOutput checks
 * arrives already set on the input, since nothing in this class sets it. Apart from the static
 * logger there is no shared state, and each method builds its own collection object.
 */
package gov.lanvotro.nextgen.al.batch.bo.impl;

import gov.lanvotro.nextgen.al.batch.bo.AlDcPregnancyDueBO;
import gov.lanvotro.nextgen.al.batch.vo.AlDcPregnancyDueInput;
import gov.lanvotro.nextgen.al.batch.vo.AlDcPregnancyDueOutput;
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
public class AlDcPregnancyDueBOImpl  implements AlDcPregnancyDueBO{

	private static final Logger LOGGER = LoggerFactory.getLogger(AlDcPregnancyDueBOImpl.class);
	
	/**
	 * Runs findPregnantIndividualsBatch for the as-of date and returns each row's rowid in query
	 * order.
	 */
	public List<String> getItems(Timestamp asOfDate) throws Exception {
		if (LOGGER.isDebugEnabled()){
		 LOGGER.debug("Inside getListOfItems of AlDcPregnancyDueBOImpl");
		}
		VDcPregnancyDueCollection collection = new VDcPregnancyDueCollection();
	VDcPregnancyDueCargo[] cargoArr = null;
	List<String> resultList = new ArrayList<String>();
	VDcPregnancyDueCargo cargo = new VDcPregnancyDueCargo();
		Object[] params = new Object[1];
		params[0] = asOfDate;
		cargoArr = (VDcPregnancyDueCargo[])collection
				.select("findPregnantIndividualsBatch", params);
	for(VDcPregnancyDueCargo cargo1 : cargoArr){
	    resultList.add(cargo1.getRowid());
	}
	return resultList;
	}

 @Override
    public List<VDcPregnancyDueCargo> getCargoList(String appender, Timestamp asOfDate,String queryFromID
            ,String queryToId,int pageSize,String startAfterValue) throws Exception {
            if (LOGGER.isDebugEnabled()){
            LOGGER.debug("Inside getListOfItems of VDcPregnancyDueCargo");
            }
            VDcPregnancyDueCollection collection = new VDcPregnancyDueCollection();
            VDcPregnancyDueCargo[] cargoArr = null;
            List<VDcPregnancyDueCargo> resultList = new ArrayList<VDcPregnancyDueCargo>();
            VDcPregnancyDueCargo cargo = new VDcPregnancyDueCargo();
                Object[] params = new Object[6];
                params[0] = appender;
                params[1] = asOfDate;
                params[2] = queryFromID;
                params[3] = queryToId;
                params[4] = pageSize;
                params[5] = startAfterValue;
            cargoArr = (VDcPregnancyDueCargo[])collection
                            .select("findAlDcPregnancyDueReader", params);
	    if(cargoArr != null && cargoArr.length>0)
	    {
		resultList = Arrays.asList(cargoArr);
	    }
            return resultList;
            } 
    
        @Override
        public List<MoEmployeesCargo> getMoEmployeeCargoList(LinkedHashSet<Long> empIdSet) throws Exception {
        if (LOGGER.isDebugEnabled()){
         LOGGER.debug("Inside getMoEmployeeCargoList of AlDcPregnancyDueBOImpl");
        }
        MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
           MoEmployeesCargo cargo = new MoEmployeesCargo();
        MoEmployeesCargo[] moEmpCargoArr = null;
        List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
           long busFnId = 550024l;
           Object[] params = new Object[2];
           params[0] = busFnId;
           params[1] = empIdSet;

            moEmpCargoArr = (MoEmployeesCargo[])moEmployeesCollection.select("findByBusFuncIDBatch",params);
        if(moEmpCargoArr != null && moEmpCargoArr.length>0)
        {
        resultList = Arrays.asList(moEmpCargoArr);
        }
        return resultList;
        }
    
	
	@Override
	public AlDcPregnancyDueOutput createOutput(Timestamp asOfDate,
		AlDcPregnancyDueInput alDcPregnancyDueInput) throws FrameworkException, ApplicationException {
		int numOfAlerts = 0;
	VDcPregnancyDueCargo cargo = alDcPregnancyDueInput.getVDcPregnancyDueCargo();
		
	long alertID = 35;
	HashMap hshParams = new HashMap();
		if(alDcPregnancyDueInput.getIsHMKUser() != true)
		{
		    hshParams.put("CASE_NUM", cargo.getCaseNum());
		    hshParams.put("INDV_ID", cargo.getIndvId());
		    hshParams.put("ALERT_ID", alertID);
		    hshParams.put("CREATE_USER", "System");
		    hshParams.put("EMP_ID", cargo.getEmpId());
		    hshParams.put("CALLING_PG_ID", "AL-PRGAL-DLY");
		    hshParams.put("CURRENT_DATE", asOfDate);
		    hshParams.put("CREATE_DT", asOfDate);
		    // The individual ID, boxed as a Long, is the single extra alert parameter.
		    ArrayList placeValue = new ArrayList();
		    placeValue.add(Long.valueOf(cargo.getIndvId()));
		    hshParams.put("ADDITIONAL_ALERT_PARA", placeValue);
		}
	AlDcPregnancyDueOutput output = new AlDcPregnancyDueOutput();
		output.setHshParams(hshParams);
		return output;
	}

	@Override
	public void writeItems(List<AlDcPregnancyDueOutput> alDcPregnancyDueOutputList) throws Exception {
	AlIAlerts alert = NGBatchAlertManager.getInstance();
	List<HashMap> paramList = new ArrayList<HashMap>();
		for(AlDcPregnancyDueOutput output : alDcPregnancyDueOutputList)
		{
			paramList.add(output.getHshParams());
		}
		// toArray with a zero-length Map array makes the array exactly as long as the list.
		Map[] mapArr = paramList.toArray(new Map[0]);
		alert.generateMultipleAlerts(mapArr);
	}
}
