/*
 * Builds an expense summary for one case. It loads the case's individuals, then runs seven
 * separate expense queries (dependent care, medical, support, MAGI, shelter, utility and blind
 * work) and turns each stored row into a display cargo made mostly of formatted strings. The
 * individuals found by the case query serve twice: their ids form the argument for most expense
 * finders, and their records are searched to find a person's name. Dependent care instead takes
 * names from the caller's id-to-name map. Each expense kind goes into its own list under a fixed
 * key in the returned map, and a key is added only when its list holds at least one entry; any
 * exception is logged and rethrown unchanged.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcBlindWrkExpenseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMagiExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.BlindWrkExpenseCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.ChildSupportAlimonyExpenseCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.DependentCareExpenseCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.MagiExpenseCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.MedicalExpenseCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.ShelterExpenseCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.UtilityExpenseCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcBlindWrkExpenseCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDependCareDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMagiExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcShelterDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSupportDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUtilityDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.apache.log4j.Logger;

/**
 * Holds no state apart from the shared logger; each call builds its own collections, formatters
 * and result map.
 */
public class ExpenseBO {
	
		/**
		 * Static and shared by every instance; it is used only in the catch block to record a
		 * failure before rethrowing it.
		 */
		private static Logger logger = 
			Logger.getLogger("FetchCaseDetailsBO");
		
