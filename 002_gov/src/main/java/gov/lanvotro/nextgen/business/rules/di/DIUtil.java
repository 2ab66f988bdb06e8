/*
 * Reads eligibility-determination and case data through collection classes, then filters, groups
 * and compares the returned cargo arrays in memory. Most readers fill a new cargo with criteria
 * such as case number, EDG number, EDG trace id or individual id, hand it to the collection with
 * setCargo and call select with a finder name. The rest pass an Object[] whose element order must
 * match the finder's parameters. The in-memory methods sort records by current eligibility
 * indicator, program code, EDG number and payment month, and several return null instead of an
 * empty array when nothing qualifies. The class has no fields, so its methods share no state and
 * can be called in any order.
 */
package gov.lanvotro.nextgen.business.rules.di;

import com.ixbevia.IE.codeValues.EnumTypes;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.bo.IMassUpdate;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAppIncGrpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCmpasBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcCopayBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcDeemedBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTlcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligUnIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspServiceListCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPnaDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraRscDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaSpendDownBillsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligAppIncGrpBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligCdcBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligCmpasBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligIhfsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcCopayBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcDeemedBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTlcBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligUnIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcServiceAuthCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIspServiceListCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIspSummaryCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPnaDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPraRscDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvToaShortlistCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaSpendDownBillsCollection;
import gov.lanvotro.nextgen.common.exception.EDRulesException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.MUFactory;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Holds no fields, so an instance carries no state between calls; triggerEDBC and retBICutoffDate
 * are static and need no instance at all.
 */
public class DIUtil {
	
	/**
	 * Looks up ISP service-list rows for a case number, EDG number, individual id and ISP trace
	 * id, all carried in one criteria cargo, under the finder findByForIspResults, and returns the
	 * array from select as it is.
	 */
	public EdIndvIspServiceListCargo[] getEDIndvIspServiceList (long bdcaseNum,long edgNumber1, long indvId, long ispTraceId) throws ApplicationException, FrameworkException,Exception {
		
			EdIndvIspServiceListCargo[] edIndvIspServiceListCargo = null;
			EdIndvIspServiceListCollection col = new EdIndvIspServiceListCollection();
			EdIndvIspServiceListCargo cargo = new EdIndvIspServiceListCargo();
			
			cargo.setIndvId(indvId);
			cargo.setCaseNum(bdcaseNum);
			cargo.setEdgNum(edgNumber1);
			cargo.setIspTraceId(ispTraceId);
			
			col.setCargo(cargo);
			// The cast to EdIndvIspServiceListCargo[] succeeds only when select returns an array
			// of exactly that component type for this finder; any other array type raises
			// ClassCastException here.
			edIndvIspServiceListCargo =  (EdIndvIspServiceListCargo[]) col.select("findByForIspResults");
			
			return edIndvIspServiceListCargo;
			
	
	}
	
	/**
	 * Uses the same finder name as the method above but on the ISP summary collection, with the
	 * ISP id added and the payment window stored in the criteria cargo as ISP begin and end dates.
	 */
	public EdIndvIspSummaryCargo[] getEDIndvIspSummaryResults(long bdcaseNum, long edgNumber1, long ispId,long indvId, Timestamp payementBeginDate , Timestamp payementEndDate ) throws ApplicationException, FrameworkException,Exception {
		
		EdIndvIspSummaryCollection col = new EdIndvIspSummaryCollection();
		EdIndvIspSummaryCargo cargo = new EdIndvIspSummaryCargo();
		
		cargo.setIndvId(indvId);
		cargo.setIspId(ispId);
		cargo.setCaseNum(bdcaseNum);
		cargo.setEdgNum(edgNumber1);
		cargo.setIspBeginDt(payementBeginDate);
		cargo.setIspEndDt(payementEndDate);
		
		col.setCargo(cargo);
		EdIndvIspSummaryCargo[] edIndvIspSummaryCargo =  (EdIndvIspSummaryCargo[]) col.select("findByForIspResults");
		
		return edIndvIspSummaryCargo;
		
	}
	
	/**
	 * Takes the EDG and ISP lists as prebuilt text and formats only the individual ids itself; the
	 * three lists and the case number then go to findByCaseEdgIndvIspIdList as positional
	 * parameters.
	 */
	public EdIndvIspSummaryCargo[] getEDIndvIspSummaryResults( long caseNum, StringBuffer sbEdgList, StringBuffer ispIdList, long aIndvId[] ) throws ApplicationException, FrameworkException,Exception {
		
			StringBuffer sbIndvId = new StringBuffer();
			int aIndvIdLen = aIndvId.length;
			int temp = aIndvIdLen - 1;
			
			
			// A comma follows every id except the one at the last index, held in temp; ids {101,
			// 202, 303} give "101,202,303", a single id gives "101", and an empty array leaves the
			// string empty.
			for(int i=0; i<aIndvIdLen; i++) {
				sbIndvId.append(String.valueOf(aIndvId[i]));
				if (i<temp) {
					sbIndvId.append(",");
				}
			}
			
			// The finder binds these by position, so the order case number, EDG list, ISP id list,
			// individual id list must be kept.
			Object[] objLst = new Object[]{new Long(caseNum), sbEdgList.toString(), ispIdList.toString(), sbIndvId.toString()};
			
			EdIndvIspSummaryCollection col = new EdIndvIspSummaryCollection();
			EdIndvIspSummaryCargo[] edIndvIspSummaryCargo =  (EdIndvIspSummaryCargo[]) col.select("findByCaseEdgIndvIspIdList", objLst);
			return edIndvIspSummaryCargo;
			
	
	}
	
		
	/**
	 * Selects TOA shortlist rows for one individual in one case with the finder findByOngoingTOA.
	 */
	public EdIndvToaShortlistCargo[] getTOAIndvResults(long indvId,long caseNum) throws ApplicationException, FrameworkException,Exception {
		
			EdIndvToaShortlistCollection col = new EdIndvToaShortlistCollection();
			EdIndvToaShortlistCargo cargo = new EdIndvToaShortlistCargo();
			
			cargo.setCaseNum(caseNum);
			cargo.setIndvId(indvId);
			col.setCargo(cargo);
			EdIndvToaShortlistCargo[] edIndvToaShortlistCargo =  (EdIndvToaShortlistCargo[]) col.select("findByOngoingTOA");
			return edIndvToaShortlistCargo;
	}
	
	/**
	 * The parameter array puts the maximum date first, the minimum date second and the case number
	 * last, which is the order findByCaseNum binds, not the order of this method's arguments.
	 */
	public DcCaseProgramIndvCargo[] getDcCaseProgramIndv(long caseNum, Timestamp maxDate , Timestamp minDate) throws ApplicationException, FrameworkException, Exception {
           
		    Object[] objLst = new Object[]{maxDate, minDate, new Long(caseNum) };		   
	        // Casting null to Connection makes the call resolve to the constructor that takes a
	        // Connection while passing no connection.
	        DcCaseProgramIndvCollection coll = new DcCaseProgramIndvCollection((Connection) null);
	        DcCaseProgramIndvCargo[] cargos = (DcCaseProgramIndvCargo[]) coll.select("findByCaseNum" , objLst);
	        return cargos;
	}
	
	/**
	 * The individual id list arrives as one preformatted string and is passed first, ahead of the
	 * case number, to findByIndvForServicePlan.
	 */
	public EdIndvToaShortlistCargo[] getTOAIndvResultsForDCDriver(String indvIdlist,long caseNum) throws ApplicationException, FrameworkException,Exception {
		
		Object[] objLst = new Object[]{indvIdlist, new Long(caseNum) };
        EdIndvToaShortlistCollection coll = new EdIndvToaShortlistCollection((Connection) null);
        EdIndvToaShortlistCargo[] cargos = (EdIndvToaShortlistCargo[]) coll.select("findByIndvForServicePlan" , objLst);
        return cargos;
        
	}
	
	/**
	 * Reads resource detail rows for one EDG trace of a case through findByCaseNumEdgTraceId; the
	 * same two-key pattern recurs in several readers below, each on its own collection.
	 */
	public EdIndvRscDtlsCargo[] getEdIndvRscDtlsCargo(long aCaseNum,long aEdgTraceId) throws ApplicationException, FrameworkException,Exception {
		
		EdIndvRscDtlsCollection col =  new EdIndvRscDtlsCollection();
		EdIndvRscDtlsCargo cargo = new EdIndvRscDtlsCargo();
		
		cargo.setCaseNum(aCaseNum);
		cargo.setEdgTraceId(aEdgTraceId);
		col.setCargo(cargo);
		EdIndvRscDtlsCargo[] edIndvRscDtlsCargo =  (EdIndvRscDtlsCargo[]) col.select("findByCaseNumEdgTraceId");
		return edIndvRscDtlsCargo;
		
	}
	
