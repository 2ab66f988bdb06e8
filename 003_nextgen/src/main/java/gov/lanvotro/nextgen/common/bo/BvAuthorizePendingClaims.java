package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimHeaderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimLiableIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvCorrespondenceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvCorrespondenceVo;
import gov.lanvotro.nextgen.common.cargo.custom.BvCreateClaimVO;
import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvPendingClaimsVO;
import gov.lanvotro.nextgen.common.cargo.custom.BvPriorityVO;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoupmentSpecialistAlertsVO;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpcasesDccasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimHeaderCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimLiableIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimRecoveryCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvCorrespondenceCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvDiscrepancyCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.TmTaskStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpEmpcasesDccasesCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.util.BvConstants;
import gov.lanvotro.nextgen.common.util.BvFetchPriorityCode;
import gov.lanvotro.nextgen.common.util.BvRecoupmentSpecialistsAlert;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * To authorize all the pending claims
 */
public class BvAuthorizePendingClaims {

	private ILog logger = null; // Declaration of the logger

	private static final String REFERENCETABLE = "BVTHRESHOLD"; // Table Name for BVTHRESHOLD

	private int errorThreshold = 0; // Set the Error Threshold

	private int esThreshold = 0; // Set the ESERR Threshold

	private int coResponse = 0; // Correspondance Response

	private Connection con = null; // Connection Parameter to access database

	private VBvClaimCollection viewCollection = null; // VBvClaim collection Service Object

	private BvClaimRecoveryCollection bvrecoverycollection = null; // BvClaimRecovery Collection Service Object

	private BvCorrespondenceCollection coresspondenceCollection = null; // BvCorrespondence Collection Service Object

	private BvDiscrepancyCollection discrepancyCollection = null; // BvDiscrepancy Collection Service Object

	private BvClaimHeaderCollection headerCollection = null; // BvClaimHeaderCollection Service Object

	private BvClaimRecoveryCargo bvclaimrecoverycargo = null; // Declaration of a BvClaimRecoveryCargo object.

	private BvDiscrepancyCargo discrepancyCargos[] = null; // Declaration of an array BvDiscrepancyCargo Object

	private BvClaimRecoveryCargo[] recoveryCargos = null; // Declaration of an array BvClaimRecovery Object

	private BvClaimRecoveryCargo[] oldRecCargosR = null; // Declaration of an array of old R BvClaimRecovery Objects

	private static final String FINDALLUNAUTHORIZEDCLAIMS = "findClaimsAuthorization"; // Finder method to get all unauthorized
																						// claims for a authorization

	private BvClaimCargo[] allClaimRecords = null; // Declaration of an array BvClaimCargo Object all Claim records

	private BvCorrespondenceVo corrrespondenceVo = null; // Declaration of a BvCorrespondenceVo object.

	private static final String SPACE = " ";

	/**
	 * Set from the NC recovery, an online corrected overpay, or the RD/RU adjustment, and read by
	 * determineStatus; it is not reset between claims.
	 */
	private double outstandingAmt = 0; // outstanding amount for the recovery record

	private long empId = 0; // employee Id

	/**
	 * One of Recoupment Specialist, Provider Recoupment, Batch or a single space; set at the start
	 * of each authorization.
	 */
	private String profile = null; // profile

	private BvPendingClaimsVO onlinePendingClaimsVo = null; // Declaration of a BvPendingClaimsVO object.

	private static final String TABLENAME = "BVTHRESHOLD"; // Table Name for BVTHRESHOLD

	private char dollarSw; // get dollarSw from the bvTHRESHOLD

	private VBvClaimCargo[] viewPendingClaims = null; // Declaration of an array VBvClaimCargo Object

	/**
	 * Reset to true at the start of each authorization and set by determineStatus; false leads to
	 * case termination.
	 */
	private boolean aidStatus = true; // Type of Assistance Status

	/**
	 * Filled by calculateRecoupmentAmount from the first eligibility row; TN or DN blanks the net
	 * amount and effective date on the client notice.
	 */
	private String edgStatus = null; // Edge Status

	private static final String PENDINGIND = "P"; // Indicator 'P'

	private static final char CANCEL = 'C'; // Indicator 'C'

	private static final char DELETE = 'D'; // Indicator 'D'

	private static final char PROVIDER = 'P'; // Indicator 'P' / case app flag for Provider

	private static final char CASE = 'C'; // Case app flag for Case

	private static final char BATCHMODE = 'B'; // Print Mode for Correspondance

	private static final String DOCID_110 = "FXX110"; // DOC ID FXX110

	private static final String DOCID_109 = "FXX109"; // DOC ID FXX109

	private static final String DOCID_141 = "FXX141"; // DOC ID FXX141

	private static final String BATCH = "Batch"; // Value for Batch Flag

	private static final String RECOUPMENTPERCENT = "RECOUPMENTPERCENT"; // Description for RECOUPMENTPERCENT

	private static final String MINIMUMRECOUPMENTAMT = "MINIMUMRECOUPMENTAMT"; // Description for MINIMUMRECOUPMENTAMT

	private static final String MINIMUMNETBENEFITAMT = "MINIMUMNETBENEFITAMT"; // Description for MINIMUMNETBENEFITAMT

	private static final String DOLLARSW = "DOLLARSW"; // Description for DOLLARSW

	private static final String ERRORTHRESHOLD = "ERRORTHRESHOLD"; // Description for ERRORTHRESHOLD

	private static final String INACTIVETHRESHOLD = "INACTIVETHRESHOLD"; // Description for INACTIVETHRESHOLD

	private static final String PROGRAM = "PROGRAM"; // Description for PROGRAM

	private static final String LONGDESCRIPTION = "LONGDESCRIPTION"; // Description for LONGDESCRIPTION

	private static final String FINDBYCASEEDG = "findByCaseEdg"; // Finder method to get all unauthorized claims for a case id &
																	// edg number

	private static final String FINDBYPENDINGDISCREPANCIES = "findByPendingDummyDiscrepancies"; // Finder method to get pending R
																								// discrepancies with discrepancy
																								// type 'SY'

	private static final String FINDBYNULLENDDT = "findByNullEndDt";// Finder Method to get Record with End Dates Null

	private static final String FINDBYCLAIMIDTOAUTHORIZE = "findByClaimIdToAuthorize";// Finder Method to get Record with Claim
																						// Number given to Authorize

	private static final String FINDBYCLAIMNUMBER = "findByClaimNumber";// Finder Method to get Records from bvDiscrepancy with the
																		// claim Number

	private static final String FINDBYCASEEDGCLAIMID = "findByCaseEdgClaimId";// Finder Method to get Records from
																				// bvDiscrepancy with the Claim Number

	private static final String FINDBYCLAIMID = "findByClaimId";// Finder Method to get Records from
																// bvClaimEdgHeader with the Claim Number

	private static final String FINDBYALLINDICATORS = "findByAllIndicators";// Finder Method to get Records from bvClaim with
																			// the Claim Id

	private static final String FINDBYPREVIOUSDISCREPANCY = "findByPreviousDiscrepancy";// check for Previous Discrepancies

	private static final String FINDBYCASENUMEDGNUM = "findByCaseNumEdgNum";// Finder method to get Worker Detail for a case &
																			// Edg

	private static final String FINDBYAUTHORIZEDEDGCASES = "findByAuthorizedEdgCases";// Finder method to get EdEligibility records
																						// for case number & edg number

	private static final String FINDBYDELETECLAIMS = "findByDeleteClaims";// Finder method to get delete Claims records

	private static final String FINDBYAUTHNCRECOVERY = "findByAuthNCRecovery";// Finder Method to get recovery records with trans
																				// code NC

	private String offsetSw = "N";

	private static final String RT_EDTOA = "EDTOA"; // Reference Table
	// Column name in the EDTOA reference table
	private static final String PROGRAMCD = "PROGRAMCD";// PROGRAM CODE

	/**
	 * SNAP claims not sourced from QC with an outstanding balance below 125 are checked for a
	 * terminated program; 124.99 qualifies and 125 does not.
	 */
	private static double snapCloseClaimLimit = 125; // snap claim close limit

	/**
	 * Constructor 1
	 * 
	 * @param Connection
	 */
	public BvAuthorizePendingClaims(Connection conn)
	{
		// The connection must be stored before initialize, which picks the collection constructors
		// by whether it is null.
		con = conn;
		logger = FwServiceFactory.getInstance().create(ILog.class);
		initialize();

	}

	/**
	 * Constructor 2
	 * 
	 * @param No parameter
	 */
	public BvAuthorizePendingClaims()
	{
		logger = FwServiceFactory.getInstance().create(ILog.class);
		initialize();

	}

	/**
	 * Method for initializing values.
	 * 
	 * 
	 */
	public void initialize()
	{

		// Without a connection the collections are built with their no-argument constructors.
		if (con != null)
		{

			viewCollection = new VBvClaimCollection(con);
			bvrecoverycollection = new BvClaimRecoveryCollection(con);
			coresspondenceCollection = new BvCorrespondenceCollection(con);
			discrepancyCollection = new BvDiscrepancyCollection(con);
			headerCollection = new BvClaimHeaderCollection(con);

		}
		else
		{

			viewCollection = new VBvClaimCollection();
			bvrecoverycollection = new BvClaimRecoveryCollection();
			coresspondenceCollection = new BvCorrespondenceCollection();
			discrepancyCollection = new BvDiscrepancyCollection();
			headerCollection = new BvClaimHeaderCollection();

		} // end of if-else

	} // end of initialize

	/**
	 * Method used to authorise the pending claims from on-line.
	 * 
	 * @param BvPendingClaimsVo
	 */
	public void authorizeOnlinePendingClaims(BvPendingClaimsVO pendingClaimsVo,
			User userInfo)throws RecoveryException, GenericValidationException
	{

		// The online view object is kept in a field; later steps use it to tell online
		// authorization from batch and to apply the user's edits.
		onlinePendingClaimsVo = pendingClaimsVo; // Setting BvPendingClaimsVO to Instance Variable
		String claimId = pendingClaimsVo.getClaimId(); // Getting claim Id of selected claim
		char currentIndicator = pendingClaimsVo.getCurrentIndicator(); // Getting current indicator of the selected Claim

		try
		{
			// Online runs pass this instance's connection; when it is null, correspondence goes
			// through the online service.
			authorizePendingClaims(claimId, userInfo, currentIndicator,con,"Y"); // Method for authorising Pending Claims
		}
		catch (GenericValidationException te)
		{

			// The original validation message is not carried into this exception.
			throw new GenericValidationException("Error from authorizePendingClaims ");
		}
		catch (Exception e)
		{
			throw new RecoveryException(" Error in authorizePendingClaims method "
					+ e.getMessage());
		}

	} // end of authorizeOnlinePendingClaims method

	/**
	 * Method used to authorise the pending claims of a case.
	 * 
	 * @param BvCreateClaimVO - case number, edg numbers and types of assistance
	 * @param Connection - conn
	 */
	public void authorizePendingClaims(BvCreateClaimVO authorizeClaimVo,Connection conn)
			throws RecoveryException, GenericValidationException
	{
		long caseNum = authorizeClaimVo.getCaseNum();// Case Number

		long edgNum[] = authorizeClaimVo.getEdgNum(); // Edg Number

		// Type of assistance values line up with edgNum by position, so toa must be at least as
		// long as edgNum.
		String toa[] = authorizeClaimVo.getTypeOfAssistance();

		String claimId = null; // Claim Id

		char currentIndicator; // Current Indicator

		User userId = authorizeClaimVo.getUserId(); // User Info

		con=conn;
		
		logger.log("recovery", 7, "Authorize Pending Claims for the case "
				+ caseNum);

		logger.log("recovery", 7,
				"number of edgs passed to authorization are " + edgNum.length);

		String programCd;
		try
		{
			viewPendingClaims = getPendingClaims(caseNum, edgNum,toa);
		}
		catch (Exception e)
		{

			throw new RecoveryException("Error While getting Pending Claims  "
					+ e.getMessage());
		}

		// Loops for number of Claims for a case - For Authorisation
		for (int i = 0; i < viewPendingClaims.length; i++)
		{
			// The offset switch is reset for each claim and taken from the request only for TF
			// program claims.
			offsetSw = "N";
			claimId = viewPendingClaims[i].getT1ClaimId(); // Getting calimId from VBvClaim View
			currentIndicator = viewPendingClaims[i].getT1CurrentInd(); // Getting current Indicator from VBvClaim View
			programCd =BvUtils.getValueForDescription(
					RT_EDTOA, viewPendingClaims[i].getT1TypeOfAssistanceCd(), PROGRAMCD);
			if("TF".equalsIgnoreCase(programCd))
			{
				offsetSw=authorizeClaimVo.getOffsetSW();
				
			}
			logger.log("recovery", 7,
					"params passed to authorizePendingClaims method are claim ="
							+ claimId + ",CUR_IND = " + currentIndicator);
			try
			{

				authorizePendingClaims(claimId, userId, currentIndicator,con,"Y");

			}
			catch (GenericValidationException e)
			{

				logger.log("recovery", 7,
						"Error While Authourizing pending Claims "
								+ e.getMessage());
				throw new GenericValidationException(
						"Error While Authourizing pending Claims "
								+ e.getMessage());

			}
			catch (Exception e)
			{
				logger.log("recovery", 7,
						"Error While Authourizing pending Claims "
								+ e.getMessage());
				throw new RecoveryException(
						"Error While Authourizing pending Claims "
								+ e.getMessage());

			}

		}

	}