		/**
		 * Returns a map from section key to a list of display cargos. hmap maps individual ids to
		 * names and is read only by the dependent care section, where an id with no entry gives a
		 * null name rather than an empty string. The returned map may be empty, so callers must
		 * expect any key to be absent.
		 */
		public Map<String, Object> preprocessIncomeDetails(Long casenum,HashMap<Long,String> hmap) throws EJBException,Exception{
			Map<String, Object> hashmap = new HashMap<String, Object>();
			VDcCaseIndvDetailsCargo vdcCargo =new VDcCaseIndvDetailsCargo();
			VDcCaseIndvDetailsCollection caseIndvColl =new VDcCaseIndvDetailsCollection();
			VDcCaseIndvDetailsCollection vdcCollection = new VDcCaseIndvDetailsCollection();
			VDcCaseIndvDetailsCargo [] vdcCargoArray =null;
			try{
			     
				// The case number is the only criterion set on the cargo before the named finder
				// runs against it.
				vdcCargo.setCaseNum(casenum);
				vdcCollection.setCargo(vdcCargo);

				
				
				// If the finder returns null, reading its length below throws, which the catch
				// block logs and rethrows.
				vdcCargoArray = (VDcCaseIndvDetailsCargo[]) vdcCollection.select("findBycaseNumber");
				
                // Copies every case individual into caseIndvColl, which later sections scan in
                // order to turn an individual id into a display name.
                for(int i=0;i<vdcCargoArray.length;i++){
					caseIndvColl.add(vdcCargoArray[i]);	
				}
				
				
				
				List<DependentCareExpenseCustomCargo> dColl = new ArrayList<DependentCareExpenseCustomCargo>();
				List<MagiExpenseCustomCargo> mColl = new ArrayList<MagiExpenseCustomCargo>();
				List<MedicalExpenseCustomCargo> medColl = new ArrayList<MedicalExpenseCustomCargo>();
				List<ChildSupportAlimonyExpenseCustomCargo> cColl = new ArrayList<ChildSupportAlimonyExpenseCustomCargo>();
				List<ShelterExpenseCustomCargo> sColl = new ArrayList<ShelterExpenseCustomCargo>();
				List<UtilityExpenseCustomCargo> uColl = new ArrayList<UtilityExpenseCustomCargo>();
				List<BlindWrkExpenseCustomCargo> bColl = new ArrayList<BlindWrkExpenseCustomCargo>();
				
				// Collects the T1 individual id of each case member in query order; three members
				// give a three-element long array.
				long[] individualsInCase = new long[vdcCargoArray.length];
				for (int i = 0; i < vdcCargoArray.length; i++) {
					individualsInCase[i] = vdcCargoArray[i].getT1IndvId();
				}
				// The whole id array is wrapped as the single finder argument. The same methodArgs
				// object is reused by the dependent care, medical, support, MAGI, shelter and
				// blind work queries.
				Object[] methodArgs = new Object[1];
				methodArgs[0] = individualsInCase;
				DcDependCareDeductionsCollection ResultsDC_coll
				= new DcDependCareDeductionsCollection();
				DcDependCareDeductionsCargo [] cargos = (DcDependCareDeductionsCargo[]) ResultsDC_coll.select("findIndividualsInCase", methodArgs);
				// The collection that ran the query is replaced by an empty one, and results are
				// loaded only when the returned array is non-null and non-empty, so the loop below
				// is skipped when nothing came back. Every later section follows this same
				// pattern.
				ResultsDC_coll = new DcDependCareDeductionsCollection();
				if (cargos != null && cargos.length > 0)
				{
					ResultsDC_coll.setResults(cargos);
				}
				if ( ( ResultsDC_coll != null )
						&& ( ResultsDC_coll.size() > 0 ) )
				{
					for ( int Results_i = 0; Results_i < ResultsDC_coll.getResultsSize(); Results_i++ )
					{
						DcDependCareDeductionsCargo ResultsDC_item
						= ResultsDC_coll.getResults(Results_i);
                          DependentCareExpenseCustomCargo dCargo = new DependentCareExpenseCustomCargo();
                          String personIncurringExpenses = "";
                          if (ResultsDC_item != null && String.valueOf(ResultsDC_item.getIndvId()) != null) {
                         
                          		 // The name comes from the caller's map; an id with no entry
                          		 // leaves the name null, not empty.
                          		 personIncurringExpenses = hmap.get(ResultsDC_item.getIndvId());
                          
                              
                          }
                          
                          String dependentName="";
                          if(ResultsDC_item != null && ResultsDC_item.getPaidForIndvId() != null){
                        	  dependentName = hmap.get(ResultsDC_item.getPaidForIndvId());
                          }
                          
                          // Only a map miss makes dependentName null, so the stored dependent name
                          // is the fallback for a paid-for person not in the map; when
                          // getPaidForIndvId is null the empty string stays.
                          if(dependentName == null && ResultsDC_item.getDependentName()!=null){
                        	  dependentName = ResultsDC_item.getDependentName();
                          }
                          
                          String dependCareTyp="";
                          
                          if(ResultsDC_item != null && ResultsDC_item.getDependentCareTypeCd() != null){
                        	  // Each code is translated to its Description column in the named
                        	  // reference table; when a code is null the field stays an empty
                        	  // string.
                        	  dependCareTyp=FwReferenceTableManager.getValueByColumn(true,"DEPENDENTCARETYPE",ResultsDC_item.getDependentCareTypeCd(), "Description");
                          }
                          
                          String vrfTyp="";
                          
                          if(ResultsDC_item != null && ResultsDC_item.getDependentCareVrfCd() != null){
                        	  vrfTyp=FwReferenceTableManager.getValueByColumn(true,"DEPENDENTCAREVRF",ResultsDC_item.getDependentCareVrfCd(), "Description");
                          }
                          
                          String freq="";
                          if(ResultsDC_item != null && ResultsDC_item.getFrequencyCd() != null){
                        	  freq=FwReferenceTableManager.getValueByColumn(true,"PAYEXPFREQUENCY",ResultsDC_item.getFrequencyCd(), "Description");
                          }
                          
                          String  amtFreq = "";
                          if(ResultsDC_item != null){
                        	  // Formats with at least one integer digit and exactly two decimals,
                        	  // so 5 becomes 5.00 and 0.5 becomes 0.50.
                        	  amtFreq=new DecimalFormat("##0.00").format(ResultsDC_item.getMonthlyAmt());
                          }
                          
                          String finalExpDt = "";
                          if(ResultsDC_item != null && ResultsDC_item.getFinalDt() != null){
                        	  // Dates render as a two-digit month, a two-digit day and a
                        	  // four-digit year separated by slashes; a null final date leaves an
                        	  // empty string.
                        	  finalExpDt = new SimpleDateFormat("MM/dd/yyyy").format(ResultsDC_item.getFinalDt()).toString();
                          }
                          
                          dCargo.setPersonIncurringExpense(personIncurringExpenses);
                          dCargo.setDependentSum(dependentName);
                          dCargo.setDependentCareTypeSum(dependCareTyp);
                          dCargo.setVerification(vrfTyp);
                          dCargo.setFrequency(freq);
                          dCargo.setAmountPerFrequency(amtFreq);
                          dCargo.setFinalExpenseDate(finalExpDt);
                          dColl.add(dCargo);
					}
				}
				// The key is written only for a non-empty list, so a case with no dependent care
				// expenses has no dependent entry at all.
				if(dColl!=null && !dColl.isEmpty()){
				hashmap.put("dependent", dColl);
				}
			
				DcMedicalDeductionsCollection ResultsMedicalDeduction_coll
				= new DcMedicalDeductionsCollection();
				DcMedicalDeductionsCargo [] cargos1 = (DcMedicalDeductionsCargo[]) ResultsMedicalDeduction_coll.select("findIndividualsInCase", methodArgs);
				ResultsMedicalDeduction_coll = new DcMedicalDeductionsCollection();
				if (cargos1 != null && cargos1.length > 0)
				{
					ResultsMedicalDeduction_coll.setResults(cargos1);
				}
				// One formatter is created here and reused by the medical, support and shelter
				// sections for every date they print; the MAGI and utility sections create their
				// own.
				SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
				if ( ( ResultsMedicalDeduction_coll != null )
						&& ( ResultsMedicalDeduction_coll.size() > 0 ) )
				{
					for ( int Results_i = 0; Results_i < ResultsMedicalDeduction_coll.getResultsSize(); Results_i ++ )
					{
						DcMedicalDeductionsCargo ResultsMedicalDeduction_item
						= ResultsMedicalDeduction_coll.getResults(Results_i);
						
						MedicalExpenseCustomCargo medCargo = new MedicalExpenseCustomCargo();
						// Scans the case individuals for the first one whose T1 id equals the
						// expense's individual id; with no match, the person field is left unset.
						for (int i = 0; i < caseIndvColl.size(); i++) {
							VDcCaseIndvDetailsCargo caseIndv=caseIndvColl.getResults(i);
							if (caseIndv != null && caseIndv.getT1IndvId() == ResultsMedicalDeduction_item.getIndvId()) {
								
								medCargo.setPersonIncurringExpense(caseIndv==null?"":caseIndv.getName());
								break;
							}
						}
						
						String initialServiceDueDtStr ="";
						String typeStr ="";
						String frequencyStr="";
						
					    if(ResultsMedicalDeduction_item != null){
					    	if(null != ResultsMedicalDeduction_item.getDueDt())
						    {
					     	 initialServiceDueDtStr = ResultsMedicalDeduction_item.getDueDt().toString();
                            }
                            if(null != ResultsMedicalDeduction_item.getDeductionTypeCd()) {
                           	typeStr = ResultsMedicalDeduction_item.getDeductionTypeCd();
                            }
                            if(null != ResultsMedicalDeduction_item.getFrequencyCd()){
                       	 	frequencyStr = ResultsMedicalDeduction_item.getFrequencyCd();
                       	 		
                            }
                       	
                       	// frequencyStr holds the raw code up to this point and is replaced by its
                       	// PAYEXPFREQUENCY description only when that code is non-empty; otherwise
                       	// it stays an empty string.
                       	if(frequencyStr!=null && !"".equalsIgnoreCase(frequencyStr)){
                       		frequencyStr=FwReferenceTableManager.getValueByColumn(true,"PAYEXPFREQUENCY",ResultsMedicalDeduction_item.getFrequencyCd(), "Description");
                       	}
					    }
                       
                       // A missing due date yields a single space, while the paid and final dates
                       // below fall back to an empty string.
                       medCargo.setInitialServiceDueDate(ResultsMedicalDeduction_item .getDueDt() != null ?sdf.format(ResultsMedicalDeduction_item .getDueDt()): " ");
                       
                       
                       // The deduction type code is passed to the lookup as is, including when it
                       // is null.
                       medCargo.setType(FwReferenceTableManager.getValueByColumn(true,"MEDICALEXPENSETYPE",ResultsMedicalDeduction_item.getDeductionTypeCd(), "Description"));
                       
                       medCargo.setFrequency(frequencyStr);
                       
                       if(ResultsMedicalDeduction_item != null){
                    	   medCargo.setNetAmountDueperFrequency(new DecimalFormat("##0.00").format(ResultsMedicalDeduction_item.getMonthlyAmt()));
                       }
                       // The effective begin date is shown as the date the bill was paid, and the
                       // effective end date as the final expense date.
                       medCargo.setDateBillPaid(ResultsMedicalDeduction_item .getEffBeginDt() != null ? sdf.format(ResultsMedicalDeduction_item .getEffBeginDt()) : "");
                       
                       medCargo.setFinalExpenseDate(ResultsMedicalDeduction_item .getEffEndDt() != null ? sdf.format(ResultsMedicalDeduction_item .getEffEndDt()): "");
                       
                       
                       // Every medical row gets a single space as its standard deduction.
                       String standardDeduction = " ";
                       medCargo.setStandardDeduction(standardDeduction);
                       medColl.add(medCargo);
					}
				}
				
				if(medColl!=null && !medColl.isEmpty()){
					hashmap.put("medical", medColl);
					}
				
				
				DcSupportDeductionsCollection ResultsSupportDeduction_coll
				= new DcSupportDeductionsCollection();
				DcSupportDeductionsCargo [] cargos2 = (DcSupportDeductionsCargo[]) ResultsSupportDeduction_coll.select("findIndividualsInCase", methodArgs);
				ResultsSupportDeduction_coll = new DcSupportDeductionsCollection();
				if (cargos2 != null && cargos2.length > 0)
				{
					ResultsSupportDeduction_coll.setResults(cargos2);
				}
				if ( ( ResultsSupportDeduction_coll != null )
						&& ( ResultsSupportDeduction_coll.size() > 0 ) )
				{
					for ( int Results_i = 0; Results_i < ResultsSupportDeduction_coll.getResultsSize(); Results_i ++ )
					{
						DcSupportDeductionsCargo ResultsSupportDeduction_item
						= ResultsSupportDeduction_coll.getResults(Results_i);
						
						ChildSupportAlimonyExpenseCustomCargo cCargo = new ChildSupportAlimonyExpenseCustomCargo();
						
						for (int i = 0; i < caseIndvColl.size(); i++) {
							VDcCaseIndvDetailsCargo caseIndv=caseIndvColl.getResults(i);
							// Uses the same first-match name search as the medical section, here
							// filling in the person paying.
							if (caseIndv.getT1IndvId() == ResultsSupportDeduction_item.getIndvId()) {
								cCargo.setPersonPayingExp(caseIndv.getName());
								break;
							}
						}
						
						// The covered-persons field and the paid-to field both take the stored
						// persons-covered value unchanged.
						cCargo.setPersonCovByPay(ResultsSupportDeduction_item.getPrsnsCvrdByPymt());
						cCargo.setPaidTo(ResultsSupportDeduction_item.getPrsnsCvrdByPymt());
						
						// Support type, like medical type, is looked up without a null check on
						// the code.
						cCargo.setType(FwReferenceTableManager.getValueByColumn(true,"SUPPORTEXPENSETYPE",ResultsSupportDeduction_item.getSupportTypeCd(), "Description"));
						
						cCargo.setFinalExpenseDate(ResultsSupportDeduction_item.getFinalDt() != null ? sdf.format(ResultsSupportDeduction_item.getFinalDt()):"");
						
						cColl.add(cCargo);
					}
					
				}
				
				if(cColl!=null && !cColl.isEmpty()){
					hashmap.put("alimony", cColl);
					}
				
				
				DcMagiExpensesCollection ResultsMAGIDeduction_coll
				= new DcMagiExpensesCollection();
				DcMagiExpensesCargo [] cargos3 = (DcMagiExpensesCargo[]) ResultsMAGIDeduction_coll.select("findIndividualsInCase", methodArgs);
				ResultsMAGIDeduction_coll = new DcMagiExpensesCollection();
				if (cargos3 != null && cargos3.length > 0)
				{
					ResultsMAGIDeduction_coll.setResults(cargos3);
				}
				if ( ( ResultsMAGIDeduction_coll != null )
						&& ( ResultsMAGIDeduction_coll.size() > 0 ) )
				{
					for ( int Results_i = 0; Results_i < ResultsMAGIDeduction_coll.getResultsSize(); Results_i ++ )
					{
						DcMagiExpensesCargo ResultsMAGIExpenses_item
						= ResultsMAGIDeduction_coll.getResults(Results_i);
						
						MagiExpenseCustomCargo mCargo = new MagiExpenseCustomCargo();
						
						for (int i = 0; i < caseIndvColl.size(); i++) {
							VDcCaseIndvDetailsCargo caseIndv=caseIndvColl.getResults(i);
							if (caseIndv.getT1IndvId() == ResultsMAGIExpenses_item.getIndvId()) {
								mCargo.setName(caseIndv.getName());
								break;
							}
						}
						
						// Only the person's name and the effective begin and end dates are carried
						// into a MAGI row; each date is an empty string when absent.
						String startChangeDate = "";
						if(ResultsMAGIExpenses_item != null && ResultsMAGIExpenses_item.getEffBeginDt() != null){
							startChangeDate = new SimpleDateFormat("MM/dd/yyyy").format(ResultsMAGIExpenses_item.getEffBeginDt());
						}
						mCargo.setCircumstancesStartChangeDate(startChangeDate);
						
						String endDate = "";
						if(ResultsMAGIExpenses_item != null && ResultsMAGIExpenses_item.getEffEndDt() != null){
							endDate = new SimpleDateFormat("MM/dd/yyyy").format(ResultsMAGIExpenses_item.getEffEndDt());
						}
						mCargo.setEndDate(endDate);
						
						mColl.add(mCargo);
					}
					
				}
				
				if(mColl!=null && !mColl.isEmpty()){
					// MAGI rows are published under the key aca.
					hashmap.put("aca", mColl);
					}
				
				
				DcShelterDeductionsCollection Results_coll
				= new DcShelterDeductionsCollection();
				// Shelter, utility and blind work call the finder named findByIndividualsInCase,
				// while the earlier sections call findIndividualsInCase.
				DcShelterDeductionsCargo [] cargos4 = (DcShelterDeductionsCargo[]) Results_coll.select("findByIndividualsInCase", methodArgs);
				
				
				Results_coll = new DcShelterDeductionsCollection();
				if (cargos4 != null && cargos4.length > 0)
				{
					Results_coll.setResults(cargos4);
				}
				if ( ( Results_coll != null )
						&& ( Results_coll.size() > 0 ) )
				{
					for ( int Results_i = 0; Results_i < Results_coll.getResultsSize(); Results_i ++ ){
						DcShelterDeductionsCargo Results_item
						= Results_coll.getResults(Results_i);
						
						ShelterExpenseCustomCargo sCargo = new ShelterExpenseCustomCargo();
						
						for (int i = 0; i < caseIndvColl.size(); i++) {
							VDcCaseIndvDetailsCargo caseIndv=caseIndvColl.getResults(i);
							if (caseIndv.getT1IndvId() == Results_item.getIndvId()) {
								sCargo.setPersonIncurringExpense(caseIndv.getName());
								break;
							}
						}
						
						char occupiedByHouseholdCd = Results_item.getOccupiedByHouseholdSw();
						String occupiedByHouseholdStr = String.valueOf(occupiedByHouseholdCd);
						// A char cannot be null, so a NUL or a blank means unset and gives an
						// empty string. Any other value, such as 'Y', is turned into a
						// one-character code and replaced by its YESNO description.
						if(occupiedByHouseholdStr != null && occupiedByHouseholdCd != '\0' && occupiedByHouseholdCd != ' '){
							occupiedByHouseholdStr=FwReferenceTableManager.getValuesForCode(true,"YESNO",occupiedByHouseholdStr).getRefrTableDesc();
						} else {
							occupiedByHouseholdStr="";
						}
						
						String expenseType = Results_item.getExpenseTypeCd();
						String expenseTypeDesc = "";
						// Shelter codes go through getValuesForCode, and the description is read
						// from the returned row. Only non-empty codes are looked up; empty or null
						// codes give an empty string.
						if(expenseType != null && !expenseType.equals("")){
							expenseTypeDesc = FwReferenceTableManager.getValuesForCode(true,"SHELTEREXPENSETYPE",expenseType).getRefrTableDesc();
						}
						
						String frequencyCd = Results_item.getFrequencyCd();
						String frequencyDesc = "";
						if(frequencyCd != null && !frequencyCd.equals("")){
							frequencyDesc = FwReferenceTableManager.getValuesForCode(true,"PAYEXPFREQUENCY",frequencyCd).getRefrTableDesc();
						}
						
						String verificationCd = Results_item.getShelterDeductionVrfCd();
						String verificationDesc = "";
						if(verificationCd != null && !verificationCd.equals("")){
							verificationDesc = FwReferenceTableManager.getValuesForCode(true,"SHELTEREXPENSEVRF",verificationCd).getRefrTableDesc();
						}
						
						sCargo.setOccupiedByHousehold(occupiedByHouseholdStr);
						sCargo.setExpenseTypeCd(expenseTypeDesc);
						sCargo.setFrequency(frequencyDesc);
						sCargo.setVerification(verificationDesc);
						// A missing final date shows as a single space here.
						sCargo.setFinalExpenseDate(Results_item.getFinalDt() != null ? sdf.format(Results_item.getFinalDt()) : " ");
						
						sColl.add(sCargo);
					}
				}
				if(sColl!=null && !sColl.isEmpty()){
					hashmap.put("shelter", sColl);
					}
				
				// The utility finder receives the case number itself as its single argument, not
				// the id array used by the other sections.
				Object[] methodArgs1 = new Object[1];
				methodArgs1[0] = casenum;
				DcUtilityDeductionsCollection ResultsUtility_coll= new DcUtilityDeductionsCollection();
				DcUtilityDeductionsCargo [] cargos5 = (DcUtilityDeductionsCargo[]) ResultsUtility_coll.select("findByIndividualsInCase", methodArgs1);
				
				ResultsUtility_coll = new DcUtilityDeductionsCollection();
				if (cargos5 != null && cargos5.length > 0)
				{
					ResultsUtility_coll.setResults(cargos5);
				}
				if ( ( ResultsUtility_coll != null )
						&& ( ResultsUtility_coll.size() > 0 ) )
				{
					for ( int Results_i = 0; Results_i < ResultsUtility_coll.getResultsSize(); Results_i ++ ){
						DcUtilityDeductionsCargo ResultsUtility_item = new DcUtilityDeductionsCargo();
						ResultsUtility_item = ResultsUtility_coll.getResults(Results_i);
						
						UtilityExpenseCustomCargo uCargo = new UtilityExpenseCustomCargo();
						
                    // Nothing is ever appended to the buffer, so other utilities is always set to
                    // an empty string.
                    StringBuffer sb = new StringBuffer("");
						
						// Rows that are null, or that carry an individual id of zero or less, are
						// skipped and never reach the utility list.
						if(ResultsUtility_item!=null && ResultsUtility_item.getIndvId() > 0){
							for (int i = 0; i < caseIndvColl.size(); i++) {
								VDcCaseIndvDetailsCargo caseIndv=caseIndvColl.getResults(i);
								if (caseIndv.getT1IndvId() == ResultsUtility_item.getIndvId()) {
									uCargo.setPersonIncurringExpense(caseIndv.getName());
									break;
								}
							}
							
						
							//HeatingCoolingExpense
							if(ResultsUtility_item!=null){
								// The heating or cooling switch character is turned into a string
								// and translated through the YESNO Description column.
								uCargo.setHeatingOrCoolingExpense(FwReferenceTableManager.getValueByColumn(true,"YESNO",String.valueOf(ResultsUtility_item.getHeatingCoolingExpenseSw()), "Description"));
								
								uCargo.setOtherUtilities(sb.toString());
							}
							
							//StartDate
							if(ResultsUtility_item.getEffBeginDt() != null ){
								// Start and end dates are left unset, rather than set to empty,
								// when the source date is null; the monthly amount is passed
								// through without formatting.
								uCargo.setStartDate(new SimpleDateFormat("MM/dd/yyyy").format(ResultsUtility_item.getEffBeginDt()));
							}
							
							//Amount
							uCargo.setMonthlyAmt(ResultsUtility_item.getMonthlyAmt());
							
							//EndDate
							if(ResultsUtility_item.getExpenseEndDt() != null ){
								uCargo.setExpenseEndDate(new SimpleDateFormat("MM/dd/yyyy").format(ResultsUtility_item.getExpenseEndDt()));
							}
							
							uColl.add(uCargo);
						}
						
					}
				}
				if(uColl!=null && !uColl.isEmpty()){
					hashmap.put("utility", uColl);
					}
				
				
				
DcBlindWrkExpenseCollection Result_blindColl = new DcBlindWrkExpenseCollection();
				
				DcBlindWrkExpenseCargo [] cargos6 = (DcBlindWrkExpenseCargo[]) Result_blindColl.select("findByIndividualsInCase", methodArgs);
				
				Result_blindColl = new DcBlindWrkExpenseCollection();
				if (cargos6 != null && cargos6.length > 0)
				{
					Result_blindColl.setResults(cargos6);
				}
				if ((Result_blindColl != null) && (Result_blindColl.size() > 0))
				{
					for ( int Results_i = 0; Results_i < Result_blindColl.getResultsSize(); Results_i ++ ){
						DcBlindWrkExpenseCargo dcBlindWrkExpenseCargo = Result_blindColl.getResults(Results_i);
					

						 // Null rows are skipped, so the blind work list can be shorter than the
						 // query result.
						 if(dcBlindWrkExpenseCargo!=null) {
						 	BlindWrkExpenseCustomCargo bCargo = new BlindWrkExpenseCustomCargo();
						 	
						 	for (int i = 0; i < caseIndvColl.size(); i++) {
						 		VDcCaseIndvDetailsCargo caseIndv=caseIndvColl.getResults(i);
						 		if (caseIndv.getT1IndvId() == dcBlindWrkExpenseCargo.getIndvId()) {
						 			bCargo.setPersonName(caseIndv.getName());
						 			break;
						 		}
						 	}
						 	
							String expenseType = "";
							
							if(dcBlindWrkExpenseCargo.getExpenseTypeCd() != null){
								expenseType = FwReferenceTableManager.getValueByColumn(true,"EXPENSETYPES",dcBlindWrkExpenseCargo.getExpenseTypeCd(), "Description");
								
							}
							bCargo.setExpenseType(expenseType);
							
							// The amount per frequency is stored in the monthly amount field
							// without conversion or formatting.
							bCargo.setMonthlyAmt(dcBlindWrkExpenseCargo.getAmtPerFrequency());
							
							String finalExpenseDate = "";
							if(dcBlindWrkExpenseCargo.getFinalExpenseDt() != null){
								// The final date is rendered with its own toString, not with the
								// MM/dd/yyyy format used elsewhere.
								finalExpenseDate = dcBlindWrkExpenseCargo.getFinalExpenseDt().toString();
							}
							bCargo.setEndDate(finalExpenseDate);
							
							
							bColl.add(bCargo);
						 }
					}
				}
				
				if(bColl!=null && !bColl.isEmpty()){
					// Blind work rows are published under the key nonaca.
					hashmap.put("nonaca", bColl);
					}
				
				
                // The map is returned even when no section produced rows, in which case it is
                // empty.
                return hashmap;
				
			}catch(Exception e){
				// Logs the exception text at info level and rethrows the same object, so callers
				// see the original type and stack trace.
				logger.info("ExpenseBO.preprocessIncomeDetails:Exception = " + e);
				throw e;
			}
		}
	
}