	/**
	 * Keys on the PRA id instead of an EDG trace id, with the finder findByCaseNumPraId.
	 */
	public EdIndvPraRscDtlsCargo[] getEdIndvPraRscDtlsCargo(long aCaseNum,long praId) throws ApplicationException, FrameworkException,Exception {
		
		EdIndvPraRscDtlsCollection col =  new EdIndvPraRscDtlsCollection();
		EdIndvPraRscDtlsCargo cargo = new EdIndvPraRscDtlsCargo();
		
		cargo.setCaseNum(aCaseNum);
		cargo.setPraId(praId);
		col.setCargo(cargo);
		EdIndvPraRscDtlsCargo[] edIndvPraRscDtlsCargo =  (EdIndvPraRscDtlsCargo[]) col.select("findByCaseNumPraId");
		return edIndvPraRscDtlsCargo;
		
	}
	
	
	/**
	 * Unlike its neighbours this reader uses the finder findByEdgTraceId, although the criteria
	 * cargo still carries both the case number and the trace id.
	 */
	public EdIndvPenaltiesCargo[] getIndvPenaltiesCargo(long aCaseNum,long aEdgTraceId) throws ApplicationException, FrameworkException,Exception {
		
		EdIndvPenaltiesCollection col =  new EdIndvPenaltiesCollection();
		EdIndvPenaltiesCargo cargo = new EdIndvPenaltiesCargo();
		
		cargo.setCaseNum(aCaseNum);
		cargo.setEdgTraceId(aEdgTraceId);
		col.setCargo(cargo);
		EdIndvPenaltiesCargo[] edIndvPenaltiesCargo =  (EdIndvPenaltiesCargo[]) col.select("findByEdgTraceId");
		return edIndvPenaltiesCargo;
		
	}
	
	
	/**
	 * Returns LTC copay budget rows for a case number and EDG trace id.
	 */
	public EdEligLtcCopayBudgetCargo[] getEdEligLtcCopayBudgetResults(long aCaseNum,long aEdgTraceId) throws ApplicationException, FrameworkException,Exception {
		
		EdEligLtcCopayBudgetCollection col =  new EdEligLtcCopayBudgetCollection();
		EdEligLtcCopayBudgetCargo cargo = new EdEligLtcCopayBudgetCargo();
		
		cargo.setCaseNum(aCaseNum);
		cargo.setEdgTraceId(aEdgTraceId);
		col.setCargo(cargo);
		EdEligLtcCopayBudgetCargo[] edEligLtcCopayBudgetCargo =  (EdEligLtcCopayBudgetCargo[]) col.select("findByCaseNumEdgTraceId");
		return edEligLtcCopayBudgetCargo;
		
	}
	
	
	/**
	 * Reads IHFS budget rows for a single EDG trace; getEdEligIhfsBudgetCargo further down reads
	 * the same collection for a whole list of traces in one query.
	 */
	public EdEligIhfsBudgetCargo[] getEdEligIhfsBudgetResults(long aCaseNum,long aEdgTraceId) throws ApplicationException, FrameworkException,Exception {
		
		EdEligIhfsBudgetCollection col =  new EdEligIhfsBudgetCollection();
		EdEligIhfsBudgetCargo cargo = new EdEligIhfsBudgetCargo();
		
		cargo.setCaseNum(aCaseNum);
		cargo.setEdgTraceId(aEdgTraceId);
		col.setCargo(cargo);
		EdEligIhfsBudgetCargo[] edEligIhfsBudgetCargo =  (EdEligIhfsBudgetCargo[]) col.select("findByCaseNumEdgTraceId");
		return edEligIhfsBudgetCargo;
		
	}

/**
 * Returns TLC budget rows for a case and EDG trace id through the shared finder name
 * findByCaseNumEdgTraceId.
 */
public EdEligTlcBudgetCargo[] getEdEligTlcBudgetResults(long aCaseNum,long aEdgTraceId) throws ApplicationException, FrameworkException,Exception {
		
		EdEligTlcBudgetCollection col =  new EdEligTlcBudgetCollection();
		EdEligTlcBudgetCargo cargo = new EdEligTlcBudgetCargo();
		
		cargo.setCaseNum(aCaseNum);
		cargo.setEdgTraceId(aEdgTraceId);
		col.setCargo(cargo);
		EdEligTlcBudgetCargo[] edEligTlcBudgetCargo =  (EdEligTlcBudgetCargo[]) col.select("findByCaseNumEdgTraceId");
		return edEligTlcBudgetCargo;
		
	}

/**
 * Reads Cmpas budget rows keyed by case number and EDG trace id.
 */
public EdEligCmpasBudgetCargo[] getEdEligCmpasBudgetResults(long aCaseNum,long aEdgTraceId) throws ApplicationException, FrameworkException,Exception {
	
	EdEligCmpasBudgetCollection col =  new EdEligCmpasBudgetCollection();
	EdEligCmpasBudgetCargo cargo = new EdEligCmpasBudgetCargo();
	
	cargo.setCaseNum(aCaseNum);
	cargo.setEdgTraceId(aEdgTraceId);
	col.setCargo(cargo);
	EdEligCmpasBudgetCargo[] edEligCmpasBudgetCargo =  (EdEligCmpasBudgetCargo[]) col.select("findByCaseNumEdgTraceId");
	return edEligCmpasBudgetCargo;
	
}

/**
 * Returns unearned income detail rows for the given case and EDG trace.
 */
public EdEligUnIncDtlsCargo[] getEdEligUnearnedIncomeResults(long aCaseNum,long aEdgTraceId) throws ApplicationException, FrameworkException,Exception {
	
		EdEligUnIncDtlsCollection col =  new EdEligUnIncDtlsCollection();
		EdEligUnIncDtlsCargo cargo = new EdEligUnIncDtlsCargo();
		
		cargo.setCaseNum(aCaseNum);
		cargo.setEdgTraceId(aEdgTraceId);
		col.setCargo(cargo);
		EdEligUnIncDtlsCargo[] edEligUnIncDtlsCargo =  (EdEligUnIncDtlsCargo[]) col.select("findByCaseNumEdgTraceId");
		return edEligUnIncDtlsCargo;
		
}
	
/**
 * Calls the finder findByCaseNumEdgTraceIdAndAllowInd but, unlike
 * getEdEligSpouseOrFamilyOrChildAllowanceIncomeResults, sets no allow indicator, so the cargo
 * keeps whatever value a new EdEligLtcAllowanceCargo holds.
 */
public EdEligLtcAllowanceCargo[] getEdEligSpouseDepAllowanceIncomeResults(long aCaseNum,long aEdgTraceId) throws ApplicationException, FrameworkException,Exception {
	
	EdEligLtcAllowanceCollection col =  new EdEligLtcAllowanceCollection();
	EdEligLtcAllowanceCargo cargo = new EdEligLtcAllowanceCargo();
	
	cargo.setCaseNum(aCaseNum);
	cargo.setEdgTraceId(aEdgTraceId);
	col.setCargo(cargo);
	EdEligLtcAllowanceCargo[] edEligLtcAllowanceCargo =  (EdEligLtcAllowanceCargo[]) col.select("findByCaseNumEdgTraceIdAndAllowInd");
	return edEligLtcAllowanceCargo;
	
  }

/**
 * Reads deemed income rows from the LTC deemed budget collection for the case and trace.
 */
public EdEligLtcDeemedBudgetCargo[] getEdEligDeemedIncomeResults(long aCaseNum,long aEdgTraceId) throws ApplicationException, FrameworkException,Exception {
	
	EdEligLtcDeemedBudgetCollection col =  new EdEligLtcDeemedBudgetCollection();
	EdEligLtcDeemedBudgetCargo cargo = new EdEligLtcDeemedBudgetCargo();
	
	cargo.setCaseNum(aCaseNum);
	cargo.setEdgTraceId(aEdgTraceId);
	col.setCargo(cargo);
	EdEligLtcDeemedBudgetCargo[] edEligLtcDeemedBudgetCargo =  (EdEligLtcDeemedBudgetCargo[]) col.select("findByCaseNumEdgTraceId");
	return edEligLtcDeemedBudgetCargo;
	
}
	
	
/**
 * Returns ME budget rows for a case number and EDG trace id.
 */
public EdEligMeBudgetCargo[] getEdEligMeMcBudgetResults(long aCaseNum,long aEdgTraceId) throws ApplicationException, FrameworkException,Exception {
	
		EdEligMeBudgetCollection col =  new EdEligMeBudgetCollection();
		EdEligMeBudgetCargo cargo = new EdEligMeBudgetCargo();
		
		cargo.setCaseNum(aCaseNum);
		cargo.setEdgTraceId(aEdgTraceId);
		col.setCargo(cargo);
		EdEligMeBudgetCargo[] edEligMeBudgetCargo =  (EdEligMeBudgetCargo[]) col.select("findByCaseNumEdgTraceId");
		return edEligMeBudgetCargo;
		
}




/**
 * The lower-case "Ed" makes this a different method name from the getEDIndvIspSummaryResults
 * overloads; it filters by case, EDG number and individual with findByCaseNumEdgNumIndvId.
 */
public EdIndvIspSummaryCargo[] getEdIndvIspSummaryResults(long aCaseNum,long aEdgNumber, long indvIdForCC) throws ApplicationException, FrameworkException,Exception {
	
	EdIndvIspSummaryCollection col =  new EdIndvIspSummaryCollection();
	EdIndvIspSummaryCargo cargo = new EdIndvIspSummaryCargo();
	
	cargo.setCaseNum(aCaseNum);
	cargo.setEdgNum(aEdgNumber);
	cargo.setIndvId(indvIdForCC);
	col.setCargo(cargo);
	EdIndvIspSummaryCargo[] edIndvIspSummaryCargo =  (EdIndvIspSummaryCargo[]) col.select("findByCaseNumEdgNumIndvId");
	return edIndvIspSummaryCargo;
	
}




/**
 * Returns the service detail rows of one individual in one EDG, from the finder findByIndv.
 */
public EdIndvServiceDtlsCargo[] getEdIndvServiceDtlsResults(long aCaseNum,long aEdgNumber, long indvIdForCC) throws ApplicationException, FrameworkException,Exception {
	
		 EdIndvServiceDtlsCollection col =  new EdIndvServiceDtlsCollection();
		 EdIndvServiceDtlsCargo cargo = new EdIndvServiceDtlsCargo();
		
		 cargo.setCaseNum(aCaseNum);
		 cargo.setEdgNum(aEdgNumber);
		 cargo.setIndvId(indvIdForCC);
		 col.setCargo(cargo);
		 EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargo =  (EdIndvServiceDtlsCargo[]) col.select("findByIndv");
		 return edIndvServiceDtlsCargo;
		
}

/**
 * Narrows the service lookup further with an ISP id and a service id, using findByForIspResults on
 * the service detail collection.
 */
public EdIndvServiceDtlsCargo[] getEdIndvServiceDtlsForISP(long aCaseNum,long aEdgNumber, long indvId, long ispId, long serviceId) throws ApplicationException, FrameworkException,Exception {
	
		 EdIndvServiceDtlsCollection col =  new EdIndvServiceDtlsCollection();
		 EdIndvServiceDtlsCargo cargo = new EdIndvServiceDtlsCargo();
		
		 cargo.setCaseNum(aCaseNum);
		 cargo.setEdgNum(aEdgNumber);
		 cargo.setIndvId(indvId);
		 cargo.setIspId(ispId);
		 cargo.setServiceId(serviceId);
		 col.setCargo(cargo);
		 EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargo =  (EdIndvServiceDtlsCargo[]) col.select("findByForIspResults");
		 return edIndvServiceDtlsCargo;
		
}

	


/**
 * Returns PNA detail rows for a case number and EDG trace id.
 */
public EdIndvPnaDtlsCargo[] getEdIndvPnaDtlsCargoResults(long aCaseNum,long aEdgTraceId) throws ApplicationException, FrameworkException,Exception {
	EdIndvPnaDtlsCollection col =  new EdIndvPnaDtlsCollection();
	EdIndvPnaDtlsCargo cargo = new EdIndvPnaDtlsCargo();
	
	cargo.setCaseNum(aCaseNum);
	cargo.setEdgTraceId(aEdgTraceId);
	col.setCargo(cargo);
	EdIndvPnaDtlsCargo[] edIndvPnaDtlsCargo =  (EdIndvPnaDtlsCargo[]) col.select("findByCaseNumEdgTraceId");
	return edIndvPnaDtlsCargo;
	
}


/**
 * Reads individual ME budget rows for a case number and EDG trace id.
 */
public EdIndvMeBudgetCargo[] getEdIndvICFMRBudgetResults(long aCaseNum,long aEdgTraceId) throws ApplicationException, FrameworkException,Exception {
	EdIndvMeBudgetCollection col =  new EdIndvMeBudgetCollection();
	EdIndvMeBudgetCargo cargo = new EdIndvMeBudgetCargo();
	
	cargo.setCaseNum(aCaseNum);
	cargo.setEdgTraceId(aEdgTraceId);
	col.setCargo(cargo);
	EdIndvMeBudgetCargo[] edIndvMeBudgetCargo =  (EdIndvMeBudgetCargo[]) col.select("findByCaseNumEdgTraceId");
	return edIndvMeBudgetCargo;
	
}

	/**
	 * Returns individual eligibility rows for one EDG trace of a case; the trace id is placed
	 * before the case number because findByEdgTraceId binds its parameters by position.
	 */
	public EdIndvEligibilityCargo[] getEDIndvResults(long aCaseNum,long aEdgTraceId)    throws ApplicationException, FrameworkException,Exception {
		Object[] objList = new Object[]{new Long(aEdgTraceId),new Long(aCaseNum)};
		EdIndvEligibilityCollection col = new EdIndvEligibilityCollection();
		EdIndvEligibilityCargo[] edIndvEligibilityCargo =  (EdIndvEligibilityCargo[]) col.select("findByEdgTraceId", objList);
		return edIndvEligibilityCargo;
	}

	/**
	 * Picks the service rows of one individual and one EDG number out of an array already in
	 * memory; in "PM" mode any data type matches, otherwise only rows with data type code "SC".
	 * Each match is stored as the result of its clone(), and null, not an empty array, comes back
	 * when none match.
	 */
	public EdIndvServiceDtlsCargo[] getServicesIndvResults(String caseModeForPP,long edgNumServiceslong, long indvId, EdIndvServiceDtlsCargo[] edIndvService) throws ApplicationException, FrameworkException,Exception {
		
		ArrayList edServiceTemp = new ArrayList();
		int len = edIndvService.length;
		boolean goInside = false;
		for(int i=0; i<len; i++) {
			goInside = false;
			// A null mode falls to the else branch, so it is handled like any mode other than
			// "PM".
			if(caseModeForPP != null && caseModeForPP.equals("PM")) {
				if (edIndvService[i].getIndvId() == indvId && edIndvService[i].getEdgNum() == edgNumServiceslong) {
					goInside = true;
				}
			}
			else {
				// The data type code is read before the id tests, so in this branch every row
				// examined needs a non-null data type code.
				if (edIndvService[i].getDataTypeCd().equals("SC") && edIndvService[i].getIndvId() == indvId && edIndvService[i].getEdgNum() == edgNumServiceslong) {
					goInside = true;
				}
			}
			if (goInside) {
				edServiceTemp.add((EdIndvServiceDtlsCargo) edIndvService[i].clone());
			}
		}
		EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargo = null;
		// Callers have to test for null, because an empty match list never produces a zero-length
		// array here.
		if(!edServiceTemp.isEmpty()) {
			edIndvServiceDtlsCargo = new EdIndvServiceDtlsCargo[edServiceTemp.size()];
			edServiceTemp.toArray(edIndvServiceDtlsCargo);	
		}
		
		return edIndvServiceDtlsCargo;

	}


