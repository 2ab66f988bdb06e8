package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcForm1040NonAcaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomAndBoardCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusIncCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusRecCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpFarmIncCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpFormCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPshipIncCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScorpIncCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcForm1040NonAcaCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomAndBoardCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpBusIncCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpBusRecCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpFarmIncCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpFormCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPshipIncCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScorpIncCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.Map;

/**
 * Business object that runs income averaging for one self-employment income record (by individual
 * id and self-employment sequence number) and writes the resulting budget rows. Each entry point
 * merges its results into one final collection, applies end-dated handling when needed, and
 * updates only if that collection holds rows.
 */
public class DcSelfEmpCommonBO extends AbstractBO{


	/*
	 * Method to call Income Averaging for each business record of the self employment income
	 */
	public void callIncomeAveragingForBusRec(DcSelfEmpIncomeCargo incomeCargo, long caseNum) throws Exception {
		Debug.println("DcSelfEmpCommonBO : callIncomeAveragingForBusRec : Start of method");
		
		// The update is the last step, so any exception thrown earlier skips the write entirely;
		// the exception is logged and rethrown unchanged to the caller.
		try{
			DcSelfEmpBusRecCargo dcSelfEmpBusRecCargo = new DcSelfEmpBusRecCargo();
			DcSelfEmpBusRecCollection dcSelfEmpBusRecColl = new DcSelfEmpBusRecCollection();
			DcSelfEmpBusRecCargo[] dcSelfEmpBusRecCargoArray = null;
			DcSelfEmpIncomeBudgetCollection budgetCollection = null;
			DcSelfEmpIncomeBudgetCollection budgetCollectionFinal = new DcSelfEmpIncomeBudgetCollection();
			DcSelfEmpPayExpensesCargo[] dcSelfEmpPayExpArray = null;
			
			DcSelfEmpPayExpensesCargo dcSelfEmpPayExpCargo = new DcSelfEmpPayExpensesCargo();
			DcSelfEmpPayExpensesCollection dcSelfEmpPayExpColl = new DcSelfEmpPayExpensesCollection();
			
			// Argument order is individual id, then sequence number, as the finder name
			// findByIndvIdAndSeqNum implies.
			Object[] methodArgs = new Object[2];
			methodArgs[0] = incomeCargo.getIndvId();
			methodArgs[1] = incomeCargo.getSelfEmpSeqNum();
					
			dcSelfEmpPayExpCargo.setIndvId(incomeCargo.getIndvId());
			dcSelfEmpPayExpCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
			dcSelfEmpPayExpColl.setCargo(dcSelfEmpPayExpCargo);
			
			dcSelfEmpBusRecCargoArray =  (DcSelfEmpBusRecCargo[]) dcSelfEmpBusRecColl
			.select("findByIndvIdAndSeqNum", methodArgs);
			// The pay expense rows are fetched once, before the loop, and the same array is passed
			// to the averaging of every business record.
			dcSelfEmpPayExpArray = (DcSelfEmpPayExpensesCargo[]) dcSelfEmpPayExpColl .select("findByUITYPELIST");
			
			// With no business records, the final collection stays empty, so neither end-dated
			// processing nor the update runs.
			if(dcSelfEmpBusRecCargoArray!= null && dcSelfEmpBusRecCargoArray.length >0 ){
				for(int count =0 ;count < dcSelfEmpBusRecCargoArray.length; count++ ){
					DcSelfEmpBusRecCargo dcSelfEmpBusRecCargoRecord = dcSelfEmpBusRecCargoArray[count];
					budgetCollection = processIncomeAveragingForBusinessRecords(caseNum, incomeCargo, dcSelfEmpBusRecCargoRecord,dcSelfEmpPayExpArray);
					// Each record's rows are merged into one final collection so that a single
					// update writes the budget rows of all business records together.
					if(budgetCollection!=null )
						budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal, budgetCollection);
				}
			}
			
			// Here end-dated processing is triggered by a non-null, non-empty final pay reason
			// code. The other entry points test the final pay date instead.
			if(budgetCollectionFinal!= null && !budgetCollectionFinal.isEmpty() && incomeCargo.getFinalPayRsnCd() !=null && !"".equals(incomeCargo.getFinalPayRsnCd()))
				budgetCollectionFinal =processEndDatedIncome(budgetCollectionFinal,incomeCargo);
			
			if(budgetCollectionFinal!=null && !budgetCollectionFinal.isEmpty())
				budgetCollectionFinal.update();
		}
		catch(Exception e){
			Debug.println(e, "Exception in callIncomeAveragingForBusRec method of DcSelfEmpCommonBO");
			throw e;
		}
		Debug.println("DcSelfEmpCommonBO : callIncomeAveragingForBusRec : End of method");
		
	}

