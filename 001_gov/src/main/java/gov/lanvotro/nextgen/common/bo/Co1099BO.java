/*
 * Creates a 1099 correspondence request for a tax id and then records how the new correspondence
 * request, the 1099 details row and a CO_1099_REQUEST link row relate. It also later marks a 1099
 * details row as printed, or corrects its paid amount together with the linked request history
 * row. Every data access picks between a collection bound to the injected Connection and one built
 * without it, depending on whether conn is null. perform1099Proces depends on order: the
 * correspondence must be initiated before its request sequence can be read back from history and
 * linked. The collection fields are overwritten by whichever method ran last.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.Co1099DetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Co1099RequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicenseeCargo;
import gov.lanvotro.nextgen.common.collection.custom.Co1099DetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.Co1099RequestCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderLicenseeCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.text.DecimalFormat;

public class Co1099BO {
	private Connection conn = null;
	private COCorrespondence coObject = null;
	/**
	 * Status returned by initiateCorrespondence; perform1099Proces treats any non-zero value as
	 * failure.
	 */
	private int coResponse;
	private Co1099DetailsCollection co1099Coll = null;
	private Co1099RequestCollection c01099ReqColl = null;
	private CoRequestHistoryCollection reqHistoryColl = null;
	private CoRequestHistoryDetailCollection reqHistoryDetailColl = null;
	/**
	 * Document id given to every request built here, and also used as a filter when reading the
	 * request back from history.
	 */
	private static final String docId = "FXX089";
	/**
	 * At least one integer digit, exactly two decimals and no grouping, e.g. 1234.5 gives
	 * "1234.50" and 0.5 gives "0.50".
	 */
	private DecimalFormat formatter = new DecimalFormat("###0.00");
	/**
	 * When set, replaces the current timestamp as the generate date of new requests.
	 */
	private Timestamp batchAsOfDt = null;

	/**
	 * 
	 * Constructor
	 * 
	 */
	public Co1099BO() {

	}
	/**
	 * A non-null connection selects the batch correspondence service and connection-bound
	 * collections; null selects the online service and default collections.
	 */
	public Co1099BO(Connection conn ) {
		this.conn = conn;
		
	}

	
	/**
	 * Builds the correspondence request from the details cargo, initiates it, updates the details
	 * row and inserts the link row, then returns the request object. Only the message of a caught
	 * exception is carried over; a GenericValidationException keeps its type and every other
	 * failure becomes a CoException.
	 */
	public COCorrespondence perform1099Proces(Co1099DetailsCargo co1099DetailCargo, String correctedSw
			) throws CoException, GenericValidationException, Exception {
		coObject = new COCorrespondence();
		long coRequestSeqNo = 0;
		long co1099SeqNo = 0;
		long licenseeSeqNum = 0;
		// Stays empty when the cargo has no service type, which leaves an empty field in the
		// reason code list.
		String serviceType = "";
		Timestamp taxYrTs = null;
		String taxYear = "";
		StringBuffer rsnCdLst = new StringBuffer();
        try {
         
        	// Get the service type code from input cargo.
        	if(co1099DetailCargo.getServiceTypeCd() != null && !co1099DetailCargo.getServiceTypeCd().equalsIgnoreCase(""))
        		serviceType = co1099DetailCargo.getServiceTypeCd();
        	
        	// Get License Seq Num when the tax id code is F.
        	if("F".equalsIgnoreCase(co1099DetailCargo.getTaxIdCd()+""))
        		 licenseeSeqNum = getLicenseeSeqNum(co1099DetailCargo.getTaxId());
        	
        	// Format Taxyear from Timestamp to string to be passed to reasoncdlist.
        	if(co1099DetailCargo.getTaxYearDt() != null){
        		// The timestamp is formatted and its first four characters kept, so taxYear holds
        		// only the year; with no tax year date it stays empty.
        		taxYrTs = co1099DetailCargo.getTaxYearDt();
        		taxYear = CorrespondenceServices.getStrFormattedOfTimestamp(taxYrTs,
						"yyyy-mm-dd");
        		// Keep only the yyyy part of the tax year.
        		taxYear = taxYear.substring(0,4);
        	}
        	// Set the LicenseeSeqNum and LicenseePaymentSw values to cargo. 
        	if (licenseeSeqNum > 0) {
					co1099DetailCargo.setLicenseeSeqNum(licenseeSeqNum);
					co1099DetailCargo.setLicenseePaymentSw('Y');
				}
			// Set input cargo values to corresponding cargo attributes.
			coObject.setDocId(docId);
			coObject.setProviderId(co1099DetailCargo.getProviderId());
			coObject.setCaseAppFlag('S');
			coObject.setPrintMode('B');	
		    
		    coObject.setPendingTrigSw('B');
		    // Uses the batch as-of date when one was set; otherwise the current timestamp.
		    coObject.setGenerateDate(batchAsOfDt != null ? batchAsOfDt
		    	     : CoDateFactory.getTimestamp());
		    // The paid amount travels as a formatted string in the misc parameters, e.g. 250
		    // becomes "250.00".
		    coObject.setMiscParameters(String.valueOf(formatter.format(co1099DetailCargo.getPaidAmt())));
			// Set the taxId to chipAppNum.
		    coObject.setChipAppNum(Long.toString(co1099DetailCargo.getTaxId()));
			
			// Set LicenseeSeqNum, ServiceType, CorrectedSw, TaxIdCd and Year in one string with | as delimiter. 
		    if (licenseeSeqNum > 0)
				rsnCdLst.append(String.valueOf(licenseeSeqNum));
		     else
				rsnCdLst.append(" ");
		    
			rsnCdLst.append("|");
			rsnCdLst.append(serviceType);
			rsnCdLst.append("|");
			rsnCdLst.append(correctedSw);
			rsnCdLst.append("|");
			rsnCdLst.append(co1099DetailCargo.getTaxIdCd());
			rsnCdLst.append("|");
			rsnCdLst.append(taxYear);
			coObject.setReasonCdList(rsnCdLst.toString());
			
			// Call InitiateCorrespondence based on Connection object - need to set the above variable before this. 
			if (conn == null) {
				ICoOnline coOnline = (ICoOnline) CoServiceFactory.getInstance()
						.create(ICoOnline.class);
				coResponse = coOnline.initiateCorrespondence(coObject);
			} else {
				ICoBatch coBatch = (ICoBatch) CoServiceFactory.getInstance()
						.create(ICoBatch.class);
				coResponse = coBatch.initiateCorrespondence(coObject, conn);
			}

			// Failing here stops the method before any history lookup, details update or link
			// insert.
			if(coResponse != 0) 
				throw new GenericValidationException("Error from initiateCorrespondence");
			
			// Get the coReqSeqNo from the request history and update the detail table. 
			coRequestSeqNo = getReqSeqNumber(co1099DetailCargo.getTaxId());
			// The cargo passed in now carries the licensee seq and payment switch set above, so
			// these are written too.
			updateCo1099Detail(co1099DetailCargo);
			
			// Get the Co1099SeqNo from the input cargo or the 1099 details table. 
			if(co1099DetailCargo.getCo1099SeqNum() > 0)
				co1099SeqNo = co1099DetailCargo.getCo1099SeqNum();
			else
				co1099SeqNo = getCo1099ReqSeqNumber(co1099DetailCargo.getTaxId());
			
			// Insert Record in the CO_1099_REQUEST table.
			insertCo1099Request(coRequestSeqNo,co1099SeqNo);
			

		} catch (CoException ce) {
			throw new CoException(ce.getMessage());
		} catch (GenericValidationException te) {
			throw new GenericValidationException(te.getMessage());
		} catch (Exception e) {
			throw new CoException(e.getMessage());
		}
		return coObject;
	}

	/**
	 * @param chipAppNum
	 * @return the request sequence number, or 0 if none is found
	 * @throws Exception
	 */
	public long getReqSeqNumber(long chipAppNum) throws Exception {
		long recSeqNo = 0;
		CoRequestHistoryCargo paramCargo = new CoRequestHistoryCargo();
		CoRequestHistoryCargo[] reqHistCargos = null;
		if(conn == null)
			reqHistoryColl = new CoRequestHistoryCollection();
		else
			reqHistoryColl = new CoRequestHistoryCollection(conn);
		try{
			paramCargo.setChipAppNum(String.valueOf(chipAppNum));
			paramCargo.setDocId(docId);
			
			reqHistoryColl.setCargo(paramCargo);
		    reqHistCargos = (CoRequestHistoryCargo[]) reqHistoryColl.select("findByProviderIdDocId");
		    if(reqHistCargos != null && reqHistCargos.length > 0)
		    recSeqNo = reqHistCargos[0].getCoReqSeq();
		    }catch (ApplicationException e) {
				throw new Exception(e.getMessage(), e);
			} catch (FrameworkException e) {
				throw new Exception(e.getMessage(), e);
			} 
		    return recSeqNo;
	}
	
	/**
	 * The cargo is set on a new collection, and that collection is passed to its own update call.
	 */
	public void updateCo1099Detail(Co1099DetailsCargo co1099DetailInsertCargo)
			throws Exception {

		if (conn == null) {
			co1099Coll = new Co1099DetailsCollection();
		} else {
			co1099Coll = new Co1099DetailsCollection(conn);
		}

		try{
			co1099Coll.setCargo(co1099DetailInsertCargo);
			co1099Coll.update(co1099Coll);

		    }catch (ApplicationException e) {
				throw new Exception(e.getMessage(), e);
			} catch (Exception e) {
				throw new Exception(e.getMessage(), e);
			} 
		
	}

	
	/**
	 * Returns the 1099 seq of the first details row found for the tax id, or 0 when none matches.
	 */
	public long getCo1099ReqSeqNumber(long taxId) throws Exception {
		long co1099SeqNo = 0;
		Co1099DetailsCargo paramCo1099Cargo = new Co1099DetailsCargo();
		Co1099DetailsCargo[] coDetailsCargos = null;

		if (conn == null) {
			co1099Coll = new Co1099DetailsCollection();
		} else {
			co1099Coll = new Co1099DetailsCollection(conn);
		}

		try {
			paramCo1099Cargo.setTaxId(taxId);
			co1099Coll.setCargo(paramCo1099Cargo);
			coDetailsCargos = (Co1099DetailsCargo[]) co1099Coll
					.select("findByTaxId");
			if (coDetailsCargos != null && coDetailsCargos.length > 0)
				co1099SeqNo = coDetailsCargos[0].getCo1099SeqNum();

		} catch (ApplicationException e) {
			throw new Exception(e.getMessage(), e);
		} catch (FrameworkException e) {
			throw new Exception(e.getMessage(), e);
		}
		return co1099SeqNo;
	}
	
	
	/**
	 * Inserts one CO_1099_REQUEST row linking a correspondence request seq to a 1099 details seq.
	 */
	public void insertCo1099Request(long coReqSeq,long co1099Seq) throws Exception {
		
		Co1099RequestCargo insertCo1099ReqCargo = new Co1099RequestCargo();
		
		if(conn == null)
			c01099ReqColl = new Co1099RequestCollection();
		else
			c01099ReqColl = new Co1099RequestCollection(conn);
		
		try{
			insertCo1099ReqCargo.setCo1099SeqNum(co1099Seq);
			insertCo1099ReqCargo.setCoReqSeq(coReqSeq);
			c01099ReqColl.setCargo(insertCo1099ReqCargo);
			c01099ReqColl.insert();
		}catch (ApplicationException e) {
			throw new Exception(e.getMessage(), e);
		} catch (Exception e) {
			throw new Exception(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Returns the seq of the first licensee row whose licensee tax id matches, or 0 when none
	 * does; perform1099Proces uses 0 to mean no licensee.
	 */
	public long getLicenseeSeqNum(long taxID) throws Exception {
		long licenseeSeqnumber = 0;
		PmProviderLicenseeCargo paramCargo = new PmProviderLicenseeCargo();
		PmProviderLicenseeCargo[] pmProvLicCargos = null;
		PmProviderLicenseeCollection pmProviderlicColl = null;
		if (conn == null) {
			pmProviderlicColl = new PmProviderLicenseeCollection();
		} else {
			pmProviderlicColl = new PmProviderLicenseeCollection(conn);
		}
		try {
			paramCargo.setLicenseeTaxId(taxID);
			pmProviderlicColl.setCargo(paramCargo);
			pmProvLicCargos = (PmProviderLicenseeCargo[]) pmProviderlicColl
					.select("findByLicenseeTaxId");

		} catch (ApplicationException e) {
			throw new Exception(e.getMessage(), e);
		} catch (FrameworkException e) {
			throw new Exception(e.getMessage(), e);
		}
		if (pmProvLicCargos != null && pmProvLicCargos.length > 0)
			licenseeSeqnumber = pmProvLicCargos[0]
					.getLicenseeSeqNum();
		return licenseeSeqnumber;
	}
	
	/**
	 * Mark CO1099_DETAILS.PRINT_SW as 'Y' if request cargo has a request sq no
	 * @param coRequestObj
	 * @throws CoException
	 */
	public void update1099PrintSw(COCorrespondence coRequestObj) throws CoException{
		try{
			Co1099RequestCargo paramCargo = new Co1099RequestCargo();
			if (conn == null) {
				c01099ReqColl = new Co1099RequestCollection();
			} else {
				c01099ReqColl = new Co1099RequestCollection(conn);
			}
			paramCargo.setCoReqSeq(coRequestObj.getCoReqSeq());
			Co1099RequestCargo[] params = { paramCargo };
			Co1099RequestCargo[] results = (Co1099RequestCargo[]) c01099ReqColl
			.select("findByCoReqSeq", params);
			if (results == null || results.length == 0) {
			throw new Exception("No CO1099 Request found for updating detail table");
			}

			long co1099SeqNum = results[0].getCo1099SeqNum();

			if (conn == null) {
				co1099Coll = new Co1099DetailsCollection();
			} else {
				co1099Coll = new Co1099DetailsCollection(conn);
			}
			
			//get details record
			Co1099DetailsCargo paramDetailCargo = new Co1099DetailsCargo();
			paramDetailCargo.setCo1099SeqNum(co1099SeqNum);
			Co1099DetailsCargo[] paramsDetails = { paramDetailCargo };
			Co1099DetailsCargo[] detailResults = (Co1099DetailsCargo[]) co1099Coll
			.select("findByCoReqSeqTaxIdYear", paramsDetails);
			if (detailResults == null || detailResults.length == 0) {
			throw new Exception(
			"No CO1099 Details found for updating detail table");
			}

			//check if print sw is 'y' 
			if ('Y' != detailResults[0].getPrintSw()) {
				co1099Coll.clear();
				//update details record
				detailResults[0].setPrintSw('Y');
				detailResults[0].setUpdateDt(CoDateFactory.getSystemTimestamp());
				co1099Coll.setCargo(detailResults[0]);
				co1099Coll.update(co1099Coll);
			}
		} catch (Exception ex) {
			throw new CoException("Error while updating printSW for Co1099Details... "+ex.getMessage());
		}
	}
	
	/**
	 * This method will update CO_REQUEST_HISTORY and CO1099_DETAILS table  
	 * @param co1099Seq
	 * @param paidAmount
	 * @return COCorrespondence
	 * @throws Exception
	 */
	public COCorrespondence update1099PaidAmount(long co1099Seq,double paidAmount) throws Exception{
		COCorrespondence coRequestObj = null;
		try {
						Co1099RequestCargo paramCargo = new Co1099RequestCargo();
				        c01099ReqColl = conn == null ? new Co1099RequestCollection() : new Co1099RequestCollection(conn);
				        paramCargo.setCo1099SeqNum(co1099Seq);
						Co1099RequestCargo[] params = { paramCargo };
						Co1099RequestCargo[] results = (Co1099RequestCargo[]) c01099ReqColl
						.select("findBy1099SeqNum", params);
						if (results == null || results.length == 0) {
								throw new Exception("Records not found for Co_1099_Seq_Num: "+co1099Seq);
						}

		                long coReqSeq = results[0].getCoReqSeq();
		            
			
					//get history record
		                reqHistoryColl = conn == null ? new CoRequestHistoryCollection() : new CoRequestHistoryCollection(conn);
						CoRequestHistoryCargo paramHistoryCargo = new CoRequestHistoryCargo();
						
						paramHistoryCargo.setCoReqSeq(coReqSeq);
						CoRequestHistoryCargo[] paramsHistory = { paramHistoryCargo };
						CoRequestHistoryCargo[] historyResults = (CoRequestHistoryCargo[]) reqHistoryColl
								.select("findByReqSeq", paramsHistory);
						if (historyResults == null
								|| historyResults.length == 0) {
							throw new Exception(
									"Records not found for correcting CDC-1099");
						}
						// clear the collection for update 
						reqHistoryColl.clear();
						//update the history
						historyResults[0].setMiscParms(formatter.format(paidAmount));
						historyResults[0].setActivate("NORMAL");
						historyResults[0]
								.setUpdateDt(CoDateFactory.getSystemTimestamp());
						// Built after the new values are set, so the returned object carries the
						// corrected misc parameters. It also fetches the history detail row, and
						// throws before the history update when none is found.
						coRequestObj = getFormattedCoObj(historyResults[0]);	
						reqHistoryColl.setCargo(historyResults[0]);
						reqHistoryColl.update();
						

					//get details record
						Co1099DetailsCargo paramDetailCargo = new Co1099DetailsCargo();
						paramDetailCargo.setCo1099SeqNum(co1099Seq);
						Co1099DetailsCargo[] paramsDetails = { paramDetailCargo };
						co1099Coll = conn == null ? new Co1099DetailsCollection() : new Co1099DetailsCollection(conn);
						Co1099DetailsCargo[] detailResults = (Co1099DetailsCargo[]) co1099Coll
								.select("findByCoReqSeqTaxIdYear", paramsDetails);
						if (detailResults == null
								|| detailResults.length == 0) {
							throw new Exception(
									"Records not found to update Co1099Details Table");
						}
						// clear the collection for update 
						co1099Coll.clear();
						//update details record
						detailResults[0].setPaidAmt(paidAmount);
						detailResults[0]
								.setUpdateDt(CoDateFactory.getSystemTimestamp());
						co1099Coll.setCargo(detailResults[0]);
						co1099Coll.update(co1099Coll);
				
			} catch (Exception ex) {
				throw new CoException("Error while updating 1099 Trigger Table(s) "+ex.getMessage());
			}

		return coRequestObj;
	}
	
	// get relevant information to create COCorrespondence object from the history/history details records
	private COCorrespondence getFormattedCoObj(
				CoRequestHistoryCargo cargo) throws Exception {
			COCorrespondence co = new COCorrespondence();
			CoRequestHistoryDetailCargo detailCargo = getHistoryDetailCargo(cargo.getCoReqSeq());
			co.setChipAppNum(cargo.getChipAppNum());
			co.setProviderId(cargo.getProviderId());
			co.setCaseAppFlag(cargo.getRequestTypeCd());
			co.setCoReqSeq(cargo.getCoReqSeq());
			co.setCoDetSeq(detailCargo.getCoDetSeq());
			co.setDocId(cargo.getDocId());
			co.setLangCd(cargo.getLanguageCd());
			co.setMiscParameters(cargo.getMiscParms());
			co.setDraftSwitch(cargo.getDraftSw());
			co.setHistorySwitch(cargo.getHistorySw());
			co.setGenerateDate(cargo.getGenerateDt());
			co.setRequestUserId(cargo.getCreateUserId());
			co.setPrintMode(detailCargo.getPrintMode());
			co.setEmpId(cargo.getEmpId());
			co.setReasonCdList(cargo.getReasonCdList());
			co.setDocType(cargo.getDocTypeCd());
			co.setPendingTrigSw(cargo.getPendingTrigSw());
			co.setOfficeNumber(cargo.getOfficeNum());
			co.setIsManualyGenerated(cargo.getManuallyGeneratedSw() == 'Y' ? true
					: false);
			co.setEdgTraceId(cargo.getEdgTraceId());
			co.setCoRptSeq(0L);
			co.setTypeOfAssistanceList(cargo.getAssistanceList());	
			co.setMassGeneratedSw(cargo.getMassGeneratedSw());
		
			return co;
		}

	/**
	 * Uses "findByReqSeqNullPrintDate" and returns the first history detail row for the request
	 * seq, throwing when none is found.
	 */
	private CoRequestHistoryDetailCargo getHistoryDetailCargo(long coReqSeq)
				throws Exception {
			CoRequestHistoryDetailCargo detailCargo = new CoRequestHistoryDetailCargo();
			if (conn == null) {
				reqHistoryDetailColl = new CoRequestHistoryDetailCollection();
			} else {
				reqHistoryDetailColl = new CoRequestHistoryDetailCollection(conn);
			}
			detailCargo.setCoReqSeq(coReqSeq);
			CoRequestHistoryDetailCargo[] paramsDetails = { detailCargo };
			CoRequestHistoryDetailCargo[] detailResults = (CoRequestHistoryDetailCargo[]) reqHistoryDetailColl
					.select("findByReqSeqNullPrintDate", paramsDetails);
			if (detailResults == null || detailResults.length == 0) {
				throw new Exception("Details Record not found for coReqSeq: " + coReqSeq);
			}
			return detailResults[0];
		}
	public Timestamp getBatchAsOfDt() {
		return batchAsOfDt;
	}
	/**
	 * Must be set before perform1099Proces is called to affect the generate date.
	 */
	public void setBatchAsOfDt(Timestamp batchAsOfDt) {
		this.batchAsOfDt = batchAsOfDt;
	}


	

}
