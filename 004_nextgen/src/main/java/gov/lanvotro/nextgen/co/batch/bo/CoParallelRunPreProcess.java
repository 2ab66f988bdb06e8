package gov.lanvotro.nextgen.co.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * The CoParallelRunPreProcess batch selects the pending triggers, splits the
 * unique case/app numbers into ranges and sets the MINVAL / MAXVAL parallel
 * run attributes for each instance of the dependent job.
 */
public class CoParallelRunPreProcess extends CoBatch {
	
	// Fields
	int noOfInstances = 5;
	private String actualJobId = "CO-GENPL-DLY";
	
	//unique case/app numbers used for load balancing
	ArrayList uniqueCaseAppList = new ArrayList();
	
	// Number of records selected
	private int rdCnt = 0;
	
	//Database Connection
	Connection con = null;
	
	/**
	 * This method is the main program and it controls the rest of processing
	 * 
	 * @param args
	 *            command line arguments
	 */
	
	public static void main(String[] args) throws GenericBatchException, Exception {
		CoParallelRunPreProcess coPlelPreProcess = null;
		
		// Initialize the object, the try-catch block is just to report the error.
		try {
			coPlelPreProcess = new CoParallelRunPreProcess();
		} catch (Exception e) {
			throw new CoException("Exception in initialization. Cannot proceed.", 1);
		}// end catch
		
		// if the jobid is not passed from command line abend.
		if (args.length < 1)
			throw new CoException("Job-ID should be passed as an argument. Cannot proceed.",
			                      1);
		// Initialize the job id
		try {
			// jobId must be set before setProgramName is called.
			jobId = args[0];
			coPlelPreProcess.setProgramName();
		} catch (Exception e) {
			throw new CoException("GenericBatchController Exception " + e + " ... Cannot proceed.",
			                      1);
		}		
		
		// Initialize the batch controller object
		try {
			coPlelPreProcess.tbc = coPlelPreProcess.getBatchController();
		} catch (Exception e) {
			throw new CoException("GenericBatchController Exception " + e + " ... Cannot proceed.",
			                      1);
		}// end catch
		
		// read the common parameters
		int rtn = coPlelPreProcess.getJobParameters();
		// A negative return from getJobParameters aborts the run before any run control is
		// written.
		if (rtn < 0) {
			CoDebugger.logWithLevel("Parameters Not Specified..Cannot Proceed", 1);
			coPlelPreProcess.tbc.stop("AB");
			throw new CoException("Parameters Not Specified..Cannot Proceed", 1);
		}// end if
		
		// Start batch processing
		try {
			rtn = coPlelPreProcess.batchRunControlBegin();
		} catch (Exception e) {
			rtn = (-1);
			CoDebugger.logWithLevel("Start Batch Run Control: Insert Failure", 1);
			coPlelPreProcess.tbc.stop("AB");
			throw new CoException("Start Batch Run Control: Insert Failure", 1);
		}// end catch
		if (rtn == (-1)) {
			CoDebugger.logWithLevel("Start Batch Run Control: Insert Failure", 1);
			coPlelPreProcess.tbc.stop("AB");
			throw new CoException("Start Batch Run Control: Insert Failure", 1);
		}// end if
		
		try {
			rtn = coPlelPreProcess.populateParallelAttributes();
		} catch (Exception e) {
			throw new CoException("Exception while aboting ... " + e);
		}// end catch
		
		// On failure the controller is stopped with "AB", abort is called, and the method returns
		// without calling complete.
		if (rtn != 0) {
			// notify Summary
			CoDebugger.logWithLevel("Error while processing populateParallelAttributes", 2);
			coPlelPreProcess.tbc.stop("AB");
			try {
				coPlelPreProcess.abort();
			} catch (Exception e) {
				throw new CoException("Exception while aboting ... " + e);
			}
			return;			
		}// end if
		
		// complete Batch Processing
		try {
			coPlelPreProcess.complete();
		} catch (Exception e) {
			CoDebugger.logWithLevel("End Batch Run Control: Update Failure", 1);
			coPlelPreProcess.tbc.stop("AB");
			throw new CoException("End Batch Run Control: Update Failure", 1);
		}// end catch
	}// main
	
