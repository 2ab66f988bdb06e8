/*
 * Turns a rules Case into eligibility-detail cargo for the resource step. writeResource takes the
 * current unauthorized EligDetail from the EgDataHandler and runs two passes over it. The
 * pre-strike pass sets the resource result code, merges notice reason codes and decides each
 * individual's transfer-penalty row. The second pass writes one resource budget row per filing
 * unit and one detail row per person resource. Several fields carry state between calls: the
 * program code, the data handler, the accumulated row lists and the last disposition code, so the
 * methods depend on writeResource running first.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.FilingUnit_PersonPenalty;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.PersonResourceDetail;

import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each instance is built for one Case and keeps per-run state in its fields, so one writer serves
 * one case run.
 */
public class ResEntityWriter
{
	/**
	 * Holds the last disposition code set by dcEdSetCargo or the compare methods: 'V', 'N' or 'U',
	 * and '\0' until one of them runs. It is never reset, so the value left by one individual is
	 * what dcEdSetCargo's early-return test and the compare methods' return values see for the
	 * next individual.
	 */
	private char sDispositionActionCd;

	/**
	 * Replaced in the constructor by a parsed far-future timestamp. The compare methods treat a
	 * group date equal to it as not set.
	 */
	private Timestamp tsInvalidDate = new Timestamp(0);

	/**
	 * Grows across every createNewEdPenalty call made by this writer. Each call writes the whole
	 * list back as the penalties array, so rows from earlier individuals stay in it.
	 */
	private List alEdIndvPenalty = new ArrayList();

	private List<FilingUnit> filingUnitList;

	private IEntity edggroup = null;

	private IEntityFactory ef = null;

	/**
	 * Program code of the first eligibility cargo, set in writeResource. getEdDcIndvDisqPenalty
	 * and getEdIndvPenalty match rows against it, so they give correct results only after
	 * writeResource has set it.
	 */
	private String edEligPgmCd = null;

	/**
	 * Both lists are recreated at the start of edIndvRscDtlsControl. After each add, the whole
	 * list is written back to aEligDetail as an array.
	 */
	private List alEdIndvRscDtls = null;

	private List alEdEligRscBdgt = null;

	/**
	 * Set in writeResource before the pre-strike pass, because setIndvPenalty reads this field
	 * rather than a parameter.
	 */
	private EgDataHandler egDataHandler = null;

	/**
	 * Fixed penalty type code. Every lookup and emptiness check in this class keeps only rows
	 * whose type code equals it.
	 */
	private static final String sPenDisTypeCd = "RTFR";

	public ResEntityWriter(Case rscCase) throws EDBCException
	{
		try
		{
			// A null list or an empty one (the get(0) below) throws, and the catch turns that into
			// a MAJOR EDBCException, so a writer never exists for a case without filing units.
			filingUnitList = rscCase.getFilingUnitList();
			// fails early when the case has no filing unit
			filingUnitList.get(0);
			this.tsInvalidDate = DateComparisons
					.getTimestamp("12/31/9999");

		} catch (Exception e)
		{
			// Wraps any failure, including a failed date parse, as MAJOR.
			throw new EDBCException(EDBCException.MAJOR,
					"ResEntityWriter", "contructor", e);
		}
	}

	/**
	 * 
	 * @param resDataHandler, egDataHandler, rscCase
	 * @return
	 * @throws EDBCException
	 */
	public EligDetail writeResource(
			ResourceDataHandler resDataHandler, EgDataHandler egDataHandler,
			Case rscCase)
			throws EDBCException
	{
		EligDetail aEligDetail=null; 

		try
		{
			// Every later step mutates this same EligDetail and returns it; the value returned to
			// the caller is this object.
			aEligDetail = egDataHandler.getEligDetailUnAuthCurrEDM();
			// Must be stored before rscPreStrikeProcess, since setIndvPenalty passes the field to
			// ResourceUtil.
			this.egDataHandler = egDataHandler;

			// Reads index 0, so an empty eligibility cargo array throws here and surfaces as a
			// MAJOR exception.
			edEligPgmCd = aEligDetail.getEdEligibilityCargo()[0]
					.getProgramCd();
			egDataHandler.getEdIndvInfo().getIsItIncExclTest();
			
			// Write pre strike process
			aEligDetail = rscPreStrikeProcess(resDataHandler, aEligDetail, rscCase);

			// Write individual resource details process
			aEligDetail = edIndvRscDtlsControl(aEligDetail, egDataHandler, rscCase);

		} catch (Exception e)
		{
			// The helpers throw MINOR or MAJOR EDBCExceptions, but this catch rewraps whatever
			// arrives as MAJOR.
			throw new EDBCException(EDBCException.MAJOR,
					"ResEntityWriter", "writeResource", e);
		}
		return aEligDetail;
	}

	/**
	 * The prestrike process set up the data before the strike
	 * 
	 * @param resDataHandler, aEligDetail, rscCase
	 * @return
	 * @throws EDBCException
	 */
	private EligDetail rscPreStrikeProcess(ResourceDataHandler resDataHandler,
			EligDetail aEligDetail, Case rscCase) throws EDBCException
	{
		try
		{
			// Set up ElgRslt
			aEligDetail = setEdElig(aEligDetail, rscCase);

			// Set up hold and denial notices
			aEligDetail = setEdEligNotice(aEligDetail, rscCase);

			// Only the first eligibility cargo is used as the reference for program code and
			// payment begin date in all penalty checks.
			aEligDetail = setIndvPenalty(aEligDetail, resDataHandler, aEligDetail
					.getEdEligibilityCargo()[0], rscCase);

		} catch (Exception e)
		{
			throw new EDBCException(EDBCException.MINOR,
					"ResEntityWriter", "rscPreStrikePopulate", e);
		}
		return aEligDetail;
	}

	/**
	 * Controls the writing of EDIndvRscDetails and EDEligRscBudget entity sets
	 * 
	 * @param aEligDetail, egDataHandler, rscCase
	 * 
	 */
	private EligDetail edIndvRscDtlsControl(EligDetail aEligDetail, EgDataHandler egDataHandler, Case rscCase) throws EDBCException
	{ 
		try
		{
			// Re-reads the list from the case passed in rather than using the field set in the
			// constructor.
			List<FilingUnit> filingUnitList = rscCase.getFilingUnitList();
			int iFilingUnitList = filingUnitList.size();

			// Fresh lists, so a second call does not carry rows from an earlier run.
			alEdIndvRscDtls = new ArrayList();
			alEdEligRscBdgt = new ArrayList();

			// Example: two units, where the first holds persons with 3 and 1 resource details and
			// the second holds a person with 2. The result is 2 budget rows and 6 detail rows. A
			// person listed in both units would get detail rows twice.
			for (int j = 0; j < iFilingUnitList; j++)
			{
				FilingUnit filingUnit = filingUnitList.get(j);
				List<FilingUnitPerson> filingUnitPersonList = filingUnit.getFilingUnitPersonList();

				// The budget row for a unit is added before that unit's person detail rows. A unit
				// with no persons still gets a budget row.
				aEligDetail = setEdEligRscBudget(aEligDetail, egDataHandler, filingUnit);

				for (int k = 0; k < filingUnitPersonList.size(); k++)
				{
					FilingUnitPerson filingUnitPerson = filingUnitPersonList.get(k);
					Person person = filingUnitPerson.getPerson();
					List<PersonResourceDetail> indvRscDetailList = person.getPersonResourceDetailList();
					for (int i = 0; i < indvRscDetailList.size(); i++)
					{
						PersonResourceDetail personResourceDetail = indvRscDetailList.get(i);
						aEligDetail = setEdIndvRscDtls(aEligDetail, personResourceDetail);
					}
				}
			}


		} catch (Exception e)
		{
			throw new EDBCException(EDBCException.MINOR,
					"ResEntityWriter", "edIndvRscDtlsControl", e);
		}
		return aEligDetail;
	}