	/**
	 * Same filtering as the overload above with the individual id as the only test: no mode, EDG
	 * number or data type check.
	 */
	public EdIndvServiceDtlsCargo[] getServicesIndvResults(long indvId, EdIndvServiceDtlsCargo[] edIndvService)
			throws Exception {
		
		ArrayList edServiceTemp = new ArrayList();
		int len = edIndvService.length;
		for(int i=0; i<len; i++) {
			if (edIndvService[i].getIndvId() == indvId) {
				edServiceTemp.add((EdIndvServiceDtlsCargo) edIndvService[i].clone());
			}
		}
		EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargo = null;
		if(!edServiceTemp.isEmpty()) {
			edIndvServiceDtlsCargo = new EdIndvServiceDtlsCargo[edServiceTemp.size()];
			edServiceTemp.toArray(edIndvServiceDtlsCargo);	
		}
		return edIndvServiceDtlsCargo;	

	}


	/**
	 * Appends three entries in a fixed order: the records as an EdEligibilityCargo array, the next
	 * page id, then the results key. On a fresh list they sit at indexes 0, 1 and 2, and the same
	 * list object is returned.
	 */
	private ArrayList getIsolatedRecords(ArrayList records, ArrayList specificPgData, String nextPage, String tempRecords) {
		 EdEligibilityCargo[] edCargo = new EdEligibilityCargo[records.size()];
		 records.toArray(edCargo);			 
		 specificPgData.add(edCargo);
		 specificPgData.add(nextPage);
		 specificPgData.add(tempRecords);
		return specificPgData;
		
	}


	/**
	 * Separates the V, P and T records by program (TANF, Food Stamps, MA Family, ME, MCS, CC) and returns,
	 * for the first program in that order that has records, its records, the next page id and the results key
	 * @param allProgTypes
	 * @return ArrayList
	 */
	public ArrayList getIsolatedAllProgramRecords(EdEligibilityCargo[] allProgTypes) {
		
		ArrayList specificPgData = new ArrayList();
		ArrayList aTanf = new ArrayList();
		ArrayList aFS = new ArrayList();
		ArrayList aFMA = new ArrayList();
		ArrayList aME = new ArrayList();
		ArrayList aMCS = new ArrayList();
		ArrayList aCC = new ArrayList();
		int len = allProgTypes.length;
		for(int i=0; i<len; i++) {
			// Records whose current eligibility indicator is anything but 'V', 'P' or 'T' never
			// reach a bucket.
			if(allProgTypes[i].getCurrentEligInd() == 'V' || allProgTypes[i].getCurrentEligInd() == 'P' || allProgTypes[i].getCurrentEligInd() == 'T') {
				// Program codes outside the six tested here are dropped, and a null program code
				// on a 'V', 'P' or 'T' record would throw NullPointerException at equals.
				if(allProgTypes[i].getProgramCd().equals("TF")) {
					aTanf.add(allProgTypes[i]);
				}
				else if(allProgTypes[i].getProgramCd().equals("FS")) {
					aFS.add(allProgTypes[i]);
				}
				else if(allProgTypes[i].getProgramCd().equals("MA")) {
					aFMA.add(allProgTypes[i]);
				}
				else if(allProgTypes[i].getProgramCd().equals("ME")) {
					aME.add(allProgTypes[i]);
				}
				else if(allProgTypes[i].getProgramCd().equals("MC")) {
					aMCS.add(allProgTypes[i]);
				}
				else if(allProgTypes[i].getProgramCd().equals("CC")) {
					aCC.add(allProgTypes[i]);
				}
	  		}
		}

		// The else-if chain stops at the first non-empty bucket, so later programs are discarded;
		// with no TF records, two FS records and one CC record the list holds [FS array of 2,
		// "DIELS", "fsResults"]. With no qualifying record the list comes back empty.
		if (aTanf.size()!=0) {
			specificPgData = getIsolatedRecords(aTanf, specificPgData, "DITES", "tanfResults");
		}
		else if(aFS.size()!=0) {
			specificPgData = getIsolatedRecords(aFS, specificPgData, "DIELS", "fsResults");
		}
		else if (aFMA.size()!=0) {
			specificPgData = getIsolatedRecords(aFMA, specificPgData, "DIFES", "fmaResults");
		}
		else if(aME.size()!=0) {
			specificPgData = getIsolatedRecords(aME, specificPgData, "DIMLS", "meResults");
		}
		else if (aMCS.size()!=0) {
			specificPgData = getIsolatedRecords(aMCS, specificPgData, "DISLS", "mcsResults");
		}
		else if(aCC.size()!=0) {
			specificPgData = getIsolatedRecords(aCC, specificPgData, "DICLS", "ccResults");
		}
			
		return specificPgData;
	}

