package gov.lanvotro.nextgen.common.bo;

import com.priritra.common.objects.domain.TextDocument;

import gov.lanvotro.nextgen.common.cargo.custom.AuTxnLogCargo;
import gov.lanvotro.nextgen.common.collection.custom.AuTxnLogCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.batch.util.FwAbstractBatch;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwXmlTransformer;

import java.sql.Connection;

/**
 * 
 * AuditLogsTransformer class
 * This class is used to transform the AuditData xml's of AU_TXN_LOG table to version 2.<br/>
 * Inserts "lv"(version) node value as "2"<br/>
 * Do not insert "lv" node, when there are no operations transformed on audit log
 * 
 */
public class AuditLogsTransformer extends FwAbstractBatch {

	/**
	 * Variable jobID holds Job ID
	 */
	private String jobID = null;

	/**
	 * Variable of type GenericBatchController holds GenericBatchController instance
	 */
	private GenericBatchController tbc = null;

	/**
	 * Variable to hold Connection reference
	 */
	private Connection con = null;
	
	/**
	 * Variable to hold XSL
	 */
	private static String XSL_STRING = 
	    "<xsl:stylesheet xmlns:xsl='http://www.w3.org/1999/XSL/Transform' version='1.0'>"
        +"<xsl:template match='/'><tables><xsl:for-each select='tables/tablecontexts'>"
        +"\t<xsl:element name='tx'>"
        +"\t<xsl:attribute name='tcid'><xsl:value-of select='@tcid'/></xsl:attribute>"
        +"\t<xsl:for-each select='table'>"
        +"\t\t<xsl:element name='tb'>"
        +"\t\t<xsl:attribute name='a'><xsl:value-of select='@action'/></xsl:attribute>"
        +"\t\t<xsl:attribute name='n'><xsl:value-of select='@name'/></xsl:attribute>"
        +"\t\t\t\t<xsl:element name='r'>"
        +"\t\t<xsl:attribute name='t'><xsl:value-of select='record/@type'/></xsl:attribute>"
        +"\t\t\t\t<xsl:for-each select='record'>"
        +"\t\t\t<xsl:if test=\"(string(oldvalue) and string(oldvalue) != 'null') or (string(newvalue) and string(newvalue) != 'null')\">"
        +"\t\t\t\t\t\t<xsl:element name='c'>"
        +"\t\t\t\t<xsl:attribute name='n'><xsl:value-of select='columnname'/></xsl:attribute>"
        +"\t\t\t\t<xsl:if test=\"string(oldvalue) and string(oldvalue) != 'null'\">"
        +"\t\t\t\t\t\t\t<xsl:attribute name='o'><xsl:value-of select='oldvalue'/></xsl:attribute>"
        +"\t\t\t\t</xsl:if>"
        +"\t\t\t\t<xsl:if test=\"string(newvalue) and string(newvalue) != 'null'\">"
        +"\t\t\t\t\t\t\t<xsl:value-of select='newvalue'/>"
        +"\t\t\t\t</xsl:if>"
        +"\t\t\t\t\t</xsl:element>"
        +"\t\t\t</xsl:if>"
        +"\t\t</xsl:for-each>"
        +"\t\t</xsl:element>"
        +"\t\t</xsl:element>"
        +"\t</xsl:for-each>"
        +"\t<xsl:if test='contexts'>"
        +"\t\t<xsl:for-each select='contexts'>"
        +"\t\t\t<xsl:element name='cxs'>"
        +"\t\t\t\t<xsl:for-each select='context'>"
        +"\t\t\t\t\t<xsl:element name='cx'>"
        +"\t\t\t\t\t<xsl:element name='cxid'>"
        +"\t\t\t\t\t\t<xsl:value-of select='contextid'/>"
        +"\t\t\t\t\t</xsl:element>"
        +"\t\t\t\t\t<xsl:element name='cxv'>"
        +"\t\t\t\t\t\t<xsl:value-of select='contextvalue'/>"
        +"\t\t\t\t\t</xsl:element>"
        +"\t\t\t\t\t</xsl:element>"
        +"\t\t\t\t\t\t\t\t\t\t\t\t\t\t</xsl:for-each>"
        +"\t\t\t</xsl:element>"
        +"\t\t</xsl:for-each>"
        +"\t</xsl:if>"
        +"\t</xsl:element>"
        +"</xsl:for-each>"
        + "<lv>2</lv>"
        +"</tables></xsl:template>"
        +"</xsl:stylesheet>";