	/**
	 * Set up the resource eligibility result on EdEligibility
	 * 
	 * @param aEligDetail, rscCase
	 * @return
	 * @throws EDBCException
	 */
	private EligDetail setEdElig(EligDetail aEligDetail, Case rscCase) throws EDBCException
	{
		try
		{
			// Stays empty when the unit has no result or its result is the NULL enum value. In
			// that case the check below fails and the existing RscEligRsltCd is left unchanged.
			String sReourceEligRslt = "";

			List<FilingUnit> filingUnitList = rscCase.getFilingUnitList();
			// Only the first filing unit decides the case-level resource result.
			FilingUnit filingUnit = filingUnitList.get(0);
			if (filingUnit.getResourceEligibilityResult() != null)
			{
				sReourceEligRslt = EnumTypes.EnumResult.NULL
						.toString().equals(
								filingUnit.getResourceEligibilityResult()
								.toString()) ? "" : filingUnit
										.getResourceEligibilityResult()
										.toString();
			}

			// Only these four codes, in any case, are copied, and their original case is kept; for
			// example "Ps" is stored as "Ps". Any other value leaves the cargo field as it was.
			if (sReourceEligRslt.equalsIgnoreCase("ps")
					|| sReourceEligRslt
							.equalsIgnoreCase("fl")
							|| sReourceEligRslt
							.equalsIgnoreCase("nt")
							|| sReourceEligRslt
							.equalsIgnoreCase("na"))
			{

				aEligDetail.getEdEligibilityCargo()[0].setRscEligRsltCd(sReourceEligRslt);
			}

			EdCaseRecertDatesCargo[] arrEdCaseRecert = aEligDetail.getEdCaseRecertDatesCargo();
			if (aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt() != null )
			{
				if ( arrEdCaseRecert != null ) {
					int iEdCaseLength = arrEdCaseRecert.length;
					for (int i = 0; i < iEdCaseLength; i++) {
					}
				}
			}


		} catch (Exception e)
		{
			throw new EDBCException(EDBCException.MINOR,
					"ResEntityWriter", "setEdElig", e);
		}
		return aEligDetail;
	}

	/**
	 * Set up notice reasons on EdEligNoticeReasons
	 * 
	 * @param aEligDetail, rscCase
	 * 
	 */
	private EligDetail setEdEligNotice(EligDetail aEligDetail, Case rscCase) throws EDBCException
	{
		try
		{
			String rsNoticeReason = null;
			String failureRsnCd = null;
			List<FilingUnit> filingUnitList = rscCase.getFilingUnitList();
			FilingUnit filingUnit = filingUnitList.get(0);
			// Only the first filing unit's group notice reasons are merged. A null list throws and
			// becomes a MINOR exception.
			List<EnumNoticeReason> noticeReasonList = filingUnit.getGroupNoticeReasonList();
			for (int i = 0; i < noticeReasonList.size();i++)
			{
				rsNoticeReason = noticeReasonList.get(i).getCode();
				// Null or empty reason codes are skipped without touching the failure code.
				if (rsNoticeReason != null && rsNoticeReason.length() != 0)
				{
					// Re-read on every iteration, so codes appended by earlier iterations count in
					// the duplicate test.
					failureRsnCd = aEligDetail.getEdEligNoticeReasonsCargo()[0].getFailureReasonCode();
					if (failureRsnCd != null && failureRsnCd.length() != 0)
					{
						// Codes are stored upper-cased with no separator, and presence is a
						// substring test. Example: current "AB" with reasons "cd" then "ab" gives
						// "ABCD", since "AB" is already contained.
						if (failureRsnCd.indexOf(rsNoticeReason.toUpperCase()) == -1)
						{
							aEligDetail.getEdEligNoticeReasonsCargo()[0].setFailureReasonCode(failureRsnCd.concat(rsNoticeReason.toUpperCase()));
						}
					} else
					{
						// With no existing failure code, the first non-empty reason becomes the
						// whole string.
						aEligDetail.getEdEligNoticeReasonsCargo()[0].setFailureReasonCode(rsNoticeReason.toUpperCase());
					}

				}
			}

		} catch (Exception e)
		{
			throw new EDBCException(EDBCException.MINOR,
					"ResEntityWriter", "setEdEligNotice", e);
		}
		return aEligDetail;
	}

	/**
	 * Set up individual penalties for each eligible individual
	 * 
	 * @param aEligDetail,
	 *            resDataHandler, edElig, rscCase
	 * 
	 */
	private EligDetail setIndvPenalty(EligDetail aEligDetail, ResourceDataHandler resDataHandler,
			EdEligibilityCargo edElig, Case rscCase) throws EDBCException
	{
		EdIndvPenaltiesCargo[] edIndvPen = null;
		EdIndvEligibilityCargo[] edIndvElig = null;
		EdDcIndvDisqPenaltiesCargo[] edDcIndvDisqPen = null;
		boolean bImprTfrExists = false;
		long bdIndvId = 0;
		boolean bIsDcPenaltyEmpty = false;
		boolean bIsEdIndvPenaltyEmpty = false;
		// Built outside the try, so an exception here reaches rscPreStrikeProcess without being
		// rewrapped as a setIndvPenalty error. The cast below shows that each value is an array of
		// DC penalty rows keyed by a Long individual id.
		Map edDcIndvDisqHm = ResourceUtil.detEdDcIndvDisqPenaltiesInfoMonthlyForRules(egDataHandler, resDataHandler, 
				edElig.getProgramCd());

		// Read once before the loop. createNewEdPenalty and dcEdSetCargo replace aEligDetail's
		// array, but later individuals are still checked against this original array.
		edIndvPen = aEligDetail.getEdIndvPenaltiesCargo();
		edIndvElig = aEligDetail.getEdIndvEligibilityCargo();
		try
		{			
			int iEdIndvEligLength = edIndvElig.length;
			for (int i = 0; i < iEdIndvEligLength; i++)
			{
				bdIndvId = edIndvElig[i].getIndvId();
				// Depends only on the case-level failure reason code, so every individual in the
				// loop gets the same answer.
				bImprTfrExists = checkForImproperTfr(aEligDetail, bdIndvId, rscCase);

				// Null when the map has no entry for this individual; checkDcPenaltyEmpty then
				// reports empty.
				edDcIndvDisqPen = (EdDcIndvDisqPenaltiesCargo[]) edDcIndvDisqHm.get(new Long(
						bdIndvId));
				bIsDcPenaltyEmpty = checkDcPenaltyEmpty(edDcIndvDisqPen,
						edElig, bdIndvId);

				bIsEdIndvPenaltyEmpty = checkEdIndvPenaltyEmpty(edIndvPen, edElig,
						bdIndvId);
				// Receives the original penalties array and this individual's DC rows, together
				// with the three flags, and decides whether to create, compare or mark a penalty.
				determinePenaltyAction(aEligDetail, edIndvElig[i], edIndvPen,
						edDcIndvDisqPen, bImprTfrExists, bIsDcPenaltyEmpty,
						bIsEdIndvPenaltyEmpty,rscCase);
			}

		} catch (Exception e)
		{
			throw new EDBCException(EDBCException.MINOR,
					"ResEntityWriter", "setIndvPenalty", e);
		}
		return aEligDetail;
	}