	/**
	 * Method used to get all pending claims
	 * 
	 * @param long - caseNum
	 * @param long[] - edgNum
	 * @param String[] - type of assistance
	 * 
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public VBvClaimCargo[] getPendingClaims(long pCaseNum, long[] pEdgNum,String[]	pTypeOfAssistace)
			throws ApplicationException, FrameworkException
	{
		long[] eNumber = pEdgNum;
		VBvClaimCargo pendingCargos[] = null;
		VBvClaimCargo viewPendingCargos[] = null;
		ArrayList aList = new ArrayList();
		for (int i = 0; i < eNumber.length; i++) // number of edgs given to authorize a case
		{
			// One query per EDG; results for all EDGs are joined in EDG order.
			pendingCargos = getViewCargos(pCaseNum, eNumber[i],pTypeOfAssistace[i]); // Setting all pending claims for a case

			for (int k = 0; k < pendingCargos.length; k++)
			{

				aList.add(pendingCargos[k]);

			}

		}

		viewPendingCargos = new VBvClaimCargo[aList.size()];
		aList.toArray(viewPendingCargos);

		return viewPendingCargos;

	}

	/**
	 * Method for getting Pending Claims from Db
	 * 
	 * @param long - caseNum
	 * @param long edgNum
	 * 
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public VBvClaimCargo[] getViewCargos(long pCaseNum, long pEdgNum,String	pTypeOfAssistace)
			throws ApplicationException, FrameworkException
	{
		VBvClaimCargo returnViewCargos[] = null;
		VBvClaimCargo params = new VBvClaimCargo();
		if (viewCollection == null)
		{
			viewCollection = new VBvClaimCollection(con);
		}

		params.setT2CaseNum(pCaseNum);
		params.setT2EdgNum(pEdgNum);
		// Only pending (P) claims are returned.
		params.setT1CurrentInd('P');
		try
		{

			viewCollection.setCargo(params);
			returnViewCargos = (VBvClaimCargo[]) viewCollection
					.select(FINDBYCASEEDG);
		}
		catch (ApplicationException e)
		{
			logger.log("recovery", 7,
					"Error while getting Claim Details from v_BV_ claim"
							+ e.getMessage());
			throw new ApplicationException(
					"Error while getting Claim Details from v_BV_ claim "
							+ e.getMessage());
		}
		// Returns the records matching with the caseNum and Edg with Current
		// Ind P

		return returnViewCargos;

	}

	/**
	 * Method used authorize pending claims
	 * 
	 * @param String - claimId
	 * @param User - userInfo
	 * @param char - currentIndicator
	 * @param Connection-conn
	 * @param String - genDHS556, "N" suppresses the provider correspondence
	 * 
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws RecoveryException
	 * @throws GenericValidationException
	 * @throws CloneNotSupportedException
	 */
	public void authorizePendingClaims(String claimId, User userInfo,
			char currInd, Connection conn, String genDHS556) throws ApplicationException,
			FrameworkException, RecoveryException, GenericValidationException, CloneNotSupportedException
	{

		logger.log("recovery", 7,
				"inside authorizePendingClaims......... passed claimid = "
						+ claimId + ", current_indicator = " + currInd);
		long casenum = 0;
		long edgnum = 0;
		long officeNum = 0;
		// Aid status is assumed until determineStatus finds otherwise.
		aidStatus = true;
		BvClaimCargo claimCargosA = null; // claimcargo for a case

		BvClaimCargo claimCargosR = null;

		BvClaimCargo claimCargosP = null;

		BvClaimCargo[] bvClaimCargosAll = null;

		BvClaimCargo newClaimRecord = new BvClaimCargo();

		BvClaimCargo oldClaimRecordR = new BvClaimCargo();

		BvClaimCargo currentClaimRecord = new BvClaimCargo();

		BvClaimRecoveryCargo recoveryCargo = new BvClaimRecoveryCargo();

		BvClaimRecoveryCargo oldRecoveryCargoR = new BvClaimRecoveryCargo();

		BvClaimHeaderCargo[] claimHeaderCargo = null;

		BvClaimHeaderCargo RSHeaderCargo = new BvClaimHeaderCargo();

		BvRecoupmentSpecialistsAlert RSAlert = new BvRecoupmentSpecialistsAlert(con);

		BvRecoupmentSpecialistAlertsVO bvRSAlertVO = new BvRecoupmentSpecialistAlertsVO();

		BvReimbursementProcess reimburse = new BvReimbursementProcess(conn);

		boolean existsR = false;
		boolean existsA = false;
		boolean existsP = false;
		boolean existsRD=false;

		ArrayList oldClaimListR = new ArrayList();

		ArrayList newClaimList = new ArrayList();

		ArrayList previousClaimList = new ArrayList();

		ArrayList recoveryList = new ArrayList();

		ArrayList discrepancyList = new ArrayList();

		ArrayList headerList = new ArrayList();

		con = conn;

		String userDetails = "";

		double opAmtA = 0;

		double opAmtR = 0;

		double opAmtP = 0;
		
		String statusCdA=null;
		
		String statusCdR=null;
		
		String statusCdP=null;
		
		boolean threshodMet=true;
		
		try
		{

			// No user means batch authorization. An online authorize-pending-claims user counts as
			// a Recoupment Specialist only when an online request is present; any other user gets
			// a blank profile.
			if (userInfo != null)
			{

				empId = userInfo.getEmpId(); // Getting Employee ID.
				userDetails = userInfo.getUserId(); // Getting UserID.
				logger.log("recovery", 7,
						"Authourizing pending Claims - EmpID is  " + empId);

				if (BvUtils.isAuthorizedUser(userInfo)) // Setting Recoupment Specialist for Update.
				{

					profile = "Recoupment Specialist";

				}
				else if (BvUtils.isProviderRecoupmentUser(userInfo)) // setting profile for Provider Recoupment User
				{

					profile = "Provider Recoupment";
				}
				else
				// Setting profile for online Authorize Pending Claims users
				{
					if (onlinePendingClaimsVo != null
							&& BvUtils.isAuthorizePendingClaimsUser(userInfo))
					{
						profile = "Recoupment Specialist";
					}
					else
					{
						profile = " ";
					}

				}

			}
			else
			{

				profile = "Batch"; // Setting profile to Batch - For Batch Authorization.

			}
			logger.log("recovery", 7, "profile of empID is " + profile);
			try
			{

				claimHeaderCargo = getClaimHeaderInfo(claimId); // Getting Case Number and Edg Number from Claim header info
																// using claim Id

				casenum = claimHeaderCargo[0].getCaseNum();
				edgnum = claimHeaderCargo[0].getEdgNum();
				// The office is looked up only for a positive case number, otherwise it stays 0.
				if (casenum > 0)
					officeNum = getOfficeNumber(casenum);
			}
			catch (ApplicationException e)
			{
				logger.log("recovery", 7,
						"Error while getting Claim Details" + e.getMessage());
				throw new ApplicationException(
						"Error while getting Claim Details " + e.getMessage());
			}

			// Callers pass P or R; these are the only indicators that load records here.
			if (currInd == PROVIDER) // Condition for 'P' pending claims
			{
				try
				{

					allClaimRecords = getAllClaimRecords(claimId, "P"); // Getting only P records.

				}
				catch (ApplicationException e)
				{
					logger.log("recovery", 7,
							"Error While getting P Records from  BV Claim"
									+ e.getMessage());
					throw new ApplicationException(
							"Error While getting P Records from  BV Claim "
									+ e.getMessage()); // throwing
					// ApplicationException

				}

			}
			if (currInd == 'R') // Condition for pending claims to authorize
			{
				try
				{
					allClaimRecords = getAllClaimRecords(claimId, "R"); // Getting only R records.

				}
				catch (ApplicationException ae)
				{
					throw new ApplicationException(
							"Error While getting R Records from  BV Claim"
									+ ae.getMessage()); // throwing
														// ApplicationException
				}
			}

			for (int i = 0; i < allClaimRecords.length; i++)
			{

				try
				{
					currentClaimRecord = (BvClaimCargo) allClaimRecords[i]
							.clone();
				}
				catch (CloneNotSupportedException e)
				{

					throw new CloneNotSupportedException(
							"Error while cloning" + e.getMessage());
				}

				// Records the A, R and P versions of this claim with their overpay and status. The
				// later steps use these to pick the target version and its status.
				bvClaimCargosAll = getExistingClaim(currentClaimRecord);
				int length = 0;
				if (bvClaimCargosAll != null)
				{
					length = bvClaimCargosAll.length;
				}
				for (int j = 0; j < length; j++)
				{

					if (bvClaimCargosAll != null)
					{
						if ("A".equals(bvClaimCargosAll[j].getCurrentInd())) // checking for claim record in A
						{
							claimCargosA = (BvClaimCargo) bvClaimCargosAll[j]
									.clone();
							existsA = true;
							opAmtA = claimCargosA.getOverpayAmt();
							statusCdA=claimCargosA.getStatusCd();
						}
						else if ("R".equals(bvClaimCargosAll[j].getCurrentInd())) // checking for claim record in R
						{
							claimCargosR = (BvClaimCargo) bvClaimCargosAll[j]
									.clone();
							existsR = true;
							opAmtR = claimCargosR.getOverpayAmt();
							statusCdR=claimCargosR.getStatusCd();

						}
						else if ("P".equals(bvClaimCargosAll[j].getCurrentInd())) // checking for claim record in P
						{
							claimCargosP = (BvClaimCargo) bvClaimCargosAll[j]
									.clone();
							existsP = true;
							opAmtP = claimCargosP.getOverpayAmt();
							statusCdP=claimCargosP.getStatusCd();

						}

					}

				}

				logger.log("recovery", 7,
						"existing claim records for indicator A (BVCLAIM) is "
								+ existsA);
				logger.log("recovery", 7,
						"existing claim records for indicator R (BVCLAIM) is "
								+ existsR);
				logger.log("recovery", 7,
						"existing claim records for indicator P (BVCLAIM) is "
								+ existsP);

				try
				{ // Getting Recovery records

					recoveryCargos = getRecoveryRecords(claimId, currInd);

				}
				catch (ApplicationException e)
				{
					throw new ApplicationException(
							"Error while obtaining records from BvClaimRecovery"
									+ e.getMessage());
				}

				logger.log("recovery", 7,
						"No of recovery records obtained is "
								+ recoveryCargos.length);

				// Each authorization expects at most one recovery row for the claim and indicator.
				if (recoveryCargos.length > 1) // Checking if number of recovery records is more than one
				{

					logger
							.log(
									"recovery",
									7,
									"Business Error : Number of recovery records obtained is  more than one, should not return more than one record");
					throw new GenericValidationException(
							"Business Error : Number of recovery records obtained is  more than one");

				}

				recoveryCargo = recoveryCargos[0]; // Getting RecoveryCargo from array of RecoveryCargo.
				// Only an NC recovery sets the balance here; any other code leaves outstandingAmt
				// from earlier work on this instance.
				if ("NC".equalsIgnoreCase(recoveryCargo.getTransactionCd())) // if transaction code is NC
				{

					outstandingAmt = recoveryCargo.getOutstandingBalanceAmt(); // Getting the outstanding balance amount for
																				// transaction code NC.

				}
				logger.log("recovery", 7,
						"outstanding balance for recovery record with trans code = NC is "
								+ outstandingAmt);

				Timestamp beginDt = currentClaimRecord.getBeginDt();
				Timestamp endDt = currentClaimRecord.getEndDt();
				String discrepancyType = currentClaimRecord.getDiscrepancyTypeCd();
				String errorType = currentClaimRecord.getErrorTypeCd();
				// Manual (MN) claims read discrepancies by claim id; system claims read them by
				// case, EDG and period.
				if ("MN".equalsIgnoreCase(discrepancyType))
				{
					try
					{
						discrepancyCargos = getDiscrepancyRecords(claimId,
								currInd);
					}
					catch (ApplicationException e)
					{
						throw new ApplicationException(
								"Error while obtaining records from BvDiscrepancy"
										+ e.getMessage());
					}
				}
				else
				{
					logger.log("recovery", 7,
							"b4 obtaining discrepancy records for system claims case = "
									+ casenum + ",edg = " + edgnum
									+ ", currentInd =" + currInd + ",begindt = "
									+ beginDt + ",enddt=" + endDt
									+ ",discrepancy type=" + discrepancyType);

					discrepancyCargos = null;

					// A pending provider claim that already has an R version reads every
					// discrepancy of the claim, regardless of period.
					if (currInd == PROVIDER && existsR == true)
					{

						try
						{
							discrepancyCargos = getPRDiscrepancies(casenum,
									edgnum, claimId);
						}
						catch (ApplicationException e)
						{
							logger
									.log(
											"recovery",
											7,
											"Error while obtaining records from BvDiscrepancy"
													+ e.getMessage());
							throw new ApplicationException(
									"Error while obtaining records from BvDiscrepancy"
											+ e.getMessage());

						}

					}
					else
					{

						try
						{
							// for Monthly Claims additional claim number is passed
							discrepancyCargos = getDiscrepancyCargos(casenum,
									edgnum, currInd, beginDt, endDt,
									discrepancyType,claimId);

						}
						catch (ApplicationException e)
						{
							logger
									.log(
											"recovery",
											7,
											"Error while obtaining records from BvDiscrepancy"
													+ e.getMessage());
							throw new ApplicationException(
									"Error while obtaining records from BvDiscrepancy"
											+ e.getMessage());
						}

					}
				}
				int discrepanciesLength=discrepancyCargos.length;
				logger.log("recovery", 7,
						"No of discrepancy records obtained is " + discrepanciesLength);

				// Delete the dummy R discrepancies of system claims when no R claim record exists
				if ("SY".equalsIgnoreCase(discrepancyType) && !existsR && "Recoupment Specialist".equalsIgnoreCase(profile))
				{
					// Dummy R discrepancies of a system claim are cleared only for a Recoupment
					// Specialist, and only when no R version of the claim exists.
					logger.log("recovery", 7,
							"Calling Delete All Dummy 'R' records  ");
					deleteDummyRDiscrepancies(casenum, edgnum, beginDt, endDt);
				}
				
				// With no discrepancies the threshold is not re-evaluated, so threshodMet keeps
				// its value: true, or whatever an earlier record in this call set.
				if(discrepanciesLength>0)
				{
					threshodMet=monthlyClaimThreshold(discrepancyCargos,currentClaimRecord);					
				}
				
				// The program code comes from the EDTOA reference table. The condition below sends
				// a claim to R when the user is not a Recoupment Specialist, the discrepancies met
				// the ES threshold, and the claim is not a provider claim under a Provider
				// Recoupment user. A P record with error type IP also goes to R. Both cases are
				// excluded when the claim is an SY claim for TP71, or a TF claim with the offset
				// switch Y; everything else is authorized to A.
				String progCd = BvUtils.getValueForDescription(RT_EDTOA, currentClaimRecord.getTypeOfAssistanceCd(), PROGRAMCD);
				// Claims meeting these conditions are moved to R; all others are authorized to A
				if ((!"Recoupment Specialist".trim().equalsIgnoreCase(profile.trim()) && threshodMet
						&& !"Authorize Pending Claims".trim().equalsIgnoreCase(profile.trim())
						&& (!"Provider Recoupment".trim().equalsIgnoreCase(profile.trim())
								|| currentClaimRecord.getProviderId() <= 0)
						|| "IP".equalsIgnoreCase(errorType)
								&& "P".equalsIgnoreCase(currentClaimRecord.getCurrentInd() + ""))
						&& (!"SY".equalsIgnoreCase(currentClaimRecord.getDiscrepancyTypeCd())
								|| !"TP71".equalsIgnoreCase(currentClaimRecord.getTypeOfAssistanceCd()))
						&& (!"TF".equalsIgnoreCase(progCd) || !"Y".equals(offsetSw)))
				{
					if ("P".equals(currentClaimRecord.getCurrentInd()))
					{
						try
						{
							// The template for the new R record depends on what versions exist.
							// Neither A nor R: a copy of the pending record with history 0. A
							// only: a copy of A that takes over the open R row's history,
							// transaction id and row id when one exists. R only, or A, R and P: a
							// copy of R. Each copy then takes status, doc id, overpay, error type,
							// source and reason from the pending record.
							if (!existsA && !existsR)
							{
								try
								{
									newClaimRecord = (BvClaimCargo) allClaimRecords[i]
											.clone();
								}
								catch (CloneNotSupportedException e)
								{
									logger.log("recovery", 7,
											"Error while cloning data "
													+ e.getMessage());
									throw new CloneNotSupportedException(
											"Error while cloning data "
													+ e.getMessage());
								}
								newClaimRecord.setHistorySeq(0); // Resetting the History Sequence Number of the new Cargo.
								newClaimRecord.setCurrentInd("R"); // Setting the indicator to R.
							}
							if (existsA && !existsR)
							{
								newClaimRecord = (BvClaimCargo) claimCargosA.clone();
								newClaimRecord.setCurrentInd("R");
								BvClaimCargo existingClaimsR = new BvClaimCargo();
								try
								{
									existingClaimsR = getExistingRClaimRecord(newClaimRecord);// getting existing R records from
																							  // BV claim.
								}
								catch (Exception e)
								{
									logger.log("recovery", 7, "Error While getting existing R records " + e.getMessage());
									throw new ApplicationException("Error While getting existing R records"
											+ e.getMessage());
								}
								// getExistingRClaimRecord returns an empty cargo when no open R
								// row exists, so a null claim id means none was found.
								if (existingClaimsR != null && existingClaimsR.getClaimId() != null)
								{
									long hisSeqNum = 0;
									long uniqueTransId = 0;
									String rowId = null;
									hisSeqNum = existingClaimsR.getHistorySeq();
									uniqueTransId = existingClaimsR.getUniqueTransId();
									rowId = existingClaimsR.getRowid();
									newClaimRecord.setHistorySeq(hisSeqNum);
									newClaimRecord.setUniqueTransId(uniqueTransId);
									newClaimRecord.setRowid(rowId);
								}
								else
								{
									newClaimRecord.setHistorySeq(0);
								}
								setCurrentRecordToNewRecord(newClaimRecord, currentClaimRecord); // Setting all values from
																								 // current calim record to
																								 // new claim record
							}
							if (claimCargosR != null&&!existsA&&existsR) 
							{
									newClaimRecord = (BvClaimCargo) claimCargosR
											.clone();																	
									setCurrentRecordToNewRecord(newClaimRecord,                         
									currentClaimRecord);
							}																																			
							if (claimCargosR != null&&existsA&&existsR&&existsP)
							{
									newClaimRecord = (BvClaimCargo) claimCargosR
											.clone();																	
									setCurrentRecordToNewRecord(newClaimRecord,                         
									currentClaimRecord);
							}
							// The new version is written as live (N) and the version it replaces
							// is flagged deleted (Y).
							newClaimRecord.setDeleteSw('N');
							currentClaimRecord.setDeleteSw('Y'); // marking the corresponding claim record to be
																	// updated as deleted.

							try
							{

								bvRSAlertVO.setCaseNumber(casenum);
								bvRSAlertVO.setEdgNumber(edgnum);
								bvRSAlertVO.setClaimId(claimId);
								bvRSAlertVO.setFromInd(PROVIDER);
								bvRSAlertVO.setToInd('R');
								bvRSAlertVO.setOfficeNum(officeNum);
								bvRSAlertVO.setProfile(profile);
								bvRSAlertVO.setUserDetails(userDetails);
								bvRSAlertVO.setProgramCd(progCd);
								bvRSAlertVO.setOpAmt(currentClaimRecord.getOverpayAmt());

								logger
										.log(
												"recovery",
												7,
												"b4 calling alerts from RecoupmentSpecialistAlert, passing claimId ="
														+ claimId
														+ ",curInd= P, ToInd = R");

								// The header returned by assignTasks is the one written at the
								// end, with the assignment dates set below.
								RSHeaderCargo = RSAlert.assignTasks(bvRSAlertVO,
										existsR, existsA,con); // Calling the alerts
																// interface from
																// RecoupmemtSpecialist
																// class.

							}
							
							catch (GenericValidationException e)
							{
								logger.log("recovery", 7,
										"Error from BvRecoupmentSpecialistsAlert");
								throw new GenericValidationException(e
										.getMessage());
							}

							catch (Exception e)
							{

								logger.log("recovery", 7,
										"Error from BvRecoupmentSpecialistsAlert");
								throw new RecoveryException(
										"Error from BvRecoupmentSpecialistsAlert"
												+ e.getMessage());
							}
						}

						catch (RecoveryException e)
						{
							throw new RecoveryException(
									"Error while handling BvClaim data "
											+ e.getMessage());
						}

						catch (GenericValidationException e)
						{
							logger.log("recovery", 7,
									"Error from BvRecoupmentSpecialistsAlert");
							throw new GenericValidationException(e.getMessage());

						}

						// A pending provider claim replacing an existing R has all its old R
						// recovery rows flagged for delete, but only the first is queued for the
						// final update.
						if ("P".equalsIgnoreCase(currentClaimRecord
								.getCurrentInd()
								+ "")
								&& existsR == true) // for provider pending
													// claims
						{
							try
							{

								oldRecCargosR = getRecoveryRecords(claimId, 'R'); // Calling method to getRecoveries from
																					// database.

							}
							catch (ApplicationException e)
							{
								throw new ApplicationException(
										"Error while obtaining records from BvClaimRecovery"
												+ e.getMessage());
							}
							logger.log("recovery", 7,
									"No of old 'R'recovery records obtained is "
											+ oldRecCargosR.length);
							int oldRecCargosRLength = oldRecCargosR.length;
							for (int r = 0; r < oldRecCargosRLength; r++)
							{

								oldRecCargosR[r].setDeleteSw('Y'); // Marking the old R recovery records for delete.
							}

							if (oldRecCargosRLength > 0)
							{

								oldRecoveryCargoR = oldRecCargosR[0]; // Keeping the old R recovery record.

							}
						}

						// Pending NC, RD and RU recoveries move to R with the claim; other
						// transaction codes stay P. An existing R recovery is flagged for delete
						// instead.
						if (recoveryCargo.getCurrentInd() == 'P')
						{
							if (recoveryCargo.getTransactionCd()
									.equalsIgnoreCase("NC"))
							{ // If transaction code is NC set the recovery
								// indicator to R.

								recoveryCargo.setCurrentInd('R'); // Set Ind. to
																	// R

							}
							else if (recoveryCargo.getTransactionCd()
									.equalsIgnoreCase("RD")
									|| recoveryCargo.getTransactionCd()
											.equalsIgnoreCase("RU"))
							{
								recoveryCargo.setCurrentInd('R'); // Set Ind. to
																	// R
							}

						}
						else if (recoveryCargo.getCurrentInd() == 'R')
						{

							recoveryCargo.setDeleteSw('Y');

						}

						// Updating BvDiscrepancy
						try
						{

							// set the claim number , current indicator and
							// update the table
							BvDiscrepancyCargo discrepancyCargo = new BvDiscrepancyCargo();
							BvDiscrepancyCargo discCargo[] = null;
							// The 01/01/1900 seed never equals a real period begin date, so the
							// first discrepancy is always marked R. A later row whose begin date
							// equals the row just before it is marked D. Only neighbouring rows
							// are compared, so the finder's row order matters: begin dates Jan,
							// Jan, Feb give R, D, R.
							Timestamp currentBeg_dt = BvUtils
									.strDateToTimestamp("01/01/1900",
											"mm/dd/yyyy");
							for (int d = 0; d < discrepancyCargos.length; d++)
							{
								try
								{
									discrepancyCargos[d].setClaimId(claimId);
									// discrepancyCargos must hold this claim's discrepancies in
									// period order for the duplicate check below.
									if (!currentBeg_dt
											.equals(discrepancyCargos[d]
													.getPeriodBeginDt()))
									{
										discrepancyCargos[d]
												.setCurrentInd('R');
										currentBeg_dt = discrepancyCargos[d]
												.getPeriodBeginDt();
									}
									else
									{
										discrepancyCargos[d]
												.setCurrentInd(DELETE); // setting
																		// delete
																		// indicator
																		// as
																		// 'D'
																		// if Begin
																		// Dates
																		// are
																		// equal
									}

								}
								catch (Exception e)
								{
									logger.log("recovery", 7,
											"Error While updating BvDiscrepancy "
													+ e.getMessage());
									throw new ApplicationException(
											"Error While updating BvDiscrepancy "
													+ e.getMessage());

								}

								discrepancyCargo = discrepancyCargos[d];
								discrepancyList.add(discrepancyCargo);

							} // end of for
						}

						catch (Exception e)
						{
							logger.log("recovery", 7,
									"Error While handling BvDiscrepancy "
											+ e.getMessage());
							throw new ApplicationException(
									"Error while handling records from BvDiscrepancy"
											+ e.getMessage());
						}

						BvClaimHeaderCargo headerCargo = new BvClaimHeaderCargo();

						if (existsR == true) // if BvClaim for that claim exists
						// in R
						{
							// When the claim is moved to R, the header assignment starts today.
							// Where no R existed before, any old end date is cleared.
							RSHeaderCargo.setAssignBeginDt(BvUtils.getSystemDate());
						}
						else
						{
							RSHeaderCargo.setAssignBeginDt(BvUtils.getSystemDate());
							RSHeaderCargo.setAssignEndDt(null);

						}
						RSHeaderCargo.setOfficeNum(officeNum);
						headerCargo = RSHeaderCargo;
						headerList.add(headerCargo); // adding header cargo to header List
					}

				}
				else
				{
					// Updating Claim Record and Inserting
					// Claim record with current Ind as A
					if (existsA && claimCargosA != null) // if claim Record exits in A
					{
						
						newClaimRecord = (BvClaimCargo) claimCargosA.clone(); // Setting all records to new Records (Cloning
																				// is done and setting to new cargo)
						setCurrentRecordToNewRecord(newClaimRecord,
								currentClaimRecord); // Calling setCurrentRecordToNewRecord method to copy values

					}
					else if (existsR == true
							&& "P".equalsIgnoreCase(currentClaimRecord
									.getCurrentInd()
									+ "")) // If Claim Record exists in R
					{
						// newClaimRecord is shared across all records of this claim, so the R copy
						// is made only while it has no claim id yet, which is on the first record.
						// The overpay always comes from the pending record.
						if (claimCargosR != null
								&& newClaimRecord.getClaimId() == null) // copy existing R record to new A record
																		// only once.
						{

							newClaimRecord = (BvClaimCargo) claimCargosR
									.clone(); // Setting from R Record to the
								// new Cargo for comparision
								newClaimRecord.setHistorySeq(0); // Resetting the History Sequence Number of the
								// new Cargo.
								newClaimRecord.setCurrentInd("A"); // Setting the indicator to A.
								newClaimRecord
										.setOverpayAmt(currentClaimRecord
												.getOverpayAmt());
						}		

						if (claimCargosR != null)
						{

							// The R version being replaced by the authorized A is flagged for
							// delete and written with the old R rows.
							oldClaimRecordR = (BvClaimCargo) claimCargosR
									.clone();
							oldClaimRecordR.setDeleteSw('Y');

						}

					}
					else if (existsA && existsR)
					{
						// if records exists in A and R do nothing with the
						// P record and wait till R is authorized.
					}
					else
					{

						try
						{
							newClaimRecord = (BvClaimCargo) allClaimRecords[i]
									.clone();
						}
						catch (CloneNotSupportedException e)
						{

							logger.log("recovery", 7,
									"Error while cloning data "
											+ e.getMessage());
							throw new CloneNotSupportedException(
									"Error while cloning data "
											+ e.getMessage());
						}
						newClaimRecord.setHistorySeq(0); // Resetting the History Sequence Number of the new Cargo.
						newClaimRecord.setCurrentInd("A"); // Setting the indicator to A.
					} // end
				
											
					// setting values from onlinePenClaimVo as manually
					// authorized.
					if ("Recoupment Specialist".trim().equalsIgnoreCase(profile.trim())
							&& onlinePendingClaimsVo != null)
					{

						// Values a Recoupment Specialist entered online replace the pending
						// values; null fields, and a corrected overpay of zero or less, leave them
						// unchanged.
						if (onlinePendingClaimsVo.getErrorType() != null)
						{

							newClaimRecord.setErrorTypeCd(onlinePendingClaimsVo
									.getErrorType());

						}
						if (onlinePendingClaimsVo.getErrorReason() != null)
						{

							newClaimRecord
									.setErrorReasonCd(onlinePendingClaimsVo
											.getErrorReason());

						}
						if (onlinePendingClaimsVo.getDiscoveryDate() != null)
						{
							newClaimRecord.setDiscoveryDt(onlinePendingClaimsVo
									.getDiscoveryDate());
						}
						if (onlinePendingClaimsVo.getEstablishmentDate() != null)
						{

							newClaimRecord
									.setEstablishmentDt(onlinePendingClaimsVo
											.getEstablishmentDate());

						}
						if (onlinePendingClaimsVo.getIpvType() != null)
						{

							newClaimRecord.setIpvTypeCd(onlinePendingClaimsVo
									.getIpvType());

						}
						if (onlinePendingClaimsVo.getDiscoverySource() != null)
						{

							newClaimRecord.setSourceCd(onlinePendingClaimsVo
									.getDiscoverySource());

						}
						if (onlinePendingClaimsVo.getIPVRepayDate() != null)
						{
							newClaimRecord.setIpvRepayDt(onlinePendingClaimsVo
									.getIPVRepayDate());
						}
						if (onlinePendingClaimsVo.getCorrectOverPayAmount() > 0)
						{
							newClaimRecord
									.setOverpayAmt(onlinePendingClaimsVo
											.getCorrectOverPayAmount());
						}

					}

					// Every authorized version gets today as its create date.
					newClaimRecord.setCreateDt(BvUtils.getSystemDate()); // Setting the create date of the NewClaimRecord
					newClaimRecord.setDeleteSw('N');

					currentClaimRecord.setDeleteSw('Y'); // marking the corresponding claim record to be
															// updated as deleted.

					if ("P".equals(currentClaimRecord.getCurrentInd()))
					{
						logger
								.log(
										"recovery",
										7,
										"b4 calling alerts from RecoupmentSpecialistAlert, passing claimId ="
												+ claimId
												+ ",curInd= P, ToInd = A");
						// For a pending claim the offset switch goes to the alert so it knows a TF
						// claim was offset.
						bvRSAlertVO.setFromInd(PROVIDER);
						bvRSAlertVO.setOffsetSw(offsetSw);
					}
					else if ("R".equals(currentClaimRecord.getCurrentInd()))
					{
						bvRSAlertVO.setFromInd('R');
						logger
								.log(
										"recovery",
										7,
										"b4 calling alerts from RecoupmentSpecialistAlert, passing claimId ="
												+ claimId
												+ ",curInd= R, ToInd = A");
					}
					try
					{

						bvRSAlertVO.setCaseNumber(casenum);
						bvRSAlertVO.setEdgNumber(edgnum);
						bvRSAlertVO.setClaimId(claimId);
						bvRSAlertVO.setToInd('A');
						bvRSAlertVO.setOfficeNum(officeNum);
						bvRSAlertVO.setProfile(profile);
						bvRSAlertVO.setUserDetails(userDetails);
						bvRSAlertVO.setUserInfo(userInfo);
						bvRSAlertVO.setProgramCd(progCd);
						bvRSAlertVO.setOpAmt(currentClaimRecord.getOverpayAmt());

						RSHeaderCargo = RSAlert.assignTasks(bvRSAlertVO,
								existsR, existsA,con);

					}
					catch (Exception e)
					{
						logger
								.log("recovery", 7,
										"Error from the BvRecoupmentSpecialistsAlert");
						throw new GenericValidationException(e.getMessage());
					}
					
					try
					{
						if ("NC".equalsIgnoreCase(recoveryCargo
								.getTransactionCd()))
						{
							if (onlinePendingClaimsVo != null)
							{
								if (onlinePendingClaimsVo.getErrorType() != null)
								{
									recoveryCargo
											.setClaimErrorTypeCd(onlinePendingClaimsVo
													.getErrorType());

								}

								if (onlinePendingClaimsVo
										.getCorrectOverPayAmount() > 0)
								{

									recoveryCargo
											.setOutstandingBalanceAmt(onlinePendingClaimsVo
													.getCorrectOverPayAmount());
									recoveryCargo
											.setTransactionAmt(onlinePendingClaimsVo
													.getCorrectOverPayAmount());
									outstandingAmt = onlinePendingClaimsVo
											.getCorrectOverPayAmount();

								}

							}
							//delete if exist any AU NC recovery
							deleteAuthNCRecovery(claimId);
							
							// Authorizing an NC recovery makes it the active posted (PO) row dated
							// today, after any NC already authorized for this claim has been
							// flagged for delete.
							recoveryCargo.setCurrentInd('A'); // Set the
																// indicator to A
							recoveryCargo.setStatusCd("PO"); // Set statusCd to PO
							recoveryCargo.setActiveSw('Y'); // setting activesw to Y.
							recoveryCargo.setTransactionDt(BvUtils.getSystemDate());
							logger
									.log(
											"recovery",
											7,
											"setting recovery records with curInd = A, statusCd = PO, ActiveSw = Y");

						}
						else if (recoveryCargo.getTransactionCd()
								.equalsIgnoreCase("RD")
								|| recoveryCargo.getTransactionCd()
										.equalsIgnoreCase("RU")) // if transaction code is RD or RU
						{

							PostRecoveryClaim postClaim = new PostRecoveryClaim(con); // Creating instance for PostClaim
							// Class.

							BvClaimRecoveryCargo recoveryCloneCargo = new BvClaimRecoveryCargo();
							try
							{
								recoveryCloneCargo = (BvClaimRecoveryCargo) recoveryCargo
										.clone();
							}catch (CloneNotSupportedException e)
							{
								logger.log("recovery", 7,
										"Error while cloning" + e.getMessage());
								throw new CloneNotSupportedException(
										"Error while cloning" + e.getMessage());									
							}
							
							// The balance is read from the latest active-switch recovery sequence
							// of the claim, before this RD/RU is posted. It is 0 when there is
							// none.
							outstandingAmt = getOutstanding(recoveryCloneCargo
									.getClaimId()); // Getting outstanding
													// Amount using Claim
													// Number from the
													// recovery table for the
													// recovery transactions.

							try
							{
								
								// if claim id exist with A indicator, just
								// update the recovery and call post Recovery
								// interface. This record will update recovery tables
								// only
								if (existsA)
								{
									// Only when an A claim already exists is the RD/RU posted
									// straight to recovery, with no begin date and today as
									// transaction date.
									recoveryCloneCargo.setBeginDt(null);
									recoveryCloneCargo
											.setTransactionDt(BvUtils.getSystemDate()); // Setting the
																						// current
																						// System
																						// date
																						// as
																						// Transaction
																						// Date
									postClaim
											.processPostRecoveryClaim(recoveryCloneCargo); // Processing
									// the
									// PostRecovery
									// Claims

									if ("RD"
											.equalsIgnoreCase(recoveryCloneCargo
													.getTransactionCd())
											&& recoveryCloneCargo
													.getTransactionAmt() > outstandingAmt)
									{
										double overcollectionAmt = 0.0;
										// An RD larger than the balance is partly refunded:
										// balance 100 with RD 130 refunds 30 and leaves 0. An RD
										// at or below the balance leaves outstandingAmt as read.
										overcollectionAmt = recoveryCloneCargo
												.getTransactionAmt()
												- outstandingAmt;
										reimburse.reimburseOverCollection(
												recoveryCloneCargo,
												overcollectionAmt);
										outstandingAmt = 0.0;
									}
									else
									{
										// An RU adds to the balance: 100 plus RU 40 gives 140.
										if ("RU"
												.equalsIgnoreCase(recoveryCloneCargo
														.getTransactionCd()))
											outstandingAmt = outstandingAmt
													+ recoveryCloneCargo
															.getTransactionAmt();
									}

								} // end of if

							}
							catch (ApplicationException e)
							{

								logger.log("recovery", 7,
										"Error While running post recovery claim process "
												+ e.getMessage());
								throw new ApplicationException(
										"Error While running post recovery claim process "
												+ e.getMessage());
							}

							// The pending RD/RU row itself is retired, whether or not it was
							// posted.
							recoveryCargo.setDeleteSw('Y');
							if(recoveryCargo.getTransactionCd().equalsIgnoreCase("RD"))
							{
								// An RD makes determineStatus close the claim when the balance is
								// zero or less.
								existsRD=true;
							}

						}

						if ("P".equalsIgnoreCase(currentClaimRecord
								.getCurrentInd()
								+ "")
								&& existsR == true) // for provider pending
													// claims
						{
							try
							{

								oldRecCargosR = getRecoveryRecords(claimId,
										'R'); // Calling method to getRecoveries
												// from database.

							}
							catch (ApplicationException e)
							{
								throw new ApplicationException(
										"Error while obtaining records from BvClaimRecovery"
												+ e.getMessage());
							}
							logger.log("recovery", 7,
									"No of old 'R'recovery records obtained is "
											+ oldRecCargosR.length);
							int oldRecCargosRLength = oldRecCargosR.length;
							for (int r = 0; r < oldRecCargosRLength; r++)
							{

								oldRecCargosR[r].setDeleteSw('Y'); // Marking the old R recovery records for delete.
							}

							if (oldRecCargosRLength > 0)
							{

								oldRecoveryCargoR = oldRecCargosR[0]; // Keeping the old R recovery record.

							}
						}

					} // end of Updating recovery table

					catch (ApplicationException e)
					{
						logger.log("recovery", 7,
								"Error while handling records from BvClaimRecovery"
										+ e.getMessage());
						throw new ApplicationException(
								"Error while handling records from BvClaimRecovery"
										+ e.getMessage());
					}

					// Code for discrepancy table updation

					BvDiscrepancyCargo discrepancyCargo = new BvDiscrepancyCargo();
					BvDiscrepancyCargo discCargo[] = null;
					// Same duplicate rule as the move to R: the first row of each run of equal
					// period begin dates becomes A, and the rest of the run becomes D. Begin dates
					// Jan, Jan, Feb give A, D, A.
					Timestamp currentBeg_dt = BvUtils.strDateToTimestamp(
							"01/01/1900", "mm/dd/yyyy");
					double opAmount = 0.0;
					double upAmount = 0.0;
					for (int d = 0; d < discrepancyCargos.length; d++)
					{

						try
						{
							// default values from online VO if user has
							// changed, they will be used. else from pending
							// table.
							if (onlinePendingClaimsVo != null)
							{
								if (onlinePendingClaimsVo.getErrorType() != null)
								{
									discrepancyCargos[d]
											.setErrorTypeCd(onlinePendingClaimsVo
													.getErrorType());

								}
								if (onlinePendingClaimsVo.getErrorReason() != null)
								{
									discrepancyCargos[d]
											.setReasonCd(onlinePendingClaimsVo
													.getErrorReason());
								}
								if (onlinePendingClaimsVo.getIpvType() != null)
								{
									discrepancyCargos[d]
											.setIpvTypeCd(onlinePendingClaimsVo
													.getIpvType());
								}
								if (onlinePendingClaimsVo
										.getDiscoverySource() != null)
								{
									discrepancyCargos[d]
											.setSourceCd(onlinePendingClaimsVo
													.getDiscoverySource());
								}
								if (onlinePendingClaimsVo.getIPVRepayDate() != null)
								{
									newClaimRecord
											.setIpvRepayDt(onlinePendingClaimsVo
													.getIPVRepayDate());
								}

							}
							discrepancyCargos[d].setClaimId(claimId); // set
																		// the
																		// claim
																		// number
																		// to
																		// update
																		// table
							if (!currentBeg_dt
									.equals(discrepancyCargos[d]
											.getPeriodBeginDt()))
							{
								discrepancyCargos[d].setCurrentInd('A');
								currentBeg_dt = discrepancyCargos[d]
										.getPeriodBeginDt();
							}
							else
							{
								discrepancyCargos[d].setCurrentInd(DELETE); // setting
																			// delete
																			// indicator
																			// as
																			// 'D'
																			// if
																			// Begin
																			// Dates
																			// are
																			// equal
							}

							/*
							 * If the result code is not equal to over payment then set process_sw to 'Y' , if the claim
							 * record over payment amount is zero.
							 */
							if (!"OP".equalsIgnoreCase(discrepancyCargos[d]
									.getResultCd())
									&& currentClaimRecord.getOverpayAmt() == 0)
							{
								// A discrepancy with a result other than OP on a zero-overpay
								// claim is marked processed here.
								discrepancyCargos[d].setProcessSw('Y');

							}

							// Looks for an earlier discrepancy with the same case, EDG, type,
							// period and indicator.
							discCargo = checkPreviousDiscrepancies(discrepancyCargos[d]);

							logger.log("recovery", 7,
									"setting discrepancy records with curInd = A");

						}
						catch (ApplicationException e)
						{
							logger.log("recovery", 7,
									"Error occurred while accessing BvDiscrepancy"
											+ e.getMessage());
							throw new ApplicationException(
									"Error occurred while accessing BvDiscrepancy"
											+ e.getMessage());
						}

						// A matching earlier A discrepancy is cancelled (C) unless it is manual
						// (MN).
						if (discCargo.length > 0
								&& discCargo[0].getCurrentInd() == 'A'
								&& !"MN".equalsIgnoreCase(discCargo[0]
										.getTypeCd()))
						{
							discCargo[0].setCurrentInd(CANCEL);
							modifyPreviousDiscrepancies(discCargo[0]); // Updating
																		// the
																		// PreviousDiscrepancies
																		// to the
																		// modified
																		// records.
						} // end of if
						// With offset on, OP overpays and UP underpays are totalled for the client
						// notice; other result codes add to neither.
						if("Y".equalsIgnoreCase(offsetSw))
						{
							if("OP".equals(discrepancyCargos[d].getResultCd()))
							{
								opAmount+=discrepancyCargos[d].getOverpayAmt();
								
							}
							else if("UP".equals(discrepancyCargos[d].getResultCd()))
							{
								upAmount+=discrepancyCargos[d].getUnderpayAmt();
								
							}
						}
						discrepancyCargo = discrepancyCargos[d];
						discrepancyList.add(discrepancyCargo);

					} // end of for loop

					// Code for determining status

					String statusCd=null;
					// The status to keep comes from the A version first, then R, then P.
					if(existsA)
					{
						statusCd=statusCdA;
					}
					else if(existsR)
					{
						statusCd=statusCdR;
					}
					else if(existsP)
					{
						statusCd=statusCdP;
					}
					try
					{

						// determineStatus also sets aidStatus, which decides whether the case is
						// terminated after all rows are written.
						newClaimRecord = determineStatus(newClaimRecord,
								currentClaimRecord.getCurrentInd(), claimId,
								casenum, edgnum, outstandingAmt,existsRD,statusCd);
					}
					catch (Exception e)
					{
						logger.log("recovery", 7,
								"Error while determining status"
										+ e.getMessage());
						throw new ApplicationException(
								"Error while determining status"
										+ e.getMessage());
					}

					// Correspondence is produced only for claims that ended in PA or OP; closed
					// claims get no notice.
					if (newClaimRecord.getStatusCd().equalsIgnoreCase("PA")
							|| newClaimRecord.getStatusCd().equalsIgnoreCase(
									"OP"))
					{

						// IPV error types (PI, IP) stay OP and send no notice. Their establishment
						// date comes from the online IPV repay date, or in batch from the pending
						// record's repay date.
						if (newClaimRecord.getErrorTypeCd().equalsIgnoreCase(
								"PI")
								|| newClaimRecord.getErrorTypeCd()
										.equalsIgnoreCase("IP"))
						{

							newClaimRecord.setStatusCd("OP");
							if (onlinePendingClaimsVo != null)
							{
								if (onlinePendingClaimsVo.getIPVRepayDate() != null)
								{

									newClaimRecord
											.setEstablishmentDt(onlinePendingClaimsVo
													.getIPVRepayDate()); // Setting
																			// default
																			// Establishment
																			// Date.

								}
							}
							else
							{
								newClaimRecord.setEstablishmentDt(currentClaimRecord.getIpvRepayDt());
							}

						}
						else if (newClaimRecord.getProviderId() != 0) // Provider
						// Correspondance

						{
							// genDHS556 "N" suppresses the provider notice; null also suppresses
							// it.
							if (genDHS556 != null && !genDHS556.equalsIgnoreCase("N"))
							{
								logger.log("recovery", 7, "generate provide correspondence for provider Id:" 
									+ newClaimRecord.getProviderId());
								try
								{
									// Method for generating Provider Correspondence.
									generateProviderCorrespondence(newClaimRecord, casenum, claimId, edgnum, userInfo,
											profile,con);

								}
								catch (GenericValidationException e)
								{
									logger.log("recovery", 7, "Error While handling BvCorrespondance "
											+ e.getMessage());
									throw new GenericValidationException("Error While handling BvCorrespondance "
											+ e.getMessage());

								}
							}
						}
						else
						{

							try
							{
								// Method to start process to Generate
								// Client Correspondence.
								generateClientCorrespondence(newClaimRecord,
										recoveryCargo, casenum, claimId,
										edgnum,existsR, userInfo, profile,con,opAmount,upAmount,offsetSw);
								// EDBC is triggered for active cases only after a client notice
								// succeeds; in batch no user id is passed.
								if(userInfo!=null)
								{
									BvUtils.triggerEdbcForActiveCases(claimId,newClaimRecord.getTypeOfAssistanceCd(), conn,userInfo.getUserId());
								}
								else
								{
									
									BvUtils.triggerEdbcForActiveCases(claimId,newClaimRecord.getTypeOfAssistanceCd(), conn,null);
								}

							}
							catch (GenericValidationException e)
							{
								logger.log("recovery", 7, "Error While handling BvCorrespondance "
										+ e.getMessage());
								throw new GenericValidationException("Error While handling BvCorrespondance "
										+ e.getMessage());
								
							}

						}

					}

					// When no step supplied an establishment date, the authorization date is used.
					if (newClaimRecord.getEstablishmentDt() == null)
					{
						newClaimRecord.setEstablishmentDt(BvUtils.getSystemDate()); // Setting EstablishmentDt to system
																					// date

					}

					BvClaimHeaderCargo headerCargo = new BvClaimHeaderCargo();

					// When the claim came from R, the R assignment on the header is ended today.
					if (existsR == true) // if BvClaim for that claim exists in R
					{

						RSHeaderCargo.setAssignEndDt(BvUtils.getSystemDate());

					}
					RSHeaderCargo.setOfficeNum(officeNum); // setting officenumber to Header
															// intially
															// determined.
					long empid = claimHeaderCargo[0].getEmpId();
					String empidstr = Long.toString(empid);
					// The header employee is replaced by the authorizing user whenever the two
					// differ; batch runs keep the header's employee.
					if (userInfo != null
							&& (empidstr == null || userInfo.getEmpId() != claimHeaderCargo[0]
									.getEmpId()))
					{
						RSHeaderCargo.setEmpId(userInfo.getEmpId());
					}
					headerCargo = RSHeaderCargo;
					headerList.add(headerCargo); // adding header cargo to header List

				}

				if (oldClaimRecordR != null
						&& oldClaimRecordR.getClaimId() != null)
				{
					oldClaimListR.add(oldClaimRecordR); // adding to an
														// arraylist - to be
														// updated

				}
				if (oldRecoveryCargoR != null
						&& oldRecoveryCargoR.getClaimId() != null)
				{
					recoveryList.add(oldRecoveryCargoR); // adding to an
															// arraylist- to
															// be updated
				}
				// No new row is written when the target version would carry the same overpay
				// amount as the one it replaces. Examples: moving P to R with both at 200, or
				// authorizing to A with both at 200. The current record is still flagged deleted
				// and queued below.
				if ("R".equals(newClaimRecord.getCurrentInd()) && existsR
						&& existsP && opAmtR == opAmtP)
				{
					//Do not add if opAmount of P and R records equals
				}
				else if("A".equals(newClaimRecord.getCurrentInd()) && existsA
						&& existsP && opAmtA == opAmtP) 
				{
					//Do not add if opAmount of P and A records equals

				}
				else if("A".equals(newClaimRecord.getCurrentInd()) && !existsP&&existsR&&existsA&& opAmtR == opAmtA) 
				{
					//Do not add if opAmount of R and A records equals				
				
				}													
				else
				{
					// The appropriation year is taken from the claim end date; a null end date
					// leaves it null.
					Timestamp claimAppropriationYear = getAppropriationYearDt(newClaimRecord.getEndDt());	
					newClaimRecord.setAppropriationYearDt(claimAppropriationYear);
					newClaimList.add(newClaimRecord); // adding to an arraylist

				}
				previousClaimList.add(currentClaimRecord); // adding the old record to an arraylist.
				if("NC".equalsIgnoreCase(recoveryCargo.getTransactionCd()))
				{
					// New NC recoveries get the appropriation year of the authorization date.
					Timestamp recoveryAppropriationYear = getAppropriationYearDt(BvUtils.getSystemDate());
					recoveryCargo.setAppropriationYearDt(recoveryAppropriationYear);
				}
				recoveryList.add(recoveryCargo); // adding to an arraylist

			} // end of for loop

			// Generic code for updating BvClaim, BvClaimRecovery &
			// BvDiscrepancy tables and BvClaimEdgHeader/claimHeader

			// adding all elements of Arraylist to Array for updating BvClaim

			BvClaimCargo[] newClaimRows = new BvClaimCargo[newClaimList
					.size()];
			newClaimList.toArray(newClaimRows); // Converting arraylist to
												// array

			BvClaimCargo[] previousCliamRows = new BvClaimCargo[previousClaimList
					.size()];
			previousClaimList.toArray(previousCliamRows); // Converting
															// arraylist to
															// array

			// Converting arraylist to array for updating recovery table.
			BvClaimRecoveryCargo[] Recoveryrows = new BvClaimRecoveryCargo[recoveryList
					.size()];
			recoveryList.toArray(Recoveryrows); // Converting arraylist to
												// array

			// Converting arraylist to array for updating discrepancy table.
			BvDiscrepancyCargo[] discrepancyRows = new BvDiscrepancyCargo[discrepancyList
					.size()];
			discrepancyList.toArray(discrepancyRows); // Converting
														// arraylist to
														// array

			// Converting arraylist to array for updating claim Header table.
			BvClaimHeaderCargo[] claimHeaderRows = new BvClaimHeaderCargo[headerList
					.size()];
			headerList.toArray(claimHeaderRows); // Converting arraylist to
													// array

			// Code to Update records in Bvclaim, BvClaimRecovery & Discrepancy.

			// updating BvClaim for R
			if (oldClaimListR.size() > 0)
			{

				// Write order: superseded R claim rows, then the rows being replaced, then the new
				// rows, then recoveries, discrepancies and header. Each update uses the delete
				// switch set earlier (Y for retired rows, N for new ones).
				BvClaimCargo[] oldRClaimRows = new BvClaimCargo[oldClaimListR
						.size()];
				oldClaimListR.toArray(oldRClaimRows); // Converting arraylist to
														// array
				if (oldRClaimRows != null) // updating BvClaim table for old
											// existing R the Array is Not Null
				{
					updateClaimIndicator(oldRClaimRows);
				}

			} // Check for OldClaimListR

			// updating bvclaim for the previous records
			if (previousCliamRows != null) // updating BvClaim table
											// previousCliamRows the Array is
											// Not Null
			{
				updateClaimIndicator(previousCliamRows);
			}

			// updating BvClaim with recently authorised records
			if (newClaimRows != null) // updating BvClaim table newClaimRows the
										// Array is Not Null
			{
				updateClaimIndicator(newClaimRows);
			}

			// updating recovery table.
			if (Recoveryrows != null) // updating BvClaimRecovery Table
										// Recoveryrows the Array is Not Null
			{

				updateRecoveryClaimIndicator(Recoveryrows);
			}

			// updating discrepancy table.
			if (discrepancyRows != null) // updating BvDiscrepancy Table
											// discrepancyRows the Array is Not
											// Null
			{

				writeDiscrepancies(discrepancyRows, claimId);
			}

			if (claimHeaderRows != null) // updating BvClaimHeader table
											// claimHeaderRows the Array is Not
											// Null
			{

				updateClaimHeader(claimHeaderRows);
			}

			// If individuals are no longer getting aid, terminate the case.
			if (!aidStatus)
			{

				// aidStatus reflects the last claim record processed, and the termination uses
				// that record's type of assistance and this claim's single EDG.
				logger.log("recovery", 7, "Individuals Getting Aid is FALSE ");
				BvCreateClaimVO claimVo = new BvCreateClaimVO();

				BvEdCaseTermination caseTermination = null;
				if (con != null)
				{
					caseTermination = new BvEdCaseTermination(con);
				}
				else
				{
					caseTermination = new BvEdCaseTermination();
				}
				String typeOfAssist[] =
				{ newClaimRecord.getTypeOfAssistanceCd()};
				long edgArray[] =
				{ edgnum};
				claimVo.setCaseNum(casenum);
				claimVo.setEdgNum(edgArray);
				claimVo.setTypeOfAssistance(typeOfAssist);
				claimVo.setClaimId(claimId);
				try
				{

					caseTermination.terminateCase(claimVo);

				}
				catch (Exception e)
				{
					throw new ApplicationException("Error from BvEdgCaseTermination " + e.getMessage());

				}

			} // end of aidstatus if

		} // end of validation exception

		catch (GenericValidationException e)
		{
			throw new GenericValidationException(e.getMessage());
		} // end of generic validation exception

	} // end of authorizePendingClaims

