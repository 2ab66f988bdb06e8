package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildRefChildSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildReferralSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildSuppNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.InChildRefChildSendCollection;
import gov.lanvotro.nextgen.common.collection.custom.InChildReferralSendCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.in.batch.bo.INSndChildSupportBO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each lookup below logs a query failure to the job and step context and then returns null or an
 * empty result instead of throwing, so one bad record does not stop the batch. The instance fields
 * keep their values across calls made on the same bean.
 */
@Named
public class INSndChildSupportBOImpl implements INSndChildSupportBO {

	private static final Logger LOGGER = LoggerFactory.getLogger( INSndChildSupportBOImpl.class );

	private Timestamp globalAsOfDate = null;
	/**
	 * Zero means no referral number has been assigned yet. fetchNextReferralNum treats zero as the
	 * cue to read the stored maximum.
	 */
	private long referralNum = 0;

	/**
	 * Returns an empty list when no trigger rows match. The summary count is written in both
	 * branches, so the key is always present.
	 */
	private List<InTriggerTableCargo> fetchTriggers( Timestamp asOfDate, Map<String, Long> summaryMap )
			throws FrameworkException, ApplicationException {
		List<InTriggerTableCargo> triggerCargos = new ArrayList<>();

		List<String> triggerCodeList = new ArrayList<>();
		triggerCodeList.add( "NPPAD" );
		triggerCodeList.add( "SNCCL" );
		triggerCodeList.add( "CPCCL" );
		triggerCodeList.add( "CPPAD" );
		Object[] param = new Object[2];
		param[0] = asOfDate;
		param[1] = triggerCodeList;

		InTriggerTableCollection inTriggerTableCollection = new InTriggerTableCollection();
		InTriggerTableCargo[] inTriggerTableCargos = (InTriggerTableCargo[]) inTriggerTableCollection
				.select( "findChildSupportSendRecord", param );

		if ( null != inTriggerTableCargos && inTriggerTableCargos.length > 0 ) {
			// This list is a fixed-size view of the query array, so callers cannot add or remove
			// elements. The empty-case list above is a plain ArrayList.
			triggerCargos = Arrays.asList( inTriggerTableCargos );
			summaryMap.put( "Total number of triggers read", (long) triggerCargos.size() );
		} else {
			summaryMap.put( "Total number of triggers read", (long) 0 );
		}

		return triggerCargos;
	}

	/**
	 * Returns whatever the query yields, which may be null or an empty array. Callers must handle
	 * both, and a query failure also gives null.
	 */
	private DcAbsentParentAddressesCargo[] findAbsentParentAddressBySeqNum( long seqNum, JobContext jobContext,
			StepContext stepContext ) {

		DcAbsentParentAddressesCargo[] absentParentAddressesCargos = null;
		DcAbsentParentAddressesCargo absentParentAddressesCargo = new DcAbsentParentAddressesCargo();
		DcAbsentParentAddressesCollection absentParentAddressesCollection = new DcAbsentParentAddressesCollection();

		try {
			Object[] params = new Object[1];
			absentParentAddressesCargo.setAbsentParentSeqNum( seqNum );
			params[0] = absentParentAddressesCargo;
			absentParentAddressesCargos = (DcAbsentParentAddressesCargo[]) absentParentAddressesCollection
					.select( "findByAddressSeq", params );
		} catch ( ApplicationException | FrameworkException e ) {
			logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
			LOGGER.error( e.getMessage(), e );
		}
		return absentParentAddressesCargos;
	}

	/**
	 * Like the address lookup, this returns null after a failure, so callers must null-check.
	 */
	private DcAbsentParentsCargo[] findAbsentParentBySeqNum( long seqNum, JobContext jobContext,
			StepContext stepContext ) {

		DcAbsentParentsCargo[] absentParentsCargos = null;
		DcAbsentParentsCargo absentParentsCargo = new DcAbsentParentsCargo();
		DcAbsentParentsCollection absentParentsCollection = new DcAbsentParentsCollection();

		try {
			Object[] params = new Object[1];
			absentParentsCargo.setAbsentParentSeqNum( seqNum );
			params[0] = absentParentsCargo;
			absentParentsCargos = (DcAbsentParentsCargo[]) absentParentsCollection.select( "findBySeqNumber", params );
		} catch ( ApplicationException | FrameworkException e ) {
			logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
			LOGGER.error( e.getMessage(), e );
		}
		return absentParentsCargos;
	}