	/**
	 * this method distributes the unique CaseApp numbers over the instances and
	 * sets the MINVAL / MAXVAL attributes of the dependent job
	 * 
	 * @return int
	 */
	private int populateParallelAttributes() throws Exception {		
		int loadPerInstance = 0;		
		try {
			con = tbc.getConnection();
		} catch(Exception e) {
			throw new CoException("Could not get Connection from tbc.." + e, 2);
		}		
		
		try {
			// Filling uniqueCaseAppList and rdCnt happens inside this call, so it must run before
			// size and getInstancesToSchedule are read below.
			loadPerInstance = Long.valueOf(this.getLoadPerInstance(con)).intValue();
		} catch(Exception e) {
			throw new CoException("Could not Load Per Instance.." + e, 2);
		}

		long instancesToSchedule = getInstancesToSchedule();
		
		String instMinVal = null;
		String instMaxVal = null;
		
		//list of all maps
		ArrayList allAttributes = new ArrayList();
		int size = uniqueCaseAppList.size();
		int minIndex = 0;
		int maxIndex = 0;
		
		// iterate over the total no of instances and create a list with their min max values
		for (int i = 0; i < instancesToSchedule; i++) {
			
			// Slices are consecutive and of equal width. With 23 unique numbers and a load of 5,
			// instances 0 to 4 get indexes 0-4, 5-9, 10-14, 15-19 and 20-22.
			minIndex = i * loadPerInstance;
			
			// is there still something left to read ?
			if (minIndex < size) {
				// The last slice is clipped to the end of the list. MINVAL and MAXVAL hold the
				// case/app values at those indexes, not the indexes themselves, so each range is
				// only disjoint because the list is in ascending CASE_NUM order.
				maxIndex = ((minIndex + loadPerInstance) - 1);
				
				// dont access element from unallocated arraylist
				if (maxIndex >= size) {
					maxIndex = (size - 1);
				}// end if
				
				instMinVal = (String)uniqueCaseAppList.get(minIndex);
				
				instMaxVal = (String)uniqueCaseAppList.get(maxIndex);
				
				// CoRun control has MINVAL and MAXVAL to assign by default for job to run, 
				// force it using a crazy number which is logically impossible
			} else {
				// Because of the rounding up, trailing instances can get no slice. With 6 unique
				// numbers and 5 instances the load is 2, so instances 3 and 4 get "-1" for both
				// bounds.
				instMinVal = "-1";
				instMaxVal = "-1";				
			}// end if
			
			// add key values to attributes Map
			Map attributes = new HashMap();
			
			// add min & max values to the map
			attributes.put("_parallelRunMINVAL", instMinVal);
			CoDebugger.debugInformation("CoBatch.MINVAL, instMinVal :_parallelRunMINVAL / " + instMinVal);
			attributes.put("_parallelRunMAXVAL", instMaxVal);
			CoDebugger.debugInformation("CoBatch.MINVAL, instMaxVal :_parallelRunMINVAL / " + instMaxVal);
			
			// add the map to arraylist
			allAttributes.add(attributes);
		}// end for
		
		// set attributes now
		try {
			// One map per instance, in instance order. When nothing was read, instancesToSchedule
			// is 0 and an empty list is passed.
			setDependentJobParallelRunAttributes(allAttributes);
		} catch(Exception e) {
			throw new CoException("Could not set attributes for job " + actualJobId + "dynamically " + e, 2);
		}
		
		// generate report
		generateReportNow(rdCnt, uniqueCaseAppList.size(), loadPerInstance, "Pilot Load Distribution Job - ");

		try {
			con.close();
		} catch(SQLException e) {
			throw new CoException("Error closing con " + e, 2);
		}
		return 0;
	}// populateParallelAttributes