	/*
	 * Method : Get All Claim records with the particular claim id & particular current indicator
	 * @claim id, current indicator
	 *  
	 */
	private BvClaimCargo[] getAllClaimRecords(String aClaimId,
			String aIndicator) throws GenericValidationException
	{

		BvClaimCargo retCargos[] = null;
		BvClaimCargo params = new BvClaimCargo();
		BvClaimCollection bvColl = new BvClaimCollection(con);

		try
		{
			params.setClaimId(aClaimId);
			params.setCurrentInd(aIndicator);
			bvColl.setCargo(params);
			// Finder for getting claim records for authorization : Filter is
			// claimid and
			// currentInd.
			retCargos = (BvClaimCargo[]) bvColl
					.select(FINDALLUNAUTHORIZEDCLAIMS);

		}
		catch (Exception e)
		{
			throw new GenericValidationException(
					"Error in getting data from BV Claim View:"
							+ e.getMessage());
		}
		return retCargos;

	} // end of getAllClaimRecords

	/*
	 * Method to update BvClaim
	 * @BvClaimCargo Array
	 */
	public void updateClaimIndicator(BvClaimCargo[] record)
			throws ApplicationException
	{

		BvClaimCollection claimcoll = new BvClaimCollection(con);

		for (int i = 0; i < record.length; i++)
		{
			try
			{
				// Converting claims to Non - Conversion
				if("Y".equalsIgnoreCase(record[i].getConversionSw()+""))
				{
					record[i].setConversionSw('N');					
				}
				// Every written row, new or retired, gets today as its effective begin date, and
				// converted rows are marked non-converted.
				record[i].setEffBeginDt(BvUtils.getSystemDate());
				claimcoll.setCargo(record[i]);
				claimcoll.update(claimcoll);
			}

			catch (ApplicationException e)
			{
				throw new ApplicationException(
						"Error While Updating BV Claim Table " + e.getMessage());
			}

		}

	}

