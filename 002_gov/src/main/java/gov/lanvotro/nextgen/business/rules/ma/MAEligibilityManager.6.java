package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.vos.DateUtilities;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * Derives eligibility and disposition begin dates for MA cargo records, keeping reset state per
 * instance.
 */
public class MAEligibilityManager {

	private MAEgDataReader mAEgDataReader = null;
	private MAEgDataHandler mAEgDataHandler = null;
	
	/**
	 * Stays true for the life of the instance once any record takes its begin date from the last
	 * approved authorization.
	 */
	private boolean overridenTransFromLastAuth = false;
	/**
	 * Static, so one value is shared by every instance and carries over between records and calls;
	 * the checks at 171 and 183 read it before this record refreshes it.
	 */
	static Timestamp dispoDate = null;
	
	Map<Long,String> newTypeOfAssistanceMap = new HashMap<Long, String>();
	
	//Key is the TOA Code.
	Map<String,Boolean> resetMap = new HashMap<String,Boolean>();

	/**
	 * Fills in begin and disposition dates on each non-null cargo of eligDetail, matching it
	 * against the previous month's array unless firstRun. Returns true if any record was reset;
	 * the cargo objects are changed in place.
	 */
	public boolean detEdEligBegDtMA(EdEligibilityCargo[] aEdEligibilityCargoPrevMonthArray,EligDetail eligDetail, boolean firstRun) throws EDBCException {
		EDBCLogger.debug("detEdEligBegDtMA START");
		EdEligibilityCargo aEdEligibilityCargoPrevMonth = new EdEligibilityCargo();
		// Once set, stays true for the call, so the result is true if any record got a fresh begin
		// date.
		boolean aBResetSw = false; //Reset Check Sw
		boolean newTypeOfAssistance = true;
		 // Cleared on each call so it holds only the codes reset by this call.
		 // newTypeOfAssistanceMap is never cleared and keeps entries across calls.
		 if (resetMap != null && resetMap.size() > 0)
         {
			 resetMap.clear();
         }
		
		Timestamp app_receive_dt = mAEgDataHandler.getApp_receive_dt();
		if(app_receive_dt!=null) {
			app_receive_dt.setDate(1);
		}
		
		try {
			if (eligDetail != null && eligDetail.getEdEligibilityCargo() != null
					&& eligDetail.getEdEligibilityCargo().length > 0) {
				//iterate eligDetail to access the eligibility cargo for this month
				for (EdEligibilityCargo aEdEligibilityCargo : eligDetail.getEdEligibilityCargo()) {
					//skip null entries
					if(aEdEligibilityCargo != null) {
						EDBCLogger.debug("MS :::: aEdEligibilityCargo.getEdgTraceId() : " + aEdEligibilityCargo.getEdgTraceId());
						// A previous-month record matches on assistance code (ignoring case), EDG
						// number and current-eligibility indicator; if several match, the last one
						// wins.
						if(!firstRun && aEdEligibilityCargoPrevMonthArray != null) {
							for(EdEligibilityCargo aEdEligibilityCargoPrevMonthArrayObj: aEdEligibilityCargoPrevMonthArray) {
								if(aEdEligibilityCargoPrevMonthArrayObj != null && aEdEligibilityCargoPrevMonthArrayObj.getTypeOfAssistanceCd() != null && aEdEligibilityCargo.getTypeOfAssistanceCd() != null
										&& aEdEligibilityCargoPrevMonthArrayObj.getTypeOfAssistanceCd().equalsIgnoreCase(aEdEligibilityCargo.getTypeOfAssistanceCd())
										&& aEdEligibilityCargoPrevMonthArrayObj.getEdgNum() == aEdEligibilityCargo.getEdgNum() &&	aEdEligibilityCargoPrevMonthArrayObj.getCurrentEligInd() == aEdEligibilityCargo.getCurrentEligInd()) {
										aEdEligibilityCargoPrevMonth = aEdEligibilityCargoPrevMonthArrayObj;
										EDBCLogger.debug("MS :::: aEdEligibilityCargoPrevMonthArrayObj.getEdgTraceId() :" + aEdEligibilityCargoPrevMonth.getEdgTraceId());
										newTypeOfAssistance = false;
								}
							}
							// No match found: record this trace id as a new type of assistance.
							if(newTypeOfAssistance) {
								newTypeOfAssistanceMap.put(aEdEligibilityCargo.getEdgTraceId(), aEdEligibilityCargo.getTypeOfAssistanceCd());
							}
						}else if(firstRun){
							aEdEligibilityCargoPrevMonth = new EdEligibilityCargo();
							EDBCLogger.debug("MS :::: 2 aEdEligibilityCargoPrevMonthArrayObj.getEdgTraceId() :" + aEdEligibilityCargoPrevMonth.getEdgTraceId());
						}
						//check if Eligibility Begin Date is null
						if (aEdEligibilityCargo.getEligibilityBegDt() == null) {
							// Codes starting with G2, and null codes, get no derived begin date
							// here.
							if(aEdEligibilityCargo.getTypeOfAssistanceCd() != null && !aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2")) {
								if ("P1".equals(aEdEligibilityCargo.getPriorMedicalCd())
										|| "P2".equals(aEdEligibilityCargo.getPriorMedicalCd())
										|| "P3".equals(aEdEligibilityCargo.getPriorMedicalCd())
										|| "TP56".equals(aEdEligibilityCargo.getTypeOfAssistanceCd())) {
									if ("AP".equals(aEdEligibilityCargo.getCgStatusCd())
											|| "SP".equals(aEdEligibilityCargo.getCgStatusCd())) {
										aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
										EDBCLogger.debug("MS :::: 1 aEdEligibilityCargo.getEligibilityBegDt() : " + aEdEligibilityCargo.getEligibilityBegDt());

										// If the reader is null, dispoDate keeps whatever an
										// earlier record or call left in it.
										if (null != mAEgDataReader) 
											dispoDate = mAEgDataReader.getDispositionEligBegDateCargo(aEdEligibilityCargo.getCaseNum(), aEdEligibilityCargo.getApplicationDt());
			
											// && binds tighter than ||, so this reads (no
											// disposition date and IN) or (no disposition date,
											// IR, and stored disposition date equal to the run
											// date). A null activity type throws and is rethrown
											// at 268.
											if (aEdEligibilityCargo.getDispositionEligBegDt() == null && aEdEligibilityCargo.getActivityType().equals("IN") || (null == aEdEligibilityCargo.getDispositionEligBegDt() && aEdEligibilityCargo.getActivityType().equals("IR") && null != dispoDate && dispoDate.equals(aEdEligibilityCargo.getEdbcRunDt())))
												aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
											else
												aEdEligibilityCargo.setDispositionEligBegDt(dispoDate);
										
										aBResetSw = true;
										resetMap.put(aEdEligibilityCargo.getTypeOfAssistanceCd(), aBResetSw);
									}
								} else {
									// No earlier begin date, so an approved or pending group
									// starts at its payment begin date.
									if (aEdEligibilityCargoPrevMonth.getEligibilityBegDt() == null) {
										if ("AP".equals(aEdEligibilityCargo.getCgStatusCd())
												|| "SP".equals(aEdEligibilityCargo.getCgStatusCd())) {
											aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
											EDBCLogger.debug("MS :::: 2 aEdEligibilityCargo.getEligibilityBegDt() : " + aEdEligibilityCargo.getEligibilityBegDt());

											if (null != mAEgDataReader)	
												dispoDate = mAEgDataReader.getDispositionEligBegDateCargo(aEdEligibilityCargo.getCaseNum(), aEdEligibilityCargo.getApplicationDt());
											
											if (aEdEligibilityCargo.getDispositionEligBegDt() == null && aEdEligibilityCargo.getActivityType().equals("IN") || (null == aEdEligibilityCargo.getDispositionEligBegDt() && aEdEligibilityCargo.getActivityType().equals("IR") && null != dispoDate && dispoDate.equals(aEdEligibilityCargo.getEdbcRunDt())))
												aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
											else
												aEdEligibilityCargo.setDispositionEligBegDt(dispoDate);
											
											aBResetSw = true;
											resetMap.put(aEdEligibilityCargo.getTypeOfAssistanceCd(), aBResetSw);
										}
									} else {
										// The previous month carried a prior-medical code, so the
										// span restarts at this payment begin date.
										if ("P1".equals(aEdEligibilityCargoPrevMonth.getPriorMedicalCd())
												|| "P2".equals(aEdEligibilityCargoPrevMonth.getPriorMedicalCd())
												|| "P3".equals(aEdEligibilityCargoPrevMonth.getPriorMedicalCd())) {
											aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
											EDBCLogger.debug("MS :::: 3 aEdEligibilityCargo.getEligibilityBegDt() : " + aEdEligibilityCargo.getEligibilityBegDt());

											if (null != mAEgDataReader)
												dispoDate = mAEgDataReader.getDispositionEligBegDateCargo(aEdEligibilityCargo.getCaseNum(), aEdEligibilityCargo.getApplicationDt());
											
											if (aEdEligibilityCargo.getDispositionEligBegDt() == null && aEdEligibilityCargo.getActivityType().equals("IN") || (null == aEdEligibilityCargo.getDispositionEligBegDt() && aEdEligibilityCargo.getActivityType().equals("IR") && null != dispoDate && dispoDate.equals(aEdEligibilityCargo.getEdbcRunDt())))
												aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
											else
												aEdEligibilityCargo.setDispositionEligBegDt(dispoDate);
											
											aBResetSw = true;
											resetMap.put(aEdEligibilityCargo.getTypeOfAssistanceCd(), aBResetSw);
										} else {	
											if (null != mAEgDataReader)	
												dispoDate = mAEgDataReader.getDispositionEligBegDateCargo(aEdEligibilityCargo.getCaseNum(), aEdEligibilityCargo.getApplicationDt());
											
											if ((aEdEligibilityCargoPrevMonth.getDispositionEligBegDt() != null && aEdEligibilityCargoPrevMonth.getActivityType().equals("IN")) || (null == aEdEligibilityCargo.getDispositionEligBegDt() && aEdEligibilityCargoPrevMonth.getActivityType().equals("IR") && null != dispoDate && dispoDate.equals(aEdEligibilityCargo.getEdbcRunDt())))
												aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargoPrevMonth.getDispositionEligBegDt());
											else
												aEdEligibilityCargo.setDispositionEligBegDt(dispoDate);
	
											if (aEdEligibilityCargoPrevMonth.getEligibilityBegDt() != null
													&& ("AP".equals(aEdEligibilityCargo.getCgStatusCd())
															|| "SP".equals(aEdEligibilityCargo.getCgStatusCd())
															|| "TN".equals(aEdEligibilityCargo.getCgStatusCd()))) {
												aEdEligibilityCargo
														.setEligibilityBegDt(aEdEligibilityCargoPrevMonth.getEligibilityBegDt());
												aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargoPrevMonth.getDispositionEligBegDt());
												EDBCLogger.debug("MS :::: 4 aEdEligibilityCargo.getEligibilityBegDt() : " + aEdEligibilityCargo.getEligibilityBegDt());
											}
											// Runs after the carry-over at 134, so a return from
											// DN or TN to any other status restarts at the payment
											// begin date and overrides it.
											if(aEdEligibilityCargoPrevMonth!=null 
													&& ("DN".equalsIgnoreCase(aEdEligibilityCargoPrevMonth.getCgStatusCd())||"TN".equalsIgnoreCase(aEdEligibilityCargoPrevMonth.getCgStatusCd()))
													&& !"DN".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd())
													&& !"TN".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd())
												){
												aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
												aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargoPrevMonth.getDispositionEligBegDt());
												EDBCLogger.debug("MS :::: 5 aEdEligibilityCargo.getEligibilityBegDt() : " + aEdEligibilityCargo.getEligibilityBegDt());
											}
										}
									}
								}
							}
							// An approved TP71 starts on the first of its request month, so a
							// request on the 17th gives the 1st.
							if ("AP".equals(aEdEligibilityCargo.getCgStatusCd())
									&& "TP71".equals(aEdEligibilityCargo.getTypeOfAssistanceCd())
									&& aEdEligibilityCargo.getRequestDt() != null) {
								aEdEligibilityCargo.setEligibilityBegDt(DateComparisons
										.getFirstDayOfDate(aEdEligibilityCargo.getRequestDt()));
								EDBCLogger.debug("MS :::: 6 aEdEligibilityCargo.getEligibilityBegDt() : " + aEdEligibilityCargo.getEligibilityBegDt());
							}
						} else {
							// Begin date already set: continue the previous span only while it has
							// no end date.
							if (aEdEligibilityCargoPrevMonth.getEligibilityBegDt() != null
									&& aEdEligibilityCargoPrevMonth.getEligibilityEndDt() == null) {
								aEdEligibilityCargo
										.setEligibilityBegDt(aEdEligibilityCargoPrevMonth.getEligibilityBegDt());
								EDBCLogger.debug("MS :::: 7 aEdEligibilityCargo.getEligibilityBegDt() : " + aEdEligibilityCargo.getEligibilityBegDt());
							}
							
							if ((aEdEligibilityCargoPrevMonth.getDispositionEligBegDt() != null && aEdEligibilityCargoPrevMonth.getActivityType().equals("IN")) || (null == aEdEligibilityCargo.getDispositionEligBegDt() && aEdEligibilityCargoPrevMonth.getActivityType().equals("IR") && null != dispoDate && dispoDate.equals(aEdEligibilityCargo.getEdbcRunDt()))) {
								if (null != mAEgDataReader)
									dispoDate = mAEgDataReader.getDispositionEligBegDateCargo(aEdEligibilityCargo.getCaseNum(), aEdEligibilityCargo.getApplicationDt());
								
								aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargoPrevMonth.getDispositionEligBegDt());
							}
							else if (aEdEligibilityCargoPrevMonth.getEligibilityBegDt() != null
									&& aEdEligibilityCargoPrevMonth.getEligibilityEndDt() != null
									&& ("AP".equals(aEdEligibilityCargo.getCgStatusCd())
											|| "SP".equals(aEdEligibilityCargo.getCgStatusCd()))) {
								// The previous span is closed, so an approved or pending group
								// restarts at its payment begin date.
								aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
								EDBCLogger.debug("MS :::: 8 aEdEligibilityCargo.getEligibilityBegDt() : " + aEdEligibilityCargo.getEligibilityBegDt());
								if ((aEdEligibilityCargoPrevMonth.getDispositionEligBegDt() != null && aEdEligibilityCargoPrevMonth.getActivityType().equals("IN")) || (null == aEdEligibilityCargo.getDispositionEligBegDt() && aEdEligibilityCargoPrevMonth.getActivityType().equals("IR") && null != dispoDate && dispoDate.equals(aEdEligibilityCargo.getEdbcRunDt())))
									aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
	
							} else if (aEdEligibilityCargoPrevMonth.getEligibilityBegDt() == null
									&& aEdEligibilityCargoPrevMonth.getEligibilityEndDt() == null
									&& ("AP".equals(aEdEligibilityCargo.getCgStatusCd())
											|| "SP".equals(aEdEligibilityCargo.getCgStatusCd()))) {
								aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
								EDBCLogger.debug("MS :::: 9 aEdEligibilityCargo.getEligibilityBegDt() : " + aEdEligibilityCargo.getEligibilityBegDt());

								if (aEdEligibilityCargo.getDispositionEligBegDt() == null && aEdEligibilityCargo.getActivityType().equals("IN") || (null == aEdEligibilityCargo.getDispositionEligBegDt() && aEdEligibilityCargo.getActivityType().equals("IR") && null != dispoDate && dispoDate.equals(aEdEligibilityCargo.getEdbcRunDt()))) {
									if (null != mAEgDataReader)
										dispoDate = mAEgDataReader.getDispositionEligBegDateCargo(aEdEligibilityCargo.getCaseNum(), aEdEligibilityCargo.getApplicationDt());	
									
									aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
								}
							}
						}

						/**
						 * If the previous month gives no begin date, look for it
						 * in the V record for the same type of assistance.
						 */

						if (aEdEligibilityCargoPrevMonth.getEligibilityBegDt() == null) {
							EDBCLogger.debug("detEdEligBegDtMA getPreviousVRecordMA START");
							EdEligibilityCargo edEligibilityCargoV = getPreviousVRecordMA(mAEgDataReader.getEligibilityVIndRecordsMA(),
									aEdEligibilityCargo);
							EDBCLogger.debug("detEdEligBegDtMA getPreviousVRecordMA END");
							if (edEligibilityCargoV != null && edEligibilityCargoV.getEligibilityBegDt() != null) {
									// force default the Eligibility Begin Date  from V Records
									aEdEligibilityCargo.setEligibilityBegDt(edEligibilityCargoV.getEligibilityBegDt());
									EDBCLogger.debug("MS :::: 10 aEdEligibilityCargo.getEligibilityBegDt() : " + aEdEligibilityCargo.getEligibilityBegDt());
							}
						}
						/**
						 * Takes the begin date from the last approved authorization
						 */
						if (aEdEligibilityCargoPrevMonth.getTypeOfAssistanceCd()== null) {
							EDBCLogger.debug("detEdEligBegDtMA getLastApprovedAuthEligBegDtMA START");
							EdEligibilityCargo lastApprovedAuthEdEligCargo = getLastApprovedAuthEligBegDtMA(mAEgDataHandler,
									aEdEligibilityCargo.getEdgNum(), aEdEligibilityCargo.getPaymentBegDt(), aEdEligibilityCargo.getCgStatusCd());
							EDBCLogger.debug("detEdEligBegDtMA getLastApprovedAuthEligBegDtMA END");
							
							if (lastApprovedAuthEdEligCargo != null) {
								aEdEligibilityCargo.setEligibilityBegDt(lastApprovedAuthEdEligCargo.getEligibilityBegDt());
								EDBCLogger.debug("MS :::: 11 aEdEligibilityCargo.getEligibilityBegDt() : " + aEdEligibilityCargo.getEligibilityBegDt());
								overridenTransFromLastAuth = true;
							}
						}
						if (null != mAEgDataReader)
							dispoDate = mAEgDataReader.getDispositionEligBegDateCargo(aEdEligibilityCargo.getCaseNum(), aEdEligibilityCargo.getApplicationDt());	
							
						// Falls back to the run date so DN and TN records below always get a
						// disposition date.
						if (null == dispoDate)
							dispoDate = aEdEligibilityCargo.getEdbcRunDt();
						
						// Denied groups never keep a begin date.
						if("DN".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd())){
							aEdEligibilityCargo.setEligibilityBegDt(null);
							aEdEligibilityCargo.setDispositionEligBegDt(dispoDate);
							EDBCLogger.debug("MS :::: 12 aEdEligibilityCargo.getEligibilityBegDt() : " + aEdEligibilityCargo.getEligibilityBegDt());
						}
						
						// Only on the first run: a termination whose disposition falls on the run
						// date and whose payment starts in the application receipt month gets no
						// begin date. A null payment begin date throws here.
						if ("TN".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd()) && null != dispoDate && dispoDate.equals(aEdEligibilityCargo.getEdbcRunDt()) && aEdEligibilityCargo.getPaymentBegDt().equals(app_receive_dt) && firstRun) {
							aEdEligibilityCargo.setEligibilityBegDt(null);
							aEdEligibilityCargo.setDispositionEligBegDt(dispoDate);
							EDBCLogger.debug("MS :::: 154635463 aEdEligibilityCargo.getEligibilityBegDt() : " + aEdEligibilityCargo.getEligibilityBegDt());
						}

						//Clear a begin date that lies after the end date
						if(aEdEligibilityCargo.getEligibilityEndDt()!=null && aEdEligibilityCargo.getEligibilityBegDt()!= null){
							// A begin date after the end date is cleared; equal dates are kept.
							if(aEdEligibilityCargo.getEligibilityEndDt().before(aEdEligibilityCargo.getEligibilityBegDt())){
								aEdEligibilityCargo.setEligibilityBegDt(null);
								EDBCLogger.debug("MS :::: 13 aEdEligibilityCargo.getEligibilityBegDt() : " + aEdEligibilityCargo.getEligibilityBegDt());
							}
						}
						
						// Reset for the next record so it cannot inherit this record's match.
						aEdEligibilityCargoPrevMonth = new EdEligibilityCargo();
						newTypeOfAssistance = true;
					}
				}
			}
			EDBCLogger.debug("detEdEligBegDtMA END");
			return aBResetSw;
		}catch(Exception ex) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
			throw new EDBCException(3, "MAEligibilityManager", "detEdEligBegDtMA",
					ex);
		}
	}

	/**
	 * Reads element 1 of the handler's elig details. Only the first record with a matching EDG
	 * number decides: AP gives the last day of the month before currentPayBegDt, TN gives that
	 * record's end date, and any other status returns null without checking later records.
	 */
	public Timestamp getLastApprovedAuthEligEndDtMA(MAEgDataHandler mAEgDataHandler, long aEdgNum, Timestamp currentPayBegDt, String cgStatusCd) {
		EdEligibilityCargo[] aLastAuthEdEligRecords = mAEgDataHandler.getEligDetails()[1]
				.getEdEligibilityCargo();
		Timestamp returnDate = null;
		if (aLastAuthEdEligRecords != null) {
			for (EdEligibilityCargo aEdEligLastAuth : aLastAuthEdEligRecords) {

				if (aEdgNum == aEdEligLastAuth.getEdgNum()) {
				
				if ("AP".equalsIgnoreCase(aEdEligLastAuth.getCgStatusCd()) && aEdgNum == aEdEligLastAuth.getEdgNum()) {
					// Payment beginning on 15 April gives the last day of March.
					return new Timestamp(DateUtilities.getLastDayOfMonth(DateUtilities.addMonthsToDate(currentPayBegDt, -1)).getTime());
				} else if ("TN".equalsIgnoreCase(aEdEligLastAuth.getCgStatusCd()) && aEdgNum == aEdEligLastAuth.getEdgNum()) {
					return aEdEligLastAuth.getEligibilityEndDt();
				} 
			}
		}
			return returnDate;
		}
		return returnDate;
	}
}