	/**
	 * Reads the records from the EdIndvService entity for the case and run date that is passed
	 * @param lCaseNum
	 * @param tsRunDate
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public EdIndvServiceDtlsCargo[] readIndvService(Long lCaseNum,Timestamp tsRunDate)throws ApplicationException, FrameworkException,Exception{
   
		EdIndvServiceDtlsCargo[] edIndvService = null;
		
		EdIndvServiceDtlsCargo whereClause = new EdIndvServiceDtlsCargo();
		// Built with a null Connection, like the other collections in this class that take one.
		EdIndvServiceDtlsCollection edIndvCol = new EdIndvServiceDtlsCollection((Connection) null);

		whereClause.setCaseNum(lCaseNum);
		whereClause.setRunDt(tsRunDate);
		edIndvCol.setCargo(whereClause);

		// Case number and run date travel in the where-clause cargo to the finder
		// findByAuthorizableRecords.
		edIndvService = (EdIndvServiceDtlsCargo[]) edIndvCol.select("findByAuthorizableRecords");

		return edIndvService;
        
	}
	

	public HashMap getPrevouslyAuthorisedRecordList(EdEligibilityCargo[] edEligibilityDispose) throws EDBCException, Exception {
		
		// Compares each record that is neither 'A' nor 'W' with all other records of the same
		// array and collects, under the record's EDG trace id, the amount of the record that made
		// it count as already authorised. The other record's own indicator is not tested here, so
		// any record in the array can be the match. Keys are Long trace ids and values Double
		// amounts.
		int len = edEligibilityDispose.length;
		// Creating a HashMap to hold a seperate list of previously authorized records
		HashMap previousAuthorizedEDMs = new HashMap();
		// Declaring variables for the records that are determined as currently eligible
		Timestamp paymentBeginDateCurrent = null;
		String paymentBeginDateCurrentString = null;
		List monthArrayBetween = new ArrayList();
		int sizeMonths = 0;
		Timestamp paymentBeginDatePrevious = null;
		Timestamp paymentEndDatePrevious = null;
		String paymentBeginDatePreviousString = null;
		long edgTraceIdEdgMonthDetails = 0L;
		String programType = null;
		long edgNumberDispose = 0L;
		boolean recordExists = false;
		long edgTraceIdPreviousAuthorized = 0L;
		String prevProgramType = null;
		int currentYear = 0;
		int previousYear = 0;
		int currentMonth = 0;
		int previousMonth = 0;
		Double previousAuthorizedAmountDouble = null;
		// For all the records that are not authorized or withdrawn
		for(int i=0; i < len; i++) {
			if (edEligibilityDispose[i].getCurrentEligInd() != 'A' && edEligibilityDispose[i].getCurrentEligInd() != 'W') {
				edgTraceIdEdgMonthDetails = edEligibilityDispose[i].getEdgTraceId();
				programType = edEligibilityDispose[i].getProgramCd();
				edgNumberDispose = edEligibilityDispose[i].getEdgNum();
				paymentBeginDateCurrent = edEligibilityDispose[i].getPaymentBegDt();
				// Months are compared as DateComparisons.getStringMMYYYY strings, so two begin
				// dates in the same month and year match whatever their day or time.
				paymentBeginDateCurrentString = DateComparisons.getStringMMYYYY(paymentBeginDateCurrent);
				recordExists = false;
				for(int j=0; j < len; j++) {
					if(j != i) {	
						prevProgramType = edEligibilityDispose[j].getProgramCd();							
						// Because && binds tighter than ||, this reads as MA against ME, or ME
						// against MA, or same program with same EDG number; the EDG number only
						// matters in the last case, so an MA record in EDG 5 matches an ME record
						// in EDG 9.
						if(programType.equals("MA") && prevProgramType.equals("ME") || programType.equals("ME") && prevProgramType.equals("MA") || programType.equals(prevProgramType) && edgNumberDispose ==  edEligibilityDispose[j].getEdgNum()) {
							edgTraceIdPreviousAuthorized = edEligibilityDispose[j].getEdgTraceId();
							paymentBeginDatePrevious = edEligibilityDispose[j].getPaymentBegDt();
							paymentEndDatePrevious = edEligibilityDispose[j].getPaymentEndDt();
							paymentBeginDatePreviousString = DateComparisons.getStringMMYYYY(paymentBeginDatePrevious);
							// The amount is taken from every matching record before the month
							// test. The value stored later is from the record that ended the
							// search.
							if(!programType.equals("MA") && !programType.equals("ME")) {
								previousAuthorizedAmountDouble = new Double(edEligibilityDispose[j].getBenefitAmt());
							}
							else {
								previousAuthorizedAmountDouble = new Double(edEligibilityDispose[j].getNetBenefitAmt());
							}
							// Same month and year is the direct match; the two span tests below
							// run only when the months differ.
							if(paymentBeginDateCurrentString.equals(paymentBeginDatePreviousString)) {	
								recordExists = true;								
								break;	
							}
							else {
								// If the other record has an end date, the current month counts as already authorized
								// when it is one of the months between that record's begin and end dates.
								if(paymentEndDatePrevious != null) {
									monthArrayBetween = DateComparisons.getMonthsArrayBetween(paymentBeginDatePrevious, paymentEndDatePrevious);
									// For another record covering three months and a current
									// record beginning in the middle one, the second month string
									// in this list matches.
									sizeMonths = monthArrayBetween.size();
									// A covered month ends the search, so this record's amount is kept.
									for(int k=0; k<sizeMonths; k++) {
										// The month loop keeps running after a hit; only the test
										// after it stops the outer scan.
										if(paymentBeginDateCurrentString.equals((String) monthArrayBetween.get(k))) {
											recordExists = true;
										}
									}
									if(recordExists) {
										break;
									}
								}
								// Without an end date, the current month counts as already authorized
								// when it is not before the other record's begin month.
								else {
									currentYear = DateComparisons.getYYYY(paymentBeginDateCurrent);
									previousYear = DateComparisons.getYYYY(paymentBeginDatePrevious);
									currentMonth = DateComparisons.getMM(paymentBeginDateCurrent);
									previousMonth = DateComparisons.getMM(paymentBeginDatePrevious);
									// Any later year counts whatever the month, so a current begin
									// in month 2 of year Y+1 matches another record beginning in
									// month 11 of year Y.
									if(currentYear > previousYear || (currentYear == previousYear && currentMonth >= previousMonth)) {
										recordExists = true;
										break;										
									}
								}
							}
						}
					}
				}
				if(recordExists) {
					// recordExists is only set after the amount has been assigned from the same
					// matching record, so the stored value is never null; a trace id repeated in
					// the input overwrites its earlier entry.
					previousAuthorizedEDMs.put(new Long(edgTraceIdEdgMonthDetails), previousAuthorizedAmountDouble);
				}	
			}
		}	
		return previousAuthorizedEDMs;
	}
	
	
	public HashMap getPrevouslyAuthorisedRecordListNew(EdEligibilityCargo[] edEligibilityDispose,EdEligibilityCargo[] authRecordsCargo) throws EDBCException, Exception {
		
		// Works in two passes that write into one map. The first pass repeats the comparison of
		// getPrevouslyAuthorisedRecordList on edEligibilityDispose, with stricter same-month rules
		// and a previous-month amount for pending records. The second pass compares the records of
		// authRecordsCargo with one another, helped by a lookup of authorised and withdrawn
		// months. A trace id matched in both passes ends with the second pass's value.
		int len = edEligibilityDispose.length;
		// authRecordsCargo must be non-null because its length is read before either pass starts.
		int authLen = authRecordsCargo.length;
		
		// Creating a HashMap to hold a seperate list of previously authorized records
		HashMap previousAuthorizedEDMs = new HashMap();
		// Declaring variables for the records that are determined as currently eligible
		Timestamp paymentBeginDateCurrent = null;
		String paymentBeginDateCurrentString = null;
		List monthArrayBetween = new ArrayList();
		int sizeMonths = 0;
		Timestamp paymentBeginDatePrevious = null;
		Timestamp paymentEndDatePrevious = null;
		String paymentBeginDatePreviousString = null;
		long edgTraceIdEdgMonthDetails = 0L;
		String programType = null;
		long edgNumberDispose = 0L;
		boolean recordExists = false;
		long edgTraceIdPreviousAuthorized = 0L;
		String prevProgramType = null;
		int currentYear = 0;
		int previousYear = 0;
		int currentMonth = 0;
		int previousMonth = 0;
		Double previousAuthorizedAmountDouble = null;
		
		// For all the records that are not authorized or withdrawn
		for(int i=0; i < len; i++) {
			if (edEligibilityDispose[i].getCurrentEligInd() != 'A' && edEligibilityDispose[i].getCurrentEligInd() != 'W') {
				edgTraceIdEdgMonthDetails = edEligibilityDispose[i].getEdgTraceId();
				programType = edEligibilityDispose[i].getProgramCd();
				edgNumberDispose = edEligibilityDispose[i].getEdgNum();
				paymentBeginDateCurrent = edEligibilityDispose[i].getPaymentBegDt();
				paymentBeginDateCurrentString = DateComparisons.getStringMMYYYY(paymentBeginDateCurrent);
				recordExists = false;
				
				for(int j=0; j < len; j++) {
					if(j != i) {	
						prevProgramType = edEligibilityDispose[j].getProgramCd();							
						if(programType.equals("MA") && prevProgramType.equals("ME") || programType.equals("ME") && prevProgramType.equals("MA") || programType.equals(prevProgramType) && edgNumberDispose ==  edEligibilityDispose[j].getEdgNum()) {
							edgTraceIdPreviousAuthorized = edEligibilityDispose[j].getEdgTraceId();
							paymentBeginDatePrevious = edEligibilityDispose[j].getPaymentBegDt();
							paymentEndDatePrevious = edEligibilityDispose[j].getPaymentEndDt();
							paymentBeginDatePreviousString = DateComparisons.getStringMMYYYY(paymentBeginDatePrevious);
							if(!programType.equals("MA") && !programType.equals("ME")) {
								// Unlike the older method, the amount goes through
								// calculateBenefitAmt, which yields 0.0 for the DV coverage group
								// with an eligible or underpayment action.
								previousAuthorizedAmountDouble = this.calculateBenefitAmt(edEligibilityDispose[j]);
							}
							else {
								previousAuthorizedAmountDouble = new Double(edEligibilityDispose[j].getNetBenefitAmt());
							}
							if(paymentBeginDateCurrentString.equals(paymentBeginDatePreviousString)) {	
								// Pending records with action 32 from the same run date are not treated as authorized
								if (edEligibilityDispose[i].getCurrentEligInd() == 'P' && "32".equalsIgnoreCase(edEligibilityDispose[i].getEdbcActionCd()) && 
										"32".equalsIgnoreCase(edEligibilityDispose[j].getEdbcActionCd()) && DateComparisons.dateEqualsDateInTimestamp(
												edEligibilityDispose[i].getEdbcRunDt(),edEligibilityDispose[j].getEdbcRunDt())) {
									recordExists = false;
								}
								
								// In the same month only another record with indicator 'A' makes
								// the match, and never when the current record is 'C'; other pairs
								// let the scan go on to the next record.
								if ('C' != edEligibilityDispose[i].getCurrentEligInd() && 'A' == edEligibilityDispose[j].getCurrentEligInd()) {
									recordExists = true;
									break;
								}									
							}
							else {
								// If the other record has an end date, the current month counts as already authorized
								// when it is one of the months between that record's begin and end dates.
								if(paymentEndDatePrevious != null) {
									monthArrayBetween = DateComparisons.getMonthsArrayBetween(paymentBeginDatePrevious, paymentEndDatePrevious);
									sizeMonths = monthArrayBetween.size();
									for(int k=0; k<sizeMonths; k++) {
										if(paymentBeginDateCurrentString.equals((String) monthArrayBetween.get(k))) {
											recordExists = true;
											break;
										}
									}
								}
								// Without an end date, the current month counts as already authorized
								// when it is the same month as the other record's begin month.
								else {
									currentYear = DateComparisons.getYYYY(paymentBeginDateCurrent);
									previousYear = DateComparisons.getYYYY(paymentBeginDatePrevious);
									currentMonth = DateComparisons.getMM(paymentBeginDateCurrent);
									previousMonth = DateComparisons.getMM(paymentBeginDatePrevious);
									if(currentMonth == previousMonth && currentYear == previousYear) {
										recordExists = true;
										break;										
									}
								}
								// For a pending record, take the amount of the authorized record of the previous month in the same program
								if ('P' == edEligibilityDispose[i].getCurrentEligInd()) {
									// The begin date is moved to the first of its month and back
									// one month; the first record of the same program with
									// indicator 'A' beginning in that month supplies the amount,
									// so a pending record in month 4 takes the amount of an
									// authorised month-3 record. This put happens at once.
									Double previousMonthAmountforNewSegments = null;
									Timestamp paymentBegDtEligCargo = DateComparisons.subMonths(DateComparisons.getFirstDayOfDate((edEligibilityDispose[i].getPaymentBegDt())), 1);
									for (int k = 0; k < len; k++) {
										Timestamp paymentBegDtAuthCargo = DateComparisons.getFirstDayOfDate(edEligibilityDispose[k].getPaymentBegDt());
										if (DateComparisons.dateEqualsDateInTimestamp(paymentBegDtEligCargo, paymentBegDtAuthCargo) && 
												'A' == edEligibilityDispose[k].getCurrentEligInd() && (edEligibilityDispose[i].getProgramCd()).equals(edEligibilityDispose[k].getProgramCd())) {
											previousMonthAmountforNewSegments = this.calculateBenefitAmt(edEligibilityDispose[k]);
											previousAuthorizedEDMs.put(new Long(edgTraceIdEdgMonthDetails), previousMonthAmountforNewSegments);
											break;
										}
									}
								}
							}
						}
					}
				}
				if(recordExists) {
					// Runs after the scan, so when recordExists is true this entry replaces any
					// previous-month amount stored for the same trace id.
					previousAuthorizedEDMs.put(new Long(edgTraceIdEdgMonthDetails), previousAuthorizedAmountDouble);
				}	
			}
		}	
		
		// Group the authorized records by benefit month, eligibility indicator and program
		Map<String, List<EdEligibilityCargo>> eligibilityListBasedOnBenefitPeriod = new LinkedHashMap<String, List<EdEligibilityCargo>>();
		List<EdEligibilityCargo> eligibilityList = null;
		for (EdEligibilityCargo cargo : authRecordsCargo) {
			// Keys join the month string, the indicator character and the program code with no
			// separator, so month string M, indicator 'A' and program "FS" give M + "A" + "FS";
			// records sharing a key collect in one list in array order, and the lookups further
			// down build their keys the same way.
			if (eligibilityListBasedOnBenefitPeriod.containsKey(DateComparisons.getStringMMYYYY(cargo.getPaymentBegDt()) + "" + cargo.getCurrentEligInd() + "" + cargo.getProgramCd())) {
				eligibilityList = eligibilityListBasedOnBenefitPeriod.get(DateComparisons.getStringMMYYYY(cargo.getPaymentBegDt()) + "" + cargo.getCurrentEligInd()+ "" + cargo.getProgramCd());
			} else {
				eligibilityList = new ArrayList<EdEligibilityCargo>();				
			}
			eligibilityList.add(cargo);
			eligibilityListBasedOnBenefitPeriod.put(DateComparisons.getStringMMYYYY(cargo.getPaymentBegDt()) + "" + cargo.getCurrentEligInd()+ "" + cargo.getProgramCd(), eligibilityList);						
		}
		
		for(int i=0; i < authLen; i++) {			
				// Unlike the first pass, this pass visits every element of authRecordsCargo
				// whatever its indicator.
				edgTraceIdEdgMonthDetails = authRecordsCargo[i].getEdgTraceId();
				programType = authRecordsCargo[i].getProgramCd();
				edgNumberDispose = authRecordsCargo[i].getEdgNum();
				paymentBeginDateCurrent = authRecordsCargo[i].getPaymentBegDt();
				paymentBeginDateCurrentString = DateComparisons.getStringMMYYYY(paymentBeginDateCurrent);
				recordExists = false;
				// Find the latest earlier begin date of the same program
				List<Timestamp> timeList = new ArrayList<Timestamp>();	
				for (EdEligibilityCargo cargo : authRecordsCargo) {
					// Collects begin dates of the same program, compared case-insensitively by
					// StringUtils.equalsIgnoreCase, that are not after the current begin date; the
					// current record's own date is always among them.
					if (StringUtils.equalsIgnoreCase(cargo.getProgramCd(), programType) && (cargo.getPaymentBegDt().before(paymentBeginDateCurrent) || cargo.getPaymentBegDt().equals(paymentBeginDateCurrent)) ) {
						timeList.add(cargo.getPaymentBegDt());
					}
				}
				// Timestamp.equals compares down to nanoseconds, so only exact duplicates of the
				// current begin date are counted.
				int count = Collections.frequency(timeList, paymentBeginDateCurrent);											
				Timestamp timeMax = null; 
				// timeMax is worked out only when the current record is the sole one with that
				// exact begin date; otherwise it stays null and the latest-earlier-month test
				// inside the scan is skipped.
				if(1 == count) {
					// List.remove(Object) drops that one occurrence, leaving only strictly earlier
					// dates.
					timeList.remove(paymentBeginDateCurrent);
					List<Timestamp> timeListNonAuth = new ArrayList<Timestamp>();
					for (EdEligibilityCargo cargo : edEligibilityDispose) {
						if (StringUtils.equalsIgnoreCase(cargo.getProgramCd(), programType) && (cargo.getPaymentBegDt().before(paymentBeginDateCurrent) || cargo.getPaymentBegDt().equals(paymentBeginDateCurrent))) {
							timeListNonAuth.add(cargo.getPaymentBegDt());
						}
					}
					int countNew = Collections.frequency(timeListNonAuth, paymentBeginDateCurrent);	
					// For authorised dates of the program in months 1, 2 and 3 with the current
					// record in month 3, months 1 and 2 remain and timeMax is month 2.
					timeMax = (timeList.size() > 0) ? Collections.max(timeList):null;
					if (1 == countNew) {						
						timeListNonAuth.remove(paymentBeginDateCurrent);
					}
					// When an earlier authorised date exists and the current record has a benefit
					// end date, timeMax is taken from edEligibilityDispose instead; continuing the
					// example, records there in months 1 and 3 give month 1, and an empty list
					// gives null.
					if (null != timeMax && null != authRecordsCargo[i].getBenefitEndDt()) {
						timeMax = (timeListNonAuth.size() > 0) ? Collections.max(timeListNonAuth):null;
					}
				}
				if (null != authRecordsCargo && authRecordsCargo.length > 0) {
					for(int j=0; j < authLen; j++) {
						if(j != i) {	
							prevProgramType = authRecordsCargo[j].getProgramCd();							
							// Same pairing rule as the first pass: MA and ME match each other
							// whatever the EDG number, other programs need the same program and
							// EDG number.
							if(programType.equals("MA") && prevProgramType.equals("ME") || programType.equals("ME") && prevProgramType.equals("MA") || programType.equals(prevProgramType) && edgNumberDispose ==  authRecordsCargo[j].getEdgNum()) {
								edgTraceIdPreviousAuthorized = authRecordsCargo[j].getEdgTraceId();
								paymentBeginDatePrevious = authRecordsCargo[j].getPaymentBegDt();
								paymentEndDatePrevious = authRecordsCargo[j].getPaymentEndDt();
								paymentBeginDatePreviousString = DateComparisons.getStringMMYYYY(paymentBeginDatePrevious);
								if(!programType.equals("MA") && !programType.equals("ME")) {
									previousAuthorizedAmountDouble = this.calculateBenefitAmt(authRecordsCargo[j]);
								}
								else {
									previousAuthorizedAmountDouble = new Double(authRecordsCargo[j].getNetBenefitAmt());
								}
								if(paymentBeginDateCurrentString.equals(paymentBeginDatePreviousString)) {	
									// An 'A' record meeting a 'C' record of the same month takes
									// its amount from the 'C' records of that month rather than
									// from record j alone.
									if ('A' == authRecordsCargo[i].getCurrentEligInd() && 'C' == authRecordsCargo[j].getCurrentEligInd()) {
										// Take the amount of the closed record with the highest trace id in the same month and program
										long edgTraceId = 0;
										// Among 'C' records of the current record's own program in
										// that month, the one with the highest trace id supplies
										// the amount: trace ids 40 and 55 give the amount of 55.
										// If none has that program, as when an MA record matched
										// an ME one, the amount from record j stays.
										for (EdEligibilityCargo authCargo : authRecordsCargo) {
											if (paymentBeginDateCurrentString.equals(DateComparisons.getStringMMYYYY(authCargo.getPaymentBegDt())) && 
													'C' == authCargo.getCurrentEligInd() && programType.equals(authCargo.getProgramCd())) {												
												if (0 == edgTraceId) {
													edgTraceId = authCargo.getEdgTraceId();
													if(!programType.equals("MA") && !programType.equals("ME")) {
														previousAuthorizedAmountDouble = this.calculateBenefitAmt(authCargo);
													}else {
														previousAuthorizedAmountDouble = new Double(authCargo.getNetBenefitAmt());
													}
												}else if (authCargo.getEdgTraceId() > edgTraceId) {
													edgTraceId = authCargo.getEdgTraceId();
													if(!programType.equals("MA") && !programType.equals("ME")) {
														previousAuthorizedAmountDouble = this.calculateBenefitAmt(authCargo);
													}else {
														previousAuthorizedAmountDouble = new Double(authCargo.getNetBenefitAmt());
													}
												}
											}												
										}
										recordExists = true;								
										break;	
									}
									else if ('W' == authRecordsCargo[i].getCurrentEligInd() && 'A' == authRecordsCargo[j].getCurrentEligInd()) {
										recordExists = true;								
										break;	
									}
								}
								else {
									// If the other record has an end date, the current month counts as already authorized
									// when it is one of the months between that record's begin and end dates.
									if(paymentEndDatePrevious != null) {
										monthArrayBetween = DateComparisons.getMonthsArrayBetween(paymentBeginDatePrevious, paymentEndDatePrevious);
										sizeMonths = monthArrayBetween.size();
										for(int k=0; k<sizeMonths; k++) {
											if(paymentBeginDateCurrentString.equals((String) monthArrayBetween.get(k))) {												
												recordExists = true;
												break;
											}
											// The latest earlier month also counts when it has an authorized or withdrawn record
											if (null != timeMax) {		
												// timeMax's month only counts when it lies inside
												// record j's span and the lookup map holds an 'A' or
												// 'W' group for it under record j's program code,
												// not the current record's.
												String tempCurrentDateString = DateComparisons.getStringMMYYYY(timeMax);											
												if (tempCurrentDateString.equals((String) monthArrayBetween.get(k))) {
													// The indicator is written as the one-letter strings
													// "A" and "W", which equal the keys built from the
													// char indicator, since a char concatenates as a
													// single letter.
													if(null != eligibilityListBasedOnBenefitPeriod.get(DateComparisons.getStringMMYYYY(timeMax) + "" + "A" + "" + prevProgramType)){
														recordExists = true;
														break;
													} else 
														if (null != eligibilityListBasedOnBenefitPeriod.get(DateComparisons.getStringMMYYYY(timeMax) + "" + "W" + "" + prevProgramType)) {
														recordExists = true;
														break;
													}
												}
											}
										}
										// Leaves the scan of other records once either month test
										// inside the span has matched.
										if (recordExists) {
											break;
										}
									}
									// Without an end date, the current month counts as already authorized
									// when it is not before the other record's begin month.
									else {
										currentYear = DateComparisons.getYYYY(paymentBeginDateCurrent);
										previousYear = DateComparisons.getYYYY(paymentBeginDatePrevious);
										currentMonth = DateComparisons.getMM(paymentBeginDateCurrent);
										previousMonth = DateComparisons.getMM(paymentBeginDatePrevious);
										// As in the first method, a later year matches whatever
										// the month, and the same year needs the same or a later
										// month.
										if(currentYear > previousYear || (currentYear == previousYear && currentMonth >= previousMonth)) {												
											// A closed record does not count as previously authorized
											if('C' != authRecordsCargo[j].getCurrentEligInd()) 
											{
												recordExists = true;
												break;										
											}
									    }
									}
								}
							}
						}
					}
					// Stored once per element of authRecordsCargo after its scan, replacing any
					// value the first pass put under the same trace id.
					if(recordExists) {
						previousAuthorizedEDMs.put(new Long(edgTraceIdEdgMonthDetails), previousAuthorizedAmountDouble);
					}	
				}				
		}
		return previousAuthorizedEDMs;
	}
	 
	
	/**
	 * This retrieves the individual records from EdEligOverride
	 * @param aCaseNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
		public EdEligOverrideCargo[] getEdEligOverrideResults(long aCaseNum)    throws ApplicationException, FrameworkException,Exception {
	
			EdEligOverrideCollection col = new EdEligOverrideCollection();
			EdEligOverrideCargo cargo = new EdEligOverrideCargo();
		
			cargo.setCaseNum(aCaseNum);
			col.setCargo(cargo);
			EdEligOverrideCargo[] edEligOverrideCargo =  (EdEligOverrideCargo[]) col.select("findByCaseNum");
			return edEligOverrideCargo;
		}

	
	/**
	 * Returns the payment begin dates of the first and the last record, each formatted as MMDD part, "/" and year
	 * @param edCargoDates
	 */
	public String[] getDates(EdEligibilityCargo[] edCargoDates) throws EDBCException, Exception {
		
		// Uses the first and last positions, not the earliest and latest dates, so the caller must
		// pass the array in date order; an empty array fails on the index, and a single record
		// yields two equal strings.
		int len = edCargoDates.length;
		int lastRow = len - 1;
		int firstRow = 0;
		
		String beginDate = DateComparisons.getStringMMDD(edCargoDates[firstRow].getPaymentBegDt());
		String beginDateYear = String.valueOf(DateComparisons.getYYYY(edCargoDates[firstRow].getPaymentBegDt()));
		
		String endDate = DateComparisons.getStringMMDD(edCargoDates[lastRow].getPaymentBegDt());
		String endDateYear = String.valueOf(DateComparisons.getYYYY(edCargoDates[lastRow].getPaymentBegDt()));

		StringBuffer temp = new StringBuffer();
		temp.append(beginDate);
		temp.append("/");
		temp.append(beginDateYear);
		String begDateNew1 = temp.toString();
		// The buffer is emptied and reused for the end date; begDateNew1 already holds its own
		// String from toString, so the delete does not touch it.
		temp.delete(0,temp.length());
			
		temp.append(endDate);
		temp.append("/");
		temp.append(endDateYear);
		String endDateNew1 = temp.toString();
		
		String[] dates = {begDateNew1, endDateNew1};
		return dates;
	}

	
	/** This method retrieves the maximum and minimum Dates from a list of EdEligibilityCargo Objects
	 * @param minMaxDatesCargo
	 * @return Timestamp[]
	 * @throws Exception
	 */
	public Timestamp[] getMinMaxDatesFromEdRecords(EdEligibilityCargo[] minMaxDatesCargo, String moduleSwitch) throws Exception
	{
		// Both slots stay null when nothing supplies a date, for example in EDG mode when no
		// record is 'V', 'P' or 'T'.
		Timestamp[] tsMaxBeginEndDate = new Timestamp[2];
		tsMaxBeginEndDate[0] = null;  //Min Date
		tsMaxBeginEndDate[1] = null;  //Max Date
		boolean visited = false;
		boolean moreThanOneRecord = false;
		int edLen = minMaxDatesCargo.length;
		char currentEligInd = ' ';
		// moduleSwitch must be non-null; "EDG" scans indicators and dates, while any other value
		// reads the first and last array positions.
		if(moduleSwitch.equals("EDG"))
		{	
			for(int i=0; i<edLen; i++)
			{
				currentEligInd = minMaxDatesCargo[i].getCurrentEligInd(); 
				// In EDG mode only 'V', 'P' and 'T' records take part: V in month 5, T in month 2,
				// A in month 1 and P in month 8 give month 2 and month 8, with the 'A' record
				// skipped.
				if (!(currentEligInd == 'V' || currentEligInd == 'P' || currentEligInd == 'T')) 
				{
					continue;
				}
				if(!visited)
				{
					tsMaxBeginEndDate[0] = minMaxDatesCargo[i].getPaymentBegDt(); //This is the minimum Date
					tsMaxBeginEndDate[1] = minMaxDatesCargo[i].getPaymentBegDt(); //This is the maximum Date
					visited = true;
				}															  
				else
				{
					// Turns true at the second qualifying record, whether or not its date moves
					// either bound.
					moreThanOneRecord = true;
					if(minMaxDatesCargo[i].getPaymentBegDt().before(tsMaxBeginEndDate[0]))
					{
						tsMaxBeginEndDate[0] = minMaxDatesCargo[i].getPaymentBegDt();
					}
					if(minMaxDatesCargo[i].getPaymentBegDt().after(tsMaxBeginEndDate[1]))
					{
						tsMaxBeginEndDate[1] = minMaxDatesCargo[i].getPaymentBegDt();
					}
				}
			}
			// A single qualifying record therefore yields its own begin date and the last day of
			// that month, a one-month window.
			if(!moreThanOneRecord) //At most one record found, so the end date is moved to the last day of its month
			{
				tsMaxBeginEndDate[1] = DateComparisons.getLastDayOfDate(tsMaxBeginEndDate[1]);
			}	
		}else
		if(null != minMaxDatesCargo)
		{
			// The records are sorted; for LI/LP/P0 records the order is reversed
			if("LI".equals(minMaxDatesCargo[0].getProgramCd()) && "LP".equals(minMaxDatesCargo[0].getCoverageGroup()) &&
					"P0".equals(minMaxDatesCargo[0].getPriorMedicalCd()))
			{
				// The LI, LP, P0 test looks only at the first record; when it holds, the first
				// record gives the maximum and the last record the minimum.
				tsMaxBeginEndDate[1] = minMaxDatesCargo[0].getPaymentBegDt();
				tsMaxBeginEndDate[0] = minMaxDatesCargo[edLen-1].getPaymentBegDt();
			}
			else
			{
				tsMaxBeginEndDate[0] = minMaxDatesCargo[0].getPaymentBegDt(); //This is the minimum Date
				tsMaxBeginEndDate[1] = minMaxDatesCargo[edLen-1].getPaymentBegDt(); //This is the maximum Date
			}
		}	
		return tsMaxBeginEndDate;
	}
	
