/*
 * Reads rows of BI_MA_ISSUANCE_DETAILS for a case or a person, and draws new key values from
 * database sequences, on top of the generated DAO. Each finder builds its SQL from the shared
 * string fragments. It puts its arguments in a list in placeholder order and hands both to the
 * inherited getCargoArray, which turns the rows into cargo objects. The three next-value methods
 * each take one number from a different sequence and wrap it in a single cargo. Every failure is
 * logged at level 4 and rethrown as GenericRunTimeException wrapping the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiMaIssuanceDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiMaIssuanceDetailsGenDAO;
import gov.lanvotro.nextgen.framework.dao.Sequence;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.util.ArrayList;
import java.util.List;

public class BiMaIssuanceDetailsDAO extends BiMaIssuanceDetailsGenDAO {
	/**
	 * Fragments that have no leading space, such as the TARGET_PERSON_ID ones, depend on the
	 * fragment before them ending in a space; each ? in a fragment adds one value the finder must
	 * bind.
	 */
	private final String strLiteralWhereCaseNum=" Where CASE_NUM = ? ";
	private final String strLiteralAndTargetPersonId="AND TARGET_PERSON_ID=?";
	private final String strLiteralWhereTargetPersonId="Where TARGET_PERSON_ID=?";
	/**
	 * Although its name says Where, this fragment starts with AND, and both finders that use it
	 * append it after the WHERE CASE_NUM condition.
	 */
	private final String strLiteralWhereHpeIndicator=" AND HPE_INDICATOR = 'Y' ";
	private final String strLiteralFromBiMaIssuanceDetailsA="from BI_MA_ISSUANCE_DETAILS A ";
	private final String strLiteralAndCurrentEligIndA=" AND CURRENT_ELIG_IND = 'A' ";
	private final String strLiteralAndDeleteSwN=" AND DELETE_SW = 'N'";
	private final String strLiteralAndCurrentEligIndC=" AND CURRENT_ELIG_IND = 'C' ";
	private final String strLiteralAndDeleteSwY=" AND DELETE_SW = 'Y'";
	private final String strLiteralAndOderByBenefitEndDtDesc=" ORDER BY BENEFIT_END_DT DESC ";
	private final String strLiteralAndCgStatusCdAP=" AND CG_STATUS_CD = 'AP'";

	/**
	 * Shared by every instance and stays null until getLogger first creates it through
	 * FwServiceFactory.
	 */
	private static ILog logger;

	private static ILog getLogger() {
		if (logger == null) {
			logger = FwServiceFactory.getInstance().create(ILog.class);
		}
		return logger;
	}

	protected static void log(int level, String message) {
		// Checks the level first so nothing is written when the logger filters it out; every catch
		// block in this class calls this with level 4.
		if (getLogger().isLoggable(BiMaIssuanceDetailsDAO.class, level)) {
			getLogger().log(BiMaIssuanceDetailsDAO.class, level, message);
		}
	}

	/**
	* Implementation of findAuthorizedByIndv finder.
	*
	*/
	public BiMaIssuanceDetailsCargo[] findAuthorizedByIndv(int maxRows, long lCaseNum, long indvId)
	throws GenericRunTimeException {
		BiMaIssuanceDetailsCargo[] cargoArray=null;
		try{
			// Keeps rows for the case that have DELETE_SW 'N' and CURRENT_ELIG_IND 'A' and belong
			// to the given person, and selects ROWID alongside every column.
			StringBuffer SQL = new StringBuffer();
			SQL.append("Select A.*, A.ROWID");
			SQL.append(" ");
			SQL.append(strLiteralFromBiMaIssuanceDetailsA);
			SQL.append(strLiteralWhereCaseNum);
			SQL.append(strLiteralAndDeleteSwN);
			SQL.append(strLiteralAndCurrentEligIndA);
			SQL.append(strLiteralAndTargetPersonId);
			// Values are added in the order of the ? marks: case number first, then person id.
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(lCaseNum));
			params.add(Long.valueOf(indvId));
			Debug.println(SQL.toString());
			cargoArray = getCargoArray(SQL.toString(),params,BiMaIssuanceDetailsCargo.class);
			return cargoArray;
		}catch (Exception e){
			// Any exception from building or running the query is logged and rethrown wrapped, so
			// callers only ever see GenericRunTimeException.
			log(4, e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	* Implementation of findByNextTraceId finder.
	*
	*/
	public BiMaIssuanceDetailsCargo[] findByNextTraceId(int maxRows, BiMaIssuanceDetailsCargo cargo)
	throws GenericRunTimeException {
		long lTRAN_ID=0;
		// The result always has length one, and the slot stays null unless the sequence yields a
		// positive number.
		BiMaIssuanceDetailsCargo[]colrows= new BiMaIssuanceDetailsCargo[1];
		try {
			Sequence dbSequence = new Sequence("ED_ELIGIBILITY_4SQ", this.getDataSource());
			Long nextval = dbSequence.getValue();
			// If getValue returned null, unboxing would fail here inside the try, and the error
			// would come out as GenericRunTimeException.
			lTRAN_ID = nextval.longValue();
		} catch (Exception e) {
			log(4, e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		// For example, a next value of 42 returns one cargo whose edgTraceId is 42, while zero or
		// a negative value returns an array holding null.
		if (lTRAN_ID > 0) {
			colrows[0] = new BiMaIssuanceDetailsCargo();
			colrows[0].setEdgTraceId(lTRAN_ID);
		}

		return colrows;
	}
	/**
	* Implementation of findByNextEdgNum finder.
	*
	*/
	public BiMaIssuanceDetailsCargo[] findByNextEdgNum(int maxRows, BiMaIssuanceDetailsCargo cargo) throws GenericRunTimeException {
		long lTRAN_ID=0;
		BiMaIssuanceDetailsCargo[]colrows= new BiMaIssuanceDetailsCargo[1];
		try {
			// Same pattern as findByNextTraceId, but this draws from BI_MA_ISSUANCE_DETAILS_2SQ
			// and sets edgNum.
			Sequence dbSequence = new Sequence("BI_MA_ISSUANCE_DETAILS_2SQ", this.getDataSource());
			Long nextval = dbSequence.getValue();
			lTRAN_ID = nextval.longValue();
		} catch (Exception e) {
			log(4, e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		// Callers must check element 0 for null, since a non-positive value leaves it empty.
		if (lTRAN_ID > 0) {
			colrows[0] = new BiMaIssuanceDetailsCargo();
			colrows[0].setEdgNum(lTRAN_ID);
		}
		return colrows;
	}

	/**
	* Implementation of findByNextUniqueTranID finder.
	*
	*/
	public BiMaIssuanceDetailsCargo[] findByNextUniqueTranID(int maxRows, BiMaIssuanceDetailsCargo cargo) throws GenericRunTimeException {
		long lTRAN_ID=0;
		try {
			// Draws from BI_MA_ISSUANCE_DETAILS_0SQ; here the one-slot array is created only after
			// the sequence call succeeds.
			Sequence dbSequence = new Sequence("BI_MA_ISSUANCE_DETAILS_0SQ", this.getDataSource());
			Long nextval = dbSequence.getValue();
			lTRAN_ID = nextval.longValue();
		} catch (Exception e) {
			log(4, e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		BiMaIssuanceDetailsCargo[]colrows=new BiMaIssuanceDetailsCargo[1];
		if (lTRAN_ID > 0) {
			colrows[0] = new BiMaIssuanceDetailsCargo();
			colrows[0].setUniqueTransId(lTRAN_ID);
		}
		return colrows;
	}

	/**
	* Implementation of findAuthorizedByIndvHistoryRecord finder.
	*
	*/
	public BiMaIssuanceDetailsCargo[] findAuthorizedByIndvHistoryRecord(int maxRows,long lCaseNum, long indvId)
	throws GenericRunTimeException {
		BiMaIssuanceDetailsCargo[] cargoArray=null;
		try{
			// Mirrors findAuthorizedByIndv but keeps rows with DELETE_SW 'Y' and CURRENT_ELIG_IND
			// 'C', binding the same two values.
			StringBuffer SQL = new StringBuffer();
			SQL.append("Select A.*, A.ROWID");
			SQL.append(" ");
			SQL.append(strLiteralFromBiMaIssuanceDetailsA);
			SQL.append(strLiteralWhereCaseNum);
			SQL.append(strLiteralAndDeleteSwY);
			SQL.append(strLiteralAndCurrentEligIndC);
			SQL.append(strLiteralAndTargetPersonId);
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(lCaseNum));
			params.add(Long.valueOf(indvId));
			Debug.println(SQL.toString());
			cargoArray = getCargoArray(SQL.toString(),params,BiMaIssuanceDetailsCargo.class);
			return cargoArray;
		}catch (Exception e){
			log(4, e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	* Implementation of findByIndvIdAndStartDtEndDt finder.
	*
	*/
	public BiMaIssuanceDetailsCargo[] findByIndvIdAndStartDtEndDt(int maxRows,BiMaIssuanceDetailsCargo cargo)
	throws GenericRunTimeException {
		BiMaIssuanceDetailsCargo[] cargoArray=null;
		try{
			// Selects undeleted rows for the person with CURRENT_ELIG_IND 'A' whose benefit period
			// overlaps the cargo's window, with the latest end date first.
			StringBuffer SQL = new StringBuffer();
			SQL.append("Select A.*, A.ROWID");
			SQL.append(" ");
			SQL.append(strLiteralFromBiMaIssuanceDetailsA);
			SQL.append(strLiteralWhereTargetPersonId);
			SQL.append(strLiteralAndDeleteSwN);
			SQL.append(strLiteralAndCurrentEligIndA);
			// A NULL end date counts as open-ended, so such rows pass this test whatever the
			// window start is.
			SQL.append("AND ( BENEFIT_END_DT >=? OR BENEFIT_END_DT IS NULL )");
			SQL.append("AND BENEFIT_BEG_DT <=?");
			SQL.append(strLiteralAndOderByBenefitEndDtDesc);
			// The cargo's begin date binds to BENEFIT_END_DT >= ? and its end date to
			// BENEFIT_BEG_DT <= ?. With a window of 10 to 20, a row spanning 5 to 12 or 18 to null
			// matches, but one spanning 21 to 30 does not.
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(cargo.getTargetPersonId()));
			params.add(cargo.getBenefitBegDt());
			params.add(cargo.getBenefitEndDt());
			Debug.println(SQL.toString());
			cargoArray = getCargoArray(SQL.toString(),params,BiMaIssuanceDetailsCargo.class);
			return cargoArray;
		}catch (Exception e){
			log(4, e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	* Implementation of findHPEAuthorizedByIndv finder.
	*
	*/
	public BiMaIssuanceDetailsCargo[] findHPEAuthorizedByIndv(int maxRows, long appNum, long indvId)
	throws GenericRunTimeException {
		BiMaIssuanceDetailsCargo[] cargoArray=null;
		try{
			StringBuffer SQL = new StringBuffer();
			SQL.append("Select A.*, A.ROWID");
			SQL.append(" ");
			SQL.append(strLiteralFromBiMaIssuanceDetailsA);
			SQL.append(strLiteralWhereCaseNum);
			SQL.append(strLiteralAndDeleteSwN);
			SQL.append(strLiteralAndCurrentEligIndA);
			SQL.append(strLiteralWhereHpeIndicator);
			SQL.append(strLiteralAndTargetPersonId);
			List<Object> params = new ArrayList<Object>();
			// appNum fills the CASE_NUM placeholder.
			params.add(Long.valueOf(appNum));
			params.add(Long.valueOf(indvId));
			Debug.println(SQL.toString());
			cargoArray = getCargoArray(SQL.toString(),params,BiMaIssuanceDetailsCargo.class);
			return cargoArray;
		}catch (Exception e){
			log(4, e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	* Implementation of findHPEAuthorizedByIndvHistoryRecord finder.
	*
	*/
	public BiMaIssuanceDetailsCargo[] findHPEAuthorizedByIndvHistoryRecord(int maxRows,long appNum, long indvId)
	throws GenericRunTimeException {
		BiMaIssuanceDetailsCargo[] cargoArray=null;
		try{
			// History form of findHPEAuthorizedByIndv: it keeps rows with DELETE_SW 'Y',
			// HPE_INDICATOR 'Y' and CURRENT_ELIG_IND 'C', binding appNum to CASE_NUM and indvId to
			// TARGET_PERSON_ID.
			StringBuffer SQL = new StringBuffer();
			SQL.append("Select A.*, A.ROWID");
			SQL.append(" ");
			SQL.append(strLiteralFromBiMaIssuanceDetailsA);
			SQL.append(strLiteralWhereCaseNum);
			SQL.append(strLiteralAndDeleteSwY);
			SQL.append(strLiteralWhereHpeIndicator);
			SQL.append(strLiteralAndCurrentEligIndC);
			SQL.append(strLiteralAndTargetPersonId);
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(appNum));
			params.add(Long.valueOf(indvId));
			Debug.println(SQL.toString());
			cargoArray = getCargoArray(SQL.toString(),params,BiMaIssuanceDetailsCargo.class);
			return cargoArray;
		}catch (Exception e){
			log(4, e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Implementation of findByCaseNum finder.
	 *
	 */
	public BiMaIssuanceDetailsCargo[] findByCaseNum(int maxRows, long lCaseNum)
	throws GenericRunTimeException {
		BiMaIssuanceDetailsCargo[] cargoArray=null;
		try{
			// Same DELETE_SW and CURRENT_ELIG_IND filter as findAuthorizedByIndv but with no
			// person condition, so it returns every such row on the case and binds a single value.
			StringBuffer SQL = new StringBuffer();
			SQL.append("Select A.*, A.ROWID");
			SQL.append(" ");
			SQL.append(strLiteralFromBiMaIssuanceDetailsA);
			SQL.append(strLiteralWhereCaseNum);
			SQL.append(strLiteralAndDeleteSwN);
			SQL.append(strLiteralAndCurrentEligIndA);
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(lCaseNum));
			Debug.println(SQL.toString());
			cargoArray = getCargoArray(SQL.toString(),params,BiMaIssuanceDetailsCargo.class);
			return cargoArray;
		}catch (Exception e){
			log(4, e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