	/**
	 * The query takes the sequence number itself as its parameter, not a cargo carrying it as the
	 * sibling lookups do.
	 */
	private DcChildAbsntDetailsCargo[] findAbsentParentDetailBySeqNum( long seqNum, JobContext jobContext,
			StepContext stepContext ) {

		DcChildAbsntDetailsCargo[] absentParentsDetailsCargos = null;
		DcChildAbsntDetailsCargo absentChildCargo = new DcChildAbsntDetailsCargo();
		DcChildAbsntDetailsCollection absentChildCollection = new DcChildAbsntDetailsCollection();

		try {
			Object[] params = new Object[1];
			params[0] = seqNum;
			absentParentsDetailsCargos = (DcChildAbsntDetailsCargo[]) absentChildCollection
					.select( "findByParentSeqNum", params );
		} catch ( ApplicationException | FrameworkException e ) {
			logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
			LOGGER.error( e.getMessage(), e );
		}
		return absentParentsDetailsCargos;
	}

	/**
	 * Never returns null. On no rows or a query failure the result is an empty list.
	 */
	private List<DcChildAbsntDetailsCargo> fetchByCPIdDcChildAbsntDetailsCargo( long caseNum, long indvId,
			JobContext jobContext, StepContext stepContext ) {

		List<DcChildAbsntDetailsCargo> dcChildAbsntDetailsCargos = new ArrayList<>();
		DcChildAbsntDetailsCollection dcChildAbsntDetailsCollection = new DcChildAbsntDetailsCollection();
		DcChildAbsntDetailsCargo[] absntDetailsCargos = null;

		Object[] param = new Object[2];
		param[0] = caseNum;
		param[1] = indvId;

		try {
			absntDetailsCargos = (DcChildAbsntDetailsCargo[]) dcChildAbsntDetailsCollection
					.select( "findByCPWithAbsentParent", param );

			if ( null != absntDetailsCargos && absntDetailsCargos.length > 0 ) {
				dcChildAbsntDetailsCargos = Arrays.asList( absntDetailsCargos );
			}

		} catch ( FrameworkException | ApplicationException e ) {
			logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
			LOGGER.error( e.getMessage(), e );
		}

		return dcChildAbsntDetailsCargos;
	}

	/**
	 * The probe cargo carries both the custodial parent individual and the absent parent sequence
	 * number. Both must match for a row to be found.
	 */
	private DcChildSuppNonCoopCargo fetchDcChildSuppNonCoopCargoForAPCP( long cpIndvId, long apSeqNum,
			JobContext jobContext, StepContext stepContext ) {
		DcChildSuppNonCoopCargo childSuppNonCoopCargo;

		childSuppNonCoopCargo = new DcChildSuppNonCoopCargo();
		childSuppNonCoopCargo.setCustodialParentIndvId( cpIndvId );
		childSuppNonCoopCargo.setAbsentParentSeqNum( apSeqNum );

		Object[] param = new Object[1];
		param[0] = childSuppNonCoopCargo;

		DcChildSuppNonCoopCollection childSuppNonCoopCollection = new DcChildSuppNonCoopCollection();
		DcChildSuppNonCoopCargo[] cargos = null;
		try {
			cargos = (DcChildSuppNonCoopCargo[]) childSuppNonCoopCollection.select( "findByApSeqNumCustoIndvId", param );
			// Only the first row is used when several match. No rows gives null.
			if ( null != cargos && cargos.length > 0 ) {
				childSuppNonCoopCargo = cargos[0];
			} else {
				childSuppNonCoopCargo = null;
			}

		} catch ( ApplicationException | FrameworkException e ) {
			logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
			LOGGER.error( e.getMessage(), e );
		}

		return childSuppNonCoopCargo;
	}