	/**
	 * Returns the MMDD part of a timestamp followed by "/" and its year
	 * @param tsDate
	 * @return
	 * @throws EDBCException
	 * @throws Exception
	 */
	public String getStringDate(Timestamp tsDate) throws EDBCException, Exception {
		
		// Same format as each half of getDates, applied to a single timestamp.
		String dateMonth = DateComparisons.getStringMMDD(tsDate);
		String year = String.valueOf(DateComparisons.getYYYY(tsDate));
		
		StringBuffer temp = new StringBuffer();
		temp.append(dateMonth);
		temp.append("/");
		temp.append(year);
		String dateComplete = temp.toString();
		
		return dateComplete;
		
		
	}


	/**
	 * @param edEligibility
	 * @return
	 * @throws Exception
	 * This method gets the list of EDG's which have the minimum begin date for it corresponding EDG's
	 */
	public EdEligibilityCargo[] updatedCargoEdgs(EdEligibilityCargo[] edEligibility) throws Exception {
		
		EdEligibilityCargo[] edEligibilityEdgs = null;
		// Maps each EDG number, boxed as a Long, to the earliest payment begin date seen for it;
		// the first record of an EDG seeds the entry and later ones replace it only when strictly
		// earlier.
		HashMap tempEdgs = new HashMap();
		int edLength = 0;
		// A null array leaves edLength at 0, the map stays empty and the method returns null.
		if(edEligibility != null) {
			edLength = edEligibility.length;
		}
		Timestamp beginDate = null;
		for(int i=0; i<edLength; i++) {
			if(!tempEdgs.isEmpty() && tempEdgs.containsKey(new Long(edEligibility[i].getEdgNum()))) {
				beginDate = (Timestamp) tempEdgs.get(new Long(edEligibility[i].getEdgNum()));
				if(edEligibility[i].getPaymentBegDt().before(beginDate)) {
					tempEdgs.put(new Long(edEligibility[i].getEdgNum()), edEligibility[i].getPaymentBegDt());
				}
			}
			else {
				tempEdgs.put(new Long(edEligibility[i].getEdgNum()), edEligibility[i].getPaymentBegDt());
			}
		}
		ArrayList edCargoArray = new ArrayList();
		if(!tempEdgs.isEmpty()) {
			for(int i=0; i<edLength; i++) {
				beginDate = (Timestamp) tempEdgs.get(new Long(edEligibility[i].getEdgNum()));
				// Every record whose begin date equals its EDG's earliest date is kept as a clone,
				// so ties all survive: EDG 7 with begin months 3, 1 and 1 plus EDG 9 with month 4
				// returns three records.
				if(beginDate.equals(edEligibility[i].getPaymentBegDt())) {
					edCargoArray.add((EdEligibilityCargo) edEligibility[i].clone());
				}
			}
			edEligibilityEdgs = new EdEligibilityCargo[edCargoArray.size()];
			edCargoArray.toArray(edEligibilityEdgs);
		}
		return edEligibilityEdgs;
	}