	private boolean checkForImproperTfr(EligDetail aEligDetail, long bdIndvId, Case rscCase)
			throws EDBCException
	{
		boolean bImprTransferExist = false;
		try
		{

			// Reads the first notice reason cargo; an empty array throws and becomes MINOR.
			String failRsnCd = aEligDetail.getEdEligNoticeReasonsCargo()[0].getFailureReasonCode();

			// Plain substring search, so the code counts wherever it sits in the concatenated
			// string.
			if (failRsnCd != null
					&& failRsnCd.indexOf("EL2002") != -1)
			{
				bImprTransferExist = true;
			}
		} catch (Exception e)
		{
			throw new EDBCException(EDBCException.MINOR,
					"ResEntityWriter", "checkForImproperTfr", e);
		}
		return bImprTransferExist;
	}

	/**
	 * 
	 * @param arrEdDcIndvDisqPenalties
	 * @param edElig
	 * @param indvId
	 * @return
	 * @throws EDBCException
	 */
	private boolean checkDcPenaltyEmpty(
			EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenalties,
			EdEligibilityCargo edElig, long indvId) throws EDBCException
	{
		// True means no DC row for this individual, type and program is active at the payment
		// begin date; a null array counts as empty.
		boolean bReturn = true;
		try
		{
			if (arrEdDcIndvDisqPenalties == null)
			{
				bReturn = true;
			} else {	
				int iEdDcIndvDisqPenLength = arrEdDcIndvDisqPenalties.length;
				for (int i = 0; i < iEdDcIndvDisqPenLength; i++)
				{
					// A null type or program code on a row throws, which is caught and rethrown as
					// MINOR.
					if (  arrEdDcIndvDisqPenalties[i].getIndvId() == indvId 
							&& arrEdDcIndvDisqPenalties[i].getPenDisTypeCd().equals(sPenDisTypeCd)
							&& arrEdDcIndvDisqPenalties[i].getProgramCd().equals(edElig.getProgramCd()) ) {
						// With an end date, the row is active when payment begins on or after the
						// penalty begin, or in the same month and year, and the end is strictly
						// after the payment begin. Example: a penalty beginning on the 15th and
						// payment beginning on the 1st of that month passes through the month-year
						// match.
						if ( arrEdDcIndvDisqPenalties[i].getPenDisEndDt() != null ) {
							if ( (   
									(DateComparisons.dateGTEQDateInTimestamp( edElig.getPaymentBegDt(), arrEdDcIndvDisqPenalties[i].getPenDisBeginDt() ) 
											|| DateComparisons.getStringMMYYYY(edElig.getPaymentBegDt()).equals(
													DateComparisons.getStringMMYYYY(arrEdDcIndvDisqPenalties[i].getPenDisBeginDt())) 
									)
									&& DateComparisons.dateGTDateInTimestamp( arrEdDcIndvDisqPenalties[i].getPenDisEndDt(), edElig.getPaymentBegDt() )
							) ){
								bReturn = false;
								break;
							}
						} else {
							// Open-ended rows have no same-month allowance: payment begin must be
							// on or after the penalty begin.
							if ( DateComparisons.dateGTEQDateInTimestamp( edElig.getPaymentBegDt(), arrEdDcIndvDisqPenalties[i].getPenDisBeginDt() ) ) {
								bReturn = false;
								break;
							}
						}
					}
				}
			}

		} catch (Exception e)
		{
			throw new EDBCException(EDBCException.MINOR,
					"ResEntityWriter", "checkDcPenaltyEmpty", e);
		}
		return bReturn;
	}

	/**
	 * Determine if there is no matching individual penalty
	 * 
	 * @param edIndvPenalties,
	 *            edElig, indvId
	 * @return boolean
	 */
	private boolean checkEdIndvPenaltyEmpty(
			EdIndvPenaltiesCargo[] edIndvPenalties,
			EdEligibilityCargo edElig, long indvId) 
	{
		// Unlike the DC check, no dates are tested: any row matching individual, type and program
		// makes this false. It has no try, so a null code throws straight to setIndvPenalty's
		// catch.
		boolean bReturn = true;
		if ( edIndvPenalties != null ) {
			int iEdIndvPenLength = edIndvPenalties.length;
			for (int i = 0; i < iEdIndvPenLength; i++) {
				if (  edIndvPenalties[i].getIndvId() == indvId 
						&& edIndvPenalties[i].getPenDisTypeCd().equals(sPenDisTypeCd)
						&& edIndvPenalties[i].getProgramCd().equals(edElig.getProgramCd())){
					bReturn = false;
					break;
				}
			}
		} else {
			bReturn = true;
		}

		return bReturn;
	}