	/*
	 * Method to update RecoveryClaim Table
	 * 
	 * @param RecoveryClaimCargo Array
	 * 
	 */

	public void updateRecoveryClaimIndicator(BvClaimRecoveryCargo[] record)
			throws ApplicationException
	{

		BvClaimRecoveryCollection claimcoll = new BvClaimRecoveryCollection(con);
		for (int i = 0; i < record.length; i++)
		{

			try
			{
				// Converted recovery rows are marked non-converted on any update.
				if("Y".equalsIgnoreCase(record[i].getConversionSw()+""))
				{
					record[i].setConversionSw('N');					
				}
				claimcoll.setCargo(record[i]);
				claimcoll.update(claimcoll);

			}
			catch (ApplicationException e)
			{
				throw new ApplicationException(
						"Error While Updating Recovery Claim Table "
								+ e.getMessage());

			}
		}
	}

	/*
	 * public method to update Discrepancy Table
	 * 
	 * @param DiscrepanciesArrayCargo,claimNumber
	 * 
	 * @throws ApplicationException
	 */
	public void updateDiscrepancy(BvDiscrepancyCargo[] discrepancyCargos,
			String aClaimNum) throws ApplicationException
	{
		// Every row passed in is written with indicator A, process switch N and delete switch N,
		// whatever the caller set before.
		for (int i = 0; i < discrepancyCargos.length; i++)
		{
			discrepancyCargos[i].setCurrentInd('A');
			discrepancyCargos[i].setProcessSw('N');
		}
		writeDiscrepancies(discrepancyCargos, aClaimNum);
	}

	/*
	 * Writes discrepancy rows keeping the indicator and process switch set by the caller.
	 */
	private void writeDiscrepancies(BvDiscrepancyCargo[] rows, String aClaimNum)
			throws ApplicationException
	{
		BvDiscrepancyCollection discrepancyColl = new BvDiscrepancyCollection(con);
		for (int i = 0; i < rows.length; i++)
		{
			rows[i].setClaimId(aClaimNum);
			rows[i].setTypeOfAssistanceCd(rows[i].getTypeOfAssistanceCd() != null ? rows[i]
					.getTypeOfAssistanceCd() : " ");
			rows[i].setDeleteSw('N');
			try
			{
				discrepancyColl.clear();
				discrepancyColl.setCargo(rows[i]);
				discrepancyColl.update(discrepancyColl);
			}
			catch (ApplicationException e)
			{
				throw new ApplicationException(
						"Error While Updating Discrepancy Table "
								+ e.getMessage());
			}
		}
	}

	/*
	 * Method to update bvclaimHeader Table
	 * 
	 * @parma record
	 */
	public void updateClaimHeader(BvClaimHeaderCargo[] claimHeaderCargos)
			throws ApplicationException
	{

		BvClaimHeaderCollection headerColl = new BvClaimHeaderCollection(con);

		for (int i = 0; i < claimHeaderCargos.length; i++)
		{

			try
			{

				if (headerColl == null)
				{
					headerColl = new BvClaimHeaderCollection(con);

				}
				headerColl.clear();
				headerColl.setCargo(claimHeaderCargos[i]);
				headerColl.update(headerColl);

			}
			catch (ApplicationException e)
			{
				throw new ApplicationException(
						"Error While Updating BvClaimHeader Table "
								+ e.getMessage());
			}
		}
	}

	/*
	 * Method to update the Previous Discrepancies. Setting the indicator to previous values.
	 * 
	 * @parma previousCargos.
	 */
	public void modifyPreviousDiscrepancies(BvDiscrepancyCargo discrepancyCargo)
			throws ApplicationException
	{

		BvDiscrepancyCollection discrepancyColl = new BvDiscrepancyCollection(con);

		try
		{

			if (discrepancyColl == null)
			{
				discrepancyColl = new BvDiscrepancyCollection(con);
			}
			discrepancyColl.clear();
			discrepancyColl.setCargo(discrepancyCargo);
			discrepancyColl.update(discrepancyColl);

		}
		catch (ApplicationException e)
		{
			throw new ApplicationException(
					"Error While modifying PreviousDiscrepancy Table "
							+ e.getMessage());

		}

	} // end of method for modify previous disc

	/*
	 * Method for Geting Records for particular claim number and indicator.
	 * 
	 * @Param Claim Id , Indicator
	 */

	public BvClaimRecoveryCargo[] getRecoveryRecords(String claimId, char ind)
			throws ApplicationException
	{
		BvClaimRecoveryCargo[] retCargo = null;

		if (bvclaimrecoverycargo == null)
		{
			bvclaimrecoverycargo = new BvClaimRecoveryCargo();
		}

		if (bvrecoverycollection == null)
		{
			bvrecoverycollection = new BvClaimRecoveryCollection(con);
		}

		try
		{

			BvClaimRecoveryCargo params = new BvClaimRecoveryCargo();
			params.setClaimId(claimId);
			params.setCurrentInd(ind);

			bvrecoverycollection.clear();
			bvrecoverycollection.setCargo(params);
			// finder for getting records by claimid & indicator
			retCargo = (BvClaimRecoveryCargo[]) bvrecoverycollection
					.select(FINDBYCLAIMIDTOAUTHORIZE);

		}
		catch (Exception e)
		{

			throw new ApplicationException(
					"Error While getting records from BV Claim Recovery "
							+ e.getMessage());

		}
		return retCargo;
	} // end of method for getting Recovery Records

	/*
	 * Method for Geting Records for particular claim number and indicator.
	 * 
	 * @Param Claim Id , Indicator
	 */
	public BvDiscrepancyCargo[] getDiscrepancyRecords(String claimId,
			char indicator) throws GenericValidationException
	{
		BvDiscrepancyCargo[] retCargo = null;
		BvDiscrepancyCargo params = new BvDiscrepancyCargo();
		params.setClaimId(claimId);
		params.setCurrentInd(indicator);

		if (discrepancyCollection == null)
		{
			discrepancyCollection = new BvDiscrepancyCollection(con);
		}

		try
		{
			discrepancyCollection.clear();
			discrepancyCollection.setCargo(params);
			retCargo = (BvDiscrepancyCargo[]) discrepancyCollection
					.select(FINDBYCLAIMNUMBER);

		}
		catch (Exception e)
		{
			throw new GenericValidationException(
					"Error While getting Records from BV Discrepany "
							+ e.getMessage());
		}

		return retCargo;

	} // end of method for getDiscrepancyRecords

	/*
	 * Method for Geting Records for particular case, edg, indicator, pay period and discrepancy type.
	 * 
	 * @Param Case Number,edg,current indicator & claimId for MN discrepancies
	 */

	public BvDiscrepancyCargo[] getDiscrepancyCargos(long aCaseNum,
			long aEdgNum, char aIndicator, Timestamp aBegDt, Timestamp aEndDt,
			String aDiscType,String claimNum) throws GenericValidationException
	{

		BvDiscrepancyCargo[] retCargo = null;
		BvDiscrepancyCargo params = new BvDiscrepancyCargo();
		params.setCaseNum(aCaseNum);
		params.setEdgNum(aEdgNum);
		params.setCurrentInd(aIndicator);
		params.setPeriodBeginDt(aBegDt);
		params.setPeriodEndDt(aEndDt);
		params.setTypeCd(aDiscType);
		params.setClaimId(claimNum);

		if (discrepancyCollection == null)
		{

			discrepancyCollection = new BvDiscrepancyCollection(con);
		}

		try
		{
			discrepancyCollection.clear();
			discrepancyCollection.setCargo(params);
			// Finds discrepancies by case, EDG, period and type, or by claim id; the claim id lets
			// monthly claims match.
			retCargo = (BvDiscrepancyCargo[]) discrepancyCollection.select("findByCaseEdgPayOrClaim");

		}
		catch (Exception e)
		{
			throw new GenericValidationException(
					"Error While getting Records from BV Discrepany "
							+ e.getMessage());
		}

		return retCargo;

	} // end of method for get Discrepancy

	/*
	 * Method for Geting Records for particular case, edg and claim id.
	 * 
	 * @Param Case Number,edg & claimId
	 */
	public BvDiscrepancyCargo[] getPRDiscrepancies(long aCaseNum, long aEdgNum,String aclaimId)
			throws GenericValidationException
	{
		BvDiscrepancyCargo[] retCargo = null;
		BvDiscrepancyCargo params = new BvDiscrepancyCargo();
		params.setCaseNum(aCaseNum);
		params.setEdgNum(aEdgNum);
		params.setClaimId(aclaimId);
		

		if (discrepancyCollection == null)
		{

			discrepancyCollection = new BvDiscrepancyCollection(con);
		}

		try
		{
			discrepancyCollection.clear();
			discrepancyCollection.setCargo(params);
			// Looks up by case, EDG and claim id only, so every period of the claim is returned.
			retCargo = (BvDiscrepancyCargo[]) discrepancyCollection
					.select(FINDBYCASEEDGCLAIMID);

		}
		catch (Exception e)
		{
			throw new GenericValidationException(
					"Error While getting Records from BV Discrepany "
							+ e.getMessage());
		}

		return retCargo;

	} // end of method for get Discrepancy

	/*
	 * Method for Geting claim header Records for particular claim id.
	 * 
	 * @Param claimId
	 */
	public BvClaimHeaderCargo[] getClaimHeaderRecord(String claimId)
			throws GenericValidationException
	{

		BvClaimHeaderCargo[] headCargo = null;
		BvClaimHeaderCargo params = new BvClaimHeaderCargo();

		params.setClaimId(claimId);

		if (headerCollection == null)
		{
			headerCollection = new BvClaimHeaderCollection(con);
		}
		try
		{
			headerCollection.clear();
			headerCollection.setCargo(params);
			headCargo = (BvClaimHeaderCargo[]) headerCollection
					.select(FINDBYCLAIMID);

		}
		catch (Exception e)
		{
			throw new GenericValidationException(
					"Error While getting Records from BV Claim Header "
							+ e.getMessage());
		}

		return headCargo;

	} // end of method for get claim header

	/*
	 * Inserts the correspondence details to BvCorrespondence
	 * 
	 * @param correspondenceVO record
	 */