	/**
	 * Selects for the ISP top list the MA, ME and CC records whose indicator and type of
	 * assistance pass the filters below; the array elements themselves, not clones, go into the
	 * result, and null comes back when none qualify.
	 */
	public EdEligibilityCargo[] getFilteredCargoForServicesIspTopList(EdEligibilityCargo[] edEligibility, String pageId, String serviceMode, String caseModeForPP) throws Exception {
		
		ArrayList edCargoArray = new ArrayList();
		int edLength = edEligibility.length;
		char currentEligInd = ' ';
		String programCd = null;
		// Type-of-assistance codes in this list are left out; a null code is not in the list and
		// so passes.
		ArrayList tpCodesDontShow = new ArrayList();
		tpCodesDontShow.add("TP69");
		tpCodesDontShow.add("TP86");
		tpCodesDontShow.add("TA14");
		tpCodesDontShow.add("TP04");
		tpCodesDontShow.add("TP14");
		tpCodesDontShow.add("TP74");		
		for(int i=0; i<edLength; i++) {
			currentEligInd = edEligibility[i].getCurrentEligInd();
			programCd = edEligibility[i].getProgramCd();
			// In Post Month mode (PM) authorized records are kept as well
			if(serviceMode.equals("RUN")) {
				if(caseModeForPP != null && caseModeForPP.equals("PM")) {
					if ((currentEligInd != 'T' && currentEligInd != 'W' && currentEligInd != 'R' && currentEligInd != 'C')) {
						//Do Nothing
					}
					else {
						continue;
					}
				}
				else {	
					if ((currentEligInd != 'T' && currentEligInd != 'W' && currentEligInd != 'R' && currentEligInd != 'C' && currentEligInd != 'A')) {
						//Do Nothing
					}
					else {
						continue;
					}
				}
			}
			else if(!(currentEligInd != 'T' && currentEligInd != 'W' && currentEligInd != 'R' && currentEligInd != 'C')) 
			{
				// Outside "RUN" mode, records with T, W, R or C are dropped whatever caseModeForPP
				// holds.
				continue;
			}
			// programCd must be non-null for every record that reaches this test.
			if (!(programCd.equals("ME") || programCd.equals("CC") || programCd.equals("MA"))) {
				continue;
			}
			if(tpCodesDontShow.contains(edEligibility[i].getTypeOfAssistanceCd())) {
				continue;
			}	
			edCargoArray.add(edEligibility[i]); 
		}
		EdEligibilityCargo[] edEligibilityFiltered = null;
		if(!edCargoArray.isEmpty()) {
			edEligibilityFiltered = new EdEligibilityCargo[edCargoArray.size()];
			edCargoArray.toArray(edEligibilityFiltered);
		}
		return edEligibilityFiltered;
	}

	
	public HashMap getFilteredCargoForServicesIsp(EdEligibilityCargo[] edEligFilteredCargoForServicesTopList, EdIndvEligibilityCargo[] edIndvEligibilityCargoOrgTopList ) throws Exception {
		
		// Takes the individual records that are in group 'C', targeted or carry an eligibility
		// begin date, splits their eligibility records into ISP-based and non-ISP groups, prunes
		// each group, and returns both results in a map. "edIndvCargo" holds the qualifying
		// individual records and "edEligCargo" the eligibility records whose trace ids survive, in
		// the order of edEligFilteredCargoForServicesTopList.
		int edIndvLen = edIndvEligibilityCargoOrgTopList.length;
		int edLength = edEligFilteredCargoForServicesTopList.length;
		ArrayList edIndvCargoTemp = new ArrayList();
		ArrayList edEligCargoTemp = new ArrayList();
		long edgTraceId = 0L;
		long edIndvEt = 0L;
		ArrayList edEligISPBased = new ArrayList();
		ArrayList edEligNoISPBased = new ArrayList();
		for(int j=0; j<edIndvLen; j++) {
			// The three tests are alternatives; an individual meeting none is ignored, and its
			// trace id can reach the result only through another individual.
			if(edIndvEligibilityCargoOrgTopList[j].getGroupInd() == 'C' || edIndvEligibilityCargoOrgTopList[j].getTargetSw() == 'Y' || (edIndvEligibilityCargoOrgTopList[j].getEligibilityBegDt() != null)) {
				edIndvCargoTemp.add(edIndvEligibilityCargoOrgTopList[j]);							
				edIndvEt = edIndvEligibilityCargoOrgTopList[j].getEdgTraceId();
	  			for(int i=0; i<edLength; i++) {
					edgTraceId = edEligFilteredCargoForServicesTopList[i].getEdgTraceId();
					if(edIndvEt == edgTraceId) {
						// An ISP id other than 0 marks the record as ISP-based; the two groups are
						// pruned separately, the ISP-based one with the extra ISP-id match.
						if(edEligFilteredCargoForServicesTopList[i].getIspId() != 0) {
							edEligISPBased.add(edEligFilteredCargoForServicesTopList[i]);
						}
						else {
							edEligNoISPBased.add(edEligFilteredCargoForServicesTopList[i]);
						}
						// Only the first eligibility record with that trace id is taken per
						// individual; an eligibility record shared by several individuals is added
						// once for each.
						break;
					}
				}
			}
		}
		ArrayList edEligIspBasedEdgTraceId = getIspNoIspBasedTraceIdLists(edEligISPBased, true);
		ArrayList edEligNoIspBasedEdgTraceId = getIspNoIspBasedTraceIdLists(edEligNoISPBased, false);
		for(int i=0; i<edLength; i++) {
			edgTraceId = edEligFilteredCargoForServicesTopList[i].getEdgTraceId();
			// contains on a boxed Long compares by value, so the new Long finds an equal entry;
			// the isEmpty tests only skip the search.
			if((!edEligIspBasedEdgTraceId.isEmpty() && edEligIspBasedEdgTraceId.contains(new Long(edgTraceId))) || ((!edEligNoIspBasedEdgTraceId.isEmpty() && edEligNoIspBasedEdgTraceId.contains(new Long(edgTraceId))))) {
				edEligCargoTemp.add(edEligFilteredCargoForServicesTopList[i]);
			}
		}
		HashMap edAndIndvMap = new HashMap();
		edAndIndvMap.put("edIndvCargo",edIndvCargoTemp);
		edAndIndvMap.put("edEligCargo",edEligCargoTemp);
		return edAndIndvMap;

	}

	
	/**
	 * @param edEligCargoTemp
	 * @param check
	 * @return
	 * Returns the trace ids of the records, leaving out later records of the same EDG and type of assistance
	 * that follow a record whose current eligibility indicator is 'P' or 'A'
	 */
	private ArrayList getIspNoIspBasedTraceIdLists(ArrayList edEligCargoTemp, boolean check) 
	{
		// Starts from every trace id and removes those the rules below reject, so an id is kept
		// unless a record earlier in the list excludes it.
		ArrayList edEligIspNoIspBasedEdgTraceId = new ArrayList();
		EdEligibilityCargo[] edEligibilityCargoEdIndvFiltered = new EdEligibilityCargo[edEligCargoTemp.size()];
		edEligCargoTemp.toArray(edEligibilityCargoEdIndvFiltered);
		int eligIndvFiltSize = edEligibilityCargoEdIndvFiltered.length;
		for(int i = 0; i < eligIndvFiltSize; i++) 
		{
			edEligIspNoIspBasedEdgTraceId.add(new Long(edEligibilityCargoEdIndvFiltered[i].getEdgTraceId()));
	 	}
		char curInd = ' ';
		char curIndCurrent = ' ';
		long edgNum = 0L;
		String toa = null;
		long edgTraceId = 0L;
		long ispId = 0L;
		long edgTraceIdCurrent = 0L;
		for(int i = 0; i < eligIndvFiltSize; i++) 
		{
			edgNum = edEligibilityCargoEdIndvFiltered[i].getEdgNum();
			toa = edEligibilityCargoEdIndvFiltered[i].getTypeOfAssistanceCd();
			curInd = edEligibilityCargoEdIndvFiltered[i].getCurrentEligInd();
			edgTraceId = edEligibilityCargoEdIndvFiltered[i].getEdgTraceId();
			ispId = edEligibilityCargoEdIndvFiltered[i].getIspId();
			// Only later records are compared with record i, so the list order decides which
			// record of a pair gets removed.
			for(int j = i+1; j < eligIndvFiltSize; j++) 
			{
				// toa must be non-null because equals is called on it.
				if(edgNum == edEligibilityCargoEdIndvFiltered[j].getEdgNum() && toa.equals(edEligibilityCargoEdIndvFiltered[j].getTypeOfAssistanceCd()))
				{ 
					curIndCurrent = edEligibilityCargoEdIndvFiltered[j].getCurrentEligInd();
					edgTraceIdCurrent = edEligibilityCargoEdIndvFiltered[j].getEdgTraceId();
					if(curInd == 'P')
					{
						// After a 'P' record, later 'S', 'V', 'K' and 'P' records of the same EDG
						// and type of assistance are removed, and with check true their ISP id
						// must also equal record i's; for [P trace 10, V trace 11, A trace 12]
						// trace 11 goes and 12 stays.
						if((curIndCurrent == 'S' || curIndCurrent == 'V' || curIndCurrent == 'K' || curIndCurrent == 'P') && (!check || (check && ispId == edEligibilityCargoEdIndvFiltered[j].getIspId())))
						{
							// List.remove(Object) drops only the first equal Long, so a trace id
							// added twice keeps one copy.
							edEligIspNoIspBasedEdgTraceId.remove(new Long(edgTraceIdCurrent));
						}
					}
					else if(curInd == 'A')
					{
						// After an 'A' record, later 'W' and 'A' records of the same EDG and type
						// of assistance are removed under the same ISP-id condition.
						if((curIndCurrent == 'W' || curIndCurrent == 'A') && (!check || (check && ispId == edEligibilityCargoEdIndvFiltered[j].getIspId())))
						{
							edEligIspNoIspBasedEdgTraceId.remove(new Long(edgTraceIdCurrent));
						}
					}
				}
			}
		}
		return edEligIspNoIspBasedEdgTraceId;
	}


