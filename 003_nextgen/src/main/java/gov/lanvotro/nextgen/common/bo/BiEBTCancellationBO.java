/*
 * Supports cancelling and restoring benefit issuances for two payee kinds, VBiFsPayeeCargo and
 * VBiTanfPayeeCargo. It checks whether an EDG is denied, tests for zero amounts, and builds a
 * display-ready BiBenefitDetailCargo from the first payee record, filling its accessibility date
 * from a detail-table lookup. It also inserts a pending manual issuance trigger, checks whether
 * issuance or reissuance triggers already exist, and starts a correspondence request whose return
 * code and PDF path come back in a result object. Detail lookups go through two collections that
 * each instance creates lazily and then reuses. Failures are rethrown as ApplicationException or
 * GenericRunTimeException carrying the cause's message.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiCOTriggerResultsVO;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiFsPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiTanfPayeeCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IEntitiesValueObject;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;

/**
 * Holds the two lazily built detail collections as per-instance state, so repeated lookups on one
 * instance reuse the same collection objects.
 */
public class BiEBTCancellationBO {
	
	/**
	 * Created on the first call to either getFSDetail overload and shared by both overloads
	 * afterwards; setEJBSupported(true) runs only at creation.
	 */
	private BiFsDetailCollection fsDetailCollection = null;
    /**
     * Created on the first getTANFDetail call and reused after that, in the same way as
     * fsDetailCollection.
     */
    private BiTanfDetailCollection tanfDetailCollection = null;
    
	/**
	 * This method will check if the EDGNumber for the given Program is denied
	 * or not.
	 * 
	 * @param edgNumber
	 * @param programCode
	 * @return true if a denied eligibility record exists
	 * @throws ApplicationException
	 */
	public boolean isEDGDenied(long edgNumber, String programCode)
			throws ApplicationException {

		// Stays false only when the query succeeds and finds no rows; any exception leaves the
		// method through the catch instead.
		boolean denied = false;

		try {
			EdEligibilityCollection eligColl = new EdEligibilityCollection();
			EdEligibilityCargo eligCargo = new EdEligibilityCargo();
			eligCargo.setEdgNum(edgNumber);
			eligCargo.setProgramCd(programCode);
			// The fixed status code "TN" is sent together with the EDG number and program code,
			// and the named query "findByDeniedEDG" decides which of these fields it filters on.
			eligCargo.setCgStatusCd("TN");
			Object objParams[] = new Object[1];
			objParams[0] = eligCargo;
			EdEligibilityCargo eligCargos[];
			// select takes an array of parameter objects and returns rows that are cast to a cargo
			// array; an empty array means no match, so denied becomes false.
			eligCargos = (EdEligibilityCargo[]) eligColl.select("findByDeniedEDG", objParams);
			denied =  (eligCargos.length > 0);
		} catch (Exception e) {
			// Only the cause's message is appended, with no separator; the original exception is
			// not attached as a cause.
			throw new ApplicationException(
					"Error while getting Denied Edg from ED_ELIGIBILITY."
							+ e.getMessage());
		}
		return denied;
	}
	
	/**
	 * This method will check if the Issuance amount is zero
	 * 
	 * @param issuanceAmt
	 * @return true if the amount is zero
	 */
	public boolean isZeroIssuanceAmt(double issuanceAmt){
		// Uses exact double equality, so 0.0 and -0.0 return true while 0.001 returns false.
		return (issuanceAmt == 0 ? true : false);
	}
	
