/*
 * Builds close-application alerts in three stages. First it reads application rows for a page and
 * marks those whose employee is linked to business function 550024. Then processRecord turns each
 * marked row into an alert-parameter map for alert 62, and write sends all of a chunk's maps to
 * NGBatchAlertManager in one call. The class keeps no state between calls. Each method creates its
 * own collection or manager object, so the stages talk to each other only through the input and
 * output objects.
 */
package gov.lanvotro.nextgen.al.batch.bo.impl;

import gov.lanvotro.nextgen.al.batch.bo.AlCloseAppBO;
import gov.lanvotro.nextgen.al.batch.vo.AlCloseApplicationInput;
import gov.lanvotro.nextgen.al.batch.vo.AlCloseApplicationOutput;
import gov.lanvotro.nextgen.common.cargo.custom.AlCloseApplicationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlCloseApplicationCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchAlertManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Named;

@Named
public class AlCloseAppBOImpl implements AlCloseAppBO {

    /**
     * Business function ID passed first to findByBusFuncID, so only employees linked to this
     * function come back.
     */
    private static final long busFnId = 550024l;

    @Override
    public List<String> getListOfAppNum(Timestamp asOfDate) throws Exception {
        List<String> appNumList = new ArrayList<String>();
        AlCloseApplicationCollection alCloseApplicationColl = new AlCloseApplicationCollection();
        Object[] params = new Object[1];
        params[0] = asOfDate;
        AlCloseApplicationCargo[] alCloseApplicationCargos = null;
        alCloseApplicationCargos = (AlCloseApplicationCargo[]) alCloseApplicationColl
            .select("getAppNumList", params);
        for (AlCloseApplicationCargo tempCargo : alCloseApplicationCargos) {
            appNumList.add(tempCargo.getAppNum());
        }
        return appNumList;
    }
    
    @Override
    public List<AlCloseApplicationInput> createalCloseApplicationInputList(int pageSize, String startAfterValue, String fromValue,
        String toValue, Timestamp asOfDate) 
        throws Exception{
        AlCloseApplicationInput alCloseApplicationInput;
        List<AlCloseApplicationInput> alCloseApplicationInputList = new ArrayList<AlCloseApplicationInput>();
    AlCloseApplicationCollection alCloseApplicationColl = new AlCloseApplicationCollection();
        // The order of these values must match the parameters of findCloseApplicationDetails:
        // date, page size, start-after key, then the from and to bounds.
        Object[] params ={asOfDate, pageSize, startAfterValue, fromValue, toValue};
        params[0]= asOfDate;
        AlCloseApplicationCargo[] alCloseApplicationCargos = null;
        alCloseApplicationCargos = (AlCloseApplicationCargo[]) alCloseApplicationColl
            .select("findCloseApplicationDetails", params);

	    // A set sends each distinct employee ID to the lookup only once, however many rows share
	    // it.
	    Set<Long> empIdSet = new HashSet<Long>();
        for(AlCloseApplicationCargo alCloseApplicationCargo : alCloseApplicationCargos)
        {
            empIdSet.add(alCloseApplicationCargo.getEmpId());
        }
    MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
        Object[] obj = new Object[2];
        obj[0] = busFnId;
        obj[1] = empIdSet;
        MoEmployeesCargo[] moEmpCargoArr = (MoEmployeesCargo[])moEmployeesCollection.select("findByBusFuncID",obj);
        // The set is reused: after clearing, it holds only the IDs the lookup returned. For
        // example, rows with employees 7, 7 and 9, where the lookup returns only 9, leave just the
        // row for employee 9 flagged.
        empIdSet.clear();
            for (MoEmployeesCargo moEmployeesCargo : moEmpCargoArr) {
            empIdSet.add(moEmployeesCargo.getEmpId());
        }
        for(AlCloseApplicationCargo alCloseApplicationCargo : alCloseApplicationCargos)
        {
            alCloseApplicationInput = new AlCloseApplicationInput();
            alCloseApplicationInput.setAlCloseApplicationCargo(alCloseApplicationCargo);
        if(empIdSet.contains(alCloseApplicationCargo.getEmpId()))
            {
                alCloseApplicationInput.setHMKUser(true);
            }
            alCloseApplicationInputList.add(alCloseApplicationInput);
        }
    
        return alCloseApplicationInputList;
    
    }
    
    @Override
    public AlCloseApplicationOutput processRecord(AlCloseApplicationInput alCloseApplicationInput, String jobName, Timestamp asOfDate) 
        throws Exception{
        Map<Object, Object> hshParams;
        AlCloseApplicationOutput alCloseApplicationOutput = null;
        
        AlCloseApplicationCargo alCloseApplicationCargo = 
            alCloseApplicationInput.getAlCloseApplicationCargo();
        if(alCloseApplicationInput.isHMKUser())
        {
            long alertID = 62;
            hshParams = new HashMap<Object, Object>();
            hshParams.put("APP_NUM", alCloseApplicationCargo.getAppNum());
            hshParams.put("ALERT_ID", alertID);
            hshParams.put("CREATE_USER", "System");
            hshParams.put("EMP_ID", alCloseApplicationCargo.getEmpId());
            hshParams.put("CALLING_PG_ID", jobName);
            hshParams.put("CURRENT_DATE", asOfDate);
            hshParams.put("CREATE_DT", asOfDate);
            // The application number is also the one extra alert parameter, passed as a
            // single-element list.
            List<String> placeValue = new ArrayList<String>();
            placeValue.add(alCloseApplicationCargo.getAppNum());
            hshParams.put("ADDITIONAL_ALERT_PARA", placeValue);
            alCloseApplicationOutput = new AlCloseApplicationOutput();
            alCloseApplicationOutput.setAlertParams(hshParams);
            
        }
        return alCloseApplicationOutput;
        }
        
    @Override
    public void write(List<AlCloseApplicationOutput> alCloseApplicationOutputList) 
    throws Exception{
        NGBatchAlertManager alertManager = new NGBatchAlertManager();
        Map[] alertParamsArray = new Map[alCloseApplicationOutputList.size()];
		for(int i = 0; i< alCloseApplicationOutputList.size();i++)
        {
            alertParamsArray[i] = alCloseApplicationOutputList.get(i).getAlertParams();
        }
        alertManager.generateMultipleAlerts(alertParamsArray);
    }
}