	/**
	 * In "RUN" mode keeps clones of rows whose run date equals tsRunDate; any other mode keeps
	 * clones of every row. Returns null instead of an empty array.
	 */
	public EdIndvServiceDtlsCargo[] getEdIndvServicesFilteredCargo(EdIndvServiceDtlsCargo[] edIndvServiceTemp, String pageId, String serviceMode, Timestamp tsRunDate) throws Exception {
		
		ArrayList edCargoArray = new ArrayList();
		int edLength = edIndvServiceTemp.length;
		char currentEligInd = ' ';
		for(int i=0; i<edLength; i++) {
			currentEligInd = edIndvServiceTemp[i].getCurrentEligInd();
			if(serviceMode.equals("RUN")) {
				// Timestamp.equals also compares nanoseconds, so run dates must match exactly, not
				// just fall on the same day; a row with a null run date would throw here.
				if (!(edIndvServiceTemp[i].getRunDt().equals(tsRunDate))) {
					continue;
				}
				else {
					edCargoArray.add((EdIndvServiceDtlsCargo) edIndvServiceTemp[i].clone()); 
				}
			}
			else {
				edCargoArray.add((EdIndvServiceDtlsCargo) edIndvServiceTemp[i].clone());
			}
		}
		EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargoFiltered = null;
		if(!edCargoArray.isEmpty()) {
			edIndvServiceDtlsCargoFiltered = new EdIndvServiceDtlsCargo[edCargoArray.size()];
			edCargoArray.toArray(edIndvServiceDtlsCargoFiltered);
		}
		return edIndvServiceDtlsCargoFiltered;
	}


	public EdEligibilityCargo[] getFilteredCargoBasedOnCurrentElig(EdEligibilityCargo[] edEligibility) throws Exception {
		
		ArrayList edCargoArray = new ArrayList();
		int edLength = edEligibility.length;
		char currentEligInd = ' ';
		for(int i=0; i<edLength; i++) {
			currentEligInd = edEligibility[i].getCurrentEligInd();
			// Keeps records whose indicator is none of W, R, A, C and T, such as 'V', 'P', 'S' or
			// 'K', each as a clone; null comes back when none remain.
			if(currentEligInd != 'W' && currentEligInd != 'R' && currentEligInd != 'A' && currentEligInd != 'C' && currentEligInd != 'T') {
				edCargoArray.add((EdEligibilityCargo) edEligibility[i].clone());
			}	
		}
		EdEligibilityCargo[] edEligibilityFiltered = null;
		if(!edCargoArray.isEmpty()) {
			edEligibilityFiltered = new EdEligibilityCargo[edCargoArray.size()];
			edCargoArray.toArray(edEligibilityFiltered);
		}
		return edEligibilityFiltered;
	}

	public EdEligIhfsBudgetCargo[] getEdEligIhfsBudgetCargo(EdEligibilityCargo[] edEligibilityBig) throws ApplicationException, FrameworkException, Exception {
		
		
		StringBuffer edgTraceIdBufferList = new StringBuffer();
		int edEligLen = edEligibilityBig.length;
		int temp = edEligLen-1;
		// The case number comes from the first record alone, so the array must be non-empty; the
		// other records' case numbers are not read.
		long caseNumber = edEligibilityBig[0].getCaseNum();
		
		// Joins trace ids with commas the same way the individual ids are joined in
		// getEDIndvIspSummaryResults: traces 10 and 20 give "10,20".
		for(int j=0; j<edEligLen; j++) {
			edgTraceIdBufferList.append(String.valueOf(edEligibilityBig[j].getEdgTraceId()));
			if (j < temp) {
				edgTraceIdBufferList.append(",");
			}		
		}
		Object[] objList = new Object[]{new Long(caseNumber), edgTraceIdBufferList.toString()};
		
		EdEligIhfsBudgetCollection col = new EdEligIhfsBudgetCollection();
		EdEligIhfsBudgetCargo[] edEligIhfsBudgetCargo = null;
		edEligIhfsBudgetCargo = (EdEligIhfsBudgetCargo[]) col.select("findByCaseNumEdgTraceIdList", objList);
		
		return edEligIhfsBudgetCargo;

	}
	
	/**
	 * Returns CDC income budget rows for one case and EDG trace.
	 */
	public EdEligCdcBudgetCargo[] getEDEligCDCIncomeBudgetDet(long aCaseNum,long aEdgTraceId) throws ApplicationException, FrameworkException,Exception {
		
		EdEligCdcBudgetCollection col =  new EdEligCdcBudgetCollection();
		EdEligCdcBudgetCargo cargo = new EdEligCdcBudgetCargo();
		
		cargo.setCaseNum(aCaseNum);
		cargo.setEdgTraceId(aEdgTraceId);
		
		col.setCargo(cargo);
		EdEligCdcBudgetCargo[] edEdEligCdcBudgetCargo =  (EdEligCdcBudgetCargo[]) col.select("findByCaseNumEdgTraceId");
		
		return edEdEligCdcBudgetCargo;
		
	}

	
	public EdIndvCdcServiceAuthCargo[] getEDCDCServiceResults(long aCaseNum, long  bdedgTraceId) throws ApplicationException, FrameworkException,Exception {
		
		EdIndvCdcServiceAuthCollection col =  new EdIndvCdcServiceAuthCollection();
		
		// Case number first and trace id second, the order findByCdcServiceEligForEDGTraceID binds
		// by position.
		Object[] objLst = new Object[]{new Long(aCaseNum), new Long(bdedgTraceId) }; 
		EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuthCargo = (EdIndvCdcServiceAuthCargo[]) col.select("findByCdcServiceEligForEDGTraceID", objLst);
		return edIndvCdcServiceAuthCargo;
		
	}
	
	
	/**
	 * Returns all CDC service authorisation rows of a case through findByCaseNumEdIndvCdcSerAuth.
	 */
	public EdIndvCdcServiceAuthCargo[] getEDCDCServiceAuth(long aCaseNum) throws ApplicationException, FrameworkException,Exception {
	
		EdIndvCdcServiceAuthCollection col = new EdIndvCdcServiceAuthCollection();
		
		Object[] objLst = new Object[]{new Long(aCaseNum) }; 	
		
		EdIndvCdcServiceAuthCargo[] edEdEligCdcServiceCargo = (EdIndvCdcServiceAuthCargo[]) col.select("findByCaseNumEdIndvCdcSerAuth",objLst);
		
		return edEdEligCdcServiceCargo;

	}
	/**
	 * Reads the records from the EdIndvCdcServiceAuth
	 * @param caseNum
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws EDBCException
	 */
	public EdIndvCdcServiceAuthCargo[] readEdIndvCdcServices(long caseNum) throws FrameworkException,ApplicationException,EDBCException{
		// Same collection as getEDCDCServiceAuth but a different finder, findByCdcServiceElig,
		// with the case number as its only parameter.
		Object[] list = new Object[1];
		list[0] = new Long(caseNum);
		EdIndvCdcServiceAuthCollection edEligCdcServices = new EdIndvCdcServiceAuthCollection();
		EdIndvCdcServiceAuthCargo[] result = (EdIndvCdcServiceAuthCargo[]) edEligCdcServices.select("findByCdcServiceElig" , list);
		return result;
	}
	
	/**
	 * Returns the case's rows from the finder findByCaseNumberForIVR, with only the case number
	 * set in the criteria cargo.
	 */
	public EdEligibilityCargo[] getAuthorizedRecords(long caseNum) throws FrameworkException,ApplicationException,EDBCException{
		EdEligibilityCargo edEligCargo = new EdEligibilityCargo();
		
		EdEligibilityCollection edEligibilitycoll = new EdEligibilityCollection();
		
		edEligCargo.setCaseNum(caseNum);
		
		edEligibilitycoll.setCargo(edEligCargo);
		
		EdEligibilityCargo[] edEligibilityCargo = (EdEligibilityCargo[]) edEligibilitycoll.select("findByCaseNumberForIVR");
		
		return edEligibilityCargo;
		
	}
		
	/**
	 * Passes the case number, then the trace id, to findByCaseNumEDGTraceId on the applicant
	 * income group budget collection.
	 */
	public EdEligAppIncGrpBudgetCargo[] getLifIncomeDetails(long aCaseNum,long edgTraceId) throws ApplicationException, FrameworkException,Exception {
		
		EdEligAppIncGrpBudgetCollection col =  new EdEligAppIncGrpBudgetCollection();
		
		Object[] objList = new Object[]{new Long(aCaseNum), new Long(edgTraceId)};
		
		EdEligAppIncGrpBudgetCargo[] edEligAppIncGrpBudgetCargo =  (EdEligAppIncGrpBudgetCargo[]) col.select("findByCaseNumEDGTraceId", objList);
		return edEligAppIncGrpBudgetCargo;
		
	}
	/**
	 * Same finder as getEdEligSpouseDepAllowanceIncomeResults, with the caller's allow indicator
	 * also set in the criteria cargo.
	 */
	public EdEligLtcAllowanceCargo[] getEdEligSpouseOrFamilyOrChildAllowanceIncomeResults(long aCaseNum,long aEdgTraceId, char indicator) throws ApplicationException, FrameworkException,Exception {
		
		EdEligLtcAllowanceCollection col =  new EdEligLtcAllowanceCollection();
		EdEligLtcAllowanceCargo cargo = new EdEligLtcAllowanceCargo();
		
		cargo.setCaseNum(aCaseNum);
		cargo.setEdgTraceId(aEdgTraceId);
		cargo.setAllowInd(indicator);
		col.setCargo(cargo);
		EdEligLtcAllowanceCargo[] edEligLtcAllowanceCargo =  (EdEligLtcAllowanceCargo[]) col.select("findByCaseNumEdgTraceIdAndAllowInd");
		return edEligLtcAllowanceCargo;
	}
	
	/**
	 * Reads the individual eligibility rows of a case with findByCaseNumForSerFinalPayment.
	 */
	public EdIndvEligibilityCargo[] getEdIndvEligibilityCargo(long caseNum) throws FrameworkException,ApplicationException,EDBCException{
			Object[] objLst = new Object[1];
			objLst[0] = new Long(caseNum);
			EdIndvEligibilityCollection edCol = new EdIndvEligibilityCollection();
			EdIndvEligibilityCargo[] edIndvEligibilityCargo = (EdIndvEligibilityCargo[]) edCol.select("findByCaseNumForSerFinalPayment", objLst);
		return edIndvEligibilityCargo;
		
	}
	

