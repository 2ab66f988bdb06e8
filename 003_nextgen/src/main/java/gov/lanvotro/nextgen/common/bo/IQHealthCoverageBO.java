/*
 * Runs company-code searches through DcCompanyCodesCollection and formats a company's address as
 * one display string. Both search methods hand the caller's cargo to a new collection as criteria
 * and run a named query. GenericValidationException passes straight through, while any other
 * exception is logged at level 7 and rethrown unchanged.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCompanyCodesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCompanyCodesCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.io.Serializable;

public class IQHealthCoverageBO extends IQCommonBO implements Serializable{

	public IQHealthCoverageBO() {
		super();
	}
	
	/**
	 * Returns the rows of the findProviderDetails query for the cargo's criteria;
	 * GenericValidationException is caught first so it escapes without being logged.
	 */
	@SuppressWarnings("rawtypes")
	public DcCompanyCodesCargo[]  findBySearchCriteria(DcCompanyCodesCargo cargo) throws Exception {
			
		try {
			StringBuffer whereClause = new StringBuffer();
			
			DcCompanyCodesCollection coll = new DcCompanyCodesCollection();
			coll.setCargo(cargo);
			DcCompanyCodesCargo[] resultArray =(DcCompanyCodesCargo[]) coll.select("findProviderDetails");
			return resultArray;
		}catch(GenericValidationException gve){
			
			throw gve;
		}
		catch (Exception e) {
			log(7, "***** Exception occurred in processInsert() of Disability BO*****"
					+ e.getMessage());
			throw e;
		}
	}
	
	/**
	 * Same flow as findBySearchCriteria, but runs the findFrequentRecords query.
	 */
	@SuppressWarnings("rawtypes")
	public DcCompanyCodesCargo[]  getFrequentRecords(DcCompanyCodesCargo cargo) throws Exception {
		
		
		
		try {
			StringBuffer whereClause = new StringBuffer();
			
			DcCompanyCodesCollection coll = new DcCompanyCodesCollection();
			coll.setCargo(cargo);
			DcCompanyCodesCargo[] resultArray =(DcCompanyCodesCargo[]) coll.select("findFrequentRecords");
			return resultArray;
		}catch(GenericValidationException gve){
			
			throw gve;
		}
		catch (Exception e) {
			log(7, "***** Exception occurred in processInsert() of Disability BO*****"
					+ e.getMessage());
			throw e;
		}
	}
	public  String getResultstoDisplay(DcCompanyCodesCargo dcCompanyCodesCargo) throws Exception{
		String dcaddress = null;
		if(dcCompanyCodesCargo !=null)
		{
			StringBuffer addressres1 = new StringBuffer(" ");
			addressres1.append("");
			if(!"null".equalsIgnoreCase(String.valueOf(dcCompanyCodesCargo.getCompanyAddrLine1()))){
				addressres1.append(dcCompanyCodesCargo.getCompanyAddrLine1());
				addressres1.append(" ");
			}
			if(!"null".equalsIgnoreCase(String.valueOf(dcCompanyCodesCargo.getCompanyAddrLine2()))){
				addressres1.append(dcCompanyCodesCargo.getCompanyAddrLine2());
				addressres1.append(" ");
			}
			if(!"null".equalsIgnoreCase(String.valueOf(dcCompanyCodesCargo.getCompanyAddrLine3()))){
				addressres1.append(dcCompanyCodesCargo.getCompanyAddrLine3());
				addressres1.append(" ");
			}
			if(!"null".equalsIgnoreCase(String.valueOf(dcCompanyCodesCargo.getCityNm()))){
				addressres1.append(dcCompanyCodesCargo.getCityNm());
				addressres1.append(" ");
			}
			if(!"null".equalsIgnoreCase(String.valueOf(dcCompanyCodesCargo.getStateNm()))){
				addressres1.append(dcCompanyCodesCargo.getStateNm());
				addressres1.append(" ");
				
			}
			if(!"null".equalsIgnoreCase(String.valueOf(dcCompanyCodesCargo.getZipCd()))){
				addressres1.append(dcCompanyCodesCargo.getZipCd());
				addressres1.append(" ");
			}
			if(!"null".equalsIgnoreCase(String.valueOf(dcCompanyCodesCargo.getCountry()))){
				addressres1.append(dcCompanyCodesCargo.getCountry());				
			} 
			dcaddress = addressres1.toString();
		}
		return  dcaddress;
		
	}

}