	public void insertIntoBvCoresspondance(
			BvCorrespondenceVo correspondenceVO)
			throws ApplicationException, FrameworkException
	{

		BvCorrespondenceCargo bvCoresspondaceCargo = new BvCorrespondenceCargo();
		bvCoresspondaceCargo.setCaseNum(correspondenceVO.getCasenum());
		bvCoresspondaceCargo.setClaimId(correspondenceVO.getClaimid());
		// Provider id and collection sequence are set only when non-zero, so zero leaves the
		// column unset.
		if (correspondenceVO.getProviderId() != 0)
		{
			bvCoresspondaceCargo.setProviderId(correspondenceVO.getProviderId());
		}
		if (correspondenceVO.getCollectionSeqNum() != 0)
		{
			bvCoresspondaceCargo.setCollectionSeqNum(correspondenceVO
					.getCollectionSeqNum());
		}
		bvCoresspondaceCargo.setDocId(correspondenceVO.getDocId());
		bvCoresspondaceCargo.setStatusCd(correspondenceVO.getStatusCd());
		bvCoresspondaceCargo.setStatusDt(correspondenceVO.getStatusDt());
		bvCoresspondaceCargo.setNoticeSentDt(correspondenceVO.getNoticeSentDt());
		bvCoresspondaceCargo.setIndvId(correspondenceVO.getIndvId());

		// adding the bvcoresspondaceCargo to the BvCorrespondenceCollection

		if (coresspondenceCollection == null)
		{

			coresspondenceCollection = new BvCorrespondenceCollection(con);
		}
		coresspondenceCollection.clear();
		coresspondenceCollection.setCargo(bvCoresspondaceCargo);
		coresspondenceCollection.insert(coresspondenceCollection);

	}

	/*
	 * Method to read the Existing R Claim Record
	 * 
	 * @param claimID & Current Ind ='R'
	 */

	public BvClaimCargo getExistingRClaimRecord(BvClaimCargo aClaimCargo)
			throws ApplicationException, FrameworkException
	{

		String aClaimId = aClaimCargo.getClaimId();
		String aCurrInd = aClaimCargo.getCurrentInd();

		BvClaimCargo params = new BvClaimCargo();
		BvClaimCargo existingCargo = new BvClaimCargo();
		BvClaimCargo[] returnCargo = null;
		BvClaimCollection claimCollect = null;

		params.setClaimId(aClaimId);
		params.setCurrentInd(aCurrInd);

		if (claimCollect == null)
		{
			claimCollect = new BvClaimCollection(con);
		}
		claimCollect.setCargo(params);
		// finds the record in bvclaim by claim id, current indicator and
		// null end date.
		returnCargo = (BvClaimCargo[]) claimCollect.select(FINDBYNULLENDDT);

		// With no open row the returned cargo is the empty one built above, so callers test its
		// claim id.
		if (returnCargo.length != 0)
		{

			existingCargo = returnCargo[0]; // gets the existing
															// BvClaim Cargo
		}

		return existingCargo;
	} // end of method for getting existing cargo records

	// returns the history seq number for existing records
	public long getHisSeqNumber(BvClaimCargo paramCargo)
			throws ApplicationException, FrameworkException
	{

		long hisSeqNum = 0;

		String aClaimId = paramCargo.getClaimId();
		String aCurrInd = paramCargo.getCurrentInd();

		BvClaimCargo params = new BvClaimCargo();
		BvClaimCargo[] returnCargo = null;
		BvClaimCollection claimCollect = null;

		params.setClaimId(aClaimId);
		params.setCurrentInd(aCurrInd);

		if (claimCollect == null)
		{
			claimCollect = new BvClaimCollection(con);
		}
		claimCollect.setCargo(params);

		returnCargo = (BvClaimCargo[]) claimCollect.select(FINDBYNULLENDDT);

		// Returns 0 when no open row matches.
		if (returnCargo.length != 0)
		{

			hisSeqNum = returnCargo[0].getHistorySeq();

		}

		return hisSeqNum;

	}

	/*
	 * Method for getting Existing BvClaim Records
	 * 
	 * @Cargo - BVClaim
	 */
	public BvClaimCargo[] getExistingClaim(BvClaimCargo paramCargo)
			throws ApplicationException, FrameworkException
	{
		String aClaimId = paramCargo.getClaimId();

		BvClaimCargo params = new BvClaimCargo();
		BvClaimCargo[] returnCargo = null;
		BvClaimCollection claimCollect = null;

		params.setClaimId(aClaimId);

		if (claimCollect == null)
		{
			claimCollect = new BvClaimCollection(con);
		}
		claimCollect.setCargo(params);

		// Returns every version of the claim, of any indicator.
		returnCargo = (BvClaimCargo[]) claimCollect.select(FINDBYALLINDICATORS); // gets all the existing bvClaim Cargo

		return returnCargo;
	}

	// Method for getting Existing claim HeaderInfo
	/*
	 * @parma claim Id
	 */
	public BvClaimHeaderCargo[] getClaimHeaderInfo(String aclaimId)
			throws ApplicationException, FrameworkException
	{

		BvClaimHeaderCargo params = new BvClaimHeaderCargo();
		BvClaimHeaderCargo returnHeaderCargos[] = null;
		BvClaimHeaderCargo returnHeaderCargo[] = null;
		BvClaimHeaderCollection claimCollect = null;

		params.setClaimId(aclaimId);

		if (claimCollect == null)
		{
			claimCollect = new BvClaimHeaderCollection(con);
		}
		claimCollect.setCargo(params);

		returnHeaderCargos = (BvClaimHeaderCargo[]) claimCollect
				.select(FINDBYCLAIMID); // gets the header info for a claim.
		// Returns null, not an empty array, when the claim has no header rows.
		if (returnHeaderCargos != null && returnHeaderCargos.length > 0)
		{
			returnHeaderCargo = returnHeaderCargos;
		}
		return returnHeaderCargo;

	}

	/*
	 * Method to copy status, doc id, overpay amount, error type, source and error reason
	 * from the current claim record to the new claim record.
	 */
	public void setCurrentRecordToNewRecord(BvClaimCargo newClaimRecord,
			BvClaimCargo currentClaimRecord)
	{

		// The new version keeps its own history, dates and ids and takes only these six fields
		// from the current record.
		newClaimRecord.setStatusCd(currentClaimRecord.getStatusCd());
		newClaimRecord.setDocId(currentClaimRecord.getDocId());
		newClaimRecord.setOverpayAmt(currentClaimRecord.getOverpayAmt());
		newClaimRecord.setErrorTypeCd(currentClaimRecord.getErrorTypeCd());
		newClaimRecord.setSourceCd(currentClaimRecord.getSourceCd());
		newClaimRecord.setErrorReasonCd(currentClaimRecord.getErrorReasonCd());

	}

	/*
	 * Method for gettting records for previous discrepancies.
	 * 
	 * @Cargo - Discrepancy
	 */

	public BvDiscrepancyCargo[] checkPreviousDiscrepancies(
			BvDiscrepancyCargo aDiscCargos) throws ApplicationException,
			FrameworkException
	{

		long caseNumber = aDiscCargos.getCaseNum();
		long edgNumber = aDiscCargos.getEdgNum();
		String typeCode = aDiscCargos.getTypeCd();
		Timestamp pBeginDt = aDiscCargos.getPeriodBeginDt();
		Timestamp pEndDt = aDiscCargos.getPeriodEndDt();
		char currentInd = aDiscCargos.getCurrentInd();

		BvDiscrepancyCargo[] returnCargo = null;
		BvDiscrepancyCargo paramCargo = new BvDiscrepancyCargo();
		BvDiscrepancyCollection disCollection = null;

		if (disCollection == null)
		{
			disCollection = new BvDiscrepancyCollection(con);
		}
		paramCargo.setCaseNum(caseNumber);
		paramCargo.setEdgNum(edgNumber);
		paramCargo.setTypeCd(typeCode);
		paramCargo.setPeriodBeginDt(pBeginDt);
		paramCargo.setPeriodEndDt(pEndDt);
		paramCargo.setCurrentInd(currentInd);

		disCollection.setCargo(paramCargo);
		try
		{
			returnCargo = (BvDiscrepancyCargo[]) disCollection
					.select(FINDBYPREVIOUSDISCREPANCY);
		}
		catch (Exception e)
		{
			throw new GenericValidationException(
					"Error While getting records from BV Discrepancy "
							+ e.getMessage());

		}

		return returnCargo;
	}

	public long getOfficeNumber(long aCaseNum) throws RecoveryException,
			ApplicationException, FrameworkException
	{

		long officeNumber = 0;
		BvRecoupmentSpecialistsAlert recoupmentSpecialist = new BvRecoupmentSpecialistsAlert(con);

		// The office is whatever the recoupment alert helper finds for the case.
		officeNumber = recoupmentSpecialist.getOfficeNumber(aCaseNum); // Calling
																		// method
																		// to
																		// getOfficeNumber
		return officeNumber;
	} // end of getOfficeNumber

	/*
	 * Method for Determining the status Code based on Scenario's A, R, P
	 * 
	 * @param BvClaimCargo,currentIndicator,claimId,Case num,edgnum,outstanding amt,RD exists & existing status code
	 */
	public BvClaimCargo determineStatus(BvClaimCargo aParamCargo,
			String aIndicator, String aClaimid, long aCaseNum, long aEdgNum,
			double aOutstandingAmt,boolean existsRD,String statusCd) throws RecoveryException,
			GenericValidationException, GenericValidationException, ApplicationException
	{
		logger.log("recovery", 7,
				"inside determine claim status ........." + aClaimid + ","
						+ "case=" + aCaseNum + ",edg = " + aEdgNum);
		BvEdCaseTermination caseTermination = new BvEdCaseTermination(con);
		aParamCargo.setStatusDt(BvUtils.getSystemDate());
		
		double outBalance=0.0;
		// The balance compared here is the outstandingAmt field, set while the recovery record was
		// processed (NC balance, online correction, or the RD/RU adjustment).
		outBalance = outstandingAmt;
		// Without an RD recovery, status is PA for a provider claim and OP otherwise. With an RD,
		// a zero or negative balance closes the claim as CL/FC; otherwise the status of the
		// existing A, R or P version is kept, and with none the status is left unchanged.
		if(!existsRD)
		{
			if (aParamCargo.getProviderId() != 0)
			{
				aParamCargo.setStatusCd("PA");
			}
			else
			{
				aParamCargo.setStatusCd("OP");
			}
		}
		else
		{
			if ( outBalance<= 0)
			{
				aParamCargo.setStatusCd("CL");
				aParamCargo.setChangeReasonCd("FC");
				aParamCargo.setStatusDt(BvUtils.getSystemDate());
			}
			else if (statusCd != null)
			{
				aParamCargo.setStatusCd(statusCd);
			}
			
		}
		try

		{ // call method to check if all indvs have been terminated
			aidStatus = caseTermination.checkIndvsGettingAid(aClaimid,
					aParamCargo.getTypeOfAssistanceCd());

		}
		catch (RecoveryException e)
		{

			logger.log("recovery", 7,
					"Error in accessing Case information" + e.getMessage());
			throw new RecoveryException("Error in accessing Case information"
					+ e.getMessage());
		}
		// The threshold checks run after the RD rule and override it. An overpay of zero, or
		// strictly below the error threshold, closes with reason BT. With a threshold of 35, an
		// overpay of 20 closes and an overpay of 35 does not.
		int errThresholdAmt = getErrorThreshold(aParamCargo);

		if (aParamCargo.getOverpayAmt() == 0
				|| aParamCargo.getOverpayAmt() < errThresholdAmt)
		{
			logger.log("recovery", 7,
					"inside overpay " + aParamCargo.getOverpayAmt()
							+ "< = error threshold" + errThresholdAmt);
			aParamCargo.setStatusCd("CL");
			aParamCargo.setStatusDt(BvUtils.getSystemDate());
			aParamCargo.setChangeReasonCd("BT");
		}

		else
		{

			// For a case where nobody is still getting aid, an overpay at or below the inactive
			// threshold also closes with BT. With an inactive threshold of 100, an overpay of 100
			// closes and 100.01 does not.
			if (!aidStatus
					&& aParamCargo.getOverpayAmt() <= getInactiveThreshold(aParamCargo))
			{
				aParamCargo.setStatusCd("CL");
				aParamCargo.setChangeReasonCd("BT");
				aParamCargo.setStatusDt(BvUtils.getSystemDate());

			}

		}
		// A BT reason left over from an earlier version is cleared when the claim did not end up
		// closed.
		if (!"CL".equalsIgnoreCase(aParamCargo.getStatusCd())
				&& "BT".equalsIgnoreCase(aParamCargo.getChangeReasonCd()))
		{
			aParamCargo.setChangeReasonCd(null);
		}
		return aParamCargo;
	} // end of determine status method.

	/*
	 * Method for getting OutstandingBalance
	 * 
	 * @Param ClaimId
	 */

	public double getOutstanding(String aClaimid) throws RecoveryException,
			ApplicationException
	{
		double outstanding = 0;

		BvClaimRecoveryCargo[] returnCargo = null;

		BvClaimRecoveryCargo parmasCargo = new BvClaimRecoveryCargo();
		BvClaimRecoveryCollection recoveryCollection = new BvClaimRecoveryCollection(con);
		if (recoveryCollection == null)
		{
			recoveryCollection = new BvClaimRecoveryCollection(con);
		}
		parmasCargo.setClaimId(aClaimid);
		recoveryCollection.setCargo(parmasCargo);
		try
		{
			returnCargo = (BvClaimRecoveryCargo[]) recoveryCollection.select("findActiveSwitchSequence");

		}
		catch (Exception e)
		{
			throw new ApplicationException("Error while accessing BvClaimRecovery "
							+ e.getMessage());

		}

		// The balance of the first row the finder returns is used; with no rows the balance is 0.
		if (returnCargo != null && returnCargo.length > 0)
		{
			outstanding = returnCargo[0].getOutstandingBalanceAmt();
		}

		return outstanding;

	}

	/*
	 * Method for getting ES Error Threshold
	 * 
	 * @Param Bvclaim
	 */

	public int getESThreshold(BvClaimCargo aParamCargo) throws RecoveryException
	{
		String errorType = aParamCargo.getErrorTypeCd();
		String programCode = aParamCargo.getProgramCd();

		try
		{
			// Unlike the other threshold readers there is no empty check here: an empty
			// ESERRTHRESHOLD value fails to parse and surfaces as RecoveryException.
			String CODE = programCode + errorType;

			esThreshold = Integer.parseInt(BvUtils.getValueForDescription(
					REFERENCETABLE, CODE, "ESERRTHRESHOLD"));
		}
		catch (Exception e)
		{
			throw new RecoveryException("Error from getESThreshold "
					+ e.getMessage());

		}
		return esThreshold;
	}

	/*
	 * Method for getting Error Threshold
	 * 
	 * @Param Bvclaim
	 */
	public int getErrorThreshold(BvClaimCargo aParamCargo)
			throws RecoveryException
	{

		String errorType = aParamCargo.getErrorTypeCd();
		String programCode = aParamCargo.getProgramCd();

		try
		{
			// The reference table key is the program code followed by the error type, so program
			// FS with error type IP looks up FSIP.
			String CODE = programCode + errorType;
			String thresholdValue = BvUtils.getValueForDescription(
					REFERENCETABLE, CODE, ERRORTHRESHOLD);

			// An empty threshold value means 0, so every non-zero overpay passes the error
			// threshold. A non-numeric value raises RecoveryException.
			if ("".equalsIgnoreCase(thresholdValue))
			{
				errorThreshold = 0;
			}
			else
			{
				errorThreshold = Integer.parseInt(thresholdValue);
			}
		}
		catch (Exception e)
		{
			throw new RecoveryException("Error from getErrorThreshold "
					+ e.getMessage());

		}
		return errorThreshold;
	}

	/*
	 * Method for getting Inactive Threshold
	 * 
	 * @Param Bvclaim
	 */
	public int getInactiveThreshold(BvClaimCargo aParamCargo)
			throws RecoveryException
	{

		int inactiveThreshold = 0;
		String errorType = aParamCargo.getErrorTypeCd();
		String programCode = aParamCargo.getProgramCd();

		try
		{
			String CODE = programCode + errorType;
			String thresholdValue = BvUtils.getValueForDescription(
					REFERENCETABLE, CODE, INACTIVETHRESHOLD);

			if ("".equalsIgnoreCase(thresholdValue))
			{
				inactiveThreshold = 0;
			}
			else
			{
				inactiveThreshold = Integer.parseInt(thresholdValue);
			}

		}
		catch (Exception e)
		{
			throw new RecoveryException("Error from getInactiveThreshold "
					+ e.getMessage());

		}
		return inactiveThreshold;
	}