	/**
	 * Returns head-of-household rows of the case through findByHoH, on a collection built with a
	 * null Connection.
	 */
	public DcHeadOfHouseholdCargo[] getDcHeadOfHOuseHoldInfo(long caseNum) throws ApplicationException, FrameworkException,Exception {
		
		DcHeadOfHouseholdCargo dcHeadOfHouseholdCargo = new DcHeadOfHouseholdCargo();
		dcHeadOfHouseholdCargo.setCaseNum(caseNum);
		DcHeadOfHouseholdCollection coll = new DcHeadOfHouseholdCollection((Connection) null);
		coll.setCargo(dcHeadOfHouseholdCargo);
		DcHeadOfHouseholdCargo[] cargos = (DcHeadOfHouseholdCargo[]) coll.select("findByHoH");
		return cargos;

	}
	
	/**
	 * Returns the DcIndvCargo rows found for the individual id by findByIndividualId.
	 */
	public DcIndvCargo[] getDcIndvDateOfBirth(long indvId) throws ApplicationException, FrameworkException, Exception {
	        
			DcIndvCargo dcIndvCargo = new DcIndvCargo();
			dcIndvCargo.setIndvId(indvId);
			DcIndvCollection coll = new DcIndvCollection((Connection) null);
			coll.setCargo(dcIndvCargo);
			DcIndvCargo[] cargos = (DcIndvCargo[]) coll.select("findByIndividualId");
			return cargos;

	}	
	
	/**
	 * this method returns the Spend Down Bill Details object for edgTRaceId passed in
	 * @param edgTraceId
	 * @param edgNum
	 * @return
	 */
	public EdMaSpendDownBillsCargo[] getSpendDownBillDetails(long edgTraceId, long edgNum, Connection conn) 
																throws FrameworkException,ApplicationException,EDBCException
	{
		// A supplied connection is handed to the collection, while null leads to the no-argument
		// constructor; trace id then EDG number are bound by position.
		EdMaSpendDownBillsCollection edSpendDownBills = null;
		Object[] list = new Object[2];
		list[0] = new Long(edgTraceId);
		list[1] = new Long(edgNum);
		if (conn != null) {
			edSpendDownBills = new EdMaSpendDownBillsCollection(conn);
		}
		else {
			edSpendDownBills = new EdMaSpendDownBillsCollection();
		}
		EdMaSpendDownBillsCargo[] result = (EdMaSpendDownBillsCargo[]) edSpendDownBills.select("findEdMaSpendDownBillsForEdgTraceId" , list);
		return result;	
	}	
	/**
	 * Returns the medical deductions of the case for the given sequence numbers
	 */
	public DcMedicalDeductionsCargo[] getDcMedicalDedDetails(StringBuffer seqNumList, long caseNum, Connection conn) 
	throws FrameworkException,ApplicationException,EDBCException
	{
		// Same connection choice as getSpendDownBillDetails; the sequence numbers arrive as
		// prebuilt text and go first, the case number second.
		DcMedicalDeductionsCollection edSpendDownBills = null;
		Object[] list = new Object[2];
		list[0] = seqNumList.toString();
		list[1] = new Long(caseNum);
		if (conn != null) {
			edSpendDownBills = new DcMedicalDeductionsCollection(conn);
		}
		else {
			edSpendDownBills = new DcMedicalDeductionsCollection();
		}
		DcMedicalDeductionsCargo[] result = (DcMedicalDeductionsCargo[]) edSpendDownBills.select("findBySeqNum" , list);
		return result;	
	}	
	public static void triggerEDBC(long caseNum, String TriggerCd, Connection connection, String userId , Timestamp scheduleDate) throws GenericRunTimeException { 
		
		EDBCLogger.debug("INSIDE triggerEDBC"+ "CASE_NUM: "+caseNum+"TRIGGER_CD: "+TriggerCd+"USER_ID: "+userId+"SCHD_DT: "+scheduleDate);
		IMassUpdate massUpdate = MUFactory.getinstance();				
		// The keys SCHD_RUN_DT, REQUEST_USER_ID, CASE_NUM, CONNECTION and TRIGGER_CD are what
		// addTrigger receives; the caller's connection travels inside the map rather than being
		// opened here.
		Map aMap = new HashMap();
		massUpdate = MUFactory.getinstance();				
		aMap.put("SCHD_RUN_DT", scheduleDate);
		aMap.put("REQUEST_USER_ID", userId);						
		aMap.put("CASE_NUM", new Long(caseNum));
		aMap.put("CONNECTION", connection);
		aMap.put("TRIGGER_CD", TriggerCd);		
		try {
		// Any exception from addTrigger is rethrown as GenericRunTimeException, its message
		// appended straight after the fixed text and the original kept as the cause.
		massUpdate.addTrigger(aMap);
		} 
		catch (Exception e) {
		throw new GenericRunTimeException("Error while triggering EDBC" + e.getMessage(), e);
		}
	}
	/**
	 * Reads the BI cut-off date for the month of the given run date from the
	 * BICUTOFFDATE reference table
	 * 
	 * @param runDt -
	 *            BI Run Date
	 * @return BI cut-off date for the run date's year and month
	 * @exception EDBCException
	 */
	public static Timestamp retBICutoffDate(Timestamp runDt) throws EDBCException {
		Timestamp d = null;
		String refData = null;
		try {
			// The lookup code is the run date's year and month from
			// DateComparisons.getStringYYYYMM, so all run dates in one month share a single
			// cut-off date.
			String code = DateComparisons.getStringYYYYMM(runDt);

			// Reads the Description column of the BICUTOFFDATE row with that code and parses it
			// into a Timestamp.
			refData = ReferenceTableManager.getValueByColumn(true,
					"BICUTOFFDATE", code, "Description");
			d = DateComparisons.getTimestamp(refData);

		} catch (Exception e) {
			// Any failure in the lookup or the parsing surfaces as a MAJOR EDBCException naming
			// this class and method, with the original exception as cause.
			throw new EDBCException(EDBCException.MAJOR, "DIUtil",
					"retBICutoffDate. Error in reading BICUTOFFDATE", e);
		}
		return d;
	}
	
	/**
	 * Checks the individuals of approved MA records; when the check is met it throws DI6565 with their names and case numbers
	 * @param edCargoArray
	 */
	public void indvIsGetingBnftInMedicaid (EdEligibilityCargo[] edCargoArray) throws GenericValidationException, EDRulesException, ApplicationException, FrameworkException {
				// For each MA record whose coverage group status is "AP", compared
				// case-insensitively, reads the individual ids of that case and EDG trace through
				// findIndvIdByCaseNumberTargetSw. The error branch at the end runs only while
				// individualIsReceivingMedicaid is true.
				ArrayList alIndvIds = new ArrayList();
				ArrayList alPlacesIndvId = new ArrayList();
				StringBuffer sb1 = new StringBuffer();
				StringBuffer caseNumberStringBuffer= new StringBuffer();
				boolean individualIsReceivingMedicaid = false;
				int indvCount =0;
				int caseNumCount=0;
				long indv[] = new long[edCargoArray.length];
				ArrayList caseNumberList = new ArrayList();
				for (int i=0 ; i < edCargoArray.length ; i++) {	
					EdEligibilityCargo edForMedicaidCheckCargo = new EdEligibilityCargo();			
					edForMedicaidCheckCargo = edCargoArray[i];
					// Putting the literal first means a null program code simply fails the test
					// instead of throwing.
					if ("MA".equals(edForMedicaidCheckCargo.getProgramCd()) && "AP".equalsIgnoreCase(edForMedicaidCheckCargo.getCgStatusCd()) ) {
						// The payment date is cut back to the first of its month before it goes
						// into the per-individual parameter array.
						Timestamp paymentDate = DateComparisons.getFirstDayOfDate((edForMedicaidCheckCargo.getPaymentBegDt()));
						Long caseNum = edForMedicaidCheckCargo.getCaseNum();
						Long edgTrace = edForMedicaidCheckCargo.getEdgTraceId();
						// finding the individual ids for the edg trace id
						Object[] objLst = new Object[2];
						// Case number first and trace id second, in the order the finder binds
						// them.
						objLst[0]= caseNum; objLst[1]= edgTrace;
						EdIndvEligibilityCollection edCol = new EdIndvEligibilityCollection(null);
						edCol.setSelectSize(2000);
						EdIndvEligibilityCargo[] edEligibilityUpdated = (EdIndvEligibilityCargo[]) edCol.select("findIndvIdByCaseNumberTargetSw", objLst);
						for (int j=0; j<edEligibilityUpdated.length; j++) {
							EdIndvEligibilityCargo edEligibilityUpdated1 = edEligibilityUpdated[j];
							Long IndvId = edEligibilityUpdated1.getIndvId();
							Object[] objLst1 = new Object[3];
							objLst1[0]= IndvId; objLst1[1]= caseNum;  objLst1[2]=paymentDate;
						}															
					}
				}				
				if(individualIsReceivingMedicaid) {
					// indv has one slot per input record, so this test holds whenever the input
					// array is non-empty.
					if (indv.length > 0) {
						DiFindByBO diFindByBO  = new  DiFindByBO();			
						DcIndvCargo dcIndvCargo []= new DcIndvCargo[indv.length];
						dcIndvCargo = diFindByBO.getDcIndvCargo(indv);
						for (int y=0; y < dcIndvCargo.length ; y ++) {
							// Names are written as first name, a space and last name, joined by
							// commas with no spaces.
							sb1.append(dcIndvCargo[y].getFirstName()+" "+dcIndvCargo[y].getLastName());
							if(y < (dcIndvCargo.length -1)) {
								sb1.append(",");
							}
						}		
					}
				
					if(caseNumberList.size() > 0 ) {
						for (int x=0 ; x<caseNumberList.size(); x++) {
							caseNumberStringBuffer .append(caseNumberList.get(x));
							if(x < (caseNumberList.size()-1)) {
								caseNumberStringBuffer.append(",");
							}
						}
						
					}
					// The single placeholder is the name list, a pipe and the comma-joined case
					// numbers, so two names and cases 11 and 12 give "name1,name2|11,12"; it is
					// thrown with the error code DI6565.
					alPlacesIndvId.add(sb1.toString() +"|"+caseNumberStringBuffer.toString());		
					ArrayList alError = new ArrayList();
					alError.add("DI6565");
					throw new GenericValidationException(alError, alPlacesIndvId);
				}
			}
		
			// A DV coverage group with an eligible or underpayment action counts as zero benefit
			private double calculateBenefitAmt(EdEligibilityCargo edEligCompairCargo)
			{
				// getPrevouslyAuthorisedRecordListNew uses this in place of getBenefitAmt, while
				// getPrevouslyAuthorisedRecordList reads getBenefitAmt directly, so the two
				// methods can give different amounts for the same record.
				double previousAuthorizedAmountDouble = 0.0;
				// The coverage group is compared with the enum constant's toString and the action
				// code with String.valueOf of each enum value; a null coverage group or action
				// code fails the test, and the plain benefit amount is returned.
				if (EnumTypes.EnumEdTanfType.DV.toString().equals(edEligCompairCargo.getCoverageGroup()) && 
						(String.valueOf(EnumTypes.EnumEDBCActionCode.ELIGIBLE.getValue()).equals(edEligCompairCargo.getEdbcActionCd()) || 
								String.valueOf(EnumTypes.EnumEDBCActionCode.UNDERPAYMENT.getValue()).equals(edEligCompairCargo.getEdbcActionCd()))) {
					// The Double is unboxed into the double local, so the method returns a
					// primitive 0.0 or the benefit amount.
					previousAuthorizedAmountDouble = new Double(0.0);
				} else {
					previousAuthorizedAmountDouble = new Double(edEligCompairCargo.getBenefitAmt());										
				}
				return previousAuthorizedAmountDouble;
			}
}
