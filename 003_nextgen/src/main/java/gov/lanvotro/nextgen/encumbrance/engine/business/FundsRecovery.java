package gov.lanvotro.nextgen.encumbrance.engine.business;

import gov.lanvotro.nextgen.common.cargo.custom.EcEncmbrCargo;
import gov.lanvotro.nextgen.common.collection.custom.EcEncmbrCollection;
import gov.lanvotro.nextgen.encumbrance.engine.beans.Summary;
import gov.lanvotro.nextgen.encumbrance.exceptions.EncumbranceException;
import gov.lanvotro.nextgen.encumbrance.util.EcDateUtils;
import gov.lanvotro.nextgen.encumbrance.vo.EcEncmbrVO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Base class for the funds recovery process.
 * Provides the lookups of encmbr ids, encmbr recs and summary recs
 * used by the funds recovery main process.
 */


public abstract class FundsRecovery extends EncumbranceEngine {


	public FundsRecovery () {
		super();
	}
	
/**
 * Identifies which Provider funds recovery needs to run for. 
 * This is done based on the entered dates.
 * @param Timestamp aBeginDate
 * @param Timestamp aEndDate
 * @return a list of EncmbrIds
 */	
	public List<Long> getEncmbrIds(Timestamp aBeginDate,Timestamp aEndDate)
	throws Exception{

		// Parameters go to the named query getEncmbrIds in this order: begin date, then end date.
		Object [] objLst =new Object[2];
		objLst[0]=aBeginDate;
		objLst[1]=aEndDate;
		EcEncmbrCollection EcEncmbrColl =new EcEncmbrCollection();
		EcEncmbrCargo[] ecEncmbrcargo = (EcEncmbrCargo[]) EcEncmbrColl.select("getEncmbrIds", objLst);
		List<Long> ecEncmbr = new ArrayList<Long>();
		// One id per returned rec, in result order. Duplicates are not removed.
		for(int i=0;i<ecEncmbrcargo.length;i++){
			ecEncmbr.add(ecEncmbrcargo[i].getEncmbrId());
		}
		return ecEncmbr;
		
	}	
	

	// funds recovery main process
	public abstract void runFundsRecovery(long encmbrId, Timestamp aBeginDate, Timestamp aEndDate)throws Exception;
	