/*
 * Method to call Income Averaging for the first ACA 1040 form of the self employment income
 */
public void callIncomeAveragingForFormACA(DcSelfEmpIncomeCargo incomeCargo, long caseNum) throws Exception {
	Debug.println("DcSelfEmpCommonBO : callIncomeAveragingForFormACA : Start of method");
		
		try{
				
			DcSelfEmpFormCollection formColl = new DcSelfEmpFormCollection();
			DcSelfEmpFormCargo formCargo = new DcSelfEmpFormCargo();
			formCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
			formCargo.setIndvId(incomeCargo.getIndvId());
			formColl.setCargo(formCargo);
			DcSelfEmpFormCargo[] formArray;
			// Only 'Y' selects the void-aware finder; every other value uses the regular finder.
			if('Y' == incomeCargo.getVoidSw()){ 
				formArray = (DcSelfEmpFormCargo[]) formColl.select("findByIndvIdSeqNumVoid");
			}
			else{
				formArray = (DcSelfEmpFormCargo[]) formColl.select("findByIndvIdSeqNum");
			}
			// Only the first returned form is averaged; any further forms are ignored.
			if(formArray.length > 0){
				
					
					DcSelfEmpIncomeBudgetCollection budgetCollectionFinal = new DcSelfEmpIncomeBudgetCollection();
					
					DcSelfEmpIncomeBudgetCollection budgetCollection = processIncomeAveragingForForm1040(caseNum, incomeCargo, formArray[0]);
					if(budgetCollection!=null )
						budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal, budgetCollection);
					// End-dated processing applies only when a final pay date is set and averaging
					// produced rows.
					if(budgetCollectionFinal!= null && !budgetCollectionFinal.isEmpty() && incomeCargo.getFinalPayDt()!=null){
						budgetCollectionFinal =processEndDatedIncome(budgetCollectionFinal,incomeCargo);
					}
					
				
				
				if(budgetCollectionFinal!=null && !budgetCollectionFinal.isEmpty())
					budgetCollectionFinal.update();
			}

		}
		catch(Exception e){
			Debug.println(e, "Exception in callIncomeAveragingForFormACA method of DcSelfEmpCommonBO");
			throw e;
		}
		Debug.println("DcSelfEmpCommonBO : callIncomeAveragingForFormACA : End of method");
		
	}

/*
 * Method to call Income Averaging for the non ACA 1040 form and its room and board
 */