	/**
	 * Read counts every row fetched. Processed counts rows transformed and updated. Excep counts
	 * rows whose handling threw.
	 */
	private int totRecordsRead = 0;
	private int totRecordsProcessed = 0;
	private int totRecordsExcep = 0;
	
	/**
	 * Variable of type AuTxnLogCollection holds AuTxnLogCollection instance
	 */	
	private AuTxnLogCollection auTxnLogColl = null;

  /**
* Method Name : Main 
* Method Signature : public static void main( String [] args )
* @param : String [] args
* @return : void
*/
	public static void main(String[] args) {
		AuditLogsTransformer auditLogsTransformer = new AuditLogsTransformer();
		auditLogsTransformer.init(args);
		System.exit(0);
	}
	
	
	 /**
	* Method Name : init 
	* Method Signature : private void init(String[] args)
	* @param : String[] args
	* @return :void
	*/
	private void init(String[] args) {
		// The job id must be the first argument. Without it this throws before the try and no exit
		// status is set.
		jobID = args[0];
		try {
			begin(jobID);
			complete();
		} catch (Exception excep) {
			Debug.println("error : " + excep.getMessage());
			abnormalExit(excep);
		}
	}

	 /**
	* Method Name : begin 
	* Method Signature : private void begin(String aJobId) 
	* @param : String aJobId  
	* @return :  void
	*/
	private void begin(String aJobId) {
		jobId = aJobId;
		try {
			tbc = getBatchController();
			tbc.setJobId(aJobId);
			String fullProgramName = this.getClass().getName();
			// Keeps only the simple class name, e.g.
			// "gov.lanvotro.nextgen.common.bo.AuditLogsTransformer" gives "AuditLogsTransformer".
			tbc.setOverWriteFlag(false);
			tbc
					.setProgramName(fullProgramName.substring(fullProgramName
							.lastIndexOf('.') + 1, fullProgramName.length()));
			con = tbc.getConnection();
			// Auto-commit is off so each row is committed by logicalCommit after it is handled,
			// and any remainder by the commit in complete().
			con.setAutoCommit(false); // disable batch auto commit
			super.start();
		} catch (Exception e) {
			abnormalExit(e);
		}
	}

	 /**
	* Method Name : abnormalExit 
	* Method Signature : private void abnormalExit(Exception ex) 
	* @param : Exception ex
	* @return : void
	*/
	private void abnormalExit(Exception ex) {
		// This also runs when the failure came before tbc or con were set. The resulting
		// NullPointerException is caught here, so the job still exits with -1.
		try
		{
			ex.printStackTrace();
			tbc.stop("AB");
			con.close();
		}
		catch(Exception ex1)
		{
			ex1.printStackTrace();
		}
		System.exit(-1);
	}

	 /**
	* Method Name : postProcess 
	* Method Signature : protected void postProcess()
	* @param none
	* @return : void
	*/
	protected void postProcess() {
		try {
			createSummaryReport();
		} catch (Exception excep) {
			Debug.println("Exception from postProcess(). " + excep.getMessage());
			abnormalExit(excep);
		}
	}
	
	 /**
	* Method Name : preProcess 
	* Method Signature : protected void preProcess()
	* @param none
	* @return : void
	*/
	  protected void preProcess()
	  {
		// The collection shares the job's connection, so its updates fall under the same manual
		// commits.
		auTxnLogColl = new AuTxnLogCollection(con);
	  }

