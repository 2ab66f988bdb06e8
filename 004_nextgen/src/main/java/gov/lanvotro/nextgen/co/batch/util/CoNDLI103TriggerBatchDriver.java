/*
 * Builds NDLI103 correspondence triggers for a sample of LiHeap cases and writes them in one bulk
 * insert inside a batch run. main checks five arguments, sets up the controller and job
 * parameters, opens batch run control, calls processNDLI103Triggers, then closes run control,
 * aborting first on an exception or a nonzero result. processNDLI103Triggers gets the year's
 * closed LiHeap cases with payments through getLiheapDetails and walks them from startNo in steps
 * of interval for at most size positions. It builds one trigger per distinct positive case number,
 * inserts the list under a savepoint, and writes a summary report in its finally block.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.bo.CoBatch;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 *****************************************************************************
 * This class extends CoBatch and generates the NDLI103 correspondence
 * triggers for a sample of LiHeap cases.
 *****************************************************************************
 */
public class CoNDLI103TriggerBatchDriver extends CoBatch
{
			/**
			 * Arguments are job id, starting index, step, notice limit and fiscal year, in that
			 * order.
			 */
			public static void main( String args[] ) throws Exception
			{		
				CoNDLI103TriggerBatchDriver  coNDLI103TriggerBatchDriver = new CoNDLI103TriggerBatchDriver();		
				// The count is checked before any argument is parsed, so a short list fails with a
				// usage message and not an ArrayIndexOutOfBoundsException.
				if(args.length<5)
				{
					throw new CoException("Parameters should be passed in the following order : Job ID, Starting Number, Sampling Size, Number of Notices, Fiscal Year. Cannot proceed.",1);
				}
				// A non-numeric start, step or limit throws NumberFormatException out of main
				// before any run control row is written.
				int startNo=Integer.parseInt(args[1]);
				int interval=Integer.parseInt(args[2]);
				int size=Integer.parseInt(args[3]);
				String year = args[4];
				try
				{
					// jobId is assigned from static main, so it is a static field; it is set
					// before setProgramName and getBatchController, and every later error message
					// reads it.
					jobId = args[0];
					coNDLI103TriggerBatchDriver.setProgramName();
					coNDLI103TriggerBatchDriver.tbc = coNDLI103TriggerBatchDriver.getBatchController();
				}
				catch(Exception e)
				{
					throw new CoException("Exception while initializing GenericBatchController " + e + " ... Cannot proceed for Job-ID --> " + jobId + ".",1);
				}
				
				// A negative result means the job parameters could not be loaded, and the run
				// stops before batch run control begins.
				int rtn=coNDLI103TriggerBatchDriver.getJobParameters();
				if(rtn < 0)
					throw new CoException("Parameters Not Specified..Cannot Proceed for Job-ID --> " + jobId,1);	
				
				coNDLI103TriggerBatchDriver.setInitialize();
				
				// Run control must begin before processing; -1 means its insert failed.
				rtn = coNDLI103TriggerBatchDriver.batchRunControlBegin();
				
				if(rtn==-1)
				{
					throw new CoException("Start Batch Run Control: Insert Failure for Job-ID --> " + jobId,1);
				}
				
				int retValue = -1;
				try
				{
					retValue = coNDLI103TriggerBatchDriver.processNDLI103Triggers("NDLI103",startNo,interval,size, year);
				}
				catch(Exception e)
				{
					// Any exception from processing aborts the run and is rethrown as a
					// CoException, so batchRunControlEnd is not reached on this path.
					coNDLI103TriggerBatchDriver.abort();
					throw new CoException("Exception while processing batch job for Job-ID --> " + jobId,1);				
				}	 	
				// A nonzero result aborts the run but does not return; execution still falls
				// through to batchRunControlEnd.
				if(retValue != 0)
				{
					CoDebugger.logWithLevel("Error while processing BatchCoDriver for Job-ID --> " + jobId + ".",1);
					try
					{
						coNDLI103TriggerBatchDriver.abort();
					}
					catch(Exception e)
					{
						throw new CoException("Exception while aborting... " + e);	
					}
				}		
				
				rtn = coNDLI103TriggerBatchDriver.batchRunControlEnd();
				
				if(rtn==-1)
				{
					throw new CoException("End Batch Run Control: Update Failure for Job-ID --> " + jobId,1);
				}
			}	
			
			/**
			 * This method generates the correspondence triggers for the given docId,
			 * taking every interval-th case from startNo on, up to size notices.
			 */
			