	/**
	 * Returns null when no rows match, or when the rows hold neither a P record nor an S record.
	 */
	private DcChildSuppNonCoopCargo fetchDcChildSuppNonCoopForAPCPBasedOnHistNav( long cpIndvId, long apSeqNum,
			JobContext jobContext, StepContext stepContext ) {
		DcChildSuppNonCoopCargo childSuppNonCoopCargo;

		childSuppNonCoopCargo = new DcChildSuppNonCoopCargo();
		childSuppNonCoopCargo.setCustodialParentIndvId( cpIndvId );
		childSuppNonCoopCargo.setAbsentParentSeqNum( apSeqNum );

		Object[] param = new Object[1];
		param[0] = childSuppNonCoopCargo;

		DcChildSuppNonCoopCollection childSuppNonCoopCollection = new DcChildSuppNonCoopCollection();
		DcChildSuppNonCoopCargo[] cargos = null;

		try {

			cargos = (DcChildSuppNonCoopCargo[]) childSuppNonCoopCollection.select( "findByApSeqNumCustoIndvId", param );
			if ( null != cargos && cargos.length > 0 ) {
				// Prefer the "P" record and fall back to the "S" record
				childSuppNonCoopCargo = getRecordWithPfromChildSuppNonCoop( cargos );
				if ( null == childSuppNonCoopCargo ) {
					childSuppNonCoopCargo = getRecordWithSfromChildSuppNonCoop( cargos );
				}
			} else {
				childSuppNonCoopCargo = null;
			}

		} catch ( ApplicationException | FrameworkException e ) {
			logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
			LOGGER.error( e.getMessage(), e );
		}

		return childSuppNonCoopCargo;
	}

	/**
	 * The program code narrows the match to one program for the individual on the case. The result
	 * may be null.
	 */
	private CvEdMciEdgIndividualCargo[] fetchCvedDatesForProgram( long indvId, long caseNum, String programCd,
			JobContext jobContext, StepContext stepContext ) {
		CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo = new CvEdMciEdgIndividualCargo();
		cvEdMciEdgIndividualCargo.setIndvId( indvId );
		cvEdMciEdgIndividualCargo.setCaseNum( caseNum );
		cvEdMciEdgIndividualCargo.setProgramCd( programCd );

		Object[] params = new Object[1];
		params[0] = cvEdMciEdgIndividualCargo;

		CvEdMciEdgIndividualCollection cvEdMciEdgIndividualCollection = new CvEdMciEdgIndividualCollection();
		CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargos = null;

		try {
			cvEdMciEdgIndividualCargos = (CvEdMciEdgIndividualCargo[]) cvEdMciEdgIndividualCollection
					.select( "findByIndvIdCaseNumProgramCdOrderbyEligEffBeginDt", params );
		} catch ( FrameworkException | ApplicationException e ) {

			logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
			LOGGER.error( e.getMessage(), e );
		}
		return cvEdMciEdgIndividualCargos;
	}

	/**
	 * This keeps state in referralNum, so each successful call advances the number by one. Callers
	 * should read the field right after calling.
	 */
	private void fetchNextReferralNum( JobContext jobContext, StepContext stepContext ) {

		// Look up the current maximum once; afterwards just increment
		if ( referralNum == 0 ) {
			InChildReferralSendCargo childReferralSendCargo = new InChildReferralSendCargo();
			Object[] param = new Object[1];
			param[0] = childReferralSendCargo;

			InChildReferralSendCollection childReferralSendCollection = new InChildReferralSendCollection();
			InChildReferralSendCargo[] cargos = null;
			try {
				cargos = (InChildReferralSendCargo[]) childReferralSendCollection.select( "findMaxReferralNumber", param );
				if ( null != cargos && cargos.length > 0 ) {
					// Assigned referral numbers never go below 1000000. For example, a stored
					// maximum of 500 yields 1000000, and a maximum of 1000041 yields 1000042.
					if ( cargos[0].getReferralNumber() < 1000000 ) {
						referralNum = 1000000;
					} else {
						referralNum = cargos[0].getReferralNumber() + 1;
					}
				}
			} catch ( FrameworkException | ApplicationException e ) {
				logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
				LOGGER.error( e.getMessage(), e );
			}
		} else {
			referralNum += 1;
		}
	}