	  /**
	   * Method name : process
	   * Method signature : protected void process()
	   * @param none
	   * @return : void
	   */
	  protected void process()
	  {
	    try {
        // Rows are fetched in pages of 100. next() returns the following page until it returns
        // null or an empty array.
        auTxnLogColl.setSelectSize(100);

        Object[] objInParams = new Object[1];
        objInParams[0] = new AuTxnLogCargo();

        AuTxnLogCargo[] cargoArray = (AuTxnLogCargo[])auTxnLogColl.select("findAllAuditRows", objInParams);
        
        int cargoArrayLen = 0;
    	while(cargoArray != null && cargoArray.length > 0) 
	    {
          cargoArrayLen = cargoArray.length;

	      for(int i = 0; i < cargoArrayLen; i++)
	      {
		      // A failure on one row is logged and counted, and the loop moves on to the next row.
		      try{
		        totRecordsRead++;
		        processCargo(cargoArray[i]);
			    logicalCommit(con);
		      }
		      catch(Exception e){
		        totRecordsExcep++;
		        Debug.println("Error encountered while processing the audit log. Audit Log Id: " + cargoArray[i].getTxnLogId() + " Exception message: " + e.getMessage());
		      }
	      }

	      cargoArray = (AuTxnLogCargo[])auTxnLogColl.next("findAllAuditRows");
	    }
	    auTxnLogColl.clear();
	  }catch(Exception e) {
	    Debug.println("Exception occured in the process method of Audit Log Trabsformer class");
	    abnormalExit(e);
	  }

	  }
	  
	  /**
	   * Method name : processCargo
	   * Method signature : private void processCargo(AuTxnLogCargo cargo)
	   * @param AuTxnLogCargo cargo
	   * @return : void
	   */
	  private void processCargo(AuTxnLogCargo cargo) throws Exception
	  {
	    // If the audit data document is null, this throws, and the row is counted as an error by
	    // the caller.
	    String auditData = cargo.getAuditData().toString();
	    // skip empty audit data and logs already at version 2
	    if(auditData == null || auditData.trim().length() <= 0 || ">".equals(auditData.trim()) || auditData.indexOf("<lv>2</lv>") != -1)
	    {
	    	// A skipped row still counts as read but not as processed, and the caller still
	    	// commits after it.
	    	return;
	    }
	    else
	    {
	      auditData = auditData.trim();
	      
	      // The stylesheet rewrites tables/tablecontexts into tx/tb/r/c elements. A column is kept
	      // only if its old or new value is non-empty and not the literal text "null". The output
	      // always ends with <lv>2</lv>, which the check above uses to skip this row on a rerun.
	      String newAuditData = FwXmlTransformer.transformXml(auditData, XSL_STRING);
	      cargo.setAuditData(new TextDocument(newAuditData));
	      cargo.setAuditDatalength(newAuditData.length());
	      
	      // This is counted before the update, so a row whose update throws is counted both as
	      // processed and as an error.
	      ++totRecordsProcessed;
	      
	      auTxnLogColl.setCargo(cargo);
	      auTxnLogColl.update();
	    }
	  }
	 
    /**
	* Method Name : createSummaryReport
	* Method Signature : private void createSummaryReport()
	* @param none
	* @return : void
	*/

	private void createSummaryReport() throws Exception {
	  INUtility inutil = new INUtility();
	  // Each label is formatted to width 70 and each count to width 8. The title comes first,
	  // matching the order of columnTypes.
	  String[] reportLines = {"Transform XML Files from version 1 to 2",
							tbc.formatString("Total Number of Input Records Read: ", 70)
							+ inutil.formatNumber(totRecordsRead, 8),
							tbc.formatString("Number of DB Updates: ", 70)
							+ inutil.formatNumber(totRecordsProcessed, 8),
							tbc.formatString("Number of Error Records Encountered: ", 70)
							+ inutil.formatNumber(totRecordsExcep, 8)};
	  String[] columnTypes = {"TITLE", "BODY", "BODY", "BODY"};
	  tbc.generateReport(reportLines, columnTypes);
	}

  /**
	* Method Name : complete
	* Method Signature : protected void complete()
	* @param none
	* @return : void
	*/
	protected void complete() throws GenericBatchException {
		try {
			// On success the run ends with status "EN". If commit or close fails, it is closed and
			// stopped with "AB" and the process exits with -1. If that cleanup fails as well, a
			// GenericBatchException is thrown instead.
			con.commit();
			con.close();
			// Update the control table information
			tbc.stop("EN");
		} catch (Exception e) {
			e.printStackTrace();
			try {
				con.close();
				tbc.stop("AB");
			} catch (Exception ex) {
				throw new GenericBatchException(ex.getMessage());
			}
			System.exit(-1);
		}
	}
	
	/**
	 * Nothing to release here; the connection is closed by complete() or abnormalExit().
	 */
	protected void stop() {
	}

}