public void callIncomeAveragingForNonACA(DcSelfEmpIncomeCargo incomeCargo, long caseNum) throws Exception {
	Debug.println("DcSelfEmpCommonBO : callIncomeAveragingForNonACA : Start of method");
	
	try{

		DcForm1040NonAcaCollection formFetchColl = new DcForm1040NonAcaCollection();
		DcForm1040NonAcaCargo formCargo = new DcForm1040NonAcaCargo();
		DcForm1040NonAcaCargo[] formArray;
		DcRoomAndBoardCargo roomBoardCargo = new DcRoomAndBoardCargo();
		DcRoomAndBoardCargo[] roomBoardArray;
		DcRoomAndBoardCollection roomBoardFetchColl = new DcRoomAndBoardCollection();
		DcRoomAndBoardCollection roomBoardColl = new DcRoomAndBoardCollection();
		
		//pull by SeqNum,indvid
		formCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
		formCargo.setIndvId(incomeCargo.getIndvId());
	
		formFetchColl.setCargo(formCargo);
		
		
		roomBoardCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
		roomBoardCargo.setIndvId(incomeCargo.getIndvId());
		roomBoardFetchColl.setCargo(roomBoardCargo);
		
		
		
		if('Y' == incomeCargo.getVoidSw()){ 
			formArray = (DcForm1040NonAcaCargo[]) formFetchColl.select("findByIndvIdSeqNumVoid");
			roomBoardArray = (DcRoomAndBoardCargo[]) roomBoardFetchColl.select("findByIndvIdSeqNumVoid");
		}
		else{
			formArray = (DcForm1040NonAcaCargo[]) formFetchColl.select("findByIndvIdSeqNum");
			roomBoardArray = (DcRoomAndBoardCargo[]) roomBoardFetchColl.select("findByIndvIdSeqNum");
		}
		
		// These empty cargos are defaults, so averaging receives a non-null form and
		// room-and-board object even when no row was found.
		DcForm1040NonAcaCargo dcForm1040NonAcaCargo = new DcForm1040NonAcaCargo();
		DcRoomAndBoardCargo dcRoomAndBoardCargo = new DcRoomAndBoardCargo();
		
		
		
		//collect the fetched room and board rows into roomBoardColl
		
		if(roomBoardArray.length > 0){
			for(int i = 0; i < roomBoardArray.length; i++){
				 roomBoardColl.add(roomBoardArray[i]);
			}
		}
		
		if(formArray.length > 0){
		dcForm1040NonAcaCargo = formArray[0];
		}
		
		if(roomBoardColl!= null && !roomBoardColl.isEmpty()){
			dcRoomAndBoardCargo = (DcRoomAndBoardCargo)roomBoardColl.getResults(0);
		}
		
		DcSelfEmpIncomeBudgetCollection budgetCollection = new DcSelfEmpIncomeBudgetCollection();
		DcSelfEmpIncomeBudgetCollection budgetCollectionFinal = new DcSelfEmpIncomeBudgetCollection();
		// Averaging runs when the form carries a business income subtype, or for sub code "FI"
		// even without a form. Otherwise budgetCollection stays an empty collection and nothing is
		// written. Calling equalsIgnoreCase on the literal keeps a null sub code from throwing.
		if(dcForm1040NonAcaCargo.getBusincSubTyp() != null || "FI".equalsIgnoreCase(incomeCargo.getIncomeDocumentationSubCd()) ){
			budgetCollection = processIncomeAveraging1040NonAca(caseNum,incomeCargo,dcForm1040NonAcaCargo,dcRoomAndBoardCargo);
		}
		if(budgetCollection!=null )
			budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal, budgetCollection);
		if(budgetCollectionFinal!= null && !budgetCollectionFinal.isEmpty() && incomeCargo.getFinalPayDt()!=null){
			budgetCollectionFinal =processEndDatedIncome(budgetCollectionFinal,incomeCargo);
		}
		if(budgetCollectionFinal!=null && !budgetCollectionFinal.isEmpty())
			budgetCollectionFinal.update();


	}
	catch(Exception e){
		Debug.println(e, "Exception in callIncomeAveragingForNonACA method of DcSelfEmpCommonBO");
		throw e;
	}
	Debug.println("DcSelfEmpCommonBO : callIncomeAveragingForNonACA : End of method");
	
}




/*
 * Method to call Income Averaging for the worksheet matching the income documentation sub code
 */
