package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShBatchUnitsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShBatchUnitsCollection;
import gov.lanvotro.nextgen.common.util.SHBatchSchedulingSummaryReport;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SHBatchSchedulingProcessor {
	
	private Connection conn = null;
	private SHBatchSchedulingSummaryReport summaryRpt = null;
	private List cutOffDates = null;
	private List corrDates = null;
	private List corrDateCount = new ArrayList<>();
	private Timestamp fsCutOffTmStamp = null;
	private Timestamp paCutOffTmStamp = null;
	private String message = "";
	private int scheduledCount = 0;
	private int noCorrCount = 0;
	private int noTimeCount = 0;
	private int schdCBCount = 0;
	private int commitSize = 0;
	private String asOfDate = null;
	private boolean freeSlotsTitle = false;
	private boolean corrDateTitle = false;
	private boolean freeSlotsAvailable = false;
	private StringBuffer corrDatesBuffer = new StringBuffer();
	private VShBatchUnitsCollection vShBatchUnitsCol = null;
	private VShBatchUnitsCollection vOutShBatchUnitsCol = null;
	private EdCaseRecertDatesCollection edCaseRecertCol = null;
	private VEdEligibilityRecertDatesCollection vEdEligRecertCol = null;
	private MoEmployeesCollection moEmpCol = null;
	private FwCalendar calendar = FwCalendar.getInstance();
		  
	/**
	 * Schedules case-bank cases unit by unit. It builds each unit's free time from its valid
	 * employees' calendars, then places each case's eligibility rows into slots and reports counts
	 * per unit and in total.
	 */
	private void schedulingCaseBank(List fsReviewDts, List paReviewDts) throws GenericBatchException {
		
		boolean isOverBooking = false;
		int caseBankCasesCount = 0;
		int cbNoTimeCount = 0;
		int recordCount = 0;
		
		try {
			
			// The approach code "CB" is used as the key for the exception headings written below.
			summaryRpt.setApproach("CB");
			int corrDateSize = corrDates.size();
			
			// On the first call the list is filled with zeros. On later calls the entries are only
			// overwritten, so corrDateCount must already hold at least corrDates.size() entries.
			if (corrDateCount.isEmpty())
				for (int i=0; i<corrDateSize; i++) 
					corrDateCount.add(0);
			else {
				Integer setInt = new Integer(0);
				for (int i=0; i<corrDateSize; i++) corrDateCount.set(i, setInt);
			}
			
			Object[] params = { fsReviewDts, paReviewDts, asOfDate};

			VShBatchUnitsCargo[] shDistinctUnitsCargos = (VShBatchUnitsCargo[]) vOutShBatchUnitsCol.select("findByReviewDates", params);
			
			Debug.println("schedulingCaseBank::Units Length " + shDistinctUnitsCargos.length);
			
			VShBatchUnitsCargo shDistinctUnitsCargo = null;
			long unitNum=0;
			long empId=0;
			long apptLength=0;
			long multiplePgms=0;
			long overBookPercent=0;
			long officeNum=0;
			long employeeId=0;
			long caseNum=0; 
			long apptLen=0;
			Timestamp hoursFrom = null;
			Timestamp hoursTo = null;
			Map officeIndexList = null;
			Map indexes = null;
			Map slotArrayList = null;
			Map programTmStampMap = null;
			int startIndex=0;
			int indexSize=0;
			int casesCount=0;
			int empArraySize=0;
			int unitTimeSize=0; 
			List unitTime = null;
			List empArray = null;
			List programs = null;
			MoEmployeesCargo[] moEmployeesCargos = null;
			MoEmployeesCargo moEmployeesCargo = null;
			MoEmployeesCargo moEmpCargo = null;
			String jobCodeTitle = null;
			String programCd = "";
			String progCode = "";
			String beginDateStr = "";
			String endDateStr = "";
			boolean valid = false;
			SHEmployeeCalendarArray empCalendarArray = null;
			float[] unitInt = null;
			float value = 0;
			float oBookPercentage = 0;
			Object[] empParams = null;
			Object[] casesParams = null;
			Object[] caseParam = null;
			Object[] edgParams = null;
			VShBatchUnitsCargo[] distinctCasesCargos = null;
			VShBatchUnitsCargo distinctCasesCargo = null;
			EdCaseRecertDatesCargo[] edCaseCargos = null;
			EdCaseRecertDatesCargo edCargo = null;
			VEdEligibilityRecertDatesCargo[] edCargos = null;
			VEdEligibilityRecertDatesCargo[] edCargos1 = null;
			FwDate reviewDt = null;
			FwDate fsBeginDt = null;
			FwDate fsEndDt = null;
			Timestamp reviewDtTm = null;
			Timestamp reviewDueDtTm = null;
			int totalCount = 0;
			int fsMonth=0;
			int fsYear=0;
			ArrayList v = null;
			VEdEligibilityRecertDatesCargo vEdCargo = null;
			String pCd = null;
			Timestamp reviewDueDt = null;
			VEdEligibilityRecertDatesCargo cargo = null;
			FwDate recertReviewDueDate = null;
			
			// Units arrive in pages, and next("findByReviewDates") fetches the following page
			// until it returns null or an empty array.
			while(shDistinctUnitsCargos != null && shDistinctUnitsCargos.length > 0) 
			{
				for(int unitCount =0; unitCount <shDistinctUnitsCargos.length; unitCount ++) 
				{
					// totalCount adds the loop index and gains 1 per page. With a first page of 3
					// units it is 0, 1, 3 while the units run and 4 afterwards.
					totalCount+=unitCount;
					shDistinctUnitsCargo = shDistinctUnitsCargos[unitCount];
					
					unitNum = shDistinctUnitsCargo.getT8UnitNum();
					summaryRpt.setUnit((int)unitNum);
					empId = shDistinctUnitsCargo.getSupEmpId();
					summaryRpt.setEmployee((int)empId);
					apptLength = shDistinctUnitsCargo.getApptLength();
					multiplePgms = shDistinctUnitsCargo.getMultiplePgms();
					overBookPercent = shDistinctUnitsCargo.getOverbookApptPercent();
					hoursFrom = shDistinctUnitsCargo.getHoursFrom();
					hoursTo = shDistinctUnitsCargo.getHoursTo();
					officeNum = shDistinctUnitsCargo.getT1OfficeNum();
					officeIndexList = getOfficeHoursIndices(hoursFrom, hoursTo);
					
					// getOfficeHoursIndices returns both values as Strings. Only calendar entries
					// from startIndex to startIndex + indexSize - 1 are read for this office.
					startIndex = Integer.valueOf((String)officeIndexList.get("startIndex")).intValue();
					indexSize = Integer.valueOf((String)officeIndexList.get("indexSize")).intValue();
					
					unitTime = new ArrayList();
					moEmpCargo = new MoEmployeesCargo();
					moEmpCargo.setUnitNum(unitNum);

					empParams = new Object[1];
					empParams[0] = moEmpCargo;
					moEmployeesCargos = (MoEmployeesCargo[]) moEmpCol.select("findByEffSearchCriteria",empParams);

					for(int empCount =0; empCount <moEmployeesCargos.length; empCount ++) 
					{
						moEmployeesCargo = moEmployeesCargos[empCount]; 
						employeeId = moEmployeesCargo.getEmpId();
						jobCodeTitle = moEmployeesCargo.getJobTitleCd();
						valid = isValidEmployee(jobCodeTitle);
						
						if(valid) {
						
							// isOverBooking is never set true in this method, so calendars are
							// always requested with false.
							empCalendarArray =  new SHEmployeeCalendarArray(conn, fsCutOffTmStamp, paCutOffTmStamp, employeeId, officeNum);
							empArray = empCalendarArray.getEmployeeCalendarArray(isOverBooking);
							empArraySize = empArray.size();
								
							// Accumulate each employee's available time per slot, scaled by the overbooking percentage
							for(int j =0; j<empArraySize; j++) {
								
								unitInt = new float[indexSize];
								// unitTime holds one float[indexSize] per calendar row. The first
								// valid employee creates the rows and later valid employees add
								// into the same arrays, which assumes every employee returns the
								// same number of rows.
								if(unitTime.size()< empArraySize) {
									for(int l=0; l<indexSize; l++) {
										unitInt[l] = 0;
									}
								}
								else {
									unitInt = (float[]) unitTime.get(j);
								}
								
								for(int k =0; k<indexSize; k++) { 
									value = Float.valueOf(((int [])empArray.get(j))[startIndex+k]).floatValue();
									// overBookPercent 20 gives a factor of 1.2, so a slot value of
									// 5 adds 6.0 to the unit total.
									oBookPercentage = Float.valueOf(overBookPercent).floatValue()/100 + 1;
									unitInt[k] += (value * oBookPercentage);
								}
								
								if(unitTime.size()< empArraySize)
									unitTime.add(unitInt);
							}
							
							unitTimeSize = unitTime.size();
							for (int ta=0; ta<unitTimeSize; ta++) {
								unitInt = (float[])unitTime.get(ta);
								// Flooring runs after each valid employee is added, so fractions
								// are dropped per employee: two employees with 3 free units at 50%
								// give 4.5 → 4, then 4 + 4.5 = 8.5 → 8, not 9.
								for (int qa=0; qa<unitInt.length; qa++) {
									unitInt[qa] = Float.valueOf((float)Math.floor(unitInt[qa]));
								}
							}
						}
					}
					
					casesParams = new Object[6];
					casesParams[0] = String.valueOf(unitNum);
					casesParams[1] = String.valueOf(officeNum);
					casesParams[2] = fsReviewDts;
					casesParams[3] = paReviewDts;
					casesParams[4] = asOfDate;
					casesParams[5] = String.valueOf(totalCount); 
					distinctCasesCargos = (VShBatchUnitsCargo[]) vShBatchUnitsCol.select("findByUnitOfficeNum", casesParams);
					
					Debug.println("schedulingCaseBank::Cases Length " + distinctCasesCargos.length);					

					// Cases for the unit are paged the same way through
					// next("findByUnitOfficeNum").
					while(distinctCasesCargos != null && distinctCasesCargos.length > 0) 
					{					
						// casesCount grows by the whole page size before any case is examined.
						// Cases dropped later are subtracted at the no-match check.
						casesCount+= distinctCasesCargos.length;
					
						for(int caseCount=0; caseCount < distinctCasesCargos.length; caseCount++) { 
					        distinctCasesCargo = distinctCasesCargos[caseCount];
					        
					        recordCount++;
					        
					        caseNum = distinctCasesCargo.getT2CaseNum();
					        
					        caseParam = new Object[1];
					        caseParam[0] = new Long(caseNum);
					        edCaseCargos = (EdCaseRecertDatesCargo[]) edCaseRecertCol.select("findByCaseNum",caseParam);
					        
					        programs = new ArrayList();
					        programTmStampMap = new HashMap();
					        
					       if(edCaseCargos!=null && edCaseCargos.length > 0)
					       {
						        for(int edgCount=0;edgCount<edCaseCargos.length; edgCount++)
						        {
						        	edCargo = edCaseCargos[edgCount];
						        	programCd = edCargo.getProgramCd();
						        	
						        	reviewDtTm = edCargo.getRecertReviewDueDt();

						        	// A repeated program code overwrites the earlier timestamp. A
						        	// null or empty code is stored in the map but not added to
						        	// programs.
						        	programTmStampMap.put(programCd, reviewDtTm);
						        	
						        	if(programCd != null && programCd.length() > 0)
						        		programs.add(programCd);
						         }
					       }
				      
					       edgParams = new Object[4];
				         if(programs != null && !programs.isEmpty())
				         {
				            	
				        	 if(programs.contains("FS")) {
				        		 
				            	if(programTmStampMap != null && !programTmStampMap.isEmpty() ) {
				            		reviewDueDtTm = (Timestamp)programTmStampMap.get("FS");
				            	}
				            	
						        if(reviewDueDtTm != null) {
						        	reviewDt = convertTimestampToFwDate(reviewDueDtTm);
						        }
				    	        
						        if(reviewDt !=null) {
						        	fsMonth = reviewDt.get(Calendar.MONTH);
						        	fsYear = reviewDt.get(Calendar.YEAR);
						        }
						        
						        // fsReviewDts must hold at least four entries: 0 and 1 bound the
						        // window, and 2 and 3 are passed to the eligibility query.
						        // paReviewDts needs entries 2 and 3.
						        if(fsReviewDts!=null && !fsReviewDts.isEmpty()) {
						        	
						        	beginDateStr = (String)fsReviewDts.get(0);
						        	beginDateStr = formatString(beginDateStr);
						        	
						        	fsBeginDt = calendar.getDate(beginDateStr);
						        	
						        	endDateStr = (String)fsReviewDts.get(1);
						        	endDateStr = formatString(endDateStr);
						        	
						        	fsEndDt = calendar.getDate(endDateStr);
						        }
						        
						        if(reviewDt!=null && fsBeginDt!=null && fsEndDt!=null) {
						        	
						        	// The window is inclusive at both ends. Matching formatted
						        	// dates makes a same-day date count whatever its time part.
						        	if((reviewDt.getFormattedDate().equals(fsBeginDt.getFormattedDate()) || reviewDt.after(fsBeginDt)) 
						        			&& (reviewDt.getFormattedDate().equals(fsEndDt.getFormattedDate()) || reviewDt.before(fsEndDt))) {
						        	
									indexes = getCaseIndex(cutOffDates, "FS");
									progCode = "FS";
									
									edgParams[0] = String.valueOf(caseNum);
									edgParams[1] = ((String)fsReviewDts.get(2));
									edgParams[2] = ((String)fsReviewDts.get(3));
									edgParams[3] = asOfDate;
									
									edCargos = (VEdEligibilityRecertDatesCargo[]) vEdEligRecertCol.select("findByCaseNumReviewDates",edgParams);
	
						        	}
						        	else {
						        		edgParams[0] = String.valueOf(caseNum);
									    edgParams[1] = ((String)fsReviewDts.get(2));
									    edgParams[2] = ((String)fsReviewDts.get(3));
									    edgParams[3] = asOfDate;
									       
						        		edCargos1 = (VEdEligibilityRecertDatesCargo[]) vEdEligRecertCol.select("findByCaseNumReviewDates",edgParams);
						        		
						        		v = new ArrayList();
						        		
						        		// Keep only the non-FS programs whose recert month differs from the FS one
						        		if(edCargos1!=null && edCargos1.length > 0) {
						        		
										for(int edgCount=0; edgCount<edCargos1.length; edgCount++) {
											
											vEdCargo = edCargos1[edgCount];
											pCd = vEdCargo.getT1ProgramCd();
											reviewDueDt= vEdCargo.getRecertReviewDueDt();
											recertReviewDueDate = convertTimestampToFwDate(reviewDueDt);
											
											if(!pCd.equalsIgnoreCase("FS")) {
						        			
												int assocPAMonth = recertReviewDueDate.get(Calendar.MONTH);
												int assocPAYear = recertReviewDueDate.get(Calendar.YEAR);
												
												if (assocPAYear != fsYear || assocPAMonth != fsMonth) {
													indexes = getCaseIndex(cutOffDates, "FS");
													progCode = "FS";
													
														 v.add(edCargos1[edgCount]);
												}
											}
										}

										// When nothing is kept the case is not counted, and
										// edCargos becomes an empty array, so no slot processing
										// or edg update happens for it.
										if(v.isEmpty())
											 casesCount-=1;
										
										edCargos = new VEdEligibilityRecertDatesCargo[v.size()];
										v.toArray(edCargos);
						        		}
							       }
						        }
					         }					            	
				            else {
								// Cases without an FS program use the TF cut-off indexes and the
								// PA dates.
								indexes = getCaseIndex(cutOffDates, "TF");
								progCode = "TF";
								
								edgParams[0] = String.valueOf(caseNum);
								edgParams[1] = ((String)paReviewDts.get(2));
								edgParams[2] = ((String)paReviewDts.get(3));
								edgParams[3] = asOfDate;

								edCargos = (VEdEligibilityRecertDatesCargo[]) vEdEligRecertCol.select("findByCaseNumReviewDates",edgParams);
								
							}
				         }
				         
						// With more than one eligibility row the appointment is lengthened. For
						// example, apptLength 30 and multiplePgms 15 give 45.
						apptLen = apptLength;
					        
						if(edCargos != null && edCargos.length > 1)
							apptLen = apptLength + multiplePgms;
				    
						// Slot arrays are rebuilt only when a program path set indexes and
						// progCode.
						if (indexes!=null && progCode!=null && progCode.length()>0) 
							slotArrayList = createSlotArrays(indexes, progCode);
						
						if(edCargos!=null && edCargos.length > 0) {
							for(int edgCount=0; edgCount<edCargos.length; edgCount++) {
								
								vEdCargo = edCargos[edgCount];
								long edgNum = vEdCargo.getT1EdgNum();
								updateEdgTable(false, caseNum, edgNum);
							}
						
							processUnitArray(unitTime, officeIndexList, slotArrayList,empId,officeNum,caseNum,apptLen, unitNum, edCargos);
							// freeSlotsAvailable is read right after processUnitArray. When it is
							// false, every eligibility row of the case is listed as an exception.
							// The heading is printed once until freeSlotsTitle is reset at the
							// end.
							if (freeSlotsAvailable == false) {
								if (freeSlotsTitle == false) {
									summaryRpt.setExceptionHeading(summaryRpt.getApproach(), "hasNoFreeSlots");
									freeSlotsTitle = true;
								}
								for(int cEdgCount=0; cEdgCount<edCargos.length; cEdgCount++)  {
									cargo = edCargos[cEdgCount];
									summaryRpt.setExceptionLine("", (int)cargo.getT1CaseNum(), (int)cargo.getT1EdgNum());
								}
							}
						}
						
						// recordCount counts every case read, scheduled or not. A commit happens
						// every commitSize cases, and this method commits nothing after the last
						// full batch.
						if (recordCount == commitSize) {
							conn.commit();
							recordCount = 0;
						}
						// These are cleared so the next case cannot reuse this case's rows,
						// indexes or program.
						edCargos = null;
						indexes = null;
						progCode = "";
				    }

						distinctCasesCargos = (VShBatchUnitsCargo[]) vShBatchUnitsCol.next("findByUnitOfficeNum");
					}		
					    // The collections are cleared after each unit's cases are fully paged.
					    vShBatchUnitsCol.clear();
				        vEdEligRecertCol.clear();
				        edCaseRecertCol.clear();
						
					    summaryRpt.setCaseCount(casesCount);
						// Unscheduled cases are what remains after scheduled and no-correspondence
						// cases. For example, 10 cases with 6 scheduled and 1 without
						// correspondence give 3.
						noTimeCount = summaryRpt.getCaseCount() - (scheduledCount + noCorrCount);
						
						summaryRpt.setScheduledCount(scheduledCount);
						summaryRpt.setCorrCount(noCorrCount);
						summaryRpt.setNoTimeCount(noTimeCount);
						
						summaryRpt.setReportLine();
						
						// These totals accumulate across all units for the case-bank summary.
						caseBankCasesCount = casesCount + caseBankCasesCount;
						schdCBCount += scheduledCount;
						cbNoTimeCount += noTimeCount;
						
						// The per-unit counters restart so each report line covers one unit only.
						scheduledCount = 0;
						noCorrCount = 0;
						noTimeCount = 0;
						casesCount = 0;
				    }
					
					totalCount++;

			        shDistinctUnitsCargos = (VShBatchUnitsCargo[]) vOutShBatchUnitsCol.next("findByReviewDates");
					
				    }

			        vOutShBatchUnitsCol.clear();
					summaryRpt.setCaseBankCount(caseBankCasesCount);
					summaryRpt.setScheduledCBCount(schdCBCount);
					summaryRpt.setUnScheduledCBCount(cbNoTimeCount);
					// The title flags are reset so the next run prints its exception headings
					// again.
					freeSlotsTitle = false;
					corrDateTitle = false;
					
					// Missing-correspondence lines are gathered during the run and written once
					// under a single heading. The buffer is then replaced for the next run.
					if (corrDatesBuffer != null && corrDatesBuffer.length() > 0) {
						String buffer = corrDatesBuffer.toString();
						if (buffer != null && buffer.length() > 0) {
							summaryRpt.setExceptionHeading(summaryRpt.getApproach(), "hasNoCorrespondence");
							summaryRpt.setExceptionLine(buffer);
						}
						corrDatesBuffer = new StringBuffer();
					}
			
		}						
	          
		catch(Exception ex) {
			Debug.println("Exception in schedulingCaseBank::FS dates = " + fsReviewDts.toString() + "PA dates=" + paReviewDts.toString() );
			message = "SchedulingCaseBank :";
			throw new  GenericBatchException(message + ex.getMessage());
		}
		
	}
}