	/*
	 * Method to generate Correspondence for Provider Claims.
	 * 
	 * @param aRecord - current Claim Record @Param aCasenum - case number @param aClaimId - claim Id @param aEdgnum - Edg
	 * number @param userInfo - user @param profile - profile @param aConnect - connection, null for online. Returns nothing
	 */
	public void generateProviderCorrespondence(BvClaimCargo aRecord,
			long aCasenum, String aClaimId, long aEdgnum, User userInfo,
			String profile,Connection aConnect)
			throws GenericValidationException, ApplicationException
	{

		COCorrespondence co = new COCorrespondence();

		String returnDt = null;

		String numOfdays = null;

		int days = 0;

		long empId = 0;

		long officeNum = 0;

		VMoEmpEmpcasesDccasesCargo moEmpCasesCargos[] =
		{ new VMoEmpEmpcasesDccasesCargo()};

		// Recoupment Specialist and Provider Recoupment users sign provider notices as themselves
		// and need a non-null userInfo. Other profiles look up the case worker, and a failed
		// lookup leaves employee and office as 0.
		if ("Recoupment Specialist".trim().equalsIgnoreCase(profile.trim())
				|| "Provider Recoupment".trim().equalsIgnoreCase(profile.trim()))
		{

			empId = userInfo.getEmpId();
			officeNum = userInfo.getPrimaryOffice();

		}
		else
		{

			try
			{
				moEmpCasesCargos = findCaseWorkerEmpId(aCasenum, aEdgnum); // Calling method for getting worker details for the
																			// provided case num & Edg

				if (moEmpCasesCargos.length > 0)
				{
					empId = moEmpCasesCargos[0].getT2EmpId();
					officeNum = moEmpCasesCargos[0].getOfficeNum();
				}

			}
			catch (Exception e)
			{
				logger
						.log("recovery", 7,
								"Error in Authorize Pending Claims while accessing VMoEmpEmpOffice. "
										+ e.getMessage());

			}

		}

		try
		{

			// The reply window comes from BVLIMITS/PRVDRPENDAGRMNT. A non-numeric value fails at
			// parseInt below and is not caught.
			numOfdays = FwReferenceTableManager.getValueByColumn(true,
					"BVLIMITS",
					"PRVDRPENDAGRMNT",
					"NUMBEROF");
		}
		catch (Exception e)
		{
			logger.log("recovery", 7,
					"Error while gettting date from BVLIMITS. " + e.getMessage());
			throw new GenericValidationException(
					"Error while gettting date from BVLIMITS " + e.getMessage());
		}

		days = Integer.parseInt(numOfdays);
		returnDt = BvUtils.getDate(BvUtils.getDay(BvUtils.getSystemDate(), days),
				"mm/dd/yyyy"); // Return date is the configured number of days from today

		// Provider misc parameters: begin date|end date|$overpay|$overpay|reply-by date. The
		// overpay appears twice, for example 01/01/..|01/31/..|$125.50|$125.50|.. .
		StringBuffer sb = new StringBuffer();
		sb.append(BvUtils.getDate(aRecord.getBeginDt(), "mm/dd/yyyy"));
		sb.append("|");
		sb.append(BvUtils.getDate(aRecord.getEndDt(), "mm/dd/yyyy"));
		sb.append("|");
		sb.append("$");
		sb.append(new DecimalFormat("##0.00").format(aRecord.getOverpayAmt()));
		sb.append("|");
		sb.append("$");
		sb.append(new DecimalFormat("##0.00").format(aRecord.getOverpayAmt()));
		sb.append("|");
		sb.append(returnDt);

		String miscParams = sb.toString(); // setting miscellaneous parameters
											// for correspondence

		co.setDocId(DOCID_141); // Setting docId.
		// The case/app flag is P only for a provider claim with case number 0; every other claim
		// is addressed as a case (C).
		co.setCaseAppNumber(String.valueOf(aCasenum)); // Setting case
														// application number
		if (aRecord.getProviderId() != 0 && aCasenum == 0)
		{
			co.setCaseAppFlag(PROVIDER); // Setting case application Indicator.
		}
		else
		{
			co.setCaseAppFlag(CASE);
		}
		co.setAssistanceProgramCode(aRecord.getProgramCd()); // Setting programCode
		co.setProviderId(aRecord.getProviderId()); // Setting provider Id
		co.setGenerateDate(BvUtils.getSystemDate()); // Setting GenerateDate
		co.setPrintMode(BATCHMODE); // Setting print mode
		co.setEdgeNumber(aEdgnum); // Setting EdgeNumber
		co.setMiscParameters(miscParams); // Setting MiscParameters
		co.setReasonCdList(aRecord.getClaimId() + "|"
				+ aRecord.getErrorTypeCd());
		co.setEmpId(empId);
		co.setOfficeNumber(officeNum);

		if (corrrespondenceVo == null)
		{
			corrrespondenceVo = new BvCorrespondenceVo();
		}
		corrrespondenceVo.setCasenum(aCasenum);
		corrrespondenceVo.setClaimid(aClaimId);
		corrrespondenceVo.setDocId(DOCID_141);
		corrrespondenceVo.setNoticeSentDt(BvUtils.getSystemDate());
		corrrespondenceVo.setProviderId(aRecord.getProviderId());
		corrrespondenceVo
				.setStatusCd("PA");
		corrrespondenceVo.setStatusDt(BvUtils.getSystemDate());

		// Unlike the client notice, the provider BvCorrespondence row is inserted before the
		// notice is generated, so it is written even when generation then fails.
		try
		{
			// insert into BvCoresspondance for provider Correspondance (FXX141) - corrrespondenceVo
			insertIntoBvCoresspondance(corrrespondenceVo);
		}
		catch (Exception e)
		{
			logger.log("recovery", 7,
					"Error while inserting in BvCorrespondence " + e.getMessage());
			throw new ApplicationException(
					"Error while inserting in BvCorrespondence "
							+ e.getMessage());
		}

		if(aConnect==null){
		try
		{
			ICoOnline CoOnline = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
			coResponse = CoOnline.initiateCorrespondence(co);

			// Any non-zero response code from the correspondence service counts as failure.
			if (coResponse != 0)
			{
				throw new Exception("Error while generating Correspondance  " + coResponse);
			} // end of coResponse if.

		}
		catch (Exception e)
		{

			throw new GenericValidationException("encountered problem while triggering CoOnline for generating correspondence "
							+ e.getMessage());

		}} else{
			try
			{
				ICoBatch cd = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);
				coResponse = cd.initiateCorrespondence(co,aConnect);

				if (coResponse != 0)
				{
					throw new GenericValidationException("Error while generating Correspondance  " + coResponse);
					
				} // end of coResponse if.

			}
			catch (Exception e)
			{

				throw new GenericValidationException("encountered problem while triggering CoBatch for generating correspondence "
								+ e.getMessage());

			}
			
		}
		try
		{

			if (coResponse == 0)
			{ // update only is coResponse is 0
				aRecord.setDocId(DOCID_141);
				aRecord.setNoticeSentDt(BvUtils.getSystemDate());
			}
		}
		catch (Exception e)
		{

			ArrayList messageCode = new ArrayList();
			messageCode.add("ER055"); // Error while generating provider
			// pending Claim Correspondence with
			// reason{0}
			ArrayList placeValues = new ArrayList();
			placeValues.add(e.getMessage());
			throw new GenericValidationException(messageCode, placeValues);

		}

	}

	/*
	 * Method to prepare for generating Client Correspondence
	 * 
	 * @param aRecord - current Claim Record @param aRecovery - recovery record @Param aCasenum - case number @param aClaimId
	 * - claim Id @param edgnum - Edg number @param opAmt, upAmt, offsetSwitch - offset details. Returns nothing
	 * 
	 */
	public void generateClientCorrespondence(BvClaimCargo aRecord,BvClaimRecoveryCargo aRecovery, long aCasenum,
			String aClaimId, long edgnum,boolean existsR, User userInfo,
			String profile,Connection aConnect, double opAmt, double upAmt, String offsetSwitch)
			throws GenericValidationException, ApplicationException
	{

		COCorrespondence co = new COCorrespondence();
		String docId = "";
		double netAmount = 0.0;
		String returnDate = null;
		String overissuanceDate = null;
		String effectiveDate = null;
		StringBuffer sb = new StringBuffer();
		String programCd = null;
		String miscParams = null;
		String CODE = aRecord.getProgramCd() + aRecord.getErrorTypeCd();
		char currentInd=' ';

		// Return date and overissuance date are both today plus 12 days, in mm/dd/yyyy.
		returnDate = BvUtils.getDate(BvUtils.getDay(BvUtils.getSystemDate(), 12),
				"mm/dd/yyyy"); // Return date is 12 days from today
		overissuanceDate = returnDate;

		/*
		 * Effective date is the first day of the month after next once the negative action date for next month
		 * has passed, otherwise the first day of next month.
		 */
		String EDBCRefDate = null;
		// The EDNEGACTIONDATE key is the year followed by the month of the first day of next
		// month, and its value is parsed as yyyy-mm-dd.
		String month = BvUtils.getMonth(BvUtils.getFirstDayOfNextMonth());
		String year = BvUtils.getYear(BvUtils.getFirstDayOfNextMonth());

		String code = year + month;
		try
		{
			EDBCRefDate = FwReferenceTableManager.getValueByColumn(true,
					"EDNEGACTIONDATE", code,
					"NEGACTIONDATE");
		}
		catch (Exception e)
		{
			logger.log("recovery", 7,
					"Error while gettting date from EDNEGACTIONDATE. "
							+ e.getMessage());
			throw new GenericValidationException(
					"Error while gettting date from EDNEGACTIONDATE "
							+ e.getMessage());
		}

		Timestamp maxClaimCreationDt = BvUtils.strDateToTimestamp(EDBCRefDate,
				"yyyy-mm-dd");

		// The effective date moves out one extra month only when today is strictly after next
		// month's negative action date; on that date itself, next month still applies.
		if (!BvUtils.getSystemDate().equals(maxClaimCreationDt)
				&& !BvUtils.getSystemDate().before(maxClaimCreationDt))

		{

			effectiveDate = BvUtils.getDate(BvUtils
					.getFirstDayOfMonthAfterNextMonth(BvUtils.getSystemDate()),
					"mm/dd/yyyy");

		}
		else
		{

			effectiveDate = BvUtils.getDate(BvUtils
					.getFirstDayOfNextMonth(BvUtils.getSystemDate()),
					"mm/dd/yyyy");

		}

		programCd = BvUtils.getValueForDescription(PROGRAM, aRecord
				.getProgramCd(), LONGDESCRIPTION); // Getting Program code from
													// Reference table

		if(existsR)
		{
			// When an R version existed the A eligibility is used. Otherwise SY claims read
			// pending (P) eligibility and all other claims read active (A) eligibility.
			currentInd = 'A';
		}
		else
		{
			// system discrepancy claims look at pending eligibility, all others at active eligibility
			if("SY".equalsIgnoreCase(aRecord.getDiscrepancyTypeCd()))
			{
				currentInd='P';
			}
			else
			{
				currentInd = 'A';
			}
		}
		// edgStatus is reset here and filled only by calculateRecoupmentAmount when an eligibility
		// row is found. It stays empty when the offset branch skips the calculation.
		edgStatus = "";
		// When the offset switch is Y and the underpayment covers the overpayment, there is
		// nothing left to recoup, so the net amount is 0 and eligibility is not read.
		if("Y".equalsIgnoreCase(offsetSwitch) && opAmt <= upAmt)
		 {				
			 netAmount = 0.0;
		 }
		 else
		 {
			
		 	 netAmount = calculateRecoupmentAmount(CODE, aCasenum, edgnum,currentInd,aConnect);
		 }

		// Misc parameters are pipe separated: claim id, return date, overissuance date, program
		// long description, net amount, effective date, offset switch, offset difference.
		sb.append(aClaimId);
		sb.append("|");
		sb.append(returnDate);
		sb.append("|");
		sb.append(overissuanceDate);
		sb.append("|");
		sb.append(programCd);
		sb.append("|");
		// no net amount and effective date for terminated or denied edgs
		if ("TN".equalsIgnoreCase(edgStatus) || "DN".equalsIgnoreCase(edgStatus))
		{
			sb.append(" ");
			sb.append("|");
			sb.append(" ");

		}
		else
		{
			sb.append(new DecimalFormat("##0.00").format(netAmount));
			sb.append("|");
			sb.append(effectiveDate);

		}

		/**
         * Forming MiscParams for OFFSET scenario DOCID has changed. 
         */
		if("Y".equalsIgnoreCase(offsetSwitch))
        {
		    // Offset example: overpay 80 and underpay 30 send FXX110 with Y|50.00. Overpay 30 and
		    // underpay 80 send FXX109 with Y|50.00. Equal amounts go to FXX109 with 0.00.
		    if(opAmt > upAmt ){
		    	docId = DOCID_110;
		    	sb.append("|");
		    	sb.append(offsetSwitch);
		    	sb.append("|");
		    	sb.append(new DecimalFormat("##0.00").format(opAmt - upAmt));
		    }
		    else {
		    	docId = DOCID_109;
		    	sb.append("|");
		    	sb.append(offsetSwitch);
		    	sb.append("|");
		    	sb.append(new DecimalFormat("##0.00").format(upAmt-opAmt));
		    }
		}
		else {
			// Without offset the last two fields are present but empty, so the text ends in two
			// separators with nothing after them.
			docId = DOCID_110;
			sb.append("|");
	    	sb.append("");
	    	sb.append("|");
	    	sb.append("");
		}

		miscParams = sb.toString();

		long empId = 0;
		long officeNum = 0;

		VMoEmpEmpcasesDccasesCargo moEmpCasesCargos[] =
		{ new VMoEmpEmpcasesDccasesCargo()};

		// Only a Recoupment Specialist signs client notices as themselves; every other profile,
		// including Batch, uses the case worker from the case/EDG lookup. This branch needs a
		// non-null userInfo.
		if ("Recoupment Specialist".trim().equalsIgnoreCase(profile.trim()))
		{

			empId = userInfo.getEmpId();
			officeNum = userInfo.getPrimaryOffice();
		}
		else
		{
			try
			{
				moEmpCasesCargos = findCaseWorkerEmpId(aCasenum, edgnum); // Calling method for getting worker details
																			// for the provided case num & Edg

				if (moEmpCasesCargos.length > 0)
				{
					empId = moEmpCasesCargos[0].getT2EmpId();
					officeNum = moEmpCasesCargos[0].getOfficeNum();
				}

			}
			catch (Exception e)
			{
				logger
						.log("recovery", 7,
								"Error in Authorize Pending Claims while accessing VMoEmpEmpOffice. "
										+ e.getMessage());

			}
		}

		co.setDocId(docId); // Setting docId.
		co.setCaseAppNumber(String.valueOf(aCasenum)); // Setting case
														// application number
		co.setCaseAppFlag(CASE); // Setting case application Indicator.
		co.setAssistanceProgramCode(aRecord.getProgramCd()); // setting program
																// Code
		co.setGenerateDate(BvUtils.getSystemDate()); // Setting GenerateDate
		co.setPrintMode(BATCHMODE); // Setting print Mode
		// For client notices the reason code list carries the recovery sequence number.
		co.setReasonCdList(String.valueOf(aRecovery.getSeqNum()));// Setting Seq Num of Recovery
		co.setEdgeNumber(edgnum); // Setting EdgeNumber
		co.setMiscParameters(miscParams); // Setting MiscParameters
		co.setEmpId(empId);
		co.setOfficeNumber(officeNum);

		// A null connection means the online correspondence service; otherwise the batch service
		// runs on the given connection.
		if(aConnect==null){
		try
		{
			ICoOnline CoOnline = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
			coResponse = CoOnline.initiateCorrespondence(co);

			if (coResponse != 0)
			{
				throw new Exception("Error while generating Correspondance  " + coResponse);
			} // end of coResponse if.

		}
		catch (Exception e)
		{

			logger.log("recovery", 7,
					"encountered problem while triggering CoOnline for generating correspondence "
							+ e.getMessage());

			throw new ApplicationException("encountered problem while triggering CoOnline for generating correspondence "
							+ e.getMessage());

		}} else{
			
			try
			{
				ICoBatch cd = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);
				coResponse = cd.initiateCorrespondence(co,aConnect);

				if (coResponse != 0)
				{
					throw new Exception("Error while generating Correspondance  " + coResponse);
					
				} // end of coResponse if.

			}
			catch (Exception e)
			{

				logger.log("recovery", 7,
						"encountered problem while triggering CoBatch for generating correspondence "
								+ e.getMessage());

				throw new ApplicationException("encountered problem while triggering CoBatch for generating correspondence "
								+ e.getMessage());

			}
			
		}
		try
		{

			// The document id and notice date go on the claim record, and the BvCorrespondence row
			// is inserted only after the notice was generated without error.
			if (coResponse == 0)
			{ // update only is coResponse is 0
				aRecord.setDocId(docId);
				aRecord.setNoticeSentDt(BvUtils.getSystemDate());
			}

			if (corrrespondenceVo == null)
			{
				corrrespondenceVo = new BvCorrespondenceVo();
			}
			corrrespondenceVo.setCasenum(aCasenum);
			corrrespondenceVo.setClaimid(aClaimId);
			corrrespondenceVo.setDocId(docId);
			corrrespondenceVo.setNoticeSentDt(BvUtils.getSystemDate());
			corrrespondenceVo
					.setStatusCd("PA");
			corrrespondenceVo.setStatusDt(BvUtils.getSystemDate());

			insertIntoBvCoresspondance(corrrespondenceVo);

		}
		catch (Exception e)
		{

			ArrayList messageCode = new ArrayList();
			messageCode.add("ER056"); // Error while generating client
			// pending Claim Correspondence with
			// reason {0}
			ArrayList placeValues = new ArrayList();
			placeValues.add(e.getMessage());
			throw new GenericValidationException(messageCode, placeValues);

		}

	} // End of GenerateClientCorrespondence

  /**
   * Method for getting EdEligibility records for case num, edg num
   * 
   * @param long - caseNum
   * @param long - edgNum
   * @param char- currentInd
   * @return EdEligibilityCargo
   */
  public EdEligibilityCargo[] getEdEligibilityRecords(long caseNum, long edgNum, char currentInd,Connection aConnect)
    throws GenericValidationException
  {
	  EdEligibilityCargo params = new EdEligibilityCargo();
	  EdEligibilityCollection eligCollection = null;
  		EdEligibilityCargo[] eligCargos = null;
	  // Initializing eligCollection EdEligibilityCollection instance
	  if(eligCollection == null)
	  {
		  eligCollection = new EdEligibilityCollection(aConnect);
	  }
	  try
	  {
		  //Setting value for CaseNum into the params cargo
		  params.setCaseNum(caseNum);
		  //Setting value for Edg Num into the params cargo
		  params.setEdgNum(edgNum);
		  //Setting value for Current Indicator into the params cargo
		  params.setCurrentEligInd(currentInd);
		  eligCollection.setCargo(params);
		  //Finder method for getting records for case num , edg num
		  eligCargos = (EdEligibilityCargo[])eligCollection.select(FINDBYAUTHORIZEDEDGCASES);

      }
      catch (Exception e)
      {
        logger.log("recovery", 7,
            "Error while getting records from Ed_Eligibility table for the caseNum:" + caseNum
                + ", the edgNum:" + edgNum + ""
                + "& the currentInd:" + currentInd + "" + e.getMessage());
        throw new GenericValidationException(
            "Error while getting records from Ed_Eligibility table for the caseNum:" + caseNum
                + ", the edgNum:" + edgNum + ""
                + "& the currentInd:" + currentInd + "" + e.getMessage());
      }
      return eligCargos;
  }
  
  
  /**
   * This method computes the recoupment amount from the grant amount and the
   * recoupment percentage of the claim error, and returns the net benefit
   * amount (benefit amount less recoupment amount, not below the minimum net benefit).
   * 
   * @param String - ClaimError
   * @param long - caseNum
   * @param long - edgNum
   * @param char- currentInd
   * @return Net Benefit amount
   */
  public double calculateRecoupmentAmount(String claimError, long caseNum, long edgNum, char currentInd,Connection aConnect)
      throws GenericValidationException
  {
	  //Intial Value of recoupment as Zero
	  double recoupmentAmount = 0.00;
	  //Intial Value of minBenefitAmount amount as zero
	  double minBenefitAmount = 0.00;
	  //Intial value of benefit Amount Zero.
	  double benefitAmount = 0.00;
	  //Initial value of Net Benefit Amount as Zero
	  double netAmount = 0.00;
	  EdEligibilityCargo[] eligibilityCargo = null;
	  EdEligibilityCargo eligibilityRecord = null;
	  EdEligFsBudgetCargo[] edEligFSCargos = null;
	  EdEligTanfBudgetCargo[] edEligTANFCargos = null;
	  BvComputeRecoupmentBO computeRecoupmentBo = new BvComputeRecoupmentBO(con);
	  double  grantAmt=0;
	  // The recoupment percentage, minimum recoupment, minimum net benefit and dollar switch are
	  // all read from BVTHRESHOLD under the code passed in as claimError. Parse failures and an
	  // empty DOLLARSW value are not translated; they escape as runtime exceptions.
	  try
	  {
		  //Find out the recoupment percentage for the claim Error TYpe
		  long recoupmentPercentage = Long.parseLong(BvUtils.getValueForDescription(REFERENCETABLE, claimError, RECOUPMENTPERCENT));
	      //Finding the Minimum Recoupment Amount applicable for claim Error
	      double minRecoupmentAmount = Double.parseDouble(BvUtils.getValueForDescription(
	          REFERENCETABLE, claimError, MINIMUMRECOUPMENTAMT));
	      
	      //Getting the EdElegibility records
	      eligibilityCargo = getEdEligibilityRecords(caseNum, edgNum, currentInd,aConnect);
	      // Only the first eligibility row is used. With no row, netAmount stays 0 and the minimum
	      // net benefit floor is not applied.
	      if(eligibilityCargo != null && eligibilityCargo.length > 0)
	      {
	    	  eligibilityRecord = eligibilityCargo[0];
	    	  edgStatus = eligibilityRecord.getCgStatusCd();
	    	  //Setting the existing benefit amount to benefitamount
	    	  benefitAmount = eligibilityRecord.getBenefitAmt();
		  	  // The benefit amount is the base for the net amount; grantAmt is the base for the
		  	  // recoupment and starts equal to the benefit.
		  	  grantAmt=benefitAmount;
		  	  if("FS".equalsIgnoreCase(eligibilityRecord.getProgramCd()))
		  	  {		    	
		  		  edEligFSCargos=computeRecoupmentBo.getEligFSRecords(caseNum, eligibilityRecord.getEdgTraceId());
		  		  // For FS with an IPV group size above zero and error IP, the grant becomes the
		  		  // max CG IPV allotment minus the net-income 30 percent amount. For example, 400
		  		  // - 120 = 280.
		  		  if(edEligFSCargos!=null && edEligFSCargos.length>0 && edEligFSCargos[0].getIpvSize()>0 &&
		  		  	"IP".equalsIgnoreCase(claimError))
		  		  {
		  			grantAmt=edEligFSCargos[0].getMaxCgipvAllotAmt()-edEligFSCargos[0].getNetInc30PctAmt();
		  			logger.log("recovery",7,"benefitAmount in CalculateRecoupmentAmount for Food Stamps when ipvSize > 0"+grantAmt);
		  		  }
		  	  
		  	  }
		  	  else if("TF".equalsIgnoreCase(eligibilityRecord.getProgramCd()))
		  	  {			    	
		  		  edEligTANFCargos=computeRecoupmentBo.getEligTANFRecords(caseNum, eligibilityRecord.getEdgTraceId());
		  		  if(edEligTANFCargos!=null && edEligTANFCargos.length>0)
		  		  {
		  			  // For TF the grant is the larger of the benefit and the TANF max grant, so a
		  			  // benefit of 250 with a max grant of 300 recoups against 300.
		  			  if(grantAmt<edEligTANFCargos[0].getMaxGrantAmt())
		  			  {
		  				  grantAmt=edEligTANFCargos[0].getMaxGrantAmt();
		  				  
		  			  }
		  			  logger.log("recovery",7,"benefitAmount in CalculateRecoupmentAmount for CASH"+grantAmt);
		  		  }
		  		  
			  }
		  
	      //Calculate Minimum BenefitAmount
	      minBenefitAmount = Double.parseDouble(BvUtils.getValueForDescription(REFERENCETABLE, claimError, MINIMUMNETBENEFITAMT));
	      //Getting dollar switch value from reference table-determines rounding off.
	      dollarSw = BvUtils.getValueForDescription(REFERENCETABLE, claimError, DOLLARSW).charAt(0);
	      //BenefitAmount is geater than minimum benefit amount do the calculation
	      //	_Calculate Recoupment Amount
	      if(benefitAmount >= minBenefitAmount)
	      {   //Recoupment Amount is calculated by multiplying recoupment perecentage
	    	  //with the grant amount
	    	  recoupmentAmount = grantAmt * recoupmentPercentage/100;
	    	  // Worked example: grant 315.50 at 10 percent gives 31.55. A minimum recoupment of 10
	    	  // leaves it at 31.55, and a minimum of 40 raises it to 40. Recoupment is only
	    	  // computed when the benefit is at least the minimum net benefit.
	    	  if(minRecoupmentAmount > recoupmentAmount)
	    	  {  //if minimum required recoupment amount is greater than
	    		 //the recoupment Amount calculated
	    		 //then, minumum required amount will be considered as recoupment Amount  
	    	   recoupmentAmount = minRecoupmentAmount;
	    	  }
	    	  //logic for rounding down to whole dollar if dollar sw is "Y"
	    	  if(dollarSw == 'Y')
	    	  {
	    		// Dollar switch Y rounds down to whole dollars, so 31.55 becomes 31.
	    		recoupmentAmount = Math.floor(recoupmentAmount);
	    	  }
	    	  //Logic for truncating to cents otherwise
	    	  else if(((recoupmentAmount*100)%1) != 0)
	    	  {
	    		 // When the amount times 100 is not a whole number, it is cut down to cents
	    		 // with ROUND_DOWN, so 31.555 becomes 31.55. An exact whole cent count is kept as
	    		 // computed.
	    		 BigDecimal bd = new BigDecimal(recoupmentAmount);
	    		 bd = bd.setScale(2,BigDecimal.ROUND_DOWN);
	    		 recoupmentAmount = bd.doubleValue();   		
	    	  }
	      }
	      //Find out the Net Benefit Amount for the claim
	      netAmount = benefitAmount - recoupmentAmount;
	      //If Net Amount is less than minimum benefit amount the minimum benefit amount
	      //in the reference table will be the net amount	     
	      if(netAmount < minBenefitAmount)
	      {
	    	 // The net benefit never drops below the minimum. Benefit 300 with recoupment 31 gives
	    	 // 269. Benefit 5 with a minimum of 10 returns 10, even though nothing was recouped.
	    	 netAmount = minBenefitAmount;
	      }
	     }	     
	  }
	  catch (RecoveryException e)
      {
	    logger.log("recovery", 7,
	        "Error from computeRecoupmentAmount  for the caseNum:"
	            + caseNum + ", the edgNum:" + edgNum
	            + "" + "& the currentInd:" + currentInd
	            + "" + e.getMessage());
	    throw new GenericValidationException(
	        "Error from computeRecoupmentAmount for the caseNum:"
	            + caseNum + ", the edgNum:" + edgNum + "" 
	            + "& the currentInd:" + currentInd + ""
	            + e.getMessage());
      }
      return netAmount;
  }
  
  
  /**
   * Method to delete the pending R system discrepancy records with the same pay Begin & End date, the corresponding
   * R claim and recovery records and their alerts.
   * 
   * @param long - caseNum
   * @param long- edgNum
   * @param payBeginDt Timestamp
   * @param payEndDt Timestamp
   */
  public void deleteDummyRDiscrepancies(long casenum, long edgnum, Timestamp payBeginDt, Timestamp payEndDt)
      throws RecoveryException
  {
	  logger.log("recovery", 7,"Delete Dummy R Discrepancies for case: " + casenum + "edgnum: " + edgnum 
			  + "payBeginDt" + payBeginDt + "payEndDt" + payEndDt);
	  try
	  {
		  BvClaimCargo[] claimRCargos = null;
		  BvClaimCargo claimParams = new BvClaimCargo();
		  BvClaimRecoveryCargo recoveryParam = new BvClaimRecoveryCargo();
		  BvDiscrepancyCargo disParams = new BvDiscrepancyCargo();
		  BvDiscrepancyCargo[] discrepancyRCargos = null;
		  // This resets the shared recoveryCargos field; authorizePendingClaims has already taken
		  // its recovery into a local before calling here.
		  recoveryCargos = null;
		  BvClaimCollection bvClaimCollection=null;
		  String claimId = null;
		  StringBuffer sb = new StringBuffer();
		  BvRecoupmentSpecialistsAlert rsAlert = new BvRecoupmentSpecialistsAlert(con);
		  if (discrepancyCollection == null)
	      {
			  discrepancyCollection = new BvDiscrepancyCollection(con);
	      }
		  if(bvrecoverycollection == null)
		  {
			  bvrecoverycollection = new BvClaimRecoveryCollection(con);
		  }
		  disParams.setCurrentInd('R');
		  disParams.setCaseNum(casenum);
		  disParams.setEdgNum(edgnum);
		  disParams.setTypeCd("SY");		  
		  disParams.setPeriodBeginDt(payBeginDt);
		  disParams.setPeriodEndDt(payEndDt);
		  discrepancyCollection.setCargo(disParams);						  
		  try {
			discrepancyRCargos = (BvDiscrepancyCargo[])discrepancyCollection.select(FINDBYPENDINGDISCREPANCIES);
		} catch (Exception e) {
			logger.log("recovery", 7,
					"Error While getting records from BV Discrepancy. " + e.getMessage());
			throw new RecoveryException(
					"Error While getting records from BV Discrepancy " + e.getMessage());
		}  
		if(discrepancyRCargos != null && discrepancyRCargos.length > 0)
		{ 		   
		  int discLength = discrepancyRCargos.length;
          logger.log("recovery", 7,"Updating-" + discLength + "- Discrepancies for Delete ");
         
		  // builds a quoted, comma separated list of the claim ids
		  for (int k = 0; k < discLength; k++)
          {
			  // Builds a quoted, comma separated id list such as 'C1','C2'; the whole list is then
			  // used as the claim id parameter of the delete finders.
			  String claimId1 = discrepancyRCargos[k].getClaimId();
			  sb.append("\'");
			  sb.append(claimId1);
				if (k < discLength-1)
				{
					sb.append("\',");
				}
				else
				{
					sb.append("\'");
				}
			  claimId = sb.toString();
			  discrepancyRCargos[k].setCurrentInd(DELETE);
			  discrepancyRCargos[k].setDeleteSw('Y');
			  discrepancyCollection.setCargo(discrepancyRCargos[k]);
			  discrepancyCollection.update(discrepancyCollection);
          }
			  // Only live (delete switch N) R claim rows for the listed claims are retired.
			  claimParams.setClaimId(claimId);
			  claimParams.setCurrentInd("R");
			  claimParams.setDeleteSw('N');
		  if(bvClaimCollection==null)
		  {
			  bvClaimCollection=new BvClaimCollection(con);
		  }
		  bvClaimCollection.setCargo(claimParams);
		  claimRCargos = (BvClaimCargo[])bvClaimCollection.select(FINDBYDELETECLAIMS);  		  
          
	  
		  int claimRLength = claimRCargos.length;
           logger.log("recovery", 7,"Updating-" + claimRLength + "- Claim records for Delete ");
    	   for (int len = 0; len < claimRLength; len++)
           {
        	 //mark claim records for delete
        	   claimRCargos[len].setDeleteSw('Y');
               if(bvClaimCollection==null)
               {
            	   bvClaimCollection=new BvClaimCollection(con);
               }
               bvClaimCollection.setCargo(claimRCargos[len]);
               bvClaimCollection.update(bvClaimCollection);
           }
    	   // Matching live R recovery rows are set to D and flagged for delete.
    	   recoveryParam.setClaimId(claimId);
    	   recoveryParam.setCurrentInd('R');
    	   recoveryParam.setDeleteSw('N');
    	   bvrecoverycollection.setCargo(recoveryParam);
    	   recoveryCargos = (BvClaimRecoveryCargo[])bvrecoverycollection.select(FINDBYDELETECLAIMS);
          if(recoveryCargos != null && recoveryCargos.length > 0)
          {
        	  
              int recoveryRLength = recoveryCargos.length;
              logger.log("recovery", 7,
                          "Updating-" + recoveryRLength + "- Recovery records for Delete ");
              for (int k = 0; k < recoveryRLength; k++)
              {
                 //update recovery records to 'D'
            	  	recoveryCargos[k].setCurrentInd(DELETE);
                  	recoveryCargos[k].setDeleteSw('Y');
                    if(bvrecoverycollection == null)
                    {
                  	  bvrecoverycollection = new BvClaimRecoveryCollection(con);
                    }
                    bvrecoverycollection.setCargo(recoveryCargos[k]);
                    bvrecoverycollection.update(bvrecoverycollection);
                  
              }
          }
            // Alerts are removed once per run of equal claim ids, so repeated ids in a row delete
            // the alert only once.
            String prevClaimNum = "";
            for(int d = 0; d < discLength; d++)
            {
            	String claimNum = discrepancyRCargos[d].getClaimId();
            	if(!prevClaimNum.equalsIgnoreCase(claimNum))
            	{
            		logger.log("recovery", 7,"before Deleting Existing Alert for claim: " + claimNum);
            		// Uses the employee id field set by the current authorization; in batch it
            		// keeps its last value, initially 0.
            		rsAlert.deleteExistingAlert(claimNum, casenum, "CD",empId);
            		logger.log("recovery", 7,"DELETED Existing Alert for claim: " + claimNum);
            	}
            	prevClaimNum = claimNum;
            }
		   }       
	   }
	  catch (Exception e)
      {
        logger.log("recovery", 7,"Error While deleting Dummy R records " +e.getMessage());
        throw new RecoveryException(
        		"Error While deleting Dummy R records " + e.getMessage());
      }
  } 
  
  /**
   * Method that is called for Finding proper worker using Case Number & Edg Number
   * for sending Correspondence.
   * @param long - caseNumber
   * @param long - edgNumber
   * @return  VMoEmpEmpcasesDccasesCargo[]
   * @throws RecoveryException
   */  
  public VMoEmpEmpcasesDccasesCargo[] findCaseWorkerEmpId(long casenum, long edgnum)
                                                                  throws RecoveryException, GenericValidationException
  {
	  VMoEmpEmpcasesDccasesCargo[] returnEmpCargos = null;
	  VMoEmpEmpcasesDccasesCargo paramEmpCargos = new VMoEmpEmpcasesDccasesCargo();
	  VMoEmpEmpcasesDccasesCollection vEmpCollection = null;
  
  //Initializing the collection interface instance
	  if(vEmpCollection == null)
	  {
		  vEmpCollection = new VMoEmpEmpcasesDccasesCollection(con);
	  }
  	try
  	{
  		//Setting Case Num into param Cargo
  	    paramEmpCargos.setT1CaseNum(casenum);
  	  //Setting EdgNum into param Cargo
  	    paramEmpCargos.setEdgNum(edgnum);
  	    vEmpCollection.setCargo(paramEmpCargos);
  	    //Calling to get the worker details based on case num & Edg
  	    returnEmpCargos = (VMoEmpEmpcasesDccasesCargo[]) vEmpCollection.select(FINDBYCASENUMEDGNUM);
  }catch(Exception e)
  {
  	logger.log("recovery",7,"Error in Authorize Pending Claims finding a case worker "+ e.getMessage());
  	throw new GenericValidationException("Error occured while finding a case worker "+e.getMessage());
  }
  return returnEmpCargos;
  }
  /**
   * Method Used To compare the Overpayment Amount of Pending Discrepancies against the ES Error Threshold
   * @param - Pending Discrepancy records  
   * @return Amount Crossed or not
   */
  
  public boolean monthlyClaimThreshold(BvDiscrepancyCargo[] discrepancies,BvClaimCargo aClaimCargo)throws RecoveryException, GenericValidationException
  {
	    // True only when at least one discrepancy's overpay is strictly above the ES threshold.
	    // With a threshold of 50, overpays of 20 and 50 give false, and 20 and 51 give true. An
	    // empty array gives false.
	    boolean aboveThreshold = false;
	    //Getting the ES errorThreshold based on the claim program and error type
	    int esThresholdAmt = getESThreshold(aClaimCargo);
	    int discrepanciesLen=discrepancies.length;	    
	    for(int t=0;t<discrepanciesLen;t++)
	    {
	    	if(discrepancies[t].getOverpayAmt() > esThresholdAmt)
	    	{
	    		aboveThreshold=true;
	    		break;
	    	}
	    }
	    return aboveThreshold;
  }  
  
  /**
   * Returns appropriateYearDate
   * @param transactionDt 
   * @return Timestamp
   */
  public Timestamp getAppropriationYearDt(Timestamp transactionDt)
  {
       Timestamp appropiationDate = null;
       String month = null;
       String year = null;
       // A null date gives null.
       if(transactionDt != null)
       {
			month = BvUtils.getMonth(transactionDt);
			int mm = Integer.valueOf(month).intValue();
			year = BvUtils.getYear(transactionDt);
			int yr = Integer.valueOf(year).intValue();
			// The year runs to 9/30: months 10 to 12 of year Y map to 9/30 of Y+1, and months 1 to
			// 9 map to 9/30 of Y.
			if(mm > 9)
			{
				appropiationDate = BvUtils.getTimestamp(9, 30, yr + 1);
			}
			else
				appropiationDate = BvUtils.getTimestamp(9, 30, yr);
       }
		return appropiationDate;
  }
  public void deleteAuthNCRecovery(String claimId) throws RecoveryException, GenericValidationException
  {
	  BvClaimRecoveryCargo[] claimRecoveryCargos = null;
	  try
	  {
	    // Only already authorized NC recoveries of the claim are returned by this finder.
	    claimRecoveryCargos=getClaimRecovery(claimId); // Getting the NC recovery for Claim id. 
	    if (bvrecoverycollection == null)
		{
			bvrecoverycollection = new BvClaimRecoveryCollection(con);
		}			
		// All NC rows returned are flagged and written in one update; with none, nothing is
		// written.
		bvrecoverycollection.clear();
		if(claimRecoveryCargos!=null && claimRecoveryCargos.length>0)
		{			
			int recLength = claimRecoveryCargos.length;
		    for (int r = 0; r < recLength; r++)
		    {
		      // Setting the NC Records to be updated as Delete 
		    	claimRecoveryCargos[r].setDeleteSw ('Y');
		    	bvrecoverycollection.add(claimRecoveryCargos[r]);
		    }
		    bvrecoverycollection.update(bvrecoverycollection); // Updation is
																// done
		}
	  }
	  catch(Exception e)
	  {
		  logger.log("recovery",7,"Error While Updtaing BV Recovery "+ e.getMessage());
		  throw new RecoveryException("Error occured in the process " + e.getMessage());
	  }
  }
  
  
  /**
   * This Method is to get the NC transactions
   * @param claimID 
   * @return BvClaimRecoveryCargo[]
   */
  public BvClaimRecoveryCargo[] getClaimRecovery(String claimId)
        throws RecoveryException
  {
     
     BvClaimRecoveryCargo param = new BvClaimRecoveryCargo();
	  BvClaimRecoveryCargo[] recoveryCargos = null;
	  param.setClaimId(claimId);
	  //Initializing the collection interface instance
     if(bvrecoverycollection == null)
     {
	     bvrecoverycollection = new BvClaimRecoveryCollection(con);
     }
     bvrecoverycollection.clear();
     bvrecoverycollection.setCargo(param);
     try
     {
	      recoveryCargos = (BvClaimRecoveryCargo[])bvrecoverycollection.select(FINDBYAUTHNCRECOVERY);
     }
     catch(Exception e)
     {
         logger.log("recovery",7,"Error While getting pending NC recoveries " + e.getMessage());
         throw new RecoveryException(" Error While getting pending NC recoveries  " + e.getMessage());
	  }
	  return recoveryCargos;
  }
  
  /**
   * Authorizes an R claim straight to A from reviewed cargos; authClaimCargos and
   * authRecoveryCargos must each hold at least one row, and only the first is used.
   */
  public VBvClaimCargo authorizePendingClaims(BvClaimCargo[] authClaimCargos,BvClaimRecoveryCargo[] authRecoveryCargos,BvDiscrepancyCargo[] authDiscrepancyCargos,VBvClaimCargo pendingClaimCargo,User userInfo,BvClaimLiableIndvCargo[] bvClaimLiableIndvCargos) throws Exception{
	  
	  	BvClaimCargo claimCargo = new BvClaimCargo();
		BvClaimRecoveryCargo recoveryCargo = new BvClaimRecoveryCargo();
		BvClaimHeaderCargo headerCargo = new BvClaimHeaderCargo() ;		
		BvClaimCollection claimColl = new BvClaimCollection();
		BvFetchPriorityCode priorityCd = new BvFetchPriorityCode(con);		
		BvPriorityVO priorityVO = new BvPriorityVO();
		Boolean closeClaim=false;
		BvPendingClaimBO pendingClaimBo = new BvPendingClaimBO();
		BvRecoupmentSpecialistAlertsVO bvRSAlertVO = new BvRecoupmentSpecialistAlertsVO();
		BvRecoupmentSpecialistsAlert RSAlert = new BvRecoupmentSpecialistsAlert(con);
		long caseNum = pendingClaimCargo.getT2CaseNum();
		long edgNum = pendingClaimCargo.getT2EdgNum();
		long officeNum = getOfficeNumber(caseNum);
		String claimId = pendingClaimCargo.getT1ClaimId();
		String progCd=null;
		String errorTypeCd=null;
		String userDetails = userInfo.getUserId();
		boolean existsR = false;
		boolean existsA = false;
		claimCargo = authClaimCargos[0];
		recoveryCargo = authRecoveryCargos[0];		
		progCd=claimCargo.getProgramCd();
		errorTypeCd = claimCargo.getErrorTypeCd();
		headerCargo = RSAlert.readClaimHeader(claimId);	
		existsR = true;
				
		// closeClaim is always false here, so only the OP path runs.
		if(!closeClaim){			
			// The R row is retired first. It is then re-read by claim, status and effective begin
			// date so its effective end date can be set to today.
			claimCargo.setDeleteSw('Y');						
			claimColl.setCargo(claimCargo);
			claimColl.update(claimColl);			
			
			//SET A RECORD			
			BvClaimCargo param = new BvClaimCargo();
			param.setClaimId(claimCargo.getClaimId());
			param.setStatusCd(claimCargo.getStatusCd());
			param.setEffBeginDt(claimCargo.getEffBeginDt());
			
			claimColl.clear();
			claimColl.setCargo(param);
			BvClaimCargo[] claimCargoArray = (BvClaimCargo[])claimColl.select("findByPK");
			claimCargo=claimCargoArray[0];
			claimCargo.setEffEndDt(BvUtils.getSystemDate());
			claimColl.setCargo(claimCargo);
			claimColl.update(claimColl);
			
			// The re-read row is reused as the new A version with history 0, a fresh effective
			// begin date and an open end date.
			claimCargo = claimColl.getCargo();
			claimCargo.setCurrentInd("A");	
			//changes to claim cargo
			if(pendingClaimCargo != null)
			{
    			if(pendingClaimCargo.getErrorTypeCd() != null)
    			{   				
    				claimCargo.setErrorTypeCd(pendingClaimCargo.getErrorTypeCd());
    				recoveryCargo.setClaimErrorTypeCd(pendingClaimCargo.getErrorTypeCd());
    			}
    			if(pendingClaimCargo.getErrorReasonCd() != null)
    			{
    				
    				claimCargo.setErrorReasonCd(pendingClaimCargo.getErrorReasonCd());
    				recoveryCargo.setErrorReasonCd(pendingClaimCargo.getErrorReasonCd());
    			}
    			if(pendingClaimCargo.getEstablishmentDt() != null)
    			{
    				
    				claimCargo.setEstablishmentDt(pendingClaimCargo.getEstablishmentDt());
    			}else
    			{   				
    				claimCargo.setEstablishmentDt(BvUtils.getSystemDate());
    			}
    			if(pendingClaimCargo.getIpvRepayDt() != null)
    			{
    				claimCargo.setIpvRepayDt(pendingClaimCargo.getIpvRepayDt());
    			}
    			if(pendingClaimCargo.getSourceCd() != null)
    			{
    				
    				claimCargo.setSourceCd(pendingClaimCargo.getSourceCd());
    			}
    			if (pendingClaimCargo.getSupervisorCommentTxt()!=null)
    			{
    				claimCargo.setSupervisorCommentTxt(pendingClaimCargo.getSupervisorCommentTxt());
    				recoveryCargo.setComments(pendingClaimCargo.getSupervisorCommentTxt());
    			}
			}
			claimCargo.setCreateDt(BvUtils.getSystemDate());
			claimCargo.setEffBeginDt(BvUtils.getSystemDate());
			claimCargo.setEffEndDt(null);
			claimCargo.setHistorySeq(0);			
			priorityVO.setErrorType(claimCargo.getErrorTypeCd());
			priorityVO.setSource(claimCargo.getSourceCd());
			// The priority is derived from error type and source.
			int priority = priorityCd.bvFetchPriorityCode(priorityVO);
			claimCargo.setPriorityNum(priority);	
			if(closeClaim)
			{
				claimCargo.setStatusCd("CL");
				claimCargo.setStatusDt(BvUtils.getSystemDate());
				claimCargo.setDeleteSw('N');
				
				pendingClaimCargo.setT1StatusCd("CL");
				pendingClaimCargo.setStatusDt(BvUtils.getSystemDate());
			}
			else
			{
				claimCargo.setStatusCd("OP");
				claimCargo.setStatusDt(BvUtils.getSystemDate());
				claimCargo.setDeleteSw('N');
				// FS claims are saved with no establishment date.
				if("FS".equals(claimCargo.getProgramCd()))
					claimCargo.setEstablishmentDt(null);
				
				pendingClaimCargo.setT1StatusCd("OP");
				pendingClaimCargo.setStatusDt(BvUtils.getSystemDate());
			}
			
			//update
			pendingClaimBo.updateBvClaim(claimCargo);
			
			//recovery
			recoveryCargo.setCurrentInd('A');
			// The recovery becomes the active posted (PO) row.
			recoveryCargo.setStatusCd("PO");
			recoveryCargo.setActiveSw('Y');			
			pendingClaimBo.updateBvClaimRecovery(recoveryCargo);
			
			//Update Discrepancy
			if(authDiscrepancyCargos != null && authDiscrepancyCargos.length>0)
			{			
				updateDiscrepancy(authDiscrepancyCargos,claimId);
			}
			// The header takes the authorizing user and the office of the case.
			BvClaimHeaderCollection headerColl  = new BvClaimHeaderCollection(con);
			//add header
			if(userInfo != null )
   			{
   				headerCargo.setEmpId(userInfo.getEmpId());
   			}
			headerCargo.setOfficeNum(officeNum);
			headerColl.setCargo(headerCargo);
			headerColl.update(headerColl);
			
			if (bvClaimLiableIndvCargos!=null && bvClaimLiableIndvCargos.length > 0){
				updateLiableIndividual(bvClaimLiableIndvCargos,claimId);
				for (BvClaimLiableIndvCargo cargo : bvClaimLiableIndvCargos)
		    	{
					DcCaseProgramIndvCargo[] caseIndvProgCargo = null;
					boolean sameProgramExists = false;					
					// Checks whether the liable person receives the same program anywhere.
					caseIndvProgCargo = checkIndividualReceivingProgram(cargo.getIndvId(),progCd);
					if(caseIndvProgCargo != null && caseIndvProgCargo.length > 0)
					{
						sameProgramExists = true;
					}
					// The first liable person not on this case who gets the same program elsewhere
					// raises one task on that other case: 266 for FS, 212 otherwise. Then the loop
					// stops.
					if ('N' == cargo.getCaseIndvSw() && sameProgramExists)
					{
						
						TmITasks taskManager = TmTaskManager.getInstance();
						Map taskParams = new HashMap();
						ArrayList<String> placeValue = new ArrayList<String>();
						taskParams.put("CaseAppNumber", caseIndvProgCargo[0].getCaseNum());
						placeValue.add(Long.toString(caseNum));
						taskParams.put("PlaceHolders", placeValue);
						if("FS".equalsIgnoreCase(progCd))
						{
							taskParams.put("TaskId", "266");
						}
						else
						{
							taskParams.put("TaskId", "212");
						}
						taskManager.createTasks(taskParams);
						break;
					}
				}
			}	
			if(claimCargo != null && recoveryCargo != null && "FS".equalsIgnoreCase(progCd))
			{
				// Outstanding is compared strictly below the limit, and a null source skips the
				// check.
				if(claimCargo.getSourceCd() != null && !claimCargo.getSourceCd().equalsIgnoreCase("QC")
						&& recoveryCargo.getOutstandingBalanceAmt() < snapCloseClaimLimit)
				{
					String programStatusCd = getCaseRecords(caseNum,progCd);
					
					// A SNAP overpayment task is created only when the case's current FS program
					// status is TN.
					if(programStatusCd != null && programStatusCd.equalsIgnoreCase("TN"))
					{
						BvTasksBO taskBo = new BvTasksBO();
						taskBo.createTask(claimId, caseNum, BvConstants.CLOSED_SNAP_OVERPAYMENT);
					}
				}
			}
			// Close task 127 for the claim once all its claims are authorized
			closeTasks(claimId,"127",userDetails,caseNum);
			
			return pendingClaimCargo;
		}
		return null;
		//end of auth claims
  }
  
  /**
   * Returns PI for Case
   * @param caseNum
   * @return
   * @throws Exception
   */  
  private long getPIforCase(long caseNum)
  	throws Exception
  {
  	DcHeadOfHouseholdCargo param = new DcHeadOfHouseholdCargo();
  	DcHeadOfHouseholdCargo[] results = null;
  	DcHeadOfHouseholdCollection coll = new DcHeadOfHouseholdCollection();
  	
  	param.setCaseNum(caseNum);
  	coll.setCargo(param);
  	
  	results = (DcHeadOfHouseholdCargo[])coll.select("findByHoH");
  	
  	if(results != null && results.length > 0)
  	{
  		return results[0].getIndvId();
  	}
  	
  	return 0;
  }
  
  /**
  *
  *private method to update Liable Indv Table
  *
  * @param LiableIndvTableCargo,claimNumber
  *
  * @throws ApplicationException
  */
 private void updateLiableIndividual(BvClaimLiableIndvCargo[] bvClaimLiableIndvCargos,String claimId)
                                     throws ApplicationException
 {
	 BvClaimLiableIndvCollection liableColl = new BvClaimLiableIndvCollection(con);
	 BvClaimLiableIndvCargo deletecargo = null;
     for (BvClaimLiableIndvCargo liableCargo: bvClaimLiableIndvCargos)
     {   
             try
             {	
            	// The existing row for the same claim and individual is deleted and then replaced
            	// by the passed record.
            	deletecargo=new BvClaimLiableIndvCargo();
            	//delete the existing liable Indv record and insert the newly passed record.
                deletecargo.setClaimId(liableCargo.getClaimId());            	
      			deletecargo.setIndvId(liableCargo.getIndvId());
      			liableColl.clear();
      			liableColl.setCargo(deletecargo);
      			liableColl.delete(liableColl);      			
      			liableColl.clear();
      			liableColl.setCargo(liableCargo);
      			liableColl.insert(liableColl);        
             }
             catch (ApplicationException e)
             {
                     throw new ApplicationException(
                                     "Error While Updating Liable indv Table " + e.getMessage());
             }

     } //end of for

 } // end of updateLiableIndividual


