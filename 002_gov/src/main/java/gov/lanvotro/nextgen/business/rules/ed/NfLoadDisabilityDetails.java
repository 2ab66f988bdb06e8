/*
 * Copies one individual's disability, SSI, caretaker, third-party resource and pursuit benefit
 * data into a Person object before eligibility rules run. The constructor stores two data
 * handlers, the Person, the individual id and an eligibility cargo. popDisabilityDetails then
 * calls six private loaders in a fixed order, and each one sets fields on that shared Person. Most
 * loaders read monthly maps keyed by a Long individual id from egDataHandler's EdDcUtil, and a few
 * read case-wide arrays from nfDataHandler. The order matters because populateDcSsi runs after
 * populateDcDisablity and can overwrite its SSI fields. All loaders except populateDcSsi wrap
 * exceptions raised inside their try blocks in a MAJOR EDBCException.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.NonCooperation;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.PursuitBenefitType;

import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaretakerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvPursuitBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 * Each instance changes the Person it was given rather than building a new one, so a caller
 * already holding that Person sees every change.
 */
public class NfLoadDisabilityDetails
{
	/**
	 * Supplies case-wide arrays: the disability records and the third-party resources by case
	 * number.
	 */
	NFDataHandler nfDataHandler = null;
	/**
	 * Supplies the EdDcUtil monthly maps, the unauthorized eligibility detail for the current
	 * month and the month being processed.
	 */
	EgDataHandler egDataHandler = null;
	Person individual = null;
	/**
	 * The key for every monthly-map lookup; populateDcSsi also matches records against
	 * individual.getPersonID().
	 */
	long lIndvId;
	/**
	 * Its payment begin and end dates bound the period used when scanning the case-wide disability
	 * records.
	 */
	EdEligibilityCargo aEdEligCargo = null;

	/**
	 * Stores references only, with no null checks, so a null argument fails at its first use
	 * inside a loader.
	 */
	public NfLoadDisabilityDetails(final NFDataHandler nfDataHandler,
			final EgDataHandler egDataHandler, final Person individual,
			final long lIndvId, final EdEligibilityCargo aEdEligCargo)
	{
		this.nfDataHandler = nfDataHandler;
		this.egDataHandler = egDataHandler;
		this.individual = individual;
		this.lIndvId = lIndvId;
		this.aEdEligCargo = aEdEligCargo;
	}

	/**
	 * Populates the disability, SSI, third party resource and pursuit benefit details of the individual.
	 *
	 * @return the populated individual
	 * @throws EDBCException
	 * @throws RulesException
	 */
	public Person popDisabilityDetails() throws EDBCException, RulesException
	{
		// Populate disability details from DCDisability
		populateDcDisablity();
		// Populate DCSSI Details
		populateDcSsi();
		// Populate DC3RDPrEligibleClient Details
		populateDc3rdPREligibleClient();
		// Populate Health Questionnaire Info
		populateDcIndvMiscInfo();
		// Populate other health insurance info
		populateDc3rdPartyRes();
		// Populate Pursuit Benefit Types
		populateDcIndvPursuitBenefits();
		// Returns the same instance passed to the constructor, now updated.
		return individual;
	}

