/*
 * Turns an individual's resource records into rule-engine entities: for each resource category it
 * looks up the individual's cargo array in a per-individual map, keyed by a Long id, and appends
 * one "indvrscdetail" entity per record to the caller's IRList. Most maps come from the monthly
 * data held by the EgDataHandler; the make-a-wish records instead come from ResourceUtil, built
 * with the ResourceDataHandler. Each entity carries the individual id, an upper-cased category
 * code, the record's type code and sequence number, a semicolon-joined description, and a detail
 * reference built by createResourceDetailRef. Type codes are turned into readable text through
 * getRefData, which queries the reference tables as of the stored timestamp.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMiscPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.Map;

/**
 * Holds no per-call state; the three fields are set once by the constructor and then read by every
 * populate method, so the entry point needs an instance built with the three-argument constructor.
 */
public class ResourceIndvDetails {

	/**
	 * Factory that creates each "indvrscdetail" entity and wraps plain values with getRObject
	 * before they are stored on an entity.
	 */
	private IEntityFactory ef = null;

	/**
	 * Gives access, through getEdDcUtil, to the monthly cargo maps the populate methods read, and
	 * is also handed to ResourceUtil for the make-a-wish records.
	 */
	private EgDataHandler aEgDH = null;

	/**
	 * As-of timestamp passed to every reference-table lookup in getRefData and printed in its
	 * error messages.
	 */
	private Timestamp tsEDM = null;

	/**
	 * Separator used both between description parts and between the four parts of a detail
	 * reference.
	 */
	public static final String sDelimiter = ";";

	//generic constructor
	public ResourceIndvDetails( ) {

	}

