package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
* Convenience class for file read and write operations
*/
public class CoFileReadWrite {    
    /**
     * Created once for each instance, when the object is constructed.
     */
    protected ILog logger = FwServiceFactory.getInstance().create(ILog.class);
    /**
    * Fetches the file contents based on the input file name
    *
    * @param aFileToRead - File name with the complete path
    * @return String - File contents
    */
    protected String readFile(String aFileToRead) {
        // Stays null if the file cannot be opened or read, so callers get null instead of an
        // exception.
        String textRead = null;
        FileReader fileRead = null;
        BufferedReader br = null;
            try{
             StringBuffer sb = new StringBuffer();

             String text = null;
               fileRead = new FileReader(aFileToRead);
               br = new BufferedReader(fileRead);

               text = br.readLine();

                while (text != null){
                    // readLine strips line terminators, so lines are joined with no separator:
                    // "a\nb" yields "ab". An empty file yields "".
                    sb.append(text);
                    text = br.readLine();

                 }

              textRead = sb.toString();
            }catch(Exception e){
                Debug.println("File IO Exception:- " + e);
            }finally{
                try {
                    // Closing the BufferedReader also closes the FileReader it wraps.
                    if (br != null){
                        br.close();
                    }
                } catch (IOException ioe) {
                    logger.log(this, 5, "Failed to close outstream: "+
                                ioe.getMessage()+".", ioe);
                }
            }

      return textRead;
    }        
    /**
    * Writes the input string into the given file on the server
    *
    * @param aFileToWrite - File Name with the complete path
    * @param aWriteString - string to write into the file
    * @param aAppendFlag - true - if there is existing file, appends the input string into the file
                           false - file is deleted if existing by the same name and a new file is created
                                   with the input string
    * @return integer     - 0 if successful, -1 otherwise
    */
    public int writeFile(String aFileToWrite, String aWriteString, boolean aAppendFlag) {
            FileWriter out = null;
            BufferedWriter bw = null;
            int rtn = 0;
        
                try {
                              // With aAppendFlag false, an existing file is truncated before
                              // writing.
                              out = new FileWriter(aFileToWrite, aAppendFlag);
                              bw = new BufferedWriter(out);
                              // A null aWriteString throws here, and the method returns -1.
                              int length = aWriteString.length();
                              bw.write(aWriteString, 0, length);
                              // A line separator is always written after the text, so after each
                              // successful call the file ends with a newline.
                              bw.newLine();
                              rtn = 0;
                        
                }catch (Exception e) {
                       Debug.println("Exception: " + e.toString());
                       rtn = -1;                        
                } finally {
                    try {
                        if (bw != null) {
                            bw.flush();
                            bw.close();
                        }
                    } catch (IOException ioe) {
                        logger.log(this, 5, "Failed to close outstream: "+
                                ioe.getMessage()+".", ioe);
                    }
                    try {
                        if (out != null) {
                            out.flush();
                            out.close();
                        }
                    }  catch (IOException ioe) {
                        logger.log(this, 5, "Failed to close outstream: "+
                                ioe.getMessage()+".", ioe);
                    }
                }

                return rtn;
    }
}