	/**
	 * Never returns null. When several rows share a referral number, only the first one returned
	 * is kept. For example, rows numbered 1000005, 1000005 and 1000002 give two entries.
	 */
	private List<InChildReferralSendCargo> fetchLatestParentCargoForCpClientNumber( long indvId,
			JobContext jobContext, StepContext stepContext ) {

		List<InChildReferralSendCargo> childRefChildSendCargos = new ArrayList<>();
		InChildReferralSendCargo cargo = new InChildReferralSendCargo();
		cargo.setCpClientNumber( indvId );
		Object[] param = new Object[1];
		param[0] = cargo;

		// This set tracks referral numbers already added, so the output has exactly one entry per
		// referral number, in query order.
		Set<Long> refNum = new HashSet<>();

		InChildReferralSendCollection childReferralSendCollection = new InChildReferralSendCollection();
		InChildReferralSendCargo[] cargos = null;
		try {
			cargos = (InChildReferralSendCargo[]) childReferralSendCollection.select( "findByCpIndvId", param );
			if ( null != cargos && cargos.length > 0 ) {
				for ( InChildReferralSendCargo childReferralSendCargo : cargos ) {
					if ( !refNum.contains( childReferralSendCargo.getReferralNumber() ) ) {
						childRefChildSendCargos.add( childReferralSendCargo );
						refNum.add( childReferralSendCargo.getReferralNumber() );
					}
				}
			}
		} catch ( FrameworkException | ApplicationException e ) {
			logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
			LOGGER.error( e.getMessage(), e );
		}
		return childRefChildSendCargos;
	}

	/**
	 * Never returns null. When nothing matches, or the query fails, an empty cargo is returned, so
	 * callers must check its fields rather than test for null.
	 */
	private InChildReferralSendCargo fetchLatestParentCargoForReferralNumber( Long referralNumber,
			JobContext jobContext, StepContext stepContext ) {
		InChildReferralSendCargo childReferralSendCargo = new InChildReferralSendCargo();
		Object[] param = new Object[1];
		param[0] = referralNumber;

		InChildReferralSendCollection childReferralSendCollection = new InChildReferralSendCollection();
		InChildReferralSendCargo[] cargos = null;
		try {
			cargos = (InChildReferralSendCargo[]) childReferralSendCollection.select( "findByReferralNumber", param );
			if ( null != cargos && cargos.length > 0 ) {
				// Only the first row is used when several share the referral number.
				childReferralSendCargo = cargos[0];
			}
		} catch ( FrameworkException | ApplicationException e ) {
			logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
			LOGGER.error( e.getMessage(), e );
		}
		return childReferralSendCargo;
	}

	/**
	 * Matches on both the referral number and its sequence number. The non-empty result is a
	 * fixed-size list backed by the query array.
	 */
	private List<InChildRefChildSendCargo> fetchInChildRefCargoForRefNum( long refNum, long refSeqNum,
			JobContext jobContext, StepContext stepContext ) {

		List<InChildRefChildSendCargo> childRefChildSendCargos = new ArrayList<>();
		InChildRefChildSendCargo cargo = new InChildRefChildSendCargo();
		cargo.setReferralNumber( refNum );
		cargo.setReferralSeqNum( refSeqNum );
		Object[] param = new Object[1];
		param[0] = cargo;
		InChildRefChildSendCollection childRefChildSendCollection = new InChildRefChildSendCollection();
		InChildRefChildSendCargo[] cargos = null;
		try {
			cargos = (InChildRefChildSendCargo[]) childRefChildSendCollection.select( "findByRefNum", param );
			if ( null != cargos && cargos.length > 0 ) {
				childRefChildSendCargos = Arrays.asList( cargos );
			}
		} catch ( FrameworkException | ApplicationException e ) {
			logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
			LOGGER.error( e.getMessage(), e );
		}
		return childRefChildSendCargos;
	}

	/**
	 * Like fetchLatestParentCargoForCpClientNumber, this keeps only the first row returned for
	 * each referral number. It never returns null.
	 */
	private List<InChildRefChildSendCargo> fetchInChildRefCargoForChildIndv( long indvId,
			JobContext jobContext, StepContext stepContext ) {

		List<InChildRefChildSendCargo> childRefChildSendCargos = new ArrayList<>();
		InChildRefChildSendCargo cargo = new InChildRefChildSendCargo();
		cargo.setChClientNumber( indvId );
		Object[] param = new Object[1];
		param[0] = cargo;
		Set<Long> refNum = new HashSet<>();
		InChildRefChildSendCollection childRefChildSendCollection = new InChildRefChildSendCollection();
		try {
			InChildRefChildSendCargo[] cargos = (InChildRefChildSendCargo[]) childRefChildSendCollection
					.select( "findByChIndvId", param );
			if ( null != cargos && cargos.length > 0 ) {
				for ( InChildRefChildSendCargo childRefChildSendCargo : cargos ) {
					if ( !refNum.contains( childRefChildSendCargo.getReferralNumber() ) ) {
						childRefChildSendCargos.add( childRefChildSendCargo );
						refNum.add( childRefChildSendCargo.getReferralNumber() );
					}
				}
			}
		} catch ( FrameworkException | ApplicationException e ) {
			logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
			LOGGER.error( e.getMessage(), e );
		}
		return childRefChildSendCargos;
	}