public void callIncomeAveragingForWorksheet(DcSelfEmpIncomeCargo incomeCargo, long caseNum) throws Exception {
	Debug.println("DcSelfEmpCommonBO : callIncomeAveragingForWorksheet : Start of method");
	
	try{
		
		DcSelfEmpFarmIncCollection farmColl = new DcSelfEmpFarmIncCollection();
		DcSelfEmpFarmIncCargo farmCargo = new DcSelfEmpFarmIncCargo();
		DcSelfEmpFarmIncCargo[] farmCargoArray;
		DcSelfEmpBusIncCollection busColl = new DcSelfEmpBusIncCollection();
		DcSelfEmpBusIncCargo busCargo = new DcSelfEmpBusIncCargo();
		DcSelfEmpBusIncCargo[] busCargoArray ;
		DcSelfEmpPshipIncCollection pShipColl = new DcSelfEmpPshipIncCollection();
		DcSelfEmpPshipIncCargo pShipCargo = new DcSelfEmpPshipIncCargo();
		DcSelfEmpPshipIncCargo[] pShipCargoArray ;
		DcSelfEmpScorpIncCollection sCoopColl = new DcSelfEmpScorpIncCollection();
		DcSelfEmpScorpIncCargo sCoopCargo = new DcSelfEmpScorpIncCargo();
		DcSelfEmpScorpIncCargo[] sCoopCargoArray ;
		
		
		farmCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
		farmCargo.setIndvId(incomeCargo.getIndvId());
	
		farmColl.setCargo(farmCargo);
		
		busCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
		busCargo.setIndvId(incomeCargo.getIndvId());
		busColl.setCargo(busCargo);
		
		pShipCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
		pShipCargo.setIndvId(incomeCargo.getIndvId());
		pShipColl.setCargo(pShipCargo);
		
		sCoopCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
		sCoopCargo.setIndvId(incomeCargo.getIndvId());
		sCoopColl.setCargo(sCoopCargo);
		
		
		if('Y' == incomeCargo.getVoidSw()){ 
			farmCargoArray = (DcSelfEmpFarmIncCargo[]) farmColl.select("findByIndvIdSeqNumVoid");
			busCargoArray = (DcSelfEmpBusIncCargo[]) busColl.select("findByIndvIdSeqNumVoid");
			pShipCargoArray = (DcSelfEmpPshipIncCargo[]) pShipColl.select("findByIndvIdSeqNumVoid");
			sCoopCargoArray = (DcSelfEmpScorpIncCargo[]) sCoopColl.select("findByIndvIdSeqNumVoid");
		}
		else{
			farmCargoArray = (DcSelfEmpFarmIncCargo[]) farmColl.select("findByIndvIdSeqNum");
			busCargoArray = (DcSelfEmpBusIncCargo[]) busColl.select("findByIndvIdSeqNum");
			pShipCargoArray = (DcSelfEmpPshipIncCargo[]) pShipColl.select("findByIndvIdSeqNum");
			sCoopCargoArray = (DcSelfEmpScorpIncCargo[]) sCoopColl.select("findByIndvIdSeqNum");
		}
		
		// Fresh cargos replace the filter cargos, so a worksheet type with no rows is passed as an
		// empty object rather than as the filter carrying only the id and sequence number.
		busCargo = new DcSelfEmpBusIncCargo();
		farmCargo = new DcSelfEmpFarmIncCargo();
		pShipCargo = new DcSelfEmpPshipIncCargo();
		sCoopCargo = new DcSelfEmpScorpIncCargo();
		
		// For each worksheet type, only the first returned row is used.
		if(farmCargoArray.length > 0){
			farmCargo = farmCargoArray[0];
			
		}
		if(busCargoArray.length > 0){
			busCargo = busCargoArray[0];
			
		}
		if(pShipCargoArray.length > 0){
			pShipCargo = pShipCargoArray[0];
			
		}
		if(sCoopCargoArray.length > 0){
			sCoopCargo = sCoopCargoArray[0];
			
		}
		DcSelfEmpIncomeBudgetCollection budgetCollection = new DcSelfEmpIncomeBudgetCollection();
		
		DcSelfEmpIncomeBudgetCollection budgetCollectionFinal = new DcSelfEmpIncomeBudgetCollection();
		
		// The documentation sub code picks the averaging routine, and all four worksheet rows are
		// passed whichever routine runs. A null or unmatched sub code computes and writes nothing.
		if("BI".equalsIgnoreCase(incomeCargo.getIncomeDocumentationSubCd())){
			budgetCollection = processIncomeAveragingBusInc(caseNum,incomeCargo,busCargo,farmCargo,pShipCargo,sCoopCargo);
			if(budgetCollection!=null )
				budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal, budgetCollection);
			if(budgetCollectionFinal!= null && !budgetCollectionFinal.isEmpty() && incomeCargo.getFinalPayDt()!=null){
				budgetCollectionFinal =processEndDatedIncome(budgetCollectionFinal,incomeCargo);
			}
			
			if(budgetCollectionFinal!=null && !budgetCollectionFinal.isEmpty())
				budgetCollectionFinal.update();
		}
		else if ("FI".equalsIgnoreCase(incomeCargo.getIncomeDocumentationSubCd())){
			
			budgetCollection = processIncomeAveragingFarmInc(caseNum,incomeCargo,busCargo,farmCargo,pShipCargo,sCoopCargo);
			if(budgetCollection!=null )
				budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal, budgetCollection);
			if(budgetCollectionFinal!= null && !budgetCollectionFinal.isEmpty() && incomeCargo.getFinalPayDt()!=null){
				budgetCollectionFinal =processEndDatedIncome(budgetCollectionFinal,incomeCargo);
			}
			
			if(budgetCollectionFinal!=null && !budgetCollectionFinal.isEmpty())
				budgetCollectionFinal.update();
		}
		else if ("PI".equalsIgnoreCase(incomeCargo.getIncomeDocumentationSubCd())){
			
			budgetCollection = processIncomeAveragingPshipInc(caseNum,incomeCargo,busCargo,farmCargo,pShipCargo,sCoopCargo);
			if(budgetCollection!=null )
				budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal, budgetCollection);
			if(budgetCollectionFinal!= null && !budgetCollectionFinal.isEmpty() && incomeCargo.getFinalPayDt()!=null){
				budgetCollectionFinal =processEndDatedIncome(budgetCollectionFinal,incomeCargo);
			}
			
			if(budgetCollectionFinal!=null && !budgetCollectionFinal.isEmpty())
				budgetCollectionFinal.update();
		}
		else if ("SCI".equalsIgnoreCase(incomeCargo.getIncomeDocumentationSubCd())){
			
			budgetCollection = processIncomeAveragingScorpInc(caseNum,incomeCargo,busCargo,farmCargo,pShipCargo,sCoopCargo);
			if(budgetCollection!=null )
				budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal, budgetCollection);
			if(budgetCollectionFinal!= null && !budgetCollectionFinal.isEmpty() && incomeCargo.getFinalPayDt()!=null){
				budgetCollectionFinal =processEndDatedIncome(budgetCollectionFinal,incomeCargo);
			}
			
			if(budgetCollectionFinal!=null && !budgetCollectionFinal.isEmpty())
				budgetCollectionFinal.update();
		}


	}
	catch(Exception e){
		Debug.println(e, "Exception in callIncomeAveragingForWorksheet method of DcSelfEmpCommonBO");
		throw e;
	}
	Debug.println("DcSelfEmpCommonBO : callIncomeAveragingForWorksheet : End of method");
	
}





	/*
	 *  Check whether there is update in Room and Board.
	 */
	private boolean checkRoomAndBoard(DcSelfEmpIncomeCargo incomeCargo, DcRoomAndBoardCollection dcRoomAndBoardColl, Map request) throws Exception{
		// Reports whether the submitted room-and-board rows differ from the stored ones. It
		// returns true when the row counts differ, when a row with the same history sequence has
		// changed case data, or when a submitted row is deleted. It returns false when the
		// submitted collection is null or empty.
		Debug.println("DcSelfEmpCommonBO : checkRoomAndBoard : Start of method");
		
		boolean roomBoardChanged =false;
		
		try{
			if(dcRoomAndBoardColl!=null && dcRoomAndBoardColl.size() > 0){
				DcRoomAndBoardCargo dcRoomAndBoardexist = new DcRoomAndBoardCargo();
				DcRoomAndBoardCollection formExistingFetch = new DcRoomAndBoardCollection();
				DcRoomAndBoardCollection formExisting = new DcRoomAndBoardCollection();
				
				
				dcRoomAndBoardexist.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
				dcRoomAndBoardexist.setIndvId(incomeCargo.getIndvId());
				formExistingFetch.setCargo(dcRoomAndBoardexist);
				
				// Stored rows are always read with the non-void finder, whatever the void switch
				// is.
				DcRoomAndBoardCargo[] formArray = (DcRoomAndBoardCargo[]) formExistingFetch.select("findByIndvIdSeqNum");
				if(formArray.length > 0){
					for(int i = 0; i < formArray.length; i++){
						 formExisting.add(formArray[i]);
					}
				}
				formExistingFetch.clear();
				
				// A count mismatch means rows were added or removed, which counts as a change
				// before any field comparison.
				if(formExisting!=null && formExisting.size() != dcRoomAndBoardColl.size())
					return true;
				
				
				if(formExisting!= null && formExisting.size() > 0){
					// The total net income defaults to 0 when the request has no "totalNetinc". A
					// value that is not a String, or not numeric, throws, and that exception is
					// logged and rethrown.
					double totInc = 0;
					if(request.get("totalNetinc")!=null){
						totInc = Double.parseDouble((String)request.get("totalNetinc"));
					}
					for(DcRoomAndBoardCargo existingCargo : formExisting.getResults()){
						// The submitted total is copied onto each stored row before comparing, so
						// this field holds the submitted value on both sides.
						existingCargo.setTotalNetinc(totInc);
						for (DcRoomAndBoardCargo updateCargo : dcRoomAndBoardColl.getResults()){
							// Stored and submitted rows are paired by history sequence; a row is
							// compared only against its counterpart with the same sequence.
							if(existingCargo.getHistorySeq()==updateCargo.getHistorySeq() && existingCargo.isCaseDataChanged(updateCargo))
								return true;
							else if (updateCargo.isDeleted()){
								return true;
							}
						}
					}
					
				}
			}
			
		}
		catch(Exception e){
			Debug.println(e, "Exception in checkRoomAndBoard method of DcSelfEmpCommonBO");
			throw e;
		}
		Debug.println("DcSelfEmpCommonBO : checkRoomAndBoard : Start of method");
		
		return roomBoardChanged;
	}

}