	/**
	 * Determine the penalty actions
	 * 
	 * @param aEligDetail, aEdIndvElig,
	 *            edIndvPen, edDcIndvDisqPen, bImprTfrExists, bIsDcPenEmpty,
	 *            bIsEdIndvPenEmpty, rscCase
	 * @return
	 * @throws EDBCException
	 */
	private void determinePenaltyAction(EligDetail aEligDetail,
			EdIndvEligibilityCargo aEdIndvElig,
			EdIndvPenaltiesCargo[] edIndvPen,
			EdDcIndvDisqPenaltiesCargo[] edDcIndvDisqPen, 
			boolean bImprTfrExists, boolean bIsDcPenEmpty,
			boolean bIsEdIndvPenEmpty, Case rscCase) throws EDBCException
	{
		try
		{
			// Outcomes: a transfer with no penalty of either kind creates rows; a transfer with
			// any penalty updates; no transfer with any penalty updates; no transfer and no
			// penalty leaves things unchanged.
			if (bImprTfrExists)
			{
				if (bIsDcPenEmpty && bIsEdIndvPenEmpty)
				{
					// Create new Ed_IndvPenalty
					createNewEdPenalty(aEligDetail, aEdIndvElig, rscCase);
				} else
				{
					// Update and compare penalty
					updatePenalties(aEligDetail, aEdIndvElig, edIndvPen, edDcIndvDisqPen,
							bIsDcPenEmpty, bIsEdIndvPenEmpty, bImprTfrExists);
				}
			}
			// The flag is not changed above, so only one of the two blocks runs.
			if (!bImprTfrExists)
			{
				if (!bIsDcPenEmpty || !bIsEdIndvPenEmpty)
				{
					updatePenalties(aEligDetail, aEdIndvElig, edIndvPen, edDcIndvDisqPen,
							bIsDcPenEmpty, bIsEdIndvPenEmpty, bImprTfrExists);
				}
			}
		} catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR,
					"ResEntityWriter", "determinePenaltyAction", e);
		}
	}

	/**
	 * Create new Ed_IndvPenalty record
	 * 
	 * @param aEligDetail,
	 *            aEdIndvElig, rscCase
	 * @return
	 * @throws EDBCException
	 */
	private void createNewEdPenalty(EligDetail aEligDetail, EdIndvEligibilityCargo aEdIndvElig, 
			 Case rscCase) 
			throws EDBCException
	{
		// Disposition code given to every row this method creates.
		char bDISPOSTION_ACTION_SW = 'I';
		EdIndvPenaltiesCargo edIndvPenalties = null;
		try
		{
			List<FilingUnit> filingUnitList = rscCase.getFilingUnitList();
			// Only the first filing unit's persons are scanned for penalty rows.
			FilingUnit filingUnit = filingUnitList.get(0);
			List<FilingUnitPerson> edg_edgilist = filingUnit.getFilingUnitPersonList();
			for (int i = 0; i < edg_edgilist.size(); i++)
			{
				FilingUnitPerson fuPerson = edg_edgilist.get(i);
				List<FilingUnit_PersonPenalty> fuPersonPenalty = fuPerson.getFilingUnit_PersonPenaltyList();
				if (fuPersonPenalty != null)
				{
					for (int j = 0; j < fuPersonPenalty.size(); j++)
					{
						FilingUnit_PersonPenalty edg_indvpenalty = fuPersonPenalty
								.get(j);
						// Penalty lists of all persons in the unit are searched, and any row whose
						// person id equals this individual is copied, so several rows can be added
						// for one individual.
						if (aEdIndvElig.getIndvId() == edg_indvpenalty
								.getPersonID())
						{
							edIndvPenalties= new EdIndvPenaltiesCargo();
					    	edIndvPenalties.setCaseNum(aEdIndvElig.getCaseNum());
			    	        edIndvPenalties.setEdgTraceId(aEdIndvElig.getEdgTraceId());
							edIndvPenalties.setIndvId(aEdIndvElig.getIndvId());
							if (filingUnit.getProgram() != null) {
								edIndvPenalties.setProgramCd(filingUnit.getProgram().toString());
							}
							// Takes the first character of the indicator string; an empty or null
							// string throws and becomes MAJOR.
							edIndvPenalties.setPenDisInd(edg_indvpenalty.getPendIsIndicator().charAt(0));
							edIndvPenalties.setPenDisTypeCd(edg_indvpenalty.getPendIsTypeCode());
							// Null begin or end dates throw here and are wrapped as MAJOR.
							edIndvPenalties.setPenDisBeginDt(new Timestamp(edg_indvpenalty.getBeginDate().getTime()));
							edIndvPenalties.setDiInd(bDISPOSTION_ACTION_SW);
							edIndvPenalties.setPenDisEndDt(new Timestamp(edg_indvpenalty.getEndDate().getTime()));
							edIndvPenalties.setProcessId("RS");
							edIndvPenalties.setNonCoopSrcCd("ON");
							alEdIndvPenalty.add(edIndvPenalties);
						}
					}
				}
			}

			// Written even when nothing matched, so the penalties array is set to the accumulated
			// list, which may be empty.
			aEligDetail.setEdIndvPenaltiesCargo((EdIndvPenaltiesCargo[]) alEdIndvPenalty.toArray(new EdIndvPenaltiesCargo[alEdIndvPenalty.size()]));
		} catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR,
					"ResEntityWriter", "createNewEdPenalty", e);
		}
	}

	/**
	 * 
	 * @param aEligDetail, edIndvElig,
	 *            arrEdIndvPenalties, arrEdDcIndvDisqPenalties,
	 *            bIsDcPenaltyEmpty, bIsEdIndvPenaltyEmpty, bTransferExists

	 * @return
	 * @throws EDBCException
	 */
	private void updatePenalties(EligDetail aEligDetail, EdIndvEligibilityCargo edIndvElig,
			EdIndvPenaltiesCargo[] arrEdIndvPenalties, 
			EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenalties, 
			boolean bIsDcPenaltyEmpty, boolean bIsEdIndvPenaltyEmpty, 
			boolean bTransferExists)
			throws EDBCException
	{
		EdDcIndvDisqPenaltiesCargo edDcIndvDisqPenalty = null;
		EdIndvPenaltiesCargo edIndvPenalty= null;
		// Both lookups take the first row matching edEligPgmCd, individual and type. The DC lookup
		// has no date window, so the row found need not be the one that made checkDcPenaltyEmpty
		// return false.
		edDcIndvDisqPenalty = getEdDcIndvDisqPenalty(edIndvElig, arrEdDcIndvDisqPenalties);
		edIndvPenalty = getEdIndvPenalty(edIndvElig, arrEdIndvPenalties);

		// With a transfer, an existing individual penalty takes precedence and is compared in
		// place; the DC row is compared only when no individual penalty matched.
		if (bTransferExists)
		{
			if (bIsEdIndvPenaltyEmpty == false)
			{
				if (edIndvPenalty != null)
				{
					compareEdEntitySetCargo(edIndvElig, edIndvPenalty);
				}
			} else
			{
				if (bIsDcPenaltyEmpty == false)
				{
					if (edDcIndvDisqPenalty != null)
					{
						compareDcEntitySetCargo(aEligDetail, edIndvElig, edDcIndvDisqPenalty);
					}
				}
			}
		} else
		{
			// Without a transfer, a DC penalty is copied into a new row; otherwise an existing
			// individual penalty is marked 'V' in the passed array.
			if (bIsDcPenaltyEmpty == false)
			{
				if (edDcIndvDisqPenalty != null)
				{
					dcEdSetCargo(aEligDetail, edIndvElig, edDcIndvDisqPenalty, bIsEdIndvPenaltyEmpty);
				}
			} else
			{
				if (bIsEdIndvPenaltyEmpty == false)
				{
					if (edIndvPenalty != null)
					{
						edIndvPenalty.setPenDisInd('V');
					}
				}
			}
		}
	}

	/**
	 * 
	 * @param edIndvElig
	 * @param arrEdDcIndvDisqPenalties
	 * @return
	 */
	private EdDcIndvDisqPenaltiesCargo getEdDcIndvDisqPenalty(
			EdIndvEligibilityCargo edIndvElig,
			EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenalties
	) {
		EdDcIndvDisqPenaltiesCargo penalty = null;
		// A null DC array means there is nothing to find.
		if (  arrEdDcIndvDisqPenalties == null ) return null;
		
		int iEdDcIndvDisqLength = arrEdDcIndvDisqPenalties.length;
		for ( int j = 0; j < iEdDcIndvDisqLength; j++ ) {
			// Called outside any try in updatePenalties, so a null program or type code throws up
			// to determinePenaltyAction, which wraps it as MAJOR.
			if ( 
					  arrEdDcIndvDisqPenalties[j].getProgramCd().equals(edEligPgmCd)
					&&  arrEdDcIndvDisqPenalties[j].getIndvId() == edIndvElig.getIndvId()
					&&  arrEdDcIndvDisqPenalties[j].getPenDisTypeCd().equals(sPenDisTypeCd)
			) {
				penalty = arrEdDcIndvDisqPenalties[j];
				break;
			}
		}
		return penalty;
	}

	/**
	 * 
	 * @param edIndvElig,
	 *            arrEdIndvPenalties
	 * @return
	 */
	private EdIndvPenaltiesCargo getEdIndvPenalty(
			EdIndvEligibilityCargo edIndvElig, EdIndvPenaltiesCargo[] arrEdIndvPenalties) {
		EdIndvPenaltiesCargo penalty = null;
		// A null penalties array means there is nothing to find.
		if (  arrEdIndvPenalties == null ) return null;
		
		int iEdIndvPenLength = arrEdIndvPenalties.length;
		for (int j = 0; j < iEdIndvPenLength; j++ ) {
			if ( 
					  arrEdIndvPenalties[j].getProgramCd().equals(edEligPgmCd)
					&&  arrEdIndvPenalties[j].getIndvId() == edIndvElig.getIndvId()
					&&  arrEdIndvPenalties[j].getPenDisTypeCd().equals(sPenDisTypeCd)
			) {
				penalty = arrEdIndvPenalties[j];
				break;
			}
		}
		return penalty;
	}

	/**
	 * Copies the DC penalty data to a new individual penalty
	 * 
	 * @param aEligDetail, aEdIndvElig, edDcIndvDisqPenalties, bIsEdIndvPenaltyEmpty
	 * @return
	 * @throws EDBCException
	 */
	private void dcEdSetCargo(EligDetail aEligDetail, EdIndvEligibilityCargo aEdIndvElig,
			EdDcIndvDisqPenaltiesCargo edDcIndvDisqPenalties, boolean bIsEdIndvPenaltyEmpty) 
			throws EDBCException
	{
		EdIndvPenaltiesCargo newedIndvPenalties = null;
		try
		{

			// Skipped only when an individual penalty exists and the disposition left in the field
			// is already 'V', as after an earlier individual's DC copy.
			if (bIsEdIndvPenaltyEmpty == false)
			{
				if (sDispositionActionCd == 'V')
				{
					return;
				}
			}

			sDispositionActionCd = 'V';

			// A fresh list, so the penalties array on aEligDetail becomes exactly this one row,
			// replacing any rows set before.
			ArrayList alEdIndvPenaltyCargo = new ArrayList();

			newedIndvPenalties = new EdIndvPenaltiesCargo();

			newedIndvPenalties.setCaseNum(aEdIndvElig.getCaseNum());
			newedIndvPenalties.setEdgTraceId(aEdIndvElig.getEdgTraceId());
			newedIndvPenalties.setIndvId(aEdIndvElig.getIndvId());

			newedIndvPenalties.setPenDisInd('D');
			newedIndvPenalties.setPenDisTypeCd(edDcIndvDisqPenalties.getPenDisTypeCd());
			newedIndvPenalties.setProcessId("RS");
			if (edDcIndvDisqPenalties.getProgramCd() != null) {
				newedIndvPenalties.setProgramCd(edDcIndvDisqPenalties.getProgramCd());
			}
			newedIndvPenalties.setDiInd(sDispositionActionCd);

			// Each optional date is copied only when the DC row has it, leaving the new row's
			// default otherwise.
			if ( edDcIndvDisqPenalties.getPenDisBeginDt() != null )
				newedIndvPenalties.setPenDisBeginDt(edDcIndvDisqPenalties.getPenDisBeginDt());
			if ( edDcIndvDisqPenalties.getPenDisEndDt() != null )
			newedIndvPenalties.setPenDisEndDt(edDcIndvDisqPenalties.getPenDisEndDt());
			if ( edDcIndvDisqPenalties.getPenDisMinPrdEndDt() != null )
			newedIndvPenalties.setPenDisMinPrdEndDt(edDcIndvDisqPenalties.getPenDisMinPrdEndDt());
			newedIndvPenalties.setPenDisRscLmtAmt(edDcIndvDisqPenalties.getPenDisRscLmtAmt());
			newedIndvPenalties.setPenDisRscTfrAmt(edDcIndvDisqPenalties.getPenDisRscTfrAmt());
			newedIndvPenalties.setPenDisCntblRscAmt(edDcIndvDisqPenalties.getPenDisCntblRscAmt());
			if ( edDcIndvDisqPenalties.getPenDisGroupCd() != null )
			newedIndvPenalties.setPenDisGroupCd(edDcIndvDisqPenalties.getPenDisGroupCd());
			// The baseline date comes from edggroup, not from the DC row.
			if ( edggroup.getIRObject("edgAssetTransfrBaseLineDt") != null )
			newedIndvPenalties.setAssetTransferBaselineDt(edggroup.getIRObject("edgAssetTransfrBaseLineDt").timeValue(ef));
			// Keeps the DC row's history sequence on the new row, linking the two.
			newedIndvPenalties.setDcHistorySeq(edDcIndvDisqPenalties.getHistorySeq());
			newedIndvPenalties.setNonCoopSrcCd("ON");
			alEdIndvPenaltyCargo.add(newedIndvPenalties);

			aEligDetail.setEdIndvPenaltiesCargo((EdIndvPenaltiesCargo[]) alEdIndvPenaltyCargo.toArray(new EdIndvPenaltiesCargo[alEdIndvPenaltyCargo.size()]));
		
		} catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR,
					"ResEntityWriter", "createNewEdPenalty", e);
		}
	
	}

	/**
	 * Compares the DC IndvDisqPenalties data with the group data.
	 * 
	 * @param aEligDetail,
	 *            aEdIndvElig, edDcIndvDisqPenalties
	 * @return char indicating if the same as record in the account, or data
	 *         updated.
	 * @throws EDBCException
	 */
	private char compareDcEntitySetCargo(EligDetail aEligDetail, EdIndvEligibilityCargo aEdIndvElig,
			EdDcIndvDisqPenaltiesCargo edDcIndvDisqPenalties				
	) 
			throws EDBCException
	{
		EdIndvPenaltiesCargo newedIndvPenalties = null;
		try
		{
			// Missing group dates become null so the gate below can reject them.
			Timestamp tsedgInEligBegDt = edggroup.getIRObject("edgInEligibleBeginDate") != null
					? edggroup.getIRObject("edgInEligibleBeginDate").timeValue(ef) : null;
			Timestamp tsedgInEligEndDt = edggroup.getIRObject("edgInEligibleEndDate") != null
					? edggroup.getIRObject("edgInEligibleEndDate").timeValue(ef) : null;

			// The method acts only when both group ineligibility dates are set and differ from the
			// sentinel, and the three amount objects are present. Otherwise nothing is written and
			// the method returns whatever disposition is already in the field.
			if ( tsedgInEligBegDt != null
				&&	!tsInvalidDate.equals( tsedgInEligBegDt )
				&&  tsedgInEligEndDt != null
				&&	!tsInvalidDate.equals( tsedgInEligEndDt )
				&&  edggroup.getIRObject("edgExcessRscAmt") != null
				&&  edggroup.getIRObject("edgTempTotalResourceAmt") != null
				&&  edggroup.getIRObject("edgtotalCntRscAmt") != null
			) {
				// 'N' requires the DC row to equal the group values in case, individual, both
				// dates, minimum-period end and the three amounts. Amounts use exact double
				// equality, so any difference at all gives 'U'.
				if (   edDcIndvDisqPenalties.getCaseNum() == aEdIndvElig.getCaseNum()
						&& edDcIndvDisqPenalties.getIndvId() == aEdIndvElig.getIndvId()
						&& tsedgInEligBegDt.equals ( (Object) edDcIndvDisqPenalties.getPenDisBeginDt() )
						&& tsedgInEligEndDt.equals ( (Object) edDcIndvDisqPenalties.getPenDisEndDt() )
						&& tsedgInEligEndDt.equals ( (Object) edDcIndvDisqPenalties.getPenDisMinPrdEndDt() )
						&&  edDcIndvDisqPenalties.getPenDisRscLmtAmt() == (edggroup.getIRObject("rsclimitAmt").doubleValue() )
						&& edDcIndvDisqPenalties.getPenDisRscTfrAmt() == ( edggroup.getIRObject("edgTempTotalResourceAmt").doubleValue() )
						&& edDcIndvDisqPenalties.getPenDisCntblRscAmt() == ( edggroup.getIRObject("edgtotalCntRscAmt").doubleValue() )
				) {
					sDispositionActionCd = 'N';
				} else {
					sDispositionActionCd = 'U';
				}

				// A fresh one-row list; as in dcEdSetCargo, it replaces the whole penalties array.
				ArrayList alEdIndvPenaltyCargo = new ArrayList();

				newedIndvPenalties = new EdIndvPenaltiesCargo();

				newedIndvPenalties.setCaseNum(aEdIndvElig.getCaseNum());
				newedIndvPenalties.setEdgTraceId(aEdIndvElig.getEdgTraceId());
				newedIndvPenalties.setIndvId(aEdIndvElig.getIndvId());

				newedIndvPenalties.setPenDisInd('D');
				newedIndvPenalties.setPenDisTypeCd(edDcIndvDisqPenalties.getPenDisTypeCd());
				newedIndvPenalties.setProcessId("RS");
				if (edDcIndvDisqPenalties.getProgramCd() != null) {
					newedIndvPenalties.setProgramCd(edDcIndvDisqPenalties.getProgramCd());
				}
				newedIndvPenalties.setDiInd(sDispositionActionCd);

				// Group dates are used only where the DC row had a value, so a row without a
				// minimum-period end stays without one.
				if ( edDcIndvDisqPenalties.getPenDisBeginDt() != null ) {
					newedIndvPenalties.setPenDisBeginDt( edggroup.getIRObject("edgInEligibleBeginDate").timeValue(ef) );
				}
				if ( edDcIndvDisqPenalties.getPenDisEndDt() != null ) {
					newedIndvPenalties.setPenDisEndDt( edggroup.getIRObject("edgInEligibleEndDate").timeValue(ef) );
				}
				if (  edDcIndvDisqPenalties.getPenDisMinPrdEndDt() != null ) {
					newedIndvPenalties.setPenDisMinPrdEndDt( edggroup.getIRObject("edgInEligibleEndDate").timeValue(ef) );
				}

				// When spsIndvIdForPenalty is positive and equals this individual, the begin date
				// is taken from edgSpsIneligibleBeginDt unless that is the sentinel. The end and
				// minimum-period end dates come from edgSpsIneligibleEndDt when it is present.
				if (edggroup.getIRObject("spsIndvIdForPenalty").longValue() > 0
						&& aEdIndvElig.getIndvId() == edggroup.getIRObject("spsIndvIdForPenalty").longValue()) {
					if (edggroup.getIRObject("edgInEligibleBeginDate") != null)
					{
						Timestamp ts1 = edggroup.getIRObject("edgSpsIneligibleBeginDt").timeValue(ef);

						if (!ts1.equals(tsInvalidDate))
						{
							newedIndvPenalties.setPenDisBeginDt(ts1);
						}
					}

					if (edggroup.getIRObject("edgSpsIneligibleEndDt") != null)
					{
						newedIndvPenalties.setPenDisEndDt(edggroup.getIRObject("edgSpsIneligibleEndDt").timeValue(ef));
						newedIndvPenalties.setPenDisMinPrdEndDt(edggroup.getIRObject("edgSpsIneligibleEndDt").timeValue(ef));
					}
				}

				// Amounts always come from the group values, whether the disposition is 'N' or
				// 'U'.
				newedIndvPenalties.setPenDisRscLmtAmt( edggroup.getIRObject("rsclimitAmt").doubleValue() );
				newedIndvPenalties.setPenDisRscTfrAmt( edggroup.getIRObject("edgTempTotalResourceAmt").doubleValue() );
				newedIndvPenalties.setPenDisCntblRscAmt(edggroup.getIRObject("edgtotalCntRscAmt").doubleValue() );
				if ( edDcIndvDisqPenalties.getPenDisGroupCd() != null ) {
					newedIndvPenalties.setPenDisGroupCd(edDcIndvDisqPenalties.getPenDisGroupCd()	);
				}
				newedIndvPenalties.setDcHistorySeq(edDcIndvDisqPenalties.getHistorySeq());
				if ( edggroup.getIRObject("edgAssetTransfrBaseLineDt") != null )
				{
					newedIndvPenalties.setAssetTransferBaselineDt( edggroup.getIRObject("edgAssetTransfrBaseLineDt").timeValue(ef) );
				}
				newedIndvPenalties.setNonCoopSrcCd("ON");
				alEdIndvPenaltyCargo.add(newedIndvPenalties);

				aEligDetail.setEdIndvPenaltiesCargo((EdIndvPenaltiesCargo[]) alEdIndvPenaltyCargo.toArray(new EdIndvPenaltiesCargo[alEdIndvPenaltyCargo.size()]));
				
			}
			
		} catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR,
					"ResEntityWriter", "compareDcEntitySetCargo", e);
		}
		// The caller ignores this value; the effect lies in aEligDetail and the field.
		return sDispositionActionCd;

	}

	/**
	 * Compares the individual penalty data with the group data.
	 * 
	 * @param aEdIndvElig, edIndvPenalties
	 * @return char indicating if the same as record in the account, or data
	 *         updated.
	 * @throws EDBCException
	 */
	private char compareEdEntitySetCargo(EdIndvEligibilityCargo aEdIndvElig,
			EdIndvPenaltiesCargo edIndvPenalties					
	) 
			throws EDBCException
	{
		try
		{
			// Same gate as compareDcEntitySetCargo. When it fails, the individual penalty is left
			// as it was.
			if ( edggroup.getIRObject("edgInEligibleBeginDate") != null
					&&	!tsInvalidDate.equals( edggroup.getIRObject("edgInEligibleBeginDate").timeValue(ef) )
					&&  edggroup.getIRObject("edgInEligibleEndDate") != null
					&&	!tsInvalidDate.equals( edggroup.getIRObject("edgInEligibleEndDate").timeValue(ef) )
					&&  edggroup.getIRObject("edgExcessRscAmt") != null
					&&  edggroup.getIRObject("edgTempTotalResourceAmt") != null
					&&  edggroup.getIRObject("edgtotalCntRscAmt") != null
			) {
				// Also requires the trace id to match. A null date on the existing row throws here
				// and becomes MAJOR.
				if (  edIndvPenalties.getCaseNum() == aEdIndvElig.getCaseNum()
						&&  edIndvPenalties.getEdgTraceId() == aEdIndvElig.getEdgTraceId()
						&& edIndvPenalties.getIndvId() == aEdIndvElig.getIndvId()
						&& edIndvPenalties.getPenDisBeginDt().equals(edggroup.getIRObject("edgInEligibleBeginDate").timeValue(ef))
						&& edIndvPenalties.getPenDisEndDt().equals(edggroup.getIRObject("edgInEligibleEndDate").timeValue(ef))
						&& edIndvPenalties.getPenDisMinPrdEndDt().equals(edggroup.getIRObject("edgInEligibleEndDate").timeValue(ef))
						&& edIndvPenalties.getPenDisRscLmtAmt() == (edggroup.getIRObject("rsclimitAmt").doubleValue() )
						&& edIndvPenalties.getPenDisRscTfrAmt() == (edggroup.getIRObject("edgTempTotalResourceAmt").doubleValue() )
						&& edIndvPenalties.getPenDisCntblRscAmt() == (edggroup.getIRObject("edgtotalCntRscAmt").doubleValue() )
				) {
					// An unchanged row only gets its disposition set; no other field is written.
					sDispositionActionCd = 'N';
					edIndvPenalties.setDiInd(sDispositionActionCd);
				} else {
					// An updated row is rewritten in place from the group values; no new row is
					// added, and other rows in the array are untouched.
					sDispositionActionCd = 'U';
					edIndvPenalties.setCaseNum(aEdIndvElig.getCaseNum());
					edIndvPenalties.setEdgTraceId(aEdIndvElig.getEdgTraceId());
					edIndvPenalties.setIndvId(aEdIndvElig.getIndvId());
					edIndvPenalties.setDiInd(sDispositionActionCd);
					edIndvPenalties.setProcessId("RS");
					edIndvPenalties.setPenDisBeginDt( edggroup.getIRObject("edgInEligibleBeginDate").timeValue(ef) );
					edIndvPenalties.setPenDisEndDt( edggroup.getIRObject("edgInEligibleEndDate").timeValue(ef) );
					edIndvPenalties.setPenDisMinPrdEndDt( edggroup.getIRObject("edgInEligibleEndDate").timeValue(ef) );

					if ( edggroup.getIRObject("edgAssetTransfrBaseLineDt") != null )
					{
						edIndvPenalties.setAssetTransferBaselineDt(edggroup.getIRObject("edgAssetTransfrBaseLineDt").timeValue(ef));
					}

					// SPS exceed asset
					if (edggroup.getIRObject("spsIndvIdForPenalty").longValue() > 0
							&& aEdIndvElig.getIndvId() == edggroup.getIRObject("spsIndvIdForPenalty").longValue() ) {
						if (edggroup.getIRObject("edgInEligibleBeginDate") != null)
						{
							Timestamp ts1 = edggroup.getIRObject("edgSpsIneligibleBeginDt").timeValue(ef);

							if (!ts1.equals(tsInvalidDate))
							{
								edIndvPenalties.setPenDisBeginDt((ts1));
							}
						}
						if (edggroup.getIRObject("edgSpsIneligibleEndDt") != null)
						{
							edIndvPenalties.setPenDisEndDt(edggroup.getIRObject("edgSpsIneligibleEndDt").timeValue(ef));
							edIndvPenalties.setPenDisMinPrdEndDt(edggroup.getIRObject("edgSpsIneligibleEndDt").timeValue(ef));
						}
					}

					edIndvPenalties.setPenDisRscLmtAmt( edggroup.getIRObject("rsclimitAmt").doubleValue() );
					edIndvPenalties.setPenDisRscTfrAmt(edggroup.getIRObject("edgTempTotalResourceAmt").doubleValue() );
					edIndvPenalties.setPenDisCntblRscAmt(edggroup.getIRObject("edgtotalCntRscAmt").doubleValue() );
					if ( edIndvPenalties.getPenDisGroupCd() != null ) {
						edIndvPenalties.setPenDisGroupCd(edIndvPenalties.getPenDisGroupCd());
					}
					edIndvPenalties.setDcHistorySeq(edIndvPenalties.getDcHistorySeq());
				}
				
			} 
		} catch (Exception e)
		{
			throw new EDBCException(EDBCException.MAJOR,
					"ResEntityWriter", "compareEdEntitySetCargo", e);
		}
		return sDispositionActionCd;
	}

	/**
	 * Set up the resource budget of a filing unit
	 * 
	 * @param aEligDetail
	 *            ,egDataHandler, filingUnit
	 * @return EligDetail
	 * @throws EDBCException
	 */
	private EligDetail setEdEligRscBudget(EligDetail aEligDetail, EgDataHandler egDataHandler, FilingUnit filingUnit)
			throws EDBCException
	{
		try
		{

			EdEligRscBudgetCargo edEligRscBdgt = new EdEligRscBudgetCargo();
			// The trace id is read again from the handler's current detail rather than from
			// aEligDetail.
			edEligRscBdgt.setEdgTraceId(egDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getEdgTraceId());
			edEligRscBdgt.setTotalNonDmRscAmt(filingUnit.getTotalCountableResourceAmount());
			edEligRscBdgt.setLiqRscAmt(filingUnit.getTotalLiquidResourceAmount());
			edEligRscBdgt.setNonLiqRscAmt(filingUnit.getTotalNonLiquidResourceAmount());
			edEligRscBdgt.setVehRscAmt(filingUnit.getFilingUnitVehResourceAmount());
			edEligRscBdgt.setTotalCntblDmRscAmt(filingUnit.getDeemerTotalCountableResourceAmount());
			edEligRscBdgt.setTotalDmRscAmt(filingUnit.getTotalDeemedResourceAmount());
			edEligRscBdgt.setDmLiqRscAmt(filingUnit.getDeemerTotalLiquidResourceAmount());
			edEligRscBdgt.setDmNonLiqRscAmt(filingUnit.getDeemerTotalNonLiquidResourceAmount());
			edEligRscBdgt.setDmVehRscAmt(filingUnit.getDeemerTotalVehResourceAmount());
			// Example: countable 1000 and deemed 250 give 1250. TotalNonDmRscAmt above takes the
			// countable amount alone.
			edEligRscBdgt.setTotalCntblRscAmt(filingUnit.getTotalCountableResourceAmount() + filingUnit.getTotalDeemedResourceAmount());
			edEligRscBdgt.setRscLimitAmt(filingUnit.getResourceLimitAmt());
			edEligRscBdgt.setRscExcessAmt(filingUnit.getExcessResourceAmount());
			// A NULL enum result is stored as "NA"; a null result leaves the cargo default.
			if (filingUnit.getResourceTestResult() != null)
			{
				edEligRscBdgt.setRscTestRsltCd(EnumTypes.EnumResult.NULL
						.toString().equals(
								filingUnit.getResourceTestResult().toString()) ? "NA" : filingUnit
										.getResourceTestResult().toString());
			}
			edEligRscBdgt.setPreStrikeInd('A');
			alEdEligRscBdgt.add(edEligRscBdgt);

			// Each call writes all rows so far, so after n filing units the array holds n rows.
			aEligDetail.setEdEligRscBudgetCargo((EdEligRscBudgetCargo[]) alEdEligRscBdgt.toArray(new EdEligRscBudgetCargo[alEdEligRscBdgt.size()]));

		} catch (Exception e)
		{
			throw new EDBCException(EDBCException.MINOR,
					"ResEntityWriter", "setEdIndvRscDtls", e);
		}
		return aEligDetail;
	}

	/**
	 * Set up IndvRscDetails Information
	 * 
	 * @param aEligDetail
	 *            ,indvRscDetail
	 * @return EligDetail
	 * @throws EDBCException
	 */
	private EligDetail setEdIndvRscDtls(EligDetail aEligDetail, 
			PersonResourceDetail indvRscDetail) throws EDBCException
	{
		try
		{

			EdIndvRscDtlsCargo edIndvRscDtls = new EdIndvRscDtlsCargo();
			edIndvRscDtls.setIndvId(indvRscDetail.getPersonID());
			// A null category, characteristic or type throws here and becomes MINOR.
			edIndvRscDtls.setRscCategoryCd(indvRscDetail.getResourceCategoryCode().toString());
			// The enum's "NULL" text is stored as a single space, as are the missing description
			// and the reference below.
			if (!indvRscDetail.getResourceCharacteristic().toString().equals("NULL"))
			{
				edIndvRscDtls.setCharCd(indvRscDetail.getResourceCharacteristic().toString());
			} else
			{
				edIndvRscDtls.setCharCd(" ");
			}
			edIndvRscDtls.setRscTypeCd(indvRscDetail.getResourceTypeCode().toString());
			edIndvRscDtls.setRscSeqNum(indvRscDetail.getResourceSeqNumber());
			edIndvRscDtls.setCntRscAmt(indvRscDetail.getCountableResourceAmount());
			edIndvRscDtls.setRscAmt(indvRscDetail.getResourceAmount());

			if (indvRscDetail.getResourceDescText() != null)
			{
				edIndvRscDtls.setRscDescText(indvRscDetail.getResourceDescText());
			} else
			{
				edIndvRscDtls.setRscDescText(" ");
			}

			edIndvRscDtls.setRscDetailRef(" ");
			edIndvRscDtls.setRscExemptAmt(indvRscDetail.getResourceExcemptAmount());
			edIndvRscDtls.setOwnedPer(indvRscDetail.getOwnedPercentage());

			if (indvRscDetail.isCommingledResource())
			{
				edIndvRscDtls.setCommingledSw('Y');
			} else
			{
				edIndvRscDtls.setCommingledSw('N');
			}

			if (indvRscDetail.isDeemedSw())
			{
				edIndvRscDtls.setDeemedSw('Y');
			} else
			{
				edIndvRscDtls.setDeemedSw('N');
			}

			// Copied from the include/exclude budget row for the same individual, so these detail
			// rows follow the budget's pre-strike marking.
			edIndvRscDtls.setPreStrikeInd(getPreStrikeIndForDtls(aEligDetail,
					edIndvRscDtls));

			alEdIndvRscDtls.add(edIndvRscDtls);

			aEligDetail.setEdIndvRscDtlsCargo((EdIndvRscDtlsCargo[]) alEdIndvRscDtls.toArray(new EdIndvRscDtlsCargo[alEdIndvRscDtls.size()]));

		} catch (Exception e)
		{
			throw new EDBCException(EDBCException.MINOR,
					"ResEntityWriter", "setEdIndvRscDtls", e);
		}
		return aEligDetail;
	}

	private char getPreStrikeIndForDtls(EligDetail aEligDetail, EdIndvRscDtlsCargo edIndvRscDtls)
	{
		// Returns the first matching row's indicator, or '\0' when no row matches. A null array
		// throws and is caught in setEdIndvRscDtls as MINOR.
		int iEdIndvRscBdgLength = aEligDetail.getIncExclEdIndvRscBudgetCargo().length;
		for (int i = 0; i < iEdIndvRscBdgLength; i++) {
			if (aEligDetail.getIncExclEdIndvRscBudgetCargo()[i].getIndvId() == edIndvRscDtls.getIndvId()) {
				return aEligDetail.getIncExclEdIndvRscBudgetCargo()[i].getPreStrikeInd();
			}
		}
		return '\0';
	}
}