			protected int processNDLI103Triggers(String docId,
			                                        int startNo,
			                                        int interval,
			                                        int size, String year) throws Exception 
			{					
					
					// The savepoint name is used both to set the savepoint and to roll back to it,
					// so a rollback undoes only the bulk insert.
					final String savePoint = "COBATCHSAVEPOINT";
					
					try 
					{
						// The connection is put in manual commit mode and shared with
						// coDAOServices before any DAO call; if this fails the method returns
						// early and no summary report is written.
						coConnection = tbc.getConnection();
						coConnection.setAutoCommit(false);					
						coDAOServices.setConnection(coConnection);
					}
					catch (Exception e) 
					{					
						return handleBatchException(e, 1,null,null);
					}
					
					// The bulk insert writes the read, failed and success counts into these
					// buffers as text; they are parsed as longs in the finally block.
					StringBuffer totalReadCount = new StringBuffer();
					StringBuffer totalFailed = new StringBuffer();
					StringBuffer totalSuccess = new StringBuffer();
					Map<String, String> failedMap = new HashMap<String,String>();	
					
					docName="LiHeap Random Review";
			
					List<COCorrespondence> coCorrespondenceList = new ArrayList<COCorrespondence>();			
					int triggerCount = 0;
					int totalExpected = 0;		
					int retValue = 0;
					
					Map<Long,Integer> caseNumberCountMap = new HashMap<Long, Integer>();
					Set<Long> caseNumbers = new HashSet<Long>();
					Set<Long> activeCases = new HashSet<Long>();
					
					long caseNum=0;
					long noticesCount=0;
					DcCaseProgramCargo[] dcCaseProgramCargo=null;
					try
					{					
						dcCaseProgramCargo=getLiheapDetails(year);
						
						if(null!=dcCaseProgramCargo && dcCaseProgramCargo.length>0)
						{
							// The loop visits indexes startNo, startNo+interval, and so on; with
							// startNo 2, interval 5 and size 3 it reads indexes 2, 7 and 12 and
							// breaks on the fourth pass. A startNo at or past the array length
							// visits nothing.
							for(int i=startNo ; i <dcCaseProgramCargo.length ; i= i+interval)
							{
								
									// noticesCount counts positions visited, not triggers built,
									// so repeat or non-positive case numbers still use up the size
									// limit.
									noticesCount = noticesCount + 1;
									if(noticesCount>size) break;
									caseNum = dcCaseProgramCargo[i].getCaseNum();
									
									// Only a positive case number not already taken becomes a
									// trigger; caseNumbers keeps each case to one trigger.
									if(caseNum>0 && (!caseNumbers.contains(caseNum)))
									{
										COCorrespondence coCorrespondence = new COCorrespondence();
										triggerCount++;
										activeCases.add(caseNum);
										caseNumbers.add(caseNum);
										
										coCorrespondence = new COCorrespondence();
										// Each trigger is a notice ('N') for a case ('C') in
										// program "LI", carrying the fiscal year as its misc
										// parameter.
										coCorrespondence.setDocId(docId);
										coCorrespondence.setCaseAppNumber(String.valueOf(caseNum));
										coCorrespondence.setCaseAppFlag('C');
										coCorrespondence.setDocType('N');
										coCorrespondence.setMiscParameters(year);
										coCorrespondence.setAssistanceProgramCode("LI");
										coCorrespondenceList.add(coCorrespondence);
									}
									else
									{
										// Zero, negative and already-taken case numbers are
										// tallied in caseNumberCountMap instead of producing a
										// trigger.
										if(!caseNumberCountMap.containsKey(caseNum))
										{
											caseNumberCountMap.put(caseNum, 1);
										}
										int count  = caseNumberCountMap.get(caseNum);
										caseNumberCountMap.put(caseNum, count+1);
									}
							}
						}	
						
						totalExpected = triggerCount;
						
						CoDebugger.debugInformation("createCorrespondenceTriggers ---> Total Expected trigger Count for jobId ---> " + jobId 
								+ " docId ---> " + docId + " is ---> " + totalExpected);
						
						// The insert runs only when at least one trigger was built; an empty
						// sample, such as a startNo beyond the array, lands in the else branch and
						// logs COUNT MISMATCH.
						if(coCorrespondenceList != null && totalExpected==coCorrespondenceList.size() && totalExpected > 0)
						{
							CoDebugger.debugInformation("createCorrespondenceTriggers ---> coCorrespondenceList size for docId ---> " + docId + " is ---> " + coCorrespondenceList.size());
							//Insert the Correspondence Triggers
							try 
							{
								// The savepoint is taken right before the bulk insert so a
								// rollback covers only the rows written by this call.
								tbc.savepoint(null, savePoint);
								boolean retVal = coDAOServices.processBulkCorrespondenceTriggersForTriggerBatch(jobId, docId, coCorrespondenceList, totalReadCount, totalFailed, totalSuccess, failedMap);
								
								// A false result rolls back to the savepoint; retValue is not
								// changed here.
								if(!retVal)
								{
									tbc.rollbackCoSpring(null,savePoint);
								}
								
							} 
							catch (Exception ex) 
							{										
								CoDebugger.debugInformation("createCorrespondenceTriggers ---> Exception while inserting COCorrespondence triggers for jobId ---> " + jobId + " docId ---> " + docId);
								CoDebugger.debugException(ex.getMessage(), ex);							
								tbc.rollbackCoSpring(null, savePoint);								
								writeException("Could not insert triggers for for jobId ---> " + jobId + " docId ---> "+ docId, "createCorrespondenceTriggers ---> Exception while inserting COCorrespondence triggersfor jobId ---> " + jobId + " docId ---> " + docId, ex, false);									
							}
							
						}
						else 
						{
							CoDebugger.debugInformation("createCorrespondenceTriggers ---> for jobId ---> " + jobId + " docId ---> " + docId + " COUNT MISMATCH");
						}
					}
					catch (Exception e) 
					{
						// Reached by a failure in getLiheapDetails or by a negative startNo
						// indexing the array; -1 makes main abort the run.
						retValue = -1;
						CoDebugger.debugException("Exception while inserting correspondence triggers for jobId ---> " + jobId + " docId ---> "+docId, e);
						writeException("Exception while inserting correspondence triggers for jobId ---> " + jobId + " docId ---> "+docId, "Could not insert correspondence triggersfor jobId ---> " + jobId + " docId ---> "+docId+"...ABORTING JOB " + jobId, e, false);					
						
						return retValue;
					}
					finally
					{
						// If the bulk insert never ran, the buffers are empty and Long.parseLong
						// would throw, so each defaults to "0"; the finally block runs even after
						// the catch returns -1.
						if(totalReadCount.length()==0)
						{
							totalReadCount.append(0);	
						}
						if(totalSuccess.length()==0)
						{
							totalSuccess.append(0);	
						}
						if(totalFailed.length()==0)
						{
							totalFailed.append(0);	
						}
						
						// The summary is written with whatever counts the insert reported,
						// together with the inherited blankNoticeCounter.
						generateSummaryReport("TRIGGER_BATCH_SUMMARY", Long.parseLong(totalReadCount.toString()), Long.parseLong(totalSuccess.toString()), Long.parseLong(totalFailed.toString()), blankNoticeCounter);
					
						if(null != failedMap && failedMap.size() > 0)
						{
							Iterator<Map.Entry<String, String>> it = failedMap.entrySet().iterator();
							while (it.hasNext()) 
							{
								String exceptionSummary = "";
							    Map.Entry<String, String> exceptionEntry = it.next();
							    // An "InsertFailure" key marks a job-level failure; any other key
							    // is a case, provider or vendor identifier and is named in the
							    // message.
							    if(!"InsertFailure".equals(exceptionEntry.getKey()))
							    {
							    	exceptionSummary = "Trigger insertion failed for case/provider/vendor : " + exceptionEntry.getKey() + " and job id: " + jobId;
							    }
							    else
							    {
							    	exceptionSummary = "Trigger insertion failed for job id: " + jobId;
							    }
							    String exceptionDetail = exceptionEntry.getValue();
							    //write the exception log to the log file
							    writeException(exceptionSummary, exceptionDetail, null, false);
							    						    
							}
						}
					}
					return retValue;
			}
			
			/**
			 * This method returns the closed LiHeap cases with payments which 
			 * can be used to populate the LiHeap notices
			 * @param year
			 * @return the cases fetched for the year
			 * @throws CoException 
			 */
			
			private DcCaseProgramCargo[] getLiheapDetails(String year) throws CoException
			{
				// Returns whatever the DAO returns for the year, which may be null or empty; the
				// caller checks both before looping.
				CoDebugger.debugInformation("CoNDLI103TriggerBatchDriver.getLiheapDetails --> Start");
				DcCaseProgramCargo[] cargo=null;
				try
				{
					// Exceptions are logged and passed on, so the caller can stop the run.
					cargo = coDAOServices.getClosedCasesLIWithPayment(year);
				}
				catch (Exception e)
				{
					CoDebugger.debugException(e.getMessage(), e);
					CoDebugger.debugInformation("Exception while fetching DC_CASE_PROGRAM Records for NDLI103" + e);
					throw new CoException("Exception while fetching DC_CASE_PROGRAM Records for NDLI103 " + e, 1);
				}
				return cargo;
			}			
				
	}
