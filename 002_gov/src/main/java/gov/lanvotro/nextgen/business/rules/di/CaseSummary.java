/*
 * Builds case-summary rows for one case from stored eligibility results. Each of the three detail
 * methods first narrows the caller's list of eligibility cargo to one record per payment begin
 * date. For each remaining record it then fetches program-specific view cargo by case number and
 * trace id, and packs that cargo into a DataRetriever with the record's program code, type of
 * assistance, group number and formatted payment begin date. Failures inside the try are rethrown
 * as a MAJOR EDBCException that names this class and the method.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdCaseSummaryFmaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdCaseSummaryFsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdCaseSummaryTanfCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;

public class CaseSummary {
	private long caseNum;
	private EligibilityResults eRslt;

	/**
	 * getEligCargo queries this EligibilityResults with the stored case number, while the detail
	 * methods use each cargo's own case number.
	 */
	public CaseSummary (long aCaseNum){
		
		eRslt = new EligibilityResults();
		
		caseNum = aCaseNum; 
	}
	
	public EdEligibilityCargo[] getEligCargo() throws EDBCException{
		
		try{
		
		return eRslt.getEdEligCargo(caseNum);
		
		}
		
		catch(Exception e){
			throw new EDBCException (EDBCException.MAJOR,"CaseSummary","getEligCargo",e);
		}
		
		
		
	}
	
	public DataRetriever[] getFsdetailsFromView(ArrayList alFs) throws EDBCException {
		
		// Filtering runs before the try, so a ClassCastException or NullPointerException from it
		// escapes unwrapped. It also removes entries from the caller's own list, not from a copy.
		alFs = this.filterEdEligibility(alFs);
		int size = alFs.size();
		DataRetriever[] dataRetrieverFs = new DataRetriever[size];
		
		try{
			VEdCaseSummaryFsCargo[] fsViewCargo =null;
			EdEligibilityCargo temp = null;
		
		for (int i = 0; i < size; i ++){
		
		temp = (EdEligibilityCargo) alFs.get(i);
		// Runs one view query per filtered record. An empty list yields an empty array and makes
		// no query.
		fsViewCargo = eRslt.getDataForCaseSummaryFS(temp.getCaseNum(),temp.getEdgTraceId());
	
		dataRetrieverFs[i] = new DataRetriever ();
		dataRetrieverFs[i].setProgramCd(temp.getProgramCd());
		dataRetrieverFs[i].setTOA(temp.getTypeOfAssistanceCd());
		dataRetrieverFs[i].setEDGNUM(String.valueOf(temp.getEdgNum()));
		dataRetrieverFs[i].setBenefifDate(DateComparisons.getStringDate(temp.getPaymentBegDt()));
		dataRetrieverFs[i].setAlViewDataFs(fsViewCargo);
		
		fsViewCargo = null;
		}
	
		return dataRetrieverFs;
		}
		
		catch(Exception e){
			throw new EDBCException (EDBCException.MAJOR,"CaseSummary","getFsdetailsFromView",e);
		}
		
	}
	
	public DataRetriever[] getMadetailsFromView(ArrayList alMa) throws EDBCException {
		// Same flow as getFsdetailsFromView, but fetches FMA view cargo and stores it with
		// setAlViewDataMa.
		alMa = this.filterEdEligibility(alMa);
		int size = alMa.size();
		DataRetriever[] dataRetrieverMa = new DataRetriever[size];
		
		try{
			VEdCaseSummaryFmaCargo[] maViewCargo = null;
			EdEligibilityCargo temp = null;
		
		for (int i = 0; i < size; i ++){
		temp =(EdEligibilityCargo)alMa.get(i);
		maViewCargo = eRslt.getDataForCaseSummaryFMA(temp.getCaseNum(),temp.getEdgTraceId());
		dataRetrieverMa[i] = new DataRetriever ();
		dataRetrieverMa[i].setProgramCd(temp.getProgramCd());
		dataRetrieverMa[i].setTOA(temp.getTypeOfAssistanceCd());
		dataRetrieverMa[i].setEDGNUM(String.valueOf(temp.getEdgNum()));
		dataRetrieverMa[i].setBenefifDate(DateComparisons.getStringDate(temp.getPaymentBegDt()));
		dataRetrieverMa[i].setAlViewDataMa(maViewCargo);
		maViewCargo = null;
		}//end for loop
	return dataRetrieverMa;
	
		}//end try
		
		catch (Exception e){
			throw new EDBCException (EDBCException.MAJOR,"CaseSummary","getMadetailsFromView",e);
			
		}
		
		
		
	} 
	
	public DataRetriever[] getTanfdetailsFromView(ArrayList alTf) throws EDBCException {
		// Same flow again, with TANF view cargo stored through setAlViewDataTf.
		alTf = this.filterEdEligibility(alTf);
		int size = alTf.size();
		DataRetriever[] dataRetrieverTanf = new DataRetriever[size];
		
		try{
		VEdCaseSummaryTanfCargo[] tfViewCargo = null;
		EdEligibilityCargo temp = null;
		
		for (int i = 0; i < size; i ++){
		
		temp = (EdEligibilityCargo)alTf.get(i);
		tfViewCargo = eRslt.getDataForCaseSummaryTANF(temp.getCaseNum(),temp.getEdgTraceId());
		dataRetrieverTanf[i] = new DataRetriever ();
		dataRetrieverTanf[i].setProgramCd(temp.getProgramCd());
		dataRetrieverTanf[i].setTOA(temp.getTypeOfAssistanceCd());
		dataRetrieverTanf[i].setEDGNUM(String.valueOf(temp.getEdgNum()));
		dataRetrieverTanf[i].setBenefifDate(DateComparisons.getStringDate(temp.getPaymentBegDt()));
		dataRetrieverTanf[i].setAlViewDataTf(tfViewCargo);
		tfViewCargo = null;
		}
	
		return dataRetrieverTanf;
		} 
		
		catch(Exception e){
			throw new EDBCException (EDBCException.MAJOR,"CaseSummary","getTanfdetailsFromView",e);
			
		}
	
	}
	//For records with the same payment begin date, keeps one record according to the
	//current eligibility indicator ('A', 'P', 'S') and removes the other.
	private ArrayList filterEdEligibility (ArrayList alFSTFMA){
		
		int size = alFSTFMA.size();
		EdEligibilityCargo tempi = null;
		EdEligibilityCargo tempj = null;
		char iCurentEligInd = ' ';
		char jCurentEligInd = ' ';
		Timestamp iBeginDt = null;
		Timestamp jBeginDt = null;
				
		// Example with [A on date t, S on date t]: i=0 meets j=1, and 'A' against 'S' removes
		// index 0. The size drops, so i restarts at 0, and the lone S record finds no partner,
		// leaving [S]. Overall, S outranks P, which outranks A.
		for (int i = 0; i < size; i ++){
			
		tempi = (EdEligibilityCargo)alFSTFMA.get(i);	
		iCurentEligInd = tempi.getCurrentEligInd();
		iBeginDt = tempi.getPaymentBegDt();
					
		for (int j = 0; j < size ; j++ ){
		
			tempj = (EdEligibilityCargo)alFSTFMA.get(j);
			// Only records with different trace ids are compared, so a record never pairs with
			// itself. A null payment begin date on record i throws NullPointerException at the
			// equals below.
			if (tempj.getEdgTraceId() != tempi.getEdgTraceId()){
			jCurentEligInd = tempj.getCurrentEligInd();
			jBeginDt = tempj.getPaymentBegDt();
			
			if (iBeginDt.equals(jBeginDt)){
				
				if (iCurentEligInd == 'A' ){
				
				 if (jCurentEligInd == 'P' ||jCurentEligInd == 'S'){
				
				 alFSTFMA.remove(i);
				
				}
				
				}//end if
				else if (iCurentEligInd == 'P') {
					
			                   if (jCurentEligInd == 'S')
					       alFSTFMA.remove(i);
					
					 if (jCurentEligInd == 'A')
					       alFSTFMA.remove(j);
					       					
				}//end else
				else if (iCurentEligInd == 'S') {
				
					 if (jCurentEligInd == 'P' || jCurentEligInd == 'A')
					       alFSTFMA.remove(j);
				
				}//end else
				else {
					// Any indicator other than A, P or S removes record i, whatever record j
					// holds.
					alFSTFMA.remove(i);
				}				
				// Once a pair is settled, size is re-read and the inner scan stops; after a
				// removal the outer scan starts over. Equal indicators leave both records in place.
				if (alFSTFMA.size() < size) i = -1;
				size = alFSTFMA.size();
				// The inner scan stops at the first other record that shares the date, so in each
				// pass a record is compared only with that one partner.
				break;
			}//end bigif
			}// end  if	
		
		}//end inner for 		
		
		}// end of outer for
		
		return alFSTFMA;
		
		
		
		
		
	}
}