	/**
	 * 
	 * Get the list of encmbr recs for a date range.
	 * Builds a where clause and selects the recs through the encmbr collection.
	 * 
	 * @param aStartDate
	 * @param aEndDate
	 * @return EcEncmbrVO[]
	 * @throws EncumbranceException
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public EcEncmbrVO[] getEncRecsForFundsRecovery(Timestamp aStartDate, Timestamp aEndDate) throws EncumbranceException,FrameworkException, ApplicationException {
		
		// Both bounds are inclusive. The to_date mask 'MM/DD/YYYY' compares service dates against
		// whole days, not times.
		StringBuffer clause = new StringBuffer();
		clause.append(" WHERE SRVC_DT >= to_date('");
		clause.append(EcDateUtils.getStringMMDDYYYY(aStartDate));
		clause.append("', 'MM/DD/YYYY')");
		clause.append(" AND SRVC_DT <= to_date('");
		clause.append(EcDateUtils.getStringMMDDYYYY(aEndDate));
		clause.append("', 'MM/DD/YYYY') ORDER BY SRVC_DT");		
		
		EcEncmbrCollection ecEncmbrColl = new EcEncmbrCollection();
		Object[] objLst = new Object[1];
		objLst[0] = clause.toString();
		
		// Recs come back ordered by service date.
		EcEncmbrVO[] cargos = (EcEncmbrVO[]) ecEncmbrColl.select("findbywhereclause", objLst);
		return cargos;
	}
	
	
	
	/**
	 * Get the list of summary recs for a date range.
	 * Builds a where clause, selects the recs through the encmbr collection
	 * and returns only the fields needed.
	 * 
	 * @param aEncmbrId
	 * @param aStartDate
	 * @param aEndDate
	 * @return List<Summary>
	 * @throws EncumbranceException
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public List<Summary> getSummaryRecs(long aEncmbrId, Timestamp aStartDate, Timestamp aEndDate)	throws EncumbranceException,FrameworkException, ApplicationException {
		// Only the id, service date, total and funds recovery difference are copied. The list is
		// empty when nothing matches.
		List<Summary> summaryList = new ArrayList<Summary>();
		StringBuffer clause = new StringBuffer();
		// The id is written as a number literal. For id 42 the clause begins " WHERE ENCMBR_ID =
		// 42 AND SRVC_DT >= to_date('".
		clause.append(" WHERE ENCMBR_ID = ");
		clause.append(aEncmbrId);
		clause.append(" AND SRVC_DT >= to_date('");
		clause.append(EcDateUtils.getStringMMDDYYYY(aStartDate));
		clause.append("', 'MM/DD/YYYY')");
		clause.append(" AND SRVC_DT <= to_date('");
		clause.append(EcDateUtils.getStringMMDDYYYY(aEndDate));
		clause.append("', 'MM/DD/YYYY') ORDER BY SRVC_DT");		
		
		EcEncmbrCollection ecEncmbrColl = new EcEncmbrCollection();
		Object[] objLst = new Object[1];
		objLst[0] = clause.toString();
		
		EcEncmbrCargo[] encmbrCargos = (EcEncmbrCargo[]) ecEncmbrColl.select("findbywhereclause", objLst);
		for(EcEncmbrCargo i: encmbrCargos){
			Summary summaryRec = new Summary();
			summaryRec.setEncmbrId(i.getEncmbrId());
			summaryRec.setSrvcDate(i.getSrvcDt());
			summaryRec.setTotalEncmbrAmt(i.getTotalEncmbrAmt());
			summaryRec.setFundsRecDiffAmt(i.getFundsRecDiffAmt());
			summaryList.add(summaryRec);
		}
		
		return summaryList;
	}

	/**
	 * Same as the range version but matches only the listed service dates.
	 */
	public List<Summary> getSummaryRecs(long aEncmbrId, List<Timestamp> srvcDtList) throws EncumbranceException,	FrameworkException, ApplicationException {
		List<Summary> summaryList = new ArrayList<Summary>();
		if(srvcDtList.isEmpty()){
			return summaryList;
		}
		StringBuffer clause = new StringBuffer();
		clause.append(" WHERE ENCMBR_ID = ");
		clause.append(aEncmbrId);
		clause.append(" AND SRVC_DT IN ( ");
		int j=0;
		for(Timestamp i: srvcDtList){
			j++;
			clause.append("to_date('");
			clause.append(EcDateUtils.getStringMMDDYYYY(i));
			clause.append("', 'MM/DD/YYYY')");
			// Puts a comma after every entry but the last. For three dates j runs 1 to 3, and
			// commas follow the first two.
			if(j<srvcDtList.size()){
				clause.append(",");
			}
		}
		clause.append(" ) ORDER BY SRVC_DT");		
		
		EcEncmbrCollection ecEncmbrColl = new EcEncmbrCollection();
		Object[] objLst = new Object[1];
		objLst[0] = clause.toString();
		
		EcEncmbrCargo[] encmbrCargos = (EcEncmbrCargo[]) ecEncmbrColl.select("findbywhereclause", objLst);
		for(EcEncmbrCargo i: encmbrCargos){
			Summary summaryRec = new Summary();
			summaryRec.setEncmbrId(i.getEncmbrId());
			summaryRec.setSrvcDate(i.getSrvcDt());
			summaryRec.setTotalEncmbrAmt(i.getTotalEncmbrAmt());
			summaryRec.setFundsRecDiffAmt(i.getFundsRecDiffAmt());
			summaryList.add(summaryRec);
		}
		
		return summaryList;
	}

}