	/**
	 * Only stores its three arguments; nothing is validated or copied, so the caller keeps
	 * ownership of the factory and the data handler.
	 */
	public ResourceIndvDetails( IEntityFactory ef, EgDataHandler aEgDH, Timestamp tsEDM ) throws EDBCException {

		try {
			this.ef = ef;
			this.aEgDH = aEgDH;
			this.tsEDM = tsEDM;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "ResourceIndvDetails", "contructor", e);

		}

	}

	/**
	 * 
	 * @param indvRscDetails
	 * @param resDH
	 * @param lIndvId
	 * @throws EDBCException
	 * @throws RulesException
	 */
	public void populateIndvResourceDetails( IRList indvRscDetails, ResourceDataHandler resDH, long lIndvId) throws EDBCException, RulesException {

		// Each call appends to the same list, so entities appear grouped by category in this call
		// order. Lump sums come before make-a-wish entries, and both use the category code "LS". A
		// failure in one category throws at once, which leaves the list holding the entities the
		// earlier categories already added.
		populateBurial( indvRscDetails, resDH, lIndvId);
		populateLiquid( indvRscDetails, resDH, lIndvId);
		populateLumpsum( indvRscDetails, resDH, lIndvId);
		populateMakeAWish( indvRscDetails, resDH, lIndvId);
		populateMiscPayments( indvRscDetails, resDH, lIndvId);
		populateRealProperty( indvRscDetails, resDH, lIndvId);
		populateTrust( indvRscDetails, resDH, lIndvId);
		populateVehicle( indvRscDetails, resDH, lIndvId);
		populateLiveStock( indvRscDetails, resDH, lIndvId);
		populateLifeInsurance( indvRscDetails, resDH, lIndvId);
		populateMineralRights( indvRscDetails, resDH, lIndvId);
		populateUnusualPropertyValue( indvRscDetails, resDH, lIndvId);

	}

	/**
	 * 
	 * @param indvRscDetails
	 * @param resDH : resource Data Handler object
	 * @param lIndvId : individual id
	 * @throws EDBCException
	 */
	private void populateBurial( IRList indvRscDetails, ResourceDataHandler resDH, long lIndvId)
	throws EDBCException {
		// A null map, a missing key and an empty array are all treated the same way: the category
		// adds nothing. The lookup key must be a Long, because the map is keyed by boxed
		// individual ids.
		Map burialHm = aEgDH.getEdDcUtil().getDcBurialResourcesInfoMonthlyHMRES();
		DcBurialResourcesCargo[] arrBurialCargo = null;
		if(burialHm != null){
			arrBurialCargo = (DcBurialResourcesCargo[])burialHm.get( new Long( lIndvId ) );
		}

		// Guarding here means the try block below runs only when there is at least one record, so
		// the description builder always starts from a non-empty prefix.
		if ( arrBurialCargo != null && arrBurialCargo.length > 0 ) {

			String sRscCat = "bu";

			try {
				int buriallength = arrBurialCargo.length;
				DcBurialResourcesCargo dcBurial = null;
				IEntity indvRscDetail = null;
				String sTypeCd = null;
				long sSeqNum = 0L;
				StringBuffer sbRscDescText = null;
				int i = 0;

					for ( i = 0; i < buriallength; i++ ) {
						dcBurial = arrBurialCargo[ i ];

						// A new entity is created for every record, so duplicate records in the
						// array produce duplicate entities.
						indvRscDetail = ef.createEntity( "indvrscdetail" );

						// The individual id stored on the entity comes from the cargo record,
						// while the id used inside rscDetailRef comes from the lIndvId argument;
						// the two match only if the map was keyed consistently.
						indvRscDetail.populate( "rscIndvId", ef.getRObject( dcBurial.getIndvId() ) );
						// Category for burial is fixed as bu
						indvRscDetail.populate( "rscCategoryCd", ef.getRObject( sRscCat.toUpperCase().trim() ) );

						// A null type code leaves rscTypeCd unset on the entity rather than
						// storing a placeholder.
						if ( dcBurial.getTypeCd() != null ) {
							indvRscDetail.populate( "rscTypeCd", ef.getRObject( dcBurial.getTypeCd().toUpperCase().trim() ) );

						}
						indvRscDetail.populate( "rscSeqNum", ef.getRObject( dcBurial.getSequenceNum() ) );

						// The description starts with a fixed label. Each optional part is
						// appended followed by the delimiter, and the final deleteCharAt then
						// strips the last delimiter. For example, "BURIAL;" plus "<type
						// description>;" becomes "BURIAL;<TYPE DESCRIPTION>", and with no type
						// code it becomes just "BURIAL".
						sbRscDescText = new StringBuffer();
						sbRscDescText.append( "BURIAL" );
						sbRscDescText.append( sDelimiter );
						if ( dcBurial.getTypeCd() != null ) {
							// The burial type code is turned into its description text from the
							// BURIALTYPE reference table, which can throw if the code has no value
							// there.
							sbRscDescText.append( getRefData( "BURIALTYPE", dcBurial.getTypeCd(), "DESCRIPTION" ) );
							sbRscDescText.append( sDelimiter );
						}
						indvRscDetail.populate( "rscDescText", ef.getRObject( sbRscDescText.deleteCharAt( sbRscDescText.length() - 1 ).toString().toUpperCase() ) );

						// "empty" stands in for a missing type code in the detail reference, so
						// the reference always has four delimited parts.
						sTypeCd = null;
						if ( dcBurial.getTypeCd() != null ) {
							sTypeCd = dcBurial.getTypeCd().toLowerCase().trim();
						} else {
							sTypeCd = "empty"; 
						}
						sSeqNum = dcBurial.getSequenceNum();
						// For individual 1001, category "bu", type "ab" and sequence 3, the
						// reference is "1001;bu;ab;3", which is stored upper-cased as
						// "1001;BU;AB;3".
						indvRscDetail.populate( "rscDetailRef", ef.getRObject( createResourceDetailRef( lIndvId, sRscCat, sTypeCd, sSeqNum ).toUpperCase().trim() ) );

						indvRscDetails.addTo( indvRscDetail );
					}

			} catch ( Exception e ) {
				// Every exception in this block, including an EDBCException raised by getRefData,
				// is wrapped as a MINOR EDBCException naming this method.
				throw new EDBCException( EDBCException.MINOR, "ResourceIndvDetails", "populateBurial", e );
			}

		}

	}

	/**
	 * 
	 * @param indvRscDetails
	 * @param resDH
	 * @param lIndvId
	 * @throws EDBCException
	 */
	private void populateLiquid( IRList indvRscDetails, ResourceDataHandler resDH, long lIndvId)
	throws EDBCException {
		// Liquid resources follow the same lookup-then-loop pattern as burial, reading the monthly
		// liquid-resource map keyed by individual id.
		Map liquidHm = aEgDH.getEdDcUtil().getDcLiquidResourcesInfoMonthlyHMRES();
		DcLiquidResourcesCargo[] arrLiquidCargo = null;
		if(liquidHm != null){
			arrLiquidCargo = (DcLiquidResourcesCargo[])liquidHm.get( new Long( lIndvId ) );
		}

		if ( arrLiquidCargo != null && arrLiquidCargo.length > 0 ) {

			String sRscCat = "lq";

			try {
				int iLiquidlength = arrLiquidCargo.length;
				DcLiquidResourcesCargo dcLiquid = null;
				IEntity indvRscDetail = null;
				String sTypeCd = null;
				long sSeqNum = 0L; 
				StringBuffer sbRscDescText = null;
				int i = 0;

					for ( i = 0; i < iLiquidlength; i++ ) {
						dcLiquid = arrLiquidCargo[ i ];

						indvRscDetail = ef.createEntity( "indvrscdetail" );

						indvRscDetail.populate( "rscIndvId", ef.getRObject( dcLiquid.getIndvId() ) );
						indvRscDetail.populate( "rscCategoryCd", ef.getRObject( sRscCat.toUpperCase().trim() ) );

						if ( dcLiquid.getTypeCd() != null ) {
							indvRscDetail.populate( "rscTypeCd", ef.getRObject( dcLiquid.getTypeCd().toUpperCase().trim() ) );
						}
						indvRscDetail.populate( "rscSeqNum", ef.getRObject( dcLiquid.getSequenceNum() ) );

						sbRscDescText = new StringBuffer();
						sbRscDescText.append( "LIQUID" );
						sbRscDescText.append( sDelimiter );
						if ( dcLiquid.getTypeCd() != null ) {
							// The order of parts is type description, then institution name, then
							// account number, and each part is skipped if it is null. For example,
							// "LIQUID;<type description>;<institution>;<account>".
							sbRscDescText.append( getRefData( "LIQUIDRESOURCETYPE", dcLiquid.getTypeCd(), "DESCRIPTION" ) );
							sbRscDescText.append( sDelimiter );
						}
						if ( dcLiquid.getInstitutionName() != null ) {
							sbRscDescText.append( dcLiquid.getInstitutionName() );
							sbRscDescText.append( sDelimiter );
						}
						if ( dcLiquid.getBankAccountNum() != null ) {
							sbRscDescText.append( dcLiquid.getBankAccountNum() );
							sbRscDescText.append( sDelimiter );
						}
						// The institution name and account number are upper-cased along with the
						// rest of the description.
						indvRscDetail.populate( "rscDescText", ef.getRObject(sbRscDescText.deleteCharAt( sbRscDescText.length() - 1 ).toString().toUpperCase() ) );

						sTypeCd = null;
						if ( dcLiquid.getTypeCd() != null ) {
							sTypeCd = dcLiquid.getTypeCd().toLowerCase().trim();
						} else {
							sTypeCd = "empty"; 
						}
						sSeqNum = dcLiquid.getSequenceNum();
						indvRscDetail.populate( "rscDetailRef", ef.getRObject( createResourceDetailRef( lIndvId, sRscCat, sTypeCd, sSeqNum ).toUpperCase().trim() ) );

						indvRscDetails.addTo( indvRscDetail );
					}

			} catch ( EDBCException e ) {
				throw e;
			} catch ( Exception e ) {
				throw new EDBCException( EDBCException.MINOR, "ResourceIndvDetails", "populateLiquid", e );
			}
		}

	}

	/**
	 * 
	 * @param indvRscDetails
	 * @param resDH
	 * @param lIndvId
	 * @throws EDBCException
	 */
	private void populateMakeAWish( IRList indvRscDetails, ResourceDataHandler resDH, long lIndvId)
	throws EDBCException {

		// Unlike the other categories, these records are computed by ResourceUtil from both data
		// handlers instead of being read from a monthly map, and the result is keyed the same way
		// by individual id.
		Map makeAWishHm = ResourceUtil.detMakeAWishAnnualForAPeriod( aEgDH, resDH );
		DcLumpSumResourcesCargo[] refMakeAWishCargo = null;
		if(makeAWishHm != null){
			refMakeAWishCargo = (DcLumpSumResourcesCargo[])makeAWishHm.get( new Long( lIndvId ) );
		}

		if ( refMakeAWishCargo != null  && refMakeAWishCargo.length > 0 ) {

			// Shares the "ls" category with populateLumpsum, so the two are told apart only by
			// type code and description label. Two records with the same type and sequence number
			// in both sources would produce identical detail references.
			String sRscCat = "ls";

			try {
				int refMakeAWishlength = refMakeAWishCargo.length;
				DcLumpSumResourcesCargo makeAWish = null;
				IEntity indvRscDetail = null;
				String sTypeCd = null;
				long sSeqNum = 0L;
				StringBuffer sbRscDescText = null;
				int i = 0;

					for ( i = 0; i < refMakeAWishlength; i++ ) {
						makeAWish = refMakeAWishCargo[ i ];
						indvRscDetail = ef.createEntity( "indvrscdetail" );

						indvRscDetail.populate( "rscIndvId", ef.getRObject( makeAWish.getIndvId() ) );
						indvRscDetail.populate( "rscCategoryCd", ef.getRObject( sRscCat.toUpperCase().trim() ) );

						if ( makeAWish.getTypeCd() != null ) {
							indvRscDetail.populate( "rscTypeCd", ef.getRObject( makeAWish.getTypeCd().toUpperCase().trim() ) );
						}
						indvRscDetail.populate( "rscSeqNum", ef.getRObject( makeAWish.getSequenceNum() ) );

						sbRscDescText = new StringBuffer();
						// The label "MAKE A WISH" replaces "LUMP SUM", while the type text still
						// comes from the LUMPSUMTYPE reference table.
						sbRscDescText.append( "MAKE A WISH" );
						sbRscDescText.append( sDelimiter );
						if ( makeAWish.getTypeCd() != null ) {
							sbRscDescText.append( getRefData( "LUMPSUMTYPE", makeAWish.getTypeCd(), "DESCRIPTION" ) );
							sbRscDescText.append( sDelimiter );
						}
						if ( makeAWish.getSourceTypeCd() != null ) {
							// The source type code is appended as the raw code, without a
							// reference-table lookup.
							sbRscDescText.append( makeAWish.getSourceTypeCd() );
							sbRscDescText.append( sDelimiter );
						}

						indvRscDetail.populate( "rscDescText", ef.getRObject(sbRscDescText.deleteCharAt( sbRscDescText.length() - 1 ).toString().toUpperCase() ) );

						sTypeCd = null;
						if ( makeAWish.getTypeCd() != null ) {
							sTypeCd = makeAWish.getTypeCd().toLowerCase().trim();
						} else {
							sTypeCd = "empty";
						}
						sSeqNum = makeAWish.getSequenceNum();
						indvRscDetail.populate( "rscDetailRef", ef.getRObject( createResourceDetailRef( lIndvId, sRscCat, sTypeCd, sSeqNum ).toUpperCase().trim() ) );

						indvRscDetails.addTo( indvRscDetail );
					}
			} catch ( EDBCException e ) {
				throw e;
			} catch ( Exception e ) {
				throw new EDBCException( EDBCException.MINOR, "ResourceIndvDetails", "populateMakeAWish", e );
			}
		}
	}

	/**
	 * 
	 * @param indvRscDetails
	 * @param resDH
	 * @param lIndvId
	 * @throws EDBCException
	 */
	private void populateLumpsum( IRList indvRscDetails, ResourceDataHandler resDH, long lIndvId)
	throws EDBCException {

		// Reads the full monthly lump-sum map; records whose type is "MW" are filtered out inside
		// the loop.
		Map lumpSumHm = aEgDH.getEdDcUtil().getDcLumpSumResourcesInfoMonthlyHMRES();
		DcLumpSumResourcesCargo[] arrLumpsumCargo = null;
		if(lumpSumHm != null){
			arrLumpsumCargo = (DcLumpSumResourcesCargo[])lumpSumHm.get( new Long( lIndvId ) );
		}

		if ( arrLumpsumCargo != null && arrLumpsumCargo.length > 0 ) {

			String sRscCat = "ls";

			try {
				int iLumpsumlength = arrLumpsumCargo.length;
				DcLumpSumResourcesCargo dcLumpsum = null;
				IEntity indvRscDetail = null;
				String sTypeCd = null;
				long sSeqNum = 0L;
				StringBuffer sbRscDescText = null;
				int i = 0;

					for ( i = 0; i < iLumpsumlength; i++ ) {
						// Make-a-wish lump sums are skipped here; populateMakeAWish handles them
						dcLumpsum = arrLumpsumCargo[ i ];
						// equalsIgnoreCase returns false for a null type code, so records without
						// a type are still added here, with "empty" in their reference.
						if ( !"MW".equalsIgnoreCase( dcLumpsum.getTypeCd() ) ) {
							indvRscDetail = ef.createEntity( "indvrscdetail" );
							indvRscDetail.populate( "rscIndvId", ef.getRObject( dcLumpsum.getIndvId() ) );

							indvRscDetail.populate( "rscCategoryCd", ef.getRObject( sRscCat.toUpperCase().trim() ) );

							if ( dcLumpsum.getTypeCd() != null ) {
								indvRscDetail.populate( "rscTypeCd", ef.getRObject( dcLumpsum.getTypeCd().toUpperCase().trim() ) );
							}

							indvRscDetail.populate( "rscSeqNum", ef.getRObject( dcLumpsum.getSequenceNum() ) );

							sbRscDescText = new StringBuffer();
							sbRscDescText.append( "LUMP SUM" );
							sbRscDescText.append( sDelimiter );

							if ( dcLumpsum.getTypeCd() != null ) {

							// Nested within the "MW" filter: every step through addTo runs only
							// for the records that were not skipped.
							sbRscDescText.append( getRefData( "LUMPSUMTYPE", dcLumpsum.getTypeCd(), "DESCRIPTION" ) );
							sbRscDescText.append( sDelimiter );
						}
						if ( dcLumpsum.getSourceTypeCd() != null ) {
							sbRscDescText.append( dcLumpsum.getSourceTypeCd() );
							sbRscDescText.append( sDelimiter );
						}
						indvRscDetail.populate( "rscDescText", ef.getRObject(sbRscDescText.deleteCharAt( sbRscDescText.length() - 1 ).toString().toUpperCase() ) );

						sTypeCd = null;
						if ( dcLumpsum.getTypeCd() != null ) {
							sTypeCd = dcLumpsum.getTypeCd().toLowerCase().trim();
						} else {
							sTypeCd = "empty"; 
						}
						sSeqNum = dcLumpsum.getSequenceNum();
						indvRscDetail.populate( "rscDetailRef", ef.getRObject( createResourceDetailRef( lIndvId, sRscCat, sTypeCd, sSeqNum ).toUpperCase().trim() ) );

						indvRscDetails.addTo( indvRscDetail );
					}
				}
			} catch ( EDBCException e ) {
				throw e;
			} catch ( Exception e ) {
				// The method name recorded in the wrapped exception is "populateLumpSum", with a
				// capital S.
				throw new EDBCException( EDBCException.MINOR, "ResourceIndvDetails", "populateLumpSum", e );
			}
		}

	}

	/**
	 * 
	 * @param indvRscDetails
	 * @param resDH
	 * @param lIndvId
	 * @throws EDBCException
	 */
	private void populateMiscPayments( IRList indvRscDetails, ResourceDataHandler resDH, long lIndvId)
	throws EDBCException {

		// Miscellaneous payments are read from their monthly map and handled with the same
		// pattern; the reason-not-accessible code is the only extra description part.
		Map MiscPaymentsHm = aEgDH.getEdDcUtil().getDcMiscPaymentsInfoMonthlyHMRES();
		DcMiscPaymentsCargo[] arrMiscPaymentsCargo = null;
		if(MiscPaymentsHm != null){
			arrMiscPaymentsCargo = (DcMiscPaymentsCargo[])MiscPaymentsHm.get( new Long( lIndvId ) );
		}

		if ( arrMiscPaymentsCargo != null && arrMiscPaymentsCargo.length > 0 ) {

			String sRscCat = "mp";

			try {
				int miscPaymentslength = arrMiscPaymentsCargo.length;
				DcMiscPaymentsCargo dcMiscPayments = null;
				IEntity indvRscDetail = null;
				String sTypeCd = null;
				long sSeqNum = 0L;
				StringBuffer sbRscDescText = null;
				int i = 0;


					for ( i = 0; i < miscPaymentslength; i++ ) {
						dcMiscPayments = arrMiscPaymentsCargo[ i ];

						indvRscDetail = ef.createEntity( "indvrscdetail" );
						indvRscDetail.populate( "rscIndvId", ef.getRObject( dcMiscPayments.getIndvId() ) );

						indvRscDetail.populate( "rscCategoryCd", ef.getRObject( sRscCat.toUpperCase().trim() ) );

						if ( dcMiscPayments.getTypeCd() != null ) {
							indvRscDetail.populate( "rscTypeCd", ef.getRObject( dcMiscPayments.getTypeCd().toUpperCase().trim() ) );
						}
						indvRscDetail.populate( "rscSeqNum", ef.getRObject( dcMiscPayments.getSequenceNum() ) );

						sbRscDescText = new StringBuffer();
						sbRscDescText.append( "MISC PAYMENT" );
						sbRscDescText.append( sDelimiter );
						if ( dcMiscPayments.getTypeCd() != null ) {
							sbRscDescText.append( getRefData( "MISCPAYMENTTYPE", dcMiscPayments.getTypeCd(), "DESCRIPTION" ) );
							sbRscDescText.append( sDelimiter );
						}
						if ( dcMiscPayments.getReasonNotAccessibleCd() != null ) {
							// The reason code is appended as stored, not looked up, so the
							// description shows the raw code in upper case.
							sbRscDescText.append( dcMiscPayments.getReasonNotAccessibleCd() );
							sbRscDescText.append( sDelimiter );
						}

						// The trailing delimiter is removed, so the description is "MISC PAYMENT"
						// when neither type nor reason is present.
						indvRscDetail.populate( "rscDescText", ef.getRObject( sbRscDescText.deleteCharAt( sbRscDescText.length() - 1 ).toString().toUpperCase() ) );

						sTypeCd = null;
						if ( dcMiscPayments.getTypeCd() != null ) {
							sTypeCd = dcMiscPayments.getTypeCd().toLowerCase().trim();
						}else {
							sTypeCd = "empty"; 
						}
						sSeqNum = dcMiscPayments.getSequenceNum();
						indvRscDetail.populate( "rscDetailRef", ef.getRObject( createResourceDetailRef( lIndvId, sRscCat, sTypeCd, sSeqNum ).toUpperCase().trim() ) );

						indvRscDetails.addTo( indvRscDetail );
					}

			} catch ( EDBCException e ) {
				throw e;
			} catch ( Exception e ) {
				throw new EDBCException( EDBCException.MINOR, "ResourceIndvDetails", "populateMiscPayments", e );
			}
		}

	}

	/**
	 * 
	 * @param indvRscDetails
	 * @param resDH
	 * @param lIndvId
	 * @throws EDBCException
	 */
	private void populateRealProperty( IRList indvRscDetails, ResourceDataHandler resDH, long lIndvId)
	throws EDBCException {

		// Real property uses its own type getter, getRealPropertyTypeCd, for the type code and for
		// the detail reference.
		Map realPropertyHm = aEgDH.getEdDcUtil().getDcRealPropertyInfoMonthlyHMRES();
		DcRealPropertyCargo[] arrRealPropertyCargo = null;
		if(realPropertyHm != null){
			arrRealPropertyCargo = (DcRealPropertyCargo[])realPropertyHm.get( new Long( lIndvId ) );
		}

		if ( arrRealPropertyCargo != null && arrRealPropertyCargo.length > 0 ) {

			String sRscCat = "rp";

			try {
				int iRealPropertylength = arrRealPropertyCargo.length;
				DcRealPropertyCargo dcRealProperty = null;
				IEntity indvRscDetail = null;
				String sTypeCd = null;
				long sSeqNum = 0L;
				StringBuffer sbRscDescText = null;
				int i = 0;


					for ( i = 0; i < iRealPropertylength; i++ ) {
						dcRealProperty = arrRealPropertyCargo[ i ];

						indvRscDetail = ef.createEntity( "indvrscdetail" );

						indvRscDetail.populate( "rscIndvId", ef.getRObject( dcRealProperty.getIndvId() ) );
						indvRscDetail.populate( "rscCategoryCd", ef.getRObject( sRscCat.toUpperCase().trim() ) );

						if ( dcRealProperty.getRealPropertyTypeCd() != null ) {
							indvRscDetail.populate( "rscTypeCd", ef.getRObject( dcRealProperty.getRealPropertyTypeCd().toUpperCase().trim() ) );
						}
						indvRscDetail.populate( "rscSeqNum", ef.getRObject( dcRealProperty.getSequenceNum() ) );

						sbRscDescText = new StringBuffer();
						sbRscDescText.append( "REAL PROPERTY" );
						sbRscDescText.append( sDelimiter );
						// This description is stored with no deleteCharAt, so it keeps its
						// trailing delimiter and is always exactly "REAL PROPERTY;", whatever the
						// record's type.
						indvRscDetail.populate( "rscDescText", ef.getRObject( sbRscDescText.toString().toUpperCase() ) );

						sTypeCd = null;
						if ( dcRealProperty.getRealPropertyTypeCd() != null ) {
							sTypeCd = dcRealProperty.getRealPropertyTypeCd().toLowerCase().trim();
						} else {
							sTypeCd = "empty"; 
						}
						sSeqNum = dcRealProperty.getSequenceNum();
						indvRscDetail.populate( "rscDetailRef", ef.getRObject( createResourceDetailRef( lIndvId, sRscCat, sTypeCd, sSeqNum ).toUpperCase().trim() ) );

						indvRscDetails.addTo( indvRscDetail );
					}

			} catch ( Exception e ) {
				// Only this one catch exists, so any failure while building a real-property entity
				// is reported as MINOR.
				throw new EDBCException( EDBCException.MINOR, "ResourceIndvDetails", "populateRealProperty", e );
			}

		}

	}

	/**
	 * 
	 * @param indvRscDetails
	 * @param resDH
	 * @param lIndvId
	 * @throws EDBCException
	 */
	private void populateTrust( IRList indvRscDetails, ResourceDataHandler resDH, long lIndvId) throws EDBCException {

		// Trust records are read from their monthly map; the trust type code serves as both the
		// entity type and the type part of the reference.
		Map trustHm = aEgDH.getEdDcUtil().getDcTrustInfoMonthlyHMRES();
		DcTrustCargo[] arrTrustCargo = null;
		if(trustHm != null){
			arrTrustCargo = (DcTrustCargo[])trustHm.get( new Long( lIndvId ) );
		}

		if ( arrTrustCargo != null && arrTrustCargo.length > 0 ) {

			String sRscCat = "tr";

			try {
				int trustlength = arrTrustCargo.length;
				DcTrustCargo dcTrust = null;
				IEntity indvRscDetail = null;
				String sTypeCd = null;
				long sSeqNum = 0L;
				StringBuffer sbRscDescText = null;
				int i = 0;

					for ( i = 0; i < trustlength; i++ ) {
						dcTrust = arrTrustCargo[ i ];

						indvRscDetail = ef.createEntity( "indvrscdetail" );

						indvRscDetail.populate( "rscIndvId", ef.getRObject( dcTrust.getIndvId() ) );
						// Category for dctrust is fixed as tr
						indvRscDetail.populate( "rscCategoryCd", ef.getRObject( sRscCat.toUpperCase().trim() ) );

						if ( dcTrust.getTrustTypeCd() != null ) {
							indvRscDetail.populate( "rscTypeCd", ef.getRObject( dcTrust.getTrustTypeCd().toUpperCase().trim() ) );
						}
						indvRscDetail.populate( "rscSeqNum", ef.getRObject( dcTrust.getSequenceNum() ) );

						sbRscDescText = new StringBuffer();
						sbRscDescText.append( "TRUST" );
						sbRscDescText.append( sDelimiter );
						if ( dcTrust.getTrustTypeCd() != null ) {
							// The trust type is appended as the raw code, while the trustee type
							// is the only part resolved through a reference table, TRUSTEETYPE.
							sbRscDescText.append( dcTrust.getTrustTypeCd() );
								sbRscDescText.append( sDelimiter );
							}
						if ( dcTrust.getTrusteeTypeCd() != null ) {
							sbRscDescText.append( getRefData( "TRUSTEETYPE", dcTrust.getTrusteeTypeCd(), "DESCRIPTION" ) );
							sbRscDescText.append( sDelimiter );
						}

						if ( dcTrust.getTrusteeName() != null ) {
							sbRscDescText.append( dcTrust.getTrusteeName() );
							sbRscDescText.append( sDelimiter );
						}

						// The beneficiary first and last names become separate description parts,
						// for example "TRUST;<type>;<trustee type description>;<trustee
						// name>;<first>;<last>" once the last delimiter is removed.
						if ( dcTrust.getBeneficiaryFirstName() != null ) {
							sbRscDescText.append( dcTrust.getBeneficiaryFirstName() );
							sbRscDescText.append( sDelimiter );
						}

						if ( dcTrust.getBeneficiaryLastName() != null ) {
							sbRscDescText.append( dcTrust.getBeneficiaryLastName() );
							sbRscDescText.append( sDelimiter );
						}

						indvRscDetail.populate( "rscDescText", ef.getRObject(sbRscDescText.deleteCharAt( sbRscDescText.length() - 1 ).toString().toUpperCase() ) );

						sTypeCd = null;
						if ( dcTrust.getTrustTypeCd() != null ) {
							sTypeCd = dcTrust.getTrustTypeCd().toLowerCase().trim();
						} else {
							sTypeCd = "empty"; 
						}
						sSeqNum = dcTrust.getSequenceNum();
						indvRscDetail.populate( "rscDetailRef", ef.getRObject( createResourceDetailRef( lIndvId, sRscCat, sTypeCd, sSeqNum ).toUpperCase().trim() ) );

						indvRscDetails.addTo( indvRscDetail );
					}


			} catch ( EDBCException e ) {
				throw e;
			} catch ( Exception e ) {
				throw new EDBCException( EDBCException.MINOR, "ResourceIndvDetails", "populateTrust", e );
			}
		}
	}

	/**
	 * 
	 * @param indvRscDetails
	 * @param resDH
	 * @param lIndvId
	 * @throws EDBCException
	 */
	private void populateVehicle( IRList indvRscDetails, ResourceDataHandler resDH, long lIndvId) throws EDBCException {

		// Vehicle records come from their monthly map; here the description ends with the model
		// year.
		Map vehiclesHm = aEgDH.getEdDcUtil().getDcVehiclesInfoMonthlyHMRES();
		DcVehiclesCargo[] arrVehiclesCargo = null;
		if(vehiclesHm != null){
			arrVehiclesCargo = (DcVehiclesCargo[])vehiclesHm.get( new Long( lIndvId ) );
		}

		if ( arrVehiclesCargo != null && arrVehiclesCargo.length > 0 ) {

			String sRscCat = "vh";

			try {
				int iVehicleslength = arrVehiclesCargo.length;
				DcVehiclesCargo dcVehicles = null;
				IEntity indvRscDetail = null;
				String sTypeCd = null;
				long sSeqNum = 0L;
				StringBuffer sbRscDescText = null;
				int i = 0;

					for ( i = 0; i < iVehicleslength; i++ ) {

						dcVehicles = arrVehiclesCargo[ i ];

						indvRscDetail = ef.createEntity( "indvrscdetail" );

						indvRscDetail.populate( "rscIndvId", ef.getRObject( dcVehicles.getIndvId() ) );

						indvRscDetail.populate( "rscCategoryCd", ef.getRObject( sRscCat.toUpperCase().trim() ) );

						if ( dcVehicles.getTypeCd() != null ) {
							indvRscDetail.populate( "rscTypeCd", ef.getRObject( dcVehicles.getTypeCd().toUpperCase().trim() ) );
						}
						indvRscDetail.populate( "rscSeqNum", ef.getRObject( dcVehicles.getSequenceNum() ) );

						sbRscDescText = new StringBuffer();
						sbRscDescText.append( "VEHICLE" );
						sbRscDescText.append( sDelimiter );
						if ( dcVehicles.getTypeCd() != null ) {
							sbRscDescText.append( getRefData( "VEHICLETYPE", dcVehicles.getTypeCd(),
							"DESCRIPTION" ) );
							sbRscDescText.append( sDelimiter );
						}

						if ( dcVehicles.getMake() != null ) {
							sbRscDescText.append( dcVehicles.getMake() );
							sbRscDescText.append( sDelimiter );
						}

						if ( dcVehicles.getModel() != null ) {
							sbRscDescText.append( dcVehicles.getModel() );
							sbRscDescText.append( sDelimiter );
						}
						// The model year is appended even when the make or model is missing, so a
						// vehicle description always ends with the year. For example,
						// "VEHICLE;<type description>;<make>;<model>;<year>".
						sbRscDescText.append( dcVehicles.getModelYear() );
						sbRscDescText.append( sDelimiter );
						indvRscDetail.populate( "rscDescText", ef.getRObject(sbRscDescText.deleteCharAt(sbRscDescText.length()-1).toString().toUpperCase() ) );

						sTypeCd = null;
						if ( dcVehicles.getTypeCd() != null ) {
							sTypeCd = dcVehicles.getTypeCd().toLowerCase().trim();
						} else {
							sTypeCd = "empty"; 
						}
						sSeqNum = dcVehicles.getSequenceNum();
						// This reference is lower-cased, whereas every other category upper-cases
						// it. For individual 1001, type "ab" and sequence 2, it is stored as
						// "1001;vh;ab;2".
						indvRscDetail.populate( "rscDetailRef", ef.getRObject( createResourceDetailRef( lIndvId, sRscCat, sTypeCd, sSeqNum ).toLowerCase().trim() ) );
						indvRscDetails.addTo( indvRscDetail );
					}

			} catch ( EDBCException e ) {
				throw e;
			} catch ( Exception e ) {
				throw new EDBCException( EDBCException.MINOR, "ResourceIndvDetails", "populateVehicle", e );
			}
		}
	}

	/**
	 * 
	 * @param indvRscDetails
	 * @param resDH
	 * @param lIndvId
	 * @throws EDBCException
	 */
	private void populateLiveStock( IRList indvRscDetails, ResourceDataHandler resDH, long lIndvId) throws EDBCException {
		// Livestock records have no type code to read, so the type and description are fixed for
		// every record.
		Map liveStockHm = aEgDH.getEdDcUtil().getDcLivestockInfoMonthlyHMRES();
		DcLivestockCargo[] arrLiveStockCargo = null;
		if(liveStockHm != null){
			arrLiveStockCargo = (DcLivestockCargo[])liveStockHm.get( new Long( lIndvId ) );
		}

		if ( arrLiveStockCargo != null && arrLiveStockCargo.length > 0 ) {

			String sRscCat = "lv";

			try {
				int iLiveStockLength = arrLiveStockCargo.length;
				DcLivestockCargo dcLiveStock = null;
				IEntity indvRscDetail = null;
				String sTypeCd = null;
				long sSeqNum = 0L;
				StringBuffer sbRscDescText = null;
				int i = 0;

					for ( i = 0; i < iLiveStockLength; i++ ) {
						dcLiveStock = arrLiveStockCargo[ i ];

						indvRscDetail = ef.createEntity( "indvrscdetail" );

						indvRscDetail.populate( "rscIndvId", ef.getRObject( dcLiveStock.getIndvId() ) );

						// Category for livestock is fixed as lv
						indvRscDetail.populate( "rscCategoryCd", ef.getRObject( sRscCat.toUpperCase().trim() ) );

						// The type code is stored as lower-case "lv", while the category code on
						// the line above is upper-cased to "LV".
						indvRscDetail.populate( "rscTypeCd", ef.getRObject( "lv" ) );

						indvRscDetail.populate( "rscSeqNum", ef.getRObject( dcLiveStock.getSequenceNum() ) );

						sbRscDescText = new StringBuffer();
						sbRscDescText.append( "LIVESTOCK" );
						sbRscDescText.append( sDelimiter );

						// Stripping the single delimiter leaves the description as exactly
						// "LIVESTOCK".
						indvRscDetail.populate( "rscDescText", ef.getRObject(sbRscDescText.deleteCharAt( sbRscDescText.length() - 1 ).toString().toUpperCase() ) );

						// sTypeCd stays null here. StringBuffer.append writes a null String as
						// "null", so for individual 1001 and sequence 4 the reference becomes
						// "1001;LV;NULL;4".
						sTypeCd = null;
						sSeqNum = dcLiveStock.getSequenceNum();
						indvRscDetail.populate( "rscDetailRef", ef.getRObject( createResourceDetailRef( lIndvId, sRscCat, sTypeCd, sSeqNum ).toUpperCase().trim() ) );
						indvRscDetails.addTo( indvRscDetail );
					}

			} catch ( Exception e ) {
				throw new EDBCException( EDBCException.MINOR, "ResourceIndvDetails", "populateLiveStock", e );
			}
		}
	}

	/**
	 * 
	 * @param indvRscDetails
	 * @param resDH
	 * @param lIndvId
	 * @throws EDBCException
	 */
	private void populateLifeInsurance( IRList indvRscDetails, ResourceDataHandler resDH, long lIndvId)
	throws EDBCException {

		// Life insurance records are read from their monthly map, with the policy type code as the
		// type.
		Map lifeInsuranceHm = aEgDH.getEdDcUtil().getDcLifeInsuranceInfoMonthlyHMRES();
		DcLifeInsuranceCargo[] arrLifeInsuranceCargo = null;
		if(lifeInsuranceHm != null){
			arrLifeInsuranceCargo = (DcLifeInsuranceCargo[])lifeInsuranceHm.get( new Long( lIndvId ) );
		}

		if ( arrLifeInsuranceCargo != null && arrLifeInsuranceCargo.length > 0 ) {

			String sRscCat = "li";

			try {
				int iLifeInsuranceLength = arrLifeInsuranceCargo.length;
				DcLifeInsuranceCargo dcLifeInsurance = null;
				IEntity indvRscDetail = null;
				String sTypeCd = null;
				long sSeqNum = 0L;
				StringBuffer sbRscDescText = null;
				int i = 0;

					for ( i = 0; i < iLifeInsuranceLength; i++ ) {
						dcLifeInsurance = arrLifeInsuranceCargo[ i ];

						indvRscDetail = ef.createEntity( "indvrscdetail" );

						indvRscDetail.populate( "rscIndvId", ef.getRObject( dcLifeInsurance.getIndvId() ) );
						// Category for Life insurance is fixed as li
						indvRscDetail.populate( "rscCategoryCd", ef.getRObject( sRscCat.toUpperCase().trim() ) );

						if ( dcLifeInsurance.getPolicyTypeCd() != null ) {
							indvRscDetail.populate( "rscTypeCd", ef.getRObject( dcLifeInsurance.getPolicyTypeCd().toUpperCase().trim() ) );
						}
						indvRscDetail.populate( "rscSeqNum", ef.getRObject( dcLifeInsurance.getSequenceNum() ) );

						sbRscDescText = new StringBuffer();
						sbRscDescText.append( "LIFE INSURANCE" );
						sbRscDescText.append( sDelimiter );
						if ( dcLifeInsurance.getPolicyTypeCd() != null ) {
							// The policy type text comes from the DCINSURANCETYPE reference table,
							// and the policy number is then appended as stored.
							sbRscDescText.append( getRefData( "DCINSURANCETYPE", dcLifeInsurance.getPolicyTypeCd(),
									"DESCRIPTION" ) );
							sbRscDescText.append( sDelimiter );
						}
						if ( dcLifeInsurance.getPolicyNum() != null ) {
							sbRscDescText.append( dcLifeInsurance.getPolicyNum() );
							sbRscDescText.append( sDelimiter );
						}

						indvRscDetail.populate( "rscDescText", ef.getRObject(sbRscDescText.deleteCharAt( sbRscDescText.length() - 1 ).toString().toUpperCase() ) );

						sTypeCd = null;
						if ( dcLifeInsurance.getPolicyTypeCd() != null ) {
							sTypeCd = dcLifeInsurance.getPolicyTypeCd().toLowerCase().trim();
						} else {
							sTypeCd = "empty"; 
						}
						sSeqNum = dcLifeInsurance.getSequenceNum();
						indvRscDetail.populate( "rscDetailRef", ef.getRObject( createResourceDetailRef( lIndvId, sRscCat, sTypeCd, sSeqNum ).toUpperCase().trim() ) );

						indvRscDetails.addTo( indvRscDetail );
					}


			} catch ( EDBCException e ) {
				throw e;
			} catch ( Exception e ) {
				throw new EDBCException( EDBCException.MINOR, "ResourceIndvDetails", "populateLifeInsurance", e );
			}
		}
	}

	/**
	 * 
	 * @param indvRscDetails
	 * @param resDH
	 * @param lIndvId
	 * @throws EDBCException
	 */
	private void populateMineralRights( IRList indvRscDetails, ResourceDataHandler resDH, long lIndvId)
	throws EDBCException {

		// Mineral rights records are read from their monthly map; these entities never get an
		// rscTypeCd.
		Map mineralRightsHm = aEgDH.getEdDcUtil().getDcMineralRightsInfoMonthlyHMRES();
		DcMineralRightsCargo[] arrMineralRightsCargo = null;
		if(mineralRightsHm != null){
			arrMineralRightsCargo = (DcMineralRightsCargo[])mineralRightsHm.get( new Long( lIndvId ) );
		}

		if ( arrMineralRightsCargo != null && arrMineralRightsCargo.length > 0 ) {

			String sRscCat = "mr";

			try {

				int iMineralRightsLength = arrMineralRightsCargo.length;
				DcMineralRightsCargo dcMineralRights = null;
				IEntity indvRscDetail = null;
				String sTypeCd = null;
				long sSeqNum = 0L;
				StringBuffer sbRscDescText = null;
				int i = 0;

					for ( i = 0; i < iMineralRightsLength; i++ ) {
						dcMineralRights = arrMineralRightsCargo[ i ];

						indvRscDetail = ef.createEntity( "indvrscdetail" );

						indvRscDetail.populate( "rscIndvId", ef.getRObject( dcMineralRights.getIndvId() ) );
						// Category for Mineral rights is fixed as MR
						indvRscDetail.populate( "rscCategoryCd", ef.getRObject( sRscCat.toUpperCase().trim() ) );

						indvRscDetail.populate( "rscSeqNum", ef.getRObject( dcMineralRights.getSequenceNum() ) );

						sbRscDescText = new StringBuffer();
						sbRscDescText.append( "MINERAL RIGHTS" );
						sbRscDescText.append( sDelimiter );

						// Only the label is added, so after the delimiter is stripped the
						// description is always "MINERAL RIGHTS".
						indvRscDetail.populate( "rscDescText", ef.getRObject(sbRscDescText.deleteCharAt( sbRscDescText.length() - 1 ).toString().toUpperCase() ) );

						sTypeCd = null;
						// The type part is always "empty", so for individual 1001 and sequence 1
						// the reference is "1001;MR;EMPTY;1".
						sTypeCd = "empty";
						sSeqNum = dcMineralRights.getSequenceNum();
						indvRscDetail.populate( "rscDetailRef", ef.getRObject( createResourceDetailRef( lIndvId, sRscCat, sTypeCd, sSeqNum ).toUpperCase().trim() ) );

						indvRscDetails.addTo( indvRscDetail );
					}
			} catch ( Exception e ) {
				throw new EDBCException( EDBCException.MINOR, "ResourceIndvDetails", "populateMineralRights", e );
			}
		}
	}

	/**
	 * 
	 * @param indvRscDetails
	 * @param resDH
	 * @param lIndvId
	 * @throws EDBCException
	 */
	private void populateUnusualPropertyValue( IRList indvRscDetails, ResourceDataHandler resDH, long lIndvId)
	throws EDBCException {

		// Unusual-property records are read from their monthly map, with getPropertyType supplying
		// the type code.
		Map unusualPropHm = aEgDH.getEdDcUtil().getDcUnusualPropertyValueInfoMonthlyHMRES();
		DcUnusualPropertyValueCargo[] arrUnusualPropCargo = null;
		if(unusualPropHm != null){
			arrUnusualPropCargo = (DcUnusualPropertyValueCargo[])unusualPropHm.get( new Long( lIndvId ) );
		}

		if (arrUnusualPropCargo != null && arrUnusualPropCargo.length > 0 ) {

			String sRscCat = "uu";

			try {

				int iUnusualProplength = arrUnusualPropCargo.length;
				DcUnusualPropertyValueCargo dcUnusualProp = null;
				IEntity indvRscDetail = null;
				String sTypeCd = null;
				long sSeqNum = 0L;
				StringBuffer sbRscDescText = null;
				int i = 0;

					for ( i = 0; i < iUnusualProplength; i++ ) {
						dcUnusualProp = arrUnusualPropCargo[ i ];
						indvRscDetail = ef.createEntity( "indvrscdetail" );
						indvRscDetail.populate( "rscIndvId", ef.getRObject( dcUnusualProp.getIndvId() ) );
						//Category for UnusualProperty value is fixed as UU
						indvRscDetail.populate( "rscCategoryCd", ef.getRObject( sRscCat.toUpperCase().trim() ) );

						if ( dcUnusualProp.getPropertyType() != null ) {
							indvRscDetail.populate( "rscTypeCd", ef.getRObject( dcUnusualProp.getPropertyType().toUpperCase().trim() ) );
						}
						indvRscDetail.populate( "rscSeqNum", ef.getRObject( dcUnusualProp.getSequenceNum() ) );

						sbRscDescText = new StringBuffer();
						sbRscDescText.append( "UNUSUAL PROPERTY" );
						sbRscDescText.append( sDelimiter );

						if ( dcUnusualProp.getPropertyType() != null ) {

								// When a property type is present, the fixed text "UNUSUAL
								// PROPERTY TYPE" is appended rather than the type code itself or a
								// looked-up description.
								sbRscDescText.append( "UNUSUAL PROPERTY TYPE" );
								sbRscDescText.append( sDelimiter );
							}

						if ( dcUnusualProp.getUndeterminedReason() != null ) {
							// The undetermined reason is appended as stored, so a record with both
							// parts gives "UNUSUAL PROPERTY;UNUSUAL PROPERTY TYPE;<REASON>".
							sbRscDescText.append( dcUnusualProp.getUndeterminedReason() );
							sbRscDescText.append( sDelimiter );
						}
						indvRscDetail.populate( "rscDescText", ef.getRObject(sbRscDescText.deleteCharAt( sbRscDescText.length() - 1 ).toString().toUpperCase() ) );

						sTypeCd = null;
						if ( dcUnusualProp.getPropertyType() != null ) {
							sTypeCd = dcUnusualProp.getPropertyType().toLowerCase().trim();
						} else {
							sTypeCd = "empty"; 
						}
						sSeqNum = dcUnusualProp.getSequenceNum();
						indvRscDetail.populate( "rscDetailRef", ef.getRObject( createResourceDetailRef( lIndvId, sRscCat, sTypeCd, sSeqNum ).toUpperCase().trim() ) );

						indvRscDetails.addTo( indvRscDetail );
					}
			} catch ( Exception e ) {
				// The method name recorded here is "populateUnusualProperty", shorter than the
				// method's own name.
				throw new EDBCException( EDBCException.MINOR, "ResourceIndvDetails", "populateUnusualProperty", e );
			}
		}
	}

	/**
	 * 
	 * @param tablename
	 * @param rowname
	 * @param columnname
	 * @return
	 * @throws EDBCException
	 * @throws RulesException
	 */
	private String getRefData( String tablename, String rowname, String columnname)
	throws EDBCException, RulesException {
		String refData = null;
		try {
			// The lookup is made as of tsEDM, so the same code can resolve to different text for
			// different timestamps. Any failure of the lookup is rethrown as a MAJOR EDBCException
			// whose message names the table, row, column and date.
			refData = ReferenceTableManager.getValueByColumn( true , tablename, rowname, columnname, tsEDM );
		} catch ( Exception e ) {
			throw new EDBCException( EDBCException.MAJOR, "ResourceIndvDetails", "getRefData()" + "/"
					+ "Reference Table : " + tablename + "/" + rowname + "/" + columnname + "/"
					+ DateComparisons.getStringDate( tsEDM ), "Exception reading reading the table", e );
		}

		// An empty result is treated as a missing reference value and is also reported as MAJOR.
		// The populate methods that rethrow EDBCException unchanged pass this error up as it is,
		// while the others wrap it as MINOR.
		if ( refData.equals( "" ) ) {
			throw new EDBCException( EDBCException.MAJOR, "ResourceIndvDetails", "getRefData: "
					+ "Reference Table : " + tablename + "/" + rowname + "/" + columnname + "/"
					+ DateComparisons.getStringDate( tsEDM ), "Missing Value" );
		}

		return refData;
	}

	/**
	 * Joins the four parts in the fixed order individual id, category, type, sequence number, with
	 * no case change or trimming; each caller decides the case. For example, (1001, "tr", "rv", 5)
	 * gives "1001;tr;rv;5". A null type is written as "null" by StringBuffer.append.
	 */
	private String createResourceDetailRef(long lIndvId, String sRscCat, String sTypeCd, long sSeqNum){


		StringBuffer sbResourceDetailRef = new StringBuffer();

		sbResourceDetailRef.append(lIndvId);
		sbResourceDetailRef.append( sDelimiter );
		sbResourceDetailRef.append( sRscCat );
		sbResourceDetailRef.append( sDelimiter );
		sbResourceDetailRef.append( sTypeCd );
		sbResourceDetailRef.append( sDelimiter );
		sbResourceDetailRef.append( sSeqNum );


		return(sbResourceDetailRef.toString());

	}

}