	/**
	 * Returns null when the individual rows are null or empty, and also when the query fails.
	 */
	private EdEligibilityCargo[] fetchEligForindvFromEdEligibility( long caseNum,
			CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividual, JobContext jobContext, StepContext stepContext ) {
		EdEligibilityCargo[] edEligibilityCargoArray = null;
		if ( cvEdMciEdgIndividual != null && cvEdMciEdgIndividual.length > 0 ) {
			EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
			EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
			edEligibilityCargo.setCaseNum( caseNum );
			// Only the first individual row's EDG number is used. Any further rows do not affect
			// the query.
			edEligibilityCargo.setEdgNum( cvEdMciEdgIndividual[0].getEdgNum() );
			Object[] params = { edEligibilityCargo };
			try {
				edEligibilityCargoArray = (EdEligibilityCargo[]) edEligibilityCollection
						.select( "findByCaseNumEdgNumCgstatusCodeCurrenteligIndDeletSw", params );
			} catch ( FrameworkException | ApplicationException e ) {

				logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
				LOGGER.error( e.getMessage(), e );
			}
		}
		return edEligibilityCargoArray;
	}

	/**
	 * The result may be null when the query fails. An empty array is passed through unchanged.
	 */
	private EdIndvEligibilityCargo[] fetchEligForindvFromEdIndvEligibility( long indvId, long caseNum,
			JobContext jobContext, StepContext stepContext ) {
		EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
		EdIndvEligibilityCargo[] edIndvEligibilityCargoArray = null;
		EdIndvEligibilityCollection edIndvEligibilityCollection = new EdIndvEligibilityCollection();
		edIndvEligibilityCargo.setCaseNum( caseNum );
		edIndvEligibilityCargo.setIndvId( indvId );
		Object[] params = { edIndvEligibilityCargo };
		try {
			edIndvEligibilityCargoArray = (EdIndvEligibilityCargo[]) edIndvEligibilityCollection
					.select( "findByIndvIdCaseNum", params );
		} catch ( FrameworkException | ApplicationException e ) {
			logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
			LOGGER.error( e.getMessage(), e );
		}
		return edIndvEligibilityCargoArray;
	}

	private CvEdMciEdgIndividualCargo[] fetchEligForindv( long indvId, long caseNum, JobContext jobContext,
			StepContext stepContext ) {
		CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo = new CvEdMciEdgIndividualCargo();
		cvEdMciEdgIndividualCargo.setIndvId( indvId );
		cvEdMciEdgIndividualCargo.setCaseNum( caseNum );
		CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargos = null;
		// The as-of date comes from the instance field globalAsOfDate, not from a parameter, so
		// the result depends on what that field holds when this runs.
		Object[] params = { globalAsOfDate, cvEdMciEdgIndividualCargo };
		CvEdMciEdgIndividualCollection cvEdMciEdgIndividualCollection = new CvEdMciEdgIndividualCollection();
		try {
			cvEdMciEdgIndividualCargos = (CvEdMciEdgIndividualCargo[]) cvEdMciEdgIndividualCollection
					.select( "findByIndvIdCaseNumEligibilityEndDt", params );
		} catch ( FrameworkException | ApplicationException e ) {

			logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
			LOGGER.error( e.getMessage(), e );
		}
		return cvEdMciEdgIndividualCargos;
	}

	private DcAliasCargo findDcAliasCargoByIndvId( long indvId, JobContext jobContext, StepContext stepContext ) {
		// This cargo is both the query probe and the default result.
		DcAliasCargo aliasCargo = new DcAliasCargo();
		DcAliasCollection aliasCollection = new DcAliasCollection();
		try {
			Object[] params = new Object[1];
			aliasCargo.setIndvId( indvId );
			params[0] = aliasCargo;
			DcAliasCargo[] cargos = (DcAliasCargo[]) aliasCollection.select( "findByIndvId", params );
			// Only the first alias row is used. No rows gives null.
			if ( null != cargos && cargos.length > 0 ) {
				aliasCargo = cargos[0];
			} else {
				aliasCargo = null;
			}
		} catch ( ApplicationException | FrameworkException e ) {
			logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
			LOGGER.error( e.getMessage(), e );
		}
		return aliasCargo;
	}
}
