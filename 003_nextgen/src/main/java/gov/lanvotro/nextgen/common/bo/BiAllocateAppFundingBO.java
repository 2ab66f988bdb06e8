/*
 * Reads and writes rows of a fund-allocation table keyed by utility group and fiscal year, through
 * BiDBAccessBO and named finders. Every data method rebuilds the shared wppFundTableCollection
 * field, bound to the stored connection when one was given, sets a params cargo on it, and passes
 * both to the data access call. As a result, the field only holds the collection from the last
 * call. updateWppFunding inserts or updates the current fiscal year row, deleteWppFunding sets
 * that row's delete switch to 'Y', and generateFileNum returns the largest file number plus one.
 * Several methods take the fiscal year from BiUtils.getFiscalYrTimestamp(BiUtils.getSystemDate())
 * rather than from the caller. Data access exceptions are rewrapped as GenericRunTimeException or
 * GenericValidationException.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiWppFundAllocationCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiWppFundAllocationCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;

public class BiAllocateAppFundingBO {

	/**
	 * Null with the no-argument constructor; each method then builds its collection without a
	 * connection.
	 */
	private Connection connection = null;
	public BiAllocateAppFundingBO() {
		dbAccessBo = new BiDBAccessBO();
	}

	public BiAllocateAppFundingBO(Connection conn) {
		this.connection = conn;
		dbAccessBo = new BiDBAccessBO();
	}

	

	/**
	 * Package-private, so classes in the same package can replace the data access object.
	 */
	BiDBAccessBO dbAccessBo = null;
	private static final String FINDBY_UTILITYGROUP_FISCALYEAR = "findByUtilityGrpOrFiscalYr";
	/**
	 * Used for reads, updates and deletes on the current fiscal year; the constant's name differs
	 * from the finder it names.
	 */
	private static final String FINDBY_UTILITYGROUP = "findPendingAllocations";
	private static final String FINDBY_MAX_FILENUM = "findMaxFileNumForFiscalYr";


	BiWppFundAllocationCollection wppFundCollection=null;

	/**
	 * The initial value is replaced at the start of every data method.
	 */
	BiWppFundAllocationCollection wppFundTableCollection = new BiWppFundAllocationCollection();

	/**
	 * Gets the utilities group code details
	 * @param utilityCompany Unique code for Utility Group Code
	 * @param fyDate Unique code FiscalYrDt Nature Date
	 * @return returnValues Cargo object containing the results
	 * @throws GenericRunTimeException, ApplicationException
	 */
	public BiWppFundAllocationCargo[] getSearchResults(String utilityCompany,
			Timestamp fyDate)throws GenericRunTimeException, ApplicationException {
		BiWppFundAllocationCargo[] returnValues =null;
		BiWppFundAllocationCargo[] requestTableResults = null;
		int counter=0;
		int size = 0;

		try{
			// The fyDate argument is passed along, but the called method ignores it and uses the
			// current fiscal year.
			requestTableResults = getRecordsFromBiWppFundAllocation(utilityCompany, fyDate);
			if(requestTableResults != null)
				size =size + requestTableResults.length;
			// With a null read result the size stays 0, so callers get an empty array rather than
			// null.
			returnValues = new BiWppFundAllocationCargo[size];

			if (requestTableResults != null){
				for (int i = 0; i < requestTableResults.length; i++){
					returnValues[counter] = requestTableResults[i];
					counter++;
				}
			}
		}catch(GenericRunTimeException e){
			// Rethrown with only the message; the original exception is not attached as a cause.
			throw new GenericValidationException(e.getMessage());
		}
		return returnValues; 
	}

	/**
	 * Gets the utilities group code details for given utility company and current fiscal year date
	 * @param utilityCompany utility group code
	 * @param fyDate fiscal year date
	 * @return requestTableResults Cargo object containing the results
	 * @throws  GenericRunTimeException
	 */
	public BiWppFundAllocationCargo [] getRecordsFromBiWppFundAllocation(String utilityCompany,
			Timestamp fyDate) throws GenericRunTimeException {

		// The one-element initial array is always overwritten by the read result, which is
		// returned as is and may be null.
		BiWppFundAllocationCargo [] requestTableResults = {new BiWppFundAllocationCargo()};
		BiWppFundAllocationCargo params = new BiWppFundAllocationCargo();
		BiWppFundAllocationCargo [] returnResultCargos = null;

		if (connection == null){
			wppFundTableCollection = new BiWppFundAllocationCollection();
		}else{
			wppFundTableCollection = new BiWppFundAllocationCollection(this.connection);
		}

		params.setUtilityGroupCd(utilityCompany);
		// The fiscal year comes from the system date, not from fyDate.
		params.setFiscalYrDt(BiUtils.getFiscalYrTimestamp(BiUtils.getSystemDate()));
		wppFundTableCollection.setCargo(params);

		try {
			requestTableResults = dbAccessBo.readWPPFundAllocationTable(FINDBY_UTILITYGROUP,params,wppFundTableCollection);
		} catch (IssuanceException e1) {
			throw new GenericRunTimeException("Error getting records from BI_WPP_FUND_ALLOCATION" + e1.getMessage());
		}

		return requestTableResults;
	}

	/**
	 * Gets the allocated fund details for given utility company and fiscal year date
	 * @param utilityCompany utility group code
	 * @param fyDate fiscal year date
	 * @return requestTableResults Cargo object containing the results
	 * @throws GenericRunTimeException, ApplicationException
	 */
	public BiWppFundAllocationCargo[] viewAllocatedFunds(String utilityCompany,
			Timestamp fyDate) throws GenericRunTimeException, ApplicationException{

		BiWppFundAllocationCargo[] returnValues =null;
		BiWppFundAllocationCargo[] requestTableResults = null;
		int counter=0;
		int size = 0;

		try{
			// Unlike getSearchResults, this path uses the finder that receives the caller's
			// fyDate.
			requestTableResults = getAllRecordsFromBiWppFundAllocation(utilityCompany, fyDate);
			if(requestTableResults != null)
				size =size + requestTableResults.length;
			// Copies the results into a new array of the same length, which is empty when the read
			// returned null.
			returnValues = new BiWppFundAllocationCargo[size];

			if (requestTableResults != null){
				for (int i = 0; i < requestTableResults.length; i++){
					returnValues[counter] = requestTableResults[i];
					counter++;
				}
			}
		}catch(GenericRunTimeException e){
			throw new GenericValidationException(e.getMessage());
		}
		return returnValues; 
	}
	
	
	/**
	 * Gets the utilities group code details for given utility company and, if given, fiscal year date
	 * @param utilityCompany utility group code
	 * @param fyDate fiscal year date, may be null
	 * @return requestTableResults Cargo object containing the results
	 * @throws  GenericRunTimeException
	 */
	public BiWppFundAllocationCargo [] getAllRecordsFromBiWppFundAllocation(String utilityCompany,
			Timestamp fyDate) throws GenericRunTimeException {

		BiWppFundAllocationCargo [] requestTableResults = {new BiWppFundAllocationCargo()};
		BiWppFundAllocationCargo params = new BiWppFundAllocationCargo();
		BiWppFundAllocationCargo [] returnResultCargos = null;

		if (connection == null){
			wppFundTableCollection = new BiWppFundAllocationCollection();
		}else{
			wppFundTableCollection = new BiWppFundAllocationCollection(this.connection);
		}

		params.setUtilityGroupCd(utilityCompany);
		// With a null fyDate the params cargo keeps its default fiscal date, and the finder is
		// called with only the utility group set.
		if(null!=fyDate)
			params.setFiscalYrDt(fyDate);
		wppFundTableCollection.setCargo(params);

		try {
			requestTableResults = dbAccessBo.readWPPFundAllocationTable(FINDBY_UTILITYGROUP_FISCALYEAR,params,wppFundTableCollection);
		} catch (IssuanceException e1) {
			throw new GenericRunTimeException("Error getting records from BI_WPP_FUND_ALLOCATION" + e1.getMessage());
		}

		return requestTableResults;
	}
	

	
	

	/**
	 * Updates the details.If no row is retrieved then inserts into the table
	 * @param wppCargo Cargo object containing the new values
	 * @throws GenericRunTimeException
	 */
	public void updateWppFunding(BiWppFundAllocationCargo wppCargo) throws GenericRunTimeException {

		BiWppFundAllocationCargo [] requestTableResults = {new BiWppFundAllocationCargo()};
		BiWppFundAllocationCargo params = new BiWppFundAllocationCargo();
		BiWppFundAllocationCargo wppFundUpdateCargo =null;
		BiWppFundAllocationCargo[] returnResultCargos = null;

		try {
			if (connection == null){
				wppFundTableCollection = new BiWppFundAllocationCollection();
			}else{
				wppFundTableCollection = new BiWppFundAllocationCollection(this.connection);
			}

			params.setUtilityGroupCd(wppCargo.getUtilityGroupCd());
			// Looks up the row for the input's utility group in the current fiscal year; the
			// input's own fiscal date is not used.
			params.setFiscalYrDt(BiUtils.getFiscalYrTimestamp(BiUtils.getSystemDate()));
			wppFundTableCollection.setCargo(params);

			try {
				requestTableResults = dbAccessBo.readWPPFundAllocationTable(FINDBY_UTILITYGROUP,params,wppFundTableCollection);
			} catch (IssuanceException e1) {
				throw new GenericRunTimeException("Error getting records from BI_WPP_FUND_ALLOCATION" + e1.getMessage());
			}			

			// No row for this group and fiscal year, so a new row is built from the input and
			// inserted.
			if (requestTableResults == null || requestTableResults.length == 0){
				wppFundUpdateCargo= new BiWppFundAllocationCargo();

				wppFundUpdateCargo.setProcessInd(wppCargo.getProcessInd());
				// DeleteSw is forced to 'N' whatever the input holds.
				wppFundUpdateCargo.setDeleteSw('N');
				wppFundUpdateCargo.setDhsContributionPercentage(wppCargo.getDhsContributionPercentage());
				wppFundUpdateCargo.setAccountPayLimitAmt(wppCargo.getAccountPayLimitAmt());
				wppFundUpdateCargo.setSsiPriorityNum(wppCargo.getSsiPriorityNum());
				wppFundUpdateCargo.setSdaPriorityNum(wppCargo.getSdaPriorityNum());
				wppFundUpdateCargo.setFapPriorityNum(wppCargo.getFapPriorityNum());
				wppFundUpdateCargo.setFipPriorityNum(wppCargo.getFipPriorityNum());
				wppFundUpdateCargo.setFileNum(wppCargo.getFileNum());
				wppFundUpdateCargo.setFundingSrcPriorityCd(wppCargo.getFundingSrcPriorityCd());
				wppFundUpdateCargo.setFedUsedAmt(wppCargo.getFedUsedAmt());
				wppFundUpdateCargo.setFedAllocatedAmt(wppCargo.getFedAllocatedAmt());
				wppFundUpdateCargo.setStateUsedAmt(wppCargo.getStateUsedAmt());
				wppFundUpdateCargo.setStateAllocatedAmt(wppCargo.getStateAllocatedAmt());
				// The stored fiscal year is recomputed from the system date, so it always matches
				// the fiscal year used for the lookup.
				wppFundUpdateCargo.setFiscalYrDt(BiUtils.getFiscalYrTimestamp(BiUtils.getSystemDate()));
				wppFundUpdateCargo.setUtilityGroupCd(wppCargo.getUtilityGroupCd());
				wppFundUpdateCargo.setCreateUserId(wppCargo.getCreateUserId());

				wppFundTableCollection.setCargo(wppFundUpdateCargo);

				try {
					dbAccessBo.insertIntoWPPFundAllocationTable(wppFundUpdateCargo, wppFundTableCollection);
				} catch (IssuanceException e) {
					throw new GenericValidationException(e.getMessage());
				}
			}else if (requestTableResults != null && requestTableResults.length > 0){
				// Only the first returned row is updated; its fields not set below keep their read
				// values, while CreateUserId is overwritten from the input.
				wppFundUpdateCargo = requestTableResults[0];

				wppFundUpdateCargo.setProcessInd(wppCargo.getProcessInd());
				wppFundUpdateCargo.setDeleteSw('N');
				wppFundUpdateCargo.setDhsContributionPercentage(wppCargo.getDhsContributionPercentage());
				wppFundUpdateCargo.setAccountPayLimitAmt(wppCargo.getAccountPayLimitAmt());
				wppFundUpdateCargo.setSsiPriorityNum(wppCargo.getSsiPriorityNum());
				wppFundUpdateCargo.setSdaPriorityNum(wppCargo.getSdaPriorityNum());
				wppFundUpdateCargo.setFapPriorityNum(wppCargo.getFapPriorityNum());
				wppFundUpdateCargo.setFipPriorityNum(wppCargo.getFipPriorityNum());
				wppFundUpdateCargo.setFileNum(wppCargo.getFileNum());
				wppFundUpdateCargo.setFundingSrcPriorityCd(wppCargo.getFundingSrcPriorityCd());
				wppFundUpdateCargo.setFedUsedAmt(wppCargo.getFedUsedAmt());
				wppFundUpdateCargo.setFedAllocatedAmt(wppCargo.getFedAllocatedAmt());
				wppFundUpdateCargo.setStateUsedAmt(wppCargo.getStateUsedAmt());
				wppFundUpdateCargo.setStateAllocatedAmt(wppCargo.getStateAllocatedAmt());
				wppFundUpdateCargo.setFiscalYrDt(BiUtils.getFiscalYrTimestamp(BiUtils.getSystemDate()));
				wppFundUpdateCargo.setUtilityGroupCd(wppCargo.getUtilityGroupCd());
				wppFundUpdateCargo.setCreateUserId(wppCargo.getCreateUserId());

				wppFundTableCollection.setCargo(wppFundUpdateCargo);
				try {
					dbAccessBo.updateWPPFundAllocationTable(wppFundUpdateCargo, wppFundTableCollection);
				} catch (IssuanceException e) {
					throw new GenericValidationException(e.getMessage());
				}
			}
		}catch (ApplicationException e) {
			// Any ApplicationException from the block is wrapped, keeping it as the cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Marks the existing row for the utility group and current fiscal year as deleted.
	 * Nothing is done if no row is retrieved
	 * @param wppCargo Cargo object containing the new values
	 * @throws GenericRunTimeException
	 */
	public void deleteWppFunding(BiWppFundAllocationCargo wppCargo) throws GenericRunTimeException {

		// Soft delete of the current fiscal year row for the input's utility group.
		BiWppFundAllocationCargo [] requestTableResults = {new BiWppFundAllocationCargo()};
		BiWppFundAllocationCargo params = new BiWppFundAllocationCargo();
		BiWppFundAllocationCargo wppFundUpdateCargo =null;
		BiWppFundAllocationCargo[] returnResultCargos = null;

		try {
			if (connection == null){
				wppFundTableCollection = new BiWppFundAllocationCollection();
			}else{
				wppFundTableCollection = new BiWppFundAllocationCollection(this.connection);
			}

			params.setUtilityGroupCd(wppCargo.getUtilityGroupCd());
			params.setFiscalYrDt(BiUtils.getFiscalYrTimestamp(BiUtils.getSystemDate()));
			wppFundTableCollection.setCargo(params);

			try {
				requestTableResults = dbAccessBo.readWPPFundAllocationTable(FINDBY_UTILITYGROUP,params,wppFundTableCollection);
			} catch (IssuanceException e1) {
				throw new GenericRunTimeException("Error getting records from BI_WPP_FUND_ALLOCATION" + e1.getMessage());
			}			

			// When no row exists nothing is written and no error is raised.
			if (requestTableResults != null && requestTableResults.length > 0){
				wppFundUpdateCargo = requestTableResults[0];

				wppFundUpdateCargo.setProcessInd(wppCargo.getProcessInd());
				// The delete switch is set to 'Y' while the other fields are refreshed from the
				// input, the same way updateWppFunding refreshes them.
				wppFundUpdateCargo.setDeleteSw('Y');
				wppFundUpdateCargo.setDhsContributionPercentage(wppCargo.getDhsContributionPercentage());
				wppFundUpdateCargo.setAccountPayLimitAmt(wppCargo.getAccountPayLimitAmt());
				wppFundUpdateCargo.setSsiPriorityNum(wppCargo.getSsiPriorityNum());
				wppFundUpdateCargo.setSdaPriorityNum(wppCargo.getSdaPriorityNum());
				wppFundUpdateCargo.setFapPriorityNum(wppCargo.getFapPriorityNum());
				wppFundUpdateCargo.setFipPriorityNum(wppCargo.getFipPriorityNum());
				wppFundUpdateCargo.setFileNum(wppCargo.getFileNum());
				wppFundUpdateCargo.setFundingSrcPriorityCd(wppCargo.getFundingSrcPriorityCd());
				wppFundUpdateCargo.setFedUsedAmt(wppCargo.getFedUsedAmt());
				wppFundUpdateCargo.setFedAllocatedAmt(wppCargo.getFedAllocatedAmt());
				wppFundUpdateCargo.setStateUsedAmt(wppCargo.getStateUsedAmt());
				wppFundUpdateCargo.setStateAllocatedAmt(wppCargo.getStateAllocatedAmt());
				wppFundUpdateCargo.setFiscalYrDt(BiUtils.getFiscalYrTimestamp(BiUtils.getSystemDate()));
				wppFundUpdateCargo.setUtilityGroupCd(wppCargo.getUtilityGroupCd());
				wppFundUpdateCargo.setCreateUserId(wppCargo.getCreateUserId());

				wppFundTableCollection.setCargo(wppFundUpdateCargo);
				try {
					dbAccessBo.updateWPPFundAllocationTable(wppFundUpdateCargo, wppFundTableCollection);
				} catch (IssuanceException e) {
					throw new GenericValidationException(e.getMessage());
				}
			}
		}catch (ApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Generates new file number
	 * @param utilityCompany utility company
	 * @return fileNum file number
	 * @throws GenericRunTimeException
	 */
	public long generateFileNum(String utilityCompany) throws GenericRunTimeException {

		BiWppFundAllocationCargo [] requestTableResults = {new BiWppFundAllocationCargo()};
		BiWppFundAllocationCargo params = new BiWppFundAllocationCargo();
		// Starts at 0, so with no rows found the first file number returned is 1.
		long fileNum =0;

		if (connection == null){
			wppFundTableCollection = new BiWppFundAllocationCollection();
		}else{
			wppFundTableCollection = new BiWppFundAllocationCollection(this.connection);
		}

		params.setUtilityGroupCd(utilityCompany);
		params.setFiscalYrDt(BiUtils.getFiscalYrTimestamp(BiUtils.getSystemDate()));
		wppFundTableCollection.setCargo(params);

		try {
			// The max-file-number finder runs for the current fiscal year and the given utility
			// group.
			requestTableResults = dbAccessBo.readWPPFundAllocationTable(FINDBY_MAX_FILENUM,params,wppFundTableCollection);
		} catch (IssuanceException e1) {
			throw new GenericRunTimeException("Error getting records from BI_WPP_FUND_ALLOCATION" + e1.getMessage());
		}

		if(requestTableResults!=null && requestTableResults.length>0){	
			// The first row is expected to carry the largest file number; for example, 41 here
			// gives a return value of 42.
			fileNum = requestTableResults[0].getFileNum();
		}
		return (fileNum+1);
	}
}