/**
* Method to authorize pending Manual claims 
* @param authDiscrepancyCargos
* @param claimDetails
* @param userInfo
* @param bvClaimLiableIndvCargos
* @throws Exception
*/
public void authorizeManualClaims(BvDiscrepancyCargo[] authDiscrepancyCargos,BvClaimDetailsCargo claimDetails,User userInfo,BvClaimLiableIndvCargo[] bvClaimLiableIndvCargos) throws Exception{
	
		// Same A authorization as above, reading the claim and recovery itself. It sets no header,
		// applies no pending-view edits, and does no SNAP or task-closing step.
		BvClaimCargo claimCargo = new BvClaimCargo();
		BvClaimRecoveryCargo recoveryCargo = new BvClaimRecoveryCargo();
		BvClaimHeaderCargo headerCargo = new BvClaimHeaderCargo() ;		
		BvClaimCollection claimColl = new BvClaimCollection();
		BvFetchPriorityCode priorityCd = new BvFetchPriorityCode(con);		
		BvPriorityVO priorityVO = new BvPriorityVO();
		Boolean closeClaim = false;
		BvPendingClaimBO pendingClaimBo = new BvPendingClaimBO();
		long caseNum = claimDetails.getCaseNumber();
		String claimId = claimDetails.getClaimNumber();
		String progCd=null;
		String errorTypeCd = null;
		boolean existsR = false;
		boolean existsA = false;
		BvClaimCargo[] authClaimCargos = pendingClaimBo.getClaimRecords(claimId);
		BvClaimRecoveryCargo[] authRecoveryCargos = pendingClaimBo.getRecoveryRecords(claimId);
		claimCargo = authClaimCargos[0];
		recoveryCargo = authRecoveryCargos[0];		
		progCd=claimCargo.getProgramCd();
		errorTypeCd = claimCargo.getErrorTypeCd();		
		existsR = true;
		if(!closeClaim){			
			claimCargo.setDeleteSw('Y');						
			claimColl.setCargo(claimCargo);
			claimColl.update(claimColl);			
			
			//SET A RECORD			
			BvClaimCargo param = new BvClaimCargo();
			param.setClaimId(claimCargo.getClaimId());
			param.setStatusCd(claimCargo.getStatusCd());
			param.setEffBeginDt(claimCargo.getEffBeginDt());
			
			claimColl.clear();
			claimColl.setCargo(param);
			BvClaimCargo[] claimCargoArray = (BvClaimCargo[])claimColl.select("findByPK");
			claimCargo=claimCargoArray[0];
			claimCargo.setEffEndDt(BvUtils.getSystemDate());
			claimColl.setCargo(claimCargo);
			claimColl.update(claimColl);
			
			claimCargo = claimColl.getCargo();
			claimCargo.setCurrentInd("A");			
			claimCargo.setCreateDt(BvUtils.getSystemDate());
			claimCargo.setEffBeginDt(BvUtils.getSystemDate());
			claimCargo.setEffEndDt(null);
			claimCargo.setHistorySeq(0);			
			priorityVO.setErrorType(claimCargo.getErrorTypeCd());
			priorityVO.setSource(claimCargo.getSourceCd());
			int priority = priorityCd.bvFetchPriorityCode(priorityVO);
			claimCargo.setPriorityNum(priority);
			if(closeClaim)
			{
				claimCargo.setStatusCd("CL");
				claimCargo.setStatusDt(BvUtils.getSystemDate());
				claimCargo.setDeleteSw('N');
			}
			else
			{
				claimCargo.setStatusCd("OP");
				claimCargo.setStatusDt(BvUtils.getSystemDate());
				claimCargo.setDeleteSw('N');
				if("FS".equals(claimCargo.getProgramCd()))
					claimCargo.setEstablishmentDt(null);
			}
			
			//update
			pendingClaimBo.updateBvClaim(claimCargo);
			
			//recovery
			recoveryCargo.setCurrentInd('A');
			recoveryCargo.setStatusCd("PO");
			recoveryCargo.setActiveSw('Y');			
			pendingClaimBo.updateBvClaimRecovery(recoveryCargo);
			
			//Update Discrepancy
			if(authDiscrepancyCargos != null && authDiscrepancyCargos.length>0)
			{			
				updateDiscrepancy(authDiscrepancyCargos,claimId);
			}
												
			if (bvClaimLiableIndvCargos!=null && bvClaimLiableIndvCargos.length > 0){
				updateLiableIndividual(bvClaimLiableIndvCargos,claimId);
				for (BvClaimLiableIndvCargo cargo : bvClaimLiableIndvCargos)
				{
					DcCaseProgramIndvCargo[] caseIndvProgCargo = null;
					boolean sameProgramExists = false;					
					caseIndvProgCargo = checkIndividualReceivingProgram(cargo.getIndvId(),progCd);
					if(caseIndvProgCargo != null && caseIndvProgCargo.length > 0)
					{
						sameProgramExists = true;
					}
					if ('N' == cargo.getCaseIndvSw() && sameProgramExists)
					{
						TmITasks taskManager = TmTaskManager.getInstance();
						Map taskParams = new HashMap();
						ArrayList<String> placeValue = new ArrayList<String>();
						taskParams.put("CaseAppNumber", caseIndvProgCargo[0].getCaseNum());
						placeValue.add(Long.toString(caseNum));
						taskParams.put("PlaceHolders", placeValue);
						if("FS".equalsIgnoreCase(progCd))
						{
							taskParams.put("TaskId", "266");
						}
						else
						{
							taskParams.put("TaskId", "212");
						}
						taskManager.createTasks(taskParams);
						break;
					}
				}
			}	
		}
	}