	/**
	 * This method will set the values to BiBenefitDetailCargo
	 * @param fsBenefitCargos
	 * @return the filled benefit detail
	 * @throws GenericRunTimeException
	 */
	public BiBenefitDetailCargo getBenefitDetail(VBiFsPayeeCargo[] fsBenefitCargos) throws GenericRunTimeException {
		
		// Only element 0 of the array is read, so the caller must pass at least one record; any
		// further elements are ignored.
		BiBenefitDetailCargo benefitDetailCargo = new BiBenefitDetailCargo();
		
		benefitDetailCargo.setEdgNum(fsBenefitCargos[0].getT1EdgNum());
		benefitDetailCargo.setProgramCd(fsBenefitCargos[0].getProgramCd());
		benefitDetailCargo.setCaseNum(fsBenefitCargos[0].getT1CaseNum());
		benefitDetailCargo.setIssueDt(fsBenefitCargos[0].getIssueDt());
		benefitDetailCargo.setIssuanceAmt(fsBenefitCargos[0].getIssuanceAmt());
		benefitDetailCargo.setStatusCd(fsBenefitCargos[0].getStatusCd());
		benefitDetailCargo.setBenefitTypeCd(fsBenefitCargos[0].getBenefitTypeCd());
		benefitDetailCargo.setBenBeginDt(fsBenefitCargos[0].getBenBeginDt());
		try{
		 // A second query by EDG and benefit number supplies the accessibility date; the other
		 // fields all come straight from the payee record.
		 BiFsDetailCargo cargo = this.getFSDetail(fsBenefitCargos[0].getT1EdgNum(),fsBenefitCargos[0].getT1BenefitNum());
		 // When no detail row matches, the accessibility date keeps whatever default a new
		 // BiBenefitDetailCargo has.
		 if(cargo != null)
		   benefitDetailCargo.setAccessibilityDt(cargo.getAccessibilityDt());
		}catch(GenericRunTimeException e){
			// The rethrow keeps both the message and the original exception as its cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		// Builds "last,suffix.first middle": last "ROE", suffix "JR", first "ANN" and a null
		// middle give "ROE,JR.ANN " with a trailing space; a null suffix drops both the suffix and
		// its dot.
		benefitDetailCargo.setPayeeName(fsBenefitCargos[0].getPayeeLastName()
				+ ","
				+ (fsBenefitCargos[0].getPayeeSufixName() != null ? fsBenefitCargos[0].getPayeeSufixName() + "."
						: "") + fsBenefitCargos[0].getPayeeFirstName() + " "
				+ (fsBenefitCargos[0].getPayeeMidName() != null ? fsBenefitCargos[0].getPayeeMidName() : ""));
		
		// Each null part becomes an empty string but its separating space stays: number "12",
		// direction null, name "MAIN", type "ST" give "12  MAIN ST".
		benefitDetailCargo.setStreetName((fsBenefitCargos[0].getAddrStNum() != null?fsBenefitCargos[0].getAddrStNum():"")
				+" "+(fsBenefitCargos[0].getAddrStDirCd()!= null ?fsBenefitCargos[0].getAddrStDirCd():"")
				+" "+(fsBenefitCargos[0].getAddrStNm()!= null ? fsBenefitCargos[0].getAddrStNm():"")
				+" "+(fsBenefitCargos[0].getAddrStTypeCd() != null ? fsBenefitCargos[0].getAddrStTypeCd():""));
		benefitDetailCargo.setAddrAptNum(fsBenefitCargos[0].getAddrAptNum() != null?fsBenefitCargos[0].getAddrAptNum():"");
		
		benefitDetailCargo.setAddrCity(fsBenefitCargos[0].getAddrCity() != null ? fsBenefitCargos[0].getAddrCity(): "");
		benefitDetailCargo.setAddrState(fsBenefitCargos[0].getAddrStateCd() != null ? fsBenefitCargos[0].getAddrStateCd(): "");
		// Zip5 "12345" and zip4 "6789" give "12345-6789"; a null zip4 gives "12345" with no
		// hyphen.
		benefitDetailCargo.setZipCd((fsBenefitCargos[0].getAddrZip5() != null ? fsBenefitCargos[0].getAddrZip5():"")+ (fsBenefitCargos[0].getAddrZip4()!= null ? "-" +fsBenefitCargos[0].getAddrZip4():""));
		
		return benefitDetailCargo;
	}
	/**
	 * This method will set the values to BiBenefitDetailCargo
	 * @param tanfBenefitCargos
	 * @return the filled benefit detail
	 * @throws GenericRunTimeException
	 */
	public BiBenefitDetailCargo getBenefitDetail(VBiTanfPayeeCargo[] tanfBenefitCargos) throws GenericRunTimeException {
		
		// Mirrors the VBiFsPayeeCargo overload, except it also copies BenConvertSw, does not set
		// BenBeginDt, and takes the accessibility date from getTANFDetail.
		BiBenefitDetailCargo benefitDetailCargo = new BiBenefitDetailCargo();
		
		benefitDetailCargo.setEdgNum(tanfBenefitCargos[0].getT1EdgNum());
		benefitDetailCargo.setProgramCd(tanfBenefitCargos[0].getProgramCd());
		benefitDetailCargo.setCaseNum(tanfBenefitCargos[0].getT1CaseNum());
		benefitDetailCargo.setBenConvertSw(tanfBenefitCargos[0].getBenConvertSw());
		benefitDetailCargo.setIssueDt(tanfBenefitCargos[0].getIssueDt());
		benefitDetailCargo.setIssuanceAmt(tanfBenefitCargos[0].getIssuanceAmt());
		
		benefitDetailCargo.setStatusCd(tanfBenefitCargos[0].getStatusCd());
		benefitDetailCargo.setBenefitTypeCd(tanfBenefitCargos[0].getBenefitTypeCd());
		try{
			 // If getTANFDetail finds no row it returns null, so the accessibility date is left
			 // unset.
			 BiTanfDetailCargo cargo = this.getTANFDetail(tanfBenefitCargos[0].getT1EdgNum(), tanfBenefitCargos[0].getT1BenefitNum());
			 if(cargo != null)
			   benefitDetailCargo.setAccessibilityDt(cargo.getAccessibilityDt());
			}catch(GenericRunTimeException e){
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		
		// Same name format as the other overload, e.g. "ROE,JR.ANN " when the middle name is null.
		benefitDetailCargo.setPayeeName(tanfBenefitCargos[0].getPayeeLastName()
				+ ","
				+ (tanfBenefitCargos[0].getPayeeSufixName() != null ? tanfBenefitCargos[0].getPayeeSufixName()
						+ "." : "") + tanfBenefitCargos[0].getPayeeFirstName() + " "
				+ (tanfBenefitCargos[0].getPayeeMidName() != null ? tanfBenefitCargos[0].getPayeeMidName() : ""));
		
		benefitDetailCargo.setStreetName((tanfBenefitCargos[0].getAddrStNum() != null?tanfBenefitCargos[0].getAddrStNum():"")
				+" "+(tanfBenefitCargos[0].getAddrStDirCd()!= null ?tanfBenefitCargos[0].getAddrStDirCd():"")
				+" "+(tanfBenefitCargos[0].getAddrStNm()!= null ? tanfBenefitCargos[0].getAddrStNm():"")
				+" "+(tanfBenefitCargos[0].getAddrStTypeCd()!= null ? tanfBenefitCargos[0].getAddrStTypeCd():""));
		benefitDetailCargo.setAddrAptNum(tanfBenefitCargos[0].getAddrAptNum() != null?tanfBenefitCargos[0].getAddrAptNum():"");
		
		benefitDetailCargo.setAddrCity(tanfBenefitCargos[0].getAddrCity() != null ? tanfBenefitCargos[0].getAddrCity(): "");
		benefitDetailCargo.setAddrState(tanfBenefitCargos[0].getAddrStateCd() != null ? tanfBenefitCargos[0].getAddrStateCd(): "");
		// Same zip rule as the other overload: the hyphen and zip4 appear only when zip4 is
		// non-null.
		benefitDetailCargo.setZipCd((tanfBenefitCargos[0].getAddrZip5() != null ? tanfBenefitCargos[0].getAddrZip5():"")+ (tanfBenefitCargos[0].getAddrZip4()!= null ? "-" +tanfBenefitCargos[0].getAddrZip4():""));
		return benefitDetailCargo;
	}
	
	/**
	 * Retrieve value from Bi_Fs_Detail (Accessibility Date)
	 * 
	 * @param edgNumber
	 * @param benefitNumber
	 * @return the first matching record, or null if none
	 * @throws GenericRunTimeException
	 */
	public BiFsDetailCargo getFSDetail(long edgNumber, String benefitNumber)
			throws GenericRunTimeException {

		// Stays null if select throws, but the catch rethrows in that case, so the length check
		// below runs only after a successful select.
		BiFsDetailCargo retCargos[] = null;
		// The query takes a one-element array whose cargo carries only the EDG and benefit number
		// as search values.
		BiFsDetailCargo params[] = { new BiFsDetailCargo() };

		try {
			// Lazy creation means the first call on an instance builds the collection and later
			// calls reuse it.
			if (this.fsDetailCollection == null) {
				this.fsDetailCollection = new BiFsDetailCollection();
				this.fsDetailCollection.setEJBSupported(true);
			}
			params[0].setEdgNum(edgNumber);
			params[0].setBenefitNum(benefitNumber);
			retCargos = (BiFsDetailCargo[]) this.fsDetailCollection.select(
					"findByEdgBenefitNum", params);
		} catch (Exception e) {
			throw new GenericRunTimeException(
					"Error while getting record from FS Detail "
							+ e.getMessage());
		}

		// If several rows match, the first one in the order the query returns them is used; an
		// empty result yields null.
		if (retCargos.length > 0) {
			return retCargos[0]; /*
								 * it should have only one record with a given
								 * edgnumber and benefitnumber
								 */
		} else {
			return null;
		}
	}
	/**
	 * Retrieve value from BiTanfDetail (Accessibility Date)
	 * 
	 * @param edgNumber
	 * @param benefitNumber
	 * @return the first matching record, or null if none
	 * @throws GenericRunTimeException
	 */
	public BiTanfDetailCargo getTANFDetail(long edgNumber, String benefitNumber)
			throws GenericRunTimeException {

		BiTanfDetailCargo retCargos[] = null;
		// Same single-cargo parameter pattern as getFSDetail, but run against the TANF detail
		// collection.
		BiTanfDetailCargo params[] = { new BiTanfDetailCargo() };

		try {
			if (this.tanfDetailCollection == null) {
				this.tanfDetailCollection = new BiTanfDetailCollection();
				this.tanfDetailCollection.setEJBSupported(true);
			}
			params[0].setEdgNum(edgNumber);
			params[0].setBenefitNum(benefitNumber);
			retCargos = (BiTanfDetailCargo[]) this.tanfDetailCollection.select(
					"findByEdgBenefitNum", params);
		} catch (Exception e) {
			throw new GenericRunTimeException(
					"Error while getting record from Tanf Detail "
							+ e.getMessage());
		}

		// Returns the first matching row or null, the same as getFSDetail.
		if (retCargos.length > 0) {
			return retCargos[0]; /*
								 * it should have only one record with a given
								 * edgnumber and benefitnumber
								 */
		} else {
			return null;
		}
	}
	/**
	 * Retrieve a Bi_Fs_Detail record by its primary key
	 * 
	 * @param edgNumber
	 * @param benefitNumber
	 * @param statusCd
	 * @param recReqNum
	 * @return the matching record
	 * @throws GenericRunTimeException
	 */
	public BiFsDetailCargo getFSDetail(long edgNumber, String benefitNumber,
			String statusCd, long recReqNum) throws GenericRunTimeException {

		BiFsDetailCargo cargo = null;

		try {
			// Shares the fsDetailCollection instance with the two-argument getFSDetail overload.
			if (this.fsDetailCollection == null) {
				this.fsDetailCollection = new BiFsDetailCollection();
				this.fsDetailCollection.setEJBSupported(true);
			}
			// The key combines EDG number, benefit number, request sequence and status code, and
			// it is passed as the single parameter object.
			BiFsDetailPrimaryKey fsDetailPk = new BiFsDetailPrimaryKey();
			fsDetailPk.setBenefitNum(benefitNumber);
			fsDetailPk.setEdgNum(edgNumber);
			fsDetailPk.setReqSeq(recReqNum);
			fsDetailPk.setStatusCd(statusCd);
			Object objParams[] = new Object[1];
			objParams[0] = fsDetailPk;

			BiFsDetailCargo fsCargo[] = (BiFsDetailCargo[]) this.fsDetailCollection
					.select("findByPrimaryKey", objParams);

			// An empty result makes this index throw, and the catch below turns that into a
			// GenericRunTimeException, so the method returns a row or throws and never returns
			// null.
			cargo = fsCargo[0];
		} catch (Exception e) {
			// Thrown without a message or cause, so the underlying error is not carried forward.
			throw new GenericRunTimeException();
		}

		return cargo;
	}
	/**
	 * The method will insert record to BiIssuanceTrigger
	 * @param fsPayeeCargo
	 * @param moveReasonCd
	 * @throws GenericRunTimeException
	 */
	public void insertBiIssuanceTrigger(VBiFsPayeeCargo fsPayeeCargo,
			String moveReasonCd) throws GenericRunTimeException {
		BiIssuanceTriggerCollection issuanceTriggerCollection = null;	
		try {
			issuanceTriggerCollection = new BiIssuanceTriggerCollection();
			BiIssuanceTriggerCargo issTriggerCargo[] = { new BiIssuanceTriggerCargo() };

			// Approval indicator 'P', benefit type "SU" and manual issuance 'Y' are fixed for
			// every trigger this method inserts; the remaining values are copied from the payee
			// record or the move reason.
			issTriggerCargo[0].setApprovalInd('P');
			issTriggerCargo[0].setAuthorizedAmt(fsPayeeCargo.getAuthorizedAmt());
			issTriggerCargo[0].setBenefitRecLink(fsPayeeCargo.getT1BenefitRecLink());
			issTriggerCargo[0].setBenefitTypeCd("SU");
			issTriggerCargo[0].setManualIssuanceSw('Y');
			issTriggerCargo[0].setCaseNum(fsPayeeCargo.getT1CaseNum());
			issTriggerCargo[0].setEdgNum(fsPayeeCargo.getT1EdgNum());
			issTriggerCargo[0].setFirstName(fsPayeeCargo.getPayeeFirstName());
			issTriggerCargo[0].setLastName(fsPayeeCargo.getPayeeLastName());
			issTriggerCargo[0].setMidName(fsPayeeCargo.getPayeeMidName());
			issTriggerCargo[0].setIssuanceAmt(fsPayeeCargo.getIssuanceAmt());
			issTriggerCargo[0].setIssuanceMethodCd(fsPayeeCargo.getIssuanceMethodCd());
			issTriggerCargo[0].setOriginalBenNum(fsPayeeCargo.getT1BenefitNum());
			issTriggerCargo[0].setAccessibilityDt(fsPayeeCargo.getAccessibilityDt());
			// Prefix, priority, suffix, update audit fields, every address field, the affidavit
			// date and the benefit text are all set to null explicitly, so the trigger row carries
			// no address.
			issTriggerCargo[0].setPrefixName(null);
			issTriggerCargo[0].setCgSize(fsPayeeCargo.getCgSize());
			issTriggerCargo[0].setCountOfCgAdults(fsPayeeCargo.getCountOfCgAdults());
			issTriggerCargo[0].setCountOfCgChild(fsPayeeCargo.getCountOfCgChild());
			issTriggerCargo[0].setPriorityTypeCd(null);
			issTriggerCargo[0].setProgramCd(fsPayeeCargo.getProgramCd());
			issTriggerCargo[0].setReasonCd(moveReasonCd);
			issTriggerCargo[0].setSufxName(null);
			issTriggerCargo[0].setTypeOfAssistanceCd(fsPayeeCargo.getTypeOfAssistanceCd());
			issTriggerCargo[0].setUpdateDt(null);
			issTriggerCargo[0].setUpdateUserId(null);
			issTriggerCargo[0].setAddrAptNum(null);
			issTriggerCargo[0].setAddrCity(null);
			issTriggerCargo[0].setAddrLine(null);
			issTriggerCargo[0].setAddrStDirCd(null);
			issTriggerCargo[0].setAddrStNm(null);
			issTriggerCargo[0].setAddrStNum(null);
			issTriggerCargo[0].setAddrStNumFrac(null);
			issTriggerCargo[0].setAddrStTypeCd(null);
			issTriggerCargo[0].setAddrStateCd(null);
			issTriggerCargo[0].setAddrZip4(null);
			issTriggerCargo[0].setAddrZip5(null);
			issTriggerCargo[0].setAffidavitReceiveDt(null);
			issTriggerCargo[0].setBenefitText(null);
			// The row must be placed in the collection with setResults before insert(), because
			// insert writes the rows the collection currently holds.
			issuanceTriggerCollection.setResults(issTriggerCargo);
			issuanceTriggerCollection.insert();
		} catch (Exception e) {
			throw new GenericRunTimeException(
					"Unable to insert record into BI_ISSUANCE_TRIGGER."
							+ e.getMessage());
		}
	}
	/**
	 * The method will insert record to BiIssuanceTrigger
	 * @param tanfPayeeCargo
	 * @param moveReasonCd
	 * @throws GenericRunTimeException
	 */
	public void insertBiIssuanceTrigger(VBiTanfPayeeCargo tanfPayeeCargo,
			String moveReasonCd) throws GenericRunTimeException {
		
		BiIssuanceTriggerCollection issuanceTriggerCollection = null;
		String userid = null;
		// The timestamp is taken outside the try, so a failure here is not wrapped in the
		// BI_ISSUANCE_TRIGGER message.
		Timestamp sqlTime = BiUtils.getSystemDateTime();
		try {
			issuanceTriggerCollection = new BiIssuanceTriggerCollection();
			BiIssuanceTriggerCargo issTriggerCargo[] = { new BiIssuanceTriggerCargo() };
			// Unlike the VBiFsPayeeCargo overload, the issuance method here is fixed at "EB"
			// rather than copied, and the create date and create user are set.
			issTriggerCargo[0].setIssuanceMethodCd("EB");
			issTriggerCargo[0].setApprovalInd('P');
			issTriggerCargo[0].setManualIssuanceSw('Y');
			issTriggerCargo[0].setAuthorizedAmt(tanfPayeeCargo.getAuthorizedAmt());
			issTriggerCargo[0].setBenefitTypeCd("SU");
			issTriggerCargo[0].setCaseNum(tanfPayeeCargo.getT1CaseNum());
			issTriggerCargo[0].setCreateDt(sqlTime);
			// userid is a local that is never reassigned, so the create user id is stored as null.
			issTriggerCargo[0].setCreateUserId(userid);
			issTriggerCargo[0].setEdgNum(tanfPayeeCargo.getT1EdgNum());
			issTriggerCargo[0].setFirstName(tanfPayeeCargo.getPayeeFirstName());
			issTriggerCargo[0].setLastName(tanfPayeeCargo.getPayeeLastName());
			issTriggerCargo[0].setMidName(tanfPayeeCargo.getPayeeMidName());
			issTriggerCargo[0].setIssuanceAmt(tanfPayeeCargo.getIssuanceAmt());
			issTriggerCargo[0].setOriginalBenNum(tanfPayeeCargo.getT1BenefitNum());
			issTriggerCargo[0].setAccessibilityDt(tanfPayeeCargo.getAccessibilityDt());
			issTriggerCargo[0].setPrefixName(null);
			issTriggerCargo[0].setCgSize(tanfPayeeCargo.getCgSize());
			issTriggerCargo[0].setCountOfCgAdults(tanfPayeeCargo.getCountOfCgAdults());
			issTriggerCargo[0].setCountOfCgChild(tanfPayeeCargo.getCountOfCgChild());
			issTriggerCargo[0].setPriorityTypeCd(null);
			issTriggerCargo[0].setProgramCd(tanfPayeeCargo.getProgramCd());
			issTriggerCargo[0].setReasonCd(moveReasonCd);
			issTriggerCargo[0].setSufxName(null);
			issTriggerCargo[0].setTypeOfAssistanceCd(tanfPayeeCargo.getTypeOfAssistanceCd());
			issTriggerCargo[0].setUpdateDt(null);
			issTriggerCargo[0].setUpdateUserId(null);
			issTriggerCargo[0].setAddrAptNum(null);
			issTriggerCargo[0].setAddrCity(null);
			issTriggerCargo[0].setAddrLine(null);
			issTriggerCargo[0].setAddrStDirCd(null);
			issTriggerCargo[0].setAddrStNm(null);
			issTriggerCargo[0].setAddrStNum(null);
			issTriggerCargo[0].setAddrStNumFrac(null);
			issTriggerCargo[0].setAddrStTypeCd(null);
			issTriggerCargo[0].setAddrStateCd(null);
			issTriggerCargo[0].setAddrZip4(null);
			issTriggerCargo[0].setAddrZip5(null);
			issTriggerCargo[0].setAffidavitReceiveDt(null);
			issTriggerCargo[0].setBenefitText(null);
			issuanceTriggerCollection.setResults(issTriggerCargo);
			// One row is inserted per call; nothing checks for an existing trigger first, and
			// isBiIssuanceTriggerExist is the separate check for that.
			issuanceTriggerCollection.insert();
		} catch (Exception e) {
			throw new GenericRunTimeException(
					"Unable to insert record into BI_ISSUANCE_TRIGGER."
							+ e.getMessage());
		}
	}
	/**
	 * @param pEdgNum
	 * @param pOriginalBenifitNum
	 * @return true if an issuance trigger exists for the benefit
	 * @throws ApplicationException
	 */
	public boolean isBiIssuanceTriggerExist(long pEdgNum,
			String pOriginalBenifitNum) throws ApplicationException {

		// True means at least one BI_ISSUANCE_TRIGGER row matches the EDG and original benefit
		// number through "findByBenefitNumber".
		boolean flag = false;
		
		try {
			BiIssuanceTriggerCollection trigColl = new BiIssuanceTriggerCollection();
			BiIssuanceTriggerCargo[] trigParms = {new BiIssuanceTriggerCargo()};
			trigParms[0].setEdgNum(pEdgNum);
			trigParms[0].setOriginalBenNum(pOriginalBenifitNum);
			BiIssuanceTriggerCargo trigCargos[];
			trigCargos = (BiIssuanceTriggerCargo[])trigColl.select("findByBenefitNumber", trigParms);
			flag =  (trigCargos.length > 0);
		} catch (Exception e) {
			throw new ApplicationException(
					"Error while getting records from BI_ISSUANCE_TRIGGER table:"
							+ e.getMessage());
		}
		

		return flag;
	}
	/**
	 * @param pEdgNum
	 * @param pOriginalBenifitNum
	 * @return true if a reissuance trigger exists for the benefit
	 * @throws ApplicationException
	 */
	public boolean isBiReissuanceTriggerExist(long pEdgNum,
			String pOriginalBenifitNum) throws ApplicationException {

		// Takes the same inputs as isBiIssuanceTriggerExist, but the named query
		// "findByReissueBenefitNumber" decides which rows count.
		boolean flag = false;
		
		try {
			BiIssuanceTriggerCollection trigColl = new BiIssuanceTriggerCollection();
			BiIssuanceTriggerCargo[] trigParms = {new BiIssuanceTriggerCargo()};
			trigParms[0].setEdgNum(pEdgNum);
			trigParms[0].setOriginalBenNum(pOriginalBenifitNum);
			BiIssuanceTriggerCargo trigCargos[];
			trigCargos = (BiIssuanceTriggerCargo[])trigColl.select("findByReissueBenefitNumber", trigParms);
			flag =  (trigCargos.length > 0);
		} catch (Exception e) {
			throw new ApplicationException(
					"Error while getting records from BI_ISSUANCE_TRIGGER table:"
							+ e.getMessage());
		}
		

		return flag;
	}
	/**
	 * This method will trigger CO Form
	 * @param iVo
	 * @param empId
	 * @param userid
	 * @return the correspondence return code and PDF path
	 * @throws GenericRunTimeException
	 */
	public BiCOTriggerResultsVO triggerCOForEBTRestoration(IEntitiesValueObject iVo, long empId, String userid) throws GenericRunTimeException {
    	// Dispatches on the runtime type of iVo; any other type, or null, leaves both cargo
    	// references null.
    	BiCOTriggerResultsVO res = new BiCOTriggerResultsVO();
    	VBiTanfPayeeCargo tfCargo = null;
    	VBiFsPayeeCargo fsCargo = null;
    	try {
    		if(iVo instanceof VBiTanfPayeeCargo){
    			tfCargo = (VBiTanfPayeeCargo) iVo;
    		}else if(iVo instanceof VBiFsPayeeCargo){
    			fsCargo = (VBiFsPayeeCargo) iVo;
    		}
    		
			COCorrespondence co = new COCorrespondence();

			// When neither cargo is set, the correspondence is still sent, but with only the fixed
			// fields set below.
			if (tfCargo != null) {
				co.setCaseAppNumber(String.valueOf(tfCargo.getT1CaseNum()));
				co.setEdgeNumber(tfCargo.getT1EdgNum());
				co.setAssistanceProgramCode(tfCargo.getProgramCd());
				co.setBenefitNumber(tfCargo.getT2BenefitNum());
				// The amount goes through String.valueOf(double), so 125.5 becomes "125.5" and 40
				// becomes "40.0".
				co.setMiscParameters(String.valueOf(tfCargo.getIssuanceAmt()));
			} else if (fsCargo != null) {
				co.setCaseAppNumber(String.valueOf(fsCargo.getT1CaseNum()));
				co.setEdgeNumber(fsCargo.getT1EdgNum());
				co.setAssistanceProgramCode(fsCargo.getProgramCd());
				co.setBenefitNumber(fsCargo.getT2BenefitNum());
				co.setMiscParameters(String.valueOf(fsCargo.getIssuanceAmt()));
			}

			// Case flag 'C', document "NOD004", print mode 'I', language "ES" and reason list "RE"
			// are fixed for every request from this method.
			co.setCaseAppFlag('C');
			co.setDocId("NOD004");
			co.setEmpId(empId);
			co.setGenerateDate(BiUtils.getSystemDateTime());
			co.setPrintMode('I');
			co.setRequestUserId(userid);
			co.setLangCd("ES");
			co.setReasonCdList("RE");
			// The correspondence service is obtained from CoServiceFactory on every call, and
			// getPdfPath is read from that same instance.
			ICoOnline cd  = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
			int ret = cd.initiateCorrespondence(co);
			// The service's int return code is passed back unchanged; the PDF path is read only
			// after initiateCorrespondence has run.
			res.setReturnCode(ret);
			res.setPdfPath(cd.getPdfPath());

		} catch (Exception e) {
			// Any failure, including a factory or cast error, is rethrown as a
			// GenericRunTimeException that keeps only the cause's message.
			throw new GenericRunTimeException("Unable to generate CO form: " + e.getMessage());
		}
		return res;
    }
}
