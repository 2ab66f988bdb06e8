/*
 * Writes and reads a plain-text transaction log at the path built by joining TRANS_LOG_FILE_PATH
 * and TRANS_LOG_FILE. main picks the mode: a first argument of READ, in any case, runs doRead, and
 * anything else runs doWrite. doWrite opens the file, hands the writer to processWrite, which
 * emits a sample transaction through the writeTransLog overloads, and then closes it. doRead opens
 * the file, lets processRead consume every line, and then closes it. Each log line is a number, a
 * space and a tag value, optionally followed by = and data.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

public class INTransLog {
    /**
     * One static logger is shared by every instance and records write and close failures instead
     * of rethrowing them.
     */
    private static ILog logger = FwLogger4J.getInstance();
    /**
     * Holds the same text as TAG_TRANS_BEGIN_HERE but, unlike it, is not final.
     */
    public String TRANS_BEGIN_HERE="TRANS_BEGIN_HERE";
    public String TRANS_LOG_FILE="SDX_TRANS.txt";
    /**
     * The path and the file name are joined by plain concatenation, so this value must end with a
     * separator.
     */
    public String TRANS_LOG_FILE_PATH="c:/Jsample/Tiers/Sdx/Trans/";
    /**
     * Every written line ends with this alone; no method of this class appends CARRIAGE_RETURN.
     */
    public String LINE_FEED="\n";
    public String CARRIAGE_RETURN="\r";
    public final String TAG_DATA_ALIEN_IND="TAG_DATA_ALIEN_IND";
    public final String TAG_DATA_APPROVAL_DT="TAG_DATA_APPROVAL_DT";
    public final String TAG_DATA_CASE_NUM="TAG_DATA_CASE_NUM";
    public final String TAG_DATA_DENIAL_DT="TAG_DATA_DENIAL_DT";
    public final String TAG_DATA_DOB="TAG_DATA_DOB";
    public final String TAG_DATA_FILE_CLEARANCE="TAG_DATA_FILE_CLEARANCE";
    public final String TAG_DATA_FIRST_NAME="TAG_DATA_FIRST_NAME";
    public final String TAG_DATA_LAST_NAME="TAG_DATA_LAST_NAME";
    public final String TAG_DATA_INDV_ID="TAG_DATA_INDV_ID";
    public final String TAG_DATA_PAYMENT_TYPE="TAG_DATA_PAYMENT_TYPE";
    public final String TAG_DATA_SSN="TAG_DATA_SSN";
    public final String TAG_DATA_TRANS_CD="TAG_DATA_TRANS_CD";
    /**
     * The written value ends in _DT rather than _DATE, so readers must match on the value, not on
     * the constant's name.
     */
    public final String TAG_DATA_US_ENTRY_DATE="TAG_DATA_US_ENTRY_DT";
    public final String TAG_DATA_RECIPIENT_TYPE_CD="TAG_DATA_RECIPIENT_TYPE_CD";
    public final String TAG_DATA_PAYEE_NUM_LINES="TAG_DATA_PAYEE_NUM_LINES";
    public final String TAG_DATA_PAYEE_ADDRESS="TAG_DATA_PAYEE_ADDRESS";
    public final String TAG_DATA_ZIP_CODE="TAG_DATA_ZIP_CODE";
    public final String TAG_DATA_APP_DT="TAG_DATA_APP_DT";
    public final String TAG_DATA_SSI_OPT_DT="TAG_DATA_SSI_OPT_DT";
    public final String TAG_DATA_MED_EFF_DT="TAG_DATA_MED_EFF_DT";
    public final String TAG_MESSAGE="TAG_MESSAGE";
    public final String TAG_TOTAL_RECORDS_READ="TAG_TOTAL_RECORDS_READ";
    public final String TAG_DB_DC_CASE_ADDRESSES="TAG_DB_DC_CASE_ADDRESSES";
    public final String TAG_DB_DC_CASE_DATA_CHANGE="TAG_DB_DC_CASE_DATA_CHANGE";
    public final String TAG_DB_DC_CASE_INDIVIDUAL="TAG_DB_DC_CASE_INDIVIDUAL";
    public final String TAG_DB_DC_CASE_PROFILE="TAG_DB_DC_CASE_PROFILE";
    public final String TAG_DB_DC_CASE_PROGRAM="TAG_DB_DC_CASE_PROGRAM";
    public final String TAG_DB_DC_CASE_PROGRAM_INDV="TAG_DB_DC_CASE_PROGRAM_INDV";
    public final String TAG_DB_DC_CASES="TAG_DB_DC_CASES";
    public final String TAG_DB_DC_DEMOGRAPHICS="TAG_DB_DC_DEMOGRAPHICS";
    public final String TAG_DB_DC_DISABILITY="TAG_DB_DC_DISABILITY";
    public final String TAG_DB_DC_DISABILITY_DETAIL="TAG_DB_DC_DISABILITY_DETAIL";
    public final String TAG_DB_DC_DISABLE_DETERMINATION="TAG_DB_DC_DISABLE_DETERMINATION";
    public final String TAG_DB_DC_EMP_PAYMENT_EXPENSES="TAG_DB_DC_EMP_PAYMENT_EXPENSES";
    public final String TAG_DB_DC_EMPLOYMENT="TAG_DB_DC_EMPLOYMENT";
    public final String TAG_DB_DC_EMPLOYMENT_BUDGET="TAG_DB_DC_EMPLOYMENT_BUDGET";
    public final String TAG_DB_DC_FACILITY="TAG_DB_DC_FACILITY";
    public final String TAG_DB_DC_HEAD_OF_HOUSEHOLD="TAG_DB_DC_HEAD_OF_HOUSEHOLD";
    public final String TAG_DB_DC_INDIVIDUAL_ALIEN="TAG_DB_DC_INDIVIDUAL_ALIEN";
    public final String TAG_DB_DC_INDV="TAG_DB_DC_INDV";
    public final String TAG_DB_DC_INDV_ALIEN_SPONSOR="TAG_DB_DC_INDV_ALIEN_SPONSOR";
    public final String TAG_DB_DC_INDV_COMMENTS="TAG_DB_DC_INDV_COMMENTS";
    public final String TAG_DB_DC_INDV_HH_STATUS="TAG_DB_DC_INDV_HH_STATUS";
    public final String TAG_DB_DC_INDV_LIVING_ARNGMNTS="TAG_DB_DC_INDV_LIVING_ARNGMNTS";
    public final String TAG_DB_DC_INDV_PROFILE="TAG_DB_DC_INDV_PROFILE";
    public final String TAG_DB_DC_INDV_SSCN="TAG_DB_DC_INDV_SSCN";
    public final String TAG_DB_DC_INTERVIEWEE="TAG_DB_DC_INTERVIEWEE";
    public final String TAG_DB_DC_MEDICAL_DED_PAYMENTS="TAG_DB_DC_MEDICAL_DED_PAYMENTS";
    public final String TAG_DB_DC_MEDICAL_DEDUCTIONS="TAG_DB_DC_MEDICAL_DEDUCTIONS";
    public final String TAG_DB_DC_MEDICAL_DIAGNOSIS_CODE="TAG_DB_DC_MEDICAL_DIAGNOSIS_CODE";
    public final String TAG_DB_DC_MEDICAL_EXP_INC_BUDGET="TAG_DB_DC_MEDICAL_EXP_INC_BUDGET";
    public final String TAG_DB_DC_NON_TIERS_BENEFITS="TAG_DB_DC_NON_TIERS_BENEFITS";
    public final String TAG_DB_DC_OTHER_STATE_BENEFITS="TAG_DB_DC_OTHER_STATE_BENEFITS";
    public final String TAG_DB_DC_PAYEE="TAG_DB_DC_PAYEE";
    public final String TAG_DB_DC_PRIMARY_PAYEE="TAG_DB_DC_PRIMARY_PAYEE";
    public final String TAG_DB_DC_RELATIONSHIPS="TAG_DB_DC_RELATIONSHIPS";
    public final String TAG_DB_DC_SELF_EMP_INCOME="TAG_DB_DC_SELF_EMP_INCOME";
    public final String TAG_DB_DC_SELF_EMP_INCOME_BUDGET="TAG_DB_DC_SELF_EMP_INCOME_BUDGET";
    public final String TAG_DB_DC_SELF_EMP_PAY_EXPENSES="TAG_DB_DC_SELF_EMP_PAY_EXPENSES";
    public final String TAG_DB_DC_SSI="TAG_DB_DC_SSI";
    public final String TAG_DB_DC_UNEARNED_INCOME="TAG_DB_DC_UNEARNED_INCOME";
    public final String TAG_DB_DC_UNEARNED_INCOME_BUDGET="TAG_DB_DC_UNEARNED_INCOME_BUDGET";
    public final String TAG_DB_DC_UNEARNED_PAY_EXPENSES="TAG_DB_DC_UNEARNED_PAY_EXPENSES";
    public final String TAG_DB_IN_SDX="TAG_DB_IN_SDX";
    public final String TAG_DB_MO_EMPLOYEE_CASES="TAG_DB_MO_EMPLOYEE_CASES";
    /**
     * These values, and those of the TRANS_, ERROR_MESSAGE and SKIP_TRANSACTION tags below, have
     * no TAG_ prefix, so log text does not always match the constant name.
     */
    public final String TAG_DB_TABLE_BEGIN="DB_TABLE_BEGIN";
    public final String TAG_DB_TABLE_END="DB_TABLE_END";
    public final String TAG_TRANS_BEGIN_HERE="TRANS_BEGIN_HERE";
    public final String TAG_TRANS_EDIT="TRANS_EDIT";
    public final String TAG_TRANS_END_HERE="TRANS_END_HERE";
    public final String TAG_ERROR_MESSAGE="ERROR_MESSAGE";
    public final String TAG_INFO="TAG_INFO";
    public final String TAG_SKIP_TRANSACTION="SKIP_TRANSACTION";
    public final String TAG_OTHER="TAG_OTHER";
    /**
     * The markers are numbered begin 0, end 1, body 2, which is not their declaration order; no
     * method of this class reads them.
     */
    public final int TAG_BEGIN=0;
    public final int TAG_BODY=2;
    public final int TAG_END=1;
    /**
     * Non-static inner class, so an instance needs an enclosing INTransLog; its fields are
     * package-private and have no accessors.
     */
    public class TransData {
        int caseNum;
        int transId;
        int indvId;
        Date dob;
        Date ssiBeginDate;
        String muTriggerStatus;
        String eligStatus;
        String message;
    };

    
	public static void main(String[] args) {
		try {
            INTransLog testTransLog = new INTransLog();
            // The length check runs first so that calling with no arguments does not index an
            // empty array.
            if ((args.length >0) && (args[0].equalsIgnoreCase("READ"))) {
                testTransLog.doRead();
            }
            else {
                testTransLog.doWrite();
            }
		} catch (Exception e) {
            // Any exception from either mode ends up here and is only logged, so the program still
            // exits normally.
            FwLogger4J.getInstance().log("exception",4,"errors",e);
		}
	}
    private void doWrite() {
        File transLogFile = new File(TRANS_LOG_FILE_PATH + TRANS_LOG_FILE);
        BufferedWriter writer = null;
        try {
            // FileWriter without an append flag replaces any existing log file.
            writer = new BufferedWriter (new FileWriter(transLogFile));
        } catch (Exception e) {
            // If opening fails, writer stays null; each write in processWrite then throws inside
            // writeTransLog and is logged there, and the close below is skipped.
            logger.log("exception",4,e);
        }

        processWrite(writer);
        try {
            if (writer!=null) writer.close();
        } catch (Exception e) {
            logger.log("exception",4,e);
        }
    }

    
    private void doRead() {
        File transLogFile = new File(TRANS_LOG_FILE_PATH + TRANS_LOG_FILE);
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader (transLogFile));
        } catch (IOException e1) {
            // A missing or unreadable file ends the whole JVM with status 1 rather than returning
            // to main.
            System.exit(1);
        }
        processRead(reader);

        try {
            reader.close();
        } catch (IOException e2) {
            System.exit(1);
        } 
    }

    /**
     * Builds "lineNo tag=data"; for example 1001, TAG_DATA_DOB and "01/01/2001" give "1001
     * TAG_DATA_DOB=01/01/2001". Null data still writes the =, giving "1001 TAG_DATA_DOB=".
     */
    public void writeTransLog(BufferedWriter writeFile, long lineNo , String tagValue , String dataString ) {
        String lineBuf = null;
        if (dataString!=null) { 
             lineBuf = lineNo + " "+tagValue+'='+dataString+LINE_FEED ;
        } else {
             lineBuf = lineNo + " "+tagValue+'=' +LINE_FEED ;
        }
        try {
            writeFile.write(lineBuf);
        } catch (Exception e) {
            // Write failures are logged and swallowed, so the caller goes on with the next line.
            logger.log("exception",4,e);
        }
    }
    /**
     * Marker form with no = at all, such as "1001 TRANS_BEGIN_HERE".
     */
    public void writeTransLog(BufferedWriter writeFile, long lineNo , String tagValue ) {
        String lineBuf = null;
        lineBuf = lineNo + " "+tagValue+LINE_FEED ;
        try {
            writeFile.write(lineBuf);
        } catch (Exception e) {
            logger.log("exception",4,e);
        }
    }
    private void processWrite(BufferedWriter writer) {
       // The number is never incremented, so all four lines carry 1001.
       long lineNo=1001;
       writeTransLog(writer,lineNo,TAG_TRANS_BEGIN_HERE);
       writeTransLog(writer,lineNo,TAG_DATA_SSN,"43292021");
       writeTransLog(writer,lineNo,TAG_DATA_DOB,"01/01/2001");
        writeTransLog(writer,lineNo,TAG_TRANS_END_HERE);
       
                
    }
    private void processRead(BufferedReader transFileReader) {
        String line=null;

        try {
            // Lines are read through to the end but not parsed.
            while ((line = transFileReader.readLine()) != null) {

            }
        } catch (IOException e1) {
            // A read failure also ends the JVM with status 1.
            System.exit(1);
        }
    }


}