/**
* Method to get case program status code
* @param caseNum
* @param progCd
* @return
* @throws RecoveryException
*/
public String getCaseRecords(long caseNum,String progCd) throws RecoveryException
{
	DcCaseProgramCargo[] dcCaseProgramCargos = {new DcCaseProgramCargo()};
	DcCaseProgramCargo[] dcProgramCargos = null;      
	dcCaseProgramCargos[0].setCaseNum(caseNum);
	dcCaseProgramCargos[0].setProgCd(progCd);
	DcCaseProgramCollection dcCaseProgramCollection = null;
	try
	{
		if(dcCaseProgramCollection == null)
		{
			dcCaseProgramCollection = new DcCaseProgramCollection();
		}
		// Uses the current case program row for the case and program; null when there is none.
		dcProgramCargos= (DcCaseProgramCargo[]) dcCaseProgramCollection.select("findByCasePgmCurrRec", dcCaseProgramCargos);
	}catch(Exception ae)
	{
		throw new RecoveryException("Error in getting data from DcCaseProgram :" +ae.getMessage());
	}
	if(dcProgramCargos!=null && dcProgramCargos.length>0)
	{
		return dcProgramCargos[0].getProgStatusCd();
	}
	return null;
	
}
/**
* Method to get the case program records of an individual for a program
* @param indvId
* @param programCd
* @return
* @throws FrameworkException
* @throws ApplicationException
*/
public DcCaseProgramIndvCargo[] checkIndividualReceivingProgram(long indvId, String programCd)
	throws  FrameworkException, ApplicationException
{
	boolean sameProgramExists = false;
	DcCaseProgramIndvCargo[] dcProgramIndvCargos = null;
	DcCaseProgramIndvCollection dcCaseProgramCollection = new DcCaseProgramIndvCollection();
	DcCaseProgramIndvCargo[] dcCaseProgramIndvCargos = {new DcCaseProgramIndvCargo()};
	
	dcCaseProgramIndvCargos[0].setIndvId(indvId);
	dcCaseProgramIndvCargos[0].setProgCd(programCd);
	
	dcProgramIndvCargos=(DcCaseProgramIndvCargo[]) dcCaseProgramCollection.select("findByIndvIdProgramCd", dcCaseProgramIndvCargos);
	
	return dcProgramIndvCargos;
}

public void closeTasks(String claimId,String taskId,String userId,long caseNum) throws Exception
{
	TmTaskStatusCargo[] taskCargos = null;
	taskCargos = checkTasksExistForClaim(claimId,taskId);
	if(taskCargos!=null && taskCargos.length>0)
	{
		// Only the first open task is checked; its additional parameter carries the claim ids.
		boolean authorized = checkIfAllClaimsAuhtorized(taskCargos[0]);
		Map taskCargo = new HashMap();
		
		if(authorized)
		{
			// The task is closed by task id and case number once none of its claims are still
			// pending.
			TmITasks taskManager = TmTaskManager.getInstance();
			taskCargo.put("TaskId",taskId);
			taskCargo.put("CaseAppNumber",String.valueOf(caseNum));
			taskCargo.put("CompletedBy",userId);
			taskManager.closeTasks(taskCargo);
		}
	}
}

public TmTaskStatusCargo[] checkTasksExistForClaim(String claimId,String taskId) throws Exception{
	TmTaskStatusCargo taskCargo = new TmTaskStatusCargo();								
	taskCargo.setTaskId(taskId);
	taskCargo.setAdditionalParam(claimId);
	
	TmTaskStatusCargo incompleteTasks[] = null;
	TmTaskStatusCollection taskAssignColl = new TmTaskStatusCollection();	
	taskAssignColl.setCargo(taskCargo);
	try {
		
		incompleteTasks = (TmTaskStatusCargo[]) taskAssignColl.select("findTasksWithAdditionalParams");
		
	}  catch (FrameworkException  | ApplicationException e) {
		// Lookup failures are only printed, so null is returned and closeTasks does nothing.
		e.printStackTrace();
	}
	return incompleteTasks;
}




public boolean checkIfAllClaimsAuhtorized(TmTaskStatusCargo taskCargos) throws RecoveryException
{
	boolean allClaimsAuthorized = true;
	String claimIds = taskCargos.getAdditionalParam();
	VBvClaimCargo[] resultSet = null;
	VBvClaimCollection claimCollection = new VBvClaimCollection();
	Object[] obj = { claimIds };		
	try
	{
		resultSet = (VBvClaimCargo[]) claimCollection.select("findPendingClaims", obj);
   }catch(ApplicationException e) 
	{
		throw new RecoveryException("Error While reading from V_BV_CLAIM"+e.getMessage());
	}catch(FrameworkException e)
	{
		throw new RecoveryException("Error While reading from V_BV_CLAIM"+e.getMessage());
	}
	// Any pending row among the task's claims means not all are authorized.
	if(resultSet != null && resultSet.length > 0)
	{
		allClaimsAuthorized = false;
	}
	return allClaimsAuthorized;
}

}
