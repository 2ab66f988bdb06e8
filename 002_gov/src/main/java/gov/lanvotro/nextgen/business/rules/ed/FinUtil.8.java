package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistanceIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPaidForCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Builds per-indv maps of financial cargo for the monthly run. Each map is keyed by a Long indv
 * id, and each value is a typed cargo array in the order the records were kept.
 */
public class FinUtil {
	/**
	 * For each indv builds an array of the effective room and board deduction
	 * records, keyed by indv id. On a VCL change, records reported before the
	 * authorization date are dropped.
	 * @throws EDBCException 
	 */
	public static Map getDcRoomBoardDeductionsInfoMonthlyHM(EgDataHandler edh,
			FinDataHandler fdh) throws EDBCException {
		
		                
		DcRoomBoardDeductionsCargo[] arrCargo = fdh.getIndivFinInfo().getDcRoomBoardDeductionsCargo();
		// With no deduction cargo the result is null, not an empty map. Callers must tell null
		// apart from an empty map.
		if(arrCargo == null) return null;
		int iLength = 0;
		int kLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
        Map hmResult = null;
        ArrayList alTemp = null;  
        Long indvId = null;
        long seqNum = 0;
        Long tempIndvId = null;
        Object[] arrFromCargo = null;
        
		try {
			
			hmResult = new HashMap();
			alTemp = new ArrayList();
			iLength = arrCargo.length;
			DcRoomBoardDeductionsCargo cargo = null;            
			for(int i=0; i < iLength; i++){		//loop over array of cargos
				cargo = arrCargo[i];			
				tsEffBegDt = cargo.getEffBeginDt();
				tsEffEndDt = cargo.getEffEndDt();
				tempIndvId = new Long(cargo.getIndvId());
				//verify if cargo is effective
				if (validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh)){
				//	new indvId, reset seqNum
					if(tempIndvId.equals(indvId) == false){
						// Records that fail validRecord are skipped before this point, so they
						// neither reset nor advance seqNum.
						indvId = tempIndvId;
						seqNum = 0;
					}
					//same seq num as the previous record: replace it, otherwise append
					if(cargo.getRoomBoardDedSeqNum() == seqNum){
						// Replacement assumes that one indv's effective records are adjacent and
						// in seq order, so a later record with the same seq num wins. For example,
						// effective records for indv 5 with seq nums 1, 1, 2 leave the second
						// seq-1 record and the seq-2 record.
						alTemp.set((alTemp.size()-1), arrCargo[i]);
						seqNum = cargo.getRoomBoardDedSeqNum();
					}else{
						alTemp.add(cargo);
						seqNum = cargo.getRoomBoardDedSeqNum();
					}
				} 
			}
			
			//on a VCL change, remove the records reported before the authorization date
			for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext();) {
				// The VCL flag is read again for every element, and each branch calls next()
				// exactly once so the iterator stays in step. Removing through the iterator avoids
				// a ConcurrentModificationException on alTemp.
				if (edh.getVCLChangeRecord()){
					if (((DcRoomBoardDeductionsCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt()))
						itAlTemp.remove();
				}else
					itAlTemp.next();
			}			
			
		    
			//	populate hm with element as an array
			arrFromCargo = (DcRoomBoardDeductionsCargo[]) (DcRoomBoardDeductionsCargo[]) alTemp.toArray(new DcRoomBoardDeductionsCargo[alTemp.size()]); 
			//loop over to set each element in and array
			kLength = arrFromCargo.length;
			tempIndvId	= null;
			DcRoomBoardDeductionsCargo[] arrTemp = null;
			// Each append copies the stored array into a new list, adds the record and stores a
			// new array, so records keep the order of arrFromCargo. For example, A (indv 5), B
			// (indv 7), C (indv 5) give {5: [A, C], 7: [B]}.
			for(int k = 0; k < kLength; k ++){
				tempIndvId = new Long( ((DcRoomBoardDeductionsCargo)arrFromCargo[k]).getIndvId());
				if(! hmResult.containsKey(tempIndvId)){		//first add
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, (DcRoomBoardDeductionsCargo[]) (DcRoomBoardDeductionsCargo[]) arrayList.toArray(new DcRoomBoardDeductionsCargo [arrayList.size()]));
				} else {									//append
					ArrayList arrayList = new ArrayList();
					arrTemp = (DcRoomBoardDeductionsCargo[]) (DcRoomBoardDeductionsCargo[]) hmResult.get(tempIndvId);
					for(int j = 0; j < arrTemp.length; j ++){
						arrayList.add(arrTemp[j]);						
					}
					arrayList.add(arrFromCargo[k]);
					hmResult.remove(tempIndvId);
					hmResult.put(tempIndvId, (DcRoomBoardDeductionsCargo[]) (DcRoomBoardDeductionsCargo[]) arrayList.toArray(new DcRoomBoardDeductionsCargo [arrayList.size()])  );
				}
				
			}
									
		} catch (Exception e) {
			// Any runtime failure while building the map is rethrown as an EDBCException with code
			// 2.
			throw new EDBCException(2, "FinUtil", "detDcRoomBoardDeductionsInfoMonthlyHM", e);
		}
        return hmResult;
    }
	
	
	/**
	 * Returns the paid-for records whose indv id and room and board deduction seq num match a
	 * record kept by getDcRoomBoardDeductionsInfoMonthlyHM. Their own dates are not checked, so
	 * they are effective only through that parent record.
	 */
	public static Map getDcRoomBoardPaidForInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
	
		Map hmResult = null;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		
		int iTemp = 0;
		int iChildLength = 0; 

		try {
	
			// The parent filtering, including the VCL report date removal, runs before any child
			// is matched.
			Map mParent = getDcRoomBoardDeductionsInfoMonthlyHM(edh, fdh);
			
			DcRoomBoardPaidForCargo[] arrChild = fdh.getIndivFinInfo().getDcRoomBoardPaidForCargo();
			
			if(arrChild == null) return null;

			iChildLength = arrChild.length;
			
			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			
			DcRoomBoardDeductionsCargo[] arrParent = null;			
			// Keys come from a HashMap, so the order between indvs is not fixed. Within one indv,
			// children follow the parent array order and then the child array order.
			while(it.hasNext() != false){
				arrParent = (DcRoomBoardDeductionsCargo[]) (DcRoomBoardDeductionsCargo[]) mParent.get(it.next());		
				
				iTemp = 0;
				if(arrParent != null)	iTemp = arrParent.length;
				
				for (int i = 0; i < iTemp; i++){
					for(int j = 0; j < iChildLength; j ++){
						// A child that matches more than one parent record is added once for each
						// match.
						if(arrChild[j].getIndvId() == arrParent[i].getIndvId()) {
							if (arrChild[j].getRoomBoardDedSeqNum() == arrParent[i].getRoomBoardDedSeqNum())
								alTemp.add(arrChild[j]);
						}
					}
				}
			}			
			
			arrFromCargo = (DcRoomBoardPaidForCargo [])(DcRoomBoardPaidForCargo [])alTemp.toArray(new DcRoomBoardPaidForCargo[alTemp.size()]);
			tempIndvId = null;
			
			hmResult = new HashMap();

			DcRoomBoardPaidForCargo[] arrTemp = null;
			// Grouped again by indv id in the same way as the deductions map.
			for(int k = 0; k < arrFromCargo.length; k ++){
				tempIndvId = new Long( ((DcRoomBoardPaidForCargo)arrFromCargo[k]).getIndvId());
				if(hmResult.containsKey(tempIndvId) == false){		//first add
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, (DcRoomBoardPaidForCargo[]) (DcRoomBoardPaidForCargo[]) arrayList.toArray(new DcRoomBoardPaidForCargo [arrayList.size()]));
				} else {									//append
					ArrayList arrayList = new ArrayList();
					arrTemp = (DcRoomBoardPaidForCargo[]) (DcRoomBoardPaidForCargo[]) hmResult.get(tempIndvId);
					for(int j = 0; j < arrTemp.length; j ++){
						arrayList.add(arrTemp[j]);						
					}
					arrayList.add(arrFromCargo[k]);
					hmResult.remove(tempIndvId);
					hmResult.put(tempIndvId, (DcRoomBoardPaidForCargo[]) (DcRoomBoardPaidForCargo[]) arrayList.toArray(new DcRoomBoardPaidForCargo [arrayList.size()])  );
				}
			}
		
			
		} catch (Exception e) {
			throw new EDBCException(2, "FinUtil", "detDcRoomBoardPaidForInfoMonthlyHM", e);
		}
        return hmResult;
    }



	
	/**
	 * Returns the employment budget records that match an employment record from
	 * getDcEmploymentInfoMonthlyHMEOM by indv id and emp seq num. Each record must have an
	 * effective budget period under validRecord.
	 */
	public static Map getDcEmploymentBudgetInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
		
		Map hmResult = null;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		
		int iTemp = 0;
		int iChildLength = 0; 

		try {
	
			Map mParent = edh.getEdDcUtil().getDcEmploymentInfoMonthlyHMEOM( );
			DcEmploymentBudgetCargo[] arrChild = fdh.getIndivFinInfo().getDcEmploymentBudgetCargo();
			
			if(arrChild == null) return null;
			// Null is returned both when there is no budget cargo and when the parent map is null
			// or empty. Otherwise the result is a map, which may be empty.
			if(mParent == null ||mParent.size() == 0) return null;

			iChildLength = arrChild.length;
			
			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			
			DcEmploymentCargo[] arrParent = null;			
			while(it.hasNext() != false){
				arrParent = (DcEmploymentCargo[]) (DcEmploymentCargo[]) mParent.get(it.next());		
				
				iTemp = 0;
				if(arrParent != null)	iTemp = arrParent.length;
				
				for (int i = 0; i < iTemp; i++){
					for(int j = 0; j < iChildLength; j ++){
						if(arrChild[j].getIndvId() == arrParent[i].getIndvId()) {
							if (arrChild[j].getEmpSeqNum() == arrParent[i].getEmpSeqNum()) {
								// The program code comes from the first eligibility cargo of the
								// unauthorized current EDM. Under program "SE" nothing is kept, so
								// the result is an empty map, not null.
								if (validRecord('e', arrChild[j].getBudgetBeginDt(), arrChild[j].getBudgetEndDt(), edh, fdh))
									if (edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("SE") == false)
										alTemp.add(arrChild[j]);
							}
						}
					}
				}
			}			
			
			arrFromCargo = (DcEmploymentBudgetCargo [])(DcEmploymentBudgetCargo [])alTemp.toArray(new DcEmploymentBudgetCargo[alTemp.size()]);
			tempIndvId = null;
			
			hmResult = new HashMap();

			DcEmploymentBudgetCargo[] arrTemp = null;
			for(int k = 0; k < arrFromCargo.length; k ++){
				tempIndvId = new Long( ((DcEmploymentBudgetCargo)arrFromCargo[k]).getIndvId());
				if(hmResult.containsKey(tempIndvId) == false){		//first add
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, (DcEmploymentBudgetCargo[]) (DcEmploymentBudgetCargo[]) arrayList.toArray(new DcEmploymentBudgetCargo [arrayList.size()]));
				} else {									//append
					ArrayList arrayList = new ArrayList();
					arrTemp = (DcEmploymentBudgetCargo[]) (DcEmploymentBudgetCargo[]) hmResult.get(tempIndvId);
					for(int j = 0; j < arrTemp.length; j ++){
						arrayList.add(arrTemp[j]);						
					}
					arrayList.add(arrFromCargo[k]);
					hmResult.remove(tempIndvId);
					hmResult.put(tempIndvId, (DcEmploymentBudgetCargo[]) (DcEmploymentBudgetCargo[]) arrayList.toArray(new DcEmploymentBudgetCargo [arrayList.size()])  );
				}
			}
		
			
		} catch (Exception e) {
			throw new EDBCException(2, "FinUtil", "detDcEmploymentBudgetInfoMonthlyHM", e);
		}
        return hmResult;
    }




	/**
	 * Same matching as the employment budget, keyed on the ed assistance seq num, and with no
	 * program code check.
	 */
	public static Map getDcEdAssistIncBudgetInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
		
		Map hmResult = null;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		
		int iTemp = 0;
		int iChildLength = 0; 

		try {
	
			// A null parent map is not checked here, unlike the other budget methods. Any failure
			// from it comes out as an EDBCException.
			Map mParent = getDcEdAssistanceIncomeInfoMonthlyHM(edh, fdh);
			
			DcEdAssistIncBudgetCargo[] arrChild = fdh.getIndivFinInfo().getDcEdAssistIncBudgetCargo();
			
			if(arrChild == null) return null;

			iChildLength = arrChild.length;
			
			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			
			DcEdAssistanceIncomeCargo[] arrParent = null;			
			while(it.hasNext() != false){
				arrParent = (DcEdAssistanceIncomeCargo[]) (DcEdAssistanceIncomeCargo[]) mParent.get(it.next());		
				
				iTemp = 0;
				if(arrParent != null)	iTemp = arrParent.length;
				
				for (int i = 0; i < iTemp; i++){
					for(int j = 0; j < iChildLength; j ++){
						if(arrChild[j].getIndvId() == arrParent[i].getIndvId()) {
							if (arrChild[j].getEdAssistanceSeqNum() == arrParent[i].getEdAssistanceSeqNum()) {
								if (validRecord('e', arrChild[j].getBudgetBeginDt(), arrChild[j].getBudgetEndDt(), edh, fdh))
									alTemp.add(arrChild[j]);
							}
						}
					}
				}
			}			
			
			arrFromCargo = (DcEdAssistIncBudgetCargo [])(DcEdAssistIncBudgetCargo [])alTemp.toArray(new DcEdAssistIncBudgetCargo[alTemp.size()]);
			tempIndvId = null;
			
			hmResult = new HashMap();

			DcEdAssistIncBudgetCargo[] arrTemp = null;
			for(int k = 0; k < arrFromCargo.length; k ++){
				tempIndvId = new Long( ((DcEdAssistIncBudgetCargo)arrFromCargo[k]).getIndvId());
				if(hmResult.containsKey(tempIndvId) == false){		//first add
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, (DcEdAssistIncBudgetCargo[]) (DcEdAssistIncBudgetCargo[]) arrayList.toArray(new DcEdAssistIncBudgetCargo [arrayList.size()]));
				} else {									//append
					ArrayList arrayList = new ArrayList();
					arrTemp = (DcEdAssistIncBudgetCargo[]) (DcEdAssistIncBudgetCargo[]) hmResult.get(tempIndvId);
					for(int j = 0; j < arrTemp.length; j ++){
						arrayList.add(arrTemp[j]);						
					}
					arrayList.add(arrFromCargo[k]);
					hmResult.remove(tempIndvId);
					hmResult.put(tempIndvId, (DcEdAssistIncBudgetCargo[]) (DcEdAssistIncBudgetCargo[]) arrayList.toArray(new DcEdAssistIncBudgetCargo [arrayList.size()])  );
				}
			}
		
			
		} catch (Exception e) {
			throw new EDBCException(2, "FinUtil", "detDcEdAssistIncBudgetInfoMonthlyHM", e);
		}
        return hmResult;
    }





	/**
	 * Returns the room and board income budget records that match a parent from
	 * getDcRoomBoardIncomeInfoMonthlyHM by indv id and room board seq num. They must also have an
	 * effective budget period and a budget type that fits the program.
	 */
	public static Map getDcRoomBoardIncBudgetInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
		
		Map hmResult = null;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		
		int iTemp = 0;
		int iChildLength = 0; 

		try {
	
			Map mParent = getDcRoomBoardIncomeInfoMonthlyHM(edh, fdh);
			
			DcRoomBoardIncBudgetCargo[] arrChild = fdh.getIndivFinInfo().getDcRoomBoardIncBudgetCargo();
		
			if(arrChild == null) return null;
			if(mParent == null ||mParent.size() == 0) return null;

			iChildLength = arrChild.length;
			
			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			
			DcRoomBoardIncomeCargo[] arrParent = null;			
			while(it.hasNext() != false){
				arrParent = (DcRoomBoardIncomeCargo[]) (DcRoomBoardIncomeCargo[]) mParent.get(it.next());		
				
				iTemp = 0;
				if(arrParent != null)	iTemp = arrParent.length;
				
				for (int i = 0; i < iTemp; i++){
					for(int j = 0; j < iChildLength; j ++){
						if(arrChild[j].getIndvId() == arrParent[i].getIndvId()) {
							if (arrChild[j].getRoomBoardSeqNum() == arrParent[i].getRoomBoardSeqNum()) {
								if (validRecord('e', arrChild[j].getBudgetBeginDt(), arrChild[j].getBudgetEndDt(), edh, fdh))
									if (edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("SE")) {
										// getBudgetTypeCd is dereferenced directly, so a null
										// budget type fails the whole call as an EDBCException.
										if (arrChild[j].getBudgetTypeCd().equals("SE"))
											alTemp.add(arrChild[j]);
									}else if (arrChild[j].getBudgetTypeCd().equals("OT"))
										alTemp.add(arrChild[j]);
							}
						}
					}
				}
			}			
			
			arrFromCargo = (DcRoomBoardIncBudgetCargo [])(DcRoomBoardIncBudgetCargo [])alTemp.toArray(new DcRoomBoardIncBudgetCargo[alTemp.size()]);
			tempIndvId = null;
			
			hmResult = new HashMap();

			DcRoomBoardIncBudgetCargo[] arrTemp = null;
			for(int k = 0; k < arrFromCargo.length; k ++){
				tempIndvId = new Long( ((DcRoomBoardIncBudgetCargo)arrFromCargo[k]).getIndvId());
				if(hmResult.containsKey(tempIndvId) == false){		//first add
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, (DcRoomBoardIncBudgetCargo[]) (DcRoomBoardIncBudgetCargo[]) arrayList.toArray(new DcRoomBoardIncBudgetCargo [arrayList.size()]));
				} else {									//append
					ArrayList arrayList = new ArrayList();
					arrTemp = (DcRoomBoardIncBudgetCargo[]) (DcRoomBoardIncBudgetCargo[]) hmResult.get(tempIndvId);
					for(int j = 0; j < arrTemp.length; j ++){
						arrayList.add(arrTemp[j]);						
					}
					arrayList.add(arrFromCargo[k]);
					hmResult.remove(tempIndvId);
					hmResult.put(tempIndvId, (DcRoomBoardIncBudgetCargo[]) (DcRoomBoardIncBudgetCargo[]) arrayList.toArray(new DcRoomBoardIncBudgetCargo [arrayList.size()])  );
				}
			}
		
			
		} catch (Exception e) {
			throw new EDBCException(2, "FinUtil", "detDcRoomBoardIncBudgetInfoMonthlyHM", e);
		}
        return hmResult;
    }


	/**
	 * Same rules as the employment budget, matched on the unearned seq num against
	 * detDcUnearnedIncomeInfoMonthlyHMEOM. Under program "SE" an empty map is returned.
	 */
	public static Map getDcUnearnedIncomeBudgetInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
		
		Map hmResult = null;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		
		int iTemp = 0;
		int iChildLength = 0; 

		try {
	
			Map mParent = edh.getEdDcUtil().detDcUnearnedIncomeInfoMonthlyHMEOM(edh, fdh);
			DcUnearnedIncomeBudgetCargo[] arrChild = fdh.getIndivFinInfo().getDcUnearnedIncomeBudgetCargo();
			
			if(arrChild == null) return null;
			// Null when there is no budget cargo or no parent record. An empty map means there
			// were parents but no budget record qualified.
			if(mParent == null ||mParent.size() == 0) return null;

			iChildLength = arrChild.length;
			
			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			
			DcUnearnedIncomeCargo[] arrParent = null;			
			while(it.hasNext() != false){
				arrParent = (DcUnearnedIncomeCargo[]) (DcUnearnedIncomeCargo[]) mParent.get(it.next());		
				
				iTemp = 0;
				if(arrParent != null)	iTemp = arrParent.length;
				
				for (int i = 0; i < iTemp; i++){
					for(int j = 0; j < iChildLength; j ++){
						if(arrChild[j].getIndvId() == arrParent[i].getIndvId()) {
							if (arrChild[j].getUnearnedSeqNum() == arrParent[i].getUnearnedSeqNum()) {
								if (validRecord('e', arrChild[j].getBudgetBeginDt(), arrChild[j].getBudgetEndDt(), edh, fdh))
									if (edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("SE") == false)
										alTemp.add(arrChild[j]);
							}
						}
					}
				}
			}			
			
			arrFromCargo = (DcUnearnedIncomeBudgetCargo [])(DcUnearnedIncomeBudgetCargo [])alTemp.toArray(new DcUnearnedIncomeBudgetCargo[alTemp.size()]);
			tempIndvId = null;
			
			hmResult = new HashMap();

			DcUnearnedIncomeBudgetCargo[] arrTemp = null;
			for(int k = 0; k < arrFromCargo.length; k ++){
				tempIndvId = new Long( ((DcUnearnedIncomeBudgetCargo)arrFromCargo[k]).getIndvId());
				if(hmResult.containsKey(tempIndvId) == false){		//first add
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, (DcUnearnedIncomeBudgetCargo[]) (DcUnearnedIncomeBudgetCargo[]) arrayList.toArray(new DcUnearnedIncomeBudgetCargo [arrayList.size()]));
				} else {									//append
					ArrayList arrayList = new ArrayList();
					arrTemp = (DcUnearnedIncomeBudgetCargo[]) (DcUnearnedIncomeBudgetCargo[]) hmResult.get(tempIndvId);
					for(int j = 0; j < arrTemp.length; j ++){
						arrayList.add(arrTemp[j]);						
					}
					arrayList.add(arrFromCargo[k]);
					hmResult.remove(tempIndvId);
					hmResult.put(tempIndvId, (DcUnearnedIncomeBudgetCargo[]) (DcUnearnedIncomeBudgetCargo[]) arrayList.toArray(new DcUnearnedIncomeBudgetCargo [arrayList.size()])  );
				}
			}
		
			
		} catch (Exception e) {
			throw new EDBCException(2, "FinUtil", "detDcUnearnedIncomeBudgetInfoMonthlyHM", e);
		}
        return hmResult;
    }




}