	/**
	 * get the pending trigger records with following conditions
	 * 
	 * @param readConnection
	 * @return VCoRequestCargo[]
	 * @throws Exception
	 */
	private VCoRequestCargo[] getCaseApp(Connection readConnection) throws Exception 
	{
		VCoRequestCargo[] vCoRequestCargos = null;
		StringBuffer sqlBuff = new StringBuffer("");
		
		coDAOServices.setConnection(readConnection);
		// The bind value must be in yyyy-MM-dd to match this TO_DATE mask. getCaseApp converts
		// asOfDate from MM/dd/yyyy below.
		sqlBuff.append("  WHERE trunc(GENERATE_DT) <= TO_DATE(?,'YYYY-MM-DD') "); // as of date
		sqlBuff.append(" AND PRINT_DT IS NULL ");		
		sqlBuff.append(" AND PENDING_TRIG_SW IN ('B','O') ");		
		sqlBuff.append(" AND ((CASE_NUM  IS NOT NULL) AND CASE_NUM <> 0)  ");
		sqlBuff.append(" AND DRAFT_SW = 'N' ");  // this condition to ensure only finalized ARs chosen.
		sqlBuff.append(" AND EFF_END_DT IS NULL ");
		sqlBuff.append(" AND T2_DOC_ID IN (" + getDocIDsTobeProcessed(actualJobId) + ") ");		
		// UAT ENV Select Users
		if(isCurrentEnvUAT() && selectiveUsersProfilesActive()) {
			sqlBuff.append(" AND upper(T2_CREATE_USER_ID) IN (" + getCreateUsers() + ")");
		}// end if
		
		// Do Load Balancing by Case number
		sqlBuff.append(" ORDER BY CASE_NUM ASC ");

		String sqlStr = sqlBuff.toString();
		
		try
		{			
			SimpleDateFormat sdfSource = new SimpleDateFormat("MM/dd/yyyy");
			Date parsedDate = null;
			String strDt = null;
			try{
				
				parsedDate = sdfSource.parse(asOfDate);
			}catch(Exception e)
			{
				throw new CoException("Error populating as of Date sdfSource.parse"+e);
			}
			try{
				strDt = (new SimpleDateFormat("yyyy-MM-dd")).format(parsedDate);
			}catch(Exception e)
			{
				throw new CoException("Error populating as of Date - new SimpleDateFormat....format(parsedDate)).toString()"+e);
			}		
			vCoRequestCargos = coDAOServices.getPendingTriggersByBatchRequest(strDt, sqlStr);
		}catch(Exception e)
		{
			CoDebugger.debugException("exception getting resultSet...." + e,e);
			// Any failure in date conversion or the fetch stops the controller with "AB" before
			// rethrowing.
			tbc.stop("AB");
			throw new CoException("Exception while stopping tbc... "+e);
		}// end catch
		
		if (vCoRequestCargos != null)
		{
			CoDebugger.debugInformation("Total number of triggers selected for this run are: "+ vCoRequestCargos.length);
		}// end if

		return vCoRequestCargos;
	}// getCaseApp
	
	
	// additional parameters
	@Override
	protected int getAdditionalFuctionalParameters(Vector params) throws Exception {
		String massCoSwStr = "";
	  	String noOfInstancesStr = "";

	  	if (params != null) {
			// parameter 1 indicates of MASS CO can run
			if (params.size() == 0) {
				// An empty parameter list is rejected. Only the first parameter is mandatory.
				return -1;
			} else {
				massCoSwStr = (String) params.get(0);
				
				// Only an exact "Y" after trimming sets massCoSw. Any other value leaves it
				// unchanged.
				if (massCoSwStr != null && massCoSwStr.trim().equals("Y")) {
					massCoSw = 'Y'; //  "Y" - Mass Co can run
				}// end if
			}// end else
			
			// parameter 2 indicates total no of instances
			if (params.size() > 1) {
				noOfInstancesStr = (String) params.get(1);
				try {
					// A non-numeric value throws here instead of keeping the default of 5.
					noOfInstances = Integer.parseInt(noOfInstancesStr);
				} catch (Exception e) {
					throw new CoException("Incorrect Parameter ..defaulting noOfInstances to app default = "
											+ noOfInstances + e);
				}// end catch
			}// end if
			
			// parameter 3 indicates actual job id for which load is getting distributed
			if (params.size() > 2) {
				actualJobId = (String) params.get(2);
			}// end if
			
			// parameter 4 is a COMMA SEPARATED String 
			// 		- Used to indicate the DOCID to process and do Load Balancing
			if (params.size() > 3) {
				docIds = (String) params.get(3);
			} else {
				// docIds is reset to empty when the fourth parameter is absent.
				docIds = "";
			}// end else
			
			return 0;
		} else {			
			return -1; // params is null
		}// end else		
	}// getAdditionalFuctionalParameters 

	
	protected void generateReportNow(long readCount, long uniquecaseNum, 
			long loadPerInstance, String headline) throws Exception {

		try {

			String summaryReport[] = {
					tbc.formatString(headline, headline.length()),
					tbc.formatString("Summary Report", 50),
					tbc.formatString("Number of Records selected from table - ", 50)
							+ String.valueOf(readCount),
					tbc.formatString("Unique CaseNumber Count - ", 50)
							+ String.valueOf(uniquecaseNum),
					tbc.formatString("Load distributed per Instance -", 50)
									+ String.valueOf(loadPerInstance) };

			// There are five column types, one for each of the five summary lines, in the same
			// order.
			String columnTypes[] = { tbc.formatString("TITLE", 20),
					tbc.formatString("HEADER", 20), tbc.formatString("BODY", 20),
					tbc.formatString("BODY", 20), tbc.formatString("BODY", 20) };

			tbc.generateReport(summaryReport, columnTypes);

		} catch (Exception ex) {
			try {
				CoDebugger.debugException("Exception while writing to Batch Summary..." + ex,ex);
				tbc.stop("AB");
				CoDebugger.debugMessage("Exception occured....................." + ex);
				throw new GenericBatchException(ex.getMessage());
			} catch (Exception ex1) {
				throw new CoException("Exception occured....................." + ex1);
			}
		}
		return;
	}

