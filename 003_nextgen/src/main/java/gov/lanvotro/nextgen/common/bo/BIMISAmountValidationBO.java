/*
 * Checks an issuance trigger's authorized amount and its benefit amounts against TANF or
 * food-stamp limits read from reference tables. Each check returns true when it passes and throws
 * ApplicationException when it fails. Each validator reads only the first cargo of the array it
 * gets and looks up limit rows through getRefTableData. It then compares the issuance amount plus
 * totals fetched by the getIssuanceAmtFrom helpers, each of which runs a new collection select. A
 * failed income check throws "14041" and a failed benefit check throws "14040". The refData field
 * is overwritten by both validators, so an instance shared between callers shares that row.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;

import java.util.Map;

public class BIMISAmountValidationBO {
	/**
	 * Holds the last reference row a validator read; it is assigned inside each call, not passed
	 * between methods.
	 */
	private RefTableData refData = null;
	
	/**
	 * Reference table names handed to getRefTableData. The TANF tables are picked by caretaker
	 * adult count and keyed by size; the FS table is keyed by group size or "ADDPR".
	 */
	private String ED_FS_LIMITS="EDFSLIMITS";
    private String ED_TF_NON_CARE_TAKER_LIMITS= "EDTFNONCARETAKRERLIMITS";
    private String ED_TF1_ADULT_LIMITS = "EDTF1ADULTLIMITS";
    private String ED_TF2_ADULT_LIMITS = "EDTF2ADULTLIMITS";
	
	/**
	 * Fewer than three caretaker adults uses a per-size row from the table matching the adult
	 * count (0, 1 or 2). Three or more adults extrapolate from the two-adult and one-adult tables.
	 */
	public boolean validateTanfNetIncomeAndBenefitAmt(BiIssuanceTriggerCargo[] issuanceTrigCargo)throws ApplicationException{
		
		boolean flag=false;
		Map addiData=null;
		RefTableData edTf2RefData=null;
		RefTableData edTf1RefData=null;
		Map addiEdTf2Data=null;
		Map addiEdTf1Data=null;
		
		try{
			//fewer than 3 caretaker adults
			if(issuanceTrigCargo[0].getCountOfCgAdults()<3){
				
				if(issuanceTrigCargo[0].getCountOfCgAdults() == 0){
					refData = this.getRefTableData(ED_TF_NON_CARE_TAKER_LIMITS,String.valueOf(issuanceTrigCargo[0].getCgSize()));
				}else if(issuanceTrigCargo[0].getCountOfCgAdults() == 1){
					refData = this.getRefTableData(ED_TF1_ADULT_LIMITS,String.valueOf(issuanceTrigCargo[0].getCgSize()));
				}else if(issuanceTrigCargo[0].getCountOfCgAdults() == 2){
					refData = this.getRefTableData(ED_TF2_ADULT_LIMITS,String.valueOf(issuanceTrigCargo[0].getCgSize()));
				}
					
		          if(refData != null){
		        	  
		              addiData = refData.getRefrTableAddiData();
		    		  String tfRecNeeds = (String)addiData.get("TFRECNEEDS");
		    		  // The income check needs TFRECNEEDS to be at least the authorized amount,
		    		  // otherwise 14041 is thrown. For example, needs of 500 and an authorized
		    		  // amount of 300 pass.
		    		  if(Double.parseDouble(tfRecNeeds)>=issuanceTrigCargo[0].getAuthorizedAmt()){
		    			  
		    			  String tfMaxGrant = (String)addiData.get("TFMAXGRANT");
		    			  // The room left is the max grant minus the authorized amount: a grant of
		    			  // 400 with 300 authorized leaves 100. The benefit is checked twice,
		    			  // first as issuance plus trigger total (40 + 30 = 70 fits), then adding
		    			  // the TANF detail total (+20 = 90, still within 100), so the call
		    			  // returns true.
		    			  double validMaxallowAmt = Double.parseDouble(tfMaxGrant)-issuanceTrigCargo[0].getAuthorizedAmt();
		    			  double benefitAmt = issuanceTrigCargo[0].getIssuanceAmt()+getIssuanceAmtFromIssuanceTrigger(issuanceTrigCargo);
		    			  if(benefitAmt<=validMaxallowAmt){
		    				  benefitAmt = benefitAmt+getIssuanceAmtFromTanfDetail(issuanceTrigCargo);
		    				  if(benefitAmt<=validMaxallowAmt){
		    					  return true; 
		    				  }
		    				  else{
		    					  throw new ApplicationException("14040");
		    				  }
		    			  }
		    			  else{
		    				  throw new ApplicationException("14040");
		    			  }
		    		  }
		    		  else{
		    			  //throw exception - budget Recoomendation
		    			  throw new ApplicationException("14041");
		    		  }	  
		          }
		          else{
		        	  throw new ApplicationException("No Data found in Reference Table:");
		          }
			}
			//3 or more caretaker adults
			else{
				if(issuanceTrigCargo[0].getCountOfCgAdults()<=2){
					return flag;
				}
				
				// The two-adult row is keyed by children plus two, and the one-adult row by "1"
				// serves as the per-extra-adult increment. For example, 4 adults and 2 children
				// read code "4" from the two-adult table.
				edTf2RefData = this.getRefTableData(ED_TF2_ADULT_LIMITS,String.valueOf(+(issuanceTrigCargo[0].getCountOfCgChild()+2)));
				edTf1RefData = this.getRefTableData(ED_TF1_ADULT_LIMITS,String.valueOf(1));
				
				if(edTf1RefData==null || edTf2RefData==null){
					throw new ApplicationException("No Data found in Reference Table:");
				}
				
				addiEdTf2Data = edTf2RefData.getRefrTableAddiData();
				addiEdTf1Data = edTf1RefData.getRefrTableAddiData();
				
				String tempNetAmt1 = (String)addiEdTf2Data.get("TFRECNEEDS");
				String tempBenAmt1 = (String)addiEdTf2Data.get("TFMAXGRANT");
				
				String tempNetAmt2 = (String)addiEdTf1Data.get("TFRECNEEDS");
				String tempBenAmt2 = (String)addiEdTf1Data.get("TFMAXGRANT");
				
				// Each adult beyond two adds one one-adult amount. With two-adult needs of 600,
				// one-adult needs of 200 and 4 adults, the limit is 600 + 200*2 = 1000.
				double tempNetAmt3 = (Double.parseDouble(tempNetAmt2))*(issuanceTrigCargo[0].getCountOfCgAdults()-2);
				
				double validNetIncomeAmt = Double.parseDouble(tempNetAmt1)+tempNetAmt3;
				
				if(issuanceTrigCargo[0].getAuthorizedAmt()<=validNetIncomeAmt){
					
					double tempBenAmt3 = (Double.parseDouble(tempBenAmt2))*(issuanceTrigCargo[0].getCountOfCgAdults()-2);
					
					// Benefit room is built the same way: the two-adult max grant plus one
					// one-adult grant per extra adult, minus the authorized amount.
					double validBenAmt = Double.parseDouble(tempBenAmt1)+tempBenAmt3-issuanceTrigCargo[0].getAuthorizedAmt();
					
					double benAmt = issuanceTrigCargo[0].getIssuanceAmt()+getIssuanceAmtFromIssuanceTrigger(issuanceTrigCargo);
					if(benAmt<=validBenAmt){
						benAmt = benAmt + getIssuanceAmtFromTanfDetail(issuanceTrigCargo);
						if(benAmt<=validBenAmt){
							return true;
						}
						else{
							throw new ApplicationException("14040");
						}
						
					}
					else{
						throw new ApplicationException("14040");
					}
					
					
				}
				else{
					throw new ApplicationException("14041");
				}
				
				
			}
		} catch (ApplicationException ae) {
			throw ae;
		}
		catch (Exception e) {
			throw new ApplicationException("Error while Validating Tanf Net Income Amount:");
		}
	}
	
	
	/**
	 * Sizes under 11 use the FS row for that size directly. Larger sizes combine row "10" with the
	 * "ADDPR" amounts multiplied by the number of persons beyond ten.
	 */
	public boolean validateFSNetIncomeAndBenefitAmt(BiIssuanceTriggerCargo[] issuanceTrigCargo) throws ApplicationException{
		
		boolean flag=false;
		Map addiData=null;
		Map addPRaddiData=null;
		RefTableData prRefData=null;
		
		try{
			//cgSize<11
			if(issuanceTrigCargo[0].getCgSize()<11){
				refData = this.getRefTableData(ED_FS_LIMITS,String.valueOf(issuanceTrigCargo[0].getCgSize()));
		          if(refData != null){
		        	  
		              addiData = refData.getRefrTableAddiData();
		    		  String netIncLimit = (String)addiData.get("FSNETINCLIMIT");
		    		  if(Double.parseDouble(netIncLimit)>=issuanceTrigCargo[0].getAuthorizedAmt()){
		    			  
		    			  String maxAllotAmt = (String)addiData.get("FSMAXALLOTAMT");
		    			  // The allowed benefit is the max allotment less 30 percent of the
		    			  // authorized amount: an allotment of 500 with 200 authorized gives 500 -
		    			  // 60 = 440. Issuance plus trigger total must fit, and must fit again
		    			  // after adding the FS detail total.
		    			  double maxAllowAmount = Double.parseDouble(maxAllotAmt)-issuanceTrigCargo[0].getAuthorizedAmt()*0.3;
		    			  double benefitAmt = issuanceTrigCargo[0].getIssuanceAmt()+getIssuanceAmtFromIssuanceTrigger(issuanceTrigCargo);
		    			  if(benefitAmt<=maxAllowAmount){
		    				  benefitAmt = benefitAmt+getIssuanceAmtFromFSDetail(issuanceTrigCargo);
		    				  if(benefitAmt<=maxAllowAmount){
		    					  return true; 
		    				  }
		    				  else{
		    					  throw new ApplicationException("14040");
		    				  }
		    			  }
		    			  else{
		    				  throw new ApplicationException("14040");
		    			  }
		    		  }
		    		  else{
		    			  //throw exception - budget Recoomendation
		    			  throw new ApplicationException("14041");
		    		  }	  
		          }
		          else{
		        	  throw new ApplicationException("No Data found in Reference Table:");
		          }
			}
			//cgSize>=11
			else{
				if(issuanceTrigCargo[0].getCgSize()<=10){
					return flag;
				}
				
				long addpersons = issuanceTrigCargo[0].getCgSize()-10;
				double addPRNetIncomLimit;
				prRefData =  this.getRefTableData(ED_FS_LIMITS,"ADDPR");
				if(prRefData != null){
					// This map is kept for the allotment lookup further down. The else branch
					// throws, so the map is always set when that lookup runs.
					addPRaddiData = prRefData.getRefrTableAddiData();
					String prNetIncLimit = (String)addPRaddiData.get("FSNETINCLIMIT");
					addPRNetIncomLimit = Double.parseDouble(prNetIncLimit)*addpersons;
				}else{
					throw new ApplicationException("No Data found in Reference Table while reading ADDPR:");
				}

				
				refData = this.getRefTableData(ED_FS_LIMITS,"10");
		          if(refData != null){
		        	  
		              addiData = refData.getRefrTableAddiData();
		    		  String netIncomeLimit = (String)addiData.get("FSNETINCLIMIT");
		    		  // Example: size 13 gives 3 extra persons. With an ADDPR limit of 100 and a
		    		  // row "10" limit of 2000, the income limit becomes 100*3 + 2000 = 2300.
		    		  double totalNetIncLimit = addPRNetIncomLimit + Double.parseDouble(netIncomeLimit);
		    		  if(totalNetIncLimit>=issuanceTrigCargo[0].getAuthorizedAmt()){
		    			  
		    			  String prMaxAllotAmt = (String)addPRaddiData.get("FSMAXALLOTAMT");
		    			  String maxAllotAmount = (String)addiData.get("FSMAXALLOTAMT");
		    			  // The allotment combines the same way, as the ADDPR allotment per extra
		    			  // person plus the row "10" allotment. Thirty percent of the authorized
		    			  // amount is then taken off, as in the smaller-size branch.
		    			  double totalMaxAllotAmt = Double.parseDouble(prMaxAllotAmt)*addpersons + Double.parseDouble(maxAllotAmount);
		    			  double validMaxAllowAmt = totalMaxAllotAmt - issuanceTrigCargo[0].getAuthorizedAmt()*0.3;
		    			  double benefitAmt = issuanceTrigCargo[0].getIssuanceAmt()+getIssuanceAmtFromIssuanceTrigger(issuanceTrigCargo);
		    			  if(benefitAmt<=validMaxAllowAmt){
		    				  benefitAmt = benefitAmt+getIssuanceAmtFromFSDetail(issuanceTrigCargo);
		    				  if(benefitAmt<=validMaxAllowAmt){
		    					  return true; 
		    				  }
		    				  else{
		    					  throw new ApplicationException("14040");
		    				  }
		    			  }
		    			  else{
		    				  throw new ApplicationException("14040");
		    			  }
		    		  }
		    		  else{
		    			  //throw exception - budget Recoomendation
		    			  throw new ApplicationException("14041");
		    		  }	  
		          }
		          else{
		        	  throw new ApplicationException("No Data found in Reference Table:");
		          }
				
			}
		} catch (ApplicationException ae) {
			throw ae;
		}
		catch (Exception e) {
			throw new ApplicationException("Error while Validating FS Net Income Amount:");
		}
	}
	
	
	/**
	 * Selects "findByTotalIssuanceAmount" keyed by the trigger's case number and edg number. Only
	 * the first row's issuance amount is used, and no rows yields 0.
	 */
	private double getIssuanceAmtFromFSDetail(BiIssuanceTriggerCargo[] issuanceTrigCargo) throws ApplicationException{
		double authAmt=0;
		BiFsDetailCollection fsDetailCollection = null;
		try{
			fsDetailCollection = new BiFsDetailCollection();
			BiFsDetailCargo[] fsDetailParms = { new BiFsDetailCargo() };
			fsDetailParms[0].setCaseNum(issuanceTrigCargo[0].getCaseNum());
			fsDetailParms[0].setEdgNum(issuanceTrigCargo[0].getEdgNum());
			BiFsDetailCargo[] fsDetailCargo = (BiFsDetailCargo[]) fsDetailCollection.select(
		           "findByTotalIssuanceAmount" , 
		           fsDetailParms);
			if(fsDetailCargo.length > 0){
				authAmt = fsDetailCargo[0].getIssuanceAmt();
			}
		}
		catch (Exception e) {
			throw new ApplicationException("Error while Selecting records from BI_FS_DETAIL Table:");
		}
		return authAmt;
	}
	
	/**
	 * Mirrors the FS helper against the TANF detail collection. Any select failure becomes an
	 * ApplicationException naming BI_TANF_DETAIL.
	 */
	private double getIssuanceAmtFromTanfDetail(BiIssuanceTriggerCargo[] issuanceTrigCargo) throws ApplicationException{
		double authAmt=0;
		BiTanfDetailCollection tanfDetailCollection = null;
		
		try{
			tanfDetailCollection = new BiTanfDetailCollection();
			BiTanfDetailCargo[] tanfDetailParams = { new BiTanfDetailCargo() };
			tanfDetailParams[0].setCaseNum(issuanceTrigCargo[0].getCaseNum());
			tanfDetailParams[0].setEdgNum(issuanceTrigCargo[0].getEdgNum());
			BiTanfDetailCargo[] tanfDetailCargo = (BiTanfDetailCargo[]) tanfDetailCollection.select(
		           "findByTotalIssuanceAmount" , 
		           tanfDetailParams);
			if(tanfDetailCargo.length > 0){
				authAmt = tanfDetailCargo[0].getIssuanceAmt();
			}
		}
		catch (Exception e) {
			throw new ApplicationException("Error while Selecting records from BI_TANF_DETAIL Table:");
		}
		return authAmt;
	}
	
	
	
	/**
	 * Passes the whole trigger array as select parameters to "findByTotalAuthorizedAmount". It
	 * returns the first row's authorized amount, or 0 when the result is null or empty; the
	 * validators add this to the issuance amount.
	 */
	private double getIssuanceAmtFromIssuanceTrigger(BiIssuanceTriggerCargo[] issuanceTrigCargo) throws ApplicationException{
		double authAmt=0;
		BiIssuanceTriggerCollection trigColl = null;
		
		try{
			trigColl = new BiIssuanceTriggerCollection();
			BiIssuanceTriggerCargo[] trigCargos = (BiIssuanceTriggerCargo[]) trigColl.select(
		           "findByTotalAuthorizedAmount" , issuanceTrigCargo);
			if(trigCargos != null && trigCargos.length >0){
				authAmt = trigCargos[0].getAuthorizedAmt();
			}
		}
		catch (Exception e) {
			throw new ApplicationException("Error while Selecting records FROM BI_ISSUANCE_TRIGGER Table:");
		}
		return authAmt;
	}
	
	/**
	 * Callers treat a null result as missing data and throw "No Data found". Any exception from
	 * the lookup itself is rewrapped here as an ApplicationException.
	 */
	private RefTableData getRefTableData(String refTableName,String code)throws ApplicationException{
		RefTableData data=null;
		try{
			data = FwReferenceTableManager.getValuesForCode(true,refTableName,code);
		}
		catch (Exception e) {
			throw new ApplicationException("Error while reading data from EDBC Reference Table:");
		}
		return data;
	}

}