	/**
	 * Sets the TPR entitlement, cooperation and good cause details of the individual.
	 *
	 * @throws RulesException
	 * @throws EDBCException
	 */
	private void populateDc3rdPREligibleClient() throws EDBCException, RulesException
	{
		NonCooperation nonCooperation = null;
		// A plain array rather than a per-individual map, so records for other clients are
		// filtered out below.
		Dc3RdPrEligibleClientsCargo[] dc3RdPrEligClient = egDataHandler.getEdDcUtil().getDc3RdPrEligibleClientsInfoMonthly();
		// A null array leaves all TPR fields unchanged.
		if (dc3RdPrEligClient == null) { return; }

		final int iDc3rdEligLength = dc3RdPrEligClient.length;

		try
		{
			for (int i = 0; i < iDc3rdEligLength; i++)
			{
				// Records with a zero client id are skipped, and records for other individuals
				// fail the id test.
				if (dc3RdPrEligClient[i].getEligibleClientIndvId() != 0)
				{
					nonCooperation = new NonCooperation();
					if (lIndvId == dc3RdPrEligClient[i].getEligibleClientIndvId())
					{
						// If several records match, entitlement stays true while later records
						// overwrite cooperation and good cause. For example, coop 'Y' then 'N'
						// leaves the result of setCodeToBoolean("N").
						individual.setTprentitledsw(true);

						// The char default '\0' means unset, so the earlier cooperation value is
						// kept.
						if (dc3RdPrEligClient[i].getIndividualCoopWithTprSw() != '\0')
						{
							individual.setTprcoopsw(EdConvertUtil.setCodeToBoolean(String.valueOf(dc3RdPrEligClient[i]
									.getIndividualCoopWithTprSw())));

						}
						if (dc3RdPrEligClient[i].getGoodCauseReasonCd() != null)
						{
							// valueOf throws IllegalArgumentException for a code outside the enum;
							// the catch below rethrows it as EDBCException.
							individual.setTpgoodcausereason(EnumTypes.EnumNCPGoodCause.valueOf(dc3RdPrEligClient[i].getGoodCauseReasonCd()));
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			// Also wraps a NullPointerException from a null array element.
			throw new EDBCException(EDBCException.MAJOR, "NfLoadDeisabilityDetails",
					"populateDc3rdPREligibleClient", e);
		}
	}

	/**
	 * Sets the disability, SSI and caretaker details of the individual.
	 *
	 * @throws EDBCException
	 */
	private void populateDcDisablity() throws EDBCException
	{
		DcCaretakerCargo dcCaretaker = null;
		// Get the Disability details for the member with the given individual id
		DcDisabilityCargo dcDisability = (DcDisabilityCargo) egDataHandler.getEdDcUtil().getDcDisabilityInfoMonthlyHM()
				.get(new Long(lIndvId));
		// Both lookups run before the try, so any exception they raise propagates unwrapped.
		dcCaretaker = (DcCaretakerCargo) egDataHandler.getEdDcUtil().getDcCaretakerInfoMonthlyHM().get(new Long(lIndvId));
		try
		{
			// With no disability record, the disability fields stay untouched, but the caretaker
			// and case-wide steps still run.
			if (dcDisability != null)
			{
				// Set the "Is the individual Disabled" Indicator
				individual.setDisability(true);

				// Set the disability criteria, NULL when no criteria code is given
				if (dcDisability.getDisCriteriaCd() != null && !dcDisability.getDisCriteriaCd().isEmpty())
				{
					// The code is trimmed before lookup, so surrounding spaces do not break
					// valueOf.
					individual.setDisabilityCriteria(EnumTypes.EnumDisabilityCriteria.valueOf(dcDisability.getDisCriteriaCd().trim()));
				}
				else
				{
					// Both a null code and an empty code map to the enum's NULL constant.
					individual.setDisabilityCriteria(EnumTypes.EnumDisabilityCriteria.NULL);
				}

				if (dcDisability.getEffBeginDt() != null)
				{
					// A null begin date leaves the earlier disabilitybegdt in place.
					individual.setDisabilitybegdt(dcDisability.getEffBeginDt());
				}
				Date disabilityBeginDt = null;
				if (dcDisability.getEffBeginDt() == null)
				{
					// Missing dates default to 01/01/1900 and 12/31/9999, which gives an
					// open-ended range.
					disabilityBeginDt = DateComparisons.getDate("01/01/1900");
				}
				else
				{
					disabilityBeginDt = dcDisability.getEffBeginDt();
				}
				Date disabilityHighDt = null;
				if (dcDisability.getEffEndDt() == null)
				{
					disabilityHighDt = DateComparisons.getDate("12/31/9999");
				}
				else
				{
					disabilityHighDt = dcDisability.getEffEndDt();
				}
				if (individual.isDisability())
				{
					if (dcDisability.getTypeCd() != null)
					{
						individual.setDisabilityType(EnumTypes.EnumDisabilityType.valueOf(dcDisability.getTypeCd()));
					}
				}
				// This determines whether the individual is getting SSI.
				if (dcDisability.getSsiSw() == 'Y')
				{
					if ("SSI".equalsIgnoreCase(dcDisability.getDisCriteriaCd()))
					{
						individual.setReceivingSSI(true);

						if (dcDisability.getSsiSsdiStatusCd() != null && dcDisability.getSsiSsdiStatusCd().trim().length() > 0)
						{
							individual.setSsiStatus(EnumTypes.EnumSSIStatusCode.valueOf(dcDisability.getSsiSsdiStatusCd()));
							// The match is case-sensitive, so only "AP" exactly also marks the
							// person approved for TANF, Tribal TANF or SSI.
							if ("AP".equals(dcDisability.getSsiSsdiStatusCd()))
							{
								individual.setApprovedForTANFORTribalTANFORSSI(true);
							}
						}
					}
				}
			}

			// getDcCaretakerInfo
			if (dcCaretaker != null)
			{
				// The flag is only ever set to true; '\0', 'N' or any other value leaves it as it
				// was.
				if ((dcCaretaker.getAssistanceReq90DaySw()) != '\0')
				{
					if (dcCaretaker.getAssistanceReq90DaySw() == 'Y')
					{
						individual.setCaretakerOfDisabled90DaysSw(true);
					}
				}
			}

			long bdIndvId = 0;
			long iLength = 0;
			String[] relTypeCdSpouse = null;
			String[] relTypeCdChild = null;
			// A case-wide array from nfDataHandler, not the per-individual monthly map used above.
			DcDisabilityCargo[] dcDisabilityCargo = nfDataHandler.getIndivNonFinInfo().getDcDisabilityCargo();
			if (dcDisabilityCargo != null)
			{
				iLength = dcDisabilityCargo.length;

				// Without a payment end date the period is open-ended
				Timestamp paymentEndDt = new Timestamp(Long.MAX_VALUE);
				if (aEdEligCargo.getPaymentEndDt() != null)
				{
					paymentEndDt = aEdEligCargo.getPaymentEndDt();
				}

				// Starts at the far-future bound and takes a record's end date whenever one is
				// present.
				Timestamp disabilityHighDt = new Timestamp(Long.MAX_VALUE);

				for (int i = 0; i < iLength; i++)
				{
					if (dcDisabilityCargo[i].getEffEndDt() != null)
					{
						disabilityHighDt = dcDisabilityCargo[i].getEffEndDt();
					}

					// The date tests keep records whose period overlaps the payment period,
					// meaning the begin date is on or before the payment end and the end date is
					// on or after the payment begin.
					if ((lIndvId == bdIndvId)
							&& (DateComparisons.dateLTEQDateInTimestamp(dcDisabilityCargo[i].getEffBeginDt(), paymentEndDt))
							&& (DateComparisons.dateGTEQDateInTimestamp(disabilityHighDt, aEdEligCargo.getPaymentBegDt())))
					{
						DcRelationshipsCargo[] dcRelationshipsCargo = (DcRelationshipsCargo[]) egDataHandler.getEdDcUtil()
								.getDcRelationshipsInfoMonthlyHM().get(new Long(dcDisabilityCargo[i].getIndvId()));
					}
				}
			}
		}
		catch (Exception eExp)
		{
			// Wraps exceptions raised inside the try, including IllegalArgumentException from an
			// unknown enum code.
			throw new EDBCException(EDBCException.MAJOR, "NfLoadDisabilityDetails", "populateDcDisability", eExp);
		}
	}

	/**
	 * Reads the individual's miscellaneous info records.
	 *
	 * @throws EDBCException
	 */
	private void populateDcIndvMiscInfo() throws EDBCException
	{
		// Runs outside the try; a null result skips the whole block.
		DcIndvMiscInfoCargo[] dcIndvMiscInfo = (DcIndvMiscInfoCargo[]) egDataHandler.getEdDcUtil().getDcIndvMiscInfoMonthlyHM()
				.get(new Long(lIndvId));

		try
		{
			if (dcIndvMiscInfo != null)
			{
				int iMiscInfoLength = dcIndvMiscInfo.length;
				for (int i = 0; i < iMiscInfoLength; i++)
				{}
			}
		}
		catch (Exception eExp)
		{
			throw new EDBCException(EDBCException.MAJOR, "NfLoadIndvMiscInfoDetails", "populateDcIndvMiscInfo", eExp);
		}
	}

	/**
	 * Runs after populateDcDisablity, so the SSI status set here replaces any status taken from
	 * the disability record. This method has no try block, so an unknown status code throws
	 * an exception that is not wrapped in EDBCException.
	 */
	private void populateDcSsi() throws EDBCException
	{
		// The lookup uses lIndvId, but the loop below keeps only the first record whose id equals
		// the Person's own id.
		DcSsiCargo[] dcSsiCargos = (DcSsiCargo[]) egDataHandler.getEdDcUtil().getDcSsiInfoMonthlyHM().get(new Long(lIndvId));
		DcSsiCargo dcSsiCargo = null;
		for (int i = 0; ((dcSsiCargos != null) && (i < dcSsiCargos.length)); i++)
		{
			if (dcSsiCargos[i].getIndvId() == individual.getPersonID())
			{
				dcSsiCargo = dcSsiCargos[i];
				break;
			}
		}
		if (dcSsiCargo != null)
		{
			// Any matching SSI record marks the person approved, whatever its status.
			individual.setApprovedForTANFORTribalTANFORSSI(true);

			Timestamp gapMonth = null;

			if (dcSsiCargo.getGapMonthDt() != null)
			{
				gapMonth = dcSsiCargo.getGapMonthDt();
			}
			else if (dcSsiCargo.getBenefitAppDt() != null)
			{
				// Without a gap month, use the first day of the month before the benefit application
				gapMonth = DateComparisons.subMonths(dcSsiCargo.getBenefitAppDt(), 1);
				// For example, a benefit application on the 15th of a month becomes the 15th of
				// the previous month, then the 1st of that month.
				gapMonth = DateComparisons.getFirstDayOfDate(gapMonth);
			}
			// Both sides are first-of-month dates, so receiving SSI is set only when the processed
			// month equals the gap month.
			Timestamp tempEdm = DateComparisons.getFirstDayOfDate(egDataHandler.getEDMToBeProcessed());

			if (gapMonth != null && DateComparisons.dateEqualsDateInTimestamp(tempEdm, gapMonth))
			{
				individual.setReceivingSSI(true);
			}
			if (dcSsiCargo.getStatusCd() != null)
			{
				individual.setSsiStatus(EnumTypes.EnumSSIStatusCode.valueOf(dcSsiCargo.getStatusCd()));
			}
		}
	}

	/**
	 * Sets the pursuit benefit types of the individual.
	 *
	 * @throws EDBCException
	 */
	private void populateDcIndvPursuitBenefits() throws EDBCException
	{
		DcIndvPursuitBenefitsCargo[] dcIndvPursuitBenefitsCargo = (DcIndvPursuitBenefitsCargo[]) egDataHandler.getEdDcUtil()
				.getDcIndvPursuitBenefitsInfoMonthlyHM().get(new Long(lIndvId));
		PursuitBenefitType pursuitBenefittype = null;
		// A fresh list on each call, so the Person's earlier list is replaced rather than
		// extended.
		ArrayList<PursuitBenefitType> pursuitBenefitTypeList = new ArrayList<PursuitBenefitType>();
		try
		{
			// A null array leaves the Person's list untouched. A non-null array replaces it, even
			// with an empty list when every element is null.
			if (dcIndvPursuitBenefitsCargo != null)
			{
				final int iArrayLength = dcIndvPursuitBenefitsCargo.length;
				for (int i = 0; i < iArrayLength; i++)
				{

					// Null elements are skipped without adding an entry.
					if (dcIndvPursuitBenefitsCargo[i] != null)
					{
						pursuitBenefittype = new PursuitBenefitType();
						if (dcIndvPursuitBenefitsCargo[i].getBenefitTypeCd() != null)
						{
							pursuitBenefittype.setPursuitbenefittypecd(dcIndvPursuitBenefitsCargo[i].getBenefitTypeCd());
						}
						// With '\0' the PursuitBenefitType keeps its default; any character other
						// than 'Y' gives false.
						if (dcIndvPursuitBenefitsCargo[i].getIndvCoopSw() != '\0')
						{
							if (dcIndvPursuitBenefitsCargo[i].getIndvCoopSw() == 'Y')
							{
								pursuitBenefittype.setIndvCoopSw(true);
							}
							else
							{
								pursuitBenefittype.setIndvCoopSw(false);
							}
						}

						// Adds one entry per non-null record, in array order.
						pursuitBenefitTypeList.add(pursuitBenefittype);
					}
				}
				individual.setPursuitBenefitTypeList(pursuitBenefitTypeList);
			}
		}
		catch (Exception e)
		{
			// Reports the runtime class name, unlike the fixed strings used in the other loaders.
			throw new EDBCException(EDBCException.MAJOR, this.getClass().getName(), "populateDcIndvPursuitBenefits", e);
		}

	}

	/**
	 * comprehensivePlanFirstSw , amp adequate , type of coverage
	 *
	 * @throws EDBCException
	 */
	private void populateDc3rdPartyRes() throws EDBCException
	{
		EligDetail aEligDetail = null;
		int resLength = 0;
		Dc3RdPartyResCargo[] dc3RdPartyResCargo;

		try
		{

			String covTypeCd = null;
			String coverageId = null;
			String rtColName = null;

			// Get the individual's 3rd party resources

			Dc3RdPartyResCargo[] dcRes = (Dc3RdPartyResCargo[]) egDataHandler.getEdDcUtil().getDc3rdPartyResInfoMonthlyHM()
					.get(new Long(lIndvId));

			// Get the 3rd Party Eligible Client details

			Dc3RdPrEligibleClientsCargo[] dc3RdPrEligibleClientsCargo = (Dc3RdPrEligibleClientsCargo[]) egDataHandler.getEdDcUtil()
					.getDc3rdPrEligClientsInfoMonthlyHM().get(new Long(lIndvId));

			// set the comprehensive plan first sw
			if (dcRes != null)
			{
				// When several resources set the switch, the last record with a non-'\0' value
				// decides it.
				resLength = dcRes.length;
				for (int i = 0; i < resLength; i++)
				{
					if (dcRes[i].getComprehensivePlanFirstSw() != '\0')
					{
						individual.setComprehensivePlanFirstSw(EdConvertUtil.setCodeToBoolean(String.valueOf(dcRes[i]
								.getComprehensivePlanFirstSw())));
					}
				}
			}

			// Get the 3rd Party insurance details
			dc3RdPartyResCargo = nfDataHandler.getIndivNonFinInfo().getDc3RdPartyResCargoByCaseNUm();

			aEligDetail = egDataHandler.getEligDetailUnAuthCurrEDM();

			Timestamp tsEDM = null;

			// Uses the first eligibility cargo's payment begin date as the reference-table
			// effective date; an empty array throws here and is wrapped below.
			tsEDM = aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt();

			int resLen = 0;

			// Get the 3rd part resource coverage type
			if (dc3RdPartyResCargo != null)
			{
				resLen = dc3RdPartyResCargo.length;
				for (int i = 0; i < resLen; i++)
				{
					if (dc3RdPrEligibleClientsCargo != null)
					{
						for (int j = 0; j < dc3RdPrEligibleClientsCargo.length; j++)
						{
							// Resources and eligible clients are paired by equal sequence numbers.
							if (dc3RdPartyResCargo[i].getSequenceNum() == dc3RdPrEligibleClientsCargo[j].getSequenceNum())
							{

								// Take the coverage type of the matching resource.
								covTypeCd = dc3RdPartyResCargo[i].getCoverageTypeCd();

							}
						}
					}
				}

				if (dc3RdPartyResCargo != null)
				{
					resLen = dc3RdPartyResCargo.length;
					for (int i = 0; i < resLen; i++)
					{
						if (dc3RdPrEligibleClientsCargo != null)
						{
							for (int j = 0; j < dc3RdPrEligibleClientsCargo.length; j++)
							{
								if (dc3RdPartyResCargo[i].getSequenceNum() == dc3RdPrEligibleClientsCargo[j].getSequenceNum())
								{
									// Take the coverage type of the matching resource.
									covTypeCd = dc3RdPartyResCargo[i].getCoverageTypeCd();
									// Each match overwrites the value, so only the last matching
									// resource remains. For example, matches "A" then "B" store
									// "B|".
									individual.setCovTypeCd(covTypeCd + "|");
								}
							}
						}
					}
				}
				// If coverage type code is not empty, get the coverage id
				if (covTypeCd != null)
				{
					// The lookup uses the coverage type of the last matching resource.
					RefTableData rtd = ReferenceTableManager.getValuesForCode("TPRTYPEOFCOVERAGE", covTypeCd, tsEDM);
					// With no reference row, the AMP flag is not touched.
					if (rtd != null)
					{
						Iterator addi = (rtd.refrTableAddiData.keySet()).iterator();
						if (addi != null)
						{
							while (addi.hasNext())
							{
								rtColName = (String) addi.next();

								// The key is compared ignoring case, and only the value "Y" (in
								// any case) sets the flag; nothing here sets it to false.
								if (rtColName.equalsIgnoreCase("AMPADEQUATECOVSW"))
								{
									coverageId = (String) rtd.refrTableAddiData.get(rtColName);
									if (coverageId != null)
									{
										if (coverageId.equalsIgnoreCase("Y"))
										{
											individual.setAMPAdequateHlthCovSw(true);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			// Wraps failures from the lookups, the sequence-number matching and the
			// reference-table read.
			throw new EDBCException(EDBCException.MAJOR, this.getClass().getName(), "populateDc3rdPartyRes", e);
		}
	}
}