	// Determine the nummber of instances to submit
	private long getInstancesToSchedule() {
		// If total records to read > 0 then we schedule total no of instances passed as parameter
		if (rdCnt > 0)
			return noOfInstances;
		else
			return 0;
	}// getInstancesToSchedule

	// Method to get unique load to be processed per instance using LOAD BALANCING
	private long getLoadPerInstance(Connection acon) throws Exception {
		// set output
		long aLoadPerInst = 0;
		
		VCoRequestCargo [] cargos = getCaseApp(acon);
		VCoRequestCargo cargo = null;
		
		// iterate over records - total records fetched to process
		if(cargos != null)
		{
			try {
				String caseAppNum = null;
	
				for (int i = 0; i < cargos.length; i++) {
					try {
						// rdCnt counts every fetched trigger, duplicates included. The report
						// shows it next to the unique count.
						rdCnt++;
						cargo = cargos[i];
						caseAppNum = retrieveCaseAppNumForCargo(cargo);
					
						loadBalancing(caseAppNum);
						
					} catch (Exception e) {
						throw new CoException("Unable to give range for cases... " + e);
					}// end catch					
	
				}// end for
	
			} catch (Exception e) {
				throw new CoException("Could not get unique load count" + e, 2);
			}// end catch
		}// end if
		//uniqueCaseAppList values
		int size = uniqueCaseAppList.size();
		// total each instance will be doing
		aLoadPerInst = (size / noOfInstances);
		
		// int division - round off to the nearest possible
		int diff = (size % noOfInstances);
		
		// if all instances cannot get Load equally then add 1 more which is minimum diff possible in that case
		if (diff > 0) {
			aLoadPerInst = (aLoadPerInst + 1);
		}// end if
		 
		return aLoadPerInst;
	}// end getLoadPerInstance
	
	/******
	 * loadBalancing Method adds the caseappnumber to the list of unique
	 * caseappnumbers if it is not already present
	 * **********/
	public void loadBalancing(String caseAppNum)
    {
		// put into arrayList and use it later - will be unique
		if(!uniqueCaseAppList.contains(caseAppNum))
		{
			// Insertion order is kept, so the list stays in the ascending CASE_NUM order of the
			// query. contains is a linear scan, so building the list grows with the square of the
			// number of triggers.
			uniqueCaseAppList.add(caseAppNum);
		}// end if
   }//end loadBalancing     
	
}// class CoParallelRunPreProcess
